/*
 * Builds and saves an Excel underwriting-result report for the TAXI_OK bank code, using the sheet
 * and cell helpers of BankWorkbook. The constructor does all the work in one pass: it opens a
 * named sheet, sets 34 column widths, writes a title row and a heading row with printHeader, then
 * writes one row per record with printBody, or a single message row with printNoData when the list
 * is empty, and finally saves the book to savePath. Each body row lays out 34 fields by position,
 * so the header array, the width array and the record arrays must stay in the same column order.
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

public class DrawReportTLPUnwTaxi_OK extends BankWorkbook{

      /**
       * Holds one width for each of the 34 columns, in the same order as the headings from
       * getHeaderColumn and the columns 0 to 33 that printBody fills; it is applied before any row
       * is drawn.
       */
      int width[] = {
                      20,12,12,30,30,20,15,8,25,30,20,25,20,
                      20,20,22,18,20,20,20,20,20,20,20,18,18,
                     20,20,27,24,34,32,20,20
                      };
  String tempName;
  /**
   * These are slot numbers into the style array built by defineStyle, which fills each slot with
   * the same index (for example S_NUMBER is slot 4 with the fmRadix format), and MAX_STYLE, 12,
   * sets that array's length.
   */
  public static final int
    S_TABH = 0,
  S_LEFT = 1,
  S_CENT = 2,
  S_RIGHT = 3,
  S_NUMBER = 4,
  S_DATE = 5,
  S_HEAD = 6,
  S_SHEAD = 7,
  SM_LIGHT = 8,
  SM_DARK = 9,
  SM_INT = 10,
  SM_NUMBER = 11,
  MAX_STYLE = 12;
  /**
   * savePath is the full path under /tmp, built from the TAXI_OK abbreviation, the system date and
   * the system time; fileName is the same name without the directory.
   */
  private String savePath;
  private String fileName;
  /**
   * Each element of arrLtData must hold at least 34 strings, because printBody reads indexes 0 to
   * 33. The report is written and saved before the constructor returns.
   */
  public DrawReportTLPUnwTaxi_OK(ArrayList<String[]> arrLtData) throws Exception {
    System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
      savePath = "/tmp/Underwriting Result File_"+BankAssure.abb(BankAssure.TAXI_OK)+"_"+
      DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
      fileName = "Underwriting Result File_"+BankAssure.abb(BankAssure.TAXI_OK)+"_"+
      DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";

      // The row counter is threaded through the draw calls: printHeader uses rows 0 and 1 and
      // returns 2, so the first record lands on row 2 and each printBody call returns the next
      // free row.
      int row = 0;
      String[] data;
      newSheet(BankAssure.abb(BankAssure.TAXI_OK)+" UW Result File");
      setColumnWidth(width);
      row = printHeader(BankAssure.TAXI_OK, row);
      if (arrLtData.size() != 0){
          for (int i = 0; i < arrLtData.size();i++){
            data=arrLtData.get(i);
      row = printBody(data,row);
          }
      }else{
          // An empty list still yields a saved file, with the headings followed by one message row
          // at row 2.
          printNoData(BankAssure.TAXI_OK,row);
      }
      saveBook(savePath);
  }

  /**
   * Returns a new 34-element array on each call, with headings in the same order as the columns
   * printBody writes.
   */
  public static String[] getHeaderColumn(String bankCode){
    String[] head = null;
    System.out.println("Go to Header Column PPC");
     head = new String[]{
      M.stou("วันที่ดึงข้อมูล"), "PlanCode", "PlanType",
      "InsuredName", "Insured last Name",
      M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),
      M.stou("เลขบัตรประชาชน"),
      M.stou("จำนวนเงินเอาประกันภัย"),"TotalPremium",M.stou("ระยะเวลาเอาประกัน"),
      "TempPolicyNo", "PolicyNo", "EffectiveDate",
      "Status","Date", M.stou("วันที่ในใบคำขอ"),M.stou("วันที่รับใบคำขอ"),
        M.stou("วันที่อนุมัติใบคำขอ"),M.stou("วันที่ออกกรมธรรม์"),M.stou("วันที่รับชำระเบี้ย"),M.stou("จำนวนวัน"),
        "seller branch","seller code","seller Name",
        "accept policy by","By Underwriter",M.stou("ชื่อผู้พิจารณา"),
        M.stou("ประเภทใบคำขอ"),M.stou("เบอร์โทรศัพท์ผู้เอาประกัน"),M.stou("สาเหตุการแจ้งดำเนินการ"),M.stou("ยกเลิก"),M.stou("รอดำเนินการ")
    };
    return head;
  }

    /**
     * Row 0 holds the title, merged across every heading column; row 1 holds the headings.
     * Starting from row 0, the method returns 2.
     */
    int printHeader(String bankCode, int row) throws Exception {
      System.out.println("Go to printHeader TAXI_OK");
      String[] head = getHeaderColumn(bankCode);
      int col;
      mergeCell(0, row, (head.length - 1), row);
      drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (") +
          BankAssure.abb(bankCode) +
          ")");
      // This writes an empty S_HEAD cell into the last column of title row 0, after the merge has
      // been set up.
      drawText( (head.length - 1), 0, 1, S_HEAD, "");
      for (col = 0; col < head.length; col++) {
        drawText(col, row, 1, S_HEAD, head[col]);
      }

      row++;
      return row;
    }

    /**
     * The merge spans columns 0 to 33, matching the 34 heading columns, so the message row is as
     * wide as the header. The incremented row is not returned, because nothing is drawn after it.
     */
    void printNoData(String bankCode, int row) throws Exception {
      mergeCell(0, row, 33, row);
      drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
      drawText(33, 2, 1, S_HEAD, "");

    }


     /**
      * Writes one record into the given row and returns row + 1. Date fields at indexes 5 and 14
      * to 21 go through checkFormatDate, so a malformed date becomes a blank cell. Amounts at
      * indexes 9 and 10 use S_NUMBER and pass 0 instead of 1 as the third argument.
      */
     int printBody(String[] data, int row) throws Exception {
      System.out.println("TAXI_OK DATA =");
       // The log line reads every index from 0 to 33 before any cell is drawn, so a record shorter
       // than 34 entries fails here and nothing is written for it.
       System.out.println("dataDate[0]:"+data[0] +"\n"+
     		"|planCode[1]:"+data[1]+"\n|planType[2]:"+data[2]+"\n|firstName[3]:"+data[3]+"\n|lastName[4]:"+data[4]+"\n|birthDate[5]:"+data[5]+"\n|gender[6]:"+data[6]+"\n|age[7]:"+data[7]+"\n|idNo[8]:"+data[8]+"\n|sumAssure[9]:"+data[9]+"\n|totalPrem[10]:"+data[10]+
     		"\n|insureTerm[11]:"+data[11]+"\n|tempPolicyNo[12]:"+data[12]+"\n|policyNo[13]:"+data[13]+"\n|effectDate[14]:"+data[14]+
      		"\n|status[15]:"+data[15]+"\n|statusDate[16]:"+data[16]+"\n|reqDate[17]:"+data[17]+"\n|receiveDate[18]:"+data[18]+ "\n|submitDate[19]:"+data[19]+
      		"\n|issueDate[20]:"+data[20]+"\n|payDate[21]:"+data[21]+"\n|sumDay[22]:"+data[22]+"\n|sellerBranch[23]:"+data[23]+"\n|sellerCode[24]:"+data[24]+"\n|sellerName[25]:"+data[25] +"\n|acceptPolicyBy[26]:"+data[26]+"\n|byUnw[27]:"+data[27]+
      		"\n|unwName[28]:"+data[28] +"\n|appType[29]:"+data[29]+"\n|tel[30]:"+data[30]+"\n|causeAlert[31]:"+data[31]+"\n|cancalProcess[32]:"+data[32]+"\n|waitProcess[33]:"+data[33]);

    	// Unlike the other dates, data[0] is passed to DateInfo.formatDate directly, without the
    	// 8-character check.
    	drawText(0, row, 1, S_CENT, DateInfo.formatDate(1, data[0]));
    	drawText(1, row, 1, S_CENT, data[1]);
    	drawText(2, row, 1, S_CENT, data[2]);
    	drawText(3, row, 1, S_LEFT, M.stou(data[3]));
    	drawText(4, row, 1, S_LEFT, M.stou(data[4]));
    	drawText(5, row, 1, S_CENT, checkFormatDate(M.stou(data[5])));
    	drawText(6, row, 1, S_LEFT, data[6]);
    	drawText(7, row, 1, S_CENT, data[7]);
    	drawText(8, row, 1, S_CENT, data[8]);
    	drawText(9, row, 0, S_NUMBER, data[9]);
    	drawText(10, row, 0, S_NUMBER, data[10]);
    	drawText(11, row, 1, S_CENT, data[11]);
    	drawText(12, row, 1, S_CENT, data[12]);
    	drawText(13, row, 1, S_CENT, data[13]);
    	drawText(14, row, 1, S_CENT, checkFormatDate(M.stou(data[14])));
    	drawText(15, row, 1, S_LEFT, M.stou(data[15]));
    	drawText(16, row, 1, S_CENT,checkFormatDate(M.stou( data[16])));
    	drawText(17, row, 1, S_CENT, checkFormatDate(M.stou(data[17])));
    	drawText(18, row, 1, S_CENT,checkFormatDate(M.stou(data[18])));
    	drawText(19, row, 1, S_CENT,checkFormatDate(M.stou(data[19])));
    	drawText(20, row, 1, S_CENT,checkFormatDate(M.stou(data[20])));
    	drawText(21, row, 1, S_CENT, checkFormatDate(M.stou(data[21])));
    	drawText(22, row, 1, S_CENT,data[22]);
    	drawText(23, row, 1, S_CENT,M.stou(data[23]));
    	drawText(24, row, 1, S_CENT,  data[24]);
    	drawText(25, row, 1, S_CENT,  data[25]);
    	drawText(26, row, 1, S_CENT,  data[26]);
    	drawText(27, row, 1, S_CENT,  data[27]);
    	drawText(28, row, 1, S_LEFT, data[28]);
    	drawText(29, row, 1, S_CENT,  data[29]);
    	drawText(30, row, 1, S_CENT,  data[30]);
    	drawText(31, row, 1, S_LEFT,  data[31]);
    	drawText(32, row, 1, S_CENT,  data[32]);
    	drawText(33, row, 1, S_LEFT,  data[33]);
      row++;
      return row;
     }


  /**
   * Fills the style slots that the S_ and SM_ constants refer to. Slots 1 to 5 share font[1] and
   * differ only in alignment and format: left, centre, right, right with fmRadix, and centre with
   * fmDate.
   */
  @Override
  public void defineStyle() throws Exception {
    CreationHelper helper = book.getCreationHelper();
    // This six-decimal format is used only by slot 11, SM_NUMBER.
    short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");
    fontName = "AngsanaUPC";
    font = new Font[4];
    font[0] = getFont((short) 16, true, (short) 8);
    font[1] = getFont((short) 16, false, (short) 8);
    font[2] = getFont((short) 16, true, (short) 8);
    font[3] = getFont((short) 18, true, (short) 8);
    style = new CellStyle[MAX_STYLE];
    style[0] = getTextStyle(font[0], (short) 2,
                            (short) 47, fmNone);
    style[1] = getTextStyle(true, font[1], (short) 1,
                            (short) 9, fmNone);
    style[2] = getTextStyle(true, font[1], (short) 2,
                            (short) 9, fmNone);
    style[3] = getTextStyle(true, font[1], (short) 3,
                            (short) 9, fmNone);
    style[4] = getTextStyle(true, font[1], (short) 3,
                            (short) 9, fmRadix);
    style[5] = getTextStyle(true, font[1], (short) 2,
                            (short) 9, fmDate);
    style[6] = getTextStyle(true, font[0], (short) 2,
                            (short) 9, fmNone);
    style[7] = getTextStyle(true, font[3], (short) 2,
                            (short) 9, fmNone);
    // Slot 9 is set before slot 8. Each slot is assigned independently, so the order makes no
    // difference.
    style[9] = getTextStyle(true, font[3], (short) 2,
                            (short) 12, fmNone);
    style[8] = getTextStyle(true, font[1], (short) 2,
                            (short) 31, fmNone);
    style[10] = getTextStyle(true, font[1], (short) 3,
                             (short) 9, fmNumber);
    style[11] = getTextStyle(true, font[1], (short) 3,
                             (short) 9, fmRadix6);

  }
    /**
     * Only a value whose trimmed length is exactly 8 is formatted. For example, an 8-character
     * date string goes to DateInfo.formatDate, while an empty string or a 10-character value
     * returns "" and leaves the cell blank.
     */
    private String checkFormatDate(String date){

      	String result = "";
      	if((date.trim().length()==8) && date != null){

      		result = DateInfo.formatDate(1, date);
      	}else{
      		result = "";
      	}
      	return result;
      }


    /**
     * Returns the /tmp path that the constructor has already saved to.
     */
    public String getSavePath() {
        return savePath;
    }
}
