package layout.service;

import utility.cfile.RRecord;

/**
 * Layout of Rsvrtpmyyyymmdd: the fields its users read and write, keyed as it is searched.
 */
public class Rsvrtpmyyyymmdd extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payPeriod", 'T', 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payPeriod"}
		};
	}
}
