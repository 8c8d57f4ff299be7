/*
 * Holds the Thai-language label texts used by the underwriting policy code, one per public static
 * String field, grouped by name prefixes such as CONDITION_, CLAUSE_, CASH_VALUE_, PLAN_, POST_
 * and ENDORSE_. There are no methods, so callers read the fields directly as PText.NAME. No field
 * is final, so none is a compile-time constant. Other classes therefore read the current field
 * value at run time rather than an inlined copy, and an assignment anywhere changes the text for
 * every later reader of this loaded class.
 */
package utility.underwrite.policy;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance adds nothing
 * beyond the shared static fields.
 */
public class PText {

    /**
     * Each value must stay exact to the character, including the double and trailing spaces found
     * further down, because any equals test or map-key match against these texts depends on every
     * character.
     */
    public static String FACE_SHEET = "ตารางกรมธรรม์";
    public static String APPLICATION_IMAGE = "สำเนาใบคำขอผู้เอาประกัน";
    public static String KB_IMAGE = "สำเนาใบคำขอผู้ปกครอง";
    public static String SR_IMAGE = "สำเนาใบคำขอ สร.";
    /**
     * Two spaces sit between the Thai word and PE, so a string written with a single space is not
     * equal to this one.
     */
    public static String PE_IMAGE = "สำเนาใบ  PE";
    public static String YOUTH_IMAGE = "สำเนาถ้อยแถลงเพิ่มเติมผู้เยาว์";
    public static String COUNTER_OFFER = "ใบข้อเสนอใหม่";
    public static String HEALTH_IMPAIRMENT = "ใบสลักหลังสุขภาพ";
    public static String SR_IMPAIRMENT = "ใบสลักหลัง สร";
    public static String RP_IMPAIRMENT = "ใบสลักหลัง รพ";
    public static String RPG_IMPAIRMENT = "ใบสลักหลัง รพ โกลด์";
    public static String D11_IMPAIRMENT = "ใบสลักหลังคุ้มครองโรคร้ายแรง มัลติเพย์";
    public static String ENDORSE_REFUND = "ใบสลักหลัง พี.เอ.รีฟันด์";
    public static String PAYOUT_OPTION = "ข้อกำหนดการจ่าย";
    /**
     * The trailing space makes this text one character longer than it looks, so trimmed input will
     * not equal it; CONDITION_TP, CONDITION_ACC1, CONDITION_KJ and CONDITION_SP below end the same
     * way.
     */
    public static String CONDITION_MAIN = "เงื่อนไขทั่วไป ";
    public static String CONDITION_TP = "เงื่อนไขสัญญาแนบท้าย ทพ ";
    /**
     * CONDITION_TT and CONDITION_TT_0854 share the same wording and differ only in their final
     * qualifier; which of them applies is decided by the code that reads them.
     */
    public static String CONDITION_TT = "เงื่อนไขสัญญาแนบท้าย ทท ก่อน 08/54";
    public static String CONDITION_TT_0854 = "เงื่อนไขสัญญาแนบท้าย ทท ตั้งแต่ 08/54";
    public static String CONDITION_ACCIDENT = "เงื่อนไขทั่วไป อุบัติเหตุ";
    public static String CONDITION_ACC1 = "เงื่อนไขสัญญาแนบท้าย อ.1 ";
    public static String CONDITION_ACC2 = "เงื่อนไขสัญญาแนบท้าย อ.2";
    /**
     * Holds the same text as CONDITION_A03 further down, so equals returns true between them and a
     * reverse lookup from text cannot tell which field it came from.
     */
    public static String CONDITION_ACC3 = "เงื่อนไขสัญญาแนบท้าย อ.3";
    public static String CONDITION_KJ = "เงื่อนไขสัญญาแนบท้าย ฆจ ";
    public static String CONDITION_VP = "เงื่อนไขสัญญาแนบท้าย วพ";
    public static String CONDITION_SV_1 = "เงื่อนไขสัญญาแนบท้าย สมาร์ท วีไอพี (แผน 1)";
    public static String CONDITION_SV_2 = "เงื่อนไขสัญญาแนบท้าย สมาร์ท วีไอพี (แผน 2)";
    public static String CONDITION_SV_3 = "เงื่อนไขสัญญาแนบท้าย สมาร์ท วีไอพี (แผน 3)";
    public static String CONDITION_TR2 = "เงื่อนไขสัญญาแนบท้าย ทร";
    /**
     * CONDITION_TR3 ends in ทร44 while CONDITION_TR44 ends in ท44; one extra Thai letter keeps
     * them distinct, and the same pairing holds for CLAUSE_TR3 and CLAUSE_TR44.
     */
    public static String CONDITION_TR3 = "เงื่อนไขสัญญาแนบท้าย ทร44";
    public static String CONDITION_TR11 = "เงื่อนไขสัญญาแนบท้าย ท11";
    public static String CONDITION_TR44 = "เงื่อนไขสัญญาแนบท้าย ท44";
    public static String CONDITION_TRWCI = "เงื่อนไขสัญญาแนบท้าย ทร.ตลอดชีพ";
    public static String CONDITION_TR48 = "เงื่อนไขสัญญาแนบท้าย โรคร้ายแรง 48 โรค";
    public static String CONDITION_JP = "เงื่อนไขสัญญาแนบท้าย ฉพ";
    public static String CONDITION_KB = "เงื่อนไขสัญญาแนบท้าย คบ";
    /**
     * The trailing space here means CONDITION_SP is not a prefix of CONDITION_SP80, because the
     * space meets the digit 8 at that position, so a startsWith test on it does not catch the 80
     * variants.
     */
    public static String CONDITION_SP = "เงื่อนไขสัญญาแนบท้าย สพ ";
    public static String CONDITION_SP80 = "เงื่อนไขสัญญาแนบท้าย สพ80";
    /**
     * CONDITION_SP80's full text is a prefix of this one and of CONDITION_SP80_BANK, so
     * startsWith(CONDITION_SP80) is true for all three.
     */
    public static String CONDITION_SP2 = "เงื่อนไขสัญญาแนบท้าย สพ80 (สพ.2)";
    public static String SURGERY_80 = "อัตราค่าธรรมเนียมแพทย์ผ่าตัด สพ80";
    public static String STEM_CELL = "การจ่ายผลประโยชน์ Stem Cell";
    public static String ISLAM_SURGERY_SP80 = "อัตราค่าธรรมเนียมแพทย์ผ่าตัด ตสพ";
    public static String ISLAM_STEM_CELL = "การจ่ายผลประโยชน์ Stem Cell ตสพ";
    public static String STEM_CELL_ENDORSE = "บันทึกแนบท้ายการเพิ่มผลประโยชน์ Stem Cell";
    public static String ISLAM_STEM_CELL_ENDORSE = "บันทึกแนบท้ายการเพิ่มผลประโยชน์ Stem Cell ตสพ";
    public static String CONDITION_SR = "เงื่อนไขสัญญาแนบท้าย สร";
    public static String CONDITION_SR1 = "เงื่อนไขสัญญาแนบท้าย สร1";
    public static String CONDITION_SR2 = "เงื่อนไขสัญญาแนบท้าย สร2";
    public static String CONDITION_SR4 = "เงื่อนไขสัญญาแนบท้าย สร4";
    public static String COND_ISLAM_SR1 = "เงื่อนไขสัญญาแนบท้าย ตสร";
    public static String CONDITION_RP = "เงื่อนไขสัญญาแนบท้าย รพ";
    public static String CONDITION_RPG = "เงื่อนไขสัญญาแนบท้าย รพ โกลด์";
    public static String CONDITION_RPL = "เงื่อนไขสัญญาแนบท้าย รพ L";
    public static String CONDITION_AP = "เงื่อนไขสัญญาแนบท้าย อพ";
    public static String CONDITION_AP7 = "เงื่อนไขสัญญาแนบท้าย อพ7";
    public static String CONDITION_AP9 = "เงื่อนไขสัญญาแนบท้าย อพ9";
    public static String CONDITION_VP6X = "เงื่อนไขสัญญาแนบท้าย วพ3,4";
    public static String CONDITION_VPD = "เงื่อนไขสัญญาแนบท้าย วพ5";
    /**
     * Equals CONDITION_VP6X followed by " (80)", and CONDITION_VPD_80 extends CONDITION_VPD the
     * same way, so a prefix test on the shorter text also matches the 80 form.
     */
    public static String CONDITION_VP6X_80 = "เงื่อนไขสัญญาแนบท้าย วพ3,4 (80)";
    public static String CONDITION_VPD_80 = "เงื่อนไขสัญญาแนบท้าย วพ5 (80)";
    /**
     * CASH_VALUE is a prefix of CASH_VALUE_SUB and of CASH_VALUE_TRWCI and the CASH_VALUE_AP7, AP8
     * and AP9 texts, which tells them apart only by the suffix after a space.
     */
    public static String CASH_VALUE = "ตารางมูลค่า";
    public static String CASH_VALUE_SUB = "ตารางมูลค่า (เสี่ยงภัยสูงกว่าปกติ)";
    public static String RECEIPT = "ใบรับเงินเบี้ยประกันภัย";
    public static String CONTROL_CARD = "การ์ดควบคุมการชำระเบี้ย";
    public static String SUGGESTION = "คำแนะนำเพื่อผลประโยชน์";
    /**
     * Most CLAUSE_ texts open with the same Thai phrase, followed by a space and the rider code.
     * The later CLAUSE_SP_GOLD, CLAUSE_SPJ, CLAUSE_CG and CLAUSE_D11 use a different opening
     * phrase.
     */
    public static String CLAUSE_LIFE = "สรุปเงื่อนไขแห่งกรมธรรม์";
    public static String CLAUSE_TT = "สรุปเงื่อนไข ทท";
    public static String CLAUSE_ACC1 = "สรุปเงื่อนไข อ.1";
    public static String CLAUSE_ACC2 = "สรุปเงื่อนไข อ.2";
    public static String CLAUSE_TR = "สรุปเงื่อนไข ทร";
    public static String CLAUSE_TR3 = "สรุปเงื่อนไข ทร44";
    public static String CLAUSE_TR11 = "สรุปเงื่อนไข ท11";
    public static String CLAUSE_TR44 = "สรุปเงื่อนไข ท44";
    public static String CLAUSE_TRWCI = "สรุปเงื่อนไข ทร.ตลอดชีพ";
    public static String CLAUSE_SR = "สรุปเงื่อนไข สร";
    public static String CLAUSE_SR1 = "สรุปเงื่อนไข สร1";
    public static String CLAUSE_SR2 = "สรุปเงื่อนไข สร2";
    public static String CLAUSE_SR4 = "สรุปเงื่อนไข สร4";
    public static String ISLAM_CLAUSE_SR1 = "สรุปเงื่อนไข ตสร";
    public static String CLAUSE_RP = "สรุปเงื่อนไข รพ";
    public static String CLAUSE_RPG = "สรุปเงื่อนไข รพ โกลด์";
    public static String CLAUSE_RPL = "สรุปเงื่อนไข รพ L";
    /**
     * Unlike CONDITION_SP, this text has no trailing space, so it is a prefix of CLAUSE_SP80,
     * CLAUSE_SP2 and ISLAM_CLAUSE_SP80, and a startsWith test on it matches all four.
     */
    public static String CLAUSE_SP = "สรุปเงื่อนไข สพ";
    public static String CLAUSE_SP80 = "สรุปเงื่อนไข สพ80";
    public static String CLAUSE_SP2 = "สรุปเงื่อนไข สพ80 (สพ.2)";
    public static String ISLAM_CLAUSE_SP80 = "สรุปเงื่อนไข สพ80 ตะกาฟุล";
    public static String CLAUSE_VP = "สรุปเงื่อนไข วพ";
    public static String CLAUSE_SV = "สรุปเงื่อนไข สมาร์ท วีไอพี";
    public static String CLAUSE_AP = "สรุปเงื่อนไข อพ";
    public static String CLAUSE_VP6X = "สรุปเงื่อนไข วพ3,4";
    public static String CLAUSE_VPD = "สรุปเงื่อนไข วพ5";
    public static String CLAUSE_JP = "สรุปเงื่อนไข ฉพ";
    public static String HOSPITAL = "รายชื่อโรงพยาบาลเครือข่าย";
    public static String BB_IMPAIRMENT = "ใบสลักหลัง สัญญากระดูกแตกหัก";
    public static String SN_IMPAIRMENT = "ใบสลักหลัง ก้าวแรก (มารดา)";
    public static String CONDITION_PA_1 = "เงื่อนไขทั่วไป อบ.1";
    public static String CONDITION_PA_6 = "เงื่อนไขทั่วไป อบ.6";
    public static String CONDITION_PA_7 = "เงื่อนไขทั่วไป อบ.7";
    public static String CONDITION_PA_DM = "เงื่อนไขทั่วไป อบ.1 (DM)";
    public static String CONDITION_PA_2 = "เงื่อนไขทั่วไป อบ.2";
    public static String CONDITION_PA_3 = "เงื่อนไขทั่วไป อบ.3";
    public static String PA53_PA = "เงื่อนไขมาตรฐาน PA";
    /**
     * PA53_DD and PA60_DD both end in a space, as do PA53_WI1 and PA53_ME. PA60_ADD's text is a
     * prefix of PA53_ADD's.
     */
    public static String PA53_DD = "เงื่อนไขทั่วไป อ.บ.1 ข้อ 1 (DD) ";
    public static String PA60_DD = "เงื่อนไขทั่วไป อ.บ.1 (DD) ";
    public static String PA53_WI1 = "เงื่อนไขทั่วไป ทุพพลภาพชั่วคราวสิ้นเชิง (WI1) ";
    public static String PA53_ME = "เงื่อนไขทั่วไป ค่ารักษาพยาบาล (ME) ";
    public static String PA53_BB = "เงื่อนไขทั่วไป กระดูกแตกหัก (BB)";
    public static String PA53_ADD = "เงื่อนไขทั่วไป ฮอสพิทอลแคร์ (ME, HE, FE)";
    public static String PA60_ADD = "เงื่อนไขทั่วไป ฮอสพิทอลแคร์";
    public static String PRIVILLEGE = "สิทธิพิเศษ";
    public static String INCREMENT_SUM = "ใบเพิ่มสิทธิความคุ้มครอง";
    public static String PREMIUM_CERTIFY = "หนังสือรับรองการชำระเบี้ย";
    /**
     * PLAN_ texts are bare plan labels, and the POST_ texts further down repeat them after a "POST
     * : " prefix.
     */
    public static String PLAN_ORD = "รายงวด";
    public static String PLAN_IND = "รายเดือน";
    public static String PLAN_PA = "PA";
    public static String PLAN_RENEW = "ต่ออายุสัญญา PA";
    public static String PLAN_TAKAFUL = "ตะกาฟุล";
    public static String INSURED_CARD = "บัตรประจำตัวผู้เอาประกัน";
    public static String POLICY_SET = "กรมธรรม์";
    public static String APP_NOT_FOUND = "ไม่พบคำขอที่ระบุ";
    public static String CASH_VALUE_TRWCI = "ตารางมูลค่า ทร.ตลอดชีพ";
    public static String CASH_VALUE_AP7 = "ตารางมูลค่า อพ7";
    public static String CASH_VALUE_AP8 = "ตารางมูลค่า อพ8";
    public static String CASH_VALUE_AP9 = "ตารางมูลค่า อพ9";
    /**
     * Written as a separate literal: it currently equals "POST : " + PLAN_ORD, but changing
     * PLAN_ORD does not change this field.
     */
    public static String POST_ORD = "POST : รายงวด";
    /**
     * Ends in a space that PLAN_IND lacks, so "POST : " + PLAN_IND is one character shorter than
     * this value and not equal to it.
     */
    public static String POST_IND = "POST : รายเดือน ";
    public static String POST_TAKAFUL = "POST : ตะกาฟุล";
    public static String POST_PA = "POST : PA";
    public static String DECREASE_SUM = "เงินเอาประกันภัยที่ลดลง";
    public static String TELE_APP = "ใบคำขอผ่านทางโทรศัพท์";

