/*
 * Holds the Thai display labels for the underwrite statuses, one public static string per status,
 * under the field name its code has in StatusID. Nothing here refers to the codes, so a label is
 * found by matching names. Field order differs from StatusID: DECLINE follows VOIDABLE and VOID
 * here, so pairing by position would mismatch them.
 */
package utility.underwrite;

/**
 * As in StatusID, the fields are static but not final, so reassigning one changes the label for
 * every reader.
 */
public class StatusText {
    public static String NEW_RECORD =  "งานใหม่";
    public static String PENDING_RECORD= "งานค้าง";
    public static String PROPOSAL= "เสนอรออนุมัติ";
    public static String CORRECTION= "แก้ไขงาน";
    public static String WAITING= "รอดำเนินการ";
    public static String PROCESS_ALREADY= "ดำเนินการเรียบร้อย";
    public static String CONCLUSION= "เสนอสรุปผล";
    public static String TRANSFER_RECEIVER= "รับโอนเคส";
    public static String APPROVED_TRANSFER_WAITING= "รออนุมัติการโอน";
    public static String PEHO = "PEHO";
    public static String STANDARD= "รับได้";
    public static String SUBSTANDARD= "เพิ่มเบี้ย";
    public static String CANCEL= "ยกเลิก";
    public static String POSTPONE= "เลื่อน";
    public static String REJECT= "ปฎิเสธ";
    public static String PASSED= "ผ่าน";
    public static String BORROW= "ยืมเอกสาร";
    public static String COUNTER_OFFER= "รอ Counter Offer";
    public static String VOIDABLE = "บอกล้าง";
    public static String VOID = "แจ้งโมฆะ";
    public static String DECLINE = "ไม่มีผลผูกพัน";
    /**
     * This name differs by one letter from StatusID.UNWILLING_EXTRA_PREMIUM, so code that pairs
     * the two classes by exact field name finds no label for code "22".
     */
    public static String UNWILLING_EXTRA_PREMIIUM = "ไม่ยินยอมเพิ่มเบี้ย";
    public static String VOIDABLE_RIDER = "บอกล้างแนบท้าย";
    public static String RECOVERED_POLICY = "คืนสภาพกรมธรรม์";
    public static String APPROVED = "อนุมัติ";
    public static String CONSULT = "ส่งปรึกษา";
    public static String CANCEL_SUB = "ยกเลิก Sub Standard";
    public static String RETURN_DOCUMENT = "รับคืนงานปรึกษา";
    public static String RECEIVE_JOB_DOCUMENT = "รับเอกสารดำเนินการ";
    public static String WAITING_MEDICAL_HISTORY = "รอประวัติ";
    public static String RECEIVE_MEDICAL_HISTORY = "รับประวัติ";
    public static String REQUEST_DATA = "ขอข้อมูลเพิ่ม";
    public static String RECEIVE_DATA = "รับข้อมูล";
    public static String TRANSFER_CASE = "โอนเคส";
    public static String CANCEL_POLICY= "ยกเลิกกรมธรรม์";
    public static String CONFIRM_OLD_RESULT= "ยืนยันผลการพิจารณาเดิม";
    public static String PASSED_PROBLEM= "ผ่านปัญหา";
    public static String APPROVED_CONCLUDE= "อนุมัติสรุปผล";
    public static String PROPOSAL_FACULTATIVE_RE= "เสนออนุมัติ Facultative RE.";
    public static String UPDATE_FACESHEET_POLICY= "แก้ไขหน้าตารางกรมธรรม์";
    public static String NON_APPROVE= "ไม่อนุมัติดำเนินการ";
    public static String REJECT_CASE= "ตัดเคส";
    public static String WAIT_APPLICATION= "PEHO รอคำขอ";
    public static String PRINT_ENDORSEMENT= "พิมพ์บันทึกสลักหลัง";
    public static String ALREADY_APPROVED= "สรุปผลเรียบร้อย";
    public static String WAIT_FOR_CHECK= "รอการตรวจ";
    public static String HAVE_A_PROBLEM= "ตรวจสอบพบปัญหา";
    public static String WAIT_FOR_APP= "รอยืนยัน App";
    public static String WAIT_FOR_PREMIUM= "รอยืนยันเบี้ยประกัน";
    public static String WAIT_FOR_LOAN= "รอยืนยันสินเชื่อ";
    public static String CANCEL_ENDORSEMENT= "ยกเลิกบันทึกสลักหลัง";
    /**
     * Same text as NEW_RECORD, so a label cannot be turned back into a single code: this text
     * stands for both "01" and "52".
     */
    public static String NEW_RECORD_WAIT_DOCUMENT =  "งานใหม่";
}
