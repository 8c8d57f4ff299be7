package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Rstructperson: the fields its users read and write.
 */
public class Rstructperson extends RRecord
{
	public void defineLayout()
	{
		field("employeeID", 'T', 7);
		field("managerID", 'T', 7);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"employeeID"}
		};
	}
}
