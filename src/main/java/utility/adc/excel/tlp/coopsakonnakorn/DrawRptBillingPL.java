/*
 * Builds an Excel workbook of underwriting records for the COOP bank code and the PL plans. It
 * writes either a billing file, with records fetched from a remote service, or a payment file,
 * with records passed in by the caller. generateBilling and generatePayment set shared instance
 * state (dates, type, product, commission flag) and the static XLS_PATH. generateXLS then adds a
 * sheet named after the end date, drawHeader writes title rows and headings, drawBody writes one
 * row per record, and saveExcel writes the whole workbook to disk. The payment total is written
 * into the same cell that drawHeader fills with a zero placeholder.
 */
package utility.adc.excel.tlp.coopsakonnakorn;

import java.util.ArrayList;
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
import utility.adc.excel.DrawReportTLPUnw;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingPL
{
	/**
	 * Drawn at row 0 of the billing sheet after conversion through M.stou.
	 */
	public static final String TITLE = "รายการอนุมัติรับประกัน";
	
	/**
	 * Static, so each generate call and setXLSPath change it for every instance. saveExcel
	 * replaces {DATE} with the end date as day, three-letter English month and AD year.
	 */
	public static String XLS_PATH = "Report_{DATE}.xls";
	public static String XLS_PATH_BILLING  = "Billing File_COOP_SAKONNAKORN_PL_{DATE}.xls";
	public static String XLS_PATH_PAYMENT  = "Payment File_COOP_SAKONNAKORN_PL_{DATE}.xls";
	
	/**
	 * Set only by saveExcel, so it stays null until a file has been written.
	 */
	private String		 filename;
	/**
	 * One workbook per instance: each generate call adds a sheet to it and saves the whole book
	 * again.
	 */
	private ExtendWorkBook	 book;
	private String sdate, edate;
	private boolean includeSended = false;
	private String billingProduct;
	/**
	 * Created in generateXLS before drawBody, because the cell-style helpers read formats from it.
	 */
	private HSSFDataFormat momFormat;
	/**
	 * Set by drawHeader for payment files only, then reused by drawBody to overwrite the
	 * placeholder with the premium total.
	 */
	private int paymentAmountCol, paymentAmountRow;
	/**
	 * Chooses the header layout and whether drawBody writes the payment total.
	 */
	private char type;
	
	/**
	 * Holds only PL06. It is read by isPlanOfReport and getPlanOfReport.
	 */
	private static final String[] planOfReport = {
		"PL06",
	};

	/**
	 * Sent to the remote service as a plan filter, so addPlanSearching must be called before
	 * generateBilling for the plans to take effect.
	 */
	private ArrayList<String> planList;
	
	public void addPlanSearching(String planCode)
	{ planList.add(planCode); }
	
	/**
	 * Underwriting column titles followed by six commission titles. With N underwriting titles,
	 * the commission titles sit at indexes N to N+5.
	 */
	public static final String[] head;
	public static String BANK;
	public static String ACCOUNT;
	public static String DAY_ROUTINE;
	public static String TIME_ROUTINE;
	/**
	 * Builds head from the COOP underwriting headers plus the commission headers, and sets the
	 * bank name and account shown in the payment header.
	 */
	static
	{
		String unwh[] = DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP);
		String comh[] = new String[] {
			"Rate Comm.",
			"Comm.TC",
			"Comm.TC BF Vat",
			"Vat",
			"Tax",
			"Comm.Net Amount",
		};
		
		head = new String[unwh.length+comh.length];
		
		// Blanks every slot first, so no entry is left null if the copy loops below stop early.
		int fillIndex = 0;
		while (fillIndex<head.length)
		head[fillIndex++] = "";
		
		int unwIndex = 0;
		while (unwIndex<unwh.length)
		head[unwIndex] = unwh[unwIndex++];
		
		int comStart = unwh.length;
		int comIndex = 0;
		while (comIndex<comh.length)
		head[comStart++] = comh[comIndex++];
		
		BANK = M.stou("ธนาคารกรุงไทย"); ACCOUNT = "056-6-02595-7";
		DAY_ROUTINE = "27";
		TIME_ROUTINE = "070000";
	}
	
	/**
	 * Arguments are start date, end date, report type and billing product. Sent records are
	 * included and commission is shown. A failure exits with -1 so a calling script sees a
	 * non-zero status.
	 */
	public static void main(String[] args)
	{ 
		try
		{
			DrawRptBillingPL draw = new DrawRptBillingPL();
			draw.generateBilling(args[0], args[1], args[2], true, args[3], true);	
		} catch (Exception e) { e.printStackTrace(); System.exit(-1); }
	}
	
	
	/**
	 * The process exits with status 1 if the workbook cannot be created, so no instance exists
	 * without a book.
	 */
	public DrawRptBillingPL()	
	{
		try 
		{
			book = new ExtendWorkBook();
			planList = new ArrayList<String>();
		} catch (Exception e) { e.printStackTrace(); System.exit(1); }
	}
	
	
	/**
	 * Defaults to true. generatePayment leaves it unchanged, so a payment file keeps the value
	 * from an earlier generateBilling on the same instance.
	 */
	private boolean showCommission = true;
	
	/**
	 * Returns false when the search yields a String (the service's failure value) or when drawing
	 * or saving fails.
	 */
	public boolean generateBilling(String sdate, String edate, String reportType, boolean includeSended, 
			String billingProduct, boolean showCommission)
	{
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		this.showCommission = showCommission;
				
		XLS_PATH = XLS_PATH_BILLING;
		
		// searchData returns a String on failure and a Vector of Hashtables on success.
		Object ob 	 = searchData(sdate, edate);
		if (ob instanceof String)
			 return false;
		
		Vector vData = (Vector)ob;
		 
		if (!generateXLS(vData))
		 	return false;
		 
		return true;
	}
	
	/**
	 * The caller supplies the records. includeSended and showCommission keep whatever values the
	 * instance already holds.
	 */
	public boolean generatePayment(String sdate, String edate, Vector vData)
	{
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		
		XLS_PATH = XLS_PATH_PAYMENT;
		
		if (!generateXLS(vData))
		 	return false;
		 
		return true;
	}
 	
 	/**
 	 * Calls the remote report service with the dates, the sent-record mode, the product and
 	 * planList. A non-zero status is only printed, and the value is still returned for the caller
 	 * to test.
 	 */
 	public Object searchData(String sdate, String edate)
 	{
 		String method = includeSended ? TLPBillingPayment.INCLUDE_SENDED : TLPBillingPayment.EXCLUDE_SENDED;
 		Result res =
 			PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.coop.RteRptBillingPL",
 			new Object[] { sdate, edate, method, billingProduct, planList });
 			
 		if (res.status() != 0)
 		 System.out.println("Fail : "+res.value());
 		  
 		return res.value();
 	}
 	
 	private boolean generateXLS(Vector vData)
 	{
 		// Assumes the AD form is yyyyMMdd: characters 6–8, 4–6 and 0–4 give a sheet name of
 		// dd_MM_yyyy.
 		String ad = DateInfo.toAD(edate);
 		ad = ad.substring(6,8)+"_"+ad.substring(4,6)+"_"+ad.substring(0,4);
 		String name = ad;
 		
 		try
		{
 			book.newSheet(name);
 			
 			HSSFSheet sheet = book.getWorkbook().getSheet(name);
 			// Must run before drawBody, whose style helpers call momFormat.getFormat.
 			momFormat  = book.getWorkbook().createDataFormat();
 			
 			sheet.setDisplayGridlines(false);
 			
 			// A null record list still draws a header with a count of 0.
 			if (!drawHeader(vData == null ? 0 : vData.size())) return false;
 			if (!drawBody(vData)) return false;
 			saveExcel();
		} catch (Exception e) { e.printStackTrace(); return false; }
			
 		return true;
	}
 	
 	/**
 	 * Writes titles in rows 0–1 and column headings in row 2, so drawBody starts at row 3.
 	 */
 	private boolean drawHeader(int size)
 	{
 		try
 		{
 			String sAd = DateInfo.toAD(sdate);
 			String eAd = DateInfo.toAD(edate);
 			
 			String formSAD = DateInfo.formatDate(1, sAd);
 			String formEAD = DateInfo.formatDate(1, eAd);
 			
 			if (type == TLPBillingPayment.BILLING)
 			{
	 			String h1 = M.stou(TITLE),
	 			  	   h2 = M.stou("\t"+"วันอนุมัติรับประกันตั้งแต่ "+formSAD+
				  						   	" ถึง "+formEAD+"  "+
				  						   	"จำนวนรับ "+size+" รายการ");
	 			book.drawText(0, 0, 1, 16, h1);
	 			book.drawText(0, 1, 1, 16, h2);
 			}
 			else if (type == TLPBillingPayment.PAYMENT)
 			{
 				// The payment amount starts as a zero placeholder at column 4, row 1; drawBody
 				// overwrites it after summing premiums.
 				paymentAmountRow = 1; paymentAmountCol = 4;
 				
 				String h1 = M.stou(BankAssure.abb(BankAssure.COOP)+" Payment file as of "+formSAD+" to "+formEAD),
 					   h2 = M.stou("Bank: "+BANK),
 					   h3 = M.stou("Acc.No.: "+ACCOUNT),
 					   h4 = M.stou("Payment Amount: 0");
 					    
 				book.drawText(0, 0, 1, 16, h1);
 				book.drawText(0, 1, 1, 16, h2); book.drawText(2, 1, 1, 16, h3);
 				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4);
 			}
 			
 			// When commission is hidden, the loop stops at the end of the underwriting headings,
 			// so the six commission titles are not drawn.
 			for (int i = 0; i < head.length; i++)
 			{
 				if (!showCommission && i >= DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP).length)
 					break;
 				
 				book.drawText(i, 2, 1, 9, M.stou(head[i])); book.setColumnWider(i, head[i].length());
 			}
 			
 			// Freezes rows 0–2 so the titles and headings stay visible while scrolling.
 			book.freezePane(0, 3);
 		} catch (Exception e) { e.printStackTrace(); return false; }
 		return true; 
 	}
 	
 	/**
 	 * Each Hashtable fills one row from column 0, and col is reset after each record. Every key
 	 * read here must be present: a missing key throws on length(), which is caught and returns
 	 * false.
 	 */
 	private boolean drawBody(Vector vData)
 	{
 		int col = 0, row = 3, premCol = col; String sumPrem = "0";
 		
 		try
 		{
 			if (vData != null)
 			{
 				for (int i = 0; i < vData.size(); i++)
			 	{
			 		String formula = "";
			 		Hashtable<String, String> h = (Hashtable<String, String>)vData.get(i);
			 		
			 		           // Column width comes from the raw value's length, not from the
			 		           // formatted text.
			 		           book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("dataDate")));
			 		book.setColumnWider(col++, h.get("dataDate").length());
			 		          book.drawText(   col, row, 1, 9, h.get("planCode"));
			 		book.setColumnWider(col++, h.get("planCode").length());
			 		      book.drawText(   col, row, 1, 9, h.get("productTypeCode"));
			 		book.setColumnWider(col++, h.get("productTypeCode").length());
			 		            book.drawText(   col, row, 1,   10, h.get("insureName"));
			 		book.setColumnWider(col++, h.get("insureName").length());
			 		             book.drawText(   col, row, 1,   10, h.get("insureLastName"));
			 		book.setColumnWider(col++, h.get("insureLastName").length());
			 		            book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("birthDate")));
			 		book.setColumnWider(col++, h.get("birthDate").length());
			 		                book.drawText(   col, row, 1, 9, h.get("gender"));
			 		book.setColumnWider(col++, h.get("gender").length());
			 		                   book.drawText(   col, row, 0, 9, h.get("age"));
			 		book.setColumnWider(col++, h.get("age").length());
			 		
			 		             book.drawText(   col, row, 1, 9, h.get("idNo"));
			 		book.setColumnWider(col++, h.get("idNo").length());
			 		     book.drawText(   col, row, 1, 9, h.get("loanContractNo"));
			 		book.setColumnWider(col++, h.get("loanContractNo").length());
			 		                    book.drawText(   col, row, 0, 11, h.get("IA"));
			 		book.setColumnWider(col++, h.get("IA").length());
			 		                  book.drawText(   col, row, 0, 11, h.get("IASP"));
			 		book.setColumnWider(col++, h.get("IASP").length());
			 		// premCol remembers the premium column for the commission formula. sumPrem
			 		// accumulates premiums as a numeric string through M.addnum.
			 		premCol = col; sumPrem = M.addnum(sumPrem, h.get("totalPremium"));
			 		book.drawText(   col, row, 0, 11, h.get("totalPremium"));
			 		book.setColumnWider(col++, h.get("totalPremium").length());
			 		                    book.drawText(   col, row, 0, 11, h.get("sumAssure"));
			 		book.setColumnWider(col++, h.get("sumAssure").length());
			 		
			 		book.drawText(   col, row, 0, 9, h.get("insureTerm"));
			 		book.setColumnWider(col++, h.get("insureTerm").length());
			 										   book.drawText(   col, row, 0, 9, h.get("loanTerm"));
			 		book.setColumnWider(col++, h.get("loanTerm").length());
			 		        book.drawText(   col, row, 1, 9, h.get("tempPolicyNo"));
			 		book.setColumnWider(col++, h.get("tempPolicyNo").length());
			 		             book.drawText(   col, row, 1, 9, h.get("policyNo"));
			 		book.setColumnWider(col++, h.get("policyNo").length());
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("effectiveDate"))); 
			 		book.setColumnWider(col++, h.get("effectiveDate").length());
			 										   book.drawText(   col, row, 1, 9, h.get("status"));
			 		book.setColumnWider(col++, h.get("status").length());
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("statusDate"))); 
			 		book.setColumnWider(col++, h.get("statusDate").length());
			 		
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("requestDate")));
			 		book.setColumnWider(col++, h.get("requestDate").length());
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("receiveDate")));
			 		book.setColumnWider(col++, h.get("receiveDate").length());
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("submitAppDate"))); 
			 		book.setColumnWider(col++, h.get("submitAppDate").length());
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("issueDate"))); 
			 		book.setColumnWider(col++, h.get("issueDate").length());
			 										   book.drawText(   col, row, 1, 9, DateInfo.formatDate(1, h.get("loanApproveDate"))); 
			 		book.setColumnWider(col++, h.get("loanApproveDate").length());
			 		
			 										   book.drawText(   col, row, 1, 9, h.get("sellerBranch"));
			 		book.setColumnWider(col++, h.get("sellerBranch").length());
			 										   book.drawText(   col, row, 1, 9, h.get("sellerCode"));
			 		book.setColumnWider(col++, h.get("sellerCode").length());
			 										   book.drawText(   col, row, 1,   10, h.get("sellerName"));
			 		book.setColumnWider(col++, h.get("sellerName").length());
			 										   book.drawText(   col, row, 1, 9, h.get("acceptPolicyBy"));
			 		book.setColumnWider(col++, h.get("acceptPolicyBy").length());
			 										   book.drawText(   col, row, 1, 9, h.get("byUnwriter"));
			 		book.setColumnWider(col++, h.get("byUnwriter").length());
			 										   book.drawText(   col, row, 1, 10, h.get("underwriterName"));
			 		book.setColumnWider(col++, h.get("underwriterName").length());
					book.drawText(   col, row, 1, 9, h.get("applicationType"));
			 		book.setColumnWider(col++, h.get("applicationType").length());
					
			 		// Writes live Excel formulas chained from the premium. For example, a rate of
			 		// 0.05 on a premium of 1000 gives commission 50, before-VAT 46.73 (×100/107),
			 		// VAT 3.27 (7%), tax 1.40 (3%) and net 48.60 (before-VAT + VAT − tax).
			 		if (showCommission)
			 		{
			 			int rateCommCol = col;
			 			// The rate depends on the plan code and the sum assured, with both fixed
			 			// "01" arguments.
			 			String rateComm = BankAssure.commissionRate(h.get("planCode"), "01", "01", h.get("sumAssure"));
			 			
						book.drawText(col, row, 0, 11, rateComm);
						// The rate is shown as a percentage with two decimals, so a stored 0.05
						// displays as 5.00%.
						setCellStylePercen(getCell(getActiveSheetIndex(), row, col));
						book.setColumnWider(col++, rateComm.length());
						
						int commTCCol = col;
		   				// Excel row numbers are 1-based while row is 0-based, hence row+1: sheet
		   				// row 3 is referenced as row 4.
		   				formula = book.getColName(rateCommCol)+""+(row+1)+"*"+book.getColName(premCol)+""+(row+1);
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
						book.setColumnWider(col++, 15);
						
						int commTCBeforeVatCol = col;
						formula = book.getColName(commTCCol)+""+(row+1)+"*100/107";
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
						book.setColumnWider(col++, 15);
						
						int vatCol = col;
						formula = book.getColName(commTCBeforeVatCol)+""+(row+1)+"*7/100";
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
						book.setColumnWider(col++, 15);
						
						int taxCol = col;
						formula = book.getColName(commTCBeforeVatCol)+""+(row+1)+"*3/100";
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
						book.setColumnWider(col++, 15);
						
		   				formula = book.getColName(commTCBeforeVatCol)+""+(row+1)+"+"+book.getColName(vatCol)+""+(row+1)+"-"+book.getColName(taxCol)+""+(row+1);
		   				book.drawText(col, row, 2, 11, formula);
		   				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
		   				book.setColumnWider(col++, 15);
			 		}

			 		// Moves to the next sheet row and back to column 0 for the next record.
			 		col = 0; row++;
			 	}
 			}
		 	
 			// Only payment files show the total, which replaces the zero placeholder drawn by
 			// drawHeader.
 			if (type == TLPBillingPayment.PAYMENT)
 				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, 
 						M.stou("Payment Amount: ")+M.edits(sumPrem));
		 	
 		} catch (Exception e) { e.printStackTrace(); return false; }
 			
 		return true;
 	}
 		
 	void saveExcel() throws Exception
 	{
 		String ad = DateInfo.toAD(edate);
 		// Builds the file-name date as day, the first three letters of the English month name, and
 		// the AD year.
 		ad = ad.substring(6,8)+" "+DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4,6))).substring(0,3)+" "+ad.substring(0,4);
		String path = XLS_PATH.replace("{DATE}",ad);
		filename = path;
		book.saveBook(path);
 	}
 	
 	/**
 	 * Returns an empty string for a blank date or one made only of '0' characters; otherwise it
 	 * converts to AD and formats the date.
 	 */
 	private String convertToFormatAD(String date)
 	{
 		if (M.itis(date, '0') || date.trim().length() == 0)
 			return "";
 		String ad = DateInfo.toAD(date);
 		String form = DateInfo.formatDate(1, ad);
 		return form;
 	}
 		
 	/**
 	 * Relies on drawText having already created the row and cell at this position.
 	 */
 	private HSSFCell getCell(int sheet, int row, int col)
	{ return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col); }
		
 	private int getActiveSheetIndex()
 	{ return book.getWorkbook().getActiveSheetIndex(); }
 	
 	private void setCellStylePercen(HSSFCell cell)
	{
		// Cloning keeps the font and alignment set by drawText and changes only the number format.
		// One style is kept per source style and format and reused for later cells.
		cell.setCellStyle(cachedStyle(cell, "0.00%"));
	}
	
	private Hashtable<String, HSSFCellStyle> styleCache = new Hashtable<String, HSSFCellStyle>();
	
	/**
	 * The key joins the source style's index with the format string, so cells sharing a source
	 * style and format reuse one style. This keeps the number of styles within HSSF's limit for a
	 * workbook.
	 */
	private HSSFCellStyle cachedStyle(HSSFCell cell, String format)
	{
		String key = cell.getCellStyle().getIndex() + "|" + format;
		HSSFCellStyle style = styleCache.get(key);
		if (style == null)
		{
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat(format));
			styleCache.put(key, style);
		}
		return style;
	}
	
	/**
	 * Positive amounts get two decimals and thousands separators; negative amounts are shown red
	 * in parentheses.
	 */
	private void setCellStyleMoney(HSSFCell cell)
	{
		cell.setCellStyle(cachedStyle(cell, "#,##0.00;[RED]\\(#,##0.00\\)"));
	}
	
	
	public void setXLSPath(String path)
	{ XLS_PATH = path; }
	
	public String getXLSPath()
	{ return XLS_PATH; }
	
	public String getFileName()
	{ return filename; }
	
	
	/**
	 * Needs an exact match against planOfReport and prints a YES/NO trace for each entry it
	 * checks.
	 */
	public static boolean isPlanOfReport(String planCode) {
		for (int i = 0; i < planOfReport.length; i++) {
			System.out.print("\t is " + planOfReport[i] + " ");
			if (planCode.compareTo(planOfReport[i]) == 0) { System.out.println("YES"); return true; }
			else { System.out.println("NO"); }
		} return false;
	}
	
	public static String[] getPlanOfReport() { return planOfReport; }
	/**
	 * Both fee lookups return "0" for any plan code.
	 */
	public static String getAdminFee(String planCode) { return "0"; }
	public static String getRateServiceFee(String planCode) { return "0"; }
}
