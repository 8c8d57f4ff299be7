package insure;

import manit.Masic;
import manit.Mrecord;

/**
 * Mortality rates (q per 1000) of the tables in mortality@insure, keyed by table (4) + sex (1) +
 * age (3), field rate. The table a plan uses is listed under "MortalityTable" (kind 'I') of the code
 * table (see PlanType).
 */
public class TOM {
	private static String rate(String table, String sex, String age) {
		Mrecord r = Masic.opens("mortality@insure");
		String key = String.format("%-4s%s%03d", table, sex.trim(), Integer.parseInt(age.trim()));
		String q = r.equal(key) ? r.get("rate").trim() : "0";
		r.close();
		return q;
	}

	/** Mortality rate of the plan's table at the age; "0" when the table has no row. */
	public static String getTOM(String plan, String effectiveDate, String age, String sex) {
		return rate(PlanType.text('I', "MortalityTable", plan.trim(), "TMO"), sex, age);
	}

	/** Mortality rate of the TMO 1951 table at the age. */
	public static String getTOM51(String age, String sex) {
		return rate("TO51", sex, age);
	}
}
