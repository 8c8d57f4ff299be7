/*
 * Sets up six columns with sum and a two-digit year as numbers, keyed by hq, policyType and
 * policyNo in that order.
 */
package utility.underwrite.rpttemp;

public class TmpRptTempApp extends UTemp {

	public TmpRptTempApp() {
		field    = new String[] {"hq", "policyType", "policyNo", "sum", "year", "planCode"};
		type      = new char[] {'T', 'T', 'T', 'N', 'N', 'T'};
		length      = new int[] {1, 1, 8, 9, 2, 4};
		scale      = new int[] {0, 0, 0, 0, 0, 0};

		noOfKey   = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key         = new String[][] { { "hq", "policyType", "policyNo" } };
	}
}
