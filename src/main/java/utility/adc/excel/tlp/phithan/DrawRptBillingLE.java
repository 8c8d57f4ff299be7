/*
 * Builds an Excel workbook for the LE billing or payment report, one sheet per run named after the
 * end date. generateBilling fetches rows through a remote call in searchData, and generatePayment
 * takes rows from its caller; both then go through generateXLS. generateXLS creates the sheet,
 * then drawHeader writes the title block and column headings, then drawBody writes one row per
 * record with commission formulas and a premium total, and saveExcel writes the file. The run's
 * dates, report type, output template and success/error state are held in fields that these steps
 * read in that order, so one instance handles one run at a time.
 */
package utility.adc.excel.tlp.phithan;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.TLPBillingPayment;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Draw TLP LE Billing Report to Excel file. 
 */

public class DrawRptBillingLE {
	
	/**
	 * Passed through M.stou before it is drawn as the billing title.
	 */
	public static final String TITLE = "รายการอนุมัติรับประกัน" ;
	public static final String XLS = "XLS";
	/**
	 * File name template whose "DATE" token saveExcel replaces; it is static, so each run's choice
	 * of billing or payment template is shared by all instances.
	 */
	public static String XLS_PATH = "Report_DATE.xls";
	public static String XLS_PATH_BILLING = "Billing File_Phithan_LE_DATE.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_Phithan_LE_DATE.xls";

	private String filename;
	private ExtendWorkBook book;
	private String sdate;
	private String edate;
	private boolean includeSended = false;
	private String billingProduct;
	private boolean success = false;
	private String error = "";

	/**
	 * Plan codes that isPlanOfReport matches exactly.
	 */
	private static String[] planOfReport = {"LE28", "L019"};
	
	/**
	 * Column headings in the exact order drawBody writes its 43 cells, so adding or moving a body
	 * column needs the same change here.
	 */
	public static final String [] head = {
		"วันที่งานเข้าระบบ", 
		"ชื่อสาขา", 
		"คำนำหน้า", 
		"ชื่อผู้เอาประกัน", 
		"นามสกุลผู้เอาประกัน", 
		"เลขที่บัตรประชน/เลขที่พาสปอร์ต", 
		"วัน/เดือน/ปี เกิด",
		"เพศ", 
		"วันที่รับรถ",
		"ยอดจัด", 
		"ยอดจัดรวม", 
		"อัตราดอกเบี้ย",
		"ระยะเวลากู้", 
		"เบี้ยประกันที่จ่าย", 
		"Address Line1", 
		"Address Line2", 
		"Address Line3", 
		"Address Line4",
		"รหัสไปรษณีย์", 
		"เบอร์โทร(มือถือ)", 
		"เบอร์โทร(บ้าน)", 
		"เบอร์โทร(ที่ทำงาน)",
		"ชื่อผู้ขาย", 
		"นามสกุลผู้ขาย", 
		"dealer_name", 
		"เลขที่สัญญาเงินกู้",
		"วัน/เดือน/ปีที่จ่ายค่างวดครั้งแรก", 
		"ค่างวด(งวดแรก)",
		"ค่างวด(งวดสุดท้าย)",
		"วัน/เดือน/ปีที่จ่ายค่างวดสุดท้าย",
		"วัน/เดือน/ปี ลงนามใบคำขอ",		
		"คำนำหน้า",
		"ชื่อกรรมการบริษัท", 
		"นามสกุลกรรมการบริษัท", 
		"วันเดือนปีเกิด2", 
		"เพศ2", 
		"เลขที่บัตรประชน/เลขที่พาสปอร์ต2",
		"Rate Comm.",
		"Comm.TC",
		"Comm.TC BF Vat",
		"Vat",
		"Tax",
		"Comm.Net Amount"
	};
	
	/**
	 * Created in generateXLS before any money or percent style is made, which the two style
	 * helpers depend on.
	 */
	private HSSFDataFormat momFormat;
	/**
	 * Derived money styles keyed by the index of the style they were cloned from, so cells that
	 * share a base style reuse one clone instead of adding a new style per cell.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	/**
	 * Where the payment header left its amount placeholder; drawHeader sets these and drawBody
	 * overwrites that cell with the real total.
	 */
	private int paymentAmountCol, paymentAmountRow;
	private char type;

