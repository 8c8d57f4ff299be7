/*
 * Client for remote debt operations on "blmaster". Each public method names a class under
 * "rte.bl.unitlink.accountvalue." and logs a start time. It passes its argument through
 * PublicRte.getResult and throws when the status is -1 or 1. It then casts the value to its return
 * type and logs the elapsed time. Outstanding debts and debt permits are inserted, cleared and
 * searched this way. The className, startTime, result and status fields are overwritten by every
 * call.
 */
package utility.unitlink;

import java.util.ArrayList;
import java.util.Calendar;

import layout.unitlink.accountvalue.UlipDebt;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ULIP_Debt{
	
	String className = "";
	/**
	 * Starts as 13 '0' characters; each call replaces it with the millisecond mark from its start
	 * log.
	 */
	String startTime = M.clears('0', 13);
	String name = "ULIP_Debt.";
	Result result;
	int status;	
	
	public ArrayList<UlipDebt> insertOutStanding(ArrayList<UlipDebt> debtTable) throws Exception {
		// This empty list is replaced by the remote value, so the caller gets back the server's
		// list, not the one passed in.
		ArrayList<UlipDebt> table = new ArrayList<UlipDebt>();
		className = "InsertOutStanding";
		startTime = printOutTime(name + className, 0, startTime);
		// The whole input list is sent as the single parameter object.
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,debtTable);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		table = (ArrayList<UlipDebt>)result.value();
		printOutTime(name + className, 1, startTime);
		return table;
	}
	
	/**
	 * Sends the string array unchanged and returns the rows as string arrays.
	 */
	public ArrayList<String[]> clearOutStanding(String[] debtParm) throws Exception {
		ArrayList<String[]> table = new ArrayList<String[]>();
		className = "ClearOutStanding";
		startTime = printOutTime(name + className, 0, startTime);
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,debtParm);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		table = (ArrayList<String[]>)result.value();
		printOutTime(name + className, 1, startTime);
		return table;
	}
	
	public ArrayList<UlipDebt> searchOutStanding(String coNo, String fromDate) throws Exception {
		ArrayList<UlipDebt> table = new ArrayList<UlipDebt>();
		className = "SearchOutStanding";
		startTime = printOutTime(name + className, 0, startTime);
		// Sends coNo and fromDate as a two-element array.
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,new String[]{coNo, fromDate});
		status = result.status();
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		table = (ArrayList<UlipDebt>)result.value();
		printOutTime(name + className, 1, startTime);
		return table;
	}
	
	/**
	 * Works like insertOutStanding but calls InsertDebtPermit.
	 */
	public ArrayList<UlipDebt> insertDebtPermit(ArrayList<UlipDebt> debtPermitTable) throws Exception {
		ArrayList<UlipDebt> table = new ArrayList<UlipDebt>();
		className = "InsertDebtPermit";
		startTime = printOutTime(name + className, 0, startTime);
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,debtPermitTable);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		table = (ArrayList<UlipDebt>)result.value();
		printOutTime(name + className, 1, startTime);
		return table;
	}
	
	/**
	 * Returns the remote value cast to String as the clear status.
	 */
	public String clearDebtPermit(String[] debtPermitParm) throws Exception {
		className = "ClearDebtPermit";
		startTime = printOutTime(name + className, 0, startTime);
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,debtPermitParm);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		String clearStatus = (String)result.value();
		printOutTime(name + className, 1, startTime);
		return clearStatus;
	}
	
	public ArrayList<String[]> searchDebtByPolicyNo (String coNo) throws Exception {
		ArrayList<String[]> table = new ArrayList<String[]>();
		className = "SearchAllDebt";
		startTime = printOutTime(name + className, 0, startTime);
		// coNo is sent as a plain String, not wrapped in an array.
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,coNo);
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		table = (ArrayList<String[]>)result.value();
		printOutTime(name + className, 1, startTime);
		return table;
	}
	
	/**
	 * Sends coNo, fromDate and toDate as a three-element array to SearchAllDebt and expects an
	 * array of lists back. The local three-slot array is replaced by the returned one.
	 */
	public ArrayList<UlipDebt>[] searchDataForTest(String coNo, String fromDate, String toDate) throws Exception {
		@SuppressWarnings("unchecked")
		ArrayList<UlipDebt>[] table = new ArrayList[3];
		className = "SearchAllDebt";
		startTime = printOutTime(name + className, 0, startTime);
		result = PublicRte.getResult("blmaster","rte.bl.unitlink.accountvalue."+className,new String[]{coNo, fromDate, toDate});
		status = result.status();		
		if(isExitStatus(status)){
			throw new Exception((String)result.value());
		}
		table = (ArrayList<UlipDebt>[])result.value();
		printOutTime(name + className, 1, startTime);
		return table;
	}
	
	//------------------------------------------------PRINT OUT TIME------------------------------------------------------------
	private static String printOutTime(String method, int mode, String beginTime){
		return printOutTime(method, mode, beginTime, true);
	}

	/**
	 * Callers store the value returned at mode 0 and pass it back as beginTime at mode 1. For
	 * example, a start of 1000 and an end of 3250 prints 2250 ms, or 2.25 second.
	 */
	private static String printOutTime(String method, int mode, String beginTime,
			boolean isSepLine) {
		String title = mode == 0 ? "startTime=" : "endTime=";

		if ((mode == 0) && (isSepLine)) {
			System.out
					.println("============================================");
		}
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
	 * Statuses other than -1 and 1, including 0, let the caller go on to cast the value.
	 */
	private static boolean isExitStatus(int status) {
		return (status==-1) || (status==1);
  }
	
}
