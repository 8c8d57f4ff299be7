/*
 * Builds an Excel report of underwriting rows for one bank case, with one sheet per plan group,
 * and saves the whole workbook to a file under /tmp. The constructor does all the work. It picks
 * the plan groups for the case, and for each group it opens a sheet, sets the 78 column widths,
 * writes the header at row 0 and then data rows from row 1. Each data row is a String array of at
 * least 78 fields that printBody draws cell by cell, reformatting date fields and giving money
 * fields the number style. defineStyle fills the inherited font and style tables that every
 * drawing call selects by index.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * One instance produces one workbook file, written entirely inside the constructor; callers only
 * need getSavePath afterwards to find the file.
 */
public class DrawUWReportCOOP extends BankWorkbook {
	/**
	 * Indices into the inherited style array; the first four (0 to 3) also index the four-entry
	 * font array built in defineStyle, so their values must stay below 4.
	 */
	public static final int S_TABH = 0, S_LEFT = 1, S_CENT = 2, S_RIGHT = 3,
			S_NUMBER = 4, S_DATE = 5, S_HEAD = 6, S_SHEAD = 7, SM_LIGHT = 8,
			SM_DARK = 9, SM_INT = 10, SM_NUMBER = 11, MAX_STYLE = 12;
	/**
	 * One width per report column, 78 in all, matching the 78 header labels and the 78 fields
	 * drawn per row; adding a column means extending this array, the header list and printBody
	 * together.
	 */
	int widthAll[] = { 14, 14, 14, 12, 60, 20, 8, 36, 36, 14, 12, 6, 26, 16,
			60, 30, 30, 30, 24, 12, 20, 20, 40, 20, 20, 20, 36, 34, 20, 22, 18,
			16, 16, 30, 12, 16, 16, 18, 18, 20, 12, 18, 22, 16, 16, 36, 20, 20,
			16, 20, 20, 18, 26, 18, 18, 24, 24, 24, 24, 24, 24, 24, 24, 24, 20,
			18, 20, 20, 18, 18, 18, 14, 30, 20, 40, 18, 20, 18 };
	String tempName;
	/**
	 * Full /tmp path of the workbook, set in the constructor even when the case name matches
	 * neither branch and nothing is saved.
	 */
	private String savePath;
	private String fileName;

	/**
	 * Each element of vReport must be a String[] with at least 78 entries, or printBody throws on
	 * the first short row. Any failure in drawing or saving propagates out of the constructor.
	 */
	public DrawUWReportCOOP(Vector vReport, String caseName) throws Exception {

		System.out.println("vData size:" + vReport.size());
		// The file name is made unique per run by the case abbreviation plus the system date and
		// time, so two reports for the same case built at the same second would share a path.
		savePath = "/tmp/UWFile_" + BankAssure.abb(caseName) + "_"
				+ DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		fileName = "UWFile_" + BankAssure.abb(caseName) + "_" + DateInfo.sysDate()
				+ "_" + DateInfo.sysTime(0) + ".xls";
		// Row index on the current sheet; it is reset to 0 for every new sheet because each sheet
		// is numbered from its own top.
		int row = 0;

		// Only the two case names compared here produce output; any other name leaves the workbook
		// without sheets and skips the save.
		if (BankAssure.COOP.compareTo(caseName) == 0) {
			Vector planCOOP = getPlanCOOP();
			String fromPlan = "";
			String toPlan = "";
			// One sheet per plan group, in the order getPlanCOOP returns them.
			for (int j = 0; j < planCOOP.size(); j++) {
				row = 0;
				String Fromto[] = (String[]) planCOOP.elementAt(j);
				// A one-entry group uses the same plan as both bounds, so only rows with exactly
				// that plan code match. A two-entry group gives a range and a sheet name such as
				// "(PL07,PL08)".
				if (Fromto.length == 1) {
					fromPlan = Fromto[0];
					toPlan = Fromto[0];
					newSheet("(" + fromPlan + ")");
				} else if (Fromto.length == 2) {
					fromPlan = Fromto[0];
					toPlan = Fromto[1];
					newSheet("(" + fromPlan + "," + toPlan + ")");
				}
				// Widths are applied per sheet because each newSheet call starts a fresh sheet.
				setColumnWidth(widthAll);
				// printHeader fills row 0 and returns 1, so data rows start at row 1.
				row = printHeader(caseName, row);
				// With no rows at all, each sheet shows the header plus a merged message row. With
				// rows that all fall outside this sheet's range, the sheet keeps only the header.
				if (vReport.size() == 0) {
					printNoData(row);
				} else {
					// Every row is checked against every sheet, so a row whose plan code falls in
					// two groups would appear on both sheets.
					for (int i = 0; i < vReport.size(); i++) {
						String res[] = (String[]) vReport.elementAt(i);

						// keep rows whose plan code lies within this sheet's plan range
						if (res[3].compareTo(fromPlan) >= 0
								&& res[3].compareTo(toPlan) <= 0) {
							row = printBody((String[]) vReport.elementAt(i), row);
						}

					}
				}
			}
			// All sheets are written in a single save after the loop, so an exception on any sheet
			// means no file is produced.
			saveBook(savePath);
		} else if (BankAssure.COOP2.compareTo(caseName) == 0) {
			Vector planCOOP = getPlanCOOP2();

			String fromPlan = "";
			for (int j = 0; j < planCOOP.size(); j++) {
				row = 0;
				String Fromto[] = (String[]) planCOOP.elementAt(j);
				fromPlan = Fromto[0];
				newSheet("(" + fromPlan + ")");

				setColumnWidth(widthAll);
				row = printHeader(caseName, row);
				if (vReport.size() == 0) {
					printNoData(row);
				} else {
					for (int i = 0; i < vReport.size(); i++) {
						row = printBody((String[]) vReport.elementAt(i), row);
					}
				}
			}
			saveBook(savePath);
		}

	}

