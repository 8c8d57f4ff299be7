package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of guardian@mstpolicy, the payer (guardian) of a child policy.
 */
public class Rguardian extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
