/*
 * Holds the Thai-language texts of a branch underwriting system as public static String fields,
 * with no methods and no other state. The blocks run from error and warning texts through general
 * prompts, file and record status, and print wording such as month abbreviations, address labels
 * and job titles, to later blocks of checker texts. The fields are not final, so they are not
 * compile-time constants. Callers read the field at run time, and any assignment to one changes
 * what every later reader gets in the same class loader.
 */
package utility.underwrite;

/**
 * All members are static and no constructor is declared, so the implicit public constructor
 * creates objects that carry no data. Read the texts as MessageText.NAME.
 */
public class MessageText {
	// Error message text
	public static String FIRST_ERROR_NUMBER = "0000";
	/**
	 * INSURED_MOTHER_KB below is this text followed by "+" and the PARENT text. It is a separate
	 * literal, so editing either field leaves the other unchanged.
	 */
	public static String INSURED_MOTHER = "มารดาผู้เอาประกัน";
	public static String INSURED_MOTHER_KB = "มารดาผู้เอาประกัน+ผู้ปกครอง";
	/**
	 * The two INCORRECT_ age texts cover an age that differs from a calculation. The UNACCEPT_ age
	 * texts further down cover an age outside the accepted range, so pick the field by which of
	 * these the check found.
	 */
	public static String INCORRECT_INSURED_AGE = "อายุผู้เอาประกันไม่ตรงกับการคำนวณ";
	public static String INCORRECT_PARENT_AGE = "อายุผู้ปกครองไม่ตรงกับการคำนวณ";
	public static String MEDICAL_EXAMINATION_REQUIRED = "อายุ/ทุน/ภูมิลำเนาต้องตรวจสุขภาพ";
	public static String INCORRECT_PREMIUM = "เบี้ยประกันไม่ตรงกับการคำนวณ";
	public static String INCORRECT_SUM = "ทุนประกันไม่ตรงกับการคำนวณ";
	public static String TOO_HIGH_SUM = "ทุนประกันสำหรับคำขอนี้สูงเกินไป";
	public static String TOO_LOW_SUM = "ทุนประกันสำหรับคำขอนี้ต่ำเกินไป";
	public static String INVALID_INCREASE_RANGE = "ช่วงเพิ่มทุนประกันไม่ถูกต้อง";
	public static String MISCONDITION_RIDER = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข";
	public static String MUST_BUY_ACC1 = "ต้องซื้อ อ.1 ก่อน";
	public static String MUST_BUY_ACC2 = "ต้องซื้อ อ.2 ก่อน";
	public static String UNACCEPT_INSURED_AGE = "อายุผู้เอาประกันไม่อยู่ในพิกัด";
	public static String UNACCEPT_PARENT_AGE = "อายุผู้ปกครองไม่อยู่ในพิกัด";
	public static String INCORRECT_RIDER_PREMIUM = "เบี้ยประกันสัญญาแนบท้ายไม่ถูกต้อง";
	public static String HIV_EXAMINATION = "อายุ/ทุน/ภูมิลำเนา ต้องตรวจ Anti-HIV";
	public static String NO_HIV_DOC = "ไม่มีเอกสารการตรวจ Anti-HIV";
	/**
	 * The number suffix equals the count of listed documents. DOC_6 lists PE, CXR, UA, EKG, BL and
	 * Ex.EKG, which is six. Each lower number drops the last item, down to DOC_1 with PE alone.
	 * Keep the suffix and the list in step if an item is added.
	 */
	public static String MEDICAL_DOC_6 = "เอกสารใบแพทย์ PE,CXR,UA,EKG,BL,Ex.EKG";
	public static String MEDICAL_DOC_5 = "เอกสารใบแพทย์ PE,CXR,UA,EKG,BL";
	public static String MEDICAL_DOC_4 = "เอกสารใบแพทย์ PE,CXR,UA,EKG";
	public static String MEDICAL_DOC_3 = "เอกสารใบแพทย์ PE,CXR,UA";
	public static String MEDICAL_DOC_2 = "เอกสารใบแพทย์ PE,CXR";
	public static String MEDICAL_DOC_1 = "เอกสารใบแพทย์ PE";
	public static String HO_MEDICAL = "มีการตรวจสุขภาพสำนักงานใหญ่";
	public static String PARENT_MEDICAL = "ผู้ปกครอง (คบ) ต้องตรวจสุขภาพ (PE)";
	public static String HO_CLAIM = "มีข้อมูลการเคลมสินไหมของกรมธรรม์เดิม ส่งพิจารณาสำนักงานใหญ่";
	/**
	 * The four single-letter STATUS texts share the same one-year window, written as the digit 1
	 * inside the text. Only the event wording differs between them.
	 */
	public static String S_STATUS = "มีข้อมูล กธ. เดิม เวนคืนภายใน 1 ปี";
	public static String E_STATUS = "มีข้อมูล กธ. เดิม ขยายเวลาภายใน 1 ปี";
	public static String U_STATUS = "มีข้อมูล กธ. เดิม ปิดบัญชีมูลค่าเงินสำเร็จภายใน 1 ปี";
	public static String T_STATUS = "มีข้อมูล กธ. เดิม ยกเลิกสัญญาแนบท้ายภายใน 1 ปี";
	public static String UNPAID_1_YEAR = "กธ. เดิม หยุดชำระเบี้ยภายใน 1 ปี";
	public static String APPLY_6_MONTH = "กธ. เดิมเพิ่งทำภายใน 6 เดือน";
	public static String HO_SP_OVER = "ทุนประกัน สภ. และ/หรือ สพ. เกินอำนาจสาขาส่งเอกสารสำนักงานใหญ่";
	public static String HO_JP = "คำขอมี ฉพ. ส่งพิจารณาสำนักงานใหญ่";
	/**
	 * The minimum months and baht figures are plain text. Nothing in this class enforces them, so
	 * a changed limit elsewhere does not update this wording. MONTHLY_PAYMENT2 further down
	 * carries different figures.
	 */
	public static String MONTHLY_PAYMENT = "วิธีชำระรายเดือนต้องชำระอย่างน้อย 3 เดือนและเบี้ยประกันอย่างน้อย 600 บาท";
	public static String HO_SUM_OVER_AUTH = "ทุนประกันชีวิตเกินอำนาจสาขา";
	public static String SUM_OVER_FOR_YOUTH = "ทุนประกันรวมสูงเกินไปสำหรับเด็กที่มีอายุต่ำกว่า 5 ปี หรือคุ้มธนกิจ 5-14 ปี";
	public static String HO_REFUSE_HISTORY = "พบข้อมูลการปฏิเสธการรับประกัน ส่งพิจารณาสำนักงานใหญ่";
	public static String HIV_UNCLEAR_INSURED = "ผลการตรวจเลือดผู้เอาประกันไม่ชัดเจน";
	public static String HIV_UNCLEAR_MOTHER = "ผลการตรวจเลือดมารดาผู้เอาประกันไม่ชัดเจน";
	public static String HIV_UNCLEAR_PARENT = "ผลการตรวจเลือดผู้ปกครองไม่ชัดเจน";
	public static String HIV_UNCLEAR_PARENT_MOTHER = "ผลการตรวจเลือด มารดาผู้เอาประกัน (ผู้ปกครอง คบ) ไม่ชัดเจน";
	public static String REFUSE_WAIT_DOCUMENT = "ปฏิเสธการรับประกัน รอหนังสือแจ้งการปฏิเสธ และ ปช.21 จากสำนักงานใหญ่";
	public static String INCOMPLETE_DOCUMENT = "เอกสารประกอบการพิจารณาไม่สมบูรณ์";
	/**
	 * This field and ADDITION_PROCESS_OR_HO hold identical text. Because equal literals are
	 * interned, they may even be the same String object. A caller comparing message text cannot
	 * tell which one was raised, and editing one does not change the other.
	 */
	public static String OPERATE_OR_SEND_HEAD = "ดำเนินการเพิ่มเติม หรือส่งสำนักงานใหญ่เพื่อพิจารณาต่อไป";
	public static String INVALID_FIRSTPAY = "จำนวนงวดและเบี้ยประกันไม่เป็นไปตามระเบียบ";
	public static String IMPOSSIBLE_FIRSTPAY = "งวดชำระเกินระยะชำระเบี้ย";
	public static String ADDITION_PROCESS_OR_HO = "ดำเนินการเพิ่มเติม หรือส่งสำนักงานใหญ่เพื่อพิจารณาต่อไป";
	public static String LAPSE_IN_6_MONTH = "กรมธรรม์เดิมขาดผล ภายใน 6 เดือน";
	public static String CLAIM_HISTORY = "กรมธรรม์เดิมมีการเคลมสินไหม";
	public static String HIGH_RISK_POLICY = "กรมธรรม์มีการเสี่ยงภัยเกินมาตรฐาน";
	public static String OLD_POLICY_HAVE_PROBLEM = "กรมธรรม์เดิมมีปัญหาบางประการ";
	public static String YELLOW_CARD_HISTORY = "มีข้อมูลการ์ดเหลือง";
	/**
	 * These HIV_POSITIVE texts end with "(*)" as part of the value. Trimming or comparing them
	 * must include those three characters.
	 */
	public static String HIV_POSITIVE_INSURED = "ผู้เอาประกันมีปัญหาสุขภาพบางประการ (*)";
	public static String HIV_POSITIVE_PARENT = "ผู้ปกครองมีปัญหาสุขภาพบางประการ (*)";
	public static String HIV_POSITIVE_MOTHER = "มารดาผู้เอาประกัน มัปัญหาสุขภาพบางประการ (*)";
	public static String HIV_POSITIVE_PARENT_MOTHER = "มารดาผู้เอาประกัน (ผู้ปกครอง คบ) มีปัญหาสุขภาพบางประการ (*)";
	public static String HIV_REQUIRED_INSURED = "ไม่มีผลการตรวจ HIV ของผู้เอาประกัน";
	public static String HIV_REQUIRED_PARENT = "ไม่มีผลการตรวจ HIV ของผู้ปกครอง";
	public static String SP_OR_RP = "งดขาย สภ และ รพ ในกธ. เดียวกันสำหรับสาขานี้";
	public static String HAVE_OLD_SP = "งดขาย รพ เนื่องจากผู้เอาประกันมี กธ. เดิม ซึ่งมี สภ/สพ ที่มีผลบังคับอยู่";
	public static String HAVE_OLD_RP = "งดขาย สภ/สพ เนื่องจากผู้เอาประกันมี กธ. เดิม ซึ่งมี รพ ที่มีผลบังคับอยู่";
	public static String MODE_2_4_PAYMENT = "ชำระเบี้ยราย 3 เดือน / 6 เดือน ขั้นต่ำงวดละ 600 บาท";
	public static String CHANGE_OCC = "ชั้นอาชีพไม่ตรงกับกรมธรรม์เดิม";
	public static String OVER_SUM_PLAN_OCC = "ทุนประกันเกินพิกัดต่อแบบประกันตามชั้นอาชีพ";
	public static String OVER_SUM_MA = "ทุนประกัน MA เกินพิกัดตามชั้นอาชีพ";
	public static String OVER_SUM_BB = "ทุนประกัน BB เกินพิกัดตามชั้นอาชีพ";
	/**
	 * This field and the next three end with a trailing space. A caller that appends a figure gets
	 * a separator for free, but an equals() check against a trimmed string fails.
	 */
	public static String OVER_SUM_ACC_DD = "ทุนประกัน อบ.+DD เกินพิกัด ";
	public static String OVER_SUM_KJ_MA = "ทุนประกัน ฆจ.+MA เกินพิกัด ";
	public static String OVER_SUM_PA = "ทุนประกัน DD เกินพิกัด ";
	public static String OVER_SUM_PA_MA = "ทุนประกัน MA เกินพิกัด ";
	public static String OVER_SUM_ACC = "ทุนประกัน อบ. เกินพิกัด";
	public static String OVER_SUM_KJ = "ทุนประกัน ฆจ. เกินพิกัด";
	/**
	 * The limit here is written as a digit plus a Thai word. Searching for a full numeric value
	 * will not find it.
	 */
	public static String OVER_SUM_ACC_SHIELD = "ทุนประกัน อบ.+ Personal Shield เกิน 1 ล้าน";
	public static String OLD_POLICY_EXIST = "มีข้อมูลกรมธรรม์เดิม ส่งเอกสารพิจารณาสำนักงานใหญ่";
	public static String INCORRECT_ENDOWMENT_YEAR = "ระยะประกันไม่ถูกต้อง";
	public static String INCORRECT_PAY_YEAR = "ระยะชำระเบี้ยไม่ถูกต้อง";
	/**
	 * Holds four digits, unlike the Thai texts around it, as FIRST_ERROR_NUMBER does at the top of
	 * the block. Nothing in this class reads either one. Both are Strings, so any ordering between
	 * them is textual: "0000".compareTo("9999") is negative.
	 */
	public static String LAST_ERROR_NUMBER = "9999";
	
