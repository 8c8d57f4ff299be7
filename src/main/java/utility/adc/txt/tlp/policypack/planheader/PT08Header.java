/*
 * Supplies the fixed header data for plan code PT08 as a table of string keys to string values.
 * The values cover company names and address lines, phone numbers, a logo, numbered signature and
 * receipt-header slots, free-text variable lines and e-mail slots, plus a policy number and plan
 * name derived from the arguments. The constructor records the plan code in the inherited PLANCODE
 * field. PT12Header, PT21Header and PT24Header extend this class and build on the table that
 * getHeadDetail returns.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

public class PT08Header extends PlanHeader {
	
	/**
	 * The superclass constructor runs first, so a subclass constructor that assigns PLANCODE
	 * replaces this value, while a subclass without one keeps "PT08".
	 */
	public PT08Header(){
		PLANCODE = "PT08";
	}

	/**
	 * Builds a new table on every call, so a caller or subclass that changes the result affects
	 * only its own copy. Every entry except the last two is a constant, and the three arguments
	 * are used only in those two lookups at the end.
	 */
	@Override
	public Hashtable<String, String> getHeadDetail(String cBranch,	String companyCode, String policyCode) {
		
		Hashtable<String, String> headDetail = new Hashtable<String, String>();
		headDetail.put("header", "T");
		// Company name, address, variable and receipt-header values pass through M.stou, while the
		// other values, including the signature name texts, are stored as written.
		headDetail.put("compNameTH", M.stou("ตัวอย่างแอสชัวรันส์"));
		headDetail.put("compNameEN", M.stou("Example Assurance Plc."));
		headDetail.put("address1", M.stou("99 ถนนตัวอย่าง"));
		headDetail.put("address2", M.stou(""));
		headDetail.put("address3", M.stou("เขตสมมติ"));
		headDetail.put("address4", M.stou("เมืองตัวอย่าง"));
		headDetail.put("postCode", "10999");
		headDetail.put("compTel", "0 2000 0000");
		headDetail.put("compFax", "0 2000 0001");
		headDetail.put("CSCTel", "0 2000 0002");
		headDetail.put("partnerTel", "");
		headDetail.put("compLogo", "TLife");
		// Each authorizedSigNN identifier pairs with the authorizedSigNameNN text of the same
		// number, and the receipt-header slots are paired the same way.
		headDetail.put("authorizedSig01", "Authorized_Signature_04_TLife");
		headDetail.put("authorizedSigName01", "นายสมชาย ใจดี ผู้มีอำนาจ");
		headDetail.put("authorizedSig02", "Authorized_Signature_05_TLife");
		headDetail.put("authorizedSigName02", "นายสมชาย ใจดี นายทะเบียน/Registrar");
		headDetail.put("authorizedSig03", "Authorized_Signature_06_TLife");
		headDetail.put("authorizedSigName03", "นายสมชาย ใจดี ผู้รับมอบอำนาจ");
		headDetail.put("authorizedSig04", "Authorized_Signature_14");
		headDetail.put("authorizedSigName04", "นายสมชาย ใจดี");
		// Slots 05 to 07 all use the same signature identifier with different name texts, and slot
		// 05 has no name.
		headDetail.put("authorizedSig05", "Authorized_Signature_07");
		headDetail.put("authorizedSigName05", "");
		headDetail.put("authorizedSig06", "Authorized_Signature_07");
		headDetail.put("authorizedSigName06", "นายสมศักดิ์ รักงาน");
		headDetail.put("authorizedSig07", "Authorized_Signature_07");
		headDetail.put("authorizedSigName07", "(นายสมศักดิ์ รักงาน)");
		// Unused slots hold empty strings rather than being left out, so every key from 01 to 20
		// exists and get returns "" for it instead of null.
		headDetail.put("authorizedSig08", "");
		headDetail.put("authorizedSigName08", "");
		headDetail.put("authorizedSig09", "");
		headDetail.put("authorizedSigName09", "");
		headDetail.put("authorizedSig10", "");
		headDetail.put("authorizedSigName10", "");
		headDetail.put("authorizedSig11", "");
		headDetail.put("authorizedSigName11", "");
		headDetail.put("authorizedSig12", "Authorized_Signature_12 ");
		headDetail.put("authorizedSigName12", "นายสมพงษ์  มั่นคง");
		headDetail.put("authorizedSig13", "");
		headDetail.put("authorizedSigName13", "");  
		headDetail.put("authorizedSig14", "");
		headDetail.put("authorizedSigName14", "");
		headDetail.put("authorizedSig15", "");
		headDetail.put("authorizedSigName15", ""); 
		headDetail.put("authorizedSig16", "");
		headDetail.put("authorizedSigName16", "");
		headDetail.put("authorizedSig17", "");
		headDetail.put("authorizedSigName17", "");
		headDetail.put("authorizedSig18", "");
		headDetail.put("authorizedSigName18", "");
		headDetail.put("authorizedSig19", "");
		headDetail.put("authorizedSigName19", ""); 
		headDetail.put("authorizedSig20", "");
		headDetail.put("authorizedSigName20", "");		
		// The tax ID, taxIdentification and e-mail keys are likewise present but empty for this
		// plan.
		headDetail.put("taxID1", "");
		headDetail.put("taxID2", "");
		headDetail.put("taxID3", "");
		headDetail.put("taxID4", "");
		headDetail.put("taxID5", "");
		headDetail.put("receiptHeader01", M.stou("Receipt_Header_04"));
		headDetail.put("receiptHeaderName01", M.stou("(นายสมชาย ใจดี)"));
		headDetail.put("receiptHeader02", "");
		headDetail.put("receiptHeaderName02", "");
		headDetail.put("receiptHeader03", "");
		headDetail.put("receiptHeaderName03", "");
		headDetail.put("receiptHeader04", "");
		headDetail.put("receiptHeaderName04", "");
		headDetail.put("receiptHeader05", "");
		headDetail.put("receiptHeaderName05", "");
		headDetail.put("variable01", M.stou("99 ถนนตัวอย่าง เขตสมมติ เมืองตัวอย่าง โทร 0-2000-0003, 0-2000-0000 (สายตรง) ทะเบียนเลขที่ 0107555000104"));
		headDetail.put("variable02", M.stou(""));
		headDetail.put("variable03", M.stou("โทร.  0 2000 0000 โทรสาร. 0 2000 0001 เลขประจำตัวผู้เสียภาษี 0107555000104"));
		headDetail.put("variable04", M.stou("ศูนย์บริการลูกค้าตัวอย่างแอสชัวรันส์"));
		headDetail.put("variable05", M.stou("ตัวอย่างแอสชัวรันส์"));
		headDetail.put("variable06", M.stou(""));
		headDetail.put("variable07", M.stou(""));
		headDetail.put("variable08", M.stou("โทร. 0 2000 0003 โทรสาร 0 2000 0004 www.insurer.example"));
		headDetail.put("variable09", M.stou("ทะเบียนเลขที่ 0107555000104 เลขประจำตัวผู้เสียภาษีอากร 0107555000104"));
		headDetail.put("variable10", M.stou("99 ถนนตัวอย่าง เขตสมมติ เมืองตัวอย่าง 10999"));
		headDetail.put("taxIdentification", "");
		headDetail.put("email01", "");
		headDetail.put("email02", "");
		headDetail.put("email03", "");
		headDetail.put("email04", "");
		headDetail.put("email05", "");
		// Hashtable rejects null values, so if either BankAssure call returns null, put throws
		// NullPointerException and no table is returned.
		headDetail.put("policyNo", BankAssure.policyForCL(policyCode));
		headDetail.put("policyName", BankAssure.chPlanName(companyCode, policyCode, cBranch));
		
		return headDetail;
	}
}
