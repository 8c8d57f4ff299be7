package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of structure, with the fields its users read and write.
 */
public class Rstructure extends RRecord
{
	public void defineLayout()
	{
		field("directorNo", 'T', 13);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"directorNo"}
		};
	}
}
