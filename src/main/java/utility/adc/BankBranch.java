/*
 * Looks up a bank branch name through the rte.bl.adc.GetBankBranch call on blcunderwrite, starting
 * from either a bank code or a bank name.
 */
package utility.adc;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.underwrite.BankAssure;

public class BankBranch {
    static public String getBankBranchName(String bankName,String branchName){
        return getBankBranchName(BankAssure.codeOfBranch(bankName),bankName,branchName);
    }
    static public String getBankBranchName(String bankCode,String bankName,String branchName){
    	// Code, name and branch are joined with no separator; any non-zero status gives an empty
    	// string.
    	Result res = PublicRte.getResult("blcunderwrite","rte.bl.adc.GetBankBranch",bankCode+bankName+branchName);
        if(res.status()==0)
           return res.value().toString();   
        return "";
    }
}
