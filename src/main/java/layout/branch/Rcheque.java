package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of Rcheque: the fields its users read and write, keyed as it is searched.
 */
public class Rcheque extends RRecord
{
	public void defineLayout()
	{
		field("bankCode", 'T', 3);
		field("accountNo", 'T', 16);
		field("chequeNo", 'T', 10);
		field("status", 'T', 1);
		field("paymentID", 'T', 12);
		field("linkDishonourCheque", 'T', 12);
		field("amount", 'N', 12, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"bankCode", "accountNo", "chequeNo"},
			{"paymentID"}
		};
	}
}
