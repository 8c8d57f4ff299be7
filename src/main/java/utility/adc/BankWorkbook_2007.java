/*
 * Offers the same cell drawing, styling and print helpers as BankWorkbook, but on an .xlsx
 * XSSFWorkbook with fewer number formats and layout options. It either starts an empty workbook or
 * opens an existing file. When it opens a file, it selects the first sheet and remembers the path
 * so saveBook() can write back to it. Both constructors register the formats before defineStyle
 * runs, and the sheet and sheetIndex fields set by newSheet or activeSheet decide where later
 * calls act.
 */
package utility.adc;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import manit.M;
import manit.MasicOutputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import utility.support.DateInfo;

abstract public class BankWorkbook_2007 {
	
	protected XSSFWorkbook book ;
	protected Sheet sheet ;	
	protected Font[] font;
	protected CellStyle[] style;
	protected String fontName;	
	
	protected short fmNone;
	protected short fmNumber;
	protected short fmRadix;
	protected short fmDate;
		
	public static short A4 = PrintSetup.A4_PAPERSIZE;
	public static short A4_ROTATE = (short) 77;
	
	/**
	 * Stays -1 until newSheet, activeSheet or goToPage sets it; the print-area and repeating-title
	 * methods pass it straight to the workbook.
	 */
	private int sheetIndex = -1;

	/**
	 * Set only by the file constructor; saveBook() throws while it is null, as after the
	 * no-argument constructor.
	 */
	private String filename;

	/**
	 * Runs from either constructor before subclass field initializers have run; after the
	 * no-argument one no sheet exists yet, while after the file one sheet is the file's first
	 * sheet.
	 */
	abstract public void defineStyle() throws Exception;
	
	public BankWorkbook_2007() throws Exception{
		
		book = new XSSFWorkbook();	
		CreationHelper createHelper = book.getCreationHelper();
				
        fmNone = (short)0xffff;
        fmNumber = createHelper.createDataFormat().getFormat("#,##0");
        fmRadix = createHelper.createDataFormat().getFormat("#,##0.00");
        fmDate = createHelper.createDataFormat().getFormat("DD/MM/YYYY") ;
	      
		// Runs last, so the formats above are ready when defineStyle builds styles.
		defineStyle();
	}
	
	public BankWorkbook_2007(String filename) throws Exception{
		
		this.filename = filename;
		
		// Reads the existing .xlsx at that path; activeSheet(0) then points sheet and sheetIndex
		// at its first sheet, which must exist.
		book = new XSSFWorkbook(filename);	
		
		activeSheet(0);
		
		
		CreationHelper createHelper = book.getCreationHelper();
				
        fmNone = (short)0xffff;
        fmNumber = createHelper.createDataFormat().getFormat("#,##0");
        fmRadix = createHelper.createDataFormat().getFormat("#,##0.00");
        fmDate = createHelper.createDataFormat().getFormat("DD/MM/YYYY") ;
	      
		defineStyle();
	}
	
