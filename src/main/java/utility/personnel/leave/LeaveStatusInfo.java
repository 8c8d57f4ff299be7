/*
 * Runs leave-status searches through ZSearch.search and returns its vector as is. Overloads
 * without a transaction char use 'R'. The no-key form sends an empty key with type "A", and the
 * description form sends the description as key with type "C".
 */
package utility.personnel.leave;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class LeaveStatusInfo {
	public static String SEARCH_SERVER	= "searchpersonnel";
	public static String BL_SERVER 	= "blpersonnel";
	public static String CLASS_SEARCH 	= "rte.search.personnel.leave.SearchLeaveStatus";

	public static Vector searchLeaveStatus() {
		return searchLeaveStatus('R');
	}

	public static Vector searchLeaveStatus(char tran) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				""	, //Key
				"A"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

	public static Vector searchLeaveStatus(String description) {
		return searchLeaveStatus('R', description);
	}

	public static Vector searchLeaveStatus(char tran, String description) {
		return ZSearch.search(
				SEARCH_SERVER, BL_SERVER, CLASS_SEARCH,
				description	, //Key
				"C"	, //Type
				String.valueOf(tran)	//Remote
				);
	}

}
