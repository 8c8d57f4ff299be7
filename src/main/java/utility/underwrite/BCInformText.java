/*
 * Holds the Thai wording for underwriting notices: names of parties and documents, reasons an
 * application is held, health-check and consent instructions, chase-letter text, questionnaire
 * titles and report labels. Nothing is computed or set up in code, so callers read the fields by
 * name in any order. Many values are sentence pieces. A field ending _1 stops mid-phrase, and its
 * _2 partner reads correctly only with a name, number or date placed between them. Some longer
 * values equal the join of shorter ones. The text fields are not final, so they are not
 * compile-time constants, and each reader gets the value held at run time.
 */
package utility.underwrite;

// Public static text constants used for branch, party, document, form and reason labels.
public class BCInformText {
	
	static final long serialVersionUID = 25550720001L;
	/**
	 * The party and document names from here through EMPLOYER_MEMO are single nouns. Several
	 * appear word for word inside later values; for example, COL_5 holds the same text as this
	 * field. Those copies are separate literals, so editing one leaves the others unchanged.
	 */
	public static String BRANCH = "สาขา";
	public static String INSURED = "ผู้เอาประกัน";
	public static String PARENT = "ผู้ปกครอง";
	public static String FATHER = "บิดา";
	public static String MOTHER = "มารดา";
	public static String YOUTH = "ผู้เยาว์";
	/**
	 * APPLICATION, APPLICATION_KB, HIV_FORM and PE_DOC each have a photocopy label, XFORM04 to
	 * XFORM07, made by putting the same photo word in front. FORM01 to FORM03 are the earlier-copy
	 * titles of APPLICATION, PE_DOC and HIV_FORM.
	 */
	public static String APPLICATION = "คำขอ";
	public static String APPLICATION_KB = "คำขอ คบ.";
	public static String COPY = "สำเนา";
	public static String PE_DOC = "ใบแพทย์";
	public static String HIV_FORM = "แบบฟอร์ม HIV";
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
	public static String GATRITIS = "โรคกระเพาะ";
	public static String DIABETES = "โรคเบาหวาน";
	public static String ADDITION_QUESTION = "การตอบคำถามเพิ่มเติม";
	public static String UTERUS_OPERATIONS = "ผ่าตัดมดลูก";
	public static String ASHMA = "โรคหอบหืด";
	public static String ACCIDENT = "อุบัติเหตุ";
	public static String EPILEPSY = "โรคลมชัก";
	public static String EMPLOYER_MEMO = "บันทึกจากนายจ้าง";
	
