/*
 * Supplies the fixed header data for plan code ML78. The constructor records that code in the
 * inherited PLANCODE field, and getHeadDetail returns a new Hashtable of company details,
 * signature pairs, receipt header pairs, free-text lines and empty placeholders. The table ends
 * with a policy number and a plan name looked up through BankAssure. Only those last two entries
 * depend on the arguments; every other value is the same whatever branch, bank or plan is passed.
 * Each call builds a fresh table, so a caller may change the result without affecting later calls.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

public class ML78Header extends PlanHeader{

	/**
	 * The inherited PLANCODE field is set once, at construction, to ML78.
	 */
	public ML78Header(){
		PLANCODE = "ML78";
	}
	/**
	 * Unused slots are filled with empty strings rather than left out, so every key from header to
	 * policyName is present in the result. Hashtable rejects null values, so if either BankAssure
	 * lookup at the end returned null, put would throw NullPointerException.
	 */
	@Override
	public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode) {
		Hashtable<String, String> h = new Hashtable<String, String>();
		h.put("header", "T");
		h.put("compNameTH", M.stou("ตัวอย่างแอสชัวรันซ์"));
		h.put("compNameEN", M.stou("Example Assurance Corp."));
		h.put("address1", M.stou("99 ถนนตัวอย่าง"));
		h.put("address2", M.stou(""));
		h.put("address3", M.stou("เขตสมมติ"));
		h.put("address4", M.stou("จังหวัดสมมติ"));
		h.put("postCode", "99999");
		h.put("compTel", "0 2000 0000");
		h.put("compFax", "0 2000 0001");
		h.put("CSCTel", "0 2000 0002");
		h.put("partnerTel", "");
		h.put("compLogo","TLife");
		// Signatures come in pairs: authorizedSigNN holds an identifier and authorizedSigNameNN
		// holds the text beside it. Slots 01 to 20 are all written, even when both halves are
		// empty.
		h.put("authorizedSig01", "Authorized_Signature_04_TLife");
		h.put("authorizedSigName01", "นายสมชาย ใจดี ผู้มีอำนาจ");
		h.put("authorizedSig02", "Authorized_Signature_05_TLife");
		h.put("authorizedSigName02", "นายสมชาย ใจดี นายทะเบียน/Register");
		h.put("authorizedSig03", "Authorized_Signature_06_TLife");
		h.put("authorizedSigName03", "นายสมชาย ใจดี ผู้รับมอบอำนาจ");
		h.put("authorizedSig04", "Authorized_Signature_14");
		h.put("authorizedSigName04", "นายสมชาย ใจดี");
		h.put("authorizedSig05", "Authorized_Signature_07");
		h.put("authorizedSigName05", "");
		// Slots 04 and 06 share one identifier but carry different name text, so the identifier
		// alone does not decide the printed name.
		h.put("authorizedSig06", "Authorized_Signature_14");
		h.put("authorizedSigName06", "(นายสมชาย ใจดี)");
		h.put("authorizedSig07", "Authorized_Signature_07");
		h.put("authorizedSigName07", "(นายสมศักดิ์  มีสุข)");
		h.put("authorizedSig08", "");
		h.put("authorizedSigName08", "");
		h.put("authorizedSig09", "");
		h.put("authorizedSigName09", "");
		h.put("authorizedSig10", "Authorized_Signature_13");
		h.put("authorizedSigName10", "(นายสมหมาย  รักดี)");
		h.put("authorizedSig11", "");
		h.put("authorizedSigName11", "");
		h.put("authorizedSig12", "Authorized_Signature_12");
		h.put("authorizedSigName12", "(นายสมพงษ์  ดีงาม)");
		h.put("authorizedSig13", "");
		h.put("authorizedSigName13", "");
		h.put("authorizedSig14", "");
		h.put("authorizedSigName14", "");
		h.put("authorizedSig15", "");
		h.put("authorizedSigName15", "");
		h.put("authorizedSig16", "");
		h.put("authorizedSigName16", "");
		h.put("authorizedSig17", "");
		h.put("authorizedSigName17", "");
		h.put("authorizedSig18", "");
		h.put("authorizedSigName18", "");
		h.put("authorizedSig19", "");
		h.put("authorizedSigName19", "");
		h.put("authorizedSig20", "");
		h.put("authorizedSigName20", "");
		h.put("taxID1", "");
		h.put("taxID2", "");
		h.put("taxID3", "");
		h.put("taxID4", "");
		h.put("taxID5", "");
		// Receipt headers use the same pairing for slots 01 to 05, and only slot 01 is filled.
		h.put("receiptHeader01", M.stou("Receipt_Header_04"));
		h.put("receiptHeaderName01",  M.stou("(นายสมชาย ใจดี)"));
		h.put("receiptHeader02", "");
		h.put("receiptHeaderName02", "");
		h.put("receiptHeader03", "");
		h.put("receiptHeaderName03", "");
		h.put("receiptHeader04", "");
		h.put("receiptHeaderName04", "");
		h.put("receiptHeader05", "");
		h.put("receiptHeaderName05", "");
		// variable01 to variable10 are free-form text lines, some empty; no format is enforced on
		// them here.
		h.put("variable01",M.stou("99 ถนนตัวอย่าง เขตสมมติ จังหวัดสมมติ โทร 0-2000-0003, 0-2000-0000 (สายตรง) ทะเบียนเลขที่ 0000000000000"));
		h.put("variable02",M.stou(""));
		h.put("variable03",M.stou("โทร.  0 2000 0000 โทรสาร. 0 2000 0001 เลขประจำตัวผู้เสียภาษี 0000000000000"));
		h.put("variable04",M.stou("ศูนย์บริการลูกค้าตัวอย่างแอสชัวรันซ์"));
		h.put("variable05",M.stou("ตัวอย่างแอสชัวรันซ์"));
		h.put("variable06",M.stou(""));
		h.put("variable07",M.stou(""));
		h.put("variable08",M.stou("โทร. 0 2000 0003 โทรสาร 0 2000 0004 www.insurer.example"));
		h.put("variable09",M.stou("ทะเบียนเลขที่ 0000000000000 เลขประจำตัวผู้เสียภาษีอากร 0000000000000"));
		h.put("variable10",M.stou("99 ถนนตัวอย่าง เขตสมมติ จังหวัดสมมติ 99999"));
		h.put("taxIdentification", "");
		h.put("email01", "");
		h.put("email02", "");
		h.put("email03", "");
		h.put("email04", "");
		h.put("email05", "");
		// policyNo depends only on planCode, while policyName passes bankCode, planCode and
		// tlBranch in that order. These two calls are the only place tlBranch and bankCode are
		// read.
		h.put("policyNo", BankAssure.policyForCL(planCode));
		h.put("policyName", BankAssure.chPlanName(bankCode, planCode, tlBranch));
		return h;
	}
	

}
