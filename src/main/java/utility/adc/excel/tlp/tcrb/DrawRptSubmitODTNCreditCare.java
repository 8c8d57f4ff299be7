/*
 * Builds an underwriting-result report for two plan codes, either as a pipe-delimited text file or
 * as an Excel workbook with one sheet per plan. generateBilling fetches its rows through a remote
 * call in searchData, while generatePayment takes rows from the caller and always writes Excel.
 * For Excel, generateXLS makes one sheet per plan, drawHeader lays out title and header rows,
 * drawBody writes the rows for that plan from row 4 down, and saveExcel names the file, saves it
 * and copies it to the user's Desktop. The entry points set the instance dates, type and product
 * and the static XLS_PATH before any drawing. Each step reports failure through the success and
 * error fields, which isSuccess and lastError expose.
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

import utility.adc.ExtendWorkBook;
import utility.adc.TLPBillingPayment;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * The book field is not declared here, so it comes from BillingPaymentDrawingHelper and holds the
 * single workbook that every drawing step writes into.
 */
public class DrawRptSubmitODTNCreditCare extends BillingPaymentDrawingHelper { 

	public static final String TITLE = "รายการแจ้งผลการพิจารณารับประกัน โครงการ ";

	public static final String TXT = "TXT";
	public static final String XLS = "XLS";
	/**
	 * These path templates are static and not final, so the setters and both generate methods
	 * change them for every instance; the [DATE] token is replaced by the end date as "dd Mmm
	 * yyyy".
	 */
	public static String TXT_PATH = "Billing File_OD07_[DATE].txt";
	public static String XLS_PATH = "Report_[DATE].xls";
	/**
	 * generateBilling and generatePayment copy one of these two templates into XLS_PATH, so a
	 * value set earlier with setXLSPath does not survive either call.
	 */
	public static String XLS_PATH_BILLING = "Billing File_OD07_[DATE].xls";
	public static String XLS_PATH_PAYMENT = "Payment File_OD07_[DATE].xls";
	
	// FIELDs
	private String filename;
	/**
	 * The dates are passed through DateInfo.toAD, whose result is then read by position as year
	 * (0-4), month (4-6) and day (6-8), so it needs at least eight characters.
	 */
	private String sdate;
	private String edate;
	/**
	 * Only generateBilling sets this; searchData turns it into the include or exclude flag for the
	 * remote query.
	 */
	private boolean includeSended = false;
	/**
	 * Sent to the remote query, and also added to the Excel file name whenever it is not
	 * TLPBillingPayment.GENERAL.
	 */
	private String billingProduct;
	
	//PROPERTIEs
	private boolean success = false;
	/**
	 * Cleared to an empty string after a successful step; otherwise it holds an exception message
	 * or the remote call's failure value.
	 */
	private String error = "";
	
	/**
	 * Each plan code gets its own worksheet, and drawBody puts a row on a sheet only when its
	 * planCode equals that sheet's code.
	 */
	private static String[] planOfReport = {"OD07", "OD11"};
	
