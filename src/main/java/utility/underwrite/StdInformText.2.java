package utility.underwrite;

/**
 * Printable Thai text pieces shared program-wide. The fields are static and not final, so
 * reassigning one changes the text for every later use.
 */
public class StdInformText {
    public static String FORM17 = "แบบฟอร์มตรวจเลือด HIV";
    public static String FORM18 = "ปช.60";
    public static String FORM19 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญาประกันชีวิต";
    public static String FORM20 = "แบบฟอร์มรับทราบการตกเป็นโมฆียะของสัญญา คบ.";
    public static String FORM21 = "แบบฟอร์มโรคหืดหอบ";
    
    public static String LOCAL = "ภูมิลำเนา";
    public static String CURRENT = "สถานที่ประกอบการ";
    public static String TO_YOUTH 		= "ให้ผู้เยาว์";
    public static String TO_PARENT 		= "ให้ผู้ปกครอง";
    public static String TO_FATHER 		= "ให้บิดา";
    public static String TO_MOTHER 		= "ให้มารดา";
    public static String SPOUSE = "คู่สมรส";
    public static String CHILD = "บุตร";
    public static String TO_CHECK = "รับการ";
    public static String TO 		= "ให้";
    /**
     * Each of these four equals INVITE, then nothing, ผู้ปกครอง, บิดา or มารดา, then PHO_CHECK.
     * Keep them matched if either part is edited.
     */
    public static String B_I0001_1I 	= "ขอเชิญมารับการตรวจสุขภาพที่สำนักงานใหญ่";
    public static String B_I0001_1P 	= "ขอเชิญผู้ปกครองมารับการตรวจสุขภาพที่สำนักงานใหญ่";
    public static String B_I0001_1F 	= "ขอเชิญบิดามารับการตรวจสุขภาพที่สำนักงานใหญ่";
    public static String B_I0001_1M 	= "ขอเชิญมารดามารับการตรวจสุขภาพที่สำนักงานใหญ่";
    
    public static String INVITE = "ขอเชิญ";
    public static String PHO_CHECK         	 = "มารับการตรวจสุขภาพที่สำนักงานใหญ่";
    public static String I_I0001_2       	 = "ทั้งนี้ขอให้ติดต่อส่วนพิจารณารับประกันก่อนพบแพทย์";
    public static String I_I0001_1       	 = "รับการตรวจสุขภาพที่สำนักงานใหญ่";
    public static String I_I0001_Y          = "(โดยให้ผู้ปกครองพามาตรวจ)";
    
    /**
     * The trailing space separates the two parts when they are joined. Together they equal I0009
     * exactly, so edit both places.
     */
    public static String I0001_NPO_1        = "โดยงดอาหารและเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า ";
    public static String I0001_NPO_2        = "อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";
    
    public static String I0002       = "ตรวจสุขภาพตามแบบฟอร์มของบริษัทฯ";
    public static String I0003       = "ตรวจเอกซเรย์ปอด (CXR) ";
    public static String I0004       = "ตรวจคลื่นไฟฟ้าหัวใจขณะพัก (ECG)";
    public static String I0005       = "ตรวจปัสสาวะแบบเคมีและส่องกล้องจุลทรรศน์ (Microurinalysis)";
    public static String I0006       = "ตรวจคลื่นไฟฟ้าหัวใจขณะออกกำลังกาย (EX-ECG)";
    public static String I0007       = "ตรวจเลือด Anti-HIV ตามแบบฟอร์มของบริษัท";
    /**
     * The line ends with a comma because I0008_2 or I0008_2x continues the list.
     */
    public static String        I0008_1  = "ตรวจเลือด CBC , FBS, Creatinine, Cholesterol, HDL-Cholesterol, Uric acid, SGOT, SGPT, Alk.Phos,";
    public static String            I0008_2  = "HBsAg, Anti-HCV, AFP";
    /**
     * This is I0008_2 followed by HbA1C, LDL and HBeAg.
     */
    public static String                I0008_2x = "HBsAg, Anti-HCV, AFP, HbA1C, LDL, HBeAg";
    public static String I0008_1_A   = "ตรวจเลือด CBC,FBS,Creatinine,SGOT,SGPT,TotalCholesterol,Alk.Phos";
    public static String            I0008_2_A  = "Uric acid,HDL-Cholesterol,Anti-HCV , GGT, TG, AFP, HbA1C, HBsAg ถ้าพบว่า HBsAg เป็น positive";
    
    /**
     * This is the single-line form of I0001_NPO_1 followed by I0001_NPO_2.
     */
    public static String I0009       = "โดยงดอาหารและเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";
    public static String B_I0010     = "ค่าใช้จ่ายเป็นของผู้เอาประกัน";
    /**
     * Both this and B_I0010_3 cite the same rule code (UW1-3/02).
     */
    public static String B_I0010_2   = "ทั้งนี้ การเบิกค่าธรรมเนียมในการตรวจให้เป็นไปตามระเบียบการตรวจสุขภาพ (UW1-3/02)";
    public static String B_I0010_3   = "ทั้งนี้ สามารถเบิกค่าตรวจสุขภาพได้ต่อเมื่อมีการชำระเบี้ยประกันเรียบร้อยแล้วเท่านั้น ตามระเบียบการตรวจสุขภาพ (UW1-3/02)";
    public static String I_I0010_N     = "โดยค่าใช้จ่ายของท่าน";
    public static String I_I0010_M     = "โดยค่าใช้จ่ายของพระคุณท่าน";
    
    
    public static String B_I0011    	 = "โปรดรับการตรวจสุขภาพโดยแพทย์ที่บริษัทฯ กำหนด";
    public static String I_I0011    	 = "โปรดรับการตรวจสุขภาพกับ";

    /**
     * The trailing space separates this from the place name that follows.
     */
    public static String AT = "ที่ ";
    //Approve Form
    public static String B_APS1     	 = "ให้เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
    public static String B_APS2         = "ให้ผู้ปกครองเซ็นใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์";
    public static String B_APS3         = "ให้ผู้ปกครอง คบ. เซ็นใบยินยอมเปิดเผยประวัติการรักษา";
    public static String B_APS4         = "ให้บิดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";
    public static String B_APS5         = "ให้มารดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";
    public static String B_APSH         = "โดยระบุเลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษา พร้อมทั้งแนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง";

}
