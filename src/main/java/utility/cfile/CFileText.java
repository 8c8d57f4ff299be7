/*
 * Message prefixes CFile puts in thrown exceptions for open, create, insert, update and delete
 * failures, plus the error-code label.
 */
package utility.cfile;

class CFileText {
	public static String OPEN_FAIL   = "เปิดแฟ้มข้อมูลไม่สำเร็จ";
	public static String CREATE_FAIL = "สร้างแฟ้มข้อมูลไม่สำเร็จ";
	public static String INSERT_FAIL = "เพิ่มข้อมูลไม่สำเร็จ";
	public static String UPDATE_FAIL = "ปรับปรุงข้อมูลไม่สำเร็จ";
	public static String DELETE_FAIL = "ลบข้อมูลไม่สำเร็จ";
	public static String ISERROR = "รหัสข้อผิดพลาด คือ";
}
