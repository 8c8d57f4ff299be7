package utility.newacc;

import common.datarequest.AccounttableData;
import common.datarequest.CommontableData;

import manit.M;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.NewAccFnc;
import utility.cfile.XTempList;

@AnnoClassVersion(Version = "2019-10-11_001 19:00:00 dev.user")
public class Maccode {
	/**
	 * Several constants in this class share a value, e.g. CLAIM_MED and CLAIMS_MEDICAL. Each is a
	 * separate constant, so changing one leaves its twin as it was.
	 */
	public static final String INTEREST_ACCUAL_LOAN = "1111010010"; // เงินกู้ ดอกเบี้ยค้างรับประมาณการ
	public static final String INTEREST_ACCUAL_EMPLOAN = "1341050040"; // เงินกู้พนักงาน ดอกเบี้ยค้างรับประมาณการ
	public static final String INTEREST_LOAN = "4073010041"; // ดอกเบี้ยเงินให้กู้ยืม - เงินให้กู้ยืมฯ
	public static final String INTEREST_BENEFIT_EMPLOYEE = "1341030010";  // รายได้ดอกเบี้ยรับ - เงินให้กู้พนักงาน
	public static final String SUSPENSE_RECEIVABLE = "2995020010"; // บัญชีพักลูกหนี้
	public static final String CASH_IN_HEAD_ACCOUNT = "1011010010";// รับชำระเบี้ยประกันภัย ณ สำนักงานใหญ่
	public static final String BAY_RENNOVIO_CURRENT_ACCOUNT ="1021250370";// ธนาคารกรุงศรีอยุธยา จำกัด(มหาชน) - บัตรเครดิต
	public static final String BAY_SUB_ESPLANADE_CURRENT_ACCOUNT= "1021250310"; //ธนาคารกรุงศรีอยุธยา จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.กรุงศรี-อาคารเอ็กซ์เพลนเนด
	public static final String BAY_SUB_ESPLANADE_ACCOUNT ="1023250020";//ธนาคารกรุงศรีอยุธยา จำกัด(มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.กรุงศรี-อาคารเอ็กซ์เพลนเนด
	public static final String CIMB_LANGSUAN_CURRENT_ACCOUNT ="1021220020";
	public static final String TMB_RATCHADA_CURRENT_ACCOUNT = "1021110030"; //ธนาคารทหารไทย จำกัด (มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ทหารไทย-รัชดา
	public static final String TCRB_RATCHADA_CURRENT_ACCOUNT = "1021710030"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ไทยเครดิตเพื่อรายย่อย-รัชดา(ปิดบัญชี)
	public static final String TCRB_RATCHADA_MATURE = "1021710090"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.ไทยเครดิตเพื่อรายย่อย-รัชดา--ออมเงิน(ปิดบัญชี)--(MATURE)
	public static final String TCRB_RATCHADA_CURRENTACCOUNT_PENSION = "1021710060"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ไทยเครดิตเพื่อรายย่อย-รัชดา
	public static final String TCRB_RATCHADA_CURRENTACCOUNT_SERVICE = "1021710050"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ไทยเครดิตเพื่อรายย่อย-รัชดา
	public static final String TCRB_RATCHADA_TITUSCLAIM = "1021710040"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ไทยเครดิตเพื่อรายย่อย-รัชดา/บัญชีพักเงินจ่ายคืนค่าสินไหม
	public static final String TCRB_RATCHADA_FINANCE_COUNTER1 = "1023710030"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.ไทยเครดิตเพื่อรายย่อย-รัชดาเงินพักชำระเบี้ยเงินล่วงหน้า-Counter 1
	public static final String TCRB_RATCHADA_HEAD = "1023710010"; //ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.ไทยเครดิตเพื่อรายย่อย-รัชดา
	public static final String CHARGE_BANK_HEAD = "5109050010"; // ค่าธรรมเนียมธนาคาร - ส่วนกลาง
	
