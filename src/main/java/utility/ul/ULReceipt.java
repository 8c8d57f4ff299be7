/*
 * Wraps calls to server-side RTE routines for universal-life receipts and turns their raw byte
 * buffers into Record objects. Each getMasterReceipt and getMasterReceiptByPolicy overload fills
 * in defaults and passes down to one full-argument version. That version restores the remote flag,
 * calls PublicRte.getResult, throws on status -1, returns an empty Vector on status 1, and parses
 * fixed-width buffers through the two assembleData helpers. The static helpers add up premium
 * amounts from fixed-width rider strings with M.addnum, and the print methods forward their
 * arguments to server routines and throw on any nonzero status.
 */
package utility.ul;

import branch.bucket.Password;

import java.util.Vector;

import layout.branch.Rsalesubmit;
import layout.universal.Rulrprider;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.Rtemp;
import utility.rteutility.PublicRte;

public class ULReceipt {

    /**
     * Read once from PublicRte.isRemote() when the object is built; every instance call passes it
     * back through PublicRte.setRemote first, so these calls use the value seen at construction
     * even if something else, such as the static pay-bank methods that force false, changed the
     * setting in between.
     */
    private boolean remote = PublicRte.isRemote();

    /**
     * Shortest form: passes no rp or rider info, getOld "N" (the current-receipt layout) and an
     * empty rpNo.
     */
    public Vector getMasterReceipt(String policyNo, String agentCode) throws Exception {
        Vector vall = getMasterReceipt(policyNo, agentCode, null, null, "N", "");
        return vall;
    }

    public Vector getMasterReceipt(String policyNo, String agentCode, Vector rpInfo, Vector rpRiderInfo) throws Exception {
        Vector vall = getMasterReceipt(policyNo, agentCode, rpInfo, rpRiderInfo, "N", "");
        return vall;
    }

