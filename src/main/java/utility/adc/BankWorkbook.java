/*
 * Builds a legacy .xls workbook through Apache POI for report subclasses. A subclass fills the
 * style array in defineStyle, then draws cells by column, row and style index. The constructor
 * creates the workbook and registers the number formats before calling defineStyle, so the styles
 * can use them. The current Sheet and sheetIndex are shared state: newSheet or activeSheet sets
 * both, cell and layout methods act on sheet, and the print-area and repeating-title calls act on
 * sheetIndex. saveBook writes the finished workbook to a file, to a '@' target or to a given
 * stream.
 */
package utility.adc;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import manit.M;
import manit.MasicOutputStream;

import org.apache.poi.hssf.usermodel.DVConstraint;
import org.apache.poi.hssf.usermodel.HSSFDataValidation;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.CellRangeAddressList;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

import utility.support.DateInfo;

abstract public class BankWorkbook {
	
	protected HSSFWorkbook book ;
	protected Sheet sheet ;	
	protected Font[] font;
	protected CellStyle[] style;
	protected String fontName;	
	
	protected short fmNone;
	protected short fmNumber;
	protected short fmRadix;
	protected short fmDate;
	protected short fmDateMMM;
	
	protected short fmPer;
		
	public static short A4 = PrintSetup.A4_PAPERSIZE;
	public static short A4_ROTATE = (short) 77;
	
	/**
	 * Stays -1 until newSheet, activeSheet or goToPage sets it; setPrintArea and
	 * setRepeatingRowsAndColumns pass it straight to the workbook.
	 */
	private int sheetIndex = -1;

	/**
	 * Called from the base constructor before any subclass field initializer has run and before
	 * any sheet exists, so it may only build fonts and styles, and it must set fontName before
	 * calling getFont.
	 */
	abstract public void defineStyle() throws Exception;
	
	public BankWorkbook() throws Exception{
		
		book = new HSSFWorkbook();	
		CreationHelper createHelper = book.getCreationHelper();
				
        // (short)0xffff is -1, so getTextStyle's format>=0 test skips it and a style built with
        // fmNone keeps its default format; the other fm fields hold format indexes registered in
        // this workbook.
        fmNone = (short)0xffff;
        fmNumber = createHelper.createDataFormat().getFormat("#,##0");
        fmRadix = createHelper.createDataFormat().getFormat("#,##0.00");
        fmDate = createHelper.createDataFormat().getFormat("DD/MM/YYYY") ;
        fmDateMMM = createHelper.createDataFormat().getFormat("D-MMM-YY") ;
	
		fmPer =  createHelper.createDataFormat().getFormat("0%") ;
		
        
		// Runs last, so every format above is ready when defineStyle builds styles from it.
		defineStyle();
	}
	
	/**
	 * Changes only the index used by the print-area and repeating-title methods; the sheet field,
	 * and so every cell and layout call, stays on the previous sheet.
	 */
	public void goToPage(int sheetIndex){
		this.sheetIndex = sheetIndex ;
	}
	
	public void activeSheet(int sheetIndex){
		this.sheetIndex = sheetIndex ;
		book.setActiveSheet(sheetIndex);
		sheet = book.getSheetAt(sheetIndex) ;
	}
	
	/**
	 * With col 0 the loop does not run and "A" is returned. Otherwise each of col steps advances
	 * the name: "Z" becomes "AA", a two-letter name ending in 'Z' becomes M.inc of its first
	 * letter plus "A", and any other name goes through M.inc.
	 */
	public String getColName(int col){
		String str = "A" ;
		for(int i=0 ; i<col ; i++){
			if(str.compareTo("Z") == 0)
				str = "AA" ;
			else if(str.length() == 2 && str.charAt(1) == 'Z')
				str = M.inc(str.substring(0,1)) +"A" ;
			else 
			   str = M.inc(str) ;
		}		
		return str ;
	}
	
