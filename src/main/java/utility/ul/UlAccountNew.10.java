/*
 * Posts and removes universal-life account entries in a monthly nulac table. avToAccount handles
 * account-value postings and reverseRequestLoanToAccount handles loan reversals; each picks a
 * submit branch and a sequence number, then either inserts a new entry or deletes an existing one.
 * The instance fields are shared state: accFile is the working record that lookups overwrite and
 * deletions act on, and the two DAO fields point at the month named by YYYYMM. A delete either
 * removes the row outright or inserts an offsetting entry dated today. systemType, accType and the
 * DAO fields are read without null checks, so they must be set before either public method runs.
 */
package utility.ul;

import java.util.Vector;

import layout.bean.universal.NulacYYYYMMBean;
import layout.bean.universal.NulacYYYYMMRecord;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.universal.NulacYYYYMMDAO;
import rte.bl.financeaccount.datarequest.PolicyData;
import rte.bl.financeaccount.externaldata.policy.UniversalDAO;

import utility.account.moduleinner.AnnoClassVersion;
import utility.cfile.XTempList;

@AnnoClassVersion(Version="2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {
	/**
	 * Used for keyed selects and deletes. deleteAccount replaces it together with NULAC_DAO when
	 * it moves to another month.
	 */
	private UniversalDAO POLICY_NULAC_UNIVERSAL;
	/**
	 * Inserts go straight through this DAO, filled from the shared NULAC_BEAN.
	 */
	private DAOInterface NULAC_DAO;
	private NulacYYYYMMBean NULAC_BEAN;
	/**
	 * Month the DAOs currently point at, as six characters. deleteAccount compares it with
	 * today.substring(0, 6).
	 */
	private String YYYYMM;
	private String accountDate;
	/**
	 * Working record: isRacEqual overwrites it on every hit, and deleteAccount and isRecDel act on
	 * whatever it holds, so a lookup must come right before a delete.
	 */
	private Record accFile;
	/**
	 * Only its first character is read, by getSubmitBranch.
	 */
	private String accType;
	private String payBy;
	private String systemType;
	/**
	 * Date given to offsetting entries and to their sequence search.
	 */
	private String today;
	/**
	 * Set at the start of each public method; the delete path of getPaySequence matches rows
	 * against it.
	 */
	private String transactionType;
	UserInfo USER = UserInfo.getInstance();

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
}
