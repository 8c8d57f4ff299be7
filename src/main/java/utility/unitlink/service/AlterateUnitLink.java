/*
 * Converts unit-linked rider names plus a sum insured into short codes that carry part of the sum
 * in their last characters, and back again. getFormatRiderName encodes, getSumFromRiderType
 * decodes, and getShortRiderName and getFullNameRider give the prefix alone or a canonical name
 * used for comparison. The private OnTable helpers lay the sum into a buffer from M.clears('0', 9)
 * so the encoder can cut fixed positions out of it. Further static methods turn occupation,
 * payment-mode, policy-status and paper codes into display text, and list the riders a plan
 * offers. None of the methods keep state.
 */
package utility.unitlink.service;

import insure.Insure;
import insure.PlanType;

import java.util.ArrayList;

import manit.M;

import utility.service.NumRider;
import utility.underwrite.UNW;

public class AlterateUnitLink
{

    /**
     * Tests run in a fixed order and the first match wins, so a name that passes several NumRider
     * checks gets the earliest branch's format. A name matching none is returned unchanged, which
     * isChangeRiderTypeGroup relies on. The table-based branches need a sumInsure that M.ctoi can
     * read.
     */
    public static String getFormatRiderName(String rName, String sumInsure,
            String planCode)
    {
        String retval = rName;
        if (NumRider.isSmartVIP(rName))
        {
            // Takes positions 7 and 8 of the SmartVIP table, where getSumSmartVIPOnTable put the
            // sum at position 8. getSumFromRiderType later reads these two characters back from
            // positions 1 and 2 of the code.
            retval = "V" + getSumSmartVIPOnTable(sumInsure).substring(7, 9);
        }
        else if (NumRider.isSp(rName))
        {
            retval = M.stou("\u00ca") + getSumSPOnTable(sumInsure).substring(0, 2);
        }
        else if (rName.startsWith(M.stou("\u00c0")))
        {
            retval = M.stou("\u00c0") + getSumXPOnTable(sumInsure).substring(0, 2);
        }
        else if (rName.startsWith(M.stou("\u00be")))
        {
            retval = M.stou("\u00be") + getSumXPOnTable(sumInsure).substring(0, 2);
        }
        else if (rName.startsWith(M.stou("\u00c7\u00be")))
        {
            // Only the ninth character of the sum, after M.setlen to nine, follows the prefix.
            String sumext = M.setlen(sumInsure, 9);
            retval = M.stou("\u00c7\u00be") + sumext.substring(8, 9);
        }
        else if (NumRider.isSp80(rName))
        {
            if (PlanType.isIslamPlan(planCode))
                retval = "T" + getSumXPOnTable(sumInsure).substring(0, 2);
            else
                retval = "S" + getSumXPOnTable(sumInsure).substring(0, 2);

            // A sum of 10000 arrives here as prefix "99" because getSumXPOnTable swaps it for
            // "9900", so "S99" and "T99" become "S1K" and "T1K". transfromSP80 turns either "1K"
            // or "99" back into "10000".
            if (retval.compareTo("S99") == 0)
                retval = "S1K";
            else if (retval.compareTo("T99") == 0)
                retval = "T1K";
        }
        else if (NumRider.isNewSp80(rName))
        {
            // Same 10000 rule as SP80, so "H99" is written as "H1K".
            retval = "H" + getSumXPOnTable(sumInsure).substring(0, 2);
            if (retval.compareTo("H99") == 0) retval = "H1K";
        }
        else if (NumRider.isSPGold(rName))
        {
            retval = "G" + getSumGoldOnTable(sumInsure).substring(0, 2);
        }
        else if (rName.equals(Insure.riderMapping("D01")))
        {
            // The D01 to D03 riders are matched by their mapped names from Insure.riderMapping and
            // replaced by the code itself. getFullNameRider maps the code back through isDxx.
            retval = "D01";
        }
        else if (rName.equals(Insure.riderMapping("D02")))
        {
            retval = "D02";
        }
        else if (rName.equals(Insure.riderMapping("D03")))
        {
            retval = "D03";
        }

        System.out.println("getFormatRiderName... rName .." + retval);
        return retval;
    }

