/*
 * Writes the HQ branch workbook for date 25520215 from a region file in a temporary directory and
 * reads it back with jxl. One test expects 7 in columns 3 and 14 of row B01. The other builds from
 * an empty region file and checks that the Total B02 formula leaves out its own cell.
 */
package utility.cimb.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import jxl.FormulaCell;
import jxl.Sheet;
import jxl.Workbook;

import manit.Masic;
import manit.Mrecord;

public class HQBranchTest {
	/** The report sums the branches of each area into the area's row of the region table. */
	@Test
	public void areaRowHoldsTheSumOfItsBranches() throws Exception {
		File dir = Files.createTempDirectory("masic").toFile();
		System.setProperty("masic.dir", dir.getPath());
		Mrecord region = Masic.build("region@cimb");
		// The first field is the code that findCell locates below.
		region.set(new String[] {"B01", "Bangkok 1", "", ""});
		region.insert();
		region.close();

		File xls = new File(dir, "hq.xls");
		// The constructor alone writes the workbook to the given path.
		new HQBranch(xls.getPath(), "25520215");

		Workbook book = Workbook.getWorkbook(xls);
		Sheet sheet = book.getSheet("Detail By Branch");
		int row = sheet.findCell("B01").getRow();
		assertEquals("7", sheet.getCell(3, row).getContents());
		assertEquals("7", sheet.getCell(14, row).getContents());
		book.close();
	}

	/** An area without branch rows gets a total that does not sum its own cell. */
	@Test
	public void emptyAreaTotalLeavesOutItsOwnCell() throws Exception {
		File dir = Files.createTempDirectory("masic").toFile();
		System.setProperty("masic.dir", dir.getPath());
		Masic.build("region@cimb").close();

		File xls = new File(dir, "hq.xls");
		new HQBranch(xls.getPath(), "25520215");

		Workbook book = Workbook.getWorkbook(xls);
		Sheet sheet = book.getSheet("Detail By Branch");
		int row = sheet.findCell("Total B02").getRow();
		String sum = ((FormulaCell)sheet.getCell(3, row)).getFormula();
		// jxl rows are zero-based and formula references one-based, so row + 1 is the total's own
		// row. For row 11 the pattern looks for "D12" followed by a non-digit, so D120 does not
		// match.
		assertFalse(sum, sum.matches(".*D" + (row + 1) + "\\D.*"));
		book.close();
	}
}
