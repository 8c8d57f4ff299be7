/*
 * Maps a financial product and remark code to a plan code, and converts between two amounts by
 * adding or removing premium and a fixed fee. Most branches pair a newer plan with a fallback: the
 * newer code is chosen only once a date has reached the issue date that PlanSpec reports for it.
 * getPlanTLT takes text codes, a caller-supplied date and a flag. getPlanTLTByCode takes numeric
 * codes and uses the system date. getIATLT and getFATLT undo each other for the same remark2 and
 * premium.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.TLPlan;

import manit.M;

import utility.support.DateInfo;

public class ToyotaPlan {

	/**
	 * Products other than "HP" or "CP", and unmatched remark1 values, fall through and return an
	 * empty string; a null financialProduct or remark1 throws on compareTo.
	 */
	public static String getPlanTLT(String financialProduct,String remark1,String remark2,String remark3,String checkDate,boolean isNewTMO){
		System.out.println("ToyotaPlan :"+financialProduct +"|" +remark1);
		String planCode = "";
		
		if(financialProduct.compareTo("HP") == 0){
			if(remark1.compareTo("HP") == 0 || remark1.compareTo("UI") == 0){
				TLPlan tlp = PlanSpec.getPlan("L034");
				// Dates are compared as strings, so checkDate must use the issue date's format for
				// the ordering to hold; a checkDate equal to the issue date already selects L034,
				// while isNewTMO false selects LE15 on any date.
				if(isNewTMO && checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L034";	
				}else{
					planCode = "LE15";
				}
			}else if(remark1.compareTo("SD") == 0 || remark1.compareTo("SP") == 0){
				TLPlan tlp = PlanSpec.getPlan("L037");
				if(isNewTMO &&  checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L037";	
				}else{
					planCode = "LE18";
				}
				
			}else if(remark1.compareTo("ADD") == 0 || remark1.compareTo("UI(ADD)") == 0){
				TLPlan tlp = PlanSpec.getPlan("L029");
				if(isNewTMO &&  checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L029";	
				}else{
					planCode = "LE19";
				}
				
			}else if(remark1.compareTo("PL") == 0 || remark1.compareTo("PL(UI)") == 0){
				TLPlan tlp = PlanSpec.getPlan("L030");
				if(isNewTMO &&  checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L030";	
				}else{
					planCode = "LE20";
				}
				
			}else if(remark1.compareTo("PL(CP)") == 0 || remark1.compareTo("PL(SP)") == 0){
				TLPlan tlp = PlanSpec.getPlan("L033");
				if(isNewTMO && checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L033";	
				}else{
					planCode = "LE23";
				}
			}else if(remark1.compareTo("HC") == 0){
				// "HC" skips the date check and maps to PT22 under both products.
				planCode = "PT22";
			}
			
		}else if(financialProduct.compareTo("CP") == 0){
			if(remark1.compareTo("CP") == 0){
				TLPlan tlp = PlanSpec.getPlan("L035");
				if(isNewTMO && checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L035";	
				}else{
					planCode = "LE16";
				}
				
			}else if(remark1.compareTo("PL(CP)") == 0){
				TLPlan tlp = PlanSpec.getPlan("L031");
				if(isNewTMO && checkDate.compareTo(tlp.issueDate())>=0){
					planCode = "L031";	
				}else{
					planCode = "LE21";
				}
			}else if(remark1.compareTo("HC") == 0 ){
				planCode = "PT22";
			}
		}
		return planCode;
	}
	
	/**
	 * Uses the same plan pairs as getPlanTLT, keyed by numeric codes with "1" and "2" as products,
	 * and has no PT22 branch. The newer plan is returned whenever the system date is on or after
	 * its issue date.
	 */
	public static String getPlanTLTByCode(String financialProduct,String remark1,String hqBranch,String compCode) {
		String planCode = "";

		if (financialProduct.compareTo("1") == 0) {
			if (remark1.compareTo("01") == 0 || remark1.compareTo("02") == 0) {
				TLPlan tlp = PlanSpec.getPlan("L034");
				if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
					planCode = "L034";
				} else {
					planCode = "LE15";
				}
			} else if (remark1.compareTo("11") == 0 || remark1.compareTo("04") == 0) {
				TLPlan tlp = PlanSpec.getPlan("L037");
				if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
					planCode = "L037";
				} else {
					planCode = "LE18";
				}

			} else if (remark1.compareTo("05") == 0 || remark1.compareTo("06") == 0) {
				TLPlan tlp = PlanSpec.getPlan("L029");
				if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
					planCode = "L029";
				} else {
					planCode = "LE19";
				}

			} else if (remark1.compareTo("07") == 0 || remark1.compareTo("08") == 0) {
				TLPlan tlp = PlanSpec.getPlan("L030");
				if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
					planCode = "L030";
				} else {
					planCode = "LE20";
				}

			} else if (remark1.compareTo("09") == 0 || remark1.compareTo("10") == 0) {
				TLPlan tlp = PlanSpec.getPlan("L033");
				if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
					planCode = "L033";
				} else {
					planCode = "LE23";
				}
			}
			
		} else if (financialProduct.compareTo("2") == 0) {
				if (remark1.compareTo("03") == 0) {
					TLPlan tlp = PlanSpec.getPlan("L035");
					if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
						planCode = "L035";
					} else {
						planCode = "LE16";
					}

				} else if (remark1.compareTo("09") == 0) {
					TLPlan tlp = PlanSpec.getPlan("L031");
					if (DateInfo.sysDate().compareTo(tlp.issueDate()) >= 0) {
						planCode = "L031";
					} else {
						planCode = "LE21";
					}

				}
			}

			return planCode;
	}
	
	/**
	 * A null remark2, or any value other than "3" or "4", returns fa unchanged; with fa 100000 and
	 * prem 5000, "3" yields 95000 and "4" yields 94200 after the 800 fee.
	 */
	public static String getIATLT(String fa,String remark2,String prem){
		String fee = "800";
		if(remark2 == null){
			return fa;
		}else if(remark2.compareTo("3") == 0 ){
			// FA less premium
			return M.subnum(fa,prem);
		}else if(remark2.compareTo("4") == 0 ){
			// FA less premium and fee
			return M.subnum(M.subnum(fa,prem), fee);
		}
		return fa;
		
	}
	
	/**
	 * Reverses getIATLT: with ia 94200, prem 5000 and remark2 "4", 94200 + 5000 + 800 gives back
	 * 100000.
	 */
	public static String getFATLT(String ia,String remark2,String prem){
		String fee = "800";
		if(remark2 == null){
			return ia;
		}else if(remark2.compareTo("3") == 0 ){
			// IA plus premium
			return M.addnum(ia,prem);
		}else if(remark2.compareTo("4") == 0 ){
			// IA plus premium and fee
			return M.addnum(M.addnum(ia,prem), fee);
		}else{
			return ia;
		}
		
	}
	
}
