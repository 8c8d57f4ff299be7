package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of applnyymm: one application of the month, as the pre-underwriting searches return it
 * (read by Hpolyymm, ClientAgent, ClientReceipt and the claim side's issued-policy check).
 */
public class Rapplnyymm extends RRecord
{
	public void defineLayout()
	{
		field("applicationNo", 'T', 8);
		field("policyNo", 'T', 8);
		field("tempPolicyNo", 'T', 9);
		field("status", 'T', 1);
		field("branch", 'T', 3);
		field("unitCode", 'T', 10);
		field("planCode", 'T', 4);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
		field("score", 'T', 2);
		field("payDate", 'T', 8);
		field("totalPaid", 'N', 9);
		field("totalPrem", 'N', 9);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"applicationNo"}
		};
	}
}
