package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of one credit-card payment row of a submit (temp credit file); amount, balanceAmount and useAmount hold two implied decimals, extraPremium none.
 */
public class Rtempcredit extends RRecord
{
	public void defineLayout()
	{
		field("reference", 'T', 3);
		field("payPeriod", 'T', 6);
		field("creditNo", 'T', 16);
		field("cardName", 'T', 40);
		field("cardType", 'T', 1);
		field("relation", 'T', 2);
		field("cardForm", 'T', 1);
		field("printCRFee", 'T', 1);
		field("rpNo", 'T', 12);
		field("receiptNo", 'T', 12);
		field("unpaidyyyymm", 'T', 6);
		field("planCode", 'T', 4);
		field("approvedNo", 'T', 6);
		field("amount", 'N', 11);
		field("extraPremium", 'N', 9);
		field("balanceAmount", 'N', 11);
		field("useAmount", 'N', 11);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"creditNo"},
			{"reference", "approvedNo", "printCRFee"},
			{"creditNo", "approvedNo"}
		};
	}
}
