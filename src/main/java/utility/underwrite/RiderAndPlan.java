/*
 * Maps rider codes to numeric slots, display suffixes and short ASCII names, and maps a plan code
 * plus an application date to a condition key. Each code method runs an ordered chain of M.match
 * tests against fixed code literals and returns on the first test that passes. Where more than one
 * test could accept a code, the order of the tests decides the result. planCondition falls back to
 * checkCondPolDate, which reads the shared static tables cong2 and cong3.
 */
package utility.underwrite;

import manit.M;

public class RiderAndPlan {

    /**
     * Returns a slot from 0 to 16 for a rider code, with 16 when no test passes. It splits some
     * families into more slots than riderIndex does, so the two methods give different numbers for
     * the same code above slot 7. Reaching the charAt(0) test at 42 with an empty code throws
     * StringIndexOutOfBoundsException.
     */
    public static int riderIndexX(String rtCode) {
        if (M.match(2, M.stou("\u00b7\u00be"), 0, rtCode, 0))  {
            return 0;
        } else if (M.match(3, M.stou("\u00cd\u00ba1"), 0, rtCode, 0) || M.match(3, M.stou("\u00cd01"), 0, rtCode, 0)) {
            return 1;
        } else if (M.match(3, M.stou("\u00cd\u00ba2"), 0, rtCode, 0) || M.match(3, M.stou("\u00cd02"), 0, rtCode, 0)) {
            return 2;
        } else if (M.match(3, M.stou("\u00cd\u00ba3"), 0, rtCode, 0) || M.match(3, M.stou("\u00cd03"), 0, rtCode, 0)) {
            return 3;
        } else if (M.match(3, M.stou("\u00a6\u00a81"), 0, rtCode, 0)) {
            return 4;
        } else if (M.match(3, M.stou("\u00a6\u00a82"), 0, rtCode, 0)) {
            return 5;
        } else if (M.match(2, M.stou("\u00a9\u00be"), 0, rtCode, 0)) {
            return 6;
        } else if (M.match(2, M.stou("\u00a4\u00ba"), 0, rtCode, 0)) {
            return 7;
        } else if ( M.match(2, M.stou("\u00b7\u00c3"), 0, rtCode, 0) || rtCode.compareTo("D02") == 0) {
            if ( rtCode.length() == 3 && M.match(3, M.stou("\u00b7\u00c33"), 0, rtCode, 0))
                return 9;
            else
                return 8;
        } else if (M.match(3, M.stou("\u00b744"), 0, rtCode, 0) || M.match(3, M.stou("\u00b711"), 0, rtCode, 0) ||
                rtCode.compareTo("D01") == 0 || rtCode.compareTo("D02") == 0) {
            return 9;
        } else if (M.match(2, M.stou("\u00ca\u00c3"), 0, rtCode, 0)) {
            return 10;
        } else if (M.match(2, M.stou("\u00c7\u00be"), 0, rtCode, 0) && M.ctoi(rtCode.substring(2)) <= 2) {
            return 11;
        } else if (M.match(2, M.stou("\u00c7\u00be"), 0, rtCode, 0) && M.ctoi(rtCode.substring(2)) == 5) {
            return 12;
        } else if (M.match(2, M.stou("\u00c7\u00be"), 0, rtCode, 0)) {
            return 13;
        } else if (M.match(1, M.stou("\u00ca"), 0, rtCode, 0) || M.match(1, M.stou("\u00c0"), 0, rtCode, 0) || M.match(1, M.stou("\u00be"), 0, rtCode, 0)
                || rtCode.charAt(0) == 'S' || rtCode.charAt(0) == 'G' ) {
            return 14;
        } else if (M.match(2, M.stou("\u00c3\u00be"), 0, rtCode, 0)) {
            return 15;
        } else {
            return 16;
        }
    }

