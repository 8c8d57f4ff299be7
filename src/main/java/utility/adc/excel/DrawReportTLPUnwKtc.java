/*
 * Builds a one-sheet Excel workbook of underwriting results for the KTC_TMK bank code and saves it
 * under /tmp. The constructor does all of the work in a fixed order: it picks the file name, opens
 * a sheet, sets the column widths, writes the title and header rows, then writes one row per
 * record or a single no-data row, and finally saves the book. The header labels, the width array
 * and the columns that printBody fills all cover the same 36 positions, 0 to 35. The style
 * constants index the style array that defineStyle fills.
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

public class DrawReportTLPUnwKtc extends BankWorkbook {


	/**
	 * Style indices 0 to 7 are the plain cell styles, and 8 to 11 are the SM_ styles. MAX_STYLE is
	 * the size of the style array, so any new index must stay below it.
	 */
	public static final int S_TABH		= 0;
	public static final int S_LEFT		= 1;
	public static final int S_CENT		= 2;
	public static final int S_RIGHT		= 3;
	public static final int S_NUMBER		= 4;
	public static final int S_DATE		= 5;
	public static final int S_HEAD		= 6;
	public static final int S_SHEAD		= 7;

	public static final int SM_LIGHT		= 8;
	public static final int SM_DARK		= 9;
	public static final int SM_INT		= 10;
	public static final int SM_NUMBER	= 11;

	public static final int MAX_STYLE	= 12;


	/**
	 * There are 36 widths, one for each header column 0 to 35, so adding a column means adding an
	 * entry here as well.
	 */
	int [] width = new int[] {14, 12, 30, 15, 15, 16, 16, 14, 20, 18, 12, 12, 10, 20,20, 20, 20, 24, 24, 16, 16, 18, 18, 18, 22, 22, 18, 20, 20, 20, 20, 20, 20, 20, 30, 24};
	String tempName;


	private String savePath;
	private String fileName;

	/**
	 * The file name gets a "_PA90_<number>" suffix only when number is non-zero. For example,
	 * number 3 ends the name in "_PA90_3.xls", while 0 ends it in the time stamp followed by
	 * ".xls". The sheet must exist before the widths are set and the cells are drawn, and saveBook
	 * runs last so that it writes every row.
	 */
	public DrawReportTLPUnwKtc(ArrayList<String[]> arrLtData, int number) throws Exception {

		System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");

			if(number == 0){
				this.fileName = "Underwriting Result File_"+BankAssure.abb(BankAssure.KTC_TMK)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
				this.savePath = "/tmp/"+this.fileName;
			}else{
				this.fileName = "Underwriting Result File_"+BankAssure.abb(BankAssure.KTC_TMK)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+"_PA90_"+number+".xls";
				this.savePath = "/tmp/"+this.fileName;			}
			
		int row = 0;

		newSheet(BankAssure.abb(BankAssure.KTC_TMK)+" UW Result File");

		setColumnWidth(width);
		// printHeader uses row 0 for the title and row 1 for the labels, so it returns 2, and the
		// body starts there.
		row = printHeader(BankAssure.KTC_TMK, row);
		if(arrLtData.size()!=0) {
			for( int i=0; i< arrLtData.size(); i++) {
				String[] data = arrLtData.get(i);
				// Each printBody call fills one row and returns the next free row index.
				row = printBody(data, row);
			}
		} else {
			// With an empty list, the constructor passes row 2 here, so the message lands directly
			// below the header.
			printNoData(BankAssure.KTC_TMK, row);
		}

		saveBook(this.savePath);
	}

	/**
	 * The label at each index names the column that printBody fills from the data entry with the
	 * same index.
	 */
	public static String[] getHeaderColumn(String bankCode) {

		String[] head;

		System.out.println("Go to Header Column KTC");
		head = new String[] {
				M.stou("วันที่ดึงข้อมูล"),	//0
				"PlanCode",	//1
				"ProductName",	//2
				"SubProduct",	//3
				"Account No.",	//4
				"Sale Date",	//5
				"Lead No.",		//6
				"Voice ID.",		//7
				"InsuredName", //8
				"InsureLastName",//9
				M.stou("ว/ด/ป เกิด"),	//10					
				M.stou("เพศ"), //11
				M.stou("อายุ"), //12
				M.stou("เลขที่บัตรประชาชน"), //13
				M.stou("จำนวนเงินเอาประกันภัย"), //14                        
				"Total Premium", //15
				"Sum Assure", // 16                                               
				M.stou("ระยะเวลาเอาประกัน"), // 17                                            
				M.stou("ระยะเวลาผ่อนชำระเงินกู้"),//18
                                                                 
				"TempPolicyNo", //19
				"PolicyNo", //20
				"EffectiveDate", //21
				"Status", //22
				"StatusDate", //23
				M.stou("วันที่ในใบคำขอ"), //24
				M.stou("วันที่รับใบคำขอ"), //25
				M.stou("วันที่อนุมัติใบคำขอ"), //26
				M.stou("วันที่ออกกรมธรรม์"), //27
				"SellerCode", //28
				"SellerName", //29
				"AcceptPolicyBy", //30
				"By Underwriter", //31
				M.stou("ชื่อผู้พิจารณา"), //32                                                  
				M.stou("ประเภทใบคำขอ"), //33
				M.stou("เบอร์โทรศัพท์ผู้เอาประกัน "), //34
				M.stou("ANP (ค่าเบี้ยรายปี)") //35
				};
		return head;
	}

	int printHeader(String bankCode, int row) throws Exception {

		System.out.println("Go to printHeader KTC");

		String head[] = getHeaderColumn(bankCode);
		// The merge spans columns 0 to head.length-1, so the title is centered across all 36
		// columns.
		mergeCell(0, row, head.length-1, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (")+(BankAssure.abb(bankCode))+")");
		// This writes an empty styled cell at the last column of row 0, which is the merged title
		// row when the caller starts at row 0.
		drawText(head.length-1, 0, 1, S_HEAD, "");
		for( int col=0; col<head.length; col++) { drawText(col, row, 1, S_HEAD, head[col]); }
		row++;
		return row;
	}

	void printNoData(String bankCode, int row) throws Exception {
		// Column 35 here is hard-coded and matches the last header column. The drawText call below
		// uses a fixed row 2, which equals the row the constructor passes.
		mergeCell(0, row, 35, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));  //no data
		drawText(35, 2, 1, S_HEAD, "");
	}



	/**
	 * data must hold at least 36 entries, because indices 0 to 35 are all read. A shorter array
	 * throws ArrayIndexOutOfBoundsException before the row is finished.
	 */
	int printBody(String[] data, int row) throws Exception {
		
		System.out.println("KTC DATA =");
	
		System.out.println(
			"dataDate[0]:"+data[0]+"\n"+	
			"|planCode[1]:"+data[1]+"\n"+
			"|productName[2]:"+data[2]+"\n"+
			"|subProduct[3]:"+data[3]+"\n"+
			"|accountNo[4]:"+data[4]+"\n"+
			"|saleDate[5]:"+data[5]+"\n"+
			"|leadNo[6]:"+data[6]+"\n"+
			"|voiceId[7]:"+data[7]+"\n"+
			"|firstName[8]:"+data[8]+"\n"+
			"|lastName[9]:"+data[9]+"\n"+
			"|birthDate[10]:"+data[10]+"\n"+
			"|gender[11]:"+data[11]+"\n"+
			"|age[12]:"+data[12]+"\n"+
			"|idNo[13]:"+data[13]+"\n"+
			"|iaSp[14]:"+data[14]+"\n"+
			"|totalPrem[15]:"+data[15]+"\n"+
			"|sumAssure[16]:"+data[16]+"\n"+
			"|insureTerm[17]:"+data[17]+"\n"+
			"|loanTerm[18]:"+data[18]+"\n"+
			"|tempPolicyNo[19]:"+data[19]+"\n"+
			"|policyNo[20]:"+data[20]+"\n"+
			"|effectDate[21]:"+data[21]+"\n"+
			"|status[22]:"+data[22]+"\n"+
			"|statusDate[23]:"+data[23]+"\n"+
			"|reqDate[24]:"+data[24]+"\n"+
			"|receiveDate[25]:"+data[25]+"\n"+
			"|submitDate[26]:"+data[26]+"\n"+
			"|issueDate[27]:"+data[27]+"\n"+
			"|sellerCode[28]:"+data[28]+"\n"+
			"|sellerName[29]:"+data[29]+"\n"+
			"|acceptPolicyBy[30]:"+data[30]+"\n"+
			"|byUnw[31]:"+data[31]+"\n"+
			"|unwName[32]:"+data[32]+"\n"+
			"|appType[33]:"+data[33]+"\n"+
			"|tel[34]:"+data[34]+"\n"+
			"|ANP[35]:"+data[35]);

		// Date columns (0, 5, 10, 21 and 23 to 27) go through DateInfo.formatDate(1, ...) before
		// they are written. The other text is written as it is received, apart from columns 2, 3
		// and 22.
		drawText(0,  row, 1, S_CENT, DateInfo.formatDate(1, data[0])); // Data date.
		drawText(1,  row, 1, S_CENT,	data[1]); // Plan Code.
		drawText(2,  row, S_LEFT, S_LEFT, M.stou(data[2])); // Product Name.
		drawText(3,  row, S_LEFT, S_LEFT, M.stou(data[3])); // 	Sub Product.
		drawText( 4,  row, 1, S_CENT,	data[4]); // Account No.
		drawText( 5,  row, 1, S_CENT,  DateInfo.formatDate(1, data[5])); // Sale Date.
		drawText( 6,  row, 1, S_CENT,	data[6]); // Lead 
		drawText( 7,  row, 1, S_CENT,	data[7]); // Voice id. 
		drawText( 8,  row, 1, S_CENT,	data[8]); // InsuredName
		drawText( 9,  row, 1, S_CENT,	data[9]); // InsureLastName 
		drawText(10,  row, 1, S_CENT,	DateInfo.formatDate(1, data[10])); // Birth Date.
		drawText(11,  row, 1, S_CENT,	data[11]); // Gender.
		drawText(12,  row, 1, S_CENT,	data[12]); // Age.
		drawText(13,  row, 1, S_CENT,	data[13]); // ID No.
		// Columns 14, 15, 16 and 35 use S_NUMBER, which combines right alignment with the fmRadix
		// format. All the other columns get text styles.
		drawText(14,  row, 0, S_NUMBER,	data[14]); // จำนวนเงินเอาประกันภัย.
		drawText(15,  row, 0, S_NUMBER,	data[15]); // Total Premium.
		drawText(16,  row, 0, S_NUMBER,	data[16]); // Sum Assure.
		drawText(17,  row, 1, S_CENT,	data[17]); // ระยะเวลาเอาประกัน
		drawText(18,  row, 1, S_CENT,	data[18]); // ระยะเวลาผ่อนชำระเงินกู้
		drawText(19,  row, 1, S_CENT,	data[19]); // temp_policy_no.
		drawText(20, row, 1, S_CENT, data[20]); // policy_no.
		drawText(21, row, 1, S_CENT, DateInfo.formatDate(1, data[21])); // effect_date.   
		drawText(22,  row, 1, S_CENT,	M.stou(data[22])); // Status.
		drawText(23,  row, 1, S_CENT,	DateInfo.formatDate(1, data[23])); // Status Date.
		// Unlike the other dates, this date column uses the left-aligned style.
		drawText(24,  row, 1, S_LEFT,	DateInfo.formatDate(1, data[24])); // วันที่ในใบคำขอ
		drawText(25, row, 1, S_CENT, DateInfo.formatDate(1, data[25])); // วันที่รับใบคำขอ
		drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, data[26])); // วันที่อนุมัติใบคำขอ
		drawText(27, row, 1, S_CENT, DateInfo.formatDate(1, data[27])); // วันที่ออกกรมธรรม์
		drawText(28, row, 1, S_CENT, data[28]); // Seller Code
		drawText(29, row, 1, S_CENT, data[29]); // Seller Name
		drawText(30, row, 1, S_CENT, data[30]); // Accept Policy By
		drawText(31, row, 1, S_CENT, data[31]); // By Underwriter
		drawText(32, row, 1, S_CENT, data[32]); // ชื่อผู้พิจารณา
		drawText(33, row, 1, S_CENT, data[33]); // ประเภทใบคำขอ
		drawText(34, row, 1, S_CENT, data[34]); // เบอร์โทรศัพท์ผู้เอาประกัน
		drawText(35, row, 0, S_NUMBER, data[35]); // ANP
		row++;
		return row;
	}

	/**
	 * Every slot from 0 to MAX_STYLE-1 is filled here, and the S_ and SM_ constants are the
	 * indices that the drawing methods pass in.
	 */
	@Override
	public void defineStyle() throws Exception {

		CreationHelper createHelper = book.getCreationHelper();

		// This six-decimal format is used only by SM_NUMBER. The other formats come from the base
		// workbook fields.
		short fmRadix6 = createHelper.createDataFormat().getFormat("#,##0.000000");

		// Font
		fontName =	"AngsanaUPC";

		// font[2] is built with the same arguments as font[0], and none of the styles below refers
		// to it.
		font = new Font[4];
		font[0] = getFont((short)16, true,  (short)8);			// Table Header
		font[1] = getFont((short)16, false, (short)8);			// Normal
		font[2] = getFont((short)16, true,  (short)8);
		font[3] = getFont((short)18, true,  (short)8);			// Subhead

		// Cell Style
		style = new CellStyle[MAX_STYLE];
		style[S_TABH]    = getTextStyle(font[0], (short)2, (short)47, fmNone);
		style[S_LEFT]    = getTextStyle(true, font[1], (short)1, (short)9, fmNone);
		style[S_CENT]    = getTextStyle(true, font[1], (short)2, (short)9, fmNone);
		style[S_RIGHT]   = getTextStyle(true, font[1], (short)3, (short)9, fmNone);
		style[S_NUMBER]  = getTextStyle(true, font[1], (short)3, (short)9, fmRadix);
		style[S_DATE]    = getTextStyle(true, font[1], (short)2, (short)9, fmDate);
		style[S_HEAD]    = getTextStyle(true, font[0], (short)2, (short)9, fmNone);
		style[S_SHEAD]   = getTextStyle(true, font[3], (short)2, (short)9, fmNone);
		style[SM_LIGHT]   = getTextStyle(true, font[1], (short)2, (short)31, fmNone);
		style[SM_DARK]    = getTextStyle(true, font[3], (short)2, (short)12, fmNone);
		style[SM_INT]    = getTextStyle(true, font[1], (short)3, (short)9, fmNumber);
		style[SM_NUMBER] = getTextStyle(true, font[1], (short)3, (short)9, fmRadix6);
	}

	/**
	 * This returns the full path that the constructor saved to, which is "/tmp/" followed by the
	 * value of getFileName.
	 */
	public String getSavePath() {
		return savePath;
	}

	public String getFileName() {
		return fileName;
	}

}
