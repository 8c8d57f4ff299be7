/*
 * Fetches an application's status pair for a temporary or final policy number from the remote
 * routine RteGetApplnStatus, passing "0" or "1" as the selector ahead of the number. On a nonzero
 * status, both methods print the status and value and return two empty strings.
 */
package utility.adc.structure;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AboutPolicy {
    public AboutPolicy() {
    }

    public String[] getApplnStatusByTempPolicyNo(String tempPolicyNo) {
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetApplnStatus", new String[] {"0", tempPolicyNo});
        if (result.status() != 0) {
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            return new String[] {"", ""};
        } else {
            String[] val = (String[]) result.value();
            // Logging reads val[0] and val[1], so a successful result is expected to hold at least
            // two elements.
            System.out.println("result value " + val[0] + " " + val[1]);
            return val;
        }
    }

    public String[] getApplnStatusByPolicyNo(String policyNo) {
        Result result = PublicRte.getClientResult("blcunderwrite", "rte.bl.adc.structure.RteGetApplnStatus", new String[] {"1", policyNo});
        if (result.status() != 0) {
            System.out.println("result status == " + result.status());
            System.out.println("result value == " + result.value());
            return new String[] {"", ""};
        } else {
            String[] val = (String[]) result.value();
            System.out.println("result value " + val[0] + " " + val[1]);
            return val;
        }

    }

}
