package utility.service;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;
import utility.cfile.CFile;

@AnnoClassVersion(Version = "2019-11-15_001 19:00:00 dev.user") //Version = "yyyy-mm-dd_nnn Programmer" เริ่มนับ ครั้งที่ 001
public class Account {

	/**
	 * This is the single record buffer shared by all steps. Each setAccountCode, reverseAcflag or
	 * set call changes the key used by the next lookup, insert or delete, so the order of these
	 * calls matters.
	 */
	private Record accFile;

	int LAST_ERROR = 0;

	/**
	 * This value is passed to every deleteAccount call in this class.
	 */
	private String generalRcpno = M.clears('0', 12);
	private String referenceNo;
	private String seq;

	/**
	 * This method posts or removes the return-premium entries for one policy and pay date. The
	 * first-year and renewal entries come first, then the discount and interest entries.
	 */
	public void returnPremiumToAccount(String statusCode, String branch, String policyNo, String payDate,
			String type, String receiptNo, String basePremium, String premium, String premInterest,
			String submitNo, String firstYearDiscount, String renewalDiscount, String refCfno, boolean isPa) throws ServiceException, Exception {

		System.out.println("Method ---------- returnPremiumToAccount ----------");

		setMasterRecord(branch, policyNo);

		setAccountKey(type, payDate, policyNo, "1"); // RetPrem

		// A statusCode starting with 'D' deletes the existing entries, and any other first
		// character inserts new ones. An empty statusCode throws at charAt.
		if (statusCode.charAt(0) == 'D') {
			if (isPa) {
				setAccountCode("returnPremiumFirstYearPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumFirstYear"); // RetPrem
			}
			seq = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));

			if (isPa) {
				setAccountCode("returnPremiumRenewalPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumRenewal"); // RetPrem
			}
			String paySeq2 = getPaySequence("D", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			// Both first-year and renewal sequences are looked up, and seq moves to paySeq2 only
			// when M.cmps returns 1. Every entry inserted or deleted below then shares that one
			// paySeq.
			if (M.cmps(paySeq2, seq) == 1) {
				seq = paySeq2;
			}
			accFile.set("paySeq", seq);
			//return premium first year
			if ( isPa ) {
				setAccountCode("returnPremiumFirstYearPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumFirstYear"); // RetPrem
			}
			if (isRecEqual()) // ลบเบี้ยคืนเบี้ยปีแรก
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			//return premium renewal year
			if ( isPa ) {
				setAccountCode("returnPremiumRenewalPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumRenewal"); // RetPrem
			}
			if ( isRecEqual() ) // ลบเบี้ยคืนเบี้ยต่อไป
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			// PA skips the discount and interest entries
			if ( isPa ) {
				// For PA the delete path ends here, so the discount and interest entries are
				// neither looked up nor deleted.
				return;
			}

			// Each discount and interest entry calls reverseAcflag after setAccountCode, as the
			// insert side does, so the key searched matches the key written.
			setAccountCode("discountFirstYear"); // RetPrem
			reverseAcflag();
			if ( isRecEqual() ) // ลบหักส่วนลดเบี้ยปีแรก
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			setAccountCode("discountRenewal"); // RetPrem
			reverseAcflag();
			if ( isRecEqual() ) // ลบหักส่วนลดเบี้ยปีต่อไป
			{
				if ( !deleteAccount(generalRcpno) ) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			}

			// The interest entry is removed only for branch "o" in either case. The insert side
			// posts it whenever premInterest is positive.
			if ( branch.toLowerCase().equals("o") ) {
				setAccountCode("premiumInterest"); // RetPrem
				reverseAcflag(); // RetPrem
				if ( isRecEqual() ) {
					if ( !deleteAccount(generalRcpno) ) {
						throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22_\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
				}
			}            
		} else {
			if (isPa) {
				setAccountCode("returnPremiumFirstYearPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumFirstYear"); // RetPrem
			}
			seq = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));

			if (isPa) {
				setAccountCode("returnPremiumRenewalPA"); // RetPrem
			} else {
				setAccountCode("returnAdvancedPremiumRenewal"); // RetPrem
			}
			String paySeq2 = getPaySequence("I", accFile.get("branch"), accFile.get("payDate"), accFile.get("policyNo"),
					accFile.get("acType"), accFile.get("dcFlag"));
			if (M.cmps(paySeq2, seq) == 1) {
				seq = paySeq2;
			}
			accFile.set("paySeq", seq);
			System.out.println("55555: returnPremiumToAccount firstYearPrem=" + basePremium);
			// Each amount is posted only when M.cmps against "0" is positive. A zero amount adds
			// no entry.
			if (M.cmps(basePremium, "0") > 0) { // I
				if ( isPa ) {
					setAccountCode("returnPremiumFirstYearPA");
				} else {
					setAccountCode("returnAdvancedPremiumFirstYear");
				}
				setAccountValue(basePremium, receiptNo);
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert first year premium");
			}

