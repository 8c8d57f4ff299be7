/*
 * Defines fixed text labels as public static String fields, each named for an underwriting process
 * step such as receiving premium, proposing a case upward, consulting another section, cancelling
 * or approving a policy. Most values are Thai text, some mix in English tokens like FAC RE, PEHO,
 * IC, FLP, BD, DM or UCC, and a few are wholly English. The class has no methods, so other code
 * reads the fields directly by name. Since each label is plain text, whether two labels match
 * depends only on their exact characters.
 */
package utility.underwrite;

/**
 * Every field is static and no constructor is declared, so Java supplies a public no-argument one
 * and any instance carries no state of its own.
 */
public class ProcessText {
    /**
     * None of these fields is final, so an assignment from any class replaces the label for every
     * reader in the same class loader. Spacing, punctuation and letter case inside each string are
     * part of the label.
     */
    public static String GET_PREMIUM = "รับเบี้ย";
    public static String GOT_DOCUMENT = "รับชุดคำขอ";

    public static String PROPOSE_SUPERVISOR = "เสนอผู้บังคับบัญชา" ;
    public static String PROPOSE_PHYSICIAN = "เสนอแพทย์ปรึกษา";
    public static String PROPOSE_DIRECTOR = "เสนอกรรมการ";
    /**
     * PROPOSE_RE ends with a period while TO_FAC_RE carries the same FAC RE token without one, so
     * the two strings never equal each other.
     */
    public static String PROPOSE_RE = "เสนอ FAC RE.";

    public static String CLAIM_ADVICE = "ปรึกษาส่วนสินไหม";
    public static String LEGAL_ADVICE = "ปรึกษาส่วนกฎหมาย";
    public static String INVESTMENT_ADVICE = "ปรึกษาส่วนลงทุน";

    public static String INFORM = "แจ้งดำเนินการ";
    public static String INFORM_EXTRA_PREMIUM = "แจ้งเพิ่มเบี้ย";

    public static String BORROW_OLD_POLICY = "ยืมกรมธรรม์เดิม";
    public static String BORROW_CLAIM_DOCUMENT = "ยืมเอกสารสินไหม";
    public static String BORROW_REFUSE = "ยืมที่ยกเลิก";
    public static String BORROW_IC = "ยืม IC";

    public static String INFORM_INVESTIGATION = "แจ้งตรวจสอบ/แจ้งตรวจเยี่ยม";
    /**
     * OLD_REQUEST_HISTORY starts with exactly this text and then adds a parenthesized suffix, so
     * an equality check keeps them apart while a startsWith check on this value would accept both.
     */
    public static String REQUEST_MEDICAL_HISTORY = "ขอประวัติการรักษา";

    public static String PEHO_CASE = "รับเคส PEHO";
    public static String PEHO_CONCLUSION = "สรุปผล PEHO";
    public static String CONCLUSION = "สรุปผลพิจารณา";
    public static String REVIEW_CONCLUSION = "สรุปผลเรื่องทบทวน";

    /**
     * CANCEL_POLICY holds exactly the same text as CANCEL_POLICY_NUMBER, so a stored label equal
     * to one also equals the other, and code that only sees the text cannot tell which field
     * produced it.
     */
    public static String CANCEL_POLICY = "ยกเลิกเลขกรมธรรม์";
    public static String TRANSFER_CASE = "โอนเคส";
    public static String REFINE_DEBT = "ตั้งหนี้ค่าปรับ";
    public static String WARNING = "ตักเตือนสาขา";
    public static String ENDORSEMENT = "ออกบันทึกสลักหลัง";
    public static String STATUS_ALTERATION = "แก้ไขสถานะ";
    public static String APPROVED_FACESHEET_ISSUE = "อนุมัติพิมพ์หน้าตารางกรมธรรม์ใหม่";

    public static String BENEFIT_ADVICE = "ปรึกษาส่วนทะเบียนผลประโยชน์";
    public static String SALES_ADVICE = "ปรึกษาส่วนส่งเสริมวินัยฝ่ายขาย";

    public static String NO_DOCUMENT = "ยังไม่ได้รับเอกสาร";
    public static String IC_PROCESS = "เรื่อง IC";
    public static String BE_ADVISOR = "รับปรึกษา";
    public static String REJECT_CASE = "ตัดเคส";

    public static String VOIDABLE = "บอกล้างสัญญา";
    public static String VOID = "แจ้งสัญญาเป็นโมฆะ";
    public static String DECLINE = "แจ้งสัญญาไม่มีผลผูกพัน";
    public static String VOIDABLE_RIDER = "บอกล้างสัญญาแนบท้าย";
    public static String VOIDABLE_ADD_PREMIUM = "บอกล้าง/เบี้ยเพิ่ม/รับแบบมีเงื่อนไข";

