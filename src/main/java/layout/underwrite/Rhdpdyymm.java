package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of hdpdyymm, with the fields its users read and write.
 */
public class Rhdpdyymm extends RRecord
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
