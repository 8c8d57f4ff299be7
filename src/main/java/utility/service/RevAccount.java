/*
 * Posts and removes debit/credit rows of a daily ledger table for policy payouts, loans, premiums
 * and account closing. It works either at head office (acpay) or at a branch (cbranch), chosen
 * once in the constructor from the first letter of accType. Each public posting method fills the
 * shared accFile record in order: setAccountKey for the key, setAccountCode for account type and
 * debit/credit flag, then setAccountValue for amounts. isRecInsert then writes the row, or
 * deleteAccount deletes, marks or reverses it. After a successful insert, a copy goes to
 * RevAccountNew through callInsertRevAccountNew, whose failures are only logged.
 */
package utility.service;

import insure.PlanType;

import layout.bean.acpay.AcYYYYMMDDBean;
import layout.bean.cbranch.financeaccount.AcYYYYMMDDRecord;
import layout.bean.cbranch.financeaccount.XacYYYYMMDDBean;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.cbranch.financeaccount.AcYYYYMMDDDAO;
import rte.bl.dataaccess.cbranch.financeaccount.XacYYYYMMDDDAO;
import rte.bl.financeaccount.internaldata.AcpayDAO;
import rte.bl.financeaccount.internaldata.CbranchDAO;
import rte.bl.logsystem.RteLogAccFnc;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.AccDateInfo;
import utility.support.DateInfo;

/**
 * An instance keeps its working row, pay sequence and policy master in fields that every method
 * rewrites, so one instance serves one posting call at a time. The DAOs are bound to the account
 * date at construction, so a different date or accType needs a new instance.
 */
public class RevAccount {

    /**
     * Receipt number of twelve '0' characters that the payout and premium methods pass to
     * deleteAccount. It passes deleteAccount's M.itis(rcpNo,'0') test, so at a branch a printed
     * row is reversed rather than left as it is.
     */
    private String generalRcpno = M.clears('0', 12);
    /**
     * Policy master row loaded by setMasterRecord. setAccountCode reads its planCode for
     * returnRejectPremiumSingle, and for 'o' policies also for surrender, returnDeathPremium,
     * returnRejectPremiumFirstYear and returnRejectPremiumRenewal, so it must be loaded before
     * those codes are set.
     */
    private Record mastRec = null;
    /**
     * Ledger date the DAOs are bound to. At head office it is the constructor's date as given; at
     * a branch it is the result of AccDateInfo.branchAccDate.
     */
    private String accountDate;
    /**
     * First six characters of accountDate, passed to every RevAccountNew call as the period.
     */
    private String YYYYMM;
    /**
     * Shared UserInfo instance handed to every DAO this class builds.
     */
    private UserInfo USER = UserInfo.getInstance();
    /**
     * Working ledger row shared by all methods. setAccountKey writes branch, payDate, policyNo and
     * paySeq; setAccountCode writes acType and dcFlag; setAccountValue writes the rest. Lookups,
     * inserts, deletes and the RevAccountNew calls all read their key from it, so each field must
     * be set before the step that reads it.
     */
    private Record accFile;
    /**
     * DAO for the day ledger table, the acpay or the cbranch flavour depending on isHead. The bean
     * written by isRecInsert and the lookup wrappers AC_ACPAY and AC_CBRANCH all go through it.
     */
    private DAOInterface ACDAO;
// CBranch
    private layout.bean.cbranch.financeaccount.AcYYYYMMDDBean CBRANCH_BEAN;
// Head
    private AcYYYYMMDDBean ACPAY_BEAN;
    /**
     * Bean and DAO for the reversal table. They are created only at a branch, which matches
     * deleteAccount calling isXrecInsert only when isHead is false.
     */
    private XacYYYYMMDDBean XAC_BEAN;
    private DAOInterface XACDAO;
    /**
     * Lookup wrappers built fresh around ACDAO on every select, delete or update. AC_ACPAY is used
     * when server is acpay, AC_CBRANCH otherwise.
     */
    CbranchDAO AC_CBRANCH;
    AcpayDAO AC_ACPAY;
    /**
     * True for accType starting with H, F, P, M or R. It is always set together with server, so
     * isHead implies that server is acpay.
     */
    private boolean isHead;
    /**
     * Policy type lowercased in the constructor. setAccountCode switches on its first character
     * ('i', 'o', 'w'), and setAccountValue stores it uppercased as typeOfPolicy.
     */
    private String policyType;
    private String accType;
    /**
     * Name of the last account code matched by setAccountCode, forwarded to RevAccountNew as the
     * code of the row.
     */
    private String accodeNew = "";
    /**
     * System type from the constructor. setAccountValue stores it as viaBank and, when it equals
     * "C", uses referenceNo as submitNo.
     */
    private String systemType;
    private String referenceNo;
    private String server;
    /**
     * Pay sequence last returned by getPaySequence. Several methods reuse it for a second row so
     * that both rows share one paySeq.
     */
    private String seq;
    private String premFlag;
    /**
     * System date taken once at construction. setAccountKey uses it as payDate for every accType
     * not starting with P, and deleteAccount dates reversal rows with it.
     */
    private String today;
    /**
     * Set by isRecInsert after a failed insert: 27 when a row with the same key already exists,
     * otherwise 0. A successful insert leaves it unchanged.
     */
    int LAST_ERROR = 0;

    /**
     * Secondary writer fed after each ledger insert or delete. It stays null if getInstance fails
     * in the constructor; each later call then fails inside the catch blocks of
     * callInsertRevAccountNew and callDelRevAccountNew and is only logged.
     */
    private RevAccountNew accNew = null;

    /**
     * Chooses head office or branch storage from accType's first letter and binds the ledger DAO
     * to the account date. At a branch it also binds the reversal DAO, and in both cases it stamps
     * today's date. type and accType must be non-null, and accType must have at least one
     * character. Example: accType "P..." with date D gives isHead true, server acpay and
     * accountDate D; accType "B..." gives a branch DAO bound to AccDateInfo.branchAccDate(D).
     */
    public RevAccount(String accType, String type, String date, String systemType, String referenceNo) throws Exception {

        policyType = type.toLowerCase();
        this.accType = accType;

        this.systemType = systemType;
        this.referenceNo = referenceNo;

        // Letters H, F, P, M and R select head office. Any other first letter selects branch
        // storage, including U, which setAccountKey still maps to branch code CUM.
        if (accType.charAt(0) == 'H' || accType.charAt(0) == 'F' || accType.charAt(0) == 'P'
                || accType.charAt(0) == 'M' || accType.charAt(0) == 'R') {
            isHead = true;
            server = "acpay";
            accountDate = date;
            // Head office keeps the date as given, and both the ledger DAO and the bean/record
            // pair are bound to it here.
            ACDAO = new rte.bl.dataaccess.acpay.AcYYYYMMDDDAO(USER, accountDate);

            ACPAY_BEAN = AcYYYYMMDDBean.newInstance();
            accFile = layout.bean.acpay.AcYYYYMMDDRecord.getRecord(ACPAY_BEAN);
        } else {
            isHead = false;
            server = "cbranch";
            // A branch posts to the date derived by AccDateInfo.branchAccDate, so YYYYMM and both
            // DAOs follow that derived date rather than the caller's.
            accountDate = AccDateInfo.branchAccDate(date);
            ACDAO = new AcYYYYMMDDDAO(USER, accountDate);
            CBRANCH_BEAN = layout.bean.cbranch.financeaccount.AcYYYYMMDDBean.newInstance();
            accFile = AcYYYYMMDDRecord.getRecord(CBRANCH_BEAN);
        }

        // Only a branch gets the reversal DAO and bean; at head office XACDAO and XAC_BEAN stay
        // null.
        if (!isHead) {
            XACDAO = new XacYYYYMMDDDAO(USER, accountDate);
            XAC_BEAN = XacYYYYMMDDBean.newInstance();
        }

        today = DateInfo.sysDate();
        // getInstance runs before YYYYMM is taken, so a failure in either step leaves YYYYMM null.
        // A date shorter than six characters also fails here. The error is printed and logged, and
        // the constructor still returns normally.
        try {
            accNew = RevAccountNew.getInstance();
            YYYYMM = accountDate.substring(0, 6);
        } catch (Exception e) {
            System.out.println("Error New getInstance() : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.RevAccount", "getInstance()", M.stou("" + e.toString()));
        }
    }

