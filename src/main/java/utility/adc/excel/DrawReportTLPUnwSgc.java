/*
 * Builds a one-sheet Excel underwriting result report for the SGC bank code and saves it as an
 * .xls file under /tmp. The constructor does all the work: it opens the sheet, sets column widths,
 * writes a merged title row and a 34-column heading row, then writes one body row per String[]
 * record, or a merged no-data row when the list is empty, and finally saves the book. Each print
 * method takes the next free row and returns the row after what it wrote, so the row number is
 * passed along in call order. Cell styles are built in defineStyle, which overrides the base
 * workbook hook, and are looked up by the S_ and SM_ constants.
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

public class DrawReportTLPUnwSgc extends BankWorkbook {
	/**
	 * Style constants are indexes into the style array filled in defineStyle; drawText calls pass
	 * them to pick a cell's look.
	 */
	public static final int S_TABH = 0;		//fontA:bold, Center
	public static final int S_LEFT = 1;		//fontB
	public static final int S_CENT = 2;		//fontB
	public static final int S_RIGHT = 3;	//fontB
	public static final int S_NUMBER = 4;	//fontB
	public static final int S_DATE = 5;		//fontB
	public static final int S_HEAD = 6;		//fontA
	public static final int S_SHEAD = 7;	//fontD
	public static final int SM_LIGHT = 8;
	public static final int SM_DARK = 9;
	public static final int SM_INT = 10;
	public static final int SM_NUMBER = 11;
	/**
	 * Equals the length of the style array created in defineStyle, one slot for each constant 0 to
	 * 11.
	 */
	public static final int MAX_STYLE = 12;

	/**
	 * Passed to setColumnWidth right after the sheet is created; the narrow seventh and eighth
	 * entries sit under the sex and age headings.
	 */
	int[] width =
		{ 14, 12, 12, 30, 30, 12, 10, 8, 
		  20, 22, 20, 20, 16,16,16, 22, 18, 18, 
		  18, 18, 18, 18, 18, 22, 18, 18, 20, 20,  
		  36};
	
	String tempName;	
	private String savePath, fileName;
	/**
	 * Each record must hold at least 34 entries, because printBody reads indexes 0 to 33 and would
	 * throw ArrayIndexOutOfBoundsException on a shorter array.
	 */
	public DrawReportTLPUnwSgc(ArrayList<String[]> arrLtData) throws Exception {
		System.out.println("Vector vData size:" + arrLtData.size() + " to UnderwritingResultReportExcel");
		savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.SGC
				) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.SGC
				) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
		
		// Starts at 0; the header returns 2 (title on row 0, headings on row 1), and each body
		// record then adds one row.
		int  row = 0;
		
		newSheet(BankAssure.abb(BankAssure.SGC) + " UW Result File");
		setColumnWidth(width);
		row = printHeader(BankAssure.SGC, row);
		// An empty list still yields a file: a title, headings and a single no-data row.
		if(arrLtData.size() != 0){
			for(int i=0;i<arrLtData.size();i++){
				String[] data = arrLtData.get(i);
				row = printBody(data, row);
			}
		}
		else {
			// The return value is not kept because nothing is written after the no-data row.
			printNoData(BankAssure.SGC, row);
		}
		// Saving comes last so that every row drawn above is in the written file.
		saveBook(savePath);
	}
	
	/**
	 * bankCode is never read, so every code gets the same 34 headings, whose order matches data
	 * indexes 0 to 33 in printBody.
	 */
	public static String[] getHeaderColumn(String bankCode){
		String [] head = null;
		
		System.out.println("Go to Header Column PPC");
			 head = new String[]{
					M.stou("วันที่ดึงข้อมูล"),"PlanCode","PlanType","InsuredName",
					"Insured last Name",M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),
					M.stou("เลขบัตรประชาชน"),M.stou("จำนวนเงินเอาประกันภัย"),"TotalPremium",
					M.stou("ระยะเวลาเอาประกัน"),"TempPolicyNo","PolicyNo","EffectiveDate",
					"Status","Date",
					M.stou("วันที่ในใบคำขอ"),
					M.stou("วันที่รับใบคำขอ"),
					M.stou("วันที่อนุมัติใบคำขอ"),
					M.stou("วันที่ออกกรมธรรม์"),
					M.stou("วันที่รับชำระเบี้ย"),
					M.stou("จำนวนวัน"),"seller branch","seller code",
					"seller Name","accept policy by","By Underwriter",M.stou("ชื่อผู้พิจารณา"),
					M.stou("ประเภทใบคำขอ"),M.stou("เบอร์โทรศัพท์ผู้เอาประกัน"),
					M.stou("สาเหตุการแจ้งดำเนินการ"),M.stou("ยกเลิก"),M.stou("รอดำเนินการ")};
		return head;
	}
	
	/**
	 * Worked case with row 0: the title is merged over columns 0 to 33 on row 0, the headings fill
	 * row 1, and 2 is returned.
	 */
	int printHeader(String bankCode, int row) throws Exception {
		int i;
		System.out.println("Go to printHeader SGC");
		String[] head = getHeaderColumn(bankCode);
		//(sc, sr, ec, er)
		mergeCell(0, row, head.length-1, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (")+ BankAssure.abb(bankCode) + ")");
		// The row here is fixed at 0 rather than taken from row, so it matches the title only when
		// the header starts at row 0, as the constructor does.
		drawText(head.length-1, 0, 1, S_HEAD, "");

		for(i=0; i<head.length; i++){
			drawText(i, row, 1, S_HEAD, head[i]);
		}
		row++;
		return row;
	}

	/**
	 * The merge spans columns 0 to 33, the same span as the 34 headings.
	 */
	void printNoData(String bankCode, int row) throws Exception {
		mergeCell(0, row, 33, row);
		drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		
		// The row is fixed at 2, which matches the no-data row only because the header always ends
		// there when called from the constructor.
		drawText(33, 2, 1, S_HEAD, "");
	}


	/**
	 * Writes data[i] into column i for i from 0 to 33 on a single row and returns row plus one;
	 * date fields in columns 0, 5, 14 and 16 to 20 go through DateInfo.formatDate with mode 1.
	 */
	int printBody(String[] data, int row) throws Exception {		
		System.out.println("SGC DATA =");
		System.out.println("dataDate[0]:"+data[0] +"\n" +	
				"|planCode[1]:"+data[1] +"\n" +
				"|planType[2]:"+data[2] +"\n" +
				"|firstName[3]:"+data[3] +"\n" +
				"|lastName[4]:"+data[4] +"\n" +
				"|birthDate[5]:"+data[5] +"\n" +
				"|gender[6]:"+data[6] +"\n" +
				"|age[7]:"+data[7] +"\n" +
				"|idNo[8]:"+data[8] +"\n" +
				"|sumAssure[9]:"+data[9] +"\n" +
				"|totalPrem[10]:"+data[10] +"\n" +
				"|insureTerm[11]:"+data[11] +"\n" +
				"|tempPolicyNo[12]:"+data[12] +"\n" +
				"|policyNo[13]:"+data[13] +"\n" +
				"|effectDate[14]:"+data[14] +"\n" +
				"|status[15]:"+data[15] +"\n" +
				"|statusDate[16]:"+data[16] +"\n" +
				"|reqDate[17]:"+data[17] +"\n" +
				"|receiveDate[18]:"+data[18] +"\n" +
				"|submitDate[19]:"+data[19] +"\n" +
				"|issueDate[20]:"+data[20]+"\n" +
				"|payDate[21]:"+data[21] +"\n" +
				"|sumDay[22]:"+data[22] +"\n" +
				"|sellerBranch[23]:"+data[23] +"\n" +
				"|sellerCode[24]:"+data[24] +"\n" +
				"|sellerName[25]:"+data[25] +"\n" +
				"|acceptPolicyBy[26]:"+data[26] +"\n" +
				"|byUnw[27]:"+data[27] +"\n" +
				"|unwName[28]:"+data[28] +"\n" +
				"|appType[29]:"+data[29] +"\n" +
				"|tel[30]:"+data[30] +"\n" +
				"|causeAlert[31]:"+data[31] +"\n" +
				"|cancalProcess[32]:"+data[32] +"\n" +
				"|waitProcess[33]:"+data[33]
						);

		drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, data[0]) );
		drawText(1, row, 1, S_CENT, data[1]);
		drawText(2, row, 1, S_CENT, data[2]);
		drawText(3, row, 1, S_LEFT, M.stou(data[3]));
		drawText(4, row, 1, S_LEFT, M.stou(data[4]));
		drawText(5, row, 1, S_CENT, DateInfo.formatDate(1, data[5]) );
		drawText(6, row, 1, S_LEFT, data[6]);
		drawText(7, row, 1, S_CENT, data[7]);
		drawText(8, row, 1, S_CENT, data[8]);
		// The two amount columns, 9 and 10, are the only cells drawn with 0 as the third argument
		// and with the S_NUMBER style.
		drawText(9, row, 0, S_NUMBER, data[9] );
		drawText(10, row,0, S_NUMBER,  data[10]);
		drawText(11, row,1, S_CENT,  data[11]);
		drawText(12, row,1, S_CENT,  data[12]);
		drawText(13, row, 1, S_CENT, data[13]);
		drawText(14, row, 1, S_CENT, DateInfo.formatDate(1, data[14]) );
		drawText(15, row, 1, S_LEFT, M.stou(data[15]));
		drawText(16, row, 1, S_CENT, DateInfo.formatDate(1, data[16]) );
		drawText(17, row, 1, S_CENT, DateInfo.formatDate(1, data[17]) );
		drawText(18, row, 1, S_CENT, DateInfo.formatDate(1, data[18]) );
		drawText(19, row, 1, S_CENT, DateInfo.formatDate(1, data[19]) );
		drawText(20, row, 1, S_CENT, DateInfo.formatDate(1, data[20]) );
		drawText(21, row, 1, S_CENT, M.stou(data[21]));
		drawText(22, row, 1, S_CENT, data[22]);
		drawText(23, row, 1, S_LEFT, M.stou(data[23]));
		drawText(24, row, 1, S_CENT, data[24]);
		drawText(25, row, 1, S_CENT, data[25]);
		drawText(26, row, 1, S_CENT, data[26]);
		drawText(27, row, 1, S_CENT, data[27]);
		drawText(28, row, 1, S_LEFT, data[28]);
		drawText(29, row, 1, S_CENT, data[29]);//appType
		drawText(30, row, 1, S_CENT, data[30]);//tel
		drawText(31, row, 1, S_LEFT, data[31]);//causeAlert
		drawText(32, row, 1, S_CENT, data[32]);//cancalProcess
		drawText(33, row, 1, S_CENT, data[33]);//waitProcess
		
		row++;
		return row;
	}


	@Override
	public void defineStyle() throws Exception {
		// The fm formats other than fmRadix6 and the font and style fields are inherited from
		// BankWorkbook.
		CreationHelper helper = (book.getCreationHelper());

		// Six-decimal number format, used only by SM_NUMBER.
		short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");
		fontName = "AngsanaUPC";
		
		font = new Font[4];	//set fonts
		font[0] = getFont((short) 16, true, (short) 8);
		font[1] = getFont((short) 16, false, (short) 8);
		font[2] = getFont((short) 16, true, (short) 8);
		font[3] = getFont((short) 18, true, (short) 8);
			// Size 12 matches MAX_STYLE; every index from S_TABH to SM_NUMBER gets a style below.
			style = new CellStyle[12];	
		style[this.S_TABH] = getTextStyle(font[0], CellStyle.ALIGN_CENTER, (short) 47, fmNone);
		style[this.S_LEFT] = getTextStyle(true, font[1], CellStyle.ALIGN_LEFT, (short) 9, fmNone);
		style[this.S_CENT] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[this.S_RIGHT] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmNone);
		style[this.S_NUMBER] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmRadix);
		style[this.S_DATE] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short) 9, fmDate);
		style[this.S_HEAD] = getTextStyle(true, font[0], CellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[this.S_SHEAD] = getTextStyle(true, font[3], CellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[this.SM_DARK] = getTextStyle(true, font[3], CellStyle.ALIGN_CENTER, (short) 12, fmNone);
		style[this.SM_LIGHT] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short) 31, fmNone);
		style[this.SM_INT] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmNumber);
		style[this.SM_NUMBER] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmRadix6);	//#,##0.000000
	}

	/**
	 * Holds the full /tmp path the constructor saved to, so it is set once the object exists.
	 */
	public String getSavePath(){
		return savePath;
	}
}
