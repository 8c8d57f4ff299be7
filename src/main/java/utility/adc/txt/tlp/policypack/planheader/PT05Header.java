/*
 * Builds the fixed header map for plan PT05. The constructor sets the inherited PLANCODE, and
 * getHeadDetail copies this class's constant block into a new Hashtable under fixed keys, passing
 * some values through M.stou first. Only the last two entries depend on the arguments: the plan
 * number and plan name are looked up through BankAssure from the plan, bank and branch codes. Each
 * call returns a fresh table, so a caller may change it without affecting later calls.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.util.Hashtable;

import manit.M;

import utility.underwrite.BankAssure;

/**
 * Extends PlanHeader directly rather than another plan header, so every value in the map comes
 * from this class's own constants and its own getHeadDetail.
 */
public class PT05Header extends PlanHeader {
	
	//Constant
	private static final String COMPNAME_TH = "กิจการสมมุติ";
	private static final String COMPNAME_EN = "Sample Enterprise Corp.";
	private static final String ADDR_TH01 = "99 ถนนตัวอย่าง";
	private static final String ADDR_TH02 = "เขตสมมุติ";
	private static final String ADDR_TH03 = "เมืองตัวอย่าง";
	private static final String POSTCODE = "99999";
	private static final String TEL = "0 2000 0001";
	private static final String FAX = "0 2000 0002";
	private static final String CSCTEL = "0 2000 0003";
	private static final String COMPANYLOGO = "TLife";
	
	/**
	 * Signature slots are image/name pairs numbered 01 to 20, and each pair's number is carried
	 * into its map key, so moving a value to another slot changes the key it is read from.
	 */
	private static final String AUTHORIZEDSIG01 = "Authorized_Signature_04_TLife";
	private static final String AUTHORIZEDSIGNAME01 = "สมชาย  ใจดี ผู้มีอำนาจลงนาม";
	
	private static final String AUTHORIZEDSIG02 = "Authorized_Signature_05_TLife";
	private static final String AUTHORIZEDSIGNAME02 = "สมชาย  ใจดี นายทะเบียน/Registrar";

	private static final String AUTHORIZEDSIG03 = "Authorized_Signature_06_TLife";
	private static final String AUTHORIZEDSIGNAME03 = "สมชาย  ใจดี ผู้รับมอบอำนาจ";
	
	/**
	 * Slot 04 uses a different image value from slot 04 in PT06Header, so the two classes give
	 * different output even though most of their constants match.
	 */
	private static final String AUTHORIZEDSIG04 = "Authorized_Signature_13";
	private static final String AUTHORIZEDSIGNAME04 = "สมชาย  ใจดี";
	
	/**
	 * Slot 05 has an image but an empty name, so its name key still exists and holds an empty
	 * string.
	 */
	private static final String AUTHORIZEDSIG05 = "Authorized_Signature_07";
	private static final String AUTHORIZEDSIGNAME05 = "";
	
	/**
	 * Slots 06 to 20 are empty but are still written by getHeadDetail, so every signature key from
	 * 01 to 20 is present in the result.
	 */
	private static final String AUTHORIZEDSIG06 = "";
	private static final String AUTHORIZEDSIGNAME06 = "";
	
	private static final String AUTHORIZEDSIG07 = "";
	private static final String AUTHORIZEDSIGNAME07 = "";
	
	private static final String AUTHORIZEDSIG08 = "";
	private static final String AUTHORIZEDSIGNAME08 = "";
	
	private static final String AUTHORIZEDSIG09 = "";
	private static final String AUTHORIZEDSIGNAME09 = "";
	
	private static final String AUTHORIZEDSIG10 = "";
	private static final String AUTHORIZEDSIGNAME10 = "";
	
	private static final String AUTHORIZEDSIG11 = "";
	private static final String AUTHORIZEDSIGNAME11 = "";
	
	private static final String AUTHORIZEDSIG12 = "";
	private static final String AUTHORIZEDSIGNAME12 = "";
	
	private static final String AUTHORIZEDSIG13 = "";
	private static final String AUTHORIZEDSIGNAME13 = "";
	
	private static final String AUTHORIZEDSIG14 = "";
	private static final String AUTHORIZEDSIGNAME14 = "";
	
	private static final String AUTHORIZEDSIG15 = "";
	private static final String AUTHORIZEDSIGNAME15 = "";
	
	private static final String AUTHORIZEDSIG16 = "";
	private static final String AUTHORIZEDSIGNAME16 = "";

	private static final String AUTHORIZEDSIG17 = "";
	private static final String AUTHORIZEDSIGNAME17 = "";
	
	private static final String AUTHORIZEDSIG18 = "";
	private static final String AUTHORIZEDSIGNAME18 = "";
	
	private static final String AUTHORIZEDSIG19 = "";
	private static final String AUTHORIZEDSIGNAME19 = "";
	
	private static final String AUTHORIZEDSIG20 = "";
	private static final String AUTHORIZEDSIGNAME20 = "";
		