	/**
	 * There are 26 column names, in the same order the rows are written. They form Excel header
	 * row 2 and the first line of the text file; the trailing comments name the row key for each
	 * column.
	 */
	public static final String[] head = {
		"ReportDate",									/*    0      วันที่ดึงข้อมูล            ||  reportDate*/
		"Policy No",									/*    1      เลขกรมธรรม์                ||  policyNo*/
		"UserOfficerCodeSale",							/*    2      ชื่อผู้ขาย                 ||  salesFName :space: salesLName*/
		"BranchName",									/*    3      ชื่อสาขา                   ||  branch*/
		"CustomerKeyApplicationDate",					/*    4      วันที่นำ App เข้าระบบ      ||  appKeyDate*/
		"CustomerReceiveApplication",					/*    5      วันที่รับ App		        ||	appRecvDate*/
		"CustomerDateApprove",							/*    6      วันอนุมัติรับประกัน        ||	approveWithoutPremium*/
		"CustomerCode",									/*    7      รหัสลูกค้า                 ||  customerCode*/
		"CustomerNameTH",								/*    8      ชื่อ                       ||	insuredFName*/
		"CustomerSurnameTH",							/*    9      สกุล                       ||  insuredLName*/
		"CustomerBirthDay",								/*    10     ว/ด/ป เกิด                 ||	birthDate*/
		"CustomerSex",									/*    11     เพศ                        ||  sex*/
		"CustomerAge",									/*    12     อายุ                       ||  age*/
		"CustomerIdentification",						/*    13     เลขบัตรประชาชน             ||  citizenID*/
		"TotalPremium",									/*    14     เบี้ยประกัน                ||  totalPremium*/
		"CustomerDurationInsurance",					/*    15 	 ระยะเวลาเอาประกัน          ||  period*/
		"CustomerDuration",								/*    16	 ระยะเวลาผ่อนชำระเงินกู้    ||	loanTerm*/
		"CustomerLoanInsurance",						/*    17	 ทุนประกัน                  ||	sum*/
		"CustomerTotalOfLoan",							/*    18     ยอดเงินกู้                 ||  loanAmount*/
		"CustomerApplicationDate",						/*    19	 ว/ด/ป ในใบสมัคร            ||  appDate*/
		"ApppStatus",									/*	20	 สถานะ						||	appStatus*/
		"CustomerPaymentDate",							/*	21	 ว/ด/ป ใบ Pay-in            ||	paymentDate*/
		"CustLoanDisbDateKeyIn",						/*	22	 วันจดจำนอง			      ||	mortgageDate*/
		"CustLoanApprDate",								/*	23	 วันอนุมัติสินเชื่อ			||	loanAcceptDate*/
		"CustomerDateApprove",							/*	24	 วันที่ออกกกรมธรรม์			||	policyDate*/
		"Payment Status"								/*	25	 Payment Status				||  payDate*/
	};

	/**
	 * Thai labels in the same order as head, drawn on Excel row 3 under the English names.
	 */
	public static final String[] headTH = {
		"วันที่ดึงข้อมูล",
		"เลขกรมธรรม์",
		"ชื่อผู้ขาย",
		"ชื่อสาขา",
		"วันที่นำ App เข้าระบบ",
		"วันที่รับ App",
		"วันอนุมัติรับประกัน",
		"รหัสลูกค้า",
		"ชื่อ",
		"สกุล",
		"ว/ด/ป เกิด",
		"เพศ",
		"อายุ",
		"เลขบัตรประชาชน",
		"เบี้ยประกัน",
		"ระยะเวลาเอาประกัน",
		"ระยะเวลาผ่อนชำระเงินกู้",
		"ทุนประกัน",
		"ยอดเงินกู้",
		"ว/ด/ป ในใบสมัคร",
		"สถานะ",
		"ว/ด/ป ใบ Pay-in",
		"วันจดจำนอง",
		"วันอนุมัติสินเชื่อ",
		"วันที่ออกกกรมธรรม์",
		"Payment Status"
	};
	
	// INDEX & CONSTANTs for PAYMENT file
	private int paymentAmountCol;
	/**
	 * The cell where the payment total is shown. drawHeader sets it and writes a zero placeholder
	 * there, and drawBody rewrites it after summing; both happen only in PAYMENT mode.
	 */
	private int paymentAmountRow;
	/**
	 * Either TLPBillingPayment.BILLING or PAYMENT; drawHeader and drawBody branch on it with ==.
	 */
	private char type;

	
	public static String BANK = M.stou( "" );
	public static String ACCOUNT = "000-0-00000-0";
	public static String DAY_ROUTINE = "ENTIRE_DAY";
	public static String TIME_ROUTINE = "070000";
	

