/*
 * Picks and builds the formatter for a plan's extra detail line. isNeedParticularDetail checks a
 * fixed list of plan codes. getPlanDetailByPlanCode turns a code into a class name in this package
 * and creates that class with its no-argument constructor. If the class is absent or cannot be
 * built, it prints the stack trace and returns null.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import manit.M;

public class ParticularDetail {
	
	// รายชื่อ plan ที่ set เพิ่ม
	private static final String PARTICULAR_PLAN[]  = {	"PT01", "PT02", "PT03", "PT04", "PT05", "PT09", "PT06", "PT07", "PT08"
														,"GT12"
														, "PT12", "9105", "9106"
														, "PT10", "PT11"
														, "PT13", "PT14", "PT15", "PT16", "PT17", "PT18", "PT19", "PT20"}; 
	
	public static boolean isNeedParticularDetail(String planCode){
		for (String plan : PARTICULAR_PLAN) {
			if (plan.equals(planCode)) {
				return true;
			}
		}
		return false;
	}
	
	// get planDetail by planCode
	public static PlanDetail getPlanDetailByPlanCode(String planCode){
		
		try {
			
			// Numeric codes get a "P" in front, then aliases are applied: "9105" becomes class
			// P9105Detail, while "PT19" becomes PT01Detail.
			String duplicateDetail = getDuplicateDetail(getPlanCodeOnClassName(planCode));
			 	
			String classPath = "utility.adc.txt.tlp.policypack.plandetail."+duplicateDetail.toUpperCase()+"Detail";
			Class<?> planDetailClass = Class.forName(classPath);			
		    Constructor<?> constructor = planDetailClass.getConstructor();
		    
		    return (PlanDetail) constructor.newInstance();
			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException
						| IllegalArgumentException | InvocationTargetException e) {
			e.printStackTrace();
		}
		
		return null;
	}


	// plans that reuse the detail class of another plan
	private static String getDuplicateDetail(String  planCode) {
		
		// Each test is a substring search in a pipe-joined list, so a partial code also matches;
		// for example, "PT1" is found in the first list and maps to PT21.
		if ( "PT14|PT16|PT17|PT18".indexOf(planCode) >= 0) {
			// planDetail would map with PT21
			return "PT21";			
		} else if("PT10".indexOf(planCode) >= 0){
			// planDetail would map with PT07
			return "PT07";
		} else if("PT11|PT24".indexOf(planCode) >= 0){
			// planDetail would map with PT08
			return "PT08";
		} 
		else if("PT09|PT15".indexOf(planCode) >=0) {
			return "PT06";
		}
		else if("PT19".indexOf(planCode) >=0){
			return "PT01";
		}
		else if("PT20".indexOf(planCode) >= 0){
			return "PT02";
		}
		
		return planCode;
	}
	
	private static String getPlanCodeOnClassName(String planCode) {		
		if (M.numeric(planCode.charAt(0)+"")) {
			return "P" + planCode;
		}			
		return planCode;
	}

	public static boolean hasPreDetailHeader(String planCode){
		// This is also a substring test, so "910" or "05" return true as well as "9105".
		if ("9105".indexOf(planCode) >= 0) {
			return true;
		}
		return false;
	}

	
}
