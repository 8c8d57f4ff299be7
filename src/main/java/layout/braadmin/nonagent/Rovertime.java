package layout.braadmin.nonagent;

import utility.cfile.RRecord;

/**
 * Layout of Rovertime: the fields its users read and write.
 */
public class Rovertime extends RRecord
{
	public void defineLayout()
	{
		field("code", 'T', 5);
		field("employeeID", 'T', 7);
		field("date", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"code"}
		};
	}
}
