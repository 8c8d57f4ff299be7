package utility.underwrite;

/**
 * Standard wording of an extra-premium notice: attached documents (A codes, the same documents as
 * a refusal notice) and remarks (R codes). The fields are public static and not final, like the
 * other text classes.
 */
public class ExtraRefuse {
	public static String E_A0001 = RefuseText.A0001;
	public static String E_A0002 = RefuseText.A0002;
	public static String E_A0003 = RefuseText.A0003;

	public static String E_R0001_1 = "ผู้เอาประกันมีปัญหาสุขภาพบางประการ";
	public static String E_R0001_2 = "บริษัทฯ จึงพิจารณารับประกันโดยเพิ่มเบี้ยประกันภัย";
	public static String E_R0002 = "ผู้เอาประกันประกอบอาชีพที่มีความเสี่ยงภัยสูง";
	public static String E_R0003 = "ผู้เอาประกันมีน้ำหนักไม่อยู่ในเกณฑ์มาตรฐาน";
}
