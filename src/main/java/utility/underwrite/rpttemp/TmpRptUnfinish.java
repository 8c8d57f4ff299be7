/*
 * Sets up four text-only columns keyed by the nine-character applicationNo alone.
 */
package utility.underwrite.rpttemp;

public class TmpRptUnfinish extends UTemp {

	public TmpRptUnfinish() {
		field = new String[] {"applicationNo", "branch", "tempPolicyNo", "insuredName"};
		type = new char[] { 'T', 'T', 'T', 'T' };
		length  = new int[] { 9, 3, 8, 81 };
		scale  = new int[] { 0, 0, 0, 0 };

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"applicationNo"} };
	}

}
