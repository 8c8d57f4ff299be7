/*
 * Checks that ListInvalidAddr, on being built, prints a count of the addresses whose tumbon is
 * blank.
 */
package utility.underwrite.uaddr;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class ListInvalidAddrTest {
	@Test
	public void countsTheAddressesWithBlankTumbon() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord addr = Masic.build("address@mstperson");
		// Of the three rows, two have a blank tumbon, so the count should be 2.
		String[][] rows = {{"000000000001", "10101"}, {"000000000002", ""}, {"000000000003", ""}};
		for (String[] r : rows) {
			addr.set(' ');
			addr.set("addressID", r[0]);
			addr.set("tumbon", r[1]);
			// insert returns false on failure, so each row is asserted to be stored.
			assertTrue(addr.insert());
		}
		// The file is closed before ListInvalidAddr reads it.
		addr.close();
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			new ListInvalidAddr();
		} finally {
			// System.out is restored in finally, so a failure does not leave later output going
			// into the buffer.
			System.setOut(out);
		}
		// Only the end of the output is checked, the line "count = 2".
		assertTrue(buf.toString().endsWith("count = 2" + System.lineSeparator()));
	}
}
