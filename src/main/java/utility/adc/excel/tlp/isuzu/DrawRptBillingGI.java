/*
 * Produces the ISUZU GI billing or payment Excel report, with per-record commission and
 * sales-promotion formulas. generateBilling fetches its rows from a remote routine through
 * PublicRte, while generatePayment draws rows that the caller passes in. Both first set shared
 * state (dates, report type, path template) and then call generateXLS. generateXLS names the sheet
 * after the end date, draws a header chosen by the type, draws the body and a premium total, and
 * saves. saveExcel fills the DATE placeholder in the path and records the final file name.
 * XLS_PATH is static and is overwritten by each generate call, so all instances share it. Static
 * helpers expose the plan list and the fees.
 */
package utility.adc.excel.tlp.isuzu;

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

public class DrawRptBillingGI {
	public static final String TITLE = "รายการอนุมัติรับประกัน";
	public static final String XLS = "XLS";
	/**
	 * This is a static, mutable template. Each generate call replaces it, and saveExcel swaps its
	 * DATE token for the formatted end date.
	 */
	public static String XLS_PATH = "Report_DATE.xls";
	public static String XLS_PATH_BILLING = "Billing File_Isuzu_GI_DATE.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_Isuzu_GI_DATE.xls";
	/**
	 * Stays null until saveExcel runs, for example when generateBilling is given a report type
	 * other than XLS.
	 */
	private String filename;
	
	private ExtendWorkBook book;
	private String sdate,edate;
	/**
	 * Read by searchData to choose the include or exclude method. generatePayment leaves it
	 * unchanged.
	 */
	private boolean includeSended = false;
	private String billingProduct;
	private static String[] planOfReport = {"GI32"};
    public final static String[] head = {"Temp Policy Number","First Name","Last Name","National ID"
								,"Term","Sum Assured","Premium Amount","Application Date","Policy Status"
								,"UW Approved Date","Effective Date","Policy number","Product name"
								,"% Commission","Commission Total","Commission before VAT","VAT","WHT","payable"
								,"%Sales Promotion","Sales Pro.","Sales Pro. before VAT","VAT","WHT","payable"};
    
	private HSSFDataFormat momFormat;
	/**
	 * Keyed by the source style index plus the format string, so cells that share a style reuse
	 * one formatted copy instead of adding a new style to the workbook for every cell.
	 */
	private Hashtable<String,HSSFCellStyle> styleCache = new Hashtable<String,HSSFCellStyle>();
	
