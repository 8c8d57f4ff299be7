/*
 * Converts date strings between fixed-position layouts, counts month gaps and finds the previous
 * day. fmDate is the entry point: it maps a numeric type code to one of the formatX methods.
 * Several formatX methods call fmDate again to chain two conversions. Every conversion slices by
 * fixed character positions, so input must match the expected layout exactly. Year shifts go
 * through M with the literal "543". The shortEngMonth table is shared by the month-name formatter
 * and its reverse lookup idxEngShort.
 */
package utility.account;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import manit.M;

import utility.support.DateInfo;

public class DateAcc {
    
    /**
     * Index 0 is January, so formatEight reads it with the month number minus one and idxEngShort
     * returns the index plus one; lookups are exact and case-sensitive.
     */
    public static String[] shortEngMonth =  {"Jan","Feb","Mar","Apr","May","Jun",
                                           "Jul","Aug","Sep","Oct","Nov","Dec"};     
                                           
    /**
     * Counts calendar-month boundaries between two yyyyMMdd strings and ignores the day: 20221215
     * to 20230110 gives (2023-2022)*12 + (0-11) = 1, and 20230131 to 20230201 also gives 1. The
     * result is negative when date2 is earlier. Calendar.MONTH is zero-based, but only the
     * difference is used, so the offset cancels.
     */
    public static int diffMonth(String date1, String date2) {
        Date tmp_startdate = null;
        Date tmp_enddate = null;
        String startDate = "";
        String endDate = "";
        startDate = date1;
        endDate = date2;
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
          tmp_startdate = sdf.parse(startDate);
          tmp_enddate = sdf.parse(endDate);
        } catch (ParseException e) {
          // A parse failure is rethrown unchecked, so callers get an IllegalArgumentException with
          // the ParseException as its cause.
          throw new IllegalArgumentException("Unable to parse : "+e.getMessage(), e);
        }

        Calendar startCal = new GregorianCalendar();
        startCal.setTime(tmp_startdate);
        Calendar endCal = new GregorianCalendar();
        endCal.setTime(tmp_enddate);

