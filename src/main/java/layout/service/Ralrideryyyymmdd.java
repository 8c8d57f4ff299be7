package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Ralrideryyyymmdd: old and new sum and premium of one rider in an alteration
 * transaction of an ordinary policy, in the field order that callers fill by position.
 */
public class Ralrideryyyymmdd extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("inputDate", 'T', 8);
		field("riderType", 'T', 3);
		field("oldSum", 'N', 9);
		field("newSum", 'N', 9);
		field("oldPremium", 'N', 9);
		field("newPremium", 'N', 9);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "inputDate", "riderType"}
		};
	}
}
