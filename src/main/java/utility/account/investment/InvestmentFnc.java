/*
 * Helpers for investment screens: printer defaults, string padding and checks, date arithmetic on
 * Buddhist-era YYYYMMDD strings, half-month reporting periods, branch-name lookup, and
 * crediting-rate and interest formulas. The formulas work on decimal strings through M.
 * calCreditingRate adds calTerm1 and calTerm2 to the portfolio rate. calinterest first calls
 * calculateDate, which leaves its results in the static YEAR_OF_INT and DAY_OF_INT. The interest
 * therefore depends on that shared state, and two interest calculations must not overlap.
 */
package utility.account.investment;

import java.math.BigDecimal;
import java.sql.Date;

import manit.M;
import manit.MP;
import manit.Masic;
import manit.Mrecord;
import manit.Mtable;

import utility.printer.Printer;
import utility.support.DateInfo;

public class InvestmentFnc{
    public InvestmentFnc(){}
    /**
     * Image folders are resolved through M.classPath once, when the class loads.
     */
    public static String imagePath = M.classPath("utility/images");    
    public static String accImagePath = M.classPath("/account/investment/images");
    
    /**
     * Applies six fixed Printer.set settings to rpt and then closes rpt.
     */
    public static void setDefaultPrinter(MP rpt){
        Printer.set(rpt, 0, 0);
        Printer.set(rpt, 3, 0);
        Printer.set(rpt, 6, 50);
        Printer.set(rpt, 7, 0);
        Printer.set(rpt, 2, 80);
        Printer.set(rpt, 8, 11);
        rpt.close();
    }
    
     /**
      * Cuts str to slen, or right-pads it with fchar up to slen. An empty str gives slen blanks
      * rather than fchar. For example, jsetlen("AB", '0', 4) gives "AB00".
      */
     public static String jsetlen(String str, char fchar, int slen){
        if (str.length() > slen)
            return str.substring(0,slen);
        if (str.length() <= 0)
            return M.clears(' ', slen);
        StringBuffer sbf = new StringBuffer(str);
        while (sbf.length() < slen)
            sbf.append(fchar);
        return (new String(sbf));
    }
    /**
     * Days per month, indexed 1 to 12 with index 0 as filler; day_tab1 is the leap-year table.
     */
    static int day_tab0[] = 
        { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 }
    ;
    static int day_tab1[] = 
        { 0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 }
    ;
    /**
     * Written by calculateDate: the number of whole years counted and the remaining days.
     * calinterest reads DAY_OF_INT.
     */
    static public int YEAR_OF_INT = 0;
    static public int DAY_OF_INT = 0;
    /**
     * String with YYYYMMDD format in Buddhist Era year
     */
    public static int numofday(String fromDate) {
        // Converts the Buddhist-era year to the Christian-era year.
        int year = M.ctoi(fromDate.substring(0, 4))-543;
        int month = M.ctoi(fromDate.substring(4, 6));
        int day = M.ctoi(fromDate.substring(6, 8));
        // Day 1 is 1 January 1957. For example, "25010301" is 1958-03-01: 365 days for 1957, plus
        // 31 and 28 for January and February, plus 1, giving 425.
        int count = 0;
        for (int i = 1957; i < year; i++) {    // หาจำนวนทั้งหมดนับจาก ค.ศ.1957
            if ((i % 4) == 0 && (i % 100) != 0 || (i % 400) == 0) count+=366;
            else count +=365;
        }
        boolean leap = false;
        // Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400.
        if ((year % 4) == 0 && (year % 100) != 0 || (year % 400) == 0) leap = true;
        for (int i = 1; i < month; i++) {        // +จำนวนวันที่เกินเต็มเดือน
            if (leap) count += day_tab1[i];
            else count += day_tab0[i];
        }
        count+=day;            // +จำนวนวันในเดือน
        return (count);
    }

    /**
     * Dates on days 1 to 15 map to the 15th of the same month; later days map to the day given by
     * DateInfo.dayOfMonth. For example, "25670210" becomes "25670215".
     */
    public static String getDefaultPeriodDate(String date){
        int nday = 15;
        if (M.ctoi(date.substring(6, 8)) > 15)
            nday = DateInfo.dayOfMonth(date); 
        return date.substring(0, 6) + M.itoc(nday);
    }
    /**
     * targetdate between the period start and date
     */
    public static boolean isDateInPeriod(String date, String targetdate){
        String startdate = "", enddate = "";
        if (date.substring(6, 8).equals("15"))
            startdate = date.substring(0, 6) + "01";
        else
            startdate = date.substring(0, 6) + "16";
        if (M.cmps(targetdate, startdate) <0 || M.cmps(targetdate, date) > 0)
            return false;
        return true;
    }
    public static void clearTable(Mtable atable){
        // Deletes from the last row down, so the indexes still to be deleted do not shift.
        while (atable.getRowCount() >= 1)
            atable.deleteRow(atable.getRowCount()-1);
    }
    
