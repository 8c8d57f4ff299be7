/*
 * Gathers the underwriting lookups spread across the bankassurecomps components (accounts,
 * authorization limits, partner and branch tables, plan rules, commission and distribution rates,
 * car remarks, Toyota plans, VAT) behind one static class, most of it as one-line forwarding with
 * arguments passed unchanged. A smaller set of methods carry their own logic. They map a plan code
 * back to a partner row or TL branch by scanning PartnerConfig.ALL and the channel plan tables,
 * falling back to a remote rule call through PublicRte. They also build a fixed-width mortgage
 * branch string and answer yes/no questions against fixed lists of partner, branch or employee
 * codes. There is no instance state; the public static fields are either constants defined here or
 * references copied from the components when this class is initialized.
 */
package utility.underwrite;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.ArrayList;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.bankassurecomps.AccountConfig;
import utility.underwrite.bankassurecomps.Authorize;
import utility.underwrite.bankassurecomps.BackDate;
import utility.underwrite.bankassurecomps.BranchProductConfig;
import utility.underwrite.bankassurecomps.BranchTransfer;
import utility.underwrite.bankassurecomps.CalEffectiveDate;
import utility.underwrite.bankassurecomps.CancelReason;
import utility.underwrite.bankassurecomps.CarRemark;
import utility.underwrite.bankassurecomps.CarType;
import utility.underwrite.bankassurecomps.CommissionRate;
import utility.underwrite.bankassurecomps.ConfirmDate;
import utility.underwrite.bankassurecomps.CoopCondition;
import utility.underwrite.bankassurecomps.DistributionRate;
import utility.underwrite.bankassurecomps.DistributorGetter;
import utility.underwrite.bankassurecomps.FaxDay;
import utility.underwrite.bankassurecomps.InTLPTable;
import utility.underwrite.bankassurecomps.MapSME;
import utility.underwrite.bankassurecomps.PartnerConfig;
import utility.underwrite.bankassurecomps.PartnerPhone;
import utility.underwrite.bankassurecomps.PlanCondition;
import utility.underwrite.bankassurecomps.PlanConfig;
import utility.underwrite.bankassurecomps.PlanPackage;
import utility.underwrite.bankassurecomps.PolicyCL;
import utility.underwrite.bankassurecomps.PreferType;
import utility.underwrite.bankassurecomps.ProductType;
import utility.underwrite.bankassurecomps.ReceiptNumber;
import utility.underwrite.bankassurecomps.RiderPlan;
import utility.underwrite.bankassurecomps.SMIGetter;
import utility.underwrite.bankassurecomps.SalesChannel;
import utility.underwrite.bankassurecomps.SuneeFamily;
import utility.underwrite.bankassurecomps.ToyotaPlan;
import utility.underwrite.bankassurecomps.VatRate;

