package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of healthdetail, with the fields its users read and write.
 */
public class Rhealthdetail extends RRecord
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
