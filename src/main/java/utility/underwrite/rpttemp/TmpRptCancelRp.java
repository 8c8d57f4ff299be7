/*
 * Sets up seven columns with premium as the only numeric one, and a single key on oldReceipt
 * alone; cancelStatus and cancelReason are one and two characters wide.
 */
package utility.underwrite.rpttemp;

public class TmpRptCancelRp extends UTemp {

	public TmpRptCancelRp() {
		field  = new String[] {"oldReceipt","newReceipt","policyNo","insuredName","premium","cancelStatus","cancelReason"};
		type   = new char[] {'T','T','T','T','N','T','T'};
		length = new int[] {12,12,8,81,9,1,2};
		scale  = new int[] {0,0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"oldReceipt"} };
	}
}
