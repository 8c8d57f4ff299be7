/*
 * Looks up a plan type for a branch, bank and plan code in a fixed two-row table.
 */
package utility.adc;

import utility.underwrite.BankAssure;

public class LoadBillPaymentPlanMapping {
	private static final short MAP_PLAN_TYPE_BRANCH = 0;
	private static final short MAP_PLAN_TYPE_BANK = 1;
	private static final short MAP_PLAN_TYPE_CODE = 2;
	private static final short MAP_PLAN_TYPE_TYPE = 3;
	private static final String[][] MAP_PLAN_TYPE = {{BankAssure.TLBRANCH_IBANK,BankAssure.IBANK,"31464116","OL"}
														,{BankAssure.TLBRANCH_IBANK,BankAssure.IBANK,"31465222","CL"}};
	
	/**
	 * Needs an exact match on all three values; when no row matches, it returns an empty string.
	 */
	public static String mapPlanType(String tlBranch,String bank,String planCode) {
		for (String[] mapPlanType : MAP_PLAN_TYPE) {
			if (mapPlanType[MAP_PLAN_TYPE_BRANCH].equals(tlBranch) 
				&& mapPlanType[MAP_PLAN_TYPE_BANK].equals(bank)
				&& mapPlanType[MAP_PLAN_TYPE_CODE].equals(planCode)) {
				return mapPlanType[MAP_PLAN_TYPE_TYPE];
			}
		}
		return "";
	}
}