	/**
	 * Expects four arguments: start date, end date, output type (TXT or XLS) and product. Sent
	 * items are always included, the boolean result is dropped, and fewer arguments throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main( String[] args ) {
		
		new DrawRptSubmitODTNCreditCare().generateBilling(args[0],args[1],args[2],true,args[3]);
		
	}
	
		/**
		 * If the workbook cannot be created, the whole JVM exits with status 1 instead of
		 * throwing, which also ends any process that built this object.
		 */
		public DrawRptSubmitODTNCreditCare() {
			
			try {
				this.book = new ExtendWorkBook( );
			}
			catch (Exception e) {
				e.printStackTrace();
				System.exit( 1 );
			}
		}
		
	/**
	 * Runs the query, then writes in the requested format. An outputType other than exactly "TXT"
	 * or "XLS" writes nothing and still returns true; a String result from searchData means
	 * failure.
	 */
	public boolean generateBilling(String sdate, String edate, String outputType, boolean includeSended, String billingProduct) 
	{
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		// Must happen before generateXLS, because saveExcel builds the file name from XLS_PATH.
		XLS_PATH = XLS_PATH_BILLING;
		Object data = this.searchData(sdate,edate);
		if( data instanceof String)
		{
			this.success = false;
			this.error = (String) data;
			return false;
		}
		// A result that is not a String is assumed to be a Vector of Hashtable rows; any other
		// type throws ClassCastException here, which is not caught.
		Vector vector = (Vector) data;
		
		if(outputType.compareTo(TXT) == 0) {
			if( ! this.generateTXT(vector) )
				return false;
		} else if(outputType.compareTo(XLS) == 0) {
			if( ! this.generateXLS(vector) )
				return false;
		}
		return true;
	}
	
	/**
	 * Payment rows come from the caller, not from searchData. The product is forced to GENERAL, so
	 * the file name gets no product suffix, and includeSended is left as it was.
	 */
	public boolean generatePayment(String sdate, String edate, Vector vector) 
	{
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		if( ! this.generateXLS(vector) )
			return false;
		return true;
	}
	
	/**
	 * Calls the remote report in the blcunderwrite service with start date, end date, the sent
	 * flag and the product. The last two are read from fields, so they must be set first. The raw
	 * value is returned on success and on failure alike, so callers tell the cases apart by its
	 * type.
	 */
	public Object searchData(String sdate, String edate) 
	{
		String includeSended;
		if(this.includeSended)
			includeSended = TLPBillingPayment.INCLUDE_SENDED;
		else
			includeSended = TLPBillingPayment.EXCLUDE_SENDED;
			
		Result rte = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.tcrb.RteRptSubmitODTNCreditCare", new String[]{sdate, edate, includeSended, this.billingProduct});
		if( rte.status() != 0) {
			System.out.println( "Fail : " + rte.value());
			this.success = false;
			this.error = (String) rte.value();
		}
		return rte.value();
		
	}
	