	public static final String HEAD_CONTRA_ACCOUNT_MANUAL = "2999010010";//บัญชีโอนภายใน Manual
	public static final String HEAD_CONTRA_ACCOUNT_AUTO = "2999010020";//บัญชีโอนภายใน Auto
	public static final String HEAD_SAVING_CONTRA_ACCOUNT = "2999010040";//บัญชีโอนภายใน ออมทรัพย์
	// สำหรับ claim ที่่ีต้อง เข้า Accural ออโต้
	public static final String CHECKUPAMOUNT = "5092010010";
	public static final String APSAMOUNT = "5091010010"; // ค่าแพทย์ออกใบรับรอง
	/**
	 * Same value as ADVANCE_ACCOUNT_INTERFACE.
	 */
	public static final String ADVANCE = "1991020020";// รอตัดหนี้
	/**
	 * Same value as WAIT_WITHHOLDING_TAX_INTERFACE.
	 */
	public static final String TAX = "2994020020";
	public static final String STAMP_REVENUE_ACCOUNT = "4183010010";//	"ค่าอากรแสตมป์"
	public static final String SUSPENSE_BRANCH_IMPOUND_ACCOUNT = "2998010060";
	public static final String CURRENT_COMMISSION_ACCOUNT = "2999010090";// ตกเบิก Cat=99,98+ กองคำประกัน
	public static final String BENEFIT_VIA_BANK_CONTRA_ACCOUNT = "2999010070";// ตกเบิก cat = 99,98 ผ่าน Bank
	public static final String BAAC_PREMIUM_ACCOUNT = "1024340060"; //ธนาคารเพื่อการเกษตรและสหกรณ์การเกษตร - บ/ช เงินฝากออมทรัพย์ ธ.เกษตรฯ-Direct Debit
	public static final String IBANK_PREMIUM_ACCOUNT = "1024660010";//ธนาคารอิสลามแห่งประเทศไทย - บ/ช เงินฝากออมทรัพย์ ธ.อิสลามแห่งประเทศไทย
	public static final String CIMB_PREMIUM_ACCOUNT = "1021220030";
	public static final String SUSPENSE_GENERAL_PREMIUM_ACCOUNT = "2997010020";// รายการกลาง
	/**
	 * Same value as NEXT_YEAR_PREMIUM_ACCOUNT.
	 */
	public static final String INSURANCE_PREMIUM_NEXTYEAR = "4011020010";//เบี้ยประกันภัยเงินปีถัดไป (ระกำคำประกัน)
	public static final String WAITING_CHEQUE_ACCOUNT = "2013010020";//เชื้อปฏิเสธการจ่ายเงิน หรือ ระงับการจ่ายเงิน
	public static final String MORTGAGE_LOAN_ACCOUNT = "1341020010" ;//เงินสงเคราะห์เบี้ยเงินล่วงหน้า/ค่าอากรแสตมป์
	public static final String POLICY_LOAN_ACCOUNT_PL = "1341010010";//เงินกู้กรมธรรม์ (กรมธรรม์ปกติ)
	public static final String POLICY_LOAN_ACCOUNT_APL = "1221010020";//เงินกู้กรมธรรม์ (กรมธรรม์บำนาญ)
	public static final String GENERAL_DEBT_ACCOUNT = "1993020020";//ลูกหนี้ทั่วไป
	public static final String CORRUPTION_DEBT_ACCOUNT = "1993020030";//ลูกหนี้เบี้ยฉ้อฉล
	public static final String INTEREST_MORTGAGE_LOAN_ACCOUNT = "4073010031";//ดอกเบี้ยเงินให้กู้ยืมฯ (เงินสงเคราะห์)
	public static final String INTEREST_POLICY_LOAN_ACCOUNT = "4073010011" ;//ดอกเบี้ยเงินให้กู้ยืมฯ (เงินกู้ ปกติ,บำนาญ)
	public static final String OTHER_INCOME_ACCOUNT = "4189010020";//รายได้อื่นๆ
	public static final String PREMIUM_INTEREST_ACCOUNT = "4189010010";//ดอกเบี้ยเบี้ยประกันภัยค้างรับ
	public static final String COMMISSION_ACCOUNT_A = "5061020010";//ค่านายหน้า - แนะนำ
	public static final String COMMISSION_ACCOUNT_F = "5061010010";//ค่านายหน้า - เก็บ
	public static final String ADVANCE_CHEQUE = "1011010040";
	public static final String CLAIMS_ACCIDENT = "5032010060";//ค่าสินไหมทดแทน - อุบัติเหตุฯ
	public static final String CLAIMS_MEDICAL = "5032010070";//ค่าสินไหมทดแทน - ค่ารักษาพยาบาล
	public static final String CLAIMS_ADD_SPECIAL_CONTRACTS_MEDICAL = "5032010050";//ค่าสินไหมทดแทน - Add Special Contracts & Medical Benefit
	public static final String ADVANCE_PAYMENTS = "1991030010";
	public static final String INSURANCE_PREMIUM_CUSTOMER_TP = "4011010040" ;//เบี้ยประกันภัยลูกค้า  (ลูกค้ารับผลประโยชน์บำนาญฯ)
	public static final String INSURANCE_PREMIUM_ONE_PAY ="4011030020" ;//เบี้ยประกันภัยชำระครั้งเดียว ปี(1-N)
	public static final String INSURANCE_PREMIUM_RENEWAL = "4011020020";//เบี้ยประกันภัยต่ออายุ ปี(2-N)
	public static final String INSURANCE_PREMIUM_FRISTYEAR = "4011010020";//เบี้ยประกันภัยลูกค้า ปีแรก
	public static final String DEBT_UNITLINK = "2021010010";//เงินสำรองกองทนฯ
	
