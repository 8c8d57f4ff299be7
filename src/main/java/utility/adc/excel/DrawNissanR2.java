/*
 * Builds a one-sheet Excel summary from a Vector of String arrays, entirely inside the
 * constructor, and saves it under /tmp for getSavePath. The header takes two rows: a merged title
 * at row 0 and the 15 headings at row 1. Data therefore begins at row 2, one row per array, or a
 * merged no-data row is written when the Vector is empty.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawNissanR2 {
  private NissanTemplate book;
  int width[] ={12,13,8,8,13,13,12,8,9,9,13,14,14,15,15};
  private String savePath;
  private String fileName;
  
  public DrawNissanR2(Vector vData) throws Exception {
    book = new NissanTemplate();
    System.out.println("Vector vData size:" + vData.size());
    savePath = "/tmp/" + "NissanR2" + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
    fileName = "NissanR2" + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";

    int row = 0;
    String sheetName = "R2_" + "NissanReportSummaryMonthly";
    book.newSheet(sheetName);
    book.setColumnWidth(width);
    row = printHeader(row);
    if (vData.size() == 0) {
      printNoData(row);
    } else {
      for (int index = 0; index < vData.size(); index++) {
        String[] data = (String[]) vData.elementAt(index);
        row = printBody(data, row);
      }
    }
    book.saveBook(savePath);
  }
  
  public static String[] getHeaderColumn() {
    String[] head = null;
    head = new String[] { "IssueYear","IssueMonth","Item","Age","SA","Premium",
              "Duration","Male","Female","Age_Avg","SA_Avg","Premium_Avg","Duration_Avg",
              "Male_Percent","Female_Percent" };
    return head;
  }
  
  int printHeader(int row) throws Exception {
	 
    String[] head = getHeaderColumn();
    // The title spans columns 0 to head.length minus one, so it widens whenever getHeaderColumn
    // gains a heading.
    book.mergeCell(0,row,(head.length-1),row);
    book.drawText(0, row++, 1, 0, "Report Name : Nissan Percent By Month (R2)");
    // The empty closing cell and the row height of 700 are both fixed to row 0 rather than taken
    // from the argument, so this method assumes it is called with row 0.
    book.drawText((head.length-1), 0, 1, 0, "");
    book.setRowHeight(0, (short) 700);
    for (int index = 0; index < head.length; index++) {
      book.drawText(index, row, 1, 5, head[index]);
    }
    row = row + 1;
    return row;
  }

  void printNoData(int row) throws Exception {
    book.mergeCell(0, row, 14, row);
    book.drawText(0, row++, 1, 2, M.stou("ไม่มีรายการข้อมูลแสดง")); 
    // Uses row minus one after the post-increment above, so the empty cell lands on the no-data
    // row itself, at its last merged column 14.
    book.drawText(14, row - 1, 1, 6, "");
  }
  
  int printBody(String[] data, int row) throws Exception {
    System.out.println("NISSAN DATA =");
    System.out.println("IssueYear[1]:" + data[0] + "\n|IssueMonth[2]:" + data[1]
        + "\n|Item[3]:" + data[2] + "\n|Age[4]:" + data[3]
        + "\n|SA[5]:" + data[4] + "\n|Premium[6]:" + data[5]
        + "\n|Duration[7]:" + data[6] + "\n|Male[8]:" + data[7]
        + "\n|Female[9]:" + data[8] + "\n|Age_Avg[10]:" + data[9]
        + "\n|SA_Avg[11]:" + data[10] + "\n|Premium_Avg[12]:" + data[11]
        + "\n|Duration_Avg[13]:" + data[12] + "\n|Male_Percent[14]:" + data[13]
        + "\n|Female_Percent[15]:" + data[14]);
    // Index i goes to column i, so each array needs at least 15 entries. Values are written as
    // given, without date formatting. Columns 4, 5, 10, 11, 13 and 14 use format 12, column 1 uses
    // 11, column 0 uses 1 as third argument, and the rest use 3.
    book.drawText(0, row, 1, 3, data[0]);
    book.drawText(1, row, 0, 11, data[1]);
    book.drawText(2, row, 0, 3, data[2]);
    book.drawText(3, row, 0, 3, data[3]);
    book.drawText(4, row, 0, 12, data[4]);
    book.drawText(5, row, 0, 12, data[5]);
    book.drawText(6, row, 0, 3, data[6]);
    book.drawText(7, row, 0, 3, data[7]);
    book.drawText(8, row, 0, 3, data[8]);
    book.drawText(9, row, 0, 3, data[9]);
    book.drawText(10, row, 0, 12, data[10]);
    book.drawText(11, row, 0, 12, data[11]);
    book.drawText(12, row, 0, 3, data[12]);
    book.drawText(13, row, 0, 12, data[13]);
    book.drawText(14, row, 0, 12, data[14]);
    row = row + 1;
    return row;
  }
  
  public String getSavePath() {
    return savePath;
  }
}
