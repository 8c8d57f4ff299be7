/*
 * Builds small TempLists of branch records and runs them through the two zone report classes into
 * a temporary xls. It then opens the saved Summary sheet with POI to check that a table total
 * label was written. The single-table report gets records with extra "N" and "S". The two-table
 * report gets "N" with either "M" or "C". Each test deletes its file in finally.
 */
package utility.cimb.excel;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;

public class RptDailyByBranchZoneTempListTest {
	/**
	 * Order matters: list() sets every field from index 10 (planCode) onward to "0". That covers
	 * planCode and all count and premium columns; the first ten text fields keep what initRecord
	 * gives them.
	 */
	private static final String[] FIELDS = {"zoneCode", "branchCode", "extra", "branchName", "zoneName", "regionCode",
			"regionName", "managerName", "rmTeamCode", "rmTeamName", "planCode", "submitCaseMTD", "submitPremMTD",
			"withdrawCaseMMTD", "withdrawPremMMTD", "issueCaseMTD", "issuePremMTD", "cancelCaseMTD", "cancelPremMTD",
			"cancelCaseXMTD", "cancelPremXMTD", "collectedPremMTD", "pendingCase", "pendingPrem", "submitCaseYTD",
			"submitPremYTD", "withdrawCaseYTD", "withdrawPremYTD", "issueCaseYTD", "issuePremYTD", "cancelCaseYTD",
			"cancelPremYTD", "cancelCaseXYTD", "cancelPremXYTD", "collectedPremYTD"};

	/** A list of one record per {zone, branch, extra}. */
	private static TempList list(String[]... recs) {
		TempList list = new TempList(FIELDS, new int[FIELDS.length]);
		// Records are keyed by zone, branch and extra, so two records can share a branch code only
		// if extra differs.
		list.addKey(new String[] {"zoneCode", "branchCode", "extra"});
		for (String[] r : recs) {
			list.initRecord();
			for (int i = 10; i < FIELDS.length; i++)
				list.set(FIELDS[i], "0");
			list.set("zoneCode", r[0]);
			list.set("zoneName", "Zone " + r[0]);
			list.set("branchCode", r[1]);
			list.set("branchName", "Branch " + r[1]);
			list.set("extra", r[2]);
			// Each record carries 2 cases and 1000 premium submitted this month, so a table that
			// takes the row has non-zero totals.
			list.set("submitCaseMTD", "2");
			list.set("submitPremMTD", "1000");
			list.insert();
		}
		return list;
	}

	/** True when a cell of the saved Summary sheet starts with text. */
	private static boolean has(File xls, String text) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(xls));
		boolean found = false;
		// The loop goes on after a hit; the result is true if any string cell in the Summary sheet
		// starts with the text.
		for (Row row : wb.getSheet("Summary"))
			for (Cell cell : row)
				if (cell.getCellType() == Cell.CELL_TYPE_STRING && cell.getStringCellValue().startsWith(text))
					found = true;
		wb.close();
		return found;
	}

	/** Prefer data made only of Silom records still fills the prefer table. */
	@Test
	public void silomOnlyPreferTableGetsItsRow() throws Exception {
		File xls = File.createTempFile("cimb-zone", ".xls");
		try {
			// The second record is in zone MOB with extra "S", apart from the first record's zone
			// 001.
			new RptDailyByBranchZoneTempList(list(new String[] {"001", "00101", "N"}, new String[] {"MOB", "00201", "S"}),
					"z", "r", "b", "p", "25670101", "25670105", xls.getPath(), "02");
			assertTrue(has(xls, "Total Prefer - All Zone"));
		} finally {
			xls.delete();
		}
	}

	/** Normal and CMG agents in one report: the book is saved with both tables' totals. */
	@Test
	public void normalAndCmgTablesAreSaved() throws Exception {
		File xls = File.createTempFile("cimb-zone2", ".xls");
		try {
			new RptDailyByBranchZoneTempList2(list(new String[] {"001", "00101", "N"}, new String[] {"001", "00102", "M"}),
					new Vector(), "z", "r", "b", "p", "25670101", "25670105", xls.getPath(), "02", "A");
			assertTrue(has(xls, "Total - All Zone"));
		} finally {
			xls.delete();
		}
	}

	/** A normal record followed only by a CIMB@WORK record keeps the normal table's totals. */
	@Test
	public void lastNormalRecordKeepsTableTotals() throws Exception {
		File xls = File.createTempFile("cimb-zone3", ".xls");
		try {
			// The "C" record comes last in key order, after the only "N" record.
			new RptDailyByBranchZoneTempList2(list(new String[] {"001", "00101", "N"}, new String[] {"001", "00102", "C"}),
					new Vector(), "z", "r", "b", "p", "25670101", "25670105", xls.getPath(), "02", "A");
			assertTrue(has(xls, "Total - All Zone"));
		} finally {
			xls.delete();
		}
	}
}
