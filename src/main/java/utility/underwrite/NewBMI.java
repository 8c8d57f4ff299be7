package utility.underwrite;

import java.math.BigDecimal;
import java.math.RoundingMode;

import manit.M;

/**
 * Body-mass-index check of an insured: weight (kg) over the square of height (m). Children
 * under 16 on the effective date are not checked. The last index computed is kept for
 * getWeightBMI.
 */
public class NewBMI {
	/** Lowest and highest accepted index for ordinary ('O') and for other (PA 'P', MRTA 'M') plans. */
	static final String[] ORDINARY = {"17", "32"};
	static final String[] OTHER = {"16", "35"};
	static final int CHILD_AGE = 16;

	private static String lastBMI = "0.00";

	/** The same check; the branch does not change the limits. */
	public static boolean acceptBMI(String sex, String birthDate, String effDate, String height, String weight,
			String policyType, String branch) {
		return acceptBMI(sex, birthDate, effDate, height, weight, policyType);
	}

	/** False when height or weight is missing; true for a child or an index within the limits. */
	public static boolean acceptBMI(String sex, String birthDate, String effDate, String height, String weight,
			String policyType) {
		lastBMI = "0.00";
		if (!M.numeric(height.trim()) || !M.numeric(weight.trim()) || M.cmps(height, "0") <= 0
				|| M.cmps(weight, "0") <= 0)
			return false;
		BigDecimal m = new BigDecimal(height.trim()).divide(new BigDecimal(100));
		BigDecimal bmi = new BigDecimal(weight.trim()).divide(m.multiply(m), 2, RoundingMode.HALF_UP);
		lastBMI = bmi.toPlainString();
		if (age(birthDate, effDate) < CHILD_AGE)
			return true;
		String[] limit = policyType.compareTo("O") == 0 ? ORDINARY : OTHER;
		return bmi.compareTo(new BigDecimal(limit[0])) >= 0 && bmi.compareTo(new BigDecimal(limit[1])) <= 0;
	}

	/** The index of the last acceptBMI call, two decimals. */
	public static String getWeightBMI() {
		return lastBMI;
	}

	/** Whole years from birthDate to date (yyyymmdd). */
	static int age(String birthDate, String date) {
		int years = M.ctoi(date.substring(0, 4)) - M.ctoi(birthDate.substring(0, 4));
		if (date.substring(4, 8).compareTo(birthDate.substring(4, 8)) < 0)
			years--;
		return years;
	}
}