	// General Message Text
	public static String ARE_YOU_SURE = "แน่ใจ (YES/NO)";
	/**
	 * ARE_YOU_SURE, the four CONFIRM_ fields and PRINT_SALIVA each embed their own "(YES/NO)"
	 * literal. Changing the answers shown to users means editing every one of them.
	 */
	public static String CONFIRM_INSERT = "เพิ่มข้อมูล แน่ใจ (YES/NO)";
	public static String CONFIRM_UPDATE = "ปรับปรุงข้อมูล แน่ใจ (YES/NO)"; 
	public static String CONFIRM_DELETE = "ลบข้อมูล แน่ใจ (YES/NO)";
	public static String CONFIRM_CANCEL = "ยกเลิกดำเนินการ แน่ใจ (YES/NO)";
	/**
	 * This is the CONFIRM_CANCEL text without its question suffix.
	 */
	public static String CANCEL_TASK = "ยกเลิกดำเนินการ";	
	public static String WORK_IN_PROCESS = "กำลังดำเนินการ";
	public static String PLEASE_WAIT = "กรุณารอสักครู่";
	public static String SEARCHING = "กำลังค้นหาข้อมูล";
	public static String PRINTING = "กำลังพิมพ์";
	public static String FINISH_WORK = "ดำเนินการเรียบร้อยแล้ว";
	public static String FINISH_PRINTING = "พิมพ์เรียบร้อยแล้ว";
	public static String PREPARE_YOUR_PRINTER = "เตรียมเครื่องพิมพ์และกระดาษ";
	
