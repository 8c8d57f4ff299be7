package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of organizeyymm, with the fields its users read and write.
 */
public class Rorganizeyymm extends RRecord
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
