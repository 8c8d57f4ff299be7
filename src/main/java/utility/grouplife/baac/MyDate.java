/*
 * Provides static date arithmetic over java.sql.Date values by reading the year, month and day
 * straight out of each date's yyyy-mm-dd text. It covers inclusive day counts, month differences,
 * month lengths, the day or month before a date, and the end dates of periods. calculate_day and
 * day_of_year do the day counting used by isInclude, getday, dayOfRestrecv and check_cross_year,
 * while getLastdayOfmonth supplies month lengths to the stepping methods. cal_spec_month and
 * getBeforeDay return yyyymmdd strings with the year shifted by 543, whereas getBeforeDate and
 * getBeforeMonth keep the Gregorian year. calculateYear leaves its whole-year and leftover-day
 * results in the two public static fields, so callers read them after the call.
 */
package utility.grouplife.baac;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

import manit.M;

public class MyDate
{
    /**
     * Whole one-year periods counted by the last calculateYear call; each call overwrites it.
     */
    public static int YEAR_OF_INT = 0;
    /**
     * Inclusive days left over after those periods in the last calculateYear call, or 0 when none
     * remain.
     */
    public static int DAY_OF_INT = 0;

    /**
     * Returns true when the inclusive day count from SecondDate to FirstDate exceeds 365. A span
     * of exactly 365 days gives false and 366 gives true; FirstDate is the end and SecondDate the
     * start, the same order calculate_day uses.
     */
    public static boolean isInclude(Date FirstDate, Date SecondDate)
    {
        int no_day = 0;
        no_day = calculate_day(FirstDate, SecondDate);
        if (no_day > 365)
        {
            return true;
        }

        return false;
    }

    /**
     * Both strings must be 8-digit yyyymmdd, or Date.valueOf throws IllegalArgumentException. The
     * dates are passed to calculate_day in its end-then-start order, so 20230101 to 20230131 gives
     * 31, counting both ends.
     */
    public static int getday(String sdate, String edate)
    {
        Date date1 = null;
        Date date2 = null;
        date1 = Date.valueOf(new StringBuffer()
                             .append(sdate.substring(0, 4))
                             .append("-")
                             .append(sdate.substring(4, 6))
                             .append("-")
                             .append(sdate.substring(6))
                             .toString());
        date2 = Date.valueOf(new StringBuffer()
                             .append(edate.substring(0, 4))
                             .append("-")
                             .append(edate.substring(4, 6))
                             .append("-")
                             .append(edate.substring(6))
                             .toString());
        return calculate_day(date2, date1);
    }

    /**
     * Counts days from SecondDate to FirstDate inclusive using only day-of-year numbers. Across
     * years it adds the rest of the start year, each whole middle year (365 or 366, taken from the
     * Dec 31 day number) and the end date's day number. For 2022-12-30 to 2023-01-02 this is
     * 365-364+1 = 2, then 2-1 = 1, and 2+1+1 = 4.
     */
    public static int calculate_day(Date FirstDate, Date SecondDate)
    {
        int no_day = 0, i;
        int fst_year = 0, last_year = 0;
        fst_year = Integer.parseInt(SecondDate.toString().substring(0, 4));

        last_year = Integer.parseInt(FirstDate.toString().substring(0, 4));
        if (last_year > fst_year)
        {
            int count_day = 0;
            for (i = fst_year; i < last_year; i++)
            {
                Date tDate1 = null, tDate2 = null;
                tDate1 = Date.valueOf(new StringBuffer()
                                      .append(i)
                                      .append("-12-31")
                                      .toString());
                if (i == fst_year)
                {
                    count_day += (day_of_year(tDate1) - day_of_year(SecondDate) +
                                  1);
                }
                else
                {
                    tDate2 = Date.valueOf(new StringBuffer()
                                          .append(i)
                                          .append("-01-01")
                                          .toString());
                    count_day += (day_of_year(tDate1) - day_of_year(tDate2) +
                                  1);
                }
            }
            int count_day2 = 0;
            Date tDate2 = Date.valueOf(new StringBuffer()
                                       .append(last_year)
                                       .append("-01-01")
                                       .toString());
            // This is one less than the end date's day number; the +1 on the next line restores
            // it.
            count_day2 = day_of_year(FirstDate) - day_of_year(tDate2);
            no_day = count_day + count_day2 + 1;
        }
        else
        {
            // Same year: for 2023-03-01 to 2023-03-31 this is 90-60+1 = 31.
            no_day = (day_of_year(FirstDate) - day_of_year(SecondDate)) + 1;
        }

        return no_day;
    }