	/**
	 * Reason texts are numbered by group and item. REASON1_2_1 ends with the word for "of", and
	 * REASON1_2_2 finishes the sentence, so the pair reads correctly only with a party name placed
	 * between them.
	 */
	public static String REASON1_1 = "มีปัญหาข้อเท็จจริงเกี่ยวกับสุขภาพ";
	public static String REASON1_2_1 = "ผลการตรวจสุขภาพของ";
	/**
	 * REASON1_2_2, REASON2_2_2, REASON2_3_2 and REASON4_3 hold identical text but are separate
	 * fields. A wording change must be made in each one that should follow it.
	 */
	public static String REASON1_2_2 = "มีปัญหาบางประการ";
	/**
	 * The three _3 reasons differ only in which sum is measured against the threshold: the new
	 * cover, the cover including earlier policies, or the total sum against the Anti-HIV
	 * threshold.
	 */
	public static String REASON1_3_1 = "ทุนคุ้มครองอยู่ในเกณฑ์ตรวจสุขภาพ";
	public static String REASON1_3_2 = "ทุนคุ้มครอง (รวมกรมธรรม์เดิม) อยู่ในเกณฑ์ตรวจสุขภาพ";
	public static String REASON1_3_3 = "ทุนรวมอยู่ในเกณฑ์ตรวจ Anti-HIV";
	/**
	 * This value is only the linking word "of". A party name goes after it, and REASON1_4_2 then
	 * says that party is in a province that requires Anti-HIV testing.
	 */
	public static String REASON1_4_1 = "ของ";
	public static String REASON1_4_2 = "อยู่ในจังหวัดที่ต้องตรวจ Anti-HIV";
	public static String REASON1_5 =  "มีส่วนสูง/น้ำหนักไม่อยู่ในเกณฑ์มาตรฐาน";
	public static String REASON2_1="คำขอแถลงมีประวัติการรักษา";
	public static String REASON2_2_1="ประวัติการรักษาของ";
	public static String REASON2_2_2="มีปัญหาบางประการ";
	public static String REASON2_3_1="ประวัติการเคลมของ";
	public static String REASON2_3_2="มีปัญหาบางประการ";
	/**
	 * These use the same split pattern. REASON3_1 leaves a gap for whose signature does not match,
	 * and REASON3_2 leaves a gap for which document is incomplete.
	 */
	public static String REASON3_1_1="ลายมือชื่อ";
	public static String REASON3_1_2="ในเอกสารประกอบการทำประกันไม่ตรงกัน";
	public static String REASON3_2_1="เอกสาร";
	public static String REASON3_2_2="ไม่สมบูรณ์";
	public static String REASON3_3="เอกสารการทำประกันไม่ครบถ้วน";
	public static String REASON3_4="บัตรประชาชนหมดอายุ";
	public static String REASON4_1="กรมธรรม์เดิมขาดผล";
	public static String REASON4_2_1="สัญญาแนบท้าย";
	public static String REASON4_2_2="ไม่เป็นไปตามระเบียบ";
	public static String REASON4_3="มีปัญหาบางประการ";
	/**
	 * The leading asterisk is part of the stored text, so it shows wherever this value is output.
	 */
	public static String REASON4_4="*สำนักงานใหญ่ได้รับเอกสารเรียบร้อยแล้ว";
	public static String REASON5 ="สนญ.ทราบข้อมูลผู้เอาประกันมีประวัติการรักษา";
	
	/**
	 * FORM01 to FORM21 are form titles. The suffixed variants add a qualifier to a base title
	 * after a space. For example, FORM04_APS is FORM04 plus a space and "and APS", and FORM16Y is
	 * FORM16 plus a space and the bracketed word for minor.
	 */
	public static String FORM01 = "คำขอเดิม";
	public static String FORM02 = "ใบแพทย์เดิม";
	public static String FORM03 = "แบบฟอร์ม HIV เดิม";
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
	public static String FORM16Y = "แบบฟอร์มตรวจสุขภาพ (ผู้เยาว์)";

  // Form names and generic Thai labels
  public static String FORM16Y_A = "แบบฟอร์มถ้อยแถลงเพิ่มเติมเกี่ยวกับสุขภาพของผู้เยาว์";
  public static String FORM17 = "แบบฟอร์มตรวจเลือด HIV";
  public static String FORM18 = "ปช.60";
  public static String FORM19 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญาประกันชีวิต";
  public static String FORM20 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญา คบ.";
  public static String FORM21 = "แบบฟอร์มโรคหืดหอบ";
  public static String LOCAL = "ภูมิลำเนา";
  public static String CURRENT = "สถานที่ประกอบการ";
  /**
   * Each TO_ value is TO followed directly by the party word, with no space between them. For
   * example, TO + FATHER gives exactly TO_FATHER.
   */
  public static String TO_YOUTH = "ให้ผู้เยาว์";
  public static String TO_PARENT = "ให้ผู้ปกครอง";
  public static String TO_FATHER = "ให้บิดา";
  public static String TO_MOTHER = "ให้มารดา";
  public static String SPOUSE = "คู่สมรส";
  public static String CHILD = "บุตร";
  public static String TO_CHECK = "รับการ";
  public static String TO = "ให้";

  // Invitations to a health check at the head office
  public static String B_I0001_1I = "ขอเชิญมารับการตรวจสุขภาพที่สำนักงานใหญ่";
  /**
   * The four B_I0001_1 variants differ only in the party word that follows the invitation verb.
   * INVITE + PARENT + PHO_CHECK rebuilds this value exactly, and INVITE + PHO_CHECK with no party
   * rebuilds B_I0001_1I.
   */
  public static String B_I0001_1P = "ขอเชิญผู้ปกครองมารับการตรวจสุขภาพที่สำนักงานใหญ่";
  public static String B_I0001_1F = "ขอเชิญบิดามารับการตรวจสุขภาพที่สำนักงานใหญ่";
  public static String B_I0001_1M = "ขอเชิญมารดามารับการตรวจสุขภาพที่สำนักงานใหญ่";