			System.out.println("44444: returnPremiumToAccount renewalPrem=" + premium);
			if (M.cmps(premium, "0") > 0) { // I
				if ( isPa ) {
					setAccountCode("returnPremiumRenewalPA");
				} else {
					setAccountCode("returnAdvancedPremiumRenewal");
				}
				setAccountValue(premium, receiptNo);

				System.out.println("branch = " + accFile.get("branch") + " payDate = " + accFile.get("payDate") + " policyNo = " + accFile.get("policyNo") + " paySeq = " + accFile.get("paySeq") + " acType = " + accFile.get("acType") + " dcFlag = " + accFile.get("dcFlag") );
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert renewal premium");
			}

			System.out.println("33333: returnPremiumToAccount premInterest=" + premInterest);
			if (M.cmps(premInterest, "0") > 0) { // I
				setAccountCode("premiumInterest"); // RetPrem
				reverseAcflag(); // RetPrem
				setAccountValue(premInterest, receiptNo);
				// submitNo is set only on the interest entry. It is set after setAccountValue,
				// just before the insert.
				accFile.set("submitNo", submitNo);
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e04\u0e37\u0e19\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22_\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert premium interest");
			}

			System.out.println("11111: returnPremiumToAccount firstYearDiscount=" + firstYearDiscount);
			if (M.cmps(firstYearDiscount, "0") > 0) { // I
				setAccountCode("discountFirstYear"); // RetPrem
				reverseAcflag();
				setAccountValue(firstYearDiscount, receiptNo);
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert first year discount");
			}

