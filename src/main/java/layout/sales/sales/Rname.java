package layout.sales.sales;

import utility.cfile.RRecord;

/**
 * Layout of Rname: the fields its users read and write, keyed as it is searched.
 */
public class Rname extends RRecord
{
	public void defineLayout()
	{
		field("nameID", 'T', 10);
		field("personID", 'T', 10);
		field("preName", 'T', 6);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"nameID"},
			{"personID"}
		};
	}
}
