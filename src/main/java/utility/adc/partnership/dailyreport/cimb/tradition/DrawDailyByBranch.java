/*
 * Builds a one-sheet Excel daily sales report from the records in a TempList and saves it, all
 * from inside the constructor. The constructor first reads the zone bounds and the zone count.
 * makeExcel then draws two title lines and a run of tables: branch, RM teams, at-work, BSM, CMG
 * and private banking. Each table scans temp from MIN_ZONE for records of one kind and folds them
 * per branch into 34-slot lists, which printDetail writes as values and formulas. Per-zone and
 * all-zone total rows then point their SUM and RANK formulas at row indexes tracked in the shared
 * row counter.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFName;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.PrintSetup;

import utility.cimb.CIMB;
import utility.cimb.excel.TempList;
import utility.cimb.excel.TemplateRptDaily;
import utility.support.DateInfo;

public class DrawDailyByBranch {

	/**
	 * Public key strings; getTotalCancelled registers the two CANCEL_BEFORE ones as workbook
	 * defined names.
	 */
	public static String YTD_PENDING = "YTD_PENDING";
	public static String YTD_NET_ISSUE = "YTD_NET_ISSUE";
	public static String YTD_CANCEL_BEFORE = "YTD_CANCEL_BEFORE";
	public static String MTD_NET_ISSUE = "MTD_NET_ISSUE";
	public static String MTD_CANCEL_BEFORE = "MTD_CANCEL_BEFORE";

	/**
	 * Workbook wrapper that every drawing call writes to; it is created in the constructor and
	 * saved once, at the end of makeExcel.
	 */
	private TemplateRptDaily book;
	/**
	 * Record source shared by all tables; each table method repositions it with equalGreat before
	 * it scans, because earlier methods leave it wherever their last next() stopped.
	 */
	private TempList temp;
	/**
	 * Running totals of the cancelled-before cases and premiums. setRowData adds to them for every
	 * record it folds in, and getTotalCancelled prints them after the first branch table, so they
	 * cover only the records processed up to that point.
	 */
	private String cancelCaseXMTD;
	private String cancelPremXMTD;
	private String cancelCaseXYTD;
	private String cancelPremXYTD;
	/**
	 * Submit totals that setRowData adds to only when a record's extra equals the BRANCH constant.
	 */
	private String subCaseMTD;
	private String subPremMTD;
	private String subCaseYTD;
	private String subPremYTD;

	/**
	 * Next free zero-based sheet row; every drawing method writes at row and advances it, so
	 * tables stack in the order makeExcel calls them.
	 */
	private int row;
	/**
	 * Count of distinct zone codes set by countZone; it is the height of each RM team's block in
	 * the hidden ranking column.
	 */
	private int ZONE_SIZE = 0;
	/**
	 * Every table scan starts at MIN_ZONE; MAX_ZONE is replaced by getLastZone and decides whether
	 * the last zone of a table gets its own total row.
	 */
	private String MIN_ZONE = "001";
	private String MAX_ZONE = "009";
	private String startDate;
	private String endDate;
	private String rpttype;
	private String repGroup;
	private String productGroup;

	/**
	 * Each header table has four rows, which tableHeader draws in order: the MTD/YTD band, measure
	 * names, Case/Premium labels and a row of field labels. Only the first cells of row 0 differ
	 * between the tables, and the layout matches the 35 columns printDetail fills.
	 */
	private String[][] headType0 = { { "Zones", "", "Areas", "Zone Head", "MTD", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "",
					"Cancel", "", "Collected", "", "Net Issue", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Issue", "",
					"Pending", "", "Cancel", "", "Collected", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium",
					"Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", "", "" } };
	private String[][] headType1 = { { "Region\nCode", "", "Region\nName", "Zone Head", "MTD", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "",
					"Cancel", "", "Collected", "", "Net Issue", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Issue", "",
					"Pending", "", "Cancel", "", "Collected", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium",
					"Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", "", "" } };
	private String[][] headType2 = { { "Prefer RM\n", "", "Areas", "Team Lead", "MTD", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "",
					"Cancel", "", "Collected", "", "Net Issue", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Issue", "",
					"Pending", "", "Cancel", "", "Collected", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium",
					"Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", "", "" } };
	private String[][] headType3 = { { "Private Banking", "", "-", "-", "MTD", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "",
					"Cancel", "", "Collected", "", "Net Issue", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Issue", "",
					"Pending", "", "Cancel", "", "Collected", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium",
					"Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", "", "" } };
	private String[][] headType4 = { { M.stou("สำนักงานใหญ่"),
			"", "-", "-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "ranking\nSubmit\nby prem.", "Issue", "",
					"Cancel", "", "Collected", "", "Net Issue", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Issue", "",
					"Pending", "", "Cancel", "", "Collected", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium",
					"Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", "", "" } };
	private String[][] headType5 = { { M.stou("CIMB@WORK"), "", "-", "-", "MTD", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "ranking\nSubmit\nby prem.", "Issue", "",
					"Cancel", "", "Collected", "", "Net Issue", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Issue", "",
					"Pending", "", "Cancel", "", "Collected", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium",
					"Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "Team", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", "", "", "", "", "" } };

	/**
	 * Start rows and branch counts per region code. getStartRegion and getEndRegion read them to
	 * bound the RANK range that printDetail writes when zoneHead is true; setStartRegion fills the
	 * start rows.
	 */
	private int numBranch_B00 = 0;
	private int startBranch_B00 = 0;
	private int numBranch_B01 = 0;
	private int startBranch_B01 = 0;
	private int numBranch_B02 = 0;
	private int startBranch_B02 = 0;
	private int numBranch_B03 = 0;
	private int startBranch_B03 = 0;
	private int numBranch_B04 = 0;
	private int startBranch_B04 = 0;
	private int numBranch_B05 = 0;
	private int startBranch_B05 = 0;
	private int numBranch_B06 = 0;
	private int startBranch_B06 = 0;
	private int numBranch_H01 = 0;
	private int startBranch_H01 = 0;
	private int numBranch_P01 = 0;
	private int startBranch_P01 = 0;
	private int numBranch_P02 = 0;
	private int startBranch_P02 = 0;
	private int numBranch_P03 = 0;
	private int startBranch_P03 = 0;
	private int numBranch_P04 = 0;
	private int startBranch_P04 = 0;
	private int numBranch_P05 = 0;
	private int startBranch_P05 = 0;
	private int numBranch_PRE = 0;
	private int startBranch_PRE = 0;
	private int numBranch_MOB = 0;
	private int startBranch_MOB = 0;
	/**
	 * Next row in the hidden ranking column. makeExcel resets it to 0 before each table, and it
	 * advances each time a net-premium sum is copied there.
	 */
	private int rowForRank = 0;

	/**
	 * Set after the first tableHeader call, so the pane freeze sits under the first table's header
	 * only.
	 */
	private boolean isAlreadyFreeze = false;

	/**
	 * The whole report is drawn and saved during construction; list supplies the RM team codes and
	 * gets "all" inserted at its front by makeExcel.
	 */
	public DrawDailyByBranch(TempList temp, ArrayList list, String title1, String title2, String title3, String title4,
			String startDate, String endDate, String savePath, String rpttype, String repGroup, String productGroup)
					throws Exception {
		System.out.println("=== DrawDailyByBranch ===");
		book = new TemplateRptDaily();
		this.temp = temp;

		this.rpttype = rpttype;
		this.repGroup = repGroup;
		this.productGroup = productGroup;
		// getLastZone moves the temp cursor, which is harmless here because makeExcel repositions
		// it with equalGreat before it reads anything.
		MAX_ZONE = getLastZone(temp, repGroup);
		ZONE_SIZE = countZone(temp);

		// The accumulators start as the string "0", because setRowData builds each new value from
		// the previous one.
		cancelCaseXMTD = "0";
		cancelPremXMTD = "0";
		cancelCaseXYTD = "0";
		cancelPremXYTD = "0";
		subCaseMTD = "0";
		subCaseYTD = "0";
		subPremMTD = "0";
		subPremYTD = "0";
		this.startDate = startDate;
		this.endDate = endDate;
		row = 0;
		makeExcel(list, savePath, title1, title2, title3, title4);
		// Reset once the book is saved, so the counter no longer points past the drawn sheet.
		row = 0;

	}

	/**
	 * For repGroup "A" or "M", positions temp with equalLess on a high key and returns that
	 * record's zoneCode; any other group gets the fixed "010".
	 */
	private String getLastZone(TempList temp, String repGroup) {

		if (repGroup.equals("A")) {
			temp.equalLess("999");
			return temp.get("zoneCode");
		} else if (repGroup.equals("M")) {
			temp.equalLess("ZZZ");
			return temp.get("zoneCode");
		}
		return "010";
	}

	/**
	 * Walks every record from first() and counts distinct zoneCode values with a list lookup; for
	 * example, zones 001, 001, 002 and MOB give 3.
	 */
	private int countZone(TempList temp) {
		ArrayList list = new ArrayList();

		for (boolean b = temp.first(); b; b = temp.next()) {
			if (!list.contains(temp.get("zoneCode"))) {
				list.add(temp.get("zoneCode"));
			}
		}
		return list.size();

	}

	/**
	 * Draws the Summary sheet top to bottom and saves it to savePath. Each table call is preceded
	 * by resetting rowForRank and followed by row++ to leave one blank row between tables.
	 */
	public void makeExcel(ArrayList list, String savePath, String title1, String title2, String title3, String title4)
			throws Exception {
		System.out.println("makeExcel");
		ArrayList rowNumbers = new ArrayList();

		temp.equalGreat(MIN_ZONE);
		createNewSheet("Summary");
		book.getWorkbook().getSheet("Summary").setDisplayGridlines(false);
		setColumnSize();
		header("", title1, title2, title3, title4);
		// The five normal tables are drawn only when the record found at MIN_ZONE has one of these
		// five extra kinds; otherwise only the private banking section can appear.
		if (temp.get("extra").compareTo(CIMB.PREFER_BRANCH) == 0 || temp.get("extra").compareTo(CIMB.PREFER_SILOM) == 0
				|| temp.get("extra").compareTo(CIMB.BRANCH) == 0 || temp.get("extra").compareTo(CIMB.ATWORK) == 0
				|| temp.get("extra").compareTo(CIMB.CMG) == 0) {

			System.out.println("do print NORMAL");
			rowForRank = 0;
			// The last argument is the hidden sheet column that receives each zone's net-premium
			// sum for ranking. Each table kind uses its own column (55, 60, 65, 70, 75), so their
			// RANK ranges read separate cells.
			printTableWithBranchDetail(headType0, temp, CIMB.BRANCH, rowNumbers, "", false, 55);
			row++;

			rowForRank = 0;
			// Inserts "all" at index 0 of the caller's list, so the combined RM table is drawn
			// before the per-team tables.
			list.add(0, "all");
			for (int i = 0; i < list.size(); i++) {
				int rowStart = row;
				String teamCode = (String) list.get(i);
				System.out.println("do print RM-Branch " + teamCode);
				printTableWithBranchDetail(headType2, temp, CIMB.RM, rowNumbers, teamCode, false, 60);
				int rowEnd = row;
				// For team R01, every row that team's table wrote, from rowStart up to the row
				// before rowEnd, is given zero height.
				if (teamCode.equals("R01")) {
					hideRowLength("Summary", rowStart, rowEnd);
				}

				row++;
			}
			System.out.println("do print CIMB@WORK");
			rowForRank = 0;
			printTableWithBranchDetail(headType5, temp, CIMB.ATWORK, rowNumbers, "", false, 65);
			row++;

			System.out.println("do print BSM");
			rowForRank = 0;
			// headType0 is shared with the branch and CMG tables, so the BSM label is swapped in
			// only for this call and restored right after.
			headType0[0][0] = "BSM";
			printTableWithBranchDetail(headType0, temp, CIMB.BRANCH, rowNumbers, "", true, 70);
			headType0[0][0] = "Zones";
			row++;

			System.out.println("do print CMG");
			rowForRank = 0;
			printTableWithBranchDetail(headType0, temp, CIMB.CMG, rowNumbers, "", false, 75);
			row++;
		}

		// Private banking runs only if a record at or after "H01" exists and its extra is the
		// PRIVATE_BANKING constant.
		if (temp.equalGreat("H01") && temp.get("extra").compareTo(CIMB.PRIVATE_BANKING) == 0) {
			rowForRank = 0;
			printPrivateBankingTable(temp);
		}

		// Row grouping is applied only for report type "01" and only when more than one row index
		// was collected.
		if (rowNumbers.size() > 1 && rpttype.compareTo("01") == 0) {
			book.groupRow(rowNumbers);
		}

		setupPrintOption();
		book.saveBook(savePath);

		System.out.println("saveBook Complete");
	}

	/**
	 * Sets the print area to the 35 header columns and every row drawn so far, with 0.2-inch
	 * margins.
	 */
	private void setupPrintOption() {
		this.book.setPrintArea(0, this.headType0[0].length, 0, this.row);

		this.book.getWorkbook().getSheet("Summary").setMargin(HSSFSheet.TopMargin, .2);
		this.book.getWorkbook().getSheet("Summary").setMargin(HSSFSheet.BottomMargin, .2);
		this.book.getWorkbook().getSheet("Summary").setMargin(HSSFSheet.LeftMargin, .2);
		this.book.getWorkbook().getSheet("Summary").setMargin(HSSFSheet.RightMargin, .2);

		PrintSetup ps = this.book.getWorkbook().getSheet("Summary").getPrintSetup();
		ps.setLandscape(true);
		// Fit-to-one-page in both directions scales the whole report onto a single landscape
		// sheet.
		ps.setFitHeight((short) 1);
		ps.setFitWidth((short) 1);
	}

	/**
	 * Draws one table for the record kind given by name. The method finds the first matching
	 * record, draws the header, and then folds the matching records in temp order into one row per
	 * branch. It adds a total row whenever the zone changes and finishes with an all-zones total.
	 * The rowForRank parameter is the hidden column index passed on to printTotalEachZones, while
	 * this.rowForRank is the row counter inside that column.
	 */
	public void printTableWithBranchDetail(String[][] head, TempList temp, String name, ArrayList<String> rowNumbers,
			String teamCode, boolean isBSM, int rowForRank) throws Exception {

		temp.equalGreat(MIN_ZONE);
		boolean found = false;
		// Captures where this table's rows begin in the hidden ranking column; the zone-total RANK
		// formulas use it as the start of their range.
		int rm2RowStart = this.rowForRank;

		// Finds the first record of this table's kind; for ATWORK an extra that merely contains
		// the constant is enough.
		if (name.compareTo(CIMB.ATWORK) == 0) {
			for (;;) {
				if (temp.get("extra").indexOf(CIMB.ATWORK) >= 0) {
					found = true;

					break;
				}
				if (!temp.next())
					break;
			}
		} else if (name.compareTo(CIMB.RM) == 0) {
			for (;;) {
				if (temp.get("extra").compareTo(CIMB.PREFER_BRANCH) == 0
						&& temp.get("rmTeamCode").compareTo(teamCode) == 0
						|| temp.get("extra").compareTo(CIMB.PREFER_BRANCH) == 0
								&& teamCode.compareTo("all") == 0) {
					found = true;
					break;
				}
				if (!temp.next()) {
					break;
				}
			}
			// When no PREFER_BRANCH record matches the team, a PREFER_SILOM record can still mark
			// the table as found, but the PREFER_SILOM check below then skips all detail rows.
			if (!found) {
				temp.equalGreat(MIN_ZONE);
				for (;;) {
					if (temp.get("extra").compareTo(CIMB.PREFER_SILOM) == 0 && temp.get("rmTeamCode").compareTo(teamCode) == 0
							|| temp.get("extra").compareTo(CIMB.PREFER_SILOM) == 0
									&& teamCode.compareTo("all") == 0) {
						found = true;
						break;
					}
					if (!temp.next())
						break;
				}
			}
		} else if (name.compareTo(CIMB.BRANCH) == 0) {
			for (;;) {
				if (!isBSM) {
					if (temp.get("extra").compareTo(CIMB.BRANCH) == 0) {
						found = true;
						break;
					}
				} else if (temp.get("extra").compareTo(CIMB.BRANCH) == 0
						&& CIMB.isBSMByBranchCode(temp.get("branchCode"))) {
					found = true;
					break;
				}
				if (!temp.next()) {
					break;
				}
			}
		} else if (name.compareTo(CIMB.CMG) == 0) {
			for (;;) {
				if (temp.get("extra").compareTo(CIMB.CMG) == 0) {
					found = true;
					break;
				}
				if (!temp.next())
					break;
			}
		}

		// No matching record means nothing is drawn and row stays unchanged.
		if (!found)
			return;

		// The table header always uses four rows; the zone, region and branch read next come from
		// the first matching record.
		tableHeader(head, true);
		String zone = temp.get("zoneCode");
		String zoneName = temp.get("zoneName");

		String branch = temp.get("branchCode");
		String region = temp.get("regionCode");
		String regionName = temp.get("regionName");
		regionName = temp.get("regionCode");

		// The column-3 label is a fixed text for the "all" RM table, another fixed text for team
		// codes that M.itis matches with '0', the team name for other RM tables, and the manager
		// name for every other kind.
		String zonehead = "";
		if (name.compareTo(CIMB.RM) == 0 && teamCode.compareTo("all") == 0) {
			zonehead = M.stou("รวมทั้งหมด");
		} else if (name.compareTo(CIMB.RM) == 0 && M.itis(teamCode, '0')) {
			zonehead = M.stou("ไม่มีหัวหน้า RM");
		} else {
			if (name.compareTo(CIMB.RM) == 0) {

				zonehead = temp.get("rmTeamName");
			} else {
				zonehead = temp.get("managerName");

			}
		}
		// Records the last header row in rowNumbers, the list that makeExcel later passes to
		// book.groupRow.
		rowNumbers.add(M.itoc(row - 1));
		int rowStart = row;
		ArrayList<String> lastone = new ArrayList<String>();
		ArrayList<String> zoneRowNumbers = new ArrayList<String>();
		ArrayList<String> alltogether = new ArrayList<String>();

		// A table whose first matching record is PREFER_SILOM gets no detail or zone rows, only
		// the all-zones call, which returns at once on its empty list.
		if (temp.get("extra").compareTo(CIMB.PREFER_SILOM) != 0) {
			ArrayList<String> obj = new ArrayList<String>();
			lastone = setRowData(obj, temp, true);
			// The first record is already folded into lastone, so the cursor is moved on to the
			// next record of the same kind before the main loop.
			boolean moreRecord = temp.next();

			if (name.compareTo(CIMB.ATWORK) == 0) {
				for (;;) {
					if (temp.get("extra").compareTo(CIMB.ATWORK) == 0)
						break;
					if (!temp.next()) {
						moreRecord = false;
						break;
					}
				}
			} else if (name.compareTo(CIMB.RM) == 0) {
				// Because && binds tighter than ||, the loop stops at a PREFER_BRANCH record whose
				// team matches, or at any PREFER_BRANCH record when teamCode is "all".
				while (temp.get("extra").compareTo(CIMB.PREFER_BRANCH) != 0
						|| temp.get("rmTeamCode").compareTo(teamCode) != 0 && teamCode.compareTo("all") != 0) {
					if (!temp.next()) {
						moreRecord = false;
						break;
					}
				}
			} else if (name.compareTo(CIMB.BRANCH) == 0) {
				if (!isBSM) {
					for (;;) {
						if (temp.get("extra").compareTo(CIMB.BRANCH) == 0)
							break;
						if (!temp.next()) {
							moreRecord = false;
							break;
						}
					}
				} else {
					for (;;) {
						if (temp.get("extra").compareTo(CIMB.BRANCH) == 0
								&& CIMB.isBSMByBranchCode(temp.get("branchCode")))
							break;
						if (!temp.next()) {
							moreRecord = false;
							break;
						}
					}
				}
			} else if (name.compareTo(CIMB.CMG) == 0) {
				for (;;) {
					if (temp.get("extra").compareTo(CIMB.CMG) == 0)
						break;
					if (!temp.next()) {
						moreRecord = false;
						break;
					}
				}
			}

			// Records arrive grouped by zone and then by branch; a branch change flushes the
			// pending row, and a zone change flushes it and also writes the zone total.
			for (; moreRecord;) {
				if (zone.compareTo(temp.get("zoneCode")) != 0) {
					printDetail(lastone, row++, zone, region, false, false, "");
					rowNumbers.add(M.itoc(row - 1));

					alltogether.add(M.itoc(row));

					// The zone total sums the zone's detail rows; for example, with rowStart 7 and
					// the total at row 10, it writes SUM(E8:E10), which covers zero-based rows 7
					// to 9. The total-row index is kept in alltogether for the all-zones SUM.
					printTotalEachZones(zone, zoneName, rowStart, row++, name, zonehead, rm2RowStart, rowForRank);
					zoneRowNumbers = new ArrayList<String>();

					zone = temp.get("zoneCode");
					zoneName = temp.get("zoneName");
					region = temp.get("regionCode");
					regionName = temp.get("regionName");
					branch = temp.get("branchCode");
					zonehead = "";
					if (name.compareTo(CIMB.RM) == 0 && teamCode.compareTo("all") == 0) {
						zonehead = M.stou("รวมทั้งหมด");
					} else if (name.compareTo(CIMB.RM) == 0 && M.itis(teamCode, '0')) {
						zonehead = M.stou("ไม่มีหัวหน้า RM");
					} else {
						if (name.compareTo(CIMB.RM) == 0) {
							zonehead = temp.get("rmTeamName");
						} else {
							zonehead = temp.get("managerName");
						}
					}

					obj = new ArrayList<String>();
					// The new zone starts from an empty row carrying the new branch; because
					// branch was just set to that same code, the check below folds the current
					// record into it.
					lastone = initRowData(branch, temp.get("branchName"), " ");
					rowStart = row;
					rowNumbers.add(M.itoc(row));
				}

				// Same branch as the pending row: the record is added to it. A different branch:
				// the pending row is written and a new one is started from this record.
				if (temp.get("branchCode").equals(branch)) {
					lastone = setRowData(lastone, temp, false);
				} else {
					printDetail(lastone, row++, zone, region, false, false, "");
					obj = new ArrayList<String>();
					lastone = setRowData(obj, temp, true);
					branch = temp.get("branchCode");
				}

				// skip ahead to the next record that belongs to this table
				for (;;) {
					moreRecord = temp.next();
					if (!moreRecord) {
						break;
					}
					if (name.compareTo(CIMB.ATWORK) == 0) {
						if (temp.get("extra").compareTo(CIMB.ATWORK) == 0) {
							break;
						}
					} else if (name.compareTo(CIMB.RM) == 0) {
						if ((temp.get("extra").compareTo(CIMB.PREFER_BRANCH) == 0 && teamCode.compareTo("all") == 0)
								|| (temp.get("extra").compareTo(CIMB.PREFER_BRANCH) == 0
										&& temp.get("rmTeamCode").compareTo(teamCode) == 0)) {
							break;
						}
					} else if (name.compareTo(CIMB.BRANCH) == 0) {
						if ((!isBSM && temp.get("extra").compareTo(CIMB.BRANCH) == 0)
								|| (isBSM && temp.get("extra").compareTo(CIMB.BRANCH) == 0
										&& CIMB.isBSMByBranchCode(temp.get("branchCode")))) {
							break;
						}
					} else if (name.compareTo(CIMB.CMG) == 0) {
						if (temp.get("extra").compareTo(CIMB.CMG) == 0) {
							break;
						}
					}
				}
			}

			printDetail(lastone, row++, zone, region, false, false, "");
			rowNumbers.add(M.itoc(row - 1));

			zoneRowNumbers.add(M.itoc(row));
			// The last zone gets a total row only if its code does not sort after MAX_ZONE; a zone
			// beyond it keeps its detail rows and is left out of the all-zones total.
			if (zone.compareTo(MAX_ZONE) <= 0) {
				alltogether.add(M.itoc(row));
				printTotalEachZones(zone, zoneName, rowStart, row++, name, zonehead, rm2RowStart, rowForRank);
				zoneRowNumbers = new ArrayList<String>();
			}

		}

		// Each RM team gets a block of ZONE_SIZE rows in the hidden column; for example, with
		// ZONE_SIZE 9 the first team uses rows 0 to 8 and the next team starts at 9.
		if (name.compareTo(CIMB.RM) == 0) {
			this.rowForRank = rm2RowStart + ZONE_SIZE;
		}
		printTotalAllZones(alltogether, name);
		row++;
		// Only the plain branch table, not the BSM one, is followed by the adjustment and
		// cancelled-before rows.
		if (name.compareTo(CIMB.BRANCH) == 0 && !isBSM) {
			getTotalCancelled();
			row++;

		}

	}

	/**
	 * Folds every record with zone code "MOB" into one row, draws it with fixed labels, and ranks
	 * its net submit premium against hidden column 52. If the record found at MIN_ZONE is
	 * PREFER_SILOM, it first steps back one row so the existing row is overwritten.
	 */
	public void printPreferSilom(TempList temp, ArrayList<String> rowNumbers, ArrayList<String> mgName) throws Exception {
		boolean foundMOB = false;
		if (temp.equalGreat(MIN_ZONE) && temp.get("extra").compareTo(CIMB.PREFER_SILOM) == 0) {
			foundMOB = true;
		}

		if (!temp.equalGreat("MOB")) {
			return;
		}

		// isNewRecord is true, so the list passed in as mgName is replaced by a fresh row instead
		// of being filled.
		ArrayList<String> mob_lastone = setRowData(mgName, temp, true);
		boolean moreRecord = temp.next();

		// These values are read after next(), so they come from the record that follows the first
		// MOB record.
		String zoneName = temp.get("managerName");
		String zone = temp.get("regionCode");
		for (; moreRecord;) {
			if (temp.get("zoneCode").compareTo("MOB") != 0) {
				break;
			}
			mob_lastone = setRowData(mob_lastone, temp, false);

			moreRecord = temp.next();
		}

		rowNumbers.add(M.itoc(row));
		int temp_row = row;
		if (foundMOB) {
			row = row - 1;
			temp_row = row;
		}

		printDetail(mob_lastone, row++, zone, zone, false, true, zoneName);

		this.book.drawText(0, temp_row, 1, 2, "RM Zone " + M.stou("สำนักสีลม"));
		this.book.mergeCell(0, temp_row, 1, temp_row);
		this.book.drawText(2, temp_row, 1, 2, zone);
		this.book.drawText(3, temp_row, 1, 2, zoneName);

		// Column 52 has the letters BA, the hidden column that the SUM below fills, so the RANK
		// compares this row's column-L value against those sums.
		String header = "RANK(" + this.book.getColName(11) + row + "," + "BA1:BA100" + "," + "0)";

		this.book.drawText(10, row - 1, 2, 4, header);

		String SumRegion = "SUM(" + this.book.getColName(11) + row + ":" + this.book.getColName(11) + row + ")";
		this.book.drawText(52, rowForRank++, 2, 4, SumRegion);
		this.book.getWorkbook().getSheet("Summary").setColumnHidden((short) (52), true);

		// Blanks the three label cells above the drawn row when the record at MIN_ZONE lies
		// outside the zone range.
		if (temp.equalGreat(MIN_ZONE)) {
			if (temp.get("zoneCode").compareTo(MIN_ZONE) < 0 || temp.get("zoneCode").compareTo(MAX_ZONE) > 0) {
				this.book.drawText(0, temp_row - 1, 1, 6, "");
				this.book.drawText(1, temp_row - 1, 1, 6, "");
				this.book.drawText(2, temp_row - 1, 1, 6, "");
			}

		}

	}

	/**
	 * Draws up to three private banking rows, for branches PB1, PB2 and PB3, each folding every
	 * record of that branch. Each row is ranked through hidden column 53 (BB), whose first three
	 * rows receive the rows' sums, and the table ends with a total built from the list of drawn
	 * rows.
	 */
	public void printPrivateBankingTable(TempList temp) throws Exception {
		int PB_ZONE = 3;
		boolean foundPB = false;
		String TEAM_CODE = "H01";

		if (temp.equalGreat("H01")) {
			foundPB = true;

		}
		// The table is drawn only if the record at or after "H01" has exactly that zone code.
		if (temp.get("zoneCode").compareTo(TEAM_CODE) != 0) {
			return;
		}
		tableHeader(headType3, true);

		String zone = "";
		String zoneName = "";

		String region = "";
		zoneName = "";
		ArrayList<String> zoneRows = new ArrayList<String>();

		String pb1 = "PB1";
		String pb2 = "PB2";
		String pb3 = "PB3";
		// When afterConvert holds, the branch codes are passed through M.setlen with length
		// PB_ZONE + 2, which is 5, before they are compared.
		if (CIMB.afterConvert()) {

			pb1 = M.setlen(pb1, PB_ZONE + 2);
			pb2 = M.setlen(pb2, PB_ZONE + 2);
			pb3 = M.setlen(pb3, PB_ZONE + 2);
		}
		if (temp.get("branchCode").compareTo(pb1) == 0) {
			zone = temp.get("zoneCode");
			region = temp.get("regionCode");
			String branch = temp.get("branchCode");
			String branchName = temp.get("branchName");
			ArrayList<String> obj = new ArrayList<String>();
			ArrayList<String> lastone = setRowData(obj, temp, true);
			boolean moreRecord = temp.next();
			for (; moreRecord;) {
				if (temp.get("branchCode").compareTo(pb1) != 0) {
					break;
				}

				lastone = setRowData(lastone, temp, false);
				moreRecord = temp.next();

			}

			zoneRows.add(M.itoc(row));

			printDetail(lastone, row++, zone, region, false, false, "");
			// The BB1:BB3 range matches the three hidden cells written as rowForRank runs 0, 1, 2;
			// makeExcel resets rowForRank to 0 just before this method.
			String header = "RANK(" + this.book.getColName(11) + row + "," + "BB1:BB3" + "," + "0)";
			this.book.drawText(10, row - 1, 2, 4, header);

			String SumRegion = "SUM(" + this.book.getColName(11) + row + ":" + this.book.getColName(11) + row + ")";
			this.book.drawText(53, rowForRank++, 2, 4, SumRegion);
			this.book.getWorkbook().getSheet("Summary").setColumnHidden((short) (53), true);

		}
		boolean moreRecord;
		// PB2 and PB3 are located with a key made of TEAM_CODE twice followed by the branch code;
		// if nothing is found, moreRecord stays false and the row is drawn with zeros.
		if (temp.equalGreat(TEAM_CODE + TEAM_CODE + pb2)) {
			moreRecord = true;
		} else {
			moreRecord = false;
		}

		if (temp.get("branchCode").compareTo(pb2) == 0) {
			zone = temp.get("zoneCode");
			region = temp.get("regionCode");
			String branch = temp.get("branchCode");
			String branchName = temp.get("branchName");
			ArrayList<String> obj = new ArrayList<String>();
			// Starts from an empty row, so the loop below folds in every PB2 record, including the
			// one found by equalGreat.
			ArrayList<String> lastone = initRowData(branch, branchName, " ");

			for (; moreRecord;) {
				if (temp.get("branchCode").compareTo(pb2) != 0) {
					break;
				}

				lastone = setRowData(lastone, temp, false);
				moreRecord = temp.next();

			}
			zoneRows.add(M.itoc(row));

			printDetail(lastone, row++, zone, region, false, false, "");

			String header = "RANK(" + this.book.getColName(11) + row + "," + "BB1:BB3" + "," + "0)";
			this.book.drawText(10, row - 1, 2, 4, header);

			String SumRegion = "SUM(" + this.book.getColName(11) + row + ":" + this.book.getColName(11) + row + ")";
			this.book.drawText(53, rowForRank++, 2, 4, SumRegion);
			this.book.getWorkbook().getSheet("Summary").setColumnHidden((short) (53), true);
		}

		if (temp.equalGreat(TEAM_CODE + TEAM_CODE + pb3)) {
			moreRecord = true;
		} else {
			moreRecord = false;
		}
		if (temp.get("branchCode").compareTo(pb3) == 0) {
			zone = temp.get("zoneCode");
			region = temp.get("regionCode");
			String branch = temp.get("branchCode");
			String branchName = temp.get("branchName");
			ArrayList<String> obj = new ArrayList<String>();

			ArrayList<String> lastone = initRowData(branch, branchName, " ");

			for (; moreRecord;) {
				if (temp.get("branchCode").compareTo(pb3) != 0) {
					break;
				}

				lastone = setRowData(lastone, temp, false);
				moreRecord = temp.next();

			}
			zoneRows.add(M.itoc(row));

			printDetail(lastone, row++, zone, region, false, false, "");
			String header = "RANK(" + this.book.getColName(11) + row + "," + "BB1:BB3" + "," + "0)";

			this.book.drawText(10, row - 1, 2, 4, header);

			String SumRegion = "SUM(" + this.book.getColName(11) + row + ":" + this.book.getColName(11) + row + ")";
			this.book.drawText(53, rowForRank++, 2, 4, SumRegion);
			this.book.getWorkbook().getSheet("Summary").setColumnHidden((short) (53), true);
		}

		// The total row comes from the PB rows collected in zoneRows, and it is then labelled at
		// column 0 with its own text.
		printTotalAllZones(zoneRows, "P");
		this.book.drawText(0, row, 1, 2, "Private Banking Total");
		this.book.drawText(2, row, 1, 2, "");

	}

	/**
	 * Builds a 34-slot row: branch code, branch name and manager name, then 31 slots set to "0".
	 * Slots 3 to 33 hold the MTD and YTD measures that setRowData fills.
	 */
	public ArrayList<String> initRowData(String branch, String branchName, String mgName) throws Exception {
		ArrayList<String> obj = new ArrayList<String>();
		obj.add(branch);
		obj.add(branchName);
		obj.add(mgName);
		for (int i = 0; i < 31; i++) {
			obj.add("0");
		}
		return obj;
	}

	/**
	 * Folds one record into a row list. isNewRecord replaces the list with a fresh one holding
	 * this record's branch; otherwise the values are combined into the existing slots. Slots 3 to
	 * 15 are MTD and 16 onward are YTD, in the order that printDetail reads them.
	 */
	public ArrayList<String> setRowData(ArrayList<String> obj, TempList temp, boolean isNewRecord) throws Exception {
		int index = 0;
		if (isNewRecord) {
			obj = initRowData(" ", " ", " ");
			obj.set(index++, temp.get("branchCode"));
			obj.set(index++, temp.get("branchName"));
			obj.set(index++, " ");
		}
		// For the HP product group, a record whose plan code fails CIMBDailyUtil.isHPProduct adds
		// nothing; a new row still keeps its branch code and name.
		if (this.productGroup.equals("PRODUCT_HP") && !CIMBDailyUtil.isHPProduct(temp.get("planCode"))) {
			return obj;
		}

		// Slots 7 and 8 take submit minus withdraw per record, so net submit is built from the
		// same values that fill slots 3 to 6.
		index = 3;
		obj.set(index, M.addnum(obj.get(index++), temp.get("submitCaseMTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("submitPremMTD")));

		if (temp.get("extra").compareTo(CIMB.BRANCH) == 0) {
			subCaseMTD = M.addnum(subCaseMTD, temp.get("submitCaseMTD"));
			subPremMTD = M.addnum(subPremMTD, temp.get("submitPremMTD"));
		}

		obj.set(index, M.addnum(obj.get(index++), temp.get("withdrawCaseMMTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("withdrawPremMMTD")));

		obj.set(index, M.addnum(obj.get(index++), M.subnum(temp.get("submitCaseMTD"), temp.get("withdrawCaseMMTD"))));
		obj.set(index, M.addnum(obj.get(index++), M.subnum(temp.get("submitPremMTD"), temp.get("withdrawPremMMTD"))));

		// Ranking
		obj.set(index++, " ");

		obj.set(index, M.addnum(obj.get(index++), temp.get("issueCaseMTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("issuePremMTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("cancelCaseMTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("cancelPremMTD")));
		// Slot 14 is the collected-case cell, which shows "-" in detail rows and in totals alike.
		obj.set(index++, "-");
		obj.set(index, M.addnum(obj.get(index++), temp.get("collectedPremMTD")));
		cancelCaseXMTD = M.addnum(cancelCaseXMTD, temp.get("cancelCaseXMTD"));
		cancelPremXMTD = M.addnum(cancelPremXMTD, temp.get("cancelPremXMTD"));

		// YTD values start at slot 16 whatever MTD wrote; slot 16 maps to sheet column 19 in
		// printDetail.
		index = 16;
		// YEAR
		obj.set(index, M.addnum(obj.get(index++), temp.get("submitCaseYTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("submitPremYTD")));

		if (temp.get("extra").compareTo(CIMB.BRANCH) == 0) {
			subCaseYTD = M.addnum(subCaseYTD, temp.get("submitCaseYTD"));
			subPremYTD = M.addnum(subPremYTD, temp.get("submitPremYTD"));
		}

		obj.set(index, M.addnum(obj.get(index++), temp.get("withdrawCaseYTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("withdrawPremYTD")));

		obj.set(index, M.addnum(obj.get(index++), M.subnum(temp.get("submitCaseYTD"), temp.get("withdrawCaseYTD"))));
		obj.set(index, M.addnum(obj.get(index++), M.subnum(temp.get("submitPremYTD"), temp.get("withdrawPremYTD"))));

		obj.set(index, M.addnum(obj.get(index++), temp.get("issueCaseYTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("issuePremYTD")));

		obj.set(index, M.addnum(obj.get(index++), temp.get("pendingCase")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("pendingPrem")));

		obj.set(index, M.addnum(obj.get(index++), temp.get("cancelCaseYTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("cancelPremYTD")));
		obj.set(index++, "-");
		obj.set(index, M.addnum(obj.get(index++), temp.get("collectedPremYTD")));

		cancelCaseXYTD = M.addnum(cancelCaseXYTD, temp.get("cancelCaseXYTD"));
		cancelPremXYTD = M.addnum(cancelPremXYTD, temp.get("cancelPremXYTD"));

		obj.set(index, M.addnum(obj.get(index++), temp.get("withdrawCaseYTD")));
		obj.set(index, M.addnum(obj.get(index++), temp.get("withdrawPremYTD")));

		return obj;
	}

	/**
	 * Each sheet is created with A4 paging on one page, through the book helper.
	 */
	public void createNewSheet(String name) throws Exception {
		this.book.newSheet(name);
		this.book.setNoOfPage(true, this.book.A4, 1);
	}

	public void setColumnSize() {
		int[] colSize = { 10, 10, 25, 20, 8, 12, 8, 12, 8, 12, 8, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12,
				8, 12, 8, 12, 8, 12, 8, 12 };
		for (int i = 0; i < colSize.length; i++) {
			// Compound assignment truncates the scaled width; for example, 8 becomes 9 (9.6) and
			// 12 becomes 14 (14.4).
			colSize[i] *= 1.2;
		}
		this.book.setColumnWidth(colSize);
	}

	/**
	 * Writes the report title and the start and end dates on the first two rows; makeExcel relies
	 * on this to place the first table at row 2.
	 */
	public void header(String header, String head1, String head2, String head3, String head4) throws Exception {
		this.book.drawText(0, row++, 1, 8, "DAILY REPORT");
		this.book.drawText(0, row++, 1, 8,
				"FOR DATE : " + DateInfo.formatDate(1, startDate) + " TO " + DateInfo.formatDate(1, endDate));

	}

	/**
	 * Draws the header rows of head starting at the current row, then merges the label columns
	 * down the first three rows and pairs the Case/Premium columns on the second row. When header2
	 * is false, drawing stops after two rows and the merge ranges shrink with them.
	 */
	public void tableHeader(String[][] head, boolean header2) throws Exception {
		int startRow = row;
		int bookStyle;
		for (int j = 0; j < head.length; j++) {

			if (j == 2 && header2 == false) {
				break;
			}
			int col = 0;

			for (int i = 0; i < head[j].length; i++) {
				if (j == 2 && header2 == false) {
					break;
				}
				// Ranking and Net Issue headings use style 14; the Cancel headings below use style
				// 15; every other heading uses style 6.
				if (((j == 1) && (i == 10)) || ((j == 2) && (i == 10)) || ((j == 1) && (i == 17)) || ((j == 2) && (i == 17))
						|| ((j == 2) && (i == 18)) || ((j == 1) && (i == 33)) || ((j == 2) && (i == 33)) || ((j == 2) && (i == 34))) {
					bookStyle = 14;
					this.book.drawText(col++, row, 1, bookStyle, M.stou(head[j][i]));
				} else if (((j == 1) && (i == 13)) || ((j == 2) && (i == 13)) || ((j == 2) && (i == 14)) || ((j == 1) && (i == 29))
						|| ((j == 2) && (i == 29)) || ((j == 2) && (i == 30))) {
					bookStyle = 15;
					this.book.drawText(col++, row, 1, bookStyle, M.stou(head[j][i]));
				} else {
					bookStyle = 6;
					this.book.drawText(col++, row, 1, bookStyle, M.stou(head[j][i]));
				}

			}

			row++;
		}
		// row - 2 is the third header row when all four rows are drawn, so the fourth field-label
		// row stays unmerged.
		book.mergeCell(0, startRow, 1, row - 2);
		book.mergeCell(2, startRow, 2, row - 2);
		book.mergeCell(3, startRow, 3, row - 2);
		book.mergeCell(4, startRow, 18, startRow);
		book.mergeCell(19, startRow, 34, startRow);

		book.mergeCell(4, startRow + 1, 5, startRow + 1);
		book.mergeCell(6, startRow + 1, 7, startRow + 1);
		book.mergeCell(8, startRow + 1, 9, startRow + 1);
		book.mergeCell(11, startRow + 1, 12, startRow + 1);
		book.mergeCell(13, startRow + 1, 14, startRow + 1);
		book.mergeCell(15, startRow + 1, 16, startRow + 1);
		book.mergeCell(17, startRow + 1, 18, startRow + 1);
		book.mergeCell(19, startRow + 1, 20, startRow + 1);

		book.mergeCell(21, startRow + 1, 22, startRow + 1);
		book.mergeCell(23, startRow + 1, 24, startRow + 1);
		book.mergeCell(25, startRow + 1, 26, startRow + 1);
		book.mergeCell(27, startRow + 1, 28, startRow + 1);

		book.mergeCell(29, startRow + 1, 30, startRow + 1);
		book.mergeCell(31, startRow + 1, 32, startRow + 1);
		book.mergeCell(33, startRow + 1, 34, startRow + 1);
		// Freezing at the row under the first header keeps that header visible when scrolling;
		// later headers do not move the freeze line.
		if (!isAlreadyFreeze) {
			this.book.freezePane(0, row);
			isAlreadyFreeze = true;
		}
	}

	/**
	 * Writes one 35-column row from a row list: labels in columns 0 to 3, list values in order,
	 * and Net Issue formulas in columns 17–18 and 33–34. Every call here with 2 as the third
	 * argument passes a formula string.
	 */
	public void printDetail(ArrayList<String> obj, int row, String zone, String region, boolean zoneHead,
			boolean customName, String mgName) throws Exception {
		int colCount = 0;
		int printValue = 0;
		// When zone passes M.numeric, Integer.parseInt drops its leading zeros, so "003" is drawn
		// as "Zone 3"; codes such as "MOB" are drawn as they are.
		String str = M.numeric(zone) ? "Zone " + Integer.parseInt(zone) : zone;
		this.book.drawText(colCount++, row, 1, 1, str);

		// A branch code that passes M.numeric is passed through M.setlen with length 5 before it
		// is drawn.
		if (M.numeric(obj.get(0))) {
			this.book.drawText(colCount++, row, 1, 1, M.setlen(obj.get(printValue++), 5));
		} else {
			this.book.drawText(colCount++, row, 1, 1, obj.get(printValue++));
		}

		this.book.drawText(colCount++, row, 1, 1, obj.get(printValue++));
		if (customName) {
			this.book.drawText(colCount++, row, 1, 1, mgName);
			printValue++;
		} else {
			this.book.drawText(colCount++, row, 1, 1, obj.get(printValue++));
		}

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Submit Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		// With zoneHead set, column 10 gets a RANK formula over column J between the region's
		// start and end rows instead of the list's blank ranking slot, which is still consumed to
		// keep the slots aligned.
		if (zoneHead) {
			String v1 = obj.get(printValue++);
			String rank = "RANK(" + this.book.getColName(colCount - 1) + (row + 1) + "," + "J" + getStartRegion(region)
					+ ":J" + getEndRegion(region) + "," + "0)";
			this.book.drawText(colCount++, row, 2, 4, rank);

		} else {
			this.book.drawText(colCount++, row, 1, 2, obj.get(printValue++)); // Ranking
		}

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Issue Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Issue Prem

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Cancel Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Cancel Prem

		this.book.drawText(colCount++, row, 1, 2, obj.get(printValue++)); // Collected Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Collected Prem

		// MTD Net Issue case is column L minus N (issue minus cancel), and premium is M minus O
		// plus Q. For example, zero-based row 12 gives L13-N13.
		String v1 = this.book.getColName(11) + (row + 1) + "-" + this.book.getColName(13) + (row + 1);
		this.book.drawText(colCount++, row, 2, 4, v1);

		String v2 = this.book.getColName(12) + (row + 1) + "-" + this.book.getColName(14) + (row + 1) + "+"
				+ this.book.getColName(16) + (row + 1);
		this.book.drawText(colCount++, row, 2, 4, v2);

		// YEAR
		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // Submit Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++));

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // YTD-Pending Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // YTD-Pending Prem

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // YTD-Cancel Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // YTD-Cancel Prem

		this.book.drawText(colCount++, row, 1, 2, obj.get(printValue++)); // YTD-Collected Case

		this.book.drawText(colCount++, row, 0, 4, obj.get(printValue++)); // YTD-Collected Prem

		// YTD Net Issue uses the matching columns, Z minus AD for cases and AA minus AE plus AG
		// for premium.
		v1 = this.book.getColName(25) + (row + 1) + "-" + this.book.getColName(29) + (row + 1);
		this.book.drawText(colCount++, row, 2, 4, v1);

		v2 = this.book.getColName(26) + (row + 1) + "-" + this.book.getColName(30) + (row + 1) + "+"
				+ this.book.getColName(32) + (row + 1);
		this.book.drawText(colCount++, row, 2, 4, v2);

	}

	/**
	 * Writes a zone total row: labels, a SUM from startRow to the row above for each measure
	 * column, and a RANK in column 10. The net-premium SUM of column 9 is also copied into hidden
	 * column rowForRank1 at this.rowForRank, which feeds the RANK ranges.
	 */
	public void printTotalEachZones(String zone, String zoneName, int startRow, int row, String type, String zonehead,
			int rm2RowStart, int rowForRank1) throws Exception {
		// A total requested at sheet row 0 is skipped.
		if (row == 0) {
			return;
		}
		String tmp = "";

		String text1 = "";
		if (type.compareTo(CIMB.ATWORK) == 0) {
			text1 = "Total CIMB@WORK ";
		} else if (type.compareTo(CIMB.RM) == 0) {
			text1 = "Total RM ";

		} else {
			text1 = "Total ";
		}

		// Zone "MOB" gets a fixed label instead of the type prefix and zone name.
		if (zone.compareTo("MOB") == 0) {
			text1 = "RM " + M.stou("สำนักสีลม");
		} else {
			text1 += " - " + zoneName;

		}

		int BCol = 10;

		this.book.mergeCell(0, row, 2, row);
		this.book.drawText(0, row, 1, 10, text1);
		this.book.drawText(1, row, 1, 10, "");
		this.book.drawText(2, row, 1, 10, "");
		this.book.drawText(3, row, 1, 10, zonehead);
		this.book.drawText(8, row, 1, 10, "");

		int[] colSum = { 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
				31, 32, 33, 34 };

		for (int i = 0; i < colSum.length; i++) {

			// Ranks this zone's column-J net premium against ZONE_SIZE cells of the hidden column
			// starting at rm2RowStart. For example, with start 9 and size 9, the range is rows 10
			// to 18 in 1-based terms.
			if (colSum[i] == BCol) { // Ranking

				String SumRegion = "RANK(" + this.book.getColName(colSum[i] - 1) + (row + 1) + ","
						+ this.book.getColName(rowForRank1) + (rm2RowStart + 1) + ":" + this.book.getColName(rowForRank1)
						+ (rm2RowStart + ZONE_SIZE) + "," + "0)";

				this.book.drawText(colSum[i], row, 2, 4, SumRegion);

			} else if (colSum[i] == 15 || colSum[i] == 31) { // Collected Case
				String SumRegion = "-";
				this.book.drawText(colSum[i], row, 1, 21, SumRegion);
			} else {
				// The 1-based range startRow+1 to row covers the zero-based rows startRow to
				// row-1, which are exactly this zone's detail rows.
				String SumRegion = "SUM(" + this.book.getColName(colSum[i]) + (startRow + 1) + ":"
						+ this.book.getColName(colSum[i]) + row + ")";

				// Column 9 is the MTD Net Submit premium; its SUM is also placed in the hidden
				// column, which is then hidden.
				if (colSum[i] == 9) {
					this.book.drawText(rowForRank1, rowForRank++, 2, 4, SumRegion);

					this.book.getWorkbook().getSheet("Summary").setColumnHidden((short) (rowForRank1), true);
				}
				this.book.drawText(colSum[i], row, 2, 18, SumRegion);
			}
		}

	}

	/**
	 * Writes an all-zones row at the current row; each measure column becomes a SUM over the rows
	 * listed in rowNumber, joined by commas. An empty list returns before anything is drawn, and a
	 * type matching none of the constants gets no divider text.
	 */
	public void printTotalAllZones(ArrayList<String> rowNumber, String type) throws Exception {
		if (rowNumber.size() == 0) {
			return;
		}
		String dividerText = "";

		if (type.compareTo(CIMB.PRIVATE_BANKING) == 0) {
			dividerText = "Total Private-Banking";
			this.book.drawText(0, row, 1, 12, dividerText);
			this.book.drawText(10, row, 1, 12, "");
		} else if (type.compareTo(CIMB.ATWORK) == 0) {
			dividerText = "Total CIMB@WORK";
			this.book.drawText(0, row, 1, 12, dividerText);
			this.book.drawText(10, row, 1, 12, "");

		} else if (type.compareTo(CIMB.RM) == 0) {
			dividerText = "Total Prefer - All Zone";
			this.book.drawText(0, row, 1, 12, dividerText);
			this.book.drawText(10, row, 1, 12, "");

		} else if (type.compareTo(CIMB.BRANCH) == 0 || type.compareTo(CIMB.CMG) == 0) {
			dividerText = "Total - All Zone";
			this.book.drawText(0, row, 1, 12, dividerText);
			this.book.drawText(10, row, 1, 12, "");
		}

		this.book.drawText(1, row, 1, 12, "");
		this.book.drawText(2, row, 1, 12, "");
		this.book.drawText(3, row, 1, 12, "");
		this.book.drawText(8, row, 1, 12, "");

		this.book.mergeCell(0, row, 1, row);
		this.book.drawText(2, row, 1, 12, "");

		// Column 10 (ranking) is left out, so the total row has no rank; columns 15 and 31 show
		// "-".
		int[] colSum = { 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
				32, 33, 34 };
		for (int i = 0; i < colSum.length; i++) {
			if (colSum[i] == 15 || colSum[i] == 31) {
				String SumRegion = "-";
				this.book.drawText(colSum[i], row, 1, 22, SumRegion);
			} else {
				// The list entries are zero-based row indexes stored as strings by the callers;
				// each one becomes a single-cell reference in this column.
				String prefix = "SUM(";
				int j = 0;
				for (;;) {
					prefix += this.book.getColName(colSum[i]) + (M.addnum(rowNumber.get(j), "1"));
					if (++j >= rowNumber.size()) {
						break;
					}
					prefix += ",";

				}

				prefix += ")";
				this.book.drawText(colSum[i], row, 2, 20, prefix);
			}
		}

	}

	/**
	 * Writes three rows under the branch table's all-zones total: adjustments, cancelled-before
	 * totals with defined names, and Net Issue formulas. The MTD cells go in columns 16 to 18 and
	 * the YTD cells in columns 32 to 34.
	 */
	public void getTotalCancelled() throws Exception {
		int caseM = 0;
		int premM = 0;
		int caseY = 0;
		int premY = 0;
		// The adjustment counts depend only on endDate compared as a string against fixed
		// thresholds within one year; the MTD part is added only when characters 4 to 6 of endDate
		// equal "01".
		if (endDate.compareTo("25580113") >= 0 && endDate.substring(0, 4).compareTo("2558") == 0) {
			if (endDate.substring(4, 6).compareTo("01") == 0) {
				caseM++;
				premM += 409590;
			}
			caseY++;
			premY += 409590;
		}

		if (endDate.compareTo("25580123") >= 0 && endDate.substring(0, 4).compareTo("2558") == 0) {
			if (endDate.substring(4, 6).compareTo("01") == 0) {
				caseM++;
				premM += 1976000;
				caseM++;
				premM += 1976000;
			}
			caseY++;
			premY += 1976000;
			caseY++;
			premY += 1976000;
		}

		// The adjustment row is the row right after the all-zones total, because
		// printTableWithBranchDetail calls this after its own row++.
		this.book.drawText(16, row, 1, 0, "Adjustment :");
		this.book.drawText(17, row, 0, 17, caseM + "");
		this.book.drawText(18, row, 0, 17, premM + "");

		this.book.drawText(32, row, 1, 0, "Adjustment :");
		this.book.drawText(33, row, 0, 17, caseY + "");
		this.book.drawText(34, row, 0, 17, premY + "");

		row++;

		this.book.drawText(16, row, 1, 0, "MTD - Cancelled Case : (Issue before)");
		this.book.drawText(17, row, 0, 17, cancelCaseXMTD);
		this.book.drawText(18, row, 0, 17, cancelPremXMTD);

		// The defined names point at the premium of column S (MTD) and column AI (YTD) of the
		// cancelled-before row; row+1 is the 1-based row.
		HSSFName name = this.book.getWorkbook().createName();
		name.setNameName(MTD_CANCEL_BEFORE);
		name.setRefersToFormula(this.book.getColName(18) + (row + 1));

		this.book.drawText(32, row, 1, 0, "YTD - Cancelled Case : (Issue before)");
		this.book.drawText(33, row, 0, 17, cancelCaseXYTD);
		this.book.drawText(34, row, 0, 17, cancelPremXYTD);

		name = this.book.getWorkbook().createName();
		name.setNameName(YTD_CANCEL_BEFORE);
		name.setRefersToFormula(this.book.getColName(34) + (row + 1));
		row++;

		// Each Net Issue cell combines, in one column, the all-zones total, the adjustment and the
		// cancelled-before rows stacked above it, so those three rows must keep this order.
		this.book.drawText(16, row, 1, 0, "MTD - Total Net Issue");
		String v1 = this.book.getColName(17) + (M.subnum(M.itoc(row), "2")) + "+" + this.book.getColName(17)
				+ (M.subnum(M.itoc(row), "1")) + "-" + this.book.getColName(17) + row;
		this.book.drawText(17, row, 2, 7, v1);

		String v2 = this.book.getColName(18) + (M.subnum(M.itoc(row), "2")) + "+" + this.book.getColName(18)
				+ (M.subnum(M.itoc(row), "1")) + "-" + this.book.getColName(18) + row;
		this.book.drawText(18, row, 2, 7, v2);

		this.book.drawText(32, row, 1, 0, "YTD - Total Net Issue");

		v1 = this.book.getColName(33) + (M.subnum(M.itoc(row), "2")) + "+" + this.book.getColName(33)
				+ (M.subnum(M.itoc(row), "1")) + "-" + this.book.getColName(33) + row;
		this.book.drawText(33, row, 2, 7, v1);

		v2 = this.book.getColName(34) + (M.subnum(M.itoc(row), "2")) + "+" + this.book.getColName(34)
				+ (M.subnum(M.itoc(row), "1")) + "-" + this.book.getColName(34) + row;
		this.book.drawText(34, row, 2, 7, v2);

	}

	/**
	 * Empty entry point; the report is produced only through the constructor.
	 */
	public static void main(String[] args) {

	}

	/**
	 * Stores row as the start row of a known region code; any other code is ignored.
	 */
	public void setStartRegion(String region, int row) {

		if (region.equals("B00")) {

			startBranch_B00 = row;
		} else if (region.equals("B01")) {
			startBranch_B01 = row;

		} else if (region.equals("B02")) {
			startBranch_B02 = row;

		} else if (region.equals("B03")) {
			startBranch_B03 = row;

		} else if (region.equals("B04")) {
			startBranch_B04 = row;

		} else if (region.equals("B05")) {
			startBranch_B05 = row;

		} else if (region.equals("B06")) {
			startBranch_B06 = row;

		} else if (region.equals("H01")) {
			startBranch_H01 = row;

		} else if (region.equals("P01")) {
			startBranch_P01 = row;

		} else if (region.equals("P02")) {
			startBranch_P02 = row;

		} else if (region.equals("P03")) {
			startBranch_P03 = row;

		} else if (region.equals("P04")) {
			startBranch_P04 = row;

		} else if (region.equals("P05")) {
			startBranch_P05 = row;

		} else if (region.equals("PRE")) {
			startBranch_PRE = row;

		} else if (region.equals("MOB")) {
			startBranch_MOB = row;

		}
	}

	/**
	 * Returns the start row stored for a region code.
	 */
	public int getStartRegion(String region) {

		if (region.equals("B00")) {

			return startBranch_B00;
		} else if (region.equals("B01")) {
			return startBranch_B01;

		} else if (region.equals("B02")) {
			return startBranch_B02;

		} else if (region.equals("B03")) {
			return startBranch_B03;

		} else if (region.equals("B04")) {
			return startBranch_B04;

		} else if (region.equals("B05")) {
			return startBranch_B05;

		} else if (region.equals("B06")) {
			return startBranch_B06;

		} else if (region.equals("H01")) {
			return startBranch_H01;

		} else if (region.equals("P01")) {
			return startBranch_P01;

		} else if (region.equals("P02")) {
			return startBranch_P02;

		} else if (region.equals("P03")) {
			return startBranch_P03;

		} else if (region.equals("P04")) {
			return startBranch_P04;

		} else if (region.equals("P05")) {
			return startBranch_P05;

		} else if (region.equals("PRE")) {
			return startBranch_PRE;

		} else if (region.equals("MOB")) {
			return startBranch_MOB;
		}
		// Region codes not listed here get row 1.
		return 1;
	}

	/**
	 * Returns start + count - 1 for a region code; for example, start 20 with 5 branches gives 24.
	 * Unknown codes get 1.
	 */
	public int getEndRegion(String region) {
		if (region.equals("B00")) {
			return startBranch_B00 + numBranch_B00 - 1;
		} else if (region.equals("B01")) {
			return startBranch_B01 + numBranch_B01 - 1;

		} else if (region.equals("B02")) {
			return startBranch_B02 + numBranch_B02 - 1;

		} else if (region.equals("B03")) {
			return startBranch_B03 + numBranch_B03 - 1;

		} else if (region.equals("B04")) {
			return startBranch_B04 + numBranch_B04 - 1;

		} else if (region.equals("B05")) {
			return startBranch_B05 + numBranch_B05 - 1;

		} else if (region.equals("B06")) {
			return startBranch_B06 + numBranch_B06 - 1;

		} else if (region.equals("H01")) {
			return startBranch_H01 + numBranch_H01 - 1;

		} else if (region.equals("P01")) {
			return startBranch_P01 + numBranch_P01 - 1;

		} else if (region.equals("P02")) {
			return startBranch_P02 + numBranch_P02 - 1;

		} else if (region.equals("P03")) {
			return startBranch_P03 + numBranch_P03 - 1;

		} else if (region.equals("P04")) {
			return startBranch_P04 + numBranch_P04 - 1;

		} else if (region.equals("P05")) {
			return startBranch_P05 + numBranch_P05 - 1;

		} else if (region.equals("PRE")) {
			return startBranch_PRE + numBranch_PRE - 1;

		} else if (region.equals("MOB")) {
			return startBranch_MOB + numBranch_MOB - 1;
		}
		return 1;
	}

	/**
	 * Gives zero height to the rows of sheet header from startIndex up to but not including
	 * endIndex.
	 */
	private void hideRowLength(String header, int startIndex, int endIndex) {

		for (int i = startIndex; i < endIndex; i++) {

			HSSFRow hSSFRow = book.getWorkbook().getSheet(header).getRow(i);

			// Rows never created in that range are skipped.
			if (hSSFRow != null) {
				hSSFRow.setZeroHeight(true);
			}
		}
	}
}
