package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of dmsalename, with the fields its users read and write.
 */
public class Rdmsalename extends RRecord
{
	public void defineLayout()
	{
		field("licenseNo", 'T', 13);
		field("premium", 'N', 12, 2);
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
		field("riderType", 'T', 10);
		field("sum", 'N', 12, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"licenseNo"}
		};
	}
}
