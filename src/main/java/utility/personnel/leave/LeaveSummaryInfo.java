/*
 * Reads and writes per-year leave summary rows through ZSearch. Writes target a table named from
 * TABLE_NAME, the year and DATABASE_NAME, and the overloads without a year take it from the first
 * four characters of DateInfo.sysDate(). UpdateApprove and UpdateCancel look up the row for a
 * leave's start year, employee and type. They add or subtract the leave's day, hour and minute
 * through ZDate and write the row back, or insert a new row if none is found. Search overloads
 * build comma-joined keys and pick a search type letter.
 */
package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Leave;
import layout.personnel.leave.LeaveSummary;
import layout.personnel.leave.Rleavesummary;

import manit.M;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.support.DateInfo;

public class LeaveSummaryInfo {
	/**
	 * Joined as TABLE_NAME + year + DATABASE_NAME, so year "2020" targets "summary2020@leave"; all
	 * three write methods build the name this way.
	 */
	public static String TABLE_NAME 	= "summary";
	public static String DATABASE_NAME	= "@leave";

	public static String SEARCH_SERVER	= "searchpersonnel";
	public static String BL_SERVER 	= "blpersonnel";
	public static String CLASS_SEARCH 	= "rte.search.personnel.leave.SearchLeaveSummary";

	//Insert
	public static int Insert(LeaveSummary lsummary) {	//Current Year
		return Insert(DateInfo.sysDate().substring(0,4), lsummary);
	}

	public static int Insert(String year, LeaveSummary lsummary) {
		Rleavesummary record = lsummary.getRecord();

		Vector vcmd = new Vector();
		// The header carries the table name and "0"; the bytes of a copy of the record follow as
		// the data element.
		vcmd.addElement(new String[]{(TABLE_NAME + year + DATABASE_NAME), "0"});	//Summary/0/Insert/Command
		vcmd.addElement(record.copy().getBytes());									//Data

		return ZSearch.Insert(vcmd);
	}

	//Update
	public static int Update(LeaveSummary lsummary) {	//Current Year
		return Update(DateInfo.sysDate().substring(0,4), lsummary);
	}

	public static int Update(String year, LeaveSummary lsummary) {
		Rleavesummary record = lsummary.getRecord();

		Vector vcmd = new Vector();
		// Matches rows on id and type; the field-name array and the value array below must list
		// the same six fields in the same order.
		vcmd.addElement(new String[]{(TABLE_NAME + year + DATABASE_NAME), "0", record.get("id"), record.get("type")});	//Summary/0/Update/Command
		vcmd.addElement(new String[]{"maxDay", "useDay", "useHour", "useMinute", "updusr", "upddt"});			//Updated fields
		vcmd.addElement(new String[]{record.get("maxDay"), record.get("useDay"), record.get("useHour"), record.get("useMinute"), record.get("updusr"), record.get("upddt")});	//Data

		return ZSearch.Update(vcmd);
	}

	//Delete
	public static int Delete(LeaveSummary lsummary) {	//Current Year
		return Delete(DateInfo.sysDate().substring(0,4), lsummary);
	}

	public static int Delete(String year, LeaveSummary lsummary) {
		Rleavesummary record = lsummary.getRecord();

		Vector vcmd = new Vector();
		vcmd.addElement(new String[]{(TABLE_NAME + year + DATABASE_NAME), "0", record.get("id"), record.get("type")});	//Summary/0/Delete/Command
		// Names id and type as the key fields whose values sit at positions 2 and 3 of the header
		// above.
		vcmd.addElement(new String[]{"id", "type"});			//KeyField

		return ZSearch.Delete(vcmd);
	}

