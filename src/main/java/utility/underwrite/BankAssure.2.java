package utility.underwrite;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.ArrayList;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.Branch;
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

/**
 * The <code>BankAssure</code> class contains details or properties of insurer product for each bank.
 *
 */
public class BankAssure {
	
	static final  long serialVersionUID = 25550720001L;
/**
 * Field indexes in a record of book bank information.
 * <p>Each element has a constant value for use as an array index : 
 * <p>{@link #BB_BANK},{@link #BB_ACCT},{@link #BB_NAME},{@link #BB_TYPE},{@link #BB_BRAN},{@link #BB_ACODE}
 * @see #BOOK_BANK
 */	
    public static final int BB_BANK = 0;
    /**
     * Column indexes into a BOOK_BANK record. They must stay in the column order AccountConfig
     * uses to build BOOK_BANK.
     */
    public static final int BB_ACCT = 1;
    public static final int BB_NAME = 2;
    public static final int BB_TYPE = 3;
    public static final int BB_BRAN = 4;
    /**
     * BB_ACODE is the last column; the one-argument getBankAccountNo result does not include it.
     */
    public static final int BB_ACODE = 5;
    
    /**
     * Holds book bank records; the fields of a record are indexed by the BB_ constants.
     * @see #getBankAccountNo(String)
     */
    public static String[][] BOOK_BANK = AccountConfig.BOOK_BANK;
    
    /**
     * Holds authorization for non agent.
     * @see #sumAuthorization(String, String)
     */
    public static final String[] AUTHORIZE_NON_AGENT = Authorize.AUTHORIZE_NON_AGENT;
    
    /**
     * Holds authorize account for TLP product non agent.
     * @see #sumAuthorization(String, String)
     */
    public static final String[][] AUTHORIZE_TLP = Authorize.AUTHORIZE_TLP;
    
    /**
     * Holds authorize product for TLI product non agent.
     * @see #sumAuthorization(String, String)
     */
    public static final String[][] AUTHORIZE = Authorize.AUTHORIZE;
    
    /**
     * Holds non agent authorize account for 011157 banks.
     * @see #sumAuthorization(String, String)
     */
    public static final String[][] AUTHORIZE_011157 = Authorize.AUTHORIZE_011157;
    
    /**
     * Holds agent authorization for TLI product.
     * @see #sumAuthorization(String, String)
     */
    public static final String AUTHORIZE_PA = "003000000";
    /**
     * AUTHORIZE_PA_011157 and AUTHORIZE_PA_TLP hold the same value but are separate constants.
     * Changing one does not change the other.
     */
    public static final String AUTHORIZE_PA_011157 = "005000000";
    public static final String AUTHORIZE_PA_TLP = "005000000";
        
    /**
     * These are the values passed as the plan or product type to getAccountCode and
     * getBankAccountNo.
     */
    public static final String TLI = "TLI";
    public static final String TLP = "TLP";
    
/* Bank types for partner grouping */
    /**
     * Commercial Bank
     */
    public static final String G_COMMERCIAL_BANK = "0";
    /**
     * Government Bank
     */
    public static final String G_GOVERNMENT_BANK = "1";
    /**
     * Leasing
     */
    public static final String G_LEASING = "2";
    /**
     * Consumer Finance
     */
    public static final String G_CONSUMER_FINANCE = "3";
    
    /**
     * Holds cancel reason codes and their reasons.
     * @see #cancelReason(String)
     */
    public static final String[][] CANCEL_REASON = CancelReason.CANCEL_REASON;
    
    public static final String[][] REMARK1_BIGCAR = CarRemark.REMARK1_BIGCAR;
    public static final String[][] REMARK2_BIGCAR = CarRemark.REMARK2_BIGCAR;
    
    public static final String[][] REMARK3_BIGCAR = CarRemark.REMARK3_BIGCAR;
    /**
     * For New car type
     */
    public static String CARTYPE_NEW = CarType.CARTYPE_NEW;
    /**
     * For old car type
     */
    public static String CARTYPE_OLD = CarType.CARTYPE_OLD;
    
    public static final String[][] FINANCIAL_PRODUCT_BIGCAR = CarType.FINANCIAL_PRODUCT_BIGCAR;
	
	/**
	 * For executive distribute policy
	 */
	public static final int EXECUTIVE = 0;
	
	/**
	 * For sales company distribute policy
	 */
	public static final int SALES_CO = 1;
	
    /**
     * These partner codes are copied from PartnerConfig when the class loads. Reassigning a field
     * here does not change PartnerConfig, and the methods below compare against the PartnerConfig
     * values, not these copies.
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
    
    
	public static String BAF = PartnerConfig.BAF;
	public static String ORICO = PartnerConfig.ORICO;
	public static String JMT = PartnerConfig.JMT;
	public static String WLC = PartnerConfig.WLC;
	public static String TOYOTA = PartnerConfig.TOYOTA;
	public static String AMN = PartnerConfig.AMN;
	public static String COOP = PartnerConfig.COOP;
	public static String COOP2 = PartnerConfig.COOP2;
	public static String NISSAN = PartnerConfig.NISSAN;
	public static String SGF = PartnerConfig.SGF;
	public static String PPC = PartnerConfig.PPC;
	public static String PLS = PartnerConfig.PLS;
	public static String ISUZU = PartnerConfig.ISUZU;
	public static String SGC = PartnerConfig.SGC;
	public static String GBB = PartnerConfig.GBB;
    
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
	public static String TLBRANCH_RATCHATHANI = PartnerConfig.TLBRANCH_RATCHATHANI;
	public static String TLBRANCH_JMT = PartnerConfig.TLBRANCH_JMT;
	public static String TLBRANCH_THANABAN = PartnerConfig.TLBRANCH_THANABAN;
	public static String TLBRANCH_THAI = PartnerConfig.TLBRANCH_THAI;
	public static String TLBRANCH_CFG = PartnerConfig.TLBRANCH_CFG;
	
	public static String TLBRANCH_PPC = PartnerConfig.TLBRANCH_PPC;
	public static String TLBRANCH_SGF = PartnerConfig.TLBRANCH_SGF;
	public static String TLBRANCH_SGC = PartnerConfig.TLBRANCH_SGC;
	
	public static String TLBRANCH_AEON = PartnerConfig.TLBRANCH_AEON;
	public static String TLBRANCH_AYCAP = PartnerConfig.TLBRANCH_AYCAP;
	public static String TLBRANCH_KTC = PartnerConfig.TLBRANCH_KTC;
	public static String TLBRANCH_OTHER = PartnerConfig.TLBRANCH_OTHER;
	public static String TLBRANCH_ISUZU = PartnerConfig.TLBRANCH_ISUZU;	
	public static String TLBRANCH_GBB = PartnerConfig.TLBRANCH_GBB;	
	
	/**
	 * Column indexes into a partner record of ALL, in the order PartnerConfig lays them out.
	 * detailBankCodeFromPlan reads DIGIT_CODE and TL_BRANCH from each row, so these must stay in
	 * step with that layout.
	 */
	public static final int DIGIT_CODE	= 0;
	public static final int CHAR_CODE	= 1;
	public static final int ABB_NAME	= 2;
	public static final int DEF_PLAN 	= 3;
	public static final int LICENSE		= 4;
	public static final int FULL_NAME	= 5;
	
