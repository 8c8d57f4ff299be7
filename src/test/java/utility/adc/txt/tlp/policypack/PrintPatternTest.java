/*
 * Writes one record of plan 9105 with PrintPattern.printParticularPattern into an empty temporary
 * file and reads it back as TIS-620 to check that the record is numbered 1. The file's path is
 * passed along with an append stream on the same file.
 */
package utility.adc.txt.tlp.policypack;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

public class PrintPatternTest {
	/** The first record of a pre-header plan, written while the file is still empty, is row 1. */
	@Test
	public void firstRecordIntoEmptyFileIsRowOne() throws Exception {
		File file = File.createTempFile("printpattern", ".txt");
		file.deleteOnExit();
		Hashtable<String, String> m = new Hashtable<String, String>();
		for (String k : new String[] {"effectiveDate", "exportDate", "dateOfBirth", "paidToDate", "printDate"})
			m.put(k, "00000000");
		m.put("tlPlanCode", "9105");
		// Append mode on the newly created, still empty file.
		FileOutputStream out = new FileOutputStream(file, true);
		PrintPattern.printParticularPattern(file.getPath(), out, m, "TIS-620");
		out.close();
		String text = new String(Files.readAllBytes(file.toPath()), "TIS-620");
		// The match needs a CRLF before "1|", so row 1 follows an earlier line instead of opening
		// the file.
		assertTrue(text, text.contains("\r\n1|"));
	}
}
