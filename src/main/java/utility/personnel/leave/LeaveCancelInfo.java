/*
 * Writes and reads leave cancellation records through ZSearch. Insert and Update send the Leave
 * with an "I" or "U" action and the year from its start date to the bl class. Searches send
 * "id,leaveId" in mode "C" to the search class through searchMysql. Both use the same database
 * server and name.
 */
package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Leave;

import utility.personnel.support.ZSearch;

public class LeaveCancelInfo{
	public static String DATABASE_SERVER="searchpersonnel";
	public static String DATABASE_NAME="leaveonline";
	public static String SEARCH_SERVER="searchpersonnel";
	public static String BL_SERVER="blpersonnel";
	public static String CLASS_SEARCH="rte.search.personnel.leave.SearchLeaveCancel";
	public static String CLASS_BL="rte.bl.personnel.leave.LeaveCancelTable";

	/**
	 * The first four characters of the start date are passed as the year, so the start date must
	 * have at least four characters.
	 */
	public static int Insert(Leave l){
		Object obj[]={
			DATABASE_SERVER,
			DATABASE_NAME,
			l,
			"I",
			l.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER, CLASS_BL,obj);
	}
	public static int Update(Leave l){
		Object obj[]={
			DATABASE_SERVER,
			DATABASE_NAME,
			l,
			"U",
			l.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER, CLASS_BL,obj);
	}
	public static Vector searchLeaveCancel(String id,String leaveId){
		return searchLeaveCancel('L',id,leaveId);
	}
	public static Vector searchLeaveCancel(char rowsetType,String id,String leaveId){
		System.out.println("LeaveInfo.searchLeave");
		Object obj[]={	
			DATABASE_SERVER,
			DATABASE_NAME,
			id+","+leaveId,
			"C",
			String.valueOf(rowsetType)};
		return ZSearch.searchMysql(SEARCH_SERVER,
			BL_SERVER,CLASS_SEARCH,obj);
	}
	/**
	 * Builds the id argument as "25" plus the first two characters of leaveId and searches with
	 * rowset type 'L'. It returns the first row cast to Leave, or null when nothing is found.
	 */
	public static Leave getLeaveCancel(String leaveId){
		Vector vS=searchLeaveCancel("25"+leaveId.substring(0,2),leaveId);
		if(vS.size()>0){
			return (Leave)vS.get(0);
		}else return null;
	}
}
