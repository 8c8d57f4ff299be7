package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of the sales structure of a debt, sent with a debt transaction to GetDebtAmountX.
 */
public class Rdebttempstruct extends RRecord
{
	public void defineLayout()
	{
		field("strID", 'T', 8);
		field("unitCode", 'T', 10);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"strID"}
		};
	}
}
