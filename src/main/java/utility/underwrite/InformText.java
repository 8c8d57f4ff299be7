/*
 * Holds the Thai wording for underwriting correspondence as public static String fields. It covers
 * labels for the parties to an application and names of documents, forms and questionnaires. It
 * also covers reasons an application is held, instructions for health checks, medical-record
 * consent and signatures, lines of letters to doctors and branches, and headings for a register
 * report. The class has no methods, and its only state is these fields. Each field is static and
 * not final, so it is one shared value that any code can reassign, and it is read at run time
 * rather than inlined into callers as a compile-time constant would be. Many values are halves or
 * connectors that read correctly only with a party label, document name, number or date placed
 * between them. Thai writes words without spaces, so any space inside a value shows up in the
 * joined text.
 */
package utility.underwrite;

//ฟอร์ม
public class InformText {
	/**
	 * Party labels that the fragments below ending in "ของ" ("of") or starting with "ให้" ("to
	 * have") expect as their subject; for example REASON1_4_1 + INSURED + REASON1_4_2 gives
	 * "ของผู้เอาประกันอยู่ในจังหวัดที่ต้องตรวจ Anti-HIV".
	 */
	public static String BRANCH = "สาขา";
	public static String INSURED = "ผู้เอาประกัน";
	public static String PARENT = "ผู้ปกครอง";
	public static String FATHER = "บิดา";
	public static String MOTHER = "มารดา";
	public static String YOUTH = "ผู้เยาว์";

	public static String APPLICATION = "คำขอ";
	 /**
	  * Equals APPLICATION followed by one space and "คบ.", the same suffix that recurs inside
	  * INFORM_PARENT, FORM20, B_APS3 and the K0003_*P texts; XFORM05 is "ภาพถ่าย" ("photo of")
	  * joined to this exact value.
	  */
	 public static String APPLICATION_KB = "คำขอ คบ.";

	/**
	 * "สำเนา" ("copy") is already the first word of ID_CARD, PRIEST_CERT, CENSUS,
	 * COUPLE_CERT_OF_DEATH, RENAME, ADOPTION and LOAN_CONTRACT, so those names carry it
	 * themselves.
	 */
	public static String COPY = "สำเนา";
	// แบบฟอร์ม
	 public static String PE_DOC = "ใบแพทย์";
	public static String HIV_FORM = "แบบฟอร์ม HIV";
	// เอกสาร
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
	public static String EXTRA_CONFIRM = "ใบข้อเสนอใหม่ในการทำประกัน (กรณีเพิ่มเบี้ย)";
	/**
	 * Condition names that match the wording inside the questionnaire form titles. FORM07 is
	 * "แบบฟอร์ม" ("form") + DIABETES, and FORM10 is "แบบฟอร์ม" + EPILEPSY. FORM21 holds the asthma
	 * words in the opposite order to ASHMA, so a substring search for ASHMA does not find it.
	 */
	public static String GATRITIS = "โรคกระเพาะ";
	public static String DIABETES = "โรคเบาหวาน";
	public static String ADDITION_QUESTION = "การตอบคำถามเพิ่มเติม";
	public static String UTERUS_OPERATIONS = "ผ่าตัดมดลูก";
	public static String ASHMA = "โรคหอบหืด";
	public static String ACCIDENT = "อุบัติเหตุ";
	public static String EPILEPSY = "โรคลมชัก";
	public static String EMPLOYER_MEMO = "บันทึกจากนายจ้าง";

	//กรณีพิจารณาเบี้ยพิเศษ
	public static String REASON1_1 = "มีปัญหาข้อเท็จจริงเกี่ยวกับสุขภาพ";
	public static String REASON1_2_1 = "ผลการตรวจสุขภาพของ"; // ผู้เอาประกัน , พ่อ , แม่
	/**
	 * REASON1_2_2, REASON2_2_2, REASON2_3_2 and REASON4_3 hold equal text, so equals() between
	 * them is true, yet they are separate fields and reassigning one leaves the others unchanged.
	 */
	public static String REASON1_2_2 = "มีปัญหาบางประการ";
	public static String REASON1_3_1 = "ทุนคุ้มครองอยู่ในเกณฑ์ตรวจสุขภาพ";
	public static String REASON1_3_2 = "ทุนคุ้มครอง (รวมกรมธรรม์เดิม) อยู่ในเกณฑ์ตรวจสุขภาพ";
	public static String REASON1_3_3 = "ทุนรวมอยู่ในเกณฑ์ตรวจ Anti-HIV";
	public static String REASON1_4_1 = "ของ";
	public static String REASON1_4_2 = "อยู่ในจังหวัดที่ต้องตรวจ Anti-HIV";
	public static String REASON1_5 = "มีส่วนสูง/น้ำหนักไม่อยู่ในเกณฑ์มาตรฐาน";
	public static String REASON2_1 = "คำขอแถลงมีประวัติการรักษา";
	public static String REASON2_2_1 = "ประวัติการรักษาของ";
	public static String REASON2_2_2 = "มีปัญหาบางประการ";
	public static String REASON2_3_1 = "ประวัติการเคลมของ";
	public static String REASON2_3_2 = "มีปัญหาบางประการ";
	/**
	 * REASON3_1_1 ("signature") and REASON3_2_1 ("document") each need a party or document name
	 * before their second half.
	 */
	public static String REASON3_1_1 = "ลายมือชื่อ";
	public static String REASON3_1_2 = "ในเอกสารประกอบการทำประกันไม่ตรงกัน";
	public static String REASON3_2_1 = "เอกสาร";
	public static String REASON3_2_2 = "ไม่สมบูรณ์";
	public static String REASON3_3 = "เอกสารการทำประกันไม่ครบถ้วน";
	public static String REASON3_4 = "บัตรประชาชนหมดอายุ";
	public static String REASON4_1 = "กรมธรรม์เดิมขาดผล";
	public static String REASON4_2_1 = "สัญญาแนบท้าย";
	public static String REASON4_2_2 = "ไม่เป็นไปตามระเบียบ";
	public static String REASON4_3 = "มีปัญหาบางประการ";
	public static String REASON4_4 = "*สำนักงานใหญ่ได้รับเอกสารเรียบร้อยแล้ว";
	public static String REASON5 = "สนญ.ทราบข้อมูลผู้เอาประกันมีประวัติการรักษา";
	
