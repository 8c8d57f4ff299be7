/*
 * Runs a menu loop in its constructor against the scheduler task of an RTE host (default
 * rmiadmin); each choice sends a command to manit.rte.Schedule and prints the reply. Option 1
 * lists ports with in-process and done counts and runs GetRteLog for each port with requests in
 * process. Option 2 lists port names, 3 resigns one port or a range, and 4 writes a report to a
 * file. The loop ends only through System.exit or an exception.
 */
package utility.rteutility;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import manit.M;
import manit.rte.RemoteTask;
import manit.rte.Result;
import manit.rte.Rte;

/**
 * Interactive console for querying and controlling the RTE scheduler.
 */
public class RTEMonitor {
	BufferedReader in;
	private RTEMonitor(String rteHost) throws Exception{
		in = new BufferedReader(new InputStreamReader(System.in));
		RemoteTask task=RemoteTask.getSchedule(rteHost);
		
		char ch=(char)49;
		for(;;){
			System.out.print("1) RTE  2) MASIC  3) Resign 4) Report 5)Exit ");
			// An empty line makes charAt(0) throw and end of input makes readLine return null;
			// either exception reaches main, which prints it and the program ends.
			ch=in.readLine().trim().charAt(0);
			
			// Any character from '5' upward exits, not just '5'.
			if(ch>='5'){
				System.exit(0);
			}			
			if(ch=='1'){
				Result ret
					=task.exec("manit.rte.Schedule",new Object[]{Rte.RMI_STATUS});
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
			}
			if(ch=='2'){
				
				Result ret
					=task.exec("manit.rte.Schedule",new Object[]{Rte.MASIC_STATUS});
				if(ret.status()<0) 
					System.out.println(ret.value().toString());
				else{
					Object[] obj=(Object[])ret.value();
					for(int i=0;i<obj.length;i++){
						Object[] st=(Object[])obj[i];
						int port=((Integer)st[0]).intValue();
						
						String name=st[1].toString();
						System.out.println("Port="+port+" name="+name);
					}						
				}				
			}
			else if(ch=='3'){
				System.out.print("\tPort= ");
				String port=in.readLine();
				int pst=0,pend=0;
				// Input such as "10-12" resigns ports 10 through 12, while a plain number resigns
				// that port only; a leading '-' gives idx 0 and is not read as a range.
				int idx=port.indexOf("-");
				if(idx>0){
					pst=M.ctoi(port.substring(0, idx).trim());
					pend=M.ctoi(port.substring(idx+1).trim());
				}
				else{
					pst=M.ctoi(port.trim());
					pend=M.ctoi(port.trim());
				}
					
				// If the end port is below the start, nothing is resigned.
				for(int i=pst;i<=pend;i++){
					Result ret=task.exec(
						"manit.rte.Schedule",					
						new Object[]{Rte.RMI_RESIGN,new Integer(i)});
					System.out.print("Resign "+i+" ....");
					if(ret.status()==0){
						System.out.println("Success");
					}
					else
						System.out.println("Fail "+ret.value().toString());
					
				}
			}
			else if(ch=='4'){
				System.out.print("File Name");
				String fnm=in.readLine();
				// The file is opened before the request, so it is created even when the report
				// fails.
				FileOutputStream out=new FileOutputStream(fnm);
				Result ret=task.exec("manit.rte.Schedule",new Object[]{Rte.RMI_REPORT});
                if(ret.status()==0){
                	Object[] obj=null;
                	Vector v=(Vector)ret.value();
                	for(int i=0;i<v.size();i++){
                		// Each report row holds a name, two Integers and a Long, written as "name
                		// : a:b:c" to both the console and the file.
                		obj=(Object[])v.get(i);
                		String pgm=obj[0].toString();
                		int rec=((Integer)obj[1]).intValue();
                		int err=((Integer)obj[2]).intValue();
                		long tim=((Long)obj[3]).longValue();
                		String ln=pgm+" : "+rec+":"+err+":"+tim;
                		System.out.println(ln);
                		out.write(M.utos(ln+"\n"));
                	}
                	System.out.println("Success");
                }
                else
                	System.out.println("Fail "+ret.value().toString());
                out.close();
			}						
		}		
	}
	public static void main(String[] args) {
		try{
			if(args.length>0){				
				@SuppressWarnings("unused")
				RTEMonitor mon=new RTEMonitor(args[0]);
			}
			else{
				@SuppressWarnings("unused")
				RTEMonitor mon=new RTEMonitor("rmiadmin");
			}
			
		}
		catch(Exception e){
			System.out.println("RTEMonitor Error="+e.getMessage());
		}
	}
}
