/*
 * Collects static helpers for dates held as digit strings (yyyymmdd, yyyymm, yyyy) and for
 * durations written as day:hour:minute text. The only state is four constant month-name tables.
 * The date helpers build on one another: splitMonth relies on nextMonth, and splitDay,
 * splitDateTime and getDateOverLap rely on nextDay, so the range helpers walk one step at a time
 * from the start value. Work-day helpers consult DateInfo or HolidayInfo, and getWorkingDate reads
 * schedule rows from ScheduleInfo. Duration helpers turn "d:h:m" text into a single minute total
 * with getMinute and back again with getDDHHMM, and the formatters fill tokens into a caller's
 * pattern.
 */
package utility.personnel.support;

import java.util.Vector;

import manit.M;

import utility.personnel.cbtime.ScheduleInfo;
import utility.personnel.leave.HolidayInfo;
import utility.support.DateInfo;

public class ZDate 
{
    /**
     * Indexed by month number minus one, so index 0 holds month 01; every lookup below parses the
     * month and subtracts one before indexing, and getMonthNo adds one back.
     */
    public static final String[] monthNameTH = {
        M.stou("มกราคม"),       //01
        M.stou("กุมภาพันธ์"),       //02
        M.stou("มีนาคม"),       //03
        M.stou("เมษายน"),       //04
        M.stou("พฤษภาคม"),       //05
        M.stou("มิถุนายน"),       //06
        M.stou("กรกฎาคม"),       //07
        M.stou("สิงหาคม"),       //08
        M.stou("กันยายน"),       //09
        M.stou("ตุลาคม"),       //10
        M.stou("พฤศจิกายน"),       //11
        M.stou("ธันวาคม")};     //12
    
    /**
     * Abbreviated names in the same order as monthNameTH; read by getMonthShortNameTH and by the
     * MON token in formatDate and formatMonth.
     */
    public static final String[] monthShortTH = {
        M.stou("ม.ค."),       //01
        M.stou("ก.พ."),       //02
        M.stou("มี.ค."),       //03
        M.stou("เม.ย."),       //04
        M.stou("พ.ค."),       //05
        M.stou("มิ.ย."),       //06
        M.stou("ก.ค."),       //07
        M.stou("ส.ค."),       //08
        M.stou("ก.ย."),       //09
        M.stou("ต.ค."),       //10
        M.stou("พ.ย."),       //11
        M.stou("ธ.ค.")};     //12
    
    /**
     * Same index rule as the Thai tables; getMonthNameENG picks this table when mode is 0.
     */
    public static final String[] monthNameEN = {
        "January",      //01
        "February",     //02
        "March",       //03
        "April",       //04
        "May",       //05
        "June",       //06
        "July",       //07
        "August",       //08
        "September",       //09
        "October",       //10
        "November",       //11
        "December"};     //12
    
    /**
     * Short English names, chosen by getMonthNameENG for any mode other than 0.
     */
    public static final String[] monthShortEN = {
        "Jan",      //01
        "Feb",     //02
        "Mar",       //03
        "Apr",       //04
        "May",       //05
        "Jun",       //06
        "Jul",       //07
        "Aug",       //08
        "Sep",       //09
        "Oct",       //10
        "Nov",       //11
        "Dec"};     //12

    /**
     * Accepts a bare two-digit month or a yyyymm value: "202403" parses "03" to 3 and returns
     * monthNameTH[2]. Any other length gives an empty string, while a month outside 01..12 or
     * non-digit text throws from the array index or Integer.parseInt.
     */
    public static String getMonthNameTH(String yyyymm)
    {
        if (yyyymm.length()==2)
            return monthNameTH[Integer.parseInt(yyyymm)-1];
        else if (yyyymm.length()==6)
            return monthNameTH[Integer.parseInt(yyyymm.substring(4,6))-1];
        else
            return "";
    }
    
    public static String getMonthShortNameTH(String yyyymm)
    {
        if (yyyymm.length()==2)
            return monthShortTH[Integer.parseInt(yyyymm)-1];
        else if (yyyymm.length()==6)
            return monthShortTH[Integer.parseInt(yyyymm.substring(4,6))-1];
        else
            return "";
    }
    
    /**
     * Only a six-character yyyymm is accepted; the result is the short name, one space, then the
     * first four characters as they stand, so no era conversion is applied to the year.
     */
    public static String getMonthShortYearNameTH(String yyyymm)
    {
        if (yyyymm.length()==6)
            return monthShortTH[Integer.parseInt(yyyymm.substring(4,6))-1]+" "+yyyymm.substring(0,4);
        else
            return "";
    }
    
    /**
     * Mode 0 selects the full English names and every other mode selects the short ones; the key
     * rules and failures are the same as in getMonthNameTH.
     */
    public static String getMonthNameENG(int mode, String yyyymm)
    {
        String[] neams = null;
        
        if (mode == 0)
            neams = monthNameEN;
        else
            neams = monthShortEN;
        
        if (yyyymm.length()==2)
            return neams[Integer.parseInt(yyyymm)-1];
        else if (yyyymm.length()==6)
            return neams[Integer.parseInt(yyyymm.substring(4,6))-1];
        else
            return "";
    }

    public static String getMonthYearNameTH(String yyyymm)
    {
        if (yyyymm.length()==6)
            return monthNameTH[Integer.parseInt(yyyymm.substring(4,6))-1]+" "+yyyymm.substring(0,4);
        else
            return "";
    }
    
    /**
     * Reverses the "name year" text produced by getMonthYearNameTH. The part before the first
     * space is matched against monthNameTH, and the part after it is kept and placed in front, so
     * the result is the year text followed by the month number passed through M.setlen with width
     * 2. When there is no space, or the space is the first character, the whole value is matched
     * as a name. An unmatched name contributes an empty month.
     */
    public static String getMonthNo(String value)
    {
        String booksid = "";
        String momonth = "";
        int index = value.indexOf(" ");
        if (index >0){
            booksid = value.substring(index);
            value = value.substring(0,index);
        }
        for (int i = 0; i < monthNameTH.length; i++) {
            if (monthNameTH[i].equals(value))
                momonth = M.setlen(String.valueOf(i+1), 2);
        }
        return booksid.trim()+momonth;
    }
    
