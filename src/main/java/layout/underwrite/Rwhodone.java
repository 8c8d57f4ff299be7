package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of whodone, with the fields its users read and write.
 */
public class Rwhodone extends RRecord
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
