/*
 * Maps short codes to Thai display labels for registration status, bank account type, loan status
 * and rejection reason, resolves a partner abbreviation for a plan, and returns fixed name and
 * address lines for lot documents.
 */
package utility.service;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.underwrite.BankAssure;

public class RegisSurrender {
	
	public RegisSurrender() {
		super();
	}
	
	
	/**
	 * Matching is exact and case-sensitive; any unlisted code yields an empty string, and a null
	 * argument throws.
	 */
	public static String getRegisStatus(String status){
		String ress="";
		if(status.equals("R"))	ress = "ขออนุมัติจาก สาขาหรือ POS HQ";
		else if(status.equals("A"))	ress = "เอกสารครบถ้วน";
		else if(status.equals("D"))	ress = "ติดตามเอกสาร";
		else if(status.equals("C"))	ress = "ยกเลิกการดำเนินการ";
		else if(status.equals("I"))	ress = "ติด Invalid";
		else if(status.equals("N"))	ress = "ไม่อนุมัติการทำรายการ";
		else if(status.equals("Y"))	ress = "อนุมัติการทำรายการ";
		else if(status.equals("P"))	ress = "เอกสารครบถ้วนแต่ใน Lot นั้นยังมีเคสที่ต้องติดตามเอกสารอยู่";
		else if(status.equals("J"))	ress = "Reject";
		else if(status.equals("M"))	ress = "เตรียมข้อมูลแล้ว";
		else if(status.equals("G"))	ress = "พิมพ์รายงานแล้ว";
		
		return ress;
	}
	
	/**
	 * Codes "1" to "3" each map to one account type label; any other value returns an empty
	 * string.
	 */
	public static String getAccountType(String type){
		String ress="";
		if(type.equals("1"))		ress = "กระแสรายวัน";
		else if(type.equals("2"))		ress = "ออมทรัพย์";
		else if(type.equals("3"))		ress = "ฝากประจำ";
		
		
		return ress;
	}
	
	/**
	 * Plan codes PL04 to PL10, except PL08, map straight to fixed three-letter codes only when the
	 * bank code is 907 or 908; every other case, such as PL08 under 907, asks the remote service
	 * for the plan's branch.
	 */
	public static String getPartner(String planCode){
		String bankCode = BankAssure.bankCodeFromPlan(planCode);
		System.out.println("utility.bankCode "+bankCode+" : "+planCode);
		if(bankCode.equals("907") || bankCode.equals("908")){
			if(planCode.equals("PL04"))		return "COY";
			else if(planCode.equals("PL05"))		return "COI";
			else if(planCode.equals("PL06"))		return "COS";
			else if(planCode.equals("PL07"))		return "COU";
			else if(planCode.equals("PL09"))		return "COB";
			else if(planCode.equals("PL10"))		return "COR";
	
		}
		System.out.println(BankAssure.abb(bankCode));
		Result res = PublicRte.getResult("blservice","rte.bl.service.titus.surrender.RteRegisterSurrender",new Object[]{"getBranch",planCode});
		System.out.println("------------>>res.status() = "+res.status());
		// On a nonzero status the abbreviation comes from the bank code alone; otherwise the
		// returned branch string is passed along with it.
		if(res.status() != 0)
			return BankAssure.abb(bankCode);
		String branch = (String)res.value();
		System.out.println("Branch ---> "+branch);
		return BankAssure.abb(bankCode,branch);
	}
	
	
//#####get name lot 1
	public static String getNameLot(){
		
		return M.stou("คุณมาลี ตัวอย่าง");
	}
	
	//#####get name lot 2
		public static String getPartnerLot(){
			
			return M.stou("บริษัท อัลฟ่า จำกัด");
		}
	
	//#####get addess lot 3
	public static String[] getAddressLot(){
		
		return new String[]{M.stou("เลขที่ 1 อาคารตัวอย่าง ชั้น 1 ห้อง 101")
										,M.stou("ถ.ตัวอย่าง แขวงตัวอย่าง เขตตัวอย่าง จังหวัดตัวอย่าง 00000")};
	}
	
	
	    //#####get name lot 1
		public static String getNameLot(String company){
			// Only the exact code "WLC" picks the first name; any other company gets the second.
			if(company.equals("WLC"))return M.stou("คุณมาลี ตัวอย่าง");
			return M.stou("คุณวิไล ทดสอบ");
		}
		
		//#####get name lot 2
			public static String getPartnerLot(String company){
			if(company.equals("WLC"))return M.stou("บริษัท อัลฟ่า จำกัด");
			return M.stou("บริษัท เบต้า จำกัด");
			}
		
		//#####get addess lot 3
		public static String[] getAddressLot(String company){
			if(company.equals("WLC")){
				return new String[]{M.stou("เลขที่ 1 อาคารตัวอย่าง ชั้น 1 ห้อง 101")
												,M.stou("ถ.ตัวอย่าง แขวงตัวอย่าง เขตตัวอย่าง จังหวัดตัวอย่าง 00000")};
			}else
			return new String[]{M.stou("หัวหน้าฝ่ายปฏิบัติการ")
												,M.stou("บริษัท เบต้า จำกัด")};
		
		}
	
	/**
	 * Unlike the other lookups, an unknown code does not give an empty string but the same label
	 * as code "3".
	 */
	public static String getLoanStatus(String status){
		if(status.equals("1"))	return "ปิดสินเชื่อ";
		else if(status.equals("2"))	return "รถยึด";
		else if(status.equals("3"))	return "หนี้สูญ";
		else if(status.equals("4"))	return "โอนสิทธิ์";
		else if(status.equals("5"))	return "สิ้นสุดสัญญา";
		else return "หนี้สูญ";
	}
	
	/**
	 * Codes are two characters, including the non-numeric "0T"; anything else gives an empty
	 * string.
	 */
	public static String getReasonName(String reason){
		String ress="";
		if(reason.equals("01"))	ress = "เลขบัญชีไม่ถูกต้อง";
		else if(reason.equals("02"))	ress = "บัญชีปิด";
		else if(reason.equals("03"))	ress = "ข้อมูลไม่ถูกต้อง";
		else if(reason.equals("04"))	ress = "ไม่สามารถทำรายการได้";
		else if(reason.equals("0T"))	ress = "อื่นๆ";
		else ress = "";
		return ress;
	}
	
	
	
	

}
