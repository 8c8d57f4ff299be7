package layout.sales.sales;

import utility.cfile.RRecord;

/**
 * Layout of Rdoc: the fields its users read and write.
 */
public class Rdoc extends RRecord
{
	public void defineLayout()
	{
		field("docNo", 'T', 10);
		field("salesID", 'T', 10);
		field("causeNo", 'T', 3);
		field("status", 'T', 1);
		field("askDate", 'T', 8);
		field("askTime", 'T', 6);
		field("cardExpireDate", 'T', 8);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"salesID", "docNo"}
		};
	}
}
