// Stand-in for the in-house RTE framework (manit.rte, not available): the scheduler task of an RTE
// server, here reporting on the in-process stand-in server of RemoteTask.
package manit.rte;

import java.io.File;

/**
 * Parameter: Object[]{command, args...} with a command of Rte. The answer shapes are described
 * at the constants of Rte.
 */
public class Schedule implements Task {
	public Result execute(Object param) {
		Object[] cmd = (Object[]) param;
		if (Rte.RMI_STATUS.equals(cmd[0]))
			return new Result(RemoteTask.status(), 0);
		if (Rte.RMI_REPORT.equals(cmd[0]))
			return new Result(RemoteTask.report(), 0);
		if (Rte.RMI_RESIGN.equals(cmd[0])) {
			int port = ((Integer) cmd[1]).intValue();
			if (RemoteTask.resign(port))
				return new Result("port " + port + " resigned", 0);
			return new Result("no task port " + port, -1);
		}
		if (Rte.MASIC_STATUS.equals(cmd[0])) {
			// The stand-in's Masic runs inside the task port's process, on the folder that
			// manit.Masic reads.
			String dir = System.getProperty("masic.dir", System.getenv("MASIC_DIR"));
			return new Result(new Object[] { new Object[] { RemoteTask.PORT, new File(dir == null ? "masic" : dir).getAbsolutePath() } }, 0);
		}
		return new Result("unknown schedule command " + cmd[0], -1);
	}
}
