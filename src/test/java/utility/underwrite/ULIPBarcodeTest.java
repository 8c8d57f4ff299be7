/*
 * Checks that ULIPBarcode.main writes one non-empty output file for the given printer into the
 * folder named by printer.dir.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ULIPBarcodeTest {
	@Test
	public void printsOnePaymentBarcodePageOnTheNamedPrinter() throws Exception {
		File dir = Files.createTempDirectory("printed").toFile();
		// printer.dir sends the output to a new temporary folder, so it holds only this run's
		// file.
		System.setProperty("printer.dir", dir.getPath());
		ULIPBarcode.main(new String[] {"pdatacardblue", "12345678", "9876", "1500.00"});
		File[] pdf = dir.listFiles();
		assertEquals(1, pdf.length);
		// The file name starts with the printer name and a dash.
		assertTrue(pdf[0].getName().startsWith("pdatacardblue-") && pdf[0].length() > 0);
	}
}
