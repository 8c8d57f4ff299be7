/*
 * Maps a plan code and a sum to a package number, and reports which plan codes allow package
 * selection or package changes. getPackage first finds the branch for the plan code, then checks
 * the sum against that plan's listed amounts. It returns "1" for the first amount, "2" for the
 * next and so on, and "0" when the plan or the sum is not listed. The two boolean checks look only
 * at the plan code. Every method is static and keeps no state.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanType;

import manit.M;

public class PlanPackage {
	public PlanPackage(){}
	
	/**
	 * A sum counts as a match only when M.cmps returns 0 against a listed amount. Only the branch
	 * for the given plan is searched, so one sum can give different numbers: "500000" gives "1"
	 * for GT02, "4" for GT03, "3" for GT04 and "2" for GT12. GT10 and GT11 list only "300000".
	 */
	public static String getPackage(String planCode, String sum){
		// Default for unlisted plans and sums. This includes GT05 to GT09, which isPlanSelectPack
		// accepts but which have no amounts here.
		String pack = "0";
		// planCode must be non-null, because compareTo is called on it.
		if(planCode.compareTo("GT02") == 0){
			if(M.cmps(sum,"500000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"700000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"1000000")==0){ 
				pack = "3";
			}
			
		}else if(planCode.compareTo("GT03") == 0){
			if(M.cmps(sum,"200000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"300000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"400000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"500000")==0){ 
				pack = "4";
			}
			
		}else if(planCode.compareTo("GT04") == 0){
			if(M.cmps(sum,"100000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"300000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"500000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"1000000")==0){ 
				pack = "4";
			}
		}else if(planCode.compareTo("GT10") == 0){
			if(M.cmps(sum,"300000")==0){ 
				pack = "1";
			}
			
		}else if(planCode.compareTo("GT11") == 0){
			if(M.cmps(sum,"300000")==0){ 
				pack = "1";
			}
			
		}else if(planCode.compareTo("GT12") == 0){
			if(M.cmps(sum,"100000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"500000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"1000000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"1500000")==0){ 
				pack = "4";
			}else if(M.cmps(sum,"2000000")==0){ 
				pack = "5";
			}
			
		}else if(planCode.compareTo("PT05") == 0){
			if(M.cmps(sum,"100000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"200000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"300000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"400000")==0){ 
				pack = "4";
			}else if(M.cmps(sum,"500000")==0){ 
				pack = "5";
			}
			
		}else if(planCode.compareTo("PT07") == 0){
			if(M.cmps(sum,"100000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"150000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"200000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"250000")==0){ 
				pack = "4";
			}else if(M.cmps(sum,"300000")==0){ 
				pack = "5";
			}
			
		}else if(planCode.compareTo("PT12") == 0){
			if(M.cmps(sum,"100000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"200000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"300000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"400000")==0){ 
				pack = "4";
			}else if(M.cmps(sum,"500000")==0){ 
				pack = "5";
			}else if(M.cmps(sum,"600000")==0){ 
				pack = "6";
			}
			
		}else if(planCode.compareTo("PT21") == 0){
			if(M.cmps(sum,"100000")==0){ 
				pack = "1";
			}else if(M.cmps(sum,"150000")==0){ 
				pack = "2";
			}else if(M.cmps(sum,"200000")==0){ 
				pack = "3";
			}else if(M.cmps(sum,"250000")==0){ 
				pack = "4";
			}else if(M.cmps(sum,"300000")==0){ 
				pack = "5";
			}
			
		}
		
		return pack;
	}
	
	/**
	 * True for GT04 through GT09, for PT21, or for any code that
	 * PlanType.isConsumerFinanceMRTAPlan accepts. The PlanType call runs only after every literal
	 * comparison has failed.
	 */
	public static boolean isPlanSelectPack(String planCode){
		boolean is = false;
			
		if(planCode.compareTo("GT05") == 0){
			is = true;
		}else if(planCode.compareTo("GT06") == 0){
			is = true;
		}else if(planCode.compareTo("GT07") == 0){
			is = true;
		}else if(planCode.compareTo("GT08") == 0){
			is = true;
		}else if(planCode.compareTo("GT09") == 0){
			is = true;
		}else if(planCode.compareTo("GT04") == 0){
			is = true;
		}else if(planCode.compareTo("PT21") == 0){
			is = true;
		}else if(PlanType.isConsumerFinanceMRTAPlan(planCode)){
			is = true;
		}			
		
		return is;
		
	}
	
	/**
	 * Only PT21 qualifies. It is also accepted by isPlanSelectPack and has amounts in getPackage.
	 */
	public static boolean isPlanCanChangePack(String planCode){
		boolean is = false;		
		if(planCode.compareTo("PT21") == 0){
			is = true;
		}
		return is;
	}
	
}
