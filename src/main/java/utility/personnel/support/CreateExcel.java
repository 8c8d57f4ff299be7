/*
 * Writes rows of string arrays into a one-sheet .xls workbook whose sheet is named "Report". Each
 * constructor only stores its arguments in fields and then calls export, so building an object is
 * the whole export. export first runs prepareData to work out column counts and fill in default
 * widths and cell types. It then writes header rows, body rows and footer rows top to bottom,
 * using the shared line counter. When an array of body blocks is given, drawHead repeats the
 * header rows above each block instead of writing them once.
 */
package utility.personnel.support;

import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;

import jxl.write.WritableWorkbook;

import utility.grouplife.excel.jxl.DefaultStyle;
import utility.grouplife.excel.jxl.Isheet;
import utility.grouplife.excel.jxl.XC;
import utility.support.DateInfo;

public class CreateExcel {
    /**
     * Only its length is read, as a lower bound for len_H in prepareData.
     */
    String[] head = null;
    String[] align = null;
    /**
     * The single empty entry marks "no types given": prepareData swaps any array shorter than 2
     * for len_A entries of "tStr", e.g. len_A 3 gives {"tStr","tStr","tStr"}.
     */
    String[] type = {""};
    String fileName = null;
    Vector[] vBodyArr = null;
    Vector vHead = new Vector();
    Vector vBody = new Vector();
    Vector vLast = new Vector();
    /**
     * Column widths, replaced the same way as type: with len_A 3 it becomes {20,20,20}.
     */
    int[] length = {0};
    /**
     * Widest header row, widest body row, the larger of those two, and widest footer row, all in
     * cells.
     */
    int len_H = 0;
    int len_B = 0;
    int len_A = 0;
    int len_L = 0;
    /**
     * Row index for the next row written; export and drawHead both advance it, so rows stack in
     * call order.
     */
    int line = 0;
    int line_ = 0;
    DefaultStyle styles;
    Isheet sheet;

    /**
     * Demo with a one-cell title row, a three-cell header row and three body rows; with no file
     * name, a file chooser opens.
     */
    public static void main(String[] args) {
        Vector v = new Vector();
        v.add(new String[]{
                    "header"
                });
        v.add(new String[]{
                    "head1", "head2", "head3"
                });

        Vector vv = new Vector();
        vv.add(new String[]{
                    "body1", "body2", "body3"
                });
        vv.add(new String[]{
                    "body1", "body2", "body3"
                });
        vv.add(new String[]{
                    "body1", "body2", "body3"
                });
        new CreateExcel(v, vv);
    }

    /**
     * The single header array becomes the only header row.
     */
    public CreateExcel(String[] head, Vector vBody) {
        this.vHead.add(head);
        this.vBody = vBody;
        this.export();
    }

    public CreateExcel(String[] head, Vector vBody, String[] type) {
        this.vHead.add(head);
        this.vBody = vBody;
        this.type = type;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody) {
        this.vHead = vHead;
        this.vBody = vBody;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, String[] type) {
        this.vHead = vHead;
        this.vBody = vBody;
        this.type = type;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, String[] type, String fileName) {
        this.fileName = fileName;
        this.vHead = vHead;
        this.vBody = vBody;
        this.type = type;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, Vector vLast) {
        this.vHead = vHead;
        this.vBody = vBody;
        this.vLast = vLast;
        this.export();
    }

    public CreateExcel(Vector vHead, String[] align, Vector vBody) {
        this.vHead = vHead;
        this.vBody = vBody;
        this.align = align;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, String fileName) {
        this.fileName = fileName;
        this.vHead = vHead;
        this.vBody = vBody;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, int[] length) {
        this.length = length;
        this.vHead = vHead;
        this.vBody = vBody;
        this.export();
    }

    /**
     * With body blocks, the header rows are not written once at the top; drawHead writes them
     * again before each block.
     */
    public CreateExcel(Vector vHead, Vector[] vBodyArr, int[] length) {
        this.length = length;
        this.vHead = vHead;
        this.vBodyArr = vBodyArr;
        this.line_ = this.line;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector[] vBodyArr, Vector vLast, int[] length) {
        this.length = length;
        this.vHead = vHead;
        this.vBodyArr = vBodyArr;
        this.vLast = vLast;
        this.line_ = this.line;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, int[] length, String[] type) {
        this.length = length;
        this.type = type;
        this.vHead = vHead;
        this.vBody = vBody;
        this.export();
    }

