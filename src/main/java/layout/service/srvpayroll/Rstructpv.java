package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Rstructpv: the fields its users read and write.
 */
public class Rstructpv extends RRecord
{
	public void defineLayout()
	{
		field("employeeID", 'T', 7);
		field("struct", 'T', 10);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"employeeID"}
		};
	}
}
