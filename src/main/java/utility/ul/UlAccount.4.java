/*
 * Posts and deletes accounting entries for three kinds of transaction: cost of insurance (COI),
 * returned COI, and policy fee. Each method sets the shared transaction fields, resolves the
 * branch, and loads an account code into accFile. It then computes a pay sequence from that
 * record's acType and dcFlag and builds the record key. A mode whose first character is 'D' finds
 * and deletes existing rows; any other mode inserts them. Under certain flags a second
 * "accountValue" entry, with its dcFlag copied over and reversed, follows the primary one. Every
 * path then repeats the call on ulnew, which only logs its failures.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 13:00:00 dev.user")
public class UlAccount {

	/**
	 * Deleting needs both rows to exist, or it throws. For example, mode "D" with accType "X"
	 * deletes the COI row, then the accountValue row, then calls ulnew. With accType "A", only the
	 * COI row is deleted.
	 */
	public void coiToAccount(String mode, String polNo, String actAmt, String agtSer, String refNo, String trnDate, String brnCode, String Suffix)
			throws Exception {
		System.out.println("-------------------- Start coiToAccount --------------------");

		METHOD_NAME = "coiToAccount";

		transactionType = "COI";
		// The fixed "OT" is used in place of the agtSer argument for every key and pay sequence,
		// and in the ulnew call.
		String sAgtSer = "OT";

		String paySequence = "";
		String sBranch = this.getSubmitBranch(brnCode);

		// For accType "N", the caller's trnDate is replaced by the today field, so the key, pay
		// sequence and ulnew call all use that date.
		if (accType.equals("N")) {
			trnDate = today;
		}

		payBy = "A";
		// This must run before getPaySequence, which reads acType and dcFlag from the accFile
		// record set up here.
		this.setAccountCode("coi");
		paySequence = this
				.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer, actAmt);

		// Only the first character of mode is checked, so an empty mode throws at charAt.
		if (mode.charAt(0) == 'D') {
			this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าการประกันภัย"));
			}

			// The flag is read before the delete and before the account code changes, so the COI
			// entry's flag can be copied onto the accountValue entry below.
			String acflag = this.accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ"));
			}

			// The second entry applies only when accType is neither "A" nor "N".
			if (!accType.equals("A") && !accType.equals("N")) {
				this.setAccountCode("accountValue");
				this.accFile.set("dcFlag", acflag);

				// This runs after the copied flag is set, so it acts on the COI entry's dcFlag,
				// not on whatever flag the accountValue code loaded.
				reverseAcflag();

				// The pay sequence is recomputed because acType and dcFlag now come from the
				// accountValue code, which changes the key found below.
				paySequence = this.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer,
						actAmt);

				this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
				if (!isRecEqual()) {
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				}

				if (!deleteAccount()) {
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
				}
			}

			// A failure here is printed and logged with the pipe-joined arguments plus YYYYMM,
			// then swallowed. The deletes above stand and the method returns normally.
			try {
				ulnew.coiToAccount(mode, polNo, actAmt, sAgtSer, refNo, trnDate, sBranch, Suffix);
			} catch (Exception ex) {
				System.out.println("ulnew.coiToAccount : " + ex.toString());
				logUlAccount("utility.ul.UlAccount.coiToAccount()", mode + "|" + polNo + "|" + actAmt + "|" + sAgtSer + "|" + refNo + "|" + trnDate
						+ "|" + sBranch + "|" + Suffix + "|" + YYYYMM, ex.toString());
			}

		} else {

			// The branch is prefixed to a non-empty suffix: sBranch "01" with Suffix "A" gives
			// "01A". An empty Suffix gives "", and the accountValue entry below always gets "".
			String sSuffix = "";
			if (!Suffix.equals("")) {
				sSuffix = sBranch + Suffix;
			}

			this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
			this.setAccountValue(actAmt, refNo, transactionType, sSuffix);
			// When this M.cmps check against "0" yields zero, no rows are inserted, but ulnew is
			// still called below.
			if (M.cmps(actAmt, "0") != 0) {
				if (!this.isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าประกันภัยไม่สำเร็จ"));
				}

				if (!accType.equals("A") && !accType.equals("N")) {
					// The flag is read after the COI insert, from the record just written, then
					// carried onto the accountValue code as in the delete branch.
					String acflag = this.accFile.get("dcFlag");
					this.setAccountCode("accountValue");
					this.accFile.set("dcFlag", acflag);

					reverseAcflag();

					paySequence = this.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer,
							actAmt);

					this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
					this.setAccountValue(actAmt, refNo, transactionType, "");
					if (!this.isRecInsert()) {
						// Same insert failure as the primary entry, but for the accountValue row.
						// The primary COI row was already inserted before this throw.
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + ": Error=");
					}
				}
			}

			try {
				ulnew.coiToAccount(mode, polNo, actAmt, sAgtSer, refNo, trnDate, sBranch, Suffix);
			} catch (Exception ex) {
				System.out.println("ulnew.coiToAccount : " + ex.toString());
				logUlAccount("utility.ul.UlAccount.coiToAccount()", mode + "|" + polNo + "|" + actAmt + "|" + sAgtSer + "|" + refNo + "|" + trnDate
						+ "|" + sBranch + "|" + Suffix + "|" + YYYYMM, ex.toString());
			}

		}

		System.out.println("-------------------- End coiToAccount --------------------");

	}

	/**
	 * Unlike coiToAccount, brnCode comes before trnDate, trnDate is never replaced by today, and
	 * the second entry depends on systemType rather than accType.
	 */
	public void returnCoiToAccount(String mode, String polNo, String actAmt, String agtSer, String refNo, String brnCode, String trnDate)
			throws Exception {
		System.out.println("-------------------- Start returnCoiToAccount --------------------");

		METHOD_NAME = "returnCoiToAccount";

		transactionType = "RCOI";
		String sAgtSer = "OT";

		String paySequence = "";
		String sBranch = this.getSubmitBranch(brnCode);

		// For systemType "C", the transaction type becomes "CLM" and payBy becomes "A". Otherwise
		// payBy keeps whatever value it held before, and the type stays "RCOI".
		if (systemType.equals("C")) {
			transactionType = "CLM";

			payBy = "A";

		}

		// The account code is loaded after the systemType switch. The pay sequence depends only on
		// accFile, not on transactionType.
		this.setAccountCode("returnCoi");
		paySequence = this
				.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer, actAmt);
		if (mode.charAt(0) == 'D') {
			this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าการประกันภัย"));
			}

			String acflag = this.accFile.get("dcFlag");

			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ"));
			}

			// The accountValue entry is deleted only for systemType "C", matching the insert
			// branch's condition.
			if (systemType.equals("C")) {
				this.setAccountCode("accountValue");
				this.accFile.set("dcFlag", acflag);
				reverseAcflag();

				paySequence = this.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer,
						actAmt);

				this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
				if (!isRecEqual()) {
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				}

				if (!deleteAccount()) {
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
				}
			}

			try {
				ulnew.returnCoiToAccount(mode, polNo, actAmt, sAgtSer, refNo, sBranch, trnDate);
			} catch (Exception ex) {
				System.out.println("ulnew.returnCoiToAccount : " + ex.toString());
				// The log line omits Suffix and YYYYMM, unlike the other two posting methods.
				logUlAccount("utility.ul.UlAccount.returnCoiToAccount()", mode + "|" + polNo + "|" + actAmt + "|" + sAgtSer + "|" + refNo + "|"
						+ trnDate + "|" + sBranch, ex.toString());
			}

		} else {

			this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
			this.setAccountValue(actAmt, refNo, transactionType, "");
			if (M.cmps(actAmt, "0") != 0) {
				if (!this.isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าประกันภัยไม่สำเร็จ"));
				}

				// Here accFile holds the inserted returnCoi record, whose dcFlag is copied before
				// reverseAcflag flips it.
				if (systemType.equals("C")) {
					String acflag = this.accFile.get("dcFlag");
					this.setAccountCode("accountValue");
					this.accFile.set("dcFlag", acflag);

					reverseAcflag();

					paySequence = this.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer,
							actAmt);

					this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
					this.setAccountValue(actAmt, refNo, transactionType, "");
					if (!this.isRecInsert()) {
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
					}
				}
			}

			try {
				ulnew.returnCoiToAccount(mode, polNo, actAmt, sAgtSer, refNo, sBranch, trnDate);
			} catch (Exception ex) {
				System.out.println("ulnew.returnCoiToAccount : " + ex.toString());
				logUlAccount("utility.ul.UlAccount.returnCoiToAccount()", mode + "|" + polNo + "|" + actAmt + "|" + sAgtSer + "|" + refNo + "|"
						+ trnDate + "|" + sBranch, ex.toString());
			}

		}
		System.out.println("-------------------- End returnCoiToAccount --------------------");
	}

	/**
	 * Delegates to the eight-argument overload with "FEE" as the branch code and an empty suffix.
	 */
	public void policyFeeToAccount(String mode, String polNo, String actAmt, String agtSer, String refNo, String trnDate) throws Exception {
		this.policyFeeToAccount(mode, polNo, actAmt, agtSer, refNo, trnDate, "FEE", "");

	}

	/**
	 * Follows the same steps as coiToAccount, using the "policyFee" account code and transaction
	 * type "FEE".
	 */
	public void policyFeeToAccount(String mode, String polNo, String actAmt, String agtSer, String refNo, String trnDate, String brnCode, String Suffix)
			throws Exception {
		System.out.println("-------------------- Start policyFeeToAccount --------------------");

		METHOD_NAME = "policyFeeToAccount";
		transactionType = "FEE";
		String sAgtSer = "OT";

		String paySequence = "";
		String sBranch = this.getSubmitBranch(brnCode);

		// As in coiToAccount, accType "N" forces the today field as the posting date.
		if (accType.equals("N")) {
			trnDate = today;
		}

		payBy = "A";

		this.setAccountCode("policyFee");
		paySequence = this
				.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer, actAmt);

		if (mode.charAt(0) == 'D') {
			this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์"));
			}

			String acflag = this.accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ"));
			}

			// The accountValue entry is deleted only when accType is neither "A" nor "N", matching
			// the insert branch.
			if (!accType.equals("A") && !accType.equals("N")) {
				this.setAccountCode("accountValue");
				this.accFile.set("dcFlag", acflag);
				reverseAcflag();

				paySequence = this.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer,
						actAmt);

				this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
				if (!isRecEqual()) {
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				}

				if (!deleteAccount()) {
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
				}
			}

			try {
				ulnew.policyFeeToAccount(mode, polNo, actAmt, sAgtSer, refNo, trnDate, sBranch, Suffix);
			} catch (Exception ex) {
				System.out.println("ulnew.policyFeeToAccount : " + ex.toString());
				logUlAccount("utility.ul.UlAccount.policyFeeToAccount()", mode + "|" + polNo + "|" + actAmt + "|" + sAgtSer + "|" + refNo + "|"
						+ trnDate + "|" + sBranch + "|" + YYYYMM, ex.toString());
			}

		} else {

			String sSuffix = "";
			// The suffix is built the same way as in coiToAccount and applies only to the fee row.
			if (!Suffix.equals("")) {
				sSuffix = sBranch + Suffix;
			}

			this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
			this.setAccountValue(actAmt, refNo, transactionType, sSuffix);
			if (M.cmps(actAmt, "0") != 0) {
				if (!this.isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ"));
				}

				if (!accType.equals("A") && !accType.equals("N")) {
					String acflag = this.accFile.get("dcFlag");
					this.setAccountCode("accountValue");
					this.accFile.set("dcFlag", acflag);
					reverseAcflag();

					paySequence = this.getPaySequence(mode, sBranch, trnDate, polNo, this.accFile.get("acType"), this.accFile.get("dcFlag"), sAgtSer,
							actAmt);

					this.setAccountKey(mode, sBranch, trnDate, polNo, paySequence, sAgtSer);
					this.setAccountValue(actAmt, refNo, transactionType, "");
					if (!this.isRecInsert()) {
						throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
					}
				}
			}

			// Failures are logged, including YYYYMM but not Suffix, and not rethrown.
			try {
				ulnew.policyFeeToAccount(mode, polNo, actAmt, sAgtSer, refNo, trnDate, sBranch, Suffix);
			} catch (Exception ex) {
				System.out.println("ulnew.policyFeeToAccount : " + ex.toString());
				logUlAccount("utility.ul.UlAccount.policyFeeToAccount()", mode + "|" + polNo + "|" + actAmt + "|" + sAgtSer + "|" + refNo + "|"
						+ trnDate + "|" + sBranch + "|" + YYYYMM, ex.toString());
			}

		}

		System.out.println("-------------------- End policyFeeToAccount --------------------");
	}

	/**
	 * The parameter named today hides the field of the same name and is passed as the date
	 * argument, along with "RFE".
	 */
	public void returnPolicyFeeToAccount(String mode, String polNo, String actAmt, String agtSer, String refNo, String today) throws Exception {
		this.returnPolicyFeeToAccount(mode, polNo, actAmt, agtSer, refNo, today, "RFE");

	}

	/**
	 * Together with systemType, this decides whether an accountValue entry goes with the primary
	 * one; "N" also forces today's date.
	 */
	private String accType;
	/**
	 * Set to "A" by coiToAccount and policyFeeToAccount, but by returnCoiToAccount only when
	 * systemType is "C".
	 */
	private String payBy;
	private String systemType;
	private String today;
	private String transactionType;
	/**
	 * The current account record. setAccountCode loads it, and getPaySequence, the dcFlag copies
	 * and reverseAcflag read or change it in turn.
	 */
	private Record accFile;
	/**
	 * Used in this class only in the logged argument strings.
	 */
	private String YYYYMM;
	/**
	 * Each posting method overwrites this with its own name before doing any work.
	 */
	private String METHOD_NAME = "";
	/**
	 * It starts as null and receives a mirror of each posting. Any exception it throws is caught
	 * by the callers above.
	 */
	UlAccountNew ulnew = null;

}
