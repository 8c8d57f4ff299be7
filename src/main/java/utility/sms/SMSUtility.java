/*
 * Maps a message code to two display strings: getSMSType picks a type label from the code's
 * leading letters and the two characters after them, and getSMSDept picks a department label from
 * the leading letters alone. The two methods share no state and can be called in any order, since
 * each is static and reads only its argument. Labels are held as escaped string literals. Apart
 * from getSMSDept's fallback, each result is passed through M.stou before it is returned.
 */
package utility.sms;

import manit.M;

/**
 * Holds only static lookups. The prefix families known to the two methods differ: HR, FN and TR
 * have type labels but no department branch, so such a code gets a type label yet comes back
 * unchanged from getSMSDept.
 */
public class SMSUtility {

    /**
     * Works in two steps. A chain of M.match tests against a fixed two-letter literal (three
     * letters for TLC) chooses a family, and the first family that matches ends the chain. Then,
     * in most families, the characters at indexes 2 and 3 go to M.ctoi, and a switch on that int
     * picks the label. Every path ends at the single return, so the result is always M.stou of
     * either a chosen label or the placeholder.
     */
    public static String getSMSType(String smsCode) {
        // Placeholder, kept when no family matches or when a family matches but its switch has no
        // case for the number; none of the switches below has a default branch.
        String smsType = "XXXXXXXXX";
        //UW file
        if (M.match(2, smsCode, 0, "UW", 0)) {
            // substring(2, 4) needs at least four characters, so a shorter code that reaches this
            // line throws StringIndexOutOfBoundsException before any case is tried. For "UW03",
            // the text "03" goes to M.ctoi, and a result of 3 selects the third label. A result
            // outside 1 to 8 matches no case and leaves the placeholder.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00cd\u00cd\u00a1\u00a1\u00b8.";
                    break;
                case 2:
                    smsType = "\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
                    break;
                case 3:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3";
                    break;
                case 4:
                    smsType = "\u00e3\u00aa\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec Free Look";
                    break;
                case 5:
                    smsType = "\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
                    break;
                case 6:
                    smsType = "\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
                    break;
                case 7:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec CIMB ";
                    break;
                case 8:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec CIMB ";
                    break;
            }
            //CL file
        } else if (M.match(2, smsCode, 0, "CL", 0)) {
            // Five cases. The same four-character requirement applies as in the UW family, and a
            // number outside 1 to 5 likewise leaves the placeholder.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00bc\u00cd\u00ba.\u00e0\u00a2\u00e9\u00d2\u00c3\u00be.\u00e0\u00a4\u00c3\u00d7\u00cd\u00a2\u00e8\u00d2\u00c2";
                    break;
                case 2:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00a8\u00e8\u00d2\u00c2\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1";
                    break;
                case 3:
                    smsType = "\u00a2\u00c2\u00d2\u00c2\u00e0\u00c7\u00c5\u00d2\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1";
                    break;
                case 4:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7";
                    break;
                case 5:
                    smsType = "\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1";
                    break;
            }
            //IT file
        } else if (M.match(2, smsCode, 0, "IT", 0)) {
            // Four cases; the number is read from the same two positions as in every other
            // numbered family.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00b7\u00b4\u00ca\u00cd\u00ba\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7 sms";
                    break;
                case 2:
                    smsType = "\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00be\u00d4\u00e0\u00c8\u00c9(\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9)";
                    break;
                case 3:
                    smsType = "\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00be\u00d4\u00e0\u00c8\u00c9(\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1)";
                    break;
                case 4:
                    smsType = "\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00be\u00d4\u00e0\u00c8\u00c9(\u00a8\u00d2\u00a1 IT )";
                    break;
            }
            //FN file
        } else if (M.match(2, smsCode, 0, "FN", 0)) {
            // Only case 1 exists, so a code such as "FN02" keeps the placeholder.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bc\u00e8\u00d2\u00b9\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3";
                    break;
            }
            //DM file
        } else if (M.match(2, smsCode, 0, "DM", 0)) {
            // Eight cases, the most of any family alongside UW. A number of 9 or more, or 0, still
            // falls through to the placeholder.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00a1\u00d2\u00c3\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec(DM)";
                    break;
                case 2:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9(DM)";
                    break;
                case 3:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00a2\u00d2\u00b4\u00bc\u00c5(DM)";
                    break;
                case 4:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00b5\u00d1\u00b4\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bc\u00e8\u00d2\u00b9(DM)";
                    break;
                case 5:
                    smsType = "\u00e1\u00a8\u00e9\u00a7Promotion\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8PA(DM)";
                    break;
                case 6:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00ca\u00d4\u00b7\u00b8\u00d4\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00ec\u00e1\u00a1\u00e8\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00cb\u00c3\u00d7\u00cd\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00be\u00d4\u00e0\u00c8\u00c9";
                    break;
                case 7:
                    smsType = "\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00cd\u00c7\u00c2\u00be\u00c3\u00c7\u00d1\u00b9\u00e0\u00a1\u00d4\u00b4";
                    break;
                case 8:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2";
                    break;
            }
            //BA file
        } else if (M.match(2, smsCode, 0, "BA", 0)) {
            // Three cases. Some labels here and in other families mix ASCII words into the escaped
            // text, and they are returned exactly as written.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00bc\u00c5\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3 BAY";
                    break;
                case 2:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00bc\u00c5\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3 CIMB";
                    break;
                case 3:
                    smsType = "\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00be\u00d4\u00e0\u00c8\u00c9 Bancassurance";
                    break;
            }
            //HR file
        } else if (M.match(2, smsCode, 0, "HR", 0)) {
            // Here the code's trimmed length decides the path, which no other family does. Any
            // length other than exactly four gets one general label without reading digits, so
            // "HR0102" or a bare "HR" never reaches substring. Only a four-character code is
            // parsed, and only a result of 1 has its own label; "HR05" keeps the placeholder.
            if (smsCode.trim().length() != 4) {
                smsType = "\u00e1\u00a8\u00e9\u00a7\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00a8\u00d2\u00a1 HR";
            } else {
                switch (M.ctoi(smsCode.substring(2, 4))) {
                    case 1:
                        smsType = "\u00e1\u00a8\u00e9\u00a7\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00e0\u00cb\u00b5\u00d8\u00a1\u00d2\u00c3\u00b3\u00ec\u00a9\u00d8\u00a1\u00e0\u00a9\u00d4\u00b9";
                        break;
                }
            }
            //SP file
        } else if (M.match(2, smsCode, 0, "SP", 0)) {
            // SP, TR, GL and MK each have one case, so only a number of 1 replaces the placeholder
            // in those families.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2\u00b5\u00e8\u00cd\u00e3\u00ba\u00cd\u00b9\u00d8\u00ad\u00d2\u00b5\u00d4";
                    break;
            }
            //TR file
        } else if (M.match(2, smsCode, 0, "TR", 0)) {
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7\u00cb\u00c5\u00d1\u00a1\u00ca\u00d9\u00b5\u00c3\u00cd\u00ba\u00c3\u00ba";
                    break;
            }
            //SV file
        } else if (M.match(2, smsCode, 0, "SV", 0)) {
            // Three cases, numbered 1 to 3 like the other families; there is no case 0.
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e0\u00b5\u00d7\u00cd\u00b9\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5";
                    break;
                case 2:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2";
                    break;
                case 3:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00ca\u00d1\u00ad\u00ad\u00d2";
                    break;
            }
        } else if (M.match(3, smsCode, 0, "TLC", 0)) {
            smsType = "\u00e1\u00a8\u00e9\u00a7\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00ca\u00c1\u00d2\u00aa\u00d4\u00a1 Thai life card";
        } else if (M.match(2, smsCode, 0, "GL", 0)) {
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "\u00e1\u00a8\u00e9\u00a7\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a1\u00c5\u00d8\u00e8\u00c1";
                    break;
            }
            //MK file
        } else if (M.match(2, smsCode, 0, "MK", 0)) {
            switch (M.ctoi(smsCode.substring(2, 4))) {
                case 1:
                    smsType = "SMS \u00e2\u00a4\u00c3\u00a7\u00a1\u00d2\u00c3 Automation";
                    break;
            }
        } else {
            // Reached only when no family matched. The unknown code is written to standard output,
            // and the placeholder still goes through the normal return.
            System.out.println("smsType:" + smsCode);
        }
        return M.stou(smsType);
    }

    /**
     * Uses String.startsWith rather than M.match, checks prefixes in the order written and returns
     * at the first hit. The department depends only on the prefix, so "DM01" and "DM99" give the
     * same result, and no length is required. A null code throws NullPointerException at the first
     * startsWith call.
     */
    public static String getSMSDept(String smsCode) {
        if (smsCode.startsWith("CL")) {
            return M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1");
        } else if (smsCode.startsWith("DM")) {
            return M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4\u00b7\u00d2\u00a7\u00b5\u00c3\u00a7");
        } else if (smsCode.startsWith("SP")) {
            return M.stou("\u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00ba\u00d8\u00a4\u00a4\u00c5\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2");
        } else if (smsCode.startsWith("UW")) {
            return M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00c3\u00d2\u00c2\u00ba\u00d8\u00a4\u00a4\u00c5");
        } else if (smsCode.startsWith("IT")) {
            return M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00e0\u00b7\u00a4\u00e2\u00b9\u00e2\u00c5\u00c2\u00d5\u00ca\u00d2\u00c3\u00ca\u00b9\u00e0\u00b7\u00c8");
        } else if (smsCode.startsWith("SV")) {
            return M.stou("\u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        } else if (smsCode.startsWith("BA")) {
            // The only label written in plain ASCII, yet it still goes through M.stou like the
            // others.
            return M.stou("Bancassurance");
        } else if (smsCode.startsWith("GL")) {
            return M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00cb\u00c1\u00d9\u00e8");
        } else if (smsCode.startsWith("TLC")) {
            return M.stou("\u00ca\u00e8\u00c7\u00b9\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4\u00ca\u00d1\u00c1\u00be\u00d1\u00b9\u00b8\u00ec");
        } else if(smsCode.startsWith("MK"))
        {
            return M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4");
        }
        else {
            // Fallback for any prefix not listed above. It returns the input itself without
            // M.stou, so callers get the raw code as the department text.
            return smsCode;
        }
    }
}
