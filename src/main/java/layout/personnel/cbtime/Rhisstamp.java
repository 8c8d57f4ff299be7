package layout.personnel.cbtime;

import utility.cfile.RRecord;

/**
 * Layout of Rhisstamp: the fields its users read and write.
 */
public class Rhisstamp extends RRecord
{
	public void defineLayout()
	{
		field("id", 'T', 7);
		field("date", 'T', 8);
		field("seq", 'T', 2);
		field("orgcode", 'T', 5);
		field("time", 'T', 4);
		field("create", 'T', 1);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"id", "date", "seq"}
		};
	}
}
