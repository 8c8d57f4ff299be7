package utility.paiboon;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import manit.M;

/** Servers and arithmetic of the Paiboon (non-life) programs; dates are Buddhist-era yyyymmdd. */
public class PBFnc {
	public static final String BLSERVER = "blpaiboon";
	public static final String SEARCHSERVER = "searchpaiboon";
	public static final String DATABASENAME = "paiboon";
	/** package of the server tasks, e.g. RTEBL + "SearchPremiumTestCalculate" */
	public static final String RTEBL = "rte.bl.paiboon.";

	/** today as yyyymmdd, in the Christian era or (false) the Buddhist era */
	public static String sysDate(boolean christianEra) {
		String d = M.sysdate();
		return christianEra ? (Integer.parseInt(d.substring(0, 4)) - 543) + d.substring(4) : d;
	}

	public static String sysDate() {
		return sysDate(false);
	}

	/** amount times a rate in percent, to 2 decimals: ("7200", "110.00") gives "7920.00" */
	public static String calculateRate(String amount, String percent) {
		return M.multiply(amount, M.divide(percent, "100", 6), 2);
	}

	/** amount times a factor of 4 decimals, to 2 decimals: ("7200", "1.1000") gives "7920.00" */
	public static String calculateRate4(String amount, String factor) {
		return M.multiply(amount, factor, 2);
	}

	/** the value rounded up at scale decimals, shown with decimals decimals: ("28.80", 0, 0) gives "29" */
	public static String roundUp(String value, int scale, int decimals) {
		return new BigDecimal(value.trim()).setScale(scale, RoundingMode.CEILING).setScale(decimals, RoundingMode.CEILING).toPlainString();
	}

	/** the number of days from one date to another: a year of cover from 25670101 gives "366" */
	public static String calDay(String from, String to) {
		return String.valueOf(ChronoUnit.DAYS.between(date(from), date(to)));
	}

	private static LocalDate date(String d) {
		return LocalDate.of(Integer.parseInt(d.substring(0, 4)) - 543, Integer.parseInt(d.substring(4, 6)), Integer.parseInt(d.substring(6, 8)));
	}
}