public class BankAssure {
	static final long serialVersionUID = 25550720001L;
	public static final int BB_BANK = 0;
	public static final int BB_ACCT = 1;
	public static final int BB_NAME = 2;
	public static final int BB_TYPE = 3;
	public static final int BB_BRAN = 4;
	public static final int BB_ACODE = 5;
	/**
	 * Not final, and it refers to the same array as AccountConfig.BOOK_BANK, so writing into an
	 * element is seen through both names, while assigning a new array here leaves AccountConfig
	 * untouched.
	 */
	public static String[][] BOOK_BANK = AccountConfig.BOOK_BANK;
	public static final String[] AUTHORIZE_NON_AGENT = Authorize.AUTHORIZE_NON_AGENT;
	/**
	 * These final fields only fix which array they point to; the arrays are shared with Authorize,
	 * so element writes made through either class are visible in both.
	 */
	public static final String[][] AUTHORIZE_TLP = Authorize.AUTHORIZE_TLP;
	public static final String[][] AUTHORIZE = Authorize.AUTHORIZE;
	public static final String[][] AUTHORIZE_011157 = Authorize.AUTHORIZE_011157;
	/**
	 * Plain authorization strings defined in this class rather than taken from Authorize; the
	 * 011157 and TLP variants hold identical text, so they can only be told apart by which field a
	 * caller reads.
	 */
	public static final String AUTHORIZE_PA = "003000000";
	public static final String AUTHORIZE_PA_011157 = "005000000";
	public static final String AUTHORIZE_PA_TLP = "005000000";
	public static final String TLI = "TLI";
	public static final String TLP = "TLP";
	/**
	 * Partner group codes kept as one-character strings, so callers compare them as text, not as
	 * numbers.
	 */
	public static final String G_COMMERCIAL_BANK = "0";
	public static final String G_GOVERNMENT_BANK = "1";
	public static final String G_LEASING = "2";
	public static final String G_CONSUMER_FINANCE = "3";
	public static final String[][] CANCEL_REASON = CancelReason.CANCEL_REASON;
	public static final String[][] REMARK1_BIGCAR = CarRemark.REMARK1_BIGCAR;
	public static final String[][] REMARK2_BIGCAR = CarRemark.REMARK2_BIGCAR;
	public static final String[][] REMARK3_BIGCAR = CarRemark.REMARK3_BIGCAR;
	/**
	 * Non-final copies of the CarType references, taken once when BankAssure is initialized;
	 * assigning one of them later does not change CarType's value, and the reverse holds too.
	 */
	public static String CARTYPE_NEW = CarType.CARTYPE_NEW;
	public static String CARTYPE_OLD = CarType.CARTYPE_OLD;
	public static final String[][] FINANCIAL_PRODUCT_BIGCAR = CarType.FINANCIAL_PRODUCT_BIGCAR;
	public static final int EXECUTIVE = 0;
	public static final int SALES_CO = 1;
	/**
	 * Each partner code field copies the PartnerConfig reference at class initialization and is
	 * not final. Methods below mix the two spellings (GHB and KTC_TMK from this class,
	 * PartnerConfig.TOYOTA and others directly), so they agree only as long as neither side is
	 * reassigned at run time.
	 */
	public static String BAAC = PartnerConfig.BAAC;
	public static String UOBO = PartnerConfig.UOBO;
	public static String UOB = PartnerConfig.UOB;
	public static String CIGNA = PartnerConfig.CIGNA;
	public static String KK = PartnerConfig.KK;
	public static String TCRB = PartnerConfig.TCRB;
	public static String TCRM = PartnerConfig.TCRM;
	public static String CIMB = PartnerConfig.CIMB;
	public static String BAY = PartnerConfig.BAY;
	public static String TISCO = PartnerConfig.TISCO;
	public static String ICBC = PartnerConfig.ICBC;
	public static String IBANK = PartnerConfig.IBANK;
	public static String TCRB_TLP = PartnerConfig.TCRB_TLP;
	public static String CIMB_TLP = PartnerConfig.CIMB_TLP;
	public static String TISCO_TLP = PartnerConfig.TISCO_TLP;
	public static String BAF = PartnerConfig.BAF;
	public static String ORICO = PartnerConfig.ORICO;
	public static String JMT = PartnerConfig.JMT;
	public static String WLC = PartnerConfig.WLC;
	public static String TOYOTA = PartnerConfig.TOYOTA;
	public static String AMN = PartnerConfig.AMN;
	public static String COOP = PartnerConfig.COOP;
	public static String COOP2 = PartnerConfig.COOP2;
	public static String COOP_TLI = PartnerConfig.COOP_TLI;
	public static String NISSAN = PartnerConfig.NISSAN;
	public static String SGF = PartnerConfig.SGF;
	public static String PPC = PartnerConfig.PPC;
        public static String PLS = PartnerConfig.PLS;
	public static String ISUZU = PartnerConfig.ISUZU;
	public static String SGC = PartnerConfig.SGC;
	public static String GBB = PartnerConfig.GBB;
	public static String GSB = PartnerConfig.GSB;
	public static String GHB = PartnerConfig.GHB;
	public static String QL = PartnerConfig.QL;
	public static String AYCAL = PartnerConfig.AYCAL;
        public static String CAL = PartnerConfig.CAL;
	public static String CFG = PartnerConfig.CFG;
	public static String RATCHTHANI = PartnerConfig.RATCHTHANI;
	public static String THANABAN = PartnerConfig.THANABAN;
	public static String TISCO_HIWAY = PartnerConfig.TISCO_HIWAY;
	public static String THAI = PartnerConfig.THAI;
	public static String TMB = PartnerConfig.TMB;
	public static String KTC_TMK = PartnerConfig.KTC_TMK;
	public static String AYCAP = PartnerConfig.AYCAP;
	public static String AEON_TMK = PartnerConfig.AEON_TMK;
	public static String AEON_POS = PartnerConfig.AEON_POS;
	public static String CENTRAL = PartnerConfig.CENTRAL;
	public static String MICRO = PartnerConfig.MICRO;
	public static String TAXI_OK = PartnerConfig.TAXI_OK;
	public static String THAIPOST = PartnerConfig.THAIPOST;
	public static String TRIP_ISUZU = PartnerConfig.TRIP_ISUZU;
	/**
	 * TL branch codes, copied from PartnerConfig the same way as the partner codes; haveBackDate,
	 * haveDFL and getTLBranchForYesFile read these copies rather than PartnerConfig's own fields.
	 */
	public static String TLBRANCH_CIMB = PartnerConfig.TLBRANCH_CIMB;
	public static String TLBRANCH_CIMB_TLP = PartnerConfig.TLBRANCH_CIMB_TLP;
	public static String TLBRANCH_BAY = PartnerConfig.TLBRANCH_BAY;
	public static String TLBRANCH_TCRB = PartnerConfig.TLBRANCH_TCRB;
	public static String TLBRANCH_TCRB_TLP = PartnerConfig.TLBRANCH_TCRB_TLP;
	public static String TLBRANCH_TISCO = PartnerConfig.TLBRANCH_TISCO;
	public static String TLBRANCH_TISCO_TLP = PartnerConfig.TLBRANCH_TISCO_TLP;
	public static String TLBRANCH_ICBC = PartnerConfig.TLBRANCH_ICBC;
	public static String TLBRANCH_TMB = PartnerConfig.TLBRANCH_TMB;
	public static String TLBRANCH_UOB = PartnerConfig.TLBRANCH_UOB;
	public static String TLBRANCH_EX_CGU = PartnerConfig.TLBRANCH_EX_CGU;
        public static String TLBRANCH_PLS = PartnerConfig.TLBRANCH_PLS;
	public static String TLBRANCH_KIATNAKIN = PartnerConfig.TLBRANCH_KIATNAKIN;
	public static String TLBRANCH_BAAC = PartnerConfig.TLBRANCH_BAAC;
	public static String TLBRANCH_GSB = PartnerConfig.TLBRANCH_GSB;
	public static String TLBRANCH_GHB = PartnerConfig.TLBRANCH_GHB;
	public static String TLBRANCH_IBANK = PartnerConfig.TLBRANCH_IBANK;
	public static String TLBRANCH_SME_BANK = PartnerConfig.TLBRANCH_SME_BANK;
	public static String TLBRANCH_KTB_BANK = PartnerConfig.TLBRANCH_KTB_BANK;
	public static String TLBRANCH_COOP = PartnerConfig.TLBRANCH_COOP;
	public static String TLBRANCH_COOP_TLP = PartnerConfig.TLBRANCH_COOP_TLP;
	public static String TLBRANCH_TOYOTA = PartnerConfig.TLBRANCH_TOYOTA;
	public static String TLBRANCH_AYCAL = PartnerConfig.TLBRANCH_AYCAL;
	public static String TLBRANCH_NISSAN = PartnerConfig.TLBRANCH_NISSAN;
	public static String TLBRANCH_WLC = PartnerConfig.TLBRANCH_WLC;
	public static String TLBRANCH_ORICO = PartnerConfig.TLBRANCH_ORICO;
	public static String TLBRANCH_AMANAH = PartnerConfig.TLBRANCH_AMANAH;
	public static String TLBRANCH_CAL = PartnerConfig.TLBRANCH_CAL;
	public static String TLBRANCH_BAF = PartnerConfig.TLBRANCH_BAF;
	public static String TLBRANCH_TISCO_HIWAY = PartnerConfig.TLBRANCH_TISCO_HIWAY;
	public static String TLBRANCH_THAI_ACE = PartnerConfig.TLBRANCH_THAI_ACE;
	public static String TLBRANCH_RATCHTHANI = PartnerConfig.TLBRANCH_RATCHTHANI;
	public static String TLBRANCH_JMT = PartnerConfig.TLBRANCH_JMT;
	public static String TLBRANCH_THANABAN = PartnerConfig.TLBRANCH_THANABAN;
	public static String TLBRANCH_THAI = PartnerConfig.TLBRANCH_THAI;
	public static String TLBRANCH_CFG = PartnerConfig.TLBRANCH_CFG;
	public static String TLBRANCH_PPC = PartnerConfig.TLBRANCH_PPC;
	public static String TLBRANCH_SGF = PartnerConfig.TLBRANCH_SGF;
	public static String TLBRANCH_SGC = PartnerConfig.TLBRANCH_SGC;
	public static String TLBRANCH_AEON_TMK = PartnerConfig.TLBRANCH_AEON_TMK;
	public static String TLBRANCH_AEON_POS = PartnerConfig.TLBRANCH_AEON_POS;
	public static String TLBRANCH_AYCAP = PartnerConfig.TLBRANCH_AYCAP;
	public static String TLBRANCH_KTC_TMK = PartnerConfig.TLBRANCH_KTC_TMK;
	public static String TLBRANCH_OTHER = PartnerConfig.TLBRANCH_OTHER;
	public static String TLBRANCH_ISUZU = PartnerConfig.TLBRANCH_ISUZU;
	public static String TLBRANCH_GBB = PartnerConfig.TLBRANCH_GBB;
	public static String TLBRANCH_QL = PartnerConfig.TLBRANCH_QL;
	public static String TLBRANCH_CENTRAL = PartnerConfig.TLBRANCH_CENTRAL;
	public static String TLBRANCH_MICRO = PartnerConfig.TLBRANCH_MICRO;
	public static String TLBRANCH_TAXI_OK = PartnerConfig.TLBRANCH_TAXI_OK;
	public static String TLBRANCH_THAIPOST = PartnerConfig.TLBRANCH_THAIPOST;
	public static String TLBRANCH_TRIP_ISUZU = PartnerConfig.TLBRANCH_TRIP_ISUZU;
	/**
	 * Column positions into each row of ALL; detailBankCodeFromPlan uses TL_BRANCH and DIGIT_CODE
	 * to feed planCode and planCode_CL for every row.
	 */
	public static final int DIGIT_CODE = 0;
	public static final int CHAR_CODE = 1;
	public static final int ABB_NAME = 2;
	public static final int DEF_PLAN = 3;
	public static final int LICENSE = 4;
	public static final int FULL_NAME = 5;
	public static final int TL_BRANCH = 6;
	public static final int SALE_CO_CODE = 7;
	public static final int ACC_CODE = 8;
	public static final String[] CO_OP = PartnerConfig.CO_OP;
	/**
	 * Shares the array with PartnerConfig.ALL, so a row returned by detailBankCodeFromPlan is the
	 * same row object seen here; changing its elements changes the shared table.
	 */
	public static String[][] ALL = PartnerConfig.ALL;
	public static String[][] ALL_GOV = PartnerConfig.ALL_GOV;
	public static final String[][] PRENAME_BANK = PartnerConfig.PRENAME_BANK;
	public static String[] SUNEE_FAMILY = SuneeFamily.SUNEE_FAMILY;
	/**
	 * The one entry is matched by isMetroBuyProv after trimming both sides; the field is non-final
	 * and its array is mutable, so the set can be changed at run time.
	 */
	public static String[] METRO_BUY_PROV = new String[] {"00684"};
	/**
	 * The Thai literal is passed through M.stou once, when the class is initialized, and the
	 * result is kept for every later read.
	 */
	public static String DSA_NAME = M.stou("ศูนย์ธุรกิจสินเชื่อเพื่อที่อยู่อาศัย");

