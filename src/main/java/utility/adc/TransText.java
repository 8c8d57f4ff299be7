/*
 * Thai display labels for transactions, each under the same constant name as the matching code in
 * TransID. A code and its label can be paired by field name.
 */
package utility.adc;

public class TransText {
	public static String SUBMIT_APP = "บันทึกคำขอ";
	public static String SUBMIT_PRM = "ชำระเบี้ยประกัน";
	public static String INFORM = "แจ้งดำเนินการ";
	public static String CANCEL_APP = "ยกเลิกการทำประกัน";
	public static String ISSUE_POLICY = "อนุมัติกรมธรรม์";
	public static String DELIVER_POLICY = "นำส่งกรมธรรม์";
	public static String CANCEL_POLICY = "ยกเลิกกรมธรรม์";
	
	public static String FLP_REQUEST = "ขอใช้สิทธิ์ FLP";
	public static String FLP_APPROVE = "อนุมัติใช้สิทธิ์ FLP";
	public static String FLP_REJECT = "ปฏิเสธการใช้สิทธิ์ FLP";
	public static String FLP_CANCEL = "ยกเลิกการใช้สิทธิ์ FLp";
	
	public static String VOID_POLICY = "บอกล้างกรมธรรม์";
	public static String RENEW_PREM = "ชำระเบี้ยงวดต่อไป";
}
