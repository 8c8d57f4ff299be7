/*
 * Writes an .xls report of application rows, either as a billing file filled from a remote query
 * or as a payment file from rows the caller supplies. generateBilling and generatePayment store
 * the dates, report type and product in fields, set the static output path, and call generateXLS.
 * generateXLS adds a sheet named after the end date, draws the header rows, draws one spreadsheet
 * row per Hashtable, and saves the book. Commission columns are written as spreadsheet formulas
 * built from the rate and the Total Premium column. For payments, the summed premium replaces a
 * placeholder header cell once the body is drawn.
 */
package utility.adc.excel.tlp.coop;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.adc.excel.DrawReportTLPUnw;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingPL {
	
	public static final String TITLE = "รายการอนุมัติรับประกัน";
	public static String XLS_PATH = "Report_{DATE}.xls";
	public static String XLS_PATH_BILLING = "Billing File_COOP_UNION_PL_{DATE}.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_COOP_UNION_PL_{DATE}.xls";
	private String filename;
	
	/**
	 * Workbook wrapper created once in the constructor; each generate call adds a sheet to it and
	 * saves the whole book.
	 */
	private COOPTemplate book;
	
	private String sdate, edate;
	private boolean includeSended = false;
	private String billingProduct;
	/**
	 * Data format table of the workbook, created in generateXLS; the percent and money style
	 * helpers read it, so they work only after generateXLS has started a sheet.
	 */
	private HSSFDataFormat momFormat;
	/**
	 * Position of the "Payment Amount" header line, set in drawHeader for payment reports and
	 * rewritten by drawBody with the final total.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	/**
	 * Either TLPBillingPayment.BILLING or PAYMENT; it chooses the header layout and whether
	 * drawBody writes the payment total.
	 */
	private char type;

	/**
	 * Plan codes that isPlanOfReport compares against with exact, case-sensitive matching.
	 */
	private static final String planOfReport[]={
		"PL04","PL06","PL07","PL08","PL09","PL10","PL14","PL15","PL16","PL17","PL18","PL21","PL22","PL25","PL26","PL27","PL28","PL30","PL31","PL32","PL33"	
	}; 
	/**
	 * Plan codes added through addPlanSearching and sent with the billing query, so they must be
	 * added before generateBilling.
	 */
	private ArrayList<String> planList;
	
	/** Application columns followed by the commission columns */
	public static final String head[] = {
		M.stou("วันที่ดึงข้อมูล"),
		"PlanCode",
		"ProductTypeCode",
		"InsuredName",
		"InsureLastName",
		M.stou("ว/ด/ป เกิด"),
		M.stou("เพศ"),
		M.stou("อายุ"),
		M.stou("เลขที่บัตรประชาชน"),
		M.stou("เลขที่สัญญาสินเชื่อ"),
		M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
		M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
		"Total Premium",
		"Sum Assure",
		M.stou("ระยะเวลาเอาประกัน"),
		M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
		"TempPolicyNo",
		"PolicyNo",	
		"EffectiveDate",
		"Status",
		"StatusDate",
		M.stou("วันที่ในใบคำขอ"),
		M.stou("วันที่รับใบคำขอ"),
		M.stou("วันที่อนุมัติใบคำขอ"),
		M.stou("วันที่ออกกรมธรรม์"),
		M.stou("วันที่อนุมัติสินเชื่อ"),
		"SellerBranch",
		"SellerCode",
		"SellerName",
		"AcceptPolicyBy",
		"By Underwriter",
		M.stou("ชื่อผู้พิจารณา"),
		M.stou("ประเภทใบคำขอ"),
		"Rate Comm.",
		"Comm.TC",		
		"Comm.TC BF Vat", 		
		"Vat",	
		"Tax",
		"Comm.Net Amount"
	};

	public static String BANK = M.stou("ธนาคารกรุงไทย");
	public static String ACCOUNT = "056-6-02595-7";
	public static String DAY_ROUTINE = "27";
	public static String TIME_ROUTINE = "070000";

	/**
	 * Arguments are start date, end date, a file tag and a billing product; sent records and
	 * commission columns are always included. Any exception, including fewer than four arguments,
	 * ends the process with status -1.
	 */
	public static void main(String[] args){
		try {
			new DrawRptBillingPL().generateBilling(args[0], args[1], args[2], true, args[3], true);
		} catch(Exception ex){
			ex.printStackTrace();
			System.exit(-1);
		}
	}
	
	/**
	 * A failure to create the template ends the process with status 1, so a constructed instance
	 * always has a book and an empty plan list.
	 */
	public DrawRptBillingPL(){
		try {
			book = new COOPTemplate();
			planList = new ArrayList<String>();
		} catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}
	
	/** Add a plan code to the search criteria */
	public void addPlanSearching(String planCode){
		planList.add(planCode);
	}
	
	/**
	 * Stores the criteria, points the static output path at the billing name, queries the rows and
	 * writes them. Returns false when the query hands back a String or writing fails.
	 */
	public boolean generateBilling(String sdate, String edate, String fileTag, boolean includeSended, String billingProduct, boolean showCommission){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		this.showCommission = showCommission;
		// Any path set earlier through setXLSPath is replaced here.
		XLS_PATH = XLS_PATH_BILLING;
		
		Object data = searchData(sdate, edate);
		if (data instanceof String) 
			return false;
		if (!generateXLS((Vector)data))
			return false;
		return true;
	}
	
	/**
	 * Writes caller-supplied rows as a payment file with the general product. No query is made,
	 * and showCommission keeps its current value, which is true unless a billing call set it
	 * otherwise.
	 */
	public boolean generatePayment(String sdate, String edate, Vector claimData) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if (!generateXLS(claimData))
			return false;
		
		return true;
	}
	
	/**
	 * Runs the remote report query with the date range, the sent/unsent flag, billingProduct and
	 * the plan list. A non-zero status is only printed; the value is returned either way, and
	 * generateBilling treats a String value as failure.
	 */
	public Object searchData(String sdate, String edate){
		
		String incudeSendedStr=includeSended?TLPBillingPayment.INCLUDE_SENDED:TLPBillingPayment.EXCLUDE_SENDED;
		Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.coop.RteRptBillingPL",new Object[]{sdate,edate,incudeSendedStr,billingProduct,this.planList});
		if(rs.status()!= 0)
			System.out.println("Fail : "+rs.value());
		
		return rs.value();
	}
	
	/** Write excel document */
	private boolean generateXLS(Vector data){
		
		// toAD is expected to give an eight-character year-month-day string; the slices reorder it
		// to day_month_year, so YYYYMMDD becomes DD_MM_YYYY for the sheet name.
		String sheetName = DateInfo.toAD(edate);
		sheetName = sheetName.substring(6, 8)+"_"+sheetName.substring(4, 6)+"_"+sheetName.substring(0, 4);
		
		try {
			
			book.newSheet(sheetName);
			HSSFSheet s = book.getWorkbook().getSheet(sheetName);
			
			// Must exist before drawBody runs, because its style helpers read it.
			momFormat = book.getWorkbook().createDataFormat();
			s.setDisplayGridlines(false);
		
			// A null data vector gives a count of zero and an empty body instead of failing.
			if(!drawHeader(data != null ? data.size() : 0)) 
				return false;
			if(!drawBody(data)) 
				return false;
	
			saveExcel();
		} catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		
		// Exceptions caught here are printed and the method returns false. A false from
		// drawHeader or drawBody also returns false, and then no file is saved.
		return true; 
	}
	
	/**
	 * Rows 0 and 1 hold the title lines and row 2 the column headings; count appears only in the
	 * billing title.
	 */
	private boolean drawHeader(int count){
		try {
			String hdate = DateInfo.toAD(sdate);
			String ldate = DateInfo.toAD(edate);		
			String fromDate = DateInfo.formatDate(1, hdate);
			String toDate = DateInfo.formatDate(1, ldate);
			
			if (this.type == TLPBillingPayment.BILLING) {
				// Topic
				String topic1 = M.stou(TITLE);
				String topic2 = M.stou("\t"+"วันอนุมัติรับประกันตั้งแต่ "+fromDate+" ถึง "+toDate+"  จำนวนรับ "+count+" รายการ");
				book.drawText(0, 0, 1, 16, topic1);
				book.drawText(0, 1, 1, 16, topic2);
			} else if (this.type == TLPBillingPayment.PAYMENT) {
				
				paymentAmountCol = 4;
				paymentAmountRow = 1;
				String topic1 = M.stou(BankAssure.abb(BankAssure.COOP) + " Payment file as of "+fromDate+" to "+toDate);
				String topic2 = M.stou("Bank: "+BANK);
				String topic3 = M.stou("Acc.No.: "+ACCOUNT);
				String topic4 = M.stou("Payment Amount: 0");
				
				book.drawText(0, 0, 1, 16, topic1);
				book.drawText(0, 1, 1, 16, topic2);
				book.drawText(2, 1, 1, 16, topic3);
				// This placeholder is overwritten by drawBody with the summed premium.
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, topic4);
			}
			
			/** Draw column headers; commission columns only when shown */
			for(int curCol = 0; curCol < head.length; ++curCol) {
				// Without commission, the headings stop at the column count reported for
				// BankAssure.COOP, which leaves the commission headings off.
				if (this.showCommission==false && curCol >= DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP).length)
					break;
				
				book.drawText( curCol,  2, 1, 9, M.stou(head[curCol]) );
				book.setColumnWider(curCol, head[curCol].length());
			}
			
			// Keeps the three header rows in view while the data below scrolls.
			book.freezePane(0, 3);
		} catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Writes one spreadsheet row per Hashtable, starting at row 3: 33 application columns in the
	 * order of head, then six commission formula columns when showCommission is set. Every key
	 * read must hold a non-null String, since its length sets the column width.
	 */
	private boolean drawBody(Vector data){
		int x = 0;
		int y = 3;
		int loc = x;
		
		String sumAmount = "0";
		
		try {
			if(data != null){
				// The update step moves to the next row and restarts at column 0.
				for(int i=0;i < data.size();i++,x=0,y+=1,loc=x){
					Hashtable row = (Hashtable) data.get(i);
					/** Draw application detail */	
					book.drawText(x, y, 1, 9,DateInfo.formatDate(1, (String)row.get("dataDate")) );
					book.setColumnWider(x, ((String)row.get("dataDate")).length());
					x+=1;
				
					book.drawText(x, y, 1, 9,(String)row.get("planCode") );
					book.setColumnWider(x, ((String)row.get("planCode")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("productTypeCode") );
					book.setColumnWider(x, ((String)row.get("productTypeCode")).length());
					x+=1;
					book.drawText(x, y, 1, 10,(String)row.get("insureName") );
					book.setColumnWider(x, ((String)row.get("insureName")).length());
					x+=1;
					book.drawText(x, y, 1, 10,(String)row.get("insureLastName") );
					book.setColumnWider(x, ((String)row.get("insureLastName")).length());
					x+=1;
					book.drawText(x, y, 1, 9,DateInfo.formatDate(1, (String)row.get("birthDate")) );
					book.setColumnWider(x, ((String)row.get("birthDate")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("gender") );
					book.setColumnWider(x, ((String)row.get("gender")).length());
					x+=1;
					book.drawText(x, y, 0, 9,(String)row.get("age"));
					book.setColumnWider(x, ((String)row.get("age")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("idNo") );
					book.setColumnWider(x, ((String)row.get("idNo")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("loanContractNo") );
					book.setColumnWider(x, ((String)row.get("loanContractNo")).length());
					x+=1;
					book.drawText(x, y, 0, 11,(String)row.get("IA"));
					book.setColumnWider(x, ((String)row.get("IA")).length());
					x+=1;
					book.drawText(x, y, 0, 11,(String)row.get("IASP"));
					book.setColumnWider(x, ((String)row.get("IASP")).length());
					x+=1;
					/** Column Total Premium */
					int paymentCol = x;
					/** Overall Payment Amount */
					sumAmount = M.addnum(sumAmount, (String)row.get("totalPremium"));
					
					// This Total Premium column (index 12) is kept in paymentCol for the
					// commission formula. Its value is also added to sumAmount, a string sum over
					// all rows that only payment reports display.
					book.drawText(x, y, 0, 11,(String)row.get("totalPremium"));
					book.setColumnWider(x, ((String)row.get("totalPremium")).length());
					x+=1;
					/** Column Sum Assure */
					book.drawText(x, y, 0, 11,(String)row.get("sumAssure"));
					book.setColumnWider(x, ((String)row.get("sumAssure")).length());
					x+=1;
					book.drawText(x, y, 0, 9,(String)row.get("insureTerm") );
					book.setColumnWider(x, ((String)row.get("insureTerm")).length());
					x+=1;
					book.drawText(x, y, 0, 9,(String)row.get("loanTerm") );
					book.setColumnWider(x, ((String)row.get("loanTerm")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("tempPolicyNo") );
					book.setColumnWider(x, ((String)row.get("tempPolicyNo")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("policyNo") );
					book.setColumnWider(x, ((String)row.get("policyNo")).length());
					x+=1;
					book.drawText(x, y, 1, 9, DateInfo.formatDate(1, (String)row.get("effectiveDate")));
					book.setColumnWider(x, ((String)row.get("effectiveDate")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("status") );
					book.setColumnWider(x, ((String)row.get("status")).length());
					x+=1;
					book.drawText(x, y, 1, 9,DateInfo.formatDate(1, (String)row.get("statusDate")) );
					book.setColumnWider(x, ((String)row.get("statusDate")).length());
					x+=1;
					book.drawText(x, y, 1, 9,DateInfo.formatDate(1, (String)row.get("requestDate")) );
					book.setColumnWider(x, ((String)row.get("requestDate")).length());
					x+=1;
					book.drawText(x,y, 1, 9, DateInfo.formatDate(1, (String)row.get("receiveDate")));
					book.setColumnWider(x, ((String)row.get("receiveDate")).length());
					x+=1;
					book.drawText(x,y, 1, 9, DateInfo.formatDate(1, (String)row.get("submitAppDate")));
					book.setColumnWider(x, ((String)row.get("submitAppDate")).length());
					x+=1;
					book.drawText(x, y, 1, 9, DateInfo.formatDate(1, (String)row.get("issueDate")));
					book.setColumnWider(x, ((String)row.get("issueDate")).length());
					x+=1;
					book.drawText(x, y, 1, 9, DateInfo.formatDate(1, (String)row.get("loanApproveDate")));
					book.setColumnWider(x, ((String)row.get("loanApproveDate")).length());
					x+=1;
					book.drawText(x, y, 1, 9 ,(String)row.get("sellerBranch") );
					book.setColumnWider(x, ((String)row.get("sellerBranch")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("sellerCode") );
					book.setColumnWider(x, ((String)row.get("sellerCode")).length());
					x+=1;
					book.drawText(x, y, 1, 10,(String)row.get("sellerName") );
					book.setColumnWider(x, ((String)row.get("sellerName")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("acceptPolicyBy") );
					book.setColumnWider(x, ((String)row.get("acceptPolicyBy")).length());
					x+=1;
					book.drawText(x, y, 1, 9,(String)row.get("byUnwriter") );
					book.setColumnWider(x, ((String)row.get("byUnwriter")).length());
					x+=1;
					book.drawText(x, y, 1, 10,(String)row.get("underwriterName") );
					book.setColumnWider(x, ((String)row.get("underwriterName")).length());
					x+=1;
					
					book.drawText(x, y, 1, 9,(String)row.get("applicationType") );
					book.setColumnWider(x, ((String)row.get("applicationType")).length());
					x+=1;		
					
					/** Draw location for Commision Detail */
					if (this.showCommission == true) {
					
						/** คำนวณ ATTRIBUTE ที่เกี่ยวข้องกับ VALUE ต่างๆ ของ X & Y */
						int selectColumn = x;
						// The rate is looked up from the plan code and sum assured, written as a
						// value and then styled as a percentage.
						String responeValue = BankAssure.commissionRate((String)row.get("planCode"), "01", "01", (String)row.get("sumAssure"));
						
						book.drawText(x, y, 0, 11, responeValue);
						setCellStylePercen(getCell(this.getActiveSheetIndex(),y, x));
						book.setColumnWider(x, responeValue.length());
						x+=1;
						int baseValue = x;
						// Comm.TC = rate x Total Premium. Row y is zero-based, so y+1 is the
						// spreadsheet row number; data row 3 is referenced as row 4.
						String formula = book.getColName(selectColumn) + (y+1) + "*" + book.getColName(paymentCol) + (y+1);
						book.drawText(x, y, 2, 11, formula);
						setCellStyleMoney(getCell(this.getActiveSheetIndex(),y, x));
						book.setColumnWider(x, 15);
						x+=1;
						// From here selectColumn names the pre-VAT column, which the VAT, tax and
						// net formulas all refer to.
						selectColumn = x;
						// Commission before VAT takes a 7% VAT out of the TC amount by multiplying
						// by 100/107. Worked example: a premium of 1000 at rate 0.05 gives a TC of
						// 50 and 46.73 here.
						formula = book.getColName(baseValue) + (y+1) + "*" + "100/107";
						book.drawText(x, y, 2, 11, formula );
						setCellStyleMoney(getCell(this.getActiveSheetIndex(),y, x));
						book.setColumnWider(x, 15);
						x+=1;
						int vatValue = x;
						// VAT is 7% of the pre-VAT amount, so 46.73 gives 3.27.
						formula = book.getColName(selectColumn) + (y+1) + "*" + "7/100";
						book.drawText(x, y, 2, 11, formula);
						setCellStyleMoney(getCell(this.getActiveSheetIndex(),y, x));
						book.setColumnWider(x, 15);
						x+=1;
						int taxValue = x;
						// Tax is 3% of the pre-VAT amount, so 46.73 gives 1.40.
						formula = book.getColName(selectColumn) + (y+1) + "*" + "3/100";
						book.drawText(x, y, 2, 11, formula);
						setCellStyleMoney(getCell(this.getActiveSheetIndex(),y, x));
						book.setColumnWider(x, 15);
						x+=1;
						// Net = pre-VAT + VAT - tax, so 46.73 + 3.27 - 1.40 = 48.60.
						formula = book.getColName(selectColumn) + (y+1) + "+" + book.getColName(vatValue) + (y+1) + "-" + book.getColName(taxValue) + (y+1);
						book.drawText(x, y, 2, 11, formula);
						setCellStyleMoney(getCell(this.getActiveSheetIndex(),y, x));
						book.setColumnWider(x, 15);
						x+=1;
					}
					
				}
			}

			// Replaces the header placeholder now that every row's premium has been added.
			if (this.type == TLPBillingPayment.PAYMENT) {
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ") + M.edits(sumAmount));
			}
			
		} catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		return true;
	}
	
	/** Save this object as Excel file */
	void saveExcel() throws Exception {
		
		// The file name is XLS_PATH with {DATE} replaced by the end date as day, three-letter
		// English month and year, for example "Billing File_COOP_UNION_PL_DD Mon YYYY.xls". The
		// name is kept for getFileName.
		String ldate = DateInfo.toAD(edate);
		int month = Integer.parseInt(ldate.substring(4, 6));
		String df = ldate.substring(6, 8)+" "+DateInfo.fullEngMonth(month).substring(0, 3)+" "+ldate.substring(0, 4);
		String fname  = XLS_PATH.replace("{DATE}", df);
		this.filename = fname;
		book.saveBook(fname);
	}
	
	/**
	 * Returns an empty string for a blank value or one that M.itis matches against '0'; otherwise
	 * the date is converted to AD and formatted.
	 */
	private String convertToFormatAD(String date){
		if(M.itis(date, '0') || date.trim().length() == 0)
			return "";

		return DateInfo.formatDate(1, DateInfo.toAD(date)); 
	}
	
	/**
	 * The row and cell must already exist; each caller runs this right after drawText on the same
	 * position.
	 */
	private HSSFCell getCell(int intIndex, int intRowIndex, int intColumnIndex){
		return this.book.getWorkbook().getSheetAt(intIndex).getRow(intRowIndex).getCell(intColumnIndex);
	}
	
	private int getActiveSheetIndex(){
		return this.book.getWorkbook().getActiveSheetIndex();
	}
	
	/**
	 * Derived styles are cached by the index of the style they were cloned from, so repeated cells
	 * share one percent or money style instead of each creating a new workbook style.
	 */
	private Hashtable<Short, HSSFCellStyle> percenStyles = new Hashtable<Short, HSSFCellStyle>();
	private Hashtable<Short, HSSFCellStyle> moneyStyles = new Hashtable<Short, HSSFCellStyle>();
	
	private void setCellStylePercen(HSSFCell cell){
		// A workbook style cloned from the cell's current one is created once per source style
		// and reused for later cells.
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cellStyle = percenStyles.get(key);
		if (cellStyle == null) {
			cellStyle = this.book.getWorkbook().createCellStyle();
			cellStyle.cloneStyleFrom(cell.getCellStyle());
			cellStyle.setDataFormat(this.momFormat.getFormat("0.00%"));
			percenStyles.put(key, cellStyle);
		}
		cell.setCellStyle(cellStyle);
	}
	
	/**
	 * Uses the same caching as the percent helper; the format shows two decimals with thousands
	 * separators and negatives in red parentheses.
	 */
	private void setCellStyleMoney(HSSFCell cell){
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cellStyle = moneyStyles.get(key);
		if (cellStyle == null) {
			cellStyle = this.book.getWorkbook().createCellStyle();
			cellStyle.cloneStyleFrom(cell.getCellStyle());
			cellStyle.setDataFormat(this.momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, cellStyle);
		}
		cell.setCellStyle(cellStyle);
	}
	
	
	/** Set path for store excel file that export from system */
	public void setXLSPath(String path){
		// The path is static, so it is shared by all instances; saveExcel replaces {DATE} in it.
		XLS_PATH = path;
	}
	
	public String getXLSPath(){
		return XLS_PATH;
	}
	
	/**
	 * Null until saveExcel has run.
	 */
	public String getFileName(){
		return this.filename;
	}
	
	/** Whether the plan code is one of the plans of this report */
	public static boolean isPlanOfReport(String planCode){
		
		// planCode must not be null, because compareTo is called on it; a match needs exact,
		// case-sensitive equality.
		for(int i=0;i < planOfReport.length;i++){
			
			System.out.print("\t is "+planOfReport[i]+" ");
			
			if(planCode.compareTo(planOfReport[i]) == 0){
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		
		return false;
	}
	
	public static String[] getPlanOfReport(){
		return planOfReport;
	}
	
	public static String getAdminFee(String planCode){
		
		String adminFee = "0";
		
		return adminFee;
	}
	
	public static String getRateServiceFee(String planCode){
		
		String rateServiceFee = "0";
		
		return rateServiceFee;
	}
	
	/**
	 * Set by generateBilling and read by drawHeader and drawBody to include or leave out the
	 * commission columns.
	 */
	private boolean showCommission = true; 
	
}
