package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of mamtrisk@headtable: the amount at risk rate of MAM plans per plan set, issue age and policy year.
 */
public class Rmamtrisk extends RRecord
{
	public void defineLayout()
	{
		field("planSet", 'T', 4);
		field("age", 'T', 2);
		field("polYear", 'T', 2);
		field("amount", 'N', 12, 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"planSet", "age", "polYear"}
		};
	}
}
