/*
 * Builds a one-sheet Excel report of underwriting results for the TRIP_ISUZU channel and writes it
 * to /tmp as a side effect of construction. The constructor opens a named sheet and sets column
 * widths. It then writes a title and header row through printHeader, followed by either one
 * printBody row per record or a single no-data banner, and finally calls saveBook. Each record is
 * a String[] whose positions 0..38 map one-to-one onto the 39 header labels from getHeaderColumn.
 * defineStyle fills the inherited font and style arrays that the S_ and SM_ constants index, and
 * getSavePath reports where the file went.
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

public class DrawReportTLPUnwTRIP_ISUZU extends BankWorkbook{

    /**
     * These constants are slots in the style array built by defineStyle, and MAX_STYLE is that
     * array's length, so a new style constant must stay below it or MAX_STYLE must grow; the first
     * three also index the four-slot font array.
     */
    public static final int S_TABH = 0;    //declare format type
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
     * There are 39 widths, one per header column in the order of getHeaderColumn, so adding or
     * removing a column means editing this list as well.
     */
    int[] width = { 20,12,24,22,22,18,10,15,25,25,42,45,20,20,25,28,25,20,20,16,16,20,25,25,30,22,25,20,20,26,18,20,20,27,24,34,32,20,20};
    
    String tempName;
    /**
     * Set once in the constructor before any drawing, so it is non-null once construction
     * succeeds.
     */
    private String savePath;

    public DrawReportTLPUnwTRIP_ISUZU(ArrayList<String[]> arrLtData)  throws Exception {
        System.out.println("Vector vData size:" + arrLtData.size() + " to UnderwritingResultReportExcel");
        // The file name joins the channel abbreviation with the current system date and time from
        // DateInfo.
        savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.TRIP_ISUZU) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0) + ".xls";
        int row = 0;
        newSheet(BankAssure.abb(BankAssure.TRIP_ISUZU) + " UW Result File");
        setColumnWidth(width);
        // printHeader hands back the next free row; starting from 0 it returns 2, because the
        // title sits on row 0 and the labels on row 1.
        row = printHeader(BankAssure.TRIP_ISUZU, row);
        // An empty list still yields a file: the header plus a single merged no-data row.
        if (arrLtData.size() != 0) {
            for (int i = 0; i < arrLtData.size(); i++) {
                String[] data = arrLtData.get(i);
                row = printBody(data, row);
            }

        } else {
            printNoData(BankAssure.TRIP_ISUZU, row);
        }
        
        // Saving inside the constructor means that creating the object writes the file, and any
        // drawing or I/O failure surfaces as the constructor's exception.
        saveBook(savePath);
    }

    /**
     * bankCode is not used, so every call returns the same 39 labels; only the first label is
     * passed through M.stou.
     */
    public static String[] getHeaderColumn(String bankCode) {
        String head[] = null;

        System.out.println("Go to Header Column TRIP_ISUZU");
        
        head = new String[]{M.stou("วันที่ดึงข้อมูล"),"PlanCode","ProductTypeCode","InsuredName","InsureLastName",
                            "ว/ด/ป เกิด","เพศ","อายุ","เลขที่บัตรประชาชน",
                            "เลขที่สัญญาสินเชื่อ","วงเงินสินเชื่อที่ขอสมัครทำประกัน(IA)",
                            "จำนวนเงินเอาประกันภัย(IA+SP)","Total Premium","sumAssure","ระยะเวลาเอาประกัน",
                            "ระยะเวลาผ่อนชำระเงินกู้","tempPolicyNo","PolicyNo","EffectiveDate",
                            "Status","StatusDate","วันที่ในใบคำขอ","วันที่รับใบคำขอ","วันที่อนุมัติใบคำขอ","วันที่ออกกรมธรรม์",
                            "วันที่อนุมัติสินเชื่อ","วันที่รับชำระเบี้ย","จำนวนวัน","SellerBranch","SellerCode","SellerName",
                            "AcceptPolicyBy","By Underwriter","ชื่อผู้พิจารณา","ประเภทใบคำขอ","เบอร์โทรศัพท์ผู้เอาประกัน",
                            "สาเหตุการแจ้งดำเนินการ","ยกเลิก","รอดำเนินการ"};
        return head;
    }

    /**
     * Trace with row 0: columns 0..38 of row 0 are merged for the title, the 39 labels go on row
     * 1, and the method returns 2.
     */
    int printHeader(String bankCode, int row) throws Exception {
        String[] head;
        System.out.println("Go to printHeader PPC");        
        head = getHeaderColumn(bankCode);
        mergeCell(0, row, head.length - 1, row);
        drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode) + ")");
        // This writes to sheet row 0 explicitly rather than to row, giving the last column of the
        // title range the header style even when the title starts elsewhere.
        drawText(head.length - 1, 0, 1, S_HEAD, "");
        for (int col = 0; col < head.length; col++) {
            drawText(col, row, 1, S_HEAD, head[col]);
        }

        row++;
        return row;
    }

    void printNoData(String bankCode, int row) throws Exception {
        // 38 is the last column index for the 39 header labels, so this banner spans the same
        // width as the title.
        mergeCell(0, row, 38, row);
        drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
        // Row 2 is fixed here; it matches the banner row only because the constructor starts at
        // row 0 and the header takes two rows.
        drawText(38, 2, 1, S_HEAD, "");
    }

    /**
     * data must hold at least 39 elements; a shorter array throws ArrayIndexOutOfBoundsException
     * during the log statement, before any cell of the row is drawn.
     */
    int printBody(String[] data, int row) throws Exception {
        System.out.println("TRIP_ISUZU DATA =");
        System.out.println("dataDate[0]:"+data[0]+
                             "\n|planCode[1]:"+data[1]+
                             "\n|ProductTypeCode[2]:"+data[2]+
                             "\n|firstName[3]:"+data[3]+
                             "\n|lastName[4]:"+data[4]+
                             "\n|birthDate[5]:"+data[5]+
                             "\n|gender[6]:"+data[6]+
                             "\n|age[7]:"+data[7]+
                             "\n|idNo[8]:"+data[8]+
                             "\n|prmiseNo[9]:"+data[9]+
                             "\n|ia[10]:"+data[10]+
                             "\n|iaSp[11]:"+data[11]+
                             "\n|totalPrem[12]:"+data[12]+
                             "\n|sumAssure[13]:"+data[13]+
                             "\n|insureTerm[14]:"+data[14]+
                             "\n|loanTerm[15]:"+data[15]+
                             "\n|tempPolicyNo[16]:"+data[16]+
                             "\n|policyNo[17]:"+data[17]+
                             "\n|effectiveDate[18]:"+data[18]+
                             "\n|status[19]:"+data[19]+
                             "\n|statusDate[20]:"+data[20]+
                             "\n|reqDate[21]:"+data[21]+
                             "\n|receiveDate[22]:"+data[22]+
                             "\n|submitAppDate[23]:"+data[23]+
                             "\n|issueDate[24]:"+data[24]+
                             "\n|loanApproveDate[25]:"+data[25]+
                             "\n|payDate[26]:"+data[26]+
                             "\n|sumDay[27]:"+data[27]+
                             "\n|sellerBranch[28]:"+data[28]+
                             "\n|sellerCode[29]:"+data[29]+
                             "\n|sellerName[30]:"+data[30]+
                             "\n|acceptPolicyBy[31]:"+data[31]+
                             "\n|byUnw[32]:"+data[32]+
                             "\n|unwName[33]:"+data[33]+
                             "\n|appType[34]:"+data[34]+
                             "\n|appType[35]:"+data[35]+
                             "\n|tel[36]:"+data[36]+
                             "\n|causeAlert[36]:"+data[36]+
                             "\n|cancelProcess[37]:"+data[37]+
                             "\n|waitProcess[38]:"+data[38]
                             );
        // Column 0 is formatted directly, without the eight-character check that checkFormatDate
        // applies to the other date columns.
        drawText(0,  row, 1, S_CENT, DateInfo.formatDate(1, data[0])); 
        drawText(1,  row, 1, S_CENT, data[1]);
        drawText(2,  row, 1, S_CENT, data[2]);
        drawText(3,  row, 1, S_LEFT, data[3]);
        drawText(4,  row, 1, S_LEFT, data[4]);
        // Date columns 5, 18 and 20 through 26 go through M.stou and then checkFormatDate, so a
        // malformed value becomes an empty cell instead of a formatting call.
        drawText(5,  row, 1, S_CENT, checkFormatDate(M.stou(data[5])));
        drawText(6,  row, 1, S_CENT, data[6]);
        drawText(7,  row, 1, S_CENT, data[7]);
        drawText(8,  row, 1, S_CENT, data[8]);
        drawText(9,  row, 1, S_CENT, data[9]);
        drawText(10,  row, 1, S_CENT, data[10]);
        drawText(11,  row, 1, S_CENT, data[11]);
        drawText(12,  row, 1, S_CENT, data[12]);
        drawText(13,  row, 1, S_CENT, data[13]);
        drawText(14,  row, 1, S_CENT, data[14]);
        drawText(15,  row, 1, S_CENT, data[15]);
        drawText(16,  row, 1, S_CENT, data[16]);
        drawText(17,  row, 1, S_CENT, data[17]);
        drawText(18,  row, 1, S_CENT, checkFormatDate(M.stou(data[18])));
        drawText(19,  row, 1, S_CENT, data[19]);
        drawText(20,  row, 1, S_CENT, checkFormatDate(M.stou(data[20])));
        drawText(21,  row, 1, S_CENT, checkFormatDate(M.stou(data[21])));
        drawText(22,  row, 1, S_CENT, checkFormatDate(M.stou(data[22])));
        drawText(23,  row, 1, S_CENT, checkFormatDate(M.stou(data[23])));
        drawText(24,  row, 1, S_CENT, checkFormatDate(M.stou(data[24])));
        drawText(25,  row, 1, S_CENT, checkFormatDate(M.stou(data[25])));
        drawText(26,  row, 1, S_CENT, checkFormatDate(M.stou(data[26])));
        drawText(27,  row, 1, S_CENT, data[27]);
        drawText(28,  row, 1, S_CENT, data[28]);
        drawText(29,  row, 1, S_CENT, data[29]);
        drawText(30,  row, 1, S_CENT, data[30]);
        drawText(31,  row, 1, S_CENT, data[31]);
        drawText(32,  row, 1, S_CENT, data[32]);
        drawText(33,  row, 1, S_CENT, data[33]);
        drawText(34,  row, 1, S_CENT, data[34]);
        drawText(35,  row, 1, S_CENT, data[35]);
        drawText(36,  row, 1, S_CENT, data[36]);
        drawText(37,  row, 1, S_CENT, data[37]);        
        drawText(38,  row, 1, S_CENT, data[38]);        
        // Each record consumes exactly one sheet row, and the returned value is where the next
        // record starts.
        row++;    
        return row;
    }

    @Override
    public void defineStyle() throws Exception {
        CreationHelper helper = book.getCreationHelper();
        // The six-decimal format is used only by SM_NUMBER; fmNone, fmRadix, fmDate and fmNumber
        // come from BankWorkbook.
        short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");
        fontName = "AngsanaUPC";
        // Four fonts: slot 3 is the 18-point bold font used by S_SHEAD and SM_DARK, while most
        // text styles reuse font[S_LEFT] and font[S_CENT] goes unused by any style below.
        font = new Font[4];
        font[S_TABH] = getFont((short) 16, true, (short) 8);
        font[S_LEFT] = getFont((short) 16, false, (short) 8);
        font[S_CENT] = getFont((short) 16, true, (short) 8);
        font[3] = getFont((short) 18, true, (short) 8);
        style = new CellStyle[MAX_STYLE];
        style[S_TABH] = getTextStyle(font[S_TABH], (short) 2, (short) 47, fmNone);
        // The third argument follows the constant names across the styles: 1 for S_LEFT, 2 for the
        // centred styles and 3 for S_RIGHT and the numeric styles.
        style[S_LEFT] = getTextStyle(true, font[S_LEFT], (short) 1, (short) 9, fmNone);
        style[S_CENT] = getTextStyle(true, font[S_LEFT], (short) 2, (short) 9, fmNone);
        style[S_RIGHT] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9, fmNone);
        style[S_NUMBER] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9, fmRadix);
        style[S_DATE] = getTextStyle(true, font[S_LEFT], (short) 2, (short) 9, fmDate);
        style[S_HEAD] = getTextStyle(true, font[S_TABH], (short) 2, (short) 9, fmNone);
        style[S_SHEAD] = getTextStyle(true, font[3], (short) 2, (short) 9, fmNone);
        style[SM_DARK] = getTextStyle(true, font[3], (short) 2, (short) 12, fmNone);
        style[SM_LIGHT] = getTextStyle(true, font[S_LEFT], (short) 2, (short) 31, fmNone);
        style[SM_INT] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9, fmNumber);
        style[SM_NUMBER] = getTextStyle(true, font[S_LEFT], (short) 3, (short) 9, fmRadix6);
    }
    private String checkFormatDate(String date){        
        String result="";
        // The length is tested after trimming, but the untrimmed string is what gets formatted;
        // for example, eight digits gain a formatted value, while a null, a ten-character value or
        // a blank value yields an empty string.
        if(date != null && date.trim().length()==8){
            result = DateInfo.formatDate(1, date);
        }else{
            result = "";
        }
        return result;
    }
    

    public String getSavePath(){
        return savePath;
    }


}