    /**
     * Account lookups pass straight through to AccountConfig; whatever AccountConfig returns, null
     * or empty included, reaches the caller unchanged.
     */
    public static String getAccountType(String accountNo) {
        return AccountConfig.getAccountType(accountNo);
    }

    public static String getAccountCode(String bankCode, String planType) {
        return AccountConfig.getAccountCode(bankCode, planType);
    }

    /**
     * The two getBankAccountNo overloads differ only in the extra type argument, which
     * AccountConfig receives as given; both return a raw Vector with no element type.
     */
    public static Vector getBankAccountNo(String compCode) {
        return AccountConfig.getBankAccountNo(compCode);
    }

    public static Vector getBankAccountNo(String compCode, String type) {
        return AccountConfig.getBankAccountNo(compCode, type);
    }

    public static String getAccountNo(String compCode) {
        return AccountConfig.getAccountNo(compCode);
    }

    public static String getAccountBank(String tlbranch, String bankCode, String accountNo) {
        return AccountConfig.getAccountBank(tlbranch, bankCode, accountNo);
    }

    /**
     * Authorization is decided entirely in Authorize from the position and plan code; nothing in
     * this class filters or caches the result.
     */
    public static String sumAuthorization(String position, String planCode) {
        return Authorize.sumAuthorization(position, planCode);
    }

    /**
     * Declares throws Exception, so every caller must catch or rethrow even though this method
     * adds no checks of its own.
     */
    public static boolean isBackDate(String bankCode, String date) throws Exception {
        return BackDate.isBackDate(bankCode, date);
    }

    /**
     * Ten fixed partner lists split two ways, by TLI or TLP and by partner group; partner(group,
     * tl) below takes both choices as parameters instead of naming one list.
     */
    public static ArrayList<String[]> TLIPartner() {
        return BranchProductConfig.TLIPartner();
    }

    public static ArrayList<String[]> TLICommercialPartner() {
        return BranchProductConfig.TLICommercialPartner();
    }

    public static ArrayList<String[]> TLIGovernmentPartner() {
        return BranchProductConfig.TLIGovernmentPartner();
    }

    public static ArrayList<String[]> TLILeasingPartner() {
        return BranchProductConfig.TLILeasingPartner();
    }

    public static ArrayList<String[]> TLIConsumerFinancePartner() {
        return BranchProductConfig.TLIConsumerFinancePartner();
    }

    public static ArrayList<String[]> TLPPartner() {
        return BranchProductConfig.TLPPartner();
    }

    public static ArrayList<String[]> TLPCommercialPartner() {
        return BranchProductConfig.TLPCommercialPartner();
    }

    public static ArrayList<String[]> TLPGovernmentPartner() {
        return BranchProductConfig.TLPGovernmentPartner();
    }

    public static ArrayList<String[]> TLPLeasingPartner() {
        return BranchProductConfig.TLPLeasingPartner();
    }

    public static ArrayList<String[]> TLPConsumerFinancePartner() {
        return BranchProductConfig.TLPConsumerFinancePartner();
    }

    public static ArrayList<String[]> partner(String group, String tl) {
        return BranchProductConfig.partner(group, tl);
    }

    public static String getNameTLBranch(String tlbranch) {
        return BranchProductConfig.getNameTLBranch(tlbranch);
    }

    public static String getGroupPartner(String tlbranch) {
        return BranchProductConfig.getGroupPartner(tlbranch);
    }

    public static String getGroupPartnerFullNameByTLbranch(String tlbranch) {
        return BranchProductConfig.getGroupPartnerFullNameByTLbranch(tlbranch);
    }

    public static String getGroupPartnerShortNameByTLbranch(String tlbranch) {
        return BranchProductConfig.getGroupPartnerShortNameByTLbranch(tlbranch);
    }

    public static String getGroupPartnerFullName(String group) {
        return BranchProductConfig.getGroupPartnerFullName(group);
    }

    public static String getGroupPartnerShortName(String group) {
        return BranchProductConfig.getGroupPartnerShortName(group);
    }

    /**
     * These product checks each take a TL branch code and answer from BranchProductConfig; onlyALF
     * is a separate rule from haveALF and is not derived from it here.
     */
    public static boolean haveOL(String tlbranch) {
        return BranchProductConfig.haveOL(tlbranch);
    }

    public static boolean haveCL(String tlbranch) {
        return BranchProductConfig.haveCL(tlbranch);
    }

    public static boolean haveLoanMonth(String tlbranch) {
        return BranchProductConfig.haveLoanMonth(tlbranch);
    }

    public static boolean havePUWN(String tlbranch) {
        return BranchProductConfig.havePUWN(tlbranch);
    }

    public static boolean haveALF(String tlbranch) {
        return BranchProductConfig.haveALF(tlbranch);
    }

    public static boolean onlyALF(String tlbranch) {
        return BranchProductConfig.onlyALF(tlbranch);
    }

    public static boolean haveYesFile(String tlbranch) {
        return BranchProductConfig.haveYesFile(tlbranch);
    }

    public static boolean haveTLOnline(String tlbranch) {
        return BranchProductConfig.haveTLOnline(tlbranch);
    }

    public static boolean isGovernmentBank(String tlbranch) {
        return BranchProductConfig.isGovernmentBank(tlbranch);
    }

    public static boolean isCommercialBank(String tlbranch) {
        return BranchProductConfig.isCommercialBank(tlbranch);
    }

