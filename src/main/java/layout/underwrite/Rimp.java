package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of imp: one impairment note of an application, keyed by the sequence of the rider it
 * concerns, in three message lines.
 */
public class Rimp extends RRecord
{
	public void defineLayout()
	{
		field("applicationNo", 'T', 8);
		field("riderSequence", 'T', 2);
		field("messageLine1", 'T', 60);
		field("messageLine2", 'T', 60);
		field("messageLine3", 'T', 60);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"applicationNo", "riderSequence"}
		};
	}
}
