/*
 * Produces a report of approved-insurance rows for a date range, either as a pipe-delimited text
 * file or as an .xls sheet drawn through WLCTemplate, and also a payment sheet built from rows the
 * caller supplies. generateBilling fetches rows from a remote report handler through PublicRte,
 * then passes them to generateTXT or to generateXLS. generateXLS runs drawHeader, drawBody and
 * saveExcel in that order on a new sheet. Each step records its outcome in success and error, and
 * the written file name in filename, so callers read isSuccess, lastError and getFileName after a
 * generate call. Output names come from static path templates whose DATE placeholder is replaced,
 * and each generate call overwrites XLS_PATH, which all instances share.
 */
package utility.adc.excel.tlp.wlc;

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

public class DrawRptBillingLE {
    public static final String  TITLE				 	= "รายการอนุมัติรับประกัน";
    public static final String  TXT						= "TXT";
    public static final String  XLS						= "XLS";
    /**
     * These path templates are static, so setTXTPath and setXLSPath, and the reassignment of
     * XLS_PATH inside generateBilling and generatePayment, affect every instance; the literal DATE
     * is replaced by the end date when a file is written.
     */
    public static String  		TXT_PATH 				= "Billing File_WLC_LE_DATE.txt";
    public static String  		XLS_PATH  				= "Report_DATE.xls";
    public static String  		XLS_PATH_BILLING		= "Billing File_WLC_LE_DATE.xls";
    public static String  		XLS_PATH_PAYMENT		= "Payment File_WLC_LE_DATE.xls";
    private String			filename;
    private WLCTemplate		book;
    private String 			sdate, edate; 
    /**
     * Chooses which of the two TLPBillingPayment flags searchData sends to the report handler.
     */
    private boolean 		includeSended	= false;
    private String 			billingProduct;
    private boolean 		success 		= false;
    private String 			error 	 		= "";
    
    /**
     * Plan codes tested by isPlanOfReport and returned by getPlanOfReport.
     */
    private static String[] planOfReport = {"LE01","L014"} ;

	/**
	 * Column titles drawn on row index 2 of the sheet and written as the first line of the text
	 * file; each text row starts with a running number before the loan number.
	 */
	public static final String[] head = {"LOAN_NUMBER","First Name","Last Name","National ID","Term","Sum Assured","Premium Amount",
		     "Application Date","UW Approved Date","Effective Date","Master policy number","Product name",
		     "MEMBER CODE","LOAN TYPE","Rate Comm.", "Comm.TC","Comm.TC BF Vat", "Vat", "Tax", "Comm.Net Amount"} ;

	private HSSFDataFormat momFormat;
	
	/**
	 * Cell where drawHeader writes a zero payment amount and drawBody later overwrites it with the
	 * summed premium; it is set only on the payment path.
	 */
	private int paymentAmountCol, paymentAmountRow;
	/**
	 * Holds TLPBillingPayment.BILLING or PAYMENT, and drawHeader and drawBody branch on it.
	 */
	private char type;
	/**
	 * Caches of derived styles keyed by the source style index; see setCellStylePercen.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	
	public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
	public static String ACCOUNT = "123-4-56789-0";
	
	public static String DAY_ROUTINE = "15";
	public static String TIME_ROUTINE = "070000";
	
    /**
     * Arguments are start date, end date, output type (TXT or XLS) and billing product, and
     * already-sent rows are always included; fewer than four arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
    	new DrawRptBillingLE().generateBilling(args[0],args[1],args[2],true,args[3]);
        
    }
    
    /**
     * A template that cannot be built ends the JVM, so an instance that exists always has a book.
     */
    public DrawRptBillingLE() {
  
		try {
			book = new WLCTemplate();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
    }

	/**
	 * The type parameter is the output format and is not the type field, which is always set to
	 * BILLING here. A String from searchData is an error message and stops the run; otherwise the
	 * rows are written in the chosen format. A format other than TXT or XLS writes nothing and
	 * returns true without touching success.
	 */
	public boolean generateBilling(String  sdate, String  edate, String type, boolean includeSended, String billingProduct) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		
		XLS_PATH = XLS_PATH_BILLING;
		
		Object obj = searchData(sdate, edate);
		if(obj instanceof String){
			success = false;
			error = (String)obj;
			return false;
		}
		
		Vector data = (Vector)obj;
		if(type.compareTo(TXT) == 0) {
			if(!generateTXT(data)) return false;
		}
		else if(type.compareTo(XLS) == 0) {
			if(!generateXLS(data)) return false;
		}
		
		return true;
	}

