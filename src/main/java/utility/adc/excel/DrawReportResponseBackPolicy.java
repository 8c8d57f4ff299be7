/*
 * Builds one spreadsheet from a list of string-array records and saves it to the caller's path,
 * all inside the constructor. createExcel fills the column titles and widths. writeHeader creates
 * the book, the sheet and a title block with the bank name and today's date. writeBody then writes
 * one numbered row per record, and saveExcel writes the file. The calls must stay in this order
 * because each step reads fields that an earlier step set.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawReportResponseBackPolicy {
  BCCTemplate book;
  String savePath, bankName, sysDate;
  /**
   * Parallel arrays of length eight set by createExcel; entry i is the title and width of sheet
   * column i.
   */
  String[] head;
  int[] width;
  
  /**
   * The constructor does all the work: it builds, fills and saves the workbook. Any exception
   * prints its stack trace and is rethrown unchecked, so a failure returns to the caller.
   */
  public DrawReportResponseBackPolicy(Vector pVt, String spath, String bname) {
    savePath = spath;
    bankName = bname;
    
    sysDate = DateInfo.sysDate();
    try {
      createExcel();
      writeHeader();
      writeBody(pVt);
      saveExcel();
    } catch(Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
  void createExcel() throws Exception {
    head = new String[8];
    width = new int[8];
    head[0] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
    head[1] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5");
    head[2] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
    head[3] = M.stou("\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7");
    head[4] = M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8");
    head[5] = M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a7\u00d2\u00b92");
    head[6] = M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4");
    head[7] = M.stou("\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00bc\u00d4\u00b4\u00aa\u00cd\u00ba");
    width[0] = 10;
    width[1] = 50;
    width[2] = 15;
    width[3] = 25;
    width[4] = 40;
    width[5] = 40;
    width[6] = 60;
    width[7] = 35;
   
    
  }
  void writeHeader() throws Exception {
    // The book is created here, so writeBody and saveExcel depend on writeHeader having run first.
    book = new BCCTemplate();
    book.newSheet(M.stou("\u00b5\u00d4\u00b4\u00b5\u00d2\u00c1\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00b5\u00d5\u00a1\u00c5\u00d1\u00ba"));
    book.setColumnWidth(width);
    // Merges columns 0..7 over rows 0..6 for the title block, whose text starts with blank lines.
    book.mergeCell(0, 0, 7, 6);
    book.drawText(0, 0, 1, 2
        , M.stou("\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00d2\u00c1\u00a1\u00c3\u00b3\u00d5\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00cf \u00b5\u00d5\u00a1\u00c5\u00d1\u00ba\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec\n"
          + bankName + "\n"
          + "\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1, sysDate)+"\n\n"));
    // Column titles go on row 9, just above writeBody's first data row.
    for(int i=0; i<head.length; i++) {
      book.drawText(i, 9, 1, 6, head[i]);
    }
  }
  
  /**
   * Each element must be a String[] of at least seven entries: row[0..6] fill columns 1..7, and
   * column 0 gets the running number. A shorter array throws, and the constructor rethrows it
   * unchecked. An empty vector leaves only the title and headings.
   */
  void writeBody(Vector pVt) throws Exception {
    String row[] = null;
    int srow = 10;
    int total1 = 0;
    int total2 = 0;
    
    for(int i = 0; i < pVt.size(); i++) {
      row = (String []) pVt.elementAt(i);
      // data rows start at sheet row 10, so srow - 9 is the running number
      book.drawText(0, srow, 0, 3, (srow - 9)+"");
      book.drawText(1, srow, 1, 1, row[0]);
      book.drawText(2, srow, 1, 2, row[1]);
      book.drawText(3, srow, 1, 2, row[2]);
      book.drawText(4, srow, 1, 1, row[3]);
      book.drawText(5, srow, 1, 1, row[4]);
      book.drawText(6, srow, 1, 1, row[5]);
      book.drawText(7, srow, 1, 1, row[6]);
      // One sheet row per record, so the third record lands on row 12 with number 12 - 9 = 3.
      srow++;
    }
    
  }
  
  void saveExcel() throws Exception {
    System.out.println("saveExcel : " + savePath);
    book.saveBook(savePath);
  }
}
