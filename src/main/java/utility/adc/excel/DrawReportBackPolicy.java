/*
 * Builds a one-sheet Excel report from a Vector of String arrays and saves it to savePath. The
 * fields carry state between steps: createExcel sets up the header labels and column widths,
 * writeHeader uses them to create the book with a title block and a header row, and writeBody adds
 * one numbered row per record below it. The title shows bankName and the system date captured at
 * construction.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportBackPolicy {
  /**
   * Stays null until writeHeader runs, so writeBody and saveExcel depend on that call coming
   * first.
   */
  BCCTemplate book ;
  String savePath;
  String bankName;
  String sysDate;
  String[] head;
  int[] width;



  /**
   * The order matters: createExcel fills head and width, writeHeader creates book from them, and
   * writeBody draws into that book. Any exception prints its trace and is rethrown unchecked,
   * failing only this report.
   */
  public DrawReportBackPolicy(Vector vData,String savePath,String bankName) {
    this.savePath = savePath;
    this.bankName = bankName;
    this.sysDate = DateInfo.sysDate();


    try {
      createExcel();
      writeHeader();
      writeBody(vData);
      saveExcel();

    }catch(Exception e){
      e.printStackTrace();
      throw new RuntimeException(e);
    }

  }

  void createExcel() throws Exception {
    // head and width are parallel arrays of 16 entries. The header loop runs over head.length and
    // width sizes the same columns, so adding a column means growing both arrays.
    head = new String[16];
    width = new int[16];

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
    head[12] = M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\n\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
    head[13] = M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    head[14] = M.stou("\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00a4\u00c3\u00d1\u00e9\u00a7\u00c5\u00e8\u00d2\u00ca\u00d8\u00b4");
    head[15] = M.stou("\u00be\u00d4\u00e9\u00b9\u00b7\u00d5\u00e8");


    width[0] = 10 ;
    width[1] = 15 ;
    width[2] = 15 ;
    width[3] = 15 ;
    width[4] = 30 ;
    width[5] = 25 ;
    width[6] = 25 ;
    width[7] = 30 ;
    width[8] = 30 ;
    width[9] = 30 ;
    width[10] = 15 ;
    width[11] = 15 ;
    width[12] = 15 ;
    width[13] = 100;
    width[14] = 50 ;
    width[15] = 15 ;
  }



  void writeHeader() throws Exception {
    book = new BCCTemplate();
    book.newSheet(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
    book.setColumnWidth(width);
	// The title is merged across the rows above row 6, which holds the header, so records start at
	// row 7.
	book.mergeCell(0,0,13,5);
    book.drawText(0,0,1,2,M.stou("\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec\n"+this.bankName+"\n"+
                                  "\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1,sysDate)+"\n\n"));
    for(int i=0;i<head.length;i++){
      book.drawText(i,6,1,6,head[i]);
    }


  }

  void writeBody(Vector vData) throws Exception {
    String[] data = null;
    // Each record goes on its own sheet row, starting just under the header. Column 0 shows
    // noSeq-6 as the sequence number, so record i=0 is written to row 7 and numbered 1.
    int noSeq = 7;
    int sum = 0;
    int prem = 0;

    for(int i=0;i<vData.size();i++){
      // Each element must be a String[] with at least 15 entries, indices 0 to 14. Anything else
      // throws, and the constructor rethrows it. The sheet columns do not follow array order:
      // columns 11, 13 and 14 take data[13], data[10] and data[11].
      data = (String[])vData.elementAt(i);
      System.out.print("rec #" + i);
      System.out.println(" policy:" + data[9]);


      book.drawText(0,noSeq,0,3,(noSeq-6)+"");
      book.drawText(1,noSeq,1,2,DateInfo.formatDate(1,data[0]));
      book.drawText(2,noSeq,1,2,BankAssure.abb(data[1]));
      book.drawText(3,noSeq,1,2,data[2]);
      book.drawText(4,noSeq,1,1,data[3]);
      book.drawText(5,noSeq,1,1,data[4]);
      book.drawText(6,noSeq,1,1,data[5]);
      book.drawText(7,noSeq,1,2,data[6]);
      book.drawText(8,noSeq,1,1,data[7]);
      book.drawText(9,noSeq,1,1,data[8]);
      book.drawText(10,noSeq,1,2,data[9]);

	  //-- set only integer part of number on excel
	  String paym = data[13];
	  // Keeps only the digits before the first dot, with no rounding, so "1234.56" becomes "1234".
	  // A value without a dot is used as it is.
	  if(data[13].indexOf(".")>=0){
	     paym = data[13].substring(0,data[13].indexOf("."));
	  }

      book.drawText(11,noSeq,1,3,M.edits(paym));
      book.drawText(12,noSeq,1,2,data[12]);
      book.drawText(13,noSeq,1,1,data[10]);
      book.drawText(14,noSeq,1,1,data[11]);
      book.drawText(15,noSeq,1,2,data[14]);
      noSeq++;
  }
  }

   void saveExcel() throws Exception {
    // Writes the finished workbook to the path given to the constructor.
    book.saveBook(savePath);
  }

}