    public static String getDocType(String tlbranch) {
        return BranchProductConfig.getDocType(tlbranch);
    }

    public static String getLoanType(String tlbranch) {
        return BranchProductConfig.getLoanType(tlbranch);
    }

    public static String getPayType(String tlbranch) {
        return BranchProductConfig.getPayType(tlbranch);
    }

    public static String[] getGroupItem(String group) {
        return BranchProductConfig.getGroupItem(group);
    }

    /**
     * The method name is kept exactly as BranchProductConfig spells it, since callers bind to that
     * spelling.
     */
    public static String[] TLBranhCodeALL() {
        return BranchProductConfig.TLBranhCodeALL();
    }

    public static String checkTransBranch(String compCode, String bankBranchCode, String date) {
        return BranchTransfer.checkTransBranch(compCode, bankBranchCode, date);
    }

    /**
     * The COOP variant takes the application and pay dates and throws nothing, while calEffDate
     * below takes the first due and notify dates and declares throws Exception.
     */
    public static String calEffDateCOOP(String planCode, String loanApproveDate,
                                        String appDate, String payDate) {
        return CalEffectiveDate.calEffDateCOOP(planCode, loanApproveDate, appDate, payDate);
    }

    public static String calEffDate(String planCode, String loanApproveDate,
                                        String loanFirstDueDate,String notifyDate) throws Exception {
        return CalEffectiveDate.calEffDate(planCode,loanApproveDate,loanFirstDueDate,notifyDate);
    }

    /**
     * Turns a reason code into its text through CancelReason; the CANCEL_REASON table above is the
     * same array CancelReason holds.
     */
    public static String cancelReason(String reason) {
        return CancelReason.cancelReason(reason);
    }

    /**
     * Each of the three remark levels has a name-from-code and a code-from-name lookup, both keyed
     * first by head office branch and company code.
     */
    public static String getRemark1Name(String hqBranch, String compCode,
                                        String code) {
        return CarRemark.getRemark1Name(hqBranch, compCode, code);
    }

    public static String getRemark1Code(String hqBranch, String compCode,
                                        String name) {
        return CarRemark.getRemark1Code(hqBranch, compCode, name);
    }

    public static String getRemark2Name(String hqBranch, String compCode,
                                        String code) {
        return CarRemark.getRemark2Name(hqBranch, compCode, code);
    }

    public static String getRemark2Code(String hqBranch, String compCode,
                                        String name) {
        return CarRemark.getRemark2Code(hqBranch, compCode, name);
    }

    public static String getRemark3Name(String hqBranch, String compCode,
                                        String code) {
        return CarRemark.getRemark3Name(hqBranch, compCode, code);
    }

    public static String getRemark3Code(String hqBranch, String compCode,
                                        String name) {
        return CarRemark.getRemark3Code(hqBranch, compCode, name);
    }

    /**
     * Plan-keyed remark tables are offered only for levels 1 and 2; level 3 has lookups by branch
     * and company only.
     */
    public static String[][] getRemark1ByPlan(String planCode) {
        return CarRemark.getRemark1ByPlan(planCode);
    }

    public static String[][] getRemark2ByPlan(String plan) {
        return CarRemark.getRemark2ByPlan(plan);
    }

    /**
     * The name and code lookups are inverses keyed by the same head office branch and company
     * code.
     */
    public static String getFinancialProductName(String hqBranch,
            String compCode, String code) {
        return CarType.getFinancialProductName(hqBranch, compCode, code);
    }

    public static String getFinancialProductCode(String hqBranch,
                                                 String compCode, String name) {
        return CarType.getFinancialProductCode(hqBranch, compCode, name);
    }

    public static String fixCarType(String bankCode) {
        return CarType.fixCarType(bankCode);
    }

    public static String[][] carType(String hqBranch, String compCode) {
        return CarType.carType(hqBranch, compCode);
    }

    /**
     * Sits among the car-type lookups but forwards to PlanConfig; the parameter name palnCode is
     * kept as written.
     */
    public static String[][] memberType(String palnCode) {
        return PlanConfig.memberType(palnCode);
    }


    public static String getCarTypeCodeByChar(String hqBranch,
                                              String compCode, String carTypeChar) {
        return CarType.getCarTypeCodeByChar(hqBranch, compCode, carTypeChar);
    }

    public static String getCarTypeName(String hqBranch, String compCode,
                                        String carCode) {
        return CarType.getCarTypeName(hqBranch, compCode, carCode);
    }

    /**
     * The four overloads add trailing arguments in a fixed order (sum, pay date, then age and
     * commission date) and each forwards to the CommissionRate overload with the same parameter
     * list; any default for an omitted argument is chosen there, not here.
     */
    public static String commissionRate(String plan, String payYear, String atYear) {
        return CommissionRate.commissionRate(plan, payYear, atYear);
    }

    public static String commissionRate(String plan, String payYear, String atYear, String sum) {
        return CommissionRate.commissionRate(plan, payYear, atYear, sum);
    }

    public static String commissionRate(String plan, String payYear, String atYear, String sum, String payDate) {
        return CommissionRate.commissionRate(plan, payYear, atYear, sum, payDate);
    }

    public static String commissionRate(String plan, String payYear, String atYear, String sum, String payDate,
                                        String age, String commissionDate) {
        return CommissionRate.commissionRate(plan, payYear, atYear, sum, payDate, age, commissionDate);
    }

    /**
     * Asks ConfirmDate whether a confirmation already exists for the bank, run date and system
     * date.
     */
    public static boolean haveConfirmDate(String bankCode, String runDate, String sysDate) {
        return ConfirmDate.haveConfirmDate(bankCode, runDate, sysDate);
    }

    /**
     * Takes the same three keys as haveConfirmDate and returns nothing, so the outcome of the
     * insert is not reported back through this method.
     */
    public static void insertConfirmDate(String bankCode, String runDate, String sysDate) {
        ConfirmDate.insertConfirmDate(bankCode, runDate, sysDate);
    }

    public static boolean hasBeneficiaryRule(String planCode) {
        return CoopCondition.hasBeneficiaryRule(planCode);
    }

    public static String firstBeneficiary(String planCode) {
        return CoopCondition.firstBeneficiary(planCode);
    }

    /**
     * Five overloads growing by trailing arguments (submit date, sum, age, mode, commission date,
     * issue date), each passed in order to the matching DistributionRate overload.
     */
    public static String distributionRate(String plan, String payYear, String prmYear) {
        return DistributionRate.distributionRate(plan, payYear, prmYear);
    }

    public static String distributionRate(String plan, String payYear, String prmYear, String submitDate) {
        return DistributionRate.distributionRate(plan, payYear, prmYear, submitDate);
    }

    public static String distributionRate(String plan, String payYear, String prmYear, String submitDate,String sum) {
        return DistributionRate.distributionRate(plan, payYear, prmYear, submitDate,sum);
    }

    public static String distributionRate(String plan, String payYear, String prmYear, String submitDate,String sum,String age,String mode,String commissionDate) {
        return DistributionRate.distributionRate(plan, payYear, prmYear, submitDate,sum,age,mode,commissionDate);
    }