    /**
     * True when getFormatRiderName rewrites the name, that is when oldType falls into one of its
     * rider families. An unmatched name comes back unchanged and gives false.
     */
    public static boolean isChangeRiderTypeGroup(String oldType,
            String sumOfOld, String planCode)
    {
        return (getFormatRiderName(oldType, sumOfOld, planCode)
                .compareTo(oldType) != 0);
    }

    /**
     * Follows the same branch order as getFormatRiderName but returns only the prefix, with no sum
     * characters. For example, an SP80 rider gives "T" or "S" depending on PlanType.isIslamPlan.
     */
    public static String getShortRiderName(String oldType, String planCode)
    {
        String retval = oldType;
        if (NumRider.isSmartVIP(oldType))
        {
            retval = "V";
        }
        else if (NumRider.isSp(oldType))
        {
            retval = M.stou("\u00ca");
        }
        else if (oldType.startsWith(M.stou("\u00c0")))
        {
            retval = M.stou("\u00c0");
        }
        else if (oldType.startsWith(M.stou("\u00be")))
        {
            retval = M.stou("\u00be");
        }
        else if (oldType.startsWith(M.stou("\u00c7\u00be")))
        {
            retval = M.stou("\u00c7\u00be");
        }
        else if (NumRider.isSp80(oldType))
        {
            if (PlanType.isIslamPlan(planCode))
                retval = "T";
            else
                retval = "S";
        }
        else if (NumRider.isNewSp80(oldType))
        {
            retval = "H";
        }
        else if (NumRider.isSPGold(oldType))
        {
            retval = "G";
        }
        else if (oldType.equals(Insure.riderMapping("D01")))
        {
            retval = "D01";
        }
        else if (oldType.equals(Insure.riderMapping("D02")))
        {
            retval = "D02";
        }
        else if (oldType.equals(Insure.riderMapping("D03")))
        {
            retval = "D03";
        }
        System.out.println("getFormatRiderName... rName .." + retval);
        return retval;
    }

    /**
     * Walks every index of NumRider.getRiderType() and keeps, in array order, the names that
     * NumRider.planHaveRider accepts for the plan and index. Indexes 0 and 71 are never offered.
     */
    public static ArrayList<String> getAllRiderCanBuy(String planCode)
    {
        ArrayList<String> retval = new ArrayList<String>();
        String val[] = NumRider.getRiderType();
        for (int i = 0; i < val.length; i++)
        {
            if (i == 0 || i == 71) continue;
            if (NumRider.planHaveRider(planCode, i))
            {
                retval.add(M.stou(val[i]));
            }
        }
        return retval;
    }

    /**
     * Compares the canonical names from getFullNameRider, so two codes of one family with
     * different sums count as the same rider; for example, any two names passing isSp80 match.
     * Names outside every family are compared as given.
     */
    public static boolean isSameRider(String type1, String type2)
    {
        type1 = AlterateUnitLink.getFullNameRider(type1);
        type2 = AlterateUnitLink.getFullNameRider(type2);
        System.out.println(type1 + "<><><>" + type2);
        if (type2.compareTo(type1) == 0) return true;
        return false;
    }

    /**
     * Maps each rider family to one fixed name regardless of the sum characters. D-series codes go
     * through Insure.riderMapping, RPP and RSP get their own names, and anything else is returned
     * as is.
     */
    public static String getFullNameRider(String rType)
    {
        String rname = rType;

        if (NumRider.isSmartVIP(rType))
        {
            rname = M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00c7\u00d5\u00e4\u00cd\u00be\u00d5");
        }
        else if (NumRider.isSp(rType))
        {
            rname = M.stou("\u00ca\u00c0");
        }
        else if (rType.startsWith(M.stou("\u00c0")))
        {
            rname = M.stou("\u00c0");
        }
        else if (rType.startsWith(M.stou("\u00be")))
        {
            rname = M.stou("\u00be");
        }
        else if (NumRider.isSp80(rType))
        {
            rname = M.stou("\u00ca\u00be80");
        }
        else if (NumRider.isNewSp80(rType))
        {
            rname = M.stou("\u00ca\u00be.2");
        }
        else if (NumRider.isSPGold(rType))
        {
            rname = M.stou("\u00ca\u00be.\u00e2\u00a1\u00c5\u00b4\u00ec");
        }
        else if (NumRider.isDxx(rType))
        {
            rname = Insure.riderMapping(rType);
        }
        else if (rType.compareTo("RPP") == 0)
        {
            rname = M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00cb\u00c5\u00d1\u00a1\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7");
        }
        else if (rType.compareTo("RSP") == 0)
        {
            rname = M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00cb\u00c5\u00d1\u00a1\u00e0\u00be\u00d7\u00e8\u00cd\u00a1\u00d2\u00c3\u00cd\u00cd\u00c1");
        }

        return rname;
    }

