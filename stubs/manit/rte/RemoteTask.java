// Stand-in for the in-house RTE framework (manit.rte, not available): the client of a remote RTE
// business server. The servers are not rebuilt, so this stand-in plays the server in process:
// it runs a task class that is on the class path, and answers any other task name with status -1.
package manit.rte;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * All hosts share one stand-in server with one task port, living in the calling program: a
 * monitor started as its own program sees only its own runs, and no RMI TaskManager listens on
 * the port. Each task run is written to the task
 * log "rte" + port + ".log" in the folder named by the system property rte.log.dir (default the
 * temp folder) as a "TASKnnnnnnnn begin" and a "TASKnnnnnnnn end OK|ERR" line, the form that
 * utility.rteutility.CheckTask scans.
 */
public class RemoteTask {
	/** The task port of the stand-in server, as reported by manit.rte.Schedule. */
	static final int PORT = 1099;
	private static int inProcess, done, lastId;
	private static boolean resigned;
	/** Task name -> {runs, errors, milliseconds}. */
	private static final Map<String, long[]> report = new TreeMap<>();
	private final String host;
	private final boolean schedule;

	public RemoteTask(String host) {
		this(host, false);
	}

	private RemoteTask(String host, boolean schedule) {
		this.host = host;
		this.schedule = schedule;
	}

	/** The scheduler of host: its runs are not counted as tasks and go on after a resign. */
	public static RemoteTask getSchedule(String host) {
		return new RemoteTask(host, true);
	}

	public Result exec(String name, Object param) {
		if (schedule)
			return run(name, param);
		int id;
		synchronized (RemoteTask.class) {
			if (resigned)
				return new Result("RTE port " + PORT + " of " + host + " resigned", -1);
			inProcess++;
			id = ++lastId;
		}
		log(id, "begin " + name);
		long start = System.currentTimeMillis();
		Result ret = run(name, param);
		boolean ok = ret != null && ret.status() == 0;
		synchronized (RemoteTask.class) {
			inProcess--;
			done++;
			long[] r = report.computeIfAbsent(name, k -> new long[3]);
			r[0]++;
			if (!ok)
				r[1]++;
			r[2] += System.currentTimeMillis() - start;
		}
		log(id, "end " + (ok ? "OK " : "ERR ") + name);
		return ret;
	}

	private Result run(String name, Object param) {
		Object task;
		try {
			task = Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			return new Result("task <" + name + "> not held by RTE " + host, -1);
		} catch (ReflectiveOperationException e) {
			return new Result("task <" + name + "> cannot start: " + e, -1);
		}
		Object user = UserInfo.getInstance();
		if (param instanceof RteParam) {
			user = ((RteParam) param).getUser();
			param = ((RteParam) param).getObject();
		}
		try {
			if (task instanceof Task)
				return ((Task) task).execute(param);
			if (task instanceof TaskUsr)
				return ((TaskUsr) task).execute(user, param);
			return new Result("<" + name + "> unassignable to Task", -1);
		} catch (RuntimeException e) {
			// The server answers a failed task with the exception as value.
			return new Result(e, -1);
		}
	}

	private static void log(int id, String text) {
		String dir = System.getProperty("rte.log.dir", System.getProperty("java.io.tmpdir"));
		try (Writer w = new FileWriter(new java.io.File(dir, "rte" + PORT + ".log"), true)) {
			// The id begins with the process id, so runs of several programs can share the log.
			w.write("TASK" + String.format("%03d%05d", ProcessHandle.current().pid() % 1000, id % 100000) + " " + text + "\n");
		} catch (IOException e) {
			System.err.println("RTE log: " + e);
		}
	}

	/** Object[] of int[]{port, requests in process, requests done}; a resigned port is left out. */
	static synchronized Object[] status() {
		return resigned ? new Object[0] : new Object[] { new int[] { PORT, inProcess, done } };
	}

	/** Stops the port from taking tasks; false if this server has no such port. */
	static synchronized boolean resign(int port) {
		if (port != PORT || resigned)
			return false;
		resigned = true;
		return true;
	}

	/** Vector of Object[]{task name, Integer runs, Integer errors, Long milliseconds}. */
	static synchronized Vector<Object[]> report() {
		Vector<Object[]> v = new Vector<>();
		for (Map.Entry<String, long[]> e : report.entrySet()) {
			long[] r = e.getValue();
			v.add(new Object[] { e.getKey(), (int) r[0], (int) r[1], r[2] });
		}
		return v;
	}
}
