/*
 * Runs PrintCardEngName.main with a card name, a number and an English name, and checks that
 * exactly one non-empty PDF appears in the directory named by printer.dir.
 */
package utility.service.phcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PrintCardEngNameTest {
	@Test
	public void printsTheCardToThePrinter() throws Exception {
		File dir = Files.createTempDirectory("card").toFile();
		System.setProperty("printer.dir", dir.getPath());
		PrintCardEngName.main(new String[] {"cardblue", "12345678", "John Smith"});
		File[] out = dir.listFiles();
		assertEquals(1, out.length);
		// The file name begins with the first argument followed by a hyphen.
		assertTrue(out[0].getName().startsWith("cardblue-") && out[0].getName().endsWith(".pdf"));
		assertTrue(out[0].length() > 0);
	}
}
