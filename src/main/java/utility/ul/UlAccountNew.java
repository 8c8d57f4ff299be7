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
      // Failures here are printed and swallowed, so init returns normally. An accountDate shorter
      // than six characters throws from substring and lands here, leaving the DAOs and accFile as
      // they were before, or null on a fresh object.
      try {
        this.YYYYMM=this.accountDate.substring(0,6);
		// The DAO is bound to the month named by the first six characters of the account date, so
		// all rows built until the next init go to that month.
		NULAC_DAO = new NulacYYYYMMDAO(USER,this.accountDate.substring(0,6));
		POLICY_NULAC_UNIVERSAL = new UniversalDAO(NULAC_DAO);
		NULAC_BEAN = NulacYYYYMMBean.newInstance();
		accFile = NulacYYYYMMRecord.getRecord(NULAC_BEAN);
      }catch(Exception e){ e.printStackTrace(); }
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
}
