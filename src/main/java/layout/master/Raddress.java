package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of address@mstperson, one address of a person.
 */
public class Raddress extends RRecord
{
	public void defineLayout()
	{
		field("addressID", 'T', 12);
		field("address", 'T', 100);
		field("tumbon", 'T', 5);
		field("zipCode", 'T', 5);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"addressID"}
		};
	}
}