    public static String distributionRate(String plan, String payYear, String prmYear, String submitDate,String sum,String age,String mode,String commissionDate,String issueDate) {
        return DistributionRate.distributionRate(plan,payYear,prmYear,submitDate,sum,age,mode,
                                                          commissionDate,issueDate);
    }

    /**
     * These lookups convert between the employee identifiers of a partner company and TL's own,
     * always scoped by compCode; the branch and region lookups take compCode plus a partner-side
     * code.
     */
    public static String TLEmpID(String compCode, String chEmpID) {
        return DistributorGetter.TLEmpID(compCode, chEmpID);
    }

    public static String dsEmpID(String compCode, String TLEmpID) {
        return DistributorGetter.dsEmpID(compCode, TLEmpID);
    }

    public static String chEmpID(String compCode, String TLEmpID) {
        return DistributorGetter.chEmpID(compCode, TLEmpID);
    }

    public static String getBranchCode(String compCode, String codeB) {
        return DistributorGetter.getBranchCode(compCode, codeB);
    }

    public static String getRegionCode(String compCode, String codeD) {
        return DistributorGetter.getRegionCode(compCode, codeD);
    }

    /**
     * Declares throws Exception like isBackDate, so callers must handle a checked exception.
     */
    public static boolean faxDay(String bankCode, String date) throws Exception {
        return FaxDay.faxDay(bankCode, date);
    }

    /**
     * getMortBranch uses this test to decide whether a branch gets the leading "T" and the
     * narrower width.
     */
    public static boolean inT(String tlbranch) {
        return InTLPTable.inT(tlbranch);
    }

    /**
     * SME code mapping; smsType takes an int recipient selector that is forwarded to MapSME
     * unchanged.
     */
    public static String[] getMapSMECode(String smeCode) {
        return MapSME.getMapSMECode(smeCode);
    }

    public static String smsType(String bankCode, int toWhom) {
        return MapSME.smsType(bankCode, toWhom);
    }

    public static String getSMEGroup(String SMECode) {
        return MapSME.getSMEGroup(SMECode);
    }

    /**
     * The two-argument form, with the TL branch, is the one getMortBranch relies on for both the
     * prefix text and the width arithmetic.
     */
    public static String getShortAbb(String bankCode) {
        return PartnerConfig.getShortAbb(bankCode);
    }

    public static String getShortAbb(String bankCode, String tlbranch) {
        return PartnerConfig.getShortAbb(bankCode, tlbranch);
    }

    public static boolean isLeasingPartner(String bankCode) {
        return PartnerConfig.isLeasingPartner(bankCode);
    }

    /**
     * abb, name and fullName each have a code-only form and a code-plus-branch form; the branch
     * form lets PartnerConfig pick a branch-specific entry.
     */
    public static String abb(String code) {
        return PartnerConfig.abb(code);
    }

    public static String abb(String code, String branch) {
        return PartnerConfig.abb(code, branch);
    }

    public static String name(String code) {
        return PartnerConfig.name(code);
    }

    public static String name(String code, String branch) {
        return PartnerConfig.name(code, branch);
    }

    public static String fullName(String code) {
        return PartnerConfig.fullName(code);
    }

    public static String fullName(String code, String branch) {
        return PartnerConfig.fullName(code, branch);
    }

    public static String defaultPlan(String code) {
        return PartnerConfig.defaultPlan(code);
    }

    public static String licenseNo(String code) {
        return PartnerConfig.licenseNo(code);
    }

    public static String licenseName(String code) {
        return PartnerConfig.licenseName(code);
    }

    public static String licenseNo(String code, String tlbranch) {
        return PartnerConfig.licenseNo(code, tlbranch);
    }

    public static String licenseName(String code, String tlbranch) {
        return PartnerConfig.licenseName(code, tlbranch);
    }

    public static String[] licenseForPolicyPack(String code, String tlbranch){
        return PartnerConfig.licenseForPolicyPack(code,tlbranch);
    }

    /**
     * charBank and bankCode convert in opposite directions between a company code and its
     * one-character form.
     */
    public static String charBank(String compCode) {
        return PartnerConfig.charBank(compCode);
    }

    public static String bankCode(char bankChar) {
        return PartnerConfig.bankCode(bankChar);
    }

    public static String[] getComboItem() {
        return PartnerConfig.getComboItem();
    }

    public static String[] getComboItem(String forBranch) {
        return PartnerConfig.getComboItem(forBranch);
    }

    public static String getBankPreName(String bankCode){
        return PartnerConfig.getBankPreName(bankCode);
    }
    /**
     * Both rpno conversions read a receipt number produced in the rpno form below and extract the
     * account code or the bank code from it.
     */
    public static String rpnoToAccCode(String rpno) {
        return PartnerConfig.rpnoToAccCode(rpno);
    }

    public static String rpnoToBankCode(String rpno) {
        return PartnerConfig.rpnoToBankCode(rpno);
    }

    /**
     * Searches PartnerConfig between the two column indexes for the key; exact chooses between a
     * full match and a looser one inside PartnerConfig.
     */
    public static String findBankInfo(int fromIdx, int toIdx, String key,
                                      boolean exact) {
        return PartnerConfig.findBankInfo(fromIdx, toIdx, key, exact);
    }

    /**
     * tlBranchFromPlan calls the three-argument form with today's system date and true for TLP
     * plans, and the one-argument form for everything else.
     */
    public static String codeOfBranch(String compCode, String startDate, boolean isTLP) {
        return PartnerConfig.codeOfBranch(compCode, startDate, isTLP);
    }

    public static String codeOfBranch(String compCode, String startDate) {
        return PartnerConfig.codeOfBranch(compCode, startDate);
    }

    public static String codeOfBranch(String compCode) {
        return PartnerConfig.codeOfBranch(compCode);
    }

    public static String getCallTEl(String bankCode) {
        return PartnerPhone.getCallTEl(bankCode);
    }

    /**
     * Plan rules kept in PlanCondition; each takes only the plan code and answers true or false.
     */
    public static boolean isPlanInterestCanZero(String planCode) {
        return PlanCondition.isPlanInterestCanZero(planCode);
    }

    public static boolean isBAYStaffPlan(String planCode) {
        return PlanCondition.isBAYStaffPlan(planCode);
    }

    public static boolean isPlanPayPremOnly(String planCode) {
        return PlanCondition.isPlanPayPremOnly(planCode);
    }

    public static boolean isPlanComplyFLP(String planCode) {
        return PlanCondition.isPlanComplyFLP(planCode);
    }

    public static boolean isPlanHaveInterest(String planCode) {
        return PlanCondition.isPlanHaveInterest(planCode);
    }

    public static boolean isPlanCalAgeYearOnly(String planCode) {
        return PlanCondition.isPlanCalAgeYearOnly(planCode);
    }

    public static boolean isPlanCalAgeYearOnlyByLoanApprove(String planCode){
        return PlanCondition.isPlanCalAgeYearOnlyByLoanApprove(planCode);
    }

    public static boolean isPlanCalAgeByLoanApprove(String planCode){
        return PlanCondition.isPlanCalAgeByLoanApprove(planCode);
    }

    public static boolean isPlanCalAgeYearOnlyByNotifyDate(String planCode){
        return PlanCondition.isPlanCalAgeYearOnlyByNotifyDate(planCode);
    }

