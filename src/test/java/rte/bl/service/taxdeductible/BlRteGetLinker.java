package rte.bl.service.taxdeductible;

import manit.rte.Result;
import manit.rte.Task;

/** Test stand-in for the branch server's linker task (not in the tree): answers project + service. */
public class BlRteGetLinker implements Task {
	public Result execute(Object param) {
		Object[] p = (Object[]) param;
		return new Result(new Object[] { p[0] + "-" + p[1] }, 0);
	}
}
