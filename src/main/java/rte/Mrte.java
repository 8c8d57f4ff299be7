package rte;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Base of an RTE task run by name: execute checks the parameter with paramOK, then answers
 * result(param) with status 0. A task stops early through exit, whose message and status become
 * the answer; any other exception answers its message with status -1.
 */
public abstract class Mrte implements Task {
	/** Carries the answer of exit out of the task. */
	static class Exit extends RuntimeException {
		final int status;

		Exit(String message, int status) {
			super(message);
			this.status = status;
		}
	}

	public abstract boolean paramOK(Object param);

	public abstract Object result(Object param) throws Exception;

	public Result execute(Object param) {
		if (!paramOK(param))
			return new Result("invalid parameter for " + getClass().getName(), -1);
		try {
			return new Result(result(param), 0);
		} catch (Exit e) {
			return new Result(e.getMessage(), e.status);
		} catch (Exception e) {
			return new Result(String.valueOf(e.getMessage()), -1);
		}
	}

	/** Stops the running task; its answer is message with the given status. */
	public static void exit(String message, int status) {
		throw new Exit(message, status);
	}

	/** Stops the running task with an error message (status 1). */
	public static void exit(String message) {
		exit(message, 1);
	}
}