	/**
	 * The FAIL texts pair with the SUCCESS texts in the next group for insert, update and delete.
	 * RECORD_EXIST covers a duplicate key, and RECORD_NOT_FOUND covers an absent one.
	 */
	public static String FILE_BUILD_FAIL = "สร้างแฟ้มข้อมูลไม่สำเร็จ";
	public static String FILE_OPEN_FAIL = "เปิดแฟ้มข้อมูลไม่สำเร็จ";
	public static String RECORD_NOT_FOUND = "ไม่พบข้อมูลที่ระบุ";
	public static String INSERT_RECORD_FAIL = "เพิ่มข้อมูลไม่สำเร็จ";
	public static String UPDATE_RECORD_FAIL = "ปรับปรุงข้อมูลไม่สำเร็จ";
	public static String DELETE_RECORD_FAIL = "ลบข้อมูลไม่สำเร็จ";
	public static String RECORD_EXIST = "มีข้อมูลรายการนี้แล้ว";
	
	/**
	 * Each success text reuses the action word of the matching FAIL text, followed by a completion
	 * phrase.
	 */
	public static String INSERT_RECORD_SUCCESS = "เพิ่มข้อมูลเรียบร้อยแล้ว";
	public static String UPDATE_RECORD_SUCCESS = "ปรับปรุงข้อมูลเรียบร้อยแล้ว";
	public static String DELETE_RECORD_SUCCESS = "ลบข้อมูลเรียบร้อยแล้ว";
	
	/**
	 * These are the two ends of a file walk, one for moving before the first record and one for
	 * moving past the last.
	 */
	public static String BEGIN_OF_FILE = "ต้นแฟ้มข้อมูล";
	public static String END_OF_FILE = "สิ้นสุดแฟ้มข้อมูล";
	
	public static String INVALID_DATE = "วันที่ไม่ถูกต้อง";
	public static String INVALID_IDNO = "เลขประจำตัวประชาชนไม่ถูกต้อง";
	/**
	 * INSURED and PARENT are reused as whole words. INSURED_MOTHER_KB contains PARENT verbatim.
	 */
	public static String INSURED = "ผู้เอาประกัน";
	public static String PARENT = "ผู้ปกครอง";
	
	public static String INVALID_YYMM = "เดือนที่ระบุไม่ตรงกับใบคำขอ";
	public static String POLICY_ISSUED = "อนุมัติกรมธรรม์แล้ว ไม่สามารถดำเนินการได้";
	public static String NOT_APPROVE = "ไม่อนุมัติออกกรมธรรม์ ส่งเอกสารสำนักงานใหญ่";
	public static String CANNOT_ISSUE_POLICY = "ไม่สามารถให้เลขกรมธรรม์ได้";
	/**
	 * These two range texts and RECEIPT_RANGE_EMPTY and POLICY_RANGE_EMPTY further down are
	 * separately worded fields. Changing one pair does not change the other.
	 */
	public static String OUT_OF_POLICY_RANGE = "ช่วงหมายเลขกรมธรรม์หมดแล้ว";
	public static String OUT_OF_RECEIPT_RANGE = "ช่วงเลขที่ใบรับเงินงวดแรกหมดแล้ว";
	public static String INVALID_BRANCH_CODE = "ไม่มีสาขาที่ระบุ";
	public static String APPLN_NO_USED = "มีเลขที่คำขอนี้แล้ว";
	public static String USE_PA_PROGRAM_ONLY = "แบบประกัน PA ใช้โปรแกรมสำหรับ PA เท่านั้น";
	public static String LIFE_CONTRACT = "ชว.";
	public static String TIGER = "ส";
	public static String CANNOT_CONNECT_SERVER = "ไม่สามารติดต่อกับ Server ";
	public static String HAVE_YELLOW_FOR_REGION = "ข้อมูลเดิมมีปัญหาสุขภาพ";
	public static String PRENAME_BOX = "เลือกคำนำหน้าชื่อ";
	public static String SEND_TO_HEAD = "ใบคำขอนี้ส่งขออนุมัติสำนักงานใหญ่";
	/**
	 * Lists 44 consonants in Unicode order but leaves out the two vowel letters that sit between
	 * the characters for r and l in the Thai block. indexOf on either of those returns -1. Code
	 * that ranks letters by position in this string therefore sees only these 44.
	 */
	public static String thaiAlphabet = "กขฃคฅฆงจฉชซฌญฎฏฐฑฒณดตถทธนบปผฝพฟภมยรลวศษสหฬอฮ";
	/**
	 * The five characters here are the Thai vowels written before the consonant they follow in
	 * speech, U+0E40 to U+0E44. Checking a word's first char against this set detects that case.
	 */
	public static String leadingVowel = "เแโใไ";
	/**
	 * The eight chars alternate the thaiO letter with the four tone marks: carrier at indexes 0,
	 * 2, 4 and 6, and mark at 1, 3, 5 and 7. A char-by-char scan meets the carrier letter as well
	 * as the marks.
	 */
	public static String thaiAccent = "อ่อ้อ๊อ๋";
	public static String thaiO = "อ";
	public static String RECEIPT_RANGE_EMPTY = "ช่วงเลขที่ใบเสร็จหมด";
	public static String POLICY_RANGE_EMPTY = "ช่วงเลขที่กรมธรรม์หมด";
	public static String STOP_CHECKING = "หยุดการตรวจสอบชั่วคราว";
	/**
	 * This field and NO_DATA_TO_CHECK hold the same text under two names.
	 */
	public static String NO_DATA_CHECKING = "ไม่พบข้อมูลที่จะตรวจสอบ";
	public static String CASH = "เงินสด";
	public static String WAITING_PAY = "รอเบี้ย";
	public static String CHEQUE = "เช็ค";
	public static String NO_DATA_TO_CHECK = "ไม่พบข้อมูลที่จะตรวจสอบ";
	
