/*
 * Posts account entries for two policy events, a policy-loan return and a policy surrender, and
 * can also remove them. Each event is handled as a pair of entries: the loan principal followed by
 * the loan interest, or the surrendered amount followed by the surrender charge. Every entry goes
 * through the same steps: set the account code, compute a pay sequence, and set the key. An insert
 * then sets the value and inserts, and a delete checks for a match and then deletes. When both
 * entries succeed, the same request goes to ulnew, whose failures are only printed and logged. The
 * methods share the instance fields systemType, transactionType, accFile and METHOD_NAME, so one
 * instance handles one call at a time.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.PostGLFnc;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 devuser.a")
public class UlAccount {
    private String payBy;
    /**
     * Read by returnLoanToAccount, where the value "C" forces the transaction type to CLM. It must
     * be non-null before that method runs, because equals is called on it.
     */
    private String systemType;
    /**
     * Set to "SUR" by surrenderToAccount and passed from there to setAccountValue.
     * returnLoanToAccount uses its own parameter of the same name instead of this field.
     */
    private String transactionType;
    /**
     * After each setAccountCode call, acType and dcFlag are read from this record and passed into
     * getPaySequence.
     */
    private Record accFile;

    /**
     * Overwritten at the start of each public method with that method's name, so it holds
     * whichever method ran last.
     */
    private String METHOD_NAME = "";

    /**
     * Receives a second call with the same arguments after both entries of an event are posted or
     * removed. It starts as null here.
     */
    UlAccountNew ulnew = null;

    /**
      * Return loan to account
      * @param record as Record
      * @throws Exception
      */
    public void returnLoanToAccount(String action, Record record)
            throws Exception {
        // Defaults the transaction type to "OTH" and takes the branch from the record's own
        // submitBranch field.
        returnLoanToAccount(action, record, "OTH", record.get("submitBranch"));
    }

    public void returnLoanToAccount(String action, Record record, String transactionType,
                             String submitBranch) throws Exception {
        System.out.println("-------------------- Start returnLoanToAccount --------------------");
        METHOD_NAME = "returnLoanToAccount";

        String premiumType = "OT";
        boolean fplus = true; // loaninterest +
        submitBranch = getSubmitBranch(submitBranch);
        // Any caller-supplied transaction type is replaced when systemType is "C", so this
        // overrides the "OTH" default as well.
        if (systemType.equals("C")) {
            transactionType = "CLM";
        }
        String amount = record.get("loanAmount");
        // The account code is set before getPaySequence so that the acType and dcFlag read from
        // accFile belong to the loan-return code.
        setAccountCode("loanReturn");
        String paySequence = getPaySequence(action, submitBranch, record.get("returnDate"), record.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
        String logPrefix = "UlAccount .. returnLoanToAccount ..";

        if (action.charAt(0) == 'D') { // delete process
            System.out.println(logPrefix + "=============== Delete Account ================");
            System.out.println(logPrefix + " submitBranch = " + submitBranch);
            System.out.println(logPrefix + " payDate      = " +record.get("returnDate"));
            System.out.println(logPrefix + " policyNo     = " +record.get("policyNo"));
            System.out.println(logPrefix + " sq           = " +paySequence);
            System.out.println(logPrefix + " premiumType  = " +premiumType);
            setAccountKey(action, submitBranch, record.get("returnDate"), record.get("policyNo"), paySequence,
                          premiumType);
            // A delete requires the loan entry to exist unless the loan amount is zero. The
            // interest entry is not touched until the loan entry is gone.
            if (M.cmps(amount, "0") != 0 && !isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์"));
            }
            if (M.cmps(amount, "0") != 0 && !deleteAccount()) {
                throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์ไม่สำเร็จ "));
            }
            // A leading minus sign selects the outgoing interest code and is stripped from the
            // amount. For example, "-12.50" posts 12.50 under loanInterestOut, while "12.50" posts
            // under loanInterestIn. An empty interest string throws at charAt(0).
            String interest = record.get("interest");
            if (record.get("interest").charAt(0) == '-') {
                fplus = false;
            }
            if (fplus) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                interest = record.get("interest").substring(1);
            }
            paySequence = getPaySequence(action, submitBranch, record.get("returnDate"), record.get("policyNo"),
                    accFile.get("acType"), accFile.get("dcFlag"), premiumType, interest);
            setAccountKey(action, submitBranch, record.get("returnDate"), record.get("policyNo"), paySequence,
                          premiumType);
            // Unlike the loan entry, the interest entry has no zero-amount exemption here, so a
            // matching interest entry must exist even when the interest is zero.
            if (!isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงดอกเบี้ยเงินกู้กรมธรรม์"));
            }
            if (!deleteAccount()) {
                if (fplus) {
                    throw new Exception(M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                } else {
                    throw new Exception(M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                }
            }
            // Errors from ulnew are printed, the record is dumped, and a pipe-joined key is
            // logged. Nothing is rethrown, so the deletions above remain in effect.
            try {
                ulnew.returnLoanToAccount(action, record, transactionType, submitBranch);
            } catch (Exception ex) {
                System.out.println("ulnew.returnLoanToAccount : " + ex.toString());
                PostGLFnc.printRecord(record);
                logUlAccount("utility.ul.UlAccount.returnLoanToAccount()",
                        action + "|" + submitBranch + "|" + record.get("returnDate") + "|"
                        + record.get("policyNo") + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + premiumType,
                        ex.toString());
            }
            // The early return means the closing "End" line is printed only on the insert path.
            return;
        } else { // insert process
            // Built from the record's raw submitBranch rather than the value returned by
            // getSubmitBranch. For example, branch "01" with rcpNo "R9" gives "01R9".
            String transactionNo = record.get("submitBranch") + record.get("rcpNo");
            setAccountKey(action, submitBranch, record.get("returnDate"), record.get("policyNo"), paySequence,
                          premiumType);
            setAccountValue(amount, record.get("ownerBranch"), transactionType, transactionNo);
            // A zero loan amount short-circuits past isRecInsert, so no insert is attempted and
            // processing moves straight on to the interest entry.
            if (M.cmps(amount, "0") == 0 || isRecInsert()) {
                String interest = record.get("interest");
                if (record.get("interest").charAt(0) == '-') {
                    fplus = false;
                }
                if (fplus) {
                    setAccountCode("loanInterestIn");
                } else {
                    setAccountCode("loanInterestOut");
                    interest = record.get("interest").substring(1);
                }
                paySequence = getPaySequence(action, submitBranch, record.get("returnDate"), record.get("policyNo"),
                        accFile.get("acType"), accFile.get("dcFlag"), premiumType, interest);

                setAccountKey(action, submitBranch, record.get("returnDate"), record.get("policyNo"), paySequence,
                              premiumType);
                setAccountValue(interest, record.get("ownerBranch"), transactionType, transactionNo);
                // The interest entry follows the same zero rule as the loan entry. When a nonzero
                // insert fails, the error message is chosen by the interest sign recorded in
                // fplus.
                if (M.cmps(interest, "0") == 0 || isRecInsert()) {
                    try {
                        ulnew.returnLoanToAccount(action, record, transactionType, submitBranch);
                    } catch (Exception ex) {
                        System.out.println("ulnew.returnLoanToAccount : " + ex.toString());
                        PostGLFnc.printRecord(record);
                        logUlAccount("utility.ul.UlAccount.returnLoanToAccount()",
                                action + "|" + submitBranch + "|" + record.get("returnDate") + "|"
                                + record.get("policyNo") + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + premiumType + "|" + interest,
                                ex.toString());
                    }
                } else if (fplus) {
                    throw new Exception(M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                } else {
                    throw new Exception(M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                }
            } else {
                // Reached only when a nonzero loan amount fails to insert, in which case the
                // interest entry is never attempted.
                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ"));
            }
        }
        System.out.println("-------------------- End returnLoanToAccount --------------------");
    }

    /**
      * Surrender to account
      * @param action     action code ; D = Delete
      * @param record     receipt record
      * @param amount     amount account
      * @param surCharge  surrender charge
      * @throws Exception
      */
    public void surrenderToAccount(String action, Record record, String amount, String surCharge)
            throws Exception {
        System.out.println("-------------------- Start surrenderToAccount --------------------");

        METHOD_NAME = "surrenderToAccount";
        String premiumType = "OT";
        String submitBranch = record.get("submitBranch");
        // Used only as a prefix for the two amount log lines that follow.
        String callerMethod = getClass().getName() + " surrenderToAccount...";
        // Setting these fields changes the instance state that remains after this call returns.
        transactionType = "SUR";
        payBy = "A";

        submitBranch = getSubmitBranch(submitBranch);
        System.out.println(callerMethod + " avAmount ="+amount);
        System.out.println(callerMethod + " surCharge ="+surCharge);
        // Keeps the surrendered amount, because amount is reassigned to surCharge before ulnew is
        // called. ulnew therefore receives both of the original figures.
        String amount4ul = amount;

        setAccountCode("surrender");
        String paySequence = getPaySequence(action, submitBranch, record.get("payDate"), record.get("policyNo"),
                accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
        if (action.charAt(0) == 'D') { // delete process
            setAccountKey(action, submitBranch, record.get("payDate"), record.get("policyNo"), paySequence, premiumType);
            // A zero surrendered amount skips both the match check and the delete.
            if (M.cmps(amount, "0") != 0 && !isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัย"));
            }
            if (M.cmps(amount, "0") != 0 && !deleteAccount()) {
                throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ "));
            }
            // From here on, amount holds the surrender charge. The surcharge entry must exist and
            // be deleted even when that charge is zero.
            amount = surCharge;
            setAccountCode("surrenderCharge");
            paySequence = getPaySequence(action, submitBranch, record.get("payDate"), record.get("policyNo"),
                                         accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(action, submitBranch, record.get("payDate"), record.get("policyNo"), paySequence, premiumType);
            if (!isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน"));
            }
            if (!deleteAccount()) {
                throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ "));
            }

            // The logged key ends with amount, which by this point is the surrender charge rather
            // than the surrendered amount.
            try {
                ulnew.surrenderToAccount(action, record, amount4ul, surCharge);
            } catch (Exception ex) {
                System.out.println("ulnew.surrenderToAccount : " + ex.toString());
                PostGLFnc.printRecord(record);
                logUlAccount("utility.ul.UlAccount.surrenderToAccount()",
                        action + "|" + submitBranch + "|" + record.get("payDate") + "|"
                        + record.get("policyNo") + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + premiumType + "|" + amount,
                        ex.toString());
            }
            return;
        } else { // insert process
            setAccountKey(action, submitBranch, record.get("payDate"), record.get("policyNo"), paySequence, premiumType);
            // The transaction number is empty for surrender entries, whereas loan-return entries
            // use branch plus receipt number.
            setAccountValue(amount, record.get("ownerBranch"), transactionType, "");
            // A zero amount skips the insert, just as for the loan principal. For example, an
            // amount of "0" with a surCharge of "25" inserts only the charge entry.
            if (M.cmps(amount, "0") == 0 || isRecInsert()) {
                amount = surCharge;
                setAccountCode("surrenderCharge");
                paySequence = getPaySequence(action, submitBranch, record.get("payDate"), record.get("policyNo"),
                        accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
                setAccountKey(action, submitBranch, record.get("payDate"), record.get("policyNo"), paySequence, premiumType);
                setAccountValue(amount, record.get("ownerBranch"), transactionType, "");
                // The charge follows the same zero rule. A nonzero charge that fails to insert
                // throws before ulnew is called.
                if (M.cmps(amount, "0") == 0 || isRecInsert()) {
                    try {
                        ulnew.surrenderToAccount(action, record, amount4ul, surCharge);
                    } catch (Exception ex) {
                        System.out.println("ulnew.surrenderToAccount : " + ex.toString());
                        PostGLFnc.printRecord(record);
                        logUlAccount("utility.ul.UlAccount.surrenderToAccount()",
                                action + "|" + submitBranch + "|" + record.get("payDate") + "|"
                                + record.get("policyNo") + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + premiumType + "|" + amount,
                                ex.toString());
                    }
                } else {
                    throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ"));
                }
            } else {
                // Reached when the surrendered amount is nonzero and its insert fails, in which
                // case the surrender charge is never posted.
                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ"));
            }
        }
        // As in returnLoanToAccount, this line runs only after a successful insert, because the
        // delete path returns earlier.
        System.out.println("-------------------- End surrenderToAccount --------------------");
    }

}