	/**
	 * Returns the result code of Insert or Update. The year is the first four characters of the
	 * leave's start date, so that date needs at least four characters. The lookup uses transaction
	 * 'L' and the "Q" search. With no row, a summary is inserted with maxDay 0 and the leave's own
	 * amounts as use; otherwise only the first returned row gets the leave added.
	 */
	public static int UpdateApprove(Leave leave, String updateDate, String updateUser) {
		java.util.Vector vs = searchLeaveSummaryByPerson('L', leave.getStartDate().substring(0,4), leave.getEmployeeID(), leave.getType());
		if (vs.size() <= 0 ) {	//No summary yet: create one
			LeaveSummary lsummary = new LeaveSummary(
					leave.getEmployeeID()	, //String argEmployeeID
					leave.getType()	, //String argType
					0	, //int argMaxDay,
					leave.getDay()	, //int argUseDay
					leave.getHour()	, //int argUseHour
					leave.getMinute()	, //int argUseMinute
					"0000000"	, //String argUpdateLast
					updateUser  //String argUpdateUser)
					);
			return Insert(leave.getStartDate().substring(0,4), lsummary);
		} else {
			LeaveSummary lsummary = (LeaveSummary) vs.get(0);
			// Both amounts go in as "day:hour:minute" strings, e.g. 2 days 3 hours 0 minutes as
			// "2:3:0", together with "450". The array from getDateTimeMin is read as day, hour and
			// minute at indexes 0 to 2.
			String[] d = ZDate.getDateTimeMin(
					ZDate.addDateTimeMin(
							"450", //String argMinH, //Hour/Min

							leave.getDay() + ":" +
							leave.getHour()  + ":" +
							leave.getMinute()  ,

							lsummary.getUseDay() + ":" +
							lsummary.getUseHour()  + ":" +
							lsummary.getUseMinute() //String arg2Date
							)
					);
			lsummary.setUseDay(Integer.parseInt(d[0]));
			lsummary.setUseHour(Integer.parseInt(d[1]));
			lsummary.setUseMinute(Integer.parseInt(d[2]));
			return Update(leave.getStartDate().substring(0,4), lsummary);
		}
	}

	/**
	 * Mirrors UpdateApprove but subtracts the leave from the stored use. If no row exists, it
	 * inserts a summary with zero use and maxDay 0 instead.
	 */
	public static int UpdateCancel(Leave leave, String updateDate, String updateUser) {
System.out.println("UPDATE SUMMARY");
		java.util.Vector vs = searchLeaveSummaryByPerson('L', leave.getStartDate().substring(0,4), leave.getEmployeeID(), leave.getType());
		if (vs.size() <= 0 ) {	//No summary yet: create one
			LeaveSummary lsummary = new LeaveSummary(
					leave.getEmployeeID()	, //String argEmployeeID
					leave.getType()	, //String argType
					0	, //int argMaxDay,
					0	, //int argUseDay
					0	, //int argUseHour
					0	, //int argUseMinute
					"0000000"	, //String argUpdateLast
					updateUser  //String argUpdateUser)
					);
			return Insert(leave.getStartDate().substring(0,4), lsummary);
		} else {
			LeaveSummary lsummary = (LeaveSummary) vs.get(0);
show(lsummary);
			String[] d = ZDate.getDateTimeMin(
					ZDate.subDateTimeMin(
							"450", //String argMinH, //Hour/Min

							leave.getDay() + ":" +
							leave.getHour()  + ":" +
							leave.getMinute()  ,

							lsummary.getUseDay() + ":" +
							lsummary.getUseHour()  + ":" +
							lsummary.getUseMinute() //String arg2Date
							)
					);
			lsummary.setUseDay(Integer.parseInt(d[0]));
			lsummary.setUseHour(Integer.parseInt(d[1]));
			lsummary.setUseMinute(Integer.parseInt(d[2]));
			return Update(leave.getStartDate().substring(0,4), lsummary);
		}
	}