	/**
	 * Each of FORM01 to FORM03 is APPLICATION, PE_DOC or HIV_FORM followed by "เดิม" ("previous").
	 * FORM03 has a space before it because HIV_FORM ends in Latin letters.
	 */
	public static String FORM01 = "คำขอเดิม";
	public static String FORM02 = "ใบแพทย์เดิม";	
	public static String FORM03 = "แบบฟอร์ม HIV เดิม";
	
	/**
	 * FORM04_APS and FORM04_Y both begin with the full FORM04 text, so a startsWith(FORM04) check
	 * matches all three, while equals() tells them apart.
	 */
	public static String FORM04 = "ใบยินยอมเปิดเผยประวัติ";
	public static String FORM04_APS = "ใบยินยอมเปิดเผยประวัติ และ APS";
	public static String FORM04_Y = "ใบยินยอมเปิดเผยประวัติ (สำหรับผู้เยาว์)";	
	
	public static String FORM05 = "แบบฟอร์มขอใช้ผลตรวจสุขภาพเดิม";
	public static String FORM06 = "แบบฟอร์มโรคกระเพาะอาหารหรือโรคลำไส้";
	public static String FORM07 = "แบบฟอร์มโรคเบาหวาน";
	public static String FORM08 = "แบบฟอร์มการตอบคำถามเพิ่มเติม";	
	public static String FORM09 = "แบบฟอร์มการตอบคำถามเพิ่มเติมการผ่าตัดมดลูก";
	public static String FORM10 = "แบบฟอร์มโรคลมชัก";
	public static String FORM11 = "แบบฟอร์มคำถามเพิ่มเติมเกี่ยวกับการประสบอุบัติเหตุ";	
	public static String FORM12 = "บันทึกสำหรับนายจ้าง";
	public static String FORM13 = "แบบฟอร์มการทำประกันวงเงินสูง";	
	public static String FORM14 = "ใบขอประวัติการรักษา (APS)";
	public static String FORM15 = "ใบ คบ.เดิม";

	public static String FORM16 = "แบบฟอร์มตรวจสุขภาพ";
	/**
	 * FORM16Y begins with FORM16 plus a parenthesised "youth" suffix, whereas FORM16Y_A shares no
	 * prefix with FORM16, so prefix matching groups only the first two.
	 */
	public static String FORM16Y = "แบบฟอร์มตรวจสุขภาพ (ผู้เยาว์)";
	public static String FORM16Y_A = "แบบฟอร์มถ้อยแถลงเพิ่มเติมเกี่ยวกับสุขภาพของผู้เยาว์";
	public static String FORM17 = "แบบฟอร์มตรวจเลือด HIV";
	/**
	 * The same text appears literally inside I0036 rather than being built from this field, so
	 * reassigning FORM18 does not change I0036.
	 */
	public static String FORM18 = "ปช.60";
	public static String FORM19 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญาประกันชีวิต";
	public static String FORM20 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญา คบ.";
	public static String FORM21 = "แบบฟอร์มโรคหืดหอบ";
	public static String FORM22 = "แบบฟอร์ม FATCA";
	public static String FORM23 = "เปิดเผยประวัติ (ผู้ใหญ่)";
	public static String FORM24 = "เปิดเผยประวัติ (ผู้เยาว์)";
	public static String FORM25 = "ขอใช้ประวัติเดิม";
	public static String FORM26 = "น้ำหนักส่วนสูง (เด็ก)";
	public static String FORM27 = "คำแถลงเพิ่มเติม ทุนประกันสูง";
	public static String FORM28 = "แบบฟอร์มรับรองสุขภาพผู้เอาประกัน";
	public static String FORM29 = "หนังสือมอบอำนาจ";
	public static String FORM30 = "FATCA Form Takaful";
	public static String FATCA = "เอกสาร FATCA";
	public static String WRITTEN_EXPLANATION = "เอกสาร WRITTEN EXPLANATION";
	public static String W9 = "เอกสาร W9 พร้อมคู่มือ";
	public static String W8BEN = "เอกสาร W-8BEN พร้อมคู่มือ";
	public static String HOSPITAL = "การใช้บริการสถานพยาบาลในประเทศไทย";
	public static String MANDATORY = "แบบฟอร์มรับรองอาชีพและสุขภาพ";
	public static String CHAPPILLUS = "เปลี่ยนแปลงรายละเอียดใบคำขอเอาประกันภัย";
	public static String PAYMENT_ADVANCE = "บันทึกเพิ่มเติมเกี่ยวกับการชำระเบี้ยประกันภัยล่วงหน้า";
	/**
	 * Ends with the full MANDATORY text after an instruction to the sales side; the two are
	 * separate literals, so editing one leaves the other as it was.
	 */
	public static String AGENT_MANDATORY = "ให้ฝ่ายขายเจ้าของเคสแถลงแบบฟอร์มรับรองอาชีพและสุขภาพ" ;
	public static String OCC = "ข้อเท็จจริงเกี่ยวกับอาชีพผู้เอาประกัน";
	public static String OLDAGE = "หนังสือรับรองทราบการขอทำประกัน";
	/**
	 * The trailing space is inside the quotes and part of the value, so length() and equals()
	 * include it.
	 */
	public static String CERT_OF_LOSS = "เอกสารหนังสือรับรองการสละสัญชาติ ";
	public static String LOCAL = "ภูมิลำเนา";
	public static String CURRENT = "สถานที่ประกอบการ";
	/**
	 * Each TO_ label is TO followed by the matching party label, e.g. "ให้" + YOUTH gives
	 * TO_YOUTH.
	 */
	public static String TO_YOUTH = "ให้ผู้เยาว์";
	public static String TO_PARENT = "ให้ผู้ปกครอง";
	public static String TO_FATHER = "ให้บิดา";
	public static String TO_MOTHER = "ให้มารดา";
	public static String SPOUSE = "คู่สมรส";
	public static String CHILD = "บุตร";
	public static String TO_CHECK = "รับการ";
	public static String TO = "ให้";
	/**
	 * Each B_I0001 variant equals INVITE + party label + PHO_CHECK. INVITE + PARENT + PHO_CHECK
	 * gives exactly B_I0001_1P, and INVITE + PHO_CHECK with no label gives B_I0001_1I.
	 */
	public static String B_I0001_1I = "ขอเชิญมารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String B_I0001_1P = "ขอเชิญผู้ปกครองมารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String B_I0001_1F = "ขอเชิญบิดามารับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String B_I0001_1M = "ขอเชิญมารดามารับการตรวจสุขภาพที่สำนักงานใหญ่";

