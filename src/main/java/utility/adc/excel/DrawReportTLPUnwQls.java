/*
 * Builds an Excel workbook of underwriting results for the QL bank code on one sheet, then saves
 * it under /tmp. The constructor opens the sheet and sets column widths. It then writes a merged
 * title row and a heading row through printHeader, followed by either one row per input array
 * through printBody or a single merged notice through printNoData, and saves last. Row numbers
 * pass between these calls as return values: the header takes rows 0 and 1, so data starts at row
 * 2. defineStyle fills the font and style tables that the S_ and SM_ indices select.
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
 * Extends BankWorkbook, whose sheet, cell and save helpers and whose book, font and style fields
 * this class uses.
 */
public class DrawReportTLPUnwQls extends BankWorkbook{
	
    /**
     * Indices into the style array built in defineStyle; the first four also index the four-entry
     * font array, and MAX_STYLE sizes the style array.
     */
    public static final int S_TABH     = 0;
    public static final int S_LEFT     = 1;
    public static final int S_CENT     = 2;
    public static final int S_RIGHT    = 3;
    public static final int S_NUMBER   = 4;
    public static final int S_DATE     = 5;
    public static final int S_HEAD     = 6;
    public static final int S_SHEAD    = 7;
    public static final int SM_LIGHT   = 8;
    public static final int SM_DARK    = 9;
    public static final int SM_INT     = 10;
    public static final int SM_NUMBER  = 11;
    public static final int MAX_STYLE  = 12;
    
	String	 tempName;
	private String	 savePath;
	private String  fileName;
	/**
	 * Column widths passed to setColumnWidth, applied in order from column 0.
	 */
	int[]	 width      = { 14,  12,  20,  30,  30, 12,  10,   8,  20, 18,  36, 30, 20, 20, 20, 20, 20, 20, 16, 30, 16, 16, 16, 18, 18, 18, 18, 24, 22, 18, 18, 20, 20, 36 };
	public DrawReportTLPUnwQls(ArrayList<String[]> arrLtData)throws Exception{

		  String[] data;
		  System.out.println("Vector vData size:" +arrLtData.size()+" to UnderwritingResultReportExcel");
		  // savePath and fileName are built the same way from the QL abbreviation and the current
		  // system date and time; savePath only adds the /tmp directory.
		  savePath = "/tmp/Underwriting Result File_" +BankAssure.abb(BankAssure.QL)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		  fileName = "Underwriting Result File_" +BankAssure.abb(BankAssure.QL)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		  int row = 0;
	      newSheet(BankAssure.abb(BankAssure.QL) + " UW Result File");
	      setColumnWidth(width);
	      // printHeader returns the next free row, 2, so the first body row lands below the
	      // headings.
	      row = printHeader(BankAssure.QL,row);
	      // With an empty list the sheet still gets the title and headings, plus the no-data row
	      // at row 2.
	      if (arrLtData.size() != 0) {
	        for (int i = 0; i < arrLtData.size();i++) {
	          data = arrLtData.get(i);
	          // Each element must hold at least 39 strings, indices 0 to 38, because printBody
	          // reads every one; a shorter array throws ArrayIndexOutOfBoundsException.
	          row = printBody(data, row);
	        }
	      }
	      else {
	        printNoData(BankAssure.QL,row);
	      }
	      
	      // Saving runs last, after all rows are drawn; an exception before this point propagates
	      // to the caller before any file is written.
	      saveBook(savePath);
	  }
	/**
	 * Returns the 39 column headings in display order; the bankCode argument is not read.
	 * printHeader uses the array length to size the merged title, so adding a heading widens the
	 * title too.
	 */
	public static String[] getHeaderColumn(String bankCode){
		
		String[] head = null;
		System.out.println("Go to Header Column QL");
		

		head = new String[] {M.stou("วันที่ดึงข้อมูล"), "PlanCode", "ProductTypeCode", "InsuredName", "InsureLastName", M.stou("ว/ด/ป เกิด"), M.stou("เพศ"),
						 M.stou("อายุ"), M.stou("เลขที่บัตรประชาชน"), M.stou("เลขที่สัญญาสินเชื่อ"), M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"),
						 M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"), "Total Premium", "Sum Assure", M.stou("ระยะเวลาเอาประกัน"), M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
						 "TempPolicyNo", "PolicyNo", "EffectiveDate", "Status", "StatusDate", M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"), 
						 M.stou("วันที่อนุมัติใบคำขอ"), M.stou("วันที่ออกกรมธรรม์"), M.stou("วันที่อนุมัติสินเชื่อ"), M.stou("วันที่รับชำระเบี้ย"), M.stou("จำนวนวัน"), 
						 "SellerBranch", "SellerCode", "SellerName", "AcceptPolicyBy", "By Underwriter" ,M.stou("ชื่อผู้พิจารณา"), M.stou("ประเภทใบคำขอ"), 
						 M.stou("เบอร์โทรศัพท์ผู้เอาประกัน"), M.stou("สาเหตุการแจ้งดำเนินการ"),  M.stou("ยกเลิก"),  M.stou("รอดำเนินการ"), };
		return head;
		     
	  }
	int printHeader(String bankCode,int row) throws Exception{
		System.out.println("Go to printHeader QL");
	    String[] head = getHeaderColumn(bankCode);
	    // The title spans columns 0 to head.length - 1, which is 0 to 38 for the 39 headings.
	    mergeCell(0, row, head.length -1, row);
	    drawText(0, row++, S_LEFT, S_SHEAD, M.stou("Underwriting Result File (")+ BankAssure.abb(bankCode)+")");
	
	    // Writes an empty cell in the last column of row 0, inside the merged title range.
	    drawText(head.length -1, 0, S_LEFT, S_HEAD, "");

	    for (int col = 0; col < head.length; col++) {

	      drawText(col, row, S_LEFT, S_HEAD, head[col]);
	    }
	    // Title at row 0 and headings at row 1, so starting from 0 the method returns 2.
	    row++;
	    return row;
	  }