    /**
     * Applies the single-step previousMonth nmonth times; an nmonth of zero or less returns yyyymm
     * unchanged.
     */
    public static String previousMonth(String yyyymm, int nmonth)
    {
        for (int i = 0; i < nmonth; i++){
            yyyymm = ZDate.previousMonth(yyyymm);
        }
        return yyyymm;
    }
    
    /**
     * Only the month-one case builds its result from the year part and a literal "12", so stepping
     * back across a year boundary lands on December; every other value passes the whole six
     * characters to M.subnum.
     */
    public static String previousMonth(String yyyymm)
    {
        if (M.cmps(yyyymm.substring(4), "1") == 0)
            return M.subnum(yyyymm.substring(0,4),"1")+"12";
        else
            return M.subnum(yyyymm, "1");
    }
    /**
     * Keeps only the first six characters of DateInfo.nextMonth's result, so values looped through
     * splitMonth stay in yyyymm form.
     */
    public static String nextMonth(String yyyymm)
    {
        return DateInfo.nextMonth(yyyymm, 1).substring(0,6);
    }

    /**
     * Lists each month from yyyymm_from through yyyymm_to, both inclusive. Inputs longer than six
     * characters are cut to their first six, so full yyyymmdd dates may be passed.
     */
    public static Vector splitMonth(String yyyymm_from, String yyyymm_to)
    {
        Vector period = new Vector();
        
        if (yyyymm_from.length()>6)
            yyyymm_from = yyyymm_from.substring(0,6);
        if (yyyymm_to.length()>6)
            yyyymm_to = yyyymm_to.substring(0,6);
        
        String cur_mm = yyyymm_from;
        
        // When M.cmps ranks the start after the end, nothing is added and an empty Vector is
        // returned instead of entering the loop.
        if (M.cmps(yyyymm_from, yyyymm_to)<=0)
        {
            while(M.cmps(cur_mm, yyyymm_to)<=0){
                period.add(cur_mm);
                cur_mm = ZDate.nextMonth(cur_mm);
            }
        }
        return period;
    }
    
    public static Vector getMonthInYear(String year){
        return ZDate.splitMonth(year);
    }

    /**
     * Builds the twelve yyyymm keys of one year by appending month numbers 1..12 passed through
     * M.setlen with width 2; year is not validated.
     */
    public static Vector splitMonth(String year)
    {
        Vector period = new Vector();
        for (int i = 1; i <= 12; i++) {
            period.add(year + M.setlen(String.valueOf(i), 2));
        }
        return period;
    }
    
    public static String previousYear(String year){
        return M.subnum(year, "1");
    }
    
    public static String nextYear(String year){
        return M.addnum(year, "1");
    }
    
    /**
     * Compares only the first four characters, so it works on yyyymm and yyyymmdd values alike;
     * any input shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public static boolean isSameYear(String yyyymmdd1, String yyyymmdd2)
    {
        return yyyymmdd1.substring(0,4).equals(yyyymmdd2.substring(0,4));
    }
    
    /**
     * Same as isSameYear on the first six characters, so two dates in the same yyyymm match
     * whatever their day.
     */
    public static boolean isSameMonth(String yyyymmdd1, String yyyymmdd2)
    {
        return yyyymmdd1.substring(0,6).equals(yyyymmdd2.substring(0,6));
    }
    public static boolean isSameDate(String yyyymmdd1, String yyyymmdd2)
    {
        return yyyymmdd1.equals(yyyymmdd2);
    }
        
    /**
     * Both bounds are inclusive: the result is false only when M.cmps ranks the date before
     * yyyymmdd_from or after yyyymmdd_to.
     */
    public static boolean isDateBetween(String yyyymmdd, String yyyymmdd_from, String yyyymmdd_to)
    {
        if (M.cmps(yyyymmdd, yyyymmdd_from)<0)
            return false;
        if (M.cmps(yyyymmdd, yyyymmdd_to)>0)
            return false;
        return true;
    }

    public static int monthOfYear(){
        return 12;
    }

    public static int passMonthOfYear(){
        return ZDate.passMonthOfYear(DateInfo.sysDate());
    }

    /**
     * Counts months already finished in sysdate's year: the month in characters 4 and 5, minus
     * one, so any date in month 03 gives 2.
     */
    public static int passMonthOfYear(String sysdate){
        int month = Integer.parseInt(sysdate.substring(4, 6));
        return month -1;
    }
    
    public static int nextMonthOfYear()
    {
        return nextMonthOfYear(DateInfo.sysDate());
    }
    
    /**
     * Months left in the year, counting the current one: 12 minus passMonthOfYear, so a date in
     * month 03 gives 12 - 2 = 10.
     */
    public static int nextMonthOfYear(String systemDate)
    {
        int n = monthOfYear() - passMonthOfYear(systemDate);
        return n;
    }

    /**
     * Appends the day count that DateInfo.dayOfMonth reports for yyyymm, passed through M.setlen
     * with width 2, to form that month's last yyyymmdd.
     */
    public static String lastDateOfMonth(String yyyymm){
        int lastDay = DateInfo.dayOfMonth(yyyymm);
        return yyyymm + M.setlen(String.valueOf(lastDay), 2);
    }

    /**
     * Inclusive at both ends, using the same M.cmps ordering as isDateBetween.
     */
    public static boolean isInPeriod(String date, String period_fr, String period_to){

        if(M.cmps(date, period_fr) >= 0 && M.cmps(date, period_to) <= 0)
            return true;
        else
            return false;

    }

    /**
     * True when either endpoint of fr..to lies inside the period. A range that encloses the whole
     * period with neither end inside it returns false here, whereas isOverLap also tests the
     * period's own endpoints.
     */
    public static boolean isInPeriod(String fr, String to, String period_fr, String period_to){
        if(isInPeriod(fr, period_fr, period_to) || isInPeriod(to, period_fr, period_to))
            return true;
        else
            return false;
    }

