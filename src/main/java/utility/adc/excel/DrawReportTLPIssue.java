/*
 * Produces a thirty-column spreadsheet of records for one bank code and saves it under /tmp, named
 * from the bank abbreviation, the system date and the system time. The constructor runs
 * printProcess, which sets widths, a merged title in row 0 and the headings in row 1 via
 * writeHeader. It then writes one numbered row per record from row 2, applies page setup and
 * saves. getSavePath hands the written path back to the caller.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportTLPIssue
{
    /**
     * Full path of the written file, set in printProcess; fileName holds the same name without the
     * directory and is only printed.
     */
    private String savePath ;

    private String fileName ;

    IssueTemplate book;

    /**
     * Any failure while building or saving propagates as a checked exception, so no object exists
     * for a failed report.
     */
    public DrawReportTLPIssue( String bankCode , Vector pVt) throws Exception{
       printProcess(bankCode,pVt);
    }


    void printProcess( String bankCode ,Vector pvt) throws Exception{
        // Thirty widths, one per sheet column 0..29, matching the merge range, the blank-cell loop
        // and the thirty headings in writeHeader.
        int[] width          = { 10 , 10 , 25 , 25  , 20  , 25  , 25 , 25  , 18  , 18  , 18  , 18  , 30 ,
                                 40 , 15 , 15 , 20  , 20  , 20  , 15 , 15  , 25  , 20  , 25  , 20  , 40 ,
                                 20 , 25 , 30 , 30 };


         savePath = "/tmp/Policy_Issue_Report_"+BankAssure.abb(bankCode)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
         fileName = "Policy_Issue_Report_"+BankAssure.abb(bankCode)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
         book   = new IssueTemplate();
         book.newSheet("sheet1");
         book.setColumnWidth(width);
         // Row 0 is merged over columns 0..29 to hold the title.
         book.mergeCell (0, 0, 29, 0);
         // Draws an empty string into each of the thirty title-row cells with the 1,2 argument
         // pair, before the title text is placed in column 0.
         for(int r = 0 ; r <= 0 ; r++){
             for(int c = 0 ; c <=29 ; c++){
                 book.drawText (c,  r, 1,2, "");
             }
         }
         // The title joins fixed text with the bank name, then a newline and the formatted current
         // date and time.
         book.drawText(0,0,1,9, M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00be\u00d4\u00c1\u00be\u00ec\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bc\u00e8\u00d2\u00b9\u00aa\u00e8\u00cd\u00a7\u00b7\u00d2\u00a7\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")+BankAssure.name(bankCode)+"\n"+M.stou("\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+DateInfo.formatDate(1,DateInfo.sysDate())+M.stou(" \u00e0\u00c7\u00c5\u00d2 ")+DateInfo.sysTime(4)+M.stou(" \u00b9.") );
         // Gives row 0 a height of 1000, leaving room for the title's two lines.
         book.setRowHeight(0, (short) 1000);

         writeHeader();

         // Row 1 holds the headings, so data starts at row 2.
         int row  = 2;
         // column 0 holds the running number, data columns are shifted by k
         int k = 1;
         // Records are numbered from 1: the first goes to row 2 as number 1, the tenth to row 11
         // as number 10.
         int sequence = 0;

         for( int r = 0 ; r < pvt.size() ; r++ ){
             sequence++;
             // Each element must be a String[] of at least 29 entries; data1[i] goes to column
             // i+1, so data1[28] ends in the last column, 29. A shorter array throws
             // ArrayIndexOutOfBoundsException out of the constructor. An empty vector yields only
             // the title and headings.
             String[] data1 = (String[]) pvt.elementAt(r);
             book.drawText(0, row,0,4,sequence+"");
             book.drawText(0+k, row,1,2,data1[0]);
             book.drawText(1+k, row,1,2,data1[1]);
             book.drawText(2+k, row,1,2,data1[2]);
             book.drawText(3+k, row,1,2,data1[3]);
             book.drawText(4+k, row,1,2,data1[4]);
             book.drawText(5+k, row,1,2,data1[5]);
             book.drawText(6+k, row,1,2,data1[6]);
             book.drawText(7+k, row,1,2,data1[7]);
             book.drawText(8+k, row,1,2,data1[8]);
             book.drawText(9+k, row,1,2,data1[9]);
             book.drawText(10+k,row,1,2,data1[10]);
             book.drawText(11+k,row,1,1,data1[11]);
             book.drawText(12+k,row,1,1,data1[12]);
             book.drawText(13+k,row,1,2,data1[13]);
             book.drawText(14+k,row,1,2,data1[14]);
             // These two fields use the 0,4 pair, the same as the running number, rather than the
             // 1,2 pair of most text fields.
             book.drawText(15+k,row,0,4,data1[15]);
             book.drawText(16+k,row,0,4,data1[16]);
             book.drawText(17+k,row,1,2,data1[17]);
             book.drawText(18+k,row,1,2,data1[18]);
             book.drawText(19+k,row,1,2,data1[19]);
             book.drawText(20+k,row,1,2,data1[20]);
             book.drawText(21+k,row,1,2,data1[21]);
             book.drawText(22+k,row,1,2,data1[22]);
             book.drawText(23+k,row,1,2,data1[23]);
             book.drawText(24+k,row,1,1,data1[24]);
             book.drawText(25+k,row,1,2,data1[25]);

             // For data1[26] and data1[27] the pair is chosen per value: 0,4 when M.numeric
             // returns true, otherwise 1,2, so one column can mix both.
             if(M.numeric(data1[26]))
                 book.drawText(26+k,row,0,4,data1[26]);
             else
                 book.drawText(26+k,row,1,2,data1[26]);

             if(M.numeric(data1[27]))
                 book.drawText(27+k,row,0,4,data1[27]);
             else
                 book.drawText(27+k,row,1,2,data1[27]);

             book.drawText(28+k,row,1,1,data1[28]);
            row++;
         }

         System.out.println("fileName = ");
         System.out.println(fileName);

         // Page setup applied after every cell is written and just before saving.
         book.setNoOfPage(true, IssueTemplate.A4, 1);
         book.saveBook(savePath);
    }


    /**
     * Writes thirty headings across row 1 with the 1,6 pair; column 0 heads the running number and
     * columns 1..29 head data1[0..28].
     */
    private void writeHeader() throws Exception
    {
            book.drawText( 0 , 1 ,1 , 6, M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"));
            book.drawText( 1 , 1 ,1 , 6, M.stou("Partner"));
            book.drawText( 2 , 1 ,1 , 6, M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9/\u00bb\u00d5\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00cd\u00cd\u00a1 \u00a1\u00b8."));
            book.drawText( 3 , 1 ,1 , 6, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00cd\u00cd\u00a1 \u00a1\u00b8.") );
            book.drawText( 4 , 1 ,1 , 6, M.stou("Approve by"));
            book.drawText( 5 , 1 ,1 , 6, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00be\u00d4\u00c1\u00be\u00ec\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
            book.drawText( 6 , 1 ,1 , 6, M.stou("\u00e0\u00c7\u00c5\u00d2\u00b7\u00d5\u00e8\u00be\u00d4\u00c1\u00be\u00ec\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
            book.drawText( 7 , 1 ,1 , 6, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 BOD \u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00a4\u00d3\u00a2\u00cd"));
            book.drawText( 8 , 1 ,1 , 6, M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a4\u00d3\u00a2\u00cd"));
            book.drawText( 9 , 1 ,1 , 6, M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 \u00a1\u00b8."));
            book.drawText(10 , 1 ,1 , 6, M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00b8."));
            book.drawText(11 , 1 ,1 , 6, M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3"));
            book.drawText(12 , 1 ,1 , 6, M.stou("\u00ca\u00d2\u00a2\u00d2\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3"));
            book.drawText(13 , 1 ,1 , 6, M.stou("\u00aa\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
            book.drawText(14 , 1 ,1 , 6, M.stou("Product type"));
            book.drawText(15 , 1 ,1 , 6, M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
            book.drawText(16 , 1 ,1 , 6, M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
            book.drawText(17 , 1 ,1 , 6, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
            book.drawText(18 , 1 ,1 , 6, M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00a1\u00b8."));
            book.drawText(19 , 1 ,1 , 6, M.stou("Status"));
            book.drawText(20 , 1 ,1 , 6, M.stou("Y/N"));
            book.drawText(21 , 1 ,1 , 6, M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9/\u00bb\u00d5\u00b7\u00d5\u00e8\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00a1\u00b8."));
            book.drawText(22 , 1 ,1 , 6, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00a1\u00b8. \u00a4\u00c3\u00d1\u00e9\u00a7\u00b7\u00d5\u00e81"));
            book.drawText(23 , 1 ,1 , 6, M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9/\u00bb\u00d5\u00b7\u00d5\u00e8\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00a1\u00b8."));
            book.drawText(24 , 1 ,1 , 6, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00c3\u00d1\u00ba\u00a1\u00b8."));
            book.drawText(25 , 1 ,1 , 6, M.stou("User Log-in"));
            book.drawText(26 , 1 ,1 , 6, M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00be\u00d4\u00c1\u00be\u00ec(Reissue)"));
            book.drawText(27 , 1 ,1 , 6, M.stou("TAT Delivery"));
            book.drawText(28 , 1 ,1 , 6, M.stou("TAT \u00e3\u00ba\u00a2\u00d2\u00c7/\u00e3\u00ba\u00e0\u00cb\u00c5\u00d7\u00cd\u00a7 return"));
            book.drawText(29 , 1 ,1 , 6, M.stou("\u00bc\u00d9\u00e9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2"));
    }

    /**
     * Returns the /tmp path chosen in printProcess, which is already set by the time the
     * constructor returns.
     */
    public String getSavePath(){
        return savePath;
    }
}
