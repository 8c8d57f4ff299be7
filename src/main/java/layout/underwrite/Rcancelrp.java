package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of cancelrp, with the fields its users read and write.
 */
public class Rcancelrp extends RRecord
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
