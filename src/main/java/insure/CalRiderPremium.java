package insure;

import manit.Layout;
import manit.Record;

/**
 * Rider premiums of a policy. The caller fills the calculation record of getVarRec with the policy
 * (age, sex, parentAge, parentSex, insureYear, payYear, effectiveDate, mode, planCode, ...) and asks
 * for each rider's premium or cover years (see RiderSpec for the rider data).
 */
public class CalRiderPremium {
	/** An empty calculation record. */
	public static Record getVarRec() {
		Layout l = new Layout();
		l.field("age", 'T', 2);
		l.field("sex", 'T', 1);
		l.field("parentAge", 'T', 2);
		l.field("parentSex", 'T', 1);
		l.field("spouse", 'T', 2);
		l.field("children", 'T', 2);
		l.field("insureYear", 'T', 2);
		l.field("payYear", 'T', 2);
		l.field("effectiveDate", 'T', 8);
		l.field("firstPayDate", 'T', 8);
		l.field("dueDate", 'T', 8);
		l.field("mode", 'T', 1);
		l.field("occupationType", 'T', 1);
		l.field("planCode", 'T', 4);
		l.field("planPA", 'T', 4);
		l.field("payPeriod", 'T', 4);
		Record r = new Record();
		r.setLayout(l);
		r.setBuffer();
		return r;
	}

	/** Premium of the rider for the sum in the first policy year; "0" for an unknown rider. */
	public static String calculate(Record c, String riderType, String sum) {
		return calculate(c, riderType, sum, "1");
	}

	/**
	 * Premium of the rider for the sum in policy year year: priced on the parent's age and sex for
	 * parent riders, on the attained age for yearly renewable riders.
	 */
	public static String calculate(Record c, String riderType, String sum, String year) {
		RiderPlan rp = RiderSpec.riderType(riderType);
		if (rp == null)
			return "0";
		boolean parent = rp.field("onParent").equals("Y");
		int age = Integer.parseInt(c.get(parent ? "parentAge" : "age").trim());
		if (rp.field("yrt").equals("Y"))
			age += Integer.parseInt(year.trim()) - 1;
		return rp.riderPrem(String.valueOf(age), endowmentYear(c, riderType), c.get("mode"), c.get(parent ? "parentSex" : "sex"), sum, c.get("effectiveDate"));
	}

	/** Cover years of the rider on this policy; the plan's pay years for an unknown rider. */
	public static String endowmentYear(Record c, String riderType) {
		return endowmentYear(riderType, c.get("insureYear"), c.get("payYear"), c.get("age"), c.get("parentAge"), c.get("effectiveDate"), c.get("planCode"));
	}

	public static String endowmentYear(String riderType, String insureYear, String payYear, String age, String parentAge, String effectiveDate, String planCode) {
		RiderPlan rp = RiderSpec.riderType(riderType);
		return rp == null ? payYear : rp.endowmentYear(age, parentAge, payYear, effectiveDate, "");
	}

	/** Cover years the rider has by its own definition, not cut to the plan's pay years. */
	public static String originEndowmentYear(Record c, String riderType) {
		return originEndowmentYear(riderType, c.get("insureYear"), c.get("payYear"), c.get("age"), c.get("parentAge"), c.get("effectiveDate"), c.get("planCode"));
	}

	public static String originEndowmentYear(String riderType, String insureYear, String payYear, String age, String parentAge, String effectiveDate, String planCode) {
		RiderPlan rp = RiderSpec.riderType(riderType);
		if (rp == null)
			return insureYear;
		return PlanSpec.years(rp.field("endowmentType"), rp.field("endowment"), rp.field("onParent").equals("Y") ? parentAge : age);
	}
}
