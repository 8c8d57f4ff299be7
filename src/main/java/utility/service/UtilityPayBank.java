/*
 * Holds static lookup tables for bank-deduction and credit-card premium collection, such as bank
 * codes, account and card statuses, error codes, phone and document types, together with
 * linear-search helpers that map a code to a label or to another column of the same row. The
 * constructor fills three static user tables (financeID, bodID, bra799ID) by listing employees per
 * department and asking a remote RTE service for each one's branch code. The user lookups read
 * those tables, so an instance must be constructed before they are called, since the tables start
 * as null. Other helpers wrap remote RTE calls that check premium payment and save a BCC3 request,
 * and compute the date windows within which a deduction may be moved to a later period.
 */
package utility.service;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.ArrayList;
import java.util.Vector;

import manit.M;
import manit.Msg;
import manit.TComboBox;
import manit.rte.Result;

import utility.branch.CreditProcedure;
import utility.branch.cheque.EmpolyeeService;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;

public class UtilityPayBank {
	
	public static String telephone = "02-5550100";
	public static String faxNo = "02-5550101"; 
	
	/**
	 * Each row is {one-letter code, label}; getPhoneType matches on column 0 and returns column 1.
	 */
	public static String[][] phoneType = {
		
			{"H", M.stou("โทรศัพท์บ้าน")}, 
			{"F", M.stou("เบอร์แฟกซ์")},
			{"M", M.stou("โทรศัพท์มือถือ")},
			{"O", M.stou("เบอร์ติดต่อสำนักงาน")}, 
			{"T", M.stou("เบอร์โทรศัพท์ทั่วไป")}
			};
	
	/**
	 * The same two values are the only department codes getUserID recognises, mapping to financeID
	 * and bodID respectively.
	 */
	public static String[] deptCode = { "6210","2404" };
	/**
	 * checkAuthorize compares against these IDs with exact equals, so surrounding spaces in the
	 * input prevent a match.
	 */
	public static String[] authorizeID = { "9003285","9000987","9005372" };
	
	/**
	 * Filled by the constructor from getFinanceDept with rows {employee ID, branch code}, where
	 * "000" stands in when the branch lookup failed.
	 */
	public static String[][] financeID = null;
	/**
	 * Filled by the constructor from getBodDept; column 1 is always the literal "BOD" rather than
	 * a branch code.
	 */
	public static String[][] bodID = null; 
	/**
	 * Filled by the constructor from getBra799 with rows {employee ID, branch code or "000"}.
	 */
	public static String[][] bra799ID = null;

	public static String[][] workType = {
		{ "A", M.stou("ระบบหักบัญชีธนาคาร") }, 
		{ "C", M.stou("ระบบตัดบัตรเครดิต") } 
	};
	
	public static String[][] accStatus =  {
		{ "X", M.stou("ส่งตรวจสอบลายเซ็นต์") }, 
		{ "Y", M.stou("เข้าระบบตัดบัญชี") }, 
		{ "Z", M.stou("ตัดบัญชีไม่ตรงงวด") },
		{ "R", M.stou("ยกเลิกการตัดบัญชี")},
		{ "W", M.stou("ลายเซ็นต์ไม่เหมือน")},
		{ "0", M.stou("ไม่เข้าเกณฑ์การหักบัญชี")}
	};
	
	public static String[][] crStatus = {
		{ "W", M.stou("รอตัด") }, 
		{ "E", M.stou("ยกเลิกการเข้าระบบตัดบัตรเครดิต") }, 
		{ "Y", M.stou("ตัดบัตรเครดิตสำเร็จ") },
		{ "0", M.stou("ไม่เข้าเกณฑ์การหักบัญชี")}
	};
	
	
	/**
	 * Each row has five columns: [0] internal bank code, [1] full name, [2] abbreviation, [3]
	 * standard code, [4] debit account description. Lookups key on column 0 (getBankName,
	 * getShortBankName, getBankAbb, getBankStdCode), column 3 (checkBankCode, getStdBankName,
	 * getBankDetail, getStdBankAbb) or column 2 (getStdCodebyBankAbb). Two rows share "000" in
	 * column 0, so a column-0 search for "000" only ever finds the first of them.
	 */
	public static String[][] bankCode = {		
	{"003",M.stou("ธนาคารกรุงเทพ จำกัด (มหาชน)"),"BBL","002",M.stou("เดบิต ออมทรัพย์-กรุงเทพ 1102.04-002.0412") },
	
	{"001",M.stou("ธนาคารกสิกรไทย จำกัด(มหาชน)"),"KBANK","004",M.stou("เดบิต กระแสกสิกรไทย 1102.02-004.0002")},		
																						
	{"010",M.stou("ธนาคารกรุงไทย จำกัด (มหาชน)"),"KTB","006",M.stou("เดบิต Teller Payment-กรุงไทย 1102.02-006.0003")},

	{"013",M.stou("ธนาคารทหารไทย จำกัด (มหาชน)"),"TMB","011",M.stou("เดบิต ออมทรัพย์ทหารไทย 1102.04-011.1432")},		

	{"002",M.stou("ธนาคารไทยพาณิชย์ จำกัด (มหาชน)"),"SCB","014",M.stou("เดบิต ออมทรัพย์ไทยพาณิชย์ 1102.04-014.0622")},	
	
	{"005",M.stou("ธนาคารซีไอเอ็มบี ไทย จำกัด (มหาชน)"),"CIMB","022",M.stou("เดบิต กระแสซรไอเอ็มบี 1102.02-021.0001")},		

	{"009",M.stou("ธนาคารยูโอบี"),"UOB","024",M.stou("เดบิต ออมทรัพย์ยูโอบี 1102.02-024.0001")},		

	{"007",M.stou("ธนาคารกรุงศรีอยุธยา (บมจ.)"),"BAYH","025",M.stou("เดบิต กระแสกรุงศรีฯ 1102.02-025.0001")},
	
	{"102",M.stou("ธนาคารไอซีบีซี(ไทย)"),"ICBC","070",M.stou("เดบิต กระแส ICBC 1102.02-070.0001")},
	
	{"011",M.stou("ธนาคารออมสิน"),"GSB","030",M.stou("เดบิต กระแส-ออมสิน 1102.02-001.0002")},
	
	{"015",M.stou("ธนาคารเพื่อการเกษตรและสหกรณ์"),"BAAC","034",M.stou("เดบิต ธกส. จตุจักร(เบี้ยผ่านธนาคาร) 1102.02-027.0001")},
	
	{"012",M.stou("ธนาคารไทยเครดิตเพื่อรายย่อย จำกัด(มหาชน)"),"TCRB","071",M.stou("เดบิต ออมทรัพย์สนญ.ไทยเครดิต 1102.04-071.2412")},	
	
	{"000",M.stou("ธนาคารอิสลามแห่งประเทศไทย"),"ISBT","066",M.stou("")},		
	
	{"000",M.stou("ธนาคารทิสโก้"),"TIS","067",M.stou("")},				
						
	{"111",M.stou("ธนาคารสมมติ"),"TEMP","111",M.stou("สมมติ")}		
												};			
						
/**
 * Same five-column layout as bankCode; getSavingDetail searches column 3 and returns column 4.
 */
public static String[][] savingCode = {
	
	
	{"002",M.stou("ธนาคารไทยพาณิชย์ จำกัด (มหาชน)"),"SCBO","014",M.stou("ออมทรัพย์ไทยพาณิชย์ 1102.04-014.0622")},
	{"013",M.stou("ธนาคารทหารไทย"),"TMBO","011",M.stou("ออมทรัพย์ทหารไทย 1102.04-011.1432")}
};