	/**
	 * Skips searchData, so paymentData must hold Hashtables with the same keys drawBody reads; the
	 * payment sheet reuses the billing body under a different header.
	 */
	public boolean generatePayment(String  sdate, String  edate, Vector paymentData) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if(!generateXLS(paymentData)) return false;
		
		return true;
	}
	

	/**
	 * Sends the dates, the sent flag and the product to the remote handler. On a non-zero status
	 * the value is taken as the error message and still returned, and generateBilling detects it
	 * by its String type; on success the value is expected to be a Vector of Hashtable rows.
	 */
	public Object searchData(String  sdate, String  edate) {
		String includeSended = this.includeSended?TLPBillingPayment.INCLUDE_SENDED:TLPBillingPayment.EXCLUDE_SENDED;
		
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.wlc.RteRptBillingLE", new String[]{sdate, edate, includeSended, this.billingProduct});
		
		if(result.status() != 0) {
			System.out.println("Fail : "+result.value());
			success = false;
			error = (String)result.value();
		}
		
		return result.value();
	}
	
	private boolean generateTXT(Vector data) {
		FileOutputStream fos = null;
		try {
			
			// The toAD result is read as yyyyMMdd, so the name gets the two-digit day, the first
			// three letters of the English month name and the four-digit year, separated by
			// spaces.
			String date = DateInfo.toAD(edate);
			String dateXlsName = date.substring(6, 8)+" "+DateInfo.fullEngMonth(Integer.parseInt(date.substring(4, 6))).substring(0,3)+" "+date.substring(0, 4);
			String txtPath = TXT_PATH.replace("DATE", dateXlsName);

			this.filename = txtPath;
			
			fos = new FileOutputStream(txtPath);
			
			String txt = "";
			
			// Joins the titles with pipes and leaves no trailing separator.
			for(int i = 0; i < head.length; i++){
				txt += head[i];
				if(i+1 < head.length){
					txt += "|";
				}
			}
			fos.write( M.utos(txt+"\n"));
			
			// Each line is a running number followed by the fields; a missing key is written as
			// the text null, because a null String concatenates that way.
			for(int i = 0; i < data.size(); i++){
				txt = "";			
				Hashtable result = (Hashtable)data.get(i);
				
				// running row number
				txt = (i+1)+"|";
				txt += (String)result.get("loanNo")+"|";
				//ชื่อต้น ,นามสกุล
				
				txt += (String)result.get("fname")+"|";
				txt += (String)result.get("lname")+"|";
				
				//เลขบัตรประชาชน
				txt += (String)result.get("idNo")+"|";
				
				//ระยะเวลาความคุ้มครอง (ปี)
				txt += (String)result.get("year")+"|";
				//(SA)
				txt += (String)result.get("sa")+"|";
				//เบี้ยประกัน
				txt += (String)result.get("premiumReceive")+"|";
				//วันที่เสนอ
				txt +=  (String)result.get("applicationDate")+"|";
				//วันที่อนุมัติ
				txt +=  (String)result.get("unwApproveDate")+"|";
				//วันที่มีผลบังคับ
				txt +=  (String)result.get("effectiveDate")+"|";
				//เลขพอลลิซี่
				txt +=  (String)result.get("policyNo")+"|";
				//รหัสสินค้า
				txt +=  (String)result.get("planName")+"|";
				
				txt += (String)result.get("memberCode")+"|";
				txt += (String)result.get("loanType")+"|";
				
				txt += (String)result.get("rateComm")+"|";
				txt += (String)result.get("commTC")+"|";
				txt += (String)result.get("commTCBeforeVat")+"|";
				txt += (String)result.get("vat")+"|";
				txt += (String)result.get("tax")+"|";
				txt += (String)result.get("commNetAmount");

				fos.write( M.utos(txt+"\n"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		} finally {
			// Closed in finally so the stream is released even when a write fails.
			if(fos != null) {
				try { fos.close(); } catch (Exception e) { e.printStackTrace(); }
			}
		}
		
		success = true;
		error = "";
		
		return true;
	}
	
	private boolean generateXLS(Vector data){
		String date = DateInfo.toAD(edate);
		// The sheet name uses underscores, giving day_month_year from the yyyyMMdd AD string.
		String dateXlsName = date.substring(6, 8)+"_"+date.substring(4, 6)+"_"+date.substring(0, 4);
		
		try {
			book.newSheet(dateXlsName);
			HSSFSheet sheet = book.getWorkbook().getSheet(dateXlsName);
			// momFormat must be set before drawBody, because both style helpers look up their
			// number formats through it.
			momFormat = book.getWorkbook().createDataFormat();

			sheet.setDisplayGridlines(false);
			
			// drawHeader receives the record count for the billing title.
			if(!drawHeader(data.size())) return false;
			
			if(!drawBody(data)) return false;
			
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

	private boolean drawHeader(int totalItem) {
		try {			
			// Both dates go through toAD and then formatDate style 1 before they appear in the
			// titles.
			String sDateBc = DateInfo.toAD(sdate);
			String eDateBc = DateInfo.toAD(edate);
			
			String sDate = DateInfo.formatDate(1, sDateBc);
			String eDate = DateInfo.formatDate(1, eDateBc);
			
			// Billing draws a two-line title. Payment draws a title, the bank, the account and a
			// zero amount at column 4, row 1, which drawBody replaces.
			if(this.type == TLPBillingPayment.BILLING) {
				String title2 = M.stou("รายการอนุมัติรับประกัน");
				String title3 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+sDate+" ถึง "+eDate+" จำนวนรับ "+totalItem+" รายการ");	
				
				book.drawText(0, 0, 1, 16, title2);
				book.drawText(0, 1, 1, 16, title3);
			}
			else if(this.type == TLPBillingPayment.PAYMENT) {
				paymentAmountCol = 4;
				paymentAmountRow = 1;
				String title1 = M.stou(BankAssure.abb(BankAssure.WLC) + " Payment file as of "+sDate+" to "+eDate);
				String title2 = M.stou("Bank: "+BANK);
				String title3 = M.stou("Acc.No.: "+ACCOUNT);
				String title4 = M.stou("Payment Amount: 0");
	
				book.drawText(0, 0, 1, 16, title1);
				book.drawText(0, 1, 1, 16, title2);
				book.drawText(2, 1, 1, 16, title3);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, title4);
			}
			

			// Column titles go on row index 2 and are widened to the title length; freezePane(0,
			// 3) keeps rows 0 to 2 visible while scrolling.
			for(int col =0;col < head.length;col++){
				book.drawText(col, 2, 1, 9, M.stou(head[col]));
				book.setColumnWider(col,head[col].length());
			}
			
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
	 * Blank input, or input rejected by the M.itis check against '0', yields an empty cell instead
	 * of a converted date.
	 */
	private String convertToFormatAD(String bc){
		if(!M.itis(bc, '0') && bc.trim().length() != 0) return DateInfo.formatDate(1, DateInfo.toAD(bc));
		else return "";
	}
	
	/**
	 * Data rows begin at row index 3, directly under the frozen header. Columns advance with
	 * col++, and the indices of the columns that need formulas or totals are kept so later
	 * formulas can refer to them; after each record col returns to 0 and row advances.
	 */
	private boolean drawBody(Vector data) {
		int col = 0, row = 3, sRow = row, sCol = col, eCol = col, saCol = col, premiumCol = col, commTCCol = col, commTCBeforeVatCol = col, vatCol = col, taxCol = col, netCol = col, rateCommCol = col;
		String premiumFormula = "";
		String totalPremiumPayment = "0";
		
		try {
			for(int i = 0; i < data.size(); i++){
				String datainrow = "";			
				Hashtable result = (Hashtable)data.get(i);
				
				book.drawText(col++, row, 1, 9, (String)result.get("loanNo"));
				// Widths follow the raw value length; for the date columns this is the length of
				// the unconverted string.
				book.setColumnWider(col-1,((String)result.get("loanNo")).length());
			
				//ชื่อต้น ,นามสกุล
				book.drawText(col++, row, 1, 10, (String)result.get("fname"));
				book.setColumnWider(col-1,((String)result.get("fname")).length());
				
				book.drawText(col++, row, 1, 10, (String)result.get("lname"));
				book.setColumnWider(col-1,((String)result.get("lname")).length());
				
				
				//เลขบัตรประชาชน
				book.drawText(col++, row, 1, 9, (String)result.get("idNo"));
				book.setColumnWider(col-1,((String)result.get("idNo")).length());
				//ระยะเวลาความคุ้มครอง (ปี)
				book.drawText(col++, row, 1, 9, (String)result.get("year"));
				book.setColumnWider(col-1,((String)result.get("year")).length());
				//(SA)
				saCol = col++;
				book.drawText(saCol, row, 0, 11,(String)result.get("sa"));
				book.setColumnWider(col-1,((String)result.get("sa")).length());
				//เบี้ยประกัน
				premiumCol = col++;
				// The premium strings are accumulated into totalPremiumPayment, which is used only
				// for the payment header amount.
				totalPremiumPayment = M.addnum(totalPremiumPayment, (String)result.get("premiumReceive"));
				book.drawText(premiumCol, row, 0, 11,(String)result.get("premiumReceive"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, premiumCol));
				book.setColumnWider(col-1,((String)result.get("premiumReceive")).length());
				
				//วันที่ยื่น 
				book.drawText(col++, row, 1, 9, convertToFormatAD((String)result.get("applicationDate")));
				book.setColumnWider(col-1,((String)result.get("applicationDate")).length());
				//วันที่อนุมัติ
				System.out.println("CHECK APPROVE DATE : "+(String)result.get("unwApproveDate")+" -> "+convertToFormatAD((String)result.get("unwApproveDate")));
				book.drawText(col++, row, 1, 9, convertToFormatAD((String)result.get("unwApproveDate")));
				book.setColumnWider(col-1,((String)result.get("unwApproveDate")).length());
				//วันที่มีผลบังคับ
				book.drawText(col++, row, 1, 9, convertToFormatAD((String)result.get("effectiveDate")));
				book.setColumnWider(col-1,((String)result.get("effectiveDate")).length());
				//เลขพอลลิซี่
				book.drawText(col++, row, 1, 9, (String)result.get("policyNo"));
				book.setColumnWider(col-1,((String)result.get("policyNo")).length());
				//รหัสสินค้า
				book.drawText(col++, row, 1, 9, (String)result.get("planName"));
				book.setColumnWider(col-1,((String)result.get("planName")).length());
				
				book.drawText(col++, row, 1, 9, (String)result.get("memberCode"));
				book.setColumnWider(col-1,((String)result.get("memberCode")).length());
				book.drawText(col++, row, 1, 9, (String)result.get("loanType"));
				book.setColumnWider(col-1,((String)result.get("loanType")).length());
				
				// the commission columns, from here on, get totals below the data
				sCol = col;
				// The rate column is the first commission column, and sCol marks where the
				// totalled span begins.
				rateCommCol = col++;
				book.drawText(rateCommCol, row, 0, 11,(String)result.get("rateComm"));
				setCellStylePercen(getCell(getActiveSheetIndex(), row, rateCommCol));
				book.setColumnWider(col-1,((String)result.get("rateComm")).length());
				
				commTCCol = col++;
				// Sheet rows are zero-based but formula references are one-based, hence row+1, so
				// the first record at row index 3 refers to row 4. Commission is rate times
				// premium, for example 0.05 on a premium of 1000 gives 50.
				premiumFormula = book.getColName(rateCommCol)+(row+1)+"*"+book.getColName(premiumCol)+(row+1);
				book.drawText(commTCCol, row, 2, 11,premiumFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, commTCCol));
				book.setColumnWider(col-1,15);
				
				commTCBeforeVatCol = col++;
				// Takes the 7% VAT out of the gross commission: 50*100/107 ≈ 46.73.
				premiumFormula = book.getColName(commTCCol)+(row+1)+"*"+"100"+"/"+"107";
				book.drawText(commTCBeforeVatCol, row, 2, 11,premiumFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, commTCBeforeVatCol));
				book.setColumnWider(col-1,15);
				
				vatCol = col++;
				// VAT is 7% of the pre-VAT amount: 46.73*7/100 ≈ 3.27.
				premiumFormula = book.getColName(commTCBeforeVatCol)+(row+1)+"*"+"7"+"/"+"100";
				book.drawText(vatCol, row, 2, 11,premiumFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, vatCol));
				book.setColumnWider(col-1,15);

				
				taxCol = col++;
				// Tax is 3% of the pre-VAT amount: 46.73*3/100 ≈ 1.40.
				premiumFormula = book.getColName(commTCBeforeVatCol)+(row+1)+"*"+"3"+"/"+"100";
				book.drawText(taxCol, row, 2, 11,premiumFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, taxCol));
				book.setColumnWider(col-1,15);
				
				netCol = col++;
				// Net is pre-VAT plus VAT minus tax: 46.73 + 3.27 − 1.40 = 48.60.
				premiumFormula = book.getColName(commTCBeforeVatCol)+(row+1)+"+"+book.getColName(vatCol)+(row+1)+"-"+book.getColName(taxCol)+(row+1);
				book.drawText(netCol, row, 2, 11,premiumFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, netCol));
				book.setColumnWider(col-1,15);
				
				
				// eCol is one past the net column, so the total loop below stops after the net
				// column.
				eCol = col++;
				
				col = 0;
				row++;
			}
			
			// eRow is the last data row, and the totals go on the row after it.
			int eRow = row-1;
			
			// With no records no total row is drawn, because the sum range would be empty.
			if(data.size() > 0) {
			
				// Sums from sRow+1 to eRow+1 in one-based terms; with three records that is rows 4
				// to 6.
				String sum = "SUM("+book.getColName(saCol)+(sRow+1)+":"+book.getColName(saCol)+(eRow+1)+")";

				book.drawText(saCol, row, 2, 11, sum);
				
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, saCol));
				
				sum = "SUM("+book.getColName(premiumCol)+(sRow+1)+":"+book.getColName(premiumCol)+(eRow+1)+")";

				book.drawText(premiumCol, row, 2, 11, sum);
				
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, premiumCol));

				sum = "";
				
				// Totals each commission column from sCol up to eCol, except the rate, which is a
				// percentage.
				for(int i = sCol; i < eCol; i++){
					if(i != rateCommCol){
						sum = "SUM("+book.getColName(i)+(sRow+1)+":"+book.getColName(i)+(eRow+1)+")";
						
						book.drawText(i, row, 2, 11, sum);
						
						setCellStyleMoney(getCell(getActiveSheetIndex(), row, i));
					}
				}
			}
			
			// Replaces the zero placeholder that drawHeader put in the same cell.
			if(this.type == TLPBillingPayment.PAYMENT) {
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ")+M.edits(totalPremiumPayment));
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

	void saveExcel() throws Exception {
		// Uses the same day, month abbreviation and year naming as the text file, applied to
		// whichever XLS_PATH the last generate call set.
		String date = DateInfo.toAD(edate);
		String dateXlsName = date.substring(6, 8)+" "+DateInfo.fullEngMonth(Integer.parseInt(date.substring(4, 6))).substring(0,3)+" "+date.substring(0, 4);

		String xlsPath = XLS_PATH.replace("DATE", dateXlsName);

		this.filename = xlsPath;
		
		book.saveBook(xlsPath);
	}
	

	
	/**
	 * getRow returns null for a row never written, so this must run after drawText has created the
	 * cell.
	 */
	private HSSFCell getCell(int sheet, int row, int col) {
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	private int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	private void setCellStylePercen(HSSFCell cell) {
		// Each distinct source style gets one new style in the workbook, cloned from the cell's current one, so the
		// font and borders are kept and only the number format changes.
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cellStyle = (HSSFCellStyle)percenStyles.get(key);
		if(cellStyle == null) {
			cellStyle = book.getWorkbook().createCellStyle();
			cellStyle.cloneStyleFrom(cell.getCellStyle());
			cellStyle.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, cellStyle);
		}
		
		cell.setCellStyle(cellStyle);
	}
	
	/**
	 * Caches in the same way as setCellStylePercen; the format shows two decimals with thousands
	 * separators, and negatives in red parentheses.
	 */
	private void setCellStyleMoney(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cellStyle = (HSSFCellStyle)moneyStyles.get(key);
		if(cellStyle == null) {
			cellStyle = book.getWorkbook().createCellStyle();
			cellStyle.cloneStyleFrom(cell.getCellStyle());
			cellStyle.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, cellStyle);
		}
		
		cell.setCellStyle(cellStyle);
	}
	
	public void setTXTPath(String path){
		TXT_PATH = path;
	}	
	
	public void setXLSPath(String path){
		XLS_PATH = path;
	}
	
	public String getTXTPath(){
		return TXT_PATH;
	}	
	
	public String getXLSPath(){
		return XLS_PATH;
	}
	
	public boolean isSuccess(){
		return success;
	}

	public String getFileName(){
		return filename;
	}
	
	public String lastError(){
		return error;
	}
	
	/**
	 * Prints each comparison to the console and stops at the first match; a null plan throws
	 * NullPointerException.
	 */
	public static boolean isPlanOfReport(String plan){
		for(int i = 0; i < planOfReport.length; i++){
			System.out.print("\t is "+planOfReport[i]+" ");
			if(plan.compareTo(planOfReport[i]) == 0) {System.out.println("YES");return true;}
			System.out.println("NO");
		}
		return false;
	}
	
	/**
	 * Returns the static array itself, so changes made by a caller also affect isPlanOfReport.
	 */
	public static String[] getPlanOfReport(){
		return planOfReport;
	}
	
	/**
	 * Returns "0" for any product, including null.
	 */
	public static String getAdminFee(String product) {
		return "0";
	}

	public static String getRateServiceFee(String product) {
		return "0";
	}
}
