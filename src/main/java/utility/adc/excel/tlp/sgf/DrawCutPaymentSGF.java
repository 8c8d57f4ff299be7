/*
 * Builds an Excel 2003 (.xls) cut-payment report for the SGF bank. The constructor fixes the
 * output path and the thirteen column titles. draw then adds one sheet, writes three title lines
 * and a header row, writes one row per record, and saves the workbook to that path. drawHeader has
 * to run before drawBody because the body starts at row 4, just below the frozen header rows.
 * getFileName returns the path set by the constructor, whether or not draw has run.
 */
package utility.adc.excel.tlp.sgf;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentSGF implements DrawCutPayment {

	private String filename;
	private String[] head;
	private ExtendWorkBook book;
	private HSSFDataFormat momFormat;
	/**
	 * 
	 * @throws Exception
	 */
	public DrawCutPaymentSGF() throws Exception {
		// The path depends only on the SGF abbreviation and the system date, so every instance
		// created on the same day gets the same filename.
		filename = "/tmp/" + BankAssure.abb(BankAssure.SGF) + "_CutPayment_" + DateInfo.sysDate() + ".xls";
		// The order of these titles must match the order in which drawBody writes the thirteen
		// record fields, from productCode through status.
		head = new String[]{ 	
				  "FINANCIAL PRODUCT",
				  "Branch Code",
				  "Contract Number",
				  "Application No.",
				  "Title Thai Name",
				  "CustomerName",
				  "CustomerSurname",
				  "FirstDue",
				  "SaleCode",
				  "Insurance Term",
				  "SA Amount",
				  "Premium",
				  "Application Status"
				};
		book = new ExtendWorkBook();
	}
	
	/**
	 * draw
	 * @param sdate
	 * @param edate
	 * @param l
	 * @throws Exception
	 */
	@Override
	public void draw( String sdate, String edate, ArrayList<Hashtable> l ) throws Exception {
		String name = "Cut Payment";
		book.newSheet(name);
		HSSFSheet sheet = book.getWorkbook().getSheet(name);
		// momFormat has to be created here, before drawBody, because drawBody passes it to every
		// money-styled cell.
		momFormat = book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
		drawHeader(sdate, edate);
		drawBody(l);
		saveExcel();
	}
	
	/**
	 * draw header
	 * @param sdate
	 * @param edate
	 * @throws Exception
	 */
	private void drawHeader(String sdate, String edate) throws Exception {
		String h1 = "Cut Payment SGF";
		h1 = M.stou(h1);
		String h2 = "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e04\u0e33\u0e02\u0e2d\u0e23\u0e2d\u0e40\u0e1a\u0e35\u0e49\u0e22 \u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 "+DateInfo.formatDate(1, sdate)+" \u0e16\u0e36\u0e07 "+DateInfo.formatDate(1, edate);
		h2 = M.stou(h2);
		String h3 = "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e14\u0e36\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 "+DateInfo.formatDate(1, DateInfo.sysDate());
		h3 = M.stou(h3);
		book.drawText(0, 0, 1, 16, h1);
		book.drawText(0, 1, 1, 16, h2);
		book.drawText(0, 2, 1, 16, h3);
		// Titles go on row 3 and each column starts as wide as its title. drawBody then widens
		// columns again by the length of each value.
		for(int i=0;i<head.length;i++){
			book.drawText(i, 3, 1, 9, M.stou(head[i]));
			book.setColumnWider(i, head[i].length());
		}
		// Freezes rows 0 to 3, so the title lines and the column header stay visible while
		// scrolling.
		book.freezePane(0,4);
	}
	
	/**
	 * draw body 
	 * @param l
	 * @throws Exception
	 */
	private void drawBody(ArrayList<Hashtable> l) throws Exception {
		int col = 0;
		int row = 4;
		// Every map must hold all thirteen keys. A missing key returns null, and calling length()
		// on it throws, so draw exits before saveExcel and no file is written. With an empty list,
		// the sheet holds only the header rows.
		for (Hashtable<String, String> h : l) {
			book.drawText(col, row, 1, 9, h.get("productCode"));
			book.setColumnWider(col, h.get("productCode").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("branchCode"));
			book.setColumnWider(col, h.get("branchCode").length());
			col++;
			book.drawText(col, row, 1, 11, h.get("loanContractNo"));
			book.setColumnWider(col, h.get("loanContractNo").length());
			col++;
			book.drawText(col, row, 1, 11, h.get("applicationNo"));
			book.setColumnWider(col, h.get("applicationNo").length());
			col++;
			book.drawText(col, row, 1, 10, h.get("preName"));
			book.setColumnWider(col, h.get("preName").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("firstName"));
			book.setColumnWider(col, h.get("firstName").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("lastName"));
			book.setColumnWider(col, h.get("lastName").length());
			col++;
			// The cell shows the formatted date, but the column width comes from the raw value's
			// length.
			book.drawText(col, row, 1, 9, DateInfo.formatDate(1, h.get("loanFirstDueDate")));
			book.setColumnWider(col, h.get("loanFirstDueDate").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("salesID"));
			book.setColumnWider(col, h.get("salesID").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("insuranceTerm"));
			book.setColumnWider(col, h.get("insuranceTerm").length());
			col++;
			book.drawText(col, row, 0, 11, h.get("saAmount"));
			// The cell is fetched again by the active sheet, row and col so that the money style
			// applies to the value just written.
			book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col), momFormat);
			book.setColumnWider(col, h.get("saAmount").length());
			col++;
			book.drawText(col, row, 0, 11, h.get("premium"));
			book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col), momFormat);
			book.setColumnWider(col, h.get("premium").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("status"));
			book.setColumnWider(col, h.get("status").length());
			col++;
			// Starts the next record at column 0 on the following row.
			col = 0;
			row++;
		}
	}
	
	/**
	 * save excel file
	 * @throws Exception
	 */
	void saveExcel() throws Exception {
		book.saveBook(filename);
	}
	
	/**
	 * get file name
	 */
	@Override
	public String getFileName() {
		return filename;
	}
	
}
