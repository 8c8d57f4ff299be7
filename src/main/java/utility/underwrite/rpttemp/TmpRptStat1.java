/*
 * Sets up four columns, yymm as four-character text and count, sum and premium as numbers, keyed
 * by yymm alone.
 */
package utility.underwrite.rpttemp;

public class TmpRptStat1 extends UTemp {

	public TmpRptStat1() {
		field  = new String[] {"yymm","count","sum","premium"};
		type   = new char[] {'T','N','N','N'};
		length = new int[] {4,5,10,10};
		scale  = new int[] {0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"yymm"} };
	}
}
