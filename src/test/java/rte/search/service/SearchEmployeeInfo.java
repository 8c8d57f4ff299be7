package rte.search.service;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the search server's employee handler: it knows no employee.
 */
public class SearchEmployeeInfo implements Task {
	public Result execute(Object param) {
		return new Result("not found", 2);
	}
}
