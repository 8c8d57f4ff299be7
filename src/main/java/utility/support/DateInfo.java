/*
 * Handles dates stored as yyyymmdd strings in the Buddhist Era (the year is 543 more than the AD
 * year) and times stored as HHMMSS strings. It checks, formats, shifts and subtracts them. Most
 * arithmetic subtracts 543, hands the date to GregorianCalendar and adds 543 back, while some
 * methods work on the digit strings through M helpers. The static defaultDate, when set, replaces
 * the host clock for sysDate and for every method that falls back to it. The working-day methods
 * combine dayOfWeek with KHoliday lookups and step one day at a time through nextDay.
 */
package utility.support;

import branch.bucket.Password;

import java.util.Calendar;
import java.util.GregorianCalendar;

import manit.M;
import manit.Masic;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class DateInfo
{
	/**
	 * Runs isPCL on the first command-line argument; with no arguments arg[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] arg)
	{
		isPCL(arg[0]);
	}
	/**
	 * Indexed by month minus one through shortThaiMonth, so valid indexes there are 1 to 12.
	 */
	public static String[] shortMonth =
	{
		"ม.ค.","ก.พ.","มี.ค.","เม.ย.","พ.ค.","มิ.ย.","ก.ค.","ส.ค.","ก.ย.","ต.ค.","พ.ย.","ธ.ค."
	};
	public static String[] engMonth =
	{
		"January","February","March","April","May","June","July",
		"August","September","October","November","December"
	};

	/**
	 * Slot 0 is blank so that Calendar.DAY_OF_WEEK values, which run from Sunday as 1 to Saturday
	 * as 7, index the array directly.
	 */
	public static String[] dateName =
	{"","อาทิตย์","จันทร์","อังคาร",
		"พุธ","พฤหัสบดี","ศุกร์","เสาร์"
	};
	
	public static String[] shortDateName =
	{"","อา","จ","อ",
		"พ","พฤ","ศ","ส"
	};
	/**
	 * Cutoff in the same yyyymmdd Buddhist Era form as the dates it is compared with in isPCL.
	 */
	public static final String PCL_DATE = "25550528";
	
	/**
	 * True when date is equal to or later than PCL_DATE under M.cmps. Both sides must be
	 * eight-digit yyyymmdd strings so that the comparison lines up field by field.
	 */
	public static boolean isPCL(String date)
	{
		if (M.cmps(date, getPCLDate()) >= 0)
		{
			return true;
		}
		return false;
	}
	public static boolean isPCL()
	{
		return isPCL(sysDate());
	}
	
	private static String getPCLDate()
	{
		return PCL_DATE;
	}
	
	/**
	 * Passes only the four year characters to M.subnum with 543 and appends the month and day
	 * untouched; toBE applies M.addnum the same way.
	 */
	public static String toAD(String date)
	{
		return M.subnum(date.substring(0,4),"543")+date.substring(4);
	}
	
	public static String toBE(String date)
	{
		return M.addnum(date.substring(0,4),"543")+date.substring(4);
	}
	
	/**
	 * When non-null, this replaces the host clock in both sysDate overloads and in every method
	 * that falls back to sysDate. It is static, so it affects all callers until it is set back to
	 * null.
	 */
	private static String defaultDate = null;
	public static void setDefaultDate(String date)
	{
		defaultDate = date;
	}
	
	public static String shortThaiMonth(int idx)
	{
		return M.stou(shortMonth[idx-1]);
	}

	public static String fullEngMonth(int idx)
	{
		return M.stou(engMonth[idx-1]);
	}

	/**
	 * A WORKSITE of 'C' reads the clock of "localhost"; any other value reads "commontable".
	 */
	public static String sysDate()
	{
		if (defaultDate != null)
		{
			return defaultDate;
		}
		if (PublicRte.WORKSITE == 'C')
		{
			return sysDate("localhost");
		}
		else
		{
			return sysDate("commontable");
		}
	}

	public static String sysDate(String host)
	{
		if (defaultDate != null)
		{
			return defaultDate;
		}
		String zero = "00000000";
		String date;
		// The first eight characters of Masic.time are taken as the date; sysTime takes the rest
		// of the same string as the time.
		date = Masic.time(host).substring(0,8);
		// A value above 30000000 is passed to M.subnum with an offset that sits only in the four
		// year positions and equals the 543-year era gap.
		if (M.cmps(date,"30000000") > 0)
		{
			date = M.subnum(date,"05430000");
		}
		return date;
	}

	public static String sysTime(int type)
	{
		if (PublicRte.WORKSITE == 'C')
		{
			return sysTime("localhost",type);
		}
			else
		{
			return sysTime("commontable",type);
		}
	}

	/**
	 * Type 4 gives "HH.MM", type 6 gives "HH.MM.SS" and type 0 gives the raw six digits; any other
	 * type yields "". The result is also printed to standard output.
	 */
	public static String sysTime(String host,int type)
	{
		String zero = "000000";
		String time;
		time = Masic.time(host).substring(8);
		String str = "";
		if (type == 4)
		{
			str = time.substring(0,2) + "." + time.substring(2,4);
		}
		else if (type == 6)
		{
			str = time.substring(0,2)+"."
					+time.substring(2,4)+"."+time.substring(4);
		}
		else if(type == 0)
		{
			str = time.substring(0,6);
		}
		System.out.println(str);
		return str;
	}

	/**
	 * Dots become colons before the split, so "12.30.45" and "12:30:45" both come out as "123045".
	 */
	public static String unformatTime(String time)
	{
		String[] str = time.replace('.',':').split(":");
		String t = "";
		for(int i=0;i<str.length;i++)
		{
			t+=str[i];
		}
		return t;
	}

	/**
	 * Accepts four forms: HHMM, HH?MM, HHMMSS and HH?MM?SS. The separator may be any character,
	 * but only at index 2 or 5 and only in the 5- and 8-character forms. For other lengths only
	 * the hour is checked. For example, "23:59" passes, while "2460" fails because "24" is not
	 * below "24".
	 */
	public static boolean timeOk(String time)
	{
		String hh = "0";
		String mm = "0";
		String ss = "0";
		int count = time.trim().length();
		for(int i =0;i<count;i++)
		{
			if((time.charAt(i) < '0' || time.charAt(i) > '9')
				&& !((count == 5 || count == 8) && (i == 2 || i == 5)))
			{
				return false;
			}
		}
		hh = time.substring(0,2);
		switch(count)
		{
			case 4: mm = time.substring(2,4);break;
			case 5: mm = time.substring(3,5);break;
			case 6: mm = time.substring(2,4);ss = time.substring(4,6);break;
			case 8: mm = time.substring(3,5);ss = time.substring(6,8);break;
			default:
		}
		// String comparison works as numeric comparison here because each part is two digits,
		// apart from the "0" defaults.
		if(hh.compareTo("24")<0 && mm.compareTo("60")<0 && ss.compareTo("60")<0 )
		{
			return true;
		}
		return false;
	}

	/** Format date in supplied format. **/
	public static String formatDate(int style,String date)
	{
		// A six-character yyyymm input gets "00" as the day. For "25670301", style 0 gives
		// "01/03/67" and style 1 gives "01/03/2567"; style 7 converts the year through toAD.
		// Unknown styles return "".
		String dd = date.length() > 6 ? date.substring(6) : "00";
		String mm = date.substring(4,6);
		String yyyy = date.substring(0,4);
		int m = M.ctoi(mm);
	
		switch(style)
		{
			case 0:
			{
				return dd+"/"+mm+"/"+yyyy.substring(2);
			}
			case 1:
			{
				return dd+"/"+mm+"/"+yyyy;
			}
			case 2:
			{
				return M.edits(dd)+" " +shortThaiMonth(m)+" "+yyyy;
			}
			case 3:
			{
				return M.edits(dd)+" "+M.getmonth(m).trim()+" "+yyyy;
			}
                        case 4:  // M.getmonth
			{
				return M.edits(dd)+" "+M.getmonth(m).trim()+" "+M.stou("พ.ศ. ")+yyyy;
			}
                        case 5:
                        {
                            return M.stou("วันที่ ")+M.edits(dd)+" "+M.getmonth(m).trim()+" "+M.stou("พ.ศ. ")+yyyy;
                        }
			case 6:
                        {
                            return mm+"/"+yyyy;
			}
                        case 7:
                        {
                                return M.edits(dd)+" "+fullEngMonth(m)+" "+toAD(yyyy);
                        }
			default:
		}
		return "";
	}

	/**
	 * A ten-character dd/mm/yyyy input is reordered, so "01/03/2567" becomes "25670301". Any other
	 * length returns the first eight characters, which throws if the input is shorter than eight.
	 */
	public static String unformatDate(String date)
	{
		if(date.length() != 10)
		{
			return date.substring(0,8);
		}
		return date.substring(6,10) +
			date.substring(3,5) +
			date.substring(0,2);
	}


	// calculate julian day from date
	public static int julian(String date)
	{
		// Counts days from the start of year 2480: every whole year from 2480 up to the year
		// before yyyy, then the days before the month, then the day. For example, 24800101 gives
		// 1. Years before 2480 skip the loop.
		int jjj = 0,
		    dd = Integer.parseInt(date.substring(6)),
		    yyyy = Integer.parseInt(date.substring(0,4));

		for(int i=2480;i<yyyy;i++)
		{
			if(leapYear(i))
			{
				dd += 366;
			}
			else
			{
				dd += 365;
			}
		}
		jjj = DateInfo.dayOfYear(yyyy,Integer.parseInt(date.substring(4,6)));
		dd += jjj;
		return dd;
	}

	// leap year  A.D.
	public static boolean leapYear(int year1)
	{
		// Takes a Buddhist Era year and applies the Gregorian rule to the AD year. Because &&
		// binds tighter than ||, 2567 (2024) is a leap year, while 2643 (2100) is not.
		int year = year1 - 543;
		if(year%4 == 0 && year%100 != 0 || year%400 == 0 )
		{
			return true;
		}
		return false;
	}

	public static boolean leapYear(String a)
	{
		int year1 = M.ctoi(a);
		int year = year1 - 543;
		if(year%4 == 0 && year%100 != 0 || year%400 == 0 )
		{
			return true;
		}
		return false;
	}

	// return number of days in month
	public static int dayOfMonth(String date)
	{
		return dayOfMonth(date.substring(0,4),date.substring(4,6));
	}

	// return number of days in month
	public static int dayOfMonth(String year,String month)
	{
		// A month outside 1 to 12 returns -1. February uses leapYear, so year must be in the
		// Buddhist Era.
		int mm = M.ctoi(month);
		if(mm <1 || mm > 12)
		{
			return -1;
		}
		if(mm == 2)
		{
			if(leapYear(year))
			{
				return 29;
			}
			return 28;
		}
		if(mm == 4 || mm == 6 || mm == 9 || mm == 11)
		{
			return 30;
		}
		return 31;
	}




	// return day of the week
	// unit (sunday is 1)
	public static int dayOfWeek(String date)
	{
		// Returns 1 for Sunday through 7 for Saturday. GregorianCalendar is lenient by default, so
		// an out-of-range day rolls into the next month instead of failing.
		int aYear = Integer.parseInt(date.substring(0,4)) - 543;
		int dd = Integer.parseInt(date.substring(6));
		int mm = Integer.parseInt(date.substring(4,6)) - 1;

		GregorianCalendar g = new GregorianCalendar(aYear,mm,dd);
		return g.get(Calendar.DAY_OF_WEEK);
	}

	// return number of days in the year before the first of the month
	public static int dayOfYear(int year,int month)
	{
		// The table holds the days before each month in a common year, and one day is added after
		// February in a leap year. For example, year 2567 and month 3 give 59 + 1 = 60. A month
		// outside 1 to 12 throws ArrayIndexOutOfBoundsException.
		int extra = 0,extra1 = 0;
		int[] days = {0, 31, 59, 90, 120, 151, 181,
			212, 243, 273, 304, 334
		};
		if(leapYear(year))
		{
			extra1 = 1;
		}
		extra = month > 2 ? extra1 : 0;
		return days[month-1]+extra;
	}

	// return day of the year
	// unit (1 January is 1)
	public static int dayOfYear(String strDate)
	{
		int year = Integer.parseInt(strDate.substring(0,4)) - 543;
		int month = Integer.parseInt(strDate.substring(4,6)) - 1;
		int day = Integer.parseInt(strDate.substring(6));
		GregorianCalendar g = new GregorianCalendar(year,month,day);
		return g.get(Calendar.DAY_OF_YEAR);
	}

	// return no of days in a supplied date's month
	public static int daysInMonth(String strDate)
	{
		// getActualMaximum on the first of the month gives 28 to 31, taking leap years into
		// account.
		int year = Integer.parseInt(strDate.substring(0,4)) - 543;
		int month = Integer.parseInt(strDate.substring(4,6)) - 1;
		GregorianCalendar g = new GregorianCalendar(year,month,1);
		return g.getActualMaximum(Calendar.DAY_OF_MONTH);
	}


	// calculate days between 2 dates
	public static int calDay(String beginDate, String endDate)
	throws Exception
	{
		int dd1 = 0;
		int year1 = Integer.parseInt(beginDate.substring(0,4)) - 543;
		int month1 = Integer.parseInt(beginDate.substring(4,6)) - 1;
		int day1 = Integer.parseInt(beginDate.substring(6));
		GregorianCalendar g1 = new GregorianCalendar(year1,month1,day1);

		int year2 = Integer.parseInt(endDate.substring(0,4)) - 543;
		int month2 = Integer.parseInt(endDate.substring(4,6)) - 1;
		int day2 = Integer.parseInt(endDate.substring(6));
		GregorianCalendar g2 = new GregorianCalendar(year2,month2,day2);


		// Within one year the difference of day-of-year values is returned, and it is negative
		// when endDate comes first; only a begin year later than the end year throws.
		if(g1.get(Calendar.YEAR) == g2.get(Calendar.YEAR))
		{
			// the same year
			dd1 = g2.get(Calendar.DAY_OF_YEAR) -
				g1.get(Calendar.DAY_OF_YEAR);
		}
		else if(g1.get(Calendar.YEAR) < g2.get(Calendar.YEAR))
		{
			// difference year (counting days of first year)
			int last = g1.isLeapYear(g1.get(Calendar.YEAR)) ? 366 : 365;
			// Days left in the begin year after the begin date. For 25671231 to 25680101 this is
			// 366 - 366 = 0, plus no middle years, plus 1, which gives 1.
			dd1 = last - g1.get(Calendar.DAY_OF_YEAR);

			for(int i = g1.get(Calendar.YEAR)+1;i<g2.get(Calendar.YEAR);i++)
			{
				int temp = g1.isLeapYear(i) ? 366 : 365;
				dd1+=temp;
			}

			//count days of last year
			dd1 += g2.get(Calendar.DAY_OF_YEAR);
		}
		else if(g1.get(Calendar.YEAR) > g2.get(Calendar.YEAR))
		{
			// could not be negative
			throw new Exception("Start date is early than end date");
		}
		return dd1;
	}


	// date format = yyyymmdd
	private static String ldate = "00000000";
	/**
	 * Both fields are set only by the five-argument calDay. Nothing in the class sets checkleap
	 * back to false, so once true it stays true.
	 */
	private static boolean checkleap = false;
	public static int calDay(String leapDate, String beginDate, String endDate
	, byte[] yy, byte[] dd)
	{
		ldate = leapDate;
		// checkleap turns on only when leapDate's month and day are 0229.
		if(M.match(ldate.substring(4,8),0, "0229"))
		{
			checkleap = true;
		}
		return calDay(beginDate,endDate,yy,dd);
	}

	// date format = yyyymmdd
	public static int calDay(String beginDate, String endDate
	, byte[] yy, byte[] dd)
	{
		// Returns the signed day count from beginDate to endDate. It also writes the whole years
		// into yy and the leftover days into dd as digit bytes, after filling both with '0'. The
		// total is the leftover days plus 365 per whole year plus the leap days counted in the
		// loop.
		int alpha,year1,mon1,day1,year2
		    ,mon2,day2,n_leap_yr;
		String newIyear;

		String iyear = new String("000");
		n_leap_yr=0;
		alpha=1;
		Translator.clearb(dd,(byte)'0');
		Translator.clearb(yy,(byte)'0');

		// If M.itis finds either date made entirely of '0', the method returns 0 with both buffers
		// left cleared.
		if ( M.itis(beginDate,'0') || M.itis(endDate,'0'))
		{
			return 0;
		}
		// The dates are swapped so that counting always runs forward, and alpha = -1 restores the
		// sign at the end.
		if ( M.cmps(beginDate,endDate) > 0 )
		{
			String temp = beginDate;
			beginDate = endDate;
			endDate = temp;
			alpha = -1;
		}
		{
			year1 = M.ctoi(beginDate,0,4);
			mon1 = M.ctoi(beginDate,4,2);
			day1 = M.ctoi(beginDate,6,2);

			year2 = M.ctoi(endDate,0,4);
			mon2 = M.ctoi(endDate,4,2);
			day2 = M.ctoi(endDate,6,2);

			year1++;
			// Each pass counts one full anniversary while year1 plus the begin month and day still
			// falls on or before endDate. For 25670301 to 25680305, one pass counts one year and
			// finds no leap day, because 2568 (2025) is not a leap year.
			while (M.cmps(String.valueOf(year1)+beginDate.substring(4),endDate)<=0)
			{
				String cumd2
					= String.valueOf(year1-1)+beginDate.substring(4);
				// When the anniversary falls on or before 0228, that year's leap day is counted;
				// otherwise the following year's leap day is counted. For example, beginning
				// 25670101 counts 2567's February 29, but beginning 25670301 does not.
				if ( M.cmps(cumd2,String.valueOf(year1-1)+"0228") <= 0 )
				{
					if( leapYear(year1-1))
					{
						n_leap_yr++;
					}
				}
				else if( leapYear(year1))
				{
					n_leap_yr++;
				}
				iyear = M.inc(iyear);
				year1++;
			}
			// Steps year1 back to the year of the last anniversary reached, which is where the
			// leftover days start.
			year1--;

			if ( year1 != year2 )
			{
				// Days from the begin day through the end of its year, inclusive, then the days
				// before the end date in the next year. For 25671231 to 25680101 this is 1 + 0 =
				// 1.
				String ndays = String.valueOf(31-day1+1
				+(dayOfYear(year1,12)
				-dayOfYear(year1,mon1)));
				Translator.moveByte(ndays,dd);
				ndays = String.valueOf(day2-1
				+(dayOfYear(year2,mon2)
				-dayOfYear(year2,1)));
				newIyear = M.addnum(ndays,new String(dd));
				Translator.moveByte(newIyear,dd);
			}
			else
			{
				// In the same year, the leftover days are the day-of-year difference. The 25670301
				// to 25680305 case gives 4, so the total is 4 + 365 + 0 = 369.
				int temp = day2-day1+(dayOfYear(year2,mon2)
				- dayOfYear(year1,mon1));
				Translator.moveByte(String.valueOf(temp),dd);
			}
		}

		Translator.moveByte(iyear,yy);

		return (M.ctoi(new String(dd))+
			M.ctoi(iyear)*365+n_leap_yr)*alpha;
	}


	/**
	 * Borrows so that each field of newDate is no smaller than the matching field of date1 before
	 * M.subnum is applied to the whole strings. A borrowed day adds the length of date1's month
	 * and takes one from date2's month. A borrowed month adds 12 and takes one from the year.
	 */
	public static String calyymmdd(String date1, String date2)
	{
		StringBuffer newDate = new StringBuffer(date2);
		if(date2.substring(6,8).compareTo(date1.substring(6,8)) < 0)
		{
			int days = daysInMonth(date1);
			int newDay = Integer.parseInt(
			date2.substring(6,8)) + days;
			newDate.replace(6,8,M.setlen(String.valueOf(newDay),2));
			String increase = M.dec(date2.substring(4,6));
			newDate.replace(4,6,M.setlen(increase,2));
		}
		if(newDate.substring(4,6).compareTo(date1.substring(4,6)) < 0)
		{
			String newMonth = String.valueOf(
				Integer.parseInt(newDate.substring(4,6)) + 12);
			newDate.replace(4,6,M.setlen(newMonth,2));
			newDate.replace(0,4,M.dec(newDate.substring(0,4)));
		}
		return M.setlen(M.subnum(new String(newDate),date1),6);
	}


	/**
	 * Converts to an AD calendar, adds diff to the field newItem, and rebuilds a Buddhist Era
	 * yyyymmdd string with the month and day through M.setlen(…, 2).
	 */
	private static String nextDate(String strDate,
			int newItem, int diff)
	{
		int year = Integer.parseInt(strDate.substring(0,4)) - 543;
		int month = Integer.parseInt(strDate.substring(4,6)) - 1;
		int day = Integer.parseInt(strDate.substring(6));
		Calendar cal = new GregorianCalendar(year,month,day);
		cal.add(newItem,diff);

		int a,b,c;
		a = cal.get(Calendar.YEAR) + 543;
		b = cal.get(Calendar.MONTH) + 1;
		c = cal.get(Calendar.DAY_OF_MONTH);
		String A = "",B = "",C = "";
		A = String.valueOf(a);
		B = A+M.setlen(String.valueOf(b),2);
		C = B+M.setlen(String.valueOf(c),2);
		return C;

	}

	/** next year from supplied strDate **/
	public static String nextYear(String strDate,int diff)
	{
		// Inputs are first brought to eight characters. Four characters get "0101" and six get
		// "01". Other non-blank input is padded with zeros or cut to eight. Blank input becomes
		// sysDate.
		if (strDate.length() != 8)
		{
			if (strDate.length() == 4)
			{
				strDate+="0101";
			}
			else if (strDate.length() == 6)
			{
				strDate+="01";
			}
			else if (strDate.trim().length() > 0)
			{
				strDate = (strDate+"00000000").substring(0,8);
			}
			else
			{
				strDate = sysDate();
			}
		}
		// Days 29 and later need care because the shifted year may not have that day in the month.
		// For example, 25670229 plus one year clamps to 25680228.
		if (Integer.parseInt(strDate.substring(6)) < 29)
		{
			return nextDate(strDate,Calendar.YEAR,diff);
		}
		else
		{
			String toYear = nextDate(strDate,Calendar.YEAR,diff);
			String temp = nextDate(strDate.substring(0,6)+"01",Calendar.YEAR,diff);
			// If M.match finds the first six characters differ, the lenient calendar has rolled
			// into the next month. For example, 25670431 plus one year gives 25680501, so the
			// result becomes the last day of the intended month, 25680430.
			if (!M.match(6,toYear,0,temp,0))
			{
				return temp.substring(0,6)+daysInMonth(temp);
			}
			return toYear;
		}
	}

	/** next month from supplied strDate. **/
	public static String nextMonth(String strDate,int diff)
	{
		if (strDate.length() != 8)
		{
			if (strDate.length() == 4)
			{
				strDate+="0101";
			}
			else if (strDate.length() == 6)
			{
				strDate+="01";
			}
			else if (strDate.trim().length() > 0)
			{
				strDate = (strDate+"00000000").substring(0,8);
			}
			else
			{
				strDate = sysDate();
			}
		}
		// Shifts from the first of the month so that a day of 29 to 31 cannot roll over. The
		// original day is then capped at the target month's length: 25670131 plus one month gives
		// 25670229.
		String aDate = strDate.substring(0,6) + "01";
		String temp = nextDate(aDate,Calendar.MONTH,diff);
		String xx = String.valueOf(daysInMonth(temp));
		if (M.cmps(strDate.substring(6),xx) > 0 )
		{
			return (temp.substring(0,6)+M.setlen(xx,2));
		}
		return (temp.substring(0,6)+strDate.substring(6));
	}

	/** next day from supplied strDate; a negative diff goes back. **/
	public static String nextDay(String strDate,int diff)
	{
		if (strDate.length() != 8)
		{
			if (strDate.length() == 4)
			{
				strDate+="0101";
			}
			else if (strDate.length() == 6)
			{
				strDate+="01";
			}
			else if (strDate.trim().length() > 0)
			{
				strDate = (strDate+"00000000").substring(0,8);
			}
			else
			{
				strDate = sysDate();
			}
		}
		// Calendar.DATE with a negative diff moves backwards, and the calendar handles month and
		// year crossings.
		return nextDate(strDate,Calendar.DATE,diff);
	}


	public static boolean isHoliday(String date)
	{
		return isHoliday(date,false);
	}
	/**  Checks date is holiday or not.
	(Holiday are sunday and other listed holidays.)
	**/
	
	public static boolean isHoliday(String date,boolean inclSaturday)
	{
		// Passing true for inclSaturday treats Saturday as a working day; passing false makes
		// Saturday a holiday before KHoliday is asked.
		boolean flag = false;
		int day=DateInfo.dayOfWeek(date);
		if(day == 1) // sunday
		{
			flag = true;
		}
		else if (inclSaturday==false&&day == 7) // saturday
		{
			flag = true;
		}
		if (flag) return flag;
		// Only weekdays, and Saturdays when they are working days, reach the listed holidays. The
		// type is "B" when Saturday is a working day and "H" otherwise.
		return KHoliday.isHoliday(date,inclSaturday?"B":"H");
	}
	
	/**  Checks date is holiday or not.
	(Holiday are sunday and other listed holidays.)
	holidayType 'B' or 'I' does not count saturday as a holiday.
	**/
	public static boolean isHoliday(String date,String holidayType)
	{
		boolean flag = false;
		int day=DateInfo.dayOfWeek(date);
		// indexOf matches any substring of "BI", so "B", "I", "BI" and the empty string all make
		// Saturday a working day.
		boolean inclSaturday=("BI".indexOf(holidayType) >= 0);
		if(day == 1) // sunday
		{
			flag = true;
		}
		else if (inclSaturday==false&&day == 7) // saturday
		{
			flag = true;
		}
		if (flag) return flag;
		return KHoliday.isHoliday(date,holidayType);
	}

	
	public static String nextWorkDay(String strDate,int noOfDay)
	{
		return nextWorkDay(strDate,noOfDay,false);
	}

	/**
	 * Starts from the day after strDate and returns the noOfDay-th day that is not a holiday. For
	 * example, a Friday with Saturday as a holiday and noOfDay 1 gives the next Monday if it is
	 * not listed.
	 */
	public static String nextWorkDay(String strDate,int noOfDay,boolean inclSaturday)
	{
		if(noOfDay<= 0)
		{
			return strDate;
		}
		int extra = 0;
		String temp = nextDay(strDate,1);
		while(true)
		{
			if (!isHoliday(temp,inclSaturday))
			{
				extra++;
			}
			if (extra == noOfDay)
			{
				return temp;
			}
			temp = nextDay(temp,1);
		}

	}

	/**
	 * Same counting as the overload above, except that holidayType decides both the Saturday rule
	 * and the KHoliday lookup.
	 */
	public static String nextWorkDay(String strDate,int noOfDay,String holidayType)
	{
		if(noOfDay<= 0)
		{
			return strDate;
		}
		int extra = 0;
		String temp = nextDay(strDate,1);
		while(true)
		{
			if (!isHoliday(temp,holidayType))
			{
				extra++;
			}
			if (extra == noOfDay)
			{
				return temp;
			}
			temp = nextDay(temp,1);
		}

	}


	/** next month from supplied strDate. **/
	public static String nextMonth(String strDate)
	{
		// Steps the month digits forward and wraps 13 to 01 of the next year. The day is capped at
		// the next month's length, found through the six-character recursive call: 25670131 gives
		// 25670229. A six-character input returns six characters.
		String dd = "";
		if(strDate.trim().length() > 6)
		{
			dd = strDate.substring(6);
			String last = String.valueOf(daysInMonth(nextMonth(strDate.substring(0,6))));
			if(M.cmps(dd,last) > 0)
			{
				dd = last;
			}
		}
		String mm = strDate.substring(4,6);
		String yy = strDate.substring(0,4);
		String temp = M.inc(mm);
		if(temp.compareTo("13") == 0)
		{
			temp = "01";
			yy = M.inc(yy);
		}
		return yy+temp+dd;
	}

	/** Previous month from supplied strDate. **/
	public static String previousMonth(String strDate)
	{
		// The day is copied unchanged, without being capped to the previous month's length.
		String dd = "";
		if(strDate.trim().length() > 6)
		{
			dd = strDate.substring(6);
		}
		String mm = strDate.substring(4,6);
		String yy = strDate.substring(0,4);
		String temp = M.dec(mm);

		if(temp.compareTo("00") == 0)
		{
			temp = "12";
			yy = M.dec(yy);
		}
		return yy+temp+dd;
	}

	/** Previous YYMM **/
	public static String previousYYMM(String strDate)
	{
		// Expects a four-character yymm; "00" after decrementing wraps to month 12 of the previous
		// year.
		String mm = strDate.substring(2);
		String yy = strDate.substring(0,2);
		String temp = M.dec(mm);

		if(temp.compareTo("00") == 0)
		{
			temp = "12";
			yy = M.dec(yy);
		}
		return yy+temp;
	}
	
	/** return last day of date.**/
	public static String lastDayOfMonth(String strDate)
	{
		// February uses leapYear on the Buddhist Era year, so 256702 gives 25670229.
		int month = M.ctoi(strDate.substring(4,6));
		String temp = strDate.substring(0,6);
		if(month == 4 || month == 6 || month == 9
		|| month == 11)
		{
			return (temp+"30");
		}
		else if(month == 2)
		{
			if(leapYear(strDate.substring(0,4)))
			{
				return (temp+"29");
			}
			else return (temp+"28");
		}
		else return (temp+"31");

	}

	/** add number of year to supplied strDate
	(adjust supplied strDate according to leap year or not)
	**/
	public static String addYear(String strDate,String noOfYear)
	{
		// An all-'0' date, as found by M.itis, returns eight '0' characters. A six-character date
		// gets day 01 before the year is shifted. The loop then steps back one day at a time while
		// M.dateok rejects the result, for example a 0229 moved into a common year.
		if(M.itis(strDate,'0'))
		{
			return M.clears('0',8);
		}
		StringBuffer cyymmdd = new StringBuffer(strDate);
		if(strDate.length() == 6)
		{
			cyymmdd.append("01");
		}
		cyymmdd.replace(0,4,M.addnum(
			strDate.substring(0,4),noOfYear));
		// (adjust supplied strDate according to leap year or not)
		while(!M.dateok(new String(cyymmdd)))
		{
			cyymmdd.replace(0,8,
				M.nextdate(new String(cyymmdd),-1));
		}

		return new String(cyymmdd);
	}
	
	/**
	 * Values outside 1 to 7 return "" rather than indexing out of range.
	 */
	public static String getDateName(int dayOfWeek)
	{
		if(dayOfWeek <=0 || dayOfWeek > 7)
		{
			return "";
		}
		return M.stou(dateName[dayOfWeek]);
	}
	
	public static String getShortDateName(int dayOfWeek)
	{
		if(dayOfWeek <=0 || dayOfWeek > 7)
		{
			return "";
		}
		return M.stou(shortDateName[dayOfWeek]);
	}
	
	public static String getSubmitDate()
	throws Exception
	{
		// Defaults to treating Saturday as a working day and using the branch from
		// Password.getBranch.
		return getSubmitDate(true,sysDate());
	}
	
	public static String getSubmitDate(boolean inclSaturday)
	throws Exception
	{
		return getSubmitDate(inclSaturday,sysDate());
	}
	
	public static String getSubmitDate(String commDate)
	throws Exception
	{
		return getSubmitDate(true,commDate);
	}
	
	public static String getSubmitDate(boolean inclSaturday,String commDate)
	throws Exception
	{
		return getSubmitDate(inclSaturday,Password.getBranch(),commDate);
	}
	
	/**
	 * Checks run in a set order. An invalid date throws. Non-agent, ADC and finance branches get
	 * commDate back. When Saturday is a working day, a Sunday or a "B" holiday throws. January,
	 * months from 255607 on, and any day that is not the month's first working day return
	 * commDate. Otherwise the first working day is credited to the previous month's last working
	 * day.
	 */
	public static String getSubmitDate(boolean inclSaturday,String agenNo
	,String commDate)
	throws Exception
	{
		try
		{
			if (!M.dateok(commDate))
			{
				throw new Exception(M.stou("ระบุวันที่ไม่ถูกต้อง : "));
			}
			if (agenNo != null)
				if (Branch.isNonAgent(agenNo)||Branch.isADC(agenNo)
				||Branch.isFinanceBranch(agenNo))
				{
					return commDate;
				}
		}
		catch (Exception e)
		{
			throw e;
		}
		if (inclSaturday)
		{
			if (DateInfo.dayOfWeek(commDate) == 1)
			{
				throw new Exception(M.stou("วันนี้เป็นวันอาทิตย์"));
			}
			if (KHoliday.isHoliday(commDate,"B"))
			{
				throw new Exception(M.stou("วันนี้เป็นวันหยุดนักขัตฤกษ์"));
			}
		}
		if (M.cmps(commDate.substring(4,6),"01") == 0)
		{
			return commDate;
		}
		if (M.cmps(commDate.substring(0,6),"255607") >= 0)
		{
			return commDate;
		}
		if (!M.match(8,commDate,0,
			firstWorkingDay(commDate.substring(0,6)+"01"),0))
		{
			return commDate;
		}
		String tempDate = "";
		boolean flag = false;
		tempDate = commDate.substring(0,6)+"01";
		// Walks back from the 1st of the month to the nearest day that is not a holiday, with
		// Saturday counted as a working day.
		while(!flag)
		{
			tempDate = nextDay(tempDate,-1);
			if (!isHoliday(tempDate,true))
			{
				flag = true;
			}
		}
		return tempDate;
	
	}
	
	public static String firstWorkingDay(String date)
	{
		return firstWorkingDay(date,true);
	}
	
	
	/**
	 * Returns date itself if it is already a working day; otherwise it moves forward one day at a
	 * time.
	 */
	public static String firstWorkingDay(String date,boolean inclSaturday)
	{
		while(true)
		{
			if (isHoliday(date,inclSaturday))
			{
				date = nextDay(date,1);
			}
			else
			{
				break;
			}
		}
		return date;
	}
	
	public static String lastWorkDayOfPeriod(String date)
	{
		String tempDate = "";
		// Days 1 to 15 belong to the period ending on the 15th, and later days to the one ending
		// at month end. The loop then steps back over holidays, so a Sunday 15th gives the 14th
		// unless the 14th is listed.
		if (M.cmps(date.substring(6,8),"15")<=0)
		{
			tempDate = date.substring(0,6)+"15";
		}
		else
		{
			tempDate = lastDayOfMonth(date);
		}
		while(true)
		{
			if (isHoliday(tempDate,true))
			{
				tempDate = nextDay(tempDate,-1);
			}
			else
			{
				return tempDate;
			}
		}
	}
	
	public static String getDefaultPeriod(String date)
	{
		int lastDay =0;
		// Same half-month split as lastWorkDayOfPeriod, but without any holiday adjustment.
		if (M.ctoi(date.substring(6,8))>15)
		{
			lastDay = dayOfMonth(date);
		}
		else
		{
			lastDay = 15;
		}
		return date.substring(0,6).concat(M.itoc(lastDay));
	}
	
	public static String calWorkingDay(String date1,String date2)
	throws Exception
	{
		// The count comes from a remote call through PublicRte. Status 0 returns its value as a
		// String; any other status gives "00".
		Result rc = PublicRte.getResult("blcunderwrite","rte.bl.adc.CalWorkingDay"
		,new String[]{date1,date2});
		if(rc.status()==0)
		{
			return (String)rc.value();
		}
		return "00";
	}
}