	/**
	 * Same five-column layout as bankCode; getOnlineDetail searches column 3 and returns column 4.
	 */
	public static String[][] onlineCode =  {
	
	{"010",M.stou("ธนาคารกรุงไทย จำกัด (มหาชน)"),"KTB","006",M.stou("Teller Payment-กรุงไทย 1102.02-006.0003")},
	{"002",M.stou("ธนาคารไทยพาณิชย์ จำกัด (มหาชน)"),"SCB","014",M.stou("ไทยพาณิชย์ 1102.02-014.0003")},
	{"013",M.stou("ธนาคารทหารไทย"),"TMB","011",M.stou("เดบิต ออมทรัพย์ทหารไทย 1102.02-011.0005")},
	{"007",M.stou("ธนาคารกรุงศรีอยุธยา (บมจ.)"),"BAYH","025",M.stou("เดบิต กระแสกรุงศรีฯ 1102.02-025.0001")},
	{"003",M.stou("ธนาคารกรุงเทพ จำกัด (มหาชน)"),"BB","002",M.stou("เดบิต ออมทรัพย์-กรุงเทพ 1102.02-002.0003")}
												};	

	/**
	 * Column order differs from bankCode: {standard code, abbreviation, name}.
	 */
	public static String[][] bankLinkEDC = {
		{"014","SCB",M.stou("ธนาคารไทยพาณิชย์ จำกัด (มหาชน)")},
		{"025","BAY",M.stou("ธนาคารกรุงศรีอยุธยา (บมจ.)")},
		{"OTH","OTHER",M.stou("ธนาคารพาณิชย์อื่นๆ")}
	};
	
	public static String[] branchCode = {"931","932","933","934","935","936","937","938","939"};
	
	/**
	 * Read by getStatusError, which formats a match as "code - label".
	 */
	public static String[][] errorStatus = {
		{"N",M.stou("อยู่ระหว่างตรวจสอบ")},
		{"C",M.stou("ยกเลิก transaction Automatic")},
		{"O",M.stou("ยกเลิก transaction ครั้งเดียว")},
		{"P",M.stou("นำส่งเบี้ยแล้ว")},
		{"X",M.stou("เลื่อนการนำส่งเบี้ยไปงวดถัดไป")},
		{"R",M.stou("คืนเบี้ย")},				
		{"S",M.stou("ชำระเบี้ยงวดถัดไป")},	
		{"M",M.stou("นำส่งฯ Manual")}
	};

	/**
	 * Codes "0", "-1" and "-2" are call outcomes, while the rest are business reasons;
	 * getErrorName returns column 1.
	 */
	public static String[][] errorCode = {
		{"0","success"},
		{"-1","error from parameter"},
		{"-2","error exception from module"},
		{"1",M.stou("สถานะกรมธรรม์ไม่ถูกต้อง")},
		{"2",M.stou("อยู่ระหว่างพิจารณาจากส่วนสินไหม")},
		{"3",M.stou("ไม่พบข้อมูลกรมธรรม์")},
		{"4",M.stou("ได้รับสิทธิ์ คบ.")},
		{"5",M.stou("ชำระเบี้ยครบแล้ว")},
		{"6",M.stou("เกิน 90 วัน / กรมธรรม์ขาดผล")},
		{"7",M.stou("มีการชำระผ่านช่องทางอื่นแล้ว")},
		{"8",M.stou("คืนเบี้ย")},
		{"9",M.stou("ยังไม่ได้ดำเนินการใดๆในงวดก่อนหน้า")},
		{"A",M.stou("หักเงินในบัญชีไม่ได้ติดต่อกัน 3 ครั้ง")},
		{"B",M.stou("เงินเกิน")},
		{"C",M.stou("เบี้ยขาด")},
		{"D",M.stou("มีการรับเงินจ่ายคืนฯแล้ว")},
		{"E",M.stou("ตัดบัตรเครดิตไม่ได้ติดต่อกัน 2 ครั้ง")},
		{"F",M.stou("หักเงินในบัญชีไม่ได้ติดต่อกัน 2 ครั้ง")},
		{"G",M.stou("ไม่อนุญาตให้ใช้บัตรเครดิต")},
		{"K",M.stou("ข้ามงวดชำระ")},
		{"L",M.stou("ตรวจสอบเบี้ยประกัน")}
	};
	
