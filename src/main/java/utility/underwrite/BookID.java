/*
 * Names the short codes that identify each kind of book or letter, held as public static strings.
 * Most codes are two decimal digits, but the numbers have gaps and BOD_REFUND holds letters. A
 * code therefore cannot be treated as a dense integer range, and not every code can be parsed as a
 * number. The fields are not final and can be reassigned at runtime.
 */
package utility.underwrite;

public class BookID {
    //แจ้งเตือนก่อนจ่ายเเบบที่ 1
    public static String PRE_INFORM      = "01";
    //แจ้งเตือนก่อนจ่ายเเบบที่ 2
    public static String PRE_EXTRA       = "02";
    //แจ้งเตือนก่อนจ่ายเเบบที่ 3 - ส่งแจ้งปฏิเสธที่จ่าย
    public static String PRE_REFUSE      = "03";
    //แจ้งเตือนก่อนจ่ายเเบบที่ 4
    public static String PRE_RUSH        = "04";
    //แจ้งเตือนหลังจ่ายเเบบที่ 1
    public static String POST_FLP1       = "05";
    //แจ้งเตือนหลังจ่ายเเบบที่ 2
    public static String POST_FLP2       = "06";
    //แจ้งเตือนหลังจ่ายเเบบที่ 3
    public static String POST_FLP3       = "07";
    public static String PRE_RUSH_PCH    = "08";
    //แจ้งการค้างชำระ
    public static String PRE_MED_DEBT    = "09";
    public static String PRE_CANCEL_POLICY    = "10";
    public static String POST_INFORM    = "11";
    public static String POST_INFORM_CANCEL    = "12";
    public static String POST_BRANCH_WARN1      = "13";
    public static String POST_BRANCH_WARN2      = "14";
    public static String POST_BRANCH_WARN3      = "15";
    public static String POST_AGENT_WARN        = "16";
    public static String POST_DEBT              = "17";
    public static String POST_RESULT            = "20";
      //หนังสือแจ้งผลถูกพักการจ่าย
    public static String POST_BENEFIT_SUSPENSE     = "21";
      //หนังสือแจ้งยกเลิกถูกพักการจ่าย
    public static String POST_BENEFIT_SUSPENSE_CANCEL     = "22";
      //หนังสือแจ้งผลพักการจ่ายอื่น ๆ และผลรอการจ่าย
    public static String POST_OTHER_INFORM     = "23";
      //หนังสือแจ้งยกเลิกออกสมุด
    public static String POST_BOOK_CANCEL      = "24";     
      //หนังสือแจ้งยกเลิกแจ้งเตือนสาขา
    public static String POST_BRANCH_WARN_CANCEL   = "25";
      //หนังสือแจ้งยกเลิกหนังสือยื่นรับเงิน
    public static String POST_ENDORSE_CANCEL   = "26";
      //หนังสือแจ้งยกเลิกตามหนี้
    public static String POST_DEBT_CANCEL = "27";
      //หนังสือแจ้งเช็คไม่ผ่าน
    public static String POST_CHEQUE_NOT_PASS = "33";
      //เเก้ไขสมุด
    public static String PRE_CHANGE_CONCLUSION  = "34";
      //หนังสือแจ้งข้อความ
    public static String REPORT_SMS  = "35";
      //หนังสือแจ้งเร่งรัดสมุด
    public static String PRESSING_BOOK = "36";
      //หนังสือสมุดรายการเดี๋ยว
    public static String SINGLE_DOC_BOOK = "37";
      //หนังสือแจ้งเบี้ยตกค้าง
    public static String PREMIUM_COLLECT = "38";
    
     public static String UNDEFINED    = "99";
    /**
     * This is the only code containing letters, so Integer.parseInt on it throws
     * NumberFormatException.
     */
    public static String BOD_REFUND    = "RF";
     //สั่งจ่าย ปรบมจ
    public static String BOD_APPROVE_FLP              = "81";
    //สั่งไม่จ่าย ปรบมจ
    public static String BOD_REJECT_FLP               = "82";
    /**
     * Declared among the 8x codes but holds 40, so the order of declaration is not the order of
     * the codes.
     */
    public static String NO_RETURN_PRM                = "40";
    //สั่งจ่าย ปรบ กก ป กส
    public static String POS_APPROVE_FLP              = "83";
    //สั่งไม่จ่าย ปรบ กก ป กส
    public static String POS_REJECT_FLP               = "84";
    
}