	public static String INVITE = "ขอเชิญ";
	public static String PHO_CHECK = "มารับการตรวจสุขภาพที่สำนักงานใหญ่";
	/**
	 * B_ and I_ fields sharing a code word one instruction two ways; for example B_I0028 names the
	 * insured as the signer and I_I0028 does not.
	 */
	public static String I_I0001_2 = "ทั้งนี้ขอให้ติดต่อส่วนพิจารณารับประกันก่อนพบแพทย์";
	public static String I_I0001_1 = "รับการตรวจสุขภาพที่สำนักงานใหญ่";
	public static String I_I0001_Y = "(โดยให้ผู้ปกครองพามาตรวจ)";

	/**
	 * Joined in order, the two halves read as one fasting instruction. The trailing space of the
	 * first half is the only separator, and the joined result differs from I0009 by one space
	 * after the first word, so equals() between them is false.
	 */
	public static String I0001_NPO_1 = "โดยงดอาหารและเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า ";
	public static String I0001_NPO_2 = "อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";
	public static String I0002 = "ตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ";
	public static String I0003 = "ตรวจเอกซเรย์ปอด (CXR)";
	public static String I0004 = "ตรวจคลื่นไฟฟ้าหัวใจขณะพัก (ECG)";
	public static String I0005 = "ตรวจปัสสาวะแบบเคมีและส่องกล้องจุลทรรศน์ (Microurinalysis)";
	public static String I0006 = "ตรวจคลื่นไฟฟ้าหัวใจขณะออกกำลังกาย (EX-ECG)";
	public static String I0007 = "ตรวจเลือด Anti-HIV ตามแบบฟอร์มของบริษัท";
	/**
	 * Ends with a comma and continues with either I0008_2 or I0008_2x. I0008_2x is I0008_2
	 * followed by ", HbA1C, LDL, HBeAg".
	 */
	public static String I0008_1 = "ตรวจเลือด CBC, FBS, Creatinine, Cholesterol, HDL-Cholesterol, Uric acid, SGOT, SGPT, Alk.Phos,";
	public static String I0008_2 = "HBsAg, Anti-HCV, AFP";
	public static String I0008_2x = "HBsAg, Anti-HCV, AFP, HbA1C, LDL, HBeAg";

    /**
     * I0008_1_A pairs with I0008_2_A as a second test list; its commas have no following spaces,
     * unlike I0008_1.
     */
    public static String I0008_1_A ="ตรวจเลือด CBC,FBS,Creatinine,SGOT,SGPT,TotalCholesterol,Alk.Phos";

    public static String I0008_2_A ="HDL-Cholesterol, Anti-HCV, GGT, TG, AFP, HbA1C, HBsAg ถ้าพบว่า HBsAg เป็น positive";

    public static String I0009 ="โดยงดอาหาร และเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";

    public static String B_I0010 ="ค่าใช้จ่ายเป็นของผู้เอาประกัน";

    /**
     * B_I0010_2 and B_I0010_3 both embed the same regulation code in the text, so a change to that
     * code must be made in both literals.
     */
    public static String B_I0010_2 ="ทั้งนี้ การเบิกค่าธรรมเนียมในการตรวจให้เป็นไปตามระเบียบการตรวจสุขภาพ (UW1-3/02)";

    public static String B_I0010_3 ="ทั้งนี้ สามารถเบิกค่าตรวจสุขภาพได้ต่อเมื่อมีการชำระเบี้ยประกันเรียบร้อยแล้วเท่านั้น ตามระเบียบการตรวจสุขภาพ (UW1-3/02)";

    /**
     * Same "at your expense" phrase in ordinary and monastic forms of address, in line with the
     * YOU and MONK labels.
     */
    public static String I_I0010_N ="โดยค่าใช้จ่ายของท่าน";

    public static String I_I0010_M ="โดยค่าใช้จ่ายของพระคุณท่าน";

    public static String B_I0011 ="โปรดรับการตรวจสุขภาพโดยแพทย์ที่บริษัทฯ กำหนด";

    public static String I_I0011 ="โปรดรับการตรวจสุขภาพกับ";

    /**
     * AT keeps a trailing space that AT_BOOK lacks, so the two are not equal() and produce
     * different joined text.
     */
    public static String AT ="ที่ ";

    /**
     * One variant per party, with the party word written into the sentence instead of joined from
     * PARENT, FATHER or MOTHER.
     */
    public static String B_APS1 ="ให้เซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APS2 ="ให้ผู้ปกครองเซ็นใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์";

