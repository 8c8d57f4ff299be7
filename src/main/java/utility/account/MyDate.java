/*
 * Static date helpers convert between java.sql.Date and yyyymmdd strings whose year is shifted up
 * by 543, count days inclusively, and step dates by days, months or years. Most methods read year,
 * month and day by slicing Date.toString(), so they rely on its yyyy-mm-dd layout. calculate_day
 * builds on day_of_year and in turn backs isInclude, dayOfRestrecv and check_cross_year, while
 * getLastdayOfmonth supplies month lengths to the month- and day-stepping methods. Every Calendar
 * is local to one call, so no state is shared between calls.
 */
package utility.account;

import java.sql.Date;
import java.util.Calendar;

import manit.M;

public class MyDate {
	/**
	 * Returns true only when the inclusive day count exceeds 365, e.g. 2023-01-01 to 2024-01-01
	 * counts 366 and gives true, while 2023-01-01 to 2023-12-31 counts 365 and gives false; the
	 * three prints go to standard output on every call.
	 */
	public static boolean isInclude(Date enddate,Date stddate){
		System.out.println("enddate "+enddate);
		System.out.println("stddate "+stddate);
		System.out.println(calculate_day(enddate, stddate));
		if(calculate_day(enddate, stddate)>365){
			return true;
		}
		return false;
	}
	
	/**
	 * Counts days with both ends included. Across years it adds the rest of the start year, each
	 * full year in between, and the days of the end year up to enddate; e.g. 2023-12-30 to
	 * 2024-01-02 gives 2 + 2 = 4.
	 */
	public static int calculate_day(Date enddate,Date stddate){
		int start_year = Integer.parseInt(stddate.toString().substring(0,4));
		int end_year = Integer.parseInt(enddate.toString().substring(0,4));
		int sum_day = 0;
		Date temp_start,temp_end;
		// When the end year is not later, only day-of-year numbers are compared, so 2024-03-01
		// (61) to 2024-03-10 (70) gives 10.
		if(end_year>start_year){
			for(int i=start_year;i<end_year;i++){
				temp_end = Date.valueOf(i+"-12-31");
				if(i==start_year){
					sum_day = sum_day + (day_of_year(temp_end)-day_of_year(stddate)+1) ;
				}else{
					temp_start = Date.valueOf(i+"-01-01");
					sum_day = sum_day + (day_of_year(temp_end)-day_of_year(temp_start)+1) ;
				}
			}
			// Days from 1 January of the end year through enddate, counted inclusively.
			temp_end = Date.valueOf(end_year+"-01-01");
			sum_day = sum_day + (day_of_year(enddate)-day_of_year(temp_end)+1) ;
			
		}else{
			sum_day = day_of_year(enddate)-day_of_year(stddate)+1;
		}
		return sum_day;
	}
	
	/**
	 * Calendar months are zero-based, hence the minus one on the parsed month; the result is 1 for
	 * 1 January and 365 or 366 for 31 December.
	 */
	public static int day_of_year(Date d){
		Calendar c = Calendar.getInstance();
		c.set(Integer.parseInt(d.toString().substring(0,4)),Integer.parseInt(d.toString().substring(5,7))-1,Integer.parseInt(d.toString().substring(8)));
		return c.get(Calendar.DAY_OF_YEAR);
	}
	
	/**
	 * Expects eight characters: a 543-shifted year, then month and day; e.g. "25670115" becomes
	 * 2024-01-15.
	 */
	public static Date toSqldate(String mddate){
		return Date.valueOf(Integer.toString((Integer.parseInt(mddate.substring(0,4))-543))+"-"+mddate.substring(4,6)+"-"+mddate.substring(6));
	}
	
	/**
	 * Reverse of toSqldate: 2024-01-15 becomes "25670115".
	 */
	public static String toMdate(Date ymddate){
		String d = ymddate.toString();
		return (Integer.toString((Integer.parseInt(d.substring(0,4))+543))+d.substring(5,7)+d.substring(8));
		
	}
	
	
	/**
	 * Moves forward spec months, then back one day. For example, 2024-01-15 with spec 12 ends at
	 * year 2025, month 1, day 14. A day past the target month's length is clamped to its last day.
	 */
	public static String cal_spec_month(Date d,int spec){
		String yyyymmdd = d.toString();
		Calendar c = Calendar.getInstance();
		int year = Integer.parseInt(yyyymmdd.substring(0,4));
		int month = Integer.parseInt(yyyymmdd.substring(5,7));
		int day = Integer.parseInt(yyyymmdd.substring(8));
		int month_to_plan = month;
		// Each pass advances one month; December wraps to January and adds a year, so spec 12
		// lands on the same month of the next year.
		for (int i = 1; i<=spec;i++){
			if (month_to_plan > 11){
				month_to_plan = 1;
				year = year + 1;
			}else{
				month_to_plan = month_to_plan + 1;
			}
		}
		int day_to_plan = day - 1;
		// A day past the end of a shorter target month is clamped to its last day.
		if (day_to_plan > getLastdayOfmonth(month_to_plan,year)){
			day_to_plan = getLastdayOfmonth(month_to_plan,year);
		}
		// A zero day means the input day was the 1st, so the result moves to the last day of the
		// month before, wrapping January back to December of the prior year.
		if (day_to_plan == 0){
			--month_to_plan;
			if(month_to_plan==0){
				month_to_plan = 12;
				year--;
			}
			day_to_plan = getLastdayOfmonth(month_to_plan,year);
		}
			
		// The returned year is shifted up by 543, matching the string form read by toSqldate.
		String yyyymmdd_to_return = String.valueOf(year+543)+M.setlen(String.valueOf(month_to_plan),2)+M.setlen(String.valueOf(day_to_plan),2);
		return yyyymmdd_to_return;
	}
	
