/*
 * Helpers for illustrations: compare reports whether two Illustration objects agree on the fields
 * that shape their figures. changeNewCaseIllustration passes an illustration and a case ID to a
 * remote bluniversal service and throws on any non-zero status.
 */
package utility.ul;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class FncIllustration {


	/**
	 * Returns true only if all nine fields match. Plan code, sex, mode and top-up type use
	 * String.compareTo, so they must be non-null in the old object, while age and the amounts go
	 * through M.cmps. Identity, name, remark, RSP and payDate fields are not compared.
	 */
	public static boolean compare(Illustration oldillus, Illustration newillus) {
		if ( 
			  oldillus.planCode.compareTo(newillus.planCode)==0 &&
			  oldillus.sex.compareTo(newillus.sex)==0 &&
			  oldillus.mode.compareTo(newillus.mode)==0 &&
			  oldillus.topupType.compareTo(newillus.topupType)==0 &&
			  M.cmps(oldillus.age,newillus.age)==0 &&
			  M.cmps(oldillus.sumAssured,newillus.sumAssured)==0 &&
			  M.cmps(oldillus.regular,newillus.regular)==0 &&
			  M.cmps(oldillus.topup,newillus.topup)==0 &&
			  M.cmps(oldillus.rateEM,newillus.rateEM)==0 
		) {
			return true;
		}	else {
			return false;
		}
	}
	
	public static void changeNewCaseIllustration ( String illustration, String caseId) throws Exception {

		Result r = PublicRte.getResult("bluniversal", "rte.bl.universal.illustration.ChangeNewCaseIllustration",
				new String[] {illustration, caseId} );
		
		if ( r.status() != 0) {
			throw new Exception ( r.value().toString() );
		}
	}	
}
