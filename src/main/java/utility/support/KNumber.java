package utility.support;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of baht amounts to whole baht; results keep two decimals ("123.00").
 */
public class KNumber {
	/** Rounds half up to whole baht. */
	public static String roundNumber(String amount) {
		return roundNumber(amount, true);
	}

	/** halfUp: round half up to whole baht; otherwise satang are dropped. */
	public static String roundNumber(String amount, boolean halfUp) {
		BigDecimal v = new BigDecimal(amount.trim()).setScale(0, halfUp ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		return v.setScale(2).toPlainString();
	}
}
