/*
 * Computes premium-related values and lookups for mortgage group-life products. Four families of
 * premium overloads (TPD, TD cover, Accident and AME) pass their arguments unchanged to getPremium
 * overloads, each adding a fixed one-letter cover code ("T", "P", "A" or "M") at a position that
 * depends on the target overload. A set of predicates classifies type letters and policy codes by
 * exact string comparison, and a static two-column table maps policy codes to two-digit rate
 * codes. getSAArray ties these together: it classifies the type letter, takes the rate either from
 * the table or from the caller, and passes it to getRateArray, returning null when no rate array
 * applies. All members are static, and the only shared state is that table, which the shown code
 * only reads.
 */
package utility.grouplife.mortgage;

import manit.M;

/**
 * Every premium parameter is a String, so Java picks among same-named overloads purely by argument
 * count. Within each family every count appears only once, so a new overload with an existing
 * count would not compile.
 */
public class MortgageService {

    // 1. TPD premium
    // --------------
    public static String getTpdPremium(String actID, String bayCode, String tpltCode, String prod, String name, String age, String occp,
            String sa, String bayT, String rate, String ex) throws Exception {

        // Inserts the cover code "T" between sa and bayT. The code's slot differs between the
        // forms of this family, so take care to keep the argument order right when the target
        // getPremium changes.
        return getPremium(actID, bayCode, tpltCode, prod, name, age, occp, sa, "T", bayT, rate, ex);

    }

    public static String getTpdPremium(String actID, String bayCode, String tpltCode, String prod, String name, String age, String occp,
            String sa, String smk, String bayT, String rate, String ex) throws Exception {

        // Same as the 11-argument form plus smk, which goes right after the "T" code and ahead of
        // bayT, rate and ex.
        return getPremium(actID, bayCode, tpltCode, prod, name, age, occp, sa, "T", smk, bayT, rate, ex);

    }

    public static String getTpdPremium(String actID, String bayCode, String bankType, String nameCode, String prod, String name,
            String age, String occp, String sa, String smk, String bayT, String rate, String ex) throws Exception {

        // Here "T" is placed after occp and before sa, unlike the shorter forms where it follows
        // sa. bankType and nameCode take the place of tpltCode.
        return getPremium(actID, bayCode, bankType, nameCode, prod, name, age, occp, "T", sa, smk, bayT, rate, ex);

    }

    public static String getTpdPremium(String actID, String bayCode, String bankType, String nameCode, String prod, String name,
            String age, String occp, String sa, String smk, String bayT, String rate, String ex, String option) throws Exception {

        // Passes on everything from the 13-argument form and appends option as the final argument.
        return getPremium(actID, bayCode, bankType, nameCode, prod, name, age, occp, "T", sa, smk, bayT, rate, ex, option);

    }

    // 2. TD cover premium
    public static String getTdPremium(String age, String rcp, String actCode, String occ, String sa, String bankType, String rate)
            throws Exception {

        // Passes an empty string as prod, so a caller without a product code reaches the same
        // 9-argument getPremium as the 8-argument form, with the code "P" last.
        return getPremium("", age, rcp, actCode, occ, sa, bankType, rate, "P");

    }

    public static String getTdPremium(String prod, String age, String rcp, String actCode, String occ, String sa, String bankType,
            String rate) throws Exception {

        // Cover code "P" goes last, after rate. The Accident and AME 8-argument forms call the
        // same 9-argument getPremium and differ only in that final code and in which fields fill
        // the middle slots.
        return getPremium(prod, age, rcp, actCode, occ, sa, bankType, rate, "P");

    }

    public static String getTdPremium(String bayCode, String tpltCode, String age, String rcp, String actCode, String occ, String sa,
            String bankType, String rate) throws Exception {

        // "P" is placed after bankType and before rate, so this call's argument layout differs
        // from that of the 9-argument call above.
        return getPremium(bayCode, tpltCode, age, rcp, actCode, occ, sa, bankType, "P", rate);

    }

    public static String getTdPremium(String actId, String bayCode, String tpltCode, String age, String rcp, String actCode, String occ,
            String sa, String bankType, String rate) throws Exception {

        // With actId in front, "P" moves to sit between sa and bankType.
        return getPremium(actId, bayCode, tpltCode, age, rcp, actCode, occ, sa, "P", bankType, rate);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        // "P" sits after occ and ahead of sa. The last-but-one value is named bastType here and is
        // passed through as given.
        return getPremium(actId, bayCode, bankType, nameCode, age, rcp, actCode, occ, "P", sa, bastType, rate);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        // smk is inserted after nameCode, and "P" now follows actCode and precedes occ.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "P", occ, sa, bastType, rate);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate, String option) throws Exception {

        // Extends the 12-argument form by appending option last.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "P", occ, sa, bastType, rate, option);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate, String option, String option2) throws Exception {

        // Extends the 13-argument form by appending option and then option2 last.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "P", occ, sa, bastType, rate, option, option2);

    }

