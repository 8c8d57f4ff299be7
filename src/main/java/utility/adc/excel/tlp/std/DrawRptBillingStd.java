/*
 * Builds one Excel sheet of underwriting records for a bank and saves it under a name derived from
 * the end date and the bank branch. The setters store the branch, bank, plans and date range, and
 * setBankCode also builds the file-name templates, so it must run before anything is generated.
 * generateBilling fetches rows through a remote RTE call, while generatePayment draws rows the
 * caller supplies. Both modes go through generateXLS, which creates the sheet, writes the header
 * with drawHeader and the data with drawBody, then calls saveExcel. The shared type field tells
 * drawHeader and drawBody which header to draw and whether to write a payment total.
 */
package utility.adc.excel.tlp.std;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.TLPBillingPayment;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Holds its query parameters and output state in instance fields, so one instance describes a
 * single report run; each generate call rewrites type and XLS_PATH.
 */
public class DrawRptBillingStd extends BillingPaymentDrawingHelper {
	
	//	head
	private static final String TITLE = "รายการอนุมัติรับประกัน";
	/**
	 * Twenty headings, written to sheet row 2 in the same order drawBody writes its twenty cells
	 * per record. Premium is at index 12 and Rate Comm. at index 14.
	 */
	private static final String[] head = new String[] {
			"Pay Date", "FINANCIAL_PRODUCT", "Branch Code", "Contract Number",
			"Title Thai Name", "CustomerName", "CustomerSurname", "Certificate",
			"FirstDue", "SaleCode", "SA Amount", "Insurance Term", "Premium",
			"UWStatus", "Rate Comm.", "Comm.TC", "Comm.TC BF Vat", "Vat", 
			"Tax", "Comm.Net Amount"
	};
	
	//	variable for prepare value
	private String tlBranch, bankCode, startDate, endDate;
	
	//	variable for print result
	private String bankBranchCode, bankBranchName;
	/**
	 * isPlanOfReport reads this array directly, so it must be set to a non-null array before that
	 * method is called.
	 */
	private String[] planOfReport;
	
	//	in payment file
	private int paymentAmountCol, paymentAmountRow;
	
	//	for prepare billing and payment file
	private char type;
	
	//	for header payment report
	private String bankOfAccount, accountNumber;
	/**
	 * The getters only test these for null and never return the stored text.
	 */
	private String dateRoutine, timeRoutine;
	private String filename;
	
	/**
	 * generateBilling and generatePayment overwrite this with one of the two templates below, and
	 * saveExcel replaces the DATE marker in it.
	 */
	private String XLS_PATH; // file name : Report_DATE.xls, DATE is replaced on save
	private String XLS_PATH_BILLING; // file name : Billing File_<bank>_DATE.xls
	private String XLS_PATH_PAYMENT; // file name : Payment File_<bank>_DATE.xls
	
	/**
	 * Leaves every parameter unset, so the setters must fill them in. If the workbook cannot be
	 * created, the whole JVM exits instead of an exception reaching the caller.
	 */
	public DrawRptBillingStd() {
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {e.printStackTrace(); System.exit(1);}
	}
	
	/**
	 * Runs the setters in this order so that setBankCode also fills the file-name templates. On
	 * workbook failure it exits the JVM, as the no-argument constructor does.
	 */
	public DrawRptBillingStd(String tlBranch, String bankCode, String bankBranchCode, String bankBranchName, String[] planOfReport, String startDate, String endDate){
		setTLBranch(tlBranch);
		setBankCode(bankCode);
		setBankBranchCode(bankBranchCode);
		setBankBranchName(bankBranchName);
		setPlanOfReport(planOfReport);
		setStartDate(startDate);
		setEndDate(endDate);
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {e.printStackTrace(); System.exit(1);}
	}
	
	public DrawRptBillingStd setTLBranch(final String tlBranch){ this.tlBranch = tlBranch; return this; }
	/**
	 * Derives the billing and payment templates from BankAssure.abb of the code, so a later bank
	 * change also changes the output names.
	 */
	public DrawRptBillingStd setBankCode(final String bankCode){ 
		this.bankCode = bankCode; 
		this.XLS_PATH = "Report_DATE.xls";
		this.XLS_PATH_BILLING = "Billing File_" + BankAssure.abb(bankCode)+ "_DATE.xls";
		this.XLS_PATH_PAYMENT = "Payment File_" + BankAssure.abb(bankCode)+ "_DATE.xls";
		return this; 
	}
	public DrawRptBillingStd setPlanOfReport(final String[] planOfReport){ this.planOfReport = planOfReport; return this; }
	public DrawRptBillingStd setStartDate(final String startDate){ this.startDate = startDate; return this; }
	public DrawRptBillingStd setEndDate(final String endDate){ this.endDate = endDate; return this; }
	
