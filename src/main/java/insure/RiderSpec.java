package insure;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import manit.Masic;
import manit.Mrecord;
import manit.Record;

/**
 * The rider specifications: records of rider@insure keyed by riderType (fields riderType, abbName,
 * fullName, minAge, maxAge, minParentAge, maxParentAge, endowmentType, endowment, onParent, yrt,
 * mfMortality). endowmentType "0" means a number of years, any other type "to that age"; onParent
 * "Y" marks riders priced on the parent (payor); yrt "Y" marks riders priced on the attained age.
 * Rates are records of riderrate@insure keyed by riderType (6) + sex (1) + age (3), field rate =
 * annual premium per 1000 sum; the mode factor is the plan's (see TLPlan).
 */
public class RiderSpec {
	private static final HashMap<String, RiderPlan> riders = new HashMap<String, RiderPlan>();

	Record rec;

	String field(String name) {
		return rec.get(name).trim();
	}

	/** The rider with this type code, or null when rider@insure has none. */
	public static synchronized RiderPlan riderType(String riderType) {
		String code = riderType.trim();
		if (!riders.containsKey(code)) {
			RiderPlan p = null;
			Mrecord r = Masic.opens("rider@insure");
			if (r.equal(code)) {
				p = new RiderPlan();
				p.rec = r.copy();
			}
			r.close();
			riders.put(code, p);
		}
		return riders.get(code);
	}

	public static boolean isRiderType(String riderType) {
		return riderType(riderType) != null;
	}

	/**
	 * Installment premium of the rider for the sum: rate per 1000 of the age (and sex when the rider
	 * has mfMortality) times sum / 1000 times the mode factor, in whole units; "0" when no rate.
	 */
	public String riderPrem(String age, String years, String mode, String sex, String sum, String date) {
		Mrecord r = Masic.opens("riderrate@insure");
		String key = String.format("%-6s%s%03d", field("riderType"), field("mfMortality").equals("Y") ? sex.trim() : "0", Integer.parseInt(age.trim()));
		String prem = "0";
		if (r.equal(key))
			prem = new BigDecimal(r.get("rate").trim()).multiply(new BigDecimal(sum.trim())).multiply(TLPlan.modeFactor(mode))
					.divide(BigDecimal.valueOf(1000), 0, RoundingMode.HALF_UP).toPlainString();
		r.close();
		return prem;
	}
}
