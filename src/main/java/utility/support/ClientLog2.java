/*
 * Has the same methods as ClientLog but passes timing to a Sim built from the batch name:
 * startedTime calls starttime, writeClientLogFile calls endtime and always returns true, and the
 * other methods do nothing.
 */
package utility.support;

import manit.Sim;

public class ClientLog2 {	
	Sim simlog;
	public ClientLog2(String batch,String wsid) throws Exception{		
		simlog=new Sim(batch);
	}
	public int differentTime( String ctime2,String ctime1){
		return 0;
	}
	
	public void startedTime(){
		simlog.starttime();
	}		
	public void writeFileLog(String application,String status)throws Exception{
	}
	
	public boolean writeClientLogFile(String applicationName,String searchKey)throws Exception{
		simlog.endtime(applicationName);
		return true;		
	}
	public void setStartedTime(String ST,String lST) {}
	public void close(){}
}
