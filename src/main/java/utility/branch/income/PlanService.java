/*
 * Classifies plan codes for income rules, either by matching them against fixed code lists or by
 * asking PlanType. isCreditRate_5 also requires the month to be "256007" or later.
 */
package utility.branch.income;

import insure.PlanType;

import manit.M;

public class PlanService {

/**
 * Lists are matched with trim() on both sides, so padded codes still match, and a null plancode
 * throws. Some codes, such as EN13, appear in both notRWPrem and notEfcy, so the lists are checked
 * independently.
 */
public static String[] notRWPrem = {
	"EN13", 
	"EN15", 
	"EN16", 
	"EN18", 
	"EN19", 
	"EN20", 
	"EN21", 
	"EN25", 
	"EN26", 
	"EN28", 
	"EN29", 
	"EN30", 
	"EN33", 
	"EN34", 
	"EN35", 
	"EN39", 
	"EN40", 
};

public static String[] notEfcy = {
	"EN02", 
	"EN03", 
	"EN04", 
	"EN13",
	"EN16",
	"EN17", 
	"EN18", 
	"EN19", 
	"EN39", 
	"EN20", 
	"TE07",
	"EN28", 
	"EN33", 
	"UA01",
};

public static String[] efcy = {
	"NM",
	"NQ",
	"UWA", 
	"UEA", 
};

public static boolean isCreditRate_10(String plancode) throws Exception {
	if (PlanType.isCreditRate_10(plancode)) {
		System.out.println("PlanService PlanType.isCreditRate_10 --------------- planCode: "+plancode);
		return true;
	}
	return false;
}

public static boolean isCreditRate_5(String plancode, String yyyymm) throws Exception {
	boolean iscredit = false;
	// The month is compared as a string, so it must be six digits. Because of &&, PlanType is not
	// consulted before "256007"; for example, "256006" is false whatever the plan.
	if(M.cmps(yyyymm, "256007")>=0 && PlanType.isCreditRate_5(plancode)) iscredit = true;
	return iscredit;
}

public static boolean isNotRWPrem(String plancode) {
	boolean isnotrw = false;
	for (String code:notRWPrem) {
		if (code.trim().equals(plancode.trim())) {
			System.out.println("PlanService.isNotRWPrem --------------- planCode: "+plancode);
			isnotrw = true;
			break;
		}
	}
	return isnotrw;
}

public static boolean isNotEfcy(String plancode) {
	boolean isnotefcy = false;
	for (String code:notEfcy) {
		if (code.trim().equals(plancode.trim())) {
			isnotefcy = true;
			break;
		}
	}
	return isnotefcy;
}

/**
 * Matches only whole codes after trimming, so a plancode such as "NM01" does not match the "NM"
 * entry.
 */
public static boolean isEfcy(String plancode) {
	boolean isefcy = false;
	for (String code:efcy) {
		if (code.trim().equals(plancode.trim())) {
			isefcy = true;
			break;
		}
	}
	return isefcy;
}

}
