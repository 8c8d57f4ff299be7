/*
 * Counts working days over an inclusive date range, skipping weekend days and dates found in a
 * holiday store for each year.
 */
package utility.underwrite;

import manit.M;
import manit.Masic;

import utility.support.DateInfo;

public class Working {
    static final long serialVersionUID = 25550720001L;
    public int getWorkingDay(String date1,String date2){
        //inclusive date1 and date2
        int day = 0;
        // Steps forward one day at a time until date passes date2, so a date1 later than date2
        // gives 0.
        for (String date = date1;;){
            if (M.cmps(date,date2) > 0)
                break;
            else {
                // Weekend days skip the holiday lookup, which names its store from the first four
                // characters of date and matches the rest.
                if (!isWeekEnd(date)){
                    // a day listed in the year's holiday file is not a working day
                    if (!Masic.opens("holiy"+"yyyy"+date.substring(0,4)+"@cunderwrite").equal(date.substring(4)))
                        day++;
                }
            }
            date = M.nextdate(date,1);
        }
        return day;
    }
    public static boolean isWeekEnd(String date){
        int weekday = DateInfo.dayOfWeek(date);
        // Day codes 1 and 7 from DateInfo.dayOfWeek count as weekend.
        if (weekday == 1 || weekday == 7)
            return true;
        else
            return false;
    }
}
