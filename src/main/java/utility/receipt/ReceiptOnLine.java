/*
 * Fetches receipt data from the "blreceipt" RTE services through PublicRte and turns the returned
 * byte buffers into Record objects. It also provides static helpers that sum premium figures
 * packed in fixed-width strings. The getMSRP overloads funnel into two worker methods. One calls
 * RteGetMasterReceiptOnLine and splits the reply into master, sale-submit, rp and rider records,
 * grouped per master when mode starts with 'O'. The other calls RteGetMasterReceiptByPolicy and
 * returns one vector per group followed by the policy-error vector. Both decode through the two
 * assembleData helpers, while the remaining methods each wrap a single RTE call and throw an
 * Exception carrying the result value for statuses they reject.
 */
package utility.receipt;

import branch.bucket.Password;

import java.util.Vector;

import layout.branch.Rsalesubmit;
import layout.receipt.Rrprider;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.Rtemp;
import utility.rteutility.PublicRte;

public class ReceiptOnLine {
    /**
     * Passed to PublicRte.setRemote by the by-policy getMSRP and the head-office and underwriting
     * methods; nothing in this class assigns it, so those calls run with false.
     */
    private boolean remote = false;

    public ReceiptOnLine() {
        System.out.println("====== ReceiptOnLine ====== ");
    }

    public Vector getMSRP(String branch, String rpNo) throws Exception {
        return getMSRP(branch, rpNo, null, null, "N");
    }

    public Vector getMSRP(String branch, String rpNo, String mode) throws Exception {
        return getMSRP(branch, rpNo, null, null, mode);
    }

    /**
     * ham lay RP, security, rider
     *
     * @return  collection of Vector( collection of Record(Security, Sale submit
     * , Rp , Rp Rider, ...))
     */
    public Vector getMSRP(String branch, String rpNo, Vector newPhPolicyList, Vector chqList) throws Exception {
        return getMSRP(branch, rpNo, newPhPolicyList, chqList, "N");
    }

