package rte.bl.personnel.cpayroll;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the payroll server's personal tax rate reader: it answers every search with
 * {@link #rows}.
 */
public class SearchTaxRatePerson implements Task {
	public static Vector rows = new Vector();

	public Result execute(Object param) {
		return new Result(rows, 0);
	}
}
