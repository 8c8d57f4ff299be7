/*
 * Builds a single "Summary" workbook from the records of a TempList and saves it to the given
 * file; the constructor does the whole job by calling makeExcel. setCountBranchOfRegion first
 * counts branches per region, then makeExcel draws the report header and up to three branch tables
 * (extra codes N, then R, which takes B records or falls back to S, then C), plus a Private
 * Banking table. Each table walks temp by zone and branch, merges records into rows with
 * setRowData and draws them with printDetail, then adds zone subtotals with printTotalEachZones
 * and a grand total with printTotalAllZones. All drawing shares the row and rowForRank cursors, so
 * the calls must run in makeExcel's order. Totals, net issue and ranking cells are written as
 * spreadsheet formulas over the drawn rows, and the ranking inputs sit in hidden helper columns.
 */
package utility.cimb.excel;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFName;

import utility.cimb.CIMB;
import utility.support.DateInfo;

/**
 * Within one makeExcel run, the field state (row, rowForRank and the cancel and submit counters)
 * carries across all tables; only rowForRank is reset between them.
 */
public class RptDailyByBranchZoneTempList {

	/**
	 * These are names of workbook-level defined names. printTotalAllZones (N table) and
	 * getTotalCancelled create them, and each one points at a single total cell so formulas can
	 * refer to it by name.
	 */
	public static String YTD_PENDING = "YTD_PENDING";
	public static String YTD_NET_ISSUE = "YTD_NET_ISSUE";
	public static String YTD_CANCEL_BEFORE = "YTD_CANCEL_BEFORE";

	public static String MTD_NET_ISSUE = "MTD_NET_ISSUE";
	public static String MTD_CANCEL_BEFORE = "MTD_CANCEL_BEFORE";

	/**
	 * Workbook wrapper created in the constructor; every draw, merge, naming, freeze and save call
	 * goes through it.
	 */
	private TemplateRptDaily book;
	/**
	 * Record source whose cursor is moved by first, next and equalGreat; most methods reposition
	 * it before reading rather than relying on where the previous method left it.
	 */
	private TempList temp;

	private String lastDay;

	private String pendingCase;
	private String pendingPrem;

	/**
	 * These are running totals of the cancelCaseX/cancelPremX record fields. setRowData adds to
	 * them for every record it merges, in any table, and getTotalCancelled writes them out. They
	 * start at "0" from the constructor.
	 */
	private String cancelCaseXMTD;
	private String cancelPremXMTD;
	private String cancelCaseXYTD;
	private String cancelPremXYTD;

	private String testPendingCase;
	private String testPendingPrem;

	/**
	 * Running submit totals that setRowData adds to only for records whose extra is N.
	 */
	private String subCaseMTD;
	private String subPremMTD;
	private String subCaseYTD;
	private String subPremYTD;

	/**
	 * 0-based sheet row where the next line is drawn; header, tableHeader and the print methods
	 * advance it, and formulas use row + 1 because spreadsheet references count rows from 1.
	 */
	private int row;

