/*
 * Writes an underwriting result workbook for the IBANK channel into a single sheet and saves it
 * under /tmp, all from the constructor. The constructor opens the sheet, sets column widths and
 * writes a title row and a header row through printHeader. It then writes one row per input array
 * through printBody, or a single placeholder row through printNoData when the list is empty, and
 * finally saves. A row counter is threaded through these calls: printHeader and printBody take the
 * next free row and return the one after what they wrote. Column positions tie getHeaderColumn's
 * labels to printBody's array indices, and defineStyle fills the style table that the S_ and SM_
 * constants index.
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

public class DrawReportTLPUnwIbank extends BankWorkbook
{
    /**
     * Indices into the inherited style array filled by defineStyle; each value must stay unique
     * and below MAX_STYLE.
     */
    public static final int S_TABH                   = 0;
    public static final int S_LEFT                   = 1;
    public static final int S_CENT                   = 2;
    public static final int S_RIGHT                  = 3;
    public static final int S_NUMBER                 = 4;
    public static final int S_DATE                   = 5;
    public static final int S_HEAD                   = 6;
    public static final int S_SHEAD                  = 7;
    public static final int SM_LIGHT                 = 8;
    public static final int SM_DARK                  = 9;
    public static final int SM_INT                   = 10;
    public static final int SM_NUMBER                = 11;

    
    /**
     * One past the highest style index (SM_NUMBER is 11), used as the length of the style array so
     * every constant above has a slot.
     */
    public static final int MAX_STYLE                = 12;
    /**
     * Column widths passed in order to setColumnWidth, so entry k applies to sheet column k; it
     * holds 33 entries.
     */
    int[] width =   {14,12,20,30,30,12,10,8,20
                    ,18,36,30,20,20,20,24,20
                    ,20,16,30,16,16,16,18
                    ,18,18,18,22,22,18,18,20
                    ,20};
    String tempName;
    /**
     * Full output path, the same name as fileName but under /tmp; it is what saveBook writes to
     * and what getSavePath returns.
     */
    private String savePath;
    private String fileName;
    
    public DrawReportTLPUnwIbank(ArrayList<String[]> arrLtData) throws Exception
    {
        System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
        // Both names are built from the bank abbreviation plus the current system date and time,
        // so each run gets its own file name.
        savePath  =  "/tmp/Underwriting Result File_"+BankAssure.abb(BankAssure.IBANK)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
        fileName  =  "Underwriting Result File_"+BankAssure.abb(BankAssure.IBANK)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
        // Next free sheet row; every printing call below receives it and, except printNoData,
        // hands back the updated value.
        int row = 0;
        // The sheet must exist before widths are set or any cell is drawn.
        newSheet(BankAssure.abb(BankAssure.IBANK)+" UW Result File");
        setColumnWidth(width);
        // printHeader uses rows 0 and 1, so body rows start at row 2.
        row = printHeader(BankAssure.IBANK,row);
        // With an empty list the loop would write nothing, so this branch is what produces the
        // placeholder row instead of a header-only sheet.
        if(arrLtData.size() != 0)
        {
            for(int i=0;i<arrLtData.size();i++)
            {
                String[] data = arrLtData.get(i);
                // Each element must hold at least 38 entries, one per column, or printBody fails
                // while indexing.
                row = printBody(data, row);
            }
        }else{
            printNoData(BankAssure.IBANK, row);
        }
        // Saving comes last so every row drawn above is included in the file.
        saveBook(savePath);
    }
    
  /**
   * The bankCode argument is not read; every call returns the same 38 labels in a newly built
   * array. Label k heads sheet column k, which printBody fills from data[k], so adding or moving a
   * label means changing printBody to match.
   */
  public static String[] getHeaderColumn(String bankCode)
  {
    String[] head = null;
    System.out.println("Go to Header Column IBANK");    
       head = new String[]{M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e14\u0e36\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25"),
                            "PlanCode",
                            "ProductTypeCode",
                            "InsuredName",
                            "InsureLastName",
                            M.stou("\u0e27/\u0e14/\u0e1b \u0e40\u0e01\u0e34\u0e14"),
                            M.stou("\u0e40\u0e1e\u0e28"),
                            M.stou("\u0e2d\u0e32\u0e22\u0e38"),
                            M.stou("\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19"),
                            M.stou("\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d"),
                            M.stou("\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e17\u0e35\u0e48\u0e02\u0e2d\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (IA)"),
                            M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22 (IA+SP)"),
                            "Total Premium",
                            "Sum Assure",
                            M.stou("\u0e23\u0e30\u0e22\u0e30\u0e40\u0e27\u0e25\u0e32\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19"),
                            M.stou("\u0e23\u0e30\u0e22\u0e30\u0e40\u0e27\u0e25\u0e32\u0e1c\u0e48\u0e2d\u0e19\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49"),
                            "TempPolicyNo",
                            "PolicyNo",
                            "EffectiveDate",
                            "Status",
                            "StatusDate",
                            M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e43\u0e19\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d"),
                            M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e23\u0e31\u0e1a\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d"),
                            M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d"),
                            M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e2d\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c"),
                            M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d"),
                            M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e23\u0e31\u0e1a\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22"),
                            M.stou("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e27\u0e31\u0e19"),
                            "SellerBranch",
                            "SellerCode",
                            "SellerName",
                            "AcceptPolicyBy",
                            "By Underwriter",
                            M.stou("\u0e0a\u0e37\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32"),
                            M.stou("\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d"),
                            M.stou("\u0e2a\u0e32\u0e40\u0e2b\u0e15\u0e38\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23"),
                            M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01"),
                            M.stou("\u0e23\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23")
                            };
    return head;
  }

    /**
     * Writes a merged title across all header columns on the given row, then the column labels on
     * the row after it, and returns the row after the labels. Called from the constructor with row
     * 0, so it returns 2.
     */
    int printHeader(String bankCode, int row) throws Exception
    {
        System.out.println("Go to printHeader IBANK");
        String[] head = getHeaderColumn(bankCode);
        
        // The merge spans columns 0 to head.length-1, which is 0 to 37 for the 38 labels.
        mergeCell(0,row,head.length-1,row);
        // row++ here moves the labels to the line under the title.
        drawText(0,row++,S_LEFT,S_SHEAD,(M.stou("Underwriting Result File (")+BankAssure.abb(bankCode)+")"));
        // Uses a fixed row 0 rather than row, so this empty styled cell lands at the end of the
        // title row only when printHeader starts at row 0.
        drawText(head.length-1,0,S_LEFT,S_HEAD,"");
        for(int col=0;col<head.length;col++)
        {
            drawText(col,row,S_LEFT,S_HEAD,head[col]);
        }
        row++;
        return row;
    }
        
    
    /**
     * Writes a merged message row across columns 0 to 37, the same span as the 38 header labels.
     * It returns nothing, so the increment on row has no effect outside this method.
     */
    void printNoData(String bankCode, int row) throws Exception
    { 
        mergeCell(0,row,37,row);
        drawText(0,row++,S_LEFT,S_SHEAD,M.stou("\u0e44\u0e21\u0e48\u0e21\u0e35\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e41\u0e2a\u0e14\u0e07"));
        // Fixed row 2 matches the given row only because printHeader always leaves the next row at
        // 2 when called from the constructor.
        drawText(37,2,S_LEFT,S_HEAD,"");
    }
    
    /**
     * Writes one data row where column k takes data[k] for k from 0 to 37, and returns row + 1 for
     * the next record. The array must have at least 38 entries; the log statement below already
     * reads index 37 and throws before any cell is drawn if the array is shorter.
     */
    int printBody(String[] data, int row) throws Exception
    {
        System.out.println("IBANK DATA =");

        System.out.println("dataDate[0]:"+data[0]
                           +"\n|planCode[1]:"+data[1]
                           +"\n|productTypeCode[2]:"+data[2]
                           +"\n|firstName[3]:"+data[3]
                           +"\n|lastName[4]:"+data[4]
                           +"\n|birthDate[5]:"+data[5]
                           +"\n|gender[6]:"+data[6]
                           +"\n|age[7]:"+data[7]
                           +"\n|idNo[8]:"+data[8]
                           +"\n|creditNo[9]:"+data[9]
                           +"\n|ia[10]:"+data[10]
                           +"\n|ia+sp[11]:"+data[11]
                           +"\n|totalPrem[12]:"+data[12]
                           +"\n|sumAssure[13]:"+data[13]
                           +"\n|insureTerm[14]:"+data[14]
                           +"\n|loanTerm[15]:"+data[15]
                           +"\n|tempPolicyNo[16]:"+data[16]
                           +"\n|policyNo[17]:"+data[17]
                           +"\n|effectDate[18]:"+data[18]
                           +"\n|status[19]:"+data[19]
                           +"\n|statusDate[20]:"+data[20]
                           +"\n|reqDate[21]:"+data[21]
                           +"\n|receiveDate[22]:"+data[22]
                           +"\n|submitDate[23]:"+data[23]
                           +"\n|issueDate[24]:"+data[24]
                           +"\n|loanApproveDate[25]:"+data[25]
                           +"\n|payDate[26]:"+data[26]
                           +"\n|sumDay[27]:"+data[27]
                           +"\n|sellerBranch[28]:"+data[28]
                           +"\n|sellerCode[29]:"+data[29]
                           +"\n|sellerName[30]:"+data[30]
                           +"\n|acceptPolicyBy[31]:"+data[31]
                           +"\n|byUnw[32]:"+data[32]
                           +"\n|unwName[33]:"+data[33]
                           +"\n|appType[34]:"+data[34]
                           +"\n|causeAlert[35]:"+data[35]
                           +"\n|cancalProcess[36]:"+data[36]
                           +"\n|waitProcess[37]:"+data[37]);
        
        // Columns 0, 5, 18 and 20 to 26 hold dates and pass through DateInfo.formatDate before
        // drawing.
        drawText(0,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[0]));
        drawText(1,row,S_LEFT,S_CENT,data[1]);
        drawText(2,row,S_LEFT,S_CENT,data[2]);
        drawText(3,row,S_LEFT,S_LEFT,M.stou(data[3]));
        drawText(4,row,S_LEFT,S_LEFT,M.stou(data[4]));
        drawText(5,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[5]));
        drawText(6,row,S_LEFT,S_LEFT,data[6]);
        drawText(7,row,S_LEFT,S_CENT,data[7]);
        drawText(8,row,S_LEFT,S_CENT,data[8]);
        drawText(9,row,S_LEFT,S_CENT,data[9]);         
        
        // Columns 10 to 13 are the only cells drawn with S_TABH and S_NUMBER; every other column
        // uses S_LEFT with either S_CENT or S_LEFT.
        drawText(10,row,S_TABH,S_NUMBER,data[10]);
        drawText(11,row,S_TABH,S_NUMBER,data[11]);
        drawText(12,row,S_TABH,S_NUMBER,data[12]);
        drawText(13,row,S_TABH,S_NUMBER,data[13]);  
        
        drawText(14,row,S_LEFT,S_CENT,data[14]);
        drawText(15,row,S_LEFT,S_CENT,data[15]);
        drawText(16,row,S_LEFT,S_CENT,data[16]);
        drawText(17,row,S_LEFT,S_CENT,data[17]);         
        drawText(18,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[18]));          
        drawText(19,row,S_LEFT,S_LEFT,M.stou(data[19]));   
        drawText(20,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[20]));        
        drawText(21,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[21]));        
        drawText(22,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[22]));        
        drawText(23,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[23]));        
        drawText(24,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[24]));        
        drawText(25,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[25]));        
        drawText(26,row,S_LEFT,S_CENT,DateInfo.formatDate(1, data[26]));    
        drawText(27,row,S_LEFT,S_CENT,data[27]);
        drawText(28,row,S_LEFT,S_CENT,M.stou(data[28]));
        drawText(29,row,S_LEFT,S_CENT,data[29]);
        drawText(30,row,S_LEFT,S_LEFT,M.stou(data[30]));
        drawText(31,row,S_LEFT,S_CENT,data[31]);
        drawText(32,row,S_LEFT,S_CENT,data[32]);
        drawText(33,row,S_LEFT,S_CENT,data[33]);
        drawText(34,row,S_LEFT,S_CENT,data[34]);
        drawText(35,row,S_LEFT,S_LEFT,M.stou(data[35]));
        drawText(36,row,S_LEFT,S_LEFT,M.stou(data[36]));
        drawText(37,row,S_LEFT,S_LEFT,M.stou(data[37]));
        // Exactly one sheet row is used per record.
        row++;
        return row;
    }   
    
    @Override
    public void defineStyle() throws Exception
    {
        // A six-decimal number format is built here because it is the only format not taken from
        // an inherited field; fmNone, fmRadix, fmDate and fmNumber come from the base workbook.
        CreationHelper helper = book.getCreationHelper();
        short fmRadix6        = helper.createDataFormat().getFormat("#,##0.000000");
  //style
        fontName = "AngsanaUPC";      
        font = new Font[4];
        // Each font takes a size, a bold flag and a third short argument; only the size and bold
        // flag differ between entries.
        font[0] = getFont((short)16, true, (short)8);         //Header
        font[1] = getFont((short)16, false, (short)8);        //Body
        font[2] = getFont((short)16, true, (short)8);
        font[3] = getFont((short)18, true, (short)8);
        
        // Sized by MAX_STYLE and then filled at every index from 0 to 11, so no constant above
        // points at an empty slot.
        style = new CellStyle[MAX_STYLE];
        style[S_TABH]   = getTextStyle(font[0],(short)2,(short)47,fmNone);
        style[S_LEFT]   = getTextStyle(true,font[1],(short)1,(short)9,fmNone);
        style[S_CENT]   = getTextStyle(true,font[1],(short)2,(short)9,fmNone);
        style[S_RIGHT]  = getTextStyle(true,font[1],(short)3,(short)9,fmNone);
        style[S_NUMBER] = getTextStyle(true,font[1],(short)3,(short)9,fmRadix);
        style[S_DATE]   = getTextStyle(true,font[1],(short)2,(short)9,fmDate);
        style[S_HEAD]   = getTextStyle(true,font[0],(short)2,(short)9,fmNone);
        style[S_SHEAD]  = getTextStyle(true,font[3],(short)2,(short)9,fmNone);
        // SM_DARK and SM_LIGHT are filled out of their constant order; only the index matters, not
        // the order of assignment.
        style[SM_DARK]  = getTextStyle(true,font[3],(short)2,(short)12,fmNone);
        style[SM_LIGHT] = getTextStyle(true,font[1],(short)2,(short)31,fmNone);
        style[SM_INT]   = getTextStyle(true,font[1],(short)3,(short)9,fmNumber);
        style[SM_NUMBER]= getTextStyle(true,font[1],(short)3,(short)9,fmRadix6);
    }
 
    /**
     * Returns the full /tmp path of the saved workbook, which is set once in the constructor.
     */
    public String getSavePath()
    {
        return savePath;
    }
}
