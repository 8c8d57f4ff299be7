package rte.bl.personnel.personnel;

import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Test stand-in for the personnel server's insert handler: it keeps the file name of each insert
 * it is given, and answers with a warning (status 1) for names that start with failPrefix.
 */
public class InsertFile implements Task {
	public static Vector files = new Vector();
	public static String failPrefix = null;

	public Result execute(Object param) {
		String file = ((String[]) ((Vector) ((Object[]) param)[0]).get(0))[0];
		if (failPrefix != null && file.startsWith(failPrefix))
			return new Result("insert failed", 1);
		files.addElement(file);
		return new Result("", 0);
	}
}
