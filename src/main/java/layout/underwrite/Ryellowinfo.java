package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of yellowinfo, with the fields its users read and write.
 */
public class Ryellowinfo extends RRecord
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
