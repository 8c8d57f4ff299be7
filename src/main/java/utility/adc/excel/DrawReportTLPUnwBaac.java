/*
 * Builds an Excel underwriting-result report for the BAAC bank code and saves it as an .xls file
 * under /tmp, all inside the constructor. The constructor opens a sheet and sets column widths,
 * then draws a title and header block through printHeader. It then draws one row per input record
 * through printBody, or a single no-data row through printNoData when the list is empty, and saves
 * the book last. A row counter is passed into and returned from the drawing methods so rows stay
 * contiguous. Cell looks are picked by the S_ and SM_ indices into the style array that
 * defineStyle fills.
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

/**
 * Draws through the inherited newSheet, setColumnWidth, mergeCell, drawText and saveBook helpers,
 * and fills the inherited font and style arrays.
 */
public class DrawReportTLPUnwBaac extends BankWorkbook {
	///////////////////////////////////////////////////////////////////////////////////////
	//--- Styles
	public static final int S_TABH = 0;	//--- table header ---//
	public static final int S_LEFT = 1;	//--- left align ----//
	public static final int S_CENT = 2;	//--- center align ---//
	public static final int S_RIGHT = 3;//--- right align ---//
	public static final int S_NUMBER = 4;//--- number ---//
	public static final int S_DATE = 5;	//--- date ---//
	public static final int S_HEAD = 6;	//--- header topic ---//
	public static final int S_SHEAD = 7;	//--- header sub topic ---//
	//--- special styles ---//
	public static final int SM_LIGHT = 8;	// light fill
	public static final int SM_DARK = 9;	// dark fill
	public static final int SM_INT = 10;	//--- number format
	//--- fixed decimal positions
	public static final int SM_NUMBER = 11;//--- rational number ---//
	/**
	 * Sizes the style array; defineStyle assigns every index from 0 to 11, so a new style constant
	 * needs this raised to stay in bounds.
	 */
	public static final int MAX_STYLE = 12;	// total styles 
	/**
	 * Widths are applied in column order from column 0 by setColumnWidth.
	 */
	int[] width = {	14, 12, 20, 30, 30, 12, 10, 8, 20, 18,
					36, 30, 20, 20, 20, 24, 20, 20, 16, 30,
					16, 16, 16, 18, 18, 18, 18, 22, 22, 18,
					18, 20, 20
		};	
	String tempName;
	private String savePath;
	private String fileName;
	public DrawReportTLPUnwBaac(ArrayList<String[]> arrLtData) throws Exception{
		System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
		// The system date and time are built into the name, so reports made at different times get
		// different files.
		savePath = "/tmp/Underwriting Result File_"+BankAssure.abb(BankAssure.BAAC)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		// Same name as savePath without the /tmp directory.
		fileName = "Underwriting Result File_"+BankAssure.abb(BankAssure.BAAC)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		int row = 0;
		//--- set new sheet name
		newSheet(BankAssure.abb(BankAssure.BAAC)+" UW Result File");
		setColumnWidth(width);		// draw column width
		// Starting from row 0, printHeader returns 2, because the title takes row 0 and the column
		// labels take row 1.
		row = printHeader(BankAssure.BAAC, row);
		//--- print body rows ---//
		if(arrLtData.size() != 0){
			// Each record takes the next row, so three records land on rows 2, 3 and 4.
			for (int i = 0; i < arrLtData.size(); i++) {
				String[] data = arrLtData.get(i);
				row = printBody(data, row);
			}
		}else{
			// The returned row is not needed because nothing is drawn after this.
			printNoData(BankAssure.BAAC,row);
		}
		// Saved only after every cell is drawn, so the file holds the complete sheet.
		saveBook(savePath);
	}
	/**
	 * bankCode is not consulted; the same 38 labels, indexed 0 to 37, are returned for any code,
	 * and these indices match the record indices printBody reads.
	 */
	public static String[] getHeaderColumn(String bankCode){
		String[] head = null;
		System.out.println("Go to Header Column BAAC");
		head = new String[]{						
	  		M.stou("วันที่ดึงข้อมูล"), //00
			"PlanCode", //01
			"ProductTypeCode", //02
			"InsuredName", // 03
			"InsureLastName", // 04
			M.stou("ว/ด/ป เกิด"), // 05
			M.stou("เพศ"), // 06
			M.stou("อายุ"), // 07
			M.stou("เลขที่บัตรประชาชน"), // 08
			M.stou("เลขที่สัญญาสินเชื่อ"), // 09
			M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"), // 10
			M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"), // 11
			"Total Premium", // 12
			"Sum Assure", // 13
			M.stou("ระยะเวลาเอาประกัน"), // 14
			M.stou("ระยะเวลาผ่อนชำระเงินกู้"), // 15
			"TempPolicyNo", // 16
			"PolicyNo", // 17
			"EffectiveDate", // 18
			"Status", // 19
			"StatusDate", // 20
			M.stou("วันที่ในใบคำขอ"), // 21
			M.stou("วันที่รับใบคำขอ"), // 22
			M.stou("วันที่อนุมัติใบคำขอ"), // 23
			M.stou("วันที่ออกกรมธรรม์"), // 24
			M.stou("วันที่อนุมัติสินเชื่อ"), // 25
			M.stou("วันที่รับชำระเบี้ย"), // 26
			M.stou("จำนวนวัน"), // 27
			"SellerBranch", // 28
			"SellerCode", // 29
			"SellerName", // 30
			"AcceptPolicyBy", // 31
			"By Underwriter", // 32
			"ชื่อผู้พิจารณา", // 33
			"ประเภทใบคำขอ", // 34
			"สาเหตุการแจ้งดำเนินการ", // 35
			"ยกเลิก", // 36
			"รอดำเนินการ"}; // 37						
		return head;
	}
	int printHeader(String bankCode, int row) throws Exception{
		System.out.println("Go to printHeader BAAC");	
		String[] head = getHeaderColumn(bankCode);	//--- var head
		//--- Draw Topic Report ---//
		mergeCell(0, row, (head.length-1), row);
		drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (")+BankAssure.abb(bankCode)+")");
		//----------------------------------------------------------------------------------	
		//--- blank cell at the end of the topic row ---//
		drawText((head.length-1), 0, 1, S_HEAD, "");	
		//------------------
		//--- Draw Header Head ---//
		for (int col = 0; col < head.length; col++) {
			drawText(col, row, 1, S_HEAD, head[col]);
		}
		// Moves past the label row so the caller's first record goes below it.
		row++;
		return row;
	}
	void printNoData(String bankCode, int row) throws Exception{
		//--- Draw Topic Report ---//
		mergeCell(0, row, 37, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		// The literal row 2 matches the row the constructor passes, filling the last cell of the
		// merged message row.
		drawText(37, 2, 1, S_HEAD, "");
	}
	int printBody(String[] data, int row) throws Exception{
		System.out.println("BAAC DATA =");
		// Every index from 0 to 37 is read here, so a record with fewer than 38 entries throws
		// ArrayIndexOutOfBoundsException before any cell is drawn.
		System.out.println("dataDate[0]:"+data[0]+
						   "\n|planCode[1]:"+data[1]+"\n|productTypeCode[2]:"+data[2]+"\n|firstName[3]:"+data[3]+"\n|lastName[4]:"+data[4]+
						   "\n|birthDate[5]:"+data[5]+"\n|gender[6]:"+data[6]+"\n|age[7]:"+data[7]+"\n|idNo[8]:"+data[8]+"\n|creditNo[9]:"+data[9]+
						   "\n|ia[10]:"+data[10]+"\n|ia+sp[11]:"+data[11]+"\n|totalPrem[12]:"+data[12]+"\n|sumAssure[13]:"+data[13]+"\n|insureTerm[14]:"+data[14]+
						   "\n|loanTerm[15]:"+data[15]+"\n|tempPolicyNo[16]:"+data[16]+"\n|policyNo[17]:"+data[17]+"\n|effectDate[18]:"+data[18]+
						   "\n|status[19]:"+data[19]+"\n|statusDate[20]:"+data[20]+"\n|reqDate[21]:"+data[21]+"\n|receiveDate[22]:"+data[22]+
						   "\n|submitDate[23]:"+data[23]+"\n|issueDate[24]:"+data[24]+"\n|loanApproveDate[25]:"+data[25]+"\n|payDate[26]:"+data[26]+
						   "\n|sumDay[27]:"+data[27]+"\n|sellerBranch[28]:"+data[28]+"\n|sellerCode[29]:"+data[29]+"\n|sellerName[30]:"+data[30]+
						   "\n|acceptPolicyBy[31]:"+data[31]+"\n|byUnw[32]:"+data[32]+"\n|unwName[33]:"+data[33]+"\n|appType[34]:"+data[34]+
						   "\n|causeAlert[35]:"+data[35]+"\n|cancalProcess[36]:"+data[36]+"\n|waitProcess[37]:"+data[37]);
		// Date fields are formatted by DateInfo.formatDate with mode 1 and drawn as centered text,
		// not with the S_DATE style.
		drawText(0, row, 1, S_CENT, DateInfo.formatDate(1,data[0]));
		drawText(1, row, 1, S_CENT, data[1]);
		drawText(2, row, 1, S_CENT, data[2]);
		drawText(3, row, 1, S_LEFT, M.stou(data[3]));
		drawText(4, row, 1, S_LEFT, M.stou(data[4]));
		drawText(5, row, 1, S_CENT, DateInfo.formatDate(1,data[5]));
		drawText(6, row, 1, S_LEFT, data[6]);
		drawText(7, row, 1, S_CENT, data[7]);
		drawText(8, row, 1, S_CENT, data[8]);
		drawText(9, row, 1, S_CENT, data[9]);
		// Columns 10 to 13 use S_NUMBER, which is right-aligned with the fmRadix format.
		drawText(10, row, 0, S_NUMBER, data[10]);
		drawText(11, row, 0, S_NUMBER, data[11]);
		drawText(12, row, 0, S_NUMBER, data[12]);
		drawText(13, row, 0, S_NUMBER, data[13]);
		drawText(14, row, 1, S_CENT, data[14]);
		drawText(15, row, 1, S_CENT, data[15]);
		drawText(16, row, 1, S_CENT, data[16]);
		drawText(17, row, 1, S_CENT, data[17]);
		drawText(18, row, 1, S_CENT, DateInfo.formatDate(1,data[18]));
		drawText(19, row, 1, S_LEFT, M.stou(data[19]));
		drawText(20, row, 1, S_CENT, DateInfo.formatDate(1,data[20]));
		drawText(21, row, 1, S_CENT, DateInfo.formatDate(1,data[21]));
		drawText(22, row, 1, S_CENT, DateInfo.formatDate(1,data[22]));
		drawText(23, row, 1, S_CENT, DateInfo.formatDate(1,data[23]));
		drawText(24, row, 1, S_CENT, DateInfo.formatDate(1,data[24]));
		drawText(25, row, 1, S_CENT, DateInfo.formatDate(1,data[25]));
		// pay date is shown only when it holds a full 8-digit date
		if(data[26] != null && data[26].trim().length() == 8){
			drawText(26, row, 1, S_CENT, DateInfo.formatDate(1,data[26]));
		}else{
			drawText(26, row, 1, S_CENT, "");
		}
		drawText(27, row, 1, S_CENT, M.stou(data[27]));
		drawText(28, row, 1, S_CENT, M.stou(data[28]));
		drawText(29, row, 1, S_CENT, M.stou(data[29]));
		drawText(30, row, 1, S_LEFT, M.stou(data[30]));
		drawText(31, row, 1, S_CENT, M.stou(data[31]));
		// A null or whitespace-only value gives a blank centered cell; any other value is drawn
		// left-aligned.
		if(data[32] != null && data[32].trim().length() != 0){
			drawText(32, row, 1, S_LEFT, M.stou(data[32]));
		}else{
			drawText(32, row, 1, S_CENT, "");
		}
		if(data[33] != null && data[33].trim().length() != 0){
			drawText(33, row, 1, S_LEFT, M.stou(data[33]));
		}else{
			drawText(33, row, 1, S_CENT, "");
		}
		drawText(34, row, 1, S_CENT, M.stou(data[34]));
		drawText(35, row, 1, S_LEFT, M.stou(data[35]));
		drawText(36, row, 1, S_LEFT, M.stou(data[36]));
		drawText(37, row, 1, S_LEFT, M.stou(data[37]));
		
		// Returns the next free row so the constructor's loop places the following record directly
		// below.
		row++;
		return row;
	}
	/**
	* Setup the styles work within workbook.
	*/
	@Override
	public void defineStyle() throws Exception {
		CreationHelper helper = book.getCreationHelper();
		// The format "#,##0.000000" shows 1234.5 as 1,234.500000, with grouping and six decimals.
		short radix6Format = helper.createDataFormat ().getFormat ("#,##0.000000");// format 6 number
		// getFont is called after this assignment, so the font name is set before the fonts are
		// created.
		fontName = "AngsanaUPC";//Font Default
		//---------------------------------------------------------------------------------------
		font = new Font[4];
		font[0] = getFont((short)16, true, (short)8); // header & subheader
		font[1] = getFont((short)16, false, (short)8);// text field
		font[2] = getFont((short)16, true, (short)8);// text field : bold
		font[3] = getFont((short)18, true, (short)8);// text field : bold
		//---------------------------------------------------------------------------------------
		style = new CellStyle[MAX_STYLE];
		// S_TABH is the only style built with the getTextStyle overload that has no leading
		// boolean.
		style[S_TABH] = getTextStyle(font[0], (short)2, (short)47, fmNone);	//--- S_TABH
		style[S_LEFT] = getTextStyle(true,font[1], (short)1, (short)9, fmNone);		//--- S_LEFT
		style[S_CENT] = getTextStyle(true,font[1], (short)2, (short)9, fmNone);	//--- S_CENT
		style[S_RIGHT] = getTextStyle(true,font[1], (short)3, (short)9, fmNone);	//--- S_RIGHT
		style[S_NUMBER] = getTextStyle(true,font[1], (short)3, (short)9, fmRadix);	//--- S_NUMBER
		style[S_DATE] = getTextStyle(true,font[1], (short)2, (short)9, fmDate);	//--- S_DATE
		style[S_HEAD] = getTextStyle(true,font[0], (short)2, (short)9, fmNone);		//--- S_HEAD
	//# font[3] give size topic to 18
		style[S_SHEAD] = getTextStyle(true,font[3], (short)2, (short)9, fmNone);	//--- S_SHEAD
		style[SM_DARK] = getTextStyle(true,font[3], (short)2, (short)12, fmNone);//--- SM_DARK
		style[SM_LIGHT] = getTextStyle(true,font[1], (short)2, (short)31, fmNone);//--- SM_LIGHT
		style[SM_INT] = getTextStyle(true,font[1], (short)3, (short)9, fmNumber);  //--- SM_INT
		//--- new style radix 6 number ---//
		style[SM_NUMBER] = getTextStyle(true, font[1], (short)3, (short)9, radix6Format);
	}
	/**
	* return the path of the saved workbook
	*/
	public String getSavePath() {
		// Set in the constructor, which has already saved the workbook to this path by the time a
		// caller can read it.
		return savePath;
	}

}
