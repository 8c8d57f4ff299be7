package insure;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Universal life charges and accounts. Charge rates are rows of kind 'L' of the code table
 * plancode@insure (see PlanType): "PremiumCharge.<plan>.<type>", "WithdrawalCharge.<plan>.<type>"
 * and "LoyaltyBonus.<plan>" with code = policy year (3 digits) and value = rate in ten-thousandths
 * ("0500" is 5%); a year takes the rate of the latest year listed at or before it. Transaction types
 * booked to the policyholder and UL accounts are listed under "PHAccount" and "ULAccount".
 */
public class UL {
	public static final String NAME = PlanType.text('L', "Name", "UL", "UL");
	public static final char REGULAR = 'R';
	public static final char TOP_UP = 'T';

	/**
	 * Rate (4 digits, ten-thousandths) of the charge table for the policy year, or for the years
	 * (with a fraction) a top-up has been held; "0000" when none.
	 */
	private static String rate(String table, String year) {
		String rate = "0000";
		double y = Double.parseDouble(year.trim());
		for (String c : PlanType.codes('L', table))
			if (Integer.parseInt(c) <= y)
				rate = PlanType.value('L', table, c);
		return rate;
	}

	private static BigDecimal part(String rate) {
		return new BigDecimal(rate).movePointLeft(4);
	}

	public static String premiumCharge(String date, String plan, String year, char type) {
		return rate("PremiumCharge." + plan.trim() + "." + type, year);
	}

	public static String withdrawalCharge(String date, String plan, String year, char type) {
		return rate("WithdrawalCharge." + plan.trim() + "." + type, year);
	}

	/** Loyalty bonus on the premium of the policy year. */
	public static String loyaltyBonus(String date, String plan, String year, String premium) {
		return new BigDecimal(premium.trim()).multiply(part(rate("LoyaltyBonus." + plan.trim(), year))).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/** Monthly cost of insurance: net amount at risk x q / 1000 / 12, loaded by the extra EM percent. */
	public static String getCOI(String date, String plan, String age, String sex, String em, String year, String netAtRisk) {
		BigDecimal q = new BigDecimal(TOM.getTOM(plan, date, age, sex));
		BigDecimal load = BigDecimal.ONE.add(new BigDecimal(em.trim().isEmpty() ? "0" : em.trim()).movePointLeft(2));
		return new BigDecimal(netAtRisk.trim()).multiply(q).multiply(load).divide(BigDecimal.valueOf(12000), 2, RoundingMode.HALF_UP).toPlainString();
	}

	/** {UL amount, PH amount, premium charge rate}: the payment less its premium charge goes to the UL account. */
	public static String[] calULPHAccount(String payment, String date, String plan, String year, String premiumType) {
		String rate = premiumCharge(date, plan, year, premiumType.trim().isEmpty() ? REGULAR : premiumType.trim().charAt(0));
		BigDecimal pay = new BigDecimal(payment.trim());
		BigDecimal ul = pay.subtract(pay.multiply(part(rate))).setScale(4, RoundingMode.HALF_UP);
		return new String[] {ul.toPlainString(), pay.setScale(4).toPlainString(), rate};
	}

	/** Policy year and month (both counted from 01) and day on asOfDate: "yymmdd". */
	public static String calyymmddPolage(String effectiveDate, String asOfDate) {
		int[] b = Insure.between(effectiveDate, asOfDate);
		return String.format("%02d%02d%02d", b[0] + 1, b[1] + 1, b[2]);
	}

	public static boolean isPHAccount(String transType) {
		return PlanType.in('L', "PHAccount", transType.trim());
	}

	public static boolean isULAccount(String transType) {
		return PlanType.in('L', "ULAccount", transType.trim());
	}
}
