/*
 * Fills Swing combo boxes from fixed code tables, turns codes into display labels, and forwards
 * impound requests to the RteImpound handler of the blservice service through PublicRte. Each
 * request sends a command keyword followed by its arguments. A non-zero result status becomes an
 * Exception whose message is the returned value. sendRemindMail combines these calls: it reads the
 * employee row, builds a mail, picks recipients according to the remote flag and the group codes,
 * sends it through PostMan, and then writes the follow-up change back through the same handler.
 * All state is static and set up when the class loads.
 */
package utility.service;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.Mframe;
import manit.Msg;
import manit.rte.Result;

import service.law.impound.ImpoundSuit;

import utility.mail.PostMan;
import utility.mail.TLMail;
import utility.personnel.personnel.TLOrganizeInfo;
import utility.rteutility.PublicRte;
import utility.support.Branch;

/**
 * The class keeps only static tables and the remote flag; creating an instance does nothing except
 * trigger sendRemindMail.
 */
public class UtilityImpound {
    /**
     * Read once when the class loads. Every server call re-applies it through PublicRte.setRemote
     * before calling. sendRemindMail also uses it to choose between looked-up recipients plus a CC
     * copy and a single fixed test recipient.
     */
    static boolean remote = PublicRte.isRemote();
    /**
     * From address given to every TLMail built in sendRemindMail.
     */
    private static String sender = "impound.sender@company.example";
    /**
     * Indexed directly by payment code. Slot 0 is empty, so codes 1 to 3 land on their own labels:
     * getPaymentType("2") reads paymentType[2].
     */
    private static String[] paymentType = {"", M.stou("\u0e41\u0e04\u0e0a\u0e40\u0e0a\u0e35\u0e22\u0e23\u0e4c\u0e40\u0e0a\u0e47\u0e04"), M.stou("\u0e15\u0e31\u0e4b\u0e27\u0e41\u0e25\u0e01\u0e40\u0e07\u0e34\u0e19"), M.stou("\u0e40\u0e0a\u0e47\u0e04")};
    /**
     * Each entry starts with a two-digit code and " : ", five characters in all, which
     * getProcessName strips with substring(5). setProcessName lists the entries in this order
     * after one leading extra item.
     */
    private static String[] processName = new String[]{"01 : \u0e2d\u0e2d\u0e01\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e41\u0e08\u0e49\u0e07\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
        "02 : \u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2d\u0e2d\u0e01\u0e40\u0e0a\u0e47\u0e04",
        "03 : \u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e04\u0e37\u0e19\u0e40\u0e0a\u0e47\u0e04\u0e43\u0e2b\u0e49\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19",
        "04 : \u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e43\u0e1a\u0e1b\u0e30\u0e2b\u0e19\u0e49\u0e32\u0e40\u0e0a\u0e47\u0e04",
        "05 : \u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e15\u0e2d\u0e1a\u0e01\u0e25\u0e31\u0e1a\u0e43\u0e1a\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e07",
        "06 : \u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e15\u0e2d\u0e1a\u0e01\u0e25\u0e31\u0e1a\u0e08\u0e32\u0e01\u0e01\u0e23\u0e21\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e04\u0e14\u0e35",
        "07 : \u0e23\u0e31\u0e1a\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e41\u0e08\u0e49\u0e07\u0e16\u0e2d\u0e19\u0e2d\u0e32\u0e22\u0e31\u0e14",
        "08 : \u0e40\u0e01\u0e47\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08",
        "09 : \u0e41\u0e01\u0e49\u0e44\u0e02\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e22\u0e31\u0e14\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49",
        "10 : \u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e41\u0e08\u0e49\u0e07\u0e01\u0e23\u0e13\u0e35\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e25\u0e32\u0e2d\u0e2d\u0e01",
        "99 : \u0e2d\u0e37\u0e48\u0e19\u0e46"
    };
    /**
     * Employee type codes with their labels. getType and getEmpTypeName match on any single
     * character of a code, so the multi-letter codes act as letter sets. An input starting with N
     * or O falls in the LNO row; one starting with G, D, B or A falls in the HGDBA row.
     */
    private static String[][] arrEmpType = {
        {"1", M.stou("\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e2a\u0e33\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e0d\u0e48")},
        {"2", M.stou("\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e2a\u0e32\u0e02\u0e32")},
        {"LNO", M.stou("\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e36\u0e49\u0e19\u0e44\u0e1b")},
        {"HGDBA", M.stou("\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e20\u0e32\u0e04\u0e25\u0e07\u0e21\u0e32")}};
    // the index of an entry is the deduct type code; each entry lists the income type letters it covers
    private static String[] deductType = {"", "S", "B", "R", "OCPVAE"};
    /**
     * Gives each income-type letter its own name, including the six letters that deductType files
     * under one index. getNameDeductType formats a match as letter, " : " and name.
     */
    private static String[][] deductTypeName = {{"S", "Salary"}, {"B", "Bonus"}, {"R", "Retire"},
    {"C", "Commission"}, {"O", "Override"}, {"P", "Prize"}, {"V", "Vreturn"},
    {"A", "Award"}, {"E", M.stou("\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e2d\u0e37\u0e48\u0e19\u0e46")}};
    /**
     * Two-digit deduct codes with labels. getDeductTypeName looks these up, and getDeductName
     * hands out the array itself.
     */
    private static String[][] deductName = {{"01", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e04\u0e48\u0e32\u0e08\u0e49\u0e32\u0e07/\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19")},
    {"02", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e1b\u0e35")},
    {"03", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e15\u0e2d\u0e1a\u0e41\u0e17\u0e19\u0e01\u0e23\u0e13\u0e35\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e07\u0e32\u0e19")},
    {"04", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e15\u0e2d\u0e1a\u0e41\u0e17\u0e19\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e23\u0e31\u0e49\u0e07\u0e04\u0e23\u0e32\u0e27")}
    };
    /**
     * Two-digit source-system codes with labels. getFromSystemName returns a match as "code :
     * label".
     */
    private static String[][] fromSystem = {
        {"01", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19/\u0e42\u0e1a\u0e19\u0e31\u0e2a \u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e2a\u0e19\u0e0d. cpayroll")},
        {"02", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19/\u0e42\u0e1a\u0e19\u0e31\u0e2a \u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e2a\u0e32\u0e02\u0e32 bpayroll")},
        {"03", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22 \u0e23\u0e30\u0e14\u0e31\u0e1a\u0e28\u0e39\u0e19\u0e22\u0e4c")},
        {"04", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22 \u0e23\u0e30\u0e14\u0e31\u0e1a\u0e28\u0e39\u0e19\u0e22\u0e4c")},
        {"05", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08-\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30")},
        {"06", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19 \u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1d\u0e48\u0e32\u0e22 (love)")},
        {"07", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19 \u0e2a\u0e32\u0e02\u0e32")},
        {"08", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e15\u0e2d\u0e1a\u0e41\u0e17\u0e19\u0e1e\u0e34\u0e40\u0e28\u0e29")},
        {"09", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e04\u0e2d\u0e21 AEC")},
        {"10", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e04\u0e2d\u0e21-\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30 \u0e04\u0e49\u0e32\u0e07\u0e08\u0e48\u0e32\u0e22\u0e1c\u0e48\u0e32\u0e19\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23")},
        {"11", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25")},
        {"12", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19\u0e2a\u0e32\u0e02\u0e32 (\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23)")},
        {"13", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e04\u0e48\u0e32\u0e04\u0e2d\u0e21-\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30(Rider Bonus)")}
    };
    /**
     * Single-letter status codes. Unlike the other tables, these labels are not passed through
     * M.stou at load; getImpoundStatus applies it to the joined text instead.
     */
    private static String[][] impoundStatus = {{"N", "\u0e2d\u0e32\u0e22\u0e31\u0e14\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49"},
    {"T", "\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e22\u0e31\u0e14"},
    {"R", "\u0e25\u0e32\u0e2d\u0e2d\u0e01"}
    };

    /**
     * Package-private. Building an instance sends the reminder mail for the given id and status at
     * once, so any lookup, mail or update failure surfaces as an exception from the constructor.
     */
    UtilityImpound(String id, String status, String fromGroup, String toGroup) throws Exception {
        System.out.println("Utility 2559-11-24");
        sendRemindMail(id, status, fromGroup, toGroup);
    }

    public static void setProcessName(JComboBox jcb) throws Exception {
        System.out.println("*UTILITYIMPOUND -------- setProcessName()");
        // Clearing first keeps repeated calls from stacking duplicate items.
        jcb.removeAllItems();
        // This leading extra item shifts every entry by one, so combo index i + 1 is
        // processName[i] and index 0 is not a process.
        jcb.addItem(M.stou("-- \u0e23\u0e30\u0e1a\u0e38 --"));
        for (int i = 0; i < processName.length; i++) {
            jcb.addItem(M.stou(processName[i]));
        }
    }

    /**
     * Same layout as setProcessName: one leading extra item, then each arrEmpType row as "code :
     * label", so combo index i + 1 is arrEmpType[i].
     */
    public static void setEmployeeType(JComboBox jcb) throws Exception {
        jcb.removeAllItems();
        jcb.addItem(M.stou("- - \u0e23\u0e30\u0e1a\u0e38 --"));
        for (int i = 0; i < arrEmpType.length; i++) {
            // The labels already went through M.stou when the table loaded, so they are joined
            // here as they are.
            jcb.addItem(arrEmpType[i][0] + " : " + arrEmpType[i][1]);
        }
    }

    /**
     * Returns the index of the first deductType entry that contains the first character of str,
     * passed through M.itoc and M.setlen with width 2. For example, 'C' is found in "OCPVAE" at
     * index 4, so 4 is the index formatted, while 'S' stops at index 1. Entry 0 is empty and never
     * matches. An empty str throws from charAt(0).
     */
    public static String getDeductType(String str) throws Exception {
        System.out.println("getDeductType, type : " + str);
        for (int i = 0; i < deductType.length; i++) {
            for (int j = 0; j < deductType[i].length(); j++) {
                if (deductType[i].charAt(j) == str.charAt(0)) {
                    return M.setlen(M.itoc(i), 2);
                }
            }

        }
        // Reached when no entry holds the character, for example any digit or a letter outside S,
        // B, R and OCPVAE.
        return "00";
    }

    /**
     * Uses M.cmps against "3" as a guard before M.ctoi indexes paymentType. When the guard fails,
     * the result is an empty string.
     */
    public static String getPaymentType(String str) throws Exception {
        System.out.println("UtilityImpound ... getPaymentType(" + str + ")");
        if (M.cmps(str, "3") <= 0) {
            return paymentType[M.ctoi(str)];
        }
        return "";
    }

    /**
     * Works the other way round from getDeductType: it returns the letter set stored at the index
     * M.ctoi gives for str, after an M.cmps guard against the table length, or an empty string
     * otherwise.
     */
    public static String getDeductTypeDetail(String str) throws Exception {
        if (M.cmps(str, M.itoc(deductType.length)) <= 0) {
            return deductType[M.ctoi(str)];
        }
        return "";
    }

    /**
     * Returns the table itself, not a copy, so a caller that writes into the rows changes what
     * getDeductTypeName finds afterwards.
     */
    public static String[][] getDeductName() throws Exception {
        return deductName;
    }

    /**
     * Linear search on column 0 with M.cmps; the first equal code wins, and an unknown code gives
     * an empty string.
     */
    public static String getDeductTypeName(String str) throws Exception {
        for (int i = 0; i < deductName.length; i++) {
            if (M.cmps(deductName[i][0], str) == 0) {
                return deductName[i][1];
            }
        }
        return "";
    }

    /**
     * Same search as getDeductTypeName but returns code and label joined, so "05" gives "05 : "
     * followed by that row's label; an unknown code gives an empty string.
     */
    public static String getFromSystemName(String str) throws Exception {
        for (int i = 0; i < fromSystem.length; i++) {
            if (M.cmps(fromSystem[i][0], str) == 0) {
                return fromSystem[i][0] + " : " + fromSystem[i][1];
            }
        }
        return "";
    }

    /**
     * The joined "code : label" text goes through M.stou here because this table's labels were
     * stored without it.
     */
    public static String getImpoundStatus(String str) throws Exception {
        for (int i = 0; i < impoundStatus.length; i++) {
            if (M.cmps(impoundStatus[i][0], str) == 0) {
                return M.stou(impoundStatus[i][0] + " : " + impoundStatus[i][1]);
            }
        }
        return "";
    }

    /**
     * Example: "B" matches the Bonus row and returns "B : Bonus"; anything not in the table
     * returns an empty string.
     */
    public static String getNameDeductType(String str) throws Exception {
        for (int i = 0; i < deductTypeName.length; i++) {
            if (M.cmps(deductTypeName[i][0], str) == 0) {
                return deductTypeName[i][0] + " : " + deductTypeName[i][1];
            }
        }
        return "";
    }

    /**
     * Finds the first arrEmpType row whose code contains the first character of str and returns
     * that code's first character. So "1" gives "1", a value starting with N gives "L", and one
     * starting with B gives "H". Only the first character of str counts, so "12" also gives "1".
     * No match yields an empty string, and an empty str throws from charAt(0). sendRemindMail
     * passes the result to searchEmailByType.
     */
    public static String getType(String str) throws Exception {
        for (int i = 0; i < arrEmpType.length; i++) {
            for (int j = 0; j < arrEmpType[i][0].length(); j++) {
                if (arrEmpType[i][0].charAt(j) == str.charAt(0)) {
                    return arrEmpType[i][0].substring(0, 1);
                }
            }
        }
        return "";
    }

    /**
     * Uses the same loop and first-character match as getType but returns the row's label, so both
     * methods pick the same row for the same input.
     */
    public static String getEmpTypeName(String str) throws Exception {
        for (int i = 0; i < arrEmpType.length; i++) {
            for (int j = 0; j < arrEmpType[i][0].length(); j++) {
                if (arrEmpType[i][0].charAt(j) == str.charAt(0)) {
                    return arrEmpType[i][1];
                }
            }
        }
        return "";
    }

    /**
     * Every server call in this class has one shape. It re-applies the remote flag and asks
     * blservice's RteImpound handler with a command keyword first and the arguments after it. A
     * non-zero status becomes an Exception carrying result.value() as its message; otherwise
     * value() is cast to the expected type. This call sends DEPCODE with the department code and
     * expects a Vector.
     */
    public static Vector searchCaseByDepCode(String depCode) throws Exception {
        System.out.println("*UtiltyImpond* ..... searchCaseByDepCode( " + depCode + " )");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice",
                "rte.bl.service.law.impound.RteImpound",
                new Object[]{"DEPCODE", depCode});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Vector) result.value();
    }

    /**
     * Sends IMPPERSON. The Vector created first is replaced by the server result, so the caller
     * gets result.value() itself.
     */
    public static Vector getImpoundPerson(String str) throws Exception {
        Vector v = new Vector();
        System.out.println("*UtilityImpound* ........ getImpoundPerson(), str = " + str);
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"IMPPERSON", str});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        v = (Vector) result.value();
        return v;
    }

    /**
     * Same as getImpoundPerson but with the IMPPERSON2 command.
     */
    public static Vector getImpoundPerson2(String str) throws Exception {
        Vector vCase = new Vector();
        System.out.println("*UtilityImpound* ........ getImpoundPerson2(), str = " + str);
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice",
                "rte.bl.service.law.impound.RteImpound",
                new Object[]{"IMPPERSON2", str});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        vCase = (Vector) result.value();
        return vCase;
    }

    /**
     * Sends EMPDETAIL. sendRemindMail treats each element as a String[] and reads fields 0, 1, 2,
     * 3 and 5 of the first one, so the handler's row layout and that method must change together.
     */
    public static Vector getEmployeeDetail(String idNo) throws Exception {
        System.out.println("*UtilityImpound* ........ getEmployeeDetail(), idNo = " + idNo);
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice",
                "rte.bl.service.law.impound.RteImpound",
                new Object[]{"EMPDETAIL", idNo});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Vector) result.value();
    }

    /**
     * Sends EMAIL. The method below sends EMAIL2 instead, and that one is what sendRemindMail uses
     * to build recipient lists.
     */
    public static Vector searchEmailDetailByType(String type) throws Exception {
        System.out.println("*UTILITYIMPOUND ------ searchEmailByType()");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"EMAIL", type});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Vector) result.value();
    }

    /**
     * The Vector returned here becomes the To list in sendRemindMail, where further addresses are
     * appended to this same Vector.
     */
    public static Vector searchEmailByType(String type) throws Exception {
        System.out.println("*UTILITYIMPOUND ------ searchEmailByType()");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"EMAIL2", type});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Vector) result.value();
    }

    /**
     * Sends GETMAXTRAN with id, code and employee type, and returns the server's String unchanged.
     */
    public static String getMaxTrans(String idNo, String code, String empType) throws Exception {
        System.out.println("*UtilityImpound* ............ getMaxTrans");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"GETMAXTRAN", idNo, code, empType});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (String) result.value();
    }

    /**
     * Sends FROMSYSTEMSUMMARY with id and code; the value must be a String.
     */
    public static String getFromSystemSummary(String idNo, String code) throws Exception {
        System.out.println("*UtilityImpound* ............ getFromSystemSummary");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"FROMSYSTEMSUMMARY", idNo, code});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (String) result.value();
    }