    public static String COPY_FACE = "สำเนาตารางกรมธรรม์";
    public static String ENDORSE_PA = "เอกสารแนบท้ายกรมธรรม์";
    public static String DM_FLP = "บันทึกสลักหลังการใช้สิทธิ์ FLP (การตลาดทางตรง)";
    public static String DM_MEHB = "เงื่อนไขทั่วไป PA ME, HB (การตลาดทางตรง)";
    public static String DM_MEDE = "เงื่อนไขทั่วไป PA โบรเกนโบน (การตลาดทางตรง)";
    public static String DM_BB = "เงื่อนไขทั่วไป PA BB (การตลาดทางตรง)";
    public static String DM_HB = "เงื่อนไขทั่วไป การชดเชยรายได้ (การตลาดทางตรง)";
    /**
     * Ends with two trailing spaces, and DM_CL below ends with one.
     */
    public static String DM_DD = "เงื่อนไขทั่วไป อ.บ.1 ข้อ 1 (DD การตลาดทางตรง)  ";
    public static String DM_CL = "เงื่อนไขทั่วไป CL (การตลาดทางตรง) ";
    public static String DM_PP = "เงื่อนไขทั่วไปอุบัติเหตุสาธารณะ";
    public static String MEHB = "เงื่อนไขทั่วไป PA (ME, HB)";
    public static String PA_NO5 = "หมวด 5";
    public static String ENDORSE_DEPOSIT = "บันทึกสลักหลังฝากเงินสะสม";
    public static String ENDORSE_DEPOSIT_62 = "บันทึกสลักหลังรับรองดอกเบี้ยขั้นต่ำ 1%";
    public static String ENDORSE_DELAY = "บันทึกสลักหลังแนบท้ายกรมธรรม์";
    public static String ENDORSE_DEBT = "บันทึกสลักหลังหักหนี้สิน";
    public static String UL_CHARGE = "ตารางค่าใช้จ่ายกรมธรรม์ประกันภัย";
    public static String UWA_PRIVILEGE = "แจ้งสิทธิ UL 90/90";
    public static String UEA_PRIVILEGE = "แจ้งสิทธิ์ UL 10/10";
    
