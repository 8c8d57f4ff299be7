/*
 * Declares the paid-conditions layout: eight fields in order and one key made of policyNo and
 * payYear, a number two wide.
 */
package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of paycmast<type>@mstpolicy, the paid conditions of a policy.
 */
public class Rpaycmast extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payYear", 'N', 2);
		field("payDate", 'T', 8);
		field("payFlag", 'T', 1);
		field("branch", 'T', 3);
		// amount and interest both take a fourth argument, 2.
		field("amount", 'N', 12, 2);
		field("interest", 'N', 12, 2);
		field("fromApl", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payYear"}
		};
	}
}
