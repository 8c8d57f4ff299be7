/*
 * Describes one cheque: the bank, account and cheque number identify it, followed by its dates,
 * money amounts, payer details and the branches involved.
 */
package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a cheque detail row sent with a submit (dtcheque).
 */
public class Rdtcheque extends RRecord
{
	public void defineLayout()
	{
		field("bankCode", 'T', 3);
		field("accountNo", 'T', 16);
		field("chequeNo", 'T', 10);
		field("chequeDate", 'T', 8);
		field("sysDate", 'T', 8);
		field("amount", 'N', 12, 2);
		field("balanceAmount", 'N', 12, 2);
		field("virtualAmount", 'N', 12, 2);
		field("paidPremium", 'N', 12, 2);
		field("branchName", 'T', 60);
		field("citizenID", 'T', 13);
		field("payerFirstName", 'T', 40);
		field("payerFlag", 'T', 1);
		field("submitSysDate", 'T', 8);
		field("forBranch", 'T', 3);
		field("submitBranch", 'T', 3);
		field("confirmCheque", 'T', 1);
	}

	/**
	 * Bank code, account number and cheque number together form the only key; no one of them alone
	 * identifies the cheque.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"bankCode", "accountNo", "chequeNo"}
		};
	}
}