	public static final String NEWRECON_BANK007 = "1027110010";// ออมทรัพย์ ธ.ทหารไทย-สำนักงานใหญ่
	public static final String NEWRECON_BANK994 = "1027650010";//ธ.ยูโอบี สำนักงานใหญ่
	
	public static final String NEWRECON_RECONCHQ = "2998010040";//สำหรับเคลียร์เอกสารเช็ค

	/**
	 * CLAIM_MED and CLAIM_HEALTH repeat the values of CLAIMS_MEDICAL and
	 * CLAIMS_ADD_SPECIAL_CONTRACTS_MEDICAL, which are the codes getAccode_ClaimTLCare returns.
	 */
	public static final String CLAIM_MED = "5032010070";//ค่าสินไหมทดแทน    ค่ารักษาพยาบาล (SPLIT MED)
	public static final String CLAIM_HEALTH = "5032010050";//ค่าสินไหมทดแทน    Add Special Contract (SPLIT HEALTH)
	
	public static final String GCL_DEBTOR = "1993020060";//ลูกหนี้ รอตัดหนี่ด้อยคุณภาพ 

	
	public static final String BAY_ORDINARY_PREMIUM_ACCOUNT = "1021250340";//ธนาคารกรุงศรีอยุธยา จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.กรุงศรี - เบี้ยเอกภิพย์ (ปิดบัญชี)
	public static final String TCRB_PREMIUM_ACCOUNT = "1021710100";//ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ไทยเครดิตเพื่อรายย่อย-สำนักงานใหญ่เบี้ยเอกภิพย์ (ปิดบัญชี)
	public static final String GHB_PREMIUM_ACCOUNT = "1022330020";//ธนาคารอาคารสงเคราะห์
	public static final String TCRB_TLP_PREMIUM_ACCOUNT = "1021710070";//ธนาคารไทยเครดิต เพื่อรายย่อย จำกัด(มหาชน) - บ/ช เงินฝากกระแสรายวัน ธ.ไทยเครดิตเพื่อรายย่อย-รัชดาเพื่อการบำนาญ
	public static final String TMB_RATCHADAPISEK = "1023110010";//ธนาคารทหารไทย จำกัด (มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.ทหารไทย-รัชดาภิเษก
	
	public static final String WAIT_WITHHOLDING_TAX = "2994020010";
	public static final String WAIT_WITHHOLDING_TAX_INTERFACE = "2994020020";
	
	public static final String UL_SUSPENSE_NEWCASE_PREMIUM_ACCOUNT = "2997010010";
	
	public static final String CURRENT_ACCOUNT_TAX_1 = "2999010110";
	public static final String CURRENT_ACCOUNT_TAX_3 = "2999010120";
	public static final String CURRENT_ACCOUNT_TAX_53 = "2999010130";
	public static final String CURRENT_ACCOUNT_TAX_40 = "2999010140" ;
	
	public static final String CONDITION_REFUND_CHEQUE = "2013010010";//ชื้อปฎิเสธการจ่ายเงิน
	
	public static final String BANK_FEE = "2995020100";//ค่าธรรมเนียมธนาคาร 2995020100
	
