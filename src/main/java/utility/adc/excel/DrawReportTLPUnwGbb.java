/*
 * Builds a one-sheet Excel workbook of underwriting results for the GBB branch and saves it under
 * /tmp as soon as the object is constructed. The constructor names the sheet, applies the width
 * table, writes a merged title row and a header row, then writes one row per input record, or a
 * merged no-data row when the list is empty, and finally saves. Row numbers are threaded through
 * the steps: each print method takes the next free row and returns the row after the last one it
 * wrote. The style constants index the style array that defineStyle fills.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportTLPUnwGbb extends BankWorkbook {
	/**
	 * Style indexes 0 to 11 select entries of the style array built in defineStyle; MAX_STYLE is
	 * that array's length, so a new style needs a new index below it and a larger MAX_STYLE.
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

	/**
	 * One width per sheet column, 38 entries in all, matching the 38 header labels and the data
	 * indexes 0 to 37 that printBody writes.
	 */
	int width[] = new int[]{14, 12, 20, 30, 30
			, 12, 10, 8, 20, 18 // 5~9
			, 36, 30, 20, 20, 20 // 10~14
			, 24, 20, 20, 16, 30 // 15~19
			, 16, 16, 16, 18, 18	// 20~24
			, 18, 18, 22, 22, 18	// 25~29
			, 18, 20, 20, 20, 20	// 30~34
			, 36, 20, 20	// 35~37
	};
	String tempName;
	/**
	 * Full path including the /tmp directory; this is where saveBook writes and what getSavePath
	 * returns.
	 */
	private String savePath;
	/**
	 * The same file name as savePath without the directory part.
	 */
	private String fileName;

	/**
	 * Every record in arrLtData must hold at least 38 strings, because printBody reads indexes 0
	 * to 37.
	 */
	public DrawReportTLPUnwGbb(ArrayList<String[]> arrLtData) throws Exception {
		System.out.println("Vector vData size:" + arrLtData.size() + " to UnderwritingResultReportExcel");
		int row = 0;

		String bankCode = BankAssure.GBB;
		// The name combines the branch abbreviation with the system date and time, so calls that
		// see the same date and time values build the same path.
		savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(bankCode, BankAssure.TLBRANCH_GBB) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		fileName = "Underwriting Result File_" + BankAssure.abb(bankCode, BankAssure.TLBRANCH_GBB) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		newSheet(BankAssure.abb(bankCode, BankAssure.TLBRANCH_GBB) + " UW Result File");
		setColumnWidth(width);
		// The title takes row 0 and the headers row 1, so row is 2 from here on.
		row = printHeader(bankCode, row);

		if(arrLtData.size() != 0) {
			String[] data;
			for(int i = 0; i < arrLtData.size(); i++) {
				data = arrLtData.get(i);
				row = printBody(data, row);
			}
		} else {
			// With no records, a single merged message row is written at row 2 in place of the
			// body.
			printNoData(bankCode, row);
		}
		saveBook(savePath);
	}

	/**
	 * Returns a new array of 38 labels each call; its length sets the title merge width and the
	 * header loop in printHeader.
	 */
	public static String[] getHeaderColumn(String bankCode) {
		String[] head = null;
		System.out.println("Go to Header Column GBB");

		head = new String[]{M.stou("วันที่ดึงข้อมูล"), "PlanCode", "ProductTypeCode", "InsuredName", "InsureLastName"
				, M.stou("ว/ด/ป เกิด"), M.stou("เพศ"), M.stou("อายุ"), M.stou("เลขที่บัตรประชาชน"), M.stou("เลขที่สัญญาสินเชื่อ") //0~9
				, M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"), M.stou("จำนวนเงินเอาประกันภัย (IA+SP)") //10~11
				, "Total Premium", "Sum Assure", M.stou("ระยะเวลาเอาประกัน"), M.stou("ระยะเวลาผ่อนชำระเงินกู้") //12~15
				, "TempPolicyNo", "PolicyNo", "EffectiveDate", "Status", "StatusDate" //16~20
				, M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"), M.stou("วันที่อนุมัติใบคำขอ"), M.stou("วันที่ออกกรมธรรม์"), M.stou("วันที่อนุมัติสินเชื่อ")//21~25
				, M.stou("วันที่รับชำระเบี้ย"), M.stou("จำนวนวัน"), "SellerBranch", "SellerCode", "SellerName"  //26~30
				, "AcceptPolicyBy", "By Underwriter", M.stou("ชื่อผู้พิจารณา"), M.stou("ประเภทใบคำขอ"), M.stou("สาเหตุการแจ้งดำเนินการ") //31~35
				, M.stou("ยกเลิก"), M.stou("รอดำเนินการ")}; //36~37
		return head;
	}

	int printHeader(String bankCode, int row) throws Exception {
		System.out.println("Go to printHeader GBB");
		String[] head = getHeaderColumn(bankCode);

		// Merges columns 0 to head.length - 1, which is 0 to 37, across the title row before the
		// title text goes into column 0.
		mergeCell(0, row, head.length - 1, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode, BankAssure.TLBRANCH_GBB) + ")");
		// Writes an empty S_HEAD cell at the last column of row 0, which is the title row when the
		// constructor passes row 0.
		drawText(head.length - 1, 0, 1, S_HEAD, "");
		for(int col = 0; col < head.length; col++) {
			drawText(col, row, 1, S_HEAD, head[col]);
		}
		row++;
		return row;
	}

	void printNoData(String bankCode, int row) throws Exception {
		// Spans the same 38 columns as the header, with 37 written out as the last index.
		mergeCell(0, row, 37, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		// Row 2 is the row the constructor passes here, so this styles the last cell of the merged
		// message row.
		drawText(37, 2, 1, S_HEAD, "");
	}

	/**
	 * Column i always receives data[i]; date fields (0, 5, 18 and 20 to 26) go through
	 * DateInfo.formatDate(1, ...), and several text fields go through M.stou. Returns row + 1.
	 */
	int printBody(String[] data, int row) throws Exception {
		System.out.println("GBB DATA =");
		// Logs all 38 fields of the record to standard output before drawing.
		System.out.println("dataDate[0]:" + data[0]
				+ "\n|planCode[1]:" + data[1]
				+ "\n|productTypeCode[2]:" + data[2]
				+ "\n|firstName[3]:" + data[3]
				+ "\n|lastName[4]:" + data[4]
				+ "\n|birthDate[5]:" + data[5]
				+ "\n|gender[6]:" + data[6]
				+ "\n|age[7]:" + data[7]
				+ "\n|idNo[8]:" + data[8]
				+ "\n|creditNo[9]:" + data[9]
				+ "\n|ia[10]:" + data[10]
				+ "\n|ia+sp[11]:" + data[11]
				+ "\n|totalPrem[12]:" + data[12]
				+ "\n|sumAssure[13]:" + data[13]
				+ "\n|insureTerm[14]:" + data[14]
				+ "\n|loanTerm[15]:" + data[15]
				+ "\n|tempPolicyNo[16]:" + data[16]
				+ "\n|policyNo[17]:" + data[17]
				+ "\n|effectDate[18]:" + data[18]
				+ "\n|status[19]:" + data[19]
				+ "\n|statusDate[20]:" + data[20]
				+ "\n|reqDate[21]:" + data[21]
				+ "\n|receiveDate[22]:" + data[22]
				+ "\n|submitDate[23]:" + data[23]
				+ "\n|issueDate[24]:" + data[24]
				+ "\n|loanApproveDate[25]:" + data[25]
				+ "\n|payDate[26]:" + data[26]
				+ "\n|sumDay[27]:" + data[27]
				+ "\n|sellerBranch[28]:" + data[28]
				+ "\n|sellerCode[29]:" + data[29]
				+ "\n|sellerName[30]:" + data[30]
				+ "\n|acceptPolicyBy[31]:" + data[31]
				+ "\n|byUnw[32]:" + data[32]
				+ "\n|unwName[33]:" + data[33]
				+ "\n|appType[34]:" + data[34]
				+ "\n|causeAlert[35]:" + data[35]
				+ "\n|cancalProcess[36]:" + data[36]
				+ "\n|waitProcess[37]:" + data[37]);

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
		// Columns 10 to 13 are the amount columns; they use style S_NUMBER and 0 as the third
		// argument, unlike every other column.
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
		drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, data[26]));

		drawText(27, row, 1, S_CENT, data[27]);
		drawText(28, row, 1, S_CENT, M.stou(data[28]));
		drawText(29, row, 1, S_CENT, data[29]);
		drawText(30, row, 1, S_LEFT, M.stou(data[30]));
		drawText(31, row, 1, S_CENT, data[31]);
		drawText(32, row, 1, S_CENT, data[32]);
		drawText(33, row, 1, S_CENT, data[33]);
		drawText(34, row, 1, S_CENT, data[34]);
		drawText(35, row, 1, S_LEFT, M.stou(data[35]));
		drawText(36, row, 1, S_LEFT, M.stou(data[36]));
		drawText(37, row, 1, S_LEFT, M.stou(data[37]));

		row++;
		return row;
	}

	/**
	 * Builds four fonts in fontName and the twelve cell styles; the fm format values other than
	 * fmRadix6 are inherited fields.
	 */
	@Override
	public void defineStyle() throws Exception {
		CreationHelper helper = book.getCreationHelper();
		// The six-decimal format is used by SM_NUMBER only.
		short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");

		fontName = "AngsanaUPC";
		font = new Font[4];
		font[0] = getFont((short) 16, true, (short) 0x8);
		font[1] = getFont((short) 16, false, (short) 0x8);
		font[2] = getFont((short) 16, true, (short) 0x8);
		font[3] = getFont((short) 18, true, (short) 0x8);

		// Every index from 0 to MAX_STYLE - 1 is assigned below, so no entry stays null.
		style = new CellStyle[MAX_STYLE];
		// S_TABH uses the getTextStyle overload without the leading boolean, unlike the other
		// styles.
		style[S_TABH] = getTextStyle(font[0], (short) 2, (short) 0x2F, fmNone);

		style[S_LEFT] = getTextStyle(true, font[1], (short) 1, (short) 0x9, fmNone);
		style[S_CENT] = getTextStyle(true, font[1], (short) 2, (short) 0x9, fmNone);
		style[S_RIGHT] = getTextStyle(true, font[1], (short) 3, (short) 0x9, fmNone);
		// S_NUMBER is the style printBody applies to the amount columns 10 to 13.
		style[S_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 0x9, fmRadix);
		style[S_DATE] = getTextStyle(true, font[1], (short) 2, (short) 0x9, fmDate);

		style[S_HEAD] = getTextStyle(true, font[0], (short) 2, (short) 0x9, fmNone);

		style[S_SHEAD] = getTextStyle(true, font[3], (short) 2, (short) 0x9, fmNone);
		style[SM_DARK] = getTextStyle(true, font[3], (short) 2, (short) 0xC, fmNone);

		style[SM_LIGHT] = getTextStyle(true, font[1], (short) 2, (short) 0x1F, fmNone);

		style[SM_INT] = getTextStyle(true, font[1], (short) 3, (short) 0x9, fmNumber);

		style[SM_NUMBER] = getTextStyle(true, font[1], (short) 3, (short) 0x9, fmRadix6);
	}

	/**
	 * Holds the full /tmp path set in the constructor, which has already been saved by the time a
	 * caller can use this.
	 */
	public String getSavePath() {
		return savePath;
	}

}
