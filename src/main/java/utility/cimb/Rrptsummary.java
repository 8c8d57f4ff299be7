/*
 * Declares a record layout only: a one-character report type and a plan code, then four pairs of
 * count and premium, with counts 5 wide and premiums 12 wide.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class Rrptsummary extends RRecord
{
	public void defineLayout() 
	{
		field("reportType", 'T', 1);
		field("planCode", 'T', 4);
		field("pendCase", 'N', 5);
		field("pendPrem", 'N', 12);
		field("submitCase",'N',5);
		field("submitPrem",'N',12);
		field("issueCase",'N',5);
		field("issuePrem", 'N', 12);
		field("cancelCase", 'N', 5);
		field("cancelPrem", 'N', 12);		                          
    }
}
