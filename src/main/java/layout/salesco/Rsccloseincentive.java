package layout.salesco;

import utility.cfile.RRecord;

/**
 * Layout of Rsccloseincentive: the closing of incentives of a year.
 */
public class Rsccloseincentive extends RRecord
{
	public void defineLayout()
	{
		field("bankFlag", 'T', 1);
		field("yyyy", 'T', 4);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"bankFlag", "yyyy"}
		};
	}
}
