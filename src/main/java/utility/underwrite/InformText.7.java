package utility.underwrite;

/**
 * Holds fixed Thai text fragments. The fields are public static and not final, so any assignment
 * elsewhere changes the text for every later reader in the same class loader.
 */
public class InformText {
	
	/**
	 * The leading space is part of the value, as in K0034_4 and K0042_4. Trimming it makes this
	 * piece run straight into the text before it when concatenated.
	 */
	public static String K0034_2 = " พร้อมบันทึกรับรอง หากเอกสารฉบับใด";
	public static String K0034_3 = "ไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารนั้นใหม่";
	public static String K0034_4 = " โดยลงนามด้วยตนเองให้ถูกต้อง";
	public static String K0035 = "กรณีที่จัดทำคำขอใหม่ให้เรียกกรมธรรม์จากผู้เอาประกันเพื่อบันทึกสลักหลังเปลี่ยนคำขอที่สำนักงานใหญ่";
	/**
	 * Numbered parts such as _1, _2 and _3 are separate fields that this class never joins.
	 * Whatever builds the sentence must keep their order.
	 */
	public static String K0036_1 = "ติดต่อ";
	public static String K0036_2 = "เพื่อจัดทำ";
	public static String K0036_3 = "ใหม่";
	public static String K0037_1 = "โดยลงนามด้วยตนเองให้ชัดเจน";
	public static String K0037_2 = "พร้อมคำรับรองลายพิมพ์นิ้วมือ โดยระบุด้วยว่าเป็นลายพิมพ์นิ้วมือข้างใดของผู้เอาประกัน";
	public static String K0038_1 = "โดยให้ผู้เอาประกันลงนามด้วยตนเอง";
	public static String K0038_2 = "และให้บิดา/มารดา ลงนามเป็นพยานให้ถูกต้อง เพื่อไม่ให้เกิดปัญหาในการใช้สิทธิ์ตามกรมธรรม์";
	public static String K0039_1 = "หากพบว่ามีปัญหาสุขภาพ";
	public static String K0039_2 = "เซ็นใบยินยอมเปิดเผยประวัติ พร้อมดำเนินการขอประวัติประกอบ";
	public static String K0040_1 = "เพื่อขอหลักฐาน";
	public static String K0040_2 = "มาประกอบ";
	public static String K0041_1 = "เพื่อขอเอกสารแสดงตัวที่ระบุเลขประจำตัว";
	public static String K0041_2 = "และยังไม่หมดอายุมาประกอบ";
	public static String K0042_1 = "เพื่อเรียกกรมธรรม์มาแก้ไข";
	public static String K0042_2 = "โดยให้สมุห์บัญชี ขีดฆ่า";
	public static String K0042_3 = "สัญญาทพ. ในสำเนาคำขอเอาประกัน";
	public static String K0042_4 = " พร้อมลงนามกำกับ";
	public static String K0043 = "ตรวจสอบในกรมธรรม์ว่ามีแนบเงื่อนไขสัญญา ทพ. หรือไม่ หากมีให้ดึงออกจากกรมธรรม์ด้วย";
	public static String K0044 = "ตรวจสอบที่อยู่ปัจจุบันของผู้เอาประกัน พร้อมบันทึกชี้แจงให้ทราบ";
	public static String K0045_1 = "และแก้ไข";
	public static String K0045_2 = "ระยะเวลาเอาประกันภัย/ระยะเวลาชำระเบี้ยประกันภัย ในสำเนาคำขอให้ถูกต้อง";
	public static String K1001_1 = "เมื่อสาขาได้รับหนังสือฉบับนี้ ให้รีบดำเนินการหรือแจ้งเหตุขัดข้องให้สำนักงานใหญ่ทราบ";
	/**
	 * The 15-day period exists only inside this text. Changing the deadline means editing the
	 * string, since no numeric field holds it.
	 */
	public static String K1001_2 = "ภายในกำหนดเวลา 15 วันด้วย";
	public static String K1002 = "ค่าใช้จ่ายในการตรวจสุขภาพ/ขอประวัติการรักษา เป็นของผู้เอาประกัน";
	public static String IN = "ใน";
	public static String DISLIKE = "ไม่ตรงกับ";
	public static String PROBLEM = "มีปัญหา";
	public static String K2001 = "คล้ายพยาน";
	public static String K2002 = "ลงนามไม่ถูกต้อง";
	public static String K2003 = "ลายพิมพ์นิ้วมือ";
	public static String K2004 = "กล่าวคือ";
	public static String K2005 = "เอกสารการทำประกันไม่ครบ ขาดเอกสาร";
	public static String K2006 = "เอกสารแสดงตัวหมดอายุ";
	public static String K2007 = "ผู้เอาประกันอายุเกินพิกัดสัญญา ทพ.";
	public static String K2008 = "สนญ.ทราบข้อมูล";
	public static String K2009 = "ระยะเวลาเอาประกัน/ระยะเวลาชำระเบี้ยประกันภัยในคำขอไม่ถูกต้อง";
	public static String K2010 = "แบบประกันไม่ได้รับความคุ้มครองสัญญา ทพ.";
	
	public static String CONTACT = "หากมีข้อสงสัยกรุณาติดต่อคุณ";
	public static String CONTACT_2 = "เบอร์ติดต่อภายใน";
	
	public static String SPECIAL = "ขอให้สาขารีบดำเนินการเพิ่มเติม ดังนี้";
	
	public static String CONTINUE = "(มีต่อ)";
	
	public static String CONT = "(ต่อ)";
	public static String ENDORSE = "ยกเว้นความคุ้มครอง";
	public static String NOT_ACCEPT = "ไม่รับ";
	
	public static String FOLLOW_ATTACH = "(สนญ.จะจัดส่งเอกสารตามไปภายหลัง)";
	
}
