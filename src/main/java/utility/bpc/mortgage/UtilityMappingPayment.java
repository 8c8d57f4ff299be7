/*
 * Holds fixed lookup tables for a mortgage payment flow with card partners: partner codes, action
 * codes, each partner's response codes, payment statuses, error-report statuses and a
 * billing-to-payment table for AEON. Each table is a static array of rows whose first column is
 * the key. The lookup methods scan the rows in order and return a column of the first row whose
 * key equals the argument, or an empty value when nothing matches. The success codes per partner
 * are read from fixed row positions of the response tables when the class loads, so
 * isStatusSuccess depends on the order of those rows.
 */
package utility.bpc.mortgage;

import insure.RiderType;

import java.util.ArrayList;

import manit.M;

public class UtilityMappingPayment {
	/**
	 * partner abbreviations
	 */
	private static String[] partnerAbb = {"KTC","AEON","AYCAP"};
	
	public static String[] getPartnerAbb() {
		return partnerAbb;
	}

	/**
	 * The match is exact and case-sensitive against the three codes, so "ktc" gives false; null
	 * also gives false because name.equals(null) is false.
	 */
	public static boolean isPartnerAbb(String partner) {
		for(String name:partnerAbb) {
			if(name.equals(partner))return true;
		}
		return false;
	}
	
	/*
	 * partnerAction
	 */
	private static String[][] partnerAction ={
			{"A", "Attemp"},
			{"S", "Success"}
	};
	
	/**
	 * Each call builds a new list holding the table's row arrays in table order, so callers can
	 * add or remove list entries without changing the table's length.
	 */
	public static ArrayList<String[]> getAllPartnerAction() {
		ArrayList<String[]> arr = new ArrayList<String[]>();
		for(String[] action:partnerAction) {
			arr.add(action);
		}
		return arr;
	}
	
	/**
	 * Returns column 1 of the matched row, or "" when no key matches, including for null.
	 */
	public static String getDetailAction(String action) {
		for(String[] codetemp: partnerAction){
			if(codetemp[0].equals(action))return codetemp[1];
		}
		return "";
	}
	
	/**
	 * Unlike getDetailAction, this returns the whole matched row; a miss returns a new two-slot
	 * array of empty strings, so callers can read [0] and [1] without a null check. Example: "S"
	 * gives {"S","Success"}, "X" gives {"",""}.
	 */
	public static String[] getDetailActionArr(String action) {
		String[] formatArr = {"",""};
		for(String[] codetemp: partnerAction){
			if(codetemp[0].equals(action))return codetemp;
		}
		return formatArr;
	}
	