    public static boolean isInMonth(String date, String yyyymm){
        if(date.substring(0,6).equals(yyyymm))
            return true;
        else
            return false;
    }

    /**
     * Month count from yyyymm1 to yyyymm2. Across years it is the month-part difference plus 12
     * times the year-part difference: 202311 to 202402 gives (2 - 11) + 12 * 1 = 3. Within one
     * year the two six-character values are passed to M.subnum whole.
     */
    public static String calculateMonth(String yyyymm1, String yyyymm2)
    {
        if (isSameYear(yyyymm1,yyyymm2)) //ถ้าอยู่ในปีเดียวกัน
        {
            return M.subnum(yyyymm2, yyyymm1);
        }
        else //ถ้านปีไม่เดียวกัน
        {
            //คำนวนเดือน
            String month = M.subnum(yyyymm2.substring(4,6), yyyymm1.substring(4,6), 0);
            //คำนวนปีผ่านไป
            return M.addnum(M.multiply("12", M.subnum(yyyymm2.substring(0,4), yyyymm1.substring(0,4), 0), 0), month);
        }
    }

 /*
  * return yy:mm:dd
  */
    
    public static String calculateDate(String yyyymmdd) {
        return calculateDate(yyyymmdd, DateInfo.sysDate());
    }

    /**
     * Splits the span from yyyymmdd to yyyymmdd_to into years, months and days with borrowing,
     * then joins the parts as yy:mm:dd after M.setlen with width 2. For 20230520 to 20240310:
     * years 1, months 3 - 5 = -2, which borrows to 10 with years 0; days 10 - 20 = -10, which
     * borrows to 20 with months 9, giving 0 years, 9 months, 20 days.
     */
    public static String calculateDate(String yyyymmdd, String yyyymmdd_to) {
        String num="";
       
        // An all-zero start skips the arithmetic and returns the text from getTextCalculateDate
        // rather than the colon-separated form.
        if (yyyymmdd.equals("00000000")) {
            return getTextCalculateDate("00","00","00");
        } else {            
            String year	= M.subnum(yyyymmdd_to.substring(0,4), yyyymmdd.substring(0,4), 0);
            String month	= M.subnum(yyyymmdd_to.substring(4,6), yyyymmdd.substring(4,6), 0);
            
            if(M.cmps(month, "0") < 0) {
                month = M.addnum(month, "12", 0);
                year = M.subnum(year, "1", 0);
            }
            
            String day = yyyymmdd_to.substring(6);
            day = M.subnum(day, yyyymmdd.substring(6), 0);
            
            // A negative day borrows a fixed 30 rather than the length of any real month, and that
            // borrow can push the month negative again, hence the second month check.
            if(M.cmps(day, "0") < 0) {
                day = M.addnum(day, "30", 0);
                month = M.subnum(month, "1", 0);
                
                if(M.cmps(month, "0") < 0) {
                    month = M.addnum(month, "12", 0);
                    year = M.subnum(year, "1", 0);
                }
            }
            
            String yy = M.setlen(year, 2);
            String mm = M.setlen(month, 2);
            String dd = M.setlen(day, 2);           
            return yy+":"+mm+":"+dd;
        }
        
    }
    /**
     * Measures from yyyymmdd to DateInfo.sysDate through calculateDate, then splits the colon form
     * into the year, month and day parts for the text overload.
     */
    public static String getTextCalculateDate(String yyyymmdd) {
        
        String [] dateArray = calculateDate(yyyymmdd).split(":");
        
        return getTextCalculateDate(dateArray[0],dateArray[1],dateArray[2]);
    
    }
    public static String getTextCalculateDate(String yyyymmdd, String yyyymmdd_to) {
         String [] dateArray = calculateDate(yyyymmdd, yyyymmdd_to).split(":");
         return getTextCalculateDate(dateArray[0],dateArray[1],dateArray[2]);
    }
    public static String getTextCalculateDate(String [] dateArray) {
        return getTextCalculateDate(dateArray[0],dateArray[1],dateArray[2]);
    }
    /**
     * Each part goes through M.edits and ZString.paddingFront to width 2, and is followed by the
     * Thai unit word for year, month or day; the whole text then passes through M.stou.
     */
    public static String getTextCalculateDate(String year,String month, String day) {
        return M.stou(ZString.paddingFront(M.edits(year), 2)+" ปี "+ZString.paddingFront(M.edits(month), 2)+ " เดือน "+ZString.paddingFront(M.edits(day), 2)+" วัน ");          
    }
    /**
     * Whole-year age rounded by the month difference. The year gap is passed through M.setlen with
     * width 4 and only its last two characters are kept. A month difference of 6 or more adds one
     * year and one of -6 or less removes one, so 7 adds, -7 removes and 5 leaves the age alone. An
     * age that ends up 0 is reported as "1".
     */
    public static String calculateAge(String birthdayyymmdd, String dateyyymmdd){
        String year_old = M.subnum(dateyyymmdd.substring(0,4), birthdayyymmdd.substring(0,4), 0);
        year_old = M.setlen(year_old, 4);
        year_old = year_old.substring(2);
        String age = year_old;
        String mon_date = M.subnum(dateyyymmdd.substring(4, 6), birthdayyymmdd.substring(4, 6), 0);
        if(Integer.parseInt(mon_date) >= 6)
            age = M.addnum(year_old, "1", 0);
        if(Integer.parseInt(mon_date) <= -6)
            age = M.subnum(year_old, "1", 0);
        if(Integer.parseInt(age) == 0)
            age = "1";
        return age;
    }

