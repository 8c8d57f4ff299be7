/*
 * Holds Thai label strings as public, non-final static fields that any code can read or overwrite.
 */
package utility.underwrite;

public class MedText
{
	static final long serialVersionUID = 25550720001L;
	
	public static String INSURED = "ผู้เอาประกัน";
	public static String PARENT = "ผู้ปกครอง คบ.";
	public static String FATHER = "บิดา";
	public static String MOTHER = "มารดา";
	public static String MAIN_MED = "ตัวเลือกหลัก";
}
