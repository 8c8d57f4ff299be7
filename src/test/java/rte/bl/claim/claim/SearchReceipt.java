package rte.bl.claim.claim;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the claim server's receipt handler: it answers the names of the receipt and
 * rider files that a test has written (system properties test.receiptFile, test.riderFile).
 */
public class SearchReceipt implements Task {
	public Result execute(Object param) {
		Vector v = new Vector();
		v.addElement(System.getProperty("test.receiptFile"));
		v.addElement(System.getProperty("test.riderFile"));
		return new Result(v, 0);
	}
}