    public static String CANCEL_POLICY_PURPOSE = "ยกเลิกกรมธรรม์ตามความประสงค์";
    /**
     * This text is the leading part of CANCEL_POLICY_FREELOOK_MARKETING, so for that longer label
     * startsWith with this value returns true while equals returns false.
     */
    public static String CANCEL_POLICY_FREELOOK = "ยกเลิกกรมธรรม์ตามสิทธิ FLP";
    public static String RUSH_PROCESS = "เร่งดำเนินการ";
    public static String RUSH_PREMIUM_RETURN = "เร่ง ปช.21";

    public static String REQUEST_DATA = "ขอข้อมูล";
    /**
     * APPROVED's text begins many other labels, for example APPROVED_POLICY, APPROVE_RIDER and
     * APPROVE_BY_CHEQUE, so a prefix or contains test against it matches all of those as well, and
     * only whole-string equality separates them.
     */
    public static String APPROVED = "อนุมัติ";
    public static String CORRECTION = "แก้ไขงาน";
    public static String PASSED_PROBLEM = "ผ่านปัญหา เก็บเรื่อง";

    public static String CONFIRM_ADD_PREMIUM = "ยืนยันการเพิ่มเบี้ย";
    public static String CONFIRM_VOIDABLE = "ยืนยันการบอกล้าง";
    public static String CONFIRM_RETURN_PREM_HEADOFFICE = "ยืนยันจ่ายคืนเบี้ยประกันที่ สนญ.";
    public static String CONFIRM_RETURN_PREM_BRANCH = "ยืนยันจ่ายคืนเบี้ยประกันที่สาขาต้นสังกัด";
    public static String RECOVERED_POLICY = "คืนสภาพกรมธรรม์";

    public static String REJECT_FREE_LOOK = "ปฏิเสธการใช้สิทธิ FLP";
    public static String REJECT_CANCEL_POLICY = "ปฏิเสธการขอยกเลิกกรมธรรม์";
    public static String REJECT_RIDER = "ปฏิเสธการซื้อเพิ่มสัญญาพิเศษเพิ่มเติม";
    public static String REJECT_REPLACE_POLICY = "ปฏิเสธการออกกรมธรรม์ทดแทน";
    public static String REJECT_REIN_POLICY = "ปฏิเสธการขอต่ออายุสัญญา";

    public static String APPROVE_RIDER = "อนุมัติซื้อเพิ่มสัญญาแนบท้าย";
    public static String APPROVE_RETURN_ALL = "อนุมัติการจ่ายคืนเบี้ยประกันทั้งหมด";
    public static String APPROVE_RETURN_ADD = "อนุมัติการจ่ายคืนเบี้ยประกันเพิ่มเติม";
    public static String APPROVE_RETURN_OTHER_BRANCH = "อนุมัติการจ่ายคืนเบี้ยประกันต่างสาขา";
    public static String APPROVE_REPEAT = "อนุมัติการขอทบทวนรับประกัน";
    public static String APPROVE_REPLACE_POLICY = "อนุมัติออกกรมธรรม์ทดแทน";
    public static String APPROVE_REIN_POLICY = "อนุมัติการขอต่ออายุสัญญา";
    /**
     * The tab before the equals sign is source whitespace only and does not enter the value.
     */
    public static String CANCEL_FREELOOK	 = "ยกเลิกการขอใช้สิทธิ์ FLP";

    /**
     * "Approve" is a substring of NON_APPROVE's "Non Approve", so contains or endsWith tests on it
     * accept both labels. Matching is also case-sensitive, so "approve" would not equal it.
     */
    public static String APPROVED_CONCLUDE = "Approve";
    public static String PROPOSE_CONCLUDE = "เสนอสรุปผล";
    public static String REVIEW = "เคสทบทวน";
    public static String REFUSE_PRE = "ปฏิเสธการรับประกัน";
    public static String CANCEL_PRE = "ยกเลิกการรับประกัน";
    public static String POSTPONE_PRE = "เลื่อนการรับประกัน";
    public static String OTHER = "ความเห็นผู้พิจารณา";

    public static String REJECT_RECEIVE_CASE = "ปฏิเสธการรับโอน";
    public static String AUTO_REINSURANCE = "ส่ง Auto Reinsurance";
    /**
     * The bare text "IC" also appears inside BORROW_IC, IC_PROCESS and NOTE_IC, so only exact
     * equality singles out INPUT_IC.
     */
    public static String INPUT_IC = "IC";
    public static String CANCEL_POLICY_NUMBER = "ยกเลิกเลขกรมธรรม์";
    public static String HOLD_BENEFIT = "แจ้งระงับผลประโยชน์";
    public static String INFORM_OTHER = "แจ้งอื่นๆ";

