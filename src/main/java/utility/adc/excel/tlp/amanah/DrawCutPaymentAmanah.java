/*
 * Writes a one-sheet "Cut Payment" Excel report to a file under /tmp. draw creates the sheet and
 * hides its gridlines, then writes a header, then one body row per record map, then saves the
 * book. The header puts three title rows above a row of column names and freezes everything above
 * row 4. The body writes the thirteen fields of each map in the same order as the column names.
 * Each column is widened to fit the longest text seen in it.
 */
package utility.adc.excel.tlp.amanah;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentAmanah implements DrawCutPayment{
/**
 * Fixed at construction from the system date, so getFileName returns this path whether or not draw
 * has run.
 */
private String filename = "/tmp/"+BankAssure.abb(BankAssure.AMN)+"_CutPayment_"+DateInfo.sysDate()+".xls";
/**
 * Thirteen names, matching the thirteen fields that drawBody writes for each row, in the same
 * order.
 */
private String[] head = new String[]{"FINANCIAL PRODUCT","Branch Code","Contract Number","Application No.","Title Thai Name","CustomerName","CustomerSurname","FirstDue","SaleCode","Insurance Term","SA Amount","Premium","Application Status"};
private ExtendWorkBook book;
private HSSFDataFormat momFormat;

	public DrawCutPaymentAmanah() throws Exception {
		book = new ExtendWorkBook();
	}
	@Override
	public void draw(String sdate, String edate, ArrayList<Hashtable> l)
			throws Exception {
		String name = "Cut Payment";
		book.newSheet(name);
		HSSFSheet sheet = book.getWorkbook().getSheet(name);
		// Created once per draw and passed to every money cell's style call.
		momFormat = book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
		
		drawHeader(sdate,edate);
		drawBody(l);
		// Runs last, so the saved file holds both the header and the body.
		saveExcel();
	}
	private void drawHeader(String sdate, String edate) throws Exception {
		String h1 = M.stou("Cut Payment AMANAH");
		String h2 = M.stou("วันที่อนุมัติคำขอรอเบี้ย ตั้งแต่ "+DateInfo.formatDate(1, sdate)+" ถึง "+DateInfo.formatDate(1,edate));
		String h3 = M.stou("วันที่ดึงข้อมูล "+DateInfo.formatDate(1, DateInfo.sysDate()));
		
		book.drawText(0, 0, 1, 16, h1);
		book.drawText(0, 1, 1, 16, h2);
		book.drawText(0, 2, 1, 16, h3);
		for(int i=0,j=head.length ; i<j ; i++){
			book.drawText(i, 3, 1, 9, M.stou(head[i]));
			book.setColumnWider(i, head[i].length());
		}
		// Freezes rows 0–3 (the titles and the column names) so they stay visible while scrolling.
		book.freezePane(0, 4);
	}
	
	private void drawBody(ArrayList<Hashtable> l) throws Exception {
		int col = 0, row = 4;
		// Every map must hold all thirteen keys; a missing key makes the .length() call throw
		// NullPointerException.
		for(Hashtable<String,String> h:l){
			//**** Financial Product Code
			book.drawText(col, row, 1, 9, h.get("productCode"));	
			book.setColumnWider(col, h.get("productCode").length());
			col++;
			//**** Branch Code
			book.drawText(col, row, 1, 9, h.get("branchCode"));
			book.setColumnWider(col, h.get("branchCode").length());
			col++;
		
			//**** Contract Number
			book.drawText(col, row, 1, 11, h.get("loanContractNo"));
			book.setColumnWider(col, h.get("loanContractNo").length());
			col++;
		
			//**** Application No.
			book.drawText(col, row, 1, 11, h.get("applicationNo"));
			book.setColumnWider(col, h.get("applicationNo").length());
			col++;
		
			//****  Title Thai Name
			book.drawText(col, row, 1, 10, h.get("preName"));
			book.setColumnWider(col, h.get("preName").length());
			col++;
		
			//**** customername
			book.drawText(col, row, 1, 9, h.get("firstName"));
			book.setColumnWider(col, h.get("firstName").length());
			col++;
		
			//**** customersurname
			book.drawText(col, row, 1, 9, h.get("lastName"));
			book.setColumnWider(col, h.get("lastName").length());
			col++;
		
			//**** firstdue
			book.drawText(col, row, 1, 9,DateInfo.formatDate(1, h.get("loanFirstDueDate")));
			book.setColumnWider(col, h.get("loanFirstDueDate").length());
			col++;
		
			//**** salecode
			book.drawText(col, row, 1, 9, h.get("salesID"));
			book.setColumnWider(col, h.get("salesID").length());
			col++;
		
			//**** insurance term
			book.drawText(col, row, 1, 9, h.get("insuranceTerm"));
			book.setColumnWider(col, h.get("insuranceTerm").length());
			col++;
			
			//**** saamount
			book.drawText(col, row, 0, 11, h.get("saAmount"));
			// The two money columns are drawn with 0 instead of 1 and then given the money style
			// from momFormat.
			book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col),momFormat);
			book.setColumnWider(col, h.get("saAmount").length());
			col++;
		
			//**** premium
			book.drawText(col, row, 0, 11, h.get("premium"));
			book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col),momFormat);
			book.setColumnWider(col, h.get("premium").length());
			col++;
			
			//**** status
			book.drawText(col, row, 1, 9, h.get("status"));
			book.setColumnWider(col, h.get("status").length());
			col++;
			
			// Resets to column 0 and moves down one row, so the next map starts a new line.
			col = 0;
			row++;
		}
	}
	void saveExcel() throws Exception {
		book.saveBook(filename);
	}
	@Override
	public String getFileName() {
		return filename;
	}
}
