package layout.universal;

import utility.cfile.RRecord;

/**
 * Layout of Rulretprem: the fields its users read and write, keyed as it is searched.
 */
public class Rulretprem extends RRecord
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
