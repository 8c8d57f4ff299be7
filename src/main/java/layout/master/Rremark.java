package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of remark@mstpolicy, the remarks of a policy.
 */
public class Rremark extends RRecord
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
