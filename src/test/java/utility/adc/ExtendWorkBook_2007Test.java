/*
 * Opens an .xlsx file that already has two sheets, adds a third and checks that a print area set
 * afterwards goes to the new sheet.
 */
package utility.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtendWorkBook_2007Test
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void newSheetAfterOpeningATwoSheetFileGetsItsOwnPrintArea() throws Exception
	{
		File file = tmp.newFile("two.xlsx");
		XSSFWorkbook two = new XSSFWorkbook();
		two.createSheet("first");
		two.createSheet("second");
		FileOutputStream out = new FileOutputStream(file);
		two.write(out);
		out.close();

		ExtendWorkBook_2007 book = new ExtendWorkBook_2007(file.getPath());
		book.newSheet("third");
		// The area comes back as A1:C4, so the arguments read as first column 0, last column 2,
		// first row 0 and last row 3. Sheet 1 must stay without a print area.
		book.setPrintArea(0, 2, 0, 3);
		assertNull(book.getWorkbook().getPrintArea(1));
		assertEquals("third!$A$1:$C$4", book.getWorkbook().getPrintArea(2));
	}
}
