package utility.underwrite.hdcard;

/**
 * รายการข้อความแจ้งเตือน
 */
public class RemoteText {
    
    /** ไม่พบชื่อ-สกุลผู้เอาประกันในแฟ้มข้อมูลหลัก */
    public static String NOT_FOUND_NAME_IN_MASTER = "ไม่พบชื่อ-สกุลผู้เอาประกันในแฟ้มข้อมูลหลัก";
    
    /** ไม่พบข้อมูลจุดออกกรมธรรม์ในแฟ้มข้อมูล */
    public static String NOT_FOUND_REGIONCODE = "ไม่พบข้อมูลจุดออกกรมธรรม์ในแฟ้มข้อมูล";
    
    /** ไม่พบข้อมูลสาขาจุดออกกรมธรรม์ */
    public static String NOT_FOUND_PORTBRANCH = "ไม่พบข้อมูลสาขาจุดออกกรมธรรม์";
    
    /** ไม่พบการขอทำบัตรที่ค้นหา */
    public static String NOT_FOUND_REQUEST = "ไม่พบการขอทำบัตรที่ค้นหา";
    
    /** ไม่พบข้อมูลสาขาในแฟ้มข้อมูล */
    public static String NOT_FOUND_BRANCH_IN_BRAFILE = "ไม่พบข้อมูลสาขาในแฟ้มข้อมูล";  
    
    /** ไม่พบข้อมูลกรมธรรม์ */
    public static String POLICY_NOT_FOUND = "ไม่พบข้อมูลกรมธรรม์";
    
    /** กรมธรรม์ออกหลังปี 2543 */
    public static String AFTER_2543 = "กรมธรรม์ออกหลังปี 2543";
    
    /** เคยได้รับบัตรไปแล้ว */
    public static String GOT_CARD = "เคยได้รับบัตรไปแล้ว";
    
    /** ส่งบัตรไปพร้อมกับกรมธรรม์แล้ว */
    public static String CARD_WITH_POLICY = "ส่งบัตรไปพร้อมกับกรมธรรม์แล้ว";
}
