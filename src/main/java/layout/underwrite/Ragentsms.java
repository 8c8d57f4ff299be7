package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of agentsms, with the fields its users read and write.
 */
public class Ragentsms extends RRecord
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