    /**
     * Sends SUMMARYTRANS for one id; the value must be a String.
     */
    public static String getSummaryTransaction(String idNo) throws Exception {
        System.out.println("*UtilityImpound* ............ getSummaryTransaction");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"SUMMARYTRANS", idNo});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (String) result.value();
    }

    /**
     * Sends GETMAXDEDUCT; the value must be a String[] or the cast throws ClassCastException.
     */
    public static String[] getMaxDeduct(String str, String deactType) throws Exception {
        System.out.println("UtilityImpound* ............ getMaxDeduct");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"GETMAXDEDUCT", str, deactType});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (String[]) result.value();
    }

    /**
     * Sends INSERTTRANS with the six values in this order. Nothing is returned, so success is
     * known only from the absence of an exception.
     */
    public static void insertTransaction(String idNo, String maxTrans, String receiptNo, String receiptAmt, String receiptDate, String remark) throws Exception {
        System.out.println("UtilityImpound* ............ insertTransaction");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"INSERTTRANS", idNo, maxTrans, receiptNo, receiptAmt, receiptDate, remark});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
    }

    /**
     * Sends DELETETRANS with id and transaction code; deleteTrans further down uses a different
     * command, DELTRANS, and also passes a receipt date.
     */
    public static void deleteTransaction(String idNo, String transCode) throws Exception {
        System.out.println("UtilityImpound* ......... deleteTransaction");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"DELETETRANS", idNo, transCode});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
    }

    /**
     * Sends GETDETAIL for one id and expects a Vector back.
     */
    public static Vector getImpoundDetail(String idNo) throws Exception {
        System.out.println("*UtilityImpound* .......... getImpoundDetail");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"GETDETAIL", idNo});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Vector) result.value();
    }

    /**
     * Looks up the employee with getEmployeeDetail and does nothing when no row comes back. The
     * first character of status picks the case: R sends a resignation mail and then calls
     * updateResignStatus, while M sends a move mail and may update the position. Any other
     * character sends nothing. An empty status throws from charAt(0).
     */
    public static void sendRemindMail(String idNo, String status, String groupFrom, String groupTo) throws Exception {
        System.out.println("*UtilityImpound* ............ sendRemindMail()");
        String fullName = "";
        String transCode = "";
        Vector vMail = new Vector();
        Vector vEmp = getEmployeeDetail(idNo);
        System.out.println(" vEmp.size() =  " + vEmp.size());
        if (vEmp.size() > 0) {
            System.out.println("vEmp.size() > 0");
            Vector vCC = new Vector();
            if (status.charAt(0) == 'R') {
                System.out.println("*UtilityImpound* ........ sendMailForResignPerson statement");
                // Only the first row is read, however many come back. Fields 1, 2, 3 and 5 fill
                // the title and body, and field 0 is the type code that chooses the mailing list.
                String[] str = (String[]) vEmp.elementAt(0);
                String title = M.stou("[\u0e2d\u0e32\u0e22\u0e31\u0e14] \u0e41\u0e08\u0e49\u0e07\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e22\u0e31\u0e14 \u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19 " + str[1] + " \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e25\u0e32\u0e2d\u0e2d\u0e01");
                String content = M.stou("\u0e40\u0e23\u0e35\u0e22\u0e19 ... \u0e1c\u0e39\u0e49\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\r\n\r\n"
                        + "\t\u0e41\u0e08\u0e49\u0e07\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e22\u0e31\u0e14\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e02\u0e2d\u0e07\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19 " + str[2] + "\n\r"
                        + " \u0e23\u0e2b\u0e31\u0e2a\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19 " + str[1]
                        + " \u0e0b\u0e36\u0e48\u0e07\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e07\u0e32\u0e19\u0e43\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07 " + str[3]
                        + " \u0e2a\u0e48\u0e27\u0e19\u0e07\u0e32\u0e19/\u0e2a\u0e32\u0e02\u0e32 " + str[5]
                        + " \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e41\u0e25\u0e49\u0e27\r\n\r\n"
                        + "\t\u0e08\u0e36\u0e07\u0e40\u0e23\u0e35\u0e22\u0e19\u0e21\u0e32\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e23\u0e32\u0e1a\r\n"
                        + "\u0e2a\u0e48\u0e27\u0e19 \u0e19\u0e34\u0e15\u0e34\u0e01\u0e32\u0e23");
                // The CC list is filled only in remote mode, so the size check before
                // setAllCCReceivers skips CC in test mode.
                if (remote) {
                    vMail = searchEmailByType(getType(str[0]));
                    vCC.add("cc.officer@company.example");
                    System.out.println("Windows send to many");

                    // indexOf tests whether the whole type code occurs in this string. "2", "LNO"
                    // and "HGDBA" all do, while "1" does not, so only those three types also
                    // notify the mailbox built from groupFrom.
                    if ("2LNOHGDBA".indexOf(str[0]) > -1) {
                        vMail.add("branch" + groupFrom + "@company.example");
                    }
                } else {
                    vMail.add("test.user@company.example");
                    System.out.println("remote ... false send to test.user@company.example");
                }
                // The mail goes out before the status update; if sendMail throws,
                // updateResignStatus is not called.
                TLMail mail = new TLMail(sender, title, vMail);
                mail.setContent(content);
                if (vCC.size() > 0) {
                    mail.setAllCCReceivers(vCC);
                }
                new PostMan().sendMail(mail);
                System.out.println("***--------------- After send Email [resign], Before update ResignStatus");

                updateResignStatus(idNo);
                System.out.println("***--------------- After update ResignStatus");

            } else if (status.charAt(0) == 'M') {
                System.out.println("*UtilityImpound* ........ sendMailForMovePerson statement");
                // The length of the group code picks the lookup: three characters go to
                // Branch.getBranchName and four to getDepartmentName. Any other length leaves
                // fullName empty in the body.
                if (groupTo.length() == 3) {
                    fullName = Branch.getBranchName(groupTo);
                } else if (groupTo.length() == 4) {
                    fullName = getDepartmentName(groupTo);
                }
                String[] str = (String[]) vEmp.elementAt(0);
                String title = M.stou("[\u0e2d\u0e32\u0e22\u0e31\u0e14] \u0e41\u0e08\u0e49\u0e07\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19 " + str[2] + " \u0e22\u0e49\u0e32\u0e22\u0e2a\u0e32\u0e02\u0e32/\u0e2a\u0e48\u0e27\u0e19\u0e07\u0e32\u0e19");
                String content = M.stou(
                        "\u0e40\u0e23\u0e35\u0e22\u0e19 ... \u0e1c\u0e39\u0e49\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e02\u0e49\u0e2d\u0e07\r\n\r\n"
                        + "\t\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19 " + str[2]
                        + " \u0e23\u0e2b\u0e31\u0e2a\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19 " + str[1]
                        + "\r\n\u0e0b\u0e36\u0e48\u0e07\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e07\u0e32\u0e19\u0e43\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07 " + str[3]
                        + " \u0e2a\u0e48\u0e27\u0e19\u0e07\u0e32\u0e19/\u0e2a\u0e32\u0e02\u0e32 " + str[5]
                        + "\r\n\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23\u0e22\u0e49\u0e32\u0e22\u0e21\u0e32\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e07\u0e32\u0e19"
                        + "\u0e17\u0e35\u0e48\u0e2a\u0e48\u0e27\u0e19\u0e07\u0e32\u0e19/\u0e2a\u0e32\u0e02\u0e32 " + fullName
                        + "\r\n\r\n"
                        + "\t \u0e08\u0e36\u0e07\u0e40\u0e23\u0e35\u0e22\u0e19\u0e21\u0e32\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e23\u0e32\u0e1a\r\n"
                        + " \u0e2a\u0e48\u0e27\u0e19 \u0e19\u0e34\u0e15\u0e34\u0e01\u0e32\u0e23");
                // Unlike the resign case, no group mailbox is added here based on type; group
                // mailboxes are added below according to the direction of the move.
                if (remote) {
                    vMail = searchEmailByType(getType(str[0]));
                    vCC.add("cc.officer@company.example");
                    System.out.println("Windows send to many");
                } else {
                    vMail.add("test.user@company.example");
                    System.out.println("Linux send to test.user@company.example");
                }

                // The direction is read from the two code lengths. Branch to branch adds both
                // mailboxes, branch to head office sends only the list already built, and head
                // office to branch adds the destination mailbox. Two four-character codes, or any
                // other length pair, send no mail but still reach the position check below.
                if (groupFrom.length() == 3 && groupTo.length() == 3) {  //branch => branch
                    vMail.add("branch" + groupFrom + "@company.example");
                    vMail.add("branch" + groupTo + "@company.example");

                    TLMail mail = new TLMail(sender, title, vMail);
                    mail.setContent(content);
                    if (vCC.size() > 0) {
                        mail.setAllCCReceivers(vCC);
                    }
                    new PostMan().sendMail(mail);
                    System.out.println("***--------------- After send Email [*move .. branch -> branch]");
                } else if (groupFrom.length() == 3 && groupTo.length() == 4) {   //branch to head office
                    TLMail mail = new TLMail(sender, title, vMail);
                    mail.setContent(content);
                    if (vCC.size() > 0) {
                        mail.setAllCCReceivers(vCC);
                    }
                    new PostMan().sendMail(mail);
                    System.out.println("***--------------- After send Email [**move .. branch -> head office]");
                } else if (groupFrom.length() == 4 && groupTo.length() == 3) { // head office to branch
                    vMail.add("branch" + groupTo + "@company.example");
                    TLMail mail = new TLMail(sender, title, vMail);
                    if (vCC.size() > 0) {
                        mail.setAllCCReceivers(vCC);
                    }
                    mail.setContent(content);
                    new PostMan().sendMail(mail);

                    System.out.println("***--------------- After send Email [***move .. head office -> branch]");
                }

                // Runs for every move, whether or not a mail was sent.
                String[] sPositon = ImpoundSuit.checkPersonAndSales("", idNo);
                System.out.println("sPositon.length : " + sPositon.length);
                for (int i = 0; i < sPositon.length; i++) {
                    System.out.println("sPosition[" + i + "]: " + sPositon[i]);
                }

                // updatePosition runs only when exactly five values come back and the first is not
                // "0000000"; any other result skips the update.
                if (sPositon.length == 5 && !sPositon[0].equals("0000000")) {
                    updatePosition(idNo, sPositon);
                    System.out.println("After UpdatePosition()");
                }

            }
        }//if
    }//sendRemindMail

    /**
     * Sends GETRATE for one id and expects a Vector of rate rows.
     */
    public static Vector getDeductRateByIdNo(String idNo) throws Exception {
        System.out.println("***------ UtilityImpound ..... getDeductRateByIdNo()");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"GETRATE", idNo});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Vector) result.value();
    }//getDeductRateByIdNo()

    /**
     * Sends DELTRANS, which also carries the receipt date, unlike deleteTransaction's DELETETRANS.
     */
    public static void deleteTrans(String idNo, String transCode, String receiptDate) throws Exception {
        System.out.println("***--------------- UtilityImpound ..... deleteTrans()");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"DELTRANS", idNo, transCode, receiptDate});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
    }

    /**
     * Sends the whole sParam array as one argument after the id; sendRemindMail passes it exactly
     * as received from ImpoundSuit.checkPersonAndSales.
     */
    public static void updatePosition(String idNo, String[] sParam) throws Exception {
        System.out.println("*** UtilityImpound ... updatePoisiton( " + idNo + " )");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound",
                new Object[]{"POSITION", idNo, sParam});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
    }

    /**
     * Sends UPDATERESIGN; sendRemindMail calls this only after the resignation mail has been
     * handed to PostMan.
     */
    public static void updateResignStatus(String memberNo) throws Exception {
        System.out.println("UTILITYIMPOUND ---- updateResign()");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"UPDATERESIGN", memberNo});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
    }

    /**
     * Matches when str occurs anywhere in an entry, so the first entry containing it wins. "03"
     * returns entry 03's label, a bare "0" stops at entry 01, and an empty str always returns the
     * first label. No match returns the empty name.
     */
    public static String getProcessName(String str) throws Exception {
        String name = "";
        for (int i = 0; i < processName.length; i++) {
            if (processName[i].indexOf(str) > -1) {
                // skip the "NN : " prefix
                return processName[i].substring(5);
            }
        }
        return name;
    }

    /**
     * Scans the rows from TLOrganizeInfo.searchOrganizeHQ on every call, comparing column 0 with
     * name exactly and returning column 1, or an empty string when none match. sendRemindMail uses
     * it for four-character group codes.
     */
    public static String getDepartmentName(String name) {
        Vector vOrg = TLOrganizeInfo.searchOrganizeHQ();
        for (int i = 0; i < vOrg.size(); i++) {
            String[] sOrg = (String[]) vOrg.elementAt(i);
            if (sOrg[0].equals(name)) {
                return sOrg[1];
            }
        }
        return "";
    }

    /**
     * Sends ISIMPOUND. The value is cast to Boolean and unboxed, so a null value would throw
     * NullPointerException.
     */
    public static boolean isImpoundPerson(String idNo) throws Exception {
        System.out.println("UTILITYIMPOUND ---- isImpoundPerson( " + idNo + " )");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"ISIMPOUND", idNo});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (Boolean) result.value();
    }

    /**
     * Sends REMAIN with id and transaction type and returns the server's String as it is.
     */
    public static String getRemainingAmount(String idNo, String transType) throws Exception {
        System.out.println("UTILITYIMPOUND --- getRemainingAmount(" + idNo + ", " + transType + " )");
        PublicRte.setRemote(remote);
        Result result = PublicRte.getResult("blservice", "rte.bl.service.law.impound.RteImpound", new Object[]{"REMAIN", idNo, transType});
        if (result.status() != 0) {
            throw new Exception((String) result.value());
        }
        return (String) result.value();
    }

    /**
     * Standalone check: prints the remote flag and one remaining-amount query for a fixed sample
     * id. Any exception's message is passed to Msg.msg with a new Mframe.
     */
    public static void main(String[] ars) {
        try {
            System.out.println("remote : " + remote);
            System.out.println("REMAINING 1000000000001 : " + getRemainingAmount("1000000000001", "1"));
        } catch (Exception ex) {
            Msg.msg(new Mframe(), ex.getMessage());
        }
    }

}
