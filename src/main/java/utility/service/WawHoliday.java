/*
 * Reports whether a date is a non-working day. It checks, in order, whether the day of week is 1
 * or 7, the insurance holiday list, the bank holiday list, and a per-year wawholiday table. The
 * first match returns true.
 */
package utility.service;

import manit.Masic;
import manit.Mrecord;

import utility.support.DateInfo;

public class WawHoliday {

	public static boolean isHoliday(String date) {	
		boolean yes = false;
		int day = 0;
		day = DateInfo.dayOfWeek(date);
		System.out.println("day = "+day);
		if (day == 1 || day == 7)
			return true;
		
		System.out.println("date = "+date);	
		//check holiday in table insurance
		yes = rte.bl.service.banktransfer.Holiday.isHoliday("rennovio", date);			
		if (yes)
			return true;
		//check holiday in table bank
		yes = rte.bl.service.banktransfer.Holiday.isHoliday("bank", date);			
		if (yes)
			return true;
		//check holiday in table wawholiday
		Mrecord rec = Masic.opens("wawholiday"+date.substring(0, 4)+"@newservice");
		// The date's first four characters pick the year table, and characters 4 to 8 form the
		// lookup key.
		yes = rec.equal(date.substring(4, 8));
		rec.close();
		System.out.println("yes = "+yes);
		return yes;	
	}	

	public static void main(String args[]){
		System.out.println(isHoliday(args[0]));
	}

}