    /**
     * Counts months from SecondDate to FirstDate by month numbers alone, ignoring the days. Across
     * years the start year adds 12 minus the start month, each middle year adds 12 and the end
     * year adds its own month, so 2022-11-15 to 2023-02-01 gives 1+2 = 3. Within one year it is
     * the plain month difference.
     */
    public static int calculate_month(Date FirstDate, Date SecondDate)
    {
        int no_month = 0, i;
        int fst_year = 0, last_year = 0;
        fst_year = Integer.parseInt(SecondDate.toString().substring(0, 4));
        last_year = Integer.parseInt(FirstDate.toString().substring(0, 4));

        if (last_year > fst_year)
        {
            int count_month = 0;
            for (i = fst_year; i < last_year; i++)
            {
                Date tDate1 = null;
                tDate1 = Date.valueOf(new StringBuffer()
                                      .append(i)
                                      .append("-12-31")
                                      .toString());
                if (i == fst_year)
                {
                    count_month += (month_of_year(tDate1) -
                                    month_of_year(SecondDate));
                }
                else
                {
                    count_month += 12;
                }
            }
            int count_month2 = 0;
            count_month2 = month_of_year(FirstDate);
            no_month = count_month + count_month2;
        }
        else
        {
            no_month = (month_of_year(FirstDate) - month_of_year(SecondDate));
        }

        return no_month;
    }

    public static int day_of_year(Date l_Date)
    {
        int day_of_year = 0;
        int month = 0;
        int day = 0;
        int year = 0;
        Calendar objCal = Calendar.getInstance();
        year = Integer.parseInt(l_Date.toString().substring(0, 4));
        month = Integer.parseInt(l_Date.toString().substring(5, 7));
        day = Integer.parseInt(l_Date.toString().substring(8));
        // Calendar months are zero-based, hence month - 1.
        objCal.set(year, month - 1, day);
        day_of_year = objCal.get(Calendar.DAY_OF_YEAR);
        return day_of_year;
    }

    public static int month_of_year(Date l_Date)
    {
        int month_of_year = 0;
        // Reads the two month digits of the yyyy-mm-dd text, giving 1 to 12.
        month_of_year = Integer.parseInt(l_Date.toString().substring(5, 7));
        return month_of_year;
    }

    /*============================================*/
    public static String cal_spec_month(Date l_date, int no_month)
    {
        // Returns the last day of a period of no_month months that begins on l_date: the month is
        // stepped forward, then one day is taken off and clamped to the target month's length.
        // With no_month 0 or less the loop does nothing and the result is the day before l_date.
        String out_date = l_date.toString();
        int i = 1;
        int year = 0;
        int month = 0;
        int day = 0;
        Calendar objCal = Calendar.getInstance();
        year = Integer.parseInt(out_date.substring(0, 4));
        month = Integer.parseInt(out_date.substring(5, 7));
        day = Integer.parseInt(out_date.substring(8));
        // Each pass moves exactly one month; the month > 11 test turns December into January of
        // the next year.
        for (i = 1; i <= no_month; i++)
        {
            if (month > 11)
            {
                month = 1;
                year = year + 1;
            }
            else
            {
                month++;
            }
        }
    day -= 1;
    // Clamps to shorter months: 2023-01-31 plus one month gives day 30 in February, cut to 28, so
    // the result is 25660228.
    if (day > getLastdayOfmonth(month, year))
        day = getLastdayOfmonth(month, year);
    // A start on day 1 leaves day 0, so the result moves to the last day of the previous month:
    // 2023-03-01 plus 12 months ends on 2024-02-29, written 25670229.
    if (day == 0)
        {
            month -= 1;
            if (month == 0)
            {
                month = 12;
                year -= 1;
            }
            day = getLastdayOfmonth(month, year);
        }
    // Buddhist-era year followed by two-digit month and day
    out_date = new StringBuffer().append(year + 543)
               .append(M.setlen(String.valueOf(month), 2))
               .append(M.setlen(String.valueOf(day), 2))
               .toString();
    return out_date;

  }

/*==================================================*/
    public static String getBeforeDay(Date l_date)
    {
        // Gives the day before l_date in the same year+543 yyyymmdd form as cal_spec_month;
        // 2023-01-01 gives 25651231.
        String out_date = l_date.toString();
        int year = 0;
        int month = 0;
        int day = 0;
        Calendar objCal = Calendar.getInstance();
        year = Integer.parseInt(out_date.substring(0, 4));
        month = Integer.parseInt(out_date.substring(5, 7));
        day = Integer.parseInt(out_date.substring(8));
    day -= 1;
    if (day == 0)
        {
            month -= 1;
            if (month == 0)
            {
                month = 12;
                year -= 1;
            }
            day = getLastdayOfmonth(month, year);
        }
    out_date = new StringBuffer().append(year + 543)
               .append(M.setlen(String.valueOf(month), 2))
               .append(M.setlen(String.valueOf(day), 2))
               .toString();
    return out_date;

  }
    public static Date getBeforeDate(Date l_date)
    {
        // Takes the same steps as getBeforeDay, but the year stays Gregorian and the result is a
        // Date, e.g. 2024-03-01 gives 2024-02-29.
        String out_date = l_date.toString();
        int year = 0;
        int month = 0;
        int day = 0;
        Calendar objCal = Calendar.getInstance();
        year = Integer.parseInt(out_date.substring(0, 4));
        month = Integer.parseInt(out_date.substring(5, 7));
        day = Integer.parseInt(out_date.substring(8));
    day -= 1;
    if (day == 0)
        {
            month -= 1;
            if (month == 0)
            {
                month = 12;
                year -= 1;
            }
            day = getLastdayOfmonth(month, year);
        }

    return Date.valueOf(year+"-"+M.setlen(String.valueOf(month), 2)+"-"+M.setlen(String.valueOf(day), 2));
  }

