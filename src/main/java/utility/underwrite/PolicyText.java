/*
 * Holds the Thai-language labels, titles, menu names and message texts used across the
 * underwriting screens and reports as public static String fields, so callers read them by name
 * instead of repeating literals. The fields are not final, so an assignment anywhere changes the
 * text that every later reader sees.
 */
package utility.underwrite;

public class PolicyText {
    /**
     * Labels for menu entries and report titles; several differ only by a word, so pick by field
     * name rather than by matching text.
     */
    public static String DISABLE = "กรมธรรม์คนพิการ";
    public static String PRINT_POLICY = "พิมพ์กรมธรรม์";
    public static String PRINT_CV = "พิมพ์ตารางมูลค่า";
    public static String PRINT_AGENT_CARD = "พิมพ์การ์ดคุมเบี้ย";
    public static String PRINT_ENDORSE = "พิมพ์สลักหลัง";
    public static String PRINT_AGAIN = "ระบุพิมพ์";
    public static String RENEW_REPORT = "รายงานการต่ออายุสัญญา";
    public static String RENEWAL = "ต่ออายุสัญญา PA";
    public static String PRINT_STICKER = "พิมพ์สติกเกอร์";
    public static String RECEIPT_REPORT = "รายงานการใช้ใบเสร็จรับเงินชั่วคราว";
    public static String DOCUMENT_REPORT = "รายงานส่งส่วนเอกสารประกันชีวิต";
    public static String CANCELRP_REPORT ="รายงานการยกเลิกใบเสร็จรับเงินงวดแรก";
    public static String REPORT ="รายงาน";
    public static String PRINT_INSURED_CARD = "พิมพ์บัตรประจำตัวผู้เอาประกัน";
    public static String POLICY_ISSUE = "อนุมัติออกกรมธรรม์ และแก้ไขข้อมูล";
    public static String PRINT_SUBMIT = "พิมพ์นำส่งกรมธรรม์";
    public static String NONE  = "ไม่มี";
    public static String NOT_COVER = "ไม่คุ้มครอง";
    public static String ACC6  = "อ.บ.6";
    public static String ACC7  = "อ.บ.7";
    /**
     * BAHT ends an amount written out in words, while BAHT2 is the plain currency unit for use
     * after numbers.
     */
    public static String BAHT  = "บาทถ้วน";
    public static String BAHT2  = "บาท";
    public static String WIP = "รายการงานค้าง";
    public static String AMOUNT = "จำนวน";
    public static String ORD = "กรมธรรม์รายงวด";
    public static String RECEIPT = "ช่วงใบรับเงินงวดแรก";
    public static String ADD_RECEIPT = "เพิ่มช่วงใบรับเงินงวดแรก";
    public static String PLAN = "แผน";

    /**
     * ENDORSE_01 to ENDORSE_09 are separate fragments of endorsement wording, numbered in reading
     * order, with the policy number, insured name and date placed between them.
     */
    public static String ENDORSE_01 = "บันทึกสลักหลัง";
    public static String ENDORSE_02 = "บันทึกสลักหลังฉบับนี้ ถือเป็นส่วนหนึ่งของกรมธรรม์อุบัติเหตุส่วนบุคคล เลขที่";
    public static String ENDORSE_03 = "ออกให้กับ";
    public static String ENDORSE_04 = "โดยบันทึกสลักหลังฉบับนี้ เป็นที่รับทราบและยินยอมกันทั้งสองฝ่าย";
    public static String ENDORSE_05 = "ว่ากรมธรรม์ฉบับนี้";
    public static String ENDORSE_06 = "ตั้งแต่วันที่";
    public static String ENDORSE_07 = "เป็นต้นไป";
    public static String ENDORSE_08 = "กรรมการ";
    public static String ENDORSE_09 = "ผู้รับมอบอำนาจ";
    public static String POLICY_NO = "กรมธรรม์เลขที่";
    /**
     * Message text shown when a policy's status does not allow an edited policy to be issued.
     */
    public static String NOT_M = "สถานะไม่สามารถออกกรมธรรม์แก้ไขได้";

    public static String ORDINARY = "รายงวด";
    /**
     * Prompt texts asking the user for the month period and for the policy issue date.
     */
    public static String YYMM = "ระบุงวดเดือน";
    public static String DATE = "ระบุวันที่ออกกรมธรรม์";
    public static String SEND_DATE = "วันที่ส่ง";
    public static String IND = "รายเดือน";

    public static String TAX = "รายงานการออกกรมธรรม์ประจำวัน";
    public static String POL2 = "เลขกรมธรรม์";
    public static String POL_DATE = "วันที่ออกกรมธรรม์";
    public static String  PREPARE_FILE = "เตรียมแฟ้มข้อมูล";
    /**
     * Message text rejecting a plan that is not sold through the named bank channel.
     */
    public static String NON_BANK ="แบบประกันนี้ไม่ขายผ่าน Thai-Cardif";
    public static String ALREADY_IN_LIST ="มีในรายการแล้ว";
    public static String PLAN_NAME = "แบบประกัน";
    public static String MS = "คุณ";
    public static String MONK = "พระครู";

    public static String POL_AND_CARD = "พิมพ์กรมธรรม์และการ์ด";
    public static String REPORT_TYPE = "เลือกประเภทรายงาน";
    public static String START = "เริ่มต้น";
    public static String LAST = "ถึง";

    // tax certify
    public static String HB = "ข้อ 6. ค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาลอันเนื่องมาจากอุบัติเหตุ (อ.บ.7)";
    /**
     * Benefit clause titles used on the premium tax certificate; HB carries the same code as ACC7.
     */
    public static String FE = "ข้อ 7. ค่าปลงศพ (คุ้มครองการเสียชีวิตทุกกรณี)";

    // dept
    public static String TECH_DEPT = "ส่วนเทคนิคพัฒนาและข้อมูลฯ";
    public static String TEC_MANAGER = "สมชาย ใจดี";

    public static String POLICY_EDIT = "กรมธรรม์ (ไม่พิมพ์ใบเสร็จ)";
    public static String CARD_EDIT = "การ์ด (ไม่พิมพ์ใบเสร็จ)";
    public static String FORM_PREM_MISSING = "พิมพ์แบบฟอร์มตั้งหนี้เบี้ยขาด (POST)";
    public static String FORM_PREM_OVER = "พิมพ์แบบฟอร์มเบี้ยเกิน (POST)";
    /**
     * RP_EMPTY reports that the permanent receipt range is used up, and RP_RESERVE warns that more
     * should be reserved.
     */
    public static String RP_EMPTY = "ช่วงใบเสร็จรับเงินถาวร หมดแล้ว";
    public static String RP_RESERVE = "ควรสำรองใบเสร็จรับเงินถาวรได้แล้ว";

    public static String CV_EDIT = "ตารางมูลค่า (ไม่พิมพ์ใบเสร็จ)";
    public static String ORDER_EDIT = "สั่งพิมพ์กรมธรรม์ใหม่ (POST)";
    
    public static String PREM_MISSING_EDIT = "สั่งพิมพ์แบบฟอร์มเบี้ยขาด / เบี้ยเกิน (POST)";
    public static String TAX_CERTIFY = "ใบรับรองการชำระเบี้ย (PA ลูกกตัญญู)";
    /**
     * The value keeps a trailing space, so text appended to it needs no separator.
     */
    public static String LOST_PA_CARD = "บัตรผู้เอาประกัน PA ";
    public static String RIDER_ENDORSE = "ตามเอกสารแนบท้ายกรมธรรม์";
}
