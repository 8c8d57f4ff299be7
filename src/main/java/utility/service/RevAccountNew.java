/*
 * Builds one row for a monthly account table (NacYYYYMMBean) for each kind of payment event and
 * inserts it, and can also delete a policy's earlier POS postings. Each xxxToAccount method reads
 * branch, payDate, policyNo and other fields from a payment Record, then fills the single shared
 * insBean in a fixed order. setAccountCode maps the transaction name to an account code,
 * setBeanAccountNew builds daoNac and sets the keys and a sequence number, setNewDimension adds
 * the dimension fields, and insertAccountNew writes the bean through daoNac. Because insBean and
 * daoNac are instance fields, one instance builds one row at a time, and each call overwrites what
 * the previous row set. When no plan code is given, it is read from the policy master file chosen
 * by the type that the search service returns.
 */
package utility.service;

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

@AnnoClassVersion(Version = "2019-11-12_001 19:00:00 dev.user")
public class RevAccountNew {
	
	/**
	 * Shared instance handed out by getInstance. It is created on the first call and, being
	 * private and assigned only there, is never replaced afterwards.
	 */
	private static RevAccountNew instance;
	/**
	 * Callers that use this shared instance also share its insBean and daoNac. A caller that needs
	 * its own row state can use either public constructor instead.
	 */
	public static RevAccountNew getInstance()
	{
		if(instance==null)
		{
			instance=new RevAccountNew();
		}
		return instance;
	}
	public RevAccountNew()
	{
	}
	/**
	 * The one bean that every setter method fills and insertAccountNew writes. It is never
	 * recreated between rows. The xxxToAccount methods all go through the same three setters, so
	 * each row overwrites the fields those setters touch.
	 */
	NacYYYYMMBean insBean = NacYYYYMMBean.newInstance();
	/**
	 * User handed to each NacYYYYMMDAO. It is UserInfo.getInstance() unless the UserInfo
	 * constructor supplies another.
	 */
	UserInfo USER = UserInfo.getInstance();
	/**
	 * Assigned anew by setBeanAccountNew for the given exchange rate. genSeqNo and
	 * insertAccountNew both read it, so setBeanAccountNew must run before them.
	 */
	NacYYYYMMDAO daoNac = null;
	/**
	 * Policy master record loaded by setMasterRecord. The xxxToAccount methods read planCode from
	 * it right after the load.
	 */
	private Record mastRec = null;
	
	/**
	 * Field initializers run before this body, so an instance made this way still gets its own
	 * fresh insBean. Only the user is replaced.
	 */
	public RevAccountNew(UserInfo userinfo)
	{
		USER = userinfo;
	}
	
