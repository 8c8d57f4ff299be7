/*
 * Returns "MOB" for type codes starting with "MB", otherwise the input unchanged.
 */
package utility.underwrite.bankassurecomps;

public class PreferType {

	public PreferType() {
	}

	public static String getPreferType(String p_type) {
		if (p_type.startsWith("MB")) {
			return "MOB";
		} else {
			return p_type;
		}
	}
}
