package utility.underwrite.rpttemp;

/**
 * Extra temporary receipts of a policy in the daily report: every receipt of the application
 * other than the one on its daily row.
 */
public class TmpRptAddRp extends UTemp {

	public TmpRptAddRp() {
		field  = new String[] {"policyNo","tempRpNo","submitNo","payDate"};
		type   = new char[] {'T','T','T','T'};
		length = new int[] {8,12,12,8};
		scale  = new int[] {0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"policyNo","tempRpNo"} };
	}
}
