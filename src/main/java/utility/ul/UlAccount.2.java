package utility.ul;

import layout.bean.universal.UlacYYYYMMBean;
import layout.bean.universal.UlacYYYYMMRecord;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.universal.UlacYYYYMMDAO;
import rte.bl.financeaccount.externaldata.policy.UniversalDAO;
import rte.bl.logsystem.RteLogAccFnc;

import utility.account.moduleinner.AnnoClassVersion;
import utility.service.ServiceException;
import utility.support.DateInfo;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount {

	/**
	 * Shared instance returned by getInstance; it comes from the no-argument constructor, which
	 * never runs init, so its account fields, DAOs and record stay unset.
	 */
	private static UlAccount instance;
	/**
	 * True when the first character of accType is H, F, P or M; it is computed in init and no
	 * other method shown reads it.
	 */
	private boolean isHead;

	/**
	 * Kept as passed to init; setAccountKey reads its first character to choose where the
	 * transaction date comes from.
	 */
	private String accType;
	private String accountDate;
	/**
	 * Log prefix made from the runtime class name followed by " : ", set in init.
	 */
	private String CN;

	public static UlAccount getInstance() {
		if (instance == null) {
			instance = new UlAccount();
		}
		return instance;
	}

	private UlAccount() {
	}

	private String generalRcpno = M.clears('0', 12);

	/**
	 * System date taken once in init; setAccountKey writes it as the transaction date for most
	 * account types.
	 */
	private String today;
	/**
	 * Starts as the sysType argument but is forced to "N" when accType is "N"; setAccountValue
	 * branches on whether it is "C".
	 */
	private String systemType;
	/**
	 * Copy of systemType taken at the end of init, after the "N" override, and written as the
	 * record's via field.
	 */
	private String via;
	private String server;

	/**
	 * Stored lower-cased, so setAccountCode's switches compare its first character with lower-case
	 * letters only.
	 */
	private String policyType;
	/**
	 * Derived from accType in init: "A", "D" and "N" keep their own letter and every other type
	 * gets "C".
	 */
	private String payBy;

	UserInfo USER = UserInfo.getInstance();
	/**
	 * Wraps ULAC_DAO; isRecEqual uses it to look a record up by its key fields.
	 */
	private UniversalDAO POLICY_ULAC_DAO;
	/**
	 * DAO for the month taken from the account date; isRecInsert writes rows through it.
	 */
	private DAOInterface ULAC_DAO;
	/**
	 * A single bean reused for every insert; isRecInsert overwrites all its fields from accFile
	 * before each write.
	 */
	private UlacYYYYMMBean ULAC_BEAN;

	/**
	 * Working record that setAccountKey, setAccountValue and setAccountCode fill field by field;
	 * it starts as the record of ULAC_BEAN and isRecEqual may replace it with a stored row.
	 */
	private Record accFile;

	private String referenceNo;
	private String seq;
	private String METHOD_NAME = "";

	/**
	 * YYYYMM holds the first six characters of the account date, for example "201912" from
	 * "20191211".
	 */
	private String transactionType, YYYYMM;

	/**
	 * Passes "S" as the system type and the result of M.clears('0', 12) as the reference number to
	 * init.
	 */
	public UlAccount(String accType, String policy, String accDate) throws Exception {
		System.out.println("-----------------UlAccount(String accType, String policyType, String accDate)-----------------------");
		init(accType, policy, accDate, "S", M.clears('0', 12));
	}

	/**
	 * Companion object whose init gets the same five arguments as this class's init.
	 */
	UlAccountNew ulnew = null;

	public UlAccount(String accType, String policy, String accDate, String via, String referenceNo) throws Exception {
		System.out.println("-----------------UlAccount(String accType, String policyType, String accDate, String sysType, String referenceNo)-----------------------");
		init(accType, policy, accDate, via, referenceNo);
	}

	/**
	 * The arguments are stored first, the monthly data access is built next, and via is copied
	 * from systemType last, because it must see the "N" override.
	 */
	private void init(String accType, String policyType, String accountDate, String sysType, String referenceNo) throws Exception {
		System.out.println("UlAccount.init : " + accType + ", " + policyType + ", " + accountDate + ", " + sysType + ", " + referenceNo);
		METHOD_NAME = "";
		// Failures in the companion's init are printed and swallowed, so setup here goes on even
		// if it fails.
		try{
		ulnew = UlAccountNew.getInstance();
		ulnew.init(accType, policyType, accountDate, sysType, referenceNo);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		this.policyType = policyType.toLowerCase();
		this.accType = accType;
		systemType = sysType;
		server = "universal";
		this.referenceNo = referenceNo;
		this.accountDate = accountDate;
		// An empty accType makes the charAt(0) call below throw StringIndexOutOfBoundsException
		// before any DAO is created.
		CN = getClass().getName() + " : ";

		if (accType.equals("N")) {
			systemType = "N";
		}

		// For example, accType "F" gives isHead true and payBy "C", while "A" gives isHead false
		// and payBy "A".
		isHead = false;
		if (accType.charAt(0) == 'H' || accType.charAt(0) == 'F' || accType.charAt(0) == 'P' || accType.charAt(0) == 'M') {
			isHead = true;
		}

		payBy = "C";
		if (accType.equals("A")) {
			payBy = "A";
		} else if (accType.equals("D")) {
			payBy = "D";
		} else if (accType.equals("N")) {
			payBy = "N";
		}
		// An account date shorter than six characters throws inside this block; the exception is
		// printed and rethrown, so the constructor fails.
		try {
			// Data access for the month of the account date
			YYYYMM = this.accountDate.substring(0, 6);
			ULAC_DAO = new UlacYYYYMMDAO(USER, this.accountDate.substring(0, 6));
			POLICY_ULAC_DAO = new UniversalDAO(ULAC_DAO);
			ULAC_BEAN = UlacYYYYMMBean.newInstance();
			accFile = UlacYYYYMMRecord.getRecord(ULAC_BEAN);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}

		today = DateInfo.sysDate();

		System.out.println(CN + "Entrance...\n policyType =" + policyType + "\n accType =" + accType + "\n systemType =" + systemType + "\n isHead =" + isHead + "\n accountDate =" + this.accountDate + "\n payBy =" + payBy);
		System.out.println(CN + "today        :" + today);

		// via is copied here, after the "N" override, so accType "N" gives via "N" whatever
		// sysType was passed.
		via = systemType;
	}

	/**
	 * Has an empty body, so nothing is released or closed.
	 */
	public void close() {
	}

	/**
	 * Fills the key fields that isRecEqual searches by. The transaction date is txDate for types
	 * starting with P or A and the init-time system date for all others. The opCode check runs
	 * after the type check, so opCode "D" always ends with txDate.
	 */
	public void setAccountKey(String opCode, String branch, String txDate, String policyNo, String segno, String premType) {
		// Check head create or query
		if (accType.charAt(0) == 'F') {
			accFile.set("transactionDate", today);
		} else if (accType.charAt(0) == 'P') {
			accFile.set("transactionDate", txDate);
		} else if (accType.charAt(0) == 'M') {
			accFile.set("transactionDate", today);
		} else if (accType.charAt(0) == 'A') {
			accFile.set("transactionDate", txDate);
		} else {
			accFile.set("transactionDate", today);
		}
		if (opCode.equals("D")) {
			accFile.set("transactionDate", txDate);
		}
		accFile.set("submitBranch", branch);
		accFile.set("policyNo", policyNo);
		accFile.set("premiumType", premType);
		accFile.set("seqNo", segno);
		
		
		System.out.println(CN+" setAccountKey()             .............");
		System.out.println(CN+" setAccountKey().. opCode          ="+opCode);
		System.out.println(CN+" setAccountKey().. transactionDate ="+accFile.get("transactionDate"));
		System.out.println(CN+" setAccountKey().. submitBranch    ="+accFile.get("submitBranch"));
		System.out.println(CN+" setAccountKey().. policyNo        ="+accFile.get("policyNo"));
		System.out.println(CN+" setAccountKey().. premiumType     ="+accFile.get("premiumType"));
		System.out.println(CN+" setAccountKey().. seqNo           ="+accFile.get("seqNo"));
		System.out.println(CN+" setAccountKey()             .............");
	}

	/**
	 * Reorders its arguments so transType and submitNo land in the matching parameters of the
	 * six-argument form, and passes "0.0000" for both account balances.
	 */
	public void setAccountValue(String amount, String ownerBranch, String transType, String submitNo) {
		setAccountValue(amount, ownerBranch, submitNo, transType, "0.0000", "0.0000");
	}
	
	/**
	 * Fills the non-key fields of the working record. A "C" system type overrides two caller
	 * inputs: submitNo comes from the referenceNo given at construction, and via becomes "S".
	 */
	public void setAccountValue(String amount, String ownerBranch, String submitNo, String transactionType,String PHAccount,String ULAccount) {

		accFile.set("typeOfPolicy", policyType.toUpperCase());
		// An amount with no decimal point goes through M.setlen with 10 and gets ".00" appended;
		// one that already has a point is stored as given.
		if (amount.indexOf(".") == -1) {
			accFile.set("amount", M.setlen(amount, 10) + ".00");
		} else {
			accFile.set("amount", amount);
		}
		accFile.set("ownerBranch", ownerBranch);
		accFile.set("accountFlag", "N");
		accFile.set("ownerFlag", " ");
		// This value is always overwritten by one of the two branches that follow.
		accFile.set("submitNo", M.clears(' ', 20));
		if (systemType.equals("C")) {
			accFile.set("submitNo", referenceNo);
		} else {
			accFile.set("submitNo", submitNo);
		}
		accFile.set("transactionType", transactionType);
		accFile.set("docDate", M.clears('0', 8));
		accFile.set("docType", " ");
		accFile.set("docNo", M.clears('0', 5));
		accFile.set("via", via);
		if (systemType.equals("C")) {
			accFile.set("via", "S");
		}
		accFile.set("payBy", payBy);
		accFile.set("adjustFlag", "N");
		
		// Zeros are written first and then overwritten with the M.addnum results computed at scale
		// 4.
		accFile.set("PHAccount", "0.0000");
		accFile.set("ULAccount", "0.0000");
		accFile.set("PHAccount", M.addnum(PHAccount, "0.0000", 4));
		accFile.set("ULAccount", M.addnum(ULAccount, "0.0000", 4));
		
	}

	/**
	 * Matches the code by a linear search over accountCode and uses the position it finds twice:
	 * in the switch that picks the account number and as the index into accountIU for the debit or
	 * credit flag. For example, "loan" is at index 4, so acType is "105" for a policy type
	 * starting with 'u', "103" otherwise, and the dcFlag is "D".
	 */
	public void setAccountCode(String code) throws ServiceException {
		// Account names and their debit/credit flags, matched by index
		String accountCode[] = {
				"mature", "matureInterest", "surrender", "surrenderInterest", "loan",
				"loanReturn", "loanInterestIn", "loanInterestOut", "loanDuty", "dividen",
				"dividenInterest", "paycond", "paycondInterest", "premiumFirstYear", "premiumFirstYearPA",
				"premiumRenewal", "premiumRenewalPA", "premiumSingle", "premiumInterest", "discountFirstYear",
				"discountRenewal", "returnDeathPremium", "returnRiderRenewal", "returnAdvancedPremiumFirstYear", "returnAdvancedPremiumRenewal",
				"returnRejectPremiumFirstYear", "returnRejectPremiumRenewal", "returnRejectPremiumSingle", "returnPremiumFirstYearPA", "returnPremiumRenewalPA",
				"cash", "cashReturn", "cashReturnInterest", "closeAccount", "surrenderCharge",
				"riderUniversal", "coi", "returnCoi", "policyFee", "loyaltyBonus",
				"investInterest", "returnInvestInterest", "renewalFee", "statementFee", "extraPremiumLifeRenewal",
				"returnPolicyFee", "extraPremiumLifeFirstYear","riderPremiumRenewal","riderPremiumFirstYear", "returnRiderFirstYear",
				"accountValue"
		};
		// Kept parallel to accountCode by position, so inserting a name in one array means
		// inserting its flag at the same place in the other. For instance, index 15,
		// premiumRenewal, maps to "C".
		String accountIU[] = {
				"D", "D", "D", "D", "D",
				"C", "C", "D", "C", "D",
				"D", "D", "D", "C", "C",
				"C", "C", "C", "C", "D",
				"D", "D", "D", "D", "D",
				"D", "D", "D", "D", "D",
				"C", "D", "D", "D", "C",
				"C", "C", "D", "C", "D",
				"D", "C", "C", "C", "C",
				"D", "C", "C", "C", "D",
				"D", "D"};
		
		int index = 0;
		String acType = "";
		// When nothing matches, index ends equal to accountCode.length; both later checks then
		// skip, and the record keeps its earlier acType and dcFlag without any error.
		for (index = 0; index < accountCode.length; index++) {
			if (code.equals(accountCode[index])) {
				break;
			}
		}
		if (index < accountCode.length) {
			switch (index) {
			case 0: // mature
				// Inner switches without a default leave acType as "" for any policy letter they
				// do not list; that empty value is still written to the record.
				switch (policyType.charAt(0)) {
				case 'u':
					acType = "516";
					break;
				}
				break;
			case 1: // matureInterest
				switch (policyType.charAt(0)) {
				case 'u':
					acType = "517";
					break;
				}
				break;
			case 2: // surrender
				switch (policyType.charAt(0)) {
				case 'u':
					acType = "522";
					break;
				}
				break;
			case 3: // surrenderInterest
				switch (policyType.charAt(0)) {
				case 'u':
					// Three spaces, which the trim before storing turns into an empty account
					// type.
					acType = "   ";
					break;
				}
				break;
			case 4: // loan
				if (policyType.charAt(0) == 'u') {
					acType = "105";
				} else {
					acType = "103";
				}
				break;
			case 5: // loanReturn
				if (policyType.charAt(0) == 'u') {
					acType = "105";
				} else {
					acType = "103";
				}
				break;
			case 6: // loanInterestIn
				acType = "451";
				break;
			case 7: // loanInterestOut
				acType = "451";
				break;
			case 8: // loanDuty
				acType = "443";
				break;
			case 9: // dividen
				break;
			case 10: // dividenInterest
				break;
			case 11: // paycond
				break;
			case 12: // paycondInterest
				break;
			case 13: // premiumFirstYear
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "411";
					break;
				case 'o':
					acType = "412";
					break;
				case 'u':
					acType = "403";
					break;
				case 'w':
					acType = "413";
					break;
				}
				break;
			case 14: // premiumFirstYearPA
				acType = "410";
				break;
			case 15: // premiumRenewal
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "418";
					break;
				case 'o':
					acType = "419";
					break;
				case 'u':
					acType = "408";
					break;
				case 'w':
					acType = "420";
					break;
				}
				break;
			case 16: // premiumRenewalPA
				acType = "422";
				break;
			case 17: // premiumSingle
				switch (policyType.charAt(0)) {
				case 'o':
					acType = "415";
					break;
				case 'u':
					acType = "405";
					break;
				}
				break;
			case 18: // premiumInterest
				break;
			case 19: // discountFirstYear
				break;
			case 20: // discountRenewal
				break;
			case 21: // returnDeathPremium
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "518";
					break;
				case 'o':
					acType = "519";
					break;
				case 'u':
					acType = "523";
					break;
				case 'w':
					acType = "   ";
					break;
				}
				break;
			case 22: // returnRiderRenewal
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "   ";
					break;
				case 'o':
					acType = "520";
					break;
				case 'u':
					acType = "529";
					break;
				case 'w':
					acType = "   ";
					break;
				}
				break;
			case 23: // returnAdvancedPremiumFirstYear
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "541";
					break;
				case 'o':
					acType = "543";
					break;
				case 'u':
					acType = "   ";
					break;
				case 'w':
					acType = "543";
					break;
				}
				break;
			case 24: // returnAdvancedPremiumRenewal
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "542";
					break;
				case 'o':
					acType = "544";
					break;
				case 'u':
					acType = "   ";
					break;
				case 'w':
					acType = "544";
					break;
				}
				break;
			case 25: // returnRejectPremiumFirstYear
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "545";
					break;
				case 'o':
					acType = "547";
					break;
				case 'u':
					acType = "525";
					break;
				case 'w':
					acType = "547";
					break;
				}
				break;
			case 26: // returnRejectPremiumRenewal
				switch (policyType.charAt(0)) {
				case 'i':
					acType = "546";
					break;
				case 'o':
					acType = "548";
					break;
				case 'u':
					acType = "526";
					break;
				case 'w':
					acType = "548";
					break;
				}
				break;
			// Unlike the other premium returns, any policy letter other than 'u' falls to the
			// default and gets "575".
			case 27: // returnRejectPremiumSingle
				switch (policyType.charAt(0)) {
				case 'u':
					acType = "527";
					break;
				default:
					acType = "575";
					break;
				}
				break;
			case 28: // returnPremiumFirstYearPA
				acType = "573";
				break;
			case 29: // returnPremiumRenewalPA
				acType = "574";
				break;
			case 30: // cash
			case 31: // cashReturn
			case 32: // cashReturnInterest
			case 33: // closeAccount
				break;
			case 34: // surrenderCharge
				acType = "465";
				break;
			case 35: // riderUniversal
				break;
			case 36: // coi
				acType = "461";
				break;
			case 37: // returnCoi
				acType = "461";
				break;
			case 38: // policyFee
				acType = "462";
				break;
			case 39: // loyaltyBonus
				acType = "562";
				break;
			case 40: // investInterest
				acType = "561";
				break;
			case 41: // returnInvestInterest
				acType = "561";
				break;
				
			case 42: // renewalFee
				acType = "466";
				break;
			case 43: // statementFee
				acType = "467";
				break;
			case 44: // extraPremiumLifeRenewal
				acType = "409";
				break;
			case 45: // returnPolicyFee
				acType = "462";
				break;
			case 46: // extraPremiumLifeFirstYear
				acType = "406";
				break;
			case 47: // riderPremiumRenewal
				acType = "411";
				break;
			case 48: // riderPremiumFirstYear
				acType = "410";
				break;
			case 49: // returnRiderFirstYear
				acType = "528";
				break;
			case 50: // accountValue
				acType = "208";
				break;
			// Raises a ServiceException carrying the index and code for any index that has no case
			// of its own.
			default:
				throw new ServiceException(M.stou("ไม่มีรหัสบัญชีนี้ของรายการนี้ : " + index+", " + code));
			}
		}

		if (index < accountCode.length) {
			// Both values are trimmed before they are stored, so blank entries are stored as empty
			// strings.
			accFile.set("acType", acType.trim());
			accFile.set("dcFlag", accountIU[index].trim());
		}

	}

	/**
	 * Looks up a stored row by the seven key fields. If a row is found, accFile is replaced by it,
	 * so values set by setAccountValue are lost. It returns false both when no row exists and when
	 * the lookup throws.
	 */
	private boolean isRecEqual() {
		try {
			Object rec = null;
			Record ulAccountRecord = POLICY_ULAC_DAO.ulacYYYYMM_SelectRecord(accFile.get("submitBranch"), accFile.get("transactionDate"), accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), accFile.get("premiumType"), accFile.get("seqNo"));
			if (ulAccountRecord == null) {
				return false;
			}
			accFile = ulAccountRecord;
			return true;
		} catch (Exception ex) {
			System.out.println("isRecEqual ERROR : " + ex.toString());
			return false;
		}
	}

	/**
	 * Copies every field from accFile into the shared bean and inserts it through the monthly DAO.
	 * It returns false and prints the message on any exception. Fields not set by the setAccount
	 * methods keep whatever accFile held before.
	 */
	private boolean isRecInsert() {
		try {

			ULAC_BEAN.setSubmitBranch(accFile.get("submitBranch"));
			ULAC_BEAN.setTransactionDate(accFile.get("transactionDate"));
			ULAC_BEAN.setPolicyNo(accFile.get("policyNo"));
			ULAC_BEAN.setAcType(accFile.get("acType"));
			ULAC_BEAN.setDcFlag(accFile.get("dcFlag"));
			ULAC_BEAN.setPremiumType(accFile.get("premiumType"));
			ULAC_BEAN.setSeqNo(accFile.get("seqNo"));
			ULAC_BEAN.setTypeOfPolicy(accFile.get("typeOfPolicy"));
			ULAC_BEAN.setAmount(accFile.get("amount"));
			ULAC_BEAN.setOwnerBranch(accFile.get("ownerBranch"));
			ULAC_BEAN.setAccountFlag(accFile.get("accountFlag"));
			ULAC_BEAN.setSubmitNo(accFile.get("submitNo"));
			ULAC_BEAN.setTransactionType(accFile.get("transactionType"));
			ULAC_BEAN.setDocDate(accFile.get("docDate"));
			ULAC_BEAN.setDocType(accFile.get("docType"));
			ULAC_BEAN.setDocNo(accFile.get("docNo"));
			ULAC_BEAN.setVia(accFile.get("via"));
			ULAC_BEAN.setOwnerFlag(accFile.get("ownerFlag"));
			ULAC_BEAN.setPayBy(accFile.get("payBy"));
			ULAC_BEAN.setAdjustFlag(accFile.get("adjustFlag"));
			ULAC_BEAN.setPHAccount(accFile.get("PHAccount"));
			ULAC_BEAN.setULAccount(accFile.get("ULAccount"));

			ULAC_DAO.insert(ULAC_BEAN);

			return true;
		} catch (Exception ex) {
			System.out.println("isRecInsert ERROR : " + ex.toString());
			return false;
		}
	}

	/**
	 * Writes a log entry tagged "HEAD" with the given phase, name and detail; any failure is
	 * printed and not passed on.
	 */
	private void logUlAccount(String phase, String logName, String logdetail) {
		try {
			RteLogAccFnc.getInstance().isInsertLogAcc("HEAD", phase, logName, logdetail);
		} catch (Exception e) {
			System.out.println("Error UlAccount insert log " + phase + " : " + e.toString());
		}
	}
	
	/**
	 * Delegates to the eight-argument form, adding "COI" and an empty string as the last two
	 * arguments.
	 */
	public void coiToAccount(String polOpCode, String polSubBranch, String polDate, String polNo, String polSegNo, String polPremType) throws Exception {
		coiToAccount(polOpCode, polSubBranch, polDate, polNo,polSegNo, polPremType, "COI", "");
	}
	
}
