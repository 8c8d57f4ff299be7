package utility.claim;

/**
 * Every field is public, static and not final, so any code can reassign a message, and the change
 * is seen everywhere the class is loaded.
 */
public class Message {

    public static String DuplicateExceptDate = "ช่วงวันให้สิทธิ์ยกเว้นเบี้ยซ้อนกับครั้งก่อน !!!";
    public static String RemarkNotMatchClaimFileType = "รหัสผลดำเนินการไม่สัมพันธ์กับประเภทสินไหม!!!";
    public static String RemarkNotMatchVoidType = "รหัสผลดำเนินการไม่สัมพันธ์กับประเภทการบอกล้าง/บอกเลิก!!!";
    public static String NotVoid = "คุณยังไม่ได้ใส่ข้อมูลการบอกล้าง/บอกเลิกในระบบบอกล้าง/บอกเลิก";
    public static String HaveUpdateVoidCancel = "มีการแก้ไขข้อมูลการบอกล้าง/บอกเลิก คุณต้องเข้าระบบพิจารณาการจ่ายสินไหมก่อนออกจากโปรแกรม!!!";
    public static String HaveVoidRenewal = "ไม่อนุญาตให้เคลียร์ข้อมูลการต่อสัญญา เนื่องจากมีการบอกล้างการต่อสัญญาในระบบบอกล้าง/บอกเลิก!!!";
    public static String InputRenewalData = "ไม่อนุญาตให้บอกล้าง Rider จากวันเริ่มสัญญา เนื่องจากมีข้อมูลการต่อสัญญา!!!";
    public static String InputVoidCancelBefore = "ไม่อนุญาตให้บอกล้าง/บอกเลิก";
    public static String NotInputVoidCancelBefore = "ไม่อนุญาตให้ใส่ผลดำเนินการนี้ เนื่องจากไม่พบข้อมูลในระบบบอกล้าง/บอกเลิก!!!";
    /**
     * The text stops after "=" inside an open parenthesis, so it reads complete only when a date
     * and a closing ")" are appended.
     */
    public static String NotOverMatureDate = "ไม่สามารถจ่ายเกินวันที่ครบกำหนด (วันที่ครบกำหนด =";
    public static String NotOverRiderTerminateDate = "ไม่สามารถจ่ายเกินวันที่สถานะของสัญญาแนบท้าย";
    /**
     * Like NotOverMatureDate, this ends after "=" with an unclosed parenthesis and needs a value
     * and ")" appended.
     */
    public static String NotOverGracePeriodDate = "ไม่สามารถจ่ายเกินวันที่ผ่อนผันของงวดเบี้ยล่าสุด (วันที่ผ่อนผัน =";
    /**
     * Status and StatusDate are labels ending in "=" that read correctly only with a value
     * appended.
     */
    public static String Status = "สถานะ=";
    public static String StatusDate = "วันที่สถานะ=";
    public static String NotChangeOtherSection = "ไม่อนุญาตให้แก้ไขข้อมูลของรหัสงานสินไหมอื่น!!!";
    public static String NotFoundRemainRecord = "ไม่พบเลขเรื่องค้าง !!!";
    public static String MustPrintCoverToBranch = "ไม่สามารถพิมพ์รายละเอียดได้ เนื่องจากคุณยังไม่ได้พิมพ์ใบปะหน้า";
    public static String InvalidSectionCode = "รหัสงานสินไหมไม่ถูกต้อง !!!";
    public static String NotAllowCloseWindow = "ไม่อนุญาตให้ออกจากระบบ เนื่องจากมีโปรแกรมเปิดค้างอยู่ !!!";
    public static String NotSelectFileType = "คุณยังไม่ได้เลือกประเภทการรักษา!!!";
    public static String ReceiveDateBeforeAccidentDate = "วันรับเรื่องต้องไม่ก่อนวันเกิดเหตุ/วันมรณกรรม !!!";
    public static String InvalidPolicyStatus = "สถานะกรมธรรม์ไม่ถูกต้อง !!!";
    public static String InvalidDateStatusUE = "สถานะกรมธรรม์ U หรือ E จะต้องใส่วันที่สถานะ !!!";
    public static String WarningMemoOtherPayment = "พบรายการจ่าย/รายการหักอื่นๆ อย่าลืม Memo แจ้งผู้เอาประกัน/โรงพยาบาล...";
    public static String FreeLookPeriodStatus = "กรมธรรม์ x อยู่ระหว่างรอการพิจารณาอนุมัติยกเลิกรับประกัน  กรุณาตรวจสอบกับสายงานรับประกันฯอีกครั้ง";
    public static String ClickCheckButtonBefore = "หากต้องการดูรายละเอียด กรุณากดปุ่มตรวจสอบข้อมูลบนทูลบาร์ก่อน...";
    public static String ExitThisProgram = "คุณต้องการออกจากหน้าจอนี้หรือไม่ (Yes/No)";
    public static String WarningIndOrWhlPartialVoid = "บอกล้างการต่อสัญญาโดยไม่มีมูลค่าเงินสำเร็จ ต้องใส่ประเภทจ่าย 3 เท่านั้น !!!";
    public static String WarningOrdPartialVoid = "บอกล้างการต่อสัญญา โดยเบี้ยงวดก่อนสัญญาไม่คุ้มครองวันมรณกรรม ต้องใส่ประเภทจ่าย 3 เท่านั้น !!!";
    public static String WarningOrdPartialPay = "บอกล้างการต่อสัญญา ต้องใส่ประเภทจ่าย 1 เท่านั้น !!!";
    public static String WarningIndOrWhlPartialPay = "บอกล้างการต่อสัญญา ต้องใส่ประเภทจ่าย 6 เท่านั้น !!!";
    /**
     * The two literals join at compile time, and the trailing space keeps the two sentences apart.
     */
    public static String WarningInsuredMemo = "โปรแกรมบันทึก Memo แจ้งผู้เอาประกัน/โรงพยาบาลให้อัตโนมัติ "
            + "กรุณาตรวจสอบข้อมูลในระบบ Memo ด้วย !!!";
    public static String ReceiptNotFound = "ไม่พบประวัติการชำระเบี้ยย้อนหลัง 2 ปี !!!";
}