  /*==================================================*/
    public static String[] getBeforeMonth(Date l_date)
    {
        // Returns the previous month as {month through M.setlen at width 2, Gregorian year};
        // January 2023 gives {12, 2022}. The day of l_date plays no part.
        String out_date = l_date.toString();
        int year = 0;
        int month = 0;
        Calendar objCal = Calendar.getInstance();
        year = Integer.parseInt(out_date.substring(0, 4));
        month = Integer.parseInt(out_date.substring(5, 7));

        month -= 1;
        if (month == 0)
        {
            month = 12;
            year -= 1;
        }

        String[] rs = {M.setlen(String.valueOf(month), 2),String.valueOf(year)};
        return rs;
  }


//=========================================================================================
    public static int getLastdayOfmonth(int mon, int root)
    {
        // Takes a 1-based month; any value outside 1 to 12 falls through the switch and returns
        // -1.
        int lastDay = -1;
        Calendar objCal = Calendar.getInstance();
        switch (mon)
        {
        case 1:
            lastDay = 31;
            break;
        case 3:
            lastDay = 31;
            break;
        case 5:
            lastDay = 31;
            break;
        case 7:
            lastDay = 31;
            break;
        case 8:
            lastDay = 31;
            break;
        case 10:
            lastDay = 31;
            break;
        case 12:
            lastDay = 31;
            break;
        case 2:
            int Year = 0;
            Year = root;
            // February's length depends on whether Dec 31 of that year is its day 365 or 366, so
            // the leap-year rule comes from Calendar.
            objCal.set(Year, 11, 31);
            if (objCal.get(Calendar.DAY_OF_YEAR) == 365)
            {
                lastDay = 28;
            }
            if (objCal.get(Calendar.DAY_OF_YEAR) == 366)
            {
                lastDay = 29;
            }
            break;
        case 4:
            lastDay = 30;
            break;
        case 6:
            lastDay = 30;
            break;
        case 9:
            lastDay = 30;
            break;
        case 11:
            lastDay = 30;
            break;
        }
        return lastDay;
    }

