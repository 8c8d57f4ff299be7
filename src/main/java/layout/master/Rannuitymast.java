package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of the annuity master rows of the paid-condition search.
 */
public class Rannuitymast extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("planCode", 'T', 4);
		field("effectiveDate", 'T', 8);
		field("lifePremium", 'N', 8);
		field("occupationType", 'T', 1);
		field("class", 'T', 1);
		field("oldPolicyStatus1", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo"}
		};
	}
}
