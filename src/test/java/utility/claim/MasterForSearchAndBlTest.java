/*
 * Writes one row each to the log file index, the control log and the ordmast log. It then expects
 * searchLogFile to find one entry for policy 12345678 between 25600101 and 25601231 under file
 * code 001.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class MasterForSearchAndBlTest {
	/**
	 * Space-filled before set so unset fields hold blanks. A failed insert stops the test here.
	 */
	static void write(String file, String... row) {
		Mrecord f = Masic.build(file);
		f.set(' ');
		f.set(row);
		assertTrue(f.insert());
		f.close();
	}

	@Test
	public void theLogOfThePolicyLastInTheControlLogIsFound() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		write("filename@mstlogfile", "001", "ordmast@mstpolicy");
		// This row's 0000000001 is the first field of the logordmast row below, which links the
		// two. File code 001 is the one filename maps to ordmast@mstpolicy.
		write("controlmasterlog@mstlogfile", "O", "12345678", "25600105", "0000000001", "001", "101500", "9000618");
		write("logordmast@mstlogfile", "0000000001", "12345678");
		assertEquals(1, new MasterForSearchAndBl().searchLogFile("O", "12345678", "25600101", "25601231", "001").size());
	}
}
