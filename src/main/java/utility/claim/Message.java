/*
 * Holds the Thai wording of the claim system's prompts, warnings, validation errors and rejection
 * reasons as public static String fields, read directly by name; the class has no methods and is
 * never instantiated for its text. Some fields are complete messages. Others are fragments meant
 * to be joined with values: units, labels ending in "=" or an open parenthesis, suffixes that
 * begin with a space, and texts carrying a literal x or yy placeholder. None of the limits written
 * into the messages are checked here; the class holds text only. The fields are not final, so they
 * are not compile-time constants, and each read returns whatever value the field holds at that
 * moment.
 */
package utility.claim;

/**
 * User-facing message strings (Thai text) for claim processing, such as system-use warnings,
 * confirmations, validation errors and rejection reasons.
 */
public class Message {
    /**
     * Same sentence as CallOneProgramOnly ("you can run only 1 program at a time"), except that
     * this copy ends with " !!!". The two fields are separate values, so editing one leaves the
     * other unchanged.
     */
    public static String CanUseOnlyOneProgram = "คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น !!!";
    /**
     * Differs from CanUseOnlyOneProgram only in the noun: this one limits the user to one system
     * at a time rather than one program.
     */
    public static String CanUseOnlyOneSystem = "คุณสามารถเรียกใช้ระบบได้ทีละ 1 ระบบเท่านั้น !!!";
    /**
     * Complains that user-of-system data is missing. NoInputSectionCode further down is the
     * narrower message for a missing claim section code.
     */
    public static String NoInputSectionAndConsider = "คุณยังไม่ได้ใส่ข้อมูลผู้ใช้ระบบ !!!";
    /**
     * A bare label with no trailing colon or space. Any separator between it and a section code
     * value has to be supplied by whatever joins them.
     */
    public static String SectionCode = "รหัสงานสินไหม";
    public static String CanNotUseThisSystem = "ไม่สามารถใช้ระบบงานนี้ได้ !!!";
    /**
     * Names the consideration system ("ระบบงานพิจารณา") specifically, whereas CanNotUseThisSystem
     * just above is generic.
     */
    public static String PermissionDeniedForCcSys = "ไม่มีสิทธิ์ใช้ระบบงานพิจารณา !!!";
    public static String YouCanNotConsiderSection = "คุณไม่มีสิทธิ์พิจารณางานสินไหม";
    /**
     * The two trailing spaces are part of the value. Trimming them changes anything that appends
     * text directly after this message.
     */
    public static String SaveComplete = "บันทึกข้อมูลเรียบร้อยแล้ว  ";
    /**
     * A Yes/No question about abandoning the current save. CancelData asks much the same thing in
     * different words, and the two do not share text.
     */
    public static String ConfirmCancelProcess = "คุณต้องการยกเลิกการบันทึกข้อมูล (Yes/No)";
    public static String RecordNotFound = "ไม่พบข้อมูลที่ต้องการ !!!";
    public static String NotSelectData = "ยังไม่ได้เลือกข้อมูล !!!";
    public static String RecordNotFoundInBokyymm = "ไม่พบข้อมูลในแฟ้มงาน Scan และงานพิมพ์";
    /**
     * A leading fragment that ends right before the new order number, with no trailing space. For
     * example, appending "12345" puts the digits directly after the last Thai word.
     */
    public static String ThisOrderNoIsChangedTo = "เลขเรื่องนี้ได้เปลี่ยนเป็นเลขเรื่อง";
    /**
     * Denial for a reviewer whose priority is less than or equal to the previous reviewer's. The
     * comparison itself is not made in this class.
     */
    public static String YourPriorityEqualLessOldPriority = "คุณไม่มีสิทธิ์พิจารณาเลขเรื่องนี้ เพราะสิทธิ์น้อยกว่าหรือเท่ากับผู้พิจารณาคนเดิม";
    /**
     * Label ending in "=", so the value goes straight after it. For example, appending "A01" gives
     * "รหัสผู้พิจาณาคนเดิม=A01". NewConsiderCode follows the same pattern for the latest reviewer.
     */
    public static String OldConsiderCode = "รหัสผู้พิจาณาคนเดิม=";
    public static String NewConsiderCode = "รหัสผู้พิจารณาล่าสุด=";
    /**
     * Amount over the allowed limit. OverLimitDay and OverRight below are the day-count and
     * coverage-right variants.
     */
    public static String OverLimitAmount = "จำนวนเงินเกินสิทธ์ !!!";
    public static String OverLimitDay = "จำนวนวันเกินสิทธิ์ !!!";
    public static String OverRight = "เกินสิทธิ์คุ้มครอง !!!";
    public static String InvalidDate = "วันที่ไม่ถูกต้อง !!!";
    public static String InvalidData = "ข้อมูลไม่ถูกต้อง !!!";
    public static String InvalidAmount = "จำนวนเงินไม่ถูกต้อง !!!";
    /**
     * "Data must not exceed" followed by a run of padding spaces. It pairs naturally with Letter
     * ("characters"): InvalidLength + "10" + Letter gives the text, the spaces, then "10ตัวอักษร"
     * with no space before the unit.
     */
    public static String InvalidLength = "ข้อมูลต้องไม่เกิน         ";
    public static String Letter = "ตัวอักษร";
    public static String InvalidAdmitType = "คุณระบุข้อมูลการรักษาไม่ถูกต้อง !!!";
    /**
     * Trailing spaces are kept so that a code appended after "must be an Icd10 code" is set apart
     * from the text.
     */
    public static String InvalidIcd10 = "ต้องเป็นรหัส Icd10    ";
    /**
     * Metropolitan division codes 501-999. Together with InvalidLcodeProvince (001-500), the two
     * ranges cover 001 to 999 without overlap, written as three zero-padded digits.
     */
    public static String InvalidLcodeMetropolitan = "รหัสฝ่ายนครหลวง ต้องอยู่ในช่วง 501-999 !!!";
    public static String InvalidLcodeProvince = "รหัสฝ่ายภูมิภาค ต้องอยู่ในช่วง 001-500 !!!";
    public static String SpecialAccidentOrNot = "สาเหตุนี้เป็นอุบัติเหตุพิเศษหรือไม่ !!!";
    /**
     * Carries a long run of trailing spaces in its value. Any comparison or layout that depends on
     * the exact string has to keep them.
     */
    public static String NotZeroAmount = "ต้องระบุจำนวนเงิน !!!                                      ";
    public static String InputAdmitDate = "ต้องใส่วันที่เข้ารับการรักษาด้วย !!!";
    public static String InputDate = "ต้องระบุวันที่ด้วย !!!";
    /**
     * States that a claim pay date before the accident date is invalid. DuplicateIcuDateAndRbDate
     * is the overlap case between ICU room days and ordinary room days.
     */
    public static String ClaimDateLessThanAccidentDate = "วันที่จ่ายเกิดก่อนวันเกิดเหตุ ไม่ถูกต้อง !!!";
    public static String DuplicateIcuDateAndRbDate = "ช่วงวันจ่ายค่าห้อง ICU และค่าห้อง ซ้ำซ้อน";
    public static String InputSfAndAnsPercent = "เปอร์เซ็นต์การจ่ายค่าผ่าตัด/วางยาสลบ";
    /**
     * Explains the noon cutoff: when the accident falls on the last day of coverage, an accident
     * before 12.00 is still covered. It asks nothing itself; ConfirmEffective is the Yes/No
     * question on the same subject.
     */
    public static String AccidentBefore12amIsEffective = "วันเกิดเหตุเป็นวันเดียวกับวันที่สิ้นสุดความคุ้มครอง หากเกิดเหตุก่อน 12.00 น.ยังให้ความคุ้มครอง";
    public static String ConfirmEffective = "ท่านจะให้ความคุ้มครองหรือไม่ (Yes/No)";
    /**
     * Asks whether to allow an accident dated before the contract start.
     * RejectAccidentDateBeforeEffectiveDate is the matching rejection text.
     */
    public static String ConfirmAccidentDateLessThanEffectiveDate = "วันเกิดเหตุ ก่อน วันเริ่มสัญญา อนุโลมหรือไม่ (Yes/No)";
    /**
     * The waiting-period texts run from here to 53, one per combination of period (30, 120 or 180
     * days) and start point (effective date, rider status date or renewal date). Only the wording
     * lives here; no day count is computed.
     */
    public static String Over30DaysSinceEffectiveDate = "ยังไม่พ้น 30 วันนับแต่วันเริ่มสัญญา";
    public static String Over30DaysSinceRiderStatusDate = "ยังไม่พ้น 30 วันนับแต่วันที่สถานะของสัญญาแนบท้าย";
    public static String Over30DaysSinceRenewalDate = "ยังไม่พ้น 30 วันนับแต่วันที่ต่อสัญญา";
    public static String Over120DaysSinceEffectiveDate = "ยังไม่พ้น 120 วันนับแต่วันเริ่มสัญญา";
    public static String Over120DaysSinceRenewalDate = "ยังไม่พ้น 120 วันนับแต่วันที่ต่อสัญญา";
    public static String Over180DaysSinceEffectiveDate = "ยังไม่พ้น 180 วันนับแต่วันเริ่มสัญญา";
    public static String Over180DaysSinceRenewalDate = "ยังไม่พ้น 180 วันนับแต่วันที่ต่อสัญญา";
    public static String PleaseConsiderDiseaseException = "ให้พิจารณาโรคที่ไม่คุ้มครองด้วย";
    /**
     * Identical text to IsPermit ("allow as exception? (Yes/No)"). They are distinct fields, so a
     * change to one does not carry over to the other.
     */
    public static String AreYouCompromise = "อนุโลมหรือไม่ (Yes/No)";
    public static String RejectConsideration = "ปฏิเสธการพิจารณา";
    /**
     * Rejection reasons from here through 80 mostly use the same shape: "ปฏิเสธ/" followed by the
     * reason. Only the part after the slash tells them apart.
     */
    public static String RejectAccidentDateBeforeEffectiveDate = "ปฏิเสธ/เกิดเหตุก่อนเริ่มสัญญา";
    public static String RejectAccidentDateBeforeRenewalDate = "ปฏิเสธ/เกิดเหตุก่อนต่อสัญญา";
    public static String RejectPolicyMature = "ปฏิเสธ/กธ.ครบกำหนดไม่มีผล";
    public static String RejectNoForce = "ปฏิเสธ/กธ.ขาดผลบังคับ";
    public static String RejectAccidentDateAfterGrace = "ปฏิเสธ/เกิดเหตุหลังผ่อนผัน";
    public static String RejectAccidentDateAfterExtend = "ปฏิเสธ/เกิดเหตุหลังขยายเวลา";
    /**
     * Each RejectStatus field carries one policy status letter in its name. Its text gives the
     * reason for that status in Thai after the common "ปฏิเสธ/" prefix.
     */
    public static String RejectStatusC = "ปฏิเสธ/กธ.ขาดผลเนื่องจากหนี้สินเงินกู้";