    public static String B_APS3 ="ให้ผู้ปกครอง คบ. เซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APS4 ="ให้บิดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APS5 ="ให้มารดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    /**
     * B_APSH, B_APSH_1 and B_APSH_2 read as one instruction in that order; the leading space of
     * B_APSH_2 is its separator from the text before it.
     */
    public static String B_APSH ="โดยระบุเลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษา พร้อมทั้งแนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง";

    public static String B_APSH_1 ="(โรงพยาบาลละ 1 ชุด) มอบให้ฝ่ายขายนำไปขอประวัติการรักษาและส่งมาประกอบการพิจารณา";

    public static String B_APSH_2 =" หากไม่สามารถขอประวัติการรักษาได้ให้ติดต่อสำนักงานใหญ่ (02-1234567)";

    public static String B_APSS ="มอบให้ฝ่ายขายนำไปขอประวัติการรักษา เพื่อนำมาประกอบการพิจารณา";

    /**
     * "(หากมี)" ("if any") is the text that makes I_APS13F and I_APS2F differ from I_APS13N and
     * I_APS2N, which are otherwise identical.
     */
    public static String B_APSF ="(หากมี)";

    public static String B_APSNF_1 ="โดยระบุชื่อสถานที่รักษา เลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษาพร้อมทั้ง";

    public static String B_APSNF_2 ="แนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง มอบให้ฝ่ายขายนำไปขอประวัติการรักษา เพื่อมาประกอบการพิจารณา";

    /**
     * I_APS13HS ends in "ของ" ("of") and I_APS2HS in "ที่" ("at"), so a person or a place name
     * must follow each.
     */
    public static String I_APS13HS ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติและนำส่งประวัติการตรวจรักษาของ";

    public static String I_APS2HS ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ที่";

    public static String I_APS13N ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา โดยระบุชื่อสถานที่รักษา";

    public static String I_APS13F ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา (หากมี) โดยระบุชื่อสถานที่รักษา";

    public static String I_APS2N ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ โดยระบุชื่อสถานที่รักษา";

    public static String I_APS2F ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ (หากมี) โดยระบุชื่อสถานที่รักษา";
    /**
     * Ends in "ใน" ("in") and needs a document name after it, with B_I0018_2 following; I_I0018
     * holds the same instruction as one sentence without a document name.
     */
    public static String B_I0018_1 = "ยืนยันลายมือชื่อที่ถูกต้องใน";
    public static String B_I0018_2 = "หากเอกสารใดไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารใหม่ประกอบการพิจารณา";
    public static String B_I0018_3 = "ข้อมูลสำคัญก่อนการตัดสินใจทำประกันภัยแบบคุ้มครองสินเชื่อประเภทกลุ่ม กรณีจำนวนเงินเอาประกันภัยไม่สอดคล้องกับสินเชื่อคงค้าง ";
    public static String I_I0018 = "ยืนยันลายมือชื่อที่ถูกต้อง หากเอกสารใดไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารใหม่ ประกอบการพิจารณา";

    /**
     * I0019_1 and I0020_1 each take a document name before their _2 half.
     */
    public static String I0019_1 = "ลงนามรับรองเอกสาร";
    public static String I0019_2 = "ด้วยตนเอง";

    public static String I0020_1 = "ให้ส่งเอกสาร";
    public static String I0020_2 = "มาประกอบพร้อมลงนามรับรอง";
    public static String I0021 = "จัดทำคำขอใหม่ โดยลงนามด้วยตนเอง (พร้อมผู้ปกครอง ลงนามเป็นพยาน ด้วยตนเอง : กรณีผู้เยาว์)";

    /**
     * Ends with "เลขที่" ("number"), so the old policy number goes between this and I0022_2.
     */
    public static String I0022_1 = "ต่อสัญญากรมธรรม์เดิมเลขที่";
    public static String I0022_2 = "พร้อมจัดส่งหลักฐานการต่ออายุสัญญามาประกอบ";
    public static String I0023_1 = "แถลงแบบฟอร์ม";
    public static String I0023_2 = "มาประกอบ";
    public static String I0023_E = "ให้นายจ้างแถลงแบบฟอร์มบันทึกจากนายจ้างมาประกอบ";
    /**
     * The four parts bracket three values in order: examination date, place, and examining
     * doctor's name.
     */
    public static String I0024_1 = "แถลงแบบฟอร์มขอใช้ผลตรวจสุขภาพเดิมซึ่งได้ทำการตรวจเมื่อ";
    public static String I0024_2 = "ณ สถานที่ตรวจ";
    public static String I0024_3 = "และแพทย์ผู้ตรวจชื่อ";
    public static String I0024_4 = "มาประกอบ";
    /**
     * I0025_2 and D_I0025_2 are identical. Only the first halves differ, one directing that the
     * doctor complete the form and the other asking the doctor directly.
     */
    public static String I0025_1 = "ให้แพทย์ผู้ตรวจแถลงในใบแพทย์ข้อ";
    public static String I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";
    public static String D_I0025_1 = "กรุณาแถลงในใบแพทย์ข้อ";
    public static String D_I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";
    /**
     * The application item number is part of the literal, not a parameter.
     */
    public static String I0026_1 = "ยืนยัน ส่วนสูง/น้ำหนัก ของผู้เอาประกันที่ถูกต้อง ในคำขอข้อ 12 พร้อมลงนามกำกับ";
    public static String I0026_2 = "หากยืนยันตามคำขอ ให้ผู้เอาประกันรับการตรวจสุขภาพตามแบบฟอร์มบริษัทฯ";
    public static String I0027 = "ให้จัดส่งภาพถ่ายสมุดบันทึกสุขภาพของผู้เอาประกัน";
    public static String B_I0028 = "ให้จัดส่งภาพถ่ายบัตรประชาชนฉบับปัจจุบันมาประกอบ พร้อมผู้เอาประกันลงนามรับรอง";
    public static String I_I0028 = "ให้จัดส่งภาพถ่ายบัตรประชาชนฉบับปัจจุบันมาประกอบพร้อมลงนามรับรอง";
    public static String I0029 = "แถลงแบบฟอร์มการทำประกันวงเงินสูง";
    public static String I0030 = "จัดส่งงบดุลและงบกำไรขาดทุนย้อนหลัง 3 ปี";
    public static String I0031 = "จัดส่ง Bank Statement ย้อนหลัง 6 เดือน";
    public static String I0032 = "จัดส่งหลักฐานการเสียภาษีรายได้ส่วนบุคคล";
    public static String I0043 = "จัดส่งภาพถ่ายสัญญาเงินกู้";
    public static String I0044 = "จัดส่งหลักฐานการจดทะเบียนบริคณห์สนธิ และทะเบียนบัญชีรายชื่อผู้ถือหุ้น";
    public static String I0045 = "จัดส่งสำเนาหลักฐานทรัพย์ที่ผู้เอาประกันเป็นเจ้าของ";
    /**
     * The percentage is written into the text rather than supplied separately.
     */
    public static String I0034 = "ให้ฝ่ายขายเจ้าของเคสทำบันทึกยินยอมรับทราบกรณีจ่ายผลประโยชน์เคสใหม่ 50%";
	
