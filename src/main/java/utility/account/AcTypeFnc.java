/*
 * Picks an account type code and a dc flag for a posting. The short overload looks the system type
 * up in three parallel tables. The long one runs a fixed order of tests on count, transaction
 * type, system type, mortgage flag, plan and policy prefix. Both return the array {acType, dc},
 * with empty strings when no rule applies.
 */
package utility.account;

import insure.PlanType;

//=======================================================
public class AcTypeFnc {

    public static String[] getAcType(String systemType) {
        // The three arrays are parallel, so index t of keys selects index t of the others. For
        // example, "OL" at index 2 gives {"547","D"}, and "OL" and "YRT" share "547".
        String keys[] = new String[] { "SUR", "A01", "OL", "OLRNW", "YRT", "YRTRNW" };
        String accType[] = new String[] { "594", "201", "547", "548", "547", "838" };
        String dc[] = new String[] { "D", "D", "D", "D", "D", "D" };
        for(int t=0;t<keys.length;t++) {
            if(keys[t].equals(systemType))
                return new String[] { accType[t], dc[t] };
        }
        // A system type not in keys, null included, gives {"",""}.
        return new String[] { "", "" };
    }

    public static String[] getAcType(String systemType, String transactionType, String planCode, String policyNo, String bankCode, String count, String mortgage) throws Exception {
        String acType = "";
        String dc = "";
        // The first true test decides: a count above 1 wins over everything, then transaction
        // "SUR", then system "S02". Any other system type leaves both strings empty. count must
        // parse as an int, or NumberFormatException is thrown.
        if(Integer.parseInt(count) > 1) {
            acType = "20003";
            dc = "D";
        } else if(transactionType.equals("SUR")) {
            acType = "50005";
            dc = "D";
        } else if(systemType.equals("S02")) {
            // For mortgage "Y" the PlanType checks run in the order shown and the first match
            // wins. policyNo needs at least two characters, since its first two are compared with
            // "01".
            if(mortgage.equals("Y")) {
                if(PlanType.isMRTAPAPlan(planCode)) {
                    if(policyNo.substring(0, 2).equals("01")) {
                        acType = "40004";
                        dc = "D";
                    }
                    else {
                        acType = "40012";
                        dc = "D";
                    }
                }
                else if(PlanType.isConsumerFinanceMRTAPlan(planCode)) {
                    if(PlanType.getProductAge(planCode) == 1) {
                        if(policyNo.substring(0, 2).equals("01")) {
                            acType = "40006";
                            dc = "D";
                        }
                        else {
                            acType = "40008";
                            dc = "D";
                        }
                    }
                    else if(policyNo.substring(0, 2).equals("01")) {
                        acType = "40027";
                        dc = "D";
                    }
                    else {
                        acType = "40014";
                        dc = "D";
                    }
                }
                else if(PlanType.isConsumerFinanceOLSavingPlan(planCode)) {
                    if(policyNo.substring(0, 2).equals("01")) {
                        acType = "40004";
                        dc = "D";
                    }
                    else {
                        acType = "40012";
                        dc = "D";
                    }
                }
                else if(PlanType.isConsumerFinanceOLPlan(planCode)) {
                    if(policyNo.substring(0, 2).equals("01")) {
                        acType = "40004";
                        dc = "D";
                    }
                    else {
                        acType = "40018";
                        dc = "D";
                    }
                }
                else {
                    // A mortgage plan that no check recognises is reported as an exception, not as
                    // an empty result.
                    throw new Exception("No AcType Value Pls Chk AcTypeFnc transactiontype : systemType-" + systemType + ", transactionType-" + transactionType + ", tlplancode-" + planCode);
                }
            }
            else if(bankCode.equals("006")) {
                acType = "10001";
                dc = "D";
            }
            else {
                acType = "10002";
                dc = "D";
            }
        }
        return new String[] { acType, dc };
    }
}