	/**
	 * The five tax ID slots are written as taxID1 to taxID5; unlike the other groups, these keys
	 * carry no leading zero.
	 */
	private static final String TAX_ID_01 = "";
	private static final String TAX_ID_02 = "";
	private static final String TAX_ID_03 = "";
	private static final String TAX_ID_04 = "";
	private static final String TAX_ID_05 = "";
	
	/**
	 * Receipt header pairs follow the signature layout with five slots, and only slot 01 is filled
	 * for this plan.
	 */
	private static final String RECEIPTHEADER01 = "Receipt_Header_04";
	private static final String RECEIPTHEADERNAME01 = "(สมชาย  ใจดี)";
	
	private static final String RECEIPTHEADER02 = "";
	private static final String RECEIPTHEADERNAME02 = "";
	
	private static final String RECEIPTHEADER03 = "";
	private static final String RECEIPTHEADERNAME03 = "";
	
	private static final String RECEIPTHEADER04 = "";
	private static final String RECEIPTHEADERNAME04 = "";
	
	private static final String RECEIPTHEADER05 = "";
	private static final String RECEIPTHEADERNAME05 = "";
	
	/**
	 * All ten variable texts go through M.stou in getHeadDetail, including the empty ones.
	 */
	private static final String VARIABLE01 = "99 ถนนตัวอย่าง เขตสมมุติ เมืองตัวอย่าง โทร 0-2000-0004, 0-2000-0001 (สายตรง) ทะเบียนเลขที่ 0000000000000";
	private static final String VARIABLE02 = "";
	private static final String VARIABLE03 = "โทร.  0 2000 0001 โทรสาร. 0 2000 0002 เลขประจำตัวผู้เสียภาษี 0000000000000";
	private static final String VARIABLE04 = "ศูนย์บริการลูกค้ากิจการสมมุติ";
	private static final String VARIABLE05 = "กิจการสมมุติ";
	private static final String VARIABLE06 = "";
	private static final String VARIABLE07 = "";
	private static final String VARIABLE08 = "โทร. 0 2000 0004 โทรสาร 0 2000 0005 www.insurer.example";
	private static final String VARIABLE09 = "ทะเบียนเลขที่ 0000000000000 เลขประจำตัวผู้เสียภาษีอากร 0000000000000";
	private static final String VARIABLE10 = "99 ถนนตัวอย่าง เขตสมมุติ เมืองตัวอย่าง 99999";

	/**
	 * The tax identification and the five email values are stored without M.stou and are all empty
	 * for this plan.
	 */
	private static final String TAX_IDENTIFICATION = "";
	private static final String EMAIL_01 = "";
	private static final String EMAIL_02 = "";
	private static final String EMAIL_03 = "";
	private static final String EMAIL_04 = "";
	private static final String EMAIL_05 = "";
	//End Constant

    public PT05Header() {
        // getHeadDetail reads its planCode argument, not this field, so this value does not drive
        // the BankAssure lookups.
        PLANCODE = "PT05";
    }
    
