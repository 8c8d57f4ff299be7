/*
 * Holds the claim system's shared code tables as public static fields, together with the lookup
 * helpers that translate between those codes and display text. Most helpers scan one array from
 * the start and match a code with compareTo or startsWith. They return a label, another code, an
 * index, or an empty string or default row when nothing matches. Many labels pass through M.stou.
 * payName may read a death record through Claim, getOfferJobCodeName opens the
 * workvalue@claimtable file, and the DecimalStart checks read the working directory, PublicRte and
 * the system date. The arrays are public and mutable, so a caller that writes into one changes
 * what every later lookup returns.
 */
package utility.claim;
import manit.M;
import insure.PlanType;
import manit.TComboBox;
import utility.support.Translator;
import utility.text.ThaiConsonant;
import insure.Insure;
import javax.swing.JComboBox;
import manit.Record;
import java.io.File;
import manit.Mrecord;
import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

// Constant values for claim dates, debt and benefit type codes, and change-request codes.
public class Data {
	final static long serialVersionUID = 25550720001L;
	
	public static String UNITLINK_TYPE = "L";
	/**
	 * The START_ values are eight-digit strings in the same form as the cut-off literals that the
	 * DecimalStart checks compare against DateInfo.sysDate() with M.cmps.
	 */
	public static String START_UNITLINK = "25600101";
	public static String START_CENTRALIZE = "25520420";
	public static String START_FASTCLAIM = "25580216";
	public static String START_CHANGE_SMS = "25580209";
	public static String MANAGER_MOBILENO = "0800000000";
	/**
	 * PAYTYPE through END are consecutive int positions 0 to 4.
	 */
	public static int PAYTYPE = 0;
	public static int DEBTTYPE = 1;
	public static int AMOUNT = 2;
	public static int START = 3;
	public static int END = 4;
	public static int tellBook = 0;
	
	/**
	 * Credit and Debit reuse the letters of Loan and IntLoan, so a single-letter code alone cannot
	 * tell them apart. debtTypeName only tests Loan and IntLoan, so it returns the loan labels for
	 * "C" and "D".
	 */
	public static String Credit          = "C";
	public static String Debit           = "D";
	/**
	 * Uppercase single-letter debt and benefit codes. debtTypeName and getDebtTypeFromName map
	 * most of them to and from their display labels, and debtType and benefitType below group them
	 * for membership tests.
	 */
	public static String Premium         = "A";
	public static String IntPrem         = "B";
	public static String Loan            = "C";
	public static String IntLoan         = "D";
	public static String Paycond         = "E";
	public static String IntPaycond      = "F";
	public static String Dividend        = "G";
	public static String IntDividend     = "H";
	public static String OverAgePrem     = "I";
	public static String DiscountPremium = "J";
	public static String CashReturn      = "K";
	public static String IntCashReturn   = "L";
	public static String IntRenewalLoan  = "M";
	public static String PayFund         = "N";
	public static String IntPayFund      = "O";
	public static String SurCash         = "P";
	public static String DeductAccount   = "S";
	public static String Other           = "T";
	public static String Subsidy         = "U";
	public static String KtbHeal         = "W";
	public static String Pension         = "V";
	public static String IntPension      = "R";
	public static String PV              = "Q";
	public static String Ap2SurCash      = "X";
	
	/**
	 * Lowercase letters extend the single-character code space past the uppercase set. The letters
	 * l and r are used further down by ReturnLifePremium and ReturnRiderPremium, so each letter
	 * stays unique only within its own field.
	 */
	public static String RenewalFee        = "a";
	public static String AV                = "b";
	public static String Withdrawal        = "c";
	public static String COI               = "d";
	public static String RiderPrem         = "e";
	public static String ReverseCoi        = "f";
	public static String ReverseInt        = "g";
	public static String ReverseFee        = "h";
	public static String ReverseLTB        = "i";
	public static String EPU        		= "j";
	public static String PremiumCharge     = "k";
	public static String PolicyFee         = "m";
	public static String SurrenderCharge   = "n";
	public static String SwitchingFund     = "o";
	public static String AdminFee          = "p";
	
	
	/**
	 * debtType lists the codes isDebtType accepts. DeductAccount, Other, Ap2SurCash and the
	 * Reverse codes are not in it, so isDebtType returns false for them even though debtTypeName
	 * labels some of them.
	 */
	public static String[] debtType = {Premium,IntPrem,Loan,IntLoan,Paycond,IntPaycond,Dividend,IntDividend,OverAgePrem,DiscountPremium,CashReturn,IntCashReturn,IntRenewalLoan,SurCash,RenewalFee,AV,Withdrawal,COI,RiderPrem,Subsidy,Pension,KtbHeal,PV,EPU, PayFund, IntPayFund, SurrenderCharge, PremiumCharge, AdminFee, PolicyFee};
	/**
	 * benefitType is the subset isBenefitType accepts: four payout codes, each paired with its
	 * interest code.
	 */
	public static String[] benefitType = {Paycond,IntPaycond,Dividend,IntDividend,CashReturn,IntCashReturn,PayFund,IntPayFund};
	
	/**
	 * ReturnRiderPremium and ReturnLifePremium have labels in debtTypeName. PayDebt, VoidRenewDebt
	 * and VoidDebt reuse N, P and V, which also mean PayFund, SurCash and Pension, so the field a
	 * code is stored in decides its meaning.
	 */
	public static String ReturnRiderPremium    = "r";
	public static String ReturnLifePremium     = "l";
	public static String Return                = "0";
	public static String Deduct                = "1";
	public static String PayDebt               = "N";
	public static String VoidRenewDebt         = "P";
	public static String VoidDebt              = "V";
	
	/**
	 * Two-digit claim file type codes. getFileTypeFromInquiryType produces them, getClaimFileName
	 * and getClaimFullName label them, and getMstType maps them to I, W or O. Consider shares "00"
	 * with the fallback that getFileTypeFromInquiryType returns for unknown inquiry codes.
	 */
	public static String Consider  = "00";
	public static String IndDeath  = "01";
	public static String WhlDeath  = "02";
	public static String OrdDeath  = "03";
	public static String Iweekly   = "04";
	public static String Idismem   = "05";
	public static String Ihelp     = "06";
	public static String Oweekly   = "07";
	public static String Odismem   = "08";
	public static String Health    = "09";
	public static String Khumpai   = "10";
	public static String Excinsur  = "11";
	public static String Pa        = "12";
	public static String Sr		= "13";
	public static String IndExcept  = "14";
	public static String OrdExcept  = "15";
	public static String Ktb       = "16";
	public static String HealthDeduct = "17"; // health benefit deduct
	public static String Hs = "18";
	public static String Cn = "19";
	
	/**
	 * Mortgage sits at 99, apart from the 00 to 19 run. getFileTypeFromInquiryType returns it for
	 * six different inquiry codes.
	 */
	public static String Mortgage  = "99";	
	
	/**
	 * Irej codes number their own set from 01, so the values coincide with other 01-based tables.
	 * They only carry meaning where an Irej code is expected.
	 */
	public static String IrejWeekly   = "01";
	public static String IrejDismem   = "02";
	public static String IrejIhelp    = "03";
	
	/**
	 * The Orej set runs from 01 to 08. Its first two codes match Irej, and it continues with
	 * health, PA, Sr, Ktb, deduct and Cn entries.
	 */
	public static String OrejWeekly     = "01";
	public static String OrejDismem     = "02";
	public static String OrejHealth     = "03";
	public static String OrejPa         = "04";
	public static String OrejSr         = "05";
	public static String OrejKtb     	 = "06";
	public static String OrejHealthDeduct = "07"; // health benefit deduct
	public static String OrejCn = "08";
	
	public static String Icu       = "I";
	public static String StemCell  = "S";
	
//   Change type	
	public static String ChgConsiderID      = "01";
	/**
	 * Change-request codes continue from ChgConsiderID at 01. The named run skips 07 to 16 and 21
	 * to 22.
	 */
	public static String ChgDelete          = "02";
	public static String ChgSectionCode     = "03";
	public static String ChgPersonDeath     = "04";
	public static String ChgEffective       = "05";
	public static String ChgPayPeriod       = "06";
	
	/**
	 * ChgSpecific is the only change code that is not two digits.
	 */
	public static String ChgSpecific        = "ZZ";	
	
	public static String ChgDeathClaim      = "17";
	public static String ChgMarkS           = "18";	
	public static String ChgDeleteExcinsur  = "19";
	public static String ClearPermit        = "20";
	
	public static String ChgPolicyStatus    = "23";	
	public static String ChgPolicyStatusDate = "24";
	public static String ChgCoiEffective     = "25";
	public static String ChgRiderEffective   = "26";
	public static String ChgDataOkClaim      = "27";
	
	public static String ChgRenewalPermit    = "28";
	public static String ChgClaimPayDate     = "29";	
	public static String ChgBookStatus       = "30";
	public static String ChgKtbClaim         = "31";
	public static String ChgCheck            = "32";
	public static String RunDistributeQueue  = "33";
	public static String ChgVipDeduct  	  = "34";
	public static String ChgVoidPremiumType  = "35";	
	public static String ClearInterest  	  = "36";
	public static String ChgConsMemo  	  	  = "37";
	public static String ChgAmountSmartClaim = "38";	
	public static String ChgCcSysHaveOkDate = "39";
	public static String ChgDeleteRemain = "40";
	public static String ChgAllowCancer = "41";	
	public static String ChgIserviceOrderNo = "42";
	public static String ChgRevokMoney = "43";	
	public static String ChgBilling = "44";
	public static String ChgCancelPending = "45";
	public static String OverGuaranteePension = "46";
	public static String ChgSendNewSms  = "47"; 
	public static String ChgCancelPayAtCS  = "48"; 
	public static String ChgReleaseOTP  = "49";
	public static String ChgExceptPeriod  = "50";
	
	public static String ClearInterestClaim = "51";	
	public static String ChgOrderData = "52";
	public static String ChgCancelULIPOrder = "53";
	public static String ChgDeleteTR = "54";
	public static String ChgOkDate = "55";	
	public static String CheckAccidentTime = "56";	
	public static String ChgInterestClaim = "57";
	public static String ChgPayClaimDeath = "58";
	public static String ChgCancelSTP = "59";
	public static String ChgDeleteCQueueHaveOkDate = "60";
	public static String ChgDeleteFraud  = "61";
	public static String ChgSpChild = "62";
	public static String ChgCn = "63";
	public static String ChgReceiver = "64";
	public static String ChgDeletePullPayment = "65";
	public static String ChgEditBankAccount = "66";
	public static String ChgDeleteBankAccount = "67";
	public static String ChgCl = "68";
	public static String ChgUpdateDoc = "69";
	public static String ChgMultiPay = "70";