	/*
	 * Response Code KTC
	 */
	private static String[][] responseCodeKTC = {
		{"00", M.stou("ตัดยอดเงินผ่านสำเร็จ")},
		{"01", M.stou("ติดต่อธนาคารเจ้าของบัตร")},
		{"02", M.stou("ติดต่อธนาคารเจ้าของบัตร")},
		{"03", M.stou("รหัสร้านค้าไม่ถูกต้อง")},
		{"04", M.stou("บัตรถูกอาญัติ อาจยกเลิก,ถูกยึด,หมดอายุ,ตาย")},
		{"05", M.stou("บัตรถูกขโมย,ยังไม่เปิด,ระงับชั่วคราว")},
		{"06", M.stou("เกิดข้อผิดพลาด")},
		{"07", M.stou("เงื่อนไขพิเศษ,เก็บบัตรได้")},
		{"11", M.stou("วิไอพี รับรอง")},
		{"12", M.stou("รายการไม่ถูกต้อง")},
		{"13", M.stou("ยอดเงินไม่ถูกต้อง")},
		{"14", M.stou("บัญชีไม่พบในระบบ")},
		{"15", M.stou("ไม่มีผู้ออกบัตร")},
		{"19", M.stou("มีรายการซ้ำเข้ามา")},
		{"21", M.stou("ไม่รับการปฏิบัติการ")},
		{"25", M.stou("ไม่สามารถระบุตำแหน่งในไฟล์")},
		{"28", M.stou("ระงับไฟล์ชั่วคราว")},
		{"39", M.stou("ไม่พบบัญชี")},
		{"41", M.stou("บัตรหาย")},
		{"43", M.stou("บัตรถูกขโมย")},
		{"51", M.stou("วงเงินไม่พอ")},
		{"52", M.stou("บัญชีไม่มีการตรวจสอบ")},
		{"53", M.stou("ไม่มีบัญชีออมทรัพย์")},
		{"54", M.stou("บัตรหมดอายุ")},
		{"55", M.stou("รหัสPINไม่ถูกต้อง")},
		{"57", M.stou("ผู้ถือบัตรไม่อนุญาติให้ทำรายการ")},
		{"58", M.stou("Terminalไม่อนุญาติให้ทำรายการ")},
		{"61", M.stou("เกินวงเงินเบิกถอน")},
		{"62", M.stou("บัตรถูกจำกัด")},
		{"63", M.stou("ละเมิดความปลอดภัย")},
		{"65", M.stou("จำนวนรายการเกินกำหนด")},
		{"75", M.stou("การทดลองPINเกินข้อจำกัด")},
		{"76", M.stou("ไม่สามารถระบุข้อความแสดงสิทธิ")},
		{"77", M.stou("การทำรายการซ้ำไม่ถูกต้อง")},
		{"80", M.stou("วันที่ไม่ถูกต้อง")},
		{"81", M.stou("การเข้ารหัสอักษรPINผิดพลาด")},
		{"82", M.stou("CVV ไม่ถูกต้อง")},
		{"83", M.stou("ไม่สามารถตรวจPINได้")},
		{"85", M.stou("กรุณาตรวจสอบที่อยู่")},
		{"91", M.stou("การออกบัตรไม่ทำงาน")},
		{"92", M.stou("ไม่พบปลายทาง")},
		{"93", M.stou("รายการไม่สมบูรณ์")},
		{"96", M.stou("ระบบขัดข้อง")},
		{"N0", M.stou("FORCE STIP")},
		{"N3", M.stou("ระบบเงินสดขัดข้อง")},
		{"N4", M.stou("เกินวงเงินที่ผู้ถือกำหนด")},
		{"N7", M.stou("การปฏิเสธจากCVV2ล้มเหลว")},	
	};
	
	/**
	 * Same list-building pattern as getAllPartnerAction, over the KTC table in its declared order.
	 */
	public static ArrayList<String[]> getAllResponseCodeKTC() {
		ArrayList<String[]> arr = new ArrayList<String[]>();
		for(String[] resp:responseCodeKTC) {
			arr.add(resp);
		}
		return arr;
	}
	
	/**
	 * Linear scan over two-character KTC codes (digits, or N plus a digit); the first matching row
	 * wins, and an unknown code gives "".
	 */
	public static String getDetailRespKTC(String code) {
		for(String[] codetemp: responseCodeKTC){
			if(codetemp[0].equals(code))return codetemp[1];
		}
		return "";
	}
	
	/**
	 * Same fallback shape as getDetailActionArr: the matched row, or {"",""} on a miss.
	 */
	public static String[] getDetailRespKTCArr(String code) {
		String[] formatArr = {"",""};
		for(String[] codetemp: responseCodeKTC){
			if(codetemp[0].equals(code))return codetemp;
		}
		return formatArr;
	}
	
	
	/*
	 * Response Code AEON
	 */
	private static String[][] responseCodeAEON = {
		{"00", "Approve Transaction"},
		{"01", "Invalid Transaction"},
		{"02", "Card not Exist"},
		{"03", "Restricted Card"},
		{"04", "Expired Card"},
		{"05", "Insufficient Credit Limit"},
		{"06", "Over Usage Limit"},
		{"07", "Customer Cancel Service"},
		{"08", "Invalid Expiry Date"},
		{"90", "Other"}
	};
	
	public static ArrayList<String[]> getAllResponseCodeAEON() {
		ArrayList<String[]> arr = new ArrayList<String[]>();
		for(String[] resp:responseCodeAEON) {
			arr.add(resp);
		}
		return arr;
	}
	
	/**
	 * Keys are two-digit strings, so "0" does not match "00"; a miss gives "".
	 */
	public static String getDetailRespAEON(String code) {
		for(String[] codetemp: responseCodeAEON){
			if(codetemp[0].equals(code))return codetemp[1];
		}
		return "";
	}
	
	/**
	 * Returns the matched AEON row, or a fresh {"",""} when the code is not listed.
	 */
	public static String[] getDetailRespAEONArr(String code) {
		String[] formatArr = {"",""};
		for(String[] codetemp: responseCodeAEON){
			if(codetemp[0].equals(code))return codetemp;
		}
		return formatArr;
	}
	