  public static String INVITE = "ขอเชิญ";
  public static String PHO_CHECK = "มารับการตรวจสุขภาพที่สำนักงานใหญ่";

  public static String I_I0001_2 = "ทั้งนี้ขอให้ติดต่อส่วนพิจารณารับประกันก่อนพบแพทย์";

  /**
   * PHO_CHECK is this text with one extra leading word, so the two differ only by that word.
   */
  public static String I_I0001_1 = "รับการตรวจสุขภาพที่สำนักงานใหญ่";
  public static String I_I0001_Y = "(โดยให้ผู้ปกครองพามาตรวจ)";

  // Fasting instructions and examination items
  public static String I0001_NPO_1 = "โดยงดอาหารและเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า ";
  /**
   * I0001_NPO_1 keeps a trailing space, so NPO_1 + NPO_2 gives exactly the text of I0009. A change
   * to the fasting rule, such as the 8-hour figure, has to be made in both forms.
   */
  public static String I0001_NPO_2 = "อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";
  public static String I0002 = "ตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ";
  public static String I0003 = "ตรวจเอกซเรย์ปอด (CXR)";
  public static String I0004 = "ตรวจคลื่นไฟฟ้าหัวใจขณะพัก (ECG)";
  public static String I0005 = "ตรวจปัสสาวะแบบเคมีและส่องกล้องจุลทรรศน์ (Microurinalysis)";
  public static String I0006 = "ตรวจคลื่นไฟฟ้าหัวใจขณะออกกำลังกาย (EX-ECG)";
  public static String I0007 = "ตรวจเลือด Anti-HIV ตามแบบฟอร์มของบริษัท";
  /**
   * The blood-test list is split into a first half that ends with a comma and a second half.
   * I0008_2x is I0008_2 with HbA1C, LDL and HBeAg added, so pairing I0008_1 with one or the other
   * gives the shorter or the longer panel.
   */
  public static String I0008_1 = "ตรวจเลือด CBC, FBS, Creatinine, Cholesterol, HDL-Cholesterol, Uric acid, SGOT, SGPT, Alk.Phos,";
  public static String I0008_2 = "HBsAg, Anti-HCV, AFP";

  public static String I0008_2x = "HBsAg, Anti-HCV, AFP, HbA1C, LDL, HBeAg";
  /**
   * This alternative panel is split the same way. I0008_2_A holds the conditional HBeAg test
   * inside its own text, and no separate field carries that condition.
   */
  public static String I0008_1_A = "ตรวจเลือด CBC, FBS, Creatinine, SGOT, SGPT, Total Cholesterol, Alk.Phos, Uric acid,";
  public static String I0008_2_A = "HDL-Cholesterol, Anti-HCV, GGT, TG, AFP, HbA1C, HBsAg ถ้าพบว่า HBsAg เป็น positive ให้ตรวจหาค่า HBeAg";

  public static String I0009 = "โดยงดอาหารและเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";
  public static String B_I0010 = "ค่าใช้จ่ายเป็นของผู้เอาประกัน";
  /**
   * B_I0010_2 and B_I0010_3 both cite the same health-check rule code inside their text. The code
   * has no field of its own, so changing it means editing both strings.
   */
  public static String B_I0010_2 = "ทั้งนี้ การเบิกค่าธรรมเนียมในการตรวจให้เป็นไปตามระเบียบการตรวจสุขภาพ (UW1-3/02)";
  public static String B_I0010_3 = "ทั้งนี้ สามารถเบิกค่าตรวจสุขภาพได้ต่อเมื่อมีการชำระเบี้ยประกันเรียบร้อยแล้วเท่านั้น ตามระเบียบการตรวจสุขภาพ (UW1-3/02)";

  /**
   * _N addresses the reader with the word held in YOU, and _M uses an honorific for monks.
   * Otherwise the wording is the same.
   */
  public static String I_I0010_N = "โดยค่าใช้จ่ายของท่าน";
  public static String I_I0010_M = "โดยค่าใช้จ่ายของพระคุณท่าน";
  public static String B_I0011 = "โปรดรับการตรวจสุขภาพโดยแพทย์ที่บริษัทฯ กำหนด";
  public static String I_I0011 = "โปรดรับการตรวจสุขภาพกับ";
  public static String AT = "ที่";

