package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the annual-income row of the paid-condition search.
 */
public class Rannualincome extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payYear", 'N', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payYear"}
		};
	}
}