    /**
     * Worker for the first four overloads. Status -1 throws with the result value as the message.
     * Status 1 returns an empty vector rather than the usual two-element shape. Otherwise it
     * returns [records, policy errors]. mode must be non-empty because its first character selects
     * the layout.
     */
    public Vector getMSRP(String branch, String rpNo, Vector newPhPolicyList, Vector chqList, String mode) throws Exception {
        Result res;
        Vector vall, v, vpolicyErr;
        
        // Layout of the rp record: name i pairs with width i, giving 12+8+8+6+9+8+1+1+1+6 = 60
        // characters in total.
        String field[] = {"rpNo", "policyNo", "effectiveDate", "payPeriod", "premium", "extraPrem", "currentStatus", "originalStatus", "mode", "unpaidyyyymm"
        };
        int fieldLen[] = {12, 8, 8, 6, 9, 8, 1, 1, 1, 6
        };
        //data setting
        String Field[] = {"policyNo", "salesID", "payPeriod", "mode", "policyStatus1", "planCode", "effectiveDate",
            "insuredAge", "benefitRate", "branch", "firstName", "lastName", "askForSaleID", "firstPayDate",};
        // Widths for the master-record names above; they total 124 characters.
        int fieldLen1[] = {8, 10, 6, 1, 1, 4, 8, 2, 3, 3, 30, 30, 10, 8,};
        System.out.println("----Receipt--- call RteGetMasterReceipt------");
        
        // Unlike most instance methods here, this call does not set PublicRte's remote flag first.
        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RteGetMasterReceiptOnLine", new Object[]{branch, rpNo, newPhPolicyList, chqList, mode});
        System.out.println("----RJ Receipt--- After call RteGetMasterReceipt------res=" + res.status());

        if (res.status() == -1) {
            throw new Exception((String) res.value());
        }
        if (res.status() == 1) {
            return new Vector();
        }
        Vector v14 = null;

        System.out.println(" >>> STEP 4 <<< ");
        // Element 0 of the reply holds the data entries and element 1 the policy errors, so a
        // reply with fewer than two elements fails on these reads.
        vall = (Vector) res.value();
        System.out.println(" >>> STEP 4.1 vall.size() = " + vall.size());
        v = (Vector) vall.elementAt(0);
        System.out.println(" >>> STEP 4.2 v.size() = " + v.size());
        vpolicyErr = (Vector) vall.elementAt(1);
        System.out.println(" >>> STEP 4.3 vpolicyErr.size() = " + vpolicyErr.size());

        Vector vrp = new Vector();
        // An empty data vector skips decoding, and an empty record list is still returned
        // alongside the errors.
        if (v.size() > 0) {

            // Any mode other than 'O' expects one group: index 0 master, 1 sale submit, 2 rp, and
            // every later index a rider, so v needs at least three entries.
            if (mode.charAt(0) != 'O') {
                // A String entry is passed through as it is instead of being decoded as bytes.
                if (v.elementAt(0) instanceof String) {
                    vrp.addElement(v.elementAt(0));
                } else {
                    vrp.addElement(assembleData(Field, fieldLen1, (byte[]) v.elementAt(0)));
                }
                if (v.elementAt(1) instanceof String) {
                    vrp.addElement(v.elementAt(1));
                } else {
                    // Sale-submit bytes fill a fresh Rsalesubmit, and its copy is what gets
                    // stored.
                    Rsalesubmit sale = new Rsalesubmit();
                    sale.putBytes((byte[]) v.elementAt(1));
                    vrp.addElement(sale.copy());
                }
                System.out.println("bingo......................8");
                vrp.addElement(assembleData(field, fieldLen, (byte[]) v.elementAt(2)));
                for (int i = 3; i < v.size(); i++) {
                    vrp.addElement(assembleData(new Rrprider(), (byte[]) v.elementAt(i)));
                }
                System.out.println("bingo......................9");
            } else {
                // each group: master, sale submit, rp, then riders up to the next String element
                for (int i = 0; i < v.size(); ) {
                    // Each pass builds one group. Example: v = [m1, s1, rp1, rd1, "x", s2, rp2]
                    // gives [M1, S1, RP1, RD1] and then ["x", S2, RP2], with "x" kept as that
                    // group's master. Every group must supply at least the master, sale and rp
                    // slots, or elementAt runs past the end.
                    Vector vseg = new Vector();
                    if (v.elementAt(i) instanceof String) {
                        System.out.println("element<><><><><><><>><><><>" + i + " buffer<><><><><>" + (new String((String) v.elementAt(i))));
                        vseg.addElement(v.elementAt(i));
                    } else {
                        System.out.println("master element<><><><><><><>><><><>" + i + " buffer<><><><><>" + (new String((byte[]) v.elementAt(i))));
                        vseg.addElement(assembleData(Field, fieldLen1, (byte[]) v.elementAt(i)));
                    }
                    i = i + 1;
                    // The sale slot may also be a String; only in rider positions does a String
                    // end the group.
                    if (v.elementAt(i) instanceof String) {
                        System.out.println("element<><><><><><><>><><><>" + i + " buffer<><><><><>" + (new String((String) v.elementAt(i))));
                        vseg.addElement(v.elementAt(i));
                    } else {
                        Rsalesubmit sale = new Rsalesubmit();
                        sale.putBytes((byte[]) v.elementAt(i));
                        vseg.addElement(sale.copy());
                        System.out.println("sale element<><><><><><><>><><><>" + i + " buffer<><><><><>" + (new String((byte[]) v.elementAt(i))));
                    }

                    i = i + 1;
                    // The rp slot is always cast to bytes, so a String here would fail the cast.
                    vseg.addElement(assembleData(field, fieldLen, (byte[]) v.elementAt(i)));
                    System.out.println("rp element<><><><><><><>><><><>" + i + " buffer<><><><><>" + (new String((byte[]) v.elementAt(i))));
                    i++;
                    // The String that ended the riders is the next group's master.
                    for (; i < v.size(); i++) {
                        if (v.elementAt(i) instanceof String) {
                            break;
                        }
                        System.out.println("rprider  element<><><><><><><>><><><>" + i + " buffer<><><><><>" + (new String((byte[]) v.elementAt(i))));
                        vseg.addElement(assembleData(new Rrprider(), (byte[]) v.elementAt(i)));
                    }
                    vrp.addElement(vseg);
                }

            }
        }
        // The result is always [vrp, vpolicyErr]. In 'O' mode vrp holds one vector per group;
        // otherwise it holds the records directly.
        v14 = new Vector();
        v14.addElement(vrp);
        v14.addElement(vpolicyErr);
        System.out.println("ddddddddddddddddddddddddddddddddd" + vrp.size() + "  " + vpolicyErr.size());
        return v14;
    }

