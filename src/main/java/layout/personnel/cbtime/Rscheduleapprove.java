package layout.personnel.cbtime;

import utility.cfile.RRecord;

/**
 * Layout of Rscheduleapprove: the fields its users read and write.
 */
public class Rscheduleapprove extends RRecord
{
	public void defineLayout()
	{
		field("year", 'T', 4);
		field("code", 'T', 5);
		field("approveStatus", 'T', 1);
		field("approveID", 'T', 7);
		field("approveDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"year", "code"}
		};
	}
}
