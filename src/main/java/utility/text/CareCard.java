/*
 * Holds card-type labels, each made of a numeric code, a colon and Thai text.
 */
package utility.text;

public class CareCard {

	public static String CITIZEN = "1 : บัตรประจำตัวประชาชน";
	public static String CIVIL = "2 : บัตรประจำตัวข้าราชการ";
}
