/*
 * Holds Thai-language message texts as public static String fields, one per outcome or prompt
 * name, covering insert, update, delete, record navigation, confirmation, selection, processing,
 * employee lookup and parent-policy checks, for other classes to read. The fields are not final,
 * so any class can reassign them.
 */
package utility.underwrite;

public class Operation {

	static final long serialVersionUID = 25550720001L;

	public static String INSERT_OK = "เพิ่มข้อมูลเรียบร้อย";
	public static String INSERT_FAIL = "เพิ่มข้อมูลไม่สำเร็จ";
	public static String UPDATE_OK = "ปรับปรุงข้อมูลเรียบร้อย";
	public static String UPDATE_FAIL = "ปรับปรุงข้อมูลไม่สำเร็จ";
	public static String DELETE_OK = "ลบข้อมูลเรียบร้อย";
	public static String DELETE_FAIL = "ลบข้อมูลไม่สำเร็จ";
	public static String BEGIN_RECORD = "ต้นแฟ้มข้อมูล";
	public static String LAST_RECORD = "สิ้นสุดแฟ้มข้อมูล";
	public static String RECORD_NOT_FOUND = "ไม่พบข้อมูลที่ต้องการ";
	public static String ARE_YOU_SURE = "ยืนยันการดำเนินการ";
	public static String NOT_DO_ANYTHING = "ยกเลิกการดำเนินการ";
	/**
	 * The only Latin-script term in these texts names the list type the selection refers to.
	 */
	public static String NO_SELECTION = "ยังไม่มีการเลือกประเภทของ Black List";
	public static String NO_SELECTION_FROM_TABLE = "ยังไม่มีการเลือกข้อมูลที่จะทำรายการ";
	public static String PROCESS_ALREADY = "ดำเนินการเรียบร้อย";
	public static String PROCESS_FAIL = "ดำเนินการไม่สำเร็จ";
	public static String EMPLOYEE_NO_FOUND = "ไม่พบรหัสพนักงานคนนี้";
	public static String KB_HAVE_CLAIM = "ผู้ปกครองมีการเคลมสินไหม";
	public static String KB_HAVE_YELLOWCARD = "ผู้ปกครองมีการ์ดเหลือง";
	public static String KB_HAVE_SUBCLASS = "ผู้ปกครองมีกรมธรรม์เดิม Sub Standard";
	public static String HAVE_NOT_RETURN = "มีข้อมูลที่ดำเนินการไม่เรียบร้อยไม่สามารถอนุมัติกรมธรรม์";
	public static String KB_MUST_CHECK_PE = "ผู้ปกครองต้องตรวจ PE";
}
