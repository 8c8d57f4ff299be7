package layout.braadmin.estimate;

import utility.cfile.RRecord;

/**
 * Layout of RControl: the fields its users read and write.
 */
public class RControl extends RRecord
{
	public void defineLayout()
	{
		field("code", 'T', 2);
		field("type", 'T', 1);
		field("weight", 'T', 5);
		field("select", 'T', 1);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"code"}
		};
	}
}