	/**
	 * Rows are {code, short reason, customer-facing wording}; getErrorFromBank returns column 1
	 * and getErrorBankDetail column 2, both matching column 0 through M.cmps.
	 */
	public static String[][] errorFromBank = {
		{"0",M.stou("ทำรายการสำเร็จ"),M.stou("ทำรายการสำเร็จ")},
		{"1",M.stou("จำนวนเงินในบัญชีไม่พอจ่าย"),M.stou("ปรากฎว่า บริษัทไม่สามารถเรียกเก็บเงินจากบัญชีเงินฝากธนาคารได้")},
		{"2",M.stou("บัญชีปิดไปแล้ว"),M.stou("เนื่องจาก ธนาคารแจ้งว่าท่านปิดบัญชีธนาคารแล้ว")},
		{"3",M.stou("บัญชีถูกอายัด"),M.stou("เนื่องจาก มรการอายัดบัญชีดังกล่าว")},
		{"4",M.stou("เลขที่บัญชีผิด/เลขที่บัญชีไม่ถูกต้อง"),M.stou("เนื่องจาก ธนาคารแจ้งว่าเลขที่บัญชีไม่ถูกต้อง")},
		{"5",M.stou("บัญชีไม่เคลื่อนไหว"),M.stou("เนื่องจาก ธนาคารแจ้งว่าบัญชีเงินฝากธนาคารของท่านไม่เคลื่อนไหว")},
		{"6",M.stou("ธนาคารตรวจสอบแล้วไม่พบบัญชีในแฟ้มข้อมูลปัจจุบัน"),M.stou("ธนาคารตรวจสอบแล้วไม่พบบัญชีในแฟ้มข้อมูลปัจจุบัน")},
		{"7",M.stou("บัญชียังไม่เปิด"),M.stou("บัญชียังไม่เปิด")},
		{"8",M.stou("มีคำสั่งให้ระงับการหักบัญชี"),M.stou("มีคำสั่งให้ระงับการหักบัญชี")},
		{"9",M.stou("input, original data"),M.stou("input, original data")},
		{"10",M.stou("ผู้สั่งจ่ายถึงแก่กรรม"),M.stou("ผู้สั่งจ่ายถึงแก่กรรม")},
		{"11",M.stou("ศาลสั่งพิทักษ์ทรัพย์"),M.stou("ศาลสั่งพิทักษ์ทรัพย์")},
		{"12",M.stou("ห้ามถอนอื่นๆ"),M.stou("ห้ามถอนอื่นๆ")},
		{"13",M.stou("ห้ามถอน/ฝากให้ติดต่อผู้รับมอบอำนาจสาขาก่อน"),M.stou("ห้ามถอน/ฝากให้ติดต่อผู้รับมอบอำนาจสาขาก่อน")},
		{"14",M.stou("ห้ามฝากอื่นๆ"),M.stou("ห้ามฝากอื่นๆ")},
		{"15",M.stou("ยังไม่มีคำสั่งให้หักบัญชี"),M.stou("ยังไม่มีคำสั่งให้หักบัญชี")},
		{"16",M.stou("ยอดเงินเป็น 0 (ศูนย์)"),M.stou("ยอดเงินเป็น 0 (ศูนย์)")},
		{"17",M.stou("ยังไม่มีข้อตกลงกับธนาคาร"),M.stou("ยังไม่มีข้อตกลงกับธนาคาร")},
		{"18",M.stou("ไม่มีบัญชี"),M.stou("ไม่มีบัญชี")},
		{"19",M.stou("มีคำสั่งให้ยกเลิกข้อตกลงในการหักบัญชี"),M.stou("มีคำสั่งให้ยกเลิกข้อตกลงในการหักบัญชี")},
		{"20",M.stou("PARTIALLY PROCESS"),M.stou("PARTIALLY PROCESS")},
		{"21",M.stou("ติดต่อผู้สั่งจ่าย"),M.stou("ติดต่อผู้สั่งจ่าย")},
		{"22",M.stou("วันที่สั่งจ่ายผิด"),M.stou("วันที่สั่งจ่ายผิด")},
		{"23",M.stou("หยุดการจ่าย"),M.stou("หยุดการจ่าย")},
		{"24",M.stou("ไม่ใช่บัญชี ผร. หรือ กส."),M.stou("ไม่ใช่บัญชี ผร. หรือ กส.")},
		{"25",M.stou("สถานะบัญชีไม่ถูกต้อง"),M.stou("สถานะบัญชีไม่ถูกต้อง")},
		{"51",M.stou("วงเงินไม่พอ"),M.stou("ปฏิเสธการใช้รายการ")},
		{"52",M.stou("ไม่อนุญาตบัตรใบนี้ทำรายการ"),M.stou("ไม่อนุญาตบัตรใบนี้ทำรายการ")},
		{"53",M.stou("บัตรสูญหาย"),M.stou("บัตรสูญหาย")},
		{"54",M.stou("บัตรหมดอายุ"),M.stou("บัตรหมดอายุ")},
		{"55",M.stou("เลขที่บัตรไม่ถูกต้อง"),M.stou("เลขที่บัตรไม่ถูกต้อง")},
		{"70",M.stou("ใช้บัตรร่วม( บัตรนี้ตัดได้)"),M.stou("ใช้บัตรร่วม( บัตรนี้ตัดได้)")},
		{"71",M.stou("ใช้บัตรร่วม( บัตรนี้ตัดไม่ได้ )"),M.stou("ใช้บัตรร่วม( บัตรนี้ตัดไม่ได้ )")},
		{"96",M.stou("ระบบธนาคารมีปัญหา"),M.stou("ปฏิเสธการใช้รายการ")},
		{"99",M.stou("อื่นๆ"),M.stou("อื่นๆ")} 								};

