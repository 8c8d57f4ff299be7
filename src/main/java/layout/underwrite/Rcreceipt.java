package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of creceipt, with the fields its users read and write.
 */
public class Rcreceipt extends RRecord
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
