/*
 * Writes a numbered table of records to a one-sheet spreadsheet at a path the caller chooses. The
 * table has a title block naming the bank and today's date. The constructor must call its steps in
 * this order: createExcel fills the 16-entry header and width arrays, and writeHeader needs both.
 * writeHeader also creates the workbook, which writeBody and saveExcel then write to. A failure in
 * any step is rethrown unchecked.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportBackCheck {
   BCCTemplate book;
   
   String savePath;
   String sysDate;
   String[] head;
   int[] width;
   String bankName = "";

   /**
    * Any exception while building or saving is rethrown unchecked, failing only this report.
    */
   public DrawReportBackCheck(Vector vBody, String path, String bankName) {
	  this.savePath = path;
      this.bankName = bankName;
      sysDate = DateInfo.sysDate();
      try {
         createExcel();
         writeHeader();
         writeBody(vBody);
         saveExcel();
      }
      catch(Exception ex) {
         ex.printStackTrace();
         throw new RuntimeException(ex);
      }
   }

   /**
    * Only fills the arrays; despite running first, it creates no workbook. Index i of head and
    * width describes sheet column i.
    */
   void createExcel() throws Exception {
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
      head[13] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ca\u00d1\u00e8\u00a7\u00a8\u00e8\u00d2\u00c2");
      head[14] = M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      head[15] = M.stou("\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00a4\u00c3\u00d1\u00e9\u00a7\u00c5\u00e8\u00d2\u00ca\u00d8\u00b4");
 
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
      width[13] = 15;
      width[14] = 100;
      width[15] = 50;

   }


   void writeHeader() throws Exception {
	  this.book = new BCCTemplate();
      book.newSheet(M.stou("\u00e0\u00aa\u00e7\u00a4\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec")); //create new sheet
      book.setColumnWidth(width);     //set col size

      
      // เพิ่ม head detail
      book.mergeCell(0, 0, 14, 5);
      // The leading and trailing blank lines pad the text inside the merged block. The date line
      // formats today's system date with the same formatDate mode that the body uses.
      book.drawText(0, 0, 1, 2, M.stou(
    		  "\n\n"+
    		  "\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00e0\u00aa\u00e7\u00a4\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec" +
    		  "\n" + this.bankName +
    		  "\n" + "\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 " + DateInfo.formatDate(1, sysDate) +
    		  "\n\n"
      ));

      // เพิ่ม header ตาราง
      for(int i=0; i<head.length; i++)
         book.drawText(i, 6, 1, 6, head[i]);
   }

   void writeBody(Vector vBody) throws Exception {
	  // Body rows start right below the header on row 6.
	  int row = 7;
      int i, j = 0, sum = 0;
      String[] data = null;

      for(i=0; i<vBody.size(); i++) {
         data = (String[]) vBody.elementAt(i);
         // Running number derived from the sheet row: the first record on row 7 shows 1, the
         // second shows 2.
         book.drawText(0, row, 0, 3, (row-6)+"");
         book.drawText(1, row, 1, 2, DateInfo.formatDate(1,data[0]));
         book.drawText(2, row, 1, 2, BankAssure.abb(data[1]));
         book.drawText(3, row, 1, 2, data[2]);
         book.drawText(4, row, 1, 1, data[3]);
         // Keeps only the characters after position 7 when the value is longer than 7; for
         // example, a 10-character value becomes its last 3. This writes back into the caller's
         // array.
         if(data[4].length()>7) data[4] = data[4].substring(7);
         if(data[5].length()>7) data[5] = data[5].substring(7);
         book.drawText(5, row, 1, 1, data[4]);
         book.drawText(6, row, 1, 1, data[5]);
         book.drawText(7, row, 1, 2, data[6]);
         book.drawText(8, row, 1, 1, data[7]);
         book.drawText(9, row, 1, 1, data[8]);
         book.drawText(10, row, 1, 2, data[9]);
         String a = "";
         // Drops everything from the first '.' onward before editing, so "1500.75" becomes "1500".
         if (data[14].indexOf(".")>=0)a = data[14].substring(0,data[14].indexOf("."));else a = data[14];
         book.drawText(11, row, 1, 3, M.edits(a));
         // Columns 11 to 15 read data[14], data[13], data[10], data[11] and data[12] in that
         // order, so each element needs at least 15 entries.
         book.drawText(12, row, 1, 2, data[13]);
         book.drawText(13, row, 1, 2, DateInfo.formatDate(1,data[10]));
         book.drawText(14, row, 1, 1, data[11]);
         book.drawText(15, row, 1, 1, data[12]);
         row++;
      }
   }

   // ----------------------------------------------|
   // --------------| Save Excel File |--------------|
   // ----------------------------------------------|
   void saveExcel() throws Exception {
	  book.saveBook(this.savePath);
   }

}