	//Search
	public static Vector searchLeaveSummary(String key, String type, String tran) {
		System.out.println("LeaveSummaryInfo.searchLeaveSummary(" + key + "," + type + "," + tran + ")");
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				key	, //Key
				type	, //Type
				tran	//Remote
				);
	}

	public static Vector searchLeaveSummary(Vector key, String type, String tran) {
		System.out.println("LeaveSummaryInfo.searchLeaveSummary(" + key + "," + type + "," + tran + ")");
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				key	, //Key
				type	, //Type
				tran	//Remote
				);
	}

	public static Vector searchLeaveSummary(String type) {
		return searchLeaveSummary('R', type);
	}

	public static Vector searchLeaveSummary(char tran, String type) {
		return searchLeaveSummary(
				type	, //Key
				"A"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

	public static Vector searchLeaveSummaryByPerson(String year, String employeeID) {
		return searchLeaveSummaryByPerson('R', year, employeeID);
	}

	public static Vector searchLeaveSummaryByPerson(char tran, String year, String employeeID) {
		return searchLeaveSummary(
				year + "," + employeeID	, //Key
				"P"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

	public static Vector searchLeaveSummaryByPerson(String year, Vector employeeID) {
		return searchLeaveSummaryByPerson('R', year, employeeID);
	}

	/**
	 * Each ID becomes its own "year,id" key, e.g. year "2020" with IDs A and B gives "2020,A" and
	 * "2020,B". The elements must be Strings or the cast fails.
	 */
	public static Vector searchLeaveSummaryByPerson(char tran, String year, Vector employeeID) {
		Vector vkey = new Vector();
		for ( int i=0; i<employeeID.size(); i++ ) {
			String tmp = (String) employeeID.get(i);
			vkey.add(year + "," + tmp);
		}
		return searchLeaveSummary(
				vkey	, //Key
				"VP"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

	//If the first argument is not L/R/A, it is taken as the year and the rest shift to employeeID/type
	public static Vector searchLeaveSummaryByPerson(String tran, String year, String employeeID) {
		// Example: ("L","2020","E1") runs the "P" search for E1 under 'L', while
		// ("2020","E1","05") runs the "Q" search under 'R' with year "2020", employee "E1" and
		// type "05".
		if ( tran.equals("L") || tran.equals("R") || tran.equals("A") ) {
			return searchLeaveSummaryByPerson(tran.charAt(0), year, employeeID);
		} else {
			return searchLeaveSummaryByPerson('R', tran, year, employeeID);
		}
	}

	/**
	 * The key joins year, employee and type with commas, e.g. "2020,E1,05", and is searched as
	 * type "Q".
	 */
	public static Vector searchLeaveSummaryByPerson(char tran, String year, String employeeID, String type) {
		return searchLeaveSummary(
				year + "," + employeeID + "," + type	, //Key
				"Q"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

	public static void show(LeaveSummary lsummary) {
		System.out.println(
				"LeaveSummary : "
				+ lsummary.getId()
				+ "|" + lsummary.getType()
				+ "|" + lsummary.getMaxDay()
				+ "|" + lsummary.getUseDay()
				+ "|" + lsummary.getUseHour()
				+ "|" + lsummary.getUseMinute()
				+ "|" + lsummary.getUpdusr()
				+ "|" + lsummary.getUpdusr()
				+ "|" + lsummary.getUpddt()
				);
	}

	/**
	 * Needs at least five elements and may change the caller's array. When s[1] is "18" and
	 * M.cmps(s[4], "1") is positive, s[3] is replaced by M.addnum(s[3], "1") before the check. The
	 * result is true only when M.cmps of the setlen-3 forms of s[2] and s[3] is positive.
	 */
	public static boolean isHaveRight(String[] s) {
		if (s[1].equals("18") && M.cmps(s[4], "1") > 0 ) {
			s[3] = M.addnum(s[3], "1");
		}

		if (M.cmps(M.setlen(s[2],3), M.setlen(s[3],3)) > 0 ) {
			return true;
		} else {
			return false;
		}
	}

}
