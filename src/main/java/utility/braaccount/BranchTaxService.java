/*
 * Sends a branch code, date and tax sum to a remote rte class on the AccountCentralize BL server
 * and reduces its Result to a boolean.
 */
package utility.braaccount;

import braaccount.AccountCentralize;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BranchTaxService {
    
     public static boolean checkTaxToPost(String branchCode,String wdDate,String sumTaxPriceAdj) throws Exception{
        
        String[] input = {
            ("F"),
            branchCode,
            wdDate,
            sumTaxPriceAdj,
        };
        
        Result response = null;
        
        response = PublicRte.getClientResult(AccountCentralize.BL_SERVER,
                                             "rte.bl.braaccount.BlCheckTaxToPost",input);
        
        System.out.println("Status : " + response.status());
        // Only status 0 counts as success; any other status, positive or negative, returns false.
        if(response.status() == 0) {
            return true;
        }else {
            return false;
        } 
    }
}
