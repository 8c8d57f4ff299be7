package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rmortbranchdetail: branch detail keyed by the branch code searchMortBranchDetail sends.
 */
public class Rmortbranchdetail extends RRecord
{
	public void defineLayout()
	{
		field("branchCode", 'T', 3);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branchCode"}
		};
	}
}
