package utility.java;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

  /**
   * Order and lengths matter. getDate(String) returns the first format that parses, and only
   * formats with the same trimmed length as the input are tried. For example, "10-01-05" (8 chars)
   * skips the four 6- and 7-char patterns and matches "MM-dd-yy". format(Date, int) addresses
   * entries by index, and getDateFormats() hands out this array itself, so reordering or changing
   * entries changes every caller.
   */
  private static final String[] VALID_DATE_FORMATS = {
      "M/d/yy",
      "M-d-yy",
      "M/dd/yy",
      "M-dd-yy",
      "MM-dd-yy",
      "MM/dd/yy",
      "yyyyMMdd",
      "yyyy-MM-dd",
      "M/dd/yyyy",
      "MM/dd/yyyy",
      "MM-dd-yyyy",
      "yyyyMMddHH:mm",
      "yyyyMMddHHmmss",
      "MM-dd-yy HH:mm:ss",
      "MM/dd/yy HH:mm:ss",
      "yyyy-MM-dd HH:mm:ss",
      "MM/dd/yyyy HH:mm:ss",
      "MM-dd-yy HH:mm:ss.S",
      "MM/dd/yy HH:mm:ss.S",
      "MM-dd-yyyy HH:mm:ss",
      "MM/dd/yyyy HH.mm.ss",
      "yyyy-MM-dd HH:mm:ss.S",
      "MM/dd/yyyy HH:mm:ss.S",
      "MM-dd-yyyy HH:mm:ss.S",
      "yyyy-MM-dd HH:mm:ss.S",
      "MM/dd/yyyy HH:mm:ss.SS",
      "MM-dd-yyyy HH:mm:ss.SS",
      "yyyy-MM-dd HH:mm:ss.SS",
      "MM-dd-yyyy HH:mm:ss.SSS",
      "MM/dd/yyyy HH:mm:ss.SSS",
      "yyyy-MM-dd HH:mm:ss.SSS"};

  /**
   * Strict parse against a single pattern. Returns null on a length mismatch, a parse failure, an
   * invalid pattern, or a null argument, because every exception is caught.
   */
  public static Date getDate(String datestr, String dateFmt) {
    DateFormat df = null;
    try {
      df = new SimpleDateFormat(dateFmt);
      df.setLenient(false);
      // require the datestr length be equal to the dateFmt length.
      if (datestr.trim().length() != dateFmt.trim().length())
        return null;
      // parse() stops where the pattern ends and ignores any remaining text. The length check
      // above is what forces the whole string to match, so "yyyy-MM-dd" does not accept a value
      // that also carries a time.
      Date date = df.parse(datestr);
      return date;
    }
    catch (Exception ex) {
      return null;
    }
  }

  /**
   * Tries every pattern in list order and returns null only when none matches.
   */
  public static Date getDate(String datestr) {
    for (int i = 0; i < VALID_DATE_FORMATS.length; i++) {
      Date d = getDate(datestr, VALID_DATE_FORMATS[i]);
      if (d != null)
        return d;
    }
    return null;  
  }
  
  /**
   * A null date or pattern returns null. An invalid pattern throws inside the try, which is
   * reported on stderr and also returns null.
   */
  public static String format(Date date, String datefmt) {
    if (date == null)
      return null;
    if (datefmt == null)
      return null;
    try {
      DateFormat df = new SimpleDateFormat(datefmt);
      df.setLenient(false); // exact match
      String formattedDate = df.format(date);
      return formattedDate;
    }
    catch (Exception ex) {
      System.err.println("DateHelper format(): " + date + " cannot be formatted with " + datefmt);
    }
    return null;
  }
  
  public static Date dateTimeToDate(String date, String time) {
    Date dateObj = getDate(date);
    Date timeObj = getDate(time, "HHmmss");
    System.out.println("date: " + dateObj + " time: " + timeObj);
    return null;	
  }
  
  /**
   * Converts a String date (ala: 'MM/dd/yyyy') to an SQL Date.
   * @param datestr String date to convert.
   * @return sqlDate java.sql.Date object representing datestr or null if date is invalid.
   */
  public static java.sql.Date string2SQLDate(String datestr) {
    Date utilDate = getDate(datestr);
    if (utilDate == null)
      return null;
    java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
    return sqlDate;
  }
  
  /**
   * Utility method which formats a passed Date according to a predefined
   * set of possible date formats, selected by the index parameter. The
   * format should match one of the formats initialized in VALID_DATE_FORMATS.  
   * @param date Date object to be formatted.
   * @param index Index into VALID_DATE_FORMATS for the code which specifies the
   *   desired formatting.
   * @return String formatted per the rules associated with the index, null on errors.
   */
  public static String format(Date date, int index) {
    // An out-of-range index returns null instead of throwing.
    if ((index < 0) || (index >= VALID_DATE_FORMATS.length))
      return null;
    try {
      return format(date, VALID_DATE_FORMATS[index]);
    }
    catch (Exception ex) {
    }
    return null;
  }
  
  /**
   * Used to query the class as to which date formats it is using.
   * @return String[] of the date formats the DateHelper class uses.
   */
  public static String[] getDateFormats() { return VALID_DATE_FORMATS; }
  
  /**
   * Obtain the number of milliseconds representing a String date.
   * @param dateStr String representing a date per the rules of getDate().
   * @return long value representing the millisecond value of the date, -1 if invalid.
   */
  public static long getMilliseconds(String dateStr) {
    Date date = getDate(dateStr);
    if (date == null)
      return -1;
    return date.getTime();
  }
  
  /**
   * Obtain the number of milliseconds representing a Date object.
   * @param date Date object to get milliseconds value of.
   * @return long value representing date, or -1 if date parameter is null.
   */
  public static long getMilliseconds(Date date) {
    if (date == null)
      return -1;
    return date.getTime();
  }

  /**
   * Determines if testDate is between beginDate and endDate inclusive of 
   * the beginDate and endDate.
   * @param msg Additional message identifying the case; currently unused.
   * @param beginDate Date object beginning date range.
   * @param testDate Date object we question.
   * @param endDate Date object ending date range.
   * @return boolean true if between and inclusive of beginDate and endDate, false otherwise.
   */
  public static boolean inRange(String msg, Date beginDate, Date testDate, Date endDate) {
    boolean isInRange = false;
    if ((beginDate == null) || (testDate == null) || (endDate == null))
      return false;
    long beginms = beginDate.getTime();
    long testms = testDate.getTime();
    long endms = endDate.getTime();
    if ((testms >= beginms) && (testms <= endms))
      isInRange = true;
    else
      isInRange = false;
    
    return isInRange;
  }
  public static boolean inRange(Date beginDate, Date testDate, Date endDate) {
    return inRange(null, beginDate, testDate, endDate);
  }
  
  /**
   * Determines if stDate is an earlier date than endDate, or they are the same date
   * inclusive determination.
   * @param stDate Date object representing a date presumed to be earlier than endDate.
   * @param endDate Date object representing a date presumed to be after stDate.
   * @return boolean true if valid date order, false otherwise.
   */
  public static boolean goodDateRange(Date stDate, Date endDate) {
    // Unlike inRange(), a null argument here throws NullPointerException. Equal dates count as a
    // good range.
    long t1 = stDate.getTime();
    long t2 = endDate.getTime();
    if (t1 <= t2)
      return true;
    return false;
  }

  /**
   * Given a Date object, this method determines the day of that date
   * and the following day, as SQL date strings.
   * @param date Date object containing the beginning date.
   * @return String[2] containing the date range.
   */
  public static String[] get24HourRangeOfDate(Date date) {
    // Returns the day of date and the next day as "yyyy-mm-dd" strings in the default time zone. A
    // null date throws NullPointerException.
    String[] dateRange = new String[2];
    Calendar beginCal = Calendar.getInstance();
    beginCal.setTimeInMillis(date.getTime());
    // clear the time fields on the begin day
    beginCal.set(Calendar.HOUR, 0);
    beginCal.set(Calendar.MINUTE, 0);
    beginCal.set(Calendar.SECOND, 0);
    
    Calendar endCal = Calendar.getInstance();
    endCal.setTimeInMillis(date.getTime());
    // next day
    int day = endCal.get(Calendar.DAY_OF_YEAR);
    // On the last day of a year this DAY_OF_YEAR is out of range, and the default lenient Calendar
    // rolls it over to day 1 of the next year.
    day++;
    endCal.set(Calendar.DAY_OF_YEAR, day);
    endCal.set(Calendar.HOUR, 0);
    endCal.set(Calendar.MINUTE, 0);
    endCal.set(Calendar.SECOND, 0);
    // Only the date part survives java.sql.Date.toString(). Because of that, setting the 12-hour
    // HOUR field (which keeps AM/PM) and leaving milliseconds uncleared do not change the result.
    Date beginDate = new java.sql.Date(beginCal.getTimeInMillis());
    Date endDate = new java.sql.Date(endCal.getTimeInMillis());
    dateRange[0] = beginDate.toString();
    dateRange[1] = endDate.toString();
    return dateRange;
  }
  
  /**
   * Utility method which generates a dateRange test pair from today to some period
   * of time in the future or past.
   * @param calendarConstant Constant for calendar.add().
   * @param increment int representing the increment to add to the calendarConstant.
   *   A positive increment will have the dates flipped.
   * @return String[] of the dates.
   */
  public static String[] generateDateRange(int calendarConstant, int increment) {
    // dateRange[0] is now plus increment and dateRange[1] is now. A negative increment, as main()
    // uses, gives an earlier-to-later pair. The two Calendar instances may differ by a millisecond
    // or so.
    String[] dateRange = new String[2];
    Calendar now = Calendar.getInstance();
    Date dnow = now.getTime();
    Calendar then = Calendar.getInstance();
    then.add(calendarConstant, increment);
    Date dthen = then.getTime();
    // "S" prints milliseconds in full, so the output length varies and getDate reads it back
    // through a different pattern. For example, 5 ms gives 21 chars ("...ss.S"), 45 ms gives 22
    // ("...ss.SS"), and 125 ms gives 23 ("...ss.SSS").
    dateRange[1] = DateHelper.format(dnow, "MM/dd/yyyy HH:mm:ss.S");
    dateRange[0] = DateHelper.format(dthen, "MM/dd/yyyy HH:mm:ss.S");
    return dateRange;
  }

  /**
   * Utility method which generates a dateRange from a user requested date.
   * @param datems long value in milliseconds value representing the user request date.
   * @param adjustingBeginDate boolean true if the beginning of the range is the adjusted
   *   date, false if the end date is the adjusted date.
   * @param calendarConstant Constant for calendar.add().
   * @param increment int representing the increment to add to the calendarConstant.
   *   A positive increment will be a future range adjustment, a negative increment will 
   *   be a past date adjustment.
   * @return String[] of the dates. 
   */
  public static String[] generateDateRange(long datems, boolean adjustingBeginDate, int calendarConstant, int increment) {
    // The sign of increment is normalized by case. Adjusting the begin date forces it negative,
    // and adjusting the end date forces it positive, so dateRange[0] is never after dateRange[1].
    String[] dateRange = new String[2];
    Calendar now = Calendar.getInstance();
    long nowms = now.getTime().getTime();

    Calendar cal = Calendar.getInstance();
    Date tempDate1 = new Date(datems);
    cal.setTime(tempDate1);
    
    Calendar adjustedCalendar = Calendar.getInstance();
    adjustedCalendar.setTime(tempDate1);
    // two cases
    if (adjustingBeginDate) {
      /*
       * Case 1: adjusted begin date just beforehand.
       *   start date = user requested date adjusted by past time per increment,
       *   end date = user requested date 
       */
      if (increment > 0) 
        // need a past date
        increment = -Math.abs(increment);

      adjustedCalendar.add(calendarConstant, increment); // should be in the past 
      Date adjustedBeginDate = adjustedCalendar.getTime();
      Date endDate = new Date(datems); // we said this is the end date
      dateRange[0] = DateHelper.format(adjustedBeginDate, "MM/dd/yyyy HH:mm:ss.S");
      dateRange[1] = DateHelper.format(endDate, "MM/dd/yyyy HH:mm:ss.S");
      return dateRange;
    }
    else {
      /*
       * Case 2: adjusted end date just afterwards, i.e. into the future.
       *   start date = user requested date
       *   end date = user requested date adjusted by future time per increment if future.
       *              else now.
       */
      if (increment < 0) 
        // need a future date
        increment = Math.abs(increment);
      Calendar tentativeEndCalendar = Calendar.getInstance();
      tentativeEndCalendar.setTime(tempDate1);
      tentativeEndCalendar.add(calendarConstant, increment);
      long tentativems = tentativeEndCalendar.getTime().getTime();
      // Only the end date is capped. For example, a request date 2 days ago with DATE +5 would end
      // 3 days ahead, so it is replaced by now. A begin date is never compared with now.
      if (tentativems > nowms) {
        tentativeEndCalendar.setTime(new Date(nowms)); // don't go past the current date
      }
      Date adjustedDate = tentativeEndCalendar.getTime();
      Date beginDate = new Date(datems); // user requested date
      dateRange[0] = DateHelper.format(beginDate, "MM/dd/yyyy HH:mm:ss.S");
      dateRange[1] = DateHelper.format(adjustedDate, "MM/dd/yyyy HH:mm:ss.S");
      return dateRange;
    }
  }
  
  /**
   * Provides a syntax error message for invalid dates. 
   * @return String error message with formats.
   */
  public static String syntaxErrorMessage() {
    StringBuffer errbuf = new StringBuffer("A date should be in one of the following forms: ");
    for (int i = 0; i < VALID_DATE_FORMATS.length; i++) {
      errbuf.append(VALID_DATE_FORMATS[i]);
      if (i < VALID_DATE_FORMATS.length - 1)
        errbuf.append(", ");
    }
    return errbuf.toString();
  }


  public static void main(String[] args) {

    /*
     * Test whether we can generate valid test ranges using generateDateRange
     */
    System.out.println("Generating a five year date range...");
    String[] dateRange = generateDateRange(Calendar.YEAR, -5);
    System.out.println("dateRange[0]=" + dateRange[0]);
    System.out.println("dateRange[1]=" + dateRange[1]);
    System.out.println();

    Date beginDate = getDate(dateRange[0]);
    System.out.println("Begin Date is " + beginDate);
    String formattedtest = null;
    new String("10/01/2000");
    formattedtest = format(beginDate, VALID_DATE_FORMATS[0]);
    System.out.println("dateRange[0] formatted with " + VALID_DATE_FORMATS[0] + " is " + formattedtest);
    formattedtest = format(beginDate, VALID_DATE_FORMATS[6]);
    System.out.println("dateRange[0] formatted with " + VALID_DATE_FORMATS[6] + " is " + formattedtest);
    java.sql.Date sqlDate = string2SQLDate(dateRange[1]);
    System.out.println("dateRange[1] as SQL Date = " + sqlDate);
    System.out.println();

    /*
     * short version
     */
    String shortdatestr = "10-01-05";
    Date sdate = getDate(shortdatestr);
    formattedtest = format(sdate, VALID_DATE_FORMATS[10]);
    System.out.println("shortdatestr="+shortdatestr);
    System.out.println("Short Date is " + sdate);
    System.out.println("  formatted with " + VALID_DATE_FORMATS[10] + " is " + formattedtest);
    System.out.println();

    String challenge = "2005-10-26 15:13:55.125";
    Date challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);
    
    challenge = "5/7/2001";
    challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);
    
    challenge = "2/28/2001";
    challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);

    challenge = "6/28/2001";
    challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);

    challenge = "2/28/01";
    challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);

    challenge = "1/6/04";
    challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);

    challenge = "1-6-04";
    challengeDate = getDate(challenge);
    System.out.println("challenge = " + challenge + ", challengeDate = " + challengeDate);
  }

}
