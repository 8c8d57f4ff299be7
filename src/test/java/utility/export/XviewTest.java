package utility.export;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jxl.Workbook;

public class XviewTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** A number drawn without a decimal count shows the decimal places its text has. */
	@Test
	public void numberKeepsItsDecimalPlaces() throws Exception {
		File f = new File(dir.getRoot(), "x.xls");
		Xview x = new Xview();
		x.reset("s");
		x.setLocation(0, 0);
		x.drawNumber("12.5");
		x.savePage();
		x.saveFile(f.getPath());
		Workbook book = Workbook.getWorkbook(f);
		assertEquals("12.5", book.getSheet(0).getCell(0, 0).getContents());
		book.close();
	}
}
