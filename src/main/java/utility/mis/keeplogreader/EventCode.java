/*
 * Supplies one fixed event code and one event name through static getters.
 */
package utility.mis.keeplogreader;

public class EventCode {
	private static final String ULIPSOCIETY_CODE = "ULIPSOSEI";
	private static final String ULIPSOCIETY_NAME = "UnitlinkSoseity";

	public static String getULIPSoceityCode() {
		return ULIPSOCIETY_CODE;
	}
	public static String getULIPSoceityName() {
		return ULIPSOCIETY_NAME;
	}
}
