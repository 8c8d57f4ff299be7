/*
 * Sets up four text-only columns, keyed by branch and tempPolicyNo; branch here is eight
 * characters wide and insuredName 81.
 */
package utility.underwrite.rpttemp;

public class TmpRptRefuse extends UTemp {

	public TmpRptRefuse() {
		field = new String[] {"branch", "tempPolicyNo", "insuredName", "tempRpNo"};
		type    = new char[] {'T', 'T', 'T', 'T'};
		length    = new int[] {8, 8, 81, 12};
		scale    = new int[] {0, 0, 0, 0};

		noOfKey = 1;
		dup = new boolean[] {false};
		mod = new boolean[] {false};
		key =new String[][]{ {"branch", "tempPolicyNo"}};
	}
}
