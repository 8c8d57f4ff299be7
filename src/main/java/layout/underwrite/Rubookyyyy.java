package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of ubookyyyy, with the fields its users read and write.
 */
public class Rubookyyyy extends RRecord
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
