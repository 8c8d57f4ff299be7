/*
 * Builds a one-sheet Excel report of zero-percent installment records from rows of string arrays.
 * generateBilling stores the bank, branch, date range and file name in fields that the drawing
 * steps read. drawHeader then creates the sheet with two title rows and the column headings on row
 * 3. drawBody writes one row per array from row 4 down, and saveExcel writes the workbook to the
 * stored file name.
 */
package utility.adc.excel.reconcile;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawZeroInstallment {
	
	private String filename;
	private ExtendWorkBook book;
	private HSSFDataFormat momFormat;
	private String branchTL;
	private String bankCode;
	private String sdate;
	private String edate;
	
	/**
	 * If the workbook cannot be created, the stack trace is printed and the whole JVM exits.
	 */
	public DrawZeroInstallment() {
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Order matters: drawHeader creates the sheet and header rows that drawBody writes under, and
	 * save comes last. Exceptions from header or body are printed and give false without saving;
	 * only save errors propagate.
	 */
	public boolean generateBilling(String branchTL,String bankCode,String sdate,String edate,ArrayList<String[]> dataL,String filename) throws Exception{
		this.filename = filename;
		this.branchTL = branchTL;
		this.bankCode = bankCode;
		this.sdate = sdate;
		this.edate = edate;
		if (!drawHeader()) return false;
		if (!drawBody(dataL)) return false;
		saveExcel();
		return true;
	}
	
	private boolean drawHeader(){
		try{
			String sheetName = "Installment 0%";
			book.newSheet(sheetName);
			HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
			this.momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			String formSAD = DateInfo.formatDate(1, sdate);
			String formEAD = DateInfo.formatDate(1, edate);
			// The bank abbreviation comes from bankCode, so generateBilling must set the field
			// before this runs.
			String title1 = M.stou(BankAssure.abb(this.bankCode)+" Installment 0% Tracking Report");
			String title2 = M.stou("as of "+formSAD+" to "+formEAD);
			book.drawText(0, 0, 1, 16, title1);
			book.drawText(0, 1, 1, 16, title2);
			
			String[] head = {	"Region",
								"Branch Code",
								"Policy No",
								"Product Code",
								"Customer Name",
								"Customer Surname",
								"Amt",
								"Pay Date",
								"Match Date",
								"Match Status"
							};
			for(int i=0;i < head.length;i++){
				book.drawText(i, 3, 1, 9, M.stou(head[i]));
				// Each column's width follows its heading's character count; for example "Customer
				// Surname" passes 16.
				book.setColumnWider(i, head[i].length());
			}
			// Row 4 here matches the first row drawBody writes, just below the headings on row 3.
			book.freezePane(0, 4);
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	private boolean drawBody(ArrayList<String[]> dataList){
		try{
			int col = 0;
			int row = 4;
			System.out.println("RECORD SIZE : "+dataList.size());
			for(int i = 0 ; i < dataList.size() ; i++){
				// Each array needs at least ten non-null elements. A shorter array or a null
				// element throws; the rows already drawn stay in the book, but generateBilling
				// then returns false and saves nothing.
				String[] fields = dataList.get(i);
				book.drawText(	col, row, 1, 9, fields[0].trim());
				col++;
				book.drawText(	col, row, 1, 9, fields[1].trim());
				col++;
				book.drawText(	col, row, 1, 9, fields[2].trim());
				col++;
				book.drawText(	col, row, 1, 9, fields[3].trim());
				col++;
				book.drawText(	col, row, 1, 10, M.stou(fields[4].trim()));
				col++;
				book.drawText(	col, row, 1, 10, M.stou(fields[5].trim()));
				col++;
				book.drawText(	col, row, 0, 11, fields[6].trim());
				col++;
				// A blank pay date gives an empty cell without calling formatDate; a non-blank one
				// is passed untrimmed.
				book.drawText(	col, row, 1, 9, fields[7].trim().length() != 0 ? DateInfo.formatDate(1, fields[7]) : "");
				col++;
				book.drawText(	col, row, 1, 9, fields[8].trim().length() != 0 ? DateInfo.formatDate(1, fields[8]) : "");
				col++;
				book.drawText(	col, row, 1, 9, fields[9].trim());
				col++;
				// Column resets so the next array starts again at column 0.
				col = 0;
				row++;
			}
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	private void saveExcel() throws Exception{
		book.saveBook(filename);
	}
	
	/**
	 * Returns the name exactly as passed to generateBilling, or null before any call.
	 */
	public String getFileName(){
		return this.filename;
	}

}
