/*
 * Runs DrawDailyByBranch over a two-record TempList and scans the Summary sheet of the written
 * workbook for the "Total - All Zone" label. The list is keyed on zone, branch and extra. The
 * first record is a CIMB.BRANCH row and the second a CIMB.ATWORK row in the same zone, so the
 * branch records end with an at-work record after them. An empty branch@cimb file is built in a
 * temporary masic.dir first.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;

import manit.Masic;

import utility.cimb.CIMB;
import utility.cimb.excel.TempList;

public class DrawDailyByBranchTest {
	/**
	 * The record layout of the TempList; add zeroes every field from index 10 on, which covers
	 * planCode and all the MTD and YTD counts and premiums.
	 */
	private static final String[] FIELDS = {"zoneCode", "branchCode", "extra", "branchName", "zoneName", "regionCode",
			"regionName", "managerName", "rmTeamCode", "rmTeamName", "planCode", "submitCaseMTD", "submitPremMTD",
			"withdrawCaseMMTD", "withdrawPremMMTD", "issueCaseMTD", "issuePremMTD", "cancelCaseMTD", "cancelPremMTD",
			"cancelCaseXMTD", "cancelPremXMTD", "collectedPremMTD", "pendingCase", "pendingPrem", "submitCaseYTD",
			"submitPremYTD", "withdrawCaseYTD", "withdrawPremYTD", "issueCaseYTD", "issuePremYTD", "cancelCaseYTD",
			"cancelPremYTD", "cancelCaseXYTD", "cancelPremXYTD", "collectedPremYTD"};

	/**
	 * Starts a fresh record, zeroes the counted fields, then fills zone, branch and extra and
	 * gives 2 submitted cases and 1000 submitted premium MTD before inserting.
	 */
	private static void add(TempList list, String branch, String extra) {
		list.initRecord();
		for (int i = 10; i < FIELDS.length; i++)
			list.set(FIELDS[i], "0");
		list.set("zoneCode", "001");
		list.set("zoneName", "Zone one");
		list.set("branchCode", branch);
		list.set("branchName", "Branch " + branch);
		list.set("extra", extra);
		list.set("submitCaseMTD", "2");
		list.set("submitPremMTD", "1000");
		list.insert();
	}

	/** A branch record followed only by a CIMB@WORK record still gets the branch table's all-zone total. */
	@Test
	public void lastBranchRecordKeepsTableTotals() throws Exception {
		// Pointing masic.dir at a new temporary directory gives each run an empty store for the
		// branch@cimb file built next.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("branch@cimb").close();
		TempList list = new TempList(FIELDS, new int[FIELDS.length]);
		list.addKey(new String[] {"zoneCode", "branchCode", "extra"});
		add(list, "00101", CIMB.BRANCH);
		add(list, "00102", CIMB.ATWORK);
		File xls = File.createTempFile("bybranch", ".xls");
		try {
			// The constructor does the drawing and writing; no other call is made before the file
			// is reopened.
			new DrawDailyByBranch(list, new ArrayList(), "t1", "t2", "t3", "t4", "25670101", "25670105", xls.getPath(),
					"02", "A", "");
			HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(xls));
			boolean found = false;
			// Iterating a Row visits only cells that exist, so blank cells are never compared.
			for (Row row : wb.getSheet("Summary"))
				for (Cell cell : row)
					if (cell.getCellType() == Cell.CELL_TYPE_STRING && cell.getStringCellValue().equals("Total - All Zone"))
						found = true;
			// The workbook is closed before the assertion, so it is released whether or not the
			// label was found.
			wb.close();
			assertTrue(found);
		} finally {
			xls.delete();
		}
	}
}
