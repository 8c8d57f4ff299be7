/*
 * Builds a map of header fields for a policy text output and writes it as one pipe-separated
 * record line. getHeadDetail hands plans that ParticularHeader flags to their own PlanHeader. For
 * every other plan it fills fixed company, contact, signature, receipt and text fields, then adds
 * the policy number and name from BankAssure. printHead reads the map by a fixed list of keys, so
 * any map it gets must use those key names. The signature slots depend on call order:
 * initAuthorized blanks all twenty before setAuthorizedByPlan overwrites some.
 */
package utility.adc.txt.tlp.policypack;

import insure.PlanType;

import java.io.FileOutputStream;
import java.util.Hashtable;

import manit.M;

import utility.adc.txt.tlp.policypack.plan.PolicyPack;
import utility.adc.txt.tlp.policypack.planheader.ParticularHeader;
import utility.adc.txt.tlp.policypack.planheader.PlanHeader;
import utility.underwrite.BankAssure;

/**
 * Holds only static methods and no state, so each call builds a new map from its arguments alone.
 */
public class HeadDetail {

	/* Plans with their own header build it themselves */
	public static Hashtable<String,String> getHeadDetail(String productCode,String planName, String planCode){
		
		// Plans with a particular header return the PlanHeader's map directly, so none of the
		// fields below are set for them; any key that map lacks is later printed as the text null.
		if(ParticularHeader.isNeedParticularHeader(planCode)){
			PlanHeader ph = ParticularHeader.getPlanHeaderByPlanCode(planCode);
			return ph.getHeadDetail(productCode,planName,planCode);
		}
		
		// Hashtable rejects null values, so every field here gets a literal, with "" for unused
		// ones rather than leaving the key out.
		Hashtable<String, String> ht = new Hashtable<String, String>();
		ht.put("header", "T");
		ht.put("compNameTH",M.stou("กิจการตัวอย่าง"));
		ht.put("compNameEN", M.stou("Example Assurance Corp."));
		ht.put("address1", M.stou("99 ถนนสมมติ"));
		ht.put("address2", M.stou(""));
		ht.put("address3", M.stou("เขตตัวอย่าง"));
		ht.put("address4", M.stou("เมืองสมมติ"));
		ht.put("postCode", "00000");
		ht.put("compTel", "0 0000 0001");
		ht.put("compFax", "0 0000 0002");
		ht.put("CSCTel", "0 0000 0003");
		ht.put("partnerTel", "");
		ht.put("compLogo","TLife");
		
		// initAuthorized must run first. It creates all 20 signature and name keys as blanks, and
		// setAuthorizedByPlan then overwrites only the slots a plan uses, so skipped slots print
		// as empty fields rather than null.
		initAuthorized(ht);
		setAuthorizedByPlan(ht,planCode);
		
		
		ht.put("taxID1", "");
		ht.put("taxID2", "");
		ht.put("taxID3", "");
		ht.put("taxID4", "");
		ht.put("taxID5", "");
		ht.put("receiptHeader01", M.stou("Receipt_Header_04"));
		ht.put("receiptHeaderName01", M.stou("(นายสมชาย ใจดี)"));
		ht.put("receiptHeader02","");
		ht.put("receiptHeaderName02", "");
		ht.put("receiptHeader03","");
		 ht.put("receiptHeaderName03", "");
		ht.put("receiptHeader04", "");
		ht.put("receiptHeaderName04", "");
		ht.put("receiptHeader05","");
		ht.put("receiptHeaderName05", "");
		ht.put("variable01",  M.stou("99 ถนนสมมติ "+
								"เขตตัวอย่าง เมืองสมมติ "+
								"โทร 0-0000-0004, 0-0000-0001 (สายตรง) "+
								"ทะเบียนเลขที่ 0000000000000"));
		ht.put("variable02",  M.stou(""));
		ht.put("variable03",  M.stou("โทร.  0 0000 0001 "+
								"โทรสาร. 0 0000 0002 "+
								"เลขประจำตัวผู้เสียภาษี 0000000000000"));
		ht.put("variable04",  M.stou("ศูนย์บริการลูกค้าตัวอย่าง"));
		ht.put("variable05",  M.stou("ตัวอย่าง"));
		ht.put("variable06", M.stou(""));
		ht.put("variable07", M.stou(""));
		ht.put("variable08",  M.stou("โทร. 0 0000 0004 "+
								"โทรสาร 0 0000 0005 www.insurer.example"));
		ht.put("variable09",  M.stou("ทะเบียนเลขที่ 0000000000000 "+
								"เลขประจำตัวผู้เสียภาษีอากร 0000000000000"));						
		ht.put("variable10",  M.stou("99 ถนนสมมติ "+
								"เขตตัวอย่าง เมืองสมมติ "+
								"00000"));
		ht.put("taxIdentification", "");
		ht.put("email01", "");
		ht.put("email02", "");
		ht.put("email03", "");
		ht.put("email04", "");
		ht.put("email05", "");	
		
		// Both values come from BankAssure; if either call returned null, Hashtable.put would
		// throw NullPointerException here.
		ht.put("policyNo", BankAssure.policyForCL(planCode));
		ht.put("policyName", BankAssure.chPlanName(planName, planCode, productCode));
		return ht;
	}