    // 3. Accident premium
    public static String getAccidentPremium(String age, String rcp, String actCode, String occ, String sa, String bankType, String rate)
            throws Exception {

        // Mirrors the 7-argument getTdPremium, with "A" in place of "P" and an empty prod.
        return getPremium("", age, rcp, actCode, occ, sa, bankType, rate, "A");

    }

    public static String getAccidentPremium(String prod, String age, String rcp, String actCode, String occ, String sa, String bankType,
            String rate) throws Exception {

        return getPremium(prod, age, rcp, actCode, occ, sa, bankType, rate, "A");

    }

    public static String getAccidentPremium(String bayCode, String tpltCode, String age, String rcp, String actCode, String occ,
            String sa, String bankType, String rate) throws Exception {

        // Every Accident overload uses exactly the argument order of the getTdPremium overload
        // with the same count. A reordering made in one family therefore has to be repeated in the
        // other.
        return getPremium(bayCode, tpltCode, age, rcp, actCode, occ, sa, bankType, "A", rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String tpltCode, String age, String rcp, String actCode,
            String occ, String sa, String bankType, String rate) throws Exception {

        return getPremium(actId, bayCode, tpltCode, age, rcp, actCode, occ, sa, "A", bankType, rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        // "A" sits after occ and before sa, the same slot "P" takes in the 11-argument TD form.
        return getPremium(actId, bayCode, bankType, nameCode, age, rcp, actCode, occ, "A", sa, bastType, rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age,
            String rcp, String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "A", occ, sa, bastType, rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age,
            String rcp, String actCode, String occ, String sa, String bastType, String rate, String option) throws Exception {

        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "A", occ, sa, bastType, rate, option);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age,
            String rcp, String actCode, String occ, String sa, String bastType, String rate, String option, String option2)
            throws Exception {

        // The longest form: smk after nameCode, "A" between actCode and occ, and option and
        // option2 appended at the end.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "A", occ, sa, bastType, rate, option, option2);

    }

    // 4. AME premium
    public static String getAmePremium(String age, String sex, String smk, String occp, String sa, String bankType, String rate)
            throws Exception {

        // Passes sex and smk where the TD and Accident forms pass rcp and actCode, with "M" last
        // and an empty prod.
        return getPremium("", age, sex, smk, occp, sa, bankType, rate, "M");

    }

    public static String getAmePremium(String prod, String age, String sex, String smk, String occp, String sa, String bankType,
            String rate) throws Exception {

        return getPremium(prod, age, sex, smk, occp, sa, bankType, rate, "M");

    }

    public static String getAmePremium(String bayCode, String tpltCode, String age, String sex, String smk, String occp, String sa,
            String bankType, String rate) throws Exception {

        // "M" is placed after bankType and before rate, matching the 9-argument TD and Accident
        // layout.
        return getPremium(bayCode, tpltCode, age, sex, smk, occp, sa, bankType, "M", rate);

    }

    public static String getAmePremium(String actId, String bayCode, String tpltCode, String age, String sex, String smk, String occp,
            String sa, String bankType, String rate) throws Exception {

        return getPremium(actId, bayCode, tpltCode, age, sex, smk, occp, sa, "M", bankType, rate);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String age, String sex,
            String smk, String occp, String sa, String bastType, String rate) throws Exception {

        // "M" follows occp and precedes sa.
        return getPremium(actId, bayCode, bankType, nameCode, age, sex, smk, occp, "M", sa, bastType, rate);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String smkType, String age,
            String sex, String smk, String occp, String sa, String bastType, String rate) throws Exception {

        // Both smkType and smk are passed on, smkType after nameCode and smk after sex, with "M"
        // between smk and occp.
        return getPremium(actId, bayCode, bankType, nameCode, smkType, age, sex, smk, "M", occp, sa, bastType, rate);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String smkType, String age,
            String sex, String smk, String occp, String sa, String bastType, String rate, String option) throws Exception {

        return getPremium(actId, bayCode, bankType, nameCode, smkType, age, sex, smk, "M", occp, sa, bastType, rate, option);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String smkType, String age,
            String sex, String smk, String occp, String sa, String bastType, String rate, String option, String option2)
            throws Exception {

        // Adds option and option2 at the end of the 13-argument layout.
        return getPremium(actId, bayCode, bankType, nameCode, smkType, age, sex, smk, "M", occp, sa, bastType, rate, option, option2);

    }

    // 5. Premium with default trailing arguments
    public static String getPremium(String prod, String age, String rcp, String ex, String rate, String sa, String bankType)
            throws Exception {

        // Fills the missing last argument with a single space. The parameter order here is prod,
        // age, rcp, ex, rate, sa, bankType, which differs from the premium families above, and the
        // values pass straight through in that order.
        return getPremium(prod, age, rcp, ex, rate, sa, bankType, " ");

    }

    public static String getPremium(String prod, String age, String rcp, String ex, String rate, String sa) throws Exception {

        // Defaults bankType to "Y" and the last argument to a single space. For example,
        // getPremium(p, a, r, e, t, s) becomes getPremium(p, a, r, e, t, s, "Y", " ").
        return getPremium(prod, age, rcp, ex, rate, sa, "Y", " ");

    }

    public static boolean isBAYType(String input) {
        boolean result = false;
        // True for A, B, C or D in either case, because the input is upper-cased before each
        // comparison. A longer string such as "AB" gives false, and a null input throws
        // NullPointerException.
        if (input.toUpperCase().equals("A") || input.toUpperCase().equals("B") || input.toUpperCase().equals("C")
                || input.toUpperCase().equals("D"))
            result = true;
        return result;
    }

    public static boolean isBankMRTAType(String input, String productCode) {
        boolean result = false;
        // Accepts the same four letters as isBAYType, plus "F" in either case, but only when
        // productCode is exactly "02". productCode is read only in the "F" case, so ("A", null)
        // returns true while ("F", null) throws NullPointerException, and ("F", "2") returns
        // false.
        if (input.toUpperCase().equals("A") || input.toUpperCase().equals("B") || input.toUpperCase().equals("C")
                || input.toUpperCase().equals("D") || (input.toUpperCase().equals("F") && productCode.equals("02")))
            result = true;
        return result;
    }

    public static boolean isTITUSType(String input) {
        boolean result = false;
        // Only "X" or "x" counts. This test chooses the table-driven branch in getSAArray.
        if (input.toUpperCase().equals("X"))
            result = true;
        return result;
    }

    public static boolean isPremiumRoundDown(String policyNo) {
        boolean result = false;
        // Case-sensitive exact match against a fixed list of ML and PL codes. PL22 to PL74 are
        // included except PL23, PL24, PL34 and PL56, so isPremiumRoundDown("PL34") is false
        // although PL33 and PL35 are true. No code here also appears in isPremiumRoundUp.
        if (policyNo.equals("ML89") || policyNo.equals("ML85") || policyNo.equals("ML86") || policyNo.equals("ML90") || policyNo.equals("ML92")
                || policyNo.equals("PL22") || policyNo.equals("PL26") || policyNo.equals("PL27") || policyNo.equals("PL28") || policyNo.equals("PL29") || policyNo.equals("PL30") || policyNo.equals("PL31") || policyNo.equals("PL32") || policyNo.equals("PL33") || policyNo.equals("PL25") || policyNo.equals("PL35") || policyNo.equals("PL36") || policyNo.equals("PL37") || policyNo.equals("PL38") || policyNo.equals("PL39") || policyNo.equals("PL40") || policyNo.equals("PL41") || policyNo.equals("PL42") || policyNo.equals("PL43") || policyNo.equals("PL44") || policyNo.equals("PL45") || policyNo.equals("PL46") || policyNo.equals("PL47") || policyNo.equals("PL48") || policyNo.equals("PL49") || policyNo.equals("PL50") || policyNo.equals("PL51") || policyNo.equals("PL52") || policyNo.equals("PL53") || policyNo.equals("PL54") || policyNo.equals("PL55") || policyNo.equals("PL57") || policyNo.equals("PL58") || policyNo.equals("PL59") || policyNo.equals("PL60") || policyNo.equals("PL61") || policyNo.equals("PL62") || policyNo.equals("PL63") || policyNo.equals("PL64") || policyNo.equals("PL65") || policyNo.equals("PL66") || policyNo.equals("PL67") || policyNo.equals("PL68") || policyNo.equals("PL69") || policyNo.equals("PL70") || policyNo.equals("PL71") || policyNo.equals("PL72") || policyNo.equals("PL73") || policyNo.equals("PL74"))

            result = true;
        return result;
    }

    public static boolean isPremiumRoundUp(String policyNo) {
        boolean result = false;
        // Case-sensitive exact match covering L015, L016, L020, L022, L023, L038 to L043, L046 to
        // L048 and L050 to L052. L044, L045 and L049 are not in it.
        if (policyNo.equals("L015") || policyNo.equals("L016") || policyNo.equals("L038") || policyNo.equals("L039") || policyNo.equals("L040")
                || policyNo.equals("L020") || policyNo.equals("L041") || policyNo.equals("L042") || policyNo.equals("L043")
                || policyNo.equals("L046") || policyNo.equals("L047") || policyNo.equals("L048") || policyNo.equals("L050")
                || policyNo.equals("L051") || policyNo.equals("L052") || policyNo.equals("L022") || policyNo.equals("L023"))
            result = true;
        return result;
    }

    public static boolean isFixAmeSum(String policyNo) {
        boolean result = false;
        // Only ML79 and ML83 return true. A null policyNo throws NullPointerException instead of
        // returning false.
        if (policyNo.equals("ML79") || policyNo.equals("ML83"))
            result = true;
        return result;
    }

    // policy code -> SA rate code
    private static String[][] sa_mapping = {

            {"ML30", "01"},
            {"ML31", "01"},
            {"ML32", "01"},
            {"ML33", "01"},
            {"ML37", "01"},
            {"ML38", "01"},
            {"ML34", "01"},
            {"ML35", "01"},
            {"ML36", "01"},
            {"OD07", "00"},
            {"PL01", "02"},
            {"PL02", "02"},
            {"OD08", "00"},
            {"LE01", "02"},
            {"LE02", "02"},
            {"LE03", "02"},
            {"LE04", "02"},
            {"PL03", "02"},
            {"LE13", "02"},
            {"LE14", "02"},
            {"LE15", "03"},
            {"LE16", "03"},
            {"LE17", "00"},
            {"LE18", "00"},
            {"LE19", "00"},
            {"LE20", "04"},
            {"LE21", "04"},
            {"LE22", "00"},
            {"LE23", "00"},
            {"PL04", "05"},
            {"PL05", "05"},
            {"PL06", "05"},
            {"PL07", "05"},
            {"PL08", "06"},
            {"PL09", "06"},
            {"PL10", "00"},
            {"LE05", "03"},
            {"LE06", "03"},
            {"LE07", "00"},
            {"LE08", "03"},
            {"LE24", "04"},
            {"LE26", "03"},
            {"LE27", "03"},
            {"LE28", "03"},
            {"ML40", "01"},
            {"ML41", "01"},
            {"ML42", "01"},
            {"ML43", "01"},
            {"ML47", "01"},
            {"ML48", "01"},
            {"ML44", "01"},
            {"ML45", "01"},
            {"ML46", "01"},
            {"OD09", "00"},
            {"PL11", "02"},
            {"PL12", "02"},
            {"OD10", "00"},
            {"LE31", "02"},
            {"LE32", "02"},
            {"LE29", "02"},
            {"LE30", "02"},
            {"PL13", "02"},
            {"LE47", "02"},
            {"LE48", "02"},
            {"LE38", "02"},
            {"LE39", "02"},
            {"LE40", "00"},
            {"LE41", "00"},
            {"LE42", "07"},
            {"LE43", "07"},
            {"LE44", "07"},
            {"LE45", "00"},
            {"LE46", "00"},
            {"PL14", "05"},
            {"PL15", "05"},
            {"PL16", "05"},
            {"PL17", "06"},
            {"PL18", "00"},
            {"LE33", "02"},
            {"LE34", "02"},
            {"LE35", "00"},
            {"LE36", "02"},
            {"LE37", "07"},
            {"LE49", "02"},
            {"LE50", "02"},
            {"LE51", "00"},
            {"LE52", "07"},
            {"LE53", "02"},
            {"LE54", "02"},
            {"LE55", "00"},
            {"LE56", "00"},
            {"LE57", "07"},
            {"LE58", "02"},
            {"LE59", "02"},
            {"LE60", "00"},
            {"LE61", "00"},
            {"LE62", "07"},
            {"LE63", "02"},
            {"LE64", "00"},
            {"LE90", "02"},
            {"LE91", "00"},
            {"LE92", "00"},
            {"LE65", "07"},
            {"LE66", "02"},
            {"LE67", "00"},
            {"LE68", "02"},
            {"LE69", "07"},
            {"LE70", "00"},
            {"LE71", "02"},
            {"ML49", "01"},
            {"LE72", "02"},
            {"LE73", "02"},
            {"LE74", "07"},
            {"PL19", "02"},
            {"LE75", "01"},
            {"LE76", "01"},
            {"LE77", "01"},
            {"ML50", "01"},
            {"ML51", "01"},
            {"ML52", "01"},
            {"ML53", "01"},
            {"LE78", "01"},
            {"LE79", "01"},
            {"LE80", "01"},
            {"ML54", "01"},
            {"ML55", "01"},
            {"ML56", "01"},
            {"ML57", "01"},
            {"ML58", "01"},
            {"LE81", "02"},
            {"LE82", "02"},
            {"LE83", "02"},
            {"LE84", "02"},
            {"LE85", "07"},
            {"ML59", "01"},
            {"ML60", "01"},
            {"LE93", "02"},
            {"LE94", "07"},
            {"L021", "02"},
            {"PL20", "02"},
            {"PL21", "01"},
            {"ML61", "01"},
            {"LE95", "02"},
            {"LE96", "02"},
            {"LE97", "02"},
            {"LE98", "07"},
            {"LE99", "02"},
            {"PL23", "00"},
            {"L001", "02"},
            {"L002", "07"},
            {"ML62", "01"},
            {"L003", "02"},
            {"L004", "02"},
            {"L005", "02"},
            {"ML63", "01"},
            {"L006", "02"},
            {"L007", "02"},
            {"L008", "02"},
            {"L009", "02"},
            {"L010", "07"},
            {"L011", "02"},
            {"L012", "02"},
            {"L013", "07"},
            {"ML64", "08"},
            {"ML65", "01"},
            {"ML66", "01"},
            {"L014", "09"},
            {"LE86", "09"},
            {"LE87", "09"},
            {"L015", "09"},
            {"L016", "09"},
            {"L038", "09"},
            {"L039", "09"},
            {"L040", "14"},
            {"L017", "09"},
            {"L018", "00"},
            {"L045", "09"},
            {"LE88", "09"},
            {"LE89", "09"},
            {"L020", "09"},
            {"L041", "09"},
            {"L042", "09"},
            {"L043", "09"},
            {"L044", "14"},
            {"L046", "09"},
            {"L047", "00"},
            {"L048", "00"},
            {"L019", "09"},
            {"ML67", "10"},
            {"ML68", "10"},
            {"ML69", "10"},
            {"ML70", "10"},
            {"ML71", "10"},
            {"ML72", "10"},
            {"ML73", "10"},
            {"ML74", "10"},
            {"ML75", "10"},
            {"OD11", "00"},
            {"PL24", "09"},
            {"OD12", "00"},
            {"ML76", "12"},
            {"ML78", "00"},
            {"ML88", "12"},
            {"ML91", "00"},
            {"OD19", "00"},
            {"PL56", "09"},
            {"L024", "09"},
            {"L025", "09"},
            {"L026", "00"},
            {"L027", "09"},
            {"L028", "14"},
            {"L022", "09"},
            {"L023", "09"},
            {"PL22", "00"},
            {"PL26", "11"},
            {"PL27", "12"},
            {"PL28", "11"},
            {"PL29", "11"},
            {"PL30", "11"},
            {"PL31", "11"},
            {"PL32", "10"},
            {"PL33", "10"},
            {"PL35", "11"},
            {"PL25", "11"},
            {"PL36", "12"},
            {"PL39", "10"},
            {"PL38", "10"},
            {"PL40", "12"},
            {"PL43", "11"},
            {"PL59", "11"},
            {"PL42", "11"},
            {"PL41", "11"},
            {"PL46", "12"},
            {"PL45", "12"},
            {"PL44", "12"},
            {"PL48", "10"},
            {"PL49", "10"},
            {"PL47", "10"},
            {"PL52", "13"},
            {"PL51", "13"},
            {"PL50", "13"},
            {"PL53", "00"},
            {"PL54", "00"},
            {"PL55", "00"},
            {"PL37", "10"},
            {"PL57", "00"},
            {"PL58", "13"},
            {"PL60", "12"},
            {"PL61", "11"},
            {"PL62", "11"},
            {"PL63", "00"},
            {"PL64", "11"},
            {"PL65", "10"},
            {"PL66", "00"},
            {"PL67", "00"},
            {"PL68", "11"},
            {"PL69", "12"},
            {"PL70", "13"},
            {"PL71", "11"},
            {"PL72", "12"},
            {"PL73", "10"},
            {"PL74", "13"},
            {"PL89", "06"},
            {"PL90", "01"},
            {"PL91", "05"},
            {"PL92", "05"},
            {"L029", "00"},
            {"L030", "09"},
            {"L031", "09"},
            {"L032", "00"},
            {"L033", "00"},
            {"L034", "09"},
            {"L035", "09"},
            {"L036", "00"},
            {"L037", "00"},
            {"L049", "02"},
            {"L050", "09"},
            {"L051", "09"},
            {"L052", "00"},
            {"ML77", "11"},
            {"ML79", "11"},
            {"ML80", "11"},
            {"ML81", "11"},
            {"ML82", "00"},
            {"ML83", "00"},
            {"ML84", "00"},
            {"OD13", "00"},
            {"OD14", "00"},
            {"OD15", "00"},
            {"OD16", "00"},
            {"ML86", "12"},
            {"ML89", "10"},
            {"ML85", "00"},
            {"PL34", "00"},
            {"ML87", "12"},
            {"OD17", "00"},
            {"OD18", "00"},
            {"ML90", "10"},
            {"ML92", "12"},
            {"ML93", "10"},
            {"ML94", "10"},
            {"ML95", "10"},
            {"ML96", "10"},
            {"ML99", "00"},
            {"ML98", "00"}

    };

    /**
     * Returns the table's own row for policyNo, not a copy, so callers must treat the returned
     * array as read-only or later lookups see their changes. Returns null when no row matches.
     */
    public static String[] getSAMapping(String policyNo) {

        String[] result = null;

        // Linear scan in table order: the first row whose code equals policyNo wins, and the loop
        // stops there. A null policyNo matches nothing and yields null, because equals is called
        // on the table entry.
        for (int i = 0; i < sa_mapping.length; i++) {
            if (sa_mapping[i][0].equals(policyNo)) {
                result = sa_mapping[i];
                break;
            }
        }
        return result;
    }

    public static String getSARate(String policyNo) {
        // Returns null for an unknown policy code, so callers that compare the result must handle
        // null.
        return getSARate(policyNo, null);
    }

    public static String getSARate(String policyNo, String rate_default) {

        // rate_default doubles as the result and is overwritten only when a row matches. For
        // example, getSARate("ML64", "00") gives "08", while getSARate("ZZ99", "00") gives back
        // "00".
        for (int i = 0; i < sa_mapping.length; i++) {
            if (sa_mapping[i][0].equals(policyNo)) {
                rate_default =  sa_mapping[i][1];
                break;
            }
        }
        return rate_default;
    }

    public static String[] getSAArray(String policyNo, String BAYType, String claimRate) throws Exception {
        // Supplies "00" as the rate. That value is used as-is in the non-TITUS branch and is
        // replaced by the table's rate code in the TITUS branch.
        return getSAArray(policyNo, BAYType, "00", claimRate);
    }

    public static String[] getSAArray(String policyNo, String BAYType, String rate, String claimRate) throws Exception {

        // Logs every call, with its policy code, to standard output.
        System.out.println("*** getSAArray() : policyNo =" + policyNo + " ");
        String[] maps = null;
        String[] result = null;

        // Two branches: a TITUS type ("X") ignores the caller's rate and looks it up by policy
        // code, while every other type uses the rate passed in, but only if haveClaimRate(BAYType)
        // holds.
        if (isTITUSType(BAYType)) {
            maps = getSAMapping(policyNo);
            if ((maps != null)) {
                // The passed-in rate is overwritten here; for example, policy ML64 yields "08" and
                // OD07 yields "00". An unmapped policy code skips this block and leaves result
                // null.
                rate = maps[1];
                // No rate array is built when M.itis(rate, '0') holds, which leaves result null.
                if (!M.itis(rate, '0')) {
                    result = getRateArray(BAYType, rate, claimRate);
                }
            }
        } else {
            // Outside the TITUS branch the table is never consulted, so the rate argument, which
            // is "00" from the three-argument overload, reaches getRateArray unchanged.
            if (haveClaimRate(BAYType)) {
                result = getRateArray(BAYType, rate, claimRate);
            }
        }

        // Null means no rate array applies: an unmapped TITUS policy, a rate stopped by the M.itis
        // check, or a type for which haveClaimRate is false. Callers must check for null before
        // use.
        return result;

    }
}