    public static String RejectStatusTU = "ปฏิเสธ/เหตุเกิดหลังวันครบกำหนดสัญญา";
    public static String RejectStatusE = "ปฏิเสธ/กธ.บันทึกปิดขยายความคุ้มครอง";
    public static String RejectStatusW = "ปฏิเสธ/กธ.บอกเลิกรับปีต่อไปคุ้มครอง";
    public static String RejectStatusY = "ปฏิเสธ/กธ.ถูกบังคับเวนคืนเนื่องจากหนี้สินเงินกู้";
    public static String RejectStatusZ = "ปฏิเสธ/กธ.ขาดผลเกิน 5 ปี";
    public static String RejectStatusD = "ปฏิเสธ/อนุมัติจ่ายสินไหมแล้ว";
    public static String RejectStatusG = "ปฏิเสธ/จ่ายเงินเข้ากองทุนกรมการประกันภัยแล้ว";
    public static String RejectStatusM = "ปฏิเสธ/กธ.รับเงินครบสัญญาแล้ว";
    public static String RejectStatusN = "ปฏิเสธ/กธ.ถูกระงับการจ่าย";
    public static String RejectStatusP = "ปฏิเสธ/กธ.ถูกยกเลิกการเปลี่ยนแบบ";
    public static String RejectStatusS = "ปฏิเสธ/กธ.รับเงินเวนคืนแล้ว";
    public static String RejectStatusV = "ปฏิเสธ/เป็นกธ.ที่มีข้อมูลผิดพลาด";
    public static String RejectStatusX = "ปฏิเสธ/กธ.ถูกบอกล้างสัญญาแล้ว" ;
    /**
     * The only rejection reason whose wording after the slash is English ("Free Look Period").
     */
    public static String RejectStatusFreeLook = "ปฏิเสธ/Free Look Period";
    /**
     * Unlike the fields above it, this one has no slash after "ปฏิเสธ". It rejects because no
     * rider at all is in force.
     */
    public static String RejectTotalRiderNoForce = "ปฏิเสธสัญญาแนบท้ายทุกตัวไม่มีผลบังคับ";
    /**
     * "Planxx.class" is literal text inside the message and is not substituted. RiderClassNotFound
     * uses "Riderxx.class" the same way.
     */
    public static String PlanClassNotFound = "ไม่พบ Planxx.class ของแบบประกัน";
    public static String RiderClassNotFound = "ไม่พบ Riderxx.class ของสัญญาแนบท้าย";
    public static String NoHaveExceedLimit = "ไม่มีส่วนเกินสิทธิ์ให้พิจารณา";
    public static String NoAnything = "ไม่มี";
    public static String BreakConsider = "พักการพิจารณา";
    /**
     * YouCanNot, Void, Cancel and Contact are word fragments with no spaces. For example,
     * YouCanNot + Void + Contact gives "คุณไม่สามารถบอกล้างสัญญา", "you cannot void the contract".
     */
    public static String YouCanNot = "คุณไม่สามารถ";
    public static String Void = "บอกล้าง";
    public static String Cancel = "บอกเลิก";
    public static String Contact = "สัญญา";
    /**
     * The trailing space after "บอกล้างกธ." leaves room for a policy number or further text
     * appended directly.
     */
    public static String VoidPolicy = "บอกล้างกธ. ";
    public static String VoidRenewal = "บอกล้างการต่อ";
    public static String VoidIncPremium = "บอกล้าง/เพิ่มเบี้ย";
    public static String RemarkNoAndVoidNotRelate = "รหัสผลดำเนินการไม่สัมพันธ์กับข้อมูลที่คุณใส่ในระบบบอกล้าง/บอกเลิกสัญญา";
    public static String RejectPayClaim = "ปฏิเสธการจ่ายสินไหม";
    public static String VoidPayClaim = "บอกล้างการจ่ายสินไหม";
    public static String VoidRenewalClaim = "บอกล้างการต่อสัญญา";

    /**
     * Admit is English and NoAdmit is the Thai "not" placed before that same English word. Both
     * are labels rather than sentences.
     */
    public static String Admit = "Admit";
    public static String NoAdmit = "ไม่ Admit";
    /**
     * The "Duplicate…Date" texts from here to 107 each report a pay period overlapping an earlier
     * claim for one benefit type; DuplicatePayment is the general form. Overlap detection is not
     * done in this class.
     */
    public static String DuplicateRbDate = "ช่วงวันจ่ายค่าห้องซ้อน กับครั้งก่อน !!!";
    public static String DuplicateDvDate = "ช่วงวันจ่ายค่าธรรมเนียมแพทย์ซ้อน กับครั้งก่อน !!!";
    public static String DuplicateWdate1OrWdate2 = "ช่วงวันจ่ายสิ้นเชิง หรือ บางส่วนซ้อน กับครั้งก่อน !!!";
    public static String DuplicateWdate3 = "ช่วงวันจ่ายผู้ป่วยในซ้อน กับครั้งก่อน !!!";
    public static String DuplicateAb3Date = "ช่วงวันจ่ายอบ3 ซ้อนกับครั้งก่อน !!!";
    public static String DuplicateOpdDate = "วันจ่ายผู้ป่วยนอกซ้อนกับครั้งก่อน !!!";
    public static String DuplicateAllowDate = "ช่วงวันจ่ายเบี้ยเลี้ยงชีพซ้อนกับครั้งก่อน !!!";
    public static String DuplicateMeOrHbDate = "ช่วงวันจ่ายค่ารักษาพยาบาลซ้อนกับครั้งก่อน !!!";
    public static String DuplicatePayment = "จ่ายซ้ำซ้อนกับครั้งก่อน !!!";

    /**
     * CanMaxPay and CanGetRight are leading fragments without a trailing space. For example,
     * CanMaxPay + " 5,000 " + Baht reads "entitled to pay no more than 5,000 baht", and the spaces
     * come from the joining code.
     */
    public static String CanMaxPay = "มีสิทธิ์จ่ายได้ไม่เกิน";
    public static String CanGetRight = "ได้รับสิทธิ์ไม่เกิน";
    public static String Baht = "บาท";

    /**
     * Unit words for days, date, installment period and number of times. Like Baht, they carry no
     * surrounding spaces.
     */
    public static String Day = "วัน";
    public static String Date = "วันที่";
    public static String Period = "งวด";
    public static String Time = "ครั้ง";

    /**
     * Ends with "เมื่อ" ("on"), so the date of the earlier renewal void is expected to follow.
     */
    public static String AlreadyVoidRenewal = "ไม่สามารถบอกล้างการต่อสัญญาได้เพราะเคยมีการบอกล้างการต่อสัญญาแล้ว เมื่อ";
    public static String AccidentDate = "วันเกิดเหตุ";
    public static String ReceiveDate = "วันรับเรื่อง";

    /**
     * Short claim-type labels: life, paid-up and accident ("อบ" is left as written).
     */
    public static String LifeClaim = "ชีวิต";
    public static String PaidUp = "ปิดบัญชี";
    public static String AccidentClaim = "อบ";

    public static String ProcessComplete = "ดำเนินการเรียบร้อยแล้ว...";