    public static String CANCEL_HOLD_BENEFIT = "ยกเลิกการระงับผลประโยชน์";
    /**
     * The four CANCEL_* labels through CANCEL_INFORM_OTHER share the same leading text up to the
     * abbreviation ending in a dot, then differ only in the remainder.
     */
    public static String CANCEL_INFORM = "ยกเลิก นส.ดำเนินการเพิ่มเติม";
    public static String CANCEL_WARNING = "ยกเลิก นส.ตักเตือนสาขา";
    public static String CANCEL_ENDORSE = "ยกเลิก นส.นำส่งบันทึกสลักหลัง";
    public static String CANCEL_INFORM_OTHER ="ยกเลิก นส.อื่นๆ";

    public static String APPROVED_POLICY = "อนุมัติออกกรมธรรม์";
    public static String PRINT_ENDORSEMENT = "พิมพ์บันทึกสลักหลัง";
    public static String PRINT_FACESHEET_POLICY = "พิมพ์หน้าตารางกรมธรรม์ใหม่";
    public static String SALE_WARNING = "ตักเตือนฝ่ายขาย";

    public static String COUNTER_COMMENT = "บันทึกจาก Counter/Content";
    public static String ENCLOSE_STORY = "แนบเรื่อง";
    public static String NON_APPROVE = "Non Approve";
    public  static String NOTE_IC = "บันทึก IC";
    public static String TO_FAC_RE = "ส่ง FAC RE";
    public static String RECEIVE_REVIEW = "รับเรื่องทบทวน";

    /**
     * OLD_PHYSICIAN differs from PROPOSE_PHYSICIAN by a few inserted characters, so despite the
     * close wording they are separate labels.
     */
    public static String OLD_PEHO = "ตรวจสุขภาพที่สำนักงานใหญ่";
    public static String OLD_PHYSICIAN = "เสนอแพทย์ที่ปรึกษา";
    public static String OLD_REQUEST_HISTORY = "ขอประวัติการรักษา(ระบบเก่า)";
    public static String OLD_INVESTIGATION = "ส่งตรวจสอบ";
    public static String OLD_ATTACH = "เอกสารอื่นๆ";

    public static String PROPOSE_INVESTIGATION = "ขออนุมัติสั่งตรวจสอบ";
    public static String CARE_CENTER_ADVICE = "ปรึกษาศูนย์ดูแลสิทธิ์ฯ";
    public static String PROPOSE_REQUEST_HISTORY = "ขออนุมัติขอประวัติ";

    public static String CANCEL_DEBT = "ยกเลิกการตั้งหนี้";
    public static String RECEIVE_TRANSFER_CASE = "รับโอนเคส";
    public static String APPROVE_CHEQUE_NOT_PASS = "อนุมัติกรณีเช็คไม่ผ่าน";

    public static String MATCH_APP = "แนบข้อมูลคำขอ WAP/PHO";
    public static String REPLACE_POLICY = "อนุมัติเคสแทน";
    public static String DEBT_HEALTH = "ตั้งหนี้ค่าตรวจสุขภาพ";
    public static String PRINT_OVER_PREMIUM = "พิมพ์แจ้งเบี้ยประกันเกิน";
    /**
     * The "50 %" here is literal text including a space. Nothing in this class parses it as a
     * number or rate.
     */
    public static String DEBT_FOR_SALES = "ตั้งหนี้ฝ่ายขาย 50 %";
    public static String CLEAR_PHO = "เคลียร์เคส PHO";
    public static String CONFIRM_DECISION = "ยืนยันผลสรุปเดิม";

    public static String RETURN_CONSULT_CLAIM = "คืนงานปรึกษาสินไหม";
    public static String RESTRUCTURE = "ปรับโครงสร้างส่วนงาน";

    public static String PASS_CHECK = "ผ่านการตรวจ";
    public static String CHECK_HAVE_A_PROBLEM = "ตรวจสอบพบปัญหา";
    public static String CONFIRM_OTHER = "ยืนยันผลพิจารณาอื่นๆ";
    public static String CONSULT_PROPOSE_PHYSICIAN = "ขออนุมัติปรึกษาแพทย์";
    public static String REPLACE_RIDER = "เคสแทนสัญญาแนบท้าย";

    public static String CREATE_PRE_BOOK = "จัดทำหนังสือ";
    public static String PHY_PERFORM = "บันทึกผลการตรวจ PE";
    public static String SINGLE_DOCUMENT = "ติดตามหนังสือรับรองสุขภาพ ผอป.";

