/*
 * Records timed application runs for one branch and workstation using four record files opened
 * when the object is built: a per-event file log, a client log keyed by date, branch and
 * application, a start-time file and a stop flag. The constructor writes a Started entry and then
 * sleeps until the stored start time. Callers then mark a start with startedTime or
 * setStartedTime. When an application finishes they call writeClientLogFile, whose boolean result
 * says whether to go on. close releases all four files.
 */
package utility.support;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class ClientLog {	
	String branchCode;
	String WSID;
	String startedTime;
	String lStartedTime;	
	/**
	 * All four files stay open from construction until close.
	 */
	Mrecord log=CFile.opens("clientlog@rptbranch");	
	Mrecord stimefile=CFile.opens("starttime@rptbranch");	
	Mrecord filelog=CFile.opens("filelog@rptbranch");
	Mrecord stop=CFile.opens("stopsimulate@rptbranch");
	String sysDate;	
	
	public ClientLog(String bc,String wsid) throws Exception{		
		
		branchCode=bc;
		WSID=wsid;
		sysDate=DateInfo.sysDate();
		// writeFileLog reads branchCode and WSID, so both are assigned before this call.
		writeFileLog(" ", "Started");
		System.out.println("register ws"+wsid);
		String ctime=DateInfo.unformatTime(DateInfo.sysTime("rptbranch",6));
		
		//-----------Sleep Case ------
		System.out.println("cs time --------"+ctime);
		String ctime2=ctime;
		if (stimefile.first())
			ctime2=stimefile.get("starttime");
		System.out.println("ce time --------"+ctime2);
		int delay=differentTime(ctime,ctime2);
		System.out.println("I am sleeping ......"+delay+" seconds");
		// A start time already past gives a negative delay and skips the sleep; now 100000 with
		// start 100030 gives a 30 second sleep.
		if (delay>0)
			Thread.sleep(delay*1000);
		//--------------------------
		
	}
	// Returns ctime2 - ctime1 in seconds; both times are HHmmss within the same day.
	public int differentTime( String ctime1,String ctime2){
		int h1=Integer.parseInt(ctime1.substring(0,2));
		int m1=Integer.parseInt(ctime1.substring(2,4));
		int s1=Integer.parseInt(ctime1.substring(4,6));
		int h2=Integer.parseInt(ctime2.substring(0,2));
		int m2=Integer.parseInt(ctime2.substring(2,4));
		int s2=Integer.parseInt(ctime2.substring(4,6));
		System.out.println(h2+" "+m2+"  "+s2+"           "+h1+"  "+m1+"   "+s1);
		// Example: ctime1 083015 and ctime2 090000 give t1=30615 and t2=32400, so the result is
		// 1785; an earlier ctime2 gives a negative value.
		int t2=(h2*3600+m2*60+s2);
		int t1=(h1*3600+m1*60+s1);
		System.out.println(t2+"       "+t1);
		return (t2-t1);
	}
	
	public void startedTime(){
		startedTime=DateInfo.unformatTime(DateInfo.sysTime(6));
		// Wall-clock milliseconds as a decimal string; writeClientLogFile subtracts it from the
		// finish time for diffTime, so startedTime or setStartedTime must run before that.
		lStartedTime=Long.toString((java.util.Calendar.getInstance()).getTimeInMillis());	 
	}		
	public void writeFileLog(String application,String status)throws Exception{
		filelog.set("simulatedDate", DateInfo.sysDate());
		filelog.set("branchCode", branchCode);
		filelog.set("applicationName",application);
		filelog.set("WSID", WSID);
		filelog.set("runTime",DateInfo.unformatTime(DateInfo.sysTime(6)));
		// Details of 100 characters or more are cut to the first 100.
		if (status.length()<100)
			filelog.set("detail", status);
		else
			filelog.set("detail", status.substring(0,100));
		filelog.insert();
	}
	
	public boolean writeClientLogFile(String applicationName,String searchKey)throws Exception{									   
		// The seek counts as a hit only when the found record's date, branch and application
		// joined together equal the search key exactly.
		if (log.equalGreat(sysDate+branchCode+applicationName)
				&& (sysDate+branchCode+applicationName).compareTo(log.get("simulatedDate")+
						log.get("branchCode")+log.get("applicationName"))==0){					
			String lFinishedTime=Long.toString((java.util.Calendar.getInstance()).getTimeInMillis());		
			log.set("finishedTime",DateInfo.unformatTime(DateInfo.sysTime(6)));
			// Adds this run's elapsed milliseconds to the stored total, padded to 13 characters.
			log.set("diffTime",M.setlen(M.addnum(log.get("diffTime"),M.subnum(lFinishedTime,lStartedTime)),13));
			log.set("searchkey",searchKey);
			// startedTime serves as a six-character sequence that is incremented on each run, and
			// 999999 is replaced by A00001.
			if(log.get("startedTime").compareTo("999999")==0) log.set("startedTime","A00001");
			else
			log.set("startedTime",M.setlen(M.inc(log.get("startedTime")),6));  
			// The second seek would replace the edited fields, so they are saved as bytes and put
			// back before the new record is inserted.
			byte[] key=log.copy().getBytes();
			if (log.equalGreat(sysDate+branchCode+applicationName)
					&& (sysDate+branchCode+applicationName).compareTo(log.get("simulatedDate")+
							log.get("branchCode")+log.get("applicationName"))==0){
				log.putBytes(key);
				if (!log.insert())
					throw new Exception("Insert clientlog fail err="+log.lastError()+
										"key="+sysDate+branchCode+applicationName);
			}
			else
				throw new Exception("Seek clientlog fail key="+sysDate+branchCode+applicationName);
		}
		else{
			// This is the first run of the day for this application: the sequence starts at
			// 000001, WSID is 000 and diffTime is this run's elapsed time.
			log.set("simulatedDate",sysDate);
			log.set("branchCode",branchCode);
			log.set("applicationName",applicationName);
			log.set("WSID","000");
			log.set("startedTime","000001");
			log.set("finishedTime",DateInfo.unformatTime(DateInfo.sysTime(6)));
			String lFinishedTime=Long.toString((java.util.Calendar.getInstance()).getTimeInMillis());
			log.set("diffTime",M.setlen(M.subnum(lFinishedTime,lStartedTime),13));
			log.set("searchkey",searchKey);
			System.out.println("ClientLog.writedata="+log.get("simulatedDate")+
											   log.get("branchCode")+
											   log.get("applicationName")+
											   log.get("WSID")+
											   log.get("finishedTime"));
			if (!log.insert())
				throw new Exception("Insert clientlog fail err="+log.lastError()+
									"key="+log.get("simulatedDate")+
											   log.get("branchCode")+
											   log.get("applicationName").trim()+
											   log.get("WSID")+
											   log.get("startedTime"));									
		}
		 
		// If the stop record's field begins with 1, a Success entry is logged and the method
		// returns false so the caller stops; otherwise, or with no stop record, it returns true.
		if (stop.first())
			if (stop.get("stop").charAt(0)=='1'){
				writeFileLog(applicationName, "Success");
				return false;
			}else
				return true;
		else
			return true;		
	}
	public void setStartedTime(String ST,String lST) {
		startedTime= ST;
		lStartedTime=lST;
	}
	public void close(){
		log.close();
		stimefile.close();
		filelog.close();
		stop.close();
	}
}