    /**
     * Returns one String[]{yyyymm, from, to} per month covered. A single-month span gives one
     * entry holding the given dates. Otherwise the first month ends at yyyymm+"31", the last
     * starts at yyyymm+"01", and middle months run from "01" to "31" whatever their length, so a
     * string range check against these bounds takes in every real day of the month.
     */
    public static Vector splitMonthAndDate(String period_fr, String period_to)
    {
        Vector period = new Vector();
        
        if (period_fr.substring(0,6).equals(period_to.substring(0,6))) {
            period.add(new String[]{period_fr.substring(0,6), period_fr, period_to});
        } else {
            Vector tmp = splitMonth(period_fr, period_to);
            for (int i = 0; i < tmp.size(); i++) {
                String yyyymm = (String) tmp.get(i);

                if (yyyymm.equals(period_fr.substring(0,6))) {
                    period.add(new String[]{yyyymm, period_fr, yyyymm + "31"});
                } else if (yyyymm.equals(period_to.substring(0,6))) {
                    period.add(new String[]{yyyymm, yyyymm + "01", period_to});
                } else {
                    period.add(new String[]{yyyymm, yyyymm + "01", yyyymm + "31"});
                }
            }
        }
        return period;
    }
    
    public static Vector splitDateTime(String yyyymmdd_from, String yyyymmdd_to) {
        return splitDateTime(0, yyyymmdd_from, yyyymmdd_to, "0000", "0000");
    }
    
    public static Vector splitDateTime(String yyyymmdd_from, String yyyymmdd_to, String hhmm_from, String hhmm_to) {
        return splitDateTime(0, yyyymmdd_from, yyyymmdd_to, hhmm_from, hhmm_to);
    }
    
    /**
     * Breaks a date range into {yyyymmdd, start, end} rows, one per day. A one-day range yields a
     * single row with both given times, whatever the mode. In mode 0 the first day runs from
     * hhmm_from to "0000", the last from "0000" to hhmm_to, and the days between from "0000" to
     * "0000". Mode 1 repeats hhmm_from..hhmm_to on every day. Any other mode still walks the days
     * but adds no rows.
     */
    public static Vector splitDateTime(int mode, String yyyymmdd_from, String yyyymmdd_to, String hhmm_from, String hhmm_to) {
        Vector ret = new Vector();
        
        if (yyyymmdd_from.equals(yyyymmdd_to)){
            ret.add(new String[]{yyyymmdd_from, hhmm_from, hhmm_to});
        }
        else
        {
            String yyyymmdd = yyyymmdd_from;
            while (M.cmps(yyyymmdd, yyyymmdd_to)<=0)
            {
                if (yyyymmdd.equals(yyyymmdd_from))
                {
                    if (mode==0)
                        ret.add(new String[]{yyyymmdd, hhmm_from, "0000"});
                    else if (mode == 1)
                        ret.add(new String[]{yyyymmdd, hhmm_from, hhmm_to});
                }
                else if (yyyymmdd.equals(yyyymmdd_to))
                {
                    if (mode==0)
                        ret.add(new String[]{yyyymmdd, "0000", hhmm_to});
                    else if (mode == 1)
                        ret.add(new String[]{yyyymmdd, hhmm_from, hhmm_to});
                }
                else
                {
                    
                    if (mode==0)
                        ret.add(new String[]{yyyymmdd, "0000", "0000"});
                    else if (mode == 1)
                        ret.add(new String[]{yyyymmdd, hhmm_from, hhmm_to});
                }

                // Advancing through nextDay ends the loop once the day passes yyyymmdd_to; a start
                // after the end leaves the Vector empty.
                yyyymmdd = nextDay(yyyymmdd, 1);
            }
        }
        
        return ret;
    }
    
    /**
     * Inclusive list of every yyyymmdd from from to to; empty when from is ranked after to.
     */
    public static Vector splitDay(String from, String to)
    {
        Vector days = new Vector();
        String day = from;
        
        while (M.cmps(day, to) <= 0){
            days.add(day);
            day = nextDay(day, 1);
        }
        
        return days;
    }
    
    /**
     * Swaps the pair so the earlier date always goes first to DateInfo.calDay. Any exception from
     * that call is reported as -1, so callers must treat -1 as a failure rather than as a count.
     */
    public static int calDay(String yyyymmdd_from, String yyyymmdd_to)
    {
        System.out.println("CAL : "+yyyymmdd_from+"-"+yyyymmdd_to);
        if (M.cmps(yyyymmdd_from, yyyymmdd_to)>0){
            String tmp = yyyymmdd_from;
            yyyymmdd_from = yyyymmdd_to;
            yyyymmdd_to = tmp;
        }
        try {
            return DateInfo.calDay(yyyymmdd_from, yyyymmdd_to);
        } catch (Exception e) {
            return -1;
        }
    }
    
    public static String previousDay(String yyyymmdd)
    {
        return previousDay(yyyymmdd, 1);
    }

    /**
     * Steps back day days in text form. When the day part would reach zero or below, it borrows
     * the length of the previous month from DateInfo.dayOfMonth: the month is lowered and the
     * borrowed days are added before day is subtracted. For 20240301 with day 1: 1 - 1 = 0
     * triggers the borrow of 29 days, month 03 becomes 02, the day becomes 1 + 29 = 30, then 30 -
     * 1 = 29, giving 20240229.
     */
    public static String previousDay(String yyyymmdd, int day)
    {
        String year = yyyymmdd.substring(0,4);
        String month = yyyymmdd.substring(4,6);
        String sdd = yyyymmdd.substring(6);
        
        if (M.cmps(M.subnum(sdd, String.valueOf(day)), "0")<=0)
        {
            int ldmonth = DateInfo.dayOfMonth(previousMonth(yyyymmdd.substring(0,6)));
            // Month 01 would drop to 00, so the year is lowered and 12 is added first; the
            // decrement below then turns 13 into 12.
            if (M.cmps(M.subnum(month, "1"), "0")<=0)
            {
                year = M.setlen(M.subnum(year, "01"), 4);
                month = M.setlen(M.addnum(month, "12"), 2);
            }
            month = M.setlen(M.subnum(month, "1"), 2);
            sdd = M.setlen(M.addnum(sdd, String.valueOf(ldmonth)), 2);
        }
        
        sdd = M.setlen(M.subnum(sdd, String.valueOf(day)), 2);
        
        return year+month+sdd;
    }

