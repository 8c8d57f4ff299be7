package utility.underwrite;

/**
 * Holds fixed Thai text fragments for underwriting letters. The fields are not final, so
 * reassigning one changes every later use in the program.
 */
public class BCInformText {

	/**
	 * DOCTOR08 ends mid-phrase and DOCTOR09 continues it, so they read correctly only in this
	 * order.
	 */
	public static String DOCTOR08 = "กรุณานำผลการตรวจทั้งหมด (ยกเว้นการตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ) ใส่ซองของ";
	public static String DOCTOR09 = "สถานพยาบาลพร้อมปิดผนึกและประทับตราสถานพยาบาล พร้อมทั้งเซ็นชื่อกำกับตรงรอยปิดผนึก";

	public static String SPECIAL01 = "บริษัทฯ ขอแจ้งให้ท่านทราบว่า การขอทำประกันชีวิตของ";
	public static String SPECIAL01_1 = "จึงยังไม่สามารถพิจารณาและรับประกันขณะนี้ได้";
	public static String SPECIAL02 = "หากดำเนินการเรียบร้อยแล้วจะแจ้งผลการพิจารณา และการออกกรมธรรม์ให้ท่านทราบอีกครั้งหนึ่ง";
	public static String SPECIAL03 = "จึงเรียนมาเพื่อทราบ";
	/**
	 * MONK and YOU are alternative forms of address for the same position in a letter.
	 */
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
	 * The 15-day period is part of the text itself, so changing it means editing this string.
	 */
	public static String INFORM_END = "ให้ผู้จัดการภาคที่รับผิดชอบเซ็นรับทราบ ทั้งนี้ให้ดำเนินการภายใน 15 วัน นับแต่วันที่รับหนังสือ";
	
	public static String CAUSE = "สาเหตุ";
	public static String DETAIL = "การแจ้ง";
	
	public static String PAYOR = "ผู้ชำระเบี้ย/ผู้ปกครอง";
	public static String TEMP_POL = "กรมธรรม์ชั่วคราว";
	
	///RUSH Word
	public static String RUSH_BOOK = "เร่งหนังสือดำเนินการเลขที่";
	
	//Attached
	public static String K0001 = "ตรวจเลือด Anti-HIV บิดา ตามแบบฟอร์มบริษัท";
	public static String K0002 = "ตรวจเลือด Anti-HIV มารดา ตามแบบฟอร์มบริษัท";
	
	public static String K0003_1 = "ให้ผู้จัดการภาคติดต่อ";
	public static String K0003_2 = "เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
	public static String K0003_3 = "พร้อมดำเนินการขอประวัติการรักษาเพื่อประกอบการพิจารณา ทั้งนี้โดยค่าใช้จ่าย";
	public static String K0003_42 = "ไม่ยินยอม หรือไม่สามารถส่งประวัติได้";
	public static String K0003_5 = "ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาประกันชีวิต ที่แนบมาพร้อมกันนี้";
	
	/**
	 * K0003_3N and K0003_3N2 read as the text before and after a hospital name.
	 */
	public static String K0003_3N = "สถานพยาบาลที่";
	public static String K0003_3N2 = "เข้ารับการรักษา";
	
	public static String K0003_1F = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้เอาประกัน พร้อมบันทึกรับรอง หากพบผู้เอาประกันมีปัญหาสุขภาพ ให้ติดต่อ";
	public static String K0003_2S = "ผู้ปกครอง";
	
	/**
	 * K0003_41 ends with a dangling conjunction that K0003_42 completes.
	 */
	public static String K0003_41 = "หรือหาก";
	
	/**
	 * K0003_5P and K0003_6P split one sentence across two fields.
	 */
	public static String K0003_5P = "ให้ผู้ปกครอง(คบ.) ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาพิเศษเพิ่มเติม";
	public static String K0003_6P = "คุ้มครองการชำระเบี้ย(คบ.) ที่แนบมาพร้อมกันนี้";
	public static String K0003_1P = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้ปกครอง(คบ.) หากพบผู้ปกครอง(คบ.)มีปัญหาสุขภาพ ให้ติดต่อ";
	
	public static String K0030 = "นำใบยินยอมเปิดเผยประวัติที่ผู้เอาประกันเซ็นชื่อไว้แล้ว ดำเนินการขอประวัติการรักษา";

}
