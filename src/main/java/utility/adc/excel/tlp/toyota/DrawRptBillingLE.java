/*
 * Builds a spreadsheet workbook of insurance records for one date range. It runs either as a
 * billing file, with rows fetched by a remote report query, or as a payment file, with rows from a
 * vector the caller supplies. Both entry points set shared instance state (dates, type, product,
 * output path) and then call generateXLS. That method makes two sheets, one for non-health plans
 * and one for health plans, draws each with drawHeader and then drawBody, and finally calls
 * saveExcel. Each record is a Hashtable whose values fill one 57-column row in head order, with
 * VAT, tax and commission written as cell formulas. Failures come back as a false return plus the
 * success and error fields.
 */
package utility.adc.excel.tlp.toyota;

import insure.PlanType;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.TLPBillingPayment;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptBillingLE {

	public static final String TITLE = "รายการอนุมัติรับประกัน";
	public static final String TXT = "TXT";
	public static final String XLS = "XLS";
	/**
	 * These path fields are static and not final, so an assignment made through any instance
	 * changes the value seen by every instance.
	 */
	public static String TXT_PATH = "Billing File_TOYOTA_LE_DATE.txt";
	/**
	 * Holds the template that saveExcel fills with a month and year; generateBilling and
	 * generatePayment overwrite it with the billing or payment pattern before any save.
	 */
	public static String XLS_PATH = "Report_DATE.xls";
	public static String XLS_PATH_BILLING = "Billing File_TOYOTA_LE_DATE.xls";
	public static String XLS_PATH_PAYMENT = "Payment File_TOYOTA_LE_DATE.xls";

	private String filename;
	private TOYOTATemplate book;
	private String sdate, edate;
	/**
	 * Chooses which selector string searchData sends to the remote query; main always passes true.
	 */
	private boolean includeSended = false;
	private String billingProduct;
	private boolean success;
	private String error;

	/**
	 * Holds the 19 plan codes that isPlanOfReport accepts; the list is matched exactly and in
	 * order.
	 */
	private static String[] planOfReport = { "LE15", "LE16", "LE17", "LE18", "LE19", "LE20", "LE21", "LE22", "LE23",
			"L029", "L030", "L031", "L032", "L033", "L034", "L035", "L036", "L037", "PT22" };

	/**
	 * Holds the 57 column headings; drawBody writes its cells in this same order, so adding,
	 * removing or moving a heading needs the matching block in drawBody moved too.
	 */
	public static final String[] head = { "NotifyDate2", "Branch Code", "Application Number", "Title Thai Name",
			"Customer Name", "ID Number", "Birth Date", "Gendor Code", "Ins Eff Date", "Finance Amount", "HP Amount",
			"Finance Rate", "Contract Term", "Premium2", "Address Line1", "Address Line2", "Address Line3",
			"Address Line4", "Post Code", "MobilePhone", "HomePhone", "OFFPhone", "AO Code", "Contract Number",
			"FirstDue", "Remark", "ALP_TERM", "FINANCIAL_PRODUCT", "BALLOON_AMOUNT", "FIRST_INSTALLMENT",
			"SECOND_INSTALLMENT", "LAST_DUE_DATE", "AGE", "Premium_HP", "Premium_CP", "Total_Premium", "INS_COMPANY",
			"APPLICATION_TYPE", "ASSET_CONDITION_DSC", "ASSET_MAKE_DSC", "ASSET_MODEL_DSC", "Vin_Nbr", "Engine_Nbr",
			"StatusApplication", "PremiumReceive", "Admin fee", "Admin fee Before Vat", "Admin fee Vat",
			"Admin fee Tax", "Admin Net Amount", "Rate Comm.", "Comm.TC", "Comm.TC BF Vat", "Vat", "Tax",
			"Comm.Net Amount", "Payable balance TLI to TCIB" };

	/**
	 * Rebuilt by every createSheet call; the two style helpers read it to look up number formats.
	 */
	private HSSFDataFormat momFormat;
	/**
	 * Caches money and percent styles by the index of the style they were cloned from, so each
	 * source style is cloned at most once per workbook.
	 */
	private Hashtable moneyStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();
	/**
	 * Set by drawHeader only for payment files.
	 */
	private int paymentAmountCol, paymentAmountRow;
	/**
	 * Holds either the billing or the payment constant from TLPBillingPayment, and decides which
	 * title lines drawHeader writes.
	 */
	private char type;

	/**
	 * Selectors for the two sheets; any other value makes isCareTypeMatched and drawBody skip
	 * every record.
	 */
	private final short CREDIT_CARE = 1;
	private final short HEALTH_CARE = 2;

	public static String BANK = M.stou("ธนาคารกรุงศรีอยุธยา");
	public static String ACCOUNT = "584-0-00269-8";

	public static String DAY_ROUTINE = "MONTH";
	public static String TIME_ROUTINE = "99999999";

	/**
	 * Expects four arguments in this order: start date, end date, output format and billing
	 * product; sent records are always included.
	 */
	public static void main(String[] args) {
		new DrawRptBillingLE().generateBilling(args[0], args[1], args[2], true, args[3]);
	}

	/**
	 * Ends the whole process with exit status 1 if the template book cannot be created, so no
	 * instance exists without a book.
	 */
	public DrawRptBillingLE() {
		success = false;
		error = "";
		try {
			book = new TOYOTATemplate();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * Any format other than XLS still runs the query but writes no file and returns true. A query
	 * error string instead returns false with error set.
	 */
	public boolean generateBilling(String sdate, String edate, String format, boolean includeSended,
			String billingProduct) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.BILLING;
		this.includeSended = includeSended;
		this.billingProduct = billingProduct;
		// Assigns the static path through the instance, which redirects saveExcel's output name
		// for every instance until the next assignment.
		this.XLS_PATH = XLS_PATH_BILLING;

		// A String result means the query failed, and the string is its message; otherwise the
		// code treats the result as a Vector of Hashtables.
		Object result = searchData(sdate, edate);
		if (result instanceof String) {
			success = false;
			error = (String) result;
			System.out.println("Error " + (String) result);
			return false;
		}

		Vector vector = (Vector) result;
		if (format.compareTo(XLS) == 0) {
			if (!generateXLS(vector)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Skips the remote query and draws the rows the caller passes, which must use the same
	 * Hashtable keys as the billing query.
	 */
	public boolean generatePayment(String sdate, String edate, Vector vector) {
		this.sdate = sdate;
		this.edate = edate;
		this.type = TLPBillingPayment.PAYMENT;
		this.billingProduct = TLPBillingPayment.GENERAL;
		this.XLS_PATH = XLS_PATH_PAYMENT;

		if (!generateXLS(vector)) {
			return false;
		}
		return true;
	}

	/**
	 * Draws both sheets into one book and saves once; the first header or body failure returns
	 * false before anything is saved.
	 */
	private boolean generateXLS(Vector vector) {

		// Output path
		// ==================================
		String ad = DateInfo.toAD(edate);
		// Reads characters 6-8, 4-6 and 0-4 of the converted end date as day, month and year, so
		// the sheet names need that 8-character layout.
		String systemDate = ad.substring(6, 8) + "_" + ad.substring(4, 6) + "_" + ad.substring(0, 4);
		// ==================================

		try {
			// generate
			createSheet("credit_care_" + systemDate);
			if (!drawHeader(countRecord(vector, CREDIT_CARE))) {
				return false;
			}
			if (!drawBody(vector, CREDIT_CARE)) {
				return false;
			}
			createSheet("health_care_" + systemDate);
			if (!drawHeader(countRecord(vector, HEALTH_CARE))) {
				return false;
			}
			if (!drawBody(vector, HEALTH_CARE)) {
				return false;
			}

			// save
			saveExcel();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Sets up a new sheet with grid lines hidden and a fresh data format that the style helpers
	 * use next.
	 */
	private void createSheet(String name) throws Exception {
		book.newSheet(name);
		HSSFSheet sheet = book.getWorkbook().getSheet(name);
		momFormat = book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
	}

	/**
	 * Asks the remote report for the rows between the two dates and returns its value either way.
	 * On a non-zero status that value is taken as the error message, and success and error are
	 * set.
	 */
	public Object searchData(String sdate, String edate) {
		String includeSended = this.includeSended ? TLPBillingPayment.INCLUDE_SENDED
				: TLPBillingPayment.EXCLUDE_SENDED;

		Result result = null;
		result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.toyota.RteRptBillingLE",
				new String[] { sdate, edate, includeSended, billingProduct });

		if (result.status() != 0) {
			System.out.println("Fail : " + result.value());
			success = false;
			error = (String) result.value();
		}
		return result.value();
	}

	/**
	 * Puts non-health plans on the credit sheet and health plans on the health sheet; any other
	 * selector matches nothing.
	 */
	private boolean isCareTypeMatched(short showType, String planCode) {
		if (showType == CREDIT_CARE) {
			if (PlanType.isHealthMRTAPlan(planCode)) {
				return false;
			}
		} else if (showType == HEALTH_CARE) {
			if (!PlanType.isHealthMRTAPlan(planCode)) {
				return false;
			}
		} else {
			return false;
		}
		return true;

	}

	/**
	 * Writes rows 0 and 1 as title lines, row 2 as the head labels, and widens each column to fit
	 * its label. For billing, row 1 includes numOfRecords, which must come from the same filter
	 * drawBody uses, or the printed count will not match the rows.
	 */
	private boolean drawHeader(int numOfRecords) {
		try {
			String sDate = DateInfo.toAD(sdate);
			String eDate = DateInfo.toAD(edate);
			sDate = DateInfo.formatDate(1, sDate);
			eDate = DateInfo.formatDate(1, eDate);
			String line0 = "", line1 = "";
			if (type == TLPBillingPayment.BILLING) {
				line0 = M.stou(TITLE);
				line1 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ " + sDate + " ถึง " + eDate + "  จำนวนรับ " + numOfRecords
						+ " รายการ");
				book.drawText(0, 0, 1, 16, line0);
				book.drawText(0, 1, 1, 16, line1);

			} else if (type == TLPBillingPayment.PAYMENT) {
				// Records where the payment amount sits (column 4, row 1); drawHeader does not
				// read them again.
				paymentAmountCol = 4;
				paymentAmountRow = 1;
				line0 = M.stou(BankAssure.abb(BankAssure.TOYOTA) + " Payment file as of " + sDate + " to " + eDate);
				line1 = M.stou("Bank: " + BANK);
				String ACC = M.stou("Acc.No.: " + ACCOUNT);
				book.drawText(0, 0, 1, 16, line0);
				book.drawText(0, 1, 1, 16, line1);
				// Puts the account line in column 2 of row 1, beside the bank line in column 0.
				book.drawText(2, 1, 1, 16, ACC);
			}
			for (int i = 0; i < head.length; i++) {
				book.drawText(i, 2, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}
			// Called with row 3, the first row drawBody fills.
			book.freezePane(0, 3);
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}

		return true;
	}

	/**
	 * Counts the records that belong on one sheet, so drawHeader can print the count before the
	 * rows are drawn. A record without a planCode key is passed to the plan check as null.
	 */
	private int countRecord(Vector vector, short showType) {
		int recordNumber = 0;
		for (int i = 0; i < vector.size(); i++) {			
			Hashtable hashtable = (Hashtable) vector.get(i);
			String planCode = ((String) hashtable.get("planCode"));
			if (isCareTypeMatched(showType, planCode)) {
				recordNumber++;
			}
		}
		return recordNumber;
	}

	/**
	 * Returns an empty string when M.itis(date, '0') holds or the trimmed text is empty; otherwise
	 * converts the date and formats it for display.
	 */
	private String convertToFormatAD(String date) {
		if (M.itis(date, '0') || date.trim().length() == 0)
			return "";
		else {
			String d = DateInfo.toAD(date);
			return DateInfo.formatDate(1, d);
		}
	}

	/**
	 * Writes one row per matching record from row 3 down, with a premium total below the last row.
	 * The third argument to drawText is 1 for text, 0 for numbers and 2 for formula strings. A
	 * missing key makes its length call throw, which is caught here and turns into a false return
	 * with error set.
	 */
	private boolean drawBody(Vector vector, short showType) {

		// Running
		int _Col = 0, _SocCol = 0, _Row = 3;
		// Remembered so the premium total can cover exactly the rows written on this sheet.
		int _StartDataRow = _Row;
		int _CommRunningCol = 0;
		int _AdminRunningCol = 0;
		String _AdminFee = "0";

		try {
			for (int i = 0; i < vector.size(); i++) {
				String ad = "";
				Hashtable hashtable = (Hashtable) vector.get(i);
				// Prints for every record before the plan filter, so each record shows up once per
				// sheet pass, twice in all.
				String index = "\n------------------------------------------------";
				System.out.println(index);
				System.out.println(((String) hashtable.get("loanContractNo")) + " "
						+ ((String) hashtable.get("planCode")) + " " + ((String) hashtable.get("rateComm")));
				String planCode = ((String) hashtable.get("planCode"));
				// Must stay aligned with isCareTypeMatched, because countRecord uses that method
				// to produce the header count.
				if (showType == CREDIT_CARE) {
					if (PlanType.isHealthMRTAPlan(planCode))
						continue;
				} else if (showType == HEALTH_CARE) {
					if (!PlanType.isHealthMRTAPlan(planCode))
						continue;
				} else {
					continue;
				}

				// * <NotifyDate> Notify Date
				book.drawText(_Col, _Row, 1, 9,
						convertToFormatAD((String) hashtable.get("notifyDate")));
				// Sizes the column by the raw stored value, not the converted text that was drawn.
				book.setColumnWider(_Col, ((String) hashtable.get("notifyDate")).length());
				_Col++;

				// -- <BranchCode> Branch Code
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("branchCode"));
				book.setColumnWider(_Col, ((String) hashtable.get("branchCode")).length());
				_Col++;

				// -- <AppNo> Application Number
				book.drawText(_Col, _Row, 1, 9, (String) hashtable.get("appNo"));
				book.setColumnWider(_Col, ((String) hashtable.get("appNo")).length());
				_Col++;

				// -- <Title Name> Title Name
				book.drawText(_Col, _Row, 1, 11,
						(String) hashtable.get("preName"));
				book.setColumnWider(_Col, ((String) hashtable.get("preName")).length());
				_Col++;

				// -- <Name> Name
				book.drawText(_Col, _Row, 1, 10, (String) hashtable.get("name"));
				book.setColumnWider(_Col, ((String) hashtable.get("name")).length());
				_Col++;

				// -- <IDNo> ID No.
				book.drawText(_Col, _Row, 1, 9, (String) hashtable.get("idNo"));
				book.setColumnWider(_Col, ((String) hashtable.get("idNo")).length());
				_Col++;

				// -- <BirthDate> Birthday
				book.drawText(_Col, _Row, 1, 9,
						convertToFormatAD((String) hashtable.get("birthDate")));
				book.setColumnWider(_Col, ((String) hashtable.get("birthDate")).length());
				_Col++;

				// -- <Gender> Gender
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("gender"));
				book.setColumnWider(_Col, ((String) hashtable.get("gender")).length());
				_Col++;

				// -- <EffectiveDate> Effective Date
				book.drawText(_Col, _Row, 1, 9,
						convertToFormatAD((String) hashtable.get("effectiveDate")));
				book.setColumnWider(_Col, ((String) hashtable.get("effectiveDate")).length());
				_Col++;

				// -- <FinanceAmount> Finance Amount
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("financeAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("financeAmount")).length());
				_Col++;

				// -- <HPAmount> HP Amount
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("HPAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("HPAmount")).length());
				_Col++;

				// * <FinanceRate> Finance Rate
				book.drawText(_Col, _Row, 0, 11,
						M.divide(((String) hashtable.get("financeRate")), "100", 5));
				setCellStylePercen(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("financeRate")).length());
				_Col++;

				// -- <ContractTerm> Contract Term
				book.drawText(_Col, _Row, 0, 9,
						(String) hashtable.get("contractTerm"));
				book.setColumnWider(_Col, ((String) hashtable.get("contractTerm")).length());
				_Col++;

				// -- <Premium> Premium total
				_SocCol = _Col;
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("premium"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("premium")).length());
				_Col++;

				// -- <Address1> Present Address 1
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("address1"));
				book.setColumnWider(_Col, ((String) hashtable.get("address1")).length());
				_Col++;

				// -- <Address2> Present Address 2
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("address2"));
				book.setColumnWider(_Col, ((String) hashtable.get("address2")).length());
				_Col++;

				// -- <Address3> Present Address 3
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("address3"));
				book.setColumnWider(_Col, ((String) hashtable.get("address3")).length());
				_Col++;

				// -- <Address4> Province
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("province"));
				book.setColumnWider(_Col, ((String) hashtable.get("province")).length());
				_Col++;

				// -- <PostCode> Post Code
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("postCode"));
				book.setColumnWider(_Col, ((String) hashtable.get("postCode")).length());
				_Col++;

				// -- <MobilePhone> Mobile Phone
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("mobilePhone"));
				book.setColumnWider(_Col, ((String) hashtable.get("mobilePhone")).length());
				_Col++;

				// -- <HomePhone> Home Phone
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("homePhone"));
				book.setColumnWider(_Col, ((String) hashtable.get("homePhone")).length());
				_Col++;

				// -- <OffPhone> Office Phone
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("officePhone"));
				book.setColumnWider(_Col, ((String) hashtable.get("officePhone")).length());
				_Col++;

				// -- <AOCode> AO Code
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("AOCode"));
				book.setColumnWider(_Col, ((String) hashtable.get("AOCode")).length());
				_Col++;

				// -- <ContractNo> Contract No.
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("loanContractNo"));
				book.setColumnWider(_Col, ((String) hashtable.get("loanContractNo")).length());
				_Col++;

				// -- <FirstDue> First Due
				book.drawText(_Col, _Row, 1, 9,
						convertToFormatAD((String) hashtable.get("loanFirstDueDate")));
				book.setColumnWider(_Col, ((String) hashtable.get("loanFirstDueDate")).length());
				_Col++;

				// -- <Remark> Remark
				book.drawText(_Col, _Row, 1, 10,
						(String) hashtable.get("remark"));
				book.setColumnWider(_Col, ((String) hashtable.get("remark")).length());
				_Col++;

				// * <ALPTerm> ALP TERM
				book.drawText(_Col, _Row, 0, 9,
						(String) hashtable.get("ALPTerm"));
				book.setColumnWider(_Col, ((String) hashtable.get("ALPTerm")).length());
				_Col++;

				// * <FinancialProduct> Financial Product
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("financeProduct"));
				book.setColumnWider(_Col, ((String) hashtable.get("financeProduct")).length());
				_Col++;

				// * <BalloonAmount> BALLOON AMOUNT
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("balloonAmount"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("balloonAmount")).length());
				_Col++;

				// -- <FirstInstallment> FIRST INSTALLMENT
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("firstInstallment"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("firstInstallment")).length());
				_Col++;

				// -- <SecondInstallment> SECOND INSTALLMENT
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("secondInstallment"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("secondInstallment")).length());
				_Col++;

				// -- <LastDueDate> LAST DUE DATE
				book.drawText(_Col, _Row, 1, 9,
						convertToFormatAD((String) hashtable.get("loanLastDueDate")));
				book.setColumnWider(_Col, ((String) hashtable.get("loanLastDueDate")).length());
				_Col++;

				// -- <age> AGE
				book.drawText(_Col, _Row, 0, 9,
						(String) hashtable.get("age"));
				book.setColumnWider(_Col, ((String) hashtable.get("age")).length());
				_Col++;

				// -- <PremiumHP> Premium HP
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("premiumHP"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("premiumHP")).length());
				_Col++;

				// -- <PremiumCP> Premium CP
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("premiumCP"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("premiumCP")).length());
				_Col++;

				// -- <TotalPremium> TOTAL PREMIUM
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("totalPremium"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("totalPremium")).length());
				_Col++;

				// -- <InsCompany> INS COMPANY
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("company"));
				book.setColumnWider(_Col, ((String) hashtable.get("company")).length());
				_Col++;

				// -- <ApplicationType> APPLICATION_TYPE
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("applicationType"));
				book.setColumnWider(_Col, ((String) hashtable.get("applicationType")).length());
				_Col++;

				// -- <AssetCondition> ASSET CONDITION DSC
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("assetCondition"));
				book.setColumnWider(_Col, ((String) hashtable.get("assetCondition")).length());
				_Col++;

				// -- <AssetMake> ASSET MAKE DSC
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("assetMake"));
				book.setColumnWider(_Col, ((String) hashtable.get("assetMake")).length());
				_Col++;

				// -- <AssetModel> ASSET MODEL DSC
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("assetModel"));
				book.setColumnWider(_Col, ((String) hashtable.get("assetModel")).length());
				_Col++;

				// -- <VinNo> Vin Nbr
				book.drawText(_Col, _Row, 1, 9, (String) hashtable.get("vinNbr"));
				book.setColumnWider(_Col, ((String) hashtable.get("vinNbr")).length());
				_Col++;

				// -- <EngineNo> Engine Nbr
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("engineNbr"));
				book.setColumnWider(_Col, ((String) hashtable.get("engineNbr")).length());
				_Col++;

				// -- <StatusApplication> StatusApplication
				book.drawText(_Col, _Row, 1, 9,
						(String) hashtable.get("statusApplication"));
				book.setColumnWider(_Col, ((String) hashtable.get("statusApplication")).length());
				_Col++;

				// -- <PremReceive> PremiumReceive
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("premiumReceive"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("premiumReceive")).length());
				_Col++;

				// * <AdminRunningCol> Admin Fee
				_AdminRunningCol = _Col;
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("adminFee"));
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("adminFee")).length());
				_Col++;

				// -- Admin Fee Before Vat
				int _AdminFeeBeforeVatCol = _Col;
				// Formula references are 1-based, so the zero-based row gets one added; the first
				// data row (3) becomes 4. An admin fee of 107 gives 100 before VAT, 7 VAT, 3 tax,
				// and a net of 100 + 7 - 3 = 104.
				String vatFormula = book.getColName(_AdminRunningCol) + (_Row + 1) + "*" + "100/107";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Admin Fee Vat
				int _AdminFeeVatCol = _Col;
				vatFormula = book.getColName(_AdminFeeBeforeVatCol) + (_Row + 1) + "*" + "7/100";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Admin Fee Tax
				int _AdminFeeTaxCol = _Col;
				vatFormula = book.getColName(_AdminFeeBeforeVatCol) + (_Row + 1) + "*" + "3/100";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Admin Fee Net Amount
				int _AdminFeeNetAmountCol = _Col;
				// Adds VAT and subtracts tax, both computed from the before-VAT amount and not
				// from the original fee.
				vatFormula = book.getColName(_AdminFeeBeforeVatCol) + (_Row + 1) + "+"
						+ book.getColName(_AdminFeeVatCol) + (_Row + 1) + "-" + book.getColName(_AdminFeeTaxCol)
						+ (_Row + 1);
				book.drawText(_Col, _Row, 2, 23, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// * <CommRunningCol> Rate Commission
				_CommRunningCol = _Col;
				book.drawText(_Col, _Row, 0, 11,
						(String) hashtable.get("rateComm"));
				setCellStylePercen(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, ((String) hashtable.get("rateComm")).length());
				_Col++;

				// -- Commission: rate x premium
				int _CommBeforeVatCol = _Col;
				// Uses premium times rate as the gross commission; a premium of 2000 at 0.05 gives
				// 100.
				vatFormula = book.getColName(_CommRunningCol) + (_Row + 1) + "*" + book.getColName(_SocCol) + (_Row + 1)
						+ "";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Commission Before Vat
				int _CommBeforeVatCol2 = _Col;
				// With a gross commission of 100, this gives about 93.46, then VAT about 6.54, tax
				// about 2.80, and a net of about 97.20.
				vatFormula = book.getColName(_CommBeforeVatCol) + (_Row + 1) + "*" + "100/107";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Commission Vat
				int _CommVatCol = _Col;
				vatFormula = book.getColName(_CommBeforeVatCol2) + (_Row + 1) + "*" + "7/100";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Commission Tax
				int _CommTaxCol = _Col;
				vatFormula = book.getColName(_CommBeforeVatCol2) + (_Row + 1) + "*" + "3/100";
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Commission Net Amount
				vatFormula = book.getColName(_CommBeforeVatCol2) + (_Row + 1) + "+" + book.getColName(_CommVatCol)
						+ (_Row + 1) + "-" + book.getColName(_CommTaxCol) + (_Row + 1);
				book.drawText(_Col, _Row, 2, 11, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;

				// -- Payable balance: commission - admin fee
				int _PayableBalance = _Col;
				// Subtracts the gross admin fee from the gross commission, not the net amounts. A
				// commission of 100 against a fee of 107 gives -7, which the money format shows in
				// red parentheses.
				vatFormula = book.getColName(_CommBeforeVatCol) + (_Row + 1) + "-"
						+ book.getColName(_AdminRunningCol) + (_Row + 1);
				book.drawText(_Col, _Row, 2, 23, vatFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _Col));
				book.setColumnWider(_Col, 15);
				_Col++;
				// next row
				_Col = 0;
				_Row++;
			}

			int _EndDataRow = _Row - 1;
			// Skipped when no record matched this sheet, so an empty sheet gets no SUM row.
			if (_Row > _StartDataRow) {
				// SUMMARY Premium
				String socFormula = "SUM(" + book.getColName(_SocCol) + (_StartDataRow + 1) + ":"
						+ book.getColName(_SocCol) + (_EndDataRow + 1) + ")";
				book.drawText(_SocCol, _Row, 2, 11, socFormula);
				setCellStyleMoney(getCell(getActiveSheetIndex(), _Row, _SocCol));
			}

		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = e.getMessage();
			return false;
		}
		// Marks success after each sheet, which clears any error set earlier in the same run.
		success = true;
		error = "";
		return true;
	}

	/**
	 * Replaces DATE in the current static path with the first three letters of the English month
	 * name, a space and the four-digit year, all taken from the end date. The file name is stored
	 * for getFileName.
	 */
	void saveExcel() throws Exception {
		String tempDate = DateInfo.toAD(edate);
		String sysMonth = tempDate.substring(4, 6);
		String engMonth = DateInfo.fullEngMonth(Integer.parseInt(sysMonth));
		String month = engMonth.substring(0, 3);
		String year = tempDate.substring(0, 4);
		String dayEnd = month + " " + year;
		String path = XLS_PATH.replace("DATE", dayEnd);
		filename = path;
		book.saveBook(path);
	}

	/**
	 * Expects the row and cell to exist already, which holds right after drawText writes them.
	 */
	private HSSFCell getCell(int sheetIndex, int rowNum, int colNum) {
		return book.getWorkbook().getSheetAt(sheetIndex).getRow(rowNum).getCell(colNum);
	}

	/**
	 * Returns the last sheet, which is the one createSheet just added.
	 */
	private int getActiveSheetIndex() {
		return book.getWorkbook().getNumberOfSheets() - 1;
	}

	/**
	 * A new style is cloned from the cell's current one, once per source style and then reused, so
	 * changing the format does not affect other cells that share the original style.
	 */
	private void setCellStylePercen(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cellStyle = (HSSFCellStyle)percenStyles.get(key);
		if(cellStyle == null) {
			cellStyle = book.getWorkbook().createCellStyle();
			cellStyle.cloneStyleFrom(cell.getCellStyle());
			cellStyle.setDataFormat(momFormat.getFormat("0.00%"));
			percenStyles.put(key, cellStyle);
		}
		cell.setCellStyle(cellStyle);
	}

	/**
	 * Follows the same clone-once caching as setCellStylePercen but keeps its own table, so money
	 * and percent clones of one source style never replace each other. Negative values show in red
	 * within parentheses.
	 */
	private void setCellStyleMoney(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cellStyle = (HSSFCellStyle)moneyStyles.get(key);
		if(cellStyle == null) {
			cellStyle = book.getWorkbook().createCellStyle();
			cellStyle.cloneStyleFrom(cell.getCellStyle());
			cellStyle.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, cellStyle);
		}
		cell.setCellStyle(cellStyle);
	}

	/**
	 * Returns null until saveExcel has run.
	 */
	public String getFileName() {
		return filename;
	}

	/**
	 * Compares the plan against each code in order and prints a trace line per comparison; a null
	 * plan throws at the first compare.
	 */
	public static boolean isPlanOfReport(String plan) {
		for (int i = 0; i < planOfReport.length; i++) {
			System.out.print("\t is " + planOfReport[i] + " ");
			if (plan.compareTo(planOfReport[i]) == 0) {
				System.out.println("YES");
				return true;
			} else {
				System.out.println("NO");
			}
		}
		return false;
	}

	/**
	 * Returns the array itself, not a copy, so changes by a caller alter what isPlanOfReport
	 * checks.
	 */
	public static String[] getPlanOfReport() {
		return planOfReport;
	}

	/**
	 * Returns the same fixed amount whatever fee is passed in.
	 */
	public static String getAdminFee(String loanAssureFee) {
		return "10000";
	}

	/**
	 * Returns "0" whatever rate is passed in.
	 */
	public static String getRateServiceFee(String rateComm) {
		return "0";
	}

}
