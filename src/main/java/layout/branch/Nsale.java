package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a sales person as the task rte.bl.branch.newcase.GetBySalesID returns it: codeB/nameB
 * and codeD/nameD are the 10-character codes and names of the two sales levels above the seller;
 * kept in a temp file keyed by branch and deposit number, and by salesID.
 */
public class Nsale extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("depNo", 'T', 10);
		field("salesID", 'T', 10);
		field("codeB", 'T', 10);
		field("nameB", 'T', 60);
		field("codeD", 'T', 10);
		field("nameD", 'T', 60);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "depNo"},
			{"salesID"}
		};
	}
}
