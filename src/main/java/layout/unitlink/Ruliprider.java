package layout.unitlink;

import utility.cfile.RRecord;

/**
 * Layout of a rider of a unit-linked policy (uliprider@unitlink), as utility.underwrite.tempfile.TmpULRider reads it.
 */
public class Ruliprider extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("riderType", 'T', 3);
		field("riderSum", 'N', 12, 2);
		field("riderPremium", 'N', 12, 2);
		field("riderStatus", 'T', 1);
		field("riderStatusDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "riderType"}
		};
	}
}
