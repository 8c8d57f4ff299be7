// Stand-in for the in-house manit framework (not available): times a run of a batch and appends
// the elapsed time of each application to the file <batch>.sim in the working directory.
package manit;

import java.io.FileWriter;
import java.io.IOException;

public class Sim {
	final String batch;
	long start = System.currentTimeMillis();

	public Sim(String batch) {
		this.batch = batch;
	}

	public void starttime() {
		start = System.currentTimeMillis();
	}

	public void endtime(String application) throws IOException {
		try (FileWriter w = new FileWriter(batch + ".sim", true)) {
			w.write(application + " " + (System.currentTimeMillis() - start) + " ms\n");
		}
	}
}
