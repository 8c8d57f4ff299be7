/*
 * Holds the program's Thai user-facing text as public static String fields: access refusals,
 * prompts for missing input, validation errors, Yes/No confirmations and completion notices. There
 * are no methods and no logic, so every limit the wording mentions is stated here and checked
 * nowhere in this class. Because the fields are not final, any code can reassign one, and every
 * later read sees the new text. Several messages embed the literal letters x and y as
 * placeholders, and nothing here replaces them.
 */
package utility.license;

/**
 * Only the implicit no-argument constructor exists, and since every member is static an instance
 * adds nothing.
 */
public class Message {

    /**
     * This and the following fields refuse access: only one program may run at a time, the system
     * cannot be used, and data from another branch or from outside the user's own unit cannot be
     * queried.
     */
    public static String CanUseOnlyOneProgram = "คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น !!!";
    public static String CanNotUseThisSystem = "คุณไม่สามารถใช้ระบบงานนี้ได้";
    public static String CanNotQuiryDiffBranch = "ไม่สามารถสอบถามข้อมูลต่างสาขา !!!";
    public static String CanNotQuiryDiffUnder = "ไม่สามารถสอบถามข้อมูลนอกสังกัด !!!";
    public static String NotPermitUseProgram = "ระบบไม่อนุญาตให้ใช้โปรแกรมนี้ !!!";
    /**
     * Refuses leaving the system while a program is still open.
     */
    public static String NotAllowCloseWindow = "ไม่อนุญาตให้ออกจากระบบ เนื่องจากมีโปรแกรมเปิดค้างอยู่ !!!";
    public static String NoPermitDeleteThisData = "ไม่อนุญาตให้ลบข้อมูลนี้ !!!";
    /**
     * Differs from the field above in covering edits as well as deletes, so pick by which action
     * is being refused.
     */
    public static String NotPermitChangeThisData = "ไม่อนุญาตให้แก้ไข/ลบข้อมูลนี้ !!!";
    public static String NoSelectedForAdd = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการเพิ่ม !!!";
    public static String NoSelectedForUpdate = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการแก้ไข !!!";
    public static String NoSelectedForDelete = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการลบ !!!";
    public static String SaveComplete = "บันทึกข้อมูลเรียบร้อยแล้ว";
    public static String UpdateComplete = "แก้ไขข้อมูลเรียบร้อยแล้ว";
    public static String DeleteComplete = "ลบข้อมูลเรียบร้อยแล้ว";
    public static String DeleteCancel = "ยกเลิกการลบข้อมูล !!!";
    /**
     * Nearly the same wording as ConfirmDeleteSelectRow further down, but this one shows
     * "(Yes/No)" and that one "(YES/NO)".
     */
    public static String DeleteRow = "คุณต้องการลบข้อมูลที่แถบเลือกปรากฏในตาราง (Yes/No)";
    public static String DuplicateKey = "พบข้อมูลซ้ำ !!!";
    public static String DuplicateKeyInTable = "พบข้อมูลซ้ำ ในตารางข้อมูล !!!";
    /**
     * The literal x stands for a license number and y for the citizen ID it collides with; nothing
     * here substitutes them, so text shown unchanged displays the bare letters.
     */
    public static String DuplicateLicenseNo = "พบเลขที่ใบอนุญาต x นี้ซ้ำกับเลขบัตรประชาชน y !!!";
    public static String ConfirmCancelProcess = "คุณต้องการยกเลิกการบันทึกข้อมูล (Yes/No)";
    public static String ConfirmDeleteThisData = "คุณต้องการลบข้อมูลนี้หรือไม่ (Yes/No)";
    /**
     * Asks whether the request type should change, because the payment date changed while the
     * license request type did not.
     */
    public static String ConfirmOfferType = "คุณมีการเปลี่ยนวันที่ชำระเงิน  แต่ยังไม่ได้เปลี่ยนประเภทการขอใบอนุญาต คุณต้องการเปลี่ยนประเภทการขอหรือไม่ (Yes/No)";
    /**
     * The x marks where the computed age goes; the 20-year threshold is fixed in the wording, and
     * the text ends with a space and no Yes/No marker, unlike the other confirmations.
     */
    public static String ConfirmAgeUnder20Year = "คำนวณอายุได้ x  ซึ่งต่ำกว่า 20 ปี อนุโลมหรือไม่ ";
    public static String Question = "ใช่หรือไม่ (Yes/No)";
    public static String TopOfFile = "ต้นแฟ้มข้อมูล";
    public static String EndOfFile = "สิ้นสุดแฟ้มข้อมูล";
    /**
     * Says the record is missing from the sales personnel file; RecordNotFoundInSalse further down
     * says the same about the sales personnel administration file, with different wording and
     * spacing.
     */
    public static String RecordNotFoundInSales = "ไม่พบข้อมูลที่แฟ้มบุคลากรฝ่ายขาย !!!";
    public static String RecordNotFound = "ไม่พบข้อมูลที่ต้องการ !!!";
    public static String InvalidStrid = "ตำแหน่งไม่ถูกต้อง !!!";
    public static String InvalidLstrid = "ตำแหน่งฝ่ายไม่ถูกต้อง !!!";
    public static String InvalidOfferType = "กรุณาระบุประเภทการขอรับใบอนุญาตฯ !!!";
    public static String InvalidDate = "วันที่ไม่ถูกต้อง !!!";
    public static String InvalidData = "ข้อมูลไม่ถูกต้อง !!!";
    public static String InvalidStatus = "สถานะไม่ถูกต้อง !!!";
    public static String InvalidMonth = "เดือน/ปีไม่ถูกต้อง !!!";
    public static String InvalidExamResult = "กรุณาระบุผลสอบ !!!";
    public static String PleaseEnterExamDate = "กรุณาระบุวันที่สอบ !!!";
    /**
     * Requires a power-of-attorney print count of exactly 0.0 for a first license, while the next
     * field requires it not to be 0.0 for a renewal and the one after caps it at 4.5.
     */
    public static String InvalidPowerTimesOfFirstLicense = "ครั้งที่พิมพ์หนังสือมอบอำนาจต้องเท่ากับ 0.0";
    public static String InvalidPowerTimesOfRenewalLicense = "การขอต่ออายุใบอนุญาต ครั้งที่พิมพ์หนังสือมอบอำนาจต้องไม่เท่ากับ 0.0";
    public static String OverPowerTimes = "ครั้งที่พิมพ์หนังสือมอบอำนาจต้องไม่เกิน 4.5 ";
    public static String ProcessComplete = "ดำเนินการเรียบร้อยแล้ว";
    public static String PrintComplete = "พิมพ์ข้อมูลเรียบร้อยแล้ว";
    public static String ProcessingData = "กำลังดำเนินการ";
    public static String FoundProblem = "พบปัญหาขัดข้อง";
    public static String PleaseContactIT = "กรุณาติดต่อศูนย์คอมฯ เพื่อแก้ไขปัญหาด่วน !!!";
    public static String CancelProcessing = "ยกเลิกดำเนินการ !!!";
    /**
     * Padded with a dash and two spaces on each side and carrying no "!!!", unlike the surrounding
     * messages.
     */
    public static String PleaseSelect = "-  กรุณาเลือก  -";
    public static String NotSelectDeleteRow = "คุณยังไม่ได้เลือกข้อมูลในตารางที่ต้องการลบ !!!";
    public static String ConfirmDeleteSelectRow = "คุณต้องการลบข้อมูลที่ปรากฏแถบเลือกในตาราง (YES/NO)";
    public static String FoundBlacklist = "พบข้อมูล BLACKLIST";
    /**
     * Asks whether to make an exception when the citizen ID is found in the BLACKLIST file.
     */
    public static String FoundBlacklistConfirmAddData = "พบเลขบัตรประชาชนนี้ในแฟ้ม BLACKLIST อนุโลมหรือไม่ (YES/NO)";
    public static String PleaseSelectedRow = "กรุณาเลือกข้อมูล !!!";
    public static String HaveStatus = "ข้อมูลนี้มีสถานะ";
    public static String NotFoundBlacklist = "ไม่พบข้อมูล BLACKLIST";
    public static String IsPermit = "จะอนุโลมหรือไม่ [Yes / No]";
    public static String PleaseEnterDataAgain = "กรุณาใส่ข้อมูลอีกครั้ง";
    public static String CitizenIDInvalid = "เลขที่บัตรประชาชนไม่ถูกต้อง";
    public static String RecordNotFoundInSalse = "ไม่พบข้อมูลในแฟ้มบริหารบุคคลฝ่ายขาย!!!";
    public static String CannotToFindRecordNotCitizenID = "ไม่สามารถสอบถามข้อมูลของฝ่ายขายที่ไม่มีเลขบัตรประชาชนได้ !!!";
    public static String InvalidPowerTimes = "ครั้งที่พิมพ์หนังสือมอบอำนาจไม่ถูกต้อง!!!";
    /**
     * The cap of 9 rejection reasons lives only in this wording.
     */
    public static String OverResult = "สามารถใส่เหตุผลของการไม่อนุมัติไม่เกิน 9 ข้อ!!!";
    /**
     * Asks for a first name and last name of at least 2 characters each.
     */
    public static String PleaseEnterFirstNameLastNameOver2 = "กรุณาใส่ชื่อและนามสกุลอย่างน้อย 2 ตัว";
    public static String NotFoundBranch = "ไม่พบข้อมูลสาขา";
    public static String NotFoundEmployeeID = "ไม่พบรหัสพนักงานนี้";
    public static String BranchCanNotUseThisProgram = "สาขาไม่สามารถใช้โปรแกรมนี้ได้";
    public static String BranchOldNotEqualsBranchNew = "สาขาใหม่ต้องไม่เท่ากับสาขาเดิม";
    public static String StridLOldNotEqualsStridLNew = "ตำแหน่งฝ่ายใหม่ต้องไม่เท่ากับตำแหน่งฝ่ายเดิม";
    public static String NoSelectedDataForPrint = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการพิมพ์!!!";
    public static String NoSelectedExamTime = "คุณยังไม่ได้เลือกเวลาสอบ !!!";
    public static String PleaseInputExamDate = "กรุณาป้อนวันที่สอบ !!!";
    public static String PleaseInputFirstExamPlace = "กรุณาป้อนสนามสอบที่เริ่มต้นพิมพ์ !!!";
    public static String PleaseInputLastExamPlace = "กรุณาป้อนสนามสอบที่สิ้นสุดการพิมพ์ !!!";
    public static String PleaseInputPayDate = "กรุณาป้อนวันที่ชำระเงิน !!!";
    public static String ExamDateMustBeLowerOrEqualCurrentDate = "วันที่สอบต้องน้อยกว่าหรือเท่ากับวันที่ปัจจุบัน !!!";
    public static String PayDateMustBeLowerOrEqualCurrentDate = "วันที่ชำระเงินต้องน้อยกว่าหรือเท่ากับวันที่ปัจจุบัน !!!";
    public static String InvalidFirstExamPlace = "รหัสสนามสอบเริ่มต้นไม่ถูกต้อง !!!";
    public static String InvalidLastExamPlace = "รหัสสนามสอบสิ้นสุดไม่ถูกต้อง !!!";
    public static String LastExamPlaceMustBeHigherOrEqualFirstExamPlace = "รหัสสนามสอบสิ้นสุดต้องมากกว่าหรือเท่ากับรหัสสนามสอบเริ่มต้น !!!";
    public static String TransferDataBranch = "เคยถ่ายเทข้อมูลสาขา";
    public static String PleaseInputOfferDate = "กรุณาป้อนวันที่ยื่นกรม !!!";
    public static String OfferDateMustBeLowerOrEqualCurrentDate = "วันที่ยื่นกรมต้องน้อยกว่าหรือเท่ากับวันที่ปัจจุบัน !!!";
    public static String PleaseSelectSection = "กรุณาเลือกสังกัด !!!";
    public static String PleaseInputSender = "กรุณาป้อนชื่อผู้นำส่ง !!!";
    public static String PleaseInputPhone = "กรุณาป้อนเบอร์โทรศัพท์ !!!";
    public static String PleaseInputFax = "กรุณาป้อนเบอร์โทรสาร !!!";
    public static String InvalidLicenseNo = "เลขที่ใบอนุญาตไม่ถูกต้อง!!!";
    /**
     * This and the next two fields describe the license number format: the first 2 characters must
     * be digits, characters 3 to 4 must be 01, and the length must be 9 or 10; for example
     * 1201xxxxx fails the second rule.
     */
    public static String Position1To2MustBeNumeric = "2 หลักแรกของเลขที่ใบอนุญาตต้องเป็นตัวเลขเท่านั้น !!!";
    public static String Position3To4MustBeOnly01 = "หลักที่ 3-4 ของเลขที่ใบอนุญาตต้องเป็น 01 เท่านั้น !!!";
    public static String LicenseHaveLength9Or10 = "เลขที่ใบอนุญาตต้องมีจำนวนตัวอักษร 9 หรือ 10 ตัวอักษร !!!";
    public static String InvalidBranch = "รหัสสาขาไม่ถูกต้อง";
    /**
     * Despite "OrEqual" in the name, the text requires the last branch code to be strictly greater
     * than the first, as LastBranchMustBeGreaterFirstBranch further down also does.
     */
    public static String LastBranchMustBeHigherOrEqualFirstBranch = "รหัสสาขาสิ้นสุดต้องมากกว่ารหัสสาขาเริ่มต้น";
    public static String InvalidPayDate = "วันที่ชำระเงินไม่ถูกต้อง!!!";
    public static String InvalidContent = "เลขที่สารบัญไม่ถูกต้อง !!!";
    public static String InvalidExamDate = "วันที่สอบไม่ถูกต้อง!!!";
    public static String InvalidOfferDate = "วันที่ยื่นกรมไม่ถูกต้อง!!!";
    public static String InvalidOldIssueDate = "วันที่ออกใบอนุญาตฯ เดิมไม่ถูกต้อง!!!";
    public static String InvalidOldExpireDate = "วันที่หมดอายุใบอนุญาตฯ เดิมไม่ถูกต้อง!!!";
    public static String InvalidIssueDate = "วันที่ออกใบอนุญาตฯ ไม่ถูกต้อง!!!";
    public static String InvalidExpireDate = "วันที่หมดอายุใบอนุญาตฯ ไม่ถูกต้อง!!!";
    public static String PleaseInputResultNotOk = "กรุณาป้อนเหตุผลของการไม่อนุมัติ!!!";
    public static String InvalidBirthDate = "วัน/เดือน/ปี เกิดไม่ถูกต้อง!!!";
    public static String InvalidEducation = "ข้อมูลการศึกษาไม่ถูกต้อง!!!";
    public static String InvalidCompany = "ข้อมูลบริษัทเก่าไม่ถูกต้อง!!!";
    public static String InvalidExamPlace = "สถานที่สอบไม่ถูกต้อง!!!";
    public static String InvalidPrename = "คำนำชื่อไม่ถูกต้อง!!!";
    public static String InvalidFirstName = "ชื่อไม่ถูกต้อง!!!";
    public static String InvalidLastName = "นามสกุลไม่ถูกต้อง!!!";
    public static String InvalidSex = "ยังไม่ระบุเพศ!!!";
    public static String InvalidStt = "กรุณาระบุสถานะการเป็นฝ่ายขาย/พนักงาน!!!";
    /**
     * The x marks where the citizen ID goes; the text says that ID needs head-office approval.
     */
    public static String AskAllowHeadOffice = "เลขบัตรประชาชน x นี้ต้องขออนุมัติสำนักงานใหญ่!!!";
    /**
     * The x marks the department position that was not found in the sales structure file;
     * NotFoundNstrid below names no value and has no placeholder.
     */
    public static String NotFoundLstrid = "ไม่พบตำแหน่งฝ่าย x  ในแฟ้มโครงสร้างฝ่ายขาย !!!";
    public static String NotFoundNstrid = "ไม่พบตำแหน่งสาย ของรหัสฝ่ายนี้ ในแฟ้มโครงสร้างฝ่ายขาย !!!";
    public static String InvalidLstridAndBranchCode = "รหัสฝ่ายและสาขาไม่สัมพันธ์กัน !!!";
    /**
     * Refuses the expired-license request type because the license's expiry date has not yet
     * passed the current date.
     */
    public static String CanNotSelectExpireOfferBecauseExpireDate = "คุณไม่สามารถเลือกการขอแบบขาดอายุได้ เนื่องจากวันหมดอายุของเลขใบอนุญาตยังไม่เกินวันที่ปัจจุบัน !!!";
    public static String LastBranchMustBeGreaterFirstBranch = "สาขาที่สิ้นสุดต้องมากกว่าสาขาเริ่มต้น !!!";
    public static String InvalidSelectedData = "คุณเลือกข้อมูลไม่ถูกต้อง !!!";
    /**
     * The x marks the reason's sequence number, while the count of 2 lines is fixed in the text.
     */
    public static String ConfirmDeleteReasonReject = "คุณต้องการลบเหตุผลของการไม่อนุมัติลำดับที่ x จำนวน 2 บรรทัด ใช่หรือไม่ (Yes/No)";
    /**
     * The x marks the reason's sequence number and y the line number; the 100-character limit is
     * fixed in the text.
     */
    public static String ReasonRejectOver100 = "เหตุผลของการไม่อนุมัติลำดับที่ x บรรทัดที่ y เกิน 100 ตัวอักษร !!!";
    public static String ReasonRejectDuplicate = "เหตุผลของการไม่อนุมัติลำดับที่ x ซ้ำ";
    public static String PleaseInputMonthYear = "กรุณาป้อนเดือน/ปี";
    public static String PleaseInputFirstExamDate = "กรุณาป้อนวันที่สอบเริ่มต้น !!!";
    public static String PleaseInputLastExamDate = "กรุณาป้อนวันที่สอบสิ้นสุด !!!";
    /**
     * Requires the first and last exam dates to fall in the same year, so a range crossing a year
     * boundary is reported with this text.
     */
    public static String FirstExamYearMustBeEqualLastExamYear = "ปีของวันที่สอบเริ่มต้นและวันที่สอบสิ้นสุดต้องเป็นปีเดียวกัน !!!";
    public static String InvalidFirstExamDate = "วันที่สอบเริ่มต้นไม่ถูกต้อง !!!";
    public static String InvalidLastExamDate = "วันที่สอบสิ้นสุดไม่ถูกต้อง !!!";
    public static String PleaseInputFirstParent = "กรุณาป้อนสังกัดที่เริ่มต้นพิมพ์ !!!";
    public static String PleaseInputLastParent = "กรุณาป้อนสังกัดที่สิ้นสุดการพิมพ์ !!!";
    public static String MonthYearMustBeLowerOrEqualCurrent = "เดือน/ปี ต้องน้อยกว่าหรือเท่ากับเดือน/ปี ปัจจุบัน !!!";
    /**
     * Text says the parent unit's position must be at region level or above.
     */
    public static String ParentMustHighThanG = "ตำแน่งต้นสังกัดต้องเป็นระดับภาคขึ้นไป !!!";
    public static String InvalidYear = "ปีไม่ถูกต้อง !!!";
    public static String PleaseInputYear = "กรุณาป้อนประจำปี !!!";
    public static String PleaseInputFirstBranch = "กรุณาป้อนสาขาเริ่มต้น !!!";
    public static String PleaseInputLastBranch = "กรุณาป้อนสาขาสิ้นสุด !!!";
    public static String LastParentMustBeHigherOrEqualFirstParent = "ต้นสังกัดสิ้นสุดต้องมากกว่าหรือเท่ากับต้นสังกัดเริ่มต้น !!!";
    public static String PleaseInputNoReNew = "กรุณาป้อนครบต่ออายุครั้งที่ !!!";
    public static String PleaseInputFirstNoReNew = "กรุณาป้อนครบต่ออายุครั้งที่เริ่มต้น !!!";
    public static String PleaseInputLastNoReNew = "กรุณาป้อนครบต่ออายุครั้งที่สิ้นสุด !!!";
    /**
     * Caps the renewal count at 4 in the wording only; the field below adds that the last count
     * must be at least the first.
     */
    public static String NoReNewMustBeNotHigher4 = "ครบต่ออายุครั้งที่ต้องไม่มากกว่า 4 !!!";
    public static String LastNoReNewMustBeHigherOrEqualFirstNoReNew = "ครบต่ออายุครั้งที่สิ้นสุดต้องมากกว่าหรือเท่ากับครบต่ออายุครั้งที่เริ่มต้น !!!";
    /**
     * Requires both parent-unit positions to be at the same level.
     */
    public static String ParentMustBeEqualLevel = "ตำแหน่งต้นสังกัดต้องเป็นระดับเดียวกัน !!!";
    /**
     * A single bare word with no punctuation, unlike the sentence-style messages above.
     */
    public static String Branch = "สาขา";
}
