/*
 * Holds fixed code-and-label tables for cheque types, payer types, statuses, pre-statuses, return
 * reasons, cards and relations, and offers static helpers that fill Swing combo boxes from them,
 * select a row from a stored code, and turn a code back into its label. Every loader except
 * loadForCancelStatus clears the combo and puts a prompt row at index 0, so selectors that search
 * a table add one to the table index, while others match on the first character of each row's
 * text. checkStatusClearing walks a posting TempFile through first() and next() and, for some
 * statuses, asks checkClearing to look up the linked row in a clearing TempFile. Two date checks
 * compare a date with a due date against a 90-day limit using Insure and DateInfo. The only shared
 * state is the static tables, and each selector assumes the layout its matching loader builds.
 */
package utility.branch.cheque;

import insure.Insure;

import javax.swing.JComboBox;

import manit.M;

import utility.cfile.TempFile;
import utility.support.DateInfo;

public class ChequeInfo
{

    /**
     * Cheque types keyed by the codes "1" to "5"; getChequeType, setType and the TYPE-based
     * loaders read it, and its five labels reappear in the same order as the labels of codes "2"
     * to "6" in paymentTYPE.
     */
    public static String TYPE[][] = {
        {
            "1", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ca\u00d8\u00b7\u00b8\u00d4")
        }, {
            "2", M.stou("\u00e0\u00aa\u00e7\u00a4\u00e0\u00b5\u00e7\u00c1")
        }, {
            "3", M.stou("\u00e0\u00aa\u00e7\u00a4\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")
        }, {
            "4", M.stou("\u00e1\u00a4\u00aa\u00e0\u00aa\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4")
        }, {
            "5", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7")
        }
    };
    /**
     * Payment types keyed "1" to "6"; code "1" has a label of its own and codes "2" to "6" reuse
     * the TYPE labels in order, so a payment code is one more than the TYPE code with the same
     * label.
     */
    public static String paymentTYPE[][] = {
        {
            "1", M.stou("\u00e0\u00a7\u00d4\u00b9\u00ca\u00b4")
        }, {
            "2", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ca\u00d8\u00b7\u00b8\u00d4")
        }, {
            "3", M.stou("\u00e0\u00aa\u00e7\u00a4\u00e0\u00b5\u00e7\u00c1")
        }, {
            "4", M.stou("\u00e0\u00aa\u00e7\u00a4\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")
        }, {
            "5", M.stou("\u00e1\u00a4\u00aa\u00e0\u00aa\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4")
        }, {
            "6", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7")
        }
    };
    /**
     * Payer types keyed "1" to "4", read only by getPayerType; the labels of codes "2" to "4" are
     * the TYPE labels of codes "3" to "5".
     */
    public static String payerType[][] = {
        {
            "1", M.stou("\u00e0\u00aa\u00e7\u00a4\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2")
        }, {
            "2", M.stou("\u00e0\u00aa\u00e7\u00a4\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")
        }, {
            "3", M.stou("\u00e1\u00a4\u00aa\u00e0\u00aa\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4")
        }, {
            "4", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7")
        }
    };
    /**
     * The TYPE rows for codes "3" to "5" with the same labels, shown by loadComboForService and
     * matched by setTypeService.
     */
    public static String typeForService[][] = {
        {
            "3", M.stou("\u00e0\u00aa\u00e7\u00a4\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")
        }, {
            "4", M.stou("\u00e1\u00a4\u00aa\u00e0\u00aa\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4")
        }, {
            "5", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7")
        }
    };
    /**
     * Single-letter status codes, in the same order and count (nine) as STATUSFULL, so an index in
     * one names the same status in the other.
     */
    public static String STATUS[] = {
        "B", "C", "D", "M", "N", "P", "Q", "X", "Y"
    };
    /**
     * Each entry begins with its STATUS letter followed by " : ", four characters that
     * getStatusName strips with substring(4); getStatusName and setStatus match on the first
     * character. loadForCancelStatus and loadForClearing pick entries by fixed index (1 for C, 4
     * for N, 7 for X, 8 for Y), so reordering this array changes what those combos show.
     */
    public static String STATUSFULL[] = {
        M.stou("B : \u00b9\u00d3\u00e0\u00a4\u00c5\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4\u00b4\u00e9\u00c7\u00c2\u00e0\u00a7\u00d4\u00b9\u00ca\u00b4\u00e1\u00c5\u00d0\u00e0\u00aa\u00e7\u00a4"), M.stou("C : \u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2\u00e1\u00a8\u00e9\u00a7\u00e4\u00c1\u00e8\u00e0\u00a4\u00c5\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4\u00e0\u00b4\u00e9\u00a7"), M.stou("D : \u00b5\u00d1\u00b4\u00bc\u00c5\u00a7\u00d2\u00b9\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7"), M.stou("M : \u00b9\u00d3\u00e0\u00a4\u00c5\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4\u00e0\u00b4\u00e9\u00a7\u00b4\u00e9\u00c7\u00c2\u00e0\u00a7\u00d4\u00b9\u00ca\u00b4"), M.stou("N : \u00e0\u00aa\u00e7\u00a4\u00e0\u00b4\u00e9\u00a7"), M.stou("P : Pay In \u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2"), 
        M.stou("Q : \u00b9\u00d3\u00e0\u00a4\u00c5\u00d5\u00c2\u00c3\u00ec\u00e0\u00aa\u00e7\u00a4\u00e0\u00b4\u00e9\u00a7\u00b4\u00e9\u00c7\u00c2\u00e0\u00aa\u00e7\u00a4"), M.stou("X : \u00c3\u00cd\u00e0\u00a2\u00e9\u00d2\u00e0\u00aa\u00e7\u00a4"), M.stou("Y : \u00e0\u00aa\u00e7\u00a4\u00bc\u00e8\u00d2\u00b9")
    };
    /**
     * Return reasons keyed by two-digit codes "01" to "20"; getReason compares whole strings, so a
     * code must carry its leading zero and "1" finds nothing.
     */
    public static final String REASON_CODE[][] = {
        {
            "01", M.stou("\u00e0\u00a7\u00d4\u00b9\u00e3\u00b9\u00ba\u00d1\u00ad\u00aa\u00d5\u00e4\u00c1\u00e8\u00be\u00cd\u00a8\u00e8\u00d2\u00c2")
        }, {
            "02", M.stou("\u00ba\u00d1\u00ad\u00aa\u00d5\u00bb\u00d4\u00b4\u00e1\u00c5\u00e9\u00c7")
        }, {
            "03", M.stou("\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00a8\u00d2\u00a1\u00a8\u00d3\u00b9\u00c7\u00b9\u00b7\u00d5\u00e8\u00c1\u00d5\u00b5\u00c3\u00d2\u00ca\u00d2\u00c3\u00c3\u00cd\u00e0\u00c3\u00d5\u00c2\u00a1\u00e0\u00a1\u00e7\u00ba\u00e0\u00a7\u00d4\u00b9\u00cd\u00c2\u00d9\u00e8 \u00e2\u00bb\u00c3\u00b4\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2")
        }, {
            "04", M.stou("\u00e0\u00aa\u00e7\u00a4\u00c5\u00a7\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c5\u00e8\u00c7\u00a7\u00cb\u00b9\u00e9\u00d2")
        }, {
            "05", M.stou("\u00e0\u00aa\u00e7\u00a4\u00be\u00e9\u00b9\u00a1\u00d3\u00cb\u00b9\u00b4\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9")
        }, {
            "06", M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00b7\u00d5\u00e8\u00e0\u00bb\u00e7\u00b9\u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3\u00e1\u00c5\u00d0\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e4\u00c1\u00e8\u00b5\u00c3\u00a7\u00a1\u00d1\u00b9")
        }, {
            "07", M.stou("\u00e2\u00bb\u00c3\u00b4\u00e3\u00cb\u00e9\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00c5\u00a7\u00b9\u00d2\u00c1\u00a1\u00d3\u00a1\u00d1\u00ba\u00a1\u00d2\u00c3\u00e1\u00a1\u00e9\u00e4\u00a2\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00b7\u00d5\u00e8\u00e3\u00cb\u00e9\u00e4\u00c7\u00e9\u00a1\u00d1\u00ba\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")
        }, {
            "08", M.stou("\u00c5\u00d2\u00c2\u00c1\u00d7\u00cd\u00aa\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00b7\u00d5\u00e8\u00e3\u00cb\u00e9\u00e4\u00c7\u00e9\u00a1\u00d1\u00ba\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")
        }, {
            "09", M.stou("\u00e2\u00bb\u00c3\u00b4\u00bb\u00c3\u00d0\u00b7\u00d1\u00ba\u00b5\u00c3\u00d2\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00b5\u00d2\u00c1\u00b5\u00d1\u00c7\u00cd\u00c2\u00e8\u00d2\u00a7\u00b7\u00d5\u00e8\u00e3\u00cb\u00e9\u00e4\u00c7\u00e9\u00a1\u00d1\u00ba\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")
        }, {
            "10", M.stou("\u00e2\u00bb\u00c3\u00b4\u00ca\u00c5\u00d1\u00a1\u00cb\u00c5\u00d1\u00a7\u00e3\u00cb\u00e9\u00a4\u00c3\u00ba\u00b6\u00e9\u00c7\u00b9\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7")
        }, {
            "11", M.stou("\u00c1\u00d5\u00a4\u00d3\u00ca\u00d1\u00e8\u00a7\u00e3\u00cb\u00e9\u00c3\u00d0\u00a7\u00d1\u00ba\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2")
        }, {
            "12", M.stou("\u00e0\u00aa\u00e7\u00a4\u00aa\u00d3\u00c3\u00d8\u00b4 \u00e2\u00bb\u00c3\u00b4\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2")
        }, {
            "13", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00bc\u00d4\u00b4\u00bb\u00a1\u00b5\u00d4 \u00e0\u00aa\u00e7\u00a4\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7")
        }, {
            "14", M.stou("\u00e0\u00aa\u00e7\u00a4\u00a2\u00e9\u00d2\u00c1\u00e0\u00a2\u00b5 \u00e2\u00bb\u00c3\u00b4\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00be\u00d7\u00e8\u00cd\u00e0\u00c3\u00d5\u00c2\u00a1\u00e0\u00a1\u00e7\u00ba")
        }, {
            "15", M.stou("\u00e0\u00aa\u00e7\u00a4\u00ca\u00e8\u00a7\u00e0\u00c3\u00d5\u00c2\u00a1\u00e0\u00a1\u00e7\u00ba\u00bc\u00d4\u00b4\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")
        }, {
            "16", M.stou("\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00c1\u00d5\u00b6\u00d4\u00e8\u00b9\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00b9\u00cd\u00a1\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8 \u00e2\u00bb\u00c3\u00b4\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00bc\u00d9\u00e9\u00a8\u00e8\u00d2\u00c2")
        }, {
            "17", M.stou("\u00e2\u00bb\u00c3\u00b4\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 \u00e0\u00a2\u00e9\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5..............\u00e1\u00c5\u00e9\u00c7")
        }, {
            "18", M.stou("\u00e0\u00aa\u00e7\u00a4\u00bb\u00c5\u00cd\u00c1/\u00c1\u00d4\u00e3\u00aa\u00e8\u00e1\u00ba\u00ba\u00be\u00d4\u00c1\u00be\u00ec\u00e0\u00aa\u00e7\u00a4\u00b7\u00d5\u00e8\u00b5\u00a1\u00c5\u00a7\u00e4\u00c7\u00e9\u00a1\u00d1\u00ba\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")
        }, {
            "19", M.stou("\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00b6\u00d6\u00a7\u00e1\u00a1\u00e8\u00a1\u00c3\u00c3\u00c1")
        }, {
            "20", M.stou("\u00e0\u00aa\u00e7\u00a4\u00a2\u00d5\u00b4\u00a4\u00c3\u00e8\u00cd\u00c1\u00e0\u00a9\u00be\u00d2\u00d0\u00e3\u00cb\u00e9\u00e1\u00a1\u00e8\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00a1\u00c7\u00e8\u00d2\u00cb\u00b9\u00d6\u00e8\u00a7\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00e2\u00bb\u00c3\u00b4\u00e3\u00cb\u00e9\u00bc\u00d9\u00e9\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2\u00cd\u00cd\u00a1\u00e0\u00aa\u00e7\u00a4\u00e3\u00cb\u00c1\u00e8")
        }
    };
    /**
     * Card names serve both as combo text and as the stored value; setComboCardName and
     * getCardName compare against these exact strings.
     */
    public static String cardName[] = {
        M.stou("VISA"), M.stou("M/C")
    };
    /**
     * Card types whose text starts with the digits 1 to 5; after the prompt row they sit at combo
     * indexes 1 to 5, the layout setComboCardType works against.
     */
    public static String cardType[] = {
        "1 : Plantinum", "2 : Titanium", "3 : Gold", "4 : Silver", "5 : Classic"
    };
    /**
     * Relation types whose text starts with "1" or "2"; getRelation matches on that first
     * character, and after the prompt row they sit at indexes 1 and 2 for setComboRelation.
     */
    public static String relationType[] = {
        M.stou("1 : \u00ba\u00d4\u00b4\u00d2 \u00c1\u00d2\u00c3\u00b4\u00d2 \u00ca\u00d2\u00c1\u00d5 \u00c0\u00c3\u00c3\u00c2\u00d2 \u00ba\u00d8\u00b5\u00c3 \u00bc\u00cd\u00bb. \u00bc\u00c3\u00bb."), M.stou("2 : \u00ba\u00d8\u00a4\u00a4\u00c5\u00cd\u00d7\u00e8\u00b9\u00e6")
    };
    /**
     * Pre-status codes C, N, P and D with labels; loadComboPreStatus shows them as "code : label"
     * while getPreStatus returns "code - label".
     */
    public static String preStatus[][] = {
        {
            "C", M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1")
        }, {
            "N", M.stou("\u00bb\u00a1\u00b5\u00d4")
        }, {
            "P", M.stou("\u00be\u00d4\u00c1\u00be\u00ec\u00b9\u00d3\u00ca\u00e8\u00a7\u00e1\u00c5\u00e9\u00c7")
        }, {
            "D", M.stou("\u00b9\u00d3\u00ca\u00e8\u00a7\u00ab\u00e9\u00d3\u00b5\u00e8\u00d2\u00a7\u00ca\u00d2\u00a2\u00d2")
        }
    };

