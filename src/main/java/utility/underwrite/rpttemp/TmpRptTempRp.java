/*
 * Sets up two text columns, branch and tempRpNo, which together make up the record's only key.
 */
package utility.underwrite.rpttemp;

public class TmpRptTempRp extends UTemp {

	public TmpRptTempRp() {
		field = new String[] {"branch", "tempRpNo"};
		type    = new char[] {'T', 'T'};
		length    = new int[] {3, 12};
		scale    = new int[] {0, 0};

		noOfKey = 1;
		dup = new boolean[] {false};
		mod = new boolean[] {false};
		key =new String[][]{ {"branch", "tempRpNo"}};
	}
}