    public static boolean isPlanHaveCarType(String planCode) {
        return PlanCondition.isPlanHaveCarType(planCode);
    }

    public static boolean isPlanCheckContactNo(String planCode) {
        return PlanCondition.isPlanCheckContactNo(planCode);
    }

    public static boolean isLeasingPlan(String planCode) {
        return PlanCondition.isLeasingPlan(planCode);
    }

    public static boolean isPlanEffDateLoanApprove(String planCode){
        return PlanCondition.isPlanEffDateLoanApprove(planCode);
    }

    /**
     * Rows of these channel plan tables hold a bank code in column 0 and a plan code in column 1,
     * which is how tlBranchFromPlan reads them.
     */
    public static String[][] getCH_Plan() {
        return PlanConfig.getCH_Plan();
    }

    public static String[][] getTLP_CH_Plan() {
        return PlanConfig.getTLP_CH_Plan();
    }

    public static String[][] getGOV_CH_Plan() {
        return PlanConfig.getGOV_CH_Plan();
    }

    /**
     * detailBankCodeFromPlan treats a null result here as meaning the partner has no ordinary
     * plans and then asks planCode_CL instead.
     */
    public static String[] planCode(String hqBranch, String compCode) {
        return PlanConfig.planCode(hqBranch, compCode);
    }

    public static String[] planCode_CL(String hqBranch, String compCode) {
        return PlanConfig.planCode_CL(hqBranch, compCode);
    }

    public static String TLPlanCode(String compCode, String codeCH) {
        return PlanConfig.TLPlanCode(compCode, codeCH);
    }

    public static String TLPlanCode(String compCode, String codeCH, String tlBranch) {
        return PlanConfig.TLPlanCode(compCode, codeCH, tlBranch);
    }

    public static boolean isTLPProduct(String planCode) {
        return PlanConfig.isTLPProduct(planCode);
    }

    public static String chPlanCode(String compCode, String codeTL) {
        return PlanConfig.chPlanCode(compCode, codeTL);
    }

    public static String chPlanCode(String compCode, String codeTL, String tlBranch) {
        return PlanConfig.chPlanCode(compCode, codeTL, tlBranch);
    }

    public static String chPlanName(String compCode, String codeCh) {
        return PlanConfig.chPlanName(compCode, codeCh);
    }

    public static String chPlanName(String compCode, String codeCh, String tlBranch) {
        return PlanConfig.chPlanName(compCode, codeCh, tlBranch);
    }

    public static String chTHPlanName(String compCode, String codeCh) {
        return PlanConfig.chTHPlanName(compCode, codeCh);
    }

    public static String chTHPlanName(String compCode, String codeCh, String tlBranch) {
        return PlanConfig.chTHPlanName(compCode, codeCh, tlBranch);
    }

    /**
     * canUpdateEffToPay and the TLP branch of tlBranchFromPlan both start from this plan-to-bank
     * mapping.
     */
    public static String bankCodeFromPlan(String planCode) {
        return PlanConfig.bankCodeFromPlan(planCode);
    }

    public static boolean isBankPlan(String planCode) {
        return PlanConfig.isBankPlan(planCode);
    }

    public static boolean isNISSANLeasing(String planCode) {
        return PlanConfig.isNISSANLeasing(planCode);
    }

    public static boolean isMicroLeasing(String planCode) {
        return PlanConfig.isMicroLeasing(planCode);
    }

    public static boolean isTOYOTALeasing(String planCode) {
        return PlanConfig.isTOYOTALeasing(planCode);
    }

    public static boolean isTaxiOK(String planCode) {
        return PlanConfig.isTaxiOK(planCode);
    }

    /**
     * Picks a package for the plan and sum; the two checks after it say whether a package is
     * chosen and whether it may be changed.
     */
    public static String getPackage(String planCode, String sum) {
        return PlanPackage.getPackage(planCode, sum);
    }

    public static boolean isPlanSelectPack(String planCode) {
        return PlanPackage.isPlanSelectPack(planCode);
    }

    public static boolean isPlanCanChangePack(String planCode) {
        return PlanPackage.isPlanCanChangePack(planCode);
    }

    /**
     * The one-argument form passes an empty TL branch, so PolicyCL resolves the code without
     * branch-specific rules.
     */
    public static String policyForCL(String planCode) {
        return policyForCL(planCode, "");
    }

    public static String policyForCL(String planCode, String tlbranch) {
        return PolicyCL.codeToBA(planCode, tlbranch);
    }

    public static String getPreferType(String prefer) {
        return PreferType.getPreferType(prefer);
    }

    public static String[] getProductTypeList(String planCode){
        return ProductType.getProductTypeList(planCode);
    }

    public static String getInitProductType(String planCode){
        return ProductType.getInitProductType(planCode);
    }

    public static String getPartnerCodeForReceipt(String planCode){
        return ReceiptNumber.getPartnerCodeForReceipt(planCode);
    }

    public static String rpno(String code, String payin) {
        return ReceiptNumber.rpno(code, payin);
    }

    /**
     * getRider returns a table of riders while getRiderTL returns a flat array, both for the same
     * plan and sum.
     */
    public static String[][] getRider(String plan, String sum) {
        return RiderPlan.getRider(plan, sum);
    }

    public static String[] getRiderTL(String plan, String sum) {
        return RiderPlan.getRiderTL(plan, sum);
    }

    public static String getSalesChannel(String planCode) {
        return SalesChannel.getSalesChannel(planCode);
    }

    /**
     * The four-argument overload adds the life sum to the loan amount and total premium before
     * SMIGetter computes the value.
     */
    public static String getSMI(String planCode, String loanAmount, String totPremium) {
        return SMIGetter.getSMI(planCode, loanAmount, totPremium);
    }

    public static String getSMI(String planCode, String loanAmount, String totPremium, String lifeSum) {
        return SMIGetter.getSMI(planCode, loanAmount, totPremium, lifeSum);
    }

    public static boolean isSuneeFamily(String idNo){
        return SuneeFamily.isSuneeFamily(idNo);
    }

    public static String getPlanTLT(String financialProduct, String remark1,
                                    String remark2, String remark3) {
        // Fills in the fixed checkDate "99999999" and isNewTMO true before reaching the full
        // six-argument form.
        return getPlanTLT(financialProduct, remark1, remark2, remark3, "99999999", true);
    }

    public static String getPlanTLT(String financialProduct, String remark1,
                                    String remark2, String remark3, boolean isNewTMO) {
        // Same fixed checkDate as above, but the caller chooses isNewTMO.
        return getPlanTLT(financialProduct, remark1, remark2, remark3, "99999999", isNewTMO);
    }

    public static String getPlanTLT(String financialProduct, String remark1,
                                    String remark2, String remark3,
                                    String checkDate, boolean isNewTMO) {
        return ToyotaPlan.getPlanTLT(financialProduct, remark1, remark2, remark3, checkDate, isNewTMO);
    }

    public static String getPlanTLTByCode(String financialProduct,
                                          String remark1, String hqBranch,
                                          String compCode) {
        return ToyotaPlan.getPlanTLTByCode(financialProduct, remark1, hqBranch, compCode);
    }

