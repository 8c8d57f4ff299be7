package insure;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Policy date and period arithmetic. Dates are yyyymmdd in the Buddhist era. A pay period is "yypp":
 * policy year and installment within the year. The mode gives the installments per year: "1" one,
 * "2" two, "4" four, "0" twelve (monthly); other modes pay once a year. A premium age is "yymm":
 * whole years and months paid. Plan-related values (plan sets for reinsurance, endowment sums,
 * discount factors, rider name mapping) are read from the code table (see PlanType, kind 'I').
 */
public class Insure {
	/** Installments per year of the mode. */
	static int perYear(String mode) {
		switch (mode.trim()) {
		case "0":
			return 12;
		case "2":
			return 2;
		case "4":
			return 4;
		default:
			return 1;
		}
	}

	private static int num(String s) {
		s = s.trim();
		return s.isEmpty() ? 0 : Integer.parseInt(s);
	}

	private static String two(int n) {
		return String.format("%02d", n);
	}

	/** date plus months; a day past the end of the new month becomes its last day. */
	static String addMonths(String date, int months) {
		int y = num(date.substring(0, 4)), m = num(date.substring(4, 6)) - 1 + months, d = num(date.substring(6, 8));
		y += Math.floorDiv(m, 12);
		m = Math.floorMod(m, 12) + 1;
		int last = java.time.YearMonth.of(y - 543, m).lengthOfMonth();
		return String.format("%04d%02d%02d", y, m, Math.min(d, last));
	}

	/** {years, months, days} from date "from" to date "to" (to not before from). */
	static int[] between(String from, String to) {
		int y = num(to.substring(0, 4)) - num(from.substring(0, 4));
		int m = num(to.substring(4, 6)) - num(from.substring(4, 6));
		int d = num(to.substring(6, 8)) - num(from.substring(6, 8));
		if (d < 0) {
			m--;
			String prev = addMonths(to.substring(0, 6) + "01", -1);
			d += java.time.YearMonth.of(num(prev.substring(0, 4)) - 543, num(prev.substring(4, 6))).lengthOfMonth();
		}
		if (m < 0) {
			y--;
			m += 12;
		}
		return new int[] {y, m, d};
	}

	/** from <= value <= to, compared as strings of equal form (dates, ages). */
	public static boolean inInterval(String from, String to, String value) {
		return value.compareTo(from) >= 0 && value.compareTo(to) <= 0;
	}

	/** Due date of the installment payPeriod of a policy effective at effectiveDate. */
	public static String dueDate(String mode, String effectiveDate, String payPeriod) {
		int n = perYear(mode);
		return addMonths(effectiveDate, (num(payPeriod.substring(0, 2)) - 1) * 12 + (num(payPeriod.substring(2, 4)) - 1) * 12 / n);
	}

	/** Due date of the installment after payPeriod. */
	public static String nextDueDate(String mode, String effectiveDate, String payPeriod) {
		return dueDate(mode, effectiveDate, nextPayPeriod(payPeriod, mode));
	}

	/** Last day covered by the installment payPeriod. */
	public static String coverageTo(String mode, String effectiveDate, String payPeriod) {
		String due = nextDueDate(mode, effectiveDate, payPeriod);
		java.time.LocalDate d = java.time.LocalDate.of(num(due.substring(0, 4)) - 543, num(due.substring(4, 6)), 1).plusDays(num(due.substring(6, 8)) - 1);
		d = d.minusDays(1);
		return String.format("%04d%02d%02d", d.getYear() + 543, d.getMonthValue(), d.getDayOfMonth());
	}

	public static String nextPayPeriod(String payPeriod, String mode) {
		int y = num(payPeriod.substring(0, 2)), p = num(payPeriod.substring(2, 4)) + 1;
		if (p > perYear(mode)) {
			y++;
			p = 1;
		}
		return two(y) + two(p);
	}

	public static String prevPayPeriod(String payPeriod, String mode) {
		int y = num(payPeriod.substring(0, 2)), p = num(payPeriod.substring(2, 4)) - 1;
		if (p < 1) {
			y--;
			p = perYear(mode);
		}
		return two(y) + two(p);
	}

	/** The last pay period of policy year years: "yy" + installments per year. */
	public static String moveLastPay(String mode, String years) {
		return two(num(years)) + two(perYear(mode));
	}

	/** Number of installments paid up to and including payPeriod. */
	public static String calNoOfPayFromPayPeriod(String mode, String payPeriod) {
		return String.valueOf((num(payPeriod.substring(0, 2)) - 1) * perYear(mode) + num(payPeriod.substring(2, 4)));
	}

	/** Premium age "yymm" reached when payPeriod is paid. */
	public static String calPremiumAge(String mode, String payPeriod) {
		int months = (num(payPeriod.substring(0, 2)) - 1) * 12 + num(payPeriod.substring(2, 4)) * 12 / perYear(mode);
		return two(months / 12) + two(months % 12);
	}

	/** Premium age "yymm" of an industrial policy paid monthly up to the month payPeriod (yyyymm). */
	public static String calIndPremiumAge(String effectiveDate, String payPeriod) {
		int months = num(payPeriod.substring(0, 4)) * 12 + num(payPeriod.substring(4, 6)) - num(effectiveDate.substring(0, 4)) * 12 - num(effectiveDate.substring(4, 6)) + 1;
		return two(months / 12) + two(months % 12);
	}

	/** The pay period "yypp" of the installment that completes the premium age yymm. */
	public static String yymmToyrpd(String mode, String yymm) {
		int n = perYear(mode), paid = (num(yymm.substring(0, 2)) * 12 + num(yymm.substring(2, 4))) * n / 12;
		if (paid == 0)
			return "0000";
		return two((paid - 1) / n + 1) + two((paid - 1) % n + 1);
	}

