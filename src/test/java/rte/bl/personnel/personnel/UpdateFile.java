package rte.bl.personnel.personnel;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the personnel server's update handler: it takes every update.
 */
public class UpdateFile implements Task {
	public Result execute(Object param) {
		return new Result("", 0);
	}
}
