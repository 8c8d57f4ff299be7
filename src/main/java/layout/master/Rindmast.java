/*
 * Declares the industrial-policy master layout for the RRecord base: defineLayout lists the fields
 * in order, each with a type letter and a width, and keyField names four single-field keys.
 * Rwhlmast extends this class without changes, so any edit here changes that layout too.
 */
package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of indmast@mstpolicy, the industrial-policy master.
 */
public class Rindmast extends RRecord
{
	public void defineLayout()
	{
		// The widths declared below add up to 134. The run of fields from policyNo to class also
		// opens Rordmast.
		field("policyNo", 'T', 8);
		field("nameID", 'T', 10);
		field("branch", 'T', 3);
		field("salesID", 'T', 10);
		field("occupationType", 'T', 1);
		field("planCode", 'T', 4);
		field("effectiveDate", 'T', 8);
		field("policyStatus1", 'T', 1);
		field("policyStatus2", 'T', 1);
		field("policyStatusDate1", 'T', 8);
		field("policyStatusDate2", 'T', 8);
		field("oldPolicyStatus1", 'T', 1);
		field("oldPolicyStatus2", 'T', 1);
		field("oldPolicyStatusDate1", 'T', 8);
		field("oldPolicyStatusDate2", 'T', 8);
		field("insuredAge", 'N', 2);
		field("sum", 'N', 9);
		field("lifePremium", 'N', 8);
		field("mode", 'T', 1);
		field("payPeriod", 'T', 4);
		field("payDate", 'T', 8);
		field("dueDate", 'T', 8);
		field("class", 'T', 1);
		field("contactAddressID", 'T', 12);
		field("salesChannel", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"},
			{"nameID"},
			{"effectiveDate"},
			{"salesID"}
		};
	}
}