    /**
     * Display labels for a change-type chooser, each passed through M.stou. Position 0 is the
     * placeholder prompt, so real choices start at index 1.
     */
    public static String[] changeType = {
        M.stou("-- โปรดระบุ--"),
        M.stou("เปลี่ยนรหัสผู้พิจารณา"),
        M.stou("ลบข้อมูลสินไหม"),
        M.stou("เปลี่ยนรหัสงานสินไหม"),
        M.stou("เปลี่ยนจากผอป.มรณกรรมเป็นคู่สมรสมรณกรรม"),
        M.stou("ผลบังคับ"),
        M.stou("งดชำระ"),
        M.stou("แก้ไขเงินจ่ายสุขภาพ"),
        M.stou("แก้ไขเงินจ่ายสุขภาพ VIP"),
        M.stou("แก้ไขเงินจ่ายค่าทดแทนรายงวด"),
        M.stou("แก้ไขการจ่ายสูญเสีย ฯลฯ รายงวด"),
        M.stou("แก้ไขการจ่าย PA"),
        M.stou("แก้ไขการจ่าย สร."),
        M.stou("แก้ไขเงินจ่ายค่าทดแทนรายเดือน"),
        M.stou("แก้ไขเงินจ่ายสูญเสีย ฯลฯ รายเดือน"),
        M.stou("แก้ไขเงินจ่ายค่าคุ้มครองบุตรรายเดือน"),
        M.stou("แก้ไขส่วนลดเบี้ยประกัน"),
        M.stou("แก้ไขเงินจ่ายสินไหมมรณกรรม"),
        M.stou("ปรับสถานะสัญญาแนบท้ายเป็น S"),
        M.stou("ลบข้อมูลในระบบรับแบบมีเงื่อนไข"),
        M.stou("เคลียร์หนี้สิน/ผลประโยชน์"),
        M.stou("ลบ SMS"),
        M.stou("แก้ไขหนี้สิน/ผลประโยชน์"),
        M.stou("แก้ไขสถานะกธ."),
        M.stou("แก้ไขวันที่สถานะกธ."),
        M.stou("แก้ไขผลบังคับ COI"),
        M.stou("แก้ไขผลบังคับ Rider"),
        M.stou("แก้ไขข้อมูลสินไหมที่อนุมัติแล้ว"),
        M.stou("อนุโลมการต่อสัญญา"),
        M.stou("ปรับปรุงวันที่จ่ายเงินสินไหม"),
        M.stou("ปรับปรุงสถานะการพิมพ์"),
        M.stou("แก้ไขเงินจ่ายค่ารักษาพยาบาล (แบบบำนาญ)"),
        M.stou("แก้ไขจากระบบงานตรวจสอบ"),
        M.stou("ผู้แจกคิว"),
        M.stou("แก้ไขเงินจ่ายสุขภาพ VIP Deduct"),
        M.stou("เลือกประเภทบอกล้าง"),
        M.stou("เคลียร์ดอกเบี้ยค้างรับ"),
        M.stou("แก้ไข memo ผู้พิจารณา"),
        M.stou("แก้ไขค่ารักษาพยาบาล PA-OPD"),
        M.stou("แก้ไขเลขเรื่องที่อนุมัติแล้ว"),
        M.stou("ลบข้อมูลติดตามสินไหมค้างจ่าย"),
        M.stou("เกิดเหตุภายใน Waiting Period"),
        M.stou("แก้ไขเลขเรื่องใน Iservice"),
        M.stou("แก้ไขเงินเรียกคืนสินไหม"),
        M.stou("แก้ไขข้อมูลค่ารักษาพยาบาล(Billing)"),
        M.stou("ยกเลิกมอบสิทธิ์"),
        M.stou("พ้นระยะเวลาการจ่ายบำนาญ "),
        M.stou("ส่ง SMS ใหม่"),
        M.stou("ยกเลิกรับเงิน 7-Eleven"),
        M.stou("ปลดล็อค OTP"),
        M.stou("แก้ไขงวดให้สิทธิ์"),
        M.stou("เคลียร์ดอกเบี้ยสินไหม"),
        M.stou("แก้ไขข้อมูลเลขเรื่อง"),
        M.stou("ยกเลิกการสั่งขายหน่วยลงทุน"),
        M.stou("ลบข้อมูล TR"),
        M.stou("แก้ไขวันที่อนุมัติ"),
        M.stou("ตรวจสอบเวลาเกิดเหตุ PA"),
        M.stou("แก้ไขดอกเบี้ยผิดนัด"),
        M.stou("แก้ไขยอดเงินจ่าย"),
        M.stou("STP รพ."),
        M.stou("ข้อมูลเลขเรื่อง C"),
        M.stou("ลบข้อมูล Fraud"),
        M.stou("แก้ไขเงินจ่ายสุขภาพ สภเด็ก"),
        M.stou("แก้ไขเงินจ่ายค่ารักษาพยาบาลจากโรคมะเร็ง"),
        M.stou("แก้ไขข้อมูลผู้รับเงิน"),
        M.stou("ลบข้อมูลเตรียมส่งการเงิน"),
        M.stou("แก้ไขข้อมูลเลขที่บัญชี"),
        M.stou("ลบข้อมูลเลขที่บัญชี"),
        M.stou("แก้ไขเงินจ่าย CL"),
        M.stou("บันทึกเลขเรื่อง(Update Document)"),
        M.stou("แก้ไขเงินจ่าย CI108"),};
		
/**
 * Offer type labels whose first entry is the placeholder prompt.
 */
public static String[] offerType ={"-- โปรดระบุ --",
																	M.stou("ขออนุมัติจ่าย"),
																	M.stou("บอกล้าง/ทำรับทราบฯ"),
																	M.stou("ให้สิทธิ์/บอกเลิก/รับประกันแบบมีเงื่อนไข"),
																	M.stou("ให้พิจารณา"),
																	M.stou("ขอตรวจนสอบ"),
																	M.stou("ขอความเห็น/ปรึกษา"),
																	M.stou("ขอแก้ไขข้อมูลการพิจารณา")};
/**
 * Section codes that isHeadSection accepts. Matching is exact, so "2" does not match "02".
 */
public static String[] headSection={"90","91","92","93","94","02","95"};																	

/**
 * Inp codes number the input screens from 00 to 12. Their values repeat those of other tables, so
 * they are only meaningful where an input code is expected.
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
		
		
/**
 * Result codes for input checks. inputReportName turns each one into its message text, and an
 * unknown code yields an empty message.
 */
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

/**
 * Inquiry codes 01 to 22 double as indexes into inquiryName. getInquiryType returns the index of a
 * matching name, and getInquiryName parses a code back into that index. InqHospitalExpense at 99
 * has no inquiryName entry.
 */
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
 * Each excStep entry begins with a two-digit step code and a space. excinsurStep matches on those
 * first two characters and returns the whole entry.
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
 * inquiryName has 23 entries with index 0 empty, so indexes 1 to 22 line up with InqDeath through
 * InqToyotaDeath. The entries are stored unconverted, and getInquiryType passes each one through
 * M.stou before comparing.
 */
public static String[] inquiryName= {"","มรณกรรม","ค่าคุ้มครองบุตร","ค่าทดแทนอบ./รพ.","สูญเสียอวัยวะ/ทุพพลภาพ/เบี้ยเลี้ยงชีพ/โรคร้ายแรง/รพ 20 เท่า",
"ให้สิทธิ์ยกเว้นเบี้ย","ประกันสุขภาพ/สุขภาพพิเศษ (VIP)","ประกันอุบัติเหตุส่วนบุคคล (PA)","ค่ารักษาพยาบาลรายวันสร.",
"บอกล้าง/บอกเลิกสัญญา","ค่ารักษาพยาบาล (แบบบำนาญ)","วีไอพี แบบมีความรับผิดชอบส่วนแรก","เรียกคืนสินไหม",
"แบบประกันสินเชื่อ-ทุพพลภาพ/สูญเสีย","แบบประกันสินเชื่อ-ทุพพลภาพ/โรค","แบบประกันสินเชื่อ-มรณกรรม","ค่ารักษาพยาบาล AME-TD",
"สพ.เด็ก","ค่าทดแทนจากโรคมะเร็ง","ค่ารักษาพยาบาล ME-HB","แบบประกันภัยสินเชื่อ-ค่าทดแทน","แบบประกันภัยสินเชื่อ Toyota Health-ค่าทดแทน","แบบประกันภัยสินเชื่อ Toyota Health-มรณกรรม"};		
		
/**
 * Relation labels. Index 0 is the placeholder, and getRelation(String) returns the entry at the
 * parsed index.
 */
public static String[] relation={M.stou(" -- โปรดระบุ --"),M.stou("I ผู้เอาประกัน"),M.stou("S คู่สมรส"),M.stou("C บุตร")};																	

public static String[] detailHealGroup={"GE","SF","OR","ANS","EA","XL","ICU","RB","DV","OTH","OPD","SC"};

/**
 * Each dcause entry starts with a two-digit cause code. getDcauseDetail parses that prefix as an
 * int and returns the trimmed remainder of the entry.
 */
public static String[] dcause = {"01[ฆาตรกรรม]=","02[อบ.รถยนต์]=","03[อบ.จักรยานยนต์]=","04[อบ.อื่นๆ]=","05[ระบบหัวใจ]=","06[โรคร้ายแรง]=มะเร็ง",
"07[เป็นไข้]=","08[ทางเดินอาหาร]=","09[ระบบเส้นโลหิต]=","10[โรคตับ]=","11[ระบบหายใจ]=","12[ทางเดินปัสสาวะ]=",
"13เป็นลม","14[ระบบประสาท+สมอง]=","15[ระบบสืบพันธุ์]=","16โรคชรา","17[โรคหวัด]=","18เบาหวาน",
"19[อัตวินิบาตกรรม]=","20[กระดูก+กล้ามเนื้อ]=","21[โรคติดเชื้อ]=","22[ระบบต่อมไร้ท่อ]=","23[ยาเสพติด]=",
"24[โรคโลหิต]=","25[หู ตา คอ จมูก]=","26[อื่นๆ]ดูใหม่มีโค๊ดอื่นหรือไม่","27[ไม่ทราบสาเหตุ]=",
"28[ผลเลือดผิดปกติ]=","29[อุบัติเหตุพิเศษรถโดยสาร]=","30[อุบัติเหตุพิเศษอื่นๆ]=","31ถูกผรป.ฆ่า","32[จราจล]=",
"33[อบ.ก่อการร้าย]="
};
    /**
     * Each remark entry is a two-digit code followed directly by text with no separator, and
     * getRemarkDetail compares the exact two-character prefix. Codes are not contiguous (06, 07
     * and 09 are absent), so lookups for them return "".
     */
    public static String[] remark = {"01งานพิจารณา",
										  "02ได้รับเอกสาร",
										  "03ผู้จัดการ/สมุห์บัญชีสาขา",
										  "04Fax Image",
				     "05ผ่าน Data Entry",
				     "08Senior=",
				     "10M=",
				     "11รออนุมัติวงเงิน",
				     "12M3=",
				     "13ผู้ช่วยกรรมการ",
				     "14ผู้อำนวยการฝ่าย",
				     "15รอง กก.ผจญ.",		
				     "16กก.ผจญ",		
				     "17เชิญ ผอป.",		
				     "18เชิญ ผรป.",		
				     "19เชิญ ตัวแทน",		
				     "20ทวงเอกสาร=",		
				     "21ทวงเอกสารภายใน=",		
				     "22ส่งข้อมูลขายหน่วยลงทุน",		
				     "23ทวงเอกสาร(concurrent)",		
				     "25แพทย์",		
				     "26ตรวจสอบ",		
				     "27ตรวจเยี่ยม",
                                     "30อนุมัติ",
				     "32อนุมัติ/รับเงินที่",		
				     "33อนุมัติ/ส่งเช็คให้ ผอป.",
				     "34โอนเงิน",	
				     "35ส่งคำสั่งให้สาขาโอนเงิน",
				     "36อนุมัติ/ส่งเช็คไปสาขา",
				     "37อนุมัติ/รับเงิน 7-Eleven",
				     "39อนุมัติ Fax Claim",
				     "40รับประกันแบบมีเงื่อนไข",
				     "45อนุมัติ/มณ.<180วันนับแต่ต่อสัญญา",
				     "46ยกเว้นเบี้ยตั้งแต่",
				     "47ประนีประนอม",
				     "50ปฎิเสธไม่มีผล/",
				     "51ปฎิเสธ/",
				     "52ปฏิเสธคืนเบี้ย/",
				     "60ยกเลิกสัญญา/ขอยกเลิกสัญญาทั้งฉบับ",
				     "61บอกล้างสัญญาชีวิต/ป่วยมาก่อน ",
				     "62บอกล้างสัญญาแนบท้าย",
				     "65บอกล้างสัญญา คบ.",
				     "67รับทราบโมฆียะ/ป่วยมาก่อน",
				     "68บอกล้างการต่อสัญญา",
				     "69ส่งเรื่องให้ส่วนสนับสนุนฯ",
				     "74อนุมัติ Fax Claim/ส่งเช็ค รพ.",
				     "80ส่งสนญ./สำนักงานสินไหม",
				     "90ส่ง สนญ. นส. ที่",		
				     "96บอกเลิกสัญญา"		
		};

    /**
     * After the placeholder, each label starts with its one-digit job code, and getJobTypeName
     * matches on that first character. Code 8 has no entry.
     */
    public static String[] jobType = {M.stou("-- โปรดระบุ --"),
				      M.stou("1 งานเข้า"),	
				      M.stou("2 งานพิจารณา"),	
				      M.stou("3 งานออก"),	
				      M.stou("4 งานสนับสนุน"),		
				      M.stou("5 งานตรวจสอบ"),		
				      M.stou("6 งานคลังเอกสาร"),	
				      M.stou("7 งานวางบิล"),		
				      M.stou("9 มีสิทธิ์ใช้ได้ทุกระบบ")	
    };
    // memo code ranges: {from, to, group name}
    public static String[][] groupMemo = {
			{"001","020",M.stou("ทวงเอกสาร")},
			{"021","030",M.stou("เงื่อนไขกรมธรรม์ทั่วไป")},
			{"031","040",M.stou("สัญญาทพ.")},
			{"041","060",M.stou("สัญญาอบ./ฆจ.")},
			{"061","080",M.stou("สัญญาสภ./วีไอพี")},
			{"081","110",M.stou("สัญญารพ.")},
			{"111","200",M.stou("ส่วนงานTL-Medicare")},
			{"201","300",M.stou("คืนเบี้ย บอกล้าง ประนีประนอม")},
			{"301","350",M.stou("การรับเงิน")},
			{"401","450",M.stou("เชิญผอป./ผรป./ฝ่ายขาย")},
		{"801","850",M.stou("ข้อความแจ้งสาขาและผู้เอาประกัน")},
			{"900","950",M.stou("ข้อความแจ้งสาขา")},	
		   {"701","750",M.stou("เอกสารแนบ")},	
			{"751","800",M.stou("ข้อความแจ้งผู้เอาประกัน")	}							
	     };
    

    /**
     * payType and payType1 fill combo boxes through getPayType and getPayType1. The two lists
     * differ only in the label for code 5.
     */
    public static String[] payType = {M.stou("-- โปรดระบุ --"),
				      M.stou("4 โอนเงิน"),	
				      M.stou("5 โอนเงินไม่ผ่านระบบ")	
    };
    public static String[] payType1 = {M.stou("-- โปรดระบุ --"),
				      M.stou("4 โอนเงิน"),	
				      M.stou("5 โอนเงินต่างจังหวัด")	
    };
    
		/**
		 * Each entry is a one-letter code, a space, then the text. getExceptName matches the
		 * letter and returns the text from index 2.
		 */
		public static String[] exceptType  = {M.stou("N รับปกติ"),
						M.stou("E รับแบบมีเงื่อนไข"),
				        M.stou("A รับแบบเพิ่มเบี้ย"),
				        M.stou("C แจ้งสิ้นสุด Stem Cell"),
				        M.stou("T บอกเลิกการรับประกัน"),
				        M.stou("R ยกเลิกการให้เงื่อนไข")
	};
    // {code, description, score}
        public static String[][] hospitalAssess = {
	     {"01","Change Dx, Fraud Dx, Declare uncover Dx","12"},	
	     {"02","No indication For Admit","05"},
	     {"03","No Declare underlying","05"},
	     {"04","Over Length of Stay","05"},
	     {"05","Over investigate","01"},
	     {"06","Over home Medication, Other","01"},
	     {"07","Hospital notifies not permit admission","00"},
	     {"11","Never get the good cooperation","15"},
	     {"12","Notify of precertificate after 24 Hr.","03"},
	     {"13","Error in classified standard billing","03"},
	     {"14","Incompleted important information","03"},
	     {"15","Incompleted important information in Precer","03"},
	     {"16","No classified standard billing","01"},
	     {"17","Sending back the request document > 24 Hr.","01"},
	     {"18","Other, Dissatisfied service","01"},
	     {"19","Not send back process note within 3, 7 days","01"},
	     {"20","Not use Day Surgery Procedure","01"}
	};
       
