package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Rstructorg: the fields its users read and write.
 */
public class Rstructorg extends RRecord
{
	public void defineLayout()
	{
		field("struct", 'T', 10);
		field("parentStruct", 'T', 10);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"struct"}
		};
	}
}
