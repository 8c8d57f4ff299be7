package utility.service;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.rteutility.PublicRte;

/**
 * Posts pension, cash return and new premium amounts as account entries through one shared record.
 */
@AnnoClassVersion(Version = "2019-11-15_001 19:00:00 dev.user")
public class Account {

	/**
	 * accFile, seq and the other fields carry state across steps of a call, so one instance must
	 * not serve two calls at once.
	 */
	private Record accFile;
	private boolean isHead;
	private String  accountDate, seq, referenceNo,server;
	/**
	 * Passed to every deleteAccount call in this class.
	 */
	private String  generalRcpno = M.clears('0', 12);

	public void pensionToAccount(
		String opCode,
		String policyNo,
		String submitBranch,
		String ownerBranch,
		String payDate,
		String amount,
		String remark,
		String surrenderFlag,
		String payMode,
		String debtPrincipal,
		String debtInterest,
		String debtFee,
		String debtOther
	) throws ServiceException, Exception {
		System.out.println("Method ---------- pensionToAccount ----------");
		System.out.println("==================Account.pensionToAccount()=================");
		System.out.println("==================Account.pensionToAccount()====opCode=" + opCode);
		System.out.println("==================Account.pensionToAccount()====policyNo=" + policyNo);
		System.out.println("==================Account.pensionToAccount()====submitBranch=" + submitBranch);
		System.out.println("==================Account.pensionToAccount()====ownerBranch=" + ownerBranch);
		System.out.println("==================Account.pensionToAccount()====payDate=" + payDate);
		try {
			// The master record must be set before any key or code is built; any failure comes
			// back as a ServiceException.
			setMasterRecord(findPolicyType(policyNo, PublicRte.isRemote()), policyNo);
		} catch (Exception e) {
			throw new ServiceException("findPolicyType :: " + e);
		}
		// ---- total debt
		String totalDebt = M.addnum(
			M.addnum(M.addnum(debtPrincipal, debtInterest), debtFee),
			debtOther
		);

		// Only a totalDebt above "0" takes the debt paths; zero falls through to a single pension
		// entry.
		if (M.cmps(totalDebt, "0") > 0) {
			// ---- have debt
			System.out.println("==================Account.pensionToAccount():HAVE_DEBT=================");
			// surrenderFlag is only read when there is debt, and there a null value throws
			// NullPointerException.
			if (surrenderFlag.equals("1")) {
				System.out.println("==================Account.pensionToAccount():surrender=================");
				setAccountKey(submitBranch, payDate, policyNo, "1");
				setAccountCode("surrender");
				// Only a leading 'D' deletes; any other first character inserts. An empty opCode
				// throws StringIndexOutOfBoundsException.
				if (opCode.charAt(0) == 'D') {
					if (!isRecEqual())
						throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ (กรณีเวนคืน)"));
					if (!deleteAccount(generalRcpno))
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ(กรณีเวนคืน)"));
					return;
				} else {
					// getPaySequence reads acType and dcFlag from the record, so it must follow
					// setAccountCode and come before setAccountValue and the insert.
					seq = getPaySequence(
						"I",
						accFile.get("branch"),
						accFile.get("payDate"),
						accFile.get("policyNo"),
						accFile.get("acType"),
						accFile.get("dcFlag")
					);
					accFile.set("paySeq", seq);
					// Surrender writes one entry for amount together with totalDebt, with no
					// separate closeAccount entry.
					setAccountValue(
						M.addnum(amount, totalDebt),
						ownerBranch
					);
					// callAccountNew follows only a successful insert; a failed insert throws
					// before it.
					if (!isRecInsert())
						throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญ(เวนคืน)ไม่สำเร็จ"));
					callAccountNew(
						"pension".toUpperCase(),
						M.stou("ชว"),
						"",
						"",
						"",
						referenceNo
					);
				}
			} else {
				System.out.println("==================Account.pensionToAccount():pension=================");
				setAccountKey(submitBranch, payDate, policyNo, "1");
				setAccountCode("pension");
				if (opCode.charAt(0) == 'D') {
					if (!isRecEqual())
						throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ"));
					if (!deleteAccount(generalRcpno))
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
					// A pension-with-debt posting always has a closeAccount entry too, so a delete
					// must find and remove both or it throws.
					System.out.println("==================Account.pensionToAccount():closeAccount=================");
					setAccountKey(submitBranch, payDate, policyNo, "1");
					setAccountCode("closeAccount");
					if (!isRecEqual())
						throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ(กรณีปิดบัญชี)"));
					if (!deleteAccount(generalRcpno))
						throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ(กรณีปิดบัญชี)"));
					return;
				} else {
					seq = getPaySequence(
						"I",
						accFile.get("branch"),
						accFile.get("payDate"),
						accFile.get("policyNo"),
						accFile.get("acType"),
						accFile.get("dcFlag")
					);
					accFile.set("paySeq", seq);
					setAccountValue(amount, ownerBranch);
					if (!isRecInsert())
						throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
					callAccountNew(
						"pension".toUpperCase(),
						M.stou("ชว"),
						"",
						"",
						"",
						referenceNo
					);
					// The closeAccount entry needs its own key, code and a fresh paySeq; reusing
					// the pension sequence would repeat the key just inserted.
					setAccountKey(submitBranch, payDate, policyNo, "1");
					setAccountCode("closeAccount");
					seq = getPaySequence(
						"I",
						accFile.get("branch"),
						accFile.get("payDate"),
						accFile.get("policyNo"),
						accFile.get("acType"),
						accFile.get("dcFlag")
					);
					accFile.set("paySeq", seq);
					setAccountValue(totalDebt, ownerBranch);
					if (!isRecInsert())
						throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
					callAccountNew(
						"pension".toUpperCase(),
						M.stou("ชว"),
						"",
						"",
						"",
						referenceNo
					);
				}
			}
		} else {
			// ---- no debt
			System.out.println("==================Account.pensionToAccount():NO_DEBT=================");
			setAccountKey(submitBranch, payDate, policyNo, "1");
			setAccountCode("pension");
			if (opCode.charAt(0) == 'D') {
				if (!isRecEqual())
					throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินบำนาญ"));
				if (!deleteAccount(generalRcpno))
					throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
				return;
			} else {
				seq = getPaySequence(
					"I",
					accFile.get("branch"),
					accFile.get("payDate"),
					accFile.get("policyNo"),
					accFile.get("acType"),
					accFile.get("dcFlag")
				);
				accFile.set("paySeq", seq);
				setAccountValue(amount, ownerBranch);
				if (!isRecInsert())
					throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินบำนาญไม่สำเร็จ"));
				callAccountNew(
					"pension".toUpperCase(),
					M.stou("ชว"),
					"",
					"",
					"",
					referenceNo
				);
			}
		}
		System.out.println("End Method ---------- pensionToAccount ----------");
	}

