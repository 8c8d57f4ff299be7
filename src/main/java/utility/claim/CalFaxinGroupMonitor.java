/*
 * Sorts a received fax's date and time into a group code by its age relative to the current
 * moment. lessMin and lessHr build cut-off timestamps 15, 30 and 60 minutes back, moving to the
 * previous day when the hour is 00. The seven-argument findGroupMonitorFax compares date+time
 * against those cut-offs as strings, so all parts must have the same fixed width.
 */
package utility.claim;

import manit.M;

import utility.support.DateInfo;

public class CalFaxinGroupMonitor
{
  static final long serialVersionUID = 25550720001L;

  public String lessHr(String date, String time)
  {
    String newDate = "";
    String hr = "";

    // At hour 00 the result moves to the previous day at hour 23 and keeps the minutes and the
    // rest of time.
    if(Integer.parseInt(time.substring(0,2)) > 0)
    {
      hr = M.setlen(M.subnum(time.substring(0,2),"01"),2);
      newDate = date + hr + time.substring(2);
    }
    else
    {
      newDate = DateInfo.nextDay(date,-1) + "23" + time.substring(2);
    }
    return newDate;
  }

  /**
   * Borrows at most one hour, so min should not exceed 60. For example, time "1005" minus 15 gives
   * minutes=-10, which becomes hour "09" and minute 60-10=50.
   */
  public String lessMin(String date, String time, String min)
  {
    String newDate = "";
    String hr = "";
    String mm = "";
    String minutes = "";

    minutes = M.subnum(time.substring(2,4),min);
    if(Integer.parseInt(minutes) >= 0)
    {
      minutes = M.setlen(minutes,2);
      newDate = date + time.substring(0,2) + minutes + time.substring(4);
    }
    else
    {
      if(Integer.parseInt(time.substring(0,2)) > 0)
      {
        hr = M.setlen(M.subnum(time.substring(0,2),"01"),2);
        mm = M.setlen(M.addnum("60",minutes),2);
        newDate = date + hr + mm + time.substring(4);
      }
      else
      {
        mm = M.setlen(M.addnum("60",minutes),2);
        newDate = DateInfo.nextDay(date,-1) + "23" + mm + time.substring(4);
      }
    }
    return newDate;
  }

  public int findGroupMonitorFax(String date, String time, String curDate, String curTime)
  {
    String less15 = "";
    String less30 = "";
    String less60 = "";

    less15 = lessMin(curDate,curTime,"15");
    less30 = lessMin(curDate,curTime,"30");
    less60 = lessHr(curDate,curTime);

    System.out.println("Date = " + curDate + " : Time = " + curTime);
    System.out.println("Check  = " + curDate + curTime);
    System.out.println("less15 = " + less15);
    System.out.println("less30 = " + less30);
    System.out.println("less60 = " + less60);

    // The cut-offs are built once here so the seven-argument overload can be called directly with
    // cut-offs computed earlier.
    return findGroupMonitorFax(date,time,curDate,curTime,less15,less30,less60);
  }

  public int findGroupMonitorFax(String date, String time, String curDate, String curTime,
                                 String less15, String less30, String less60)
  {
    int group = 9;

    // Checks run from newest to oldest: after the current moment gives 9, newer than less15 gives
    // 0, from less30 up to less15 gives 3, from less60 up to less30 gives 2, and anything older
    // gives 1.
    if((date + time).compareTo(curDate + curTime) > 0)
    {
      group = 9;
    }
    else if((date + time).compareTo(less15) > 0)
    {
      group = 0;
    }
    else if((date + time).compareTo(less30) >= 0)
    {
      group = 3;
    }
    else if((date + time).compareTo(less60) >= 0)
    {
      group = 2;
    }
    else
    {
      group = 1;
    }
    return group;
  }
}
