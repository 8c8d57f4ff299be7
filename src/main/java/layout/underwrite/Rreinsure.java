package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of reinsure, with the fields its users read and write.
 */
public class Rreinsure extends RRecord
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
