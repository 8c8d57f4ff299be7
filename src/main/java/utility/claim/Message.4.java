package utility.claim;

/**
 * Each field is public static but not final, so any code can reassign it at runtime, and every
 * later read anywhere sees the new text.
 */
public class Message {

	public static String ConfirmExceed180DaysFromAccidentDate = "ตรวจสอบการเรียกร้องภายใน 180 วันนับจากวันเกิดเหตุ";
	public static String InvalidBankData = "พบรายการที่ยังไม่ได้ระบุชื่อธนาคาร/สาขา/เลขที่บัญชี !!!";
	public static String DeleteOldData = "ข้อมูลเก่าที่เคยเตรียมไว้ จะถูกลบทิ้ง แน่ใจ (Yes/No)";
	public static String InvalidPayRate = "อัตราการจ่ายไม่ถูกต้อง !!!";
	public static String BrokenBoneRateOverLimit = "อัตราการจ่ายค่าชดเชยกระดูกแตกหัก (รวมกัน) ต้องไม่เกิน 100% !!!";
	public static String Insured = "ผู้เอาประกัน";
	public static String Spouse = "คู่สมรส";
	public static String LinkSectionOrderNo = "เลขเรื่องปกติที่ได้ คือ";
	public static String PaRiderLapse = "ไม่สามารถเรียกร้องสินไหมได้เนื่องจากจ่ายความคุ้มครอง DD ครบตามเงื่อนไขแล้ว !!!";
	/**
	 * The leading space keeps a gap when this is appended after another message; trimming it joins
	 * the words.
	 */
	public static String CheckAccidentDate = " (ตรวจสอบจากวันเกิดเหตุเดียวกัน)";
	/**
	 * Same leading space as CheckAccidentDate, for the same reason.
	 */
	public static String CheckFromTotalClaim = " (ตรวจสอบจากการเคลมทุกเหตุ ตลอดสัญญา)";
	public static String InvalidBranch = "ไม่พบรหัสสาขาที่ต้องการ !!!";
	public static String NotInputBranchCode = "ยังไม่ได้ใส่รหัสสาขา คุณต้องการออกจากระบบหรือไม่ ???";
	public static String NotPermitUseProgram = "ระบบไม่อนุญาตให้ใช้โปรแกรมนี้ !!!";
	public static String NoInputSectionCode = "คุณยังไม่ได้ใส่รหัสงานสินไหม !!!";
	public static String InvalidMonth = "เดือนไม่ถูกต้อง !!!";
	public static String NotPermitChangeData = "ระบบไม่อนุญาตให้บันทึกหรือแก้ไขข้อมูล !!!";
	public static String PolicyNotFoundInMaster = "ไม่พบเลขที่กรมธรรม์นี้ในแฟ้มข้อมูลหลัก !!!";
	public static String NotBuySpOrVipRider = "กรมธรรม์นี้ไม่ได้ซื้อ สภ./วพ. หรือ สภ./วพ. ไม่มีผลบังคับ !!!";
	public static String DateNotMatchEffectiveDate = "วันที่/เดือนไม่สัมพันธ์กับวันเริ่มสัญญา !!!";
	public static String ConfirmTransferSendDate = "ต้องการส่งข้อมูลนำเข้าให้กับสนง./สนญ. เลยหรือไม่ (Yes/No)?";
	public static String NotSelectClaimFileType = "คุณยังไม่ได้เลือกประเภทการเรียกร้องสินไหม !!!";
	public static String SelectShowType = "กรุณาเลือกสอบถามหรือพิมพ์ประวัติก่อน !!!";
	/**
	 * This text ends with an ellipsis; the Yes/No question follows in ChangeRenewalPeriod2.
	 */
	public static String ChangeRenewalPeriod1 = "มีการป้อนข้อมูลการต่อสัญญา ถ้าคุณบอกล้างการต่อสัญญา โปรแกรมจะดึงงวดก่อนต่อสัญญามาเป็นงวดคุ้มครองเกิดเหตุ...";
	public static String ChangeRenewalPeriod2 = "คุณต้องการบอกล้างการต่อสัญญาหรือไม่? (Yes/No)";
	public static String RenewalDateLessThanExpireDateBeforeRenewal = "วันที่ต่อสัญญาไม่ถูกต้อง เพราะน้อยกว่าวันสิ้นผลก่อนต่อ";
	public static String MustCancelRiderPa = "การบอกเลิกสัญญาแนบท้ายของแบบประกัน PA ต้องบอกเลิกสัญญาทุกตัวเพราะถือว่าเป็นการบอกเลิกสัญญา PA ทั้งฉบับ";
	public static String SelectPrintMonth = "คุณยังไม่ได้เลือกว่าระบุจำนวนเดือนที่พิมพ์หรือพิมพ์ทั้งหมด !!!";
	public static String NoInputRenewalData = "ยังไม่มีการใส่ข้อมูลการต่อสัญญา !!!";
	public static String RenewalYearPeriodInvalid = "ปี/งวดไม่ตรงกับงวดต่อสัญญาที่คุณใส่ในข้อมูลการต่อสัญญา !!!";
	public static String WarningPolicyStatusB = "กธ.สถานะ B ได้รับสิทธิ์ยกเว้นเบี้ยชีวิตเท่านั้น  เพราะฉะนั้นคุณต้องการดูประวัติการชำรเบี้ยก่อนการจ่ายสินไหมสัญญาแนบท้ายหรือไม่";
	/**
	 * The allowed status letters I, J, F and B are written into the text, so it must change if
	 * those codes change.
	 */
	public static String WarningPolicyStatusBecauseAccidentInAPL = "ต้องการแก้ไขสถานะกธ.ใหม่หรือไม่ เนื่องจากวันเกิดเหตุอยู่ในช่วง APL (สถานะกธ.ควรเป็น I,J,F,B เท่านั้น)";
	public static String NoInputLastOrder = "ยังไม่ได้ระบุเลขเรื่องสุดท้าย !!!";
	public static String NotSelectCancelOrExcinsur = "คุณยังไม่ได้เลือกประเภทหนังสือ!!!";
	public static String NotSelectPrintType = "คุณยังไม่ได้เลือกประเภทการพิมพ์!!!";
	/**
	 * The text ends inside an open parenthesis, so anything appended reads as part of it.
	 */
	public static String NoHaveExceptEndDateInThePast = "ไม่มีสิทธิ์ได้รับการยกเว้นเบี้ย เพราะยังไม่ได้ใส่วันสิ้นสุดการให้สิทธิ์ครั้งก่อน (เลขเรื่อง";

}
