/*
 * Maps ULIP premium account codes: getReversePremiumType returns the reversing code for a premium
 * code, and isULIPpremiumAcType tests whether a code is one of the premium codes listed.
 */
package utility.unitlink.account;

public class ULIPAccode {

	public static String getReversePremiumType(String type) {
		String acCode = type;

		// For example, "405" maps to "527" and "409" to "526". Codes outside the listed ones, such
		// as "407", come back unchanged.
		if (acCode.equals("403") || acCode.equals("404") || acCode.equals("406")) {
			acCode = "525";
		} else if (acCode.equals("405")) {
			acCode = "527";
		} else if (acCode.equals("408") || acCode.equals("409")) {
			acCode = "526";
		} else if (acCode.equals("410")) {
			acCode = "528";
		} else if (acCode.equals("411")) {
			acCode = "529";
		}
		return acCode;
	}

	public static boolean isULIPpremiumAcType(String value) {
		// The membership test matches exactly, so "407" or " 403" with a space returns false.
		String[] premiumType = { "403", "404", "405", "406", "408", "409", "410", "411" };

		for (int i = 0; i < premiumType.length; i++) {
			if (value.compareTo(premiumType[i].trim()) == 0)
				return true;
		}
		return false;
	}

}