    /**
     * getOld must hold at least one character, because charAt(0) is read whenever the server
     * returns rows; 'O' selects the grouped old-receipt layout and anything else selects the flat
     * layout. On status 0 the result is always a two-element Vector: the parsed records, then the
     * server's error list as received.
     */
    public Vector getMasterReceipt(String branch, String policyNo, Vector rpInfo, Vector rpRiderInfo, String getOld, String rpNo) throws Exception {

        // Names and widths are paired by index (11 rp fields, 14 policy fields), so both arrays
        // must change together; the widths give a 62-byte rp buffer and a 124-byte policy buffer.
        String[] rpField = new String[]{"rpNo", "policyNo", "effectiveDate", "payPeriod", "premium", "extraPrem", "currentStatus", "originalStatus", "mode", "unpaidyyyymm", "hqtabian"};
        int[] rpLen = new int[]{12, 8, 8, 6, 9, 8, 1, 1, 1, 6, 2};
        String[] policyField = new String[]{"policyNo", "salesID", "payPeriod", "mode", "policyStatus1", "planCode", "effectiveDate", "insuredAge", "benefitRate", "branch", "firstName", "lastName", "askForSaleID", "firstPayDate"};
        int[] policyLen = new int[]{8, 10, 6, 1, 1, 4, 8, 2, 3, 3, 30, 30, 10, 8};

        PublicRte.setRemote(remote);
        Result r = PublicRte.getResult("bluniversal",
                "rte.bl.universal.receipt.RteULMasterAndReceiptForSubmit",
                new Object[]{branch, policyNo, rpInfo, rpRiderInfo, getOld, rpNo});
        // Status -1 carries the error text in value(); status 1 returns an empty Vector instead of
        // the usual two-element pair, so callers must check the size before indexing.
        if (r.status() == -1) {
            throw new Exception((String) r.value());
        }
        if (r.status() == 1) {
            return (new Vector());
        }
        // The server sends a pair: element 0 is the table of buffers to parse, element 1 the error
        // list, which is passed back untouched.
        Vector getFromServer = (Vector) r.value();
        Vector vtable = (Vector) getFromServer.elementAt(0);
        Vector vtableErr = (Vector) getFromServer.elementAt(1);
        Vector vall = new Vector();
        Vector vpolicy = new Vector();
        if (vtable.size() > 0) {
            // Flat layout: index 0 is the policy, 1 the sales record, 2 the rp and 3 onward one
            // rider each; the table must hold at least three entries. A String in slot 0 or 1 is
            // kept as it is instead of being parsed.
            if (getOld.charAt(0) != 'O') {
                if (vtable.elementAt(0) instanceof String) {
                    vpolicy.addElement(vtable.elementAt(0));
                } else {
                    vpolicy.addElement(assembleData(policyField, policyLen, (byte[]) vtable.elementAt(0)));
                }
                if (vtable.elementAt(1) instanceof String) {
                    vpolicy.addElement(vtable.elementAt(1));
                } else {
                    Rsalesubmit rke = new Rsalesubmit();
                    rke.putBytes((byte[]) vtable.elementAt(1));
                    vpolicy.addElement(rke.copy());
                }
                vpolicy.addElement(assembleData(rpField, rpLen, (byte[]) vtable.elementAt(2)));
                for (int j = 3; j < vtable.size(); j++) {
                    vpolicy.addElement(assembleData(new Rulrprider(), (byte[]) vtable.elementAt(j)));
                }
            } else {
                //old receipt
                for (int i = 0; i < vtable.size(); i++) {
                    // Each group becomes its own inner Vector. Trace for [P1, S1, R1, X1, X2, "m",
                    // S2, R2]: i=0..2 fill policy, sales and rp, i=3..4 are riders, i=5 is a
                    // String so i drops to 4 and the outer i++ brings it back to 5; the second
                    // group starts with "m", then S2, R2, and the result holds two groups.
                    Vector vrecord = new Vector();
                    if (vtable.elementAt(i) instanceof String) {
                        System.out.println("element<><><><><><><>><><><>" + i + " buffer<><><><><>" + new String((String) vtable.elementAt(i)));
                        vrecord.addElement(vtable.elementAt(i));
                    } else {
                        System.out.println("master element<><><><><><><>><><><>" + i + " buffer<><><><><>" + new String((byte[]) vtable.elementAt(i)));
                        vrecord.addElement(assembleData(policyField, policyLen, (byte[]) vtable.elementAt(i)));
                    }
                    // The index advances inside the body, so every group needs its policy, sales
                    // and rp elements present or elementAt throws.
                    if (vtable.elementAt(++i) instanceof String) {
                        System.out.println("element<><><><><><><>><><><>" + i + " buffer<><><><><>" + new String((String) vtable.elementAt(i)));
                        vrecord.addElement(vtable.elementAt(i));
                    } else {
                        Rsalesubmit rke = new Rsalesubmit();
                        rke.putBytes((byte[]) vtable.elementAt(i));
                        vrecord.addElement(rke.copy());
                        System.out.println("sale element<><><><><><><>><><><>" + i + " buffer<><><><><>" + new String((byte[]) vtable.elementAt(i)));
                    }
                    vrecord.addElement(assembleData(rpField, rpLen, (byte[]) vtable.elementAt(++i)));
                    System.out.println("rp element<><><><><><><>><><><>" + i + " buffer<><><><><>" + new String((byte[]) vtable.elementAt(i)));
                    // Rider records are read until the next String element or the end of the
                    // table. On a String element i steps back one so the outer i++ lands on it.
                    for (++i; i < vtable.size(); i++) {
                        if (vtable.elementAt(i) instanceof String) {
                            i--;
                            break;
                        }
                        System.out.println("rprider  element<><><><><><><>><><><>" + i + " buffer<><><><><>" + new String((byte[]) vtable.elementAt(i)));
                        vrecord.addElement(assembleData(new Rulrprider(), (byte[]) vtable.elementAt(i)));
                    }
                    vpolicy.addElement(vrecord);
                }
            }
        }
        // Both entries are always added, so even an empty table yields [empty policy list, error
        // list].
        vall.addElement(vpolicy);
        vall.addElement(vtableErr);
        System.out.println("ddddddddddddddddddddddddddddddddd" + vpolicy.size() + "  " + vtableErr.size());
        return vall;
    }

    /**
     * Defaults acceptRp to "P".
     */
    public Vector getMasterReceiptByPolicy(
        String branch, String policyNo, String payPeriodFrom, String payPeriodTo,
        String salesID, Vector rpRiderInfo) throws Exception {

        return getMasterReceiptByPolicy(branch, policyNo, payPeriodFrom, payPeriodTo,
            salesID, rpRiderInfo, "P");
    }

    /**
     * Uses the logged-in name from Password.getUserName() as userID and an empty queue file.
     */
    public Vector getMasterReceiptByPolicy(String branch, String policyNo,
                                           String payPeriodFrom, String payPeriodTo,
                                           String salesID, Vector rpRiderInfo, String acceptRp) throws Exception {

        return getMasterReceiptByPolicy(branch, policyNo, payPeriodFrom, payPeriodTo,
            salesID, rpRiderInfo, acceptRp, Password.getUserName(), "");
    }

