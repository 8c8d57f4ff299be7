package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulstatementyyyymm: the fields its users read and write, keyed as it is searched.
 */
public class Rulstatementyyyymm extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("transactionDate", 'T', 8);
		field("transactionType", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "transactionDate", "transactionType"}
		};
	}
}
