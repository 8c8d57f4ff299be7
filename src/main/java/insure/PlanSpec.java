package insure;

import java.util.ArrayList;
import java.util.HashMap;

import manit.Masic;
import manit.Mrecord;
import manit.Record;

/**
 * The plan specifications. Each plan is a record of the Masic file plan@insure keyed by planCode
 * (fields: planCode, name, policyType, payType, endowmentType, endowment, payYearType, payYear,
 * minAge, maxAge, minSum, maxSum, minPremium, maxPremium, modes, issueDate, endDate, mfMortality,
 * apl, rider, interestRate, loanInterest, commissionPeriod, cashAt, coverTimes, riders). The plan
 * objects are read once and kept.
 * endowmentType/payYearType "0" means a number of years, any other type "to that age".
 */
public class PlanSpec {
	private static final HashMap<String, TLPlan> plans = new HashMap<String, TLPlan>();
	private static final HashMap<String, ProductTLPlan> products = new HashMap<String, ProductTLPlan>();

	Record rec;

	public PlanSpec() {
	}

	String field(String name) {
		return rec.get(name).trim();
	}

	/** The plan with this code, or null when plan@insure has none. */
	public static synchronized TLPlan getPlan(String planCode) {
		String code = planCode == null ? "" : planCode.trim();
		if (plans.containsKey(code))
			return plans.get(code);
		TLPlan p = null;
		Mrecord r = Masic.opens("plan@insure");
		if (r.equal(code)) {
			p = new TLPlan();
			p.rec = r.copy();
		}
		r.close();
		plans.put(code, p);
		return p;
	}

	/** The bank-assurance product set-up of the plan, or null when product@insure has none. */
	public static synchronized ProductTLPlan getProductTLPlan(String planCode) {
		String code = planCode.trim();
		if (!products.containsKey(code)) {
			Mrecord r = Masic.opens("product@insure");
			products.put(code, r.equal(code) ? new ProductTLPlan(r.get("planCode").trim(), r.get("spec").trim()) : null);
			r.close();
		}
		return products.get(code);
	}

	/** Codes of all plans of the policy type, in plan code order. */
	public static String[] planCodes(char policyType) {
		ArrayList<String> v = new ArrayList<String>();
		Mrecord r = Masic.opens("plan@insure");
		for (boolean ok = r.first(); ok; ok = r.next())
			if (r.get("policyType").trim().indexOf(policyType) == 0)
				v.add(r.get("planCode").trim());
		r.close();
		return v.toArray(new String[0]);
	}

	public String name() {
		return field("name");
	}

	/** Cover years for the issue age: the years themselves, or the years up to the plan's end age. */
	public String endowmentYear(String age) {
		return years(field("endowmentType"), field("endowment"), age);
	}

	static String years(String type, String value, String age) {
		int n = Integer.parseInt(value);
		if (!type.equals("0"))
			n -= Integer.parseInt(age.trim());
		return String.format("%02d", Math.max(n, 0));
	}
}
