/*
 * Builds an Excel report of insurance billing or payment records and saves it under a dated file
 * name. For billing, generateBilling fetches rows through searchData from a remote routine and
 * passes them to generateXLS; generatePayment instead receives its rows from the caller.
 * generateXLS adds a sheet to the shared template book, then runs drawHeader, drawBody and
 * saveExcel in that order, stopping at the first failure. The success and error fields record the
 * outcome of the last step that set them, and the static XLS_PATH is overwritten by each entry
 * point to pick the file name pattern that saveExcel fills in.
 */
package utility.adc.excel.tlp.amanah;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingLE{
	public final static String TITLE = "\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19";
	public final static String TXT = "TXT";
	public final static String XLS = "XLS";
    /**
     * The DATE placeholder in these patterns is replaced by saveExcel with a day, short month name
     * and year taken from the end date.
     */
    public static String TXT_PATH = "Billing File_AMANAH_LE_"+"DATE.txt";
    public static String XLS_PATH = "Report_"+"DATE.xls"; // Default
    public static String XLS_PATH_BILLING = "Billing File_AMANAH_LE_"+"DATE.xls";
    public static String XLS_PATH_PAYMENT = "Payment File_AMANAH_LE_"+"DATE.xls";
    
    private String filename;
    /**
     * Template book shared by every report this instance draws; each generateXLS call adds a new
     * sheet to it.
     */
    private AMANAHTemplate book;
    private String sdate, edate;
    private boolean includeSended = false;
    private String billingProduct;
    private boolean success = false;
    private String error = "";
    
    /**
     * Product codes tested by isPlanOfReport and exposed through getPlanOfReport.
     */
    private static String[] planOfReport = { "LE13", "LE14","L017","L018","L045"};
    

    /**
     * One header per body column, in the order drawBody fills them, so the 20 entries must stay
     * aligned with the 20 cells written per record.
     */
    public final static String[] head = { "Pay date", "FINANCIAL_PRODUCT", "Branch Code", "Contract Number", "Title Thai Name", "CustomerName",
    										"CustomerSurname", "Certificate", "FirstDue", "SaleCode", "SA Amount",
    										"Insurance Term", "Premium", "UWStatus", "Rate Comm.", "Comm.TC", 
    										"Comm.TC BF Vat", "Vat", "Tax", "Comm.Net Amount" };    
	/**
	 * Recreated on each generateXLS call and used by both style helpers to look up number formats.
	 */
	private HSSFDataFormat momFormat;
	/**
	 * Caches of derived styles keyed by the index of the cell style they were cloned from, so
	 * repeated cells share one style each.
	 */
	private Hashtable percenStyles = new Hashtable();
	private Hashtable moneyStyles = new Hashtable();
	
	/**
	 * Cell where drawHeader writes a zero payment total that drawBody later overwrites with the
	 * summed premiums.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	
	/**
	 * Set to the billing or payment constant by the entry points; drawHeader and drawBody branch
	 * on it.
	 */
	private char type;
	public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
	public static String ACCOUNT = "584-0-00269-8";
	public static String DAY_ROUTINE = "ENTIRE_DAY";
	public static String TIME_ROUTINE = "99999999";
    
    /**
     * Arguments are start date, end date, output type and billing product; records already sent
     * are always included here.
     */
    public static void main(String[] arg) {
      DrawRptBillingLE excelRep = new DrawRptBillingLE();
      excelRep.generateBilling(arg[0], arg[1], arg[2], true, arg[3]);
    }
    
    /**
     * A failure to build the template ends the whole process with exit code 1 rather than leaving
     * book null.
     */
    public DrawRptBillingLE() {
        try {
            book = new AMANAHTemplate();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * The type argument selects the output format and shadows the char field, which is always set
     * to billing here. The result is false when searchData returns an error string or the sheet
     * fails; a type other than XLS returns true without writing any file.
     */
    public boolean generateBilling(String sdate, String edate, String type, boolean includeSended, String billingProduct) {
    	this.sdate = sdate;
    	this.edate = edate;
    	this.type = TLPBillingPayment.BILLING;
    	this.includeSended = includeSended;
    	this.billingProduct = billingProduct;
    	XLS_PATH = XLS_PATH_BILLING;
    	Object dataObj = searchData(sdate, edate);
    	// searchData hands back either an error message or the Vector of rows, so the runtime type
    	// decides which path follows.
    	if (dataObj instanceof String) {
    		success = false;
    		error = (String) dataObj;
    		System.out.println("Error "+(String) dataObj);
    		return false;
    	}
    	Vector results = (Vector)dataObj;
      if (type.compareTo(XLS)==0 && !generateXLS(results)) return false;
      return true;
    }
    
    /**
     * Each element of the Vector must be a Hashtable with the same keys drawBody reads for billing
     * rows; the product is fixed to the general constant.
     */
    public boolean generatePayment(String sdate, String edate, Vector amountOfD0410) {
    	this.sdate = sdate;
    	this.edate = edate;
    	this.type = TLPBillingPayment.PAYMENT;
    	billingProduct = TLPBillingPayment.GENERAL;
    	XLS_PATH = XLS_PATH_PAYMENT;
    	if (!generateXLS(amountOfD0410)) return false;
    	return true;
    }
    
    /**
     * Calls the remote report routine with the dates, a sent-records flag and the product. On a
     * nonzero status the error is recorded and the returned value is expected to be a message
     * String.
     */
    public Object searchData(String sdate, String edate){
    	String flag = includeSended?TLPBillingPayment.INCLUDE_SENDED:TLPBillingPayment.EXCLUDE_SENDED;
    	Result rte = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.amanah.RteRptBillingLE", new String[]{sdate, edate, flag, billingProduct});
        if (rte.status() != 0) {
        	System.out.println("Fail : " + rte.value());
        	success = false;
        	error = (String) rte.value();
        }
    	return rte.value();
    }
    
    private boolean generateXLS(Vector results) {
    	// The AD date is read as four year digits, two month digits and two day digits, so the
    	// sheet is named day_month_year.
    	String tail = DateInfo.toAD(edate);
    	String sheetName = tail.substring(6,8)+"_"+tail.substring(4,6)+"_"+tail.substring(0, 4);
        try {
        	book.newSheet(sheetName); 
            HSSFSheet mainSheet = book.getWorkbook().getSheet(sheetName);
            
            momFormat = book.getWorkbook().createDataFormat();
            
			mainSheet.setDisplayGridlines(false);
            if (!drawHeader(results.size())) return false;
            if (!drawBody(results))          return false;
            saveExcel();
        } catch (Exception e) {
          e.printStackTrace();
          success = false;
          error = e.getMessage();
          return false;
        }
        success = true;
        error = "";
        return true;
    } 
    
    /**
     * Rows 0 and 1 carry the title or payment summary lines and row 2 the column headers, so data
     * starts at row 3.
     */
    private boolean drawHeader(int sizeRecords) {  	
    	try {
    		String newValue_sdate = DateInfo.toAD(sdate);
    		String newValue_edate = DateInfo.toAD(edate);
    		String sdateShow = DateInfo.formatDate(1,newValue_sdate);
    		String edateShow = DateInfo.formatDate(1,newValue_edate);
    	
        	if (type == TLPBillingPayment.BILLING){
		        book.drawText(0, 0, 1, 16, M.stou(TITLE));
		        book.drawText(0, 1, 1, 16, M.stou("	วันอนุมัติรับประกันตั้งแต่ "+sdateShow+" ถึง "+edateShow+"  จำนวนรับ "+sizeRecords+" รายการ"));
        	}else if (type == TLPBillingPayment.PAYMENT) {
		        // Payment Amount starts as zero at column 4 of row 1; drawBody rewrites the same
		        // cell once the premium total is known.
		        paymentAmountRow = 1; paymentAmountCol = 4;
		        String companyName = M.stou(BankAssure.abb(BankAssure.AMN)+" Payment file as of " + sdateShow + " to "+ edateShow);
		        String financialInstitutionHeader = M.stou("Bank: " + BANK);
		        String bankAccountHeader = M.stou("Acc.No.: " + ACCOUNT);
		        String paymentSumHeader = M.stou("Payment Amount: 0");
		        book.drawText(0, 0, 1, 16, companyName);
		        book.drawText(0, 1, 1, 16, financialInstitutionHeader);
		        book.drawText(2, 1, 1, 16, bankAccountHeader);
		        book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, paymentSumHeader);
            }
        	
            for ( int i = 0; i < head.length ; i++)
            {
            	book.drawText(i, 2, 1, 9, M.stou(head[i]));
            	// Widths start from the header text lengths; drawBody widens them further from
            	// cell contents.
            	book.setColumnWider(i,head[i].length());
            }
            // Freezes the three heading rows so they stay visible while scrolling the records.
            book.freezePane(0,3);
            
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        return true;
    }
    
    /**
     * Returns an empty string when M.itis(inDate,'0') holds or the trimmed text is empty;
     * otherwise the date is converted to AD and formatted.
     */
    private String convertToFormatAD(String inDate){
    	String ddmmyy="";
    	if (!(M.itis(inDate,'0')||(inDate.trim().length()==0)) ){
    		ddmmyy = DateInfo.formatDate(1, DateInfo.toAD(inDate));
    	}
    	return ddmmyy;
    }
    
    /**
     * Writes one row per record from sheet row 3, twenty cells each, then a premium total below
     * the last row. Formula text is passed to drawText with 2 as the third argument; rows are
     * zero-based in the API but one-based in formulas, hence the +1 on each reference.
     */
    private boolean drawBody(Vector results) { 
    	int tempRow = 0, tempCol = 0;
        int startRow = 3;
        int keepCurrentRow = 0;
        int tmpTotalCol = 0;
        String total = "0";
        
        
        try {
            System.out.println("RECORD SIZE : " + results.size());
            for (int row = 0 ; row < results.size() ; row++){
            	String mom2Incurrentrow;
            	// Every key read below must be present with a String value, since each length()
            	// call dereferences it.
            	Hashtable record = (Hashtable)results.get(row);
            	
            	book.drawText(tempCol, startRow+tempRow, 1, 9, convertToFormatAD((String)record.get("payDate")));
            	book.setColumnWider(tempCol, ((String)record.get("payDate")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("financialProduct"));
            	book.setColumnWider(tempCol, ((String)record.get("financialProduct")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("branchCode"));
            	book.setColumnWider(tempCol, ((String)record.get("branchCode")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 11, (String)record.get("loanContractNo"));
            	book.setColumnWider(tempCol, ((String)record.get("loanContractNo")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 10, (String)record.get("preName")); // Title
            	book.setColumnWider(tempCol, ((String)record.get("preName")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("firstName"));
            	book.setColumnWider(tempCol, ((String)record.get("firstName")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("lastName"));
            	book.setColumnWider(tempCol, ((String)record.get("lastName")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("certificate"));
            	book.setColumnWider(tempCol, ((String)record.get("certificate")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, convertToFormatAD((String)record.get("loanFirstDueDate")));
            	book.setColumnWider(tempCol, ((String)record.get("loanFirstDueDate")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("salesID"));
            	book.setColumnWider(tempCol, ((String)record.get("salesID")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 0, 11, (String)record.get("saAmount"));
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, ((String)record.get("saAmount")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("insuranceTerm"));
            	book.setColumnWider(tempCol, ((String)record.get("insuranceTerm")).length());
            	tempCol++;
            	// Premium lands in column 12; its position is kept for the commission formula and
            	// the closing SUM.
            	tmpTotalCol = tempCol;
            	// Running total of premiums across all records, used only for the payment header.
            	total = M.addnum(total,(String)record.get("premium"));
            	book.drawText(tempCol, startRow+tempRow, 0, 11, (String)record.get("premium"));
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, ((String)record.get("premium")).length());
            	tempCol++;
            	book.drawText(tempCol, startRow+tempRow, 1, 9, (String)record.get("status"));
            	book.setColumnWider(tempCol, ((String)record.get("status")).length());
            	tempCol++;
            	int keepRate = tempCol;
            	book.drawText(tempCol, startRow+tempRow, 0, 11, (String)record.get("rateComm"));
            	this.setCellStylePercen(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, ((String)record.get("rateComm")).length());
            	tempCol++;
            	int keepCurRow = tempCol;
                // Commission is rate times premium in the same row; for the first record at sheet
                // row 3 the references point to row 4.
                mom2Incurrentrow = book.getColName(keepRate) +  (startRow+tempRow+1)+ "*" + book.getColName(tmpTotalCol) + (startRow+tempRow+1);
            	book.drawText(tempCol, startRow+tempRow, 2, 11, mom2Incurrentrow);
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, 15);
            	tempCol++;
            	int keepCurBfVat = tempCol;
                // Removes 7% VAT from the gross commission: a commission of 107 gives 100 before
                // VAT.
                mom2Incurrentrow = book.getColName(keepCurRow) + (startRow+tempRow+1)  + "*100/107";
            	book.drawText(tempCol, startRow+tempRow, 2, 11, mom2Incurrentrow);
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, 15);
            	tempCol++;
            	int keepCurVat = tempCol;
                // VAT at 7% of the pre-VAT amount: 100 gives 7.
                mom2Incurrentrow = book.getColName(keepCurBfVat) + (startRow+tempRow+1)  + "*7/100";
            	book.drawText(tempCol, startRow+tempRow, 2, 11, mom2Incurrentrow);
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, 15);
            	tempCol++;
            	int keepCurTax = tempCol;
                // Withholding tax at 3% of the pre-VAT amount, so the net for 100 is 100 + 7 - 3 =
                // 104.
                mom2Incurrentrow = book.getColName(keepCurBfVat) + (startRow+tempRow+1)  + "*3/100";
            	book.drawText(tempCol, startRow+tempRow, 2, 11, mom2Incurrentrow);
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, 15);
            	tempCol++;
                // net = amount before VAT + VAT - tax
                mom2Incurrentrow = book.getColName(keepCurBfVat) + (startRow+tempRow+1)  + "+" + book.getColName(keepCurVat) + (startRow+tempRow+1)  + "-" + book.getColName(keepCurTax) + (startRow+tempRow+1);
            	book.drawText(tempCol, startRow+tempRow, 2, 11, mom2Incurrentrow);
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tempCol));
            	book.setColumnWider(tempCol, 15);
            	tempCol++;
            	// Resets to the first column and moves down one row for the next record.
            	tempCol=0; tempRow++;
            }
            // Zero-based index of the last record row; with two records it is 4, covering rows 3
            // and 4.
            keepCurrentRow = (startRow+tempRow) -1 ;
            
            // With two records the SUM runs over one-based rows 4 to 5 and is written at
            // zero-based row 5, directly below them. An empty result writes no total.
            if (results.size() > 0) {
            	String mom = "SUM("+book.getColName(tmpTotalCol)+""+(startRow+1)+":"+book.getColName(tmpTotalCol)+""+(keepCurrentRow+1)+")";
            	book.drawText(tmpTotalCol, startRow+tempRow, 2, 11, mom);
            	this.setCellStyleMoney(this.getCell(this.getActiveSheetIndex(), startRow+tempRow, tmpTotalCol));
            }
            // Overwrites the zero placeholder drawHeader left at the same cell with the summed
            // premiums.
            if (type == TLPBillingPayment.PAYMENT) book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ")+ M.edits(total));
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            error = e.getMessage();
            return false;
        }
        success = true;
        error = "";
        return true;
    }
    
    void saveExcel() throws Exception {       
		String thCurrentDate = DateInfo.toAD(edate);
    	// Builds a name such as day, first three letters of the English month, and year, each
    	// separated by a space.
    	String day = thCurrentDate.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(thCurrentDate.substring(4,6))).substring(0, 3)+" "+thCurrentDate.substring(0, 4);
    	// Uses whichever pattern the last entry point placed in the static XLS_PATH; the resulting
    	// path is kept for getFileName.
    	String path = XLS_PATH.replace("DATE",day);
    	this.filename = path;
      book.saveBook(path);       
  }
       
    /**
     * Assumes drawText has already created the row and cell at this position.
     */
    private HSSFCell getCell(int sheetIndex, int rowIndex, int colIndex) {
    	return book.getWorkbook().getSheetAt(sheetIndex).getRow(rowIndex).getCell(colIndex);
    }
    
    private int getActiveSheetIndex() {
        return book.getWorkbook().getActiveSheetIndex();
    }
    
    /**
     * A style is built once from each distinct current style of a cell and reused, so fonts and
     * borders set by drawText are kept and only the number format changes.
     */
    private void setCellStylePercen(HSSFCell cell) {
    	Short key = new Short(cell.getCellStyle().getIndex());
    	HSSFCellStyle sheetStyle = (HSSFCellStyle) percenStyles.get(key);
    	if (sheetStyle == null) {
    		sheetStyle = book.getWorkbook().createCellStyle();
    		sheetStyle.cloneStyleFrom(cell.getCellStyle());
    		sheetStyle.setDataFormat(momFormat.getFormat("0.00%"));
    		percenStyles.put(key, sheetStyle);
    	}
    	cell.setCellStyle(sheetStyle);
    }
    
    /**
     * Same caching as setCellStylePercen, but with a two-decimal thousands format that shows
     * negatives in red parentheses.
     */
    private void setCellStyleMoney(HSSFCell cell) {
    	Short key = new Short(cell.getCellStyle().getIndex());
    	HSSFCellStyle sheetStyle = (HSSFCellStyle) moneyStyles.get(key);
    	if (sheetStyle == null) {
    		sheetStyle = book.getWorkbook().createCellStyle();
    		sheetStyle.cloneStyleFrom(cell.getCellStyle());
    		sheetStyle.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
    		moneyStyles.put(key, sheetStyle);
    	}
    	cell.setCellStyle(sheetStyle);
    }
    
    /**
     * Null until saveExcel has run for this instance.
     */
    public String getFileName() {
    	return filename;
    }
    
    /**
     * Linear scan that prints each comparison and stops at the first exact match; lonProduct must
     * not be null because compareTo is called on it.
     */
    public static boolean isPlanOfReport(String lonProduct){
    	for (int i = 0; i < planOfReport.length; i++) {
    		System.out.print("	is "+planOfReport[i] + " ");
    		if (lonProduct.compareTo(planOfReport[i])==0){
    			System.out.println("YES");
    			return true;
    		}else{
    			System.out.println("NO");
    		}
    	}
    	return false;
    }
    
    public static String[] getPlanOfReport(){
    	return planOfReport;
    }
    
    /**
     * The product code is not consulted; every product gets the same value.
     */
    public static String getAdminFee(String lonProduct){
    	return "7500";
    }
    
    /**
     * Ignores its argument and returns zero for every product.
     */
    public static String getRateServiceFee(String lonProduct){
    	return "0";
    }
    
}
