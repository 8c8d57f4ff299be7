package layout.braadmin.estimate;

import utility.cfile.RRecord;

/**
 * Layout of RScore: the fields its users read and write.
 */
public class RScore extends RRecord
{
	public void defineLayout()
	{
		field("empID", 'T', 7);
		field("code", 'T', 5);
		field("score", 'T', 5);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"empID", "code"}
		};
	}
}