	/**
	 * Column 1 is empty in every row, so getReference yields an empty string for any listed code
	 * and echoes unlisted codes back unchanged.
	 */
	public static String[][] reference = {
		{"002",""},									 				   {"004",""},
		{"006",""},	 				    	        					   {"011",""},
		{"014",""},					     						       {"022",""}, 
		{"024",""},												   {"025",""},
		{"026",""},						   {"030",""}, 
		{"034",""},													   {"070",""},
		{"071",""}, 
		{"111",""}
	};	
	/**
	 * Bank abbreviations checked by isManualReport; entries are trimmed before comparison but the
	 * caller's value is not.
	 */
	public static String[] ManualGroup = {
			 "BBL","ICBC"
	};
	
	/**
	 * Rows are {code, English name, local label}; both accessors below use column 1, the English
	 * name.
	 */
	public static String[][] ctrlDocType = {	 
		{ "B", "Branch", M.stou("สาขา") }, 
		{ "L", "Letter", M.stou("จดหมาย") }, 
		{ "F", "Fax", M.stou("แฟกซ์") }, 
		{ "E", "Email",M.stou("อีเมล์")} 
	};

	/**
	 * Each construction rebuilds all three static tables from fresh remote lookups and replaces
	 * them for every caller. Each Vector element is copied into a new n×2 array, and any columns
	 * beyond the first two are dropped.
	 */
	public UtilityPayBank(){
		System.out.println(" UtilityPayBank ");
		
		Vector financeDept = getFinanceDept();
		financeID = new String[financeDept.size()][2];
		for (int i=0; i<financeDept.size(); i++){
			String[] str = (String[])financeDept.elementAt(i);
			System.out.println("Finance userID "+str[0]+", "+str[1]);
			financeID[i][0] = str[0];
			financeID[i][1] = str[1];
		}
		
		Vector bodDept = getBodDept();
		bodID = new String[bodDept.size()][2];
		for (int i=0; i<bodDept.size(); i++){
			String[] str = (String[])bodDept.elementAt(i);
			System.out.println("BOD userID "+str[0]+", "+str[1]);
			bodID[i][0] = str[0];
			bodID[i][1] = str[1];
		}
		
		Vector bra799Dept = getBra799();
		bra799ID = new String[bra799Dept.size()][2];
		for (int i=0; i<bra799Dept.size(); i++){
			String[] str = (String[])bra799Dept.elementAt(i);
			System.out.println("Branch 799 userID "+str[0]+", "+str[1]);
			bra799ID[i][0] = str[0];
			bra799ID[i][1] = str[1];
		}
	}
	
	/**
	 * Appends to the given box without clearing it, in table order, formatted as "code : short
	 * reason". Indexes 0 (code "0") and 9 (code "9") are skipped, so the 35 rows here add 33
	 * items.
	 */
	public static TComboBox getAllErrorFromBank(TComboBox bx){
	for(int i=0;i<errorFromBank.length;i++){
			if(i != 0 && i != 9){		
			bx.addItem(errorFromBank[i][0]+" : "+errorFromBank[i][1]);
			}
		}
		System.out.println("bx size >>>> "+bx.getItemCount());
		return bx;
	}
	
	public static String getReference(String bankCode){
		for(int i=0;i<reference.length;i++){
			if(bankCode.equals(reference[i][0])){
				return reference[i][1];
			}
		}
		return bankCode;
	}
	
	/**
	 * Example: "P" returns "P - " followed by its label; an unknown code is returned unchanged.
	 */
	public static String getStatusError(String code){
		for(int i=0;i<errorStatus.length;i++){
			if(code.equals(errorStatus[i][0]))
				return errorStatus[i][0]+" - "+errorStatus[i][1];
		}
		return code;
	}
	
	/**
	 * Searches financeID, then bodID, then bra799ID and returns column 1 of the first match, so a
	 * user present in several tables gets the earliest one. A user found only through bodID gets
	 * "BOD", and a user found in none gets a fixed message instead of the ID.
	 */
	public static String getBranchCode(String uID){
	
		for(int i=0;i<financeID.length;i++){
			if(financeID[i][0].equals(uID))
				return financeID[i][1];
		}
		for(int i=0;i<bodID.length;i++){
			if(bodID[i][0].equals(uID))
				return bodID[i][1];
		}
		
		for(int i=0;i<bra799ID.length;i++){
			if(bra799ID[i][0].equals(uID))
				return bra799ID[i][1];
		}
		
		return M.stou("ไม่พบรหัสพนักงานที่เลือกรายการ");
	}

	/**
	 * Returns an empty string when nothing matches; a null type throws because equals is called on
	 * it.
	 */
	public static String getPhoneType(String type){
		for(int i=0;i<phoneType.length;i++){
			if(type.equals(phoneType[i][0])){
				return phoneType[i][1];
			}
		}
		return "";
	}
	
	/**
	 * Matching uses M.cmps equal to 0 rather than equals; an unknown code is returned as given.
	 */
	public static String getErrorName(String code){
		for(int i=0;i<errorCode.length;i++){
			if(M.cmps(errorCode[i][0],code)  == 0){
			return errorCode[i][1];
			}
		}
		return code;
	}
	
