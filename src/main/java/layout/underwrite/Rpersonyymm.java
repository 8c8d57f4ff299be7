package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of personyymm, with the fields its users read and write.
 */
public class Rpersonyymm extends RRecord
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
