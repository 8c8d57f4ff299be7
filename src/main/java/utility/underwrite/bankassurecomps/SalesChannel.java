/*
 * Maps a plan code to "TELE" for LE25 or GI32, to "POS" when PlanConfig.isTLPProduct accepts it,
 * and otherwise to "".
 */
package utility.underwrite.bankassurecomps;

/**
 * bank assurance specification for sales channel. 
 */

public class SalesChannel {
	public static String getSalesChannel(String planCode) {
		if((planCode.compareTo("LE25")==0) 
				|| (planCode.compareTo("GI32")==0)
		) 
			return "TELE";
		if(PlanConfig.isTLPProduct(planCode)) {
			return "POS";
		}
		return "";
	}
}
