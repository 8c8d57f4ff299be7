/*
 * Counts calendar-month boundaries between two yyyyMMdd strings and ignores the day of month:
 * 20221215 to 20230110 gives (2023-2022)*12 + (0-11) = 1. The result is negative when date2 is
 * earlier. Unparsable input raises IllegalArgumentException naming both inputs. The calculation
 * matches DateAcc.diffMonth.
 */
package utility.account;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DiffMonth {
    
    public static int diffMonth(String date1, String date2) {
        
        Date tmp_startdate = null;
        Date tmp_enddate = null;
        String startDate = "";
        String endDate = "";
        startDate = date1;
        endDate =  date2;
        
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyyMMdd");
        try {
          tmp_startdate = sdf.parse(startDate);
          tmp_enddate = sdf.parse(endDate);
        } catch (ParseException e) {
          throw new IllegalArgumentException("Unable to parse " + startDate + " or " + endDate, e);
        }

        Calendar startCal = new GregorianCalendar();
        startCal.setTime(tmp_startdate);
        Calendar endCal = new GregorianCalendar();
        endCal.setTime(tmp_enddate);

        return (endCal.get(Calendar.YEAR)-startCal.get(Calendar.YEAR))*12 + 
                endCal.get(Calendar.MONTH)-startCal.get(Calendar.MONTH);
    }
    
    
}
