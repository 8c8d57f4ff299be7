package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the riders of a receipt.
 */
public class Rrprider extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("riderType", 'T', 3);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "riderType"}
		};
	}
}
