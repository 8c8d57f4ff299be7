package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of dependent@mstpolicy, the dependents of a policy.
 */
public class Rdependent extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("sequence", 'N', 2);
		field("dependentType", 'T', 1);
		field("status", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "sequence"}
		};
	}
}
