package utility.underwrite;

/**
 * Mail subjects of refusal, cancellation and postponement books; the T_ texts are the takaful
 * wording. Public static and not final, like the other text classes.
 */
public class BookText {
	public static String TITLE_REFUSE = "ปฏิเสธการรับประกัน";
	public static String TITLE_CANCEL = "ยกเลิกการรับประกัน";
	public static String TITLE_POSTPONE = "เลื่อนการรับประกัน";
	public static String RETURN_PRM = " คืนเบี้ยประกัน";
	public static String UNPAID = "ยังไม่ชำระเบี้ยประกัน";

	public static String T_TITLE_REFUSE = "ปฏิเสธการเป็นสมาชิกตะกาฟุล";
	public static String T_TITLE_CANCEL = "ยกเลิกการเป็นสมาชิกตะกาฟุล";
	public static String T_TITLE_POSTPONE = "เลื่อนการเป็นสมาชิกตะกาฟุล";
	public static String T_RETURN_PRM = " คืนเงินสมทบ";
	public static String T_UNPAID = "ยังไม่ชำระเงินสมทบ";
}
