package underwrite.postunderwrite;

import java.io.IOException;
import java.nio.file.Files;

import manit.Masic;
import manit.Mrecord;

/** The files of the desk, empty in a new masic folder, and records added to them. */
public class DeskData {
	public static void newFolder() throws IOException {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"employee@underwrt", "passwd@underwrt", "postjob@underwrt", "jobprocess@underwrt"})
			Masic.build(f).close();
	}

	/** Adds a record of the given field and value pairs, the other fields blank. */
	public static void add(String file, String... fieldValues) {
		Mrecord r = Masic.opens(file);
		r.set(' ');
		for (int i = 0; i < fieldValues.length; i += 2)
			r.set(fieldValues[i], fieldValues[i + 1]);
		if (!r.insert())
			throw new IllegalStateException(file + " " + r.lastError());
		r.close();
	}

	public static void job(String employeeID, String policyNo, String receiveDate, String jobNo, String yymm) {
		add("postjob@underwrt", "employeeID", employeeID, "policyNo", policyNo, "receiveDate", receiveDate, "jobNo", jobNo,
			"yymm", yymm, "status", "1", "statusDate", receiveDate);
	}
}
