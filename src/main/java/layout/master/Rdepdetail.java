package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the details of a dependent of a policy.
 */
public class Rdepdetail extends RRecord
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
