package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rreinrate: reinsurance rate keyed by the four keys accessReInRate sends.
 */
public class Rreinrate extends RRecord
{
	public void defineLayout()
	{
		field("policy", 'T', 8);
		field("prdcode", 'T', 4);
		field("age", 'T', 2);
		field("sex", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policy", "prdcode", "age", "sex"}
		};
	}
}
