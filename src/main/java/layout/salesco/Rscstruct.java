package layout.salesco;

import utility.cfile.RRecord;

/**
 * Layout of Rscstruct: a sales co-ordinator's place in the structure of a month (parent and branch).
 */
public class Rscstruct extends RRecord
{
	public void defineLayout()
	{
		field("bankFlag", 'T', 1);
		field("yyyymm", 'T', 6);
		field("salesID", 'T', 8);
		field("parentID", 'T', 8);
		field("salesPosition", 'T', 2);
		field("branch", 'T', 5);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"bankFlag", "yyyymm", "salesID"}
		};
	}
}