    /**
     * Every member is static, so the tables and helpers are used without an instance.
     */
    public ChequeInfo()
    {
    }

    /**
     * Adds a prompt row at index 0 and then one "code : label" row per preStatus entry in table
     * order, so entry k lands at index k + 1.
     */
    public static void loadComboPreStatus(JComboBox combo)
    {
        // Clearing first lets the same combo be refilled without stacking a second copy of the
        // rows; the check only skips the call on an empty combo.
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        for(int i = 0; i < preStatus.length; i++)
            combo.addItem((new StringBuffer()).append(preStatus[i][0]).append(" : ").append(preStatus[i][1]).toString());

    }

    /**
     * Linear search by exact code; returns "" when no code matches, and a null status throws from
     * compareTo.
     */
    public static String getPreStatus(String status)
    {
        String ret = "";
        int i = 0;
        do
        {
            if(i >= preStatus.length)
                break;
            if(status.compareTo(preStatus[i][0]) == 0)
            {
                // The separator here is " - ", not the " : " used in the combo text, so this
                // result is never equal to a combo row.
                ret = (new StringBuffer()).append(preStatus[i][0]).append(" - ").append(preStatus[i][1]).toString();
                break;
            }
            i++;
        } while(true);
        return ret;
    }

    /**
     * Selects the first row whose first character equals the first character of the given value;
     * inside this method the parameter hides the static preStatus table.
     */
    public static void setComboPreStatus(JComboBox combo, String preStatus)
    {
        System.out.println((new StringBuffer()).append(" PreStatus = ").append(preStatus).toString());
        for(int i = 0; i < combo.getItemCount(); i++)
        {
            String str = (String)combo.getItemAt(i);
            System.out.println((new StringBuffer()).append(" str = ").append(str.charAt(0)).toString());
            System.out.println((new StringBuffer()).append(" type = ").append(preStatus.charAt(0)).toString());
            // The prompt row begins with a space, so it only matches a value starting with a
            // space; an empty value or empty row text makes charAt(0) throw
            // StringIndexOutOfBoundsException, and with no match the selection is left unchanged.
            if(str.charAt(0) != preStatus.charAt(0))
                continue;
            combo.setSelectedIndex(i);
            break;
        }

    }

