/*
 * Builds a single-sheet spreadsheet report from a Vector of String[] rows and saves it to a given
 * path, all from inside the constructor. The constructor runs createExcel, writeHeader, writeBody
 * and saveExcel in that order. createExcel fills the 14 head texts and column widths. writeHeader
 * creates the book and sheet and lays out a merged title block and the header row, writeBody
 * writes one numbered row per list entry, and saveExcel writes the book out. The fields book, head
 * and width carry data between these steps, so none of them can run before the step that fills
 * what it reads.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportDeliveryReceive {
    /**
     * Created in writeHeader, not in the constructor, so writeBody and saveExcel depend on
     * writeHeader having run first.
     */
    BCCTemplate book;
    String savePath, bankName, sysDate;
    String[] head;
    int[] width;
    
    public DrawReportDeliveryReceive(Vector mainList, String sPath, String bName) {
        savePath = sPath;
        bankName = bName;
        // Read once at construction and printed with formatDate style 1 in the title, so the
        // report date is the moment the object was built.
        sysDate = DateInfo.sysDate();
        try {
            createExcel();
            writeHeader();
            writeBody(mainList);
            saveExcel();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the four steps, including a row array too short for writeBody, prints
            // the trace and ends the whole JVM with status 1 instead of returning to the caller.
            System.exit(1);
        }
    }
    
    void createExcel() throws Exception {
        // Fourteen entries: column 0 holds the running row number and columns 1 to 13 show data[0]
        // to data[12] in writeBody, so head and width must keep the same length and order as those
        // cells.
        head = new String[14];
        width = new int[14];
        int index = 0;
        head[index] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
        width[index++] = 10;
        head[index] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1");
        width[index++] = 15;
        head[index] = M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
        width[index++] = 15;
        head[index] = M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2");
        width[index++] = 15;
        head[index] = M.stou("\u00aa\u00d7\u00e8\u00cd\u00ca\u00d2\u00a2\u00d2");
        width[index++] = 30;
        head[index] = M.stou("\u00aa\u00d7\u00e8\u00cd RBE/BH");
        width[index++] = 25;
        head[index] = M.stou("\u00aa\u00d7\u00e8\u00cd BE");
        width[index++] = 25;
        head[index] = M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00d5\u00a4\u00d7\u00b9");
        width[index++] = 30;
        head[index] = M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8");
        width[index++] = 30;
        head[index] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5 \u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        width[index++] = 30;
        head[index] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
        width[index++] = 15;
        head[index] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\n\u00a4\u00c3\u00d1\u00e9\u00a7\u00b7\u00d5\u00e8 2");
        width[index++] = 15;
        head[index] = M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7 \nB = \u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\nI = \u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00bc\u00cd\u00bb.");
        width[index++] = 15;
        head[index] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba");
        width[index++] = 15;
    }
    
    void writeHeader() throws Exception {
        book = new BCCTemplate();
        book.newSheet(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
        book.setColumnWidth(width);
        // Merges columns 0 to 13, the full width of the 14 columns, and rows 0 to 6, so the title
        // block fills every row above the header row written at row 7.
        book.mergeCell(0, 0, 13, 6);
        // The title text is padded with blank lines before and after, and puts the bank name and
        // the formatted sysDate on their own lines inside the merged block.
        book.drawText(0, 0, 1, 2,
                    M.stou(
                            "\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec (\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba\u00e3\u00ba\u00a2\u00d2\u00c7)\n"+bankName+"\n\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1, sysDate)+"\n\n"));
        for (int i = 0; i < head.length; i++) {
            book.drawText(i, 7, 1, 6, head[i]);
        }
    }
    
    void writeBody(Vector mainList) throws Exception {
        String[] data;
        // Rows start at 8, directly under the header row; the number cell is atRow - 7, so the
        // first entry is numbered 1, the second 2, and so on.
        int atRow = 8, atCol = 0, count = 0, total = 0;
        for (int i = 0;i < mainList.size();i++) {
            data = (String[])mainList.elementAt(i);
            atCol = 0;
            book.drawText(atCol++, atRow, 0, 3, (atRow - 7) + "");//no
            // Each entry must be a String[] with at least 13 items. data[0] is printed as a date,
            // data[1] goes through BankAssure.abb, data[10] and data[12] go through printDate, and
            // the rest are written as given.
            book.drawText(atCol++, atRow, 1, 2, DateInfo.formatDate(1, data[0]));
            book.drawText(atCol++, atRow, 1, 2, BankAssure.abb(data[1]));
            book.drawText(atCol++, atRow, 1, 2, data[2]);
            book.drawText(atCol++, atRow, 1, 1, data[3]);
            book.drawText(atCol++, atRow, 1, 1, data[4]);
            book.drawText(atCol++, atRow, 1, 1, data[5]);
            book.drawText(atCol++, atRow, 1, 2, data[6]);
            book.drawText(atCol++, atRow, 1, 1, data[7]);
            book.drawText(atCol++, atRow, 1, 1, data[8]);
            book.drawText(atCol++, atRow, 1, 2, data[9]);
            book.drawText(atCol++, atRow, 1, 2, printDate(data[10]));
            book.drawText(atCol++, atRow, 1, 2, data[11]);
            book.drawText(atCol++, atRow, 1, 2, printDate(data[12]));
            atRow++;
        }
    }
    
    /**
     * Returns an empty cell text when M.itis(value, '0') is true; otherwise returns the value
     * formatted with DateInfo.formatDate style 1, the same style used for the other date columns.
     */
    String printDate(String value) {
        if (M.itis(value, '0')) {
            return "";
        } else {
            return DateInfo.formatDate(1, value);
        }
    }
    
    void saveExcel() throws Exception  {
        // Writes to the constructor's path as is, unlike DrawReportDownPlan, which passes its path
        // through M.stou first.
        book.saveBook(savePath);
    }
}
