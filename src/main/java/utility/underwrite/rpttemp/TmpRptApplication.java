/*
 * Describes a temporary report record of six columns, with hq, firstPolicy and lastPolicy as text
 * and count, sum and premium as numeric, plus one key of hq and firstPolicy.
 */
package utility.underwrite.rpttemp;

public class TmpRptApplication extends UTemp {

	public TmpRptApplication() {
		field = new String[] {"hq","firstPolicy","lastPolicy","count","sum","premium"};
		type  = new char[] {'T','T','T','N','N','N'};
		length    = new int[] {1,8,8,5,12,12};
		scale     = new int[] {0,0,0,0,0,0};

		noOfKey   = 1;
		dup    = new boolean[] {false};
		mod    = new boolean[] {false};
		key      = new String[][] { {"hq","firstPolicy"} };
	}
}
