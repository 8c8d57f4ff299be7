package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of extrapremium@mstpolicy, the extra premium of a policy or rider.
 */
public class Rextrapremium extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("riderType", 'T', 3);
		field("extraType", 'T', 1);
		field("startDate", 'T', 8);
		field("noOfYear", 'N', 2);
		field("emRate", 'N', 5, 2);
		field("epFromEM", 'N', 8);
		field("epUnderwrt", 'N', 8);
		field("extraPremium", 'N', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "riderType", "startDate"}
		};
	}
}