    /**
     * Counts backwards from the day before yyyymmdd, tallying each day that
     * DateInfo.isHoliday(..., false) does not flag, and returns the day on which the tally reaches
     * n. The start date itself is never counted, and an n of zero or less returns the input.
     */
    public static String previousWorkDay(String yyyymmdd, int n)
    {
        if (n<=0){
            return yyyymmdd;
        }
        
        int cnt = 0;
        String ret = previousDay(yyyymmdd, 1);

        while(true){

            if (!DateInfo.isHoliday(ret, false))
                cnt++;
            if (cnt == n){
                return ret;
            }
            ret = previousDay(ret, 1);
        }
    }
    
    public static String nextDay(String yyyymmdd, int day)
    {
        return DateInfo.nextDay(yyyymmdd, day);
    }

    public static String sysDate(){
        return DateInfo.sysDate();
    }
    
    /**
     * Walks forward from yyyymmdd itself, skipping days HolidayInfo flags for setgrp and days
     * whose DateInfo.dayOfWeek is 1 or 7, and counting every other day. Each counted day also
     * advances ret, so the result is the day after the n-th counted day: if yyyymmdd counts and n
     * is 1, the following day is returned. An n of zero or less returns yyyymmdd.
     */
    public static String nextWorkDay(String setgrp, String yyyymmdd, int n)
    {
        String ret = yyyymmdd;
        int cnt = 0;
        
        while(cnt < n)
        {
            if (HolidayInfo.isHoliday(setgrp, ret))
            {
                ret = DateInfo.nextDay(ret,1);
            }
            else if (DateInfo.dayOfWeek(ret) == 1 || DateInfo.dayOfWeek(ret) == 7)
            {
                ret = DateInfo.nextDay(ret,1);
            }
            else
            {
                cnt++;
                ret = DateInfo.nextDay(ret,1);
            }
        }
        return ret;
    }
    
    /**
     * A year part of "0000" is rejected before M.dateok is consulted.
     */
    public static boolean dateok(String yyyymmdd)
    {
        if (yyyymmdd.substring(0,4).equals("0000"))
            return false;
            
        return M.dateok(yyyymmdd);
    }
    
    /**
     * Inclusive count of days from from to to that DateInfo.isHoliday(..., false) does not flag; a
     * reversed range gives 0. Unlike nextWorkDay, it applies no setgrp or day-of-week test.
     */
    public static int countWorkDay(String from, String to)
    {
        if (M.cmps(from, to)>0)
            return 0;
        
        int nday = 0;
        String day = from;
        
        while(M.cmps(day, to)<=0){
            
            if (!DateInfo.isHoliday(day, false))
                nday++;
            
            day = DateInfo.nextDay(day, 1);
        }
        
        return nday;
    }

    /**
     * Reads the month's schedule rows for group "001", using element 1 of each row as the
     * two-digit day and element 2 as its status. Scanning from the last row back, it returns the
     * first yyyymm+day on or before date whose status is "W", or "" when none qualifies. The scan
     * yields the latest such day only when rows come in ascending day order.
     */
    public static String getWorkingDate(String date)
    {
        Vector dates = ScheduleInfo.searchScheduleByGroup(date.substring(0, 6), "001");
        
        for (int i = dates.size()-1; i >= 0; i--)
        {
            String d[] = (String [])dates.get(i);
            ZArray.show(d);
            if (M.cmps(date.substring(0,6)+d[1], date)<=0 && d[2].equals("W"))
            {
                return date.substring(0,6)+d[1];
            }
        }
        return "";
    }
    
    /**
     * Turns a dash- or slash-separated date into a yyyymmdd-style string. A dash wins when both
     * separators appear, and text with neither separator, or without exactly three parts, is
     * returned unchanged.
     */
    public static String unformatDate(String dd_mm_yyyy_mm_dd_yyyy)
    {
      int i = dd_mm_yyyy_mm_dd_yyyy.indexOf("-");
      int j = dd_mm_yyyy_mm_dd_yyyy.indexOf("/");

      String[] date = new String[3];
      if (i > -1)
      {
        date = dd_mm_yyyy_mm_dd_yyyy.split("-");

        if (date.length != 3)
          return dd_mm_yyyy_mm_dd_yyyy;
      }
      else if (j > -1)
      {
        date = dd_mm_yyyy_mm_dd_yyyy.split("/");

        if (date.length != 3)
          return dd_mm_yyyy_mm_dd_yyyy;
      }

      if ((i > -1) || (j > -1)) {

         // A four-character part at either end is the year: year-first keeps the part order, while
         // year-last reverses it, so "15/3/2567" becomes "2567" followed by M.setlen forms of "3"
         // and "15". Two-character years are spotted by ranking above "12" and get the prefix
         // "25"; when no rule fits, the input is returned as it came.
         if(date[0].length() == 4)
            return date[0]+M.setlen(date[1], 2)+M.setlen(date[2], 2);
         else if(date[2].length() == 4)
            return date[2]+M.setlen(date[1], 2)+M.setlen(date[0], 2);
         else if (M.cmps(date[0], "12") > 0)
            return "25"+date[0]+M.setlen(date[1], 2)+M.setlen(date[2], 2);
         else if (M.cmps(date[2], "12") > 0)
            return "25"+date[2]+M.setlen(date[1], 2)+M.setlen(date[0], 2);
      }
      return dd_mm_yyyy_mm_dd_yyyy;
    }
    
    /**
     * Type 1 swaps characters 4-5 with 6-7, which reads a year-last input as month-first:
     * "03/15/2567" becomes "2567", "03", "15" in that order. Empty input returns "" without
     * parsing.
     */
    public static String unformatDate(int type, String date){
        if (date.equals("")){
            return "";
        }
        String ret = unformatDate(date);
        
        if (type==1){
            ret = ret.substring(0,4)+ret.substring(6,8)+ret.substring(4,6);
        }
        return ret;
    }