	public void cashReturnToAccount(
		String opCode,
		Record rcpFile
	) throws ServiceException, Exception {
		System.out.println("Method ---------- cashReturnToAccount ----------");
		setAccountKey(
			rcpFile.get("submitBranch"),
			rcpFile.get("receiveDate"),
			rcpFile.get("policyNo"),
			"1"
		);

		setAccountCode("cashReturn");

		if (opCode.charAt(0) == 'D') {
			if (!isRecEqual())
				throw new ServiceException(M.stou("ไม่มีข้อมูลการลงบัญชีเงินจ่ายคืนทันที"));
			if (!deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
			setAccountCode("cashReturnInterest");
			// The interest entry is optional, so it is deleted only when present, while the main
			// cashReturn entry must exist.
			if (isRecEqual() && !deleteAccount(generalRcpno))
				throw new ServiceException(M.stou("ลบข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
			if (opCode.charAt(0) == 'D')
				return;
		}

		setAccountCode("cashReturn");
		setAccountValue(
			rcpFile.get("amount"),
			rcpFile.get("ownerBranch")
		);

		// ---- check key
		System.out.println(
			"cashReturnToAccount checkKey : " +
			accFile.get("branch") + " , " +
			accFile.get("forBranch") + " , " +
			accFile.get("policyNo") + " , " +
			accFile.get("acType")
		);
		System.out.println(
			"Check final key: " +
			"ac" + accountDate + "@" + server + " , " +
			accFile.get("branch") +
			accFile.get("payDate") +
			accFile.get("policyNo") +
			accFile.get("paySeq") +
			accFile.get("acType") +
			accFile.get("dcFlag")
		);

		if (!isRecInsert()) {
			System.out.println("Cannot Insert cashReturnToAccount");
			throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีเงินจ่ายคืนทันทีไม่สำเร็จ"));
		}
		callAccountNew(
			"cashReturn".toUpperCase(),
			M.stou("ชว"),
			"",
			"",
			"",
			referenceNo
		);
		// The interest entry is written only for a positive interest and differs from the main
		// entry only in account code and value.
		if (M.cmps(rcpFile.get("interest"), "0") > 0) {
			setAccountCode("cashReturnInterest");
			setAccountValue(
				rcpFile.get("interest"),
				rcpFile.get("ownerBranch")
			);

			// ---- check key
			System.out.println(
				"cashReturnToAccount checkKey : " +
				accFile.get("branch") + " , " +
				accFile.get("forBranch") + " , " +
				accFile.get("policyNo") + " , " +
				accFile.get("acType")
			);
			System.out.println(
				"Check interest key: " +
				"ac" + accountDate + "@" + server + " , " +
				accFile.get("branch") +
				accFile.get("payDate") +
				accFile.get("policyNo") +
				accFile.get("paySeq") +
				accFile.get("acType") +
				accFile.get("dcFlag")
			);

			if (!isRecInsert()) {
				System.out.println("Cannot Insert cashReturnToAccount interest");
				throw new ServiceException(M.stou("เพิ่มข้อมูลบัญชีดอกเบี้ยเงินคืนตามเงื่อนไขไม่สำเร็จ"));
			}
			callAccountNew(
				"cashReturn".toUpperCase(),
				M.stou("ชว"),
				"",
				"",
				"",
				referenceNo
			);
		}
		System.out.println("End Method ---------- cashReturnToAccount ----------");
	}

	public void newPremiumToAccount(
		String opCode,
		String billingType,
		String policyNo,
		String payDate,
		String submitBranch,
		String ownerBranch,
		String premium,
		String renewalPremium,
		String interest,
		String submitNo,
		String firstYearDiscount,
		String renewalDiscount,
		String isImport,
		boolean isPA,
		String label,
		String statusRcpno,
		String first,
		String second,
		String third
	) throws Exception {
		System.out.println("Method ---------- newPremiumToAccount ----------");
		setMasterRecord(billingType, policyNo);
		setAccountKey(submitBranch, payDate, policyNo, "1");

		//	==================  delete
		if (opCode.charAt(0) == 'D') {
			// first year premium
			if (isPA) {
				setAccountCode("premiumFirstYearPA");
			} else {
				setAccountCode("premiumFirstYear");
			}
			seq = getPaySequence(
				"D",
				accFile.get("branch"),
				accFile.get("payDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag")
			);
			// renewal premium
			if (isPA) {
				setAccountCode("premiumRenewalPA");
			} else {
				setAccountCode("premiumRenewal");
			}
			String paySequence = getPaySequence(
				"D",
				accFile.get("branch"),
				accFile.get("payDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag")
			);
			// Both premium lookups run before either delete so the first-year and renewal entries
			// get one shared paySeq, the greater of the two results.
			if (M.cmps(paySequence, seq) == 1)
				seq = paySequence;
			accFile.set("paySeq", seq);
			if (isPA) {
				setAccountCode("premiumFirstYearPA");
			} else {
				setAccountCode("premiumFirstYear");
			}
			// Deletes here skip missing entries quietly instead of throwing as the other methods
			// do.
			if (isRecEqual())
				callDelAccountNew("NPM");

			if (isPA) {
				setAccountCode("premiumRenewalPA");
			} else {
				setAccountCode("premiumRenewal");
			}
			if (isRecEqual())
				callDelAccountNew("NPM");
			// PA policies only carry the two premium entries, so there is nothing more to delete.
			if (isPA) {
				return;
			}
			// Discount entries belong only to billing type "i" and the premium interest entry only
			// to "o"; a null billingType throws here.
			if (billingType.toLowerCase().equals("i")) {
				setAccountCode("discountFirstYear");
				if (isRecEqual())
					callDelAccountNew("NPM");
				setAccountCode("discountRenewal");
				if (isRecEqual())
					callDelAccountNew("NPM");
			}
			if (billingType.toLowerCase().equals("o")) {
				setAccountCode("premiumInterest");
				System.out.println("Delete premiumInterest...");
				seq = getPaySequence(
					"D",
					accFile.get("branch"),
					accFile.get("payDate"),
					accFile.get("policyNo"),
					accFile.get("acType"),
					accFile.get("dcFlag")
				);
				System.out.println("Delete premiumInterest... seq=" + seq);
				// The interest entry has its own sequence, so the shared premium paySeq is
				// replaced before the lookup.
				accFile.set("paySeq", seq);
				if (isRecEqual()) {
					System.out.println("Get EQUAL accFile..");
					callDelAccountNew("NPM");
				}
			}
			return;
		}

		//	==================  insert

		// ---- first year premium
		if (isPA) {
			setAccountCode("premiumFirstYearPA");
		} else {
			setAccountCode("premiumFirstYear");
		}
		seq = getPaySequence(
			"I",
			accFile.get("branch"),
			accFile.get("payDate"),
			accFile.get("policyNo"),
			accFile.get("acType"),
			accFile.get("dcFlag")
		);

		// ---- renewal premium
		if (isPA) {
			setAccountCode("premiumRenewalPA");
		} else {
			setAccountCode("premiumRenewal");
		}
		String paySequence = getPaySequence(
			"I",
			accFile.get("branch"),
			accFile.get("payDate"),
			accFile.get("policyNo"),
			accFile.get("acType"),
			accFile.get("dcFlag")
		);
		// Takes the greater of the two sequences so the first-year and renewal entries share one
		// paySeq, as the delete path expects.
		if (M.cmps(paySequence, seq) == 1)
			seq = paySequence;
		accFile.set("paySeq", seq);

		// ---- first year
		if (M.cmps(premium, "0") > 0) {
			if (isPA) {
				setAccountCode("premiumFirstYearPA");
			} else {
				setAccountCode("premiumFirstYear");
			}
			setAccountValue(premium, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}

		// ---- renewal
		if (M.cmps(renewalPremium, "0") > 0) {
			if (isPA) {
				setAccountCode("premiumRenewalPA");
			} else {
				setAccountCode("premiumRenewal");
			}
			setAccountValue(renewalPremium, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}

		// ---- interest
		if (M.cmps(interest, "0") > 0) {
			setAccountCode("premiumInterest");
			// Interest gets its own paySeq, fetched after its account code is set, and this
			// overwrites the shared premium sequence on the record.
			seq = getPaySequence(
				"I",
				accFile.get("branch"),
				accFile.get("payDate"),
				accFile.get("policyNo"),
				accFile.get("acType"),
				accFile.get("dcFlag")
			);
			accFile.set("paySeq", seq);
			accFile.set("submitNo", submitNo);
			setAccountValue(interest, ownerBranch);
			// printFlag "R" is set only when isHead is false.
			if (!isHead) {
				accFile.set("printFlag", "R");
			}
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}

		// ---- discount
		System.out.println(">>>> FirstYearDiscount = " + firstYearDiscount);
		// paySeq is not re-fetched here, so the discounts carry the interest entry's paySeq when
		// interest > "0", else the shared premium one.
		if (M.cmps(firstYearDiscount, "0") > 0) {
			setAccountCode("discountFirstYear");
			setAccountValue(firstYearDiscount, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}
		System.out.println(">>>> renewal discount = " + renewalDiscount);
		if (M.cmps(renewalDiscount, "0") > 0) {
			setAccountCode("discountRenewal");
			setAccountValue(renewalDiscount, ownerBranch);
			callAccountNew(
				"NPM",
				statusRcpno,
				label,
				first,
				second,
				third
			);
		}
		System.out.println("End Method ---------- newPremiumToAccount ----------");
	}
}
