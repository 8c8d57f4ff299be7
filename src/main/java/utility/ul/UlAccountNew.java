/*
 * Assembles one row for a monthly accounting table and looks it up or inserts it there. init fixes
 * the account type, policy type and account date, and derives the payment letter, the head flag,
 * the via code and today's date. It also creates the DAO, the bean and the shared accFile record
 * for the month given by the first six characters of the account date. After init, callers fill
 * accFile in groups: setAccountKey writes the key fields, setAccountValue the amounts and flags,
 * setAccountCode the acType and dcFlag, and setNewDimension the plan and sales dimensions.
 * isRecEqual selects a row by the seven key fields, and isRecInsert copies every field into the
 * bean and inserts it.
 */
package utility.ul;

import layout.bean.universal.NulacYYYYMMBean;
import layout.bean.universal.NulacYYYYMMRecord;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.universal.NulacYYYYMMDAO;
import rte.bl.financeaccount.externaldata.policy.UniversalDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleouter.OutterFnc;
import utility.cfile.CFile;
import utility.service.ServiceException;
import utility.support.DateInfo;
import java.util.Vector;
import rte.bl.financeaccount.datarequest.PolicyData;
import utility.cfile.XTempList;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {
	/**
	 * Shared object built through the private no-argument constructor, so its fields stay unset
	 * until init is called on it.
	 */
	private static UlAccountNew instance;
	/**
	 * Set by init to true when accType starts with H, F, P or M.
	 */
	private boolean isHead;
	private String accountDate;
	private String accType;
	/**
	 * Log prefix: the runtime class name followed by " : ".
	 */
	private String CN;
	/**
	 * Returns the same object on every call; call init before any setter, because accType, today
	 * and accFile are only assigned there.
	 */
	public static UlAccountNew getInstance() {
		if (instance==null)instance=new UlAccountNew();
		return instance;
	}
	private UlAccountNew() {}
	private String generalRcpno = M.clears('0',12);
	private String payBy;
	private String policyType;
	private String referenceNo;
	private String seq;
	private String server;
	private String systemType;
	private String today;
	private String transactionType;
	private String via;
    /**
     * Taken when the object is built and handed to the month DAO in init.
     */
    UserInfo USER=UserInfo.getInstance();
    private UniversalDAO POLICY_NULAC_UNIVERSAL;
    private DAOInterface NULAC_DAO;
    private NulacYYYYMMBean NULAC_BEAN;
    /**
     * The row under construction. Every setter writes into it and the lookup and insert read from
     * it; each init replaces it, so values set before that init are not carried over.
     */
    private Record accFile;
	/**
	 * First six characters of accountDate, the same slice that selects the DAO's table.
	 */
	private String YYYYMM;
	/**
	 * Delegates to init, so a new object and a reused shared one are prepared the same way.
	 */
	public UlAccountNew(String accType,String policyType,String accountDate,String systemType,String referenceNo) throws Exception{
		init(accType,policyType,accountDate,systemType,referenceNo);
	}
	/**
	 * Preconditions: accType must be non-empty because charAt(0) is read, and policyType and
	 * accountDate must be non-null. Can throw whatever the DAO and bean constructors throw outside
	 * the try block below.
	 */
	public void init(String accType,String policyType,String accountDate,
			         String systemType,String referenceNo) throws Exception
	{
		// Stored lower-case because setAccountCode switches on lower-case letters such as 'u';
		// setAccountValue upper-cases it again for typeOfPolicy.
		this.policyType  = policyType.toLowerCase();
		this.accType     = accType;
		this.systemType  = systemType;
		this.server      = "universal";
		this.referenceNo = referenceNo;
		this.accountDate = accountDate;
		this.CN          = this.getClass().getName()+" : ";
		// Only the exact value "N" forces systemType to "N", and that value later becomes via.
		if(accType.equals("N")){
			this.systemType  = "N";
		}
		this.isHead=false;
		if      (accType.charAt(0)=='H') this.isHead=true;
		else if (accType.charAt(0)=='F') this.isHead=true;
		else if (accType.charAt(0)=='P') this.isHead=true;
		else if (accType.charAt(0)=='M') this.isHead=true;
		// payBy defaults to "C"; only the exact accTypes "A", "D" and "N" carry over as their own
		// letter, so "AX" still gives "C".
		this.payBy="C";
		if(accType.equals("A")){
			this.payBy="A";
		}else if(accType.equals("D")){
			this.payBy="D";
		}else if(accType.equals("N")){
			this.payBy="N";
		}
      // Failures here are printed and thrown on, so no later call works on DAOs and an accFile
      // that are null or left from an earlier init.
      try {
        this.YYYYMM=this.accountDate.substring(0,6);
		// The DAO is bound to the month named by the first six characters of the account date, so
		// all rows built until the next init go to that month.
		NULAC_DAO = new NulacYYYYMMDAO(USER,this.accountDate.substring(0,6));
		POLICY_NULAC_UNIVERSAL = new UniversalDAO(NULAC_DAO);
		NULAC_BEAN = NulacYYYYMMBean.newInstance();
		accFile = NulacYYYYMMRecord.getRecord(NULAC_BEAN);
      }catch(Exception e){ e.printStackTrace(); throw e; }
		// Captured once per init; setAccountKey writes it as transactionDate for most account
		// types.
		this.today=DateInfo.sysDate();

		System.out.println(this.CN+"Entrance...\n"+
				   " policyType ="+policyType+"\n"+
				   " accType ="+accType+"\n"+
				   " systemType ="+this.systemType+"\n"+
				   " isHead ="+isHead+"\n"+
				   " accountDate ="+this.accountDate+"\n"+
				   " payBy ="+payBy);
		System.out.println(this.CN+"today        :"+this.today);
		// Copied after the "N" override, so accType "N" yields via "N".
		this.via=this.systemType;
	}
	
	public void close()
	{

	}
  /**
   * Returns true only when the select finds a row for the key fields. Any exception is logged and
   * reported as false, so a failed lookup looks the same as a missing row. acType and dcFlag come
   * from setAccountCode, the rest from setAccountKey.
   */
  private boolean isRecEqual() {
		try {
			Object acc=POLICY_NULAC_UNIVERSAL.nulacYYYYMM_SelectRecord(
				accFile.get("submitBranch"),
				accFile.get("transactionDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag"),
				accFile.get("premiumType"),
				accFile.get("seqNo"));
			if (acc==null) return false;
		} catch (Exception e) {
			System.out.println("isRecEqual ERROR : "+e.toString());
			return false;
		}
		return true;
	}
    /**
     * Copies all 34 fields one by one from accFile into NULAC_BEAN and inserts it; a failure in
     * any setter or in the insert is logged and returns false.
     */
    private boolean isRecInsert() {
		try {
			NULAC_BEAN.setSubmitBranch(accFile.get("submitBranch"));
			NULAC_BEAN.setTransactionDate(accFile.get("transactionDate"));
			NULAC_BEAN.setPolicyNo(accFile.get("policyNo"));
			NULAC_BEAN.setAcType(accFile.get("acType"));
			NULAC_BEAN.setDcFlag(accFile.get("dcFlag"));
			NULAC_BEAN.setPremiumType(accFile.get("premiumType"));
			NULAC_BEAN.setSeqNo(accFile.get("seqNo"));
			NULAC_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
			NULAC_BEAN.setAmount(accFile.get("amount"));
			NULAC_BEAN.setOwnerBranch(accFile.get("ownerBranch"));
			NULAC_BEAN.setAccountFlag(accFile.get("accountFlag"));
			NULAC_BEAN.setSubmitNo(accFile.get("submitNo"));
			NULAC_BEAN.setTransactionType(accFile.get("transactionType"));
			NULAC_BEAN.setDocDate(accFile.get("docDate"));
			NULAC_BEAN.setDocType(accFile.get("docType"));
			NULAC_BEAN.setDocNo(accFile.get("docNo"));
			NULAC_BEAN.setVia(accFile.get("via"));
			NULAC_BEAN.setOwnerFlag(accFile.get("ownerFlag"));
			NULAC_BEAN.setPayBy(accFile.get("payBy"));
			NULAC_BEAN.setAdjustFlag(accFile.get("adjustFlag"));
			NULAC_BEAN.setPHAccount(accFile.get("PHAccount"));
			NULAC_BEAN.setULAccount(accFile.get("ULAccount"));
			NULAC_BEAN.setPlanCode(accFile.get("planCode"));
			NULAC_BEAN.setRiderCode(accFile.get("riderCode"));
			NULAC_BEAN.setPayPeriod(accFile.get("payPeriod"));
			NULAC_BEAN.setSalesID(accFile.get("salesID"));
			NULAC_BEAN.setSalesStruct_N(accFile.get("salesStruct_N"));
			NULAC_BEAN.setSellingPartner(accFile.get("sellingPartner"));
			NULAC_BEAN.setDistributionMode(accFile.get("distributionMode"));
			NULAC_BEAN.setProductGroup(accFile.get("productGroup"));
			NULAC_BEAN.setProductSubGroup(accFile.get("productSubGroup"));
			NULAC_BEAN.setRiderGroup(accFile.get("riderGroup"));
			NULAC_BEAN.setTerm(accFile.get("term"));
			NULAC_BEAN.setCostCenter(accFile.get("costCenter"));
			NULAC_DAO.insert(NULAC_BEAN);
		} catch (Exception e) {
			System.out.println("isRecInsert ERROR : "+e.toString());
			return false;
		}
		return true;
	}
	/**
	 * Fills the key fields other than acType and dcFlag. The transaction date depends on the first
	 * letter of accType: P and A take the passed date, while F, M and every other letter take
	 * today from init.
	 */
	public void setAccountKey(String opCode,String submitBranch,String transactionDate,
                              String policyNo,String seqNo,String premiumType)
	{
		if      (this.accType.charAt(0)=='F') this.accFile.set("transactionDate",this.today);
		else if (this.accType.charAt(0)=='P') this.accFile.set("transactionDate",transactionDate);
		else if (this.accType.charAt(0)=='M') this.accFile.set("transactionDate",this.today);
		else if (this.accType.charAt(0)=='A') this.accFile.set("transactionDate",transactionDate);
		else                                  this.accFile.set("transactionDate",this.today);
		// opCode "D" uses the passed date whatever the account type; for example, accType "F" with
		// opCode "D" stores transactionDate, not today.
		if(opCode.equals("D")){
			this.accFile.set("transactionDate",transactionDate);
		}
		this.accFile.set("submitBranch",submitBranch);
		this.accFile.set("policyNo",policyNo);
		this.accFile.set("premiumType",premiumType);
		this.accFile.set("seqNo",seqNo);

		System.out.println(this.CN+" setAccountKey()             .............");
		System.out.println(this.CN+" setAccountKey().. opCode          ="+opCode);
		System.out.println(this.CN+" setAccountKey().. transactionDate ="+this.accFile.get("transactionDate"));
		System.out.println(this.CN+" setAccountKey().. submitBranch    ="+this.accFile.get("submitBranch"));
		System.out.println(this.CN+" setAccountKey().. policyNo        ="+this.accFile.get("policyNo"));
		System.out.println(this.CN+" setAccountKey().. premiumType     ="+this.accFile.get("premiumType"));
		System.out.println(this.CN+" setAccountKey().. seqNo           ="+this.accFile.get("seqNo"));
		System.out.println(this.CN+" setAccountKey()             .............");
	}
	/**
	 * Forwards by name into the six-argument form, whose parameter order puts submitNo before
	 * transactionType, and gives zero for both the PH and UL amounts.
	 */
	public void setAccountValue(String amount,String ownerBranch,String transactionType,String submitNo){
		setAccountValue(amount, ownerBranch, submitNo, transactionType, "0.0000", "0.0000");
	}
	/**
	 * Writes the value fields. It reads systemType, via and payBy from init, so init must come
	 * first.
	 */
	public void setAccountValue(String amount,String ownerBranch,String submitNo,String transactionType,String PHAccout,String ULAccount)
	{
		this.accFile.set("typeOfPolicy",this.policyType.toUpperCase());
		// An amount with no decimal point goes through M.setlen with length 10 and gets ".00"
		// appended; an amount that already has a point is stored as given.
		if	(amount.indexOf(".")==-1) {
			this.accFile.set("amount",M.setlen(amount,10)+".00");
		}else {
			this.accFile.set("amount",amount);
		}
		this.accFile.set("ownerBranch",ownerBranch);
		this.accFile.set("accountFlag","N");
		this.accFile.set("ownerFlag"  ," ");
		// This blank default is always overwritten below. System type "C" takes referenceNo from
		// init instead of the submitNo argument.
		this.accFile.set("submitNo",M.clears(' ',20));
		if(this.systemType.equals("C")){
			this.accFile.set("submitNo",this.referenceNo);
		}else{
			this.accFile.set("submitNo",submitNo);
		}
		this.accFile.set("transactionType",transactionType);
		this.accFile.set("docDate",M.clears('0',8));
  
      this.accFile.set("docType","");
      this.accFile.set("docNo",M.clears('0',6));
      // via comes from init, except that system type "C" always records "S".
      this.accFile.set("via",this.via);
  
      if(this.systemType.equals("C")){
        this.accFile.set("via","S");
      }
      this.accFile.set("payBy",this.payBy);

      this.accFile.set("adjustFlag","N");
      // These zero defaults are replaced at once by the normalised arguments below.
      this.accFile.set("PHAccount","0.0000");
      this.accFile.set("ULAccount","0.0000");

		// Each amount is run through M.addnum with "0.0000" at scale 4, so the stored value takes
		// that form whatever the caller passes.
		this.accFile.set("PHAccount",M.addnum(PHAccout,"0.0000",4));
		this.accFile.set("ULAccount", M.addnum(ULAccount, "0.0000", 4));
	}
	/**
	 * Finds accountCode in key by an exact, case-sensitive match. The match index selects both a
	 * case below, which chooses acType, often by the first letter of policyType, and the entry of
	 * crdr at the same position, which becomes dcFlag. key and crdr both hold 57 entries, and
	 * cases 0 to 56 follow the same order. Adding a code means adding it to key, crdr and the
	 * switch at the same index.
	 */
	public void setAccountCode(String accountCode) throws ServiceException
	{
		String[] key={"mature","matureInterest","surrender",
				  "surrenderInterest","loan","loanReturn",
				  "loanInterestIn","loanInterestOut","loanDuty",
				  "dividen","dividenInterest","paycond",
				  "paycondInterest","premiumFirstYear","premiumFirstYearPA",
				  "premiumRenewal","premiumRenewalPA","premiumSingle",
				  "premiumInterest","discountFirstYear","discountRenewal",
				  "returnDeathPremium","returnRiderRenewal","returnAdvancedPremiumFirstYear",
				  "returnAdvancedPremiumRenewal","returnRejectPremiumFirstYear",
				  "returnRejectPremiumRenewal","returnRejectPremiumSingle",
				  "returnPremiumFirstYearPA","returnPremiumRenewalPA",
				  "cash","cashReturn","cashReturnInterest",
				  "closeAccount","surrenderCharge","riderUniversal",
				  "coi","returnCoi","policyFee",
				  "loyaltyBonus","investInterest","returnInvestInterest",
				  "renewalFee","statementFee","extraPremiumLifeRenewal",
				  "returnPolicyFee","extraPremiumLifeFirstYear","riderPremiumRenewal",
				  "riderPremiumFirstYear","returnRiderFirstYear",
				  "accountValue","newcasePremium","commission",
				  "travel","deposit","tax2","tax8"};

		String[] crdr={"D","D","D",
			       "D","D","C",
			       "C","D","C",
			       "D","D","D",
			       "D","C","C",
			       "C","C","C",
			       "C","D","D",
			       "D","D","D",
			       "D","D","D",
			       "D","D","D",
			       "C","D","D",
			       "D","C","C",
			       "C","D","C",
			       "D","D","C",
			       "C","C","C",
			       "D","C","C",
			       "C","D","D",
			       "C","D","D","D","D","D"};

		// Stays empty when the matched case has no body, for example dividen, or no branch for the
		// policy letter. The record then gets an empty acType while dcFlag is still written.
		String acType="";
		int i=0;
		// an unknown account code leaves the record unchanged
		for (i=0;i<key.length;i++) {
		  if(!accountCode.equals(key[i])) continue;
		  switch (i) {
			case 0: { // mature
				// Only policy types whose lower-cased text starts with 'u' get a code here; any
				// other letter leaves acType empty.
				switch (this.policyType.charAt(0)) {
					case 'u': acType="516";break;
				}
			};break;
			case 1: { // matureInterest
				switch (this.policyType.charAt(0)) {
					case 'u': acType="517";break;
				}
			};break;
			case 2: { // surrender
				switch (this.policyType.charAt(0)) {
					case 'u': acType="522";break;
				}
			};break;
			case 3: { // surrenderInterest
				switch (this.policyType.charAt(0)) {
					// Three spaces, which trim to an empty acType when stored.
					case 'u': acType="   ";break;
				}
			};break;
			case 4: { // loan
				switch (this.policyType.charAt(0)) {
					// Every policy letter other than 'u' gets "103".
					case 'u': acType="105";break;
					default:  acType="103";break;
				}
			};break;
			case 5: { // loanReturn
				switch (this.policyType.charAt(0)) {
					case 'u': acType="105";break;
					default:  acType="103";break;
				}
			};break;
			case 6: { // loanInterestIn
				acType="451";
			};break;
			case 7: { // loanInterestOut
				acType="451";
			};break;
			case 8: { // loanDuty
				acType="443";
			};break;
			case 9: { // dividen
			};break;
			case 10: { // dividenInterest
			};break;
			case 11: { // paycond
			};break;
			case 12: { // paycondInterest
			};break;
			case 13: { // premiumFirstYear
					// Each of the letters i, o, u and w has its own code; any other letter leaves
					// acType empty.
					switch(this.policyType.charAt(0)) {
						case 'i': acType="411";break;
						case 'o': acType="412";break;
						case 'u': acType="403";break;
						case 'w': acType="413";break;
					}
			};break;
			case 14: { // premiumFirstYearPA
				acType="410";
			};break;
			case 15: { // premiumRenewal
				switch (this.policyType.charAt(0)) {
					case 'i': acType="418";break;
					case 'o': acType="419";break;
					case 'u': acType="408";break;
					case 'w': acType="420";break;
				}
			};break;
			case 16: { // premiumRenewalPA
				acType="422";
			}break;
			case 17: { // premiumSingle
				switch (this.policyType.charAt(0)) {
					case 'o': acType="415";break;
					case 'u': acType="405";break;
				}
			};break;
			case 18: { // premiumInterest
			};break;
			case 19: { // discountFirstYear
			};break;
			case 20: { // discountRenewal
			};break;
			case 21: { // returnDeathPremium
				switch (this.policyType.charAt(0)) {
					case 'i': acType="518";break;
					case 'o': acType="519";break;
					case 'u': acType="523";break;
					case 'w': acType="   ";break;
				}
			};break;
			case 22: { // returnRiderRenewal
				switch (this.policyType.charAt(0)) {
					case 'i': acType="   ";break;
					case 'o': acType="520";break;
					case 'u': acType="529";break;
					case 'w': acType="   ";break;
				}
			};break;
			case 23: { // returnAdvancedPremiumFirstYear
				switch (this.policyType.charAt(0)) {
					case 'i': acType="541";break;
					case 'o': acType="543";break;
					case 'u': acType="   ";break;
					case 'w': acType="543";break;
				}
			};break;
			case 24: { // returnAdvancedPremiumRenewal
				switch (this.policyType.charAt(0)) {
					case 'i': acType="542";break;
					case 'o': acType="544";break;
					case 'u': acType="   ";break;
					case 'w': acType="544";break;
				}
			};break;
			case 25: { // returnRejectPremiumFirstYear
				switch (this.policyType.charAt(0)) {
					case 'i': acType="545";break;
					case 'o': acType="547";break;
					case 'u': acType="525";break;
					case 'w': acType="547";break;
				}
			};break;
			case 26: { // returnRejectPremiumRenewal
				switch (this.policyType.charAt(0)) {
					case 'i': acType="546";break;
					case 'o': acType="548";break;
					case 'u': acType="526";break;
					case 'w': acType="548";break;
				}
			};break;
			// Here the default branch covers every letter other than 'u', unlike the premium cases
			// above.
			case 27: { // returnRejectPremiumSingle
				switch (this.policyType.charAt(0)) {
					case 'u': acType="527";break;
					default:  acType="575";break;
				}
			};break;
			case 28: { // returnPremiumFirstYearPA
				acType="573";
			};break;
			case 29: { // returnPremiumRenewalPA
				acType="574";
			};break;
			case 30: { // cash
			};break;
			case 31: { // cashReturn
			};break;
			case 32: { // cashReturnInterest
			};break;
			case 33: { // closeAccount
			};break;
			case 34: { // surrenderCharge
				acType="465";
			};break;
			case 35: { // riderUniversal
			};break;

			case 36: { // coi
				acType="461";
			};break;
			case 37: { // returnCoi
				acType="461";
			};break;
			case 38: { // policyFee
				acType="462";
			};break;
			case 39: { // loyaltyBonus
				acType="562";
			};break;
			case 40: { // investInterest
				acType="561";
			};break;
			case 41: { // returnInvestInterest
				acType="561";
			};break;
			case 42: { // renewalFee
				acType="466";
			};break;
			case 43: { // statementFee
				acType="467";
			};break;
			case 44: { // extraPremiumLifeRenewal
				acType="409";
			};break;
			case 45: { // returnPolicyFee
				acType="462";
			};break;
			case 46: { // extraPremiumLifeFirstYear
				acType="406";
			};break;
			case 47: { // riderPremiumRenewal
				acType="411";
			};break;
			case 48: { // riderPremiumFirstYear
				acType="410";
			};break;
			case 49: { // returnRiderFirstYear
				acType="528";
			};break;
			case 50: { // accountValue
				acType="208";
			};break;
			case 51: { // newcasePremium
				acType="202";
			};break;
			case 52: { // commission
				acType="551";
			};break;
			case 53: { // travel
				acType="550";
			};break;
			case 54: { // deposit
				acType="701";
			};break;
			case 55: { // tax2
				acType="702";
			};break;
			case 56: { // tax8
				acType="704";
			};break;
			default:{
				throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
			}
		  }
		  // Leaves the loop at the first match, so i keeps the matched index for crdr.
		  break;
		}
		// Example: "loanReturn" matches at i=5; with policy type 'u' this stores acType "105" and
		// dcFlag "C", while "loan" at i=4 stores the same code with "D".
		if(i<key.length){
			this.accFile.set("acType", acType.trim());
			this.accFile.set("dcFlag", crdr[i].trim());
		}
	}
	/**
	 * Static, so it is shared by every instance; each lookup reopens it.
	 */
	private static Mrecord universallife=null;
	/**
	 * Opens the universallife file and positions it on policyNo. It returns an array of salesID
	 * then planCode, and throws when the policy is not found.
	 */
	public String[] getDataFromUniversalLife(String policyNo) throws Exception{
		String[] A=new String[2];
		universallife=CFile.opens("universallife@universal");
		if(universallife.equal(policyNo)){
			A[0]=universallife.get("salesID");
			A[1]=universallife.get("planCode");
			universallife.close();
			return A;
		}else{
			throw new Exception(M.stou("ไม่มีข้อมูลใน master(universallife)"));
		}
	}
	/**
	 * Reads planCode from the universallife master, fixes the rider code, and takes nine dimension
	 * values by position from OutterFnc.getDimension. payPeriod is always "000000". It throws
	 * before writing anything if the policy is missing.
	 */
	public void setNewDimension(String policyNo,String submitBranch,String transactionDate) throws Exception{
		String planCode = getDataFromUniversalLife(policyNo)[1];
		String riderCode = M.stou("ชว");
		// All nine entries are read before any field is written, so a shorter array throws
		// ArrayIndexOutOfBoundsException and leaves accFile untouched.
		String[] DB=OutterFnc.getInstance().getDimension("",submitBranch, planCode, policyNo, transactionDate, riderCode);
		String salesID         = DB[0];
		String salesStruct_N   = DB[1];
		String sellingPartner  = DB[2];
		String distributionMode= DB[3];
		String productGroup    = DB[4];
		String productSubGroup = DB[5];
		String riderGroup      = DB[6];
		String term            = DB[7];
		String costCenter      = DB[8];
		this.accFile.set("planCode", planCode);
		this.accFile.set("riderCode", riderCode);
		this.accFile.set("payPeriod", "000000");
		this.accFile.set("salesID", salesID);
		this.accFile.set("salesStruct_N", salesStruct_N);
		this.accFile.set("sellingPartner", sellingPartner);
		this.accFile.set("distributionMode", distributionMode);
		this.accFile.set("productGroup", productGroup);
		this.accFile.set("productSubGroup", productSubGroup);
		this.accFile.set("riderGroup", riderGroup);
		this.accFile.set("term", term);
		this.accFile.set("costCenter", costCenter);
	}
	/**
	 * Same writes as the public overload, but planCode and riderCode come from the caller, so the
	 * universallife master is never opened.
	 */
	private void setNewDimension(String policyNo,String submitBranch,String transactionDate, String planCodeIn, String riderCodeIn) throws Exception{
		String planCode = planCodeIn;
		String riderCode = riderCodeIn;
		String[] DB=OutterFnc.getInstance().getDimension("",submitBranch, planCode, policyNo, transactionDate, riderCode);
		String salesID         = DB[0];
		String salesStruct_N   = DB[1];
		String sellingPartner  = DB[2];
		String distributionMode= DB[3];
		String productGroup    = DB[4];
		String productSubGroup = DB[5];
		String riderGroup      = DB[6];
		String term            = DB[7];
		String costCenter      = DB[8];
		this.accFile.set("planCode", planCode);
		this.accFile.set("riderCode", riderCode);
		this.accFile.set("payPeriod", "000000");
		this.accFile.set("salesID", salesID);
		this.accFile.set("salesStruct_N", salesStruct_N);
		this.accFile.set("sellingPartner", sellingPartner);
		this.accFile.set("distributionMode", distributionMode);
		this.accFile.set("productGroup", productGroup);
		this.accFile.set("productSubGroup", productSubGroup);
		this.accFile.set("riderGroup", riderGroup);
		this.accFile.set("term", term);
		this.accFile.set("costCenter", costCenter);
	}


	/**
	 * Looks up the dimensions for the transaction type alone, with every other lookup argument
	 * empty. Only the ninth element is kept, as the cost center. The sales, product and rider
	 * fields are cleared and payPeriod is fixed.
	 */
	private void setNewDimension(String userId, String posDate, String tranType,
			String planCode, String riderCode, boolean flag) throws Exception {
	  	String costCenter = "";

	  	// The lookup must return at least nine elements, or reading index 8 throws
	  	// ArrayIndexOutOfBoundsException.
	  	String[] dimension = OutterFnc.getInstance().getDimension("", "", "", "", tranType, "");
	  	String bcashAccount = dimension[0];
	  	String bcashBranch1 = dimension[1];
	  	String bcashBranch2 = dimension[2];
	  	String bcashBranch = dimension[3];
	  	String prodType = dimension[4];
	  	String prodFormat = dimension[5];
	  	String pmplCode = dimension[6];
	  	String companyCode = dimension[7];
	  	String customCode = dimension[8];

	  	// the cost center always comes from the dimension lookup
	  	costCenter = customCode;

		accFile.set("planCode", planCode);
		accFile.set("riderCode", riderCode);
		accFile.set("payPeriod", "000000");
		accFile.set("salesID","");
		accFile.set("salesStruct_N", "");
		accFile.set("sellingPartner", "");
		accFile.set("distributionMode", "");
		accFile.set("productGroup", "");
		accFile.set("productSubGroup", "");
		accFile.set("riderGroup", "");
		accFile.set("term", "");
		accFile.set("costCenter", costCenter);

	}


	/**
	 * Uses "COI" as the additional transaction type and no reinsurance code.
	 */
	public void coiToAccount(String userId, String tranSeq,
		String tranSeqInProcess, String transactionType, String paidBy, String postingDate
		) throws Exception {
		coiToAccount(userId, tranSeq, tranSeqInProcess, transactionType,
			paidBy, postingDate, "COI", "");
	}


	public void coiToAccount(String userId, String tranSeq,
		String tranSeqInProcess, String transactionType, String paidBy, String postingDate,
		String additionalTransactionType, String reinsuranceCode
		) throws Exception {

		// The posted transaction type here is always COI.
		this.transactionType = "COI";
		String postingType = "OT";

		// The same branch is reused for every key and sequence built below, including the second
		// entry.
		String branch = getSubmitBranch(additionalTransactionType);

		String prdDate = "";

		// An accType of "N" posts on today; every other type posts on the caller's posting date.
		if (accType.equals("N"))
			prdDate = today;
		else
			prdDate = postingDate;

		payBy = "A";

		setAccountCode("coi");
		// This must come after setAccountCode, because it reads the acType and dcFlag that call
		// just placed in accFile.
		String payNo = getPaySequence(userId, branch, prdDate, tranSeq,
		    accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess);

		// 'D' removes the postings made before
		if (userId.charAt(0) == 'D') {
			// isRecEqual must find the rebuilt key before the delete; if no row is found, the
			// method throws and nothing is removed.
			setAccountKey(userId, branch, prdDate, tranSeq, payNo, postingType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าการประกันภัย"));
			// The flag is kept before the delete because setAccountCode("accountValue") below
			// replaces it, and the second entry must be derived from the removed entry's flag.
			String dcFlag = accFile.get("dcFlag");
			if(!deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ") + " UlAccountNew");
			if (!accType.equals("A") && !accType.equals("N")) {
				setAccountCode("accountValue");
				accFile.set("dcFlag", dcFlag);
				// The flag is reversed before the sequence lookup, so the lookup sees the flipped
				// value.
				reverseAcflag();
				setAccountKey(userId, branch, prdDate, tranSeq,
					getPaySequence(userId, branch, prdDate, tranSeq,
					accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess), postingType);
				if(!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				if(!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
			}
		}
		else {
			String addCostCenter = "";
			// For example, branch "01" with reinsurance code "R" gives an extra cost center of
			// "01R"; an empty code leaves it empty.
			if (!reinsuranceCode.equals(""))
				addCostCenter = branch + reinsuranceCode;
			setAccountKey(userId, branch, prdDate, tranSeq, payNo, postingType);
			setAccountValue(tranSeqInProcess, paidBy, this.transactionType, addCostCenter);
			setNewDimension(tranSeq, prdDate, paidBy);
			// When tranSeqInProcess is "0", the record is filled but nothing is inserted, not even
			// the accountValue entry.
			if (M.cmps(tranSeqInProcess, "0") != 0) {
				if (!isRecInsert())
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ") + " UlAccountNew");
				// double entry against the account value
				if (!accType.equals("A") && !accType.equals("N")) {
					String dcFlag = accFile.get("dcFlag");
					setAccountCode("accountValue");
					accFile.set("dcFlag", dcFlag);
					reverseAcflag();
					setAccountKey(userId, branch, prdDate, tranSeq,
						getPaySequence(userId, branch, prdDate, tranSeq,
						accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess), postingType);
					// The second entry never gets the reinsurance cost center.
					setAccountValue(tranSeqInProcess, paidBy, this.transactionType, "");
					if (!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}
			}
		}
	}


	/**
	 * Follows the same flow as the COI method, with account code returnCoi. It always posts on
	 * postingDate and has no reinsurance cost center, and the accountValue entry depends on
	 * systemType "C" instead of accType.
	 */
	public void returnCoiToAccount(String userId, String tranSeq,
		String tranSeqInProcess, String transactionType, String paidBy, String additionalTransactionType, String postingDate
		) throws Exception {

		this.transactionType = "RCOI";
		String postingType = "OT";
		String branch = getSubmitBranch(additionalTransactionType);

		// Without "C", the type stays RCOI and payBy keeps whatever value an earlier call left.
		if (this.systemType.equals("C")) {
			this.transactionType = "CLM";
			payBy = "A";
		}

		setAccountCode("returnCoi");
		String payNo = getPaySequence(userId, branch, postingDate, tranSeq, accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess);

		// 'D' removes the postings made before
		if (userId.charAt(0) == 'D') {
			setAccountKey(userId, branch, postingDate, tranSeq, payNo, postingType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าการประกันภัย"));
			// Kept before the delete, because the accountValue entry below is derived from it.
			String dcFlag = accFile.get("dcFlag");
			if(!deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ") + " UlAccountNew");
			if (this.systemType.equals("C")) {
				setAccountCode("accountValue");
				accFile.set("dcFlag", dcFlag);
				reverseAcflag();
				setAccountKey(userId, branch, postingDate, tranSeq,
					getPaySequence(userId, branch, postingDate, tranSeq,
					accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess), postingType);
				if(!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				if(!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
			}
		}
		else {
			setAccountKey(userId, branch, postingDate, tranSeq, payNo, postingType);
			setAccountValue(tranSeqInProcess, paidBy, this.transactionType, "");
			setNewDimension(tranSeq, postingDate, paidBy);
			// When tranSeqInProcess is "0", nothing is inserted.
			if (M.cmps(tranSeqInProcess, "0") != 0) {
				if (!isRecInsert())
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ") + " UlAccountNew");
				// double entry against the account value
				if (this.systemType.equals("C")) {
					String dcFlag = accFile.get("dcFlag");
					setAccountCode("accountValue");
					accFile.set("dcFlag", dcFlag);
					reverseAcflag();
					setAccountKey(userId, branch, postingDate, tranSeq,
						getPaySequence(userId, branch, postingDate, tranSeq,
						accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess), postingType);
					setAccountValue(tranSeqInProcess, paidBy, this.transactionType, "");
					if (!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}
			}
		}
	}


	/**
	 * Uses "FEE" as the additional transaction type and no reinsurance code.
	 */
	public void policyFeeToAccount(String userId, String tranSeq,
			String tranSeqInProcess, String transactionType, String paidBy, String postingDate
			) throws Exception {
		policyFeeToAccount(userId, tranSeq, tranSeqInProcess, transactionType,
				paidBy, postingDate, "FEE", "");
	}


	/**
	 * Mirrors the COI method step for step, but with account code policyFee and transaction type
	 * FEE.
	 */
	public void policyFeeToAccount(String userId, String tranSeq,
			String tranSeqInProcess, String transactionType, String paidBy,
			String postingDate, String additionalTransactionType, String reinsuranceCode
			) throws Exception {

		this.transactionType = "FEE";
		String postingType = "OT";

		String branch = getSubmitBranch(additionalTransactionType);
		String prdDate = "";

		// An accType of "N" posts on today; other types use postingDate.
		if (accType.equals("N"))
			prdDate = today;
		else
			prdDate = postingDate;

		payBy = "A";

		setAccountCode("policyFee");
		String payNo = getPaySequence(userId, branch, prdDate, tranSeq,
		    accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess);

		// 'D' removes the postings made before
		if (userId.charAt(0) == 'D') {
			setAccountKey(userId, branch, prdDate, tranSeq, payNo, postingType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์"));
			// Kept before the delete, because the accountValue code would overwrite it.
			String dcFlag = accFile.get("dcFlag");
			if(!deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
			if (!accType.equals("A") && !accType.equals("N")) {
				setAccountCode("accountValue");
				accFile.set("dcFlag", dcFlag);
				reverseAcflag();
				setAccountKey(userId, branch, prdDate, tranSeq,
					getPaySequence(userId, branch, prdDate, tranSeq,
					accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess), postingType);
				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				if(!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
			}
		}
		else {
			String addCostCenter = "";
			// A non-empty reinsurance code is appended to the branch to form the extra cost
			// center.
			if (!reinsuranceCode.equals(""))
				addCostCenter = branch + reinsuranceCode;
			setAccountKey(userId, branch, prdDate, tranSeq, payNo, postingType);
			setAccountValue(tranSeqInProcess, paidBy, this.transactionType, addCostCenter);
			setNewDimension(tranSeq, prdDate, paidBy);
			// When tranSeqInProcess is "0", the record is filled but not inserted.
			if (M.cmps(tranSeqInProcess, "0") != 0) {
				if (!isRecInsert())
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
				// double entry against the account value
				if (!accType.equals("A") && !accType.equals("N")) {
					String dcFlag = accFile.get("dcFlag");
					setAccountCode("accountValue");
					accFile.set("dcFlag", dcFlag);
					reverseAcflag();
					setAccountKey(userId, branch, prdDate, tranSeq,
						getPaySequence(userId, branch, prdDate, tranSeq,
						accFile.get("acType"), accFile.get("dcFlag"), postingType, tranSeqInProcess), postingType);
					setAccountValue(tranSeqInProcess, paidBy, this.transactionType, "");
					if (!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}
			}
		}
	}


	/**
	 * Forwards to the seven-argument overload with "RFE" as the additional transaction type.
	 */
	public void returnPolicyFeeToAccount(String userId, String tranSeq,
			String tranSeqInProcess, String transactionType, String paidBy,
			String postingDate) throws Exception {
		returnPolicyFeeToAccount(userId, tranSeq, tranSeqInProcess,
				transactionType, paidBy, postingDate, "RFE");
	}


	/**
	 * Posts or reverses a returned policy fee. Here the submit branch comes from bankRefCode, and
	 * withdrawNo is used as the value reference and the dimension, unlike the other fee methods.
	 */
	public void returnPolicyFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                     String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		transactionType = "RFEE"; // ประเภทรายการธุรกรรม
		String premiumType = "OT"; // ประเภทเบี้ย
		String submitBranch = getSubmitBranch(bankRefCode);
		// System C switches the type to CLM and payBy to A before the account code is set, so the
		// fee entry is keyed and valued as a claim.
		if (systemType.equals("C"))
		{
			transactionType = "CLM"; // ประเภทรายการธุรกรรม
			payBy = "A";
		}
		this.setAccountCode("returnPolicyFee");
		// The sequence is taken once before the D branch, so the delete path looks up the same key
		// the insert path would have written.
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		// charAt(0) throws on an empty sysCode, so callers must pass at least one character.
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าธรรมเนียมการรักษากรมธรรม์"));
			// The fee entry's dcFlag is saved before the delete so the paired account-value entry
			// can be keyed from it.
			String dcFlag = accFile.get("dcFlag");
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
			// System C also removes the matching account-value entry
			if (systemType.equals("C"))
			{
				this.setAccountCode("accountValue");
				// Writing back the saved flag makes the account-value entry start from the fee
				// entry's flag before reverseAcflag adjusts it. The sequence is then recomputed
				// because acType and dcFlag have changed. If the lookup below fails, the exception
				// is raised after the fee entry has already been deleted.
				accFile.set("dcFlag", dcFlag);
				this.reverseAcflag();
				seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
						accFile.get("dcFlag"), premiumType, amount);
				this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
				if (!isRecEqual())
					throw new Exception(
							M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				if (!this.deleteAccount())
					throw new Exception(
							M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")
									+ " UlAccountNew");
			}
			return;
		}
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, withdrawNo, transactionType, "");
		this.setNewDimension(policyNo, paymentDate, withdrawNo);
		// Check if the account value is zero (0).
		// If it is zero, ignore this.
		if (M.cmps(amount, "0") != 0)
		{
			// A zero amount skips both the fee insert and the paired account-value insert.
			if (!isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
			// If system code = C >> insert the account-value entry as well
			if (systemType.equals("C"))
			{
				// Same pairing as the delete path: the account-value entry takes the just-inserted
				// fee entry's flag, passed through reverseAcflag, and gets a fresh sequence and
				// key.
				String dcFlag = accFile.get("dcFlag");
				this.setAccountCode("accountValue");
				accFile.set("dcFlag", dcFlag);
				this.reverseAcflag();
				seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
						accFile.get("dcFlag"), premiumType, amount);
				this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
				this.setAccountValue(amount, withdrawNo, transactionType, "");
				if (!isRecInsert())
					throw new Exception(
							M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")
									+ " UlAccountNew");
			}
		}
	}


	/**
	 * Posts or reverses a statement fee. The submit branch is derived from withdrawNo, and
	 * transCode is the value reference.
	 */
	public void statementFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                  String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		transactionType = "OTH"; // ประเภทรายการธุรกรรม
		String premiumType = "OT"; // ประเภทเบี้ย
		String submitBranch = getSubmitBranch(withdrawNo);
		this.setAccountCode("statementFee");
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชี"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		// Example: submitBranch "B1" and bankRefCode "22" give "B122". An empty bankRefCode gives
		// an empty branch value, and a null one throws here.
		String branch = !bankRefCode.equals("") ? submitBranch + bankRefCode : "";
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, branch);
		this.setNewDimension(policyNo, paymentDate, transCode);
		// A zero amount returns before isRecInsert is called, so nothing is written. Otherwise a
		// failed insert falls through to the throw.
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
	}


	/**
	 * Posts or reverses a renewal fee with the same key, value and zero-amount rules as the
	 * statement fee, under the renewalFee account code.
	 */
	public void renewalFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		String premiumType = "OT"; // ประเภทของเบี้ยประกันภัย OT
		transactionType = "OTH"; // ประเภทรายการธุรกรรม
		String submitBranch = getSubmitBranch(withdrawNo);
		setAccountCode("renewalFee");
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			// Prints the intended key, then the key as stored in accFile after setAccountKey, so
			// the two can be compared when the lookup below fails.
			System.out.println("UlAccount --> submitBranch = " + submitBranch +
					", transactionDate = " + paymentDate +
					", policyNo = " + policyNo +
					", sq = " + seqNo +
					", premiumType = " + premiumType);
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			System.out.println("UlAccount --> submitBranch = " + accFile.get("submitBranch") +
					", transactionDate = " + accFile.get("transactionDate") +
					", policyNo = " + accFile.get("policyNo") +
					", acType = " + accFile.get("acType") +
					", dcFlag = " + accFile.get("dcFlag") +
					", premiumType = " + accFile.get("premiumType") +
					", seqNo = " + accFile.get("seqNo"));
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชี"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		String branch = !bankRefCode.equals("") ? submitBranch + bankRefCode : "";
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, branch);
		this.setNewDimension(policyNo, paymentDate, transCode);
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
	}


	/**
	 * Reverses a renewal fee by reusing the renewalFee account code. System C switches the type to
	 * CLM but, unlike the policy-fee return, leaves payBy alone.
	 */
	public void returnRenewalFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                      String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		String premiumType = "OT"; // ประเภทของเบี้ยประกันภัย OT
		transactionType = "OTH"; // ประเภทรายการธุรกรรม
		String submitBranch = getSubmitBranch(withdrawNo);
		if (systemType.equals("C"))
			transactionType = "CLM"; // ประเภทรายการธุรกรรม
		this.setAccountCode("renewalFee");
		// reverseAcflag runs before getPaySequence, so both the sequence and the stored key use
		// the flag as reverseAcflag leaves it rather than the renewal posting's flag.
		this.reverseAcflag();
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชี"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		String branch = !bankRefCode.equals("") ? submitBranch + bankRefCode : "";
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, branch);
		this.setNewDimension(policyNo, paymentDate, transCode);
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
	}


	/**
	 * Posts or reverses a loyalty bonus. It takes no withdrawNo or bankRefCode, so the submit
	 * branch comes from the fixed code LTB, and payBy is forced to A.
	 */
	public void loyaltyToAccount(String sysCode, String policyNo, String amount, String transCode,
	                             String paymentDate)
			throws Exception
	{

		String branchCode = "LTB";
		String premiumType = "OT";
		transactionType = "LTB"; // ประเภทรายการธุรกรรม
		String submitBranch = getSubmitBranch(branchCode);
		payBy = "A";
		this.setAccountCode("loyaltyBonus");
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลัก"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, "");
		this.setNewDimension(policyNo, paymentDate, transCode);
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ") + " UlAccountNew");
	}


	public void investIntToAccount(String opCode, String wpolicyNo, String wvalue, String wbranch, String wownerBranch, String wday) throws Exception {
		String transactionCode = "INT";
		transactionType = transactionCode;
		String wpremiType = "OT";
		String wsubmitBranch = getSubmitBranch(transactionCode);
		payBy = "A";
		String prg = this.getClass().getName() + " investIntToAccount()...";
		System.out.println(prg + " opCode=" + opCode);
		System.out.println(prg + " policyNo=" + wpolicyNo);
		System.out.println(prg + " amount=" + wvalue);
		System.out.println(prg + " premiumType=" + wpremiType);
		System.out.println(prg + " ownerBranch=" + wownerBranch);
		System.out.println(prg + " transactionDate=" + wday);

		setAccountCode("investInterest");
		String wsq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
		// On the delete path the entry keyed by the same sequence must already exist (isRecEqual),
		// otherwise an Exception is thrown before anything is removed.
		if (opCode.charAt(0) == 'D') {
			setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีผลตอบแทนจากการลงทุน"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}
			return;
		}

		setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);
		setAccountValue(wvalue, wownerBranch, transactionType, "");

		setNewDimension(wpolicyNo, wday, wownerBranch);
		System.out.println(prg + " submitBranch=" + wsubmitBranch);
		System.out.println(prg + " trasactionDate=" + wday);
		System.out.println(prg + " sq=" + wsq);
		System.out.println(prg + " premiumType=" + wpremiType);
		System.out.println(prg + " amount=" + wvalue);

		// Zero amounts are keyed and valued but never inserted; for example, wvalue "0" compares
		// equal and is skipped, while "125.50" compares non-zero and is written.
		if (M.cmps(wvalue, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}
		}
	}


	public void returnInvestIntToAccount(String opCode, String wpolicyNo, String wvalue, String wbranch, String wownerBranch, String wtransBranch, String wday) throws Exception {
		// Claims (systemType "C") post under CLM instead of RINT and also carry a companion
		// accountValue entry.
		transactionType = "RINT";
		if (systemType.equals("C")) {
			transactionType = "CLM";
		}

		String wpremiType = "OT";
		payBy = "A";
		String wsubmitBranch = getSubmitBranch(wtransBranch);

		setAccountCode("returnInvestInterest");
		String wsq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
		if (opCode.charAt(0) == 'D') {
			setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);

			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุน"));
			}
			// Captured before deleteAccount so the companion entry can be keyed from the interest
			// entry's flag: it is restored after switching to accountValue, then reversed, and the
			// companion sequence is derived from the reversed flag.
			String savedDcFlag = accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}

			// claims also carry an account-value entry with the reversed debit/credit flag
			if (systemType.equals("C")) {
				setAccountCode("accountValue");
				accFile.set("dcFlag", savedDcFlag);
				reverseAcflag();
				String compSq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
				setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, compSq, wpremiType);
				if (!isRecEqual()) {
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ") + " UlAccountNew");
				}

				if (!deleteAccount()) {
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}
			}
			return;
		}

		setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);
		setAccountValue(wvalue, wownerBranch, transactionType, "");

		setNewDimension(wpolicyNo, wday, wownerBranch);

		// The companion claim entry is written only after the interest entry is inserted, so a
		// zero amount skips both.
		if (M.cmps(wvalue, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}

			if (systemType.equals("C")) {
				// Uses the same flag handling as the delete path, so insert and delete derive the
				// same key for the companion entry and a later delete can find it.
				String savedDcFlag = accFile.get("dcFlag");
				setAccountCode("accountValue");
				accFile.set("dcFlag", savedDcFlag);
				reverseAcflag();
				String compSq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
				setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, compSq, wpremiType);
				setAccountValue(wvalue, wownerBranch, transactionType, "");
				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}

			}

		}/* value!=0 */
	}


	/**
	 * Handles a surrender as two entries built from one htTaddvalue record: avAmount under
	 * surrender and surenderCharge under surrenderCharge, each with its own sequence from
	 * receiveDate and policyNo.
	 */
	public void returncvToAccount(String opCode, Record htTaddvalue) throws Exception {
		String wpremiType = "OT";
		String wbranch = htTaddvalue.get("submitBranch");
		transactionType = "SUR";
		payBy = "A";
		String wsubmitBranch = getSubmitBranch(wbranch);
		String wsurValue = htTaddvalue.get("avAmount");

		setAccountCode("surrender");
		String wsq = getPaySequence(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wsurValue);
		htTaddvalue.get("policyNo");
		if (opCode.charAt(0) == 'D') {
			setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsq, wpremiType);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัย"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ ") + " UlAccountNew");
			}

			// The charge entry is deleted after the surrender entry, so if the charge entry is
			// missing, the exception is thrown after the surrender entry has already been removed.
			setAccountCode("surrenderCharge");
			String wcharge = htTaddvalue.get("surenderCharge");
			String wsqc = getPaySequence(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wcharge);
			setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsqc, wpremiType);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ") + " UlAccountNew");
			}
			return;
		}

		setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsq, wpremiType);
		setAccountValue(wsurValue, htTaddvalue.get("ownerBranch"), transactionType, "");

		setNewDimension(htTaddvalue.get("policyNo"), today, htTaddvalue.get("ownerBranch"));
		if (M.cmps(wsurValue, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ") + " UlAccountNew");
			}

		}

		// The charge is posted independently of the surrender amount: a zero avAmount with a
		// charge of "20" still inserts the charge entry, while a zero charge is skipped.
		setAccountCode("surrenderCharge");
		String wcharge = htTaddvalue.get("surenderCharge");
		String wsqc = getPaySequence(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wcharge);
		setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsqc, wpremiType);
		setAccountValue(wcharge, htTaddvalue.get("ownerBranch"), transactionType, "");
		if (M.cmps(wcharge, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ") + " UlAccountNew");
			}
		}

	}


    /**
     * Posts or removes the maturity amount and, when the added amount is flagged "I", a separate
     * maturity interest line; newOrDelete must be non-empty because charAt(0) is read.
     */
    public void matureToAccount(String newOrDelete, Record insSurvival) throws Exception {
        // @newOrDelete D=delete, anything else inserts
        String submitBranch = insSurvival.get("submitBranch");
        transactionType = "MAT";
        String premiumType = "OT";
        submitBranch = getSubmitBranch(submitBranch);
        String amount = insSurvival.get("matureAmount");
        setAccountCode("mature");
        // The sequence is worked out once, before the branch, and the same value keys both the
        // delete lookup and the insert of the main maturity line.
        String sq = getPaySequence(newOrDelete,submitBranch,insSurvival.get("payDate"),insSurvival.get("policyNo"),accFile.get("acType"),accFile.get("dcFlag"),premiumType,amount);
        System.out.println(this.getClass().getName()+": matureToAccount(): "+newOrDelete+" submitBranch="+submitBranch);
        String policyNo = insSurvival.get("policyNo");
        if (newOrDelete.charAt(0) == 'D') {
            System.out.println(this.getClass().getName()+": matureToAccount():  delete... policyNo="+insSurvival.get("policyNo")+" "+insSurvival.get("payDate"));
            setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), insSurvival.get("policyNo"), sq, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) {//-------------delete file
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีเงินครบกำหนดไม่สำเร็จ ") + " UlAccountNew");
                }
            } else {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเงินครบกำหนด"));
            }
            //------ interest mature
            if (M.cmps(insSurvival.get("addAmount"),"0.00") > 0 && insSurvival.get("addAmountFlag").equals("I") ) {
                String interestAmount="0";
                if (M.cmps(insSurvival.get("addAmount"),"0.00") > 0) {
                    if (insSurvival.get("addAmountFlag").charAt(0) == 'D') {
                        M.addnum(amount,insSurvival.get("addAmount"),2);
                    } else if (insSurvival.get("addAmountFlag").equals("I")) {
                        interestAmount=insSurvival.get("addAmount");
                    }
                }
                setAccountCode("matureInterest");
                // The interest line is looked up under its own sequence and key.
                sq = getPaySequence(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, interestAmount);
                setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, sq, premiumType);
                if (isRecEqual()) {
                    if (!deleteAccount()) //-------------delete file
                    {
                        throw new Exception(M.stou("ลบข้อมูลการลงบัญชีดอกเบี้ยเงินครบกำหนดไม่สำเร็จ ") + " UlAccountNew");
                    }
                } else {
                    throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีดอกเบี้ยเงินครบกำหนด"));
                }
            }
         } else {
            // interestAmount stays "0" unless addAmount passes the positive check with flag "I";
            // with flag 'D' the added amount is folded into amount instead, so a single combined
            // line is posted.
            String interestAmount="0";
            if (M.cmps(insSurvival.get("addAmount"),"0.00") > 0 ) {
                if (insSurvival.get("addAmountFlag").charAt(0) == 'D') {
                    amount=M.addnum(amount,insSurvival.get("addAmount"),2);
                } else if (insSurvival.get("addAmountFlag").equals("I")) {
                    interestAmount=insSurvival.get("addAmount");
                }
            }
            System.out.println(this.getClass().getName()+": matureToAccount():  insert... policyNo="+insSurvival.get("policyNo")+" "+insSurvival.get("payDate"));
            setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, sq, premiumType);
            System.out.println(this.getClass().getName()+": matureToAccount():  setAccountKey..");
            setAccountValue(amount, insSurvival.get("ownerBranch"), transactionType, "");
            System.out.println(this.getClass().getName()+": matureToAccount():  setAccountValue..");
            // The main line is inserted only when M.cmps of amount against "0" is nonzero, so a
            // zero maturity writes nothing here while a positive interest line below can still be
            // posted.
            if (M.cmps(amount,"0")!=0) {
                if (isRecInsert() == false) { // Add Record
                    throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเงินครบกำหนดไม่สำเร็จ") + " UlAccountNew");
                }
                System.out.println(this.getClass().getName() + ": matureToAccount():  Insert file success...");
            }
                 //------ interest mature
                if (M.cmps(interestAmount,"0.00") > 0 ) {
                    setAccountCode("matureInterest");
                    // A new sequence is fetched under the matureInterest code so the interest
                    // record gets its own key rather than reusing sq from the main line.
                    sq = getPaySequence(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, accFile.get("acType"), accFile.get("dcFlag"), premiumType, interestAmount);
                    setAccountKey(newOrDelete, submitBranch, insSurvival.get("payDate"), policyNo, sq, premiumType);
                    setAccountValue(interestAmount, insSurvival.get("ownerBranch"), transactionType, "");
                    setNewDimension(policyNo, today, insSurvival.get("ownerBranch"));
                    if (isRecInsert() == false) { // Add Record
                        throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีเงินครบกำหนดไม่สำเร็จ") + " UlAccountNew");
                    }
                }
        }
         
    }


    /**
     * Handles a policy loan as two records, the loan amount and its duty, each under its own
     * account code and sequence.
     */
    public void requestLoanToAccount(String newOrDelete, Record insLoan) throws Exception {
        String submitBranch = insLoan.get("submitBranch");
        transactionType = "OTH";
        String premiumType = "OT";
        submitBranch=getSubmitBranch(submitBranch);
        String amount=insLoan.get("loanAmount");
        setAccountCode("loan");
        String sqLoan = getPaySequence(newOrDelete, submitBranch, insLoan.get("loanDate"), insLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
        String policyNo = insLoan.get("policyNo");
        // On delete both records must exist; if the duty record is missing, the loan record has
        // already been deleted by the time the exception is thrown.
        if (newOrDelete.charAt(0) == 'D') { //=======Delete
            setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqLoan, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) {//-------------delete file
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ ") + " UlAccountNew");
                }
            } else {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการกู้เงินกรมธรรม์"));
            }
            setAccountCode("loanDuty");
            amount = insLoan.get("duty");
            String sqDuty = getPaySequence(newOrDelete, submitBranch, insLoan.get("loanDate"), insLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqDuty, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) {//-------------delete file
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีอากรไม่สำเร็จ ") + " UlAccountNew");
                }
            } else {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีอากร"));
            }
            //--------- Mode Add Record
        } else {
            setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqLoan, premiumType);
            setAccountValue(amount, insLoan.get("ownerBranch"), transactionType, "");
            // Only the loan line calls setNewDimension; the duty line below sets its key and value
            // without it.
            setNewDimension(policyNo, today, insLoan.get("ownerBranch"));
            if (M.cmps(amount,"0")!=0) {
               if (isRecInsert() == false) { // Add Record
                       throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
               }
            }
                // The duty posting is attempted even when the loan amount was zero and skipped,
                // and it is itself skipped when the duty compares equal to "0".
                amount = insLoan.get("duty");
                setAccountCode("loanDuty");
                String sqDuty = getPaySequence(newOrDelete, submitBranch, insLoan.get("loanDate"), insLoan.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
                setAccountKey(newOrDelete, submitBranch, insLoan.get("loanDate"), policyNo, sqDuty, premiumType);
                setAccountValue(amount, insLoan.get("ownerBranch"), transactionType, "");
                if (M.cmps(amount,"0")!=0) {
                        if (isRecInsert() == false) { // Add Record
                                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีอากรไม่สำเร็จ") + " UlAccountNew");
                        }
                }
        }
    }


    /**
     * Convenience overload that uses transaction type "OTH" and takes the submit branch from the
     * record's submitBranch field.
     */
    public void returnLoanToAccount(String newOrDelete, Record insLoanReturn) throws Exception {
        returnLoanToAccount(newOrDelete, insLoanReturn, "OTH",
        		            insLoanReturn.get("submitBranch"));
    }

    /**
     * Posts a loan return with the given transaction type (transType) and submit branch (submitBranch_).
     */
    public void returnLoanToAccount(String newOrDelete, Record insLoanReturn, String transType, String submitBranch_) throws Exception {
        String submitBranch = submitBranch_;
        int oi;
        String premiumType = "OT";
        // oi starts at 1 and drops to 0 only when the interest text begins with '-', choosing
        // between the incoming and outgoing interest codes.
        oi = 1;
        submitBranch=getSubmitBranch(submitBranch);
        // For system type "C" the caller's transType is always replaced by "CLM", whichever
        // overload was used.
        if (systemType.equals("C")) {
        	transType = "CLM";
        }
        String amount = insLoanReturn.get("loanAmount");
        setAccountCode("loanReturn");
        // This sequence keys the loan-return line; the interest line later gets its own sequence
        // under a different code.
        String sqReturn = getPaySequence(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), insLoanReturn.get("policyNo"),
                                         accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
        String policyNo = insLoanReturn.get("policyNo");
        String logMsg = "UlAccount .. returnLoanToAccount .." ;

        if (newOrDelete.charAt(0) == 'D') {
        	System.out.println(logMsg + "=============== Delete Account ================") ;
        	System.out.println(logMsg + " submitBranch = " + submitBranch) ;
        	System.out.println(logMsg + " payDate      = " + insLoanReturn.get("returnDate")) ;
        	System.out.println(logMsg + " policyNo     = " + insLoanReturn.get("policyNo")) ;
        	System.out.println(logMsg + " sq           = " + sqReturn) ;
        	System.out.println(logMsg + " premiumType  = " + premiumType) ;
            //----- Delete Loan Return
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            // a zero loan amount was not inserted, so there is nothing to delete
            if (M.cmps(amount,"0") == 0 || isRecEqual()) {
                if (M.cmps(amount,"0") != 0 && !deleteAccount()) //-------------delete file
                {
                    throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์ไม่สำเร็จ ") + " UlAccountNew");
                }
            } else { //--- Not Find record to delete
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์"));
            }
            //--------------- Delete Interest Receive/Paid
            amount=insLoanReturn.get("interest");
            // A leading '-' marks interest paid out: for "-12.50" oi becomes 0, loanInterestOut is
            // chosen and substring(1) gives "12.50". An empty interest string throws at charAt(0).
            if (insLoanReturn.get("interest").charAt(0) == '-') {
                oi = 0;
            }
            if (oi != 0) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                amount = insLoanReturn.get("interest").substring(1);
            }
            sqReturn = getPaySequence(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), insLoanReturn.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            if (isRecEqual()) {
                if (!deleteAccount()) //-------------delete file
                {
                    if (oi != 0) {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    } else {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    }
                }
            } else { //--- not found record to delete
                throw new Exception(M.stou("ไม่มีข้อมูลการลงดอกเบี้ยเงินกู้กรมธรรม์"));
            }
        } else
         {
        	 // add account
            String dim1 = insLoanReturn.get("submitBranch") + insLoanReturn.get("rcpNo");
            //------------ Add Loan Return
            amount=insLoanReturn.get("loanAmount");
            // Reuses sqReturn computed before the branch, which was taken under the loanReturn
            // code.
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            setAccountValue(amount, insLoanReturn.get("ownerBranch"), transType, dim1);
            setNewDimension(policyNo, today, insLoanReturn.get("ownerBranch"));
            if (M.cmps(amount,"0") != 0) {
                if (isRecInsert() == false) { // Add Record
                    throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการกู้เงินกรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
                }
            }
            amount=insLoanReturn.get("interest");
            // Same sign test as the delete path; oi is still 1 here because only one branch runs
            // per call.
            if (insLoanReturn.get("interest").charAt(0) == '-') {
                oi = 0;
            }
            if (oi != 0) {
                setAccountCode("loanInterestIn");
            } else {
                setAccountCode("loanInterestOut");
                amount = insLoanReturn.get("interest").substring(1);
            }
            sqReturn = getPaySequence(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), insLoanReturn.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
            setAccountKey(newOrDelete, submitBranch, insLoanReturn.get("returnDate"), policyNo, sqReturn, premiumType);
            setAccountValue(amount, insLoanReturn.get("ownerBranch"), transType, dim1);
            // A zero interest is skipped, but the sequence and key for it have already been set up
            // above.
            if (M.cmps(amount,"0") != 0) {
                if (isRecInsert() == false) { // Add Record
                    if (oi != 0) {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    } else {
                        throw new Exception(M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ") + " UlAccountNew");
                    }
                }
            }
        }

    }




  // surrender -----------------------------------------------------
  public void surrenderToAccount(String entryFlag,Record record,String avAmount,String surCharge) throws Exception {

	  String sourceType = "OT";
	  String logDescription = "";
	  String submitBranch ="";
	  submitBranch = record.get("submitBranch");
	  logDescription = this.getClass().getName() + " surrenderToAccount...";
      String chkTmpActype="";
      transactionType = "SUR";
      payBy = "A";
	  // The raw record value is replaced by getSubmitBranch's result, and that normalized branch
	  // goes into every sequence and key below.
	  submitBranch = getSubmitBranch(submitBranch);
	  System.out.println(logDescription + " avAmount ="+avAmount);
	  System.out.println(logDescription + " surCharge ="+surCharge);
	  String accountCode="";
	  String checkAmount = "";
	  // checkAmount follows whichever amount is being posted: the account value first, then
	  // surCharge for the second entry.
	  checkAmount = avAmount;
	  accountCode = "surrender";
      setAccountCode(accountCode);
      String seq = "";
      // The sequence is fetched before the delete/insert split, so both paths key the main entry
      // identically from payDate, policy number and accFile's fields.
      seq = getPaySequence(entryFlag,submitBranch,record.get("payDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,avAmount);

      chkTmpActype = record.get("policyNo");
      // Any entryFlag whose first character is 'D' removes entries instead of posting; an empty
      // entryFlag throws StringIndexOutOfBoundsException here.
      if(entryFlag.charAt(0)=='D'){
           setAccountKey(entryFlag,submitBranch,record.get("payDate")
                ,record.get("policyNo"),seq,sourceType);
           // A missing main entry aborts before the surrender-charge entry is touched. A zero
           // account value was not inserted, so it is not looked up.
           if(M.cmps(avAmount,"0") != 0 && !isRecEqual())
              throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัย")); 

           if(M.cmps(avAmount,"0") != 0 && !deleteAccount())
              throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ ")+ " UlAccountNew" );

              checkAmount = surCharge;
              accountCode = "surrenderCharge";

              setAccountCode(accountCode);

              // The sequence is re-derived under the surrenderCharge code; in this path the charge
              // entry is always deleted, even when surCharge is zero.
              seq = getPaySequence(entryFlag,submitBranch,record.get("payDate")
                 ,record.get("policyNo")
                 ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,surCharge);
                 setAccountKey(entryFlag,submitBranch,record.get("payDate")
                    ,record.get("policyNo"),seq,sourceType);

              if(!isRecEqual())
                 throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน")); 

              if(!deleteAccount())
                 throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ")+ " UlAccountNew" );

           // Returning here keeps the delete path from falling into the insert code below.
           return;
       }
       setAccountKey(entryFlag,submitBranch,record.get("payDate")
          ,record.get("policyNo"),seq,sourceType);
       // Value and dimension apply to the key just built; isRecInsert in the condition below
       // decides whether the main entry counts as posted.
       setAccountValue(checkAmount,record.get("ownerBranch") 
           , transactionType
           ,"");
       setNewDimension(record.get("policyNo")
            ,today
            ,record.get("ownerBranch")
            );


      // a zero amount is not inserted; the surrender charge is posted either way
      if(M.cmps(checkAmount,"0") == 0 || isRecInsert()){
      // Example: avAmount "0", surCharge "50": the || short-circuits, isRecInsert is not called
      // for the main entry, and only the 50 charge is inserted. With avAmount "1000" and surCharge
      // "0" the main entry is inserted and the charge is prepared but skipped at the zero check.
      checkAmount = surCharge;
      accountCode = "surrenderCharge";
      setAccountCode(accountCode);

      seq = getPaySequence(entryFlag,submitBranch,record.get("payDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,surCharge);
        setAccountKey(entryFlag,submitBranch,record.get("payDate")
           ,record.get("policyNo"),seq,sourceType);
        setAccountValue(checkAmount,record.get("ownerBranch")
           , transactionType
           ,"");

            // A zero charge is keyed and valued but never inserted; a non-zero one throws when
            // isRecInsert returns false, and the empty true branch lets success fall through.
            if(M.cmps(checkAmount,"0") != 0  ){
               if(isRecInsert()){

           }else{
             throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ")+ " UlAccountNew" );
           }
            }

        }else{
              // Reached only when the main amount is non-zero and its insert failed, so no charge
              // entry is attempted.
              throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ")+ " UlAccountNew" );
        }
  }


  // partial withdrawal -----------------------------------------------
  public void partialWithdrawalToAccount(String entryFlag,Record record) throws Exception {

	  String sourceType = "OT";
	  String submitBranch ="";
	  submitBranch = record.get("submitBranch");
      transactionType = "PWD";
      payBy = "A";
	  submitBranch = getSubmitBranch(submitBranch);
	  String checkAmount = "";
	  // The main amount is the record's withdrawAv and the date is transactionDate rather than
	  // payDate.
	  checkAmount = record.get("withdrawAv");
      // The main entry reuses the surrender account code; only transactionType PWD separates it
      // from a surrender.
      setAccountCode("surrender");
      String seq = getPaySequence(entryFlag,submitBranch,record.get("transactionDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

      String chkTmpActype = record.get("policyNo");

      if(entryFlag.charAt(0)=='D'){

           setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
                ,record.get("policyNo"),seq,sourceType);
           // Pads acType to six characters: acType "AB" trims to length 2 and gets M.clears(' ',
           // 4) appended. The result is only printed.
           chkTmpActype = accFile.get("acType")+M.clears(' ',6-accFile.get("acType").trim().length());
           System.out.println("chkTmpActype : "+chkTmpActype);
           if(!isRecEqual())
              throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการถอนเงินบางส่วน")); 

           if(!deleteAccount())
              throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ ")+ " UlAccountNew" );

           //surrender charge delete
                if( M.cmps(record.get("surenderCharge"),"0") != 0 ){

                   // Unlike surrenderToAccount, the charge entry is deleted only when
                   // surenderCharge is non-zero, so a zero-charge withdrawal needs no charge entry
                   // to exist.
                   checkAmount = record.get("surenderCharge");
                   String accountCode = "surrenderCharge";

                   setAccountCode(accountCode);

                   seq = getPaySequence(entryFlag,submitBranch,record.get("transactionDate")
                      ,record.get("policyNo")
                      ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);
                      setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
                         ,record.get("policyNo"),seq,sourceType);

                   if(!isRecEqual())
                      throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน")); 

                   if(!deleteAccount())
                      throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ")+ " UlAccountNew" );
                 }
           
           return;
       }
       setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
          ,record.get("policyNo"),seq,sourceType);
       setAccountValue(checkAmount,record.get("ownerBranch") 
           , transactionType
           ,"");
       setNewDimension(record.get("policyNo")
            ,today
            ,record.get("ownerBranch")
            );


      // a zero amount is not inserted; the surrender charge is posted either way
      if(M.cmps(checkAmount,"0") == 0 || isRecInsert()){
      //surrender charge insert
      
      checkAmount = record.get("surenderCharge");
      // The charge amount comes from the record's surenderCharge field, not from a parameter.
      String accountCode = "surrenderCharge";
      setAccountCode(accountCode);

      seq = getPaySequence(entryFlag,submitBranch,record.get("transactionDate")
          ,record.get("policyNo")
          ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);
        setAccountKey(entryFlag,submitBranch,record.get("transactionDate")
           ,record.get("policyNo"),seq,sourceType);
        setAccountValue(checkAmount,record.get("ownerBranch")
           , transactionType
           ,"");

            // Same rule as the surrender: a zero charge is skipped, a non-zero charge must insert
            // or the method throws.
            if(M.cmps(checkAmount,"0") != 0  ){
               if(isRecInsert()){

           }else{
             throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ")+ " UlAccountNew" );
           }
            }
        }else{
              // Thrown only for a non-zero withdrawAv whose insert failed.
              throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ")+ " UlAccountNew" );
        }
  }


  // reversePartialWithdrawalToAccount -------------------------------------------------------
  public void reversePartialWithdrawalToAccount(String entryFlag,Record record,String effectiveDate,String submitBranch) throws Exception {
    String sourceType = "OT";
    payBy = "A";
    transactionType = "PWD";
    // systemType must be non-null here or equals throws NullPointerException; "C" switches the
    // type to CLM, anything else keeps PWD.
    if(systemType.equals("C"))
      transactionType = "CLM";

    // submitBranch arrives as a parameter instead of from the record, and effectiveDate replaces
    // the record date in every sequence and key.
    submitBranch = getSubmitBranch(submitBranch);

    String checkAmount = "";
    checkAmount = record.get("withdrawAv");
    String accountCode = "surrender";

    setAccountCode(accountCode);
      // reverseAcflag runs after setAccountCode and before getPaySequence reads accFile, so the
      // sequence is derived from whatever state it leaves.
      reverseAcflag();
    String seq = getPaySequence(entryFlag,submitBranch,effectiveDate
        ,record.get("policyNo")
        ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

    String chkTmpActype = record.get("policyNo");

    if(entryFlag.charAt(0)=='D'){

          setAccountKey(entryFlag,submitBranch,effectiveDate
              ,record.get("policyNo"),seq,sourceType);

          if(!isRecEqual())
             throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการถอนเงินบางส่วน")); 

          if(!deleteAccount())
             throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ ")+ " UlAccountNew" );

                // As in the partial withdrawal, the charge entry is removed only for a non-zero
                // surenderCharge.
                if( M.cmps(record.get("surenderCharge"),"0") != 0 ){

                  checkAmount = record.get("surenderCharge");
                  accountCode = "surrenderCharge";
                  setAccountCode(accountCode);

                  // Repeated after the second setAccountCode so the charge entry gets the same
                  // setAccountCode-then-reverseAcflag order as the main entry.
                  reverseAcflag();

                  seq = getPaySequence(entryFlag,submitBranch,effectiveDate
                     ,record.get("policyNo")
                     ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

                     setAccountKey(entryFlag,submitBranch,effectiveDate
                        ,record.get("policyNo"),seq,sourceType);

                  if(!isRecEqual())
                     throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน")); 

                  if(!deleteAccount())
                     throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ")+ " UlAccountNew" );
                }

          return;
      }

      setAccountKey(entryFlag,submitBranch,effectiveDate
         ,record.get("policyNo"),seq,sourceType);
      setAccountValue(checkAmount,record.get("ownerBranch") 
          , transactionType
          ,"");
      setNewDimension(record.get("policyNo")
           ,today
           ,record.get("ownerBranch")
           );

      // a zero amount is not inserted; the surrender charge is posted either way
      if(M.cmps(checkAmount,"0") == 0 || isRecInsert()){
          checkAmount = record.get("surenderCharge");
          accountCode = "surrenderCharge";
          setAccountCode(accountCode);

          // Same order on the insert path: account code, reverseAcflag, then sequence, so charge
          // and main entries are derived alike.
          reverseAcflag();
          seq = getPaySequence(entryFlag,submitBranch,effectiveDate
             ,record.get("policyNo")
             ,accFile.get("acType"),accFile.get("dcFlag"),sourceType,checkAmount);

            setAccountKey(entryFlag,submitBranch,effectiveDate
               ,record.get("policyNo"),seq,sourceType);
            setAccountValue(checkAmount,record.get("ownerBranch")
               , transactionType
               ,"");

            // Zero charge skips the insert; a non-zero charge whose isRecInsert returns false
            // throws.
            if(M.cmps(checkAmount,"0") != 0  ){
               if(isRecInsert()){

              }else{
                throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ")+ " UlAccountNew" );
              }
            }
        }else{
              // Thrown only for a non-zero withdrawAv whose reversal insert failed.
              throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ")+ " UlAccountNew" );
        }
  }


    /**
     * Posts or removes one rider premium entry keyed by premium type "DRD" and the rider code.
     * Deleting a missing entry throws, unlike totalDisabilityToAccount, which only prints a
     * message.
     */
    public void deductRiderToAccount(String opt, String policyNo,
                                     String riderPremiumD, String riderCode, String dimension, String effectiveDate)
            throws Exception {

        String premiumType = "DRD";
        transactionType = "DRDP";
        payBy = "A";
        // The rider account code is set once and serves both the delete and the insert branch.
        setAccountCode("riderPremiumRenewal");
        String paySequence = getPaySequence(opt, premiumType, effectiveDate, policyNo,
                accFile.get("acType"), accFile.get("dcFlag"), riderCode, riderPremiumD);
        // option 'D' removes the existing posting instead of adding one
        if (opt.charAt(0) == 'D') {
            setAccountKey(opt, premiumType, effectiveDate, policyNo, paySequence,
                    riderCode);
            if (!isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเบี้ยสัญญาแนบท้าย") + " UlAccountNew");
            }
            if (!deleteAccount()) {
                throw new Exception(M
                        .stou("ลบข้อมูลการลงบัญชีเบี้ยสัญญาแนบท้ายไม่สำเร็จ")
                        + " UlAccountNew");
            }
            return;
        }
        setAccountKey(opt, premiumType, effectiveDate, policyNo, paySequence,
                riderCode);
        // Values and the new dimension are set even for a zero premium. Only the insert below is
        // skipped.
        setAccountValue(riderPremiumD, dimension, "", transactionType,
                "0", "0");
        setNewDimension(policyNo, effectiveDate, dimension);
        // A premium equal to "0" leaves no ledger row, and the method returns without error.
        if (M.cmps(riderPremiumD, "0") != 0) {
            if (!isRecInsert())
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีสัญญาแนบท้ายไม่สำเร็จ")
                        + " UlAccountNew");
        }
    }


    /**
     * Handles four amounts under premium type "TDP" and code "RP": first-year premium, renewal
     * premium, first-year extra and renewal extra. Each goes to its own account code, and each
     * lookup recomputes the pay sequence from that code's acType and dcFlag.
     */
    public void totalDisabilityToAccount(String opt, String policyNo,
                                         String premiumD, String premiumR, String extraPremiumD,
                                         String extraPremiumR, String dimension, String effectiveDateStr)
            throws Exception {

        transactionType = "TDPM";
        String premiumType = "TDP";
        String code = "RP";
        payBy = "A";
        // option 'D' removes all four postings; missing ones are only reported
        if (opt.charAt(0) == 'D') {
            setAccountCode("premiumFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumD), code);
            // A missing record is printed and skipped, so deletion carries on with the next
            // account even when earlier ones were never posted.
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรก ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรก")
                        + " " + policyNo);
            }
            setAccountCode("premiumRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumR), code);
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไป ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไป")
                        + " " + policyNo);
            }
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumD), code);
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีแรก ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีแรก")
                        + " " + policyNo);
            }
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumR), code);
            if (isRecEqual()) {
                if (!deleteAccount()) {
                    throw new Exception(M
                            .stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีต่อไป ไม่สำเร็จ")
                            + " UlAccountNew");
                }
            } else {
                System.out.println(M
                        .stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีต่อไป")
                        + " " + policyNo);
            }
            return;
        }
        // The dimension is set once for all four inserts below.
        setNewDimension(policyNo, effectiveDateStr, dimension);
        // A blank amount becomes "0.00", so the comparison skips it. Example: premiumD "  " and
        // premiumR "120.00" post only the renewal entry.
        if (premiumD.trim().equals(""))
            premiumD = "0.00";
        // Inserts run in the order first-year premium, first-year extra, renewal premium, renewal
        // extra. A failed insert throws, and any earlier insert from this call is not undone here.
        if (M.cmps(premiumD, "0.00") > 0) {
            setAccountCode("premiumFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumD), code);
            setAccountValue(premiumD, dimension, "", transactionType,
                    "0.0000", "0.0000");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันภัยปีแรกไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
        if (extraPremiumD.trim().equals(""))
            extraPremiumD = "0.00";
        if (M.cmps(extraPremiumD, "0.00") > 0) {
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumD), code);
            setAccountValue(extraPremiumD, dimension, "",
                    transactionType, "0.0000", "0.0000");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีแรกไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
        if (premiumR.trim().equals(""))
            premiumR = "0.00";
        if (M.cmps(premiumR, "0.00") > 0) {
            setAccountCode("premiumRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, premiumR), code);
            setAccountValue(premiumR, dimension, "", transactionType,
                    "0.0000", "0.0000");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยประกันภัยปีต่อไปไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
        if (extraPremiumR.trim().equals(""))
            extraPremiumR = "0.00";
        if (M.cmps(extraPremiumR, "0.00") > 0) {
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(
                    opt,
                    premiumType,
                    effectiveDateStr,
                    policyNo,
                    getPaySequence(opt, premiumType, effectiveDateStr, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            code, extraPremiumR), code);
            setAccountValue(extraPremiumR, dimension, transactionType,
                    "");
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษปีต่อไปไม่สำเร็จ")
                        + " UlAccountNew");
            }
        }
    }


    /**
     * Defaults the transaction code to "EPU" and passes an empty agent, so the pay type stays
     * empty.
     */
    public void epuToAccount(String opt, String policyNo, String premiumD, String premiumR, String dimension, String effectiveDateStr)
            throws Exception {
        epuToAccount(opt, policyNo, premiumD, premiumR, dimension, effectiveDateStr, "EPU", "");
    }


    /**
     * Posts or removes one extra-premium entry under account code "extraPremiumLifeRenewal" and
     * code "OT". The submit branch, taken from the transaction code, stands in the key position
     * the other methods fill with a premium type.
     */
    public void epuToAccount(String opt, String policyNo, String premiumD, String premiumR, String dimension, String effectiveDateStr, String transactionCode, String posPrivateAgent)
            throws Exception {

        transactionType = "EPU";
        String code = "OT";
        payBy = "A";

        String submitBranch = getSubmitBranch(transactionCode);

        setAccountCode("extraPremiumLifeRenewal");
        // The pay sequence is worked out before the option check, so the delete branch uses
        // premiumD too. Only premiumD is ever posted; premiumR is not used here.
        String paySequence = getPaySequence(opt, submitBranch, effectiveDateStr, policyNo,
                accFile.get("acType"), accFile.get("dcFlag"),
                code, premiumD);

        if (opt.charAt(0) == 'D') {
            setAccountKey(opt, submitBranch, effectiveDateStr, policyNo, paySequence,
                    code);
            if (!isRecEqual()) {
                throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิต") + " UlAccountNew");
            }

            if (!deleteAccount()) {
                throw new Exception(M
                        .stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ")
                        + " UlAccountNew");
            }
            return;
        }

        // pay type is the submit branch followed by the agent, when an agent is given
        String payType = "";
        // Example: submit branch "B1" with agent "A7" gives pay type "B1A7". An empty agent leaves
        // it "".
        if (!posPrivateAgent.equals(""))
            payType = submitBranch + posPrivateAgent;

        setAccountKey(opt, submitBranch, effectiveDateStr, policyNo, paySequence,
                code);
        setAccountValue(premiumD, dimension, payType,
                transactionType, "0.0000", "0.0000");
        setNewDimension(policyNo, effectiveDateStr, dimension);
        // There is no zero-amount check here, so a zero premiumD is still inserted.
        if (!isRecInsert()) {
            throw new Exception(M
                    .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ")
                    + " UlAccountNew");
        }
    }



    /**
     * Forwards the three arguments unchanged to deletePremiumAccount.
     */
    public void deletePremiumToAccount(String opt, String policyNo, String premiumType)
            throws Exception {
        deletePremiumAccount(opt, policyNo, premiumType);
    }


    /**
     * Posts one "OPM" premium under account code "newcasePremium". The entry is keyed by the
     * submit branch and the trimmed item code, and the row carries loadingCode, safcsLoading and
     * takafulLoadingPercent. effectiveDateCtx, processName, prtNo and transactionCode (apart from
     * the branch lookup) do not enter the posting. The caller's today is used both as the key date
     * and as the dimension date.
     */
    public void otherPremiumByTransaction(String opt, String processName,
                                          String effectiveDateCtx, String policyNo, String today,
                                          String transactionCode, String dimension, String premium,
                                          String takafulLoadingPercent, String safcsLoading,
                                          String prtNo, String loadingCode, String itemCode,
                                          String safPerYear, String cshamt) throws Exception {
        System.out.println("---------- UlAccountNew otherPremiumByTransaction Start ----------");

        String premiumType = "OPM";
        // Trimmed once, because the item code is used both for the pay sequence and as the key
        // code, and the two must match.
        itemCode = itemCode.trim();
        String transactionNew = "";
        String processDesc = CN + " otherPremiumByTransaction() ";
        String submitBranch = getSubmitBranch(transactionCode);
        // Stored before the delete check, so even a delete leaves today on the instance.
        this.today = today;

        if (opt.charAt(0) == 'D') {
            // A delete removes by policy, loading code and date alone. It ignores the premium and
            // the item code, and it needs no account code or pay sequence.
            deletePremiumAccount(policyNo, loadingCode, today);
            return;
        }

        // The dimension here also takes safPerYear and cshamt. It is set before the amount check,
        // so a non-positive premium still updates the dimension but posts no row.
        setNewDimension(policyNo, this.today, dimension, safPerYear, cshamt);
        if (M.cmps(premium, "0") > 0) {
            setAccountCode("newcasePremium");
            setAccountKey(opt, submitBranch, today, policyNo,
                    getPaySequence(opt, submitBranch, today, policyNo,
                            accFile.get("acType"), accFile.get("dcFlag"),
                            itemCode, premium), itemCode);
            // The loading code goes in the slot the other methods use for pay type, and "OPM" goes
            // where they pass transactionType.
            setAccountValue(premium, dimension, loadingCode,
                    premiumType, safcsLoading, takafulLoadingPercent);
            if (!isRecInsert()) {
                throw new Exception(M
                        .stou("เพิ่มข้อมูลการลงบัญชีเบี้ยอื่นๆ UL ไม่สำเร็จ")
                        + " UlAccountNew : " + premiumType);
            }
            // Printed only after a successful insert. The end banner below prints whether or not a
            // row was posted.
            System.out.println(processDesc + "Insert otherPremiumByTransaction SUCCESS...." + policyNo + " amount =" + premium);
        }
        System.out.println("---------- UlAccountNew otherPremiumByTransaction End ----------");
    }

 
  /**
   * Posts at most one entry, the new-case premium, using the account code "newcasePremium" and the
   * subtype "NPM" (or "CLM").
   */
  public void newcasePremiumToAccount (String opCode, String pt, String pno, String payDate, String submitBranch,
      String recBranch, String prem,String UlAccount,String PhAccount, String rcpno ,String submitNo,String premiumtype,String newcase_dimension1,String newcase_dimension2) throws Exception{
      System.out.println("---------- newcasePremiumToAccount ----------");
      String transcdsub = "NPM";
      // A null premiumtype throws a NullPointerException here, before any logging or delete; only
      // this method trims it.
      premiumtype = premiumtype.trim();
      // If systemType was never set, equals throws a NullPointerException and nothing is posted.
      if (systemType.equals("C")){
          transcdsub = "CLM";
      }
      if (accType.equals("B")){
          via = "D";
      }
      String errMsg = "";
      String logTxt = CN+" newcasePremiumToAccount() ";
      // The branch is normalised before logging, so the log shows the value that goes into the
      // key.
      submitBranch = getSubmitBranch(submitBranch);
      today = payDate;
      
      System.out.println(logTxt+" Parameter.. opCode="+opCode+"   policyType="+pt+"   policyNo="+pno+
          "   payDate="+payDate+"   submitBranch="+submitBranch+"   ownerBranch="+recBranch+"   newcasePrem="+prem+"   newcaseUlAccount="+UlAccount+   "   newcasePhAccount="+PhAccount+
          "   rcpNo="+rcpno+"   submitNo="+submitNo+"   premiumType="+premiumtype); 
      // An empty opCode throws StringIndexOutOfBoundsException; any code starting with 'D' deletes
      // by policy, submit number and pay date, ignores every amount and skips dimensions and
      // inserts.
      if (opCode.charAt(0) == 'D') {  // delete case
          deletePremiumAccount(pno, submitNo, payDate);
          return;
      }
      // The trailing false selects the six-argument setNewDimension; newPremiumToAccount calls the
      // five-argument form.
      setNewDimension(pno,today, recBranch, newcase_dimension1,newcase_dimension2, false);
      // Posting happens only when M.cmps ranks prem above "0"; otherwise the method returns
      // quietly with nothing inserted.
      if ( M.cmps(prem,"0") > 0) {
          setAccountCode("newcasePremium");
          // getPaySequence runs as an argument before setAccountKey, reading acType and dcFlag
          // from accFile after setAccountCode has run.
          setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, prem),premiumtype );
          // The Ph and UL account amounts are passed exactly as the caller gave them.
          setAccountValue(prem, recBranch, submitNo, transcdsub,PhAccount,UlAccount);
          // A failed insert throws an exception whose message is a converted text followed by the
          // class name; this method does not undo anything.
          if (!isRecInsert()) {
            errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e04\u0e2a\u0e43\u0e2b\u0e21\u0e48 UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
            throw new Exception(errMsg);
          }
          System.out.println(logTxt+"Insert newcasePrem SUCCESS...."+pno+" amount ="+prem);
      }
  }


  /**
   * Posts up to six entries: first-year and renewal base premium, rider and extra premium, each
   * only when its amount is positive.
   */
  public void newPremiumToAccount( String opCode, String pt, String pno, String payDate, String submitBranch,
     String recBranch, String premYrFirst,String premYrRenew,String rpremYrFirst,String rpremYrRenew,String xpremYrFirst,
     String xpremYrRenew,String PhAccFirst,String PhAccRenew, String UlAccFirst,String UlAccRenew, String rcpno ,String submitNo,String premiumtype,String dimension1,String dimension2 ) throws Exception{
      
      // Base premiums use the subtype "PM", while new-case posting uses "NPM"; "CLM" replaces both
      // when systemType is "C".
      String transcdsub = "PM";
      if (systemType.equals("C")){
          transcdsub = "CLM";
      }
      if (accType.equals("B")){
          via = "D";
      }
      System.out.println("newPremiumToAccount Log20191119 systemType,accType,via,transactionType : " + systemType + "|" + accType + "|" + via + "|" + transcdsub);
      String errMsg = "";
      String logTxt = CN+" premiumToAccount() ";
      submitBranch = getSubmitBranch(submitBranch);
      today = payDate;
      
      System.out.println(logTxt+" Parameter.. opCode="+opCode+"   policyType="+pt+"   policyNo="+pno+
          "   payDate="+payDate+"   submitBranch="+submitBranch+"   ownerBranch="+recBranch+"   firstYearPrem="+premYrFirst+"   renewalPrem="+premYrRenew+   "   firstRiderPrem="+rpremYrFirst+   "   renewalRiderPrem="+rpremYrRenew+
          "   firstExtraPrem="+xpremYrFirst+   "   renewalExtraPrem="+xpremYrRenew+   "   firstYearPhAccount="+PhAccFirst+   "   renewalPhAccount="+PhAccRenew+   "   firstYearUlAccount="+UlAccFirst+   "   renewalUlAccount="+UlAccRenew+   "   rcpNo="+rcpno+
          "   submitNo="+submitNo+   "   premiumType="+premiumtype); 
      if (opCode.charAt(0) == 'D') {  // delete case
          deletePremiumAccount(pno, submitNo, payDate);
          return;
      }
      // Uses the five-argument setNewDimension, unlike the new-case path.
      setNewDimension(pno,today, recBranch, dimension1,dimension2);
      
      //For premium first year
        if ( M.cmps(premYrFirst,"0") > 0) {
            setAccountCode("premiumFirstYear");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, premYrFirst),premiumtype);
            setAccountValue(premYrFirst, recBranch, submitNo, transcdsub,PhAccFirst,UlAccFirst);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e41\u0e23\u0e01 UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert premiumFirstYear SUCCESS...."+pno+" amount ="+premYrFirst);
        }//End premYrFirst
    
    //For Premium Renew   
        if ( M.cmps(premYrRenew,"0") > 0) {
            setAccountCode("premiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, premYrRenew),premiumtype);
            setAccountValue(premYrRenew, recBranch, submitNo, transcdsub,PhAccRenew,UlAccRenew);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert premiumRenewal SUCCESS...."+pno+" amount ="+premYrRenew);
        }//End premYrRenew
        
        if ( M.cmps(rpremYrFirst,"0") > 0) {
            // Overwriting the parameter is visible to every later block; the extra-premium blocks
            // set their own value, so each block still keys with its own type.
            premiumtype = "RD";
            setAccountCode("riderPremiumFirstYear");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"),premiumtype, rpremYrFirst),premiumtype);
            // The whole rider amount goes to the UL account argument and "0.0000" to the Ph
            // account argument; for example, rpremYrFirst "100.0000" gives Ph "0.0000" and UL
            // "100.0000".
            setAccountValue(rpremYrFirst, recBranch, submitNo, transcdsub,"0.0000",rpremYrFirst);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01 Rider UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert riderPremiumFirstYear SUCCESS...."+pno+" amount ="+rpremYrFirst);
        }//End rpremYrFirst
        
        // The renewal rider also keys with "RD"; only the account code "riderPremiumRenewal" tells
        // it apart from the first-year rider entry.
        if ( M.cmps(rpremYrRenew,"0") > 0) {
            premiumtype = "RD";
            setAccountCode("riderPremiumRenewal");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"),premiumtype, rpremYrRenew),premiumtype);
            setAccountValue(rpremYrRenew, recBranch, submitNo, transcdsub,"0.0000",rpremYrRenew);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b Rider UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert riderPremiumRenewal SUCCESS...."+pno+" amount ="+rpremYrRenew);
        }//End rpremYrRenew           
        
        // Extra premium keys with "EX" and, like the rider, puts the full amount on the UL account
        // side.
        if ( M.cmps(xpremYrFirst,"0") > 0) {
            premiumtype = "EX";
            setAccountCode("extraPremiumLifeFirstYear");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, xpremYrFirst),premiumtype);
            setAccountValue(xpremYrFirst, recBranch, submitNo, transcdsub,"0.0000",xpremYrFirst);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01 Extra Premium UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert extraPremiumLifeFirstYear SUCCESS...."+pno+" amount ="+xpremYrFirst);
        }//End xpremYrFirst
        
        // Same as the first-year extra block, but with the account code "extraPremiumLifeRenewal".
        if ( M.cmps(xpremYrRenew,"0") > 0) {
            premiumtype = "EX";
            setAccountCode("extraPremiumLifeRenewal");
            setAccountKey(opCode, submitBranch, payDate, pno, getPaySequence(opCode, submitBranch, payDate, pno, accFile.get("acType"), accFile.get("dcFlag"), premiumtype, xpremYrRenew),premiumtype);
            setAccountValue(xpremYrRenew, recBranch, submitNo, transcdsub,"0.0000",xpremYrRenew);
            if (!isRecInsert()) {
              errMsg = M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01 Extra Premium UL \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08")+" UlAccountNew";
              throw new Exception(errMsg);
            }
            System.out.println(logTxt+"Insert extraPremiumLifeRenewal SUCCESS...."+pno+" amount ="+xpremYrRenew);
        }//End xpremYrRenew
      // Reached only when every positive amount was inserted; the delete path returns before this
      // line.
      System.out.println(logTxt+"SUCCESSS... BYE BYE."+pno);
  }

	
	/*
	 * PURPOSE 	- to return the refund premium to account
	 * INPUT	- @revDate = reverse date
	 * 			- @branchCode = branch code 
	 * 			- @claimType = claim type
	 * 			- @causeOfReverse = cause of reverse
	 * 			- @premiumType = premium type
	 * 			- @opCode = operation code
	 **/
	public void returnPremiumToAccount(String revDate, String
			branchCode, String claimType, String causeOfReverse,
			String premiumType, String opCode, String policyType, String policyNo, String polBranch, 
			boolean isSingle, String firstYearPrem, String renewalPrem, String firstRiderPrem, String renewalRiderPrem,
			String firstPhAccount, String renewalPhAccount, String firstUlAccount, String renewalUlAccount,
			String firstExtraPrem, String renewalExtraPrem) throws Exception{
		// Transaction code handed to every setAccountValue; only the insert path uses it.
		String trcode = "PM";
		if(systemType.equals("C")) {
			trcode = "CLM";
		}
		String acCode		= "";
		String method		= CN + "returnPremiumToAccount() ";
		// Local copies; reverseDate and revDate hold the same value and are used interchangeably
		// as the date argument below.
		String referNoBL 	= referenceNo;
		String reverseDate  = revDate; //revDate is reverseDate
		// getPaySequence and setAccountKey receive the branch that getSubmitBranch derives from
		// branchCode, while setNewDimension and setAccountValue receive polBranch.
		String submitBranch = getSubmitBranch(branchCode);
		
		// Every argument is echoed to standard output before any account work, so the log shows
		// the inputs of a call that later throws.
		System.out.println(method+ "Parameters...");
		System.out.println(method+ "revDate \t\t\t="+revDate);
		System.out.println(method+ "submitBranch \t="+submitBranch);
		System.out.println(method+ "claimType \t\t="+claimType);
		System.out.println(method+ "causeOfReverse\t="+causeOfReverse);
		System.out.println(method+ "premiumType\t\t="+premiumType);
		System.out.println(method+ "opCode\t\t\t="+opCode);
		System.out.println(method+ "policyType\t\t="+policyType);
		System.out.println(method+ "policyNo\t\t\t="+policyNo);
		System.out.println(method+ "ownerBranch\t\t="+polBranch);
		System.out.println(method+ "isSingle\t\t\t="+isSingle);
		System.out.println(method+ "firstYearPrem\t="+firstYearPrem);
		System.out.println(method+ "renewalPrem\t\t="+renewalPrem);
		System.out.println(method+ "firstRiderPrem\t="+firstRiderPrem);
		System.out.println(method+ "renewalRiderPrem\t="+renewalRiderPrem);
		System.out.println(method+ "firstPhAccount\t="+firstPhAccount);
		System.out.println(method+ "renewalPhAccount\t="+renewalPhAccount);
		System.out.println(method+ "firstUlAccount\t="+firstUlAccount);
		System.out.println(method+ "renewalUlAccount\t="+renewalUlAccount);
		System.out.println(method+ "firstExtraPrem\t="+firstExtraPrem);
		System.out.println(method+ "renewalExtraPrem\t="+renewalExtraPrem);
		
		// opCode "D": remove the existing return accounts
		if (opCode.equals("D")){
	    	// check first year premium from incoming
			// is greater than '0.00'
			if(M.cmps(firstYearPrem, "0.00")> 0){
				//check if single premium
				if( isSingle ){
					// account "returnRejectPremiumSingle"
					setAccountCode("returnRejectPremiumSingle");
					// Delete path for a positive first-year premium on a single-premium policy;
					// the lookup uses the base premiumType as cover code and firstYearPrem as
					// amount.
					getPaySequence(opCode, submitBranch, reverseDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), premiumType, firstYearPrem);
		
					// Each part checks isRecEqual before deleteAccount; a false result from either
					// throws, and the parts after it in this call are not processed.
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียว"));
		
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียวไม่สำเร็จ"));
				}
				
				//check claim type and cause of reverse for Death
				if( claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){					
					// account "returnDeathPremium"
					setAccountCode("returnDeathPremium");
					// Taken when claimType is "D" and causeOfReverse starts with D or K: for
					// "K01", "DK".indexOf('K') is 1, so the death account is used; for "R01" it is
					// -1 and the else block below runs. An empty causeOfReverse with claimType "D"
					// throws StringIndexOutOfBoundsException at charAt(0).
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), premiumType, firstYearPrem);
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกันมรณกรรม"));
				
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันมรณกรรมไม่สำเร็จ"));					
				}
				
				else
				{	//Set account for reject first year premium
					// account "returnRejectPremiumFirstYear"
					setAccountCode("returnRejectPremiumFirstYear");
					// Any first-year case that is not death-related uses the first-year reject
					// account, again with the base premiumType.
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), premiumType, firstYearPrem);

					if(!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน UL ปีแรก"));
			
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน UL ปีแรกไ่สำเร็จ"));
					
				}
			}

			// check renewal premium from incoming 
			// is greater than '0.00'
			if(M.cmps(renewalPrem, "0.00")>0){ 
				// The renewal part always uses the renewal reject account, regardless of isSingle
				// or claim type; renewalPrem is the amount looked up.
				setAccountCode("returnRejectPremiumRenewal");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
						accFile.get("acType"), accFile.get("dcFlag"), premiumType, renewalPrem);

				if(!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน UL ปีต่อไป"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน UL ปีต่อไปไ่สำเร็จ"));
			}
			
			// check rider premium from incoming 
			// is greater than '0.00'
			if(M.cmps(firstRiderPrem, "0.00")>0){ 
				// Rider parts pass the fixed cover code "RD" to getPaySequence instead of
				// premiumType.
				String coverCode = "RD";
		
				setAccountCode("returnRiderFirstYear");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
						accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstRiderPrem);

				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีแรก"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีแรกไม่สำเร็จ"));		
			}
			
			// check Renewal Rider premium from incoming 
			// is greater than '0.00'
			if(M.cmps(renewalRiderPrem, "0.00")>0){ 
				// Same steps as the first-year rider block, with the renewal rider account and
				// renewalRiderPrem.
				String coverCode = "RD";
		
				setAccountCode("returnRiderRenewal");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
						accFile.get("acType"), accFile.get("dcFlag"), coverCode, renewalRiderPrem);

				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีต่อไป"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน Rider UL ปีต่อไปไม่สำเร็จ"));		
			}
			
			// check extra premium from incoming 
			// is greater than '0'
			if(M.cmps(firstExtraPrem, "0")>0){ 
				
				// Extra premium uses cover code "EX" and an if/else-if chain, so exactly one
				// account is handled: single reject, death, or first-year reject.
				String coverCode = "EX";
				
				if( isSingle ){
					// account "returnRejectPremiumSingle"
					setAccountCode("returnRejectPremiumSingle");
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstExtraPrem);
		
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่มีข้อมูลบัญชีคืนเบี้ยประกัน UL จ่ายครั้งเดีย Extra Premium UL "));
		
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกัน UL จ่ายครั้งเดียว Extra Premium UL ไม่สำเร็จ"));
				}else
				//check claim type and cause of reverse for Death
				if( claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){					
					// account "returnDeathPremium"
					setAccountCode("returnDeathPremium");
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstExtraPrem);
					if (!isRecEqual())
						throw new Exception(M.stou("ไม่พบข้อมูลบัญชีคืนเบี้ยมรณกรรม Extra Premium UL ไม่สำเร็จ"));
				
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยมรณกรรม Extra Premium UL ไม่สำเร็จ"));					
				}
				else
				{
					// account "returnRejectPremiumFirstYear"
					setAccountCode("returnRejectPremiumFirstYear");
					getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, firstExtraPrem);

					if (!isRecEqual())
						throw new Exception(M.stou("ไม่พบข้อมูลบัญชีคืนเบี้ยประกันภัยปีแรก Extra Premium UL ไม่สำเร็จ"));
		
					// delete Account when reversed policy
					if (!deleteAccount())
						throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันภัยปีแรก Extra Premium UL ไม่สำเร็จ"));
				}
			}
			
			// check Renewal Extra premium from incoming 
			// is greater than '0'
			if(M.cmps(renewalExtraPrem, "0")>0){ 
				
				// Renewal extra premium reuses the renewal reject account under cover code "EX",
				// so it differs from the base renewal lookup only in cover code and amount.
				String coverCode = "EX";
				
				setAccountCode("returnRejectPremiumRenewal");
				getPaySequence(opCode, submitBranch, revDate, policyNo,
							accFile.get("acType"), accFile.get("dcFlag"), coverCode, renewalExtraPrem);

				if (!isRecEqual())
					throw new Exception(M.stou("ไม่พบข้อมูลบัญชีคืนเบี้ยประกันภัยปีต่อไป Extra Premium UL ไม่สำเร็จ"));
		
				// delete Account when reversed policy
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไป Extra Premium UL ไม่สำเร็จ"));		
			}
			
			
		}else {
			// insert a return account for each premium part
			setNewDimension(policyNo,reverseDate, polBranch);	
	
 			
 			// Insert path for any opCode other than "D". setNewDimension has run once just above,
 			// with policyNo, reverseDate and polBranch, before the first setAccountKey.
 			System.out.println("...................... Return First Premium .......................");	
	 			
			if(M.cmps(firstYearPrem, "0.00")>0)
			{					
	 			// Single premium: the first-year amount goes to the single reject account, with
	 			// firstPhAccount and firstUlAccount as the last two setAccountValue arguments.
	 			if( isSingle ){
					
	 				 setAccountCode("returnRejectPremiumSingle");
	 				 // getPaySequence is evaluated as an argument after setAccountCode, so it
	 				 // receives the acType and dcFlag read for the account just chosen; its result
	 				 // becomes the sequence part of the key.
	 				 setAccountKey(opCode, submitBranch, revDate, policyNo,
	 						 getPaySequence(opCode, submitBranch, revDate, policyNo,
	 										accFile.get("acType"), accFile.get("dcFlag"), 
	 										premiumType, firstYearPrem), premiumType);
	 				 setAccountValue(firstYearPrem, polBranch, referNoBL, trcode, 
	 						 firstPhAccount, firstUlAccount);		 				 
					 
					// A false isRecInsert throws and stops the remaining parts of this call.
					if(!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก เบี้ยจ่ายครั้งเดียวไม่สำเร็จ"));
					
					// Returning here ends the method after the single-premium row. With isSingle
					// true and a positive firstYearPrem, no renewal, rider or extra rows are
					// inserted; the single branch of the extra-premium block below is reached only
					// when firstYearPrem is zero or less.
					return;
				}else
				//check claim type and cause of reverse for Death
				if( claimType.equals("D") && "DK".indexOf(causeOfReverse.charAt(0))>=0){

					// Death case, chosen by the same claimType "D" and D/K cause test as in the
					// delete path; the value carries firstPhAccount and firstUlAccount.
					setAccountCode("returnDeathPremium");
					setAccountKey(opCode, submitBranch, revDate, policyNo,
							getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											premiumType, firstYearPrem), premiumType);
					
					setAccountValue(firstYearPrem, polBranch, referNoBL, trcode, 
							firstPhAccount, firstUlAccount);
					
					if(!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันมรณกรรมไม่สำเร็จ"));					
				}
				else //set account for reject first premium
				{
					
					// Remaining first-year case: the reject account with the base premiumType as
					// cover code.
					setAccountCode("returnRejectPremiumFirstYear");
		 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
		 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											premiumType, firstYearPrem), premiumType);
		 			setAccountValue(firstYearPrem, polBranch, referNoBL, trcode, 
		 					firstPhAccount, firstUlAccount);
					 			
					if(!isRecInsert())
						throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปแรกไม่สำเร็จ"));
					
		 		}
			}
	 		 		
		 	
	 			System.out.println("...................... Return Renewal Premium .......................");	
	 		
	 			// Renewal premium is inserted whenever renewalPrem is above zero, independent of
	 			// the claim type; its value takes renewalPhAccount and renewalUlAccount.
	 			if(M.cmps(renewalPrem, "0.00")>0)
	 			{
	 				System.out.println(method+ "insert renewal premium = "+renewalPrem);
	 				//renewal premium 
					setAccountCode("returnRejectPremiumRenewal");
					setAccountKey(opCode, submitBranch, revDate, policyNo, 
			 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											premiumType, renewalPrem),
					    premiumType);
					setAccountValue(renewalPrem, polBranch, referNoBL, trcode, renewalPhAccount, renewalUlAccount);
			
		 			if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไปไม่สำเร็จ"));
		 						 				
		 			System.out.println(method+ "insert renewal premium success");
	 			}
	 			
	 			// Rider rows use cover code "RD" both in the sequence lookup and as the last
	 			// setAccountKey argument.
	 			if(M.cmps(firstRiderPrem, "0.00")>0){
 					System.out.println(method+ "insert first rider premium ="+firstRiderPrem);
	 				//first year premium
	 				
	 				String coverCode = "RD";
		 		
	 				setAccountCode("returnRiderFirstYear");
					setAccountKey(opCode, submitBranch, revDate, policyNo, 
			 					getPaySequence(opCode, submitBranch, revDate, policyNo,
												accFile.get("acType"), accFile.get("dcFlag"), 
												coverCode, firstRiderPrem), coverCode);
					
					// For riders the fifth value argument is fixed at "0.0000" and the sixth
					// carries the whole rider amount, unlike base premiums, which pass the
					// caller's two account amounts. For example, firstRiderPrem "500.00" is
					// written as amount 500.00, with 0.0000 and 500.00 in the last two places.
					setAccountValue(firstRiderPrem, polBranch, referNoBL, trcode, "0.0000", firstRiderPrem); 
					
		 			if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยสัญญาแนบท้ายปีแรกไม่สำเร็จ"));
	
		 			System.out.println(method+ "insert first rider premium success");
	 			}
	 			
	 			if(M.cmps(renewalRiderPrem, "0.00")>0)
	 			{
					System.out.println(method+ "insert renewal rider premium ="+renewalRiderPrem);
	 				//renewal premium 	 				
					String coverCode = "RD";
	
					setAccountCode("returnRiderRenewal");
					setAccountKey(opCode, submitBranch, revDate, policyNo, 
		 						  getPaySequence(opCode, submitBranch, revDate, policyNo,
		 										accFile.get("acType"), accFile.get("dcFlag"), 
		 										coverCode, renewalRiderPrem), coverCode);
					
					// Same layout as the first-year rider: zero in the fifth argument and the full
					// renewalRiderPrem in the sixth.
					setAccountValue(renewalRiderPrem, polBranch, referNoBL, trcode, "0.0000", renewalRiderPrem);
					
					if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยสัญญาแนบท้ายปีต่อไปไม่สำเร็จ"));	
					
		 			System.out.println(method+ "insert renewal rider premium success");
	 			}
	 			
	 			// Extra premium uses cover code "EX" and one of three accounts: single reject when
	 			// isSingle, death when claimType is "D" with a D or K cause, otherwise first-year
	 			// reject.
	 			if(M.cmps(firstExtraPrem, "0.00")>0){
	 				
	 				String coverCode = "EX";
	 				
		 			if( isSingle ){
		 				
		 				System.out.println(method+ "insert Extra first single premium ="+firstExtraPrem);
			 			
		 				setAccountCode("returnRejectPremiumSingle");
			 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
	 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, firstExtraPrem), coverCode);
			 			// As with riders, extra-premium values put "0.0000" in the fifth argument
			 			// and the whole extra amount in the sixth.
			 			setAccountValue(firstExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								firstExtraPrem);
			
			 			if(!isRecInsert())
			 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกัน UL จ่ายครั้งเดืยว Extra Premium UL ไม่สำเร็จ"));
			
			 			System.out.println(method+ "insert first single premium success");
		 				
		 			}else
					//check claim type and cause of reverse for Death
		 			if(claimType.equals("D") &&
		 					"DK".indexOf(causeOfReverse.charAt(0))>=0){
						
		 				System.out.println(method+ "insert Extra first premium (DeathPremium) ="+firstExtraPrem);
						
		 				setAccountCode("returnDeathPremium");
			 			// The death check mirrors the base first-year one: causeOfReverse "D5"
			 			// gives index 0 and selects the death account, and an empty causeOfReverse
			 			// throws at charAt(0).
			 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
	 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, firstExtraPrem), coverCode);
			 			setAccountValue(firstExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								firstExtraPrem);
			 			if(!isRecInsert())
			 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยมรณกรรม Extra Premium UL ไม่สำเร็จ"));	
			 			
			 			System.out.println(method+ "insert Extra first premium (Death) success");
		 			}
			 			 			
		 			else //set account for reject first premium
					{
		 				System.out.println(method+ "insert Extra first premium ="+firstExtraPrem);
			 			setAccountCode("returnRejectPremiumFirstYear");
			 			setAccountKey(opCode, submitBranch, revDate, policyNo, 
	 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, firstExtraPrem), coverCode);
			 			setAccountValue(firstExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								firstExtraPrem);
		 				if(!isRecInsert())
			 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันภัยปีแรก Extra Premium UL ไม่สำเร็จ"));
			 			
		 				System.out.println(method+ "insert Extra first premium success");
			 		}
		 		}
	 			
	 			// Renewal extra premium goes to the renewal reject account under cover code "EX",
	 			// with the same zero and full-amount value layout as the other extra rows.
	 			if(M.cmps(renewalExtraPrem, "0.00")>0){
	 				
	 				System.out.println(method+ "insert Extra renewal premium ="+renewalExtraPrem);
	 				//renewal premium 	 				
	 				String coverCode = "EX";
	
	 				setAccountCode("returnRejectPremiumRenewal");
	 				setAccountKey(opCode, submitBranch, revDate, policyNo, 
			 					getPaySequence(opCode, submitBranch, revDate, policyNo,
											accFile.get("acType"), accFile.get("dcFlag"), 
											coverCode, renewalExtraPrem), coverCode);
			 		
					setAccountValue(renewalExtraPrem, polBranch, referNoBL, trcode, 
								"0.0000",
								renewalExtraPrem);
		 			if(!isRecInsert())
		 				throw new Exception(M.stou("เพิ่มข้อมูลบัญชีคืนเบี้ยประกันปฏิเสธ/ยกเลิก ปีต่อไป Extra Premium UL ไม่สำเร็จ"));	
		 			
		 			System.out.println(method+ "insert Extra renewal premium success");
	 			}
	 				 			
		}
		
	}


	/**
	 * Posts or removes an account-value entry: op starting with 'D' deletes, anything else
	 * inserts. Premium type is always "OT", and transaction type is "CLM" when systemType is "C",
	 * otherwise "OTH".
	 */
	public void avToAccount(String op, String polno, String amount, String bankBranch, String date, String payType) throws Exception {
		String premiumType = "OT";
		transactionType = "OTH";
		if (systemType.equals("C")) {
			transactionType = "CLM";
		}
		payBy = "A";
		String submitBranch = getSubmitBranch(payType);
		setAccountCode("accountValue");
		// getPaySequence reads acType and dcFlag from accFile, so it runs after setAccountCode. On
		// a delete it also leaves the matched row in accFile for deleteAccount.
		String seq = getPaySequence(op, submitBranch, date, polno, accFile.get("acType"), accFile.get("dcFlag"), premiumType, amount);
		String className = "UlAccount .. avToAccount ..";
		if (op.charAt(0) == 'D') {
			System.out.println(className + "============== Delete Account ==============");
			System.out.println(className + " submitBranch = " + submitBranch);
			System.out.println(className + " payDate      = " + date);
			System.out.println(className + " policyNo     = " + polno);
			System.out.println(className + " sq           = " + seq);
			System.out.println(className + " premiumType  = " + premiumType);
			setAccountKey(op, submitBranch, date, polno, seq, premiumType);
			// Either failed check throws, so a missing or undeletable row is never silently
			// skipped.
			if (!isRecEqual()) {
				throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
			}
			return;
		}
		// Inserts carry an empty document number.
		String docNo = "";
		setAccountKey(op, submitBranch, date, polno, seq, premiumType);
		setAccountValue(amount, bankBranch, transactionType, docNo);
		setNewDimension(polno, date, bankBranch);
		// The insert runs only when M.cmps(amount, "0") is nonzero; otherwise nothing is written
		// and no error is raised. A failed insert of a nonzero amount throws.
		if (M.cmps(amount, "0") != 0 && !this.isRecInsert()) {
			throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
		}
	}


	/**
	 * Pure existence test on the seven-part key that changes no field. Any exception counts as not
	 * found, which ends the insert-path probing in getPaySequence at that sequence.
	 */
	private boolean isRecEqual(String submitBranch, String payDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNo) {
		try {
			Record accRec = null;
			accRec = POLICY_NULAC_UNIVERSAL.nulacYYYYMM_SelectRecord(submitBranch, payDate, policyNo, acType, dcFlag, premiumType, seqNo);
			if (accRec == null) {
				return false;
			}
		} catch (Exception e) {
			System.out.println("isRecEqual ERROR : " + e.toString());
			return false;
		}
		return true;
	}


	/**
	 * Returns the sequence number for the key. For op 'I' it probes from "01" until a key is free;
	 * for any other op it picks an existing row to remove.
	 */
	private String getPaySequence(String op, String submitBranch, String payDate, String policyNo, String acType, String dcFlag, String premiumType, String amount) throws Exception {
		int cnt = 0;
		String sq = "01";
		// The lookups use polno and acNo, built from the arguments with widths 12 and 6 minus
		// their trimmed lengths, not the raw values.
		String polno = policyNo + M.clears(' ', 12 - policyNo.trim().length());
		String acNo = acType + M.clears(' ', 6 - acType.trim().length());
		// A blank premium type falls back to "OT".
		if (premiumType.trim().equals("")) {
			premiumType = "OT";// Other...
		}
		System.out.println("UlAccountNew: GET PaySequence .." + "\n\tsubmitBranch=" + submitBranch + "\n\tpayDate=" + payDate + "\n\tpolicyNo=" + polno + "\n\tacType=" + acNo + "\n\tdcFlag=" + dcFlag + "\n\tpremiumType=" + premiumType + "\n\tfindSeq=" + sq + "\n\tamount=" + amount);
		boolean opE = false;
		if (op.charAt(0) == 'I') {
			opE = this.isRecEqual(submitBranch, payDate, polno, acNo, dcFlag, premiumType, sq);
			System.out.println("UlAccountNew: GET PaySequence .. Start Equal op=" + opE);
			// Example: if rows exist at "01" and at the next value from M.inc, the probes hit
			// twice and the third candidate is returned. A candidate equal to "99" throws before
			// it is probed, so "99" is never returned.
			while (opE) {
				if ((sq = M.inc(sq)).equals("99")) {
					throw new Exception("UlAccountNew.getPaySequence :: Over flow seqNo.");
				}
				opE = this.isRecEqual(submitBranch, payDate, polno, acNo, dcFlag, premiumType, sq);
				++cnt;
			}
		} else {
			// Lists rows for the key without the sequence. The last row whose amount matches and
			// whose transactionType equals the current one wins; if none match, the first row's
			// seqNo stays the target. Example: rows 01 (100, OTH), 02 (100, CLM), 03 (100, OTH)
			// with amount 100 and type OTH give 03.
			XTempList avec = new PolicyData().nulacYYYYMM_SelectEqualGreatNoSeqno(this.YYYYMM, submitBranch, payDate, polno, acNo, dcFlag, premiumType);
			opE = avec.first();
			String targetSeq = avec.get("seqNo");
			System.out.println("UlAccountNew: GET PaySequence .. Start Great lasSeq=" + targetSeq);
			while (opE) {
				if (M.cmps(avec.get("amount"), amount) == 0) {
					if (avec.get("transactionType").equals(this.transactionType)) {
						targetSeq = avec.get("seqNo");
					}
				}
				opE = avec.next();
			}
			sq = targetSeq;
			// This check both confirms the row and stores it in accFile, which the caller's
			// deleteAccount then works on.
			boolean opR = this.isRacEqual(submitBranch, payDate, polno, acNo, dcFlag, premiumType, sq);
			if (!opR) {
				throw new Exception(M.stou("UlAccountNew \u0e2b\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e08\u0e30\u0e25\u0e1a\u0e44\u0e21\u0e48\u0e40\u0e08\u0e2d..") + "\n" + "submitBranch =" + submitBranch + "\n" + "payDate =" + payDate + "\n" + "policyNo =" + polno + "\n" + "acType =" + acNo + "\n" + " dcFlag =" + dcFlag + "\n" + "premiumType =" + premiumType + "\n" + "findSeq =" + sq);
			}
		}
		System.out.println("UlAccountNew: GET PaySequence .. opcode = " + op + " findSeq ==>" + sq);
		return M.setlen(sq, 2);
	}


	/**
	 * Same lookup as isRecEqual, but a hit replaces accFile with the found record. A miss or an
	 * exception leaves accFile unchanged and returns false.
	 */
	private boolean isRacEqual(String submitBranch, String payDate, String policyNo, String acType, String dcFlag, String premiumType, String seqNO) {
		try {
			Record rec = null;
			rec = this.POLICY_NULAC_UNIVERSAL.nulacYYYYMM_SelectRecord(submitBranch, payDate, policyNo, acType, dcFlag, premiumType, seqNO);
			if (rec == null) {
				return false;
			}
			this.accFile = rec;
		} catch (Exception e) {
			System.out.println("isRecEqual ERROR : " + e.toString());
			return false;
		}
		return true;
	}


	/**
	 * Scans rows for submission number submiNo and collects premium entries, then deletes each one
	 * through deleteAccount.
	 */
	private boolean deletePremiumAccount(String oldpolicyNo, String submiNo, String oldtransDate) throws Exception {
		XTempList avec = new PolicyData().nulacYYYYMM_SelectEqualGreatBySubmitno(this.YYYYMM, submiNo);
		avec.setDefaultLayout(NulacYYYYMMRecord.getRecord(NulacYYYYMMBean.newInstance()));
		boolean op = avec.first();
		Vector<Record> VEC = new Vector<Record>();
		// The scan stops at the first row with another submitNo, or once accFile's policyNo or
		// transactionDate differ from the old values. For each row whose acType
		// ULAccode.isULpremiumAcType accepts, a copy of accFile is added.
		while (op && this.accFile.get("policyNo").trim().equals(oldpolicyNo) && this.accFile.get("transactionDate").equals(oldtransDate) && avec.get("submitNo").equals(submiNo)) {
			if (ULAccode.isULpremiumAcType(avec.get("acType").trim())) {
				VEC.addElement(this.accFile.copy());
			}
			op = avec.next();
		}
		System.out.println("UlAccountNew: deletePremiumAccount: vector premium size =" + VEC.size());
		// Each collected key is reloaded into accFile before deleteAccount. Keys that no longer
		// exist are skipped and failed deletions are only logged, so the method always returns
		// true.
		for (int i = 0; i < VEC.size(); ++i) {
			Record tempAccFile = VEC.elementAt(i);
			System.out.println("UlAccountNew: deletePremiumAccount:  Loop... Get equal" + tempAccFile.get("submitBranch") + " " + tempAccFile.get("transactionDate") + " " + tempAccFile.get("policyNo") + " " + tempAccFile.get("acType") + " " + tempAccFile.get("dcFlag") + " " + tempAccFile.get("premiumType") + " " + tempAccFile.get("seqNo"));
			if (!this.isRacEqual(tempAccFile.get("submitBranch"), tempAccFile.get("transactionDate"), tempAccFile.get("policyNo"), tempAccFile.get("acType"), tempAccFile.get("dcFlag"), tempAccFile.get("premiumType"), tempAccFile.get("seqNo"))) continue;
			System.out.println("UlAccountNew: deletePremiumAccount:  Loop... Before deleteAccount");
			if (this.deleteAccount()) {
				System.out.println("Delete Account submitNo = " + avec.get("submitNo") + " " + avec.get("policyNo") + " " + avec.get("acType") + " " + avec.get("premiumType") + " amount = " + avec.get("amount"));
				continue;
			}
			System.out.println("Delete Account submitNo = " + avec.get("submitNo") + " " + avec.get("policyNo") + " " + avec.get("acType") + " " + avec.get("premiumType") + " amount = " + avec.get("amount") + " ERROR !!!");
		}
		return true;
	}


	/**
	 * Deletes the row keyed by accFile's seven key fields; an exception becomes false.
	 */
	private boolean isRecDel() {
		try {
			this.POLICY_NULAC_UNIVERSAL.nulacYYYYMM_Delete(this.accFile.get("submitBranch"), this.accFile.get("transactionDate"), this.accFile.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"), this.accFile.get("premiumType"), this.accFile.get("seqNo"));
		} catch (Exception e) {
			System.out.println("isRecDel ERROR : " + e.toString());
			return false;
		}
		return true;
	}


	/**
	 * Removes the entry held in accFile. If its docDate passes the M.itis check with '0', the row
	 * is physically deleted; otherwise it stays and an offsetting entry is inserted.
	 */
	private boolean deleteAccount() throws Exception {
		String sq = "01";
		String cn = this.getClass().getName() + ": ";
		String[] s = this.accFile.layout().fieldName();
		System.out.println(cn + "deleteAccount() policyNo = " + this.accFile.get("policyNo"));
		for (int i = 0; i < s.length; ++i) {
			System.out.println(cn + "deleteAccount() Accfile: " + s[i] + " := " + this.accFile.get(s[i]));
		}
		if (M.itis(this.accFile.get("docDate"), '0')) {
			System.out.println(cn + "deleteAccount() DELETE DELETE DELETE DELETE DELETE DELETE DELETE DELETE ...");
			return this.isRecDel();
		}
		// The offsetting entry is a copy with acType mapped by ULAccode.getReversePremiumType,
		// dated today, adjustFlag "Y", accountFlag "N", document fields reset and dcFlag flipped
		// (D becomes C, anything else becomes D).
		Record tempAccFile2 = this.accFile.copy();
		tempAccFile2.set("acType", ULAccode.getReversePremiumType(tempAccFile2.get("acType").trim()));
		tempAccFile2.set("transactionDate", this.today);
		tempAccFile2.set("adjustFlag", "Y");
		if (this.accFile.get("dcFlag").charAt(0) == 'D') {
			tempAccFile2.set("dcFlag", "C");
		} else {
			tempAccFile2.set("dcFlag", "D");
		}
		tempAccFile2.set("accountFlag", "N");
		tempAccFile2.set("docDate", M.clears('0', 8));
		tempAccFile2.set("docType", " ");
		tempAccFile2.set("docNo", M.clears('0', 5));
		boolean op = false;
		System.out.println(cn + "deleteAccount() Insert Reverse Record : today       = " + this.today);
		System.out.println(cn + "deleteAccount() Insert Reverse Record : acType      = " + tempAccFile2.get("acType"));
		System.out.println(cn + "deleteAccount() Insert Reverse Record : premiumType = " + tempAccFile2.get("premiumType"));
		// The offsetting entry needs its own free sequence on today's key, which is found through
		// the insert path.
		sq = this.getPaySequence("I", tempAccFile2.get("submitBranch"), this.today, tempAccFile2.get("policyNo"), tempAccFile2.get("acType"), tempAccFile2.get("dcFlag"), tempAccFile2.get("premiumType"), tempAccFile2.get("amount"));
		System.out.println(cn + "deleteAccount() Insert Reverse Record :  sequence = " + sq);
		tempAccFile2.set("seqNo", sq);
		// In the same month the insert goes to the current table. Otherwise YYYYMM and both DAOs
		// are replaced first, with the DAOs built from accountDate's first six characters, and the
		// switch stays for later calls on this instance. A failure while rebuilding is only
		// printed, and the insert goes to whichever DAO the fields then hold.
		if (this.YYYYMM.equals(this.today.substring(0, 6))) {
			op = this.isRecInsert(tempAccFile2);
		} else {
			try {
				this.YYYYMM = this.today.substring(0, 6);
				this.NULAC_DAO = new NulacYYYYMMDAO(this.USER, this.accountDate.substring(0, 6));
				this.POLICY_NULAC_UNIVERSAL = new UniversalDAO(this.NULAC_DAO);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			op = this.isRecInsert(tempAccFile2);
		}
		return op;
	}


	/**
	 * Copies every column of accRec into the shared NULAC_BEAN, so nothing from an earlier insert
	 * carries over, then inserts through NULAC_DAO. Any exception returns false.
	 */
	private boolean isRecInsert(Record accRec) {
		try {
			this.NULAC_BEAN.setSubmitBranch(accRec.get("submitBranch"));
			this.NULAC_BEAN.setTransactionDate(accRec.get("transactionDate"));
			this.NULAC_BEAN.setPolicyNo(accRec.get("policyNo"));
			this.NULAC_BEAN.setAcType(accRec.get("acType"));
			this.NULAC_BEAN.setDcFlag(accRec.get("dcFlag"));
			this.NULAC_BEAN.setPremiumType(accRec.get("premiumType"));
			this.NULAC_BEAN.setSeqNo(accRec.get("seqNo"));
			this.NULAC_BEAN.setTypeOfPolicy(accRec.get("typeOfPolicy"));
			this.NULAC_BEAN.setAmount(accRec.get("amount"));
			this.NULAC_BEAN.setOwnerBranch(accRec.get("ownerBranch"));
			this.NULAC_BEAN.setAccountFlag(accRec.get("accountFlag"));
			this.NULAC_BEAN.setSubmitNo(accRec.get("submitNo"));
			this.NULAC_BEAN.setTransactionType(accRec.get("transactionType"));
			this.NULAC_BEAN.setDocDate(accRec.get("docDate"));
			this.NULAC_BEAN.setDocType(accRec.get("docType"));
			this.NULAC_BEAN.setDocNo(accRec.get("docNo"));
			this.NULAC_BEAN.setVia(accRec.get("via"));
			this.NULAC_BEAN.setOwnerFlag(accRec.get("ownerFlag"));
			this.NULAC_BEAN.setPayBy(accRec.get("payBy"));
			this.NULAC_BEAN.setAdjustFlag(accRec.get("adjustFlag"));
			this.NULAC_BEAN.setPHAccount(accRec.get("PHAccount"));
			this.NULAC_BEAN.setULAccount(accRec.get("ULAccount"));
			this.NULAC_BEAN.setPlanCode(accRec.get("planCode"));
			this.NULAC_BEAN.setRiderCode(accRec.get("riderCode"));
			this.NULAC_BEAN.setPayPeriod(accRec.get("payPeriod"));
			this.NULAC_BEAN.setSalesID(accRec.get("salesID"));
			this.NULAC_BEAN.setSalesStruct_N(accRec.get("salesStruct_N"));
			this.NULAC_BEAN.setSellingPartner(accRec.get("sellingPartner"));
			this.NULAC_BEAN.setDistributionMode(accRec.get("distributionMode"));
			this.NULAC_BEAN.setProductGroup(accRec.get("productGroup"));
			this.NULAC_BEAN.setProductSubGroup(accRec.get("productSubGroup"));
			this.NULAC_BEAN.setRiderGroup(accRec.get("riderGroup"));
			this.NULAC_BEAN.setTerm(accRec.get("term"));
			this.NULAC_BEAN.setCostCenter(accRec.get("costCenter"));
			this.NULAC_DAO.insert(this.NULAC_BEAN);
		} catch (Exception e) {
			System.out.println("isRecInsert(Record accRec) ERROR : " + e.toString());
			return false;
		}
		return true;
	}


	/**
	 * Flips accFile's dcFlag in place: "D" becomes "C", and any other first character becomes "D".
	 */
	private void reverseAcflag() {
		if (this.accFile.get("dcFlag").charAt(0) == 'D') {
			this.accFile.set("dcFlag", "C");
		} else {
			this.accFile.set("dcFlag", "D");
		}
	}


	/**
	 * accType starting with F, P or M maps to "ACC", "PRM" or "MAT"; any other first character
	 * passes payType through. Example: accType "X" with payType "B01" gives "B01". An empty
	 * accType throws on charAt(0).
	 */
	private String getSubmitBranch(String payType) {
		String submitBranch = payType;
		if (this.accType.charAt(0) == 'F') {
			submitBranch = "ACC";
		} else if (this.accType.charAt(0) == 'P') {
			submitBranch = "PRM";
		} else if (this.accType.charAt(0) == 'M') {
			submitBranch = "MAT";
		}
		return submitBranch;
	}


	/**
	 * Posts or removes the entry for a loan request using loanAmount. It mirrors avToAccount, but
	 * bankBank feeds getSubmitBranch and accFile's dcFlag is flipped before the sequence search.
	 */
	public void reverseRequestLoanToAccount(String opcode, Record loan, String bankBranch, String bankBank) throws Exception {
		this.transactionType = "OTH";
		String premiumType = "OT";
		String submitBranch = this.getSubmitBranch(bankBank);
		if (this.systemType.equals("C")) {
			this.transactionType = "CLM";
		}
		String amount = loan.get("loanAmount");
		this.setAccountCode("loan");
		// Must come after setAccountCode and before getPaySequence, because the search and the
		// stored entry both use the flipped dcFlag.
		this.reverseAcflag();
		String seq = this.getPaySequence(opcode, submitBranch, bankBranch, loan.get("policyNo"), this.accFile.get("acType"), this.accFile.get("dcFlag"), premiumType, amount);
		loan.get("policyNo");
		if (opcode.charAt(0) == 'D') {
			this.setAccountKey(opcode, submitBranch, bankBranch, loan.get("policyNo"), seq, premiumType);
			if (!this.isRecEqual()) {
				throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
			}
			if (!this.deleteAccount()) {
				throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 ") + " UlAccountNew");
			}
			return;
		}
		// Inserted values take the owner branch from the loan record and the dimensions from
		// today.
		this.setAccountKey(opcode, submitBranch, bankBranch, loan.get("policyNo"), seq, premiumType);
		this.setAccountValue(amount, loan.get("ownerBranch"), this.transactionType, "");
		this.setNewDimension(loan.get("policyNo"), this.today, loan.get("ownerBranch"));
		// As in avToAccount, a zero amount skips the insert, and a failed nonzero insert throws.
		if (M.cmps(amount, "0") != 0 && !this.isRecInsert()) {
			throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e01\u0e39\u0e49\u0e40\u0e07\u0e34\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
		}
	}


	public void reverseReturnLoanToAccount(String crud, Record policyBo,
			String oldOwnerBranch, String oldSubmitBranch, String oldDimen)
			throws Exception {
		String OT = "OT";
		// Stays true unless interest starts with '-', which selects loanInterestOut over
		// loanInterestIn.
		boolean isLoanReturn = true;
		String submitBranch = getSubmitBranch(oldSubmitBranch);
		String actionBy = "OTH";
		// Claims system "C" posts with actionBy CLM; every other system posts with OTH.
		if (systemType.equals("C")) {
			actionBy = "CLM";
		}

		String loanAmt = policyBo.get("loanAmount");
		setAccountCode("loanReturn");

		reverseAcflag();
		// The pay sequence is taken before the create/delete split from the acType and dcFlag left
		// by the two preceding calls, so those calls must stay ahead of it.
		String paySeq = getPaySequence(crud,submitBranch, oldDimen,
				policyBo.get("policyNo"), accFile.get("acType"),
				accFile.get("dcFlag"), OT, loanAmt);

		String curDimen = policyBo.get("policyNo");
		// The delete path removes two entries in order, first the loan return and then the
		// interest, and returns; a missing record or a failed delete at either step throws.
		if (crud.charAt(0) == 'D') { // ลบการคืนเงินกู้
			setAccountKey(crud,submitBranch, oldDimen,
					policyBo.get("policyNo"), paySeq, OT);
			if (isRecEqual() == false) {
				throw new Exception(
						M.stou("ไม่มีข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์"));
			}
			if (deleteAccount() == false) {
				throw new Exception(
						M.stou("ลบข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์ไม่สำเร็จ ")
								+ " UlAccountNew");
			}

			// ลบดอกเบี้ย
			loanAmt = policyBo.get("interest");
			// Negative interest such as "-12.50" goes to loanInterestOut with the sign stripped,
			// giving "12.50". An empty interest string makes charAt(0) throw.
			if (policyBo.get("interest").charAt(0) == '-') {
				isLoanReturn = false;
			}
			if (isLoanReturn) {
				setAccountCode("loanInterestIn");
			} else {
				setAccountCode("loanInterestOut");
				loanAmt = policyBo.get("interest").substring(1);
			}

			reverseAcflag();
			// The sequence is recomputed because the account code has changed to the interest
			// code.
			paySeq = getPaySequence(crud,submitBranch,
			oldDimen,policyBo.get("policyNo"), accFile.get("acType"), accFile
					.get("dcFlag"), OT, loanAmt);
			setAccountKey(crud,submitBranch,
			oldDimen,policyBo.get("policyNo"), paySeq, OT);

			if (isRecEqual() == false) {
				throw new Exception(
						M.stou("ไม่มีข้อมูลการลงดอกเบี้ยเงินกู้กรมธรรม์")
								);
			}
			if (deleteAccount() == false) {
				if (isLoanReturn) {
					throw new Exception(
							M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ")
									+ " UlAccountNew");
				} else {
					throw new Exception(
							M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ")
									+ " UlAccountNew");
				}
			}
			return;
		}

		// The receipt number joins the policy's own submitBranch field with rcpNo, not the value
		// from getSubmitBranch; for example "B2" and "000045" give "B2000045".
		String rcpNo = policyBo.get("submitBranch") + policyBo.get("rcpNo");
		setAccountKey(crud,submitBranch, oldDimen,
				policyBo.get("policyNo"), paySeq, OT);
		setAccountValue(loanAmt, policyBo.get("ownerBranch"), actionBy, rcpNo);
		setNewDimension(policyBo.get("policyNo"), today, policyBo.get("ownerBranch"));

		// A zero amount short-circuits the ||, so nothing is inserted and no error is raised; any
		// other amount requires isRecInsert to succeed.
		if (M.cmps(loanAmt, "0") == 0 || isRecInsert()) {
		} else {
			throw new Exception(
					M.stou("เพิ่มข้อมูลการลงบัญชีการคืนเงินกู้กรมธรรม์ไม่สำเร็จ")
							+ " UlAccountNew");
		}

		// ดอกเบี้ย
		loanAmt = policyBo.get("interest");
		// Same sign rule as the delete path; the interest entry is posted after the loan entry has
		// been inserted.
		if (policyBo.get("interest").charAt(0) == '-') {
			isLoanReturn = false;
		}
		if (isLoanReturn) {
			setAccountCode("loanInterestIn");
		} else {
			setAccountCode("loanInterestOut");
			loanAmt = policyBo.get("interest").substring(1);
		}

		reverseAcflag();
		paySeq = getPaySequence(crud,submitBranch,
		oldDimen,policyBo.get("policyNo"), accFile.get("acType"), accFile
				.get("dcFlag"), OT, loanAmt);
		setAccountKey(crud,submitBranch,
		oldDimen,policyBo.get("policyNo"), paySeq, OT);
		// The interest entry reuses rcpNo and actionBy and does not call setNewDimension again.
		setAccountValue(loanAmt, policyBo.get("ownerBranch"), actionBy, rcpNo);

		// A zero interest is skipped silently in the same way as a zero loan amount.
		if (M.cmps(loanAmt, "0") == 0 || isRecInsert()) {
		} else {
			if (isLoanReturn) {
				throw new Exception(
						M.stou("ลบข้อมูลบัญชี<<รับ>> ดอกเบี้ยเงินกู้ไม่สำเร็จ")
								+ " UlAccountNew");
			} else {
				throw new Exception(
						M.stou("ลบข้อมูลบัญชี<<คืน>> ดอกเบี้ยเงินกู้ไม่สำเร็จ")
								+ " UlAccountNew");
			}
		}
	}


	public void dcoiToAccount(String crud, String policyNo, String amount,
			String accountYear, String ownerBranch, String oldDimen,
			String submitBranch, String oldRcpNo) throws Exception {
		transactionType = "DCOI";
		String OT = "OT";
		submitBranch = getSubmitBranch(submitBranch);
		payBy = "C";

		if (systemType.equals("C")) {
			transactionType = "CLM";
		}

		setAccountCode("coi");

		// The sequence uses acType and dcFlag from the coi code set just above.
		String paySeq = getPaySequence(crud,submitBranch, oldDimen, policyNo, accFile
				.get("acType"), accFile.get("dcFlag"), OT, amount);

		// The delete requires an existing matching record; otherwise the exception is thrown
		// before deleteAccount runs.
		if (crud.charAt(0) == 'D') { // ลบเก็บค่าคุ้มครองภัย
			setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
			if (isRecEqual() == false) {
				throw new Exception(
						M.stou("ไม่มีข้อมูลการลงบัญชีค่าการประกันภัย"));

			}
			String tmpAcFlag = accFile.get("dcFlag");
			if (deleteAccount() == false) {
				throw new Exception(
						M.stou("ลบข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ")
								+ " UlAccountNew");
			}
			return;
		}

		// The resolved submitBranch is prefixed only when oldRcpNo is non-empty; for example "A1"
		// and "000123" give "A1000123", while an empty value stays empty and a null value would
		// throw.
		String rcpNo = (oldRcpNo.equals("") == false) ? submitBranch + oldRcpNo : "";
		setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
		setAccountValue(amount, ownerBranch, transactionType, rcpNo);

		// The insert is skipped for a zero amount, as in the other posting methods.
		if (M.cmps(amount, "0") == 0 || isRecInsert()) {
		} else {
			throw new Exception(
					M.stou("เพิ่มข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ")
							+ " UlAccountNew");
		}
	}


	/**
	 * Same flow as dcoiToAccount with the policyFee code and DFEE, and it also calls
	 * setNewDimension with oldDimen before the insert.
	 */
	public void dfeeToAccount(String crud, String policyNo, String amount,
			String accountYear, String ownerBranch, String oldDimen,
			String submitBranch, String oldRcpNo) throws Exception {
		transactionType = "DFEE";
		String OT = "OT";
		submitBranch = getSubmitBranch(submitBranch);
		payBy = "C";
		setAccountCode("policyFee");
		String paySeq = getPaySequence(crud,submitBranch, oldDimen, policyNo, accFile
				.get("acType"), accFile.get("dcFlag"), OT, amount);

		if (crud.charAt(0) == 'D') { // ลบค่าธรรมเนียมการรักษากรมธรรม์
			setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
			if (isRecEqual() == false) {
				throw new Exception(
						M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์"));
			}
			String tmpAcFlag = accFile.get("dcFlag");
			if (deleteAccount() == false) {
				throw new Exception(
						M
								.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ")
								+ " UlAccountNew");
			}

			return;
		}

		String rcpNo = (oldRcpNo.equals("") == false) ? submitBranch + oldRcpNo : "";
		setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
		setAccountValue(amount, ownerBranch, transactionType, rcpNo);
		setNewDimension(policyNo, oldDimen, ownerBranch);

		if (M.cmps(amount, "0") == 0 || isRecInsert()) {
		} else {
			throw new Exception(
					M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ")
							+ " UlAccountNew");
		}
	}


	/**
	 * Same flow with extraPremiumLifeRenewal and DEPU; it prints the policy and amount to standard
	 * output on every call.
	 */
	public void depuToAccount(String crud, String policyNo, String amount,
			String accountYear, String ownerBranch, String oldDimen,
			String submitBranch, String oldRcpNo) throws Exception {
		System.out.println("<><><><> CALL depuToAccount <><><><><> " + policyNo
				+ " amount=" + amount);
		transactionType = "DEPU";
		String OT = "OT";
		payBy = "C";
		submitBranch = getSubmitBranch(submitBranch);

		setAccountCode("extraPremiumLifeRenewal");

		String paySeq = getPaySequence(crud,submitBranch, oldDimen, policyNo, accFile
				.get("acType"), accFile.get("dcFlag"), OT, amount);

		if (crud.charAt(0) == 'D') { // ลบเบี้ยเพิ่มพิเศษชีวิต
			setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
			if (isRecEqual() == false) {
				throw new Exception(
						M.stou("ไม่มีข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิต"));
			}
			if (deleteAccount() == false) {
				throw new Exception(
						M.stou("ลบข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ")
								+ " UlAccountNew");
			}
			return;
		}

		String rcpNo = (oldRcpNo.equals("") == false) ? submitBranch + oldRcpNo : "";
		setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
		// The six-argument setAccountValue takes the receipt number before the transaction type,
		// followed by two "0.0000" values.
		setAccountValue(amount, ownerBranch, rcpNo, transactionType, "0.0000",
				"0.0000");
		setNewDimension(policyNo, oldDimen, ownerBranch);

		// There is no zero-amount skip here, so the insert must succeed whatever the amount.
		if (isRecInsert()) {
		} else {
			throw new Exception(
					M.stou("เพิ่มข้อมูลการลงบัญชีเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ")
							+ " UlAccountNew");
		}
	}


	/**
	 * Same flow with returnCoi and RCOI; its parameters put submitBranch before oldDimen, unlike
	 * the other methods.
	 */
	public void surrenderCoiToAccount(String crud, String policyNo,
			String amount, String accountYear, String ownerBranch,
			String submitBranch, String oldDimen) throws Exception {
		transactionType = "RCOI";
		String OT = "OT";
		submitBranch = getSubmitBranch(submitBranch);
		payBy = "C";
		setAccountCode("returnCoi");
		String paySeq = getPaySequence(crud,submitBranch, oldDimen, policyNo, accFile
				.get("acType"), accFile.get("dcFlag"), OT, amount);

		if (crud.charAt(0) == 'D') { // ลบการคืนค่าประกันภัย
			setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
			if (isRecEqual() == false) {
				throw new Exception(
						M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าการประกันภัย"));
			}
			String tmpAcFlag = accFile.get("dcFlag");
			if (deleteAccount() == false) {
				throw new Exception(
						M.stou("ลบข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ")
								+ " UlAccountNew");
			}
			return;
		}

		setAccountKey(crud,submitBranch, oldDimen, policyNo, paySeq, OT);
		// The refund entry always carries an empty receipt number.
		setAccountValue(amount, ownerBranch, transactionType, "");
		setNewDimension(policyNo, oldDimen, ownerBranch);

		if (M.cmps(amount, "0") == 0 || isRecInsert()) {
		} else {
			throw new Exception(
					M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ")
							+ " UlAccountNew");
		}
	}


  /**
   * Posts or reverses the loyalty-bonus entry; function must be non-empty because charAt(0) picks
   * the path, otherwise a StringIndexOutOfBoundsException is thrown.
   */
  public void returnLoyaltyBonusToAccount(String function, String policyNo, String amount, String polPre, String submitBy, String product) throws Exception {
    String source = "OT";
    transactionType = "RLTB";
    String branch = getSubmitBranch(submitBy);
    payBy = "A";
    // CLM replaces RLTB here, and it also reaches the paired entry because setAccountValue there
    // reads the same field.
    if (systemType.equals("C")) transactionType = "CLM";
    setAccountCode("loyaltyBonus");
    // The flag is reversed before the sequence is requested, so getPaySequence sees the reversed
    // dcFlag; coiToAccountByCash and surrenderEpuToAccount skip this step.
    reverseAcflag();
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    // Delete path: the entry must already exist under the rebuilt key, otherwise an exception is
    // thrown before anything is removed.
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e2b\u0e25\u0e31\u0e01"));
      // Saved before deleteAccount so the paired entry can start from the same flag.
      String tmpDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e2b\u0e25\u0e31\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");

      if (systemType.equals("C")) {
        setAccountCode("accountValue");
        // Writing the saved flag after setAccountCode overrides whatever that call left, and
        // reverseAcflag then flips it, so the paired sequence and key are built from the reverse
        // of the first entry's saved flag.
        accFile.set("dcFlag", tmpDcFlag);
        reverseAcflag();
        // A fresh sequence is requested because acType and dcFlag now differ from those used for
        // the first entry.
        setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
        if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c ") + " UlAccountNew");
        if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      }
      return;
    }
    // Insert path: key, value and dimensions are set on accFile in this order, before the zero
    // check.
    setAccountKey(function, branch, product, policyNo, sequence, source);
    setAccountValue(amount, polPre, transactionType, "");
    setNewDimension(policyNo, product, polPre);
    // When M.cmps of amount against "0" returns 0, nothing is inserted and the paired entry is
    // skipped as well, though accFile already holds the prepared fields.
    if (M.cmps(amount, "0") == 0) return;
    if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e32\u0e23\u0e04\u0e37\u0e19\u0e42\u0e1a\u0e19\u0e31\u0e2a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e2b\u0e25\u0e31\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
    // The paired entry is inserted only after the first insert succeeded, so a failure here throws
    // with the first entry already inserted.
    if (systemType.equals("C")) {
      String tmpDcFlag = accFile.get("dcFlag");
      setAccountCode("accountValue");
      accFile.set("dcFlag", tmpDcFlag);
      reverseAcflag();
      setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
      // setNewDimension is not repeated for the paired entry; only code, flag, key and value are
      // set again.
      setAccountValue(amount, polPre, transactionType, "");
      if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
    }
  }


  /**
   * Posts or reverses a COI entry paid by cash, with no paired accountValue entry and no
   * reverseAcflag, so the sequence uses the flag setAccountCode left; comment must be non-null
   * since equals is called on it.
   */
  public void coiToAccountByCash(String function, String policyNo, String amount, String polPre, String polCur, String product, String submitBy, String comment) throws Exception {
    transactionType = "COI";
    String source = "OT";
    String branch = getSubmitBranch(submitBy);
    payBy = "C";
    setAccountCode("coi");
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
      String tmpDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      return;
    }
    String refer = "";
    // A non-empty comment is prefixed with the branch to form the reference, e.g. branch "010" and
    // comment "R55" give "010R55"; an empty comment leaves the reference empty.
    if (!comment.equals("")) refer = branch + comment;
    setAccountKey(function, branch, product, policyNo, sequence, source);
    // polCur is the period passed to both the value and the dimensions on this path.
    setAccountValue(amount, polCur, transactionType, refer);
    setNewDimension(policyNo, product, polCur);
    // A zero amount leaves the entry prepared on accFile but returns before isRecInsert.
    if (M.cmps(amount, "0") == 0) return;
    if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
  }


  /**
   * Posts or reverses a single EPU entry under returnRejectPremiumRenewal; payBy is "C" and no
   * paired entry is touched.
   */
  public void surrenderEpuToAccount(String function, String policyNo, String amount, String polPre, String polCur, String product, String submitBy) throws Exception {
    transactionType = "EPU";
    String source = "OT";
    String branch = getSubmitBranch(submitBy);
    payBy = "C";
    setAccountCode("returnRejectPremiumRenewal");
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15"));
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      return;
    }
    setAccountKey(function, branch, product, policyNo, sequence, source);
    setAccountValue(amount, polCur, transactionType, "");
    setNewDimension(policyNo, product, polCur);
    // This path has no zero-amount check, so isRecInsert runs for any amount, including "0".
    if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
  }


  /**
   * Posts or reverses a returned-COI entry together with its paired accountValue entry, for every
   * systemType.
   */
  public void diffCoiToAccountValue(String function, String policyNo, String amount, String polPre, String polCur, String submitBy, String product) throws Exception {
    transactionType = "RCOI";
    String source = "OT";
    String branch = getSubmitBranch(submitBy);
    payBy = "A";
    setAccountCode("returnCoi");
    String sequence = getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount);
    if (function.charAt(0) == 'D') {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
      String tmpDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");

      // The paired entry is looked up only after the first delete succeeded, so if this lookup or
      // delete fails, the RCOI entry is already gone.
      setAccountCode("accountValue");
      accFile.set("dcFlag", tmpDcFlag);
      reverseAcflag();
      // The sequence is requested again with the reversed flag taken from the deleted RCOI entry,
      // since acType and dcFlag have changed.
      setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
      if (!isRecEqual()) throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"));
      if (!deleteAccount()) throw new Exception(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      return;
    } else {
      setAccountKey(function, branch, product, policyNo, sequence, source);
      setAccountValue(amount, polCur, transactionType, "");
      setNewDimension(policyNo, product, polCur);

      // A zero amount returns before either insert, so neither entry is written.
      if (M.cmps(amount, "0") == 0) return;

      if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
      // Read as it stands after isRecInsert, so the paired entry starts from the flag the RCOI
      // entry was inserted with.
      String tmpDcFlag = accFile.get("dcFlag");
      setAccountCode("accountValue");
      accFile.set("dcFlag", tmpDcFlag);
      reverseAcflag();
      setAccountKey(function, branch, product, policyNo, getPaySequence(function, branch, product, policyNo, accFile.get("acType"), accFile.get("dcFlag"), source, amount), source);
      setAccountValue(amount, polCur, transactionType, "");
      if (!isRecInsert()) throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08") + " UlAccountNew");
    }
  }
}
