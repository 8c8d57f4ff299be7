/*
 * Builds the fixed set of header fields for plan code PT01 as string key/value pairs, served
 * through the PlanHeader base type. It is also the parent of PT02Header and PT03Header, which
 * reuse its table unchanged. The constructor stores the plan code in the inherited PLANCODE field.
 * getHeadDetail fills a new table on each call and computes only the final two entries from its
 * arguments.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

public class PT01Header extends PlanHeader {
	
	/**
	 * Subclass constructors run this first and then overwrite PLANCODE with their own code.
	 */
	public PT01Header() {
		PLANCODE = "PT01";
	}

	/**
	 * Every key is written, and unused ones get an empty string, so looking up any of these keys
	 * never returns null. planCode feeds both computed entries, while tlBranch and bankCode feed
	 * only policyName.
	 */
	@Override
	public Hashtable<String, String> getHeadDetail(String tlBranch,
			String bankCode, String planCode) {
		Hashtable<String, String> h = new Hashtable<String, String>();
		h.put("header", "T");
		h.put("compNameTH", M.stou("นอร์ทวินด์ แอสชัวรันส์ คอร์ปอเรชั่น"));
		h.put("compNameEN", M.stou("Northwind Assurance Corporation"));
		// The address is split into street, an empty address2, district and city, with the postal
		// code held separately in postCode.
		h.put("address1", M.stou("99 ถนนสมมติ"));
		h.put("address2", M.stou(""));
		h.put("address3", M.stou("เขตตัวอย่าง"));
		h.put("address4", M.stou("นครสมมติ"));
		h.put("postCode", "99999");
		h.put("compTel", "0 2000 0001");
		h.put("compFax", "0 2000 0002");
		h.put("CSCTel", "0 2000 0003");
		h.put("partnerTel", "");
		h.put("compLogo", "TLife");
		// Signature slots pair an image key with a caption and run from 01 to 20. Slots 01 to 11
		// are set here, though captions 05 and 11 are empty, and slots 12 to 20 are blank.
		h.put("authorizedSig01", "Authorized_Signature_04_TLife");
		h.put("authorizedSigName01", "นายสมชาย ใจดี ผู้มีอำนาจ");
		h.put("authorizedSig02", "Authorized_Signature_05_TLife");
		h.put("authorizedSigName02", "นายสมชาย ใจดี นายทะเบียน/Registrar");
		h.put("authorizedSig03", "Authorized_Signature_06_TLife");
		h.put("authorizedSigName03", "นายสมชาย ใจดี ผู้รับมอบอำนาจ");
		h.put("authorizedSig04", "Authorized_Signature_14");
		h.put("authorizedSigName04", "นายสมชาย ใจดี");
		h.put("authorizedSig05", "Authorized_Signature_07");
		h.put("authorizedSigName05", "");
		h.put("authorizedSig06", "Authorized_Signature_07");
		h.put("authorizedSigName06", "(นายสมหมาย รักงาน)");
		h.put("authorizedSig07", "Authorized_Signature_07");
		h.put("authorizedSigName07", "(นายสมหมาย รักงาน)");
		h.put("authorizedSig08", "Authorized_Signature_14");
		h.put("authorizedSigName08", "(นายสมชาย ใจดี)");
		h.put("authorizedSig09", "Authorized_Signature_12");
		h.put("authorizedSigName09", "(นายสมศักดิ์ ดีงาม)");
		h.put("authorizedSig10", "Authorized_Signature_13");
		h.put("authorizedSigName10", "(นายสมพงษ์ สุขใจ)");
		h.put("authorizedSig11", "Authorized_Signature_11_TLife");
		h.put("authorizedSigName11", "");
		h.put("authorizedSig12", "");
		h.put("authorizedSigName12", "");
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
		h.put("receiptHeader01", "Receipt_Header_04");
		h.put("receiptHeaderName01", "(นายสมชาย ใจดี)");
		h.put("receiptHeader02", "");
		h.put("receiptHeaderName02", "");
		h.put("receiptHeader03", "");
		h.put("receiptHeaderName03", "");
		h.put("receiptHeader04", "");
		h.put("receiptHeaderName04", "");
		h.put("receiptHeader05", "");
		h.put("receiptHeaderName05", "");
		// variable02, variable06 and variable07 are empty strings, and the other variables carry
		// address and contact text through M.stou.
		h.put("variable01", M.stou("99 ถนนสมมติ เขตตัวอย่าง นครสมมติ โทร 0-2000-0004, 0-2000-0001 (สายตรง) ทะเบียนเลขที่ 0107555000104"));
		h.put("variable02", M.stou(""));
		h.put("variable03", M.stou("โทร.  0 2000 0001 โทรสาร. 0 2000 0002 เลขประจำตัวผู้เสียภาษี 0107555000104"));
		h.put("variable04", M.stou("ศูนย์บริการลูกค้านอร์ทวินด์"));
		h.put("variable05", M.stou("นอร์ทวินด์"));
		h.put("variable06", M.stou(""));
		h.put("variable07", M.stou(""));
		h.put("variable08", M.stou("โทร. 0 2000 0004 โทรสาร 0 2000 0005 www.northwind.example"));
		h.put("variable09", M.stou("ทะเบียนเลขที่ 0107555000104 เลขประจำตัวผู้เสียภาษีอากร 0107555000104"));
		h.put("variable10", M.stou("99 ถนนสมมติ เขตตัวอย่าง นครสมมติ 99999"));
		h.put("taxIdentification", "");
		// All five email slots are left empty for this plan.
		h.put("email01", "");
		h.put("email02", "");
		h.put("email03", "");
		h.put("email04", "");
		h.put("email05", "");
		// Hashtable rejects null values, so a null result from either BankAssure call makes put
		// throw NullPointerException.
		h.put("policyNo", BankAssure.policyForCL(planCode));
		h.put("policyName", BankAssure.chPlanName(bankCode, planCode, tlBranch));
		return h;
	}

}
