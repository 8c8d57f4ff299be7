package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of the owner of a cheque account as the branch cheque tasks return it.
 */
public class Rwhocheque extends RRecord
{
	public void defineLayout()
	{
		field("citizenID", 'T', 13);
		field("bankCode", 'T', 3);
		field("accountNo", 'T', 16);
		field("amount", 'N', 12, 2);
		field("balanceAmount", 'N', 12, 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"citizenID"},
			{"bankCode", "accountNo"}
		};
	}
}
