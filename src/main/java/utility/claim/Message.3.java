package utility.claim;

/**
 * Thai user-facing message strings used in claim processing.
 */
public class Message {
    
    /**
     * Fields are public static but not final, so any code can reassign a message at runtime and
     * every later reader gets the new text. Editing a value here changes the wording on every
     * screen that shows it.
     */
    public static String DeleteCancel = "ยกเลิกการลบข้อมูล !!!";
    public static String NotFoundDeleteData = "คุณยังไม่ได้เลือกข้อมูล";
    public static String ConfirmDeleteThisData = "คุณต้องการลบข้อมูลนี้หรือไม่ (Yes/No)";
    public static String TopOfFile = "ต้นแฟ้มข้อมูล";
    public static String EndOfFile = "สิ้นสุดแฟ้มข้อมูล";
    public static String FoundError = "ตรวจสอบข้อมูลเรียบร้อยแล้ว --> พบข้อมูลผิดพลาด !!!"; //ไฟล์มีข้อผิดพลาด
    public static String NotFoundError = "ตรวจสอบข้อมูลเรียบร้อยแล้ว --> จำนวนรายและจำนวนเงินถูกต้อง..."; //ไฟล์ถูกต้อง;
    public static String PerYear = "ต่อปี";
    public static String NotCompanyNotType = "ถ้าคุณไม่ใส่ชื่อบริษัท ประเภทการจ่ายต้องไม่ระบุเท่านั้น";
    public static String HaveCompanyHaveType = "ข้อมูลประเภทการจ่าย ต้องเป็นเช็คหรือโอนเงินเท่านั้น ";
    public static String ConfirmCancelCheck = "ออกจากระบบตรวจสอบข้อมูล !!!";
    public static String NotSearchData = "คุณยังไม่ได้มีการค้นหาข้อมูลมาก่อน !!!";
    /**
     * The sentence stops at the limit wording with no amount, so it only reads fully once a caller
     * appends the figure.
     */
    public static String RbAndGeCanMaxPay = "ค่าห้องและค่ารักษาพยาบาลต่อปี มีสิทธิ์จ่ายได้ไม่เกิน";
    public static String CancelProcessing = "ยกเลิก ดำเนินการ !!!";
    public static String NotBuySpRider = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาสุขภาพ";
    public static String NotBuyVipRider = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาสุขภาพวีไอพี พิเศษ";
    public static String NotBuySrRider = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาสร.";
    public static String NotBuyWeekly = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองค่าทดแทน";
    public static String NotBuyDismem = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองกรณีสูญเสียฯ / ยกเว้นเบี้ย / เบี้ยเลี้ยงชีพ ฯลฯ";
    public static String NotBuyHelp = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองบุตร";
    public static String NotBuyPa = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาประกันอุบัติเหตุส่วนบุคคล";
    public static String RejectByAb3NotEffective= "ปฏิเสธ อบ3/อ03 ไม่มีผล";
    public static String RejectByMeNotEffective= "ปฏิเสธ ME/HB ไม่มีผล";
    public static String CallOneProgramOnly = "คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น";
    public static String InvalidHospitalCode = "รหัสโรงพยาบาลไม่ถูกต้อง !!!";
    public static String InvalidDoctorCode = "รหัสแพทย์ไม่ถูกต้อง !!!";
    public static String ProcessingData = "กำลังดำเนินการอยู่...";
    public static String InsertSmallPaper = "กรุณาใส่กระดาษแผ่นเล็ก ก่อนกดปุ่มตกลง...";
    /**
     * Text ends after an opening parenthesis, so the caller must append the coverage end date and
     * the closing parenthesis.
     */
    public static String PayOver52Weeks= "จ่ายเกิน 52 สัปดาห์นับจากวันเกิดเหตุ  (คุ้มครองถึงวันที่";
    public static String InvalidWeek= "สัปดาห์ต้องเป็น 0 หรือ 7 เท่านั้น !!!";
    public static String ItIsNotAccidentCannotPayWeekly= "สาเหตุเกิดจากการเจ็บป่วย ไม่สามารถจ่ายสิ้นเชิงได้";
    public static String OperateRateMustBeNot200Percent = "ค่าผ่าตัดต้องไม่เกิน 200 % !!!";
    /**
     * The trailing space lets a file name be appended directly.
     */
    public static String CanNotCreateFile = "ไม่สามารถสร้างแฟ้มข้อมูล ";
    public static String NotPermitDifferentSection = "ไม่อนุญาตให้แก้ไข/ลบข้อมูลต่างรหัสงานสินไหม !!!";
    public static String AlreadyOpenFile = "เนื่องจากมีผู้ใช้คนอื่นกำลังใช้งานแฟ้มข้อมูลนี้อยู่ !!!";
    public static String SelectPayType = "กรุณาเลือกประเภทการจ่ายก่อน !!!";
    public static String SelectPrintType = "กรุณาเลือกประเภทการพิมพ์ !!!";
    public static String PlanName60 = "เงินทุนเยาวชน";
    public static String DismemCode = "รหัสสูญเสีย";
    public static String NoEffectiveCannotPayDismem = "สัญญาแนบท้ายไม่มีผลบังคับจึงไม่สามารถจ่ายสูญเสียได้ !!!";
    public static String OverDismemRight = "เกินสิทธ์ความคุ้มครองการจ่ายสูญเสีย !!!";
    /**
     * Ends with a space so the earlier accident date can follow without extra padding.
     */
    public static String AlreadyPayDismem= "เคยจ่ายสูญเสียแล้วเมื่อวันเกิดเหตุ ";
    public static String InvalidCauseCode1ForExceptPremium = "จะได้รับสิทธิ์ยกเว้นเบี้ย สาเหตุหลักของการเรียกร้องสินไหมต้องเป็น 34 หรือ 35 เท่านั้น !!!";
    public static String CannotExceptPremium = "ไม่มีสิทธิ์ได้รับการยกเว้นเบี้ย !!!";
    public static String AlreadyExceptPremium = "เคยได้รับสิทธิ์ยกเว้นเบี้ยแล้ว !!!";
    public static String PleaseInputDismemDetail = "ยังไม่มีการระบุอวัยวะที่สูญเสีย !!!";
    public static String CannotPayOrganAndAllowanceAtTheSameTime = "ไม่สามารถจ่ายสูญเสียและเบี้ยเลี้ยงชีพพร้อมกันได้ !!!";
}
