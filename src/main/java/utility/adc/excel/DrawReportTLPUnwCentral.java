/*
 * Builds a one-sheet spreadsheet of underwriting results for the CENTRAL bank code from a list of
 * 36-field string records, and saves it under /tmp during construction. The constructor drives the
 * whole run. It opens a sheet and sets the 36 column widths, then calls printHeader for the title
 * and the column names. Next it either calls printBody once per record, passing the next free row
 * number through each call, or writes a single no-data line, and finally it saves. defineStyle
 * fills the style array whose slots the S_ and SM_ constants index, and each drawText call picks
 * its look by one of those constants.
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
 * Extends BankWorkbook, whose sheet, merge, draw and save methods and whose book, font, style and
 * format fields this class uses.
 */
public class DrawReportTLPUnwCentral extends BankWorkbook
{
  /**
   * These values index the style array filled in defineStyle.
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
  /**
   * MAX_STYLE is one past the highest index and sizes the array in defineStyle, so a new style
   * needs a new constant below it and MAX_STYLE raised.
   */
  public static final int MAX_STYLE = 12;

  /**
   * One width per column, 36 entries, matching the 36 names from getHeaderColumn and the data
   * indices 0 to 35 that printBody writes; adding a column means extending this array, the header
   * and printBody together.
   */
  int[] width = { 14, 12, 30, 15, 15, 
	      16, 16, 14, 20, 18,
	      12, 12, 10, 20, 20, 
	      20, 20, 24, 24, 16, 
	      16, 18, 18, 18, 22, 
	      22, 18, 20, 20, 20,	         
	      20, 20, 20, 20, 30, 24
	};

  String tempName;
  private String savePath;
  private String fileName;

