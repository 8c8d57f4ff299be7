/*
 * Builds a one-sheet Excel workbook of COOP policy records, either as a billing file fetched from
 * a remote service or as a payment file from rows the caller supplies. generateBilling and
 * generatePayment set the shared fields (dates, type, product, output path template) and then call
 * generateXLS. generateXLS creates a sheet named after the end date, draws the title rows and
 * column headings in drawHeader, writes one row per record plus optional commission formulas in
 * drawBody, and saves through saveExcel. The workbook is created once per instance, so each
 * generate call adds another sheet to it before saving.
 */
package utility.adc.excel.tlp.coopyasothon;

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

/**
 * Draws the billing and payment excel files of COOP Yasothon PL.
 */
public class DrawRptBillingPL {
	public static final String TITLE = "รายการอนุมัติรับประกัน";
	/**
	 * Static path template, so the template picked by the last generate call or setXLSPath is seen
	 * by every instance; saveExcel replaces "{DATE}" with the end date.
	 */
	public static String XLS_PATH = "Report_{DATE}.xls";
	public static String XLS_PATH_BILLING = "Billing File_COOP_YASOTHON_PL_{DATE}.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_COOP_YASOTHON_PL_{DATE}.xls";

	private String filename;
	private ExtendWorkBook book;

	private String sdate;
	private String edate;

	private boolean includeSended = false;
	private String billingProduct;
	private HSSFDataFormat momFormat;

	/**
	 * Column and row of the "Payment Amount" text: drawHeader sets them and draws a zero
	 * placeholder, and drawBody overwrites that cell with the premium total.
	 */
	private int paymentAmountCol;
	private int paymentAmountRow;
	/**
	 * Set to BILLING or PAYMENT by the generate methods; it selects the header layout and whether
	 * drawBody writes the payment total.
	 */
	private char type;

	private static final String[] planOfReport = { "PL04" };
	/**
	 * Plan codes sent with every remote search; addPlanSearching only appends, so codes build up
	 * for the life of the instance.
	 */
	private ArrayList<String> planList;

