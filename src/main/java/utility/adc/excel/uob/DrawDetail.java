/*
 * Builds a two-sheet Excel report from one date argument and writes it to a file. The constructor
 * drives everything in a fixed order: it fetches both data sets in a single remote call, draws the
 * submit sheet, then the cancel sheet, then saves. Each sheet writer puts a title block on rows 0
 * to 3 and hands the next row to a table writer. Each table writer draws a header row and then one
 * row per Hashtable record. Any exception from these steps ends the process with exit code 1.
 */
package utility.adc.excel.uob;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class DrawDetail {
/**
 * Workbook shared by every sheet and table writer; the constructor creates it before any drawing,
 * and saveExcel writes it out last.
 */
UOBTemplate book;
String savePath;
/**
 * Date used only in the sheet titles, with the year already converted; the raw argument is still
 * what goes to the data query.
 */
String sysDate;

	/**************
	 * Constructor *
	 **************/
	public DrawDetail(String date,String savePath){
		this.savePath = savePath;
		this.sysDate = date;
		// subtract 543 from the year part (Buddhist era to Christian era)
		this.sysDate = M.subnum(sysDate.substring(0,4),"543")+sysDate.substring(4,8);
		// A missing Hashtable key makes a later length() call throw NullPointerException, which
		// lands in this catch and exits with status 1.
		try {
			book = new UOBTemplate();
			// Index 0 holds the submit records and index 1 the cancel records; the sheets are
			// drawn in that order before the single save.
			Vector[] sheetData = searchData(date);
			writeMTDSubmitSheet(sheetData[0]);
			writeMTDCancelSheet(sheetData[1]);
			saveExcel();
		} catch(Exception e){
			e.printStackTrace();
			System.exit(1);
		}
		
	}
	
	private Vector[] searchData(String date){
		// The remote call gets the raw date argument, not the converted sysDate.
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.uob.RteRptDetail", date);
		// Any non-zero status prints the returned value as the error message and exits with -1, so
		// callers never see a failed Result.
		if(r.status()!=0){
			System.out.println("Fail : "+r.value());
			System.exit(-1);
		} 
		// Assumes a successful Result carries a Vector array with at least two entries.
		return (Vector[])r.value();
	}
	
	public static void main(String[] args){
		// Needs the date as the first argument; the output path is fixed.
		new DrawDetail(args[0],"/tmp/Detail.xls");
	}
	
	void saveExcel() throws Exception{
		// Called only after both sheets are drawn, so the file holds the finished workbook.
		book.saveBook(savePath);
	}
	
	/*********************
	 * Build sheet-MTD_Submit 
	 * @param data 
	 * @throws Exception 
	 ********************/
	void writeMTDSubmitSheet(Vector data) throws Exception{
		book.newSheet(M.stou("MTD-Submit"));
		book.getWorkbook().getSheet("MTD-Submit").setDisplayGridlines(false);
		int row = 0;
		int col = 0;
		
		// The title goes on row 0, row 1 stays blank, the subtitle goes on row 2 and row 3 stays
		// blank, so the table starts at row 4.
		book.drawText(0, row++, 1,16,"UOB"+" - "+"MTD Submited "+"As of Business closed "+DateInfo.formatDate(2, sysDate));
		row++;
		book.drawText(0, row++, 1,16,"By UL");
		row++;
		writeTableSubmit(row,col,data);

	}
	
	void writeTableSubmit(int row, int col, Vector data) throws Exception{
		// Keeps the starting column so each record row can reset col back to it.
		int srow = col;
		String[] header = {
				"No.","Date of Submitted","Branch Code","Branch Name","Area","Staff Code","Staff Name","Refer Code",
				"AppNo.","Customer Name","Product Name","Sum Assured","Premium","API","MOP","Type of Payment",
				"App-Status","Description Status","Policy No.","Date of Issued","UOB Card","Age","Estimated fee"
		};
		for(int i = 0; i < header.length; i++){
			book.drawText(col, row, 1, 0, header[i]);
			// Widens by header index, which matches the drawn column only because col starts at 0
			// here.
			book.setColumnWider(i, header[i].length());
			col++;
		}
		col = srow;
		row++;
		// Data rows begin on the row after the header; an empty Vector leaves just the header row.
		for(int indexRow = 0; indexRow < data.size(); indexRow++){
			Hashtable h = (Hashtable)data.get(indexRow);
			// The running number is 1-based, so the third record shows 3.
			book.drawText(col, row, 1, 11,(indexRow+1)+"");col++;
			// The Submitted date is reformatted with format 1, while the titles use format 2.
			String dateSubmit = DateInfo.formatDate(1, (String)h.get("submitDate"));
			book.drawText(col, row, 1, 9,dateSubmit);book.setColumnWider(col, dateSubmit.length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("branchCode"));book.setColumnWider(col, ((String)h.get("branchCode")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("branchName"));book.setColumnWider(col, ((String)h.get("branchName")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("area"));book.setColumnWider(col, ((String)h.get("area")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("staffCode"));book.setColumnWider(col, ((String)h.get("staffCode")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("staffName"));book.setColumnWider(col, ((String)h.get("staffName")).length());col++;
			book.drawText(col, row, 1, 9,"");book.setColumnWider(col, ((String)h.get("referCode")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("appNo"));book.setColumnWider(col, ((String)h.get("appNo")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("insuredName"));book.setColumnWider(col, ((String)h.get("insuredName")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("planName"));book.setColumnWider(col, ((String)h.get("planName")).length());col++;
			// Amount columns pass 0 as the third drawText argument where the text columns pass 1.
			book.drawText(col, row, 0, 11, (String)h.get("sum"));book.setColumnWider(col, ((String)h.get("sum")).length());col++;
			book.drawText(col, row, 0, 11, (String)h.get("premium"));book.setColumnWider(col, ((String)h.get("premium")).length());col++;
			book.drawText(col, row, 0, 11, (String)h.get("api"));book.setColumnWider(col, ((String)h.get("api")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("mode"));book.setColumnWider(col, ((String)h.get("mode")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("paymentMethod"));book.setColumnWider(col, ((String)h.get("paymentMethod")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("appStatusCode"));book.setColumnWider(col, ((String)h.get("appStatusCode")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("appStatusDesc"));book.setColumnWider(col, ((String)h.get("appStatusDesc")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("policyNo"));book.setColumnWider(col, ((String)h.get("policyNo")).length());col++;
			String dateIssue = DateInfo.formatDate(1, (String)h.get("issueDate"));
			book.drawText(col, row, 1, 9,dateIssue);book.setColumnWider(col, dateIssue.length());col++;
			// This column and the last one are always written empty.
			book.drawText(col, row, 1, 9,"");book.setColumnWider(col, "".length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("insuredAge"));book.setColumnWider(col, ((String)h.get("insuredAge")).length());col++;
			book.drawText(col, row, 1, 9,"");book.setColumnWider(col, "".length());col++;
			// After 23 cells col is back at the start column and row moves down one for the next
			// record.
			col = srow;
			row++;
 		}
		
	}
	
	/*********************
	 * Build sheet-MTD_Cancel 
	 * @param data 
	 * @throws Exception 
	 ********************/
	void writeMTDCancelSheet(Vector data) throws Exception{
		book.newSheet(M.stou("MTD-Cancel"));
		book.getWorkbook().getSheet("MTD-Cancel").setDisplayGridlines(false);
		int row = 0;
		int col = 0;
		
		// Uses the same four-row title layout as the submit sheet, so this table also starts at
		// row 4.
		book.drawText(0, row++, 1,16,"UOB"+" - "+"MTD Cancel "+"As of Business closed "+DateInfo.formatDate(2, sysDate));
		row++;
		book.drawText(0, row++, 1,16,"By Branch");
		row++;
		writeTableCancel(row,col,data);
	}
	
	void writeTableCancel(int row, int col, Vector data) throws Exception{
		// Start column for resetting col after each record row, as in writeTableSubmit.
		int srow = col;
		String[] header = {
				"No.","Date of Cancel","Date of Submitted","Date of Issued","Branch Code","Branch Name","Area","Staff Code",
				"Staff Name","Refer Code","App No.","Policy No.","Customer Name","Product Name",
				"Sum Assured","Cancel API","Age"
		};
		for(int i = 0; i < header.length; i++){
			book.drawText(col, row, 1, 0, header[i]);
			book.setColumnWider(i, header[i].length());
			col++;
		}
		col = srow;
		row++;
		// Logs the cancel record count to standard output before drawing.
		System.out.println("vCancel size:"+data.size());
		for(int indexRow = 0; indexRow < data.size(); indexRow++){
			Hashtable h = (Hashtable)data.get(indexRow);
			book.drawText(col, row, 1, 11,(indexRow+1)+"");col++;
			
			String dateCancel = DateInfo.formatDate(1, (String)h.get("cancelDate"));
			book.drawText(col, row, 1, 9,dateCancel);book.setColumnWider(col, dateCancel.length());col++;
			
			String dateSubmit = DateInfo.formatDate(1, (String)h.get("submitDate"));
			book.drawText(col, row, 1, 9,dateSubmit);book.setColumnWider(col, dateSubmit.length());col++;
			
			// The Issued date is written exactly as stored, while the Cancel and Submitted dates
			// go through DateInfo.formatDate.
			String dateIssue = (String)h.get("issueDate");
			book.drawText(col, row, 1, 9,dateIssue);book.setColumnWider(col, dateIssue.length());col++;
			
			book.drawText(col, row, 1, 9,(String)h.get("branchCode"));book.setColumnWider(col, ((String)h.get("branchCode")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("branchName"));book.setColumnWider(col, ((String)h.get("branchName")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("area"));book.setColumnWider(col, ((String)h.get("area")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("staffCode"));book.setColumnWider(col, ((String)h.get("staffCode")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("staffName"));book.setColumnWider(col, ((String)h.get("staffName")).length());col++;
			book.drawText(col, row, 1, 9,"");book.setColumnWider(col, ((String)h.get("referCode")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("appNo"));book.setColumnWider(col, ((String)h.get("appNo")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("policyNo"));book.setColumnWider(col, ((String)h.get("policyNo")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("insuredName"));book.setColumnWider(col, ((String)h.get("insuredName")).length());col++;
			book.drawText(col, row, 1, 10,(String)h.get("planName"));book.setColumnWider(col, ((String)h.get("planName")).length());col++;
			book.drawText(col, row, 0, 11, (String)h.get("sum"));book.setColumnWider(col, ((String)h.get("sum")).length());col++;
			book.drawText(col, row, 0, 11, (String)h.get("api"));book.setColumnWider(col, ((String)h.get("api")).length());col++;
			book.drawText(col, row, 1, 9,(String)h.get("insuredAge"));book.setColumnWider(col, ((String)h.get("insuredAge")).length());col++;
			// Each cancel record fills 17 cells, one per header entry, before the reset to the
			// next row.
			col = srow;
			row++;
 		}
	}

	
}
