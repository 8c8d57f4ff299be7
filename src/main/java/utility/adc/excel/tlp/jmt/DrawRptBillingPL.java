/*
 * Builds a billing or payment report from policy rows and writes it as a pipe-separated text file
 * or as a one-sheet Excel workbook. Billing runs fetch rows through the "blcunderwrite" RTE call,
 * while payment runs are handed their rows by the caller. Each public generate method first stores
 * the date range, the report type and the product in fields, and the search, header, body and save
 * steps then read those fields. Every step records its outcome in the success and error fields,
 * which callers read through isSuccess and lastError after the call returns. File names come from
 * the static path templates, with the marker DATE replaced by the end date, so a change to a
 * template applies to every instance.
 */
package utility.adc.excel.tlp.jmt;

import java.io.FileOutputStream;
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

public class DrawRptBillingPL {
	public static final String TITLE = "";
	public static final String TXT = "TXT";
	public static final String XLS = "";
	public static String TXT_PATH = "Billing File_JMT_PL_DATE.txt";
	public static String XLS_PATH = "Report_DATE.xls";
	public static String XLS_PATH_BILLING = "Billing File_JMT_PL_DATE.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_JMT_PL_DATE.xls";
	private String filename;
	/**
	 * Workbook wrapper created once in the constructor, so every sheet an instance generates goes
	 * into the same workbook.
	 */
	private JMTTemplate book;
	private String sdate, edate;
	private boolean includeSended = false;
	private String  billingProduct;
	private boolean success =false;
	private String error = "";
	
	/**
	 * Plan codes checked by isPlanOfReport with an exact match on each entry.
	 */
	private static String [] planOfReport = new String[]{ ""};

	/**
	 * Column titles shared by both outputs: a pipe-joined header line in the text file and row
	 * index 2 of the sheet, one title per column from index 0, which drawBody fills with its 21
	 * columns.
	 */
	public static final String[] head = {

			"",
			"LOAN_NOTIFY_DATE",
			"First Name",
			"Last Name",
			"National ID",
			"Term",
			"Sum Assured",
			"Premium Amount",
			"Application Date",
			"UW Approved Date",
			"Effective Date",
			"Master policy number",
			"Product name",
			"Loan number",
			"Branch Code",
			"Rate Comm.",
			"Comm.TC",
			"",
			"",
			"",
			"Comm.Net Amount", };
	private HSSFDataFormat MoneyFormat;
	/**
	 * Caches of derived cell styles, keyed by the index of the style a cell had before, so cells
	 * that start with the same style share one money or percent style instead of each getting a
	 * new workbook style.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	/**
	 * Cell where the payment header shows its running total; drawHeader sets it and drawBody
	 * overwrites that cell with the final sum.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	private char type;
	
	public static String BANK = M.stou("");
	public static String ACCOUNT = "";
	
	public static String DAY_ROUTINE = "05";
	public static String TIME_ROUTINE = "";
	
	/**
	 * Expects four arguments in this order: start date, end date, report type and billing product;
	 * rows already sent are always included.
	 */
	public static void main(String[] args) {
		DrawRptBillingPL draw = new DrawRptBillingPL();
		draw.generateBilling(args[0], args[1], args[2], true, args[3]);
	}
	 