    /**
     * The server returns a list of tables with the error list in last place. The first table
     * starts with a policy buffer, then an rp buffer and riders; later tables start directly with
     * an rp. The result mirrors this: one Vector per table, then the error list, e.g. [[policy,
     * rp0, riders...], [rp1, riders...], errors].
     */
    public Vector getMasterReceiptByPolicy(String branch, String policyNo,
                                           String payPeriodFrom, String payPeriodTo,
                                           String salesID, Vector rpRiderInfo,
                                           String acceptRp, String userID,
                                           String queueFile) throws Exception {

        String[] rpField = new String[]{"rpNo", "policyNo", "effectiveDate", "payPeriod", "premium", "extraPrem", "currentStatus", "originalStatus", "mode", "unpaidyyyymm", "hqtabian"};
        int[] rpLen = new int[]{12, 8, 8, 6, 9, 8, 1, 1, 1, 6, 2};
        String[] policyField = new String[]{"policyNo", "salesID", "payPeriod", "mode", "policyStatus1", "planCode", "effectiveDate", "insuredAge", "benefitRate", "branch", "firstName", "lastName", "askForSaleID", "firstPayDate"};
        int[] policyLen = new int[]{8, 10, 6, 1, 1, 4, 8, 2, 3, 3, 30, 30, 10, 8};
        PublicRte.setRemote(remote);
        System.out.println("----Receipt--- call RteGetMasterReceiptByPolicy   1111  ------queqeFile : " + queueFile);
        Result r = PublicRte.getResult("blreceipt",
                "rte.bl.universal.receipt.RteGetMasterReceiptULByPolicy",
                new Object[]{branch, policyNo, payPeriodFrom, payPeriodTo, salesID, rpRiderInfo, userID, acceptRp, queueFile});
        System.out.println("----Receipt--- after call RteGetMasterReceiptByPolicy- 2222-----");
        if (r.status() == -1) {
            throw new Exception((String) r.value());
        }
        if (r.status() == 1) {
            return (new Vector());
        }
        Vector vall = (Vector) r.value();
        System.out.println("----Receipt--- after call RteGetMasterReceipt------1");
        // Assumes the reply holds at least the error list; the loop below stops one short of it so
        // it is never parsed as a table.
        Vector vpolicyErr = (Vector) vall.elementAt(vall.size() - 1);
        System.out.println("----Receipt--- after call RteGetMasterReceipt------2");
        Vector rstAdd = new Vector();
        Vector v1 = new Vector();
        System.out.println("---Receipt--- vpolicyErr=" + vpolicyErr.size());
        System.out.println("---Receipt--- vall.size=" + vall.size());
        for (int i = 0; i < vall.size() - 1; i++) {
            Vector vtable = (Vector) vall.elementAt(i);
            // An empty table ends parsing: the current v1, which is empty because it was just
            // reset, is added and any later tables are skipped.
            if (vtable.size() <= 0) {
                rstAdd.addElement(v1);
                break;
            }
            int k = 0;
            // Only the first table carries a policy buffer, so k starts past it only there.
            if (i == 0) {
                v1.addElement(assembleData(policyField, policyLen, (byte[]) vtable.elementAt(k++)));
            }
            v1.addElement(assembleData(rpField, rpLen, (byte[]) vtable.elementAt(k++)));
            System.out.println("Trong index:" + i + "====Add record rpRider=== total:" + vtable.size());
            for (; k < vtable.size(); k++) {
                System.out.println("A====Add record rpRider===");
                System.out.println("B====Add record rpRider===" + vtable.elementAt(k).getClass());
                v1.addElement(assembleData(new Rulrprider(), (byte[]) vtable.elementAt(k)));
                System.out.println("1----Add record rpRider===");
            }
            rstAdd.addElement(v1);
            // A fresh Vector per table, so earlier entries in rstAdd are not appended to again.
            v1 = new Vector();
        }
        rstAdd.addElement(vpolicyErr);
        return rstAdd;
    }

    /**
     * Builds a temporary Rtemp layout from the paired name and width arrays, loads the bytes into
     * it and returns its copy().
     */
    private Record assembleData(String[] col, int[] len, byte[] b) {
        Rtemp re = new Rtemp(col, len);
        re.putBytes(b);
        return re.copy();
    }

