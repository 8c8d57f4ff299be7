package utility.claim;

/**
 * Thai user-facing texts, each held in a static String. Warnings mostly end in "!!!" and questions
 * in "(Yes/No)" or "???". These fields are not final, so assigning one changes the text every
 * later reader sees.
 */
public class Message {

    public static String PleaseInputClaimOkDate = "กรุณาป้อนวันที่อนุมัติ !!!";
    public static String PleaseInputMonthYear = "กรุณาป้อนเดือน/ปี !!!";
    public static String NotSelectChequeFlag = "คุณยังไม่ได้เลือกประเภทเช็ค !!!";
    public static String PleaseInputRemarkNo = "กรุณาป้อนประเภทจ่าย !!!";
    public static String PleaseInputSendDate = "กรุณาป้อนวันที่ส่ง !!!";
    /**
     * This text runs on in MustInputGuardianName2, which finishes the sentence. Where the two are
     * joined, this field must come first.
     */
    public static String MustInputGuardianName1 = "แฟ้มข้อมูลหลักยังไม่มีชื่อผู้ปกครอง กรุณาแจ้งส่วนสนับสนุนระบบงานสินไหม";
    public static String MustInputGuardianName2 = "เพื่อดำเนินการปรับปรุงข้อมูลหลักก่อน !!!";
    public static String PleaseInputCauseAccd = "กรุณาป้อนสาเหตุการบาดเจ็บ !!!";
    public static String PleaseInputAffection = "กรุณาป้อนโรคที่รักษา !!!";
    public static String EndBranchMustBeHigherOrEqualStartBranch = "สาขาสิ้นสุดต้องมากกว่าหรือเท่ากับสาขาเริ่มต้น !!!";
    public static String SimultaneouslyDeath = "คู่สมรสได้เสียชีวิตพร้อมกันหรือไม่? (Yes/No)";
    public static String isSpouseStatusValid = "สถานะของคู่สมรสมีผลบังคับหรือไม่? (Yes/No)";
    /**
     * Unlike the other prompts, this one and ConfirmPrintPost say the data will be deleted if the
     * user does not print again. Keep that wording in any rewording.
     */
    public static String ConfirmPrintSticker = "หากไม่พิมพ์ซ้ำโปรแกรมจะลบข้อมูลทิ้ง คุณต้องการพิมพ์ Sticker ซ้ำหรือไม่? (Yes/No)";
    public static String ConfirmPrintPost = "หากไม่พิมพ์ซ้ำโปรแกรมจะลบข้อมูลทิ้ง คุณต้องการพิมพ์ ปณ. ซ้ำหรือไม่? (Yes/No)";

    public static String InvalidClaimOkDate = "วันที่อนุมัติไม่ถูกต้อง !!!";
    public static String InvalidMonthYear = "เดือน/ปี ไม่ถูกต้อง !!!";
    public static String InvalidUserNameOrPassword = "ชื่อผู้ใช้ระบบ หรือรหัสผ่านไม่ถูกต้อง";
    /**
     * The text ends with a space after "!!!", as do several others. Exact string comparisons
     * against these fields depend on that space.
     */
    public static String DuplicateSignBeneficiary = "พบการลงนามของผู้รับประโยชน์ซ้ำ !!! ";
    public static String InvalidDeathDate = "วันที่มรณกรรมไม่ถูกต้อง !!!";
    public static String InvalidAccdTime = "เวลาเกิดเหตุไม่ถูกต้อง !!!";
    public static String InvalidDeathTime = "เวลามรณกรรมไม่ถูกต้อง !!!";
    public static String InvalidAdmitStartDate = "วันที่เริ่มต้นเข้ารักษาไม่ถูกต้อง !!!";
    public static String InvalidAdmitEndDate = "วันที่สิ้นสุดเข้ารักษาไม่ถูกต้อง !!!";

    public static String DocumentClaimNotChange = "เอกสารต้องใช้ประกอบการเรียกร้องสินไหม ไม่อนุญาตให้แก้ไข !!!";
    public static String SelectReceiveTransferMustHaveAccount = "เลือกวิธีการรับเงินเป็นโอนเงินต้องใช้  x  ประกอบการเรียกร้องสินไหม !!!";

    public static String ConfirmSaveData = "คุณต้องการบันทึกข้อมูลหรือไม่ ???";

    public static String PleaseInputSignBeneficiary = "กรุณาป้อนการลงนามของผู้รับประโยชน์ !!! ";
    public static String NotInsertSignBeneficiary = "คุณยังไม่ได้เพิ่มข้อมูลการลงนามของผู้รับประโยชน์ !!! ";
    /**
     * The limit of 6 is written into the text and is tied to no constant here. Changing the
     * allowed count means editing this string as well.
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

}