	 /**
	  * On any failure to build the template the process exits with status 1, so an instance never
	  * exists without a workbook.
	  */
	 public DrawRptBillingPL(){
		 try {
			 book = new JMTTemplate();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		
	}
	
	/**
	 * The fields are set before searchData because it reads includeSended and billingProduct from
	 * the instance rather than from its parameters. A report type that matches neither TXT nor XLS
	 * returns true without writing a file.
	 */
	public boolean generateBilling(String sdate, String edate,String reportType,boolean includeSended, String billingProduct){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		// Points the shared static template at the billing name, which saveExcel later expands.
		XLS_PATH = XLS_PATH_BILLING;
		Vector v  = null;
		
		Object ob = searchData(sdate,edate);
		// searchData hands back the RTE value as is, so a String here is the error text of a
		// failed call and anything else is taken to be the row Vector.
		if (ob instanceof String){
			success = false;
			error = (String)ob;
			return false;
		} else {
			v = (Vector)ob;
		}
		
		
		if (reportType.compareTo(TXT)==0) {
			if ( !generateTXT(v) ) {
				return false;
			}
		}else if (reportType.compareTo(XLS)==0) {
			if ( !generateXLS(v) ) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Skips the search and draws the rows it is given straight into a sheet; the product is fixed
	 * to TLPBillingPayment.GENERAL.
	 */
	public boolean generatePayment(String sdate, String edate,Vector vData){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if ( !generateXLS(vData) ) {
			return false;
		}
		return true;
	}
	
	
   /**
    * Chooses EXCLUDE_SENDED or INCLUDE_SENDED from the includeSended field. On a non-zero status
    * it records the value as the error but still returns it, leaving the caller to tell the
    * outcomes apart by type.
    */
   public Object searchData(String sdate, String edate) {
	String method = TLPBillingPayment.EXCLUDE_SENDED; 
	if(includeSended) {
		method = TLPBillingPayment.INCLUDE_SENDED;
	}
	Result res = PublicRte.getResult("blcunderwrite", "", new String[]{sdate, edate, method,billingProduct});
	if (res.status() != 0){
		System.out.println("Fail : "+res.value());
		success  = false;
		error = (String)res.value();
	}
	return res.value();
    }

	private boolean generateTXT(Vector v) {
		FileOutputStream fout = null;
		try {

			// The converted end date is read by position: year at 0 to 4, month at 4 to 6 and day
			// at 6 to 8. The name is built as day, the first three letters of the English month
			// name, then year.
			String ad = DateInfo.toAD(edate);
			ad = ad.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4,6))).substring(0,3)+" "+ad.substring(0,4);
			String path = TXT_PATH.replace("DATE", ad);
			filename = path;
			fout = new FileOutputStream(path);
			String sHead = "";
			// Joins the titles with "|", with no separator after the last one.
			for (int i = 0; i < head.length; i++) {
				sHead +=head[i];
				if ((i+1) < head.length) {
					sHead +="|";
				}
				
			}
			fout.write(M.utos(sHead+"\n"));
			
			for (int i = 0; i < v.size(); i++) {
				String s = "";
				// Each row is a map from field name to text, and its number in the file starts at
				// 1. A missing key concatenates as the text "null" and does not throw.
				Hashtable<String,String> h= (Hashtable<String,String>) v.get(i);
				
				
				s = (i+1)+"|";
				s += h.get("loanNotifyDate") + "|";
				s += h.get("fname") + "|";
				s += h.get("lname") + "|";
				s += h.get("") + "|";
				
				s += h.get("year") + "|";
				s += h.get("") + "|";
				s += h.get("premiumReceive") + "|";
				s += h.get("applicationDate") + "|";
				s += h.get("unwApproveDate") + "|";
				
				s += h.get("effectiveDate") + "|";
				s += h.get("policyNo") + "|";
				s += h.get("planName") + "|";
				s += h.get("loanNo") + "|";
				s += h.get("branchCode") + "|";
				
				s += h.get("loanType") + "|";
				s += h.get("branchName") + "|";
				s += h.get("adminFee") + "|";
				s += h.get("adminFeeBeforeVat") + "|";
				
				s += h.get("rateComm") + "|";
				s += h.get("commTC") + "|";
				s += h.get("commTCBeforeVat") + "|";
				s += h.get("") + "|";
				s += h.get("") + "|";
				
				s += h.get("commNetAmount") ;
				
				fout.write(M.utos(s + "\n"));
				
			}
			// The stream is closed here and again in finally, so a failure before this point still
			// releases the file.
			fout.close();
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		} finally {
			if(fout != null) {
				try { fout.close(); } catch (Exception e) { e.printStackTrace(); }
			}
		}
		success = true;
		error = "";
		return true;

	}
	
	

