/*
 * Wraps group-time queries to the search server, with every overload calling ZSearch.search and
 * differing only in the input string, a one-letter select code and a one-character mode passed
 * last. Overloads without a char argument default to 'R'; the no-argument form hardcodes "R"
 * directly. vGroup is filled once, with mode 'A', when the class initializes. getGroupTime reads
 * that cached Vector rather than querying again, so it reflects the data as of class load.
 */
package utility.personnel.cbtime;

import java.util.Vector;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;

public class GroupTimeInfo{
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER  = "blpersonnel";
	public static String CLASS_SEARCH = "rte.search.personnel.cbtime.SearchGroupTime";
	/**
	 * Each row pairs a one-letter type code with a label converted through M.stou; the codes W, H,
	 * S and O are the same set ScheduleInfo uses in the type column of its rows.
	 */
	public static String[][] groupType = {
		{"W", M.stou("\u00c7\u00d1\u00b9\u00b7\u00d3\u00a7\u00d2\u00b9")},
		{"H", M.stou("\u00c7\u00d1\u00b9\u00cb\u00c2\u00d8\u00b4")},
		{"S", M.stou("\u00c5\u00e8\u00c7\u00a7\u00e0\u00c7\u00c5\u00d2")},
		{"O", M.stou("\u00c5\u00e8\u00c7\u00a7\u00e0\u00c7\u00c5\u00d2\u00be\u00d4\u00e0\u00c8\u00c9")}
	};
	/**
	 * Runs a server query during static initialization, so the first touch of GroupTimeInfo,
	 * including ScheduleInfo's calls, triggers it.
	 */
	public static Vector vGroup = searchGroupTime('A');

	//----------------- search -----------------
	public static Vector searchGroupTime(){

		System.out.println("searchGroupTime");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	"",		// input
        	"A",	// select
        	"R"		// r - a 
        );
	}

	public static Vector searchGroupTime(char c){
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	"",		// input
        	"A",	// select
        	""+c	// r - a
        );
	}

	public static Vector searchGroupTime(String groupId){
		return searchGroupTime('R', groupId);
	}

	public static Vector searchGroupTime(char c, String groupId){
		System.out.println("searchGroupTime");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	groupId,	// input
        	"G",		// select
        	""+c		// r - a 
        );
	}

	public static Vector searchGroupTime(String groupId, String day){
		return searchGroupTime('R', groupId, day);
	}

	public static Vector searchGroupTime(char c, String groupId, String day){
		System.out.println("searchGroupTime");
        // Group id and day are comma-joined, e.g. groupId "G1" and day "3" give input "G1,3" with
        // select "D".
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	groupId+","+day,	// input
        	"D",	// select
        	""+c	// r - a 
        );
	}

	public static String[] getGroupTime(String groupId, String day){
		// Matches groupId against column 0 and day against column 1 of the cached vGroup rows.
		return ZVector.getDataEquals(vGroup, new String[]{groupId, day}, new int[]{0, 1});
	}

	//--------------- END search ---------------
}