    public static String askDocMemo = "1";  
    public static String voidMemo = "8";  
    public static String branchMemo = "12";
    public static String inviteMemo = "10";
    public static String tellMemo = "14";
    public static String[] cancelRider = {"207","208"};
    /**
     * Rows are {code, first line, second line}. Row 0 has code 00 with blank text and is the
     * default that getCheckRightResult returns. Codes run from 00 to 34 in order, row for row with
     * checkRightResult_en.
     */
    public static String[][] checkRightResult = new String[][]{
            {"00", "", ""},
            {"01", "Fax เอกสารให้บริษัทตรวจสอบสิทธิ์เพิ่มเติม", ""},
            {"02", "กรมธรรม์ไม่มีผลบังคับ", ""},
            {"03", "กรมธรรม์สิ้นผลบังคับ", ""},
            {"04", "สัญญาที่สามารถใช้สิทธิ์แฟกซ์เคลมได้สิ้นผลบังคับ", ""},
            {"05", "ให้ความคุ้มครองเฉพาะเหตุที่เกิดก่อน 12.00 น.เท่านั้น", ""},
            {"06", "ให้ความคุ้มครองเฉพาะเหตุที่เกิดตั้งแต่ 12.00 น.เท่านั้น", ""},
            {"07", "กรุณาแจ้งลูกค้าให้ชำระเบี้ยแล้วส่งเรื่องเรียกร้องสินไหม", "ภายใน x วัน"},
            {"08", "ระยะเวลาในการทำประกันไม่พ้น 90 วันนับจากวันเริ่มสัญญา หรือวันต่อสัญญา", " การบริการ Fax Claim เป็นบริการเสริม ดังนั้น การเรียกร้องสินไหมตามกรมธรรม์ ยังสามารถดำเนินการได้ตามปกติ"},
            {"09", "มีเรื่องค้างการพิจารณา ขอให้ส่งเอกสารเรียกร้องสินไหม", "ตามขั้นตอนปกติ"},
            {"10", "การชำระเบี้ยครั้งล่าสุดยังไม่สมบูรณ์ กรุณาติดต่อกลับ", "ACME Care โทร.02-0000000 ในเวลาทำการ"},
            {"11", "ปัจจุบันใช้วงเงินเต็มสิทธิ์แล้ว", ""},
            {"12", "กรมธรรม์มีผลบังคับ", "แต่ไม่คุ้มครองอุบัติเหตุจากรถจักรยานยนต์"},
            {"13", "ไม่สามารถใช้บริการ Fax Claim ได้", "กรุณาแจ้งให้ลูกค้าสำรองจ่ายก่อน"},
            {"14", "กรมธรรม์ PA คุ้มครองกรณีอุบัติเหตุเท่านั้น", ""},
            {"15", "สัญญาเพิ่มเติมอ.3 คุ้มครองกรณีอุบัติเหตุเท่านั้น", ""},
            {"16", "ให้ความคุ้มครองเฉพาะเหตุที่เกิดก่อน 16.30 น.เท่านั้น", "กรุณาติดต่อฝ่ายขายเพื่อชำระเบี้ยประกันและส่งเคลมตามขั้นตอนปกติ"},
            {"17", "ให้ความคุ้มครองเฉพาะเหตุที่เกิดตั้งแต่ 16.30 น.เท่านั้น", ""},
            {"18", "กรุณาติดต่อฝ่ายขายเพื่อชำระเบี้ยประกัน และส่งเคลมตามขั้นตอนปกติ", ""},
            {"19", "กรุณาส่งเคลมปกติ เนื่องจากมีการชำระเบี้ยเกินระยะผ่อนผัน", ""},
            {"20", "เกิดเหตุในช่วงกรมธรรม์ขาดผลบังคับ", ""},
            {"21", "ไม่มีสัญญาประกันสุขภาพ", " และสัญญาค่ารักษาพยาบาลรายวัน"},
            {"22", "ไม่มีสัญญาประกันสุขภาพ", " กรุณาส่งเคลมปกติในส่วนของค่าชดเชยอื่นๆ"},
            {"23", "ไม่มีสัญญาประกันสุขภาพ", " หรือสัญญาค่ารักษาพยาบาลอุบัติเหตุ"},
            {"24", "ไม่มีสัญญาประกันสุขภาพ หรือสัญญาค่ารักษาพยาบาลอุบัติเหตุ", " กรุณาส่งเคลมปกติในส่วนของค่าชดเชยอื่นๆ"},
            {"25", "ไม่มีสัญญาค่ารักษาพยาบาลอุบัติเหตุ", ""},
            {"26", "ไม่มีสัญญาค่ารักษาพยาบาลอุบัติเหตุ", " กรุณาส่งเคลมปกติในส่วนของค่าชดเชยอื่นๆ"},
            {"27", "ให้ความคุ้มครองเฉพาะเหตุที่เกิดตั้งแต่ 08.30 น.เท่านั้น", ""},
            {"28", "รักษาตัวเกิน 52 สัปดาห์นับแต่วันเกิดเหตุ", ""},
            {"29", "ทางบริษัทขอตรวจสอบข้อมูลการชำระเบี้ย กรุณาส่งเคลมปกติ", ""},
            {"30", "กรมธรรม์อยู่ระหว่างการหยุดพักชำระเบี้ย", "และอยู่ระหว่างการตรวจสอบผลบังคับของสัญญาแนบท้าย กรุณาส่งเคลมปกติ"},
            {"31", "วันที่คาดว่าจะรักษาของท่านอยู่ในช่วงกรมธรรม์ขาดผลบังคับ", "หากมีการชำระเบี้ยแล้ว กรุณาตรวจสอบข้อมูลอีกครั้ง"},
            {"32", "กรมธรรม์นี้กรุณาติดต่อใช้สิทธิ์ Fax Claim", "ที่บริษัท ไทยรีเซอร์วิสเซส ที่เบอร์โทรศัพท์ 026601204"},
            {"33", "ไม่พบกรมธรรม์ที่สามารถใช้สิทธิ์ Fax Claim ได้", ""},
            {"34", "เฉพาะเคสที่มีการผ่าตัดกรุณา Fax เอกสารให้บริษัทตรวจสอบสิทธิเพิ่มเติม", ""}
    };

	/**
	 * English counterpart read by getCheckRightResult_en. Its codes and row order match
	 * checkRightResult, so the same code picks the same position in both tables.
	 */
	public static String[][] checkRightResult_en = { { "00", "", "" },
			{ "01", "Please send the documents via fax or e-mail to the company", "for claim verification." },
			{ "02", "This policy is not in force.", "" }, { "03", "This policy is terminate.", "" },
			{ "04", "Rider of this policy is terminate.", "" },
			{ "05", "This policy cover only the accidental occur before 12 pm.", "" },
			{ "06", "This policy cover only the accidental since 12 pm. and later.", "" },
			{ "07", "Please inform the insured to pay the insurance premiums then submitting claims", "within x days." },
			{ "08", "This policy is in force less than 90 days since effective date or renewal date",
					"then the insured can not use this service but can submit a claim under the regular procedure." },
			{ "09", "Some aspects are under consideration then the insured can not use this service.", "Please submit a claim under the regular procedure." },
			{ "10", "The recent premium payment is not complete. Please contact Example Health", "Tel. 00-0000000 on Monday-Friday 8.30am.-5.00pm." },
			{ "11", "This policy is already reach the limitation of benefit payable.", "" },
			{ "12", "This policy is in force but not coverage the motorcycle accident.", "" },
			{ "13", "Fax Claim is not available for this policy.", "Please inform the insured to pay advance expences." },
			{ "14", "This Personal Accident policy covers only accidental.", "" },
			{ "15", M.stou("This policy rider : Accidental Benefit (อ.3) covers only accidental."), "" },
			{ "16", "This policy provides accidental coverage before 4.30pm only.Please contact your sale agent", "to pay the premiums first and then submit a claim under the regular procedure." },
			{ "17", "This policy provides coverage only for accident occurred since 4.30pm. and later.", "" },
			{ "18", "Please contact your sale agent to pay premiums first", "and then submit a claim under the regular procedure." },
			{ "19", "Please submit a claim compensation in the normal procedure", "because your premiums were paid out of grace period." },
			{ "20", "Accident or illness occurs during the policy has not been effective.", "" },
			{ "21", "Your policy has no health benefits and hospitalization benefits riders.", "" },
			{ "22", "Your policy has no health benefits rider.", "Please submit a claim under the regular procedure for the micellaneous compensation." },
			{ "23", "Your policy has no health benefit or accident benefit rider.", "" },
			{ "24", "The insured has no health benefit or accident benefit rider.", "Please submit a claim under regular procedure for the micellaneous compensation." },
			{ "25", "This policy has no coverage for medical expenses from accident.", "" },
			{ "26", "This policy has no coverage for medical expenses from accident.", "Please submit a claim under regular procedure for the micellaneous compensation." },
			{ "27", "This insurance policy provides coverage only for accident", "occurred after 8:30 pm. only." },
			{ "28", "The insured has been treated for more than 52 weeks from the date", "of the accident occured." },
			{ "29", "We will check the insurance premiums,", "Please submit a claim under the regular procedure" },
			{ "30", "During a break in insurance premium payments and verification of the policy rider,", "Please submit a claim under the regular procedure" },
			{ "31", "The expectation to admit date is in term of the policy not in force.", "If you are paid, please verify again" },
			{ "32", "Please Contact Example Partner Company", "Tell.000000000" },
			{ "33", "Fax Claim is not available for this policy.", "" }, { "34", "...", "" } };