	/**
	 * Maps a transaction name to its account type code and stores it with dcflag. The name must
	 * match an entry in rvTrnList exactly, including case. An unknown name reaches the default
	 * case and throws, so nothing is stored. A null name throws NullPointerException, which is
	 * wrapped below.
	 */
	public void setAccountCode(String transactiontype , String dcflag)throws Exception
	{
		try
		{
			final String[] rvTrnList = {
					"returnRejectPremiumSingle", "returnDeathPremium", "returnPremiumFirstYearPA", "returnRejectPremiumFirstYear",
					"returnPremiumRenewalPA", "returnRejectPremiumRenewal", "returnAdvancedPremiumFirstYear", "returnAdvancedPremiumRenewal",
					"premiumInterest", "discountFirstYear", "discountRenewal", "mature", "matureInterest", "dividen", "dividenInterest",
					"paycond", "paycondInterest", "loan", "loanReturn", "loanInterestIn", "loanInterestOut", "surrender", "cashReturn",
					"cashReturnInterest", "closeAccount", "premiumRenewal","refund_no_claimpayment"
			};
			// Every path that leaves the loop without throwing has assigned acctype. A match sets
			// it and breaks, and the sentinel index falls to default and throws.
			String acctype = "";
			// The loop runs one step past the last index on purpose. At i equal to
			// rvTrnList.length the first test is true, so the || never reads rvTrnList[i] out of
			// range, and the switch gets an index with no case. Example: "surrender" matches at
			// i=21 and gives "50005".
			for(int i=0;i<=rvTrnList.length;i++)
			{
				if ( i==rvTrnList.length || transactiontype.equals(rvTrnList[i]))
				{
					// The case numbers are positions in rvTrnList. Inserting or reordering a name
					// shifts the code of every later entry. A name not in the list, or added
					// without a case, reaches default and throws.
					switch( i )
					{
						case 0  : acctype="40010"; break; //returnRejectPremiumSingle
						case 1  : acctype="50015"; break; //returnDeathPremium
						case 2  : acctype="40004"; break; //returnPremiumFirstYearPA
						case 3  : acctype="40004"; break; //returnRejectPremiumFirstYear
						case 4  : acctype="40012"; break; //returnPremiumRenewalPA
						case 5  : acctype="40012"; break; //returnRejectPremiumRenewal
						case 6  : acctype="40003"; break; //returnAdvancedPremiumFirstYear
						case 7  : acctype="40011"; break; //returnAdvancedPremiumRenewal
						case 8  : acctype="40024"; break; //premiumInterest
						case 9  : acctype="40002"; break; //discountFirstYear
						case 10 : acctype="40010"; break; //discountRenewal
						case 11 : acctype="50001"; break; //mature
						case 12 : acctype="50009"; break; //matureInterest
						case 13 : acctype="50003"; break; //dividen
						case 14 : acctype="50011"; break; //dividenInterest
						case 15 : acctype="50002"; break; //paycond
						case 16 : acctype="50010"; break; //paycondInterest
						case 17 : acctype="10003"; break; //loan
						case 18 : acctype="10003"; break; //loanReturn
						case 19 : acctype="40023"; break; //loanInterestIn
						case 20 : acctype="40023"; break; //loanInterestOut
						case 21 : acctype="50005"; break; //surrender
						case 22 : acctype="50007"; break; //cashReturn
						case 23 : acctype="50012"; break; //cashReturnInterest
						case 24 : acctype="50006"; break; //closeAccount
						case 25 : acctype="40009"; break; //premiumRenewal
						case 26 : acctype="50008"; break; //refund
						
						default: throw new Exception(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้"));
					}
					// Leaves the loop at the first match. Without this break the loop would keep
					// comparing, find no other equal name, reach the sentinel index and throw.
					break;
				}
			}
			// Both fields are set only after a match. If the switch threw, the bean keeps the
			// dcflag and account type of the previous row.
			insBean.setDcflag(dcflag);
			insBean.setAcType(acctype);
		}
		catch(Exception e)
		{
			// Any failure is rethrown as a plain Exception whose message carries the method name
			// and the original exception's text. This includes the unknown-name exception and a
			// NullPointerException from a null name. The original exception is not attached as the
			// cause.
			throw new Exception(M.stou("setAccountCode() : "+e.toString()));
		}
	}
	
	private void setMasterRecord(String polType , String policyNo) throws ServiceException, Exception 
	{
		// Cleared first so that a failed lookup cannot leave the previous policy's master record
		// for the caller to read.
		mastRec = null;
		// Policy type "I" selects indmast and "O" selects ordmast; any other non-null value falls
		// to whlmast. A null type throws NullPointerException at the first equals.
		String mstFile = polType.equals("I")?"indmast@mstpolicy":polType.equals("O")?"ordmast@mstpolicy":"whlmast@mstpolicy";
		Mrecord mst = Masic.opens(mstFile);
		// The record is copied into mastRec only when equal reports a match for policyNo.
		// Otherwise mastRec stays null and the check below throws.
		if(mst.equal(policyNo))
		{
			mastRec = mst.copy();
		}
		mst.close();
		if(mastRec==null)
		{
			// The message joins fixed text with the policy number and the master file name, so the
			// failure shows which file was searched.
			throw new ServiceException(M.stou("ไม่พบข้อมูลหลักเลขกรมธรรม์ ")+policyNo+M.stou(" จากแฟ้ม ")+mstFile);
		}
	}
	
	public static String findPolicyType(String policyNo , boolean isRemote) throws Exception
	{
		// Asks the central search service to run FindPolicyTypeByPolicyNo for this policy, passing
		// isRemote through unchanged. The result is cast to String and becomes the type code
		// setMasterRecord uses to pick a master file.
		String value = (String)
				ServiceCentralize.callSearchRte(
				"rte.search.master.FindPolicyTypeByPolicyNo", "searchmaster", 
				policyNo, isRemote).value();
		return value;
	}
	/**
	 * Removes postings for the policy under system POS. A failure, which DelAccountPremium returns
	 * as text, is printed and thrown; finding nothing to delete is not a failure.
	 */
	public void deleteAccountNew(String exchangerate ,String branch , String transactionDate , String policyNo) throws Exception
	{
		DelAccountPremium insAccountNew_del = DelAccountPremium.getInstance();
		try {
			String result = insAccountNew_del.deletepremiumToNacYYYYMM(exchangerate, "POS", branch, transactionDate, policyNo);
			// Failures come back as text with this prefix rather than as exceptions, so the prefix
			// test is what turns them into a thrown error. A null result would throw
			// NullPointerException here.
			if(result.startsWith("DelAccountPremium : ")) throw new Exception(result);
		} catch (Exception e) {
			// Exceptions thrown by deletepremiumToNacYYYYMM itself take the same path: they are
			// printed to standard output and then rethrown unchanged.
			System.out.println("deleteAccountNew Error : "+e.toString());
			throw e;
		}
	}
	public void	setBeanAccountNew(String exchangerate,String branch,String transactionDate,String policyNo,String amount,String payPeriod,
			String forBranch,String submitNo,String rpNo,String payBy,String referenceNo,
			String transactionType,String premType,String payDate,String viabank) throws Exception
	{
		// A new DAO is built for each row with the current user and exchange rate. It has to be
		// assigned before genSeqNo below, which builds its AccountbranchDAO from this field.
		daoNac = new NacYYYYMMDAO(USER,exchangerate);
		insBean.setBranch(branch);
		insBean.setTransactionDate(transactionDate);
		insBean.setPolicyNo(policyNo);
		// The sequence number is chosen by genSeqNo for this branch, transaction date and policy,
		// using the daoNac just assigned.
		insBean.setSeqNo(genSeqNo(branch, transactionDate, policyNo));
		insBean.setAmount(amount);
		// System type depends on viabank: "C" gives CLAIMPOS, "M" gives MATPOS, and anything else
		// gives POS.
		String systemtype = getSystemtypeByViabank(viabank);
		insBean.setSystemType(systemtype);
		insBean.setPayPeriod(payPeriod);
		insBean.setForBranch(forBranch);
		
		insBean.setSubmitNo(submitNo);
		insBean.setRpNo(rpNo);
		// New rows start with the account and adjust flags set to "N" and with all-zero document
		// and reverse-document fields; no caller value reaches these fields.
		insBean.setAccountFlag("N");
		insBean.setPayDate(payDate);
		insBean.setDocdate("00000000");
		insBean.setDocno("000000");
		insBean.setPayBy(payBy);
		insBean.setReferenceNo(referenceNo);
		insBean.setAdjustFlag("N");
		insBean.setRevDocdate("00000000");
		insBean.setRevDocno("00000");
		// Transaction type and premium type are the last fields set here. The account code and
		// dcflag come from setAccountCode, and the dimension fields from setNewDimension.
		insBean.setTransactionType(transactionType);
		insBean.setPremiumType(premType);
	}
	private String getSystemtypeByViabank(String viabank)
	{
		// A null viabank throws NullPointerException at the first equals, since nothing checks for
		// null before it.
		String acctype = "POS"; //default
		if(viabank.equals("C")) acctype = "CLAIMPOS";
		else if(viabank.equals("M")) acctype="MATPOS";
		return acctype;
	}
	/**
	 * Picks the sequence number for a branch, transaction date and policy. If no row exists with
	 * sequence "1" (set to width 5 by M.setlen), that value is returned. Otherwise it reads the
	 * row that daoNac.less returns for the same branch, date and policy with seqNo "99999" on key
	 * number 0. It returns that row's seqNo passed through M.inc. It needs daoNac to be set
	 * already.
	 */
	public String genSeqNo(String branch,String transactionDate,String policyNo) throws Exception
	{
		String seq = "1";
		seq = M.setlen(seq, 5);
		AccountbranchDAO dao= new AccountbranchDAO(daoNac);
		Record found = dao.nacYYYYMM_SelectRecord(branch, transactionDate, policyNo, seq);
		// When no row has the first sequence, it is returned at once and the second lookup is
		// skipped.
		if(found==null)
		{
			return seq;
		}
		else
		{
			// next sequence after the highest existing one for this key
			ForeignKey key = new ForeignKey();
			key.addKey("branch",branch);
			key.addKey("transactionDate",transactionDate);
			key.addKey("policyNo",policyNo);
			// The all-nines seqNo is the largest value a five-wide sequence can hold, and it
			// serves as the bound given to the less lookup.
			key.addKey("seqNo","99999");
			key.setKeyNumber(0);
			NacYYYYMMBean nacRs = (NacYYYYMMBean) daoNac.less(key);
			Record record = NacYYYYMMRecord.getRecord(nacRs);
			String seqS = record.get("seqNo"); 
			// The incremented value is set back to width 5, the same width as the first probe, so
			// both branches return values of one width.
			seq =M.setlen(M.inc(seqS),5); 
			return seq;
		}
	}
	public String getNactype(String transactiontype)
	{
		// Returns an empty string for every input; transactiontype is not read.
		return "";
	}
	public void setNewDimension(String acctCode,String payDate,
			String forBranch,String planCode,String riderCode) throws Exception
	{
		// getDimension is called with an empty first argument, and its result is read by position.
		// It must hold at least nine elements, or the reads below throw
		// ArrayIndexOutOfBoundsException.
		String[] dimension = OutterFnc.getInstance().getDimension("", payDate, planCode, acctCode, forBranch, riderCode);
		String salesid = dimension[0];
		String salesStruct = dimension[1];
		String sellingpartner = dimension[2];
		String distributionMode = dimension[3];
		String productGroup = dimension[4];
		String productsubGroup = dimension[5];
		String riderGroup = dimension[6];
		String term = dimension[7];
		String costcenter = dimension[8];
		
		// Plan and rider codes are stored alongside the nine dimension values, so the row carries
		// the same plan code that was passed to getDimension.
		insBean.setPlanCode(planCode);
		insBean.setRiderCode(riderCode);
		insBean.setSalesID(salesid); 
		insBean.setSalesStruct_N(salesStruct);
		insBean.setSellingPartner(sellingpartner);
		insBean.setDistributionMode(distributionMode);
		insBean.setProductGroup(productGroup);
		insBean.setProductSubGroup(productsubGroup);
		insBean.setRiderGroup(riderGroup);
		insBean.setTerm(term);
		insBean.setCostCenter(costcenter);
	}
	public void insertAccountNew() throws Exception
	{
		try {
			// Writes the shared bean as it stands. daoNac must already be set by
			// setBeanAccountNew, and the account code and dimensions should already be set for
			// this row.
			daoNac.insert(insBean);
		} catch (Exception e) {
			// Only the message of the failure is kept in the new exception, not the exception
			// itself.
			throw new Exception(M.stou("insertAccountNew Error : "+e.getMessage()));
		}
	}
	/**
	 * Builds and inserts one row with transaction type RNPM. Unlike the other xxxToAccount
	 * methods, it never looks up the master file, so an empty plancode is stored as given. acType
	 * is the transaction name for setAccountCode; for example, "premiumRenewal" gives account code
	 * "40009".
	 */
	public void newPremiumToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RNPM";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		// Every row built by these methods is marked pay-by "C". payDate serves as both the
		// transaction date and the pay date.
		String payBy = "C";
		// Called first, so an unknown acType throws before the DAO is built or a sequence number
		// is read.
		setAccountCode(acType, dcFlag);
		// The submitNo parameter becomes the reference number, while the record's own submitNo
		// field becomes the bean's submitNo.
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as newPremiumToAccount, but with transaction type RMATURE and a master-file
	 * lookup when plancode is empty. Example: with plancode "" and a policy the search service
	 * types as "O", planCode is read from ordmast@mstpolicy. An unknown policy throws
	 * ServiceException before any bean field is changed.
	 */
	public void matureToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			// The type found by the search service picks the master file. The plan code read from
			// it replaces the empty parameter for setNewDimension and for the stored row.
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RMATURE";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RDIVIDEN; for example, acType "dividen"
	 * gives account code "50003".
	 */
	public void dividenToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RDIVIDEN";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RPAYCOND; for example, acType "paycond"
	 * gives "50002".
	 */
	public void paycondToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RPAYCOND";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RREQUESTLOAN; for example, acType
	 * "loan" gives "10003".
	 */
	public void requestLoanToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RREQUESTLOAN";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RRETURNLOAN; for example, acType
	 * "loanReturn" also gives "10003".
	 */
	public void returnLoanToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RRETURNLOAN";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type REXTENDLOAN. The account code still
	 * comes only from acType through setAccountCode.
	 */
	public void extendLoanToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "REXTENDLOAN";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RSURRENDER; for example, acType
	 * "surrender" gives "50005".
	 */
	public void surrenderToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RSURRENDER";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RCASHREFUND. The account code again
	 * depends only on the acType passed in.
	 */
	public void cashRefundToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RCASHREFUND";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RCASHRETURN; for example, acType
	 * "cashReturn" gives "50007".
	 */
	public void cashReturnToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RCASHRETURN";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RCLOSEACC; for example, acType
	 * "closeAccount" gives "50006".
	 */
	public void closeAccToAccount(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RCLOSEACC";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b,rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	/**
	 * Same steps as matureToAccount, with transaction type RREFUNDNOPAIDCLAIM; for example, acType
	 * "refund_no_claimpayment" gives "50008".
	 */
	public void refundToAccountNoPaidClaim(Record rvPaymList,String exchangerate,String acType ,String riderCode , String plancode ,String payPeriod , String rpNo , String submitNo) throws Exception
	{
		String branch = rvPaymList.get("branch");
		String payDate = rvPaymList.get("payDate");
		String policyNo = rvPaymList.get("policyNo");
		if(plancode.equals(""))
		{
			setMasterRecord(findPolicyType(policyNo,PublicRte.isRemote()),policyNo);
			plancode = mastRec.get("planCode");
		}
		String dcFlag = rvPaymList.get("dcFlag");
		String amount = rvPaymList.get("amount");
		String transactionType = "RREFUNDNOPAIDCLAIM";
		String premFlag = rvPaymList.get("premFlag");
		String forBranch = rvPaymList.get("forBranch");
		String rptNo = rpNo;
		String submitno = rvPaymList.get("submitNo");
		String payDate_b = payDate;
		String payBy = "C";
		setAccountCode(acType, dcFlag);
		setBeanAccountNew(exchangerate, branch, payDate, policyNo, amount, payPeriod, forBranch, submitno, rptNo, payBy,submitNo,transactionType ,premFlag , payDate_b, rvPaymList.get("viaBank"));
		setNewDimension(policyNo, payDate, forBranch, plancode, riderCode);
		insertAccountNew();
	}
	
}
