package layout.grouplife.mortgage;

import utility.cfile.RRecord;

/**
 * Layout of Rsuremrate: surrender EM rate keyed by the nine keys accessSurEmRate sends (emType L by default).
 */
public class Rsuremrate extends RRecord
{
	public void defineLayout()
	{
		field("emType", 'T', 1);
		field("planCode", 'T', 4);
		field("sex", 'T', 1);
		field("entryAge", 'T', 2);
		field("term", 'T', 2);
		field("age", 'T', 2);
		field("smoke", 'T', 1);
		field("occp", 'T', 1);
		field("ratetype", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"emType", "planCode", "sex", "entryAge", "term", "age", "smoke", "occp", "ratetype"}
		};
	}
}
