/*
 * Chooses an account code for a plan and premium code. The type selector, matched without regard
 * to case, sends "payconfin" to the pay mapping and "conhist" to the receive mapping; any other
 * type gives "". Inside each mapping the plan checks run in a fixed order and the first match
 * wins, then a pcode starting with 01 picks one code and any other prefix the other.
 */
package utility.account;

import insure.PlanType;

public class ConFinActype{
	public static String getConFinActype(String type,String plancode,String pcode){
		return(getConFinActype(type, plancode, pcode, ""));
	}
	/**
	 * tmpcode is passed on as areatype, which the receive mapping does not read.
	 */
	public static String getConFinActype(String type,String plancode,String pcode,String tmpcode){
		
		String result="";
		switch(type.toLowerCase()){
		case "payconfin":
			result = actypePayConFin(plancode, pcode);
			break;
		case "conhist":
			result = actypeReceiveConFin(plancode, pcode, tmpcode);
			break;
		default:
			result="";
				
		}
		return (result);
	}
	private static String actypeReceiveConFin(String plancode, String pcode,String areatype) {
		String result="";
		pcode=pcode.trim();
		// Code 0101 returns 2110.01 before any plan check; only this path trims pcode.
		if(pcode.equals("0101")){
			result = "2110.01";
		}else if(PlanType.isMRTAPAPlan(plancode)){
			if (pcode.substring(0, 2).equals("01")){
				result =  "4101.17";
			}else{
				result =  "4102.10";
			}
		}else if(PlanType.isConsumerFinanceMRTAPlan(plancode)){
			// Product age 1 takes the -01/-02 codes under 4101.18; any other age takes those under
			// 4102.11.
			if(PlanType.getProductAge(plancode)==1){
				if (pcode.substring(0, 2).equals("01")){
					result = "4101.18-01";
				}else{
					result = "4101.18-02";
				}
			}else{
				if (pcode.substring(0, 2).equals("01")){
					result = "4102.11-01";
				}else{
					result = "4102.11-02";
				}
			}
		}else if(PlanType.isConsumerFinanceOLSavingPlan(plancode)){
			if (pcode.substring(0, 2).equals("01")){
				result = "4101.02";
			}else{
				result = "4102.02";
			}
		}else if(PlanType.isConsumerFinanceOLPlan(plancode)){
			if (pcode.substring(0, 2).equals("01")){
				result = "4101.02";
			}else{
				result = "4103.04";
			}
		}
		// A plan matching none of the checks returns "", and a pcode shorter than two characters
		// throws StringIndexOutOfBoundsException.
		return result;
	}
	private static String actypePayConFin(String plancode,String pcode){
		
		String result = "";
		
		// Example: an MRTA PA plan with pcode 0205 gives 847.
		if(PlanType.isMRTAPAPlan(plancode)){
			if(pcode.substring(0,2).equals("01")){
				result = "837";
			}else{
				result = "847";
			}	
		}else if(PlanType.isConsumerFinanceMRTAPlan(plancode)){
			result = "593";
		}else if(PlanType.isConsumerFinanceOLSavingPlan(plancode)){
			if(pcode.substring(0,2).equals("01")){
				result="547";
			}else{
				result="548";
			}
		}else if(PlanType.isConsumerFinanceOLPlan(plancode)){
			if(pcode.substring(0,2).equals("01")){
				result="547";
			}else{
				result="838";
			}
		}
		return (result);
	}

}
