package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Rsvdppermit: the fields its users read and write, keyed as it is searched.
 */
public class Rsvdppermit extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payYear", 'T', 4);
		field("payType", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payYear", "payType"}
		};
	}
}
