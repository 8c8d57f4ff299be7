package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulrintpermit: the fields its users read and write, keyed as it is searched.
 */
public class Rulrintpermit extends RRecord
{
	public void defineLayout()
	{
		field("serviceType", 'T', 2);
		field("policyNo", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"serviceType", "policyNo"}
		};
	}
}
