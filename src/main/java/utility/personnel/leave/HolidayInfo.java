/*
 * Holiday lookups through ZSearch against a single search class, chosen by a mode letter: "A" for
 * a whole year, "M" for a month (optionally with a type), "D" for one date and "T" for an org code
 * and type. Overloads without a rowset type default to 'R'. Those that take combined strings split
 * them into a year part and a month or month-day part first. isHoliday combines the date search
 * with a check of the row's type field.
 */
package utility.personnel.leave;

import java.util.Vector;

import manit.M;

import utility.personnel.support.ZSearch;

public class HolidayInfo{

	public static String SEARCH_SERVER="searchpersonnel";
	public static String BL_SERVER="blpersonnel";
	public static String CLASS_SEARCH="rte.search.personnel.leave.SearchHoliday";
	/**
	 * Sixteen display labels, each passed through M.stou; nothing in this class reads them.
	 */
	public static String holidayName[]={
			M.stou("\u00c7\u00d1\u00b9\u00a2\u00d6\u00e9\u00b9\u00bb\u00d5\u00e3\u00cb\u00c1\u00e8"),
			M.stou("\u00c7\u00d1\u00b9\u00c1\u00d2\u00a6\u00ba\u00d9\u00aa\u00d2"),
			M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d0\u00c5\u00d6\u00a1\u00c1\u00cb\u00d2\u00a8\u00d1\u00a1\u00c3\u00d5\u00ba\u00c3\u00c1\u00c3\u00d2\u00aa\u00c7\u00a7\u00a4\u00ec"),
			M.stou("\u00c7\u00d1\u00b9\u00ca\u00a7\u00a1\u00c3\u00d2\u00b9\u00b5\u00ec"),
			M.stou("\u00c7\u00d1\u00b9\u00e1\u00c3\u00a7\u00a7\u00d2\u00b9\u00e1\u00cb\u00e8\u00a7\u00aa\u00d2\u00b5\u00d4"),
			M.stou("\u00c7\u00d1\u00b9\u00a9\u00d1\u00b5\u00c3\u00c1\u00a7\u00a4\u00c5"),
			M.stou("\u00c7\u00d1\u00b9\u00be\u00d7\u00aa\u00c1\u00a7\u00a4\u00c5"),
			M.stou("\u00c7\u00d1\u00b9\u00c7\u00d4\u00ca\u00d2\u00a2\u00ba\u00d9\u00aa\u00d2"),
			M.stou("\u00c7\u00d1\u00b9\u00cd\u00d2\u00ca\u00d2\u00cc\u00cb\u00ba\u00d9\u00aa\u00d2"),
			M.stou("\u00c7\u00d1\u00b9\u00e0\u00a2\u00e9\u00d2\u00be\u00c3\u00c3\u00c9\u00d2"),
			M.stou("\u00c7\u00d1\u00b9\u00e0\u00a9\u00c5\u00d4\u00c1\u00be\u00c3\u00d0\u00aa\u00b9\u00c1\u00be\u00c3\u00c3\u00c9\u00d2\u00ca\u00c1\u00e0\u00b4\u00e7\u00a8\u00be\u00c3\u00d0\u00b9\u00d2\u00a7\u00e0\u00a8\u00e9\u00d2\u00cf \u00be\u00c3\u00d0\u00ba\u00c3\u00c1\u00c3\u00d2\u00aa\u00d4\u00b9\u00d5\u00b9\u00d2\u00b6"),
			M.stou("\u00c7\u00d1\u00b9\u00bb\u00d4\u00c2\u00c1\u00cb\u00d2\u00c3\u00d2\u00aa"),
			M.stou("\u00c7\u00d1\u00b9\u00cd\u00cd\u00a1\u00be\u00c3\u00c3\u00c9\u00d2"),
			M.stou("\u00c7\u00d1\u00b9\u00e0\u00a9\u00c5\u00d4\u00c1\u00be\u00c3\u00d0\u00aa\u00b9\u00c1\u00be\u00c3\u00c3\u00c9\u00d2\u00ca\u00c1\u00e0\u00b4\u00e7\u00a8\u00be\u00c3\u00d0\u00e0\u00a8\u00e9\u00d2\u00cd\u00c2\u00d9\u00e8\u00cb\u00d1\u00c7"),
			M.stou("\u00c7\u00d1\u00b9\u00be\u00c3\u00d0\u00c3\u00d2\u00aa\u00b7\u00d2\u00b9\u00c3\u00d1\u00b0\u00b8\u00c3\u00c3\u00c1\u00b9\u00d9\u00ad"),
			M.stou("\u00c7\u00d1\u00b9\u00ca\u00d4\u00e9\u00b9\u00bb\u00d5")};

