package layout.braadmin.estimate;

import utility.cfile.RRecord;

/**
 * Layout of REvaluate: the fields its users read and write.
 */
public class REvaluate extends RRecord
{
	public void defineLayout()
	{
		field("branchCode", 'T', 3);
		field("type", 'T', 1);
		field("empID", 'T', 7);
		field("empPos", 'T', 10);
		field("assID", 'T', 7);
		field("assPos", 'T', 10);
		field("assDate", 'T', 8);
		field("headID", 'T', 7);
		field("headDate", 'T', 8);
		field("headComment", 'T', 200);
		field("managerID", 'T', 7);
		field("managerDate", 'T', 8);
		field("managerComment", 'T', 200);
		field("adminID", 'T', 7);
		field("adminDate", 'T', 8);
		field("reward", 'T', 100);
		field("punish", 'T', 100);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"empID", "type"}
		};
	}

	/** Sets field to value cut to its first length characters. */
	public void set(String field, String value, int length)
	{
		set(field, value.length() > length ? value.substring(0, length) : value);
	}
}
