/*
 * Declares the fields of an Rsvdedprem record in the order given, for RRecord to build, and names
 * a single key of four fields that picks a row by policy type, policy number, pay period and
 * sequence.
 */
package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Rsvdedprem: the fields its users read and write, keyed as it is searched.
 */
public class Rsvdedprem extends RRecord
{
	public void defineLayout()
	{
		field("policyType", 'T', 1);
		field("policyNo", 'T', 8);
		field("payPeriod", 'T', 6);
		field("seqNo", 'T', 2);
		field("serviceType", 'T', 2);
		field("referenceNo", 'T', 8);
		field("riderText", 'T', 123);
		field("mode", 'T', 1);
		field("effectiveDate", 'T', 8);
		field("accountDate", 'T', 8);
		field("considerFlag", 'T', 1);
		field("originalStatus", 'T', 1);
		field("premFlag", 'T', 1);
		field("premFromDate", 'T', 8);
		field("premToDate", 'T', 8);
		// sum, totalPremium and premiumInterest are the only 'N' fields here; every date and code,
		// payPeriod included, is text.
		field("sum", 'N', 12, 2);
		field("totalPremium", 'N', 12, 2);
		field("premiumInterest", 'N', 12, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyType", "policyNo", "payPeriod", "seqNo"}
		};
	}
}
