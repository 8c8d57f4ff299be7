package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulextrapremium: the fields its users read and write, keyed as it is searched.
 */
public class Rulextrapremium extends RRecord
{
	public void defineLayout()
	{
		field("riderType", 'T', 3);
		field("EmRate", 'N', 6, 2);
		field("EPRate", 'N', 6, 2);
		field("EPURate", 'N', 6, 2);
		field("extraPremium", 'N', 12, 2);
		field("noOfYear", 'N', 2, 0);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"riderType"}
		};
	}
}