	//PAYMENT FILE FIXED DATA
	public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");	
	public static String ACCOUNT = "584-0-00269-8";
	public static String DAY_ROUTINE = "01";
	public static String TIME_ROUTINE = "99999999";

	/**
	 * Arguments are start date, end date, output type and billing product; already-sent records
	 * are always included from here.
	 */
	public static void main(String[] args) {
		
		DrawRptBillingLE self = new DrawRptBillingLE();
		self.generateBilling(args[0], args[1], args[2], true, args[3]);		
	}
		
	/**
	 * Any failure to create the workbook ends the whole process with status 1.
	 */
	public DrawRptBillingLE() {
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}						
	}	

	/**
	 * Returns false with error set when the search returns an error text, true otherwise; a file
	 * is only produced when outputType equals "XLS".
	 */
	public boolean generateBilling(
		String sdate, 
		String edate, 
		String outputType, 
		boolean includeSended,
		String billingProduct) {

		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;

		// Selects the billing file name template before saveExcel uses it.
		this.XLS_PATH = XLS_PATH_BILLING;

		Vector vtMain = null;
		Object obj = searchData(sdate, edate);

		// searchData hands back a String on failure and a Vector of row Hashtables on success, so
		// the type decides the path.
		if (obj instanceof String) {
			success = false;
			error = (String)obj;
			System.out.println("Error " + (String)obj);
			return false;
		}
		vtMain = (Vector)obj;
		
		if (outputType.compareTo(XLS) == 0) {
			if (generateXLS(vtMain) == false) return false;
		}

		return true;
	}	

	/**
	 * Draws already-prepared rows as a payment file; no search is made, and includeSended keeps
	 * whatever value it had.
	 */
	public boolean generatePayment(
		String sdate, 
		String edate,
		Vector data) {

		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;

		this.XLS_PATH = XLS_PATH_PAYMENT;

		if (generateXLS(data) == false) return false;

		return true;
	}

	/**
	 * Runs the remote billing report query with the dates, the sent/unsent flag and the product;
	 * on a non-zero status it records the error but still returns the value for the caller to
	 * test.
	 */
	public Object searchData(String sdate, String edate) {		

		// Previously sent records are left out unless includeSended was set by generateBilling.
		String include = TLPBillingPayment.EXCLUDE_SENDED;
		if (this.includeSended) {
			include = TLPBillingPayment.INCLUDE_SENDED;
		}

		Result rt = PublicRte.getResult(
			"blcunderwrite", 
			"rte.bl.adc.report.tlp.phithan.RteRptBillingLE", 
			new String[]{sdate, edate, include, this.billingProduct});

		if (rt.status() != 0) {
			System.out.println("Fail : " + rt.value());	
			this.success = false;
			this.error = (String)rt.value();
		}

		return rt.value();
	} 

	/**
	 * Fails with success false and the exception message as error when any step throws; header and
	 * body failures also stop before the file is saved.
	 */
	private boolean generateXLS(Vector vtDetail) {

		String dateText = DateInfo.toAD(this.edate);
		// Reorders the eight-character year-month-day string from DateInfo.toAD into
		// day_month_year for the sheet name.
		dateText = dateText.substring(6, 8)
			+ "_" + dateText.substring(4, 6)
			+ "_" + dateText.substring(0, 4);
		
		try {
			book.newSheet(dateText);
			// Looks the new sheet up by the same name it was created with.
			HSSFSheet mainSheet = book.getWorkbook().getSheet(dateText);
			this.momFormat = book.getWorkbook().createDataFormat() ;

			//HIDE GRIDLINES
			mainSheet.setDisplayGridlines(false);			
			
			//ADD HEADER
			if (drawHeader(
				vtDetail.size()) == false) return false;

			//ADD BODY
			if (drawBody(vtDetail) == false) return false;

			saveExcel();

		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
			return false;
		}

		this.success = true;
		this.error = "";

		return true;
	}

	private boolean drawHeader(
		int recordSize) {
		
		try {
			String sdate = DateInfo.toAD(this.sdate);
			String edate = DateInfo.toAD(this.edate);
			
			String sdateStr = DateInfo.formatDate(1, sdate);
			String edateStr = DateInfo.formatDate(1, edate);

			// The report type chosen by the public entry point decides which title block is drawn;
			// headings and frozen rows are the same for both.
			if (this.type == TLPBillingPayment.BILLING) {
				
				String title = M.stou(TITLE);
				String info = M.stou(
					"\tวันอนุมัติรับประกันตั้งแต่ "
					+ sdateStr
					+ " ถึง "
					+ edateStr
					+ "  จำนวนรับ " + recordSize + " รายการ");
				
				book.drawText(0, 0, 1, 16, title);		
				book.drawText(0, 1, 1, 16, info);		

			} else if (this.type == TLPBillingPayment.PAYMENT) {
				
				// A placeholder amount of 0 is drawn at column 4, row 1 now, because the total is
				// only known after drawBody has summed every row.
				this.paymentAmountRow = 1;
				this.paymentAmountCol = 4;

				String title = M.stou(BankAssure.abb(BankAssure.PPC) + " Payment file as of " + sdateStr + " to " + edateStr);
				String bankTxt = M.stou("Bank: " + BANK);
				String accTxt = M.stou("Acc.No.: " + ACCOUNT);
				String paymentAmountTxt = M.stou("Payment Amount: 0");

				book.drawText(0, 0, 1, 16, title);		
				book.drawText(0, 1, 1, 16, bankTxt);
				book.drawText(2, 1, 1, 16, accTxt);
				book.drawText(this.paymentAmountCol, this.paymentAmountRow, 1, 16, paymentAmountTxt);
			}

			//PRINT HEADER
			for (int c=0 ; c<head.length ; c++) {

				// Headings go on row index 2 under the two title rows, and the later freeze of
				// three rows keeps title and headings visible while scrolling.
				book.drawText(
					c, 
					2, 
					1,
 					9, 
					M.stou(head[c])); 
				// Widens each column at least to its heading length; body cells widen it further
				// by their own value lengths.
				book.setColumnWider(c, head[c].length());					
			}

			//SET FREEZE HEADER PANE
			book.freezePane(0, 3);

		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
			return false;
		}

		return true;
	}

	/**
	 * Zero-filled dates, as tested by M.itis against '0', and blank ones print as empty text;
	 * others are converted to AD and formatted in style 1.
	 */
	private String convertToFormatAD(String date) {
		
		if (M.itis(date, '0') || date.trim().length() == 0) {
			return "";
		}

		date = DateInfo.toAD(date);
		return DateInfo.formatDate(1, date);
	}

	private boolean drawBody(
		Vector vtDetail) {

		//ROW NUM
		int r = 3;
		//COL NUM
		int c = 0;
		//FIRST ROW NUM
		int sr = r;		
		//TEMP ROW NUM
		int tr = r;
		//PREMIUM COLUMN NUM
		int premiumCol = 0;
		//PREMIUM SUMMARY		
		String premiumSum = "0"; 

		// Rows are 0-based, so the first record goes on row index 3 just below the headings, and c
		// walks the 43 columns left to right for each record.
		try {
			System.out.println("RECORD SIZE : " + vtDetail.size());
			for (int d=0 ; d<vtDetail.size() ; d++) {

				String msg = "";
				// Each record is a Hashtable of strings; every key read below must be present,
				// because length() is called on each value to size its column.
				Hashtable ht = (Hashtable)vtDetail.get(d);
				
				book.drawText(
					c, 
					r, 
					1,
 					9, 
					convertToFormatAD((String)ht.get("notifyDate"))); 
				// Column width follows the raw stored value, not the formatted date text.
				book.setColumnWider(c, ((String)ht.get("notifyDate")).length());	
								
				c++;			
				book.drawText(c, r, 1,
					9, (String)ht.get("branchName")); 
				book.setColumnWider(c, ((String)ht.get("branchName")).length());	

				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("prefix")); 
				book.setColumnWider(c, ((String)ht.get("prefix")).length());					

				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("fname")); 
				book.setColumnWider(c, ((String)ht.get("fname")).length());					

				c++;
				book.drawText(c, r, 1,
					9, (String)ht.get("lname")); 
				book.setColumnWider(c, ((String)ht.get("lname")).length());					
				
				c++;
				book.drawText(c, r, 1,
					9, (String)ht.get("idNo")); 
				book.setColumnWider(c, ((String)ht.get("idNo")).length());					
	
				c++;
				book.drawText(c, r, 1,
					9, convertToFormatAD((String)ht.get("birthDate"))); 
				book.setColumnWider(c, ((String)ht.get("birthDate")).length());					
				
				c++;
				book.drawText(c, r, 1,
					9, (String)ht.get("gender")); 
				book.setColumnWider(c, ((String)ht.get("gender")).length());					
				
				c++;
				book.drawText(c, r, 1,
					9, convertToFormatAD((String)ht.get("effectiveDate"))); 				
				book.setColumnWider(c, ((String)ht.get("effectiveDate")).length());					

				c++;
				book.drawText(c, r, 0, 
					11, (String)ht.get("financeAmount"));					
				// Styling comes after drawText because getCell reads the row, which must already
				// exist on the active sheet.
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("financeAmount")).length());					
				
				c++;
				book.drawText(c, r, 0, 
					11, (String)ht.get("hpAmount"));					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("hpAmount")).length());					
				
				c++;
				book.drawText(c, r, 0,
					11, (String)ht.get("financeRate"));					
				setCellStylePercen(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("financeRate")).length());					

				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("loanTerm")); 
				book.setColumnWider(c, ((String)ht.get("loanTerm")).length());					
				
				c++;
				// Remembered so the total row can point at the premium column after the loop.
				premiumCol = c;
				// Running premium total kept as text, used only for the payment file's header
				// amount.
				premiumSum = M.addnum(premiumSum, (String)ht.get("totalPremium")); 
				
				book.drawText(
					c, 
					r, 
					0, 
					11, 
					(String)ht.get("totalPremium"));					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("totalPremium")).length());
				
				c++;
				book.drawText(c, r, 1,
					10, (String)ht.get("address1")); 				
				book.setColumnWider(c, ((String)ht.get("address1")).length());					

				c++;
				book.drawText(c, r, 1, 
					10, (String)ht.get("address2")); 
				book.setColumnWider(c, ((String)ht.get("address2")).length());					

				c++;
				book.drawText(c, r, 1, 
					10, (String)ht.get("address3")); 
				book.setColumnWider(c, ((String)ht.get("address3")).length());					

				c++;
				book.drawText(c, r, 1, 
					10, (String)ht.get("address4")); 
				book.setColumnWider(c, ((String)ht.get("address4")).length());					
				
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("zipCode")); 
				book.setColumnWider(c, ((String)ht.get("zipCode")).length());					
				
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("mobilePhone")); 
				book.setColumnWider(c, ((String)ht.get("mobilePhone")).length());					
				
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("homePhone")); 
				book.setColumnWider(c, ((String)ht.get("homePhone")).length());					
				
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("officePhone")); 
				book.setColumnWider(c, ((String)ht.get("officePhone")).length());					
				
				c++;
				book.drawText(c, r, 1,
					10, (String)ht.get("salesFName")); 				
				book.setColumnWider(c, ((String)ht.get("salesFName")).length());					

				c++;
				book.drawText(c, r, 1,
					10, (String)ht.get("salesLName")); 				
				book.setColumnWider(c, ((String)ht.get("salesLName")).length());					

				c++;
				book.drawText(c, r, 1, 
					10, (String)ht.get("dealerName")); 
				book.setColumnWider(c, ((String)ht.get("dealerName")).length());					
							
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("loanContractNo")); 
				book.setColumnWider(c, ((String)ht.get("loanContractNo")).length());					
				
				c++;
				book.drawText(c, r, 1,
					9, convertToFormatAD((String)ht.get("loanFirstDueDate"))); 				
				book.setColumnWider(c, ((String)ht.get("loanFirstDueDate")).length());					

				c++;
				book.drawText(c, r, 0, 
					11, (String)ht.get("firstInstallment"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("firstInstallment")).length());					

				c++;
				book.drawText(c, r, 0, 
					11, (String)ht.get("lastInstallment"));	
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("lastInstallment")).length());					
				
				c++;
				book.drawText(c, r, 1,
					9, convertToFormatAD((String)ht.get("loanLastDueDate"))); 				
				book.setColumnWider(c, ((String)ht.get("loanLastDueDate")).length());					

				c++;
				book.drawText(c, r, 1,
					9, convertToFormatAD((String)ht.get("receiveAppDate"))); 				
				book.setColumnWider(c, ((String)ht.get("receiveAppDate")).length());					

				c++;
				book.drawText(c, r, 1, 
					10, (String)ht.get("commiteePName")); 
				book.setColumnWider(c, ((String)ht.get("commiteePName")).length());					

				c++;
				book.drawText(c, r, 1,
					10, (String)ht.get("commiteeFName")); 				
				book.setColumnWider(c, ((String)ht.get("commiteeFName")).length());					

				c++;
				book.drawText(c, r, 1,
					10, (String)ht.get("commiteeLName")); 				
				book.setColumnWider(c, ((String)ht.get("commiteeLName")).length());					

				c++;
				book.drawText(c, r, 1,
					9, convertToFormatAD((String)ht.get("commiteeBirthDate"))); 				
				book.setColumnWider(c, ((String)ht.get("commiteeBirthDate")).length());					
				
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("commiteeGender")); 
				book.setColumnWider(c, ((String)ht.get("commiteeGender")).length());										
				
				c++;
				book.drawText(c, r, 1, 
					9, (String)ht.get("commiteeIdNo")); 
				book.setColumnWider(c, ((String)ht.get("commiteeIdNo")).length());										
				
				c++;
				int rdCol = c;
				book.drawText(c, r, 0,
					11, (String)ht.get("rateComm"));					
				setCellStylePercen(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, ((String)ht.get("rateComm")).length());

				//COMMISSION FORMULA COLUMNS
				c++;
				int tcCol = c;
				// Formulas use r+1 because the sheet rows are 0-based and cell references are
				// 1-based; commission equals rate times premium on the same row.
				String tcTextCondition = book.getColName(rdCol) + (r+1) + "*" + book.getColName(premiumCol) + (r+1);
				book.drawText(c, r, 2,
					11, tcTextCondition);					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, 15);
	
				c++;
				int vtCol = c;
				// Takes the VAT out of the commission; with rate 0.10 and premium 1,070,
				// commission is 107 and this gives 107*100/107 = 100.
				String vatTextCondition = book.getColName(tcCol) + (r+1) + "*100/107";
				book.drawText(c, r, 2,
					11, vatTextCondition);					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, 15);

				c++;
				int vatCol = c;
				// VAT at 7 percent of the amount before VAT, 7 in the example above.
				String vatTextCondition2 = book.getColName(vtCol) + (r+1) + "*7/100";
				book.drawText(c, r, 2,
					11, vatTextCondition2);					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, 15);

				c++;
				int wtCol = c;
				// Tax at 3 percent of the amount before VAT, 3 in the example above.
				String wvatTextCondition2 = book.getColName(vtCol) + (r+1) + "*3/100";
				book.drawText(c, r, 2,
					11, wvatTextCondition2);					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, 15);

				c++;
				// Net equals amount before VAT plus VAT minus tax, so 100 + 7 - 3 = 104 in the
				// example.
				String vatTextCondition3 = 
					book.getColName(vtCol) + (r+1) + "+" +
					book.getColName(vatCol) + (r+1) + "-" +
					book.getColName(wtCol) + (r+1);

				book.drawText(c, r, 2,
					11, vatTextCondition3);					
				setCellStyleMoney(getCell(getActiveSheetIndex(), r, c));
				book.setColumnWider(c, 15);

				c++;

				// Resets to the first column and moves to the next record's row.
				c = 0;
				r++;

			}

			// Steps back from the unused row after the loop to the last written row; with two
			// records rows 3 and 4 are written, r ends at 5 and becomes 4.
			r--;

			//PREMIUM TOTAL
			if (vtDetail.size() > 0) {
				// Sums the premium column from the first to the last data row and places the total
				// one row below; in the example that is rows 4 to 5 in references, drawn on row
				// index 5.
				String sumText = "SUM(" 
					+ book.getColName(premiumCol) + (sr+1) 
					+ ":" 
					+ book.getColName(premiumCol) + (r+1) 
					+ ")";

				book.drawText(
					premiumCol, 
					r+1, 
					2,
 					11, 
					sumText);					

				setCellStyleMoney(getCell(getActiveSheetIndex(), r+1, premiumCol));
				
			}

			// Replaces the header placeholder with the edited premium total.
			if (this.type == TLPBillingPayment.PAYMENT) {
				book.drawText(
					this.paymentAmountCol, 
					this.paymentAmountRow, 
					1, 
					16, 
					M.stou("Payment Amount: ") + M.edits(premiumSum));
			}

		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
		}
		
		this.success = true;
		this.error = "";		

		return true;
	}

	void saveExcel() throws Exception {
		
		// Builds day, three-letter English month and year from the AD end date, then puts it into
		// the template's "DATE" token.
		String adDate = DateInfo.toAD(this.edate);
		String dateText = adDate.substring(6, 8);
		dateText += " ";
		dateText += DateInfo.fullEngMonth(Integer.parseInt(adDate.substring(4, 6))).substring(0, 3);
		dateText += " " + adDate.substring(0, 4);

		String filename = XLS_PATH.replace("DATE", dateText);
		// Kept so getFileName can report where the workbook was written.
		this.filename = filename;
		book.saveBook(filename);
	}

	/**
	 * The row must already have been drawn, because a missing row comes back as null from the
	 * sheet and the getCell call then throws.
	 */
	private HSSFCell getCell(
		int sheetIndex, 
		int row, 
		int col) {

		HSSFCell cell = book.getWorkbook().getSheetAt(sheetIndex).getRow(row).getCell(col);
		return cell;
	}

	private int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}

	/**
	 * Same cache pattern as the money style, but with a two-decimal percent format and its own
	 * map.
	 */
	private void setCellStylePercen(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cs = (HSSFCellStyle)percenStyles.get(key);
		if(cs == null) {
			cs = book.getWorkbook().createCellStyle();
			cs.cloneStyleFrom(cell.getCellStyle());
			cs.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, cs);
		}
		cell.setCellStyle(cs);
	}

	/**
	 * Money format shows thousands separators and two decimals, with negatives in red inside
	 * parentheses.
	 */
	private void setCellStyleMoney(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cs = (HSSFCellStyle)moneyStyles.get(key);
		if(cs == null) {
			cs = book.getWorkbook().createCellStyle();
			cs.cloneStyleFrom(cell.getCellStyle());
			cs.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, cs);
		}
		cell.setCellStyle(cs);
	}

	public String getFileName() {
		return this.filename;
	}

	/**
	 * Exact, case-sensitive match against the plan list; a null plan throws.
	 */
	public static boolean isPlanOfReport(String plan) {
		for (int i=0 ; i<planOfReport.length ; i++) {
			if (plan.compareTo(planOfReport[i]) == 0) {
				return true;
			}
		}
		return false;
	}

	public static String[] getPlanOfReport() {
		return planOfReport;
	}	

	/**
	 * Returns "0" for every plan.
	 */
	public static String getAdminFee(String plan) {
		return "0";
	}

	/**
	 * Returns "0" for every plan.
	 */
	public static String getRateServiceFee(String plan) {
		return "0";	
	}
}