    public static String IcuDateAndRbDateNotConnect = "วันจ่ายค่าห้อง ICU กับ ค่าห้องไม่ต่อเนื่อง";
    public static String Wdate1AndWdate2NotConnect = "วันจ่ายสิ้นเชิงและบางส่วนไม่ต่อเนื่อง";
    /**
     * Asks Yes/No before changing the result code on a policy that already has a claim payment.
     * ConfirmRemarkNoWhenYouRejectOrVoid is the variant for a rejected or voided claim.
     */
    public static String ConfirmRemarkNoWhenYouPaid = "กธ.นี้มีการจ่ายเงินสินไหม คุณต้องการแก้ไขผลดำเนินการหรือไม่ (Yes/No)";

    public static String DuplicateKey = "พบข้อมูลซ้ำ !!!";
    public static String DeleteRow = "คุณต้องการลบข้อมูลที่แถบเลือกปรากฏในตาราง (Yes/No)";
    public static String ConfirmRemarkNoWhenYouRejectOrVoid = "กธ.นี้มีการปฎิเสธ/บอกล้างสินไหม คุณต้องการแก้ไขผลดำเนินการหรือไม่ (Yes/No)";
    public static String CanNotDelete = "ไม่สามารถลบข้อมูลนี้ได้";
    /**
     * Asks about deleting all data. ConfirmDeleteThisData asks about a single record, and
     * ConfirmDeleteThisDataAll is a third wording of the delete-all question.
     */
    public static String ConfirmDeleteData = "คุณต้องการลบข้อมูลทั้งหมด (Yes/No)";
    public static String DeleteComplete = "ลบข้อมูลเรียบร้อยแล้ว...";

    
    public static String DeleteCancel = "ยกเลิกการลบข้อมูล !!!";
    public static String NotFoundDeleteData = "คุณยังไม่ได้เลือกข้อมูล";
    public static String ConfirmDeleteThisData = "คุณต้องการลบข้อมูลนี้หรือไม่ (Yes/No)";
    public static String TopOfFile = "ต้นแฟ้มข้อมูล";
    public static String EndOfFile = "สิ้นสุดแฟ้มข้อมูล";
    /**
     * FoundError and NotFoundError share the prefix "ตรวจสอบข้อมูลเรียบร้อยแล้ว --> ". They differ
     * only after the arrow: errors found, versus counts and amounts correct.
     */
    public static String FoundError = "ตรวจสอบข้อมูลเรียบร้อยแล้ว --> พบข้อมูลผิดพลาด !!!"; //ไฟล์มีข้อผิดพลาด
    public static String NotFoundError = "ตรวจสอบข้อมูลเรียบร้อยแล้ว --> จำนวนรายและจำนวนเงินถูกต้อง..."; //ไฟล์ถูกต้อง;
    public static String PerYear = "ต่อปี";
    /**
     * A rule about pay type when no company name is given. HaveCompanyHaveType states the other
     * side: with a company, pay type must be cheque or transfer.
     */
    public static String NotCompanyNotType = "ถ้าคุณไม่ใส่ชื่อบริษัท ประเภทการจ่ายต้องไม่ระบุเท่านั้น";
    public static String HaveCompanyHaveType = "ข้อมูลประเภทการจ่าย ต้องเป็นเช็คหรือโอนเงินเท่านั้น ";
    public static String ConfirmCancelCheck = "ออกจากระบบตรวจสอบข้อมูล !!!";
    public static String NotSearchData = "คุณยังไม่ได้มีการค้นหาข้อมูลมาก่อน !!!";
    public static String RbAndGeCanMaxPay = "ค่าห้องและค่ารักษาพยาบาลต่อปี มีสิทธิ์จ่ายได้ไม่เกิน";
    public static String CancelProcessing = "ยกเลิก ดำเนินการ !!!";
    /**
     * The NotBuy texts through 161 report that no policy bought the named coverage: health, VIP,
     * SR, weekly, dismemberment, child or personal accident.
     */
    public static String NotBuySpRider = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาสุขภาพ";
    public static String NotBuyVipRider = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาสุขภาพวีไอพี พิเศษ";
    public static String NotBuySrRider = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาสร.";
    public static String NotBuyWeekly = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองค่าทดแทน";
    public static String NotBuyDismem = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองกรณีสูญเสียฯ / ยกเว้นเบี้ย / เบี้ยเลี้ยงชีพ ฯลฯ";
    public static String NotBuyHelp = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองบุตร";
    public static String NotBuyPa = "ไม่พบกรมธรรม์ที่ซื้อความคุ้มครองสัญญาประกันอุบัติเหตุส่วนบุคคล";
    public static String RejectByAb3NotEffective= "ปฏิเสธ อบ3/อ03 ไม่มีผล";
    public static String RejectByMeNotEffective= "ปฏิเสธ ME/HB ไม่มีผล";
    /**
     * Same sentence as CanUseOnlyOneProgram but without the trailing " !!!".
     */
    public static String CallOneProgramOnly = "คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น";
    public static String InvalidHospitalCode = "รหัสโรงพยาบาลไม่ถูกต้อง !!!";
    public static String InvalidDoctorCode = "รหัสแพทย์ไม่ถูกต้อง !!!";
    public static String ProcessingData = "กำลังดำเนินการอยู่...";
    public static String InsertSmallPaper = "กรุณาใส่กระดาษแผ่นเล็ก ก่อนกดปุ่มตกลง...";
    /**
     * Ends with an unclosed parenthesis after "covered until date". The date and the closing ")"
     * must be appended for the text to read correctly.
     */
    public static String PayOver52Weeks= "จ่ายเกิน 52 สัปดาห์นับจากวันเกิดเหตุ  (คุ้มครองถึงวันที่";
    /**
     * States that the week value must be 0 or 7. The value itself is checked outside this class.
     */
    public static String InvalidWeek= "สัปดาห์ต้องเป็น 0 หรือ 7 เท่านั้น !!!";
    public static String ItIsNotAccidentCannotPayWeekly= "สาเหตุเกิดจากการเจ็บป่วย ไม่สามารถจ่ายสิ้นเชิงได้";
    /**
     * The limit here is 200 percent, while BrokenBoneRateOverLimit and PaLostRateNotOver100Percent
     * use 100 percent.
     */
    public static String OperateRateMustBeNot200Percent = "ค่าผ่าตัดต้องไม่เกิน 200 % !!!";
    /**
     * The trailing space separates "cannot create file" from a file name appended after it.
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
     * Ends with "accident date" and a space, leaving room for the date of the earlier
     * dismemberment payment.
     */
    public static String AlreadyPayDismem= "เคยจ่ายสูญเสียแล้วเมื่อวันเกิดเหตุ ";
    /**
     * Names cause codes 34 and 35 as the only causes that qualify for premium waiver. The message
     * only states this; nothing here looks the codes up.
     */
    public static String InvalidCauseCode1ForExceptPremium = "จะได้รับสิทธิ์ยกเว้นเบี้ย สาเหตุหลักของการเรียกร้องสินไหมต้องเป็น 34 หรือ 35 เท่านั้น !!!";
    public static String CannotExceptPremium = "ไม่มีสิทธิ์ได้รับการยกเว้นเบี้ย !!!";
    public static String AlreadyExceptPremium = "เคยได้รับสิทธิ์ยกเว้นเบี้ยแล้ว !!!";
    public static String PleaseInputDismemDetail = "ยังไม่มีการระบุอวัยวะที่สูญเสีย !!!";
    public static String CannotPayOrganAndAllowanceAtTheSameTime = "ไม่สามารถจ่ายสูญเสียและเบี้ยเลี้ยงชีพพร้อมกันได้ !!!";


