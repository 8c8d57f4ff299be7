package layout.braaccount;

import utility.cfile.RRecord;

/**
 * Layout of Radetyymm: the header of a branch voucher of a month (adet + yymm), as the voucher
 * search returns it; its users read the detail text and the user who keyed it.
 */
public class Radetyymm extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("docdate", 'T', 8);
		field("docno", 'T', 6);
		field("detail", 'T', 100);
		field("add_user", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "docdate", "docno"}
		};
	}
}
