package layout.grouplife.glife;

import utility.cfile.RRecord;

/**
 * Layout of Rperiod: period of a policy year, keyed by policy, year and period number.
 */
public class Rperiod extends RRecord
{
	public void defineLayout()
	{
		field("polno", 'T', 7);
		field("polyear", 'T', 2);
		field("periodno", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"polno", "polyear", "periodno"}
		};
	}
}
