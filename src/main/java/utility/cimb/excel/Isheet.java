/*
 * Wraps one jxl worksheet inside a writable workbook and places labels, numbers and formulas at
 * zero-based column and row positions. Each cell can optionally get a workbook-level name, so its
 * contents can be read back later by that name. Column indexes are turned into letters for
 * building cell references and SUM formulas. Period strings are turned into month names followed
 * by a value derived from their first four characters. Print layout is set through the sheet
 * settings: print area, orientation, paper size and page fitting.
 */
package utility.cimb.excel;

import java.text.DateFormatSymbols;
import java.util.Locale;

import jxl.SheetSettings;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import manit.M;

public class Isheet {
  DateFormatSymbols symb;
  public WritableSheet sheet;
  WritableWorkbook book;

  /**
   * The current sheet count is the next free position, so the new sheet is appended after all
   * existing ones.
   */
  public Isheet(WritableWorkbook book, String sheetName) throws Exception {
    this(book, sheetName, book.getNumberOfSheets());
  }

  public Isheet(WritableWorkbook book, String sheetName, int pos) throws Exception {
    this.book = book;
    // Fixed English (US) symbols keep the month names the same whatever the JVM's default locale
    // is.
    this.symb = new DateFormatSymbols(new Locale("en", "US"));
    this.sheet = book.createSheet(sheetName, pos);
  }

  /**
   * Registers a workbook-level name whose start and end are the same cell, so it covers exactly
   * one cell.
   */
  public void setCellName(int col, int row, String cellName) throws Exception {
    this.book.addNameArea(cellName, this.sheet, col, row, col, row);
  }

  /**
   * Looks the name up across the whole workbook, not only this sheet, and returns the cell's
   * contents as text.
   */
  public String getValue(String areaName) throws Exception {
    return this.book.findCellByName(areaName).getContents();
  }

  /**
   * Hides grid lines and turns on automatic formula calculation, so formula cells show current
   * values when the file is opened.
   */
  public void standardSetting() throws Exception {
    SheetSettings sheetSettings = this.sheet.getSettings();
    sheetSettings.setShowGridLines(false);
    sheetSettings.setAutomaticFormulaCalculation(true);
  }

  /**
   * period must have at least six characters. Characters 4-5, after M.ctoi and minus one, index
   * the English month names. A value outside 1 to 12 either falls outside the array or lands on
   * its trailing empty entry.
   */
  public String fullMonth(String period) {
    int m = M.ctoi(period.substring(4, 6)) - 1;
    String mon = this.symb.getMonths()[m];
    return mon + " " + M.subnum(period.substring(0, 4), "543");
  }

  /**
   * month is one-based: 1 gives "Jan" and 12 gives "Dec". A value of 0 throws
   * ArrayIndexOutOfBoundsException.
   */
  public String shortMonth(int month) {
    return this.symb.getShortMonths()[month - 1];
  }

  /**
   * Same layout as fullMonth, but with the short month names.
   */
  public String shortMonth(String period) {
    int m = M.ctoi(period.substring(4, 6)) - 1;
    String mon = this.symb.getShortMonths()[m];
    return mon + " " + M.subnum(period.substring(0, 4), "543");
  }

  /**
   * The formula cell is added first and only then named, so the name always refers to a written
   * cell.
   */
  public void drawFormula(int col, int row, String formula, WritableCellFormat cf, String cellName) throws Exception {
    drawFormula(col, row, formula, cf);
    setCellName(col, row, cellName);
  }

  public void drawFormula(int col, int row, String formula, WritableCellFormat cf) throws Exception {
    // All spaces are stripped before jxl parses the formula, so "SUM( A1 , B1 )" becomes
    // "SUM(A1,B1)". Spaces inside quoted text in the formula are removed as well.
    formula = formula.replaceAll(" ", "");
    Formula f = new Formula(col, row, formula, cf);
    this.sheet.addCell(f);
  }

  public void drawNumber(int col, int row, String number, WritableCellFormat cf, String cellName) throws Exception {
    drawNumber(col, row, number, cf);
    setCellName(col, row, cellName);
  }

