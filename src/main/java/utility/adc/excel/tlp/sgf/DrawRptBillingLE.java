package utility.adc.excel.tlp.sgf;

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

public class DrawRptBillingLE  extends BillingPaymentDrawingHelper {

	/** the title of the report **/
	public static final String TITLE 				= "\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19";
	/** to describe that report generation format is TXT File */
	public static final String TXT 					= "TXT";
	/** to describe that report generation format is XLS (Excel 2003) File */
	public static final String XLS					= "XLS";
	/** the name of the billing file is to be saved as **/
	public static String TXT_PATH 					= "Billing File_SGF_LE_DATE.txt";
	/** the name of the report file is to be saved as **/
	public static String XLS_PATH 					= "Report_DATE.xls";
	/** the name of the report file is to be saved as **/
	public static String XLS_PATH_BILLING 			= "Billing File_SGF_LE_DATE.xls";
	/** the name of the report file is to be saved as **/
	public static String XLS_PATH_PAYMENT 			= "Payment File_SGF_LE_DATE.xls";
	
	/** the name the generated excel file was saved as **/
	private String filename;
	/** the report date range (from (sdate) to (edate)) **/
	private String sdate, edate;
	/** special condition to generate report: true to include that is already billed, false for exclude **/
	private boolean includeSended	 				= false;
	/** the case of certain billing product has to be specified, otherwise, let it null **/
	private String billingProduct;
	/** the variable that describe whether the generation of final report success or failed. The initial value is failed. **/
	private boolean success 						= false;
	/** error message to be shown if some error occured **/
	private String error 							= "";	
	/** This value is to specify which type of generating report class (billing or payment) 
	 * <br> its value is set by using TLPBillingPayment static fields
	 */
	private char type;
	/** name of the bank which we will transfer money to **/
	public static String BANK 						= M.stou("\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32");
	/** account code */
	public static String ACCOUNT 					= "584-0-00269-8";
	/** the variable to specify in which daytime the program can run **/
	public static String DAY_ROUTINE				= "ENTIRE_DAY";
	/** the variable to specify in which time the program can run **/
	public static String TIME_ROUTINE				= "99999999";
	
	/** plan of report **/
	private static String[] planOfReport 			= new String[]{"LE26","LE27","LE86","LE87"};
	
