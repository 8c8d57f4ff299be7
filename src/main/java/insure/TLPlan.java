package insure;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

import manit.Masic;
import manit.Mrecord;
import manit.Record;

/**
 * One plan of plan@insure (see PlanSpec) with its premium rules. Premium rates are records of
 * planrate@insure keyed by planCode (4) + sex (1) + issue age (3), field rate = annual premium per
 * 1000 sum; the part of the annual premium paid per installment of a mode is listed under
 * "ModeFactor" (kind 'P') of the code table (see PlanType). Commission rates are records of
 * commrate@insure keyed by planCode (4) + policy year (2), field rate.
 */
public class TLPlan extends PlanSpec {
	private String lastError = "";

	public String code() {
		return field("planCode");
	}

	public String policyType() {
		return field("policyType");
	}

	public String payType() {
		return field("payType");
	}

	public String endowmentType() {
		return field("endowmentType");
	}

	public String apl() {
		return field("apl");
	}

	public String rider() {
		return field("rider");
	}

	/** True when rates differ by sex (male/female mortality). */
	public boolean MFMortality() {
		return field("mfMortality").equals("Y");
	}

	public String issueDate() {
		return field("issueDate");
	}

	public String endDate() {
		return field("endDate");
	}

	/** Interest rate in ten-thousandths ("0350" is 3.5%). */
	public String interestRate() {
		return field("interestRate");
	}

	public String loanInterest() {
		return field("loanInterest");
	}

	public String commissionPeriod() {
		return field("commissionPeriod");
	}

	/** The plan's endowment value as stored (years, or the end age). */
	public String pEndowmentYear() {
		return field("endowment");
	}

	public String pPayYear() {
		return field("payYear");
	}

	/** Pay years for the issue age. */
	public String payYear(String age) {
		return years(field("payYearType"), field("payYear"), age);
	}

	/** First policy year with a cash value; "" when the plan has none. */
	public String cashAt(String sex, String age) {
		return field("cashAt");
	}

	/** Amount covered for a sum: the sum times the plan's cover multiple (1 when none). */
	public String AmtOfCoverage(String sum) {
		int t = Integer.parseInt(field("coverTimes"));
		return new BigDecimal(sum.trim()).multiply(BigDecimal.valueOf(t == 0 ? 1 : t)).toPlainString();
	}

	public String lastError() {
		return lastError;
	}

	public String minAge() {
		return field("minAge");
	}

	public String minAge(String date) {
		return minAge();
	}

	/** Highest issue age; null when the plan sets none. */
	public String maxAge(String date) {
		return limit("maxAge");
	}

	public String maxAge(String date, String occupation) {
		return maxAge(date);
	}

	/** Sum limits; null when the plan sets none. */
	public String minSum() {
		return limit("minSum");
	}

	public String maxSum(String age) {
		return limit("maxSum");
	}

	public String minPremium() {
		return field("minPremium");
	}

	public String maxPremium() {
		return field("maxPremium");
	}

	private String limit(String name) {
		String v = field(name);
		return new BigDecimal(v).signum() == 0 ? null : v;
	}

	/** The age lies within the plan's issue ages. */
	public boolean minMaxAge(String age, String date) {
		return cmp(age, minAge()) >= 0 && (maxAge(date) == null || cmp(age, maxAge(date)) <= 0);
	}

	public boolean minMaxAge(String age, String date, String occupation) {
		return minMaxAge(age, date);
	}

	public boolean minMaxSum(String sum, String sex) {
		return (minSum() == null || cmp(sum, minSum()) >= 0) && (maxSum(sex) == null || cmp(sum, maxSum(sex)) <= 0);
	}

	/** The premium lies within the plan's premium limits (a zero limit is no limit). */
	public boolean minMaxPm(String premium) {
		return cmp(premium, minPremium()) >= 0 && (new BigDecimal(maxPremium()).signum() == 0 || cmp(premium, maxPremium()) <= 0);
	}

