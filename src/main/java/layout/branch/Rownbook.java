package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a sender's own-book record of a month (GetOwnBook).
 */
public class Rownbook extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("senderID", 'T', 10);
		field("yyyymm", 'T', 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "senderID", "yyyymm"}
		};
	}
}
