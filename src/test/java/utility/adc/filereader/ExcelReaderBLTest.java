/*
 * Builds a small .xls in a temp file with a six-column header and one data row, then reads it back
 * with ExcelReaderBL configured through its chained setters. The reader is given the header names
 * to keep, the column count, and the rows holding the header and the data; readFile is then called
 * and getList inspected.
 */
package utility.adc.filereader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class ExcelReaderBLTest {
	/** Two of six columns are asked for; a row filling both is kept and 12.35 reads as shown. */
	@Test
	public void readsRowOfRequestedColumnsWithDecimal() throws Exception {
		File xls = File.createTempFile("excelreader", ".xls");
		try {
			HSSFWorkbook wb = new HSSFWorkbook();
			HSSFSheet sheet = wb.createSheet("Sheet1");
			HSSFRow head = sheet.createRow(0);
			String[] names = {"NAME", "AMOUNT", "NOTE1", "NOTE2", "NOTE3", "NOTE4"};
			for (int i = 0; i < names.length; i++)
				head.createCell(i).setCellValue(names[i]);
			HSSFRow row = sheet.createRow(1);
			row.createCell(0).setCellValue("Somchai");
			// 12.35 is stored as a double; the reader must return the string "12.35", not a longer
			// expansion of the binary value.
			row.createCell(1).setCellValue(12.35);
			FileOutputStream out = new FileOutputStream(xls);
			wb.write(out);
			out.close();

			ExcelReaderBL reader = new ExcelReaderBL().setFileReaded(xls.getPath())
					.setHeader(new String[] {"NAME", "AMOUNT"}).setMaxColumn(6).setHeaderRow(0).setDataRow(1);
			reader.readFile();

			assertEquals(1, reader.getList().size());
			assertEquals("12.35", reader.getList().get(0).get("AMOUNT"));
		} finally {
			// The temp file is removed even when an assertion fails.
			xls.delete();
		}
	}
}