	/** All payYear years are paid by the premium age yymm. */
	public static boolean isFullPaid(String payYear, String yymm) {
		return num(yymm.substring(0, 2)) >= num(payYear);
	}

	/** All payYear years are paid when payPeriod is paid. */
	public static boolean isFullPaid(String payYear, String mode, String payPeriod) {
		int y = num(payPeriod.substring(0, 2));
		return y > num(payYear) || y == num(payYear) && num(payPeriod.substring(2, 4)) >= perYear(mode);
	}

	/** First pay period of the policy year in which target falls, not before the paid payPeriod's year. */
	public static String lastPayment(String payPeriod, String effectiveDate, String target) {
		return two(Math.max(between(effectiveDate, target)[0] + 1, num(payPeriod.substring(0, 2)))) + "01";
	}

	/** Policy age "yymmdd" on date. */
	public static String calPolicyAge(String effectiveDate, String date) {
		int[] b = between(effectiveDate, date);
		return two(b[0]) + two(b[1]) + two(b[2]);
	}

	/** Whole months from effectiveDate to date. */
	public static String calNoOfMonthForPolicyAge(String effectiveDate, String date) {
		int[] b = between(effectiveDate, date);
		return String.valueOf(b[0] * 12 + b[1]);
	}

	/** Insurance age on date: years to the nearest birthday (over six months counts as a year). */
	public static String getAge(String birthDate, String date) {
		int[] b = between(birthDate, date);
		return two(b[0] + (b[1] > 6 || b[1] == 6 && b[2] > 0 ? 1 : 0));
	}

	/** A child's age on date in whole years. */
	public static String getChildrenAge(String birthDate, String date) {
		return two(between(birthDate, date)[0]);
	}

	/** Maturity date: the effective date moved by the cover years. */
	public static String matureDate(String effectiveDate, String years, String planCode, String birthDate) {
		return addMonths(effectiveDate, num(years) * 12);
	}

	/** Pay period shown as "yy/pp", or "yyyy/mm" for a monthly (industrial) period of six digits. */
	public static Object fmPeriod(String payPeriod, String type) {
		String p = payPeriod.trim();
		return p.length() == 6 ? p.substring(0, 4) + "/" + p.substring(4) : p.substring(0, 2) + "/" + p.substring(2);
	}

	/** Compound interest on amount from date from to date to at the yearly rate, counted in whole months. */
	public static double calInterest(String from, String to, double amount, double rate) {
		if (to.compareTo(from) <= 0)
			return 0;
		int months = Integer.parseInt(calNoOfMonthForPolicyAge(from, to));
		return amount * (Math.pow(1 + rate, months / 12.0) - 1);
	}

	/** Present value of premium paid at the start of each of n years, discounted at factor v per year. */
	public static double power(double v, long premium, int n) {
		double s = 0;
		for (int i = 0; i < n; i++)
			s += premium * Math.pow(v, i);
		return s;
	}

	/** Discount factor of the policy type; 0 when it has none. */
	public static double getDiscountFactor(String type) {
		return Double.parseDouble(PlanType.text('I', "DiscountFactor", type, "0"));
	}

	/** Reinsurance plan set of a plan (the plan itself when it has none). */
	public static String planSet(String plan) {
		return PlanType.text('I', "PlanSet", plan, plan);
	}

	/** The plan whose amount-at-risk table a plan uses (the plan itself when it has none). */
	public static String findPlanForAmount(String plan) {
		return PlanType.text('I', "PlanForAmount", plan, plan);
	}

	/** Sum multiple of a plan (1 when it has none). */
	public static String planTimes(String plan) {
		return PlanType.text('I', "PlanTimes", plan, "1");
	}

	/** Sum multiple of a plan under a cession. */
	public static int planXtimes(String cession, String plan) {
		return Integer.parseInt(PlanType.text('I', "PlanTimes", plan, "1"));
	}

	/** Endowment part of the sum of a multiple-sum plan: sum / planTimes. */
	public static String getEndowmentSum(String plan, String sum) {
		return new BigDecimal(sum.trim()).divide(new BigDecimal(planTimes(plan)), 0, RoundingMode.DOWN).toPlainString();
	}

	/** Median age of the age band of the plan set's reinsurance table: the band listed for the age, else the age. */
	public static String medianAge(String plan, String age) {
		return PlanType.text('I', "MedianAge." + plan.trim(), age.trim(), age.trim());
	}

	/** Four-character plan code of the paid-up tables for a two-character code. */
	public static String plan2To4(String plan) {
		return PlanType.text('I', "Plan4", plan.trim(), String.format("%-4s", plan.trim()));
	}

	/** Rider type name used on documents (the type itself when it has none). */
	public static String riderMapping(String riderType) {
		return PlanType.text('I', "RiderMapping", riderType.trim(), riderType.trim());
	}

	/** Sum bought by the premium: the inverse of TLPlan.premium; "0" when the plan has no rate. */
	public static String sumFromPremium(String plan, String sex, String age, String mode, String premium) {
		TLPlan p = PlanSpec.getPlan(plan);
		String one = p == null ? null : p.premium(sex, age, mode, "1000");
		if (one == null || new BigDecimal(one).signum() == 0)
			return "0";
		return new BigDecimal(premium.trim()).multiply(BigDecimal.valueOf(1000)).divide(new BigDecimal(one), 0, RoundingMode.DOWN).toPlainString();
	}

	/** The plan may be ceded to a reinsurer (listed under "Reinsure"). */
	public static boolean canReinsure(String plan) {
		return PlanType.in('I', "Reinsure", plan);
	}
}
