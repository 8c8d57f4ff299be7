/*
 * Holds the Thai display text of an underwriting program (labels, status names, department names,
 * messages and confirmation prompts) as public static String fields of one class with no methods.
 * Callers read a field by name; no method maps a code to its text. The fields are not final, so
 * they are shared mutable state: any code may reassign one, and every later reader sees the new
 * text. Values are set by the static initializer when the class is first loaded.
 */
package utility.underwrite;

public class ProgramText {
    /**
     * Package-private and final, unlike the public, reassignable text fields below.
     */
    static final long serialVersionUID = 25550720001L;
    /**
     * Because these fields are not final, they are not compile-time constants: callers fetch the
     * current value at run time instead of having the literal copied into their own code.
     */
    public static String INSURED =  "ผู้เอาประกัน";
    public static String INSURED_ADDRESS =  "ที่อยู่ผู้เอาประกัน";
    public static String RIDER = "กรมธรรม์";
    public static String EMPLOYER = "นายจ้าง";
    public static String ADDRESS = "ที่อยู่";
    public static String PARENT = "ผู้ปกครอง";
    public static String PAYMENT = "การชำระเบี้ย";
    public static String APPLICATION = "ใบคำขอ";
    /**
     * HIV and YELLOW_CARD are the only fields here whose text is plain ASCII; YELLOW_CARD holds
     * the text "IC" as it stands.
     */
    public static String HIV = "HIV";
    public static String YELLOW_CARD = "IC";
    public static String CLAIM = "สินไหม";
    public static String OLD_POL = "กธ.เดิม";
    public static String LIFE_COVERAGE = "ชว";
    /**
     * UNPAID and APP_O start with identical text. Identical literals are interned, so while
     * neither is reassigned, UNPAID == APP_O is true; reassigning one leaves the other unchanged.
     */
    public static String UNPAID = "รอเบี้ย";
    public static String CASH = "เงินสด";
    public static String CHEQUE = "เช็ค";
    /**
     * Application status labels are told apart only by the letter after APP_; this class keeps no
     * table from a letter to its field.
     */
    public static String APP_N =  "ระหว่างการพิจารณา";
    public static String APP_O =  "รอเบี้ย";
    public static String APP_P =  "อนุมัติออกกรมธรรม์";
    public static String APP_M =  "ปรับปรุงข้อมูลหลักแล้ว";
    public static String APP_A =  "ปฏิเสธสุขภาพ";
    public static String APP_B =  "ปฏิเสธทั่วไป";
    public static String APP_C =  "ยกเลิกการรับประกัน";
    public static String APP_Z =  "เลื่อนการรับประกัน";
    /**
     * Cancellation labels follow the same one-letter-suffix pattern as the APP_ fields above.
     */
    public static String VOID_V =  "บอกล้าง";
    public static String VOID_P =  "บอกล้างบางส่วน";
    public static String VOID_R =  "บอกล้างสัญญาแนบท้าย";
    public static String VOID_Q =  "บอกล้างการต่อสัญญาของสัญญาแนบท้าย";
    public static String VOID_C =  "บอกเลิก";
    public static String COMMENT = "ใบปะหน้า";
    public static String OLD_NAME = "ชื่อ-นามสกุลเดิม";
    public static String SECTION_PRE_1 =  "ส่วนพิจารณารับประกัน 1";
    public static String SECTION_PRE_2 =  "ส่วนพิจารณารับประกัน 2";
    public static String SECTION_POST_1 =  "ส่วนประเมินผลและตรวจสอบรับประกัน 1";
    public static String SECTION_POST_2 =  "ส่วนประเมินผลและตรวจสอบรับประกัน 2";
    public static String DIVISION =  "สายงานรับประกันชีวิตรายบุคคล";
    public static String SECTION_TECH =  "ส่วนเทคนิคพัฒนาระบบงานพิจารณารับประกัน";

    public static String TABLE_INS = "เพิ่มรายการในตาราง";
    public static String TABLE_UPD = "แก้ไขข้อมูลในตาราง";
    public static String TABLE_DELETE = "ลบข้อมูลในตาราง";
    public static String PROCESS_DETAIL = "รายละเอียดการดำเนินงาน";
    public static String LIFE_SUM = "ทุนประกันชีวิต";
    /**
     * The "(YES/NO)" choices are part of the text itself, as in several prompts further down, so
     * changing the offered answers means editing each such string.
     */
    public static String CONSULT_BEFORE = "ทุนเกินอำนาจหรือติดเงื่อนไขอื่น เสนอปรึกษาผู้บังคับบัญชา (YES/NO)";
    public static String INFORM = "แจ้งดำเนินการ";
    public static String EXTRA = "แจ้งเพิ่มเบี้ย";
    public static String TLNET_PRINTED = "สาขาพิมพ์หนังสือแล้ว ไม่สามารถแก้ไขได้";
    public static String NOT_FOUND_DETAIL = "ไม่พบรายละเอียดการดำเนินการ";
    public static String CANNOT_CANCEL_PROCESS = "ไม่สามารถยกเลิกกระบวนการนี้ได้";
    public static String TO_OUTSIDER = "ส่งถึงส่วนงานภายนอก ไม่สามารถยกเลิกได้";

