/*
 * Wraps one jxl WritableSheet created inside a given workbook. It offers drawing calls that place
 * text, numbers and formulas at zero-based (column, row) positions, and can give a cell a
 * workbook-level name for later lookup. It also builds A1-style references and SUM formulas, and
 * applies print and fit-to-page settings. Month names come from a fixed en-US symbol table, so
 * they do not depend on the default locale.
 */
package utility.grouplife.excel.jxl;

import java.text.DateFormatSymbols;
import java.util.Locale;

import jxl.CellView;
import jxl.SheetSettings;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import manit.M;

public class Isheet {
	public WritableSheet sheet;
	WritableWorkbook book;
	DateFormatSymbols symb;
	/**
	 * Omitting the index uses the current sheet count, which appends the new sheet after all
	 * existing ones.
	 */
	public Isheet(WritableWorkbook book,String name) throws Exception{
		this(book,name,book.getNumberOfSheets());
	}
	public Isheet(WritableWorkbook book,String name,int index) throws Exception{
		this.book=book;
		symb = new DateFormatSymbols(new Locale("en", "US"));
		sheet=book.createSheet(name, index);
	}
	/**
	 * Registers a one-cell named range on this sheet. getValue later finds the cell by that name
	 * across the whole workbook.
	 */
	public void setCellName(int col,int row,String areaName) throws Exception{
		book.addNameArea(areaName, sheet, col,row, col,row);
	}
	public String getValue(String areaName) throws Exception{
		return book.findCellByName(areaName).getContents();
	}
	/**
	 * Hides gridlines and turns on automatic formula recalculation for this sheet.
	 */
	public void standardSetting() throws Exception{
		SheetSettings sg = sheet.getSettings();
		sg.setShowGridLines(false);
		sg.setAutomaticFormulaCalculation(true);
	}
	
	/**
	 * Expects the year in characters 0-3 and the month in characters 4-5. The month value minus
	 * one indexes the en-US month names. A string shorter than 6 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public String fullMonth(String date){
		int mIndex = M.ctoi(date.substring(4,6))-1;
		String mName = symb.getMonths()[mIndex];
		return mName+" "+ M.subnum(date.substring(0,4),"543");
	}
	
	/**
	 * anIndex is one-based, so 1 selects the first short month name.
	 */
	public String shortMonth(int anIndex){
		return symb.getShortMonths()[anIndex-1];
	}
	
	public String shortMonth(String date){
		int mIndex = M.ctoi(date.substring(4,6))-1;
		String mName = symb.getShortMonths()[mIndex];
		return mName+" "+ M.subnum(date.substring(0,4),"543");
	}
	
