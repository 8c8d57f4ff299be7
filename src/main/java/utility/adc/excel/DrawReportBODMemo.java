/*
 * Exports a list of colon-separated records to a one-sheet spreadsheet saved under /tmp with the
 * current date in its name. The constructor runs header writing, body writing and saving in that
 * order, and all three share the curRow field. curRow starts at 0, so the header lands on row 0
 * and the body starts on row 1. Any failure is logged and rethrown unchecked. Runs on the same
 * date build the same path.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;

import utility.support.DateInfo;

public class DrawReportBODMemo {
  private BODMemoTemplate     book;

  /**
   * Next sheet row to write; the header and the body both advance it, so the body continues
   * directly below the header.
   */
  private int                 curRow;
  private String              savePath;
  private String              fileType;


  /**
   * Every step runs inside one catch that logs and rethrows as an unchecked exception, so no
   * instance exists when building or saving failed.
   */
  public DrawReportBODMemo(Vector vData) {
    // 1. creating myworkbook
    try {
      this.savePath = "/tmp/BODMemo_" + DateInfo.sysDate() + ".xls";
      book = new BODMemoTemplate();

      // 2. writing header
      writeHeader();

      // 3. writing body 
      writeBody(vData);


      // 4. storing workbook grid to excel file
      saveFile();
    } catch (Exception ex) {
      ex.printStackTrace();
      System.out.println("DrawReportBODMemo error:" + ex.getMessage());
      throw new RuntimeException("DrawReportBODMemo error:" + ex.getMessage(), ex);
    }
  }
  
  private void writeHeader() throws Exception {
	    this.book.newSheet("Memo"); //create new sheet

	    // กำหนดความกว้างคอลลัม
	    int[] width = { 8, 10 , 9 , 32, 8, 9, 8, 10, 3, 15, 17, 10, 18, 16, 16,
	                    10, 10, 80, 80,
	                    10, 10, 80, 80,
	                    10, 10, 80, 80,
	                    10, 10, 80, 80};
	    this.book.setColumnWidth(width);

	    this.book.drawText(0, curRow, 1, 23, M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3"));
	    this.book.drawText(1, curRow, 1, 23, M.stou("\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd"));
	    this.book.drawText(2, curRow, 1, 23, M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
	    this.book.drawText(3, curRow, 1, 23, M.stou("\u00ca\u00d2\u00a2\u00d2\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3"));
	    this.book.drawText(4, curRow, 1, 23, M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
	    this.book.drawText(5, curRow, 1, 23, M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
	    this.book.drawText(6, curRow, 1, 23, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
	    this.book.drawText(7, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba\u00a4\u00d3\u00a2\u00cd"));
	    this.book.drawText(8, curRow, 1, 23, M.stou("\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be"));
	    this.book.drawText(9, curRow, 1, 23, "");
	    // Uses literal row 0 instead of curRow; the two agree only because the header is always
	    // written first, while curRow is still 0.
	    this.book.mergeCell(8, 0, 9, 0);
	    this.book.drawText(10, curRow, 1, 23, M.stou("\u00bc\u00d9\u00e9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2"));
	    this.book.drawText(11, curRow, 1, 23, "Area Code");
	    this.book.drawText(12, curRow, 1, 23, "BE");
	    this.book.drawText(13, curRow, 1, 23, "RBE");
	    this.book.drawText(14, curRow, 1, 23, "RM");
	    this.book.drawText(15, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1 Memo (1)"));
	    this.book.drawText(16, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba Memo (1)"));
	    this.book.drawText(17, curRow, 1, 23, "Memo Title (1)");
	    this.book.drawText(18, curRow, 1, 23, "Memo Description (1)");
	    this.book.drawText(19, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1 Memo (2)"));
	    this.book.drawText(20, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba Memo (2)"));
	    this.book.drawText(21, curRow, 1, 23, "Memo Title (2)");
	    this.book.drawText(22, curRow, 1, 23, "Memo Description (2)");
	    this.book.drawText(23, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1 Memo (3)"));
	    this.book.drawText(24, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba Memo (3)"));
	    this.book.drawText(25, curRow, 1, 23, "Memo Title (3)");
	    this.book.drawText(26, curRow, 1, 23, "Memo Description (3)");
	    this.book.drawText(27, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1 Memo (4)"));
	    this.book.drawText(28, curRow, 1, 23, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba Memo (4)"));
	    this.book.drawText(29, curRow, 1, 23, "Memo Title (4)");
	    this.book.drawText(30, curRow, 1, 23, "Memo Description (4)");

	    curRow++;
	    this.book.setHeight(0, 0);
	    this.book.setWarpText(0, 0, 0);
	  }
  
  private void writeBody(Vector vData) throws Exception {
	  	int row = 1; 
	    String[] elements;
	    int i,j;
	    
	    for(i=0;i<vData.size();i=i+1){
	      // String.split drops trailing empty strings, so "A:B::" gives two cells, not four. A
	      // field that itself contains ':' shifts every later field one column to the right.
	      elements = (((String)vData.get(i)).split(":"));
	      
	      for(j=0;j< elements.length;j=j+1){
	    	 // Column 11 is written as-is with different style arguments; every other field goes
	    	 // through M.stou first.
	    	 if(j==11)
	    		 this.book.drawText(j,curRow,1,2,elements[j]);
	    	 else
	    		 this.book.drawText(j,curRow,1,1,M.stou(elements[j])); 
	    	
	      }
	      
	      row++;
	      curRow++;
	    }
	    
	    

	  }

	  /**
	   * Turns an eight-character yyyyMMdd value into dd/MM/yyyy by slicing positions 6-8, 4-6 and
	   * 0-4. Blank input is returned unchanged, and non-blank input shorter than eight characters
	   * throws StringIndexOutOfBoundsException.
	   */
	  private String reformDate(String date){
	    String dDate = date;

	    if(dDate.trim().compareTo("") != 0)
	      dDate = dDate.substring(6,8) + "/" + dDate.substring(4,6) + "/" + dDate.substring(0,4);

	    return dDate;
	  }

	  /**
	     * set money format style to cell
	     */
	    private void setCellStyleMoney(HSSFCell cell) {
	           // A new style is cloned from the cell's current one so the number format changes
	           // only this cell, not other cells sharing the old style. Each call adds one more
	           // style to the workbook.
	           HSSFCellStyle style = this.book.getWorkbook().createCellStyle();
	           
	            style.cloneStyleFrom(cell.getCellStyle());
				style.setDataFormat(this.book.getWorkbook().createDataFormat().getFormat("#,##0.00"));
				cell.setCellStyle(style); 			

	    }
	    
	    
	    private HSSFCell getCell(int sheet,int i, int j) {
	    	 // POI's getRow returns null for a row never created, so asking for a row outside the
	    	 // written range throws NullPointerException.
	    	 return this.book.getWorkbook().getSheetAt(sheet).getRow(i).getCell(j);
	    }

		private void saveFile() throws Exception{
		      this.book.saveBook(this.savePath);
		}

		public String getSavePath(){
			return this.savePath;
		}
}