	public static String I0035 ="ให้ผู้จัดการภาคตรวจสอบข้อเท็จจริงและจัดทำบันทึกชี้แจง";
	public static String I0036 ="ให้ฝ่ายขายจัดทำ ปช.60 โดยละเอียด";
	public static String I0038 ="ขณะนี้อยู่ระหว่างขั้นตอน การตรวจสอบข้อมูล";
	public static String I0038_2 ="(โดยผู้จัดการภาคไม่ต้องดำเนินการตามหมายเหตุด้านล่างของหนังสือฉบับนี้แต่อย่างใด)";
	public static String I0039 ="ขณะนี้อยู่ ระหว่างขั้นตอน การขอประวัติ การรักษา";
	public static String I0040 ="ขณะนี้อยู่ระหว่าง ขั้นตอนการปรึกษา บริษัทต่างประเทศ";
	
	/**
	 * The tabs before "=" are outside the quotes and do not affect the values.
	 */
	public static String UNPAID 	="รอเบี้ย";
	public static String SUBJECT 	="เรื่อง";
	public static String INFORM 	="ดำเนินการเพิ่มเติม";
	public static String B_LINE01 	="จากการพิจารณาการขอเอาประกันชีวิต";
	public static String B_LINE02 	="ปรากฏว่า";
	public static String INFORM_INSURED ="ขอให้ผู้เอาประกันดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_PARENT	="ขอให้ผู้ปกครอง คบ. ดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_FATHER ="ขอให้บิดาดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_MOTHER ="ขอให้มารดาดำเนินการเพิ่มเติม ดังนี้";
	public static String INFORM_AGENT 	="ขอให้ฝ่ายขายดำเนินการเพิ่มเติม ดังนี้";
	public static String REMARK 	="หมายเหตุ";
	public static String ATTACH 	="แนบ";
	public static String AT_BOOK 	="ที่";
	public static String FROM		="จาก";
	public static String TO_BRA 	="ถึงสาขา";
	public static String SENDDATE	="วันที่ส่ง";
	public static String RECDATE	="วันที่รับ";
	public static String REPLYDATE	="วันที่ตอบ";
	/**
	 * DOCTOR01 to DOCTOR09 read as a letter in numbered order. DOCTOR04 ends mid-word and DOCTOR05
	 * completes it, so "บัตรประจำตัว" + "ประชาชน" must be joined with no space; DOCTOR08 and
	 * DOCTOR09 split the same way.
	 */
	public static String DOCTOR01	="เรียน  แพทย์ผู้ตรวจ";
	/**
	 * Differs from DOCTOR02 only by the parenthesised legal-form suffix after the company name.
	 */
	public static String DOCTOR02	="เนื่องด้วย บริษัทตัวอย่าง จำกัด มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับประกันชีวิตของ";
	public static String DOCTOR02_PCL = "เนื่องด้วย บริษัทตัวอย่าง จำกัด (มหาชน) มีความจำเป็นต้องนำผลการตรวจสุขภาพมาประกอบการพิจารณารับประกันชีวิตของ";
	public static String DOCTOR03	="จึงใคร่ขอความร่วมมือแพทย์ผู้ตรวจ ดำเนินการตรวจสุขภาพ ตามรายการ ดังต่อไปนี้";
	public static String DOCTOR04	="ทั้งนี้ ก่อนผู้เอาประกันเข้ารับการตรวจ กรุณาตรวจหลักฐานแสดงตัวบุคคลของผู้เอาประกันที่มีรูปถ่ายติด ได้แก่ บัตรประจำตัว";
	public static String DOCTOR05	="ประชาชน บัตรประจำตัวข้าราชการ หรือใบอนุญาตขับรถ เป็นต้น";
	public static String DOCTOR06	="บริษัทฯ ขอขอบคุณสำหรับความร่วมมืออันดียิ่งมา ณ โอกาสนี้";
	/**
	 * Same word as REMARK but with a trailing space, so the two are not equal().
	 */
	public static String DOCTOR07	="หมายเหตุ ";
	public static String DOCTOR08	="กรุณานำผลการตรวจทั้งหมด (ยกเว้นการตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ) ใส่ซองของ";
	public static String DOCTOR09	="สถานพยาบาลพร้อมปิดผนึกและประทับตราสถานพยาบาล พร้อมทั้งเซ็นชื่อกำกับตรงรอยปิดผนึก";
	/**
	 * Ends with "ของ" ("of"), so the insured's name follows before the reason and SPECIAL01_1.
	 */
	public static String SPECIAL01 	="บริษัทฯ ขอแจ้งให้ท่านทราบว่า การขอทำประกันชีวิตของ";
	public static String SPECIAL01_1 ="จึงยังไม่สามารถพิจารณาและรับประกันขณะนี้ได้";
	public static String SPECIAL02	="หากดำเนินการเรียบร้อยแล้วจะแจ้งผลการพิจารณา และการออกกรมธรรม์ให้ทราบอีกครั้งหนึ่ง";
	public static String SPECIAL03 	="จึงเรียนมาเพื่อทราบ";
	public static String MONK 		="พระคุณเจ้า";
	public static String YOU		="ท่าน";
    /**
     * RUSH_02 ends with a letter-number label and RUSH_04 with "ภายในวันที่" ("by date"), so each
     * expects a value after it.
     */
    public static String RUSH_01 = "เรื่อง เร่งดำเนินการเพิ่มเติม";
    public static String RUSH_02 = "อ้างถึงหนังสือเลขที่";
    public static String RUSH_03 = "ราย";
    public static String RUSH_04 = "ดังรายละเอียดที่ทราบแล้วนั้น ขอให้สาขาเร่งดำเนินการโดยด่วน ภายในวันที่";
    public static String RUSH_05 = "หลังจากนั้น ถ้าสาขาไม่เร่งดำเนินการตามหนังสือดังกล่าวข้างต้น ทางสำนักงานใหญ่จะทำการยกเลิก และคืนเบี้ยประกัน";
    public static String RUSH_06 = "พร้อมทั้งส่งจดหมายแจ้งไปยังผู้ขอเอาประกัน";
    public static String RUSH_07 = "ผู้จัดการ";
    public static String RUSH_08 = "สำเนาแจ้ง ผจก.ภาคที่รับผิดชอบเพื่อทราบ";

