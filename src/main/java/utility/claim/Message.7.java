package utility.claim;

/**
 * Holds static user-facing text constants used for claim validation and
 * status messages.
 */
public class Message {
	
	/**
	 * These fields are static but not final, so assigning one anywhere changes the text for every
	 * later reader in the same class loader.
	 */
	public static String NotConsider = "เนื่องจากคุณไม่ได้เป็นผู้สั่งการ";
	public static String InvalidAssuredName = "ชื่อ-นามสกุลผู้เอาประกันไม่ถูกต้อง";
	public static String SearchYearNotOverClaimFileYear = "เดือน/ปีที่ค้นหาข้อมูลต้องไม่มากกว่าเดือน/ปีของแฟ้มสินไหมที่มีอยู่ !!!";
	public static String PleaseSaveOrCancel = "กรุณากดบันทึกหรือยกเลิกการบันทึกข้อมูลก่อน !!!";
	/**
	 * The "(Yes/No)" suffix is part of the text itself, so the wording must match the answer
	 * options the prompt offers.
	 */
	public static String CancelData = "คุณต้องการยกเลิกการบันทึกข้อมูลใช่หรือไม่ (Yes/No)";
	public static String Invalid = "ไม่ถูกต้อง !!!";
	public static String ClaimantMustChildrenBecauseGuardianCause = "สาเหตุเป็นผู้ปกครองทุพพลภาพ/มรณกรรม ผู้ใช้สิทธิ์ต้องเป็นเด็ก !!!";
	public static String IsInputGuardian = "ผู้เอาประกันเป็นเด็ก ท่านต้องการใส่ชื่อผู้ปกครองหรือไม่ (Yes/No)";
	public static String IsDeleteGuardian = "ผู้เอาประกันไม่ใช่เด็ก ท่านต้องการลบชื่อผู้ปกครองหรือไม่ (Yes/No)";
	public static String NotUpdateDataFromOldSystem = "ไม่สามารถแก้ไขข้อมูลจากระบบเก่าได้ หากต้องการแก้ไข กรุณาลบข้อมูลแล้วเพิ่มใหม่ !!!";
	public static String BenefitOverLimit = "ผู้รับประโยชน์เกินจำนวนที่กำหนด !!!";
	public static String PercentNotEqual0Percent = "เปอร์เซ็นต์การจ่ายต้องไม่เท่ากับ 0.00%";
	public static String KbGuardianNotMatchRightfully = "ผู้ปกครองตามสัญญาคบ. (ผู้ปกครองที่มรณกรรม) กับผู้ปกครองโดยชอบธรรมต้องไม่ใช่คนเดียวกัน !!!";
	public static String PercentMustEqual100Percent = "เปอร์เซ็นต์การจ่ายต้องเท่ากับ 100.00%";
	/**
	 * The "x" is literal text and is shown as-is unless a caller replaces it before display.
	 */
	public static String DataInComplete = "ข้อมูล x ยังดำเนินการไม่เสร็จสิ้น";
	public static String HaveExpenseNotDelete = "เรื่องนี้มีค่าใช้จ่ายแล้วไม่สามารถลบได้ !!!";
	/**
	 * The "yy" is literal text and is shown as-is unless a caller replaces it.
	 */
	public static String MustYear = "ปีรับเรื่องต้องเป็นปี yy เท่านั้น";
	public static String StepDateBeforeReceiveDate = "วันที่ปฏิบัติงานต้องไม่ก่อนวันรับเรื่อง";

	public static String NoDataCheck = "ขณะนี้ยังไม่มีเรื่องตรวจสอบให้ดำเนินการ !!!";
	public static String NotSelectDataInTableReceiveCheck = "คุณไม่ได้เลือกรายการในตารางรับเรื่องตรวจสอบ";
	public static String ShowDataInTable = "รายการที่คุณรับเรื่องไปตรวจสอบจะแสดงในตาราง";
	public static String NotPrintReceiveCheck = "คุณยังไม่ได้พิมพ์ใบรับงานตรวจสอบ";
	public static String NextReceiveCheck = "คุณต้องการรับเรื่องตรวจสอบต่อไป ?";
	public static String CanNotSetChecker = "ไม่อนุญาตให้กำหนดผู้ตรวจสอบต่างงานสินไหม !!!";
	public static String NotFoundInComplete = "ไม่พบเรื่องค้างดำเนินการ";
	public static String PrintDataCheck = "รายงานผลการตรวจสอบพิมพ์ได้เฉพาะเคสตรวจสอบทั่งไปเท่านั้น";
	public static String InformDeleteCentralFile = "กรุณาแจ้งให้ผู้สั่งการลบข้อมูลออกจากแฟ้มส่วนกลาง";
	public static String InSpecialFile = "ในแฟ้มเฉพาะกิจคุณไม่สามารถรับงานนี้ได้อีก";
	public static String FoundData = "พบข้อมูล";
	public static String ReceiveCheck = "เนื่องจากมีผู้รับเรื่องนี้ไปตรวจสอบแล้ว";
	/**
	 * Ends with a colon and two spaces, so any text concatenated after it stays separated from the
	 * label.
	 */
	public static String SendCheckSystem = "ระบบส่งตรวจสอบ :  ";
	public static String IncreasePointCheck = "จึงได้เพิ่มประเด็นการตรวจสอบครั้งนี้เข้าไปด้วย";
	/**
	 * The trailing spaces separate an appended policy number from the label.
	 */
	public static String FoundOrderCheck = "พบรายการสั่งตรวจสอบของเลขกรมธรรม์  ";
	public static String StartYearNotLessThan = "เดือน/ปีที่ค้นหาข้อมูลต้องไม่น้อยกว่าปี";
	public static String StartYearMustLessThanLastYear = "เดือน/ปีที่เริ่มค้นหาข้อมูลต้องน้อยกว่าเดือน/ปีสุดท้ายที่ค้นหา !!!";
	public static String ReceiveDateNotOverSysDate = "วันรับเรื่องต้องไม่เกินวันที่ปัจจุบัน";
	public static String ReceiveDateNotOverStepDate = "วันรับเรื่องต้องไม่เกินวันที่ขั้นตอนงาน !!!";
	public static String StepDateNotOverSysDate = "วันที่ปฏิบัติงานต้องไม่เกินวันที่ปัจจุบัน";
	public static String AccidentDateNotOverSysDate = "วันที่เกิดเหตุต้องไม่เกินวันที่ปัจจุบัน";
	public static String CompleteDateNotOverSysDate = "วันที่รายงานผลเสร็จสิ้นต้องไม่เกินวันที่ปัจจุบัน";

}
