package layout.receipt;

import utility.cfile.RRecord;

/**
 * Layout of Rirprider: the fields its users read and write, keyed as it is searched.
 */
public class Rirprider extends RRecord
{
	public void defineLayout()
	{
		field("rpNo", 'T', 12);
		field("policyNo", 'T', 8);
		field("payPeriod", 'T', 6);
		field("riderText", 'T', 123);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"rpNo"}
		};
	}
}
