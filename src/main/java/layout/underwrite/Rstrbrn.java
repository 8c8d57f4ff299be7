package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of strbrn, with the fields its users read and write.
 */
public class Rstrbrn extends RRecord
{
	public void defineLayout()
	{

	}

	public String[][] keyField()
	{
		return new String[][] {
			{}
		};
	}
}