	/** The plan may be paid in this mode (its modes field lists the mode digits allowed). */
	public boolean modeOK(String mode) {
		return mode.trim().length() == 1 && field("modes").indexOf(mode.trim()) >= 0;
	}

	/** The plan is on sale at the date (an end date of zeros means still on sale). */
	public boolean validPlan(String date) {
		return date.compareTo(issueDate()) >= 0 && (endDate().replace("0", "").isEmpty() || date.compareTo(endDate()) <= 0);
	}

	/**
	 * Installment premium for the sum: rate per 1000 of the age (and sex when MFMortality) times
	 * sum / 1000 times the mode factor, in whole units. Null, with lastError set, when no rate.
	 */
	public String premium(String sex, String age, String mode, String sum) {
		BigDecimal rate = rate(sex, age);
		if (rate == null)
			return null;
		return rate.multiply(new BigDecimal(sum.trim())).multiply(modeFactor(mode)).divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP).toPlainString();
	}

	/** Sum bought by an annual premium (industrial plans): premium * 1000 / rate, in whole units. */
	public String sum(String sex, String age, String premium) {
		BigDecimal rate = rate(sex, age);
		if (rate == null)
			return null;
		return new BigDecimal(premium.trim()).multiply(BigDecimal.valueOf(1000)).divide(rate, 0, RoundingMode.DOWN).toPlainString();
	}

	private BigDecimal rate(String sex, String age) {
		Mrecord r = Masic.opens("planrate@insure");
		String key = String.format("%-4s%s%03d", code(), MFMortality() ? sex.trim() : "0", Integer.parseInt(age.trim()));
		BigDecimal rate = r.equal(key) ? new BigDecimal(r.get("rate").trim()) : null;
		r.close();
		lastError = rate == null ? "no premium rate " + key : "";
		return rate;
	}

	static BigDecimal modeFactor(String mode) {
		return new BigDecimal(PlanType.text('P', "ModeFactor", mode.trim(), "1"));
	}

	/** Commission rate of policy year yy; "0" when the plan has none for that year. */
	public String commissionRate(String yy, String branch, String date) {
		Mrecord r = Masic.opens("commrate@insure");
		String rate = r.equal(String.format("%-4s%s", code(), yy.substring(0, 2))) ? r.get("rate").trim() : "0";
		r.close();
		return rate;
	}

	/** Rider types the plan may carry (its riders field, blank separated). */
	public String[] riderType() {
		String r = field("riders");
		return r.isEmpty() ? new String[0] : r.split(" +");
	}

	/**
	 * Package riders of the plan: the records of packrider@insure (key planCode (4) + package (4) +
	 * riderType (6); fields minAge, maxAge, occupations, sum, premium) of the package whose age range
	 * holds the age and whose occupation classes hold the occupation; an age or occupation that is
	 * not a number narrows nothing. kind ("S" sale, "C" change) selects nothing in the data.
	 */
	public Vector riderType(String kind, String age, String occupation, String pack) {
		Vector<Record> v = new Vector<Record>();
		String key = String.format("%-4s%-4s", code(), pack.trim());
		Mrecord r = Masic.opens("packrider@insure");
		for (boolean ok = r.equalGreat(key); ok && r.get("planCode").trim().equals(code()) && r.get("package").trim().equals(pack.trim()); ok = r.next())
			if ((!numeric(age) || cmp(age, r.get("minAge")) >= 0 && cmp(age, r.get("maxAge")) <= 0)
					&& (!numeric(occupation) || r.get("occupations").indexOf(occupation.trim()) >= 0))
				v.add(r.copy());
		r.close();
		return v;
	}

	/** riderType after a change from mode 12 to 3: the same package riders. */
	public Vector rider12To3(String kind, String age, String occupation, String pack) {
		return riderType(kind, age, occupation, pack);
	}

	private static boolean numeric(String s) {
		return s.trim().matches("[0-9]+");
	}

	private static int cmp(String a, String b) {
		return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim()));
	}
}
