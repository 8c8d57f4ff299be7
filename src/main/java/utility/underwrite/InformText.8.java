package utility.underwrite;

/**
 * Display text for the underwriting screens and reports. The fields are public static but not
 * final, so one assignment anywhere changes the text for every later reader in the same class
 * loader. Because they are not final, they are also not compile-time constants: they cannot be
 * case labels in a switch, and callers read the current value at run time.
 */
public class InformText {
    public static String MR = "นาย";
    public static String MRS = "นาง";
    /**
     * MS1, MS2 and MS3 are different strings, so comparing a name only against one of them will
     * not match text written in another form.
     */
    public static String MS1 = "นางสาว";
    public static String MS2 = "น.ส.";
    public static String MS3 = "นส.";
    public static String K = "คุณ";
    public static String COUNTER_OFFER = "ใบข้อเสนอใหม่";
    public static String XFORM04 = "ภาพถ่ายคำขอ";
    public static String XFORM05 = "ภาพถ่ายคำขอ คบ.";
    public static String XFORM06 = "ภาพถ่ายแบบฟอร์ม HIV";
    public static String XFORM07 = "ภาพถ่ายใบแพทย์";
    public static String AIA_ACCQ = "แบบสอบถามอุบัติเหตุผู้ขอเอาประกันชีวิต";
    public static String AIA_ALCQ = "แบบสอบถามการดื่มเครื่องดื่มแอลกอฮอล์";
    public static String AIA_ALGQ = "แบบสอบถามโรคภูมิแพ้ผู้ขอเอาประกันชีวิต";
    public static String AIA_ASTQ = "แบบสอบถามโรคหอบหืดผู้ขอเอาประกันชีวิต";
    public static String AIA_AVIQ = "แบบสอบถามการบิน";
    public static String AIA_BLDQ = "แบบสอบถามการตรวจเลือดผู้ขอเอาประกันชีวิต";
    public static String AIA_BUQ = "แบบสอบถามน้ำหนักส่วนสูงผู้ขอเอาประกันชีวิต";
    public static String AIA_BUAQ = "แบบสอบถามน้ำหนักส่วนสูงสำหรับผู้ใหญ่";
    public static String AIA_BUJQ = "แบบสอบถามน้ำหนักส่วนสูงสำหรับเด็ก";
    public static String AIA_CHKQ = "แบบสอบถามการตรวจสุขภาพผู้ขอเอาประกันชีวิต";
    public static String AIA_CHPQ = "แบบสอบถามการเจ็บหน้าอกผู้ขอเอาประกันชีวิต";
    public static String AIA_DIVQ = "แบบสอบถามนักประดาน้ำ";
    public static String AIA_DMAQ = "แบบสอบถามโรคเบาหวานผู้ขอเอาประกันชีวิต";
    public static String AIA_ELEQ = "แบบสอบถามผู้ปฏิบัติงานเกี่ยวกับไฟฟ้า";
    public static String AIA_EPLQ = "แบบสอบถามโรคลมชักผู้ขอเอาประกันชีวิต";
    public static String AIA_FISQ = "แบบสอบถามชาวประมง";
    public static String AIA_HTAQ = "แบบสอบถามโรคความดันโลหิตสูง";
    public static String AIA_LWTQ = "แบบสอบถามเกี่ยวกับน้ำหนักตัวลดลง";
    public static String AIA_PARQ = "แบบสอบถามการแข่งขันประเภทเครื่องร่อน";
    public static String AIA_PEPQ = "แบบสอบถามโรคกระเพาะอาหารผู้ขอเอาประกันชีวิต";
    public static String AIA_PHYQ = "แบบสอบถามแพทย์ประจำตัวผู้ขอเอาประกันชีวิต";
    public static String AIA_PPOQ = "แบบสอบถามกรมธรรม์เดิมผู้ขอเอาประกันชีวิต";
    public static String AIA_QALQ = "แบบสอบถามการเลิกดื่มเครื่องดื่มแอลกอฮอล์";
    public static String AIA_RACQ = "แบบสอบถามการแข่งขันประเภทเครื่องยนต์";
    public static String AIA_SMOQ = "แบบสอบถามการสูบบุหรี่";
    public static String AIA_TUMQ = "แบบสอบถามการผ่าตัดเกี่ยวกับก้อนเนื้อผู้ขอเอาประกันชีวิต";
    public static String AIA_TUP1 = "บันทึกยินยอมและรับทราบการเปลี่ยนแปลงวันเริ่มสัญญาประกันภัย";
    public static String AIA_TUP2 = "บันทึกเพิ่มเติมเกี่ยวกับผู้ประกอบอาชีพเดินเรือ";
    public static String AIA_TUP3 = "บันทึกเพิ่มเติมเกี่ยวกับผู้ประกอบอาชีพ / ศึกษาต่างประเทศ";
    public static String ENG_CORONARY = "Coronary artery disease questionnaire";
    public static String REFUSE_ID = "เลขที่ยกเลิก";
    public static String APPLN = "เลขที่คำขอ";
    public static String BOOK = "เลขที่หนังสือ";
    public static String IC = "เลขที่ IC";
    public static String FIRSTNAME = "ชื่อ";
    public static String LASTNAME = "นามสกุล";
    public static String NOT_FOUND = "ไม่พบรายการที่ต้องการ";
    public static String TITLE = "ทะเบียนรายการเร่ง ปช.21";
    public static String FOR_MONTH = "ประจำเดือน";
    public static String YEAR = "ปี";
    /**
     * Each COL_ value is one column header. The order the columns appear in is set by the code
     * that reads these fields, not by the suffix numbers.
     */
    public static String COL_1 = "ลำดับ";
    public static String COL_2 = "ยกเลิก";
    public static String COL_3 = "IC";
    public static String COL_4 = "คำขอ";
    public static String COL_5 = "สาขา";
    public static String COL_6 = "ชื่อ-สกุล ผู้เอาประกัน";
    public static String COL_7 = "หนังสือแจ้ง";
    public static String COL_8 = "หนังสือเร่ง";
    public static String COL_9 = "ครั้งที่";
    public static String COL_10 = "เบี้ย (บาท)";
    public static String PAGE = "หน้า";
    public static String TOTAL = "รวม";
    public static String MLTA_DOC = "เอกสารสำคัญ MLTA";
}
