package layout.sales.license;

import utility.cfile.RRecord;

/**
 * Layout of Rpersonal: the fields its users read and write.
 */
public class Rpersonal extends RRecord
{
	public void defineLayout()
	{
		field("salesID", 'T', 10);
		field("citizenID", 'T', 13);
		field("licenseNo", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"salesID"}
		};
	}
}