	/**
	 * Named variants draw the cell first, then attach the name at the same position.
	 */
	public void drawFormula(int x,int y,String formula,WritableCellFormat format,String cellName) throws Exception{
		drawFormula(x,y,formula,format);
		setCellName(x, y, cellName);
	}
	public void drawFormula(int x,int y,String formula,WritableCellFormat format) throws Exception{
		// All spaces are removed before jxl parses the formula, so a space inside a quoted string
		// in the formula is lost as well.
		formula = formula.replaceAll(" ","");
		Formula r = new Formula(x,y,formula,format);
		sheet.addCell(r);
	}
	public void drawNumber(int x,int y,String number,WritableCellFormat format,String cellName) throws Exception{
		drawNumber(x,y,number,format);
		setCellName(x,y,cellName);
	}
	/**
	 * Thousands separators are removed by splitting on commas and joining the pieces. For example,
	 * "1,234,567" becomes "1234567" before parsing. Text that still is not numeric makes
	 * parseDouble throw NumberFormatException.
	 */
	public void drawNumber(int x,int y,String number,WritableCellFormat format) throws Exception{
		number = M.addnum(number,"0");
		if(number.indexOf(",")!=-1){
			String numbers[]=number.split(",");
			number="";
			for(int i=0;i<numbers.length;i++){
				number=number+numbers[i];
			}
		}
		jxl.write.Number n;
		n = new jxl.write.Number(x,y,Double.parseDouble(number) , format);
		sheet.addCell(n);
	}
	public void drawText(int x,int y,String text,WritableCellFormat format,String cellName) throws Exception{

		drawText(x, y, text, format);
		setCellName(x, y,cellName);
	}
	public void drawText(int x,int y,String text,WritableCellFormat format) throws Exception{
		Label L;
		L= new Label(x,y,text,format);
		sheet.addCell(L);
	}
	/**
	 * Writes the date string as a text Label, so the cell holds text rather than a numeric date
	 * value.
	 */
	public void drawDate(int x,int y,String date,WritableCellFormat format) throws Exception{
		Label L;
		L= new Label(x,y,date,format);
		sheet.addCell(L);
	}
	/**
	 * Rows are zero-based, so one is added for the A1 form. For example, (0, 0) gives "A1" and (0,
	 * 9) gives "A10".
	 */
	public String getCellName(int col , int row){
		return getColName(col)+(row+1);
	}
	/**
	 * Starts at "A" and steps col times, so col 0 returns "A" without looping.
	 */
	public String getColName(int col){
		String name="A";
		for(int i=0;i<col;i++){
			// After "Z" the name becomes "AA". A two-letter name ending in 'Z' moves its first
			// letter on with M.inc and restarts the second letter at "A". Otherwise M.inc steps
			// the whole name.
			if(name.compareTo("Z")==0){
				name="AA";
			}else if(name.length()==2 && name.charAt(1)=='Z'){
				name=M.inc(name.substring(0,1))+"A";
			}else{
				name=M.inc(name);
			}
		}
		return name;
	}
	public String toString(String col){return getColName(M.ctoi(col));}
	public String toString(int col){return getColName(col);}
	/**
	 * Builds a comma list of single cells in one row, for example "SUM(A1)" for cols {0} at row 0.
	 * An empty array gives "SUM()".
	 */
	public String sumFormula(int[] cols, int row){
		String strRet="";
		for(int i=0;i<cols.length;i++){
			String coord= getCellName(cols[i], row);
			strRet+=coord;
			if((i+1)< cols.length) strRet+=",";
		}
		strRet="SUM("+strRet+")";
		return strRet;
	}
	public void mergeCells(int col1,int row1,int col2,int row2) throws Exception{
		sheet.mergeCells(col1, row1, col2, row2);
	}
	public void setWidth(int col,int width) throws Exception{
		sheet.setColumnView(col,width);
	}
	/**
	 * getColumns counts only columns that already hold cells, so call this after drawing.
	 */
	public void setAllColumnAutoSize(){
		 if (sheet == null)
			 return;

	        final int numOfCols = sheet.getColumns();
	        for (int i = 0; i < numOfCols; i++) {
	            final CellView cv = sheet.getColumnView(i);
	            cv.setAutosize(true);
	            sheet.setColumnView(i, cv);
	        }

	}
	/**
	 * Gives a vertical range in one column. For example, col 0 with rows 0 to 9 gives
	 * "SUM(A1:A10)".
	 */
	public String sum(int col,int begRow,int endRow){
		String begCol=getCellName(col, begRow);
		String endCol=getCellName(col, endRow);
		return "SUM("+begCol+":"+endCol+")";
	}
	/**
	 * Sets the print area and scales it to one page wide and numPage pages tall on A3.
	 */
	public void fitToA3(int numPage, int colBeg, int rowBeg, int colEnd, int rowEnd, boolean isLandscape){
		System.out.println("FIT TO : "+colBeg+" "+rowBeg+" -> "+colEnd+" "+rowEnd);
		sheet.getSettings().setPrintArea(colBeg, rowBeg, colEnd, rowEnd);
		if(isLandscape)
			sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
		else
			sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
		sheet.getSettings().setFitWidth(1);
		sheet.getSettings().setFitHeight(numPage);
		sheet.getSettings().setFitToPages(true);
		sheet.getSettings().setPaperSize(PaperSize.A3);
	}
	/**
	 * Unlike the A3 and A4 variants, this sets no paper size or fit width. It adds a right-hand
	 * "Page:" header and "Date:" footer, and centres the page horizontally.
	 */
	public void fitToPage(int numPage,int colBeg,int rowBeg,int colEnd,int rowEnd,boolean isLandscape){
		System.out.println("Isheet.fitToPage() FIT TO : "+colBeg+" "+rowBeg+" -> "+colEnd+" "+rowEnd);
		sheet.getSettings().setPrintArea(colBeg, rowBeg, colEnd, rowEnd);
		// These append to the existing header and footer text, so each call adds the labels again.
		sheet.getSettings().getHeader().getRight().append("Page:");
		sheet.getSettings().getHeader().getRight().appendPageNumber();
		sheet.getSettings().getFooter().getRight().append("Date:");
		sheet.getSettings().getFooter().getRight().appendDate();
		if(isLandscape)
			sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
		else
			sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
		sheet.getSettings().setFitToPages(true);
		sheet.getSettings().setFitHeight(numPage);
		sheet.getSettings().setHorizontalCentre(true);
	}
	/**
	 * Same as fitToA3 but on A4, and no fit width is set.
	 */
	public void fitToA4(int numPage,int colBeg,int rowBeg,int colEnd,int rowEnd,boolean isLandscape){
		System.out.println("FIT TO : "+colBeg+" "+rowBeg+" -> "+colEnd+" "+rowEnd+" "+numPage);
		sheet.getSettings().setPrintArea(colBeg, rowBeg, colEnd, rowEnd);
		if(isLandscape)
			sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
		else
			sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
		sheet.getSettings().setFitToPages(true);
		sheet.getSettings().setFitHeight(numPage);
		sheet.getSettings().setPaperSize(PaperSize.A4);
	}
	/**
	 * Runs the getColName stepping loop st[0] times and prints each step. It needs one
	 * command-line argument.
	 */
	public static void main(String st[]){
		String str="A"; 
		for(int i=0;i<M.ctoi(st[0]);i++){
			System.out.println(i+" before = "+str);
			if(str.compareTo("Z")==0){
    			System.out.println("COND 1");
    			str="AA";
    		}else if(str.length()==2 && str.charAt(1)=='Z'){
    			System.out.println("COND 2 "+M.inc(str.substring(0,1)));
    			str=M.inc(str.substring(0,1))+"A";
    		}else{
    			System.out.println("COND 3");
    			str=M.inc(str);
    		}
    		System.out.println(i+" after = "+str);
    	}
    	System.out.println("STR : "+str);
	}
}