	  void printNoData(String bankCode,int row) throws Exception {
		  // Column 38 is fixed here to match the 39 headings, so it must change if getHeaderColumn
		  // grows or shrinks.
		  mergeCell(0, row, 38, row);
		  drawText(0, row++, S_LEFT, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		  // Row 2 here matches the row printHeader returns; the row parameter is not used for this
		  // cell.
		  drawText(38, 2, S_LEFT, S_HEAD, "");
	  }

	  int printBody(String[] data, int row) throws Exception {
		 System.out.println("QL DATA =");
		 System.out.println(
				    "dataDate[0]:" +data[0] + "\n" +  
				    "|planCode[1]:"	+ data[1] + "\n" +  
				    "|productTypeCode[2]:"	+ data[2] + "\n" +  
				    "|firstName[3]:"	+ data[3] + "\n" +  
				    "|lastName[4]:"	+ data[4] + "\n" +  
				    "|birthDate[5]:"	+ data[5] + "\n" +  
				    "|gender[6]:"	+ data[6] + "\n" +  
				    "|age[7]:"	+ data[7] + "\n" +  
				    "|idNo[8]:"	+ data[8] + "\n" +  
				    "|creditNo[9]:"	+ data[9] + "\n" +  
				    "|ia[10]:"	+ data[10] + "\n" +  
				    "|ia+sp[11]:"	+ data[11] + "\n" +  
				    "|totalPrem[12]:"+ data[12] + "\n" +  
				    "|sumAssure[13]:"	+ data[13] + "\n" +  
				    "|insureTerm[14]:"	+ data[14] + "\n" +
				    "|loanTerm[15]:"	+ data[15] + "\n" +	
				    "|tempPolicyNo[16]:"+ data[16] + "\n" +  
				    "|policyNo[17]:"+ data[17] + "\n" +  
				    "|effectDate[18]:"	+ data[18] + "\n" +  
				    "|status[19]:"+ data[19] + "\n" +  
				    "|statusDate[20]:"	+ data[20] + "\n" +  
				    "|reqDate[21]:"+ data[21] + "\n" +  
				    "|receiveDate[22]:"	+ data[22] + "\n" +  
				    "|submitDate[23]:"	+ data[23] + "\n" +  
				    "|issueDate[24]:"	+ data[24] + "\n" +
				    "|loanApproveDate[25]:"	+ data[25] + "\n" +  
				    "|payDate[26]:"+ data[26] + "\n" +  
				    "|sumDay[27]:"+ data[27] + "\n" +  
				    "|sellerBranch[26]:"+ data[26] + "\n" +
				    "|sellerCode[27]:"+ data[27] + "\n" +
				    "|sellerName[28]:"+ data[28] + "\n" +
				    "|acceptPolicyBy[29]:"+ data[29] + "\n" +
				    "|byUnw[30]:"+ data[30] + "\n" +
				    "|unwName[31]:"+ data[31] + "\n" +
				    "|appType[32]:"+ data[32] + "\n" +	
				    "|tel[33]:"+ data[33] + "\n" +
				    "|causeAlert[35]:"+ data[34] + "\n" +
				    "|cancalProcess[36]:"+ data[35] + "\n" +
				    "|waitProcess[37]:"+ data[36] 
				    );
	    // Columns follow the heading order one to one. Date fields go through DateInfo.formatDate
	    // with mode 1, some name, status and text fields go through M.stou, and the four amount
	    // columns 10 to 13 use S_TABH with S_NUMBER.
	    drawText(0, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[0]));
	    drawText(1, row, S_LEFT, S_CENT, data[1]);
	    drawText(2, row, S_LEFT, S_CENT, data[2]);
	    drawText(3, row, S_LEFT, S_LEFT, M.stou(data[3]));
	    drawText(4, row, S_LEFT, S_LEFT, M.stou(data[4]));
	    drawText(5, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[5]));
	    drawText(6, row, S_LEFT, S_LEFT, data[6]);
	    drawText(7, row, S_LEFT, S_CENT, data[7]);
	    drawText(8, row, S_LEFT, S_CENT, data[8]);
	    drawText(9, row, S_LEFT, S_CENT, data[9]);
	    drawText(10, row, S_TABH,S_NUMBER, data[10]);
	    drawText(11, row, S_TABH,S_NUMBER, data[11]);
	    drawText(12, row, S_TABH,S_NUMBER, data[12]);
	    drawText(13, row, S_TABH,S_NUMBER, data[13]);
	    drawText(14, row, S_LEFT, S_CENT, data[14]);
	    drawText(15, row, S_LEFT, S_CENT, data[15]);
	    drawText(16, row, S_LEFT, S_CENT, data[16]);
	    drawText(17, row, S_LEFT, S_CENT, data[17]);
	    drawText(18, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[18]));
	    drawText(19, row, S_LEFT, S_LEFT, M.stou(data[19]));
	    drawText(20, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[20]));
	    drawText(21, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[21]));
	    drawText(22, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[22]));
	    drawText(23, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[23]));
	    drawText(24, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[24]));
	    drawText(25, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[25]));
	    drawText(26, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[26]));
	    drawText(27, row, S_LEFT, S_CENT, data[27]);
	    drawText(28, row, S_LEFT, S_CENT, M.stou(data[28]));
	    drawText(29, row, S_LEFT, S_CENT, data[29]);
	    drawText(30, row, S_LEFT, S_LEFT, M.stou(data[30]));
	    drawText(31, row, S_LEFT, S_CENT, data[31]);
	    drawText(32, row, S_LEFT, S_CENT, data[32]);
	    drawText(33, row, S_LEFT, S_CENT, data[33]);
	    drawText(34, row, S_LEFT, S_CENT, data[34]);
	    drawText(35, row, S_LEFT, S_LEFT, data[35]);
	    drawText(36, row, S_LEFT, S_LEFT, M.stou(data[36]));
	    drawText(37, row, S_LEFT, S_LEFT, M.stou(data[37]));
	    drawText(38, row, S_LEFT, S_LEFT, M.stou(data[38]));
	   
	   // Advancing by exactly one keeps each input record on its own sheet row.
	   row++;
	    
	    return row;
	  }
	@Override
	public void defineStyle() throws Exception{
		 // fmRadix6 shows six decimal places, so 1234.5 appears as 1,234.500000; only SM_NUMBER
		 // uses it.
		 CreationHelper helper = book.getCreationHelper();
		    short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");

		    // Set before the getFont calls below, which follow it.
		    fontName = "AngsanaUPC";

		    // last arguments: font colour index; alignment and fill colour index for styles
		    font = new Font[4];
		    // Only four fonts exist: S_TABH and S_CENT are both 16-point bold, S_LEFT is 16-point
		    // regular and S_RIGHT is 18-point bold. Styles reuse them by index, so S_HEAD takes
		    // the S_TABH font.
		    font[S_TABH]           = getFont((short) 16, true, (short) 8);
		    font[S_LEFT]           = getFont((short) 16, false, (short) 8);
		    font[S_CENT]           = getFont((short) 16, true, (short) 8);
		    font[S_RIGHT]          = getFont((short) 18, true, (short) 8);
		    style = new CellStyle[MAX_STYLE];

		    style[S_TABH]    = getTextStyle(font[S_TABH  ], (short) 2, (short) 47, fmNone);
		    style[S_LEFT]    = getTextStyle(true, font[S_LEFT   ], (short) 1, (short) 9, fmNone);
		    // S_LEFT, S_CENT and S_RIGHT differ only in the alignment argument 1, 2 or 3.
		    // S_NUMBER, S_DATE, SM_INT and SM_NUMBER add the formats fmRadix, fmDate, fmNumber and
		    // fmRadix6.
		    style[S_CENT]    = getTextStyle(true, font[S_LEFT   ], (short) 2, (short) 9, fmNone);
		    style[S_RIGHT]   = getTextStyle(true, font[S_LEFT   ], (short) 3, (short) 9, fmNone);
		    style[S_NUMBER]  = getTextStyle(true, font[S_LEFT   ], (short) 3, (short) 9, fmRadix);
		    style[S_DATE]    = getTextStyle(true, font[S_LEFT   ], (short) 2, (short) 9, fmDate);
		    style[S_HEAD]    = getTextStyle(true, font[S_TABH   ], (short) 2, (short) 9, fmNone);
		    style[S_SHEAD]   = getTextStyle(true, font[S_RIGHT  ], (short) 2, (short) 9, fmNone);
		    // SM_DARK and SM_LIGHT match S_SHEAD and S_CENT except for the fill colour index, 12
		    // and 31 instead of 9.
		    style[SM_DARK]   = getTextStyle(true, font[S_RIGHT  ], (short) 2, (short) 12, fmNone);
		    style[SM_LIGHT]  = getTextStyle(true, font[S_LEFT   ], (short) 2, (short) 31, fmNone);
		    style[SM_INT]    = getTextStyle(true, font[S_LEFT   ], (short) 3, (short) 9, fmNumber);
		    style[SM_NUMBER] = getTextStyle(true, font[S_LEFT   ], (short) 3, (short) 9, fmRadix6);
		}
	
	/**
	 * Full /tmp path of the saved workbook, set by the constructor.
	 */
	public String getSavePath(){return savePath;}

}
