package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of freelook, with the fields its users read and write.
 */
public class Rfreelook extends RRecord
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
