package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rmortbranch: branch and policy, in the order accessMortBranch sends them.
 */
public class Rmortbranch extends RRecord
{
	public void defineLayout()
	{
		field("branchNo", 'T', 3);
		field("policyNo", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branchNo", "policyNo"}
		};
	}
}
