/*
 * Builds Credit Care Plus billing and payment report files, as either a pipe-delimited text file
 * or an Excel sheet. For billing, generateBilling calls a remote routine through PublicRte
 * (searchData) to fetch rows, then writes them with generateTXT or generateXLS. For payment,
 * generatePayment takes rows from the caller and always writes Excel. The Excel path runs
 * drawHeader, then drawBody, then saveExcel, all on the inherited workbook `book`, and they share
 * instance state: dates, report type, product and the payment-amount cell. The success, error and
 * filename fields record the result of the last step for the getters.
 */
package utility.adc.excel.tlp.tcrb;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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

public class DrawRptApproveCreditPlus extends BillingPaymentDrawingHelper {
	public static final String TITLE = "รายการอนุมัติรับประกันโครงการ Credit Care Plus";
	
	public static final String TXT = "TXT";
	public static final String XLS = "XLS";
	
	/**
	 * Each [DATE] placeholder is replaced with day, the first three letters of the English month
	 * name, and the four-digit AD year, separated by spaces.
	 */
	public static String TXT_PATH = "Billing File_Credit Care Plus_[DATE].txt";
	/**
	 * Static and reassigned by generateBilling and generatePayment, so every instance shares it
	 * and the most recent call decides the Excel file name.
	 */
	public static String XLS_PATH = "Report_[DATE].xls";
	public static String XLS_PATH_BILLING = "Billing File_Credit Care Plus_[DATE].xls";
	public static String XLS_PATH_PAYMENT = "Payment File_Credit Care Plus_[DATE].xls";
	
	private String filename;
	
	private String sdate;
	private String edate;
	
	/**
	 * Chooses which flag searchData sends to the routine, INCLUDE_SENDED or EXCLUDE_SENDED.
	 */
	private boolean includeSended = false;
	private String billingProduct;
	
	/**
	 * Together with error, this is overwritten by each step, so after a failure error holds the
	 * message of the step that failed.
	 */
	private boolean success = false;
	private String error = "";
	
	private static String[] planOfReport = {
		"ML30","ML31","ML32","ML33",
		"ML67","ML68","ML69","ML70",
		"ML93","ML94","ML95","ML96","ML97","ML98","ML99"
	};
	
	/**
	 * The 19 column headings are used for the text header line and for Excel row 2; drawBody
	 * writes the premium total under index 13.
	 */
	public final static String[] head =  
		{ "No.", 
		  "ReportDate", 
		  "Policy No", 
		  "Product Type", 
		  "LoanTypeCode",
		  "วันอนุมัติรับประกัน",
		  "ชื่อผู้ขาย",
		  "ชื่อสาขา",
		  "วันที่รับApp",
		  "รหัสลูกค้า",
		  "ชื่อ",
		  "สกุล",
		  "เลขบัตรประชาชน",
		  "เบี้ย", 
		  "ระยะเวลา", 
		  "วงเงินสินเชื่อที่ขอสมัครทำประกัน", 
		  "สถานะ", 
		  "วันจดจำนอง", 
		  "Payment Status" };
	/**
	 * Set by drawHeader only in payment mode; drawBody later overwrites that cell with the final
	 * total.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;

	/**
	 * Holds TLPBillingPayment.BILLING or PAYMENT and decides the title rows and whether the
	 * payment total is rewritten.
	 */
	private char type;

	public static String BANK = M.stou("");
	public static String ACCOUNT = "000-0-00000-0";
	public static String DAY_ROUTINE = "ENTIRE_DAY";
	public static String TIME_ROUTINE = "070000";

	/**
	 * Takes four arguments in this order: start date, end date, format, billing product;
	 * includeSended is fixed to true.
	 */
	public static void main(String[] args) {
		DrawRptApproveCreditPlus draw = new DrawRptApproveCreditPlus();
		draw.generateBilling(args[0],args[1],args[2],true,args[3]);
	}
	
