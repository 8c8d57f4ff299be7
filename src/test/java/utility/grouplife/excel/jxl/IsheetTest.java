package utility.grouplife.excel.jxl;

import static org.junit.Assert.assertEquals;

import java.io.File;

import jxl.write.WritableWorkbook;

import org.junit.Test;

public class IsheetTest {
	/** What Test does: a sheet written through XC and Isheet reads back by column, then row. */
	@Test
	public void writtenDateReadsBack() throws Exception {
		File file = File.createTempFile("WorkBook1", ".xls");
		WritableWorkbook book = XC.getWorkbook(file.getPath());
		Isheet sheet = new Isheet(book, "bankSheet1");
		sheet.drawDate(0, 2, "02/02/2556", new DefaultStyle().getFormat("date"));
		book.write();
		book.close();
		ReadExcel reader = new ReadExcel(file.getPath());
		assertEquals("02/02/2556", reader.getCell(0, 2));
		assertEquals("", reader.getCell(1, 1));
	}
}
