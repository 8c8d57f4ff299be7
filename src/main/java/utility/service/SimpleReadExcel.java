/*
 * Reads cells from an existing workbook with the JExcel API. The constructor opens the workbook
 * with sheet 0 as the current sheet, and setSheet changes which sheet the cell, row and count
 * methods read. The two-argument getCell returns "" beyond the sheet's used range, and
 * getRowContent builds a full row from it.
 */
package utility.service;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

import manit.M;

public class SimpleReadExcel {
	private String _inputFile;
	private Workbook _wb;
	private Sheet _currentSheet;
	
	public SimpleReadExcel(String inputFile) throws Exception {
		_inputFile = inputFile;
		_wb = Workbook.getWorkbook(new File(_inputFile));
		_currentSheet = _wb.getSheet(0);
	}
	public Sheet getSheet(int index){
		return _wb.getSheet(index);
	}
	public Sheet getSheet(String name){
		return _wb.getSheet(name);
	}
	public String[] getSheetName(){
		return _wb.getSheetNames();
	}
	public void setSheet(int index){
		_currentSheet = _wb.getSheet(index);
	}
	public String getCell(int column, int row){
		int col = _currentSheet.getColumns();
		int rows = _currentSheet.getRows(); // get data in Excel start with row of 0
		// Only indices past the end are caught; a negative column or row goes straight to the
		// sheet.
		if (column > col-1)
			return "";
		if (row > rows-1) 
			return "";
		return _currentSheet.getCell(column, row).getContents();
	}
	public String getCell(Sheet sheet,int column, int row){
		return sheet.getCell(column, row).getContents();
	}
	public int getRowCount(){
		return _currentSheet.getRows();
	}
	public int getColumnCount(){
		return _currentSheet.getColumns();
	}
	public String[] getRowContent(int r){
		String[] contents = new String[getColumnCount()];
		for(int c=0;c<contents.length;c++){
			contents[c] = getCell(c,r);
		}
		for(int c=0;c<contents.length;c++){
			if (contents[c].trim().length() > 0){
				return contents;
			}
		}
		// A row whose every cell trims to empty returns null rather than an array, which callers
		// must check.
		return null;
	}
	public static void main(String[] args) throws Exception{
		SimpleReadExcel se = new SimpleReadExcel(args[0]);
		int count = se.getRowCount();
		// Starts at row 1, skipping the first row.
		for(int r=1;r<count;r++){
			String[] content = se.getRowContent(r);
			if (content != null && M.numeric(content[0])){
				//-- print all row contents
				for(int c=0;c<content.length;c++){
					System.out.print(content[c]+":");
				}
				System.out.println("");
			}
		}
	}

}
