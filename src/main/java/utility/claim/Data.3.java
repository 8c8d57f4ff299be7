package utility.claim;

import manit.M;

/**
 * Static lookup tables and code constants for claim offers, headings,
 * inquiry types, steps, relations, causes and health groups.
 */
public class Data {
		
public static String[] offerType ={"-- โปรดระบุ --",
																	M.stou("ขออนุมัติจ่าย"),
																	M.stou("บอกล้าง/ทำรับทราบฯ"),
																	M.stou("ให้สิทธิ์/บอกเลิก/รับประกันแบบมีเงื่อนไข"),
																	M.stou("ให้พิจารณา"),
																	M.stou("ขอตรวจนสอบ"),
																	M.stou("ขอความเห็น/ปรึกษา"),
																	M.stou("ขอแก้ไขข้อมูลการพิจารณา")};
/**
 * The order is not numeric: "02" sits between "94" and "95". A lookup by position depends on this
 * order.
 */
public static String[] headSection={"90","91","92","93","94","02","95"};																	

/**
 * Codes are zero-padded two-digit strings and are compared as text, so "1" would not match "01".
 */
public static String InpIweekly = "00";
public static String InpIdismem = "01";
public static String InpIhelp   = "02";
public static String InpOweekly = "03";
public static String InpOdismem = "04";
public static String InpHealth  = "05";
public static String InpPa      = "06";
public static String InpSr      = "07";
public static String InpTp      = "08";
public static String InpKb      = "09";
public static String InpKtb     = "10";
public static String InpHealthDeduct = "11";
public static String InpMortgage = "12";
		
		
public static String CheckHistory		   = "00";
public static String HaveOkClaim 			 = "01";
public static String HaveInputClaim 	 = "02";
public static String NotFoundAcmyymm   = "03";
public static String NotFoundData 		 = "04";
public static String NotCreditTLC			 = "05";
public static String NotBuyHealthRider = "06";
public static String NotSelectFile		 = "07";
public static String DependentClaim 	 = "08";
public static String NotBuySr			 	 = "09";
public static String TpNotEffective  	 = "10";
public static String KbNotEffective	 	 = "11";
public static String NotAuthority	 	 	 = "12";
public static String BranchAuthority	 = "13";

public static String InqDeath   = "01";
public static String InqIhelp   = "02";
public static String InqWeekly  = "03";
public static String InqDismem  = "04";
public static String InqExcept  = "05";
public static String InqHealth  = "06";
public static String InqPa      = "07";
public static String InqSr      = "08";
public static String InqVoid    = "09";
public static String InqKtb    	= "10";
public static String InqHealthDeduct = "11";
public static String InqRevoke  = "12";
public static String InqAccdMortgage   = "13";
public static String InqDiseaseMortgage   = "14";
public static String InqDeathMortgage   = "15";
public static String InqAmeTd  = "16";
public static String InqHs  = "17";
public static String InqCn  = "18";
public static String InqMeHb  = "19";
public static String InqCfAccd  = "20";
public static String InqToyotaAccd  = "21";
public static String InqToyotaDeath  = "22";
public static String InqHospitalExpense = "99";		
		
/**
 * Each entry starts with its two-digit code and a space. "00" and "99" come after "09", so the
 * code is read from substring(0, 2), not from the array position.
 */
public static String[] excStep ={ "01 รอเสนอทบทวนให้ T/S อีกครั้ง",
																	"02 รอบอกเลิกปีต่อไป",
																	"03 รอรับประกันแบบมีเงื่อนไข",
																	"04 เสนอเงื่อนไขรับประกัน",
																	"05 ยอมรับเงื่อนไข",
																	"06 ไม่ยอมรับเงื่อนไข",
																	"07 ไม่ตอบกลับภายในกำหนด",
																	"08 โต้แย้ง/ขอให้ทบทวน",
																	"09 รับประกันแบบปกติ",
																	"00 ข้อมูลจากระบบเก่า",
																	"99 ยกเลิกรับแบบมีเงื่อนไขจากรับประกัน"};

/**
 * Position matches the Inq codes: index 0 is blank, and index n holds the name for code n, from
 * "01" up to "22". For example, Integer.parseInt(InqRevoke) gives 12, which is the recall entry.
 * InqHospitalExpense ("99") has no entry here, so using it as an index would throw.
 */
public static String[] inquiryName= {"","มรณกรรม","ค่าคุ้มครองบุตร","ค่าทดแทนอบ./รพ.","สูญเสียอวัยวะ/ทุพพลภาพ/เบี้ยเลี้ยงชีพ/โรคร้ายแรง/รพ 20 เท่า",
"ให้สิทธิ์ยกเว้นเบี้ย","ประกันสุขภาพ/สุขภาพพิเศษ (VIP)","ประกันอุบัติเหตุส่วนบุคคล (PA)","ค่ารักษาพยาบาลรายวันสร.",
"บอกล้าง/บอกเลิกสัญญา","ค่ารักษาพยาบาล (แบบบำนาญ)","วีไอพี แบบมีความรับผิดชอบส่วนแรก","เรียกคืนสินไหม",
"แบบประกันสินเชื่อ-ทุพพลภาพ/สูญเสีย","แบบประกันสินเชื่อ-ทุพพลภาพ/โรค","แบบประกันสินเชื่อ-มรณกรรม","ค่ารักษาพยาบาล AME-TD",
"สพ.เด็ก","ค่าทดแทนจากโรคมะเร็ง","ค่ารักษาพยาบาล ME-HB","แบบประกันภัยสินเชื่อ-ค่าทดแทน","แบบประกันภัยสินเชื่อ Toyota Health-ค่าทดแทน","แบบประกันภัยสินเชื่อ Toyota Health-มรณกรรม"};		
		
/**
 * Index 0 is the placeholder. In the other entries, the first character (I, S or C) is the
 * relation code.
 */
public static String[] relation={M.stou(" -- โปรดระบุ --"),M.stou("I ผู้เอาประกัน"),M.stou("S คู่สมรส"),M.stou("C บุตร")};																	

public static String[] detailHealGroup={"GE","SF","OR","ANS","EA","XL","ICU","RB","DV","OTH","OPD","SC"};

/**
 * Entry i holds cause code i+1, from "01" to "33". Most entries read "NN[label]=note", but 13, 16,
 * 18 and 31 have no brackets and no '='. Only the two-digit prefix is common to every entry.
 */
public static String[] dcause = {"01[ฆาตรกรรม]=","02[อบ.รถยนต์]=","03[อบ.จักรยานยนต์]=","04[อบ.อื่นๆ]=","05[ระบบหัวใจ]=","06[โรคร้ายแรง]=มะเร็ง",
"07[เป็นไข้]=","08[ทางเดินอาหาร]=","09[ระบบเส้นโลหิต]=","10[โรคตับ]=","11[ระบบหายใจ]=","12[ทางเดินปัสสาวะ]=",
"13เป็นลม","14[ระบบประสาท+สมอง]=","15[ระบบสืบพันธุ์]=","16โรคชรา","17[โรคหวัด]=","18เบาหวาน",
"19[อัตวินิบาตกรรม]=","20[กระดูก+กล้ามเนื้อ]=","21[โรคติดเชื้อ]=","22[ระบบต่อมไร้ท่อ]=","23[ยาเสพติด]=",
"24[โรคโลหิต]=","25[หู ตา คอ จมูก]=","26[อื่นๆ]ดูใหม่มีโค๊ดอื่นหรือไม่","27[ไม่ทราบสาเหตุ]=",
"28[ผลเลือดผิดปกติ]=","29[อุบัติเหตุพิเศษรถโดยสาร]=","30[อุบัติเหตุพิเศษอื่นๆ]=","31ถูกผรป.ฆ่า","32[จราจล]=",
"33[อบ.ก่อการร้าย]="
};

}