    /**
     * Fills a caller-supplied layout; callers pass a new Rulrprider for every rider, so no layout
     * object is loaded twice.
     */
    private Record assembleData(Record re, byte[] b) {
        re.putBytes(b);
        return re.copy();
    }

    /**
     * Element 0 starts with premium(9)+extra(6), followed by 18-character rider entries of
     * code(3)+premium(9)+extra(6); later elements hold only rider entries. Example:
     * "000001000000200" plus rider "ABC000000500000010" gives premium 1000+500=1500 and extra
     * 200+10=210, and the result is ["1710", "210"] up to M.addnum's formatting.
     */
    public static String[] rpriderToPremium(Vector vrprider) {
        String premium = "0", extraPrem = "0", sumrp;
        for (int i = 0; i < vrprider.size(); i++) {
            String str = (String) vrprider.elementAt(i);
            int k = 0;
            int len = str.length();
            System.out.println("len ---------------" + len);
            // Lengths must be 15+18n for element 0 and 18n after it, or substring throws.
            if (i == 0) {
                premium = M.addnum(premium, str.substring(0, 9));
                extraPrem = M.addnum(extraPrem, str.substring(9, 15));
                k = 15;
            }
            System.out.println("-----j =" + k + " len ----" + len);
            while (k < len) {
                premium = M.addnum(premium, str.substring(k + 3, k + 3 + 9));
                extraPrem = M.addnum(extraPrem, str.substring(k + 12, k + 12 + 6));
                System.out.println(premium + "--------------" + extraPrem);
                k = k + 18;
                System.out.println("j =" + k + " len ----" + len);
                // Caps later elements at six rider entries (k reaches 108). Element 0 is never
                // capped, since 15+18n never equals 108.
                if ((i > 0) && (k == (6 * (1 + 17)))) {
                    break;
                }
            }
        }
        sumrp = M.addnum(premium, extraPrem);
        System.out.println("premium: ---------------" + sumrp);
        return new String[]{sumrp, extraPrem};
    }

    public static String[] rpriderToPremiumUL(Vector vrprider) {
                // rpno -record[0]  = premium(9)+extPrem(6)+fundamount(9)
                // rpriderrecord= ridercode(3) + premium(9) + extPrem(6)

                //Return Data
                // premium
                // fundAmount
                // premRider
                // extra (total)
                // extra of the rp record
                // extraRider

        String premium = "0", extraPrem = "0", baseExtra = "0", premRider = "0", fundAmount = "0";
        // The header here is 24 characters, premium(9)+extra(6)+fund(9), and rider premiums go to
        // premRider instead of premium.
        for (int i = 0; i < vrprider.size(); i++) {
            String str = (String) vrprider.elementAt(i);
            int k = 0;
            int len = str.length();
            System.out.println("len ---------------" + len);
            if (i == 0) {
                premium = M.addnum(premium, str.substring(0, 9));
                // extraPrem and baseExtra both start from the header's extra, so subtracting them
                // at the end leaves only the riders' extra.
                extraPrem = baseExtra = M.addnum(extraPrem, str.substring(9, 15));
                fundAmount = M.addnum(fundAmount, str.substring(15, 24));
                k = 24;
            }
            System.out.println("-----j =" + k + " len ----" + len);
            while (k < len) {
                premRider = M.addnum(premRider, str.substring(k + 3, k + 3 + 9));
                extraPrem = M.addnum(extraPrem, str.substring(k + 12, k + 12 + 6));
                System.out.println(premium + "--------------" + extraPrem);
                k = k + 18;
                System.out.println("j =" + k + " len ----" + len);
                // As in rpriderToPremium, only later elements are capped at six entries; 24+18n
                // never hits 108.
                if ((i > 0) && (k == (6 * (1 + 17)))) {
                    break;
                }
            }
        }
        // Six values in fixed order: header premium, fund amount, rider premium, total extra,
        // header extra, rider extra.
        return new String[]{premium, fundAmount, premRider, extraPrem, baseExtra, M.subnum(extraPrem, baseExtra)};
    }

