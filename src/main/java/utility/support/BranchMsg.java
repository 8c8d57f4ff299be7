/*
 * Holds the Thai-language message texts for branch operations, such as premium receipts, cheques,
 * submissions, case ownership, funds and credit cards. Each is a public static String field of one
 * class with no methods or other state. Callers read a field by name and use its text; nothing
 * here formats, selects or validates the messages.
 */
package utility.support;

public class BranchMsg {

    /**
     * Reads "the system detected a duplicate submission of receipt number" and ends there, with no
     * trailing space and no number, so any text a caller joins on directly follows without a
     * separator.
     */
    public static String ReceiptUsed = "ระบบตรวจพบว่ามีการนำส่งซ้ำของใบเสร็จเลขที่";
    public static String OrdNotFound = "ไม่พบข้อมูลหลักกรมธรรม์";
    public static String InsertFail = "เพิ่มข้อมูลไม่สำเร็จ";
    public static String UpdateFail = "ปรับปรุงข้อมูลไม่สำเร็จ";
    public static String DeleteFail = "ลบข้อมูลไม่สำเร็จ";
    public static String GetEqualFail = "ค้นหาข้อมูลไม่พบ";
    public static String NoRightToDo = "คุณไม่ได้รับมอบอำนาจให้กระทำการใดๆแทน";
    public static String InvalidAgentLicense = "ใบอนุญาตตัวแทนหมดสภาพ";
    /**
     * Says a citizen ID number or a taxpayer card number is required; either one alone meets the
     * wording.
     */
    public static String EitherTaxOrCitizenID = "ต้องมีเลขที่บัตรประจำตัวประชาชน หรือ บัตรผู้เสียภาษี";
    public static String OnlyOwnBranch = "กระทำการได้เฉพาะสาขาต้นสังกัดเท่านั้น";
    public static String InvalidTeam = "ตัวแทนนี้ไม่ได้อยู่ทีมงานเดียวกัน";
    public static String AccBlackList = "เลขที่บัญชีนี้ติดบัญชีดำ";
    public static String InvalidChequeNo = "เลขที่เช็คไม่ถูกต้อง";
    /**
     * Says the user may use only a full cheque or a net cheque, the two cheque kinds named in
     * several later messages.
     */
    public static String NetOrFullCheque = "คุณมีสิทธิ์ใช้ได้ เช็คเต็ม หรือ เช็คสุทธิ เท่านั้น";
    public static String UnAuthorizedCheque = "หมายเลขบัญชีนี้ไม่มีสิทธิในเช็คสุทธิ";
    public static String InvalidParameter = "คุณส่งพารามิเตอร์ไม่ถูกต้อง";
    /**
     * Says the citizen ID number must be entered so that the right to use the cheque can be
     * checked.
     */
    public static String InvalidIDNO = "ต้องป้อนเลขที่บัตรประจำตัวประชาชนด้วย เพื่อตรวจสอบสิทธิ์การใช้เช็ค";
    public static String DuplicateCheque = "ตรวจสอบชนิดเช็ค หรือ ยอดเงินบนเช็คทื่เหลือ";
    public static String OverChequeAmountLimit = "คุณใช้เกินวงเงินที่ได้รับอนุมัติ";
    public static String NoNeedMoreCheque = "จำนวนเงินชำระเบี้ยประกันครบแล้ว";
    public static String SalesChequeAmountNotEnough
            = "วงเงินอนุมัติที่เหลือไม่พอสำหรับเงินชำระเบี้ยประกัน";
    public static String SalesChequeBounced
            = "บัญชีของเช็คฝ่ายขายที่ระบุใช้เคยมีประวัติเช็คเด้ง(ติดต่อการเงิน สนญ)";
    public static String ChequeAmountNotEnough
            = "มีจำนวนเงินบนเช็คไม่พอสำหรับการชำระเบี้ยฯ";
    public static String ChequeAlreadyPaid
            = "การชำระเบี้ยฯครั้งนี้ได้ใช้เลขที่เช็คนี้ไปแล้ว";
    public static String InvalidPaidPremium
            = "ยอดชำระเบี้ยประกันภัยไม่ถูกต้อง";
    public static String YouChooseOne
            = "โปรดเลือกประเภทความสัมพันธ์ของเจ้าของบัตรกับผอป.";
    public static String ChooseRowFirst
            = "กรุณาเลือกบรรทัดที่ต้องการลบข้อมูล";
    public static String InvalidChequeAmount
            = "จำนวนเงินบนเช็คไม่ถูกต้อง";
    public static String ChangeOwnerCheque
            = "เกินวงเงินที่สามารถอนุมัติได้ ควรเปลื่ยนเจ้าของเช็คใหม่";
    public static String InvalidCashierCheque = "เลขบัญชีนี้ไม่ใช่ชนิดเช็คที่ระบุ";
    public static String NoData
            = "ไม่มีข้อมูลสำหรับนำส่งแล้ว";
    public static String InvalidChoice
            = "ระบุชนิดของเช็คไม่ถูกต้อง";
    /**
     * Says a full cheque can be used for new cases only.
     */
    public static String FullChequeNewcaseOnly
            = "เช็คเต็มใช้ได้กับเคสใหม่เท่านั้น";
    public static String NoBenefitDataToPrint
            = "เบิกนำส่งค้างจ่ายไปหมดแล้ว";
    public static String InactiveSales
            = "ตัวแทนพ้นสภาพแล้ว ส่งเบี้ยประกันไม่ได้";
    public static String InvalidSubmitNo
            = "ไม่พบเลขที่นำส่งที่ระบุในแฟ้มข้อมูลนำส่ง";
    /**
     * Says cancelling a submission on a different day is not allowed.
     */
    public static String InvalidCancelDate
            = "ไม่อนุญาตให้ยกเลิกนำส่งฯข้ามวันได้";
    public static String InvalidUserID
            = "คุณไม่มีสิทธิ์ในการดำเนินการนี้";
    public static String AlreadyUpdatedBenefit
            = "นำส่งนี้ปรับปรุงรายได้ฝ่ายขายแล้ว ยกเลิกไม่ได้";
    public static String AlreadyUpdatedAccount
            = "นำส่งนี้ปรับปรุงบัญชีแล้ว ให้ติดต่อบัญชีสาขาของตนเอง";
    public static String SubmitAlreadyChange
            = "นำส่งนี้ยกเลิกไม่ได้ มีบางรายการเบิกค้างจ่ายแล้ว";
    public static String DeleteBRecordFirst
            = "ต้องยกเลิกใบนำส่งเบิกผลประโยชน์ค้างจ่ายก่อน";
    /**
     * This message and the next limit case-owner changes to new-case policies and to the same
     * month.
     */
    public static String ChangeOnlyNewcase
            = "เปลี่ยนเจ้าของเคสได้เฉพาะกรมธรรม์เคสใหม่เท่านั้น";
    public static String ChangeInSameMonth
            = "เปลี่ยนเจ้าของเคสได้เฉพาะเดือนเดียวกันเท่านั้น";
    public static String FundClose
            = "กองทุนปิดแล้ว";
    /**
     * The limit of 20 million per fund is written into the text itself, so a different limit
     * applied elsewhere would not change what this message shows.
     */
    public static String OverFundLimit
            = "ทุนประกันเกินวงเงินที่กำหนด(กองละ 20 ล้าน)";
    public static String ReturnCustomerFundFail
            = "คืนกองทุนลูกค้าไม่สำเร็จ";
    public static String ReturnBothFail
            = "คืนกองทุนกลาง และ กองทุนลูกค้า ไม่สำเร็จ";
    public static String InvalidBranch
            = "ไม่สามารถเข้าถึงต่างสาขาได้";
    /**
     * Ends with a trailing space, as does HasApplicationNo below, so joined text is separated from
     * it while other messages get no space.
     */
    public static String SameOwner
            = "เลขที่ฝากค้ำเดิม ฉะนั้นยังคงเป็นเจ้าของคนเดิม ";
    public static String HasApplicationNo
            = "ใบคำขอมีเลขที่ใบคำขอแล้ว ";
    public static String InvalidSalesStruct
            = "ข้อมูลโครงสร้างยังไม่ถูกต้อง";
    public static String InvalidDate
            = "กรุณา ป้อนวันที่พิมพ์นำส่ง ด้วย";
    /**
     * Says deletions must go in order, from the last item back to the first.
     */
    public static String NBSequence
            = "ต้องลบเรียงตามลำดับ จากลำดับหลังสุด มาหน้าสุด";
    public static String NoCreditApproved
            = "ไม่มีข้อมูลอนุมัติบัตรเครดิต นอกเงื่อนไข";
    public static String CreditCardOutOfRule
            = "ไม่สามารถชำระด้วยบัตรเครดิต ได้";
    public static String CashOnly
            = "ตัวแทนชำระเบี้ยประกันต่างสาขา ได้เฉพาะเงินสดเท่านั้น";
    public static String NewCanNotBeParawan
            = "เปลี่ยนเจ้าของเคสเป็นตัวแทนฝึกหัดไม่ได้";
    public static String ParawanCanNotBeChanged
            = "เจ้าของเคสเป็นตัวแทนฝึกหัด ไม่สามารถแก้ไขได้";
    public static String AlreadyPostAcc
            = "ลงบัญชีเรียบร้อยแล้ว";

    /**
     * Mixes Thai with the literal file name applnyymm, which appears exactly as written.
     */
    public static String NoAppinAppFile
            = "ข้อมูลรับเบี้ยคำขอมีเลขที่ใบคำขอแล้ว แต่ไม่มีใน applnyymm file";

    /**
     * The text names a required length of 12 characters for a submit number.
     */
    public static String SubmitNoZeroBlank
            = "เลขที่นำส่งระบุไม่ถูกต้องตามข้อกำหนด 12 ตัวอักษร";

    /**
     * Says the organising fee has already been received, so the submission cannot be cancelled.
     */
    public static String Overriding799
            = "รับค่าจัดงานแล้ว ยกเลิกนำส่งไม่ได้";
    /**
     * Says the commission has already been used to reduce revenue, so the case owner cannot be
     * changed.
     */
    public static String AlreadyDeductRevenue
            = "นำค่าบำเหน็จไปลดรายได้แล้ว ไม่สามารถเปลี่ยนเจ้าของเคสได้";
}
