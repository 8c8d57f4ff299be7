/*
 * Sets up ten columns with lifeSum and totalPrem numeric, keyed by useDate then receiptNo;
 * replaced and latest share the twelve-character width of receiptNo.
 */
package utility.underwrite.rpttemp;

public class TmpRptReceiptUsage extends UTemp {

	public TmpRptReceiptUsage() {
		field  = new String[] {"useDate","receiptNo","replaced","policyNo","branch","planCode","insuredName","lifeSum","totalPrem","latest"};
		type   = new char[] {'T','T','T','T','T','T','T','N','N','T'};
		length = new int[] {8,12,12,8,3,4,81,9,9,12};
		scale  = new int[] {0,0,0,0,0,0,0,0,0,0};

		noOfKey  = 1;
		dup      = new boolean[] {false};
		mod      = new boolean[] {false};
		key      = new String[][] { {"useDate","receiptNo"} };
	}
}