	/**
	 * If the workbook cannot be created, the stack trace is printed and the JVM exits with status
	 * 1.
	 */
	public DrawRptApproveCreditPlus() {
		super();
		try {
			book = new ExtendWorkBook();
		}catch(Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Returns false if the query or the file writing fails. Success and error are set by whichever
	 * step ran last.
	 */
	public boolean generateBilling(String sdate,String edate,String format,boolean includeSended,String billingProduct) {
		this.sdate = sdate;
		this.edate = edate;
		
		this.type = TLPBillingPayment.BILLING;
		
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		
		// Must come before generateXLS, because saveExcel builds the output name from XLS_PATH.
		XLS_PATH = XLS_PATH_BILLING;
		Object obj = searchData(sdate,edate);
		// searchData returns the routine's error message as a String on failure, and a Vector of
		// row Hashtables otherwise.
		if(obj instanceof String) {
			success = false;
			error = (String) obj;
			return false;
		}
		Vector v = (Vector) obj;
		// A format other than TXT or XLS writes nothing but still returns true.
		if(format.compareTo(TXT) == 0) {
			if(!generateTXT(v)) {
				return false;
			}
		}else if(format.compareTo(XLS) == 0){
			if(!generateXLS(v)) {
				return false;
			}
		}
		return true;
	}
	
	public boolean generatePayment(String sdate,String edate,Vector data) {
		this.sdate = sdate;
		this.edate = edate;
		
		this.type = TLPBillingPayment.PAYMENT;
		
		// GENERAL makes saveExcel leave the product suffix off the file name.
		this.billingProduct = TLPBillingPayment.GENERAL;
		
		XLS_PATH = XLS_PATH_PAYMENT;
		if(!generateXLS(data)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Reads includeSended and billingProduct from fields, so generateBilling sets them before
	 * calling this. The raw routine value is returned in both the success and the failure case.
	 */
	public Object searchData(String sdate,String edate) {
		String includeFlag = includeSended ? TLPBillingPayment.INCLUDE_SENDED : TLPBillingPayment.EXCLUDE_SENDED;
		// The routine receives start date, end date, sent flag and product, in that order.
		Result rte = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.tcrb.RteRptApproveCreditCarePlus",new String[]{sdate,edate,includeFlag,billingProduct});
		if(rte.status() != 0) {
			System.out.println("Fail : "+rte.value());
			success = false;
			error = (String)rte.value();
		}
		return rte.value();
	}
	
	private boolean generateTXT(Vector v) {
		FileOutputStream fos = null;
		try {
			// AD date as yyyyMMdd
			String ad = DateInfo.toAD(edate);
			String d = ad.substring(6, 8);
			// The month number is turned into its English name and cut to three letters for the
			// file name.
			String m = DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4, 6))).substring(0,3);
			String y = ad.substring(0, 4);
			
			String url = TXT_PATH.replace("[DATE]",d + " " + m + " " + y);
			filename = url;
			
			// Opens the path relative to the working directory, replacing any existing file of
			// that name.
			fos = new FileOutputStream(url);
			
			String line = "";
			// Headings are joined by "|" with no trailing separator.
			for(int i = 0 ; i < head.length ; i++) {
				line += head[i];
				if(i+ 1 < head.length) line += "|";
			}
			fos.write(M.utos(line+"\n"));
			
			for(int i = 0 ; i < v.size() ; i++) {
				line = ""; 
				Hashtable hash = (Hashtable) v.get(i);
				
				// A key missing from the row is written as the text "null", because Java string
				// concatenation converts a null reference that way.
				line = (i+1)
						+ "|" +(String)hash.get("reportDate") 
						+ "|" +(String)hash.get("policyNo")
						+ "|" +(String)hash.get("plan")
						+ "|" +(String)hash.get("productType") + "|";
				line += (String)hash.get("approveWithoutPremium") + "|"
						+ (String)hash.get("salesFName") + " " + (String)hash.get("salesLName") + "|"
						+ (String)hash.get("appRecvDate") + "|";
				line += (String)hash.get("customerCode") + "|"
						+ (String)hash.get("insuredFName") + "|" 
						+ (String)hash.get("insuredLName") + "|" 
						+ (String)hash.get("citizenID") + "|";
				line += (String)hash.get("totalPremium") + "|" 
						+ (String)hash.get("period") + "|"
						+ (String)hash.get("loanAmount") + "|"
						+ (String)hash.get("appStatus") + "|"
						+ (String)hash.get("mortgageDate") + "|";
				line += (String)hash.get("payDate");
				
				fos.write(M.utos(line+"\n"));
			}
			// The stream is closed here on success; the finally block closes it again and ignores
			// any error from that second close.
			fos.close();
		}catch(Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}finally {
			if(fos != null) {
				try { fos.close(); } catch(Exception ce) { }
			}
		}
		success = true;
		error = "";
		return true;
	}
	
	private boolean generateXLS(Vector v) {
		// The sheet name uses the numeric month, dd_MM_yyyy, unlike the file names, which use the
		// month abbreviation.
		String ad = DateInfo.toAD(edate);
		String d = ad.substring(6, 8);
		String m = ad.substring(4, 6);
		String y = ad.substring(0, 4);

		String sheetName = d+"_"+m+"_"+y;
		try {
			// The sheet is created through the wrapper and then looked up by the same name to get
			// the POI sheet.
			book.newSheet(sheetName);
			
			HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
			this.momFormat = book.getWorkbook().createDataFormat();
			
			sheet.setDisplayGridlines(false);
			// The row count is passed so the billing title can show how many records were
			// received.
			if(!drawHeader(v.size())) {
				return false;
			}
			if(!drawBody(v)) {
				return false;
			}
			saveExcel();
		}catch(Exception e) {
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
	 * Rows 0 and 1 hold the title lines, row 2 holds the headings, and freezePane(0, 3) keeps
	 * those three rows visible while scrolling.
	 */
	private boolean drawHeader(int totalSize) {
		try {
			String s = DateInfo.toAD(sdate);
			String e = DateInfo.toAD(edate);

			String sformat = DateInfo.formatDate(1, s);
			String eformat = DateInfo.formatDate(1, e);
			
			if(type == TLPBillingPayment.BILLING) {
				book.drawText(0, 0, 1, 16, M.stou(TITLE));
				book.drawText(0, 1, 1, 16, M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+sformat+" ถึง "+eformat+"  จำนวนรับ "+totalSize+" รายการ"));		
			}else if(type == TLPBillingPayment.PAYMENT) {
				// Remembers cell column 0, row 1, so drawBody can replace the placeholder text
				// "Payment Amount: 0" with the real total.
				this.paymentAmountRow = 1;
				this.paymentAmountCol = 0;
				
				book.drawText(0, 0, 1, 16, M.stou(BankAssure.abb(BankAssure.TCRB)+" Payment file as of "+sformat+" to "+eformat));
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: 0"));
			}
			for(int i = 0 ; i < head.length ;i++) {
				book.drawText(i,2,1,0,M.stou(head[i]));
				// Each column starts wide enough for its heading; drawBody may widen it further
				// for longer values.
				book.setColumnWider(i,head[i].length());
			}
			book.freezePane(0, 3);
		}catch(Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		return true;
	}
	/**
	 * Data starts at row 3, below the frozen header. The column cursor c advances once per field
	 * and goes back to 0 for each record.
	 */
	private boolean drawBody(Vector v) {
		int c = 0;
		int r = 3;
		
		String pamount = "0";
		
		try {
			for(int i = 0 ; i < v.size() ; i++ ) {
				Hashtable h = (Hashtable) v.get(i);
				book.drawText(c, r, 1, 11, (i+1)+"");	c++;
				book.drawText(c, r, 1, 9, convertToFormatAD((String)h.get("reportDate")));	
				// Widths come from the raw string lengths, so a missing key causes an exception
				// that the catch below turns into a false result.
				book.setColumnWider(c, ((String)h.get("reportDate")).length());c++;
				book.drawText(c, r, 1, 9, (String)h.get("policyNo")); 	
				book.setColumnWider(c, ((String)h.get("policyNo")).length());c++;
				book.drawText(c, r, 1, 9, M.stou((String)h.get("plan"))); 	
				book.setColumnWider(c, ((String)h.get("plan")).length());c++;
				book.drawText(c, r, 1, 9, M.stou((String)h.get("productType"))); 	
				book.setColumnWider(c, ((String)h.get("productType")).length());c++;
				book.drawText(c, r, 1, 9, convertToFormatAD((String)h.get("approveWithoutPremium"))); 
				book.setColumnWider(c, ((String)h.get("approveWithoutPremium")).length());c++;
				book.drawText(c, r, 1, 10, M.stou((String)h.get("salesFName") + " " + (String)h.get("salesLName"))); 		
				book.setColumnWider(c, M.stou((String)h.get("salesFName") + " " + (String)h.get("salesLName")).length());c++;		
				book.drawText(c, r, 1, 10, M.stou((String)h.get("branch")));	
				book.setColumnWider(c, M.stou((String)h.get("branch")).length());c++;
				book.drawText(c, r, 1, 9, convertToFormatAD((String)h.get("appRecvDate"))); 
				book.setColumnWider(c, ((String)h.get("appRecvDate")).length());c++;
				book.drawText(c, r, 1, 9, (String)h.get("customerCode")); 		
				book.setColumnWider(c, ((String)h.get("customerCode")).length());c++;
				book.drawText(c, r, 1, 10, M.stou((String)h.get("insuredFName")));		
				book.setColumnWider(c, M.stou((String)h.get("insuredFName")).length());c++;
				book.drawText(c, r, 1, 10, M.stou((String)h.get("insuredLName")));		
				book.setColumnWider(c, M.stou((String)h.get("insuredLName")).length());c++;
				book.drawText(c, r, 1, 9, (String)h.get("citizenID"));		
				book.setColumnWider(c, ((String)h.get("citizenID")).length());c++;
				book.drawText(c, r, 0, 11, (String)h.get("totalPremium"));		
				book.setColumnWider(c, ((String)h.get("totalPremium")).length());c++;
				
				// The premium total starts at "0" and is accumulated through M.addnum, record by
				// record.
				pamount = M.addnum(pamount,(String)h.get("totalPremium"));
				
				book.drawText(c, r, 0, 9, (String)h.get("period"));		
				book.setColumnWider(c, ((String)h.get("period")).length());c++;
				book.drawText(c, r, 0, 11, (String)h.get("loanAmount"));		
				book.setColumnWider(c, ((String)h.get("loanAmount")).length());c++;
				book.drawText(c, r, 1, 9, (String)h.get("appStatus"));	
				book.setColumnWider(c, ((String)h.get("appStatus")).length());c++;
				book.drawText(c, r, 1, 9, convertToFormatAD((String)h.get("mortgageDate")));	
				book.setColumnWider(c, ((String)h.get("mortgageDate")).length());c++;
				book.drawText(c, r, 1, 9, convertToFormatAD((String)h.get("payDate")));
				book.setColumnWider(c, ((String)h.get("payDate")).length());c++;
				c = 0;
				r++;
			}
			// The summary row sits just after the last record. For example, two records fill rows
			// 3 and 4, so the total goes in row 5; with no records it is row 3 and shows "0".
			for(int i = 0 ;i < head.length ; i++) {
				// column 13 holds the premium total
				if(i == 13) {
					book.drawText(i, r, 0, 2, pamount);
				}else {
					book.drawText(i, r, 1, 0, M.stou(""));
				}
			}
			if(type == TLPBillingPayment.PAYMENT) {
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ")+M.edits(pamount));
			}
		}catch(Exception ex) {
			ex.printStackTrace();
			success = false;
			error = ex.getMessage();
			return false;
		}
		success = true;
		error = "";
		return true;
	}
	
	void saveExcel() throws Exception {
		String ad = DateInfo.toAD(edate);
		String d = ad.substring(6, 8);
		String m = DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4, 6))).substring(0,3);
		String y = ad.substring(0, 4);
		
		System.out.println("CHECK PARAM : "+XLS_PATH);
		System.out.println("CHECK PARAM : "+billingProduct);
		System.out.println("CHECK PARAM : "+TLPBillingPayment.GENERAL);
		// For any product other than GENERAL, "_" plus the product is added after the date, so
		// billing files for different products get different names.
		String realDate = billingProduct.compareTo(TLPBillingPayment.GENERAL) != 0 ? d + " " + m + " " + y + "_"+billingProduct : d + " " + m + " " + y;
		String url = XLS_PATH.replace("[DATE]",realDate);
		filename = url;
		
		// Saved first to the relative path, then copied below.
		book.saveBook(url);
		
		try {
			String src = filename;
			// The copy goes to the Desktop folder under /home for the user name returned by
			// M.userName().
			String dst = "/home/"+M.userName()+"/Desktop/";
			
			System.out.println("src string path:"+src);
			System.out.println("dst string path:"+dst);
			
			File fsrc = new File(src);	
			File fdst = new File(dst +fsrc.getName());
			Files.copy(fsrc.toPath(),fdst.toPath(),StandardCopyOption.REPLACE_EXISTING);
			
			// For any user path not containing "root", getFileName reports the Desktop copy;
			// otherwise it keeps the originally saved path.
			if(dst.indexOf("root") < 0) {
				this.filename = fdst.getPath();
			}
			
			System.out.println("fdst absolute path:"+fdst.getAbsolutePath());
			System.out.println("fdst canonical path:"+fdst.getCanonicalPath());
			System.out.println("fdst path:"+fdst.getPath());
		}catch(Exception e) {
			e.printStackTrace();
			System.out.println("CAN NOT COPY FILE TO DESKTOP "+e.getMessage());
		}
	}
	