    /**
     * Only six- or eight-character values change; any other length is returned as given. A
     * six-character value gets "25" in front, 543 is taken off the leading four-character year,
     * and the two added characters are dropped again: "671231" becomes "25671231", then
     * "20241231", then "241231".
     */
    public static String convertDateToChristian(String date){

        int date_lg = date.length();
           if(date_lg == 6 || date_lg == 8){
              if(date_lg == 6)
                date = "25"+date;
              date = M.subnum(date.substring(0, 4), "543")+date.substring(4);
              if(date_lg == 6)
                date = date.substring(2);
           }
        return date;
    }
    
    /**
     * Mirror of convertDateToChristian, using the prefix "20" and adding 543: "241231" becomes
     * "20241231", then "25671231", then "671231".
     */
    public static String convertDateToBuddhist(String date){

        int date_lg = date.length();
           if(date_lg == 6 || date_lg == 8){
            if(date_lg == 6)
                date = "20"+date;
              date = M.addnum(date.substring(0, 4), "543")+date.substring(4);
              if(date_lg == 6)
                date = date.substring(2);
           }
        return date;
    }
    
    /**
     * Fills tokens into format from an eight-character date; other lengths come back as given and
     * "00000000" gives "". YYYY is replaced before YY and MONTH before MON so the shorter token
     * cannot match inside the longer one. Example: "DD/MM/YYYY" with 25670315 gives "15/03/2567".
     */
    public static String formatDate(String format, String date)
    {
        if (date.length()!=8){
            return date;
        }
        
        if (date.equals("00000000")){
            return "";
        }

        String yyyy = date.substring(0,4);
        String mm = date.substring(4,6);
        String dd = date.substring(6);
        String yy = date.substring(2, 4);
        int imm = M.ctoi(mm);

        // Month-name patterns pass the day through M.edits before it is substituted for DD.
        if (format.indexOf("MONTH")>=0 || format.indexOf("MON")>=0){
            dd = M.edits(dd);
        }

        String ret;
        ret = ZString.replaceString(format, "DD", dd);
        ret = ZString.replaceString(ret, "MM", mm);
        ret = ZString.replaceString(ret, "YYYY", yyyy);
        ret = ZString.replaceString(ret, "YY", yy);
        ret = ZString.replaceString(ret, "MONTH", ZDate.getMonthNameTH(mm));
        ret = ZString.replaceString(ret, "MON", ZDate.getMonthShortNameTH(mm));
        ret = ZString.replaceString(ret, "BE", M.stou("พ.ศ. "));
        ret = ZString.replaceString(ret, "CE", M.stou("ค.ศ. "));
        ret = ZString.replaceString(ret, "AT", M.stou("วันที่ "));

        return ret;
    }

  /**
   * Same substitution order as formatDate for a six-character yyyymm, without the DD and AT
   * tokens; any other length is returned unchanged.
   */
  public static String formatMonth(String format, String yyyymm)
  {
      if (yyyymm.length()!=6)
          return yyyymm;

      String ret = "";

      String mm = yyyymm.substring(4,6);
      String yyyy = yyyymm.substring(0,4);
      String yy = yyyymm.substring(2, 4);
      int imm = M.ctoi(mm);

      ret = ZString.replaceString(format, "MM", mm);
      ret = ZString.replaceString(ret, "YYYY", yyyy);
      ret = ZString.replaceString(ret, "YY", yy);
      ret = ZString.replaceString(ret, "MONTH", ZDate.getMonthNameTH(mm));
      ret = ZString.replaceString(ret, "MON", ZDate.getMonthShortNameTH(mm));
      ret = ZString.replaceString(ret, "BE", M.stou("พ.ศ. "));
      ret = ZString.replaceString(ret, "CE", M.stou("ค.ศ. "));

      return ret;
  }

  /**
   * Codes up to 6 go to DateInfo.formatDate. Codes 7, 8 and 9 are built here with 543 taken off
   * the year and day "00" when only yyyymm is given, so code 8 on 25670315 gives "2024-03-15". Any
   * other code yields "", and input shorter than six characters is returned unchanged.
   */
  public static String formatDate(int formatdate, String date)
  {
      if (date.length()<6){
          return date;
      }

      if (formatdate <= 6) return DateInfo.formatDate(formatdate, date);
      else{
          String dd = "00";
          if (date.length()>6) dd = date.substring(6);
          String mm = date.substring(4,6);
          String yyyy = date.substring(0,4);
          int imm = M.ctoi(mm);

          switch (formatdate){
              case 7: return (dd + "/" + mm + "/" + M.subnum(yyyy, "543")); // dd/mm/yyyy
              case 8: return (M.subnum(yyyy, "543") + "-" +mm + "-" + dd); // yyyy-mm-dd
              case 9: return (mm + "/" + dd + "/" + M.subnum(yyyy, "543")); // mm/dd/yyyy
          }
      }
      return "";
  }

    public static String addDateTimeMin(String min1, String min2)
    {
        return addDateTimeMin("1440", min1, min2);
    }

    /**
     * Converts both d:h:m values to minute totals, adds them, and turns the sum back into d:h:m.
     * With maxmin 1440, "0:10:30" and "0:20:45" are 630 + 1245 = 1875 minutes, which is 1 day, 7
     * hours and 15 minutes.
     */
    public static String addDateTimeMin(String maxmin, String min1, String min2)
    {
        String[] t1 = getDateTimeMin(min1);
        String[] t2 = getDateTimeMin(min2);

        if (t1.length==3 && t2.length==3)
        {
            return getDDHHMM(M.addnum(getMinute(t1, maxmin), getMinute(t2, maxmin)), maxmin);
        }
        return "0:0:0";
    }

    public static String subDateTimeMin(String min1, String min2)
    {
        return subDateTimeMin("1440", min1, min2);
    }