    /**
     * The 15-day period is written into the text here and again in K1001_2, so changing the period
     * means editing both.
     */
    public static String INFORM_END = "ให้ผู้จัดการภาคที่รับผิดชอบเซ็นรับทราบ ทั้งนี้ให้ดำเนินการภายใน 15 วัน นับแต่วันที่รับหนังสือ";
    public static String CAUSE = "สาเหตุ";
    public static String DETAIL = "การแจ้ง";
    public static String PAYOR = "ผู้ชำระเบี้ย/ผู้ปกครอง";
    public static String TEMP_POL = "กรมธรรม์ชั่วคราว";
    public static String RUSH_BOOK = "เร่งหนังสือดำเนินการเลขที่";
    public static String K0001 = "ตรวจเลือด Anti-HIV บิดา ตามแบบฟอร์มบริษัท";
    public static String K0002 = "ตรวจเลือด Anti-HIV มารดา ตามแบบฟอร์มบริษัท";
    /**
     * K0003_41 and K0003_42 are two halves with a party between; K0003_3N and K0003_3N2 bracket a
     * hospital name.
     */
    public static String K0003_1 = "ให้ผู้จัดการภาคติดต่อ";
    public static String K0003_2 = "เซ็นในใบยินยอมเปิดเผยประวัติการรักษา";
    public static String K0003_3 = "พร้อมดำเนินการขอประวัติการรักษาเพื่อประกอบการพิจารณา ทั้งนี้โดยค่าใช้จ่าย";
    public static String K0003_42 = "ไม่ยินยอม หรือไม่สามารถส่งประวัติได้";
    public static String K0003_5 = "ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาประกันชีวิต ที่แนบมาพร้อมกันนี้";
    public static String K0003_3N = "สถานพยาบาลที่";
    public static String K0003_3N2 = "เข้ารับการรักษา";
    public static String K0003_1F = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้เอาประกัน พร้อมบันทึกรับรอง หากพบผู้เอาประกันมีปัญหาสุขภาพ ให้ติดต่อ";
    public static String K0003_2S = "ผู้ปกครอง";
    public static String K0003_41 = "หรือหาก";
    /**
     * K0003_5P continues with K0003_6P to finish the sentence.
     */
    public static String K0003_5P = "ให้ผู้ปกครอง(คบ.) ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาพิเศษเพิ่มเติม";
    public static String K0003_6P = "คุ้มครองการชำระเบี้ย(คบ.) ที่แนบมาพร้อมกันนี้";
    public static String K0003_1P = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้ปกครอง(คบ.) หากพบผู้ปกครอง(คบ.)มีปัญหาสุขภาพ ให้ติดต่อ";
    public static String K0030 = "นำใบยินยอมเปิดเผยประวัติที่ผู้เอาประกันเซ็นชื่อไว้แล้ว ดำเนินการขอประวัติการรักษา";
    public static String K0030_1 = "ของผู้เอาประกันเพื่อประกอบการพิจารณา";
    /**
     * K0032_1 to K0032_6 form one instruction in numbered order, with a party or contract name
     * inserted after K0032_1, K0032_3 and K0032_52.
     */
    public static String K0032_1 = "ตรวจสอบสุขภาพของ";
    public static String K0032_2 = "พร้อมบันทึกรับรอง หากพบว่ามีปัญหาสุขภาพ";
    public static String K0032_3 = "ให้ติดต่อ";
    public static String K0032_4 = "เซ็นในใบยินยอมเปิดเผยประวัติพร้อมดำเนินการขอประวัติการรักษา เพื่อประกอบการพิจารณา";
    public static String K0032_51 = "ลงนามในแบบฟอร์ม";
    public static String K0032_52 = "รับทราบการตกเป็นโมฆียะกรรมของสัญญา";
    public static String K0032_6 = "ที่แนบมาพร้อมกันนี้";
    public static String K0034_1 = "ตรวจสอบลายมือชื่อของ";
	