    public static String CANCEL_PROCESS = "ยกเลิกการดำเนินการนี้";
    public static String NOT_YOUR_OPINION = "ไม่มีสิทธิลบความคิดเห็นของผู้อื่น";

    public static String NOT_YOUR_JOB = "ไม่ใช่เจ้าของเคส ไม่สามารถยกเลิกกระบวนการได้";
    public static String USE_BOOK_PROGRAM = "กรุณาใช้โปรแกรมที่เกี่ยวข้อง เพื่อแก้ข้อความในหนังสือ";
    public static String FILL_COMMENT = "กรุณากรอกความคิดเห็นด้วย";
    public static String CONTRACT = "สัญญา";
    public static String SUM = "ทุน";
    public static String PREM = "เบี้ยประกัน";
    public static String EXTRA_P = "เบี้ยเพิ่ม";
    public static String EX_YEAR = "ปีที่เพิ่ม";
    public static String SELECT_ROW = "เลือกรายการที่ต้องการก่อน";
    public static String CONSULT_FACE = "ใบปะหน้า เสนอ-ปรึกษา";

    public static String INSURED_NAME = "ชื่อ-สกุลผู้เอาประกัน";
    public static String TO = "เรียน";
    public static String PHYSICIAN = "แพทย์ที่ปรึกษา";
    /**
     * The department names here and at BENEFIT_DEPT, SALES_DEPT and ACCOUNT_DEPT each begin with
     * the same word, so they read alike when shown side by side.
     */
    public static String CLAIM_DEPT = "ส่วนสินไหม"; // สินไหม
    public static String LAW_DEPT = "ส่วนกฎหมาย"; // กฎหมาย
    public static String INVEST_DEPT = "ส่วนลงทุน"; // ลงทุน
    public static String FROM = "จาก";
    public static String DATED = "วันที่";

    public static String NOT_CONSULT_OUTSIDE = "ไม่ใช่รายการปรึกษาหน่วยงานภายนอก";
    /**
     * Short fragments like CONTINUE and PAGE carry no spacing of their own; any separator must be
     * added by the code that joins them.
     */
    public static String CONTINUE = "(มีต่อ)";
    public static String PAGE = "หน้า";
    public static String OPINION = "ความคิดเห็น";
    public static String COMMITTEE = "กรรมการ";
    public static String DETAIL = "รายละเอียด";

    public static String REINSURANCE = "ข้อมูล ReInsurance";
    /**
     * The leading "**" is stored in the value, so every place that shows it shows the marker too.
     */
    public static String FROM_SUPERVISOR = "**คำตอบจากผู้บังคับบัญชา";
    public static String BENEFIT_DEPT = "ส่วนทะเบียนผลประโยชน์"; // ทะเบียนผลประโยชน์
    public static String SALES_DEPT = "ส่วนส่งเสริมวินัยฝ่ายขาย";
    /**
     * Letter-status labels use the one-letter suffix pattern again, with S, B, P, C and X each
     * holding its own text.
     */
    public static String BOOK_S = "รอสาขาพิมพ์";
    public static String BOOK_B = "สาขาพิมพ์เรียบร้อยแล้ว";
    public static String BOOK_P = "ไม่ส่ง TL.NET";
    public static String BOOK_C = "ยกเลิก";
    public static String BOOK_X = "ชั่วคราว";
    public static String SELECT_BOOK = "เลือกหนังสือที่ต้องการก่อน";
    public static String NOT_YOUR_BOOK = "ต้องเป็นผู้ออกหนังสือเท่านั้น";
    /**
     * Like CONSULT_BEFORE, each prompt from here to REMOVE_TASK carries its "(YES/NO)" choices
     * inside the string.
     */
    public static String CONFIRM_SEND = "ให้สาขาพิมพ์หนังสือได้ (YES/NO)";
    public static String CANCEL_SEND = "ยกเลิกการให้สาขาพิมพ์หนังสือ (YES/NO)";
    public static String DEL_BOOK = "ยกเลิกหนังสือฉบับนี้ (YES/NO)";
    public static String REPRINT_LETTER = "จดหมายฉบับนี้ถูกพิมพ์แล้ว สั่งพิมพ์ซ้ำ (YES/NO)";
    public static String REMOVE_TASK = "พิจารณาคำขอฉบับนี้เรียบร้อยแล้ว (YES/NO)";
    public static String NOT_APPROVED_CONCLUDE = "ยังไม่ได้รับการอนุมัติจากผู้บังคับบัญชา";
    public static String NOT_PROPOSED = "กรุณาเลือกขั้นตอนการเสนอสรุปผล ในตารางรายละเอียดก่อน";
    public static String WAIT_SUPER = "รอการตอบเสนอปรึกษาจากผุ้บังคับบัญชาก่อน";
    public static String CHILD = "บุตร";
    
