package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of amountrisk@headtable: the amount at risk rate per plan set, sex, median age and policy year.
 */
public class Ramountrisk extends RRecord
{
	public void defineLayout()
	{
		field("planSet", 'T', 4);
		field("sex", 'T', 1);
		field("age", 'T', 2);
		field("polYear", 'T', 2);
		field("amount", 'N', 12, 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"planSet", "sex", "age", "polYear"}
		};
	}
}
