/*
 * Moves temporary data, either locally through TempMasic or, when a password is given, on each RMI
 * task manager that a remote schedule reports. The argument count picks the action: three
 * arguments take the remote path, two use TempMasic, and any other count lists the pending moves.
 */
package utility.cfile;

import java.rmi.Naming;

import manit.rte.RemoteTask;
import manit.rte.Result;
import manit.rte.Rte;
import manit.rte.TaskExecuter;

public class MoveTempExe
{
    public static void main(String args[])
    {
        try
        {
            // Any exception from the chosen path is caught below, and only its message is printed.
            if ( args.length == 3 )
            {
                moveTemp(args[0],args[1],args[2]);
            }
            else if (args.length == 2 )
            {
                moveTemp(args[0],args[1]);
            }
            else
            {
                showMoveList();
            }
        }
        catch(Exception e)
        {
            System.out.println("Exception : "+e.getMessage());
        }
    }

    public static void showMoveList()
    {
        TempMasic.showMoveList();
    }

    public static void moveTemp(String host, String path)
    {
        TempMasic.moveTempTo(host,path);
    }

    public static void moveTemp(String host, String path, String password) throws Exception
    {
        TaskExecuter pt;
        Result result;
        Object values[];
        int ports[];
        // The schedule is asked for its RMI status. A nonzero status stops the move before any
        // lookup, and the status and returned value are printed.
        result = RemoteTask.getSchedule(host).exec("manit.rte.Schedule",new Object[] { Rte.RMI_STATUS });
        if ( result.status() != 0 )
        {
            System.out.println("Cannot list port : "+result.status());
            if ( result.value() == null )
            {
                System.out.println("==> value is null");
            }
            else
            {
                System.out.println("==> value is "+result.value().toString());
            }
            return;
        }
        // Each element is an int array whose first entry is one TaskManager port, so the move task
        // runs once per reported port.
        values = (Object[])result.value();
        for(int m=0;m<values.length;m++)
        {
            ports = (int[])values[m];
            pt = (TaskExecuter)Naming.lookup("rmi://"+host+":"+ports[0]+"/TaskManager");
            pt.executeTask("rte.RteMoveTemp",new String[] { path, password });
        }
    }
}