    public static String getBranchName(String brcod){
        // Returns branchName when brcod matches a record key exactly, and an empty string
        // otherwise; the record is closed in both cases.
        Mrecord mrec = Masic.opens("depbrafile@commontable");
        String ret = "";
        if (mrec.equal(brcod))
            ret = mrec.get("branchName");
        mrec.close();
        return ret;
    }
    
    /**
     * Trims and upper-cases the text first. Empty text is false, and any character other than A to
     * Z or 0 to 9 makes it false.
     */
    public static boolean isAlphabatNum(String txtval){
        String alphabatNum = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        txtval = txtval.trim().toUpperCase();
        if (txtval.length() == 0) return false;
        for(int i=0; i<txtval.length(); i++)
            if (alphabatNum.indexOf(txtval.charAt(i)) == -1)
                return false;
        return true;
    }
    /**
     * Only the digits 0 to 9 pass, so signs, decimal points and empty text all give false.
     */
    public static boolean isNumber(String txtval){
        String numAlph = "0123456789";
        txtval = txtval.trim();
        if (txtval.length() == 0) return false;
        for(int i=0; i<txtval.length(); i++){
            if (numAlph.indexOf(txtval.charAt(i)) == -1)
                return false;
        }
        return true;
    }
    
    /**
     * Steps back one month at a time. When the month reaches "0", it wraps to "12" and the year
     * drops by one. For example, period "256701" with nmonth 2 gives "256611".
     */
    public static String getPrevMonth(String period, int nmonth) {
        String tmonth = period.substring(4,6), tyear=period.substring(0,4);
        for (int i = 0; i < nmonth; i++) {
            tmonth = M.subnum(tmonth, "1");
            if (tmonth.equals("0")) {
                tmonth = "12";
                tyear = M.subnum(tyear, "1");
            }
        }
        return tyear+M.setlen(tmonth, 2);
    }
    /**
     * Computes (Ma / invsrt) raised to the 12th power, minus 1, at scale 8. For example, a ratio
     * of 1.01 gives 1.12682503 - 1 = 0.12682503.
     */
    public static String calPortfolio(String Ma, String invsrt){
        String ret = "1";
        String mbtiv = M.divide(Ma, invsrt, 8);
        for (int i = 0; i < 12; i++)
            ret = M.multiply(ret, mbtiv, 8);
        ret = M.subnum(ret, "1", 8);
        return ret;
    }
    /**
     * The surplus as a percentage of Mb: (Mb - Ma) / Mb × 100. For example, Mb 200 and Ma 150 give
     * 25.
     */
    public static String calFundSurplus(String Mb, String Ma){
        String ret = "0.00";
        System.out.println("calFundSurplus asset === "+Mb+ " liability === "+Ma);
        ret = M.multiply(M.divide(M.subnum(Mb, Ma), Mb, 8), "100", 8);
        System.out.println("NOINA:after calFundSurplus fundsurplus=== "+ret);
        return ret;
    }
    /**
     * Computes (fundsurplus - targetsurplus) / 100 × A1, and multiplying by 1 at scale 4 fixes
     * four decimals. For example, 12, 10 and A1 0.5 give 0.0100.
     */
    public static String calTerm1(String A1, String fundsurplus, String targetsurplus){
     	System.out.println("A : "+A1 + "  fund surplus : "+ fundsurplus+"  target surplus : "+ targetsurplus);
        String ret = "";
        String diffFns = M.subnum(fundsurplus, targetsurplus, 8);
        
        String term1 = M.multiply(M.divide(M.subnum(fundsurplus, targetsurplus, 8), "100", 8), A1, 8);
        System.out.println("diffFns === "+diffFns);
        System.out.println("a1 === "+A1);
        System.out.println("term1 === "+term1);
        System.out.println("NOINA:after multiply="+M.multiply(term1, "1", 4));
        return M.multiply(term1, "1", 4);
    }
    /**
     * Computes (tgr - pir) × A2 / 100, but only two decimals of A2 / 100 are kept before the
     * multiply. For example, tgr 5, pir 4 and A2 50 give 0.5000.
     */
    public static String calTerm2(String A2, String tgr, String pir){
       	System.out.println("A : "+A2 + "  target rate : "+ tgr+" port : "+ pir);
        String ret = "0.00";
        String tgrpirsub  = M.subnum(tgr , pir) ;
        System.out.println("tgr - pir == "+tgrpirsub);
        String a2 = M.divide(A2,"100.00",2);
        System.out.println("a2 : "+a2);
        String term2 = M.multiply(tgrpirsub, a2,8);
     
        System.out.println("a2* target rate - port == "+term2);
        
        System.out.println("term2 === "+term2);
        return M.multiply(term2, "1", 4);
    }
    