	public DrawRptBillingStd setBankOfAccount(final String p){ this.bankOfAccount = p; return this; }
	public DrawRptBillingStd setAccountNumber(final String p){ this.accountNumber = p; return this; }
	public DrawRptBillingStd setDateRoutine(final String p){ this.dateRoutine = p; return this; }
	public DrawRptBillingStd setTimeRoutine(final String p){ this.timeRoutine = p; return this; }
	
	public DrawRptBillingStd setBankBranchCode(final String bankBranchCode){ this.bankBranchCode = bankBranchCode; return this; }
	public DrawRptBillingStd setBankBranchName(final String bankBranchName){ this.bankBranchName = bankBranchName; return this; }
	
	public static String[] getHeader() {return head;}
	@Override
	public String getFileName() {return filename;}
	
	public String getBankBranchCode(){return this.bankBranchCode; } 
	public String getBankBranchName(){return this.bankBranchName; }
	
	/**
	 * These getters replace null with "" or "00000000", so searchData never passes a null argument
	 * to the remote call.
	 */
	public String getTLBranch(){ return this.tlBranch == null ? "" : this.tlBranch; }
	public String getBankCode(){ return this.bankCode == null ? "" : this.bankCode; }
	public String getStartDate(){ return this.startDate == null ? "00000000" : this.startDate; }
	public String getEndDate(){ return this.endDate == null ? "00000000" : this.endDate; }
	
	public String getBankOfAccount(){ return this.bankOfAccount == null ? "" : this.bankOfAccount; }
	public String getAccountNumber(){ return this.accountNumber == null ? "" : this.accountNumber; }
	/**
	 * A non-null field yields a fixed marker string, not the stored value.
	 */
	public String getDateRoutine(){ return this.dateRoutine == null ? "" : "INPUT_DATE"; } //reserve
	public String getTimeRoutine(){ return this.timeRoutine == null ? "" : "999999"; } //reserve
	
	/**
	 * Gives an empty array when none was set, so the remote query always receives an array.
	 */
	public String[] getPlanOfReport(){ return this.planOfReport == null ? new String[0] : planOfReport; }
	
	/**
	 * Returns "0" for every bank code; the argument is ignored.
	 */
	public static String getAdminFee(String bankCode){ return "0"; }
	public static String getRateServiceFee(String bankCode){ return "0"; }

	/**
	 * Uses compareTo == 0 as an exact, case-sensitive string match, so it returns false for an
	 * empty plan array.
	 */
	public boolean isPlanOfReport(final String plan){
		for(int idx = 0; idx < planOfReport.length; idx++) if(plan.compareTo(planOfReport[idx]) == 0) return true;
		return false;
	}
	
	public static void main(String[] args) {}
	
	/**
	 * searchData returns a String on failure and a Vector of row Hashtables on success. Any other
	 * type would fail the cast in the generateXLS call.
	 */
	public boolean generateBilling(){
		type = TLPBillingPayment.BILLING;
		XLS_PATH = XLS_PATH_BILLING;
		Object value = searchData();
		if(value instanceof String){ System.out.println("Error " + (String)value); return false; }
		if(!generateXLS((Vector)value)) return false;
		return true;
	}
	
	
	/**
	 * Uses no query; data must be a Vector of Hashtables that hold every key drawBody reads, each
	 * mapped to a String.
	 */
	public boolean generatePayment(Vector data){
		type = TLPBillingPayment.PAYMENT;
		XLS_PATH = XLS_PATH_PAYMENT;
		if(!generateXLS(data)) return false;
		return true;
	}
	