	public static String getErrorBankDetail(String code){
		for(int i=0;i<errorFromBank.length;i++){
			if(M.cmps(code,errorFromBank[i][0])  == 0){
			return errorFromBank[i][2];
			}
		}
		return code;
	}
	
	public static String getErrorFromBank(String code){
		for(int i=0;i<errorFromBank.length;i++){
			if(M.cmps(code,errorFromBank[i][0])  == 0){
				return errorFromBank[i][1];
			}
		}
		return code;
	}
	
	/**
	 * Keys on column 0; a miss returns a fixed not-found message rather than the code.
	 */
	public static String getBankName(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][0]))
				return bankCode[i][1];
		}
		return M.stou("ไม่พบรหัสธนาคารที่ค้นหา");
	}
	
	/**
	 * Matches on the standard code in column 3, not the internal code in column 0.
	 */
	public static boolean checkBankCode(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][3]))
				return true;
		}
		return false;
	}
	
	public static String getStdBankName(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][3]))
				return bankCode[i][1];
		}
		return M.stou("ไม่พบรหัสธนาคารที่ค้นหา");
	}

	/**
	 * For rows whose column 4 is blank, the result is an empty string even though the code
	 * matched.
	 */
	public static String getBankDetail(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][3]))
				return bankCode[i][4];
		}
		return code;
	}
	
	public static String getSavingDetail(String code){
		for(int i=0;i<savingCode.length;i++){
			if(code.equals(savingCode[i][3]))
				return savingCode[i][4];
		}
		return code;
	}
	
	public static String getOnlineDetail(String code){
		for(int i=0;i<onlineCode.length;i++){
			if(code.equals(onlineCode[i][3]))
				return onlineCode[i][4];
		}
		return code;
	}
	
	
	/**
	 * Returns the same column as getBankAbb; the two differ only on a miss, where this one returns
	 * a message and getBankAbb returns the code.
	 */
	public static String getShortBankName(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][0]))
				return bankCode[i][2];
		}
		return M.stou("ไม่พบรหัสธนาคารที่ค้นหา");
	}
	
	public static String getBankAbb(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][0]))
				return bankCode[i][2];
		}
		return code;
	}
	
	/**
	 * Looks up by standard code, for example "006" returns "KTB"; saveRequestBCC3 relies on this
	 * to print the bank abbreviation.
	 */
	public static String getStdBankAbb(String code){
		for(int i=0;i<bankCode.length;i++){
			if(code.equals(bankCode[i][3]))
				return bankCode[i][2];
		}
		return code;
	}

	public static boolean checkAuthorize(String ID ){
		for(int i=0;i<authorizeID.length;i++){
			 if(ID.equals(authorizeID[i]))
					return true;
		 }
		return false;
	}
	
	/**
	 * Reads the constructor-filled table, so calling it before any instance exists fails on the
	 * null array; isBod and isBra799ID share this precondition.
	 */
	public static boolean isFinance(String ID ){
		for(int i=0;i<financeID.length;i++){
			 if(ID.equals(financeID[i][0]))
					return true;
		 }
		return false;
	}	
	
	public static boolean isBod(String ID){
		for(int i=0;i<bodID.length;i++){
			 if(ID.equals(bodID[i][0]))
					return true;
		 }
		return false;
	}
	
	public static boolean isBra799ID(String ID){
		for(int i=0;i<bra799ID.length;i++){
			 if(ID.equals(bra799ID[i][0]))
					return true;
		 }
		return false;
	}
	
	/**
	 * Returns the shared static arrays themselves, so a caller writing into the result changes the
	 * tables for everyone; any other department code yields null.
	 */
	public static String[][] getUserID(String dCode){

		if(dCode.equals("6210"))
			return financeID;
		else if(dCode.equals("2404"))
			return bodID;

		return null;
	}
	
	/**
	 * Maps internal code to standard code, for example "003" to "002"; "000" maps to the first of
	 * its two rows, and an unknown code is returned unchanged.
	 */
	public static String getBankStdCode(String fncode) throws Exception{
		for (int i=0;i<bankCode.length;i++){
			if (fncode.equals(bankCode[i][0])) return bankCode[i][3];
		}
		return fncode;
	}
	
	/**
	 * Example: "KTB" returns "006"; matching is exact and case-sensitive.
	 */
	public static String getStdCodebyBankAbb(String bankAbb)throws Exception {
		for (int i=0;i<bankCode.length;i++){
			if (bankAbb.equals(bankCode[i][2])) return bankCode[i][3];
		}
		return bankAbb;
	}
	
	public static boolean isManualReport(String bankAbb) throws Exception {
		return UtilityPayBank.inThisGroup(ManualGroup,bankAbb);
	}
	
	/**
	 * Equality is tested with compareTo against each trimmed entry; a null code throws, and an
	 * empty group returns false.
	 */
	public static boolean inThisGroup(String[] group, String code)
	throws Exception {
		for (int i=0; i<group.length; i++)
			if (code.compareTo(group[i].trim())==0)
				return true;	
		return false;
	}
	
	/**
	 * Builds a new array on every call, with each entry in the form "number:label".
	 */
	public static String[] addTypeOfCredit() throws Exception{
		String[] cardType = {M.stou("1:บัตรแพลทตินั่ม"),M.stou("2:บัตรไททาเนียม"),M.stou("3:บัตรทอง"),M.stou("4:บัตรซิลเวอร์"),M.stou("5:คลาสสิก")};
		return cardType;
	}
	
	public static String[] addCreditType() throws Exception{
		String[] creditType = {M.stou("VISA"),M.stou("MASTER"),M.stou("JCB")};
		return creditType;
	}
	
	/**
	 * Dates are yyyyMMdd strings: substring(6) is the day and substring(0,6) the year-month. A due
	 * day up to 15 allows moving up to the 15th of the next month, while a later due day allows up
	 * to day "31" of the next month. Because the comparison is on strings, "31" bounds every day
	 * of a shorter month. For example, due day 10 gives a limit of nextMonth-yyyyMM plus "15", and
	 * the new date passes when it is not greater than that.
	 */
	public static boolean canMoveToPeriod(String dueDate, String newPeriodicDate){
	
		String lastPeriodicDate = "";
		
		 if(dueDate.substring(6).compareTo("15") <= 0){
			 lastPeriodicDate = 
		       DateInfo.nextMonth(dueDate.substring(0, 6)+"01").substring(0,6)+"15";
		   
		 }else{
		   lastPeriodicDate =
		       DateInfo.nextMonth(dueDate.substring(0, 6)+"01").substring(0,6)+"31";
		        
		 }
		 
		 if(newPeriodicDate.compareTo(lastPeriodicDate)>0){
		     return false;
		 }else{
		    return true;
		 }
	}
	
	/**
	 * Calls the remote CheckPayPremium with fixed flags "N" and "S"; a non-zero status becomes an
	 * exception carrying the returned value as its message.
	 */
	public static boolean checkMasterForSubmit(String typeOfPol,String policyNo,String payDate)throws Exception{
	  boolean payPremium=true;
	  System.out.println("type................................"+typeOfPol+"  "+policyNo+"  "+payDate);
	  Vector vPolicyErr = new Vector();
	  System.out.println("before rte.bl.service.renew.CheckPayPremium.........................................");
	  Result res = PublicRte.getResult("blservice","rte.bl.service.renew.CheckPayPremium",
			  new String[]{typeOfPol,policyNo,payDate,"N","S"});
	  System.out.println("after rte.bl.service.renew.CheckPayPremium..........................."+res.status());
	  if(res.status()!=0)throw new Exception((String)res.value()); 
	  System.out.println("after rte.bl.service.renew.CheckPayPremium........................111111111");
	  vPolicyErr = (Vector)res.value();
	  System.out.println("after rte.bl.service.renew.CheckPayPremium........................222222222");
	  // Element 0 of the result holds the status characters read in str[2] and str[3]; either
	  // being empty throws on charAt(0).
	  String str[] = (String[])vPolicyErr.elementAt(0);
	  System.out.println("-------------input Status from CheckPayPremium ="+str[2]);
	 
	  // With status 'P' and str[3] 'R', element 1 is a Vector of period rows, and more than two
	  // rows is enough to allow submission.
	  if(str[2].charAt(0)=='P' && str[3].charAt(0)=='R'){
	      Vector vE1 = (Vector)vPolicyErr.elementAt(1);
	      String payPd ="0000";
	      System.out.println("vE1.size="+vE1.size());
	      for(int i=0; i<vE1.size(); i++){
	        String s2[] = (String[])vE1.elementAt(i);
	    	System.out.println("payPeriod--="+s2[1]);
	      }
	      if(vE1.size()>2){
	        return payPremium;
	      }
	  }
	  
	  System.out.println(" SSSstr [3] = "+str[3]);
	  // Status 'P' without that row count ends in false. Status A, D, H, R or S, or str[3] of R or
	  // C, allows submission; anything else returns false.
	  if("P".indexOf(str[2].charAt(0)) >= 0){//Status = P
	    vPolicyErr.removeAllElements();
	  }else if("ADHRS".indexOf(str[2].charAt(0)) >= 0 || 
	    		   	"RC".indexOf(str[3].charAt(0)) >= 0){
		  return payPremium;
	  }
	  System.out.println("bingo......................................................");
	  return false;
	}
	
	
	/**
	 * Delegates with a fixed sex of "M" and age of "5".
	 */
	public static boolean haveCashValue(String planCode,String payPeriod){
		return haveCashValue(planCode, payPeriod, "M", "5");
	}
	
	/**
	 * If cashAt is 0 then return false
	 * */
	public static boolean haveCashValue(String planCode,String payPeriod,String sex,String age){
		// GIO and industrial plans return true before any plan lookup. Otherwise an apl flag
		// starting with '0' means no cash value. For other plans, the first two characters of
		// payPeriod must be numerically greater than cashAt. Example: cashAt "3" with payPeriod
		// "0401" gives 4 > 3, so true; payPeriod "0301" gives false, as does a cashAt of 0.
		if(PlanType.isGIOPlan(planCode))return true;
		if(PlanType.isIndustrialPlan(planCode))return true;
		
		TLPlan tl = PlanSpec.getPlan(planCode);
		
		if(tl.apl().charAt(0) == '0') return false;
		
		int c = M.ctoi(tl.cashAt(sex,age));
		if(c>0){
			int p = M.ctoi(payPeriod.substring(0,2));
			if(p>c) return true;
		}
		return false;
	}
	
	/**
	 * Tighter window than canMoveToPeriod: a due day up to 15 allows up to day "31" of the same
	 * month, and a later day allows up to the 15th of the next month. A due date on the 15th, or
	 * equal to DateInfo.lastDayOfMonth, instead gets canMoveToPeriod's wider window. For example,
	 * due day 10 limits the move to the same month, while due day 15 allows up to the 15th of next
	 * month.
	 */
	public static boolean canMoveSecondTime(String dueDate, String newPeriodicDate){
		String lastPeriodicDate = "";
		
		 if(dueDate.substring(6).compareTo("15") <= 0){
		   lastPeriodicDate =dueDate.substring(0,6)+"31";
		 }else{
		   lastPeriodicDate =  
		       DateInfo.nextMonth(dueDate.substring(0, 6)+"01").substring(0,6)+"15";
		 }
		 
		 if(dueDate.substring(6).compareTo("15")==0 || 
		    dueDate.compareTo(DateInfo.lastDayOfMonth(dueDate)) == 0){//Check if 15 or Last day
		  return canMoveToPeriod(dueDate, newPeriodicDate);
		 }else{
		    if(newPeriodicDate.compareTo(lastPeriodicDate)>0){
		     return false;
		    }else{
		      return true;
		    }
		 }
		 
	}

 public static boolean saveRequestBCC3(String policyNo, String payPeriod, String payDate,
	     String bankCode, String premium, String causeType, String userID) throws Exception {
	 	// Cause code depends only on the first character of causeType: 'P' or 'C' select a fixed
	 	// flag string, anything else is empty. An empty causeType throws on charAt(0).
	 	String cause = causeType.charAt(0)=='P' ? "00100000" : causeType.charAt(0)=='C' ? "01000000" : "";
	 	// A 4-character period "abcd" becomes "ab/cd"; a 6-character one becomes its last two
	 	// characters, a slash, then its first four. Any other length is passed through unchanged.
	 	String period = payPeriod.trim().length()==4 ? payPeriod.substring(0,2)+"/"+payPeriod.substring(2,4) :
	 					payPeriod.trim().length()==6 ? payPeriod.substring(4,6)+"/"+payPeriod.substring(0,4) : payPeriod;
	    String[] para1 =  new String[] {"X"+policyNo,"00000000","000000","00000000","0000000","4","1000000",cause,"1","",userID,"OB"};
		// bankCode here must be a standard code (column 3); an unknown one is printed as given.
		String bank = getStdBankAbb(bankCode);
		String date = DateInfo.formatDate(1, payDate);
		// Only causeType 'P' or 'C' replaces this single empty line with message text, and the 'P'
		// text has one more line than the 'C' text.
		String[] para2 = new String[]{""};
		
		if(causeType.charAt(0) == 'P'){
			para2 = new String[]{M.stou("การเงินได้รับการชำระเบี้ยปีที่ "+period+" เมื่อวันที่")
			,M.stou(date+" จำนวนเงิน "+ M.edits(premium) +" บาท ผ่าน")
			,M.stou("ช่องทางธนาคาร"+bank+"แต่ไม่สามารถรับชำระ")
			,M.stou("เบี้ยประกันได้ เนื่องจาก ชำระเกินระยะเวลา"),M.stou("ผ่อนผัน ขอให้ติดตาม ปช.50 มาประกอบ")};
		}else if(causeType.charAt(0) == 'C'){
			para2 = new String[]{M.stou("การเงินได้รับการชำระเบี้ยปีที่ "+period+" เมื่อวันที่")
					,M.stou(date+" จำนวนเงิน "+ M.edits(premium) +" บาท ผ่าน")
					,M.stou("ช่องทางธนาคาร"+bank+"แต่ไม่สามารถรับชำระ")
					,M.stou("เบี้ยประกันได้ เนื่องจาก ชำระเบี้ยขาด")};
		}
		
		Vector vec = new Vector();
		vec.add(para1);
		vec.add(para2);
		Result res = PublicRte.getResult("blservice", "rte.bl.adc.bcc.RteSaveRequestBCC3", vec);
		
		// A failed remote save is printed and reported as false rather than thrown.
		if (res.status() != 0) {
			System.out.println("result SaveRequestBCC3 : "+(String)res.value());
			return false;
		}else{
			return true;
		}
	}

 /**
  * For each of three departments, every employee's ID (column 0) is sent to RteGetBranchCode; a
  * non-zero status records "000" instead of failing. Rows are collected in an ArrayList and then
  * copied into a Vector for the constructor.
  */
 public static Vector getFinanceDept() {
		    ArrayList<String[]> deptData = new ArrayList<String[]>();
		    String[] finance_dept = {"6200","6201","6202"};
		    for (String dept : finance_dept) {
			      Vector vc = EmpolyeeService.searchEmployeeByDepart(dept);
			      for (int j = 0; j < vc.size(); j++) {
				        String[] str = (String[]) vc.elementAt(j);
				        Result res = PublicRte.getResult("blservice", "rte.bl.billingcollection.service.tlpaybank.RteGetBranchCode", str[0]);
				        if(res.status() == 0){
				        	deptData.add(new String[]{str[0], (String)res.value()});
				        }else{
				        	deptData.add(new String[]{str[0], "000"});
				        }
				      }
			    }
		    
			Vector vec = new Vector();
			for(String[] dept : deptData){
				vec.add(dept);
			}
			return vec;
	  }

 /**
  * Rows are added in order: department "2323" employees, then "2717" employees, then two fixed
  * IDs. Each row gets its branch from RteGetBranchCode, or "000" on a non-zero status.
  */
 public static Vector getBra799(){
	 	Vector v = EmpolyeeService.searchEmployeeByDepart("2323");
	 	Vector vec = new Vector();
	 	for (int i=0; i<v.size(); i++){
	 		String[] str = (String[])v.elementAt(i); 
	 		Result res = PublicRte.getResult("blservice", "rte.bl.billingcollection.service.tlpaybank.RteGetBranchCode", str[0]);
	 		String br = "000";
	        if(res.status() == 0){
	        	br = (String)res.value();
	        }
	 		vec.add(new String[]{str[0],br});
	 	}
	 	
	 	Vector v2 = EmpolyeeService.searchEmployeeByDepart("2717");
	 	for (int i=0; i<v2.size(); i++){
	 		String[] str = (String[])v2.elementAt(i); 
	 		Result res = PublicRte.getResult("blservice", "rte.bl.billingcollection.service.tlpaybank.RteGetBranchCode", str[0]);
	 		String br = "000";
	        if(res.status() == 0){
	        	br = (String)res.value();
	        }
	 		vec.add(new String[]{str[0],br});
	 	}
	 	
	 	Result result = PublicRte.getResult("blservice", "rte.bl.billingcollection.service.tlpaybank.RteGetBranchCode", "9004019");
	 	String br2 = "000";
	 	if(result.status() == 0){
        	br2 = (String)result.value();
        }
	 	vec.add(new String[]{"9004019",br2});
	 	
	 	result = PublicRte.getResult("blservice", "rte.bl.billingcollection.service.tlpaybank.RteGetBranchCode", "9005099");
	 	br2 = "000";
	 	if(result.status() == 0){
        	br2 = (String)result.value();
        }
	 	vec.add(new String[]{"9005099",br2});
	 	
	 	return vec;
 }
 
 /**
  * Lists employees of 17 departments without any remote call, tagging each row "BOD". One fixed ID
  * is skipped after trimming; that ID is among those getBra799 adds, so getBranchCode resolves it
  * to a branch rather than "BOD". Department "2717" also appears in getBra799, and because bodID
  * is searched first, its members get "BOD".
  */
 public static Vector getBodDept() {
	 	String[] dept = {"2104","2204","2504","2304","2324","2404","2704","2804","0100","1910","1920","1930","1940","1830","2717","1840","1860"};
	 	Vector allID = new Vector();
	    for(int i=0; i<dept.length; i++){
	    	Vector vec = EmpolyeeService.searchEmployeeByDepart(dept[i]);
	    	for(int j=0; j<vec.size(); j++){
	    		String[] str = (String[])vec.elementAt(j); 
	    		if(!str[0].trim().equals("9004019")){
	    			allID.add(new String[]{str[0],"BOD"});
	    		}
	    	}
	    }
		return allID;
	  }

