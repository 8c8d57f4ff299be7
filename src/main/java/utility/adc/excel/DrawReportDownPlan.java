/*
 * Fills a sheet named DownPlan in a caller-supplied BCCTemplate with a titled, 28-column report
 * built from groups of String[] rows, then saves the book to a path. The constructor sets the
 * shared fields and then calls createExcel, writeHeader, writeBody, optionally setPrintInOnePage,
 * and saveExcel in that order. createExcel must run before writeHeader because the header row and
 * column widths come from head and width. writeBody flattens the list of groups into consecutive
 * rows in list order, so the grouping does not show in the sheet. Progress messages and every
 * field value are printed to standard output while the sheet is written.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import utility.support.DateInfo;

public class DrawReportDownPlan {
/**
 * Set from the constructor's template argument rather than created here, so the sheet is added to
 * whatever the caller already placed in that template.
 */
BCCTemplate book;
String savePath, sysDate;
String[] head;
int[] width;
    /**
     * The template is used as given, and newSheet adds the sheet to it. Page fitting runs after
     * the body and before saving, and only when fitOnePagePrint is true. Any exception prints its
     * trace and message and is rethrown unchecked.
     */
    public DrawReportDownPlan(BCCTemplate template, String startDate, String endDate, ArrayList<ArrayList<String[]>> dp, String path, boolean fitOnePagePrint) {
        book = template;
        savePath = path;
        // Read once at construction and shown in the title as the as-of date after the requested
        // date range.
        sysDate = DateInfo.sysDate();
        try {
            createExcel();
            writeHeader(startDate, endDate);
            writeBody(dp);

            if (fitOnePagePrint) {
                setPrintInOnePage();
            }
            saveExcel();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Report DownPlan Exception err : "+e.getMessage());
            throw new RuntimeException(e);
        }
    }
    void createExcel() throws Exception {
        System.out.println("report View ALL Create Excel ");
        
        // Twenty-eight headings and widths are set pairwise with the same index. writeBody writes
        // s[0] to s[27] into columns 0 to 27, so each heading lines up with the array element of
        // the same index, and any change must be made in both places.
        head = new String[28];
        width = new int[28];
        int index = 0;
        width[index] = 20;
        head[index++] = M.stou("วันที่บันทึกประวัติ");
        width[index] = 20;
        head[index++] = M.stou("ประเภทของงาน \n Inbound \n Outbound/Email \n Admin \n CanX");
        width[index] = 30;
        head[index++] = M.stou("ชื่อเจ้าหน้าที่ที่บันทึกข้อมูล");
        width[index] = 13;
        head[index++] = M.stou("Group  user");
        width[index] = 13;
        head[index++] = M.stou("กรมธรรม์หลัก");
        width[index] = 15;
        head[index++] = M.stou("เลขที่กรมธรรม์");
        width[index] = 25;
        head[index++] = M.stou("หมายเลขบัตรประชาชน");
        width[index] = 25;
        head[index++] = M.stou("ชื่อผู้เอาประกัน");
        width[index] = 25;
        head[index++] = M.stou("นามสกุลผู้เอาประกัน");
        width[index] = 15;
        head[index++] = M.stou("ช่องทางการขาย");
        width[index] = 25;
        head[index++] = M.stou("Partner/ธนาคาร");
        width[index] = 30;
        head[index++] = M.stou("ชื่อแบบประกัน");
        width[index] = 15;
        head[index++] = M.stou("แผนประกัน");
        width[index] = 25;
        head[index++] = M.stou("วันที่เริ่มสัญญา");
        width[index] = 40;
        head[index++] = M.stou("Call Type 1");
        width[index] = 40;
        head[index++] = M.stou("Call Type 2");
        width[index] = 70;
        head[index++] = M.stou("Call Type 3");
        width[index] = 30;
        head[index++] = M.stou("รายละเอียด");
        width[index] = 50;
        head[index++] = M.stou("สถานะงาน 1");
        width[index] = 60;
        head[index++] = M.stou("สถานะงาน 2");
        width[index] = 30;
        head[index++] = M.stou("เบี้ยประกัน");
        width[index] = 22;
        head[index++] = M.stou("Cancel Code");
        width[index] = 15;
        head[index++] = M.stou("Cancellation Reason");
        width[index] = 25;
        head[index++] = M.stou("Refund Premium");
        width[index] = 20;
        head[index++] = M.stou("Refund Memo");
        width[index] = 20;
        head[index++] = M.stou("วันที่บันทึกหน้า POS");
        width[index] = 15;
        head[index++] = M.stou("แผนประกันที่ลดแผน");
        width[index] = 20;
        head[index++] = M.stou("เบี้ยประกันที่มีการลด");
    }
    void writeHeader(String startDate, String nextDate) throws Exception {
        System.out.println("report Out Bound Write Head");
        book.newSheet("DownPlan");
        book.setColumnWidth(width);
        // Merges row 0 across columns 0 to 5 for the title only; the header goes in row 1 and data
        // starts at row 2, so no blank rows sit between them.
        book.mergeCell(0, 0, 5, 0);
        // startDate and nextDate are both printed with formatDate style 1, followed by a tab and
        // the current date taken from sysDate.
        book.drawText(0, 0, 1, 2,M.stou("Down Plan Report : วันที่ "+DateInfo.formatDate(1, startDate)+" ถึง "+DateInfo.formatDate(1, nextDate)+" "
                                                         + "\tBancassurance Call Center ณ วันที่ "+DateInfo.formatDate(1, sysDate) )); 
            for (int i = 0; i < head.length; i++) {
                book.drawText(i, 1, 1, 6, head[i]);
            }
    }

    void writeBody(ArrayList<ArrayList<String[]>> arr) throws Exception {
        System.out.println("report Out Bound Write Body");
        String[] s = null;
        ArrayList<String[]> arrData =null;
        // Data starts at row 2, just under the header row, and atRow keeps growing across all
        // groups, so rows from different groups never overwrite each other.
        int atRow = 2;
        int atCol = 0;
        int sum = 0;
        int prem = 0;
            System.out.println("arr size :"+arr.size());
        for (int i = 0; i < arr.size(); i++) {
                 // Each inner list is one group. An empty group adds no rows, and an empty outer
                 // list leaves only the title and header.
                 arrData = arr.get(i);
                 System.out.println("Check arrData ArrayList == " +arrData.size());
            for (int j = 0; j < arrData.size(); j++) {
                s=arrData.get(j);
                
                    // Prints each element of the row before it is drawn, one log line per element,
                    // so the output grows with the number of rows.
                    for( String a  : s)
                    {
                        System.out.println("a :"+a);
                    }
                // Each s must have at least 28 elements. A shorter array throws here, the
                // constructor turns that into a RuntimeException, and the book is not saved.
                atCol = 0;
                System.out.println("--------------------------------- ");
                // s[0] and s[13] are the only fields passed through formatDate; all the others are
                // written as they are.
                book.drawText(atCol++, atRow, 1, 1, DateInfo.formatDate(1,s[0]));
                book.drawText(atCol++, atRow, 1, 1, s[1]);
                book.drawText(atCol++, atRow, 1, 1, s[2]);
                book.drawText(atCol++, atRow, 1, 1, s[3]);
                book.drawText(atCol++, atRow, 1, 1, s[4]);
                book.drawText(atCol++, atRow, 1, 1, s[5]);
                book.drawText(atCol++, atRow, 1, 1, s[6]);
                book.drawText(atCol++, atRow, 1, 1, s[7]);
                book.drawText(atCol++, atRow, 1, 1, s[8]);
                book.drawText(atCol++, atRow, 1, 1, s[9]);
                book.drawText(atCol++, atRow, 1, 1, s[10]);
                book.drawText(atCol++, atRow, 1, 1, s[11]);
                book.drawText(atCol++, atRow, 1, 1, s[12]);
                book.drawText(atCol++, atRow, 1, 1, DateInfo.formatDate(1,s[13]));
                book.drawText(atCol++, atRow, 1, 1, s[14]);
                book.drawText(atCol++, atRow, 1, 1, s[15]);
                book.drawText(atCol++, atRow, 1, 1, s[16]);
                book.drawText(atCol++, atRow, 1, 1, s[17]);
                book.drawText(atCol++, atRow, 1, 1, s[18]);
                book.drawText(atCol++, atRow, 1, 1, s[19]);
                // an empty premium is shown as zero
                if(s[20].trim().length()== 0){s[20]="0";} 
                // The blank check uses trim, so a value of only spaces counts as blank, while a
                // null s[20] throws at trim. The assignment replaces the element inside the
                // caller's array, so that list holds "0" afterwards.
                book.drawText(atCol++, atRow, 1, 1, M.edits(s[20]));
                book.drawText(atCol++, atRow, 1, 1, s[21]);
                
                book.drawText(atCol++, atRow, 1, 1, s[22]);
                book.drawText(atCol++, atRow, 1, 1, s[23]);
                book.drawText(atCol++, atRow, 1, 1, s[24]);
                book.drawText(atCol++, atRow, 1, 1, s[25]);
                book.drawText(atCol++, atRow, 1, 1, s[26]);
                book.drawText(atCol++, atRow, 1, 1, s[27]);
                 atRow++;
            }
        }
    }
    void setPrintInOnePage() {
        // Calls setNoOfPage with A4 and 1. The constructor runs this only after every row is drawn
        // and before saving, so the setting covers the whole body.
        book.setNoOfPage(true,BCCTemplate.A4,1);
    }
    
    
    void saveExcel() throws Exception  {
        // The path goes through M.stou before saveBook, unlike the other reports in this package,
        // which pass their path unchanged.
        book.saveBook(M.stou(savePath));
    }
}
