package rte.bl.receipt;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the receipt server's master-receipt handler: it answers the reply a test has
 * put in {@link #reply}.
 */
public class RteGetMasterReceipt implements Task {
	public static Vector reply;

	public Result execute(Object param) {
		return new Result(reply, 0);
	}
}
