/*
 * Computes a premium after a rate discount. Only policy types whose first character is 'O' or 'o'
 * with pay mode "0" get a rate from ordMonthly, chosen by premium code; every other case uses rate
 * "0". policyType must be non-empty, or charAt throws.
 */
package utility.branch;

import manit.M;

public class CalPremiumDiscount {
	
	private static String[][] ordMonthly={{"6","5"},{"12","10"}};
	
	private static String getDiscountRate(String policyType, String payMode, String premCode) {
		String returnRate = "0";
		
		//Payment Mode = Monthly
		if ((policyType.charAt(0) == 'O' || policyType.charAt(0) == 'o') && payMode.equals("0"))
			returnRate = getRate(ordMonthly, premCode);
		
		System.out.println("CalPremiumDiscount policyType :"+policyType+", mode :"+payMode+", rate value : "+returnRate);
		return returnRate;
	}
	
	private static String getRate(String[][] table, String inPut) {
		String reRate = "0";
		
		for (int i=0; i<table.length; i++) 
			if (M.cmps(inPut, table[i][0]) >= 0) reRate = table[i][1];
		
		return reRate;
	}
	
	public static String getTotalDiscountPremium(String policyType, String payMode, String premium, String premCode) {
		//Total Discount = premium * (Discount Rate/100) in one period
		String total =M.multiply(premium,M.divide(getDiscountRate(policyType, payMode, premCode),"100",2),0);
		// The amount computed above is passed to M.subnum together with the premium, and that
		// result is what the method returns.
		total = M.subnum(premium, total);
		return total;
	}
	
	public static void main(String[] args) {
		System.out.println(getTotalDiscountPremium("O", "0", "75000","15"));
	}
}
