package rte.bl.logsystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log of failed account postings: each entry is one tab-separated line (time, level, where,
 * key, message) appended to logacc.log in the folder of the system property rte.log.dir (default
 * the temp folder), next to the RTE task log.
 */
public class RteLogAccFnc {
	private static RteLogAccFnc instance;

	public static synchronized RteLogAccFnc getInstance() {
		if (instance == null) {
			instance = new RteLogAccFnc();
		}
		return instance;
	}

	/** Appends the entry; false when the log cannot be written. */
	public synchronized boolean isInsertLogAcc(String level, String where, String key, String message) {
		String dir = System.getProperty("rte.log.dir", System.getProperty("java.io.tmpdir"));
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\t" + level + "\t" + where + "\t" + key + "\t"
				+ message + "\n";
		try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "logacc.log"), true), StandardCharsets.UTF_8)) {
			w.write(line);
			return true;
		} catch (Exception e) {
			System.out.println("RteLogAccFnc: " + e.getMessage());
			return false;
		}
	}
}