  // Requests to sign the consent for disclosure of medical records (APS)
  public static String B_APS1 = "ให้เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
  public static String B_APS2 = "ให้ผู้ปกครองเซ็นใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์";
  public static String B_APS3 = "ให้ผู้ปกครอง คบ. เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
  public static String B_APS4 = "ให้บิดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";
  public static String B_APS5 = "ให้มารดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";

	/**
	 * The three literals are joined at compile time into one string. The gaps come only from the
	 * trailing spaces of the first two parts, because + adds no separator.
	 */
	public static String B_APSH = "โดยระบุเลขที่บัตรคนไข้ "
			+ "วันเดือนปีที่เข้ารับการรักษา "
			+ "พร้อมทั้งแนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง";

	public static String B_APSS = "มอบให้ฝ่ายขายนำไปขอประวัติการรักษา เพื่อนำมาประกอบการพิจารณา";

	/**
	 * I_APS13F and I_APS2F are their _N forms with a space and this bracketed marker inserted
	 * before the phrase that asks for the place of treatment.
	 */
	public static String B_APSF = "(หากมี)";

	/**
	 * B_APSNF_1 has no trailing space, so a join with B_APSNF_2 leaves no gap unless the caller
	 * adds one.
	 */
	public static String B_APSNF_1 = "โดยระบุชื่อสถานที่รักษา เลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษาพร้อมทั้ง";
	public static String B_APSNF_2 = "แนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง (กรณีสถานพยาบาลอยู่นอกเขตนครหลวง ให้ฝ่ายขายเป็นผู้ขอประวัติการรักษา)";

	/**
	 * The HS forms end with the word "at", so the place of treatment follows them. The N and F
	 * forms below instead ask the reader to name the place.
	 */
	public static String I_APS13HS = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาที่";
	public static String I_APS2HS = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ที่";

	public static String I_APS13N = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา โดยระบุชื่อสถานที่รักษา";

	public static String I_APS13F = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา (หากมี) โดยระบุชื่อสถานที่รักษา";

	public static String I_APS2N = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ โดยระบุชื่อสถานที่รักษา";

	public static String I_APS2F = "กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ (หากมี) โดยระบุชื่อสถานที่รักษา";

	/**
	 * This value ends with the word "in", so a document name fits before B_I0018_2. I_I0018 is a
	 * one-piece variant without that gap.
	 */
	public static String B_I0018_1 = "ยืนยันลายมือชื่อที่ถูกต้องใน";
	public static String B_I0018_2 = "หากเอกสารใดไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารใหม่ประกอบการพิจารณา";

	/**
	 * As with B_APSH, the two literals fold into one string, and the space before the second part
	 * comes from the first part's trailing space.
	 */
	public static String I_I0018 = "ยืนยันลายมือชื่อที่ถูกต้อง หากเอกสารใดไม่ได้ลงนามด้วยตนเอง "
									+ "ให้จัดทำเอกสารใหม่ ประกอบการพิจารณา";

	public static String I0019_1 = "ลงนามรับรองเอกสาร";
	public static String I0019_2 = "ด้วยตนเอง";

	public static String I0020_1 = "ให้ส่งเอกสาร";
	public static String I0020_2 = "มาประกอบพร้อมลงนามรับรอง";

	public static String I0021 = "จัดทำคำขอใหม่ โดยลงนามด้วยตนเอง (พร้อมผู้ปกครอง ลงนามเป็นพยาน ด้วยตนเอง : กรณีผู้เยาว์)";

	/**
	 * This value ends with the words for policy number, so the earlier policy number sits between
	 * I0022_1 and I0022_2.
	 */
	public static String I0022_1 = "ต่อสัญญากรมธรรม์เดิมเลขที่";
	public static String I0022_2 = "พร้อมจัดส่งหลักฐานการต่ออายุสัญญามาประกอบ";