    /**
     * Returns a new table holding the constant header values plus the plan number and plan name;
     * tlBranch is used only for the plan-name lookup.
     */
    @Override
    public Hashtable<String, String> getHeadDetail(String tlBranch, String bankCode, String planCode){
		// Hashtable throws NullPointerException on a null key or value, so each put needs a
		// non-null string; the literal constants meet this, and the two BankAssure results at the
		// end must too.
		Hashtable<String, String> obj = new Hashtable<>();
		obj.put("header",  "T");
		obj.put("compNameTH", M.stou(COMPNAME_TH));
		obj.put("compNameEN",  M.stou(COMPNAME_EN));
		obj.put("address1", M.stou(ADDR_TH01));
		// address2 is always M.stou of an empty string, so ADDR_TH02 and ADDR_TH03 land under
		// address3 and address4, and the constant numbers run one behind the key numbers.
		obj.put("address2", M.stou(""));
		obj.put("address3", M.stou(ADDR_TH02));
		obj.put("address4", M.stou(ADDR_TH03));
		// The postcode, phone, fax, partner phone and logo are stored as given, without M.stou.
		obj.put("postCode", POSTCODE);
		obj.put("compTel", TEL);
		obj.put("compFax", FAX);
		obj.put("CSCTel", CSCTEL);
		obj.put("partnerTel", "");
		obj.put("compLogo", COMPANYLOGO);
		
		// Signature images and names are stored as given, without M.stou, unlike the company-name
		// and address keys above.
		obj.put("authorizedSig01", AUTHORIZEDSIG01);
		obj.put("authorizedSigName01", AUTHORIZEDSIGNAME01);
		
		obj.put("authorizedSig02", AUTHORIZEDSIG02);
		obj.put("authorizedSigName02", AUTHORIZEDSIGNAME02);
		
		obj.put("authorizedSig03", AUTHORIZEDSIG03);
		obj.put("authorizedSigName03", AUTHORIZEDSIGNAME03);
		
		obj.put("authorizedSig04", AUTHORIZEDSIG04);
		obj.put("authorizedSigName04", AUTHORIZEDSIGNAME04);

		obj.put("authorizedSig05", AUTHORIZEDSIG05);
		obj.put("authorizedSigName05", AUTHORIZEDSIGNAME05);
		
		obj.put("authorizedSig06", AUTHORIZEDSIG06);
		obj.put("authorizedSigName06", AUTHORIZEDSIGNAME06);
		
		obj.put("authorizedSig07", AUTHORIZEDSIG07);
		obj.put("authorizedSigName07", AUTHORIZEDSIGNAME07);
		
		obj.put("authorizedSig08", AUTHORIZEDSIG08);
		obj.put("authorizedSigName08", AUTHORIZEDSIGNAME08);
		
		obj.put("authorizedSig09", AUTHORIZEDSIG09);
		obj.put("authorizedSigName09", AUTHORIZEDSIGNAME09);
		
		obj.put("authorizedSig10", AUTHORIZEDSIG10);
		obj.put("authorizedSigName10", AUTHORIZEDSIGNAME10);
		
		obj.put("authorizedSig11", AUTHORIZEDSIG11);
		obj.put("authorizedSigName11", AUTHORIZEDSIGNAME11);
		
		obj.put("authorizedSig12", AUTHORIZEDSIG12);
		obj.put("authorizedSigName12", AUTHORIZEDSIGNAME12);
		
		obj.put("authorizedSig13", AUTHORIZEDSIG13);
		obj.put("authorizedSigName13", AUTHORIZEDSIGNAME13);
		
		obj.put("authorizedSig14", AUTHORIZEDSIG14);
		obj.put("authorizedSigName14", AUTHORIZEDSIGNAME14);
		
		obj.put("authorizedSig15", AUTHORIZEDSIG15);
		obj.put("authorizedSigName15", AUTHORIZEDSIGNAME15);
		
		obj.put("authorizedSig16", AUTHORIZEDSIG16);
		obj.put("authorizedSigName16", AUTHORIZEDSIGNAME16);
		
		obj.put("authorizedSig17", AUTHORIZEDSIG17);
		obj.put("authorizedSigName17", AUTHORIZEDSIGNAME17);
		
		obj.put("authorizedSig18", AUTHORIZEDSIG18);
		obj.put("authorizedSigName18", AUTHORIZEDSIGNAME18);
		
		obj.put("authorizedSig19", AUTHORIZEDSIG19);
		obj.put("authorizedSigName19", AUTHORIZEDSIGNAME19);
		
		obj.put("authorizedSig20", AUTHORIZEDSIG20);
		obj.put("authorizedSigName20", AUTHORIZEDSIGNAME20);
				
		obj.put("taxID1", TAX_ID_01);
		obj.put("taxID2", TAX_ID_02);
		obj.put("taxID3", TAX_ID_03);
		obj.put("taxID4", TAX_ID_04);
		obj.put("taxID5", TAX_ID_05);
		
		// Receipt header pairs are stored without M.stou here, while PT06Header wraps slot 01 in
		// it, so shared edits to the two classes must keep that difference in view.
		obj.put("receiptHeader01", RECEIPTHEADER01);
		obj.put("receiptHeaderName01", RECEIPTHEADERNAME01);
		
		obj.put("receiptHeader02", RECEIPTHEADER02);
		obj.put("receiptHeaderName02", RECEIPTHEADERNAME02);
		
		obj.put("receiptHeader03", RECEIPTHEADER03);
		obj.put("receiptHeaderName03", RECEIPTHEADERNAME03);
		
		obj.put("receiptHeader04", RECEIPTHEADER04);
		obj.put("receiptHeaderName04", RECEIPTHEADERNAME04);
		
		obj.put("receiptHeader05", RECEIPTHEADER05);
		obj.put("receiptHeaderName05", RECEIPTHEADERNAME05);
		
		obj.put("variable01", M.stou(VARIABLE01));
			
		obj.put("variable02", M.stou(VARIABLE02));
		
		obj.put("variable03", M.stou(VARIABLE03));
		
		obj.put("variable04", M.stou(VARIABLE04));
		
		obj.put("variable05", M.stou(VARIABLE05));
		
		obj.put("variable06", M.stou(VARIABLE06));
		
		obj.put("variable07", M.stou(VARIABLE07));
		
		obj.put("variable08", M.stou(VARIABLE08));
		
		obj.put("variable09", M.stou(VARIABLE09));
		
		obj.put("variable10", M.stou(VARIABLE10));
		
		obj.put("taxIdentification", TAX_IDENTIFICATION);
		obj.put("email01", EMAIL_01);
		obj.put("email02", EMAIL_02);
		obj.put("email03", EMAIL_03);
		obj.put("email04", EMAIL_04);
		obj.put("email05", EMAIL_05);
		
		// The plan number comes from BankAssure.policyForCL and depends only on the planCode
		// argument.
		obj.put("policyNo", BankAssure.policyForCL(planCode));
		// The plan name depends on all three arguments, and chPlanName takes them in bank, plan,
		// branch order, not in this method's branch, bank, plan order.
		obj.put("policyName", BankAssure.chPlanName(bankCode, planCode, tlBranch));

    	// Any key put above is present in the returned table, so callers can read each one without
    	// a missing-key check.
    	return obj;
    }
}
