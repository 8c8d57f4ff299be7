package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rappyyyymm: application of a year-month file, keyed by the policy, branch, index card and co-borrower that accessApplication sends.
 */
public class Rappyyyymm extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("branchNo", 'T', 3);
		field("indexcardNo", 'T', 10);
		field("coNo", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "branchNo", "indexcardNo", "coNo"}
		};
	}
}