	public static String UNAVAILABLE_PLAN = "แบบประกันนี้ไม่สามารถขายได้";
	public static String OVER_ACCIDENT = "ทุนประกัน อ1 + อ2 เกินพิกัด";
	public static String CANNOT_BUY_VIP = "ทุนประกันไม่สามารถซื้อ วพ ได้";
	public static String OVER_SP = "ทุนประกัน สภ/สพ สูงเกินไป";
	public static String OVER_VIP = "ทุนประกัน วพ สูงเกินไป";
	public static String INVALID_PREMIUM = "เบี้ยประกันชีวิตไม่ถูกต้อง";
	public static String ACC_SUM_OVER = "ทุนรวมอุบัติเหตุเกินอำนาจสาขา ส่งเอกสารที่สำนักงานใหญ่";
	public static String PLAN_NOT_SALE_IN_BRANCH = "แบบประกันนี้เกินอำนาจสาขา ส่งเอกสารที่สำนักงานใหญ่";
	public static String PARENT_MUST_BE_INSURED = "ผู้ปกครองต้องมีการทำประกัน จำนวนเงินเอาประกันไม่ต่ำกว่าผู้เอาประกัน";
	/**
	 * This field and SUM_IND_OVER hold identical text. A message alone does not reveal which check
	 * produced it.
	 */
	public static String TOTAL_SUM_OVER_INSURED = "ทุนประกันรวมสูงเกินไป";
	
	public static String NO_ERROR_FOUND = "ไม่มีข้อผิดพลาด";
	public static String TO_CHECK_QUEUE_ALREADY = "บันทึกคำขอนี้เพื่อตรวจสอบแล้ว";
	/**
	 * The status letter N is embedded in the text and is compared nowhere in this class.
	 */
	public static String APP_STATUS_FINISH = "คำขอไม่ใช่สถานะ N  ไม่สามารถดำเนินการได้";
	
	public static String PREM_ADJUST = "เบี้ยประกันปรับตามอายุ";
	/**
	 * The leading asterisk and space belong to the value. Printing code that adds its own marker
	 * would show two.
	 */
	public static String POL_REMARK = "* ระยะเวลาประกันภัย 1 ปี ต่อสัญญาได้ตามระยะเวลาชำระเบี้ยประกันภัยที่กำหนด";
	/**
	 * SINGLE_PREM2 is the SINGLE_PREM text with a verb prefixed. Choose by whether the surrounding
	 * sentence already supplies the verb.
	 */
	public static String SINGLE_PREM2 = "ชำระครั้งเดียว";
	public static String NOT_PAY = "ไม่ต้องชำระ";
	public static String SINGLE_PREM = "ครั้งเดียว";
	/**
	 * BAHT is BAHT2 followed by one more word, so appending BAHT after a figure already followed
	 * by BAHT2 repeats the unit.
	 */
	public static String BAHT = "บาทถ้วน";
	public static String MONTH = "เดือน";
	/**
	 * PER_MONTH is MONTH plus a per-unit suffix. EACH_MONTH, OF_MONTH and MONTH_PERIOD below are
	 * separate phrases, not built from MONTH.
	 */
	public static String PER_MONTH = "เดือนละ";
	
	public static String AT_DATE = "วันที่";
	public static String EACH_MONTH = "ของทุกเดือน";
	public static String OF_MONTH = "ของเดือน";
	public static String MONTH_PERIOD = "งวดเดือน";
	public static String PREM = "เบี้ย";
	public static String AT_YEAR = "ปีที่";
	public static String YEAR = "ปี";
	/**
	 * BE is the Buddhist Era prefix for a year number.
	 */
	public static String BE = "พ.ศ.";
	/**
	 * There are twelve fields in calendar order, each an abbreviation ending in a dot. No array is
	 * declared here, so mapping month number 1 to JAN, 2 to FEB and so on is left to the caller.
	 */
	public static String JAN = "ม.ค.";
	public static String FEB = "ก.พ.";
	public static String MAR = "มี.ค.";
	public static String APR = "เม.ย.";
	public static String MAY = "พ.ค.";
	public static String JUN = "มิ.ย.";
	public static String JUL = "ก.ค.";
	public static String AUG = "ส.ค.";
	public static String SEP = "ก.ย.";
	public static String OCT = "ต.ค.";
	public static String NOV = "พ.ย.";
	public static String DEC = "ธ.ค.";
	public static String APPROVE_POLICY = "อนุมัติออกกรมธรรม์";
	public static String ABB_PARENT = "ผปค";
	public static String INSERT_RECEIPT_RANGE_OK = "เพิ่มช่วงใบรับเงินงวดแรกแล้ว";
	public static String INVALID_RECEIPT_RANGE = "ช่วงใบรับเงินงวดแรกไม่ถูกต้อง";
	public static String REMAIN_RECEIPT = "ยังมีช่วงใบรับเงินงวดแรกอยู่";
	public static String INCOMPLETE_DATA = "กรอกข้อมูลให้ครบถ้วน";
	public static String COMPLETE_BOOK = "หนังสือฉบับนี้ดำเนินการเรียบร้อยแล้ว";
	public static String NO_DATA_TO_PRINT = "ไม่มีข้อมูลที่จะพิมพ์";
	public static String DUP_ITEM = "มีรายการนี้แล้ว";
	public static String BOOK = "เลขที่หนังสือ";
	/**
	 * The 100 per month and first payment of 4 installments are fixed in the wording.
	 * IND_FIRST_PAY's minimum of 2 installments is a separate text, and neither is checked here.
	 */
	public static String IND_100 = "เบี้ยประกันเดือนละ 100 ชำระครั้งแรก 4 งวด";
	public static String SUM_IND_OVER = "ทุนประกันรวมสูงเกินไป";
	public static String PREMIUM_IND_OVER = "เบี้ยประกันรวมสูงเกินไป";
	public static String IND_FIRST_PAY = "ชำระครั้งแรกอย่างน้อย 2 งวด";
	public static String YELLOW_TO_HO = "มีข้อมูลการ์ดเหลือง ส่งพิจารณาสำนักงานใหญ่";
	
	public static String CANNOT_FIND_SUM = "ไม่สามารถหาทุนประกันได้";
	public static String CANNOT_FIND_PREMIUM = "ไม่สามารถคำนวณเบี้ยประกันได้";
	
