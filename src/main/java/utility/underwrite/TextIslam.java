/*
 * Holds Thai wording for Takaful, or Islamic insurance, documents. Examples are member,
 * contribution, contract number, application form, the temporary contribution receipt, contract
 * period, surrender value and contract year. Several constants share the same text: TEXT01, TEXT07
 * and TEXT09 are identical, as are TEXT02 and TEXT11. TEXT06 is absent from the sequence.
 */
package utility.underwrite;

public class TextIslam {

	public static String TEXT01 = "สมาชิกตะกาฟุล";
	public static String TEXT02 = "เงินสมทบตะกาฟุล";
	public static String TEXT03 = "สัญญาตะกาฟุลเลขที่";
	public static String TEXT04 = "ใบคำขอเป็นสมาชิกตะกาฟุล";
	public static String TEXT041 = "ขอเป็นสมาชิกตะกาฟุล";
	public static String TEXT05 = "ขอเป็นสมาชิกตะกาฟุล";
	public static String TEXT07 = "สมาชิกตะกาฟุล";
	public static String TEXT08 = "ใบคำขอเป็นสมาชิกตะกาฟุล";
	public static String TEXT09 = "สมาชิกตะกาฟุล";
	public static String TEXT10 = "ใบคำขอเป็นสมาชิกตะกาฟุล";
	public static String TEXT11 = "เงินสมทบตะกาฟุล";
	public static String TEXT12 = "ขอเป็นสมาชิกตะกาฟุล";
	public static String TEXT13 = "ใบรับเงินสมทบตะกาฟุล (ฉบับชั่วคราว)";
	public static String TEXT14 = "ใบรับเงินสมทบตะกาฟุล (ฉบับชั่วคราว)";
	public static String TEXT15 = "รับเป็นสมาชิกตะกาฟุล";
	public static String TEXT16 = "ระยะเวลาของสัญญาตะกาฟุล";
	public static String TEXT17 = "ระยะเวลาชำระเงินสมทบตะกาฟุล";
	public static String TEXT18 = "จำนวนเงินหลักประกันตะกาฟุล";
	public static String TEXT19 = "เงินค่าเวนคืนสัญญาตะกาฟุล";
	public static String TEXT20 = "ตารางสัญญาตะกาฟุล";
	public static String TEXT21 = "ปีของสัญญาตะกาฟุล";
	public static String TEXT22 = "เงินสมทบ";
	
	/**
	 * This separate group starts at 99. TEXT99 repeats TEXT22. TEXT100 to TEXT102 are general
	 * underwriting labels: premium account, underwriting section and underwriting review.
	 */
	public static String TEXT99 = "เงินสมทบ";
	public static String TEXT100 = "บัญชีเบี้ยประกัน";
	public static String TEXT101 = "ส่วนพิจารณารับประกัน";
	public static String TEXT102 = "ทบทวนการรับประกัน";
	

}
