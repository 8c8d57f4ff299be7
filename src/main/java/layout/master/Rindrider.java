package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of indrider@mstpolicy, one rider of an industrial policy.
 */
public class Rindrider extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("riderType", 'T', 3);
		field("riderSum", 'N', 9);
		field("riderPremium", 'N', 9);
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
