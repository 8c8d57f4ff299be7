/*
 * Builds one Excel sheet of underwriting results for a single bank branch and writes it to a file
 * under /tmp as soon as the object is constructed. The constructor names the file and sheet, sets
 * the column widths, draws a title row and a header row, then draws one row per input record. If
 * there are no records it draws a single merged message row instead. defineStyle fills the style
 * table that the drawing calls pick from by index with the S_ and SM_ constants, and getSavePath
 * returns the file location.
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

public class DrawReportTLPUnwGhb extends BankWorkbook {
	/**
	 * Style indexes into the style array built in defineStyle; MAX_STYLE is its size, so any new
	 * constant needs a slot below it.
	 */
	public static final int S_TABH		= 0;
	public static final int S_LEFT		= 1;
	public static final int S_CENT		= 2;
	public static final int S_RIGHT		= 3;
	public static final int S_NUMBER	= 4;
	public static final int S_DATE		= 5;
	public static final int S_HEAD		= 6;
	public static final int S_SHEAD	= 7;
	public static final int SM_LIGHT	= 8;
	public static final int SM_DARK	= 9;
	public static final int SM_INT		= 10;
	public static final int SM_NUMBER	= 11;
	public static final int MAX_STYLE	= 12;
	/**
	 * Column widths from column 0 onward; there are 38 entries, one per header column, so a new
	 * column needs a width here too.
	 */
	int[] width = { 14,12,20,30,30,12,10,8,20,18,36,30,20,20,20,24,20,20,16,30,16,16,16,18,18,18,18,22,22,18,18,20,20,20,20,36,20,20 };
	String tempName;
	private String savePath;
	private String fileName;

	public DrawReportTLPUnwGhb(ArrayList<String[]> arrLtData) throws Exception {
		System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
		// savePath and fileName use the same pattern, but each calls sysDate and sysTime
		// separately, so their stamps can differ if the clock moves between the two lines.
		savePath="/tmp/"+ "Underwriting Result File_"+BankAssure.abb(BankAssure.GHB,BankAssure.TLBRANCH_GHB)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		fileName="Underwriting Result File_"+BankAssure.abb(BankAssure.GHB,BankAssure.TLBRANCH_GHB)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		int row = 0;		
		newSheet(BankAssure.abb(BankAssure.GHB,BankAssure.TLBRANCH_GHB)+" UW Result File");
		setColumnWidth(width);
		// write header
		row=printHeader(BankAssure.GHB,row);
		// Each record advances row by one; with an empty list the no-data row lands on row 2.
		if(arrLtData.size()!=0){
			for(int i=0;i<arrLtData.size();i++){
				String [] data=arrLtData.get(i);
				row=printBody(data, row);
			}
		}else{
			printNoData(BankAssure.GHB, row);
		}
		// Saving at the end of the constructor means the file exists once construction returns.
		saveBook(savePath);
	}
	
	/**
	 * bankCode is not read; the header is the same for any code, and its 38 labels line up with
	 * the widths and with data indexes 0 to 37.
	 */
	public static String[] getHeaderColumn(String bankCode){
		String[] head = null;	
		System.out.println("Go to Header Column GHB");
		head = new String[] {M.stou("วันที่ดึงข้อมูล"),"PlanCode","ProductTypeCode","InsuredName","InsureLastName",M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),M.stou("เลขที่บัตรประชาชน"),M.stou("เลขที่สัญญาสินเชื่อ"),M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),"Total Premium","Sum Assure",M.stou("ระยะเวลาเอาประกัน"),M.stou("ระยะเวลาผ่อนชำระเงินกู้"),"TempPolicyNo","PolicyNo","EffectiveDate","Status","StatusDate",M.stou("วันที่ในใบคำขอ"),M.stou("วันที่รับใบคำขอ"),M.stou("วันที่อนุมัติใบคำขอ"),M.stou("วันที่ออกกรมธรรม์"),M.stou("วันที่อนุมัติสินเชื่อ"),M.stou("วันที่รับชำระเบี้ย"),M.stou("จำนวนวัน"),"SellerBranch","SellerCode","SellerName","AcceptPolicyBy","By Underwriter",M.stou("ชื่อผู้พิจารณา"),M.stou("ประเภทใบคำขอ"),M.stou("สาเหตุการแจ้งดำเนินการ"),M.stou("ยกเลิก"),M.stou("รอดำเนินการ")};				
		return head;
	}
	
	int printHeader(String bankCode,int row) throws Exception {
		System.out.println("Go to printHeader GHB");
		String[] head=getHeaderColumn(bankCode);	
		// The title is merged across every header column, so its span follows the header count.
		mergeCell(0,row,head.length-1,row);
		drawText(0,row++,S_LEFT,S_SHEAD,M.stou("Underwriting Result File (")+BankAssure.abb(bankCode,BankAssure.TLBRANCH_GHB)+")");
		// head 1
		drawText(head.length-1,0,S_LEFT,S_HEAD, "");
		for (int col = 0; col < head.length; col++) {
			drawText(col, row, S_LEFT, S_HEAD,head[col]);
		}
		row++;
		return row;
	}
	
	/**
	 * The literal 37 is the last column index.
	 */
	void printNoData(String bankCode,int row) throws Exception {
		// The merge spans columns 0 to 37, the same span as the 38 headers; a call with row 2
		// merges row 2.
		mergeCell(0, row, 37, row);
		drawText(0,row++,1,S_SHEAD,M.stou("ไม่มีรายการข้อมูลแสดง"));
		// Row 2 is fixed here, which matches the row the constructor passes after the header.
		drawText(37,2,1,S_HEAD,"");
	}
	
	/**
	 * data must hold at least 38 entries, because the log line and the drawing both read index 37;
	 * a shorter record throws before the row is finished.
	 */
	int printBody(String[] data,int row) throws Exception {
		System.out.println("GHB DATA ="+data.length);
			System.out.println("dataDate[0]:"+data[0]+"\n|planCode[1]:"+data[1]+"\n|productTypeCode[2]:"+data[2]+"\n|firstName[3]:"+data[3]+"\n|lastName[4]:"+data[4]+"\n|birthDate[5]:"+data[5]+"\n|gender[6]:"+data[6]+"\n|age[7]:"+data[7]+"\n|idNo[8]:"+data[8]+"\n|creditNo[9]:"+data[9]+"\n|ia[10]:"+data[10]
				+"\n|ia+sp[11]:"+data[11]+"\n|totalPrem[12]:"+data[12]+"\n|sumAssure[13]:"+data[13]+"\n|insureTerm[14]:"+data[14]+"\n|loanTerm[15]:"+data[15]+"\n|tempPolicyNo[16]:"+data[16]+"\n|policyNo[17]:"+data[17]+"\n|effectDate[18]:"+data[18]+"\n|status[19]:"+data[19]+"\n|statusDate[20]:"+data[20]
				+"\n|reqDate[21]:"+data[21]+"\n|receiveDate[22]:"+data[22]+"\n|submitDate[23]:"+data[23]+"\n|issueDate[24]:"+data[24]+"\n|loanApproveDate[25]:"+data[25]+"\n|payDate[26]:"+data[26]+"\n|sumDay[27]:"+data[27]+"\n|sellerBranch[28]:"+data[28]+"\n|sellerCode[29]:"+data[29]
				+"\n|sellerName[30]:"+data[30]+"\n|acceptPolicyBy[31]:"+data[31]+"\n|byUnw[32]:"+data[32]+"\n|unwName[33]:"+data[33]+"\n|appType[34]:"+data[34]+"\n|causeAlert[35]:"+data[35]+"\n|cancalProcess[36]:"+data[36]+"\n|waitProcess[37]:"+data[37]);
				
			// Date columns 0, 5, 18 and 20 to 25 are passed through formatDate with mode 1; other
			// text columns go through M.stou.
			drawText(0,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[0]));	
			drawText(1,row,S_LEFT,S_CENT, M.stou(data[1]));
			drawText(2,row,S_LEFT,S_CENT, M.stou(data[2]));
			drawText(3,row,S_LEFT,S_LEFT, M.stou(data[3]));
			drawText(4,row,S_LEFT,S_LEFT, M.stou(data[4]));
			drawText(5,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[5]));
			drawText(6,row,S_LEFT,S_LEFT, M.stou(data[6]));
			drawText(7,row,S_LEFT,S_CENT, M.stou(data[7]));
			drawText(8,row,S_LEFT,S_CENT, M.stou(data[8]));
			drawText(9,row,S_LEFT,S_CENT, M.stou(data[9]));
			// The four money columns use the S_NUMBER style and pass the raw string without
			// M.stou.
			drawText(10,row,0,S_NUMBER, data[10]);
			drawText(11,row,0,S_NUMBER, data[11]);
			drawText(12,row,0,S_NUMBER, data[12]);
			drawText(13,row,0,S_NUMBER, data[13]);
			drawText(14,row,S_LEFT,S_CENT, data[14]);
			drawText(15,row,S_LEFT,S_CENT, data[15]);
			drawText(16,row,S_LEFT,S_CENT, data[16]);
			drawText(17,row,S_LEFT,S_CENT, data[17]);
			drawText(18,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[18]));
			drawText(19,row,S_LEFT,S_LEFT, M.stou(data[19]));
			drawText(20,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[20]));	
			drawText(21,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[21]));
			drawText(22,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[22]));
			drawText(23,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[23]));
			drawText(24,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[24]));
			drawText(25,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[25]));
			// The payment date is only formatted when it is non-null and exactly 8 characters
			// after trimming. For example, a 10-character value or a blank one gives an empty
			// cell.
			if(data[26]!=null && data[26].trim().length()==8){
				drawText(26,row,S_LEFT,S_CENT, DateInfo.formatDate(1, data[26]));
			}else{
				drawText(26,row,S_LEFT,S_CENT, "");
			}
			drawText(27,row,S_LEFT,S_CENT, M.stou(data[27]));
			drawText(28,row,S_LEFT,S_CENT, M.stou(data[28]));
			drawText(29,row,S_LEFT,S_CENT, M.stou(data[29]));
			drawText(30,row,S_LEFT,S_LEFT, M.stou(data[30]));
			drawText(31,row,S_LEFT,S_CENT, M.stou(data[31]));
			//field 33 by Underwriter
			if(data[32]!=null && data[32].trim().length()!=0){
				drawText(32,row,S_LEFT,S_LEFT, M.stou(data[32]));
			}else{
				drawText(32,row,S_LEFT,S_CENT, "");
			}
			//field 34 underwriter name
			if(data[33]!=null && data[33].trim().length()!=0){
				drawText(33,row,S_LEFT,S_LEFT, M.stou(data[33]));
			}else{
				drawText(33,row,S_LEFT,S_CENT, "");
			}
			drawText(34,row,S_LEFT,S_CENT, M.stou(data[34]));
			drawText(35,row,S_LEFT,S_LEFT, M.stou(data[35]));
			drawText(36,row,S_LEFT,S_LEFT, M.stou(data[36]));
			drawText(37,row,S_LEFT,S_LEFT, M.stou(data[37]));
		// One record fills exactly one row, so the caller gets back row + 1.
		row++;
		return row;
	}
	@Override
	public void defineStyle() throws Exception {
		CreationHelper helper = book.getCreationHelper();
		// A six-decimal format used only by SM_NUMBER; for example 1234.5 shows as 1,234.500000.
		short fmRadix6=helper.createDataFormat().getFormat("#,##0.000000");
		fontName="AngsanaUPC";
				
		// font[0] and font[2] are built with the same arguments; font[3] is the larger size and is
		// used for the title and SM_DARK styles.
		font=new Font[4];
		font[0]=getFont((short) 16, true, (short) 8);
		font[1]=getFont((short) 16, false, (short) 8);
		font[2]=getFont((short) 16, true, (short) 8);
		font[3]=getFont((short) 18, true, (short) 8);
		
		// Each slot is filled by its S_ or SM_ constant, so the array size must stay equal to
		// MAX_STYLE.
		style=new CellStyle[MAX_STYLE];
		style[S_TABH]=getTextStyle(font[0], (short) 2, (short) 47,fmNone);
		style[S_LEFT]=getTextStyle(true,font[1], (short) 1, (short) 9,fmNone);
		style[S_CENT]=getTextStyle(true,font[1], (short) 2, (short) 9,fmNone);
		style[S_RIGHT]=getTextStyle(true,font[1], (short) 3, (short) 9,fmNone);		
		style[S_NUMBER] = getTextStyle(true,font[1], (short) 3, (short) 9, fmRadix);
		style[S_DATE] = getTextStyle(true,font[1], (short) 2, (short) 9, fmDate);
		style[S_HEAD] = getTextStyle(true,font[0], (short) 2, (short) 9, fmNone);
		style[S_SHEAD] = getTextStyle(true,font[3], (short) 2, (short) 9, fmNone);
		style[SM_LIGHT] = getTextStyle(true,font[1], (short) 2, (short) 31, fmNone);		
		style[SM_DARK] = getTextStyle(true,font[3], (short) 2, (short) 12, fmNone);
		style[SM_INT] = getTextStyle(true,font[1], (short) 3, (short) 9, fmNumber);		
		style[SM_NUMBER] = getTextStyle(true,font[1], (short) 3, (short) 9, fmRadix6);
	}

	/**
	 * The file has already been written by the constructor, so the path points to a finished
	 * workbook.
	 */
	public String getSavePath() {
		return savePath;
	}
}