	/**
	 * Changes the static path for all instances; without a [DATE] token the date is not put into
	 * the name.
	 */
	public void setTXTPath(String txtPath) {
		TXT_PATH = txtPath;
	}
	/**
	 * generateBilling and generatePayment both reassign XLS_PATH, so a value set here is replaced
	 * when either of them runs.
	 */
	public void setXLSPath(String xslPath) {
		XLS_PATH = xslPath;
	}
	public String getTXTPath() {
		return TXT_PATH;
	}
	public String getXLSPath() {
		return XLS_PATH;
	}
	
	public boolean isSuccess() {
		return this.success;
	}
	/**
	 * Stays null until a file name has been built by generateTXT or saveExcel.
	 */
	@Override
	public String getFileName() {
		return this.filename;
	}
	public String lastError() {
		return this.error;
	}
	
	/**
	 * Uses an exact, case-sensitive comparison and prints a trace line for each code it checks,
	 * stopping at the first match.
	 */
	public static boolean isPlanOfReport(String plan) {
		if(plan == null) return false;
		for(int i = 0 ; i < planOfReport.length ; i++) {
			System.out.print("\t is "+planOfReport[i]+" ");
			if(plan.compareTo(planOfReport[i]) == 0) {
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}
	/**
	 * Returns the internal array itself, so changes made by a caller also change what
	 * isPlanOfReport accepts.
	 */
	public static String[] getPlanOfReport() {
		return planOfReport;
	}
	
}