    public CreateExcel(Vector vHead, Vector vBody, Vector vLast, int[] length, String[] type) {
        this.length = length;
        this.type = type;
        this.vHead = vHead;
        this.vLast = vLast;
        this.vBody = vBody;

        this.export();
    }


    /**
     * Must run before any drawing, because export sizes its width loop and cell styles from len_A,
     * length and type.
     */
    public void prepareData() {
        if (head != null) {
            len_H = head.length;
        }

        for (int i = 0; i < vHead.size(); i++) {
            String[] tmp = (String[]) vHead.get(i);
            if (tmp.length > len_H) {
                len_H = tmp.length;
            }
        }

        if (align == null) {
            align = new String[vHead.size()];
            for (int i = 0; i < vHead.size(); i++) {
                align[i] = "M";
            }
        }
        if (vBodyArr == null) {
            for (int i = 0; i < vBody.size(); i++) {
                String[] s = (String[]) vBody.get(i);
                if (s.length > len_B) {
                    len_B = s.length;
                }
            }
        } else {
            // Only the rows of the first block set len_B.
            Vector v = vBodyArr[0];
            for (int i = 0; i < v.size(); i++) {
                String[] s = (String[]) v.get(i);
                if (s.length > len_B) {
                    len_B = s.length;
                }
            }
        }
        for (int i = 0; i < vLast.size(); i++) {
            String[] tmp = (String[]) vLast.get(i);
            if (tmp.length > len_L) {
                len_L = tmp.length;
            }
        }
        // len_A is the larger of header and body widths; footer width plays no part. Example:
        // header rows of 1 and 3 cells and body rows of 3 give len_A 3.
        len_A = len_H;
        if (len_B > len_A) {
            len_A = len_B;
        }
        // A caller array with a single width is also replaced, because the test is length below 2
        // rather than null or empty.
        if (length.length < 2 && len_A > 0) {
            int n = len_A;
            length = new int[n];
            for (int i = 0; i < n; i++) {
                length[i] = 20;
            }
        }
        if (type.length < 2 && len_A > 0) {
            int n = len_A;
            type = new String[n];
            for (int i = 0; i < n; i++) {
                type[i] = "tStr";
            }
        }
    }

