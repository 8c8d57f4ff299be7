/*
 * Reads monthly work schedules, either stored per person or derived from a group's weekly pattern.
 * Search overloads pass year-month, person id, day or shift fields, comma-joined, to
 * ZSearch.search under select codes A, E, F, D and S. Several entry points accept an
 * eight-character "YYYYMMDD" and split it into year-month and day. searchScheduleByGroup expands
 * GroupTimeInfo rows into one row per calendar day. searchScheduleTimeByPerson joins person rows
 * with ShifttimeInfo's cached shifts to swap the shift code for start and end times, and the get
 * methods return the first row or a blank array.
 */
package utility.personnel.cbtime;

import java.util.Vector;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.support.DateInfo;

public class ScheduleInfo{
	public static String SEARCH_SERVER = "searchpersonnel";
	public static String BL_SERVER = "blpersonnel";
	public static String CLASS_SEARCH = "rte.search.personnel.cbtime.SearchSchedule";

	//----------------- search -----------------
	public static Vector searchSchedule(String input){
		
		// An eight-character "YYYYMMDD" goes to the by-date search split into "YYYYMM" and "DD";
		// any other length is sent unchanged with select "A".
		if(input.length() == 8){
			return searchScheduleByDate('R', input.substring(0,6), input.substring(6));
		}

		return searchSchedule('R', input);
	}