	/** Excel report style of head columns **/
	public static final String[] head 				= new String[]{ "Pay date",
																	"FINANCIAL_PRODUCT",
																	"Branch Code",
																	"Contract Number",
																	"Title Thai Name",
																	"CustomerName",
																	"CustomerSurname",
																	"Certificate",
																	"FirstDue",
																	"SaleCode",
																	"SA Amount",
																	"Insurance Term",
																	"Premium",
																	"UWStatus",
																	
																	"Rate Comm.",
																	"Comm.TC",
																	"Comm.TC BF Vat",
																	"Vat",
																	"Tax",
																	"Comm.Net Amount",
																	
																	};
																	
	
	/**
	 * Set only by drawHeader for payment output and read by drawBody, so drawHeader must run
	 * first.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	
	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// Arguments are start date, end date, output type and billing product; main always
		// includes already billed records.
		new DrawRptBillingLE().generateBilling( args[0], args[1], args[2], true, args[3] );
	}
	
	/** constructor **/
	public DrawRptBillingLE(){
		// Without a workbook nothing can be drawn, so a failure here ends the process.
		try {
			book = new ExtendWorkBook();
		}
		catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * to generate entire billing process.
	 * <br> The tasks perform here are
	 * <br> 1. call the grid RteRptBillingLE through searchData()
	 * <br> 2. receive result returned from stage 1. If the result is String, then store the error message. Otherwise it is the Vector of records.
	 * <br> 3. if outputType is XLS, create a new excel file and save it through
	 * <br> 3.1 drawHeader()
	 * <br> 3.2 drawBody()
	 * <br> 3.3 saveExcel()
	 *  
	 * @param sdate from sdate
	 * @param edate to edate
	 * @param outputType XLS renders an Excel 2003 billing file
	 * @param includeSended true: include those that included in previous billing file, false: do not consider those similar to previous billing file
	 * @param billingProduct the product to be specified
	 * @return true if succeeded in all stages, false or fail in some stages
	 */
	public boolean generateBilling( String sdate, String edate, String outputType, boolean includeSended, String billingProduct ){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		// XLS_PATH is static, so this choice holds for every instance until the next generate call
		// sets it again.
		XLS_PATH = XLS_PATH_BILLING;
		
		// search
		Object o = searchData( this.sdate, this.edate );
		
		// the returned result is an error message
		if( o instanceof String ) {
			success = false;
			error = (String)o;
			System.out.println("Error "+(String)o);
			return false;
		}
		
		// otherwise the returned result is the Vector of records
		Vector<Hashtable<String, String>> v = (Vector<Hashtable<String, String>>)o;
		
		// render XLS
		if( outputType.compareTo(XLS)==0 ) {
			if( !generateXLS(v) )
				return false;
		}
		
		return true;
	}
	/**
	 * Payment output skips searchData; the caller supplies the records and includeSended is left
	 * as it was.
	 */
	public boolean generatePayment( String sdate, String edate, Vector v ){

		this.sdate 			= sdate;
		this.edate 			= edate;
		this.type 			= TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if( !generateXLS(v) )
			return false;
		
		return true;
		
	}
	
	/**
	 * return a list of searched records regarding to the billing report specifications.
	 * <br> The grid performing in this method is RteRptBillingLE.
	 * 
	 * @param startDate the starting date of the report
	 * @param endDate the ending date of the report
	 * @return (1) String :	 Object is String (error condition)
	 * <br> (2) Vector
	 */
	public Object searchData( String startDate, String endDate ){
		String includeSended 	= this.includeSended ? TLPBillingPayment.INCLUDE_SENDED : TLPBillingPayment.EXCLUDE_SENDED;
		String[] args 			= { startDate, endDate, includeSended, this.billingProduct };
		Result result 			= PublicRte.getResult( "blcunderwrite",
																"rte.bl.adc.report.tlp.sgf.RteRptBillingLE",
																args );
		// On a failed status the value is expected to be the error String; it is still returned so
		// the caller can test its type.
		if( result.status() != 0 ) {
			System.out.println("Fail : " + result.value());
			success = false;
			error = (String)result.value();
		}
		return result.value();
	}
	
	/**
	 * generate report in XLS (Excel 2003) format.
	 * 
	 * @param v vector of report
	 * @return true: succeeds, false: failed or error occured
	 */
	private boolean generateXLS( Vector v ){
		
			/* set the sheet name in format DD_MM_YYYY (the end date of the report) */
			String _sdate = DateInfo.toAD(this.edate);
			// toAD yields an 8-character yyyymmdd string, read here as day, month and year.
			String name = _sdate.substring(6,8)+"_"+_sdate.substring(4,6)+"_"+_sdate.substring(0,4);

			try {
				book.newSheet(name);
				HSSFSheet sheet = book.getWorkbook().getSheet(name);
				momFormat = book.getWorkbook().createDataFormat(); 
				sheet.setDisplayGridlines(false);				
				// drawHeader must run before drawBody because it sets where the payment amount is
				// written.
				if( !drawHeader(v.size())		)
					return false;
				
				if( !drawBody(v)				)
					return false;
				
				saveExcel();
				
				
			} catch (Exception e) {
				e.printStackTrace();
				success = false;
				error = e.getMessage();
				return false;
			}
			
			// Success is recorded only after the file is saved.
			success = true;
			error = "";
			
			return true;
	}
	
	/**
	 * utility function to draw headers of report into sheet object
	 * <br> to be called by generateXLS() only
	 * 
	 * @return true: succeeds, false: failed or error occured
	 */
	private boolean drawHeader(int size){
		try{
			// These locals hide the fields of the same names; only the formatted text is used
			// below.
			String from 	= DateInfo.toAD(sdate);
			String to 		= DateInfo.toAD(edate);
			String sdate 	= DateInfo.formatDate(1,from);
			String edate 	= DateInfo.formatDate(1,to);
			if( type == TLPBillingPayment.BILLING ) {
				String h1 	= M.stou("\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
				String h2 	= M.stou("\t\u0e27\u0e31\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 "+sdate+" \u0e16\u0e36\u0e07 "+edate+"  \u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e31\u0e1a "+size+" \u0e23\u0e32\u0e22\u0e01\u0e32\u0e23");
				book.drawText(0, 0, 1, 16, h1 );
				book.drawText(0, 1, 1, 16, h2 );
			}
			else if( type == TLPBillingPayment.PAYMENT ) {
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				String h1 = BankAssure.abb(BankAssure.SGF) + " Payment file as of " + sdate + " to " + edate;
				h1 = M.stou(h1);
				String h2 = "Bank: " + BANK;
				h2 = M.stou(h2);
				String h3 = "Acc.No.: " + ACCOUNT;
				h3 = M.stou(h3);
				// A placeholder of 0; drawBody overwrites this cell with the real premium total.
				String h4 = "Payment Amount: 0";
				h4 = M.stou(h4);
				
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
				book.drawText(2, 1, 1, 16, h3 );
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4 );
		
			}
			
			for(int i=0;i<head.length;i++){
				// Column titles go on row 2 and data starts on row 3, so the freeze below keeps
				// rows 0 to 2 visible.
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			book.freezePane(0,3);
		} catch (Exception e){
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		return true;
	}
	
	/**
	 * utility function to draw records of report into sheet object
	 * <br> to be called by generateXLS() only
	 * 
	 * @return true: succeeds, false: failed or error occured
	 */
	private boolean drawBody(Vector v){

		// Row 3 is the first data row; nse_row keeps it as the top of the SUM range.
		int col 		= 0;
		int row 		= 3;
		int nse_col 	= col;
		int nse_row 	= row;
		int col_def 	= 0;
		String sum_amt 	= "0";
		
		int rate_col, comm_tc, befvat, vat, tax;
		
		try{
		
			System.out.println("RECORD SIZE : " + v.size());
			
			for( int i = 0; i < v.size(); i++ ) {
				
				String s = "";
				// Each record must hold every key read below; a missing key throws, which is
				// caught and fails the whole report.
				Hashtable<String, String> h = (Hashtable<String, String>)v.get(i);
				
				book.drawText(col, row, 1, 9, convertToFormatAD( h.get("payDate") ) );
				book.setColumnWider(col, h.get("payDate").length());
				col++;
				
				book.drawText(col, row, 1, 9, h.get("financialProduct"));
				book.setColumnWider(col, h.get("financialProduct").length());
				col++;
				
				book.drawText(col, row, 1, 9, h.get("branchCode"));
				book.setColumnWider(col, h.get("branchCode").length());
				
				col++;
				
				book.drawText(col, row, 1, 11, h.get("loanContractNo"));
				book.setColumnWider(col, h.get("loanContractNo").length());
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
				
				book.drawText(col, row, 1, 9, h.get("certificate"));
				book.setColumnWider(col, h.get("certificate").length());
				col++;
				
				book.drawText(col, row, 1, 9, convertToFormatAD( h.get("loanFirstDueDate") ));
				book.setColumnWider(col, h.get("loanFirstDueDate").length());
				col++;
				
				book.drawText(col, row, 1, 9, h.get("salesID"));
				book.setColumnWider(col, h.get("salesID").length());
				col++;
				
				book.drawText(col, row, 0, 11, h.get("saAmount"));
				System.out.println("saAmount : " +  h.get("saAmount") );
				System.out.println("activeSheetIndex : " +  getActiveSheetIndex() );
				System.out.println("row : " +  row );
				System.out.println("col : " +  col );
				
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, h.get("saAmount").length());
				col++;
				
				book.drawText(col, row, 1, 9, h.get("insuranceTerm"));
				book.setColumnWider(col, h.get("insuranceTerm").length());
				col++;
				
				// col_def ends up as the premium column, the column used by the commission formula
				// and the total.
				col_def = col;
				// The running premium total becomes the payment amount shown in the header.
				sum_amt = M.addnum( sum_amt, h.get("premium") );
				book.drawText(col, row, 0, 11, h.get("premium"));
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, h.get("premium").length());
				col++;
				
				book.drawText(col, row, 1, 9, h.get("status"));
				book.setColumnWider(col, h.get("status").length());
				col++;
				
				rate_col = col;
				book.drawText(col, row, 0, 11, h.get("rateComm"));
				setCellStylePercen(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, h.get("rateComm").length());
				col++;
				
				comm_tc = col;
				// Sheet rows are 1-based while row is 0-based, so row index 3 is written as row 4.
				// Example: a rate of 0.1 on a premium of 1070 gives 107.
				s = book.getColName(rate_col)+(row+1)+"*"+book.getColName(col_def)+(row+1);
				book.drawText(col, row, 2, 11, s);
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				// Formula cells get a fixed width of 15 because the formula text length says
				// nothing about the shown value.
				book.setColumnWider(col, 15);
				col++;
				
				befvat = col;
				// Takes the 7% VAT out of the commission: 107 * 100 / 107 = 100.
				s = book.getColName(comm_tc)+(row+1)+"*100/107";
				book.drawText(col, row, 2, 11, s);
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, 15);
				col++;
				
				vat = col;
				// VAT is 7% of the pre-VAT amount: 100 * 7 / 100 = 7.
				s = book.getColName(befvat)+(row+1)+"*7/100";
				book.drawText(col, row, 2, 11, s);
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, 15);
				col++;
				
				tax = col;
				// Tax is 3% of the pre-VAT amount: 100 * 3 / 100 = 3.
				s = book.getColName(befvat)+(row+1)+"*3/100";
				book.drawText(col, row, 2, 11, s);
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, 15);
				col++;
				
				// The net amount is pre-VAT plus VAT minus tax: 100 + 7 - 3 = 104.
				s = book.getColName(befvat)+(row+1)+"+"+book.getColName(vat)+(row+1)+"-"+book.getColName(tax)+(row+1); 
				book.drawText(col, row, 2, 11, s);
				setCellStyleMoney(getCell( getActiveSheetIndex(), row, col ));
				book.setColumnWider(col, 15);
				col++;
				
				col = 0;
				row++;
			
			}