	/**
	 * Plan groups for the first case as String arrays of one plan code or a from/to pair. Bounds
	 * compare lexicographically, so "PL07A" would fall inside the "PL07" to "PL08" range.
	 */
	public Vector getPlanCOOP() {
		Vector planCOOP = new Vector();
		String planFromto04[] = new String[] { "PL04" };
		String planFromto06[] = new String[] { "PL06" };
		String planFromto0708[] = new String[] { "PL07", "PL08" };
		String planFromto09[] = new String[] { "PL09" };
		String planFromto10[] = new String[] { "PL10" };
		planCOOP.add(planFromto04);
		planCOOP.add(planFromto06);
		planCOOP.add(planFromto0708);
		planCOOP.add(planFromto09);
		planCOOP.add(planFromto10);
		return planCOOP;
	}

	/**
	 * Returns one group whose code only names the sheet, since the branch that uses it applies no
	 * plan filter.
	 */
	public Vector getPlanCOOP2() {
		Vector planCOOP2 = new Vector();
		String planFromto05[] = new String[] { "PL05" };
		planCOOP2.add(planFromto05);
		return planCOOP2;
	}

	/**
	 * The 78 header labels, in the same order as the fields of each data row and the entries of
	 * widthAll; some labels are built through M.stou from escaped strings.
	 */
	public static String[] getHeaderColumn() {

		String headerColumn[] = { "Partner Name",
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00b4\u00d6\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"),
				"Receipt No.", "Plan Code", "Plan Name", "Product Type Code",
				"Title", "Insured Name", "Insure Lastname", "Date Of Birth",
				"Gender", "Age", "ID Card No./Passport No.", "Nationality",
				"Address Customer", "ADDRESS1", "ADDRESS2", "ADDRESS3",
				"PROVINCE", "ZIPCODE", "Tel Customer", "HOME_PHONE",
				"OFFICE_PHONE", M.stou("\u00cd\u00d2\u00aa\u00d5\u00be"), "Total Premium", "Sum Assure",
				M.stou("\u00c7\u00a7\u00e0\u00a7\u00d4\u00b9\u00ca\u00d4\u00b9\u00e0\u00aa\u00d7\u00e8\u00cd\u00b7\u00d5\u00e8\u00a2\u00cd\u00ca\u00c1\u00d1\u00a4\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 (IA)"),
				M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 (IA+SP)"),
				M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
				M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00bc\u00e8\u00cd\u00b9\u00aa\u00d3\u00c3\u00d0\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"),
				"TempPolicy No.", "Policy No.", "Effective Date", "Status", "Status Date",
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00e3\u00b9\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd"),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd"),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd"),
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00cd\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),
				"Customer Loan No.", "Notify Date",
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00ca\u00d4\u00b9\u00e0\u00aa\u00d7\u00e8\u00cd"),
				M.stou("\u00c2\u00cd\u00b4\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"), "Payment Type", "Payment Date",
				"DEALER_NAME", "BRANCH_CODE", "BRANCH_NAME", "SALES_ID",
				"SALES_NAME", "Application Type", "Loan Type",
				"ASSET_CONDITION_DSC", "Accept Policy By", "By Underwriter",
				M.stou("\u00aa\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2"),
				"CustomerNameOfBenefit2",
				"CustomerRelationShip2", "PercentRelationship2",
				"CustomerNameOfBenefit3", "CustomerRelationShip3",
				"PercentRelationship3", "CustomerNameOfBenefit4",
				"CustomerRelationShip4", "PercentRelationship4", "Import Date",
				M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 DM \u00c3\u00d1\u00ba\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd"),
				"Termination Date",
				"Premium_HP", "Premium_CP", "Premium2",
				M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00c7\u00d1\u00b9"),
				"Export Confirmation Letter", "Collected Date", "Detail Memo",
				"Memo Date", "Memo End Date", "First Due Date" };
		return headerColumn;
	}

	/**
	 * Writes every header label into row r with the header style and returns r + 1 for the first
	 * data row.
	 */
	int printHeader(String caseName, int r) throws Exception {
		String headerColumn[] = getHeaderColumn();
		for (int i = 0; i < headerColumn.length; i++) {
			drawText(i, r, S_LEFT, S_HEAD, headerColumn[i]);
		}
		r++;
		return r;
	}

	/**
	 * Called only when the report has no rows, so r is always 1 here.
	 */
	void printNoData(int r) throws Exception {
		// The merge spans columns 0 to 77, the full 78-column width of the header, so the message
		// reads across the whole sheet.
		mergeCell(0, r, 77, r);
		drawText(0, r++, S_LEFT, S_SHEAD,
				M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e1\u00ca\u00b4\u00a7"));
		// Writes an empty header-styled cell at column 77 of row 1, the row just merged.
		drawText(77, 1, S_LEFT, S_HEAD, "");
	}

	/**
	 * Draws one input row into row r and returns r + 1. Fields 0 to 77 go to the column with the
	 * same index, so the header order must match the field order of the input arrays.
	 */
	int printBody(String vdata[], int r) throws Exception {
		// Prints every field with its index and a label to standard output before drawing, which
		// also reads each of the 78 entries once.
		System.out.println("EXCEL DATA =");
		System.out.println("PartnerName[0]:" + vdata[0] + "\n|" + "DataDate[1]:"
				+ vdata[1] + "\n|" + "ReceiptNo[2]:" + vdata[2] + "\n|"
				+ "planCode[3]:" + vdata[3] + "\n|" + "planName[4]:"
				+ vdata[4] + "\n|" + "ProductTypeCode[5]:" + vdata[5] + "\n|"
				+ "Title[6]:" + vdata[6] + "\n|" + "InsuredName[7]:" + vdata[7]
				+ "\n|" + "InsureLastName[8]:" + vdata[8] + "\n|"
				+ "DateOfBirth[9]:" + vdata[9] + "\n|" + "Gender[10]:"
				+ vdata[10] + "\n|" + "Age[11]:" + vdata[11] + "\n|"
				+ "IDNo[12]:" + vdata[12] + "\n|" + "Nationality[13]:"
				+ vdata[13] + "\n|" + "Address Customer[14]:" + vdata[14]
				+ "\n|" + "ADDRESS1[15]:" + vdata[15] + "\n|" + "ADDRESS2[16]:"
				+ vdata[16] + "\n|" + "ADDRESS3[17]:" + vdata[17] + "\n|"
				+ "PROVINCE[18]:" + vdata[18] + "\n|" + "ZIPCODE[19]:"
				+ vdata[19] + "\n|" + "Tel Customer[20]:" + vdata[20] + "\n|"
				+ "HOME_PHONE[21]:" + vdata[21] + "\n|" + "OFFICE_PHONE[22]:"
				+ vdata[22] + "\n|" + "Occupation[23]:" + vdata[23] + "\n|"
				+ "TotalPremium[24]:" + vdata[24] + "\n|" + "SumAssure[25]:"
				+ vdata[25] + "\n|" + "ia[26]:" + vdata[26] + "\n|"
				+ "ia+sp[27]:" + vdata[27] + "\n|" + "insureTerm[28]:"
				+ vdata[28] + "\n|" + "loanTerm[29]:" + vdata[29] + "\n|"
				+ "tempPolicyNo[30]:" + vdata[30] + "\n|" + "policyNo[31]:"
				+ vdata[31] + "\n|" + "effectDate[32]:" + vdata[32] + "\n|"
				+ "status[33]:" + vdata[33] + "\n|" + "statusDate[34]:"
				+ vdata[34] + "\n|" + "reqDate[35]:" + vdata[35] + "\n|"
				+ "receiveDate[36]:" + vdata[36] + "\n|" + "submitDate[37]:"
				+ vdata[37] + "\n|" + "issueDate[38]:" + vdata[38] + "\n|"
				+ "CustomerLoanNo[39]:" + vdata[39] + "\n|" + "NotifyDate[40]:"
				+ vdata[40] + "\n|" + "loanApproveDate[41]:" + vdata[41]
				+ "\n|" + "loanAmount[42]:" + vdata[42] + "\n|"
				+ "PaymentType[43]:" + vdata[43] + "\n|" + "PaymentDate[44]:"
				+ vdata[44] + "\n|" + "DealerName[45]:" + vdata[45] + "\n|"
				+ "BRANCH_CODE[46]:" + vdata[46] + "\n|" + "BRANCH_NAME[47]:"
				+ vdata[47] + "\n|" + "SALE_ID[48]:" + vdata[48] + "\n|"
				+ "SALE_NAME[49]:" + vdata[49] + "\n|" + "Application Type[50]:"
				+ vdata[50] + "\n|" + "LoanType[51]:" + vdata[51] + "\n|"
				+ "ASSET_CONDITION_DSC[52]:" + vdata[52] + "\n|"
				+ "acceptPolicyBy[53]:" + vdata[53] + "\n|" + "byUnw[54]:"
				+ vdata[54] + "\n|" + "unwName[55]:" + vdata[55] + "\n|"
				+ "CustomerNameOfBenefit2[56]:" + vdata[56] + "\n|"
				+ "CustomerRelationShip2[57]:" + vdata[57] + "\n|"
				+ "PercentRelationship2[58]:" + vdata[58] + "\n|"
				+ "CustomerNameOfBenefit3[59]:" + vdata[59] + "\n|"
				+ "CustomerRelationShip3[60]:" + vdata[60] + "\n|"
				+ "PercentRelationship3[61]:" + vdata[61] + "\n|"
				+ "CustomerNameOfBenefit4[62]:" + vdata[62] + "\n|"
				+ "CustomerRelationShip4[63]:" + vdata[63] + "\n|"
				+ "PercentRelationship4[64]:" + vdata[64] + "\n|"
				+ "Import Date[65]:" + vdata[65] + "\n|" + "DMReceiveApp[66]:"
				+ vdata[66] + "\n|" + "Termination Date[67]:" + vdata[67]
				+ "\n|" + "Premium_HP[68]:" + vdata[68] + "\n|"
				+ "Premium_CP[69]:" + vdata[69] + "\n|" + "Premium2[70]:"
				+ vdata[70] + "\n|" + "DayAmt[71]:" + vdata[71] + "\n|"
				+ "ExportConfirmation Letter[72]:" + vdata[72] + "\n|"
				+ "CollectedDate[73]:" + vdata[73] + "\n|" + "DetailMemo[74]:"
				+ vdata[74] + "\n|" + "MemoStartDate[75]:" + vdata[75] + "\n|"
				+ "MemoEndDate[76]:" + vdata[76] + "\n|" + "FirstDueDate[77]:"
				+ vdata[77]);

		drawText(0, r, S_LEFT, S_CENT, vdata[0]);
		// Date fields go through DateInfo.formatDate with mode 1 before drawing; the same
		// treatment applies to columns 9, 32, 34 to 38, 40, 41, 44, 65 to 67, 73 and 75 to 77.
		drawText(1, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[1]));
		drawText(2, r, S_LEFT, S_CENT, vdata[2]);
		drawText(3, r, S_LEFT, S_CENT, vdata[3]);
		drawText(4, r, S_LEFT, S_LEFT, vdata[4]);
		drawText(5, r, S_LEFT, S_CENT, vdata[5]);
		drawText(6, r, S_LEFT, S_CENT, vdata[6]);
		drawText(7, r, S_LEFT, S_LEFT, vdata[7]);
		drawText(8, r, S_LEFT, S_LEFT, vdata[8]);
		drawText(9, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[9]));
		drawText(10, r, S_LEFT, S_CENT, vdata[10]);
		drawText(11, r, S_LEFT, S_CENT, vdata[11]);
		drawText(12, r, S_LEFT, S_CENT, vdata[12]);
		drawText(13, r, S_LEFT, S_LEFT, vdata[13]);
		drawText(14, r, S_LEFT, S_LEFT, vdata[14]);
		drawText(15, r, S_LEFT, S_LEFT, vdata[15]);
		drawText(16, r, S_LEFT, S_LEFT, vdata[16]);
		drawText(17, r, S_LEFT, S_LEFT, vdata[17]);
		drawText(18, r, S_LEFT, S_CENT, vdata[18]);
		drawText(19, r, S_LEFT, S_CENT, vdata[19]);
		drawText(20, r, S_LEFT, S_CENT, vdata[20]);
		drawText(21, r, S_LEFT, S_LEFT, vdata[21]);
		drawText(22, r, S_LEFT, S_LEFT, vdata[22]);
		drawText(23, r, S_LEFT, S_LEFT, vdata[23]);
		// Money columns 24 to 27, 42 and 68 to 70 use the S_NUMBER style, which carries the
		// inherited fmRadix format, and pass 0 instead of S_LEFT as the third argument.
		drawText(24, r, 0, S_NUMBER, vdata[24]);
		drawText(25, r, 0, S_NUMBER, vdata[25]);
		drawText(26, r, 0, S_NUMBER, vdata[26]);
		drawText(27, r, 0, S_NUMBER, vdata[27]);
		drawText(28, r, S_LEFT, S_CENT, vdata[28]);
		drawText(29, r, S_LEFT, S_CENT, vdata[29]);
		drawText(30, r, S_LEFT, S_CENT, vdata[30]);
		drawText(31, r, S_LEFT, S_CENT, vdata[31]);
		drawText(32, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[32]));
		drawText(33, r, S_LEFT, S_LEFT, vdata[33]);
		drawText(34, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[34]));
		drawText(35, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[35]));
		drawText(36, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[36]));
		drawText(37, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[37]));
		drawText(38, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[38]));
		drawText(39, r, S_LEFT, S_CENT, vdata[39]);
		drawText(40, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[40]));
		drawText(41, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[41]));
		drawText(42, r, 0, S_NUMBER, vdata[42]);
		drawText(43, r, S_LEFT, S_CENT, vdata[43]);
		drawText(44, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[44]));
		drawText(45, r, S_LEFT, S_LEFT, vdata[45]);
		drawText(46, r, S_LEFT, S_CENT, vdata[46]);
		drawText(47, r, S_LEFT, S_LEFT, vdata[47]);
		drawText(48, r, S_LEFT, S_CENT, vdata[48]);
		drawText(49, r, S_LEFT, S_LEFT, vdata[49]);
		drawText(50, r, S_LEFT, S_CENT, vdata[50]);
		drawText(51, r, S_LEFT, S_CENT, vdata[51]);
		drawText(52, r, S_LEFT, S_CENT, vdata[52]);
		drawText(53, r, S_LEFT, S_CENT, vdata[53]);
		drawText(54, r, S_LEFT, S_CENT, vdata[54]);
		drawText(55, r, S_LEFT, S_CENT, vdata[55]);
		drawText(56, r, S_LEFT, S_CENT, vdata[56]);
		drawText(57, r, S_LEFT, S_CENT, vdata[57]);
		drawText(58, r, S_LEFT, S_CENT, vdata[58]);
		drawText(59, r, S_LEFT, S_CENT, vdata[59]);
		drawText(60, r, S_LEFT, S_CENT, vdata[60]);
		drawText(61, r, S_LEFT, S_CENT, vdata[61]);
		drawText(62, r, S_LEFT, S_CENT, vdata[62]);
		drawText(63, r, S_LEFT, S_CENT, vdata[63]);
		drawText(64, r, S_LEFT, S_CENT, vdata[64]);
		drawText(65, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[65]));
		drawText(66, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[66]));
		drawText(67, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[67]));
		drawText(68, r, 0, S_NUMBER, vdata[68]);
		drawText(69, r, 0, S_NUMBER, vdata[69]);
		drawText(70, r, 0, S_NUMBER, vdata[70]);
		drawText(71, r, S_LEFT, S_CENT, vdata[71]);
		drawText(72, r, S_LEFT, S_CENT, vdata[72]);
		drawText(73, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[73]));
		drawText(74, r, S_LEFT, S_LEFT, vdata[74]);
		drawText(75, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[75]));
		drawText(76, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[76]));
		drawText(77, r, S_LEFT, S_CENT, DateInfo.formatDate(1, vdata[77]));

		// Advances to the next row, so the caller's row counter grows by one for each drawn
		// record.
		r++;
		return r;
	}

	/**
	 * Builds the fonts and cell styles that the drawing calls pick by index. All fonts share the
	 * name set here and size 10; only the font at S_LEFT is not bold. The styles reuse these fonts
	 * and combine them with the inherited formats fmNone, fmRadix, fmDate and fmNumber plus one
	 * six-decimal format made here.
	 */
	@Override
	public void defineStyle() throws Exception {
		// Registers an Excel format such as "#,##0.000000", under which 1234.5 displays as
		// 1,234.500000. It is used only by SM_NUMBER.
		short fmSixDecimal = book.getCreationHelper().createDataFormat().getFormat("#,##0.000000");

		fontName = "AngsanaUPC";

		// Four fonts are enough because styles only ever look up fonts through the indices S_TABH
		// to S_RIGHT.
		font = new Font[4];
		font[S_TABH] = getFont((short) 10, true, (short) 0x08);

		font[S_LEFT] = getFont((short) 10, false, (short) 0x08);
		font[S_CENT] = getFont((short) 10, true, (short) 0x08);
		font[S_RIGHT] = getFont((short) 10, true, (short) 0x08);
		// Sized by MAX_STYLE so every S_ and SM_ constant above is a valid index; a new style
		// constant must stay below MAX_STYLE or the array must grow.
		style = new CellStyle[MAX_STYLE];
		style[S_TABH] = getTextStyle(font[S_TABH], (short) 2, (short) 47,
				fmNone);
		style[S_LEFT] = getTextStyle(true, font[S_LEFT], (short) 1, (short) 9,
				fmNone);
		style[S_CENT] = getTextStyle(true, font[S_LEFT], (short) 2, (short) 9,
				fmNone);
		style[S_RIGHT] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9,
				fmNone);
		style[S_NUMBER] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9,
				fmRadix);
		style[S_DATE] = getTextStyle(true, font[S_LEFT], (short) 2, (short) 9,
				fmDate);
		style[S_HEAD] = getTextStyle(true, font[S_TABH], (short) 2, (short) 9,
				fmNone);
		style[S_SHEAD] = getTextStyle(true, font[S_RIGHT], (short) 2,
				(short) 9, fmNone);
		style[SM_DARK] = getTextStyle(true, font[S_RIGHT], (short) 2,
				(short) 12, fmNone);
		style[SM_LIGHT] = getTextStyle(true, font[S_LEFT], (short) 2,
				(short) 0x1f, fmNone);
		// SM_INT and SM_NUMBER share font and other settings and differ only in number format: the
		// inherited fmNumber versus the six-decimal one.
		style[SM_INT] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9,
				fmNumber);
		style[SM_NUMBER] = getTextStyle(true, font[S_LEFT], (short) 3,
				(short) 9, fmSixDecimal);

	}

	/**
	 * Returns the path chosen in the constructor; the file there exists only if the case name
	 * matched one of the two branches and the save succeeded.
	 */
	public String getSavePath() {
		return savePath;
	}

}