	/**
	 * A reminder to check that the claim was made within 180 days of the accident. Unlike its
	 * name, it is not phrased as a Yes/No question.
	 */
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
	 * CheckAccidentDate and CheckFromTotalClaim both begin with a space and are wrapped in
	 * parentheses. That makes them suffixes, naming the basis of a limit check: same accident
	 * date, or all claims over the contract.
	 */
	public static String CheckAccidentDate = " (ตรวจสอบจากวันเกิดเหตุเดียวกัน)";
	public static String CheckFromTotalClaim = " (ตรวจสอบจากการเคลมทุกเหตุ ตลอดสัญญา)";
	public static String InvalidBranch = "ไม่พบรหัสสาขาที่ต้องการ !!!";
	/**
	 * A question ending in "???" without the "(Yes/No)" marker that most confirmation texts in
	 * this class carry.
	 */
	public static String NotInputBranchCode = "ยังไม่ได้ใส่รหัสสาขา คุณต้องการออกจากระบบหรือไม่ ???";
	public static String NotPermitUseProgram = "ระบบไม่อนุญาตให้ใช้โปรแกรมนี้ !!!";
	public static String NoInputSectionCode = "คุณยังไม่ได้ใส่รหัสงานสินไหม !!!";
	public static String InvalidMonth = "เดือนไม่ถูกต้อง !!!";
	public static String NotPermitChangeData = "ระบบไม่อนุญาตให้บันทึกหรือแก้ไขข้อมูล !!!";
	/**
	 * Identical text to NotFoundInMaster. NotFoundThisPolicyNoInMaster says nearly the same with
	 * different wording.
	 */
	public static String PolicyNotFoundInMaster = "ไม่พบเลขที่กรมธรรม์นี้ในแฟ้มข้อมูลหลัก !!!";
	public static String NotBuySpOrVipRider = "กรมธรรม์นี้ไม่ได้ซื้อ สภ./วพ. หรือ สภ./วพ. ไม่มีผลบังคับ !!!";
	public static String DateNotMatchEffectiveDate = "วันที่/เดือนไม่สัมพันธ์กับวันเริ่มสัญญา !!!";
	public static String ConfirmTransferSendDate = "ต้องการส่งข้อมูลนำเข้าให้กับสนง./สนญ. เลยหรือไม่ (Yes/No)?";
	public static String NotSelectClaimFileType = "คุณยังไม่ได้เลือกประเภทการเรียกร้องสินไหม !!!";
	public static String SelectShowType = "กรุณาเลือกสอบถามหรือพิมพ์ประวัติก่อน !!!";
	/**
	 * First of two lines about voiding a renewal. It warns that the period before renewal becomes
	 * the covering period; ChangeRenewalPeriod2 then asks the Yes/No question.
	 */
	public static String ChangeRenewalPeriod1 = "มีการป้อนข้อมูลการต่อสัญญา ถ้าคุณบอกล้างการต่อสัญญา โปรแกรมจะดึงงวดก่อนต่อสัญญามาเป็นงวดคุ้มครองเกิดเหตุ...";
	public static String ChangeRenewalPeriod2 = "คุณต้องการบอกล้างการต่อสัญญาหรือไม่? (Yes/No)";
	public static String RenewalDateLessThanExpireDateBeforeRenewal = "วันที่ต่อสัญญาไม่ถูกต้อง เพราะน้อยกว่าวันสิ้นผลก่อนต่อ";
	public static String MustCancelRiderPa = "การบอกเลิกสัญญาแนบท้ายของแบบประกัน PA ต้องบอกเลิกสัญญาทุกตัวเพราะถือว่าเป็นการบอกเลิกสัญญา PA ทั้งฉบับ";
	public static String SelectPrintMonth = "คุณยังไม่ได้เลือกว่าระบุจำนวนเดือนที่พิมพ์หรือพิมพ์ทั้งหมด !!!";
	public static String NoInputRenewalData = "ยังไม่มีการใส่ข้อมูลการต่อสัญญา !!!";
	public static String RenewalYearPeriodInvalid = "ปี/งวดไม่ตรงกับงวดต่อสัญญาที่คุณใส่ในข้อมูลการต่อสัญญา !!!";
	/**
	 * A long warning question about status B policies, which get life premium waiver only. It has
	 * no "(Yes/No)" marker even though it asks whether to view payment history first.
	 */
	public static String WarningPolicyStatusB = "กธ.สถานะ B ได้รับสิทธิ์ยกเว้นเบี้ยชีวิตเท่านั้น  เพราะฉะนั้นคุณต้องการดูประวัติการชำรเบี้ยก่อนการจ่ายสินไหมสัญญาแนบท้ายหรือไม่";
	/**
	 * Lists I, J, F and B as the statuses expected when the accident falls in the APL period.
	 * Those letters are part of the text only.
	 */
	public static String WarningPolicyStatusBecauseAccidentInAPL = "ต้องการแก้ไขสถานะกธ.ใหม่หรือไม่ เนื่องจากวันเกิดเหตุอยู่ในช่วง APL (สถานะกธ.ควรเป็น I,J,F,B เท่านั้น)";
	public static String NoInputLastOrder = "ยังไม่ได้ระบุเลขเรื่องสุดท้าย !!!";
	public static String NotSelectCancelOrExcinsur = "คุณยังไม่ได้เลือกประเภทหนังสือ!!!";
	public static String NotSelectPrintType = "คุณยังไม่ได้เลือกประเภทการพิมพ์!!!";
	/**
	 * Ends with an open parenthesis after "order number". The order number and the closing ")"
	 * have to be appended.
	 */
	public static String NoHaveExceptEndDateInThePast = "ไม่มีสิทธิ์ได้รับการยกเว้นเบี้ย เพราะยังไม่ได้ใส่วันสิ้นสุดการให้สิทธิ์ครั้งก่อน (เลขเรื่อง";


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
     * NotOverMatureDate, NotOverRiderTerminateDate and NotOverGracePeriodDate are leading
     * fragments. The first and third end with "=" inside an open parenthesis, so a date and ")"
     * must follow.
     */
    public static String NotOverMatureDate = "ไม่สามารถจ่ายเกินวันที่ครบกำหนด (วันที่ครบกำหนด =";
    public static String NotOverRiderTerminateDate = "ไม่สามารถจ่ายเกินวันที่สถานะของสัญญาแนบท้าย";
    public static String NotOverGracePeriodDate = "ไม่สามารถจ่ายเกินวันที่ผ่อนผันของงวดเบี้ยล่าสุด (วันที่ผ่อนผัน =";
    /**
     * Status and StatusDate are labels ending in "=". A status letter or date placed directly
     * after them reads as "สถานะ=I" and similar.
     */
    public static String Status = "สถานะ=";
    public static String StatusDate = "วันที่สถานะ=";
    public static String NotChangeOtherSection = "ไม่อนุญาตให้แก้ไขข้อมูลของรหัสงานสินไหมอื่น!!!";
    public static String NotFoundRemainRecord = "ไม่พบเลขเรื่องค้าง !!!";
    public static String MustPrintCoverToBranch = "ไม่สามารถพิมพ์รายละเอียดได้ เนื่องจากคุณยังไม่ได้พิมพ์ใบปะหน้า";
    public static String InvalidSectionCode = "รหัสงานสินไหมไม่ถูกต้อง !!!";
    public static String NotAllowCloseWindow = "ไม่อนุญาตให้ออกจากระบบ เนื่องจากมีโปรแกรมเปิดค้างอยู่ !!!";
    public static String NotSelectFileType = "คุณยังไม่ได้เลือกประเภทการรักษา!!!";
    /**
     * The receive date may not come before the accident or death date. ReceiveDateNotOverSysDate
     * and ReceiveDateNotOverStepDate bound the same date from above.
     */
    public static String ReceiveDateBeforeAccidentDate = "วันรับเรื่องต้องไม่ก่อนวันเกิดเหตุ/วันมรณกรรม !!!";
    public static String InvalidPolicyStatus = "สถานะกรมธรรม์ไม่ถูกต้อง !!!";
    public static String InvalidDateStatusUE = "สถานะกรมธรรม์ U หรือ E จะต้องใส่วันที่สถานะ !!!";
    public static String WarningMemoOtherPayment = "พบรายการจ่าย/รายการหักอื่นๆ อย่าลืม Memo แจ้งผู้เอาประกัน/โรงพยาบาล...";
    /**
     * Contains a literal "x" standing where the policy number belongs ("policy x is pending
     * cancellation approval"). Nothing in this class replaces it.
     */
    public static String FreeLookPeriodStatus = "กรมธรรม์ x อยู่ระหว่างรอการพิจารณาอนุมัติยกเลิกรับประกัน  กรุณาตรวจสอบกับสายงานรับประกันฯอีกครั้ง";
    public static String ClickCheckButtonBefore = "หากต้องการดูรายละเอียด กรุณากดปุ่มตรวจสอบข้อมูลบนทูลบาร์ก่อน...";
    public static String ExitThisProgram = "คุณต้องการออกจากหน้าจอนี้หรือไม่ (Yes/No)";
    /**
     * The four Warning…Partial texts name the one pay type allowed in each case (3, 3, 1 and 6).
     * Those digits live only in the wording here.
     */
    public static String WarningIndOrWhlPartialVoid = "บอกล้างการต่อสัญญาโดยไม่มีมูลค่าเงินสำเร็จ ต้องใส่ประเภทจ่าย 3 เท่านั้น !!!";
    public static String WarningOrdPartialVoid = "บอกล้างการต่อสัญญา โดยเบี้ยงวดก่อนสัญญาไม่คุ้มครองวันมรณกรรม ต้องใส่ประเภทจ่าย 3 เท่านั้น !!!";
    public static String WarningOrdPartialPay = "บอกล้างการต่อสัญญา ต้องใส่ประเภทจ่าย 1 เท่านั้น !!!";
    public static String WarningIndOrWhlPartialPay = "บอกล้างการต่อสัญญา ต้องใส่ประเภทจ่าย 6 เท่านั้น !!!";
    /**
     * The two literals are joined by the compiler into a single string. The first part ends with a
     * space, so the joined text keeps a space between its sentences.
     */
    public static String WarningInsuredMemo = "โปรแกรมบันทึก Memo แจ้งผู้เอาประกัน/โรงพยาบาลให้อัตโนมัติ "
            + "กรุณาตรวจสอบข้อมูลในระบบ Memo ด้วย !!!";
    public static String ReceiptNotFound = "ไม่พบประวัติการชำระเบี้ยย้อนหลัง 2 ปี !!!";


