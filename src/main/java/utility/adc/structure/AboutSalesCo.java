/*
 * Looks up a policy's BE pair through the remote routine RteGetPolicySalesCo, where "0" selects a
 * temporary policy number and "1" a final one. getBE dispatches on that option, and its
 * one-argument form uses option 0.
 */
package utility.adc.structure;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AboutSalesCo {

    public AboutSalesCo() {
    }

    public String[] getBE(String tempPolicyNo) {
        return getBE(0, tempPolicyNo);
    }

    public String[] getBE(int option, String policyNo) {
        String[] branch = {"", ""};
        // Options other than 0 and 1 make no remote call and return the initial two empty strings.
        switch (option) {
            case 0:     /* get temp policy number    */
                branch = getBEByTempPolicyNo(policyNo);
                break;
            case 1:     /* get policy number    */
                branch = getBEByPolicyNo(policyNo);
                break;
        }
        return branch;
    }

    public String[] getBEByTempPolicyNo(String tempPolicyNo) {
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetPolicySalesCo", new String[] {"0", tempPolicyNo});
        // A nonzero status prints the status and value and falls back to two empty strings;
        // otherwise the remote value is returned through an unchecked String[] cast.
        if (result.status() != 0) {
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            return new String[] {"", ""};
        }
        return (String[]) result.value();
    }

    public String[] getBEByPolicyNo(String policyNo) {
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetPolicySalesCo", new String[] {"1", policyNo});
        if (result.status() != 0) {
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            return new String[] {"", ""};
        }
        return (String[]) result.value();
    }

}
