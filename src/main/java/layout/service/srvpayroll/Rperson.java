package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Rperson: the fields its users read and write.
 */
public class Rperson extends RRecord
{
	public void defineLayout()
	{
		field("personID", 'T', 10);
		field("referenceID", 'T', 13);
		field("referenceType", 'T', 1);
		field("birthDate", 'T', 8);
		field("sex", 'T', 1);
		field("lastLocalAddressID", 'T', 12);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"personID"},
			{"referenceID"}
		};
	}
}