	/**
	 * Puts an empty image key and an empty name for each of the twenty slots, numbered 01 to 20
	 * with two digits to match the keys printHead reads.
	 */
	private static void initAuthorized(Hashtable<String,String> ht){
		ht.put("authorizedSig01","");
		ht.put("authorizedSigName01", "");
		ht.put("authorizedSig02","");
		ht.put("authorizedSigName02", "");
		ht.put("authorizedSig03","");
		ht.put("authorizedSigName03", "");
		ht.put("authorizedSig04","");
		ht.put("authorizedSigName04", "");
		ht.put("authorizedSig05","");
		ht.put("authorizedSigName05", "");
		ht.put("authorizedSig06","");
		ht.put("authorizedSigName06", "");
		ht.put("authorizedSig07","");
		ht.put("authorizedSigName07", "");
		ht.put("authorizedSig08","");
		ht.put("authorizedSigName08", "");
		ht.put("authorizedSig09","");
		ht.put("authorizedSigName09", "");
		ht.put("authorizedSig10","");
		ht.put("authorizedSigName10", "");
		ht.put("authorizedSig11","");
		ht.put("authorizedSigName11", "");
		ht.put("authorizedSig12","");
		ht.put("authorizedSigName12", "");
		ht.put("authorizedSig13","");
		ht.put("authorizedSigName13", "");
		ht.put("authorizedSig14","");
		ht.put("authorizedSigName14", "");
		ht.put("authorizedSig15","");
		ht.put("authorizedSigName15", "");
		ht.put("authorizedSig16","");
		ht.put("authorizedSigName16", "");
		ht.put("authorizedSig17","");
		ht.put("authorizedSigName17", "");
		ht.put("authorizedSig18","");
		ht.put("authorizedSigName18", "");
		ht.put("authorizedSig19","");
		ht.put("authorizedSigName19", "");
		ht.put("authorizedSig20","");
		ht.put("authorizedSigName20", "");
	}
		