	/**
	 * Changes only the index used by the print-area methods; cell and layout calls stay on the
	 * current sheet field.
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
	 * With col 0 the loop does not run and "A" is returned; "Z" becomes "AA", and a two-letter
	 * name ending in 'Z' becomes M.inc of its first letter plus "A".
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
			// Widths are in characters, scaled by 256 into POI units, for columns 0 onward in
			// array order.
			sheet.setColumnWidth(c, widths[c]*256 );
		}
	}

	
	public void setRowHeight(int rowIdx , short height) {
		// The row must already exist, since getRow returns null for an unused row.
		sheet.getRow(rowIdx).setHeight(height);
	}
	
	public void mergeCell(int fcol, int frow, int lcol, int lrow) throws Exception{		
		// Column-then-row arguments are reordered into CellRangeAddress's row-first order.
		sheet.addMergedRegion(new CellRangeAddress(frow, lrow, fcol, lcol));		
	}
	
	public void drawDate(int colIdx , int rowIdx , int type , int styleIdx , String dateText) throws Exception {

		Cell cell = getCell(colIdx, rowIdx) ;
		
		cell.setCellStyle(style[styleIdx]);
		
		// When M.itis(dateText,'0') holds, the cell keeps its style and is blanked; otherwise the
		// value comes from DateInfo.
		if(M.itis(dateText ,'0')){			
			cell.setCellType(Cell.CELL_TYPE_BLANK);
		}else{
			cell.setCellType(type);
			cell.setCellValue(DateInfo.formatDate(1, DateInfo.toAD(dateText)));	
		}		
	}
	
	public void drawText(int colIdx , int rowIdx , int type , int styleIdx , String text) throws Exception {
		Cell cell = getCell(colIdx, rowIdx) ;
		cell.setCellType(type);
		cell.setCellType(type);		
		cell.setCellStyle(style[styleIdx]) ;
		
		// Numeric text must parse as a double; formula text goes to setCellFormula, and other
		// types store the text as a string.
		if(type == Cell.CELL_TYPE_NUMERIC){			
			cell.setCellValue(Double.parseDouble(text)) ;
		} else if(type==Cell.CELL_TYPE_FORMULA){
			cell.setCellFormula(text);
		} else	{
			cell.setCellValue(text);	
		}
	}
	
	
	/**
	 * Always calls createCell, so each draw works on a new cell at that column.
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
	 * Each call adds a new style; format>=0 skips fmNone, which is -1, and withBoxBorder adds thin
	 * borders on all four sides.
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
		// Uses the fontName field, which must be set before the first call.
		Font font1= book.createFont();
		font1.setFontHeightInPoints(size);
		font1.setFontName(fontName);
		font1.setBoldweight( bold ? Font.BOLDWEIGHT_BOLD : Font.BOLDWEIGHT_NORMAL );
		font1.setColor(color);		
		return font1;
	}
	
	public void newSheet(String name) throws Exception{
		sheet = book.createSheet(name);
		// Also points sheetIndex at the new sheet for the print-area methods.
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
		  // A positive noOfPage fits the sheet to 1 page wide by noOfPage tall; otherwise only the
		  // fit width is set and fit-to-page stays off.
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
		book.setRepeatingRowsAndColumns(sheetIndex, col_1, col_2, row_1, row_2);	
	}
	
	public void saveBook(String filename) throws Exception {
		OutputStream ostrm = getOutputStream(filename) ;		
		try {
			book.write(ostrm);
		} finally {
			// Closed in finally, so a failing write still releases the stream.
			ostrm.close() ;	
		}
	}
	
	public void saveBook(OutputStream ostrm) throws Exception {
		// Closes the caller's stream only after a successful write.
		book.write(ostrm);
		ostrm.close() ;	
	}
	
	public void saveBook() throws Exception {
		// Writes over the file the workbook was opened from.
		if(filename == null) throw new Exception("file for save is null") ;
		
		OutputStream ostrm = getOutputStream(filename) ;		
		try {
			book.write(ostrm);
		} finally {
			ostrm.close() ;	
		}
	}
	

   public void protectSheet(String pass)  {
	
	  sheet.protectSheet(pass);
   }
	
	protected OutputStream getOutputStream(String filename) throws Exception{
		OutputStream ostrm ;		
		// A '@' after the first character selects MasicOutputStream; otherwise a local file is
		// opened.
		if(filename.indexOf("@") > 0){
			ostrm = new MasicOutputStream(filename) ;
		} else {
			ostrm = new FileOutputStream(filename) ;
		}		
		return ostrm ;		
	}
	

	
	public String modeRpt(String mode){
		// Maps first characters '0', '1', '2' and '4'; any other string returns unchanged, and an
		// empty one throws.
		switch(mode.charAt(0)){
			case '0' : return "M" ;
			case '1' : return "A" ;
			case '2' : return "S" ;
			case '4' : return "Q" ;
		}
		return mode ;		
	}
	
	public void groupRow(ArrayList<String> groupRow) throws Exception{
		
		// Expects start and end row pairs; an odd count throws before any grouping.
		if(groupRow.size()%2 != 0) 
			throw new Exception("Error size arryList of groupRow") ;
		
		for(int i=0 ; i<groupRow.size() ; i+=2){
			groupRow(M.ctoi(groupRow.get(i)) ,M.ctoi(groupRow.get(i +1)) ) ;
		}
		
	}
	
	public void groupRow(int r1 , int r2){

		sheet.groupRow(r1, r2);
		// Collapses the new group, keyed by its first row.
		sheet.setRowGroupCollapsed(r1, true) ;			
	}
	 
	
	
}
