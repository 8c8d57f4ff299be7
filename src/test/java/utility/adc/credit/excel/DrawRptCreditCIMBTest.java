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

	/** Type 1 saves the same binary workbook under the .xls name that fits it. */
	@Test
	public void typeOneSavesXlsName() throws Exception {
		Vector<String[]> rows = new Vector<String[]>();
		rows.add(new String[] {"NAME", "100.00", "REF", "R1", "20240315", "4111", "20240316", ""});
		String path = new DrawRptCreditCIMB(rows, Files.createTempDirectory("credit").toString(), "256703", 1).getSavePath();
		assertTrue(path.endsWith(".xls") && new File(path).length() > 0);
	}
}
