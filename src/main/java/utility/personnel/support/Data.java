/*
 * Holds fixed code tables as public static two-dimensional string arrays, each row pairing a short
 * code in column 0 with the text that M.stou returns for a literal in column 1. No methods are
 * declared, and every row is built once when the class is initialised, so each M.stou call runs at
 * that point and an exception from any of them leaves the class unusable. All tables but GRADE01,
 * GRADE10 and EMPLOYEETYPE open with a row whose code is a single space. Codes are not contiguous,
 * so a row's index differs from its code and a row has to be found by matching column 0.
 */
package utility.personnel.support;

import manit.M;

/**
 * The fields are public, static and not final, so any caller can replace a table or overwrite a
 * row, and every other user of Data sees that change for the rest of the run.
 */
public class Data {
    /**
     * Five rows: the space row, which uses the same dash-wrapped literal that opens most other
     * tables, then codes "A", "B", "0" and "AB", so BLOOD[4][0] is "AB".
     */
    public static String[][] BLOOD = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"A", M.stou("\u00e0\u00c5\u00d7\u00cd\u00b4\u00a1\u00c5\u00d8\u00e8\u00ba A")},
        {"B", M.stou("\u00e0\u00c5\u00d7\u00cd\u00b4\u00a1\u00c5\u00d8\u00e8\u00ba B")},
        {"0", M.stou("\u00e0\u00c5\u00d7\u00cd\u00b4\u00a1\u00c5\u00d8\u00e8\u00ba O")},
        {"AB", M.stou("\u00e0\u00c5\u00d7\u00cd\u00b4\u00a1\u00c5\u00d8\u00e8\u00ba AB")}
    };
    /**
     * Three rows with codes " ", "M" and "F", each a one-character string.
     */
    public static String[][] SEX = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"M", M.stou("\u00aa\u00d2\u00c2")},
        {"F", M.stou("\u00cb\u00ad\u00d4\u00a7")}
    };
    /**
     * Codes "P", "N" and "O" follow the space row, so the table has length 4 and its last valid
     * index is 3.
     */
    public static String[][] MILITARY = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"P", M.stou("\u00bc\u00e8\u00d2\u00b9")},
        {"N", M.stou("\u00e4\u00c1\u00e8\u00bc\u00e8\u00d2\u00b9")},
        {"O", M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6")}
    };
    /**
     * Codes skip 2 and 4 to 8, giving five rows " ", "0", "1", "3" and "9"; index 3 holds "3", but
     * index 4 holds "9", which shows why a code cannot be used as an index.
     */
    public static String[][] EMPSTATUS = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"0", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00e3\u00cb\u00c1\u00e8")},
        {"1", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00b7\u00b4\u00c5\u00cd\u00a7\u00a7\u00d2\u00b9")},
        {"3", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00bb\u00d1\u00a8\u00a8\u00d8\u00ba\u00d1\u00b9")},
        {"9", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00be\u00e9\u00b9\u00ca\u00c0\u00d2\u00be")}
    };
    /**
     * Six rows with single-letter codes; "M" is also a code in SEX and EMPTYPE, so a code only has
     * meaning together with the table it came from.
     */
    public static String[][] MARRY = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"S", M.stou("\u00e2\u00ca\u00b4")},
        {"M", M.stou("\u00e1\u00b5\u00e8\u00a7\u00a7\u00d2\u00b9")},
        {"D", M.stou("\u00cb\u00c2\u00e8\u00d2")},
        {"W", M.stou("\u00cb\u00c1\u00e9\u00d2\u00c2")},
        {"I", M.stou("\u00ca\u00c1\u00c3\u00ca\u00e1\u00b5\u00e8\u00e1\u00c2\u00a1\u00a1\u00d1\u00b9\u00cd\u00c2\u00d9\u00e8")}
    };
    /**
     * Codes vary in length and include punctuation, from "$" to "HK.$" and "S.$", so a column
     * filled from this table cannot assume a fixed width or letters only.
     */
    public static String[][] MONEY = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"$", M.stou("\u00b4\u00cd\u00c5\u00c5\u00e8\u00d2\u00c3\u00ec\u00ca\u00cb\u00c3\u00d1\u00b0")},
        {"BAHT", M.stou("\u00ba\u00d2\u00b7")},
        {"HK.$", M.stou("\u00b4\u00cd\u00c5\u00c5\u00e8\u00d2\u00c3\u00ec\u00ce\u00e8\u00cd\u00a7\u00a1\u00a7")},
        {"MRK", M.stou("\u00c1\u00d2\u00c3\u00ec\u00a4\u00e0\u00c2\u00cd\u00c3\u00c1\u00d1\u00b9")},
        {"S.$", M.stou("\u00b4\u00cd\u00c5\u00c5\u00e8\u00d2\u00c3\u00ec\u00ca\u00d4\u00a7\u00a4\u00e2\u00bb\u00c3\u00ec")},
        {"YEN", M.stou("\u00e0\u00c2\u00b9\u00ad\u00d5\u00e8\u00bb\u00d8\u00e8\u00b9")}
    };
    /**
     * Four rows: the space row, then codes "Y", "N" and "P".
     */
    public static String[][] STAMP = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"Y", M.stou("\u00c3\u00d9\u00b4\u00ba\u00d1\u00b5\u00c3")},
        {"N", M.stou("\u00e4\u00c1\u00e8\u00c3\u00d9\u00b4\u00ba\u00d1\u00b5\u00c3")},
        {"P", M.stou("\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1")}
    };
    /**
     * Codes "1" to "3" follow the space row, four rows in all.
     */
    public static String[][] REFTYPE = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"1", M.stou("\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9")},
        {"2", M.stou("\u00ba\u00d1\u00b5\u00c3\u00a2\u00e9\u00d2\u00c3\u00d2\u00aa\u00a1\u00d2\u00c3")},
        {"3", M.stou("\u00ba\u00d1\u00b5\u00c3\u00c3\u00d1\u00b0\u00c7\u00d4\u00ca\u00d2\u00cb\u00a1\u00d4\u00a8")}
    };
    /**
     * Same shape as REFTYPE, with codes "1" to "3" after the space row, but each code has its own
     * literal here.
     */
    public static String[][] ADDRESS = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"1", M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00bb\u00d1\u00a8\u00a8\u00d8\u00ba\u00d1\u00b9")},
        {"2", M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00b5\u00d2\u00c1\u00b7\u00d0\u00e0\u00ba\u00d5\u00c2\u00b9\u00ba\u00e9\u00d2\u00b9")},
        {"3", M.stou("\u00c0\u00d9\u00c1\u00d4\u00c5\u00d3\u00e0\u00b9\u00d2")}
    };
    /**
     * Holds the same six codes and literals as POSITION but lacks its "AA" and "CA" rows, so
     * editing a shared entry means changing both tables.
     */
    public static String[][] POSITIONB = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"A", M.stou("\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5")},
        {"B", M.stou("\u00cb\u00d1\u00c7\u00cb\u00b9\u00e9\u00d2\u00a7\u00d2\u00b9")},
        {"C", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9")},
        {"M", M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3")},
        {"S", M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00cd\u00d2\u00c7\u00d8\u00e2\u00ca")},
        {"U", M.stou("\u00bc\u00d9\u00e9\u00aa\u00e8\u00c7\u00c2\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3")}
    };
    /**
     * Nine rows; "AA" sits between "A" and "B", and "CA" sits between "C" and "M", keeping the
     * codes in string order.
     */
    public static String[][] POSITION = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"A", M.stou("\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5")},
        {"AA", M.stou("\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00d2\u00c3\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5")},
        {"B", M.stou("\u00cb\u00d1\u00c7\u00cb\u00b9\u00e9\u00d2\u00a7\u00d2\u00b9")},
        {"C", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9")},
        {"CA", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00b7\u00b4\u00c5\u00cd\u00a7")},
        {"M", M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3")},
        {"S", M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00cd\u00d2\u00c7\u00d8\u00e2\u00ca")},
        {"U", M.stou("\u00bc\u00d9\u00e9\u00aa\u00e8\u00c7\u00c2\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3")}
    };
    /**
     * Ten rows whose single-letter codes skip several letters, such as C and E, so a letter
     * missing here has no row.
     */
    public static String[][] POSITIONS = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"A", M.stou("\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9")},
        {"B", M.stou("\u00cb\u00b9\u00e8\u00c7\u00c2")},
        {"D", M.stou("\u00c8\u00d9\u00b9\u00c2\u00ec")},
        {"G", M.stou("\u00c0\u00d2\u00a4")},
        {"H", M.stou("\u00c0\u00d2\u00a4\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3")},
        {"L", M.stou("\u00bd\u00e8\u00d2\u00c2")},
        {"N", M.stou("\u00ca\u00d2\u00c2")},
        {"O", M.stou("\u00bc\u00cd.\u00bd\u00e8\u00d2\u00c2\u00a1\u00d4\u00a8\u00a1\u00d2\u00c3\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9")},
        {"P", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4")}
    };
    /**
     * Seven numbered codes, "1" to "7", follow the space row, eight rows in all.
     */
    public static String[][] RELATION = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"1", M.stou("\u00ba\u00d4\u00b4\u00d2")},
        {"2", M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2")},
        {"3", M.stou("\u00ca\u00d2\u00c1\u00d5")},
        {"4", M.stou("\u00c0\u00c3\u00c3\u00c2\u00d2")},
        {"5", M.stou("\u00ba\u00d8\u00b5\u00c3")},
        {"6", M.stou("\u00ad\u00d2\u00b5\u00d4")},
        {"7", M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6")}
    };
    /**
     * Only codes "1" and "4" follow the space row, so a code of "2" or "3" has no row here.
     */
    public static String[][] GUARANTEETYPE = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"1", M.stou("\u00b5\u00d3\u00e1\u00cb\u00b9\u00e8\u00a7")},
        {"4", M.stou("\u00cb\u00c5\u00d1\u00a1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec")}
    };

    /**
     * Four rows, with codes " ", "Y", "N" and "C".
     */
    public static String[][] RESULT = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"Y", M.stou("\u00c2\u00cd\u00c1\u00c3\u00d1\u00ba")},
        {"N", M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8")},
        {"C", M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00e4\u00b4\u00e9")}
    };
    /**
     * Codes "1" to "6" run without gaps after the space row, seven rows in all.
     */
    public static String[][] PUNISH = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"1", M.stou("\u00c2\u00e9\u00d3\u00e0\u00b5\u00d7\u00cd\u00b9")},
        {"2", M.stou("\u00b5\u00d1\u00a1\u00e0\u00b5\u00d7\u00cd\u00b9")},
        {"3", M.stou("\u00c0\u00d2\u00a4\u00b7\u00d1\u00b3\u00b1\u00ec")},
        {"4", M.stou("\u00c5\u00d2\u00cd\u00cd\u00a1")},
        {"5", M.stou("\u00bb\u00c5\u00b4\u00cd\u00cd\u00a1")},
        {"6", M.stou("\u00aa\u00c1\u00e0\u00aa\u00c2")}
    };

    /**
     * Shares codes "D" and "M" with EMPPAY and adds "T", so a "T" row here has no counterpart in
     * EMPPAY.
     */
    public static String[][] EMPWORK = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"D", M.stou("\u00a8\u00e9\u00d2\u00a7\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9")},
        {"M", M.stou("\u00a8\u00e9\u00d2\u00a7\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9")},
        {"T", M.stou("\u00a8\u00e9\u00d2\u00a7\u00c3\u00d2\u00c2\u00bb\u00d5")}
    };
    /**
     * Three rows: the space row, then "D" and "M".
     */
    public static String[][] EMPPAY = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"D", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9")},
        {"M", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9")}
    };
    /**
     * Six rows; the codes "H", "M", "A", "K" and "B" are not in alphabetical order, so the array
     * order is the only order they have.
     */
    public static String[][] EMPTYPE = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"H", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9")},
        {"M", M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3")},
        {"A", M.stou("\u00bd\u00e8\u00d2\u00c2")},
        {"K", M.stou("\u00c0\u00d2\u00a4")},
        {"B", M.stou("\u00ca\u00d2\u00a2\u00d2")}
    };
    /**
     * Codes are in string sort order, which is why "T10" sits between "T1" and "T2", and code "04"
     * is absent. Java allows the trailing comma after the last row and adds no element for it, so
     * the table has 18 rows.
     */
    public static String[][] EMPGROUP = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"01", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00bb\u00a1\u00b5\u00d4")},
        {"02", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00cb\u00e9\u00cd\u00a7\u00ca\u00c1\u00d8\u00b4")},
        {"03", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00cb\u00e9\u00cd\u00a7\u00be\u00c2\u00d2\u00ba\u00d2\u00c5")}, 
        {"05", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00ca\u00d4\u00b9\u00e3\u00cb\u00c1 (\u00c0\u00d9\u00c1\u00d4\u00c0\u00d2\u00a4)")},
        {"06", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00ca\u00d4\u00b9\u00e3\u00cb\u00c1 (\u00a1.\u00b7.\u00c1.)")}, 
        {"07", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00e0\u00aa\u00e8\u00d2\u00ab\u00d7\u00e9\u00cd")},
        {"IT", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9 Computer")},
        {"T1", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 1")},
        {"T10", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 10")},
        {"T2", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 2")},
        {"T3", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 3")},
        {"T4", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 4")},
        {"T5", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 5")},
        {"T6", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 6")},
        {"T7", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 7")},
        {"T8", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 8")},
        {"T9", M.stou("\u00a1\u00c5\u00d8\u00e8\u00c1 Call Center Team 9")},
    };

    /**
     * Rows "1" to "3" pass an empty literal to M.stou, while rows "4" to "7" pass text. The
     * trailing comma adds no element, which leaves eight rows.
     */
    public static String[][] GRADEFNC = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"1", M.stou("")},
        {"2", M.stou("")},
        {"3", M.stou("")},
        {"4", M.stou("\u00a4\u00c7\u00ba\u00a4\u00d8\u00c1\u00b4\u00d9\u00e1\u00c5")},
        {"5", M.stou("\u00aa\u00e8\u00c7\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00a1\u00d3\u00a1\u00d1\u00ba\u00b4\u00d9\u00e1\u00c5\u00e1\u00c5\u00d0\u00a4\u00c7\u00ba\u00a4\u00d8\u00c1")},
        {"6", M.stou("\u00a1\u00d3\u00a1\u00d1\u00ba\u00b4\u00d9\u00e1\u00c5\u00e1\u00c5\u00d0\u00a4\u00c7\u00ba\u00a4\u00d8\u00c1")},
        {"7", M.stou("\u00a1\u00d3\u00a1\u00d1\u00ba\u00b4\u00d9\u00e1\u00c5")},
    };

    /**
     * Six-digit codes "000001" to "000005" follow the space row, and "000000" is placed last
     * rather than in numeric order.
     */
    public static String[][] PNAME = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"000001", M.stou("\u00b9\u00d2\u00c2")},
        {"000002", M.stou("\u00b9\u00d2\u00a7")},
        {"000003", M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7")},
        {"000004", M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2")},
        {"000005", M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7")},
        {"000000", M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6")}
    };
    
    /**
     * Carries on from PNAME with "000006" to "000010" and reuses "000000" as its last code, so
     * that code appears in both tables and only the table tells the two rows apart.
     */
    public static String[][] EPNAME = {
        {" ", M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -")},
        {"000006", M.stou("Mister")},
        {"000007", M.stou("Mrs.")},
        {"000008", M.stou("Miss")},
        {"000009", M.stou("Master")},
        {"000010", M.stou("Ms.")},
        {"000000", M.stou("Etc")}
    };
    
    
    /**
     * A single row with no space row, so GRADE01.length is 1 and GRADE01[0][0] is "0001".
     */
    public static String[][] GRADE01 = {
        {"0001", M.stou("-")}
    };
    
    /**
     * Three rows in the order "0302", "0157", "0271", which is neither numeric nor string order,
     * with no space row.
     */
    public static String[][] GRADE10 = {
        {"0302", M.stou("\u00c7\u00d4\u00b7\u00c2\u00ec-\u00a4\u00b3\u00d4\u00b5")},
        {"0157", M.stou("\u00c7\u00d4\u00b7\u00c2\u00ec-\u00c8\u00d4\u00c5\u00bb\u00ec")},
        {"0271", M.stou("\u00c8\u00d4\u00c5\u00bb\u00c0\u00d2\u00c9\u00d2")}
    };
    
    /**
     * Three rows with no space row, and the trailing comma adds no element. Codes "H" and "B" also
     * appear in EMPTYPE, but with literals that differ from these.
     */
    public static String[][] EMPLOYEETYPE = {
        {"H", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00ca\u00d3\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00e3\u00cb\u00ad\u00e8")},
        {"B", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00ca\u00d2\u00a2\u00d2")},
        {"S", M.stou("\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2")},
    };
    
    
}
