package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a sales person as the task rte.bl.branch.sales.GetSaleSubmit returns it for a
 * submission: the seller, the codes of the sales levels above (pCode to aCode, as BraSales names
 * them), status, blacklist flag and VAT type (e.g. "408"); temp files key it by salesID and by
 * depositNo.
 */
public class Rsalesubmit extends RRecord
{
	public void defineLayout()
	{
		field("salesID", 'T', 10);
		field("personID", 'T', 8);
		field("depositNo", 'T', 5);
		field("pCode", 'T', 5);
		field("oCode", 'T', 5);
		field("nCode", 'T', 5);
		field("lCode", 'T', 5);
		field("hCode", 'T', 5);
		field("gCode", 'T', 8);
		field("dCode", 'T', 10);
		field("bCode", 'T', 10);
		field("aCode", 'T', 7);
		field("salesStatus", 'T', 1);
		field("blackList", 'T', 1);
		field("vatType", 'T', 3);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"salesID"},
			{"depositNo"}
		};
	}
}
