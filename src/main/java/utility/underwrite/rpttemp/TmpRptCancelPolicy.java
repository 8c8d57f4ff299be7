/*
 * Sets up eight parallel column arrays for a report record, six text and two numeric with no
 * scale, and a single key of cancelDate then receiptNo.
 */
package utility.underwrite.rpttemp;

public class TmpRptCancelPolicy extends UTemp {

	public TmpRptCancelPolicy() {
		field  = new String[] {"cancelDate","receiptNo","policyNo","branch","planCode","insured","sum","premium"};
		type   = new char[] {'T','T','T','T','T','T','N','N'};
		length = new int[] {8,12,8,3,4,81,9,9};
		scale  = new int[] {0,0,0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"cancelDate","receiptNo"} };
	}
}