/**
 * Exact, case-sensitive match against Branch.GOV_BRANCH; a null branch throws.
 */
public static boolean isGOV_799(String branch) {
	String[] GOV_BRANCH = Branch.GOV_BRANCH;
    for (int i=0; i<GOV_BRANCH.length; i++){
      if (branch.equals(GOV_BRANCH[i])){
    	  return true;
      }
    }
	return false;
}

public static String[][] bankCard = {
	 	{"C", "Credit Card"}, 
		{"D", "Debit Card"}
};

/**
 * The table value is the receiver of equals, so a null argument matches nothing and comes back as
 * null; an unknown type is also returned unchanged.
 */
public static String getBankCardName(String bankCardType){
	for(int i=0;i< bankCard.length;i++){
		if(bankCard[i][0].equals(bankCardType))
			return bankCard[i][1];
	}
	return bankCardType;
}

/**
 * Reverse of getBankCardName, for example "Debit Card" returns "D"; an unknown name is returned as
 * given.
 */
public static String getBankCardType(String bankCardName){
	for(int i=0;i< bankCard.length;i++){
		if(bankCard[i][1].equals(bankCardName))
			return bankCard[i][0];
	}
	return bankCardName;
}


public static String[][] bankCardStatus = {
	 	{"N", "ปกติ"}, 
		{"C", "ยกเลิก"}
};