    public static String calCreditingRate(String A1, String A2, String pir, String fns, String ts, String tgr){
    	System.out.println("a1 : "+A1 + " a2 : "+A2 + " port : "+ pir+"  fund : "+ fns+" target sur : "+ts+"  target rate : "+ tgr);
    	String term1 = calTerm1(A1, fns, ts);
    	String term2 = calTerm2(A2, tgr, pir);
    	System.out.println("trem1 : "+ term1+"  term2 : "+ term2);
        // The rate is pir + term1 + term2. With pir 4 and the examples above, the result is 4 +
        // 0.0100 + 0.5000 = 4.51.
        return M.addnum(M.addnum(pir,term1), term2);
    }
    public static String calinterest(String principal, String stdate, String enddate, String intrate) 
    {
        System.out.println("stdate "+stdate + "  enddate = "+enddate+"  intrate ="+ intrate);
        int inday = 0;
        BigDecimal R = new BigDecimal(0.0);
        BigDecimal P = new BigDecimal(principal);
        R = new BigDecimal(intrate);
     
        // Sets DAY_OF_INT, which the interest below uses; the return value is not needed here.
        calculateDate(stdate, enddate);
        System.out.println("INT DAY "+ inday +" "+stdate+" "+ enddate);
        System.out.println("R == "+R);
        // Scale is at least 4 and wide enough to hold intrate / 100 exactly, e.g. 1.234 gives 0.01234.
        R = R.divide((new BigDecimal("100")),Math.max(4, R.scale() + 2), BigDecimal.ROUND_UNNECESSARY);
        System.out.println("R == "+R);
        P = P.multiply(R);
        System.out.println("P == "+P);
        // Computes principal × rate / 100 × DAY_OF_INT. For example, 10000 × 0.0300 × 73 = 21900.
        P = P.multiply(new BigDecimal(String.valueOf(DAY_OF_INT)));
        System.out.println("P == "+P);
       System.out.println("day of year "+YEAR_OF_INT +" day of int "+ DAY_OF_INT);
       
        // The integer 5 is the rounding mode ROUND_HALF_DOWN, so the quotient keeps P's scale.
        // With the numbers above, 21900 / 365 = 60, giving "60.00" after the half-up rounding to
        // two places.
        BigDecimal cint = P.divide(new BigDecimal("365") ,5);
        System.out.println("cint == "+cint);
        String amount = cint.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        System.out.println("amount="+amount);
        return amount;	
    }
    //	 as of date and end date
    public static int calculateDate(String stdate, String enddate) 
    {
        String year = "", month="", day="";
        int YEAR = 0, SUMDAY= 0 ;
        String date = stdate;
        while(true) 
        {
        	stdate = date;
            date = M.nextdate(stdate, -1) ;
            year = M.inc(date.substring(0,4)) + date.substring(4);
            // These parses are outside the try, so a stdate that is not YYYYMMDD throws
            // IllegalArgumentException out of this method.
            Date Date_year = valueOf(year);
            Date Date_stdate = valueOf(stdate);
            if(M.cmps(year, enddate)>0 )
            	break;
            date = M.nextdate(year, 1);
            YEAR++;
        }
        YEAR_OF_INT = YEAR;
        date = stdate;
        DAY_OF_INT = 0;
        try 
        {
            // A negative day count is clamped to 0. An exception leaves DAY_OF_INT at 0, so
            // calinterest then returns "0.00".
            DAY_OF_INT = DateInfo.calDay(date, enddate);
            if(DAY_OF_INT<0){
            	DAY_OF_INT =0;
            }
        }
        catch(Exception e) 
        {
            e.printStackTrace();
        }
        System.out.println("====calcuYear========YEAR INT="+YEAR_OF_INT+"    DAYNO="+DAY_OF_INT);
        return DAY_OF_INT;
    }    
    public static java.sql.Date valueOf(String s) 
    {
	// Rewrites YYYYMMDD as yyyy-mm-dd, keeping the year as given, for java.sql.Date.valueOf; that
	// method throws IllegalArgumentException on a malformed result.
	return Date.valueOf(s.substring(0,4)+"-"+s.substring(4,6)+
			  "-"+s.substring(6));
    }

}
