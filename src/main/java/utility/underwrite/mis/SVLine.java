/*
 * Assigns a record to one of seventeen report line codes, "01" to "17", by first choosing a plan
 * group (industrial, PA, or any other plan). It then tests refusal, the '0' policy-number check
 * and head-office region in that order, so an earlier test always wins.
 */
package utility.underwrite.mis;

import insure.PlanType;

import manit.M;
import manit.Record;

public class SVLine
{

    /**
     * O_ codes are for other plans, I_ for industrial and P_ for PA plans; maxLine must return the
     * highest code.
     */
    static String O_Branch = "01", O_HeadSub = "02", O_HeadMedY = "03", O_HeadMedN = "04",
            O_HeadNonY = "05", O_HeadNonN = "06", O_RefuseY = "07", O_RefuseN = "08",
            O_Cancel = "09", I_Branch = "10", I_Head = "11", I_Refuse = "12", I_Cancel = "13",
            P_Branch = "14", P_Head = "15", P_Refuse = "16", P_Cancel = "17";
    public static String maxLine() {
        return "17";
    }

    /**
     * A status counts as refused when it occurs within this string, so "A", "B" or "Z" qualify.
     */
    private static String refuseStatus = "ABZ";

    public String getLine(Record r)
    {
        if (PlanType.isIndustrialPlan(r.get("planCode")))
        {
            if (refuseStatus.indexOf(r.get("status")) >= 0) return I_Refuse;
            if (M.itis(r.get("policyNo"), '0')) return I_Cancel;
            if (r.get("regionCode").compareTo("001") == 0) return I_Head;
            return I_Branch;
        }
        else if (PlanType.isPAPlan(r.get("planCode")))
        {
            if (refuseStatus.indexOf(r.get("status")) >= 0) return P_Refuse;
            if (M.itis(r.get("policyNo"), '0')) return P_Cancel;
            if (r.get("regionCode").compareTo("001") == 0) return P_Head;
            return P_Branch;
        }
        else
        {
            if (refuseStatus.indexOf(r.get("status")) >= 0)
            {
                if (r.get("inform").compareTo("Y") == 0) return O_RefuseY;
                return O_RefuseN;
            }
            if (M.itis(r.get("policyNo"), '0')) return O_Cancel;
            // Only head-office records (region "001") reach the extra-premium, medical and inform
            // splits; a region "002" record gets "01" whatever its medical flag.
            if (r.get("regionCode").compareTo("001") != 0) return O_Branch;
            if (r.get("extrapremium").compareTo("Y") == 0) return O_HeadSub;
            if (r.get("medical").compareTo("M") == 0 || r.get("medical").compareTo("B") == 0)
            {
                if (r.get("inform").compareTo("Y") == 0) return O_HeadMedY;
                return O_HeadMedN;
            }
            if (r.get("inform").compareTo("Y") == 0) return O_HeadNonY;
            return O_HeadNonN;
        }
    }

}
