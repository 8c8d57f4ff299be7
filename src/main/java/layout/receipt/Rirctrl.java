package layout.receipt;

import utility.cfile.RRecord;

/**
 * Layout of Rirctrl: the fields its users read and write, keyed as it is searched.
 */
public class Rirctrl extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("payPeriod", 'T', 6);
		field("rpNo", 'T', 12);
		field("payDate", 'T', 8);
		field("mode", 'T', 1);
		field("premium", 'N', 12, 2);
		field("currentStatus", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "payPeriod", "rpNo"}
		};
	}
}
