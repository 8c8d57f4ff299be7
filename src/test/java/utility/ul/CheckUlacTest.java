/*
 * Builds the ulac file for period 256704 with one row dated inside that month and one dated in the
 * next month. It then runs CheckUlac.main on the period with standard output captured, and checks
 * that only the other month's row is listed under a header line.
 */
package utility.ul;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class CheckUlacTest {
	@Test
	public void listsOnlyRowsOfAnotherMonth() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("ulac").toString());
		Mrecord f = Masic.build("ulac256704@universal");
		String[][] rows = {{"25670415", "00000001"}, {"25670502", "00000002"}};
		for (String[] row : rows) {
			// The whole record is blanked before each row, so any field not set holds spaces
			// rather than the previous row's value.
			f.set(' ');
			f.set("submitBranch", "001");
			f.set("transactionDate", row[0]);
			f.set("policyNo", row[1]);
			assertTrue(f.insert());
		}
		f.close();
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			CheckUlac.main(new String[] {"256704"});
		} finally {
			// Standard output is put back in finally, so it is restored even if main throws.
			System.setOut(out);
		}
		String text = buf.toString();
		assertTrue(text.startsWith("submitBranch transactionDate policyNo "));
		assertTrue(text.contains("001 25670502 00000002 "));
		assertFalse(text.contains("00000001"));
	}
}
