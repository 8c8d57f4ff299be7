/*
 * Declares the policy-loan layout: eleven fields in order, then one key that joins policyNo and
 * loanDate.
 */
package layout.master;

import utility.cfile.RRecord;

/**
 * Layout of loan<type>@mstpolicy, the open policy loans.
 */
public class Rloan extends RRecord
{
	public void defineLayout()
	{
		field("policyNo", 'T', 8);
		field("loanDate", 'T', 8);
		field("registerNo", 'T', 10);
		// Only loanAmount takes a fourth argument, 2. The widths in this layout add up to 77.
		field("loanAmount", 'N', 12, 2);
		field("dueDate", 'T', 8);
		field("accountDate", 'T', 8);
		field("branchLoan", 'T', 3);
		field("payBackDate", 'T', 8);
		field("receiptDate", 'T', 8);
		field("branchReturn", 'T', 3);
		field("status", 'T', 1);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"policyNo", "loanDate"}
		};
	}
}
