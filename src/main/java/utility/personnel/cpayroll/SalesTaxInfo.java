/*
 * Static tables link income codes to "|"-separated code lists and group those income codes. A
 * group resolves to its income-code rows by splitting its third column.
 */
package utility.personnel.cpayroll;

import manit.M;

public class SalesTaxInfo {
    public static final String[][] INCOMECODE = {
        {"SAL", "001|026|046|063", "012", "013", ""}
        , {"BON", "022|025", "058", "", ""}
        , {"OVR", "003", "014", "035", ""}
        , {"OTH", "029", "032", "", ""}
        , {"CAR", "023|043", "", "", ""}
        , {"PRZ", "036", "", "", ""}
    };

    public static final String[][] INCOMEGRP = {
            {"ALL", M.stou("ทั้งหมด ยกเว้นค่าจัดงาน"), "SAL|BON|OTH|CAR|PRZ"}
            , {"OVR", M.stou("ค่าจัดงาน"), "OVR"}
    };

    public static final String[] EMPTYPE = {
        "A", "K"
    };


    public static String[][] getIncomeCodeByGroup(String gcode) {
        // The regex "[|]" splits on a literal bar. An unknown group gives "", which splits into
        // one empty piece, so the result holds a single fallback row.
        String s[] = getIncomeGroup(gcode)[2].split("[|]");
        String n[][] = new String[s.length][3];
        for (int i = 0; i < s.length; i++)
            n[i] = getIncomeCode(s[i]);
        return n;
    }

    public static String[] getIncomeGroup(String gcode) {
        for (int i = 0; i < INCOMEGRP.length; i++)
            if (INCOMEGRP[i][0].equals(gcode))
                return INCOMEGRP[i];
        return new String[] {
                "", "", ""
        };
    }

    public static String[] getIncomeCode(String icode) {
        for (int i = 0; i < INCOMECODE.length; i++)
            if (INCOMECODE[i][0].equals(icode))
                return INCOMECODE[i];
        // The fallback has three empty entries, fewer than the five a table row has.
        return new String[] {
                "", "", ""
        };
    }
}