	public static String I0023_1 = "แถลงแบบฟอร์ม";
	public static String I0023_2 = "มาประกอบ";
	public static String I0023_E = "ให้นายจ้างแถลงแบบฟอร์มบันทึกจากนายจ้างมาประกอบ";

	/**
	 * The four I0024 parts frame three gaps in order: the examination date, the examination place,
	 * and then the doctor's name.
	 */
	public static String I0024_1 = "แถลงแบบฟอร์มขอใช้ผลตรวจสุขภาพเดิมซึ่งได้ทำการตรวจเมื่อ";
	public static String I0024_2 = "ณ สถานที่ตรวจ";
	public static String I0024_3 = "และแพทย์ผู้ตรวจชื่อ";
	public static String I0024_4= "มาประกอบ";

	/**
	 * I0025_1 and D_I0025_1 differ only in how they open. Their _2 halves are identical text, and
	 * the item number on the doctor's form goes between each pair.
	 */
	public static String I0025_1 = "ให้แพทย์ผู้ตรวจแถลงในใบแพทย์ข้อ";
	public static String I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";

	public static String D_I0025_1 = "กรุณาแถลงในใบแพทย์ข้อ";
	public static String D_I0025_2 = "ให้ครบถ้วน พร้อมแพทย์ลงนามกำกับและประทับตราสถานที่ตรวจ";

	/**
	 * The application item number is written into this text, so a renumbered application form
	 * needs this string edited.
	 */
	public static String I0026_1 = "ยืนยัน ส่วนสูง/น้ำหนัก ของผู้เอาประกันที่ถูกต้อง ในคำขอข้อ 12 พร้อมลงนามกำกับ";
	public static String I0026_2 = "หากยืนยันตามคำขอ ให้ผู้เอาประกันรับการตรวจสุขภาพตามแบบฟอร์มบริษัทฯ";

	/**
	 * DOCTOR08 stops partway through the phrase naming whose envelope to use, and DOCTOR09
	 * continues it, so the two read as one instruction.
	 */
	public static String DOCTOR08 = "กรุณานำผลการตรวจทั้งหมด (ยกเว้นการตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ) ใส่ซองของ";
	public static String DOCTOR09 = "สถานพยาบาลพร้อมปิดผนึกและประทับตราสถานพยาบาล พร้อมทั้งเซ็นชื่อกำกับตรงรอยปิดผนึก";

	/**
	 * SPECIAL01 ends with "of", so the applicant's name follows, and SPECIAL01_1 closes the
	 * sentence.
	 */
	public static String SPECIAL01 = "บริษัทฯ ขอแจ้งให้ท่านทราบว่า การขอทำประกันชีวิตของ";
	public static String SPECIAL01_1 = "จึงยังไม่สามารถพิจารณาและรับประกันขณะนี้ได้";
	public static String SPECIAL02 = "หากดำเนินการเรียบร้อยแล้วจะแจ้งผลการพิจารณา และการออกกรมธรรม์ให้ท่านทราบอีกครั้งหนึ่ง";
	public static String SPECIAL03 = "จึงเรียนมาเพื่อทราบ";
	public static String MONK = "พระคุณเจ้า";
	public static String YOU = "ท่าน";
	
	/**
	 * RUSH_01 to RUSH_08 hold the wording of a chase letter. RUSH_02 ends before a letter number,
	 * RUSH_03 is a counting word, and RUSH_04 ends with "within date", so a date must follow it.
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
	 * The 15-day limit is written into the text here and again in K1001_2. Changing the deadline
	 * means editing both strings.
	 */
	public static String INFORM_END = "ให้ผู้จัดการภาคที่รับผิดชอบเซ็นรับทราบ ทั้งนี้ให้ดำเนินการภายใน 15 วัน นับแต่วันที่รับหนังสือ";
	
	public static String CAUSE = "สาเหตุ";
	public static String DETAIL = "การแจ้ง";
	
	public static String PAYOR = "ผู้ชำระเบี้ย/ผู้ปกครอง";
	public static String TEMP_POL = "กรมธรรม์ชั่วคราว";
	
	///RUSH Word
	public static String RUSH_BOOK = "เร่งหนังสือดำเนินการเลขที่";
	