	public static Vector searchSchedule(char c, String input){
        
		System.out.println("searchSchedule");
      
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	input,	// input
        	"A",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchScheduleByPerson(String yearMonth, String id){
		
		// An eight-character value is split so the day-level "F" search is used; otherwise the
		// month-level "E" search runs.
		if(yearMonth.length() == 8){ // YYYYMMDD
			return searchScheduleByPerson('R', yearMonth.substring(0, 6), id, yearMonth.substring(6));
		}

		return searchScheduleByPerson('R', yearMonth, id);
	}

	public static Vector searchScheduleByPerson(char c, String yearMonth, String id){

        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth+","+id,	// input
        	"E",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchScheduleByPerson(String yearMonth, String id, String day){
		return searchScheduleByPerson('R', yearMonth, id, day);
	}

	public static Vector searchScheduleByPerson(char c, String yearMonth, String id, String day){
		System.out.println("searchScheduleByPerson");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth+","+id+","+day,	// input
        	"F",	// select
        	""+c	// r - a 
        );
	}
	
	public static String[] getScheduleByPerson(String yearMonth, String id, String day){
	    // Uses mode 'A', not the 'R' of the other wrappers; the five-element blank array below
	    // matches the row shape [id, day, type, code, offtime].
	    Vector vSchedule = searchScheduleByPerson('A',yearMonth, id, day);
	    if(vSchedule.size() > 0){
	        return (String[])vSchedule.get(0);
	    }
	    return ZArray.clearArray(5);
	}

	public static Vector searchScheduleByDate(String yearMonth, String day){
		return searchScheduleByDate('R', yearMonth, day);
	}

	public static Vector searchScheduleByDate(char c, String yearMonth, String day){
		System.out.println("searchScheduleByDate");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth+","+day,	// input
        	"D",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchScheduleByShifttime(String shiftday, String shiftdesc){
		return searchScheduleByShifttime('R', shiftday, shiftdesc);
	}

	public static Vector searchScheduleByShifttime(char c, String shiftday, String shiftdesc){
		System.out.println("searchScheduleByShifttime");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	shiftday+","+shiftdesc,	// input
        	"S",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchScheduleByShifttime(String yearMonth, String shiftday, String shiftdesc){
		return searchScheduleByShifttime('R', yearMonth, shiftday, shiftdesc);
	}
	
	/**
	 * Shares select "S" with the two-field overload; only the input gains a leading yearMonth
	 * field.
	 */
	public static Vector searchScheduleByShifttime(char c, String yearMonth, String shiftday, String shiftdesc){
		System.out.println("searchScheduleByShifttime");
        return ZSearch.search(
        	SEARCH_SERVER,
        	BL_SERVER,
        	CLASS_SEARCH,
        	yearMonth+","+shiftday+","+shiftdesc,	// input
        	"S",	// select
        	""+c	// r - a 
        );
	}

	public static Vector searchScheduleByGroup(String yearMonth, String groupId, String day){
		System.out.println("searchScheduleByGroup");
	    Vector vRet = new Vector();
	    // Builds the whole month and keeps the first row whose column 1 equals day; that column
	    // comes from M.setlen(""+i, 2), so day must be in that same form. If nothing matches, the
	    // result is an empty Vector.
	    Vector vBelong = searchScheduleByGroup(yearMonth, groupId);
		// loop each day
		for(int i = 0; i < vBelong.size(); i++){
			String[] xx = (String[])vBelong.get(i);
			if(xx[1].equals(day)){
			    vRet.add(xx);
			    break;
			}
		}
        return vRet;
	}

	public static Vector searchScheduleByGroup(String yearMonth, String groupId){
		System.out.println("searchScheduleByGroup");
		Vector vRet = new Vector(); // [id, date, type(WHSO), code, offtime]
		// The group rows are indexed 0 to 6 by weekday, so at least seven rows are needed or get
		// throws.
		Vector vShifttimeGroup = GroupTimeInfo.searchGroupTime('A', groupId);
		// dayOfWeek of the month's first day minus one gives a zero-based index; if it returns 3,
		// day 1 uses row 2, day 2 uses row 3, and after row 6 the index wraps back to 0.
		int startDay = DateInfo.dayOfWeek(yearMonth+"01") - 1;
		int lastDay = DateInfo.dayOfMonth(yearMonth);
		// loop each day
		for(int i = 1; i <= lastDay; i++){
			// The wrap is checked before the lookup, so the incremented index never reaches get as
			// 7.
			if(startDay == 7) startDay = 0;
			String[] xx = (String[])vShifttimeGroup.get(startDay);
			// Columns 2 and 3 of the weekday row become the type and code; offtime is left blank
			// because the group pattern carries none.
			vRet.add(new String[]{groupId, M.setlen(""+i, 2), xx[2], xx[3], "" });// [id, date, type(WHSO), code, offtime]
			startDay++;
		}
        return vRet;
	}
	
	public static Vector searchScheduleTimeByPerson(String yearMonth, String id, String day){
		// return schedule
		/*	{0} - id
			{1} - day
			{2} - type(WHSO)
			{3} - start time
			{4} - end time
			{5} - off time
		*/

		Vector vRet = new Vector();

		// search schedule by person
		Vector vSchedule = searchScheduleByPerson('A',yearMonth, id, day);
		// loop schedule
		for(int i = 0; i < vSchedule.size(); i++){
			String[] xxSchedule = (String[])vSchedule.get(i);
			// check type
			if(xxSchedule[2].equals("W")){
				// Looks up the shift code from column 3 in ShifttimeInfo's class-load cache, not
				// through a fresh query.
				String[] xxShifttime = ShifttimeInfo.getShifttime(xxSchedule[3]);
				// schedule  : [id, day, type(WHSO), code, offtime]
				// shifttime : [id, description, start_time, end_time, ...]
				vRet.add(new String[]{xxSchedule[0], xxSchedule[1], xxSchedule[2], xxShifttime[2], xxShifttime[3], xxSchedule[4]});
			}
		}

		return vRet;
	}

	public static String[] getScheduleTimeByPerson(String yearMonth, String id, String day){
		Vector vSchedule = searchScheduleTimeByPerson(yearMonth, id, day);
		if(vSchedule.size() > 0){
			return (String[])vSchedule.get(0);
		}
		// The six-element blank matches the joined row shape [id, day, type, start, end, offtime].
		return ZArray.clearArray(6);
	}

	//--------------- END search ---------------

}
