/*
 * Fills the first sheet of an existing .xlsx template with a header and one table row per String[]
 * record, then writes a dated copy under /tmp. generate stores the header values in fields and
 * runs drawHeader, drawBody and saveExcel in that order, stopping at the first drawing step that
 * returns false. The workbook is opened once in the constructor, so each instance is tied to one
 * template file.
 */
package utility.adc.excel.ibank;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.xssf.usermodel.XSSFDataFormat;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;

import utility.adc.ExtendWorkBook_2007;
import utility.support.DateInfo;

public class DrawPolicyIssue {
	public static final String DEFAULT_TEMPLATE = "/c/utility/adc/excel/ibank/approve_report_template.xlsx";
	private String filename;
	private ExtendWorkBook_2007 book ;
	private XSSFDataFormat momFormat;
	
	private String branchTL  ;
	private String bankCode ;
	private String sdate ;
	private String edate  ;
	
	
	/**
	 * Any failure opening the template prints the trace and ends the JVM with status 1. Until
	 * saveExcel runs, filename holds the template path.
	 */
	public DrawPolicyIssue(String fileTemplate) {
		try {
			book =  new ExtendWorkBook_2007(fileTemplate);
			filename = fileTemplate; 
			
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		} 
		
		  
	}
	
	/**
	 * The order matters: saveExcel rewrites filename, so getFileName returns the output path only
	 * after this call. Returns false without saving when drawing fails; those errors are caught and
	 * printed.
	 */
	public boolean generate(String branchTL ,String bankCode ,String sdate ,String edate ,ArrayList<String[]> dataL) throws Exception {
		this.branchTL = branchTL ;
		this.bankCode = bankCode ;
		this.sdate = sdate ;
		this.edate = edate ;
		
		if (!drawHeader()) {
			return false;
		}
		if (!drawBody(dataL)) {
			return false;
		}
		saveExcel();
		
		return true;
	}
	
	private boolean drawHeader() {
		
	 try {  
		 
			XSSFSheet sheet =  book.getWorkbook().getSheetAt(0); 
			momFormat = book.getWorkbook().createDataFormat(); 
			
			sheet.setDisplayGridlines(false);	 
		
			
			// Rows 2 and 3 and their cells 1 and 3 must already exist in the template; POI's
			// getRow returns null for an undefined row, and the resulting exception is caught
			// below and becomes false.
			book.getWorkbook().getSheetAt(0).getRow(2).getCell(1).setCellValue( M.stou("บริษัทตัวอย่าง"));
			book.getWorkbook().getSheetAt(0).getRow(3).getCell(1).setCellValue(  DateInfo.formatDate(1, sdate)); 
			book.getWorkbook().getSheetAt(0).getRow(3).getCell(3).setCellValue( DateInfo.formatDate(1, edate)); 
		 
			
			return true;
	} catch (Exception e) {
			e.printStackTrace();
	return false;
		}
		
	} 
	
	
	
	
	private boolean drawBody(ArrayList<String[]> rows) {
		int column = 0;
		int row = 6;
	 
		
		try {
			
			System.out.println("RECORD SIZE : " + rows.size() );
			for(int i=0; i < rows.size() ;i++)
			{
				
				// Each record needs at least eleven elements, indexes 0 to 10; a shorter array or
				// a null element reaching trim throws, is caught, and generate returns false with
				// nothing saved.
				String[] fields = rows.get(i);
				
				// Data starts at row index 6, and the first column is a 1-based running number, so
				// the third record shows 3.
				book.drawTextFit(column, row,1, 11, i+1+"");  column++;
				book.drawTextFit(column, row,1, 9, fields[0].trim());  column++;
				book.drawTextFit(column, row,1, 9, fields[1].trim());  column++;
				book.drawTextFit(column, row,1, 9, fields[2].trim());  column++;
				book.drawTextFit(column, row,0, 11, fields[3].trim());  column++;
				book.drawTextFit(column, row,0, 11, fields[4].trim());  column++;
				book.drawTextFit(column, row,1, 9, DateInfo.formatDate(1,fields[5]));  column++;
				book.drawTextFit(column, row,1, 9,  fields[6].trim());  column++;
				book.drawTextFit(column, row,1, 9,  fields[7].trim());  column++;
				book.drawTextFit(column, row,1, 9,  fields[8].trim());  column++;
				
				
				String BR = M.stou(  "BR"+  M.setlen( fields[10],3 ) +" : "+ "" +fields[9] );
				
				book.drawTextFit(column, row,1, 9,  BR); column++;
				
				column = 0; row++;
			}
			
			 // Recalculates any formulas in the template so their cached values reflect the rows
			 // just written.
			 XSSFFormulaEvaluator.evaluateAllFormulaCells(book.getWorkbook()); 
			return true;
	} catch (Exception e) {
			e.printStackTrace();
	return false;
		}
		
	}
	 
		
	private void saveExcel() throws Exception {

		String[] split = filename.split("/") ;
		// Only the part after the last slash is kept, and its template.xlsx suffix is replaced by
		// the system date, so DEFAULT_TEMPLATE gives /tmp/approve_report_ plus the date plus
		// .xlsx. A name without that suffix is saved under /tmp unchanged.
		String name = split[split.length-1].replace("template.xlsx",DateInfo.sysDate()+".xlsx" );
		book.saveBook("/tmp/"+name);
		filename = "/tmp/"+name ;
	}
	
	public String getFileName() {
		return filename;
	}
}