	/**
	 * Pairs a letter from A to F with its converted label. ReceiveClaim through Reject below use
	 * the same letters.
	 */
	public static String[][] webConsiderStatus = {
			{ "A", M.stou("\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e41\u0e25\u0e49\u0e27/\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c") },
			{ "B", M.stou("\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e41\u0e25\u0e49\u0e27/\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c") },
			{ "C", M.stou("\u0e02\u0e2d\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21") },
			{ "D", M.stou("\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e04\u0e2a\u0e41\u0e25\u0e49\u0e27\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32") },
			{ "E", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34") },
			{ "F", M.stou("\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18") } };

	/**
	 * Pairs a two-digit code with a label. Code 02 has no row, so getFaxDocType returns "" for it.
	 */
	public static String[][] faxDocType = {
			{ "01", M.stou("\u0e02\u0e2d\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21") },
			{ "03", M.stou("\u0e02\u0e2d\u0e17\u0e23\u0e32\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e23\u0e31\u0e01\u0e29\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21") },
			{ "04", M.stou("\u0e41\u0e08\u0e49\u0e07\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e23\u0e49\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21") },
			{ "05", M.stou("\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19") },
			{ "06", M.stou("\u0e41\u0e08\u0e49\u0e07\u0e04\u0e27\u0e32\u0e21\u0e1b\u0e23\u0e30\u0e2a\u0e07\u0e04\u0e4c\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07") },
			{ "07", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 Example Health") } };

	/**
	 * One-digit zone codes, with 0 as the last row. getFaxZone matches them exactly.
	 */
	public static String[][] faxZone = {
			{ "1", M.stou("\u0e01\u0e17\u0e21. \u0e2b\u0e23\u0e37\u0e2d\u0e1b\u0e23\u0e34\u0e21\u0e13\u0e11\u0e25") },
			{ "2", M.stou("\u0e20\u0e32\u0e04\u0e01\u0e25\u0e32\u0e07") },
			{ "3", M.stou("\u0e20\u0e32\u0e04\u0e40\u0e2b\u0e19\u0e37\u0e2d") },
			{ "4", M.stou("\u0e20\u0e32\u0e04\u0e2d\u0e35\u0e2a\u0e32\u0e19") },
			{ "5", M.stou("\u0e20\u0e32\u0e04\u0e43\u0e15\u0e49") },
			{ "6", M.stou("\u0e20\u0e32\u0e04\u0e15\u0e30\u0e27\u0e31\u0e19\u0e2d\u0e2d\u0e01") },
			{ "0", M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e42\u0e0b\u0e19") } };

	/**
	 * Codes 01 to 13 with converted labels, read by getPowerType.
	 */
	public static String[][] powerType = {
			{ "01", M.stou("\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21 \u0e2d\u0e32\u0e22\u0e38\u0e01\u0e18. \u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 2 \u0e1b\u0e35") },
			{ "02", M.stou("\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21 \u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19 2 \u0e1b\u0e35") },
			{ "03", M.stou("\u0e2a\u0e39\u0e0d\u0e40\u0e2a\u0e35\u0e22/\u0e17\u0e23./\u0e42\u0e23\u0e04\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07 , DD, MA, MC, SK, TM, PP") },
			{ "04", M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e25\u0e35\u0e49\u0e22\u0e0a\u0e35\u0e1e/\u0e1b\u0e35") },
			{ "05", M.stou("\u0e2d\u0e1a2,\u0e2d2") },
			{ "06", M.stou("\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e/\u0e27\u0e35\u0e44\u0e2d\u0e1e\u0e35, \u0e2d\u0e1a3, \u0e2d3, ME, \u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d") },
			{ "07", M.stou("\u0e23\u0e1e. \u0e23\u0e32\u0e22\u0e27\u0e31\u0e19, \u0e23\u0e1e. 20 \u0e40\u0e17\u0e48\u0e32, \u0e2a\u0e23., HB") },
			{ "08", M.stou("\u0e1b\u0e23\u0e30\u0e19\u0e35\u0e1b\u0e23\u0e30\u0e19\u0e2d\u0e21") },
			{ "09", M.stou("\u0e43\u0e2b\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c") },
			{ "10", M.stou("\u0e04\u0e48\u0e32\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e1a\u0e38\u0e15\u0e23") },
			{ "11", M.stou("\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07") },
			{ "12", M.stou("\u0e1a\u0e2d\u0e01\u0e40\u0e25\u0e34\u0e01") },
			{ "13", M.stou("\u0e23\u0e31\u0e1a\u0e17\u0e23\u0e32\u0e1a\u0e42\u0e21\u0e06\u0e35\u0e22\u0e01\u0e23\u0e23\u0e21") } };

	/**
	 * Rows read by inProcessType. The codes jump from 01 to 10.
	 */
	public static String[][] inProposeType = {
			{ "00", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e17\u0e38\u0e01\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17") },
			{ "01", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19") },
			{ "10", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e2a\u0e19\u0e2d\u0e17\u0e35\u0e48\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d") },
			{ "11", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e01\u0e34\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e41\u0e15\u0e48\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d") },
			{ "12", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e01\u0e34\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e41\u0e25\u0e30\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e1b\u0e47\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34") },
			{ "13", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e01\u0e34\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e41\u0e15\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e1b\u0e47\u0e19\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18") },
			{ "14", M.stou("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d\u0e17\u0e35\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e19\u0e2d \u0e41\u0e15\u0e48\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e01\u0e14\u0e23\u0e31\u0e1a\u0e07\u0e32\u0e19") } };

	/**
	 * Letters A to F are the same keys as in webConsiderStatus. Terminate adds T, which has no row
	 * there.
	 */
	public static String ReceiveClaim = "A";
	public static String CanNotClaim = "B";
	public static String AskDocument = "C";
	public static String ConsiderClaim = "D";
	public static String Approve = "E";
	public static String Reject = "F";
	public static String Terminate = "T";

	/**
	 * IPD/OPD pairs: odd codes are IPD and even codes are OPD, for the OK, not-OK, reject and
	 * remain outcomes.
	 */
	public static String IPD_OK = "01";
	public static String OPD_OK = "02";
	public static String IPD_NOTOK = "03";
	public static String OPD_NOTOK = "04";
	public static String IPD_REJECT = "05";
	public static String OPD_REJECT = "06";
	public static String IPD_REMAIN = "07";
	public static String OPD_REMAIN = "08";

	public static String FILE_DIR = "/cimages/";

	/**
	 * Maps a three-digit code to a four-digit value, read by getDepastmentCheck. The value 1300
	 * appears for both 001 and 004.
	 */
	public static String[][] depastmentCheck = { { "001", "1300" }, { "002", "1100" }, { "003", "1800" }, { "004", "1300" }, { "005", "1600" }, { "006", "2006" }, { "007", "2307" }, { "008", "1400" } };

	/**
	 * Linear membership test against benefitType. compareTo is case-sensitive, so "e" does not
	 * match "E", and a null debtType throws NullPointerException.
	 */
	public static boolean isBenefitType(String debtType) {
		for (int i = 0; i < Data.benefitType.length; i++) {
			if (debtType.compareTo(Data.benefitType[i]) == 0)
				return true;
		}
		return false;
	}

	/**
	 * Passes an empty plan code to the two-argument form.
	 */
	public static String debtTypeName(String debtType) {
		return debtTypeName(debtType, "");
	}
        
  /**
   * A single nested conditional tests debtType against each code in turn and returns the first
   * matching label, or "" when none matches. planCode only changes the wording. Policy.isTakaful
   * switches IntPaycond, Premium and OverAgePrem to alternative labels, and PlanType.isULIP
   * switches the AV label. getDebtTypeFromName maps these labels back to codes.
   */
  public static String debtTypeName(String debtType, String planCode){
    return (debtType.compareTo(Paycond) == 0)? M.stou("เงินคืนตามเงื่อนไข"):
           (debtType.compareTo(IntPaycond) == 0)? M.stou(Policy.isTakaful(planCode) ? "ค่าจ่ายคืนล่าช้า": "ดบ. เงินคืนตามเงื่อนไข"):
           (debtType.compareTo(CashReturn) == 0)? M.stou("เงินจ่ายคืนทันที"):
           (debtType.compareTo(IntCashReturn) == 0)? M.stou("ดบ. เงินจ่ายคืนทันที"):
           (debtType.compareTo(Dividend) == 0)? M.stou("เงินปันผล"):
           (debtType.compareTo(IntDividend) == 0)? M.stou("ดบ. เงินปันผล") :
           (debtType.compareTo(DiscountPremium) == 0)? M.stou("ส่วนลดเบี้ยประกัน"):
           (debtType.compareTo(Loan) == 0)? M.stou("เงินกู้") :
           (debtType.compareTo(IntLoan) == 0)? M.stou("ดบ. เงินกู้") :
           (debtType.compareTo(Premium) == 0)? M.stou(Policy.isTakaful(planCode) ? "เงินสมทบตะกาฟุล" :"เบี้ยประกัน"):
           (debtType.compareTo(IntPrem) == 0)? M.stou("ดบ. เบี้ยประกัน")   :
           (debtType.compareTo(OverAgePrem) == 0)? M.stou(Policy.isTakaful(planCode) ? "เงินสมทบแถลงอายุเกิน" : "เบี้ยแถลงอายุเกิน")     :
           (debtType.compareTo(DeductAccount) == 0)? M.stou("เงินสินไหมที่จ่ายไปแล้ว")   :
           (debtType.compareTo(IntRenewalLoan) == 0)? M.stou("ดบ. ต่อสัญญาเงินกู้") :
           (debtType.compareTo(Other) == 0)? M.stou("อื่นๆ") :
           (debtType.compareTo(ReturnLifePremium) == 0)? M.stou("เบี้ยชีวิต") :
           (debtType.compareTo(ReturnRiderPremium) == 0)? M.stou("เบี้ยสัญญาเพิ่มเติมที่ไม่รับประกันปีต่อไป") :
           (debtType.compareTo(SurCash) == 0)? M.stou("เงินค่าเวนคืน") :
           (debtType.compareTo(RenewalFee) == 0)? M.stou("ค่าธรรมเนียมการต่อสัญญา") :
           (debtType.compareTo(AV) == 0)? PlanType.isULIP(planCode)? M.stou("มูลค่ารับซื้อคืน"):M.stou("มูลค่าบัญชี"):
           (debtType.compareTo(Withdrawal) == 0)? M.stou("เงินถอนตามกรมธรรม์"):
           (debtType.compareTo(COI) == 0)? M.stou("ค่าการประกันภัย"):
           (debtType.compareTo(RiderPrem) == 0)? M.stou("เบี้ยสัญญาแนบท้าย"):
           (debtType.compareTo(KtbHeal) == 0)? M.stou("เงินกองทุนค่ารักษา"):
           (debtType.compareTo(Pension) == 0)? M.stou("เงินบำนาญ"):
           (debtType.compareTo(Subsidy) == 0)? M.stou("เงินสมทบพิเศษ"):          
           (debtType.compareTo(PV) == 0)? M.stou("มูลค่าปัจจุบัน"):
           (debtType.compareTo(EPU) == 0)? M.stou("เบี้ยเพิ่มพิเศษ"):
           (debtType.compareTo(PayFund) == 0)? M.stou("ผลต่างมูลค่า"):          
           (debtType.compareTo(IntPayFund) == 0)? M.stou("ดบ. ผลต่างมูลค่า"):          
           (debtType.compareTo(Ap2SurCash) == 0)? M.stou("เงินค่าเวนคืน (อพ2)"):          
           (debtType.compareTo(PremiumCharge) == 0)? M.stou("ค่าใช้จ่ายในการดำเนินการ"):
           (debtType.compareTo(AdminFee) == 0)? M.stou("ค่าธรรมเนียมการบริหารกรมธรรม์"):
           (debtType.compareTo(PolicyFee) == 0)? M.stou("ค่าธรรมเนียมการรักษากรมธรรม์"):
           (debtType.compareTo(SurrenderCharge) == 0)? M.stou("ค่าธรรมเนียมในการถอนเงิน"):"";
  }

	/**
	 * Scans inquiryName from index 1, so the empty entry 0 never matches. Returns the first index
	 * whose converted name is a prefix of name, passed through M.setlen with length 2. Because
	 * this is a prefix test, a name that begins with an earlier entry's text matches that earlier
	 * entry. No match gives "00".
	 */
	public static String getInquiryType(String name){
		for (int i=1; i<inquiryName.length; i++) {
			if(name.startsWith(M.stou(inquiryName[i])))return M.setlen(Integer.toString(i),2);
		} 
		return "00";
	}

	public static String getFileTypeFromInquiryType(String mstType, String code){
		if(code.compareTo(InqDeath)==0){  //มรณกรรม
			return (mstType.charAt(0) == 'I'? IndDeath: (mstType.charAt(0) == 'W'? WhlDeath:OrdDeath));
		}else if(code.compareTo(InqIhelp)==0){ //ทุพถึงแก่ความตาย
			return Ihelp;
		}else if(code.compareTo(InqWeekly)==0){ //ทุพชั่วคราว
			return (mstType.charAt(0) == 'I'? Iweekly:Oweekly );
		}else if(code.compareTo(InqDismem)==0){  //ทุพสิ้นเชิง
			return (mstType.charAt(0) == 'I'? Idismem:Odismem);
		}else if(code.compareTo(InqExcept)==0){ //ยกเว้นเบี้ยประกัน
			// InqExcept returns the same dismember file codes as InqDismem.
			return (mstType.charAt(0) == 'I'? Idismem:Odismem);
		}else if(code.compareTo(InqHealth)==0){  //VIP
			return Health;
		}else if(code.compareTo(InqPa)==0){  //Pa
			return Pa;
		}else if(code.compareTo(InqSr)==0){  //Sr
			return Sr;
		}else if(code.compareTo(InqKtb)==0){  //Ktb
			return Ktb;
		}else if(code.compareTo(InqHealthDeduct)==0){
			return HealthDeduct;
		}else if(code.compareTo(InqAccdMortgage)==0 || 
						code.compareTo(InqDiseaseMortgage)==0 || 
						code.compareTo(InqDeathMortgage) ==0 || 
						code.compareTo(InqAmeTd)==0 || 
						code.compareTo(InqMeHb)==0  || 
						code.compareTo(InqCfAccd)==0
						){  //Mortgage
			return Mortgage;
		}else if(code.compareTo(InqCn) == 0){
			return Cn;
		}else if(code.compareTo(InqHs) == 0){ 
			return Hs;
		}else{	
			return "00";
		}
	}

	/**
	 * Prints the code to standard output, then parses it as a decimal index into inquiryName, so
	 * the code must lie between 00 and 22. Non-numeric input throws NumberFormatException.
	 */
	public static String getInquiryName(String code){
		System.out.println("Data.getInquiryName="+code);
		return inquiryName[Integer.parseInt(code)];
	}	

	//display name of a claim file type
	public static String getClaimFileName(String code){
		// Short unconverted label for a claim file type code. Besides the two-digit file codes, it
		// also accepts the debt letters SurCash and Ap2SurCash. Unlisted codes, including Hs and
		// Cn, give "".
		return (code.compareTo(IndDeath)==0)? "มณ.รายเดือน":
					 (code.compareTo(WhlDeath)==0)? "มณ.รายสูงอายุ":
					 (code.compareTo(OrdDeath)==0)? "มณ.รายงวด":
					 (code.compareTo(Iweekly)==0)?  "ทดแทนรายเดือน":
					 (code.compareTo(Idismem)==0)? "สูญเสียรายเดือน": 
					 (code.compareTo(Ihelp)==0)?   "คุ้มครองบุตร": 
					 (code.compareTo(Oweekly)==0)? "ทดแทนรายงวด":
					 (code.compareTo(Odismem)==0)? "สูญเสียรายงวด": 
					 (code.compareTo(Health)==0)? "ประกันสุขภาพ/VIP":
					 (code.compareTo(Excinsur)==0)? "รับประกันแบบมีเงื่อนไข":
					 (code.compareTo(Pa)==0)? "ประกันอุบัติเหตุส่วนบุคคล":
				   (code.compareTo(Sr)==0)? "ค่ารักษาพยาบาลรายวันสร.":
				   (code.compareTo(SurCash)==0)? "เงินค่าเวนคืน":
				   (code.compareTo(Ktb)==0)? "ค่ารักษาพยาบาล":
				   (code.compareTo(HealthDeduct)==0)? "สุขภาพ/วีไอพี แบบมีความรับผิดชอบส่วนแรก":
				   (code.compareTo(Ap2SurCash)==0)? "เงินค่าเวนคืน (อพ2)":
				   (code.compareTo(Mortgage)==0)? "กรมธรรม์สินเชื่อ":
					 "";
	}
    
	/**
	 * Longer labels for the same file codes. Unlike getClaimFileName it has no SurCash or
	 * Ap2SurCash case, and it returns "" for anything unlisted.
	 */
	public static String getClaimFullName(String claimType) {
		if (claimType.compareTo(IndDeath) == 0) {
			return "มรณกรรมรายเดือน";
		}
		if (claimType.compareTo(WhlDeath) == 0) {
			return "มรณกรรมสูงอายุ";
		}
		if (claimType.compareTo(OrdDeath) == 0) {
			return "มรณกรรมรายงวด";
		}
		if (claimType.compareTo(Iweekly) == 0) {
			return "ค่าทดแทนอบ./รพ.รายเดือน";
		}
		if (claimType.compareTo(Idismem) == 0) {
			return "สูญเสียอวัยวะ/ยกเว้นเบี้ยรายเดือน";
		}
		if (claimType.compareTo(Ihelp) == 0) {
			return "ค่าคุ้มครองบุตร";
		}
		if (claimType.compareTo(Oweekly) == 0) {
			return "ค่าทดแทนอบ./รพ.รายงวด";
		}
		if (claimType.compareTo(Odismem) == 0) {
			return "สูญเสียอวัยวะ/ยกเว้นเบี้ย/โรคร้ายแรง/เบี้ยเลี้ยงชีพรายงวด";
		}
		if (claimType.compareTo(Health) == 0) {
			return "ประกันสุขภาพ/สุขภาพ VIP พิเศษ";
		}
		if (claimType.compareTo(Excinsur) == 0) {
			return "รับประกันแบบมีเงื่อนไข";
		}
		if (claimType.compareTo(Pa) == 0) {
			return "ประกันอุบัติเหตุส่วนบุคคล PA";
		}
		if (claimType.compareTo(Sr) == 0) {
			return "ค่ารักษาพยาบาลรายวันสร.";
		}
		if(claimType.compareTo(Ktb) == 0){
			return "ค่ารักษาพยาบาล";
		}
		if (claimType.compareTo(HealthDeduct) == 0) {
			return "สุขภาพ/วีไอพี แบบมีความรับผิดชอบส่วนแรก";
		}
		if (claimType.compareTo(Mortgage) == 0) {
			return "กรมธรรม์สินเชื่อ";
		}
		return "";
	}

	/**
	 * Compares against inquiry codes, not file codes. Five mortgage-style inquiry codes map to
	 * "Mortgage" but InqCfAccd does not. Other codes, such as InqKtb, give "".
	 */
	public static String getClaimEngName(String claimType) {
		if (claimType.compareTo(InqDeath) == 0) {
			return "Policy Death";
		}
		if (claimType.compareTo(InqIhelp) == 0) {
			return "Ihelp";
		}
		if (claimType.compareTo(InqWeekly) == 0) {
			return "Weekly";
		}
		if (claimType.compareTo(InqDismem) == 0) {
			return "Dismember";
		}
		if (claimType.compareTo(InqExcept) == 0) {
			return "Except Premium";
		}
		if (claimType.compareTo(InqHealth) == 0) {
			return "Health/VIP";
		}
		if (claimType.compareTo(InqPa) == 0) {
			return "PA";
		}
		if (claimType.compareTo(InqSr) == 0) {
			return "SR";
		}
		if (claimType.compareTo(InqVoid) == 0) {
			return "Void/Voidable";
		}
		if (claimType.compareTo(InqAccdMortgage) == 0 || claimType.compareTo(InqDiseaseMortgage) == 0 
				|| claimType.compareTo(InqDeathMortgage) == 0 || claimType.compareTo(InqAmeTd) == 0 || claimType.compareTo(InqMeHb) == 0) {
			return "Mortgage";
		}
		return "";
	}
	
	/**
	 * Only the death inquiry code yields D. Every other value, including an empty string, yields
	 * A.
	 */
	public static String getClaimType(String inqClaimType) {
		if (inqClaimType.compareTo(InqDeath) == 0) {
			return "D";
		}
		return "A";
	}
	
	public static String getMstType(String inqClaimType) {
		if (inqClaimType.compareTo(IndDeath) == 0 || inqClaimType.compareTo(Iweekly) == 0
				|| inqClaimType.compareTo(Idismem) == 0 || inqClaimType.compareTo(Ihelp) == 0) {
			return "I";
		}
		if (inqClaimType.compareTo(WhlDeath) == 0) {
			return "W";
		}
		return "O";
	}
    
    // Entries of dcause start with a two-digit code followed by the description
    public static String getDcauseDetail(String causeCode) {
    	// Accepts only a code of exactly two numeric characters; anything else returns "" before
    	// any parsing.
    	if(causeCode.length() == 0 || M.numeric(causeCode) == false || causeCode.length() != 2){
    		return "";
    	}
    	// Matching is by numeric value: both the code and each entry's first two characters are
    	// parsed. "06" matches the entry starting with 06 and returns the rest of that entry,
    	// trimmed and converted.
    	int n = Integer.parseInt(causeCode);
    	for (int i = 0, length = dcause.length; i < length; i++) {
    		if(Integer.parseInt(dcause[i].substring(0,2)) == n){
    			return M.stou(dcause[i].substring(2).trim());
    		}
		}
    	return "";
    }
    
    /**
     * Returns the shared array itself, so a caller that changes it alters the relation list for
     * every later call.
     */
    public static String [] getRelation(){
    	return relation;
    }
    
    /**
     * Adds every relation entry in array order, placeholder included, after any items already in
     * the box.
     */
    public static void getRelation(TComboBox cbo){
    	for(int i=0; i< relation.length; i++){
    		cbo.addItem(relation[i]);
    	}
    }
    
    /**
     * Parses r as a decimal index. Indexes at or past the array length give "", so "0" returns the
     * placeholder and "3" the last entry. Non-numeric r throws NumberFormatException.
     */
    public static String getRelation(String r) {
    	int ri = Integer.parseInt(r);
    	if(ri >= relation.length){
    		return "";
    	}
    	return relation[ri];
    }
    
    /**
     * Exact string membership test against headSection.
     */
    public static boolean isHeadSection(String sCode){
    	for (int i = 0,length = headSection.length; i < length; i++) {
			if(sCode.compareTo(headSection[i]) == 0){
				return true;
			}
		}    	
    	return false;
    }
    
    /**
     * Returns the shared dcause array, not a copy.
     */
    public static String [] getDcause(){
    	return dcause;
    }
    
    /**
     * Compares remarkCode with the first two characters of each entry and returns the rest through
     * M.stou. A code of any other length never matches and gives "".
     */
    public static String getRemarkDetail(String remarkCode){
    	for (int i = 0,length = remark.length; i < length; i++) {
    		if(remarkCode.compareTo(remark[i].substring(0, 2)) == 0){
    			return M.stou(remark[i].substring(2));
    		}
		}
    	return "";
    }
    
    // Message text for an input check result code
    public static String inputReportName(String reportCode) {
    	// Each check is a separate if rather than an else-if. Since the codes are distinct, at
    	// most one assignment runs, and an unknown code leaves the empty default.
    	String reportName = "";
    	if(reportCode.compareTo(CheckHistory) == 0){
    		reportName = "พบข้อมูลนำเข้าแล้ว กรุณาตรวจสอบประวัติ";
        }
    	if(reportCode.compareTo(HaveOkClaim) == 0){
    		reportName = "พบข้อมูลอนุมัติแล้ว เลขเรื่อง ";
        }
    	if(reportCode.compareTo(HaveInputClaim) == 0){
    		reportName = "พบข้อมูลที่ยังไม่อนุมัติ เลขเรื่อง ";
        }
    	if(reportCode.compareTo(NotFoundAcmyymm) == 0){
    		reportName = "ไม่เลขที่กรมธรรม์นี้ในแฟ้มข้อมูลหลัก";
        }
    	if(reportCode.compareTo(NotFoundData) == 0){
    		reportName = "ไม่พบเลขที่กรมธรรม์นี้ในแฟ้ข้อมูลสินไหม";
        }
    	if(reportCode.compareTo(NotCreditTLC) == 0){
    		reportName = "กรมธรรม์นี้ไม่สามารถให้เครดิต TLC ได้";
        }
    	if(reportCode.compareTo(NotBuyHealthRider) == 0){
    		reportName = "กรมธรรม์นี้ไมได้ซื้อสัญญาแนบท้าย สภ./วพ./ME";
        }
    	if(reportCode.compareTo(NotSelectFile) == 0){
    		reportName = "ไม่ได้เลือกประเภทการเรียกร้องสินไหม";
        }
    	if(reportCode.compareTo(DependentClaim) == 0){
    		reportName = "เป็นผู้เรียกร้องสินไหม";
        }
    	if(reportCode.compareTo(NotBuySr) == 0){
    		reportName = "กรมธรรม์นี้ไม่ได้ซื้อสัญญาแนบท้ายสร.";
        }
    	if(reportCode.compareTo(TpNotEffective) == 0){
    		reportName = "ไม่มีสัญญาแนบท้ายทพ./ทพ.ไม่มีผล";
        }
    	if(reportCode.compareTo(KbNotEffective) == 0){
    		reportName = "ไม่ได้ซื้อสัญญาแนบท้ายคบ./คบ.ไม่มีผล";
        }
    	if(reportCode.compareTo(NotAuthority) == 0){
    		reportName = "ไม่มีอำนาจอนุมัติ ส่งให้ สนง.สินไหมพิจารณา";
        }
    	if(reportCode.compareTo(BranchAuthority) == 0){
    		reportName = "กรมธรรม์นี้อยู่ในอำนาจอนุมัติของสาขา";
        }
    	return M.stou(reportName);
    }
    
    /**
     * Adds every jobType entry in order, placeholder first.
     */
    public static void getJobType(TComboBox cbo){
    	for(int i=0; i< jobType.length; i++){
    		cbo.addItem(jobType[i]);
    	}
    }
    
    // The first jobType entry is skipped
    public static String getJobTypeName(String jobtype){
    	// Accepts exactly one numeric character. The loop starts at 1 to skip the placeholder and
    	// compares the first character of each label, so "2" returns the whole label starting with
    	// 2 and "8" returns "".
    	if(jobtype.length() == 0 || M.numeric(jobtype) == false || jobtype.length() != 1){
    		return "";
    	}
    	for (int i = 1, length = jobType.length; i < length; i++) {
    		if(jobtype.charAt(0) == jobType[i].charAt(0)){
    			return jobType[i];
    		}
		}
    	return "";
    }
    
    /**
     * Adds the payType entries, placeholder first.
     */
    public static void getPayType(TComboBox cbo) {
    	for(int i=0; i< payType.length; i++){
    		cbo.addItem(payType[i]);
    	}
    }
    
    /**
     * Adds the payType1 entries, placeholder first.
     */
    public static void getPayType1(TComboBox cbo) {
    	for(int i=0; i< payType1.length; i++){
    		cbo.addItem(payType1[i]);
    	}
    }

	/**
	 * Picks a payout label for a death claim from the rider type. PA riders are tested first
	 * through Rider and get a rider-specific label, with the accident-sum text as the default. For
	 * other riders: a blank rider gets one of two life labels chosen by claimPayType "6". A rider
	 * equal to BASIN followed by LEAF gets the accident label. A rider starting with OWL's first
	 * character gets the late-interest label. Anything else goes to deathRiderName.
	 */
	public static String deathPayName(String riderType, String claimPayType)
	{
		// desc starts unconverted so the Mc, Ma and Dd branches can append their tag before the
		// single M.stou call.
		String desc = "ทุนอุบัติเหตุ";
		if (Rider.isPaRider(riderType))
		{
			if (Rider.isRiderFe(riderType))
			{
				// Fe riders take Rider.fullName as returned, without M.stou.
				desc = Rider.fullName(riderType);
			}
			else if (Rider.isRiderCl(riderType))
			{
				desc = M.stou("ค่าชดเชยบัตรฯ");
			}
			else if (Rider.isRiderCd(riderType))
			{
				desc = M.stou("เสียชีวิตพร้อมคู่ฯ");
			}
			else if (Rider.isRiderAd(riderType))
			{
				desc = M.stou(desc);
			}
			else if (Rider.isRiderMc(riderType))
			{
				desc = M.stou(desc + "(อบ3)");
			}
			else if (Rider.isRiderMa(riderType))
			{
				desc = M.stou(desc + "(อบ5)");
			}
			else if (Rider.isRiderDd(riderType))
			{
				desc = M.stou(desc + "(อบ1)");
			}
			else
			{
				desc = M.stou(desc);
			}
			return desc;
		}
		// trim lets an all-space rider count as blank, which also guarantees that the charAt(0)
		// test below has a character.
		if (riderType.trim().length() == 0)
		{
			// claimPayType "6" picks the first label; any other value, including empty, picks the
			// second.
			return M.stou((claimPayType.compareTo("6") == 0) ? "มูลค่าเงินสำเร็จ"
					: "ทุนชีวิต");
		}
		else if (riderType.trim().compareTo(ThaiConsonant.BASIN + ThaiConsonant.LEAF) == 0)
		{
			return M.stou("อุบัติเหตุ");
		}
		else if (riderType.charAt(0) == ThaiConsonant.OWL.charAt(0))
		{
			return M.stou("ดอกเบี้ยจ่ายสินไหมล่าช้า");
		}
		else
		{
			return deathRiderName(riderType);
		}
	}

	public static String deathRiderName(String riderType)
	{
		// The rider is converted with Translator.utos, then its first character picks the label. A
		// leading ร gives the fixed tag รพ.200, a leading space clears the name, and anything else
		// is kept before M.stou. An empty rider would throw on charAt(0).
		riderType = Translator.utos(riderType);
		String desc = riderType;
		switch (desc.charAt(0))
		{
		case 'ร':
			desc = "รพ.200";
			break;
		case ' ':
			desc = "";
			break;
		}
		return M.stou(desc);
	}

	/**
	 * Trims type before the exact match, so " A" is accepted. See debtType for the codes that are
	 * included.
	 */
	public static boolean isDebtType(String type)
	{
		for (int i = 0; i < debtType.length; i++)
		{
			if (type.trim().compareTo(debtType[i]) == 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Reverse of debtTypeName: trims name and compares it with each converted label, returning the
	 * code or "". Both wordings of IntPaycond, Premium and OverAgePrem map to one code, as do the
	 * two AV labels. For the codes listed here, a label from debtTypeName maps back to its code
	 * whatever plan code produced it.
	 */
	public static String getDebtTypeFromName(String name)
	{
		if (name.trim().compareTo(
				M.stou("เงินคืนตามเงื่อนไข")) == 0)
		{
			return Paycond;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินคืนตามเงื่อนไข")) == 0
				|| (name.trim().compareTo(M.stou("ค่าจ่ายคืนล่าช้า")) == 0))
		{
			return IntPaycond;
		}
		else if (name.trim().compareTo(M.stou("เงินจ่ายคืนทันที")) == 0)
		{
			return CashReturn;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินจ่ายคืนทันที")) == 0)
		{
			return IntCashReturn;
		}
		else if (name.trim().compareTo(M.stou("เงินปันผล")) == 0)
		{
			return Dividend;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินปันผล")) == 0)
		{
			return IntDividend;
		}
		else if (name.trim().compareTo(
				M.stou("ส่วนลดเบี้ยประกัน")) == 0)
		{
			return DiscountPremium;
		}
		else if (name.trim().compareTo(M.stou("เงินกู้")) == 0)
		{
			return Loan;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินกู้")) == 0)
		{
			return IntLoan;
		}
		else if ((name.trim().compareTo(M.stou("เบี้ยประกัน")) == 0)
				|| (name.trim().compareTo(M.stou("เงินสมทบตะกาฟุล")) == 0))
		{
			return Premium;
		}
		else if ((name.trim().compareTo(M.stou("ดบ. เบี้ยประกัน")) == 0))
		{
			return IntPrem;
		}
		else if ((name.trim().compareTo(M.stou("เบี้ยแถลงอายุเกิน")) == 0)
				|| name.trim().compareTo(M.stou("เงินสมทบแถลงอายุเกิน")) == 0)
		{
			return OverAgePrem;
		}
		else if (name.trim().compareTo(M.stou("เงินสินไหมที่จ่ายไปแล้ว")) == 0)
		{
			return DeductAccount;
		}
		else if (name.trim().compareTo(M.stou("ดบ. ต่อสัญญาเงินกู้")) == 0)
		{
			return IntRenewalLoan;
		}
		else if (name.trim().compareTo(M.stou("เงินค่าเวนคืน")) == 0)
		{
			return SurCash;
		}
		else if (name.trim().compareTo(M.stou("อื่นๆ")) == 0)
		{
			return Other;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมการต่อสัญญา")) == 0)
		{
			return RenewalFee;
		}
		else if (name.trim().compareTo(M.stou("มูลค่าบัญชี")) == 0
				|| name.trim().compareTo(M.stou("มูลค่ารับซื้อคืน")) == 0)
		{
			return AV;
		}
		else if (name.trim().compareTo(M.stou("เงินถอนตามกรมธรรม์")) == 0)
		{
			return Withdrawal;
		}
		else if (name.trim().compareTo(M.stou("ค่าการประกันภัย")) == 0)
		{
			return COI;
		}
		else if (name.trim().compareTo(M.stou("เบี้ยสัญญาแนบท้าย")) == 0)
		{
			return RiderPrem;
		}
		else if (name.trim().compareTo(M.stou("เงินกองทุนค่ารักษา")) == 0)
		{
			return KtbHeal;
		}
		else if (name.trim().compareTo(M.stou("เงินบำนาญ")) == 0)
		{
			return Pension;
		}
		else if (name.trim().compareTo(M.stou("เงินสมทบพิเศษ")) == 0)
		{
			return Subsidy;
		}
		else if (name.trim().compareTo(M.stou("มูลค่าปัจจุบัน")) == 0)
		{
			return PV;
		}
		else if (name.trim().compareTo(M.stou("เบี้ยเพิ่มพิเศษ")) == 0)
		{
			return EPU;
		}
		else if (name.trim().compareTo(M.stou("ผลต่างมูลค่า")) == 0)
		{
			return PayFund;
		}
		else if (name.trim().compareTo(M.stou("ดบ. ผลต่างมูลค่า")) == 0)
		{
			return IntPayFund;
		}
		else if (name.trim().compareTo(M.stou("เงินค่าเวนคืน (อพ2)")) == 0)
		{
			return Ap2SurCash;
		}
		else if (name.trim().compareTo(M.stou("ค่าใช้จ่ายในการดำเนินการ")) == 0)
		{
			return PremiumCharge;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมการบริหารกรมธรรม์")) == 0)
		{
			return AdminFee;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมการรักษากรมธรรม์")) == 0)
		{
			return PolicyFee;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมในการถอนเงิน")) == 0)
		{
			return SurrenderCharge;
		}
		else
		{
			return "";
		}
	}

	/**
	 * Convenience overload that passes an empty planCode. It and the next overload declare
	 * Exception because the full form may read a death record.
	 */
	static String payName(String riderType, String claimPayType)
			throws Exception
	{
		return payName(riderType, claimPayType, "");
	}

	/**
	 * Passes empty mstType, policyNo and receiveDate, so the full form skips its death-record
	 * lookup.
	 */
	static String payName(String riderType, String claimPayType, String planCode)
			throws Exception
	{
		return payName(riderType, claimPayType, planCode, "", "", "");
	}
	
	/**
	 * Builds the payout label for a claim line by testing the rider type in a fixed order. The
	 * order is: PA riders, blank rider, the BASIN+LEAF rider, cancer riders, riders starting with
	 * OWL's first character, SpGold and Hs riders, then riderName. A rider that passes two tests
	 * gets the first test's label. planCode switches to the Takaful wording, and mstType, policyNo
	 * and receiveDate are used only in the blank-rider death check.
	 */
	static String payName(String riderType, String claimPayType, String planCode, String mstType, String policyNo, String receiveDate) throws Exception {
		if(Rider.isPaRider(riderType)) {
			if(Rider.isRiderFe(riderType)) {
				return Rider.fullName(riderType);
			}
			else if(Rider.isRiderCl(riderType)) {
				return M.stou("ค่าชดเชยบัตรฯ");
			}
			else if(Rider.isRiderCd(riderType)) {
				return M.stou("เสียชีวิตพร้อมคู่ฯ");
			}	
			else {
				// PA riders other than Fe, Cl and Cd get a short rider tag. AD and any unlisted PA
				// rider return the conversion of an empty string.
				String s = "";
				if(Rider.isRiderAd(riderType)) {
					// AD rider keeps an empty name
				}
				else if(Rider.isRiderMc(riderType)) s += "อ.บ.3";
				else if(Rider.isRiderMa(riderType)) s += "อ.บ.5";
				else if(Rider.isRiderDd(riderType)) s += "อ.บ.1";
				else if(Rider.isRiderSk(riderType)) s += "อ.บ.3.4";
				else if(Rider.isRiderTm(riderType)) s += "อ.บ.3.5";
				else if(Rider.isRiderPp(riderType)) s += "อ.บ.สาธารณะ";
				return M.stou(s);
			}
		}
		else if(riderType.trim().length() == 0) {
			//check death case
			if(policyNo.trim().length() > 0 && receiveDate.trim().length() == 8) {
				Record rDth = new Claim().searchDeathRecord(mstType, policyNo, receiveDate);
				if(rDth.get("payLifeSumType").compareTo("2")==0) return M.stou("เงินค่าเวนคืน");
			}
						
			// claimPayType "6" takes precedence over the Takaful check; otherwise Takaful plans
			// get their own life-sum label.
			return M.stou(claimPayType.compareTo("6")==0?"มูลค่าเงินสำเร็จ":Policy.isTakaful(planCode)?"หลักประกันตะกาฟุล":"ทุนชีวิต");
		}
		else if(riderType.trim().compareTo(""+ThaiConsonant.BASIN+ThaiConsonant.LEAF) == 0) {
			return M.stou("อุบัติเหตุ");
		}
		else if(Rider.isRiderCancer(riderType)) {
			// Cancer riders that Rider marks as except-skin get a fixed label. Other cancer riders
			// return Insure.riderMapping directly, without M.stou.
			if(Rider.isRiderCancerExceptSkin(riderType)) return M.stou("มะเร็ง");
			String riderName = Insure.riderMapping(riderType);
			return riderName;
		}
		else if(riderType.charAt(0) == ThaiConsonant.OWL.charAt(0)) {
			return M.stou(Policy.isTakaful(planCode)?"ค่าพิจารณาล่าช้า":"ดอกเบี้ยผิดนัด");
		}
		else if(Rider.isRiderSpGold(riderType)) {
			// The raw riderType is appended inside the parentheses after the converted prefix.
			return (M.stou("ค่าปลงศพ (")+riderType+")");
		}
		else if(Rider.isRiderHs(riderType)) {
			return M.stou("สพ.เด็ก");
		}
		
		return riderName(riderType);
	}
	
	/**
	 * Maps a rider code to its display name through Insure.riderMapping. One code, compared after
	 * conversion, has its own fixed name. Otherwise a leading space clears the name, a leading ร
	 * becomes รพ.200, and other codes pass through unchanged. riderType must be non-empty for
	 * charAt(0).
	 */
	static String riderName(String riderType) {
		String r = riderType;
		
		if(riderType.compareTo(M.stou("รพG"))==0) return M.stou("รพ โกลด์");
		
		String s;
		switch(r.charAt(0)) {
		case ' ': 
			s = "";
			break;
		case 'ร':
			s = "รพ.200";
			break;
		default:
			s = r;
			break;
		}
		// The chosen text is converted before Insure.riderMapping sees it.
		return Insure.riderMapping(M.stou(s));
	}
	
	/**
	 * Adds a placeholder first, then every converted step, so combo index i+1 holds excStep[i].
	 */
	public static void excinsurStep(JComboBox cb) {
		cb.addItem(M.stou("-- โปรดระบุ --"));
		for(int i=0;i<excStep.length;i++){
			cb.addItem(M.stou(excStep[i]));
		}
	}
	
	/**
	 * Returns the whole matching entry, code and space included, or the conversion of "" when no
	 * two-character prefix equals s. For example, "05" returns the entry beginning "05 ".
	 */
	public static String excinsurStep(String s) {
		String sname = "";
		for(int i=0;i<excStep.length;i++){
			if(s.compareTo(excStep[i].substring(0,2))==0) {
				sname = excStep[i];
				break;
			}
		}
		return M.stou(sname);
	}
	
	/**
	 * Adds the exceptType entries with no placeholder, so index 0 is the N entry.
	 */
	public static void exceptType(JComboBox cb) {
		for(int i=0;i<exceptType.length;i++) {
			cb.addItem(exceptType[i]);
		}
	}
	
	/**
	 * type must be the single letter, because a longer string never equals the one-character
	 * prefix. The text is returned from index 2, skipping the letter and the space.
	 */
	public static String getExceptName(String type) {
		for(int i=0;i<exceptType.length;i++) {
			if(type.compareTo(exceptType[i].substring(0,1))==0)
				return exceptType[i].substring(2);
		}
		return "";
	}
	
	/**
	 * indexOf succeeds whenever voidType is a substring of "EFG". So E, F and G return true, but
	 * so do "EF", "FG", "EFG" and the empty string.
	 */
	public static boolean isExceptInsured(String voidType) {
		if("EFG".indexOf(voidType)>=0)
			return true;
		else
			return false;
	}
	
	/**
	 * Fixed multi-line warning that ends with a Yes/No question. The pieces are joined with
	 * embedded newlines and converted once.
	 */
	public static String warningExceptMessage() {
		String s = "งวดที่เริ่มให้สิทธิ์ไม่ต่อเนื่องจากงวดเบี้ยล่าสุด  "+
				"ขอให้ท่านตรวจสอบ  อาจมีงวดเบี้ยที่ผอป.ค้างชำระหรือ\n"+
				"ท่านป้อนงวดเริ่มให้สิทธิ์ไม่ถูกต้อง\n"+
				"1.หากผอป.ค้างชำระเบี้ยให้ท่านเรียกเก็บเบี้ยประกันภัยค้างชำระก่อน  "+
				"และจะอนุมัติให้สิทธิ์ได้ภายหลังมีการ\nชำระเบี้ยแล้ว\n"+
				"2.หากผอป.ไม่สามารถชำระบี้ยประกันค้างชำระ  ยังสามารถให้สิทธิ์ได้  "+
				"โดยต้องเสนอขออนุโลมต่อผู้บังคับบัญชา\n"+
				"และผอป./ผรป.ยอมรับสภาพหนี้เบี้ยประกันภัยค้างชำระ + ดอกเบี้ย\n"+
				"ท่านยังยืนยันการให้สิทธิ์ตามงวดเริ่มให้สิทธิ์นี้หรือไม่ (Yes/No)";
		return M.stou(s);
	}
	
	/**
	 * Parses status as a decimal number and maps 0 to 5 to a send-result message. Other numbers
	 * give the converted empty string, and non-numeric input throws NumberFormatException.
	 */
	public static String statusName(String status) {
		String msg = "";
		switch(Integer.parseInt(status)) {
		case 0: msg = "ส่งสำเร็จ";break;
		case 1: msg = "ส่งไม่สำเร็จ : สายไม่ว่าง";break;
		case 2: msg = "ส่งไม่สำเร็จ : ปลายทางไม่เปิดสัญญาณ Fax";break;
		case 3: msg = "ส่งไม่สำเร็จ : Fax โมเด็มมีปัญหา";break;
		case 4: msg = "ส่งไม่สำเร็จ : ไม่เปิด Fax โมเด็ม";break;
		case 5: msg = "ส่งไม่สำเร็จ : โปรแกรมหยุดทำงาน";break;
		}
		
		return M.stou(msg);
	}
	
	/**
	 * True only for the six listed branch codes; any other code fails the chained inequality and
	 * returns false.
	 */
	public static boolean isChannelBranch(String branchCode) {
		if(	branchCode.compareTo("798")!=0 &&
			branchCode.compareTo("799")!=0 &&
			branchCode.compareTo("801")!=0 &&
			branchCode.compareTo("802")!=0 &&
			branchCode.compareTo("803")!=0 &&
			branchCode.compareTo("811")!=0
		) return false;
		else
			return true;
	}
	
	public static String getMstTypeFromPayType(String payType) {
		return payType.compareTo(PayCcSys.Iweekly)==0
				||payType.compareTo(PayCcSys.Idismem)==0
				||payType.compareTo(PayCcSys.HelpChild)==0
				||payType.compareTo(PayCcSys.RpInd)==0?"I":"O";
	}
	
	/**
	 * Input must be exactly two digits, otherwise row 0 is returned. "07" returns the 07 row,
	 * while "7" or "AB" return row 0. The returned row is the table's own array, so writing into
	 * it changes the table.
	 */
	public static String[] getCheckRightResult(String code) {
		if(code.length()==0 || !M.numeric(code)||(code.length()!=2))
			return checkRightResult[0];//default
		else {
			// Both sides are parsed, so codes are compared by value. Every table code has two
			// digits, so this gives the same result as a string match.
			final int codeInt = Integer.parseInt(code);
			final int count = checkRightResult.length;
			for(int i=0; i<count; i++) {
				if(Integer.parseInt(checkRightResult[i][0]) == codeInt) return checkRightResult[i];
			}
			
			return checkRightResult[0];//default
		}
	}
	
	/**
	 * Same rules as getCheckRightResult, applied to the English table. Because both tables share
	 * codes and order, the two methods return rows at the same position for the same code.
	 */
	public static String[] getCheckRightResult_en(String code) {
		if(code.length()==0 || !M.numeric(code)||(code.length()!=2))
			return checkRightResult_en[0];//default
		else {
			final int codeInt = Integer.parseInt(code);
			final int count = checkRightResult_en.length;
			for(int i=0; i<count; i++) {
				if(Integer.parseInt(checkRightResult_en[i][0]) == codeInt) return checkRightResult_en[i];
			}
			
			return checkRightResult_en[0];//default
		}
	}
	
	/**
	 * Exact, case-sensitive letter match that returns the converted label or "".
	 */
	public static String getWebConsiderStatus(String code) {
		final int count = webConsiderStatus.length;
		for(int i=0; i<count; i++) {
			if(code.compareTo(webConsiderStatus[i][0]) == 0) return webConsiderStatus[i][1];
		}
		
		return "";
	}
	
	/**
	 * Each entry is a two-digit code followed by text. The codes are 01 to 03, 10 to 11 and 20 to
	 * 22.
	 */
	public static String[] remarkAssess = {
		"01งานประเมินผล",
		"02ตรวจสอบข้อมูลเพิ่มเติม",
		"03ออกหนังสือแจ้งผลการพิจารณา",
		"10ส่งหนังสือแจ้งผลการประเมินแล้ว",
		"11ได้รับแจ้งผลกลับแล้วแต่ผู้พิจารณายังดำเนินการไม่แล้วเสร็จ",
		"20เสร็จสิ้น",
		"21เสร็จสิ้น/เห็นด้วยตามผลประเมิน",
		"22เสร็จสิ้น/มีการชี้แจงเหตุผลเพิ่มเติม"
	};
	
	/**
	 * Matches the exact two-character prefix and returns the converted remainder, or "".
	 */
	public static String getRemarkAssessDetail(String code) {
		final int num = remarkAssess.length;
		for(int i=0; i<num;i++) {
			if(code.compareTo(remarkAssess[i].substring(0, 2))==0) return M.stou(remarkAssess[i].substring(2));
		}
		return "";
	}
	
	/**
	 * Returns the entry's position, or 0 when nothing matches. 0 is also the position of "01", so
	 * an unknown code cannot be told apart from 01.
	 */
	public static int getRemarkAssessIndex(String code) {
		final int num = remarkAssess.length;
		for(int i=0; i<num;i++) {
			if(code.compareTo(remarkAssess[i].substring(0, 2))==0) return i;
		}
		return 0;
	}
	
	/**
	 * Rows are {code, name}; getGroupAssessCode searches the name column.
	 */
	public static String[][] groupAssess = {
		{"1", "Major"},
		{"2", "Minor"},
		{"3", "Branch"}
	};
    /**
     * Pairs a seven-digit id with a converted display name.
     */
    public static String [][] assessor = {{"9000498",M.stou("นางสมศรี  ใจดี")},{"9002052",M.stou("นางสมพร  รักงาน")},
    									  {"9002094",M.stou("นางมาลี  สุขใจ")},{"9003922",M.stou("นางสาวดวงใจ  มีสุข")},
    									  {"9004311",M.stou("นางสาวบุษบา  แสนดี")},{"9003185",M.stou("คุณวันดี ทองคำ")}} ;
    /**
     * Trims code and returns the name column, or "" when the code is absent.
     */
    public static String getGroupAssess(String code){
        int num = groupAssess.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(groupAssess[i][0]) == 0)return groupAssess[i][1];
        }
        return "";
    }
    /**
     * Reverse lookup: matches the trimmed type against the name column and returns the code.
     */
    public static String getGroupAssessCode(String type){
        int num = groupAssess.length;
        for(int i=0;i<num;i++){
            if(type.trim().compareTo(groupAssess[i][1]) == 0)return groupAssess[i][0];
        }
        return "";
    }
    /**
     * iKey picks the column to search, 0 for code and 1 for name, and any other value throws.
     * Returns the row index or -1; for example, ("Minor", 1) gives 1.
     */
    public static int getGroupAssessIndex(String key,int iKey){
        int num = groupAssess.length;
        for(int i=0;i<num;i++){
            if(key.trim().compareTo(groupAssess[i][iKey]) == 0)return i;
        } 
        return -1;
    }    
    /**
     * Rows are ordered A, C, B, so getTypeAssessIndex does not follow letter order: "B" with iKey
     * 0 gives 2.
     */
    public static String [][] typeAssess = {{"A",M.stou("ผู้พิจารณา และ สาขา")},{"C",M.stou("ผู้พิจารณา")},{"B",M.stou("สาขา")}};
    /**
     * Trims code and returns the label column, or "".
     */
    public static String getTypeAssess(String code){
        int num = typeAssess.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(typeAssess[i][0]) == 0)return typeAssess[i][1];
        }
        return "";
    }
    /**
     * Matches the trimmed label against column 1 and returns the letter, or "".
     */
    public static String getTypeAssessCode(String type){
        int num = typeAssess.length;
        for(int i=0;i<num;i++){
            if(type.trim().compareTo(typeAssess[i][1]) == 0)return typeAssess[i][0];
        }
        return "";
    }
    /**
     * Same column rule as getGroupAssessIndex; returns -1 when there is no match.
     */
    public static int getTypeAssessIndex(String key,int iKey){
        int num = typeAssess.length;
        for(int i=0;i<num;i++){
            if(key.trim().compareTo(typeAssess[i][iKey]) == 0)return i;
        } 
        return -1;
    }     
    /**
     * Rows are {code, label}. getChannelIndex searches column iKey and returns -1 when there is no
     * match.
     */
    public static String [][] channel = {{"T",M.stou("โทรศัพท์")},{"N",M.stou("บันทึก")},{"S",M.stou("ติดต่อเอง")},{"E",M.stou("e - mail")},{"M",M.stou("สื่อ")}};
    public static int getChannelIndex(String key,int iKey){
        int num = channel.length;
        for(int i=0;i<num;i++){
            if(key.trim().compareTo(channel[i][iKey]) == 0)return i;
        } 
        return -1;
    }     
    public static String [][] priority = {{"0",M.stou("ปกติ")},{"1",M.stou("มาก")},{"2",M.stou("มากที่สุด")}};
    
    // each entry is a two-character code followed by its description
    public static String [] remarkPetition = {"01เบิกเรื่อง","02ปรึกษา","03สอบถาม","04เสนอ","08เสร็จสิ้น/ติดตามผล","09เสร็จสิ้น"} ;
    /**
     * Same exact two-character prefix rule as getRemarkDetail.
     */
    public static String getRemarkPetitionDetail(String code){
        int num = remarkPetition.length;
        for(int i=0;i<num;i++){
            if(code.compareTo(remarkPetition[i].substring(0,2)) == 0)return M.stou(remarkPetition[i].substring(2));
        }
        return "";
    }     
  
    /**
     * The positions in this array are the indexes that titleContact takes.
     */
    public static String [] typeContact = {M.stou("ติดตามเคลม"),M.stou("สอบถามเงื่อนไข"),
    									   M.stou("ขอเอกสารคืน"),M.stou("โต้แย้ง"),
    									   M.stou("ร้องเรียนผ่าน คปภ."),M.stou("ร้องเรียนหน่วยงานรัฐ"),
    									   M.stou("ร้องเรียนสื่อ"),M.stou("ร้องเรียนอื่นๆ")};

    /**
     * Builds a new title array for a typeContact index. Indexes 0, 1 and 2 have their own lists, 3
     * to 7 share one list, and anything above 7 gets a single empty string. Only "<= 7" is tested,
     * so a negative index also gets the shared list.
     */
    public static String [] titleContact(int typeContactIndex){
    	if(typeContactIndex == 0){
    		return new String[] {M.stou("ขอทราบผลการพิจารณา")};
    	}else if(typeContactIndex == 1){
    		return new String[] {M.stou("เงื่อนไขสัญญา/กรมธรรม์"),M.stou("ขั้นตอนงาน/วิธีปฎิบัติ"),
    							 M.stou("เรื่องอื่น")};
    	}else if(typeContactIndex == 2){
    		return new String[] {M.stou("เอกสารต้นฉบับใบเสร็จ, ใบแพทย์"),M.stou("ขอสำเนาเอกสารใบเสร็จ, ใบแพทย์"),
                                 M.stou("แบบฟอร์มการเรียกร้อง"),M.stou("เอกสารอื่น")
                                 };
    	}else if(typeContactIndex <= 7){
    		return new String[] {M.stou("จ่ายน้อย"),M.stou("การตัดจ่าย/ตัดรายการ"),M.stou("การพิจารณาเคลมต่อเนื่อง"),
                                 M.stou("จ่ายไม่ครบ ตามกรมธรรม์/เงื่อนไข"),M.stou("การปฏิเสธ"),M.stou("การบอกล้าง"),
                                 M.stou("การบอกเลิก"),M.stou("การเสนอเงื่อนไขการรับประกัน"),
                                 M.stou("การให้บริการ")};
    	}else return new String[]{""};
    }
    /**
     * Rows are {code, full label, short label used for printing}.
     */
    public static String [][] typeContactor = {{"0",M.stou("ผู้เอาประกัน"),M.stou("ผอป.")},
    										   {"1",M.stou("ผู้รับประโยชน์"),M.stou("ผรป.")},
    										   {"2",M.stou("ฝ่ายขาย"),M.stou("ฝ่ายขาย")},
                                               {"3",M.stou("โรงพยาบาล"),M.stou("รพ.")},
                                               {"4",M.stou("บุคคลอื่น"),M.stou("บุคคลอื่น")},
                                               {"5",M.stou("ผอป./ผรป.(ฝ่ายขาย)"),M.stou("ผอป./ผรป.")},
    										  };
    /**
     * Trims code and returns the full label from column 1.
     */
    public static String getTypeContactor(String code){
        int num = typeContactor.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(typeContactor[i][0]) == 0)return typeContactor[i][1];
        }
        return "";    
    }
    /**
     * Same lookup, but returns the short print label from column 2.
     */
    public static String getTypeContactorForPrint(String code){
        int num = typeContactor.length;
        for(int i=0;i<num;i++){
            if(code.trim().compareTo(typeContactor[i][0]) == 0)return typeContactor[i][2];
        }
        return "";    
    }    
    /**
     * Matches the trimmed full label and returns the code, or "".
     */
    public static String getTypeContactorCode(String type){
        int num = typeContactor.length;
        for(int i=0;i<num;i++){
            if(type.trim().compareTo(typeContactor[i][1]) == 0)return typeContactor[i][0];
        }
        return "";
    }    

    /**
     * Exact code match; returns "" when the code is absent.
     */
    public static String getFaxDocType(String code){
        int count = faxDocType.length;
        for(int i=0;i<count;i++){
            if(code.compareTo(faxDocType[i][0]) == 0)return faxDocType[i][1];
        }
        return "";
    }
    /**
     * Exact zone match; "0" is a real row, not the default.
     */
    public static String getFaxZone(String code){
        int count = faxZone.length;
        for(int i=0;i<count;i++){
            if(code.compareTo(faxZone[i][0]) == 0)return faxZone[i][1];
        }
        return "";
    }

    /**
     * Exact code match against powerType; returns "" when the code is absent.
     */
    public static String getPowerType(String code){
        int count = powerType.length;
        for(int i=0;i<count;i++){
            if(code.compareTo(powerType[i][0]) == 0)return powerType[i][1];
        }
        return "";
    }

    /**
     * True only for "1", the code in the first queueType row. queueType is declared below this
     * method, but as a static field it is set when the class is initialised, before any call.
     */
    public static boolean isRemainQueue(String type){
        if(type.compareTo(queueType[0][0])==0)return true ;
        return false ;
    }
    
    public static String [][] queueType ={{"1",M.stou("งานค้างพิจารณา")},
    									  {"2",M.stou("รอดำเนินการ")}
    							 		 };
    /**
     * Prefix test against the offer label in queueJobType row 0, so the name may carry a job code
     * and further text after the label.
     */
    public static boolean isOfferJobFromName(String name){
        if(name.startsWith(queueJobType[0][1]))return true ;
        return false ;
    }    
    /**
     * "1" is the offer job type.
     */
    public static boolean isOfferJobFromType(String type){
         if(type.compareTo(queueJobType[0][0])==0)return true ;
        return false ;
    }    
    /**
     * "2" is the other-work job type.
     */
    public static boolean isOtherJobFromType(String type){
         if(type.compareTo(queueJobType[1][0])==0)return true ;
        return false ;
    }    
    public static String [][] queueJobType ={{"1",M.stou("เสนอ")},
    									  {"2",M.stou("งานอื่นๆ")}
    							 		 };
    /**
     * "0" in offerResult.
     */
    public static boolean isApproveContinueOffer(String type){
        if(type.compareTo(offerResult[0][0])==0)return true ;
        return false ;
    }    
    /**
     * "1" in offerResult.
     */
    public static boolean isApproveOffer(String type){
        if(type.compareTo(offerResult[1][0])==0)return true ;
        return false ;
    }    

    public static String [][] offerResult ={{"0",M.stou("อนุมัติดำเนินการ")},
    										{"1",M.stou("อนุมัติ")},
    										{"2",M.stou("แก้ไขงาน/ยกเลิกการดำเนินการ")},
    										{"3",M.stou("ดำเนินการเสร็จสิ้น")}
    							 		 };

    /**
     * Only "03" counts, the code of queueJobCode's third row.
     */
    public static boolean isPayOfferJobCode(String code){
        if(code.compareTo("03")==0)return true;
        return false;
    }    
    /**
     * Maps job code 17 to A and 15 to C; any other code gives "".
     */
    public static String getStatusOfferJob(String code){
        if(code.compareTo("17")==0)return "A" ;
        else if(code.compareTo("15")==0)return "C";
        return "";
    }
    /**
     * Rows are {two-digit code, label, score}. getScoreJobCodeOtherWork reads the score column, so
     * 03 scores 2.
     */
    public static String [][] queueJobCode =
    										{{"01",M.stou("บอกล้าง"),"4"},
	                                        	{"02",M.stou("มรณกรรม"),"4"},
	                                        	{"03",M.stou("ค่าทดแทน"),"2"},
	                                        	{"04",M.stou("ให้สิทธิ์"),"4"},
	                                        	{"05",M.stou("งานอื่นๆ"),"3"}
                                           };
    /**
     * Returns "1" when the name begins with the offer label, otherwise "2".
     */
    public static String getQueueJobType(String name){
        if(isOfferJobFromName(name))return queueJobType[0][0];
        return queueJobType[1][0];
    }
    // offer job names carry a two-character job code right after the offer prefix and one separator
    public static String getJobCode(String name){
        // For offer names, the code sits right after the label and one separator character. With a
        // label of length L, the characters at L+1 and L+2 are returned, so the name needs at
        // least L+3 characters or substring throws. Other names fall back to a prefix match in
        // getQueueJobCode.
        if(isOfferJobFromName(name)){
              int posJobCode = queueJobType[0][1].length()+1;
              return name.substring(posJobCode,posJobCode+2);
        }
        return getQueueJobCode(name);
    }

    /**
     * Row 0 is empty. getQueueStatusName starts searching at row 1, so row 0 is never matched.
     */
    public static String [][] queueStatus =  {{"",""},
    										  {"A",M.stou("รอโอน")},
                                              {"B",M.stou("ทวงเอกสาร")},
                                              {"C",M.stou("ตรวจสอบ")},
                                              {"D",M.stou("รับเรื่องเสนอ")},
                                              {"L",M.stou("ส่งข้อมูลขายหน่วยลงทุน")}
                    	};
																										   	  
														   	  
	/**
	 * Builds a display name for a queue entry, and queueJobType must be one numeric character,
	 * else "". Offer jobs (type 1) return the offer label, "/", the code, "-" and the detail read
	 * from the workvalue file. Other types return the queueJobCode label, followed by "/" and the
	 * status label when the status has one. For example, type "2", code "03" and status "B" give
	 * the 03 label, a slash, then the B label.
	 */
	public static String getQueueJobTypeName(String queueJobType,String queueJobCode,String queueStatus) throws Exception {

		String queueJobName, queueStatusName;

		if (queueJobType.length() == 0 || !M.numeric(queueJobType) || queueJobType.length() != 1)
			return("");

		if (Data.isOfferJobFromType(queueJobType))
			return(Data.queueJobType[0][1]+"/"+queueJobCode+"-"+Data.getOfferJobCodeName(queueJobCode));


		queueJobName = Data.getQueueJobCodeName(queueJobCode);
		queueStatusName = getQueueStatusName(queueStatus);

		return(queueStatusName.length() > 0 ? queueJobName+"/"+queueStatusName : queueJobName);
		
	}


	/**
	 * Opens workvalue@claimtable through CFile, looks the code up, and closes the file before
	 * returning. Each call reopens the file, so a caller doing many lookups can keep one Mrecord
	 * and use the two-argument form.
	 */
	public static String getOfferJobCodeName(String queueJobCode) throws Exception {
	
		Mrecord wvalFile = CFile.opens("workvalue@claimtable");
		String cod = getOfferJobCodeName(queueJobCode,wvalFile);
		wvalFile.close();
		return(cod);
		
	}


	/**
	 * The code must be two numeric characters. The key is the offer type "1" followed by the code,
	 * so "03" looks up "103". When wvalFile.equal returns true for that key, the detail field is
	 * returned; otherwise "" is returned.
	 */
	public static String getOfferJobCodeName(String queueJobCode,Mrecord wvalFile) {

		if (queueJobCode.length() == 0 || !M.numeric(queueJobCode) || queueJobCode.length() != 2)
			return("");

		if (wvalFile.equal(Data.queueJobType[0][0]+queueJobCode))
			return(wvalFile.get("detail"));
		else
			return("");

	}
	
	
	
	/**
	 * The only instance method. When claimUser.equal(userID) is false, claimUser.set(' ') is
	 * called before continuing. preName is rewritten in claimUser itself through CM.getPreName and
	 * only then copied, so the caller's record keeps the changed preName.
	 */
	public Record getClaimUser(String userID,Mrecord claimUser) throws Exception {
	
		if (!claimUser.equal(userID)) 
			claimUser.set(' ');

		claimUser.set("preName",CM.getPreName(claimUser.get("preName")));
		return(claimUser.copy());
		
	}


	/**
	 * An empty name gives "". Otherwise the first queueJobCode row whose label prefixes the name
	 * supplies the code, or "" if none does.
	 */
	public static String getQueueJobCode(String queueJobName) {

		if (queueJobName.length() == 0)
			return("");

		int num = queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobName.startsWith(queueJobCode[i][1]))
				return(queueJobCode[i][0]);

		return("");

	}



	/**
	 * Requires two numeric characters and returns the label of the exactly matching row, or "".
	 */
	public static String getQueueJobCodeName(String queueJobCode) {

		if (queueJobCode.length() == 0 || !M.numeric(queueJobCode) || queueJobCode.length() != 2)
			return("");

		int num = Data.queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobCode.compareTo(Data.queueJobCode[i][0]) == 0)
				return(Data.queueJobCode[i][1]);

		return("");

	}



	/**
	 * Accepts a status whose trimmed length is exactly 1. D returns "" before the table is
	 * searched even though it has a row, so getQueueJobTypeName never appends the D label. The
	 * search starts at row 1 to skip the empty row and compares first characters.
	 */
	public static String getQueueStatusName(String queueStatus) {

		if ((queueStatus.trim().length() == 0) || (queueStatus.trim().length() != 1))
			return("");

		if (queueStatus.charAt(0) == 'D')
			return("");

		int num = Data.queueStatus.length;

		for (int i=1;i<num;i++)
			if (queueStatus.charAt(0) == Data.queueStatus[i][0].charAt(0))
				return(Data.queueStatus[i][1]);

		return("");

	}
	
	
	/**
	 * Maps fax send status numbers to messages. 3 and 5 share one text, and the error texts embed
	 * the number. 6, 7 and any other value give the converted empty string.
	 */
	public static String getSendFaxStatusDetail(int status){
	
		String text = "";		
	
		switch(status){
			case 0:
				text = "ส่ง Fax เรียบร้อยแล้ว";
				break;
			case 1:
				text = "Error=("+status+") สายไม่ว่าง กรุณาส่งใหม่ภายหลัง !!!" ;
				break;
			case 2:
				text = "Error=("+status+") สายไม่ว่างหรือหมายเลขปลายทางไม่เปิดสัญญาณ Fax กรุณาส่งใหม่ภายหลัง !!!" ;
				break;
			case 3: case 5:
				text = "Error=("+status+") พบปัญหาขัดข้องที่ Fax โมเด็ม กรุณาแจ้งศูนย์คอมพิวเตอร์ !!!" ;
				break;
			case 4: 
				text = "Error=("+status+") ไม่มีสัญญาณตอบรับจาก Fax โมเด็ม \n กรุณาตรวจสอบ Fax โมเด็มที่เครื่อง Server ว่าเปิดใช้งานแล้วหรือยัง !!!" ;
				break;
			case 8: 
				text = "Error=("+status+") ไม่มีหมายเลขโทรสาร \n กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหมให้แก้ไขข้อมูลด้วยค่ะ !!!" ;
				break;
			case 9: 
				text = "Error=("+status+") หมายเลขโทรสารที่มีเบอร์ต่อไม่สามารถใช้ในการส่ง Fax อัตโนมัติได้\n"+
						" กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหมให้แก้ไขข้อมูลด้วยค่ะ !!!" ;			
				break;	
														
		}
		
		
		
		return(M.stou(text));
	
	}	
	
	/**
	 * Returns true when the PublicRte remote flag is "false" and the canonical working directory
	 * starts with /decimal. It also returns true when the system date compares at or after a fixed
	 * cut-off under M.cmps. Any exception, such as getCanonicalPath failing, is swallowed and the
	 * result is false.
	 */
	public static boolean isAccountDecimalStart() {
	
		// Testing
		
		try{
			File f = new File(".");
			String remote =  f.getCanonicalPath();
			
			if ((PublicRte.getRemote().compareTo("false") == 0) && (remote.startsWith("/decimal"))) 
				return(true); 
			
			if (M.cmps(DateInfo.sysDate(),"25550613") >= 0)
				return(true);
			else
				return(false);
				
		}catch(Exception e){
		}
				
		return(false);		
	}	



	/**
	 * Same logic as isAccountDecimalStart, but uses the cut-off string that isPayBenefit also
	 * uses.
	 */
	public static boolean isServiceDecimalStart() {
	
		// Testing
		
		try{
			File f = new File(".");
			String remote =  f.getCanonicalPath();
			
			if ((PublicRte.getRemote().compareTo("false") == 0) && (remote.startsWith("/decimal"))) 
				return(true); 
			
			if (M.cmps(DateInfo.sysDate(),"25550815") >= 0)
				return(true);
			else
				return(false);
				
		}catch(Exception e){
		}
				
		return(false);		
	}	



	/**
	 * Same logic and cut-off string as isAccountDecimalStart.
	 */
	public static boolean isClaimDecimalStart() {
	
		// Testing
		
		try{
			File f = new File(".");
			String remote =  f.getCanonicalPath();
			
			if ((PublicRte.getRemote().compareTo("false") == 0) && (remote.startsWith("/decimal"))) 
				return(true); 
			
			if (M.cmps(DateInfo.sysDate(),"25550613") >= 0)
				return(true);
			else
				return(false);
				
		}catch(Exception e){
		}
				
		return(false);		
	}	


	/**
	 * Each else binds to the nearest if. With a remote flag other than "false" the result follows
	 * the date check; with "false" it is true. There is no try block, so exceptions from PublicRte
	 * or DateInfo propagate.
	 */
	public static boolean isPayBenefit() {
	
		if ((PublicRte.getRemote().compareTo("false") != 0))
			if ((M.cmps(DateInfo.sysDate(),"25550815") >= 0))
				return(true);
			else
				return(false);
		else
			return(true);
		
	}	
	
	
	/**
	 * True when the code starts with "10", whatever follows.
	 */
	public static boolean isDeductHealGroup(String mcd21) {
		if (mcd21.startsWith("10")){ 
			return true;
		}else{
			return false;
		}		
	}
	
	/**
	 * Only two-character codes are looked up. The value is not checked for digits, and unknown
	 * codes give "".
	 */
	public static String inProcessType(String proposeType) {

		if (proposeType.length() == 0 || proposeType.length() != 2)
			return("");

		for (int i=0;i<Data.inProposeType.length;i++){ 
			if (proposeType.compareTo(Data.inProposeType[i][0]) == 0)
				return(Data.inProposeType[i][1]);
		}
		return("");
		
	}
	
	/**
	 * Returns the score column for a two-digit numeric job code, and invalid or unknown codes
	 * score "0". For example, "01" gives "4".
	 */
	public static String getScoreJobCodeOtherWork(String queueJobCode) {

		if (queueJobCode.length() == 0 || !M.numeric(queueJobCode) || queueJobCode.length() != 2)
			return("0");

		int num = Data.queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobCode.compareTo(Data.queueJobCode[i][0]) == 0)
				return(Data.queueJobCode[i][2]);

		return("0");

	}
	
	/**
	 * Matches the label exactly, not as a prefix as getQueueJobCode does, so a name with trailing
	 * text scores "0".
	 */
	public static String getScoreJobCodeOtherWorkByName(String queueJobName) {

		int num = queueJobCode.length;

		for (int i=0;i<num;i++)
			if (queueJobName.compareTo(Data.queueJobCode[i][1]) == 0)  
				return(Data.queueJobCode[i][2]);

		return("0");

	}
	
	/**
	 * Rows are {order code, rider key, label, then one or more rider codes}. Row length varies
	 * (row 13 lists eight codes), so any reader past index 3 must use each row's own length.
	 */
	public static String[][] earnPremiumType = new String[][] {
	    									  { "01","hs",M.stou("สภ.(เก่า)"),"hs" },
	    									  { "02","sp",M.stou("สภ.(ใหม่)"),"sp" },
	    									  { "03","hp",M.stou("สพ.(พลัส)"),"hp" },
	    									  { "04","s8",M.stou("สพ.80(S8)"),"s8"},
	    									  { "05","cp",M.stou("รพ.รายวัน(กธ.รายงวด)"),"cp" },
											  { "06","cr",M.stou("สร."),"cr" },
											  { "07","in",M.stou("รายเดือน"),"id","ia" },
	   										  { "08","a1",M.stou("อบ.1"),"a1" },
											  { "09","a2",M.stou("อบ.2 (W/C,DD)"),"2a","2d" },
											  { "10","a3",M.stou("อบ.3"),"a3" },
											  { "11","r1",M.stou("ฆจ.1"),"r1" },
											  { "12","r2",M.stou("ฆจ.2"),"r2" },
    										  { "13","pa",M.stou("PA"),"dd","me","wi","bb","fe","hb","cl","pa" },
											  { "14","vp",M.stou("VIP"),"vp" },
										  	  { "15","hi",M.stou("HI"),"hi" },
	   										  { "16","hc",M.stou("รพ.(HC)"),"hc" },
					 						  { "17","gh",M.stou("สภ.Gold"),"gh" },
											  { "18","h8",M.stou("สพ.80(H8)"),"h8"},
											  { "19","ld",M.stou("เลดี้วีแคร์"),"ld" },
											  { "20","gy",M.stou("กายวีแคร์"),"gy" },
											  { "21","pl",M.stou("PA(Long)"),"pl" },
											  { "22","ap",M.stou("อพ."),"ap" },
											  { "23","ha",M.stou("รพ.(HA)"),"ha" },
											  { "24","hd",M.stou("รพ.(HD)"),"hd" },
											  { "25","h2",M.stou("รพ.(HC2)"),"h2" },
											  { "26","gc",M.stou("รพ.Gold"),"gc" },
	};

	/**
	 * Matches the rider key case-sensitively and returns the table row itself, or a new empty
	 * array when absent, so callers can test for length 0.
	 */
	public static String[] earnPremiumByRider(String rider) {

		for (int i=0;i<earnPremiumType.length;i++)
			if (rider.compareTo(earnPremiumType[i][1]) == 0)
				return(earnPremiumType[i]);

		String[] x = {};
		return(x);

	}
	
	
	/**
	 * Lowercases the rider first, so "PA" and "pa" both give the PA label; returns "" when
	 * unknown.
	 */
	public static String getRiderExpense(String rider) {

		rider = rider.toLowerCase();
		for (int i=0;i<earnPremiumType.length;i++)
			if (rider.compareTo(earnPremiumType[i][1]) == 0)
				return(earnPremiumType[i][2]);

		return("");

	}
	
		/**
		 * Same lowercase match, but returns the two-digit order code; for example, "Hs" gives
		 * "01".
		 */
		public static String getOrderExpense(String rider) {

		rider = rider.toLowerCase();
		for (int i=0;i<earnPremiumType.length;i++)
			if (rider.compareTo(earnPremiumType[i][1]) == 0)
				return(earnPremiumType[i][0]);

		return("");

	}
	
	/**
	 * Adds deductAmount into one of six buckets of dedAmount, chosen by mcd8, using M.addnum on
	 * the string amounts. 004 and 006 go to bucket 0, 005 to 1, 001 to 003 and 007 to 011 to 2,
	 * 013 or a non-ME PA rider to 3, 014 or an ME rider to 4, and 012 to 5. The first matching
	 * group returns, and an unmatched mcd8 leaves the array unchanged. dedAmount needs at least
	 * six elements and is changed in place.
	 */
	public static void getOldDeductAmount(String mcd8,String deductAmount,String[] dedAmount) {

		if ((mcd8.compareTo("004") == 0) || (mcd8.compareTo("006") == 0)) {
			dedAmount[0] = M.addnum(dedAmount[0],deductAmount);
			return;
		}

		if (mcd8.compareTo("005") == 0) {
			dedAmount[1] = M.addnum(dedAmount[1],deductAmount);
			return;
		}

		if ((mcd8.compareTo("001") == 0) || (mcd8.compareTo("002") == 0) ||
			(mcd8.compareTo("003") == 0) || (mcd8.compareTo("007") == 0) ||
			(mcd8.compareTo("008") == 0) || (mcd8.compareTo("009") == 0) || 
			(mcd8.compareTo("010") == 0) || (mcd8.compareTo("011") == 0)) {
			dedAmount[2] = M.addnum(dedAmount[2],deductAmount);
			return;
		}

		// && binds tighter than ||, so this reads as 013, or a PA rider that is not ME. ME riders
		// therefore skip bucket 3 and reach bucket 4.
		if ((mcd8.compareTo("013") == 0) || Rider.isPaRider(mcd8) && !Rider.isRiderMe(mcd8)) {
			dedAmount[3] = M.addnum(dedAmount[3],deductAmount);
			return;
		}

		if ((mcd8.compareTo("014") == 0) || Rider.isRiderMe(mcd8)) {
			dedAmount[4] = M.addnum(dedAmount[4],deductAmount);
			return;
		}

		if (mcd8.compareTo("012") == 0) {
			dedAmount[5] = M.addnum(dedAmount[5],deductAmount);
			return;
		}

	}

	//-----------------------------------------------------------------------------------------------

	public static String[] businessUser = new String[] { "business01",
														  "business02",
														  "business03",
														  "business04",
														  "business05",
														  "business06",
														  "business07",
														  "business08",
														  "business09",
														  "business10",
														  };

														  


	/**
	 * The exact user names that isGroupUser accepts.
	 */
	public static String[] groupUser = new String[] { "group01",
													   "group02",
													   "group03",
													   "claim",
													   };



	/**
	 * Exact, case-sensitive match against groupUser.
	 */
	public static boolean isGroupUser(String user) {

		for (int i=0;i<groupUser.length;i++)
			if (user.compareTo(groupUser[i]) == 0)
				return(true);

		return(false);

	}

	/**
	 * Exact, case-sensitive match against businessUser.
	 */
	public static boolean isBusinessUser(String user) {

		for (int i=0;i<businessUser.length;i++)
			if (user.compareTo(businessUser[i]) == 0)
				return(true);

		return(false);

	}
	
	/**
	 * Looks the argument up among depastmentCheck's three-digit keys, so a two-digit queue job
	 * code never matches and gives "".
	 */
	public static String getDepastmentCheck(String queueJobCode) {

		for (int i=0;i<Data.depastmentCheck.length;i++)
			if (queueJobCode.compareTo(Data.depastmentCheck[i][0]) == 0)
				return(Data.depastmentCheck[i][1]);

		return("");

	}
}
