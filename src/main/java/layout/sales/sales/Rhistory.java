package layout.sales.sales;

import utility.cfile.RRecord;

/**
 * Layout of Rhistory: the fields its users read and write, keyed as it is searched.
 */
public class Rhistory extends RRecord
{
	public void defineLayout()
	{
		field("salesID", 'T', 10);
		field("seqNo", 'T', 3);
		field("statusDate", 'T', 8);
		field("strid", 'T', 10);
		field("parentSalesID", 'T', 10);
		field("parentStrid", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"salesID", "seqNo"}
		};
	}
}
