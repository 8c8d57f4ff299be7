package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of distributor, with the fields its users read and write.
 */
public class Rdistributor extends RRecord
{
	public void defineLayout()
	{
		field("strID", 'T', 8);
		field("salesID", 'T', 4);
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
		field("parentStrID", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"strID", "salesID"}
		};
	}
}
