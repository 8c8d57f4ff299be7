/*
 * Looks up display text for a cancel code in CANCEL_REASON, with each text passed through M.stou,
 * and returns the code itself when nothing matches.
 */
package utility.underwrite.bankassurecomps;

import manit.M;

public class CancelReason {
	
	public static final String[][] CANCEL_REASON = { 
			{"K001", M.stou("ผู้เอาประกันขอยกเลิก")},
			{"K002", M.stou("ธนาคารขอยกเลิก")},
			{"K003", M.stou("บริษัทตัวอย่างขอยกเลิก")}};
	
	public static String cancelReason(String code) {	
		for (int i = 0; i < CANCEL_REASON.length; i++) {
			if (code.compareTo(CANCEL_REASON[i][0]) == 0) {
				return CANCEL_REASON[i][1];
			}
		}
		return code;
	}
	
}
