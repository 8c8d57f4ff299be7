/*
 * Finds a plan's discount rate for a bank branch by scanning the plan's discount-condition JSON
 * array for an entry whose branchCode equals the branch code. It returns 0 when there is no plan,
 * no matching entry or unreadable data.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.ProductTLPlan;

import org.json.JSONArray;

public class DiscountRate {
	public static double getDiscountRate(String planCode, String bankBranchCode) {
		if (bankBranchCode.trim().length() > 0)
			if (bankBranchCode.startsWith("CTLI"))
				bankBranchCode = bankBranchCode.substring(5);
		ProductTLPlan ptlp = PlanSpec.getProductTLPlan(planCode);
		if (ptlp == null)
			return 0;
		JSONArray discount = ptlp.disCountRateCondition();
		try {
			for (int c = 0; c < discount.length(); c++) {
				if (bankBranchCode.equals(discount.getJSONObject(c).get("branchCode"))) {
					return new Double((String) discount.getJSONObject(c).get("discountRate"));
				}
			}
			return 0;
		} catch (Exception e) {
			System.out.println("no data in product factory json!");
		}
		return 0;
	}
}
