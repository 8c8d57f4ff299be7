/*
 * Collects Thai labels, messages and address prefixes, plus the process ID codes, as public static
 * fields that are not final, so any code can reassign them at run time.
 */
package utility.underwrite.hdcard;

public class HdCardText {
    
    /**
     * Screen labels and messages, such as FIND for search and CONFIRM asking for YES or NO.
     */
    public static String FIND = "ค้นหา";
    public static String RECORD = "บันทึกรายการ";
    public static String PRINT = "พิมพ์";
    public static String POLICY = "เลขที่กรมธรรม์";
    public static String RECEIPT = "เลขที่ใบเสร็จ";
    public static String INSURED_NAME = "ชื่อ-สกุลผู้เอาประกัน";
    public static String BACKLOG = "งานค้าง";
    public static String NEW_ENTRY = "รับเรื่อง";
    public static String CANCEL = "ยกเลิกเรื่อง";
    public static String DELIVER = "ส่งมอบบัตร";
    public static String RECEIVE = "รับบัตร";
    public static String BOOK = "ระบุเลขที่หนังสือ";
    public static String CURRENT = "รายการปัจจุบัน";
    public static String CONFIRM = "แน่ใจ (YES/NO)";
    public static String CANCEL_PROCESS = "ยกเลิกการดำเนินการ";
    public static String OPEN_BID_FAIL = "เปิดแฟ้ม bid.tab ไม่สำเร็จ";
    public static String FILE_SIZE_ERROR = "ขนาดแฟ้มข้อมูลไม่ถูกต้อง";
    public static String USERNAME_NOT_FOUND = "ไม่พบชื่อในแฟ้มรหัสผ่าน";
    public static String YOU_ARE = "คุณคือ";
    public static String UNAUTHORIZED_USER = "คุณไม่ได้รับอนุญาตให้ใช้โปรแกรมนี้";
    public static String PLEASE_RELOGIN = "กรุณาล็อกอินเข้า Linux ใหม่ ด้วย password ของตนเอง";
    public static String PROCESS_SUCCESS = "ดำเนินการเรียบร้อยแล้ว";
    public static String RP_NOT_FOUND = "ไม่พบเลขที่ใบรับเงินที่ระบุ";
    public static String INCORRECT_RP_TYPE = "ประเภทใบรับเงินไม่ถูกต้อง";
    public static String INCORRECT_RP_STATUS = "สถานะใบรับเงินไม่ถูกต้อง";

    /** กระบวนการทำงาน (PROCESS ID) */
    public static String PC_REQUEST = "01";
    /**
     * HdCardRequest compares record process IDs with these fields, but EngCard compares against
     * its own "01", "02", "05" and "06" literals, so changing a code here affects HdCardRequest
     * only.
     */
    public static String PC_PRINT = "02";
    public static String PC_SEND = "03";
    public static String PC_RECEIVE = "04";
    public static String PC_CANCEL = "05";
    public static String PC_DELIVER = "06";
    
    /** ไม่กระทำการ Process */
    public static String DO_NOTHING = "ไม่ดำเนินการใดๆ";
    
    /** ยกเลิกคำร้อง */
    public static String CANCEL_ENTRY = "ยกเลิกคำร้อง";
    
    /**
     * Prefixes for the parts of a Thai address; TUMBOL and AMPHUR each offer two alternative
     * prefixes.
     */
    public static String MOO = "ม.";
    public static String VILLAGE = "หมู่บ้าน";
    public static String BUILDING = "อาคาร";
    public static String FLOOR = "ชั้น";
    public static String ROOM = "ห้อง";
    public static String SOI = "ซอย";
    public static String ROAD = "ถ.";
    public static String TUMBOL_1 = "ต.";
    public static String TUMBOL_2 = "แขวง";
    public static String AMPHUR_1 = "อ.";
    public static String AMPHUR_2 = "เขต";
    public static String PROVINCE = "จ.";
    public static String TEL = "โทร";
    
    /**
     * Title for the daily report.
     */
    public static String DAILY_REPORT = "รายงานประจำวัน";

}