    /**
     * Returns min2 minus min1 as d:h:m. When min1's total exceeds min2's the result is "0:0:0"
     * rather than a negative span, so the earlier value must come first.
     */
    public static String subDateTimeMin(String maxmin, String min1, String min2)
    {
        String[] t1 = getDateTimeMin(min1);
        String[] t2 = getDateTimeMin(min2);

        if (t1.length==3 && t2.length==3)
        {
            String m1 = getMinute(t1, maxmin);
            String m2 = getMinute(t2, maxmin);

            if (M.cmps(m1, m2)>0)
            {
                return "0:0:0";
            }
            return getDDHHMM(M.subnum(m2, m1), maxmin);
        }
        return "0:0:0";
    }

    /**
     * Normalises a value through its minute total so excess hours and minutes carry upward:
     * "0:25:90" is 25 * 60 + 90 = 1590 minutes, which with maxmin 1440 is 1 day, 2 hours and 30
     * minutes.
     */
    public static String getFormatDateTimeMin(String maxmin, String min)
    {
        String[] t1 = getDateTimeMin(min);
        if (t1.length==3)
        {
            t1 = getFormatDateTimeMin(maxmin, t1);
            return t1[0]+":"+t1[1]+":"+t1[2];
        }
        return "0:0:0";
    }
    
    public static String[] getFormatDateTimeMin(String maxmin, String[] min)
    {
        return getDateTimeMin(getDDHHMM(getMinute(min, maxmin), maxmin));
    }

    /**
     * Splits on colons, and "h:m" gains a leading "0" day. Text without a colon, or with any other
     * part count, becomes {"0","0","0"}, so the result always has three parts, though they are not
     * checked to be digits.
     */
    public static String[] getDateTimeMin(String min)
    {
        if (min.indexOf(":")>-1)
        {
            String [] t1 = min.replace(':', ',').split(",");

            if (t1.length==3){
                return t1;
            }else if (t1.length==2){
                return new String[]{"0",t1[0],t1[1]};
            }
        }
        return new String[]{"0", "0", "0"};
    }
    
    /**
     * Inverse of getMinute for a minute total, returning the day, hour and minute parts as a
     * three-element array.
     */
    public static String[] getDateTimeMin(String min, String maxmin)
    {
        return getDDHHMM(min, maxmin).replace(':', ',').split(",");
    }
    
    /**
     * Total = t[2] + t[1] * 60 + t[0] * maxmin, so maxmin is the number of minutes one day part
     * counts for: "1:2:3" with 1440 gives 3 + 120 + 1440 = 1563.
     */
    public static String getMinute(String[] t, String maxmin)
    {
        return M.addnum(M.addnum(t[2], M.multiply(t[1], "60", 0)), M.multiply(t[0], maxmin, 0));
    }
    
    public static String[] getDDHHMM(String[] min, String maxmin)
    {
        return getDateTimeMin(getMinute(min, maxmin), maxmin);
    }
    
    /**
     * Days are the whole part of min / maxmin, divided to four places and cut by getInteger. The
     * remainder is split into hours by 60 the same way, and what is left is minutes: 1563 gives 1
     * day, then 123 gives 2 hours, then 3 minutes.
     */
    public static String getDDHHMM(String min, String maxmin)
    {
        String hmin = "60";

        String dd = M.divide(min, maxmin, 4);
        dd = getInteger(dd);

        String time = M.subnum(min, M.multiply(dd, maxmin, 0));
        String hh = M.divide(time, hmin, 2);
        hh = getInteger(hh);

        time = M.subnum(time, M.multiply(hh, hmin, 0));
        String mm = time;

        return dd+":"+hh+":"+mm;
    }
    
    public static String formatDateTimeMin(String[] t){
        return formatDateTimeMin(0, t[0], t[1], t[2]);
    }

    /**
     * Mode 0 and any unknown mode give d:h:m. Modes 1 and 2 parse each part as an int, which drops
     * leading zeros and throws NumberFormatException on non-digit text, then pad each to width 2
     * with ZString.setlen and append Thai unit words: full words in mode 1, single-letter marks in
     * mode 2.
     */
    public static String formatDateTimeMin(int mode, String d, String h, String m){
        if (mode==0){
            return d+":"+h+":"+m;
        }
        else if (mode==1){
            String sd = ZString.setlen(String.valueOf(Integer.parseInt(d)), " ", 2, 1);
            String sh = ZString.setlen(String.valueOf(Integer.parseInt(h)), " ", 2, 1);
            String sm = ZString.setlen(String.valueOf(Integer.parseInt(m)), " ", 2, 1);
            return M.stou(sd+" วัน "+sh+" ชั่วโมง "+sm+" นาที");
        }
        else if (mode==2){
            String sd = ZString.setlen(String.valueOf(Integer.parseInt(d)), " ", 2, 1);
            String sh = ZString.setlen(String.valueOf(Integer.parseInt(h)), " ", 2, 1);
            String sm = ZString.setlen(String.valueOf(Integer.parseInt(m)), " ", 2, 1);
            return M.stou(sd+"ว "+sh+"ช "+sm+"น ");
        }
        else return d+":"+h+":"+m;
    }

    /**
     * True only for exactly three colon-separated parts, so the "h:m" form that getDateTimeMin
     * accepts is rejected here; split also drops trailing empty parts, so "1:2:" fails.
     */
    public static boolean checkFormatDateTimeMin(String dateTimeMin)
    {
        String [] t1 = dateTimeMin.replace(':', ',').split(",");
        if (t1.length==3)
        {
            return true;
        }
        return false;
    }

