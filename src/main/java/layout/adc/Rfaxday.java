package layout.adc;

import utility.cfile.RRecord;

/**
 * Layout of faxday: per bank branch and month, the window in which back-dated approvals are
 * taken and the day documents are checked by fax.
 */
public class Rfaxday extends RRecord
{
	public void defineLayout()
	{
		field("branchCode", 'T', 3);
		field("yyyymm", 'T', 6);
		field("startBackDate", 'T', 8);
		field("endBackDate", 'T', 8);
		field("faxDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branchCode", "yyyymm"}
		};
	}
}
