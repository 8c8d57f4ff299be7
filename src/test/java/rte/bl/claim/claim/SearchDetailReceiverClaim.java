package rte.bl.claim.claim;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the claim server's receiver handler: a manager code, then two receivers of
 * policy 51A11150 and one of policy 51A11160, grouped by policy.
 */
public class SearchDetailReceiverClaim implements Task {
	public Result execute(Object param) {
		Vector v = new Vector();
		v.addElement("0000001");
		v.addElement(new String[] {"51A11150", "1", "000001", "Somchai", "Dee", "1234567890123"});
		v.addElement(new String[] {"51A11150", "2", "000002", "Somsri", "Dee", "1234567890124"});
		v.addElement(new String[] {"51A11160", "1", "000001", "Somsak", "Rak", "1234567890125"});
		return new Result(v, 0);
	}
}
