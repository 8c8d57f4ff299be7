/*
 * Wraps three remote account-value operations on host "blmaster". Each method sets className, logs
 * a start timestamp and calls PublicRte with "rte.bl.unitlink.accountvalue." plus that name. It
 * throws when the status is -1 or 1, then logs the elapsed time. className, startTime, param,
 * result and status are instance fields that every call overwrites.
 */
package utility.unitlink;

import java.util.ArrayList;
import java.util.Calendar;

import layout.unitlink.accountvalue.SerieManage;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class Premium_Allocation{	
	
	String className = "";
	/**
	 * Starts as 13 '0' characters; afterwards it holds the millisecond count that printOutTime
	 * returned at the start of the latest call, which the end log subtracts.
	 */
	String startTime = M.clears('0', 13);
	String name = "Premium_Allocation.";
	String[] param ;
	Result result;
	int status;	
		
	/**
	 * Sends processType, premToAlloc, Loc and effectiveDate in that order and returns the remote
	 * value as a list of string arrays. On an exit status the value is cast to String and becomes
	 * the exception message.
	 */
	public ArrayList<String[]> reAllocateSeries(String processType, String premToAlloc, String Loc, String effectiveDate) throws Exception  {
		className = "SeparateSeriePremium";
		startTime = printOutTime(name + className, 0, startTime);
		param = new String[]{ processType, premToAlloc, Loc, effectiveDate};
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,param);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		ArrayList<String[]> allocatePremiumToSeries = (ArrayList<String[]>)result.value();
		printOutTime(name + className, 1, startTime);
		return allocatePremiumToSeries;
	}
	
	/**
	 * Sends driving_idx, trnDate and updtCond; nothing is returned on success.
	 */
	public void reverseAllocateSeries(String driving_idx,String trnDate,String updtCond) throws Exception {
		className = "ReverseAllocateSeries";
		startTime = printOutTime(name + className, 0, startTime);
		param = new String[]{driving_idx,trnDate,updtCond};
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,param);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		printOutTime(name + className, 1, startTime);
	}
	
	/**
	 * Passes the SerieManage object itself as the parameter. Returns true on every path that does
	 * not throw.
	 */
	public boolean insertOrUpdateAccountValueAfterAllocate(SerieManage serieManage) throws Exception {
		className = "InsertOrUpdateAccountValueAfterAllocate";
		startTime = printOutTime(name + className, 0, startTime);
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,serieManage);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		printOutTime(name + className, 1, startTime);

		return true;
	}
	//------------------------------------------------PRINT OUT TIME------------------------------------------------------------
	private static String printOutTime(String method, int mode, String beginTime){
		return printOutTime(method, mode, beginTime, true);
	}

	/**
	 * Mode 0 prints a separator line and the start time. Any other mode prints the elapsed time as
	 * now minus beginTime in ms and in seconds to two decimals, for example 1530 ms gives 1.53.
	 * Both modes return the current millisecond count.
	 */
	private static String printOutTime(String method, int mode, String beginTime,
			boolean isSepLine) {
		String title = mode == 0 ? "startTime=" : "endTime=";

		if ((mode == 0) && (isSepLine)) {
			System.out
					.println("============================================");
		}
		// The timestamp is read once and used both for the elapsed time and for the return value.
		String endTime = Long.toString(Calendar.getInstance()
				.getTimeInMillis());
		System.out.print(method + " : " + title + DateInfo.sysTime(6));
		if (mode == 0)
			System.out.println("");
		else {
			String diffTime = M.subnum(endTime, beginTime);
			System.out.println(", usageTime=" + diffTime + " ms. or "
					+ M.divide(diffTime, "1000",2) + " second");
			if (isSepLine) {
				System.out
						.println("============================================");
			}
		}
		return endTime;
	}
	/**
	 * Only -1 and 1 are treated as failures; 0 and any other status return normally.
	 */
	private static boolean isExitStatus(int status) {
		return (status==-1) || (status==1);
  }
	
}
