package utility.claim;

// Static text constants used for claim messages.
public class Message {

	/**
	 * The fields are public, static and not final, so a reassignment anywhere changes the text for
	 * every caller from then on.
	 */
	public static String RecordNotFoundForYear = "ไม่พบผลงานประจำปี";
	public static String NotFoundDataInTableForSave = "ไม่พบข้อมูลในตารางที่ต้องการบันทึก !!!";
	public static String InvalidClaimPayType = "ประเภทการจ่ายไม่ถูกต้อง !!!";
	/**
	 * This text ties refunds for suicide within one year to cause 19 and pay type 4. Keep it in
	 * step with InvalidClaimPayType4.
	 */
	public static String CommitSuicideIn1YearCauseCode19 = "การจ่ายคืนเบี้ยกรณีฆ่าตัวตายภายใน 1 ปี สาเหตุจะต้องเป็น 19=อัตวินิบาตกรรม ประเภทจ่ายจะต้องเป็น 4 เท่านั้น !!!";
	public static String InvalidClaimPayType4 = "ประเภทจ่าย 4 คืนเบี้ยได้ในกรณีฆ่าตัวตายภายใน 1 ปีนับจากวันเริ่ม/วันต่อ หรือกรณีผู้รับประโยชน์ฆ่าเท่านั้น !!!";
	public static String ClaimPayType6ForRUstatusOnly = "ประเภทการจ่ายสินไหม 6 สถานะกธ.ต้องเป็น R หรือ U เท่านั้น !!!";
	/**
	 * The text allows pay type 6 or 7, though the name says 6 only.
	 */
	public static String RUstatusForClaimPayType6Only = "สถานะกธ. R หรือ U ประเภทการจ่ายสินไหมต้องเป็น 6 หรือ 7 เท่านั้น !!!";
	public static String InvalidClaimPayTypeBecauseNotVoid = "ประเภทจ่ายไม่ถูกต้อง เพราะยังไม่มีข้อมูลในระบบบอกล้าง !!!";
	public static String ClaimPayTypeNotMatchRemark = "ประเภทการจ่าย ไม่สัมพันธ์กับ รหัสผลดำเนินการ !!!";
	public static String DeathIn180DaysFromEffectiveDateOrRenewalDate = "ต้องเสียชีวิตภายใน 180 วัน นับแต่วันเริ่มหรือวันต่อสัญญา !!!";
	/**
	 * This is the first half of a two-part message. InsuredAgeNotInInterval2 continues it.
	 */
	public static String InsuredAgeNotInInterval1 = "อายุแถลงของผู้เอาประกันอยู่นอกพิกัดแบบประกัน เนื่องจากส่วนพิจารณารับประกันอนุโลมรับประกัน";
	/**
	 * The text ends with a literal "x". Nothing in this class fills in an age.
	 */
	public static String InsuredAgeNotInInterval2 = "แต่การจ่ายสินไหมจะต้องกำหนดอายุแถลงให้อยู่ในพิกัด คือ อายุ x";
	public static String ClaimPayType3BecauseInsuredAgeNotInInterval = "อายุจริงอยู่นอกพิกัดอายุของแบบประกัน ต้องใส่ประเภทจ่าย 3 เพื่อบอกล้างสัญญา !!!";
	/**
	 * This heads a three-part message. Parts 2 and 3 each start with "- " as list items.
	 */
	public static String CauseCodeNotInBranchControl1 = "สาเหตุการเสียชีวิต ไม่อยู่ในอำนาจสาขา";
	public static String CauseCodeNotInBranchControl2 = "- หากต้องการอนุมัติจ่ายในส่วนของความคุ้มครองชีวิต ให้ลบรายการจ่าย รพ.200 เท่าออก";
	public static String CauseCodeNotInBranchControl3 = "- หากไม่ต้องการอนุมัติ กรุณาลบเรื่อง แล้วนำเข้าใหม่ เพื่อส่งสนญ./สนง. สินไหมพิจารณา";
	public static String ThisMonthScanReinsure = "เดือนนี้เคยเตรียมข้อมูลแล้ว !!!";
	public static String FoundDataSendDate = "พบข้อมูลวันที่ส่งเรื่อง";
	public static String OverBranchLimit = "ความคุ้มครองเกินอำนาจอนุมัติสาขา กรุณาลบเรื่อง แล้วนำเข้าใหม่เพื่อส่งสนญ./สนง. สินไหมพิจารณา !!!";
	public static String PleaseInputBeneficiary = "กรุณาป้อนข้อมูลผู้รับประโยชน์ !!!";
	public static String RejectAccidentDateInGracePeriod = "ปฏิเสธ/เกิดเหตุในช่วงผ่อนผัน";
	public static String PaLostRateNotOver100Percent = "อัตราการจ่ายสูญเสียอวัยวะต้องไม่เกิน 100% !!!";
	public static String NotFoundInMaster = "ไม่พบเลขที่กรมธรรม์นี้ในแฟ้มข้อมูลหลัก !!!";
	public static String RiderNotMatchPerson = "ไม่สามารถเลือกสัญญาแนบท้ายนี้ได้เนื่องจากท่านเลือกคู่สมรส/บุตร !!!";
	public static String NotFoundNameOfThisPolicyNo = "ไม่พบชื่อ-นามสกุลผู้เอาประกันของกรมธรรม์นี้ !!!";
	/**
	 * These are short labels, not full sentences, and carry no trailing "!!!".
	 */
	public static String VoidCondition = "บอกล้าง/S";
	public static String CancelCondition = "บอกเลิก/S";
	public static String NotFoundEffectiveRider = "ไม่พบสัญญาแนบท้ายที่มีผล !!!";
	public static String YouCanCarryOnThisCase = "เรื่องนี้ใกล้ครบกำหนดแล้ว ดำเนินการได้ทันที...";
	public static String PrintRejectBook = "หนังสือปฏิเสธพิมพ์ได้ที่ละ  1  เลขเรื่องเท่านั้น!!!";
	public static String ConfirmInvalidCitizenID = "เลขบัตรประชาชนอาจไม่ถูกต้อง ยืนยันที่จะค้นข้อมูลหรือไม่? (Yes/No)";
	public static String NotCreateOrderNo = "ไม่สามารถสร้างเลขเรื่องสินไหมได้ เนื่องจากพบเลขเรื่องที่นำเข้าด้วยกรมธรรม์, วันเกิดเหตุและวันรับเรื่องนี้แล้ว !!!";
	/**
	 * The limit of 9 exists here only as text.
	 */
	public static String NotAddDataOver9Record = "ไม่อนุญาตให้เพิ่มข้อมูลเกิน 9 รายการ !!!";
	public static String NotFoundThisPolicyNoInMaster = "ไม่พบกรมธรรม์นี้ในแฟ้มข้อมูลหลักกรมธรรม์ !!!";
	
	
}
