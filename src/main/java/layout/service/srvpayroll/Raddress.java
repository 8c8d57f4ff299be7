package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Raddress: the fields its users read and write.
 */
public class Raddress extends RRecord
{
	public void defineLayout()
	{
		field("addressID", 'T', 12);
		field("address", 'T', 100);
		field("tumbon", 'T', 6);
		field("zipcode", 'T', 5);
		field("modifyDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"addressID"}
		};
	}
}
