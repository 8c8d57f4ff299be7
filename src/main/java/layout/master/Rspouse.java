package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of spouse@mstpolicy, the spouse of a policy.
 */
public class Rspouse extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
