/*
 * Feeds the GOV weekly report two identical records and checks the last row of the saved workbook.
 */
package utility.adc.excel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import utility.underwrite.BankAssure;

public class DrawReportTLPUnwGOVWeeklyTest
{
	/** Two records with the same tat, tat2 and ID number give two rows, not four. */
	@Test
	public void recordsWithTheSameKeyAreListedOnce() throws Exception
	{
		ArrayList<String[]> list = new ArrayList<String[]>();
		for (int i = 0; i < 2; i++)
		{
			String[] data = new String[38];
			Arrays.fill(data, "25680101");
			data[35] = "3";
			data[36] = "";
			list.add(data);
		}
		File f = new File(new DrawReportTLPUnwGOVWeekly(list, BankAssure.TCRB, "").getSavePath());
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(f)))
		{
			// Index 3 is the last row. With records starting at row 2, as in the sibling reports,
			// that is two record rows, where four would end at index 5.
			assertEquals(3, wb.getSheetAt(0).getLastRowNum());
		}
		f.delete();
	}
}
