/*
 * Decides whether a pay period falls in a policy's first year. Types other than 'I' compare the
 * period's first two characters with "01". Type 'I' tests the period's first day against a window
 * that starts at the effective date.
 */
package utility.service;

import insure.Insure;

import manit.M;

import utility.support.DateInfo;

public class FirstYearPremium {
  
public static boolean firstYearPremium( String prop1, String payPeriod, String effectiveDate ) {
	
		String nextd12 = DateInfo.nextMonth(effectiveDate, 12);
		if (prop1.charAt(0) != 'I') {

			if (M.cmps(payPeriod.substring(0,2),"01") == 0)	
				return true;
			else
				return false;
		} else {
			
			// The window end is found by stepping the effective date 12 months on and then one
			// month back.
			String nextD12MM = DateInfo.nextMonth(nextd12, -1);
		
		System.out.println("effectiveDate = "+effectiveDate+", next12Month = "+nextD12MM+", payPeriod = "+payPeriod+"01");
		 // Adding "01" turns the year-month period into a full date for the interval test.
		 if (Insure.inInterval(effectiveDate,nextD12MM, payPeriod+"01") == true) {
				return true;
			} else {
				return false;
			}
			
		}
	
}

	
}
