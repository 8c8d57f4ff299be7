package rte.bl.service;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the service server's change-history task: no policy has a record, so every
 * request answers status 1.
 */
public class HistoryChange implements Task {
	public Result execute(Object param) {
		return new Result("", 1);
	}
}
