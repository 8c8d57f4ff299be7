/*
 * Turns one payment or benefit record into a row of the monthly nac account table, and deletes a
 * policy's rows through DelAccountPremium. Every posting method reads the branch, pay date, policy
 * number, dcFlag, amount, premium flag, paying branch, submit number and viaBank fields from a
 * Record. It then calls setAccountCode, setBeanAccountNew, setNewDimension and insertAccountNew in
 * that order. The first three fill one shared bean, and the last writes that bean through the DAO
 * that setBeanAccountNew created. The bean, the DAO and the master record are instance fields
 * reused by every call, so one posting must finish before the next one starts on the same
 * instance. Every posting method except newPremiumToAccount fills an empty plan code from the
 * policy's master file first.
 */
package utility.service;

import insure.PlanType;

import layout.bean.accountbranch.NacYYYYMMBean;
import layout.bean.accountbranch.NacYYYYMMRecord;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.ForeignKey;
import rte.bl.dataaccess.accountbranch.NacYYYYMMDAO;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleouter.OutterFnc;
import utility.newacc.DelAccountPremium;
import utility.rteutility.PublicRte;

/**
 * One instance carries the bean, DAO and master record that a posting fills step by step. A caller
 * that takes it from getInstance therefore shares that state with every other caller of
 * getInstance.
 */
@AnnoClassVersion(Version="2019-11-05_001 19:00:00 dev.user")
public class AccountNew {
	/**
	 * Singleton instance
	 */
	private static AccountNew instance;
	/**
	 * The first call creates the instance with the no-arg constructor, so the shared instance
	 * keeps the UserInfo.getInstance() user; a different user needs the one-argument constructor.
	 */
	public static AccountNew getInstance(){
		if(instance == null)
			instance =new AccountNew();
		return instance;
	}
	/**
	 * Single row buffer reused by every posting and never reset. Each posting overwrites the same
	 * fields, so after a failed step it still holds a mix of the current and previous postings'
	 * values.
	 */
	NacYYYYMMBean insBean = NacYYYYMMBean.newInstance();
	/**
	 * Field initialisers run before a constructor body, so the one-argument constructor's user
	 * replaces this default before setBeanAccountNew hands it to each new NacYYYYMMDAO.
	 */
	UserInfo USER = UserInfo.getInstance();
	/**
	 * Null until setBeanAccountNew runs; genSeqNo and insertAccountNew both go through whatever
	 * DAO the latest call left here.
	 */
	NacYYYYMMDAO daoNac = null;
	/**
	 * Holds the master record of the last policy looked up by setMasterRecord, and stays set after
	 * the posting that read it.
	 */
	private Record mastRec = null;
	
	/**
	 * Use this constructor when the rows must be created under a user other than the default one;
	 * the shared getInstance object never goes through it.
	 */
	public AccountNew(UserInfo user){
		USER = user;
	}
	public AccountNew(){
		
	}

