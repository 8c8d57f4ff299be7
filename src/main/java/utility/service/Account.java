/*
 * Posts insurance money movements as rows of a per-date account table. These include maturity,
 * dividend, conditional payback, loan, surrender, pension, premium, refund, APL accrual and bank
 * credit totals. Rows go to the acpay side or the cbranch side, chosen once in init from the first
 * letter of accType. Most public operations run one pipeline on the shared accFile record:
 * setAccountKey fills the key, setAccountCode sets acType and dcFlag, getPaySequence probes for
 * paySeq, setAccountValue fills the rest, isRecInsert writes the row and callAccountNew mirrors it
 * through AccountNew. Deletes find the row with isRecEqual and pass it to deleteAccount, which
 * removes it, marks it printed or writes a reversing row to the xac table. Each step overwrites
 * fields of the same record, and fields such as seq, mastRec, accodeNew and groupClaimType persist
 * between calls, so step order matters.
 */
package utility.service;

import layout.bean.acpay.AcYYYYMMDDBean;
import layout.bean.cbranch.financeaccount.AcYYYYMMDDRecord;
import layout.bean.cbranch.financeaccount.XacYYYYMMDDBean;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.cbranch.financeaccount.AcYYYYMMDDDAO;
import rte.bl.dataaccess.cbranch.financeaccount.XacYYYYMMDDDAO;
import rte.bl.financeaccount.internaldata.AcpayDAO;
import rte.bl.financeaccount.internaldata.CbranchDAO;
import rte.bl.logsystem.RteLogAccFnc;

import utility.account.moduleinner.AnnoClassVersion;
import utility.support.AccDateInfo;
import utility.support.DateInfo;
import insure.PlanType;
import utility.service.lifefit.LifefitPOS;
import utility.rteutility.PublicRte;
import manit.Mrecord;
import utility.cfile.CFile;
import manit.Masic;

/**
 * Each instance is bound to one accType, policyType and account date for its whole life. Nothing
 * resets the working record between public calls, so every operation must set the key, code and
 * value fields again rather than rely on what a previous call left behind.
 */
@AnnoClassVersion(Version="2019-11-15_001 19:00:00 dev.user")
public class Account {

    /**
     * The same UserInfo is passed to every DAO built in init, so all reads and writes of one
     * instance run under one user context.
     */
    private UserInfo USER = UserInfo.getInstance();

    /**
     * Working row for the entry being built. init obtains it from getRecord on the active side's
     * bean, and isRecInsert later copies its sixteen named fields into that bean one by one before
     * inserting. The key is branch, payDate, policyNo, paySeq, acType and dcFlag, the same six
     * fields used for every select, delete and update in this class.
     */
    private Record accFile;

    /**
     * Generic DAO built for accountDate on the active side. Only insert goes through it directly;
     * selects and deletes go through AC_ACPAY or AC_CBRANCH, which are constructed around this
     * same DAO.
     */
    private DAOInterface ACDAO;
    /**
     * init creates only one of ACPAY_BEAN and CBRANCH_BEAN, matching server, so the other stays
     * null. isRecInsert chooses between them by comparing server with "acpay".
     */
    private AcYYYYMMDDBean ACPAY_BEAN;
    private layout.bean.cbranch.financeaccount.AcYYYYMMDDBean CBRANCH_BEAN;

    /**
     * As with the beans, only the wrapper matching server is constructed, and every method that
     * uses one tests server first.
     */
    AcpayDAO AC_ACPAY;
    CbranchDAO AC_CBRANCH;


    /**
     * Written only when isRecInsert fails: 27 when a row with the same key is found afterwards,
     * otherwise 0. closeAccToAccount reads it to decide whether to retry with another paySeq and
     * resets it to 0 before retrying.
     */
    int LAST_ERROR = 0; // error 27 = duplicate key

    /**
     * System date taken once in init. setAccountKey uses it as payDate for most account types, and
     * deleteAccount stamps it on reversal rows, so a long-lived instance keeps the date on which
     * it was created.
     */
    private String today;
    /**
     * On the acpay side this is the date given to the constructor; on the cbranch side it is what
     * AccDateInfo.branchAccDate returns. Its first six characters become YYYYMM for AccountNew.
     */
    private String accountDate;
    private String accType;
    private String policyType;
    /**
     * "S" when built by the three-argument constructor. setAccountValue copies it into viaBank
     * and, when it equals "C", takes submitNo from referenceNo instead of from the caller.
     */
    private String systemType;
    private String referenceNo;
    /**
     * Receipt number passed to most deleteAccount calls. On the cbranch side deleteAccount tests
     * it with M.itis(rcpNo, '0') to choose between returning success unchanged and writing a
     * reversal row.
     */
    private String generalRcpno = M.clears('0', 12);
    /**
     * True for the acpay side. It selects the head or branch variant of several account codes and
     * decides whether deleteAccount updates a printed row or reverses it.
     */
    private boolean isHead;
    private String server;
    private String premFlag;
    /**
     * Holds the pay sequence from the latest getPaySequence call in a public operation. When two
     * probes compete, the candidate replaces it only if M.cmps returns 1.
     */
    private String seq;
    /**
     * Set only by refundToAccountNoPaidClaim. setAccountCode reads its first character for the
     * refund_no_claimpayment code, so that code must not be looked up before this field is
     * assigned, or charAt fails on null.
     */
    private String groupClaimType;

    /**
     * Created only for the cbranch side. isXrecInsert writes through them, and deleteAccount
     * reaches isXrecInsert only when isHead is false, so they exist whenever they are used.
     */
    private DAOInterface XACDAO;
    private XacYYYYMMDDBean XAC_BEAN;
    
    /**
     * Policy master row loaded by setMasterRecord. setAccountCode reads planCode and policyNo from
     * it for surrender, premium, discount and pension codes, so callers that can reach those codes
     * load it first.
     */
    private Record mastRec = null;

    /**
     * Shared AccountNew instance. Every mirrored insert or delete is passed to it together with
     * YYYYMM, and inserts also receive accodeNew.
     */
    private AccountNew accNew = null;
    private String YYYYMM;
    /**
     * Name of the last code matched by setAccountCode, sent to AccountNew with each mirrored row.
     * An unknown code leaves the previous name in place.
     */
    private String accodeNew = "";

    /**
     * @param accType String
     * @param policyType String
     * @param accountDate String (ปี เดือน วัน ของข้อมูล)
     */
    public Account(String accType, String policyType, String accountDate) throws Exception {
    	System.out.println("==================Account(String accType, String policyType, String accDate)=================");
        // The default system type "S" makes setAccountValue keep the caller's submit number and
        // store "S" as viaBank. The reference number is built by the same M.clears('0', 12) call
        // as generalRcpno.
        init(accType, policyType, accountDate, "S", M.clears('0', 12));
    }

    /**
     * @param accType String
     * @param policyType String
     * @param accountDate String (ปี เดือน วัน ของข้อมูล)
     * @param sysType String
     * @param refer String (reference no)
     */
    public Account(String accType, String policyType, String accountDate, String sysType,
                   String refer) throws Exception {
    	System.out.println("==================Account(String accType, String policyType, String accDate, String sysType, String referenceNo)=================");
        // Passing sysType "C" here makes every row built through setAccountValue carry refer as
        // its submitNo.
        init(accType, policyType, accountDate, sysType, refer);
    }

    /**
     * Must run before anything else, because every other method relies on the fields it sets. The
     * first letter of accType picks the storage side: H, F, P, M, N, T, R or A select acpay with
     * the date as given. Any other letter, D and U included, selects cbranch with the date from
     * AccDateInfo.branchAccDate and also prepares the xac DAO for reversal rows. An empty accType
     * fails on charAt(0), and a null pType fails on toLowerCase.
     */
    private void init(String accType, String pType, String accDate, String sysType,
                      String refer) throws Exception {

        // Lower-cased because setAccountCode compares against 'i', 'o', 'w' and the string "i";
        // setAccountValue upper-cases it again for typeOfPolicy.
        policyType = pType.toLowerCase();
        this.accType  = accType;
        systemType    = sysType;
        referenceNo   = refer;
        
        System.out.println("==================Account.init:Log20190912===accType="+accType);
        System.out.println("==================Account.init:Log20190912===policyType="+pType);
        System.out.println("==================Account.init:Log20190912===accDate="+accDate);
        System.out.println("==================Account.init:Log20190912===sysType="+sysType);
        System.out.println("==================Account.init:Log20190912===referenceNo="+referenceNo);
        
        // these account types go to the Acpay DB, all others to the Cbranch DB
        if (accType.charAt(0) == 'H' || accType.charAt(0) == 'F' || accType.charAt(0) == 'P'
                || accType.charAt(0) == 'M' || accType.charAt(0) == 'N' || accType.charAt(0) == 'T'
                || accType.charAt(0) == 'R' || accType.charAt(0) == 'A') {
            // On the acpay side the bean's record view becomes accFile, so isRecInsert and the
            // select wrappers all work on the acpay table for this date.
            isHead = true;
            server = "acpay";
            this.accountDate = accDate;
            ACDAO = new rte.bl.dataaccess.acpay.AcYYYYMMDDDAO(USER, this.accountDate);
            ACPAY_BEAN = AcYYYYMMDDBean.newInstance();
            AC_ACPAY = new AcpayDAO(ACDAO);
            accFile   = layout.bean.acpay.AcYYYYMMDDRecord.getRecord(ACPAY_BEAN);
        } else {
            isHead = false;
            server = "cbranch";
            // Cbranch rows live in a table keyed by a date derived from the caller's date. The
            // same derived date also keys the xac table and supplies YYYYMM.
            this.accountDate = AccDateInfo.branchAccDate(accDate);
            ACDAO = new AcYYYYMMDDDAO(USER, this.accountDate);
            CBRANCH_BEAN = layout.bean.cbranch.financeaccount.AcYYYYMMDDBean.newInstance();
            AC_CBRANCH = new CbranchDAO(ACDAO);
            accFile  = AcYYYYMMDDRecord.getRecord(CBRANCH_BEAN);
        }
        
        System.out.println("==================Account.init:Log20190912===server="+server);
        System.out.println("==================Account.init:Log20190912===isHead="+isHead);
        System.out.println("==================Account.init:Log20190912===accountDate="+accountDate);

        // Reversal rows are only ever written on the cbranch side, so the xac DAO and bean exist
        // only there.
        if (!isHead) {
            // go to the Cbranch DB
            XACDAO     = new XacYYYYMMDDDAO(USER, this.accountDate);
            XAC_BEAN   = XacYYYYMMDDBean.newInstance();
        }

        today = DateInfo.sysDate();
        // If AccountNew cannot be obtained, or accountDate is shorter than six characters, the
        // error is logged and not rethrown, leaving accNew or YYYYMM unset. Table writes do not
        // use either field; callAccountNew and callDelAccountNew catch and log the error that
        // follows on each call.
        try {
            accNew = AccountNew.getInstance();
            YYYYMM = this.accountDate.substring(0, 6);
        } catch (Exception e) {
            System.out.println("Error New getInstance() : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.Account", "getInstance()", M.stou("" + e.toString()));
        }

    }

