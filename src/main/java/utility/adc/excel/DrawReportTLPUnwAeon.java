/*
 * Builds a one-sheet underwriting result spreadsheet from a list of string records and saves it as
 * an .xls file under /tmp. The constructor does all the work in order: it names the file from the
 * bank abbreviation plus the current date and time, opens the sheet, sets 36 column widths, and
 * writes a merged title row and a heading row. It then writes one row per record, or a single
 * merged notice row when the list is empty, and saves the book. The row index is passed through
 * the print methods, and each one returns the next free row. Cell styles come from the defineStyle
 * override, in slots named by the S_ and SM_ constants, and getSavePath reports where the file
 * went.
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

public class DrawReportTLPUnwAeon extends BankWorkbook {

	// Style index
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
	/**
	 * Size of the style array built in defineStyle, one slot for each of the 12 index constants
	 * above (0 to 11).
	 */
	public static final int MAX_STYLE = 12;

	/**
	 * Holds 36 widths, one for each heading column in getHeaderColumn and each data index 0 to 35
	 * that printBody writes.
	 */
	int[] width = { 14, 12, 30, 15, 15, 16, 16, 14, 20, 18, 12, 12, 10, 20, 20, 20, 20, 24, 24, 16, 16, 18, 18, 18, 22,
			22, 18, 20, 20, 20, 20, 20, 20, 20, 30, 24 };
	String tempName;
	/**
	 * Full path under /tmp that saveBook writes to at the end of the constructor.
	 */
	private String savePath;
	private String fileName;

	public DrawReportTLPUnwAeon(ArrayList<String[]> arrLtData) throws Exception {

		System.out.println("Vector vData size:" + arrLtData.size() + " to UnderwritingResultReportExcel");

		// The path and the file name use the same pattern, but each one calls sysDate and sysTime
		// again.
		this.savePath = "/tmp/" + "Underwriting Result File_" + BankAssure.abb(BankAssure.AEON_TMK) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls" + "";

		this.fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.AEON_TMK) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls" + "";

		// The sheet is filled from row 0. printHeader uses rows 0 and 1 and returns 2, so the
		// records or the notice start at row 2.
		int row = 0;

		this.newSheet(BankAssure.abb(BankAssure.AEON_TMK) + " UW Result File");

		this.setColumnWidth(width);

		row = printHeader(BankAssure.AEON_TMK, row);

		// An empty list produces a sheet with headings and one merged notice row, not a sheet with
		// no body rows.
		if (arrLtData.size() != 0) {
			for (int i = 0; i < arrLtData.size(); i++) {
				String[] data = arrLtData.get(i);
				row = printBody(data, row);
			}
		} else {
			// The returned row is not needed, because nothing is drawn after the notice.
			printNoData(BankAssure.AEON_TMK, row);
		}

		this.saveBook(this.savePath);
	}

	/**
	 * bankCode is not read, so every caller gets the same 36 headings. Their order must match the
	 * data indices used in printBody.
	 */
	public static String[] getHeaderColumn(String bankCode) {
		String[] head = null;
		System.out.println("Go to Header Column AEON");
		String[] wHead = { M.stou("วันที่ดึงข้อมูล"), 
				"PlanCode",
				"ProductName",
				"SubProduct",
				"Account No.", 
				"Sale Date",
				"Lead No.", 
				"Voice ID.",
				"InsuredName", 
				"InsureLastName", 
				M.stou("ว/ด/ป เกิด"), 
				M.stou("เพศ"), 
				M.stou("อายุ"),
				M.stou("เลขที่บัตรประชาชน"),
				M.stou("จำนวนเงินเอาประกันภัย"),
				"Total Premium", 
				"Sum Assure", 
				M.stou("ระยะเวลาเอาประกัน"),
				M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
				"TempPolicyNo", 
				"PolicyNo",
				"EffectiveDate", 
				"Status", 
				"StatusDate",
				M.stou("วันที่ในใบคำขอ"),
				M.stou("วันที่รับใบคำขอ"), 
				M.stou("วันที่อนุมัติใบคำขอ"), 
				M.stou("วันที่ออกกรมธรรม์"),
				"SellerCode", 
				"SellerName",
				"AcceptPolicyBy",
				"By Underwriter",
				M.stou("ชื่อผู้พิจารณา"),
				M.stou("ประเภทใบคำขอ"),
				M.stou("เบอร์โทรศัพท์ผู้เอาประกัน "),
				M.stou("ANP (ค่าเบี้ยรายปี)") };
		head = wHead;
		return head;
	}

	/**
	 * Writes the title and the headings, and returns the row after the headings. Called with row
	 * 0, it fills rows 0 and 1 and returns 2.
	 */
	int printHeader(String bankCode, int row) throws Exception {
		System.out.println("Go to printHeader AEON");
		String[] head = getHeaderColumn(bankCode);
		// The title spans columns 0 to head.length - 1, which is 0 to 35 for the 36 headings.
		this.mergeCell(0, row, head.length - 1, row);
		this.drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode) + ")");
		// Puts an empty heading-styled cell at the far end of the merged title range, row 0,
		// column 35.
		this.drawText(head.length - 1, 0, 1, S_HEAD, "");
		for (int col = 0; col < head.length; col++)
			this.drawText(col, row, 1, S_HEAD, head[col]);
		row++;
		return row;
	}

	void printNoData(String bankCode, int row) throws Exception {
		// Merges all 36 columns of the given row. The column count is fixed at 35 here rather than
		// taken from the heading array.
		this.mergeCell(0, row, 35, row);
		this.drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		// The row is fixed at 2, which is the row the constructor passes in, so this styles the
		// last cell of the merged notice range.
		this.drawText(35, 2, 1, S_HEAD, "");
	}

	/**
	 * Draws one record into one row and returns row + 1. data needs at least 36 entries: a shorter
	 * array throws ArrayIndexOutOfBoundsException in the log statement, before any cell is drawn.
	 */
	int printBody(String[] data, int row) throws Exception {
		System.out.println("AEON DATA =");
		System.out.println("dataDate[0]:" + data[0] + "\n|planCode[1]:" + data[1] + "\n|productName[2]:" + data[2]
				+ "\n|subProduct[3]:" + data[3] + "\n|accountNo[4]:" + data[4] + "\n|saleDate[5]:" + data[5]
				+ "\n|leadNo[6]:" + data[6] + "\n|voiceId[7]:" + data[7] + "\n|firstName[8]:" + data[8]
				+ "\n|lastName[9]:" + data[9] + "\n|birthDate[10]:" + data[10] + "\n|gender[11]:" + data[11]
				+ "\n|age[12]:" + data[12] + "\n|idNo[13]:" + data[13] + "\n|iaSp[14]:" + data[14] + "\n|totalPrem[15]:"
				+ data[15] + "\n|sumAssure[16]:" + data[16] + "\n|insureTerm[17]:" + data[17] + "\n|loanTerm[18]:"
				+ data[18] + "\n|tempPolicyNo[19]:" + data[19] + "\n|policyNo[20]:" + data[20] + "\n|effectDate[21]:"
				+ data[21] + "\n|status[22]:" + data[22] + "\n|statusDate[23]:" + data[23] + "\n|reqDate[24]:"
				+ data[24] + "\n|receiveDate[25]:" + data[25] + "\n|submitDate[26]:" + data[26] + "\n|issueDate[27]:"
				+ data[27] + "\n|sellerCode[28]:" + data[28] + "\n|sellerName[29]:" + data[29] + "\n|acceptPolicyBy[30]:"
				+ data[30] + "\n|byUnw[31]:" + data[31] + "\n|unwName[32]:" + data[32] + "\n|appType[33]:" + data[33]
				+ "\n|tel[34]:" + data[34] + "\n|ANP[35]:" + data[35]);

		// Date fields (indices 0, 5, 10, 21 and 23 to 27) go through DateInfo.formatDate with mode
		// 1 before they are drawn.
		this.drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, data[0]));
		this.drawText(1, row, 1, S_CENT, data[1]);
		this.drawText(2, row, 1, S_LEFT, M.stou(data[2]));
		this.drawText(3, row, 1, S_LEFT, M.stou(data[3]));
		this.drawText(4, row, 1, S_CENT, data[4]);
		this.drawText(5, row, 1, S_CENT, DateInfo.formatDate(1, data[5]));
		this.drawText(6, row, 1, S_CENT, data[6]);
		this.drawText(7, row, 1, S_CENT, data[7]);
		this.drawText(8, row, 1, S_CENT, data[8]);
		this.drawText(9, row, 1, S_CENT, data[9]);
		this.drawText(10, row, 1, S_CENT, DateInfo.formatDate(1, data[10]));
		this.drawText(11, row, 1, S_CENT, data[11]);
		this.drawText(12, row, 1, S_CENT, data[12]);
		this.drawText(13, row, 1, S_CENT, data[13]);
		// The amount columns 14, 15, 16 and 35 pass 0 as the third argument with the S_NUMBER
		// style, while every other column passes 1.
		this.drawText(14, row, 0, S_NUMBER, data[14]);
		this.drawText(15, row, 0, S_NUMBER, data[15]);
		this.drawText(16, row, 0, S_NUMBER, data[16]);
		this.drawText(17, row, 1, S_CENT, data[17]);
		this.drawText(18, row, 1, S_CENT, data[18]);
		this.drawText(19, row, 1, S_CENT, data[19]);
		this.drawText(20, row, 1, S_CENT, data[20]);
		this.drawText(21, row, 1, S_CENT, DateInfo.formatDate(1, data[21]));
		this.drawText(22, row, 1, S_CENT, M.stou(data[22]));
		this.drawText(23, row, 1, S_CENT, DateInfo.formatDate(1, data[23]));
		this.drawText(24, row, 1, S_LEFT, DateInfo.formatDate(1, data[24]));
		this.drawText(25, row, 1, S_CENT, DateInfo.formatDate(1, data[25]));
		this.drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, data[26]));
		this.drawText(27, row, 1, S_CENT, DateInfo.formatDate(1, data[27]));
		this.drawText(28, row, 1, S_CENT, data[28]);
		this.drawText(29, row, 1, S_CENT, data[29]);
		this.drawText(30, row, 1, S_CENT, data[30]);
		this.drawText(31, row, 1, S_CENT, data[31]);
		this.drawText(32, row, 1, S_CENT, data[32]);
		this.drawText(33, row, 1, S_CENT, data[33]);
		this.drawText(34, row, 1, S_CENT, data[34]);
		this.drawText(35, row, 0, S_NUMBER, data[35]);

		row++;
		return row;
	}

	/**
	 * Fills the font and style arrays inherited from BankWorkbook. Each style sits at the slot of
	 * its constant, so drawText calls can choose it by index.
	 */
	@Override
	public void defineStyle() throws Exception {
		CreationHelper helper = this.book.getCreationHelper();
		// A six-decimal grouped number format, used only by SM_NUMBER. The other numeric styles
		// use the inherited fmRadix and fmNumber formats.
		short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");
		this.fontName = "AngsanaUPC";
		this.font = new Font[4];
		this.font[0] = this.getFont((short) 16, true, (short) 8);
		this.font[1] = this.getFont((short) 16, false, (short) 8);
		this.font[2] = this.getFont((short) 16, true, (short) 8);
		this.font[3] = this.getFont((short) 18, true, (short) 8);

		// Every slot from 0 to MAX_STYLE - 1 is assigned below. Adding a style constant means
		// raising MAX_STYLE and filling the new slot here.
		this.style = new CellStyle[MAX_STYLE];
		this.style[S_TABH] = this.getTextStyle(this.font[0], CellStyle.ALIGN_CENTER, (short) 47, this.fmNone);
		this.style[S_LEFT] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_LEFT, (short) 9, this.fmNone);
		this.style[S_CENT] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_CENTER, (short) 9, this.fmNone);
		this.style[S_RIGHT] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_RIGHT, (short) 9, this.fmNone);
		this.style[S_NUMBER] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_RIGHT, (short) 9, this.fmRadix);
		this.style[S_DATE] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_CENTER, (short) 9, this.fmDate);
		this.style[S_HEAD] = this.getTextStyle(true, this.font[0], CellStyle.ALIGN_CENTER, (short) 9, this.fmNone);
		this.style[S_SHEAD] = this.getTextStyle(true, this.font[3], CellStyle.ALIGN_CENTER, (short) 9, this.fmNone);
		this.style[SM_DARK] = this.getTextStyle(true, this.font[3], CellStyle.ALIGN_CENTER, (short) 12, this.fmNone);
		this.style[SM_LIGHT] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_CENTER, (short) 31, this.fmNone);
		this.style[SM_INT] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_RIGHT, (short) 9, this.fmNumber);
		this.style[SM_NUMBER] = this.getTextStyle(true, this.font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmRadix6);
	}

	/**
	 * Returns the /tmp path fixed in the constructor. By the time the object exists, saveBook has
	 * already written that file.
	 */
	public String getSavePath() {
		return this.savePath;
	}
}