    /**
     * Mirrors the row now in accFile into RevAccountNew, choosing the writer by method name and
     * passing YYYYMM and accodeNew. It must run after the ledger insert while accFile still holds
     * that row. Any exception, including an unknown method name, is printed and logged but not
     * rethrown, so callers treat the posting as done once isRecInsert has succeeded.
     */
    private void callInsertRevAccountNew(String method, String viaBank, String docType, String docNo, String submitNo, String remark) {
        try {
                // Every case except RNPM passes a fixed Thai string and three empty strings for
                // the bank, document and submit arguments. Only RNPM forwards the caller's
                // viaBank, docType, docNo and submitNo, while remark is forwarded by all cases.
                switch(method){
                    case "RMATURE": accNew.matureToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RDIVIDEN": accNew.dividenToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RPAYCOND": accNew.paycondToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RREQUESTLOAN": accNew.requestLoanToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RRETURNLOAN": accNew.returnLoanToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "REXTENDLOAN": accNew.extendLoanToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RSURRENDER": accNew.surrenderToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RCASHREFUND": accNew.cashRefundToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RCASHRETURN": accNew.cashReturnToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RNPM": accNew.newPremiumToAccount(accFile,YYYYMM,accodeNew,viaBank,docType,docNo,submitNo,remark); break;
                    case "RCLOSEACC": accNew.closeAccToAccount(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    case "RREFUNDNOPAIDCLAIM": accNew.refundToAccountNoPaidClaim(accFile,YYYYMM,accodeNew,M.stou("ชว"),"","","",remark); break;
                    // An unknown name lands here, and the exception is caught just below, so a
                    // misspelled name only shows up in the log.
                    default: throw new Exception(M.stou("Out Of Case Method Type : "+method.toUpperCase()));
                }
        } catch (Exception e) {
            System.out.println("Error callInsertRevAccountNew : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.RevAccount.callInsertRevAccountNew()", method+", "+accFile.get("policyNo"), M.stou("" + e.toString()));
        }
    }

    /**
     * Asks RevAccountNew to delete by YYYYMM plus the branch, payDate and policyNo now in accFile;
     * paySeq, acType and dcFlag are not passed. method appears only in the log text, and failures
     * are printed and logged, not thrown.
     */
    private void callDelRevAccountNew(String method) {
        try {
            accNew.deleteAccountNew(YYYYMM, accFile.get("branch") , accFile.get("payDate"), accFile.get("policyNo"));
        } catch (Exception e) {
            System.out.println("Error callDelRevAccountNew " + method.toUpperCase() + " : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.RevAccount.callDelRevAccountNew()", method + ", "+accFile.get("policyNo"), M.stou("" + e.toString()));
        }
    }

    /**
     * True when a ledger row exists under the six-field key now in accFile (branch, payDate,
     * policyNo, paySeq, acType, dcFlag). A lookup error is printed and reported as false, so
     * callers cannot tell an error from a missing row.
     */
    private boolean isRecEqual() {
        try {
            Record rec = selectStoredRow();
            if (rec != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            System.out.println("isRecEqual ERROR : " + ex.toString());
            return false;
        }
    }

    /**
     * Copies sixteen accFile fields into the reusable bean of the current server and inserts it
     * through ACDAO. It returns false on any exception instead of throwing, and callers that need
     * the write throw their own ServiceException on false.
     */
    private boolean isRecInsert() {
        try {
            // server and isHead are set together, so this branch runs at head office with
            // ACPAY_BEAN and the other at a branch with CBRANCH_BEAN; on each side the other bean
            // is null.
            if (server.equals("acpay")) {
                ACPAY_BEAN.setBranch(accFile.get("branch"));
                ACPAY_BEAN.setPayDate(accFile.get("payDate"));
                ACPAY_BEAN.setPolicyNo(accFile.get("policyNo"));
                ACPAY_BEAN.setPaySeq(accFile.get("paySeq"));
                ACPAY_BEAN.setAcType(accFile.get("acType"));
                ACPAY_BEAN.setDcFlag(accFile.get("dcFlag"));

                ACPAY_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
                ACPAY_BEAN.setAmount(accFile.get("amount"));
                ACPAY_BEAN.setForBranch(accFile.get("forBranch"));
                ACPAY_BEAN.setPremFlag(accFile.get("premFlag"));
                ACPAY_BEAN.setPrintFlag(accFile.get("printFlag"));
                ACPAY_BEAN.setSubmitNo(accFile.get("submitNo"));
                ACPAY_BEAN.setDocType(accFile.get("docType"));
                ACPAY_BEAN.setDocNo(accFile.get("docNo"));
                ACPAY_BEAN.setViaBank(accFile.get("viaBank"));
                ACPAY_BEAN.setOwnerFlag(accFile.get("ownerFlag"));

                ACDAO.insert(ACPAY_BEAN);
            } else {
                CBRANCH_BEAN.setBranch(accFile.get("branch"));
                CBRANCH_BEAN.setPayDate(accFile.get("payDate"));
                CBRANCH_BEAN.setPolicyNo(accFile.get("policyNo"));
                CBRANCH_BEAN.setPaySeq(accFile.get("paySeq"));
                CBRANCH_BEAN.setAcType(accFile.get("acType"));
                CBRANCH_BEAN.setDcFlag(accFile.get("dcFlag"));

                CBRANCH_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
                CBRANCH_BEAN.setAmount(accFile.get("amount"));
                CBRANCH_BEAN.setForBranch(accFile.get("forBranch"));
                CBRANCH_BEAN.setPremFlag(accFile.get("premFlag"));
                CBRANCH_BEAN.setPrintFlag(accFile.get("printFlag"));
                CBRANCH_BEAN.setSubmitNo(accFile.get("submitNo"));
                CBRANCH_BEAN.setDocType(accFile.get("docType"));
                CBRANCH_BEAN.setDocNo(accFile.get("docNo"));
                CBRANCH_BEAN.setViaBank(accFile.get("viaBank"));
                CBRANCH_BEAN.setOwnerFlag(accFile.get("ownerFlag"));

                ACDAO.insert(CBRANCH_BEAN);
            }
            return true;
        } catch (Exception ex) {
            System.out.println("isRecInsert ERROR : " + ex.toString());
            if (isRecEqual()) {
                LAST_ERROR = 27;
            } else {
                LAST_ERROR = 0;
            }
            return false;
        }
    }

    public void close() {
    }

    /**
     * Fills the key part of accFile. For several accTypes the caller's branch is replaced by a
     * fixed code. payDate is today's system date for every accType except P, which keeps the
     * caller's paydate. Example: accType "M" with paydate D and branch X gives branch CMT and
     * payDate today; accType "P" gives branch PRM and payDate D. Callers that need another
     * sequence overwrite paySeq afterwards.
     */
    public void setAccountKey(String branch, String paydate, String policyNo, String paySeq) {
        System.out.println("===============CRF==========acctype=" + accType);
        if (accType.charAt(0) == 'F') {
            accFile.set("payDate", today);
            branch = "ACC";
        } else if (accType.charAt(0) == 'P') {
            accFile.set("payDate", paydate);
            branch = "PRM";
        } else if (accType.charAt(0) == 'M') {
            accFile.set("payDate", today);
            branch = "CMT";
        } else if (accType.charAt(0) == 'U') {
            accFile.set("payDate", today);
            branch = "CUM";
        } else if (accType.charAt(0) == 'R') {
            System.out.println("===============CRF================");
            accFile.set("payDate", today);
            branch = "CRF";

        } else {
            // Any other letter, including H, keeps the caller's branch and posts on today's date.
            accFile.set("payDate", today);
        }
        accFile.set("branch", branch);
        accFile.set("policyNo", policyNo);
        accFile.set("paySeq", paySeq);
    }

    /**
     * Fills the value part of accFile and resets printFlag to blank, docType to blank and docNo to
     * zeros. Any of these fields set by hand before this call is overwritten, so it must be set
     * again afterwards, as the loan and premium methods do with submitNo and printFlag.
     */
    public void setAccountValue(String amount, String forBranch, String premFlag, String submitNo) {
        // An amount without a decimal point is sized to ten characters by M.setlen and gets ".00"
        // appended; one that has a point is sized to twelve. Example: "500" becomes
        // M.setlen("500",10) followed by ".00".
        if (amount.indexOf(".") < 0) {
            amount = M.setlen(amount, 10) + ".00";
        } else {
            amount = M.setlen(amount, 12);
        }
        accFile.set("typeOfPolicy", policyType.toUpperCase());
        accFile.set("amount", amount);
        accFile.set("forBranch", forBranch);
        accFile.set("premFlag", premFlag);
        accFile.set("printFlag", " ");

        // submitNo is first cleared to twelve blanks. It is then replaced by referenceNo when
        // systemType is "C", otherwise by the caller's submitNo.
        accFile.set("submitNo", M.clears(' ', 12));
        if (systemType.equals("C")) {
            accFile.set("submitNo", referenceNo);
        } else {
            accFile.set("submitNo", submitNo);
        }

        accFile.set("docType", " ");
        accFile.set("docNo", M.clears('0', 5));
        // viaBank always carries systemType here, and ownerFlag is always "1".
        accFile.set("viaBank", systemType);
        accFile.set("ownerFlag", "1");
    }

    /**
     * Overload with a blank premFlag and a twelve-zero submitNo. When systemType is "C", that
     * submitNo is replaced by referenceNo anyway.
     */
    public void setAccountValue(String amount, String forBranch) {
        setAccountValue(amount, forBranch, " ", M.clears('0', 12));
    }

    /**
     * Looks accountCode up by exact name in type[] and stores that name in accodeNew. It derives
     * acType from the index, often also from policyType's first letter, isHead or the master plan
     * code, then copies acType and the matching dc[] flag into accFile. An unknown name leaves
     * acType and dcFlag as they were. Example: "loanInterestIn" is index 6, so head office gets
     * acType 441 and dcFlag D, and a branch gets 442 and D.
     */
    public void setAccountCode(String accountCode) throws ServiceException, Exception {

        // type[] and dc[] are parallel: an entry's position is both its case number in the switch
        // below and its dc[] index. Adding or reordering a name therefore means changing both
        // arrays and the case numbers together.
        String type[] = {"mature", "matureInterest", "surrender", "surrenderInterest",
            "loan", "loanReturn",
            "loanInterestIn", "loanInterestOut", "loanDuty",
            "dividen", "dividenInterest",
            "paycond", "paycondInterest",
            "premiumFirstYear", "premiumFirstYearPA", "premiumRenewal", "premiumRenewalPA", "premiumSingle", "premiumInterest",
            "discountFirstYear", "discountRenewal",
            "returnDeathPremium", "returnRider",
            "returnAdvancedPremiumFirstYear", "returnAdvancedPremiumRenewal",
            "returnRejectPremiumFirstYear", "returnRejectPremiumRenewal", "returnRejectPremiumSingle",
            "returnPremiumFirstYearPA", "returnPremiumRenewalPA", "cash", "cashReturn", "cashReturnInterest", "closeAccount", "refund_no_claimpayment"};
        // debit/credit flag for each entry of type[]
        String dc[] = {"C", "C", "C", "C",
            "C", "D",
            "D", "C", "D",
            "C", "C",
            "C", "C",
            "D", "D", "D", "D", "D", "D",
            "C", "C",
            "D", "D",
            "D", "D",
            "D", "D", "D", "D",
            "D", "D", "C", "C", "C", "C"};

        String acType = "";
        int i = 0;

        // Linear search. On a match the switch runs and the outer break leaves i at the matched
        // index; otherwise i ends at type.length.
        while (i < type.length) {

            if (accountCode.equals(type[i])) {
                 System.out.println("=======NOINA==RevAccount==i="+i);
                accodeNew = type[i];
                // In the switches on policyType's first character, a letter not listed leaves
                // acType as the empty string, which is then stored. Example: "paycond" (case 11)
                // for an 'i' policy stores an empty acType with dcFlag C.
                switch (i) {
                    case 0:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "506";
                                break;
                            case 'o':
                                acType = "508";
                                break;
                            case 'w':
                                acType = "508";
                                break;
                        }
                        break;
                    case 1:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "507";
                                break;
                            case 'o':
                                acType = "509";
                                break;
                            case 'w':
                                acType = "509";
                                break;
                        }
                        break;
                    case 2:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "516";
                                break;
                            case 'o':
                                acType = "517";
                                // For an 'o' policy whose master planCode passes
                                // PlanType.isNewPension, surrender posts to 587 instead of 517.
                                // mastRec must already be loaded, as surrenderToAccount and
                                // cashRefundToAccount do before calling here.
                                if (PlanType.isNewPension(mastRec.get("planCode"))) {
                                    acType = "587";
                                }
                                break;
                            case 'w':
                                acType = "517";
                                break;
                        }
                        break;
                    // surrenderInterest gives three blanks for every listed letter, which trim()
                    // later turns into an empty acType.
                    case 3:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "   ";
                                break;
                            case 'o':
                                acType = "   ";
                                break;
                            case 'w':
                                acType = "   ";
                                break;
                        }
                        break;
                    case 4:
                        switch (policyType.charAt(0)) {
                            default:
                                acType = "103";
                                break;
                        }
                        break;
                    case 5:
                        switch (policyType.charAt(0)) {
                            default:
                                acType = "103";
                                break;
                        }
                        break;
                    // Received and paid loan interest both use 441 at head office and 442 at a
                    // branch. Only the dc flag tells the two apart: D for case 6 and C for case 7.
                    case 6:
                        if (isHead) {
                            acType = "441";
                        } else {
                            acType = "442";
                        }
                        break;
                    case 7:
                        if (isHead) {
                            acType = "441";
                        } else {
                            acType = "442";
                        }
                        break;
                    case 8:
                        switch (policyType.charAt(0)) {
                            default:
                                acType = "443";
                                break;
                        }
                        break;
                    case 9:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "512";
                                break;
                            case 'o':
                                acType = "514";
                                break;
                            case 'w':
                                acType = "514";
                                break;
                        }
                        break;
                    case 10:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "513";
                                break;
                            case 'o':
                                acType = "515";
                                break;
                            case 'w':
                                acType = "515";
                                break;
                        }

