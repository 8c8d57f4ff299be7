/*
 * Picks a date starting from today: after the 1630 cutoff it moves on one day, then keeps
 * advancing while DateInfo reports an "H" holiday.
 */
package utility.service;

import manit.M;

import utility.support.DateInfo;

public class BorrowDate {

  public BorrowDate() {
  }

  public static String borrowDate(){
    String today = DateInfo.sysDate();
    String time = DateInfo.unformatTime(DateInfo.sysTime(4));
    if (M.cmps(time,"1630") > 0){
      today = M.nextdate(today,1);
    }
    while (DateInfo.isHoliday(today,"H")){
      today = M.nextdate(today,1);
    }
    return today;
  }
}
