package utility.underwrite;

import manit.M;

import utility.support.DateInfo;

public class DateFnc {
  static final long serialVersionUID = 25550720001L;

  /*************************************************************************/
  /**   Valid date for underwrite. If date has year more than 100+y or     */
  /**   less than -100+y from system date, return false.                   */
  /**                                                                      */
  /*************************************************************************/
  public static boolean validDate(String yyyymmdd)
  {
    return validDate(yyyymmdd,false) ;
  }
  public static boolean validDate(String yyyymmdd,boolean blank_is_ok)
  {
    // When blank_is_ok is set, a value that M.itis accepts for '0' passes before any date check.
    if (blank_is_ok && M.itis(yyyymmdd,'0'))
      return true ;
    if (!M.dateok(yyyymmdd))
      return false ;
    String y  = DateInfo.sysDate("commontable").substring(0,4) ;
    // Gives the system year minus the date's year. For example, system year 2020 and date year
    // 1915 give 105, which is rejected. Both bounds, -100 and 100, are accepted.
    y = M.subnum(y,yyyymmdd.substring(0,4)) ;
    int dt = M.ctoi(y) ;
    if (dt < -100 || dt > 100)
      return false ;
    return true ;
  }

  /*************************************************************************/
  /**   Get Account date from the given date.                              */
  /**   1-15 ==> 15                                                        */
  /**   16-EOM ==> Last day of the month                                   */
  /*************************************************************************/
  public static String accountDate(String a_date)
  {
    String str_date ;
    // set account date to 15 if day is 15 or less, otherwise to the last
    // day of the month
    if (M.cmps(a_date.substring(6),"15") <= 0)  // <= 15
      str_date = a_date.substring(0,6)+"15" ;
    else {                                      // > 15
      str_date = DateInfo.lastDayOfMonth(a_date) ;
    }
    return str_date ;
  }

  /*************************************************************************/
  /**   Get due date                                                       */
  /**                                                                      */
  /**                                                                      */
  /**    Parameters                                                        */
  /**                                                                      */
  /**    from_date : Recieve month. ex. 20080515                           */
  /**    year_use : Payment Year Using                                     */
  /**    freq : Payment Frequency/year. Sing plan ==> 9                    */
  /**    freq_use : Payment Frequency Using (>=1)                          */
  /*************************************************************************/
  public static String dueDate(String from_date,String year_use,
  String pay_freq,String freq_use)
  {
    String due_date ;

    // Single Premium
    if (pay_freq.compareTo("9") == 0 ) {
      String yy = M.setlen(
          M.addnum(from_date.substring(0,4),year_use),4) ;
      due_date = yy + from_date.substring(4) ;
      // A 29 Feb that lands in a non-leap year is clipped to the 28th. For example, 20080229 plus
      // 1 year gives 20090228.
      if (due_date.substring(4,6).compareTo("02") == 0 &&
          due_date.substring(6).compareTo("29") == 0 &&
          !DateInfo.leapYear(due_date.substring(0,4)))
        due_date = due_date.substring(0,6)+"28" ;
    }
    // Regular Premium
    else {
      int mm_per_pay ;
      // The "0" check also keeps the division below from dividing by zero.
      if (pay_freq.compareTo("0") == 0 ) // one time pay
        mm_per_pay = 1 ;
      else  // other pay
        mm_per_pay = 12 / M.ctoi(pay_freq) ;
      due_date =
        DateInfo.nextMonth(from_date,M.ctoi(freq_use)*mm_per_pay) ;
    }
    return due_date ;
  }

  /*************************************************************************/
  /**   Next/Prev Month in format YYMM. Not check YY already.               */
  /**                                                                      */
  /**                                                                      */
  /**    Parameters                                                        */
  /**                                                                      */
  /**    YYMM => Month for Next                                            */
  /*************************************************************************/
  public static String decMonth(String YYMM) {
    // For example, 0801 becomes 0712 and 0805 becomes 0804.
    if (YYMM.substring(2).compareTo("01") == 0) {
      return M.dec(YYMM.substring(0, 2)) + "12" ;
    } else {
      return YYMM.substring(0, 2) + M.dec(YYMM.substring(2)) ;
    }
  }

  public static String incMonth(String YYMM) {
    // For example, 0712 becomes 0801.
    if (YYMM.substring(2).compareTo("12") == 0) {
      return M.inc(YYMM.substring(0, 2)) + "01" ;
    } else {
      return YYMM.substring(0, 2) + M.inc(YYMM.substring(2)) ;
    }
  }

  public static String getYYMM(String YYYYMMDD) {
    // 20071125 => 0711, 20071110 => 0710
    if (M.cmps(YYYYMMDD.substring(6,8),"11") >= 0)
      return YYYYMMDD.substring(2,6) ;
    else
      return decMonth(YYYYMMDD.substring(2,6)) ;
  }


}
