/*
 * Checks that DrawRptDiffRaw.generateDiff writes BALLOON_AMOUNT as a numeric cell. One record goes
 * in the first list and an empty list is passed second, and the value is read back from the
 * Credit_Success sheet.
 */
package utility.adc.excel.tlp.toyota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class DrawRptDiffRawTest
{
	@Test
	public void balloonAmountIsANumber() throws Exception
	{
		Hashtable rec = new Hashtable();
		// Every column named in DrawRptDiffRaw.head gets a single space, so the record has a value
		// for each.
		for (String k : DrawRptDiffRaw.head) rec.put(k, " ");
		rec.put("BALLOON_AMOUNT", "150000.50");
		rec.put("dataStatus", "M");
		List list = new ArrayList();
		list.add(rec);

		DrawRptDiffRaw rpt = new DrawRptDiffRaw();
		assertTrue(rpt.generateDiff("256801", list, new ArrayList(), false));
		File f = new File(rpt.getFileName());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			// Row 1, column 29 must read back as the number 150000.5, not as text.
			assertEquals(150000.5, wb.getSheet("Credit_Success").getRow(1).getCell(29).getNumericCellValue(), 0.001);
		}
		f.delete();
	}
}