    /**
     * getIATLT and getFATLT take the other figure plus remark2 and premium, and ToyotaPlan works
     * out the counterpart amount.
     */
    public static String getIATLT(String fa, String remark2, String prem) {
        return ToyotaPlan.getIATLT(fa, remark2, prem);
    }

    public static String getFATLT(String ia, String remark2, String prem) {
        return ToyotaPlan.getFATLT(ia, remark2, prem);
    }

    public static String getVat(String date, String planCode) {
        return VatRate.getVat(date, planCode);
    }

	/**
	 * Scans PartnerConfig.ALL in order and returns the first row whose plan list contains the
	 * trimmed plan code, or null when no row matches. The listed codes are compared untrimmed, so
	 * a listed code with stray spaces never matches.
	 */
	public static String[] detailBankCodeFromPlan(String planCode) {
		planCode = planCode.trim();
		String pc[];
		for (int i = 0; i < PartnerConfig.ALL.length; i++) {
			pc = planCode(PartnerConfig.ALL[i][TL_BRANCH], PartnerConfig.ALL[i][DIGIT_CODE]);
			// A partner without ordinary plans is looked up again through its CL plan list under
			// the same branch and company code.
			if (pc == null) {
				pc = planCode_CL(PartnerConfig.ALL[i][TL_BRANCH], PartnerConfig.ALL[i][DIGIT_CODE]);
			}
			for (int j = 0; j < pc.length; j++) {
				if (pc[j].compareTo(planCode) == 0) {
					// The row itself is returned, not a copy, so callers share it with
					// PartnerConfig.ALL.
					return PartnerConfig.ALL[i];
				}
			}
		}
		return null;
	}

	/**
	 * Kept as a second name for tlBranchFromPlan; both give the same result for every input.
	 */
	public static String branchCodeFromPlan(String planCode) {
		return tlBranchFromPlan(planCode);
	}

	/**
	 * Returns {tlbranch, group}. When the group short name is blank, the branch is also cleared,
	 * so callers get an empty branch exactly when no group was found.
	 */
	public static String[] getGroupPartnerByPlanCode(String planCode) {
		String tlbranch = branchCodeFromPlan(planCode);
		String group = getGroupPartnerShortNameByTLbranch(tlbranch);
		if (group.trim().length() == 0) {
			tlbranch = "";
		}
		return new String[] {tlbranch, group};
	}

	/**
	 * Resolves a plan code to a TL branch in stages. It tries TLP products first, then the GOV and
	 * CH plan tables, then the Thanapitak plans of TCRB, then the remote rule, and finally
	 * converts whatever bank code is left through codeOfBranch.
	 */
	public static String tlBranchFromPlan(String planCode) {
		String bankCode = "";
		// For TLP products the bank code is converted with today's date and the TLP flag; a
		// non-blank branch ends the search, otherwise bankCode keeps that blank result and the
		// table scans continue.
		if (PlanConfig.isTLPProduct(planCode)) {
			bankCode = PlanConfig.bankCodeFromPlan(planCode);
			bankCode = PartnerConfig.codeOfBranch(bankCode, DateInfo.sysDate(), true);
                        if(bankCode.trim().length()!=0) return bankCode;
		}
		// Each match overwrites bankCode and the loop does not stop, so the last matching row
		// wins; the CH scan runs after the GOV scan, so a plan in both tables resolves to the CH
		// bank.
		for (int i = 0; i < PlanConfig.getGOV_CH_Plan().length; i++) {
			if (planCode.compareTo(PlanConfig.getGOV_CH_Plan()[i][1]) == 0) {
				bankCode = PlanConfig.getGOV_CH_Plan()[i][0];
			}
		}

		for (int i = 0; i < PlanConfig.getCH_Plan().length; i++) {
			if (planCode.compareTo(PlanConfig.getCH_Plan()[i][1]) == 0) {
				bankCode = PlanConfig.getCH_Plan()[i][0];
			}
		}

		// A Thanapitak plan listed under the TCRB branch and partner is forced to TCRB, overriding
		// anything the table scans found.
		if (PlanType.isThanaPitak(planCode)) {
			String code[] = PlanConfig.planCode(PartnerConfig.TLBRANCH_TCRB, PartnerConfig.TCRB);
			for (int i = 0; i < code.length; i++) {
				if (planCode.compareTo(code[i]) == 0) {
					bankCode = PartnerConfig.TCRB;
				}
			}
		}
		// A blank result or GHB is sent to the remote rule, passing the plan code. Status 0
		// returns its value as the branch; any other status falls through to codeOfBranch with the
		// blank or GHB code.
		if (bankCode.trim().length()==0 || bankCode.compareTo(GHB) == 0 ){
                    Result rs = PublicRte.getResult("blcunderwrite","rte.bl.adc.GetTLBranchInMortPolicy",planCode);
                    if(rs.status()==0){
                        return (String)rs.value();
                    }
                }

		return PartnerConfig.codeOfBranch(bankCode);
	}

	/**
	 * Starts from the plan specification's minimum sum; GW06 and GW08 get a second fixed amount
	 * string, so the result has one entry for most plans and two for those.
	 */
	public static String[] sumForDA(String planCode) {
		TLPlan tlp = PlanSpec.getPlan(planCode);
		String minSum = tlp.minSum();
		if (planCode.compareTo("GW06") == 0
			|| planCode.compareTo("GW08") == 0) {
			return new String[] {minSum, "000500000"};
		}
		return new String[] {minSum};
	}

	/**
	 * CIMB gets three consecutive ranges, each a {start, end} pair of eight-digit strings; every
	 * other bank gets a single pair spanning the lowest and highest eight-digit values.
	 */
	public static String[][] changeDA(String bankCode) {
		if (bankCode.compareTo(PartnerConfig.CIMB) == 0) {
			return new String[][] {{"00000000", "25550430"},
			{"25550501", "25551231"}, {"25560101", "99999999"}};
		}
		return new String[][] {{"00000000", "99999999"}};
	}