    /**
     * Uses the same borrowing as calculateDate, with 12 months per year and a fixed 30 days per
     * month, but keeps each part through M.setlen with width 2 and hands the parts to
     * getFormatCalculateAge. If either date is "00000000", the parts "00", "00", "00" are
     * formatted instead.
     */
    public static String calculateAge(int formatdate, String birthdayyymmdd, String dateyyymmdd)
    {
        String age = "00";
        String mon_age = "00";
        String day_mon_age = "00";

        if(!birthdayyymmdd.equals("00000000") && !dateyyymmdd.equals("00000000")){

		String year_old = M.setlen(M.subnum(dateyyymmdd.substring(0,4), birthdayyymmdd.substring(0,4), 0), 4);
		year_old = year_old.substring(2);
		String mon_date = M.setlen(M.subnum(dateyyymmdd.substring(4, 6), birthdayyymmdd.substring(4, 6), 0), 2);
		if(Integer.parseInt(mon_date) < 0){
			mon_date = M.setlen(M.addnum(mon_date, "12", 0), 2);
			year_old = M.setlen(M.subnum(year_old, "1", 0), 2);
		}

		String date_date = M.setlen(M.subnum(dateyyymmdd.substring(6), birthdayyymmdd.substring(6), 0), 2);
		if(Integer.parseInt(date_date) < 0){
			date_date = M.setlen(M.addnum(date_date, "30", 0), 2);
			mon_date = M.setlen(M.subnum(mon_date, "1", 0), 2);
			if(Integer.parseInt(mon_date) < 0){
				mon_date = M.setlen(M.addnum(mon_date, "12", 0), 2);
				year_old = M.setlen(M.subnum(year_old, "1", 0), 2);
			}
		}
                return getFormatCalculateAge(formatdate,year_old,mon_date,date_date);
	} else {
            return getFormatCalculateAge(formatdate,age,mon_age,day_mon_age);
        }

    }

    /**
     * Modes 1 and 2 give Thai text with full unit words or single-letter marks, mode 3 returns
     * only a year value adjusted by the month part, and any other mode returns "". Modes 1 to 3
     * parse the parts with Integer.parseInt, which throws on anything that is not a plain integer.
     */
    public static String getFormatCalculateAge(int mode,String year, String mon_date, String date_date)
    {
        if (mode==1){
            String sd = ZString.setlen(String.valueOf(Integer.parseInt(year)), " ", 2, 1);
            String sh = ZString.setlen(String.valueOf(Integer.parseInt(mon_date)), " ", 2, 1);
            String sm = ZString.setlen(String.valueOf(Integer.parseInt(date_date)), " ", 2, 1);
            return M.stou(sd+" ปี "+sh+" เดือน "+sm+" วัน ");
        }
        else if (mode==2){
            String sd = ZString.setlen(String.valueOf(Integer.parseInt(year)), " ", 2, 1);
            String sh = ZString.setlen(String.valueOf(Integer.parseInt(mon_date)), " ", 2, 1);
            String sm = ZString.setlen(String.valueOf(Integer.parseInt(date_date)), " ", 2, 1);
            return M.stou(sd+"ป "+sh+"ด "+sm+"ว");
        }
        else if(mode == 3) {
            if(Integer.parseInt(mon_date) > 6)
                year = M.addnum(year, "1", 0);
            else if(Integer.parseInt(mon_date) <= 6)
                year = M.subnum(year, "1", 0);
            return year;
        }
        else{
            return "";
        }
    }

    /**
     * Each array holds a range as {from, to} in elements 0 and 1.
     */
    public static boolean isOverLap(String[] s1, String[] s2)
    {
        return isOverLap(s1[0], s1[1], s2[0], s2[1]);
    }

    /**
     * Inclusive overlap test on comparable date or time strings. Testing all four endpoints
     * catches a range that encloses the other: 0101..0131 against 0110..0115 fails the first two
     * tests and is found by the third.
     */
    public static boolean isOverLap(String s1fr, String s1to, String s2fr, String s2to)
    {
        if (M.cmps(s1fr, s2fr)>=0 && M.cmps(s1fr, s2to)<=0)
            return true;

        if (M.cmps(s1to, s2fr)>=0 && M.cmps(s1to, s2to)<=0)
            return true;

        if (M.cmps(s2fr, s1fr)>=0 && M.cmps(s2fr, s1to)<=0)
            return true;

        if (M.cmps(s2to, s1fr)>=0 && M.cmps(s2to, s1to)<=0)
            return true;

        return false;
    }

    /**
     * Lists the days common to both ranges. Each range is expanded with splitDay and joined with
     * commas, and membership is tested with indexOf on the whole eight-character values. Days are
     * listed in range-2 order, and the second loop adds only days not already listed; disjoint
     * ranges give an empty Vector.
     */
    public static Vector getDateOverLap(String fr1, String to1, String fr2, String to2)
    {
        Vector v1 = ZDate.splitDay(fr1, to1);
        Vector v2 = ZDate.splitDay(fr2, to2);
        String s1 = ZString.newString(v1, ",");
        String s2 = ZString.newString(v2, ",");

        Vector v = new Vector();

        for (int i = 0; i < v2.size(); i++) {
            String d2 = (String)v2.get(i);
            if (s1.indexOf(d2)>-1){
                v.add(d2);
            }
        }

        String s = ZString.newString(v, ",");
        for (int i = 0; i < v1.size(); i++) {
            String d1 = (String)v1.get(i);

            if (s2.indexOf(d1)>-1 && s.indexOf(d1)<0){
                v.add(d1);
            }
        }
        return v;
    }
    
    /**
     * Returns {earlier start, later end}, the span enclosing both ranges, without checking that
     * they overlap.
     */
    public static String[] getMinMaxOverLap(String fr1, String to1, String fr2, String to2)
    {
        String fr = fr1;
        if (M.cmps(fr, fr2)>0)
            fr = fr2;
        String to = to1;
        if (M.cmps(to, to2)<0)
            to = to2;
            
        return new String[] {fr, to};
    }

    /**
     * Cuts a decimal string at its point: "1.3020" gives "1", ".5" gives "0", and text without a
     * point is returned whole; a negative value such as "-1.5" gives "-1", cut toward zero.
     */
    public static String getInteger(String yearORMonth)
    {
        int i = yearORMonth.indexOf(".");
        if (i == 0) return "0";
        else if (i > 0) return yearORMonth.substring(0, i);
        else return yearORMonth;
    }
}
