package utility.service;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.rteutility.PublicRte;

/**
 * Posts loan request, return, extension, surrender and cash-refund entries. In every public method
 * the first character of savAct picks the path, so an empty savAct throws
 * StringIndexOutOfBoundsException before anything is posted.
 */
@AnnoClassVersion(Version = "2019-11-15_001 19:00:00 dev.user")
public class Account {

	private Record accFile;
	private String generalRcpno = M.clears('0', 12);
	private String referenceNo;
	private String seq;

	public void requestLoanToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- requestLoanToAccount ----------");
		setAccountKey(submit.get("submitBranch"), submit.get("loanDate"), submit.get("policyNo"), "1");
		setAccountCode("loan");
		// 'U' also takes this delete path, and no insert follows it in this method.
		if (savAct.charAt(0) == 'D' || savAct.charAt(0) == 'U') { // delete
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			setAccountCode("loan");
			accFile.set("paySeq", seq);
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีการกู้เงิน"));
			} else if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีการกู้เงินไม่สำเร็จ"));
			}
			// The duty entry gets no sequence of its own and is matched with the accFile state
			// left by the loan step.
			setAccountCode("loanDuty");
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีอากร"));
			} else if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีอากรไม่สำเร็จ"));
			}
		} else {
			System.out.println("Insert Request");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loan seq = " + seq);
			// A null incFlag throws NullPointerException here. "0" skips the interest sequences,
			// so the loan sequence stands alone.
			if (!submit.get("incFlag").equals("0")) {// include interest
				setAccountCode("loanInterestIn");
				String seqInc = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
						accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
				System.out.println("returnLoan seq = " + seqInc);
				// seq takes the interest-in sequence whenever M.cmps returns 1 against it.
				if (M.cmps(seqInc, seq) == 1) {
					seq = seqInc;
				}
				// The interest-out sequence is consulted only when the interest-in sequence is
				// exactly "1".
				if (seqInc.equals("1")) {
					setAccountCode("loanInterestOut");
					String seqOut = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"),
							accFile.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"));
					if (M.cmps(seqOut, seq) == 1) {
						seq = seqOut;
					}
				}
			}
			setAccountCode("loan");
			setAccountValue(submit.get("loanAmount"), submit.get("ownerBranch"));
			accFile.set("paySeq", seq);
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีการกู้เงินไม่สำเร็จ"));
			} else {
				// Each successful insert is followed by one callAccountNew call with the same
				// referenceNo. A failed insert throws instead.
				callAccountNew("requestLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			// loanDuty keeps the paySeq set for the loan entry; no new sequence is fetched.
			setAccountCode("loanDuty");
			setAccountValue(submit.get("duty"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีอากรไม่สำเร็จ"));
			} else {
				callAccountNew("requestLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- requestLoanToAccount ----------");
		}
	}

	public void returnLoanToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- returnLoanToAccount ----------");
		String newinterst = M.clears('0', 10);
		String rcpNoInterest = "0";
		String rcpNoLoan = "0";
		boolean inFlag = false;
		if (savAct.charAt(0) == 'D') { // delete
			// get sequence
			setAccountKey(submit.get("submitBranch"), submit.get("returnDate"), submit.get("policyNo"), "1");
			setAccountCode("loanReturn");
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loanReturn seq = " + seq);
			setAccountCode("loanInterestIn");
			String seqInc = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loanInterest inSeq = " + seqInc);
			setAccountCode("loanInterestOut");
			String seqOut = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			System.out.println("loanInterest outSeq = " + seqOut);
			// A leading '-' on interest selects the interest-out sequence. An empty interest
			// throws here. The loanReturn sequence fetched above is only logged and then replaced.
			if (submit.get("interest").charAt(0) == '-') { // outFlag
				seq = seqOut;
				inFlag = true;// delete loan account interestOut
			} else {
				seq = seqInc;
			}

			setAccountCode("loanReturn");
			accFile.set("paySeq", seq);
			System.out.println("delete LOANRETURN ===> seq = " + accFile.get("paySeq"));
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีการคืนเงินกู้"));
			} else {
				System.out.println("find returnLoan"); // then delete
				// Return and extension deletes match on the submitted rcpNo; the other deletes
				// pass generalRcpno.
				if (!deleteAccount(submit.get("rcpNo"))) {

					throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนเงินกู้ไม่สำเร็จ"));
				} else {
					System.out.println("delete returnLoan");
				}
			}
			// cal interest
			if (inFlag == true) {// outFlag
				setAccountCode("loanInterestOut");
				System.out.println("delete LOANINTEREST OUT ===> seq = " + accFile.get("paySeq"));
			} else {
				System.out.println("delete LOANINTEREST IN ===> seq = " + accFile.get("paySeq"));
				setAccountCode("loanInterestIn");
			}
			// A missing interest entry is skipped without error, unlike a missing loanReturn
			// entry. It is matched with the paySeq set for loanReturn.
			if (isRecEqual()) {
				System.out.println("find LOANINTEREST"); // then delete
				if (!deleteAccount(submit.get("rcpNo"))) {
					if (inFlag == false) {
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีรับดอกเบี้ยเงินกู้ไม่สำเร็จ"));
					} else {
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีคืนดอกเบี้ยเงินกู้ไม่สำเร็จ"));
					}
				} else {
					System.out.println("delete Loan interest");
				}
			}
		} else {

			// insert loan Return

			setAccountKey(submit.get("submitBranch"), submit.get("returnDate"), submit.get("policyNo"), "1");
			setAccountCode("loanInterestIn");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			setAccountCode("loanReturn");
			String temSeq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			// seq takes the loanReturn sequence whenever M.cmps returns 1 against the interest-in
			// sequence.
			if (M.cmps(temSeq, seq) == 1) {
				seq = temSeq;
			}
			accFile.set("paySeq", seq);
			accFile.set("submitNo", submit.get("rcpNo"));
			setAccountValue(submit.get("loanAmount"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีคืนเงินกู้ไม่สำเร็จ"));
			} else {
				callAccountNew("returnLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}

			// loan interest
			if (M.cmps(submit.get("interest"), "0") == 0) {
				return;
			}
			if (submit.get("interest").charAt(0) == '-') {
				setAccountCode("loanInterestOut");
				// The sign is stripped, so "-150" is posted as interest-out with the value "150".
				newinterst = submit.get("interest").substring(1);
				newinterst = M.setlen(newinterst, 10);
			} else {
				setAccountCode("loanInterestIn");
				newinterst = M.setlen(submit.get("interest"), 10);
			}
			// The interest entry reuses the paySeq and submitNo set for loanReturn.
			setAccountValue(newinterst, submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
			} else {
				callAccountNew("returnLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- returnLoanToAccount ----------");
		}
	}

	public void extendLoanToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- extendLoanToAccount ----------");
		setAccountKey(submit.get("submitBranch"), submit.get("extendDate"), submit.get("policyNo"), "1");
		setAccountCode("loanInterestIn");
		// Any first character other than 'D' inserts.
		if (savAct.charAt(0) == 'D') { // delete
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));

			accFile.set("paySeq", seq);

			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีดอกเบี้ยเงินกู้"));
			} else if (!deleteAccount(submit.get("rcpNo"))) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
			}
		} else {
			setAccountCode("loanInterestIn");
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			accFile.set("submitNo", submit.get("rcpNo"));
			setAccountValue(submit.get("interest"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินกู้ไม่สำเร็จ"));
			} else {
				callAccountNew("extendLoan".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- extendLoanToAccount ----------");
		}
	}

	public void surrenderToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- surrenderToAccount ----------");

		try {
			setMasterRecord(findPolicyType(submit.get("policyNo"), PublicRte.isRemote()), submit.get("policyNo"));
		} catch (Exception ex) {
			// Only the text of the lookup failure is carried into the ServiceException.
			throw new ServiceException("findPolicyType :: " + ex);
		}
		setAccountKey(submit.get("submitBranch"), submit.get("payDate"), submit.get("policyNo"), "1");
		setAccountCode("surrender");
		// The surrender delete sets no paySeq and matches on whatever setAccountKey and
		// setAccountCode leave in accFile.
		if (savAct.charAt(0) == 'D') { // delete
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินเวนคืน"));
			}
			if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			}

		} else {

			setAccountValue(submit.get("surAmount"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			} else {
				callAccountNew("surrender".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- surrenderToAccount ----------");
		}
	}

	public void cashRefundToAccount(String savAct, Record submit) throws ServiceException, Exception {
		System.out.println("Method ---------- cashRefundToAccount ----------");
		try {
			setMasterRecord(findPolicyType(submit.get("policyNo"), PublicRte.isRemote()), submit.get("policyNo"));
		} catch (Exception ex) {
			throw new ServiceException("findPolicyType :: " + ex);
		}
		setAccountKey(submit.get("submitBranch"), submit.get("payDate"), submit.get("policyNo"), "1");
		setAccountCode("surrender");

		// Only 'I' fetches a paySeq for insert. Any other first character except 'D' still reaches
		// the insert branch, but without a fresh paySeq.
		if (savAct.charAt(0) == 'I') { // insert
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
		}

		if (savAct.charAt(0) == 'D') { // delete
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			accFile.set("paySeq", seq);
			System.out.println("========deleteNOINA:cashRefundToAccount======payseq=" + accFile.get("paySeq"));
			if (!isRecEqual()) {
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินเวนคืน"));
			}
			if (!deleteAccount(generalRcpno)) {
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			}

		} else {
			setAccountValue(submit.get("amount"), submit.get("ownerBranch"));
			if (!isRecInsert()) {
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินเวนคืนไม่สำเร็จ"));
			} else {
				callAccountNew("cashRefund".toUpperCase(), M.stou("ชว"), "", "", "", referenceNo);
			}
			System.out.println("End Method ---------- cashRefundToAccount ----------");
		}
	}

}
