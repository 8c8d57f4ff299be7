/*
 * Sorts plan codes into groups by checking them against hard-coded code lists. specialPlan trims
 * its input and uses the trimmed length to choose between prefix matching and full-code matching.
 * isUOBPlan and isPlanSmartSenior compare the untrimmed code for exact equality only. The methods
 * are static and share no state, so they can be called in any order.
 */
package utility.service;

public class MatureUtility {

    public MatureUtility() {
        super();
    }

    // Codes longer than two characters match by three-letter prefix or full code,
    // shorter ones by their two-letter prefix.
    public static boolean specialPlan(String planc) {

        // This list is read only for codes of at most two characters. Its two-letter entries are
        // not checked in the longer-code branch, so YD matches but YD1 does not.
        String validPlan[] = {"EV","NM","NL","DP","NE","NQ",
                              "DS","DT","SQ",
                              "YD","YE","YF"
                             };
        boolean match = false;
        // Trimming happens before the length test, so " EV " is handled as the two-character code
        // EV. A null code throws NullPointerException here.
        planc = planc.trim();
        System.out.println("specialPlan planc = " + planc + ", length = " + planc.length());
        // For three or more characters, the chain first tries three-letter prefixes and then exact
        // four-character codes. DP4G already matches through the DP4 prefix before its own entry
        // is reached. GI16 matches nothing, because it is neither listed nor covered by any
        // prefix.
        if (planc.length() > 2) {
            match = (planc.substring(0, 3).equals("GNN")) ? true
                    : (planc.substring(0, 3).equals("BNP")) ? true
                    : (planc.substring(0, 3).equals("GNR")) ? true
                    : (planc.substring(0, 3).equals("GNS")) ? true
                    : (planc.substring(0, 3).equals("GNT")) ? true
                    : (planc.substring(0, 3).equals("GDT")) ? true
                    : (planc.substring(0, 3).equals("GNU")) ? true
                    : (planc.substring(0, 3).equals("BEV")) ? true
                    : (planc.substring(0, 3).equals("GNY")) ? true
                    : (planc.substring(0, 3).equals("DP2")) ? true
                    : (planc.substring(0, 3).equals("DP3")) ? true
                    : (planc.substring(0, 3).equals("DP4")) ? true
                    : (planc.substring(0, 3).equals("DS2")) ? true
                    : (planc.substring(0, 3).equals("DS3")) ? true
                    : (planc.substring(0, 3).equals("DS4")) ? true
                    : (planc.equals("GI01")) ? true
                    : (planc.equals("GI02")) ? true
                    : (planc.equals("GI03")) ? true
                    : (planc.equals("GI04")) ? true
                    : (planc.equals("GI05")) ? true
                    : (planc.equals("GI06")) ? true
                    : (planc.equals("GI07")) ? true
                    : (planc.equals("GI08")) ? true
                    : (planc.equals("GI09")) ? true
                    : (planc.equals("GI10")) ? true
                    : (planc.equals("GI11")) ? true
                    : (planc.equals("GI12")) ? true
                    : (planc.equals("GI13")) ? true
                    : (planc.equals("GI14")) ? true
                    : (planc.equals("GI15")) ? true
                    : (planc.equals("GI17")) ? true
                    : (planc.equals("GI18")) ? true
                    : (planc.equals("GI19")) ? true
                    : (planc.equals("GI20")) ? true
                    : (planc.equals("GI21")) ? true
                    : (planc.equals("GI22")) ? true
                    : (planc.equals("GI24")) ? true
                    : (planc.equals("GI28")) ? true
                    : (planc.equals("GI30")) ? true
                    : (planc.equals("GI32")) ? true
                    : (planc.equals("GI33")) ? true
                    : (planc.equals("GI34")) ? true
                    : (planc.equals("GI36")) ? true
                    : (planc.equals("GI37")) ? true
                    : (planc.equals("GI38")) ? true
                    : (planc.equals("GI40")) ? true
                    : (planc.equals("GNU2")) ? true
                    : (planc.equals("EN07")) ? true
                    : (planc.equals("EN02")) ? true
                    : (planc.equals("EN03")) ? true
                    : (planc.equals("EN04")) ? true
                    : (planc.equals("EN05")) ? true
                    : (planc.equals("EN06")) ? true
                    : (planc.equals("EN13")) ? true
                    : (planc.equals("EN15")) ? true
                    : (planc.equals("EN16")) ? true
                    : (planc.equals("EN21")) ? true
                    : (planc.equals("EN28")) ? true
                    : (planc.equals("EN29")) ? true
                    : (planc.equals("EN30")) ? true
                    : (planc.equals("AP55")) ? true
                    : (planc.equals("AQ60")) ? true
                    : (planc.equals("AR65")) ? true
                    : (planc.equals("BI02")) ? true
                    : (planc.equals("GI31")) ? true 
                    : (planc.equals("DP4G")) ? true
                    : (planc.equals("DP4T")) ? true
                    : (planc.equals("DP6T")) ? true
                    : (planc.equals("DP4N")) ? true
                    : (planc.equals("EN39")) ? true
                    : (planc.equals("BI03")) ? true
                    : (planc.equals("BE02")) ? true
                    : (planc.equals("GW15")) ? true
                    : (planc.equals("GE21")) ? true
                    : (planc.equals("GE22")) ? true
                    : (planc.equals("EN40")) ? true 
                    : (planc.equals("BE03")) ? true 
                    : (planc.equals("GE23")) ? true : false;
        } else {
            // A code that is empty or one character long after trimming makes substring(0, 2)
            // throw StringIndexOutOfBoundsException.
            for (int i = 0; i < validPlan.length; i++) {
                if (planc.substring(0, 2).equals(validPlan[i])) {
                    match = true;
                    break;
                }
            }
            if (match) {
                return true;
            } else {
                return false;
            }
        }
        // Only the longer-code branch reaches this point; the shorter branch has already returned.
        if (match) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches only the exact strings BZN, BEV or BNK, without trimming. "BEV " and BEV1 therefore
     * return false, even though specialPlan accepts BEV1 through its prefix.
     */
    public static boolean isUOBPlan(String planc) {
        boolean match = false;
        String validPlan[] = {"BZN", "BEV","BNK"};
        for (int i = 0; i < validPlan.length; i++) {
            if (validPlan[i].equals(planc)) {
                match = true;
                break;
            }
        }
        return match;
    }
    
    /**
     * Compares the code exactly and case-sensitively against five codes. A null code returns
     * false, because equals is called on each array entry with the code as its argument. Padded
     * codes do not match.
     */
    public static boolean isPlanSmartSenior(String planc) {
        boolean match = false;
        String validPlan[] = {"YE", "YF", "DS3","DS4","GY01"};

        for (int i = 0; i < validPlan.length; i++) {
            if (validPlan[i].equals(planc)) {
                match = true;
                break;
            }
        }
        return match;
    }
}