	/**
	 * The argument array's order must match what the remote report class expects. A nonzero status
	 * is only printed; the value is still returned, and callers tell errors apart by its type.
	 */
	public Object searchData(){
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.std.RteRptBillingStd", new Object[]{
										 getTLBranch(), getBankCode(), getBankBranchCode(), getPlanOfReport(), getStartDate(), getEndDate()
										});
		if(result.status() != 0) System.out.println("Fail : " + result.value());
		return result.value();
	}
	
	//	build the sheet and save the workbook
	private boolean generateXLS(Vector dateBill){
		// DateInfo.toAD gives a yyyyMMdd string, so the substrings produce a dd_MM_yyyy sheet
		// name. bankBranchName must be non-null for the trim call below.
		String eDate = DateInfo.toAD(getEndDate());
		
		//	dd_mm_yyyy_branchName
		String sheetName = eDate.substring(6, 8) + "_" + eDate.substring(4, 6) + "_" + eDate.substring(0, 4);
		sheetName += bankBranchName.trim().length() == 0 ? "" : "_" + bankBranchName;
		try{
			book.newSheet(sheetName);
			HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			
			// Passes the record count, which the billing header prints as the number of items.
			if(!drawHeader(dateBill.size())) return false;
			if(!drawBody(dateBill)) return false;
			saveExcel();
		} catch(Exception e){ e.printStackTrace(); return false; }
		return true;
	}
	
	/**
	 * Rows 0 and 1 hold the title lines, row 2 the headings, and data starts at row 3 in drawBody.
	 * Both dates are converted to AD and formatted with style 1 before they appear in the text.
	 */
	private boolean drawHeader(int row){
		try{
			String s = DateInfo.toAD(getStartDate());
			String e = DateInfo.toAD(getEndDate());
			s = DateInfo.formatDate(1, s);
			e = DateInfo.formatDate(1, e);
			
			if(type == TLPBillingPayment.BILLING){
				String text1 = M.stou(TITLE);
				String text2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ " + s + " ถึง " +e+ "  จำนวนรับ " +row+ " รายการ");
				book.drawText(0, 0, 1, 16, text1);
				book.drawText(0, 1, 1, 16, text2);
			} else if(type == TLPBillingPayment.PAYMENT){
				// Records where the placeholder "Payment Amount: 0" sits (column 4, row 1), so
				// drawBody can write the real total over it after summing the premiums.
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				
				String text1 = M.stou(BankAssure.abb(getBankCode()) + " Payment file as of " + s + " to " + e);
				String text2 = M.stou("Bank: " + getBankOfAccount());
				String text3 = M.stou("Acc.No.: " + getAccountNumber());
				String text4 = M.stou("Payment Amount: 0");
				
				book.drawText(0, 0, 1, 16, text1);
				book.drawText(0, 1, 1, 16, text2);
				book.drawText(2, 1, 1, 16, text3);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, text4);
			}
			
			// Sizes each column to its heading first; drawBody widens it further from the cell
			// text lengths.
			for(int i = 0; i < head.length; i++) {
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			book.freezePane(0, 3);
		} catch(Exception e){ e.printStackTrace(); return false; }
		return true;
	}
	
	private boolean drawBody(final Vector data){
		// row starts at 3 to sit below the header, and firstPlusRow keeps that first data row for
		// the SUM formula.
		int col = 0, row = 3, firstPlusRow = row,fistRow = row;
		int indexPremium = 0;
		// The premium total is kept as a String and added with M.addnum, one record at a time.
		String sumPayment = "0";
		try{
			System.out.println("RECORD SIZE : " + data.size());
			for(int rowMax = 0; rowMax < data.size(); rowMax++) {
				String value = ""; // temp store value write in excel
				Hashtable hash = (Hashtable)data.get(rowMax);
			
				// The date cell is reformatted, but the width uses the length of the raw field.
				book.drawText(col, row, 1, 9, convertToFormatAD((String)hash.get("payDate")));
				book.setColumnWider(col, ((String)hash.get("payDate")).length());
				col++;
			
				book.drawText(col, row, 1, 9, (String)hash.get("financialProduct"));
				book.setColumnWider(col, ((String)hash.get("financialProduct")).length());
				col++;
			
				book.drawText(col, row, 1, 9, (String)hash.get("branchCode"));
				book.setColumnWider(col, ((String)hash.get("branchCode")).length());
				col++;
			
				book.drawText(col, row, 1, 11, (String)hash.get("loanContractNo"));
				book.setColumnWider(col, ((String)hash.get("loanContractNo")).length());
				col++;
			
				book.drawText(col, row, 1, 10, (String)hash.get("preName"));
				book.setColumnWider(col, ((String)hash.get("preName")).length());
				col++;
			
				book.drawText(col, row, 1, 9, (String)hash.get("firstName"));
				book.setColumnWider(col, ((String)hash.get("firstName")).length());
				col++;
			
				book.drawText(col, row, 1, 9, (String)hash.get("lastName"));
				book.setColumnWider(col, ((String)hash.get("lastName")).length());
				col++;
				
				book.drawText(col, row, 1, 9, (String)hash.get("certificate"));
				book.setColumnWider(col, ((String)hash.get("certificate")).length());
				col++;
			
				book.drawText(col, row, 1, 9, convertToFormatAD((String)hash.get("loanFirstDueDate")));
				book.setColumnWider(col, ((String)hash.get("loanFirstDueDate")).length());
				col++;
			
				book.drawText(col, row, 1, 9, (String)hash.get("salesID"));
				book.setColumnWider(col, ((String)hash.get("salesID")).length());
				col++;
			
				// Passes type 0 with a money style, unlike the text cells, which use type 1.
				book.drawText(col, row, 0, 11, (String)hash.get("saAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, ((String)hash.get("saAmount")).length());
				col++;
			
				book.drawText(col, row, 1, 9, (String)hash.get("insuranceTerm"));
				book.setColumnWider(col, ((String)hash.get("insuranceTerm")).length());
				col++;
				
				// Remembers the Premium column for the Comm.TC formula and the SUM formula drawn
				// after the loop.
				indexPremium = col;
				sumPayment = M.addnum(sumPayment, (String)hash.get("premium"));
				book.drawText(col, row, 0, 11, (String)hash.get("premium"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, ((String)hash.get("premium")).length());
				col++;
				
				book.drawText(col, row, 1, 9, (String)hash.get("status"));
				book.setColumnWider(col, ((String)hash.get("status")).length());
				col++;
				
				int IDX_RATE_COMM 	= col; 
				
				book.drawText(col, row, 0, 11, (String)hash.get("rateComm"));
				setCellStylePercen(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, ((String)hash.get("rateComm")).length());
				col++;
				
				int IDX_COMM_TC 	= col; 
				// Formula references add 1 because the sheet rows here count from zero while
				// A1-style references count from one. For the first record (row index 3), the
				// formula multiplies Rate Comm. by Premium, both on sheet row 4.
				value = book.getColName(IDX_RATE_COMM) + (row + 1) + "*" +
					    book.getColName(indexPremium) + (row + 1);
				book.drawText(col, row, 2, 11, value);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int IDX_COMM_BEFORE_VAT = col; 
				// Dividing by 1.07 removes the 7% VAT included in Comm.TC; for example, 107
				// becomes 100.
				value = book.getColName(IDX_COMM_TC) + (row + 1) + "*100/107";
				book.drawText(col, row, 2, 11, value);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int IDX_VAT		 	= col; 
				// VAT is 7% of the pre-VAT amount: 100 gives 7.
				value = book.getColName(IDX_COMM_BEFORE_VAT) + (row + 1) + "*7/100";
				book.drawText(col, row, 2, 11, value);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int IDX_TAX 		= col; 
				// Tax is 3% of the same pre-VAT amount: 100 gives 3.
				value = book.getColName(IDX_COMM_BEFORE_VAT) + (row + 1) + "*3/100";
				book.drawText(col, row, 2, 11, value);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				// Net commission is pre-VAT plus VAT minus tax: 100 + 7 − 3 = 104.
				value = book.getColName(IDX_COMM_BEFORE_VAT) + (row + 1) + "+" +
					    book.getColName(IDX_VAT) + (row + 1) + "-" +
					    book.getColName(IDX_TAX) + (row + 1);
				book.drawText(col, row, 2, 11, value);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
			
				//	end for data
				col = 0; row++;
			}
			
			//	draw sum of premium column below the data
			int lastRow = row - 1; //	last data row
			
			// The guard matters because, with no records, lastRow would be 2 and the SUM range
			// would cover the header. With five records in rows 3–7, the SUM covers sheet rows 4
			// to 8 of Premium and is written in row index 8.
			if(data.size() > 0) {
				String sumfomular = "SUM(" + book.getColName(indexPremium) + (firstPlusRow + 1) + ":" + book.getColName(indexPremium) + (lastRow + 1) + ")";
				book.drawText(indexPremium, row, 2, 11, sumfomular);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, indexPremium));
			}
			
			//	จบข้อมูลทั้งหมด แล้วเอาข้อมูล payment
			if(type == TLPBillingPayment.PAYMENT) book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ") + M.edits(sumPayment));
			
		} catch(Exception e){e.printStackTrace(); return false;}
		return true;
	}
	
	/**
	 * The end date becomes "dd Mon yyyy", with the month taken as the first three letters of the
	 * English month name, and the branch code is appended when it is not blank. The result
	 * replaces DATE in XLS_PATH, and that name is kept for getFileName.
	 */
	void saveExcel() throws Exception{
		String eDate = DateInfo.toAD(getEndDate());
		eDate = eDate.substring(6, 8) + " " + DateInfo.fullEngMonth(Integer.parseInt(eDate.substring(4, 6))).substring(0,3) + " " + eDate.substring(0,4);
		
		String code = bankBranchCode.trim().length() == 0 ? "" : "_" + bankBranchCode;
		String fileName = XLS_PATH.replace("DATE", eDate + code);
		filename = fileName;
		book.saveBook(fileName);
	}
}
