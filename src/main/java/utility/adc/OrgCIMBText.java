/*
 * Pairs the action codes "01" to "05" with Thai descriptions for adding, updating, suspending,
 * scheduling a transfer of, and restoring an employee entry.
 */
package utility.adc;

public class OrgCIMBText {
    public static String NEW_ENTRY_ID = "01";
    public static String NEW_ENTRY_DESC = "เพิ่มข้อมูลพนักงาน";
    public static String UPD_ENTRY_ID = "02";
    public static String UPD_ENTRY_DESC = "ปรับปรุงข้อมูลพนักงาน";
    public static String DISABLE_ID = "03";
    public static String DISABLE_DESC = "ระงับการใช้งาน";
    public static String MOVE_ENTRY_ID = "04";
    public static String MOVE_ENTRY_DESC = "บันทึกการโยกย้ายล่วงหน้า";
    public static String RECOVER_ID = "05";
    public static String RECOVER_DESC = "คืนสภาพพนักงาน";
}