	/*
		Index of the TL branch code in a partner record.
	*/
	public static final int TL_BRANCH	= 6;
	public static final int SALE_CO_CODE = 7;
	/**
	 * Indexes 0 to 8 must remain within the length of every row of ALL.
	 */
	public static final int ACC_CODE   	= 8;//receipt code
	public static final String[] CO_OP = PartnerConfig.CO_OP;
	/**
	 * ALL and ALL_GOV share the same array objects as PartnerConfig. Writing an element here is
	 * seen there, but reassigning the field only changes this class's reference.
	 */
	public static String[][] ALL = PartnerConfig.ALL;
	public static String[][] ALL_GOV = PartnerConfig.ALL_GOV;
	
	/**
	 * <p>Holds Bank Prename.
	 */
	public static final String[][] PRENAME_BANK = PartnerConfig.PRENAME_BANK;
	public static String[] SUNEE_FAMILY = SuneeFamily.SUNEE_FAMILY;
	
	public static String DSA_NAME = M.stou("ศูนย์ธุรกิจสินเชื่อเพื่อที่อยู่อาศัย");
	
	/**
	 * Gets type of bank account no.
	 * @param accountNo account number
	 * @return a string indicate the account type.
	 */
	public static String getAccountType(String accountNo) {
		return AccountConfig.getAccountType(accountNo);
	}
	
	/**
	 * Gets account code for policy receipt number used for different plan type.
	 * @param bankCode
	 * @param planType either #TLI or #TLP
	 * @return Account code for receipt number
	 */
	public static String getAccountCode(String bankCode,String planType) {
		return AccountConfig.getAccountCode(bankCode,planType);
	}
	
	/**
	 * Get bank book(s) of the submitted bank.
	 * @param compCode
	 * @return {@link #BB_BANK}, {@link #BB_NAME}, {@link #BB_TYPE}, {@link #BB_BRAN} as one element
	 */
	public static Vector getBankAccountNo(String compCode){
		return AccountConfig.getBankAccountNo(compCode);
	}
	
	/**
	 * Get bank book(s) for both TLI and TLP product.
	 * @param compCode
	 * @param type either {@link #TLI} for TLI or {@link #TLP} for TLP Product
	 * @return {@link #BB_BANK}, {@link #BB_NAME}, {@link #BB_TYPE}, {@link #BB_BRAN}, {@link #BB_ACODE} as one element
	 */
	public static Vector getBankAccountNo(String compCode, String type) {
		return AccountConfig.getBankAccountNo(compCode,type);
	}
	
	/**
	 * Get bank account no for just form wording.
	 * @param compCode
	 */
	public static String getAccountNo(String compCode) {
		return AccountConfig.getAccountNo(compCode);
	}
	
	/**
	 * Gets account For auto file.
	 * @param tlBranch
	 * @param compCode
	 * @param bankAccount
	 * @return account
	 */
	public static String getAccountBank(String tlBranch, String compCode, String bankAccount) {
		return AccountConfig.getAccountBank(tlBranch, compCode, bankAccount);	
	}
	
	/**
	 * Gets authorization level.
	 * @param position choose in {@link #EXECUTIVE} or {@link #SALES_CO}
	 * @param compCode plan code
	 * @return Authorization level.
	 */
	public static String sumAuthorization(String position, String compCode) {
		return Authorize.sumAuthorization(position,compCode);
	}
	
	/**
	 * Checks the date against the back date set by bank
	 * @param compCode
	 * @param date yyyymmdd
	 * @return true if it is a back date
	 * @throws Exception
	 */
	public static boolean isBackDate(String compCode,String date) throws Exception {
		return BackDate.isBackDate(compCode,date);
	}
	