			System.out.println("22222: returnPremiumToAccount renewalDiscount=" + renewalDiscount);
			if (M.cmps(renewalDiscount, "0") > 0) { // I
				System.out.println("renewal1111");
				setAccountCode("discountRenewal"); // RetPrem
				System.out.println("renewal2222");
				reverseAcflag();
				System.out.println("renewal3333");
				setAccountValue(renewalDiscount, receiptNo);
				System.out.println("renewal4444");
				if ( !isRecInsert() ) {
					throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2b\u0e31\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				System.out.println("ACC : insert renewal discount");
			}
			System.out.println("End Method ---------- returnPremiumToAccount ----------");
		}

	}

	/**
	 * This method posts or removes the close-account difference, together with the APL
	 * premiumRenewal and loan entries, for one policy and pay date.
	 */
	public void closeAccToAccount(String statusCode, String branch, String policyNo, String payDate, String type,
			String receiptNo, String basePremium, String premium, String aplPremium, String reinPremium, String excPremium,
			String refCfno) throws ServiceException, Exception {

		System.out.println("Method ---------- closeAccToAccount ----------");

		String aplAmount = "0";
		String diffAmount = "0";
		String drcrFlag = "";

		// sum the unpaid APL premiums of this policy
		if (M.cmps(aplPremium, "0") > 0) {
			Mrecord aplFile = null;
			try {
				aplFile = CFile.opens("aplprem@srvservice");
			}
			catch (Exception e) {
				throw new ServiceException(e.getMessage());
			}

			// The scan starts at the key policyNo + "0000" and stops at the first row whose
			// policyNo no longer matches.
			boolean next = aplFile.great(policyNo + "0000");
			while (next && M.match(aplFile.get("policyNo"), 0, policyNo)) {
				if (M.itis(aplFile.get("payDate"), '0')) {
					aplAmount = M.addnum(aplAmount, aplFile.get("aplPrem"));
				}
				next = aplFile.next();
			}
			aplFile.close();
		}

		setMasterRecord(branch, policyNo);

		setAccountKey(type, payDate, policyNo, "1"); // RsvPrem

		if (statusCode.charAt(0) == 'D') {
			setAccountCode("closeAccount");
			if (isRecEqual()) {
				if ( !deleteAccount(generalRcpno)) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}
			} else {
				// When no closeAccount entry matches the current flag, the lookup is repeated
				// after reverseAcflag.
				reverseAcflag();
				if ( isRecEqual()) {
					if ( !deleteAccount(generalRcpno)) {
						throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
				}
			}

			setAccountCode("premiumRenewal");
			reverseAcflag();

			// The loan entry is deleted only when the matching premiumRenewal entry was found and
			// deleted.
			if (isRecEqual()) {
				if ( !deleteAccount(generalRcpno)) {
					throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35 Debit \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b (Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
				}

				setAccountCode("loan");
				reverseAcflag();
				// The loan entry may have been inserted with paySeq "2" or "1", depending on
				// basePremium, so deletion tries "2" first and falls back to "1".
				accFile.set("paySeq", "2");
				if ( isRecEqual()) {
					if ( !deleteAccount(generalRcpno)) {
						throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
				} else {
					accFile.set("paySeq", "1");
					if ( isRecEqual() ) {
						if ( !deleteAccount(generalRcpno)) {
							throw new ServiceException(M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
						}
					}
				}
			}
			return;
		}

		// The debit total is aplPremium + reinPremium + basePremium + premium + refCfno, and the
		// credit total is excPremium. For example, 100 + 0 + 50 + 30 + 0 = 180 against 200 gives
		// diffAmount 20 with flag "C". Equal totals leave diffAmount at "0", and nothing is
		// posted.
		String totalDr = "0";
		String totalCr = "0";

		totalDr = M.addnum(totalDr, aplPremium, 0);
		totalDr = M.addnum(totalDr, reinPremium, 0);
		totalDr = M.addnum(totalDr, basePremium, 0);
		totalDr = M.addnum(totalDr, premium, 0);
		totalDr = M.addnum(totalDr, refCfno, 0);

		totalCr = M.addnum(totalCr, excPremium, 0);

		switch (M.cmps(totalDr, totalCr)) {
		case - 1:
			diffAmount = M.subnum(totalCr, totalDr, 0);
			drcrFlag = "C";
			break;
		case 1:
			diffAmount = M.subnum(totalDr, totalCr, 0);
			drcrFlag = "D";
			break;
		case 0:
			break;
		}

		if (M.cmps(diffAmount, "0") > 0) {
			setAccountCode("closeAccount"); 
			accFile.set("dcFlag", drcrFlag);
			setAccountValue(diffAmount, receiptNo);
			if ( !isRecInsert() ) {
				throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
			}

			callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);
		}

		if (M.cmps(aplAmount, "0") > 0) {

			String premAmount = "0.00";

			// premAmount takes the smaller of the scanned APL total and aplPremium. For example,
			// an aplAmount of 500 and an aplPremium of 300 give 300. The same amount is used for
			// both the premiumRenewal and the loan entries.
			if (M.cmps(aplAmount, aplPremium) > 0) {
				premAmount = aplPremium;
			}
			else {
				premAmount = aplAmount;
			}

			setAccountCode("premiumRenewal");
			reverseAcflag();

			setAccountValue(premAmount, receiptNo);

			// For viaBank "C" the entry is written with ownerFlag "4". The loan entry below
			// repeats this.
			if (accFile.get("viaBank").equals("C")) {
				accFile.set("ownerFlag", "4");
			}

			if (!isRecInsert() ) {
				throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35 Debit \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b (Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
			}

			callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);

			setAccountCode("loan"); 
			reverseAcflag();
			// With a positive basePremium the loan entry uses paySeq "2"; otherwise it keeps the
			// "1" given by setAccountKey.
			if (M.cmps(basePremium, "0") > 0) {
				accFile.set("paySeq", "2");
			}
			setAccountValue(premAmount, receiptNo);
			if (accFile.get("viaBank").equals("C")) { //Cash
				accFile.set("ownerFlag", "4");
			}

			System.out.println("Log20190828_1 : " + accFile.get("branch") + ", " +  accFile.get("payDate") + ", " + accFile.get("policyNo") + ", " + accFile.get("paySeq") + ", " + accFile.get("acType") + ", " + accFile.get("dcFlag"));
			boolean inserted = true;
			if (!isRecInsert() ) {  
				inserted = false;
				System.out.println("check Last Error : "+LAST_ERROR);
				// retry once with the next pay sequence
				if (LAST_ERROR == 27) {
					LAST_ERROR = 0;
					accFile.set("paySeq",M.inc(accFile.get("paySeq")));
					System.out.println("Log20190828_2 : " + accFile.get("branch") + ", " +  accFile.get("payDate") + ", " + accFile.get("policyNo") + ", " + accFile.get("paySeq") + ", " + accFile.get("acType") + ", " + accFile.get("dcFlag"));
					if ( !isRecInsert() ) {
						throw new ServiceException(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e31\u0e0d\u0e0a\u0e35Credit \u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(Apl) \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08"));
					}
					callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);
				}	
			}			
			// inserted stays false after a retry, so callAccountNew, which ran inside the retry
			// branch, is not called a second time here.
			if(inserted){
				callAccountNew("closeAcc".toUpperCase(), M.stou("\u0e0a\u0e27"), "", "", "", referenceNo);
			}
		}

		System.out.println("End Method ---------- closeAccToAccount ----------");
	}

}
