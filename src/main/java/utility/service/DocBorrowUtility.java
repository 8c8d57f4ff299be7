/*
 * Static helpers for fixed-format strings that keep no state and can be called in any order. A
 * number is mapped to a two-character group code by a chain of range tests against M.cmps. A
 * string and a requested size are handed to M.strmove. A branch code's first character picks a
 * prefixed label.
 */
package utility.service;

import manit.M;

public class DocBorrowUtility {
    public static String checkGroup(String number) {
        M.clears('0', 2);
        
        // Fallback returned when no range test matches and the first two characters are not "41".
        String group = "00";

        // Any number starting with '1' maps to "11" before any range test runs; an empty string
        // throws StringIndexOutOfBoundsException here.
        if (number.charAt(0) == '1')
            return "11";
        else if (M.cmps(number, "20000001") >= 0 && M.cmps(number, "24999999") <= 0)
            return "20";
        else if (M.cmps(number, "25000001") >= 0 && M.cmps(number, "29999999") <= 0)
            return "25";
        else if (M.cmps(number, "30000001") >= 0 && M.cmps(number, "39999999") <= 0)
            return "30";
        else if (M.cmps(number, "40000001") >= 0 && M.cmps(number, "40999999") <= 0)
            return "40";
        else if (M.cmps(number, "41000001") >= 0 && M.cmps(number, "44999999") <= 0)
            return "41";
        else if (M.cmps(number, "45000001") >= 0 && M.cmps(number, "45999999") <= 0)
            return "45";
        else if (M.cmps(number, "50000001") >= 0 && M.cmps(number, "52000000") <= 0)
            return "50";
        else if (M.cmps(number, "55000001") >= 0 && M.cmps(number, "55999999") <= 0)
            return "55";
        else if (M.cmps(number, "80000001") >= 0 && M.cmps(number, "81999999") <= 0)
            return "80";
        else if (M.cmps(number, "82000000") >= 0 && M.cmps(number, "84999999") <= 0)
            return "82";
        else if (M.cmps(number, "90000001") >= 0 && M.cmps(number, "94999999") <= 0)
            return "90";
        else {
            // Reached only when every M.cmps bound test has failed. A number whose first two
            // characters are "41" still yields "41"; any other number falls through to "00". A
            // string shorter than two characters throws here.
            String group4 = number.substring(0, 2);
            if (group4.equals("41")) {
                return "41";
            }
        }
        
        return group;
    }

    public static String padBlank(String policyNo, int size) {
        int len = policyNo.length();

        // M.strmove receives the current length of policyNo and the result of M.clears(' ', size);
        // a null policyNo throws at the length call above.
        return M.strmove(len, policyNo, 0, M.clears(' ', size), 0);
    }

    public static String getBuildingName(String branchCode) {
        // Only the first character is tested, so "H01" and "HQ" both take the 'H' case; an empty
        // code throws StringIndexOutOfBoundsException.
        switch (branchCode.charAt(0)) {
        case 'H':
            return "H : " + M.mapt("leoyd'ko.sPj");
        case 'L':
            return "L : " + M.mapt("]kfrihk;");
        }
        // Any first character other than 'H' or 'L' gives a single space, not an empty string.
        return " ";
    }
}
