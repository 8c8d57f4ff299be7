package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of depart, with the fields its users read and write.
 */
public class Rdepart extends RRecord
{
	public void defineLayout()
	{
		field("departName", 'T', 40);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"departName"}
		};
	}
}
