/*
 * Posts and removes policy accounting entries for a loan return with its interest, and for the
 * coi, policyFee, extraPremiumLifeRenewal and returnCoi account codes. Each public method follows
 * the same sequence on the shared accFile record. It chooses the account code, reads acType and
 * dcFlag to get a pay sequence, and sets the key. It then deletes the matching record when crud
 * starts with 'D', or sets the values and inserts. The fields are shared mutable state, so calls
 * on one instance are not independent, and failures surface as an Exception carrying a message
 * built with M.stou.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {

	/**
	 * Working record shared by every method; its acType and dcFlag are read right after
	 * setAccountCode and reverseAcflag, so every later step depends on what it holds then.
	 */
	private Record accFile;

	/**
	 * Compared with "C" in reverseReturnLoanToAccount and dcoiToAccount, so it must be non-null
	 * before either is called, since equals is invoked on it.
	 */
	private String systemType;
	/**
	 * Overwritten on every call with DCOI, DFEE, DEPU or RCOI, or CLM in dcoiToAccount when
	 * systemType is "C", then passed to setAccountValue.
	 */
	private String transactionType;
	private String payBy;

	/**
	 * Passed to setNewDimension for the loan-return entry in the place where the other methods
	 * pass oldDimen, so it must be set first.
	 */
	private String today;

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

}
