package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of phoneyymm, with the fields its users read and write.
 */
public class Rphoneyymm extends RRecord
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
