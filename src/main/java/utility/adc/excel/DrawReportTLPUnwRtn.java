/*
 * Builds an Excel workbook listing underwriting results for the RATCHTHANI bank code and saves it
 * under /tmp. The constructor drives the whole run: it opens a sheet, sets column widths, writes a
 * merged title row and a label row, then writes either one row per input record or a single merged
 * no-data row, and finally saves the book. A row counter passes through printHeader and printBody,
 * and each returns the next free row index. Cell appearance comes from the style array that
 * defineStyle fills, indexed by the S_ and SM_ constants.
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

public class DrawReportTLPUnwRtn extends BankWorkbook {
    /**
     * Indexes into the style array filled by defineStyle; each must stay distinct and below
     * MAX_STYLE, which sets that array's length to 12.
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
     * Column widths handed to setColumnWidth in column order, the first entry applying to column
     * 0.
     */
    int[] width = {14, 12, 20, 30, 30, 12, 10, 8, 20, 18, 36, 30, 20, 20, 20, 24, 20,
            20, 16, 30, 16, 16, 16, 18, 18, 18, 18, 22, 22, 18, 18, 20, 20, 36};
    String tempName;
    private String savePath, fileName;

    /**
     * Each element of arrLtData is one report row and must hold at least 38 fields, since
     * printBody reads data[0] to data[37]. The title and label take rows 0 and 1, so with three
     * records the body fills rows 2, 3 and 4. Any failure while drawing or saving propagates as an
     * Exception, and the object is never built.
     */
    public DrawReportTLPUnwRtn(ArrayList<String[]> arrLtData) throws Exception{
        
        System.err.println("DrawReportTLPUnwRtn");
        System.out.println("Vector vData size:" + arrLtData.size() + " to UnderwritingResultReportExcel");
        
        // The name joins the bank abbreviation with the current system date and time, so runs at
        // different times produce different files; savePath puts that same name under /tmp.
        savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.RATCHTHANI) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0)+".xls";
        fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.RATCHTHANI) + "_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0)+".xls";
        int row = 0;

        newSheet(BankAssure.abb(BankAssure.RATCHTHANI) + " UW Result File");

        setColumnWidth(width);
        row = printHeader(BankAssure.RATCHTHANI, row);
        
        // An empty list still yields a file: the title and label rows are followed by one merged
        // message row in place of records.
        if(arrLtData.size() != 0){

            for (int i = 0; i < arrLtData.size(); i++) {
                String[] data = arrLtData.get(i);
                row = printBody(data, row);
            }
        } else {
            printNoData(BankAssure.RATCHTHANI, row);
        }

        // Called only after every row is drawn, so the saved file holds the complete sheet.
        saveBook(savePath);
    }
    
    /**
     * Returns 39 labels, one for each report column from 0 to 38. bankCode is not read, so every
     * code gets the same labels, and a fresh array is built on each call.
     */
    public static String[] getHeaderColumn(String bankCode){
        String[] head = null;        
        System.out.println("Go to Header Column RATCHTHANI");
        head = new String[]{ M.stou("วันที่ดึงข้อมูล")//0 
                    , "PlanCode"//1
                    , "ProductTypeCode"//2 
                    , "InsuredName"//3 
                    , "InsureLastName"//4 
                    , M.stou("ว/ด/ป เกิด")//5 
                    , M.stou("เพศ")//6 
                    , M.stou("อายุ")//7 
                    , M.stou("เลขที่บัตรประชาชน")//8 
                    , M.stou("เลขที่สัญญาสินเชื่อ")//9 
                    , M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)")//10 
                    , M.stou("จำนวนเงินเอาประกันภัย (IA+SP)")//11 
                    , "Total Premium"//12 
                    , "Sum Assure"//13 
                    , M.stou("ระยะเวลาเอาประกัน")//14 
                    , M.stou("ระยะเวลาผ่อนชำระเงินกู้")//15 
                    , "TempPolicyNo"//16
                    , "PolicyNo"//17
                    , "EffectiveDate"//18 
                    , "Status"//19 
                    , "StatusDate"//20 
                    , M.stou("วันที่ในใบคำขอ")//21 
                    , M.stou("วันที่รับใบคำขอ")//22 
                    , M.stou("วันที่อนุมัติใบคำขอ")//23 
                    , M.stou("วันที่ออกกรมธรรม์")//24 
                    , M.stou("วันที่อนุมัติสินเชื่อ")//25 
                    , M.stou("วันที่รับชำระเบี้ย")//26 
                    , M.stou("จำนวนวัน")//27 
                    , "SellerBranch"//28
                    , "SellerCode"//29
                    , "SellerName"//30
                    , "AcceptPolicyBy"//31
                    , "By Underwriter"//32
                    , M.stou("ชื่อผู้พิจารณา")//33
                    , M.stou("ประเภทใบคำขอ")//34
                    , M.stou("เบอร์โทรศัพท์ผู้เอาประกัน")//35
                    , M.stou("สาเหตุการแจ้งดำเนินการ")//36
                    , M.stou("ยกเลิก")//37
                    , M.stou("รอดำเนินการ")//38
                };
        return head;
    }

    /**
     * Writes the title into row c, merged across all 39 label columns, then the labels into row c
     * + 1, and returns c + 2 as the next free row; with c = 0 the body starts at row 2.
     */
    int printHeader(String bankCode, int c) throws Exception{
        System.out.println("Go to printHeader RATCHTHANI");
        String[] head =getHeaderColumn(bankCode);
        mergeCell(0, c, head.length - 1, c);
        drawText(0, c++, 1, S_SHEAD, M.stou("Underwriting Result File (") + BankAssure.abb(bankCode) + ")");
        
        // With the constructor's c of 0, this places an empty S_HEAD cell at the far end of the
        // merged title row.
        drawText(head.length - 1, 0, 1, S_HEAD, "");
        for (int i = 0; i < head.length; i++) {
            drawText(i, c, 1, S_HEAD, head[i]);
        }
        c++;
        return c;
    }

    /**
     * Fills row c with one merged message cell spanning columns 0 to 38, the same span as the
     * labels. It returns nothing because no row follows it.
     */
    void printNoData(String bankCode, int c) throws Exception{
        mergeCell(0, c, 38, c);
        drawText(0, c++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
        // c was post-incremented above, so c - 1 is the message row, and this empty S_HEAD cell
        // sits in its last merged column.
        drawText(38, c - 1, 1, S_HEAD, "");
    }

    /**
     * Writes one record into row c and returns c + 1, which keeps the next record from overwriting
     * this row. Date fields go through DateInfo.formatDate with a first argument of 1. The text in
     * columns 3, 4, 19, 28 and 36 to 38 goes through M.stou before drawing.
     */
    int printBody(String[] data, int c) throws Exception{
        System.out.println("RATCHTHANI DATA =");
        // Prints every field of the record to standard output before drawing, one labelled line
        // each. A record with fewer than 38 fields therefore fails here with an
        // ArrayIndexOutOfBoundsException before any cell of its row is written.
        System.out.println("dataDate[0]:" + data[0]
                + "\n|planCode[1]:" + data[1]
                + "\n|productTypeCode[2]:" + data[2]
                + "\n|firstName[3]:" + data[3]
                + "\n|lastName[4]:" + data[4]
                + "\n|birthDate[5]:" + data[5]
                + "\n|gender[6]:" + data[6]
                + "\n|age[7]:" + data[7]
                + "\n|idNo[8]:" + data[8]
                + "\n|creditNo[9]:" + data[9]
                + "\n|ia[10]:" + data[10]
                + "\n|ia+sp[11]:" + data[11]
                + "\n|totalPrem[12]:" + data[12]
                + "\n|sumAssure[13]:" + data[13]
                + "\n|insureTerm[14]:" + data[14]
                + "\n|loanTerm[15]:" + data[15]
                + "\n|tempPolicyNo[16]:" + data[16]
                + "\n|policyNo[17]:" + data[17]
                + "\n|effectDate[18]:" + data[18]
                + "\n|status[19]:" + data[19]
                + "\n|statusDate[20]:" + data[20]
                + "\n|reqDate[21]:" + data[21]
                + "\n|receiveDate[22]:" + data[22]
                + "\n|submitDate[23]:" + data[23]
                + "\n|issueDate[24]:" + data[24]
                + "\n|loanApproveDate[25]:" + data[25]
                + "\n|payDate[26]:" + data[26]
                + "\n|sumDay[27]:" + data[27]
                + "\n|sellerBranch[28]:" + data[28]
                + "\n|sellerCode[29]:" + data[29]
                + "\n|sellerName[30]:" + data[30]
                + "\n|acceptPolicyBy[31]:" + data[31]
                + "\n|byUnw[32]:" + data[32]
                + "\n|unwName[33]:" + data[33]
                + "\n|appType[34]:" + data[34]
                + "\n|tel[35]:" + data[35]
                + "\n|causeAlert[35]:" + data[35]
                + "\n|cancalProcess[36]:" + data[36]
                + "\n|waitProcess[37]:" + data[37]
                );
        
        // Columns 0, 5 and 18 to 26 hold dates and are formatted. Identifier and code columns are
        // written as given and centred.
        drawText(0, c, 1, S_CENT, DateInfo.formatDate(1, data[0]));
        drawText(1, c, 1, S_CENT, data[1]);
        drawText(2, c, 1, S_CENT, data[2]);
        drawText(3, c, 1, S_LEFT, M.stou(data[3]));
        drawText(4, c, 1, S_LEFT, M.stou(data[4]));
        drawText(5, c, 1, S_CENT, DateInfo.formatDate(1, data[5]));
        drawText(6, c, 1, S_LEFT, data[6]);
        drawText(7, c, 1, S_CENT, data[7]);
        drawText(8, c, 1, S_CENT, data[8]);
        drawText(9, c, 1, S_CENT, data[9]);
        // The amount columns 10 to 13 use 0 and S_NUMBER for the third and fourth arguments. Every
        // other column uses 1 with S_LEFT or S_CENT.
        drawText(10, c, 0, S_NUMBER, data[10]);
        drawText(11, c, 0, S_NUMBER, data[11]);
        drawText(12, c, 0, S_NUMBER, data[12]);
        drawText(13, c, 0, S_NUMBER, data[13]);
        drawText(14, c, 1, S_CENT, data[14]);
        drawText(15, c, 1, S_CENT, data[15]);
        drawText(16, c, 1, S_CENT, data[16]);
        drawText(17, c, 1, S_CENT, data[17]);
        drawText(18, c, 1, S_CENT, DateInfo.formatDate(1, data[18]));
        drawText(19, c, 1, S_LEFT, M.stou(data[19]));
        drawText(20, c, 1, S_CENT, DateInfo.formatDate(1, data[20]));
        drawText(21, c, 1, S_CENT, DateInfo.formatDate(1, data[21]));
        drawText(22, c, 1, S_CENT, DateInfo.formatDate(1, data[22]));
        drawText(23, c, 1, S_CENT, DateInfo.formatDate(1, data[23]));
        drawText(24, c, 1, S_CENT, DateInfo.formatDate(1, data[24]));
        drawText(25, c, 1, S_CENT, DateInfo.formatDate(1, data[25]));
        drawText(26, c, 1, S_CENT, DateInfo.formatDate(1, data[26]));
        drawText(27, c, 1, S_CENT, data[27]);
        // Name-like text columns such as branch, status and names use S_LEFT; codes and numbers
        // stay centred.
        drawText(28, c, 1, S_LEFT, M.stou(data[28]));
        drawText(29, c, 1, S_CENT, data[29]);
        drawText(30, c, 1, S_CENT, data[30]);
        drawText(31, c, 1, S_CENT, data[31]);
        drawText(32, c, 1, S_CENT, data[32]);
        drawText(33, c, 1, S_LEFT, data[33]);
        drawText(34, c, 1, S_CENT, data[34]);
        drawText(35, c, 1, S_LEFT, data[35]);
        drawText(36, c, 1, S_LEFT, M.stou(data[35]));
        
        drawText(37, c, 1, S_LEFT, M.stou(data[36]));
        drawText(38, c, 1, S_LEFT, M.stou(data[37]));
        
        c++;
        return c;
    }

    /**
     * Builds four fonts and fills all twelve slots of the style array, each at the index of its
     * constant, so any drawText call that passes an S_ or SM_ value finds a style. font[1] differs
     * from font[0] only in its second argument being false and is used by the body styles. font[3]
     * takes 18 instead of 16 as its first argument and backs S_SHEAD and SM_DARK.
     */
    @Override
    public void defineStyle() throws Exception {
        CreationHelper createHelper = book.getCreationHelper();
        // A six-decimal format with thousands grouping, used only by SM_NUMBER; 1234.5 renders as
        // 1,234.500000.
        short FM_RADIX6 = createHelper.createDataFormat().getFormat("#,##0.000000");
        fontName = "AngsanaUPC";
        font = new Font[4];
        font[0] = getFont((short) 16, true, (short) 8);
        font[1] = getFont((short) 16, false, (short) 8);
        font[2] = getFont((short) 16, true, (short) 8);
        font[3] = getFont((short) 18, true, (short) 8);
        style = new CellStyle[MAX_STYLE];
        // S_TABH is the only style built with the getTextStyle overload that takes no leading
        // boolean.
        style[S_TABH] = getTextStyle(font[0], CellStyle.ALIGN_CENTER, (short) 47, fmNone);
        style[S_LEFT] = getTextStyle(true, font[1], CellStyle.ALIGN_LEFT, (short) 9, fmNone);
        style[S_CENT] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short) 9, fmNone);
        style[S_RIGHT] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmNone);
        // S_NUMBER, used by amount columns 10 to 13, differs from S_RIGHT only by the inherited
        // fmRadix format.
        style[S_NUMBER] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmRadix);
        style[S_DATE] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short) 9, fmDate);
        style[S_HEAD] = getTextStyle(true, font[0], CellStyle.ALIGN_CENTER, (short) 9, fmNone);
        style[S_SHEAD] = getTextStyle(true, font[3], CellStyle.ALIGN_CENTER, (short) 9, fmNone);
        style[SM_DARK] = getTextStyle(true, font[3], CellStyle.ALIGN_CENTER, (short) 12, fmNone);
        style[SM_LIGHT] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short) 31, fmNone);
        style[SM_INT] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, fmNumber);
        style[SM_NUMBER] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9, FM_RADIX6);
    }

    /**
     * Returns the /tmp path that the constructor saved the workbook to; it is set before saving,
     * so it is never null on a constructed object.
     */
    public String getSavePath() {
        return savePath;
    }
}
