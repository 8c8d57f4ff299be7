/*
 * Lays out a summary row keyed by zone, branch and plan, followed by 6-wide case and 12-wide
 * premium pairs for submit, issue, pend and canc. The widths total 144.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecSummary extends RRecord {

	@Override
	public void defineLayout() {
		field("zoneCode",'T',3); field("branchCode",'T',5);field("branchName",'T',60);
		field("planCode",'T',4);field("submitCase",'N',6);field("submitPrem",'N',12);
		field("issueCase",'N',6);field("issuePrem",'N',12);field("pendCase",'N',6);
		field("pendPrem",'N',12);field("cancCase",'N',6);field("cancPrem",'N',12);
	}

}
