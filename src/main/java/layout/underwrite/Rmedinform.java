package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of medinform, with the fields its users read and write.
 */
public class Rmedinform extends RRecord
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
