/*
 * Computes lower and upper sum-assured bounds from premium, payment mode, issue age, sex and an
 * assumed rate, and checks a requested sum assured against them. The RPP pair scales the
 * annualised premium by an age-banded factor and divides by (100 + assumed rate) / 100. The RSP
 * pair uses a flat factor of 5. A zero premium yields "0", and single-premium plans per PlanType
 * are handled before any factor lookup.
 */
package utility.unitlink;

import insure.PlanType;

import manit.M;

public class ULIP_SumAssured 
{
	public static String getMinSAForRPP(String new_planCode, String new_premMode, String new_issueAge, String new_premium) {
		// Assumes an assumed rate of "0", so the divisor is 1.
		return getMinSAForRPP(new_planCode, new_premMode, new_issueAge, "0", new_premium);
	}
	
	public static String getMinSAForRPP(String new_planCode, String new_premMode, String new_issueAge, String new_assumedRate, String new_premium) {

		String premMonth, premMonth2;

		if (M.cmps(new_premium, "0") == 0)
			return "0";
		
		// Single-premium plans get 1.1 times the premium, with no age factor.
		if (PlanType.isULIPSingle(new_planCode))
			return M.multiply(new_premium, "1.1", 0);
		
		// payments per year: mode "0" counts as 12, mode "9" as 1
		premMonth = new_premMode.compareTo("0") == 0 ? "12" : (new_premMode.compareTo("9") == 0 ? "1" : new_premMode);
		// Divisor from the assumed rate: "0" gives 100 / 100 = 1.00 at two decimals.
		premMonth2 = M.divide(M.addnum(new_assumedRate, "100", 1), "100", 2);
		// E.g. premium 1000, mode "0" (12 payments), age "30", rate "0": 1000 × 12 × 50 ÷ 1.00 =
		// 600000.
		return M.divide(M.multiply(M.multiply(new_premium, premMonth, 0), minSAFactorRPP(new_issueAge), 0), premMonth2, 0);
	}

	private static String minSAFactorRPP(String new_issueAge) {
		String[] issueAge =		{"25", "30", "35", "41", "45", "50", "55", "60", "64", "70"};
		String[] minSAFactor =	{"55", "50", "45", "40", "30", "25", "20", "15", "10", "8"};
	
		// Picks the first band whose threshold the age does not exceed under M.cmps; ages past
		// "70" get "0".
		for(int i=0; i < issueAge.length; i++) 
			if (M.cmps(new_issueAge, issueAge[i]) <= 0)
				return minSAFactor[i];
		
		return "0";
	}
			
	public static String getMaxSAForRPP(String new_planCode, String new_premMode, String new_insuredSex, String new_issueAge, String new_assumedRate, String new_premium) {

		String premMonth, premMonth2;

		if (M.cmps(new_premium, "0") == 0)
			return "0";
	
		if (PlanType.isULIPSingle(new_planCode))
			return M.multiply(new_premium, "1.1", 0);
		
		// payments per year: mode "0" counts as 12, mode "9" as 1
		premMonth = new_premMode.compareTo("0") == 0 ? "12" : (new_premMode.compareTo("9") == 0 ? "1" : new_premMode);
		premMonth2 = M.divide(M.addnum(new_assumedRate, "100", 1), "100", 2);
		return M.divide(M.multiply(M.multiply(new_premium, premMonth, 0), maxSAFactorRPP(new_insuredSex, new_issueAge), 0), premMonth2, 0);
	}

	private static String maxSAFactorRPP(String new_insuredSex, String new_issueAge) {
		String[] issueAge =		{"35", "37", "39", "41", "43", "45", "50", "55", "60", "64", "67", "70"};
		String[][] maxSAFactor ={{"100", "120"}, {"90", "110"}, {"80", "100"}, {"70", "90"}, {"60", "80"}, 
							   		{"55", "65"}, {"45", "55"}, {"35", "45"}, {"25", "35"}, {"15", "20"}, {"8", "15"}, {"8", "8"}};
		
		// Sex "M" takes column 0 and any other value column 1. E.g. age "36" falls in the "37"
		// band, giving 90 for "M" and 110 otherwise.
		for(int i=0; i < issueAge.length; i++) 
			if (M.cmps(new_issueAge, issueAge[i]) <= 0)
				return new_insuredSex.compareTo("M") == 0 ? maxSAFactor[i][0] : maxSAFactor[i][1];
		
		return "0";
	}

	public static boolean isSAForRPPOK(String new_sumAssured, String new_planCode, String new_premMode, String new_insuredSex, String new_issuerAge, 
			String new_assumedRate, String new_premium) {
	
		String sumAssured;
		
		// Both sides are set to length 9 before M.cmps, so the comparison sees values of equal
		// width; both bounds are inclusive.
		sumAssured = M.setlen(new_sumAssured, 9);
		
		return  (
				M.cmps(sumAssured, M.setlen(getMinSAForRPP(new_planCode, new_premMode, new_issuerAge, new_premium), 9)) >= 0
				&&
				M.cmps(sumAssured, M.setlen(getMaxSAForRPP(new_planCode, new_premMode, new_insuredSex, new_issuerAge, new_assumedRate, new_premium), 9)) <= 0				
				)
				? true : false;
	}
			
	public static String getMinSAForRSP(String new_planCode, String new_premMode, String new_premium) {

		String premMonth;

		if (M.cmps(new_premium, "0") == 0)
			return "0";

		// RSP bounds are "0" for single-premium plans.
		if (PlanType.isULIPSingle(new_planCode))
			return "0";

		premMonth = new_premMode.compareTo("0") == 0 ? "12" : (new_premMode.compareTo("9") == 0 ? "1" : new_premMode);
		// E.g. premium 2000 with mode "0": 2000 × 12 × 5 = 120000.
		return M.multiply(M.multiply(new_premium, premMonth, 0), "5", 0);
	}

	public static String getMaxSAForRSP(String new_planCode, String new_premMode, String new_premium) {

		String premMonth;

		if (M.cmps(new_premium, "0") == 0)
			return "0";

		if (PlanType.isULIPSingle(new_planCode))
			return "0";
		
		premMonth = new_premMode.compareTo("0") == 0 ? "12" : (new_premMode.compareTo("9") == 0 ? "1" : new_premMode);
		// Same formula as the minimum, so both bounds are equal.
		return M.multiply(M.multiply(new_premium, premMonth, 0), "5", 0);
	}

	public static boolean isSAForRSPOK(String new_sumAssured,String new_planCode, String new_premMode, String new_premium) {
	
		String sumAssured;
		
		sumAssured = M.setlen(new_sumAssured, 9);

		return  (
				M.cmps(sumAssured, M.setlen(getMinSAForRSP(new_planCode, new_premMode, new_premium), 9)) >= 0
					&&	
				M.cmps(sumAssured, M.setlen(getMaxSAForRSP(new_planCode, new_premMode, new_premium), 9)) <= 0				
				)
				? true : false;
	}

}
