package utility.underwrite;

/**
 * Holds the fixed display strings for underwriting notices. Every field is public static and not
 * final, so an assignment anywhere changes the text for all later readers in the same class
 * loader.
 */
public class StdInformText {
  
    static final long serialVersionUID = 25550720001L;

    // Insured Part
    public static String BRANCH = "สาขา";
    public static String INSURED = "ผู้เอาประกัน"; 
    public static String PARENT = "ผู้ปกครอง";
    public static String FATHER = "บิดา";
    public static String MOTHER = "มารดา";
    public static String YOUTH = "ผู้เยาว์";

    public static String APPLICATION = "คำขอ"; 
    public static String APPLICATION_KB = "คำขอ คบ.";
    public static String COPY = "สำเนา";
    public static String PE_DOC = "ใบแพทย์";
    public static String HIV_FORM ="แบบฟอร์ม HIV";
    public static String ID_CARD = "สำเนาบัตรประชาชน";
    public static String PRIEST_CERT = "สำเนาใบสุทธิพระ";
    public static String DRIVING_LICENSE = "ใบขับขี่";
    public static String PASSPORT = "หนังสือเดินทาง";
    public static String CERT_OF_BIRTH = "ใบสูติบัตร";
    public static String CENSUS = "สำเนาทะเบียนบ้าน";
    public static String COUPLE_CERT_OF_DEATH = "สำเนาใบมรณบัตรของคู่สมรส";
    public static String RENAME = "สำเนาหลักฐานการเปลี่ยนชื่อ";
    public static String ADOPTION = "สำเนาทะเบียนรับบุตรบุญธรรม";
    public static String LOAN_CONTRACT = "สำเนาหนังสือสัญญาเงินกู้";
    public static String MEMO = "บันทึก";

    public static String EXTRA_CONFIRM = "ใบข้อเสนอใหม่ในการทำประกัน (กรณีเพิ่มเบี้ย)" ;
    public static String GATRITIS = "โรคกระเพาะ" ;
    public static String DIABETES = "โรคเบาหวาน" ;
    public static String ADDITION_QUESTION = "การตอบคำถามเพิ่มเติม" ;
    public static String UTERUS_OPERATIONS = "ผ่าตัดมดลูก";
    public static String ASHMA = "โรคหอบหืด" ;
    public static String ACCIDENT = "อุบัติเหตุ" ;
    public static String EPILEPSY = "โรคลมชัก" ;

    public static String EMPLOYER_MEMO ="บันทึกจากนายจ้าง" ;

    /**
     * In names ending _1 and _2, one phrase is split into two parts. Neither part has leading or
     * trailing spaces, so whatever joins them must add any separator.
     */
    public static String REASON1_1 ="มีปัญหาข้อเท็จจริงเกี่ยวกับสุขภาพ";
    public static String REASON1_2_1 ="ผลการตรวจสุขภาพของ";
    /**
     * This text is repeated exactly in REASON2_2_2, REASON2_3_2 and REASON4_3. Editing one leaves
     * the others unchanged.
     */
    public static String REASON1_2_2 ="มีปัญหาบางประการ";
    public static String REASON1_3_1 ="ทุนคุ้มครองอยู่ในเกณฑ์ตรวจสุขภาพ";
    public static String REASON1_3_2 ="ทุนคุ้มครอง (รวมกรมธรรม์เดิม) อยู่ในเกณฑ์ตรวจสุขภาพ";
    public static String REASON1_3_3 ="ทุนรวมอยู่ในเกณฑ์ตรวจ Anti-HIV";
    public static String REASON1_4_1 ="ของ";
    public static String REASON1_4_2 ="อยู่ในจังหวัดที่ต้องตรวจ Anti-HIV";
    public static String REASON1_5 ="มีส่วนสูง/น้ำหนักไม่อยู่ในเกณฑ์มาตรฐาน";
    public static String REASON2_1 ="คำขอแถลงมีประวัติการรักษา";
    public static String REASON2_2_1 ="ประวัติการรักษาของ";
    public static String REASON2_2_2 ="มีปัญหาบางประการ";
    public static String REASON2_3_1 ="ประวัติการเคลมของ";
    public static String REASON2_3_2 ="มีปัญหาบางประการ";
    public static String REASON3_1_1 ="ลายมือชื่อ";
    public static String REASON3_1_2 ="ในเอกสารประกอบการทำประกันไม่ตรงกัน";
    public static String REASON3_2_1 ="เอกสาร";
    public static String REASON3_2_2 ="ไม่สมบูรณ์";
    public static String REASON3_3 ="เอกสารการทำประกันไม่ครบถ้วน";
    public static String REASON3_4 ="บัตรประชาชนหมดอายุ";
    public static String REASON4_1 ="กรมธรรม์เดิมขาดผล";
    public static String REASON4_2_1 ="สัญญาแนบท้าย";
    public static String REASON4_2_2 ="ไม่เป็นไปตามระเบียบ";
    public static String REASON4_3 ="มีปัญหาบางประการ";
    public static String REASON4_4 ="*สำนักงานใหญ่ได้รับเอกสารเรียบร้อยแล้ว";
    public static String REASON5 ="สนญ.ทราบข้อมูลผู้เอาประกันมีประวัติการรักษา";

    public static String FORM01 = "คำขอเดิม";
    public static String FORM02 = "ใบแพทย์เดิม";
    public static String FORM03 = "แบบฟอร์ม HIV เดิม";
    /**
     * FORM04_APS and FORM04_Y begin with this exact text, so a prefix match on FORM04 also matches
     * both.
     */
    public static String FORM04 = "ใบยินยอมเปิดเผยประวัติ";
    public static String FORM04_APS = "ใบยินยอมเปิดเผยประวัติ และ APS";
    public static String FORM04_Y = "ใบยินยอมเปิดเผยประวัติ (สำหรับผู้เยาว์)";
    public static String FORM05 ="แบบฟอร์มขอใช้ผลตรวจสุขภาพเดิม";
    public static String FORM06 ="แบบฟอร์มโรคกระเพาะอาหารหรือโรคลำไส้";
    public static String FORM07 ="แบบฟอร์มโรคเบาหวาน";
    public static String FORM08 ="แบบฟอร์มการตอบคำถามเพิ่มเติม";
    /**
     * The text of FORM08 is a prefix of this value, so a prefix match on FORM08 also matches
     * FORM09.
     */
    public static String FORM09 ="แบบฟอร์มการตอบคำถามเพิ่มเติมการผ่าตัดมดลูก";
    public static String FORM10 ="แบบฟอร์มโรคลมชัก";
    public static String FORM11 ="แบบฟอร์มคำถามเพิ่มเติมเกี่ยวกับการประสบอุบัติเหตุ";
    public static String FORM12 ="บันทึกสำหรับนายจ้าง";
    public static String FORM13 ="แบบฟอร์มการทำประกันวงเงินสูง";
    public static String FORM14 ="ใบขอประวัติการรักษา (APS)";
    public static String FORM15 ="ใบ คบ.เดิม";
    /**
     * FORM16Y begins with this exact text, but FORM16Y_A does not.
     */
    public static String FORM16 = "แบบฟอร์มตรวจสุขภาพ";
    public static String FORM16Y = "แบบฟอร์มตรวจสุขภาพ (ผู้เยาว์)";
    public static String FORM16Y_A = "แบบฟอร์มถ้อยแถลงเพิ่มเติมเกี่ยวกับสุขภาพของผู้เยาว์";
}
