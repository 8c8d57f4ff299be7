/*
 * Builds the fixed set of header fields for plan code 9106 as string key/value pairs, served
 * through the PlanHeader base type. The constructor records the plan code in the inherited
 * PLANCODE field. getHeadDetail fills a new table on each call, mostly with constant text, and
 * computes only the last two entries from its arguments.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

public class P9106Header extends PlanHeader {
	
	/**
	 * Sets the inherited PLANCODE so that this instance reports 9106 as its plan code.
	 */
	public P9106Header() {
		PLANCODE = "9106";
	}
	
	/**
	 * Each call returns a new table, so a caller may change it without affecting later calls.
	 * Every slot key is written, and unused ones get an empty string, so looking up any of these
	 * keys gives "" rather than null. planCode feeds both computed entries, while tlBranch and
	 * bankCode feed only policyName.
	 */
	@Override
	public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode) {
		Hashtable hashtable = new Hashtable();
		hashtable.put("header", "T");
		// The company name, address and variable entries pass through M.stou, while the signature,
		// receipt and email entries below are stored exactly as written.
		hashtable.put("compNameTH", M.stou("นอร์ทวินด์ แอสชัวรันส์ คอร์ปอเรชั่น"));
		hashtable.put("compNameEN", M.stou("Northwind Assurance Corporation"));
		// The street goes in address1 and the district with its postal code in address2, so
		// postCode stays empty here, unlike the PT01 layout, which keeps the postal code in
		// postCode.
		hashtable.put("address1", M.stou("99 ถนนสมมติ"));
		hashtable.put("address2", M.stou("เขตตัวอย่าง นครสมมติ 99999"));
		hashtable.put("address3", M.stou("โทร 0 2000 0001 โทรสาร 0 2000 0002 ศูนย์บริการลูกค้า 0 2000 0003"));
		hashtable.put("address4", M.stou("www.assurer-a.example  ทะเบียนเลขที่ 0107555000601"));
		hashtable.put("postCode", "");
		hashtable.put("compTel", "0 2000 0001");
		hashtable.put("compFax", "0 2000 0002");
		hashtable.put("CSCTel", "0 2000 0003");
		hashtable.put("partnerTel", "");
		hashtable.put("compLogo", "TLife");
		// Signature slots come in pairs, an image key in authorizedSigNN and a caption in
		// authorizedSigNameNN, numbered 01 to 20. Here 01 to 07 and 12 are set, and 08 to 11 and
		// 13 to 20 are empty.
		hashtable.put("authorizedSig01", "Authorized_Signature_04_TLife");
		hashtable.put("authorizedSigName01", "นายสมชาย  ใจดี ผู้มีอำนาจ");
		hashtable.put("authorizedSig02", "Authorized_Signature_05_TLife");
		hashtable.put("authorizedSigName02", "นายสมชาย  ใจดี นายทะเบียน/Registrar");
		hashtable.put("authorizedSig03", "Authorized_Signature_06_TLife");
		hashtable.put("authorizedSigName03", "นายสมชาย  ใจดี ผู้รับมอบอำนาจ");
		hashtable.put("authorizedSig04", "Authorized_Signature_13");
		hashtable.put("authorizedSigName04", "นายสมชาย  ใจดี");
		hashtable.put("authorizedSig05", "Authorized_Signature_05");
		hashtable.put("authorizedSigName05", "นางสาวสมศรี มีสุข");
		hashtable.put("authorizedSig06", "Authorized_Signature_07");
		hashtable.put("authorizedSigName06", "นายสมหมาย รักงาน");
		hashtable.put("authorizedSig07", "Authorized_Signature_07");
		hashtable.put("authorizedSigName07", "(นายสมหมาย รักงาน)");
		hashtable.put("authorizedSig08", "");
		hashtable.put("authorizedSigName08", "");
		hashtable.put("authorizedSig09", "");
		hashtable.put("authorizedSigName09", "");
		hashtable.put("authorizedSig10", "");
		hashtable.put("authorizedSigName10", "");
		hashtable.put("authorizedSig11", "");
		hashtable.put("authorizedSigName11", "");
		hashtable.put("authorizedSig12", "Authorized_Signature_12");
		hashtable.put("authorizedSigName12", "นายสมศักดิ์  ดีงาม");
		hashtable.put("authorizedSig13", "");
		hashtable.put("authorizedSigName13", "");
		hashtable.put("authorizedSig14", "");
		hashtable.put("authorizedSigName14", "");
		hashtable.put("authorizedSig15", "");
		hashtable.put("authorizedSigName15", "");
		hashtable.put("authorizedSig16", "");
		hashtable.put("authorizedSigName16", "");
		hashtable.put("authorizedSig17", "");
		hashtable.put("authorizedSigName17", "");
		hashtable.put("authorizedSig18", "");
		hashtable.put("authorizedSigName18", "");
		hashtable.put("authorizedSig19", "");
		hashtable.put("authorizedSigName19", "");
		hashtable.put("authorizedSig20", "");
		hashtable.put("authorizedSigName20", "");
		hashtable.put("taxID1", "");
		hashtable.put("taxID2", "");
		hashtable.put("taxID3", "");
		hashtable.put("taxID4", "");
		hashtable.put("taxID5", "");
		// Receipt header slots pair up the same way as the signature slots, five in all, with only
		// the first one set.
		hashtable.put("receiptHeader01", "Receipt_Header_04");
		hashtable.put("receiptHeaderName01", "(นายสมชาย  ใจดี)");
		hashtable.put("receiptHeader02", "");
		hashtable.put("receiptHeaderName02", "");
		hashtable.put("receiptHeader03", "");
		hashtable.put("receiptHeaderName03", "");
		hashtable.put("receiptHeader04", "");
		hashtable.put("receiptHeaderName04", "");
		hashtable.put("receiptHeader05", "");
		hashtable.put("receiptHeaderName05", "");
		// variable01, variable02 and variable04 hold identical text, while variable03, variable05
		// and variable07 are empty strings passed through M.stou.
		hashtable.put("variable01", M.stou("99 ถนนสมมติ เขตตัวอย่าง นครสมมติ โทร 0-2000-0004, 0-2000-0001 (สายตรง) ทะเบียนเลขที่ 0107555000104"));
		hashtable.put("variable02", M.stou("99 ถนนสมมติ เขตตัวอย่าง นครสมมติ โทร 0-2000-0004, 0-2000-0001 (สายตรง) ทะเบียนเลขที่ 0107555000104"));
		hashtable.put("variable03", M.stou(""));
		hashtable.put("variable04", M.stou("99 ถนนสมมติ เขตตัวอย่าง นครสมมติ โทร 0-2000-0004, 0-2000-0001 (สายตรง) ทะเบียนเลขที่ 0107555000104"));
		hashtable.put("variable05", M.stou(""));
		hashtable.put("variable06", M.stou("ศูนย์บริการลูกค้า 0 2000 0003"));
		hashtable.put("variable07", M.stou(""));
		hashtable.put("variable08", M.stou("โทร. 0 2000 0004 โทรสาร 0 2000 0005 www.northwind.example"));
		hashtable.put("variable09", M.stou("ทะเบียนเลขที่ 0107555000104 เลขประจำตัวผู้เสียภาษีอากร 0107555000104"));
		hashtable.put("variable10", M.stou("99 ถนนสมมติ เขตตัวอย่าง นครสมมติ 99999"));
		hashtable.put("taxIdentification", "");
		hashtable.put("email01", "csc@northwind.example");
		hashtable.put("email02", "");
		hashtable.put("email03", "");
		hashtable.put("email04", "");
		hashtable.put("email05", "");
		// Hashtable rejects null values, so a null result from either BankAssure call makes put
		// throw NullPointerException before the table is returned.
		hashtable.put("policyNo", BankAssure.policyForCL(planCode));
		hashtable.put("policyName", BankAssure.chPlanName(bankCode, planCode, tlBranch));
		return hashtable;
	}

}
