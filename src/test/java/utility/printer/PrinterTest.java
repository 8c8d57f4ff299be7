/*
 * Writes two settings through an FMP opened on lq1 and checks the exact bytes of the one file it
 * leaves in printer.dir. A page length of 66 lines gives 27, 67, 66, and condensed on gives 27,
 * 15.
 */
package utility.printer;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PrinterTest {
	@Test
	public void controlCodesGoToThePrinterFile() throws Exception {
		File dir = Files.createTempDirectory("fmp").toFile();
		System.setProperty("printer.dir", dir.getPath());
		FMP fmp = new FMP("lq1");
		Printer.set(fmp, Printer.SET_PAGE_LENGHT_IN_LINE, 66);
		Printer.set(fmp, Printer.SET_CONDENSE, Printer.ON);
		fmp.close();
		assertArrayEquals(new byte[] {27, 67, 66, 27, 15}, Files.readAllBytes(dir.listFiles()[0].toPath()));
	}
}
