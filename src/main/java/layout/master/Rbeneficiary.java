package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of beneficiary@mstpolicy, the beneficiaries of a policy.
 */
public class Rbeneficiary extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("sequence", 'N', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "sequence"}
		};
	}
}