	public static Vector searchAllHoliday(char rowsetType,String year){
		System.out.println("searchAllHoliday");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
			year,"A",String.valueOf(rowsetType));
	}
	public static Vector searchAllHoliday(String year){
		return searchAllHoliday('R',year);
	}
	/**
	 * Accepts only six-character input and returns an empty vector otherwise. The overload below
	 * has no length check, so input shorter than six characters throws from substring.
	 */
	public static Vector searchHolidayByMonth(String yearMonth){
		if(yearMonth.length()==6)
			return searchHolidayByMonth('R',yearMonth.substring(0,4),yearMonth.substring(4,6));
		return new Vector();
	}
	public static Vector searchHolidayByMonth(char rowsetType,String yearMonth){
		return searchHolidayByMonth(rowsetType,yearMonth.substring(0,4),yearMonth.substring(4,6));
	}
	public static Vector searchHolidayByMonth(String year,String month){
		return searchHolidayByMonth('R',year,month);
	}
	/**
	 * Both parts must have exact lengths, e.g. year "yyyy" with month "03" gives the criteria
	 * "yyyy,03"; any other length returns an empty vector without searching.
	 */
	public static Vector searchHolidayByMonth(char rowsetType,String year,String month){
		System.out.println("searchHolidayByMonth :"+rowsetType+":"+year+":"+month);
		if(year.length()==4&&month.length()==2){
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
				year+","+month,"M",String.valueOf(rowsetType));
		}
		return new Vector();
	}
	public static Vector searchHolidayByMonthAndType(String ym,String type){
		return searchHolidayByMonthAndType('R',ym,type);
	}
	/**
	 * Splits after the first four characters and appends the type, so the criteria is
	 * year,rest,type. There is no length check, so ym shorter than four characters throws.
	 */
	public static Vector searchHolidayByMonthAndType(char rowsetType,String ym,String type){
			String criteria=ym.substring(0,4)+","+ym.substring(4)+","+type;
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
				criteria,"M",String.valueOf(rowsetType));
	}
	/**
	 * md is read as four year characters followed by four month-day characters, so it needs at
	 * least eight characters.
	 */
	public static Vector searchHolidayByDate(String md){
		return searchHolidayByDate('R',md.substring(0,4),md.substring(4,8));
	}
	public static Vector searchHolidayByDate(char rowsetType,String md){
		return searchHolidayByDate(rowsetType,md.substring(0,4),md.substring(4,8));
	}
	public static Vector searchHolidayByDate(String year,String date){
		return searchHolidayByDate('R',year,date);
	}
	/**
	 * Both parts must be exactly four characters long; otherwise an empty vector is returned
	 * without searching.
	 */
	public static Vector searchHolidayByDate(char rowsetType,String year,String date){
		System.out.println("searchHolidayByDate");
		if(year.length()==4&&date.length()==4){
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
				year+","+date,"D",String.valueOf(rowsetType));
		}
		return new Vector();
	}
	
	/**
	 * Always requests rowset type "R"; this method takes no rowset type parameter.
	 */
	public static Vector searchHolidayByOrgType(String orgCode,String type){
		System.out.println("searchHolidayBuOrgType");
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
				orgCode+","+type,"T","R");
		}
	/**
	 * Reads only column 1 of the first row for checkDate and checks whether typesub appears
	 * anywhere in it. An empty typesub therefore matches whenever a row exists, and no row gives
	 * false.
	 */
	public static boolean isHoliday(String typesub,String checkDate){
		Vector vH=HolidayInfo.searchHolidayByDate('A',checkDate);
		if(vH.size()>0){
			String sH=((String[])vH.get(0))[1];
			if(sH.indexOf(typesub)>-1) return true;
		}else return false;
		return false;
	}

}
