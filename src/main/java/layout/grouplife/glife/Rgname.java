package layout.grouplife.glife;

import utility.cfile.RRecord;

/**
 * Layout of Rgname: insured group of a policy year: medical sum and life mode.
 */
public class Rgname extends RRecord
{
	public void defineLayout()
	{
		field("polno", 'T', 7);
		field("polyear", 'T', 2);
		field("groupno", 'T', 3);
		field("med_sum", 'T', 6);
		field("life_mode", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"polno", "polyear", "groupno"}
		};
	}
}
