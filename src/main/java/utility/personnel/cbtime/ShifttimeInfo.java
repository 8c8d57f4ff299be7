/*
 * Queries shift-time definitions and caches all of them in vShifttime, which is loaded once with
 * mode 'A' during class initialization. getShifttime finds a shift id in that cache by column 0.
 * ScheduleInfo relies on this to turn a schedule's shift code into start and end times, and shifts
 * added after class load are not seen there. shiftday and shifthol pair the codes "0" and "1" with
 * display labels. show prints an Rshifttime layout's fields to standard output.
 */
package utility.personnel.cbtime;

import java.util.Vector;

import layout.personnel.cbtime.Rshifttime;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;

public class ShifttimeInfo{
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";
	public static String CLASS_SEARCH = "rte.search.personnel.cbtime.SearchShifttime";
	
	public static String[][] shiftday = {
		{"0", M.stou("\u00c7\u00d1\u00b9\u00e0\u00b4\u00d5\u00c2\u00c7\u00a1\u00d1\u00b9")},
    	{"1", M.stou("\u00c7\u00d1\u00b9\u00b6\u00d1\u00b4\u00e4\u00bb")}
	};
    public static String[][] shifthol={
		{"0", M.stou("")},
		{"1", M.stou("\u00b5\u00d2\u00c1\u00c7\u00d1\u00b9\u00cb\u00c2\u00d8\u00b4\u00bb\u00c3\u00d0\u00e0\u00be\u00b3\u00d5")}
	};
	/**
	 * Declared after the label arrays and filled by a server query during static initialization,
	 * so the first use of the class triggers it.
	 */
	public static Vector vShifttime = searchShifttime('A');

	//----------------- search -----------------
	public static Vector searchShifttime(){
		// The no-argument search defaults to 'R', whereas the cache above is loaded with 'A'.
		return searchShifttime('R');
	}
	
	public static Vector searchShifttime(char c){
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	"",	// input
        	"A",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchShifttime(String shiftday){
		return searchShifttime('R', shiftday);
	}

	/**
	 * The shiftday value is sent unchanged as input under select "C".
	 */
	public static Vector searchShifttime(char c, String shiftday){
		System.out.println("searchShifttime");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	shiftday,	// input
        	"C",	// select
        	""+c	// r - a 
        );
	}
	
	public static String[] getShifttime(String id){
	    // Compares id with column 0 of the cached rows only; column 2 holds start_time and column
	    // 3 holds end_time, the two that ScheduleInfo reads.
	    return ZVector.getDataEquals(vShifttime, id, 0);
	}

	/**
	 * Fields are printed pipe-separated in fixed order, for console inspection of a single layout.
	 */
	public static void show(Rshifttime layout){
        System.out.println(
        	"SHIFTTIME : " +
        	layout.get("id") + "|" +
			layout.get("description") + "|" +
		
			layout.get("start_time") + "|" +
			layout.get("end_time") + "|" +
			layout.get("end_time_date") + "|" +
			
			layout.get("start_rest") + "|" +
			layout.get("start_rest_date") + "|" +
			layout.get("end_rest") + "|" +
			layout.get("end_rest_date") + "|" +
			
			layout.get("start_time_in") + "|" +
			layout.get("start_time_in_date") + "|" +
			layout.get("end_time_in") + "|" +
			layout.get("end_time_in_date") + "|" +
			
			layout.get("start_time_out") + "|" +
			layout.get("start_time_out_date") + "|" +
			layout.get("end_time_out") + "|" +
			layout.get("end_time_out_date") + "|" +
			
			layout.get("sumtime") + "|" +
			layout.get("holiday") + "|" +
			layout.get("option") + "|" +
			layout.get("reserve") + "|" +
			layout.get("updusr") + "|" +
			layout.get("upddt")
		);
	}

	//--------------- END search ---------------
}
