/*
 * Holds the Thai label texts for the underwriting check result view as public static strings,
 * grouped by the part of the report they label: section titles, column heads, the cover sheet,
 * insured and address details, payment, process and claim terms, reinsurance headers, dependents
 * and card types, and history titles.
 */
package utility.underwrite.checkview;

public class CheckResultText {

  /**
   * Section titles reading application detail, IC data, policy data, claim data and errors found.
   */
  public static String APP_DETAIL       = "รายละเอียดคำขอ";
  public static String IC_DETAIL        = "ข้อมูล IC";
  public static String POL_DETAIL       = "ข้อมูลกรมธรรม์";
  public static String CLAIM_DETAIL     = "ข้อมูลสินไหม";
  public static String CHECK_DETAIL     = "ข้อผิดพลาด";

  /**
   * Column labels for total, detail, sum or premium in thousand baht, sum in thousand baht or per
   * day, premium, rider, extra premium and hospital name.
   */
  public static String TOTAL            = "รวม";
  public static String DETAIL           = "รายละเอียด";
  public static String SUM_PREMIUM      = "ทุน/เบี้ยประกัน (พันบาท)";
  public static String SUM              = "ทุนประกัน (พันบาท) / วันละ";
  public static String PREMIUM          = "เบี้ย";
  public static String RIDER            = "แนบท้าย";
  public static String EXTRA_PREM       = "เบี้ยเพิ่ม";
  public static String HOSPITAL         = "ชื่อ ร.พ.";

  /**
   * Cover sheet title for the underwriting review, then branch, temporary policy, temporary
   * receipt and submission.
   */
  public static String HEADER           = "ใบปะหน้าประกอบการพิจารณา";
  public static String BRANCH           = "สาขา";
  public static String TEMP_POL         = "กรมธรรม์ชั่วคราว";
  public static String TEMP_RPNO        = "ใบรับเงินชั่วคราว";
  public static String SUBMIT           = "นำส่ง";

  /**
   * Insured-person labels: insured, birth date, age, sex with female and male, former name,
   * guardian, house-registration address, current address, beneficiary, plan, package, effective
   * date, payment date and premium per period.
   */
  public static String INSURED          = "ผู้เอาประกัน";
  public static String DOB              = "วันเกิด";
  public static String AGE              = "อายุ";
  public static String SEX              = "เพศ";
  public static String FEMALE           = "หญิง";
  public static String MALE             = "ชาย";
  public static String OLD_NAME         = "ชื่อ-สกุลเดิม";
  public static String PARENT           = "ผู้ปกครอง";
  public static String LOCAL_AD         = "ที่อยู่ ทร.14";
  public static String CURRENT_AD       = "ที่อยู่ปัจจุบัน";
  public static String BENEFICIARY      = "ผู้รับประโยชน์";
  public static String PLAN             = "แบบประกัน";
  public static String PACKAGE          = "แผน";
  public static String EFFECTIVE        = "วันเริ่มสัญญา";
  public static String PAYDATE          = "วันที่ชำระเบี้ย";
  public static String PER_PERIOD       = "เบี้ยประกัน/งวด";
  /**
   * Payment labels: paid in advance, period, premium paid, shortfall (excess), and the separate
   * words for excess and shortfall.
   */
  public static String ADVANCE_PAY      = "ชำระล่วงหน้า";
  public static String PERIOD           = "งวด";
  public static String PAID             = "เบี้ยที่ชำระแล้ว";
  public static String MORE_LESS        = "เบี้ยขาด (เกิน)";
  public static String OVER_PAY         = "เบี้ยเกิน";
  public static String NOT_ENOUGH_PAY   = "เบี้ยขาด";

  /**
   * The word for none, then address parts: village, building, floor, room, phone, sub-district and
   * district.
   */
  public static String NONE             = "ไม่มี";
  public static String VILLAGE          = "หมู่บ้าน";
  public static String BUILDING         = "อาคาร";
  public static String FLOOR            = "ชั้น";
  public static String ROOM             = "ห้อง";
  public static String TEL              = "โทร.";
  public static String SUB_DIST         = "แขวง";
  public static String DIST             = "เขต";

  /**
   * Payment mode, occupation, short forms for insured and guardian, record date, white card,
   * reviewer's comment, and a note that monthly payment is not allowed.
   */
  public static String MODE             = "วิธีชำระ";
  public static String OCC              = "อาชีพ";
  public static String ABB_INS          = "ผอป.";
  public static String ABB_PAR          = "ผปค.";
  public static String RECORD_DATE      = "วันที่บันทึก";
  public static String WHITE_CARD       = "การ์ดขาว"   ;
  public static String COMMENT          = "ความเห็นของผู้พิจารณา";
  public static String NOT_MODE_0       = "ไม่สามารถชำระเป็นรายเดือนได้";