        return (endCal.get(Calendar.YEAR)-startCal.get(Calendar.YEAR))*12 + 
                endCal.get(Calendar.MONTH)-startCal.get(Calendar.MONTH);
    }
    
    
    /**
     * Dispatches on type 1 to 15; any other type returns an empty string. Every exception is
     * caught and printed, such as a too-short input reaching substring or a bad number. Callers
     * therefore cannot tell a failure from an unknown type, since both give an empty string.
     */
    public static String fmDate(String date,int type) {
        String result = "";
        try{
            if(type == 1) {
                result = formatOne(date);
            }else if(type == 2) {
                result = formatTwo(date);
                
            }else if(type == 3) {
                result = formatThree(date);
                
            }else if(type == 4) {
                result = formatFour(date);
                
            }else if(type == 5) {
                result = formatFive(date);                
            }else if(type == 6) {
                result = formatSix(date);                
            }else if(type == 7) {
                result = formatSeven(date);                
            }else if(type == 8) {
                result = formatEight(date);               
            }else if(type == 9) {
                result = formatNine(date);
            }else if(type == 10) {
                result = formatTen(date);                
            }else if(type == 11) {
                result = formatEleven(date);
            }else if(type == 12) {
                result = formatTwelve(date);
            }else if(type == 13) {
                result = formatThirteen(date);               
            }else if(type == 14) {
                result = formatFourteen(date);
            }else if(type == 15) {
                result = formatFifteen(date);                
            }
        }catch(Exception e){
            System.out.println("Error : "+e.getMessage());
        }
        
        return result;
    }  
    
    
    /**
     * Takes the day from positions 0-1, the month from 3-4 and a two-digit year from 6 on. It
     * prefixes "20" to the year before handing it and "543" to M.addnum. "31/08/18" passes "2018"
     * and yields that result followed by "08" and "31".
     */
    public static String formatOne(String date) {  //DD/MM/YY ,edit Format Date YYYYMMDD (year +543)
        String edtDate = "";        
        String year   = M.addnum("20"+date.substring(6),"543");
        String month  = date.substring(3,5);
        String day    = date.substring(0,2); 
        edtDate = year+month+day;
        
        return edtDate;
    }
    
    public static String formatTwo(String date) {  //YYYYMMDD ,edit Format Date YYMMDD (year -543)
        String edtDate = "";
        String year   = M.subnum(date.substring(0,4),"543");
        // Keeps characters 2-3 of the M.subnum result, so that result must be at least four
        // characters long.
        year   = year.substring(2,4);
        String month  = date.substring(4,6);
        String day    = date.substring(6);  
        edtDate = year+month+day;
        
        return edtDate;
    }
    
    public static String formatThree(String date) {  //YYYY-MM-DD ,edit Format Date YYYYMMDD
        String edtDate = "";
        String year   = date.substring(0,4);
        String month  = date.substring(5,7);
        // substring(8) keeps everything from position 8 on, so trailing text such as a time part
        // is carried into the result; "2018-08-31" gives "20180831".
        String day    = date.substring(8);  
        edtDate = year+month+day;
        return edtDate;
    }
    
    public static String formatFour(String date) { //YYYYMMDD ,edit Format DD/MM/YYYY
        String edtDate = "";
        String year   = date.substring(0,4);
        String month  = date.substring(4,6);
        String day    = date.substring(6);  
        // "20180831" becomes "31/08/2018"; no digit or range check is made.
        edtDate = day+"/"+month+"/"+year;
        
        return edtDate;
    }
    
    public static String formatFive(String date) {  //DD/MM/YY ,edit Format Date YYMMDD
        String edtDate = "";
        String year   = date.substring(6);
        String month  = date.substring(3,5);
        String day    = date.substring(0,2);  
        // "31/08/18" gives "180831"; the year is copied as is, with no shift.
        edtDate = year+month+day;
        
        return edtDate;
    }
    
    public static String formatSix(String date) {  //YYYYMMDD ,edit Format Date YYMMDD
        String edtDate = "";
        // Drops the first two year digits: "20180831" gives "180831".
        String year   = date.substring(2,4);
        String month  = date.substring(4,6);
        String day    = date.substring(6);  
        edtDate = year+month+day;
        
        return edtDate;
    }
    
     public static String formatSeven(String date) { //DDMMYYYY ,edit Format Date YYYYMMDD (year +543)
        String edtDate = "";
        // Input has no separators: the day is at 0-1, the month at 2-3 and the year from position
        // 4 on.
        String year   = M.addnum(date.substring(4),"543");
        String month  = date.substring(2,4);
        String day    = date.substring(0,2);
        edtDate = year+month+day;
        
        return edtDate;
    }
    
    public static String formatEight(String date) { //YYYYMMDD ,edit Format Date DD-MMM-YYYY
        String edtDate = "";        
        String year   = date.substring(0,4);
        String month  = date.substring(4,6);        
        String day    = date.substring(6);
        // The two-digit month is parsed and used as a zero-based index, so "20180831" gives
        // "31-Aug-2018". Month "00" or one above "12" throws, which fmDate turns into an empty
        // result.
        edtDate = day+"-"+shortEngMonth[Integer.parseInt(month)-1]+"-"+year;
        
        return edtDate;
    }
    
    public static String formatNine(String date) { //YYYY-MM-DD ,edit Format Date YYYYMMDD (year +543)
        String edtDate = "";                
        // Same slicing as formatThree, but the year passes through M.addnum with "543".
        String year   = M.addnum(date.substring(0,4),"543");
        String month  = date.substring(5,7);        
        String day    = date.substring(8);
        edtDate = year+month+day;
        
        return edtDate;
    }
    
     public static String formatTen(String date) {  //DD-MON-YYYY(23-Jul-2007) ,edit Format Date YYYYMMDD
        String edtDate = "";
        String year = date.substring(7);
        // The three-letter name at positions 3-5 must match a shortEngMonth entry exactly, so
        // "JUL" or "jul" yields "00". "23-Jul-2007" gives year "2007", then index 7 passed through
        // M.setlen, then "23".
        String month = idxEngShort(date.substring(3,6));
        String day = date.substring(0,2);
        edtDate = year+month+day;
       
        return edtDate;
    } 
     
     public static String formatEleven(String date) {   //YYYY-MM-DD ,edit Format Date DD/MM/YYYY (year +543)
        String edtDate = "";        
        // Runs type 9 and then type 4 through fmDate. The YYYY-MM-DD input is first reordered with
        // the year shifted, then split into DD/MM/YYYY. If the first step fails, its empty result
        // makes the second step fail and also return empty.
        edtDate = fmDate(fmDate(date,9),4);
        
        return edtDate;
    }
     
    public static String formatTwelve(String date) {   //first four characters of the YYMMDD form
       String edtDate ="";       
       // Keeps the first four characters of type 6, giving YYMM: "20180831" gives "180831" and
       // then "1808". An empty inner result makes substring throw.
       edtDate = fmDate(date,6).substring(0,4);
        
       return edtDate;
    }
    
    public static String formatThirteen(String date) {  //YYYYMMDD ,edit Format Date YYYYMMDD (year -543)
        String edtDate = "";
        // Only the year changes; month and day are copied from positions 4-5 and 6 on.
        String ckyear  = M.subnum(date.substring(0,4), "543");
        String ckmonth = date.substring(4,6);
        String ckday   = date.substring(6);    
        edtDate = ckyear+ckmonth+ckday;
        
        return edtDate;
    }
    
    public static String formatFourteen(String date) {//YYYYMMDD ,edit Format Date DD/MM/YYYY (year -543)
        String edtDate = "";
        // Converts through type 13 first, then reads the year from the first four characters of
        // that result. M.subnum must return four characters for the month and day slices to line
        // up.
        String adDate  = fmDate(date,13);
        String ckyear  = adDate.substring(0,4);
        String ckmonth = adDate.substring(4,6);
        String ckday   = adDate.substring(6);
        edtDate = ckday+"/"+ckmonth+"/"+ckyear;
        
        return edtDate;        
    }
    
    public static String formatFifteen(String date) {  //YYYYMMDD ,edit Format Date YYYYMMDD (year +543)
        String edtDate = "";
        // Mirrors formatThirteen, with M.addnum in place of M.subnum.
        String ckyear  = M.addnum(date.substring(0,4), "543");
        String ckmonth = date.substring(4,6);
        String ckday   = date.substring(6);    
        edtDate = ckyear+ckmonth+ckday;        
        return edtDate;
    }
    
    /**
     * Returns the day before a yyyyMMdd date by arithmetic on its parts. Within a month only the
     * day drops: "20180315" gives year 2018, month 3, day 14. On day 01 it steps back a month,
     * wrapping January to December of the previous year, and takes the new day from
     * DateInfo.lastDayOfMonth.
     */
    public static String getYesterday(String date) {
        Calendar cal = Calendar.getInstance();
        
        int year  = Integer.parseInt(date.substring(0,4));
        int month = Integer.parseInt(date.substring(4,6));
        int day   = Integer.parseInt(date.substring(6));
        
        int yearx  = year;
        int monthx = month;
        int dayx   = day;
        dayx = dayx - 1;        
        if(dayx == 0) {
            monthx = monthx - 1;        
            if(monthx == 0){monthx = 12;yearx = yearx - 1;}
            // Builds a yyyyMM key for the new month and reads the characters after the first four
            // of lastDayOfMonth's result as the day. It then passes them through M.setlen and
            // parses them to int.
            dayx = Integer.parseInt(M.setlen(DateInfo.lastDayOfMonth(Integer.toString(yearx)+M.setlen(Integer.toString(monthx),2)).substring(4),2));            
        }        
        
        // Month and day pass through M.setlen with width 2 before joining; the year is joined as
        // plain integer text.
        return Integer.toString(yearx)+M.setlen(Integer.toString(monthx),2)+M.setlen(Integer.toString(dayx),2);
    }
    
    /**
     * Returns "00" when str is not an exact entry of shortEngMonth. Otherwise it returns the
     * 1-based position passed through M.setlen with width 2.
     */
    public static String idxEngShort(String str) {
        String ret = "00";
        if(Arrays.asList(shortEngMonth).indexOf(str) != -1) {
           ret = M.setlen(Integer.toString(Arrays.asList(shortEngMonth).indexOf(str)+1),2);
        }        
        return ret;       
    }
}
