package layout.unitlink;

import utility.cfile.RRecord;

/**
 * Layout of Runitlink: the fields its users read and write, keyed as it is searched.
 */
public class Runitlink extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("sum", 'N', 12, 2);
		field("rppSum", 'N', 12, 2);
		field("rppPremium", 'N', 12, 2);
		field("topUpPremium", 'N', 12, 2);
		field("policyStatusDate1", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