    /**
     * Defaults mode to "P".
     */
    public Vector getMSRP(String branch, String rpNo, String noOfPeriod, String effectiveDate, String payMode, Vector newPolicyVector) throws Exception {
        return getMSRP(branch, rpNo, noOfPeriod, effectiveDate, payMode, newPolicyVector, "P");
    }

    public Vector getMSRP(String branch, String rpNo, String noOfPeriod, String effectiveDate, String payMode, Vector newPolicyVector, String mode) throws Exception {
        // Takes the user from Password.getUserName() and passes an empty reasonType.
        return getMSRP(branch, rpNo, noOfPeriod, effectiveDate, payMode, newPolicyVector, mode, Password.getUserName(), "");
    }

    /**
     * Worker for the by-policy lookup. Status -1 throws and status 1 returns an empty vector.
     * Otherwise the reply is a list of groups whose last element is the policy-error vector.
     */
    public Vector getMSRP(String branch, String rpNo, String noOfPeriod, String effectiveDate, String payMode, Vector newPolicyVector, String mode, String usrID, String reasonType) throws Exception {
        Result res;
        System.out.println(" in getSMRP noOfPeriod=================" + noOfPeriod);
        String field[] = {"rpNo", "policyNo", "effectiveDate", "payPeriod", "premium", "extraPrem",
            "currentStatus", "originalStatus", "mode", "unpaidyyyymm"};
        int fieldLen[] = {12, 8, 8, 6, 9, 8, 1, 1, 1, 6};
        //data setting
        String Field[] = {"policyNo", "salesID", "payPeriod", "mode", "policyStatus1", "planCode", "effectiveDate",
            "insuredAge", "benefitRate", "branch", "firstName", "lastName", "askForSaleID", "firstPayDate",};
        int fieldLen1[] = {8, 10, 6, 1, 1, 4, 8, 2, 3, 3, 30, 30, 10, 8
        };
        PublicRte.setRemote(remote);
        System.out.println("----Receipt--- call RteGetMasterReceiptByPolicy   1111  ------");
        // The argument array places usrID before mode, which is not the order of this method's
        // parameters.
        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RteGetMasterReceiptByPolicy", new Object[]{branch, rpNo, noOfPeriod, effectiveDate, payMode, newPolicyVector, usrID, mode, reasonType});
        System.out.println("----Receipt--- after call RteGetMasterReceiptByPolicy- 2222-----");

        if (res.status() == -1) {
            throw new Exception((String) res.value());
        }
        if (res.status() == 1) {
            return new Vector();
        }
        Vector vall = (Vector) res.value();
        System.out.println("----Receipt--- after call RteGetMasterReceipt------1");
        // the last element holds the policy errors
        Vector vpolicyErr = (Vector) vall.elementAt(vall.size() - 1);
        System.out.println("----Receipt--- after call RteGetMasterReceipt------2");

        Vector v14 = new Vector();
        Vector vrp = new Vector();
        System.out.println("---Receipt--- vpolicyErr=" + vpolicyErr.size());
        System.out.println("---Receipt--- vall.size=" + vall.size());

        // Walks every element except the trailing error vector. Example: vall = [[m, rp, r1],
        // [rp2], errs] yields [[M, RP, R1], [RP2], errs].
        for (int p = 0; p < vall.size() - 1; p++) {
            Vector v = (Vector) vall.elementAt(p);

            // An empty group stops the scan. The current vrp is always empty at this point, since
            // it is fresh or was just reset, so an empty vector is appended and any later groups
            // are ignored.
            if (v.size() <= 0) {
                v14.addElement(vrp);
                break;
            }
            int i = 0;
            // only the first group carries the master record
            if (p == 0) {
                vrp.addElement(assembleData(Field, fieldLen1, (byte[]) v.elementAt(i++)));
            }
            // Each group then has its rp record followed only by riders. No String pass-through
            // happens in this method, so every entry must be a byte array.
            vrp.addElement(assembleData(field, fieldLen, (byte[]) v.elementAt(i++)));
            System.out.println("Trong index:" + p + "====Add record rpRider===" + " total:" + v.size());
            for (; i < v.size(); i++) {
                System.out.println("A====Add record rpRider===");
                System.out.println("B====Add record rpRider===" + v.elementAt(i).getClass());
                vrp.addElement(assembleData(new Rrprider(), (byte[]) v.elementAt(i)));
                System.out.println("1----Add record rpRider===");
            }

            v14.addElement(vrp);
            // A fresh vector per group keeps the groups already added to v14 from being modified.
            vrp = new Vector();
        }

        v14.addElement(vpolicyErr);
        return v14;
    }

