package layout.personnel.leave;

import utility.cfile.RRecord;

/**
 * Layout of Rsummarize: the fields its users read and write.
 */
public class Rsummarize extends RRecord
{
	public void defineLayout()
	{
		field("id", 'T', 7);
		field("type", 'T', 2);
		field("day", 'T', 3);
		field("hour", 'T', 2);
		field("minute", 'T', 2);
		field("time", 'T', 4);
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
