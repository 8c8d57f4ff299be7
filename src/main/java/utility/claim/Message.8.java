package utility.claim;

/**
 * User-facing message texts held in static fields.
 */
public class Message {
	/**
	 * These fields are public and not final, so any code can reassign a text, and every later
	 * reader then sees the new value.
	 */
	public static String CompleteDateNotLessReceiveDate = "วันที่รายงานผลเสร็จสิ้นต้องไม่น้อยกว่าวันรับเรื่อง";
	public static String FoundDataDuplicateInCheckFile = "พบวันรับเรื่องนี้ซ้ำในแฟ้มตรวจสอบ";
	public static String FoundDataDuplicateInSpecialFile = "พบวันรับเรื่องนี้ซ้ำในแฟ้มตรวจสอบเฉพาะกิจ";
	public static String NotChangeStep = "มีข้อมูลนี้ในแฟ้มส่วนกลาง คุณไม่สามารถเปลี่ยนขั้นตอนการดำเนินงานได้ภายในวันนี้";
	public static String InvalidCitizenID = "เลขบัตรประชาชนไม่ถูกต้อง";
	/**
	 * Texts ending in "(Yes/No)" are worded as questions that expect a yes or no answer, unlike
	 * the plain notices around them.
	 */
	public static String IsPermit = "อนุโลมหรือไม่ (Yes/No)";
	public static String IsTransferMoney = "วิธีการจ่ายเป็นโอนเงินใช่หรือไม่ (Yes/No)";
	public static String NotPayMurderer = "ไม่จ่ายผลประโยชน์ให้กับคนฆ่าผู้เอาประกัน !!!";
	public static String SaveExpense = "บันทึกค่าใช้จ่าย";
	public static String NotSelectDataInTable = "คุณไม่ได้เลือกข้อมูลจากตาราง";
	public static String InvalidExpenseCode = "ข้อมูลหมวดค่าใช้จ่ายไม่ถูกต้อง";
	/**
	 * The standalone x at the end sits where the category's maximum amount belongs. Several texts
	 * below use the same single-letter marker, so keep it when rewording.
	 */
	public static String InvalidAmountData = "ข้อมูลจำนวนเงินไม่ถูกต้องตามหมวดค่าใช้จ่าย ห้ามเกิน  x";
	public static String EmployeeID = "รหัสประจำตัวพนักงาน";
	public static String NotPermitSectionInputClaim = "ไม่อนุญาตให้x นำเข้าข้อมูลสินไหม !!!";
	public static String NotFoundSelectPolicy = "ไม่พบกรมธรรม์ที่ถูกเลือก กรุณาค้นหาข้อมูลใหม่!!!";
	public static String PolicyNotEffective = "กรมธรรม์ไม่มีผลบังคับ ยังต้องการนำเข้าข้อมูลหรือไม่ (Yes/No)";
	public static String RiderNotEffective = "สัญญาแนบท้ายไม่มีหรือไม่มีผลบังคับ ยังต้องการนำเข้าข้อมูลหรือไม่ (Yes/No)";
	public static String NotBranchPolicy = "ไม่ใช่กรมธรรม์ของสาขา สาขาไม่มีอำนาจอนุมัติ";
	public static String BranchNotApprovePa = "เป็นกรมธรรม์ PA สาขาไม่มีอำนาจอนุมัติ";
	public static String BranchNotApproveOrdOrWhlPolicy = "เป็นกรมธรรม์รายงวด/รายสูงอายุสาขาไม่มีอำนาจอนุมัติ";
	public static String SendToClaimSectionOrHeadSection = "ท่านจะส่งให้สนง.สินไหม/สนญ. พิจารณาทั้งหมดหรือไม่(Yes/No)";
	public static String NotTransferOrderOver1Year = "ไม่อนุญาตให้โอนย้ายเลขเรื่องที่รับเรื่องเกิน 1 ปี ";
	/**
	 * This line introduces the three numbered steps that follow. Their five leading spaces indent
	 * them beneath it, so keep the four texts in this order and spacing.
	 */
	public static String WantToInputNewClaim = "หากต้องการนำเข้ากรุณายกเลิกการโอนย้ายเลขเรื่อง แล้วดำเนินการดังนี้";
	public static String PrintRemark = "     1. พิมพ์ขั้นตอนงานจากระบบสอบถามประวัติการเรียกร้องสินไหมเพื่อแนบกับตัวเรื่อง";
	public static String DeleteOldClaim =  "     2. แจ้งส่วนสนับสนุนระบบงานสินไหมให้ลบเลขเรื่องสินไหมเดิม";
	public static String InputNewClaim = "     3. นำเข้าข้อมูลเป็นเลขเรื่องใหม่";
	public static String MustTransfer1Section = "ต้องโอนย้ายข้อมูลครั้งละ 1 งานสินไหมเท่านั้น !!!";
	public static String PolicyLessThanOldOrder = "คุณเลือกกรมธรรม์ของเลขเรื่องสินไหม x เข้ามาไม่ครบ หากต้องการโอนย้าย กรุณาเลือกกรมธรรม์เข้ามาใหม่ !!!";
	public static String NotHavePolicy = "กรมธรรม์ของเลขเรื่องเดิมที่ไม่ได้เลือกเข้ามา ได้แก่ x";
	public static String NotInputClaimBecauseHaveOldOrder = "ไม่อนุญาตให้นำเข้าใหม่เนื่องจากพบเลขเรื่องสินไหมที่ยังไม่อนุมัติ ได้แก่เลขเรื่อง x";
	public static String PleaseSelectConsiderType = "กรุณาเลือกขั้นตอนดำเนินงาน !!!";
	/**
	 * Only the wording states the 5-day limit; editing the number here changes no check.
	 */
	public static String ReceiveDateNotOver5DayFromSysDate = "วันรับเรื่องต้องมากกว่าวันที่ปัจจุบันไม่เกิน 5 วัน !!!";
	public static String PreviousReceiveDateNotOver2Month = "วันรับเรื่องย้อนหลังได้ไม่เกิน 2 เดือน !!!";
	public static String NotShouldPrintReport = "ไม่ควรออกรายงานเกิน  1  ปี";
	public static String LastMessage = "ข้อความนี้เป็นบรรทัดสุดท้ายแล้ว";
	public static String NotInsertData = "ไม่สามารถเพิ่มข้อมูลได้แล้ว";
	public static String NotFoundMessageForPrint = "ไม่พบข้อความที่ต้องการพิมพ์";
	public static String PrintReportForCaseCommon = "ออกหนังสือได้เฉพาะเคสตรวจสอบทั่วไปเท่านั้น";
	public static String SelectListByPushArrowDown = "เลือกรายการโดยการกดลูกศรลง";
}