	public void setColumnWidth(int[] widths ){	
		for(int c=0 ; c<widths.length ; c++){
			// POI measures width in 1/256 of a character, so each entry is a width in characters,
			// applied to columns 0, 1, 2 and so on in array order.
			sheet.setColumnWidth(c, widths[c]*256 );
		}
	}

	
	public void setRowHeight(int rowIdx , short height) {
		// The row must already exist, for example from an earlier draw through getCell, since
		// getRow returns null for an unused row.
		sheet.getRow(rowIdx).setHeight(height);
	}
	
	public void mergeCell(int fcol, int frow, int lcol, int lrow) throws Exception{		
		// Arguments arrive as column-then-row pairs and are reordered into CellRangeAddress's
		// first row, last row, first column, last column.
		sheet.addMergedRegion(new CellRangeAddress(frow, lrow, fcol, lcol));		
	}
	
	public void drawDate(int colIdx , int rowIdx , int type , int styleIdx , String dateText) throws Exception {

		Cell cell = getCell(colIdx, rowIdx) ;
		
		cell.setCellStyle(style[styleIdx]);
		
		// When M.itis(dateText,'0') holds, the cell keeps only its style and is made blank;
		// otherwise the given cell type is set and the value comes from DateInfo.
		if(M.itis(dateText ,'0')){			
			cell.setCellType(Cell.CELL_TYPE_BLANK);
		}else{
			cell.setCellType(type);
			cell.setCellValue(DateInfo.formatDate(1, DateInfo.toAD(dateText)));	
		}		
	}

	public void drawDate2(int colIdx , int rowIdx , int type , int styleIdx , String dateText) throws Exception {

	  Cell cell = getCell(colIdx, rowIdx) ;
	  
	  cell.setCellStyle(style[styleIdx]);
	  
	  if(M.itis(dateText ,'0')){			
	      cell.setCellType(Cell.CELL_TYPE_BLANK);
	  }else{
	     cell.setCellStyle(style[styleIdx]);
	     // Reads dateText as yyyyMMdd digits: year from the first four less 543, then less 1900
	     // for the Date constructor; month from the next two less 1, because Date months start at
	     // 0; day from the rest. "25670115" gives year 124, month 0, day 15, which is 15 January
	     // 2024, stored as a real date so the style's date format applies.
	     cell.setCellValue(new java.util.Date(Integer.parseInt(dateText.substring(0,4))-543-1900,Integer.parseInt(dateText.substring(4,6))-1,Integer.parseInt(dateText.substring(6))));	  
	  }		
    }
   
	public void drawText(int colIdx , int rowIdx , int type , int styleIdx , String text) throws Exception {
		Cell cell = getCell(colIdx, rowIdx) ;
		cell.setCellType(type);
		cell.setCellType(type);		
		cell.setCellStyle(style[styleIdx]) ;
		
		// Numeric text must parse as a double or Double.parseDouble throws NumberFormatException;
		// formula text goes to setCellFormula, and any other type stores the text as a string.
		if(type == Cell.CELL_TYPE_NUMERIC){			
			cell.setCellValue(Double.parseDouble(text)) ;
		} else if(type==Cell.CELL_TYPE_FORMULA){
			cell.setCellFormula(text);
		} else	{
			cell.setCellValue(text);	
		}
	}
	
	
	/**
	 * Reuses the row or creates it, but always calls createCell, so each draw works on a new cell
	 * at that column rather than reading an existing one.
	 */
	protected Cell getCell(int colIdx , int rowIdx){
		Row row = sheet.getRow(rowIdx) ;
		if(row == null)	row = sheet.createRow(rowIdx) ;
		Cell cell = row.createCell(colIdx) ;		
		return cell ;
	}
	