    /**
     * The fields from here to 291 are padded for alignment in the source only. The padding is
     * outside the quotes and is not part of any value.
     */
    public static String NotContinuousClaim                 = "ไม่สามารถจ่ายได้ เนื่องจากไม่ใช่เคลมต่อเนื่องภายใน 90 วัน";
    public static String NotPayTrBecauseHavePayTrAccd       = "ไม่สามารถจ่ายทร. ได้เนื่องจากพบการจ่ายทร.แล้วในแฟ้มสูญเสียอวัยวะ!!!";
    public static String NotPayTrBecauseHavePayTrInDeath    = "ไม่สามารถจ่ายทร. ได้เนื่องจากพบการจ่ายทร.ในสินไหมมรณกรรม !!!";
    public static String NotPayAbBecauseHavePayAbAccd       = "ไม่สามารถจ่ายอบ. ได้เนื่องจากพบการจ่ายสูญเสียอวัยวะแล้ว!!!";
    public static String NotPayAbBecauseHavePayAbInDeath    = "ไม่สามารถจ่ายอบ. ได้เนื่องจากพบการจ่ายอบ.ในสินไหมมรณกรรม !!!";
    /**
     * First of three lines explaining that the lapse date could not be found because debt exceeds
     * cash value. WarningCheckExpireFromActurial2 and 3 continue the explanation.
     */
    public static String WarningCheckExpireFromActurial1    = "โปรแกรมไม่สามารถหาวันสิ้นผลที่ถูกต้องของงวดคุ้มครองเกิดเหตุนี้ได้ เนื่องจากหนี้สินมากกว่ามูลค่าเงินสด ";
    public static String WarningCheckExpireFromActurial2    = "ท่านต้องตรวจสอบผลบังคับกับส่วนคณิตศาสตร์และปรับปรุงข้อมูลของงวดคุ้มครองเกิดเหตุให้ถูกต้อง";
    public static String WarningCheckExpireFromActurial3    = "หากไม่มีการแก้ไขข้อมูล หลังจากตรวจสอบผลบังคับโปรแกรมจะแสดงวันสิ้นผลเป็นวันที่ถัดจากระยะเวลาผ่อนผัน...";
    public static String OverSrMaxAge                       = "อายุจริงขณะทำประกันเกินพิกัดอายุของสัญญา สร. จะตกเป็นโมฆียะ  ให้คืนเบี้ยสร.";
    public static String RejectOverBranchCause              = "ปฏิเสธ/เกินอำนาจ เนื่องจากเสียชีวิตผิดธรรมชาติ";
    public static String InvalidHospital                    = "ท่านไม่ได้ระบุรหัสสถานพยาบาล โปรแกรมจึงไม่อนุญาตให้บันทึกข้อมูลการเรียกร้องสินไหม !!!";
    public static String RejectCreditTLC                    = "ปฏิเสธการให้เครดิต TLC เนื่องจากผู้เอาประกันไม่ได้ซื้อสัญญาแนบท้ายสภ./วพ./ME";
    public static String NotHaveSomeBranchPolicy            = "พบกรมธรรม์ที่สาขา/สนง.สินไหมไม่มีอำนาจอนุมัติ ดังนี้";
    public static String NotHaveAllBranchPolicy             = "ไม่พบกรมธรรม์ที่สาขา/สนง.สินไหมมีอำนาจอนุมัติได้ ดังนี้";
    public static String HaveClaimAlready                   = "พบการเรียกร้องสินไหมของผู้เอาประกันรายนี้แล้ว กรุณาตรวจสอบประวัติการเรียกร้องสินไหม !!!";
    public static String NotHaveSelectPolicy                = "นำเข้าข้อมูลไม่ได้ เนื่องจากไม่พบกรมธรรม์ที่ถูกเลือก !!!";
    public static String NotHaveAccidentClaimPolicy         = "ไม่พบกรมธรรม์ที่สามารถเคลมค่าทดแทนได้ ต้องการดำเนินการต่อหรือไม่ (YES/NO)";
    public static String WholeLifeNotClaimAccident          = "กรมธรรม์ผู้สูงอายุเรียกร้องสินไหมค่าทดแทนไม่ได้ !!!";
    public static String NotPrintInputClaim                 = "คุณยังไม่ได้พิมพ์เอกสารประกอบการนำเข้าสินไหม !!!";
    public static String PleaseInputSearchKey               = "กรุณาป้อนข้อมูลที่ต้องการค้นหา !!!";
    public static String NameOverOneCharacter               = "กรุณาใส่ชื่อ-นามสกุลให้มากกว่า 1 ตัวอักษร !!!";
    /**
     * Policy numbers are expected to be exactly 8 digits. This text only states the rule.
     */
    public static String InvalidPolicyLength                = "กรุณาใส่เลขกรมธรรม์ให้ครบ 8 หลัก !!!";
    public static String PleaseSelectTransferData           = "กรุณาเลือกโอนย้ายข้อมูลหรือไม่โอนย้ายข้อมูลก่อน !!!";
    public static String PleaseInputTransferSection         = "กรุณาใส่รหัสงานสินไหมที่ต้องการโอนย้ายข้อมูลหรือเลือกไม่โอนย้ายข้อมูล !!!";
    public static String PleaseSelectSendToHQ               = "ไม่พบกรมธรรม์ที่มีสิทธิ์อนุมัติ กรุณาเลือกส่งสนญ./สำนักงานสินไหมต้นสังกัด !!!";
    public static String PleaseSelectClaimFile              = "กรุณาเลือกแฟ้มข้อมูลสินไหม !!!";
    public static String OverPowerOfBranch                  = "พบกรมธรรม์ที่ไม่อยู่ในอำนาจอนุมัติของสาขา จึงไม่อนุญาตให้นำเข้าข้อมูล !!!";
    public static String RejectAccidentInExtend             = "ปฏิเสธ/เกินอำนาจ เนื่องจากเกิดเหตุในช่วงขยายเวลา";

	
	/**
	 * Starts with "เนื่องจาก" ("because"), so it reads as a reason clause to put after another
	 * message, not as a sentence by itself.
	 */
	public static String NotConsider = "เนื่องจากคุณไม่ได้เป็นผู้สั่งการ";
	public static String InvalidAssuredName = "ชื่อ-นามสกุลผู้เอาประกันไม่ถูกต้อง";
	public static String SearchYearNotOverClaimFileYear = "เดือน/ปีที่ค้นหาข้อมูลต้องไม่มากกว่าเดือน/ปีของแฟ้มสินไหมที่มีอยู่ !!!";
	public static String PleaseSaveOrCancel = "กรุณากดบันทึกหรือยกเลิกการบันทึกข้อมูลก่อน !!!";
	public static String CancelData = "คุณต้องการยกเลิกการบันทึกข้อมูลใช่หรือไม่ (Yes/No)";
	/**
	 * A suffix ("invalid !!!") meant to follow a field name that the caller supplies.
	 */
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
	 * The literal "x" marks where the name of the unfinished data goes. This class does not
	 * substitute it.
	 */
	public static String DataInComplete = "ข้อมูล x ยังดำเนินการไม่เสร็จสิ้น";
	public static String HaveExpenseNotDelete = "เรื่องนี้มีค่าใช้จ่ายแล้วไม่สามารถลบได้ !!!";
	/**
	 * "yy" is literal text in the value, standing where a year belongs. It is not a date pattern
	 * applied here.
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
	/**
	 * InSpecialFile, FoundData, ReceiveCheck and IncreasePointCheck are sentence pieces about
	 * checking cases. None ends with punctuation that would mark it as complete.
	 */
	public static String InSpecialFile = "ในแฟ้มเฉพาะกิจคุณไม่สามารถรับงานนี้ได้อีก";
	public static String FoundData = "พบข้อมูล";
	public static String ReceiveCheck = "เนื่องจากมีผู้รับเรื่องนี้ไปตรวจสอบแล้ว";
	/**
	 * The value ends with a colon and two spaces, so an appended system name sits after a gap.
	 */
	public static String SendCheckSystem = "ระบบส่งตรวจสอบ :  ";
	public static String IncreasePointCheck = "จึงได้เพิ่มประเด็นการตรวจสอบครั้งนี้เข้าไปด้วย";
	public static String FoundOrderCheck = "พบรายการสั่งตรวจสอบของเลขกรมธรรม์  ";
	/**
	 * Ends with "ปี" ("year") and no space. The minimum year is expected to follow directly.
	 */
	public static String StartYearNotLessThan = "เดือน/ปีที่ค้นหาข้อมูลต้องไม่น้อยกว่าปี";
	public static String StartYearMustLessThanLastYear = "เดือน/ปีที่เริ่มค้นหาข้อมูลต้องน้อยกว่าเดือน/ปีสุดท้ายที่ค้นหา !!!";
	public static String ReceiveDateNotOverSysDate = "วันรับเรื่องต้องไม่เกินวันที่ปัจจุบัน";
	public static String ReceiveDateNotOverStepDate = "วันรับเรื่องต้องไม่เกินวันที่ขั้นตอนงาน !!!";
	public static String StepDateNotOverSysDate = "วันที่ปฏิบัติงานต้องไม่เกินวันที่ปัจจุบัน";
	public static String AccidentDateNotOverSysDate = "วันที่เกิดเหตุต้องไม่เกินวันที่ปัจจุบัน";
	public static String CompleteDateNotOverSysDate = "วันที่รายงานผลเสร็จสิ้นต้องไม่เกินวันที่ปัจจุบัน";

