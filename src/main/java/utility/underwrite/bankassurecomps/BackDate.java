/*
 * Decides whether an approve date falls inside a branch's back-date window. It takes the first six
 * characters of the date one month before approveDate and asks the blcunderwrite RTE service for
 * that branch and month. It loads the returned bytes into an Rfaxday record and checks approveDate
 * against startBackDate and endBackDate, both inclusive.
 */
package utility.underwrite.bankassurecomps;

import layout.adc.Rfaxday;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class BackDate {
	public static boolean isBackDate(String branchCode, String approveDate) throws Exception {
		String applyDate = DateInfo.nextMonth(approveDate, -1).substring(0, 6);
		
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteGetBackDateOfMonth", new String[] {branchCode, applyDate} );
		
		// A failed lookup reports false rather than throwing.
		if (result.status() != 0) {			
			return false;		
		} 
		
		Record record = new Rfaxday().copy();
		record.putBytes((byte[]) result.value());
		
		if (approveDate.compareTo(record.get("startBackDate")) >= 0 &&
				approveDate.compareTo(record.get("endBackDate")) <= 0) {
			return true;
		}
		return false;
	}	
}