	/**
	 * UL_LOAN, PREMIUM_INT and UL_INTLOAN repeat the values of POLICY_LOAN_ACCOUNT_PL,
	 * PREMIUM_INTEREST_ACCOUNT and INTEREST_POLICY_LOAN_ACCOUNT.
	 */
	public static final String UL_LOAN = "1341010010";//เงินกู้
	public static final String PREMIUM_INT = "4189010010";//ดอกเบี้ยเบี้ยประกันภัยค้างรับ
	public static final String UL_INTLOAN = "4073010011";//ดอกเบี้ยเงินให้กู้ยืมฯ (เงินกู้ ปกติ,บำนาญ)
	
	public static final String MRTA_FIRST_PREMIUM_NEWCER = "4011010050";//เบี้ยเชื้อMRTA
	public static final String MRTA_NEXT_YEAR_PREMIUM_NEWCER = "4011020030";//เบี้ยเชื้อMRTA (ปีต่ออายุ)
	
	public static final String SUSPENSE_WAIT_PAID_BACK = "2997010030";//รอจ่ายคืนค่าเบี้ยยกเลิก ZUL04=20
	public static final String LOSS_FROM_PREMIUM_PAYMENT = "5093050010";
	
	public static final String SINGLE_PREMIUM_ACCOUNT = "4011030010";//เบี้ยประกันภัยชำระครั้งเดียว ปี(1-N) /สำหรับรายการ Single Premium
	public static final String FIRST_YEAR_PREMIUM_ACCOUNT = "4011010010";//เบี้ยประกันภัยปีแรก ปี(1)
	public static final String YEAR_ON_YEAR_PREMIUM_ACCOUNT = "4011040010";//เบี้ยประกันภัยรายปีแบบ Year on Year ปี(1)
	public static final String NEXT_YEAR_PREMIUM_ACCOUNT = "4011020010";//เบี้ยประกันภัยต่ออายุ ปี(2-N)
	
	//บัญชีเงินฝาก สำหรับรับชำระเบี้ยฯ
	public static final String TISCO_PREMIUM_ACCOUNT = "1021670030";//ธนาคารทิสโก้ จำกัด (มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.ทิสโก้ - รับชำระเบี้ยฯ
	public static final String ICBC_PREMIUM_ACCOUNT = "1021700010";//ธนาคารไอซีบีซี (ไทย) จำกัด (มหาชน) - บ/ช เงินฝากออมทรัพย์ ธ.ไอซีบีซี (ไทย) (รับชำระเบี้ย)
	public static final String GBB_PREMIUM_ACCOUNT = "1022330030";//ธนาคารอาคารสงเคราะห์ - บ/ช เงินฝากออมทรัพย์
	public static final String I_O_MATURE_ACCOUNT = "5031010010";
	public static final String OTHER_HEAD_INCOME_ACCOUNT = "4189010070";//รายได้อื่นๆ - ส่วนกลาง
	public static final String SUSPENSE_BRANCH_ACCOUNT = "2998010030";//บัญชีพักลูกค้ารอตัดหนี่ 
	
	public static final String ADVANCE_ACCOUNT_INTERFACE = "1991020020";//บัญชีรอตัดหนี้ (Interface)
	public static final String ADVANCE_ACCOUNT = "1991020010";//บัญชีรอตัดหนี้ (Manual)
	
	public static final String CLAIM_PENDING_APPROVAL = "2012030080";//เงินสินไหมทดแทนรอจ่าย

	public static final String SUSPENSE_RETURN_CHEQUQ = "2995020120";//บช พักเช็คคืน

	public static final String TRANSPORT_ACCOUNT = "5062010010";//ค่าเดินทาง
	
	public static final String S_SALARY_ACCOUNT = "5101020010";//เงินเดือน
	public static final String INTEREST_MATURE = "5031020010";
	public static final String SUSPENSE_BRANCH_NEWCASE_ACCOUNT = "2998010050";//สำคับ Branch กรณีเปิดสัญญาใหม่ 2998010050
	
	public static final String INVESTMENT_SAVING_BAY_UNITLINK = "1025250110";//ธนาคารกรุงศรีอยุธยา สำหรับ INVESTMENT SAVING ACCOUTN (UNITLINK)
	
