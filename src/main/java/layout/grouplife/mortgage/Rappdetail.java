package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rappdetail: application detail keyed by month, policy, application, ID number and certificate, as searchAppDetail sends them.
 */
public class Rappdetail extends RRecord
{
	public void defineLayout()
	{
		field("month", 'T', 6);
		field("policyNo", 'T', 8);
		field("appNo", 'T', 10);
		field("idNo", 'T', 13);
		field("certNo", 'T', 12);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"month", "policyNo", "appNo", "idNo", "certNo"}
		};
	}
}
