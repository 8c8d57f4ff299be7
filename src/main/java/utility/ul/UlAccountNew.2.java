/*
 * Posts cost-of-insurance charges, their refunds and policy fees to an accounting record, and
 * removes them again, through one shared record, accFile. Each public method sets a transaction
 * type, picks a branch and a period date, and loads an account code. It then asks for a pay
 * sequence and either deletes the existing entry (when userId starts with 'D') or fills the key,
 * value and dimension fields and inserts. Depending on accType or systemType, a second entry
 * against "accountValue" is written or removed, reusing the first entry's debit/credit flag in
 * reversed form. Every step reads or writes accFile and the fields, so the steps must run in the
 * order the methods use.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleouter.OutterFnc;

@AnnoClassVersion(Version="2019-12-11_001 19:00:00 dev.user") 
public class UlAccountNew {

	/**
	 * "N" makes the period date today; both "A" and "N" skip the accountValue second entry in the
	 * COI and fee methods.
	 */
	private String accType;
	/**
	 * Set to "A" by the COI and fee methods, and by the COI refund method when systemType is "C".
	 */
	private String payBy;
	/**
	 * "C" turns a COI refund into transaction type CLM and enables its accountValue second entry.
	 */
	private String systemType;
	/**
	 * Used as the period date only when accType is "N".
	 */
	private String today;
	/**
	 * Each public method overwrites this field, and that value is what setAccountValue receives.
	 */
	private String transactionType;
	/**
	 * The single working record that every method fills and reads; values read back with get come
	 * from earlier set calls on it.
	 */
	private Record accFile;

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

}