    public static String ACCOUNT_ADVICE = "ปรึกษาส่วนบัญชี";
    public static String APPROVE_BY_CHEQUE = "อนุมัติกรมธรรม์(รอเช็คผ่าน)";

    public static String APPROVE_MED_EXPENSEP = "อนุมัติเบิกค่าตรวจสุขภาพ/ขอประวัติ";
    public static String PRINT_TO_SUBMIT = "พิมพ์แจ้งนำส่งเบี้ยประกันส่วนที่ขาด";
    public static String  CANCEL_UPDATE_FACESHEET = "ยกเลิกการแก้ไขข้อมูลกรมธรรม์";
    public static String ALLOW_SMART_CASE = "ให้สิทธิ์สมาร์ทเคส";

    public static String UL_CHANGE = "เปลี่ยนทุน/เบี้ย";
    public static String APPROVE_BY_FAX = "อนุมัติกรมธรรม์(รอเอกสาร)";
    public static String GET_FAX_APP = "รับ Fax คำขอ";
    public static String CREDIT_REQUEST = "ขอชำระเงินผ่านบัตรเครดิต";
    public static String RECEIVE_FLP = "รับเรื่อง FLP";

    public static String BOD_APP_RECEIVE = "รับคำขอจากธนาคาร";
    public static String APPROVE_TO_BOD = "อนุมัติรับประกัน ส่งคืน BOD";
    public static String BANK_CHANGE_SALE = "เปลี่ยนแปลงสาขา/พนักงานธนาคาร";
    public static String BOD_COMMENT = "ความเห็น BOD";

    public static String BOD_REFUND = "คืนเบี้ยประกัน";
    public static String PRIMARY_APPROVE = "อนุมัติรับประกันเบื้องต้น";
    public static String SEND_TO_TRAINER ="ส่งสรุปผล";
    public static String CANCEL_ENDORSEMENT = "ยกเลิกบันทึกสลักหลัง";
    public static String CANCEL_POLICY_FREELOOK_MARKETING = "ยกเลิกกรมธรรม์ตามสิทธิ FLP เหตุผลทางการตลาด";

    /**
     * The three UCC labels share the leading "UCC " token and differ only in what follows it.
     */
    public static String UCC_INFORM = "UCC แจ้งทราบ";
    public static String UCC_EXECUTE = "UCC แจ้งดำเนินการ";
    public static String UCC_CONTACT = "UCC แจ้งติดต่อกลับ";
    public static String PRE_FATCA_INFORM = "แจ้งเอกสาร FATCA";

    /**
     * These eight labels form BD and DM pairs. Within each pair the text differs only in the final
     * two-letter token, so code telling them apart must look at the end of the string.
     */
    public static String APPROVE_BD = "สรุปผล BD";
    public static String APPROVE_DM = "สรุปผล DM";
    public static String REFUSE_BD = "ปฏิเสธ BD";
    public static String REFUSE_DM = "ปฏิเสธ DM";
    public static String POSTPONE_BD = "เลื่อน BD";
    public static String POSTPONE_DM = "เลื่อน DM";
    public static String CANCEL_BD = "ยกเลิก BD";
    public static String CANCEL_DM = "ยกเลิก DM";

    public static String DEPOSIT_FUND = "ส่งคำสังซื้อหน่วยลงทุน";
    public static String WITHDRAW_FUND = "ส่งคำสั่งขายหน่วยลงทุน";

    public static String APPROVE_ADD = "อนุมัติเปลี่ยนแบบ ADD";
    public static String CANCEL_FOR_ADD = "ยกเลิกคำขอเปลี่ยนเป็น ADD";

    public static String HAVE_PAYMENT = "มี่รายการเบี้ยประกันรอ Match";
    /**
     * CONFIRMATION_NOTE, like APPROVED_CONCLUDE and NON_APPROVE, is entirely English, unlike most
     * labels here.
     */
    public static String CONFIRMATION_NOTE = "Confirmation Note";

    public static String APPROVE_TR = "อนุมัติกรมธรรม์ TR";

    public static String CHANGE_SALEILLUS = "เปลี่ยน Sale Illustration";
    public static String CANCEL_SALEILLUS = "ยกเลิก Sale Illustration";

    public static String EDIT_CONSUMER_FINANCE_APP = "ดำเนินการแก้ไข";
    /**
     * GET_EAPP is BOD_APP_RECEIVE's text followed by the suffix "(E-APP)", so a startsWith check
     * on BOD_APP_RECEIVE also accepts this label, while equals keeps the two distinct.
     */
    public static String GET_EAPP = "รับคำขอจากธนาคาร(E-APP)";
    public static String BRANCH_SEND_DOCUMENT = "สาขาจัดส่งเอกสาร";
}
