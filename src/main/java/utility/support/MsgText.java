package utility.support;

/**
 * Hint texts shown to the user while a field has the focus.
 */
public class MsgText {
	// Shown by PrenameTip while a prename field has the focus.
	public static final String PRENAME_TIP = "ป้อนรหัสคำนำหน้าชื่อ หรือคลิกปุ่มค้นหาเพื่อเลือกคำนำหน้าชื่อ";
}