	/**
	 * Heading rows for a branch table: four rows of 31 cells, one per sheet column 0 to 30. Row 0
	 * spans columns 4-16 as MTD and 17-30 as YTD, row 1 names each Case/Premium pair, row 2 says
	 * Case or Premium, and row 3 holds placeholder labels.
	 */
	private String[][] headType0 = {
			{ "Zones", "", "Areas", "Zone Head", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", "Submit", "", "Withdraw",
					"", "Net Submit", "", "Issue", "", "Pending", "", "Cancel", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" }

	};

	private String[][] headType1 = {
			{ "Region\nCode", "", "Region\nName", "Zone Head", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", "Submit", "", "Withdraw", "",
					"Net Submit", "", "Issue", "", "Pending", "", "Cancel", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" }

	};

	/**
	 * Heading drawn for the R table; it differs from headType0 only in its first label.
	 */
	private String[][] headType2 = {
			{ "Prefer RM\n", "", "Areas", "Zone Head", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", "Submit", "", "Withdraw", "",
					"Net Submit", "", "Issue", "", "Pending", "", "Cancel", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" }

	};

	/**
	 * Heading drawn by printPrivateBankingTable, with dashes in the area and head columns.
	 */
	private String[][] headType3 = {
			{ "Private Banking", "", "-", "-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "Ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", "Submit", "", "Withdraw", "",
					"Net Submit", "", "Issue", "", "Pending", "", "Cancel", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" }

	};

	private String[][] headType4 = {
			{ M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00e3\u00cb\u00ad\u00e8"), "", "-", "-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", "Submit", "", "Withdraw", "",
					"Net Submit", "", "Issue", "", "Pending", "", "Cancel", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "branchName", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" }

	};

	/**
	 * Heading drawn for the C table; its last row labels column 2 as Team instead of branchName.
	 */
	private String[][] headType5 = { { M.stou("CIMB@WORK"), "", "-", "-", "MTD", "", "", "", "", "", "", "", "", "", "", "", "", "YTD", "", "", "", "", "", "", "", "", "", "", "", "", "" },
			{ "", "", "", "", "Submit", "", "Withdraw", "", "Net Submit", "", "ranking\nSubmit\nby prem.", "Issue", "", "Cancel", "", "Net Issue", "", "Submit", "", "Withdraw", "",
					"Net Submit", "", "Issue", "", "Pending", "", "Cancel", "", "Net Issue", "" },
			{ "", "", "", "", "Case", "Premium", "Case", "Premium", "Case", "Premium", "No", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case",
					"Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium", "Case", "Premium" },
			{ "zone", "branchCode", "Team", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" }

	};

	/**
	 * setCountBranchOfRegion sets these per-region branch counts, and getStartRegion reads the
	 * first-row numbers. getEndRegion combines the two into the row range that a region's RANK
	 * formula covers. The start values stay 0 unless setStartRegion stores one.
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
	 * This is the next free row in the hidden helper column that the current table uses for its
	 * ranking inputs. makeExcel resets it to 0 before each table, so the helper values start at
	 * sheet row 1, inside the fixed ranges such as BA1:BA100 or BB1:BB3 that the RANK formulas
	 * read.
	 */
	private int rowForRank = 0;

	/**
	 * Zone bounds are compared as strings. With these values, codes "001" to "009" count as
	 * numbered zones, while codes starting with a letter, such as "MOB" or "H01", sort above
	 * MAX_ZONE because digits compare below letters.
	 */
	private String MIN_ZONE = "001";
	private String MAX_ZONE = "009";

	private String startDate;
	private String endDate;

	private String rpttype;

	/**
	 * setCountBranchOfRegion must run before makeExcel, because it walks temp from its first
	 * record and its counts feed the RANK ranges. The cancel and submit totals start at "0"
	 * because setRowData combines each record onto them. zone, region, branch and plan appear only
	 * as header text.
	 */
	public RptDailyByBranchZoneTempList(TempList temp, String zone, String region, String branch, String plan, String startDate, String endDate, String fileName, String rpttype) throws Exception {
		System.out.println("=== RptDailyByBranchZone ===");
		book = new TemplateRptDaily();

		this.temp = temp;
		this.rpttype = rpttype;
		setCountBranchOfRegion();
		cancelCaseXMTD = "0";
		cancelPremXMTD = "0";
		cancelCaseXYTD = "0";
		cancelPremXYTD = "0";
		testPendingCase = "0";
		testPendingPrem = "0";
		subCaseMTD = "0";
		subCaseYTD = "0";
		subPremMTD = "0";
		subPremYTD = "0";
		this.startDate = startDate;
		this.endDate = endDate;
		row = 0;
		makeExcel(fileName, zone, region, branch, plan);
		// row is cleared again after the file is saved, so the cursor is back at the top if
		// makeExcel is called again on this object.
		row = 0;

	}

	/**
	 * Draws the report in a fixed order: header, the N, R and C branch tables, the Private Banking
	 * table, row grouping, the frozen pane, then the save to fileName. The rows list collected
	 * across the branch tables is what book.groupRow receives.
	 */
	public void makeExcel(String fileName, String zone, String region, String branch, String plan) throws Exception {
		System.out.println("makeExcel");
		// chkData only prints to the console, but it moves temp, which the equalGreat call below
		// repositions.
		chkData();

		ArrayList rows = new ArrayList();

		// Positions temp at MIN_ZONE so the check below reads extra from that record; the sheet
		// and header are drawn before that check, so they appear even when no table follows.
		temp.equalGreat(MIN_ZONE);
		createNewSheet("Summary");
		book.getWorkbook().getSheet("Summary").setDisplayGridlines(false);
		setColumnSize();
		header("", zone, region, branch, plan);
		// The branch tables are attempted only when that first record's extra is B, S, N or C.
		// Each call returns without drawing when temp has no record of its code, and the row++
		// after each call leaves a blank line either way.
		if (temp.get("extra").compareTo("B") == 0 || temp.get("extra").compareTo("S") == 0 || temp.get("extra").compareTo("N") == 0 || temp.get("extra").compareTo("C") == 0) {

			System.out.println("do print NORMAL");
			// Restarting rowForRank makes each table's hidden ranking values begin at the top of
			// its own helper column.
			rowForRank = 0;
			printTableWithBranchDetail(headType0, temp, "N", rows);
			row++;

			System.out.println("do print RM-Branch");
			rowForRank = 0;
			printTableWithBranchDetail(headType2, temp, "R", rows);

			row++;

			System.out.println("do print CIMB@WORK");
			rowForRank = 0;
			printTableWithBranchDetail(headType5, temp, "C", rows);

			row++;
		}

		// Private Banking is drawn only when equalGreat("H01") succeeds and the record it reaches
		// has extra P.
		if (temp.equalGreat("H01") && temp.get("extra").compareTo("P") == 0) {
			rowForRank = 0;
			printPrivateBankingTable(temp);
		}

		// Grouping Row
		if (rows.size() > 1 && rpttype.compareTo("01") == 0) {
			// Grouping needs at least two recorded rows and applies only to report type "01".
			book.groupRow(rows);
		}

		// Freeze column && rows
		book.freezePane(0, 10);

		book.saveBook(fileName);
		System.out.println("saveBook Complete");
	}

	/**
	 * Draws one branch table for type N, R or C. It first scans for a record whose extra matches
	 * the type (R takes B, or S when no B record exists) and returns without drawing anything if
	 * none is found. It then walks forward through records of that code, merging records of one
	 * branch into a single row. It prints a branch row whenever the branch changes and a zone
	 * subtotal whenever zoneCode changes, collecting the subtotal rows for the grand total.
	 */
	public void printTableWithBranchDetail(String[][] head, TempList temp, String type, ArrayList<String> rows) throws Exception {
		temp.equalGreat(MIN_ZONE);

		boolean found = false;
		System.out.println("do printTableWithBranchDetail");

		// Each scan stops on the first matching record, which stays current for the field reads
		// below.
		if (type.compareTo("C") == 0) {
			do {
				if (temp.get("extra").compareTo("C") == 0) {
					found = true;
					break;
				}
			} while (temp.next());

		} else if (type.compareTo("R") == 0) {

			do {
				if (temp.get("extra").compareTo("B") == 0) {
					found = true;
					break;
				}
			} while (temp.next());

			// no "B" row, look for an "S" row instead
			if (!found) {
				// The B scan ran temp to its end, so temp is repositioned before the search for S.
				temp.equalGreat(MIN_ZONE);
				do {
					if (temp.get("extra").compareTo("S") == 0) {
						found = true;
						break;
					}
				} while (temp.next());
			}

		} else if (type.compareTo("N") == 0) {
			do {
				if (temp.get("extra").compareTo("N") == 0) {
					found = true;
					break;
				}

			} while (temp.next());

		}

		// With no matching record nothing is drawn, not even the heading.
		if (found == false) {
			return;
		}

		tableHeader(head, true);

		// The zone, branch, region and manager of the first matching record open the first group.
		String tmpZone = temp.get("zoneCode");
		String tmpZoneName = temp.get("zoneName");
		String tmpBranch = temp.get("branchCode");
		String tmpRegion = temp.get("regionCode");
		String regionName = temp.get("regionName");
		String regionCode = temp.get("regionCode");
		String headzone = temp.get("managerName");
		// The entry built from row - 1, the last heading row just drawn, goes into the grouping
		// list that makeExcel later hands to book.groupRow.
		rows.add(M.itoc(row - 1));
		// startRow marks the first data row of the current zone; printTotalEachZones sums from it.
		int startRow = row;

		// data is the branch row being built. dataTotalAllZone collects the subtotal rows (or, for
		// an S start, the MOB row) that printTotalAllZones sums.
		ArrayList data = new ArrayList();
		ArrayList dataTotalZone = new ArrayList();
		ArrayList dataTotalAllZone = new ArrayList();

		// When the match is an "S" record the branch loop is skipped and printPreferSilom prints
		// the Silom row instead.
		if (temp.get("extra").compareTo("S") != 0) {
			// first time
			data = setRowData(data, temp, true);

			// loop to end
			boolean loop = temp.next();

			// Skip to the first row of this table type
			if (type.compareTo("C") == 0) {
				// setRowData already consumed the first record, so this skips records of other
				// codes and sets loop false if temp runs out.
				while (temp.get("extra").compareTo("C") != 0) {
					if (!temp.next()) {
						loop = false;
						break;
					}
				}
			} else if (type.compareTo("R") == 0) {
				while (temp.get("extra").compareTo("B") != 0) {
					if (!temp.next()) {
						loop = false;
						break;
					}
				}
			} else if (type.compareTo("N") == 0) {
				while (temp.get("extra").compareTo("N") != 0) {
					if (!temp.next()) {
						loop = false;
						break;
					}
				}
			}

			while (true) {
				if (!loop) {
					// print the last branch and its zone total
					printDetail(data, row++, tmpZone, regionCode, false, false, "");

					// After the last branch row is drawn, its row is recorded for grouping.
					rows.add(M.itoc(row - 1));
					dataTotalZone.add(M.itoc(row));
					// A subtotal is drawn only when the final zone is a numbered one. A lettered
					// zone such as "MOB" compares above "009", so its rows then go into no
					// subtotal and none of them reach dataTotalAllZone.
					if (tmpZone.compareTo(MAX_ZONE) <= 0) {
						dataTotalAllZone.add(M.itoc(row));
						printTotalEachZones(tmpZone, tmpZoneName, startRow, row++, type, headzone);
						dataTotalZone = new ArrayList();
					}
					break;
				}

				// compare each zone
				if (tmpZone.compareTo(temp.get("zoneCode")) != 0) {
					// On a zone change, the old zone's pending branch row is drawn before its
					// subtotal, so the subtotal's SUM range ends on it.
					printDetail(data, row++, tmpZone, regionCode, false, false, "");

					rows.add(M.itoc(row - 1));

					// The subtotal's row is recorded before row advances past it.
					dataTotalAllZone.add(M.itoc(row));

					// summary
					printTotalEachZones(tmpZone, tmpZoneName, startRow, row++, type, headzone);

					// init new data (branch Code)
					dataTotalZone = new ArrayList();
					tmpZone = temp.get("zoneCode");
					tmpZoneName = temp.get("zoneName");
					regionCode = temp.get("regionCode");
					regionName = temp.get("regionName");
					tmpBranch = temp.get("branchCode");
					headzone = temp.get("managerName");

					data = new ArrayList();
					// The new zone starts from an empty row labelled with this record's branch.
					// Because tmpBranch now equals that branch, the check below merges the record
					// in with setRowData(false).
					data = initRowData(tmpBranch, temp.get("branchName"), " ");
					// The next zone's SUM range starts at the row after this subtotal.
					startRow = row;

					rows.add(M.itoc(row));
				}

				// Compare each branch
				if (temp.get("branchCode").equals(tmpBranch)) {
					// The record belongs to the branch row being built, so its figures are added
					// to that row.
					data = setRowData(data, temp, false);

				} else {
					// print each branch
					printDetail(data, row++, tmpZone, regionCode, false, false, "");

					// A new branch in the same zone: the finished row is drawn and a fresh row
					// starts from this record.
					data = setRowData(new ArrayList(), temp, true);
					tmpBranch = temp.get("branchCode");

				}

				// move to the next row of this table type
				do {
					// This advances until a record with the table's own extra code is found or
					// temp ends. For type R only B records are followed, so S records are passed
					// over here.
					loop = temp.next();
				} while (type.compareTo("C") == 0 ? temp.get("extra").compareTo("C") != 0 && loop
						: type.compareTo("R") == 0 ? temp.get("extra").compareTo("B") != 0 && loop
						: type.compareTo("N") != 0 || temp.get("extra").compareTo("N") != 0 && loop);
			}
		} else {
			// When an S record is the starting match, the table consists of the single MOB row
			// from printPreferSilom, and that row's entry also feeds the grand total.
			printPreferSilom(temp, dataTotalAllZone, rows);
		}

		if (type.compareTo("R") == 0) {
			dataTotalZone = new ArrayList();
		}

		// Grand total over the collected subtotal rows; it draws nothing when the list is empty.
		printTotalAllZones(dataTotalAllZone, type);

		row++;

		// Only the N table is followed by the adjustment, cancelled-before and total net issue
		// rows from getTotalCancelled.
		if (type.compareTo("N") == 0) {
			getTotalCancelled();
			row++;
		}

	}

	// Prints the summary row of the MOB zone
	public void printPreferSilom(TempList temp, ArrayList<String> rows, ArrayList<String> groupRows) throws Exception {
		// Merges consecutive MOB-zone records, starting where equalGreat("MOB") lands, into one
		// row, and returns without drawing if that call fails. rows receives the drawn row so
		// printTotalAllZones includes it. willArrange is set when the record at MIN_ZONE is an S
		// record; the row then lands one line earlier, on the last heading row.
		boolean willArrange = false;
		if (temp.equalGreat(MIN_ZONE) && temp.get("extra").compareTo("S") == 0) {
			willArrange = true;
		}

		if (!temp.equalGreat("MOB")) {
			return;
		}

		ArrayList data = new ArrayList();
		boolean loop = true;
		data = setRowData(data, temp, true);
		loop = temp.next();
		// These values are read after the first next(), so they come from the record that follows
		// the one opening the row.
		String tmpHead = temp.get("managerName");
		String region = temp.get("regionCode");

		// Merging stops at the first record whose zone is not MOB, so MOB records must be
		// contiguous in temp's order.
		while (loop) {
			if (temp.get("zoneCode").compareTo("MOB") == 0) {
				data = setRowData(data, temp, false);

			} else {
				loop = false;
				break;
			}
			loop = temp.next();

		}

		int row2;
		if (willArrange) {
			row = row - 1;
			row2 = row;
		} else {
			row2 = row;
		}
		rows.add(M.itoc(row));

		// With printText true, column 3 shows tmpHead instead of data's third entry; the label
		// cells are then overwritten with the RM Zone text, the region and the manager.
		printDetail(data, row++, region, region, false, true, tmpHead);
		book.drawText(0, row2, 1, 2, "RM Zone " + M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1"));
		book.mergeCell(0, row2, 1, row2);
		book.drawText(2, row2, 1, 2, region);
		book.drawText(3, row2, 1, 2, tmpHead);

		// After row++, row is the 1-based number of the row just drawn. So with the MOB row at
		// 0-based 20, the formula is RANK(J21,BA1:BA100,0); column BA (index 52) is the R tables'
		// hidden helper column.
		String tmp = "RANK(" + book.getColName(9) + (row) + "," + "BA1:BA100" + "," + "0)";
		book.drawText(10, row - 1, 2, 4, tmp);

		tmp = "SUM(" + book.getColName(9) + (row) + ":" + book.getColName(9) + (row) + ")";
		// The hidden helper cell copies this row's net submit premium (column J) so that it takes
		// part in the R ranking.
		book.drawText(52, (rowForRank++), 2, 4, tmp);
		book.getWorkbook().getSheet("Summary").setColumnHidden(52, true);

		// When the record at MIN_ZONE lies outside 001-009, the three cells above the MOB row are
		// redrawn empty in style 6.
		if (temp.equalGreat(MIN_ZONE)) {
			if (temp.get("zoneCode").compareTo(MIN_ZONE) < 0 || temp.get("zoneCode").compareTo(MAX_ZONE) > 0) {
				book.drawText(0, (row2 - 1), 1, 6, "");
				book.drawText(1, (row2 - 1), 1, 6, "");
				book.drawText(2, (row2 - 1), 1, 6, "");
			}
		}

	}

	/**
	 * Draws the Private Banking table: up to three rows for branches PB1, PB2 and PB3, each
	 * merging consecutive records of that branch, then a total over whichever rows were drawn. It
	 * returns before the heading when equalGreat("H01") lands on a record whose zone is not H01.
	 */
	public void printPrivateBankingTable(TempList temp) throws Exception {
		System.out.println("\t== do printPrivateBankingTable ==");

		temp.equalGreat("H01");
		if (temp.get("zoneCode").compareTo("H01") != 0) {
			return;
		}

		tableHeader(headType3, true);

		String tmpZone = "";
		String tmpRegion = "";
		String tmpBranch = "";

		String tmpZoneName = "";
		String tmpRegionName = null;

		String tmpHead = "";

		ArrayList rows = new ArrayList();

		ArrayList data = new ArrayList();

		String pb1 = "PB1";
		String pb2 = "PB2";
		String pb3 = "PB3";

		boolean loop = true;

		// When CIMB.afterConvert() is true, the three codes pass through M.setlen(..., 5) before
		// they are compared with temp's branch codes.
		if (CIMB.afterConvert()) {
			pb1 = M.setlen(pb1, 5);
			pb2 = M.setlen(pb2, 5);
			pb3 = M.setlen(pb3, 5);
		}

		// for PB1
		if (temp.get("branchCode").compareTo(pb1) == 0) {
			tmpZone = temp.get("zoneCode");
			tmpRegion = temp.get("regionCode");
			tmpBranch = temp.get("branchCode");
			tmpBranch = temp.get("branchName");

			data = setRowData(data, temp, true);
			loop = temp.next();

			while (loop) {

				if (temp.get("branchCode").compareTo(pb1) == 0) {

					data = setRowData(data, temp, false);

				} else {
					break;
				}
				loop = temp.next();

			}

			rows.add(M.itoc(row));

			printDetail(data, row++, tmpZone, tmpRegion, false, false, "");

			// Each PB row ranks its net submit premium (column J) against hidden column BB rows 1
			// to 3, filled one per branch through rowForRank. With the PB1 row at 0-based 30, this
			// is RANK(J31,BB1:BB3,0).
			String str = "RANK(" + book.getColName(9) + (row) + "," + "BB1:BB3" + "," + "0)";
			book.drawText(10, row - 1, 2, 4, str);

			str = "SUM(" + book.getColName(9) + (row) + ":" + book.getColName(9) + (row) + ")";
			book.drawText(53, (rowForRank++), 2, 4, str);
			book.getWorkbook().getSheet("Summary").setColumnHidden(53, true);

		}

		// for PB2
		loop = temp.equalGreat("H01" + "H01" + pb2);
		// PB2 and PB3 are located with a key of "H01" twice followed by the branch code; the
		// branch check skips the block when equalGreat lands on some other branch.
		if (temp.get("branchCode").compareTo(pb2) == 0) {
			tmpZone = temp.get("zoneCode");
			tmpRegion = temp.get("regionCode");
			tmpBranch = temp.get("branchCode");
			String tmpBranchName = temp.get("branchName");

			// Unlike PB1, this row starts from initRowData, and the loop's first pass merges the
			// located record itself.
			data = initRowData(tmpBranch, tmpBranchName, " ");

			while (loop) {
				if (temp.get("branchCode").compareTo(pb2) == 0) {

					data = setRowData(data, temp, false);

				} else {
					break;
				}
				loop = temp.next();

			}
			rows.add(M.itoc(row));

			printDetail(data, row++, tmpZone, tmpRegion, false, false, "");
			String str = "RANK(" + book.getColName(9) + (row) + "," + "BB1:BB3" + "," + "0)";
			book.drawText(10, row - 1, 2, 4, str);

			str = "SUM(" + book.getColName(9) + (row) + ":" + book.getColName(9) + (row) + ")";
			book.drawText(53, (rowForRank++), 2, 4, str);
			book.getWorkbook().getSheet("Summary").setColumnHidden(53, true);

		}

		// for PB3
		loop = temp.equalGreat("H01" + "H01" + pb3);
		if (temp.get("branchCode").compareTo(pb3) == 0) {
			tmpZone = temp.get("zoneCode");
			tmpRegion = temp.get("regionCode");
			tmpBranch = temp.get("branchCode");
			String tmpBranchName = temp.get("branchName");

			data = initRowData(tmpBranch, tmpBranchName, " ");

			while (loop) {
				if (temp.get("branchCode").compareTo(pb3) == 0) {

					data = setRowData(data, temp, false);

				} else {
					break;
				}
				loop = temp.next();

			}

			rows.add(M.itoc(row));

			printDetail(data, row++, tmpZone, tmpRegion, false, false, "");
			String str = "RANK(" + book.getColName(9) + (row) + "," + "BB1:BB3" + "," + "0)";
			book.drawText(10, row - 1, 2, 4, str);

			str = "SUM(" + book.getColName(9) + (row) + ":" + book.getColName(9) + (row) + ")";
			book.drawText(53, (rowForRank++), 2, 4, str);
			book.getWorkbook().getSheet("Summary").setColumnHidden(53, true);

		}
		// The P total sums only the PB rows that were drawn. row is not advanced afterwards, and
		// the label in column 0 is then replaced.
		printTotalAllZones(rows, "P");

		book.drawText(0, row, 1, 2, "Private Banking Total");
		book.drawText(2, row, 1, 2, "");

	}

	/**
	 * Builds a 30-entry row: branch code, branch name and the head text, followed by 27 "0"
	 * entries that setRowData accumulates into. printDetail reads entries 0 to 25 for columns 1-14
	 * and 17-28.
	 */
	public ArrayList<String> initRowData(String branchCode, String branchName, String tmpHead) throws Exception {
		System.out.println("\t== do initRowData ==");
		ArrayList<String> data = new ArrayList<String>();

		// set value for display

		data.add(branchCode);
		data.add(branchName);
		data.add(tmpHead);
		for (int i = 0; i < 27; i++) {
			data.add("0");

		}

		return data;

	}
	
	/**
	 * Adds one temp record's figures into a data row and returns it. With first set, the passed
	 * list is replaced by a fresh initRowData row labelled with the record's branch, so callers
	 * must keep the returned list. Entries 3-13 take the MTD fields in printDetail's column order,
	 * with entry 9 as the blank ranking slot. Each net submit entry takes M.subnum of that
	 * record's submit and withdraw. The shared cancel-before counters are fed for every record,
	 * and the sub* counters only for N records.
	 */
	public ArrayList<String> setRowData(ArrayList<String> data, TempList temp, boolean first) throws Exception {
		int i = 0;
		// set value for display
		if (first) {
			data = initRowData(" ", " ", " ");

			data.set(i, temp.get("branchCode"));
			i++;
			data.set(i, temp.get("branchName"));
			i++;
			data.set(i, " ");
			i++;

		}

		// MTD SUBMIT
		i = 3;
		data.set(i, M.addnum(data.get(i), temp.get("submitCaseMTD")));

		i++;
		data.set(i, M.addnum(data.get(i), temp.get("submitPremMTD")));

		i++;
		if (temp.get("extra").compareTo("N") == 0) {

			subCaseMTD = M.addnum(subCaseMTD, temp.get("submitCaseMTD"));
			subPremMTD = M.addnum(subPremMTD, temp.get("submitPremMTD"));

		}
		data.set(i, M.addnum(data.get(i), temp.get("withdrawCaseMMTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("withdrawPremMMTD")));
		i++;
		data.set(i, M.addnum(data.get(i), M.subnum(temp.get("submitCaseMTD"), temp.get("withdrawCaseMMTD"))));
		i++;
		data.set(i, M.addnum(data.get(i), M.subnum(temp.get("submitPremMTD"), temp.get("withdrawPremMMTD"))));
		i++;
		data.set(i, " ");

		i++;
		data.set(i, M.addnum(data.get(i), temp.get("issueCaseMTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("issuePremMTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("cancelCaseMTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("cancelPremMTD")));
		i++;

		cancelCaseXMTD = M.addnum(cancelCaseXMTD, temp.get("cancelCaseXMTD"));
		cancelPremXMTD = M.addnum(cancelPremXMTD, temp.get("cancelPremXMTD"));

		// The YTD figures start at entry 14, which printDetail writes to column 17.
		i = 14;
		data.set(i, M.addnum(data.get(i), temp.get("submitCaseYTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("submitPremYTD")));
		i++;

		if (temp.get("extra").compareTo("N") == 0) {
			subCaseYTD = M.addnum(subCaseYTD, temp.get("submitCaseYTD"));
			subPremYTD = M.addnum(subPremYTD, temp.get("submitPremYTD"));
		}

		data.set(i, M.addnum(data.get(i), temp.get("withdrawCaseYTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("withdrawPremYTD")));
		i++;
		data.set(i, M.addnum(data.get(i), M.subnum(temp.get("submitCaseYTD"), temp.get("withdrawCaseYTD"))));
		i++;
		data.set(i, M.addnum(data.get(i), M.subnum(temp.get("submitPremYTD"), temp.get("withdrawPremYTD"))));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("issueCaseYTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("issuePremYTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("pendingCase")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("pendingPrem")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("cancelCaseYTD")));
		i++;

		data.set(i, M.addnum(data.get(i), temp.get("cancelPremYTD")));
		i++;

		cancelCaseXYTD = M.addnum(cancelCaseXYTD, temp.get("cancelCaseXYTD"));
		cancelPremXYTD = M.addnum(cancelPremXYTD, temp.get("cancelPremXYTD"));

		data.set(i, M.addnum(data.get(i), temp.get("withdrawCaseYTD")));
		i++;
		data.set(i, M.addnum(data.get(i), temp.get("withdrawPremYTD")));
		i++;

		return (data);

	}

	public void createNewSheet(String sheetName) throws Exception {
		book.newSheet(sheetName);
		book.setNoOfPage(true, TemplateRptDaily.A4, 1);

	}

	/**
	 * Sets widths for sheet columns 0 to 30, each scaled by 1.2 and truncated to int: 10 becomes
	 * 12, 25 becomes 30, 12 becomes 14 (from 14.4) and 8 becomes 9 (from 9.6).
	 */
	public void setColumnSize() {
		int[] width = { 10, 10, 25, 20, 8, 12, 8, 12, 8, 12, 8, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12, 8, 12 };
		for (int i = 0; i < width.length; i++) {
			width[i] = (int) (width[i] * 1.2);
		}
		book.setColumnWidth(width);

	}

	/**
	 * Draws seven title lines in column 0 from the current row and leaves row seven lines further
	 * on. The period shown comes from the startDate and endDate fields, passed through
	 * DateInfo.formatDate.
	 */
	public void header(String date, String zone, String region, String branch, String plan) throws Exception {
		System.out.println("\t == init header ==");
		book.drawText(0, row++, 1, 8, "TLONLINE");
		book.drawText(0, row++, 1, 8, "SUMMARY REPORT");
		book.drawText(0, row++, 1, 8, "ZONE : " + zone);
		book.drawText(0, row++, 1, 8, "REGION : " + region);
		book.drawText(0, row++, 1, 8, "BRANCH : " + branch);
		book.drawText(0, row++, 1, 8, "PLAN : " + plan);
		String forDate = "FOR DATE : " + DateInfo.formatDate(1, startDate) + " TO " + DateInfo.formatDate(1, endDate);
		book.drawText(0, row++, 1, 8, forDate);
	}

	/**
	 * Draws head from the current row, one sheet row per array row. Ranking and net issue cells
	 * get style 14, cancel cells style 15 and all others style 6, and the label blocks are then
	 * merged. With printHeader false, drawing stops before the third row. The vertical merges run
	 * from the first heading row to row - 2; after four rows that is the third row, so the fourth
	 * row stays separate.
	 */
	public void tableHeader(String[][] head, boolean printHeader) throws Exception {
		System.out.println("\t == tableHeader ==");
		int j = 0;
		int firstLine = row;

		for (int i = 0; i < head.length; i++) {
			j = 0;

			if (i == 2 && printHeader == false) {
				break;
			}

			for (int k = 0; k < head[i].length; k++) {
				if (i == 2 && printHeader == false) {
					break;
				}

				if (i == 1 && k == 10 || i == 2 && k == 10 // Ranking
						|| i == 1 && k == 15 // MTD Net Issue
						|| i == 2 && k == 15 || i == 2 && k == 16
						|| i == 1 && k == 29 || i == 2 && k == 29 // YTD Net Issue
						|| i == 2 && k == 30) {
					book.drawText(j++, row, 1, 14, M.stou(head[i][k]));
				} else if (i == 1 && k == 13 || i == 2 && k == 13 // MTD Cancel
						|| i == 2 && k == 14
						|| i == 1 && k == 27 || i == 2 && k == 27 || i == 2 && k == 28) { // YTD Cancel
					book.drawText(j++, row, 1, 15, M.stou(head[i][k]));
				} else {
					book.drawText(j++, row, 1, 6, M.stou(head[i][k]));
				}
			}

			row++;
		}

		book.mergeCell(0, firstLine, 1, row - 2); // ZONE
		book.mergeCell(2, firstLine, 2, row - 2); // AREA

		book.mergeCell(3, firstLine, 3, row - 2); // HEAD ZONE

		// Columns 4-16 form the MTD band and 17-30 the YTD band, matching printDetail's column
		// layout.
		book.mergeCell(4, firstLine, 16, firstLine); // MTD
		book.mergeCell(17, firstLine, 30, firstLine); // YTD

		book.mergeCell(4, firstLine + 1, 5, firstLine + 1); // MTD Submit
		book.mergeCell(6, firstLine + 1, 7, firstLine + 1); // MTD Withdraw
		book.mergeCell(8, firstLine + 1, 9, firstLine + 1); // MTD Net Submit

		book.mergeCell(11, firstLine + 1, 12, firstLine + 1); // MTD Issue
		book.mergeCell(13, firstLine + 1, 14, firstLine + 1); // MTD Cancel
		book.mergeCell(15, firstLine + 1, 16, firstLine + 1); // MTD Net Issue

		book.mergeCell(17, firstLine + 1, 18, firstLine + 1); // YTD Submit
		book.mergeCell(19, firstLine + 1, 20, firstLine + 1); // YTD Withdraw

		book.mergeCell(21, firstLine + 1, 22, firstLine + 1); // YTD Net Submit
		book.mergeCell(23, firstLine + 1, 24, firstLine + 1); // YTD Issue

		book.mergeCell(25, firstLine + 1, 26, firstLine + 1); // YTD Pending
		book.mergeCell(27, firstLine + 1, 28, firstLine + 1); // YTD Cancel

		book.mergeCell(29, firstLine + 1, 30, firstLine + 1); // YTD Net Issue
	}

	/**
	 * Writes one data row at the given row. That parameter shadows the row field, so callers
	 * advance the field themselves. Columns 1-14 and 17-28 come from data entries 0-25 in order,
	 * and columns 15-16 and 29-30 are net issue formulas. printHeadzone swaps the ranking value
	 * for a RANK over the region's J range, and printText replaces the third entry with text.
	 */
	public void printDetail(ArrayList<String> data, int row, String tmpZone, String regionCode, boolean printHeadzone, boolean printText, String text) throws Exception {
		System.out.println("\t== do printDetail at row " + (row + 1) + " ==");
		int col = 0;
		int i = 0;
		String str = "";
		// When M.numeric accepts the code, it is shown without leading zeros, so "003" becomes
		// "Zone 3"; other codes are shown as they are.
		if (M.numeric(tmpZone)) {
			tmpZone = "Zone " + Integer.parseInt(tmpZone);
		}
		book.drawText(col++, row, 1, 1, tmpZone);
		if (M.numeric(data.get(0))) {
			book.drawText(col++, row, 1, 1, M.setlen(data.get(i++), 5));
		} else {
			book.drawText(col++, row, 1, 1, data.get(i++));
		}
		book.drawText(col++, row, 1, 1, data.get(i++));

		// HEAD ZONE
		if (printText == true) {
			book.drawText(col++, row, 1, 1, text);
			i++;
		} else {
			book.drawText(col++, row, 1, 1, data.get(i++));
		}

		// MTD SUBMIT / WITHDRAW / NET SUBMIT
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// RANKING
		if (printHeadzone == false) {
			book.drawText(col++, row, 1, 2, data.get(i++));
		} else {
			i++;
			// With region B01 starting at 12 and holding 5 branches, and this row at 0-based 13,
			// the formula is RANK(J14,J12:J16,0).
			str = "RANK(" + book.getColName(col - 1) + (row + 1) + "," + "J" + getStartRegion(regionCode) + ":J" + getEndRegion(regionCode) + "," + "0)";
			book.drawText(col++, row, 2, 4, str);
		}

		// ISSUE
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// CANCELLED
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// NET ISSUE
		str = book.getColName(11) + (row + 1) + "-" + book.getColName(13) + (row + 1);
		// For 0-based row 13 these are L14-N14 (issue case minus cancel case) and M14-O14 (issue
		// premium minus cancel premium).
		book.drawText(col++, row, 2, 4, str);

		str = book.getColName(12) + (row + 1) + "-" + book.getColName(14) + (row + 1);

		book.drawText(col++, row, 2, 4, str);

		// YTD SUBMIT / WITHDRAW
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));
		// YTD NET SUBMIT
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// YTD ISSUE
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// Pending
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// YTD-CANCELLED
		book.drawText(col++, row, 0, 4, data.get(i++));
		book.drawText(col++, row, 0, 4, data.get(i++));

		// NET ISSUE YTD
		str = book.getColName(23) + (row + 1) + "-" + book.getColName(27) + (row + 1);
		// YTD net issue is X minus AB for cases and Y minus AC for premiums, that is, YTD issue
		// minus YTD cancel.
		book.drawText(col++, row, 2, 4, str);

		str = book.getColName(24) + (row + 1) + "-" + book.getColName(28) + (row + 1);
		book.drawText(col++, row, 2, 4, str);

	}

	/**
	 * Draws a zone total row labelled by type and zone, with SUM formulas from startRow + 1 to row
	 * over columns 4-30. Only when the zone name contains B or P does column 10 get a RANK
	 * formula, with the net submit premium sum also copied to the type's hidden helper column (AZ
	 * for N, BA for R, BD for C); otherwise column 10 also gets a SUM.
	 */
	public void printTotal(String tmpZone, String tmpZoneName, String region, int startRow, int row, String type, String headzone) throws Exception {
		System.out.println("\t== do printTotal ==");

		String rName = tmpZoneName;

		// For R tables, the MOB zone's name cell shows a fixed string instead of tmpZoneName.
		if (type.compareTo("R") == 0 && tmpZone.equals("MOB")) {
			rName = M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1");
		}

		String tmp = "";
		if (type.compareTo("C") == 0) {

			tmp = "CIMB@WORK Zone ";

		} else if (type.compareTo("R") == 0) {
			tmp = "RM Zone ";
		} else {

			tmp = "Zone ";
		}

		String tmp2 = "";

		if (tmpZone.compareTo("MOB") == 0) {
			tmp2 = "\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1";
		} else {

			if (M.numeric(tmpZone)) {
				tmp = tmp + Integer.parseInt(tmpZone);
			} else {
				tmp = tmp + tmpZone;
			}

		}

		tmp = tmp + tmp2;

		book.drawText(0, row, 1, 2, M.stou(tmp));
		book.mergeCell(0, row, 1, row);
		book.drawText(1, row, 1, 2, " ");
		book.drawText(2, row, 1, 2, rName);
		book.drawText(3, row, 1, 1, headzone);

		book.drawText(8, row, 1, 12, "");

		String[] number = { "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30" };
		for (int i = 0; i < number.length; i++) {

			if (rName.indexOf("B") != -1 || rName.indexOf("P") != -1) {
				if (i == 6) {
					if (type.compareTo("C") == 0) {
						tmp = "RANK(" + book.getColName(Integer.parseInt(number[i]) - 1) + (row + 1) + "," + "BD1:BD100" + "," + "0)";
					} else if (type.compareTo("R") == 0) {
						tmp = "RANK(" + book.getColName(Integer.parseInt(number[i]) - 1) + (row + 1) + "," + "BA1:BA100" + "," + "0)";
					} else {
						tmp = "RANK(" + book.getColName(Integer.parseInt(number[i]) - 1) + (row + 1) + "," + "AZ1:AZ100" + "," + "0)";
					}
					book.drawText(Integer.parseInt(number[i]), row, 2, 4, tmp);
					continue;
				}
			}

			tmp = "SUM(" + book.getColName(Integer.parseInt(number[i])) + (startRow + 1) + ":" + book.getColName(Integer.parseInt(number[i])) + row + ")";
			if (rName.indexOf("B") != -1 || rName.indexOf("P") != -1) {

				if (i == 5) {
					if (type.compareTo("C") == 0) {
						book.drawText(55, (rowForRank++), 2, 4, tmp);
						book.getWorkbook().getSheet("Summary").setColumnHidden(55, true);
					} else if (type.compareTo("R") == 0) {
						book.drawText(52, (rowForRank++), 2, 4, tmp);
						book.getWorkbook().getSheet("Summary").setColumnHidden(52, true);
					} else {
						book.drawText(51, (rowForRank++), 2, 4, tmp);
						book.getWorkbook().getSheet("Summary").setColumnHidden(51, true);

					}
				}

			}
			book.drawText(Integer.parseInt(number[i]), row, 2, 4, tmp);
		}

	}

	/**
	 * Draws one zone's subtotal at row, summing each of columns 4-30 from startRow + 1 to row in
	 * 1-based terms, which covers the zone's rows up to the one above. For example, startRow 12
	 * and row 16 give SUM(E13:E16), which covers 0-based rows 12-15. Row 0 is treated as nothing
	 * to total.
	 */
	public void printTotalEachZones(String tmpZone, String tmpZoneName, int startRow, int row, String type, String headzone) throws Exception {
		System.out.println("\t== do printTotalEachZones ==");
		if (row == 0) {
			return;
		}

		String rName = tmpZoneName;

		String tmp = "";
		if (type.compareTo("C") == 0) {

			tmp = "Total CIMB@WORK ";

		} else if (type.compareTo("R") == 0) {
			tmp = "Total RM ";

		} else {

			tmp = "Total ";
		}

		// The MOB zone gets a fixed label; other zones get the type prefix, " - " and the zone
		// name.
		if (tmpZone.compareTo("MOB") == 0) {
			tmp = "RM " + M.stou("\u00ca\u00d3\u00b9\u00d1\u00a1\u00ca\u00d5\u00c5\u00c1");
		} else {
			tmp = tmp + " - " + rName;
		}

		book.mergeCell(0, row, 2, row);

		book.drawText(0, row, 1, 10, tmp);
		book.drawText(1, row, 1, 10, "");
		book.drawText(2, row, 1, 10, "");
		book.drawText(3, row, 1, 10, headzone);

		book.drawText(8, row, 1, 10, "");

		String[] number = { "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30" };
		for (int i = 0; i < number.length; i++) {
			// Column 10 (i == 6) ranks the subtotal's column J value against the type's hidden
			// helper column: BD for C, BA for R and AZ otherwise.
			if (i == 6) {
				if (type.compareTo("C") == 0) {
					tmp = "RANK(" + book.getColName(Integer.parseInt(number[i]) - 1) + (row + 1) + "," + "BD1:BD100" + "," + "0)";
				} else if (type.compareTo("R") == 0) {
					tmp = "RANK(" + book.getColName(Integer.parseInt(number[i]) - 1) + (row + 1) + "," + "BA1:BA100" + "," + "0)";
				} else {
					tmp = "RANK(" + book.getColName(Integer.parseInt(number[i]) - 1) + (row + 1) + "," + "AZ1:AZ100" + "," + "0)";
				}
				book.drawText(Integer.parseInt(number[i]), row, 2, 4, tmp);
				continue;
			}
			tmp = "SUM(" + book.getColName(Integer.parseInt(number[i])) + (startRow + 1) + ":" + book.getColName(Integer.parseInt(number[i])) + row + ")";
			// The column J (net submit premium) sum is also written to the hidden helper column at
			// rowForRank, so the RANK ranges see one value per zone.
			if (i == 5) {
				if (type.compareTo("C") == 0) {
					book.drawText(55, (rowForRank++), 2, 4, tmp);
					book.getWorkbook().getSheet("Summary").setColumnHidden(55, true);
				} else if (type.compareTo("R") == 0) {
					book.drawText(52, (rowForRank++), 2, 4, tmp);
					book.getWorkbook().getSheet("Summary").setColumnHidden(52, true);
				} else {
					book.drawText(51, (rowForRank++), 2, 4, tmp);
					book.getWorkbook().getSheet("Summary").setColumnHidden(51, true);

				}
			}

			book.drawText(Integer.parseInt(number[i]), row, 2, 18, tmp);

		}

	}

	/**
	 * Draws the grand total at the current row without advancing it. Each column in number (4-30,
	 * skipping ranking column 10) gets a SUM over that column at every listed row, converted to a
	 * 1-based reference with M.addnum and "1". An empty list draws nothing.
	 */
	public void printTotalAllZones(ArrayList<String> rows, String type) throws Exception {
		System.out.println("\t== printTotalAllZones ==");
		if (rows.size() == 0) {
			return;
		}

		String tmp = "";
		if (type.compareTo("P") == 0) {
			book.drawText(0, row, 1, 12, "Total Private-Banking");
			book.drawText(10, row, 1, 12, tmp);

		} else if (type.compareTo("C") == 0) {
			book.drawText(0, row, 1, 12, "Total CIMB@WORK");
			book.drawText(10, row, 1, 12, tmp);
		} else if (type.compareTo("R") == 0) {
			book.drawText(0, row, 1, 12, "Total Prefer - All Zone");
			book.drawText(10, row, 1, 12, tmp);
		} else if (type.compareTo("N") == 0) {
			book.drawText(0, row, 1, 12, "Total - All Zone");
			book.drawText(10, row, 1, 12, tmp);
		}

		book.drawText(1, row, 1, 12, "");
		book.drawText(2, row, 1, 12, "");
		book.drawText(3, row, 1, 12, "");
		book.drawText(8, row, 1, 12, "");

		book.mergeCell(0, row, 1, row);

		book.drawText(2, row, 1, 12, "");

		String[] number = { "4", "5", "6", "7", "8", "9", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30" };

		// for each column, sum the rows listed
		for (int i = 0; i < number.length; i++) {
			tmp = "SUM(";
			for (int j = 0; j < rows.size(); j++) {
				tmp = tmp + book.getColName(Integer.parseInt(number[i])) + (M.addnum(rows.get(j), "1"));
				if (j + 1 < rows.size()) {
					tmp = tmp + ",";
				}
			}

			tmp = tmp + ")";

			book.drawText(Integer.parseInt(number[i]), row, 2, 20, tmp);

			// For the N table, the grand total cells in columns 16 (Q), 26 (AA) and 30 (AE) become
			// the named cells MTD_NET_ISSUE, YTD_PENDING and YTD_NET_ISSUE, each referring to this
			// row in 1-based form.
			if (type.compareTo("N") == 0) {
				if (Integer.parseInt(number[i]) == 16) {
					HSSFName name = book.getWorkbook().createName();
					name.setNameName(MTD_NET_ISSUE);
					name.setRefersToFormula(book.getColName(Integer.parseInt(number[i])) + (row + 1));
				}

				if (Integer.parseInt(number[i]) == 26) {
					HSSFName name = book.getWorkbook().createName();
					name.setNameName(YTD_PENDING);
					name.setRefersToFormula(book.getColName(Integer.parseInt(number[i])) + (row + 1));
				}

				if (Integer.parseInt(number[i]) == 30) {
					HSSFName name = book.getWorkbook().createName();
					name.setNameName(YTD_NET_ISSUE);
					name.setRefersToFormula(book.getColName(Integer.parseInt(number[i])) + (row + 1));
				}
			}

		}

	}

	/**
	 * Draws three rows under the N table's grand total: an adjustment row, the cancelled-before
	 * totals gathered by setRowData, and a total net issue formula row, advancing row past the
	 * first two. Fixed adjustment amounts are added when endDate reaches set thresholds and its
	 * first four characters match a fixed value. MTD amounts count only when the characters at
	 * index 4 and 5 are "01".
	 */
	public void getTotalCancelled() throws Exception {
		int mtdCaseAdj = 0;
		int mtdPremAdj = 0;
		int ytdCaseAdj = 0;
		int ytdPremAdj = 0;
		if (endDate.compareTo("25580113") >= 0 && endDate.substring(0, 4).compareTo("2558") == 0) {
			if (endDate.substring(4, 6).compareTo("01") == 0) {
				mtdCaseAdj++;
				mtdPremAdj = mtdPremAdj + 409590;
			}
			ytdCaseAdj++;
			ytdPremAdj = ytdPremAdj + 409590;
		}

		if (endDate.compareTo("25580123") >= 0 && endDate.substring(0, 4).compareTo("2558") == 0) {
			if (endDate.substring(4, 6).compareTo("01") == 0) {
				mtdCaseAdj++;
				mtdPremAdj = mtdPremAdj + 1976000;

				mtdCaseAdj++;
				mtdPremAdj = mtdPremAdj + 1976000;
			}

			ytdCaseAdj++;
			ytdPremAdj = ytdPremAdj + 1976000;

			ytdCaseAdj++;
			ytdPremAdj = ytdPremAdj + 1976000;
		}

		book.drawText(14, row, 1, 0, "Adjustment :");
		book.drawText(15, row, 0, 17, mtdCaseAdj + "");
		book.drawText(16, row, 0, 17, mtdPremAdj + "");
		book.drawText(28, row, 1, 0, "Adjustment :");
		book.drawText(29, row, 0, 17, ytdCaseAdj + "");
		book.drawText(30, row, 0, 17, ytdPremAdj + "");

		row++;

		book.drawText(14, row, 1, 0, "MTD - Cancelled Case : (Issue before)");
		book.drawText(15, row, 0, 17, cancelCaseXMTD);
		book.drawText(16, row, 0, 17, cancelPremXMTD);
		// MTD_CANCEL_BEFORE and YTD_CANCEL_BEFORE name this row's premium cells (columns Q and AE)
		// in 1-based form.
		HSSFName name = book.getWorkbook().createName();
		name.setNameName(MTD_CANCEL_BEFORE);
		name.setRefersToFormula(book.getColName(16) + (row + 1));

		book.drawText(28, row, 1, 0, "YTD - Cancelled Case : (Issue before)");
		book.drawText(29, row, 0, 17, cancelCaseXYTD);
		book.drawText(30, row, 0, 17, cancelPremXYTD);

		name = book.getWorkbook().createName();
		name.setNameName(YTD_CANCEL_BEFORE);
		name.setRefersToFormula(book.getColName(30) + (row + 1));

		row++;

		book.drawText(14, row, 1, 0, "MTD - Total Net Issue");
		// The last term, column P at row, is in 1-based terms the cancelled-before row just above,
		// and it is subtracted. The two added terms are built from row with M.itoc and M.subnum.
		String tmpStr = book.getColName(15) + M.subnum(M.itoc(row), "2") + "+" + book.getColName(15) + M.subnum(M.itoc(row), "1") + "-" + book.getColName(15) + (row);
		book.drawText(15, row, 2, 7, tmpStr);

		tmpStr = book.getColName(16) + M.subnum(M.itoc(row), "2") + "+" + book.getColName(16) + M.subnum(M.itoc(row), "1") + "-" + book.getColName(16) + (row);
		book.drawText(16, row, 2, 7, tmpStr);

		book.drawText(28, row, 1, 0, "YTD - Total Net Issue");
		tmpStr = book.getColName(29) + M.subnum(M.itoc(row), "2") + "+" + book.getColName(29) + M.subnum(M.itoc(row), "1") + "-" + book.getColName(29) + (row);
		book.drawText(29, row, 2, 7, tmpStr);

		tmpStr = book.getColName(30) + M.subnum(M.itoc(row), "2") + "+" + book.getColName(30) + M.subnum(M.itoc(row), "1") + "-" + book.getColName(30) + (row);
		book.drawText(30, row, 2, 7, tmpStr);

	}

	/**
	 * Returns the English month name, full or three-letter, for the two characters at index 4 and
	 * 5 of date as read by M.ctoi. A null or blank date gives "", and a month outside 1-12 returns
	 * date unchanged. A non-blank date shorter than six characters makes substring throw.
	 */
	public String getEngMonth(String date, boolean fullName) {
		if (date == null || date.trim().length() == 0)
			return "";
		int month = M.ctoi(date.substring(4, 6));
		String eng = "";
		switch (month) {
		case 1:
			if (fullName)
				eng = "January";
			else
				eng = "Jan";
			break;
		case 2:
			if (fullName)
				eng = "February";
			else
				eng = "Feb";
			break;
		case 3:
			if (fullName)
				eng = "March";
			else
				eng = "Mar";
			break;
		case 4:
			if (fullName)
				eng = "April";
			else
				eng = "Apr";
			break;
		case 5:
			if (fullName)
				eng = "May";
			else
				eng = "May";
			break;
		case 6:
			if (fullName)
				eng = "June";
			else
				eng = "Jun";
			break;
		case 7:
			if (fullName)
				eng = "July";
			else
				eng = "Jul";
			break;
		case 8:
			if (fullName)
				eng = "August";
			else
				eng = "Aug";
			break;
		case 9:
			if (fullName)
				eng = "September";
			else
				eng = "Sep";
			break;
		case 10:
			if (fullName)
				eng = "October";
			else
				eng = "Oct";
			break;
		case 11:
			if (fullName)
				eng = "November";
			else
				eng = "Nov";
			break;
		case 12:
			if (fullName)
				eng = "December";
			else
				eng = "Dec";
			break;
		default:
			eng = date;
		}
		return eng;
	}

	/**
	 * For the seven listed base codes, the result is M.multiply(premium, "1.5", 4); every other
	 * base returns premium unchanged. base must not be null, since equals is called on it.
	 */
	public static String calPremium(String base, String premium) {
		String result = premium;

		if (base.equals("GNZ") || base.equals("GE01") || base.equals("GDT") || base.equals("GAG5") || base.equals("GA03") || base.equals("GE04") || base.equals("GE03")) {
			result = M.multiply(premium, "1.5", 4);
		}
		return result;
	}

	/**
	 * Walks every record from temp.first() and counts distinct branch codes for each of the
	 * fifteen listed region codes. Records of other regions are ignored, and a branch seen again
	 * in the same region is counted once. Example: records B01/101, B01/101 and B01/102 give
	 * numBranch_B01 = 2.
	 */
	public void setCountBranchOfRegion() {
		ArrayList B00 = new ArrayList();
		ArrayList B01 = new ArrayList();
		ArrayList B02 = new ArrayList();
		ArrayList B03 = new ArrayList();
		ArrayList B04 = new ArrayList();
		ArrayList B05 = new ArrayList();
		ArrayList B06 = new ArrayList();
		ArrayList H01 = new ArrayList();
		ArrayList P01 = new ArrayList();
		ArrayList P02 = new ArrayList();
		ArrayList P03 = new ArrayList();
		ArrayList P04 = new ArrayList();
		ArrayList P05 = new ArrayList();
		ArrayList PRE = new ArrayList();
		ArrayList MOB = new ArrayList();
		for (boolean hasRow = temp.first(); hasRow; hasRow = temp.next()) {
			if (temp.get("regionCode").equals("B00") && !B00.contains(temp.get("branchCode"))) {
				B00.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("B01") && !B01.contains(temp.get("branchCode"))) {
				B01.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("B02") && !B02.contains(temp.get("branchCode"))) {
				B02.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("B03") && !B03.contains(temp.get("branchCode"))) {
				B03.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("B04") && !B04.contains(temp.get("branchCode"))) {
				B04.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("B05") && !B05.contains(temp.get("branchCode"))) {
				B05.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("B06") && !B06.contains(temp.get("branchCode"))) {
				B06.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("H01") && !H01.contains(temp.get("branchCode"))) {
				H01.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("P01") && !P01.contains(temp.get("branchCode"))) {
				P01.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("P02") && !P02.contains(temp.get("branchCode"))) {
				P02.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("P03") && !P03.contains(temp.get("branchCode"))) {
				P03.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("P04") && !P04.contains(temp.get("branchCode"))) {
				P04.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("P05") && !P05.contains(temp.get("branchCode"))) {
				P05.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("PRE") && !PRE.contains(temp.get("branchCode"))) {
				PRE.add(temp.get("branchCode"));
			}
			if (temp.get("regionCode").equals("MOB") && !MOB.contains(temp.get("branchCode"))) {
				MOB.add(temp.get("branchCode"));
			}
		}
		numBranch_B00 = B00.size();
		numBranch_B01 = B01.size();
		numBranch_B02 = B02.size();
		numBranch_B03 = B03.size();
		numBranch_B04 = B04.size();
		numBranch_B05 = B05.size();
		numBranch_B06 = B06.size();
		numBranch_H01 = H01.size();
		numBranch_P01 = P01.size();
		numBranch_P02 = P02.size();
		numBranch_P03 = P03.size();
		numBranch_P04 = P04.size();
		numBranch_P05 = P05.size();
		numBranch_PRE = PRE.size();
		numBranch_MOB = MOB.size();
	}

	/**
	 * Stores the first row of a listed region's branch block; unlisted region codes are ignored.
	 */
	public void setStartRegion(String region, int start) {
		if (region.equals("B00")) {
			startBranch_B00 = start;
		} else if (region.equals("B01")) {
			startBranch_B01 = start;
		} else if (region.equals("B02")) {
			startBranch_B02 = start;
		} else if (region.equals("B03")) {
			startBranch_B03 = start;
		} else if (region.equals("B04")) {
			startBranch_B04 = start;
		} else if (region.equals("B05")) {
			startBranch_B05 = start;
		} else if (region.equals("B06")) {
			startBranch_B06 = start;
		} else if (region.equals("H01")) {
			startBranch_H01 = start;
		} else if (region.equals("P01")) {
			startBranch_P01 = start;
		} else if (region.equals("P02")) {
			startBranch_P02 = start;
		} else if (region.equals("P03")) {
			startBranch_P03 = start;
		} else if (region.equals("P04")) {
			startBranch_P04 = start;
		} else if (region.equals("P05")) {
			startBranch_P05 = start;
		} else if (region.equals("PRE")) {
			startBranch_PRE = start;
		} else if (region.equals("MOB")) {
			startBranch_MOB = start;
		}
	}

	/**
	 * Returns the stored start row for a listed region, and 1 for any other code.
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
		} else {
			return 1;
		}
	}

	/**
	 * The last row of a region's block is start plus count minus 1, so start 12 with 5 branches
	 * gives 16. A listed region with no branches gives start - 1, and unlisted codes give 1.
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
		} else {
			return 1;
		}
	}

	/**
	 * Console trace that walks all records and prints the region, pending and plan fields of those
	 * with branch code "079"; it leaves temp past its last record.
	 */
	public void chkData() {
		boolean hasRow = temp.first();
		while (hasRow) {

			if (temp.get("branchCode").equals("079")) {
				System.out.println("BBANK=" + temp.get("regionCode") + "=" + temp.get("branchCode"));
				System.out.println("BBANK=" + temp.get("pendingCase") + "=" + temp.get("pendingPrem"));
				System.out.println("BBANK=" + temp.get("planCode"));
			}

			hasRow = temp.next();

		}

	}

	public static void main(String[] args) {
	}

}
