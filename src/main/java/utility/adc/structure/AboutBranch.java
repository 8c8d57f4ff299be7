/*
 * Looks up a policy's branch code and name, the COOP_TLI branches, and the bank partners for a
 * plan. Branch lookups call the remote routine RteGetPolicyBranch through PublicRte under
 * "blcunderwrite". The call passes a two-element argument whose leading "0" or "1" says whether
 * the number is temporary or final. A failed call prints its status and value and returns empty
 * strings rather than throwing. getBankCoop makes no remote call and only scans the BankAssure.ALL
 * table.
 */
package utility.adc.structure;

import java.util.ArrayList;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.underwrite.BankAssure;

public class AboutBranch {
    public AboutBranch() {
    }

    /**
     * The single-argument form treats the number as a temporary policy number, which is option 0.
     */
    public String[] getBranch(String tempPolicyNo) {
        return getBranch(0, tempPolicyNo);
    }

    public String[] getBranch(int option, String policyNo) {
        String[] branch = {"", ""};
        // Any option other than 0 or 1 makes no lookup and returns the initial pair of empty
        // strings.
        switch (option) {
            case 0:     /* get temp policy number    */
                branch = getBranchByTempPolicyNo(policyNo);
                break;
            case 1:     /* get policy number    */
                branch = getBranchByPolicyNo(policyNo);
                break;
        }
        return branch;
    }

    /**
     * get branch by temp policy number
     *
     * @param tempPolicyNo String
     * @return String array ["0"] = branch code , ["1"] = branch name
     */
    public String[] getBranchByTempPolicyNo(String tempPolicyNo) {
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetPolicyBranch", new String[] {"0", tempPolicyNo});
        // A nonzero status marks failure, and the fallback pair still lets callers read indexes 0
        // and 1.
        if (result.status() != 0) {
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            return new String[] {"", ""};
        } else {
            return (String[]) result.value();
        }
    }

    /**
     * get branch by policy number
     *
     * @param policyNo String
     * @return String array ["0"] = branch code , ["1"] = branch name
     */
    public String[] getBranchByPolicyNo(String policyNo) {
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetPolicyBranch", new String[] {"1", policyNo});
        if (result.status() != 0) {
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            return new String[] {"", ""};
        } else {
            return (String[]) result.value();

        }

    }

    /**
     * get COOP TLI branch
     *
     */
    public ArrayList<String[]> getCooptliBranch() {
        // The COOP_TLI code itself is the argument sent to GetCooptliBranch.
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.preunderwriting.GetCooptliBranch", BankAssure.COOP_TLI);
        if (result.status() != 0) {
            ArrayList<String[]> arrLt = new ArrayList<String[]>();
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            // On failure the list holds one empty pair rather than no rows, so callers still get a
            // single row.
            arrLt.add(new String[] {"", ""});
            return arrLt;
        } else {
            return (ArrayList<String[]>) result.value();
        }
    }

    /**
     * get bank partner by plan code
     *
     * @param planCode
     */

    public ArrayList<String[]> getBankCoop(String planCode) {
        ArrayList<String[]> arrLtBank = new ArrayList<String[]>();
        String bankCode = BankAssure.bankCodeFromPlan(planCode);
        // A row of BankAssure.ALL is kept when its column 0 equals the bank code derived from
        // planCode. Each kept row becomes {code, column 6, name, abbreviation}, with name and
        // abbreviation resolved from that code and column 6. With no match, the list comes back
        // empty.
        for (int i = 0; i < BankAssure.ALL.length; i++) {
            if (BankAssure.ALL[i][0].compareTo(bankCode) == 0) {
                arrLtBank.add(new String[] {BankAssure.ALL[i][0], BankAssure.ALL[i][6], BankAssure.name(BankAssure.ALL[i][0], BankAssure.ALL[i][6]), BankAssure.abb(BankAssure.ALL[i][0], BankAssure.ALL[i][6])});
            }
        }
        return arrLtBank;
    }
}
