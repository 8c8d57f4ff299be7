/*
 * Writes one credit-card renewal premium report to an .xls file in a single constructor call. The
 * constructor picks the output path, creates a CRETemplate, then writes the title and headings,
 * one row per record and saves, in that order, because writeBody continues from the row
 * writeHeader leaves in curRow. Any exception is caught and printed, so a failed run still yields
 * an object. Amount cells get a cached copy of their style with a money format.
 */
package utility.adc.credit.excel;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;

import utility.support.DateInfo;

public class DrawRptCreditCIMB {
  private CRETemplate book;
  /**
   * Money-format style copies keyed by the index of the style they were copied from, so each
   * source style is cloned at most once per report.
   */
  private Hashtable<Short, HSSFCellStyle> moneyStyles = new Hashtable<Short, HSSFCellStyle>();
  /**
   * Next row to write; starts at 0, only increases, and is shared by writeHeader and writeBody.
   */
  private int curRow;
  private String savePath, fileType;

  public DrawRptCreditCIMB(Vector vtList, String path, String period, int itype) {
    try {
      // Both branches build the same name from the current date and time; any other itype leaves
      // savePath null.
      if(itype==0)
          savePath = path + "/CreditCIMB" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
      else if(itype==1)
           savePath = path + "/CreditCIMB" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
      book = new CRETemplate();
      writeHeader(period);
      writeBody(vtList);
      saveFile();
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("DrawRptCreditCIMB error:" + e.getMessage());
    }
  }

  private void writeHeader(String period) throws Exception {
    String sysdate = DateInfo.sysDate();
    DateInfo.formatDate(1, sysdate);
    book.newSheet(sysdate);

    int[] width = {25, 15, 30, 15, 20, 22, 15, 35};
    book.setColumnWidth(width);

    // period is read as yyyyMM: characters 4 and 5 give the month, and the first four less 543
    // give the printed year, so "256703" gives month 3.
    int monthNumber = Integer.parseInt(period.substring(4, 6));
    int yearNumber = Integer.parseInt(period.substring(0, 4)) - 543;

    // 5 is the value of S_CENT_H, the 16-point bold centred style.
    book.drawText(0, curRow, 1, 5, M.stou("CIMB Renewal Premium by Credit card  in " + DateInfo.fullEngMonth(monthNumber) + " " + yearNumber));
    book.mergeCell(0, 0, 7, 1);
    // The title is row 0, row 1 stays blank, headings go on row 2 and data starts on row 3.
    curRow++; //For Blank Line
    curRow++;
    book.drawText(0, curRow, 1, CRETemplate.S_CENT_NB, "NAME_SURNAME");
    book.drawText(1, curRow, 1, CRETemplate.S_CENT_NB, "AMOUNT");
    book.drawText(2, curRow, 1, CRETemplate.S_CENT_NB, "TL Reference");
    // 24 is the value of S_CNBLUE, the 14-point bold blue centred style, used for the last five
    // headings.
    book.drawText(3, curRow, 1, 24, "Receipt_No");
    book.drawText(4, curRow, 1, 24, "Receipt_Date");
    book.drawText(5, curRow, 1, 24, "CARD_NUMBER");
    book.drawText(6, curRow, 1, 24, "PAY_DATE");
    book.drawText(7, curRow, 1, 24, "Remark");
    curRow++;
  }//writeHeader

  /**
   * Each element must be a String[] with at least eight entries in column order; entries 4 and 6
   * are yyyyMMdd dates.
   */
  private void writeBody(Vector vtList) throws Exception {
    int recNo = 1;
    for (int i = 0; i < vtList.size(); i++) {
      String[] str = (String[]) vtList.get(i);
      book.drawText(0, curRow, 1, CRETemplate.S_LEFT, M.stou(str[0]));
      // Column 1 is drawn before setCellStyleMoney so the cell exists when getCell fetches it.
      book.drawText(1, curRow, 0, CRETemplate.S_RIGHT, str[1]);
      // Column 1 gets a copy of its style with a #,##0.00 format, so the shared S_RIGHT style
      // stays unchanged. The copy is made once and reused for every row, as an .xls file holds
      // only about 4,000 styles.
      setCellStyleMoney(getCell(0,curRow , 1));
      book.drawText(2, curRow, 1, CRETemplate.S_CENT, str[2]);
      book.drawText(3, curRow, 1, CRETemplate.S_CENT, str[3]);
      book.drawText(4, curRow, 1, CRETemplate.S_CENT, reformDate(str[4]));
      book.drawText(5, curRow, 1, CRETemplate.S_CENT, str[5]);
      book.drawText(6, curRow, 1, CRETemplate.S_CENT, reformDate(str[6]));
      book.drawText(7, curRow, 1, CRETemplate.S_LEFT, M.stou(str[7]));
      recNo++;
      curRow++;
    }//for
  }//writeBody

  // yyyyMMdd -> dd/MM/yyyy; blank values are returned unchanged
  private String reformDate(String str){
     // str must not be null, and a non-blank value shorter than eight characters makes substring
     // throw; for example "12345678" becomes "78/56/1234".
     if (str.trim().compareTo("") != 0)
        str = str.substring(6, 8) + "/" + str.substring(4, 6) + "/" + str.substring(0, 4);
     return str;
  }

  private void setCellStyleMoney(HSSFCell cell) {
      // The key is the style the cell has now, as set by drawText, so all rows drawn with S_RIGHT
      // reuse one copy.
      HSSFCellStyle cellStyleMoney = moneyStyles.get(cell.getCellStyle().getIndex());
      if (cellStyleMoney == null) {
          cellStyleMoney = book.getWorkbook().createCellStyle();
          cellStyleMoney.cloneStyleFrom(cell.getCellStyle());
          // cloneStyleFrom keeps font, fill and alignment; only the data format is then replaced.
          cellStyleMoney.setDataFormat(book.getWorkbook().createDataFormat().getFormat("#,##0.00"));
          moneyStyles.put(cell.getCellStyle().getIndex(), cellStyleMoney);
      }
      cell.setCellStyle(cellStyleMoney);
  }

  private HSSFCell getCell(int sheetIndex, int rowIndex, int colIndex) {
    // Expects the row and cell to exist already; if getRow or getCell returned null, this chain
    // would throw.
    return book.getWorkbook().getSheetAt(sheetIndex).getRow(rowIndex).getCell(colIndex);
  }

  private void saveFile() throws Exception {
    book.saveBook(savePath);
  }//saveFile

  /**
   * Returns the path chosen in the constructor, even if writing or saving failed afterwards.
   */
  public String getSavePath() {
    return savePath;
  }
}//class
