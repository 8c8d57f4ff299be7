package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rpremrate: premium rate keyed by the six keys accessPremRate sends.
 */
public class Rpremrate extends RRecord
{
	public void defineLayout()
	{
		field("policy", 'T', 8);
		field("prdcode", 'T', 4);
		field("age", 'T', 2);
		field("sex", 'T', 1);
		field("plan", 'T', 2);
		field("sum", 'T', 9);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policy", "prdcode", "age", "sex", "plan", "sum"}
		};
	}
}
