package layout.personnel.personnel;

import utility.cfile.RRecord;

/**
 * Layout of Rposition: the fields its users read and write.
 */
public class Rposition extends RRecord
{
	public void defineLayout()
	{
		field("code", 'T', 5);
		field("grade", 'T', 2);
		field("name", 'T', 50);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"code"}
		};
	}
}