	/**
	 * Arguments are start date, end date, report type and billing product, with sent records and
	 * commission columns both included; any exception ends the process with status -1.
	 */
	public static void main(String args[]) {
		try {
			DrawRptBillingPL draw = new DrawRptBillingPL();
			draw.generateBilling(args[0], args[1], args[2], true, args[3],
					true);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}

	/**
	 * If the workbook cannot be created the process exits with status 1 rather than leaving a
	 * half-built instance.
	 */
	public DrawRptBillingPL() {
		try {
			book = new ExtendWorkBook();

			planList = new ArrayList<String>();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	public void addPlanSearching(String planCode) {
		planList.add(planCode);
	}

	/**
	 * Returns false when searchData yields a String, taken as the failure result, or when drawing
	 * or saving fails; otherwise the Vector of row Hashtables is drawn.
	 */
	public boolean generateBilling(String sdate, String edate,
			String reportType, boolean includeSended, String billingProduct,
			boolean showCommission) {

		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		this.showCommission = showCommission;
		// Replaces any path set earlier through setXLSPath with the billing template.
		this.XLS_PATH = this.XLS_PATH_BILLING;
		Object ob = searchData(sdate, edate);
		if (ob instanceof String) {
			return false;
		}
		Vector v = (Vector) ob;

		if (!generateXLS(v)) {
			return false;
		}
		return true;
	}

	/**
	 * vData is drawn as given, so each element must be a Hashtable with the same keys drawBody
	 * reads; showCommission keeps whatever value it last had (true at first).
	 */
	public boolean generatePayment(String sdate, String edate, Vector vData) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		this.XLS_PATH = this.XLS_PATH_PAYMENT;
		if (!generateXLS(vData)) {
			return false;
		}
		return true;
	}

	/**
	 * Calls the remote routine with the dates, the sent/unsent switch, the billing product and
	 * planList. A nonzero status is only printed and the value is returned either way, so the
	 * caller must tell success from failure by its type.
	 */
	public Object searchData(String sdate, String edate) {
		String method = includeSended ? TLPBillingPayment.INCLUDE_SENDED
				: TLPBillingPayment.EXCLUDE_SENDED;

		Result res = PublicRte
				.getResult(
						"blcunderwrite",
						"rte.bl.adc.report.tlp.coop.RteRptBillingPL",
						new Object[] { sdate, edate, method, billingProduct,
								planList });
		if (res.status() != 0) {
			System.out.println("Fail : " + res.value());
		}

		return res.value();

	}

	private boolean generateXLS(Vector v) {
		// The AD date is read as yyyyMMdd, so an end date of 20200131 becomes the sheet name
		// "31_01_2020".
		String ad = DateInfo.toAD(edate);
		ad = ad.substring(6, 8) + "_" + ad.substring(4, 6) + "_"
				+ ad.substring(0, 4);
		String name = ad;
		try {
			book.newSheet(name);
			HSSFSheet sheet = book.getWorkbook().getSheet(name);
			// Number formats for the percent and money styles are built from this object.
			momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);

			// A null list is drawn as a report of zero rows.
			if (!drawHeader(v != null ? v.size() : 0))
				return false;
			if (!drawBody(v))
				return false;
			saveExcel();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	// underwriter columns followed by the commission columns
	public final static String[] head;
	/**
	 * Bank name and account number shown only in the payment header.
	 */
	public static String BANK = M.stou("ธนาคารกรุงไทย");
	public static String ACCOUNT = "000-0-00000-0";
	public static String DAY_ROUTINE = "27";
	public static String TIME_ROUTINE = "070000";

	static {
		// head holds the underwriter titles followed by the six commission titles, so its length
		// is the underwriter count plus 6; drawHeader cuts it back to the underwriter part when
		// commission is hidden.
		String unwh[] = DrawReportTLPUnw.getHeaderColumnTitus(BankAssure.COOP);

		String comh[] = { "Rate Comm.", "Comm.TC", "Comm.TC BF Vat", "Vat",
				"Tax", "Comm.Net Amount" };

		head = new String[unwh.length + comh.length];

		// Blank default for every slot; the two loops below then fill all of them.
		for (int i = 0; i < head.length; head[i++] = "")
			;

		for (int i = 0; i < unwh.length; i++) {
			head[i] = unwh[i];
		}
		for (int i = 0, k = unwh.length; i < comh.length; i++, k++) {
			head[k] = comh[i];
		}
	}

	/**
	 * Rows 0 and 1 hold titles and row 2 the column headings; the freeze at row 3 keeps those
	 * three rows visible above the data. Returns false if any drawing call throws.
	 */
	private boolean drawHeader(int size) {
		try {
			String sAd = DateInfo.toAD(sdate);
			String eAd = DateInfo.toAD(edate);

			String formSAD = DateInfo.formatDate(1, sAd);
			String formEAD = DateInfo.formatDate(1, eAd);

			if (type == TLPBillingPayment.BILLING) {
				String h1 = M.stou(TITLE);
				String h2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ " + formSAD + " ถึง "
						+ formEAD + "  จำนวนรับ " + size + " รายการ");

				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
			} else if (type == TLPBillingPayment.PAYMENT) {
				// The payment total goes to column 4 of row 1, on the same row as the bank line,
				// until drawBody replaces the zero placeholder.
				paymentAmountRow = 1;
				paymentAmountCol = 4;
				String h1 = M.stou(BankAssure.abb(BankAssure.COOP)
						+ " Payment file as of " + formSAD + " to " + formEAD);
				String h2 = M.stou("Bank: " + BANK);
				String h3 = M.stou("Acc.No.: " + ACCOUNT);
				String h4 = M.stou("Payment Amount: 0");
				book.drawText(0, 0, 1, 16, h1);
				book.drawText(0, 1, 1, 16, h2);
				book.drawText(2, 1, 1, 16, h3);
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, h4);
			}
			// Without showCommission the loop stops at the underwriter title count, so the six
			// commission headings are left out; each column is widened to fit its title.
			for (int i = 0; i < head.length
					&& (showCommission || i < DrawReportTLPUnw
							.getHeaderColumnTitus(BankAssure.COOP).length); i++) {
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}

			book.freezePane(0, 3);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Each record fills 33 fixed columns in the order of head, then six commission columns when
	 * showCommission is set. Every value's length is read to size its column, so a missing key
	 * throws; the catch returns false with the sheet partly drawn.
	 */
	private boolean drawBody(Vector v) {
		int col = 0;
		// Data starts on row 3, right under the frozen heading rows.
		int row = 3;
		int premCol = col;
		String sumPrem = "0";
		try {
			if (v != null)
				for (int i = 0; i < v.size(); i++) {
					String formula = "";
					Hashtable<String, String> h = (Hashtable<String, String>) v
							.get(i);

					// 1
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("dataDate")));
					book.setColumnWider(col, h.get("dataDate").length());
					col++;
					// 2
					book.drawText(col, row, 1, 9, h.get("planCode"));
					book.setColumnWider(col, h.get("planCode").length());
					col++;
					// 3
					book.drawText(col, row, 1, 9, h.get("productTypeCode"));
					book.setColumnWider(col, h.get("productTypeCode").length());
					col++;
					// 4
					book.drawText(col, row, 1, 10, h.get("insureName"));
					book.setColumnWider(col, h.get("insureName").length());
					col++;
					// 5
					book.drawText(col, row, 1, 10, h.get("insureLastName"));
					book.setColumnWider(col, h.get("insureLastName").length());
					col++;
					// 6
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("birthDate")));
					book.setColumnWider(col, h.get("birthDate").length());
					col++;
					// 7
					book.drawText(col, row, 1, 9, h.get("gender"));
					book.setColumnWider(col, h.get("gender").length());
					col++;
					// 8
					book.drawText(col, row, 0, 9, h.get("age"));
					book.setColumnWider(col, h.get("age").length());
					col++;
					// 9
					book.drawText(col, row, 1, 9, h.get("idNo"));
					book.setColumnWider(col, h.get("idNo").length());
					col++;
					// 10
					book.drawText(col, row, 1, 9, h.get("loanContractNo"));
					book.setColumnWider(col, h.get("loanContractNo").length());
					col++;
					// 11
					book.drawText(col, row, 0, 11, h.get("IA"));
					book.setColumnWider(col, h.get("IA").length());
					col++;
					// 12
					book.drawText(col, row, 0, 11, h.get("IASP"));
					book.setColumnWider(col, h.get("IASP").length());
					col++;
					// for calculation
					premCol = col;
					sumPrem = M.addnum(sumPrem, h.get("totalPremium"));
					// 13
					book.drawText(col, row, 0, 11, h.get("totalPremium"));
					book.setColumnWider(col, h.get("totalPremium").length());
					col++;
					// 14
					book.drawText(col, row, 0, 11, h.get("sumAssure"));
					book.setColumnWider(col, h.get("sumAssure").length());
					col++;
					// 15
					book.drawText(col, row, 0, 9, h.get("insureTerm"));
					book.setColumnWider(col, h.get("insureTerm").length());
					col++;
					// 16
					book.drawText(col, row, 0, 9, h.get("loanTerm"));
					book.setColumnWider(col, h.get("loanTerm").length());
					col++;
					// 17
					book.drawText(col, row, 1, 9, h.get("tempPolicyNo"));
					book.setColumnWider(col, h.get("tempPolicyNo").length());
					col++;
					// 18
					book.drawText(col, row, 1, 9, h.get("policyNo"));
					book.setColumnWider(col, h.get("policyNo").length());
					col++;
					// 19
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("effectiveDate")));
					book.setColumnWider(col, h.get("effectiveDate").length());
					col++;
					// 20
					book.drawText(col, row, 1, 9, h.get("status"));
					book.setColumnWider(col, h.get("status").length());
					col++;
					// 21
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("statusDate")));
					book.setColumnWider(col, h.get("statusDate").length());
					col++;
					// 22
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("requestDate")));
					book.setColumnWider(col, h.get("requestDate").length());
					col++;
					// 23
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("receiveDate")));
					book.setColumnWider(col, h.get("receiveDate").length());
					col++;
					// 24
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("submitAppDate")));
					book.setColumnWider(col, h.get("submitAppDate").length());
					col++;
					// 25
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("issueDate")));
					book.setColumnWider(col, h.get("issueDate").length());
					col++;
					// 26
					book.drawText(col, row, 1, 9,
							DateInfo.formatDate(1, h.get("loanApproveDate")));
					book.setColumnWider(col, h.get("loanApproveDate").length());
					col++;
					// 27
					book.drawText(col, row, 1, 9, h.get("sellerBranch"));
					book.setColumnWider(col, h.get("sellerBranch").length());
					col++;
					// 28
					book.drawText(col, row, 1, 9, h.get("sellerCode"));
					book.setColumnWider(col, h.get("sellerCode").length());
					col++;
					// 29
					book.drawText(col, row, 1, 10, h.get("sellerName"));
					book.setColumnWider(col, h.get("sellerName").length());
					col++;
					// 30
					book.drawText(col, row, 1, 9, h.get("acceptPolicyBy"));
					book.setColumnWider(col, h.get("acceptPolicyBy").length());
					col++;
					// 31
					book.drawText(col, row, 1, 9, h.get("byUnwriter"));
					book.setColumnWider(col, h.get("byUnwriter").length());
					col++;
					// 32
					book.drawText(col, row, 1, 10, h.get("underwriterName"));
					book.setColumnWider(col, h.get("underwriterName").length());
					col++;
					// 33

					book.drawText(col, row, 1, 9, h.get("applicationType"));
					book.setColumnWider(col,
							h.get("applicationType").length());
					col++;

					// comm
					if (showCommission) {
						// Rate Comm.
						int rateCommCol = col;
						// The rate comes from the plan code and sum assured, with both other
						// arguments fixed at "01"; it is drawn as a number and then shown as a
						// percentage.
						String rateComm = BankAssure.commissionRate(h
								.get("planCode"), "01", "01", h
								.get("sumAssure"));
						book.drawText(col, row, 0, 11, rateComm);
						setCellStylePercen(getCell(getActiveSheetIndex(), row,
								col));
						book.setColumnWider(col, rateComm.length());
						col++;

						// Com TC.
						int commTCCol = col;

						// Formulas use Excel's 1-based rows, so data row index 3 refers to sheet
						// row 4: the rate cell times the premium cell on that row.
						formula = book.getColName(rateCommCol) + (row + 1)
								+ "*" + book.getColName(premCol) + (row + 1);
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row,
								col));
						book.setColumnWider(col, 15);
						col++;

						// Com TC BF Vat.
						int commTCBeforeVatCol = col;
						// Dividing by 107/100 strips a 7% VAT: a commission of 107 gives 100
						// before VAT.
						formula = book.getColName(commTCCol) + (row + 1)
								+ "*100/107";
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row,
								col));
						book.setColumnWider(col, 15);
						col++;

						// Vat.
						int vatCol = col;
						// VAT is 7% of the pre-VAT amount: 100 gives 7.
						formula = book.getColName(commTCBeforeVatCol) + (row + 1)
								+ "*7/100";
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row,
								col));
						book.setColumnWider(col, 15);
						col++;

						// Tax.
						int taxCol = col;
						// Tax is 3% of the pre-VAT amount: 100 gives 3.
						formula = book.getColName(commTCBeforeVatCol) + (row + 1)
								+ "*3/100";
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row,
								col));
						book.setColumnWider(col, 15);
						col++;

						// Comm.Net Amount
						formula = book.getColName(commTCBeforeVatCol) + (row + 1)
								+ "+" + book.getColName(vatCol) + (row + 1) + "-"
								+ book.getColName(taxCol) + (row + 1);
						book.drawText(col, row, 2, 11, formula);
						setCellStyleMoney(getCell(getActiveSheetIndex(), row,
								col));
						book.setColumnWider(col, 15);
						col++;
					}
					// Resetting col makes each record start again at column 0 on the next row.
					col = 0;
					row++;
				}
			// Only the payment file shows the total; it is the sum of totalPremium over all rows,
			// formatted with M.edits, and 0 when there are none.
			if (type == TLPBillingPayment.PAYMENT) {
				book.drawText(paymentAmountCol, paymentAmountRow, 1, 16, M
						.stou("Payment Amount: ")
						+ M.edits(sumPrem));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	private boolean showCommission = true;
	private Hashtable<String, HSSFCellStyle> styleCache = new Hashtable<String, HSSFCellStyle>();

	/**
	 * The end date becomes day, three-letter month and year, so 20200131 gives a name with "31",
	 * the first three letters of month 1 and "2020"; the resolved path is kept for getFileName.
	 */
	void saveExcel() throws Exception {
		String ad = DateInfo.toAD(edate);
		ad = ad.substring(6, 8) + " "
				+ DateInfo.fullEngMonth(Integer.parseInt(ad.substring(4, 6)))
						.substring(0, 3) + " " + ad.substring(0, 4);
		String path = XLS_PATH.replace("{DATE}", ad);
		this.filename = path;
		book.saveBook(path);
	}

	private String convertToFormatAD(String date) {
		if (M.itis(date, '0') || date.trim().length() == 0)
			return "";
		String ad = DateInfo.toAD(date);
		String form = DateInfo.formatDate(1, ad);

		return form;
	}

	/**
	 * Assumes the row already exists, which holds for cells that drawText has just written.
	 */
	private HSSFCell getCell(int sheet, int row, int col) {
		return book.getWorkbook().getSheetAt(sheet).getRow(row).getCell(col);
	}

	/**
	 * The style helpers look up cells on the active sheet, so they reach the cell just drawn only
	 * while the new sheet is the active one.
	 */
	private int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}

	private void setCellStylePercen(HSSFCell cell) {
		// Cloning keeps the cell's existing font and alignment and changes only the number format.
		// Each distinct source style adds one more style to the workbook.
		String key = "%" + cell.getCellStyle().getIndex();
		// Cache keys carry a "%" prefix so percent clones never collide with money clones ("$")
		// made from the same source style.
		HSSFCellStyle style = styleCache.get(key);
		if (style == null) {
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat.getFormat("0.00%"));
			styleCache.put(key, style);
		}
		cell.setCellStyle(style);
	}

	/**
	 * Money format uses thousands separators and two decimals, with negatives in red brackets:
	 * 1234.5 shows as 1,234.50 and -3 as (3.00).
	 */
	private void setCellStyleMoney(HSSFCell cell) {
		String key = "$" + cell.getCellStyle().getIndex();
		HSSFCellStyle style = styleCache.get(key);
		if (style == null) {
			style = book.getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(momFormat
					.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			styleCache.put(key, style);
		}
		cell.setCellStyle(style);
	}

	/**
	 * เปลี่ยนที่บันทึกแฟ้ม excel
	 * 
	 * @param path
	 *            ที่และชื่อแฟ้มสำหรับบันทึก excel
	 */
	public void setXLSPath(String path) {
		// Static, so the new path applies to every instance; the next generate call overwrites it
		// with its own template.
		XLS_PATH = path;
	}

	public String getXLSPath() {
		return XLS_PATH;
	}

	/**
	 * ได้ชื่อแฟ้มที่ติ tool ทำการบันทึกผลลัพธ์การวาดเอกสาร excel
	 * 
	 * @return ชื่อแฟ้มที่ติ tool ทำการบันทึกผลลัพธ์
	 */
	public String getFileName() {
		// Null until saveExcel has run at least once; after that it is the path of the last save.
		return filename;
	}

	/**
	 * Matches plan codes exactly, with case counting, and prints a trace line per code checked; a
	 * null planCode throws.
	 */
	public static boolean isPlanOfReport(String planCode) {
		for (int i = 0; i < planOfReport.length; i++) {
			System.out.print("\t is " + planOfReport[i] + " ");
			if (planCode.compareTo(planOfReport[i]) == 0) {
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

	/**
	 * Returns "0" for any plan code.
	 */
	public static String getAdminFee(String planCode) {
		return "0";
	}

	/**
	 * Returns "0" for any plan code.
	 */
	public static String getRateServiceFee(String planCode) {
		return "0";
	}
}