	/**
	 * doc type Interface
	 * @param value one-letter Thai doc code or three-letter doc type
	 * @return DOC_TYPE
	 */
	public static String getDocType(String value) {
		// The mapping works both ways. A one-character code gives its three-letter type, and CHQ,
		// OTH, RCP or CSH gives the one-character code back through M.stou. Any other value, or a
		// trimmed length other than 1 or 3, returns an empty string. A null value throws
		// NullPointerException at trim().
		String DOC_TYPE = "";
		if (value.trim().length() == 1) {//ตัวอักษร
			if (M.stou(value).equals(M.stou("ช"))){
				DOC_TYPE = "CHQ";
			}else if (M.stou(value).equals(M.stou("อ"))) {
				DOC_TYPE = "OTH";
			}else if (M.stou(value).equals(M.stou("ร"))) {
				DOC_TYPE = "RCP";
			}else if (M.stou(value).equals(M.stou("จ"))) {
				DOC_TYPE = "CSH";
			}
		}else if(value.trim().length() == 3){
			// The length test trims the value, but these comparisons use the untrimmed value and
			// are case-sensitive, so "CHQ " or "chq" returns an empty string.
			if (value.equals("CHQ") ){
				DOC_TYPE = M.stou("ช");
			}else if (value.equals("OTH") ){
				DOC_TYPE = M.stou("อ");
			}else if (value.equals("RCP")) {
				DOC_TYPE =  M.stou("ร");
			}else if (value.equals("CSH")) {
				DOC_TYPE = M.stou("จ");
			}
		}
		return DOC_TYPE;
	}
	public static String getAccode_ClaimTLCare(String info004) {
		
		// Values are trimmed before comparing. D and E match in either case, while A, B, C and F
		// match only in upper case. Any other code returns an empty string.
		String accode = "";
		if (info004.trim().equals("A") || info004.toUpperCase().trim().equals("D") || info004.toUpperCase().trim().equals("E")) {
			accode = Maccode.CLAIMS_ACCIDENT;
		}else if (info004.trim().equals("B") || info004.trim().equals("F")){
			accode = Maccode.CLAIMS_MEDICAL;
		}else if (info004.trim().equals("C")){
			accode = Maccode.CLAIMS_ADD_SPECIAL_CONTRACTS_MEDICAL;
		}
		return accode;
	}
	public static String getAcName(String accode) {
		String acName = "";
		try {
			// Any exception is printed and swallowed, so a failed lookup and an account with no
			// row both return an empty string. Only the first row's acname is used.
			AccounttableData accdata = new AccounttableData();
			XTempList actmp = accdata.getNacstructByaccode(accode);
			if (actmp.first()) {
				acName = M.stou(actmp.get("acname"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return acName;
	}
	public static String mappingDocGrouping(String branch) {
		String docGrouping = "";
		// A branch such as "012" that passes M.numeric gives "BRN012", untrimmed. "A00", compared
		// after trimming, gives "ACCRU0". Every other branch gives "TLI000".
		if (M.numeric(branch)) {
			docGrouping = "BRN"+branch;
		}else if (branch.trim().equals("A00")){
			docGrouping = "ACCRU0";
		}else {
			docGrouping = "TLI000";
		}
		return docGrouping;
	}
	public static String getBranchName(String branch) {
		String branchName = "";
		try {
			// The test runs on the trimmed branch, but the untrimmed value is the one looked up. A
			// branch that fails the test is replaced by "000". Errors are printed and give an
			// empty name.
			branch = (M.numeric(branch.trim()))?branch:"000";
			CommontableData comData = new CommontableData();
			XTempList brafile = comData.getBrafileByBranch(branch);
			if (brafile.first()) {
				branchName = brafile.get("branchName");
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		return branchName;
	}

	public static String getOrgGL(String code, String pid) {
		String orgGL = "";
		// A code that is three characters after trimming is returned untrimmed. Otherwise the
		// result depends only on pid: "000" when its position is "S", and "H00" for any other
		// position.
		if (code.trim().length() == 3) {
			orgGL = code;
		}else {
			orgGL = (isPositionS(pid))?"000":"H00";
		}
		return orgGL;
	}
	
	private static boolean isPositionS(String pid) {
		// Only an exact "S" counts, so a lowercase "s" gives false.
		if (NewAccFnc.getInstance().getPositionByPID(pid).equals("S")) {
			return true;
		}else {
			return false;
		}
	}
	
}
