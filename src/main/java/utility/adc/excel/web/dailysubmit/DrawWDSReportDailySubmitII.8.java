package utility.adc.excel.web.dailysubmit;

import java.util.Hashtable;
import java.util.Vector;
import utility.support.DateInfo;

/**
 * Writes the daily-submit report sheets through the WDSTemplateII book, keeping its own write
 * position in curRow.
 */
public class DrawWDSReportDailySubmitII {

	/**
	 * Zero-based index of the next sheet row to write; written formulas add 1 to it for the
	 * sheet's one-based row references.
	 */
	private int curRow;
	/**
	 * Each entry is a String[] of at least four elements: branch code at 0, name at 1, region at
	 * 2, and a further value at 3.
	 */
	private Vector vBranch;
	private WDSTemplateII book;

	/**
	 * Writes one row per vBranch entry, filling submit (columns 4-27), approve (28-47) and pending
	 * (48-61) figures from the three vectors matched by "branchCode". Any exception is only
	 * printed and ends the table at the failing branch.
	 */
	private void writeTableBMLevel(Vector v, Vector v114Field,
			Vector vPendBranch) {

		String type = "P";
		String[] s = null;
		Hashtable<String, String> h = null;
		Hashtable<String, String> f = null;
		Hashtable<String, String> g = null;
		try {

			System.out.println("Sheet 3 v114Field.size()" + v114Field.size());
			book.getWorkbook().createCellStyle();

			System.out
					.println("************* MACK CHECK DATA2 **************");
			for (int p = 0; p < vBranch.size(); p++) {
				s = (String[]) vBranch.get(p);
				System.out.println("vBranch code :" + s[0]);
				System.out.println("vBranch name :" + s[1]);
				System.out.println("vBranch region :" + s[2]);
				System.out.println("vBranch region :" + s[3]);
				System.out.println("_________________________________________");
			}
			System.out.println("**********************************************");

			for (int j = 0; j < vBranch.size(); j++) {
				s = (String[]) vBranch.get(j);

				// Regions starting with M, PC or RM use target type "M"; every other region uses
				// "P".
				if ((s[2].startsWith("M"))
						|| ((s[2].startsWith("PC"))
								|| (s[2].startsWith("RM")))) {
					type = "M";
				} else {
					type = "P";
				}
				// Region codes shorter than two characters throw here, and the catch below then
				// stops all remaining rows.
				if (s[2].substring(0, 2).compareTo("PC") == 0) {
					book.drawText(0, curRow, 1, 33, "M2");
				} else if (s[2].substring(0, 2).compareTo("RM") == 0) {
					book.drawText(0, curRow, 1, 33, "M3");
				} else {
					book.drawText(0, curRow, 1, 33, s[2].substring(0, 2));
				}
				book.drawText(1, curRow, 1, 32, s[2]);
				book.drawText(2, curRow, 1, 26, s[0]);
				book.drawText(3, curRow, 1, 30, s[3]);

				// A non-matching entry zero-fills the submit columns and a later match overwrites
				// them; the break stops at the first match. When v is empty, columns 4-27 of this
				// row are left unwritten.
				for (int k = 0; k < v.size(); k++) {
					h = (Hashtable<String, String>) v.get(k);
					if (s[0].compareTo((String) h.get("branchCode")) == 0) {
						System.out
								.println("################ MACK CHECK DATA ################");
						System.out
								.println("[BranchCode](h) :" + h.get("branchCode"));
						System.out.println("[BranchCode](s) :" + s[0]);
						System.out
								.println("#################################################");

						System.out.println("case 1 ---------------------s[0] "
								+ s[0] + " : (h) " + h.get("branchCode"));
						book.drawText(7, curRow, 0, 27, s[1]);
						// Formula text: the column name of index 7, the one-based row, then the
						// getTargetYear suffix. With curRow 4 the row part is 5.
						String NONGIOTarget = book.getColName(7) + (curRow + 1)
								+ getTargetYear(DateInfo.sysDate(), type);
						book.drawText(4, curRow, 2, 27, NONGIOTarget);

						book.drawText(5, curRow, 0, 27, s[1]);
						book.drawText(6, curRow, 0, 27, "0");
						book.drawText(8, curRow, 0, 27, h.get("GIOCase"));
						book.drawText(9, curRow, 0, 27, h.get("GIOPrem"));
						book.drawText(10, curRow, 0, 27, h.get("NONGIOCase"));
						book.drawText(11, curRow, 0, 27, h.get("NONGIOPrem"));
						book.drawText(12, curRow, 0, 27, h.get("SIOCase"));
						book.drawText(13, curRow, 0, 27, h.get("SIOPrem"));
						book.drawText(14, curRow, 0, 27, h.get("CLCase"));
						book.drawText(15, curRow, 0, 27, h.get("CLPrem"));
						book.drawText(16, curRow, 0, 27, "0");
						book.drawText(17, curRow, 0, 27, "0");
						book.drawText(18, curRow, 0, 27, h.get("TOTALCase"));
						book.drawText(19, curRow, 0, 27, h.get("TOTALPrem"));
						book.drawText(20, curRow, 0, 27, "0");
						book.drawText(21, curRow, 0, 27, "0");
						book.drawText(22, curRow, 0, 27, h.get("TOTALCase"));
						book.drawText(23, curRow, 0, 27, h.get("TOTALPrem"));

						// Ratio formula of column 11 over column 4 on the same row. With curRow 4
						// this is the two column names each followed by 5, joined by "/".
						String vsNONGIOTargetSubmit = book.getColName(11)
								+ (curRow + 1) + "/" + book.getColName(4)
								+ (curRow + 1);
						book.drawText(24, curRow, 2, 39, vsNONGIOTargetSubmit);
						// Total over column 7 on the same row; the same text is also written to
						// column 27.
						String vsTotalTarget = book.getColName(23)
								+ (curRow + 1) + "/" + book.getColName(7)
								+ (curRow + 1);
						book.drawText(25, curRow, 2, 39, vsTotalTarget);
						book.drawText(26, curRow, 1, 27, "0.00%");
						book.drawText(27, curRow, 2, 39, vsTotalTarget);
						break;
					} else {
						System.out
								.println("case 2 >>>>>>>>>>>>s[0] " + s[0]
										+ " : (h) " + h.get("branchCode"));
						book.drawText(7, curRow, 0, 27, s[1]);
						String NONGIOTarget2 = book.getColName(7)
								+ (curRow + 1)
								+ getTargetYear(DateInfo.sysDate(), type);
						book.drawText(4, curRow, 2, 27, NONGIOTarget2);

						// write 0 for submit report
						book.drawText(5, curRow, 0, 27, s[1]);
						book.drawText(6, curRow, 1, 27, "0");
						book.drawText(8, curRow, 1, 27, "0");
						book.drawText(9, curRow, 1, 27, "0");
						book.drawText(10, curRow, 1, 27, "0");
						book.drawText(11, curRow, 1, 27, "0");
						book.drawText(12, curRow, 1, 27, "0");
						book.drawText(13, curRow, 1, 27, "0");
						book.drawText(14, curRow, 1, 27, "0");
						book.drawText(15, curRow, 1, 27, "0");
						book.drawText(16, curRow, 1, 27, "0");
						book.drawText(17, curRow, 1, 27, "0");
						book.drawText(18, curRow, 1, 27, "0");
						book.drawText(19, curRow, 1, 27, "0");
						book.drawText(20, curRow, 1, 27, "0");
						book.drawText(21, curRow, 1, 27, "0");
						book.drawText(22, curRow, 1, 27, "0");
						book.drawText(23, curRow, 1, 27, "0");
						book.drawText(24, curRow, 1, 27, "0.00%");
						book.drawText(25, curRow, 1, 27, "0.00%");
						book.drawText(26, curRow, 1, 27, "0.00%");
						book.drawText(27, curRow, 1, 27, "0.00%");
					}
				}

				// Same first-match and zero-fill rule as above, for columns 28-47. These maps use
				// "TotalCase"/"TotalPrem" keys, not the "TOTAL" spelling of v.
				for (int l = 0; l < v114Field.size(); l++) {
					f = (Hashtable<String, String>) v114Field.get(l);
					if (s[0].compareTo((String) f.get("branchCode")) == 0) {
						System.out
								.println("STEP_2:" + f.get("branchCode") + "|"
										+ s[0]);
						book.drawText(28, curRow, 0, 27, f.get("GIOCase"));
						book.drawText(29, curRow, 0, 27, f.get("GIOPrem"));
						book.drawText(30, curRow, 0, 27, f.get("NONGIOCase"));
						book.drawText(31, curRow, 0, 27, f.get("NONGIOPrem"));
						book.drawText(32, curRow, 0, 27, f.get("SIOCase"));
						book.drawText(33, curRow, 0, 27, f.get("SIOPrem"));
						book.drawText(34, curRow, 0, 27, f.get("MRTACase"));
						book.drawText(35, curRow, 0, 27, f.get("MRTAPrem"));
						book.drawText(36, curRow, 0, 27, "0");
						book.drawText(37, curRow, 0, 27, "0");
						book.drawText(38, curRow, 0, 27, f.get("TotalCase"));
						book.drawText(39, curRow, 0, 27, f.get("TotalPrem"));
						book.drawText(40, curRow, 0, 27, "0");
						book.drawText(41, curRow, 0, 27, "0");
						book.drawText(42, curRow, 0, 27, f.get("TotalCase"));
						book.drawText(43, curRow, 0, 27, f.get("TotalPrem"));

						String vsNONGIOTargetApprove = book.getColName(31)
								+ (curRow + 1) + "/" + book.getColName(4)
								+ (curRow + 1);
						book.drawText(44, curRow, 2, 39, vsNONGIOTargetApprove);

						// Column 43 over column 7 on the same row; the same text is also written
						// to column 47.
						String codeTotalTgtApprove = book.getColName(43)
								+ (curRow + 1) + "/" + book.getColName(7)
								+ (curRow + 1);
						book.drawText(45, curRow, 2, 39, codeTotalTgtApprove);
						book.drawText(46, curRow, 1, 27, "0.00%");
						book.drawText(47, curRow, 2, 39, codeTotalTgtApprove);
						break;
					} else { // Write zero for Approve report
						book.drawText(28, curRow, 1, 27, "0");
						book.drawText(29, curRow, 1, 27, "0");
						book.drawText(30, curRow, 1, 27, "0");
						book.drawText(31, curRow, 1, 27, "0");
						book.drawText(32, curRow, 1, 27, "0");
						book.drawText(33, curRow, 1, 27, "0");
						book.drawText(34, curRow, 1, 27, "0");
						book.drawText(35, curRow, 1, 27, "0");
						book.drawText(36, curRow, 1, 27, "0");
						book.drawText(37, curRow, 1, 27, "0");
						book.drawText(38, curRow, 1, 27, "0");
						book.drawText(39, curRow, 1, 27, "0");
						book.drawText(40, curRow, 1, 27, "0");
						book.drawText(41, curRow, 1, 27, "0");
						book.drawText(42, curRow, 1, 27, "0");
						book.drawText(43, curRow, 1, 27, "0");
						book.drawText(44, curRow, 1, 27, "0.00%");
						book.drawText(45, curRow, 1, 27, "0.00%");
						book.drawText(46, curRow, 1, 27, "0.00%");
						book.drawText(47, curRow, 1, 27, "0.00%");
					}
				}

				// Same first-match and zero-fill rule, for columns 48-61. Keys here end in
				// lowercase "case"/"prem" and must match exactly.
				for (int m = 0; m < vPendBranch.size(); m++) {
					g = (Hashtable<String, String>) vPendBranch.get(m);
					if (s[0].compareTo((String) g.get("branchCode")) == 0) {
						System.out.println("STEP_2 MAX" + g.get("branchCode")
								+ "|" + s[0]);
						book.drawText(48, curRow, 0, 29, g.get("GIOcase"));
						book.drawText(49, curRow, 0, 27, g.get("GIOprem"));
						book.drawText(50, curRow, 0, 29, g.get("NONGIOcase"));
						book.drawText(51, curRow, 0, 27, g.get("NONGIOprem"));
						book.drawText(52, curRow, 0, 29, g.get("SIOcase"));
						book.drawText(53, curRow, 0, 27, g.get("SIOprem"));
						book.drawText(54, curRow, 0, 29, g.get("MRTAcase"));
						book.drawText(55, curRow, 0, 27, g.get("MRTAprem"));
						book.drawText(56, curRow, 0, 29, "0");
						book.drawText(57, curRow, 0, 27, "0");
						book.drawText(58, curRow, 0, 29, "0");
						book.drawText(59, curRow, 0, 27, "0");
						book.drawText(60, curRow, 0, 29, g.get("Totalcase"));
						book.drawText(61, curRow, 0, 27, g.get("Totalprem"));
						break;
					} else { // Write zero for Pending report
						book.drawText(48, curRow, 1, 27, "0");
						book.drawText(49, curRow, 1, 27, "0");
						book.drawText(50, curRow, 1, 27, "0");
						book.drawText(51, curRow, 1, 27, "0");
						book.drawText(52, curRow, 1, 27, "0");
						book.drawText(53, curRow, 1, 27, "0");
						book.drawText(54, curRow, 1, 27, "0");
						book.drawText(55, curRow, 1, 27, "0");
						book.drawText(56, curRow, 1, 27, "0");
						book.drawText(57, curRow, 1, 27, "0");
						book.drawText(58, curRow, 1, 27, "0");
						book.drawText(59, curRow, 1, 27, "0");
						book.drawText(60, curRow, 1, 27, "0");
						book.drawText(61, curRow, 1, 27, "0");
					}
				}
				// Advances only after all three groups are written, so every group for a branch
				// shares one row.
				curRow++;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Starts a new sheet for "OL" or "CL" and writes its header row. Any other value creates no
	 * sheet but still resets curRow and writes on the current one.
	 */
	private void writeHeaderPendingCaseInfoOLCL(String productType)
			throws Exception {
		curRow = 0;
		if (productType.compareTo("OL") == 0) {
			book.newSheet("Pending Case Info OL");
		} else if (productType.compareTo("CL") == 0) {
			book.newSheet("Pending Case Info CL");
		}
		book.setDisplayGridlines(0, false);

		// Twenty-eight widths, one for each header column 0-27.
		int width[] = { 10, 15, 30, 15, 10, 30, 12, 14, 22, 22, 14, 12, 80, 40,
				40, 30, 26, 26, 26, 10, 12, 12, 12, 14, 14, 100, 20, 20 };
		book.setColumnWidth(width);
		book.drawText(0, curRow, 1, 2, "Region");
		book.drawText(1, curRow, 1, 2, "Branch_Code");
		book.drawText(2, curRow, 1, 2, "Branch_Name");
		book.drawText(3, curRow, 1, 2, "Product_Code");
		book.drawText(4, curRow, 1, 2, "Product");
		book.drawText(5, curRow, 1, 2, "Prod_Name");
		book.drawText(6, curRow, 1, 2, "Policy_No");
		book.drawText(7, curRow, 1, 2, "SME_CODE");
		book.drawText(8, curRow, 1, 2, "Insured_First_Name");
		book.drawText(9, curRow, 1, 2, "Insured_Last_Name");
		book.drawText(10, curRow, 1, 2, "Sum_Insured");
		book.drawText(11, curRow, 1, 2, "Net_Prem");
		book.drawText(12, curRow, 1, 2, "Insured_Contact_Address1");
		book.drawText(13, curRow, 1, 2, "Insured_Contact_Address2");
		book.drawText(14, curRow, 1, 2, "Insured_Contact_Address3");
		book.drawText(15, curRow, 1, 2, "Insured_Contact_Zipcode");
		book.drawText(16, curRow, 1, 2, "Insured_HomePhone");
		book.drawText(17, curRow, 1, 2, "Insured_OfficePhone");
		book.drawText(18, curRow, 1, 2, "Insured_MobilePhone");
		book.drawText(19, curRow, 1, 2, "Lead_ID");
		book.drawText(20, curRow, 1, 2, "Lead_Name");
		book.drawText(21, curRow, 1, 2, "Lead_Surname");
		book.drawText(22, curRow, 1, 2, "Seller_ID");
		book.drawText(23, curRow, 1, 2, "Seller_Name");
		book.drawText(24, curRow, 1, 2, "Seller_Surname");
		book.drawText(25, curRow, 1, 2, "Remark");
		book.drawText(26, curRow, 1, 2, "memoDate");
		book.drawText(27, curRow, 1, 2, "receiveDate");
		// Column 28 gets an empty cell in style 4 just past the last header.
		book.drawText(28, curRow, 1, 4, "");

		// Data rows start at row 1, beneath the header that the freeze keeps visible.
		curRow++;
		book.freezePane(0, 1);
	}

}
