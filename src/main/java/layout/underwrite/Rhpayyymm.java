package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of hpayyymm, with the fields its users read and write.
 */
public class Rhpayyymm extends RRecord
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
