package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of dmmaster, with the fields its users read and write.
 */
public class Rdmmaster extends RRecord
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
