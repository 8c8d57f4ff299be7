/*
 * Abstract base that builds billing or payment Excel reports, one sheet per run. The constructor
 * stores the report settings in static fields, so every instance shares whatever the latest
 * construction set. generateBilling and generatePayment set the report type and pick the output
 * path. generateXLS then creates a sheet named after the end date, draws the type-specific header
 * and headings, lets the subclass draw the body, and saves. Subclasses supply drawBody, and
 * searchData, which returns a String when the search fails and a Vector of rows otherwise.
 */
package utility.adc.excel.tlp;

import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public abstract class DrawRptBill {
	
	protected static String TITLE = "\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
	protected static String XLS_PATH = "Report_DATE.xls";
	protected static String XLS_PATH_BILLING = "Billing File_COOP_PL_DATE.xls";
	protected static String XLS_PATH_PAYMENT = "Payment File_COOP_PL_DATE.xls";
	
	protected static String[] planOfReport;

	protected String filename;
	protected UnSuccessTemplate book;
	protected String sdate;
	protected String edate;
	protected String billingProduct;
	protected boolean includeSended = false;
	protected HSSFDataFormat momFormat;
	
	/**
	 * Position of the payment total text in payment reports; drawHeader sets it to column 4, row
	 * 1, and subclasses can read it.
	 */
	protected int paymentAmountCol;
	protected int paymentAmountRow;
	
	/**
	 * Set to TLPBillingPayment.BILLING or PAYMENT by the matching generate method; drawHeader
	 * branches on it.
	 */
	protected char type;

	public static String[] head;

	public static String BANK;
	public static String ACCOUNT;
	public static String DAY_ROUTINE;
	public static String TIME_ROUTINE;
	
	public abstract Object searchData(String sdate, String edate);
	protected abstract boolean drawBody(Vector v);
	
	//Set property of File
	public DrawRptBill(String title, String xls, String xlsBilling, String xlsPayment, String[] planOfReport, String[] head, String bank, String acc, String dayRoutine, String timeRoutine) {
		// Every constructor call overwrites these statics, including head and planOfReport, which
		// the static isPlanOfReport and getPlanOfReport also read.
		TITLE = title;
		XLS_PATH = xls;
		XLS_PATH_BILLING = xlsBilling;
		XLS_PATH_PAYMENT = xlsPayment;
		DrawRptBill.planOfReport = planOfReport;
		DrawRptBill.head = head;
		BANK = bank;
		ACCOUNT = acc;
		DAY_ROUTINE = dayRoutine;
		TIME_ROUTINE = timeRoutine;
		try {
			// If the template workbook cannot be created, the JVM exits with status -1.
			book = new UnSuccessTemplate();
		} catch (Exception e) {
			System.out.println("Error initial UnSuccessTemplate");
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	public boolean generateBilling(String sdate, String edate, String branches, boolean includeSended, String billingProduct) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		// The shared static path switches to the billing name, so getXLSPath returns it afterwards
		// for every instance.
		XLS_PATH = XLS_PATH_BILLING;
		Object o = searchData(sdate, edate);
		// searchData signals failure by returning a String, and in that case no sheet is created.
		if (o instanceof String) {
			return false;
		}
		if(!generateXLS((Vector) o))
			return false;
		
		return true;
	}
	
	public boolean generatePayment(String sdate, String edate, Vector v) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		// Payment reports take their rows from the caller instead of from searchData, and they
		// always use the general product.
		this.billingProduct = TLPBillingPayment.GENERAL;
		XLS_PATH = XLS_PATH_PAYMENT;
		if(!generateXLS(v))
			return false;

		return true;
	}
	
	protected boolean generateXLS(Vector v) {
		String edate = DateInfo.toAD(this.edate);
		// The DateInfo.toAD result is read as YYYYMMDD, so the sheet name comes out as DD_MM_YYYY;
		// an end date shorter than eight characters throws here, outside the try, instead of
		// returning false.
		String name = edate.substring(6, 8)+"_"+edate.substring(4, 6)+"_"+edate.substring(0, 4);
		try {
			book.newSheet(name);
			HSSFSheet sheet = book.getWorkbook().getSheet(name);
			// Created before drawing because setCellStyleMoney and setCellStylePercen, used by the
			// subclass's drawBody, read it.
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
	
			// The row count in the billing title comes from the vector's size, so the header and
			// the body see the same list.
			if(!drawHeader(v.size()))
				return false;
			if(!drawBody(v))
				return false;
			
			saveExcel();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	private boolean drawHeader(int size) {
		try {
			String sdate = DateInfo.toAD(this.sdate);
			String edate = DateInfo.toAD(this.edate);
			sdate = DateInfo.formatDate(1, sdate);
			edate = DateInfo.formatDate(1, edate);
			// For any type other than BILLING or PAYMENT, only the headings row is drawn.
			if (type == TLPBillingPayment.BILLING) {
				String hdTitle 	= M.stou(TITLE);
				String hdRpt 	= M.stou("\t\u00c7\u00d1\u00b9\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8 "+sdate+" \u00b6\u00d6\u00a7 "+edate+"  \u00a8\u00d3\u00b9\u00c7\u00b9\u00c3\u00d1\u00ba "+size+" \u00c3\u00d2\u00c2\u00a1\u00d2\u00c3");
				book.drawText(0, 0, 1, 16, hdTitle);
				book.drawText(0, 1, 1, 16, hdRpt);
			} else if (type == TLPBillingPayment.PAYMENT) {
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				String hdTitle 	= M.stou(BankAssure.abb(BankAssure.COOP)+" Payment file as of "+sdate+" to "+edate);
				String hdBank 	= M.stou("Bank: "+BANK);
				String hdAccount = M.stou("Acc.No.: "+ACCOUNT);
				
				// Written as zero here; paymentAmountCol and paymentAmountRow record where this
				// text sits.
				String hdPaymentAmoundTitle	= M.stou("Payment Amount: 0");
				
				book.drawText(0, 0, 1, 16, hdTitle);
				book.drawText(0, 1, 1, 16, hdBank);
				book.drawText(2, 1, 1, 16, hdAccount);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, hdPaymentAmoundTitle);
			}
			
			// Headings go on row 2 under the two title rows, and freezePane(0, 3) keeps them in
			// view.
			for (int i = 0; i < head.length; i++) {
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			book.freezePane(0, 3);
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	void saveExcel() throws Exception {
		
		String dd = DateInfo.toAD(edate);
		// Builds a "DD Mon YYYY" text from the first three letters of the full English month name.
		// It replaces every "{DATE}" in XLS_PATH, and the result is both the save path and the
		// name getFileName returns.
		String tmpDate = dd.substring(6, 8)+" "+DateInfo.fullEngMonth(Integer.parseInt(dd.substring(4, 6))).substring(0, 3)+" "+dd.substring(0, 4);
		String path = XLS_PATH.replace("{DATE}", tmpDate);
		filename = path;
		
		book.saveBook(path);
	}

	/**
	 * Blank input, or input that M.itis matches against '0', gives an empty string; other values
	 * go through DateInfo.toAD before formatting.
	 */
	protected String convertToFormatAD(String tmpDate) {
		if (M.itis(tmpDate, '0') || tmpDate.trim().length() == 0)
			return "";
		return DateInfo.formatDate(1, DateInfo.toAD(tmpDate));
	}
	
	protected HSSFCell getCell(int sheet, int row, int col) {
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	protected int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	protected void setCellStylePercen(HSSFCell myCell) {
		HSSFCellStyle my_cs = book.getWorkbook().createCellStyle();
		my_cs.cloneStyleFrom(myCell.getCellStyle());
		my_cs.setDataFormat(momFormat.getFormat("0.00%"));
		myCell.setCellStyle(my_cs);
	}

	/**
	 * Each call creates a new workbook style, so every money cell gets its own style object rather
	 * than a shared one.
	 */
	protected void setCellStyleMoney(HSSFCell myCell) {
		HSSFCellStyle my_cs = book.getWorkbook().createCellStyle();
		my_cs.cloneStyleFrom(myCell.getCellStyle());
		my_cs.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
		myCell.setCellStyle(my_cs);
	}
	
	public void setXLSPath(String path) {
		DrawRptBill.XLS_PATH = path;
	}
	
	public String getXLSPath() {
		return XLS_PATH;
	}
	
	public String getFileName() {
		return filename;
	}
	
	/**
	 * Linear exact-match search over the plan codes that prints each comparison to standard
	 * output; planOfReport is set only by the constructor, so an instance must have been created
	 * first.
	 */
	public static boolean isPlanOfReport(String plan) {
		for (int i = 0; i < planOfReport.length; i++) {
			System.out.print("\t is " + planOfReport[i] + " ");
			if (plan.compareTo(planOfReport[i]) == 0) {
				System.out.println("YES");
				return true;
			}
			System.out.println("NO");
		}
		return false;
	}
	
	public static String[] getPlanOfReport() {
		return planOfReport;
	}

	public static String getAdminFee(String sl7) {
		return "0";
	}

	public static String getRateServiceFee(String sl7) {
		return "0";
	}
	
}
