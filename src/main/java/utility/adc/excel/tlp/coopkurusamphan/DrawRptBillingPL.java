/*
 * Builds an Excel workbook listing COOP records for a billing or payment file and saves it to
 * disk. generateBilling fetches rows from a remote query through searchData, while generatePayment
 * takes rows from the caller. Both store the dates, mode and product in instance fields, then run
 * generateXLS, which calls drawHeader, drawBody and saveExcel in that order. One sheet gets title
 * rows, column titles on row 2, one row per record from row 3, and optional commission formula
 * columns. The output path comes from the static XLS_PATH, which both generate methods overwrite,
 * so it is shared by every instance.
 */
package utility.adc.excel.tlp.coopkurusamphan;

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

public class DrawRptBillingPL { 
	public final static String TITLE = "รายการอนุมัติรับประกัน";
	/**
	 * Output path template; saveExcel replaces {DATE} with the end date. generateBilling and
	 * generatePayment overwrite it, so a path given to setXLSPath before either call is lost.
	 */
	public static String XLS_PATH = "Report_{DATE}.xls";
	public static String XLS_PATH_BILLING = "Billing File_COOP_EXAMPLE_PL_{DATE}.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_COOP_EXAMPLE_PL_{DATE}.xls";
	private String filename;
	private ExtendWorkBook book;
	private String sdate;
	private String edate;
	/**
	 * Chooses INCLUDE_SENDED or EXCLUDE_SENDED in searchData.
	 */
	private boolean includeSended = false;
	private String billingProduct;
	private HSSFDataFormat momFormat;
	/**
	 * Caches of derived styles keyed by the index of the cell's original style. Each base style is
	 * cloned once instead of once per cell, so the workbook's style table does not grow with every
	 * row.
	 */
	private Hashtable<Short, HSSFCellStyle> percenStyles = new Hashtable<Short, HSSFCellStyle>();
	private Hashtable<Short, HSSFCellStyle> moneyStyles = new Hashtable<Short, HSSFCellStyle>();
	/**
	 * Position of the "Payment Amount" cell. drawHeader sets it and drawBody overwrites that cell
	 * with the premium total.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	
	/* Product Plan of Report */
	private static final String[] planOfReport = {"PL10"};
	
	/**
	 * Plan codes passed to the remote search; filled only through addPlanSearching, so add codes
	 * before generateBilling.
	 */
	private ArrayList<String> planList;
	private char type;
	
