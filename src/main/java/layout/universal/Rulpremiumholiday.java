package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulpremiumholiday: the fields its users read and write, keyed as it is searched.
 */
public class Rulpremiumholiday extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("startDate", 'T', 8);
		field("endDate", 'T', 8);
		field("newEffectiveDate", 'T', 8);
		field("policyStatus", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "startDate"}
		};
	}
}
