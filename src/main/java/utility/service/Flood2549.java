/*
 * Works out a deferred date for a policy. It picks a reference date, then checks whether that date
 * lies within a fixed window and whether a remote search for the policy succeeds. If both hold, it
 * returns M.nextdate of the date; otherwise it returns eight zeros.
 */
package utility.service;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class Flood2549 {
	
	public String getHelping( String prop1, String policyNo, String effectiveDate ) {
	
		String endorseDate = M.clears('0',8);		
		String failed = M.clears('0',8);

		String date = "";
		
		switch( prop1.charAt(0) ) {
			case 'I':
			case 'i':
				// For 'I' or 'i', effectiveDate is read as a year-month, given day "01" and moved
				// by DateInfo.nextMonth with 1.
				date = DateInfo.nextMonth(effectiveDate+"01", 1);
				break;

			default:
				date = effectiveDate;
				break;
		}
		// Both bounds are inclusive and compared as strings, so date must use the same eight-digit
		// form.
		if (M.cmps(date,"25490801") >= 0 && M.cmps(date,"25491130") <= 0) {
			Result result = PublicRte.getClientResult( "blservice", 
			                   "rte.PassageResult",
			                   new Object[]{"searchservice", "rte.search.service.SearchFlood2549Policy", new String[]{prop1, policyNo}} );
			// Only a search status of 0 returns a date: 90 is passed for 'I' or 'i' types and 61
			// for all others.
			if (result.status() == 0) {


				switch( prop1.charAt(0) ) {
					case 'I':
					case 'i':
						return M.nextdate(date,90);
					default:   
				        return M.nextdate(date,61);
				}
				}
		}
		
		return failed;
	}	
}