	/**
	 * Slots 01 to 05 are the same for every plan, and slot 05 has no name. Plan codes ML39, ML91
	 * and PT22 each fill further slots, and other codes keep 06 to 20 blank. None of the three
	 * reaches past slot 13, so slots 14 to 20 stay blank on this path. planCode must not be null,
	 * because equals is called on it.
	 */
	private static void setAuthorizedByPlan(Hashtable<String,String> ht, String planCode ) {

		ht.put("authorizedSig01","Authorized_Signature_04_TLife");		
		ht.put("authorizedSigName01", M.stou("นายสมชาย ใจดี ผู้มีอำนาจ"));
		ht.put("authorizedSig02","Authorized_Signature_05_TLife");
		ht.put("authorizedSigName02", M.stou("นายสมชาย ใจดี นายทะเบียน/Register"));
		ht.put("authorizedSig03","Authorized_Signature_06_TLife");
		ht.put("authorizedSigName03", M.stou("นายสมชาย ใจดี ผู้รับมอบอำนาจ"));
		ht.put("authorizedSig04","Authorized_Signature_14");
		ht.put("authorizedSigName04",M.stou("นายสมชาย ใจดี"));
		ht.put("authorizedSig05","Authorized_Signature_07");
		ht.put("authorizedSigName05", "");
				
		// ML39 fills slots 07, 08, 09 and 13, leaving 06 and 10 to 12 blank.
		if(planCode.equals("ML39") ){
			ht.put("authorizedSig07", "Authorized_Signature_07");
			ht.put("authorizedSigName07", M.stou("นายสมศักดิ์ รักงาน"));
			ht.put("authorizedSig08", "Authorized_Signature_14");
			ht.put("authorizedSigName08",M.stou("นายสมชาย ใจดี"));
			ht.put("authorizedSig09", "Authorized_Signature_12");
			ht.put("authorizedSigName09",M.stou("นายสมปอง มีสุข"));
			ht.put("authorizedSig13", "Authorized_Signature_13");
			ht.put("authorizedSigName13",M.stou("นายสมหมาย ยิ้มแย้ม"));
		}
		
		// ML91 fills slots 06, 07, 10 and 12, leaving 08, 09, 11 and 13 blank.
		if(planCode.equals("ML91") ){
			ht.put("authorizedSig06", "Authorized_Signature_14");
			ht.put("authorizedSigName06",M.stou("นายสมชาย ใจดี"));
			ht.put("authorizedSig07", "Authorized_Signature_07");
			ht.put("authorizedSigName07", M.stou("นายสมศักดิ์ รักงาน"));
			ht.put("authorizedSig10", "Authorized_Signature_13");
			ht.put("authorizedSigName10",M.stou("นายสมหมาย ยิ้มแย้ม"));
			ht.put("authorizedSig12", "Authorized_Signature_12");
			ht.put("authorizedSigName12",M.stou("นายสมปอง มีสุข"));
		}
		
		// PT22 fills slots 06 through 11. Slot 11 gets an image key, but its name stays the blank
		// set by initAuthorized.
		if(planCode.equals("PT22") ){
			ht.put("authorizedSig06", "Authorized_Signature_07");
			ht.put("authorizedSigName06", M.stou("นายสมศักดิ์ รักงาน"));
			ht.put("authorizedSig07", "Authorized_Signature_07");
			ht.put("authorizedSigName07", M.stou("นายสมศักดิ์ รักงาน"));
			ht.put("authorizedSig08", "Authorized_Signature_14");
			ht.put("authorizedSigName08",M.stou("นายสมชาย ใจดี"));
			ht.put("authorizedSig09", "Authorized_Signature_12");
			ht.put("authorizedSigName09",M.stou("นายสมปอง มีสุข"));
			ht.put("authorizedSig10", "Authorized_Signature_13");
			ht.put("authorizedSigName10",M.stou("นายสมหมาย ยิ้มแย้ม"));
			ht.put("authorizedSig11", "Authorized_Signature_11_TLife");
		}
		
	}
						
	/**
	 * Passes an empty plan code and the UTF-8 constant from PolicyPack, so the encoding branch
	 * taken in the full overload depends on how PlanType treats an empty code.
	 */
	public static void printHead(FileOutputStream fos,Hashtable<String,String>ht){
		printHead(fos, ht, "", PolicyPack.ENCODING_UTF_8);
	}
	