    /**
     * Reverses getFormatRiderName by copying the two characters after the prefix into the first
     * two places of a M.clears('0', 9) buffer and returning a leading slice of it. A code that
     * trims to one character (prefix only), or one that matches no branch, returns holdSum.
     */
    public static String getSumFromRiderType(String rType, String holdSum)
    {
        String retval = holdSum;
        if (rType.trim().length() == 1) return retval;

        if (NumRider.isSmartVIP(rType))
        {
            // For SmartVIP, the two characters after "V" are returned as they are.
            retval = rType.substring(1, 3);
        }
        else if (NumRider.isSp(rType) || rType.charAt(0) == M.stou("\u00c0")
                .charAt(0) || rType.charAt(0) == M.stou("\u00be").charAt(0))
        {
            StringBuffer buf = new StringBuffer(M.clears('0', 9));
            buf.replace(0, 2, rType.substring(1, 3));
            String tableSum = new String(buf);
            // SP returns only the copied pair. The two single-character prefix families return
            // four characters, the pair followed by two filler characters, undoing the two-place
            // cut that getSumXPOnTable makes from a four-place sum.
            if (NumRider.isSp(rType))
                retval = tableSum.substring(0, 2);
            else
                retval = tableSum.substring(0, 4);
        }
        else if (NumRider.isVip(rType))
        {
            // Codes passing isVip or isVip5 yield the single character at position 2.
            retval = rType.substring(2, 3);

        }
        else if (NumRider.isVip5(rType))
        {
            retval = rType.substring(2, 3);
        }
        else if (NumRider.isSp80(rType) || NumRider.isNewSp80(rType)
                || NumRider.isSPGold(rType))
        {
            StringBuffer buf = new StringBuffer(M.clears('0', 9));
            buf.replace(0, 2, rType.substring(1, 3));

            String tableSum = new String(buf);
            // SP80 and new SP80 go through transfromSP80, while Gold keeps five characters to
            // match the five-place width used in getSumGoldOnTable.
            if (NumRider.isSp80(rType) || NumRider.isNewSp80(rType))
            {
                retval = transfromSP80(tableSum);
            }
            else
                retval = tableSum.substring(0, 5);
        }

        return retval;
    }

    /**
     * Receives the buffer built by getSumFromRiderType. A leading "1K" or "99" is the 10000 case
     * written by getFormatRiderName; any other value keeps its first four characters, the two
     * digits plus filler.
     */
    private static String transfromSP80(String holdSumExt)
    {
        if (holdSumExt.substring(0, 2).compareTo("1K") == 0 || holdSumExt
                .substring(0, 2).compareTo("99") == 0)
        {
            return "10000";
        }
        return holdSumExt.substring(0, 4);
    }

    /**
     * The sum, set to width two, fills the first two characters of the buffer.
     */
    private static String getSumSPOnTable(String sumF)
    {
        StringBuffer buf = new StringBuffer(M.clears('0', 9));
        buf.replace(0, 2, M.setlen(M.itoc(M.ctoi(sumF)), 2));
        String tableSum = new String(buf);

        return tableSum;
    }

    /**
     * Sets the sum to four places with M.setlen and keeps its first two characters. A sum of
     * exactly 10000 is replaced by "9900", giving prefix "99", which getFormatRiderName then
     * writes as "1K".
     */
    private static String getSumXPOnTable(String sumF)
    {
        StringBuffer buf = new StringBuffer(M.clears('0', 9));
        int sumnum = M.ctoi(sumF);
        String sumrep = M.setlen(M.itoc(sumnum), 4);
        if (sumnum == 10000) sumrep = "9900";
        buf.replace(0, 2, sumrep.substring(0, 2));
        String tableSum = new String(buf);
        return tableSum;
    }

