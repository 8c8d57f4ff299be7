/*
 * Sorts a fax into a monitoring group by how far its date and time lie before a check moment.
 * lessMin and lessHr build the 15-minute, 30-minute and one-hour thresholds as 14-character
 * date-time strings. The seven-argument findGroupMonitorFax then compares the fax against them as
 * plain strings.
 */
package utility.grouplife.faxclaim;

import manit.M;

import utility.support.DateInfo;

public class CalFaxinGroupMonitor {
	static final long serialVersionUID = 25550720001L;

	public String lessHr(String yyyymmdd, String hhmmss)
	{
		// Hour 00 cannot step back within the day, so the else branch uses DateInfo.nextDay with
		// -1 and hour 23.
		if (Integer.parseInt(hhmmss.substring(0, 2)) > 0)
		{
			 String hh = M.setlen(M.subnum(hhmmss.substring(0, 2), "01"), 2);
			 return yyyymmdd + hh + hhmmss.substring(2);
		}
		else
		{
			 return DateInfo.nextDay(yyyymmdd, -1) + "23" + hhmmss.substring(2);
		}
	}
	
	public String lessMin(String yyyymmdd, String hhmmss, String min)
	{
		String hh, mm, xx;
		xx = M.subnum(hhmmss.substring(2, 4), min);
		
		// A negative xx makes the minute field borrow: the hour, or at 00 the day, steps back and
		// 60 is added to xx.
		if (Integer.parseInt(xx) >= 0)
		{
			xx = M.setlen(xx, 2);
			return yyyymmdd + hhmmss.substring(0, 2) + xx + hhmmss.substring(4);
		}
		else
		{
			if (Integer.parseInt(hhmmss.substring(0, 2)) > 0)
			{
				hh = M.setlen(M.subnum(hhmmss.substring(0, 2), "01"), 2);
				mm = M.setlen(M.addnum("60", xx), 2);
				return yyyymmdd + hh + mm + hhmmss.substring(4);
			}
			else
			{
				mm = M.setlen(M.addnum("60", xx), 2);
				return DateInfo.nextDay(yyyymmdd, -1) + "23" + mm + hhmmss.substring(4);
			}
		}
	}	
	public int findGroupMonitorFax(String date, String time, String yyyymmdd, String hhmmss)
	{
	  String less15, less30, less60;
	  less15 = lessMin(yyyymmdd, hhmmss, "15");
	  less30 = lessMin(yyyymmdd, hhmmss, "30");
	  less60 = lessHr(yyyymmdd, hhmmss);
		   
      System.out.println( "Date = " +  yyyymmdd + " : Time = " + hhmmss);
      System.out.println( "Check  = " +  yyyymmdd + hhmmss);
      System.out.println( "less15 = " + less15);
      System.out.println( "less30 = " + less30);
      System.out.println( "less60 = " + less60);
 
      return findGroupMonitorFax( date,  time,
    		      yyyymmdd,  hhmmss,
    		     less15,  less30,  less60);
	}
	
	public int findGroupMonitorFax(String date, String time,
		       String yyyymmdd, String hhmmss,
		      String less15, String less30, String less60)
	{
		int group=9;		  
		   
		    // String order equals time order only for fixed-width digits. With same-day thresholds
		    // 101500, 100000 and 093000, 102000 gets 0, exactly 101500 gets 3 (only that test is
		    // strict), 094500 gets 2 and 092000 gets 1.
		    if ((date+time).compareTo(yyyymmdd+hhmmss) > 0) group = 9; // future
		   else
		   if ((date+time).compareTo(less15) > 0) group = 0;
		   else
		   if ((date+time).compareTo(less30) >= 0) group =3;
		   else
		   if ((date+time).compareTo(less60) >= 0) group = 2;
		   else group = 1;
		   System.out.println( "group = " + group);
		   
		   return group;
	}
}