    /**
     * Writes the fields in a fixed order whatever the map holds. A key added in getHeadDetail
     * appears in the output only if it is also appended here, at the position it should take in
     * the record.
     */
    public static void printHead(FileOutputStream fos,
    								Hashtable<String,String>ht, 
    								String planCode, String encoding){
    	
    	
		// The record has 86 fields and 85 separators: header, 12 company fields, 40 signature
		// fields, 5 tax IDs, 10 receipt fields, 10 variables, taxIdentification, 5 emails, policy
		// number and policy name. A missing key prints as null, since string concatenation turns a
		// null reference into that text.
		String s = "";
		s = "" + ht.get("header");
		s+="|" 	+ ht.get("compNameTH");
		s+="|" 	+ ht.get("compNameEN");
		s+="|" 	+ ht.get("address1");
		s+="|" 	+ ht.get("address2");
		s+="|" 	+ ht.get("address3");
		s+="|" 	+ ht.get("address4");
		s+="|" 	+ ht.get("postCode");
		s+="|" 	+ ht.get("compTel");
		s+="|" 	+ ht.get("compFax");
		s+="|" 	+ ht.get("CSCTel");
		s+="|" 	+ ht.get("partnerTel");
		s+="|" 	+ ht.get("compLogo");
		s+="|" 	+ ht.get("authorizedSig01");
		s+="|" 	+ ht.get("authorizedSigName01");
		s+="|" 	+ ht.get("authorizedSig02");
		s+="|" 	+ ht.get("authorizedSigName02");
		s+="|" 	+ ht.get("authorizedSig03");
		s+="|" 	+ ht.get("authorizedSigName03");
		s+="|" 	+ ht.get("authorizedSig04");
		s+="|" 	+ ht.get("authorizedSigName04");
		s+="|" 	+ ht.get("authorizedSig05");
		s+="|" 	+ ht.get("authorizedSigName05");
		s+="|" 	+ ht.get("authorizedSig06");
		s+="|" 	+ ht.get("authorizedSigName06");
		s+="|" 	+ ht.get("authorizedSig07");
		s+="|" 	+ ht.get("authorizedSigName07");
		s+="|" 	+ ht.get("authorizedSig08");
		s+="|" 	+ ht.get("authorizedSigName08");
		s+="|" 	+ ht.get("authorizedSig09");
		s+="|" 	+ ht.get("authorizedSigName09");
		s+="|" 	+ ht.get("authorizedSig10");
		s+="|" 	+ ht.get("authorizedSigName10");
		s+="|" 	+ ht.get("authorizedSig11");
		s+="|" 	+ ht.get("authorizedSigName11");
		s+="|" 	+ ht.get("authorizedSig12");
		s+="|" 	+ ht.get("authorizedSigName12");
		s+="|" 	+ ht.get("authorizedSig13");
		s+="|" 	+ ht.get("authorizedSigName13");
		s+="|" 	+ ht.get("authorizedSig14");
		s+="|" 	+ ht.get("authorizedSigName14");
		s+="|" 	+ ht.get("authorizedSig15");
		s+="|" 	+ ht.get("authorizedSigName15");
		s+="|" 	+ ht.get("authorizedSig16");
		s+="|" 	+ ht.get("authorizedSigName16");
		s+="|" 	+ ht.get("authorizedSig17");
		s+="|" 	+ ht.get("authorizedSigName17");
		s+="|" 	+ ht.get("authorizedSig18");
		s+="|" 	+ ht.get("authorizedSigName18");
		s+="|" 	+ ht.get("authorizedSig19");
		s+="|" 	+ ht.get("authorizedSigName19");
		s+="|" 	+ ht.get("authorizedSig20");
		s+="|" 	+ ht.get("authorizedSigName20");
		s+="|" 	+ ht.get("taxID1");
		s+="|" 	+ ht.get("taxID2");
		s+="|" 	+ ht.get("taxID3");
		s+="|" 	+ ht.get("taxID4");
		s+="|" 	+ ht.get("taxID5");
		s+="|" 	+ ht.get("receiptHeader01");
		s+="|" 	+ ht.get("receiptHeaderName01");
		s+="|" 	+ ht.get("receiptHeader02");
		s+="|" 	+ ht.get("receiptHeaderName02");
		s+="|" 	+ ht.get("receiptHeader03");
		s+="|" 	+ ht.get("receiptHeaderName03");
		s+="|" 	+ ht.get("receiptHeader04");
		s+="|" 	+ ht.get("receiptHeaderName04");
		s+="|" 	+ ht.get("receiptHeader05");
		s+="|" 	+ ht.get("receiptHeaderName05");
		s+="|" 	+ ht.get("variable01");
		s+="|" 	+ ht.get("variable02");
		s+="|" 	+ ht.get("variable03");
		s+="|" 	+ ht.get("variable04");
		s+="|" 	+ ht.get("variable05");
		s+="|" 	+ ht.get("variable06");
		s+="|" 	+ ht.get("variable07");
		s+="|" 	+ ht.get("variable08");
		s+="|" 	+ ht.get("variable09");
		s+="|" 	+ ht.get("variable10");
		s+="|" 	+ ht.get("taxIdentification");
		s+="|" 	+ ht.get("email01");
		s+="|" 	+ ht.get("email02");
		s+="|" 	+ ht.get("email03");
		s+="|" 	+ ht.get("email04");
		s+="|" 	+ ht.get("email05");
		s+=("|"	+ ht.get("policyNo"));
		s+=("|"	+ ht.get("policyName"));

		try{
			System.out.println("PRINT HEAD ENCODING : "+encoding);
    		// Consumer-finance OL and MRTA plans are encoded with the given charset name. All
    		// other plans go through M.utos instead, so the encoding argument has no effect for
    		// them.
    		if(PlanType.isConsumerFinanceOLPlan(planCode) || PlanType.isConsumerFinanceMRTAPlan(planCode)){
    			byte []b = s.getBytes(encoding);
    			fos.write(b);
    		}
    		else{
    			fos.write( M.utos(s));
    		}
    		
    		// Each record ends with a carriage return then a line feed, bytes 13 and 10, written
    		// after the text in whichever encoding was chosen.
    		fos.write(13);
    		fos.write(10);
		}catch(Exception e){
			e.printStackTrace();
			// Any failure, including an unsupported encoding name passed to getBytes, prints the
			// stack trace and ends the whole JVM with status -1. Callers therefore never see an
			// exception or get control back.
			System.exit(-1);
		}
	}

}