    /**
     * Coarser form of riderIndexX with slots 0 to 13 and 13 for anything unmatched. The families
     * that riderIndexX splits into 8 and 9 share slot 8 here, and the family at 67 is not split by
     * suffix.
     */
    public static int riderIndex(String rtCode) {
        if (M.match(2, M.stou("\u00b7\u00be"), 0, rtCode, 0)) return 0;
        if (M.match(3, M.stou("\u00cd\u00ba1"), 0, rtCode, 0) || M.match(3, M.stou("\u00cd01"), 0, rtCode, 0))
            return 1;
        if (M.match(3, M.stou("\u00cd\u00ba2"), 0, rtCode, 0) || M.match(3, M.stou("\u00cd02"), 0, rtCode, 0))
            return 2;
        if (M.match(3, M.stou("\u00cd\u00ba3"), 0, rtCode, 0) || M.match(3, M.stou("\u00cd03"), 0, rtCode, 0))
            return 3;
        if (M.match(3, M.stou("\u00a6\u00a81"), 0, rtCode, 0)) return 4;
        if (M.match(3, M.stou("\u00a6\u00a82"), 0, rtCode, 0)) return 5;
        if (M.match(2, M.stou("\u00a9\u00be"), 0, rtCode, 0)) return 6;
        if (M.match(2, M.stou("\u00a4\u00ba"), 0, rtCode, 0)) return 7;
        if (  M.match(2, M.stou("\u00b7\u00c3"), 0, rtCode, 0)
                || M.match(3, M.stou("\u00b744"), 0, rtCode, 0) || M.match(3, M.stou("\u00b711"), 0, rtCode, 0)
                || rtCode.charAt(0) == 'D' || rtCode.compareTo("D02") == 0) return 8;
        if (M.match(2, M.stou("\u00ca\u00c3"), 0, rtCode, 0)) return 9;
        if (M.match(2, M.stou("\u00c7\u00be"), 0, rtCode, 0)) return 10;
        // Unlike riderIndexX, a leading G is not accepted here, so such a code goes on to the test
        // at 72 or the fallback 13.
        if (M.match(1, M.stou("\u00ca"), 0, rtCode, 0) || M.match(1, M.stou("\u00c0"), 0, rtCode, 0) || M.match(1, M.stou("\u00be"), 0, rtCode, 0)
                || rtCode.charAt(0) == 'S' ) {
            return 11;
        }
        if (M.match(2, M.stou("\u00c3\u00be"), 0, rtCode, 0)) return 12;

        return 13;
    }

    /**
     * Returns a bracketed suffix built by M.stou from a literal, an empty string for some
     * families, or the input itself when nothing matches. The test order differs from the index
     * methods: the three-character tests at 78, 80 and 101 to 105 do not come in the same place
     * relative to the two-character tests.
     */
    public static String getShortRiderType(String riderType) {
        if ( M.match(3, M.stou("\u00a6\u00a81"), 0, riderType, 0)) {
            return M.stou(" (\u00a6\u00a8.1)");
        } else if ( M.match(3, M.stou("\u00a6\u00a82"), 0, riderType, 0) ) {
            return M.stou(" (\u00a6\u00a8.2)");
        } else if ( M.match(2, M.stou("\u00b7\u00c3"), 0, riderType, 0) ) {
            // A code exactly three characters long that passes the test against the literal ending
            // in 3 gets no suffix. Other codes of this family get the suffix at 85.
            if (riderType.length() == 3 && M.match(3, riderType, 0, M.stou("\u00b7\u00c33"), 0) )
                return "";
            return M.stou(" (\u00b7\u00c3.)");
        } else if ( M.match(3, M.stou("\u00b744"), 0, riderType, 0) || riderType.charAt(0) == 'D' || riderType.compareTo("D02") == 0 ) {
            return "";
        } else if ( M.match(2, M.stou("\u00b7\u00be"), 0, riderType, 0) ) {
            return M.stou(" (\u00b7\u00be.)");
        } else if ( M.match(2, M.stou("\u00a9\u00be"), 0, riderType, 0) ) {
            return M.stou(" (\u00a9\u00be.)");
        } else if ( M.match(2, M.stou("\u00a4\u00ba"), 0, riderType, 0) ) {
            return M.stou(" (\u00a4\u00ba.)");
        } else if ( M.match(2, M.stou("\u00c7\u00be"), 0, riderType, 0) ) {
            return M.stou(" (\u00c7\u00be.)");
        } else if ( M.match(2, M.stou("\u00ca\u00c3"), 0, riderType, 0) ) {
            return M.stou(" (\u00ca\u00c3.)");
        } else if (M.match(1, M.stou("\u00ca"), 0, riderType, 0) || M.match(1, M.stou("\u00c0"), 0, riderType, 0) || M.match(1, M.stou("\u00be"), 0, riderType, 0)
                || riderType.charAt(0) == 'S' ) {
            return M.stou("");
        } else if ( M.match(3, M.stou("\u00cd\u00ba1"), 0, riderType, 0) || M.match(3, M.stou("\u00cd01"), 0, riderType, 0) ) {
            return M.stou(" (\u00cd.1)");
        } else if ( M.match(3, M.stou("\u00cd\u00ba2"), 0, riderType, 0) || M.match(3, M.stou("\u00cd02"), 0, riderType, 0) ) {
            return M.stou(" (\u00cd.2)");
        } else if ( M.match(3, M.stou("\u00cd\u00ba3"), 0, riderType, 0) || M.match(3, M.stou("\u00cd03"), 0, riderType, 0) ) {
            return M.stou(" (\u00cd.3)");
        } else if ( M.match(2, M.stou("\u00c3\u00be"), 0, riderType, 0) ) {
            return "";
        } else {
            // Unmatched codes come back unchanged, so callers get the raw code instead of a
            // suffix.
            return riderType;
        }
    }