	/*
	 * Response Code AYCAP
	 */
	private static String[][] responseCodeAYCAP = {
		{"1", M.stou("เก็บเงินได้")},
		{"2", M.stou("เก็บเงินได้")},
		{"3", M.stou("Reject")},
	};
	
	public static ArrayList<String[]> getAllResponseCodeAYCAP() {
		ArrayList<String[]> arr = new ArrayList<String[]>();
		for(String[] resp:responseCodeAYCAP) {
			arr.add(resp);
		}
		return arr;
	}
	
	/**
	 * AYCAP keys are single digits; "01" finds nothing and returns "".
	 */
	public static String getDetailRespAYCAP(String code) {
		for(String[] codetemp: responseCodeAYCAP){
			if(codetemp[0].equals(code))return codetemp[1];
		}
		return "";
	}
	
	/**
	 * Returns the matched AYCAP row or {"",""}; the rows for "1" and "2" hold the same text.
	 */
	public static String[] getDetailRespAYCAPArr(String code) {
		String[] formatArr = {"",""};
		for(String[] codetemp: responseCodeAYCAP){
			if(codetemp[0].equals(code))return codetemp;
		}
		return formatArr;
	}
	
	/**
	 * statusPayment
	 */
	private static String[][] statusPayment = {
		{"A","Attemp", M.stou("Attemp")},
		{"W","WAITING", M.stou("สถานะรอกวาดข้อมูลไปเรียกเก็บเบี้ยประกันภัยและการเรียกเก็บเบี้ยครั้งต่อไป (Waiting to generate Billing and Attempt)")},
		{"E","EXPORTED", M.stou("สถานะหลังจากดึงข้อมูลไปเรียกเก็บเบี้ยประกันภัยเพื่อรอผลตัดบัตรเครดิต (Data is exported and wait for the payment result)")},
		{"H","Holding",	M.stou("สำหรับกลุ่มที่ผลตัดบัตรเครดิตไม่ได้ด้วยCode 51")},
		{"S","SUCCESS", M.stou("ผลตัดเบี้ยประกันสำเร็จ (Payment Success)")}
	};

	/**
	 * Rows here have three columns (key, English label, second label), so each element in the
	 * returned list has length 3.
	 */
	public static ArrayList<String[]> getAllStatusPayment() {
		ArrayList<String[]> arr = new ArrayList<String[]>();
		for(String[] sp:statusPayment) {
			arr.add(sp);
		}
		return arr;
	}
	
	/**
	 * Reads column 2 of the matched row; getDetailStatusPayment_EN reads column 1 of the same row.
	 */
	public static String getDetailStatusPayment_TH(String code) {
		for(String[] codetemp: statusPayment){
			if(codetemp[0].equals(code))return codetemp[2];
		}
		return "";
	}
	
	public static String getDetailStatusPayment_EN(String code) {
		for(String[] codetemp: statusPayment){
			if(codetemp[0].equals(code))return codetemp[1];
		}
		return "";
	}
	
	/**
	 * The fallback has three empty strings to match the three-column rows, so callers can index
	 * [2] safely on a miss.
	 */
	public static String[] getDetailStatusPaymentArr(String code) {
		String[] formatArr = {"","",""};
		for(String[] codetemp: statusPayment){
			if(codetemp[0].equals(code))return codetemp;
		}
		return formatArr;
	}
	
	/**
	 * statusErrorReport
	 */
	private static String[][] statusErrorReport = {
		{"D","PolicyError", M.stou("สถานะกรมธรรม์ชำระเบี้ยไม่ได้")},
		{"P","PremiumNotMatch", M.stou("เบี้ยไม่สัมพันธ์")},
		{"R","Cancel/Refund", M.stou("ยกเลิก/คืนเงิน")}
	};
	
	/**
	 * Error-report rows use the same three-column layout as statusPayment; this reads column 1 and
	 * returns "" on a miss.
	 */
	public static String getDetailStatusErrorReport_EN(String code) {
		for(String[] codetemp: statusErrorReport){
			if(codetemp[0].equals(code))return codetemp[1];
		}
		return "";
	}
	
	/**
	 * Reads column 2 of the matched error-report row, or "" when the code is not D, P or R.
	 */
	public static String getDetailStatusErrorReport_TH(String code) {
		for(String[] codetemp: statusErrorReport){
			if(codetemp[0].equals(code))return codetemp[2];
		}
		return "";
	}
	
