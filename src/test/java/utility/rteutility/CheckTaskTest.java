/*
 * Runs CheckTask.main on a log whose first line, TASK1, is shorter than the next, capturing
 * System.out and restoring it in finally. It checks that the report still names 00100001 from the
 * second line.
 */
package utility.rteutility;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class CheckTaskTest {
	@Test
	public void aShortTaskLineDoesNotStopTheReport() throws Exception {
		File log = File.createTempFile("rte", ".log");
		log.deleteOnExit();
		Files.write(log.toPath(), "TASK1\nTASK00100001 begin\n".getBytes());
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			CheckTask.main(new String[] { log.getPath() });
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("00100001\n"));
	}
}
