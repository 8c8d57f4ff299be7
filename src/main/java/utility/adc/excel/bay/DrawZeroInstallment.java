/*
 * Writes a single-sheet Excel tracking report of zero-percent installment records. generateBilling
 * stores the header values and output path in fields; drawHeader then builds the titles and column
 * headings, drawBody writes one row per record from row 4 down, and saveExcel writes the book to
 * the path. drawHeader and drawBody catch their own exceptions and report them as false, which
 * stops generateBilling before saving, while a failure during saving propagates to the caller.
 */
package utility.adc.excel.bay;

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
    // For Header
    private String branchTL;
    private String bankCode;
    private String sdate;
    private String edate;

    /**
     * A failure to create the workbook ends the process with status 1 instead of leaving book
     * null.
     */
    public DrawZeroInstallment() {
	try {
	    this.book = new ExtendWorkBook();
	} catch (Exception e) {
	    e.printStackTrace();
	    System.exit(1);
	}
    }

    /**
     * The fields set here feed drawHeader, so they must be assigned before it runs. The method
     * returns true only when the header, body and save all succeed.
     */
    public boolean generateBilling(String branchTL, String bankCode,
	    String sdate, String edate, ArrayList<String[]> list, String filename) throws Exception {
	
	this.filename 	= filename;
	this.branchTL 	= branchTL;
	this.bankCode 	= bankCode;
	this.sdate 		= sdate;
	this.edate 		= edate;

	// Draw Header
	if (!this.drawHeader()) return false;
	
	// Draw Body
	if (!this.drawBody(list)) return false;
	
	// Save Excel to Path
	this.saveExcel();
	return true;
    }
    private boolean drawHeader() {
	try {
		String sheetName = "Installment 0%";
		this.book.newSheet(sheetName);
		// The sheet is created and then fetched back by the same name so its gridlines can be
		// turned off.
		HSSFSheet sheet = this.book.getWorkbook().getSheet(sheetName);
		momFormat = this.book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
		
		String startDate = DateInfo.formatDate(1, sdate);
		String endDate = DateInfo.formatDate(1, edate);
		
		// The title joins the bank abbreviation from BankAssure.abb with fixed text; the two title
		// lines fill rows 0 and 1, above an empty row 2.
		String head01 =  M.stou( BankAssure.abb(this.bankCode) +
				" Installment 0% Tracking Report"); 
		String head02 = M.stou("as of "+ startDate + 
					" to " + endDate); 
		// Write Head
		this.book.drawText(0, 0, 1, 16, head01);
		this.book.drawText(0, 1, 1, 16, head02);

		String[] head = {"Region","Branch Code","Policy No","Product Code","Customer Name","Customer Surname",
						 "Amt","Pay Date","Match Date","Match Status"};
		
		// Write Detail Header
		for(int i=0;i<head.length;i++){
		    // The headings fill row 3, columns 0 to 9. Each column is widened by its label's
		    // character count, so column widths follow the heading length and not the data.
		    this.book.drawText(i, 3, 1, 9, M.stou(head[i]));
		    this.book.setColumnWider(i, head[i].length());
		}
		// The arguments 0 and 4 line up with the four rows, 0 to 3, above the first data row.
		this.book.freezePane(0,4);
		return true;
	} catch (Exception e) {
	    e.printStackTrace();
	    return false;
	}
    }
    
    
    private boolean drawBody(ArrayList<String[]> list) {
	 // Data starts at row 4, right under the headings in row 3, and col returns to 0 after each
	 // record.
	 int col = 0, row = 4;
	 
	 try {
		    System.out.println("RECORD SIZE : "+list.size());
		    String[] tmp;
		    // Each record needs at least ten non-null strings. A shorter array or a null entry
		    // throws, which is caught below and returns false, leaving the rows already drawn in
		    // the book.
		    for(int runningRow=0;runningRow<list.size();runningRow++){
				tmp = list.get(runningRow);
				this.book.drawText( col, row, 1, 9, tmp[0].trim());col++;
				this.book.drawText( col, row, 1, 9, tmp[1].trim() );col++;
				this.book.drawText( col, row, 1, 9, tmp[2].trim() );col++;
				this.book.drawText( col, row, 1, 9, tmp[3].trim() );col++;
				// The name fields go through M.stou like the labels and use 10 as the fourth
				// argument; the amount column uses 0 and 11 instead.
				this.book.drawText( col, row, 1, 10, M.stou(tmp[4].trim()) );col++;
				this.book.drawText( col, row, 1, 10, M.stou(tmp[5].trim()) );col++;
				this.book.drawText( col, row, 0, 11, tmp[6].trim());col++;
				
				// A blank or whitespace-only date leaves the cell empty. Otherwise the untrimmed
				// value goes to DateInfo.formatDate with 1 as its first argument, as the header
				// dates do.
				this.book.drawText( col, row, 1, 9, (tmp[7].trim().length()!=0)?DateInfo.formatDate(1,tmp[7]):"" );col++;
				this.book.drawText( col, row, 1, 9, (tmp[8].trim().length()!=0)?DateInfo.formatDate(1,tmp[8]):""  );col++;
				this.book.drawText( col, row, 1, 9, tmp[9].trim() );col++;
				
				col=0;row++;
		    }
		    
		    return true;
	 } catch (Exception e) {
		    e.printStackTrace();
		    return false;
	 }
	 
    }
   

    private void saveExcel() throws Exception {
	this.book.saveBook(this.filename);
    }
    
    /**
     * Returns the path from the latest generateBilling call, or null before any call.
     */
    public String getFileName(){
	return this.filename;
    }
}
