package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of bnfyymm, with the fields its users read and write.
 */
public class Rbnfyymm extends RRecord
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
