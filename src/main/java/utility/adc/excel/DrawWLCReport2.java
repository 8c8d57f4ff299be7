/*
 * Writes a one-sheet First Due report and saves it under /tmp with a date-and-time-stamped name.
 * The sheet has a title block, a three-column header, and one row per entry of after, or a merged
 * no-data line when after is empty. The constructor threads the row index through printHeader and
 * printBody, and each returns the next free row.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import utility.support.DateInfo;

public class DrawWLCReport2 {
	private WorldLeaseTemplate book;

	int[] width = { 30, 30, 30 };

	private String savePath;

	public DrawWLCReport2(ArrayList<String[]> after, String dueDate) throws Exception {
		book = new WorldLeaseTemplate();
		savePath = "/tmp/WLCReport2.xls_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";

		int row = 0;
		book.newSheet("Sheet1");
		book.setColumnWidth(width);
		row = printHeader(row, dueDate);
		if (after.size() == 0)
			printNoData(row);
		else
			for (int i = 0; i < after.size(); i++)
				row = printBody(after.get(i), row);

		book.saveBook(savePath);
	}

	public static String[] getHeaderColumn() {
		String[] col = null;
		col = (new String[] { "Due Date", M.stou("ราย"), M.stou("เบี้ยประกัน") });

		return col;
	}

	int printHeader(int row, String dueDate) throws Exception {
		String[] col = getHeaderColumn();
		int column = 0;

		
		book.drawText(column, row, 1, 5, "World Lease");
		row++;
		row++;
		// The year comes from the first four characters of dueDate, so dueDate needs at least
		// four. Starting from row 0, titles land on rows 0 and 2, the header on row 6, and the
		// method returns 7.
		book.drawText(column, row, 1, 5,"First Due Report "+DateInfo.toAD(dueDate.substring(0,4)));
		row += 4;

		for (int i = 0; i < col.length; i++) {
			book.drawText(i, row, 1, 4, col[i]);
		}
		row++;
		return row;
	}

	/**
	 * Merges columns 0 to 2 of the row, the three report columns, for the no-data message.
	 */
	void printNoData(int row) throws Exception {
		book.mergeCell(0, row, 2, row);
		// The post-increment moves row on, so row - 1 addresses the same row again; the change
		// stays local because row is a parameter.
		book.drawText(0, row++, 1, 1, M.stou("ไม่มีรายการข้อมูลแสดง"));
		book.drawText(2, row - 1, 1, 1, "");
	}

	int printBody(String[] lists, int row) throws Exception {
		System.out.println("WLC DATA ="); 
		System.out.println("Due Date[1]:" + lists[0] + "\n|Month[2]:" + lists[1]+ "\n|Start Date[3]:" + lists[2] + "\n|End Date[3]:" + lists[3]+ "\n|Total[3]:" + lists[4]); 
		String dueDate = "";
		// A row whose first entry is exactly Total gets different text styles. Each row needs at
		// least five entries, but only entries 0, 3 and 4 reach the sheet.
		if (lists[0].compareTo("Total") == 0) {
			book.drawText(0, row, 1, 4, lists[0]);
			book.drawText(1, row, 0, 6, lists[3]);
			book.drawText(2, row, 0, 6, lists[4]);
		} else {
			String month = DateInfo.fullEngMonth(M.ctoi(lists[0].substring(4,6)));
			String year = DateInfo.toAD(lists[0].substring(0, 4));
			dueDate=month.substring(0,3)+"-"+year.substring(2);

			book.drawText(0, row, 1, 1, dueDate);
			book.drawText(1, row, 0, 3, lists[3]);
			book.drawText(2, row, 0, 3, lists[4]);
		}
		row++;

		return row;
	}

    public String getSavePath()
	{
		return savePath;
	}

}
