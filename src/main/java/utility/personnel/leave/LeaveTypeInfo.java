/*
 * Searches leave types through ZSearch and filters result vectors with three fixed tables indexed
 * by leave-type code. getLeaveTypeSelect first removes rows whose default flag is "N", then rows
 * not allowed for the sex, then rows not allowed for the employee type. Each filter edits the
 * vector passed in and returns that same vector.
 */
package utility.personnel.leave;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class LeaveTypeInfo {
	public static String SEARCH_SERVER	= "searchpersonnel";
	public static String BL_SERVER 	= "blpersonnel";
	public static String CLASS_SEARCH 	= "rte.search.personnel.leave.SearchLeaveType";

	/**
	 * Each table has 18 entries, and entry n-1 belongs to code n, so a code outside 1 to 18
	 * throws.
	 */
	private static String[] LEAVE_DEF= new String[]{"Y","Y","Y","Y","Y","Y","N","N","N","N","N","N","Y","Y","Y","Y","Y","Y"};
	private static String[] LEAVE_SEX= new String[]{"MF","MF","MF","MF","F","M","MF","M","MF","MF","MF","MF","M","MF","MF","MF","M","MF"};
	private static String[] LEAVE_TYPE= new String[]{"IP","IP","IP","IP","IP","I","IP","IP","IP","IP","IP","IP","P","P","P","P","P","P"};

	public static Vector searchLeaveType() {
		return searchLeaveType('R');
	}
	
	public static Vector searchLeaveType(char tran) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				""	, //Key
				"A"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

	public static Vector searchLeaveType(String description) {
		return searchLeaveType('R', description);
	}
	public static Vector searchLeaveType(char tran, String description) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				description	, //Key
				"C"	, //Type
				String.valueOf(tran)	//Remote
				);
	}
	
	public static Vector getLeaveTypeSelect(Vector vtype, String sex, String etype) {
		return cutOffByEmployeeType(cutOffBySex(cutOffByDefault(vtype), sex), etype);
	}

	public static Vector cutOffByDefault(Vector vtype) {
		// Walks backwards so removals don't shift unvisited rows. Here the row position, not s[0],
		// selects the flag, so rows must be ordered by code from 1.
		for (int i = vtype.size() - 1; i >= 0 ; i--) {
			if (LEAVE_DEF[i].equals("N")) {
				vtype.remove(i);
			}
		}
		return vtype;
	}

	public static Vector cutOffBySex(Vector vtype, String sex) {
		for (int i = vtype.size() - 1; i >= 0 ; i--) {
			String[] s = (String[])vtype.get(i);
			// Keeps a row when sex occurs in its entry, e.g. code 5 holds "F", so sex "M" drops
			// it.
			if (LEAVE_SEX[Integer.parseInt(s[0])-1].indexOf(sex) < 0) {
				vtype.remove(i);
			}

		}
		return vtype;
	}
	
	public static Vector cutOffByEmployeeType(Vector vtype, String etype) {
		// Any value other than "P" counts as "I"; e.g. code 13 maps to "P" and is removed for "I".
		if (!etype.equals("P")) {
			etype = "I";
		}
		for (int i = vtype.size() - 1; i >= 0 ; i--) {
			String[] s = (String[])vtype.get(i);
			System.out.println(LEAVE_TYPE[Integer.parseInt(s[0])-1] + ":" + LEAVE_TYPE[Integer.parseInt(s[0])-1].indexOf(etype) );
			if (LEAVE_TYPE[Integer.parseInt(s[0])-1].indexOf(etype) < 0) {
				vtype.remove(i);
			}

		}
		return vtype;
	}

	
}
