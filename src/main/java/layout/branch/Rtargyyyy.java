package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a branch's yearly target (GetTargYYYY).
 */
public class Rtargyyyy extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("yyyy", 'T', 4);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "yyyy"}
		};
	}
}
