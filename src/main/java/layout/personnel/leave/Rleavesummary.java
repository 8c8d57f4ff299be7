package layout.personnel.leave;

import utility.cfile.RRecord;

/**
 * Layout of Rleavesummary: the fields its users read and write.
 */
public class Rleavesummary extends RRecord
{
	public void defineLayout()
	{
		field("id", 'T', 7);
		field("type", 'T', 2);
		field("maxDay", 'T', 3);
		field("useDay", 'T', 3);
		field("useHour", 'T', 2);
		field("useMinute", 'T', 2);
		field("updusr", 'T', 7);
		field("upddt", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"id", "type"}
		};
	}
}
