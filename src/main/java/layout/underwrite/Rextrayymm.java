package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of extrayymm, with the fields its users read and write.
 */
public class Rextrayymm extends RRecord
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