	//Attached
	public static String K0001 = "ตรวจเลือด Anti-HIV บิดา ตามแบบฟอร์มบริษัท";
	/**
	 * This matches K0001 except for the parent it names.
	 */
	public static String K0002 = "ตรวจเลือด Anti-HIV มารดา ตามแบบฟอร์มบริษัท";
	
	/**
	 * The K0003 values are sentence pieces. K0003_1 ends with "contact", so a party name follows
	 * it. K0003_3 ends with the words for "at the expense of", so the payer follows it.
	 */
	public static String K0003_1 = "ให้ผู้จัดการภาคติดต่อ";
	public static String K0003_2 = "เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
	public static String K0003_3 = "พร้อมดำเนินการขอประวัติการรักษาเพื่อประกอบการพิจารณา ทั้งนี้โดยค่าใช้จ่าย";
	/**
	 * This value reads after K0003_41 ("or if") plus a party name.
	 */
	public static String K0003_42 = "ไม่ยินยอม หรือไม่สามารถส่งประวัติได้";
	public static String K0003_5 = "ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาประกันชีวิต ที่แนบมาพร้อมกันนี้";
	
	public static String K0003_3N = "สถานพยาบาลที่";
	public static String K0003_3N2 = "เข้ารับการรักษา";
	
	public static String K0003_1F = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้เอาประกัน พร้อมบันทึกรับรอง หากพบผู้เอาประกันมีปัญหาสุขภาพ ให้ติดต่อ";
	public static String K0003_2S = "ผู้ปกครอง";
	
	public static String K0003_41 = "หรือหาก";
	
	/**
	 * K0003_5P breaks off mid-sentence, and K0003_6P finishes it.
	 */
	public static String K0003_5P = "ให้ผู้ปกครอง(คบ.) ลงนามในหนังสือแบบฟอร์มรับทราบการตกเป็นโมฆียะกรรมของสัญญาพิเศษเพิ่มเติม";
	public static String K0003_6P = "คุ้มครองการชำระเบี้ย(คบ.) ที่แนบมาพร้อมกันนี้";
	public static String K0003_1P = "ให้ผู้จัดการภาคตรวจสอบสุขภาพของผู้ปกครอง(คบ.) หากพบผู้ปกครอง(คบ.)มีปัญหาสุขภาพ ให้ติดต่อ";
	
	public static String K0030 = "นำใบยินยอมเปิดเผยประวัติที่ผู้เอาประกันเซ็นชื่อไว้แล้ว ดำเนินการขอประวัติการรักษา";
	public static String K0030_1 = "ของผู้เอาประกันเพื่อประกอบการพิจารณา";
	
	/**
	 * K0032_1 and K0032_3 end before a party name. K0032_52 ends before the kind of contract, and
	 * K0032_6 closes that sentence.
	 */
	public static String K0032_1 = "ตรวจสอบสุขภาพของ";
	public static String K0032_2 = "พร้อมบันทึกรับรอง หากพบว่ามีปัญหาสุขภาพ";
	public static String K0032_3 = "ให้ติดต่อ";
	
	public static String K0032_4 = "เซ็นใบยินยอมเปิดเผยประวัติพร้อมดำเนินการขอประวัติการรักษา เพื่อประกอบการพิจารณา";
	
	public static String K0032_51 = "ลงนามในแบบฟอร์ม";
	public static String K0032_52 = "รับทราบการตกเป็นโมฆียะกรรมของสัญญา";
	
	public static String K0032_6 = "ที่แนบมาพร้อมกันนี้";
	
	public static String K0034_1 = "ตรวจสอบลายมือชื่อของ";
	/**
	 * K0034_2 and K0034_4 start with a space, while K0034_1 and K0034_3 end without one, so these
	 * pieces carry their own spacing. Trimming them changes the joined text.
	 */
	public static String K0034_2 = " พร้อมบันทึกรับรอง หากเอกสารฉบับใด";
	public static String K0034_3 = "ไม่ได้ลงนามด้วยตนเอง ให้จัดทำเอกสารนั้นใหม่";
	public static String K0034_4 = " โดยลงนามด้วยตนเองให้ถูกต้อง";
	
	public static String K0035 = "กรณีที่จัดทำคำขอใหม่ให้เรียกกรมธรรม์จากผู้เอาประกันเพื่อบันทึกสลักหลังเปลี่ยนคำขอที่สำนักงานใหญ่";
	
