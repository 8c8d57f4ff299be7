/*
 * Answers yes/no questions about a plan code: whether interest can be zero, how age and the
 * effective date are computed, which fixed interest applies, and similar traits. Most checks first
 * look the code up through PlanSpec.getProductTLPlan and return true when the returned
 * ProductTLPlan carries the matching flag value. Otherwise they fall back to a hard-coded list of
 * codes, so a plan qualifies by either route. Some checks reuse others, such as the zero-interest
 * check calling isPlanInterest0, and several consult PlanConfig or PlanType helpers. All methods
 * are static and no state is kept between calls.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.PlanType;
import insure.ProductTLPlan;

import utility.underwrite.BankAssure;

/**
 * Every test uses String.compareTo(...)==0, so matches are exact and case-sensitive; a code in
 * lower case or with surrounding spaces matches no list entry.
 */
public class PlanCondition {

	//check plan with zero interest
	public static boolean isPlanInterestCanZero(String planCode){
		// A null code returns false before any lookup, so neither PlanSpec nor the code list is
		// reached.
		if(planCode == null)
			return false;
		
    	// The spec lookup comes first. A null result or a flag other than "Y" does not decide the
    	// answer; it falls through to the code list below.
    	ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
    	if (p!=null && p.isInterestLoanCanZero().compareTo("Y")==0){
    		return true;
    	}else{
        	// Example: PL24 is not listed directly, but the chain reaches isPlanInterest0, whose
        	// own list contains PL24, so the result is true. Any code that the fixed-zero-interest
        	// check accepts, by spec or by list, is accepted here too, along with whatever the two
        	// PlanConfig leasing checks accept.
        	if (planCode.compareTo("LE13")==0 || planCode.compareTo("LE14")==0 
        			|| planCode.compareTo("L017")==0 || planCode.compareTo("L018")==0 
        			|| planCode.compareTo("LE47")==0 || planCode.compareTo("LE48")==0 
        			|| PlanConfig.isNISSANLeasing(planCode)
        			|| PlanConfig.isTOYOTALeasing(planCode)
        			|| planCode.compareTo("LE05")==0
        			|| planCode.compareTo("LE07")==0
        			|| planCode.compareTo("LE08")==0
        			|| planCode.compareTo("LE31")==0
        			|| planCode.compareTo("LE33")==0
        			|| planCode.compareTo("LE35")==0
        			|| planCode.compareTo("LE36")==0
        			|| planCode.compareTo("LE49")==0
        			|| planCode.compareTo("LE51")==0
        			|| planCode.compareTo("L015")==0 || planCode.compareTo("L016")==0
        			|| isPlanInterest0(planCode)
        			|| planCode.compareTo("L038")==0 || planCode.compareTo("L039")==0
         			|| planCode.compareTo("L040")==0 || planCode.compareTo("L045")==0
         			|| planCode.compareTo("L050")==0 
         			|| planCode.compareTo("L051")==0 
         			|| planCode.compareTo("L052")==0 
        			)
        		return true;
        	else{
        		return false;
        	}
    	}
	}
	
	/**
	 * Returns true when the spec marks the plan as sale-staff only, and otherwise only for GI19,
	 * GE11 and GE15. No null test precedes the fallback, so planCode must be non-null when the
	 * comparisons run.
	 */
	public static boolean isBAYStaffPlan(String planCode){
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		if (p!=null && p.isSaleStaffOnly().compareTo("Y")==0){
			return true;
		}else{
			if(planCode.compareTo("GI19")==0 || planCode.compareTo("GE11")==0 || planCode.compareTo("GE15")==0)
				return true;
			else
				return false;
		}
	}
	
	/**
	 * Pure list check with no spec lookup: exactly GW01 and GW16 return true. planCode must be
	 * non-null, since compareTo is called on it directly.
	 */
	public static boolean isCIMBHealthPlusPlan(String planCode){
		if(planCode.compareTo("GW01")==0 || planCode.compareTo("GW16")==0)
			return true;
		else
			return false;
	}
	