  /**
   * Process log labels: awaiting premium, process details, date, subject, received date, returned
   * date, cheque and cash.
   */
  public static String UNPAID           = "รอเบี้ย";
  public static String PROCESS          = "รายละเอียดการดำเนินงาน";
  public static String AT_DATE          = "วันที่";
  public static String TITLE            = "เรื่อง";
  public static String REC_DATE         = "วันที่รับ";
  public static String RET_DATE         = "วันที่คืน";
  public static String CHEQUE           = "เช็ค";
  public static String CASH             = "เงินสด";

  /**
   * CLAIM_1 reads as claim payments; CLAIM_2 to CLAIM_8 are short Thai abbreviations used as brief
   * headings.
   */
  public static String CLAIM_1          = "การจ่ายสินไหม";
  public static String CLAIM_2          = "ทร";
  public static String CLAIM_3          = "อ.2";
  public static String CLAIM_4          = "อ.3";
  public static String CLAIM_5          = "รพ";
  public static String CLAIM_6          = "สภ";
  public static String CLAIM_7          = "วพ";
  public static String CLAIM_8          = "สร";

  /**
   * Medical-exam sum, cover sum and added year.
   */
  public static String MED_SUM          = "ทุนตรวจสุขภาพ";
  public static String COVER_SUM        = "ทุนคุ้มครอง";
  public static String EXTRA_YEAR       = "ปีที่เพิ่ม";

  /**
   * Reinsurance table title, then headers split over two lines with _1 above _2, such as
   * application no. over policy no., effective date over cession no., plan over type, sum over net
   * amount at risk, then term and accident sums.
   */
  public static String REINSURANCE      = "รายละเอียดการประกันภัยต่อ";
  public static String RE_HEAD1_1       = "เลขที่คำขอ/";
  public static String RE_HEAD1_2       = "เลขที่ กธ.";
  public static String RE_HEAD2_1       = "วันเริ่มสัญญา/";
  public static String RE_HEAD2_2       = "Cession No";
  public static String RE_HEAD3_1       = "แบบประกัน/";
  public static String RE_HEAD3_2       = "ประเภท";
  public static String RE_HEAD4         = "สถานะ";
  public static String RE_HEAD5_1       = "ทุนประกัน/";
  public static String RE_HEAD5_2       = "ความเสี่ยงสุทธิของชีวิต";
  public static String RE_HEAD6_1       = "ทุนประกัน";
  public static String RE_HEAD6_2       = "เฉพาะกาล";
  public static String RE_HEAD7_1       = "ทุนประกัน";
  public static String RE_HEAD7_2       = "อุบัติเหตุ";

  /**
   * Reinsurance totals: total risk retained by the company and total cover sum.
   */
  public static String RE_TOTAL1        = "ผลรวมความเสี่ยงที่บริษัทรับไว้";
  public static String RE_TOTAL2        = "ผลรวมทุนคุ้มครอง";

  /**
   * Reads as a sum insured below 100,000 baht.
   */
  public static String ACC3C            = "ทุนประกันต่ำกว่า 100,000 บาท";

  /**
   * Payment limits: annual payment only and single payment only.
   */
  public static String MODE_1_ONLY      = "ชำระเบี้ยเป็นรายปีเท่านั้น";
  public static String MODE_9_ONLY      = "ชำระเบี้ยครั้งเดียวเท่านั้น";
  
  /**
   * Dependent section labels: dependent, relationship, card type, a Thai abbreviation with
   * "former", and a continued marker.
   */
  public static String DEPENDENT        = "ผู้อยู่ในอุปการะ";
  public static String RELATIONSHIP     = "ความสัมพันธ์";
  public static String CARD_TYPE        = "ประเภทบัตร";
  public static String OLD_SR           = "สร.เดิม";
  public static String CONT             = "(ต่อ)";


  /**
   * Relationship and card-type words: child, spouse, citizen card or house registration, alien
   * card, civil servant card, passport, then count of dependents and not accepted.
   */
  public static String CHILD            = "บุตร";
  public static String SPOUSE           = "คู่สมรส";
  public static String CITIZEN          = "บัตรประชาชน/ทร14";
  public static String ALIEN            = "บัตรต่างด้าว";
  public static String OFFICER          = "บัตรข้าราชการ";
  public static String PASSPORT         = "หนังสือเดินทาง";
  public static String COUNT_DEPENDENT  = "จำนวนผู้อยู่ในอุปการะ";
  public static String NOT_ACCEPT       = "ไม่รับ";

  /**
   * History headings for insured, guardian and dependents, the insured of a referenced policy and
   * that person's history, and the accident cover sum.
   */
  public static String INSURE_HISTORY   = "ประวัติผู้เอาประกัน";
  public static String GUARDIAN_HISTORY = "ประวัติผู้ปกครอง";
  public static String DEPENDENT_HISTORY= "ประวัติผู้อยู่ในอุปการะ";
  public static String FAMILY           = "ผอป. กธ.อ้างอิง";
  public static String FAMILY_HISTORY   = "ประวัติ ผอป. กธ.อ้างอิง";
  public static String COVER_ADB        = "ทุนคุ้มครองอุบัติเหตุ";

}
