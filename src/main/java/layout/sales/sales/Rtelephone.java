package layout.sales.sales;

import utility.cfile.RRecord;

/**
 * Layout of telephone@sales: one telephone number of a sales address.
 */
public class Rtelephone extends RRecord
{
	public void defineLayout()
	{
		field("addressID", 'T', 12);
		field("sequence", 'N', 2);
		field("phoneType", 'T', 1);
		field("phoneNo", 'T', 30);
		field("modifyDate", 'T', 8);
		field("userID", 'T', 7);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"addressID", "sequence"}
		};
	}
}
