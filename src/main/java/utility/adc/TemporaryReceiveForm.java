/*
 * Adds dashes to ICBC 13-character values and removes them again. Other banks pass through
 * unchanged.
 */
package utility.adc;

import utility.underwrite.BankAssure;

public class TemporaryReceiveForm {
	public static String transform(String bank, String vector) {
		String trip = vector.trim();
		String temp = "";

		// Only a trimmed length of exactly 13 is split 5-6-2, e.g. "1234567890123" becomes
		// "12345-678901-23". Any other value is returned untrimmed.
		if ((bank.equals(BankAssure.ICBC)) && (vector.trim().length() == 13)) {
			temp = trip.substring(0, 5);
			temp = temp + "-" + trip.substring(5, 11);
			temp = temp + "-" + trip.substring(11, 13);
		} else {
			temp = vector;
		}

		return temp;
	}

	public static String deTransform(String bank, String splitTriple) {
		String temp = "";
		if (bank.equals(BankAssure.ICBC)) {
			// Strips every dash, so the ICBC value that transform split comes back unsplit.
			temp = splitTriple.replaceAll("-", "");
		} else {
			temp = splitTriple;
		}
		return temp;
	}
}
