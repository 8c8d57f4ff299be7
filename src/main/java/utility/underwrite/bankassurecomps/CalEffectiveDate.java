/*
 * Works out a policy effective date, as a date string, from the plan code and the loan's approve,
 * first-due and notify dates. Each method checks fixed plan codes first, then the calEffDateMeth
 * value of the plan's ProductTLPlan when PlanSpec finds one; without one, only the listed codes
 * match. calEffDateCOOP returns one of the given dates. calEffDate caps the first-due date at 90
 * days after a start date and returns 00000000 for any plan it does not cover.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.ProductTLPlan;

import manit.M;

import utility.support.DateInfo;

public class CalEffectiveDate {	
	public static String calEffDateCOOP(String planCode, String approveDate, String loanFirstDueDate, String notifyDate) {
		ProductTLPlan productTLPlan = PlanSpec.getProductTLPlan(planCode);
		
		if (planCode.compareTo("PL04") == 0 ||
				planCode.compareTo("PL07") == 0 || 
				planCode.compareTo("PL08") == 0 ||
				planCode.compareTo("PL31") == 0 || 
				planCode.compareTo("PL32") == 0 || 
				planCode.compareTo("PL27") == 0 || 
				planCode.compareTo("PL28") == 0 || 
				planCode.compareTo("PL26") == 0 ||
				(productTLPlan != null && productTLPlan.calEffDateMeth().compareTo("1") == 0)) {
			return approveDate;			
		} else if (planCode.compareTo("PL10") == 0 ||
				(productTLPlan != null && productTLPlan.calEffDateMeth().compareTo("2") == 0)) {

			// A notify date counts as absent when M.itis(notifyDate, '0') holds or when it is
			// blank after trimming.
			if (M.itis(notifyDate, '0') || notifyDate.trim().length() == 0) {
				return loanFirstDueDate;
			} else {
				return notifyDate;
			}
		} else if (productTLPlan != null && productTLPlan.calEffDateMeth().compareTo("6") == 0) {
			
			if (M.itis(notifyDate, '0') || notifyDate.trim().length() == 0) {
				return approveDate;
			} else {
				// String comparison picks the later date, which holds only while both dates use
				// the same fixed-width digit layout.
				if (approveDate.compareTo(notifyDate) > 0) {
					return approveDate;
				} else {
					return notifyDate;
				}
			}
			
		} else {
			// Gives the same result as the PL10 / method 2 branch; keep the two in step if either
			// changes.
			if (M.itis(notifyDate, '0') || notifyDate.trim().length() == 0 ) {
				return loanFirstDueDate;
			} else {
				return notifyDate;
			}
		}
	}
	
	public static String calEffDate(String planCode, String approveDate, String loanFirstDueDate, String notifyDate) throws Exception {
		
		// Plans flagged by PlanCondition return the approve date before any plan lookup.
		if (PlanCondition.isPlanEffDateLoanApprove(planCode)) return approveDate ;
		
		ProductTLPlan productTLPlan = PlanSpec.getProductTLPlan(planCode) ;
		
		if (planCode.compareTo("LE01") == 0 ||
			planCode.compareTo("LE02") == 0 ||
			planCode.compareTo("L014") == 0 ||
			planCode.compareTo("L022") == 0 ||
			planCode.compareTo("L023") == 0 ||
			PlanConfig.isTOYOTALeasing(planCode) ||
			planCode.compareTo("L042") == 0 ||
			planCode.compareTo("L043") == 0 ||
			planCode.compareTo("L044") == 0 ||
			(productTLPlan != null && productTLPlan.calEffDateMeth().compareTo("4") == 0)) {
			
			// effective date is at most 90 days after the loan approve date
			System.out.println("loanApproveDate=" + approveDate);
			System.out.println("loanFirstDueDate=" + loanFirstDueDate);
			System.out.println("notifyDate=" + notifyDate);
			// Example: a first due date 120 days after approval gives approveDate plus 90 days,
			// while one 30 days after gives loanFirstDueDate unchanged.
			if (DateInfo.calDay(approveDate, loanFirstDueDate) > 90) {
				return DateInfo.nextDay(approveDate, 90);
			} else {
				return loanFirstDueDate;
			}
		} else if (planCode.compareTo("LE13") == 0 ||
				planCode.compareTo("LE14") == 0 ||
				planCode.compareTo("L017") == 0 ||
				planCode.compareTo("L018") == 0 ||
				planCode.compareTo("L045") == 0 ||
				planCode.compareTo("LE03") == 0 ||
				planCode.compareTo("LE04") == 0 ||
				planCode.compareTo("L015") == 0 ||
				planCode.compareTo("L016") == 0 ||
				planCode.compareTo("L038") == 0 ||
				planCode.compareTo("L039") == 0 ||
				planCode.compareTo("L040") == 0 ||
				PlanConfig.isNISSANLeasing(planCode) ||
				planCode.compareTo("LE26") == 0 ||
				planCode.compareTo("LE27") == 0 ||
				planCode.compareTo("LE28") == 0 ||
				planCode.compareTo("LE86") == 0 ||
				planCode.compareTo("LE87") == 0 ||
				planCode.compareTo("LE88") == 0 ||
				planCode.compareTo("LE89") == 0 ||
				planCode.compareTo("L020") == 0 ||
				planCode.compareTo("L019") == 0 ||
				planCode.compareTo("L050") == 0 ||
				planCode.compareTo("L051") == 0 ||
				planCode.compareTo("L052") == 0 ||
				(productTLPlan != null && productTLPlan.calEffDateMeth().compareTo("5") == 0) ) {
			
			// effective date is at most 90 days after the notify date
			if (DateInfo.calDay(notifyDate, loanFirstDueDate) > 90) {
				// Reached when the first due date is more than 90 days after notifyDate; unlike
				// the branch above, the count starts from notifyDate.
				return DateInfo.nextDay(notifyDate, 90);
			} else {
				return loanFirstDueDate;
			}
		}
		
		// Plans matched by neither list fall through to this fixed string instead of an exception.
		return "00000000";
	}
}
