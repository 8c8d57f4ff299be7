package utility.underwrite;

// Underwriting notice and consent wording.
public class InformText {

    /**
     * This value ends with no comma or space, so code that joins it to I0008_2_A has to supply its
     * own separator.
     */
    public static String I0008_1_A ="ตรวจเลือด CBC,FBS,Creatinine,SGOT,SGPT,TotalCholesterol,Alk.Phos";

    public static String I0008_2_A ="HDL-Cholesterol, Anti-HCV, GGT, TG, AFP, HbA1C, HBsAg ถ้าพบว่า HBsAg เป็น positive";

    public static String I0009 ="โดยงดอาหาร และเครื่องดื่มหวานทุกชนิด ยกเว้นน้ำเปล่า อย่างน้อย 8 ช.ม. ก่อนรับการตรวจ";

    public static String B_I0010 ="ค่าใช้จ่ายเป็นของผู้เอาประกัน";

    public static String B_I0010_2 ="ทั้งนี้ การเบิกค่าธรรมเนียมในการตรวจให้เป็นไปตามระเบียบการตรวจสุขภาพ (UW1-3/02)";

    public static String B_I0010_3 ="ทั้งนี้ สามารถเบิกค่าตรวจสุขภาพได้ต่อเมื่อมีการชำระเบี้ยประกันเรียบร้อยแล้วเท่านั้น ตามระเบียบการตรวจสุขภาพ (UW1-3/02)";

    public static String I_I0010_N ="โดยค่าใช้จ่ายของท่าน";

    public static String I_I0010_M ="โดยค่าใช้จ่ายของพระคุณท่าน";

    public static String B_I0011 ="โปรดรับการตรวจสุขภาพโดยแพทย์ที่บริษัทฯ กำหนด";

    public static String I_I0011 ="โปรดรับการตรวจสุขภาพกับ";

    /**
     * The trailing space belongs to the value, so text appended after AT needs no separator of its
     * own.
     */
    public static String AT ="ที่ ";

    public static String B_APS1 ="ให้เซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APS2 ="ให้ผู้ปกครองเซ็นใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์";

    public static String B_APS3 ="ให้ผู้ปกครอง คบ. เซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APS4 ="ให้บิดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APS5 ="ให้มารดาเซ็นใบยินยอมเปิดเผยประวัติการรักษา";

    public static String B_APSH ="โดยระบุเลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษา พร้อมทั้งแนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง";

    public static String B_APSH_1 ="(โรงพยาบาลละ 1 ชุด) มอบให้ฝ่ายขายนำไปขอประวัติการรักษาและส่งมาประกอบการพิจารณา";

    /**
     * The leading space keeps this sentence apart from text placed before it. Trimming it would
     * run the two sentences together.
     */
    public static String B_APSH_2 =" หากไม่สามารถขอประวัติการรักษาได้ให้ติดต่อสำนักงานใหญ่ (02-1234567)";

    public static String B_APSS ="มอบให้ฝ่ายขายนำไปขอประวัติการรักษา เพื่อนำมาประกอบการพิจารณา";

    public static String B_APSF ="(หากมี)";

    public static String B_APSNF_1 ="โดยระบุชื่อสถานที่รักษา เลขที่บัตรคนไข้ วันเดือนปีที่เข้ารับการรักษาพร้อมทั้ง";

    public static String B_APSNF_2 ="แนบภาพถ่ายบัตรคนไข้ทั้งด้านหน้าและด้านหลัง มอบให้ฝ่ายขายนำไปขอประวัติการรักษา เพื่อมาประกอบการพิจารณา";

    public static String I_APS13HS ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติและนำส่งประวัติการตรวจรักษาของ";

    public static String I_APS2HS ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ที่";

    public static String I_APS13N ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา โดยระบุชื่อสถานที่รักษา";

    public static String I_APS13F ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษา (หากมี) โดยระบุชื่อสถานที่รักษา";

    public static String I_APS2N ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ โดยระบุชื่อสถานที่รักษา";

    public static String I_APS2F ="กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ (หากมี) โดยระบุชื่อสถานที่รักษา";
}
