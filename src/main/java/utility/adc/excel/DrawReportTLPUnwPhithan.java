/*
 * Builds a one-sheet Excel report of underwriting results for the PPC bank and saves it under
 * /tmp. The constructor names the sheet, sets column widths, writes a merged title row and a
 * header row, then writes one row per String[] record, or a no-data line when the list is empty.
 * The current row index is passed into printHeader and printBody, and each returns the next free
 * row. Cells are drawn with styles from the style array that defineStyle fills, indexed by the S_
 * and SM_ constants.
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

public class DrawReportTLPUnwPhithan extends BankWorkbook{
	/**
	 * Indexes into the style array built in defineStyle, and MAX_STYLE sets that array's length;
	 * slot 0 (S_TABH) is filled through a different getTextStyle overload than the others.
	 */
	public static final int S_TABH   = 0;
	public static final int S_LEFT   = 1;
	public static final int S_CENT   = 2;
	public static final int S_RIGHT  = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE   = 5;
	public static final int S_HEAD   = 6;
	public static final int S_SHEAD  = 7;
	public static final int SM_LIGHT = 8;
	public static final int SM_DARK  = 9;
	public static final int SM_INT   = 10;
	public static final int SM_NUMBER= 11;
	
	public static final int MAX_STYLE= 12;
	/**
	 * Column widths in column order, starting at column 0, passed to setColumnWidth in the
	 * constructor.
	 */
	int[] width = {14,12,20,30,30,12,10,8,20,18,36,30,20,20,20,20,20,20,16,30,16,16,16,18,18,18,18,30,22,18,
				   18,20,20,36};
	String tempName;
	private String savePath;
	private String fileName;
	public DrawReportTLPUnwPhithan(ArrayList<String[]> arrLtData, boolean isAutoMail) throws Exception {
		System.out.println("Vector vData size:" + arrLtData.size() + " to UnderwritingResultReportExcel");
		int row = 0;
		// savePath is fileName with a /tmp/ prefix; both embed the bank abbreviation and the
		// system date and time.
		savePath = "/tmp/Underwriting Result File_" +BankAssure.abb(BankAssure.PPC)+ "_" +DateInfo.sysDate()+ "_" +DateInfo.sysTime(0)+ ".xls";
		fileName = "Underwriting Result File_" +BankAssure.abb(BankAssure.PPC)+ "_" +DateInfo.sysDate()+ "_" +DateInfo.sysTime(0)+ ".xls";
		newSheet(BankAssure.abb(BankAssure.PPC)+" UW Result File");
		
		// Set column widths
		this.setColumnWidth(width);
		// The title goes on row 0 and the headers on row 1, so printHeader returns 2 and data
		// starts at row 2.
		row = printHeader(BankAssure.PPC,row);
		
		// With an empty list only the no-data line is written, and the workbook is still saved.
		if(arrLtData.size() != 0){
			String[] data;
			for(int i=0; i<arrLtData.size();i++){
				data = arrLtData.get(i);
				row = printBody(data, row);
			}
			
		}else{
			this.printNoData(BankAssure.PPC,row);
		}
		
		this.saveBook(savePath);
	}
	
	/**
	 * Column order here must match the data indexes printBody writes: header i labels data[i], for
	 * columns 0 to 38.
	 */
	public static String[] getHeaderColumn(String bankCode){
        String[] head = null;
        System.out.println("Go to Header Column PPC");
		  head = new String[]{M.stou("วันที่ดึงข้อมูล"),"PlanCode","ProductTypeCode",
		  		"InsuredName","InsureLastName",M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),M.stou("เลขที่บัตรประชาชน"),M.stou("เลขที่สัญญาสินเชื่อ"),
		  		M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
		  		"Total Premium","Sum Assure",M.stou("ระยะเวลาเอาประกัน"),M.stou("ระยะเวลาผ่อนชำระเงินกู้"),"TempPolicyNo","PolicyNo","EffectiveDate","Status","StatusDate",
		  		M.stou("วันที่ในใบคำขอ"),M.stou("วันที่รับใบคำขอ"),M.stou("วันที่อนุมัติใบคำขอ"),M.stou("วันที่ออกกรมธรรม์"),M.stou("วันที่อนุมัติสินเชื่อ")
		  		,M.stou("วันที่รับชำระเบี้ย"),M.stou("จำนวนวัน"),"SellerBranch","SellerCode","SellerName","AcceptPolicyBy","By Underwriter",
		  		M.stou("ชื่อผู้พิจารณา"),M.stou("ประเภทใบคำขอ"),M.stou("เบอร์โทรศัพท์ผู้เอาประกัน"),M.stou("สาเหตุการแจ้งดำเนินการ"),
		  		M.stou("ยกเลิก"),M.stou("รอดำเนินการ")};
		  
		  return head;

	}

	int printHeader(String bankCode,int row) throws Exception {
		System.out.println("Go to printHeader PPC");
		String[] head = getHeaderColumn(bankCode);
		// head.length is 39, so the title cell is merged across columns 0 to 38 of the title row.
		mergeCell(0,row,head.length-1,row);
		drawText(0,row++,1,S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode)+")");
		// Gives the last cell of row 0, inside the merged title, the S_HEAD style.
		drawText(head.length-1,0,1,S_HEAD, "");
		for(int col=0; col<head.length; col++) {
			drawText(col,row,1,S_HEAD,head[col]);
		}
		row++;
		return row;
	}
	
	/**
	 * Column 38 is hard-coded as the last header column, and row 2 in the second call assumes the
	 * header filled rows 0 and 1. The advanced row is not returned.
	 */
	void printNoData(String bankCode,int row) throws Exception{
		mergeCell(0,row,38,row);
		drawText(0,row++,1,S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		drawText(38,2,1,S_HEAD, "");
		
	}

	
	/**
	 * Each record needs at least 39 elements, because the debug print reads data[38] before any
	 * cell is drawn. Column i always receives data[i].
	 */
	int printBody(String[] data,int row) throws Exception {
		System.out.println("PHITHAN DATA =");
		System.out.println("dataDate[0]:"+data[0]+"\n|planCode[1]:"+data[1]+"\n|productTypeCode[2]:"+data[2]+"\n|firstName[3]:"+data[3]+"\n|lastName[4]:"+data[4]+"\n|birthDate[5]:"+data[5]+
				"\n|gender[6]:"+data[6]+"\n|age[7]:"+data[7]+"\n|idNo[8]:"+data[8]+"\n|creditNo[9]:"+data[9]+"\n|ia[10]:"+data[10]+
				"\n|ia+sp[11]:"+data[11]+"\n|totalPrem[12]:"+data[12]+"\n|sumAssure[13]:"+data[13]+"\n|insureTerm[14]:"+data[14]+"\n|loanTerm[15]:"+data[15]+
				"\n|tempPolicyNo[16]:"+data[16]+"\n|policyNo[17]:"+data[17]+"\n|effectDate[18]:"+data[18]+"\n|status[19]:"+data[19]+"\n|statusDate[20]:"+data[20]+
				"\n|reqDate[21]:"+data[21]+"\n|receiveDate[22]:"+data[22]+"\n|submitDate[23]:"+data[23]+"\n|issueDate[24]:"+data[24]+"\n|loanApproveDate[25]:"+data[25]+
				"\n|payDate[26]:"+data[26]+"\n|sumDay[27]:"+data[27]+"\n|sellerBranch[28]:"+data[28]+"\n|sellerCode[29]:"+data[29]+"\n|sellerName[30]:"+data[30]+
				"\n|acceptPolicyBy[31]:"+data[31]+"\n|byUnw[32]:"+data[32]+"\n|unwName[33]:"+data[33]+"\n|appType[34]:"+data[34]+"\n|tel[35]:"+data[35]+
				"\n|causeAlert[36]:"+data[36]+"\n|cancalProcess[37]:"+data[37]+"\n|waitProcess[38]:"+data[38]);
		
		// Date fields (0, 5, 18 and 20 to 26) go through DateInfo.formatDate(1, ...) before they
		// are written, and name and other text fields go through M.stou.
		drawText(0,row,1,S_CENT, DateInfo.formatDate(1, data[0]));
		drawText(1,row,1,S_CENT, data[1]);
		drawText(2,row,1,S_CENT, data[2]);
		drawText(3,row,1,S_LEFT, M.stou(data[3]));
		drawText(4,row,1,S_LEFT, M.stou(data[4]));
		drawText(5,row,1,S_CENT, DateInfo.formatDate(1, data[5]));
		drawText(6,row,1,S_LEFT, data[6]);
		drawText(7,row,1,S_CENT, data[7]);
		drawText(8,row,1,S_CENT, data[8]);
		drawText(9,row,1,S_CENT, data[9]);
		// Amount columns 10 to 13 use S_NUMBER, whose format is fmRadix, and pass 0 as the third
		// argument where every other cell passes 1.
		drawText(10,row,0,S_NUMBER, data[10]);
		drawText(11,row,0,S_NUMBER, data[11]);
		drawText(12,row,0,S_NUMBER, data[12]);
		drawText(13,row,0,S_NUMBER, data[13]);
		drawText(14,row,1,S_CENT, data[14]);
		drawText(15,row,1,S_CENT, data[15]);
		drawText(16,row,1,S_CENT, data[16]);
		drawText(17,row,1,S_CENT, data[17]);
		drawText(18,row,1,S_CENT, DateInfo.formatDate(1, data[18]));
		drawText(19,row,1,S_LEFT, M.stou(data[19]));
		drawText(20,row,1,S_CENT, DateInfo.formatDate(1, data[20]));
		drawText(21,row,1,S_CENT, DateInfo.formatDate(1, data[21]));
		drawText(22,row,1,S_CENT, DateInfo.formatDate(1, data[22]));
		drawText(23,row,1,S_CENT, DateInfo.formatDate(1, data[23]));
		drawText(24,row,1,S_CENT, DateInfo.formatDate(1, data[24]));
		drawText(25,row,1,S_CENT, DateInfo.formatDate(1, data[25]));
		drawText(26,row,1,S_CENT, DateInfo.formatDate(1, data[26]));
		drawText(27,row,1,S_CENT, data[27]);
		drawText(28,row,1,S_CENT, M.stou(data[28]));
		drawText(29,row,1,S_CENT, data[29]);
		drawText(30,row,1,S_LEFT, M.stou(data[30]));
		drawText(31,row,1,S_CENT, data[31]);
		drawText(32,row,1,S_CENT, data[32]);
		drawText(33,row,1,S_CENT, data[33]);
		drawText(34,row,1,S_CENT, data[34]);
		drawText(35,row,1,S_LEFT, data[35]);
		drawText(36,row,1,S_LEFT, M.stou(data[36]));
		drawText(37,row,1,S_LEFT, M.stou(data[37]));
		drawText(38,row,1,S_LEFT, M.stou(data[38]));
		row++;
		return row;
	}
	
	/**
	 * Fills one style per slot from 0 to 11. Fonts 0 and 2 are both 16-point bold, font 1 is
	 * 16-point plain and font 3 is 18-point bold. fmNone, fmRadix, fmDate and fmNumber are
	 * inherited, and fmRadix6 is built here.
	 */
	@Override
	public void defineStyle() throws Exception {
		// Create Format
		CreationHelper createHelper = this.book.getCreationHelper();
		// Six fixed decimals with thousands grouping, so 1234.5 displays as 1,234.500000; only
		// SM_NUMBER uses it.
		short fmRadix6 = createHelper.createDataFormat().getFormat("#,##0.000000");
		
		// Create Font (color index 8 = black)
		fontName = "AngsanaUPC";
		font = new Font[4];
		font[0] = this.getFont((short) 16, true,  (short) 8);
		font[1] = this.getFont((short) 16, false, (short) 8);
		font[2] = this.getFont((short) 16, true,  (short) 8);
		font[3] = this.getFont((short) 18, true,  (short) 8);

		// Alignment: 1 = left, 2 = center, 3 = right
		style = new CellStyle[MAX_STYLE];
		style[0] = this.getTextStyle(font[0], (short) 2, (short) 47, fmNone);
		style[S_LEFT  ] = this.getTextStyle(true, font[1], (short) 1, (short) 9,  fmNone);
		style[S_CENT  ] = this.getTextStyle(true, font[1], (short) 2, (short) 9,  fmNone);
		style[S_RIGHT ] = this.getTextStyle(true, font[1], (short) 3, (short) 9,  fmNone);
		style[S_NUMBER] = this.getTextStyle(true, font[1], (short) 3, (short) 9,  fmRadix);
		style[S_DATE  ] = this.getTextStyle(true, font[1], (short) 2, (short) 9,  fmDate);
		style[S_HEAD  ] = this.getTextStyle(true, font[0], (short) 2, (short) 9,  fmNone);
		style[S_SHEAD ] = this.getTextStyle(true, font[3], (short) 2, (short) 9,  fmNone);
		style[SM_DARK ] = this.getTextStyle(true, font[3], (short) 2, (short) 12, fmNone);
		style[SM_LIGHT] = this.getTextStyle(true, font[1], (short) 2, (short) 31, fmNone);
		style[SM_INT  ] = this.getTextStyle(true, font[1], (short) 3, (short) 9,  fmNumber);
		style[SM_NUMBER ] = this.getTextStyle(true, font[1], (short) 3, (short) 9,  fmRadix6);
	}

	/**
	 * Returns the full /tmp path of the saved file, which the constructor sets before it saves.
	 */
	public String getSavePath(){
		return this.savePath;
	}
}
