package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of one row of the submit's sales temp file (CreateSubmitFile.buildDSTempFile): the owner
 * sales ID, the reference and the period paid, which together form its key.
 */
public class Rtempdsubmit extends RRecord
{
	public void defineLayout()
	{
		field("ownerSalesID", 'T', 10);
		field("reference", 'T', 3);
		field("payPeriod", 'T', 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"ownerSalesID", "reference", "payPeriod"}
		};
	}
}