	protected CellStyle getTextStyle(Font font ,short align ,  short color, short format) throws Exception{		
		return getTextStyle(false, font, align, color, format);
	}
	/**
	 * Each call adds a new CellStyle to the workbook with a solid fill and vertical centering. The
	 * data format is set only when format>=0, so fmNone leaves the default, and withBoxBorder adds
	 * thin borders on all four sides.
	 */
	protected CellStyle getTextStyle(boolean withBoxBorder, Font font ,short align ,  short color, short format) throws Exception{		
           CellStyle style= book.createCellStyle();		 
		   style.setFont(font);
		   style.setAlignment(align);		
		   style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		   style.setFillPattern(CellStyle.SOLID_FOREGROUND);		   		  
		   style.setFillForegroundColor(color);	
		   if(format>=0)				
			  style.setDataFormat(format);
		   if(withBoxBorder){
			    style.setBorderLeft(CellStyle.BORDER_THIN);
				style.setBorderRight(CellStyle.BORDER_THIN);
				style.setBorderTop(CellStyle.BORDER_THIN);
				style.setBorderBottom(CellStyle.BORDER_THIN);
			}		   
		   return style;		  
	}
	
	protected Font getFont(short size , boolean bold , short color){
		// Each call adds a new font named by the fontName field, so fontName must be set before
		// the first call.
		Font font1= book.createFont();
		font1.setFontHeightInPoints(size);
		font1.setFontName(fontName);
		font1.setBoldweight( bold ? Font.BOLDWEIGHT_BOLD : Font.BOLDWEIGHT_NORMAL );
		font1.setColor(color);		
		return font1;
	}
	
	public void newSheet(String name) throws Exception{
		sheet = book.createSheet(name);
		// Also points sheetIndex at the new sheet, so the print-area methods target it.
		sheetIndex = book.getSheetIndex(sheet);
	}
	
	public void setByScale(boolean landscape , short paperSize , short scale){
		PrintSetup ps = sheet.getPrintSetup() ;  
	      ps.setPaperSize(paperSize); 	    
		  ps.setLandscape(landscape);	
		  ps.setScale(scale);
		  System.out.println("SCALE : "+ps.getScale());
	}
	
	public void setNoOfPage(boolean landscape , short paperSize , int noOfPage){
		PrintSetup ps = sheet.getPrintSetup() ;  
	      ps.setPaperSize(paperSize); 	    
		  ps.setLandscape(landscape);			  
		  // A positive noOfPage turns on fit-to-page with automatic breaks and fits the sheet to 1
		  // page wide by noOfPage pages tall; zero or less only sets the fit width and leaves
		  // fit-to-page off.
		  if(noOfPage>0){
			  sheet.setFitToPage(true);
			  sheet.setAutobreaks(true);
			  ps.setFitHeight((short)noOfPage);
			  ps.setFitWidth((short)1);		  
		  }else{
		  	ps.setFitWidth((short)1);		
		  }
		  
		  
		  System.out.println("SCALE : "+ps.getScale());
	}
	
	public void centerHorizontal(){
		sheet.setHorizontallyCenter(true);
	}
	
	public void centerOfPage(){				
		sheet.setHorizontallyCenter(true);
		sheet.setVerticallyCenter(true);		
	}
	
	public void setPrintArea(int col_1 , int col_2 , int row_1 , int row_2){
		book.setPrintArea(sheetIndex, col_1, col_2, row_1, row_2);  
	}
	
	public void setPrintArea(String area){
		book.setPrintArea(sheetIndex, area);
	}
	
	public void setRepeatingRowsAndColumns(int col_1 , int col_2 , int row_1 , int row_2 ){				
		System.out.println("sheetIndex = "+ sheetIndex);
		System.out.println("col_1 = "+ col_1);	
		System.out.println("col_2 = "+ col_2);	
		System.out.println("row_1 = "+ row_1);	
		System.out.println("row_2 = "+ row_2);	
		book.setRepeatingRowsAndColumns(sheetIndex, col_1, col_2, row_1, row_2);	
	}
	
	public void saveBook(String filename) throws Exception {
		// The stream is closed in finally, so a failing write still releases it.
		OutputStream ostrm = getOutputStream(filename) ;		
		try {
			book.write(ostrm);
		} finally {
			ostrm.close() ;	
		}
	}
	