	public static String CompleteDateNotLessReceiveDate = "วันที่รายงานผลเสร็จสิ้นต้องไม่น้อยกว่าวันรับเรื่อง";
	public static String FoundDataDuplicateInCheckFile = "พบวันรับเรื่องนี้ซ้ำในแฟ้มตรวจสอบ";
	public static String FoundDataDuplicateInSpecialFile = "พบวันรับเรื่องนี้ซ้ำในแฟ้มตรวจสอบเฉพาะกิจ";
	public static String NotChangeStep = "มีข้อมูลนี้ในแฟ้มส่วนกลาง คุณไม่สามารถเปลี่ยนขั้นตอนการดำเนินงานได้ภายในวันนี้";
	public static String InvalidCitizenID = "เลขบัตรประชาชนไม่ถูกต้อง";
	public static String IsPermit = "อนุโลมหรือไม่ (Yes/No)";
	public static String IsTransferMoney = "วิธีการจ่ายเป็นโอนเงินใช่หรือไม่ (Yes/No)";
	public static String NotPayMurderer = "ไม่จ่ายผลประโยชน์ให้กับคนฆ่าผู้เอาประกัน !!!";
	public static String SaveExpense = "บันทึกค่าใช้จ่าย";
	public static String NotSelectDataInTable = "คุณไม่ได้เลือกข้อมูลจากตาราง";
	public static String InvalidExpenseCode = "ข้อมูลหมวดค่าใช้จ่ายไม่ถูกต้อง";
	/**
	 * The "x" after two spaces marks where the maximum allowed amount goes ("must not exceed x").
	 */
	public static String InvalidAmountData = "ข้อมูลจำนวนเงินไม่ถูกต้องตามหมวดค่าใช้จ่าย ห้ามเกิน  x";
	public static String EmployeeID = "รหัสประจำตัวพนักงาน";
	/**
	 * The "x" is attached directly to the preceding Thai word. A replacement lands between
	 * "ไม่อนุญาตให้" and the space before "นำเข้า".
	 */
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
	 * Introduces the three numbered steps in PrintRemark, DeleteOldClaim and InputNewClaim. Each
	 * of those begins with five spaces and its step number, so they line up when shown one under
	 * another.
	 */
	public static String WantToInputNewClaim = "หากต้องการนำเข้ากรุณายกเลิกการโอนย้ายเลขเรื่อง แล้วดำเนินการดังนี้";
	public static String PrintRemark = "     1. พิมพ์ขั้นตอนงานจากระบบสอบถามประวัติการเรียกร้องสินไหมเพื่อแนบกับตัวเรื่อง";
	public static String DeleteOldClaim =  "     2. แจ้งส่วนสนับสนุนระบบงานสินไหมให้ลบเลขเรื่องสินไหมเดิม";
	public static String InputNewClaim = "     3. นำเข้าข้อมูลเป็นเลขเรื่องใหม่";
	public static String MustTransfer1Section = "ต้องโอนย้ายข้อมูลครั้งละ 1 งานสินไหมเท่านั้น !!!";
	/**
	 * PolicyLessThanOldOrder, NotHavePolicy and NotInputClaimBecauseHaveOldOrder each hold a
	 * literal "x" for an order number or a list of policies.
	 */
	public static String PolicyLessThanOldOrder = "คุณเลือกกรมธรรม์ของเลขเรื่องสินไหม x เข้ามาไม่ครบ หากต้องการโอนย้าย กรุณาเลือกกรมธรรม์เข้ามาใหม่ !!!";
	public static String NotHavePolicy = "กรมธรรม์ของเลขเรื่องเดิมที่ไม่ได้เลือกเข้ามา ได้แก่ x";
	public static String NotInputClaimBecauseHaveOldOrder = "ไม่อนุญาตให้นำเข้าใหม่เนื่องจากพบเลขเรื่องสินไหมที่ยังไม่อนุมัติ ได้แก่เลขเรื่อง x";
	public static String PleaseSelectConsiderType = "กรุณาเลือกขั้นตอนดำเนินงาน !!!";
	/**
	 * Receive-date bounds: at most 5 days after today, here, and at most 2 months back, in the
	 * next message.
	 */
	public static String ReceiveDateNotOver5DayFromSysDate = "วันรับเรื่องต้องมากกว่าวันที่ปัจจุบันไม่เกิน 5 วัน !!!";
	public static String PreviousReceiveDateNotOver2Month = "วันรับเรื่องย้อนหลังได้ไม่เกิน 2 เดือน !!!";
	public static String NotShouldPrintReport = "ไม่ควรออกรายงานเกิน  1  ปี";
	public static String LastMessage = "ข้อความนี้เป็นบรรทัดสุดท้ายแล้ว";
	public static String NotInsertData = "ไม่สามารถเพิ่มข้อมูลได้แล้ว";
	public static String NotFoundMessageForPrint = "ไม่พบข้อความที่ต้องการพิมพ์";
	public static String PrintReportForCaseCommon = "ออกหนังสือได้เฉพาะเคสตรวจสอบทั่วไปเท่านั้น";
	public static String SelectListByPushArrowDown = "เลือกรายการโดยการกดลูกศรลง";


    public static String NotHaveCompanyName = "ไม่มีชื่อบริษัทในการออกเช็ค";
    public static String PleaseTellStaffForInputData = "กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหมเพื่อเพิ่มข้อมูล";
    /**
     * The 9-record limit appears in both SaveData9list and NotAddDataOver9Record with different
     * wording.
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
    /**
     * Refers to failing to reach the LDAP server to check a password. It is the only text here
     * that names that service.
     */
    public static String LdapCommunicationError = "ไม่สามารถติดต่อเครื่อง LDAP เพื่อตรวจสอบรหัสผ่านได้ โปรดติดต่อศูนย์คอมพิวเตอร์ !!!";
    public static String PrepareData = "กำลังดำเนินการเตรียมแฟ้มข้อมูล";
    /**
     * Continuous OPD payment stops once a cause has been paid 3 times. The count lives only in
     * this text.
     */
    public static String ThisCausePaid3TimesCanNotPayContinue = "เหตุนี้จ่าย OPD ครบ 3 ครั้งแล้ว จ่ายต่อเนื่องอีกไม่ได้ !!!";
    public static String PleaseCheckBranchCodeInBookNoSystem = "กรุณาตรวจสอบรหัสสาขาว่ามีในฐานข้อมูลระบบเลขที่หนังสือหรือไม่ ???";
    public static String NoSelectedForDelete = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการลบ !!!";
    public static String NoSelectedForUpdate = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการแก้ไข !!!";
    public static String EndDateNotOverReceiveDate = "วันสุดท้ายที่จ่ายต้องไม่เกินวันรับเรื่อง !!!";
    public static String EndDateNotOverDeath90Day = "วันสุดท้ายที่จ่ายต้องไม่เกิน90วันหลังจากที่ผู้เอาประกันเสียชีวิต !!!";
    public static String EndDateNotOverGracePeriodOrApl = "วันสุดท้ายที่จ่ายต้องไม่เกินวันผ่อนผัน/วันสิ้นสุด APL (ถ้ามี) !!!";
    public static String DuplicateMemo = "มีรหัส Memo นี้แล้ว !!!";
    public static String InvalidMemoCode = "รหัส Memo นี้ไม่อยู่ในช่วงที่กำหนด !!!";
    /**
     * The memo code "000" is singled out as not allowed. InvalidMemoCode covers codes outside the
     * permitted range.
     */
    public static String MemoCodeNotZero = "รหัส Memo ต้องไม่เป็น 000 !!!";
    public static String NotDeleteOkClaim = "คุณไม่มีสิทธิ์ลบเลขเรื่องที่อนุมัติแล้ว !!!";
    public static String PleaseContactClaimSupportToDelete = "หากต้องการลบข้อมูล กรุณาติดต่อส่วนสนับสนุนระบบงานสินไหม !!!";
    public static String PleaseInputDeleteReason = "กรุณาใส่เหตุผลที่ลบเลขเรื่องสินไหมนี้ก่อน !!!";
    public static String NotFoundLinkOrder = "ไม่พบเลขเรื่องสินไหมต่อเนื่อง !!!";
    public static String OrderNoNotOkClaim = "เลขเรื่องนี้ยังไม่ได้มีการอนุมัติ !!!";
    /**
     * The literal "x" marks where the deleted order number goes.
     */
    public static String DeleteOrderNoComplete = "ลบเลขเรื่อง x เรียบร้อยแล้ว";
    public static String PleaseInputStridStartWithBOrD = "กรุณาใส่รหัสฝ่ายขายระดับหน่วยหรือศูนย์";
    public static String InvalidYear = "ปีไม่ถูกต้อง";
    public static String InvalidPersonID = "รหัสประจำตัวไม่ถูกต้อง !!!";


