/*
 * Static helpers that build fixed SMS texts from a record's name, policy or book number and dates.
 * They look up a sales contact's phone, branch and name in three opened record sets, convert
 * application prefixes to region or branch codes and back, and lay an address record out as two
 * width-limited lines. They also do calendar arithmetic on yyyymmdd, yyyymm and yymm strings, read
 * and select Swing combo box items split at ':' or a space, and sort strings or String[] rows.
 * Sorting stores each value under a key built by getIndex in a keyed TempFile and reads it back
 * with first() and next(). The only shared state is the static character tables and the
 * month-abbreviation array, which no method changes. The date helpers depend on one another:
 * nextDay and previousDay use daysOfMonth, nextMonth6 and previousMonth6, while daysOfMonth and
 * lastDayOfMonth use leapYear.
 */
package utility.underwrite;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.cfile.TempFile;
import utility.prename.Prename;
import utility.support.DateInfo;

public class HUtility {
    static final long serialVersionUID = 25550720001L;
    /**
     * overPowerRegion returns true only when M.cmps ranks a region strictly above this value; an
     * equal value gives false.
     */
    public static final String POWER_REGION = "2000000";
    static String thaiAlphabet = MessageText.thaiAlphabet;
    /**
     * Leading-vowel characters that getIndex swaps with the character right after them.
     */
    static String lead = MessageText.leadingVowel;
    static String engAlphabet = M.stou(
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
    static String digit = M.stou("0123456789");
    /**
     * Accent characters that getIndex pulls out of their position, apart from the first character
     * of MessageText.thaiO.
     */
    static String vow = MessageText.thaiAccent;

    /**
     * Slot 0 is an empty placeholder so that month numbers 1 to 12 index directly; getAbbMonth,
     * formatDate mode 2 and getPayDate read it.
     */
    static String[] abMonth = {"", MessageText.JAN, MessageText.FEB,
        MessageText.MAR, MessageText.APR, MessageText.MAY,
        MessageText.JUN, MessageText.JUL, MessageText.AUG,
        MessageText.SEP, MessageText.OCT, MessageText.NOV,
        MessageText.DEC};

    /**
     * indexMonth is not range-checked: 0 gives the empty string, and anything outside 0 to 12
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getAbbMonth(int indexMonth) {
        return abMonth[indexMonth];
    }

    /**
     * The literal "00000000" is a String, so this call resolves to the String tCharge overload
     * rather than the String[] one; that value only reaches DateInfo.formatDate in case 1.
     */
    public static String getMessageForSMS(String index, Record record, int
                                          maxLastName) {
        return getMessageForSMS(index, record, maxLastName, "00000000");
    }

    /**
     * Builds one of two fixed messages chosen by index. Case 1 joins policyNo, the first name and
     * the formatted dates[0] and dates[1]; case 3 joins the first name, bookNo and dates[0]. Case
     * 1 needs at least two dates and case 3 one. Any other index returns the empty string.
     */
    public static String getMessageForSMS(String index, Record record, int
                                          maxLastName, String[] dates) {
        // Only the trimmed firstName is shortened, keeping its first maxLastName characters; for
        // example, a 12-character name with maxLastName 10 keeps 10.
        String firstName = record.get("firstName").trim();
        if (firstName.length() > maxLastName) {
            firstName = firstName.substring(0, maxLastName);
        }
        String res = "";

        // The switch key is M.ctoi(index); a value with no case leaves res empty.
        switch (M.ctoi(index)) {
        case 1:
            // The fixed text pieces pass through M.stou, and the record fields and formatted dates
            // are spliced between them in this order.
            res = M.stou("\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00c3\u00d1\u00ba\u00a1\u00b8.") + record.get("policyNo") + M.stou(
                " \u00a4\u00d8\u00b3")
                  + firstName +
                  M.stou(" \u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8")
                  + DateInfo.formatDate(1, dates[0]) + M.stou("\u00b6\u00d6\u00a7 ") +
                  DateInfo.formatDate(1, dates[1]);
            break;
        case 3:
            res = M.stou("\u00ca\u00b9\u00ad \u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00ca\u00d4\u00b9\u00a4\u00e9\u00d2\u00c2\u00d9\u00b9\u00d4\u00b5\u00c5\u00d4\u00a7\u00a4\u00ec\u00a2\u00cd\u00a7\u00a4\u00d8\u00b3") + firstName + " " +
                  M.stou("\u00b5\u00d2\u00c1#\u00b9\u00ca.") + record.get("bookNo") + " " +
                  M.stou(
                      "\u00e2\u00b4\u00c2\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00e4\u00b4\u00e9\u00e1\u00c5\u00e9\u00c7 \u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ") +
                  DateInfo.formatDate(1, dates[0]);
            break;

        }
        return res;
    }

    /**
     * Six message forms keyed by index: 1 uses policyNo and the date in tCharge, 4 uses policyNo
     * with no date, and 2, 3, 5 and 6 use bookNo followed by the same closing literal. Other
     * indexes return the empty string.
     */
    public static String getMessageForSMS(String index, Record record, int
                                          maxLastName, String tCharge) {
        String firstName = record.get("firstName").trim();
        if (firstName.length() > maxLastName) {
            firstName = firstName.substring(0, maxLastName);
        }
        String res = "";
        switch (M.ctoi(index)) {
        case 1:
            res = M.stou("\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00c3\u00d1\u00ba\u00a1\u00b8.") + record.get("policyNo") +
                  M.stou(" \u00a4\u00d8\u00b3") +
                  firstName + M.stou(
                      " \u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8") + DateInfo.formatDate(1, tCharge);
            break;

        // Cases 2, 3, 5 and 6 differ only in their opening literal; each then adds the first name,
        // a bookNo label, bookNo and the shared closing literal.
        case 2:
            res = M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a4\u00d8\u00b3") + firstName + " " +
                  M.stou("\u00b5\u00d2\u00c1#\u00b9\u00ca.") + record.get("bookNo") + " " +
                  M.stou("\u00a2\u00cd\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2"
                      );
            break;

        case 3:
            res = M.stou("\u00e1\u00a8\u00e9\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00a4\u00d8\u00b3")
                  + firstName + " " + M.stou("\u00b5\u00d2\u00c1#\u00b9\u00ca.")
                  + record.get("bookNo") + " "
                  + M.stou(
                      "\u00a2\u00cd\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2");
            break;

        case 4:
            res =
                M.stou("\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00d2\u00c3\u00a2\u00cd\u00e3\u00aa\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4\u00ecFree Look \u00a2\u00cd\u00a7\u00a4\u00d8\u00b3 ") + firstName +
                M.stou(" #\u00a1\u00b8.") +
                record.get("policyNo");
            break;

        case 5:
            res =
                M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a4\u00d8\u00b3")
                + firstName + " "
                + M.stou("\u00b5\u00d2\u00c1#\u00b9\u00ca.") + record.get(
                                          "bookNo") + " "
                + M.stou("\u00a2\u00cd\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2");
            break;

        case 6:
            res =
                M.stou("\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a4\u00d8\u00b3")
                + firstName + " "
                + M.stou("\u00b5\u00d2\u00c1#\u00b9\u00ca.") + record.get(
                "bookNo") + " "
                + M.stou("\u00a2\u00cd\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2");
            break;

        }
        return res;
    }

    /**
     * Returns {mobile phone, branch code, display name}, starting from {"000000000", "000", ""}.
     * The defaults come back unchanged when f.equal(app) fails, when M.itis holds for salesID with
     * '0', when the sales person is not found, or when wantSMS does not start with '1'.
     */
    public static String[] salePhoneNumber(String app, String corp) {
        String[] SPN = {"000000000", "000", ""};
        try {
            // All three record sets are opened on every call. The person lookup is keyed by the
            // application's salesID, and the name lookup by the person's nameID.
            Mrecord f = Masic.opens("nbapplication@cbranch");
            Mrecord fs = Masic.opens("person@sales");
            Mrecord fn = Masic.opens("name@sales");
            String s = "";
            if (f.equal(app)) {
                if (M.itis(f.get("salesID"), '0')) {
                    return SPN;
                } else {
                    if (!fs.equal(f.get("salesID"))) {
                        return SPN;
                    }
                    // An empty wantSMS makes charAt(0) throw; the catch below then returns the
                    // untouched defaults.
                    if (fs.get("wantSMS").charAt(0) != '1') {
                        return SPN;
                    }
                    SPN[0] = fs.get("mobilePhone");
                    SPN[1] = fs.get("branchCode");
                    // If the name lookup fails, SPN[2] stays empty while the phone and branch are
                    // already filled.
                    if (fn.equal(fs.get("nameID"))) {
                        // The prefix from Prename.getAbb is joined to the trimmed first name with
                        // no space between them, and a single space separates the name from the
                        // trimmed last name.
                        SPN[2] = Prename.getAbb(fn.get("preName")) +
                                 fn.get(
                                     "firstName").trim() +
                                 " "
                                 + fn.get("lastName").trim();
                    }
                }
            }
            System.out.println("HUtility.salePhoneNumber --> " + SPN[0] + " " +
                               SPN[1] + " " +
                               SPN[2]);
        } catch (Exception ex) {
            System.out.println("err=" + ex.getMessage());
        }

        return SPN;
    }

    /**
     * Returns false for every input; br is not examined.
     */
    public static boolean cnnBranch(String br) {
        return false;
    }

    /**
     * True only for a code that starts with 'P' and whose remainder M.ctoi turns into one of the
     * eleven listed numbers; "P44" reaches case 44, while "044" fails the first test. An empty
     * string throws at charAt(0).
     */
    public static boolean cnnRegion(String reg) {

        if (reg.charAt(0) != 'P') {
            return false;
        }
        switch (M.ctoi(reg.substring(1))) {
        case 6:
        case 44:
        case 23:
        case 59:
        case 13:
        case 71:
        case 64:
        case 42:
        case 45:
        case 46:
        case 24:
            return true;
        default:
            return false;
        }

    }

    /**
     * Only the first three characters count. An 'A' prefix becomes 'P' with the same two following
     * characters ("A23x" gives "P23"), B01 to B12 map to fixed three-digit codes, and anything
     * else gives "000". Input shorter than three characters throws
     * StringIndexOutOfBoundsException. getIndApp maps the same codes back.
     */
    public static String iappToRegion(String iapp) {
        String iappR = iapp.substring(0, 3);
        if (iappR.charAt(0) == 'A') {
            return 'P' + iappR.substring(1);
        }
        if (M.cmps(iappR, "B01") == 0) {
            return "007";
        }
        if (M.cmps(iappR, "B02") == 0) {
            return "012";
        }
        if (M.cmps(iappR, "B03") == 0) {
            return "017";
        }
        if (M.cmps(iappR, "B04") == 0) {
            return "281";
        }
        if (M.cmps(iappR, "B05") == 0) {
            return "571";
        }
        if (M.cmps(iappR, "B06") == 0) {
            return "987";
        }
        if (M.cmps(iappR, "B07") == 0) {
            return "994";
        }
        if (M.cmps(iappR, "B08") == 0) {
            return "998";
        }
        if (M.cmps(iappR, "B09") == 0) {
            return "591";
        }
        if (M.cmps(iappR, "B10") == 0) {
            return "812";
        }
        if (M.cmps(iappR, "B11") == 0) {
            return "282";
        }
        if (M.cmps(iappR, "B12") == 0) {
            return "573";
        }

        return "000";
    }

    /**
     * s must not be empty, since s[0] seeds the result. Only a strictly smaller element by M.cmps
     * replaces it, so the first of several equal minima is returned.
     */
    public static String getMinimum(String[] s) {
        String res = s[0];
        for (int i = 1; i < s.length; i++) {
            res = (M.cmps(s[i], res) < 0) ? s[i] : res;
        }
        return res;
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException at s[0].
     */
    public static int getMinimum(int[] s) {
        int res = s[0];
        for (int i = 1; i < s.length; i++) {
            res = Math.min(s[i], res);
        }
        return res;
    }

    /**
     * The loop starts at index 0, so s[0] is first compared with itself, which changes nothing.
     * Math.min returns NaN if any element is NaN.
     */
    public static float getMinimum(float[] s) {
        float res = s[0];
        for (int i = 0; i < s.length; i++) {
            res = Math.min(s[i], res);
        }
        return res;
    }

    /**
     * Same behaviour as the float version, including NaN propagation through Math.min.
     */
    public static double getMinimum(double[] s) {
        double res = s[0];
        for (int i = 0; i < s.length; i++) {
            res = Math.min(s[i], res);
        }
        return res;
    }

    /**
     * Mirror of the String minimum: only a strictly greater element by M.cmps replaces the result,
     * so the first of equal maxima is kept.
     */
    public static String getMaximium(String[] s) {
        String res = s[0];
        for (int i = 1; i < s.length; i++) {
            res = (M.cmps(s[i], res) > 0) ? s[i] : res;
        }
        return res;
    }

    public static int getMaximium(int[] s) {
        int res = s[0];
        for (int i = 1; i < s.length; i++) {
            res = Math.max(s[i], res);
        }
        return res;
    }

    /**
     * Math.max also returns NaN as soon as any element is NaN.
     */
    public static float getMaximium(float[] s) {
        float res = s[0];
        for (int i = 0; i < s.length; i++) {
            res = Math.max(s[i], res);
        }
        return res;
    }

    public static double getMaximium(double[] s) {
        double res = s[0];
        for (int i = 0; i < s.length; i++) {
            res = Math.max(s[i], res);
        }
        return res;
    }

    /**
     * When M.cmps reports the two strings as equal, s2 is returned.
     */
    public static String getLower(String s1, String s2) {
        return (M.cmps(s1, s2) < 0) ? s1 : s2;
    }

    /**
     * When M.cmps reports the two strings as equal, s2 is returned.
     */
    public static String getHigher(String s1, String s2) {
        return (M.cmps(s1, s2) > 0) ? s1 : s2;
    }

    /**
     * Both sides are trimmed before an exact equals, so " A1" matches "A1 "; a null element throws
     * NullPointerException.
     */
    public static boolean inGroup(String[] g, String c) {
        for (int i = 0; i < g.length; i++) {
            if (c.trim().equals(g[i].trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every element must be a String; any other type throws ClassCastException at the cast.
     */
    public static boolean inGroup(Vector g, String c) {
        for (int i = 0; i < g.size(); i++) {
            if (c.trim().equals(((String) g.elementAt(i)).trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses a default width of 50 characters per line.
     */
    public static String[] fieldToLineAddress(Record address, boolean withPhone) {
        return
            fieldToLineAddress(address, withPhone, 50);
    }

    public static String[] fieldToLineAddress(Record address, boolean withPhone,
                                              int len) {
        String[] lineAddress = {"", ""};
        // The MessageText instance is discarded; only its static label constants are read below.
        new MessageText();
        // Positions match the switch cases below: place (0), number (1) and the zip code (12)
        // carry no label.
        String[] eng = {
            "",
            "",
            MessageText.MOO,
            MessageText.VILLAGE,
            MessageText.BUILDING,
            MessageText.FLOOR,
            MessageText.ROOM,
            MessageText.SOI,
            MessageText.ROAD,
            MessageText.TUMBOL_1,
            MessageText.AMPHUR_1,
            MessageText.PROVINCE,
            "",
            MessageText.TEL,
            ""};
        // Same positions as eng but with the TUMBOL_2 and AMPHUR_2 labels, and no label at 11, so
        // a province value here is printed without a prefix.
        String[] headBangkok =
            {"", "", MessageText.MOO, MessageText.VILLAGE, MessageText.BUILDING,
            MessageText.FLOOR, MessageText.ROOM, MessageText.SOI,
            MessageText.ROAD, MessageText.TUMBOL_2, MessageText.AMPHUR_2, "", "",
            MessageText.TEL, ""};

        int line = 0;
        String sub = "";
        if (null == address) {
            return lineAddress;
        }
        boolean itisBangkok = itisBangkok(address);
        // The loop runs to index 12 (zip code) without the phone, or to index 13 (phone number)
        // with it. It also stops as soon as line reaches 2.
        int noOfField = (withPhone == true) ? 13 : 12;
        for (int i = 0; i <= noOfField && line <= 1; i++) {
            switch (i) {
            case 0:
                sub = address.get("place");
                break;
            case 1:
                sub = address.get("number");
                break;
            case 2:
                sub = address.get("moo");
                break;
            case 3:
                sub = address.get("village");
                break;
            case 4:
                sub = address.get("building");
                break;
            case 5:
                sub = address.get("floor");
                break;
            case 6:
                sub = address.get("room");
                break;
            case 7:
                sub = address.get("soi");
                break;
            case 8:
                sub = address.get("road");
                break;
            case 9:
                sub = address.get("district");
                break;
            case 10:
                sub = address.get("amphur");
                break;
            case 11:
                sub = address.get("province");
                break;
            case 12:
                // Only the first five characters of zipCode are used; a shorter zipCode throws
                // StringIndexOutOfBoundsException.
                sub = address.get("zipCode").substring(0, 5);
                break;
            case 13:
                sub = address.get("phoneNumber");
                break;
            }
            // A blank field adds neither its label nor a space.
            if (sub.trim().length() > 0) {
                String str = (itisBangkok == true) ? headBangkok[i] :
                             eng[i];
                sub = str + sub + " ";
                // the district always starts the second line
                if ( (lineAddress[line] + sub).trim().length() > len) {
                    line++;
                } else {
                    if (line == 0 && i == 9) {
                        line++;
                    }
                }
                if (line < 2) {
                    lineAddress[line] += sub;
                }
            }
        }

        // Trimming removes the trailing space that every appended field carries.
        lineAddress[0] = lineAddress[0].trim();
        lineAddress[1] = lineAddress[1].trim();
        return lineAddress;
    }

    /**
     * True when the trimmed province's first two characters pass M.match against the fixed prefix,
     * or the whole province equals the fixed name. Otherwise it is true when the zip starts with
     * "10" and is not one of seven listed codes: with an unmatched province, "10110" gives true
     * and "10270" gives false. A province or zip shorter than two characters gives false.
     */
    public static boolean itisBangkok(Record address) {
        String prov = address.get("province").trim();
        String zip = address.get("zipCode").trim();
        if (prov.length() < 2) {
            return false;
        }
        if (zip.length() < 2) {
            return false;
        }
        // The province test comes first, so a matching province returns true even when the zip is
        // one of the excluded codes.
        if ( (M.match(2, prov.substring(0, 2), 0, "\u00a1\u00b7", 0)) ||
            (prov.compareTo(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be")) == 0)) {
            return true;
        }
        if (M.match(2, zip, 0, "10", 0)) {
            if ( (zip.compareTo("10270") == 0) ||
                (zip.compareTo("10560") == 0) ||
                (zip.compareTo("10540") == 0) ||
                (zip.compareTo("10130") == 0) ||
                (zip.compareTo("10280") == 0) ||
                (zip.compareTo("10550") == 0) ||
                (zip.compareTo("10290") == 0)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Applies the same rules as the Record version but does not trim, so leading or trailing
     * spaces make the prefix and equality tests fail.
     */
    public static boolean itisBangkok(String prov, String zip) {
        if (prov.length() < 2) {
            return false;
        }
        if (zip.length() < 2) {
            return false;
        }
        if ( (M.match(2, prov.substring(0, 2), 0, "\u00a1\u00b7", 0)) ||
            (prov.compareTo(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be")) == 0)) {
            return true;
        }
        if (M.match(2, zip, 0, "10", 0)) {
            if ( (zip.compareTo("10270") == 0) ||
                (zip.compareTo("10560") == 0) ||
                (zip.compareTo("10540") == 0) ||
                (zip.compareTo("10130") == 0) ||
                (zip.compareTo("10280") == 0) ||
                (zip.compareTo("10550") == 0) ||
                (zip.compareTo("10290") == 0)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The province is trimmed before delegating to the String version.
     */
    public static boolean itisBoundary(Record address) {
        String prov = address.get("province").trim();
        return
            itisBoundary(prov);
    }

    /**
     * True when M.match, taken over the province's full length, accepts it against one of three
     * fixed names; a province shorter than two characters returns false.
     */
    public static boolean itisBoundary(String prov) {
        if (prov.length() < 2) {
            return false;
        }
        if (M.match(prov.length(), prov, 0, M.stou("\u00b9\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5"), 0) ||
            M.match(prov.length(), prov, 0, M.stou("\u00bb\u00b7\u00d8\u00c1\u00b8\u00d2\u00b9\u00d5"), 0) ||
            M.match(prov.length(), prov, 0, M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00bb\u00c3\u00d2\u00a1\u00d2\u00c3"), 0)) {
            return true;
        }
        return false;

    }

    /**
     * Needs at least 13 characters and splits them into groups of 1, 4, 5, 2 and 1 separated by
     * spaces: "1234567890123" gives "1 2345 67890 12 3". Characters past index 12 are ignored.
     */
    public static String formatID(String id) {
        return id.charAt(0) + " " + id.substring(1, 5) + " " +
            id.substring(5, 10) + " "
            + id.substring(10, 12) + " " + id.charAt(12);
    }

    /**
     * Splits by position: dd is everything from index 6 on, so any extra trailing characters stay
     * in dd. Modes 0 and 1 keep the digits, with mode 0 showing a two-digit year: "25670315" gives
     * "15/03/67". Modes 2 to 5 put M.edits(dd) before a month name from abMonth or M.getmonth.
     * Modes 4 and 5 add the BE label, and mode 5 a leading AT_DATE label. Any other mode returns
     * the empty string.
     */
    public static String formatDate(int mode, String yyyymmdd) {
        String dd = yyyymmdd.substring(6);
        String mm = yyyymmdd.substring(4, 6);
        String yyyy = yyyymmdd.substring(0, 4);
        int m = M.ctoi(mm);
        switch (mode) {
        case 0: // dd/mm/yy
            return dd + "/" + mm + "/" + yyyy.substring(2);
        case 1: // dd/mm/yyyy
            return dd + "/" + mm + "/" + yyyy;
        case 2:
            // Month 00 gives an empty month name here, and a month above 12 throws
            // ArrayIndexOutOfBoundsException.
            return M.edits(dd) + " " + abMonth[m] +  " " + yyyy;
        case 3:
            return M.edits(dd) + " " + M.getmonth(m) + " " + yyyy;
        case 4:
            return M.edits(dd) + " " + M.getmonth(m) + " " + MessageText.BE +
                " " +
                yyyy;
        case 5:
            return MessageText.AT_DATE + " " + M.edits(dd) + " " +
                M.getmonth(m) + " " + MessageText.BE + " " +
                yyyy;
        }
        return "";
    }

    /**
     * A 10-character input is reordered by position as characters 6-9, then 3-4, then 0-1, so
     * "15/03/2567" gives "25670315". Any other length returns the first eight characters
     * unchanged, and fewer than eight throws.
     */
    public static String unformatDate(String mmddyyyy) {
        if (mmddyyyy.length() != 10) {
            return
                mmddyyyy.substring(0, 8);
        }
        return mmddyyyy.substring(6, 10) + mmddyyyy.substring(3, 5)
            + mmddyyyy.substring(0, 2);
    }

    /**
     * Day 15 or earlier maps to the 15th of the same month, and later days to the month's last
     * day: "25670210" gives "25670215", while "25670220" gives "25670229".
     */
    public static String getAccountDate(String ccyymmdd) {
        if (M.ctoi(ccyymmdd.substring(6)) <= 15) {
            return ccyymmdd.substring(0, 6) + "15";
        }

        return lastDayOfMonth(ccyymmdd);
    }

    /**
     * Keeps the first six characters and replaces the day. February uses leapYear on the first
     * four characters, so "25670210" gives "25670229".
     */
    public static String lastDayOfMonth(String yyyymmdd) {
        int mm = M.ctoi(yyyymmdd.substring(4, 6));
        String ym = yyyymmdd.substring(0, 6);
        if (mm == 4 || mm == 6 || mm == 9 || mm == 11) {
            return
                ym + "30";
        }
        if (mm == 2) {
            if (leapYear(yyyymmdd.substring(0, 4))) {
                return
                    ym + "29";
            }
            else {
                return
                    ym + "28";
            }
        }
        return
            ym + "31";
    }

    /**
     * yymm with a two-digit year: a month above 12 wraps to 1 and carries into the year, so "6712"
     * gives year 68, month 1. Both parts pass through M.setlen with width 2.
     */
    public static String nextMonth(String yymm) {
        int mm = M.ctoi(yymm.substring(2));
        int yy = M.ctoi(yymm.substring(0, 2));
        mm++;
        if (mm > 12) {
            mm = 1;
            yy++;
        }
        return M.setlen(M.itoc(yy), 2) + M.setlen(M.itoc(mm), 2);
    }

    /**
     * A month below 1 wraps to 12 and the year drops by one, so "6801" gives year 67, month 12.
     */
    public static String previousMonth(String yymm) {
        int mm = M.ctoi(yymm.substring(2));
        int yy = M.ctoi(yymm.substring(0, 2));
        mm--;
        if (mm < 1) {
            mm = 12;
            yy--;
        }
        return M.setlen(M.itoc(yy), 2) + M.setlen(M.itoc(mm), 2);
    }

    /**
     * Same carry as nextMonth but for yyyymm with a four-character year; everything from index 4
     * on is read as the month.
     */
    public static String nextMonth6(String yyyymm) {
        int mm = M.ctoi(yyyymm.substring(4));
        int yy = M.ctoi(yyyymm.substring(0, 4));
        mm++;
        if (mm > 12) {
            mm = 1;
            yy++;
        }
        return M.setlen(M.itoc(yy), 4) + M.setlen(M.itoc(mm), 2);
    }

    /**
     * Same borrow as previousMonth, with the year set to four characters.
     */
    public static String previousMonth6(String yyyymm) {
        int mm = M.ctoi(yyyymm.substring(4));
        int yy = M.ctoi(yyyymm.substring(0, 4));
        mm--;
        if (mm < 1) {
            mm = 12;
            yy--;
        }
        return M.setlen(M.itoc(yy), 4) + M.setlen(M.itoc(mm), 2);
    }

    /**
     * Works on a nine-character amount. plc starts at 1, so the result is false unless both entry
     * tests pass: M.itis holds for characters 5-8 with '0', and M.cmps ranks the amount at or
     * above "000050000". An amount equal to that bound is tested with remainder 5 and a higher one
     * with remainder 10; the result is true when that remainder is 0.
     */
    public static boolean increaseSum(String sum) {
        float plc = 1;
        if (M.itis(sum.substring(5, 9), '0') &&
            M.cmps(sum, "000050000") >= 0) {
            if (M.cmps(sum, "000050000") <= 0) {
                plc = (M.ctoi(sum.substring(5, 9))) % 5;
            } else {
                plc = (M.ctoi(sum.substring(5, 9))) % 10;
            }
        }
        return (plc == 0) ? true : false;
    }

    /**
     * True only when M.cmps ranks region strictly above POWER_REGION.
     */
    public static boolean overPowerRegion(String region) {
        return (M.cmps(region, POWER_REGION) > 0);
    }

    /**
     * Applies the divisible-by-4, not by 100 unless by 400 rule to the year minus 543. "2567"
     * becomes 2024, which is a leap year; "2643" becomes 2100, which is not.
     */
    public static boolean leapYear(String yyyy) {
        int y = M.ctoi(yyyy) - 543;
        return (y % 4 == 0) ? ( (y % 100 == 0) ? ( (y % 400 == 0) ? true :
            false) :
                               true) :
            false;
    }

    /**
     * The yyyymm string is split at index 4 into year and month.
     */
    public static int daysOfMonth(String yyyymm) {

        return
            daysOfMonth(yyyymm.substring(0, 4), yyyymm.substring(4));
    }

    /**
     * A month outside 1 to 12 returns -1; February depends on leapYear, and months 4, 6, 9 and 11
     * have 30 days.
     */
    public static int daysOfMonth(String yyyy, String mm) {
        int m = M.ctoi(mm);
        if (m < 1 || m > 12) {
            return
                -1;
        }
        if (m == 2) {
            return (leapYear(yyyy)) ? 29 : 28;
        } else {
            return (m == 4 || m == 6 || m == 9 || m == 11) ? 30 : 31;
        }
    }

    /**
     * Returns pcode unchanged.
     */
    public static String getPortBranch(String pcode) {
        return pcode;
    }

    /**
     * Steps the two-digit day down through M.dec. When that leaves zero, it moves to the previous
     * month's last day, so "25670301" gives "25670229".
     */
    public static String previousDay(String yyyymmdd) {
        String yyyy = yyyymmdd.substring(0, 4);
        String mm = yyyymmdd.substring(4, 6);
        String dd = M.dec(yyyymmdd.substring(6, 8));
        if (M.ctoi(dd) != 0) {
            return yyyy + mm + dd;
        }

        String xx = previousMonth6(yyyy + mm);
        return xx + M.setlen(M.itoc(daysOfMonth(xx)), 2);
    }

    /**
     * Steps the day up through M.inc and keeps the month while the day still fits daysOfMonth;
     * otherwise it returns the 1st of the next month, so "25671231" gives "25680101".
     */
    public static String nextDay(String yyyymmdd) {
        String yyyy = yyyymmdd.substring(0, 4);
        String mm = yyyymmdd.substring(4, 6);
        String dd = M.inc(yyyymmdd.substring(6, 8));
        if (M.ctoi(dd) <= daysOfMonth(yyyy, mm)) {
            return yyyy + mm + dd;
        }

        return
            nextMonth6(yyyy + mm) + "01";
    }

    /**
     * The four-character year and stime go through M.addnum, and previousDay then moves that date
     * back by one day.
     */
    public static String findDueDate(String yyyymmdd, String stime) {
        String yyyy = M.addnum(yyyymmdd.substring(0, 4), stime, 0);
        return previousDay(yyyy + yyyymmdd.substring(4));
    }

    /**
     * Moves the effective month forward xplan times by 12 / payTerm months, carrying past 12 into
     * the year; a payTerm starting with '9' instead adds years to the year and skips the stepping.
     * The original day is kept unless it passes the target month's end. For example, "25670131"
     * with payTerm "12" and xplan "1" gives "25670231", which is clipped to "25670229".
     */
    public static String findDueDate2(String effDate, String payTerm,
                                      String xplan,
                                      String years) {
        int xp = M.ctoi(xplan);
        // The '0' test runs before the division, so payTerm "0" steps one month and never divides
        // by zero.
        int ptl = (payTerm.charAt(0) == '0') ? 1 :
            12 / M.ctoi(payTerm);
        int syear = M.ctoi(effDate.substring(0, 4));
        int smonth = M.ctoi(effDate.substring(4, 6));
        int year = M.ctoi(years);

        if (payTerm.charAt(0) == '9') {
            syear += year;
        } else {
            for (int i = 1; i <= xp; i++) {
                smonth += ptl;
                // ptl is at most 12, so smonth never exceeds 24 and a single subtraction per step
                // is enough.
                if (smonth > 12) {
                    smonth -= 12;
                    syear++;
                }
            }
        }
        // effDate.substring(6) copies the day and anything after it unchanged.
        String stDueDate = M.setlen(M.itoc(syear), 4)
            + M.setlen(M.itoc(smonth), 2) +
            effDate.substring(6);
        String stLastDate = lastDayOfMonth(stDueDate);

        // M.cmps decides the clipping: a date that ranks after its month's last day is replaced by
        // that last day.
        if (M.cmps(stDueDate, stLastDate) <= 0) {
            return stDueDate;
        } else {
            return stLastDate;
        }

    }

    /**
     * Steps the month as findDueDate2 does, taking its arguments in a different order. A payTerm
     * starting with '9' returns early with M.addnum on the year followed by characters 4-7 of
     * effDate. For example, "25670331" with payTerm "12" and xp "1" targets month 04 and is
     * clipped to "25670430".
     */
    public static String dueDateForNewCase(String xp, String payTerm,
                                           String effDate, String year) {

        if (payTerm.charAt(0) == '9') {
            return M.addnum(effDate.substring(0, 4), year)
                + effDate.substring(4, 8);
        }

        int ptl = (payTerm.charAt(0) == '0') ? 1 :
            12 / M.ctoi(payTerm);
        String stDueDate = effDate;
        int syear = M.ctoi(effDate.substring(0, 4));
        int smonth = M.ctoi(effDate.substring(4, 6));

        int xt = M.ctoi(xp);
        while (xt > 0) {
            smonth += ptl;
            if (smonth > 12) {
                smonth -= 12;
                syear++;
            }
            xt--;
        }

        // The year is not padded here, unlike in findDueDate2.
        String stDueDate2 = M.itoc(syear) + M.setlen(M.itoc(smonth), 2);
        int stDay = daysOfMonth(stDueDate2);
        // The original day is compared as a number with the target month's length; a day that fits
        // is copied as text.
        if (M.ctoi(stDueDate.substring(6, 8)) > stDay) {
            stDueDate = stDueDate2 + M.setlen(M.itoc(stDay), 2);

        } else {
            stDueDate = stDueDate2 + effDate.substring(6, 8);
        }
        return stDueDate;
    }

    /**
     * Returns what follows the first ':' of the trimmed text, or the first space if there is no
     * colon, or the whole trimmed text if neither occurs. "01: Cash" gives " Cash" with its
     * leading space kept.
     */
    public static String getLastWord(String s1) {
        int i = 0;
        s1 = s1.trim();
        i = s1.indexOf(':');
        if (i < 0) {
            i = s1.indexOf(' ');
        }
        if (i < 0) {
            return
                s1;
        }

        return s1.substring(i + 1);
    }

    /**
     * Starts from M.edits of the day part. xx 0 appends the EACH_MONTH label, and xx 9 replaces
     * everything with SINGLE_PREM2. Any other xx lists xx month abbreviations 12 / xx months
     * apart, starting at the date's month and wrapping past 12: month 11 with xx 2 lists months 11
     * and then 5.
     */
    public static String getPayDate(String day, int xx) {
        int idx, i;
        String status = "";
        status = M.edits(day.substring(6)); //day ของเดือน
        if (xx == 0) {
            status += " " + MessageText.EACH_MONTH;
        } else if (xx == 9) {
            status = MessageText.SINGLE_PREM2;
        } else {
            idx = M.ctoi(day.substring(4, 6));
            i = 12 / xx;
            for (int j = 1; j <= xx; j++) {
                status += " " + abMonth[idx];
                idx += i;
                if (idx > 12) {
                    idx -= 12;
                }
            }
        }
        return status;
    }

    /**
     * With len true it returns the text before the separator via getComboText; with false, the
     * text after it via getLastWord.
     */
    public static String getComboText(JComboBox jc, boolean len) {

        if (len) {
            return getComboText(jc);
        }
        return getLastWord( (String) jc.getSelectedItem());
    }

    /**
     * Selects the first item whose trimmed text M.match accepts against value over len characters;
     * when nothing matches, the current selection is left as it was.
     */
    public static void setIndexComboBox(JComboBox comboBox, String value, int
                                        len) {
        int i = 0;
        int inx = comboBox.getItemCount();

        for (i = 0; i < inx; i++) {
            if (M.match(len, ( (String) comboBox.getItemAt(i)).trim(),
                        0, value, 0)) {
                break;
            }
        }
        System.out.println("inx=" + inx + " i=" + i);
        if (i < inx) {
            comboBox.setSelectedIndex(i);
        }
    }

    /**
     * Same search, but an item matches only when M.cmps reports its trimmed text equal to value.
     */
    public static void setIndexComboBox(JComboBox comboBox, String value) {
        int i = 0;
        int inx = comboBox.getItemCount();

        for (i = 0; i < inx; i++) {
            if (M.cmps( ( (String) comboBox.getItemAt(i)).trim(), value) ==
                0) {
                break;
            }
        }
        System.out.println("inx=" + inx + " i=" + i);
        if (i < inx) {
            comboBox.setSelectedIndex(i);
        }
    }

    /**
     * useLen true matches on value's trimmed length. With false, getLastWord of each item must
     * equal value exactly, including any space it keeps after ':'.
     */
    public static void setIndexComboBox(JComboBox comboBox, String value,
                                        boolean useLen) {
        if (useLen) {
            setIndexComboBox(comboBox, value, value.trim().length());
        } else {
            int i = 0;
            int inx = comboBox.getItemCount();
            for (i = 0; i < inx; i++) {
                if (getLastWord( (String) comboBox.getItemAt(i)).compareTo(value) ==
                    0) {
                    break;
                }
            }
            if (i < inx) {
                comboBox.setSelectedIndex(i);
            }
        }

    }

    public static char whichApplicationType(String appNumber) {
        if (appNumber.charAt(0) == 'A' || appNumber.charAt(0) == 'B' ||
            appNumber.charAt(0) == 'I') {
            return 'I';
        } else if (appNumber.charAt(0) == 'P' && appNumber.charAt(1) == 'A') {
            return 'P';
        } else {
            return 'O';
        }

    }

    /**
     * Reverses iappToRegion for the twelve B-codes; "001" gives "IND". Any other code keeps its
     * characters after index 0 behind a new leading 'A', so "P23" gives "A23".
     */
    public static String getIndApp(String b) {
        String drName = "";
        if (b.compareTo("001") == 0) {
            drName = "IND";
        } else if (b.compareTo("007") == 0) {
            drName = "B01";
        } else if (b.compareTo("012") == 0) {
            drName = "B02";
        } else if (b.compareTo("017") == 0) {
            drName = "B03";
        } else if (b.compareTo("281") == 0) {
            drName = "B04";
        } else if (b.compareTo("571") == 0) {
            drName = "B05";
        } else if (b.compareTo("987") == 0) {
            drName = "B06";
        } else if (b.compareTo("994") == 0) {
            drName = "B07";
        } else if (b.compareTo("998") == 0) {
            drName = "B08";
        } else if (b.compareTo("591") == 0) {
            drName = "B09";
        } else if (b.compareTo("812") == 0) {
            drName = "B10";
        } else if (b.compareTo("282") == 0) {
            drName = "B11";
        } else if (b.compareTo("573") == 0) {
            drName = "B12";
        } else {
            drName = "A" + b.substring(1);
        }

        return drName;

    }

    /**
     * Returns the trimmed text before the first ':' or, if there is none, before the first space,
     * so "01: Cash" gives "01". A null selection throws NullPointerException at indexOf.
     */
    public static String getComboText(JComboBox source) {
        String s = (String) source.getSelectedItem();
        int k = s.indexOf(":");
        if (k < 0) {
            k = s.indexOf(' ');
        }
        if (k < 0) {
            return
                s;
        }

        return s.substring(0, k).trim();

    }

    /**
     * Sorts a Vector of String[] rows through a TempFile with n index fields and n content fields,
     * each 50 wide, and a single key over all the index fields. Column idx[j] of a row fills field
     * j+1, so idx sets the key priority, and reading back puts content j+1 into column idx[j].
     * Every row needs the first row's length n, and idx must hold n distinct column numbers. An
     * empty Vector is returned as it is.
     */
    public static Vector sortArrayVector(Vector vstr, int[] idx) {
        if (vstr.size() == 0) {
            return
                vstr;
        }
        int n = ( (String[]) vstr.elementAt(0)).length;
        if (n <= 0) {
            return
                vstr;
        }
        // Field names run from index1 to indexn, then from content1 to contentn.
        String[] fName = new String[n * 2];
        for (int i = 0; i < n; i++) {
            fName[i] = "index" + M.itoc(i + 1);
        }
        for (int i = n; i < n * 2; i++) {
            fName[i] = "content" + M.itoc(i - n + 1);
        }
        int[] fLeng = new int[n * 2];
        for (int i = 0; i < n * 2; i++) {
            fLeng[i] = 50;
        }
        TempFile vv = new TempFile(fName, fLeng);

        String[] cName = new String[n];
        for (int i = 0; i < n; i++) {
            cName[i] = "index" + M.itoc(i + 1);
        }

        vv.setNoOfKey(1);
        vv.setKey(0, cName);

        for (int i = 0; i < vstr.size(); i++) {
            for (int j = 0; j < fName.length; j++) {
                fName[j] = M.clears(' ', 50);
            }

            String[] saField = (String[]) vstr.elementAt(i);
            for (int j = 0; j < saField.length; j++) {
                // The key field holds getIndex of the value, so the order follows the rearranged
                // key while the content keeps the original text.
                vv.set("index" + (j + 1), getIndex(saField[idx[j]]));
                vv.set("content" + (j + 1), saField[idx[j]]);
            }
            vv.add();
        }

        // Each record read back becomes a new String[] of length n.
        boolean okies = vv.first();
        Vector vstr2 = new Vector();
        int count = 0;
        while (okies == true) {
            String[] saField = new String[n];

            for (int j = 0; j < saField.length; j++) {
                saField[idx[j]] = vv.get("content" + (j + 1));
            }
            vstr2.add(saField);
            okies = vv.next();
        }

        return vstr2;
    }

    /**
     * s is sorted in place through sortVector, and the same array is returned.
     */
    public static String[] sortString(String[] s) {
        Vector v = new Vector();
        for (int i = 0; i < s.length; i++) {
            v.add(s[i]);
        }
        Vector v2 = sortVector(v);
        for (int i = 0; i < v2.size(); i++) {
            s[i] = (String) v2.elementAt(i);
        }
        return s;
    }

    /**
     * Each string is stored with getIndex(s) in the key field and the string itself as content,
     * both 100 wide. Walking the file with first() and next() collects the content values into the
     * result.
     */
    public static Vector sortVector(Vector v) {
        Vector res = new Vector();

        String[] fName = {
            "index", "content"};
        int[] fLeng = {
            100, 100};
        System.out.println("before TempFile");
        TempFile vv = new TempFile(fName, fLeng);
        System.out.println("after TempFile");

        String[] cName = {
            "index"};
        vv.setNoOfKey(1);
        vv.setKey(0, cName);

        int ss = 0;

        System.out.println("HU...before for ");
        for (int i = 0; i < v.size(); i++) {
            vv.set("index", M.clears(' ', 100));
            vv.set("content", M.clears(' ', 100));

            String s = (String) v.elementAt(i);
            vv.set("index", getIndex(s));
            vv.set("content", s);

            vv.add();
            ss++;
        }

        System.out.println("HU....after for");

        String[] myVector = new String[ss];
        boolean okies = vv.first();
        int j = 0;
        while (okies == true) {
            res.add(vv.get("content"));
            myVector[j] = vv.get("index") + ' ' + vv.get("content");

            okies = vv.next();
            j++;
        }
        return res;
    }

    /**
     * Works like sortVector, but keys each String[] row on getIndex of column k and stores the
     * row's position in the at field.
     */
    public static Vector sortVectorOfArray(Vector v, int k) {
        Vector res = new Vector();

        String[] fName = {
            "index", "content", "at"};
        int[] fLeng = {
            100, 100, 100};
        System.out.println("before TempFile");
        TempFile vv = new TempFile(fName, fLeng);
        System.out.println("after TempFile");

        String[] cName = {
            "index"};
        vv.setNoOfKey(1);
        vv.setKey(0, cName);

        int ss = 0;

        System.out.println("HU...before for ");
        for (int i = 0; i < v.size(); i++) {
            vv.set("index", M.clears(' ', 100));
            vv.set("content", M.clears(' ', 100));

            String s = ( (String[]) v.elementAt(i))[k];
            vv.set("index", getIndex(s));
            vv.set("content", s);
            vv.set("at", M.itoc(i));

            vv.add();
            System.out.println("HU....in for idx:" + vv.get("index") + " ct:" +
                               vv.get("content"));
            ss++;
        }

        System.out.println("HU....after for");

        String[] myVector = new String[ss];
        boolean okies = vv.first();
        int j = 0;
        while (okies == true) {
            // The result holds the same array objects from v, fetched again by their stored
            // position, not copies.
            res.add( (String[]) v.elementAt(M.ctoi(vv.get("at"))));
            myVector[j] = vv.get("index") + ' ' + vv.get("content");

            okies = vv.next();
            j++;
        }
        return res;
    }

    // Builds a sort key: accents are moved to the end, and a leading vowel
    // is placed after the letter that follows it.
    public static String getIndex(String s) {
        String idx = "";
        String head = "";
        for (int j = 0; j < s.length(); j++) {
            char c = s.charAt(j);
            // The first character of MessageText.thaiO stays in place even if vow contains it; the
            // other accents keep their relative order in the tail.
            if (vow.indexOf(c) >= 0 && (c != MessageText.thaiO.charAt(0))) {
                head += c;
            }
            else if (lead.indexOf(c) < 0) {
                idx += c;
            } else {
                // A leading vowel and the character after it are written swapped, and j skips that
                // partner: leading vowel L then C gives C L. A leading vowel in last position
                // throws StringIndexOutOfBoundsException.
                idx += s.charAt(j + 1);
                idx += c;
                j++;
            }
        }
        idx += head;
        return idx;
    }

    /**
     * Returns the last len characters of s, or s itself when it is not longer; tail("ABCDE", 3)
     * gives "CDE".
     */
    static String tail(String s, int len) {
        int st = s.length();
        if (st <= len) {
            return
                s;
        }
        return
            s.substring(st - len, st);

    }

    /**
     * Index of the first element that str.equals accepts, or -1; a null str throws
     * NullPointerException.
     */
    static int posInVector(Vector v, Object str) {
        int i, n;
        Vector tmp = new Vector();

        n = v.size();
        for (i = 0; i < n; i++) {
            if (str.equals(v.elementAt(i))) {
                return
                    i;
            }
        }
        return -1;

    }

    /**
     * Counts nextDay steps until M.match accepts the first eight characters of the date against
     * tail: "25670228" to "25670301" gives 2. A start that comes after tail never reaches it, so
     * the loop does not end.
     */
    static int countDay(String ccyyymmdd1, String tail) {
        int n = 0;
        while (! (M.match(8, ccyyymmdd1, 0, tail, 0))) {
            ccyyymmdd1 = nextDay(ccyyymmdd1);
            n++;
        }
        return n;
    }

    /**
     * Only the first character is read: '1', '2' and '3' map to three MessageText labels, and
     * anything else to the empty string.
     */
    public static String getPayType(String payType) {
        String pType = "";
        switch (payType.charAt(0)) {
        case '1':
            pType = MessageText.WAITING_PAY;
            break;
        case '2':
            pType = MessageText.CASH;
            break;
        case '3':
            pType = MessageText.CHEQUE;
            break;
        }

        return pType;
    }

    /**
     * True when M.match accepts any of the fourteen listed codes against branch over three
     * characters; the loop stops at the first hit.
     */
    public static boolean isMetro(String branch) {
        boolean metro = false;
        final String[] counter = {
            "007", "012", "017", "281", "571", "987", "998", "994", "591",
            "799", "798", "811", "282"
            , "573"};
        int i = 0;
        while (i < counter.length && !metro) {
            metro = M.match(3, counter[i], 0, branch, 0);
            i++;

        }
        return metro;
    }

    /**
     * Turns the first two characters into a number. Two digits give 0 to 99 ("25" gives 25); an
     * uppercase letter then a digit gives 100 plus ten times the letter's offset plus the digit
     * ("B3" gives 113); two letters give 300 plus both offsets ("BC" gives 312). A first character
     * that is neither a digit nor an uppercase letter returns -1.
     */
    public static int xplanOK(String xplan) {
        int mm = -1;
        if (!isDigit(xplan.charAt(0)) && !isLetter(xplan.charAt(0))) {
            return mm;
        }
        if (isLetter(xplan.charAt(0))) {
            if (isLetter(xplan.charAt(1))) {
                mm = (xplan.charAt(0) - 'A') * 10 +
                    (xplan.charAt(1) - 'A') +
                    300;
            } else {
                mm = (xplan.charAt(0) - 'A') * 10 + (xplan.charAt(1) - '0') +
                    100;
            }
        } else {
            mm = (xplan.charAt(0) - '0') * 10 + (xplan.charAt(1) - '0');
        }
        return mm;
    }

    /**
     * Only the ASCII digits '0' to '9' count.
     */
    public static boolean isDigit(char dd) {
        return (dd >= '0' && dd <= '9') ? true : false;
    }

    /**
     * Only the uppercase ASCII letters count; lowercase letters return false.
     */
    public static boolean isLetter(char dd) {
        return (dd >= 'A' && dd <= 'Z') ? true : false;
    }

    /**
     * A leading 'W' gives "02", a "PHO" prefix gives "03", and anything else gives "01". The 'W'
     * test comes first, and an ID shorter than three characters that does not start with 'W'
     * throws.
     */
    public static String getNewCaseType(String applicationID) {
        String newType = "";
        newType = "01";
        if (applicationID.charAt(0) == 'W') {
            newType = "02";
        } else if (applicationID.substring(0, 3).compareTo("PHO") == 0) {
            newType = "03";
        }

        return newType;
    }

    /**
     * False only when M.match accepts "EV" against the first two characters.
     */
    public static boolean include_sum(String sumAssured) {
        boolean result = true;
        if (M.match(2, sumAssured, 0, "EV", 0)) {
            result = false;
        }
        return result;
    }

    /**
     * The arguments read in reverse: this returns true when tail occurs anywhere inside head.
     */
    public static boolean search(String tail, String head) {
        return head.indexOf(tail) >= 0;
    }

    public static boolean search(char tail, String head) {
        return head.indexOf(tail) >= 0;
    }

    /**
     * Builds a TempFile with the field names and lengths of rc's layout and one key per entry of
     * idx, where each entry lists the field names of that key.
     */
    public static TempFile createTempFile(Record rc, String[][] idx) {
        String[] finam = rc.layout().fieldName();
        int[] fleng = new int[finam.length];
        for (int i = 0; i < finam.length; i++) {
            fleng[i] = rc.layout().length(finam[i]);
        }
        TempFile tf = new TempFile(finam, fleng);
        tf.setNoOfKey(idx.length);
        for (int i = 0; i < idx.length; i++) {
            tf.setKey(i, idx[i]);
        }
        return tf;
    }

    /**
     * Opens fname with Masic.opens and passes a copy of the opened record to the Record overload.
     */
    public static TempFile createTempFile(String fname, String[][] idx) {
        Mrecord rc = Masic.opens(fname);
        return createTempFile(rc.copy(), idx);
    }

    public static Record createRecord(Record rc) {
        return
            rc.copy();
    }

}
