/*
 * Holds the Thai message texts shown to users, one public static String field per message, with no
 * methods and no instance state. Callers read a field by name. The fields are not final, so an
 * assignment from any code changes the text for every later reader that shares this class.
 */
package utility.grouplife.baac;

public class Message {
   
    public static String FileNotFound = "ไม่พบแฟ้ม";
    public static String RecordNotFound = "ไม่พบข้อมูลที่ต้องการ";
    public static String TopOfFile = "ต้นแฟ้มข้อมูล";
    public static String EndOfFile = "ท้ายแฟ้มข้อมูล";
    public static String NoSelectedForDelete = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการลบ !!!";
    public static String PleaseSearchForDelete = "กรุณาค้นหาข้อมูลที่ต้องการลบ !!!";
    public static String ConfirmDeleteThisData = "คุณต้องการลบข้อมูลนี้หรือไม่ (Yes/No)";
    public static String DeleteComplete = "ลบข้อมูลเรียบร้อยแล้ว";
    public static String DeleteCancel = "ยกเลิกการลบข้อมูล";
    /**
     * The Latin letter x inside the text is a placeholder. Nothing in this class replaces it, so a
     * caller must substitute it. The trailing space after the exclamation marks stays in whatever
     * string the caller builds.
     */
    public static String DeleteFileNotSuccess = "ลบข้อมูลแฟ้ม x ไม่สำเร็จ !!! ";
    public static String DeleteContractNotSuccess = "ลบข้อมูลสัญญาที่ x ไม่สำเร็จ";
    public static String AlreadyReceiveNoForClaim = "เลขที่รับเรื่องนี้ได้ทำการ claim ไปแล้ว";
    public static String PleaseSearchForPrint = "กรุณาค้นหารายการที่ต้องการพิมพ์ ก่อนกดปุ่มพิมพ์";
    public static String CanPrintVoidClaimForReject = "หนังสือบอกล้างพิมพ์ได้เฉพาะกรณีปฏิเสธเท่านั้น !!!";
    public static String ClaimNoNotFound = "ไม่พบเลขที่สินไหมที่ระบุ !!!";
    public static String ReceiveNoNotMatchYY = "วันที่รับเรื่องไม่สอดคล้องกับแฟ้มปีที่ระบุ กรุณาเปิดแฟ้มข้อมูลสินไหมให้ถูกต้อง !!!";
    public static String PayNotFound = "ไม่พบการทำจ่าย !!!";
    public static String CancelPrintPayClaim = "ยกเลิกการพิมพ์ใบอนุมัติจ่ายสินไหม";
    public static String CanNotCancelBecauseAlreadyPay = "ไม่สามารถยกเลิกได้ เนื่องจากได้ทำการจ่ายไปแล้ว !!!";
    public static String PleaseSelectForApprove = "กรุณาเลือกรายการที่ต้องการอนุมัติ !!!";
    public static String PleaseSaveBeforeAgree = "กรุณาบันทึกข้อมูลเลขที่สินไหมนี้ให้เรียบร้อย ก่อนทำการอนุมัติ";
    public static String CancelAgree = "ยกเลิกการอนุมัติ !!! ";
    public static String CanNotUpdatePleaseCancelApprove = "ไม่สามารถแก้ไขได้ กรุณายกเลิกการอนุมัติก่อน !!!";
    public static String AgreeComplete = "อนุมัติเรียบร้อย";
    public static String CancelAgreeComplete = "ยกเลิกข้อมูลที่ได้ทำการอนุมัติ เรียบร้อยแล้ว";
    public static String CancelPayComplete = "ยกเลิกเรียบร้อยแล้ว";
    public static String AlreadyListForCancelPay = "รายการนี้ได้ถูกยกเลิกไปเรียบร้อยแล้ว !!!";
    public static String ListCancel = "รายการยกเลิก";
    public static String PleaseSpecBnfNotBaacBeforPrint = "กรุณาระบุผู้รับผลประโยชน์ที่ไม่ใช่ ธกส...ในข้อมูลผู้เอาประกันก่อนพิมพ์";
    /**
     * Holds two placeholders, x and y. Neither is filled here. A plain replace on "x" is
     * unambiguous because the Thai text around it contains no other Latin x.
     */
    public static String CauseOverLimit = "สาเหตุบรรทัดที่ x ต้องไม่เกิน y ตัวอักษร (ไม่รวมอักษรที่อยู่บนและล่าง) !!! ";
    /**
     * Holds a single word with no placeholder and no sentence around it, like Duplicate, Invalid,
     * PleaseInput, PleaseSelect, Year and End below. A caller building a full message has to
     * supply the rest of the text.
     */
    public static String NotFound = "ไม่พบ";
    public static String LoanIdNotFound = "ไม่พบเลขที่ประจำผู้กู้ที่ระบุ";
    public static String Clmtrn = "ข้อมูลสินไหม";
    public static String NewComplete = "เพิ่มข้อมูลเรียบร้อยแล้ว";
    public static String Duplicate = "ซ้ำ";
    /**
     * The x sits between Thai words with no spaces around it. Whatever replaces it is joined
     * directly to those words.
     */
    public static String DuplicateKey = "พบข้อมูลxนี้แล้ว ไม่สามารถดำเนินการได้";
    public static String UpdateComplete = "แก้ไขข้อมูลเรียบร้อยแล้ว";
    public static String UpdateFileNotSuccess = "แก้ไขข้อมูลแฟ้ม x ไม่สำเร็จ !!! ";
    public static String UpdateRemarkNotSuccess = "แก้ไขหมายเหตุไม่สำเร็จ !!!";
    public static String PleaseSearchForUpdate = "กรุณาค้นหาข้อมูลที่ต้องการแก้ไข !!! ";
    public static String AlreadyReceiveNoClaimCanNotUpdate = "เลขที่รับเรื่องนี้ได้ทำการ claim ไปแล้ว ไม่ส่ามารถลบได้";
    public static String CreateFileCancel = "ยกเลิกการสร้างแฟ้มข้อมูล";
    public static String PleaseSelect = "กรุณาเลือก";
    public static String CreateFileSuccess = "สร้างแฟ้มข้อมูลเรียบร้อยแล้ว";
    public static String SaveCancel = "ยกเลิกการบันทึกข้อมูล";
    /**
     * Ends with two spaces rather than one, and they carry into any text concatenated after it.
     */
    public static String SaveFileNotSuccess = "บันทึกข้อมูลแฟ้ม x ไม่สำเร็จ !!!  ";
    public static String Invalid = "ไม่ถูกต้อง";
    public static String AlreadyListForSaveAccountCanNotUpdate = "รายการนี้ได้ทำการบันทึกบัญชีและจ่ายเช็คไปเรียบร้อยแล้ว ไม่สามารถแก้ไขได้ !!!";
    public static String AlreadyListForSaveAccountCanNotDelete = "รายการนี้ได้ทำการบันทึกบัญชีและจ่ายเช็คไปเรียบร้อยแล้ว ไม่สามารถลบได้ !!!";
    public static String PleaseSpecBnf = "กรุณาระบุผู้รับประโยชน์";
    public static String PleaseInput = "กรุณาป้อน";
    /**
     * Another x placeholder. The surrounding words frame it as a count.
     */
    public static String OverCharacter = "อย่างน้อย x ตัว";
    public static String PleaseSelectForNew = "กรุณาเลือกข้อมูลที่ต้องการเพิ่ม";
    public static String ProcessingData = "กำลังดำเนินการ";
    /**
     * Names three answers (yes, no and cancel), whereas the other confirmation texts name only
     * Yes/No. The text alone does not decide which dialog buttons appear.
     */
    public static String ConfirmApprove = "แน่ใจหรือไม่ yes -> อนุมัติ, no -> พิจารณาใหม่, cancel -> ยกเลิก";
    public static String ConfirmDisabled = "case สินไหมทุพพลภาพใช่หรือไม่ (Yes/No)";
    public static String ConfirmSaveThisData = "คุณต้องการบันทึกข้อมูลนี้หรือไม่ (Yes/No) ";
    /**
     * The x follows the same Thai word that Year holds, so it marks where a year value belongs in
     * the prompt.
     */
    public static String ConfirmCreateFile = "คุณต้องการสร้างแฟ้มข้อมูลสินไหม ปี x หรือไม่ (Yes/No)";
    /**
     * Same prompt shape and year placeholder as ConfirmCreateFile, with an extra bracketed
     * qualifier before the year.
     */
    public static String ConfirmCreateApFile = "คุณต้องการสร้างแฟ้มข้อมูลสินไหม (ลูกค้าโครงการหนี้นอกระบบ) ปี x หรือไม่ (Yes/No)";
    public static String ReceiveNoNotFound = "ไม่พบเลขที่รับเรื่องที่ระบุ !!!";
    public static String Year = "ปี";
    public static String End = "สิ้นสุด";
}
