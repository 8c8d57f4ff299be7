/*
 * Sets up eleven columns with accidentSum, premium and commission numeric and the four dates eight
 * characters wide, keyed by policyNo alone; insuredName and saleName allow 90 characters.
 */
package utility.underwrite.rpttemp;

public class TmpRptPARegister extends UTemp {

	public TmpRptPARegister() {
		field  = new String[] {"policyNo","policyDate","effectiveDate","matureDate","insuredName","accidentSum","premium","payDate","commission","saleName","licenseNo"};
		type   = new char[] {'T','T','T','T','T','N','N','T','N','T','T'};
		length = new int[] {8,8,8,8,90,9,9,8,9,90,10};
		scale  = new int[] {0,0,0,0,0,0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"policyNo"} };
	}
}
