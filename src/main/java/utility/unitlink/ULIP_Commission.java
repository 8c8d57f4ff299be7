/*
 * Returns commission rates as decimal fractions by product code and policy year, and multiplies an
 * amount by them to two decimals. Product codes other than "UA01" and "UA02" get rate "0" in every
 * method.
 */
package utility.unitlink;

import manit.M;

public class ULIP_Commission { 

	/**
	 * For UA02 the rate falls from 0.25 in year 1 to 0.02 in year 4. Any year M.ctoi gives outside
	 * 1 to 4 falls to the 0.01 default. UA01 gets 0.01 in every year.
	 */
	public static String getRPPCommissionRate ( String productCode, String policyYear ) {
		String rateStr = "0";
		if ( productCode.compareTo("UA02") == 0 ) {
			switch ( M.ctoi(policyYear) ) {
				case 1:
					rateStr = "0.25"; break;
				case 2:
					rateStr = "0.10"; break;
				case 3:
					rateStr = "0.07"; break;
				case 4:
					rateStr = "0.02"; break;
				default:
					rateStr = "0.01"; break;
			}
		} else if ( productCode.compareTo("UA01") == 0 ) {
			rateStr = "0.01";
		}
		return rateStr;
	}

	/**
	 * Only UA02 earns a rate, falling from 0.04 to 0.01 over years 1 to 4 and 0.005 otherwise.
	 */
	public static String getRSPCommissionRate ( String productCode, String policyYear ) {
		String rateStr = "0";
		if ( productCode.compareTo("UA02") == 0 ) {
			switch ( M.ctoi(policyYear) ) {
				case 1:
					rateStr = "0.04"; break;
				case 2:
					rateStr = "0.03"; break;
				case 3:
					rateStr = "0.02"; break;
				case 4:
					rateStr = "0.01"; break;
				default:
					rateStr = "0.005"; break;
			}
		}
		return rateStr;
	}
	
	public static String getTopUpCommissionRate ( String productCode, String policyYear ) {
		String rateStr = "0";
		// A flat 0.020 for both products, whatever the year.
		if ( productCode.compareTo("UA02") == 0 || productCode.compareTo("UA01") == 0  ) {
			rateStr = "0.020";
		}
		return rateStr;
	}
	/**
	 * For example, UA02 in year 1 with rpAmount 10000 gives 10000 times 0.25, which is 2500 at two
	 * decimals.
	 */
	public static String calculationRPPCommissionAmount ( String productCode, String policyYear, String rpAmount ) {
		String commission = M.multiply(rpAmount,getRPPCommissionRate(productCode,policyYear),2);
		return commission;
	}

	public static String calculationRSPCommissionAmount ( String productCode, String policyYear, String rspAmount ) {
		String commission = M.multiply(rspAmount,getRSPCommissionRate(productCode,policyYear),2);
		return commission;
	}

	public static String calculationTopUpCommissionAmount ( String productCode, String policyYear, String rspAmount ) {
		String commission = M.multiply(rspAmount,getTopUpCommissionRate(productCode,policyYear),2);
		return commission;
	}
	
	
	
}
