package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Rsummarize;

import utility.personnel.support.ZSearch;

public class SummarizeInfo {
	public static String SEARCH_SERVER	= "searchpersonnel";
	public static String BL_SERVER 	= "blpersonnel";
	public static String CLASS_SEARCH 	= "rte.search.personnel.leave.SearchSummarize";
	public static String CLASS_BL 		= "rte.bl.personnel.leave.SearchSummarize";

	//Insert each row of the given vector
	public static int Insert(String year, Vector vupdate) {
		int x = 0;
		for (int i=0; i<vupdate.size(); i++) {
			x += Insert(year,(String[])vupdate.get(i));
		}
		return x;
	}

	/**
	 * supdate must hold eight values in this order: id, type, day, hour, minute, time, updusr,
	 * upddt.
	 */
	public static int Insert(String year, String[] supdate) {
		
		Rsummarize record= new Rsummarize();
		record.set("id",supdate[0]);
		record.set("type",supdate[1]);
		record.set("day",supdate[2]);
		record.set("hour",supdate[3]);
		record.set("minute",supdate[4]);
		record.set("time",supdate[5]);
		record.set("updusr",supdate[6]);
		record.set("upddt",supdate[7]);
	

		Vector vcmd = new Vector();
		vcmd.addElement(new String[]{("summarize" + year + "@leave"), "0"});	//Summarize/0/Insert/Command
		vcmd.addElement(record.copy().getBytes());								//Data

		return ZSearch.Insert(vcmd);
	}
	/**
	 * Only supdate[0], the employee id, is used.
	 */
	public static int Delete(String year, String[] supdate) {
		return Delete(year, supdate[0]);
	}
	//Delete all summarize rows of the employee in the given year
	public static int Delete(String year, String employeeID) {
		Vector vslip = searchSummarizeByPerson('A', year, employeeID);
		Vector vcmd = new Vector();
		for (int i=0;i<vslip.size();i++) {
			String[] s = (String[])vslip.get(i);
			vcmd.addElement(new String[]{("summarize" + year + "@leave"), s[0], s[1]});	//Summarize/id/type/Delete/Command
			vcmd.addElement(new String[]{"id","type"});																			//KeyField
		}
		
		return ZSearch.Delete(vcmd);
	}

	//Search 
	public static Vector searchSummarize(String key) {
		return searchSummarize('R', key);
	}
	public static Vector searchSummarize(char tran, String key) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				key         , //Key
				"A"         , //Search Type
				String.valueOf(tran)  //Remote
				);
	}

	//Search Summarize by Person
	public static Vector searchSummarizeByPerson(String year, String employeeID) {
		return searchSummarizeByPerson('R',year,employeeID);
	}	
	//Search Summarize by Person
	public static Vector searchSummarizeByPerson(char tran, String year, String employeeID) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				year + "," + employeeID         , //Key
				"P"         , //Search Type
				String.valueOf(tran)  //Remote
				);
	}
	//Search Summarize by Person & Leave Type
	public static Vector searchSummarizeByPerson(String year, String employeeID, String type) {
		return searchSummarizeByPerson('R',year,employeeID, type);
	}	
	//Search Summarize by Person & Leave Type
	public static Vector searchSummarizeByPerson(char tran, String year, String employeeID, String type) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				year + "," + employeeID + "," + type        , //Key
				"Q"         , //Search Type
				String.valueOf(tran)  //Remote
				);
	}

	//Business Logic
	//Search Summarize by Month
	public static Vector searchSummarizeByMonth(String year, String employeeID, String type) {
		return searchSummarizeByMonth('R',year,employeeID, type);
	}
	//Search Summarize by Month
	public static Vector searchSummarizeByMonth(char tran, String year, String employeeID, String type) {
		return ZSearch.bl(
				BL_SERVER, CLASS_BL, 
				year + "," + employeeID + "," + type        , //Key
				"P"         , //Search Type
				String.valueOf(tran)  //Remote
				);
	}

}
