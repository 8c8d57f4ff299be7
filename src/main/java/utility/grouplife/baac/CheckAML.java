/*
 * Produces anti-money-laundering risk scores for a client and plan as strings. getTotalRiskScore
 * calls seven scoring methods in a fixed order and returns their results in a Vector, so callers
 * read each score by its position. Country and occupation checks go through ClientMoneyLaunder,
 * and plan checks through PlanType. Scores are built from the weights W_50, W_10 and W_5. The
 * list-match method can also return "FREEZE"; the others return "0" or an M.itoc result.
 */
package utility.grouplife.baac;

import insure.PlanType;

import java.util.Vector;

import manit.M;

import utility.underwrite.ClientMoneyLaunder;

public class CheckAML {

    static final long serialVersionUID = 25550720001L;

    final int W_50 = 50;
    final int W_10 = 10;
    final int W_5 = 5;

    final int L_HIGH = 5;
    final int L_MEDIUM = 3;
    final int L_LOW = 1;

    /**
     * A one-element result that is blank after trim gives "0", and exactly "N1" gives "FREEZE".
     * Any other one-element value, and any result size other than 1 including empty, gives M.itoc
     * of 5 * 50 = 250.
     */
    String getAML_CFTScore(String as_name, String as_id, String as_DOB, String as_nationality) {
        Vector result = ClientMoneyLaunder.allMoneyLaunder(as_name, as_id, as_DOB, as_nationality);

        if (result.size() == 1) {
            if (((String) result.get(0)).trim().length() == 0) {
                return "0";
            } else if (((String) result.get(0)).compareTo("N1") == 0) {
                return "FREEZE";
            } else {
                return M.itoc(5 * W_50);
            }
        } else {
            return M.itoc(5 * W_50);
        }

    }

    /**
     * The client country counts only when its trimmed length is 3. as_country and
     * as_address_country are checked without that length test, and any hit gives M.itoc(50).
     */
    String getLocalScore(String as_client_country, String as_country, String as_address_country) {
        if (as_client_country.trim().length() == 3 && ClientMoneyLaunder.isCountryRisk(as_client_country)) {
            return M.itoc(W_50);
        } else if (ClientMoneyLaunder.isCountryRisk(as_country) || ClientMoneyLaunder.isCountryRisk(as_address_country)) {
            return M.itoc(W_50);
        } else {
            return "0";
        }

    }

    String getIncomeScore(String as_country) {
        if (as_country.trim().length() == 3 && ClientMoneyLaunder.isCountryRisk(as_country)) {
            return M.itoc(W_50);
        } else {
            return "0";
        }
    }

    String getOccupationScore(String as_oCC) {
        if (ClientMoneyLaunder.isOccRisk(as_oCC)) {
            return M.itoc(W_50);
        } else {
            return "0";
        }
    }

    /**
     * A first character of 'M' gives M.itoc of 3 * 5 = 15; anything else gives 5. An empty
     * assessment string throws StringIndexOutOfBoundsException at charAt(0).
     */
    String getPlanScore(String as_planCode) {
        if (PlanType.planRiskAssessment(as_planCode).charAt(0) == 'M') {
            return M.itoc(3 * W_5);
        } else {
            return M.itoc(W_5);
        }
    }

    /**
     * The basic premium is placed in the single or the yearly figure depending on the plan. The
     * load premium always adds to the single figure and the top-up to the yearly figure, each only
     * when non-blank and M.numeric holds.
     */
    String getPremium(String as_planCode, String as_basicPremium, String as_loadPremium, String as_topUpPremium) {
        String ls_yearPremium = "0", ls_singlePremium = "0";

        //)) ถ้าเป็น แผน single ใส่ช่อง ซิงเกิ้ล เบี้ย อย่างอื่นใส่ year
        if (PlanType.isSinglePremiumPlan(as_planCode)) {
            ls_singlePremium = as_basicPremium;
        } else {
            ls_yearPremium = as_basicPremium;
        }
        if (as_loadPremium.trim().length() > 0 && M.numeric(as_loadPremium)) {
            ls_singlePremium = M.addnum(ls_singlePremium, as_loadPremium);
        }
        if (as_topUpPremium.trim().length() > 0 && M.numeric(as_topUpPremium)) {
            ls_yearPremium = M.addnum(ls_yearPremium, as_topUpPremium);
        }

        System.out.println("YearlyPrem = " + ls_yearPremium + " " + "Single Premium = " + ls_singlePremium);

        // Failing this outer check gives M.itoc of 5 * 10 = 50. Inside it, && binds tighter than
        // ||, so either band alone gives 30, and neither gives 10.
        if (M.cmps(ls_yearPremium, "1000000") <= 0 && M.cmps(ls_singlePremium, "10000000") <= 0) { // รายปีไม่เกิน ล้าน และ single ไม่เกิน สิบล้าน

            if (M.cmps(ls_yearPremium, "50001") >= 0 && M.cmps(ls_yearPremium, "1000000") <= 0 || // รายปี 50,001 - ล้าน
                    M.cmps(ls_singlePremium, "100001") >= 0 && M.cmps(ls_singlePremium, "10000000") <= 0) { // single 100,001 - สิบล้าน
                return M.itoc(3 * W_10);
            }

            else {
                return M.itoc(W_10);
            }
        } else {
            return M.itoc(5 * W_10);
        }

    }

    String getSumScore(String as_LifeSumInsured, String as_HealthSumInsured) {
        // Unlike the health sum, the life sum is used as given, with no blank or numeric check.
        String ls_sumInsured = as_LifeSumInsured;
        System.out.println("Life Sum - " + ls_sumInsured);
        if (as_HealthSumInsured.trim().length() > 0 && M.numeric(as_HealthSumInsured)) {
            ls_sumInsured = M.addnum(ls_sumInsured, as_HealthSumInsured);
        }
        System.out.println("sum - " + ls_sumInsured);

        // Over 30,000,000 gives 25; over 20,000,000 up to 30,000,000 gives 15; otherwise 5.
        // The health sum is added only when numeric.
        if (M.cmps(ls_sumInsured, "30000000") > 0) { // เกิน สามสิบล้าน
            return M.itoc(5 * W_5);
        } else if (M.cmps(ls_sumInsured, "20000000") > 0 && M.cmps(ls_sumInsured, "30000000") <= 0) {
            return M.itoc(3 * W_5);
        } else {
            return M.itoc(W_5);
        }
    }

    /**
     * Result positions 0 to 6 are the list match, residence country, income country, occupation,
     * plan, sum insured and premium scores, in that order.
     */
    public Vector getTotalRiskScore(String as_name, String as_id, String as_DOB, String as_nationality, String as_client_country,
            String as_country, String as_address_country, String as_income_country, String as_occupation,
            String as_planCode, String as_LifeSumInsured, String as_HealthSumInsured, String as_basicPremium,
            String as_loadPremium, String as_topUpPremium) {
        Vector resultVect = new Vector();

        resultVect.add(getAML_CFTScore(as_name, as_id, as_DOB, as_nationality));
        resultVect.add(getLocalScore(as_client_country, as_country, as_address_country));
        resultVect.add(getIncomeScore(as_income_country));
        resultVect.add(getOccupationScore(as_occupation));
        resultVect.add(getPlanScore(as_planCode));
        resultVect.add(getSumScore(as_LifeSumInsured, as_HealthSumInsured));
        resultVect.add(getPremium(as_planCode, as_basicPremium, as_loadPremium, as_topUpPremium));

        return resultVect;
    }

}