			// After this step row is the last data row, so the total goes on the row just below
			// it.
			row = row - 1;
			
			// print total
			if( v.size() > 0 ) {
				// Two records on rows 3 and 4 give a SUM over sheet rows 4 to 5, written on row
				// index 5.
				book.drawText(col_def, row+1, 2, 11, "SUM("+book.getColName(col_def)+(nse_row+1)+":"+book.getColName(col_def)+(row+1)+")");
				setCellStyleMoney(getCell( getActiveSheetIndex(), row+1, col_def ));
			}
			
			// print Payment Amount
			if( type == TLPBillingPayment.PAYMENT ) {
				// This replaces the placeholder written by drawHeader; with no records the amount
				// stays 0.
				book.drawText( paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ") + M.edits(sum_amt));
			}
			
		}catch (Exception e){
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
	 * utility function to write sheet object to excel file
	 * 
	 * @throws Exception
	 */
	void saveExcel() throws Exception {
		
		/* set the affix in file name */
		String _edate = DateInfo.toAD(this.edate);
		// The name takes the form dd Mmm yyyy, using the first three letters of the English month
		// name.
		String date = _edate.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(_edate.substring(4,6))).substring(0,3)+" "+_edate.substring(0,4);
		// Every DATE token in the chosen template is replaced; the file is saved relative to the
		// working directory.
		String path = XLS_PATH.replace("DATE", date);
		filename = path;
		book.saveBook(path);
	}
	
	/**
	 * get file name
	 */
	@Override
	public String getFileName() {
		return filename;
	}

	/**
	 * @param plan
	 * @return true if the plan is one of the plans of this report
	 */
	public static boolean isPlanOfReport(String plan) {
		
		for( int i=0; i<planOfReport.length; i++ ) {
			System.out.print("\t is " + planOfReport[i] + " ");
			// The match is exact and case-sensitive, and a null plan throws.
			if( plan.compareTo(planOfReport[i]) == 0 ) {
				System.out.println("YES");
				return true;
			}
			else {
				System.out.println("NO");
			}
		}
		return false;
		
	}
	
	/**
	 * @return the plans of this report
	 */
	public static String[] getPlanOfReport() {
		return planOfReport;	
	}
	
	/**
	 * @param plan
	 * @return the admin fee
	 */
	public static String getAdminFee(String plan) {
		// The same fee is returned for every plan; the argument is not read.
		return "7500";
	}

	/**
	 * @param plan
	 * @return the rate of the service fee
	 */
	public static String getRateServiceFee(String plan) {
		return "0";
	}
}
