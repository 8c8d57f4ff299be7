/*
 * Returns a fixed VAT rate of "7.00" for any date or plan.
 */
package utility.underwrite.bankassurecomps;

public class VatRate {
	public static String getVat(String date, String planCode) {
		return "7.00";
	}
}