    /**
     * Uses the same table, keyed by zero-based months to match Calendar's month numbers (0
     * January, 1 February, 11 December); values outside 0 to 11 return -1.
     */
    public static int getLastdayOfmonth2(int mon, int root)
    {
        int lastDay = -1;
        Calendar objCal = Calendar.getInstance();
        switch (mon)
        {
        case 0:
            lastDay = 31;
            break;
        case 2:
            lastDay = 31;
            break;
        case 4:
            lastDay = 31;
            break;
        case 6:
            lastDay = 31;
            break;
        case 7:
            lastDay = 31;
            break;
        case 9:
            lastDay = 31;
            break;
        case 11:
            lastDay = 31;
            break;
        case 1:
            int Year = 0;
            Year = root;
            objCal.set(Year, 11, 31);
            if (objCal.get(Calendar.DAY_OF_YEAR) == 365)
            {
                lastDay = 28;
            }
            if (objCal.get(Calendar.DAY_OF_YEAR) == 366)
            {
                lastDay = 29;
            }
            break;
        case 3:
            lastDay = 30;
            break;
        case 5:
            lastDay = 30;
            break;
        case 8:
            lastDay = 30;
            break;
        case 10:
            lastDay = 30;
            break;
        }
        return lastDay;
    }

//=========================================================================================================
    public static Date getLastDayOfYear(Date l_Date)
    {
        int day = 31, month = 12, year = 0;
        // Only the year text is read, so the month and day of l_Date do not affect the resulting
        // Dec 31.
        year = Integer.parseInt(l_Date.toString().substring(0, 4));
        return Date.valueOf(new StringBuffer()
                            .append(year)
                            .append("-")
                            .append(month)
                            .append("-")
                            .append(day)
                            .toString());
    }

    /** Sums the days left in each year from the year of early_year up to, not including, the year of last_year. */
    public static int check_cross_year(Date early_year, Date last_year)
    {

        // For 2022-12-30 and 2024-05-01 this adds 2 for 2022 and 365 for 2023, giving 367; dates
        // in the same year give 0.
        int early_year2 = Integer.parseInt(early_year.toString().substring(0, 4));
        int last_year2 = Integer.parseInt(last_year.toString().substring(0, 4));
        int first_year = early_year2;
        int last_yearz = last_year2;
        int day = 0;
        for (int i = first_year; i < last_yearz; i++)
        {
          if (i == first_year)
          {
            // The first pass assigns rather than adds, which gives the same value because day is
            // still 0.
            day = dayOfRestrecv(early_year);
          }
          else
          {
            day += dayOfRestrecv(Date.valueOf(i + "-01-01"));
          }

        }

	return day;
    }

    public static int dayOfRestrecv(Date date)
    {
	// Inclusive days from date through Dec 31 of its year; Dec 31 itself gives 1.
	return calculate_day(getLastDayOfYear(date),date);
    }

/*===================================================================================================*/
    public static GregorianCalendar getGregorianCalendar(Date date)
    {
        int year = Integer.parseInt(date.toString().substring(0, 4));
        int month = Integer.parseInt(date.toString().substring(5, 7));
        // GregorianCalendar takes zero-based months; this constructor also sets the time fields to
        // midnight.
        month -= 1;
        int day = Integer.parseInt(date.toString().substring(8));
    GregorianCalendar gc = new GregorianCalendar(year, month, day);
    return gc;
  }

    public static Date valueOf(String date2)
    {
//		0123 45 67
//		2546 04 27
        return Date.valueOf(new StringBuffer()
                            .append(date2.substring(0, 4))
                            .append("-")
                            .append(date2.substring(4, 6))
                            .append("-")
                            .append(date2.substring(6))
                            .toString());
    }

    public static int calculateYear(String sdate, String edate)
    {
        // Counts the whole one-year periods that fit from sdate through edate, both yyyymmdd
        // strings compared with M.cmps. Each pass builds the period end date1 from the day before
        // sdate, with its year part passed through M.inc, and stops once that end lies after
        // edate. Otherwise it counts the period and starts the next one on the day after date1.
        int iyear = 0;

        String preDate = sdate;
        String date1 = sdate;
        while (true)
        {
            preDate = M.nextdate(sdate,-1); // day before the current period start
            date1 = new StringBuffer().append(M.inc(preDate.substring(0,4))).append(preDate.substring(4)).toString();
            // The returned Dates are discarded; Date.valueOf throws IllegalArgumentException if
            // either string is not a valid date.
            valueOf(date1);
            valueOf(sdate);
            if(M.cmps(date1, edate) > 0) // period end passes the end date
                break;
            iyear++;
            sdate = M.nextdate(date1, 1);
            date1 = sdate;
        }

        YEAR_OF_INT = iyear;
        DAY_OF_INT = 0;

        // The leftover days after the last whole period are counted inclusively by getday; if
        // sdate is already past edate, DAY_OF_INT stays 0.
        if (M.cmps(sdate, edate) <= 0)
            DAY_OF_INT = MyDate.getday(sdate,edate);

        return iyear;
    }


}