    /**
     * The counter steps by two, so only elements 0, 2, 4 and so on are read. The total starts from
     * a nine-digit zero and always includes the header premium and extra; a rider's premium and
     * extra are added only when its 3-character code equals one of the three codes built with
     * M.stou.
     */
    public static String canReduceTax(Vector vrprider) {
        String premium = "000000000";
        for (int i = 0; i < vrprider.size(); i++, i++) {
            String str = (String) vrprider.elementAt(i);
            int k = 0;
            int len = str.length();
            if (i == 0) {
                premium = M.addnum(M.addnum(premium, str.substring(0, 9)), str.substring(9, 15));
                k = 15;

            }
            while (k < len) {
                // The three comparison strings are rebuilt on every entry; each is compared with
                // the rider's first three characters.
                if ((str.substring(k, k + 3)).compareTo(M.stou("\u00a9\u00be ")) == 0 ||
                    (str.substring(k, k + 3)).compareTo(M.stou("\u00a9\u00be1")) == 0 ||
                    (str.substring(k, k + 3)).compareTo(M.stou("\u00a9\u00be2")) == 0) {
                    premium = M.addnum(M.addnum(premium, str.substring(k+3,k+9+3)), str.substring(k+12,k+12+6));
                }
                k = k + 18;
                System.out.println("j =" + k + " len ----" + len);
                // Same six-entry cap as the other parsers, applied only after element 0.
                if ((i > 0) && (k == (6 * (1 + 17)))) {
                    break;
                }
            }
        }
        return premium;
    }

    /**
     * UL form of canReduceTax: the header is 24 characters and its fund amount is added as well,
     * so rider entries start at offset 24.
     */
    public static String canReduceTaxUL(Vector vrprider) {
        String premium = "000000000";
        for (int i = 0; i < vrprider.size(); i++, i++) {
            String str = (String) vrprider.elementAt(i);
            int k = 0;
            int len = str.length();
            if (i == 0) {
                premium = M.addnum(M.addnum(M.addnum(premium, str.substring(0, 9)), str.substring(9, 15)),str.substring(15, 24));
                k = 24;

            }
            while (k < len) {
                if ((str.substring(k, k + 3)).compareTo(M.stou("\u00a9\u00be ")) == 0 ||
                    (str.substring(k, k + 3)).compareTo(M.stou("\u00a9\u00be1")) == 0 ||
                    (str.substring(k, k + 3)).compareTo(M.stou("\u00a9\u00be2")) == 0) {
                    premium = M.addnum(M.addnum(premium, str.substring(k+3,k+9+3)), str.substring(k+12,k+12+6));
                }
                k = k + 18;
                System.out.println("j =" + k + " len ----" + len);
                if ((i > 0) && (k == (6 * (1 + 17)))) {
                    break;
                }
            }
        }
        return premium;
    }

    /**
     * Short layout: the header is premium(4)+extra(3) and each rider entry is
     * code(3)+premium(4)+extra(3), 10 characters, with no entry cap. Empty elements are skipped;
     * if element 0 is empty, the header is never read and later elements are parsed as rider-only.
     */
    public static String[] irpriderToPremium(Vector vrprider) {
        String premium = "0", extraPrem = "0", sumrp;
        for (int i = 0; i < vrprider.size(); i++) {
            String str = (String) vrprider.elementAt(i);
            int k = 0;
            int len = str.length();
            System.out.println("len ---------------" + len);
            if (len == 0) {
                continue;
            }
            // a record of this length uses the full layout
            if (len == 123) {
                return rpriderToPremium(vrprider);
            }
            if (i == 0) {
                premium = M.addnum(premium, str.substring(0, 4));
                extraPrem = M.addnum(extraPrem, str.substring(4, 7));
                k = 7;
            }
            System.out.println("-----j =" + k + " len ----" + len);
            while (k < len) {
                premium = M.addnum(premium, str.substring(k + 3, k + 3 + 4));
                extraPrem = M.addnum(extraPrem, str.substring(k + 7, k + 7 + 3));
                k = k + 10;
                System.out.println("j =" + k + " len ----" + len);
            }
        }
        sumrp = M.addnum(premium, extraPrem);

        return new String[]{sumrp, extraPrem};
    }

    /**
     * Any nonzero status is thrown, including 1, which the getMasterReceipt methods treat as an
     * empty result.
     */
    public Vector getRpByHeadOffice(String branch, String policyNo) throws Exception {
        PublicRte.setRemote(remote);
        Result r = PublicRte.getResult("blreceipt",
                "rte.bl.universal.receipt.RtePrintReceiptByHeadUL",
                new Object[]{branch, policyNo});
        if (r.status() != 0) {
            throw new Exception((String) r.value());
        }
        Vector rst = (Vector) r.value();
        return rst;
    }

