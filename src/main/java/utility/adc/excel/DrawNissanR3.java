/*
 * Builds a one-sheet spreadsheet of four-column rows and saves it under /tmp. The constructor does
 * all the work in a fixed order: open the sheet, set the column widths, write the header row, then
 * write either one row per input element or a single merged no-data row, and finally save. Callers
 * then read the file location through getSavePath.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawNissanR3 {

	private NissanTemplate book;
	/**
	 * One width per column, in the same order as the four labels from getHeaderColumn.
	 */
	int[] width = { 10, 25, 8, 9 };
	private String savePath;
	private String fileName;

	public DrawNissanR3(Vector vData) throws Exception {

		book = new NissanTemplate();
		System.out.println("Vector vData size:" + vData.size());
		savePath = "/tmp/NissanR3_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		fileName = "NissanR3_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		int row = 0, index = 0;
		book.newSheet("R5_BookingByModel");
		book.setColumnWidth(width);
		row = printHeader(row);
		if (vData.size() == 0) {
			printNoData(row);
		} else {
			// Each element must be a String[] with at least four entries, or the cast or
			// printBody's indexing throws and the book is never saved.
			for (index = 0; index < vData.size(); index++) {
				String[] data = (String[]) vData.elementAt(index);
				row = printBody(data, row);
			}
		}
		book.saveBook(savePath);
	}

	public static String[] getHeaderColumn() {
		String[] columnHeader = null;
		columnHeader = new String[] { "AsMonth", "Product", "Item", "Total" };
		return columnHeader;
	}

	/**
	 * Writes label i into column i of the given row and returns the next free row, so a call with
	 * row 0 returns 1.
	 */
	int printHeader(int row) throws Exception {
		String[] columnHeader = getHeaderColumn();

		for (int i = 0; i < columnHeader.length; i++) {
			book.drawText(i, row, 1, 5, columnHeader[i]);
		}
		row++;
		return row;
	}

	void printNoData(int row) throws Exception {
		// Spans columns 0 through 3 of this row so the fixed message covers the full table width.
		book.mergeCell(0, row, 3, row);
		book.drawText(0, row++, 1, 2, M.stou("ไม่มีรายการข้อมูลแสดง"));
		book.drawText(3, 1, 1, 6, "");
	}

	/**
	 * Copies data[0..3] into columns 0..3 of one row and returns row + 1, which the constructor's
	 * loop passes back in for the next element.
	 */
	int printBody(String[] data, int row) throws Exception {
		System.out.println("NISSAN DATA =");
		System.out.println("AsMonth[1]:" + data[0] + "\n|Product[2]:" + data[1] + "\n|Item[3]:" + data[2]
				+ "\n|Total[4]:"+ data[3]);
		book.drawText(0, row, 1, 1, data[0]);
		book.drawText(1, row, 1, 1, data[1]);
		book.drawText(2, row, 0, 3, data[2]);
		book.drawText(3, row, 0, 3, data[3]);
		row++;
		return row;
	}

	public String getSavePath() {
		return savePath;
	}
}
