package underwrite.appview;

import utility.cfile.RRecord;

/**
 * Layout of an address as AddressFill fills it from its screen.
 */
public class Raddressfile extends RRecord
{
	public void defineLayout()
	{
		field("place", 'T', 60);
		field("building", 'T', 60);
		field("floor", 'T', 5);
		field("room", 'T', 10);
		field("number", 'T', 20);
		field("moo", 'T', 5);
		field("village", 'T', 60);
		field("soi", 'T', 60);
		field("road", 'T', 60);
		field("district", 'T', 40);
		field("amphur", 'T', 40);
		field("province", 'T', 2);
		field("zipCode", 'T', 5);
		field("phoneNo", 'T', 30);
	}
}
