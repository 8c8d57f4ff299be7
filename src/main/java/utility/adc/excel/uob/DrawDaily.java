/*
 * Builds a one-sheet Excel production summary for a given date. The constructor fetches records
 * through a remote RteRptDaily call, draws stacked tables on a sheet named Sum, and saves the
 * workbook. writeSumSheet writes the title and sets the table order. Each writeSumTable call
 * returns the row where the next table starts, so the tables must be drawn in sequence. Each table
 * holds counts taken from the records, plus formulas for net issue, average ticket size, issue
 * rate and column totals.
 */
package utility.adc.excel.uob;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class DrawDaily {
	UOBTemplate book;
	String savePath;
	String sysDate;

	/**
	 * Takes the report date from the first argument and always writes to the fixed path.
	 */
	public static void main(String[] args) {
		new DrawDaily(args[0], "/tmp/Daily.xls");
	}

	/** Get daily report data via RteRptDaily */
	private Vector searchData(String date) {
		// Any non-zero status prints the returned value and ends the process, so a caller only
		// receives the Vector of records.
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.uob.RteRptDaily", date);
		if (result.status() != 0) {
			System.out.println("Fail : " + result.value());
			System.exit(-1);
		}
		return (Vector) result.value();
	}

	public DrawDaily(String sysDate, String savePath) {
		this.savePath = savePath;
		this.sysDate = sysDate;

		// The template must exist before writeSumSheet draws on it; any exception prints a trace
		// and exits with status 1.
		try {
			book = new UOBTemplate();
			writeSumSheet(searchData(sysDate));
			saveExcel();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	void writeSumSheet(Vector vec) throws Exception {
		int rowCurr = 0;
		int colCurr = 0;
		int monbrv = 0;
		int res = 14;
		book.newSheet(M.stou("Sum"));
		book.getWorkbook().getSheet("Sum").setDisplayGridlines(false);
		// Thirteen widths, one for each column a summary table spans.
		int[] colWidth = new int[13];
		for (int i = 0; i < colWidth.length; i++)
			colWidth[i] = res;
		book.setColumnWidth(1, colWidth);

		// Rebuilds the date from M.subnum of the first four characters with "543", followed by
		// characters 4 to 7. The result overwrites the field and feeds both the title and the
		// month, so the input needs at least eight characters.
		sysDate = M.subnum(sysDate.substring(0, 4), "543") + sysDate.substring(4, 8);
		book.drawText(0, rowCurr++, 1, 16, "UOB Production Summary Report");
		book.drawText(0, rowCurr++, 1, 16, "As of Business closed " + DateInfo.formatDate(2, sysDate));
		rowCurr++;

		// Month 1 to 12 taken from characters 4-5; its table comes first and the loop below skips
		// it, so each month appears once.
		monbrv = Integer.parseInt(sysDate.substring(4, 6));
		// Order: the report month with styles 27/29, then Jan-Dec (month 0) with 30/32, then the
		// other eleven months with 0/2.
		rowCurr = writeSumTable(monbrv, rowCurr, colCurr, 27, 29, vec);
		rowCurr = writeSumTable(0, rowCurr, colCurr, 30, 32, vec);
		for (int j = 1; j <= 12; j++)
			if (j != monbrv)
				rowCurr = writeSumTable(j, rowCurr, colCurr, 0, 2, vec);
	}

	/**
	 * Draws a two-row header, then one row per record whose month equals intMon as text, then a
	 * total row, and returns the row three below the total.
	 */
	int writeSumTable(int intMon, int rowCurr, int colCurr, int profStyl, int TotalStyl, Vector vec) throws Exception {
		String yyyyMM = "";

		int rowStart = rowCurr;
		int colStart = colCurr;

		int resSubmC = 0, reSubmA = 0, resCanaC = 0, reCanaA = 0, resRenwC = 0, reRenwA = 0, resTotaC = 0, reTotaA = 0;
		String MonProd = "";
		if (intMon == 0)
			MonProd = "Jan-Dec";
		else
			MonProd = DateInfo.fullEngMonth(intMon).substring(0, 3);
		String[] HeadSum = { MonProd, "Submit", "Issue", "Cancel", "Additional", "Issue (net)", "Estimated fee\nof API (net)", "Avg.ticket\nsize", "Issue\nrate" };

		for (int k = 0; k < HeadSum.length; k++) {
			book.drawText(colCurr, rowCurr, 1, profStyl, HeadSum[k]);

			// A grouped column takes two cells: the title is merged across the first header row
			// with Case and API/SPI beneath, and the extra colCurr++ skips the second cell. With
			// colStart 0 the columns are: label 0, Submit 1-2, Issue 3-4, Cancel 5-6, Additional
			// 7, Issue (net) 8-9, fee 10, ticket size 11, rate 12.
			if ((HeadSum[k].compareTo("Submit") == 0) || (HeadSum[k].compareTo("Issue") == 0) || (HeadSum[k].compareTo("Cancel") == 0) || (HeadSum[k].compareTo("Issue (net)") == 0)) {
				book.drawText(colCurr + 1, rowCurr, 1, profStyl, HeadSum[k]);
				book.drawText(colCurr, rowCurr + 1, 1, profStyl, "Case");
				book.drawText(colCurr + 1, rowCurr + 1, 1, profStyl, "API/SPI");
				book.mergeCell(colCurr, rowCurr, colCurr + 1, rowCurr);

				if (HeadSum[k].compareTo("Submit") == 0) {
					resSubmC = colCurr;
					reSubmA = colCurr + 1;
				} else if (HeadSum[k].compareTo("Issue") == 0) {
					resRenwC = colCurr;
					reRenwA = colCurr + 1;
				} else if (HeadSum[k].compareTo("Cancel") == 0) {
					resCanaC = colCurr;
					reCanaA = colCurr + 1;
				} else if (HeadSum[k].compareTo("Issue (net)") == 0) {
					resTotaC = colCurr;
					reTotaA = colCurr + 1;
				}
				colCurr++;
			} else {
				// Additional keeps its title unmerged above Case; the other single columns merge
				// both header rows.
				if (HeadSum[k].compareTo("Additional") == 0)
					book.drawText(colCurr, rowCurr + 1, 1, profStyl, "Case");
				else {
					book.drawText(colCurr, rowCurr + 1, 1, profStyl, HeadSum[k]);
					book.mergeCell(colCurr, rowCurr, colCurr, rowCurr + 1);
				}
			}
			colCurr++;
		}
		int colStatIssu = colStart;
		colCurr = colStatIssu;
		rowCurr += 2;
		int rowStatDbdy = rowCurr;
		for (int i = 0; i < vec.size(); i++) {
			Hashtable hsRaw = (Hashtable) vec.get(i);
			// intMon 0 matches records whose month is "0".
			if (((String) hsRaw.get("month")).compareTo(intMon + "") == 0) {
				for (int j = 0; j < HeadSum.length; j++) {
					if (HeadSum[j].compareTo(MonProd) == 0)
						book.drawText(colCurr, rowCurr, 1, 6, (String) hsRaw.get("channel"));
					else if ((HeadSum[j].compareTo("Submit") == 0) || (HeadSum[j].compareTo("Issue") == 0) || (HeadSum[j].compareTo("Cancel") == 0)) {
						// The key is the first three lowercase letters plus Case or Api, e.g.
						// Issue reads issCase and issApi.
						book.drawText(colCurr, rowCurr, 0, 8, (String) hsRaw.get((HeadSum[j].toLowerCase()).substring(0, 3) + "Case"));
						book.drawText(colCurr + 1, rowCurr, 0, 8, (String) hsRaw.get((HeadSum[j].toLowerCase()).substring(0, 3) + "Api"));
						colCurr++;
					} else if (HeadSum[j].compareTo("Additional") == 0)
						book.drawText(colCurr, rowCurr, 0, 8, "0");
					else if (HeadSum[j].compareTo("Issue (net)") == 0) {
						// References use rowCurr + 1, the one-based sheet row; Issue (net) is
						// Issue minus Cancel, in both the Case and API/SPI columns.
						yyyyMM = (book.getColName(resRenwC) + (rowCurr + 1) + "-" + book.getColName(resCanaC) + (rowCurr + 1));
						book.drawText(colCurr, rowCurr, 2, 8, yyyyMM);
						colCurr++;
						yyyyMM = (book.getColName(reRenwA) + (rowCurr + 1) + "-" + book.getColName(reCanaA) + (rowCurr + 1));
						book.drawText(colCurr, rowCurr, 2, 8, yyyyMM);
					} else if (HeadSum[j].compareTo("Estimated fee\nof API (net)") == 0)
						book.drawText(colCurr, rowCurr, 0, 8, "0");
					else if (HeadSum[j].compareTo("Avg.ticket\nsize") == 0) {
						// Ticket size divides net API/SPI by net Case; issue rate divides net Case
						// by Submit Case.
						yyyyMM = (book.getColName(reTotaA) + (rowCurr + 1) + "/" + book.getColName(resTotaC) + (rowCurr + 1));
						book.drawText(colCurr, rowCurr, 2, 8, yyyyMM);
						book.set2PointStyle("Sum", rowCurr, colCurr);
					} else if (HeadSum[j].compareTo("Issue\nrate") == 0) {
						yyyyMM = (book.getColName(resTotaC) + (rowCurr + 1) + "/" + book.getColName(resSubmC) + (rowCurr + 1));
						book.drawText(colCurr, rowCurr, 2, 8, yyyyMM);
						book.setPercenStyle("Sum", rowCurr, colCurr);
					}
					colCurr++;
				}
				rowCurr++;
				colCurr = colStatIssu;
			}
		}
		colCurr = colStart;
		for (int z = 0; z < HeadSum.length; z++) {
			if (HeadSum[z].compareTo(MonProd) == 0)
				book.drawText(colCurr, rowCurr, 1, profStyl, "Total");
			else if ((HeadSum[z].compareTo("Submit") == 0) || (HeadSum[z].compareTo("Issue") == 0) || (HeadSum[z].compareTo("Cancel") == 0) || (HeadSum[z].compareTo("Issue (net)") == 0)) {
				// Sums from the first data row to the row above the total: with data at indexes
				// 5-7 and the total at 8, that is rows 6 to 8.
				yyyyMM = ("SUM(" + book.getColName(colCurr) + (rowStatDbdy + 1) + ":" + book.getColName(colCurr) + rowCurr + ")");
				book.drawText(colCurr, rowCurr, 2, TotalStyl, yyyyMM);
				colCurr++;
				yyyyMM = ("SUM(" + book.getColName(colCurr) + (rowStatDbdy + 1) + ":" + book.getColName(colCurr) + rowCurr + ")");
				book.drawText(colCurr, rowCurr, 2, TotalStyl, yyyyMM);
			} else if (HeadSum[z].compareTo("Avg.ticket\nsize") == 0) {
				// Ratios are recomputed from this row's totals rather than summed.
				yyyyMM = (book.getColName(reTotaA) + (rowCurr + 1) + "/" + book.getColName(resTotaC) + (rowCurr + 1));
				book.drawText(colCurr, rowCurr, 2, TotalStyl, yyyyMM);
			} else if (HeadSum[z].compareTo("Issue\nrate") == 0) {
				yyyyMM = (book.getColName(resTotaC) + (rowCurr + 1) + "/" + book.getColName(resSubmC) + (rowCurr + 1));
				book.drawText(colCurr, rowCurr, 2, TotalStyl, yyyyMM);
			} else {
				// Additional and the fee column are summed like the counts.
				yyyyMM = ("SUM(" + book.getColName(colCurr) + (rowStatDbdy + 1) + ":" + book.getColName(colCurr) + rowCurr + ")");
				book.drawText(colCurr, rowCurr, 2, TotalStyl, yyyyMM);
			}
			if (HeadSum[z].compareTo("Avg.ticket\nsize") == 0)
				book.set2PointStyle("Sum", rowCurr, colCurr);
			if (HeadSum[z].compareTo("Issue\nrate") == 0) {
				book.set2PointStyle("Sum", rowCurr, colCurr);
				book.setPercenStyle("Sum", rowCurr, colCurr);
			}
			colCurr++;
		}
		rowCurr += 3;
		return rowCurr;
	}

	void saveExcel() throws Exception {
		book.saveBook(savePath);
	}
}
