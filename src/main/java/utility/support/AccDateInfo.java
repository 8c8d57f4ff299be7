/*
 * Helpers for half-month accounting dates kept as strings, where an eight-character value holds
 * year, month and day and the day of a period end is 15 or 30. They snap a day to a period end,
 * step periods forward or back, test whether a date falls in a period and find calendar month
 * ends. lastDateOfMonth, branchAccDate and branchAccDate8 share februaryOfLeapYear for February.
 * inputAccdate reads a date from a KeyInput screen and passes it through checkAccDate.
 * previousAccDate works on a six-character form with a two-character year.
 */
package utility.support;

import manit.M;
import manit.Mframe;

import utility.screen.KeyInput;

public class AccDateInfo{

	/**
	 * The input needs at least eight characters. The day in positions 6-7 is compared with "15"
	 * through M.cmps, and the year and month are kept with day 15 or 30, so no other day can come
	 * out.
	 */
	public static String checkAccDate(String accDate) {
		boolean isL = M.cmps(accDate.substring(6,8),"15")<=0;
		if ( isL) 
			return accDate.substring(0,6)+"15";
		else
			return accDate.substring(0,6)+"30";
	}

	/**
	 * Only a value whose month characters are "02" and whose tail from position 6 is exactly "30"
	 * changes, so 25670230 becomes 25670228 and every other input is returned unchanged.
	 */
	public static String checkFebruaryDate(String date) {
		if (date.substring(4,6).equals("02")
		&& date.substring(6).equals("30"))
			return date.substring(0,6)+"28";
		else 
			return date;
	}

	/**
	 * Periods ending on day 15 and later periods test date against different lower bounds, built
	 * from accd with day "01" or "16". The second branch also needs the first six characters to
	 * match and M.dateok to accept date.
	 */
	public static boolean inAccDate(String accDate, String date) { 
		String accd="";
		accd = accDate.substring(0);
		if (M.match(accDate,6,"15")) {
			if ( (M.cmps(date,
				M.strmove(2,"01",0,accd,6))==-1) 
			|| (M.cmps(date,accDate)==1) ) 
				return false;
			else
				return true;
		} else {
			// This branch tests no upper bound on date; it needs the same first six characters as
			// accDate instead.
			if (M.cmps(date,
				M.strmove(2,"16",0,accd,6))>=0
			&& (M.match(date.substring(0,6),0,
				accDate.substring(0,6))
			&& M.dateok(date)) )
				return true;
			else
				return false;
		}
	}

	/**
	 * Accepts month numbers 1 to 12 read from positions 4-5; the date needs at least six
	 * characters.
	 */
	public static boolean monthOk(String date) { 
		int month=0;
		month = M.ctoi(date.substring(4,6));
		if (month < 1
		|| month > 12)
			return false;
		else
			return true;
	}

	public static String lastDateOfMonth(String accDate) { 
		String result="";
		// A value that M.match finds ending in "15" at position 6 is returned unchanged, before
		// any month lookup.
		if (M.match(accDate,6,"15"))
			return accDate;
		switch(M.ctoi(accDate.substring(4,6))){
		case 1: 	
		case 3: 
		case 5: 
		case 7: 
		case 8: 
		case 10:
		case 12:result=M.strmove(2,"31",0,accDate,6);
			break;
		case 4: 
		case 6: 
		case 9: 
		case 11:result=M.strmove(2,"30",0,accDate,6);
			break;
		// Every month number outside both lists takes this path, including 2 and any out-of-range
		// value such as 0 or 13.
		default:
			if (AccDateInfo.februaryOfLeapYear(accDate))
				result=accDate.substring(0,6)+"29";
			else
				result=accDate.substring(0,6)+"28";
			break;
			
		}
		return result;
	}

	/**
	 * Gives the same month ends as lastDateOfMonth, but the day-15 test needs the whole tail from
	 * position 6 to equal "15", and the new day is appended to the first six characters.
	 */
	public static String branchAccDate(String accDate) { 
		String result="";
		if (accDate.substring(6).equals("15"))
			return accDate;
		switch(M.ctoi(accDate.substring(4,6))){
		case 1: 	
		case 3: 
		case 5: 
		case 7: 
		case 8: 
		case 10:
		case 12:result=accDate.substring(0,6)+"31";
			break;
		case 4: 
		case 6: 
		case 9: 
		case 11:result=accDate.substring(0,6)+"30";
			break;
		default:
			if (AccDateInfo.februaryOfLeapYear(accDate))
				result=accDate.substring(0,6)+"29";
			else
				result=accDate.substring(0,6)+"28";
			break;
		}
		return result;
	}

