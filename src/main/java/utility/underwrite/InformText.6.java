package utility.underwrite;

/**
 * Thai wording for underwriting notices, held as public static fields. None is final, so assigning
 * one anywhere changes the text for every later use in the same class loader.
 */
public class InformText {
    public static String RUSH_01 = "เรื่อง เร่งดำเนินการเพิ่มเติม";
    public static String RUSH_02 = "อ้างถึงหนังสือเลขที่";
    public static String RUSH_03 = "ราย";
    /**
     * This text ends on "within the date" with no date of its own, so it reads as incomplete
     * unless a date is written after it. RUSH_02 likewise ends on "letter number".
     */
    public static String RUSH_04 = "ดังรายละเอียดที่ทราบแล้วนั้น ขอให้สาขาเร่งดำเนินการโดยด่วน ภายในวันที่";
    public static String RUSH_05 = "หลังจากนั้น ถ้าสาขาไม่เร่งดำเนินการตามหนังสือดังกล่าวข้างต้น ทางสำนักงานใหญ่จะทำการยกเลิก และคืนเบี้ยประกัน";
    public static String RUSH_06 = "พร้อมทั้งส่งจดหมายแจ้งไปยังผู้ขอเอาประกัน";
    public static String RUSH_07 = "ผู้จัดการ";
    public static String RUSH_08 = "สำเนาแจ้ง ผจก.ภาคที่รับผิดชอบเพื่อทราบ";

    /**
     * The 15-day period is part of the wording itself, so changing the deadline means editing this
     * text.
     */
    public static String INFORM_END = "ให้ผู้จัดการภาคที่รับผิดชอบเซ็นรับทราบ ทั้งนี้ให้ดำเนินการภายใน 15 วัน นับแต่วันที่รับหนังสือ";
    public static String CAUSE = "สาเหตุ";
    public static String DETAIL = "การแจ้ง";
    public static String PAYOR = "ผู้ชำระเบี้ย/ผู้ปกครอง";
    public static String TEMP_POL = "กรมธรรม์ชั่วคราว";
    public static String RUSH_BOOK = "เร่งหนังสือดำเนินการเลขที่";
    public static String K0001 = "ตรวจเลือด Anti-HIV บิดา ตามแบบฟอร์มบริษัท";
    public static String K0002 = "ตรวจเลือด Anti-HIV มารดา ตามแบบฟอร์มบริษัท";
    /**
     * Fields sharing a K prefix read as pieces of one sentence. This one ends on "contact" with no
     * object, so their order matters wherever they are joined.
     */
    public static String K0003_1 = "ให้ผู้จัดการภาคติดต่อ";
    public static String K0003_2 = "เซ็นในใบยินยอมเปิดเผยประวัติการรักษา";
    public static String K0003_3 = "พร้อมดำเนินการขอประวัติการรักษาเพื่อประกอบการพิจารณา ทั้งนี้โดยค่าใช้จ่าย";
    public static String K0003_42 = "ไม่ยินยอม หรือไม่สามารถส่งประวัติได้";
    public static String K0003_5 = "ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาประกันชีวิต ที่แนบมาพร้อมกันนี้";
    public static String K0003_3N = "สถานพยาบาลที่";
    public static String K0003_3N2 = "เข้ารับการรักษา";
    public static String K0003_1F = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้เอาประกัน พร้อมบันทึกรับรอง หากพบผู้เอาประกันมีปัญหาสุขภาพ ให้ติดต่อ";
    public static String K0003_2S = "ผู้ปกครอง";
    public static String K0003_41 = "หรือหาก";
    public static String K0003_5P = "ให้ผู้ปกครอง(คบ.) ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาพิเศษเพิ่มเติม";
    public static String K0003_6P = "คุ้มครองการชำระเบี้ย(คบ.) ที่แนบมาพร้อมกันนี้";
    public static String K0003_1P = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้ปกครอง(คบ.) หากพบผู้ปกครอง(คบ.)มีปัญหาสุขภาพ ให้ติดต่อ";
    public static String K0030 = "นำใบยินยอมเปิดเผยประวัติที่ผู้เอาประกันเซ็นชื่อไว้แล้ว ดำเนินการขอประวัติการรักษา";
    public static String K0030_1 = "ของผู้เอาประกันเพื่อประกอบการพิจารณา";
    public static String K0032_1 = "ตรวจสอบสุขภาพของ";
    public static String K0032_2 = "พร้อมบันทึกรับรอง หากพบว่ามีปัญหาสุขภาพ";
    public static String K0032_3 = "ให้ติดต่อ";
    public static String K0032_4 = "เซ็นในใบยินยอมเปิดเผยประวัติพร้อมดำเนินการขอประวัติการรักษา เพื่อประกอบการพิจารณา";
    public static String K0032_51 = "ลงนามในแบบฟอร์ม";
    public static String K0032_52 = "รับทราบการตกเป็นโมฆียะกรรมของสัญญา";
    public static String K0032_6 = "ที่แนบมาพร้อมกันนี้";
    public static String K0034_1 = "ตรวจสอบลายมือชื่อของ";
}