/**
 * Here the argument is the receiver of equals, so a null code throws, unlike getBankCardName.
 */
public static String getBankCardStatus(String bankCardStatusCode){
	for(int i=0;i< bankCardStatus.length;i++){
		if(bankCardStatusCode.equals(bankCardStatus[i][0]))
			return bankCardStatus[i][1];
	}
	return bankCardStatusCode;
}

public static String getBankCardStatusCode(String bankCardStatusName){
	for(int i=0;i< bankCardStatus.length;i++){
		if(bankCardStatusName.equals(bankCardStatus[i][1]))
			return bankCardStatus[i][0];
	}
	return bankCardStatusName;
}

/**
 * The eligibility check always runs with premium and mode both "0", whatever premium the caller
 * passes, and a payDate of "0" is replaced by DateInfo.sysDate(). The result is laid out as [year,
 * true, true, canPayCredit, canPayCredit, payBank, canPayCredit]. payBank is true when year
 * compares at or above "02", so year "01" gives false.
 */
public static Object[] getPayResultCreditCard(String year,String policyType,String planCode,String payDate, String premium)  {
	CreditProcedure cr = new CreditProcedure();
	premium = "0";
	String mode = "0";
	if(M.cmps(payDate, "0")==0)payDate=DateInfo.sysDate();
			boolean canPayCredit = cr.canPayBycreditCard(policyType, planCode, payDate, mode, premium);
			boolean payBank = M.cmps(year,"02") >=0;
			Object[] payData = new Object[] { year, true,true, canPayCredit, canPayCredit, payBank ,canPayCredit};
			return payData;
		
}

public static String getCtrlDocType(String code){
	for(int i=0;i< ctrlDocType.length;i++){
		if(code.equals(ctrlDocType[i][0]))
			return ctrlDocType[i][1];
	}
	return code;
}

/**
 * Entries follow table order in the form "code - English name", for example "B - Branch".
 */
public static String[] getAllCtrlDocType() {
	String[] type = new String[ctrlDocType.length];
	for (int i=0; i<ctrlDocType.length; i++)
		type[i] = ctrlDocType[i][0]+" - "+ctrlDocType[i][1];
	return type;
}
/**
 * Shows the bank name for the internal code given as the first argument; running it without
 * arguments throws ArrayIndexOutOfBoundsException.
 */
public static void main(String[] arg){
 Msg.msg(null,  getBankName(arg[0]));
}
}