    public static String DEATH = "มรณะ";
    public static String SPOUSE = "คู่สมรส";
    public static String CANNOT_CAL_PREM = "ไม่สามารถคำนวณเบี้ยประกันได้";
    public static String BOOK_ALREADY_SEND = "เคยส่งหนังสือฉบับนี้แล้ว";
    public static String LETTER_ALREADY_SEND = "เคยส่งจดหมายฉบับนี้แล้ว";
    
    public static String RESEND_BOOK = "ให้สาขาพิมพ์หนังสือฉบับนี้อีกครั้ง (YES/NO)";
    public static String PROCESS_OK = "ดำเนินการเรียบร้อยแล้ว";
    public static String SELECT_CHANNEL = "เลือกวิธีการส่งหนังสือด้วย";
    public static String INFORM_CONTENT = "สารบรรณพิมพ์รายการนี้แล้ว สามารถยกเลิกได้หรือไม่ (YES/NO)";
    public static String INFORM_CONTENT_2 = "สารบรรณพิมพ์รายการนี้แล้ว แจ้งสารบรรณตรวด้วย";
    public static String INFORM_BRANCH = "สาขาพิมพ์หนังสือฉบับนี้แล้ว แจ้งสาขายกเลิกหนังสือด้วย";
    public static String BOOK_CANCELLED = "หนังสือฉบับนี้ถูกยกเลิกแล้ว";
    public static String PAID_ONLY = "ทำได้เฉพาะเคสรายงวดรับเบี้ยจากสาขาเท่านั้น";
    public static String CASE_OWNER_IS = "คำขอนี้เป็นของ";
    public static String NO_LASTNAME = "ท่านยังไม่ได้กรอกนามสกุลผู้เอาประกัน/ผู้ปกครอง";
    
    public static String DO_NOT_FORGET_KB = "อย่าลืมกรอกข้อมูลผู้ปกครองด้วยนะคะ";
    /**
     * The value ends with a space, so appending a number reads correctly: CANCEL_LETTER + "123"
     * gives the message followed by " 123" with no extra separator needed.
     */
    public static String CANCEL_LETTER = "คุณต้องยกเลิกจดหมายเลขที่ ";
    /**
     * A single long message with its own "**" marker inside; it is stored on one line, so any
     * wrapping is left to whatever displays it.
     */
    public static String INFORM_POLICY_OR_REGION = "การเปลี่ยนแปลงของท่านมีผลต่อการพิมพ์กรมธรรม์ กรุณาแจ้งงานกรมธรรม์หรือจุดออกฯ ให้ตรวจสอบอีกครั้ง ** หากมีใบเสร็จถาวรบอกจุดออกด้วย";
    public static String NOT_REVIEW_PROPOSE = "โปรดเลือกขั้นตอน เคสทบทวน/เสนอสรุปผลเท่านั้น";
    public static String CONCLUDE_ALREADY = "เคสนี้มีการสรุปผลการทบทวนแล้ว";
    public static String INSIST_RESULT = "ต้องการยืนยันผลการพิจารณาเดิม แน่ใจ (YES/NO)";
    public static String INSIST = "ยืนยันผลเดิม";
    public static String CHANGE = "เปลี่ยนแปลงผล";
    
    public static String CHEQUE_NOT_PASS = "ยกเลิกกรณีเช็คไม่ผ่าน (YES/NO)";
    public static String CHEQUE_CANCEL = "ยกเลิกเนื่องจากเช็คไม่ผ่าน";
    public static String CANNOT_DO = "สถานะคำขอ ไม่สามารถดำเนินการนี้ได้";
    /**
     * The C_ fields each begin with "*", so the marker appears wherever they are shown.
     */
    public static String C_COMPENSATE = "*ค่าทดแทน";
    public static String C_DISABLE = "*ทุพพลภาพ";
    public static String C_HOSPITAL = "*สุขภาพ";
    public static String C_PA = "*PA";
    /**
     * A question shown to the user; unlike the prompts above, it carries no "(YES/NO)" suffix.
     */
    public static String HAVE_YC = "มีข้อมูลการ์ดเหลืองหรือไม่";
    /**
     * The last department name; like every field here it can be reassigned by any code that can
     * see this class.
     */
    public static String ACCOUNT_DEPT = "ส่วนบัญชี";
}
