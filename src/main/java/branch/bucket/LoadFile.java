package branch.bucket;

import manit.Mrecord;
import manit.rte.Result;
import utility.rteutility.PublicRte;

/**
 * Has a server task fill a built temp file: the task gets the caller's arguments with the file's
 * name added as the last one, and writes its rows into that file.
 */
public class LoadFile {
	/**
	 * remote: "true" runs the task on the file's application server (its schema), else in this
	 * process. A status other than 0 throws with the task's message.
	 */
	public static void executeFileMaker(String remote, String task, String[] args, Mrecord file) throws Exception {
		String name = file.name();
		String[] param = new String[args.length + 1];
		System.arraycopy(args, 0, param, 0, args.length);
		param[args.length] = name;
		Result r = PublicRte.getResult("true".equals(remote), name.substring(name.indexOf('@') + 1), task, param);
		if (r.status() != 0) {
			if (r.value() instanceof Exception)
				throw (Exception) r.value();
			throw new Exception(String.valueOf(r.value()));
		}
	}
}