                        break;
                    // Only 'o' policies get an account type for paycond and paycondInterest (510
                    // and 511).
                    case 11:
                        switch (policyType.charAt(0)) {
                            case 'o':
                                acType = "510";
                                break;
                        }
                        break;
                    case 12:
                        switch (policyType.charAt(0)) {
                            case 'o':
                                acType = "511";
                                break;
                        }
                        break;
                    case 13:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "411";
                                break;
                            case 'o':
                                acType = "412";
                                break;
                            case 'w':
                                acType = "413";
                                break;
                        }
                        break;
                    case 14:
                        acType = "410";
                        break;
                    case 15:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "418";
                                break;
                            case 'o':
                                acType = "419";
                                break;
                            case 'w':
                                acType = "420";
                                break;
                        }
                        break;
                    case 16:
                        acType = "422";
                        break;
                    case 17:
                        acType = "415";
                        break;
                    case 18:
                        if (isHead) {
                            acType = "401";
                        } else {
                            acType = "402";
                        }
                        break;
                    case 19:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "531";
                                break;
                            case 'o':
                                acType = "533";
                                break;
                            case 'w':
                                acType = "   ";
                                break;
                        }
                        break;
                    case 20:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "532";
                                break;
                            case 'o':
                                acType = "534";
                                break;
                            case 'w':
                                acType = "   ";
                                break;
                        }
                        break;
                    case 21:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "518";
                                break;
                            case 'o':
                                acType = "519";
                                // Same new-pension switch as surrender: for an 'o' policy on a
                                // new-pension plan, 519 becomes 588.
                                if (PlanType.isNewPension(mastRec.get("planCode"))) {
                                    acType = "588";
                                }
                                break;
                            case 'w':
                                acType = "   ";
                                break;
                        }
                        break;
                    case 22:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "   ";
                                break;
                            case 'o':
                                acType = "520";
                                break;
                            case 'w':
                                acType = "   ";
                                break;
                        }
                        break;
                    case 23:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "541";
                                break;
                            case 'o':
                                acType = "543";
                                break;
                            case 'w':
                                acType = "543";
                                break;
                        }
                        break;
                    case 24:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "542";
                                break;
                            case 'o':
                                acType = "544";
                                break;
                            case 'w':
                                acType = "544";
                                break;
                        }
                        break;
                    case 25:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "545";
                                break;
                            case 'o':
                                acType = "547";
                                if (PlanType.isNewPension(mastRec.get("planCode"))) {
                                    acType = "579";
                                }
                                break;
                            case 'w':
                                acType = "547";
                                break;
                        }
                        break;
                    case 26:
                        switch (policyType.charAt(0)) {
                            case 'i':
                                acType = "546";
                                break;
                            case 'o':
                                acType = "548";
                                if (PlanType.isNewPension(mastRec.get("planCode"))) {
                                    acType = "580";
                                }
                                break;
                            case 'w':
                                acType = "548";
                                break;
                        }
                        break;
                    // returnRejectPremiumSingle reads mastRec for every policy type, not only 'o'.
                    // setMasterRecord must therefore run first, which premiumToAccount and
                    // newPremiumToAccount do at their start.
                    case 27:
                        acType = "575";
                        if (PlanType.isNewPension(mastRec.get("planCode"))) {
                            acType = "591";
                        }
                        break;
                    case 28:
                        acType = "573";
                        break;
                    case 29:
                        acType = "574";
                        break;
                    // cash uses 100 at head office and 102 at a branch, and is a debit in both.
                    case 30:
                        if (isHead) {
                            acType = "100";
                        } else {
                            acType = "102";
                        }
                        break;
                    case 31:
                        acType = "527";
                        break;
                    case 32:
                        acType = "526";
                        break;
                    case 33:
                        acType = "528";
                        break;
                    case 34:
                        acType = "211";
                        break; //refund no claim payment
                    default:
                        throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
                }
                break;
            }
            i++;
        }
        // Only a matched code writes accFile. trim() turns all-blank codes into empty strings,
        // while dcFlag is always a single letter.
        if (i < type.length) {
            accFile.set("acType", acType.trim());
            accFile.set("dcFlag", dc[i].trim());
            System.out.println("SET ACCOUNT CODE >>>> i =" + i + " acType =" + accFile.get("acType") + " dcFlag =" + accFile.get("dcFlag"));
        }
    }


    /** บันทึก หรือ ลบ รายการบัญชีตามประเภทรายการ
     *  Mature ,        ครบกำหนด
     *  Dividen ,       เงินปันผล
     *  Paycond ,       เงินคืนตามเงื่อนไข
     *  RequestLoan ,   เงินกู้
     *  ReturnLoan ,    ชำระคืนเงินกู้
     *  ExtendLoan ,    ดอกเบี้ยเงินกู้
     *  Surrender ,     เงินเวนคืน
     *  CashRefund ,    เงินอื่นๆ ที่จ่าย
     *  CashReturn ,    เงินอื่นๆ ที่รับคืน
     *  Premium ,       เบี้ย
     *  CloseAcc ,      ปิดบัญชี
     *  refundToAccountNoPaidClaim ,  เงินคืนตามเงื่อนไข (กรณีไม่เคลมมีคืน)
     */
    public void matureToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        String intAmount = "0";
        String maAmount = "0";
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("mature");
        // The delete path keeps paySeq 1 from setAccountKey rather than probing with
        // getPaySequence.
        if (action.charAt(0) == 'D') {
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีครบกำหนดไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีครบกำหนด"));
            }
            // Switching the code changes acType and dcFlag but keeps the other key fields, so the
            // interest row is searched on the same branch, date, policy and paySeq.
            setAccountCode("matureInterest");
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));
                }
            }

        } else {
            setAccountCode("mature");
            maAmount = M.addnum(maAmount, master.get("matureAmount"));
            if (M.cmps(master.get("addAmount"), "0") != 0) {
                if (master.get("addAmountFlag").charAt(0) == 'I') {   // บันทึกเป็นดอกเบี้ย
                    intAmount = master.get("addAmount");
                } else if (master.get("addAmountFlag").charAt(0) == 'D') {   // รวมกับยอดครบกำหนด
                    maAmount = M.addnum(maAmount, master.get("addAmount"));
                }
            }
            setAccountValue(maAmount, master.get("ownerBranch"));
            // An insert failure throws, but a RevAccountNew failure inside callInsertRevAccountNew
            // does not, so the ledger row stays even if the mirror write fails.
            if (isRecInsert()) {
                callInsertRevAccountNew("RMATURE",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีครบกำหนดไม่สำเร็จ "));
            }
            // For 'i', 'o' and 'w' policies, the interest row differs from the mature row only by
            // acType (for example 506 and 507), which keeps the two keys apart on paySeq 1.
            if (M.cmps(intAmount, "0") != 0) {
                setAccountCode("matureInterest");
                setAccountValue(intAmount, master.get("ownerBranch"));
                if (isRecInsert()) {
                    callInsertRevAccountNew("RMATURE",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));
                }
            }
        }
    }

    public void dividenToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {

        // Posts or removes a dividend and its interest for master's policy. Delete targets the
        // highest existing paySeq for the dividend code, and insert takes the next free one; in
        // both paths the interest row reuses that same paySeq. Example: with dividend rows at
        // paySeq 1 and 2, an insert uses 3 and a delete targets 2.
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("dividen");
        if (action.charAt(0) == 'D') {
            seq = getPaySequence("D", accFile.get("branch"),accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินปันผล"));
            }
            // paySeq still holds the sequence found for the dividend row, so the interest row at
            // that same sequence is removed if present.
            setAccountCode("dividenInterest");
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
                }
            }
        } else {
            setAccountCode("dividen");                 // เงินปันผล
            seq = getPaySequence("I", accFile.get("branch"),accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            setAccountValue(master.get("totalAmount"), master.get("ownerBranch"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RDIVIDEN",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));
            }
            // Interest is posted only when totalInterest differs from "0", with the same paySeq as
            // the dividend row.
            if (M.cmps(master.get("totalInterest"), "0") != 0) {
                setAccountCode("dividenInterest");  // ดอกเบี้ยเงินปันผล
                setAccountValue(master.get("totalInterest"), master.get("ownerBranch"));
                if (isRecInsert()) {
                    callInsertRevAccountNew("RDIVIDEN",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
                }
            }
        }
    }

    public void paycondToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        // Same flow as dividenToAccount, for conditional payments. Delete targets the highest
        // paySeq and insert takes the next free one, with an interest row sharing that paySeq when
        // totalInterest is non-zero.
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        // For policies not starting with 'o', these codes give an empty acType (see
        // setAccountCode), so the rows are keyed with an empty account type.
        setAccountCode("paycond");
        if (action.charAt(0) == 'D') {
            seq = getPaySequence("D", accFile.get("branch"),accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไขไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินคืนตามเงื่อนไข"));
            }
            setAccountCode("paycondInterest");
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
                }
            }
        } else {
            setAccountCode("paycond");                 // เงินคืนตามเงื่อนไข
            seq = getPaySequence("I", accFile.get("branch"),accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            setAccountValue(master.get("totalAmount"), master.get("ownerBranch"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RPAYCOND",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินคืนตามเงื่อนไขไม่สำเร็จ"));
            }
            if (M.cmps(master.get("totalInterest"), "0") != 0) {
                setAccountCode("paycondInterest");  // ดอกเบี้ยเงินคืนตามเงื่อนไข
                setAccountValue(master.get("totalInterest"), master.get("ownerBranch"));
                if (isRecInsert()) {
                    callInsertRevAccountNew("RPAYCOND",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
                }
            }
        }
    }

    public void requestLoanToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        // Posts or removes a loan payout under code loan (acType 103, credit). Delete, which
        // action U also takes, removes the row at the highest existing paySeq and throws if none
        // is found. Insert takes the next free paySeq for loanAmount.
        setAccountKey(forBranch, date, master.get("policyNo"), "1");

        setAccountCode("loan");
        if (action.charAt(0) == 'D' || action.charAt(0) == 'U') {
            seq = getPaySequence("D", accFile.get("branch"),accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีการกู้เงินไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีการกู้เงิน"));
            }
        } else {
            setAccountCode("loan");
            seq = getPaySequence("I", accFile.get("branch"),accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            setAccountValue(master.get("loanAmount"), master.get("ownerBranch"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RREQUESTLOAN",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีการกู้เงินไม่สำเร็จ"));
            }
        }
    }

    /**
     * Posts or removes a loan repayment and its interest under one shared paySeq, recorded with
     * the master's receipt number. Before branching, it finds the highest existing sequence for
     * both loanReturn and loanInterestIn and keeps the larger, so a delete reaches the pair even
     * when one code has more rows. Example: with loanReturn rows at 1 and 2 and loanInterestIn at
     * 1 only, a delete targets paySeq 2.
     */
    public void returnLoanToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        String loanReturnPayseq = M.clears('0', 10);
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("loanReturn");

        seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"),
                accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
        String loanReturnPayseqTmp = seq;
        setAccountCode("loanInterestIn");
        seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"),
                accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
        // use the higher of the two sequences
        if (M.cmps(loanReturnPayseqTmp, seq) == 1) {
            seq = loanReturnPayseqTmp;
        }

        if (action.charAt(0) == 'D') {
            setAccountCode("loanReturn");

            accFile.set("paySeq", seq);
            System.out.println("delete LOANRETURN ===> seq = " + accFile.get("paySeq"));

            if (isRecEqual()) {
                System.out.println("find returnLoan");
                // master's rcpNo is passed, so at a branch a printed row is reversed only when
                // that receipt number is all '0'. Otherwise deleteAccount leaves the row and
                // reports success.
                if (!deleteAccount(master.get("rcpNo"))) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเงินกู้ไม่สำเร็จ"));
                }
                System.out.println("delete returnLoan success");
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีคืนเงินกู้"));
            }
            // The interest row is searched with the paySeq chosen above. Only if no
            // received-interest row is found there does the code look for a paid-interest row,
            // whose paySeq is probed afresh.
            setAccountCode("loanInterestIn");
            System.out.println("delete LOANINTEREST ===> seq = "
                    + accFile.get("paySeq") + " acType = " + accFile.get("acType") + " dcFlag = " + accFile.get("dcFlag"));
            if (isRecEqual()) {
                System.out.println("find LOANINTEREST IN");
                if (!deleteAccount(master.get("rcpNo"))) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีรับดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                }
                System.out.println("delete Loan interest");
            } else {
                setAccountCode("loanInterestOut");
                seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
                accFile.set("paySeq", seq);
                System.out.println("delete LOANINTEREST OUT ===> seq = " + accFile.get("paySeq") + " acType = " + accFile.get("acType") + " dcFlag = " + accFile.get("dcFlag"));
                if (isRecEqual()) {
                    System.out.println("find LOANINTEREST OUT");
                    if (!deleteAccount(master.get("rcpNo"))) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                    }
                    System.out.println("delete Loan interest");
                }
            }
        } else {
            // Insert takes the next free sequence for each code and keeps the larger, so the
            // repayment and interest rows share one paySeq that is free for both. Example: if the
            // next free sequence is 3 for loanInterestIn and 2 for loanReturn, both rows go in at
            // 3.
            setAccountCode("loanInterestIn");
            seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
                    accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            loanReturnPayseqTmp = seq;
            setAccountCode("loanReturn");
            seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
                    accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            // use the higher of the two sequences
            if (M.cmps(loanReturnPayseqTmp, seq) == 1) {
                seq = loanReturnPayseqTmp;
            }
            accFile.set("paySeq", seq);

            setAccountValue(master.get("loanAmount"), master.get("ownerBranch"));
            // submitNo is set after setAccountValue, which would otherwise overwrite it with
            // referenceNo or the default zeros.
            accFile.set("submitNo", master.get("rcpNo"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RRETURNLOAN",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเงินกู้ไม่สำเร็จ"));
            }
            // A negative interest, marked by a leading '-', is posted without its sign as
            // loanInterestOut (credit); a positive one is posted as loanInterestIn (debit).
            // Example: "-25" posts "25", sized to ten characters, as paid interest.
            if (M.cmps(master.get("interest"), "0") != 0) {
                if (master.get("interest").charAt(0) == '-') {
                    setAccountCode("loanInterestOut");

                    setAccountValue(M.setlen(master.get("interest").substring(1), 10), master.get("ownerBranch"));
                } else {
                    setAccountCode("loanInterestIn");

                    setAccountValue(M.setlen(master.get("interest"), 10), master.get("ownerBranch"));
                }
                accFile.set("submitNo", master.get("rcpNo"));
                if (isRecInsert()) {
                    callInsertRevAccountNew("RRETURNLOAN",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                }
            }
        }
    }

    /**
     * Posts or removes loan interest alone, with master's rcpNo in submitNo. The code is
     * loanInterestIn: 441 at head office or 442 at a branch, debit. Delete targets the highest
     * existing paySeq and throws with the full six-field key in the message when nothing is found.
     * Insert takes the next free paySeq.
     */
    public void extendLoanToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("loanInterestIn");
        if (action.charAt(0) == 'D') {
            seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"),
                    accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            if (isRecEqual()) {
                if (!deleteAccount(master.get("rcpNo"))) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีดอกเบี้ยเงินกู้ \n")
                        + "branch=" + accFile.get("branch") + "\n"
                        + "payDate=" + accFile.get("payDate") + "\n"
                        + "policyNo=" + accFile.get("policyNo") + "\n"
                        + "paySeq=" + accFile.get("paySeq") + "\n"
                        + "acType=" + accFile.get("acType") + "\n"
                        + "dcFlag=" + accFile.get("dcFlag"));
            }
        } else {
            setAccountCode("loanInterestIn");

            seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
                    accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);

            setAccountValue(master.get("interest"), master.get("ownerBranch"));
            accFile.set("submitNo", master.get("rcpNo"));
            if (isRecInsert()) {
                callInsertRevAccountNew("REXTENDLOAN",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
            }
        }
    }

    /**
     * Posts or removes a surrender payout on paySeq 1. The policy master is loaded first because,
     * for 'o' policies, the surrender code checks the plan code for a new-pension plan (517 or
     * 587).
     */
    public void surrenderToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        try {
            // findPolicyType returns the type letter that setMasterRecord uses to choose the
            // master file. Any failure here, including a missing master, is rethrown as a
            // ServiceException prefixed with findPolicyType.
            setMasterRecord(findPolicyType(master.get("policyNo"), PublicRte.isRemote()), master.get("policyNo"));
        } catch (Exception e) {
            throw new ServiceException("findPolicyType :: " + e);
        }
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("surrender");        // เงินเวนคืน
        if (action.charAt(0) == 'D') {
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินเวนคืน"));
            }
        } else {
            setAccountValue(master.get("surAmount"), master.get("ownerBranch"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RSURRENDER",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
            }
        }
    }

    //-----CASH_REFUND_OTHER
    public void cashRefundToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        // Posts or removes another cash payout under the surrender account code, so its rows share
        // acType and dcFlag with surrender rows and its messages name surrender. Only the amount
        // field (amount instead of surAmount) and the RevAccountNew method differ from
        // surrenderToAccount.
        try {
            setMasterRecord(findPolicyType(master.get("policyNo"), PublicRte.isRemote()), master.get("policyNo"));
        } catch (Exception e) {
            throw new ServiceException("findPolicyType :: " + e);
        }
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("surrender");                  // เงินอื่น ๆ ที่จ่าย
        if (action.charAt(0) == 'D') {
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินเวนคืน"));
            }
        } else {
            setAccountValue(master.get("amount"), master.get("ownerBranch"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RCASHREFUND",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
            }
        }
    }

    //-----CASH_RETURN_OTHER
    public void cashReturnToAccount(String date, String forBranch, String action, Record master) throws ServiceException, Exception {
        // Posts or removes cash returned to the account (cashReturn, acType 527, credit) and its
        // interest (cashReturnInterest, 526, credit) on paySeq 1. A delete requires the main row
        // to exist, removes the interest row if present, and returns. Any other action falls
        // through to the insert below.
        setAccountKey(forBranch, date, master.get("policyNo"), "1");
        setAccountCode("cashReturn");	// เงินอื่น ๆ ที่รับคืน
        if (action.charAt(0) == 'D') {
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินจ่ายคืนทันที"));
            }

            setAccountCode("cashReturnInterest");
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
                }
            }
            if (action.charAt(0) == 'D') {
                return;
            }
        }
        // For a non-delete action the insert always runs, posting cashReturn on paySeq 1 with
        // master's amount.
        setAccountCode("cashReturn");
        setAccountValue(master.get("amount"), master.get("ownerBranch"));
        if (isRecInsert()) {
            callInsertRevAccountNew("RCASHRETURN",M.stou("ชว"),"","","",referenceNo);
        } else {
            throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
        }
        // The interest row is written only when interest differs from "0". Both rows share paySeq
        // 1 and are told apart by acType.
        if (M.cmps(master.get("interest"), "0") != 0) {
            setAccountCode("cashReturnInterest");
            setAccountValue(master.get("interest"), master.get("ownerBranch"));
            if (isRecInsert()) {
                callInsertRevAccountNew("RCASHRETURN",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
            }
        }
    }

    /**
     * Premium refund variant that writes only to RevAccountNew. Each non-zero amount is set into
     * accFile and handed to callInsertRevAccountNew, and each code found in the ledger is deleted
     * through callDelRevAccountNew; the ledger table itself is only read, by isRecEqual. The codes
     * chosen and the early returns for IR and PA follow premiumToAccount. The policyType parameter
     * hides the field of the same name, so setAccountCode still switches on the constructor's
     * type.
     */
    public void newPremiumToAccount(String accountDate, String branch, String DR,
            String policyType, String action, String isNewIndividual, String policyNo, String ownerBranch, String firstPrem,
            String renwPrem, String advFirstPrem, String advRenwPrem, String tSinglePrem, String tInsuredPrem, String tAddPrem,
            boolean isPA, boolean IR, String docType, String viaBank, String docNo, String submitNo, String refNo)
            throws Exception {
        // isNewIndividual is the master file selector (I, O or another letter). Lowercased, it
        // also chooses the discount or interest codes in the delete path.
        setMasterRecord(isNewIndividual, policyNo);
        setAccountKey(branch, accountDate, policyNo, "1");

        // Delete tries each code that an insert could have written and removes only those found;
        // none of them is required to exist.
        if (action.charAt(0) == 'D') {
            if (IR) {
                setAccountCode("returnRejectPremiumSingle");                    // เงินคืนเบี้ยปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียว
            } else if (isPA) {
                setAccountCode("returnPremiumFirstYearPA");                     // เงินคืนเบี้ยประกัน PA ปีแรก
            } else {
                setAccountCode("returnRejectPremiumFirstYear");                 // เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีแรก
            }
            if (isRecEqual()) {
                callDelRevAccountNew("NPM");
            }
            // A single-premium refund posts only one row, so delete stops after it. PA refunds
            // likewise stop after the PA renewal code below.
            if (IR) {
                return;
            }
            setAccountCode("returnDeathPremium");				// เงินคืนมรณกรรม
            if (isRecEqual()) {
                callDelRevAccountNew("NPM");
            }

            if (policyType.equals("E")) {
                setAccountCode("returnRejectPremiumRenewal");			// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
            } else {
                setAccountCode("returnAdvancedPremiumRenewal");			// เงินคืนเบี้ยประกันรับล่วงหน้าปีต่อไป
            }
            if (isRecEqual()) {
                callDelRevAccountNew("NPM");
            }

            setAccountCode("returnAdvancedPremiumFirstYear");			// เงินคืนเบี้ยประกันรับล่วงหน้าปีแรก
            if (isRecEqual()) {
                callDelRevAccountNew("NPM");
            }

            if (isPA) {
                setAccountCode("returnPremiumRenewalPA");			// เงินคืนเบี้ยประกัน PA ปีต่อไป
            } else {
                setAccountCode("returnRejectPremiumRenewal");			// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
            }
            if (isRecEqual()) {
                callDelRevAccountNew("NPM");
            }
            if (isPA) {
                return;
            }

            // Only when isNewIndividual is "i" are the discount rows removed, and only when it is
            // "o" is the premium-interest row removed.
            if (isNewIndividual.toLowerCase().equals("i")) {
                setAccountCode("discountFirstYear");				// เรียกคืนส่วนลดเบี้ยประกันปีแรก
                if (isRecEqual()) {
                    callDelRevAccountNew("NPM");
                }
                setAccountCode("discountRenewal");				// เรียกคืนส่วนลดเบี้ยประกันปีต่อไป
                if (isRecEqual()) {
                    callDelRevAccountNew("NPM");
                }
            }
            if (isNewIndividual.toLowerCase().equals("o")) {
                setAccountCode("premiumInterest");                    // ดอกเบี้ยเบี้ยประกัน
                if (isRecEqual()) {
                    callDelRevAccountNew("NPM");
                }
            }
        } else {
            // Non-zero amounts map to codes in a fixed order: first-year, renewal, advance
            // first-year, advance renewal, premium interest, then the two discount codes. A
            // single-premium refund (IR) posts only the first-year amount and returns.
            if (M.cmps(firstPrem, "0") != 0) {
                if (IR) {
                    setAccountCode("returnRejectPremiumSingle");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียว
                    setAccountValue(firstPrem, ownerBranch);
                    callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
                    return;
                } else if (DR.equals("D") && "DK".indexOf(policyType.charAt(0)) >= 0) {
                    setAccountCode("returnDeathPremium");		// เงินคืนมรณกรรม
                    setAccountValue(firstPrem, ownerBranch);
                    callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
                } else {
                    if (isPA) {
                        setAccountCode("returnPremiumFirstYearPA");	// เงินคืนเบี้ยประกัน PA ปีแรก
                    } else {
                        setAccountCode("returnRejectPremiumFirstYear");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีแรก
                    }
                    setAccountValue(firstPrem, ownerBranch);
                    callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
                }
            }
            
            System.out.println("renewal premium = "+renwPrem);
            if (M.cmps(renwPrem, "0") != 0) {
                System.out.println("insert renewal premium = "+renwPrem);
                if (isPA) {
                    setAccountCode("returnPremiumRenewalPA");	// เงินคืนเบี้ยประกัน PA ปีต่อไป
                } else if ("DK".indexOf(policyType.charAt(0)) >= 0) {
                    // After a non-zero first premium, a renewal death refund moves to paySeq 2,
                    // because a first-year death refund with the same code may already occupy
                    // paySeq 1. setAccountKey also resets branch and payDate, and paySeq stays 2
                    // for any rows posted later in this call.
                    if (M.cmps(firstPrem, "0") != 0) {
                        setAccountKey(branch, accountDate, policyNo, "2");
                    }
                    setAccountCode("returnDeathPremium");		// เงินคืนมรณกรรม
                } else {
                    setAccountCode("returnRejectPremiumRenewal");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
                }
                setAccountValue(renwPrem, ownerBranch);
                    System.out.println("insert renewal premium success");
                    callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
            }
            if (M.cmps(advFirstPrem, "0") != 0) {
                setAccountCode("returnAdvancedPremiumFirstYear");	// เงินคืนเบี้ยประกันรับล่วงหน้าปีแรก
                setAccountValue(advFirstPrem, ownerBranch);
                callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
            }
            if (M.cmps(advRenwPrem, "0") != 0) {
                // Policy type "E" records advance renewal premium under the reject-renewal code
                // instead of the advance-renewal code.
                if (policyType.equals("E")) {
                    setAccountCode("returnRejectPremiumRenewal");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
                } else {
                    setAccountCode("returnAdvancedPremiumRenewal");	// เงินคืนเบี้ยประกันรับล่วงหน้าปีต่อไป
                }
                setAccountValue(advRenwPrem, ownerBranch);
                callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
            }
            if (M.cmps(tSinglePrem, "0") != 0) {
                setAccountCode("premiumInterest");	    // ดอกเบี้ยเบี้ยประกัน
                setAccountValue(tSinglePrem, ownerBranch);

                // printFlag is set after setAccountValue, which resets it to blank. At a branch,
                // the premium-interest row therefore carries R.
                if (!isHead) {
                    accFile.set("printFlag", "R");
                }
                callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
            }

            if (M.cmps(tInsuredPrem, "0") != 0) {
                setAccountCode("discountFirstYear");	    // เรียกคืนส่วนลดเบี้ยประกันปีแรก
                setAccountValue(tInsuredPrem, ownerBranch);
                callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
            }
            if (M.cmps(tAddPrem, "0") != 0) {
                setAccountCode("discountRenewal");	    // เรียกคืนส่วนลดเบี้ยประกันปีต่อไป
                setAccountValue(tAddPrem, ownerBranch);
                callInsertRevAccountNew("RNPM",viaBank,docType,docNo,submitNo,refNo);
            }
        }

    }

    /**
     * Posts or removes premium refund rows in the ledger table. Delete removes every refund code
     * that exists, checking death refunds at paySeq 1 and 2, and throws only when a found row
     * cannot be removed. Insert posts one row per non-zero amount and throws when a write fails.
     * setMasterRecord runs first because returnRejectPremiumSingle, and several codes for 'o'
     * policies, read the plan code. The policyType parameter hides the field, so setAccountCode
     * switches on the constructor's type.
     */
    public void premiumToAccount(String accountDate, String branch, String DR,
            String policyType, String action, String isNewIndividual, String policyNo, String ownerBranch, String firstPrem,
            String renwPrem, String advFirstPrem, String advRenwPrem, String tSinglePrem, String tInsuredPrem, String tAddPrem,
            boolean isPA, boolean IR)
            throws ServiceException, Exception {
        setMasterRecord(isNewIndividual, policyNo);
        setAccountKey(branch, accountDate, policyNo, "1");
        if (action.charAt(0) == 'D') {
            if (IR) {
                setAccountCode("returnRejectPremiumSingle");                    // เงินคืนเบี้ยปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียว
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียวไม่สำเร็จ"));
                    }
                }
            } else if (isPA) {
                setAccountCode("returnPremiumFirstYearPA");                     // เงินคืนเบี้ยประกัน PA ปีแรก
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน PA ปีแรกไม่สำเร็จ"));
                    }

                }
            } else {
                setAccountCode("returnRejectPremiumFirstYear");                 // เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีแรก
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยปีแรกไม่สำเร็จ"));
                    }

                }
            }
            if (IR) {
                return;
            }
            setAccountCode("returnDeathPremium");				// เงินคืนมรณกรรม
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยมรณกรรมไม่สำเร็จ"));
                }

            }
            // The insert path below may have posted a renewal death refund at paySeq 2, so both
            // sequences are checked before paySeq returns to 1 for the remaining codes.
            accFile.set("paySeq", "2");
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยมรณกรรมไม่สำเร็จ"));
                }
            }
            accFile.set("paySeq", "1");

            if (policyType.equals("E")) {
                setAccountCode("returnRejectPremiumRenewal");			// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
            } else {
                setAccountCode("returnAdvancedPremiumRenewal");			// เงินคืนเบี้ยประกันรับล่วงหน้าปีต่อไป
            }
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันรับล่วงหน้าปีต่อไปไม่สำเร็จ"));
                }

            }
            setAccountCode("returnAdvancedPremiumFirstYear");			// เงินคืนเบี้ยประกันรับล่วงหน้าปีแรก
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันรับล่วงหน้าปีแรกไม่สำเร็จ"));
                }

            }
            if (isPA) {
                setAccountCode("returnPremiumRenewalPA");			// เงินคืนเบี้ยประกัน PA ปีต่อไป
            } else {
                setAccountCode("returnRejectPremiumRenewal");			// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
            }
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    if (isPA) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน PA ปีต่อไปไม่สำเร็จ"));
                    } else {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยปีต่อไปไม่สำเร็จ"));
                    }
                }
            }
            if (isPA) {
                return;
            }

            if (isNewIndividual.toLowerCase().equals("i")) {
                setAccountCode("discountFirstYear");				// เรียกคืนส่วนลดเบี้ยประกันปีแรก
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีเรียกคืนส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"));
                    }
                }

                setAccountCode("discountRenewal");				// เรียกคืนส่วนลดเบี้ยประกันปีต่อไป
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีเรียกคืนส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"));
                    }
                }
            }
            if (isNewIndividual.toLowerCase().equals("o")) {
                setAccountCode("premiumInterest");                    // ดอกเบี้ยเบี้ยประกัน
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"));
                    }
                }
            }
        } else {
            // Each failed insert throws at once, so rows written earlier in the same call stay in
            // the ledger.
            if (M.cmps(firstPrem, "0") != 0) {
                if (IR) {
                    setAccountCode("returnRejectPremiumSingle");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียว
                    setAccountValue(firstPrem, ownerBranch);
                    if (!isRecInsert()) {
                        throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียวไม่สำเร็จ"));
                    }
                    return;
                } else if (DR.equals("D") && "DK".indexOf(policyType.charAt(0)) >= 0) {
                    setAccountCode("returnDeathPremium");		// เงินคืนมรณกรรม
                    setAccountValue(firstPrem, ownerBranch);
                    if (!isRecInsert()) {
                        throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันมรณกรรมไม่สำเร็จ"));
                    }
                } else {
                    if (isPA) {
                        setAccountCode("returnPremiumFirstYearPA");	// เงินคืนเบี้ยประกัน PA ปีแรก
                    } else {
                        setAccountCode("returnRejectPremiumFirstYear");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีแรก
                    }
                    setAccountValue(firstPrem, ownerBranch);
                    if (!isRecInsert()) {
                        if (isPA) {
                            throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกัน PA ปีแรกไม่สำเร็จ"));
                        } else {
                            throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปแรกไม่สำเร็จ"));
                        }
                    }
                }
            }
            
            System.out.println("renewal premium = "+renwPrem);
            if (M.cmps(renwPrem, "0") != 0) {
                System.out.println("insert renewal premium = "+renwPrem);
                if (isPA) {
                    setAccountCode("returnPremiumRenewalPA");	// เงินคืนเบี้ยประกัน PA ปีต่อไป
                } else if ("DK".indexOf(policyType.charAt(0)) >= 0) {
                    if (M.cmps(firstPrem, "0") != 0) {
                        setAccountKey(branch, accountDate, policyNo, "2");
                    }
                    setAccountCode("returnDeathPremium");		// เงินคืนมรณกรรม
                } else {
                    setAccountCode("returnRejectPremiumRenewal");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
                }
                setAccountValue(renwPrem, ownerBranch);
                if (!isRecInsert()) {
                    if (isPA) {
                        throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกัน PA ปีต่อไปไม่สำเร็จ"));
                    } else {
                        throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไปไม่สำเร็จ"));
                    }
                }else{
                    System.out.println("insert renewal premium success");
                }
            }
            if (M.cmps(advFirstPrem, "0") != 0) {
                setAccountCode("returnAdvancedPremiumFirstYear");	// เงินคืนเบี้ยประกันรับล่วงหน้าปีแรก
                setAccountValue(advFirstPrem, ownerBranch);
                if (!isRecInsert()) {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันรับล่วงหน้าปีแรกไม่สำเร็จ"));
                }
            }
            if (M.cmps(advRenwPrem, "0") != 0) {
                if (policyType.equals("E")) {
                    setAccountCode("returnRejectPremiumRenewal");	// เงินคืนเบี้ยปฏิเสธ/ยกเลิก ปีต่อไป
                } else {
                    setAccountCode("returnAdvancedPremiumRenewal");	// เงินคืนเบี้ยประกันรับล่วงหน้าปีต่อไป
                }
                setAccountValue(advRenwPrem, ownerBranch);
                if (!isRecInsert()) {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันรับล่วงหน้าปีต่อไปไม่สำเร็จ"));
                }
            }
            if (M.cmps(tSinglePrem, "0") != 0) {
                setAccountCode("premiumInterest");	    // ดอกเบี้ยเบี้ยประกัน
                setAccountValue(tSinglePrem, ownerBranch);

                if (!isHead) {
                    accFile.set("printFlag", "R");
                }
                if (!isRecInsert()) {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"));
                }
            }

            if (M.cmps(tInsuredPrem, "0") != 0) {
                setAccountCode("discountFirstYear");	    // เรียกคืนส่วนลดเบี้ยประกันปีแรก
                setAccountValue(tInsuredPrem, ownerBranch);
                if (!isRecInsert()) {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเรียกคืนส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"));
                }
            }
            if (M.cmps(tAddPrem, "0") != 0) {
                setAccountCode("discountRenewal");	    // เรียกคืนส่วนลดเบี้ยประกันปีต่อไป
                setAccountValue(tAddPrem, ownerBranch);
                if (!isRecInsert()) {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเรียกคืนส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"));
                }
            }
        }

    }

    /**
     * Posts or removes the closing entry for a policy and, when an APL balance exists, a pair of
     * APL rows. The closing amount is the difference between the total of interestPy, otherPy,
     * paymentPy, returnPy and arapCredit and the value of arapDebit. It is posted as a debit when
     * arapDebit is larger and as a credit when the other total is larger; equal totals post
     * nothing.
     */
    public void closeAccToAccount(String date, String forBranch, String action, String amount, String policyNo,
            String ownerBranch, String paymentPy, String returnPy, String interestPy, String otherPy, String arapDebit,
            String arapCredit) throws ServiceException, Exception {
        String arapCredtAmt = "0";
        String closeAmount = "0";
        String closeDcFlag = "";
        String amountDebit = "0";
        String amountCredit = "0";
        // The APL balance is read only when interestPy is non-zero. It sums aplPrem over the
        // policy's rows in the aplprem file whose payDate consists entirely of '0', and a failure
        // to open the file is rethrown as a ServiceException.
        if (M.cmps(interestPy, "0") != 0) {
          Mrecord mrec=null;
            try {
                mrec = CFile.opens("aplprem@srvservice");
            } catch (Exception e) {
                throw new ServiceException(e.getMessage());
            }
            // The scan starts from the key policyNo followed by "0000" and walks forward while the
            // record's policyNo still matches at position 0.
            boolean in = mrec.great(policyNo + "0000");
            while (in && M.match(mrec.get("policyNo"), 0, policyNo)) {
                if (M.itis(mrec.get("payDate"), '0')) {
                    arapCredtAmt = M.addnum(arapCredtAmt, mrec.get("aplPrem"));
                }
                in = mrec.next();
            }
            mrec.close();
        }
        setAccountKey(forBranch, date, policyNo, "1");
        // Delete tries the closing row with its default credit flag, then with the flag reversed,
        // since insert may have posted it either way.
        if (action.charAt(0) == 'D') {
            setAccountCode("closeAccount");
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินปิดบัญชีไม่สำเร็จ"));
                }
            } else {
                reverseAcflag();
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีปิดบัญชีไม่สำเร็จ"));
                    }
                }
            }
            // premiumRenewal's debit flag is reversed to credit to find the APL row. Only when
            // that row exists is the matching loan row looked for, with its credit flag reversed
            // to debit, first at paySeq 2 and then at 1.
            setAccountCode("premiumRenewal");
            reverseAcflag();
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชี Debit เบี้ยรายงวดปีต่อไป (Apl) ไม่สำเร็จ"));
                }
                setAccountCode("loan");
                reverseAcflag();
                accFile.set("paySeq", "2");
                if (isRecEqual()) {
                    if (!deleteAccount(generalRcpno)) {
                        throw new ServiceException(M.stou("ลบข้อมูลบัญชีCredit เงินกู้(Apl) ไม่สำเร็จ"));
                    }
                } else {
                    accFile.set("paySeq", "1");
                    if (isRecEqual()) {
                        if (!deleteAccount(generalRcpno)) {
                            throw new ServiceException(M.stou("ลบข้อมูลบัญชีCredit เงินกู้(Apl) ไม่สำเร็จ"));
                        }
                    }
                }
            }
        } else {
            // Example: interestPy 100, otherPy 20, paymentPy 0, returnPy 0 and arapCredit 30 give
            // a debit total of 150. With arapDebit 200 the totals compare as -1, so 50 is posted
            // with dcFlag D.
            amountDebit = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(amountDebit, interestPy, 0), otherPy, 0), paymentPy, 0), returnPy, 0), arapCredit, 0);
            amountCredit = M.addnum(amountCredit, arapDebit, 0);

            // Any result other than -1 or 1 leaves closeAmount at "0", so the closing row is
            // skipped.
            switch (M.cmps(amountDebit, amountCredit)) {
                case -1:
                    closeAmount = M.subnum(amountCredit, amountDebit, 0);
                    closeDcFlag = "D";
                    break;
                case 1:
                    closeAmount = M.subnum(amountDebit, amountCredit, 0);
                    closeDcFlag = "C";
                    break;
                default:
                    break;
            }
            if (M.cmps(closeAmount, "0") != 0) {
                setAccountCode("closeAccount");                // ปิดบัญชี
                // setAccountCode sets closeAccount's default flag C. It is replaced by the
                // computed flag here, and setAccountValue does not touch dcFlag afterwards.
                accFile.set("dcFlag", closeDcFlag);
                setAccountValue(closeAmount, ownerBranch);
                if (isRecInsert()) {
                    callInsertRevAccountNew("RCLOSEACC",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินปิดบัญชีไม่สำเร็จ"));
                }
            }
            // The APL amount is posted twice with reversed default flags, both for arapCredtAmt:
            // premiumRenewal as a credit and loan as a debit.
            if (M.cmps(arapCredtAmt, "0") != 0) {
                setAccountCode("premiumRenewal");
                reverseAcflag();
                setAccountValue(arapCredtAmt, ownerBranch);
                if (isRecInsert()) {
                    callInsertRevAccountNew("RCLOSEACC",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี Debit เบี้ยรายงวดปีต่อไป (Apl) ไม่สำเร็จ"));
                }

                setAccountCode("loan");
                reverseAcflag();
                // When paymentPy is non-zero the loan row moves to paySeq 2; otherwise it stays on
                // paySeq 1 from setAccountKey. For that reason the delete path checks both
                // sequences.
                if (M.cmps(paymentPy, "0") != 0) {
                    accFile.set("paySeq", "2");
                }
                setAccountValue(arapCredtAmt, ownerBranch);

                if (isRecInsert()) {
                    callInsertRevAccountNew("RCLOSEACC",M.stou("ชว"),"","","",referenceNo);
                } else {
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีCredit เงินกู้(Apl) ไม่สำเร็จ"));
                }
            }
        }
    }

    /**
     * Same existence test as the no-argument isRecEqual, but on an explicit key, so getPaySequence
     * can probe sequences without touching accFile. Errors are printed and count as not found.
     */
    private boolean isRecEqual(String branch, String paydate, String policyNo, String paySeq, String accType, String dcFlag) {
        try {
            Record rec = null;
            if (server.equals("acpay")) {
                AC_ACPAY = new AcpayDAO(ACDAO);
                rec = AC_ACPAY.acYYYYMMDD_SelectRecord(branch, paydate, policyNo, paySeq, accType, dcFlag);
            } else {
                AC_CBRANCH = new CbranchDAO(ACDAO);
                rec = AC_CBRANCH.acYYYYMMDD_SelectRecord(branch, paydate, policyNo, paySeq, accType, dcFlag);
            }

            if (rec != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            System.out.println("isRecEqual ERROR : " + ex.toString());
            return false;
        }
    }

    /**
     * Probes paySeq "1", "2", and so on with isRecEqual on the given key until a sequence has no
     * row. For insDel "I" it returns that first free sequence; otherwise it returns the one before
     * it, or "1" when nothing was found. Example: rows at 1 and 2 give "3" for insert and "2" for
     * delete, and no rows give "1" for both. A lookup error stops the probe as if the sequence
     * were free.
     */
    private String getPaySequence(String insDel, String branch, String paydate, String policyNo,
            String accType, String dcFlag) {
        boolean succ = true;
        String seq = "1";
        boolean isFoundEqual = false;
        while (succ == true) {
            succ = isRecEqual(branch, paydate, policyNo, seq, accType, dcFlag);
            if (succ == false) {
                break;
            }
            isFoundEqual = true;
            seq = M.inc(seq);
        }
        if (insDel.charAt(0) == 'I') {
            return seq;
        } else {
            if (isFoundEqual == true && M.cmps(seq, "1") > 0) {
                return M.dec(seq);
            } else {
                return seq;
            }
        }
    }

    /**
     * Deletes the ledger row under accFile's six-field key. It returns true unless the DAO call
     * throws, in which case the error is printed and it returns false.
     */
    private boolean isRecDel() {
        try {
            if (server.equals("acpay")) {
                AC_ACPAY = new AcpayDAO(ACDAO);
                AC_ACPAY.acYYYYMMDD_Delete(accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"), accFile.get("paySeq"),
                        accFile.get("acType"), accFile.get("dcFlag"));
            } else {
                AC_CBRANCH = new CbranchDAO(ACDAO);
                AC_CBRANCH.acYYYYMMDD_Delete(accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"), accFile.get("paySeq"),
                        accFile.get("acType"), accFile.get("dcFlag"));
            }
            return true;
        } catch (Exception ex) {
            System.out.println("isRecDel ERROR : " + ex.toString());
            return false;
        }
    }

    /**
     * Rewrites the head-office row under accFile's key with a bean from acYYYYMMDD_SetNull
     * carrying printFlag C. A branch instance returns false without touching the table, a case
     * deleteAccount never reaches because it calls this only when isHead.
     */
    private boolean isRecUpdate() {
        try {
            if (server.equals("acpay")) {
                AC_ACPAY = new AcpayDAO(ACDAO);
                ACPAY_BEAN = AC_ACPAY.acYYYYMMDD_SetNull();
                ACPAY_BEAN.setPrintFlag("C");
                AC_ACPAY.acYYYYMMDD_Update(ACPAY_BEAN, accFile.get("branch"), accFile.get("payDate"),
                        accFile.get("policyNo"), accFile.get("paySeq"),
                        accFile.get("acType"), accFile.get("dcFlag"));
            } else {
                return false;
            }
            return true;
        } catch (Exception ex) {
            System.out.println("isRecUpdate ERROR : " + ex.toString());
            return false;
        }
    }

    /**
     * Reads the ledger row under accFile's six-field key through a fresh wrapper around ACDAO and
     * returns null when the DAO finds none. DAO errors propagate to the caller.
     */
    private Record selectStoredRow() throws Exception {
        Record rec = null;
        if (server.equals("acpay")) {
            AC_ACPAY = new AcpayDAO(ACDAO);
            rec = AC_ACPAY.acYYYYMMDD_SelectRecord(accFile.get("branch"), accFile.get("payDate"),
                    accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
        } else {
            AC_CBRANCH = new CbranchDAO(ACDAO);
            rec = AC_CBRANCH.acYYYYMMDD_SelectRecord(accFile.get("branch"), accFile.get("payDate"),
                    accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
        }
        return rec;
    }

    /**
     * Overwrites accFile with the stored row when one exists, so deleteAccount sees the row's own
     * printFlag, amount and other fields. Errors are printed and leave accFile as it was.
     */
    private void loadStoredRow() {
        try {
            Record rec = selectStoredRow();
            if (rec != null) {
                rec.copyTo(accFile);
            }
        } catch (Exception ex) {
            System.out.println("loadStoredRow ERROR : " + ex.toString());
        }
    }

    /**
     * Removes the row whose key is in accFile, choosing the action by its printFlag and location.
     * A blank flag mirrors the delete into RevAccountNew and removes the ledger row. A printed row
     * at head office is marked C. A printed row at a branch with rcpNo all '0' gets an opposite
     * reversal row dated today in the reversal table. Any other branch case changes nothing and
     * returns true. Example: a printed branch row D 100 given generalRcpno yields a C 100 reversal
     * row.
     */
    private boolean deleteAccount(String rcpNo) {
        // The stored row is copied into accFile first, so its flag is tested and a reversal
        // carries its fields. If the row cannot be read, accFile keeps what the last
        // setAccountValue or explicit set left there.
        loadStoredRow();
        if (accFile.get("printFlag").charAt(0) == ' ') {
            callDelRevAccountNew("RDEL_ACC");
            return isRecDel();
        }
        if (isHead) {
            accFile.set("printFlag", "C");
            return isRecUpdate();
        } else if (M.itis(rcpNo, '0')) {
            // already printed at branch: post a reversing entry instead
            Record tmp = accFile.copy();
            // The copy keeps every stored field, including amount, paySeq and acType; only
            // payDate, dcFlag and printFlag change, so the reversal carries the same amount on the
            // opposite side.
            tmp.set("payDate", today);
            if (accFile.get("dcFlag").charAt(0) == 'D') {
                tmp.set("dcFlag", "C");
            } else {
                tmp.set("dcFlag", "D");
            }
            tmp.set("printFlag", " ");
            return isXrecInsert(tmp);
        }
        return true;
    }

    /**
     * Writes the given record into the reversal table through XACDAO, copying the same sixteen
     * fields that isRecInsert uses. XACDAO exists only at a branch, the only place deleteAccount
     * calls this. Errors are printed and return false.
     */
    private boolean isXrecInsert(Record tmp) {

        try {
            XAC_BEAN.setBranch(tmp.get("branch"));
            XAC_BEAN.setPayDate(tmp.get("payDate"));
            XAC_BEAN.setPolicyNo(tmp.get("policyNo"));
            XAC_BEAN.setPaySeq(tmp.get("paySeq"));
            XAC_BEAN.setAcType(tmp.get("acType"));
            XAC_BEAN.setDcFlag(tmp.get("dcFlag"));

            XAC_BEAN.setTypeOfPolicy(tmp.get("typeOfPolicy"));
            XAC_BEAN.setAmount(tmp.get("amount"));
            XAC_BEAN.setForBranch(tmp.get("forBranch"));
            XAC_BEAN.setPremFlag(tmp.get("premFlag"));
            XAC_BEAN.setPrintFlag(tmp.get("printFlag"));
            XAC_BEAN.setSubmitNo(tmp.get("submitNo"));
            XAC_BEAN.setDocType(tmp.get("docType"));
            XAC_BEAN.setDocNo(tmp.get("docNo"));
            XAC_BEAN.setViaBank(tmp.get("viaBank"));
            XAC_BEAN.setOwnerFlag(tmp.get("ownerFlag"));

            XACDAO.insert(XAC_BEAN);
            return true;
        } catch (Exception ex) {
            System.out.println("isXrecInsert ERROR : " + ex.toString());
            return false;
        }

    }

    /**
     * Posts or removes a refund under code refund_no_claimpayment (acType 211, credit) for
     * sumAmount. Delete targets the highest existing paySeq and throws when none is found. Insert
     * takes the next free paySeq and mirrors the row to RevAccountNew. Unlike the other posting
     * methods it takes plain values instead of a master record, and its arguments start with
     * action.
     */
    public void refundToAccountNoPaidClaim(String action,String accountDate, String forBranch,
            String ownerBranch, String cashOrBank, String policyNo, String sumAmount) 
            throws ServiceException, Exception {

        System.out.println("==============RevAccount.refundToAccountNoPaidClaim=========");
        setAccountKey(forBranch, accountDate, policyNo, "1");
        setAccountCode("refund_no_claimpayment");
        if (action.charAt(0) == 'D') {
            setAccountKey(forBranch, accountDate, policyNo, "1");
            setAccountCode("refund_no_claimpayment");
            seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"),
                            accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            accFile.set("paySeq", seq);
            if (isRecEqual()) {
                if (!deleteAccount(generalRcpno)) {
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)ไม่สำเร็จ"));
                }
            } else {
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)"));
            }
            return;
        } else {
            System.out.println("==============RevAccount111");
            System.out.println("==============RevAccount222");
            seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
                            accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
            System.out.println("==============RevAccount333");
            accFile.set("paySeq", seq);
            System.out.println("==============RevAccount444seq="+seq);
            setAccountValue(sumAmount,ownerBranch);
            System.out.println("==============RevAccount555");
            if (isRecInsert()) {
                callInsertRevAccountNew("RREFUNDNOPAIDCLAIM",M.stou("ชว"),"","","",referenceNo);
            } else {
                throw new ServiceException(M.stou("เพิ่มข้อมูลเงินคืนตามเงิื่อนไข(ไม่เคลมมีคืน)ไม่สำเร็จ"));
            }
        }
    }

    /**
     * Flips dcFlag in accFile: D becomes C, and any other value becomes D. It is called right
     * after setAccountCode to look up or post a row with the opposite of the code's default flag.
     */
    private void reverseAcflag() {
        if (accFile.get("dcFlag").charAt(0) == 'D') {
            accFile.set("dcFlag", "C");
        } else {
            accFile.set("dcFlag", "D");
        }
    }

    /**
     * Loads the policy master into mastRec from the file chosen by policyType: "I" picks indmast,
     * "O" picks ordmast, and any other value picks whlmast. mastRec is cleared first, so a lookup
     * that finds no row never leaves a previous policy's master in place. The file is closed
     * before the missing-policy exception is thrown.
     */
    private void setMasterRecord(String policyType, String policyNo) throws ServiceException, Exception {
        String fh = policyType.equals("I")
                ? "indmast@mstpolicy"
                : policyType.equals("O")
                ? "ordmast@mstpolicy"
                : "whlmast@mstpolicy";
        Mrecord mrec = Masic.opens(fh);
        mastRec = null;
        if (mrec.equal(policyNo)) {
            mastRec = mrec.copy();
        }
        mrec.close();
        if (mastRec == null) {
            throw new ServiceException(M.stou("ไม่พบข้อมูลหลักเลขกรมธรรม์ ")
                    + policyNo + M.stou(" จากแฟ้ม ") + fh);
        }
    }

    /**
     * Asks the central search FindPolicyTypeByPolicyNo for the policy's type and returns it as a
     * String, passing isRemote through to ServiceCentralize.callSearchRte. surrenderToAccount and
     * cashRefundToAccount feed the result to setMasterRecord.
     */
    public static String findPolicyType(String polNo, boolean isRemote) throws Exception {
        return (String) ServiceCentralize.callSearchRte("rte.search.master.FindPolicyTypeByPolicyNo", "searchmaster", polNo, isRemote).value();
    }
}