	/**
	 * The leading spaces in K0034_2 and K0034_4 are their separators when joined after a name or
	 * K0034_3.
	 */
	public static String K0034_2 = " พร้อมบันทึกรับรอง หากเอกสารฉบับใด";
	public static String K0034_3 = "ไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารนั้นใหม่";
	public static String K0034_4 = " โดยลงนามด้วยตนเองให้ถูกต้อง";
	public static String K0035 = "กรณีที่จัดทำคำขอใหม่ให้เรียกกรมธรรม์จากผู้เอาประกันเพื่อบันทึกสลักหลังเปลี่ยนคำขอที่สำนักงานใหญ่";
	public static String K0036_1 = "ติดต่อ";
	public static String K0036_2 = "เพื่อจัดทำ";
	public static String K0036_3 = "ใหม่";
	public static String K0037_1 = "โดยลงนามด้วยตนเองให้ชัดเจน";
	public static String K0037_2 = "พร้อมคำรับรองลายพิมพ์นิ้วมือ โดยระบุด้วยว่าเป็นลายพิมพ์นิ้วมือข้างใดของผู้เอาประกัน";
	public static String K0038_1 = "โดยให้ผู้เอาประกันลงนามด้วยตนเอง";
	public static String K0038_2 = "และให้บิดา/มารดา ลงนามเป็นพยานให้ถูกต้อง เพื่อไม่ให้เกิดปัญหาในการใช้สิทธิ์ตามกรมธรรม์";
	public static String K0039_1 = "หากพบว่ามีปัญหาสุขภาพ";
	public static String K0039_2 = "เซ็นใบยินยอมเปิดเผยประวัติ พร้อมดำเนินการขอประวัติประกอบ";
	public static String K0040_1 = "เพื่อขอหลักฐาน";
	public static String K0040_2 = "มาประกอบ";
	public static String K0041_1 = "เพื่อขอเอกสารแสดงตัวที่ระบุเลขประจำตัว";
	public static String K0041_2 = "และยังไม่หมดอายุมาประกอบ";
	public static String K0042_1 = "เพื่อเรียกกรมธรรม์มาแก้ไข";
	/**
	 * K0042_2 and K0042_3 bracket the item to be struck out; K0042_4 keeps its own leading space.
	 */
	public static String K0042_2 = "โดยให้สมุห์บัญชี ขีดฆ่า";
	public static String K0042_3 = "สัญญาทพ. ในสำเนาคำขอเอาประกัน";
	public static String K0042_4 = " พร้อมลงนามกำกับ";
	public static String K0043 = "ตรวจสอบในกรมธรรม์ว่ามีแนบเงื่อนไขสัญญา ทพ. หรือไม่ หากมีให้ดึงออกจากกรมธรรม์ด้วย";
	public static String K0044 = "ตรวจสอบที่อยู่ปัจจุบันของผู้เอาประกัน พร้อมบันทึกชี้แจงให้ทราบ";
	public static String K0045_1 = "และแก้ไข";
	public static String K0045_2 = "ระยะเวลาเอาประกันภัย/ระยะเวลาชำระเบี้ยประกันภัย ในสำเนาคำขอให้ถูกต้อง";
	public static String K1001_1 = "เมื่อสาขาได้รับหนังสือฉบับนี้ ให้รีบดำเนินการหรือแจ้งเหตุขัดข้องให้สำนักงานใหญ่ทราบ";
	public static String K1001_2 = "ภายในกำหนดเวลา 15 วันด้วย";
	public static String K1002 = "ค่าใช้จ่ายในการตรวจสุขภาพ/ขอประวัติการรักษา เป็นของผู้เอาประกัน";
	/**
	 * Short connectors ("in", "does not match", "has a problem") used between names and the K2001
	 * to K2010 problem descriptions.
	 */
	public static String IN = "ใน";
	public static String DISLIKE = "ไม่ตรงกับ";
	public static String PROBLEM = "มีปัญหา";
	public static String K2001 = "คล้ายพยาน";
	public static String K2002 = "ลงนามไม่ถูกต้อง";
	public static String K2003 = "ลายพิมพ์นิ้วมือ";
	public static String K2004 = "กล่าวคือ";
	public static String K2005 = "เอกสารการทำประกันไม่ครบ ขาดเอกสาร";
	public static String K2006 = "เอกสารแสดงตัวหมดอายุ";
	public static String K2007 = "ผู้เอาประกันอายุเกินพิกัดสัญญา ทพ.";
	public static String K2008 = "สนญ.ทราบข้อมูล";
	public static String K2009 = "ระยะเวลาเอาประกัน/ระยะเวลาชำระเบี้ยประกันภัยในคำขอไม่ถูกต้อง";
	public static String K2010 = "แบบประกันไม่ได้รับความคุ้มครองสัญญา ทพ.";
	
	/**
	 * Ends with the honorific also held in K, so a contact name follows; CONTACT_2 labels an
	 * internal extension number.
	 */
	public static String CONTACT = "หากมีข้อสงสัยกรุณาติดต่อคุณ";
	public static String CONTACT_2 = "เบอร์ติดต่อภายใน";
	
	public static String SPECIAL = "ขอให้สาขารีบดำเนินการเพิ่มเติม ดังนี้";
	
	/**
	 * CONTINUE reads "(more follows)" and CONT reads "(continued)", two different markers.
	 */
	public static String CONTINUE = "(มีต่อ)";
	
	public static String CONT = "(ต่อ)";
	public static String ENDORSE = "ยกเว้นความคุ้มครอง";
	public static String NOT_ACCEPT = "ไม่รับ";
	