	/*
	 * success response codes per partner
	 */
	private static String ktcSuccess = responseCodeKTC[0][0];
	/**
	 * Static fields initialise in textual order, so these must stay below the tables they read.
	 * Moving a row away from index 0 (or 1 for AYCAP) changes which code counts as success.
	 */
	private static String aeonSuccess = responseCodeAEON[0][0];
	private static String[] aycapSuccess = {responseCodeAYCAP[0][0],responseCodeAYCAP[1][0]};
	
	/**
	 * The partner is tested with UtilityMortgage.checkPartner in the order KTC, AEON, AYCAP; the
	 * first branch taken decides, and an unmatched partner returns false. The KTC and AEON
	 * branches call code.equals, so code must be non-null there. Example: ("AYCAP","2") returns
	 * true, ("KTC","01") returns false.
	 */
	public static boolean isStatusSuccess(String ptName,String code) {
		if(UtilityMortgage.checkPartner("KTC", ptName)){
			if(code.equals(ktcSuccess))return true;
		}else if(UtilityMortgage.checkPartner("AEON", ptName)){
			if(code.equals(aeonSuccess))return true;
		}else if(UtilityMortgage.checkPartner("AYCAP", ptName)){
			for(String succ:aycapSuccess){
				if(succ.equals(code))return true;
			}
		}
		return false;
	}
	
	/**
	 * Prints each value of a row followed by "|", one row per line, then a separator line after
	 * all rows.
	 */
	public static void printDataList(ArrayList<String[]> arrList){
		for(String[] arr:arrList){
			for(String data:arr){
				System.out.print(data +"|");
			}
			System.out.println("");
		}
		System.out.println("\n**************************************");
	}
	/**
	 * Same format for a single row: every value followed by "|" on one line, then the separator.
	 */
	public static void printDataStringArr(String[] arrList){
		
			for(String data:arrList){
				System.out.print(data +"|");
			}
		
		System.out.println("\n**************************************");
	}

	//mapping date payment of AEON
	private static String[][] dateBillingPaymentAEON = {
			{"25610227","25610305"},
			{"25610320","25610323"},
			{"25610402","25610405"},
			{"25610420","25610425"},
			{"25610430","25610504"},
			{"25610522","25610525"},
			{"25610531","25610605"},
			{"25610620","25610625"},
			{"25610702","25610705"},
			{"25610720","25610725"},
			{"25610731","25610803"},
			{"25610817","25610822"},
			{"25610831","25610905"},
			{"25610921","25610924"},
			{"25611002","25611003"},
			{"25611022","25611024"},
			{"25611106","25611107"},
			{"25611121","25611126"},
			{"25611203","25611204"},
			{"25611221","25611224"},
			{"25620103","25620107"},
			{"25620124","25620128"},
			{"25620204","25620206"},
			{"25620221","25620225"},
			{"25620304","25620306"},
			{"25620325","25620327"},
			{"25620401","25620403"},
			{"25620422","25620424"},
			{"25620502","25620507"},
			{"25620524","25620528"},
			{"25620603","25620605"},
			{"25620621","25620625"},
			{"25620701","25620703"},
			{"25620722","25620724"},
			{"25620801","25620805"},
			{"25620822","25620826"},
			{"25620902","25620904"},
			{"25620923","25620925"},
			{"25621003","25621007"},
			{"25621024","25621028"},
			{"25621104","25621106"},
			{"25621121","25621125"},
			{"25621129","25621202"},
			{"25621223","25621225"}
		};
	/**
	 * The match on column 0 is exact, with no range or nearest-key logic, so a billing date string
	 * that is not listed, or written in another form, returns "".
	 */
	public static String getPaymentDateOfAEON(String billingDate) {
		for(String[] s:dateBillingPaymentAEON){
			if(s[0].equals(billingDate))return s[1];
		}
		return "";
	}
	/**
	 * Any short name that contains "ADB" anywhere collapses to plain "ADB"; any other short name
	 * from RiderType.getShortName is returned unchanged. Example: "XADB2" becomes "ADB".
	 */
	public static String getShortNameRider(String name){
		String sName = RiderType.getShortName(name);
		if(sName.indexOf("ADB")>-1) return "ADB";
		return sName;
	}
	/**
	 * Console check of the AEON lookup: prints "date " followed by the value mapped from one key
	 * in the table.
	 */
	public static void main(String[] args) {
		System.out.println("date "+getPaymentDateOfAEON("25610831"));
		
	}

}
