/*
 * Holds a fixed table of underwriting condition messages for new cases, with three lookups over
 * it. Each row of TEXT pairs a four-digit code, an upper-case symbolic name and a display string.
 * Each of getText, getID and getName takes one of those three forms and returns another by
 * scanning the rows from first to last. The table is built once when the class is initialized and
 * the lookups only read it, so callers need no setup and no call order. A key that matches no row
 * comes back unchanged instead of raising an error.
 */
package utility.underwrite.newcase;

import manit.M;

/**
 * Has only static members, so callers reach the table and the lookups through the class name and
 * never create an instance.
 */
public class ConditionText {
    //{Error Code, Name, Display Text}
    public static String[][] TEXT = new String[][] {
        new String[] {"0001", "INCORRECT_INSURED_AGE", M.stou("อายุผู้เอาประกันไม่ตรงกับการคำนวณ")},
        new String[] {"0002", "INCORRECT_PARENT_AGE", M.stou("อายุผู้ปกครองไม่ตรงกับการคำนวณ")},
        new String[] {"0003", "MEDICAL_EXAMINATION_REQUIRED", M.stou("อายุ/ทุน/ภูมิลำเนาต้องตรวจสุขภาพ")},
        new String[] {"0004", "INCORRECT_PREMIUM", M.stou("เบี้ยประกันไม่ตรงกับการคำนวณ")},
        new String[] {"0005", "INCORRECT_SUM", M.stou("ทุนประกันไม่ตรงกับการคำนวณ")},
        new String[] {"0006", "TOO_HIGH_SUM", M.stou("ทุนประกันสำหรับคำขอนี้สูงเกินไป")},
        new String[] {"0007", "TOO_LOW_SUM", M.stou("ทุนประกันสำหรับคำขอนี้ต่ำเกินไป")},
        new String[] {"0008", "INVALID_INCREASE_RANGE", M.stou("ช่วงเพิ่มทุนประกันไม่ถูกต้อง")},
        new String[] {"0009", "MISCONDITION_RIDER", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข")},
        new String[] {"0010", "MUST_BUY_ACC1", M.stou("ต้องซื้อ อ.1 ก่อน จึงจะซื้อ ฆจ1 ได้")},
        new String[] {"0011", "MUST_BUY_ACC2", M.stou("ต้องซื้อ อ.2 ก่อน จึงจะซื้อ ฆจ2 ได้")},
        new String[] {"0012", "UNACCEPT_INSURED_AGE", M.stou("อายุผู้เอาประกันไม่อยู่ในพิกัด")},
        new String[] {"0013", "UNACCEPT_PARENT_AGE", M.stou("อายุผู้ปกครองไม่อยู่ในพิกัด")},
        new String[] {"0014", "INCORRECT_RIDER_PREMIUM", M.stou("เบี้ยประกันสัญญาแนบท้ายไม่ถูกต้อง")},
        new String[] {"0015", "HIV_EXAMINATION", M.stou("อายุ/ทุน/ภูมิลำเนา ต้องตรวจ Anti-HIV")},
        new String[] {"0016", "NO_HIV_DOC", M.stou("ไม่มีเอกสารการตรวจ Anti-HIV")},
        new String[] {"0017", "MEDICAL_DOC_6", M.stou("เอกสารใบแพทย์ PE,CXR,UA,EKG,BL,Ex.EKG")},
        new String[] {"0018", "MEDICAL_DOC_5", M.stou("เอกสารใบแพทย์ PE,CXR,UA,EKG,BL")},
        new String[] {"0019", "MEDICAL_DOC_4", M.stou("เอกสารใบแพทย์ PE,CXR,UA,EKG")},
        new String[] {"0020", "MEDICAL_DOC_3", M.stou("เอกสารใบแพทย์ PE,CXR,UA")},
        new String[] {"0021", "MEDICAL_DOC_2", M.stou("เอกสารใบแพทย์ PE,CXR")},
        new String[] {"0022", "MEDICAL_DOC_1", M.stou("เอกสารใบแพทย์ PE")},
        new String[] {"0023", "HO_MEDICAL", M.stou("มีการตรวจสุขภาพสำนักงานใหญ่")},
        new String[] {"0024", "PARENT_MEDICAL", M.stou("ผู้ปกครอง (คบ) ต้องตรวจสุขภาพ (PE)")},
        new String[] {"0025", "HO_CLAIM", M.stou("มีข้อมูลการเคลมสินไหมของกรมธรรม์เดิม ส่งพิจารณาสำนักงานใหญ่")},
        new String[] {"0026", "S_STATUS", M.stou("มีข้อมูล กธ. เดิม เวนคืนภายใน 1 ปี")},
        new String[] {"0027", "E_STATUS", M.stou("มีข้อมูล กธ. เดิม ขยายเวลาภายใน 1 ปี")},
        new String[] {"0028", "U_STATUS", M.stou("มีข้อมูล กธ. เดิม ปิดบัญชีมูลค่าเงินสำเร็จภายใน 1 ปี")},
        new String[] {"0029", "T_STATUS", M.stou("มีข้อมูล กธ. เดิม ยกเลิกสัญญาแนบท้ายภายใน 1 ปี")},
        new String[] {"0030", "UNPAID_1_YEAR", M.stou("กธ. เดิม หยุดชำระเบี้ยภายใน 1 ปี")},
        new String[] {"0031", "APPLY_6_MONTH", M.stou("กธ. เดิมเพิ่งทำภายใน 6 เดือน")},
        new String[] {"0032", "HO_SP_OVER", M.stou("ทุนประกัน สภ. และ/หรือ สพ. เกินอำนาจสาขาส่งเอกสารสำนักงานใหญ่")},
        new String[] {"0033", "HO_JP", M.stou("คำขอมี ฉพ. ส่งพิจารณาสำนักงานใหญ่")},
        new String[] {"0034", "MONTHLY_PAYMENT2", M.stou("วิธีชำระรายเดือนต้องชำระอย่างน้อย 2 เดือน เดือนละอย่างน้อย 200 บาท")},
        new String[] {"0035", "MONTHLY_PAYMENT", M.stou("วิธีชำระรายเดือนต้องชำระอย่างน้อย 3 เดือนและเบี้ยประกันอย่างน้อย 600 บาท")},
        new String[] {"0036", "HO_SUM_OVER_AUTH", M.stou("ทุนคุ้มครองเกินอำนาจสาขา")},
        new String[] {"0037", "SUM_OVER_FOR_YOUTH", M.stou("ทุนประกันรวมสูงเกินไปสำหรับเด็กที่มีอายุต่ำกว่า 5 ปี หรือคุ้มธนกิจ 5-14 ปี")},
        new String[] {"0038", "HO_REFUSE_HISTORY", M.stou("พบข้อมูลการปฏิเสธการรับประกัน ส่งพิจารณาสำนักงานใหญ่")},
        new String[] {"0039", "HIV_UNCLEAR_INSURED", M.stou("ผลการตรวจเลือดผู้เอาประกันไม่ชัดเจน")},
        new String[] {"0040", "HIV_UNCLEAR_MOTHER", M.stou("ผลการตรวจเลือดมารดาผู้เอาประกันไม่ชัดเจน")},
        new String[] {"0041", "HIV_UNCLEAR_PARENT", M.stou("ผลการตรวจเลือดผู้ปกครองไม่ชัดเจน")},
        new String[] {"0042", "HIV_UNCLEAR_PARENT_MOTHER", M.stou("ผลการตรวจเลือด มารดาผู้เอาประกัน (ผู้ปกครอง คบ) ไม่ชัดเจน")},
        new String[] {"0043", "REFUSE_WAIT_DOCUMENT", M.stou("ปฏิเสธการรับประกัน รอหนังสือแจ้งการปฏิเสธ และ ปช.21 จากสำนักงานใหญ่")},
        new String[] {"0044", "INCOMPLETE_DOCUMENT", M.stou("เอกสารประกอบการพิจารณาไม่สมบูรณ์")},
        new String[] {"0045", "OPERATE_OR_SEND_HEAD", M.stou("ดำเนินการเพิ่มเติม หรือส่งสำนักงานใหญ่เพื่อพิจารณาต่อไป")},
        new String[] {"0046", "INVALID_FIRSTPAY", M.stou("จำนวนงวดและเบี้ยประกันไม่เป็นไปตามระเบียบ")},
        new String[] {"0047", "IMPOSSIBLE_FIRSTPAY", M.stou("งวดชำระเกินระยะชำระเบี้ย")},
        new String[] {"0048", "ADDITION_PROCESS_OR_HO", M.stou("ดำเนินการเพิ่มเติม หรือส่งสำนักงานใหญ่เพื่อพิจารณาต่อไป")},
        new String[] {"0049", "LAPSE_IN_6_MONTH", M.stou("กรมธรรม์เดิมขาดผล ภายใน 6 เดือน")},
        new String[] {"0050", "CLAIM_HISTORY", M.stou("กรมธรรม์เดิมมีการเคลมสินไหม")},
        new String[] {"0051", "HIGH_RISK_POLICY", M.stou("กรมธรรม์มีการเสี่ยงภัยเกินมาตรฐาน")},
        new String[] {"0052", "OLD_POLICY_HAVE_PROBLEM", M.stou("กรมธรรม์เดิมมีปัญหาบางประการ")},
        new String[] {"0053", "YELLOW_CARD_HISTORY", M.stou("มีข้อมูลการ์ดเหลือง")},
        new String[] {"0054", "HIV_POSITIVE_INSURED", M.stou("ผู้เอาประกันมีปัญหาสุขภาพบางประการ (*)")},
        new String[] {"0055", "HIV_POSITIVE_PARENT", M.stou("ผู้ปกครองมีปัญหาสุขภาพบางประการ (*)")},
        new String[] {"0056", "HIV_POSITIVE_MOTHER", M.stou("มารดาผู้เอาประกัน มัปัญหาสุขภาพบางประการ (*)")},
        new String[] {"0057", "HIV_POSITIVE_PARENT_MOTHER", M.stou("มารดาผู้เอาประกัน (ผู้ปกครอง คบ) มีปัญหาสุขภาพบางประการ (*)")},
        new String[] {"0058", "HIV_REQUIRED_INSURED", M.stou("ไม่มีผลการตรวจ HIV ของผู้เอาประกัน")},
        new String[] {"0059", "HIV_REQUIRED_PARENT", M.stou("ไม่มีผลการตรวจ HIV ของผู้ปกครอง")},
        new String[] {"0060", "SP_OR_RP", M.stou("งดขาย สภ และ รพ ในกธ. เดียวกันสำหรับสาขานี้")},
        new String[] {"0061", "HAVE_OLD_SP", M.stou("งดขาย รพ เนื่องจากผู้เอาประกันมี กธ. เดิม ซึ่งมี สภ/สพ ที่มีผลบังคับอยู่")},
        new String[] {"0062", "HAVE_OLD_RP", M.stou("งดขาย สภ/สพ เนื่องจากผู้เอาประกันมี กธ. เดิม ซึ่งมี รพ ที่มีผลบังคับอยู่")},
        new String[] {"0063", "MODE_2_4_PAYMENT", M.stou("ชำระเบี้ยราย 3 เดือน / 6 เดือน ขั้นต่ำงวดละ 600 บาท")},
        new String[] {"0064", "CHANGE_OCC", M.stou("ชั้นอาชีพไม่ตรงกับกรมธรรม์เดิม")},
        new String[] {"0065", "OVER_SUM_PLAN_OCC", M.stou("ทุนประกันเกินพิกัดต่อแบบประกันตามชั้นอาชีพ")},
        new String[] {"0066", "OVER_SUM_MA", M.stou("ทุนประกัน MA เกินพิกัดตามชั้นอาชีพ")},
        new String[] {"0067", "OVER_SUM_BB", M.stou("ทุนประกัน BB เกินพิกัดตามชั้นอาชีพ")},
        new String[] {"0068", "OVER_SUM_ACC_DD", M.stou("ทุนประกัน อบ.+DD เกินพิกัด")},
        new String[] {"0069", "OVER_SUM_KJ_MA", M.stou("ทุนประกัน ฆจ.+MA เกินพิกัด")},
        new String[] {"0070", "OVER_SUM_PA", M.stou("ทุนประกัน DD เกินพิกัด")},
        new String[] {"0071", "OVER_SUM_PA_MA", M.stou("ทุนประกัน MA เกินพิกัด")},
        new String[] {"0072", "OVER_SUM_ACC", M.stou("ทุนประกัน อบ. เกินพิกัด")},
        new String[] {"0073", "OVER_SUM_KJ", M.stou("ทุนประกัน ฆจ. เกินพิกัด")},
        new String[] {"0074", "OVER_SUM_ACC_SHIELD", M.stou("ทุนประกัน อบ.+ Personal Shield เกิน 1 ล้าน")},
        new String[] {"0075", "OLD_POLICY_EXIST", M.stou("มีข้อมูลกรมธรรม์เดิม หรือ พบปัญหาบางประการ ส่งเอกสารพิจารณาสำนักงานใหญ่")},
        new String[] {"0076", "INCORRECT_ENDOWMENT_YEAR", M.stou("ระยะประกันไม่ถูกต้อง")},
        new String[] {"0077", "INCORRECT_PAY_YEAR", M.stou("ระยะชำระเบี้ยไม่ถูกต้อง")},
        new String[] {"0078", "NOT_APPROVE", M.stou("ไม่อนุมัติออกกรมธรรม์ ส่งเอกสารสำนักงานใหญ่")},
        new String[] {"0079", "HAVE_YELLOW_FOR_REGION", M.stou("ข้อมูลเดิมมีปัญหาสุขภาพ")},
        new String[] {"0080", "SEND_TO_HEAD", M.stou("ใบคำขอนี้ส่งขออนุมัติสำนักงานใหญ่")},
        new String[] {"0081", "RECEIPT_RANGE_EMPTY", M.stou("ช่วงเลขที่ใบเสร็จหมด")},
        new String[] {"0082", "POLICY_RANGE_EMPTY", M.stou("ช่วงเลขที่กรมธรรม์หมด")},
        new String[] {"0083", "UNAVAILABLE_PLAN", M.stou("แบบประกันนี้ไม่สามารถขายได้")},
        new String[] {"0084", "OVER_ACCIDENT", M.stou("ทุนประกัน อ1 + อ2 เกินพิกัด")},
        new String[] {"0085", "CANNOT_BUY_VIP", M.stou("ทุนประกันไม่สามารถซื้อ วพ ได้")},
        new String[] {"0086", "OVER_SP", M.stou("ทุนประกัน สภ/สพ สูงเกินไป")},
        new String[] {"0087", "OVER_VIP", M.stou("ทุนประกัน วพ สูงเกินไป")},
        new String[] {"0088", "INVALID_PREMIUM", M.stou("เบี้ยประกันชีวิตไม่ถูกต้อง")},
        new String[] {"0089", "ACC_SUM_OVER", M.stou("ทุนรวมอุบัติเหตุเกินอำนาจสาขา ส่งเอกสารที่สำนักงานใหญ่")},
        new String[] {"0090", "PLAN_NOT_SALE_IN_BRANCH", M.stou("แบบประกันนี้เกินอำนาจสาขา ส่งเอกสารที่สำนักงานใหญ่")},
        new String[] {"0091", "PARENT_MUST_BE_INSURED", M.stou("ผู้ปกครองต้องมีการทำประกัน จำนวนเงินเอาประกันไม่ต่ำกว่าผู้เอาประกัน")},
        new String[] {"0092", "TOTAL_SUM_OVER_INSURED", M.stou("ทุนประกันรวมสูงเกินไป")},
        new String[] {"0093", "APPROVE_POLICY", M.stou("อนุมัติออกกรมธรรม์")},
        new String[] {"0094", "IND_100", M.stou("เบี้ยประกันเดือนละ 100 ชำระครั้งแรก 4 งวด")},
        new String[] {"0095", "SUM_IND_OVER", M.stou("ทุนประกันรวมสูงเกินไป")},
        new String[] {"0096", "PREMIUM_IND_OVER", M.stou("เบี้ยประกันรวมสูงเกินไป")},
        new String[] {"0097", "IND_FIRST_PAY", M.stou("ชำระครั้งแรกอย่างน้อย 2 งวด")},
        new String[] {"0098", "YELLOW_TO_HO", M.stou("มีข้อมูลการ์ดเหลือง ส่งพิจารณาสำนักงานใหญ่")},
        new String[] {"0099", "CANNOT_FIND_SUM", M.stou("ไม่สามารถหาทุนประกันได้")},
        new String[] {"0100", "CANNOT_FIND_PREMIUM", M.stou("ไม่สามารถคำนวณเบี้ยประกันได้")},
        new String[] {"0101", "ACC_RIDER_OVERFLOW", M.stou("รวมทุน อบ1+อบ2 เกิน แปดล้านบาท")},
        new String[] {"0102", "ACC2_RIDER_OVERFLOW", M.stou("รวมทุน อบ2 เกินสี่ล้านบาท")},
        new String[] {"0103", "ACC3_RIDER_OVERFLOW", M.stou("รวมทุน อบ3 เกินหนึ่งแสนบาท")},
        new String[] {"0104", "KJ1_RIDER_OVERFLOW", M.stou("รวมทุน ฆจ1 เกิน สองล้านบาท")},
        new String[] {"0105", "KJ2_RIDER_OVERFLOW", M.stou("รวมทุน ฆจ2 เกินสองล้านบาท")},
        new String[] {"0106", "RIDER_NOT_OK", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข")},
        new String[] {"0107", "RP_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข รพ.")},
        new String[] {"0108", "SP_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สภ")},
        new String[] {"0109", "TR_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข ทร.")},
        new String[] {"0110", "PARENT_MUST_CHECKUP", M.stou("ผู้ปกครองต้องตรวจสุขภาพ")},
        new String[] {"0111", "UNKNOWN_ERROR", M.stou("หาข้อความไม่พบ")},
        new String[] {"0112", "SP_VIP_OVER_IN_BRANCH", M.stou("สัญญาแนบท้าย สภ./สพ. หริอ วพ. เกินอำนาจสาขา")},
        new String[] {"0113", "PARENT_CLASS_S", M.stou("กรมธรรม์เดิมผู้ปกครองรับแบบ Substandard")},
        new String[] {"0114", "WAIT_SALIVA", M.stou("รอผลการตรวจน้ำลายจาก สนญ.")},
        new String[] {"0115", "BLACKLIST_HOSPITAL", M.stou("พบแบลคลิสต์โรงพยาบาล")},
        new String[] {"0116", "BLACKLIST_BRANCH", M.stou("พบแบลคลิสต์สาขา")},
        new String[] {"0117", "BLACKLIST_SALE", M.stou("พบแบลคลิสต์ตัวแทน")},
        new String[] {"0118", "BLACKLIST_PROVINCE", M.stou("พบแบลคลิสต์จังหวัด")},
        new String[] {"0119", "HAVE_DEATH_POLICY", M.stou("กรมธรรม์เดิมสถานะ D")},
        new String[] {"0120", "HAVE_DEATH_CLAIM", M.stou("มีการเคลมมรณกรรม")},
        new String[] {"0121", "INVALID_MODE", M.stou("วิธีชำระเบี้ยประกันไม่ถูกต้อง")},
        new String[] {"0122", "PE_OR_APS_FOR_DISABLE", M.stou("เอกสารแพทย์ PE หรือ APS (แบบประกันเพื่อคนพิการ)")},
        new String[] {"0123", "TOTAL_VIP_SP_OVER", M.stou("ทุนประกันรวม วพ.+สภ./สพ. สูงเกินไป")},
        new String[] {"0124", "REINSURANCE", M.stou("Reinsurance")},
        new String[] {"0125", "OVER_PAY", M.stou("เบี้ยประกันเกิน")},
        new String[] {"0126", "NOT_ENOUGH_PAY", M.stou("เบี้ยประกันขาด")},
        new String[] {"0127", "CANNOT_BUY_SP", M.stou("ไม่สามารถซื้อสัญญา สภ/สพ ได้")},
        new String[] {"0128", "MEDICAL_PE", M.stou("เอกสารแพทย์ PE")},
        new String[] {"0129", "HAVE_UNPAID", M.stou("มีคำขอรอเบี้ย")},
        new String[] {"0130", "TOTAL_RIDER", M.stou("ทุนรวมสัญญาแนบท้ายเกินพิกัด")},
        new String[] {"0131", "NO_KB_TABLE", M.stou("ระยะสัญญา คบ. เกินพิกัด")},
        new String[] {"0132", "HAVE_LATE_PAY", M.stou("มีกรมธรรม์เดิมหยุดการชำระเบี้ยใน 1 ปี")},
        new String[] {"0133", "FULL_OLD_PA", M.stou("PA ตามกรมธรรม์เดิมเต็มพิกัดแล้ว")},
        new String[] {"0134", "HAVE_RECENT_APP", M.stou("มีการทำประกันเข้ามาพร้อมกัน")},
        new String[] {"0135", "FREELOOK_REQUEST", M.stou("มีการขอใช้สิทธิ์ยกเลิกกรมธรรม์")},
        new String[] {"0136", "OVER_SUM_HB", M.stou("ทุนประกัน HB เกินพิกัดตามชั้นอาชีพ")},
        new String[] {"0137", "FROM_HIV_HISTORY", M.stou("จากประวัติการตรวจเดิม")},
        new String[] {"0138", "PAY_OVER_YEAR", M.stou("เบี้ยประกันราย 6 เดือน, 3 เดือน, 1 เดือน ชำระล่วงหน้าไม่เกิน 1 ปี")},
        new String[] {"0139", "KJ1_NOT_EQUAL_TO_ACC1", M.stou("ฆจ1 ต้องซื้อทุนประกันเท่ากับ อ01")},
        new String[] {"0140", "KJ2_NOT_EQUAL_TO_ACC2", M.stou("ฆจ2 ต้องซื้อทุนประกันเท่ากับ อ02")},
        new String[] {"0141", "ONE_TR", M.stou("ซื้อ ทร2 หรือ ทร3 อย่างใดอย่างหนึ่ง")},
        new String[] {"0142", "INCORRECT_DEPENDENT_AGE", M.stou("อายุผู้อยู่ในอุปการะไม่ถูกต้อง")},
        new String[] {"0143", "UNACCEPT_SPOUSE_AGE", M.stou("อายุคู่สมรสไม่อยู่ในพิกัดรับประกัน")},
        new String[] {"0144", "SPOUSE_MORE_5_YEAR", M.stou("คู่สมรสอายุมากกว่าผู้เอาประกันเกิน 5 ปี")},
        new String[] {"0145", "UNACCEPT_CHILDREN_AGE", M.stou("อายุบุตรไม่อยู่ในพิกัดรับประกัน")},
        new String[] {"0146", "RIDER_NOT_ON_SALE", M.stou("ไม่สามารถขายสัญญาแนบท้ายนี้ได้")},
        new String[] {"0147", "SR_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สร.")},
        new String[] {"0148", "INCORRECT_ID", M.stou("กรอกเลขประจำตัวประชาชน")},
        new String[] {"0149", "DEPENDENT_WITHOUT_SR", M.stou("มีผู้อยู่ในอุปการะโดยไม่ซื้อ สร")},
        new String[] {"0150", "PARENT_WITHOUT_KB", M.stou("มีผู้ปกครองโดยไม่ซื้อ คบ")},
        new String[] {"0151", "BUNDLED_PROBLEM", M.stou("มีปัญหาการควบรวมกรมธรรม์ ส่งพิจารณาสำนักงานใหญ่")},
        new String[] {"0152", "CONTEST_GUARDIAN", M.stou("ผู้เอาประกันเคยเป็นผู้ปกครองของกธ.ที่ถูกบอกล้าง")},
        new String[] {"0153", "HAVE_OLD_GRATEFUL", M.stou("มีกธ.เดิม แบบลูกกตัญญูแล้ว")},
        new String[] {"0154", "BLACKLIST_AMPHUR", M.stou("พบแบล็คลิสต์อำเภอ")},
        new String[] {"0155", "CANNOT_BUY_THIS_PA", M.stou("อายุ/อาชีพ ไม่สามารถซื้อแบบประกัน/แผนนี้ได้")},
        new String[] {"0156", "HAVE_PA_GRATEFUL", M.stou("มีกรมธรรม์เดิมเป็น PA ลูกกตัญญูแล้ว")},
        new String[] {"0157", "HAVE_ORD_GRATEFUL", M.stou("มีกรมธรรม์เดิมเป็น รายงวด-ลูกกตัญญูแล้ว")},
        new String[] {"0158", "FOREIGNER_ID", M.stou("ผู้เอาประกันเป็นคนต่างชาติ/ต่างด้าว ส่งขออนุมัติสนญ.")},
        new String[] {"0159", "OLD_POLICY", M.stou("มีกรมธรรม์เดิม")},
        new String[] {"0160", "SAME_IDNO_INSURED_GUARDIAN", M.stou("เลขบัตรประจำตัวผู้เอาประกันเหมือนกับผู้ปกครอง")},
        new String[] {"0161", "HO_MEDICAL_TEST", M.stou("เชิญตรวจสุขภาพ สนญ.")},
        new String[] {"0162", "HAVE_ME_OR_MF", M.stou("มี กธ. หรือคำขอแบบทุนทวีเดิมแล้ว")},
        new String[] {"0163", "NO_REINSURANCE", M.stou("ไม่ต้องส่งประกันต่อ")},
        new String[] {"0164", "INCORRECT_EFFDATE", M.stou("วันเริ่มสัญญาไม่ถูกต้อง")},
        new String[] {"0165", "BANKRUPT", M.stou("มีข้อมูลการล้มละลาย")},
        new String[] {"0166", "NOT_COVER_SPOUSE", M.stou("แบบประกันนี้ สร. ไม่คุ้มครองคู่สมรส")},
        new String[] {"0167", "NOT_COVER_CHILD", M.stou("แบบประกันนี้ สร. ไม่คุ้มครองบุตร")},
        new String[] {"0168", "HAVE_OLD_PLAN_TR", M.stou("มีกธ.เดิม แบบคุ้มทรัพย์ โรคร้ายแรงแล้ว")},
        new String[] {"0169", "SOME_PROBLEM", M.stou("มีปัญหาบางประการ")},
        new String[] {"0170", "HEALTH_PROBLEM", M.stou("มีปัญหาสุขภาพบางประการ")},
        new String[] {"0171", "HAVE_OLD_PLAN_TU", M.stou("มีกธ.เดิมแบบคุ้มทรัพย์ คุ้มครองรายได้แล้ว")},
        new String[] {"0172", "OCC12ONLY", M.stou("เฉพาะอาชีพ 1 และ 2 เท่านั้น")},
        new String[] {"0173", "DISTANCE_RELATION", M.stou("ผรป. ไม่ใช่ญาติใกล้ชิด")},
        new String[] {"0174", "RECHECK_RELATION", M.stou("ผรป. เป็นพี่น้อง บิดา และ/หรือ มารดาเดียวกัน")},
        new String[] {"0175", "HEALTH_BOOK_REQUIRED", M.stou("ใช้สมุดบันทึกสุขภาพเด็ก")},
        new String[] {"0176", "NOT_ACCEPT_MOTORBIKE", M.stou("ไม่รับอาชีพขับมอเตอร์ไซค์รับจ้าง")},
        new String[] {"0177", "TP_NOT_EQUAL", M.stou("ทุน ทพ. ไม่เท่ากับชีวิต")},
        new String[] {"0178", "HIV_DEPENDENT", M.stou("ผู้อยู่ในอุปการะมีปัญหาสุขภาพบางประการ*")},
        new String[] {"0179", "NO_MOTHER_SN", M.stou("ไม่พบ กธ. ก้าวแรกของมารดา")},
        new String[] {"0180", "HAVE_OLD_PLAN_SN", M.stou("มี กธ.เดิมแบบก้าวแรกแล้ว")},
        new String[] {"0181", "SN_5_YEAR", M.stou("กธ.ก้าวแรกมารดา มีผลบังคับมาเกิน 5ปี")},
        new String[] {"0182", "FEMALE_ONLY", M.stou("รับเฉพาะเพศหญิงเท่านั้น")},
        new String[] {"0183", "EARLY_BIRTH", M.stou("เกิดก่อนวันทำสัญญา กธ.มารดา")},
        new String[] {"0184", "HAVE_YELLOW_NM", M.stou("ทุนเกิน 1 ล้าน เคยถูกปฏิเสธ/บอกล้าง งดขายธนทวี 10/5 แนะนำ 10/2")},
        new String[] {"0185", "TRAINEE_SALE", M.stou("ตัวแทนฝึกหัด")},
        new String[] {"0186", "SALE_DOC", M.stou("ฝ่ายขายขาดเอกสาร")},
        new String[] {"0187", "BNF_AUTH", M.stou("ผู้รับประโยชน์นอกอำนาจสาขา")},
        new String[] {"0188", "AGE_0_MONTH", M.stou("อายุต่ำกว่า 1 เดือน")},
        new String[] {"0189", "MIN_MAX_PM", M.stou("เบี้ยประกันไม่อยู่ในช่วงต่ำสุดและสูงสุด")},
        new String[] {"0190", "TOO_HIGH_TOPUP", M.stou("เบี้ย Top-Up สูงกว่าเบี้ยประกันภัยหลัก")},
        new String[] {"0191", "TOO_LOW_TOPUP", M.stou("เบี้ย Top-Up ขั้นต่ำ ครั้งละ 1,000 บาท")},
        new String[] {"0192", "SUBMIT_WAP", M.stou("ส่งเบี้ย คำขอขออนุมัติ สนญ.")},
        new String[] {"0193", "APS", M.stou("มีประวัติการรักษา")},
        new String[] {"0194", "DED_BNF", M.stou("อาจจ่ายค่าบำเหน็จ 50% หรือไม่จ่ายค่าบำเหน็จสัญญาแนบท้าย")},
        new String[] {"0195", "HAVE_VP5", M.stou("กธ./คำขอเดิมมีสัญญา วพ5 แล้ว (ซื้อได้คนละ 1 กธ.)")},
        new String[] {"0196", "HO_ACC_OVER", M.stou("ทุนประกันอุบัติเหตุเกินอำนาจสาขา")},
        new String[] {"0197", "BMI_UNACCEPT", M.stou("น้ำหนัก/ส่วนสูงอยู่นอกเกณฑ์")},
        new String[] {"0198", "HAVE_YELLOW_AHI", M.stou("ทุนเกินอำนาจการรับประกัน")},
        new String[] {"0199", "DED_BENEFIT", M.stou("อาจจ่ายค่าบำเหน็จ 50% หรือไม่จ่ายค่าบำเหน็จสัญญาแนบท้าย")},
        new String[] {"0200", "SP_GOLD_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข สพ.โกลด์")},
        new String[] {"0201", "RP_GOLD_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข รพ.โกลด์")},
        new String[] {"0202", "SUM_SP_GOLD_OVERFLOW_AGE_1M5Y", M.stou("รวมทุน สพ.โกลด์ เกินหกพันบาท")},
        new String[] {"0203", "SUM_SP_GOLD_OVERFLOW", M.stou("รวมทุน สพ.โกลด์ เกินหนึ่งหมื่นบาท")},
        new String[] {"0204", "VP_RIDER_OVERFLOW", M.stou("สัญญาแนบท้ายไม่เป็นไปตามเงื่อนไข วพ./สมาร์ท วีไอพี")}
    };

    /**
     * Turns a code or a symbolic name into its display string. It checks the key against the first
     * two columns of each row and stops at the first row that matches either one. For example,
     * getText("0004") and getText("INCORRECT_PREMIUM") both return the third column of row 0004,
     * because that row holds both values. A null key throws a NullPointerException on the first
     * compareTo call, since the method is called on the key itself.
     */
    public static String getText(String key){
        // Scans every row in array order, so a lookup costs up to 204 comparisons pairs and there
        // is no index to keep in sync. A new row is found as soon as it is added to the array,
        // wherever it sits. If two rows ever shared a code or a name, only the earlier one could
        // be returned.
        for(int i = 0; i < TEXT.length; i++){
            // String.compareTo returns zero exactly when the two strings hold the same characters,
            // so this is an exact, case-sensitive match. "0004" and "INCORRECT_PREMIUM" match,
            // while "4", " 0004" and "incorrect_premium" fall through to the fallback. Every row
            // must have at least three elements, or reading TEXT[i][2] on a match would throw
            // ArrayIndexOutOfBoundsException.
            if(key.compareTo(TEXT[i][0]) == 0 || key.compareTo(TEXT[i][1]) == 0)
                return TEXT[i][2];
        }
        // Returns the key itself when no row matches, not the text of row 0111 or null. For
        // example, getText("9999") returns "9999", so a caller that shows the result prints the
        // raw key. A caller cannot tell a miss from a hit by checking for null; it must compare
        // the result with the key.
        return key;
    }

    /**
     * Turns a symbolic name or a display string back into its four-digit code by matching the
     * second and third columns. Passing a code matches neither column, so it goes through the
     * fallback and comes back unchanged. As a result, getID("0004") returns "0004", the same as
     * getID("INCORRECT_PREMIUM"). Callers can therefore send any of the three forms and still get
     * a code for every known row.
     */
    public static String getID(String key){
        // Order matters here because some display strings appear in more than one row. The strings
        // of rows 0045 and 0048 are identical, and so are those of 0009 and 0106, 0092 and 0095,
        // and 0194 and 0199. Moving a row changes which code these shared strings map to.
        for(int i = 0; i < TEXT.length; i++){
            // Comparing against the third column compares against whatever M.stou returned while
            // the table was being built. For a match, the caller's string must be equal to that
            // value, character for character. When a display string is shared, the loop stops at
            // the lower code. For example, passing the text of row 0048 returns "0045", so a
            // text-to-code round trip does not always lead back to the row the text came from.
            if(key.compareTo(TEXT[i][1]) == 0 || key.compareTo(TEXT[i][2]) == 0)
                return TEXT[i][0];
        }
        // Returns an unmatched key as it was given, as getText does. This covers codes that are
        // already in code form as well as real misses. A caller cannot tell, from the result
        // alone, whether a string was turned into a code or was never found.
        return key;
    }

    /**
     * Turns a code or a display string into the symbolic name by matching the first and third
     * columns. Passing a name matches neither column, so it goes through the fallback and comes
     * back unchanged. As a result, getName("INCORRECT_PREMIUM") returns "INCORRECT_PREMIUM", the
     * same as getName("0004").
     */
    public static String getName(String key){
        // Uses the same top-down scan as the other lookups, so for a display string that is shared
        // by several rows it returns the name of the row with the lowest code. For example, the
        // shared text of rows 0092 and 0095 gives "TOTAL_SUM_OVER_INSURED" and never
        // "SUM_IND_OVER".
        for(int i = 0; i < TEXT.length; i++){
            // The first column holds codes made only of digits, and the names hold only upper-case
            // letters, digits and underscores. So a code key matches only through TEXT[i][0], and
            // only when all four digits, leading zeros included, are given.
            if(key.compareTo(TEXT[i][0]) == 0 || key.compareTo(TEXT[i][2]) == 0)
                return TEXT[i][1];
        }
        // Returns the key when nothing matches, so an unknown code such as "0300" comes back as
        // "0300" and not as a name. A caller that needs to know whether a name was found must
        // compare the result with what it passed in.
        return key;
    }
}