	/**
	 * Column titles: the COOP underwriting titles followed by the six commission titles. drawBody
	 * writes 33 data columns per record before the commission ones, so titles and data line up
	 * only while getHeaderColumnTitus returns 33 titles.
	 */
	public static final String[] head;
	static{
		String[] unwh = DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP);
		String[] comh = {"Rate Comm.","Comm.TC","Comm.TC BF Vat","Vat","Tax","Comm.Net Amount"};
		head = new String[unwh.length + comh.length];
		int fillIndex = 0;
		while(fillIndex < head.length)head[fillIndex++] = "";
		int unwhIndex = 0;
		while(unwhIndex < unwh.length) head[unwhIndex] = unwh[unwhIndex++];
		int headIndex = unwh.length;
		int comhIndex = 0;
		while(comhIndex < comh.length)  head[headIndex++] = comh[comhIndex++];
	}
	public static String BANK = M.stou("ธนาคารกรุงไทย");
	public static String ACCOUNT = "000-0-00000-0";
	public static String DAY_ROUTINE = "27";
	public static String TIME_ROUTINE = "070000";
	private boolean showCommission = true;
	
	/**
	 * Expects start date, end date, report type and billing product as arguments, and always
	 * includes sent records and commissions. Any failure, including too few arguments, ends the
	 * process with status -1.
	 */
	public static void main(String[] args) {
		try{
			DrawRptBillingPL draw = new DrawRptBillingPL();
			draw.generateBilling(args[0],args[1],args[2],true, args[3], true); 
		} catch (Exception e){
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	/**
	 * If the workbook cannot be created, the process exits with status 1 instead of leaving a
	 * half-built object.
	 */
	public DrawRptBillingPL(){
		try{
			book = new ExtendWorkBook();
			planList = new ArrayList <String>();
		}catch(Exception e){e.printStackTrace();System.exit(1);}
	}
	
	public void addPlanSearching(String planCode){
		planList.add(planCode);
	}
	
	/**
	 * A String from searchData is the remote call's message instead of rows, so it counts as
	 * failure. Otherwise the value is a Vector of Hashtable records keyed by column name.
	 */
	public boolean generateBilling(String sdate, String edate, String reportType, boolean includeSended, String billingProduct, boolean showCommission) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		this.showCommission = showCommission;
		XLS_PATH = XLS_PATH_BILLING;
    	Object data = this.searchData(sdate, edate);
    	if((data instanceof String))return false;
    	Vector rows = (Vector)data;
    	if(!generateXLS(rows))return false;
		return true;
	}
	
	/**
	 * Rows come from the caller instead of a search. includeSended and showCommission keep
	 * whatever values they already had; showCommission starts as true.
	 */
	public boolean generatePayment(String sdate, String edate, Vector vData) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		if(!generateXLS(vData))return false;
		return true;
	}
	
	/**
	 * On a nonzero status the message is printed and still returned; callers tell success from
	 * failure by the type of the value.
	 */
	public Object searchData(String sdate, String edate){
		String method = includeSended?TLPBillingPayment.INCLUDE_SENDED:TLPBillingPayment.EXCLUDE_SENDED;
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.adc.report.tlp.coop.RteRptBillingPL",new Object[]{sdate,edate,method,billingProduct,planList});
		if(res.status() != 0)System.out.println("Fail : "+res.value());
		return res.value();
	}
	
	/**
	 * The sheet is named from the end date: the AD form read as yyyyMMdd becomes dd_MM_yyyy.
	 */
	private boolean generateXLS(Vector rows){
		String ad = DateInfo.toAD(edate);
		ad = ad.substring(6, 8)+"_"+ad.substring(4, 6)+"_"+ad.substring(0, 4);
		String name = ad;
		try{
			book.newSheet(name);
			HSSFSheet sheet = book.getWorkbook().getSheet(name);
			// Must be created before drawBody, because the style helpers read momFormat.
			momFormat= book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			// The header needs the row count for the billing title, and a null row list counts as
			// zero.
			if(!drawHeader(rows!=null?rows.size():0)) return false;
			if(!drawBody(rows)) return false;
			saveExcel();
		}catch(Exception e){e.printStackTrace(); return false;}
		return true;
	}
	
	private boolean drawHeader(int size){
		try{
			String sAd = DateInfo.toAD(sdate);
			String eAd = DateInfo.toAD(edate);
			String formSAD = DateInfo.formatDate(1, sAd);
			String formEAD = DateInfo.formatDate(1, eAd);

			// Billing puts two title rows at rows 0 and 1. Payment puts a title in row 0, then
			// bank, account and a zero amount across row 1 at columns 0, 2 and 4. drawBody later
			// replaces that zero amount.
			if(type == TLPBillingPayment.BILLING){ 
				String h1 = M.stou("รายการอนุมัติรับประกัน");
				String h2 = M.stou("	วันอนุมัติรับประกันตั้งแต่ "+formSAD+" ถึง "+formEAD+"  จำนวนรับ "+size+" รายการ");
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
			}else if(type == TLPBillingPayment.PAYMENT){
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				
				String h1 = M.stou(BankAssure.abb(BankAssure.COOP)+" Payment file as of "+formSAD+" to "+formEAD);
				String h2 = M.stou("Bank: "+BANK);
				String h3 = M.stou("Acc.No.: "+ACCOUNT);
				String h4 = M.stou("Payment Amount: 0");
				
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
				book.drawText(2, 1, 1, 16, h3);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4);
			}
			// Without commissions, the loop stops after the underwriting titles, so the six
			// commission titles are not drawn.
			for (int i=0;i<head.length && (showCommission || i < DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP).length);i++) {
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			// Keeps rows 0 to 2, the titles and column headings, fixed while scrolling.
			book.freezePane(0, 3);
			return true;
		}catch(Exception e){e.printStackTrace(); return false;}
	}

	/**
	 * Writes each record on its own row from row 3, one column per key in a fixed order. A missing
	 * key gives null, its length() throws, and the method returns false. The total premium is
	 * added up for the payment amount.
	 */
	private boolean drawBody(Vector rows){
		int col = 0;
		int row = 3;
		// Remembers the premium column so the commission formula can refer to it.
		int premCol = col;
		String sumPrem = "0";
		try{
			if(rows != null)
				for (int i=0;i<rows.size();i++){
				String formula = "";
				@SuppressWarnings("unchecked")
				Hashtable<String, String> record = (Hashtable)rows.get(i);
				
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("dataDate")));
				book.setColumnWider(col, record.get("dataDate").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("planCode"));
				book.setColumnWider(col, record.get("planCode").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("productTypeCode"));
				book.setColumnWider(col, record.get("productTypeCode").length());
				col++;
				book.drawText(col, row, 1, 10, record.get("insureName"));
				book.setColumnWider(col, record.get("insureName").length());
				col++;
				book.drawText(col, row, 1, 10, record.get("insureLastName"));
				book.setColumnWider(col, record.get("insureLastName").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("birthDate")));
				book.setColumnWider(col, record.get("birthDate").length());
				col++;
				book.drawText(col, row, 1, 9, record.get("gender"));
				book.setColumnWider(col, record.get("gender").length());
				col++;
				book.drawText(col, row, 0, 9, record.get("age"));
				book.setColumnWider(col, record.get("age").length());
				col++;

				book.drawText(col, row, 1, 9, record.get("idNo"));
				book.setColumnWider(col, record.get("idNo").length());
				col++;

				book.drawText(col, row, 1, 9, record.get("loanContractNo"));
				book.setColumnWider(col, record.get("loanContractNo").length());
				col++;

				book.drawText(col, row, 0, 11, record.get("IA"));
				book.setColumnWider(col, record.get("IA").length());
				col++;
				book.drawText(col, row, 0, 11, record.get("IASP"));
				book.setColumnWider(col, record.get("IASP").length());
				col++;

				// totalPremium is added to sumPrem for every record, in both billing and payment
				// mode.
				premCol = col;
				sumPrem = M.addnum(sumPrem, record.get("totalPremium"));
				book.drawText(col, row, 0, 11, record.get("totalPremium"));
				book.setColumnWider(col, record.get("totalPremium").length());
				col++;

				book.drawText(col, row, 0, 11, record.get("sumAssure"));
				book.setColumnWider(col, record.get("sumAssure").length());
				col++;
				
				book.drawText(col, row, 0, 9, record.get("insureTerm"));
				book.setColumnWider(col, record.get("insureTerm").length());
				col++;
				
				book.drawText(col, row, 0, 9, record.get("loanTerm"));
				book.setColumnWider(col, record.get("loanTerm").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("tempPolicyNo"));
				book.setColumnWider(col, record.get("tempPolicyNo").length());
				col++;

				book.drawText(col, row, 1, 9, record.get("policyNo"));
				book.setColumnWider(col, record.get("policyNo").length());
				col++;

				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("effectiveDate")));
				book.setColumnWider(col, record.get("effectiveDate").length());
				col++;
				book.drawText(col, row, 1, 9, record.get("status"));
				book.setColumnWider(col, record.get("status").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("statusDate")));
				book.setColumnWider(col, record.get("statusDate").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("requestDate")));
				book.setColumnWider(col, record.get("requestDate").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("receiveDate")));
				book.setColumnWider(col, record.get("receiveDate").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("submitAppDate")));
				book.setColumnWider(col, record.get("submitAppDate").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("issueDate")));
				book.setColumnWider(col, record.get("issueDate").length());
				col++;
				book.drawText(col, row, 1, 9, DateInfo.formatDate(1, record.get("loanApproveDate")));
				book.setColumnWider(col, record.get("loanApproveDate").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("sellerBranch"));
				book.setColumnWider(col, record.get("sellerBranch").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("sellerCode"));
				book.setColumnWider(col, record.get("sellerCode").length());
				col++;
				
				book.drawText(col, row, 1, 10, record.get("sellerName"));
				book.setColumnWider(col, record.get("sellerName").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("acceptPolicyBy"));
				book.setColumnWider(col, record.get("acceptPolicyBy").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("byUnwriter"));
				book.setColumnWider(col, record.get("byUnwriter").length());
				col++;
				
				book.drawText(col, row, 1, 10, record.get("underwriterName"));
				book.setColumnWider(col, record.get("underwriterName").length());
				col++;
				
				book.drawText(col, row, 1, 9, record.get("applicationType"));
				book.setColumnWider(col, record.get("applicationType").length());
				col++;
				
				// The five formula columns build on each other: CommTC = rate × premium; before
				// VAT = CommTC×100/107; VAT = 7% and tax = 3% of the before-VAT amount; net =
				// before VAT + VAT − tax. Example: rate 0.05 and premium 1000 give 50, 46.73,
				// 3.27, 1.40 and 48.60.
				if(showCommission){
					int rateCommCol = col;
					String rateComm = BankAssure.commissionRate(record.get("planCode"),"01","01",record.get("sumAssure"));
					book.drawText(col, row, 0, 11, rateComm);
					// Rereads the cell just drawn and gives it a percent format, sharing one
					// cloned style per base style.
					setCellStylePercen(getCell(getActiveSheetIndex(), row, col));
					book.setColumnWider(col, rateComm.length());
					col++;
					
					int commTCCol = col;
					// Sheet rows are zero-based but formula references are one-based, hence row+1.
					// Record row 3 refers to spreadsheet row 4. Formula text is drawn with type 2.
					formula = book.getColName(rateCommCol)+(row+1)+"*"+book.getColName(premCol)+(row+1);
					book.drawText(col, row, 2, 11, formula);
					setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
					book.setColumnWider(col, 15);
					col++;
					
					int commTCBeforeVatCol = col;
					formula = book.getColName(commTCCol)+(row+1)+"*100/107";
					book.drawText(col, row, 2, 11, formula);
					setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
					book.setColumnWider(col, 15);
					col++;
					
					int vatCol = col;
					formula = book.getColName(commTCBeforeVatCol)+(row+1)+"*7/100";
					book.drawText(col, row, 2, 11, formula);
					setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
					book.setColumnWider(col, 15);
					col++;
					
					int taxCol = col;
					formula = book.getColName(commTCBeforeVatCol)+(row+1)+"*3/100";
					book.drawText(col, row, 2, 11, formula);
					setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
					book.setColumnWider(col, 15);
					col++;
					
					formula = book.getColName(commTCBeforeVatCol)+(row+1)+"+"+book.getColName(vatCol)+(row+1)+"-"+book.getColName(taxCol)+(row+1);
					book.drawText(col, row, 2, 11, formula);
					setCellStyleMoney(getCell(getActiveSheetIndex(), row, col));
					book.setColumnWider(col, 15);
					col++;
				}
				
				// Resets the column so the next record starts at column 0 on the next row.
				col = 0;
				row++;
			}
			// write the summed premium into the payment amount header cell
			if(type == TLPBillingPayment.PAYMENT){
				// Only payment files show an amount. The zero written by drawHeader is replaced
				// with the premium total formatted by M.edits.
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M.stou("Payment Amount: ")+M.edits(sumPrem));
			}
		}catch(Exception e){e.printStackTrace(); return false;}
		return true;
	}//drawBody

	/**
	 * Names the file with the end date as day, three-letter English month and year, then records
	 * the path for getFileName.
	 */
	void saveExcel() throws Exception {
		String ad = DateInfo.toAD(edate);
		ad = ad.substring(6, 8)+" "+DateInfo.fullEngMonth(Integer.parseInt( ad.substring(4, 6))).substring(0, 3)+" "+ad.substring(0, 4);
		String path = XLS_PATH.replace("{DATE}",ad);
		filename = path; //กำหนดชื่่อไฟล์
		book.saveBook(path);
	}
	
	/**
	 * Blank input gives an empty string without calling the date conversion; the M.itis check with
	 * '0' does the same.
	 */
	private String convertToFormatAD(String date){
		if(M.itis(date,'0') || date.trim().length() == 0) return "";
		String ad = DateInfo.toAD(date);
		String form = DateInfo.formatDate(1,ad);
		return form;
	}
	
	/**
	 * Reads back an existing cell without creating it, so it is only called for cells that
	 * drawText has already written.
	 */
	private HSSFCell getCell(int sheet, int row, int col){
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	private int getActiveSheetIndex(){
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	/**
	 * Percent format "0.00%" shows a rate of 0.05 as 5.00%.
	 */
	private void setCellStylePercen(HSSFCell cell){
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = percenStyles.get(key);
		if(style == null){
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}
	
	private void setCellStyleMoney(HSSFCell cell){
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = moneyStyles.get(key);
		if(style == null){
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			// Shows thousands separators and two decimals; negative values appear in red inside
			// parentheses.
			style.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}
	
	public void setXLSPath(String path) {
		XLS_PATH = path;	
	}
	
	public String getXLSPath() { return XLS_PATH; }
	
	public String getFileName(){
		return this.filename;
	}
	
	/**
	 * Exact, case-sensitive match against the plan list, printing a YES or NO trace for each entry
	 * it checks. A null planCode throws.
	 */
	public static boolean isPlanOfReport(String planCode){
		for(int i=0;i<planOfReport.length;i++){
			System.out.print("	 is "+planOfReport[i]+" ");
			if(planCode.compareTo(planOfReport[i]) == 0) {
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}
	
	/**
	 * Returns the array itself, not a copy, so changes made by callers affect isPlanOfReport.
	 */
	public static String[] getPlanOfReport(){
		return planOfReport;
	}
	
	/**
	 * Returns "0" for every plan code.
	 */
	public static String getAdminFee(String planCode){
		return "0";
	}
	
	/**
	 * Returns "0" for every plan code.
	 */
	public static String getRateServiceFee(String planCode){
		return "0";
	}

}
