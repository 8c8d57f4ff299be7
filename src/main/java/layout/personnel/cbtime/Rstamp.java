package layout.personnel.cbtime;

import utility.cfile.RRecord;

/**
 * Layout of Rstamp: the fields its users read and write.
 */
public class Rstamp extends RRecord
{
	public void defineLayout()
	{
		field("id", 'T', 7);
		field("datein", 'T', 2);
		field("timein", 'T', 4);
		field("dateout", 'T', 2);
		field("timeout", 'T', 4);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"id", "datein", "timein"}
		};
	}
}