	public void saveBook(OutputStream ostrm) throws Exception {
		// Closes the caller's stream after a successful write; if write throws, the stream stays
		// open.
		book.write(ostrm);
		ostrm.close() ;	
	}
	
   public void protecWorkBook(String pass,String username)  { 
	  book.writeProtectWorkbook(pass,username);	  	
   }
   
   public void protectSheet(String pass)  {
	
	  sheet.protectSheet(pass);
   }
	   
   public void sheetValidation(int idx_firstRow , int idx_lastRow , int idx_firstCol , int idx_lastCol , String[] value){
	   
	   // Bounds run rows first, then columns, all zero-based.
	   CellRangeAddressList addressList = new CellRangeAddressList( idx_firstRow, idx_lastRow, idx_firstCol, idx_lastCol); 
	   // Cells in the range accept only entries from value; the STOP error style rejects anything
	   // else with the error box below.
	   DVConstraint dvConstraint = DVConstraint.createExplicitListConstraint(value); 
	   HSSFDataValidation dataValidation = new HSSFDataValidation(addressList, dvConstraint);
	   
	   dataValidation.setSuppressDropDownArrow(true);  
       dataValidation.setErrorStyle(DataValidation.ErrorStyle.STOP);  
       dataValidation.createErrorBox("Box Title", "read only can not update Cell" );  
       dataValidation.createPromptBox("Title", "read only");  
       dataValidation.setShowPromptBox(true);
       sheet.addValidationData(dataValidation);  
   }
   
   public void setAutobreaks(boolean autobreaks){
		   sheet.setAutobreaks(autobreaks);
   }
   
   public void setRowBreak(int row){
	   	   sheet.setRowBreak(row);
   }
  
   public void setColumnBreak(int column){
	   	   sheet.setColumnBreak(column);
   }
	
	protected OutputStream getOutputStream(String filename) throws Exception{
		OutputStream ostrm ;		
		// A '@' after the first character sends output to MasicOutputStream; a name with no '@',
		// or one starting with '@', is opened as a local file.
		if(filename.indexOf("@") > 0){
			ostrm = new MasicOutputStream(filename) ;
		} else {
			ostrm = new FileOutputStream(filename) ;
		}		
		return ostrm ;		
	}
	
	public String modeRpt(String mode){
		// Only the first character is checked: '0', '1', '2' and '4' map to one letter each, and
		// any other string, such as "3", comes back unchanged; an empty string throws
		// StringIndexOutOfBoundsException.
		switch(mode.charAt(0)){
			case '0' : return "M" ;
			case '1' : return "A" ;
			case '2' : return "S" ;
			case '4' : return "Q" ;
		}
		return mode ;		
	}
	
	public void groupRow(ArrayList<String> groupRow) throws Exception{
		
		// Entries are start and end row pairs converted with M.ctoi; an odd count throws before
		// any row is grouped.
		if(groupRow.size()%2 != 0) 
			throw new Exception("Error size arryList of groupRow") ;
		
		for(int i=0 ; i<groupRow.size() ; i+=2){
			groupRow(M.ctoi(groupRow.get(i)) ,M.ctoi(groupRow.get(i +1)) ) ;
		}
		
	}
	
	public void groupRow(int r1 , int r2){

		sheet.groupRow(r1, r2);
		// Collapses the group just created, keyed by its first row.
		sheet.setRowGroupCollapsed(r1, true) ;			
	}
	
	public void freezePane(int r , int c) throws Exception{
		// POI takes the first argument as the column split and the second as the row split.
		sheet.createFreezePane(r, c) ;
	}
	
	public void autoCol(int[] atCol){
		for(int i = 0 ; i<atCol.length ; i++){
		  // Passing true makes the width also account for merged cells.
		  sheet.autoSizeColumn(atCol[i], true);
		}
	}
	
	public void showGridline(boolean show){
		  sheet.setDisplayGridlines(show);
	}
	
	public void orderSheet(String sheetName,  int position){
	    // Moves the named sheet to the zero-based position.
	    book.setSheetOrder(sheetName, position);
	}
	
}
