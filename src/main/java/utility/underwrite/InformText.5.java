package utility.underwrite;

// Thai wording for underwriting inform letters and notices.
public class InformText {
	
	public static String I0035 ="ให้ผู้จัดการภาคตรวจสอบข้อเท็จจริงและจัดทำบันทึกชี้แจง";
	public static String I0036 ="ให้ฝ่ายขายจัดทำ ปช.60 โดยละเอียด";
	public static String I0038 ="ขณะนี้อยู่ระหว่างขั้นตอน การตรวจสอบข้อมูล";
	/**
	 * Parenthetical follow-on to I0038.
	 */
	public static String I0038_2 ="(โดยผู้จัดการภาคไม่ต้องดำเนินการตามหมายเหตุด้านล่างของหนังสือฉบับนี้แต่อย่างใด)";
	public static String I0039 ="ขณะนี้อยู่ ระหว่างขั้นตอน การขอประวัติ การรักษา";
	public static String I0040 ="ขณะนี้อยู่ระหว่าง ขั้นตอนการปรึกษา บริษัทต่างประเทศ";
	
	public static String UNPAID 	="รอเบี้ย";
	public static String SUBJECT 	="เรื่อง";
	public static String INFORM 	="ดำเนินการเพิ่มเติม";
	public static String B_LINE01 	="จากการพิจารณาการขอเอาประกันชีวิต";
	public static String B_LINE02 	="ปรากฏว่า";
	public static String INFORM_INSURED ="ขอให้ผู้เอาประกันดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_PARENT	="ขอให้ผู้ปกครอง คบ. ดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_FATHER ="ขอให้บิดาดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_MOTHER ="ขอให้มารดาดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_AGENT 	="ขอให้ฝ่ายขายดำเนินการเพิ่มเติม ดังนี้";
	public static String REMARK 	="หมายเหตุ";
	public static String ATTACH 	="แนบ";
	public static String AT_BOOK 	="ที่";
	public static String FROM		="จาก";
	public static String TO_BRA 	="ถึงสาขา";
	public static String SENDDATE	="วันที่ส่ง";
	public static String RECDATE	="วันที่รับ";
	public static String REPLYDATE	="วันที่ตอบ";
	public static String DOCTOR01	="เรียน  แพทย์ผู้ตรวจ";
	public static String DOCTOR02	="เนื่องด้วย บริษัทตัวอย่าง จำกัด มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับประกันชีวิตของ";
	/**
	 * Same wording as DOCTOR02 except for the added "(มหาชน)" after the company name; edit both
	 * together.
	 */
	public static String DOCTOR02_PCL = "เนื่องด้วย บริษัทตัวอย่าง จำกัด (มหาชน) มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับประกันชีวิตของ";
	public static String DOCTOR03	="จึงใคร่ขอความร่วมมือแพทย์ผู้ตรวจ ดำเนินการตรวจสุขภาพ ตามรายการ ดังต่อไปนี้";
	/**
	 * DOCTOR04 ends mid-phrase and DOCTOR05 finishes it, so the two must stay adjacent and in this
	 * order.
	 */
	public static String DOCTOR04	="ทั้งนี้ ก่อนผู้เอาประกันเข้ารับการตรวจ กรุณาตรวจหลักฐานแสดงตัวบุคคลของผู้เอาประกันที่มีรูปถ่ายติด ได้แก่ บัตรประจำตัว";
	public static String DOCTOR05	="ประชาชน บัตรประจำตัวข้าราชการ หรือใบอนุญาตขับรถ เป็นต้น";
	public static String DOCTOR06	="บริษัทฯ ขอขอบคุณสำหรับความร่วมมืออันดียิ่งมา ณ โอกาสนี้";
	/**
	 * The trailing space is part of the value.
	 */
	public static String DOCTOR07	="หมายเหตุ ";
	/**
	 * DOCTOR08 and DOCTOR09 are likewise one sentence split in two; keep them together and in
	 * order.
	 */
	public static String DOCTOR08	="กรุณานำผลการตรวจทั้งหมด (ยกเว้นการตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ) ใส่ซองของ";
	public static String DOCTOR09	="สถานพยาบาลพร้อมปิดผนึกและประทับตราสถานพยาบาล พร้อมทั้งเซ็นชื่อกำกับตรงรอยปิดผนึก";
	/**
	 * Ends with "ของ" ("of"), so a name is expected to follow.
	 */
	public static String SPECIAL01 	="บริษัทฯ ขอแจ้งให้ท่านทราบว่า การขอทำประกันชีวิตของ";
	public static String SPECIAL01_1 ="จึงยังไม่สามารถพิจารณาและรับประกันขณะนี้ได้";
	public static String SPECIAL02	="หากดำเนินการเรียบร้อยแล้วจะแจ้งผลการพิจารณา และการออกกรมธรรม์ให้ทราบอีกครั้งหนึ่ง";
	public static String SPECIAL03 	="จึงเรียนมาเพื่อทราบ";
	/**
	 * Alternative form of address to YOU.
	 */
	public static String MONK 		="พระคุณเจ้า";
	public static String YOU		="ท่าน";
}