	/**
	 * Maps a posting name to an account code. The name's position in acCode selects the switch
	 * case, so a new name must be added at the end of the array together with a matching case, or
	 * every later name will map to the wrong code. An unknown or empty name matches nothing,
	 * reaches the default case and throws, so nothing is written to the bean. A null name fails on
	 * equals and is rethrown with the method-name prefix.
	 */
	public void setAccountCode(String accType, String dcFlag) throws Exception{
		try{
			// Each name appears once; if a name were added twice, only its first index would ever
			// be used because the loop stops at the first match.
			String[] acCode = new String[]{
					"premiumFirstYearPA", //0
					"premiumFirstYear", //1
					"premiumRenewalPA",  //2
					"premiumRenewal", //3
					"premiumInterest",//4
					"discountFirstYear",//5
					"discountRenewal",//6
					"returnPremiumFirstYearPA", //7
					"returnAdvancedPremiumFirstYear",//8
					"returnPremiumRenewalPA",//9
					"returnAdvancedPremiumRenewal",//10
					"mature",//11
					"matureInterest", //12
					"matureunpaid", //13
					"dividen", //14
					"dividenInterest", //15
					"paycond", //16
					"paycondInterest", //17
					"loan", //18
					"loanDuty", //19
					"loanInterestIn", //20
					"loanInterestOut", //21
					"loanReturn", //22
					"surrender", //23
					"pension",// 24
					"closeAccount",//25
					"cashReturn", // 26
					"cashReturnInterest", //27
					"accru_loan", //28
					"accru_premium", //29
					"cutaccru_loan", //30
					"cutaccru_premium", //31
					"refund_no_claimpayment",			//32
					"isNewPension",//33
					"bank025",//34
					"bank022",//35
					"bank071"//36
			};
			// Stays empty only on the path that ends in the default case and throws, so an empty
			// account type never reaches the bean.
			String actype = "";
			// Runs one step past the last index; on that extra pass i equals acCode.length, the
			// name compare is skipped, and the switch goes to its default case.
			for(int i = 0; i<=acCode.length; i++){
				// The i<acCode.length test keeps the extra pass from indexing past the array; for
				// every real index a non-matching name just moves the loop on.
				if(i<acCode.length && !accType.equals(acCode[i])){
					continue;
				}
				// Worked case: "loan" sits at index 18, so case 18 gives 10003; "loanReturn" (22),
				// "accru_loan" (28) and "cutaccru_loan" (30) give the same 10003, so the account
				// code alone does not tell these postings apart.
				switch(i){
					case 0:
						actype = "40001";
						break;
					case 1:
						actype = "40001";
						break;
					case 2:
						actype = "40009";
						break;
					case 3:
						actype = "40009";
						break;
					case 4:
						actype = "40024";
						break;
					case 5:
						actype = "40002";
						break;
					case 6:
						actype = "40010";
						break;
					case 7:
						actype = "40004";
						break;
					case 8:
						actype = "40003";
						break;
					case 9:
						actype = "40012";
						break;
					case 10:
						actype = "40011";
						break;
					case 11:
						actype = "50001";
						break;
					case 12:
						actype = "50009";
						break;
					case 13:
						actype = "20011";
						break;
					case 14:
						actype = "50003";
						break;
					case 15:
						actype = "50011";
						break;
					case 16:
						actype = "50002";
						break;
					case 17:
						actype = "50010";
						break;
					case 18:
						actype = "10003";
						break;
					case 19:
						actype = "40026";
						break;
					case 20:
						actype = "40023";
						break;
					case 21:
						actype = "40023";
						break;
					case 22:
						actype = "10003";
						break;
					case 23:
						actype = "50005";
						break;
					case 24:
						actype = "50002";
						break;
					case 25:
						actype = "50006";
						break;
					case 26:
						actype = "50007";
						break;
					case 27:
						actype = "50012";
						break;
					case 28:
						actype = "10003";
						break;
					case 29:
						actype = "40009";
						break;
					case 30:
						actype = "10003";
						break;
					case 31:
						actype = "40009";
						break;
					case 32:
						actype = "50008";
						break;
					case 33:
						actype = "50004";
						break;	
					case 34:
						actype = "10006";
						break;	
					case 35:
						actype = "10005";
						break;	
					case 36:
						actype = "10007";
						break;
					// Reached by a name that is not in the array (i is then acCode.length) or one
					// that has no case. Every index from 0 to 36 currently has one.
					default:
						throw new Exception(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
				}
				// Leaves the loop after the first match; without it the loop would go on to i
				// equal to acCode.length and throw even for a known name.
				break;
			}
			// Reached only after a match, so the flag is stored together with its account type.
			insBean.setDcflag(dcFlag);
			insBean.setAcType(actype);
		}catch(Exception  e){
			// Only the text of the caught exception survives; its type and stack trace are
			// replaced by a plain Exception.
			throw new Exception(M.stou("setAccountCode() : " + e.toString()));
		}
	}
	
	/**
	 * Reads the master record of policyNo into mastRec from the file chosen by the policy type, so
	 * the posting methods can take the plan code from it.
	 */
	private void setMasterRecord(String policyType, String policyNo) throws ServiceException, Exception {
		// Cleared first so that a record left from an earlier policy cannot pass the null check
		// below.
		this.mastRec = null;
		// "I" selects indmast and "O" selects ordmast; any other value, empty included, selects
		// whlmast, and a null policyType throws NullPointerException.
		String masterFile = policyType.equals("I") ?"indmast@mstpolicy" : policyType.equals("O") ?"ordmast@mstpolicy" :"whlmast@mstpolicy"  ;
		Mrecord mrec = Masic.opens(masterFile);
		// mastRec is taken from mrec.copy() before close(), and only when equal(policyNo) finds
		// the policy.
		if(mrec.equal(policyNo)){
			this.mastRec = mrec.copy();
		}
		mrec.close();
		// When the policy is missing, ServiceException names the policy and the file. In the
		// posting methods this happens before setAccountCode, so no field of the bean has been
		// changed for this posting.
		if(this.mastRec == null){
			throw new ServiceException(M.stou("ไม่พบข้อมูลหลักเลขกรมธรรม์ ")+ policyNo+ M.stou(" จากแฟ้ม ") +masterFile);
		}
	}
	
	/**
	 * Asks the search service rte.search.master.FindPolicyTypeByPolicyNo for the policy type,
	 * passing rmChk through. The posting methods pass PublicRte.isRemote(). The returned value is
	 * cast to String, and setMasterRecord uses it to pick the master file.
	 */
	public static String findPolicyType(String policyno, boolean rmChk) throws Exception{
		return (String)ServiceCentralize.callSearchRte("rte.search.master.FindPolicyTypeByPolicyNo", "searchmaster",policyno, rmChk).value();
	}
	
	/**
	 * Deletes the nac account entries of a policy; a failure is printed and thrown.
	 * @param databaseName
	 * @param branch
	 * @param processdate
	 * @param policyno
	 * @param systemType C = CLAIMPOS, M = MATPOS, otherwise POS
	 * @throws Exception
	 */
	public void deleteAccountNew(String databaseName, String branch, String processdate, String policyno ,String systemType ) throws Exception{
		DelAccountPremium delObj = DelAccountPremium.getInstance();
		try {
			// These names must match the ones setBeanAccountNew writes for the same systemType,
			// otherwise the delete will not reach the rows inserted here. A null systemType throws
			// inside the try, as does a failure that DelAccountPremium returns as text.
			String systemName = "POS";
			if(systemType.equals("C")){
				systemName = "CLAIMPOS";
			}else if(systemType.equals("M")){
				systemName = "MATPOS";
			}else{
				systemName= "POS";
			}
			System.out.println("--------------- utility.service.AccountNew Log20191005 : "+systemName+", "+systemType+" ---------------");
			String result = delObj.deletepremiumToNacYYYYMM(databaseName,systemName, branch, processdate, policyno);
			if(result.startsWith("DelAccountPremium : ")) throw new Exception(result);
		}catch(Exception e){
			System.out.println("deleteAccountNew Error : "+e.toString());
			// Rethrows the same exception object, so callers see its original type and message,
			// unlike the wrapping done in setAccountCode and insertAccountNew.
			throw e;
		}
		
	}
	/**
	 * Fills the key and transaction fields of insBean and replaces daoNac on every call. That DAO
	 * serves the sequence lookup here and the later insertAccountNew, so both go to databaseName.
	 * customerCode is stored as the payer, paymentNo as the reference number and sysPeriod as the
	 * pay period.
	 */
	public void setBeanAccountNew(String databaseName, String premFlagBranch, String processDate, String outPolicyNo, String amount, String sysPeriod
			, String paymentBranch, String submitNo, String rplanCode, String customerCode, String paymentNo, String tranType, String premType, String payDate
			, String systemType ) throws Exception {
		// Must come before genSeqNo below, which wraps daoNac in AccountbranchDAO; moved after it,
		// the lookup would use the previous posting's DAO, or null on the first posting.
		daoNac = new NacYYYYMMDAO(USER, databaseName );
		
		insBean.setBranch(premFlagBranch);
		insBean.setTransactionDate(processDate);
		insBean.setPolicyNo(outPolicyNo);
		// The sequence is computed for the same branch, process date and policy number stored just
		// above, so rows are numbered within one policy per branch and date.
		String sequence = genSeqNo(premFlagBranch, processDate, outPolicyNo);
		insBean.setSeqNo(sequence);
		insBean.setAmount(amount);
		// C selects CLAIMPOS, M selects MATPOS and any other value selects POS, the same names
		// deleteAccountNew uses; a null systemType throws NullPointerException before the
		// remaining fields are set.
		if(systemType.equals("C")){
			insBean.setSystemType("CLAIMPOS");
		}else if(systemType.equals("M")){
			insBean.setSystemType("MATPOS");
		}else{
			insBean.setSystemType("POS");
		}
		insBean.setPayPeriod(sysPeriod);
		insBean.setForBranch(paymentBranch);
		insBean.setSubmitNo(submitNo);
		insBean.setRpNo(rplanCode);
		// A new row starts with accountFlag and adjustFlag set to N and with the document and
		// reversal date and number fields filled with zeros.
		insBean.setAccountFlag("N");
		insBean.setPayDate(payDate);
		insBean.setDocdate("00000000");
		insBean.setDocno("000000");
		insBean.setPayBy(customerCode);
		insBean.setReferenceNo(paymentNo);
		insBean.setAdjustFlag("N");
		insBean.setRevDocdate("00000000");
		insBean.setRevDocno("00000");
		// Keeps the first 20 characters, so a 25-character type loses its last five. The posting
		// methods' own types are never cut, since the longest, REFUNDNOPAIDCLAIM, has 17
		// characters. A null tranType throws here.
		if(tranType.length() > 20){
			tranType = tranType.substring(0, 20);
		}
		insBean.setTransactionType(tranType);
		insBean.setPremiumType(premType);
		
	}

	/**
	 * Returns the sequence number for a new row of this branch, date and policy, querying through
	 * daoNac, so setBeanAccountNew must have created the DAO first. Only the first sequence,
	 * M.setlen("1", 5), is probed. If no row has it, that first value is returned, whatever other
	 * sequences exist.
	 */
	public String genSeqNo(String branch, String processDate, String outPolicyNo) throws Exception {
		String sequence = M.setlen("1", 5);
		AccountbranchDAO summ = new AccountbranchDAO(daoNac);
		Record dataRec = summ.nacYYYYMM_SelectRecord(branch, processDate, outPolicyNo, sequence);
		if(dataRec != null){
			// next sequence after the highest existing one for this key
			ForeignKey key = new ForeignKey();
			key.addKey("branch", branch);
			key.addKey("transactionDate", processDate);
			key.addKey("policyNo", outPolicyNo);
			// 99999 is the largest five-digit sequence and serves as the upper bound of the lookup
			// within this branch, date and policy.
			key.addKey("seqNo", "99999");
			key.setKeyNumber(0);
			NacYYYYMMBean b = (NacYYYYMMBean) daoNac.less(key);
			Record keyNac = NacYYYYMMRecord.getRecord(b);
			String seq = keyNac.get("seqNo");
			// M.inc advances the seqNo read from the found record, and M.setlen brings the result
			// back to five characters, the same length as the first sequence.
			sequence = M.setlen(M.inc(seq), 5);
		}
		return sequence;
	}

	public String getNactype(String customerCode) {
		String nacType = "";
		return nacType;
	}

	/**
	 * Writes plan, rider and dimension values into insBean. The fourth argument becomes the plan
	 * code; the posting methods pass their planCode there. getDimension also receives the policy
	 * number, process date, branch and rider code, and the bean takes indexes 0 to 8 of its
	 * result, so a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public void setNewDimension(String outPolicyNo, String processDate, String branch, String policyType, String rplanCode) throws Exception {
		// Stays empty, so getDimension receives an empty first argument; the plan code travels in
		// the substanceIndicator position instead.
		String planCode = ""; 
		String paymentBranch = branch;
		String substanceIndicator = policyType;
		String insRegister = outPolicyNo;
		String acFlag = processDate;
		
		OutterFnc outterObj = OutterFnc.getInstance();
		String[] dimension = outterObj.getDimension(planCode, acFlag, substanceIndicator, insRegister, paymentBranch, rplanCode);
		
		String salesId = dimension[0]; 
		String salesStruct_N = dimension[1]; 
		String sellingPartner = dimension[2]; 
		String distributionMode = dimension[3]; 
		String productGroup = dimension[4]; 
		String productSubGroup = dimension[5]; 
		String riderGroup = dimension[6];   
		String term = dimension[7];   
		String costCenter = dimension[8];   
		
		insBean.setPlanCode(policyType);
		insBean.setRiderCode(rplanCode);
		
		insBean.setSalesID(salesId);
		insBean.setSalesStruct_N(salesStruct_N);
		insBean.setSellingPartner(sellingPartner);
		insBean.setDistributionMode(distributionMode);
		insBean.setProductGroup(productGroup);
		insBean.setProductSubGroup(productSubGroup);
		insBean.setRiderGroup(riderGroup);
		insBean.setTerm(term);
		insBean.setCostCenter(costCenter);
		
		// Reads the account type stored by setAccountCode, so that call must come first in each
		// posting. For 20011, which only "matureunpaid" yields, every dimension field is
		// overwritten with an empty string, while the plan and rider codes set above stay.
		if(insBean.getAcType().trim().equals("20011")){
			salesId = ""; 
			salesStruct_N = "";
			sellingPartner = "";
			distributionMode = "";
			productGroup = "";
			productSubGroup = "";
			riderGroup = "";
			planCode = "";
			term = "";
			costCenter = "";
			
			outterObj.getDimension(planCode, salesId, salesStruct_N, sellingPartner, paymentBranch, term);
			insBean.setSalesID(salesId);
			insBean.setSalesStruct_N(salesStruct_N);
			insBean.setSellingPartner(sellingPartner);
			insBean.setDistributionMode(distributionMode);
			insBean.setProductGroup(productGroup);
			insBean.setProductSubGroup(productSubGroup);
			insBean.setRiderGroup(riderGroup);
			insBean.setTerm(term);
			insBean.setCostCenter(costCenter);
		}
		
	}

	/**
	 * Writes the current insBean through the DAO made by the last setBeanAccountNew. Before any
	 * such call daoNac is null, and that failure is wrapped like any other; the wrap keeps only
	 * the message text.
	 */
	public void insertAccountNew() throws Exception {
		try{
			NacYYYYMMDAO nacdao = daoNac;
			nacdao.insert(insBean);
		}catch(Exception e){
			throw new Exception(M.stou("insertAccountNew Error : "+e.getMessage()));
		}
	}
	/**
	 * Posts one premium row with transaction type NPM; for example, acType "premiumFirstYear"
	 * gives account code 40001. Unlike every other posting method it never looks up the plan code,
	 * so an empty planCode goes to setNewDimension unchanged and is stored as the bean's plan
	 * code. The record's payDate serves as both process date and pay date.
	 */
	public void newPremiumToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "NPM";
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");
		// Comes first so that an unknown acType throws before a DAO is created or any transaction
		// field is touched; setNewDimension later reads the account code stored here.
		setAccountCode(acType, dcFlag);
		// Here payNo becomes the reference number and "C" the payer; the same argument order is
		// repeated in every posting method below.
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Same steps as newPremiumToAccount with transaction type RNEWPM, except that an empty
	 * planCode is filled from the master record first; for example, acType
	 * "returnPremiumFirstYearPA" gives 40004.
	 */
	public void returnNewPremiumToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		// Only an empty planCode triggers the lookup: the policy type from findPolicyType picks
		// the master file, and a missing master record throws ServiceException before anything is
		// written.
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "RNEWPM";
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type MATURE; for example, acType "mature" gives 50001 and
	 * "matureInterest" gives 50009.
	 */
	public void matureToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			// A planCode given by the caller skips the lookup, and mastRec then keeps whatever an
			// earlier posting read.
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "mature".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type BANKCREDITSUM; acType "bank025", "bank022" and "bank071"
	 * give 10006, 10005 and 10007.
	 */
	public void bankcreditToAccountSummary(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "bankcreditsum".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type MATUREUNPAID. acType "matureunpaid" gives 20011, which
	 * makes setNewDimension empty the dimension fields. The name match is case-sensitive, so
	 * "matureUnpaid" reaches the default case and throws.
	 */
	public void matureToAccountUnpaid(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "matureUnpaid".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type CREDITDIVIDEN; for example, acType "dividen" gives 50003
	 * and "dividenInterest" gives 50011.
	 */
	public void creditDividenToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "creditDividen".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Same steps as creditDividenToAccount; the rows differ only in the stored transaction type,
	 * DIVIDEN.
	 */
	public void dividenToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "dividen".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type PAYCOND; acType "paycond" gives 50002, the same code as
	 * "pension", and "paycondInterest" gives 50010.
	 */
	public void paycondToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "paycond".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type REQUESTLOAN; for example, acType "loan" gives 10003 and
	 * "loanDuty" gives 40026.
	 */
	public void requestLoanToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "requestLoan".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type RETURNLOAN; acType "loanInterestIn" and "loanInterestOut"
	 * both give 40023, and "loanReturn" gives 10003.
	 */
	public void returnLoanToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "returnLoan".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}
	/**
	 * Same steps as returnLoanToAccount; only the stored transaction type differs, EXTENDLOAN.
	 */
	public void extendLoanToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "extendLoan".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}
	
	/**
	 * Posts a row with transaction type SURRENDER; acType "surrender" gives 50005.
	 */
	public void surrenderToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "surrender".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type CASHREFUND; the account code still comes only from acType,
	 * for example 50007 for "cashReturn".
	 */
	public void cashRefundToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "cashRefund".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}
	/**
	 * Posts a row with transaction type PENSION; an acType of "pension" may be switched to the
	 * new-pension account depending on the plan.
	 */
	public void pensionToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		// Must run after the plan code is known. When PlanType.isNewPension accepts it, "pension"
		// (50002) becomes "isNewPension" (50004); any other acType passes unchanged.
		if(acType.equals("pension")&&(PlanType.isNewPension(planCode))){
			acType ="isNewPension";
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "pension".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type CASHRETURN; acType "cashReturn" gives 50007 and
	 * "cashReturnInterest" gives 50012.
	 */
	public void cashReturnToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "cashReturn".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type RPMFORSUR, written already in capitals; for example,
	 * acType "returnPremiumRenewalPA" gives 40012.
	 */
	public void returnPremiumForSurrender(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "RPMFORSUR";
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}

	/**
	 * Posts a row with transaction type ACCRUAPL. acType "accru_loan" gives 10003 and
	 * "accru_premium" gives 40009, the same codes as "loan" and "premiumRenewal"; the "cutaccru_"
	 * names give the same pair.
	 */
	public void accruAPLToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "accruAPL".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();
	}
	
