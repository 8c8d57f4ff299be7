package layout.salesco;

import utility.cfile.RRecord;

/**
 * Layout of Rscincentive: the incentive rate of a sales position from a start date to an end date.
 */
public class Rscincentive extends RRecord
{
	public void defineLayout()
	{
		field("bankFlag", 'T', 1);
		field("salesPosition", 'T', 2);
		field("startDate", 'T', 8);
		field("endDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"bankFlag", "salesPosition", "startDate"}
		};
	}
}
