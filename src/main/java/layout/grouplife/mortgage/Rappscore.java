package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rappscore: application score keyed by month, policy, application and ID number, as searchAppScore sends them.
 */
public class Rappscore extends RRecord
{
	public void defineLayout()
	{
		field("month", 'T', 6);
		field("policyNo", 'T', 8);
		field("appNo", 'T', 10);
		field("idNo", 'T', 13);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"month", "policyNo", "appNo", "idNo"}
		};
	}
}