    /**
     * The four DUP_CON_ texts are identical except for the final group digit, G1 to G4.
     */
    public static String DUP_CON_G1 = "เงื่อนไขสำหรับ กธ.สูญหาย G1";
    public static String DUP_CON_G2 = "เงื่อนไขสำหรับ กธ.สูญหาย G2";
    public static String DUP_CON_G3 = "เงื่อนไขสำหรับ กธ.สูญหาย G3";
    public static String DUP_CON_G4 = "เงื่อนไขสำหรับ กธ.สูญหาย G4";
    public static String COND_ISLAM_ACC = "เงื่อนไขอุบัติเหตุ ตะกาฟุล";
    public static String COND_ISLAM_ACC1 = "เงื่อนไข ตอ1";
    public static String COND_ISLAM_ACC2 = "เงื่อนไข ตอ2";
    public static String COND_ISLAM_TP = "เงื่อนไข ตทพ.";
    public static String COND_ISLAM_KJ = "เงื่อนไข ตฆจ.";
    public static String COND_ISLAM_RP = "เงื่อนไข ตรพ.";
    public static String COND_ISLAM_TR11 = "เงื่อนไข ตทร.11";
    public static String COND_ISLAM_TR44 = "เงื่อนไข ตทร.44";
    public static String COND_ISLAM_S80 = "เงื่อนไข ตสพ";
    public static String ENDORSE_DAY_CASE_0502 = "บันทึกสลักหลัง Day Case-1";
    public static String ENDORSE_DAY_CASE_0503 = "บันทึกสลักหลัง Day Case-2";
    public static String CLAUSE_SP_GOLD = "สรุปสาระสำคัญ ประกันสุขภาพโกลด์";
    public static String CONDITION_SP_GOLD = "สัญญาพิเศษเพิ่มเติม ประกันสุขภาพโกลด์";
    /**
     * CONDITION_DAY_CASE_1 and CONDITION_DAY_CASE_2 hold identical text. This text is also a
     * prefix of CONDITION_DAY_CASE_3 and of both ENDORSE_DAY_CASE_ values, so only exact equals
     * separates them from those.
     */
    public static String CONDITION_DAY_CASE_1 = "บันทึกสลักหลัง Day Case";
    public static String CONDITION_DAY_CASE_2 = "บันทึกสลักหลัง Day Case";
    public static String CERTIFICATE_TE07 = "หนังสือรับรองการต่ออายุคุ้มทรัพย์1/1";
    public static String CONDITION_SP80_BANK = "เงื่อนไขสัญญาแนบท้าย สพ80 BANK";
    public static String CONDITION_DAY_CASE_3 = "บันทึกสลักหลัง Day Case ตะกาฟุล";
    public static String DOCUMENT_PA = "อีกทางเลือกในการชำระเบี้ยประกันภัย";
    /**
     * CLAUSE_BANK_VP and CONDITION_BANK_VP each end with a trailing space after their rider code.
     */
    public static String CLAUSE_BANK_VP = "สรุปเงื่อนไข วพ6 ";
    public static String CONDITION_BANK_VP = "เงื่อนไขสัญญาแนบท้าย วพ6 ";
    public static String CONDITION_PENSION = "บันทึกสลักหลัง บำนาญรายเดือน";
    public static String CONDITION_A03 = "เงื่อนไขสัญญาแนบท้าย อ.3";
    public static String CONDITION_A00 = "เงื่อนไขสัญญาพิเศษเพิ่มเติม ADB";
    public static String APP_ORD_RECORD = "ใบคำขอรายงวดแบบบันทึกบทสนทนา";
    public static String CONDITION_J01 = "เงื่อนไขทั่วไป ประกันสุขภาพเด็ก (แผน1)";
    public static String CONDITION_J02 = "เงื่อนไขทั่วไป ประกันสุขภาพเด็ก (แผน2)";
    public static String CONDITION_J03 = "เงื่อนไขทั่วไป ประกันสุขภาพเด็ก (แผน3)";
    public static String CONDITION_HC3 = "สัญญาเพิ่มเติม ค่ารักษาพยาบาลรายวันพลัส";
    public static String ENDORSE_J01 = "บันทึกสลักหลังสัญญาเพิ่มเติมประกันสุขภาพเด็ก แผน 1";
    public static String ENDORSE_J02 = "บันทึกสลักหลังสัญญาเพิ่มเติมประกันสุขภาพเด็ก แผน 2";
    public static String ENDORSE_J03 = "บันทึกสลักหลังสัญญาเพิ่มเติมประกันสุขภาพเด็ก แผน 3";
    public static String CLAUSE_SPJ = "สรุปสาระสำคัญของสัญญา";
    public static String CONDITION_CG = "สัญญาเพิ่มเติม คุ้มครองโรคมะเร็ง";
    public static String CLAUSE_CG = "สรุปสาระสำคัญสัญญาเพิ่มเติม คุ้มครองโรคมะเร็ง";
    /**
     * CONDITION_D11 and CLAUSE_D11 end with a trailing space, while D11_IMPAIRMENT near the top
     * does not, so the three texts differ even where their wording overlaps.
     */
    public static String CONDITION_D11 = "สัญญาเพิ่มเติม คุ้มครองโรคร้ายแรง มัลติเพย์ ";
    public static String CLAUSE_D11 = "สรุปสาระสำคัญสัญญาเพิ่มเติม คุ้มครองโรคร้ายแรง มัลติเพย์ ";
    /**
     * The three ENDORSE_RIDER_ texts share an opening phrase and differ only in their closing
     * product tokens, so each needs an exact match to be told apart.
     */
    public static String ENDORSE_RIDER_UEA = "บันทึกสลักหลัง แนบท้าย UL UEA";
    public static String ENDORSE_RIDER_UWA = "บันทึกสลักหลัง แนบท้าย UL UWA";
    public static String ENDORSE_RIDER_ULIP = "บันทึกสลักหลัง แนบท้ายกรมธรรม์ ULIP UA02";
}
