package utility.underwrite;

/*
 * Public static string constants with Thai text used for insurance notices and letters.
 */
public class StdInformText {
    /**
     * None of these fields is final, so assigning one anywhere changes that text for every later
     * use.
     */
    public static String I_I0028 = "ให้จัดส่งภาพถ่ายบัตรประชาชนฉบับปัจจุบันมาประกอบพร้อมลงนามรับรอง";

    public static String I0029 = "แถลงแบบฟอร์มการทำประกันวงเงินสูง";
    public static String I0030 = "จัดส่งงบดุลและงบกำไรขาดทุนย้อนหลัง 3 ปี";
    public static String I0031 = "จัดส่ง Bank Statement ย้อนหลัง 6 เดือน";
    public static String I0032 = "จัดส่งหลักฐานการเสียภาษีรายได้ส่วนบุคคล";

    public static String I0043 = "จัดส่งภาพถ่ายสัญญาเงินกู้";
    public static String I0044 = "จัดส่งหลักฐานการจดทะเบียนบริคณห์สนธิ และทะเบียนบัญชีรายชื่อผู้ถือหุ้น";
    public static String I0045 = "จัดส่งสำเนาหลักฐานทรัพย์ที่ผู้เอาประกันเป็นเจ้าของ";

    public static String I0034 = "ให้ฝ่ายขายเจ้าของเคสทำบันทึกยินยอมรับทราบกรณีจ่ายผลประโยชน์เคสใหม่ 50%";

    public static String I0035 = "ให้ผู้จัดการภาคตรวจสอบข้อเท็จจริงและจัดทำบันทึกชี้แจง";
    public static String I0036 = "ให้ฝ่ายขายจัดทำ ปช.60 โดยละเอียด";

    public static String I0038 = "ขณะนี้อยู่ระหว่างขั้นตอนการตรวจสอบข้อมูล";
    public static String I0038_2 = "(โดยผู้จัดการภาคไม่ต้องดำเนินการตามหมายเหตุด้านล่างของหนังสือฉบับนี้แต่อย่างใด)";
    /**
     * The '#' characters are part of the value as written, unlike in the neighbouring texts.
     * Moving or dropping one changes the string every caller receives.
     */
    public static String I0039 = "ขณะนี้#อยู่ระหว่าง#ขั้นตอนการ#ขอประวัติการรักษา";
    public static String I0040 = "ขณะนี้#อยู่ระหว่างขั้นตอนการปรึกษาบริษัทต่างประเทศ";

    public static String UNPAID = "รอเบี้ย";
    public static String SUBJECT = "เรื่อง";
    public static String INFORM = "ดำเนินการเพิ่มเติม";
    public static String B_LINE01 = "จากการพิจารณาการขอเอาประกันชีวิต";
    public static String B_LINE02 = "ปรากฏว่า";
    public static String INFORM_INSURED = "ขอให้ผู้เอาประกันดำเนินการเพิ่มเติม ดังนี้";
    public static String INFORM_PARENT = "ขอให้ผู้ปกครอง คบ. ดำเนินการเพิ่มเติม ดังนี้";
    public static String INFORM_FATHER = "ขอให้บิดาดำเนินการเพิ่มเติม ดังนี้";
    public static String INFORM_MOTHER = "ขอให้มารดาดำเนินการเพิ่มเติม ดังนี้";
    public static String INFORM_AGENT = "ขอให้ฝ่ายขายดำเนินการเพิ่มเติม ดังนี้";
    public static String REMARK = "หมายเหตุ";
    public static String ATTACH = "แนบ";
    public static String AT_BOOK = "ที่";
    public static String FROM = "จาก";
    public static String TO_BRA = "ถึงสาขา";
    public static String SENDDATE = "วันที่ส่ง";
    public static String RECDATE = "วันที่รับ";
    public static String REPLYDATE = "วันที่ตอบ";
    public static String DOCTOR01 = "เรียน  แพทย์ผู้ตรวจ";
    public static String DOCTOR02 = "เนื่องด้วย บริษัทตัวอย่าง มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับประกันชีวิตของ";
    public static String DOCTOR03 = "จึงใคร่ขอความร่วมมือแพทย์ผู้ตรวจ ดำเนินการตรวจสุขภาพ ตามรายการ ดังต่อไปนี้";
    /**
     * This sentence continues into DOCTOR05, and the break falls inside the phrase naming the
     * identity card, so edit the two constants together.
     */
    public static String DOCTOR04 = "ทั้งนี้ ก่อนผู้เอาประกันเข้ารับการตรวจ กรุณาตรวจหลักฐานแสดงตัวบุคคลของผู้เอาประกันที่มีรูปถ่ายติด ได้แก่ บัตรประจำตัว";
    public static String DOCTOR05 = "ประชาชน บัตรประจำตัวข้าราชการ หรือใบอนุญาตขับรถ เป็นต้น";
    public static String DOCTOR06 = "บริษัทฯ ขอขอบคุณสำหรับความร่วมมืออันดียิ่งมา ณ โอกาสนี้";
    /**
     * This is the same word as REMARK plus a trailing space, so the two are not interchangeable
     * where spacing matters.
     */
    public static String DOCTOR07 = "หมายเหตุ ";
    /**
     * This sentence continues into DOCTOR09, breaking between "ซองของ" and "สถานพยาบาล", so keep
     * the pair in step.
     */
    public static String DOCTOR08 = "กรุณานำผลการตรวจทั้งหมด (ยกเว้นการตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ) ใส่ซองของ";
    public static String DOCTOR09 = "สถานพยาบาลพร้อมปิดผนึกและประทับตราสถานพยาบาล พร้อมทั้งเซ็นชื่อกำกับตรงรอยปิดผนึก";
}
