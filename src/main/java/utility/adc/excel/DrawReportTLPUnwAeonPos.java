/*
 * Builds and saves an .xls workbook of underwriting results for the BankAssure.AEON_POS channel
 * under /tmp. The constructor does all the work in order: it opens one sheet, sets the column
 * widths, and writes a merged title row plus a 36-column caption row. It then writes one row per
 * String[] record, or a merged message row if the list is empty, and saves the file. The current
 * row is passed into printHeader and printBody and handed back advanced. defineStyle fills the
 * style array that the S_ and SM_ index constants select in every drawText call.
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

public class DrawReportTLPUnwAeonPos extends BankWorkbook{
    /**
     * Indices into the style array built by defineStyle; MAX_STYLE is that array's length, so a
     * new style needs the next free index and MAX_STYLE raised by one.
     */
    public static final int S_TABH		            =0;
    public static final int S_LEFT		            =1;
    public static final int S_CENT					=2;
    public static final int S_RIGHT					=3;
    public static final int S_NUMBER		        =4;
    public static final int S_DATE					=5;
    public static final int S_HEAD		            =6;
    public static final int S_SHEAD		            =7;
    public static final int SM_LIGHT		        =8;
    public static final int SM_DARK		            =9;
    public static final int SM_INT					=10;
    public static final int SM_NUMBER				=11;
    public static final int MAX_STYLE	            =12;

    /**
     * Widths for columns 0 to 35 in order: 36 values, one per caption from getHeaderColumn, so
     * adding a column means adding a width here as well.
     */
    int width[] = {
        14,12,30,15,
        15,16,16,14,
        20,18,12,12,
        10,20,20,20,
        20,24,24,16,
        16,18,18,18,
        22,22,18,20,
        20,20,20,20,
        20,20,30, 24
    };
    String tempName;
    private String savePath;
    private String fileName;
    /**
     * Each element of arrLtData needs at least 36 entries because printBody reads data[0] through
     * data[35]; a shorter array throws ArrayIndexOutOfBoundsException. The file is already saved
     * when the constructor returns.
     */
    public DrawReportTLPUnwAeonPos(ArrayList<String[]> arrLtData) throws Exception {
        int row;
        int i;
        System.out.println("Vector vData size:"+arrLtData.size() + " to UnderwritingResultReportExcel");
        // savePath is the full /tmp location handed to saveBook, while fileName holds the bare
        // name built the same way from the channel abbreviation, date and time.
        savePath = "/tmp/Underwriting Result File_" + BankAssure.abb(BankAssure.AEON_POS)+"_"+ DateInfo.sysDate() + "_"+ DateInfo.sysTime(0) + ".xls";
        fileName = "Underwriting Result File_" + BankAssure.abb(BankAssure.AEON_POS)+"_"+ DateInfo.sysDate() + "_"+ DateInfo.sysTime(0) + ".xls";

        // printHeader fills rows 0 and 1 and returns 2, so records start on row 2 and advance one
        // row each.
        row = 0;
        newSheet(BankAssure.abb(BankAssure.AEON_POS)+" UW Result File");

        setColumnWidth(width);
        row = printHeader(BankAssure.AEON_POS,row);
        // With an empty list no body rows are drawn and the message goes on row 2 instead.
        if(arrLtData.size() != 0){
            for(i = 0; i < arrLtData.size(); i++){
                String[] data = arrLtData.get(i);
                row = printBody(data, row);
            }
        }else{
            printNoData(BankAssure.AEON_POS, row);
        }
        saveBook(savePath);
    }

    /**
     * Captions are listed in the same order as the data indices that printBody writes: caption i
     * heads the column that receives data[i], 36 in all.
     */
    public static String[] getHeaderColumn(String bankCode){
        String head[] = null;

        System.out.println("Go to Header Column AEON");
        head = new String[] {
            M.stou("วันที่ดึงข้อมูล"),"PlanCode","ProductName","SubProduct","Account No.","Sale Date","Lead No.",
            "Voice ID.","InsuredName","InsureLastName",M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),
            M.stou("เลขที่บัตรประชาชน"),M.stou("จำนวนเงินเอาประกันภัย"),"Total Premium","Sum Assure",
            M.stou("ระยะเวลาเอาประกัน"),M.stou("ระยะเวลาผ่อนชำระเงินกู้"),"TempPolicyNo",
            "PolicyNo","EffectiveDate","Status","StatusDate",M.stou("วันที่ในใบคำขอ"),
            M.stou("วันที่รับใบคำขอ"),M.stou("วันที่อนุมัติใบคำขอ"),M.stou("วันที่ออกกรมธรรม์"),
            "SellerCode","SellerName","AcceptPolicyBy","By Underwriter",
            M.stou("ชื่อผู้พิจารณา"),M.stou("ประเภทใบคำขอ"),M.stou("เบอร์โทรศัพท์ผู้เอาประกัน "),M.stou("ANP (ค่าเบี้ยรายปี)")
        };
        return head;
    }

    /**
     * Merges the title across columns 0 to head.length-1 on the given row, puts the captions on
     * the next row, and returns the row after them; for example, starting at 0 the title is on row
     * 0, the captions on row 1, and 2 is returned.
     */
    int printHeader(String bankCode,int row) throws Exception {
        System.out.println("Go to printHeader AEON");
        String head[] = getHeaderColumn(bankCode);
        mergeCell(0, row,  head.length-1, row);
        drawText(0, row++, 1, S_SHEAD, M.stou("Underwriting Result File (")+BankAssure.abb(bankCode)+")");
        // Draws an empty S_HEAD cell in the last column of sheet row 0, which is the far end of
        // the merged title when the header starts at row 0, as the constructor arranges.
        drawText(head.length-1, 0, 1, S_HEAD, "");
        for(int col=0; col<head.length; col++) {
            drawText(col,row,1,S_HEAD,head[col]);
        }
        row++;
        return row;
    }
    /**
     * Merges columns 0 to 35 on the given row to match the 36-column header, and writes the
     * message in the title style.
     */
    void printNoData(String bankCode,int row) throws Exception {
        mergeCell(0, row,  35, row);
        drawText(0, row++, 1, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
        // Fills column 35 of sheet row 2 with an empty S_HEAD cell, the far end of the merged
        // message row when it lands on row 2 as the constructor arranges.
        drawText(35, 2, 1, S_HEAD, "");
    }

    /**
     * Writes data[i] into column i: columns 0, 5, 10, 21 and 23 to 27 go through
     * DateInfo.formatDate(1, ...), columns 2, 3 and 22 through M.stou, and columns 14, 15, 16 and
     * 35 use S_NUMBER with 0 as the third argument, where the others pass 1. Returns the next row.
     */
    int printBody(String[] data, int row) throws Exception {

        System.out.println("AEON DATA =");
        // Prints every field with its index to standard output for each record, one line per
        // field.
        System.out.println("dataDate[0]:"+data[0]+"\n" +
                "|planCode[1]:"+data[1]+"\n" +
                "|productName[2]:"+data[2]+"\n" +
                "|subProduct[3]:"+data[3]+"\n" +
                "|accountNo[4]:"+data[4]+"\n" +
                "|saleDate[5]:"+data[5]+"\n" +
                "|leadNo[6]:"+data[6]+"\n" +
                "|voiceId[7]:"+data[7]+"\n" +
                "|firstName[8]:"+data[8]+"\n" +
                "|lastName[9]:"+data[9]+"\n" +
                "|birthDate[10]:"+data[10]+"\n" +
                "|gender[11]:"+data[11]+"\n" +
                "|age[12]:"+data[12]+"\n" +
                "|idNo[13]:"+data[13]+"\n" +
                "|iaSp[14]:"+data[14]+"\n" +
                "|totalPrem[15]:"+data[15]+"\n" +
                "|sumAssure[16]:"+data[16]+"\n" +
                "|insureTerm[17]:"+data[17]+"\n" +
                "|loanTerm[18]:"+data[18]+"\n" +
                "|tempPolicyNo[19]:"+data[19]+"\n" +
                "|policyNo[20]:"+data[20]+"\n" +
                "|effectDate[21]:"+data[21]+"\n" +
                "|status[22]:"+data[22]+"\n" +
                "|statusDate[23]:"+data[23]+"\n" +
                "|reqDate[24]:"+data[24]+"\n" +
                "|receiveDate[25]:"+data[25]+"\n" +
                "|submitDate[26]:"+data[26]+"\n" +
                "|issueDate[27]:"+data[27]+"\n" +
                "|sellerCode[28]:"+data[28]+"\n" +
                "|sellerName[29]:"+data[29]+"\n" +
                "|acceptPolicyBy[30]:"+data[30]+"\n" +
                "|byUnw[31]:"+data[31]+"\n" +
                "|unwName[32]:"+data[32]+"\n" +
                "|appType[33]:"+data[33]+"\n" +
                "|tel[34]:"+data[34]+"\n" +
                "|ANP[35]:"+data[35]+"");

        drawText(0, row, 1, S_CENT, DateInfo.formatDate(1,data[0]));
        drawText(1, row, 1, S_CENT, data[1]);
        drawText(2, row, 1, S_LEFT, M.stou(data[2]));
        drawText(3, row, 1, S_LEFT, M.stou(data[3]));
        drawText(4, row, 1, S_CENT, data[4]);
        drawText(5, row, 1, S_CENT, DateInfo.formatDate(1,data[5]));
        drawText(6, row, 1, S_CENT, data[6]);
        drawText(7, row, 1, S_CENT, data[7]);
        drawText(8, row, 1, S_CENT, data[8]);
        drawText(9, row, 1, S_CENT, data[9]);
        drawText(10, row, 1, S_CENT, DateInfo.formatDate(1,data[10]));
        drawText(11, row, 1, S_CENT, data[11]);
        drawText(12, row, 1, S_CENT, data[12]);
        drawText(13, row, 1, S_CENT, data[13]);
        drawText(14, row, 0, S_NUMBER, data[14]);
        drawText(15, row, 0, S_NUMBER, data[15]);
        drawText(16, row, 0, S_NUMBER, data[16]);
        drawText(17, row, 1, S_CENT, data[17]);
        drawText(18, row, 1, S_CENT, data[18]);
        drawText(19, row, 1, S_CENT, data[19]);
        drawText(20, row, 1, S_CENT, data[20]);
        drawText(21, row, 1, S_CENT, DateInfo.formatDate(1,data[21]));
        drawText(22, row, 1, S_CENT, M.stou(data[22]));
        drawText(23, row, 1, S_CENT, DateInfo.formatDate(1,data[23]));
        drawText(24, row, 1, S_LEFT, DateInfo.formatDate(1,data[24]));
        drawText(25, row, 1, S_CENT, DateInfo.formatDate(1,data[25]));
        drawText(26, row, 1, S_CENT, DateInfo.formatDate(1,data[26]));
        drawText(27, row, 1, S_CENT, DateInfo.formatDate(1,data[27]));
        drawText(28, row, 1, S_CENT, data[28]);
        drawText(29, row, 1, S_CENT, data[29]);
        drawText(30, row, 1, S_CENT, data[30]);
        drawText(31, row, 1, S_CENT, data[31]);
        drawText(32, row, 1, S_CENT, data[32]);
        drawText(33, row, 1, S_CENT, data[33]);
        drawText(34, row, 1, S_CENT, data[34]);
        drawText(35, row, 0, S_NUMBER, data[35]);

        row++;
        return row;
    }

    @Override
    public void defineStyle() throws Exception {
        // Creates four fonts and one style per index, using the inherited formats fmNone, fmRadix,
        // fmDate and fmNumber plus a local six-decimal format.
        CreationHelper helper = book.getCreationHelper();
        short fmRadix6;

        // Six fixed decimals with thousands separators, so 1234.5 displays as 1,234.500000; only
        // SM_NUMBER uses it, while S_NUMBER uses the inherited fmRadix.
        fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");

        this.fontName = "AngsanaUPC";

        font = new Font[4];
        font[0] = getFont((short)16, true, (short)8);
        font[1] = getFont((short)16, false, (short)8);
        font[2] = getFont((short)16, true, (short)8);
        font[3] = getFont((short)18, true, (short)8);

        // Sized by MAX_STYLE so that each constant from 0 to 11 has a slot; all twelve are
        // assigned below, and S_TABH uses the getTextStyle overload without the leading boolean.
        style = new CellStyle[MAX_STYLE];
        style[S_TABH]= getTextStyle(font[0], CellStyle.ALIGN_CENTER, (short)47, this.fmNone);
        style[S_LEFT] = getTextStyle(true, font[1], CellStyle.ALIGN_LEFT, (short)9, this.fmNone);
        style[S_CENT] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short)9, this.fmNone);
        style[S_RIGHT] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short)9, this.fmNone);
        style[S_NUMBER] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short)9, this.fmRadix);
        style[S_DATE] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short)9, this.fmDate);
        style[S_HEAD] = getTextStyle(true, font[0], CellStyle.ALIGN_CENTER, (short)9, this.fmNone);
        style[S_SHEAD]= getTextStyle(true, font[3], CellStyle.ALIGN_CENTER, (short)9, this.fmNone);
        style[SM_DARK]= getTextStyle(true, font[3], CellStyle.ALIGN_CENTER, (short)12, this.fmNone);
        style[SM_LIGHT] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, (short)31, this.fmNone);
        style[SM_INT] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short)9, this.fmNumber);
        style[SM_NUMBER] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short)9, fmRadix6);
    }
    /**
     * Returns the /tmp path the constructor saved the workbook to; it is set before saving, so it
     * is valid once construction completes.
     */
    public String getSavePath() {
        return savePath;
    }
}