	public boolean generateTXT(Vector vector) 
	{
		FileOutputStream out = null;
		try
		{
			// The file is named from the end date, for example day "05", the month's full English
			// name cut to three letters, and the four-digit year, joined by spaces.
			String adDateOfEnd = DateInfo.toAD(this.edate);
			String day = adDateOfEnd.substring(6, 8);
			String month = DateInfo.fullEngMonth(Integer.parseInt(adDateOfEnd.substring(4, 6))).substring(0, 3);
			String year = adDateOfEnd.substring(0, 4);

			String dateString = day + " " + month + " " + year;
			String fullPath_TXT = TXT_PATH.replace("[DATE]", dateString);
			this.filename = fullPath_TXT;
			// A relative template puts the file in the working directory, and an existing file
			// with the same name is overwritten.
			out = new FileOutputStream(fullPath_TXT);
			String content = "";
			
			
			// Headers are joined by "|" with no trailing separator; the i + 1 test skips it after
			// the last name.
			for (int i = 0; i < head.length; i++) {
				String h = head[i];
				content += h;
				if(i + 1 < head.length)
					content += "|";
			}
			content += "\n";
			out.write(M.utos(content));
			
			for (int i = 0; i < vector.size(); i++) {
				content = "";
				Hashtable obj = (Hashtable) vector.get(i);
				
	        	// Each data line starts with a 1-based sequence number before the 26 fields, so
	        	// the third row begins "3|".
	        	int no = i + 1; 
				
				content += no + "|";
				// A missing key is concatenated as the text "null" and does not throw, so absent
				// values show up literally in the file.
				content += (String) obj.get("reportDate") + "|";
				content += (String) obj.get("policyNo") + "|";
				// First and last sales names share one field, separated by a space.
				content += (String) obj.get("salesFName") + " ";
				content += (String) obj.get("salesLName") + "|";
				content += (String) obj.get("branch") + "|";
				content += (String) obj.get("appKeyDate") + "|";
				content += (String) obj.get("appRecvDate") + "|";
				content += (String) obj.get("approveWithoutPremium") + "|";
				content += (String) obj.get("customerCode") + "|";
				content += (String) obj.get("insuredFName") + "|";
				content += (String) obj.get("insuredLName") + "|";
				content += (String) obj.get("birthDate") + "|";
				content += (String) obj.get("sex") + "|";
				content += (String) obj.get("age") + "|";
				content += (String) obj.get("citizenID") + "|";
				content += (String) obj.get("totalPremium") + "|";
				content += (String) obj.get("period") + "|";
				content += (String) obj.get("loanTerm") + "|";
				content += (String) obj.get("sum") + "|";
				content += (String) obj.get("loanAmount") + "|";
				content += (String) obj.get("appDate") + "|";
				content += (String) obj.get("appStatus") + "|";
				content += (String) obj.get("paymentDate") + "|";
				content += (String) obj.get("mortgageDate") + "|";
				content += (String) obj.get("loanAcceptDate") + "|";
				content += (String) obj.get("policyDate") + "|";
				// The last field has no trailing "|", matching the header line.
				content += (String) obj.get("payDate");
				
				content += "\n";
				out.write(M.utos(content));
				
			}
		} catch (Exception e) {
			// Any lines already written stay in the file; the finally block still closes the
			// stream.
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
			return false;
		} finally {
			if(out != null) {
				try { out.close(); } catch (Exception e) { e.printStackTrace(); }
			}
		}
		// Success is recorded only after the whole file has been written and closed.
		this.success = true;
		this.error = "";
		return true;
	}
	
