/*
 * Charge tables for unit-linked products by product code and policy year. They cover a premium
 * charge, a monthly-style admin fee factor and a surrender charge. The policy fee, reinstatement,
 * statement and fund-switching charges return "0" for every input. Premium and surrender rates are
 * percentages divided by 100; the admin fee factor is multiplied directly.
 */
package utility.unitlink;

import manit.M;

public class ULIP_Expense {

  /**
   * Charge-type codes compared against chargeType in getPremiumCharge.
   */
  public static String PROTECTION = "RPP";
  public static String SAVING = "RSP";
  public static String TOP_UP = "TP";

  /**
   * Returns {charge amount, rate}, where the amount is premium times rate divided by 100 at two
   * decimals.
   */
  public static String[] getPremiumCharge(String productCode, String policyYear, String chargeType, String premiumAmount) {
    String pcRateStr = "0";
    String chargeAmountStr = "0";

    // UA01 and UB01 return 2.5 percent for every charge type and year, so premium 20000 gives 500.
    // The tables below therefore apply only to UA02 and UB02. Other products, and unknown charge
    // types, get rate "0".
    if (productCode.compareTo("UA01") == 0 || productCode.compareTo("UB01") == 0) {
      pcRateStr = "2.5";
      chargeAmountStr = M.divide(M.multiply(premiumAmount, pcRateStr, 2), "100", 2);
      return new String[]{chargeAmountStr, pcRateStr};
    }

    // Protection rates for years 1 to 6 are 60, 40, 20, 10, 10 and 5. Any other year gets 0.
    if (chargeType.compareTo(PROTECTION) == 0) {
      if (productCode.compareTo("UA02") == 0 || productCode.compareTo("UB02") == 0) {
        switch (M.ctoi(policyYear)) {
          case 1:
            pcRateStr = "60";
            break;
          case 2:
            pcRateStr = "40";
            break;
          case 3:
            pcRateStr = "20";
            break;
          case 4:
            pcRateStr = "10";
            break;
          case 5:
            pcRateStr = "10";
            break;
          case 6:
            pcRateStr = "5";
            break;
          default:
            pcRateStr = "0";
            break;
        }
      }
    } else if (chargeType.compareTo(SAVING) == 0) {
      if (productCode.compareTo("UA02") == 0 || productCode.compareTo("UB02") == 0) {
        switch (M.ctoi(policyYear)) {
          case 1:
            pcRateStr = "10";
            break;
          case 2:
            pcRateStr = "8";
            break;
          case 3:
            pcRateStr = "6";
            break;
          case 4:
            pcRateStr = "2";
            break;
          case 5:
            pcRateStr = "0.5";
            break;
          case 6:
            pcRateStr = "0.5";
            break;
          default:
            pcRateStr = "0.5";
            break;
        }
      }
    } else if (chargeType.compareTo(TOP_UP) == 0) {
      if (productCode.compareTo("UA02") == 0 || productCode.compareTo("UB02") == 0) {
        pcRateStr = "2.5";
      }
    }

    chargeAmountStr = M.divide(M.multiply(premiumAmount, pcRateStr, 2), "100", 2);
    return new String[]{chargeAmountStr, pcRateStr};
  }

  public static String getPolicyFee(String productCode) {
    String pfRateStr = "0";

    return pfRateStr;
  }

  /**
   * The four listed products use factor 0.0008333 and other products get 0. For example, 120000
   * gives 99.996 before scaling to two decimals.
   */
  public static String calculateAdminFee(String productCode, String policyYear, String oustandingPolicyAmount) {
    String adminFeeStr = "0";
    String afPercentAmountStr = "0";

    if (productCode.compareTo("UA02") == 0 || productCode.compareTo("UB02") == 0) {
      afPercentAmountStr = "0.0008333";
    } else if (productCode.compareTo("UA01") == 0 || productCode.compareTo("UB01") == 0) {
      afPercentAmountStr = "0.0008333";
    }
    adminFeeStr = M.multiply(oustandingPolicyAmount, afPercentAmountStr, 2);
    return adminFeeStr;
  }

  public static String calculateSurrenderCharge(String productCode, String policyYear, String oustandingPolicyAmount) {
    String surrChargeStr = "0";
    String surrPercentAmountStr = "0";

    // UA02 and UB02 charge 40 percent in year 1 and 30 in year 2. Other years and other products
    // stay at "0".
    if (productCode.compareTo("UA02") == 0 || productCode.compareTo("UB02") == 0) {
      switch (M.ctoi(policyYear)) {
        case 1:
          surrPercentAmountStr = "40";
          break;
        case 2:
          surrPercentAmountStr = "30";
          break;
      }
    }
    surrChargeStr = M.multiply(oustandingPolicyAmount, surrPercentAmountStr, 2);

    // The returned charge is the amount times the percent divided by 100. For example, 50000 in
    // year 1 gives 20000.
    surrChargeStr = M.divide(M.multiply(oustandingPolicyAmount, surrPercentAmountStr, 2), "100", 2);
    return surrChargeStr;
  }

  /**
   * The return is "0" whatever productCode is.
   */
  public static String getReinstatementCharge(String productCode) {
    String chargeStr = "0";

    return chargeStr;
  }

  public static String getStatementRequestCharge(String productCode) {
    String chargeStr = "0";

    return chargeStr;
  }

  public static String getFundSwitchingCharge() {
    String freeCallCharge = "0";

    return freeCallCharge;
  }
}
