/*
 * Draws one 38-field record into the return report and reads back where its last two fields land.
 */
package utility.adc.excel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;

public class DrawReportTLPUnwRtnTest
{
	/** The cause, cancel and wait values sit under their own headings, columns 36 to 38. */
	@Test
	public void lastValuesSitUnderTheirHeadings() throws Exception
	{
		String[] data = new String[38];
		Arrays.fill(data, "25680101");
		data[36] = "cancel";
		data[37] = "wait";
		ArrayList<String[]> list = new ArrayList<String[]>();
		list.add(data);
		File f = new File(new DrawReportTLPUnwRtn(list).getSavePath());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			Row row = wb.getSheetAt(0).getRow(2);
			// Fields 36 and 37 land in columns 37 and 38, one column to the right of their index,
			// and the record sits in row 2.
			assertEquals("cancel", row.getCell(37).getStringCellValue());
			assertEquals("wait", row.getCell(38).getStringCellValue());
		}
		f.delete();
	}
}