	/**
	 * These overflow limits are spelled out in Thai number words, not digits. A search for digits
	 * will miss them, and a changed limit must be rewritten in words.
	 */
	public static String ACC_RIDER_OVERFLOW = "รวมทุน อบ1+อบ2 เกิน แปดล้านบาท";
	public static String ACC2_RIDER_OVERFLOW = "รวมทุน อบ2 เกินสี่ล้านบาท";
	public static String ACC3_RIDER_OVERFLOW = "รวมทุน อบ3 เกินหนึ่งแสนบาท";
	public static String KJ1_RIDER_OVERFLOW = "รวมทุน ฆจ1 เกิน สองล้านบาท";
	public static String KJ2_RIDER_OVERFLOW = "รวมทุน ฆจ2 เกินสองล้านบาท";
	/**
	 * This holds the same text as MISCONDITION_RIDER. RP_, SP_ and TR_RIDER_OVERFLOW below, and
	 * the SR, VP, SP gold and RP gold variants further down, repeat it with a space and a rider
	 * abbreviation appended. Each is a separate literal, so editing this base does not update
	 * them.
	 */
	public static String RIDER_NOT_OK = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข";
	public static String RP_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข รพ.";
	public static String SP_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สภ";
	public static String TR_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข ทร.";
	public static String PARENT_MUST_CHECKUP = "ผู้ปกครองต้องตรวจสุขภาพ";
	
	/**
	 * These four REFUSE_ texts each give one reason: age, lapse, risk or long inactivity. They
	 * read as fragments that a longer refusal sentence completes.
	 */
	public static String REFUSE_AGE = "มีอายุนอกพิกัดการรับประกัน";
	public static String REFUSE_LAPSE = "มีกรมธรรม์เดิมขาดผลบังคับ";
	public static String REFUSE_RISK = "มีความเสี่ยงภัยเกินกว่าแบบประกันนี้จะรับได้";
	public static String REFUSE_LATE = "ไม่ได้ดำเนินการด้านเอกสารการทำประกันชีวิตมาเป็นระยะเวลานานแล้ว";
	public static String INS_YEAR = "ระยะเวลาประกันภัย";
	public static String BAHT2 = "บาท";
	public static String PREPARE_DATA = "กำลังเตรียมข้อมูลสำหรับพิมพ์";
	public static String BEGIN_PRINTING = "เริ่มพิมพ์";
	public static String NOT_YOUR_APP = "ไม่ใช่คำขอของสาขานี้";
	public static String UNKNOWN_ERROR = "หาข้อความไม่พบ";
	public static String SP_VIP_OVER_IN_BRANCH = "สัญญาแนบท้าย สภ./สพ. หริอ วพ. เกินอำนาจสาขา";
	public static String PARENT_CLASS_S = "กรมธรรม์เดิมผู้ปกครองรับแบบ Substandard";
	/**
	 * WAIT_SALIVA ends with a space. PRINT_SALIVA carries the same "(YES/NO)" suffix as the
	 * confirmation prompts.
	 */
	public static String WAIT_SALIVA = "รอผลการตรวจน้ำลายจาก สนญ. ";
	public static String PRINT_SALIVA = "พิมพรายการคำขอที่บันทึกผลการตรวจน้ำลายจากสำนักงานใหญ่แล้ว (YES/NO)";
	/**
	 * The four BLACKLIST_ texts share one spelling of the loan word. BLACKLIST_AMPHUR further down
	 * spells it with an extra mark, so a text search for one spelling will not find the other.
	 */
	public static String BLACKLIST_HOSPITAL = "พบแบลคลิสต์โรงพยาบาล";
	public static String BLACKLIST_BRANCH = "พบแบลคลิสต์สาขา";
	public static String BLACKLIST_SALE = "พบแบลคลิสต์ตัวแทน";
	public static String BLACKLIST_PROVINCE = "พบแบลคลิสต์จังหวัด";
	/**
	 * The trailing space is part of the value, as with the OVER_SUM_ fields above.
	 */
	public static String HAVE_DEATH_POLICY = "กรมธรรม์เดิมสถานะ D ";
	public static String HAVE_DEATH_CLAIM = "มีการเคลมมรณกรรม";
	public static String INVALID_MODE = "วิธีชำระเบี้ยประกันไม่ถูกต้อง";
	public static String PE_OR_APS_FOR_DISABLE = "เอกสารแพทย์ PE หรือ APS (แบบประกันเพื่อคนพิการ)";
	public static String TOTAL_VIP_SP_OVER = "ทุนประกันรวม วพ.+สภ./สพ. สูงเกินไป";
	/**
	 * These are address labels that a caller joins with the address parts. TUMBOL_ and AMPHUR_
	 * each have two alternative labels, and this class does not say which one applies to a given
	 * address.
	 */
	public static String MOO = "ม.";
	public static String VILLAGE = "หมู่บ้าน";
	public static String BUILDING = "อาคาร";
	public static String FLOOR = "ชั้น";
	public static String ROOM = "ห้อง";
	public static String SOI = "ซอย";
	public static String ROAD = "ถ.";
	public static String TUMBOL_1 = "ต.";
	public static String TUMBOL_2 = "แขวง";
	public static String AMPHUR_1 = "อ.";
	public static String AMPHUR_2 = "เขต";
	public static String PROVINCE = "จ.";
	public static String TEL = "โทร";
	
	/**
	 * These are job titles, plus one English word, REINSURANCE. SENIOR_LINE_MANAGER, PE_POSITION
	 * and DIVISION_MANAGER continue the list after the payment pair below.
	 */
	public static String MANAGER = "ผู้จัดการ";
	public static String SENIOR_MANAGER = "ผู้จัดการอาวุโส";
	public static String LINE_MANAGER = "ผู้จัดการสายงาน";
	public static String REINSURANCE = "Reinsurance";
	
	/**
	 * These are opposites: OVER_PAY for a premium paid above the amount due, and NOT_ENOUGH_PAY
	 * for a shortfall.
	 */
	public static String OVER_PAY = "เบี้ยประกันเกิน";
	public static String NOT_ENOUGH_PAY = "เบี้ยประกันขาด";
	public static String SENIOR_LINE_MANAGER = "ผู้จัดการสายงานอาวุโส";
	public static String PE_POSITION = "ผู้ชำนาญการ";
	public static String DIVISION_MANAGER = "ผู้จัดการฝ่าย";
	
	public static String CANNOT_BUY_SP = "ไม่สามารถซื้อสัญญา สภ/สพ ได้";
	public static String MEDICAL_PE = "เอกสารแพทย์ PE";
	public static String HAVE_UNPAID = "มีคำขอรอเบี้ย";
	public static String TOTAL_RIDER = "ทุนรวมสัญญาแนบท้ายเกินพิกัด";
	public static String NO_KB_TABLE = "ระยะสัญญา คบ. เกินพิกัด";
  public static String HAVE_LATE_PAY = "มีกรมธรรม์เดิมหยุดการชำระเบี้ยใน 1 ปี";
  public static String FULL_OLD_PA = "PA ตามกรมธรรม์เดิมเต็มพิกัดแล้ว";
  
  public static String HAVE_RECENT_APP = "มีการทำประกันเข้ามาพร้อมกัน";
  public static String FREELOOK_REQUEST = "มีการขอใช้สิทธิ์ยกเลิกกรมธรรม์";
  
