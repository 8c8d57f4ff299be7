package utility.rteutility;

import java.io.File;

/**
 * Lists the tasks still open on one task port of an RTE host: it scans that port's task log,
 * rte<port>.log in the folder of the system property rte.log.dir (default the temp folder), as
 * CheckTask does.
 */
public class GetRteLog {
	/**
	 * args: host, port.
	 */
	public static void main(String[] args) throws Exception {
		File log = new File(System.getProperty("rte.log.dir", System.getProperty("java.io.tmpdir")), "rte" + args[1] + ".log");
		System.out.println("Tasks open on " + args[0] + ":" + args[1]);
		CheckTask.main(new String[] { log.getPath() });
	}
}