    /**
     * Prompt row, then "VISA" at index 1 and "M/C" at index 2.
     */
    public static void loadComboCardName(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" --- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8---"));
        for(int i = 0; i < cardName.length; i++)
            combo.addItem(cardName[i]);

    }

    /**
     * Searches cardName for an exact match and selects that position plus one to step over the
     * prompt row; for "M/C", i is 1 and index 2 is selected. No match leaves the selection as it
     * was.
     */
    public static void setComboCardName(JComboBox combo, String type)
    {
        System.out.println((new StringBuffer()).append(" in type = ").append(type).toString());
        for(int i = 0; i < cardName.length; i++)
        {
            if(cardName[i].compareTo(type) != 0)
                continue;
            System.out.println((new StringBuffer()).append(" i = ").append(i).toString());
            combo.setSelectedIndex(i + 1);
            break;
        }

    }

    /**
     * Returns the cardName entry equal to name, or "" if none is, so any text outside the table
     * comes back empty.
     */
    public static String getCardName(String name)
    {
        String ret = "";
        for(int i = 0; i < cardName.length; i++)
        {
            if(cardName[i].compareTo(name) != 0)
                continue;
            ret = cardName[i];
            break;
        }

        return ret;
    }

    /**
     * Prompt row at index 0, then the five cardType entries at indexes 1 to 5.
     */
    public static void loadComboCreditCardType(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" --- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8---"));
        for(int i = 0; i < cardType.length; i++)
            combo.addItem(cardType[i]);

    }

    /**
     * No search is done here: the index is whatever M.ctoi returns for type and is applied
     * directly, with the five card types at indexes 1 to 5 after the prompt row.
     */
    public static void setComboCardType(JComboBox combo, String type)
    {
        System.out.println((new StringBuffer()).append(" in type = ").append(type).toString());
        combo.setSelectedIndex(M.ctoi(type));
    }

    /**
     * Prompt row, then the two relationType entries at indexes 1 and 2.
     */
    public static void loadComboRelation(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ---------- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8----------"));
        for(int i = 0; i < relationType.length; i++)
            combo.addItem(relationType[i]);

    }

    /**
     * Compares only the first character of each entry with rel, so only the single characters "1"
     * or "2" match; anything else, including a longer string, returns "".
     */
    public static String getRelation(String rel)
    {
        String ret = "";
        System.out.println((new StringBuffer()).append(" getRelation type = ").append(rel).toString());
        for(int i = 0; i < relationType.length; i++)
        {
            System.out.println((new StringBuffer()).append(" relation = ").append(relationType[i]).toString());
            if(relationType[i].substring(0, 1).compareTo(rel) == 0)
            {
                ret = relationType[i];
                break;
            }
        }

        return ret;
    }

    /**
     * As with card types, the index comes from M.ctoi(rel) directly rather than from a search of
     * relationType.
     */
    public static void setComboRelation(JComboBox combo, String rel)
    {
        System.out.println((new StringBuffer()).append(" in type = ").append(rel).toString());
        combo.setSelectedIndex(M.ctoi(rel));
    }

    /**
     * Adds the prompt row and then all six paymentTYPE rows as "code : label"; the loop tests i
     * while indexing codes with j, and both start at 0 and rise together.
     */
    public static void loadComboTypeAllCheque(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 0;
        for(int j = 0; i < paymentTYPE.length; j++)
        {
            combo.addItem((new StringBuffer()).append(paymentTYPE[j][0]).append(" : ").append(paymentTYPE[i][1]).toString());
            i++;
        }

    }

    /**
     * Adds TYPE.length - start rows after the prompt, taking codes from index j upward from start
     * and labels from index i upward from 0; a start at or past TYPE.length leaves only the
     * prompt, and a negative start throws on the first read.
     */
    public static void loadComboAllChequeType(JComboBox combo, int start)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 0;
        for(int j = start; j < TYPE.length; j++)
        {
            combo.addItem((new StringBuffer()).append(TYPE[j][0]).append(" : ").append(TYPE[i][1]).toString());
            i++;
        }

    }

    /**
     * All five TYPE rows after the prompt; i and j both start at 0 and rise together, so each row
     * pairs a code with its own label.
     */
    public static void loadComboAllChequeType(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 0;
        for(int j = 0; i < TYPE.length; j++)
        {
            combo.addItem((new StringBuffer()).append(TYPE[j][0]).append(" : ").append(TYPE[i][1]).toString());
            i++;
        }

    }

    /**
     * The loop stops once i reaches 3, so only three TYPE rows follow the prompt.
     */
    public static void loadComboChequeType(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 0;
        for(int j = 0; i < 3; j++)
        {
            combo.addItem((new StringBuffer()).append(TYPE[j][0]).append(" : ").append(TYPE[i][1]).toString());
            i++;
        }

    }

    /**
     * The loop is bounded by i, which runs from 2 to 5, so four rows follow the prompt while j,
     * which supplies each code, runs from 0 to 3.
     */
    public static void loadComboTypeCheque(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 2;
        for(int j = 0; i < paymentTYPE.length; j++)
        {
            combo.addItem((new StringBuffer()).append(paymentTYPE[j][0]).append(" : ").append(paymentTYPE[i][1]).toString());
            i++;
        }

    }

    /**
     * i runs from 1 to 5 and bounds the loop, so five rows follow the prompt while j supplies
     * codes from index 0 to 4.
     */
    public static void loadComboTypeFullCheque(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 1;
        for(int j = 0; i < paymentTYPE.length; j++)
        {
            combo.addItem((new StringBuffer()).append(paymentTYPE[j][0]).append(" : ").append(paymentTYPE[i][1]).toString());
            i++;
        }

    }

    /**
     * The empty-bodied loop leaves i at the first exact code match and the label there is
     * returned; a code not in the table runs i to payerType.length and the read throws
     * ArrayIndexOutOfBoundsException, so callers must pass a code from "1" to "4".
     */
    public static String getPayerType(String type)
    {
        int i;
        for(i = 0; i < payerType.length && payerType[i][0].compareTo(type) != 0; i++);
        return payerType[i][1];
    }

    /**
     * Same scan over TYPE: codes "1" to "5" return their label, and any other code throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getChequeType(String type)
    {
        int i;
        for(i = 0; i < TYPE.length && TYPE[i][0].compareTo(type) != 0; i++);
        return TYPE[i][1];
    }

    /**
     * Selects index i of the matching paymentTYPE row itself, with no step over a leading row; "3"
     * matches at i 2 and index 2 is selected.
     */
    public static void setComboType(JComboBox combo, String type)
    {
        System.out.println((new StringBuffer()).append(" in type = ").append(type).toString());
        for(int i = 0; i < paymentTYPE.length; i++)
        {
            if(paymentTYPE[i][0].compareTo(type) != 0)
                continue;
            System.out.println((new StringBuffer()).append(" i = ").append(i).toString());
            combo.setSelectedIndex(i);
            break;
        }

    }

    /**
     * Matches on the first character of each row's text, so it finds a "code : label" row wherever
     * it sits; with loadComboForService, rows "3", "4", "5" are at indexes 1 to 3 and type "4"
     * selects index 2. A multi-character type never matches, and an empty row text makes substring
     * throw.
     */
    public static void setTypeService(JComboBox combo, String type)
    {
        System.out.println((new StringBuffer()).append(" in type = ").append(type).toString());
        int nitem = combo.getItemCount();
        System.out.println((new StringBuffer()).append(" nitem = ").append(nitem).toString());
        for(int i = 0; i < nitem; i++)
        {
            // Rows are cast to String, so the combo must hold only strings, as every loader here
            // adds.
            String strType = (String)combo.getItemAt(i);
            System.out.println((new StringBuffer()).append(" strType -").append(strType).append(" sub = ").append(strType.substring(0, 1)).toString());
            if(strType.substring(0, 1).compareTo(type) != 0)
                continue;
            System.out.println((new StringBuffer()).append(" i = ").append(i).toString());
            combo.setSelectedIndex(i);
            break;
        }

    }

    /**
     * Finds the TYPE position of the code and selects one past it for the prompt row; "3" is at i
     * 2 so index 3 is selected, which lines up with combos filled by
     * loadComboAllChequeType(combo).
     */
    public static void setType(JComboBox combo, String type)
    {
        System.out.println((new StringBuffer()).append(" in type = ").append(type).toString());
        for(int i = 0; i < TYPE.length; i++)
        {
            if(TYPE[i][0].compareTo(type) != 0)
                continue;
            System.out.println((new StringBuffer()).append(" i = ").append(i).toString());
            combo.setSelectedIndex(i + 1);
            break;
        }

    }

    /**
     * Linear search of REASON_CODE; returns the label of the first exact code match, or "" when
     * none matches.
     */
    public static String getReason(String code)
    {
        String reason = "";
        int i = 0;
        do
        {
            if(i >= REASON_CODE.length)
                break;
            if(REASON_CODE[i][0].compareTo(code) == 0)
            {
                reason = REASON_CODE[i][1];
                break;
            }
            i++;
        } while(true);
        return reason;
    }

    /**
     * Finds the STATUSFULL entry whose first character is ch and returns it without its
     * four-character letter-and-separator prefix; for 'M' the loop stops at i 3. When nothing
     * matches, i ends at STATUSFULL.length and "" is returned.
     */
    public static String getStatusName(char ch)
    {
        System.out.println((new StringBuffer()).append(" ------------ >> ch = ").append(ch).toString());
        System.out.println((new StringBuffer()).append(" ------------ >> STATUSFULL.length = ").append(STATUSFULL.length).toString());
        int i = 0;
        do
        {
            if(i >= STATUSFULL.length)
                break;
            System.out.println((new StringBuffer()).append("i = ").append(i).toString());
            if(STATUSFULL[i].charAt(0) == ch)
                break;
            i++;
        } while(true);
        // The bound check tells a match apart from a loop that ran off the end.
        if(i < STATUSFULL.length)
            return STATUSFULL[i].substring(4);
        else
            return "";
    }

    /**
     * Matches the first character of status against each STATUSFULL entry; for "Q", i is 6 and
     * index 7 is selected. An empty status throws from charAt(0), and an unknown letter leaves the
     * selection unchanged.
     */
    public static void setStatus(JComboBox combo, String status)
    {
        System.out.println((new StringBuffer()).append(" in setStatus = ").append(status).toString());
        for(int i = 0; i < STATUSFULL.length; i++)
        {
            if(STATUSFULL[i].charAt(0) != status.charAt(0))
                continue;
            System.out.println((new StringBuffer()).append(" i = ").append(i).toString());
            // Adding 1 skips the leading row added by the status loaders.
            combo.setSelectedIndex(i + 1);
            break;
        }

    }

    /**
     * Prompt row, then the nine bare letters from STATUS, so the letter at table index k sits at
     * combo index k + 1.
     */
    public static void loadComboStatus(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" --- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8---"));
        for(int i = 0; i < STATUS.length; i++)
            combo.addItem(STATUS[i]);

    }

    /**
     * Same layout as loadComboStatus but with the full "letter : label" text; STATUS only supplies
     * the count, which equals STATUSFULL's nine.
     */
    public static void loadComboChueqeStatus(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" -------- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-------"));
        for(int i = 0; i < STATUS.length; i++)
            combo.addItem(STATUSFULL[i]);

    }

    /**
     * Puts in the single C entry with no prompt row, so it is the only row and sits at index 0.
     */
    public static void loadForCancelStatus(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(STATUSFULL[1]);
    }

    /**
     * Prompt row, then the N, X and Y entries at combo indexes 1, 2 and 3, taken from STATUSFULL
     * indexes 4, 7 and 8.
     */
    public static void loadForClearing(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" -------- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-------"));
        combo.addItem(STATUSFULL[4]);
        combo.addItem(STATUSFULL[7]);
        combo.addItem(STATUSFULL[8]);
    }

    /**
     * Returns true only if every posting row it checks passes. Rows whose paymentID contains "Q"
     * are skipped; a D or E in mprint ends the walk at once with false; statuses C, Y and M pass;
     * B and Q pass only if checkClearing finds the linked row cleared; any other status sets the
     * result false but the walk goes on. An empty posting file returns true.
     */
    public static boolean checkStatusClearing(TempFile postFile, TempFile clearFile)
    {
        boolean ret = true;
        // The cursor moves only through next() in the skip branch or at the loop's end, so every
        // path that continues must advance found or the loop would not end.
        for(boolean found = postFile.first(); found;)
        {
            if(postFile.get("paymentID").indexOf("Q") >= 0) {
				found = postFile.next();
				continue;
			}
            boolean clflag = true;
            // The break leaves the loop before any later row is read, so the result is false
            // whatever those rows hold.
            if(postFile.get("mprint").trim().compareTo("D") == 0 || postFile.get("mprint").trim().compareTo("E") == 0)
            {
                ret = false;
                break;
            }
            // The trimmed status's first character picks the case, and the labels are its
            // character codes with their letters beside them; a blank status makes charAt(0) throw
            // StringIndexOutOfBoundsException.
            switch(postFile.get("status").trim().charAt(0))
            {
            case 67: // 'C'
                clflag = true;
                break;

            case 89: // 'Y'
                clflag = true;
                break;

            case 77: // 'M'
                clflag = true;
                break;

            case 66: // 'B'
            {
                int i = 1;
                // The key is branch followed by linkDishonourCheque, which checkClearing matches
                // against branch followed by paymentID of each clearing row; branch "01" with link
                // "123" gives key "01123".
                boolean flag = checkClearing((new StringBuffer()).append(postFile.get("branch")).append(postFile.get("linkDishonourCheque")).toString(), clearFile);
                // clflag is still true at this point, so this takes the lookup result as it is.
                clflag = clflag && flag;
                System.out.println((new StringBuffer()).append(" B ----------------- >>> clflag = ").append(clflag).toString());
                break;
            }

            case 81: // 'Q'
                clflag = checkClearing((new StringBuffer()).append(postFile.get("branch")).append(postFile.get("linkDishonourCheque")).toString(), clearFile);
                System.out.println((new StringBuffer()).append(" Q ----------------- >>> clflag = ").append(clflag).toString());
                break;

            // An unknown status clears ret, but unlike the mprint case the loop still reads the
            // remaining rows.
            default:
                ret = false;
                break;
            }
            // Once ret is false it stays false, since later rows can only AND into it.
            ret = ret && clflag;
            System.out.println((new StringBuffer()).append(" result  ----------------- >>> flag = ").append(ret).toString());
            found = postFile.next();
        }

        return ret;
    }

    /**
     * Scans clearFile from its first row for the row whose branch plus paymentID equals key, and
     * returns true only if that row's trimmed status is Y, M or C. The scan stops at the first key
     * match, so a later duplicate is never read; no match, or an empty file, returns false. The
     * call moves clearFile's cursor, so a caller walking the same file loses its place.
     */
    public static boolean checkClearing(String key, TempFile clearFile)
    {
        boolean ret = false;
        System.out.println((new StringBuffer()).append(" checkClearing = ").append(key).toString());
        boolean found = clearFile.first();
        do
        {
            if(!found)
                break;
            System.out.println((new StringBuffer()).append("          payementID = ").append(clearFile.get("paymentID")).toString());
            if((new StringBuffer()).append(clearFile.get("branch")).append(clearFile.get("paymentID")).toString().compareTo(key) == 0)
            {
                System.out.println((new StringBuffer()).append(" ---------------- JJJ status = ").append(clearFile.get("status")).toString());
                if(clearFile.get("status").trim().compareTo("Y") == 0 || clearFile.get("status").trim().compareTo("M") == 0 || clearFile.get("status").trim().compareTo("C") == 0)
                    ret = true;
                // A matching row with any other status still ends the search, so the result stays
                // false.
                break;
            }
            found = clearFile.next();
        } while(true);
        return ret;
    }

    /**
     * Gets the policy's due date from Insure.dueDate and returns false only when date sorts before
     * it and DateInfo.calDay for the pair exceeds 90; a date on or after the due date leaves cal
     * at 0 and returns true. The comparison is by String order, so both dates must share one
     * fixed-width format for it to follow date order. Exceptions from Insure.dueDate pass to the
     * caller.
     */
    public static boolean checkOver90DayPreProces(String date, String policyNo, String endorseNo, String branchNo)
        throws Exception
    {
        System.out.println(" ..... checkRPFiel () ");
        System.out.println((new StringBuffer()).append(" dueDate     = ").append(date).toString());
        String duePolicyNo = Insure.dueDate(policyNo, endorseNo, branchNo);
        System.out.println((new StringBuffer()).append(" duePolicyNo = ").append(duePolicyNo).toString());
        int cal = 0;
        System.out.println((new StringBuffer()).append(" dddddddddddddddd = ").append(date.compareTo(duePolicyNo)).toString());
        if(date.compareTo(duePolicyNo) < 0)
            cal = DateInfo.calDay(date, duePolicyNo);
        System.out.println((new StringBuffer()).append(" calDate = ").append(cal).toString());
        // A count of exactly 90 still passes; only 91 or more fails.
        if(cal > 90)
            return false;
        else
            return true;
    }

    /**
     * Takes DateInfo.nextDay of dueDate with date when bounsDate sorts after dueDate, or with
     * -date otherwise, and returns false only when that limit sorts before bounsDate; a limit
     * equal to bounsDate passes.
     */
    public static boolean okDateNotOver90Day(int date, String dueDate, String bounsDate)
    {
        System.out.println((new StringBuffer()).append(" ... okDateNotOver90Day () = ").append(date).toString());
        System.out.println((new StringBuffer()).append(" .. dueDate = ").append(dueDate).toString());
        System.out.println((new StringBuffer()).append(" ... requestDate = ").append(bounsDate).toString());
        // This starting value is always replaced by one of the two branches below.
        String maxdueDate = "00000000";
        if(bounsDate.compareTo(dueDate) > 0)
            maxdueDate = DateInfo.nextDay(dueDate, date);
        else
            maxdueDate = DateInfo.nextDay(dueDate, -date);
        System.out.println((new StringBuffer()).append(" maxdueDate = ").append(maxdueDate).toString());
        if(maxdueDate.compareTo(bounsDate) < 0)
            return false;
        else
            return true;
    }

    /**
     * Prompt row, then the three typeForService rows as "code : label" with codes "3", "4", "5" at
     * indexes 1 to 3; i and j rise together, and setTypeService selects among these rows by first
     * character.
     */
    public static void loadComboForService(JComboBox combo)
    {
        if(combo.getItemCount() > 0)
            combo.removeAllItems();
        combo.addItem(M.stou(" ----- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8-----"));
        int i = 0;
        for(int j = 0; i < typeForService.length; j++)
        {
            combo.addItem((new StringBuffer()).append(typeForService[j][0]).append(" : ").append(typeForService[i][1]).toString());
            i++;
        }

    }
}