    /**
     * Works like getSumXPOnTable but sets the sum to five places, so the two characters kept are
     * the leading digits of a five-place sum.
     */
    private static String getSumGoldOnTable(String sumF)
    {
        StringBuffer buf = new StringBuffer(M.clears('0', 9));
        buf.replace(0, 2, M.setlen(M.itoc(M.ctoi(sumF)), 5).substring(0, 2));

        String tableSum = new String(buf);
        return tableSum;
    }

    /**
     * StringBuffer.replace swaps position 8 for the numeric form of the sum, so a sum of more than
     * one digit lengthens the string instead of overwriting a single place.
     */
    private static String getSumSmartVIPOnTable(String sumF)
    {
        StringBuffer buf = new StringBuffer(M.clears('0', 9));
        buf.replace(8, 9, M.itoc(M.ctoi(sumF)));
        String table = new String(buf);
        return table;

    }

    /**
     * Looks the code up in UNW.occDesc first, then in UNW.amlOccDesc if that returns null, and
     * returns the code itself when both are null.
     */
    public static String careerDesc(String code)
    {
        String retval = UNW.occDesc(code);
        if (retval == null) retval = UNW.amlOccDesc(code);
        if (retval == null) retval = code;
        return retval;
    }

    public static String occupationDesc(String code)
    {
        String[] desc =
        { "1 - \u00c3\u00d0\u00b4\u00d1\u00ba\u00a4\u00c7\u00d2\u00c1\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00b9\u00e9\u00cd\u00c2",
                "2 - \u00c3\u00d0\u00b4\u00d1\u00ba\u00a4\u00c7\u00d2\u00c1\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00bb\u00d2\u00b9\u00a1\u00c5\u00d2\u00a7",
                "3 - \u00c3\u00d0\u00b4\u00d1\u00ba\u00a4\u00c7\u00d2\u00c1\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c1\u00d2\u00a1" };
        // Accepts codes 1 to 3, and the numeric value minus one picks the entry; for example, "2"
        // selects the second string.
        return M.stou(desc[M.ctoi(code) - 1]);
    }

    public static String modeDesc(String code)
    {
        // Only the first character is read, so the code must be non-empty. '0', '1', '2' and '4'
        // have texts, and any other value, '3' included, is returned as given.
        if (code.charAt(0) == '0')
        {
            return M.stou("\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9");
        }
        else if (code.charAt(0) == '1')
        {
            return M.stou("\u00c3\u00d2\u00c2 12 \u00e0\u00b4\u00d7\u00cd\u00b9");
        }
        else if (code.charAt(0) == '2')
        {
            return M.stou("\u00c3\u00d2\u00c2 6 \u00e0\u00b4\u00d7\u00cd\u00b9");
        }
        else if (code.charAt(0) == '4')
        {
            return M.stou("\u00c3\u00d2\u00c2 3 \u00e0\u00b4\u00d7\u00cd\u00b9");
        }
        return code;
    }

    public static String policyStatusDesc(String code)
    {
        // Only status 'I' has a text; every other status is returned unchanged.
        if (code.charAt(0) == 'I')
        {
            return M.stou("\u00c1\u00d5\u00bc\u00c5\u00ba\u00d1\u00a7\u00a4\u00d1\u00ba");
        }
        return code;
    }

    /**
     * Prints each rider name available for plan UP02, one per line.
     */
    public static void main(String[] args)
    {
        ArrayList<String> retval = AlterateUnitLink
                .getAllRiderCanBuy("UP02");
        for (int i = 0; i < retval.size(); i++)
            System.out.println(retval.get(i));
    }

    public static String paper(String code)
    {
        // A first character of '1' or '2' picks a text; anything else gets the shared base text
        // alone.
        if (code.charAt(0) == '1')
            return M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9 9*11");
        else if (code.charAt(0) == '2')
            return M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9 \u00bb\u00aa.-05-12");

        return M.stou("\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9 ");
    }
}