	/**
	 * Get TLI partner list for CH agent online consists of [i] [0] = code [1] = short Abb [2] Abb
	 * @return ArrayList of String[]
	 * @see #TLPPartner()
	 */
	public static ArrayList<String[]> TLIPartner() {
		// Delegates to BranchProductConfig.TLIPartner.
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
	
	/**
	 * Get TLP partner list for CH agent online consists of [i] [0] = code [1] = short Abb [2] Abb
	 * @return ArrayList of String[]
	 * @see #TLIPartner()
	 */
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
	
	public static ArrayList<String[]> partner(String compCode, String branch) {
		return BranchProductConfig.partner(compCode, branch);
	}
	
	public static String getNameTLBranch(String TLBranch) {
		return BranchProductConfig.getNameTLBranch(TLBranch);
	}
	
	public static String getGroupPartner(String TLBranch){
		return BranchProductConfig.getGroupPartner(TLBranch);
	}
	
	public static String getGroupPartnerFullNameByTLbranch(String TLBranch) {
		return BranchProductConfig.getGroupPartnerFullNameByTLbranch(TLBranch);
	}
	
	public static String getGroupPartnerShortNameByTLbranch(String TLBranch) {
		return BranchProductConfig.getGroupPartnerShortNameByTLbranch(TLBranch);
	}
	
	public static String getGroupPartnerFullName(String compCode) {
		return BranchProductConfig.getGroupPartnerFullName(compCode);
	}
	
	public static String getGroupPartnerShortName(String compCode) {
		return BranchProductConfig.getGroupPartnerShortName(compCode);
	}
	
	public static boolean haveOL(String TLBranch) {
		return BranchProductConfig.haveOL(TLBranch);
	}
	
	public static boolean haveCL(String TLBranch) {
		return BranchProductConfig.haveCL(TLBranch);
	}
	
	public static boolean haveLoanMonth(String TLBranch) {
		return BranchProductConfig.haveLoanMonth(TLBranch);
	}
	
	public static boolean havePUWN(String TLBranch) {
		return BranchProductConfig.havePUWN(TLBranch);
	}
	
	public static boolean haveALF(String TLBranch) {
		return BranchProductConfig.haveALF(TLBranch);
	}
	
	public static boolean onlyALF(String TLBranch) {
		return BranchProductConfig.onlyALF(TLBranch);
	}
	
	public static boolean haveYesFile(String TLBranch) {
		return BranchProductConfig.haveYesFile(TLBranch);
	}
	
	/**
	 * Is bank has way for user agreed documents.
	 * @param TLBranch pass branch code
	 * @return true if have, otherwise false
	 */
	public static boolean haveTLOnline(String TLBranch) {
		return BranchProductConfig.haveTLOnline(TLBranch);
	}
	
	public static boolean isGovernmentBank(String TLBranch) {
		return BranchProductConfig.isGovernmentBank(TLBranch);
	}
	
	public static boolean isCommercialBank(String TLBranch) {
		return BranchProductConfig.isCommercialBank(TLBranch);
	}

	/**
	 * Gets document type
	 * @param TLBranch
	 * @return Document type
	 */
	public static String getDocType(String TLBranch){
		return BranchProductConfig.getDocType(TLBranch);
	}
	
	/**
	 * Gets loan type
	 * @param TLBranch
	 * @return loan type
	 */
	public static String getLoanType(String TLBranch){
		return BranchProductConfig.getLoanType(TLBranch); 
	}
	
	/**
	 * Gets Pay Type
	 * @param TLBranch pass TLBranch 4 digit 
	 * @return Pay Type
	 */
	public static String getPayType(String TLBranch) {
		return BranchProductConfig.getPayType(TLBranch);
	}

	/**
	 * Get item of a group in the combo
	 * @param compCode group
	 * @return Item
	 */
	public static String[] getGroupItem(String compCode) {
		return BranchProductConfig.getGroupItem(compCode);
	}

	/**
	 * <p>Gets TL Branch Code
	 * @see #ALL {@link #TL_BRANCH}
	 */
	public static String[] TLBranhCodeALL() {
		return BranchProductConfig.TLBranhCodeALL();
	}
	
	/**
	 * Checks the transfer branch for a bank branch of a sale company on a date.
	 * @param compCode sale company code
	 * @param tranCode bank branch code
	 * @param eff_date date
	 */
	public static String checkTransBranch(String compCode, String tranCode, String eff_date){
		return BranchTransfer.checkTransBranch(compCode,tranCode,eff_date);

	}
	
	/**
	 * <p>Calculates effective date for COOP
	 * @param planCode	Plan
	 * @param LOAV	Loan Approve Date
	 * @param LODU	Application Date
	 * @param prem	Payment Date
	 * @return		Effective Date 
	 */
	public static String calEffDateCOOP(String planCode, String LOAV, String LODU, String prem){
		return CalEffectiveDate.calEffDateCOOP(planCode,LOAV,LODU,prem);
	}
	
	/**
	 * For Calculate Effective Date
	 * @param planCode pass plancode 4 digit
	 * @param LOAV pass loan approve date
	 * @param LOFD pass loan first due date
	 * @param prem pass notify date
	 * @return EFFDATE
	 * @throws Exception
	 */
	public static String calEffDate(String planCode, String LOAV, String LOFD, String prem) 
		throws Exception {
		return CalEffectiveDate.calEffDate(planCode,LOAV,LOFD,prem);
	}

	/**
	 * Cancel reason
	 * @param remark code reason of remark
	 * @return remark
	 */
	public static String cancelReason(String remark) {
		return CancelReason.cancelReason(remark);
	}

	/**
	 * Get remark1 name.
	 * @param tlbranch used for search remark1
	 * @param compCode is bank necessary for search remark1
	 * @param code according remark1 map table of car
	 * @return Remark1 name according to the pass code
	 * @see #getRemark1Code(String, String, String)
	 * @see #REMARK1_BIGCAR									
	 */	
	public static String getRemark1Name(String tlbranch,String compCode,String code) {
		return CarRemark.getRemark1Name(tlbranch,compCode,code);
	}
	
	/**
	 * Get remark1 code for pass remark1 name.
	 * @param tlbranch pass TLBranch
	 * @param compCode is bank necessary for search remark1
	 * @param name name of remark1
	 * @return Code of pass remark1 name
	 * @see #getRemark1Name(String, String, String)
	 * @see #REMARK1_BIGCAR
	 */
	public static String getRemark1Code(String tlbranch,String compCode,String name) {
		return CarRemark.getRemark1Code(tlbranch,compCode,name);			
	}
	

	public static String getRemark2Name(String tlbranch,String compCode,String remark2Get) {
		return CarRemark.getRemark2Name(tlbranch,compCode,remark2Get);
	}	

	public static String getRemark2Code(String tlbranch,String compCode,String name2) {
		return CarRemark.getRemark2Code(tlbranch,compCode,name2);
	}
	
	public static String getRemark3Name(String tlbranch,String compCode,String remark3) {
		return CarRemark.getRemark3Name(tlbranch,compCode,remark3);
	}	

	public static String getRemark3Code(String tlbranch,String compCode,String name3) {
		return CarRemark.getRemark3Code(tlbranch,compCode,name3);
	}	
	
	public static String[][] getRemark1ByPlan(String TH_CH_Plan) {
		return CarRemark.getRemark1ByPlan(TH_CH_Plan);
	}

	public static String[][] getRemark2ByPlan(String TH_CH_Plan) {
		return CarRemark.getRemark2ByPlan(TH_CH_Plan);
	}
	/**
	 * Get financial product by pass Code
	 * @param tlbranch pass TL branch Code
	 * @param compCode pass Sale company Code
	 * @param productCode pass product Code
	 * @return Financial product name
	 */
	public static String getFinancialProductName(String tlbranch,String compCode, String productCode) {
		return CarType.getFinancialProductName(tlbranch,compCode,productCode);
	}
	
	/**
	 * Get financial product for pass name
	 * @param tlbranch pass TL branch Code
	 * @param compCode pass Sale company Code
	 * @param productName pass product name
	 * @return Product code Code
	 */
	public static String getFinancialProductCode(String tlbranch,String compCode, String productName) {
		return CarType.getFinancialProductCode(tlbranch,compCode,productName);
	}	
	
	/**
	 * Gets the fixed car type of a bank
	 * @param tlbranch pass bank Code
	 * @return Code
	 */
	public static String fixCarType(String tlbranch) {
		return CarType.fixCarType(tlbranch);
	}	

	
	/**
	 * Get CarType List
	 * @param tlbranch pass TL branch Code
	 * @param compCode pass Sale company Code
	 * @return List of car type
	 */	
	public static String[][] carType(String tlbranch,String compCode) {
		return CarType.carType(tlbranch,compCode);
	}
	
	/**
	 * Get Car Type Code for pass TL branch,compCode and char
	 * @param tlbranch pass TL branch
	 * @param compCode pass Sale company
	 * @param carType pass car type
	 * @return Car Type Code
	 */	
	public static String getCarTypeCodeByChar(String tlbranch,String compCode,String carType) {
		return CarType.getCarTypeCodeByChar(tlbranch,compCode,carType);
	}
	
	/**
	 * Get Car Type Name for pass TL branch,compCode and code
	 * @param tlbranch pass TL branch
	 * @param compCode pass Sale company
	 * @param carTypeCode pass car type code
	 * @return Car Type Name
	 */	
	public static String getCarTypeName(String tlbranch,String compCode,String carTypeCode) {
		return CarType.getCarTypeName(tlbranch,compCode,carTypeCode);
	}	
	
	/**
	 * Calculate Commission Rate
	 * @param plan pass plan code
	 * @param LOAV pass pay year
	 * @param EFFDATE pass year of the rate
	 * @return Commission Rate
	 */
	public static String commissionRate(String plan,String LOAV,String EFFDATE){
		return CommissionRate.commissionRate(plan,LOAV,EFFDATE);
	}
	
	/**
	 * Calculate Commission Rate
	 * @param plan pass plan code
	 * @param LOAV pass pay year
	 * @param EFFDATE pass year of the rate
	 * @param prem pass sum
	 * @return Commission Rate
	 */ 	
	public static String commissionRate(String plan,String LOAV,String EFFDATE,String prem){
		return CommissionRate.commissionRate(plan,LOAV,EFFDATE,prem);
	}
		
	public static String commissionRate(String plandate,String LOAV,String EFFDATE,String prem,String user_edit){
		return CommissionRate.commissionRate(plandate,LOAV,EFFDATE,prem,user_edit);
	}

	/**
	 * Checking have Confirm Date for BackDate 
	 * @param compCode
	 * @param runDate
	 * @param sysDate
	 * @return True or false modes two methods.
	 * <LI>True, if run date range less then or equal system dates and dates set has included in table.
	 * @see #insertConfirmDate(String,String,String) 
	 */
	public static boolean haveConfirmDate(String compCode, String runDate, String sysDate) {
		return ConfirmDate.haveConfirmDate(compCode,runDate,sysDate);
	}
	
	/**
	 * Insert Confirm Date to dates set
	 * @param compCode
	 * @param runDate
	 * @param sysDate
	 */
	public static void insertConfirmDate(String compCode, String runDate, String sysDate) {
		ConfirmDate.insertConfirmDate(compCode,runDate,sysDate);
	}
	/**
	* For Check in field of Plan TLTMMW is Beneficiary Rule
	* @param planType plan code
	* @return True or False modes
	*				- True, if it is
	*				- False, otherwise
	*/	
	public static boolean hasBeneficiaryRule(String planType){
		return CoopCondition.hasBeneficiaryRule(planType);
	}
	
	/**
	* Get the first beneficiary
	* @param planType plan code
	* @return value of TLTMMW that seperated by #
	* @see #hasBeneficiaryRule(String) 
	*/
	public static String firstBeneficiary(String planType){
		return CoopCondition.firstBeneficiary(planType);
	}
	
	/**
	 * Distribution Rate
	 * @param plan pass plan code
	 * @param LOAV pass pay year
	 * @param EFFDATE pass premium year
	 * @return Rates for pass Plan 
	 */
	public static String distributionRate(String plan,String LOAV,String EFFDATE) {
		return DistributionRate.distributionRate(plan,LOAV,EFFDATE);
	}
	
	/**
	 * Distribution Rate
	 * @param plan pass plan code
	 * @param LOAV pass pay year
	 * @param EFFDATE pass premium year
	 * @param prem pass submit date
	 * @return Rates for pass Plan 
	 */ 	
	public static String distributionRate(String plan,String LOAV,String EFFDATE,String prem) {
		return DistributionRate.distributionRate(plan,LOAV,EFFDATE,prem);
	}
	
	public static String distributionRate(String plan,String LOAV,String EFFDATE,String prem,String user_edit) {
		return DistributionRate.distributionRate(plan,LOAV,EFFDATE,prem,user_edit);
	}
	
	/**
	 * Return TL employee id for pass bank code and bank emp id
	 * @param compCode pass bank code
	 * @param chEmpID pass bank emp id
	 * @return Return TL employee id
	 * @see #chEmpID(String, String)
	 * @see #dsEmpID(String, String)
	 */
	public static String TLEmpID(String compCode, String chEmpID){
		return DistributorGetter.TLEmpID(compCode,chEmpID);
	}
	
	public static String dsEmpID(String compCode, String TLEmpID){
		return DistributorGetter.dsEmpID(compCode,TLEmpID);
	}

	
	/**
	 * Return bank emp id for bank and TL emp id
	 * @param compCode pass bank code
	 * @param TLEmpID pass TL emp id
	 * @return Bank emp id
	 * @see #dsEmpID(String, String)
	 */
	public static String chEmpID(String compCode, String TLEmpID){
		return DistributorGetter.chEmpID(compCode,TLEmpID);
	}
	
	/**
	 * Get TL Branch code for pass bank code and bank branch id
	 * @param TLEmpID pass bank code 
	 * @param codeB pass bank branch id
	 * @return TL branch code
	 * @see #getRegionCode(String, String)
	 */
	public static String getBranchCode(String TLEmpID, String codeB){
		return DistributorGetter.getBranchCode(TLEmpID,codeB);
	} 
	
	/**
	 * Get TL branch region code
	 * @param TLEmpID pass bank code
	 * @param codeD TL branch code
	 * @return TL branch region code
	 */
	public static String getRegionCode(String TLEmpID, String codeD){
		return DistributorGetter.getRegionCode(TLEmpID,codeD);
	}
	
	/**
	 * Doc Check for fax FaxDay
	 * @param compCode pass bank code
	 * @param runDate pass run date 
	 * @return Doc check for fax
	 * @throws Exception
	 */
	public static boolean faxDay(String compCode,String runDate) throws Exception{
		return FaxDay.faxDay(compCode,runDate);
	}
	
	/*
		check which TLP branch that have table MORTPOLICY and LOANPOLICY
	*/
	public static boolean inT(String TLBranch){
		return InTLPTable.inT(TLBranch);
	}
	
	/**
	 * Get map sme code
	 * @param TH_CH_Plan pass SME code
	 * @return mapped codes
	 */
	public static String[] getMapSMECode(String TH_CH_Plan){
		return MapSME.getMapSMECode(TH_CH_Plan);
	}	
	
	public static String smsType(String compCode,int type){
		return MapSME.smsType(compCode,type);
	}

	/**
	 * Get SME Group
	 * @param SMECode pass SME code or plan code
	 * @return SME Group 
	 */
	public static String getSMEGroup(String SMECode){
		return MapSME.getSMEGroup(SMECode);
	}

	/**
	 * Find short Abbreviation of for parameter bankCode.
	 * @param bankCode
	 * @return short Abbreviation of bank
	 */
	public static String getShortAbb(String bankCode){
		return PartnerConfig.getShortAbb(bankCode);
	}
	
	/***
	 * Is bank are leasing. 
	 * @param bankCode bank code to check
	 * @return true if leasing
	 */
	public static boolean	isLeasingPartner(String bankCode) {
		return PartnerConfig.isLeasingPartner(bankCode);
	}
	
	/***
	 * gets ABB name of bank
	 * @param bankCode bank code to get
	 * @return ABB name of bank
	 */
	public static String	abb(String	bankCode){
		return PartnerConfig.abb(bankCode);
	}
	/**
	 * gets ABB name of bank for a bank branch
	 * @param bankCode
	 * @param bankBranch
	 */	
	public static String	abb(String	bankCode, String bankBranch){
		return PartnerConfig.abb(bankCode, bankBranch);
	}

	/**
	 * gets Name of bank
	 * @param bankCode bank code to get
	 * @return Name of bank
	 * @see #ALL
	 */
	public static String	name(String	bankCode){
		return PartnerConfig.name(bankCode);
	}
	
	/**
	 * gets full name of bank
	 * @param bankCode
	 * @return full bank name
	 * @see #FULL_NAME {@link #ALL}
	 **/
	public static String	fullName(String	bankCode){
		return PartnerConfig.fullName(bankCode);
	}
	
	public static String defaultPlan(String bankCode) {
		return PartnerConfig.defaultPlan(bankCode);
	}
	
	/**
	 * gets license no.
	 * @param bankCode
	 * @return license number
	 * see #LICENSE {@link #ALL}
	 */
	public static String 	licenseNo(String	bankCode){
		return PartnerConfig.licenseNo(bankCode);
	}
	
	/**
	 * gets license name of bank
	 * @param bankCode
	 * @return license name
	 * see #LICENSE {@link #ALL}
	 */	
	public static String 	licenseName(String	bankCode){
		return PartnerConfig.licenseName(bankCode);
	}

	/**
	 * Find char code from pass code
	 * @param compCode
	 * @return char code
	 */
	public static String charBank(String compCode) {
		return PartnerConfig.charBank(compCode);
	}
	
	/**
	 * find digit-code of bank
	 * @param bankChar char code of bank
	 * @return digit-code associated to bankChar given
	 * @see #charBank(String)
	 */
	public static String bankCode(char bankChar) {
		return PartnerConfig.bankCode(bankChar);
	}
	
	/**
	 * <p>Get combo items of partners
	 */
	public static String[] getComboItem(){
		return PartnerConfig.getComboItem();
	}

	public static String[] getComboItem(String forBranch)	{
		return PartnerConfig.getComboItem(forBranch);
	}

	
	/**
	 * Get bank name prefix for parameter bank code..
	 * @param bankCode bank code to get name the short prefix
	 * @return {@link #PRENAME_BANK}	return bank name
	 */
	public 	static	String	getBankPreName(String bankCode)	{
		return PartnerConfig.getBankPreName(bankCode);
	}
	
	public	static String 	rpnoToAccCode(String rpno)	{
		return PartnerConfig.rpnoToAccCode(rpno);
	}
	public	static String 	rpnoToBankCode(String rpno)	{
		return PartnerConfig.rpnoToBankCode(rpno);
	}	
	
	
	/**
	 * Find fromIdx-value that key found in idx-value and return the
	 * toIdx-value.
	 * @param fromIdx
	 * @param toIdx
	 * @param key
	 * @param exact 
	 * If  exact is true then find key the exact match otherwise key can be a value's sub-string
	 * @return field value if found
	 */
	public	static String	findBankInfo(int fromIdx,int toIdx,String key,boolean exact)	{
		return PartnerConfig.findBankInfo(fromIdx,toIdx,key,exact);
	}


	/**
	 * To find TL branch from the start date for bank and TLP.
	 * @param coopCode pass bank code
	 * @param startDate pass start date
	 * @param bReceipt true for TLP 
	 * @return TLBranch code 
	 */
	public static String codeOfBranch(String coopCode,String startDate,boolean bReceipt)	{
		return PartnerConfig.codeOfBranch(coopCode,startDate,bReceipt);
	}
			
	/**
	 * To find TL branch from the start date for bank.
	 * @param compCode
	 * @param bankBranch start date
	 * @return TLBranch code 
	 */
	public static String codeOfBranch(String compCode,String bankBranch)	{
		return PartnerConfig.codeOfBranch(compCode,bankBranch);
	}
	
	public static String codeOfBranch(String compCode)	{
		return PartnerConfig.codeOfBranch(compCode);
	}
	
	public	static String getCallTEl(String compCode)	{
		return PartnerPhone.getCallTEl(compCode);
	}

	/**
	 * Is interest of this plan can be 0%
	 * @param TH_CH_plan
	 * @return True or False modes :
	 * 			- True , if it can be 0%
	 * 		    - False, otherwise			
	 */
	public static boolean isPlanInterestCanZero(String TH_CH_plan){
		return PlanCondition.isPlanInterestCanZero(TH_CH_plan);
	}
	/**
	 * Plan condition checks below each delegate to PlanCondition by plan code.
	 */
	public static boolean isBAYStaffPlan(String TH_CH_plan){
		return PlanCondition.isBAYStaffPlan(TH_CH_plan);
	}
	public static boolean isPlanPayPremOnly(String TH_CH_plan){
		return PlanCondition.isPlanPayPremOnly(TH_CH_plan);
	}
	public static boolean isPlanComplyFLP(String TH_CH_plan){
		return PlanCondition.isPlanComplyFLP(TH_CH_plan);
	}
	public static boolean isPlanHaveInterest(String TH_CH_plan){
		return PlanCondition.isPlanHaveInterest(TH_CH_plan);
	}
	public static boolean isPlanCalAgeYearOnly(String TH_CH_plan){
		return PlanCondition.isPlanCalAgeYearOnly(TH_CH_plan);
	}
	public static boolean isPlanCalAgeYearOnlyByLoanApprove(String TH_CH_plan){
		return PlanCondition.isPlanCalAgeYearOnlyByLoanApprove(TH_CH_plan);
	}
	public static boolean isPlanCalAgeByLoanApprove(String TH_CH_plan){
		return PlanCondition.isPlanCalAgeByLoanApprove(TH_CH_plan);
	}
	public static boolean isPlanHaveCarType(String TH_CH_plan){
		return PlanCondition.isPlanHaveCarType(TH_CH_plan);
	}
	
	/**
	 *  should be check customer information match ป.ป.ท. 
	 */
	public static boolean isPlanCheckContactNo(String TH_CH_plan){
		return PlanCondition.isPlanCheckContactNo(TH_CH_plan);
	}
	
	public static boolean isLeasingPlan(String TH_CH_plan){
		return PlanCondition.isLeasingPlan(TH_CH_plan);
	}
	
	public static boolean isPlanEffDateLoanApprove(String TH_CH_plan){
		return PlanCondition.isPlanEffDateLoanApprove(TH_CH_plan);
	}
	

	
	/**Get CH Plan  
	 * @return Return CH code */
	public static String[][] getCH_Plan(){
		// Each row pairs a bank code in column 0 with a plan code in column 1; tlBranchFromPlan
		// relies on this layout.
		return PlanConfig.getCH_Plan();	
	}
	
	/**Get TLP CH Plan  
	 * @return Return CH code 
	 * TLP CH_Plan is the same format as CH_Plan*/
	public static String[][] getTLP_CH_Plan(){
		return PlanConfig.getTLP_CH_Plan();	
	}
	
	/** Get GOV TL Plan
	* For display government version
	*/
	public static String[][] getGOV_CH_Plan(){
		// Same two-column layout as getCH_Plan, scanned before it in tlBranchFromPlan.
		return PlanConfig.getGOV_CH_Plan();	
	}
	
	/**
	 * <p>Get plan code for parameter.
	 * @param tlbranch
	 * @param bankCode
	 * @return Return list of plan code that belong to the given bank and loan type
	 */
	public static String[] planCode(String tlbranch,String bankCode){
		return PlanConfig.planCode(tlbranch, bankCode);
	}
	
	/**
	 * <p>Get plan code for parameter.
	 * @param tlbranch
	 * @param bankCode
	 * @return Return list of plan code that belong to the given bank and loan type
	 */
	public static String[] planCode_CL(String tlbranch,String bankCode) {
		return PlanConfig.planCode_CL(tlbranch,bankCode);
	}
	
	/**
	 * From CH's plan to TL plan 
	 * @param compCode pass Bank Code
	 * @param codeCH pass CH code
	 * @return TL plan code
	 */
	public	static String TLPlanCode(String compCode,String codeCH)	{
		return PlanConfig.TLPlanCode(compCode,codeCH);
	}
	
	/**Get TL plan code from CH code of the pass TL branch.
	 * @param compCode
	 * @param codeCH
	 * @param branchName TL branch
	 * @return TL Plan code 
	 */
	public	static String TLPlanCode(String compCode,String codeCH,String branchName)	{
		return PlanConfig.TLPlanCode(compCode,codeCH,branchName);
	}
	  
	/**
	 * To find if the plan code is TLP product.
	 */
	public	static boolean	isTLPProduct(String planCode)	{
		return PlanConfig.isTLPProduct(planCode);
	}	
	
	/**
	 * To Get CH Plan From TL
	 * @param compCode pass bank code
	 * @param codeTL pass TL plan code
	 * @return CH code
	 */ 
	public static String chPlanCode(String compCode,String codeTL)	{
		return PlanConfig.chPlanCode(compCode,codeTL);
	}
	
	/**
	 * To get CH Plan From TL for customer that has the same plan with different branch
	 * @param compCode pass bank code
	 * @param codeTL pass code
	 * @param branchName pass TL branch
	 * @return CH code
	 */
	public static String chPlanCode(String compCode,String codeTL,String branchName){
		return PlanConfig.chPlanCode(compCode,codeTL,branchName);
	}
	
	/**
	 * Get CH Plan Name
	 * @param compCode pass bank code
	 * @param codeCH pass plan code CH
	 * @return Plan Name
	 */
	public static String chPlanName(String compCode,String codeCH)	{
		return PlanConfig.chPlanName(compCode,codeCH);
	}
	
	/**To find plan name
	 * @param compCode
	 * @param codeCH 
	 * @param tlbranch
	 * @return plan short name
	 */
	public	static String chPlanName(String compCode,String codeCH,String tlbranch)	{
		return PlanConfig.chPlanName(compCode,codeCH,tlbranch);
	}
	
	/**
	 * find bank thai plan name
	 * @param compCode
	 * @param codeCH
	 * @return return bank thai plan name
	 */
	public static String chTHPlanName(String compCode,String codeCH){
		return PlanConfig.chTHPlanName(compCode,codeCH);
	}
	
	/**
	 * some branch can find thai name from tlbranch
	 * @param compCode
	 * @param codeCH
	 * @param tlbranch
	 */
	public static String chTHPlanName(String compCode,String codeCH,String tlbranch){
		return PlanConfig.chTHPlanName(compCode,codeCH,tlbranch);
	}
		
	/**
	 * To find CH bank code given full plan code param.
	 * @param planCode
	 * @return bank code of the plan
	 */
	public 	static	String	bankCodeFromPlan(String planCode)	{
		return PlanConfig.bankCodeFromPlan(planCode);
	}
	
	public static boolean isBankPlan(String TH_CH_Plan){
		return PlanConfig.isBankPlan(TH_CH_Plan);
	}

	public static boolean	isNISSANLeasing(String planCode)	{
		return PlanConfig.isNISSANLeasing(planCode);
	}
	
	public static boolean	isTOYOTALeasing(String planCode)	{
		return PlanConfig.isTOYOTALeasing(planCode);
	}
	
	
	/**
	 * Used for return Package Code.
	 * @param planCode
	 * @param effDate sum
	 */
 	public static String getPackage(String planCode, String effDate) {
 		return PlanPackage.getPackage(planCode,effDate);
 	}
 	
	/**
	 * For Check Plan That Client Select Package
	 * @param TH_CH_Plan
	 * @return True or False modes 
	 */
	public static boolean isPlanSelectPack(String TH_CH_Plan){
		return PlanPackage.isPlanSelectPack(TH_CH_Plan);
	}	
	
	public static String policyForCL(String planCode){
		return PolicyCL.policyForCL(planCode);
	}
	
	public static String getPreferType(String pref){
		return PreferType.getPreferType(pref);
	}
	
	/**
	 * For Product Type Configuration
	 * @param code plan code
	 * @return product types for display
	 * @see #getInitProductType(String)
	 */
	public static String[] getProductTypeList(String code) {
		return ProductType.getProductTypeList(code);
	}
	
	/**
	 * For Product Type Configuration
	 * @param TH_CH_Plan plan code
	 * @return initial product type
	 * @see #getProductTypeList
	 */
	public static String getInitProductType(String TH_CH_Plan){
		return ProductType.getInitProductType(TH_CH_Plan);
	}
	
	/**
	 * get partner code for receipt number.
	 * @param branch
	 * @return bank code that assign as receipt code of the given bank
	 */
	public static String getPartnerCodeForReceipt(String branch) {
		return ReceiptNumber.getPartnerCodeForReceipt(branch);
	}
	
	/**To Receipt Number for bank and Payment Method
	 * @param compCode
	 * @param flagBeAcc
	 * @return receipt number
	 */
	public static String rpno(String compCode,String flagBeAcc){
		return ReceiptNumber.rpno(compCode,flagBeAcc);
	}	
	
	/**
	 * For rider plan
	 * @param TH_CH_Plan
	 * @param LIAM sum
	 */
	public static String[][] getRider(String TH_CH_Plan, String LIAM){
		return RiderPlan.getRider(TH_CH_Plan, LIAM);
	}
	
	public static String[] getRiderTL(String TH_CH_Plan, String LIAM){
		return RiderPlan.getRiderTL(TH_CH_Plan, LIAM);
	}
	
	/**
	 * Get Sales Channel
	 * @param TH_CH_Plan
	 */
	public static String getSalesChannel(String TH_CH_Plan){
		return SalesChannel.getSalesChannel(TH_CH_Plan);
	}

	/**
	 * SMI
	 * @param TH_CH_Plan
	 * @param prem loan amount
	 * @param LIAM total premium
	 * @return SMI
	 */
	public static String getSMI(String TH_CH_Plan, String prem, String LIAM){
		return SMIGetter.getSMI(TH_CH_Plan,prem,LIAM);
	}
	
	/*
		DIAM is the life sum
	*/
	public static String getSMI(String TH_CH_Plan, String prem, String LIAM, String DIAM){
		return SMIGetter.getSMI(TH_CH_Plan,prem,LIAM,DIAM);
	}
	
	public static boolean isSuneeFamily(String LINO){
		return SuneeFamily.isSuneeFamily(LINO);
	}

	/**
	 * Chk Plan TLT
	 * @param TH_CH_Plan
	 * @param remark1
	 * @param remark2
	 * @param remark3
	 */
	public static String getPlanTLT(String TH_CH_Plan, String remark1, String remark2, String remark3){
		return ToyotaPlan.getPlanTLT(TH_CH_Plan,remark1,remark2,remark3);
	}
	/**
	 * Chk Plan TLT
	 * @param code
	 * @param remark1
	 * @param tlbranch
	 * @param TLBranchCode sale company code
	 */	
	public static String getPlanTLTByCode(String code,String remark1,String tlbranch,String TLBranchCode) {
		return ToyotaPlan.getPlanTLTByCode(code,remark1,tlbranch,TLBranchCode);
	}

	/**
	 * <ul><b>Used by get partner for due distribute.</b>
	 * <li> Use for partner of Bigcar or BigcarLaon which is comply plan instead FA code.
	 * @param FA FA Code  
	 * @param remark2 Attribute
	 * @param prem Premium
	 * @return new plan	code
	 * @see #getFATLT(String, String, String) 
	 */
	public static String getIATLT(String FA, String remark2, String prem){
		return ToyotaPlan.getIATLT(FA,remark2,prem);
	}
	
	/**
	 * <ul><b>Used by get partner for due distribute.</b>
	 * <li> Use for partner of Bigcar or BigcarLaon which is comply plan instead IA code.
	 * @param IA IA Code
	 * @param remark2 Attribute
	 * @param prem Premium
	 * @return new plan	code
	 * @see #getIATLT(String, String, String) 
	 */
	public static String getFATLT(String IA, String remark2, String prem){
		return ToyotaPlan.getFATLT(IA,remark2,prem);
	}
	
	/**
	 * <i> Use for getting VAT Rate.
	 * @param efectiveDate Effective Date
	 * @param planCode Plan Code
	 * @return new VAT Rate
	 */
	public static String getVat(String efectiveDate, String planCode){
		return VatRate.getVat(efectiveDate, planCode);
	}
	
	/**
	 * For plan code that Sale Ch agent can sell and Sale bank can map with Bank Branch 
	 * @param planCode
	 * @return partner record of {@link #ALL}, null if not found
	 */
	public static String[] detailBankCodeFromPlan(String planCode) {
		// planCode is trimmed before matching, so it must not be null. Partners are scanned in the
		// order of PartnerConfig.ALL and the first match is returned.
		planCode = planCode.trim();
		for(int i=0;i<PartnerConfig.ALL.length;i++){
			// Each partner's plan list is looked up by that partner's own TL branch and digit
			// code.
			String  pc[] = PlanConfig.planCode(PartnerConfig.ALL[i][TL_BRANCH],PartnerConfig.ALL[i][DIGIT_CODE]);
			// Partners with no plan list of the first kind fall back to their CL plan list.
			if(pc == null) pc = PlanConfig.planCode_CL(PartnerConfig.ALL[i][TL_BRANCH],PartnerConfig.ALL[i][DIGIT_CODE]);
			for(int j=0;j<pc.length;j++){
				// Returns the row of PartnerConfig.ALL itself, not a copy. Writing into the
				// returned array changes the shared partner table.
				if(pc[j].compareTo(planCode) == 0) return PartnerConfig.ALL[i];
			}
		}
		return null;	
	}
	
	/**
	 * Get Branch Code for pass plan
	 */
	public static	String	branchCodeFromPlan(String planCode){
		// Same result as tlBranchFromPlan; kept as a second name for it.
		return tlBranchFromPlan(planCode);
	}
	
	/**
	 * Get Group Partner Name
	 * @param planCode 
	 * @return String[0] = tl branch code
	 * 					1 = Group Partner Name
	 */
	public static String[] getGroupPartnerByPlanCode(String planCode) {
		String tlbranch = branchCodeFromPlan(planCode);
		String group = getGroupPartnerShortNameByTLbranch(tlbranch);
		// A blank group also blanks the branch, so callers see either both values or an empty
		// branch. The group string is returned as it came, untrimmed.
		if(group.trim().length() == 0) tlbranch = "";
		return new String[] {tlbranch,group};
	}
	

	/**
	 * Finds the TL branch code of the plan.
	 * @param planCode
	 * @return Branch Code
	 */
	public static	String	tlBranchFromPlan(String planCode){
		String bankCode = "";
		
		if(PlanConfig.isTLPProduct(planCode)) {
			bankCode = PlanConfig.bankCodeFromPlan(planCode);
			// TLP plans are resolved by the plan's bank code as of today's system date. The same
			// plan can therefore map to a different TL branch once the branch assignment for that
			// date changes. The table scans below are never reached for TLP plans.
			return PartnerConfig.codeOfBranch(bankCode,DateInfo.sysDate(),true);
		}
		
		// No break in either scan, so the last matching row wins. The CH_Plan scan runs after the
		// GOV scan, so a plan listed in both tables takes its bank code from CH_Plan. Column 1
		// holds the plan code and column 0 the bank code. The match is exact and case-sensitive,
		// and planCode is not trimmed here, so callers must pass it already trimmed.
		for(int i=0;i<PlanConfig.getGOV_CH_Plan().length;i++){
			// getGOV_CH_Plan is called again on every pass of the loop and for every row read.
			if(planCode.compareTo(PlanConfig.getGOV_CH_Plan()[i][1]) == 0){
				bankCode = PlanConfig.getGOV_CH_Plan()[i][0]; 
			}
		}
		for(int i=0;i<PlanConfig.getCH_Plan().length;i++){
			if(planCode.compareTo(PlanConfig.getCH_Plan()[i][1]) == 0){
				bankCode = PlanConfig.getCH_Plan()[i][0]; 
			}
		}
		// Runs after both table scans, so a ThanaPitak plan found in TCRB's plan list under TCRB's
		// TL branch is always attributed to TCRB. This overrides any bank code found above.
		if(PlanType.isThanaPitak(planCode)){
			String[] code = PlanConfig.planCode(PartnerConfig.TLBRANCH_TCRB,PartnerConfig.TCRB);
			for(int i=0;i<code.length;i++){
				if(planCode.compareTo(code[i]) == 0){
					bankCode = PartnerConfig.TCRB;
				}
			}
		}
		// not found in plan tables, look it up in the mortgage policies
		if(bankCode.trim().length() == 0){
			// Only consulted when no plan table gave a bank code.
			Result rs = PublicRte.getResult("blcunderwrite","rte.bl.adc.GetTLBranchInMortPolicy",planCode);
			// Status 0 returns the remote value directly as the TL branch, and it must be a String
			// or the cast fails. Any other status falls through with bankCode still empty, and the
			// result is whatever codeOfBranch gives for "".
			if(rs.status() == 0) return (String)rs.value();
		}
		// Non-TLP plans resolve their branch through the one-argument codeOfBranch, with no date
		// involved.
		return PartnerConfig.codeOfBranch(bankCode);
	}

	/**
	 * Gets sums used for DA: the plan's minimum sum, plus 000500000 for GW06 and GW08.
	 * @param TH_CH_Plan
	 */
	public static	String[]	sumForDA(String TH_CH_Plan){
		// The plan spec is looked up by the code as given; the GW06 and GW08 tests below also need
		// an exact, untrimmed match.
		TLPlan tlp = PlanSpec.getPlan(TH_CH_Plan);
		String minSum = tlp.minSum();
		// GW06 and GW08 are the only plans with a second sum. The result has two elements for them
		// and one for every other plan, so callers must check the array length.
		if(TH_CH_Plan.compareTo("GW06") == 0||
		   TH_CH_Plan.compareTo("GW08") == 0){
		   	return new String[]{minSum,"000500000"};
		}
	   	// Every plan other than GW06 and GW08 gets its minimum sum alone.
	   	return new String[]{minSum};
	}
	/**
	 * Gets date ranges for DA changes; CIMB has three ranges.
	 */
	public static String[][] changeDA(String compCode){
		if(compCode.compareTo(PartnerConfig.CIMB) == 0){
			// Dates are yyyymmdd strings, with "00000000" and "99999999" acting as open ends.
			// CIMB's three ranges run back to back with no gap or overlap (…0430 then …0501, …1231
			// then …0101). Moving one bound means moving its neighbour too.
			return new String[][]{{"00000000","25550430"},{"25550501","25551231"},{"25560101","99999999"}};
		}
		// Every other partner gets a single range covering all dates.
		return new String[][]{{"00000000","99999999"}};
	}
	
	public static boolean searchInLoanOnly(String compCode){
		// compCode must not be null; it is the receiver of compareTo. These are the leasing and
		// finance partners that are searched in loan data only. The partners in writeAllLoan are a
		// subset of this list.
		if(compCode.compareTo(PartnerConfig.BAF) == 0||
		   compCode.compareTo(PartnerConfig.ORICO) == 0||
		   compCode.compareTo(PartnerConfig.WLC) == 0||
		   compCode.compareTo(PartnerConfig.JMT) == 0||
		   compCode.compareTo(PartnerConfig.AMN) == 0||
		   compCode.compareTo(PartnerConfig.TOYOTA) == 0||
		   compCode.compareTo(PartnerConfig.NISSAN) == 0||
		   compCode.compareTo(PartnerConfig.SGF) == 0||
		   compCode.compareTo(PartnerConfig.PPC) == 0||
		   compCode.compareTo(PartnerConfig.SGC) == 0){
			return true;
		}
		return false;
	}
	
	
	public static boolean canUpdateEffToPay(String planCode){
		if(PlanConfig.isTLPProduct(planCode)){
			// TLP plans may update effective date to pay only when their bank is CIMB or TCRB, or
			// the plan is PL10. Non-TLP plans are always allowed.
			if(!PlanConfig.bankCodeFromPlan(planCode).equals(PartnerConfig.CIMB) && 
			   !PlanConfig.bankCodeFromPlan(planCode).equals(PartnerConfig.TCRB) &&
			   !planCode.equals("PL10") ) return false;
		}
		return true;
	}
	
	public static String getMortBranch(String tlbranch,String bankCode,String mortCode) {
		// The M.setlen length shrinks by the abbreviation length so that prefix plus length always
		// totals 10. For TLP, 1 for "T", plus the abbreviation, plus 9 minus its length.
		// Otherwise, the abbreviation plus 10 minus its length. Example: a 3-character
		// abbreviation gets 6 for TLP and 7 otherwise. The leading "T" keeps TLP mortgage branch
		// codes apart from the others.
		if(Branch.isTLP(tlbranch)) return "T"+BankAssure.getShortAbb(bankCode)+M.setlen(mortCode,9-BankAssure.getShortAbb(bankCode).length());
		// Non-TLP branch codes carry no prefix before the abbreviation.
		return BankAssure.getShortAbb(bankCode)+M.setlen(mortCode,10-BankAssure.getShortAbb(bankCode).length());
	}
	
	/**
	 * Returns "Y" for TOYOTA, AMN, NISSAN and SGF, otherwise "N".
	 */
	public	static	String	writeAllLoan(String bankCode)	{
		// TOYOTA, AMN, NISSAN and SGF all also return true from searchInLoanOnly. Keep both lists
		// in step when adding a partner.
		if(bankCode.compareTo(PartnerConfig.TOYOTA) == 0||
		   bankCode.compareTo(PartnerConfig.AMN) == 0||
		   bankCode.compareTo(PartnerConfig.NISSAN) == 0||
		   bankCode.compareTo(PartnerConfig.SGF) == 0){
			return "Y";
		}
		// Any other bank code, including an empty one, gives "N"; a null bank code throws.
		return	"N";
	}
	
	public static String getADDRemark(String CEPremark) {
		// Matches "UI" anywhere in the remark and is case-sensitive. Any other text, including an
		// empty remark, gives "05". A null remark throws.
		if (CEPremark.indexOf("UI") >= 0) return "06";
		return "05";
	}
	

}
