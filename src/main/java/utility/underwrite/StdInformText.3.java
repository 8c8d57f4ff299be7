package utility.underwrite;

/**
 * Standard inform text constants.
 */
public class StdInformText {
	/**
	 * None of these fields is final, so they are not compile-time constants. Other classes read
	 * the current value at run time, and an assignment anywhere changes the text for every later
	 * reader.
	 */
	public static String B_APSS = "มอบให้ฝ่ายขายนำไปขอประวัติการรักษา เพื่อนำมาประกอบการพิจารณา";
	public static String B_APSF = "(หากมี)";
	public static String B_APSNF_1 = "โดยระบุชื่อสถานที่รักษา เลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษาพร้อมทั้ง";
	public static String B_APSNF_2 = "แนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง (กรณีสถานพยาบาลอยู่นอกเขตนครหลวง ให้ฝ่ายขายเป็นผู้ขอประวัติการรักษา)";
	public static String I_APS13HS = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาที่";
	public static String I_APS2HS = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ที่";
	public static String I_APS13N = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา โดยระบุชื่อสถานที่รักษา";
	public static String I_APS13F = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา (หากมี) โดยระบุชื่อสถานที่รักษา";
	public static String I_APS2N = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ โดยระบุชื่อสถานที่รักษา";
	public static String I_APS2F = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ (หากมี) โดยระบุชื่อสถานที่รักษา";
	public static String B_I0018_1 = "ยืนยันลายมือชื่อที่ถูกต้องใน";
	public static String B_I0018_2 = "หากเอกสารใดไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารใหม่ประกอบการพิจารณา";
	/**
	 * Holds its own full wording rather than joining B_I0018_1 and B_I0018_2, so an edit to those
	 * fields is not carried over here.
	 */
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
	/**
	 * Same text as I0023_2 but a separate field, so change both if the wording must stay matched.
	 */
	public static String I0024_4 = "มาประกอบ";
	public static String I0025_1 = "ให้แพทย์ผู้ตรวจแถลงในใบแพทย์ข้อ";
	public static String I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";
	public static String D_I0025_1 = "กรุณาแถลงในใบแพทย์ข้อ";
	/**
	 * Same text as I0025_2. The two fields are edited independently.
	 */
	public static String D_I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";
	public static String I0026_1 = "ยืนยัน ส่วนสูง/น้ำหนัก ของผู้เอาประกันที่ถูกต้อง ในคำขอข้อ 12 พร้อมลงนามกำกับ";
	public static String I0026_2 = "หากยืนยันตามคำขอ ให้ผู้เอาประกันรับการตรวจสุขภาพตามแบบฟอร์มบริษัทฯ";
	public static String I0027 = "ให้จัดส่งภาพถ่ายสมุดบันทึกสุขภาพของผู้เอาประกัน";
	public static String B_I0028 = "ให้จัดส่งภาพถ่ายบัตรประชาชนฉบับปัจจุบันมาประกอบ พร้อมผู้เอาประกันลงนามรับรอง";
}
