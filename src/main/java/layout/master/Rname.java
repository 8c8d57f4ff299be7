package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of name@mstperson, one name of a person.
 */
public class Rname extends RRecord
{
	public void defineLayout()
	{
		field("nameID", 'T', 10);
		field("personID", 'T', 10);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"nameID"},
			{"personID", "nameID"}
		};
	}
}