    /**
     * Dispatches on the upper-cased type to one AccountNew method, always passing the current
     * accFile, YYYYMM and accodeNew. It must therefore run after the row is fully built and, where
     * the caller inserts, after the insert. Every error, including an unknown type from the
     * default case, is caught and logged with the policy number, so a failed mirror never aborts
     * or undoes the table posting. Callers build names such as "matureUnpaid".toUpperCase(), which
     * gives "MATUREUNPAID".
     */
    private void callAccountNew(String type, String rcpno1, String userGen, String acType, String payAmt, String payNo) {
        try {
            switch(type.toUpperCase()) {
            case "NPM":
                accNew.newPremiumToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "RNEWPM":
                accNew.returnNewPremiumToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "MATURE":
                accNew.matureToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "MATUREUNPAID":
                accNew.matureToAccountUnpaid(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "CREDITDIVIDEN":
                accNew.creditDividenToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "DIVIDEN":
                accNew.dividenToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "PAYCOND":
                accNew.paycondToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "REQUESTLOAN":
                accNew.requestLoanToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "RETURNLOAN":
                accNew.returnLoanToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "EXTENDLOAN":
                accNew.extendLoanToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "SURRENDER":
                accNew.surrenderToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "CASHREFUND":
                accNew.cashRefundToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "PENSION":
                accNew.pensionToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "CASHRETURN":
                accNew.cashReturnToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "CLOSEACC":
                accNew.closeAccToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "ACCRUAPL":
                accNew.accruAPLToAccount(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "REFUNDNOPAIDCLAIM":
                accNew.refundToAccountNoPaidClaim(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "RPMFORSUR":
                accNew.returnPremiumForSurrender(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            case "BANKCREDITSUM":
                accNew.bankcreditToAccountSummary(accFile, YYYYMM, accodeNew, rcpno1, userGen, acType, payAmt, payNo);
                break;
            // An unknown type name is thrown here and caught just below, so the caller only ever
            // sees a log line.
            default :
                throw new Exception(M.stou("Out Of Case Method Type : " + type.toUpperCase()));               
            }
        } catch (Exception e) {
            System.out.println("Error callAccountNew : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.Account.callAccountNew()", type + ", " + accFile.get("policyNo"), M.stou("" + e.toString()));
        }
    }

    /**
     * Mirrors a delete to AccountNew using only branch, payDate, policyNo and viaBank from
     * accFile, with no paySeq, acType or dcFlag. type only labels the log messages, and failures
     * are logged, never thrown.
     */
    private void callDelAccountNew(String type) {
        try {
            accNew.deleteAccountNew(YYYYMM, accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"), accFile.get("viaBank"));
        } catch (Exception e) {
            System.out.println("Error callDelAccountNew " + type.toUpperCase() + " : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.Account.callDelAccountNew()", type + ", " + accFile.get("policyNo"), M.stou("" + e.toString()));
        }
    }

    /**
     * True when a row with the six current key fields exists. Any exception from the select is
     * reported as false, so a failed lookup looks like a missing row. Callers then either throw
     * their own "no data" error or skip an optional delete.
     */
    private boolean isRecEqual() {

        try {
            return selectAccFile() != null;
        } catch (Exception e) {
            System.out.println("isRecEqual ERROR : " + e.toString() );
            return false;
        }
    }

    /**
     * Copies the sixteen fields of accFile into the active side's bean and inserts it. It returns
     * true on success. On any exception it logs the key, records the kind of failure in LAST_ERROR
     * and returns false, which most callers turn into a ServiceException with a message specific
     * to the entry.
     */
    private boolean isRecInsert() {

        try {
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
        } catch (Exception e) {
            System.out.println("branch|payDate|policyNo|paySeq|acType|dcFlag");
            System.out.println("isRecInsert check key : "+accFile.get("branch")+"|"+accFile.get("payDate")+"|"+accFile.get("policyNo")+"|"+accFile.get("paySeq")+"|"+accFile.get("acType")+"|"+accFile.get("dcFlag"));
            System.out.println("isRecInsert ERROR : " + e.toString() );
            // Selecting the same key again separates a duplicate key from other insert errors. A
            // found row gives 27, which closeAccToAccount uses to retry its loan row with another
            // sequence; anything else gives 0.
            if ( isRecEqual() ) {
                LAST_ERROR = 27;   // error DUPLICATE KEY
            } else {
                LAST_ERROR = 0;
            }
            return false;
        }
    }

    /**
     * Does nothing; kept for callers.
     */
    public void close() {
    }

    /**
     * set key ของ ac%(%=yyyy+mm+dd)
     * @param branch String
     * @param payDate String
     * @param policyNo String
     * @param paySeq String
     */
    public void setAccountKey(String branch, String payDate, String policyNo,
                              String paySeq) {
        // Only the first letter of accType matters. F, M, U, N and R date the row today; P, T, D
        // and A keep the caller's payDate; any other letter, H included, uses today. F, P, M, T,
        // U, N, R and D replace the branch with a fixed tag, while A and the default keep the
        // caller's branch. Example: accType "M" with branch "012" stores branch "MAT" and today's
        // date, and accType "P" stores "PRM" with the caller's payDate. paySeq is whatever the
        // caller passed, usually "1" until a probe replaces it.
        if (accType.charAt(0) == 'F') {
            accFile.set("payDate", today);
            branch = "ACC";
        }
        else if (accType.charAt(0) == 'P') {
            accFile.set("payDate", payDate);
            branch = "PRM";
        }
        else if (accType.charAt(0) == 'M') {
            accFile.set("payDate", today);
            branch = "MAT";
        }
        else if (accType.charAt(0) == 'T') {
            accFile.set("payDate", payDate);
            branch = "TMT";
        }
        else if (accType.charAt(0) == 'U') {
            accFile.set("payDate", today);
            branch = "UMT";
        }
        else if (accType.charAt(0) == 'N') {
            accFile.set("payDate", today);
            branch = "PEN";
        }
        else if (accType.charAt(0) == 'R') {
            accFile.set("payDate", today);
            branch = "REF";
        }
        else if (accType.charAt(0) == 'A') {
            // For 'A' the caller's branch is stored here and then stored again, unchanged, just
            // below.
            accFile.set("branch", branch);
            accFile.set("payDate", payDate);
        }
        else if (accType.charAt(0) == 'D') {      // for dividen
            accFile.set("payDate", payDate);      // ex.20020710
            branch = "DVD";                       // ex.DVD
        }
        else {
            accFile.set("payDate", today);
        }

        // These three fields are written for every letter, after the branch tag has been chosen
        // above.
        accFile.set("branch", branch);
        accFile.set("policyNo", policyNo);
        accFile.set("paySeq", paySeq);
    }

    /**
     * set value ของ ac%(%=yyyy+mm+dd)
     * @param amount String
     * @param forBranch String
     * @param premFlagValue String
     * @param submitValue String
     */
    public void setAccountValue(String amount, String forBranch,
                                String premFlagValue, String submitValue) {

        // Fills every non-key field, so it must follow setAccountKey and setAccountCode and come
        // before isRecInsert. An amount with no '.' goes to M.setlen with 10 and then gets ".00"
        // appended; an amount containing '.' goes to M.setlen with 12. Example: "500" becomes
        // M.setlen("500", 10) followed by ".00", while "500.25" is passed to M.setlen with 12 and
        // gets no suffix.
        String s4 = "";
        if (amount.indexOf(".") < 0)  // ถ้ายอดเงินไม่มีทศนิยม EX.10 BATH
            s4 = M.setlen(amount, 10) + ".00";
        else
            s4 = M.setlen(amount, 12);

        accFile.set("typeOfPolicy", policyType.toUpperCase());
        accFile.set("amount", s4);
        accFile.set("forBranch", forBranch);
        accFile.set("premFlag", premFlagValue);
        accFile.set("printFlag", " ");
        // Cleared first, then always replaced by one of the two assignments below; with system
        // type "C" the instance's referenceNo wins over submitValue.
        accFile.set("submitNo", M.clears(' ', 12));
        if (systemType.equals("C"))
            accFile.set("submitNo", referenceNo);
        else
            accFile.set("submitNo", submitValue);

        accFile.set("docType", " ");
        accFile.set("docNo", M.clears('0', 5));
        // viaBank records the system type. deleteAccount deletes a printFlag "R" row directly only
        // when viaBank is "C", and closeAccToAccount sets ownerFlag "4" on "C" rows.
        accFile.set("viaBank", systemType);
        // Every row starts with ownerFlag "1"; closeAccToAccount may change it to "4" after this
        // call.
        accFile.set("ownerFlag", "1");
    }

    /**
     * set value ของ ac%(%=yyyy+mm+dd)
     * @param amount String
     * @param forBranch String
     */
    public void setAccountValue(String amount, String forBranch) {
        // branch PRM uses the reference number as submit no
        if ( accFile.get("branch").equals("PRM") ) {
            // Reads the branch that setAccountKey stored, so setAccountKey must have run first;
            // accType 'P' always produces "PRM". Both branches give premFlag a single space, and
            // systemType "C" still overrides the submit number inside the four-argument form.
            setAccountValue(amount, forBranch, " ", referenceNo);
        } else {
            setAccountValue(amount, forBranch, " ", M.clears('0', 12));
        }
    }


    /**
     * Looks up the account type and debit/credit flag of the given account
     * code and stores them in the account file record. Unknown codes are
     * ignored.
     */
    public void setAccountCode(String accountCodeSet) throws ServiceException, Exception
    {
        // The two arrays are parallel: the index of the matched name picks both the case in the
        // switch below and the dcFlag at the same position. Both must therefore keep 45 entries in
        // the same order. Example: "loanReturn" matches index 5, the switch sets "103" and
        // dcFlag[5] gives "C"; "loan" at index 4 gives "103" with "D".
        String[] ca =
        {

                "mature", // 0
                "matureInterest", // 1
                "surrender", // 2
                "surrenderInterest", // 3
                "loan", // 4
                "loanReturn", // 5
                "loanInterestIn", // 6
                "loanInterestOut", // 7
                "loanDuty", // 8
                "dividen", // 9
                "dividenInterest", // 10
                "paycond", // 11
                "paycondInterest", // 12
                "premiumFirstYear", // 13
                "premiumFirstYearPA", // 14
                "premiumRenewal", // 15
                "premiumRenewalPA", // 16
                "premiumSingle", // 17
                "premiumInterest", // 18
                "discountFirstYear", // 19
                "discountRenewal", // 20
                "returnDeathPremium", // 21
                "returnRider", // 22
                "returnAdvancedPremiumFirstYear", // 23
                "returnAdvancedPremiumRenewal", // 24
                "returnRejectPremiumFirstYear", // 25
                "returnRejectPremiumRenewal", // 26
                "returnRejectPremiumSingle", // 27
                "returnPremiumFirstYearPA", // 28
                "returnPremiumRenewalPA", // 29
                "cash", // 30
                "cashReturn", // 31
                "cashReturnInterest", // 32
                "closeAccount", // 33
                "pension", // 34
                "matureunpaid", // 35
                "interestmatureunpaid", // 36
                "refund_no_claimpayment", // 37
                "accru_loan", // 38
                "accru_premium", // 39
                "cutaccru_loan", // 40
                "cutaccru_premium", // 41
                "bank025", // 42
                "bank022", // 43
                "bank071"
        // 44
        };
        // Read by index only. Adding a code to ca means adding its flag at the same position here
        // and a matching case in the switch.
        String[] dcFlag =
        { "D", "D", "D", "D", "D", "C", "C", "D", "C", "D", "D", "D", "D", "C",
                "C", "C", "C", "C", "C", "D", "D", "D", "D", "D", "D", "D", "D",
                "D", "D", "D", "C", "D", "D", "D", "D", "D", "D", "D", "D", "C",
                "C", "D", "C", "C", "C"
        // 44
        };
        // Linear search where only an exact, case-sensitive match counts; accodeNew changes only
        // on a match.
        int i = 0;
        String acType = "";
        for (i = 0; i < ca.length; i++)
        {
            if (accountCodeSet.equals(ca[i]))
            {
                this.accodeNew = ca[i];
                break;
            }
        }
        // unknown account code: nothing to set
        if (i == ca.length)
            return;
        // Most cases branch on the first letter of policyType. When it is none of 'i', 'o' or 'w',
        // those cases leave acType as "", and the empty value is still written below together with
        // the table's dcFlag.
        switch (i)
        {

            case 0:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "506";
                        break;
                    case 'o':
                        acType = "508";
                        break;
                    case 'w':
                        acType = "508";
                }
                break;
            case 1:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "507";
                        break;
                    case 'o':
                        acType = "509";
                        break;
                    case 'w':
                        acType = "509";
                }
                break;
            case 2:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "516";
                        break;
                    case 'o':

                        acType = "517";

                        // New pension plans get their own surrender type. mastRec must already be
                        // loaded, which surrenderToAccount, cashRefundToAccount and
                        // pensionToAccount do through setMasterRecord.
                        if (PlanType.isNewPension(this.mastRec.get("planCode")))
                            acType = "587";

                        break;
                    case 'w':
                        acType = "517";
                }
                break;
            case 3:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        // Three spaces, trimmed to an empty acType when written below.
                        acType = "   ";
                        break;
                    case 'o':
                        acType = "   ";
                        break;
                    case 'w':
                        acType = "   ";
                }
                break;
            case 4:
                switch (this.policyType.charAt(0))
                {
                    default:
                        acType = "103";
                }
                break;
            case 5:
                switch (this.policyType.charAt(0))
                {
                    default:
                        acType = "103";
                }
                break;
            case 6:
                // Head and branch use different types for loan interest. Interest in and out share
                // one acType and differ only in dcFlag: "C" for in, "D" for out.
                if (this.isHead)
                    acType = "441";
                else
                    acType = "442";
                break;
            case 7:
                if (this.isHead)
                    acType = "441";
                else
                    acType = "442";
                break;
            case 8:
                switch (this.policyType.charAt(0))
                {
                    default:
                        acType = "443";
                }
                break;
            case 9:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "512";
                        break;
                    case 'o':
                        acType = "514";
                        break;
                    case 'w':
                        acType = "514";
                }
                break;
            case 10:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "513";
                        break;
                    case 'o':
                        acType = "515";
                        break;
                    case 'w':
                        acType = "515";
                }
                break;
            case 11:
                // Compares the whole string with "i", unlike the charAt(0) tests around it, so
                // every other policy type, 'w' included, gets "510".
                if (this.policyType.equals("i"))
                    acType = "521";
                else
                    acType = "510";
                break;
            case 12:
                if (this.policyType.equals("i"))
                    acType = "522";
                else
                    acType = "511";
                break;
            case 13:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "411";
                        break;
                    case 'o':
                        acType = "412";
                        // YRT plans override the ordinary first-year type, and new pension plans
                        // override both because that test runs second.
                        if (this.mastRec != null && PlanType.isYRT(this.mastRec.get("planCode")))
                            acType = "426";
                        if (PlanType.isNewPension(this.mastRec.get("planCode")))
                            acType = "444";

                        break;
                    case 'w':
                        acType = "413";
                }
                break;
            case 14:
                acType = "410";
                break;
            case 15:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "418";
                        break;
                    case 'o':
                        acType = "419";
                        if (this.mastRec != null && PlanType.isYRT(this.mastRec.get("planCode")))
                            acType = "426";