    /**
     * Calls the same routine as getRpByHeadOffice but with six arguments, taking branch and user
     * ID from Password instead of from the caller.
     */
    public Vector printRpByHeadOffice(
        String dateFrom, String dateTo, Vector vrpPrint, String receiptNoCur
    ) throws Exception {

        PublicRte.setRemote(remote);
        Result r = PublicRte.getResult("blreceipt",
                "rte.bl.universal.receipt.RtePrintReceiptByHeadUL",
                new Object[]{Password.getBranch(), dateFrom, dateTo,
                             Password.getUserID(), vrpPrint, receiptNoCur});
        System.out.println("bingo........................" + r.status());
        if (r.status() != 0) {
            throw new Exception((String) r.value());
        }
        Vector vall = (Vector) r.value();
        return vall;
    }

    /**
     * Same pattern as getRpByHeadOffice against the underwrite routine: two arguments, any nonzero
     * status thrown.
     */
    public Vector getRpByUnderwrite(String branch, String policyNo) throws Exception {
        PublicRte.setRemote(remote);
        Result r = PublicRte.getResult("blreceipt",
                "rte.bl.universal.receipt.RtePrintReceiptByUnwUL",
                new Object[]{branch, policyNo});
        if (r.status() != 0) {
            throw new Exception((String) r.value());
        }
        Vector rst = (Vector) r.value();
        return rst;
    }

    /**
     * Six-argument call to the underwrite routine, with branch and user ID from Password.
     */
    public Vector printRpByUnderwrite(
        String dateFrom, String dateTo, Vector vrpPrint, String receiptNoCur
    ) throws Exception {

        PublicRte.setRemote(remote);
        Result r = PublicRte.getResult("blreceipt",
                "rte.bl.universal.receipt.RtePrintReceiptByUnwUL",
                new Object[]{Password.getBranch(), dateFrom, dateTo, Password.getUserID(),
                             vrpPrint, receiptNoCur});
        if (r.status() != 0) {
            throw new Exception((String) r.value());
        }
        Vector vall = (Vector) r.value();
        return vall;
    }

    /**
     * For receipt Interface
     */
    public static Result getReceiptFromPayBank(String payType,
                                               String rpNo,
                                               String policyNo,
                                               String rpInfo,
                                               String netAmount,
                                               String bankName) throws Exception {

        // Forces the remote setting to false, which also affects later PublicRte calls that do not
        // set it themselves. Statuses 0 and 1 both come back as the Result, so the caller must
        // check status().
        PublicRte.setRemote(false);
        Result r = PublicRte.getResult("blreceipt",
                "rte.bl.universal.receipt.RteNewReceiptUL",
                new Object[]{payType, rpNo, policyNo, rpInfo, netAmount, bankName});
        if (r.status() != 0 && r.status() != 1) {
            throw new Exception((String) r.value());
        }
        return r;
    }
    /**
     * for receipt interface
     */
    public static Result getReceiptFromPayBankByRp(String payType, String rpinfo) throws Exception {
        // Same handling as getReceiptFromPayBank, but against the bluniversal service with only
        // the pay type and rp info.
        PublicRte.setRemote(false);
        Result r = PublicRte.getResult("bluniversal",
                "rte.bl.universal.receipt.RteNewReceiptByRpUL",
                new Object[]{payType, rpinfo});
        if (r.status() != 0 && r.status() != 1) {
            throw new Exception((String) r.value());
        }
        return r;
    }
    /**
     * Branch codes that get "17" from getDayToAsk.
     */
    static String[] megaBranch = new String[]{
            "007", "017", "012", "571", "987", "994", "998"};

    /**
     * Exact string match against megaBranch: "012" gives "17", "100" gives "20". A null code
     * throws NullPointerException from compareTo.
     */
    public static String getDayToAsk(String tempBranchCode) {
        for (int i = 0; i < megaBranch.length; i++) {
            if (tempBranchCode.compareTo(megaBranch[i]) == 0) {
                return "17";
            }
        }
        return "20";
    }

    //FOR TEST PURPOSE ONLY
    public static void main(String args[]) throws Exception {

        Password p = new Password("007", "9002772");
        ULReceipt m = new ULReceipt();

         String rider1 = M.stou("000013000000000000007000\u00c3\u00be 000002000000000");

         Vector vv=new Vector();
         String[] sts= new String[]{"0301","1","",rider1,"25520125","000300000","N"};
         vv.addElement(sts);

         // The six-argument overload fills in acceptRp "P", the user from Password.getUserName()
         // and an empty queue file before calling the server.
         m.getMasterReceiptByPolicy("U","11111111","1","9002772","007",new Vector());
    }
}
