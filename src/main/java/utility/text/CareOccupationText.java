/*
 * Holds Thai occupation labels under the same eight field names as CareOccupationID. The last one,
 * OTHER, covers any occupation not listed.
 */
package utility.text;

public class CareOccupationText {
	
	public static String ARGRICULTURE = "เกษตรกร";
	public static String STUDENT = "นักเรียน/นักศึกษา";
	public static String COMPANY = "พนักงานบริษัท";
	public static String CIVIL = "ข้าราชการ/รัฐวิสาหกิจ";
	public static String AGENT = "ฝ่ายขายของบริษัทตัวอย่าง";
	public static String ENTERPRENEUR = "ค้าขาย/ธุรกิจส่วนตัว";
	public static String EMPLOYEE = "รับจ้าง";
	public static String OTHER = "อื่นๆ";

}
