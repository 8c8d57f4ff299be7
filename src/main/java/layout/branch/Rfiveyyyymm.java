package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a sender's five-year record (GetFiveYYYYMM).
 */
public class Rfiveyyyymm extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("senderID", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "senderID"}
		};
	}
}