	/**
	 * A party name goes after K0036_1, and a document name goes between K0036_2 and K0036_3.
	 */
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
	public static String K0042_2 = "โดยให้สมุห์บัญชี ขีดฆ่า";
	public static String K0042_3 = "สัญญาทพ. ในสำเนาคำขอเอาประกัน";
	/**
	 * Like K0034_2, this value begins with its own space.
	 */
	public static String K0042_4 = " พร้อมลงนามกำกับ";
		
	public static String K0043 = "ตรวจสอบในกรมธรรม์ว่ามีแนบเงื่อนไขสัญญา ทพ. หรือไม่ หากมีให้ดึงออกจากกรมธรรม์ด้วย";
	public static String K0044 = "ตรวจสอบที่อยู่ปัจจุบันของผู้เอาประกัน พร้อมบันทึกชี้แจงให้ทราบ";
	public static String K0045_1 = "และแก้ไข";
	public static String K0045_2 = "ระยะเวลาเอาประกันภัย/ระยะเวลาชำระเบี้ยประกันภัย ในสำเนาคำขอให้ถูกต้อง";
	
	public static String K1001_1 = "เมื่อสาขาได้รับหนังสือฉบับนี้ ให้รีบดำเนินการหรือแจ้งเหตุขัดข้องให้สำนักงานใหญ่ทราบ";
	public static String K1001_2 = "ภายในกำหนดเวลา 15 วันด้วย";
	
	public static String K1002 = "ค่าใช้จ่ายในการตรวจสุขภาพ/ขอประวัติการรักษา เป็นของผู้เอาประกัน";
	
	/**
	 * These are short connective words with no spaces around them.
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
	
	/**
	 * REASON5 begins with exactly this text.
	 */
	public static String K2008 = "สนญ.ทราบข้อมูล";
    public static String K2009 = "ระยะเวลาเอาประกัน/ระยะเวลาชำระเบี้ยประกันภัยในคำขอไม่ถูกต้อง";
    public static String K2010 = "แบบประกันไม่ได้รับความคุ้มครองสัญญา ทพ.";

    /**
     * This value ends with the honorific held in K, so a person's name follows. CONTACT_2 labels
     * an internal phone extension.
     */
    public static String CONTACT 	= "หากมีข้อสงสัยกรุณาติดต่อคุณ";
    public static String CONTACT_2      = "เบอร์ติดต่อภายใน";
    public static String SPECIAL 	= "ขอให้สาขารีบดำเนินการเพิ่มเติม ดังนี้";
    /**
     * CONTINUE and CONT are a longer and a shorter form of the continued marker.
     */
    public static String CONTINUE 	= "(มีต่อ)";
    public static String CONT           = "(ต่อ)";

    public static String ENDORSE 	= "ยกเว้นความคุ้มครอง";
    public static String NOT_ACCEPT     = "ไม่รับ";
    public static String FOLLOW_ATTACH 	= "(สนญ.จะจัดส่งเอกสารตามไปภายหลัง)";
    public static String COUNTER_OFFER 	= "ใบข้อเสนอใหม่";
    /**
     * These are title words. MS2 and MS3 are two abbreviated spellings of MS1, so text can carry
     * any of the three for the same title.
     */
    public static String K 		= "คุณ";
    public static String MR 		= "นาย";
    public static String MRS 		= "นาง";
    public static String MS1 		= "นางสาว";
    public static String MS2 		= "น.ส.";
    public static String MS3 		= "นส.";

    /**
     * Each value is the photo word put directly in front of APPLICATION, APPLICATION_KB, HIV_FORM
     * or PE_DOC, in that order.
     */
    public static String XFORM04		= "ภาพถ่ายคำขอ";
    public static String XFORM05		= "ภาพถ่ายคำขอ คบ.";
    public static String XFORM06		= "ภาพถ่ายแบบฟอร์ม HIV";
    public static String XFORM07		= "ภาพถ่ายใบแพทย์";