	public static String RecordNotFoundForYear = "ไม่พบผลงานประจำปี";
	public static String NotFoundDataInTableForSave = "ไม่พบข้อมูลในตารางที่ต้องการบันทึก !!!";
	public static String InvalidClaimPayType = "ประเภทการจ่ายไม่ถูกต้อง !!!";
	/**
	 * Ties cause code 19 and pay type 4 to suicide within 1 year. InvalidClaimPayType4 restates
	 * the pay type 4 rule from the other side.
	 */
	public static String CommitSuicideIn1YearCauseCode19 = "การจ่ายคืนเบี้ยกรณีฆ่าตัวตายภายใน 1 ปี สาเหตุจะต้องเป็น 19=อัตวินิบาตกรรม ประเภทจ่ายจะต้องเป็น 4 เท่านั้น !!!";
	public static String InvalidClaimPayType4 = "ประเภทจ่าย 4 คืนเบี้ยได้ในกรณีฆ่าตัวตายภายใน 1 ปีนับจากวันเริ่ม/วันต่อ หรือกรณีผู้รับประโยชน์ฆ่าเท่านั้น !!!";
	/**
	 * These two messages run in opposite directions: pay type 6 needs status R or U, while status
	 * R or U allows pay type 6 or 7.
	 */
	public static String ClaimPayType6ForRUstatusOnly = "ประเภทการจ่ายสินไหม 6 สถานะกธ.ต้องเป็น R หรือ U เท่านั้น !!!";
	public static String RUstatusForClaimPayType6Only = "สถานะกธ. R หรือ U ประเภทการจ่ายสินไหมต้องเป็น 6 หรือ 7 เท่านั้น !!!";
	public static String InvalidClaimPayTypeBecauseNotVoid = "ประเภทจ่ายไม่ถูกต้อง เพราะยังไม่มีข้อมูลในระบบบอกล้าง !!!";
	public static String ClaimPayTypeNotMatchRemark = "ประเภทการจ่าย ไม่สัมพันธ์กับ รหัสผลดำเนินการ !!!";
	public static String DeathIn180DaysFromEffectiveDateOrRenewalDate = "ต้องเสียชีวิตภายใน 180 วัน นับแต่วันเริ่มหรือวันต่อสัญญา !!!";
	public static String InsuredAgeNotInInterval1 = "อายุแถลงของผู้เอาประกันอยู่นอกพิกัดแบบประกัน เนื่องจากส่วนพิจารณารับประกันอนุโลมรับประกัน";
	/**
	 * Second half of a two-line message begun by InsuredAgeNotInInterval1. Its literal "x" marks
	 * where the age to use belongs.
	 */
	public static String InsuredAgeNotInInterval2 = "แต่การจ่ายสินไหมจะต้องกำหนดอายุแถลงให้อยู่ในพิกัด คือ อายุ x";
	public static String ClaimPayType3BecauseInsuredAgeNotInInterval = "อายุจริงอยู่นอกพิกัดอายุของแบบประกัน ต้องใส่ประเภทจ่าย 3 เพื่อบอกล้างสัญญา !!!";
	/**
	 * First of three lines about a cause of death outside branch authority. The next two begin
	 * with "- " and give the two ways to proceed.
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
	 * VoidCondition and CancelCondition end in "/S". The S is literal text, not a placeholder.
	 */
	public static String VoidCondition = "บอกล้าง/S";
	public static String CancelCondition = "บอกเลิก/S";
	public static String NotFoundEffectiveRider = "ไม่พบสัญญาแนบท้ายที่มีผล !!!";
	public static String YouCanCarryOnThisCase = "เรื่องนี้ใกล้ครบกำหนดแล้ว ดำเนินการได้ทันที...";
	/**
	 * States that only 1 order number can be printed per reject letter.
	 */
	public static String PrintRejectBook = "หนังสือปฏิเสธพิมพ์ได้ที่ละ  1  เลขเรื่องเท่านั้น!!!";
	public static String ConfirmInvalidCitizenID = "เลขบัตรประชาชนอาจไม่ถูกต้อง ยืนยันที่จะค้นข้อมูลหรือไม่? (Yes/No)";
	public static String NotCreateOrderNo = "ไม่สามารถสร้างเลขเรื่องสินไหมได้ เนื่องจากพบเลขเรื่องที่นำเข้าด้วยกรมธรรม์, วันเกิดเหตุและวันรับเรื่องนี้แล้ว !!!";
	public static String NotAddDataOver9Record = "ไม่อนุญาตให้เพิ่มข้อมูลเกิน 9 รายการ !!!";
	public static String NotFoundThisPolicyNoInMaster = "ไม่พบกรมธรรม์นี้ในแฟ้มข้อมูลหลักกรมธรรม์ !!!";


    public static String PleaseInputClaimOkDate = "กรุณาป้อนวันที่อนุมัติ !!!";
    public static String PleaseInputMonthYear = "กรุณาป้อนเดือน/ปี !!!";
    public static String NotSelectChequeFlag = "คุณยังไม่ได้เลือกประเภทเช็ค !!!";
    public static String PleaseInputRemarkNo = "กรุณาป้อนประเภทจ่าย !!!";
    public static String PleaseInputSendDate = "กรุณาป้อนวันที่ส่ง !!!";
    /**
     * First of two lines asking staff to add the missing guardian name to master data.
     * MustInputGuardianName2 completes the sentence.
     */
    public static String MustInputGuardianName1 = "แฟ้มข้อมูลหลักยังไม่มีชื่อผู้ปกครอง กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหม";
    public static String MustInputGuardianName2 = "เพื่อดำเนินการปรับปรุงข้อมูลหลักก่อน !!!";
    public static String PleaseInputCauseAccd = "กรุณาป้อนสาเหตุการบาดเจ็บ !!!";
    public static String PleaseInputAffection = "กรุณาป้อนโรคที่รักษา !!!";
    public static String EndBranchMustBeHigherOrEqualStartBranch = "สาขาสิ้นสุดต้องมากกว่าหรือเท่ากับสาขาเริ่มต้น !!!";
    public static String SimultaneouslyDeath = "คู่สมรสได้เสียชีวิตพร้อมกันหรือไม่? (Yes/No)";
    public static String isSpouseStatusValid = "สถานะของคู่สมรสมีผลบังคับหรือไม่? (Yes/No)";
    /**
     * The Sticker and post reprint questions share wording apart from the item named. Both warn
     * that the data is deleted if the user does not reprint.
     */
    public static String ConfirmPrintSticker = "หากไม่พิมพ์ซ้ำโปรแกรมจะลบข้อมูลทิ้ง คุณต้องการพิมพ์ Sticker ซ้ำหรือไม่? (Yes/No)";
    public static String ConfirmPrintPost = "หากไม่พิมพ์ซ้ำโปรแกรมจะลบข้อมูลทิ้ง คุณต้องการพิมพ์ ปณ. ซ้ำหรือไม่? (Yes/No)";

    public static String InvalidClaimOkDate = "วันที่อนุมัติไม่ถูกต้อง !!!";
    public static String InvalidMonthYear = "เดือน/ปี ไม่ถูกต้อง !!!";
    public static String InvalidUserNameOrPassword = "ชื่อผู้ใช้ระบบ หรือรหัสผ่านไม่ถูกต้อง";
    public static String DuplicateSignBeneficiary = "พบการลงนามของผู้รับประโยชน์ซ้ำ !!! ";
    public static String InvalidDeathDate = "วันที่มรณกรรมไม่ถูกต้อง !!!";
    public static String InvalidAccdTime = "เวลาเกิดเหตุไม่ถูกต้อง !!!";
    public static String InvalidDeathTime = "เวลามรณกรรมไม่ถูกต้อง !!!";
    public static String InvalidAdmitStartDate = "วันที่เริ่มต้นเข้ารักษาไม่ถูกต้อง !!!";
    public static String InvalidAdmitEndDate = "วันที่สิ้นสุดเข้ารักษาไม่ถูกต้อง !!!";

    public static String DocumentClaimNotChange = "เอกสารต้องใช้ประกอบการเรียกร้องสินไหม ไม่อนุญาตให้แก้ไข !!!";
    /**
     * The "x", with two spaces on each side, marks the document required when payment is by
     * transfer.
     */
    public static String SelectReceiveTransferMustHaveAccount = "เลือกวิธีการรับเงินเป็นโอนเงินต้องใช้  x  ประกอบการเรียกร้องสินไหม !!!";

    public static String ConfirmSaveData = "คุณต้องการบันทึกข้อมูลหรือไม่ ???";

    public static String PleaseInputSignBeneficiary = "กรุณาป้อนการลงนามของผู้รับประโยชน์ !!! ";
    public static String NotInsertSignBeneficiary = "คุณยังไม่ได้เพิ่มข้อมูลการลงนามของผู้รับประโยชน์ !!! ";
    /**
     * Sets the limit for beneficiary signatures at 6 people. The limit is stated in the text only.
     */
    public static String SignBeneficiaryNotOver6 = "การลงนามของผู้รับประโยชน์เพิ่มได้ไม่เกิน 6 คน";

