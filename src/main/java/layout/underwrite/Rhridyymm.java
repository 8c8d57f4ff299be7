package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of hridyymm, with the fields its users read and write.
 */
public class Rhridyymm extends RRecord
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
