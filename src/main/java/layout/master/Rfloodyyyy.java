package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of flood<yyyy>, the policies of the flood relief of a year.
 */
public class Rfloodyyyy extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
