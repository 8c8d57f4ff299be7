/*
 * Builds a one-sheet, seven-column spreadsheet from a Vector of String[] rows, with a merged title
 * block that shows the bank name and today's date, and saves it to a given path. The constructor
 * runs createExcel, writeHeader, writeBody and saveExcel in that order, and the steps share head,
 * width and book through fields. Each row is numbered from 1 in its first column and shows data[1]
 * to data[6] beside it.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawReportFollowCoupon {
    BCCTemplate book;
    String savePath, bankName, sysDate;
    String[] head;
    int[] width;
    
    /**
     * The order is fixed: createExcel before writeHeader, which creates the book that writeBody
     * and saveExcel use. Any exception prints its trace and is rethrown unchecked.
     */
    public DrawReportFollowCoupon(Vector mainList, String sPath, String bName) {
        savePath = sPath;
        bankName = bName;
        sysDate = DateInfo.sysDate();
        try {
            createExcel();
            writeHeader();
            writeBody(mainList);
            saveExcel();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
    
    void createExcel() throws Exception {
        // Seven headings and widths are set in the same index order; column 0 is the row number
        // and columns 1 to 6 take data[1] to data[6].
        head = new String[7];
        width = new int[7];
        int index = 0;
        head[index] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
        width[index++] = 10;
        head[index] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5");
        width[index++] = 20;
        head[index] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
        width[index++] = 12;
        head[index] = M.stou("\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7");
        width[index++] = 30;
        head[index] = M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8");
        width[index++] = 20;
        head[index] = M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4");
        width[index++] = 50;
        head[index] = M.stou("\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00bc\u00d4\u00b4\u00aa\u00cd\u00ba");
        width[index++] = 20;
    }
    
    void writeHeader() throws Exception {
        book = new BCCTemplate();
        book.newSheet(M.stou("\u00b5\u00d4\u00b4\u00b5\u00d2\u00c1 Return & Reject"));
        book.setColumnWidth(width);
        // Merges columns 0 to 6 across rows 0 to 3, covering the full width above the header row
        // written at row 4.
        book.mergeCell(0, 0, 6, 3);
        // The title text starts and ends with blank lines and puts the bank name and the sysDate
        // formatted with style 1 on their own lines.
        book.drawText(0, 0, 1, 2,
                    M.stou("\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00d2\u00c1\u00a1\u00c3\u00b3\u00d5\u00e0\u00aa\u00e7\u00a4\u00e0\u00a7\u00d4\u00b9\u00a4\u00d7\u00b9\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00b5\u00d5\u00a1\u00c5\u00d1\u00ba,\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00a2\u00e9\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00e4\u00c1\u00e8\u00e4\u00b4\u00e9\n"+bankName+"\n" +
                                "\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1, sysDate)+"\n\n"));
        for (int i = 0; i < head.length; i++) {
            book.drawText(i, 4, 1, 6, head[i]);
        }
    }
    
    void writeBody(Vector mainList) throws Exception {
        String[] data;
        // Rows start at 5, below the header. The number cell is atRow - 4, so the first entry
        // shows 1. data[0] is never written, yet every array still needs at least seven elements
        // or writeBody throws.
        int atRow = 5, atCol = 0, count = 0, total = 0;
        for (int i = 0;i < mainList.size();i++) {
            data = (String[])mainList.elementAt(i);
            atCol = 0;
            book.drawText(atCol++, atRow, 0, 3, (atRow - 4) + "");//no
            book.drawText(atCol++, atRow, 1, 1, data[1]);
            book.drawText(atCol++, atRow, 1, 2, data[2]);
            book.drawText(atCol++, atRow, 1, 1, data[3]);
            book.drawText(atCol++, atRow, 1, 1, data[4]);
            book.drawText(atCol++, atRow, 1, 1, data[5]);
            book.drawText(atCol++, atRow, 1, 1, data[6]);
            atRow++;
        }
    }
    
    
    void saveExcel() throws Exception  {
        // Saves to the constructor's path unchanged; a failure here is wrapped in a
        // RuntimeException, like failures in the earlier steps.
        book.saveBook(savePath);
    }
}
