/*
 * Holds the Thai user-facing texts of the sales-coordination screens as public static String
 * fields on SalesCoMessage, read by name wherever a prompt, error or confirmation is shown. The
 * class has no methods. It keeps no state besides these fields, and reading them needs no order of
 * calls. Because the fields are static but not final, assigning any of them replaces the text for
 * every later reader in the same JVM, and their values are not compile-time constants.
 */
package utility.salesco;

/**
 * The texts come in three shapes: full messages ending in " !!!" or "(Yes/No)", fragments with no
 * end mark, and templates that hold a literal letter x or y where a value belongs. The class fills
 * in no placeholder, so a template shown unchanged displays the letter itself.
 */
public class SalesCoMessage {
	/**
	 * Thai text is stored directly in the string literals, so the source file must be compiled
	 * with an encoding that keeps these characters, such as UTF-8.
	 */
	public static String BranchCodeNotFound  = "ไม่พบรหัสสาขาที่ต้องการ !!!";
	public static String BranchName  = "ชื่อสาขา";
	public static String BranchNameNotFound = "ไม่พบชื่อสาขาที่ต้องการ !!!";
	
	/**
	 * The trailing space after "!!!" is part of the value, so an equality check or a concatenation
	 * that uses this text keeps that space.
	 */
	public static String CalculatePremiumComplete  = "คำนวณเบี้ยประกันรวมแต่ละสาขาเรียบร้อยแล้ว !!! ";
	public static String CancelProcessing  = "ยกเลิกดำเนินการ !!!";
	public static String CanNotDelete  = "ไม่สามารถลบได้ !!!";
	public static String CanNotProcess  = "ไม่สามารถดำเนินการได้ !!!";
	public static String CanNotResign  = "ไม่สามารถดำเนินการลาออกได้ !!!";
	public static String CanNotSave  = "ไม่สามารถบันทึกข้อมูลได้ !!!";
	public static String CanNotUpdateSalesPosition  = "ไม่สามารถแก้ไขรหัสตำแหน่งได้ !!!";
	/**
	 * This text and the next state a limit of one program, or one system, at a time. The count
	 * lives only in the wording, and nothing in this class enforces it.
	 */
	public static String CanUseOnlyOneProgram  = "คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น !!!";
	public static String CanUseOnlyOneSystem  = "คุณสามารถเรียกใช้ระบบได้ทีละ 1 ระบบเท่านั้น !!!";
	/**
	 * This is a two-value template: x and y stand for two month/year values in the order the
	 * sentence reads. The same pattern is used by DuplicateCloseDate, so a caller must replace
	 * both letters.
	 */
	public static String CloseDatePreviousMonthGreaterMonth  = "พบวันที่ปิดยอดการนับผลงานเดือน/ปี x มากกว่าเดือน/ปี y";
	public static String CloseIncentiveYear  = "ปีปิดยอดการนับผลงาน";
	/**
	 * Texts ending in "(Yes/No)" are worded as questions for a confirm prompt. Those ending in "
	 * !!!" are worded as statements.
	 */
	public static String ConfirmCancelProcess  = "คุณต้องการยกเลิกการบันทึกข้อมูล (Yes/No)";
	public static String ConfirmChangeStryymm  = "คุณต้องการปรับโครงสร้างย้อนหลัง หรือไม่ (Yes/No)";
	public static String ConfirmCreateStruct  = "คุณยืนยันที่จะสร้างแฟ้มโครงสร้างเดือนนี้ใช่หรือไม่ !!!";
	public static String ConfirmDeleteThisData  = "คุณต้องการลบข้อมูลนี้หรือไม่ (Yes/No)";
	/**
	 * This text ends in a space after "(Yes/No)", unlike ConfirmDeleteThisData, so the two differ
	 * by that character when compared or concatenated.
	 */
	public static String ConfirmDeleteStruct  = "คุณต้องการลบโครงสร้างปัจจุบันหรือไม่ (Yes/No) ";
	public static String ConfirmNotPresentDate  = "วันที่ x ที่คุณระบุไม่ตรงกับ เดือน/ปี ปัจจุบัน คุณยืนยัน วัน/เดือน/ปี นี้ใช่หรือไม่ ? (Yes/No)";
	public static String ConfirmWriteFile  = "พบแฟ้มข้อมูลนี้แล้ว ต้องการเขียนทับหรือไม่ (Yes/No) ";
	/**
	 * The x marks a single slot for an employee code. For example, replacing x with 1001 gives a
	 * sentence naming employee 1001 as already in charge.
	 */
	public static String ControlBySalesID  = "ดูแลโดยรหัสพนักงาน x แล้ว";
	public static String CreateStructComplete  = "สร้างแฟ้มโครงสร้างเรียบร้อยแล้ว !!!";
	public static String DeleteCancel  = "ยกเลิกการลบข้อมูล !!!";
	public static String DeleteComplete  = "ลบข้อมูลเรียบร้อยแล้ว";
	public static String DeleteRow  = "คุณต้องการลบข้อมูลที่ปรากฎแถบเลือกในตาราง (Yes/No)";
	public static String Detail  = "รายละเอียด";
	/**
	 * The limit of 10 lines exists only in this text. A change to the real limit elsewhere would
	 * not update the message.
	 */
	public static String DetailMustBe10Line  = "รายละเอียดต้องไม่เกิน 10 บรรทัด";
	public static String DuplicateCloseDate  = "พบวันที่ปิดยอดการนับผลงานเดือน/ปี x ซ้ำกับเดือน/ปี y";
	/**
	 * Here the x sits inside the Thai words with no spaces around it. The inserted label must
	 * therefore bring its own spacing, for example the BranchCode text inserted whole.
	 */
	public static String DuplicateKey  = "พบxนี้แล้ว ไม่สามารถดำเนินการได้ !!!";
	public static String DuplicateMonthInTable  = "พบเดือน x ซ้ำ ในตารางข้อมูล !!!";
	public static String DuplicateNewAreaCodeAndBranchCodeInTable  = "พบสังกัดเขตและรหัสสาขานี้ซ้ำ ในตารางข้อมูล !!!";
	public static String DuplicateYear  = "พบปี x แล้ว ไม่สามารถดำเนินการได้ !!!";
	public static String EndEffectDateMustBeHigherOrEqualStartEffectDate  = "วันที่มีผลบังคับสิ้นสุดต้องมากกว่าหรือเท่ากับวันที่มีผลบังคับเริ่มต้น !!!";
	public static String FirstEngName  = "ชื่อภาษาอังกฤษ";
	public static String FirstName  = "ชื่อ";
	public static String FoundBranchInControl  = "พบสาขาที่ดูแล";
	public static String FoundBranchCode  = "พบรหัสสาขา x";
	public static String FoundName  = "พบชื่อ-นามสกุลนี้แล้ว";
	public static String FoundResignDate  = "พบวันที่ลาออก";
	public static String FoundResignSalesCo  = "พนักงานลาออก";
	public static String FoundSon  = "พบใต้สังกัด";
	public static String FoundStruct  = "พบโครงสร้างนี้แล้ว";
	public static String FoundStryymm  = "พบโครงสร้างประจำเดือน";
	public static String Give  = "ให้";
	public static String InStructFile  = "ในแฟ้มโครงสร้างปัจจุบัน";
	public static String InvalidCitizenID  = "เลขที่บัตรประชาชนไม่ถูกต้อง!!!";
	public static String InvalidData  = "ข้อมูลไม่ถูกต้อง !!!";
	public static String InvalidDate  = "วันที่ไม่ถูกต้อง !!!";
	public static String InvalidMonth  = "เดือนไม่ถูกต้อง !!!";
	public static String InvalidMonthYear  = "เดือน/ปี ไม่ถูกต้อง !!!";
	public static String InvalidName  = "ชื่อ-นามสกุลไม่ถูกต้อง!!!";
	/**
	 * The wording rules out the child prefixes (boy and girl) as the title of a sales employee.
	 * The check itself is not part of this class.
	 */
	public static String InvalidPreNameOfSalesCo  = "คำนำหน้าของฝ่ายขายต้องไม่ใช่เด็กชาย หรือ เด็กหญิง !!!";
	public static String InvalidSalesID  = "รหัสประจำตัวไม่ถูกต้อง !!!";
	public static String InvalidYear  = "ปีไม่ถูกต้อง !!!";
	/**
	 * Unlike the other prompts, this one uses square brackets, "[Yes/No]", rather than
	 * parentheses.
	 */
	public static String IsPermit  = "จะอนุโลมหรือไม่ [Yes/No]";
	public static String LastEngName  = "นามสกุลภาษาอังกฤษ";
	public static String LastName  = "นามสกุล";
	public static String LicenseExpireDateMustBeHigherLicenseIssueDate  = "วันหมดอายุต้องมากกว่าวันที่ออกบัตร !!!";
	public static String Line  = "บรรทัดที่ x";
	public static String LowerLimit  = "เปอร์เซ็นต์ขั้นต่ำ";
	public static String MonthYear  = "เดือน / ปี";
	public static String MoveComplete  = "โยกย้ายข้อมูลเรียบร้อยแล้ว";
	/**
	 * The 100% maximum is fixed in the wording, next to LowerLimit and
	 * UpperLimitMustBeHigherOrEqualLowerLimit, which name the lower and upper percentages.
	 */
	public static String MustBeNotGreatMaxPer  = "ต้องไม่มากกว่า 100%";
	public static String NoAddBranchStruct  = "คุณยังไม่ได้เพิ่มโครงสร้างสาขา !!!";
	public static String NoAddTargetPremium  = "คุณยังไม่ได้เพิ่มเป้าหมายเบี้ยต่อเดือน !!!";
	public static String NotPermitDeletePosition  = "ไม่อนุญาตให้ลบรหัสตำแหน่ง x";
	public static String NotPermitDeleteSalesID  = "ไม่อนุญาตให้ลบรหัสพนักงาน x ";
	public static String NotPermitMovePosition  = "ไม่อนุญาตให้โยกย้ายรหัสตำแหน่ง x ";
	public static String NotPermitUpdatePosition  = "ไม่อนุญาตให้แก้ไขรหัสตำแหน่ง x";
	public static String NotPermitWriteFileInFoulder  = "ไม่มีสิทธิ์เขียนไฟล์ลงในโฟลเดอร์นี้";
	public static String NoSearchForDelete  = "คุณยังไม่ได้ค้นหาข้อมูลที่ต้องการลบ !!! ";
	public static String NoSearchForUpdate  = "คุณยังไม่ได้ค้นหาข้อมูลที่ต้องการแก้ไข !!!";
	public static String NoSelectData  = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการ";
	public static String NoSelectedForDelete  = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการลบ !!! ";
	public static String NoSelectedForStruct  = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการดำเนินการเกี่ยวกับโครงสร้าง !!!";
	public static String NoSelectedForTransfer  = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการโยกย้าย !!!";
	public static String NoSelectedForUpdate  = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการแก้ไข !!!";
	public static String NoSpecFile  = "คุณยังไม่ได้กำหนดแฟ้มข้อมูล !!!";
	public static String NotAllowCloseWindow  = "ไม่อนุญาตให้ออกจากระบบ เนื่องจากมีโปรแกรมเปิดค้างอยู่ !!!";
	public static String NotFound  = "ไม่พบ";
	public static String NotFoundParentIDIn  = "ไม่พบรหัสพนักงานต้นสังกัดใน";
	public static String NotFoundOldSalesStructForMove  = "ไม่พบพนักงานเดิมที่ต้องการโยกย้าย";
	/**
	 * The trailing space lets a value follow the label directly. ParentIDNotFound and
	 * ParentIDResign have no such space, so they need a separator from the caller.
	 */
	public static String ParentID  = "รหัสพนักงานต้นสังกัด ";
	public static String ParentIDNotFound  = "ไม่พบรหัสพนักงานต้นสังกัด";
	public static String ParentPositionMustBeEqual  = "รหัสตำแหน่งต้นสังกัดต้องเป็นรหัสตำแหน่ง x เท่านั้น !!!";
	public static String ParentIDResign  = "รหัสพนักงานต้นสังกัดลาออก";
	public static String PleaseInput  = "กรุณาป้อน";
	public static String PleaseInputMonthYear  = "กรุณาป้อน เดือน / ปี !!!";
	/**
	 * This text names a minimum of two characters for both the first name and the last name.
	 * PleaseInputFirstName and PleaseInputLastName state the same minimum one name at a time.
	 */
	public static String PleaseInputName  = "กรุณาป้อนชื่ออย่างน้อย 2 ตัวอักษร และนามสกุลอย่างน้อย 2 ตัวอักษร !!!";
	public static String PleaseInputFirstName  = "กรุณาป้อนชื่ออย่างน้อย 2 ตัวอักษร !!!";
	public static String PleaseInputFirstNameOrLastName  = "กรุณาป้อนชื่อ หรือนามสกุล !!!";
	public static String PleaseInputLastName  = "กรุณาป้อนนามสกุลอย่างน้อย 2 ตัวอักษร !!!";
	public static String PleaseInputMonth  = "กรุณาป้อนเดือน !!!";
	public static String PleaseSaveOrCancel  = "กรุณาบันทึกข้อมูลหรือยกเลิกการบันทึกข้อมูลก่อน !!!";
	public static String PleaseSearchBranchName  = "กรุณาค้นหาชื่อสาขา !!!";
	public static String PleaseSelect  = "กรุณาเลือก";
	public static String PleaseSelectedRow  = "กรุณาเลือกข้อมูล !!!";
	public static String PreEngName  = "คำนำหน้าภาษาอังกฤษ";
	/**
	 * The x here and in StructNotFound and StructYYYYMM stands for a single month value. The field
	 * names suggest a year-month form.
	 */
	public static String PremiumYYYYMM  = "เบี้ยประกันรวมประจำเดือน x";
	public static String PreName  = "คำนำหน้า";
	public static String PrepareDataComplete  = "เตรียมข้อมูลเรียบร้อยแล้ว !!!";
	public static String Present  = "ปัจจุบัน";
	public static String ProcessingData  = "กำลังดำเนินการ";
	public static String ProgramProcessing  = "โปรแกรมอยู่ระหว่างดำเนินการ !!!";
	public static String RecordNotFound  = "ไม่พบข้อมูลที่ต้องการ !!!";
	public static String ResignDateMustBeHigherOrEqualStartDate  = "วันที่ลาออกต้องมากกว่าหรือเท่ากับวันที่เริ่มงาน !!!";
	public static String RowDeleteNotFound  = "ไม่พบข้อมูลที่ต้องการลบในตาราง !!!";
	public static String SalesIDForMoveMustBeOwnerSalesID  = "รหัสพนักงานที่ต้องการโยกย้ายต้องไม่ใช่รหัสเดียวกัน !!!";
	public static String SalesPosition  = "รหัสตำแหน่ง";
	public static String SaveComplete  = "บันทึกข้อมูลเรียบร้อยแล้ว";
	public static String StartEffectDate  = "วันที่มีผลบังคับเริ่มต้น";
	/**
	 * EndEffectDate ends with a space but StartEffectDate does not, so labels built from the pair
	 * differ by one character.
	 */
	public static String EndEffectDate  = "วันที่มีผลบังคับสิ้นสุด ";
	public static String BranchStruct  = "โครงสร้างสาขา";
	public static String BranchCode  = "รหัสสาขา";
	public static String Struct  = "โครงสร้างปัจจุบัน";
	public static String StructNotFound  = "ไม่พบโครงสร้างประจำเดือน x";
	public static String StructYYYYMM  = "โครงสร้างประจำเดือน x";
	public static String UpperLimitMustBeHigherOrEqualLowerLimit  = "เปอร์เซ็นต์สูงสุดต้องมากกว่าหรือเท่ากับเปอร์เซ็นต์ขั้นต่ำ";
	/**
	 * This text is a bare joining word with no end mark, so it only reads correctly when placed
	 * between two other texts.
	 */
	public static String And = "และ";
	/**
	 * This text carries its own " !!!" ending, so appending it to a label such as FirstName gives
	 * a finished error sentence without further punctuation.
	 */
	public static String Invalid = "ไม่ถูกต้อง !!!";

}