    /**
     * If the user cancels the chooser, it returns before any workbook exists; any exception is
     * printed and the workbook is closed if one was opened.
     */
    public void export() {
        prepareData();
        WritableWorkbook workbook = null;
        try {
            if (fileName == null) {
                JFileChooser fc = new JFileChooser();
                if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                File selectedFile = fc.getSelectedFile();

//      ------- style  ---------------
                styles = new DefaultStyle();
//      ------ filename ----------------------
                workbook = XC.getWorkbook(selectedFile + ".xls");
            } else {

                //      ------- style  ---------------
                styles = new DefaultStyle();
//      ------ filename ----------------------
                workbook = XC.getWorkbook(fileName);
            }
            sheet = new Isheet(workbook, "Report");

//      --------- set width ----------------------
            for (int i = 0; i < len_A; i++) {
                // length needs at least len_A entries; a shorter array throws here and is reported
                // by the catch below.
                sheet.setWidth(i, length[i]);
            }
            if (vBodyArr == null) {
                for (int i = 0; i < vHead.size(); i++) {
                    String[] s = (String[]) vHead.get(i);
                    // A one-cell row is a title merged across all len_A columns in the tHeader
                    // style; other rows go in from column 0 in tStr.
                    if (s.length == 1) {
                        sheet.mergeCells(0, line, len_A - 1, line);
                        sheet.drawText(0, line, s[0], styles.getFormat("tHeader"));
                    } else {
                        int pd = (len_A - s.length) / 2;
                        for (int j = 0; j < s.length; j++) {
                            sheet.drawText(j, line, s[j], styles.getFormat("tStr"));
                        }
                    }
                    line++;
                }
            }


//      --------- append content --------------------
            if (vBodyArr == null) {
                for (int i = 0; i < vBody.size(); i++) {
                    String[] s = (String[]) vBody.get(i);
                    for (int j = 0; j < s.length; j++) {

                        // Each cell picks its drawing call from type[j]: "date" goes to drawDate,
                        // the numeric style names to drawNumber, and "tDate" to text reformatted
                        // by DateInfo.formatDate. All others become text in the style named by
                        // type[j], so type needs an entry for every cell.
                        if (getType(type[j]).equals("date")) {
                            sheet.drawDate(j, line, s[j], styles.getFormat(type[j]));
                        } else if (getType(type[j]).equals("number")) {
                            sheet.drawNumber(j, line, s[j], styles.getFormat(type[j]));
                        } else if (type[j].equals("tDate")) {
                            sheet.drawText(j, line, DateInfo.formatDate(1, s[j]), styles.getFormat("tStr"));
                        } else {
                            sheet.drawText(j, line, s[j], styles.getFormat(type[j]));
                        }

                    }
                    line++;
                }

            } else {
                for (int i = 0; i < vBodyArr.length; i++) {
                    drawHead();
                    // vBody is overwritten with the current block, so after export it holds the
                    // last block.
                    vBody = vBodyArr[i];
                    for (int r = 0; r < vBody.size(); r++) {
                        String[] s = (String[]) vBody.get(r);
                        for (int j = 0; j < s.length; j++) {
                            if (getType(type[j]).equals("date")) {
                                sheet.drawDate(j, line, s[j], styles.getFormat(type[j]));
                            } else if (getType(type[j]).equals("number")) {
                                sheet.drawNumber(j, line, s[j], styles.getFormat(type[j]));
                            } else if (type[j].equals("tDate")) {
                                sheet.drawText(j, line, DateInfo.formatDate(1, s[j]), styles.getFormat("tStr"));
                            } else {
                                sheet.drawText(j, line, s[j], styles.getFormat(type[j]));
                            }
                        }
                        line++;
                    }
                }
            }

            System.out.println(vLast.size());
            System.out.println(vLast);
            // Footer rows go below the body, in the tStr_L style, starting at column 0.
            for (int i = 0; i < vLast.size(); i++) {
                String[] tmp = (String[]) vLast.get(i);
                for (int j = 0; j < tmp.length; j++) {
                    sheet.drawText(j, line, tmp[j], styles.getFormat("tStr_L"));
                }
                line++;
            }

            // Nothing reaches the file until write; close runs after it.
            workbook.write();
            workbook.close();

        } catch (Exception e) {
            System.out.println("error=" + e.getMessage());
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception ex) {
                    System.out.println("error=" + ex.getMessage());
                }
            }
        }
    }

    /**
     * Centres each multi-cell row by offset pd = (len_A - s.length) / 2. For example, with len_A 5
     * a 3-cell row gets pd 1 and fills columns 1 to 3. An exception is printed and skips the
     * remaining header rows without stopping export.
     */
    void drawHead() {
        System.out.println("Start ============ drawText");
        try {
            for (int i = 0; i < vHead.size(); i++) {
                String[] s = (String[]) vHead.get(i);
                if (s.length == 1) {
                    sheet.mergeCells(0, line, len_A - 1, line);
                    sheet.drawText(0, line, s[0], styles.getFormat("tHeader"));
                } else {
                    int pd = (len_A - s.length) / 2;
                    for (int j = 0; j < s.length; j++) {
                        sheet.drawText(j + pd, line, s[j], styles.getFormat("tStr"));
                    }
                }
                line++;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        System.out.println("End ============ drawText");
    }

    /**
     * Maps a style name to the drawing call export uses. Example: "tNum_decimal2" gives "number",
     * while "tDate" gives "text" and is handled on its own by the caller. An empty name also
     * counts as numeric.
     */
    String getType(String t) {
        if (t.equals("date")) {
            return "date";
        } else if (t.equals("tNum")
                || t.equals("tTotalNum")
                || t.equals("tNum_decimal2")
                || t.equals("tTotalNum_decimal2")
                || t.equals("tNum_Border")
                || t.equals("tTotalNum_Border")
                || t.equals("tNum_Border_decimal2")
                || t.equals("")
                || t.equals("tTotalNum_Border_decimal2")) {
            return "number";
        }
        return "text";
    }
}
