/*
 * Builds a one-sheet Excel workbook that lists cut-payment records for the ISUZU bank-assurance
 * channel and saves it under /tmp. A caller creates the object and then calls draw with a date
 * range and a list of row maps. draw makes the sheet, writes three title lines and a column
 * header, writes one row per map, and saves the file. The file path is fixed when the object is
 * built, so getFileName returns the same path before and after draw. The labels in head must stay
 * in the same order as the keys that drawBody writes.
 */
package utility.adc.excel.tlp.isuzu;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentIsuzu implements DrawCutPayment {
	/**
	 * The path carries the system date at the moment the object is created, not the moment draw
	 * runs.
	 */
	private String filename = "/tmp/"+BankAssure.abb(BankAssure.ISUZU)+"_CutPayment_"+DateInfo.sysDate()+".xls";
	private String[] head = {"Temp Policy Number","First Name","Last Name","National ID"
			,"Term","Sum Assured","Premium Amount","Application Date","Policy Status"
			,"UW Approved Date","Effective Date","Policy number","Product name"};
	private ExtendWorkBook book;
	/**
	 * Only draw sets this, so drawBody depends on draw having run first.
	 */
	private HSSFDataFormat momFormat;
	
	public DrawCutPaymentIsuzu() throws Exception{
		this.book = new ExtendWorkBook();
	}
	
	@Override
	public void draw(String sdate,String edate,ArrayList<Hashtable> l) throws Exception{
		String name = "Cut Payment";
		book.newSheet(name);
		HSSFSheet sheet = book.getWorkbook().getSheet(name);
		// The data format must exist before drawBody, which passes it to every money cell.
		momFormat = book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
		drawHeader(sdate, edate);
		drawBody(l);
		saveExcel();
	}
	
	private void drawHeader(String sdate,String edate) throws Exception{
		String h1 = M.stou("Cut Payment "+BankAssure.abb(BankAssure.ISUZU));
		String h2 = M.stou("วันที่อนุมัติคำขอรอเบี้ย ตั้งแต่ "+DateInfo.formatDate(1, sdate)+" ถึง "+
													DateInfo.formatDate(1, edate));
		String h3 = M.stou("วันที่ดึงข้อมูล "+DateInfo.formatDate(1, DateInfo.sysDate()));
		book.drawText(0, 0, 1, 16, h1);
		book.drawText(0, 1, 1, 16, h2);
		book.drawText(0, 2, 1, 16, h3);
		
		for(int i=0;i<head.length;i++){
			book.drawText(i, 3, 1, 9, M.stou(head[i]));
			// Each column starts as wide as its header text, and drawBody may widen it further for
			// longer values.
			book.setColumnWider(i, head[i].length());
		}
		book.freezePane(0, 4);//freeze the title and header rows
	}
	
	private void drawBody(ArrayList<Hashtable> l) throws Exception{
		// Data starts at row 4: rows 0 to 2 hold the titles and row 3 holds the header.
		int col = 0, row = 4;
		// Every map must hold each key read below. A missing key yields null, and its length()
		// call then throws, which stops draw before the file is saved.
		for(Hashtable<String,String> h:l){
			book.drawText(col, row, 1, 9, h.get("tempPolicyNo"));
			book.setColumnWider(col, h.get("tempPolicyNo").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("firstName"));
			book.setColumnWider(col, h.get("firstName").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("lastName"));
			book.setColumnWider(col, h.get("lastName").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("citizenID"));
			book.setColumnWider(col, h.get("citizenID").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("term"));
			book.setColumnWider(col, h.get("term").length());
			col++;
			// Sum assured and premium use drawText mode 0 with size 11, and the shared momFormat
			// money style is then applied to them.
			book.drawText(col, row, 0, 11, h.get("sum"));
			book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col), momFormat);
			book.setColumnWider(col, h.get("sum").length());
			col++;
			book.drawText(col, row, 0, 11, h.get("totalPremium"));
			book.setCellStyleMoney(book.getCell(book.getActiveSheetIndex(), row, col), momFormat);
			book.setColumnWider(col, h.get("totalPremium").length());
			col++;
			// Date keys are converted with toAD before formatting, but the column width is still
			// taken from the raw value's length.
			book.drawText(col, row, 1, 9, DateInfo.formatDate(1, DateInfo.toAD(h.get("applicationDate"))));
			book.setColumnWider(col, h.get("applicationDate").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("applicationStatus"));
			book.setColumnWider(col, h.get("applicationStatus").length());
			col++;
			book.drawText(col, row, 1, 9, DateInfo.formatDate(1, DateInfo.toAD(h.get("unwApproveDate"))));
			book.setColumnWider(col, h.get("unwApproveDate").length());
			col++;
			book.drawText(col, row, 1, 9, DateInfo.formatDate(1, DateInfo.toAD(h.get("effectiveDate"))));
			book.setColumnWider(col, h.get("effectiveDate").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("policyNo"));
			book.setColumnWider(col, h.get("policyNo").length());
			col++;
			book.drawText(col, row, 1, 9, h.get("productName"));
			book.setColumnWider(col, h.get("productName").length());
			col++;
			
			// Column resets so each record starts again at column 0 on the next row.
			col = 0;
			row++;
		}
	}
	
	void saveExcel() throws Exception{
		book.saveBook(this.filename);
	}

	@Override
	public String getFileName(){
		return this.filename;
	}
}