    /**
     * Builds a record layout from the parallel name and width arrays through Rtemp, loads the
     * buffer into it, and returns its copy.
     */
    private Record assembleData(String[] Field, int[] fieldLen1, byte[] buffer) {
        Rtemp temp = new Rtemp(Field, fieldLen1);
        temp.putBytes(buffer);
        return temp.copy();
    }

    /**
     * Callers pass a new Rrprider on each call, so every rider gets its own record before the copy
     * is taken.
     */
    private Record assembleData(Record s, byte[] buffer) {
        s.putBytes(buffer);
        return s.copy();
    }

    // first element starts with premium (9) and extra premium (6); rider blocks are 18 chars: code (3), premium (9), extra (6)
    public static String[] rpriderToPremium(Vector vList) {
        // Example: a first element of 69 characters has a 15-character header and blocks at 15, 33
        // and 51. The block at 15 adds characters 18–27 to sumA and 27–33 to sumD. Each block must
        // be complete, or substring throws.
        String sumA = "0", sumD = "0";
        for (int i = 0; i < vList.size(); i++) {
            String s = (String) vList.elementAt(i);

            int len = s.length();
            System.out.println("len ---------------" + len);
            int j = 0;
            if (i == 0) {
                sumA = M.addnum(sumA, s.substring(0, 9));
                sumD = M.addnum(sumD, s.substring(9, 15));
                j = 15;
            }
            System.out.println("-----j =" + j + " len ----" + len);
            while (j < len) {
                sumA = M.addnum(sumA, s.substring(j + 3, j + 3 + 9));
                sumD = M.addnum(sumD, s.substring(j + 12, j + 12 + 6));
                System.out.println("" + sumA + "--------------" + sumD);
                j += 18;
                System.out.println("j =" + j + " len ----" + len);
                // After the first element, at most six blocks (6 × 18 = 108) are read per element
                // and any remainder is ignored. The first element never reaches this, because its
                // j is 15 + 18k.
                if (i > 0 && j == 108) {
                    break;
                }
            }
        }

        // The first returned value combines sumA and sumD; the second is sumD alone.
        String now = M.addnum(sumA, sumD);
        System.out.println("" + "premium: ---------------" + now);
        return new String[]{now, sumD};
    }

    /**
     * Variant for a 24-character first header. Block premiums go to sumC, and extras join sumD.
     * The four sums are returned separately without being combined.
     */
    public static String[] rpriderToPremiumUL(Vector vList) {
        String sumA = "0", sumD = "0", sumB = "0", sumC = "0";
        for (int i = 0; i < vList.size(); i++) {
            String s = (String) vList.elementAt(i);

            int len = s.length();
            System.out.println("len ---------------" + len);
            int j = 0;
            // Header fields: 0–9 go to sumA, 9–15 to sumD, and 15–24 to sumB.
            if (i == 0) {
                sumA = M.addnum(sumA, s.substring(0, 9));
                sumD = M.addnum(sumD, s.substring(9, 15));
                sumB = M.addnum(sumB, s.substring(15, 24));
                j = 24;
            }
            System.out.println("-----j =" + j + " len ----" + len);

            while (j < len) {
                sumC = M.addnum(sumC, s.substring(j + 3, j + 3 + 9));
                sumD = M.addnum(sumD, s.substring(j + 12, j + 12 + 6));
                System.out.println("" + sumA + "--------------" + sumD);
                j += 18;
                System.out.println("j =" + j + " len ----" + len);
                if (i > 0 && j == 108) {
                    break;
                }
            }
        }

        return new String[]{sumA, sumB, sumC, sumD};
    }