                        if (PlanType.isNewPension(this.mastRec.get("planCode")))
                            acType = "445";
                        break;
                    case 'w':
                        acType = "420";
                }
                break;
            case 16:
                acType = "422";
                break;
            case 17:
                acType = "415";

                // Single premium is "415" unless the loaded master row is a new pension plan.
                if (PlanType.isNewPension(this.mastRec.get("planCode")))
                    acType = "446";
                break;

            case 18:
                if (this.isHead)
                    acType = "401";
                else
                    acType = "402";
                break;

            case 19:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "531";
                        break;
                    case 'o':
                        System.out.println("====DISCOUNT_LIFEFIT_FirstYear111--mastRec.planCode=" + mastRec
                                .get("planCode"));
                        // A failed lifefit lookup is passed on to the caller.
                        if (LifefitPOS.isPolicyLifefit(mastRec.get("policyNo")))
                            acType = "839";
                        else
                            acType = "533";
                        break;
                    case 'w':
                        acType = "   ";
                        break;
                }
                System.out.println("====+DISCOUNT_LIFEFIT_FirstYear--acType=" + acType);
                break;
            case 20:
                System.out.println("====DISCOUNT_LIFEFIT_Renewal222--policyType=" + policyType);
                switch (this.policyType.charAt(0))
                {

                    case 'i':
                        acType = "532";
                        break;
                    case 'o':
                        System.out.println("====DISCOUNT_LIFEFIT_Renewal222--mastRec.planCode=" + mastRec
                                .get("planCode"));
                        // Same split as the first-year discount: "840" when LifefitPOS reports a
                        // lifefit policy for the master row's policyNo, otherwise "534".
                        if (LifefitPOS.isPolicyLifefit(mastRec.get("policyNo")))
                            acType = "840";
                        else
                            acType = "534";
                        break;
                    case 'w':
                        acType = "   ";
                        break;
                }
                System.out.println("====DISCOUNT_LIFEFIT_Renewal--acType=" + acType);
                break;
            case 21:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "518";
                        break;
                    case 'o':
                        acType = "519";
                        break;
                    case 'w':
                        acType = "   ";
                        break;
                }
                break;
            case 22:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "   ";
                        break;
                    case 'o':
                        acType = "520";
                        break;
                    case 'w':
                        acType = "   ";
                }

                break;
            case 23:
                switch (this.policyType.charAt(0))
                {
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
                switch (this.policyType.charAt(0))
                {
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
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "545";
                        break;
                    case 'o':
                        acType = "547";
                        break;
                    case 'w':
                        acType = "547";
                }
                break;
            case 26:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "546";
                        break;
                    case 'o':
                        acType = "548";
                        break;
                    case 'w':
                        acType = "548";
                        break;
                }
                break;
            case 27:
                acType = "575";
                break;
            case 28:
                acType = "573";
                break;
            case 29:
                acType = "574";
                break;
            case 30:
                // Cash uses "100" on the head side and "102" on the branch side.
                if (this.isHead)
                    acType = "100";
                else
                    acType = "102";
                break;
            case 31:
                if (this.policyType.equals("i"))
                    acType = "523";
                else
                    acType = "527";
                break;
            case 32:
                // Both policy types map to "526".
                if (this.policyType.equals("i"))
                    acType = "526";
                else
                    acType = "526";
                break;
            case 33:
                if (this.policyType.equals("i"))
                    acType = "524";
                else
                    acType = "528";
                break;
            case 34:
                // Secktor Pension Account : Set Ac_type 586
                if (PlanType.isNewPension(this.mastRec.get("planCode")))
                    acType = "586";
                else
                    acType = "510";
                break;
            case 35:
                acType = "207";
                break;
            case 36:
                switch (this.policyType.charAt(0))
                {
                    case 'i':
                        acType = "507";
                        break;
                    case 'o':
                        acType = "508";
                        break;
                    case 'w':
                        acType = "508";
                        break;
                }
                break;
            case 37:
                // The claim group set by refundToAccountNoPaidClaim maps a first character of '1',
                // '2' or '3' to "820", "821" or "822"; any other character leaves acType "".
                switch (this.groupClaimType.charAt(0))
                {
                    case '1':
                        acType = "820";
                        break;
                    case '2':
                        acType = "821";
                        break;
                    case '3':
                        acType = "822";
                        break;
                }
                break;
            // The accrual codes use fixed types: 38 and 40 are loan "103", 39 and 41 are premium
            // "419", and each pair differs only in dcFlag.
            case 38:
                acType = "103";
                break;
            case 39:
                acType = "419";
                break;
            case 40:
                acType = "103";
                break;
            case 41:
                acType = "419";
                break;
            case 42:
                acType = "112";
                break;
            case 43:
                acType = "111";
                break;
            case 44:
                acType = "110";
                break;
            default:
                throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
        }
        if (i < ca.length)
        {
            // trim removes padding, so entries of three spaces are stored as an empty acType.
            this.accFile.set("acType", acType.trim());
            this.accFile.set("dcFlag", dcFlag[i].trim());
        }
    }

    /**
     * Add the mature/interesting to account file
     */
    public void matureToAccount(String matbon, Record matopRec) throws ServiceException, Exception
    {
        // A blank submitNo keeps whatever setAccountValue chose, so this overload posts with the
        // default submit number.
        matureToAccount(matbon, matopRec, "");
    }

    /**
     * Posts or cancels a maturity payout with paySeq fixed at "1", so a second posting for the
     * same policy, date and type fails as a duplicate. matbon starting with 'D' cancels: the
     * mature row must exist and be removed, and the matureInterest row is removed only if present.
     * Otherwise addAmount is used only when M.cmps ranks it above "0". Flag 'I' makes it a
     * separate matureInterest row, flag 'D' adds it to the mature amount through M.addnum, and any
     * other flag leaves it out.
     */
    public void matureToAccount(String matbon, Record matopRec, String submitNo) throws ServiceException, Exception
    {
        System.out.println("Method ---------- matureToAccount ----------");
        String matAmount = "0";
        String interestAmount = "0";
        // insert mature record

        setAccountKey(matopRec.get("submitBranch"), matopRec.get("payDate"), matopRec.get("policyNo"), "1");
        // The mature code is set before the branch, so both the cancel lookup and the insert use
        // its acType and dcFlag.
        setAccountCode("mature");
        if (matbon.charAt(0) == 'D') // สัญญาไม่ถูกต้อง
        {
            if (!isRecEqual()) // ยกเลิกบัญชีสัญญาในครั้งแรก
                throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีครบกำหนด"));
            if (!deleteAccount(this.generalRcpno))
                throw new ServiceException(M.stou("ลบข้อมูลบัญชีครบกำหนดไม่สำเร็จ"));
            // ยกเลิกบัญชีดอกเบี้ย เพราะอิง 2 รายการ
            setAccountCode("matureInterest");
            // The interest row is optional on cancel, so a missing one is not an error.
            if (isRecEqual())
                if (!deleteAccount(this.generalRcpno))
                    throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));
        }
        else // สัญญาถูกต้อง ส่งบัญชี
        {
            setAccountCode("mature");
            matAmount = M.addnum(matAmount, matopRec.get("matureAmount"));
            if (M.cmps(matopRec.get("addAmount"), "0") > 0)
            {
                if (matopRec.get("addAmountFlag").charAt(0) == 'I')
                    interestAmount = matopRec.get("addAmount");
                else if (matopRec.get("addAmountFlag").charAt(0) == 'D')
                {
                    matAmount = M.addnum(matAmount, matopRec.get("addAmount"));
                }
            }
            // The caller's submitNo is applied after this call, because setAccountValue rewrites
            // that field.
            setAccountValue(matAmount, matopRec.get("ownerBranch"));
            if (!submitNo.trim().equals(""))
                this.accFile.set("submitNo", submitNo);
            System.out.println("matureToAccount checkKey : " + this.accFile.get("branch") + " , " + this.accFile.get(
                    "forBranch") + " , " + this.accFile.get("policyNo") + " , " + this.accFile.get("acType"));
            System.out.println(accType + " <<<accType Check final key: " + "ac" + accountDate + "@" + server + " , " +
                    this.accFile.get("branch") + this.accFile.get("payDate") + this.accFile.get(
                    "policyNo") + this.accFile.get("paySeq") + this.accFile.get("acType") + this.accFile.get("dcFlag"));
            if (!isRecInsert())
            {
                System.out.println("Cannot Insert matureToAccount");
                throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีครบกำหนดไม่สำเร็จ "));
            }
            // Mirrored only after the insert succeeded; a failed mirror is logged, not thrown.
            callAccountNew("MATURE", M.stou("ชว"), "", "", "", this.referenceNo);

            // The interest row shares paySeq "1" with the mature row; its different acType keeps
            // the key unique.
            if (M.cmps(interestAmount, "0") > 0)
            {
                setAccountCode("matureInterest");
                setAccountValue(interestAmount, matopRec.get("ownerBranch"));
                System.out.println("matureToAccount checkKey : " + this.accFile.get("branch") + " , " + this.accFile.get(
                        "forBranch") + " , " + this.accFile.get("policyNo") + " , " + this.accFile.get("acType"));
                System.out.println(accType + " <<<accTypeCheck interest key: " + "ac" + accountDate + "@" + server +
                        " , " + this.accFile.get("branch") + this.accFile.get("payDate") + this.accFile.get(
                        "policyNo") + this.accFile.get("paySeq") + this.accFile.get("acType") + this.accFile.get(
                        "dcFlag"));
                if (!isRecInsert())
                {
                    System.out.println("Cannot Insert matureToAccount interest");
                    throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));
                }
                callAccountNew("MATURE", M.stou("ชว"), "", "", "", this.referenceNo);
            }
        }
        System.out.println("End Method ---------- matureToAccount ----------");
    }

    /***
     * Set Account file for the bank credit summary.
     *
     * @throws Exception
     **/

    public void bankcreditToAccountSummary(String dC, String bankCode, String amount, String payDate,
            String batchBranch, String areaCode) throws Exception
    {
        System.out.println("Method ---------- bankcreditToAccountSummary ----------");
        setAccountKey(batchBranch, payDate, "00000000", "1");// policyNo
        // Only three bank codes are known. Each maps to its own code ("112", "111", "110") with
        // dcFlag "C", and any other code throws before anything is written.
        switch (bankCode)
        {
            case "025":
                setAccountCode("bank025");
                break;
            case "022":
                setAccountCode("bank022");
                break;
            case "071":
                setAccountCode("bank071");
                break;
            default:
                throw new Exception(M.stou("Out Of Case Bankcode : " + bankCode));
        }
        // Save amount into final key record
        setAccountValue(amount, areaCode);
        // A 'D' request ends here without writing or deleting anything; only accFile's fields have
        // changed.
        if (dC.charAt(0) == 'D')
        {
            // save NO 'D' record
            return;
        }
        // Only an amount that M.cmps ranks above "0" is posted, at the sequence getPaySequence
        // returns for an insert.
        if (M.cmps(amount, "0") > 0)
        {
            // The probe reads the key back from accFile, so it sees any branch tag setAccountKey
            // substituted for batchBranch.
            this.seq = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile
                    .get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
            System.out.println(this.accFile.get("branch") + ", " + this.accFile.get("payDate") + ", " + this.accFile
                    .get("policyNo") + ", " + this.accFile.get("acType") + ", " + this.accFile.get("dcFlag"));
            System.out.println("bankcreditToAccountSummary.seq : " + seq);
            this.accFile.set("paySeq", this.seq);
            if (!isRecInsert())
            {
                System.out.println("Cannot Insert matureToAccountSummary");
                throw new Exception(M.stou("เพิ่มข้อมูลรวมยอดเงินตามธนาคารไม่สำเร็จ"));
            }
            // Upper-cased to match the "BANKCREDITSUM" case; areaCode goes to AccountNew in the
            // payNo position.
            callAccountNew("bankcreditsum".toUpperCase(), "", "", "", "", areaCode);
        }
        System.out.println("End Method ---------- bankcreditToAccountSummary ----------");
    }


	/**
	 * Posts an unpaid maturity row and, when M.cmps ranks interest above "0", a matureInterest
	 * row, each with its own probed sequence. On the acpay side statusChequeMature overrides the
	 * type: "Z" gives "210", "T" gives "110", anything else "209". The cbranch side keeps "207"
	 * from the table and marks viaBank "M".
	 */
	public void matureToAccountUnpaid(String opCode, String receiveDate, String submitBranch,
            String ownerBranch, String payDate, String policyNo, String amount, String interest, String statusChequeMature) throws ServiceException, Exception {
System.out.println("Method ---------- matureToAccountUnpaid ----------");
		System.out.println("NOINA:statusChequeMature="+statusChequeMature);
		
		setAccountKey(submitBranch, receiveDate, policyNo, "1");
		setAccountCode("matureunpaid");
			
			if (isHead) {
				
				if(statusChequeMature.equals("Z")){
					accFile.set("acType", "210");
				}
				else if(statusChequeMature.equals("T")){
					accFile.set("acType", "110");
				}else{
					accFile.set("acType", "209");
				}
				
				
			}

			// The probe runs after the acType override, so sequences are counted among rows of the
			// final type.
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(amount, ownerBranch);

			// viaBank is reset after setAccountValue, which would otherwise store the system type.
			if (!isHead)
				accFile.set("viaBank", "M");

			if (!isRecInsert())
				throw new ServiceException(M.stou("เพิ่มข้อมูลเงินครบกำหนดไม่สำเร็จ"));

			callAccountNew("matureUnpaid".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);

			if (M.cmps(interest, "0") > 0) {

				// The key is rebuilt so paySeq starts again from "1" before the interest probe,
				// which counts among matureInterest rows only.
				setAccountKey(submitBranch, receiveDate, policyNo, "1");
				setAccountCode("matureInterest");
				seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
						accFile.get("acType"), accFile.get("dcFlag"));
				accFile.set("paySeq", seq);
				setAccountValue(interest, ownerBranch);

				if (!isHead)
					accFile.set("viaBank", "M");

				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยครบกำหนดไม่สำเร็จ"));

				callAccountNew("matureUnpaid".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		
System.out.println("End Method ---------- matureToAccountUnpaid ----------");
	}

	/**
	 * condition "D" selects the dividend codes and any other value the paycond codes, each with a
	 * matching interest code. opCode starting with 'D' removes the main row at the highest
	 * existing sequence, then the interest row at that same sequence if present. Otherwise the
	 * main row is inserted at the next sequence and, when interest is positive by M.cmps, the
	 * interest row goes in at the same sequence.
	 */
	public void creditDividenToAccount(String opCode, String condition, String submitBranch, String ownerBranch,
			String policyNo, String receiveDate, String amount, String interest) throws ServiceException, Exception {
System.out.println("Method ---------- creditDividenToAccount ----------");
System.out.println("===============================Account.creditDividenToAccount===========================");		
System.out.println("creditDividenToAccount=============opCode="+opCode);
System.out.println("creditDividenToAccount=============condition="+condition);
System.out.println("creditDividenToAccount=============submitBranch="+submitBranch);	
System.out.println("creditDividenToAccount=============ownerBranch="+ownerBranch);	
System.out.println("creditDividenToAccount=============policyNo="+policyNo);	
System.out.println("creditDividenToAccount=============payDate="+receiveDate);
System.out.println("creditDividenToAccount=============amount="+amount);		
System.out.println("creditDividenToAccount=============interest="+interest);		
System.out.println("creditDividenToAccount=============referenceNo="+referenceNo);			

		String tmpA = "", tmpB = "", tmpC = "";
		String accountCode, interestCode;
		if (condition.equals("D")){
			accountCode = "dividen";
			interestCode = "dividenInterest";
			M.stou("เงินปันผล");
		}else{
			accountCode = "paycond";
			interestCode = "paycondInterest";
			M.stou("เงินคืน");
		}
		
		setAccountKey(submitBranch, receiveDate, policyNo, "1");
		setAccountCode(accountCode);
		
		// The 'D' probe returns the highest existing sequence, and that row is the one removed. If
		// no candidate exists the sequence is "0", and the existence check below runs against it.
		if (opCode.charAt(0) == 'D') {
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
System.out.println("creditDividenToAccount===Delete=====payseq="+seq);			
			accFile.set("paySeq", seq);
			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินปันผล"));

			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));

			setAccountCode(interestCode);
			
			// The interest row is optional and is looked up with the main row's paySeq and the
			// interest code.
			if (isRecEqual()) {
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
			}
		}else{

			setAccountCode(accountCode);
			
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			
System.out.println("creditDividenToAccount===Insert=====payseq="+seq);
			
			accFile.set("paySeq", seq);
			accFile.set("submitNo", referenceNo);
			System.out.println("creditDividenToAccount=============acType="+accFile.get("acType"));
			
			setAccountValue(amount, ownerBranch);
			
			if (!isRecInsert())
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));
			
			callAccountNew("creditDividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			
			if (M.cmps(interest, "0") > 0) {
						
				// Sharing paySeq with the main row works because the interest code has a different
				// acType.
				setAccountCode(interestCode);
				
				setAccountValue(interest, ownerBranch);
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
				
				callAccountNew("creditDividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		}
System.out.println("End Method ---------- creditDividenToAccount ----------");
	}

	/**
	 * Record-driven dividend posting: submitBranch, receiveDate and policyNo build the key, and
	 * totalAmount and totalInterest carry the amounts. Cancel removes the highest-sequence
	 * dividend row and an interest row at that sequence if present. Insert posts totalAmount at
	 * the next sequence, and totalInterest at the same sequence when M.cmps ranks it above "0".
	 */
	public void dividenToAccount(String opCode, Record record) throws ServiceException, Exception {
System.out.println("Method ---------- dividenToAccount ----------");
		setAccountKey(record.get("submitBranch"), record.get("receiveDate"), record.get("policyNo"), "1");
		setAccountCode("dividen");

		if (opCode.charAt(0) == 'D') {

			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);

			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินปันผล"));

			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));

			setAccountCode("dividenInterest");
			if (isRecEqual()) {
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));
			}
		} else {
			// Posting dividen total amount
			setAccountCode("dividen");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(record.get("totalAmount"), record.get("ownerBranch"));
			if (!isRecInsert())
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินปันผลไม่สำเร็จ"));

			callAccountNew("dividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);

			// Posting data Interest
			if (M.cmps(record.get("totalInterest"), "0") > 0) {
				setAccountCode("dividenInterest");
				setAccountValue(record.get("totalInterest"), record.get("ownerBranch"));
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินปันผลไม่สำเร็จ"));

				callAccountNew("dividen".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		}
System.out.println("End Method ---------- dividenToAccount ----------");
	}

	/**
	 * Same flow as dividenToAccount with the paycond codes, whose acType depends only on whether
	 * the policy type is exactly "i".
	 */
	public void paycondToAccount(String opCode, Record record) throws ServiceException, Exception {
System.out.println("Method ---------- paycondToAccount ----------");
		setAccountKey(record.get("submitBranch"), record.get("receiveDate"), record.get("policyNo"), "1");
		setAccountCode("paycond");

		if (opCode.charAt(0) == 'D') {

			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);

			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินคืนตามเงื่อนไข"));

			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไขไม่สำเร็จ"));

			setAccountCode("paycondInterest");
			if (isRecEqual()) {
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
			}
		} else {
			// Posting paycond total amount
			setAccountCode("paycond");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(record.get("totalAmount"), record.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินคืนตามเงื่อนไขไม่สำเร็จ"));

			}
			callAccountNew("paycond".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);

			// Posting data Interest
			if (M.cmps(record.get("totalInterest"), "0") > 0) {
				setAccountCode("paycondInterest");
				setAccountValue(record.get("totalInterest"), record.get("ownerBranch"));
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));

				callAccountNew("paycond".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
		}
System.out.println("End Method ---------- paycondToAccount ----------");
	}



	/**
	 * savAct 'D' or 'U' removes both the loan row and the loanDuty row at the loan's highest
	 * sequence; if either is missing, it throws. Any other savAct inserts both at one shared
	 * sequence, the loan row carrying loanAmount and the duty row carrying duty.
	 */
	public void requestLoanToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- requestLoanToAccount ----------");
		setAccountKey(submit.get("submitBranch"), submit.get("loanDate"), submit.get("policyNo"), "1");
		setAccountCode("loan");
		// 'U' is treated as a cancel here as well; this method never updates a row in place.
		if (savAct.charAt(0) == 'D' || savAct.charAt(0) == 'U') { // delete
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			setAccountCode("loan");
			accFile.set("paySeq", seq);
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีการกู้เงิน"));
			} else if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีการกู้เงินไม่สำเร็จ"));
			}
			// The duty row is required too, so a loan whose duty row is missing cannot be
			// cancelled here.
			setAccountCode("loanDuty");
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีอากร"));
			} else if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีอากรไม่สำเร็จ"));
			}
		} else {
			System.out.println("Insert Request");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loan seq = " + seq);
			// When interest is included, the shared sequence is also checked against the interest
			// codes. The loanInterestIn candidate replaces seq when M.cmps returns 1, and
			// loanInterestOut is consulted only when the loanInterestIn probe returned "1".
			if (!submit.get("incFlag").equals("0")) {// include interest
				setAccountCode("loanInterestIn");
				String seqInc = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
						accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
				System.out.println("returnLoan seq = " + seqInc);
				if (M.cmps(seqInc, seq) == 1) {
					seq = seqInc;
				}
				if (seqInc.equals("1")) {
					setAccountCode("loanInterestOut");
					String seqOut = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
							accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
					if (M.cmps(seqOut, seq) == 1) {
						seq = seqOut;
					}
				}
			}
			// The codes switched during probing are reset here so the inserted row is a loan row.
			setAccountCode("loan");
			setAccountValue(submit.get("loanAmount"), submit.get("ownerBranch"));
			accFile.set("paySeq", seq);
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีการกู้เงินไม่สำเร็จ"));
			} else {
				callAccountNew("requestLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			// Duty goes in at the same paySeq; its acType "443" keeps the key distinct from the
			// loan row's "103".
			setAccountCode("loanDuty");
			setAccountValue(submit.get("duty"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีอากรไม่สำเร็จ"));
			} else {
				callAccountNew("requestLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- requestLoanToAccount ----------");
		}
	}

	/**
	 * Posts or cancels a loan repayment and its interest, where a leading '-' on interest means
	 * loanInterestOut and anything else loanInterestIn. Cancel uses the highest sequence of the
	 * matching interest code and removes the loanReturn row and, if present, the interest row
	 * there. It passes submit's rcpNo to deleteAccount. Insert uses the larger of the next
	 * sequences for loanInterestIn and loanReturn and posts loanReturn with rcpNo as submitNo. It
	 * then posts interest at the same sequence unless M.cmps finds interest equal to "0".
	 */
	public void returnLoanToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- returnLoanToAccount ----------");
		String newinterst = M.clears('0', 10);
		String rcpNoInterest = "0";
		String rcpNoLoan = "0";
		boolean inFlag = false;
		if (savAct.charAt(0) == 'D') { // delete
			// get sequence
			setAccountKey(submit.get("submitBranch"), submit.get("returnDate"), submit.get("policyNo"), "1");
			setAccountCode("loanReturn");
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loanReturn seq = " + seq);
			setAccountCode("loanInterestIn");
			String seqInc = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loanInterest inSeq = " + seqInc);
			setAccountCode("loanInterestOut");
			String seqOut = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loanInterest outSeq = " + seqOut);
			// inFlag true marks the '-' case and later selects the loanInterestOut row for
			// removal.
			if (submit.get("interest").charAt(0) == '-') { // outFlag
				seq = seqOut;
				inFlag = true;// delete loan account interestOut
			} else {
				seq = seqInc;
			}

			setAccountCode("loanReturn");
			accFile.set("paySeq", seq);
			System.out.println("delete LOANRETURN ===> seq = " + accFile.get("paySeq"));
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีการคืนเงินกู้"));
			} else {
				System.out.println("find returnLoan"); // then delete
				// The caller's receipt number, not generalRcpno, reaches deleteAccount. On the
				// cbranch side a printed row is then left unchanged when M.itis(rcpNo, '0') is
				// false, and reversed otherwise.
				if (!deleteAccount(submit.get("rcpNo"))) {

					throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเงินกู้ไม่สำเร็จ"));
				} else {
					System.out.println("delete returnLoan");
				}
			}
			// cal interest
			if (inFlag == true) {// outFlag
				setAccountCode("loanInterestOut");
				System.out.println("delete LOANINTEREST OUT ===> seq = " + accFile.get("paySeq"));
			} else {
				System.out.println("delete LOANINTEREST IN ===> seq = " + accFile.get("paySeq"));
				setAccountCode("loanInterestIn");
			}
			if (isRecEqual()) {
				System.out.println("find LOANINTEREST"); // then delete
				if (!deleteAccount(submit.get("rcpNo"))) {
					if (inFlag == false) {
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีรับดอกเบี้ยเงินกู้ไม่สำเร็จ"));
					} else {
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนดอกเบี้ยเงินกู้ไม่สำเร็จ"));
					}
				} else {
					System.out.println("delete Loan interest");
				}
			}
		} else {

			// insert loan Return

			setAccountKey(submit.get("submitBranch"), submit.get("returnDate"), submit.get("policyNo"), "1");
			setAccountCode("loanInterestIn");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			setAccountCode("loanReturn");
			String temSeq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			// One paySeq serves both rows, so the larger candidate is taken.
			if (M.cmps(temSeq, seq) == 1) {
				seq = temSeq;
			}
			accFile.set("paySeq", seq);
			setAccountValue(submit.get("loanAmount"), submit.get("ownerBranch"));
			accFile.set("submitNo", submit.get("rcpNo"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเงินกู้ไม่สำเร็จ"));
			} else {
				callAccountNew("returnLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}

			// loan interest
			if (M.cmps(submit.get("interest"), "0") == 0) {
				return;
			}
			if (submit.get("interest").charAt(0) == '-') {
				setAccountCode("loanInterestOut");
				// The leading '-' is dropped so the stored amount is unsigned; loanInterestOut's
				// dcFlag "D" carries the direction.
				newinterst = submit.get("interest").substring(1);
				newinterst = M.setlen(newinterst, 10);
			} else {
				setAccountCode("loanInterestIn");
				newinterst = M.setlen(submit.get("interest"), 10);
			}
			// The interest entry reuses the paySeq set for loanReturn and carries the same rcpNo.
			setAccountValue(newinterst, submit.get("ownerBranch"));
			// setAccountValue rewrote submitNo, so the receipt number is set again.
			accFile.set("submitNo", submit.get("rcpNo"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
			} else {
				callAccountNew("returnLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- returnLoanToAccount ----------");
		}
	}

	/**
	 * Handles only the loan interest of an extension. Cancel removes the highest loanInterestIn
	 * row using the caller's rcpNo; insert posts interest at the next sequence with rcpNo as
	 * submitNo.
	 */
	public void extendLoanToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- extendLoanToAccount ----------");
		setAccountKey(submit.get("submitBranch"), submit.get("extendDate"), submit.get("policyNo"), "1");
		setAccountCode("loanInterestIn");
		if (savAct.charAt(0) == 'D') { // delete
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));

			accFile.set("paySeq", seq);

			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีดอกเบี้ยเงินกู้"));
			} else if (!deleteAccount(submit.get("rcpNo"))) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
			}
		} else {
			setAccountCode("loanInterestIn");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			setAccountValue(submit.get("interest"), submit.get("ownerBranch"));
			accFile.set("submitNo", submit.get("rcpNo"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
			} else {
				callAccountNew("extendLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- extendLoanToAccount ----------");
		}
	}

	/**
	 * Loads the master row first, because the surrender code for 'o' policies depends on planCode.
	 * No sequence is probed, so cancel and insert both address the single row at paySeq "1".
	 */
	public void surrenderToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- surrenderToAccount ----------");

		try {
			// findPolicyType goes through ServiceCentralize. Any failure there or in the master
			// lookup is rethrown as a ServiceException prefixed with "findPolicyType :: ".
			setMasterRecord(findPolicyType(submit.get("policyNo"), PublicRte.isRemote()), submit.get("policyNo"));
		} catch (Exception ex) {
			throw new ServiceException("findPolicyType :: " + ex);
		}
		setAccountKey(submit.get("submitBranch"), submit.get("payDate"), submit.get("policyNo"), "1");
		setAccountCode("surrender");
		if (savAct.charAt(0) == 'D') { // delete
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินเวนคืน"));
			}
			if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			}

		} else {

			setAccountValue(submit.get("surAmount"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			} else {
				callAccountNew("surrender".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- surrenderToAccount ----------");
		}
	}

	/**
	 * Shares the surrender code with surrenderToAccount but probes sequences: 'I' takes the next
	 * one and 'D' the highest existing one. Any other savAct skips both probes and still inserts,
	 * with paySeq left at "1".
	 */
	public void cashRefundToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- cashRefundToAccount ----------");
		try {
			setMasterRecord(findPolicyType(submit.get("policyNo"), PublicRte.isRemote()), submit.get("policyNo"));
		} catch (Exception ex) {
			throw new ServiceException("findPolicyType :: " + ex);
		}
		setAccountKey(submit.get("submitBranch"), submit.get("payDate"), submit.get("policyNo"), "1");
		setAccountCode("surrender");

		if (savAct.charAt(0) == 'I') { // insert
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
		}

		if (savAct.charAt(0) == 'D') { // delete
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			System.out.println("========deleteNOINA:cashRefundToAccount======payseq=" + accFile.get("paySeq"));
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินเวนคืน"));
			}
			if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			}

		} else {
			setAccountValue(submit.get("amount"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			} else {
				callAccountNew("cashRefund".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- cashRefundToAccount ----------");
		}
	}



	/**
	 * Adds up the four debt components with M.addnum and branches on whether M.cmps ranks the
	 * total above "0". With debt and surrenderFlag "1", it posts one surrender row for amount plus
	 * debt. With debt otherwise, it posts a pension row for amount and a closeAccount row for the
	 * debt. Without debt it posts one pension row. opCode starting with 'D' removes the same rows
	 * instead, each of which must exist.
	 */
	public void pensionToAccount(
		String opCode,
		String policyNo,
		String submitBranch,
		String ownerBranch,
		String payDate,
		String amount,
		String remark,
		String surrenderFlag,
		String payMode,
		String debtPrincipal,
		String debtInterest,
		String debtFee,
		String debtOther
	) throws ServiceException, Exception {
		System.out.println("Method ---------- pensionToAccount ----------");
		System.out.println("==================Account.pensionToAccount()=================");
		System.out.println("==================Account.pensionToAccount()====opCode=" + opCode);
		System.out.println("==================Account.pensionToAccount()====policyNo=" + policyNo);
		System.out.println("==================Account.pensionToAccount()====submitBranch=" + submitBranch);
		System.out.println("==================Account.pensionToAccount()====ownerBranch=" + ownerBranch);
		System.out.println("==================Account.pensionToAccount()====payDate=" + payDate);
		try {
			setMasterRecord(findPolicyType(policyNo, PublicRte.isRemote()), policyNo);
		} catch (Exception e) {
			throw new ServiceException("findPolicyType :: " + e);
		}
		// ---- total debt
		String totalDebt = M.addnum(
			M.addnum(M.addnum(debtPrincipal, debtInterest), debtFee),
			debtOther
		);

		if (M.cmps(totalDebt, "0") > 0) {
			// ---- have debt
			System.out.println("==================Account.pensionToAccount():HAVE_DEBT=================");
			if (surrenderFlag.equals("1")) {
				System.out.println("==================Account.pensionToAccount():surrender=================");
				// A surrender posting for an 'o' new-pension plan needs the master row loaded
				// above.
				setAccountKey(submitBranch, payDate, policyNo, "1");
				setAccountCode("surrender");
				if (opCode.charAt(0) == 'D') {
					if (!isRecEqual())
						throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ (กรณีเวนคืน)"));
					if (!deleteAccount(generalRcpno))
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ(กรณีเวนคืน)"));
					return;
				} else {
					seq = getPaySequence(
						"I",
						accFile.get("branch"),
						accFile.get("payDate"),
						accFile.get("policyNo"),
						accFile.get("acType"),
						accFile.get("dcFlag")
					);
					accFile.set("paySeq", seq);
					setAccountValue(
						M.addnum(amount, totalDebt),
						ownerBranch
					);
					if (!isRecInsert())
						throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญ(เวนคืน)ไม่สำเร็จ"));
					callAccountNew(
						"pension".toUpperCase(),
						M.stou("ชว"),
						"",
						"",
						"",
						referenceNo
					);
				}
			} else {
				System.out.println("==================Account.pensionToAccount():pension=================");
				setAccountKey(submitBranch, payDate, policyNo, "1");
				setAccountCode("pension");
				if (opCode.charAt(0) == 'D') {
					if (!isRecEqual())
						throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ"));
					if (!deleteAccount(generalRcpno))
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
					System.out.println("==================Account.pensionToAccount():closeAccount=================");
					setAccountKey(submitBranch, payDate, policyNo, "1");
					setAccountCode("closeAccount");
					if (!isRecEqual())
						throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ(กรณีปิดบัญชี)"));
					if (!deleteAccount(generalRcpno))
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ(กรณีปิดบัญชี)"));
					return;
				} else {
					seq = getPaySequence(
						"I",
						accFile.get("branch"),
						accFile.get("payDate"),
						accFile.get("policyNo"),
						accFile.get("acType"),
						accFile.get("dcFlag")
					);
					accFile.set("paySeq", seq);
					setAccountValue(amount, ownerBranch);
					if (!isRecInsert())
						throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
					callAccountNew(
						"pension".toUpperCase(),
						M.stou("ชว"),
						"",
						"",
						"",
						referenceNo
					);
					// The key is rebuilt before the closeAccount row so its paySeq is probed again
					// among closeAccount rows.
					setAccountKey(submitBranch, payDate, policyNo, "1");
					setAccountCode("closeAccount");
					seq = getPaySequence(
						"I",
						accFile.get("branch"),
						accFile.get("payDate"),
						accFile.get("policyNo"),
						accFile.get("acType"),
						accFile.get("dcFlag")
					);
					accFile.set("paySeq", seq);
					setAccountValue(totalDebt, ownerBranch);
					if (!isRecInsert())
						throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
					callAccountNew(
						"pension".toUpperCase(),
						M.stou("ชว"),
						"",
						"",
						"",
						referenceNo
					);
				}
			}
		} else {
			// ---- no debt
			System.out.println("==================Account.pensionToAccount():NO_DEBT=================");
			setAccountKey(submitBranch, payDate, policyNo, "1");
			setAccountCode("pension");
			if (opCode.charAt(0) == 'D') {
				if (!isRecEqual())
					throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ"));
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
				return;
			} else {
				seq = getPaySequence(
					"I",
					accFile.get("branch"),
					accFile.get("payDate"),
					accFile.get("policyNo"),
					accFile.get("acType"),
					accFile.get("dcFlag")
				);
				accFile.set("paySeq", seq);
				setAccountValue(amount, ownerBranch);
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
				callAccountNew(
					"pension".toUpperCase(),
					M.stou("ชว"),
					"",
					"",
					"",
					referenceNo
				);
			}
		}
		System.out.println("End Method ---------- pensionToAccount ----------");
	}

	/**
	 * Posts or cancels an immediate cash return and its interest, both at paySeq "1" without a
	 * probe. Cancel needs the cashReturn row, removes the interest row only if it exists, then
	 * returns. Insert posts amount, plus an interest row at the same sequence when M.cmps ranks
	 * interest above "0".
	 */
	public void cashReturnToAccount(
		String opCode,
		Record rcpFile
	) throws ServiceException, Exception {
		System.out.println("Method ---------- cashReturnToAccount ----------");
		setAccountKey(
			rcpFile.get("submitBranch"),
			rcpFile.get("receiveDate"),
			rcpFile.get("policyNo"),
			"1"
		);

		setAccountCode("cashReturn");

		// On cancel the main row is required but the interest row is optional.
		if (opCode.charAt(0) == 'D') {
			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินจ่ายคืนทันที"));
			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
			setAccountCode("cashReturnInterest");
			if (isRecEqual() && !deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
			if (opCode.charAt(0) == 'D')
				return;
		}

		setAccountCode("cashReturn");
		setAccountValue(
			rcpFile.get("amount"),
			rcpFile.get("ownerBranch")
		);

		// ---- check key
		System.out.println(
			"cashReturnToAccount checkKey : " +
			accFile.get("branch") + " , " +
			accFile.get("forBranch") + " , " +
			accFile.get("policyNo") + " , " +
			accFile.get("acType")
		);
		System.out.println(
			"Check final key: " +
			"ac" + accountDate + "@" + server + " , " +
			accFile.get("branch") +
			accFile.get("payDate") +
			accFile.get("policyNo") +
			accFile.get("paySeq") +
			accFile.get("acType") +
			accFile.get("dcFlag")
		);

		if (!isRecInsert()) {
			System.out.println("Cannot Insert cashReturnToAccount");
			throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
		}
		callAccountNew(
			"cashReturn".toUpperCase(),
			M.stou("ชว"),
			"",
			"",
			"",
			referenceNo
		);
		// Interest uses "526" while the return itself uses "523" for 'i' and "527" otherwise, so
		// the shared paySeq stays unique.
		if (M.cmps(rcpFile.get("interest"), "0") > 0) {
			setAccountCode("cashReturnInterest");
			setAccountValue(
				rcpFile.get("interest"),
				rcpFile.get("ownerBranch")
			);

			// ---- check key
			System.out.println(
				"cashReturnToAccount checkKey : " +
				accFile.get("branch") + " , " +
				accFile.get("forBranch") + " , " +
				accFile.get("policyNo") + " , " +
				accFile.get("acType")
			);
			System.out.println(
				"Check interest key: " +
				"ac" + accountDate + "@" + server + " , " +
				accFile.get("branch") +
				accFile.get("payDate") +
				accFile.get("policyNo") +
				accFile.get("paySeq") +
				accFile.get("acType") +
				accFile.get("dcFlag")
			);

			if (!isRecInsert()) {
				System.out.println("Cannot Insert cashReturnToAccount interest");
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
			}
			callAccountNew(
				"cashReturn".toUpperCase(),
				M.stou("ชว"),
				"",
				"",
				"",
				referenceNo
			);
		}
		System.out.println("End Method ---------- cashReturnToAccount ----------");
	}

	/**
	 * Mirrors a new premium only through AccountNew: neither path calls isRecInsert or
	 * deleteAccount, so the account table is untouched. First-year and renewal rows, in PA
	 * variants when isPA, share the larger of their two sequences. Interest gets its own probed
	 * sequence, and discounts reuse whatever paySeq was set last. Cancel probes the same way and
	 * mirrors a delete for each row found; PA cancels skip discounts and interest.
	 */
	public void newPremiumToAccount(
		String opCode,
		String billingType,
		String policyNo,
		String payDate,
		String submitBranch,
		String ownerBranch,
		String premium,
		String renewalPremium,
		String interest,
		String submitNo,
		String firstYearDiscount,
		String renewalDiscount,
		String isImport,
		boolean isPA,
		String label,
		String statusRcpno,
		String first,
		String second,
		String third
	) throws Exception {
		System.out.println("Method ---------- newPremiumToAccount ----------");
		// setMasterRecord compares billingType case-sensitively with "I" and "O", while the cancel
		// branch below lower-cases billingType before its own tests.
		setMasterRecord(billingType, policyNo);
		setAccountKey(submitBranch, payDate, policyNo, "1");

		//	==================  delete
		if (opCode.charAt(0) == 'D') {
			// first year premium
			if (isPA) {
				setAccountCode("premiumFirstYearPA");
			} else {
				setAccountCode("premiumFirstYear");
			}
			seq = getPaySequence(
				"D",
				accFile.get("branch"),
				accFile.get("payDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag")
			);
			// renewal premium
			if (isPA) {
				setAccountCode("premiumRenewalPA");
			} else {
				setAccountCode("premiumRenewal");
			}
			String paySequence = getPaySequence(
				"D",
				accFile.get("branch"),
				accFile.get("payDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag")
			);
			// Cancel uses the larger of the two highest sequences for both rows, matching how
			// insert placed them at one shared sequence.
			if (M.cmps(paySequence, seq) == 1)
				seq = paySequence;
			accFile.set("paySeq", seq);
			if (isPA) {
				setAccountCode("premiumFirstYearPA");
			} else {
				setAccountCode("premiumFirstYear");
			}
			// Only rows that exist are mirrored as deleted; callDelAccountNew passes no acType or
			// paySeq to AccountNew.
			if (isRecEqual())
				callDelAccountNew("NPM");

			if (isPA) {
				setAccountCode("premiumRenewalPA");
			} else {
				setAccountCode("premiumRenewal");
			}
			if (isRecEqual())
				callDelAccountNew("NPM");
			if (isPA) {
				return;
			}
			// 'i' policies carry discounts and 'o' policies carry premium interest, so only the
			// matching extra rows are looked up.
			if (billingType.toLowerCase().equals("i")) {
				setAccountCode("discountFirstYear");
				if (isRecEqual())
					callDelAccountNew("NPM");
				setAccountCode("discountRenewal");
				if (isRecEqual())
					callDelAccountNew("NPM");
			}
			if (billingType.toLowerCase().equals("o")) {
				setAccountCode("premiumInterest");
				System.out.println("Delete premiumInterest...");
				seq = getPaySequence(
					"D",
					accFile.get("branch"),
					accFile.get("payDate"),
					accFile.get("policyNo"),
					accFile.get("acType"),
					accFile.get("dcFlag")
				);
				System.out.println("Delete premiumInterest... seq=" + seq);
				accFile.set("paySeq", seq);
				if (isRecEqual()) {
					System.out.println("Get EQUAL accFile..");
					callDelAccountNew("NPM");
				}
			}
			return;
		}

		//	==================  insert

		// ---- first year premium
		if (isPA) {
			setAccountCode("premiumFirstYearPA");
		} else {
			setAccountCode("premiumFirstYear");
		}
		seq = getPaySequence(
			"I",
			accFile.get("branch"),
			accFile.get("payDate"),
			accFile.get("policyNo"),
			accFile.get("acType"),
			accFile.get("dcFlag")
		);

		// ---- renewal premium
		if (isPA) {
			setAccountCode("premiumRenewalPA");
		} else {
			setAccountCode("premiumRenewal");
		}
		String paySequence = getPaySequence(
			"I",
			accFile.get("branch"),
			accFile.get("payDate"),
			accFile.get("policyNo"),
			accFile.get("acType"),
			accFile.get("dcFlag")
		);
		if (M.cmps(paySequence, seq) == 1)
			seq = paySequence;
		accFile.set("paySeq", seq);

		// ---- first year
		if (M.cmps(premium, "0") > 0) {
			if (isPA) {
				setAccountCode("premiumFirstYearPA");
			} else {
				setAccountCode("premiumFirstYear");
			}
			setAccountValue(premium, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}

		// ---- renewal
		if (M.cmps(renewalPremium, "0") > 0) {
			if (isPA) {
				setAccountCode("premiumRenewalPA");
			} else {
				setAccountCode("premiumRenewal");
			}
			setAccountValue(renewalPremium, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}

		// ---- interest
		if (M.cmps(interest, "0") > 0) {
			setAccountCode("premiumInterest");
			seq = getPaySequence(
				"I",
				accFile.get("branch"),
				accFile.get("payDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag")
			);
			accFile.set("paySeq", seq);
			accFile.set("submitNo", submitNo);
			setAccountValue(interest, ownerBranch);
			// Cbranch interest rows get printFlag "R"; deleteAccount deletes such rows directly
			// only when viaBank is "C".
			if (!isHead) {
				accFile.set("printFlag", "R");
			}
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}

		// ---- discount
		System.out.println(">>>> FirstYearDiscount = " + firstYearDiscount);
		// Discounts reuse the current paySeq: the interest sequence when interest was posted,
		// otherwise the shared premium sequence.
		if (M.cmps(firstYearDiscount, "0") > 0) {
			setAccountCode("discountFirstYear");
			setAccountValue(firstYearDiscount, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}
		System.out.println(">>>> renewal discount = " + renewalDiscount);
		if (M.cmps(renewalDiscount, "0") > 0) {
			setAccountCode("discountRenewal");
			setAccountValue(renewalDiscount, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}
		System.out.println("End Method ---------- newPremiumToAccount ----------");
	}

	//------------------------------------------------------------------------------------
	//	VARIABLES
	//------------------------------------------------------------------------------------

	// The same value is passed to every deleteAccount call.
	// This is kept as a field, so the last pay sequence computed is still held after
	// premiumToAccount returns.


	//------------------------------------------------------------------------------------
	//	INSTANCE CODE
	//------------------------------------------------------------------------------------
	//	Premium To Accounts
	//	Input type 'D' deletes the premium records, any other type inserts them.
	//------------------------------------------------------------------------------------
	public void premiumToAccount
	(
		String inputType,									// Input Type (D/I)
		String policyType,									// Policy Type (i/o)
		String policyNo,									// Policy No
		String branch,										// Branch No
		String accountDate,									// Account Date
		String effectiveDate,								// Effective Date
		String amount01,									// First Year Premium
		String amount02,									// Renewal Premium
		String amount03,									// Interest
		String submitNo,									// Submit No
		String inputY,										// First Year Discount
		String inputR,										// Renewal Discount
		String accNote,										// User Note
		boolean isPA										// Check PA OR FPA
	) throws ServiceException, Exception
	{
		// Same shape as newPremiumToAccount but posted to the account table: each row goes through
		// isRecInsert and throws on failure, cancels go through deleteAccount, and nothing is
		// mirrored to AccountNew. The policyType parameter hides the field. It chooses the master
		// file and the optional discount and interest rows, while setAccountCode still reads the
		// field set in init.
		String seqTemp;
		System.out.println ("Method ---------- premiumToAccount ----------");

		// The parameter policyType, not the field, chooses the master file here.
		setMasterRecord
		(
			policyType,
			policyNo
		);
		setAccountKey
		(
			accountDate,
			branch,
			policyNo,
			"1"
		);

		if (inputType.charAt(0) == 'D')
		{
			// --------------- Pay Sequence : highest of First Year and Renewal ------------------
			if (isPA)
				setAccountCode ("premiumFirstYearPA");
			else
				setAccountCode ("premiumFirstYear");
			seq = getPaySequence
			(
				"D",
				accFile.get ("branch"),
				accFile.get ("payDate"),
				accFile.get ("policyNo"),
				accFile.get ("acType"),
				accFile.get ("dcFlag")
			);
			if (isPA)
				setAccountCode ("premiumRenewalPA");
			else
				setAccountCode ("premiumRenewal");
			seqTemp = getPaySequence
			(
				"D",
				accFile.get ("branch"),
				accFile.get ("payDate"),
				accFile.get ("policyNo"),
				accFile.get ("acType"),
				accFile.get ("dcFlag")
			);
			// Both premium rows were inserted at one shared sequence, so cancel takes the larger
			// of their highest sequences.
			if (M.cmps (seqTemp, seq) == 1)
				seq = seqTemp;
			accFile.set ("paySeq", seq);
			// --------------- Delete First Year Premiums -----------------------------------------
			if (isPA)
				setAccountCode ("premiumFirstYearPA");
			else
				setAccountCode ("premiumFirstYear");
			// The first-year and renewal rows are each optional on cancel, but one that exists and
			// cannot be removed aborts the rest.
			if (isRecEqual())
				if (!deleteAccount (generalRcpno))
					throw new ServiceException(M.stou
					(
						"ลบข้อมูลบัญชีเบี้ยประกันปีแรกไม่สำเร็จ"
					));
			// --------------- Delete Renewal Premiums --------------------------------------------
			if (isPA)
				setAccountCode ("premiumRenewalPA");
			else
				setAccountCode ("premiumRenewal");
			if (isRecEqual())
				if (!deleteAccount (generalRcpno))
					throw new ServiceException(M.stou
					(
						"ลบข้อมูลบัญชีเบี้ยประกันปีต่อไปไม่สำเร็จ"
					));

			// ------------------- Delete Discount Premiums --------------------------------------
			// -------------------       Not PA                     --------------------------
			if (isPA)
				return;
			if (policyType.toLowerCase().equals ("i"))
			{
				// --------------- Delete Discount First Year Premiums -------------------------------
				setAccountCode ("discountFirstYear");
				if (isRecEqual())
					if (!deleteAccount (generalRcpno))
						throw new ServiceException(M.stou
						(
							"ลบข้อมูลบัญชีส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"
						));
				// --------------- Delete Discount Renewal Premiums ----------------------------------
				setAccountCode ("discountRenewal");
				if (isRecEqual())
					if (!deleteAccount (generalRcpno))
						throw new ServiceException(M.stou
						(
							"ลบข้อมูลบัญชีส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"
						));
			}
			// ------------------- Delete Interest  ----------------------------------------------
			if (policyType.toLowerCase().equals ("o"))
			{
				setAccountCode ("premiumInterest");
				System.out.println ("Delete premiumInterest...");
				// Interest was inserted under its own probed sequence, so cancelling probes again
				// among interest rows.
				seq = getPaySequence
				(
					"D",
					accFile.get ("branch"),
					accFile.get ("payDate"),
					accFile.get ("policyNo"),
					accFile.get ("acType"),
					accFile.get ("dcFlag")
				);
				System.out.println ("Delete premiumInterest... seq=" + seq);
				accFile.set ("paySeq", seq);
				if (isRecEqual())
				{
					System.out.println ("Get EQUAL accFile..");
					if (!deleteAccount (generalRcpno))
					{
						System.out.println ("Get DELETE accFile..");
						throw new ServiceException(M.stou
						(
							"ลบข้อมูลบัญชีดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"
						));
					}
				}
			}
			return;
		}
		// ********************************************************************************
		//	Insert Premiums
		// ********************************************************************************
		if (isPA)
			setAccountCode ("premiumFirstYearPA");
		else
			setAccountCode ("premiumFirstYear");
		seq = getPaySequence
		(
			"I",
			accFile.get ("branch"),
			accFile.get ("payDate"),
			accFile.get ("policyNo"),
			accFile.get ("acType"),
			accFile.get ("dcFlag")
		);
		if (isPA)
			setAccountCode ("premiumRenewalPA");
		else
			setAccountCode ("premiumRenewal");
		seqTemp = getPaySequence
		(
			"I",
			accFile.get ("branch"),
			accFile.get ("payDate"),
			accFile.get ("policyNo"),
			accFile.get ("acType"),
			accFile.get ("dcFlag")
		);
		// Both premium rows go in at the larger of their two next sequences, which keeps them
		// together for the cancel path above.
		if (M.cmps (seqTemp, seq) == 1)
			seq = seqTemp;
		accFile.set ("paySeq", seq);
		// --------------------------------------------------------------------------------
		//	First Year Premium
		// --------------------------------------------------------------------------------
		if (M.cmps (amount01, "0") > 0)
		{
			if (isPA)
				setAccountCode ("premiumFirstYearPA");
			else
				setAccountCode ("premiumFirstYear");
			setAccountValue (amount01, effectiveDate);
			// A failure throws immediately, leaving rows this call already inserted in place.
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีเบี้ยประกันปีแรกไม่สำเร็จ"
				));
		}
		// --------------------------------------------------------------------------------
		//	Renewal Premium
		// --------------------------------------------------------------------------------
		if (M.cmps (amount02, "0") > 0)
		{
			if (isPA)
				setAccountCode ("premiumRenewalPA");
			else
				setAccountCode ("premiumRenewal");
			setAccountValue (amount02, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีเบี้ยประกันปีต่อไปไม่สำเร็จ"
				));
		}

		// --------------------------------------------------------------------------------
		//	Interest
		// --------------------------------------------------------------------------------
		if (M.cmps (amount03, "0") > 0)
		{
			setAccountCode ("premiumInterest");
			seq = getPaySequence
			(
				"I",
				accFile.get ("branch"),
				accFile.get ("payDate"),
				accFile.get ("policyNo"),
				accFile.get ("acType"),
				accFile.get ("dcFlag")
			);
			accFile.set ("paySeq", seq);
			accFile.set ("submitNo", submitNo);

			setAccountValue (amount03, effectiveDate);
			// Cbranch interest rows are flagged "R", which deleteAccount treats as printed unless
			// viaBank is "C".
			if (!isHead)
				accFile.set ("printFlag", "R");

			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"
				));
		}
		// ------------------------------------------------------------------------------------
		//	Discount on First Year Premiums
		// ------------------------------------------------------------------------------------
		System.out.println (">>>> FirstYearDiscount = " + inputY);
		if (M.cmps (inputY, "0") > 0)
		{
			setAccountCode ("discountFirstYear");
			setAccountValue (inputY, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"
				));
		}

		// ------------------------------------------------------------------------------------
		//	Discount on Renewal Premiums
		// ------------------------------------------------------------------------------------
		System.out.println (">>>> renewal discount = " + inputR);
		if (M.cmps (inputR, "0") > 0)
		{
			setAccountCode ("discountRenewal");
			setAccountValue (inputR, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"
				));
		}
		System.out.println ("End Method ---------- premiumToAccount ----------");
	}


   /**
    * Posts or cancels premium refunds on surrender. First-year and renewal return rows, in PA
    * variants when isPA, share the larger of their sequences. Premium interest and both discounts
    * are written with the opposite of their table dcFlag through reverseAcflag, so they offset the
    * premium entries. Example: discountFirstYear is "D" in the table and is stored as "C";
    * premiumInterest is "C" and is stored as "D". Each insert is mirrored with "RPMFORSUR".
    */
   public void returnPremiumForSurrender(String action, String policyType, String policyNo, String payDate, String branch, String valueOption, String firstYearPrem, String renewalPrem, String extra1, String extra2, String firstYearDiscount, String renewalDiscount, String extra3, String extra4, String premInterest, String submitNo, String extra5, boolean isPA) throws ServiceException, Exception {
      System.out.println("Method ---------- returnPremiumForSurrender ----------");
      this.setAccountKey(branch, payDate, policyNo, "1");
      if (action.charAt(0) == 'D') {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         // The two return rows are cancelled at the larger of their highest sequences, the same
         // one insert gave both.
         this.seq = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         this.accFile.set("paySeq", this.seq);
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปีแรกไม่สำเร็จ"));
         }

         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปีต่อไปไม่สำเร็จ"));
         }

         if (isPA) {
            return;
         }

         this.setAccountCode("discountFirstYear");
         // reverseAcflag must follow setAccountCode, which resets dcFlag; the lookup then matches
         // the flipped flag the row was inserted with.
         this.reverseAcflag();
         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"));
         }

         this.setAccountCode("discountRenewal");
         this.reverseAcflag();
         if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
            throw new ServiceException(M.stou("ลบข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"));
         }

         // Only 'o' policies have premium interest removed on cancel.
         if (policyType.toLowerCase().equals("o")) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            if (this.isRecEqual() && !this.deleteAccount(this.generalRcpno)) {
               throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"));
            }
         }

         return;
      } else {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         this.seq = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         // Both return rows use this shared sequence. Interest and discounts follow at it too,
         // since no further probe is made.
         this.accFile.set("paySeq", this.seq);
         if (M.cmps(firstYearPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumFirstYearPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumFirstYear");
            }

            this.setAccountValue(firstYearPrem, valueOption);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert first year premium");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปีแรกไม่สำเร็จ"));
            }
         }

         if (M.cmps(renewalPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumRenewalPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumRenewal");
            }

            this.setAccountValue(renewalPrem, valueOption);
            System.out.println("branch = " + this.accFile.get("branch") + " payDate = " + this.accFile.get("payDate") + " policyNo = " + this.accFile.get("policyNo") + " paySeq = " + this.accFile.get("paySeq") + " acType = " + this.accFile.get("acType") + " dcFlag = " + this.accFile.get("dcFlag"));
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert renewal premium");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปีต่อไปไม่สำเร็จ"));
            }
         }

         // Interest is posted before the discounts and takes the caller's submitNo after
         // setAccountValue has run.
         if (M.cmps(premInterest, "0") > 0) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            this.setAccountValue(premInterest, valueOption);
            this.accFile.set("submitNo", submitNo);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert premium interest");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"));
            }
         }

         if (M.cmps(firstYearDiscount, "0") > 0) {
            this.setAccountCode("discountFirstYear");
            this.reverseAcflag();
            this.setAccountValue(firstYearDiscount, valueOption);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert first year discount");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"));
            }
         }

         if (M.cmps(renewalDiscount, "0") > 0) {
            this.setAccountCode("discountRenewal");
            this.reverseAcflag();
            this.setAccountValue(renewalDiscount, valueOption);
            if (this.isRecInsert()) {
               this.callAccountNew("RPMFORSUR", M.stou("ชว"), "", "", "", this.referenceNo);
               System.out.println("ACC : insert renewal discount");
            } else {
               throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีหักส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"));
            }
         }
      }

      System.out.println("End Method ---------- returnPremiumForSurrender ----------");
   }

   /**
    * Same rows, flags and sequence rule as returnPremiumForSurrender, but only mirrored through
    * AccountNew with "RNEWPM". Inserts never call isRecInsert, and cancels call callDelAccountNew
    * for each row found. The master row is loaded from policyType first.
    */
   public void returnNewPremiumToAccount(String action, String policyType, String policyNo, String payDate, String branch, String valueOption, String firstYearPrem, String renewalPrem, String premInterest, String submitNo, String firstYearDiscount, String renewalDiscount, String extra1, boolean isPA, String detail2, String detail1, String detail3, String detail4, String refNo) throws Exception {
      System.out.println("Method ---------- returnNewPremiumToAccount ----------");
      this.setMasterRecord(policyType, policyNo);
      this.setAccountKey(branch, payDate, policyNo, "1");
      if (action.charAt(0) == 'D') {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         this.seq = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("D", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         this.accFile.set("paySeq", this.seq);
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         if (isPA) {
            return;
         }

         this.setAccountCode("discountFirstYear");
         this.reverseAcflag();
         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         this.setAccountCode("discountRenewal");
         this.reverseAcflag();
         if (this.isRecEqual()) {
            this.callDelAccountNew("RNEWPM");
         }

         if (policyType.toLowerCase().equals("o")) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            if (this.isRecEqual()) {
               this.callDelAccountNew("RNEWPM");
            }
         }

         return;
      } else {
         if (isPA) {
            this.setAccountCode("returnPremiumFirstYearPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumFirstYear");
         }

         this.seq = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (isPA) {
            this.setAccountCode("returnPremiumRenewalPA");
         } else {
            this.setAccountCode("returnAdvancedPremiumRenewal");
         }

         String paySequence = this.getPaySequence("I", this.accFile.get("branch"), this.accFile.get("payDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"));
         if (M.cmps(paySequence, this.seq) == 1) {
            this.seq = paySequence;
         }

         this.accFile.set("paySeq", this.seq);
         System.out.println("55555: returnNewPremiumToAccount firstYearPrem=" + firstYearPrem);
         if (M.cmps(firstYearPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumFirstYearPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumFirstYear");
            }

            this.setAccountValue(firstYearPrem, valueOption);
            System.out.println("ACC : insert first year premium");
            // detail1, detail2, detail3, detail4 and refNo fill callAccountNew's rcpno1, userGen,
            // acType, payAmt and payNo, in that order.
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("44444: returnNewPremiumToAccount renewalPrem=" + renewalPrem);
         if (M.cmps(renewalPrem, "0") > 0) {
            if (isPA) {
               this.setAccountCode("returnPremiumRenewalPA");
            } else {
               this.setAccountCode("returnAdvancedPremiumRenewal");
            }

            this.setAccountValue(renewalPrem, valueOption);
            System.out.println("branch = " + this.accFile.get("branch") + " payDate = " + this.accFile.get("payDate") + " policyNo = " + this.accFile.get("policyNo") + " paySeq = " + this.accFile.get("paySeq") + " acType = " + this.accFile.get("acType") + " dcFlag = " + this.accFile.get("dcFlag"));
            System.out.println("ACC : insert renewal premium");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("33333: returnNewPremiumToAccount premInterest=" + premInterest);
         if (M.cmps(premInterest, "0") > 0) {
            this.setAccountCode("premiumInterest");
            this.reverseAcflag();
            this.setAccountValue(premInterest, valueOption);
            this.accFile.set("submitNo", submitNo);
            System.out.println("ACC : insert premium interest");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("11111: returnNewPremiumToAccount firstYearDiscount=" + firstYearDiscount);
         if (M.cmps(firstYearDiscount, "0") > 0) {
            this.setAccountCode("discountFirstYear");
            this.reverseAcflag();
            this.setAccountValue(firstYearDiscount, valueOption);
            System.out.println("ACC : insert first year discount");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }

         System.out.println("22222: returnNewPremiumToAccount renewalDiscount=" + renewalDiscount);
         if (M.cmps(renewalDiscount, "0") > 0) {
            System.out.println("renewal1111");
            this.setAccountCode("discountRenewal");
            System.out.println("renewal2222");
            this.reverseAcflag();
            System.out.println("renewal3333");
            this.setAccountValue(renewalDiscount, valueOption);
            System.out.println("renewal4444");
            System.out.println("ACC : insert renewal discount");
            this.callAccountNew("RNEWPM", detail1, detail2, detail3, detail4, refNo);
         }
      }

      System.out.println("End Method ---------- returnNewPremiumToAccount ----------");
   }





	/**
	 * Table counterpart of returnNewPremiumToAccount, with reversed interest and discount flags
	 * and one shared sequence for the two return rows. The branch argument picks the master file
	 * and gates the interest cancel on "o". type fills the key's branch slot, and receiptNo is
	 * passed as forBranch. Nothing is mirrored to AccountNew.
	 */
	public void returnPremiumToAccount(String statusCode, String branch, String policyNo, String payDate,
			String type, String receiptNo, String basePremium, String premium, String premInterest,
			String submitNo, String firstYearDiscount, String renewalDiscount, String refCfno, boolean isPa) throws ServiceException, Exception {

		System.out.println("Method ---------- returnPremiumToAccount ----------");

		setMasterRecord(branch, policyNo);

		setAccountKey(type, payDate, policyNo, "1"); // RetPrem

		if (statusCode.charAt(0) == 'D') {
			if (isPa) {
				setAccountCode("returnPremiumFirstYearPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumFirstYear"); // RetPrem
			}
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));

			if (isPa) {
				setAccountCode("returnPremiumRenewalPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumRenewal"); // RetPrem
			}
			String paySeq2 = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			if (M.cmps(paySeq2, seq) == 1) {
				seq = paySeq2;
			}
			accFile.set("paySeq", seq);
			//return premium first year
			if ( isPa ) {
				setAccountCode("returnPremiumFirstYearPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumFirstYear"); // RetPrem
			}
			if (isRecEqual()) // ลบเบี้ยคืนเบี้ยปีแรก
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			//return premium renewal year
			if ( isPa ) {
				setAccountCode("returnPremiumRenewalPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumRenewal"); // RetPrem
			}
			if ( isRecEqual() ) // ลบเบี้ยคืนเบี้ยต่อไป
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			// PA skips the discount and interest entries
			if ( isPa ) {
				return;
			}

			setAccountCode("discountFirstYear"); // RetPrem
			// Discount rows were inserted with flipped flags, so the flag is flipped before
			// looking them up.
			reverseAcflag();
			if ( isRecEqual() ) // ลบหักส่วนลดเบี้ยปีแรก
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			setAccountCode("discountRenewal"); // RetPrem
			reverseAcflag();
			if ( isRecEqual() ) // ลบหักส่วนลดเบี้ยปีต่อไป
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			if ( branch.toLowerCase().equals("o") ) {
				setAccountCode("premiumInterest"); // RetPrem
				reverseAcflag(); // RetPrem
				if ( isRecEqual() ) {
					if ( !deleteAccount(generalRcpno) ) {
						throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22_\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
				}
			}            
		} else {
			if (isPa) {
				setAccountCode("returnPremiumFirstYearPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumFirstYear"); // RetPrem
			}
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));

			if (isPa) {
				setAccountCode("returnPremiumRenewalPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumRenewal"); // RetPrem
			}
			String paySeq2 = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			if (M.cmps(paySeq2, seq) == 1) {
				seq = paySeq2;
			}
			// Every row inserted below shares this sequence, because none of them probes again.
			accFile.set("paySeq", seq);
			System.out.println("55555: returnPremiumToAccount firstYearPrem=" + basePremium);
			if (M.cmps(basePremium, "0") > 0) { // I
				if ( isPa ) {
					setAccountCode("returnPremiumFirstYearPA");
				} else {
					setAccountCode("returnAdvancedPremiumFirstYear");
				}
				setAccountValue(basePremium, receiptNo);
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert first year premium");
			}

			System.out.println("44444: returnPremiumToAccount renewalPrem=" + premium);
			if (M.cmps(premium, "0") > 0) { // I
				if ( isPa ) {
					setAccountCode("returnPremiumRenewalPA");
				} else {
					setAccountCode("returnAdvancedPremiumRenewal");
				}
				setAccountValue(premium, receiptNo);

				System.out.println("branch = " + accFile.get("branch") + " payDate = " + accFile.get("payDate") + " policyNo = " + accFile.get("policyNo") + " paySeq = " + accFile.get("paySeq") + " acType = " + accFile.get("acType") + " dcFlag = " + accFile.get("dcFlag") );
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert renewal premium");
			}

			System.out.println("33333: returnPremiumToAccount premInterest=" + premInterest);
			if (M.cmps(premInterest, "0") > 0) { // I
				setAccountCode("premiumInterest"); // RetPrem
				reverseAcflag(); // RetPrem
				setAccountValue(premInterest, receiptNo);
				accFile.set("submitNo", submitNo);
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22_\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert premium interest");
			}

			System.out.println("11111: returnPremiumToAccount firstYearDiscount=" + firstYearDiscount);
			if (M.cmps(firstYearDiscount, "0") > 0) { // I
				setAccountCode("discountFirstYear"); // RetPrem
				reverseAcflag();
				setAccountValue(firstYearDiscount, receiptNo);
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert first year discount");
			}

			System.out.println("22222: returnPremiumToAccount renewalDiscount=" + renewalDiscount);
			if (M.cmps(renewalDiscount, "0") > 0) { // I
				System.out.println("renewal1111");
				setAccountCode("discountRenewal"); // RetPrem
				System.out.println("renewal2222");
				reverseAcflag();
				System.out.println("renewal3333");
				setAccountValue(renewalDiscount, receiptNo);
				System.out.println("renewal4444");
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert renewal discount");
			}
			System.out.println("End Method ---------- returnPremiumToAccount ----------");
		}

	}

	/**
	 * Closes a policy account and settles its APL. On insert, the sum of aplPremium, reinPremium,
	 * basePremium, premium and refCfno is set against excPremium. The difference becomes one
	 * closeAccount row whose dcFlag records which side was larger. When aplAmount is positive, a
	 * premiumRenewal row and a loan row, both with reversed flags, then move premAmount. Cancel
	 * removes the closeAccount row under either flag, and the APL pair when its premium row
	 * exists.
	 */
	public void closeAccToAccount(String statusCode, String branch, String policyNo, String payDate, String type,
			String receiptNo, String basePremium, String premium, String aplPremium, String reinPremium, String excPremium,
			String refCfno) throws ServiceException, Exception {

		System.out.println("Method ---------- closeAccToAccount ----------");

		String aplAmount = "0";
		String diffAmount = "0";
		String drcrFlag = "";

		// sum the unpaid APL premiums of this policy
		if (M.cmps(aplPremium, "0") > 0) {
			// The APL file is opened only when M.cmps ranks aplPremium above "0"; an open error is
			// rethrown as a ServiceException with the same message.
			Mrecord aplFile = null;
			try {
				aplFile = CFile.opens("aplprem@srvservice");
			}
			catch (Exception e) {
				throw new ServiceException(e.getMessage());
			}

			// The scan starts at the first key after policyNo plus "0000" and continues while
			// M.match still finds policyNo at position 0, so only this policy's rows are read.
			boolean next = aplFile.great(policyNo + "0000");
			while (next && M.match(aplFile.get("policyNo"), 0, policyNo)) {
				// Only rows whose payDate passes M.itis(payDate, '0') add to aplAmount.
				if (M.itis(aplFile.get("payDate"), '0')) {
					aplAmount = M.addnum(aplAmount, aplFile.get("aplPrem"));
				}
				next = aplFile.next();
			}
			aplFile.close();
		}

		// As in returnPremiumToAccount, branch chooses the master file and type fills the key's
		// branch slot.
		setMasterRecord(branch, policyNo);

		setAccountKey(type, payDate, policyNo, "1"); // RsvPrem

		// Insert may store the closeAccount row with either flag, depending on the totals, so
		// cancel tries the table's "D" first and then the reversed flag.
		if (statusCode.charAt(0) == 'D') {
			setAccountCode("closeAccount");
			if (isRecEqual()) {
				if ( !deleteAccount(generalRcpno)) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			} else {
				reverseAcflag();
				if ( isRecEqual()) {
					if ( !deleteAccount(generalRcpno)) {
						throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
				}
			}

			// premiumRenewal, with its table "C" reversed to "D", marks the APL pair; the loan
			// half is looked up only when this row existed.
			setAccountCode("premiumRenewal");
			reverseAcflag();

			if (isRecEqual()) {
				if ( !deleteAccount(generalRcpno)) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35 Debit \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b (Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				setAccountCode("loan");
				reverseAcflag();
				// Insert puts the loan half at paySeq "2" when basePremium is positive and at "1"
				// otherwise, so both are tried in that order.
				accFile.set("paySeq", "2");
				if ( isRecEqual()) {
					if ( !deleteAccount(generalRcpno)) {
						throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
				} else {
					accFile.set("paySeq", "1");
					if ( isRecEqual() ) {
						if ( !deleteAccount(generalRcpno)) {
							throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
						}
					}
				}
			}
			return;
		}

		String totalDr = "0";
		String totalCr = "0";

		// Debits add up five inputs and credits one. The switch on M.cmps sends the difference to
		// the credit or debit side; on 0, diffAmount stays "0" and drcrFlag stays empty.
		totalDr = M.addnum(totalDr, aplPremium, 0);
		totalDr = M.addnum(totalDr, reinPremium, 0);
		totalDr = M.addnum(totalDr, basePremium, 0);
		totalDr = M.addnum(totalDr, premium, 0);
		totalDr = M.addnum(totalDr, refCfno, 0);

		totalCr = M.addnum(totalCr, excPremium, 0);

		switch (M.cmps(totalDr, totalCr)) {
		case - 1:
			diffAmount = M.subnum(totalCr, totalDr, 0);
			drcrFlag = "C";
			break;
		case 1:
			diffAmount = M.subnum(totalDr, totalCr, 0);
			drcrFlag = "D";
			break;
		case 0:
			break;
		}

		if (M.cmps(diffAmount, "0") > 0) {
			setAccountCode("closeAccount"); 
			// The computed flag replaces the table's "D", so the row records which side of the
			// settlement was larger.
			accFile.set("dcFlag", drcrFlag);
			setAccountValue(diffAmount, receiptNo);
			if ( !isRecInsert() ) {
				throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
			}

			callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);
		}

		if (M.cmps(aplAmount, "0") > 0) {

			String premAmount = "0.00";

			// premAmount takes aplPremium when M.cmps ranks aplAmount above it, otherwise
			// aplAmount.
			if (M.cmps(aplAmount, aplPremium) > 0) {
				premAmount = aplPremium;
			}
			else {
				premAmount = aplAmount;
			}

			setAccountCode("premiumRenewal");
			reverseAcflag();

			setAccountValue(premAmount, receiptNo);

			// Rows posted with system type "C" get ownerFlag "4" instead of the "1" that
			// setAccountValue wrote.
			if (accFile.get("viaBank").equals("C")) {
				accFile.set("ownerFlag", "4");
			}

			if (!isRecInsert() ) {
				throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35 Debit \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b (Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
			}

			callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);

			setAccountCode("loan"); 
			reverseAcflag();
			// With a positive basePremium the loan row moves to paySeq "2"; otherwise it keeps "1"
			// from setAccountKey.
			if (M.cmps(basePremium, "0") > 0) {
				accFile.set("paySeq", "2");
			}
			setAccountValue(premAmount, receiptNo);
			if (accFile.get("viaBank").equals("C")) { //Cash
				accFile.set("ownerFlag", "4");
			}

			System.out.println("Log20190828_1 : " + accFile.get("branch") + ", " +  accFile.get("payDate") + ", " + accFile.get("policyNo") + ", " + accFile.get("paySeq") + ", " + accFile.get("acType") + ", " + accFile.get("dcFlag"));
			boolean inserted = true;
			if (!isRecInsert() ) {  
				inserted = false;
				System.out.println("check Last Error : "+LAST_ERROR);
				// retry once with the next pay sequence
				if (LAST_ERROR == 27) {
					LAST_ERROR = 0;
					// Only one retry is made, at M.inc of the current paySeq; a second failure
					// throws whatever LAST_ERROR says.
					accFile.set("paySeq",M.inc(accFile.get("paySeq")));
					System.out.println("Log20190828_2 : " + accFile.get("branch") + ", " +  accFile.get("payDate") + ", " + accFile.get("policyNo") + ", " + accFile.get("paySeq") + ", " + accFile.get("acType") + ", " + accFile.get("dcFlag"));
					if ( !isRecInsert() ) {
						throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
					callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);
				} else {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}			
			// Mirrors only a first-try insert; the retry path mirrors inside its own branch.
			if(inserted){
				callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);
			}
		}

		System.out.println("End Method ---------- closeAccToAccount ----------");
	}

	

	/**
	 * Only action "I" writes anything. Module "APL" posts accru_loan ("103", "D") and then
	 * accru_premium ("419", "C"). Modules "CPL" and "CUT" post cutaccru_loan ("103", "C") and then
	 * cutaccru_premium ("419", "D"). Other modules write nothing. Each probe is keyed on module
	 * and payDate as passed, not on the branch and date setAccountKey stored.
	 */
	public void accruAPLToAccount(String action,String module,String policyNo,String payDate,String amount, String remark,String submitNo) throws ServiceException, Exception{
		System.out.println("Method ---------- accruAPLToAccount ----------");
		System.out.println("========Module===accruAPLToAccount======== : "+module);

		if (action.equals("I")) {
			if(module.equals("APL")){
				String paySeqCal = "1";
				// setAccountCode can come before setAccountKey because neither one writes fields
				// the other sets.
				this.setAccountCode("accru_loan");
				this.setAccountKey(module,payDate,policyNo,"1");
				String PaySeqAPL103 = getPaySequence("I",module,payDate,policyNo,"103","D");
				
				// paySeqCal takes the probe result only when M.cmps ranks it above "1"; otherwise
				// it keeps its current value.
				if(M.cmps(PaySeqAPL103,"1") > 0 ){
					paySeqCal = PaySeqAPL103;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);
				
				System.out.println("Log20191115 paySeq APL 103 : "+paySeqCal+", "+amount+", submitNo : "+submitNo);
				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตั้ง APL ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
			
				this.setAccountCode("accru_premium");
				this.setAccountKey(module,payDate,policyNo,"1");
	
				String PaySeqAPL419 = getPaySequence("I",module,payDate,policyNo,"419","C");
				
				if(M.cmps(PaySeqAPL419,"1") > 0 ){
					paySeqCal = PaySeqAPL419;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);
				

				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตั้ง APL ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
			
			}else if(module.equals("CPL")||module.equals("CUT")){
				String paySeqCal = "1";
				this.setAccountCode("cutaccru_loan");
				this.setAccountKey(module,payDate,policyNo,"1");
				String PaySeqCplCut103 = getPaySequence("I",module,payDate,policyNo,"103","C");
				if(M.cmps(PaySeqCplCut103,"1") > 0 ){
					paySeqCal = PaySeqCplCut103;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);

				System.out.println(module+" Log20191115 paySeq 103 : "+paySeqCal+", "+amount+", submitNo : "+submitNo);
				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตัด CPL,CUT ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
				
				this.setAccountCode("cutaccru_premium");
				this.setAccountKey(module,payDate,policyNo,"1");
	
				String PaySeqCplCut419 = getPaySequence("I",module,payDate,policyNo,"419","D");
				if(M.cmps(PaySeqCplCut419,"1") > 0 ){
					paySeqCal = PaySeqCplCut419;
				}
				accFile.set("paySeq",paySeqCal);
				this.setAccountValue(remark,amount);
				accFile.set("submitNo",submitNo);

				System.out.println(module+" Log20191115 paySeq 419 : "+paySeqCal+", "+amount+", submitNo : "+submitNo);
				if (!this.isRecInsert()) {
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชี ตัด CPL,CUT ไม่สำเร็จ "));
				}
				callAccountNew("accruAPL".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
				
			}
		}
		System.out.println("End Method ---------- accruAPLToAccount ----------");
	}
	
	/**
	 * Same existence test as the no-argument isRecEqual, but on an explicit key, so getPaySequence
	 * can probe sequences without touching accFile. Errors count as absent.
	 */
	private boolean isRecEqual(String branch,String payDate,String policy_no,String paySeq,String acType,String dcFlag) {
		try {
			Record lastAccFile = null;
			if (server.equals("acpay")) {
				lastAccFile =
					AC_ACPAY.acYYYYMMDD_SelectRecord(branch, payDate, policy_no, paySeq,acType,dcFlag);
			} else {
				lastAccFile = 
					AC_CBRANCH.acYYYYMMDD_SelectRecord(branch, payDate, policy_no, paySeq,acType,dcFlag);
			}
			if (lastAccFile == null) return false;
		} catch (Exception e) {
			System.out.println("isRecEqual ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	
	// Finds the highest existing pay sequence (1 to 8); for an insert action returns the next one.
	private String getPaySequence(String action,String branch,String payDate,String policyNo,String acType,String dcFlag) {
		// Probes the key with eight candidate sequences, made by applying M.inc eight times
		// starting from "0", one select each. It keeps the last candidate that exists, so a gap
		// does not stop the scan. Action 'I' returns M.inc of that result; any other action
		// returns it unchanged, which is "0" when no candidate exists. Rows past the eighth
		// candidate are never seen.
		int j = 1;
		String accSeqTrans = "0";
		String accSeqMax = "0";
		
		System.out.println("Log20190913 acType : "+acType);
		for(int i = 1; i <= 8 ; i++){
			accSeqTrans = M.inc(accSeqTrans);
			if(isRecEqual(branch,payDate,policyNo,accSeqTrans,acType,dcFlag)){
				accSeqMax = accSeqTrans;
			}
		}
		if(action.charAt(0)=='I'){
			accSeqMax = M.inc(accSeqMax);
		}
		return accSeqMax;
	}

	
	/**
	 * Physical delete by accFile's six key fields on the active side; any exception is logged and
	 * reported as false.
	 */
	private boolean isRecDel() {
		try {
			if (server.equals("acpay")) {
				AC_ACPAY.acYYYYMMDD_Delete(accFile.get("branch"), accFile.get("payDate"), 
					accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
			} else { 
				AC_CBRANCH.acYYYYMMDD_Delete(accFile.get("branch"), accFile.get("payDate"), 
					accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
			}
		} catch (Exception e) {
			System.out.println("isRecDel ERROR : "+e.toString());
			return false;
		}
		return true;
	}

	/**
	 * Used by deleteAccount for printed acpay rows: the row is updated by key with a bean from
	 * acYYYYMMDD_SetNull whose printFlag is "C", and that bean replaces ACPAY_BEAN. On the cbranch
	 * side it returns false without touching anything.
	 */
	private boolean isRecUpdate() {
		try {
			if (server.equals("acpay")) {
				ACPAY_BEAN = AC_ACPAY.acYYYYMMDD_SetNull();
				ACPAY_BEAN.setPrintFlag("C");
				AC_ACPAY.acYYYYMMDD_Update(ACPAY_BEAN,accFile.get("branch"), accFile.get("payDate"), 
					accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
			} else { 
				return false; 
			}
		} catch (Exception e) {
			System.out.println("isRecUpdate ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	/**
	 * Selects by accFile's six key fields on the active side; exceptions propagate to isRecEqual
	 * or deleteAccount.
	 */
	private Record selectAccFile() throws Exception {
		if (server.equals("acpay")) {
			return AC_ACPAY.acYYYYMMDD_SelectRecord(accFile.get("branch"), accFile.get("payDate"),
				accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
		}
		return AC_CBRANCH.acYYYYMMDD_SelectRecord(accFile.get("branch"), accFile.get("payDate"),
			accFile.get("policyNo"), accFile.get("paySeq"), accFile.get("acType"), accFile.get("dcFlag"));
	}

	/**
	 * A blank printFlag, or "R" with viaBank "C", mirrors the delete to AccountNew and removes the
	 * row. Otherwise the acpay side marks the row "C" through isRecUpdate. The cbranch side
	 * returns true without writing when M.itis(rcpNo, '0') is false, and otherwise inserts a
	 * reversing copy into the xac table. Example: a cbranch row with printFlag "R" and viaBank "S"
	 * is never deleted; the rcpNo test decides between leaving it and reversing it.
	 */
	private boolean deleteAccount(String rcpNo) {
		// The stored entry decides the path, and a reversal copies its fields.
		try {
			Record stored = selectAccFile();
			// When no row is found, accFile keeps the caller's fields, whose printFlag is the
			// blank setAccountValue wrote unless a caller changed it.
			if (stored != null) {
				stored.copyTo(accFile);
			}
		} catch (Exception e) {
			System.out.println("deleteAccount ERROR : "+e.toString());
			return false;
		}
		System.out.println("Account.deleteAccount printFlag = "+accFile.get("printFlag"));
		System.out.println("Account.deleteAccount rcpNo = "+rcpNo);
		if (accFile.get("printFlag").charAt(0) == ' '||
			(accFile.get("printFlag").equals("R")&&accFile.get("viaBank").equals("C")) )  {
			
			// The AccountNew delete runs first and is not undone if isRecDel then fails.
			callDelAccountNew("DEL_ACC");
			return this.isRecDel();
		} else if (this.isHead) {
			return this.isRecUpdate();
		} else if (!M.itis(rcpNo,'0')) {
			return true;
		} else {
			// The reversal is dated today with D and C swapped, so the xac row offsets the printed
			// one; its printFlag is cleared.
			Record acReverse = accFile.copy();
			acReverse.set("payDate",today);
			if (accFile.get("dcFlag").charAt(0)=='D') {
				acReverse.set("dcFlag","C");
			} else {
				acReverse.set("dcFlag","D");
			}
			acReverse.set("printFlag"," ");
			return this.isXrecInsert(acReverse);
		}
	}
	
	/**
	 * The parameter hides the accFile field, so the reversal copy, not the working row, is written
	 * through XAC_BEAN and XACDAO.
	 */
	private boolean isXrecInsert(Record accFile) {
		try {
			XAC_BEAN.setBranch(accFile.get("branch"));
			XAC_BEAN.setPayDate(accFile.get("payDate"));
			XAC_BEAN.setPolicyNo(accFile.get("policyNo"));
			XAC_BEAN.setPaySeq(accFile.get("paySeq"));
			XAC_BEAN.setAcType(accFile.get("acType"));
			XAC_BEAN.setDcFlag(accFile.get("dcFlag"));
			XAC_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
			XAC_BEAN.setAmount(accFile.get("amount"));
			XAC_BEAN.setForBranch(accFile.get("forBranch"));
			XAC_BEAN.setPremFlag(accFile.get("premFlag"));
			XAC_BEAN.setPrintFlag(accFile.get("printFlag"));
			XAC_BEAN.setSubmitNo(accFile.get("submitNo"));
			XAC_BEAN.setDocType(accFile.get("docType"));
			XAC_BEAN.setDocNo(accFile.get("docNo"));
			XAC_BEAN.setViaBank(accFile.get("viaBank"));
			XAC_BEAN.setOwnerFlag(accFile.get("ownerFlag"));
			this.XACDAO.insert(XAC_BEAN);
		} catch (Exception e) {
			System.out.println("isXrecInsert ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	
	/**
	 * Any flag other than "D" becomes "D", so two calls restore a "D" or "C" flag. It must follow
	 * setAccountCode, which resets dcFlag from the table.
	 */
	private void reverseAcflag() {
		if (accFile.get("dcFlag").charAt(0)=='D') {
			accFile.set("dcFlag","C");
		} else {
			accFile.set("dcFlag","D");
		}
	}
	/**
	 * Opens indmast for exactly "I", ordmast for exactly "O" and whlmast for anything else, then
	 * looks up policyNo. mastRec is cleared first, so a failed lookup cannot leave an earlier
	 * policy's row behind. The file is closed before the missing-row check throws.
	 */
	private void setMasterRecord(String policyType,String policyNo) throws ServiceException,Exception {
		Mrecord mr = null;
		String fileName = (policyType.equals("I")?"indmast@mstpolicy":
						   (policyType.equals("O")?"ordmast@mstpolicy":"whlmast@mstpolicy"));
		mr = Masic.opens(fileName);
		mastRec = null;
		if (mr.equal(policyNo)) {
			mastRec = mr.copy();
		}
		mr.close();
		// mastRec is cleared before the lookup and only assigned on a match, so any miss ends up here.
		if (mastRec == null) throw new ServiceException(M.stou("ไม่พบข้อมูลหลักเลขกรมธรรม์ ")+policyNo+M.stou(" จากแฟ้ม ")+fileName);
	}
	
	/**
	 * Runs the named master search through ServiceCentralize with policyNo and the lazy flag, and
	 * casts the result's value() to String. Callers pass it straight to setMasterRecord as the
	 * policy type.
	 */
	public static String findPolicyType(String policyNo, boolean lazy) throws Exception {
		return (String)ServiceCentralize.callSearchRte(
						"rte.search.master.FindPolicyTypeByPolicyNo",
						  "searchmaster",policyNo,lazy).value();
	}
	
	/**
	 * Stores groupClaimType first, because setAccountCode reads it for refund_no_claimpayment. On
	 * the acpay side the insert reassigns the type: "1" gives "820", "2" gives "821", and any
	 * other value "822". Cancel removes the highest existing refund row and throws when none is
	 * found.
	 */
	public void refundToAccountNoPaidClaim(String accountCode,String payDate,String aCode,String amount,String type,String policyNo,
			String remark,String groupClaimType) throws ServiceException,Exception {
		System.out.println("Method ---------- refundToAccountNoPaidClaim ----------");
		this.groupClaimType = groupClaimType;
		System.out.println("NOINA:groupClaimType=" + groupClaimType);
		if (accountCode.charAt(0)=='D'){	
			this.setAccountKey(aCode,payDate,policyNo,"1");
			this.setAccountCode("refund_no_claimpayment");	
			seq = getPaySequence("D",accFile.get("branch"),accFile.get("payDate"),accFile.get("policyNo"),
					accFile.get("acType"),accFile.get("dcFlag"));
			accFile.set("paySeq",seq);
			if (!this.isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)"));	
			if (!this.deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)ไม่สำเร็จ"));
			}
			this.setAccountCode("refund_no_claimpayment");
			if (this.isRecEqual()) {
				if (!this.deleteAccount(generalRcpno)) {
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินคืนตามเงื่อนไข(กรณีไม่เคลมมีคืน)ไม่สำเร็จ"));
				}
			}
			return;
		} else {
			this.setAccountKey(aCode,payDate,policyNo,"1");
			this.setAccountCode("refund_no_claimpayment");                       			
			// The head override compares the whole string, unlike setAccountCode's first-character
			// test; the cbranch side keeps the table mapping.
			if (this.isHead) {
				if (groupClaimType.equals("1")) {
					accFile.set("acType","820");
				} else if (groupClaimType.equals("2")) {	
					accFile.set("acType","821");
				} else {
					accFile.set("acType","822");
				}
			}
			// The probe runs after the override, so sequence counting uses the final acType.
			seq = getPaySequence("I",accFile.get("branch"),accFile.get("payDate"),accFile.get("policyNo"),
					accFile.get("acType"),accFile.get("dcFlag"));
			accFile.set("paySeq",seq);
			this.setAccountValue(remark,amount);		
			if (!this.isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลเงินคืนตามเงิื่อนไข(ไม่เคลมมีคืน)ไม่สำเร็จ"));
			}
			callAccountNew("refundNoPaidClaim".toUpperCase(), M.stou("ชว"), "", "","", referenceNo);
		}
		System.out.println("End Method ---------- refundToAccountNoPaidClaim ----------");
	}
}
