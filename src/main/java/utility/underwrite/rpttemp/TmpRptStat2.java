/*
 * Sets up six columns whose three one-character text flags, status, extra and medical, form the
 * single key, while count, sum and premium hold numbers.
 */
package utility.underwrite.rpttemp;

public class TmpRptStat2 extends UTemp {

	public TmpRptStat2() {
		field  = new String[] {"status","extra","medical","count","sum","premium"};
		type   = new char[] {'T','T','T','N','N','N'};
		length = new int[] {1,1,1,5,10,10};
		scale  = new int[] {0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"status","extra","medical"} };
	}
}
