package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of workname, with the fields its users read and write.
 */
public class Rworkname extends RRecord
{
	public void defineLayout()
	{
		field("applicationNo", 'T', 8);
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"applicationNo"}
		};
	}
}
