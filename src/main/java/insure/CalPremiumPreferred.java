package insure;

/**
 * Premiums of the preferred (high net worth) class: priced like TLPlan.premium on the rates of the
 * preferred rate plan listed for the plan under "PreferredRate" (kind 'P') of the code table.
 */
public class CalPremiumPreferred {
	/** null when the preferred plan has no rate for the sex and age. */
	public static String calculate(String plan, String sex, String mode, String age, String sum) {
		TLPlan p = PlanSpec.getPlan(PlanType.text('P', "PreferredRate", plan.trim(), plan.trim()));
		return p == null ? null : p.premium(sex, age, mode, sum);
	}
}
