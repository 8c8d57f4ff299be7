/*
 * Runs the type 1 daily-by-branch job for 25520215 and opens the workbook it leaves in the working
 * folder. It expects 5 in column 3 of branch 001's row.
 */
package utility.cimb.excel;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import jxl.Sheet;
import jxl.Workbook;

public class ReportDailyByBranchTest {
	/** Type 1 writes dailybranch<AD date>.xls in the working folder, one row per branch. */
	@Test
	public void policiesReportListsEachBranch() throws Exception {
		File xls = new File("dailybranch20090215.xls");
		try {
			ReportDailyByBranch.main(new String[] {"25520215", "N", "1"});
			Workbook book = Workbook.getWorkbook(xls);
			Sheet sheet = book.getSheet("Detail By Branch");
			assertEquals("5", sheet.getCell(3, sheet.findCell("001").getRow()).getContents());
			book.close();
		} finally {
			// The file lands in the working folder rather than a temp directory, so it is deleted
			// even when an assertion fails.
			xls.delete();
		}
	}
}