    public static String InvalidPreName = "คำนำหน้าไม่ถูกต้อง !!!";
    public static String PleaseInputInsuredPreName = "กรุณาป้อนคำนำหน้าผู้เอาประกัน !!!";
    public static String PleaseInputInsuredFirstName = "กรุณาป้อนชื่อผู้เอาประกัน !!!";
    public static String PleaseInputInsuredLastName = "กรุณาป้อนนามสกุลผู้เอาประกัน !!! ";
    public static String PleaseInputBeneficiaryName = "กรุณาป้อนชื่อผู้รับประโยชน์ !!!";
    public static String PleaseInputAddress = "กรุณาป้อนที่อยู่ !!!";
    public static String PleaseInputPolicyNo = "กรุณาป้อนเลขกรมธรรม์";

    public static String PleaseSelectReceiveType = "กรุณาเลือกวิธีการรับเงิน !!!";
    public static String PleaseInputAccount = "กรุณาป้อนบัญชีเงินฝาก !!!";
    public static String PleaseInputReceivePlace = "กรุณาป้อนรายละเอียดสถานที่รับเงิน !!!";

    public static String PleaseInputDeathDate = "กรุณาป้อนวันที่มรณกรรม !!!";
    public static String PleaseInputCauseDeath = "กรุณาป้อนสาเหตุการเสียชีวิต !!!";
    public static String PleaseInputAdmitStartDate = "กรุณาป้อนวันที่เข้ารักษาเริ่มต้น !!!";
    public static String PleaseInputAdmitEndDate = "กรุณาป้อนวันที่เข้ารักษาสิ้นสุด !!!";
    public static String DeathDateNotOverSysDate = "วันที่มรณกรรมต้องไม่มากกว่าวันที่ปัจจุบัน !!!";
    public static String AccdDateNotOverSysDate = "วันที่เกิดเหตุต้องไม่มากกว่าวันที่ปัจจุบัน !!!";
    public static String DeathTimeNotOverSysTime = "เวลามรณกรรมต้องไม่มากกว่าเวลาปัจจุบัน !!!";
    public static String AccdTimeNotOverSysTime = "เวลาเกิดเหตุต้องไม่มากกว่าเวลาปัจจุบัน !!!";
    public static String AdmitEndDateMustBeHigherOrEqualAdmitStartDate = "วันที่เข้ารักษาสิ้นสุดต้องมากกว่าหรือเท่ากับวันที่เข้ารักษาเริ่มต้น !!!";

    /**
     * The fields from here to 521 are written entirely as Unicode escapes. The compiler turns
     * these into characters before parsing, so their values do not depend on the encoding used to
     * read the source file, unlike the Thai literals elsewhere.
     */
    public static String NotSaveFile = "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49";
    public static String NotSaveFile1 = "\u0e04\u0e48\u0e32\u0e07\u0e32\u0e19 Quota \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
    public static String NotSaveFile3 = "\u0e04\u0e48\u0e32\u0e07\u0e32\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
    public static String NotSaveFile4 = "\u0e04\u0e48\u0e32\u0e07\u0e32\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
    public static String SaveFile = "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27";
    public static String CcSysComplete = "พิจารณาเรียบร้อยแล้ว !!!";
    /**
     * A single noun used as a label, not a sentence.
     */
    public static String CV = "เงินค่าเวนคืน";
    public static String DataNotFound = "ไม่พบข้อมูล";
    public static String DataOfferNotFound = "ไม่พบข้อมูลที่ทำการเสนอ !!!";
    /**
     * DetailTmpNotFound, SendOfferTmpNotFound and TransferTmpNotFound all mention "temp file" in
     * English within the Thai text.
     */
    public static String DetailTmpNotFound = "ไม่พบรายละเอียดใน temp file !!!";
    public static String InvalidSecOrder = "เลขเรื่องสินไหมไม่ถูกต้อง !!!";
    public static String NoSelectedForShowRemark = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการแสดงขั้นตอนงาน !!!";
    public static String OfferComplete = "นำเสนอเรียบร้อยแล้ว !!!";
    public static String ReceiveComplete = "รับโอนงานเรียบร้อยแล้ว !!!";
    public static String NoReceiveComplete = "ปฏิเสธการรับโอนเรียบร้อยแล้ว !!! ";
    public static String SendOfferNotFound = "ไม่พบข้อมูลผู้เสนอ !!!";
    public static String SendOfferTmpNotFound = "ไม่พบข้อมูลผู้เสนอใน temp file !!!";
    public static String TransferCancelCanNotReceive = "พบการยกเลิกโอนเรื่อง ไม่สามารถรับเรื่องได้ !!!";
    public static String TransferComplete = "โอนเรื่องเรียบร้อยแล้ว !!!";
    public static String TransferNotFound = "ไม่พบข้อมูลที่ต้องการโอน !!!";
    public static String TransferTmpNotFound = "ไม่พบข้อมูลที่ต้องการโอนใน temp file !!!";
    public static String UpdateLastRemarkComplete = "ปรับปรุงขั้นตอนงานเรียบร้อยแล้ว !!!";
    public static String NotSelectConsiderForQueue = "คุณยังไม่ได้เลือกผู้พิจารณาที่ต้องการแสดงคิวงาน !!!";
    public static String AssessmentCheck = "คุณต้องการทำการประเมินงานตรวจสอบทันทีหรือไม่?";
    public static String AssessNotComplete = "คุณทำการประเมินไม่ครบ!!!";
    public static String MustHaveSuggest = "เนื่องจากมีการประเมินพอใช้หรือควรปรับปรุงจึงต้องป้อนข้อมูลการเสนอแนะด้วย !!!";
    public static String EditAssessCheck = "ต้องการแก้ไขผลการประเมินหรือไม่ ??? (Yes/No)";
    public static String SelectNotConfirmAssess = "หากต้องการแก้ไขผลการประเมินให้กด No";
    /**
     * Begins with "นี้" ("this"), so it reads as a continuation after a noun. SectionOrderNo
     * ("order number") placed in front of it, optionally with the number, makes the complete
     * sentence.
     */
    public static String HavePayDateNotChangeBranch = "นี้มีการทำรายการทางบัญชีแล้วไม่สามารถแก้ไขสาขาบริการได้ !!!";
    public static String SectionOrderNo = "เลขเรื่อง";
    public static String NotChangeBranch = "ไม่สามารถเปลี่ยนสาขาบริการได้ !!!";
    public static String NotSaveCompleteDate = "คุณยังไม่ได้บันทึกวันที่เสร็จสิ้น !!!";
    public static String NoPermissionHaveClaimPayDate = "ไม่อนุญาตให้ระบบพิจารณาเลขเรื่องนี้  เนื่องจากมีวันที่จ่ายเงินแล้ว !!!";
    public static String NoPermissionHaveBookStatus = "ไม่อนุญาตให้ระบบพิจารณาเลขเรื่องนี้  เนื่องจากมีสถานะการพิมพ์คำสั่งแล้ว !!!";
    public static String ClearInterestClaim = "ระบบจะทำการเคลียร์เฉพาะดอกเบี้ยเงินสินไหมเท่านั้น  หากมีดอกเบี้ยเงินผลประโยชน์ค้างจ่ายให้ทำการจ่ายด้วย !!!";
    public static String RequisWarehouse = "งานคลังเอกสารมีการรับเรื่องเบิกแล้ว !!!";
    public static String NoPermissCancelAdth = "ไม่อนุญาตให้ยกเลิกรายการนี้ !!!";
    public static String NoDataForUpdateAdth = "ไม่พบข้อมูลที่ต้องการยกเลิกรายการ กรุณาค้นหาข้อมูลเพื่อทำรายการอีกครั้ง !!!";
    public static String NoAssessCheck = "ท่านยังไม่ได้ระบุผลการประเมินการตรวจสอบครั้งนี้  !!!";
    /**
     * No space separates the question from "(Yes/No)". This differs from most other confirmation
     * texts in this class.
     */
    public static String ConfirmNotAssess = "ไม่ต้องการประเมินการตรวจสอบครั้งนี้(Yes/No)";
    public static String NoSaveNotBilling = "ไม่สามารถบันทึกข้อมูลได้ เนื่องจากยังไม่มีข้อมูล Billing !!!";
    public static String HealDateNotOverSysDate = "วันที่รักษาต้องไม่มากกว่าวันที่ปัจจุบัน !!!";
    public static String HealDateNotBeforeAccDate = "วันที่รักษาต้องไม่ก่อนวันเกิดเหตุ !!!";
    /**
     * The third delete-all confirmation. Its wording differs from both ConfirmDeleteData and
     * DeleteRow.
     */
    public static String ConfirmDeleteThisDataAll = "คุณยืนยันที่จะลบข้อมูลทั้งหมดนี้ใช่หรือไม่ ???(Yes/No)";

    /**
     * Generic invalid-entry message for OPD input that tells the user to read the guidance and try
     * again.
     */
    public static String InvalidOPD = "ท่านทำรายการไม่ถูกต้อง !!! กรุณาอ่านคำแนะนำ และทำรายการใหม่อีกครั้ง";
    /**
     * Asks for the document type. It is the last message defined here.
     */
    public static String InputDocCode = "กรุณาใส่ประเภทเอกสาร !!!";
}
