package rte;

import manit.rte.Result;
import manit.rte.Task;

import utility.rteutility.LocalTask;

/**
 * Test stand-in for the forwarding task: runs the named action ({server, action, payload}) in
 * this JVM.
 */
public class ForwardRequest implements Task {
	public Result execute(Object param) {
		Object[] p = (Object[])param;
		return LocalTask.exec((String)p[1], p[2]);
	}
}
