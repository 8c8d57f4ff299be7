/*
 * Keeps the Thai texts shown when a premium-payment certificate for tax deduction is checked or
 * refused: policy-status reasons, premium check results and blocking conditions. Callers read each
 * text through a public static field, and the class holds no logic.
 */
package utility.printtax;

public class TAXMessage {

	/**
	 * None of these fields is final, so an assignment anywhere else changes the text that every
	 * later reader gets.
	 */
	public static String PremiumKBZero = "ได้รับสิทธิ์ยกเว้นการชำระเบี้ยประกัน";
	public static String NotYetPolicyEndowment = "กรมธรรม์ยังไม่หมดความคุ้มครอง";
	public static String ExceptionPrintTaxdeductible = "แบบประกันนี้ไม่สามารถนำเบี้ยชีวิตไปหักลดหย่อนภาษีได้";
	public static String ContactServiceDept = "ติดต่อสนญ. ส่วนบริการผู้เอาประกัน";
	public static String BranchNotPrintPaidByCompany = "สาขาไม่สามารถออกหนังสือรับรองการชำระเบี้ยที่บริษัทเป็นผู้ชำระเบี้ยได้";	
	public static String LessEndownYear = "ระยะเวลาประกันไม่อยู่ในเงื่อนไขการออกหนังสือรับรองการชำระเบี้ยเพื่อการลดหย่อนได้";
	public static String ExceptionTAXPrint  = "ไม่อยู่ในเงื่อนไขที่สามารถออกหนังสือรับรองการชำระเบี้ยให้ได้";
	public static String PremiumNotMatch = "เบี้ยประกันภัยไม่ถูกต้อง";
	public static String VerifyPremium = "ตรวจสอบเบี้ยประกันภัย";
	public static String RightPremium = "เบี้ยประกันภัยถูกต้อง";
	public static String PolicyNotFound = "ไม่พบกรมธรรม์ที่ระบุค้นหา";
	/**
	 * The PolicyStatus fields give one text per policy status: death, rescission, owner
	 * cancellation, free-look cancellation and no payment.
	 */
	public static String PolicyStatusD = "กรมธรรม์มรณกรรม";
	public static String PolicyStatusX = "กรมธรรม์บอกล้างสัญญา";
	public static String PolicyStatusStart = "กรมธรรม์ผอป.ขอยกเลิกกรมธรรม์ทุกกรณี";
	public static String PolicyStatusSharp = "กรมธรรม์ยกเลิกโดยการใช้สิทธิ์ FREE LOOK PERIOD";
	public static String PolicyStatusN = "กรมธรรม์นี้ไม่มีการจ่ายใดๆ ทั้งสิ้น";
	public static String UnablePrintTAX = "ไม่สามารถพิมพ์หนังสือรับรองได้";
	
	public static String PremiumNoRelate = "เบี้ยประกันภัยไม่สัมพันธ์กับข้อมูลหลัก";
}