    public static String canReduceTax(Vector vList) {

        // Starts from a nine-digit zero string instead of "0". A single total accumulates header
        // amounts and the qualifying blocks' premium and extra.
        String sumA = "000000000";

        // only every second element is summed
        for (int i = 0; i < vList.size(); i += 2) {
            String s = (String) vList.elementAt(i);
            int j = 0;
            int len = s.length();
            if (i == 0) {
                sumA = M.addnum(sumA, s.substring(0, 9));
                sumA = M.addnum(sumA, s.substring(9, 15));
                j = 15;
            }
            while (j < len) {

                // Only blocks whose three-character code equals one of these five M.stou-converted
                // codes add their premium and extra. Non-matching blocks still advance j by 18.
                if ((s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be ")) == 0) || (s.substring(j, j + 3).compareTo(M.stou("\u00b5\u00a9\u00be")) == 0) || (s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be1")) == 0) || (s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be3")) == 0) || (s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be2")) == 0)) {

                    sumA = M.addnum(sumA, s.substring(j + 3, j + 9 + 3));

                    sumA = M.addnum(sumA, s.substring(j + 12, j + 12 + 6));

                }
                j += 18;
                System.out.println("j =" + j + " len ----" + len);
                if (i > 0 && j == 108) {
                    break;
                }
            }

        }

        return sumA;
    }

    /**
     * Same scan as canReduceTax, but the first element has a 24-character header whose three
     * fields are all added, and only three codes qualify.
     */
    public static String canReduceTaxUL(Vector vList) {

        String sumA = "000000000";

        // only every second element is summed
        for (int i = 0; i < vList.size(); i += 2) {

            String s = (String) vList.elementAt(i);

            int j = 0;

            int len = s.length();

            if (i == 0) {

                sumA = M.addnum(sumA, s.substring(0, 9));
                sumA = M.addnum(sumA, s.substring(9, 15));
                sumA = M.addnum(sumA, s.substring(15, 24));
                j = 24;

            }

            while (j < len) {

                // Matching blocks add both their premium (j+3 to j+12) and extra (j+12 to j+18) to
                // the single total.
                if ((s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be ")) == 0) || (s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be1")) == 0) || (s.substring(j, j + 3).compareTo(M.stou("\u00a9\u00be2")) == 0)) {

                    sumA = M.addnum(sumA, s.substring(j + 3, j + 9 + 3));

                    sumA = M.addnum(sumA, s.substring(j + 12, j + 12 + 6));

                }
                j += 18;
                System.out.println("j =" + j + " len ----" + len);
                if (i > 0 && j == 108) {
                    break;
                }
            }

        }

        return sumA;
    }

    /**
     * Compact layout: a 7-character header (4 + 3) and 10-character blocks (code 3, premium 4,
     * extra 3), with no six-block cap.
     */
    public static String[] irpriderToPremium(Vector vList) {
        String sumA = "0", sumD = "0";
        for (int i = 0; i < vList.size(); i++) {
            String s = (String) vList.elementAt(i);

            int len = s.length();
            System.out.println("len ---------------" + len);
            // Empty elements are skipped; if element 0 is empty, no header is read at all. A
            // 123-character element (15 + 6 × 18) sends the whole list to rpriderToPremium,
            // discarding any sums built so far.
            if (len == 0) {
                continue;
            } else if (len == 123) {
                // full-length layout is handled by rpriderToPremium
                return rpriderToPremium(vList);
            }
            int j = 0;
            if (i == 0) {
                sumA = M.addnum(sumA, s.substring(0, 4));
                sumD = M.addnum(sumD, s.substring(4, 7));
                j = 7;
            }
            System.out.println("-----j =" + j + " len ----" + len);
            while (j < len) {
                // Example: a first element of 17 characters reads the header from 0–7, then one
                // block at 7 contributing 10–14 and 14–17.
                sumA = M.addnum(sumA, s.substring(j + 3, j + 3 + 4));
                sumD = M.addnum(sumD, s.substring(j + 7, j + 7 + 3));
                j += 10;
                System.out.println("j =" + j + " len ----" + len);
            }
        }

        // Returns the same shape as rpriderToPremium: the combined total first, then the extras
        // alone.
        String now = M.addnum(sumA, sumD);

        return new String[]{now, sumD};
    }

    /**
     * Lists receipts through RtePrintReceiptByHead with two arguments. Any nonzero status throws.
     */
    public Vector getRpByHeadOffice(String branch, String stUWDate) throws Exception {

        Result res;

        PublicRte.setRemote(remote);

        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RtePrintReceiptByHead", new Object[]{branch, stUWDate});

        if (res.status() != 0) {
            throw new Exception((String) res.value());
        }

        return (Vector) res.value();

    }

    /**
     * Calls the same RTE class as getRpByHeadOffice but with six arguments, adding the logged-in
     * branch and user ID from Password plus the chosen receipts and remark.
     */
    public Vector printRpByHeadOffice(String headOffice, String stUWDate, Vector vRP, String remark) throws Exception {

        Result res;

        PublicRte.setRemote(remote);

        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RtePrintReceiptByHead", new Object[]{Password.getBranch(), headOffice, stUWDate, Password.getUserID(), vRP, remark});

        if (res.status() != 0) {

            throw new Exception((String) res.value());

        }

        return (Vector) res.value();

    }

    /**
     * Lists receipts through RtePrintReceiptByUnw with two arguments. Any nonzero status throws.
     */
    public Vector getRpByUnderwrite(String branch, String stUWDate) throws Exception {

        Result res;

        PublicRte.setRemote(remote);

        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RtePrintReceiptByUnw", new Object[]{branch, stUWDate});

        if (res.status() != 0) {

            throw new Exception((String) res.value());

        }

        return (Vector) res.value();

    }

    /**
     * Calls the same RTE class as getRpByUnderwrite with six arguments, prefixed by the logged-in
     * branch and followed by the user ID, receipts and remark.
     */
    public Vector printRpByUnderwrite(String branch, String stUWDate, Vector vRP, String remark) throws Exception {

        Result res;

        PublicRte.setRemote(remote);

        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RtePrintReceiptByUnw", new Object[]{Password.getBranch(), branch, stUWDate, Password.getUserID(), vRP, remark});

        if (res.status() != 0) {

            throw new Exception((String) res.value());

        }

        return (Vector) res.value();
    }

    /**
     * Static, so it forces the remote flag to false instead of using the field. Statuses 0 and 1
     * both come back in the Result, so callers must inspect the status themselves.
     */
    public static Result getReceiptFromPayBank(String branch, String rpNo, String amount, String payMode, String account, String accNo) throws Exception {
        Result res;
        PublicRte.setRemote(false);
        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RteNewReceipt", new Object[]{branch, rpNo, amount, payMode, account, accNo});
        if (res.status() != 0 && res.status() != 1) {
            throw new Exception((String) res.value());
        }
        return res;
    }

    /**
     * The argument array passes effectiveDate before subplans, which differs from the parameter
     * order. Any nonzero status throws.
     */
    public static Vector getRiderOfferPremium(String srcPolicyNo, String subplans, String effectiveDate) throws Exception {
        Result res;
        PublicRte.setRemote(false);
        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RteGetRiderOfferPremium", new Object[]{srcPolicyNo, effectiveDate, subplans});
        System.out.println("result from RteGetRiderOfferPremium........" + res.status());
        if (res.status() != 0) {
            throw new Exception((String) res.value());
        }
        return (Vector) res.value();
    }

    /**
     * Same as the six-argument overload, with the two extra values appended to the argument array.
     */
    public static Result getReceiptFromPayBank(String branch, String rpNo, String amount, String payMode, String account, String accNo, String edcBatchNo, String edcTraceNo)
            throws Exception {
        Result res;
        PublicRte.setRemote(false);
        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RteNewReceipt", new Object[]{branch, rpNo, amount, payMode, account, accNo, edcBatchNo, edcTraceNo});
        if (res.status() != 0 && res.status() != 1) {
            throw new Exception((String) res.value());
        }
        return res;
    }

    /**
     * Looks up by branch and rp number only. As with the other pay-bank calls, statuses 0 and 1
     * are returned to the caller.
     */
    public static Result getReceiptFromPayBankByRp(String branch, String rpNo) throws Exception {
        Result res;
        PublicRte.setRemote(false);
        res = PublicRte.getResult("blreceipt", "rte.bl.receipt.RteNewReceiptByRp", new Object[]{branch, rpNo});
        if (res.status() != 0 && res.status() != 1) {
            throw new Exception((String) res.value());
        }
        return res;
    }

    /**
     * Read only by getDayToAsk.
     */
    static String[] megaBranch = {"007", "017", "012", "571", "987", "994", "998"};

    /**
     * Both paths return "17", so the result is the same for any branch. branch must be non-null
     * because compareTo is called on it.
     */
    public static String getDayToAsk(String branch) {
        for (int i = 0; i < megaBranch.length; i++) {
            if (branch.compareTo(megaBranch[i]) == 0) {
                return "17";
            }
        }
        return "17";
    }
}
