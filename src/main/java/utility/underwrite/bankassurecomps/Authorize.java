/*
 * Picks the authorization sum, a digit string, for a position code and plan code. PA plans get a
 * single value; other plans get a column index from their plan type, then a table chosen by
 * comparing DateInfo.sysDate() as text against fixed cutoff strings, and finally the row whose
 * first column equals the position code.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanType;

import manit.M;

import utility.support.DateInfo;

public class Authorize {

	public static final String[] AUTHORIZE_NON_AGENT= {"ALL", "7500000" , "30000000" , "10000000" , "5000000" } ;
	public static final String[][] AUTHORIZE_TLP = {
		{"MB", "7500000" , "30000000" , "10000000" , "5000000" },
		{"MN", "3500000" , "25000000" , "4000000" , "3000000" },
		{"MM", "3000000" , "20000000" , "3000000" , "3000000" },
		{"P4", "2500000" , "10000000" , "2500000" , "2000000" },
		{"P1", "2000000" , "05000000" , "2000000" , "2000000" }} ;
	public static final String[][] AUTHORIZE = {
		{"MB", "4000000" , "30000000" , "7000000" },
		{"MN", "3500000" , "25000000" , "4000000" }, 
		{"MM", "3000000" , "20000000" , "3000000" },
		{"P4", "2500000" , "10000000" , "2500000" },
		{"P1", "2000000" , "05000000" , "2000000" }} ;
	public static final String[][] AUTHORIZE_011157 = {
    	{"MB", "5000000" , "30000000" , "10000000" },
    	{"MN", "3500000" , "25000000" , "4000000" }, 
    	{"MM", "3000000" , "20000000" , "3000000" },
    	{"P4", "2500000" , "10000000" , "2500000" },
    	{"P1", "2000000" , "05000000" , "2000000" }} ;
	public static final String AUTHORIZE_PA = "003000000" ;
	public static final String AUTHORIZE_PA_011157 = "005000000" ;
	public static final String AUTHORIZE_PA_TLP = "005000000" ;
	
	public static String sumAuthorization(String positicnCode, String planCode) {
		int seek = 1;

		if(PlanType.isPAPlan(planCode)){
			if (DateInfo.sysDate().compareTo("25591006")>=0) {
				return 	AUTHORIZE_NON_AGENT[4] ;
			}
			if (PlanConfig.isTLPProduct(planCode)) return AUTHORIZE_PA_TLP;			
			if (DateInfo.sysDate().compareTo("25571101")<0) return AUTHORIZE_PA;
			else return AUTHORIZE_PA_011157;			
		}
		
		// Column by plan type: 3 for bank MRTA or ThanaPitak, 2 for single-premium or non-med,
		// else 1. Example: a single-premium plan for position MN, before both cutoffs and not TLP,
		// gives AUTHORIZE row MN column 2, which is 25000000.
		if (PlanType.isBankMRTA(planCode) || PlanType.isThanaPitak(planCode)) {
			seek = 3;			
		} else {
			if (PlanType.isSinglePremiumPlan(planCode) || PlanType.isNonMedPlan(planCode)) {
				seek = 2;
			} else {
				seek = 1;
			}
		}
		
		String[][] codes = AUTHORIZE ;
		// From this cutoff on, the position code and the TLP check are skipped and the flat
		// AUTHORIZE_NON_AGENT row gives the value; PA plans above use its column 4.
		if (DateInfo.sysDate().compareTo("25591006")>=0) {
			return 	AUTHORIZE_NON_AGENT[seek] ;
		}
		if(PlanConfig.isTLPProduct(planCode)) codes = AUTHORIZE_TLP;

		// Runs after the TLP choice, so past this cutoff AUTHORIZE_011157 also replaces
		// AUTHORIZE_TLP.
		if (DateInfo.sysDate().compareTo("25571101")>=0) codes = AUTHORIZE_011157;
		
		for (int i = 0; i < codes.length; i++) {
			if (positicnCode.compareTo(codes[i][0]) == 0) return codes[i][seek] ;
		}
		
		// Reached when no row matches positicnCode.
		return M.clears('0', 9);
	}
	
}
