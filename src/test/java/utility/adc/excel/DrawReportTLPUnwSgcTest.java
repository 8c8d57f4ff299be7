/*
 * Draws one 34-field record into the Sgc report and reads back the cells of its last two fields.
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

public class DrawReportTLPUnwSgcTest
{
	/** The cancel and wait values fill the last two heading columns, 32 and 33. */
	@Test
	public void cancelAndWaitAreDrawn() throws Exception
	{
		String[] data = new String[34];
		Arrays.fill(data, "25680101");
		data[32] = "cancel";
		data[33] = "wait";
		ArrayList<String[]> list = new ArrayList<String[]>();
		list.add(data);
		File f = new File(new DrawReportTLPUnwSgc(list).getSavePath());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			Row row = wb.getSheetAt(0).getRow(2);
			// Here field and column indexes match, 32 and 33, unlike the return report where they
			// are one apart. The record sits in row 2.
			assertEquals("cancel", row.getCell(32).getStringCellValue());
			assertEquals("wait", row.getCell(33).getStringCellValue());
		}
		f.delete();
	}
}