	private boolean generateXLS(Vector v) {
		// Names the sheet day_month_year from the same positions saveExcel uses.
		String ad = DateInfo.toAD(edate);
		ad = ad.substring(6,8)+"_"+ad.substring(4,6)+"_"+ad.substring(0,4);
		String name = ad;
		try {
			book.newSheet(name);
			HSSFSheet sheet = book.getWorkbook().getSheet(name);
			// The data format must exist before drawBody, because setCellStyleMoney and
			// setCellStylePercen look up their format strings through it.
			MoneyFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			// drawHeader and drawBody record their own error, so a false here returns without
			// saving the file.
			if (!drawHeader(v.size())) return false;
			if (!drawBody(v)) return false;
			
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

	private boolean drawHeader(int size) {
		try {
			String sAd = DateInfo.toAD(sdate);
			String eAd = DateInfo.toAD(edate);
			String formSAD = DateInfo.formatDate(1, sAd);
			String formEAD = DateInfo.formatDate(1, eAd);
			// Billing draws two title rows with the row count. Payment draws the bank, the account
			// and a placeholder total at the remembered cell for drawBody to replace.
			if (type == TLPBillingPayment.BILLING  ) {
				
				String h1 = M.stou("");
				String h2 = M.stou(""+ formSAD + "" + formEAD + ""+ size + "");
				
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
			} else if (type == TLPBillingPayment.PAYMENT  ) {
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				
				String h1 = M.stou(BankAssure.abb(BankAssure.JMT) + " Payment file as of "+formSAD+""+ formEAD);
				String h2 = M.stou("Bank: " + BANK);
				String h3 = M.stou(""+ ACCOUNT);
				String h4 = M.stou("Payment Amount: 0");
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
				book.drawText(2, 1, 1, 16, h3);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4);
			}
			
			// Widens each column to the length of its title, and drawBody widens it again for
			// longer values.
			for (int i = 0; i < head.length; i++) {
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			
			// Freezes with arguments 0 and 3, which matches the three rows drawn above the first
			// data row.
			book.freezePane(0, 3);
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		return true;
	}
	
	/**
	 * A date that fails the M.itis check against '0', or is blank after trimming, comes back as an
	 * empty string instead of going through DateInfo.
	 */
	private String convertToFormatAD(String date){
		if (M.itis(date, '0') || date.trim().length() == 0) return "";
		String ad = DateInfo.toAD(date);
		String form = DateInfo.formatDate(1, ad);
		return form;
	}
	
	/**
	 * Data starts at row index 3, just under the header. Formula text uses 1-based rows, so the
	 * cell at row index 3 is referenced as row 4. A row missing any drawn key throws a
	 * NullPointerException on length(); it is caught below and reported as a failure.
	 */
	private boolean drawBody(Vector v) {
		int col=0, row=3;
		int startRow = row, endRow = row;
		int maxCol = col;
		int startColTotal = col;
		int adminNetCol=col, rateCommCol =col, TCLAToTCIB = col;
		int sumCol = col, premCol = col;
		String sumPrem = "0";
		try {
			
			for (int i = 0; i < v.size(); i++) {
				String formula ="";
				Hashtable<String,String> h= (Hashtable<String,String>) v.get(i);
				
				// The columns that follow run from index 0 to 20, and maxCol ends at 21. The same
				// index fields are reused after the loop to place the totals, so they only need to
				// match the last row drawn.
				book.drawText(col, row, 1, 11, (i+1) + "");  col++;
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("loanNotifyDate"))); 	
				book.setColumnWider(col,h.get("loanNotifyDate").length());	  col++;	    	 	
				book.drawText(col, row, 1, 10, h.get("fname")); 
				book.setColumnWider(col, h.get("fname").length());	  col++;
				book.drawText(col, row, 1, 10, h.get("lname"));
				book.setColumnWider(col, h.get("lname").length());	  col++;
				book.drawText(col, row, 1, 9, h.get(""));
				book.setColumnWider(col, h.get("").length());	  col++;				
				book.drawText(col, row, 1, 9, h.get("year")); 
				book.setColumnWider(col, h.get("year").length());	  col++;
				
				sumCol = col;
				book.drawText(col, row, 0, 11, h.get(""));
				book.setColumnWider(col, h.get("").length());	  col++;
				premCol = col;
				// Keeps a running premium total as text through M.addnum, for the payment header.
				sumPrem = M.addnum(sumPrem, h.get("premiumReceive"));
				book.drawText(col, row, 0, 11, h.get("premiumReceive")); 
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, h.get("premiumReceive").length());	  col++;
				
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("applicationDate"))); 
				book.setColumnWider(col, h.get("applicationDate").length());	  col++;
				// Prints each approval date before and after conversion to standard output.
				System.out.println("CHECK APPROVE DATE : "+h.get("unwApproveDate") + " -> "+convertToFormatAD(h.get("unwApproveDate")));
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("unwApproveDate"))); 
				book.setColumnWider(col,  h.get("unwApproveDate").length());	  col++;	
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("effectiveDate"))); 
				book.setColumnWider(col,  h.get("effectiveDate").length());	  col++;	
				book.drawText(col, row, 1, 9, h.get("policyNo")); 
				book.setColumnWider(col,  h.get("policyNo").length());	  col++;
				book.drawText(col, row, 1, 9, h.get("planName")); 
				book.setColumnWider(col,  h.get("planName").length());	  col++;
				book.drawText(col, row, 1, 9, h.get("loanNo")); 
				book.setColumnWider(col,  h.get("loanNo").length());	  col++;
				book.drawText(col, row, 1, 9, h.get("branchCode")); 
				book.setColumnWider(col,  h.get("branchCode").length());  col++;
				
				// The commission columns start here at index 15; the totals loop sums from this
				// index up to maxCol.
				startColTotal = col;
				rateCommCol = col;
				book.drawText(col, row, 0, 11, h.get("rateComm"));
				setCellStylePercen(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, h.get("rateComm").length());	  col++;
				
				
				// commTC
				int commTCCol = col;
				// Commission is rate times premium within the same row. For example, a premium of
				// 1000 with a rate of 0.05, shown as 5.00%, gives 50.
				formula = book.getColName(rateCommCol) + (row+1) + "*" + book.getColName(premCol) + (row+1) ;
				book.drawText(col, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, 15);  col++;
				
				int commTCBeforeVatCol =col;
				formula = book.getColName(commTCCol) + (row+1) + "" ;
				book.drawText(col, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, 15);  col++;
				
				// add vat
				int vatCol =col;
				// VAT is 7% and tax is 3% of the pre-VAT commission, and the net amount is pre-VAT
				// plus VAT minus tax. For a commission of 50 that gives 3.5, 1.5 and 52.
				formula = book.getColName(commTCBeforeVatCol) + (row+1) + "*7/100";
				book.drawText(col, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, 15);  col++;
				
				
				// tax
				int taxCol =col;
				formula = book.getColName(commTCBeforeVatCol) + (row+1) + "*3/100";
				book.drawText(col, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, 15);  col++;
				
				//commNetAmount
				formula = book.getColName(commTCBeforeVatCol) + (row+1) + "+" + book.getColName(vatCol) + (row+1) + "-" + book.getColName(taxCol) + (row+1);
				book.drawText(col, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,col));
				book.setColumnWider(col, 15);  col++;
				
				// Records the column count for the totals loop, then resets to column 0 of the
				// next row.
				maxCol = col; col ++;
				
				col = 0; row++;
			}
			
			endRow = row-1;
			// Totals go in the row just under the last data row and are drawn only when there is
			// at least one row. The rate column is skipped, so only the amount columns get a SUM.
			if (v.size() > 0) {
				String formula = "";
				formula = "SUM(" + book.getColName(sumCol) + (startRow+1) + ":" + book.getColName(sumCol)+ (endRow+1) + ")";
				book.drawText(sumCol, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,sumCol));
				
				formula = "SUM(" + book.getColName(premCol) + (startRow+1) + ":" + book.getColName(premCol)+ (endRow+1) + ")";
				book.drawText(premCol, row, 2, 11,  formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(),row,premCol));
				
				
				for (int i = startColTotal; i < maxCol; i++) {
					formula ="";
					if ( i != rateCommCol) {
						formula = "SUM(" + book.getColName(i) + (startRow+1) + ":" + book.getColName(i)+ (endRow+1) + ")";
						book.drawText(i, row, 2, 11,  formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(),row,i));
					}
				}
			}
			// Replaces the payment placeholder with the summed premium, formatted by M.edits.
			if (type == TLPBillingPayment.PAYMENT  ) {
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 
						16, M.stou("Payment Amount: ")+M.edits(sumPrem));
			}
		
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
	 * Expands the static XLS_PATH, which generateBilling or generatePayment set last, with a date
	 * written the same way as in generateTXT. The path it saves to is kept in filename for
	 * getFileName.
	 */
	void saveExcel() throws Exception {
		String ad = DateInfo.toAD(edate);
		ad = ad.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4,6))).substring(0,3)+" "+ad.substring(0,4);
		String path = XLS_PATH.replace("DATE", ad);
		filename = path;
		book.saveBook(path);
	}

	/**
	 * Assumes the row and cell already exist, which holds because each call comes straight after
	 * drawing that cell.
	 */
	private HSSFCell getCell(int sheet, int row, int col) {
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	private int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}

	/**
	 * Clones the cell's current style so that its fonts and borders are kept and only the number
	 * format changes to two-decimal percent.
	 */
	private void setCellStylePercen(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = (HSSFCellStyle)percenStyles.get(key);
		if(style == null) {
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(MoneyFormat.getFormat("0.00%"));
			percenStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}

	
	private void setCellStyleMoney(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = (HSSFCellStyle)moneyStyles.get(key);
		if(style == null) {
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			// Two decimals with thousands separators, and negatives shown red inside parentheses.
			style.setDataFormat(MoneyFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}
	
	/**
	 * These setters change static templates, so the new path applies to every instance.
	 */
	public void setTXTPath(String path) {
		TXT_PATH = path;
	}
	
	public void setXLSPath(String path) {
		XLS_PATH = path;
	}
	public String getTXTPath() {
		return TXT_PATH;
	}
	public String getXLSPath() {
		return XLS_PATH;
	}
	public boolean isSuccess(){
		return success;
	}
	
	public String getFileName(){
		return filename;
	}
	public String  lastError(){
		return error;
	}
	
	/**
	 * Prints each entry it checks. A null plan code throws as soon as there is a first entry to
	 * compare.
	 */
	public static boolean isPlanOfReport(String planCode) {
		for (int i = 0; i < planOfReport.length; i++) {
			System.out.print(planOfReport[i] + " ");
			if ( planCode.compareTo(planOfReport[i]) == 0) {
				System.out.println("YES");
				return true;
			} else {
				System.out.println("");
			}
		}
		return false;
	}
	
	public static String[] getPlanOfReport() {
		return planOfReport;
	}
	
	/**
	 * Both fee lookups return "0" whatever plan code they are given.
	 */
	public static String getAdminFee(String plancode) {
		return "0";
	}
	
	public static String getRateServiceFee(String plancode) {
		return "0";
	}
}
