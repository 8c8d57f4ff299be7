package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of impairment, with the fields its users read and write.
 */
public class Rimpairment extends RRecord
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
