/*
 * Declares the fields of one reinsurance work row of an application and keys it by applicationNo,
 * referenceNo and sequenceNo, in that order, which differs from the order in which sequenceNo and
 * referenceNo are laid out.
 */
package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of workreins: one reinsurance work row of an application (cession, sums, retention and net amount at risk).
 */
public class Rworkreins extends RRecord
{
	public void defineLayout()
	{
		field("applicationNo", 'T', 8);
		field("sequenceNo", 'T', 13);
		field("referenceNo", 'T', 13);
		field("companyCode", 'T', 6);
		field("typeOfContact", 'T', 10);
		field("planCode", 'T', 6);
		field("effectiveDate", 'T', 8);
		field("status", 'T', 1);
		// lifeSum and retLife are 'N' with a second size argument, while the three nar fields take
		// none; age, years and dates stay text.
		field("lifeSum", 'N', 12, 2);
		field("retLife", 'N', 12, 2);
		field("narLife", 'N', 10);
		field("narTerm", 'N', 10);
		field("narAcc", 'N', 10);
		field("birthDate", 'T', 8);
		field("sex", 'T', 1);
		field("insuredAge", 'T', 2);
		field("occupation", 'T', 10);
		field("class", 'T', 1);
		field("payYear", 'T', 2);
		field("idNo", 'T', 13);
		field("polYear", 'T', 2);
		field("policyDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"applicationNo", "referenceNo", "sequenceNo"}
		};
	}
}
