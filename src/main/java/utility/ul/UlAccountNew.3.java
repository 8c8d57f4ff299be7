/*
 * Posts and reverses fee and bonus entries for a policy through one shared account record. Each
 * public method sets the transaction type, picks an account code, derives a submit branch and a
 * pay sequence, then either deletes or inserts an entry. A system code starting with 'D' takes the
 * delete path: it sets the key, requires an existing matching entry and removes it. Any other code
 * sets key, value and dimension, then inserts unless the amount equals "0". When systemType is
 * "C", policy-fee returns also touch a paired account-value entry. All methods share accFile,
 * payBy and transactionType, so one instance is not suited to concurrent calls.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(Version = "2019-12-11_001 19:00:00 dev.user")
public class UlAccountNew
{
	/**
	 * Shared working record. acType and dcFlag are read from it right after setAccountCode to
	 * build the pay sequence, so each method must call setAccountCode, and any reverseAcflag,
	 * before getPaySequence.
	 */
	private Record accFile;
	/**
	 * Set to "A" by system-C policy-fee returns and by loyalty postings; nothing here resets it,
	 * so later calls on the same instance keep "A".
	 */
	private String payBy;
	/**
	 * Compared with "C" through equals, so it must be non-null before any method that checks it
	 * runs, or a NullPointerException results.
	 */
	private String systemType;
	/**
	 * Reassigned at the start of every public method, so a value from an earlier call does not
	 * carry over; it is passed to setAccountValue as the transaction type.
	 */
	private String transactionType;

	/**
	 * Posts or reverses a returned policy fee. Here the submit branch comes from bankRefCode, and
	 * withdrawNo is used as the value reference and the dimension, unlike the other fee methods.
	 */
	public void returnPolicyFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                     String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		transactionType = "RFEE"; // ประเภทรายการธุรกรรม
		String premiumType = "OT"; // ประเภทเบี้ย
		String submitBranch = getSubmitBranch(bankRefCode);
		// System C switches the type to CLM and payBy to A before the account code is set, so the
		// fee entry is keyed and valued as a claim.
		if (systemType.equals("C"))
		{
			transactionType = "CLM"; // ประเภทรายการธุรกรรม
			payBy = "A";
		}
		this.setAccountCode("returnPolicyFee");
		// The sequence is taken once before the D branch, so the delete path looks up the same key
		// the insert path would have written.
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		// charAt(0) throws on an empty sysCode, so callers must pass at least one character.
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีคืนค่าธรรมเนียมการรักษากรมธรรม์"));
			// The fee entry's dcFlag is saved before the delete so the paired account-value entry
			// can be keyed from it.
			String dcFlag = accFile.get("dcFlag");
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีคืนค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
			// System C also removes the matching account-value entry
			if (systemType.equals("C"))
			{
				this.setAccountCode("accountValue");
				// Writing back the saved flag makes the account-value entry start from the fee
				// entry's flag before reverseAcflag adjusts it. The sequence is then recomputed
				// because acType and dcFlag have changed. If the lookup below fails, the exception
				// is raised after the fee entry has already been deleted.
				accFile.set("dcFlag", dcFlag);
				this.reverseAcflag();
				seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
						accFile.get("dcFlag"), premiumType, amount);
				this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
				if (!isRecEqual())
					throw new Exception(
							M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์"));
				if (!this.deleteAccount())
					throw new Exception(
							M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")
									+ " UlAccountNew");
			}
			return;
		}
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, withdrawNo, transactionType, "");
		this.setNewDimension(policyNo, paymentDate, withdrawNo);
		// Check if the account value is zero (0).
		// If it is zero, ignore this.
		if (M.cmps(amount, "0") != 0)
		{
			// A zero amount skips both the fee insert and the paired account-value insert.
			if (!isRecInsert())
				throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีคืนค่าธรรมเนียมการรักษากรมธรรม์ไม่สำเร็จ") + " UlAccountNew");
			// If system code = C >> insert the account-value entry as well
			if (systemType.equals("C"))
			{
				// Same pairing as the delete path: the account-value entry takes the just-inserted
				// fee entry's flag, passed through reverseAcflag, and gets a fresh sequence and
				// key.
				String dcFlag = accFile.get("dcFlag");
				this.setAccountCode("accountValue");
				accFile.set("dcFlag", dcFlag);
				this.reverseAcflag();
				seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
						accFile.get("dcFlag"), premiumType, amount);
				this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
				this.setAccountValue(amount, withdrawNo, transactionType, "");
				if (!isRecInsert())
					throw new Exception(
							M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")
									+ " UlAccountNew");
			}
		}
	}

	/**
	 * Posts or reverses a statement fee. The submit branch is derived from withdrawNo, and
	 * transCode is the value reference.
	 */
	public void statementFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                  String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		transactionType = "OTH"; // ประเภทรายการธุรกรรม
		String premiumType = "OT"; // ประเภทเบี้ย
		String submitBranch = getSubmitBranch(withdrawNo);
		this.setAccountCode("statementFee");
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชี"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		// Example: submitBranch "B1" and bankRefCode "22" give "B122". An empty bankRefCode gives
		// an empty branch value, and a null one throws here.
		String branch = !bankRefCode.equals("") ? submitBranch + bankRefCode : "";
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, branch);
		this.setNewDimension(policyNo, paymentDate, transCode);
		// A zero amount returns before isRecInsert is called, so nothing is written. Otherwise a
		// failed insert falls through to the throw.
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
	}

	/**
	 * Posts or reverses a renewal fee with the same key, value and zero-amount rules as the
	 * statement fee, under the renewalFee account code.
	 */
	public void renewalFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		String premiumType = "OT"; // ประเภทของเบี้ยประกันภัย OT
		transactionType = "OTH"; // ประเภทรายการธุรกรรม
		String submitBranch = getSubmitBranch(withdrawNo);
		setAccountCode("renewalFee");
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			// Prints the intended key, then the key as stored in accFile after setAccountKey, so
			// the two can be compared when the lookup below fails.
			System.out.println("UlAccount --> submitBranch = " + submitBranch +
					", transactionDate = " + paymentDate +
					", policyNo = " + policyNo +
					", sq = " + seqNo +
					", premiumType = " + premiumType);
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			System.out.println("UlAccount --> submitBranch = " + accFile.get("submitBranch") +
					", transactionDate = " + accFile.get("transactionDate") +
					", policyNo = " + accFile.get("policyNo") +
					", acType = " + accFile.get("acType") +
					", dcFlag = " + accFile.get("dcFlag") +
					", premiumType = " + accFile.get("premiumType") +
					", seqNo = " + accFile.get("seqNo"));
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชี"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		String branch = !bankRefCode.equals("") ? submitBranch + bankRefCode : "";
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, branch);
		this.setNewDimension(policyNo, paymentDate, transCode);
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
	}

	/**
	 * Reverses a renewal fee by reusing the renewalFee account code. System C switches the type to
	 * CLM but, unlike the policy-fee return, leaves payBy alone.
	 */
	public void returnRenewalFeeToAccount(String sysCode, String policyNo, String amount, String transCode,
	                                      String withdrawNo, String paymentDate, String bankRefCode)
			throws Exception
	{
		String premiumType = "OT"; // ประเภทของเบี้ยประกันภัย OT
		transactionType = "OTH"; // ประเภทรายการธุรกรรม
		String submitBranch = getSubmitBranch(withdrawNo);
		if (systemType.equals("C"))
			transactionType = "CLM"; // ประเภทรายการธุรกรรม
		this.setAccountCode("renewalFee");
		// reverseAcflag runs before getPaySequence, so both the sequence and the stored key use
		// the flag as reverseAcflag leaves it rather than the renewal posting's flag.
		this.reverseAcflag();
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชี"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		String branch = !bankRefCode.equals("") ? submitBranch + bankRefCode : "";
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, branch);
		this.setNewDimension(policyNo, paymentDate, transCode);
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีค่าธรรมเนียมการแจ้งยอดบัญชีไม่สำเร็จ") + " UlAccountNew");
	}

	/**
	 * Posts or reverses a loyalty bonus. It takes no withdrawNo or bankRefCode, so the submit
	 * branch comes from the fixed code LTB, and payBy is forced to A.
	 */
	public void loyaltyToAccount(String sysCode, String policyNo, String amount, String transCode,
	                             String paymentDate)
			throws Exception
	{

		String branchCode = "LTB";
		String premiumType = "OT";
		transactionType = "LTB"; // ประเภทรายการธุรกรรม
		String submitBranch = getSubmitBranch(branchCode);
		payBy = "A";
		this.setAccountCode("loyaltyBonus");
		String seqNo = this.getPaySequence(sysCode, submitBranch, paymentDate, policyNo, accFile.get("acType"),
				accFile.get("dcFlag"), premiumType, amount);
		if (sysCode.charAt(0) == 'D')
		{
			this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
			if (!isRecEqual())
				throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลัก"));
			if (!this.deleteAccount())
				throw new Exception(M.stou("ลบข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ") + " UlAccountNew");
			return;
		}
		this.setAccountKey(sysCode, submitBranch, paymentDate, policyNo, seqNo, premiumType);
		this.setAccountValue(amount, transCode, transactionType, "");
		this.setNewDimension(policyNo, paymentDate, transCode);
		if ((M.cmps(amount, "0") == 0) || isRecInsert())
			return;
		throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ") + " UlAccountNew");
	}
}