	public static String FOLLOW_ATTACH = "(สนญ.จะจัดส่งเอกสารตามไปภายหลัง)";
    public static String MR = "นาย";
    public static String MRS = "นาง";
    /**
     * MS1, MS2 and MS3 are the full and two abbreviated spellings of the same title, so matching
     * one spelling does not match the others.
     */
    public static String MS1 = "นางสาว";
    public static String MS2 = "น.ส.";
    public static String MS3 = "นส.";
    public static String K = "คุณ";
    public static String COUNTER_OFFER = "ใบข้อเสนอใหม่";
    /**
     * Each XFORM is "ภาพถ่าย" ("photo of") + APPLICATION, APPLICATION_KB, HIV_FORM or PE_DOC
     * respectively.
     */
    public static String XFORM04 = "ภาพถ่ายคำขอ";
    public static String XFORM05 = "ภาพถ่ายคำขอ คบ.";
    public static String XFORM06 = "ภาพถ่ายแบบฟอร์ม HIV";
    public static String XFORM07 = "ภาพถ่ายใบแพทย์";
    public static String AIA_ACCQ = "แบบสอบถามอุบัติเหตุผู้ขอเอาประกันชีวิต";
    public static String AIA_ALCQ = "แบบสอบถามการดื่มเครื่องดื่มแอลกอฮอล์";
    public static String AIA_ALGQ = "แบบสอบถามโรคภูมิแพ้ผู้ขอเอาประกันชีวิต";
    public static String AIA_ASTQ = "แบบสอบถามโรคหอบหืดผู้ขอเอาประกันชีวิต";
    public static String AIA_AVIQ = "แบบสอบถามการบิน";
    public static String AIA_BLDQ = "แบบสอบถามการตรวจเลือดผู้ขอเอาประกันชีวิต";
    public static String AIA_BUQ = "แบบสอบถามน้ำหนักส่วนสูงผู้ขอเอาประกันชีวิต";
    public static String AIA_BUAQ = "แบบสอบถามน้ำหนักส่วนสูงสำหรับผู้ใหญ่";
    public static String AIA_BUJQ = "แบบสอบถามน้ำหนักส่วนสูงสำหรับเด็ก";
    public static String AIA_CHKQ = "แบบสอบถามการตรวจสุขภาพผู้ขอเอาประกันชีวิต";
    public static String AIA_CHPQ = "แบบสอบถามการเจ็บหน้าอกผู้ขอเอาประกันชีวิต";
    public static String AIA_DIVQ = "แบบสอบถามนักประดาน้ำ";
    public static String AIA_DMAQ = "แบบสอบถามโรคเบาหวานผู้ขอเอาประกันชีวิต";
    public static String AIA_ELEQ = "แบบสอบถามผู้ปฏิบัติงานเกี่ยวกับไฟฟ้า";
    public static String AIA_EPLQ = "แบบสอบถามโรคลมชักผู้ขอเอาประกันชีวิต";
    public static String AIA_FISQ = "แบบสอบถามชาวประมง";
    public static String AIA_HTAQ = "แบบสอบถามโรคความดันโลหิตสูง";
    public static String AIA_LWTQ = "แบบสอบถามเกี่ยวกับน้ำหนักตัวลดลง";
    public static String AIA_PARQ = "แบบสอบถามการแข่งขันประเภทเครื่องร่อน";
    public static String AIA_PEPQ = "แบบสอบถามโรคกระเพาะอาหารผู้ขอเอาประกันชีวิต";
    public static String AIA_PHYQ = "แบบสอบถามแพทย์ประจำตัวผู้ขอเอาประกันชีวิต";
    public static String AIA_PPOQ = "แบบสอบถามกรมธรรม์เดิมผู้ขอเอาประกันชีวิต";
    public static String AIA_QALQ = "แบบสอบถามการเลิกดื่มเครื่องดื่มแอลกอฮอล์";
    public static String AIA_RACQ = "แบบสอบถามการแข่งขันประเภทเครื่องยนต์";
    public static String AIA_SMOQ = "แบบสอบถามการสูบบุหรี่";
    public static String AIA_TUMQ = "แบบสอบถามการผ่าตัดเกี่ยวกับก้อนเนื้อผู้ขอเอาประกันชีวิต";
    public static String AIA_TUP1 = "บันทึกยินยอมและรับทราบการเปลี่ยนแปลงวันเริ่มสัญญาประกันภัย";
    public static String AIA_TUP2 = "บันทึกเพิ่มเติมเกี่ยวกับผู้ประกอบอาชีพเดินเรือ";
    public static String AIA_TUP3 = "บันทึกเพิ่มเติมเกี่ยวกับผู้ประกอบอาชีพ / ศึกษาต่างประเทศ";
    /**
     * The only questionnaire title in English; the others are Thai.
     */
    public static String ENG_CORONARY = "Coronary artery disease questionnaire";
    /**
     * Labels for searching by cancellation number, application number, letter number, IC number or
     * name; NOT_FOUND is the empty-result message.
     */
    public static String REFUSE_ID = "เลขที่ยกเลิก";
    public static String APPLN = "เลขที่คำขอ";
    public static String BOOK = "เลขที่หนังสือ";
    public static String IC = "เลขที่ IC";
    public static String FIRSTNAME = "ชื่อ";
    public static String LASTNAME = "นามสกุล";
    public static String NOT_FOUND = "ไม่พบรายการที่ต้องการ";
    /**
     * Heading, period labels and ten column labels of a register report. COL_4 equals APPLICATION
     * and COL_5 equals BRANCH, yet each is a separate field.
     */
    public static String TITLE = "ทะเบียนรายการเร่ง ปช.21";
    public static String FOR_MONTH = "ประจำเดือน";
    public static String YEAR = "ปี";
    public static String COL_1 = "ลำดับ";
    public static String COL_2 = "ยกเลิก";
    public static String COL_3 = "IC";
    public static String COL_4 = "คำขอ";
    public static String COL_5 = "สาขา";
    public static String COL_6 = "ชื่อ-สกุล ผู้เอาประกัน";
    public static String COL_7 = "หนังสือแจ้ง";
    public static String COL_8 = "หนังสือเร่ง";
    public static String COL_9 = "ครั้งที่";
    public static String COL_10 = "เบี้ย (บาท)";
    public static String PAGE = "หน้า";
    public static String TOTAL = "รวม";
    public static String MLTA_DOC = "เอกสารสำคัญ MLTA";

}
