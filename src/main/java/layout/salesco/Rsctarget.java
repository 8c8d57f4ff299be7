package layout.salesco;

import utility.cfile.RRecord;

/**
 * Layout of Rsctarget: the sales target of a branch in a month.
 */
public class Rsctarget extends RRecord
{
	public void defineLayout()
	{
		field("bankFlag", 'T', 1);
		field("yyyymm", 'T', 6);
		field("branchCode", 'T', 5);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"bankFlag", "yyyymm", "branchCode"}
		};
	}
}
