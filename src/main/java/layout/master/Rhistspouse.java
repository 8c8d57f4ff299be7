package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the spouse history of a policy.
 */
public class Rhistspouse extends RRecord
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
