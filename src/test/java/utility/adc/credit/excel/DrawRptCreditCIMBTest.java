package utility.adc.credit.excel;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

public class DrawRptCreditCIMBTest {
	/** A list longer than the .xls style limit (about 4,000) is still saved: the money style is made once. */
	@Test
	public void longListIsSaved() throws Exception {
		Vector<String[]> rows = new Vector<String[]>();
		for (int i = 0; i < 4100; i++)
			rows.add(new String[] {"NAME", "100.00", "REF", "R" + i, "20240315", "4111", "20240316", ""});
		File dir = Files.createTempDirectory("credit").toFile();
		String path = new DrawRptCreditCIMB(rows, dir.getPath(), "256703", 0).getSavePath();
		assertTrue(new File(path).length() > 0);
	}
}
