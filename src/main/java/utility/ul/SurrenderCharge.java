/*
 * Chooses the UL withdrawal-charge rate for a plan by mode. Some cases use a fractional policy age
 * computed here, and one case uses the caller's age code.
 */
package utility.ul;

import insure.Insure;
import insure.PlanType;
import insure.UL;

import manit.M;

public class SurrenderCharge {

  public static String getRate(String planCode, String policyNo, String ageCode, String effectiveDate,
      String mode) {
    // TP mode or a single-premium plan uses the computed policy age. Within this branch, mode RP
    // picks rate type 'R' and any other mode picks 'T'.
    if ((mode.compareTo("TP") == 0) || PlanType.isSinglePremiumPlan(planCode)) {
      String age = policyAge(policyNo, effectiveDate);

      if (mode.compareTo("RP") == 0) { 
        return UL.withdrawalCharge(effectiveDate, planCode, age, 'R'); 
      } else { 
        return UL.withdrawalCharge(effectiveDate, planCode, age, 'T');
      }
    } else if (mode.compareTo("RP") == 0) {
      System.out.println("bingo........................................" + ageCode);
      // Regular-premium plans in RP mode take the first two characters of ageCode; for example,
      // "0512" gives "05".
      return UL.withdrawalCharge(effectiveDate, planCode, ageCode.substring(0, 2), 'R');
    } else {
      // Any other mode on a plan that is not single-premium gets the fixed rate "00000".
      return "00000";
    }
  }

  /**
   * Policy age in years, with months (30 days each) and days as a fraction of 365 days.
   * @param policyNo
   * @param effectiveDate
   */
  public static String policyAge(String policyNo, String effectiveDate) {
    String polAge = Insure.calPolicyAge(policyNo, effectiveDate);
    // polAge is YYMMDD
    String ageMon; 
    // Example: polAge "020615" gives 6 × 30 = 180 days, plus 15 makes 195, and 195 / 365 to two
    // places is 0.53. Adding the 2 years gives "2.53".
    ageMon = M.multiply( polAge.substring(2, 4), "30", 0); 
    ageMon = M.addnum( ageMon, polAge.substring(4, 6)); 
    ageMon = M.divide( ageMon, "365", 2);
    return M.addnum(ageMon, polAge.substring(0, 2), 2); 
  }

}
