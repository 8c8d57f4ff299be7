package utility.underwrite;

/**
 * Holds fixed Thai display texts for underwriting forms and instructions. The fields are not
 * final, so an assignment anywhere changes the text for every later reader in the same class
 * loader.
 */
public class InformText  {

	public static String FORM16 = "แบบฟอร์มตรวจสุขภาพ";
	public static String FORM16Y = "แบบฟอร์มตรวจสุขภาพ (ผู้เยาว์)";
	public static String FORM16Y_A = "แบบฟอร์มถ้อยแถลงเพิ่มเติมเกี่ยวกับสุขภาพของผู้เยาว์";
	public static String FORM17 = "แบบฟอร์มตรวจเลือด HIV";
	public static String FORM18 = "ปช.60";
	public static String FORM19 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญาประกันชีวิต";
	public static String FORM20 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญา คบ.";
	public static String FORM21 = "แบบฟอร์มโรคหืดหอบ";
	public static String FORM22 = "แบบฟอร์ม FATCA";
	public static String FORM23 = "เปิดเผยประวัติ (ผู้ใหญ่)";
	public static String FORM24 = "เปิดเผยประวัติ (ผู้เยาว์)";
	public static String FORM25 = "ขอใช้ประวัติเดิม";
	public static String FORM26 = "น้ำหนักส่วนสูง (เด็ก)";
	public static String FORM27 = "คำแถลงเพิ่มเติม ทุนประกันสูง";
	public static String FORM28 = "แบบฟอร์มรับรองสุขภาพผู้เอาประกัน";
	public static String FORM29 = "หนังสือมอบอำนาจ";
	public static String FORM30 = "FATCA Form Takaful";
	public static String FATCA = "เอกสาร FATCA";
	public static String WRITTEN_EXPLANATION = "เอกสาร WRITTEN EXPLANATION";
	public static String W9 = "เอกสาร W9 พร้อมคู่มือ";
	public static String W8BEN = "เอกสาร W-8BEN พร้อมคู่มือ";
	public static String HOSPITAL = "การใช้บริการสถานพยาบาลในประเทศไทย";
	public static String MANDATORY = "แบบฟอร์มรับรองอาชีพและสุขภาพ";
	public static String CHAPPILLUS = "เปลี่ยนแปลงรายละเอียดใบคำขอเอาประกันภัย";
	public static String PAYMENT_ADVANCE = "บันทึกเพิ่มเติมเกี่ยวกับการชำระเบี้ยประกันภัยล่วงหน้า";
	public static String AGENT_MANDATORY = "ให้ฝ่ายขายเจ้าของเคสแถลงแบบฟอร์มรับรองอาชีพและสุขภาพ" ;
	public static String OCC = "ข้อเท็จจริงเกี่ยวกับอาชีพผู้เอาประกัน";
	public static String OLDAGE = "หนังสือรับรองทราบการขอทำประกัน";
	/**
	 * The trailing space is part of the value, so exact comparisons against this text must include
	 * it.
	 */
	public static String CERT_OF_LOSS = "เอกสารหนังสือรับรองการสละสัญชาติ ";
	public static String LOCAL = "ภูมิลำเนา";
	public static String CURRENT = "สถานที่ประกอบการ";
	public static String TO_YOUTH = "ให้ผู้เยาว์";
	public static String TO_PARENT = "ให้ผู้ปกครอง";
	public static String TO_FATHER = "ให้บิดา";
	public static String TO_MOTHER = "ให้มารดา";
	public static String SPOUSE = "คู่สมรส";
	public static String CHILD = "บุตร";
	public static String TO_CHECK = "รับการ";
	public static String TO = "ให้";
	/**
	 * These four texts equal INVITE, then an optional word naming who is invited, then PHO_CHECK;
	 * keep them in step if either part changes.
	 */
	public static String B_I0001_1I = "ขอเชิญมารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String B_I0001_1P = "ขอเชิญผู้ปกครองมารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String B_I0001_1F = "ขอเชิญบิดามารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String B_I0001_1M = "ขอเชิญมารดามารับการตรวจสุขภาพที่สำนักงานใหญ่";

	public static String INVITE = "ขอเชิญ";
	public static String PHO_CHECK = "มารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String I_I0001_2 = "ทั้งนี้ขอให้ติดต่อส่วนพิจารณารับประกันก่อนพบแพทย์";
	public static String I_I0001_1 = "รับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String I_I0001_Y = "(โดยให้ผู้ปกครองพามาตรวจ)";

	/**
	 * Ends with a space so it can be joined directly to I0001_NPO_2.
	 */
	public static String I0001_NPO_1 = "โดยงดอาหารและเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า ";
	public static String I0001_NPO_2 = "อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";
	public static String I0002 = "ตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ";
	public static String I0003 = "ตรวจเอกซเรย์ปอด (CXR)";
	public static String I0004 = "ตรวจคลื่นไฟฟ้าหัวใจขณะพัก (ECG)";
	public static String I0005 = "ตรวจปัสสาวะแบบเคมีและส่องกล้องจุลทรรศน์ (Microurinalysis)";
	public static String I0006 = "ตรวจคลื่นไฟฟ้าหัวใจขณะออกกำลังกาย (EX-ECG)";
	public static String I0007 = "ตรวจเลือด Anti-HIV ตามแบบฟอร์มของบริษัท";
	/**
	 * Ends with a comma and continues in I0008_2 or I0008_2x.
	 */
	public static String I0008_1 = "ตรวจเลือด CBC, FBS, Creatinine, Cholesterol, HDL-Cholesterol, Uric acid, SGOT, SGPT, Alk.Phos,";
	public static String I0008_2 = "HBsAg, Anti-HCV, AFP";
	/**
	 * Same tests as I0008_2 with HbA1C, LDL and HBeAg added.
	 */
	public static String I0008_2x = "HBsAg, Anti-HCV, AFP, HbA1C, LDL, HBeAg";

}
