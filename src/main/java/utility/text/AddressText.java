/*
 * Holds short Thai labels for the parts of a postal address and for a phone number.
 */
package utility.text;

public class AddressText {
	public static String MOO = "ม.";
	public static String VILLAGE = "หมู่บ้าน";
	public static String BUILDING = "อาคาร";
	public static String FLOOR = "ชั้น";
	public static String ROOM = "ห้อง";
	public static String SOI = "ซอย";
	public static String ROAD = "ถ.";
	/**
	 * TUMBOL_1 and TUMBOL_2, like AMPHUR_1 and AMPHUR_2, are two alternative labels for the same
	 * address level.
	 */
	public static String TUMBOL_1 = "ต.";
	public static String TUMBOL_2 = "แขวง";
	public static String AMPHUR_1 = "อ.";
	public static String AMPHUR_2 = "เขต";
	public static String PROVINCE = "จ.";
	public static String TEL = "โทร";
}
