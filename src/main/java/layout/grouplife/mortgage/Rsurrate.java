package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rsurrate: surrender rate keyed by the eight keys accessSurRate sends (type L by default).
 */
public class Rsurrate extends RRecord
{
	public void defineLayout()
	{
		field("type", 'T', 1);
		field("policy", 'T', 8);
		field("prdcode", 'T', 4);
		field("age", 'T', 2);
		field("sex", 'T', 1);
		field("plan", 'T', 2);
		field("sum", 'T', 9);
		field("ext", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"type", "policy", "prdcode", "age", "sex", "plan", "sum", "ext"}
		};
	}
}
