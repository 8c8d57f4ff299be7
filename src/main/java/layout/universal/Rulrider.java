package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulrider: the fields its users read and write, keyed as it is searched.
 */
public class Rulrider extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("riderType", 'T', 3);
		field("riderSum", 'N', 12, 2);
		field("riderPremium", 'N', 12, 2);
		field("riderStatus", 'T', 1);
		field("riderStatusDate", 'T', 8);
		field("effectiveDate", 'T', 8);
		field("marker", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "riderType"}
		};
	}
}
