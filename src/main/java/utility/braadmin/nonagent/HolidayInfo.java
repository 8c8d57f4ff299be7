/*
 * Runs holiday lookups through ZSearch.search with fixed server and search-class names, and
 * overloads without a status use 'R'. searchHoliday(char,String) chooses the query by key length:
 * 8 characters go to the date search (mode D), 6 to the month search (M) and 4 to the year search
 * (Y). Any other length returns an empty Vector.
 */
package utility.braadmin.nonagent;

import java.util.Vector;

import utility.personnel.support.ZSearch;

public class HolidayInfo {
    public static String SEARCH_SERVER = "searchbraadmin";
    public static String BL_SERVER = "blbraadmin";
	public static String CLASS_SEARCH = "rte.search.braadmin.nonagent.SearchHoliday";

	public static Vector searchHoliday() {
		return searchHoliday('R');
	}

	public static Vector searchHoliday(char status) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "","A",String.valueOf(status));
	}

	public static Vector searchHoliday(String code) {
		return searchHoliday('R',code);
	}

	public static Vector searchHoliday(char status,String code) {
		if(code.length() == 8) return searchHolidayByDate(status,code);
		else if(code.length() == 6) return searchHolidayByMonth(status,code);
		else if(code.length() == 4) return searchHolidayByYear(status,code);
		else return new Vector();
	}

	//1.Search by date
	public static Vector searchHolidayByDate(char status,String date){
		if(date.length()==8)
			return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, date,"D",String.valueOf(status));
		else return new Vector();
	}
    
	//2.Search by month
	public static Vector searchHolidayByMonth(char status,String code){
		// Only the first six characters are sent, so a key "12345678" searches month "123456".
		// Keys shorter than six characters give an empty Vector.
		if (code.length() >= 6 ) 
			return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, code.substring(0,6),"M",String.valueOf(status));
		else return new Vector();
	}
	
	//3.Search by year
	public static Vector searchHolidayByYear(char status, String code) {
		// Only the first four characters are sent. A shorter key returns an empty Vector without a
		// remote call.
		if (code.length() >= 4 ) 
			return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, code.substring(0,4),"Y",String.valueOf(status));
		else return new Vector();
	}
}
