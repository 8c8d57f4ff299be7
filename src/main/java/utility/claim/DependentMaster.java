/*
 * Maps a dependent type letter ('I', 'S', 'C') or a numeric claim-person code (0 to 3) to a label,
 * an insured check, or a person code.
 */
package utility.claim;

import manit.M;

public class DependentMaster {
	
	final static long serialVersionUID = 25550720001L;
	static public String getRelationship (String type) {
		// A blank type skips charAt and gets the first label, so "" yields " " plus that label.
		// Any other letter yields just the type and a space.
		String s = type+ " ";
		if (type.trim().length()==0 || type.charAt(0)=='I') s += M.stou("ผู้เอาประกัน");
	    else if (type.charAt(0)=='S') s += M.stou("คู่สมรส");
	    else if (type.charAt(0)=='C') s += M.stou("บุตร");
		return s;
	}
	
	static public String getRelationship (int claimPersonCode) {
		// Codes 0 and 1 share the label that 'I' gets. Any code other than 0 to 3 returns "".
		if (claimPersonCode==0||claimPersonCode==1) return M.stou("ผู้เอาประกัน");
	    else if (claimPersonCode==2) return M.stou("คู่สมรส");
	    else if (claimPersonCode==3) return M.stou("บุตร");
		else return "";
	}
	
	static public boolean isInsuredClaim (int claimPersonCode) {
		if (claimPersonCode==0||claimPersonCode==1) return true;
		else return false;
	}
	
	static public boolean isInsuredClaim (String dependentType) {
		// Unlike getRelationship, an empty string throws here because there is no trim check
		// first.
		if (dependentType.charAt(0)=='I') return true;
		else return false;
	}
	
    static public boolean isDependentClaimRider (String dependentType,String planCode) {
		// Returns true only for a non-'I' type whose plan also fails Policy.isPaPlan.
		if (!isInsuredClaim(dependentType)&&!Policy.isPaPlan(planCode)) return true;
		else return false;
	}
	
    static public String getClaimPersonCode (String dependentType,String planCode) {
    	// An unknown letter falls back to "0", which isInsuredClaim(int) counts as insured.
    	if (dependentType.charAt(0)=='I')
    		return Policy.isPaHaveSpouse(planCode)?"1":"0";
    	else if (dependentType.charAt(0)=='S') 
	    	return "2";
	    else if (dependentType.charAt(0)=='C') 
	    	return "3";
	    else return "0";
	}
   
}
