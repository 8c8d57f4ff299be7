/*
 * Looks up CIMB plan codes and names through BankAssure and decides whether a plan code allows
 * credit payment.
 */
package utility.tlcimbt;

import utility.underwrite.BankAssure;

public class Plan {
	/**
	 * Each of the three lookups passes BankAssure.CIMB along with the plan code and returns
	 * BankAssure's result unchanged.
	 */
	public static String planCode(String tlPlan){
		return BankAssure.chPlanCode(BankAssure.CIMB, tlPlan);
	}
	
	public static String planName(String tlPlan){
		return BankAssure.chPlanName(BankAssure.CIMB, tlPlan);
	}
	
	public static String thPlanName(String tlPlan){
		return BankAssure.chTHPlanName(BankAssure.CIMB, tlPlan);
	}
	
	/**
	 * True only for an exact, case-sensitive match on one of the 27 listed codes. Nothing is
	 * trimmed, so "GW01 " gives false, and a null code throws NullPointerException.
	 */
	public static boolean canPayCredit(String planCode){
			if(planCode.compareTo("GW01") == 0
							|| planCode.compareTo("GAG5") == 0
							|| planCode.compareTo("GNY") == 0
							|| planCode.compareTo("GNZ") == 0
							|| planCode.compareTo("GE01") == 0
							|| planCode.compareTo("GA03") == 0
							|| planCode.compareTo("GE03") == 0
							|| planCode.compareTo("GE04") == 0
							|| planCode.compareTo("GW02") == 0
							|| planCode.compareTo("GA08") == 0
							|| planCode.compareTo("GA11") == 0
							|| planCode.compareTo("GA12") == 0
							|| planCode.compareTo("GE08") == 0
							|| planCode.compareTo("GI06") == 0
							|| planCode.compareTo("GW04") == 0
							|| planCode.compareTo("GW05") == 0
							|| planCode.compareTo("GW06") == 0
							|| planCode.compareTo("GW07") == 0
							|| planCode.compareTo("GW08") == 0 
							|| planCode.compareTo("GI08") == 0
							|| planCode.compareTo("GE16") == 0
							|| planCode.compareTo("GW16") == 0
							|| planCode.compareTo("GW18") == 0
							|| planCode.compareTo("GE20") == 0
							|| planCode.compareTo("GI40") == 0
							|| planCode.compareTo("GI41") == 0
							|| planCode.compareTo("GI42") == 0
			) return true;
			
			return false;
	}
}