  public static String OVER_SUM_HB = "ทุนประกัน HB เกินพิกัดตามชั้นอาชีพ";
  public static String FROM_HIV_HISTORY = "จากประวัติการตรวจเดิม";
  /**
   * The modes listed and the one-year advance limit exist only as text here.
   */
  public static String PAY_OVER_YEAR = "เบี้ยประกันราย 6 เดือน, 3 เดือน, 1 เดือน ชำระล่วงหน้าไม่เกิน 1 ปี";
  
  /**
   * Each text requires the sum to equal that of the matching accident rider. It spells the rider
   * codes differently from MUST_BUY_ACC1 and MUST_BUY_ACC2, so searching by one spelling misses
   * the other.
   */
  public static String KJ1_NOT_EQUAL_TO_ACC1 = "ฆจ1 ต้องซื้อทุนประกันเท่ากับ อ01";
  public static String KJ2_NOT_EQUAL_TO_ACC2 = "ฆจ2 ต้องซื้อทุนประกันเท่ากับ อ02";
  public static String ONE_TR = "ซื้อ ทร2 หรือ ทร3 อย่างใดอย่างหนึ่ง";
  public static String CANNOT_BUY_SR = "ทุนประกันไม่สามารถซื้อ สร ได้";
  public static String INCORRECT_DEPENDENT_AGE = "อายุผู้อยู่ในอุปการะไม่ถูกต้อง";
  public static String UNACCEPT_SPOUSE_AGE = "อายุคู่สมรสไม่อยู่ในพิกัดรับประกัน";
  /**
   * The five-year gap is in the text only. UNACCEPT_SPOUSE_AGE just above covers the separate case
   * of an age outside the range.
   */
  public static String SPOUSE_MORE_5_YEAR = "คู่สมรสอายุมากกว่าผู้เอาประกันเกิน 5 ปี";
  public static String UNACCEPT_CHILDREN_AGE = "อายุบุตรไม่อยู่ในพิกัดรับประกัน";
  public static String RIDER_NOT_ON_SALE = "ไม่สามารถขายสัญญาแนบท้ายนี้ได้";
  public static String SR_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สร.";
  public static String INCORRECT_ID = "กรอกเลขประจำตัวประชาชน";
  public static String DEPENDENT_WITHOUT_SR = "มีผู้อยู่ในอุปการะโดยไม่ซื้อ สร";
  public static String PARENT_WITHOUT_KB = "มีผู้ปกครองโดยไม่ซื้อ คบ";
  
  public static String BUNDLED_PROBLEM = "มีปัญหาการควบรวมกรมธรรม์ ส่งพิจารณาสำนักงานใหญ่";
  public static String CONTEST_GUARDIAN = "ผู้เอาประกันเคยเป็นผู้ปกครองของกธ.ที่ถูกบอกล้าง";
  public static String HAVE_OLD_GRATEFUL = "มีกธ.เดิม แบบลูกกตัญญูแล้ว";
  /**
   * The loan word here is spelled differently from the four BLACKLIST_ fields above.
   */
  public static String BLACKLIST_AMPHUR = "พบแบล็คลิสต์อำเภอ";
  public static String CANNOT_BUY_THIS_PA = "อายุ/อาชีพ ไม่สามารถซื้อแบบประกัน/แผนนี้ได้";
  public static String HAVE_PA_GRATEFUL = "มีกรมธรรม์เดิมเป็น PA ลูกกตัญญูแล้ว";
  public static String HAVE_ORD_GRATEFUL = "มีกรมธรรม์เดิมเป็น รายงวด-ลูกกตัญญูแล้ว";
  public static String FOREIGNER_ID = "ผู้เอาประกันเป็นคนต่างชาติ/ต่างด้าว ส่งขออนุมัติสนญ. ";
  public static String KB_WITHOUT_PARENT = "ซื้อสัญญา คบ. โดยไม่มีผู้ปกครอง";

  // Texts the branch checker (rte.bl.underwrite.checker.CheckForBranch) and the money-laundering
  // documents of CheckCondition show.
  public static String SOME_PROBLEM = "ใบคำขอมีปัญหาบางประการ ส่งพิจารณาสำนักงานใหญ่";
  public static String OVER_PREMIUM_PER_PLAN = "เบี้ยประกันต่อแบบประกันเกินพิกัด";
  public static String OVER_GIO_PREMIUM = "เบี้ยประกันแบบ GIO เกินพิกัด";
  public static String OVER_GIO_PREMIUM_PER_CHANNEL = "เบี้ยประกันแบบ GIO ต่อช่องทางเกินพิกัด";
  public static String CANNOT_BUY_WITH_TR_SR = "ไม่สามารถซื้อคู่กับสัญญา TR หรือ SR";
  public static String CANNOT_BUY_SMART_VIP = "ไม่สามารถซื้อสัญญา Smart VIP";
  public static String TOO_HIGH_SUM_CANCER = "ทุนประกันโรคมะเร็งเกินพิกัด";
  public static String HEALTH_BOOK_REQUIRED = "ต้องแนบสมุดบันทึกสุขภาพ";
  public static String HO_MEDICAL_TEST = "ต้องตรวจสุขภาพที่สำนักงานใหญ่";
  public static String HAVE_OLD_PLAN_TR = "มีกรมธรรม์เดิมแบบ TR";
  public static String HAVE_OLD_PLAN_TU = "มีกรมธรรม์เดิมแบบ TU";
  public static String HAVE_OLD_TW = "มีกรมธรรม์เดิมแบบ TW";
  public static String HAVE_OLD_PLAN_GT01 = "มีกรมธรรม์เดิมแบบ GT01";
  public static String HAVE_OLD_PLAN_MG = "มีกรมธรรม์เดิมแบบ MG";
  public static String HAVE_OLD_PLAN_MH = "มีกรมธรรม์เดิมแบบ MH";
  public static String HAVE_ME_OR_MF = "มีกรมธรรม์เดิมแบบ ME หรือ MF";
  public static String HAVE_OLD_TX = "มีกรมธรรม์เดิมแบบ TX";
  public static String HAVE_OLD_TY = "มีกรมธรรม์เดิมแบบ TY";
  public static String HAVE_OLD_TZ = "มีกรมธรรม์เดิมแบบ TZ";
  /**
   * Covers ages 61 to 65. OVER_AGE_66_BOOK further down starts at 66, so the two texts meet
   * without overlap.
   */
  public static String OVER_AGE_61_65 = "ผู้เอาประกันอายุ 61-65 ปี ส่งพิจารณาสำนักงานใหญ่";
  public static String CONDITION_IND_OVER = "ทุนประกันแบบอุตสาหกรรมเกินเงื่อนไข";
  public static String FREEZE_DOCUMENT = "เอกสารคำสั่งยึดหรืออายัดทรัพย์สิน";
  public static String HR_DOCUMENT = "เอกสารบุคคลที่มีความเสี่ยงสูง";
  // Texts the branch new-case checks (utility.branch.newcase.PreCheck, utility.branch.nb.CheckNewCase) add;
  // callers append the figure, e.g. "Max = ..." or the corrected date in brackets.
  public static String ACC_OVER_LIFE = "ทุนประกันอุบัติเหตุเกินทุนประกันชีวิต ";
  public static String CANNOT_BUY_D11 = "ทุนประกันไม่สามารถซื้อ D11 ได้";
  /**
   * Unlike ACC_OVER_LIFE and MISCONDITION_LIFE, this text has no trailing space. Any separator
   * before an appended bracketed date must come from the caller.
   */
  public static String INCORRECT_EFFDATE = "วันเริ่มสัญญาไม่ถูกต้อง";
  public static String MISCONDITION_LIFE = "ทุนประกันชีวิตไม่เป็นไปตามเงื่อนไข ";
  /**
   * Its figures, 2 months and 200 per month, differ from MONTHLY_PAYMENT's 3 months and 600. The
   * two fields are independent texts.
   */
  public static String MONTHLY_PAYMENT2 = "วิธีชำระรายเดือนต้องชำระอย่างน้อย 2 เดือน เดือนละอย่างน้อย 200 บาท";
  public static String NOT_COVER_CHILD = "แบบประกันนี้ไม่คุ้มครองบุตร";
  public static String NOT_COVER_SPOUSE = "แบบประกันนี้ไม่คุ้มครองคู่สมรส";
  public static String NOT_RIDER_FOR_SOLDIER = "อาชีพทหารไม่สามารถซื้อสัญญาแนบท้ายนี้ได้";
  public static String OCC12ONLY = "เฉพาะอาชีพ 1 และ 2 เท่านั้น";
  public static String OVER_SUM_AP9 = "ทุนประกัน AP9 เกินทุนประกันชีวิต";
  public static String RP_RPG_OVER_IN_BRANCH = "ทุนประกัน รพ.+รพ.ทอง เกินอำนาจสาขา ส่งเอกสารที่สำนักงานใหญ่";
  public static String SAME_IDCARD = "เลขบัตรประจำตัวผู้เอาประกันเหมือนกับผู้ปกครอง";

