/*
 * Builds empty tambon, amphur and province files and checks splitFieldAddress. An R line fills
 * element 4, an X line is passed over, and a trailing newline is accepted.
 */
package utility.claim;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;

public class CustomerTest {
	@Test
	public void lastAddressLineIsKeptAndAnUnknownCodeIsSkipped() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		// The three lookup files must exist, even empty, for the split to run.
		for (String f : new String[] {"tambon", "amphur", "province"})
			Masic.build(f + "@address").close();
		assertEquals("Main", Customer.splitFieldAddress("N12\nRMain", "", "")[4]);
		assertEquals("Main", Customer.splitFieldAddress("Xnote\nRMain\n", "", "")[4]);
	}
}