	/**
	 * Returns the day before d as a 543-shifted year followed by month and day; e.g. 2024-01-01
	 * steps back to December 31 of 2023 and gives year part "2566".
	 */
	public static String getBeforeDay(Date d){
		String yyyymmdd = d.toString();
		Calendar c = Calendar.getInstance();
		int year = Integer.parseInt(yyyymmdd.substring(0,4));
		int month = Integer.parseInt(yyyymmdd.substring(5,7));
		int day = Integer.parseInt(yyyymmdd.substring(8));
		int month_to_plan = month;
		int day_to_plan = day - 1;
		if (day_to_plan == 0){
			--month_to_plan;
			if(month_to_plan==0){
				month_to_plan = 12;
				year--;
			}
			day_to_plan = getLastdayOfmonth(month_to_plan,year);
		}
			
		String yyyymmdd_to_return = String.valueOf(year+543)+M.setlen(String.valueOf(month_to_plan),2)+M.setlen(String.valueOf(day_to_plan),2);
		return yyyymmdd_to_return;
	}
	
	/**
	 * Same stepping as getBeforeDay, but the year is left unshifted and a java.sql.Date is
	 * returned; e.g. 2024-03-01 gives 2024-02-29.
	 */
	public static Date getBeforeDate(Date d){
		String yyyymmdd = d.toString();
		Calendar c = Calendar.getInstance();
		int year = Integer.parseInt(yyyymmdd.substring(0,4));
		int month = Integer.parseInt(yyyymmdd.substring(5,7));
		int day = Integer.parseInt(yyyymmdd.substring(8));
		int month_to_plan = month;
		int day_to_plan = day - 1;
		if (day_to_plan == 0){
			--month_to_plan;
			if(month_to_plan==0){
				month_to_plan = 12;
				year--;
			}
			day_to_plan = getLastdayOfmonth(month_to_plan,year);
		}
		
		return Date.valueOf(String.valueOf(year)+"-"+M.setlen(String.valueOf(month_to_plan),2)+"-"+M.setlen(String.valueOf(day_to_plan),2));
	}
	
	/**
	 * Month is 1 to 12 here, unlike Calendar; any other value leaves the result at -1.
	 */
	public static int getLastdayOfmonth(int month,int year){
		Calendar c = Calendar.getInstance();
		int lastday = -1;
		switch(month){
		// months with 31 days
		case 1 : case 3 : case 5 : case 7 : case 8 : case 10 : case 12 : {
			lastday = 31;
			break;
		}
		// months with 30 days
		case 4 : case 6 : case 9 : case 11 : {
			lastday = 30;
			break;
		}
		// february
		case 2 : {
			// February's length is found from the day-of-year of 31 December (month index 11): 366
			// marks a leap year and gives 29, 365 gives 28.
			c.set(year,11,31);
			if (c.get(Calendar.DAY_OF_YEAR)==365){
				lastday = 28;
			}else if (c.get(Calendar.DAY_OF_YEAR)==366){
				lastday = 29;
			}
		}
		}
		return lastday;
	}
	
	/**
	 * Returns 31 December of the same year as start.
	 */
	public static Date getLastDayOfYear(Date start){
		int year = Integer.parseInt(start.toString().substring(0,4));
		return Date.valueOf(year+"-"+12+"-"+31);
	}
	
