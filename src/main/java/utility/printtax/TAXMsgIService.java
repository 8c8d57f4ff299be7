/*
 * Holds Thai replies for another tax-certificate lookup: no premium in the tax year, unknown
 * policy, cancelled policy, and a special-plan contact notice.
 */
package utility.printtax;

public class TAXMsgIService {

	public static String NotFoundPremium = "ไม่พบประวัติการชำระเบี้ยในปีภาษี";
	public static String PolicyNotFound = "ไม่พบเลขกรมธรรม์ กรุณาตรวจสอบข้อมูลอีกครั้ง";
	public static String PolicyStatusCancel = "กรมธรรม์ของท่านได้ถูกยกเลิกกรมธรรม์แล้ว";
	public static String SpecialPlanContactUs = "กรมธรรม์นี้มีเงื่อนไขพิเศษ กรุณาติดต่อ ส่วนบริการผู้เอาประกัน เบอร์ 02-5550100 ต่อ 1001, 1002";	

}