	/**
	 * The spec flag isPayByLoanOnly equal to "Y" decides first; otherwise the fixed list of ML, OD
	 * and LE codes applies. ML67 to ML75 and OD11 also appear in the isPlanInterest12 list, and
	 * ML39 in the isPlanComplyFLP list, so those codes answer true to both checks through the
	 * lists alone.
	 */
	public static boolean isPlanPayPremOnly(String planCode){
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		if(p!=null && p.isPayByLoanOnly().compareTo("Y")==0){
			return true;
		}else if(planCode.compareTo("ML30") == 0 || planCode.compareTo("ML31") == 0 || planCode.compareTo("ML32") == 0 
		|| planCode.compareTo("ML33") == 0 || planCode.compareTo("ML34") == 0 || planCode.compareTo("ML35") == 0 || planCode.compareTo("ML36") == 0
		|| planCode.compareTo("ML37") == 0 || planCode.compareTo("ML38") == 0 || planCode.compareTo("ML67") == 0 || planCode.compareTo("ML68") == 0
		|| planCode.compareTo("ML69") == 0 || planCode.compareTo("ML70") == 0 || planCode.compareTo("ML71") == 0 || planCode.compareTo("ML72") == 0
		|| planCode.compareTo("ML73") == 0 || planCode.compareTo("ML74") == 0 || planCode.compareTo("ML75") == 0 || planCode.compareTo("OD07") == 0
		|| planCode.compareTo("LE26") == 0 || planCode.compareTo("LE27") == 0 || planCode.compareTo("ML39") == 0 || planCode.compareTo("ML40") == 0 
		|| planCode.compareTo("ML41") == 0 || planCode.compareTo("ML42") == 0 || planCode.compareTo("ML43") == 0 || planCode.compareTo("ML44") == 0
		|| planCode.compareTo("ML45") == 0 || planCode.compareTo("ML46") == 0 || planCode.compareTo("ML47") == 0 || planCode.compareTo("ML48") == 0
		|| planCode.compareTo("OD09") == 0|| planCode.compareTo("OD11") == 0){
			return true;
		}else{
			return false;
		}	
	}
	
	/**
	 * The spec flag isComplyFLP equal to "Y" wins. Otherwise only ML39 and ML76 return true, and
	 * planCode must be non-null for that fallback.
	 */
	public static boolean isPlanComplyFLP(String planCode){
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		if(p!=null && p.isComplyFLP().compareTo("Y")==0){
			return true;
		}else if(planCode.compareTo("ML39")==0 || planCode.compareTo("ML76")==0 ){
	    	return true; 		
		}else{
			return false;
		}
		
	}
	
	/**
	 * Null returns false at once, as in the other guarded checks.
	 */
	public static boolean isPlanHaveInterest(String planCode){
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
	 	// Here the spec signal is canChangeInterest. A plan found in the spec with a different
	 	// value can still return true if its code is in the list.
	 	if (p!=null && p.canChangeInterest().compareTo("Y")==0){
    		return true;
    	}else{
		
	    	// This list overlaps heavily with isPlanInterestCanZero's list. For example, L015 is
	    	// in both, so a plan can count as interest-bearing and as allowed zero interest at the
	    	// same time.
	    	if(planCode.compareTo("PL01")==0 || planCode.compareTo("PL02")==0
	    			|| planCode.compareTo("PL11")==0 || planCode.compareTo("PL12")==0
	    			|| planCode.compareTo("PL03")==0 || planCode.compareTo("LE02")==0
	    			|| planCode.compareTo("PL13")==0 || planCode.compareTo("LE03")==0 
	    			|| planCode.compareTo("LE04")==0 || planCode.compareTo("L015")==0 
	    			|| planCode.compareTo("L016")==0 || planCode.compareTo("LE13")==0 
	    			|| planCode.compareTo("LE14")==0 || planCode.compareTo("L017")==0
	    			|| planCode.compareTo("L018")==0 || planCode.compareTo("LE47")==0
	    			|| planCode.compareTo("LE48")==0 || planCode.compareTo("LE01")==0
	    			|| planCode.compareTo("LE31")==0 || planCode.compareTo("L014")==0
					|| PlanConfig.isTOYOTALeasing(planCode)
					|| PlanConfig.isNISSANLeasing(planCode)
	    			|| planCode.compareTo("LE26")==0 || planCode.compareTo("LE27")==0
	    			|| planCode.compareTo("LE86")==0 || planCode.compareTo("LE87")==0
	    			|| planCode.compareTo("LE88")==0 || planCode.compareTo("LE89")==0
	    			|| planCode.compareTo("LE28")==0 || planCode.compareTo("L019")==0
	    			|| planCode.compareTo("LE29")==0 || planCode.compareTo("LE30")==0
	    			|| planCode.compareTo("LE32")==0 || planCode.compareTo("L020")==0
	    			|| planCode.compareTo("L022")==0 || planCode.compareTo("L023")==0
	    			|| planCode.compareTo("PL26")==0 || planCode.compareTo("PL27")==0
	    			|| planCode.compareTo("PL28")==0 || planCode.compareTo("PL29")==0
	    			|| planCode.compareTo("PL30")==0 || planCode.compareTo("PL31")==0
	    			|| planCode.compareTo("PL32")==0 || planCode.compareTo("PL33")==0
	    			|| planCode.compareTo("L038")==0 || planCode.compareTo("L039")==0
	    			|| planCode.compareTo("L040")==0 || planCode.compareTo("L041")==0
	    			|| planCode.compareTo("GE21")==0 || planCode.compareTo("L042")==0
	    			|| planCode.compareTo("L042")==0 || planCode.compareTo("L043")==0
	     			|| planCode.compareTo("L044")==0 || planCode.compareTo("L045")==0
	     			|| planCode.compareTo("L050")==0 
	     			|| planCode.compareTo("L051")==0 
	     			|| planCode.compareTo("L052")==0 

	    			)
	    		return true;
	    	else
	    		return false;
    	}
	}
	