	/**
	 * Sums the inclusive days left in each year from the start year up to, but not including, the
	 * end year; e.g. start 2023-12-30 with end in 2025 gives 2 + 366 = 368, and 0 when both dates
	 * share a year.
	 */
	public static int check_cross_year(Date start,Date end){
		int end_year = Integer.parseInt(end.toString().substring(0,4));
		int start_year = Integer.parseInt(start.toString().substring(0,4));
		int day_cross = 0;
		Date temp_end;
		for(int i=start_year;i<end_year;i++){
			if (i==start_year){
				day_cross = dayOfRestrecv(start);
			}else{
				temp_end = Date.valueOf(i+"-01-01");
				day_cross =day_cross + dayOfRestrecv(temp_end);
			}
		}
		return day_cross;
	}
	
	
	/**
	 * Inclusive days from d through 31 December of its year, e.g. 2 for 2023-12-30.
	 */
	public static int dayOfRestrecv(Date d){
		return calculate_day(getLastDayOfYear(d),d);
	}
	
	
	/**
	 * The offset handed to M.nextdate is d's day of year minus n, counted from 1 January of the
	 * 543-shifted year.
	 */
	public static Date beforeDate(Date d,int n){
		int beforedate = day_of_year(d)-n;
		System.out.println(beforedate);
		int year = Integer.parseInt(d.toString().substring(0,4));
		String before_date = M.nextdate(year+543+"0101",beforedate);
		// The 543-shifted year returned by M.nextdate is taken back by 543.
		return Date.valueOf((Integer.parseInt(before_date.substring(0,4))-543)+"-"+before_date.substring(4,6)+"-"+before_date.substring(6,8));
	}
	
	public static Date nextDate(Date d,int n){
		String month = d.toString().substring(5,7);
		String day = d.toString().substring(8,10);
		int year = Integer.parseInt(d.toString().substring(0,4));
		// The date is rebuilt as a 543-shifted yyyymmdd string and passed with n minus one; the
		// result's first four characters are shifted back by 543.
		String next_date = M.nextdate(year+543+month+day,n-1);
		return Date.valueOf((Integer.parseInt(next_date.substring(0,4))-543)+"-"+next_date.substring(4,6)+"-"+next_date.substring(6,8));
	}
	
	/**
	 * Returns the previous month and its year as two strings, month first; January 2024 gives
	 * month 12 and year "2023".
	 */
	public static String[] getBeforeMonth(Date d){
		String yyyymmdd = d.toString();
		Calendar c = Calendar.getInstance();
		int year = Integer.parseInt(yyyymmdd.substring(0,4));
		int month = Integer.parseInt(yyyymmdd.substring(5,7));
		int temp_y = year;
		int temp_m;
		temp_m = month - 1;
		if(temp_m==0){
			temp_y--;
			temp_m = 12;
		}
		return new String[]{M.setlen(String.valueOf(temp_m),2),String.valueOf(temp_y)}; 
	}
	
	/**
	 * Year shifted up by 543, e.g. 2024 gives "2567".
	 */
	public static String getBdYear(Date d){
		String yyyymmdd = d.toString();
		return String.valueOf(Integer.parseInt(yyyymmdd.substring(0,4))+543);
	}
	
	public static String getShortmonth(int month){
		String short_month = "";
		switch(month){
		case 1 : short_month = "\u00c1.\u00a4."; break;
		case 2 : short_month = "\u00a1.\u00be."; break;
		case 3 : short_month = "\u00c1\u00d5.\u00a4."; break;
		case 4 : short_month = "\u00e0\u00c1.\u00c2."; break;
		case 5 : short_month = "\u00be.\u00a4."; break;
		case 6 : short_month = "\u00c1\u00d4.\u00c2."; break;
		case 7 : short_month = "\u00a1.\u00a4."; break;
		case 8 : short_month = "\u00ca.\u00a4."; break;
		case 9 : short_month = "\u00a1.\u00c2."; break;
		case 10 : short_month ="\u00b5.\u00a4."; break;
		case 11 : short_month ="\u00be.\u00c2."; break;
		case 12 : short_month ="\u00b8.\u00a4."; break;
		// Months outside 1 to 12 fall through to this text, which still passes through M.stou.
		default : short_month ="Invalid month"; break;
		}
		return M.stou(short_month);
	}
	
	/**
	 * Splits n into whole 365-day blocks and a remainder; e.g. n 800 gives 2 blocks and 70 days.
	 */
	public static Date nextDate2(Date d,int n){
		int sum_n = n;
		int month=0;
		int diff = 0;
		//get how many years from date to enddate 
		diff	= sum_n%365;
		month	= sum_n/365;
		Date next_month = null;
		// Each block moves d through cal_spec_month with 12 and then nextDate with 2, so d carries
		// from one block into the next; for n below 365 the loop is skipped and d is used as
		// given.
		for(int i=0;i<month;i++){
			next_month = toSqldate(cal_spec_month(d,12));
			d = nextDate(next_month,2);
		}
		Date next_day = d;
		// The remaining days are applied by nextDate from the date reached after the blocks, and
		// the result is printed with its inclusive day count before returning.
		Date next_date = nextDate(next_day,diff);
		System.out.println(next_date+" "+next_day+" "+MyDate.calculate_day(next_date,next_day));
		return next_date;
	}
}