	/**
	 * The same full row list is passed for every plan, and drawBody filters it. If any header or
	 * body step fails, the method returns before saveExcel, so no file is written.
	 */
	private boolean generateXLS(Vector vector) 
	{
		try
		{
			for(int i = 0; i < planOfReport.length; i++){
				String plan = planOfReport[i];
				//สร้าง worksheet และ ตั้งค่าเก่ียวกัยการแสดง gridline
				this.book.newSheet(plan);
				// Each sheet is named after its plan code and created just before it is drawn, so
				// later draw calls write into it.
				this.book.getWorkbook().getSheet(plan).setDisplayGridlines(false);
				
				//วาดส่วนหัว
				if ( ! this.drawHeader(plan, vector.size()) )
					return false;
				//วาดตาราง
				if ( ! this.drawBody(plan, vector) )
					return false;
			}
			
			// save the workbook
			this.saveExcel();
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
	
	/**
	 * Here amount is the size of the whole list across both plans; drawBody later replaces this
	 * subtitle cell with the count for the sheet's own plan.
	 */
	private boolean drawHeader(String plan, int amount) 
	{
		try {
			String sDate = DateInfo.toAD(this.sdate);
			String eDate = DateInfo.toAD(this.edate);
			String sDate_FullABDMonth = DateInfo.formatDate(1, sDate);
			String eDate_FullABDMonth = DateInfo.formatDate(1, eDate);
			
			if (this.type == TLPBillingPayment.BILLING) {
				//TITLE -> ประเภทเอกสาร
				String title = M.stou("รายการแจ้งผลการพิจารณารับประกัน โครงการ ");
				String subtitle = M.stou("\tวันอนุมัติรับประกันตั้งแต่ " + sDate_FullABDMonth + " ถึง " + eDate_FullABDMonth + "  จำนวนรับ " + amount + " รายการ");
				//วาด タイトル
				this.book.drawText(0, 0, 1, 16, title);
				this.book.drawText(0, 1, 1, 16, subtitle);
			} else if (this.type == TLPBillingPayment.PAYMENT) {
				//PAYMENT TITLE -> 
				this.paymentAmountRow = 1;
				this.paymentAmountCol = 0;
				String title = M.stou( BankAssure.abb( BankAssure.TCRB) + " Payment file as of " + sDate_FullABDMonth + " to " + eDate_FullABDMonth);
				String subTitle = M.stou("Payment Amount: 0");	//payment column
				this.book.drawText(0, 0, 1, 16, title);
				this.book.drawText(this.paymentAmountCol,this.paymentAmountRow, 1, 16, subTitle);
			}
			
			
			// The English names go on row 2 and the Thai labels on row 3, with column i matching
			// head[i]. Each column is widened by the length of both labels.
			for(int i = 0; i < head.length; i++) {
				this.book.drawText(i, 2, 1, 0, M.stou(head[i]));
				this.book.setColumnWider(i, head[i].length());
			}
			
			for(int i = 0; i < headTH.length; i++) {
				this.book.drawText(i, 3, 1, 0, M.stou(headTH[i]));
				this.book.setColumnWider(i, headTH[i].length());
			}
			// freeze the headers
			this.book.freezePane(0, 4);
		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
			return false;
		}
		return true;
	}
	
	
	/**
	 * Walks every row, skips those of other plans, and writes each match across the 26 columns. A
	 * row missing planCode or any written key throws NullPointerException, which is caught below
	 * and turns the whole sheet into a failure.
	 */
	private boolean drawBody(String plan, Vector vector)
	{
		int colIdx = 0;
		int rowIdx = 4;
		int countParticipants = 0;
		// Starts as the text "0" and is passed through M.addnum with each matched row's
		// totalPremium; it is drawn only in PAYMENT mode.
		String amount = "0";
		try{
			for(int i = 0; i < vector.size(); i++){
				Hashtable obj = (Hashtable) vector.get(i);
				
				if ( ((String) obj.get("planCode")).compareTo(plan) != 0) // CHECKING
					continue;
					
				countParticipants++;
				// Date columns are drawn through convertToFormatAD, but the width uses the length
				// of the unconverted value.
				this.book.drawText(colIdx, rowIdx, 1, 9, this.convertToFormatAD((String) obj.get("reportDate")));
				this.book.setColumnWider(colIdx, ((String) obj.get("reportDate")).length());
				colIdx++;
				
				this.book.drawText(colIdx, rowIdx, 1, 9, ((String) obj.get("policyNo")));
				this.book.setColumnWider(colIdx, ((String) obj.get("policyNo")).length());
				colIdx++;
				
				// Sales first and last names are joined with a space, matching the text format.
				this.book.drawText(colIdx, rowIdx, 1, 10, M.stou( ((String) obj.get("salesFName")) + " " + ((String) obj.get("salesLName"))));
				this.book.setColumnWider(colIdx, M.stou( ((String) obj.get("salesFName")) + " " + ((String) obj.get("salesLName"))).length());
				colIdx++;
				
				this.book.drawText(colIdx, rowIdx, 1, 10, M.stou((String) obj.get("branch")));
				this.book.setColumnWider(colIdx, M.stou((String) obj.get("branch")).length());
				colIdx++;
				
				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD ( (String) obj.get("appKeyDate")) ));
				this.book.setColumnWider(colIdx, ((String) obj.get("appKeyDate")).length());
				colIdx++;
				
				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD( (String) obj.get("appRecvDate"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("appRecvDate")).length());
				colIdx++;
				
				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD((String) obj.get("approveWithoutPremium"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("approveWithoutPremium")).length());
				colIdx++;
				
				this.book.drawText(colIdx, rowIdx, 1, 9, ((String) obj.get("customerCode")));
				this.book.setColumnWider(colIdx, ((String) obj.get("customerCode")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 10, M.stou( (String) obj.get("insuredFName") ));
				this.book.setColumnWider(colIdx, M.stou( (String) obj.get("insuredFName") ).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 10, M.stou((String) obj.get("insuredLName") ));
				this.book.setColumnWider(colIdx, M.stou( (String) obj.get("insuredLName") ).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD ( (String) obj.get("birthDate"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("birthDate")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, M.stou( ((String) obj.get("sex"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("sex")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, M.stou(((String) obj.get("age"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("age")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, ((String) obj.get("citizenID")));
				this.book.setColumnWider(colIdx, ((String) obj.get("citizenID")).length());
				colIdx++;

				// The premium, sum and loan-amount cells use drawText arguments (0, 11) that
				// differ from the text columns.
				this.book.drawText(colIdx, rowIdx, 0, 11, ((String) obj.get("totalPremium")));
				this.book.setColumnWider(colIdx, ((String) obj.get("totalPremium")).length());
				colIdx++;
				amount = M.addnum(amount, (String) obj.get("totalPremium"));

				this.book.drawText(colIdx, rowIdx, 0, 9, ((String) obj.get("period")));
				this.book.setColumnWider(colIdx, ((String) obj.get("period")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 0, 9, ((String) obj.get("loanTerm")));
				this.book.setColumnWider(colIdx, ((String) obj.get("loanTerm")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 0, 11, ((String) obj.get("sum")));
				this.book.setColumnWider(colIdx, ((String) obj.get("sum")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 0, 11, ((String) obj.get("loanAmount")));
				this.book.setColumnWider(colIdx, ((String) obj.get("loanAmount")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD ( (String) obj.get("appDate") ) ));
				this.book.setColumnWider(colIdx, ((String) obj.get("appDate")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, ((String) obj.get("appStatus")));
				this.book.setColumnWider(colIdx, ((String) obj.get("appStatus")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD( (String) obj.get("paymentDate")) ));
				this.book.setColumnWider(colIdx, ((String) obj.get("paymentDate")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD( (String) obj.get("mortgageDate")) ));
				this.book.setColumnWider(colIdx, ((String) obj.get("mortgageDate")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD ( (String) obj.get("loanAcceptDate"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("loanAcceptDate")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD ( (String) obj.get("policyDate"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("policyDate")).length());
				colIdx++;

				this.book.drawText(colIdx, rowIdx, 1, 9, (this.convertToFormatAD ( (String) obj.get("payDate"))));
				this.book.setColumnWider(colIdx, ((String) obj.get("payDate")).length());
				colIdx++;

				// Goes back to column 0 and moves down one row, so the second matching row lands
				// on row 5.
				colIdx = 0;
				rowIdx++;
			}
			
			if (this.type == TLPBillingPayment.PAYMENT) {
				//PAYMENT AMOUNT -> 
				this.book.drawText(this.paymentAmountCol,this.paymentAmountRow, 1, 16, M.stou("Payment Amount: ") + M.edits(amount) );
			}
			
			String sDate = DateInfo.toAD(this.sdate);
			String eDate = DateInfo.toAD(this.edate);
			String sDate_FullABDMonth = DateInfo.formatDate(1, sDate);
			String eDate_FullABDMonth = DateInfo.formatDate(1, eDate);
			//TITLE -> จำนวนรายการ
			String title = M.stou("\tวันที่ส่งรายงานใบคำขอเอาประกัน:" + sDate_FullABDMonth + " ถึง " + eDate_FullABDMonth + "  จำนวนรับ " + countParticipants + " รายการ"); 
			// Overwrites the cell drawHeader wrote its subtitle to, now showing only the number of
			// rows on this sheet.
			this.book.drawText(0, 1, 1, 16, title);

		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			this.error = e.getMessage();
			return false;
		}
		// Set per plan, so a later plan that fails sets these flags again to failure.
		this.success = true;
		this.error = "";
		return true;
	}
	
	/**
	 * The name uses the same "dd Mmm yyyy" end-date text as the text file, plus "_" and the
	 * product when it is not GENERAL. For a product ABC the billing file becomes "Billing
	 * File_OD07_dd Mmm yyyy_ABC.xls".
	 */
	void saveExcel() throws Exception {
		// GET FILE NAME
		String adDateOfEnd = DateInfo.toAD(this.edate);
		String day = adDateOfEnd.substring(6, 8);
		String month = DateInfo.fullEngMonth(Integer.parseInt(adDateOfEnd.substring(4, 6))).substring(0, 3);
		String year = adDateOfEnd.substring(0, 4);
		String dateString = day + " " + month + " " + year;
		if(this.billingProduct.compareTo(TLPBillingPayment.GENERAL) != 0) {
			dateString += "_" + this.billingProduct;	// FILE NAME FOR OTHER's PRODUCT
		}
			
		String fullPath_XLS = XLS_PATH.replace("[DATE]", dateString);
		this.filename = fullPath_XLS;
		
		//STORE THE DATA TO EXCEL
		this.book.saveBook(fullPath_XLS);
		
		//COPY TO DESKTOP DIR
		try {
			String srcFile = this.filename;
			// The copy goes to /home/<user>/Desktop/ under the same base name and replaces any
			// file already there.
			String destFile = "/home/" + M.userName() + "/Desktop/";
			File src = new File(srcFile);
			File dest = new File(destFile + src.getName());
			Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
			
			// getFileName reports the Desktop copy unless that path contains "root". If the copy
			// throws, the filename stays the saved path, and the failure is only printed, not
			// recorded in success or error.
			if ( destFile.indexOf("root") < 0 )
				this.filename = dest.getPath();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("CAN NOT COPY FILE TO DESKTOP " + e.getMessage());
		}
	}
	
	/**
	 * The template is static, so the change applies to every instance and holds until another call
	 * changes it.
	 */
	public void setTXTPath(String txt_path) {
		TXT_PATH = txt_path;					// อาจจะเปลี่ยนที่เก็บ file พอตั้ง TXT_PATH ใหม่
	}
	
	/**
	 * generateBilling and generatePayment overwrite this, so it only lasts until the next of those
	 * calls.
	 */
	public void setXLSPath(String xls_path) {
		XLS_PATH = xls_path;					// อาจจะเปลี่ยนที่เก็บ file พอตั้ง XLS_PATH ใหม่
	}
	
	public String getTXTPath() {
		return TXT_PATH;						// อ่านค่าที่อยู่ของ file TXT
	}
	
	public String getXLSPath() {
		return XLS_PATH;						// อ่านค่าที่อยู่ของ file XLS
	}
	
	public boolean isSuccess() {
		return this.success;
	}
	
	public String lastError() {
		return this.error;
	}
	
	/**
	 * Null until a file has been written; after that it is the text path, the Excel path or the
	 * Desktop copy, whichever was last set.
	 */
	@Override
	public String getFileName() {
		return this.filename;
	}
	
	/**
	 * Matches the plan exactly against each report code and prints a YES or NO trace to standard
	 * output for every code it checks; null returns false without printing.
	 */
	public static boolean isPlanOfReport(String plan) {
		if( plan == null )
			return false;
		
		for(int i = 0; i < planOfReport.length; i++){
			System.out.print( "\t is " + planOfReport[i] + " ");
			if ( plan.compareTo(planOfReport[i]) == 0) {
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}

	/**
	 * Returns the static array itself, so a caller that changes its elements changes which sheets
	 * generateXLS builds.
	 */
	public static String[] getPlanOfReport() {
		return planOfReport;
	}
}
