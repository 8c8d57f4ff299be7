/*
 * Copies a sheet whose cell A1 is merged down over A2 into a sheet of another workbook and checks
 * that the merge arrives exactly once.
 */
package utility.adc;

import static org.junit.Assert.assertEquals;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.Test;

public class ExcelCopyTest
{
	@Test
	public void aRegionMergedOverTwoRowsIsCopiedOnce() throws Exception
	{
		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet src = book.createSheet("src");
		src.createRow(0).createCell(0).setCellValue("title");
		src.createRow(1).createCell(0).setCellValue("");
		src.addMergedRegion(new CellRangeAddress(0, 1, 0, 0));
		HSSFSheet dest = new HSSFWorkbook().createSheet("dest");

		ExcelCopy.copySheets(dest, src);

		// Both rows of the region carry a cell, so copying the merge once per row would give two
		// regions here.
		assertEquals(1, dest.getNumMergedRegions());
		assertEquals("A1:A2", dest.getMergedRegion(0).formatAsString());
	}
}