  /**
   * Double.parseDouble parses the text, so "1234.5" becomes the numeric value 1234.5. Text such as
   * "1,234", or null, throws before any cell is written.
   */
  public void drawNumber(int col, int row, String number, WritableCellFormat cf) throws Exception {
    jxl.write.Number newNumber = new jxl.write.Number(col, row, Double.parseDouble(number), cf);
    this.sheet.addCell(newNumber);
  }

  public void drawText(int col, int row, String text, WritableCellFormat cf, String cellName) throws Exception {
    drawText(col, row, text, cf);
    setCellName(col, row, cellName);
  }

  public void drawText(int col, int row, String text, WritableCellFormat cf) throws Exception {
    Label label = new Label(col, row, text, cf);
    this.sheet.addCell(label);
  }

  /**
   * Builds an A1-style reference from zero-based indexes. The row is shifted by one because
   * spreadsheet rows start at 1, so column 0 with row 0 gives "A1".
   */
  public String getCellName(int col, int row) {
    return getColName(col) + (row + 1);
  }

  /**
   * Starts at "A" for column 0 and takes one step per column. After "Z" comes "AA". A two-letter
   * name ending in Z becomes M.inc of its first letter followed by "A". Any other name goes
   * through M.inc. Because of the stepping, the work grows linearly with col.
   */
  public String getColName(int col) {
    String tmpAl = "A";
    for (int i = 0; i < col; i++) {
      if (tmpAl.compareTo("Z") == 0) {
        tmpAl = "AA";
      } else if (tmpAl.length() == 2 && tmpAl.charAt(1) == 'Z') {
        tmpAl = M.inc(tmpAl.substring(0, 1)) + "A";
      } else {
        tmpAl = M.inc(tmpAl);
      }
    }

    return tmpAl;
  }

  /**
   * Accepts a column index as text, converts it with M.ctoi, and returns that column's letters.
   */
  public String toString(String col) {
    return getColName(M.ctoi(col));
  }

  public String toString(int col) {
    return getColName(col);
  }

  /**
   * Lists the cell of each given column in the same row, joined by commas. For c = {0} and row 4
   * the result is "SUM(A5)"; an empty array gives "SUM()".
   */
  public String sumFormula(int[] c, int row) {
    String query = "";
    for (int i = 0; i < c.length; i++) {
      String cellName = getCellName(c[i], row);
      query = query + cellName;
      if (i + 1 < c.length) {
        query = query + ",";
      }
    }
    return "SUM(" + query + ")";
  }

  /**
   * The arguments are start column, start row, end column and end row, all zero-based.
   */
  public void mergeCells(int sc, int sr, int ec, int er) throws Exception {
    this.sheet.mergeCells(sc, sr, ec, er);
  }

  /**
   * The width goes straight to jxl's column view, where it is measured in characters.
   */
  public void setWidth(int col, int width) throws Exception {
    this.sheet.setColumnView(col, width);
  }

  /**
   * Sums a range down one column: column 0 with rows 1 to 9 gives "SUM(A2:A10)".
   */
  public String sum(int col, int headRow, int tailRow) {
    String headCell = getCellName(col, headRow);
    String tailCell = getCellName(col, tailRow);
    return "SUM(" + headCell + ":" + tailCell + ")";
  }

  /**
   * The print area runs from the column/row pair (x1, y1) to (x2, y2). Output is scaled to fit one
   * page wide and fitHeight pages tall on A3 paper.
   */
  public void fitToA3(int fitHeight, int x1, int y1, int x2, int y2, boolean isLandscape) {
    System.out.println("FIT TO : " + x1 + " " + y1 + " -> " + x2 + " " + y2);
    this.sheet.getSettings().setPrintArea(x1, y1, x2, y2);

    if (isLandscape) {
      this.sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
    } else {
      this.sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
    }

    this.sheet.getSettings().setFitWidth(1);
    this.sheet.getSettings().setFitHeight(fitHeight);
    this.sheet.getSettings().setFitToPages(true);
    this.sheet.getSettings().setPaperSize(PaperSize.A3);
  }

