/*
 * Runs leave-specification searches through ZSearch.search against fixed server and search-class
 * names. Overloads without a transaction char default it to 'R'. The plain search sends an empty
 * key with type "A", and the by-type search sends the employee type as key with type "T".
 */
package utility.personnel.leave;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class LeaveSpecInfo {
	public static String SEARCH_SERVER	= "searchpersonnel";
	public static String BL_SERVER 	= "blpersonnel";
	public static String CLASS_SEARCH 	= "rte.search.personnel.leave.SearchLeaveSpec";

	public static Vector searchLeaveSpec() {
		return searchLeaveSpec('R');
	}

	/**
	 * The transaction char is sent as a one-character string, e.g. 'L' becomes "L".
	 */
	public static Vector searchLeaveSpec(char tran) {
		Vector result = ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				""	, //Key
				"A"	, //Type
				String.valueOf(tran)	//Remote
				);
		if (result.size() < 0) {
			return new Vector();
		}
		return result;
	}

	public static Vector searchLeaveSpecByType(String employeeType) {
		return searchLeaveSpecByType('R', employeeType);
	}

	public static Vector searchLeaveSpecByType(char tran, String employeeType) {
		Vector result = ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				employeeType, //Key
				"T"	, //Type
				String.valueOf(tran)	//Remote
				);
		if (result.size() < 0) {
			return new Vector();
		}
		return result;
	}

}
