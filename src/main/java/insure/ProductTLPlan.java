package insure;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bank-assurance set-up of one plan: a record of product@insure keyed by planCode whose field
 * spec holds the set-up as a JSON object. Flags and methods are strings ("1" yes, "0" no, a method
 * number); conditions are JSON arrays. A member the set-up leaves out reads "0" or an empty array.
 */
public class ProductTLPlan {
	private final String code;
	private final JSONObject spec;

	ProductTLPlan(String code, String spec) {
		this.code = code;
		this.spec = new JSONObject(spec.isEmpty() ? "{}" : spec);
	}

	public String code() {
		return code;
	}

	private String flag(String name) {
		return spec.optString(name, "0");
	}

	private JSONArray list(String name) {
		JSONArray a = spec.optJSONArray(name);
		return a == null ? new JSONArray() : a;
	}

	public boolean hasMinSumCondition() {
		return spec.has("minSumCondition");
	}

	/** Branches whose policies get a policy CL; policyCL() is the default one ("" for none). */
	public String policyCL() {
		return spec.optString("policyCL", "");
	}

	public String firstBeneficiary() {
		return spec.optString("firstBeneficiary", "");
	}

	public String ageCalFormula() {
		return flag("ageCalFormula");
	}

	public String calEffDateMeth() {
		return flag("calEffDateMeth");
	}

	public String canChangeInterest() {
		return flag("canChangeInterest");
	}

	public String checkContactNo() {
		return flag("checkContactNo");
	}

	public String fixInterest() {
		return flag("fixInterest");
	}

	public String hasBeneficiaryRule() {
		return flag("hasBeneficiaryRule");
	}

	public String hasCarType() {
		return flag("hasCarType");
	}

	public String isComplyFLP() {
		return flag("isComplyFLP");
	}

	public String isFixedBranch() {
		return flag("isFixedBranch");
	}

	public String isInterestLoanCanZero() {
		return flag("isInterestLoanCanZero");
	}

	public String isPayByLoanOnly() {
		return flag("isPayByLoanOnly");
	}

	public String isPremCashAsPremLoan() {
		return flag("isPremCashAsPremLoan");
	}

	public String isSaleStaffOnly() {
		return flag("isSaleStaffOnly");
	}

	public String minSum() {
		return flag("minSum");
	}

	public String tlBranch() {
		return spec.optString("tlBranch", "");
	}

	public JSONArray branchPolicyCL() {
		return list("branchPolicyCL");
	}

	public JSONArray disCountRateCondition() {
		return list("disCountRateCondition");
	}

	public JSONArray minSumCondition() {
		return list("minSumCondition");
	}

	public String bankCode() {
		return spec.optString("bankCode", "");
	}

	public String name() {
		return spec.optString("name", "");
	}

	public String policyType() {
		return spec.optString("policyType", "");
	}

	public JSONArray fixedBranch() {
		return list("fixedBranch");
	}
}
