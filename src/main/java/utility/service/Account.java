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

@AnnoClassVersion(Version="2019-11-15_001 19:00:00 dev.user")
public class Account {

    private UserInfo USER = UserInfo.getInstance();

    private Record accFile;

    private DAOInterface ACDAO;
    private AcYYYYMMDDBean ACPAY_BEAN;
    private layout.bean.cbranch.financeaccount.AcYYYYMMDDBean CBRANCH_BEAN;

    AcpayDAO AC_ACPAY;
    CbranchDAO AC_CBRANCH;


    int LAST_ERROR = 0; // error 27 = duplicate key

    private String today;
    private String accountDate;
    private String accType;
    private String policyType;
    private String systemType;
    private String referenceNo;
    private String generalRcpno = M.clears('0', 12);
    private boolean isHead;
    private String server;
    private String premFlag;
    private String seq;
    private String groupClaimType;

    private DAOInterface XACDAO;
    private XacYYYYMMDDBean XAC_BEAN;
    
    private Record mastRec = null;

    private AccountNew accNew = null;
    private String YYYYMM;
    private String accodeNew = "";

    /**
     * @param accType String
     * @param policyType String
     * @param accountDate String (ปี เดือน วัน ของข้อมูล)
     */
    public Account(String accType, String policyType, String accountDate) throws Exception {
    	System.out.println("==================Account(String accType, String policyType, String accDate)=================");
        // Defaults the system type to "S", so submitNo comes from submitValue rather than the
        // reference number.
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
        init(accType, policyType, accountDate, sysType, refer);
    }

    private void init(String accType, String pType, String accDate, String sysType,
                      String refer) throws Exception {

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
            // Only the Cbranch side converts the date. The DAO and YYYYMM both use the converted
            // value, not the caller's.
            this.accountDate = AccDateInfo.branchAccDate(accDate);
            ACDAO = new AcYYYYMMDDDAO(USER, this.accountDate);
            CBRANCH_BEAN = layout.bean.cbranch.financeaccount.AcYYYYMMDDBean.newInstance();
            AC_CBRANCH = new CbranchDAO(ACDAO);
            accFile  = AcYYYYMMDDRecord.getRecord(CBRANCH_BEAN);
        }
        
        System.out.println("==================Account.init:Log20190912===server="+server);
        System.out.println("==================Account.init:Log20190912===isHead="+isHead);
        System.out.println("==================Account.init:Log20190912===accountDate="+accountDate);

        // The Xac DAO and bean are created only for Cbranch and stay null on the Acpay side.
        if (!isHead) {
            // go to the Cbranch DB
            XACDAO     = new XacYYYYMMDDDAO(USER, this.accountDate);
            XAC_BEAN   = XacYYYYMMDDBean.newInstance();
        }

        today = DateInfo.sysDate();
        // Failure here is logged and swallowed, so the object is still built. accNew or YYYYMM may
        // then be null, and later callAccountNew calls fail inside their own catch. YYYYMM is the
        // first six characters of the resolved date, for example "20191115" gives "201911". A date
        // shorter than six characters lands in this catch.
        try {
            accNew = AccountNew.getInstance();
            YYYYMM = this.accountDate.substring(0, 6);
        } catch (Exception e) {
            System.out.println("Error New getInstance() : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.Account", "getInstance()", M.stou("" + e.toString()));
        }

    }

    /**
     * The type is matched case-insensitively. An unknown type or any error from the call is only
     * printed and logged, never thrown. A caller gets no sign that nothing was posted.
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
            default :
                throw new Exception(M.stou("Out Of Case Method Type : " + type.toUpperCase()));               
            }
        } catch (Exception e) {
            System.out.println("Error callAccountNew : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.Account.callAccountNew()", type + ", " + accFile.get("policyNo"), M.stou("" + e.toString()));
        }
    }

    /**
     * type is used only in the log text and does not change what is deleted.
     */
    private void callDelAccountNew(String type) {
        try {
            // The delete key is month, branch, payDate, policyNo and viaBank without paySeq. It
            // therefore covers every pay sequence stored under that key. viaBank holds the system
            // type set in setAccountValue.
            accNew.deleteAccountNew(YYYYMM, accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"), accFile.get("viaBank"));
        } catch (Exception e) {
            System.out.println("Error callDelAccountNew " + type.toUpperCase() + " : " + e.toString());
            RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", "utility.service.Account.callDelAccountNew()", type + ", " + accFile.get("policyNo"), M.stou("" + e.toString()));
        }
    }

    /**
     * Looks up the six-field key now held in accFile. A lookup error is treated as not found.
     */
    private boolean isRecEqual() {

        try {
            Record recFd = null;
            if (server.equals("acpay")) {
                recFd = AC_ACPAY.acYYYYMMDD_SelectRecord(accFile.get("branch"),
                              accFile.get("payDate"), accFile.get("policyNo"),
                              accFile.get("paySeq"), accFile.get("acType"),
                              accFile.get("dcFlag"));
            } else {
                recFd = AC_CBRANCH.acYYYYMMDD_SelectRecord(accFile.get("branch"),
                              accFile.get("payDate"), accFile.get("policyNo"),
                              accFile.get("paySeq"), accFile.get("acType"),
                              accFile.get("dcFlag"));
            }
            if (recFd == null) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            System.out.println("isRecEqual ERROR : " + e.toString() );
            return false;
        }
    }

    /**
     * The same bean instance is refilled on every call from the current accFile values. Returns
     * true only when insert did not throw. LAST_ERROR is written only on failure.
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
            // Only a failure whose key row can then be read back counts as a duplicate (27). Any
            // other insert error leaves 0, so callers can tell a repeated key from a failed write.
            // A lookup that itself throws also gives 0.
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
        // The first letter of accType decides both fields. For F, M, U, N, R and any unlisted
        // letter, payDate is today and the caller's value is ignored. For P, T, A and D, the
        // caller's payDate is kept. The branch argument is replaced by a fixed code except for A
        // and unlisted letters. U and D do not open the Acpay side in init, so their codes are
        // written to Cbranch.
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

        String s4 = "";
        // An amount without a decimal point is set to length 10 and then gets ".00" appended. An
        // amount that has a point is set to length 12 and keeps whatever decimals it came with.
        if (amount.indexOf(".") < 0)  // ถ้ายอดเงินไม่มีทศนิยม EX.10 BATH
            s4 = M.setlen(amount, 10) + ".00";
        else
            s4 = M.setlen(amount, 12);

        // policyType was lowercased in init, so the stored value is upper case whatever case the
        // caller passed.
        accFile.set("typeOfPolicy", policyType.toUpperCase());
        accFile.set("amount", s4);
        accFile.set("forBranch", forBranch);
        accFile.set("premFlag", premFlagValue);
        accFile.set("printFlag", " ");
        accFile.set("submitNo", M.clears(' ', 12));
        // When the system type is "C", submitValue is ignored and the reference number given at
        // construction is used.
        if (systemType.equals("C"))
            accFile.set("submitNo", referenceNo);
        else
            accFile.set("submitNo", submitValue);

        accFile.set("docType", " ");
        accFile.set("docNo", M.clears('0', 5));
        // The system type is stored as viaBank, which callDelAccountNew later uses as part of its
        // key.
        accFile.set("viaBank", systemType);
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
            setAccountValue(amount, forBranch, " ", referenceNo);
        } else {
            // Branches other than PRM pass a fixed default instead of the reference number.
            setAccountValue(amount, forBranch, " ", M.clears('0', 12));
        }
    }
}