	/**
	 * Year-only age calculation is signalled by ageCalFormula "3". The two loan-approve checks
	 * below test "4" and "5", so a spec plan matches at most one of the three by formula, though
	 * each fallback list can still add codes.
	 */
	public static boolean isPlanCalAgeYearOnly(String planCode){
		
		// The code is printed to standard output before the null test, so a null input prints
		// "planCode = null" and then returns false.
		System.out.println("planCode = " + planCode);
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.ageCalFormula().compareTo("3")==0){
    		return true;
    	}else{
	    	// Every branch of this else-if chain returns true, so it works as a single membership
	    	// test and reordering branches does not change the result.
	    	if(planCode.compareTo("OD08")==0){
	    		return true;
	    	}else if(planCode.compareTo("OD10")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL05")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL29")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL06")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL30")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL09")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL23")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL10")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL15")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL16")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL17")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL18")==0){
	    		return true;
	    	}else if(planCode.compareTo("LE28")==0){
	    		return true;
	    	}else if(planCode.compareTo("L019")==0){
	    		return true;
	    	}else if(planCode.compareTo("LE13")==0){
	    		return true;
	    	}else if(planCode.compareTo("LE14")==0){
	    		return true;
	    	}else if(planCode.compareTo("L017")==0){
	    		return true;
	    	}else if(planCode.compareTo("L018")==0){
	    		return true;
	    	}else if(planCode.compareTo("LE47")==0){
	    		return true;
	    	}else if(planCode.compareTo("LE48")==0){
	    		return true;
	    	}else if(planCode.compareTo("LE26")==0 || planCode.compareTo("LE27")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("LE86")==0 || planCode.compareTo("LE87")==0 ||
	    			planCode.compareTo("LE88")==0 || planCode.compareTo("LE89")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("PL27")==0 || planCode.compareTo("PL26")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("PL22")==0){
	    		return true;
	    	}else if(planCode.compareTo("PL33")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("PT12")==0 ||
	    			planCode.compareTo("PT16")==0 ||
	    			planCode.compareTo("PT05")==0 ||
	    			planCode.compareTo("PT06")==0 ||
	    			planCode.compareTo("PT07")==0 ||
	    			planCode.compareTo("PT08")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("ML89")==0 ||
	    			planCode.compareTo("ML90")==0 ||
	    			planCode.compareTo("ML92")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("ML76")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("ML88")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("PT01")==0 || planCode.compareTo("PT02")==0 ||
	    			planCode.compareTo("PT03")==0 ||planCode.compareTo("PT04")==0 ){
	    		return true;
		    }else if(planCode.compareTo("ML85")==0 || planCode.compareTo("ML86")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("GT10")==0 || planCode.compareTo("GT11")==0 ||
	    			planCode.compareTo("GT12")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("OD19")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("PT23")==0 ||
	    			planCode.compareTo("PT21")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("L045")==0 ){
	    		return true;
	    	}else if(PlanType.isTLICOOPPlan(planCode)){
	    		return true;
	    	}else
	    		return false;
    	}
	}
	/**
	 * Uses ageCalFormula "4" as the spec signal, with the same print-then-null-check order as the
	 * year-only check above.
	 */
	public static boolean isPlanCalAgeYearOnlyByLoanApprove(String planCode){
		
		System.out.println("planCode = " + planCode);
		if(planCode == null)
			return false;		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.ageCalFormula().compareTo("4")==0){
    		return true;
    	}else{
			
	    	// LE02, LE32, ML91 and L050 to L052 are accepted by code before the PlanConfig checks
	    	// run.
	    	if(planCode.compareTo("LE02") ==0){
	    		return true;
	    	}else if(planCode.compareTo("LE32") ==0){
	    		return true;
	    	}else if(planCode.compareTo("ML91") ==0){
	    		return true;
	    		
	    	}else if(planCode.compareTo("L050")==0 || planCode.compareTo("L051")==0 || planCode.compareTo("L052")==0 ){
	    		return true;
	    	}else if(PlanConfig.isTOYOTALeasing(planCode) && planCode.compareTo("PT22") !=0){
	    		return true;
	    	}else if(PlanConfig.isNISSANLeasing(planCode)){
	    		return true;
	    	}else
	    		return false;
    	}
	}
	//only PT22 calculates age by notify date
	public static boolean isPlanCalAgeYearOnlyByNotifyDate(String planCode){
		// Exact match on PT22 with no spec lookup. planCode must be non-null, since compareTo is
		// called on it directly.
		if(planCode.compareTo("PT22")==0)
			return true;
		else
			return false;
	}
	
	/**
	 * Uses ageCalFormula "5". Example: LE01 is in this list and returns true, while LE02 is not
	 * here and is instead accepted by the "4" check's list.
	 */
	public static boolean isPlanCalAgeByLoanApprove(String planCode){
		
		System.out.println("planCode = " + planCode);
		if(planCode == null)
			return false;		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.ageCalFormula().compareTo("5")==0){
    		return true;
    	}else{
	    	if(planCode.compareTo("LE01") ==0 || planCode.compareTo("L014") ==0
	    			|| planCode.compareTo("LE03") ==0 || planCode.compareTo("LE04") ==0
	    			|| planCode.compareTo("L015") ==0 || planCode.compareTo("L016") ==0
	    			|| planCode.compareTo("PL07") ==0|| planCode.compareTo("PL31") ==0
	    			|| planCode.compareTo("PL08") ==0|| planCode.compareTo("PL32") ==0
	    			|| planCode.compareTo("LE29") ==0|| planCode.compareTo("LE30") ==0
	    			|| planCode.compareTo("LE31") ==0|| planCode.compareTo("L020") ==0
	    			|| planCode.compareTo("L022") ==0|| planCode.compareTo("L023") ==0
	    			|| planCode.compareTo("L038") ==0|| planCode.compareTo("L039") ==0
	    			|| planCode.compareTo("L040") ==0|| planCode.compareTo("L041") ==0
	    			|| planCode.compareTo("L042") ==0|| planCode.compareTo("L043") ==0
	    			|| planCode.compareTo("L044") ==0)
	    		return true;
	    	else
	    		return false;
    	}
	}
	
	public static boolean isPlanHaveCarType(String planCode){
		// The print carries a method-name prefix and runs before the null test, so null inputs are
		// logged too.
		System.out.println("isPlanHaveCarType planCode = " + planCode);
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	// The spec flag hasCarType equal to "Y" decides first. PT22, which the age checks route to
	 	// notify-date calculation, is listed here as having a car type.
	 	if (p!=null && p.hasCarType().compareTo("Y")==0){
    		return true;
    	}else{
        	if (planCode.compareTo("LE02")==0 
        			|| planCode.compareTo("L020")==0
        			|| planCode.compareTo("L014")==0
        			|| planCode.compareTo("L017")==0
        			|| planCode.compareTo("L018")==0
        			|| planCode.compareTo("LE01")==0
        			|| planCode.compareTo("LE13")==0
        			|| planCode.compareTo("LE14")==0
        			|| planCode.compareTo("LE26")==0
        			|| planCode.compareTo("LE27")==0
        			|| planCode.compareTo("LE31")==0
        			|| planCode.compareTo("LE86")==0
        			|| planCode.compareTo("LE87")==0
        			|| planCode.compareTo("LE88")==0
        			|| planCode.compareTo("LE89")==0
        			|| planCode.compareTo("L022")==0
        			|| planCode.compareTo("L023")==0
        			|| planCode.compareTo("PT22")==0
        			|| planCode.compareTo("L041")==0
        			|| planCode.compareTo("L045")==0
        			|| planCode.compareTo("LE32")==0

        					)
        		return true;
        	else
        		return false;
    	}
	}
	
	/**
	 * The spec flag checkContactNo equal to "Y" decides first; otherwise the code list below
	 * applies.
	 */
	public static boolean isPlanCheckContactNo(String planCode){
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.checkContactNo().compareTo("Y")==0){
    		return true;
    	}else{	
        	if (planCode.compareTo("LE02")==0 
        			|| planCode.compareTo("LE03")==0
        			|| planCode.compareTo("LE04")==0
        			|| planCode.compareTo("PL03")==0
        			|| planCode.compareTo("PL13")==0
        			|| planCode.compareTo("LE13")==0
        			|| planCode.compareTo("LE14")==0
        			|| planCode.compareTo("LE47")==0
        			|| planCode.compareTo("LE48")==0
        			|| planCode.compareTo("LE01")==0
        			|| planCode.compareTo("LE26")==0
        			|| planCode.compareTo("LE27")==0
        			|| planCode.compareTo("LE28")==0
        			|| planCode.compareTo("L019")==0
        			|| planCode.compareTo("LE29")==0
        			|| planCode.compareTo("LE30")==0
        			|| planCode.compareTo("LE31")==0
        			|| planCode.compareTo("LE32")==0
        			|| planCode.compareTo("L015")==0
        			|| planCode.compareTo("L016")==0
        			|| planCode.compareTo("L017")==0
        			|| planCode.compareTo("L018")==0
        			|| planCode.compareTo("LE86")==0
        			|| planCode.compareTo("LE87")==0
        			|| planCode.compareTo("LE88")==0
        			|| planCode.compareTo("LE89")==0
        			|| planCode.compareTo("L014")==0
        			|| planCode.compareTo("L020")==0
        			|| planCode.compareTo("L038")==0
        			|| planCode.compareTo("L039")==0
        			|| planCode.compareTo("L040")==0	
        			)
        		return true;
        	else
        		return false;
        	}
	}
	/**
	 * Unlike most checks, this one never consults PlanSpec or the PlanConfig leasing checks. A
	 * plan known only through the spec is therefore not a leasing plan unless its code is listed
	 * here.
	 */
	public static boolean isLeasingPlan(String planCode){
		if(planCode == null)
			return false;
		
        	if (planCode.compareTo("LE02")==0 
        			|| planCode.compareTo("LE03")==0
        			|| planCode.compareTo("LE04")==0
        			|| planCode.compareTo("LE01")==0
        			|| planCode.compareTo("LE13")==0
        			|| planCode.compareTo("LE14")==0
        			|| planCode.compareTo("LE15")==0
        			|| planCode.compareTo("LE26")==0
        			|| planCode.compareTo("LE27")==0
        			|| planCode.compareTo("LE28")==0
        			|| planCode.compareTo("L019")==0
        			|| planCode.compareTo("LE29")==0
        			|| planCode.compareTo("LE30")==0
        			|| planCode.compareTo("LE31")==0
        			|| planCode.compareTo("LE32")==0
        			|| planCode.compareTo("LE38")==0
        			|| planCode.compareTo("L015")==0
        			|| planCode.compareTo("L016")==0
        			|| planCode.compareTo("L017")==0
        			|| planCode.compareTo("L018")==0
        			|| planCode.compareTo("LE86")==0
        			|| planCode.compareTo("LE87")==0
        			|| planCode.compareTo("LE88")==0
        			|| planCode.compareTo("LE89")==0
        			|| planCode.compareTo("L014")==0
        			|| planCode.compareTo("L020")==0
        			|| planCode.compareTo("L038")==0
        			|| planCode.compareTo("L039")==0
        			|| planCode.compareTo("L040")==0	
        			|| planCode.compareTo("L041")==0	
        			|| planCode.compareTo("L042")==0	
        			|| planCode.compareTo("L043")==0	
        			|| planCode.compareTo("L044")==0	
        			|| planCode.compareTo("L050")==0	
        			|| planCode.compareTo("L051")==0	
        			|| planCode.compareTo("L052")==0	
        			)
        		return true;
        	else
        		return false;
	}
	
	/**
	 * The spec signal is calEffDateMeth equal to "1". The fallback mixes PL, OD, ML and L codes;
	 * several of them, such as PL24, OD12, PL56 and OD19, also sit in isPlanInterest0's list.
	 */
	public static boolean isPlanEffDateLoanApprove(String planCode){
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.calEffDateMeth().compareTo("1")==0){
    		return true;
    	}else{	
        	if (planCode.compareTo("PL03")==0
        			|| planCode.compareTo("OD08")==0
        			|| planCode.compareTo("OD10")==0
        			|| planCode.compareTo("PL01")==0
        			|| planCode.compareTo("PL02")==0 
        			|| planCode.compareTo("PL11")==0 
        			|| planCode.compareTo("PL12")==0 
        			|| planCode.compareTo("PL13")==0 
        			|| planCode.compareTo("PL24")==0 
        			|| planCode.compareTo("OD12")==0 
        			|| planCode.compareTo("PL56")==0
        			|| planCode.compareTo("OD19")==0
        			|| planCode.compareTo("ML39")==0
        			|| planCode.compareTo("L041")==0
        			)
        		return true;
        	else
        		return false;
        	}
	}
	
	/**
	 * fixInterest is compared as text, so only the exact string "15" matches. A value such as
	 * "15.0" would fail this test and fall back to the four listed codes.
	 */
	public static boolean isPlanInterest15(String planCode){
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.fixInterest().compareTo("15")==0){
    		return true;
    	}else{	
        	if (planCode.compareTo("PL50")==0 
        			|| planCode.compareTo("PL58")==0
        			|| planCode.compareTo("PL51")==0
        			|| planCode.compareTo("PL52")==0
        			
        			)
        		return true;
        	else
        		return false;
        	}
	}
	
	/**
	 * Same pattern with the text "12". The fixed-rate checks use distinct spec values, so a spec
	 * plan matches at most one of them; their fallback lists share no code either.
	 */
	public static boolean isPlanInterest12(String planCode){
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.fixInterest().compareTo("12")==0){
    		return true;
    	}else{	
        	if (planCode.compareTo("ML67")==0 
        			|| planCode.compareTo("ML68")==0
        			|| planCode.compareTo("ML69")==0 
        			|| planCode.compareTo("ML70")==0
        			|| planCode.compareTo("ML71")==0 
        			|| planCode.compareTo("ML72")==0
        			|| planCode.compareTo("ML73")==0 
        			|| planCode.compareTo("ML74")==0
        			|| planCode.compareTo("ML75")==0 
        			|| planCode.compareTo("OD11")==0
        			|| planCode.compareTo("PL38")==0 
        			|| planCode.compareTo("PL47")==0
        			|| planCode.compareTo("PL48")==0 
        			|| planCode.compareTo("PL49")==0 
        			|| planCode.compareTo("PL37")==0 
        			|| planCode.compareTo("PL39")==0
        			|| planCode.compareTo("ML93")==0
        			|| planCode.compareTo("ML94")==0
        			|| planCode.compareTo("ML95")==0
        			|| planCode.compareTo("ML96")==0
        			)
        		return true;
        	else
        		return false;
        	}
	}
	
	/**
	 * Same pattern with the text "8"; a spec value of "08" would not match and would fall through
	 * to the list.
	 */
	public static boolean isPlanInterest8(String planCode){
		if(planCode == null)
			return false;
			
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.fixInterest().compareTo("8")==0){
    		return true;
    	}else{	
        	if (planCode.compareTo("ML77")==0 
        			|| planCode.compareTo("ML79")==0
        			|| planCode.compareTo("ML80")==0 
        			|| planCode.compareTo("ML81")==0
        			|| planCode.compareTo("PL43")==0 
        			|| planCode.compareTo("PL41")==0
        			|| planCode.compareTo("PL25")==0 
        			|| planCode.compareTo("PL42")==0
        			|| planCode.compareTo("PL59")==0 
        			|| planCode.compareTo("PL61")==0
        			|| planCode.compareTo("PL35")==0 
        			|| planCode.compareTo("PL62")==0
        			|| planCode.compareTo("PL64")==0 
        			)
        		return true;
        	else
        		return false;
        	}
	}
	
	/**
	 * Same pattern with the text "0". isPlanInterestCanZero calls this method, so any code
	 * accepted here, by spec or by list, is also accepted by that check.
	 */
	public static boolean isPlanInterest0(String planCode){
		if(planCode == null)
			return false;
	
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.fixInterest().compareTo("0")==0){
    		return true;
    	}else{
        	if (planCode.compareTo("PL24")==0 
        			|| planCode.compareTo("ML76")==0
        			|| planCode.compareTo("ML78")==0 
        			|| planCode.compareTo("OD12")==0
        			|| planCode.compareTo("ML82")==0 
        			|| planCode.compareTo("ML83")==0
        			|| planCode.compareTo("ML84")==0 
        			|| planCode.compareTo("OD13")==0
        			|| planCode.compareTo("OD14")==0 
        			|| planCode.compareTo("OD15")==0
        			|| planCode.compareTo("OD16")==0 
        			|| planCode.compareTo("OD17")==0
        			|| planCode.compareTo("OD18")==0 
        			|| planCode.compareTo("ML88")==0
        			|| planCode.compareTo("ML85")==0
        			|| planCode.compareTo("PL53")==0 
        			|| planCode.compareTo("PL54")==0
        			|| planCode.compareTo("PL55")==0 
        			|| planCode.compareTo("PL57")==0
        			|| planCode.compareTo("PL63")==0 
        			|| planCode.compareTo("ML86")==0 
        			|| planCode.compareTo("ML89")==0 
        			|| planCode.compareTo("ML90")==0 
        			|| planCode.compareTo("ML92")==0
        			|| planCode.compareTo("PL56")==0
        			|| planCode.compareTo("OD19")==0      
        			|| planCode.compareTo("ML91")==0
        			|| planCode.compareTo("ML99")==0
        			|| planCode.compareTo("ML98")==0      
        			)
        		return true;
        	else
        		return false;
        	}
	}
	
	/**
	 * The spec flag isPremCashAsPremLoan equal to "Y" decides first. The listed fallbacks ML85,
	 * ML86, ML89, ML90 and ML92 also appear in isPlanInterest0's list and in the year-only age
	 * list.
	 */
	public static boolean isPremCashAsPremLoan(String planCode){
		if(planCode == null)
			return false;
		
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);	
	 	if (p!=null && p.isPremCashAsPremLoan().compareTo("Y")==0){
    		return true;
    	}else{
			
	    	if(planCode.compareTo("ML89")==0 ||
	    			planCode.compareTo("ML90")==0 ||
	    			planCode.compareTo("ML92")==0 ){
	    		return true;
	    	}else if(planCode.compareTo("ML85")==0 || planCode.compareTo("ML86")==0 ){
	    		return true;
	    	}else if(PlanType.isTLICOOPPlan(planCode)){
	    		return true;
	    	}else		
	    		return false;
    	}
	}
	
	/**
	 * Unlike the other checks, this one takes a bank code as well as a plan code, and it never
	 * consults PlanSpec.
	 */
	public static boolean isSendContent(String bankCode, String planCode){
		// Only the case where both arguments are null is short-circuited to false. If just one is
		// null, execution continues, so bankCode must be non-null for the comparison below.
		if(planCode == null && bankCode == null)
			return false;
		
		// For the one BankAssure bank constant compared here, only plan GI31 returns true. Every
		// other bank code returns true whatever the plan, without looking at planCode.
		if(bankCode.compareTo(BankAssure.KTC_TMK)==0){
			if(planCode.compareTo("GI31")==0)
				return true;
			else
				return false;
		}else
			return true;
	}


}
