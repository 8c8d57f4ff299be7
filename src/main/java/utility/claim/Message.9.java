package utility.claim;

/**
 * Thai messages for the claim screens. The fields are public static but not final, so any class
 * can reassign one, and every later read anywhere sees the new text. Because they are not
 * compile-time constants, other classes read them at run time, so an edit here needs no recompile
 * of callers.
 */
public class Message {

    public static String NotHaveCompanyName = "ไม่มีชื่อบริษัทในการออกเช็ค";
    public static String PleaseTellStaffForInputData = "กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหมเพื่อเพิ่มข้อมูล";
    /**
     * The limit of nine items is written into the text itself. If the allowed count changes, this
     * string must be edited to match.
     */
    public static String SaveData9list = "อนุญาตให้บันทึกข้อมูลแค่ 9 รายการ !!!";
    public static String NoConsiderMemo = "เลขเรื่องสินไหมนี้ไม่มี Memo ผู้พิจารณา !!!";
    public static String ThisPolicyNoConsiderMemo = "กรมธรรม์นี้ไม่มี  Memo ผู้พิจารณา !!!";
    public static String PrintInputClaim = "พิมพ์เอกสารประกอบการนำเข้าสินไหม....";
    public static String FoundDataPending = "มีข้อมูล  Pending  ของกรมธรรม์นี้แล้ว !!!";
    public static String HavePendCode = "มีรหัส  Pending  นี้แล้ว !!!";
    public static String HaveDeduct = "มีการหักประเภทการเรียกร้องนี้แล้ว !!!";
    public static String Disability = "ทุพพลภาพ/สูญเสียอวัยวะ";
    public static String Death = "เสียชีวิต";
    public static String HaveAlreadyFile = "แฟ้มข้อมูลเดือน/ปีนี้มีอยู่แล้ว !!!";
    public static String InvalidInputAmount = "ควรใส่เงินในประเภทใดประเภทหนึ่งเท่านั้น !!!";
    public static String InvalidRemark = "รหัสผลดำเนินการไม่ถูกต้อง !!!";
    public static String NotPermitClearPayDate = "ไม่อนุญาตให้เคลียร์วันที่จ่ายเงินสินไหม !!!";
    public static String PleaseInputHealth = "กรุณาระบุรายการเรียกร้องประกันสุขภาพ / VIP";
    public static String PleaseInputWeekly = "กรุณาระบุรายการเรียกร้องค่าทดแทน อบ./รพ.";
    public static String PleaseInputDismem = "กรุณาระบุรายการเรียกร้องสูญเสียอวัยวะ";
    public static String PleaseInputPa = "กรุณาระบุรายการเรียกร้องอุบัติเหตุส่วนบุคคล";
    public static String PleaseInputSeriousDisease = "กรุณาระบุการเรียกร้องโรคร้ายแรง รพ/ทร และทุพพลภาพ";
    public static String PleaseInputOrdAccidentClaim = "กรุณาระบุการเรียกร้องสินไหมทดแทนรายงวด";
    public static String PleaseInputPaClaim = "กรุณาระบุการเรียกร้องสินไหมอุบัติเหตุส่วนบุคคล";
    public static String SaveData = "คุณต้องการบันทึกข้อมูลที่แก้ไข";
    public static String PleaseInputNameOrPolicy = "กรุณาใส่ชื่อหรือเลขที่กรมธรรม์ที่ต้องการค้นหา";
    public static String SaveDataInTableComplete = "บันทึกข้อมูลลงตารางเรียบร้อยแล้ว";
    public static String LdapCommunicationError = "ไม่สามารถติดต่อเครื่อง LDAP เพื่อตรวจสอบรหัสผ่านได้ โปรดติดต่อศูนย์คอมพิวเตอร์ !!!";
    public static String PrepareData = "กำลังดำเนินการเตรียมแฟ้มข้อมูล";
    /**
     * The three-payment OPD limit is written into the text, so it must be kept in step with
     * whatever count is checked.
     */
    public static String ThisCausePaid3TimesCanNotPayContinue = "เหตุนี้จ่าย OPD ครบ 3 ครั้งแล้ว จ่ายต่อเนื่องอีกไม่ได้ !!!";
    public static String PleaseCheckBranchCodeInBookNoSystem = "กรุณาตรวจสอบรหัสสาขาว่ามีในฐานข้อมูลระบบเลขที่หนังสือหรือไม่ ???";
    public static String NoSelectedForDelete = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการลบ !!!";
    public static String NoSelectedForUpdate = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการแก้ไข !!!";
    public static String EndDateNotOverReceiveDate = "วันสุดท้ายที่จ่ายต้องไม่เกินวันรับเรื่อง !!!";
    /**
     * The 90-day window after death is fixed in the wording and must match the day count that is
     * checked.
     */
    public static String EndDateNotOverDeath90Day = "วันสุดท้ายที่จ่ายต้องไม่เกิน90วันหลังจากที่ผู้เอาประกันเสียชีวิต !!!";
    public static String EndDateNotOverGracePeriodOrApl = "วันสุดท้ายที่จ่ายต้องไม่เกินวันผ่อนผัน/วันสิ้นสุด APL (ถ้ามี) !!!";
    public static String DuplicateMemo = "มีรหัส Memo นี้แล้ว !!!";
    public static String InvalidMemoCode = "รหัส Memo นี้ไม่อยู่ในช่วงที่กำหนด !!!";
    public static String MemoCodeNotZero = "รหัส Memo ต้องไม่เป็น 000 !!!";
    public static String NotDeleteOkClaim = "คุณไม่มีสิทธิ์ลบเลขเรื่องที่อนุมัติแล้ว !!!";
    public static String PleaseContactClaimSupportToDelete = "หากต้องการลบข้อมูล กรุณาติดต่อส่วนสนับสนุนระบบงานสินไหม !!!";
    public static String PleaseInputDeleteReason = "กรุณาใส่เหตุผลที่ลบเลขเรื่องสินไหมนี้ก่อน !!!";
    public static String NotFoundLinkOrder = "ไม่พบเลขเรื่องสินไหมต่อเนื่อง !!!";
    public static String OrderNoNotOkClaim = "เลขเรื่องนี้ยังไม่ได้มีการอนุมัติ !!!";
    public static String DeleteOrderNoComplete = "ลบเลขเรื่อง x เรียบร้อยแล้ว";
    public static String PleaseInputStridStartWithBOrD = "กรุณาใส่รหัสฝ่ายขายระดับหน่วยหรือศูนย์";
    public static String InvalidYear = "ปีไม่ถูกต้อง";
    public static String InvalidPersonID = "รหัสประจำตัวไม่ถูกต้อง !!!";
}
