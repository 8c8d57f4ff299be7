/*
 * Holds Thai messages for errors in premium payment entry. They cover paid and submit dates,
 * citizen ID, receipt numbers, pay periods, temporary data files, card-terminal communication and
 * credit card amounts. Each field is a plain string with no format placeholders.
 */
package utility.text;

public class ErrorText {
	public static String InvalidPaidDate = "วันที่ชำระเบี้ยประกันภัยไม่ถูกต้องตามปฏิทิน";
	/**
	 * PaidDateOver states that the paid date may be up to and including today, while PaidDateError
	 * states that it must be exactly today.
	 */
	public static String PaidDateOver = "วันที่ชำระเบี้ยประกันภัยต้องน้อยกว่าหรือเท่ากับวันปัจจุบัน";
	public static String PaidDateError = "วันที่ชำระเบี้ยประกันภัยต้องเป็นวันเดียวกับวันปัจจุบัน";
	public static String InvalidCitizenID = "เลขที่บัตรประจำตัวประชาชนไม่ถูกต้อง";
	public static String InvalidSubmitDate = "วันที่พิมพ์ใบนำส่งไม่ถูกต้องตามปฏิทิน";
	public static String SpecificSender = "กรุณาระบุผู้นำส่งเบี้ยประกัน";
	public static String SpecificPremiumType = "กรุณาระบุประเภทการจ่าย";
	public static String SpecificPaidBy = "กรุณาระบุชำระโดย";
	public static String RecordNotFound = "ไม่พบข้อมูลที่ระบุ";
	public static String InvalidReceiptNo = "เลขที่ใบรับเงินไม่ถูกต้อง";
	public static String DPMustSame = "เลขที่ฝากค้ำต้องเป็นคนเดียวกันเท่านั้น";
	public static String MFileError = "แฟ้มข้อมูลชั่วคราวกรมธรรม์หลัก(MFile) มีปัญหา";
	public static String SkipPayPeriod = "ข้ามงวดชำระ";
	public static String DupPayPeriod = "งวดชำระซ้ำ";
	public static String ErrorTempFile = "แฟ้มข้อมูลชั่วคราว(MFile,RPFIle,RDFile)มีปัญหา";
	public static String SendDataError = "ส่งข้อมูลให้เครื่องรูดบัตร ไม่สำเร็จ";
	public static String CommunicationTimeOut = "ไม่มีสัญญาณตอบรับ";
	public static String InvalidName = "ต้องระบุชื่อ ";
	public static String PleaseSelect = "โปรดระบุ ด้วย";
	public static String PayCreditFee = "ลูกค้ายินยอมที่จะจ่ายค่าธรรมเนียมบัตรเครดิต";
	public static String OverPay = "จำนวนเงินที่รูดบัตรต้องน้อยกว่าหรือเท่ากับจำนวนเงินที่ต้องจ่าย";
	public static String RevokeCredit = "ไม่อนุมัติบัตรเครดิต";
	/**
	 * The 1,000 baht minimum appears only inside this text. No field here holds it as a number.
	 */
	public static String InvalidCreditAmount = "จำนวนเงินอย่างต่ำ 1,000 บาท";
}
