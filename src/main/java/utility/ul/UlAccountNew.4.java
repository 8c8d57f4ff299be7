/*
 * Posts and removes unit-linked accounting entries for investment interest, returned investment
 * interest, and surrender value with its charge, all through one shared accFile record. Each
 * public method sets the transaction type and pay-by code, picks an account code with
 * setAccountCode, and derives a pay sequence from the acType and dcFlag that accFile then holds.
 * It then builds the record key from that sequence. An opCode starting with 'D' takes the delete
 * path: the keyed entry must exist and is then removed. Any other opCode fills in amount and
 * dimensions and inserts only non-zero amounts, and every failure throws an Exception.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew {

	private String payBy;
	/**
	 * Compared with "C" in returnInvestIntToAccount to choose the claim path, so it must be set
	 * before that call, since equals is called on it directly.
	 */
	private String systemType;
	private String today;
	private String transactionType;
	/**
	 * Shared working record: setAccountCode is called before acType and dcFlag are read from it,
	 * so each sequence and key matches the account code just chosen.
	 */
	private Record accFile;

	public void investIntToAccount(String opCode, String wpolicyNo, String wvalue, String wbranch, String wownerBranch, String wday) throws Exception {
		String transactionCode = "INT";
		transactionType = transactionCode;
		String wpremiType = "OT";
		String wsubmitBranch = getSubmitBranch(transactionCode);
		payBy = "A";
		String prg = this.getClass().getName() + " investIntToAccount()...";
		System.out.println(prg + " opCode=" + opCode);
		System.out.println(prg + " policyNo=" + wpolicyNo);
		System.out.println(prg + " amount=" + wvalue);
		System.out.println(prg + " premiumType=" + wpremiType);
		System.out.println(prg + " ownerBranch=" + wownerBranch);
		System.out.println(prg + " transactionDate=" + wday);

		setAccountCode("investInterest");
		String wsq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
		// On the delete path the entry keyed by the same sequence must already exist (isRecEqual),
		// otherwise an Exception is thrown before anything is removed.
		if (opCode.charAt(0) == 'D') {
			setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีผลตอบแทนจากการลงทุน"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}
			return;
		}

		setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);
		setAccountValue(wvalue, wownerBranch, transactionType, "");

		setNewDimension(wpolicyNo, wday, wownerBranch);
		System.out.println(prg + " submitBranch=" + wsubmitBranch);
		System.out.println(prg + " trasactionDate=" + wday);
		System.out.println(prg + " sq=" + wsq);
		System.out.println(prg + " premiumType=" + wpremiType);
		System.out.println(prg + " amount=" + wvalue);

		// Zero amounts are keyed and valued but never inserted; for example, wvalue "0" compares
		// equal and is skipped, while "125.50" compares non-zero and is written.
		if (M.cmps(wvalue, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}
		}
	}

	public void returnInvestIntToAccount(String opCode, String wpolicyNo, String wvalue, String wbranch, String wownerBranch, String wtransBranch, String wday) throws Exception {
		// Claims (systemType "C") post under CLM instead of RINT and also carry a companion
		// accountValue entry.
		transactionType = "RINT";
		if (systemType.equals("C")) {
			transactionType = "CLM";
		}

		String wpremiType = "OT";
		payBy = "A";
		String wsubmitBranch = getSubmitBranch(wtransBranch);

		setAccountCode("returnInvestInterest");
		String wsq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
		if (opCode.charAt(0) == 'D') {
			setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);

			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุน"));
			}
			// Captured before deleteAccount so the companion entry can be keyed from the interest
			// entry's flag: it is restored after switching to accountValue, then reversed, and the
			// companion sequence is derived from the reversed flag.
			String savedDcFlag = accFile.get("dcFlag");
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}

			// claims also carry an account-value entry with the reversed debit/credit flag
			if (systemType.equals("C")) {
				setAccountCode("accountValue");
				accFile.set("dcFlag", savedDcFlag);
				reverseAcflag();
				String compSq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
				setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, compSq, wpremiType);
				if (!isRecEqual()) {
					throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ") + " UlAccountNew");
				}

				if (!deleteAccount()) {
					throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}
			}
			return;
		}

		setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, wsq, wpremiType);
		setAccountValue(wvalue, wownerBranch, transactionType, "");

		setNewDimension(wpolicyNo, wday, wownerBranch);

		// The companion claim entry is written only after the interest entry is inserted, so a
		// zero amount skips both.
		if (M.cmps(wvalue, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนผลตอบแทนจากการลงทุนไม่สำเร็จ") + " UlAccountNew");
			}

			if (systemType.equals("C")) {
				// Uses the same flag handling as the delete path, so insert and delete derive the
				// same key for the companion entry and a later delete can find it.
				String savedDcFlag = accFile.get("dcFlag");
				setAccountCode("accountValue");
				accFile.set("dcFlag", savedDcFlag);
				reverseAcflag();
				String compSq = getPaySequence(opCode, wsubmitBranch, wday, wpolicyNo, accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wvalue);
				setAccountKey(opCode, wsubmitBranch, wday, wpolicyNo, compSq, wpremiType);
				setAccountValue(wvalue, wownerBranch, transactionType, "");
				if (!isRecInsert()) {
					throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ") + " UlAccountNew");
				}

			}

		}/* value!=0 */
	}

	/**
	 * Handles a surrender as two entries built from one htTaddvalue record: avAmount under
	 * surrender and surenderCharge under surrenderCharge, each with its own sequence from
	 * receiveDate and policyNo.
	 */
	public void returncvToAccount(String opCode, Record htTaddvalue) throws Exception {
		String wpremiType = "OT";
		String wbranch = htTaddvalue.get("submitBranch");
		transactionType = "SUR";
		payBy = "A";
		String wsubmitBranch = getSubmitBranch(wbranch);
		String wsurValue = htTaddvalue.get("avAmount");

		setAccountCode("surrender");
		String wsq = getPaySequence(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wsurValue);
		htTaddvalue.get("policyNo");
		if (opCode.charAt(0) == 'D') {
			setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsq, wpremiType);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัย"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ ") + " UlAccountNew");
			}

			// The charge entry is deleted after the surrender entry, so if the charge entry is
			// missing, the exception is thrown after the surrender entry has already been removed.
			setAccountCode("surrenderCharge");
			String wcharge = htTaddvalue.get("surenderCharge");
			String wsqc = getPaySequence(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wcharge);
			setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsqc, wpremiType);
			if (!isRecEqual()) {
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการถอน"));
			}
			if (!deleteAccount()) {
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ ") + " UlAccountNew");
			}
			return;
		}

		setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsq, wpremiType);
		setAccountValue(wsurValue, htTaddvalue.get("ownerBranch"), transactionType, "");

		setNewDimension(htTaddvalue.get("policyNo"), today, htTaddvalue.get("ownerBranch"));
		if (M.cmps(wsurValue, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ประกันภัยไม่สำเร็จ") + " UlAccountNew");
			}

		}

		// The charge is posted independently of the surrender amount: a zero avAmount with a
		// charge of "20" still inserts the charge entry, while a zero charge is skipped.
		setAccountCode("surrenderCharge");
		String wcharge = htTaddvalue.get("surenderCharge");
		String wsqc = getPaySequence(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), accFile.get("acType"), accFile.get("dcFlag"), wpremiType, wcharge);
		setAccountKey(opCode, wsubmitBranch, htTaddvalue.get("receiveDate"), htTaddvalue.get("policyNo"), wsqc, wpremiType);
		setAccountValue(wcharge, htTaddvalue.get("ownerBranch"), transactionType, "");
		if (M.cmps(wcharge, "0") != 0) {
			if (!isRecInsert()) {
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการถอนไม่สำเร็จ") + " UlAccountNew");
			}
		}

	}

}
