/*
 * Looks up a per-branch minimum sum for a plan from its ProductTLPlan spec. This is supported only
 * for the tlbranch and bank code pair that hasMinSumConditionByBranchCode accepts.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.ProductTLPlan;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * based on branch condition return minimum sum
 */
public class SumFromCondition {
	public static boolean hasMinSumConditionByBranchCode(String tlbranch, String bankCode) {
		if(PartnerConfig.TLBRANCH_COOP.equals(tlbranch) 
				&& PartnerConfig.COOP_TLI.equals(bankCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Throws unless the pair passes hasMinSumConditionByBranchCode, so callers should test that
	 * first. It scans minSumCondition() and returns "min" from the first entry whose branchCode
	 * equals branchCode. It returns "0" for an unknown plan or when no entry matches. A JSON read
	 * error is rethrown as a plain Exception.
	 */
	public static String getMinSumByBranchCode(String tltab, String bankCode, String planCode, String branchCode) 
		throws Exception {
		if(!hasMinSumConditionByBranchCode(tltab, bankCode)) {
			throw new Exception("this method not support tlbranch:"+tltab + " bankCode:"+bankCode);
		}
		ProductTLPlan pr = PlanSpec.getProductTLPlan(planCode);
		if(pr != null) {
			JSONArray sumCondition = pr.minSumCondition();
			if(!pr.hasMinSumCondition()) {
				pr.minSum();
			}
			for(int c=0;c<sumCondition.length();c++) {
				try {
					if(sumCondition.getJSONObject(c).getString("branchCode").compareTo(branchCode)==0) {
						return sumCondition.getJSONObject(c).getString("min");
					}
				}
				catch(JSONException e) {
					throw new Exception("error while get value from json "+e.getMessage());
				}
			}
		}
		
		return "0";
	}
}