    /**
     * rt and newRt are parallel arrays. The first rt entry that M.match accepts, compared over
     * that entry's own length, selects the newRt name at the same index. Both arrays must keep the
     * same length and order.
     */
    public static String mapRiderType(String s) {
        String[] rt    = { M.stou("\u00cd\u00ba0"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd\u00ba2"), M.stou("\u00cd\u00ba3"),
                M.stou("\u00cd01"), M.stou("\u00cd02"), M.stou("\u00cd03"),
                M.stou("\u00b7\u00be"),M.stou("\u00a6\u00a81"), M.stou("\u00a6\u00a82"), M.stou("\u00a4\u00ba"),
                M.stou("\u00b7\u00c31"), M.stou("\u00b7\u00c32"), M.stou("\u00b7\u00c33"),
                M.stou("\u00c3\u00be"), M.stou("\u00a9\u00be"), M.stou("\u00c7\u00be"),
                M.stou("\u00ca\u00c3"),
                M.stou("\u00c0"), M.stou("\u00ca"), M.stou("\u00be") };
        // Several rt entries can share one name: for example, index 1 and index 4 both give ac1.
        String[] newRt = { "ac0", "ac1", "ac2", "ac3",
                "ac1", "ac2", "ac3",
                "tp", "kg1", "kg2", "kb",
                "tr1", "tr2", "tr44",
                "rp", "jp", "vp",
                "sr",
                "sp3", "sp2", "spp" };
        int x=0;
        for (x=0; x<rt.length; x++)
            if ( M.match( rt[x].length(), s, 0, rt[x], 0) )
                break;
        return x < rt.length ? newRt[x] : s;
    }

    /**
     * If the lower-cased plan code equals a listRt entry, the result is "con" plus that code; for
     * example, plan TA gives "conta". Otherwise the result is "cong" plus M.itoc of the group from
     * checkCondPolDate.
     */
    public static String planCondition(String planCode, String applicationDate ) {
         // Entries must stay lower case because only the plan code is lower-cased before
         // comparing; an entry added in upper case would never match.
         String[] listRt = { "05", "08", "53", "54", "55", "56", "57", "61", "62", "90", "99",
                "aa", "ab", "ee", "ef", "eg", "ma", "mb", "mc", "md",
                "ta", "tb", "tc", "td", "te", "tf", "tg", "th", "tj", "tk",
                "tl", "za", "zb", "zc", "zd", "ze", "zf", "zg", "zh", "zj", "zk"  };
         for (int x=0; x<listRt.length; x++) {
            if (planCode.toLowerCase().compareTo(listRt[x]) == 0)
                return "con" + planCode.toLowerCase();
         }
         return "cong" + M.itoc(checkCondPolDate( applicationDate, planCode));
    }

    /**
     * Plan codes for group 2 in checkCondPolDate, and for group 3 in cong3. Both lists are
     * lower-cased at compare time, so they can stay in upper case.
     */
    static String[] cong2 = { "EA", "EB", "EC", "ED", "SA", "SB", "SC", "SD", "PA", "PB", "PC", "PD", "PE", "PF", "WA", "WB", "WC", "YA" };
    static String[] cong3 = { "EJ", "EK", "EL", "EM", "EN", "EP", "EQ", "ER", "ES", "ET", "EU", "EV", "EW", "EX", "EY",
            "SE", "SF", "SG", "SH", "SJ", "PG", "PH", "PJ", "PK", "PL", "PM", "PN",
            "WD", "WE", "WF", "WG", "WH", "WJ", "WK", "WL", "WM", "WN", "YB", "YC", "YD", "YE", "YF", "YG", "YJ", "YK", "YL", "YM", "YN"};

    /**
     * Returns 4 for any date at or after the cut-off, whatever the plan. Otherwise it returns 2
     * for a cong2 plan, 3 for a cong3 plan, and 1 for anything else. The date is compared as a
     * string, so it must be eight digits in the same year form as the literal: 25460801 gives 4,
     * while 25460731 goes on to the table checks.
     */
    public static int checkCondPolDate(String date, String planCode) {
        planCode = planCode.toLowerCase();
        if (date.compareTo("25460801") >= 0)  { // issue date >= 01/08/2003
            return 4;
        }
        // cong2 is searched first, so a code present in both tables would get 2.
        for (int x=0; x < cong2.length; x++) {
            if (planCode.compareTo(cong2[x].toLowerCase()) ==0 )
                return 2;
        }
        for (int x=0; x < cong3.length; x++)
            if ( planCode.compareTo(cong3[x].toLowerCase()) ==0 )
                return 3;
        return 1;
    }
}
