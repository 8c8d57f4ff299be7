/*
 * Works out the SMI string for a plan: either the result of M.addnum on log and prem, or the
 * supplied lifeSum, each passed through M.setlen with 9. The four-argument method holds the rule.
 * The three-argument one passes lifeSum "0", so calling it for a life-sum plan yields
 * M.setlen("0", 9).
 */
package utility.underwrite.bankassurecomps;

import manit.M;

/**
 * bank assurance specification for get SMI. 
 */
public class SMIGetter {
	public static String getSMI(String planCode, String log, String prem) {
		return getSMI(planCode, log, prem, "0");
	}
	
	public static String getSMI(String planCode, String log, String prem, String lifeSum) {
		// The ML and OD codes listed first return the same expression as the final else. Adding or
		// removing a code there does not change its result; only the second list changes the
		// outcome. planCode must be non-null.
		if(
				(planCode.compareTo("ML30")==0) 
				|| (planCode.compareTo("ML31")==0) 
				|| (planCode.compareTo("ML32")==0)
				|| (planCode.compareTo("ML33")==0)
				|| (planCode.compareTo("ML34")==0)
				|| (planCode.compareTo("ML35")==0)
				|| (planCode.compareTo("ML36")==0)
				|| (planCode.compareTo("ML37")==0)
				|| (planCode.compareTo("ML38")==0)
				|| (planCode.compareTo("OD07")==0)
				|| (planCode.compareTo("OD08")==0)
				|| (planCode.compareTo("OD10")==0)
				
				|| (planCode.compareTo("ML40")==0) 
				|| (planCode.compareTo("ML41")==0) 
				|| (planCode.compareTo("ML42")==0)
				|| (planCode.compareTo("ML43")==0)
				|| (planCode.compareTo("ML44")==0)
				|| (planCode.compareTo("ML45")==0)
				|| (planCode.compareTo("ML46")==0)
				|| (planCode.compareTo("ML47")==0)
				|| (planCode.compareTo("ML48")==0)
				|| (planCode.compareTo("OD09")==0)
				) 
			return M.setlen(M.addnum(log, prem), 9);
		// plans whose SMI is the life sum
		else if((planCode.compareTo("PL01")==0)
				|| (planCode.compareTo("PL02")==0)
				|| (planCode.compareTo("PL11")==0)
				|| (planCode.compareTo("PL12")==0)
				
					
				|| (planCode.compareTo("LE02")==0)
				|| (planCode.compareTo("LE01")==0)
				|| (planCode.compareTo("L014")==0)
				|| (planCode.compareTo("LE03")==0)
				|| (planCode.compareTo("LE04")==0)
				|| (planCode.compareTo("L015")==0)
				|| (planCode.compareTo("L016")==0)
				|| (planCode.compareTo("LE13")==0)
				|| (planCode.compareTo("LE14")==0)
				|| (planCode.compareTo("L017")==0)
				|| (planCode.compareTo("L018")==0)
				|| (planCode.compareTo("LE47")==0)
				|| (planCode.compareTo("LE48")==0)
				|| (planCode.compareTo("LE26")==0)
				|| (planCode.compareTo("LE28")==0)
				|| (planCode.compareTo("L019")==0)
				|| (planCode.compareTo("LE86")==0)
				
				|| (planCode.compareTo("LE87")==0)
				|| (planCode.compareTo("PL03")==0)
				|| (planCode.compareTo("PL04")==0)
				|| (planCode.compareTo("PL05")==0)
				|| (planCode.compareTo("PL06")==0)
				|| (planCode.compareTo("PL07")==0)
				|| (planCode.compareTo("PL08")==0)
				|| (planCode.compareTo("PL09")==0)
				|| (planCode.compareTo("PL10")==0)
				|| (planCode.compareTo("PL13")==0)
				|| (planCode.compareTo("PL14")==0)
				|| (planCode.compareTo("PL15")==0)
				|| (planCode.compareTo("PL16")==0)
				
				|| (planCode.compareTo("PL17")==0)
				|| (planCode.compareTo("PL18")==0)
				|| (planCode.compareTo("PL23")==0)
				|| (planCode.compareTo("LE27")==0)
				|| (planCode.compareTo("LE29")==0)
				|| (planCode.compareTo("LE30")==0)
				|| (planCode.compareTo("LE31")==0)
				|| (planCode.compareTo("LE32")==0)
				|| (planCode.compareTo("L020")==0)
						
		)
			return M.setlen(lifeSum, 9);
		else
			return M.setlen(M.addnum(log, prem), 9);
	}
}
