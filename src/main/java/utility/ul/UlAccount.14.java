/*
 * Writes and removes account entries for partial withdrawals, their reversals and rider premium
 * deductions, and repeats each call on ulnew. Each public method sets the shared fields
 * transactionType, payBy and METHOD_NAME and picks an account code. It then builds a pay sequence
 * from the branch, date, policy, accFile's acType and dcFlag, source code and amount, and keys the
 * record with it. A modeName starting with 'D' looks up and deletes the entries, throwing an
 * exception when either step fails. Any other mode sets values and inserts them. Exceptions from
 * ulnew are printed and passed to logUlAccount rather than rethrown, so the entries handled here
 * stand.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.PostGLFnc;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 user.one")
public class UlAccount {
	/**
	 * payBy, transactionType and METHOD_NAME are rewritten by each public method, so one instance
	 * holds the values of its latest call.
	 */
	private String payBy;
	private String systemType;
	private String transactionType;
	private Record accFile;
	/**
	 * ulnew starts null and is only called, never assigned, in the methods here; each call to it
	 * sits inside a try that catches Exception.
	 */
	UlAccountNew ulnew = null;
	private String METHOD_NAME = "";

	/**
	 * Partial Withdraw
	 *
	 * @throws Exception
	 */
	public void partialWithdrawalToAccount(String modeName, Record record) throws Exception {
		System.out.println("-------------------- Start partialWithdrawalToAccount --------------------");
		METHOD_NAME = "partialWithdrawalToAccount";
		String sourceCode = "OT";
		String submitBranch = record.get("submitBranch");
		transactionType = "PWD";
		payBy = "A";
		String paySequence = "";
		String account;
		// The submitBranch taken from the record is replaced by getSubmitBranch's result. The
		// replaced value is what goes into the pay sequence, the key, ulnew's call and the log
		// line.
		submitBranch = getSubmitBranch(submitBranch);
		account = record.get("withdrawAv");
		// The account code is set before accFile's acType and dcFlag are read for the pay
		// sequence, and the surrender charge below repeats that order.
		setAccountCode("surrender");
		paySequence = getPaySequence(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"),
				accFile.get("acType"), accFile.get("dcFlag"), sourceCode, account);
		// Only the first character of modeName picks the branch: 'D' deletes and anything else
		// inserts. An empty modeName throws StringIndexOutOfBoundsException here.
		if (modeName.charAt(0) == 'D') {
			// Delete
			setAccountKey(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"), paySequence,
					sourceCode);
			// Delete needs an entry under the key just set. A missing entry or a failed delete
			// aborts with an exception before ulnew is reached.
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการถอนเงินบางส่วน"));
			if (!deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ "));

			// The charge entry is only looked up and deleted when M.cmps of surenderCharge against
			// "0" is nonzero. This matches the update branch, which skips the charge insert in
			// that case.
			if (M.cmps(record.get("surenderCharge"), "0") != 0) {
			account = record.get("surenderCharge");
			setAccountCode("surrenderCharge");
			paySequence = getPaySequence(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"), sourceCode, account);
				setAccountKey(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"),
						paySequence, sourceCode);
				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน"));
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ "));
			}
			// Catching here keeps the deletions above in place when ulnew fails. In the log line
			// the last field is the charge amount if the charge block ran, and withdrawAv
			// otherwise.
			try {
				ulnew.partialWithdrawalToAccount(modeName, record);
			} catch (Exception e) {
				System.out.println("ulnew.partialWithdrawalToAccount : " + e.toString());
				PostGLFnc.printRecord(record);
				logUlAccount("utility.ul.UlAccount.partialWithdrawalToAccount()",
						modeName + "|" + submitBranch + "|" + record.get("transactionDate") + "|"
								+ record.get("policyNo") + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag")
								+ "|" + sourceCode + "|" + account,
						e.toString());
			}
		} else {
			// Update
			setAccountKey(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"), paySequence,
					sourceCode);
			// This four-argument setAccountValue takes transactionType third, while
			// deductRiderToAccount uses a six-argument form with it fourth.
			setAccountValue(account, record.get("ownerBranch"), transactionType, "");
			// Because && short-circuits, isRecInsert is never called when the amount compares
			// equal to "0". A zero withdrawal writes no entry, yet the method goes on to the
			// charge.
			if (M.cmps(account, "0") != 0 && !isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ"));

			// Unlike delete, update always recomputes the sequence and key for the charge; only
			// the zero check at the insert decides whether it is written.
			account = record.get("surenderCharge");
			setAccountCode("surrenderCharge");
			paySequence = getPaySequence(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"), sourceCode, account);
			setAccountKey(modeName, submitBranch, record.get("transactionDate"), record.get("policyNo"), paySequence,
					sourceCode);
			setAccountValue(account, record.get("ownerBranch"), transactionType, "");
			if (M.cmps(account, "0") != 0 && !isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ"));
			try {
				ulnew.partialWithdrawalToAccount(modeName, record);
			} catch (Exception e) {
				System.out.println("ulnew.partialWithdrawalToAccount : " + e.toString());
				PostGLFnc.printRecord(record);
				logUlAccount("utility.ul.UlAccount.partialWithdrawalToAccount()",
						modeName + "|" + submitBranch + "|" + record.get("transactionDate") + "|"
								+ record.get("policyNo") + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag")
								+ "|" + sourceCode + "|" + account,
						e.toString());
			}
			System.out.println("-------------------- End partialWithdrawalToAccount --------------------");
		}

	}



	/**
	 * Reverse Partial Withdraw
	 *
	 * @throws Exception
	 */
	public void reversePartialWithdrawalToAccount(String modeName, Record record, String transactionDate,
			String submitBranch) throws Exception {
		System.out.println("-------------------- Start reversePartialWithdrawalToAccount --------------------");
		METHOD_NAME = "reversePartialWithdrawalToAccount";
		String sourceCode = "OT";
		payBy = "A";
		transactionType = "PWD";
		// An unset systemType keeps the PWD type. "C"
		// replaces the PWD type with CLM.
		if ("C".equals(systemType))
			transactionType = "CLM";
		String paySequence = "";
		String account;
		submitBranch = getSubmitBranch(submitBranch);
		account = record.get("withdrawAv");
		setAccountCode("surrender");
		// reverseAcflag is called after every setAccountCode in this method and before accFile's
		// acType and dcFlag are read. Each pay sequence and key here therefore uses the state it
		// leaves.
		reverseAcflag();
		paySequence = getPaySequence(modeName, submitBranch, transactionDate, record.get("policyNo"),
				accFile.get("acType"), accFile.get("dcFlag"), sourceCode, account);
		// This is the same delete/insert split as partialWithdrawalToAccount, but keyed by the
		// transactionDate parameter instead of the record's own date.
		if (modeName.charAt(0) == 'D') {
			// Delete
			setAccountKey(modeName, submitBranch, transactionDate, record.get("policyNo"), paySequence, sourceCode);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการถอนเงินบางส่วน"));
			if (!deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ "));

			if (M.cmps(record.get("surenderCharge"), "0") != 0) {
				account = record.get("surenderCharge");
				setAccountCode("surrenderCharge");
				reverseAcflag();
				paySequence = getPaySequence(modeName, submitBranch, transactionDate, record.get("policyNo"),
						accFile.get("acType"), accFile.get("dcFlag"), sourceCode, account);
				setAccountKey(modeName, submitBranch, transactionDate, record.get("policyNo"), paySequence, sourceCode);
				if (!isRecEqual())
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน"));
				if (!deleteAccount())
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ "));
			}
			try {
				// ulnew receives the submitBranch already replaced by getSubmitBranch, not the
				// caller's value.
				ulnew.reversePartialWithdrawalToAccount(modeName, record, transactionDate, submitBranch);
			} catch (Exception e) {
				System.out.println("ulnew.reversePartialWithdrawalToAccount : " + e.toString());
				PostGLFnc.printRecord(record);
				logUlAccount("utility.ul.UlAccount.reversePartialWithdrawalToAccount()",
						modeName + "|" + submitBranch + "|" + transactionDate + "|" + record.get("policyNo") + "|"
								+ accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + sourceCode + "|"
								+ account,
						e.toString());
			}
		} else {
			// Update
			setAccountKey(modeName, submitBranch, transactionDate, record.get("policyNo"), paySequence, sourceCode);
			// With systemType "C" both inserted entries carry CLM; with any other value, including
			// null, they carry PWD.
			setAccountValue(account, record.get("ownerBranch"), transactionType, "");
			if (M.cmps(account, "0") != 0 && !isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการถอนเงินบางส่วนไม่สำเร็จ"));

			account = record.get("surenderCharge");
			setAccountCode("surrenderCharge");
			reverseAcflag();
			paySequence = getPaySequence(modeName, submitBranch, transactionDate, record.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"), sourceCode, account);
			setAccountKey(modeName, submitBranch, transactionDate, record.get("policyNo"), paySequence, sourceCode);
			setAccountValue(account, record.get("ownerBranch"), transactionType, "");
			// As in the forward method, a zero charge skips isRecInsert entirely, and ulnew is
			// still called afterwards.
			if (M.cmps(account, "0") != 0 && !isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ"));

			try {
				ulnew.reversePartialWithdrawalToAccount(modeName, record, transactionDate, submitBranch);
			} catch (Exception e) {
				System.out.println("ulnew.reversePartialWithdrawalToAccount : " + e.toString());
				PostGLFnc.printRecord(record);
				logUlAccount("utility.ul.UlAccount.reversePartialWithdrawalToAccount()",
						modeName + "|" + submitBranch + "|" + transactionDate + "|" + record.get("policyNo") + "|"
								+ accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + sourceCode + "|"
								+ account,
						e.toString());
			}
			System.out.println("-------------------- End reversePartialWithdrawalToAccount --------------------");
		}
	}

	/**
	 * For Deduct Rider Premium / Rider Premium Renewal
	 */
	public void deductRiderToAccount(String modeName, String policyNo, String transAmount, String sourceCode,
			String ownerBranch, String transactionDate) throws Exception {
		System.out.println("-------------------- Start deductRiderToAccount --------------------");
		METHOD_NAME = "deductRiderToAccount";
		// submitBranch is fixed to "DRD" and, unlike in the withdrawal methods, is not passed
		// through getSubmitBranch.
		String submitBranch = "DRD";
		transactionType = "DRDP";
		payBy = "A";
		setAccountCode("riderPremiumRenewal");
		String paySequence = getPaySequence(modeName, submitBranch, transactionDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), sourceCode, transAmount);
		// There is only one entry per call here, with no charge step. Delete checks existence and
		// then removes the entry, throwing when either fails.
		if (modeName.charAt(0) == 'D') {
			// Delete
			setAccountKey(modeName, submitBranch, transactionDate, policyNo, paySequence, sourceCode);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีเบี้ยสัญญาแนบท้าย"));
			if (!deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีเบี้ยสัญญาแนบท้ายไม่สำเร็จ"));
			try {
				ulnew.deductRiderToAccount(modeName, policyNo, transAmount, sourceCode, ownerBranch, transactionDate);
			} catch (Exception e) {
				System.out.println("ulnew.deductRiderToAccount : " + e.toString());
				// There is no Record to print in this method, so only the log line is kept, with
				// transAmount as its amount field.
				logUlAccount("utility.ul.UlAccount.deductRiderToAccount()",
						modeName + "|" + submitBranch + "|" + transactionDate + "|" + policyNo + "|"
								+ accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + sourceCode + "|"
								+ transAmount,
						e.toString());
			}
		} else {
			setAccountKey(modeName, submitBranch, transactionDate, policyNo, paySequence, sourceCode);
			// In this overload transactionType goes fourth and the last two arguments are "0".
			setAccountValue(transAmount, ownerBranch, "", transactionType, "0", "0");
			// A zero transAmount skips the insert without raising an error, and ulnew is still
			// called below.
			if (M.cmps(transAmount, "0") != 0 && !isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีสัญญาแนบท้ายไม่สำเร็จ"));
			try {
				ulnew.deductRiderToAccount(modeName, policyNo, transAmount, sourceCode, ownerBranch, transactionDate);
			} catch (Exception e) {
				System.out.println("ulnew.deductRiderToAccount : " + e.toString());
				logUlAccount("utility.ul.UlAccount.deductRiderToAccount()",
						modeName + "|" + submitBranch + "|" + transactionDate + "|" + policyNo + "|"
								+ accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + sourceCode + "|"
								+ transAmount,
						e.toString());
			}
			System.out.println("-------------------- End deductRiderToAccount --------------------");
		}
	}

}
