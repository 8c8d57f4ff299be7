/*
 * Queries request records through ZSearch.searchMysql, which, unlike the other helpers in this
 * package, receives both the search and the business-logic server names. A run number is escaped
 * and then embedded in an "S"-mode SQL string. show prints one request's fields separated by
 * pipes.
 */
package utility.sales.training;

import java.util.Vector;

import layout.sales.training.Request;

import utility.personnel.support.ZSearch;

public class RequestInfo {

	public static String DATABASE_SERVER = "searchpersonnel";
	public static String DATABASE_NAME = "straining";
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";

	public static String CLASS_SEARCH = "rte.search.sales.training.SearchRequest";
	public static String CLASS_BL = "rte.bl.sales.training.RequestTable";
	
	/** search request*/
	public static Vector searchRequest(String c,String ot,String d) {
		System.out.println("TrainInfo.searchRequest");
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,c,ot,d};
		// The layout is server, database, criterion, mode code, flag, the same order the course
		// and person searches use.
		return ZSearch.searchMysql(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,obj);		
	}	
	/** search request*/
	public static Vector searchRequest() {
		return searchRequest('L');
	}	
	/** search request*/	
	public static Vector searchRequest(char d) {
		
		return searchRequest("","A",String.valueOf(d));
	}	
	/** search request*/
	public static Vector searchRequest(String s) {
		
		return searchRequest("select * from request where runno = '"+escapeSql(s)+"'","S","L");
	}	
	/** escape a value for use inside a quoted SQL literal */
	private static String escapeSql(String s) {
		// A null value passes through and would then concatenate as "null"; otherwise backslashes
		// are doubled first and single quotes are doubled, so it's becomes it''s.
		if (s == null) {
			return null;
		}
		return s.replace("\\", "\\\\").replace("'", "''");
	}	
	/** show request */
	public static void show(Request r) {
		System.out.println(r.getRunno	()+	"|"+
		r.getCourseID	()+	"|"+
		r.getIdCard		()+	"|"+
		r.getPayType	()+	"|"+
		r.getStatus		()+	"|"+
		r.getRemark		()+	"|"+
		r.getApplicationID	()+	"|"+
		r.getApplicationDate()+	"|"+
		r.getFaxID		()+	"|"+
		r.getFaxDate	()+	"|"+
		r.getSendID		()+	"|"+
		r.getSendDate	()+	"|"+
		r.getResiveID	()+	"|"+
		r.getResiveDate	());
	}
}
