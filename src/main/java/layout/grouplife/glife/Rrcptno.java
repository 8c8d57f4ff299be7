package layout.grouplife.glife;

import utility.cfile.RRecord;

/**
 * Layout of Rrcptno: last receipt number of a year.
 */
public class Rrcptno extends RRecord
{
	public void defineLayout()
	{
		field("year", 'T', 4);
		field("rcptno", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"year"}
		};
	}
}
