package utility.underwrite;

// Public static string constants used for standard notice wording.
public class StdInformText {
    public static String SPECIAL01 = "บริษัทฯ  ขอแจ้งให้ท่านทราบว่า การขอทำประกันชีวิตของ";
    public static String SPECIAL01_1 = "จึงยังไม่สามารถพิจารณาและรับประกันในขณะนี้ได้";
    /**
     * Same opening as SPECIAL01 but with the MONK form of address in place of the YOU form. This
     * one keeps a trailing space, so text appended directly after it stays separated only because
     * of that space.
     */
    public static String SPECIAL01_2 = "บริษัทฯ ขอแจ้งให้พระคุณเจ้าทราบว่า การขอทำประกันชีวิตของ ";
    public static String SPECIAL02 = "ทั้งนี้ หากดำเนินการแล้วเสร็จ บริษัทฯ จะแจ้งผลการพิจารณาให้ท่านทราบอีกครั้ง";
    /**
     * Same wording as SPECIAL02 with the YOU form replaced by the MONK form; edit both together so
     * the two stay parallel.
     */
    public static String SPECIAL02_1 = "ทั้งนี้ หากดำเนินการแล้วเสร็จ บริษัทฯ จะแจ้งผลการพิจารณาให้พระคุณเจ้าทราบอีกครั้ง";
    public static String SPECIAL03 = "จึงเรียนมาเพื่อโปรดทราบ และขอขอบพระคุณที่ได้เลือกใช้บริการของบริษัทฯ";
    public static String MONK = "พระคุณเจ้า";
    public static String YOU = "ท่าน";
    public static String RUSH_01 = "เรื่อง เร่งดำเนินการเพิ่มเติม";
    public static String RUSH_02 = "อ้างถึงหนังสือเลขที่";
    public static String RUSH_03 = "ราย";
    public static String RUSH_04 = "ดังรายละเอียดที่ทราบแล้วนั้น ขอให้สาขาเร่งดำเนินการโดยด่วน ภายในวันที่";
    public static String RUSH_05 = "หลังจากนั้น ถ้าสาขาไม่เร่งดำเนินการตามหนังสือดังกล่าวข้างต้น ทางสำนักงานใหญ่จะทำการยกเลิก และคืนเบี้ยประกัน";
    public static String RUSH_06 = "พร้อมทั้งส่งจดหมายแจ้งไปยังผู้ขอเอาประกัน";
    public static String RUSH_07 = "ผู้จัดการ";
    public static String RUSH_08 = "สำเนาแจ้ง ผจก.ภาคที่รับผิดชอบเพื่อทราบ";
    /**
     * The 15-day period is literal text inside the string, so changing it means editing this
     * value.
     */
    public static String INFORM_END = "ให้ผู้จัดการภาคที่รับผิดชอบเซ็นรับทราบ ทั้งนี้ให้ดำเนินการภายใน 15 วัน นับแต่วันที่รับหนังสือ";
    public static String CAUSE = "สาเหตุ";
    public static String DETAIL = "การแจ้ง";

    public static String PAYOR = "ผู้ชำระเบี้ย/ผู้ปกครอง";

    public static String TEMP_POL = "กรมธรรม์ชั่วคราว";

    public static String RUSH_BOOK = "เร่งหนังสือดำเนินการเลขที่";


    public static String K0001 = "ตรวจเลือด Anti-HIV บิดา ตามแบบฟอร์มบริษัท";
    public static String K0002 = "ตรวจเลือด Anti-HIV มารดา ตามแบบฟอร์มบริษัท";
    public static String K0003_1 = "ให้ผู้จัดการภาคติดต่อ";
    public static String K0003_2 = "เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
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
}
