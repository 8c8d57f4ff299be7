/*
 * Writes a list of payment-file records into a one-sheet Excel report and saves it under a name
 * built from the status, bank, branch and date range. generate stores its arguments in fields.
 * drawHeader then creates the sheet, the money number format and the heading rows. drawBody writes
 * one row per record below the headings, and saveExcel writes the workbook to disk. Each drawing
 * step catches its own exceptions and reports failure as false, and in that case nothing is saved;
 * because the body styles its amount cells with the format made by the header, the header must be
 * drawn first.
 */
package utility.adc.excel.reconcile.loadpaymentfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import layout.bean.adc.PaymentfileloadedBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawPaymentFile {

	private String path;
	private String filename;
	private ExtendWorkBook book;
	private HSSFDataFormat momFormat;
	/**
	 * Money styles keyed by the index of the cell style they were cloned from, so cells that share
	 * a source style reuse one workbook style instead of adding a new one for each cell.
	 */
	private Map<Short, HSSFCellStyle> moneyStyles = new HashMap<Short, HSSFCellStyle>();
	
	private String branchTL;
	private String bankCode;
	private String sdate;
	private String edate;
	private String status;
	
	/**
	 * Creating the workbook is the only setup step; if it fails, the stack trace is printed and
	 * the JVM exits with status 1, so no instance is left without a book.
	 */
	public DrawPaymentFile() {
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * @param status - status code, used for the SUCCESS/UNSUCCESS file name prefix
	 * @param list - PaymentfileloadedBean
	 * 
	 */
	public boolean generate(String branchTL, String bankCode, String sdate, String edate, ArrayList<PaymentfileloadedBean> list, String path, String status) throws Exception {
		this.path = path;
		// With a matched status the name reads SUCCESS_<bank
		// abbreviation>_<branchTL>_Payment_<sdate>_<edate>.xls, and any other status gives the
		// UNSUCCESS prefix; a null status fails here inside statusDesc before anything is drawn.
		this.filename = statusDesc(status)+"_"+BankAssure.abb(bankCode)+"_"+branchTL+"_Payment_"+sdate+"_"+edate+".xls";
		this.branchTL = branchTL;
		this.bankCode = bankCode;
		this.sdate = sdate;
		this.edate = edate;
		this.status = status;
		
		// The body is drawn only when the header succeeded, because drawHeader creates the sheet
		// and the money data format the body needs; if either step fails, the workbook is not
		// saved.
		if (!drawHeader() || !drawBody(list))
			return false;
		
		saveExcel();
		
		return true;
	}

	private boolean drawHeader() {
		try {
			String name = "payment";
			book.newSheet(name);
			HSSFSheet sheet = book.getWorkbook().getSheet(name);
			// Kept in a field because setCellStyleMoney reads it when it styles the amount columns
			// in drawBody.
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			
			// These local copies shadow the raw date fields: the raw values go into the file name,
			// and these formatted ones appear in the heading.
			String sdate = DateInfo.formatDate(1, this.sdate);
			String edate = DateInfo.formatDate(1, this.edate);
			String hdSubject = M.stou(BankAssure.abb(bankCode)+" Payment Report");
			String hdBillingBank = M.stou("as of "+sdate+" to "+edate);
			// Rows 0 and 1 hold the title and period, row 2 stays empty and row 3 holds the column
			// headings, which is why data starts at row 4.
			book.drawText(0, 0, 1, 16, hdSubject);			
			book.drawText(0, 1, 1, 16, hdBillingBank);
			
			String[] head = new String[] { "Date" , "Bank Code" , "SBU Code (CIF)" , "SBU Code (Facility)" , "CIF Number" , "CIF Name English" , "CIF Name Thai" , "Customer Type" , "Loan Account Number" , "Product Type" , "Bundle Code" , "Product Code" , "Campaign Code" , "Origination  Reference No" , "Agent ID/Sales ID" , "Facility Limit Amount" , "Life Insurance Amount" , "Draw Down Amount" , "Effective Date" , "Reason"};
			for (int i = 0; i < head.length; i++) {
				book.drawText(i, 3, 1, 9, M.stou(head[i]));
				// Each column is widened by the heading's character count, so long headings get
				// wider columns.
				book.setColumnWider(i, head[i].length());
			}
			// Freezing at row 4 keeps the title and heading rows in view while the data rows
			// scroll.
			book.freezePane(0, 4);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Writes one row per bean from row 4 down, in the same 20-column order as the headings. Any
	 * exception, including a NullPointerException from trimming a null field, stops the loop and
	 * returns false, which leaves the earlier rows drawn but the file unsaved. An empty list draws
	 * no rows and returns true.
	 */
	private boolean drawBody(ArrayList<PaymentfileloadedBean> list) {
		int i = 0;
		int row = 4;
		try {
			for (PaymentfileloadedBean bean : list) {
				//Date
				book.drawTextFit(i++, row, 1, 9, bean.getDate().trim());
				//Bank Code
				book.drawTextFit(i++, row, 1, 9, bean.getBankCode().trim());
				//SBU Code (CIF)
				book.drawTextFit(i++, row, 1, 9, bean.getSbuCodeCIF().trim());
				//SBU Code (Facility)
				book.drawTextFit(i++, row, 1, 9, bean.getSbuCodeFacility().trim());
				//CIF Number
				book.drawTextFit(i++, row, 1, 9, bean.getCifNumber().trim());
				//CIF Name English
				book.drawTextFit(i++, row, 1, 10, bean.getCifNameEN().trim());
				//CIF Name Thai
				book.drawTextFit(i++, row, 1, 10, bean.getCifNameTH().trim());
				//Customer Type
				book.drawTextFit(i++, row, 1, 9, bean.getCustomerType().trim());
				//Loan Account Number
				book.drawTextFit(i++, row, 1, 9, bean.getLoanAccountNumber().trim());
				//Product Type
				book.drawTextFit(i++, row, 1, 9, bean.getProductType().trim());
				//Bundle Code
				book.drawTextFit(i++, row, 1, 9, bean.getBundleCode().trim());
				//Product Code
				book.drawTextFit(i++, row, 1, 9, bean.getProductCode().trim());
				//Campaign Code
				book.drawTextFit(i++, row, 1, 9, bean.getCampaignCode().trim());
				//Origination  Reference No
				book.drawTextFit(i++, row, 1, 9, bean.getOriginationReferenceNo().trim());
				//Agent ID/Sales ID
				book.drawTextFit(i++, row, 1, 9, bean.getSalesID().trim());
				//Facility Limit Amount
				book.drawTextFit(i++, row, 0, 11, bean.getFacilityLimitAmount().trim());
				// i has already moved past the amount column, so i-1 addresses the cell just
				// written; the lookup goes through the active sheet index, so the payment sheet
				// must be the workbook's active sheet.
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, i-1));
				//Life Insurance Amount
				book.drawTextFit(i++, row, 0, 11, bean.getLifeInsuranceAmount().trim());
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, i-1));
				//Draw Down Amount
				book.drawTextFit(i++, row, 0, 11, bean.getDrawDownAmount().trim());
				setCellStyleMoney(getCell(getActiveSheetIndex(), row, i-1));
				//Effective Date
				book.drawTextFit(i++, row, 1, 9, bean.getEffectiveDate().trim());
				//Reason
				book.drawTextFit(i++, row, 1, 9, reasonDesc(bean.getStatus().trim()));
				
				// The column index starts again for each record while the row moves down by one.
				i = 0;
				row++;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	private void saveExcel() throws Exception {
		// A slash is added only when missing: "/out" becomes "/out/", while "/out/" stays as it
		// is; an empty path makes charAt(-1) throw.
		String output = path.charAt(path.length()-1)=='/'?path:path+"/";
		output += filename;
		book.saveBook(output);
	}

	public String getFileName() {
		// Uses the same joining rule as saveExcel; path is set only by generate, so calling this
		// before generate throws a NullPointerException.
		return path.charAt(path.length()-1)=='/'?path+filename:path+"/"+filename;
	}
	
	
	private HSSFCell getCell(int sheet, int row, int col) {
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}
	
	private int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	/**
	 * One money style is created per source style and reused for later cells. The clone keeps the cell's other style
	 * settings and changes only the number format: 1234.5 shows as 1,234.50, and -1234.5 shows in
	 * red as (1,234.50).
	 */
	private void setCellStyleMoney(HSSFCell myCell) {
		HSSFCellStyle src = myCell.getCellStyle();
		HSSFCellStyle my_cs = moneyStyles.get(src.getIndex());
		if (my_cs == null) {
			my_cs = book.getWorkbook().createCellStyle();
			my_cs.cloneStyleFrom(src);
			my_cs.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(src.getIndex(), my_cs);
		}
		myCell.setCellStyle(my_cs);
	}
	
	/**
	 * Only the exact text of STATUS_MATCHED maps to SUCCESS; every other value, including other
	 * known statuses, maps to UNSUCCESS.
	 */
	private String statusDesc(String status) {
		if(status.compareTo(PaymentfileloadedBean.STATUS_MATCHED+"") == 0)
			return "SUCCESS";
		return "UNSUCCESS";
	}
	
	/**
	 * The loaded and matched statuses each map to fixed Thai-language text; any other code is
	 * returned unchanged, so it still shows in the Reason column.
	 */
	private String reasonDesc(String reason) {
		if(reason.compareTo(PaymentfileloadedBean.STATUS_LOADED+"") == 0)
			return "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23 Match";
		if(reason.compareTo(PaymentfileloadedBean.STATUS_MATCHED+"") == 0)
			return "Match \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e44\u0e14\u0e49\u0e17\u0e33\u0e40\u0e2a\u0e23\u0e47\u0e08";
		return reason;
	}
	
}
