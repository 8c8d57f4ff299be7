/*
 * Holds occupation codes "1" to "8" as strings, under the same field names as CareOccupationText.
 */
package utility.text;

public class CareOccupationID {
	
	public static String ARGRICULTURE = "1";
	public static String STUDENT = "2";
	public static String COMPANY = "3";
	public static String CIVIL = "4";
	public static String AGENT = "5";
	public static String ENTERPRENEUR = "6";
	public static String EMPLOYEE = "7";
	public static String OTHER = "8";
	
}
