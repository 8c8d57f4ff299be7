/*
 * Asks the blcunderwrite RTE service which branch a bank, branch and loan type map to, and falls
 * back to the given branchCode when the call's status is non-zero.
 */
package utility.underwrite.bankassurecomps;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BranchTransfer {	
	public static String checkTransBranch(String  bankCode, String branchCode, String loanType) {
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteCheckBranch", new String[] {
			bankCode, branchCode, loanType} );
		if(result.status() != 0) return branchCode;
		return (String) result.value();
	}
}
