package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of payeryymm, with the fields its users read and write.
 */
public class Rpayeryymm extends RRecord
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
