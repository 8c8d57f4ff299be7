/*
 * Holds Thai-language text for the underwriting print module: names of policy documents and
 * attachments such as the policy schedule, application copies, endorsements, rider conditions,
 * condition summaries and receipts, plus plan-type labels and a not-found message. Every field is
 * public static but not final, so any caller can reassign one and all code that reads it
 * afterwards sees the new text.
 */
package utility.underwrite.laser;

public class PText {
    /**
     * Each value is the exact label text, so any code that compares or looks values up by these
     * strings depends on every character.
     */
    public static String FACE_SHEET = "ตารางกรมธรรม์";
    public static String APPLICATION_IMAGE = "สำเนาใบคำขอผู้เอาประกัน";
    public static String KB_IMAGE = "สำเนาใบคำขอผู้ปกครอง";
    public static String SR_IMAGE = "สำเนาใบคำขอ สร.";
    public static String PE_IMAGE = "สำเนาใบ  PE";
    public static String YOUTH_IMAGE = "สำเนาถ้อยแถลงเพิ่มเติมผู้เยาว์";
    public static String COUNTER_OFFER = "ใบข้อเสนอใหม่";
    public static String HEALTH_IMPAIRMENT = "ใบสลักหลังสุขภาพ";
    public static String SR_IMPAIRMENT = "ใบสลักหลัง สร";
    public static String RP_IMPAIRMENT = "ใบสลักหลัง รพ";
    public static String PAYOUT_OPTION = "ข้อกำหนดการจ่าย";
    /**
     * Some values, such as this one and CONDITION_TP, CONDITION_ACC1, CONDITION_KJ and
     * CONDITION_SP, end in a space, and PE_IMAGE holds two spaces in a row. Keep those characters
     * when editing, because exact comparisons see them.
     */
    public static String CONDITION_MAIN = "เงื่อนไขทั่วไป ";
    public static String CONDITION_TP = "เงื่อนไขสัญญาแนบท้าย ทพ ";
    public static String CONDITION_ACCIDENT = "เงื่อนไขทั่วไป อุบัติเหตุ";
    public static String CONDITION_ACC1 = "เงื่อนไขสัญญาแนบท้าย อ.1 ";
    public static String CONDITION_ACC2 = "เงื่อนไขสัญญาแนบท้าย อ.2";
    public static String CONDITION_ACC3 = "เงื่อนไขสัญญาแนบท้าย อ.3";
    public static String CONDITION_KJ = "เงื่อนไขสัญญาแนบท้าย ฆจ ";
    public static String CONDITION_VP = "เงื่อนไขสัญญาแนบท้าย วพ";
    public static String CONDITION_TR2 = "เงื่อนไขสัญญาแนบท้าย ทร";
    public static String CONDITION_TR3 = "เงื่อนไขสัญญาแนบท้าย ทร44";
    public static String CONDITION_JP = "เงื่อนไขสัญญาแนบท้าย ฉพ";
    public static String CONDITION_KB = "เงื่อนไขสัญญาแนบท้าย คบ";
    public static String CONDITION_SP = "เงื่อนไขสัญญาแนบท้าย สพ ";
    public static String CONDITION_SR = "เงื่อนไขสัญญาแนบท้าย สร";
    public static String CONDITION_RP = "เงื่อนไขสัญญาแนบท้าย รพ";
    public static String CONDITION_AP = "เงื่อนไขสัญญาแนบท้าย อพ";
    public static String CASH_VALUE = "ตารางมูลค่า";
    public static String RECEIPT = "ใบรับเงินเบี้ยประกันภัย";
    public static String CONTROL_CARD = "การ์ดควบคุมการชำระเบี้ย";
    public static String SUGGESTION = "คำแนะนำเพื่อผลประโยชน์";
    public static String CLAUSE_LIFE = "สรุปเงื่อนไขแห่งกรมธรรม์";
    public static String CLAUSE_ACC1 = "สรุปเงื่อนไข อ.1";
    public static String CLAUSE_ACC2 = "สรุปเงื่อนไข อ.2";
    public static String CLAUSE_TR = "สรุปเงื่อนไข ทร";
    public static String CLAUSE_TR3 = "สรุปเงื่อนไข ทร44";
    public static String CLAUSE_SR = "สรุปเงื่อนไข สร";
    public static String CLAUSE_RP = "สรุปเงื่อนไข รพ";
    public static String CLAUSE_SP = "สรุปเงื่อนไข สพ";
    public static String CLAUSE_VP = "สรุปเงื่อนไข วพ";
    public static String CLAUSE_AP = "สรุปเงื่อนไข อพ";
    public static String HOSPITAL = "รายชื่อโรงพยาบาลเครือข่าย";
    public static String BB_IMPAIRMENT = "ใบสลักหลัง สัญญากระดูกแตกหัก";
    public static String CONDITION_PA_1 = "เงื่อนไขทั่วไป อบ.1";
    public static String CONDITION_PA_6 = "เงื่อนไขทั่วไป อบ.6";
    public static String CONDITION_PA_7 = "เงื่อนไขทั่วไป อบ.7";
    public static String PRIVILLEGE = "สิทธิพิเศษ";
    public static String INCREMENT_SUM = "ใบเพิ่มสิทธิความคุ้มครอง";
    public static String PREMIUM_CERTIFY = "หนังสือรับรองการชำระเบี้ย";
    /**
     * These plan labels sit apart from the document names above and name the plan type rather than
     * a printed document.
     */
    public static String PLAN_ORD = "รายงวด";
    public static String PLAN_IND = "รายเดือน";
    public static String PLAN_PA = "PA";
    public static String PLAN_RENEW = "ต่ออายุสัญญา PA";
    public static String PLAN_TAKAFUL = "ตะกาฟุล";
    public static String INSURED_CARD = "บัตรประจำตัวผู้เอาประกัน";
    public static String POLICY_SET = "กรมธรรม์";
    /**
     * This is message text rather than a document or plan name.
     */
    public static String APP_NOT_FOUND = "ไม่พบคำขอที่ระบุ";
    /**
     * The POST labels repeat the plan texts as separate literals after the "POST : " prefix rather
     * than building on PLAN_ORD and the others. Editing a PLAN value therefore leaves its POST
     * value unchanged, and POST_IND alone ends in a space.
     */
    public static String POST_ORD = "POST : รายงวด";
    public static String POST_IND = "POST : รายเดือน " ;
    public static String POST_TAKAFUL = "POST : ตะกาฟุล";
    public static String POST_PA = "POST : PA";
}
