package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Rsvdedintprem: the fields its users read and write, keyed as it is searched.
 */
public class Rsvdedintprem extends RRecord
{
	public void defineLayout()
	{
		field("serviceType", 'T', 2);
		field("mstType", 'T', 1);
		field("policyNo", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"serviceType", "mstType", "policyNo"}
		};
	}
}