	/**
	 * True for exactly twelve partner codes, compared exactly with no trimming; GHB, which
	 * writeAllLoan includes, is not among them.
	 */
	public static boolean searchInLoanOnly(String bankCode) {
		if (bankCode.compareTo(PartnerConfig.BAF) == 0
			|| bankCode.compareTo(PartnerConfig.ORICO) == 0
			|| bankCode.compareTo(PartnerConfig.WLC) == 0
			|| bankCode.compareTo(PartnerConfig.JMT) == 0
			|| bankCode.compareTo(PartnerConfig.AMN) == 0
			|| bankCode.compareTo(PartnerConfig.TOYOTA) == 0
			|| bankCode.compareTo(PartnerConfig.NISSAN) == 0
			|| bankCode.compareTo(PartnerConfig.SGF) == 0
			|| bankCode.compareTo(PartnerConfig.PPC) == 0
			|| bankCode.compareTo(PartnerConfig.SGC) == 0
			|| bankCode.compareTo(PartnerConfig.QL) == 0
			|| bankCode.compareTo(PartnerConfig.TAXI_OK) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Writes three diagnostic lines to standard output on every call before deciding.
	 */
	public static boolean canUpdateEffToPay(String planCode) {
		System.out.println("canUpdateEffToPay");
	 	System.out.println("planCode is null "+(planCode == null));
	  	System.out.println("bankCodeFromPlan is null "+(PlanConfig.bankCodeFromPlan(planCode) == null));
		// AEON telemarketing and POS plans are refused before any TLP test.
		if (PlanConfig.bankCodeFromPlan(planCode).compareTo(
			PartnerConfig.AEON_TMK) == 0
			|| PlanConfig.bankCodeFromPlan(planCode).compareTo(
			 PartnerConfig.AEON_POS) == 0) {
			return false;
		}
		// A TLP plan is refused unless it is a consumer finance MRTA or OL plan, belongs to CIMB
		// or TCRB, or is exactly PL10. Everything not refused so far, including all non-TLP plans,
		// returns true.
		if ((PlanConfig.isTLPProduct(planCode))
			&& !PlanType.isConsumerFinanceMRTAPlan(planCode)
			&& !PlanType.isConsumerFinanceOLPlan(planCode)
			&& !PlanConfig.bankCodeFromPlan(planCode).equals(PartnerConfig.CIMB)
			&& !PlanConfig.bankCodeFromPlan(planCode).equals(PartnerConfig.TCRB)
			&& !planCode.equals("PL10")
			) {
			return false;
		}
		return true;
	}

	public static String getMortBranch(String tlbranch, String bankCode, String bankBranch) {
		// Branches in the T table get a leading "T", so the width for setlen starts from 9 instead
		// of 10. For example, a 3-character abbreviation gives a width of 6. Both the width and
		// the text written use the branch-specific abbreviation.
		if (inT(tlbranch)) {
			return "T" + PartnerConfig.getShortAbb(bankCode, tlbranch) +
					M.setlen(bankBranch, 9 -
					PartnerConfig.getShortAbb(bankCode, tlbranch).length());
		}
		// Without the T prefix the width passed to setlen is 10 minus the abbreviation length, so
		// a 4-character abbreviation leaves a width of 6 for the bank branch.
		return PartnerConfig.getShortAbb(bankCode, tlbranch) +
				M.setlen(bankBranch, 10 -
				PartnerConfig.getShortAbb(bankCode,tlbranch).length());
	}

	/**
	 * Returns the text flags "Y" or "N" rather than a boolean; six partners get "Y", and GHB is
	 * among them even though searchInLoanOnly leaves it out.
	 */
	public static String writeAllLoan(String bankCode) {
		if (bankCode.compareTo(PartnerConfig.TOYOTA) == 0
			|| bankCode.compareTo(PartnerConfig.AMN) == 0
			|| bankCode.compareTo(PartnerConfig.NISSAN) == 0
			|| bankCode.compareTo(PartnerConfig.SGF) == 0
			|| bankCode.compareTo(PartnerConfig.GHB) == 0
			|| bankCode.compareTo(PartnerConfig.TAXI_OK) == 0) {
			return "Y";
		}
		return "N";
	}

	/**
	 * Looks for "UI" anywhere in the old remark, so "XUIY" gives "06"; an empty remark or one
	 * without it gives "05".
	 */
	public static String getADDRemark(String oldAppRemark) {
		if (oldAppRemark.indexOf("UI") >= 0) {
			return "06";
		}
		return "05";
	}

	/**
	 * Only the exact text "2" becomes "4"; any other value, including " 2" with a space, is
	 * returned unchanged.
	 */
	public static String getADDRemark2(String oldAppRemark2) {
		if (oldAppRemark2.compareTo("2") == 0) {
			return "4";
		}
		return oldAppRemark2;
	}

	public static boolean isMetroBuyProv(String value) {
		return inThisGroup(METRO_BUY_PROV, value);
	}

	/**
	 * Null never matches, and both sides are trimmed before comparing, so " 00684 " matches the
	 * METRO_BUY_PROV entry; an empty group always gives false.
	 */
	private static boolean inThisGroup(String[] group, String value) {
		if (value == null) {
			return false;
		}
		value = value.trim();
		for (int i = 0; i < group.length; i++) {
			if (value.compareTo(group[i].trim()) == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True for five bank TL branches, compared exactly against this class's copies of the TLBRANCH
	 * codes.
	 */
	public static boolean haveBackDate(String branch) {
		if (branch.compareTo(TLBRANCH_CIMB) == 0
			|| branch.compareTo(TLBRANCH_BAY) == 0
			|| branch.compareTo(TLBRANCH_TCRB) == 0
			|| branch.compareTo(TLBRANCH_TISCO) == 0
			|| branch.compareTo(TLBRANCH_ICBC) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * The interest checks forward to PlanCondition methods whose names add "Plan"; callers of
	 * either name reach the same rule.
	 */
	public static boolean isInterest15(String planCode) {
		return PlanCondition.isPlanInterest15(planCode);
	}

	public static boolean isInterest12(String planCode) {
		return PlanCondition.isPlanInterest12(planCode);
	}

	public static boolean isInterest0(String planCode) {
		return PlanCondition.isPlanInterest0(planCode);
	}

	public static boolean isInterest8(String planCode) {
		return PlanCondition.isPlanInterest8(planCode);
	}

	/**
	 * Forwards to PlanCondition.isPremCashAsPremLoan, whose name differs from this method's.
	 */
	public static boolean isPlanPremCashAsPremLoan(String planCode) {
		return PlanCondition.isPremCashAsPremLoan(planCode);
	}

	/**
	 * Unlike the other plan checks, this one also takes the bank code, so PlanCondition can decide
	 * per bank and plan together.
	 */
	public static boolean isSendContent(String bankCode, String planCode) {
		return PlanCondition.isSendContent(bankCode, planCode);
	}

	/**
	 * Ignores all context and gives the same fixed seven-character string on every call.
	 */
	public static String getUserApprove() {
		return "9003957";
	}

	/**
	 * True only for two fixed seven-character IDs, compared exactly with no trimming; null or any
	 * other value gives false.
	 */
	public static boolean canEditAppCF(String empID) {
		if (empID.compareTo("9900655") == 0
			|| empID.compareTo("9006141") == 0
			) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts only the exact names "KTC" and "AEON", case included, and gives an empty string
	 * otherwise; getTLBranchForYesFile below maps the same two names to their TL branches.
	 */
	public static String getBankCodeForYesFile(String name) {
		if (name.compareTo("KTC") == 0) {
			return KTC_TMK;
		}
		if (name.compareTo("AEON")==0) {
			return AEON_TMK;
		}
		return "";
	}

	/**
	 * Mirrors getBankCodeForYesFile, returning the telemarketing TL branch for the same two names
	 * and an empty string for any other.
	 */
	public static String getTLBranchForYesFile(String name) {
		if (name.compareTo("KTC") == 0) {
			return TLBRANCH_KTC_TMK;
		}
		if (name.compareTo("AEON")==0) {
			return TLBRANCH_AEON_TMK;
		}
		return "";
	}

	/**
	 * Only the BAY TL branch answers true, read through this class's copy of the branch code.
	 */
	public static boolean haveDFL(String branch) {
		if (branch.compareTo(BankAssure.TLBRANCH_BAY)==0) {
			return true;
		}
		return false;
	}

}
