package utility.adc.search;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AboutBranch {
    public AboutBranch() {
    }

    public String[] getBranch(String policyNo) {
        return getBranch(0, policyNo);
    }

    /**
     * Option 0 looks up by temp policy number and option 1 by policy number; any other option
     * returns the blank pair {"", ""}.
     */
    public String[] getBranch(int option, String policyNo) {
        String[] branch = {"", ""};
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
    private String[] getBranchByTempPolicyNo(String tempPolicyNo) {
        // The leading "0" or "1" tells RteGetPolicyBranch which kind of number follows. A nonzero
        // status is only logged and the method falls through to the blank pair.
        Result clientResult = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetPolicyBranch", new String[] {"0", tempPolicyNo});
        if (clientResult.status() != 0) {
            System.out.println("result status == " + clientResult.status());
            System.out.println("result value == " + clientResult.value());
        } else {
            // The cast assumes the remote value is a String[].
            return (String[]) clientResult.value();

        }
        return new String[] {"", ""};
    }

    /**
     * get branch by policy number
     *
     * @param policyNo String
     * @return String array ["0"] = branch code , ["1"] = branch name
     */
    private String[] getBranchByPolicyNo(String policyNo) {
        Result clientResult = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetPolicyBranch", new String[] {"1", policyNo});
        if (clientResult.status() != 0) {
            System.out.println("result status == " + clientResult.status());
            System.out.println("result value == " + clientResult.value());
        } else {
            return (String[]) clientResult.value();

        }
        return new String[] {"", ""};
    }
}
