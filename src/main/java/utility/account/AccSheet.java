/*
 * Wraps one jxl sheet created inside a writable workbook and writes formula, number and text cells
 * to it. A cell can optionally be named through a workbook name area so that getValue can read it
 * back by name. Helpers build A1-style references and SUM formulas from 0-based column and row
 * indexes, format month labels from US-English month names, and set the print area, orientation,
 * fit and paper size. Cells go through the public sheet while names and lookups go through book,
 * so both must refer to the workbook given to the constructor.
 */
package utility.account;

import java.text.DateFormatSymbols;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.SheetSettings;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import manit.M;

//=======================================================
public class AccSheet {
    /**
     * US-English month names, fixed in the constructor whatever the default locale is.
     */
    DateFormatSymbols symbol;
    public WritableSheet sheet;
    WritableWorkbook book;
    //---------------------------------------------------
    public AccSheet(WritableWorkbook book, String name) throws Exception {
        // Passing the current sheet count as the index appends the new sheet after the existing
        // ones.
        this(book, name, book.getNumberOfSheets());
    }
    //---------------------------------------------------
    public AccSheet(WritableWorkbook book, String name, int index) throws Exception {
        this.book = book;
        symbol = new DateFormatSymbols(new Locale("en", "US"));
        sheet = book.createSheet(name, index);
    }
    //---------------------------------------------------
    public void setCellName(int col, int row, String name) throws Exception {
        // The name covers the single cell at (col, row) of this sheet. Names belong to the
        // workbook, so getValue on any AccSheet of the same book can find them.
        book.addNameArea(name, sheet, col, row, col, row);
    }
    //---------------------------------------------------
    public String getValue(String name) throws Exception {
        Cell cell = book.findCellByName(name);
        return cell.getContents();
    }
    //---------------------------------------------------
    public void standardSetting() throws Exception {
        SheetSettings set = sheet.getSettings();
        set.setShowGridLines(false);
        set.setAutomaticFormulaCalculation(true);
    }
    //---------------------------------------------------
    public String fullMonth(String date) {
        // Expects a four-character year followed by a two-digit month at index 4 to 5. The month
        // is 1-based, so "01" selects index 0, and the year part goes through M.subnum with "543".
        // Month "00" throws, while "13" picks the empty 13th entry that DateFormatSymbols returns.
        return symbol.getMonths()[M.ctoi(date.substring(4, 6))-1]+" "
                +M.subnum(date.substring(0, 4), "543");
    }
    //---------------------------------------------------
    public String shortMonth(int month) {
        // month is 1-based, from 1 to 12.
        return symbol.getShortMonths()[month-1];
    }
    public String shortMonth(String date) {
        return symbol.getShortMonths()[M.ctoi(date.substring(4, 6))-1]+" "
                +M.subnum(date.substring(0, 4), "543");
    }
    //---------------------------------------------------
    public void drawFormula(int col, int row, String value, WritableCellFormat format, String name) throws Exception {
        drawFormula(col, row, value, format);
        setCellName(col, row, name);
    }
    public void drawFormula(int col, int row, String value, WritableCellFormat format) throws Exception {
        // Every space is removed before the formula is built, including any inside quoted text.
        value = value.replaceAll(" ", "");
        Formula formula = new Formula(col, row, value, format);
        sheet.addCell(formula);
    }
    //---------------------------------------------------
    public void drawNumber(int col, int row, String value, WritableCellFormat format, String name) throws Exception {
        drawNumber(col, row, value, format);
        setCellName(col, row, name);
    }
    public void drawNumber(int col, int row, String value, WritableCellFormat format) throws Exception {
        // value must parse as a double, so input such as "1,000" or "" throws
        // NumberFormatException.
        jxl.write.Number number = new jxl.write.Number(col, row, Double.parseDouble(value), format);
        sheet.addCell(number);
    }
    //---------------------------------------------------
    public void drawText(int col, int row, String text, WritableCellFormat format, String name) throws Exception {
        drawText(col, row, text, format);
        setCellName(col, row, name);
    }
    public void drawText(int col, int row, String text, WritableCellFormat format) throws Exception {
        Label label = new Label(col, row, text, format);
        sheet.addCell(label);
    }
    // --------------------------------------------------
    public String getCellName(int x, int y) {
        // Rows are 0-based, so getCellName(0, 4) is "A5".
        return getColName(x)+(y+1);
    }
    // --------------------------------------------------
    public String getColName(int x) {
        // Column 0 gives "A". Each further step applies one of three branches: "Z" becomes "AA", a
        // two-letter name ending in 'Z' becomes M.inc of its first letter followed by "A", and
        // anything else goes through M.inc. The loop runs x times, so the work grows with the
        // column index.
        String str = "A";
        for(int t=0;t<x;t++) {
            if(str.compareTo("Z") == 0) {
                str = "AA";
            } else if(str.length() == 2 && str.charAt(1) == 'Z') {
                str = M.inc(str.substring(0, 1))+"A";
            } else {
                str = M.inc(str);
            }
        }
        return str;
    }
    // --------------------------------------------------
    public String toString(String string) {
        return getColName(M.ctoi(string));
    }
    public String toString(int i) {
        return getColName(i);
    }
    // --------------------------------------------------
    public String sumFormula(int index[], int data) {
        // Joins single cells on one row with commas. For example, index {0} with data 4 gives
        // "SUM(A5)", and an empty array gives "SUM()".
        String value="";
        for(int t=0;t<index.length;t++) {
            value += getCellName(index[t], data);
            if(t+1<index.length) value += ",";
        }
        return "SUM("+value+")";
    }
    // --------------------------------------------------
    public void mergeCells(int A,int B,int C,int D) throws Exception{
    	sheet.mergeCells(A,B,C,D);
    }
    // --------------------------------------------------
    public void setWidth(int col,int width) throws Exception{
    	sheet.setColumnView(col,width);
    }
    // --------------------------------------------------
    public void setAutoWidth(int end) {
        // Columns 0 to end-1 are set to auto size; end itself is excluded.
        int max=end;
        for(int t=0;t<max;t++) {
            CellView c=sheet.getColumnView(t);
            c.setAutosize(true);
            sheet.setColumnView(t, c);
        }
    }
    // --------------------------------------------------
    public String sum(int col, int startRow, int endRow) {
        // A contiguous range in one column; for example, sum(0, 0, 9) gives "SUM(A1:A10)".
        String start = getCellName(col, startRow);
        String stop = getCellName(col, endRow);
        return "SUM("+start+":"+stop+")";
    }
    // --------------------------------------------------
    public void fitToA3(int p,int stRow,int stCol,int edRow,int edCol,boolean mode) {
        System.out.println("FIT TO : "+stRow+" "+stCol+" -> "+edRow+" "+edCol);
    	// setPrintArea takes the column before the row, so the row-first parameters are passed in
    	// swapped order here and in the other fit methods.
    	sheet.getSettings().setPrintArea(stCol,stRow,edCol,edRow);
    	if(mode)
    		sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
    	else
    		sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
    	// The sheet prints one page wide and p pages tall on A3, in landscape when mode is true.
    	sheet.getSettings().setFitWidth(1);
    	sheet.getSettings().setFitHeight(p);
    	sheet.getSettings().setFitToPages(true);
    	sheet.getSettings().setPaperSize(PaperSize.A3);
    }
    public void fitToPage(int p,int stRow,int stCol,int edRow,int edCol,boolean mode) {
        System.out.println("AccSheet.fitToPage() FIT TO : "+stRow+" "+stCol+" -> "+edRow+" "+edCol);
        sheet.getSettings().setPrintArea(stCol,stRow,edCol,edRow);
        // The right header shows "Page:" with the page number and the right footer shows "Date:"
        // with the print date. The fit height is fixed at 5 pages and no paper size is set.
        sheet.getSettings().getHeader().getRight().append("Page:");
        sheet.getSettings().getHeader().getRight().appendPageNumber();
        sheet.getSettings().getFooter().getRight().append("Date:");
        sheet.getSettings().getFooter().getRight().appendDate();
        if(mode)
            sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
        else
            sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
        sheet.getSettings().setFitToPages(true);
        sheet.getSettings().setFitHeight(5);
        sheet.getSettings().setHorizontalCentre(true);
        System.out.println("xxxx_____XXXX");
    }
    public void fitToPage(int p,int stRow,int stCol,int edRow,int edCol,int H,int W,boolean mode) {
        System.out.println("AccSheet.fitToPage() with fit(H,W) FIT TO : "+stRow+" "+stCol+" -> "+edRow+" "+edCol+" "+H+" "+W);
        sheet.getSettings().setPrintArea(stCol,stRow,edCol,edRow);
        sheet.getSettings().getHeader().getRight().append("Page:");
        sheet.getSettings().getHeader().getRight().appendPageNumber();
        sheet.getSettings().getFooter().getRight().append("Date:");
        sheet.getSettings().getFooter().getRight().appendDate();
        if(mode)
            sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
        else
            sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
        // Height H and width W come from the caller, and the paper size is left as it was.
        sheet.getSettings().setFitHeight(H);
        sheet.getSettings().setFitWidth(W);
        sheet.getSettings().setHorizontalCentre(true);
        System.out.println("xxxx_____XXXX");
    }
    //--------------------------------------------------
    public void fitToA4(int p,int stRow,int stCol,int edRow,int edCol,boolean mode) {
        System.out.println("FIT TO : "+stRow+" "+stCol+" -> "+edRow+" "+edCol+" "+p);
        sheet.getSettings().setPrintArea(stCol,stRow,edCol,edRow);
        if(mode)
            sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
        else
            sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
        sheet.getSettings().setFitToPages(true);
        // The sheet prints p pages tall on A4.
        sheet.getSettings().setFitHeight(p);
        sheet.getSettings().setPaperSize(PaperSize.A4);
    }
    //---------------------------------------------------
    public static void main(String as[]) {
        // Command-line trace of the getColName stepping: as[0] gives the number of steps, and each
        // step prints which branch ran with the name before and after. The program needs one
        // argument.
        int x = M.ctoi(as[0]);
        String str = "A";
        for(int t=0;t<x;t++) {
            System.out.println(t+" before = "+str);
            if(str.compareTo("Z") == 0) {
                System.out.println("COND 1");
                str = "AA";
            } else if(str.length() == 2 && str.charAt(1) == 'Z') {
                System.out.println("COND 2 "+M.inc(str.substring(0, 1)));
                str = M.inc(str.substring(0, 1))+"A";
            } else {
                System.out.println("COND 3");
                str = M.inc(str);
            }
            System.out.println(t+" after = "+str);
        }
        System.out.println("STR : "+str);
    }
}
