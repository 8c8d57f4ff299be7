package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Runiversallife: the fields its users read and write, keyed as it is searched.
 */
public class Runiversallife extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("effectiveDate", 'T', 8);
		field("sum", 'N', 12, 2);
		field("lifePremium", 'N', 12, 2);
		field("regularPremium", 'N', 12, 2);
		field("topUpPremium", 'N', 12, 2);
		field("policyStatusDate1", 'T', 8);
		field("policyStatusDate2", 'T', 8);
		field("oldPolicyStatusDate1", 'T', 8);
		field("oldPolicyStatusDate2", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
