package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Ralurideryyyymmdd: old and new sum and premium of one rider in an alteration
 * transaction of a universal-life policy, in the field order that callers fill by position.
 */
public class Ralurideryyyymmdd extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("transactionDate", 'T', 8);
		field("transactionTime", 'T', 6);
		field("riderType", 'T', 3);
		field("oldSum", 'N', 9);
		field("newSum", 'N', 9);
		field("oldPremium", 'N', 9);
		field("newPremium", 'N', 9);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "transactionDate", "transactionTime", "riderType"}
		};
	}
}