  // Texts of the codes the underwriting checks raise (CheckCondition, the STP and consumer-finance
  // conditions); where utility.underwrite.newcase.ConditionText names the code, its text is taken.
  public static String OLD_POLICY = "มีกรมธรรม์เดิม";
  public static String NO_REINSURANCE = "ไม่ต้องส่งประกันต่อ";
  public static String BANKRUPT = "มีข้อมูลการล้มละลาย";
  public static String NO_MOTHER_SN = "ไม่พบ กธ. ก้าวแรกของมารดา";
  public static String HAVE_OLD_PLAN_SN = "มี กธ.เดิมแบบก้าวแรกแล้ว";
  public static String SN_5_YEAR = "กธ.ก้าวแรกมารดา มีผลบังคับมาเกิน 5ปี";
  public static String FEMALE_ONLY = "รับเฉพาะเพศหญิงเท่านั้น";
  public static String EARLY_BIRTH = "เกิดก่อนวันทำสัญญา กธ.มารดา";
  /**
   * The sum limit and plan figures are fixed inside the text. Changing a limit elsewhere leaves
   * this wording stale.
   */
  public static String HAVE_YELLOW_NM = "ทุนเกิน 1 ล้าน เคยถูกปฏิเสธ/บอกล้าง งดขายธนทวี 10/5 แนะนำ 10/2";
  public static String MONEY_LAUNDERING = "ตรวจสอบการฟอกเงิน";
  public static String HAVE_YELLOW_AHI = "ทุนเกินอำนาจการรับประกัน";
  public static String NO_SALE_ILLUST = "ไม่มีใบเสนอขาย";
  public static String HAVE_OLD_PLAN_GW01 = "มีกรมธรรม์เดิมแบบ GW01";
  public static String VP_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข วพ./สมาร์ท วีไอพี";
  public static String HAVE_OLD_PLAN_GT02 = "มีกรมธรรม์เดิมแบบ GT02";
  public static String OVER_GIO_PREMIUM_PENSION_G = "เบี้ยประกันแบบ GIO บำนาญ G เกินพิกัด";
  public static String HAVE_OLD_PLAN_GT03 = "มีกรมธรรม์เดิมแบบ GT03";
  public static String MAX_CV = "มูลค่าเงินสดสูงสุดเกินพิกัด";
  public static String US_INDICIA = "มีข้อบ่งชี้ความเป็นบุคคลอเมริกัน (US Indicia)";
  public static String CHANGE_FATCA = "มีการเปลี่ยนคำตอบ FATCA";
  public static String SP_GOLD_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สพ.โกลด์";
  /**
   * This limit is spelled in Thai number words. SUM_SP_GOLD_OVERFLOW_AGE_1M5Y further down states
   * a different, lower worded limit for its own case.
   */
  public static String SUM_SP_GOLD_OVERFLOW = "รวมทุน สพ.โกลด์ เกินหนึ่งหมื่นบาท";
  public static String POLICY_STATUS_N = "มีกรมธรรม์เดิมสถานะ N";
  public static String OVER_WEIGHT_HEIGHT = "น้ำหนักส่วนสูงเกินเกณฑ์";
  public static String BUY_BY_PREMIUM_NOT_BUY_RIDER = "ซื้อแบบกำหนดเบี้ยประกัน ไม่สามารถซื้อสัญญาแนบท้าย";
  public static String HAVE_OLD_PLAN_WZ = "มีกรมธรรม์เดิมแบบ WZ";
  public static String TOO_TAKAFUL_HIGH_SUM = "ทุนประกันแบบตะกาฟุลสูงเกินไป";
  public static String TOO_GE10_HIGH_SUM = "ทุนประกันแบบ GE10 สูงเกินไป";
  /**
   * Names three matching conditions in one text: the same plan, the same seller and the same
   * month.
   */
  public static String OVER_MUCH_APP = "มีใบคำขอแบบเดียวกันจากผู้ขายเดียวกันในเดือนเดียวกัน";
  public static String OVER_AGE_66_BOOK = "ผู้เอาประกันอายุ 66 ปีขึ้นไป ต้องแนบ Book";
  public static String PENSION_RECEIVE_BENEFIT = "รับผลประโยชน์บำนาญไปแล้ว";
  public static String SUM_OVER_INSURED_SOLDIER = "ทุนประกันอาชีพทหารเกินพิกัด";
  public static String DOC_SOLDIER = "เอกสารอาชีพทหาร";
  public static String RELATION_SOLDIER = "อาชีพทหารไม่ตรงกับคำนำหน้าชื่อ";
  public static String TOTAL_SUM_OVER_INSURED_SOLDIER = "ทุนประกันรวมอาชีพทหารเกินพิกัด";
  public static String DOC_TR = "เอกสารใบรับเงินชั่วคราว";
  public static String RP_GOLD_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข รพ.โกลด์";
  public static String TOTAL_RP_RPG_OVER = "ทุนประกัน รพ.+รพ.ทอง รวมเกินพิกัด";
  public static String HAVE_PAYMENT = "มีเงินชำระรอจับคู่";
  public static String NOT_BUY_MIN_SR2 = "ทุนประกันชีวิตไม่ถึงขั้นต่ำ ซื้อ SR2 ไม่ได้";
  public static String HAVE_OLD_PLAN_GT05_GT06 = "มีกรมธรรม์เดิมแบบ GT05 หรือ GT06";
  public static String TOTAL_RIDER_ADB = "ทุนสัญญาแนบท้ายอุบัติเหตุรวมเกินพิกัด";
  public static String OVER_SUM_AP7 = "ทุนประกัน AP7 เกินทุนประกันชีวิต";
  public static String OVER_SUM_HB_MRTA = "ทุนประกัน HB ของ MRTA เกินพิกัด";
  public static String OVER_SUM_PLAN_DD = "ทุนประกันแบบ DD เกินพิกัด";
  /**
   * The AGE_70 texts say not over 70, and the OVER_70 texts say over 70. An applicant of exactly
   * 70 therefore matches the AGE_70 wording for both group A and group B.
   */
  public static String MAX_GROUP_A_AGE_70 = "ทุนประกันแบบ GIO กลุ่ม A เกินพิกัด อายุไม่เกิน 70 ปี";
  public static String MAX_GROUP_A_AGE_OVER_70 = "ทุนประกันแบบ GIO กลุ่ม A เกินพิกัด อายุเกิน 70 ปี";
  public static String MAX_GROUP_B_AGE_70 = "ทุนประกันแบบ GIO กลุ่ม B เกินพิกัด อายุไม่เกิน 70 ปี";
  public static String MAX_GROUP_B_AGE_OVER_70 = "ทุนประกันแบบ GIO กลุ่ม B เกินพิกัด อายุเกิน 70 ปี";
  public static String TOTAL_PREMIUM_MAX_BI03 = "เบี้ยประกันรวมแบบ BI03 เกินพิกัด";
  public static String OVER_SUM_DD_BB = "ทุนประกัน DD รวม BB เกินพิกัด";
  public static String HAVE_OLD_TX2 = "มีกรมธรรม์เดิมแบบ TX2";
  public static String PLAN_AND_SEX_NOT_MATCH = "แบบประกันไม่ตรงกับเพศผู้เอาประกัน";
  public static String SUM_SP_GOLD_OVERFLOW_AGE_1M5Y = "รวมทุน สพ.โกลด์ เกินหกพันบาท";
  /**
   * The PT plan codes are declared out of numeric order. Nothing in this class depends on
   * declaration order, so new codes can be added anywhere.
   */
  public static String HAVE_OLD_PLAN_PT05 = "มีกรมธรรม์เดิมแบบ PT05";
  public static String HAVE_OLD_PLAN_PT06 = "มีกรมธรรม์เดิมแบบ PT06";
  public static String HAVE_OLD_PLAN_PT07 = "มีกรมธรรม์เดิมแบบ PT07";
  public static String HAVE_OLD_PLAN_PT08 = "มีกรมธรรม์เดิมแบบ PT08";
  public static String HAVE_OLD_PLAN_PT01 = "มีกรมธรรม์เดิมแบบ PT01";
  public static String HAVE_OLD_PLAN_PT02 = "มีกรมธรรม์เดิมแบบ PT02";
  public static String HAVE_OLD_PLAN_PT12 = "มีกรมธรรม์เดิมแบบ PT12";
  public static String HAVE_OLD_PLAN_PT03 = "มีกรมธรรม์เดิมแบบ PT03";
  public static String HAVE_OLD_PLAN_PT04 = "มีกรมธรรม์เดิมแบบ PT04";
  public static String MAX_CANCER_BY_CHANNEL = "ทุนประกันโรคมะเร็งของช่องทางนี้เกินพิกัด";
  public static String MAX_CANCER_BY_ALLCHANNEL = "ทุนประกันโรคมะเร็งรวมทุกช่องทางเกินพิกัด";
  public static String HAVE_OLD_PLAN_GW16 = "มีกรมธรรม์เดิมแบบ GW16";
  /**
   * The channel-wide counterpart of TOO_TAKAFUL_HIGH_SUM. The cancer texts likewise come in
   * per-channel and all-channel pairs.
   */
  public static String MAX_TAKAFUL_BY_ALLCHANNEL = "ทุนประกันแบบตะกาฟุลรวมทุกช่องทางเกินพิกัด";
  public static String MISS_DOC_OCC = "ขาดเอกสารอาชีพ";
  public static String HAVE_OLD_PLAN_GT10 = "มีกรมธรรม์เดิมแบบ GT10";
  public static String HAVE_OLD_PLAN_GT11 = "มีกรมธรรม์เดิมแบบ GT11";
  public static String HAVE_OLD_PLAN_GT12 = "มีกรมธรรม์เดิมแบบ GT12";
  public static String NOT_BUY_MIN_SR4 = "ทุนประกันชีวิตไม่ถึงขั้นต่ำ ซื้อ SR4 ไม่ได้";
  public static String TOO_LOW_ACC_SUM = "ทุนประกันอุบัติเหตุต่ำเกินไป";
  public static String HAVE_OLD_PLAN_PT23 = "มีกรมธรรม์เดิมแบบ PT23";
  /**
   * Unlike most rider texts, this one names the rider with a mixed-case Latin code.
   */
  public static String RPL_RIDER_OVERFLOW = "ทุนสัญญาแนบท้าย RpL เกินพิกัด";
  public static String SUM_TOTAL_BAY_PLAN = "ทุนประกันรวมแบบ BAY เกินพิกัด";
  public static String HAVE_OLD_PLAN_PT22 = "มีกรมธรรม์เดิมแบบ PT22";
  public static String HAVE_OLD_PLAN_PT21 = "มีกรมธรรม์เดิมแบบ PT21";
  public static String TOTAL_PREMIUM_MAX_GI37 = "เบี้ยประกันรวมแบบ GI37 เกินพิกัด";
  public static String HAVE_OLD_PLAN_PT24 = "มีกรมธรรม์เดิมแบบ PT24";
  /**
   * Like SUM_TOTAL_BAY_PLAN, it identifies the plan group only by the Latin code inside the text.
   */
  public static String SUM_TOTAL_KTC_PLAN = "ทุนประกันรวมแบบ KTC เกินพิกัด";
}