    public static String AIA_ACCQ       = "แบบสอบถามอุบัติเหตุผู้ขอเอาประกันชีวิต";
    public static String AIA_ALCQ       = "แบบสอบถามการดื่มเครื่องดื่มแอลกอฮอล์";
    public static String AIA_ALGQ       = "แบบสอบถามโรคภูมิแพ้ผู้ขอเอาประกันชีวิต";
    public static String AIA_ASTQ       = "แบบสอบถามโรคหอบหืดผู้ขอเอาประกันชีวิต";
    public static String AIA_AVIQ       = "แบบสอบถามการบิน";
    public static String AIA_BLDQ       = "แบบสอบถามการตรวจเลือดผู้ขอเอาประกันชีวิต";
    /**
     * BUQ, BUAQ and BUJQ share the height-weight wording. BUAQ and BUJQ name adults and children
     * where BUQ names the applicant.
     */
    public static String AIA_BUQ        = "แบบสอบถามน้ำหนักส่วนสูงผู้ขอเอาประกันชีวิต";
    public static String AIA_BUAQ       = "แบบสอบถามน้ำหนักส่วนสูงสำหรับผู้ใหญ่";
    public static String AIA_BUJQ       = "แบบสอบถามน้ำหนักส่วนสูงสำหรับเด็ก";
    public static String AIA_CHKQ       = "แบบสอบถามการตรวจสุขภาพผู้ขอเอาประกันชีวิต";
    public static String AIA_CHPQ       = "แบบสอบถามการเจ็บหน้าอกผู้ขอเอาประกันชีวิต";
    public static String AIA_DIVQ       = "แบบสอบถามนักประดาน้ำ";
    public static String AIA_DMAQ       = "แบบสอบถามโรคเบาหวานผู้ขอเอาประกันชีวิต";
    public static String AIA_ELEQ       = "แบบสอบถามผู้ปฏิบัติงานเกี่ยวกับไฟฟ้า";
    public static String AIA_EPLQ       = "แบบสอบถามโรคลมชักผู้ขอเอาประกันชีวิต";

    public static String AIA_FISQ       = "แบบสอบถามชาวประมง";
    public static String AIA_HTAQ       = "แบบสอบถามโรคความดันโลหิตสูง";
    public static String AIA_LWTQ       = "แบบสอบถามเกี่ยวกับน้ำหนักตัวลดลง";
    public static String AIA_PARQ       = "แบบสอบถามการแข่งขันประเภทเครื่องร่อน";
    public static String AIA_PEPQ       = "แบบสอบถามโรคกระเพาะอาหารผู้ขอเอาประกันชีวิต";
    public static String AIA_PHYQ       = "แบบสอบถามแพทย์ประจำตัวผู้ขอเอาประกันชีวิต";
    public static String AIA_PPOQ       = "แบบสอบถามกรมธรรม์เดิมผู้ขอเอาประกันชีวิต";
    public static String AIA_QALQ       = "แบบสอบถามการเลิกดื่มเครื่องดื่มแอลกอฮอล์";
    public static String AIA_RACQ       = "แบบสอบถามการแข่งขันประเภทเครื่องยนต์";
    public static String AIA_SMOQ       = "แบบสอบถามการสูบบุหรี่";
    public static String AIA_TUMQ       = "แบบสอบถามการผ่าตัดเกี่ยวกับก้อนเนื้อผู้ขอเอาประกันชีวิต";

    /**
     * These are labels for the cancellation, application, letter and IC numbers and for the two
     * name parts. NOT_FOUND is a no-match message.
     */
    public static String REFUSE_ID      = "เลขที่ยกเลิก";
    public static String APPLN          = "เลขที่คำขอ";
    public static String BOOK           = "เลขที่หนังสือ";
    public static String IC             = "เลขที่ IC";
    public static String FIRSTNAME      = "ชื่อ";
    public static String LASTNAME       = "นามสกุล";
    public static String NOT_FOUND      = "ไม่พบรายการที่ต้องการ";

    /**
     * TITLE, FOR_MONTH and YEAR head a register report. COL_1 to COL_10 are its column labels in
     * order, and COL_4 and COL_5 repeat the text of APPLICATION and BRANCH.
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
    /**
     * The currency unit is part of this label.
     */
    public static String COL_10 = "เบี้ย (บาท)";
    public static String PAGE = "หน้า";
    public static String TOTAL = "รวม";
}
