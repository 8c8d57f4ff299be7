package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rcertrider: the fields its users read and write, keyed as it is searched.
 */
public class Rcertrider extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("certNo", 'T', 12);
		field("riderType", 'T', 3);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "certNo", "riderType"}
		};
	}
}
