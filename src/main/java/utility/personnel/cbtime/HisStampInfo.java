/*
 * Records and queries stamp history that is stored in one table per year-month. Insert picks a
 * sequence number by counting the stamps that already exist for the same person and date, then
 * builds an Rhisstamp layout and passes ZSearch.Insert a table name built from the year-month
 * together with the layout bytes. The search overloads differ only in the select code and the
 * comma-joined input. Forms without a char argument default to 'R'.
 */
package utility.personnel.cbtime;

import java.util.Vector;

import layout.personnel.cbtime.Rhisstamp;

import manit.M;

import utility.personnel.support.ZSearch;

public class HisStampInfo{
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";
	public static String CLASS_SEARCH = "rte.search.personnel.cbtime.SearchHisStamp";

	//----------------- insert -----------------
	public static int Insert(String[] vData){
		// vData[1] must be a date of at least six characters; "YYYYMMDD" yields yearMonth
		// "YYYYMM", and a shorter string throws StringIndexOutOfBoundsException.
		return Insert(vData[1].substring(0, 6), vData);
	}

	public static int Insert(String yearMonth, String[] vData){
		// Next sequence is existing count plus one: with two stamps already found seq becomes "3",
		// with none it stays "1".
		String seq = "1";
		
		// vData[1] is passed as the day; an eight-character date is cut to its last two characters
		// inside searchHisStampByPersonAndDate.
		Vector vHisStamp = searchHisStampByPersonAndDate(yearMonth, vData[0],vData[1]);
		if(vHisStamp.size() > 0){
			seq = String.valueOf(vHisStamp.size()+1);
		}

		Rhisstamp layout = new Rhisstamp();
		layout.set("id", vData[0]);
		layout.set("date", vData[1]);
		// seq is fixed to two characters by M.setlen before storing.
		layout.set("seq", M.setlen(seq, 2));
		// vData index 2 is not copied; the layout takes indices 0, 1, 3, 4 and 5, so callers must
		// supply at least six elements.
		layout.set("orgcode", vData[3]);
		layout.set("time", vData[4]);
		layout.set("create", vData[5]);
		layout.set("reserve", "");

		Vector vToInsert = new Vector();
		// The table name embeds yearMonth, e.g. "hisstamp" + "YYYYMM" + "@cbtime", so each month's
		// stamps go to their own table.
		vToInsert.addElement(new String[]{"hisstamp"+yearMonth+"@cbtime", "0"});
		vToInsert.addElement(layout.copy().getBytes());
		return ZSearch.Insert(vToInsert);
	}
	
	//----------------- search -----------------
	public static Vector searchHisStamp(String yearMonth){
		return searchHisStamp('R', yearMonth);
	}

	public static Vector searchHisStamp(char c, String yearMonth){
		System.out.println("HisStampInfo.searchHisStamp");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth,	// input
        	"A",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchHisStampByPerson(String id, String yearMonth){
		return searchHisStampByPerson('R', id, yearMonth);
	}

	public static Vector searchHisStampByPerson(char c, String id, String yearMonth){
		System.out.println("HisStampInfo.searchHisStampByPerson");
        // Input order here is id before yearMonth, unlike searchHisStampByPersonAndDate, which
        // puts yearMonth first.
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	id+","+yearMonth,	// input
        	"E",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchHisStampByPersonAndDate(String yearMonth, String id, String day){
		return searchHisStampByPersonAndDate('R', yearMonth, id, day);
	}

	public static Vector searchHisStampByPersonAndDate(char c, String yearMonth, String id, String day){
		System.out.println("HisStampInfo.searchHisStampByPerson");
		// An eight-character "YYYYMMDD" is reduced to its two-character day, so a full date and a
		// bare "DD" produce the same input; any other length passes through unchanged.
		if(day.length() == 8) day = day.substring(6);

        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth+","+id+","+day,	// input
        	"F",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchHisStampByDate(String yearMonth, String day){
		return searchHisStampByDate('R', yearMonth, day);
	}

	public static Vector searchHisStampByDate(char c, String yearMonth, String day){
		System.out.println("HisStampInfo.searchHisStampByDate");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth+","+day,	// input
        	"D",	// select
        	""+c	// r - a 
        );
	}

	//--------------- END search ---------------
}
