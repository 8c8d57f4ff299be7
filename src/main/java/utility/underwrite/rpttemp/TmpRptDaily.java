/*
 * Sets up thirteen columns, with sum, premium and firstPay numeric and every scale zero, plus one
 * key of policyDate, hq and policyNo; each width lines up by index with its field name.
 */
package utility.underwrite.rpttemp;

public class TmpRptDaily extends UTemp {

	public TmpRptDaily() {
		field  = new String[] {"policyDate","hq","policyNo","branch","planCode","insuredName","sum","premium","tempRpNo","submitNo","payDate","firstPay","idNo"};
		type   = new char[] {'T','T','T','T','T','T','N','N','T','T','T','N','T'};
		length = new int[] {8,1,8,3,4,81,9,9,12,12,8,3,13};
		scale  = new int[] {0,0,0,0,0,0,0,0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"policyDate","hq","policyNo"} };
	}
}
