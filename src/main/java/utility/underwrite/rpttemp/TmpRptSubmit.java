/*
 * Sets up fifteen columns in which over and under are the only numeric ones, keyed by policyDate,
 * hq, branch, agent and policyNo in that order; insuredName allows 100 characters and saleName 80.
 */
package utility.underwrite.rpttemp;

public class TmpRptSubmit extends UTemp {

	public TmpRptSubmit() {
		field  = new String[] {"policyDate","hq","branch","agent","policyNo","insuredName","saleName","cheque","over","under","submitNo","payDate","planCode","attachment","smartCase"};
		type   = new char[] {'T','T','T','T','T','T','T','T','N','N','T','T','T','T','T'};
		length = new int[] {8,1,3,8,8,100,80,1,9,9,12,8,4,1,1};
		scale  = new int[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"policyDate","hq","branch","agent","policyNo"} };
	}
}
