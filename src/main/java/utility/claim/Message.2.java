package utility.claim;

/**
 * Static text constants used for claim, rejection, void and duplicate-date messages.
 */
public class Message {

    /**
     * These are plain static fields, not final constants, so callers read them at run time and an
     * edit here takes effect without recompiling them. Each rejection text keeps the same leading
     * word and slash before its reason.
     */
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
    public static String RejectStatusFreeLook = "ปฏิเสธ/Free Look Period";
    public static String RejectTotalRiderNoForce = "ปฏิเสธสัญญาแนบท้ายทุกตัวไม่มีผลบังคับ";
    /**
     * The "xx" in these two texts is literal; no class number is filled in here.
     */
    public static String PlanClassNotFound = "ไม่พบ Planxx.class ของแบบประกัน";
    public static String RiderClassNotFound = "ไม่พบ Riderxx.class ของสัญญาแนบท้าย";
    public static String NoHaveExceedLimit = "ไม่มีส่วนเกินสิทธิ์ให้พิจารณา";
    public static String NoAnything = "ไม่มี";
    public static String BreakConsider = "พักการพิจารณา";
    public static String YouCanNot = "คุณไม่สามารถ";
    public static String Void = "บอกล้าง";
    public static String Cancel = "บอกเลิก";
    public static String Contact = "สัญญา";
    /**
     * This text ends with a space, unlike its neighbours, so anything appended to it stays
     * separated.
     */
    public static String VoidPolicy = "บอกล้างกธ. ";
    public static String VoidRenewal = "บอกล้างการต่อ";
    public static String VoidIncPremium = "บอกล้าง/เพิ่มเบี้ย";
    public static String RemarkNoAndVoidNotRelate = "รหัสผลดำเนินการไม่สัมพันธ์กับข้อมูลที่คุณใส่ในระบบบอกล้าง/บอกเลิกสัญญา";
    public static String RejectPayClaim = "ปฏิเสธการจ่ายสินไหม";
    public static String VoidPayClaim = "บอกล้างการจ่ายสินไหม";
    public static String VoidRenewalClaim = "บอกล้างการต่อสัญญา";

    /**
     * NoAdmit repeats the Admit word after a Thai prefix, so changing Admit alone leaves the two
     * out of step.
     */
    public static String Admit = "Admit";
    public static String NoAdmit = "ไม่ Admit";
    /**
     * The duplicate-date texts all end with " !!!"; keep that ending so they read as one family.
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

    public static String CanMaxPay = "มีสิทธิ์จ่ายได้ไม่เกิน";
    public static String CanGetRight = "ได้รับสิทธิ์ไม่เกิน";
    public static String Baht = "บาท";

    public static String Day = "วัน";
    public static String Date = "วันที่";
    public static String Period = "งวด";
    public static String Time = "ครั้ง";

    /**
     * This text ends on a word with no trailing space or punctuation, so anything appended joins
     * it directly.
     */
    public static String AlreadyVoidRenewal = "ไม่สามารถบอกล้างการต่อสัญญาได้เพราะเคยมีการบอกล้างการต่อสัญญาแล้ว เมื่อ";
    public static String AccidentDate = "วันเกิดเหตุ";
    public static String ReceiveDate = "วันรับเรื่อง";

    public static String LifeClaim = "ชีวิต";
    public static String PaidUp = "ปิดบัญชี";
    public static String AccidentClaim = "อบ";

    public static String ProcessComplete = "ดำเนินการเรียบร้อยแล้ว...";

    public static String IcuDateAndRbDateNotConnect = "วันจ่ายค่าห้อง ICU กับ ค่าห้องไม่ต่อเนื่อง";
    public static String Wdate1AndWdate2NotConnect = "วันจ่ายสิ้นเชิงและบางส่วนไม่ต่อเนื่อง";
    /**
     * The confirmation prompts spell out their choices as a literal "(Yes/No)". This one and
     * ConfirmRemarkNoWhenYouRejectOrVoid differ only in their middle clause.
     */
    public static String ConfirmRemarkNoWhenYouPaid = "กธ.นี้มีการจ่ายเงินสินไหม คุณต้องการแก้ไขผลดำเนินการหรือไม่ (Yes/No)";

    public static String DuplicateKey = "พบข้อมูลซ้ำ !!!";
    public static String DeleteRow = "คุณต้องการลบข้อมูลที่แถบเลือกปรากฏในตาราง (Yes/No)";
    public static String ConfirmRemarkNoWhenYouRejectOrVoid = "กธ.นี้มีการปฎิเสธ/บอกล้างสินไหม คุณต้องการแก้ไขผลดำเนินการหรือไม่ (Yes/No)";
    public static String CanNotDelete = "ไม่สามารถลบข้อมูลนี้ได้";
    public static String ConfirmDeleteData = "คุณต้องการลบข้อมูลทั้งหมด (Yes/No)";
    public static String DeleteComplete = "ลบข้อมูลเรียบร้อยแล้ว...";

    
}
