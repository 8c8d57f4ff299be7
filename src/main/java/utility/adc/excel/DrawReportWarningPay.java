/*
 * Writes a 17-column Excel sheet from a list of row arrays and saves it to a path given by the
 * caller, using a BCCTemplate workbook. The constructor runs four steps in a fixed order:
 * createExcel fills the heading labels and column widths, writeHeader creates the workbook, draws
 * a merged title block and the headings, writeBody writes the data rows, and saveExcel writes the
 * file. writeHeader needs the arrays from createExcel, and the later steps need the book that
 * writeHeader creates. Any failure in these steps is printed and rethrown unchecked.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportWarningPay {
  /**
   * This stays null until writeHeader runs.
   */
  BCCTemplate book;
  String savePath;
  String bankName;
  /**
   * The date is captured once at construction and printed in the title block.
   */
  String sysDate;

  String[] head;
  int[] width;

  public DrawReportWarningPay(Vector rows, String savePath, String bankName) {
      this.savePath = savePath;
      this.bankName = bankName;
      this.sysDate = DateInfo.sysDate();

      try {
          createExcel();
          writeHeader();
          writeBody(rows);
          saveExcel();
      } catch (Exception e) {
        e.printStackTrace();
        // Any failure is passed on to the caller as an unchecked exception.
        throw new RuntimeException(e);
      }
  }

  /**
   * Fills one label and one width for each column from 0 to 16; no workbook exists yet at this
   * point.
   */
  void createExcel()throws Exception{
      head = new String[17];
      width = new int[17];

      head[0] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
      head[1] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1");
      head[2] = M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");

      head[3] = M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2");
      head[4] = M.stou("\u00aa\u00d7\u00e8\u00cd\u00ca\u00d2\u00a2\u00d2");
      head[5] = M.stou("\u00aa\u00d7\u00e8\u00cd RBE/BH");
      head[6] = M.stou("\u00aa\u00d7\u00e8\u00cd BE");

      head[7] = M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00d5\u00a4\u00d7\u00b9");
      head[8] = M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8");
      head[9] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5 \u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");

      head[10] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
      head[11] = M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2");
      head[12] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0");
      head[13] = M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
      
      head[14] = M.stou("Remark");
      head[15] = M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      head[16] = M.stou("\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00a4\u00c3\u00d1\u00e9\u00a7\u00c5\u00e8\u00d2\u00ca\u00d8\u00b4");
      
      width[0] = 10;
      width[1] = 15;
      width[2] = 15;
      width[3] = 15;
      width[4] = 30;
      width[5] = 25;
      width[6] = 25;
      width[7] = 30;
      width[8] = 30;
      width[9] = 30;
      width[10] = 15;
      width[11] = 15;
      width[12] = 15;
      width[13] = 30;
      width[14] = 50;
      width[15] = 100;
      width[16] = 50;
  }

  void writeHeader()throws Exception{
      book = new BCCTemplate();
      book.newSheet(M.stou("\u00e3\u00ba\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
      book.setColumnWidth(width);
      // Following the argument order noted on this line, the merge covers columns 0 to 16 and rows
      // 0 to 6, which forms the title block.
      book.mergeCell(0, 0, 16, 6); // (fColx, fRowy, dColx, dRowy)
      String headData = "\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00e3\u00ba\u00e1\u00a8\u00e9\u00a7\u00e0\u00b5\u00d7\u00cd\u00b9\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec\n" +
    			this.bankName + "\n" +
    			"\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 " + DateInfo.formatDate(1, sysDate) + "\n\n";
      // The title text is drawn into cell (0,0), the top-left cell of the merged block. It is made
      // of blank lines, a fixed label, the bank name and the formatted system date.
      book.drawText(0,0,1,2,M.stou(headData));
      
      for(int i=0; i<head.length; i++){
	// The headings go on row 9, leaving rows 7 and 8 empty between the title block and the table.
	book.drawText(i, 9, 1, 6, head[i]);
      }
  }

  /**
   * Every element of rows must be a String[] with at least 16 entries. Columns 1 to 10 take
   * entries 0 to 9, column 11 takes entry 15, and columns 12 to 16 take entries 10 to 14.
   */
  void writeBody(Vector rows)throws Exception{
	String[] colData = null; 
	int row = 10;
	int path = 0;
	int count = 0;
	for(int i=0;i<rows.size(); i++){
		colData = (String[])rows.elementAt(i);
		// Data starts at row 10, so row - 9 numbers the records from 1. For example, the third
		// record is on row 12 and shows 3.
		book.drawText(0, row, 0, 3, (row - 9)+"");
		book.drawText(1, row, 1, 2, DateInfo.formatDate(1, colData[0]));
		book.drawText(2, row, 1, 2, BankAssure.abb(colData[1]));

		book.drawText(3, row, 1, 2, colData[2]);
		book.drawText(4, row, 1, 1, colData[3]);
		book.drawText(5, row, 1, 1, colData[4]);
		book.drawText(6, row, 1, 1, colData[5]);

		book.drawText(7, row, 1, 2, colData[6]);
		book.drawText(8, row, 1, 1, colData[7]);
		book.drawText(9, row, 1, 1, colData[8]);
		book.drawText(10, row, 1, 2, colData[9]);
                
                String data_fix=colData[15];
                // Anything from the first dot onward is dropped before the value is passed to
                // M.edits. For example, "1500.75" becomes "1500", while a value with no dot is
                // passed on unchanged.
                if(data_fix.indexOf(".")>=0)data_fix=data_fix.substring(0,data_fix.indexOf("."));
                book.drawText(11, row, 1, 3, M.edits(data_fix));
		// Entry 10 goes through the same DateInfo.formatDate call as entry 0 in column 1.
		book.drawText(12, row, 1, 2, DateInfo.formatDate(1, colData[10]));
		book.drawText(13, row, 1, 2, colData[11]);
                book.drawText(14, row, 1, 2, colData[12]);
                book.drawText(15, row, 1, 1, colData[13]);
                book.drawText(16, row, 1, 1, colData[14]);

		row++;
	  }
  }

  void saveExcel()throws Exception{
      book.saveBook(this.savePath);
  }
}
