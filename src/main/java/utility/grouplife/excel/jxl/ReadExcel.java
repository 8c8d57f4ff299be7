/*
 * Opens an existing workbook file for reading when constructed and keeps a current sheet, starting
 * with sheet 0, for coordinate lookups. setSheet changes which sheet getCell(int, int) reads.
 */
package utility.grouplife.excel.jxl;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

public class ReadExcel {
	private String inputFile;
	private Workbook book;
	private Sheet currSheet;
	public ReadExcel(String inputFile)throws Exception{
		this.inputFile = inputFile;
	    book = Workbook.getWorkbook(new File(inputFile));
	    this.currSheet=book.getSheet(0);
	}
	public Sheet getSheet(int index){
		 return book.getSheet(index);
	}
	public Sheet getSheet(String name){
		return book.getSheet(name);
	}
	public String[] getSheetName(){
		return book.getSheetNames();
	}
	public void setSheet(int index){
		this.currSheet=book.getSheet(index);
	}
	/**
	 * X is the column and Y is the row. Positions past the sheet's used columns or rows return ""
	 * instead of throwing.
	 */
	public String getCell(int X,int Y){
		int x = currSheet.getColumns() , y = currSheet.getRows();
		if(X > (x-1)){
			return "";
		}
		if(Y > (y-1)){
			return "";
		}
		return currSheet.getCell(X,Y).getContents();
	}
	/**
	 * Takes row before column, swaps them for jxl, and does no bounds check.
	 */
	public String getCell(Sheet sheet,int row,int col){
		return sheet.getCell(col, row).getContents();
	}
}
