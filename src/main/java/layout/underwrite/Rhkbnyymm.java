package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of hkbnyymm, with the fields its users read and write.
 */
public class Rhkbnyymm extends RRecord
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
