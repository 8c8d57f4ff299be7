package utility.claim;

/**
 * Every field is static but not final, so reassigning one anywhere changes the text for every
 * later reader. They are also not compile-time constants, so callers read the current value at run
 * time instead of an inlined copy.
 */
public class Message {
    public static String NotSaveFile = "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49";
    public static String NotSaveFile1 = "\u0e04\u0e48\u0e32\u0e07\u0e32\u0e19 Quota \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
    public static String NotSaveFile3 = "\u0e04\u0e48\u0e32\u0e07\u0e32\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
    public static String NotSaveFile4 = "\u0e04\u0e48\u0e32\u0e07\u0e32\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
    public static String SaveFile = "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27";
    /**
     * From here on the Thai text is stored literally, so the file must be compiled with the
     * encoding it was saved in, such as UTF-8. Otherwise these values come out garbled while the
     * escaped ones above stay intact.
     */
    public static String CcSysComplete = "พิจารณาเรียบร้อยแล้ว !!!";
    public static String CV = "เงินค่าเวนคืน";
    public static String DataNotFound = "ไม่พบข้อมูล";
    public static String DataOfferNotFound = "ไม่พบข้อมูลที่ทำการเสนอ !!!";
    public static String DetailTmpNotFound = "ไม่พบรายละเอียดใน temp file !!!";
    public static String InvalidSecOrder = "เลขเรื่องสินไหมไม่ถูกต้อง !!!";
    public static String NoSelectedForShowRemark = "คุณยังไม่ได้เลือกข้อมูลที่ต้องการแสดงขั้นตอนงาน !!!";
    public static String OfferComplete = "นำเสนอเรียบร้อยแล้ว !!!";
    public static String ReceiveComplete = "รับโอนงานเรียบร้อยแล้ว !!!";
    /**
     * The trailing space is part of the value and is kept in any equality check or length.
     */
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
    public static String ConfirmNotAssess = "ไม่ต้องการประเมินการตรวจสอบครั้งนี้(Yes/No)";
    public static String NoSaveNotBilling = "ไม่สามารถบันทึกข้อมูลได้ เนื่องจากยังไม่มีข้อมูล Billing !!!";
    public static String HealDateNotOverSysDate = "วันที่รักษาต้องไม่มากกว่าวันที่ปัจจุบัน !!!";
    public static String HealDateNotBeforeAccDate = "วันที่รักษาต้องไม่ก่อนวันเกิดเหตุ !!!";
    public static String ConfirmDeleteThisDataAll = "คุณยืนยันที่จะลบข้อมูลทั้งหมดนี้ใช่หรือไม่ ???(Yes/No)";

    public static String InvalidOPD = "ท่านทำรายการไม่ถูกต้อง !!! กรุณาอ่านคำแนะนำ และทำรายการใหม่อีกครั้ง";
    public static String InputDocCode = "กรุณาใส่ประเภทเอกสาร !!!";
}