  public DrawReportTLPUnwCentral(ArrayList<String[]> arrLtData) throws Exception {
	  
    // A null list fails here with a NullPointerException before any sheet is created.
    System.out.println("Vector vData size:" + (arrLtData).size() + " to UnderwritingResultReportExcel");
	
    // The name carries the bank abbreviation plus the system date and time from DateInfo; savePath
    // prefixes it with /tmp and is the path given to saveBook and returned by getSavePath.
    savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.CENTRAL) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
    fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.CENTRAL) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
	   
    int row = 0;
    newSheet(BankAssure.abb(BankAssure.CENTRAL) + " UW Result File");
    
    setColumnWidth(width);		
	// printHeader starts at row 0 and returns 2, so the first record lands on row 2; with two
	// records printBody returns 3 and then 4.
	row = printHeader(BankAssure.CENTRAL, row);
    
	// An empty list writes the no-data line on row 2 instead of any body rows.
	if (arrLtData.size() != 0) {
	        for (int i = 0; i< arrLtData.size(); i++) { 
	        	String[] data = arrLtData.get(i);
	        	row = printBody(data, row);			        	
	        }
	} 	
	else {
	        printNoData(BankAssure.CENTRAL, row);
	}

	// Saving runs inside the constructor, so saveBook has already been called by the time a new
	// instance is returned.
	saveBook(savePath);
  }  
  
  /**
   * Returns a new array of 36 column titles on each call, with the Thai titles passed through
   * M.stou; its length sets the span of the merged title in printHeader.
   */
  public static String[] getHeaderColumn(String bankCode) {
	String[] head = null;
   	System.out.println("Go to Header Column Central");
	    head = new String[] { M.stou("วันที่ดึงข้อมูล"), 
	    		"PlanCode", "ProductName", "SubProduct", "Account No.", 
	    		"Sale Date", "Lead No.", "Voice ID.", "InsuredName", "InsureLastName",
	    		M.stou("ว/ด/ป เกิด"), M.stou("เพศ"), M.stou("อายุ"), M.stou("เลขที่บัตรประชาชน"), M.stou("จำนวนเงินเอาประกันภัย"),
	    		 "Total Premium", "Sum Assure", M.stou("ระยะเวลาเอาประกัน"), M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
	    		"TempPolicyNo", "PolicyNo", "EffectiveDate", "Status", "StatusDate",
	    		M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"),
	    		M.stou("วันที่อนุมัติใบคำขอ"), M.stou("วันที่ออกกรมธรรม์"), 
	    		"SellerCode", "SellerName","AcceptPolicyBy","By Underwriter",
	    		M.stou("ชื่อผู้พิจารณา"), M.stou("ประเภทใบคำขอ"), M.stou("เบอร์โทรศัพท์ผู้เอาประกัน "),M.stou("ANP (ค่าเบี้ยรายปี)")
	    }; 
	    return head;
	}
  
  int printHeader(String bankCode, int row) throws Exception {
    
	System.out.println("Go to printHeader Central");
	String[] head = getHeaderColumn(bankCode);
	  
    // The title row is merged across every header column, 0 to head.length - 1, that is 0 to 35.
    mergeCell(0, row, head.length - 1, row);
    
    drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode) + ")");
    
    // Gives the last cell of the merged title range the S_HEAD style; the row is fixed at 0, so
    // this lines up with the title only when printHeader is called with row 0, as the constructor
    // does.
    drawText(head.length - 1, 0, 1, S_HEAD, "");
    
    // Column names go on the row after the title, one per column; the increment after the loop
    // makes the returned row the first free one.
    for (int col = 0; col < head.length; col++) {
        drawText(col, row, 1, S_HEAD, head[col]);
    }   
    row++;    
    return row;
  }

  /**
   * Writes a title-styled message on the given row, merged over columns 0 to 35, the same span as
   * the 36 headers, and gives cell 35 of row 2 the S_HEAD style, which matches the merged row only
   * when called with row 2 as the constructor does. It returns nothing, so the caller's row count
   * does not advance.
   */
  void printNoData(String bankCode, int row) throws Exception {
    mergeCell(0, row, 35, row);	//(col1, row1, col2, row2)
    drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));    
    drawText(35, 2, 1, S_HEAD, "");
  }

  /**
   * Writes one record into the given row and returns row + 1. data needs at least 36 entries,
   * indices 0 to 35; a shorter array throws ArrayIndexOutOfBoundsException in the log statement
   * before any cell is drawn.
   */
  int printBody(String[] data, int row) throws Exception {
	  
	  
	  	          System.out.println("Central DATA =");
		          System.out.println("dataDate[0]:" + data[0] + "\n"
		        		  +"|planCode[1]:" + data[1] + "\n"
		        		  +"|productName[2]:" + data[2] + "\n"
		        		  +"|subProduct[3]:" + data[3] + "\n"  	
		        		  +"|accountNo[4]:" + data[4] + "\n"		        		  
		        		  +"|saleDate[5]:" + data[5] + "\n" 
	        			  +"|leadNo[6]:" + data[6] + "\n"
	        			  +"|voiceId[7]:" + data[7] + "\n"
	        			  +"|firstName[8]:" + data[8] + "\n"
	        			  +"|lastName[9]:" + data[9] + "\n"
		        		  	
	        			  +"|birthDate[10]:" + data[10] + "\n"
	        			  +"|gender[11]:" + data[11] + "\n"
	        			  +"|age[12]:" + data[12] + "\n"
	        			  +"|idNo[13]:" + data[13] + "\n"
	        			  +"|iaSp[14]:" + data[14] + "\n"
		        		  
		        		  +"|totalPrem[15]:" + data[15] + "\n" 
	        			  +"|sumAssure[16]:" + data[16] + "\n"
	        			  +"|insureTerm[17]:" + data[17] + "\n"
	        			  +"|loanTerm[18]:" + data[18] + "\n"
	        			  
	        			  +"|tempPolicyNo[19]:" + data[19] + "\n"
	        			  +"|policyNo[20]:" + data[20] + "\n"
	        			  +"|effectDate[21]:" + data[21] + "\n"
	        			  +"|status[22]:" + data[22] + "\n"
	        			  +"|statusDate[23]:" + data[23] + "\n"
	        			  
	        			  +"|reqDate[24]:" + data[24] + "\n"
	        			  +"|receiveDate[25]:" + data[25] + "\n"
	        			  +"|submitDate[26]:" + data[26] + "\n"
	        			  +"|issueDate[27]:" + data[27] + "\n"		        			  
	        			  
	        			  +"|sellerCode[28]:" + data[28] + "\n"
	        			  +"|sellerName[29]:" + data[29] + "\n" 
	        			  +"|acceptPolicyBy[30]:" + data[30] + "\n"
	        			  +"|byUnw[31]:" + data[31] + "\n"
	        			  +"|unwName[32]:" + data[32] + "\n"
	        			  +"|appType[33]:" + data[33] + "\n"		        			  	        			  
		        		  	
		        		  +"|tel[34]:" + data[34] + "\n" 
		        		  +"|ANP[35]:" + data[35]
		        		  );	
	          
	      // Date fields 0, 5, 10, 21 and 23 to 27 go through DateInfo.formatDate with mode 1
	      // before drawing; fields 2, 3 and 22 go through M.stou; the rest are drawn as given.
	      drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, data[0]));									//dataDate[0]	
		  drawText(1, row, 1, S_CENT, data[1]);														//planCode[1]
		  drawText(2, row, 1, S_LEFT, M.stou(data[2]));															//productName[2]
		  
		  drawText(3, row, 1, S_LEFT, M.stou(data[3]));															//subProduct[3]		
		  drawText(4, row, 1, S_CENT, data[4]);														//accountNo[4]		  
		  drawText(5, row, 1, S_CENT, DateInfo.formatDate(1, data[5]));									//saleDate[5]
		  drawText(6, row, 1, S_CENT, data[6]);														//leadNo[6]		  
		  drawText(7, row, 1, S_CENT, data[7]);														//voiceId[7]
		  drawText(8, row, 1, S_CENT, data[8]);														//firstName[8]
		  drawText(9, row, 1, S_CENT, data[9]);														//lastName[9]
		  
		  drawText(10, row, 1, S_CENT, DateInfo.formatDate(1, data[10]));								//birthDate[10]
		  drawText(11, row, 1, S_CENT, data[11]);													//gender[11]
		  drawText(12, row, 1, S_CENT, data[12]);													//age[12]		  
		  drawText(13, row, 1, S_CENT, data[13]);													//idNo[13]
		  // The money columns 14, 15, 16 and 35 pass 0 and S_NUMBER. Every other body cell passes 1
		  // with S_LEFT or S_CENT.
		  drawText(14, row, 0, S_NUMBER, data[14]);													//iaSp[14]
		  
		  drawText(15, row, 0, S_NUMBER, data[15]);													//totalPrem[15]
		  drawText(16, row, 0, S_NUMBER, data[16]);													//sumAssure[16]		  
		  drawText(17, row, 1, S_CENT, data[17]);													//insureTerm[17]
		  drawText(18, row, 1, S_CENT, data[18]);													//loanTerm[18]

		 
		  drawText(19, row, 1, S_CENT, data[19]);													//tempPolicyNo[19]		
		  drawText(20, row, 1, S_CENT, data[20]);													//policyNo[20]
		  drawText(21, row, 1, S_CENT, DateInfo.formatDate(1, data[21]));								//effectDate[21]
		  drawText(22, row, 1, S_CENT, M.stou(data[22]));														//status[22]
		  drawText(23, row, 1, S_CENT, DateInfo.formatDate(1, data[23]));								//statusDate[23]		  	 
		  
		  drawText(24, row, 1, S_LEFT, DateInfo.formatDate(1, data[24]));								//reqDate[24]
		  drawText(25, row, 1, S_CENT, DateInfo.formatDate(1, data[25]));								//receiveDate[25]
		  drawText(26, row, 1, S_CENT, DateInfo.formatDate(1, data[26]));								//submitDate[26]					 	  
		  drawText(27, row, 1, S_CENT, DateInfo.formatDate(1, data[27]));								//issueDate[27]
		  
		  drawText(28, row, 1, S_CENT, data[28]);													//sellerCode[28]	 	  
		  drawText(29, row, 1, S_CENT, data[29]);													//sellerName[29]
		  drawText(30, row, 1, S_CENT, data[30]);													//acceptPolicyBy[30]
		  drawText(31, row, 1, S_CENT, data[31]);													//byUnw[31]
		  drawText(32, row, 1, S_CENT, data[32]);													//unwName[32]
		  drawText(33, row, 1, S_CENT, data[33]);													//appType[33]
		  drawText(34, row, 1, S_CENT, data[34]);													//tel[34]
		  drawText(35, row, 0, S_NUMBER, data[35]);													//ANP[35]
		  
		    row++;    	    

	    return row;
	  }
    
	  /**
	   * Fills the inherited font and style arrays. Slots are placed by the index constants, so the
	   * order of the assignments does not matter, but the array is created new here and any slot
	   * left out stays null.
	   */
	  @Override
	  public void defineStyle() throws Exception {
		
		CreationHelper helper = book.getCreationHelper();
	    // Six-decimal Excel format, so 1234.5 shows as 1,234.500000; only SM_NUMBER uses it, while
	    // S_NUMBER uses the inherited fmRadix.
	    short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");
	    
	    fontName = "AngsanaUPC";
	    font = new Font[4];
	    // All four fonts use AngsanaUPC at size 16 or 18; font[1], the one body cells use, is the
	    // only one not bold.
	    font[0] = getFont((short)16, true, (short)8);
	    font[1] = getFont((short)16, false, (short)8);
	    font[2] = getFont((short)16, true, (short)8);
	    font[3] = getFont((short)18, true, (short)8);

	    style = new CellStyle[MAX_STYLE];
	    // The third argument is 1 for S_LEFT, 3 for S_RIGHT and the numeric styles, and 2 for
	    // every centred or heading style.
	    style[S_TABH] = getTextStyle(font[0], (short)2, (short)47, fmNone);
	    style[S_LEFT] = getTextStyle(true, font[1], (short)1, (short)9, fmNone);
	    style[S_CENT] = getTextStyle(true, font[1], (short)2, (short)9, fmNone);

	    style[S_RIGHT] = getTextStyle(true, font[1], (short)3, (short)9, fmNone);
	    style[S_NUMBER] = getTextStyle(true, font[1], (short)3, (short)9, fmRadix);
	    style[S_DATE] = getTextStyle(true, font[1], (short)2, (short)9, fmDate);

	    style[S_HEAD] = getTextStyle(true, font[0], (short)2, (short)9, fmNone);
	    style[S_SHEAD] = getTextStyle(true, font[3], (short)2, (short)9, fmNone);
	    style[SM_DARK] = getTextStyle(true, font[3], (short)2, (short)12, fmNone);
	    style[SM_LIGHT] = getTextStyle(true, font[1], (short)2, (short)31, fmNone);

	    style[SM_INT] = getTextStyle(true, font[1], (short)3, (short)9, fmNumber);
	    style[SM_NUMBER] = getTextStyle(true, font[1], (short)3, (short)9, fmRadix6);
	  }

		/**
		 * Returns the /tmp path set in the constructor, which is never null once an instance
		 * exists.
		 */
		public String getSavePath() {
			return savePath;
		}


}
