package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the personal-accident history of a policy.
 */
public class Rhistpa extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("effectiveDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "effectiveDate"}
		};
	}
}
