/*
 * Posts or removes accounting entries for unit-linked policy amounts, using the accFile record and
 * the fields payBy, transactionType and METHOD_NAME as state shared by every public method. Each
 * method resets that state, picks an account code, derives a pay sequence from accFile's acType
 * and dcFlag, and builds the entry key from the action, branch, transaction reference, policy
 * number, sequence and the fixed "OT" value. An action starting with 'D' must find the keyed entry
 * with isRecEqual before deleteAccount removes it; any other action fills values with
 * setAccountValue and inserts. Afterwards the same request goes to ulnew, whose failures are only
 * printed and logged. Because every call overwrites the shared fields, two calls must not run on
 * one instance at the same time.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.account")
public class UlAccount {

    /**
     * Set to "C" by the cash methods and to "A" by diffCoiToAccountValue at the start of each
     * call, so it holds the latest call's choice.
     */
    private String payBy;
    /**
     * Overwritten at the start of each public method ("RCOI", "EPU" or "COI") and also passed to
     * setAccountValue.
     */
    private String transactionType;

    /**
     * Shared working record: acType and dcFlag are read from it after setAccountCode runs, and
     * dcFlag is written back in diffCoiToAccountValue.
     */
    private Record accFile;

	private String METHOD_NAME = "";

	/**
	 * Receives a second copy of each posting after the main record work; any exception it throws
	 * is caught, printed and logged, never rethrown, so the main entry stands.
	 */
	UlAccountNew ulnew = null;

	/**
	 * <pre>
	 * ลงบัญชีคืนค่าการประกันภัย
	 * D=[Delete ]
	 * </pre>
	 *
	 * @param action D= [Delete] อื่น ๆ = เพิ่มรายการบัญชี
	 * @param policyNo เลขที่กรมธรรม์
	 * @param amount จำนวนเงิน
	 * @param extra ไม่ได้ใช้
	 * @param seqNo ลำดับ
	 * @param submitCode รหัสสาขา
	 * @param TransRef เลขที่รายการ
	 * @throws Exception
	 */
	public void surrenderCoiToAccount(String action, String policyNo, String amount, String extra, String seqNo,
			String submitCode, String TransRef) throws Exception {
		System.out.println("-------------------- Start surrenderCoiToAccount --------------------");
		// Recorded before any work so the shared state names the method in progress.
		METHOD_NAME = "surrenderCoiToAccount";
		transactionType = "RCOI";
		String ot = "OT";
		String submitBranch = getSubmitBranch(submitCode);
		payBy = "C";
		setAccountCode("returnCoi");
		// Computed before the action branch, so the delete path and the insert path key on the
		// same sequence for the same inputs.
		String paySequence = getPaySequence(action, submitBranch, TransRef, policyNo, accFile.get("acType"), accFile.get("dcFlag"), ot, amount);
		// Only the first character is checked: "D" or "Del" both delete, "A" inserts, and an empty
		// action throws StringIndexOutOfBoundsException here.
		if (action.charAt(0) == 'D') {
			setAccountKey(action, submitBranch, TransRef, policyNo, paySequence, ot);

			// The keyed entry must already exist; otherwise nothing is deleted and the method
			// fails before ulnew is called.
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าการประกันภัย"));
			}
			accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ"));
			}
			try {
				// Forwards "OT" in the slot where the caller's extra argument was, so extra never
				// reaches ulnew.
				ulnew.surrenderCoiToAccount(action, policyNo, amount, ot, seqNo, submitBranch, TransRef);
			} catch (Exception e) {
				System.out.println("ulnew.surrenderCoiToAccount : " + e.toString());
				// Logs the call's inputs joined by "|" with the error text, so the failed mirror
				// call can be matched to its entry.
				logUlAccount("utility.ul.UlAccount.surrenderCoiToAccount()", action + "|" + submitBranch + "|" + TransRef + "|" + policyNo + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + ot + "|" + amount, e.toString());
			}
			// Returns early so the delete path never reaches the insert steps below.
			return;
		}
		setAccountKey(action, submitBranch, TransRef, policyNo, paySequence, ot);
		setAccountValue(amount, seqNo, transactionType, "");

		// A zero amount skips the insert, but ulnew is still called below with the same arguments.
		if (M.cmps(amount, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ")+": Error=");
			}
		}
		try {
			ulnew.surrenderCoiToAccount(action, policyNo, amount, ot, seqNo, submitBranch, TransRef);
		} catch (Exception e) {
			System.out.println("ulnew.surrenderCoiToAccount : " + e.toString());
			logUlAccount("utility.ul.UlAccount.surrenderCoiToAccount()", action + "|" + submitBranch + "|" + TransRef + "|" + policyNo + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + ot + "|" + amount, e.toString());
		}
		System.out.println("-------------------- End surrenderCoiToAccount --------------------");
	}

	/**
	 * <pre>
	 * ลงบัญชีคืนเบี้ยเพิ่มพิเศษชีวิต
	 * D=[Delete ]
	 * </pre>
	 *
	 * @param action D= [Delete] อื่น ๆ = เพิ่มรายการบัญชี
	 * @param policyNo เลขที่กรมธรรม์
	 * @param amount จำนวนเงิน
	 * @param extra ไม่ได้ใช้
	 * @param seqNo ลำดับ
	 * @param TransRef เลขที่รายการ
	 * @param submitCode รหัสสาขา
	 * @throws Exception
	 */
	public void surrenderEpuToAccount(String action, String policyNo, String amount, String extra, String seqNo,
			String TransRef,String submitCode) throws Exception {

		System.out.println("-------------------- Start surrenderEpuToAccount --------------------");

		// Same flow as surrenderCoiToAccount, but with transaction type "EPU" and account code
		// "returnRejectPremiumRenewal".
		METHOD_NAME 		= "surrenderEpuToAccount";
		transactionType 	= "EPU";
		String ot 	 		= "OT";
		String submitBranch	= getSubmitBranch(submitCode);
		payBy 				= "C";

		setAccountCode("returnRejectPremiumRenewal");
		String paySequence = getPaySequence(action, submitBranch, TransRef, policyNo, accFile.get("acType"), accFile.get("dcFlag"), ot, amount);
		if (action.charAt(0) == 'D') {
			setAccountKey(action, submitBranch, TransRef, policyNo, paySequence, ot);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนเบี้ยเพิ่มพิเศษชีวิต"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ"));
			}

			try {
				ulnew.surrenderEpuToAccount(action, policyNo, amount, ot, seqNo, TransRef, submitBranch);
			} catch (Exception e) {
				System.out.println("ulnew.surrenderEpuToAccount : " + e.toString());
				logUlAccount("utility.ul.UlAccount.surrenderEpuToAccount()", action + "|" + submitBranch + "|" + TransRef + "|" + policyNo + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + ot + "|" + amount, e.toString());
			}
			return;
		}
		setAccountKey(action, submitBranch, TransRef, policyNo, paySequence, ot);
		setAccountValue(amount, seqNo, transactionType, "");
		// Unlike the other methods, there is no zero-amount check, so an insert is attempted even
		// when amount is "0".
		if (!isRecInsert()) {
			throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนเบี้ยเพิ่มพิเศษชีวิตไม่สำเร็จ"));
		}
		try {
			ulnew.surrenderEpuToAccount(action, policyNo, amount, ot, seqNo, TransRef, submitBranch);
		} catch (Exception e) {
			System.out.println("ulnew.surrenderEpuToAccount : " + e.toString());
			logUlAccount("utility.ul.UlAccount.surrenderEpuToAccount()", action + "|" + submitBranch + "|" + TransRef + "|" + policyNo + "|" + accFile.get("acType") + "|" + accFile.get("dcFlag") + "|" + ot + "|" + amount, e.toString());
		}

		System.out.println("-------------------- End surrenderEpuToAccount --------------------");
	}

	/**
	 * <pre>
	 * ลงบัญชีคืนค่าการประกันภัย คู่กับมูลค่าบัญชีกรมธรรม์
	 * D=[Delete ]
	 * </pre>
	 *
	 * @param action D= [Delete] อื่น ๆ = เพิ่มรายการบัญชี
	 * @param policyNo เลขที่กรมธรรม์
	 * @param amount จำนวนเงิน
	 * @param extra ไม่ได้ใช้
	 * @param seqNo ลำดับ
	 * @param submitCode รหัสสาขา
	 * @param transactionNo เลขที่รายการ
	 * @throws Exception
	 */
	public void diffCoiToAccountValue(String action, String policyNo, String amount, String extra, String seqNo,
			String submitCode, String transactionNo) throws Exception {
		System.out.println("-------------------- Start diffCoiToAccountValue --------------------");
		METHOD_NAME = "diffCoiToAccountValue";
		transactionType = "RCOI";
		String ot = "OT";
		String submitBranch = getSubmitBranch(submitCode);
		// "A" rather than the "C" used by the cash methods.
		payBy = "A";
		setAccountCode("returnCoi");

		// This sequence keys only the first (returnCoi) entry; the paired account-value entry gets
		// its own sequence later.
		String paySequence = getPaySequence(action, submitBranch, transactionNo, policyNo, accFile.get("acType"), accFile.get("dcFlag"), ot, amount);
		if (action.charAt(0) == 'D') {
			setAccountKey(action, submitBranch, transactionNo, policyNo, paySequence, ot);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าการประกันภัย"));
			}
			// Saved before deletion, because setAccountCode("accountValue") below could replace
			// dcFlag, and the paired entry is derived from this saved value.
			String dcFlag = accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ"));
			}
			setAccountCode("accountValue");
			// Restores the saved flag so reverseAcflag works from the first entry's flag and not
			// from the new account code's value.
			accFile.set("dcFlag", dcFlag);
			reverseAcflag();
			// Recomputed with the new acType and adjusted dcFlag, so the key finds the paired
			// account-value entry rather than the one just deleted.
			paySequence = getPaySequence(action, submitBranch, transactionNo, policyNo, accFile.get("acType"), accFile.get("dcFlag"), ot, amount);
			setAccountKey(action, submitBranch, transactionNo, policyNo, paySequence, ot);
			// If the first entry was found and deleted but this pair is missing, the exception is
			// thrown after the first deletion has already happened.
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
			}

			try {
				ulnew.diffCoiToAccountValue(action, policyNo, amount, ot, seqNo, submitBranch, transactionNo);
			} catch (Exception e) {
				System.out.println("ulnew.diffCoiToAccountValue : " + e.toString());
				logUlAccount("utility.ul.UlAccount.diffCoiToAccountValue()", action + "|" + submitBranch + "|" + transactionNo + "|" + policyNo + "|" + ot + "|" + amount, e.toString());
			}
			return;
		}

		setAccountKey(action, submitBranch, transactionNo, policyNo, paySequence, ot);
		setAccountValue(amount, seqNo, transactionType, "");
		// Both entries are inserted only for a non-zero amount; with "0", neither is written, but
		// ulnew is still called.
		if (M.cmps(amount, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ"));
			}
			// Same order as the delete path: save the flag, switch the account code, restore the
			// flag, adjust it, then derive the second key.
			String dcFlag = accFile.get("dcFlag");
			setAccountCode("accountValue");
			accFile.set("dcFlag", dcFlag);
			reverseAcflag();
			paySequence = getPaySequence(action, submitBranch, transactionNo, policyNo, accFile.get("acType"), accFile.get("dcFlag"), ot, amount);
			setAccountKey(action, submitBranch, transactionNo, policyNo, paySequence, ot);
			// The second entry uses the same amount, sequence number and type "RCOI" as the first,
			// differing only in account code, flag and pay sequence.
			setAccountValue(amount, seqNo, transactionType, "");
			// A failure here leaves the first entry already inserted.
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
			}
		}
		try {
			ulnew.diffCoiToAccountValue(action, policyNo, amount, ot, seqNo, submitBranch, transactionNo);
		} catch (Exception e) {
			System.out.println("ulnew.diffCoiToAccountValue : " + e.toString());
			logUlAccount("utility.ul.UlAccount.diffCoiToAccountValue()", action + "|" + submitBranch + "|" + transactionNo + "|" + policyNo + "|" + ot + "|" + amount, e.toString());
		}
		System.out.println("-------------------- End diffCoiToAccountValue --------------------");
	}

	/**
	 * <pre>
	 * ลงบัญชีค่าการประกันภัย (COI) ชำระด้วยเงินสด
	 * D=[Delete ]
	 * </pre>
	 *
	 * @param action D= [Delete] อื่น ๆ = เพิ่มรายการบัญชี
	 * @param policyNo เลขที่กรมธรรม์
	 * @param amount จำนวนเงิน
	 * @param extra ไม่ได้ใช้
	 * @param seqNo ลำดับ
	 * @param transactionNo เลขที่รายการ
	 * @param submitCode รหัสสาขา
	 * @param cashAmountSuffix ต่อท้ายรหัสสาขาเป็นคีย์ของรายการ (ว่าง = ไม่มีคีย์)
	 * @throws Exception
	 */
	public void coiToAccountByCash(String action, String policyNo, String amount, String extra, String seqNo,
			String transactionNo, String submitCode, String cashAmountSuffix) throws Exception {
		System.out.println("-------------------- Start coiToAccountByCash --------------------");
		METHOD_NAME = "coiToAccountByCash";
		transactionType = "COI";
		String ot = "OT";

		String submitBranch = getSubmitBranch(submitCode);
		payBy = "C";

		setAccountCode("coi");
		String paySequence = getPaySequence(action, submitBranch, transactionNo, policyNo, accFile.get("acType"), accFile.get("dcFlag"), ot, amount);

		// Deletion ignores cashAmountSuffix; the entry is found by key alone.
		if (action.charAt(0) == 'D') {
			setAccountKey(action, submitBranch, transactionNo, policyNo, paySequence, ot);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าการประกันภัย"));
			}
			accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ"));
			}

			try {
				ulnew.coiToAccountByCash(action, policyNo, amount, ot, seqNo, transactionNo, submitBranch, cashAmountSuffix);
			} catch (Exception e) {
				System.out.println("ulnew.coiToAccountByCash : " + e.toString());
				logUlAccount("utility.ul.UlAccount.coiToAccountByCash()", action + "|" + submitBranch + "|" + transactionNo + "|" + policyNo + "|" + ot + "|" + seqNo + "|" + cashAmountSuffix, e.toString());
			}
			return;
		}

		// Example: if the branch resolves to "10" and cashAmountSuffix is "5", cashKey is "105";
		// an empty suffix leaves cashKey "".
		String cashKey = "";
		// A null suffix throws NullPointerException here, since equals is called on it.
		if (!cashAmountSuffix.equals("")) {
			cashKey = submitBranch + cashAmountSuffix;
		}

		setAccountKey(action, submitBranch, transactionNo, policyNo, paySequence, ot);
		setAccountValue(amount, seqNo, transactionType, cashKey);
		// As in surrenderCoiToAccount, a zero amount writes no record but still reaches ulnew.
		if (M.cmps(amount, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ")+": Error=");
			}
		}
		try {
			ulnew.coiToAccountByCash(action, policyNo, amount, ot, seqNo, transactionNo, submitBranch, cashAmountSuffix);
		} catch (Exception e) {
			System.out.println("ulnew.coiToAccountByCash : " + e.toString());
			// This log line carries seqNo and cashAmountSuffix instead of amount, unlike the log
			// lines in the other methods.
			logUlAccount("utility.ul.UlAccount.coiToAccountByCash()", action + "|" + submitBranch + "|" + transactionNo + "|" + policyNo + "|" + ot + "|" + seqNo + "|" + cashAmountSuffix, e.toString());
		}
		System.out.println("-------------------- End coiToAccountByCash --------------------");
	}

}
