package utility.underwrite;

// Public static string constants, mostly Thai-language labels and messages used in underwriting forms.
public class StdInformText {

	 
     public static String K2010	 = "แบบประกันไม่ได้รับความคุ้มครองสัญญา ทพ.";
     public static String CONTACT	 = "หากมีข้อสงสัยกรุณาติดต่อคุณ";
     public static String CONTACT_2	 = "เบอร์ติดต่อภายใน";
     public static String SPECIAL	 = "ขอให้สาขารีบดำเนินการเพิ่มเติม ดังนี้";
     /**
      * CONTINUE reads "(more follows)" and CONT reads "(continued)", so the first ends a section
      * split across pages and the second opens its next part.
      */
     public static String CONTINUE	 = "(มีต่อ)";
     public static String CONT	 = "(ต่อ)";
     public static String ENDORSE	 = "ยกเว้นความคุ้มครอง";
     public static String NOT_ACCEPT	 = "ไม่รับ";
     public static String FOLLOW_ATTACH	 = "(สนญ.จะจัดส่งเอกสารตามไปภายหลัง)";
     public static String COUNTER_OFFER	 = "ใบข้อเสนอใหม่";    
     
     /**
      * K is the neutral honorific, while MR, MRS and MS1 are the titles for a man, a married woman
      * and an unmarried woman.
      */
     public static String K	 = "คุณ";
     public static String MR	 = "นาย";
     public static String MRS	 = "นาง";
     /**
      * MS1, MS2 and MS3 are one title written in full and in two abbreviated spellings, so a name
      * may carry any of the three.
      */
     public static String MS1	 = "นางสาว";
     public static String MS2	 = "น.ส.";     
     public static String MS3	 = "นส.";
     
     /**
      * Each XFORM label names a photocopy of a submitted document: an application, an HIV form or
      * a doctor's certificate.
      */
     public static String XFORM04	 = "ภาพถ่ายคำขอ";
     public static String XFORM05	 = "ภาพถ่ายคำขอ คบ.";
     public static String XFORM06	 = "ภาพถ่ายแบบฟอร์ม HIV";	
     public static String XFORM07	 = "ภาพถ่ายใบแพทย์";	
     
     /**
      * Each AIA_ label is the Thai title of a questionnaire on one underwriting topic, such as
      * accidents, alcohol, blood tests, height and weight, diving or smoking.
      */
     public static String AIA_ACCQ	 = "แบบสอบถามอุบัติเหตุผู้ขอเอาประกันชีวิต";
     public static String AIA_ALCQ	 = "แบบสอบถามการดื่มเครื่องดื่มแอลกอฮอล์";
     public static String AIA_ALGQ	 = "แบบสอบถามโรคภูมิแพ้ผู้ขอเอาประกันชีวิต";
     public static String AIA_ASTQ	 = "แบบสอบถามโรคหอบหืดผู้ขอเอาประกันชีวิต";
     public static String AIA_AVIQ	 = "แบบสอบถามการบิน";
     public static String AIA_BLDQ	 = "แบบสอบถามการตรวจเลือดผู้ขอเอาประกันชีวิต";
     public static String AIA_BUQ 	 = "แบบสอบถามน้ำหนักส่วนสูงผู้ขอเอาประกันชีวิต";
     public static String AIA_BUAQ	 = "แบบสอบถามน้ำหนักส่วนสูงสำหรับผู้ใหญ่";
     public static String AIA_BUJQ	 = "แบบสอบถามน้ำหนักส่วนสูงสำหรับเด็ก";
     public static String AIA_CHKQ	 = "แบบสอบถามการตรวจสุขภาพผู้ขอเอาประกันชีวิต";
     public static String AIA_CHPQ	 = "แบบสอบถามการเจ็บหน้าอกผู้ขอเอาประกันชีวิต";
     public static String AIA_DIVQ	 = "แบบสอบถามนักประดาน้ำ";
     public static String AIA_DMAQ	 = "แบบสอบถามโรคเบาหวานผู้ขอเอาประกันชีวิต";
     public static String AIA_ELEQ	 = "แบบสอบถามผู้ปฏิบัติงานเกี่ยวกับไฟฟ้า";
     public static String AIA_EPLQ	 = "แบบสอบถามโรคลมชักผู้ขอเอาประกันชีวิต";
     public static String AIA_FISQ	 = "แบบสอบถามชาวประมง";
     public static String AIA_HTAQ	 = "แบบสอบถามโรคความดันโลหิตสูง";
     public static String AIA_LWTQ	 = "แบบสอบถามเกี่ยวกับน้ำหนักตัวลดลง";
     public static String AIA_PARQ	 = "แบบสอบถามการแข่งขันประเภทเครื่องร่อน";
     public static String AIA_PEPQ	 = "แบบสอบถามโรคกระเพาะอาหารผู้ขอเอาประกันชีวิต";
     public static String AIA_PHYQ	 = "แบบสอบถามแพทย์ประจำตัวผู้ขอเอาประกันชีวิต";
     public static String AIA_PPOQ	 = "แบบสอบถามกรมธรรม์เดิมผู้ขอเอาประกันชีวิต";
     public static String AIA_QALQ	 = "แบบสอบถามการเลิกดื่มเครื่องดื่มแอลกอฮอล์";
     public static String AIA_RACQ	 = "แบบสอบถามการแข่งขันประเภทเครื่องยนต์";
     public static String AIA_SMOQ	 = "แบบสอบถามการสูบบุหรี่";
     public static String AIA_TUMQ	 = "แบบสอบถามการผ่าตัดเกี่ยวกับก้อนเนื้อผู้ขอเอาประกันชีวิต";
	
     public static String REFUSE_ID	 = "เลขที่ยกเลิก";
     public static String APPLN		 = "เลขที่คำขอ";
     public static String BOOK 		 = "เลขที่หนังสือ";
     public static String IC			 = "เลขที่ IC";
     public static String FIRSTNAME	 = "ชื่อ";
     public static String LASTNAME	 = "นามสกุล";
     public static String NOT_FOUND	 = "ไม่พบรายการที่ต้องการ";
     public static String TITLE	     = "ทะเบียนรายการเร่ง ปช.21";
     public static String FOR_MONTH	 = "ประจำเดือน";
     public static String YEAR	 	 = "ปี";
     /**
      * COL_1 to COL_10 are column headers: sequence number, cancellation, IC, application, branch,
      * insured's full name, notice letter, reminder letter, attempt number and premium in baht.
      */
     public static String COL_1	 	 = "ลำดับ";
     public static String COL_2	 	 = "ยกเลิก";
     public static String COL_3	 	 = "IC";
     public static String COL_4	 	 = "คำขอ";
     public static String COL_5	 	 = "สาขา";
     public static String COL_6	 	 = "ชื่อ-สกุล ผู้เอาประกัน";
     public static String COL_7	 	 = "หนังสือแจ้ง";
     public static String COL_8	 	 = "หนังสือเร่ง";
     public static String COL_9	 	 = "ครั้งที่";
     public static String COL_10 	 = "เบี้ย (บาท)";
     public static String PAGE	 	 = "หน้า";
     public static String TOTAL	 	 = "รวม";
     
}
