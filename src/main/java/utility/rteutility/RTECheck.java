/*
 * Prints one status line per port of the RTE scheduler on the given host (default rmiadmin), then
 * exits. All the work happens in the constructor. For each port that still has requests in
 * process, it runs GetRteLog with the host and port, and System.exit ends the JVM when done.
 */
package utility.rteutility;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import manit.M;
import manit.rte.RemoteTask;
import manit.rte.Result;
import manit.rte.Rte;

public class RTECheck {
	BufferedReader in;
	private RTECheck(String rteHost) throws Exception{
		in = new BufferedReader(new InputStreamReader(System.in));
		RemoteTask task=RemoteTask.getSchedule(rteHost);
		
		char ch=(char)49;
		Result ret
			=task.exec("manit.rte.Schedule",new Object[]{Rte.RMI_STATUS});
		// A negative status means the value is an error message.
		if(ret.status()<0) 
			System.out.println(ret.value().toString());
		else{
			Object[] obj=(Object[])ret.value();
			for(int i=0;i<obj.length;i++){
				int[] st=(int[])obj[i];
				// st: port, requests in process, requests done
				System.out.println("Port "+st[0]
					+"  in process="+st[1]
					+" Done="+st[2]);
				if(st[1]>0){
					String[] arg={rteHost,M.itoc(st[0])};
					GetRteLog.main(arg);
				}
				
			}						
		}
		System.exit(0);
	}
	public static void main(String[] args) {
		try{
			if(args.length>0){				
				RTECheck mon=new RTECheck(args[0]);
			}
			else{
				RTECheck mon=new RTECheck("rmiadmin");
			}
			
		}
		catch(Exception e){
			System.out.println("RTEMonitor Error="+e.getMessage());
		}
	}

}