	/**
	 * Its body is the same as branchAccDate, line for line.
	 */
	public static String branchAccDate8(String accDate) { 
		String result="";
		if (accDate.substring(6).equals("15"))
			return accDate;
		switch(M.ctoi(accDate.substring(4,6))){
		case 1: 	
		case 3: 
		case 5: 
		case 7: 
		case 8: 
		case 10:
		case 12:result=accDate.substring(0,6)+"31";
			break;
		case 4: 
		case 6: 
		case 9: 
		case 11:result=accDate.substring(0,6)+"30";
			break;
		default:
			if (AccDateInfo.februaryOfLeapYear(accDate))
				result=accDate.substring(0,6)+"29";
			else
				result=accDate.substring(0,6)+"28";
			break;
		}
		return result;
	}

	/**
	 * Reads the year from the first four characters, subtracts 543, then applies the rule
	 * divisible by 4 and not by 100, or divisible by 400. Only the year is read, so it works on
	 * any date.
	 */
	public static boolean februaryOfLeapYear(String date) {
		int y;
		y=M.ctoi(date.substring(0,4))-543;
		if ((y%4==0 && y%100!=0) 
		|| y%400==0)
			return true;
		else 
			return false;
	}	

	public static String inputAccdate(Mframe owner) {
		String date= "";
		String myd = "D080";
		KeyInput ii;
		ii = new KeyInput(1,owner,"\u00a7\u00c7\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00b7\u00d3\u00a7\u00d2\u00b9");
		ii.keyObject(0,new String[] {M.stou(myd+"\u00a7\u00c7\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5")});
		ii.buildScreen();
		ii.showme();
		// Any currkey other than 0 ends the input with "", and keybuffer is never read.
		if (ii.currkey()!=0) return date;
		date=ii.keybuffer()[0];
		// A value that M.itis matches against '0' is returned as typed, skipping checkAccDate.
		if ( M.itis(date,'0') )
			return date;
		else
			return checkAccDate(date);
	}

	/**
	 * Day 15 moves to day 30 of the same month. Any other day applies M.inc to the month and sets
	 * day 15, and a month that comes out as "13" is replaced by M.inc of the year followed by
	 * "0115".
	 */
	public static String nextAccDate(String accDate) {
		String result="";
		if (accDate.substring(6,8).equals("15")) {
			result=accDate.substring(0,6)+"30";
		} else {
			result=accDate.substring(0,4)
				+M.inc(accDate.substring(4,6))+"15";
			if (result.substring(4,6).equals("13")) {
				result=M.inc(result.substring(0,4))+"0115";
			}
		}
		return result;
	}

	/**
	 * Expects two year, two month and two day characters. A tail of "30" from position 4 becomes
	 * 15; otherwise M.dec is applied to the month, a month that M.itis matches against '0' takes
	 * M.dec of the year and becomes 12, and the day becomes 30.
	 */
	public static String previousAccDate(String accDate) {
		StringBuffer temp=new StringBuffer(accDate); 
		if (temp.substring(4).equals("30"))
			temp.replace(4,6,"15");
		else {
			temp.replace(2,4,M.dec(temp.substring(2,4)));
			if (M.itis(temp.substring(2,4),'0')) {
				temp.replace(0,2,M.dec(temp.substring(0,2)));
				temp.replace(2,4,"12");
			}
			temp.replace(4,6,"30");
		}
		return new String(temp);		
	}

	/**
	 * The same steps as previousAccDate, for a four-character year at 0-3, the month at 4-5 and
	 * the day at 6-7.
	 */
	public static String previousAccDate8(String accDate) {
		StringBuffer temp=new StringBuffer(accDate); 
		if (temp.substring(6).equals("30"))
			temp.replace(6,8,"15");
		else {
			temp.replace(4,6,M.dec(temp.substring(4,6)));
			if (M.itis(temp.substring(4,6),'0')) {
				temp.replace(0,4,M.dec(temp.substring(0,4)));
				temp.replace(4,6,"12");
			}
			temp.replace(6,8,"30");
		}
		return new String(temp);		
	}
}
