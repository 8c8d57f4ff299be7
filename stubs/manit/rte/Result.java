// Stand-in for the in-house RTE framework (manit.rte, not available): the answer of a task.
package manit.rte;

import java.io.Serializable;

/**
 * Value and status of a task run: status 0 is success, a negative status is a task error and a
 * positive one an error the task reports itself; value() holds the answer or the error.
 */
public class Result implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Object value;
	private final int status;

	public Result(Object value, int status) {
		this.value = value;
		this.status = status;
	}

	public Object value() {
		return value;
	}

	public int status() {
		return status;
	}

	public String toString() {
		return status + ":" + value;
	}
}