	/**
	 * Posts a row with transaction type CLOSEACC; acType "closeAccount" gives 50006.
	 */
	public void closeAccToAccount(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "closeAcc".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();
	}
	
	/**
	 * Posts a row with transaction type REFUNDNOPAIDCLAIM, the longest type here at 17 characters;
	 * acType "refund_no_claimpayment" gives 50008.
	 */
	public void refundToAccountNoPaidClaim(Record record, String databaseName, String acType, String policyType, String planCode,
			String period, String rplanCode, String payNo ) throws Exception {
		String premFlagBranch = record.get("branch");
		String processDate = record.get("payDate");
		String outPolicyNo = record.get("policyNo");
		if(planCode.equals("")){
			String poltype = findPolicyType(outPolicyNo,PublicRte.isRemote());
			setMasterRecord(poltype, outPolicyNo);
			planCode = mastRec.get("planCode");
		}
		String dcFlag = record.get("dcFlag");
		String amount = record.get("amount");
		String tranType = "refundNoPaidClaim".toUpperCase();
		String premType = record.get("premFlag");
		String paymentBranch = record.get("forBranch");
		String submitNo = record.get("submitNo");
		String payDate = processDate;
		String customerCode = "C";
		String paymentNo = record.get("viaBank");

		setAccountCode(acType, dcFlag);
		setBeanAccountNew(databaseName, premFlagBranch, processDate, outPolicyNo, amount, period, paymentBranch, submitNo, rplanCode, customerCode, payNo, tranType, premType, payDate,paymentNo);	
		setNewDimension(outPolicyNo, processDate, paymentBranch, planCode, rplanCode);
		insertAccountNew();

	}
	
}