	/**
	 * Position of the "Payment Amount" text: drawHeader writes a placeholder there and drawBody
	 * rewrites it with the premium total.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	private char type;
	
    public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
    public static String ACCOUNT = "123-4-56789-0";
    public static String DAY_ROUTINE = "15";
    public static String TIME_ROUTINE = "99999999";
	
	/**
	 * If the workbook cannot be created, the whole JVM exits with status 1.
	 */
	public DrawRptBillingGI(){
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * @param sdate
	 * @param edate
	 * @param reportType
	 * @param includeSended
	 * @param billingProduct
	 * @return true if success, other false
	 */
	public boolean generateBilling(String sdate, String edate,String reportType,boolean includeSended,String billingProduct){
		// These fields must be set before searchData, which reads includeSended and
		// billingProduct.
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		XLS_PATH = this.XLS_PATH_BILLING;
		// A String result marks an error. Any other result is cast to a Vector of row maps.
		Object ob = searchData(sdate, edate);
		if(ob instanceof String){
			System.out.println("Error "+(String)ob);
			return false;
		}else{
			Vector v = (Vector)ob;
			// Only the XLS report type produces a file. Any other type still returns true, but
			// nothing is written.
			if(reportType.compareTo(XLS)==0){
				if(!generateXLS(v))
					return false;
			}
		}
		return true;
	}
	
	public boolean generatePayment(String sdate, String edate,Vector vData){
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;//default
		this.XLS_PATH = this.XLS_PATH_PAYMENT;
		if(!generateXLS(vData))
			return false;
		
		return true;
	}
	
	public Object searchData(String sdate,String edate){
		// The boolean picks which method constant is sent to the remote routine.
		String method = includeSended==true?TLPBillingPayment.INCLUDE_SENDED:TLPBillingPayment.EXCLUDE_SENDED;
		System.out.println("DrawRptBillingGI.searchData -> "+sdate+" "+edate+" "+method+" "+billingProduct);
		Result res = PublicRte.getResult("blcunderwrite",
				"rte.bl.adc.report.tlp.isuzu.RteRptBillingGI", 
				new String[]{sdate,edate,method,billingProduct});
		// A non-zero status is only logged. The value is returned anyway, and generateBilling
		// tells success from failure by its type.
		if(res.status()!=0){
			System.out.println("Fail : "+res.value());
		}
		return res.value();
	}
	
	private boolean generateXLS(Vector v){
		//sheet name
		String name = DateInfo.toAD(this.edate);
		// Rearranges the converted end date from yyyyMMdd form to dd_MM_yyyy for the sheet name.
		name = name.substring(6, 8)+"_"+name.substring(4, 6)+"_"+name.substring(0, 4);
		try{
			book.newSheet(name);
			HSSFSheet sheet = book.getWorkbook().getSheet(name);
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			
			// The record count is passed so the billing title can state how many items it holds.
			if(!drawHeader(v.size()))
				return false;
			if(!drawBody(v))
				return false;
			
			saveExcel();
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	private boolean drawHeader(int size){
		try{
			
			String sAd = DateInfo.toAD(sdate);
			String eAd = DateInfo.toAD(edate);
			String formSAD = DateInfo.formatDate(1, sAd);
			String formEAD = DateInfo.formatDate(1, eAd);
			
			if(type == TLPBillingPayment.BILLING){
				//head
				String h1 = M.stou("รายการอนุมัติรับประกัน");
				String h2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+formSAD+" ถึง "+formEAD+"  จำนวนรับ "+size+" รายการ");
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
			}else if(type == TLPBillingPayment.PAYMENT){
				// The payment amount sits on row 1 at column 4, to the right of the bank name
				// (column 0) and the account number (column 2).
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				String h1 = M.stou(BankAssure.abb(BankAssure.ISUZU)+" Payment file as of "+formSAD+" to "+formEAD);
				String h2 = M.stou("Bank: "+BANK);
				String h3 = M.stou("Acc.No.: "+ACCOUNT);
				String h4 = M.stou("Payment Amount: 0");//default 0, replaced with the premium sum after the body is drawn
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
				book.drawText(2, 1, 1, 16, h3);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4);
			}
			
			// The header goes on row 2, directly under the titles, and the body starts on row 3.
			for(int i=0;i<head.length;i++){
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			book.freezePane(0, 3);//freeze the title and header rows
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	private String convertToFormatAD(String date){
		// Returns an empty string for a blank value or one that M.itis matches with '0', so no
		// date conversion is attempted on it.
		if(M.itis(date, '0') || date.trim().length()==0){
			return "";
		}
		String ad = DateInfo.toAD(date);
		String form =DateInfo.formatDate(1, ad);
		return form;
	}
	private boolean drawBody(Vector v){
		int col = 0, row = 3;
		// startRow and endRow bound the premium SUM range. premCol keeps the premium column after
		// the loop for the total row.
		int startRow = row, endRow = row,premCol = 0;
		String formula = "";
		// A running premium total kept as a string through M.addnum. Only the payment header uses
		// it.
		String sumPrem = "0";
		
		try{
			System.out.println("RECORD SIZE : "+v.size());
			for(int i=0;i<v.size();i++){
				Hashtable<String,String> h = (Hashtable)v.get(i);
				
				book.drawText(col, row, 1, 9, h.get("tempPolicyNo"));
				book.setColumnWider(col, h.get("tempPolicyNo").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("firstName"));
				book.setColumnWider(col, h.get("firstName").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("lastName"));
				book.setColumnWider(col, h.get("lastName").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("citizenID"));
				book.setColumnWider(col, h.get("citizenID").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("term"));
				book.setColumnWider(col, h.get("term").length());
				col++;
				book.drawText(col, row, 0, 11, h.get("sum"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, h.get("sum").length());
				col++;
				premCol = col;
				// The premium is added to the string total before its cell is drawn, in parallel
				// with the SUM formula written later.
				sumPrem = M.addnum(sumPrem, h.get("totalPremium"));
				book.drawText(col, row, 0, 11, h.get("totalPremium"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, h.get("totalPremium").length());
				col++;
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("applicationDate")));
				book.setColumnWider(col, h.get("applicationDate").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("applicationStatus"));
				book.setColumnWider(col, h.get("applicationStatus").length());
				col++;
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("unwApproveDate")));
				book.setColumnWider(col, h.get("unwApproveDate").length());
				col++;
				book.drawText(col, row, 1, 9, convertToFormatAD(h.get("effectiveDate")));
				book.setColumnWider(col, h.get("effectiveDate").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("policyNo"));
				book.setColumnWider(col, h.get("policyNo").length());
				col++;
				book.drawText(col, row, 1, 9, h.get("productName"));
				book.setColumnWider(col, h.get("productName").length());
				col++;
				
				int commRateCol = col;
				book.drawText(col, row, 0, 11, h.get("commissionRate"));
				setCellStylePercen(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, h.get("commissionRate").length());
				col++;
				
				int commTotalCol = col;
				//generate formula for commission total before <=  (%commission X premium)
				formula = book.getColName(commRateCol)+(row+1)+"*"+book.getColName(premCol)+""+(row+1);
				book.drawText(col, row, 2,11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int commTotalBeforeVatCol = col;
				//generate formula for commission total before vat <= (commission total X 100 / 107)
				formula = book.getColName(commTotalCol)+(row+1)+"*100/107";
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int commVatCol = col;
				//generate formula for vat <= (commission total before X 7%)
				formula = book.getColName(commTotalBeforeVatCol)+(row+1)+"*7/100";
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int commTaxCol = col;
				//generate formula for Tax <= (commission total before vat X 3%)
				formula = book.getColName(commTotalBeforeVatCol)+(row+1)+"*3/100";
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				//generate formula for payable <= (commission total before + vat - tax)
				formula = book.getColName(commTotalBeforeVatCol)+(row+1)+"+"+book.getColName(commVatCol)+(row+1)+"-"+book.getColName(commTaxCol)+(row+1);
				book.drawText(col, row, 2,11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				// The sales-promotion block mirrors the commission block, uses the same VAT and
				// WHT arithmetic, and reuses premCol for the premium.
				int salesRateCol = col;
				book.drawText(col, row, 0, 11, h.get("salesPromotionRate"));
				setCellStylePercen(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, h.get("salesPromotionRate").length());
				col++;
				
				int salesTotalCol = col;
				//generate formula for sales total before <= (%sales promotion X premium)
				formula = book.getColName(salesRateCol)+(row+1)+"*"+book.getColName(premCol)+""+(row+1);
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int salesTotalBeforeVatCol = col;
				//generate formula for sales promotion total before <= (sales promotion total X 100 / 107)
				formula = book.getColName(salesTotalCol)+(row+1)+"*100/107";
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int salesVatCol = col;
				//generate formula for sales vat <= (sales total before X 7%)
				formula = book.getColName(salesTotalBeforeVatCol)+(row+1)+"*7/100";
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				int salesTaxCol = col;
				//generate formula for Tax <= (sales total before vat X 3%)
				formula = book.getColName(salesTotalBeforeVatCol)+(row+1)+"*3/100";
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				//generate formula for payable <= (sales total before + sales vat - tax)
				formula = book.getColName(salesTotalBeforeVatCol)+(row+1)+"+"+book.getColName(salesVatCol)+(row+1)+"-"+book.getColName(salesTaxCol)+(row+1);
				book.drawText(col, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
				book.setColumnWider(col, 15);
				col++;
				
				col = 0;
				row++;
			}
			// With an empty vector, row stays 3 and endRow becomes 2, so the guarded SUM below is
			// skipped.
			endRow = row - 1;
			
			//summary premium
			if(v.size()>0){
				// The total goes on the first row after the data, under the premium column. For
				// example, data on rows 3 to 5 gives a SUM over spreadsheet rows 4 to 6, written
				// on row 6.
				formula = "SUM("+book.getColName(premCol)+(startRow+1)+":"+book.getColName(premCol)+(endRow+1)+")";
				book.drawText(premCol, row, 2, 11, formula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), row,premCol));
			}
			
			if(type == TLPBillingPayment.PAYMENT){
				// Replaces the "Payment Amount: 0" placeholder with the string total formatted by
				// M.edits.
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ")+M.edits(sumPrem));
			}
			
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Reached only after an exception. The sheet may be partly drawn, and generateXLS then
		// skips saving.
		return false;
	}
	
	void saveExcel() throws Exception{
		
		String ad = DateInfo.toAD(this.edate);
		// Builds "dd Mon yyyy" from the end date, using the first three letters of the full
		// English month name.
		ad = ad.substring(6, 8)+" "+
			DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4, 6))).substring(0, 3)+" "+
			ad.substring(0, 4);
		String path = XLS_PATH.replace("DATE", ad);
		// The resolved path is recorded so getFileName returns the file that was actually saved.
		this.filename = path;
		book.saveBook(path);
	}
	
	private HSSFCell getCell(int sheet,int row,int col){
		// Assumes the row and cell already exist. Every call here comes right after drawText has
		// filled that cell.
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	private int getActiveSheetIndex(){
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	private void setCellStylePercen(HSSFCell cell){
		// A style is cloned from the cell's current one, so only the number format changes.
		// Styles are reused per source style and format.
        cell.setCellStyle(getFormattedStyle(cell.getCellStyle(), "0.00%"));
	}
	private void setCellStyleMoney(HSSFCell cell){
        cell.setCellStyle(getFormattedStyle(cell.getCellStyle(), "#,##0.00;[RED]\\(#,##0.00\\)"));
	}
	private HSSFCellStyle getFormattedStyle(HSSFCellStyle src, String format){
		String key = src.getIndex()+"|"+format;
		HSSFCellStyle style = styleCache.get(key);
		if(style == null){
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(src);
			// momFormat must already be set, which generateXLS does before any drawing.
			style.setDataFormat(momFormat.getFormat(format));
			styleCache.put(key, style);
		}
		return style;
	}
	
	public String getFileName(){
		return filename;
	}
	
	/**
	 * Exact, case-sensitive match against the plan list.
	 */
	public static boolean isPlanOfReport(String planCode){//check if the given plancode is in planOfReport then return true
		for(int i=0;i<planOfReport.length;i++){
			if(planCode.compareTo(planOfReport[i])==0){
				return true;
			}
		}
		return false;
	} 
	
	public static String[] getPlanOfReport(){
		return planOfReport;
	}
	
	/**
	 * @param planCode
	 * @return fee of each plancode
	 */
	public static String getAdminFee(String planCode){
		// Returns "0" whatever planCode is given.
		return "0";//Isuzu
	}
	
	/**
	 * @param planCode
	 * @return rate for service fee
	 */
	public static String getRateServiceFee(String planCode){
		// Returns "0" whatever planCode is given.
		return "0";//Isuzu
	}
}
