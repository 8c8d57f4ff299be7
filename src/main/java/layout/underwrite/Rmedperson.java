package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of medperson, with the fields its users read and write.
 */
public class Rmedperson extends RRecord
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
