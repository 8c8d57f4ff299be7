package utility.claim;

/**
 * User-facing message strings (Thai text) for claim processing, such as system-use warnings,
 * confirmations, validation errors and rejection reasons.
 */
public class Message {
    /**
     * These fields are public and not final, so an assignment anywhere changes the text that every
     * later reader of that field sees.
     */
    public static String CanUseOnlyOneProgram = "คุณสามารถเรียกใช้โปรแกรมได้ทีละ 1 โปรแกรมเท่านั้น !!!";
    public static String CanUseOnlyOneSystem = "คุณสามารถเรียกใช้ระบบได้ทีละ 1 ระบบเท่านั้น !!!";
    public static String NoInputSectionAndConsider = "คุณยังไม่ได้ใส่ข้อมูลผู้ใช้ระบบ !!!";
    public static String SectionCode = "รหัสงานสินไหม";
    public static String CanNotUseThisSystem = "ไม่สามารถใช้ระบบงานนี้ได้ !!!";
    public static String PermissionDeniedForCcSys = "ไม่มีสิทธิ์ใช้ระบบงานพิจารณา !!!";
    public static String YouCanNotConsiderSection = "คุณไม่มีสิทธิ์พิจารณางานสินไหม";
    /**
     * The trailing spaces are part of the value. Trimming them changes the spacing of any text
     * built from this string.
     */
    public static String SaveComplete = "บันทึกข้อมูลเรียบร้อยแล้ว  ";
    public static String ConfirmCancelProcess = "คุณต้องการยกเลิกการบันทึกข้อมูล (Yes/No)";
    public static String RecordNotFound = "ไม่พบข้อมูลที่ต้องการ !!!";
    public static String RecordNotFoundInBokyymm = "ไม่พบข้อมูลในแฟ้มงาน Scan และงานพิมพ์";
    public static String ThisOrderNoIsChangedTo = "เลขเรื่องนี้ได้เปลี่ยนเป็นเลขเรื่อง";
    public static String YourPriorityEqualLessOldPriority = "คุณไม่มีสิทธิ์พิจารณาเลขเรื่องนี้ เพราะสิทธิ์น้อยกว่าหรือเท่ากับผู้พิจารณาคนเดิม";
    /**
     * This ends in "=" with no space, so whatever is appended follows it directly. NewConsiderCode
     * has the same shape.
     */
    public static String OldConsiderCode = "รหัสผู้พิจาณาคนเดิม=";
    public static String NewConsiderCode = "รหัสผู้พิจารณาล่าสุด=";
    public static String OverLimitAmount = "จำนวนเงินเกินสิทธ์ !!!";
    public static String OverLimitDay = "จำนวนวันเกินสิทธิ์ !!!";
    public static String OverRight = "เกินสิทธิ์คุ้มครอง !!!";
    public static String InvalidDate = "วันที่ไม่ถูกต้อง !!!";
    public static String InvalidData = "ข้อมูลไม่ถูกต้อง !!!";
    public static String InvalidAmount = "จำนวนเงินไม่ถูกต้อง !!!";
    /**
     * This is padded with trailing spaces and carries no number. Any limit or unit, such as the
     * Letter string, has to be joined on by the caller.
     */
    public static String InvalidLength = "ข้อมูลต้องไม่เกิน         ";
    public static String Letter = "ตัวอักษร";
    public static String InvalidAdmitType = "คุณระบุข้อมูลการรักษาไม่ถูกต้อง !!!";
    /**
     * This keeps its trailing spaces, like InvalidLength, so text joined after it starts after the
     * padding.
     */
    public static String InvalidIcd10 = "ต้องเป็นรหัส Icd10    ";
    /**
     * The 501-999 and 001-500 ranges here are message text only. Nothing in this class checks
     * them.
     */
    public static String InvalidLcodeMetropolitan = "รหัสฝ่ายนครหลวง ต้องอยู่ในช่วง 501-999 !!!";
    public static String InvalidLcodeProvince = "รหัสฝ่ายภูมิภาค ต้องอยู่ในช่วง 001-500 !!!";
    public static String SpecialAccidentOrNot = "สาเหตุนี้เป็นอุบัติเหตุพิเศษหรือไม่ !!!";
    /**
     * The long run of trailing spaces is part of the string and affects its displayed width.
     */
    public static String NotZeroAmount = "ต้องระบุจำนวนเงิน !!!                                      ";
    public static String InputAdmitDate = "ต้องใส่วันที่เข้ารับการรักษาด้วย !!!";
    public static String InputDate = "ต้องระบุวันที่ด้วย !!!";
    public static String ClaimDateLessThanAccidentDate = "วันที่จ่ายเกิดก่อนวันเกิดเหตุ ไม่ถูกต้อง !!!";
    public static String DuplicateIcuDateAndRbDate = "ช่วงวันจ่ายค่าห้อง ICU และค่าห้อง ซ้ำซ้อน";
    public static String InputSfAndAnsPercent = "เปอร์เซ็นต์การจ่ายค่าผ่าตัด/วางยาสลบ";
    public static String AccidentBefore12amIsEffective = "วันเกิดเหตุเป็นวันเดียวกับวันที่สิ้นสุดความคุ้มครอง หากเกิดเหตุก่อน 12.00 น.ยังให้ความคุ้มครอง";
    public static String ConfirmEffective = "ท่านจะให้ความคุ้มครองหรือไม่ (Yes/No)";
    public static String ConfirmAccidentDateLessThanEffectiveDate = "วันเกิดเหตุ ก่อน วันเริ่มสัญญา อนุโลมหรือไม่ (Yes/No)";
    public static String Over30DaysSinceEffectiveDate = "ยังไม่พ้น 30 วันนับแต่วันเริ่มสัญญา";
    public static String Over30DaysSinceRiderStatusDate = "ยังไม่พ้น 30 วันนับแต่วันที่สถานะของสัญญาแนบท้าย";
    public static String Over30DaysSinceRenewalDate = "ยังไม่พ้น 30 วันนับแต่วันที่ต่อสัญญา";
    public static String Over120DaysSinceEffectiveDate = "ยังไม่พ้น 120 วันนับแต่วันเริ่มสัญญา";
    public static String Over120DaysSinceRenewalDate = "ยังไม่พ้น 120 วันนับแต่วันที่ต่อสัญญา";
    public static String Over180DaysSinceEffectiveDate = "ยังไม่พ้น 180 วันนับแต่วันเริ่มสัญญา";
    public static String Over180DaysSinceRenewalDate = "ยังไม่พ้น 180 วันนับแต่วันที่ต่อสัญญา";
    public static String PleaseConsiderDiseaseException = "ให้พิจารณาโรคที่ไม่คุ้มครองด้วย";
    public static String AreYouCompromise = "อนุโลมหรือไม่ (Yes/No)";
    public static String RejectConsideration = "ปฏิเสธการพิจารณา";
    public static String RejectAccidentDateBeforeEffectiveDate = "ปฏิเสธ/เกิดเหตุก่อนเริ่มสัญญา";
    public static String RejectAccidentDateBeforeRenewalDate = "ปฏิเสธ/เกิดเหตุก่อนต่อสัญญา";
    public static String RejectPolicyMature = "ปฏิเสธ/กธ.ครบกำหนดไม่มีผล";
    public static String RejectNoForce = "ปฏิเสธ/กธ.ขาดผลบังคับ";
    public static String RejectAccidentDateAfterGrace = "ปฏิเสธ/เกิดเหตุหลังผ่อนผัน";
    public static String RejectAccidentDateAfterExtend = "ปฏิเสธ/เกิดเหตุหลังขยายเวลา";
    public static String RejectStatusC = "ปฏิเสธ/กธ.ขาดผลเนื่องจากหนี้สินเงินกู้";
}
