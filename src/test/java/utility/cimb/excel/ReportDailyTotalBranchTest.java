/*
 * Runs the daily total job with user.name redirected, so its /home/<user>/Desktop output lands in
 * a temp directory. It then checks branch 001's count and the Bangkok total row.
 */
package utility.cimb.excel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import jxl.Sheet;
import jxl.Workbook;

public class ReportDailyTotalBranchTest {
	/**
	 * The job writes /home/<user>/Desktop/DailyTotal<AD date>.xls: each branch on its own row, the
	 * Bangkok branches totalled before the first provincial one.
	 */
	@Test
	public void bangkokBranchesAreTotalledBeforeTheProvinces() throws Exception {
		File home = Files.createTempDirectory("cimb").toFile();
		// The job writes into Desktop, so that folder must exist first.
		new File(home, "Desktop").mkdir();
		String user = System.getProperty("user.name");
		// With user.name set to ".." + "/tmp/cimbX", the path /home/<user> becomes
		// /home/../tmp/cimbX, which is the temp directory itself.
		System.setProperty("user.name", ".." + home.getPath());
		try {
			ReportDailyTotalBranch.main(new String[] {"25520215", "1", "N"});
		} finally {
			// Restored in finally so later tests see the real name even if the job throws.
			System.setProperty("user.name", user);
		}

		Workbook book = Workbook.getWorkbook(new File(home, "Desktop/DailyTotal20090215.xls"));
		Sheet sheet = book.getSheet("Detail By Branch");
		assertEquals("5", sheet.getCell(3, sheet.findCell("001").getRow()).getContents());
		assertEquals("11", sheet.getCell(3, sheet.findCell("Total BKK").getRow()).getContents());
		book.close();
	}
}
