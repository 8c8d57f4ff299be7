package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of shortmsg, with the fields its users read and write.
 */
public class Rshortmsg extends RRecord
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
