/*
 * Builds a one-sheet spreadsheet of online test results, and optionally a PDF copy of it. The
 * constructor runs writeHeader, writeBody and saveFile in that order, and they share the curRow
 * cursor. writeHeader leaves the cursor at row 2, where writeHeaderTable draws the column labels.
 * writeBody then fetches the answer rows through PublicRte and draws one line per row, colouring
 * each answer by whether it matches the correct set and adding a score.
 */
package utility.adc.excel.web.onlinetesting;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class DrawTestingResult
{

    /**
     * Row cursor that each drawing step advances, so the steps must run in the constructor's
     * order.
     */
    private OLTTemplate book;
    private int curRow;
    private String savePath;
    private String fileType;

    public static void main(String[] argv)
    {
        // Takes three arguments in this order: unit code, test code, file type.
        new DrawTestingResult(argv[0], argv[1], argv[2]);
    }

    /**
     * Any exception is printed and rethrown unchecked, so a failed run is not taken for a written one.
     * Every run writes to the same fixed base path and replaces the previous result.
     */
    public DrawTestingResult(String unitCode, String testCode, String fileType)
    {
        try
        {
            book = new OLTTemplate();
            curRow = 0;

            // save path for server
            savePath = "/opt/iservice/apache-tomcat-6.0.29/webapps/onlinetesting/file/OnlineTestingResult";
            System.out.println("save path:" + savePath);
            this.fileType = fileType;

            writeHeader();
            // writeBody returns early on a failed or null result, so saveFile still runs and saves
            // a sheet holding only the title. An error while drawing rows ends the run unsaved.
            writeBody(unitCode, testCode);

            saveFile();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("DrawOnlineTesting error:" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    private void writeHeader() throws Exception
    {
        book.newSheet("result");
        book.setDisplayGridlines(0, false);
        String reportName = M.stou(" \u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00c3\u00d8\u00bb\u00bc\u00c5\u00a1\u00d2\u00c3\u00b7\u00b4\u00ca\u00cd\u00ba");
        book.drawText(0, curRow, 1, 4, reportName);

        // Skips one row, so the table header is drawn at row 2.
        curRow += 2;
    }

    private void writeHeaderTable(int fc, int numOfAns) throws Exception
    {
        int k = fc;
        int[] widthTable = new int[]
        { 6, 8, 20, 6 };
        // Widths are given in characters; OLTTemplate.setColumnWidth multiplies each by 256.
        book.setColumnWidth(widthTable);

        book.drawText(0, curRow, 1, 2, M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"));
        book.drawText(1, curRow, 1, 2, M.stou("\u00c3\u00cb\u00d1\u00ca"));
        book.drawText(2, curRow, 1, 2, M.stou("\u00aa\u00d7\u00e8\u00cd"));
        book.drawText(3, curRow, 1, 2, M.stou("\u00a4\u00c3\u00d1\u00e9\u00a7\u00b7\u00d5\u00e8"));

        // Gets one column per answer plus a wider score column. For example, numOfAns = 3 gives
        // {6, 6, 6, 10} for columns fc to fc + 3.
        int[] widthTableAns = new int[numOfAns + 1];
        for (int i = 0; i < widthTableAns.length; i++)
        {
            if (i + 1 == widthTableAns.length)
            {
                widthTableAns[i] = 10;
            }
            else
            {
                widthTableAns[i] = 6;
            }
        }
        book.setColumnWidth(k, widthTableAns);

        for (int i = 0; i < numOfAns; i++)
        {
            // Style 2 is OLTTemplate.S_CENT, and style 1 is S_LEFT.
            book.drawText(k, curRow, 1, 2, M.stou("\u00a2\u00e9\u00cd " + (i + 1)));
            k++;
        }
        book.drawText(k, curRow, 1, 2, M.stou("\u00c3\u00c7\u00c1\u00a4\u00d0\u00e1\u00b9\u00b9"));

        curRow++;
    }

    private void writeBody(String dprtCode, String code)
    {
        // each row holds: empID, fname, lname, seq, correctAnswerSet, empAnswerSet
        Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.onlinetesting.RteTestingResult", new String[]
        { dprtCode, code });
        if (result.status() != 0)
        {
            System.out.println("DrawTestingResult error!\n\t" + result.value());
            return;
        }
        else if (result.value() == null)
        {
            return;
        }

        @SuppressWarnings("unchecked")
        Vector<Hashtable<String, String>> vector = (Vector<Hashtable<String, String>>) result.value();
        Hashtable<String, String> hashtable;

        int numOfAns = 0;
        for (int i = 0; i < vector.size(); i++)
        {
            hashtable = vector.get(i);
            // The answer count comes from the first row with a non-blank correct set. If every row
            // is blank, numOfAns stays 0 and only the score column is labelled. A null value here
            // throws outside the try and reaches the constructor's handler.
            if (hashtable.get("correctAnswerSet").trim().length() != 0)
            {
                // String.split drops trailing empty parts, so "A:B::" counts as 2 answers.
                numOfAns = hashtable.get("correctAnswerSet").split(":").length;
                break;
            }
        }

        int curCol = 4;
        try
        {
            writeHeaderTable(curCol, numOfAns);
            // curRow is already past the header row here, so the first four columns and the header
            // stay frozen.
            book.freezePane(curCol, curRow);

            int max = 1;
            String empID = "";
            for (int i = 0; i < vector.size(); i++)
            {
                curCol = 4;
                hashtable = vector.get(i);

                // empID starts as "", so the first row draws its employee cells. Later rows with
                // the same empID leave those cells blank. max numbers the employees from 1.
                if (empID.compareTo(hashtable.get("empID")) != 0)
                {
                    book.drawText(0, curRow, 1, 2, max + "");
                    book.drawText(1, curRow, 1, 2, hashtable.get("empID"));
                    book.drawText(2, curRow, 1, 1, hashtable.get("fname") + " " + hashtable.get("lname"));
                    max++;
                }
                empID = hashtable.get("empID");
                // Rows that fail this test still move curRow down, leaving an empty line.
                if (!M.itis(hashtable.get("seq"), '0'))
                {
                    book.drawText(3, curRow, 1, 2, hashtable.get("seq"));

                    String[] ansList1 = hashtable.get("correctAnswerSet").split(":");
                    String[] ansList2 = hashtable.get("empAnswerSet").split(":");

                    boolean hasAns = false;
                    int point = 0;
                    // Blank answers draw nothing but still take a column. For example, "A:C::D"
                    // against "A:B:B:D" gives green, red, gap, green, and a score of 2 in column
                    // 8.
                    for (int x = 0; x < ansList2.length; x++)
                    {
                        if (ansList2[x].trim().length() != 0)
                        {
                            hasAns = true;
                            if (x < ansList1.length && ansList1[x].compareTo(ansList2[x]) == 0)
                            {
                                book.drawText(curCol, curRow, 1, OLTTemplate.S_CGREEN_T, ansList2[x]);
                                point++;
                            }
                            else
                            {
                                book.drawText(curCol, curRow, 1, OLTTemplate.S_CRED_T, ansList2[x]);
                            }
                        }
                        curCol++;
                    }

                    if (hasAns)
                    {
                        // The score is placed after ansList2.length columns. It lines up with the
                        // header's total column only when that count equals numOfAns. Rows with no
                        // answers get no score.
                        book.drawText(curCol, curRow, 0, OLTTemplate.S_CENT, point + "");
                    }
                    curRow++;
                }
                else
                {
                    curRow++;
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void saveFile() throws Exception
    {
        // The .xls is always written. A PDF run reloads this file with Aspose Cells.
        book.saveBook(savePath + ".xls");

        // Matches "PDF" after trimming, in any letter case.
        if (fileType.trim().toUpperCase().compareTo("PDF") == 0)
        {
            Workbook workbook = new Workbook(savePath + ".xls");

            // Formulas are recalculated before export so the PDF shows computed values.
            workbook.calculateFormula();
            Worksheet w1 = workbook.getWorksheets().get(0);
            w1.getPageSetup().setOrientation(0);
            // Scales the sheet to a single page width.
            w1.getPageSetup().setFitToPagesWide(1);

            workbook.save(savePath + ".pdf", 13);
        }
    }

    /**
     * Appends fileType trimmed and in lower case, e.g. "xls" yields ".../OnlineTestingResult.xls".
     */
    public String getSavePath()
    {
        return savePath + "." + fileType.trim().toLowerCase();
    }
}
