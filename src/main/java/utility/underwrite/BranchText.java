/*
 * Holds the Thai text for underwriting outcomes that are shown at branch level, one public static
 * String per check result, with no methods. Callers pick a message by field name, so the field,
 * not the text, is what identifies the reason. Several fields share the same literal. Because of
 * this, comparing a returned message against these constants cannot always recover which check
 * produced it.
 */
package utility.underwrite;

/**
 * The fields are not final. An assignment to any of them from elsewhere changes the text for every
 * later reader in the same class loader.
 */
public class BranchText {
    /**
     * These messages about an earlier policy or a cancellation request come first. Later messages
     * cover plan, occupation, age and sex eligibility.
     */
    public static String OLD_POLICY_HAVE_PROBLEM = "กรมธรรม์เดิมมีปัญหาบางประการ";
    public static String FREELOOK_REQUEST = "มีการขอใช้สิทธิ์ยกเลิกกรมธรรม์";
    public static String HAVE_OLD_PLAN_SN = "มี กธ.เดิมแบบก้าวแรกแล้ว";
    public static String HAVE_OLD_GRATEFUL = "มีกธ.เดิม แบบลูกกตัญญูแล้ว";
    public static String HAVE_OLD_PLAN_TR = "มีกธ.เดิม แบบคุ้มทรัพย์ โรคร้ายแรงแล้ว";
    public static String HAVE_OLD_PLAN_TU = "มีกธ.เดิมแบบคุ้มทรัพย์ คุ้มครองรายได้แล้ว";
    /**
     * HAVE_DEATH_POLICY and HAVE_LATE_PAY hold identical text. That text differs from
     * OLD_POLICY_HAVE_PROBLEM only in how the word for policy is written, so equals treats them as
     * different strings.
     */
    public static String HAVE_DEATH_POLICY = "กธ.เดิมมีปัญหาบางประการ";
    public static String HAVE_LATE_PAY = "กธ.เดิมมีปัญหาบางประการ";
    /**
     * The text is identical to HO_MEDICAL further down. Equal string literals are interned, so the
     * two fields even hold the same String object.
     */
    public static String HAVE_UNPAID = "โปรดส่งขออนุมัติ สนญ.";
    public static String UNAVAILABLE_PLAN = "แบบประกันนี้ไม่สามารถขายได้";
    public static String OCC12ONLY = "ชั้นอาชีพนี้ไม่สามารถขายได้";
    public static String UNACCEPT_INSURED_AGE = "อายุผู้เอาประกันไม่อยู่ในพิกัด";
    public static String FEMALE_ONLY = "แบบประกันนี้รับเฉพาะเพศหญิงเท่านั้น";
    public static String NO_MOTHER_SN = "ไม่พบ กธ. ก้าวแรกของมารดา";
    public static String EARLY_BIRTH = "เกิดก่อนวันทำสัญญา กธ.มารดา";
    public static String SN_5_YEAR = "กธ.ก้าวแรกมารดา มีผลบังคับมาเกิน 5ปี";
    /**
     * From here the messages cover sum-insured limits and rider rules. Several rider messages
     * share the same leading phrase and differ only by a trailing rider code.
     */
    public static String TOO_LOW_SUM = "ทุนประกันสำหรับคำขอนี้ต่ำเกินไป";
    public static String INVALID_INCREASE_RANGE = "ช่วงเพิ่มทุนประกันไม่ถูกต้อง";
    public static String OVER_ACCIDENT = "ทุนประกัน อ1 + อ2 เกินพิกัด";
    public static String MISCONDITION_RIDER = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข";
    public static String MUST_BUY_ACC1 = "ต้องซื้อ อ.1 ก่อน";
    public static String KJ1_NOT_EQUAL_TO_ACC1 = "ฆจ1 ต้องซื้อทุนประกันเท่ากับ อ01";
    public static String MUST_BUY_ACC2 = "ต้องซื้อ อ.2 ก่อน";
    public static String KJ2_NOT_EQUAL_TO_ACC2 = "ฆจ2 ต้องซื้อทุนประกันเท่ากับ อ02";
    public static String RP_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข รพ.";
    public static String CANNOT_BUY_VIP = "ทุนประกันไม่สามารถซื้อ วพ ได้";
    public static String OVER_VIP = "ทุนประกัน วพ สูงเกินไป";
    public static String CANNOT_BUY_SP = "ไม่สามารถซื้อสัญญา สภ/สพ ได้";
    public static String SP_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สภ";
    public static String UNACCEPT_PARENT_AGE = "อายุผู้ปกครองไม่อยู่ในพิกัด";
    public static String TOO_HIGH_SUM = "ทุนประกันสำหรับคำขอนี้สูงเกินไป";
    public static String TOTAL_SUM_OVER_INSURED = "ทุนประกันรวมสูงเกินไป";
    public static String TOTAL_RIDER = "ทุนรวมสัญญาแนบท้ายเกินพิกัด";
    public static String TOTAL_VIP_SP_OVER = "ทุนประกันรวม วพ.+สภ./สพ. สูงเกินไป";
    /**
     * The medical and document requirements begin here. Unlike the rejection texts, these name the
     * paperwork or examination the case needs.
     */
    public static String PE_OR_APS_FOR_DISABLE = "เอกสารแพทย์ PE หรือ APS (แบบประกันเพื่อคนพิการ)";
    public static String MEDICAL_EXAMINATION_REQUIRED = "อยู่ในเกณฑ์ตรวจสุขภาพ";
    public static String MEDICAL_PE = "เอกสารแพทย์ PE";
    public static String PARENT_MEDICAL = "ผู้ปกครอง (คบ) ต้องตรวจสุขภาพ (PE)";
    public static String HEALTH_BOOK_REQUIRED = "ใช้สมุดบันทึกสุขภาพเด็ก";
    public static String HIV_EXAMINATION = "อายุ/ทุน/ภูมิลำเนา ต้องตรวจ Anti-HIV";
    public static String HO_MEDICAL_TEST = "เชิญตรวจสุขภาพ สนญ.";
    public static String HO_MEDICAL = "โปรดส่งขออนุมัติ สนญ.";
    public static String HAVE_YELLOW_NM = "พบปัญหาบางประการ แนะนำขายธนทวี 10/2";
    /**
     * This generic phrase is reused verbatim by BANKRUPT, all four HIV_POSITIVE fields, the four
     * BLACKLIST fields and MONEY_LAUNDERING. Any of them yields the same displayed text.
     */
    public static String YELLOW_CARD_HISTORY = "พบปัญหาบางประการ";
    public static String CLAIM_HISTORY = "พบข้อมูลจากการขอเอาประกันเดิม";
    public static String PARENT_CLASS_S = "พบผู้ปกครองมีปัญหาบางประการ";
    public static String INVALID_MODE = "วิธีชำระเบี้ยประกันไม่ถูกต้อง";
    public static String INCORRECT_DEPENDENT_AGE = "อายุผู้อยู่ในอุปการะไม่ถูกต้อง";
    public static String UNACCEPT_SPOUSE_AGE = "อายุคู่สมรสไม่อยู่ในพิกัดรับประกัน";
    public static String SPOUSE_MORE_5_YEAR = "คู่สมรสอายุมากกว่าผู้เอาประกันเกิน 5 ปี";
    public static String UNACCEPT_CHILDREN_AGE = "อายุบุตรไม่อยู่ในพิกัดรับประกัน";
    public static String SR_RIDER_OVERFLOW = "สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สร.";
    public static String BANKRUPT = "พบปัญหาบางประการ";
    public static String HIV_POSITIVE_INSURED = "พบปัญหาบางประการ";
    public static String HIV_POSITIVE_MOTHER = "พบปัญหาบางประการ";
    public static String HIV_POSITIVE_PARENT_MOTHER = "พบปัญหาบางประการ";
    public static String HIV_POSITIVE_PARENT = "พบปัญหาบางประการ";
    /**
     * These two messages are about what a branch may approve on its own, as opposed to rules about
     * the applicant.
     */
    public static String HO_SUM_OVER_AUTH = "ทุนประกันชีวิตเกินอำนาจสาขา";
    public static String PLAN_NOT_SALE_IN_BRANCH = "แบบประกันนี้เกินอำนาจสาขา";
    public static String BLACKLIST_HOSPITAL = "พบปัญหาบางประการ";
    public static String BLACKLIST_BRANCH = "พบปัญหาบางประการ";
    public static String BLACKLIST_SALE = "พบปัญหาบางประการ";
    public static String BLACKLIST_PROVINCE = "พบปัญหาบางประการ";
    /**
     * This is the last field, and it shares the generic phrase described above.
     */
    public static String MONEY_LAUNDERING = "พบปัญหาบางประการ";
}
