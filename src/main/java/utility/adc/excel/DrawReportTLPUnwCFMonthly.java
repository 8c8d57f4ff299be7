/*
 * Builds an underwriting result spreadsheet from rows of string arrays and saves it under /tmp.
 * The constructor fixes the file name, opens a sheet and sets column widths. It then writes a
 * merged title row and a header row through printHeader, which returns 2. After that it writes one
 * printBody row per record, or a printNoData line when the list is empty, and saves the book.
 * Callers then read getSavePath and getFileName to find the file that was written.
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

public class DrawReportTLPUnwCFMonthly extends BankWorkbook {
	/**
	 * Indexes into the style array filled by defineStyle; MAX_STYLE is that array's size, so any
	 * new constant must stay below it.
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
	 * One width per sheet column, 37 entries, matching the 37 header labels and the data indexes 0
	 * to 36 written by printBody.
	 */
	int width[] =  new int[] { 14,14,12,30,15,15,16,16,14,20,18,12,12,10,20,20,20,20,24,24,16,16,18,18,18,22,22,18,20,20,20,20,20,20,20,30,24};
	String tempName;
	
	private String savePath;
	private String fileName;

	/**
	 * Each element of arrLtData must hold at least 37 strings, because printBody reads indexes 0
	 * through 36 directly. The number argument only affects the file name, and only for KTC_TMK.
	 */
	public DrawReportTLPUnwCFMonthly(ArrayList<String[]> arrLtData, String bankCode, int number) throws Exception {
		System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
		// For KTC_TMK with number 3, the name ends "_PA90_3.xls". With number 0, or for any other
		// bank, it is the plain date-time name.
		if(bankCode.compareTo(BankAssure.KTC_TMK)==0){
		if(number==0){		
			savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.KTC_TMK) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
			fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.KTC_TMK) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";			
		}else{
			savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.KTC_TMK) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + "_PA90_"+number+".xls";
			fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.KTC_TMK) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + "_PA90_"+number+".xls";	
		}		
		}else{
			// savePath is fileName with "/tmp/" in front; both are built from the same bank
			// abbreviation, date and time pieces.
			savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(bankCode) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
			fileName = "Underwriting Result File_" + BankAssure.abb(bankCode) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		}
		int row = 0;
		newSheet(BankAssure.abb(bankCode)+" UW Result File");
		setColumnWidth(width);
		// printHeader fills rows 0 and 1 and returns 2, so body rows start at row 2.
		row = printHeader(bankCode,row);
		// printBody returns row + 1, and feeding it back keeps each record on its own row.
		if (arrLtData.size() != 0) {
			for (int i = 0; i < arrLtData.size(); i++) {
				String[] data = arrLtData.get(i);
				row = printBody(data, row);
			}
		} else
			printNoData(bankCode, row);
		saveBook(savePath);
	}
	
	/**
	 * Ignores bankCode and always returns the same 37 labels in the order printBody writes data
	 * indexes.
	 */
	public static String[] getHeaderColumn(String bankCode) {
		String[] head = null;

		System.out.println("Go to Header Column Central");
		head = new String[] { M.stou("วันที่ดึงข้อมูล"), "Import Date", "PlanCode", "ProductName",
								"SubProduct", "Account No.", "Sale Date", "Lead No.", "Voice ID.",
								"InsuredName", "InsureLastName", M.stou("ว/ด/ป เกิด"), M.stou("เพศ"), M.stou("อายุ"),
								M.stou("เลขที่บัตรประชาชน"),M.stou("จำนวนเงินเอาประกันภัย"),"Total Premium","Sum Assure",
								M.stou("ระยะเวลาเอาประกัน"),M.stou("ระยะเวลาผ่อนชำระเงินกู้"),"TempPolicyNo","PolicyNo",
								"EffectiveDate","Status","StatusDate",M.stou("วันที่ในใบคำขอ"),
								M.stou("วันที่รับใบคำขอ"),M.stou("วันที่อนุมัติใบคำขอ"),M.stou("วันที่ออกกรมธรรม์"),
								"SellerCode", "SellerName","AcceptPolicyBy","By Underwriter",
								M.stou("ชื่อผู้พิจารณา"),M.stou("ประเภทใบคำขอ"),M.stou("เบอร์โทรศัพท์ผู้เอาประกัน "),M.stou("ANP (ค่าเบี้ยรายปี)")};
		
		return head;
	}

	int printHeader(String bankCode, int row) throws Exception {
		System.out.println("Go to printHeader Central");
		String[] head = getHeaderColumn(bankCode);
		// Merges row 0 across every header column, 0 to 36, for the title.
		mergeCell(0, row, head.length - 1, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode) + ")");
		// Writes an empty S_HEAD cell at the last column of row 0, the right end of the merged
		// title.
		drawText(head.length - 1, 0, 1, S_HEAD, "");
		// After row++ above, the header labels go on row 1.
		for (int col = 0; col < head.length; col++) {
			drawText(col, row, 1, S_HEAD, head[col]);
		}
		row++;
		return row;
	}

	void printNoData(String bankCode,int row) throws Exception
	{
		 // Column 36 is hard-coded as the last column and matches head.length - 1 for the 37
		 // labels.
		 mergeCell(0,row,36,row);
		 drawText(0,row++,1,S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		 // Row 2 is hard-coded here. It matches the row passed in only because printHeader always
		 // returns 2.
		 drawText(36,2,1,S_HEAD, "");
	 } 
	
	int printBody(String[] data, int row) throws Exception {
		System.out.println("CF DATA ="); 
		// Logs every field with its index, which doubles as a map from data index to column.
		System.out.println("dataDate[0]:" + data[0] +
		"\n|importDate[1]:" + data[1] +
		"\n|planCode[2]:" + data[2] +
		"\n|productName[3]:" + data[3] +
		"\n|subProduct[4]:" + data[4] +
		"\n|accountNo[5]:" + data[5] +
		"\n|saleDate[6]:" +  data[6] +
		"\n|leadNo[7]:" + data[7] +
		"\n|voiceId[8]:" + data[8] +
		"\n|firstName[9]:" + data[9] +
		"\n|lastName[10]:" + data[10] +
		"\n|birthDate[11]:" + data[11] +
		"\n|gender[12]:" +  data[12] +
		"\n|age[13]:" + data[13] +
		"\n|idNo[14]:" + data[14] +
		"\n|iaSp[15]:" + data[15] +
		"\n|totalPrem[16]:" + data[16] +
		"\n|sumAssure[17]:" +  data[17] +
		"\n|insureTerm[18]:" + data[18] +
		"\n|loanTerm[19]:" + data[19] +
		"\n|tempPolicyNo[20]:" + data[20] +
		"\n|policyNo[21]:" + data[21] +
		"\n|effectDate[22]:" + data[22] +		
		"\n|status[23]:" + data[23] +
		"\n|statusDate[24]:" +  data[24] +
		"\n|reqDate[25]:" + data[25] +
		"\n|receiveDate[26]:" + data[26] +
		"\n|submitDate[27]:" + data[27] +
		"\n|issueDate[28]:" + data[28] +
		"\n|sellerCode[29]:" + data[29] +
		"\n|sellerName[30]:" + data[30] +
		"\n|acceptPolicyBy[31]:" + data[31] +
		"\n|byUnw[32]:" + data[32] +
		"\n|unwName[33]:" + data[33] +
		"\n|appType[34]:" + data[34] +
		"\n|tel[35]:" + data[35] +
		"\n|ANP[36]:" + data[36]
		);
				
		// Each data index goes to the same column number. Date fields, such as indexes 0, 1, 6, 11
		// and 22 to 28, pass through DateInfo.formatDate with mode 1 before drawing.
		drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, data[0]));
		drawText(1, row, 1, S_CENT, DateInfo.formatDate(1, data[1]));
		drawText(2, row, 1, S_CENT, data[2]);
		drawText(3, row, 1, S_LEFT, M.stou(data[3]));
		drawText(4, row, 1, S_LEFT, M.stou(data[4]));
		drawText(5, row, 1, S_CENT, data[5]);
		drawText(6, row, 1, S_CENT, DateInfo.formatDate(1, data[6]));
		drawText(7, row, 1, S_CENT, data[7]);
		drawText(8, row, 1, S_CENT, data[8]);
		drawText(9, row, 1, S_CENT, data[9]);
		drawText(10, row, 1, S_CENT, data[10]);
		drawText(11, row, 1, S_CENT, DateInfo.formatDate(1, data[11]));
		drawText(12, row, 1, S_CENT, data[12]);
		drawText(13, row, 1, S_CENT, data[13]);
		drawText(14, row, 1, S_CENT, data[14]);
		// Indexes 15, 16, 17 and 36 are the only cells drawn with S_NUMBER and a third argument of
		// 0. Every other cell passes 1.
		drawText(15, row, 0, S_NUMBER, data[15]);
		drawText(16, row, 0, S_NUMBER, data[16]);
		drawText(17, row, 0, S_NUMBER, data[17]);
		drawText(18, row, 1, S_CENT, data[18]);
		drawText(19, row, 1, S_CENT, data[19]);
		drawText(20, row, 1, S_CENT, data[20]);
		drawText(21, row, 1, S_CENT, data[21]);
		drawText(22, row, 1, S_CENT, DateInfo.formatDate(1, data[22]));				
		drawText(23, row, 1, S_CENT, M.stou(data[23]));
		drawText(24, row, 1, S_CENT, DateInfo.formatDate(1, data[24]));
		drawText(25, row, 1, S_LEFT, DateInfo.formatDate(1, data[25]));
		drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, data[26]));
		drawText(27, row, 1, S_CENT, DateInfo.formatDate(1, data[27]));
		drawText(28, row, 1, S_CENT, DateInfo.formatDate(1, data[28]));
		drawText(29, row, 1, S_CENT, data[29]);
		drawText(30, row, 1, S_CENT, data[30]);
		drawText(31, row, 1, S_CENT, data[31]);
		drawText(32, row, 1, S_CENT, data[32]);
		drawText(33, row, 1, S_CENT, data[33]);
		drawText(34, row, 1, S_CENT, data[34]);
		drawText(35, row, 1, S_CENT, data[35]);
		drawText(36, row, 0, S_NUMBER, data[36]);
		// Returns the next free row for the caller's loop.
		row++;
		return row;
	}
	
	@Override
	public void defineStyle() throws Exception {
		CreationHelper helper = book.getCreationHelper();
		short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");

		fontName = "AngsanaUPC";
		// font[0] and font[2] are built with identical settings. font[3], size 18 and bold, is
		// used for the title and SM_DARK.
		font = new Font[4];
		font[0] = getFont((short) 16, true, (short) 8);
		font[1] = getFont((short) 16, false, (short) 8);
		font[2] = getFont((short) 16, true, (short) 8);
		font[3] = getFont((short) 18, true, (short) 8);

		// Every index from 0 to MAX_STYLE - 1 gets a style, so any of the constants above can be
		// passed to drawText.
		style = new CellStyle[MAX_STYLE];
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
	 * The full path, including the /tmp/ directory, of the file saved by the constructor.
	 */
	public String getSavePath(){
		return this.savePath;
	}
	/**
	 * The bare file name of the same file, without the directory.
	 */
	public String getFileName(){
		return this.fileName;
	}

	}
