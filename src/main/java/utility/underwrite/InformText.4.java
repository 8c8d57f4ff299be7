package utility.underwrite;

/**
 * Public static string constants that hold notice and message texts.
 */
public class InformText {
    /**
     * These fields are not final, so any code can reassign them at runtime and every later reader
     * then sees the new text. Fields sharing a number but differing in prefix or suffix are
     * separate strings.
     */
    public static String B_I0018_1 = "ยืนยันลายมือชื่อที่ถูกต้องใน";
    public static String B_I0018_2 = "หากเอกสารใดไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารใหม่ประกอบการพิจารณา";
    /**
     * Unlike its siblings, this text keeps a trailing space. Removing it changes any text built by
     * appending to it.
     */
    public static String B_I0018_3 = "ข้อมูลสำคัญก่อนการตัดสินใจทำประกันภัยแบบคุ้มครองสินเชื่อประเภทกลุ่ม กรณีจำนวนเงินเอาประกันภัยไม่สอดคล้องกับสินเชื่อคงค้าง ";
    public static String I_I0018 = "ยืนยันลายมือชื่อที่ถูกต้อง หากเอกสารใดไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารใหม่ ประกอบการพิจารณา";

    public static String I0019_1 = "ลงนามรับรองเอกสาร";
    public static String I0019_2 = "ด้วยตนเอง";

    public static String I0020_1 = "ให้ส่งเอกสาร";
    public static String I0020_2 = "มาประกอบพร้อมลงนามรับรอง";
    public static String I0021 = "จัดทำคำขอใหม่ โดยลงนามด้วยตนเอง (พร้อมผู้ปกครอง ลงนามเป็นพยาน ด้วยตนเอง : กรณีผู้เยาว์)";

    public static String I0022_1 = "ต่อสัญญากรมธรรม์เดิมเลขที่";
    public static String I0022_2 = "พร้อมจัดส่งหลักฐานการต่ออายุสัญญามาประกอบ";
    public static String I0023_1 = "แถลงแบบฟอร์ม";
    public static String I0023_2 = "มาประกอบ";
    public static String I0023_E = "ให้นายจ้างแถลงแบบฟอร์มบันทึกจากนายจ้างมาประกอบ";
    public static String I0024_1 = "แถลงแบบฟอร์มขอใช้ผลตรวจสุขภาพเดิมซึ่งได้ทำการตรวจเมื่อ";
    public static String I0024_2 = "ณ สถานที่ตรวจ";
    public static String I0024_3 = "และแพทย์ผู้ตรวจชื่อ";
    public static String I0024_4 = "มาประกอบ";
    public static String I0025_1 = "ให้แพทย์ผู้ตรวจแถลงในใบแพทย์ข้อ";
    public static String I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";
    public static String D_I0025_1 = "กรุณาแถลงในใบแพทย์ข้อ";
    /**
     * D_I0025_2 has the same text as I0025_2, and I0024_4 has the same text as I0023_2. They are
     * still distinct fields, so editing one leaves the other unchanged.
     */
    public static String D_I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";
    public static String I0026_1 = "ยืนยัน ส่วนสูง/น้ำหนัก ของผู้เอาประกันที่ถูกต้อง ในคำขอข้อ 12 พร้อมลงนามกำกับ";
    public static String I0026_2 = "หากยืนยันตามคำขอ ให้ผู้เอาประกันรับการตรวจสุขภาพตามแบบฟอร์มบริษัทฯ";
    public static String I0027 = "ให้จัดส่งภาพถ่ายสมุดบันทึกสุขภาพของผู้เอาประกัน";
    public static String B_I0028 = "ให้จัดส่งภาพถ่ายบัตรประชาชนฉบับปัจจุบันมาประกอบ พร้อมผู้เอาประกันลงนามรับรอง";
    public static String I_I0028 = "ให้จัดส่งภาพถ่ายบัตรประชาชนฉบับปัจจุบันมาประกอบพร้อมลงนามรับรอง";
    public static String I0029 = "แถลงแบบฟอร์มการทำประกันวงเงินสูง";
    public static String I0030 = "จัดส่งงบดุลและงบกำไรขาดทุนย้อนหลัง 3 ปี";
    public static String I0031 = "จัดส่ง Bank Statement ย้อนหลัง 6 เดือน";
    public static String I0032 = "จัดส่งหลักฐานการเสียภาษีรายได้ส่วนบุคคล";
    public static String I0043 = "จัดส่งภาพถ่ายสัญญาเงินกู้";
    public static String I0044 = "จัดส่งหลักฐานการจดทะเบียนบริคณห์สนธิ และทะเบียนบัญชีรายชื่อผู้ถือหุ้น";
    public static String I0045 = "จัดส่งสำเนาหลักฐานทรัพย์ที่ผู้เอาประกันเป็นเจ้าของ";
    public static String I0034 = "ให้ฝ่ายขายเจ้าของเคสทำบันทึกยินยอมรับทราบกรณีจ่ายผลประโยชน์เคสใหม่ 50%";
}
