/*
 * Builds a one-sheet Excel report from a Vector of String arrays, entirely inside the constructor,
 * and saves it under /tmp for getSavePath. Row 0 holds the 13 headings. From row 1 on, each array
 * becomes one row, or a single merged no-data row is written when the Vector is empty.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawNissanR1 {
  private NissanTemplate book;
  int width[] ={14,13,12,26,26,13,22,20,20,20,20,26,18};
  private String savePath;
  private String fileName;
  
  public DrawNissanR1(Vector vData) throws Exception {
    book = new NissanTemplate();
    System.out.println("Vector vData size:" + vData.size());
    savePath = "/tmp/" + "NissanR1" + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
    fileName = "NissanR1" + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
    int row = 0;
    // The name is "FY" followed by M.addnum applied to characters 2 and 3 of DateInfo.sysDate()
    // with "-43" and 0, so it follows the system date, not the data.
    String sheetName = "FY" + M.addnum(DateInfo.sysDate().substring(2, 4), "-43", 0);
    book.newSheet(sheetName);
    book.setColumnWidth(width);
    row = printHeader(row);
    if (vData.size() == 0) {
      printNoData(row);
    } else {
      for (int index = 0; index < vData.size(); index++) {
        // Each element must be a String[] of at least 13 entries; another type fails the cast, and
        // a shorter array makes printBody throw at the first missing index.
        String[] data = (String[]) vData.elementAt(index);
        row = printBody(data, row);
      }
    }
    book.saveBook(savePath);
  }

  public static String[] getHeaderColumn() {
    String[] head = null;
    head = new String[] { "BookingDate", "ContractNo", "Prefix", "CustomerName", 
        "CustomerLastname", "Age", "OriginalTermsMonth", "MarketerName",
        "NissanLoveandCare", "CreditLifePremium", "FinanceAmountVAT",
        "OriginalFinanceAmount+VAT", "reCalcSANew" };
    return head;
  }
  
  int printHeader(int row) throws Exception {
    String[] head = getHeaderColumn();
    for (int index = 0; index < head.length; index++) {
      book.drawText(index, row, 1, 6, head[index]);
    }
    row = row + 1;
    return row;
  }

  void printNoData(int row) throws Exception {
    book.mergeCell(0, row, 12, row);
    book.drawText(0, row++, 1, 2, M.stou("ไม่มีรายการข้อมูลแสดง")); 
    // Row 1 is the no-data row only because the heading occupies row 0; this empty cell closes the
    // merged range at column 12.
    book.drawText(12, 1, 1, 6, "");
  }
  
  int printBody(String[] data, int row) throws Exception {
    System.out.println("NISSAN DATA =");
    System.out.println("BookingDate[1]:" + data[0] + "\n|ContractNo[2]:" + data[1]
        + "\n|Prefix[3]:" + data[2] + "\n|CustomerName[4]:" + data[3]
        + "\n|CustomerLastname[5]:" + data[4] + "\n|Age[6]:" + data[5]
        + "\n|OriginalTermsMonth[7]:" + data[6] + "\n|MarketerName[8]:" + data[7]
        + "\n|NissanLoveandCare[9]:" + data[8] + "\n|CreditLifePremium[10]:" + data[9]
        + "\n|FinanceAmountVAT[11]:" + data[10] + "\n|Original FinanceAmount + VAT[12]:" + data[11]
        + "\n|reCalcSANew[13]:" + data[12]);
    // Index i of the array goes to column i. Only the first value passes through
    // DateInfo.formatDate. Column 9 uses format 11, where columns 10 to 12 use 4.
    book.drawText(0, row, 1, 2, DateInfo.formatDate(1, data[0]));
    book.drawText(1, row, 1, 2, data[1]);
    book.drawText(2, row, 1, 1, data[2]);
    book.drawText(3, row, 1, 1, data[3]);
    book.drawText(4, row, 1, 1, data[4]);
    book.drawText(5, row, 1, 2, data[5]);
    book.drawText(6, row, 1, 2, data[6]);
    book.drawText(7, row, 1, 1, data[7]);
    book.drawText(8, row, 1, 2, data[8]);
    book.drawText(9, row, 0, 11, data[9]);
    book.drawText(10, row, 0, 4, data[10]);
    book.drawText(11, row, 0, 4, data[11]);
    book.drawText(12, row, 0, 4, data[12]);
    row = row + 1;
    return row;
  }
  
  public String getSavePath() {
    return savePath;
  }
}
