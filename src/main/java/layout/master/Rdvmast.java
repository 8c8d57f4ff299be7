/*
 * Declares the fields of a policy's dividend rows, and the single key they are looked up by: the
 * policy number together with the pay year.
 */
package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of dvmast@mstpolicy, the dividends of a policy.
 */
public class Rdvmast extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payYear", 'N', 2);
		field("payDate", 'T', 8);
		field("payFlag", 'T', 1);
		field("branch", 'T', 3);
		field("amount", 'N', 12, 2);
		field("interest", 'N', 12, 2);
		field("reserve", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payYear"}
		};
	}
}