  public void fitToPage(int tmpStep, int x1, int y1, int x2, int y2, boolean isLandscape) {
    System.out.println("Isheet.fitToPage() FIT TO : " + x1 + " " + y1 + " -> " + x2 + " " + y2);
    this.sheet.getSettings().setPrintArea(x1, y1, x2, y2);
    // Puts "Page:" plus the page number on the right of the header, and "Date:" plus the date on
    // the right of the footer. These are appended rather than replaced, so a second call on the
    // same sheet repeats them.
    sheet.getSettings().getHeader().getRight().append("Page:");
    sheet.getSettings().getHeader().getRight().appendPageNumber();
    sheet.getSettings().getFooter().getRight().append("Date:");
    sheet.getSettings().getFooter().getRight().appendDate();

    if (isLandscape) {
      this.sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
    } else {
      this.sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
    }

    // Height is fixed at five pages. Fit width and paper size are not touched here, so they keep
    // whatever values the sheet already has.
    this.sheet.getSettings().setFitToPages(true);
    this.sheet.getSettings().setFitHeight(5);

    this.sheet.getSettings().setHorizontalCentre(true);
    System.out.println("xxxx_____XXXX");
  }

  /**
   * Same print area, header, footer and orientation as the other fitToPage, but the caller chooses
   * the page counts for height and width.
   */
  public void fitToPage(int tmpStep, int x1, int y1, int x2, int y2, int fitHeight, int fitWidth, boolean isLandscape) {
    System.out.println("Isheet.fitToPage() with fit(H,W) FIT TO : " + x1 + " " + y1 + " -> " + x2 + " " + y2 + ""
            + " " + fitHeight + " " + fitWidth);
    this.sheet.getSettings().setPrintArea(x1, y1, x2, y2);
    sheet.getSettings().getHeader().getRight().append("Page:");
    sheet.getSettings().getHeader().getRight().appendPageNumber();
    sheet.getSettings().getFooter().getRight().append("Date:");
    sheet.getSettings().getFooter().getRight().appendDate();

    if (isLandscape) {
      this.sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
    } else {
      this.sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
    }

    this.sheet.getSettings().setFitHeight(fitHeight);
    this.sheet.getSettings().setFitWidth(fitWidth);
    this.sheet.getSettings().setHorizontalCentre(true);
    System.out.println("xxxx_____XXXX");
  }

  /**
   * Same as fitToA3 but on A4 paper. The fit width is not set here, so it keeps its existing
   * value.
   */
  public void fitToA4(int fitHeight, int x1, int y1, int x2, int y2, boolean isLandscape) {
    System.out.println("FIT TO : " + x1 + " " + y1 + " -> " + x2 + " " + y2 + " " + fitHeight);
    this.sheet.getSettings().setPrintArea(x1, y1, x2, y2);

    if (isLandscape) {
      this.sheet.getSettings().setOrientation(PageOrientation.LANDSCAPE);
    } else {
      this.sheet.getSettings().setOrientation(PageOrientation.PORTRAIT);
    }

    this.sheet.getSettings().setFitToPages(true);
    this.sheet.getSettings().setFitHeight(fitHeight);
    this.sheet.getSettings().setPaperSize(PaperSize.A4);
  }

  /**
   * Command-line trace of the column-letter stepping used by getColName. args[0] gives the number
   * of steps, and each step prints the branch taken plus the name before and after it.
   */
  public static void main(String[] args) {
    int state = M.ctoi(args[0]);
    String al = "A";
    for (int i = 0; i < state; i++) {

      System.out.println(i + " before = " + al);
      if (al.compareTo("Z") == 0) {
        System.out.println("COND 1");
        al = "AA";
      } else if (al.length() == 2 && al.charAt(1) == 'Z') {
        System.out.println("COND 2 " + M.inc(al.substring(0, 1)));
        al = M.inc(al.substring(0, 1)) + "A";
      } else {
        System.out.println("COND 3");
        al = M.inc(al);
      }
      System.out.println(i + " after = " + al);
    }
    System.out.println("STR : " + al);
  }
}
