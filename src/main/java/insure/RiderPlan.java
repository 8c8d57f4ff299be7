package insure;

/** One rider of rider@insure (see RiderSpec). */
public class RiderPlan extends RiderSpec {
	public String riderType() {
		return field("riderType");
	}

	public String abbName() {
		return field("abbName");
	}

	public String fullName() {
		return field("fullName");
	}

	public String minAge() {
		return field("minAge");
	}

	public String maxAge(String date) {
		return field("maxAge");
	}

	public String minParentAge() {
		return field("minParentAge");
	}

	public String maxParentAge() {
		return field("maxParentAge");
	}

	/** The age lies within the rider's issue ages. */
	public boolean ageRange(String age, String year) {
		int a = Integer.parseInt(age.trim());
		return a >= Integer.parseInt(minAge()) && a <= Integer.parseInt(field("maxAge"));
	}

	/**
	 * Cover years of the rider: its own years (counted on the parent's age for parent riders), but
	 * no longer than the plan's pay years.
	 */
	public String endowmentYear(String age, String parentAge, String payYear, String date, String mode) {
		String own = PlanSpec.years(field("endowmentType"), field("endowment"), field("onParent").equals("Y") ? parentAge : age);
		return Integer.parseInt(own) < Integer.parseInt(payYear.trim()) ? own : String.format("%02d", Integer.parseInt(payYear.trim()));
	}

	/** Commission rate of policy year yy from commrate@insure (key riderType (4) + year (2)); else rate. */
	public String commissionRate(String yy, String date, String rate, String age) {
		manit.Mrecord r = manit.Masic.opens("commrate@insure");
		String c = r.equal(String.format("%-4s%s", riderType(), yy.substring(0, 2))) ? r.get("rate").trim() : rate;
		r.close();
		return c;
	}
}
