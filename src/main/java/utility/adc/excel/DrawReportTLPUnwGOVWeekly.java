/*
 * Builds a weekly underwriting-result spreadsheet from rows of string fields and writes it to an
 * .xls file under /tmp. The constructor first keeps only the records that have a value in either
 * count column (indices 35 and 36) and orders them by those counts and the ID number. It then
 * writes a merged title row, a header row and one sheet row per record. The header, body and sort
 * each branch on whether the bank code is BankAssure.COOP_TLI; those records carry an extra
 * leading partner-name field, so their indices are shifted. Cell styles are looked up by the S_
 * and SM_ constants in the array that defineStyle fills.
 */
package utility.adc.excel;

import java.util.ArrayList;
import java.util.Collections;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportTLPUnwGOVWeekly extends BankWorkbook {
	/**
	 * Indices into the style array built by defineStyle; MAX_STYLE is that array's length, so a
	 * new style constant must stay below it or MAX_STYLE must grow.
	 */
	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;
	public static final int S_HEAD = 6;
	public static final int S_SHEAD = 7;
	public static final int SM_LIGHT = 8;
	public static final int SM_DARK = 9;
	public static final int SM_INT = 10;
	public static final int SM_NUMBER = 11;
	public static final int MAX_STYLE = 12;

	String tempName;
	private String savePath;
	private String fileName;

	/**
	 * Column widths chosen by getHeaderColumn for the current layout and passed to setColumnWidth
	 * there.
	 */
	int[] width;

	public DrawReportTLPUnwGOVWeekly(ArrayList<String[]> arrLtData, String bankCode, String tlbranch) throws Exception {
		// Replaced by one of the sort helpers below, so this initial empty list is never the one
		// printed.
		ArrayList<String[]> arrLtDataSortNew = new ArrayList<>();
		System.out.println(new StringBuilder().append("Vector vData size:").append(arrLtData.size())
				.append(" to UnderwritingResultReportExcel").toString());
		savePath = new StringBuilder().append("/tmp/Weekly_Underwriting Result File_")
				.append(BankAssure.abb(bankCode, tlbranch)).append("_").append(DateInfo.sysDate()).append("_")
				.append(DateInfo.sysTime(0)).append(".xls").toString();
		fileName = new StringBuilder().append("Weekly_Underwriting Result File_").append(BankAssure.abb(bankCode))
				.append("_").append(DateInfo.sysDate()).append("_").append(DateInfo.sysTime(0)).append(".xls")
				.toString();

		// COOP_TLI records start with a partner-name field, which moves the ID number from index 8
		// to index 9, so they need their own sort key.
		if (bankCode.compareTo(BankAssure.COOP_TLI) == 0) {
			arrLtDataSortNew = sortListTAT_COOP_TLI(arrLtData);
		} else {
			arrLtDataSortNew = sortListTAT(arrLtData);
		}

		// The row index is threaded through the print methods; each one returns the next free row.
		int row = 0;
		newSheet(new StringBuilder().append(BankAssure.abb(bankCode, tlbranch)).append(" Weekly UW Result File")
				.toString());
		// The title and header take rows 0 and 1, so the first record lands on row 2.
		row = printHeader(bankCode, tlbranch, row);
		// The sorted list omits every record whose two count fields are both blank, so the no-data
		// banner appears even when the input had rows, as long as none of them had a count.
		if (arrLtDataSortNew.size() != 0) {
			for (int i = 0; i < arrLtDataSortNew.size(); i++) {
				String[] data = arrLtDataSortNew.get(i);
				row = printBody(data, row, bankCode);
				// The logged total adds 2 for the title and header rows. With 5 records the last
				// message reads "write excel row :7 From 7".
				System.out.println(new StringBuilder().append("write excel row :").append(row).append(" From ")
						.append(Integer.valueOf(arrLtDataSortNew.size()).intValue() + Integer.valueOf(2).intValue())
						.toString());

			}
		} else {
			// Its return value is ignored because the banner is the last thing written.
			printNoData(bankCode, row);
		}
		// The file is written only after all rows are drawn; the same path is returned later by
		// getSavePath.
		saveBook(savePath);
	}

	/**
	 * Returns the header labels for the bank's layout and also sets the column widths. Both
	 * layouts have 38 labels. The COOP_TLI one adds the partner name at the front and drops the
	 * seller branch name, so the two layouts line up only from the seller-code column onward.
	 */
	public String[] getHeaderColumn(String bankCode) {
		String[] head = null;
		System.out.println("Go to Header Column GOV Weekly ");

		if (bankCode.compareTo(BankAssure.COOP_TLI) == 0) {

			// The first width, 30, is for the partner-name column that only this layout has.
			width = new int[] { 30, 14, 12, 20, 30, 30, 12, 10, 8, 20, 18, 36, 30, 20, 20, 20, 24, 20, 20, 16, 30, 16,
					16, 16, 18, 18, 18, 18, 36, 22, 18, 18, 30, 30, 15, 26, 26, 26, 70 };

			head = new String[] { M.stou("ชื่อสหกรณ์") // 1.PartnerName
					, M.stou("วันที่ดึงข้อมูล") // 2.Data Date
					, "PlanCode" // 3.PlanCode
					, "ProductTypeCode" // 4.ProductTypeCode
					, "InsuredName" // 5.InsuredName
					, "InsureLastName" // 6.InsuredLastName
					, M.stou("ว/ด/ป เกิด") // 7.Birthdate
					, M.stou("เพศ") // 8.Gender
					, M.stou("อายุ") // 9.Age
					, M.stou("เลขที่บัตรประชาชน") // 10.Identification Number
					, M.stou("เลขที่สัญญาสินเชื่อ") // 11.Contract No.
					, M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)") // 12.IA
					, M.stou("จำนวนเงินเอาประกันภัย (IA+SP)") // 13.IA+SP
					, "Total Premium" // 14.TotalPremium
					, "Sum Assure" // 15.SumAssure
					, M.stou("ระยะเวลาเอาประกัน") // 16.InsureTerm
					, M.stou("ระยะเวลาผ่อนชำระเงินกู้") // 17.LoanTerm
					, "TempPolicyNo" // 18.Temppolicyno
					, "PolicyNo" // 19.Policyno
					, "EffectiveDate" // 20.EffectiveDate
					, "Status" // 21.Status
					, "StatusDate" // 22.StatusDate
					, M.stou("วันที่ในใบคำขอ") // 23.App form signed Date
					, M.stou("วันที่รับใบคำขอ") // 24.Receive Request
					, M.stou("วันที่อนุมัติใบคำขอ") // 25.Request Accept
					, M.stou("วันที่ออกกรมธรรม์") // 26.Request Issue Policy Date
					, M.stou("วันที่อนุมัติสินเชื่อ") // 27.Loan Approve Date
					, "SellerBranch" // 28.Branch Code
					, "SellerCode" // 29.Seller Code
					, "SellerName" // 30.Seller Name
					, "AcceptPolicyBy" // 31.Accept Policy By
					, "By Underwriter" // 32.By
					, M.stou("ชื่อผู้พิจารณา") // 33.Underwriter Name
					, M.stou("ประเภทใบคำขอ") // 34.Application Type
					, M.stou("วันที่รับชำระเบี้ย") // 35.Pay Date
					, M.stou("จำนวนวัน (120 ถึง 154)") // 36.Count Date (120-154)
					, M.stou("จำนวนวัน (155 ถึง 160)") // 37.Count Date (155-160)
					, M.stou("สาเหตุการแจ้งดำเนินการ") // 38.Alert Reason

			};

		} else {
			width = new int[] { 14, 12, 20, 30, 30, 12, 10, 8, 20, 18, 36, 30, 20, 20, 20, 24, 20, 20, 16, 30, 16, 16,
					16, 18, 18, 18, 18, 36, 22, 18, 18, 20, 20, 15, 26, 26, 26, 70 };

			head = new String[] { M.stou("วันที่ดึงข้อมูล") // 1.Data Date
					, "PlanCode" // 2.PlanCode
					, "ProductTypeCode" // 3.ProductTypeCode
					, "InsuredName" // 4.InsuredName
					, "InsureLastName" // 5.InsuredLastName
					, M.stou("ว/ด/ป เกิด") // 6.BirthDate
					, M.stou("เพศ") // 7.Gender
					, M.stou("อายุ") // 8.Age
					, M.stou("เลขที่บัตรประชาชน") // 9.Identification Number
					, M.stou("เลขที่สัญญาสินเชื่อ") // 10.Contract No.
					, M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)") // 11.IA
					, M.stou("จำนวนเงินเอาประกันภัย (IA+SP)") // 12.IA+SP
					, "Total Premium" // 13.TotalPremium
					, "Sum Assure" // 14.SumAssure
					, M.stou("ระยะเวลาเอาประกัน") // 15.InsureTerm
					, M.stou("ระยะเวลาผ่อนชำระเงินกู้") // 16.LoanTerm
					, "TempPolicyNo" // 17.Temppolicyno
					, "PolicyNo" // 18.Policyno
					, "EffectiveDate" // 19.EffectiveDate
					, "Status" // 20.Status
					, "StatusDate" // 21.StatusDate
					, M.stou("วันที่ในใบคำขอ") // 22.App form signed Date
					, M.stou("วันที่รับใบคำขอ") // 23.Receive Request
					, M.stou("วันที่อนุมัติใบคำขอ") // 24.Request Accept
					, M.stou("วันที่ออกกรมธรรม์") // 25.Request Issue Policy Date
					, M.stou("วันที่อนุมัติสินเชื่อ") // 26.Loan Approve Date
					, "SellerBranch" // 27.Branch Code
					, "SellerBranchName" // 28.Branch Name
					, "SellerCode" // 29.Seller Code
					, "SellerName" // 30.Seller Name
					, "AcceptPolicyBy" // 31.Accept Policy By
					, "By Underwriter" // 32.By
					, M.stou("ชื่อผู้พิจารณา") // 33.Underwriter Name
					, M.stou("ประเภทใบคำขอ") // 34.Application Type
					, M.stou("วันที่รับชำระเบี้ย") // 35.Pay Date
					, M.stou("จำนวนวัน (120 ถึง 154)") // 36.Count Date (120-154)
					, M.stou("จำนวนวัน (155 ถึง 160)") // 37.Count Date (155-160)
					, M.stou("สาเหตุการแจ้งดำเนินการ") // 38.Alert Reason

			};
		}

		// This is why printHeader's call to getHeaderColumn also fixes the sheet's column widths.
		setColumnWidth(width);
		return head;
	}

	/**
	 * Merges the title across as many columns as there are header labels, 0 to 37 for 38 labels.
	 * It writes the title on the given row and the labels on the row after it, then returns the
	 * row below the labels.
	 */
	int printHeader(String bankCode, String tlbranch, int row) throws Exception {
		System.out.println("Go to printHeader GOV Weekly");
		String[] head = getHeaderColumn(bankCode);

		mergeCell(0, row, head.length - 1, row);
		drawText(0, row++, 1, S_SHEAD,
				new StringBuilder().append(M.stou("Underwriting Result File (")).append(BankAssure.abb(bankCode, tlbranch)).append(")").toString());

		int col;
		// Puts a header-styled empty cell at the right end of the merged title range. Its row is
		// fixed at 0, so it matches the title only when printHeader starts at row 0, as the
		// constructor does.
		drawText(head.length - 1, 0, 1, S_HEAD, "");
		for (col = 0; col < head.length; col++)
			drawText(col, row, 1, S_HEAD, head[col]);
		row++;

		return row;

	}

	/**
	 * Writes a banner across columns 0 to 37, the same span as the 38-column header.
	 */
	void printNoData(String bankCode, int row) throws Exception {
		mergeCell(0, row, 28 + 9, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		// The row here is fixed at 2, the row directly under the header. This only matches the
		// banner row because the constructor calls this method right after printHeader with row 2.
		drawText(28 + 9, 2, 1, S_HEAD, "");
	}

	/**
	 * Draws one record and returns row + 1, or returns row unchanged when both count fields (35
	 * and 36) are blank. The sort helpers already remove such records, so the skip only matters
	 * for callers that pass unsorted data.
	 */
	int printBody(String[] data, int row, String bankCode) throws Exception {

		// In the non-COOP_TLI layout, sheet column i shows data[i] for every i from 0 to 37.
		if (bankCode.compareTo(BankAssure.COOP_TLI) != 0) {

			System.out.println(new StringBuilder().append("dataDate[0]:").append(data[0]).append("\n")
					.append("|planCode[1]:").append(data[1]).append("\n").append("|productTypeCode[2]:").append(data[2])
					.append("\n").append("|firstName[3]:").append(data[3]).append("\n").append("|lastName[4]:")
					.append(data[4]).append("\n").append("|birthDate[5]:").append(data[5]).append("\n")
					.append("|gender[6]:").append(data[6]).append("\n").append("|age[7]:").append(data[7]).append("\n")
					.append("|idNo[8]:").append(data[8]).append("\n").append("|creditNo[9]:").append(data[9])
					.append("\n").append("|ia[10]:").append(data[10]).append("\n").append("|ia+sp[11]:")
					.append(data[11]).append("\n").append("|totalPrem[12]:").append(data[12]).append("\n")
					.append("|sumAssure[13]:").append(data[13]).append("\n").append("|insureTerm[14]:").append(data[14])
					.append("\n").append("|loanTerm[15]:").append(data[15]).append("\n").append("|tempPolicyNo[16]:")
					.append(data[16]).append("\n").append("|policyNo[17]:").append(data[17]).append("\n")
					.append("|effectDate[18]:").append(data[18]).append("\n").append("|status[19]:").append(data[19])
					.append("\n").append("|statusDate[20]:").append(data[20]).append("\n").append("|reqDate[21]:")
					.append(data[21]).append("\n").append("|receiveDate[22]:").append(data[22]).append("\n")
					.append("|submitDate[23]:").append(data[23]).append("\n").append("|issueDate[24]:").append(data[24])
					.append("\n").append("|loanApproveDate[25]:").append(data[25]).append("\n")
					.append("|sellerBranch[26]:").append(data[26]).append("\n").append("|Seller Branch Name [27]:")
					.append(data[27]).append("\n").append("|sellerCode[28]:").append(data[28]).append("\n")
					.append("|SellerName[29]:").append(data[29]).append("\n").append("|acceptPolicyBy[30]:")
					.append(data[30]).append("\n").append("|byUnw[31]:").append(data[31]).append("\n")
					.append("|unwName[32]:").append(data[32]).append("\n").append("|appType[33]:").append(data[33])
					.append("\n").append("|payDate[34]:").append(data[34]).append("\n").append("|tat[35]:")
					.append(data[35]).append("\n").append("|tat2[36]:").append(data[36]).append("\n")
					.append("|causeAlert[37]:").append(data[37]).toString());

			// A record is drawn when at least one of the two count fields has a non-blank value.
			// For example, 35 = "" and 36 = "157" is drawn, while both empty or whitespace-only is
			// skipped.
			if (!data[35].trim().equals("") || !data[36].trim().equals("")) {
				drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, data[0]));
				drawText(1, row, 1, S_CENT, data[1]);
				drawText(2, row, 1, S_CENT, data[2]);
				drawText(3, row, 1, S_LEFT, M.stou(data[3]));
				drawText(4, row, 1, S_LEFT, M.stou(data[4]));
				drawText(5, row, 1, S_CENT, DateInfo.formatDate(1, data[5]));
				drawText(6, row, 1, S_LEFT, data[6]);
				drawText(7, row, 1, S_CENT, data[7]);
				drawText(8, row, 1, S_CENT, data[8]);
				drawText(9, row, 1, S_CENT, data[9]);
				// The four amount columns, 10 to 13, pass 0 as the third argument and use the
				// S_NUMBER style, unlike every other column in this row.
				drawText(10, row, 0, S_NUMBER, data[10]);
				drawText(11, row, 0, S_NUMBER, data[11]);
				drawText(12, row, 0, S_NUMBER, data[12]);
				drawText(13, row, 0, S_NUMBER, data[13]);
				drawText(14, row, 1, S_CENT, data[14]);
				drawText(15, row, 1, S_CENT, data[15]);
				drawText(16, row, 1, S_CENT, data[16]);
				drawText(17, row, 1, S_CENT, data[17]);
				drawText(18, row, 1, S_CENT, DateInfo.formatDate(1, data[18]));
				drawText(19, row, 1, S_LEFT, M.stou(data[19]));
				drawText(20, row, 1, S_CENT, DateInfo.formatDate(1, data[20]));
				drawText(21, row, 1, S_CENT, DateInfo.formatDate(1, data[21]));
				drawText(22, row, 1, S_CENT, DateInfo.formatDate(1, data[22]));
				drawText(23, row, 1, S_CENT, DateInfo.formatDate(1, data[23]));
				drawText(24, row, 1, S_CENT, DateInfo.formatDate(1, data[24]));
				drawText(25, row, 1, S_CENT, DateInfo.formatDate(1, data[25]));
				drawText(26, row, 1, S_CENT, M.stou(data[26]));
				// Index 27 is the seller branch name, which has no counterpart in the COOP_TLI
				// layout.
				drawText(27, row, 1, S_CENT, data[27]);
				drawText(28, row, 1, S_CENT, data[28]);
				drawText(29, row, 1, S_LEFT, data[29]);
				drawText(30, row, 1, S_CENT, data[30]);
				drawText(31, row, 1, S_CENT, data[31]);
				drawText(32, row, 1, S_CENT, data[32]);
				drawText(33, row, 1, S_CENT, data[33]);
				drawText(34, row, 1, S_CENT, DateInfo.formatDate(1, data[34]));
				drawText(35, row, 1, S_CENT, data[35]);
				drawText(36, row, 1, S_CENT, data[36]);
				drawText(37, row, 1, S_LEFT, data[37]);

				row++;
				return row;
			}

		} else {

			System.out.println(new StringBuilder().append("partnerName[0]:").append(data[0]).append("\n")
					.append("|dataDate[1]:").append(data[1]).append("\n").append("|planCode[2]:").append(data[2])
					.append("\n").append("|productTypeCode[3]:").append(data[3]).append("\n").append("|firstName[4]:")
					.append(data[4]).append("\n").append("|lastName[5]:").append(data[5]).append("\n")
					.append("|birthDate[6]:").append(data[6]).append("\n").append("|gender[7]:").append(data[7])
					.append("\n").append("|age[8]:").append(data[8]).append("\n").append("|idNo[9]:").append(data[9])
					.append("\n").append("|creditNo[10]:").append(data[10]).append("\n").append("|ia[11]:")
					.append(data[11]).append("\n").append("|ia+sp[12]:").append(data[12]).append("\n")
					.append("|totalPrem[13]:").append(data[13]).append("\n").append("|sumAssure[14]:").append(data[14])
					.append("\n").append("|insureTerm[15]:").append(data[15]).append("\n").append("|loanTerm[16]:")
					.append(data[16]).append("\n").append("|tempPolicyNo[17]:").append(data[17]).append("\n")
					.append("|policyNo[18]:").append(data[18]).append("\n").append("|effectDate[19]:").append(data[19])
					.append("\n").append("|status[20]:").append(data[20]).append("\n").append("|statusDate[21]:")
					.append(data[21]).append("\n").append("|reqDate[22]:").append(data[22]).append("\n")
					.append("|receiveDate[23]:").append(data[23]).append("\n").append("|submitDate[24]:")
					.append(data[24]).append("\n").append("|issueDate[25]:").append(data[25]).append("\n")
					.append("|loanApproveDate[26]:").append(data[26]).append("\n").append("|sellerBranch[27]:")
					.append(data[27]).append("\n").append("|sellerCode[28]:").append(data[28]).append("\n")
					.append("|SellerName[39]:").append(data[29]).append("\n").append("|acceptPolicyBy[30]:")
					.append(data[30]).append("\n").append("|byUnw[31]:").append(data[31]).append("\n")
					.append("|unwName[32]:").append(data[32]).append("\n").append("|appType[33]:").append(data[33])
					.append("\n").append("|payDate[34]:").append(data[34]).append("\n").append("|tat[35]:")
					.append(data[35]).append("\n").append("|tat2[36]:").append(data[36]).append("\n")
					.append("|causeAlert[37]:").append(data[37]).toString());

			// Same filter as the other layout. Here data[0] is the partner name, and everything up
			// to the seller code sits one index later than in the non-COOP_TLI layout.
			if (!data[35].trim().equals("") || !data[36].trim().equals("")) {
				drawText(0, row, 1, S_LEFT, data[0]);
				drawText(1, row, 1, S_CENT, DateInfo.formatDate(1, data[1]));
				drawText(2, row, 1, S_CENT, data[2]);
				drawText(3, row, 1, S_CENT, data[3]);
				drawText(4, row, 1, S_LEFT, M.stou(data[4]));
				drawText(5, row, 1, S_LEFT, M.stou(data[5]));
				drawText(6, row, 1, S_CENT, DateInfo.formatDate(1, data[6]));
				drawText(7, row, 1, S_LEFT, data[7]);
				drawText(8, row, 1, S_CENT, data[8]);
				drawText(9, row, 1, S_CENT, data[9]);
				drawText(10, row, 1, S_CENT, data[10]);
				// The amount columns are 11 to 14 in this layout because of the leading
				// partner-name field.
				drawText(11, row, 0, S_NUMBER, data[11]);
				drawText(12, row, 0, S_NUMBER, data[12]);
				drawText(13, row, 0, S_NUMBER, data[13]);
				drawText(14, row, 0, S_NUMBER, data[14]);
				drawText(15, row, 1, S_CENT, data[15]);
				drawText(16, row, 1, S_CENT, data[16]);
				drawText(17, row, 1, S_CENT, data[17]);
				drawText(18, row, 1, S_CENT, data[18]);
				drawText(19, row, 1, S_CENT, DateInfo.formatDate(1, data[19]));
				drawText(20, row, 1, S_LEFT, M.stou(data[20]));
				drawText(21, row, 1, S_CENT, DateInfo.formatDate(1, data[21]));
				drawText(22, row, 1, S_CENT, DateInfo.formatDate(1, data[22]));
				drawText(23, row, 1, S_CENT, DateInfo.formatDate(1, data[23]));
				drawText(24, row, 1, S_CENT, DateInfo.formatDate(1, data[24]));
				drawText(25, row, 1, S_CENT, DateInfo.formatDate(1, data[25]));
				drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, data[26]));
				drawText(27, row, 1, S_CENT, M.stou(data[27]));
				drawText(28, row, 1, S_CENT, data[28]);
				drawText(29, row, 1, S_LEFT, M.stou(data[29]));
				drawText(30, row, 1, S_CENT, data[30]);
				drawText(31, row, 1, S_CENT, data[31]);
				drawText(32, row, 1, S_CENT, data[32]);
				drawText(33, row, 1, S_CENT, data[33]);
				drawText(34, row, 1, S_CENT, DateInfo.formatDate(1, data[34]));
				drawText(35, row, 1, S_CENT, data[35]);
				drawText(36, row, 1, S_CENT, data[36]);
				drawText(37, row, 1, S_LEFT, data[37]);

				row++;
				return row;

			}
		}
		// Reached only when the record was skipped, so the caller's row is reused for the next
		// record.
		return row;
	}

	/**
	 * Builds four fonts and one cell style per constant. Every slot from 0 to MAX_STYLE - 1 is
	 * assigned, with SM_DARK set before SM_LIGHT, which does not matter because each goes to its
	 * own index.
	 */
	@Override
	public void defineStyle() throws Exception {
		CreationHelper helper = book.getCreationHelper();
		// A six-decimal thousands-grouped format used only by SM_NUMBER; 1234.5 would display as
		// 1,234.500000.
		final short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");

		fontName = "AngsanaUPC";

		// font[0] and font[2] are built with identical arguments; font[3] is the only 18-point
		// font and is used by the title and SM_DARK styles.
		font = new Font[4];
		font[0] = getFont((short) 16, true, (short) 8);
		font[1] = getFont((short) 16, false, (short) 8);
		font[2] = getFont((short) 16, true, (short) 8);
		font[3] = getFont((short) 18, true, (short) 8);

		style = new CellStyle[MAX_STYLE];
		// S_TABH is the only style built with the overload that has no leading boolean argument.
		style[S_TABH] = getTextStyle(font[0], (short) 2, (short) 47, fmNone);
		style[S_LEFT] = getTextStyle(true, font[1], (short) 1, (short) 9, fmNone);
		style[S_CENT] = getTextStyle(true, font[1], (short) 2, (short) 9, fmNone);
		style[S_RIGHT] = getTextStyle(true, font[1], (short) 3, (short) 9, fmNone);
		style[S_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 9, fmRadix);
		style[S_DATE] = getTextStyle(true, font[1], (short) 2, (short) 9, fmDate);
		style[S_HEAD] = getTextStyle(true, font[0], (short) 2, (short) 9, fmNone);
		style[S_SHEAD] = getTextStyle(true, font[3], (short) 2, (short) 9, fmNone);
		style[SM_DARK] = getTextStyle(true, font[3], (short) 2, (short) 12, fmNone);
		style[SM_LIGHT] = getTextStyle(true, font[1], (short) 2, (short) 31, fmNone);
		style[SM_INT] = getTextStyle(true, font[1], (short) 3, (short) 9, fmNumber);
		style[SM_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 9, fmRadix6);
	}

	/**
	 * Valid only after the constructor returns, because it is the path that saveBook wrote to.
	 */
	public String getSavePath() {
		return savePath;
	}

	/**
	 * Returns the records that have a non-blank count field, ordered by the string key data[35] +
	 * data[36] + data[8]. The keys are sorted as plain strings, not numbers, so a count of "120"
	 * sorts before "9". For each distinct key, every input row is scanned and each matching record
	 * is appended. Records with equal keys therefore keep their input order, and the work grows
	 * with the square of the input size.
	 */
	private ArrayList<String[]> sortListTAT(ArrayList<String[]> arrLtData) {
		ArrayList<String[]> arrLtResult = new ArrayList<String[]>();
		ArrayList<String> arrLtSort = new ArrayList<>();
		for (int index = 0; index < arrLtData.size(); index++) {
			String[] param = arrLtData.get(index);
			// Records whose two count fields are both blank get no key, so they never reach the
			// result.
			if (!param[35].trim().equals("") || !param[36].trim().equals("")) {
				arrLtSort.add(new StringBuilder().append(param[35]).append(param[36]).append(param[8]).toString());
			}
		}
		// Sort by TAT columns, then ID number
		Collections.sort(arrLtSort);

		for (int i = 0; i < arrLtSort.size(); i++) {
			// Equal keys sit next to each other after sorting, and the inner scan already emits
			// every record with that key. Without this skip, two records sharing key "150A1" would
			// each be added twice.
			if (i > 0 && arrLtSort.get(i).equals(arrLtSort.get(i - 1)))
				continue;
			for (int j = 0; j < arrLtData.size(); j++) {

				String key = arrLtSort.get(i);
				String[] param = arrLtData.get(j);
				if ((key.compareTo(new StringBuilder().append(param[35]).append(param[36]).append(param[8]).toString()) == 0)
						&& (!param[35].trim().equals("") || !param[36].trim().equals(""))) {
					arrLtResult.add(param);
				}
			}
		}
		return arrLtResult;
	}

	/**
	 * The same ordering as sortListTAT, but the key uses data[9], where COOP_TLI records keep the
	 * ID number.
	 */
	private ArrayList<String[]> sortListTAT_COOP_TLI(ArrayList<String[]> arrLtData) {
		ArrayList<String[]> arrLtResult = new ArrayList<String[]>();
		ArrayList<String> arrLtSort = new ArrayList<>();
		for (int index = 0; index < arrLtData.size(); index++) {
			String[] param = arrLtData.get(index);
			// Unlike sortListTAT, a key is built for every record, including those with both
			// counts blank. Those records are dropped later by the count check in the matching
			// loop, so the resulting list is the same kind of filtered set.
			arrLtSort.add(new StringBuilder().append(param[35]).append(param[36]).append(param[9]).toString());
		}
		// Sort by TAT columns, then ID number
		Collections.sort(arrLtSort);

		for (int i = 0; i < arrLtSort.size(); i++) {
			// Skips repeated keys so records that share a key are emitted once rather than once
			// per duplicate.
			if (i > 0 && arrLtSort.get(i).equals(arrLtSort.get(i - 1)))
				continue;
			String key = arrLtSort.get(i);
			for (int j = 0; j < arrLtData.size(); j++) {

				String[] param = arrLtData.get(j);
				if ((key.compareTo(new StringBuilder().append(param[35]).append(param[36]).append(param[9]).toString()) == 0)
						&& (!param[35].trim().equals("") || !param[36].trim().equals(""))) {
					arrLtResult.add(param);
				}
			}
		}
		return arrLtResult;
	}

}
