/*
 * Builds the report workbook's look on top of BankWorkbook: numbered style slots, the fonts and
 * cell styles stored in them, and repainted palette colours. The constructor lets the base class
 * set up the book and then rewrites six palette entries, so every style whose fill uses one of
 * those indexes shows the new shade. defineStyle fills the style array by slot number, and callers
 * choose a look by passing one of the S_ constants. The remaining methods hand out the underlying
 * HSSF workbook and set column widths and gridlines on the current sheet or a chosen one.
 */
package utility.adc.credit.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class CRETemplate extends BankWorkbook {
  /**
   * Each S_ constant is a slot in the style array that defineStyle fills; callers pass the
   * constant, not a style object, so two constants must never share a value or one style would
   * overwrite the other.
   */
  public final static int S_LEFT = 1;
  public final static int S_CENT = 2;
  public final static int S_RIGHT = 3;
  public final static int S_LEFT_H = 4;
  public final static int S_CENT_H = 5;
  public final static int S_CHBLUE = 6;
  public final static int S_CHBLUE_YELLOW = 7;
  public final static int S_LHPINK = 8;
  public final static int S_CHPINK = 9;
  public final static int S_RYELLOW = 10;
  public final static int S_RYELLOW_T = 11;
  public final static int S_RYELLOW_B = 12;
  public final static int S_CYELLOW = 13;
  public final static int S_RCREAM = 14;
  public final static int S_CCREAM = 15;
  public final static int S_RGREEN_T = 16;
  public final static int S_RGREEN_B = 17;
  public final static int S_CGREEN = 18;
  /**
   * S_CGREEN_T is the small-font variant of S_CGREEN and has its own slot.
   */
  public final static int S_CGREEN_T = 25;
  public final static int S_CRED = 19;
  /**
   * S_CRED_T is the small-font variant of S_CRED and has its own slot.
   */
  public final static int S_CRED_T = 26;

  public final static int S_HGREY = 20;
  public final static int S_LEFT_NB = 21;
  public final static int S_RIGHT_NB = 22;
  public final static int S_CENT_NB = 23;
  public final static int S_CNBLUE = 24;

  /**
   * Size of the style array, not a style. The highest slot filled is 26, so slot 0 and every slot
   * above 26 stay null.
   */
  public final static int MAX_STYLE = 37;

  /**
   * Colours are redefined only after super(), so the book field the base class sets up exists when
   * defineColor fetches its palette.
   */
  public CRETemplate() throws Exception {
    super();
    defineColor();
  }//constructor

  @Override
  public void defineStyle() throws Exception {
    // fontName is assigned before any getFont call below, so every font built here is made while
    // the field holds this face.
    fontName = "Angsana New";
    // Font slots the styles share: font[0] (8, plain, black) backs every _T style, and font[1]
    // (16, bold, black) backs every _B style and S_HGREY.
    font = new Font[16];
    font[0] = getFont((short) 8, false, HSSFColor.BLACK.index); //S_RYELLOW_T
    font[1] = getFont((short) 16, true, HSSFColor.BLACK.index); //S_RYELLOW_B
    font[2] = getFont((short) 8, false, HSSFColor.WHITE.index);
    font[3] = getFont((short) 8, true, HSSFColor.WHITE.index);
    font[4] = getFont((short) 10, false, HSSFColor.BLACK.index);
    font[5] = getFont((short) 10, true, HSSFColor.BLACK.index);
    font[6] = getFont((short) 10, false, HSSFColor.WHITE.index);
    font[7] = getFont((short) 10, true, HSSFColor.WHITE.index);
    font[8] = getFont((short) 10, false, HSSFColor.YELLOW.index);
    font[9] = getFont((short) 10, true, HSSFColor.YELLOW.index);
    font[10] = getFont((short) 14, false, HSSFColor.BLACK.index);
    font[11] = getFont((short) 16, true, HSSFColor.BLACK.index);
    font[12] = getFont((short) 12, false, HSSFColor.WHITE.index);
    font[13] = getFont((short) 12, true, HSSFColor.WHITE.index);
    font[14] = getFont((short) 14, true, HSSFColor.BLACK.index);
    font[15] = getFont((short) 14, true, HSSFColor.BLUE.index);

    // Sized by MAX_STYLE so every S_ constant up to 26 is a valid index; a slot no line below
    // assigns stays null.
    style = new CellStyle[MAX_STYLE];
    style[S_LEFT_H] = getTextStyle(false, font[11], CellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[S_CENT_H] = getTextStyle(false, font[11], CellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);

    // The _NB styles all use the 14-point bold black font[14]; only S_RIGHT_NB gets fmNumber, the
    // other two fmNone.
    style[S_RIGHT_NB] = getTextStyle(true, font[14], CellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);
    style[S_LEFT_NB] = getTextStyle(true, font[14], CellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[S_CENT_NB] = getTextStyle(true, font[14], CellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[S_CENT] = getTextStyle(true, font[10], CellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[S_RIGHT] = getTextStyle(true, font[10], CellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);
    style[S_LEFT] = getTextStyle(true, font[10], CellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[S_CNBLUE] = getTextStyle(true, font[15], CellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[S_LHPINK] = getTextStyle(true, font[11], CellStyle.ALIGN_LEFT, HSSFColor.PINK.index, fmNone);
    style[S_CHPINK] = getTextStyle(true, font[11], CellStyle.ALIGN_CENTER, HSSFColor.PINK.index, fmNone);
    style[S_CHBLUE] = getTextStyle(true, font[10], CellStyle.ALIGN_CENTER, HSSFColor.BLUE.index, fmNone);
    style[S_CHBLUE_YELLOW] = getTextStyle(true, font[9], CellStyle.ALIGN_CENTER, HSSFColor.BLUE.index, fmNone);

    style[S_CENT] = getTextStyle(true, font[10], CellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[S_RIGHT] = getTextStyle(true, font[10], CellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);
    style[S_LEFT] = getTextStyle(true, font[10], CellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);

    // Every yellow, cream, green and red style below carries fmNumber, so it formats numeric
    // values; within a colour the _T and _B variants differ from the base style only in font,
    // font[0] at 8 points and font[1] at 16 points bold.
    style[S_RYELLOW] = getTextStyle(true, font[5], CellStyle.ALIGN_RIGHT, HSSFColor.YELLOW.index, fmNumber);
    style[S_RYELLOW_T] = getTextStyle(true, font[0], CellStyle.ALIGN_RIGHT, HSSFColor.YELLOW.index, fmNumber);
    style[S_RYELLOW_B] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, HSSFColor.YELLOW.index, fmNumber);
    style[S_CYELLOW] = getTextStyle(true, font[5], CellStyle.ALIGN_CENTER, HSSFColor.YELLOW.index, fmNumber);

    // These styles fill with the TAN index, which defineColor repaints to RGB (255, 215, 42).
    style[S_CCREAM] = getTextStyle(true, font[5], CellStyle.ALIGN_CENTER, HSSFColor.TAN.index, fmNumber);
    style[S_RCREAM] = getTextStyle(true, font[5], CellStyle.ALIGN_RIGHT, HSSFColor.TAN.index, fmNumber);

    style[S_RGREEN_T] = getTextStyle(true, font[0], CellStyle.ALIGN_RIGHT, HSSFColor.GREEN.index, fmNumber);
    style[S_RGREEN_B] = getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, HSSFColor.GREEN.index, fmNumber);
    style[S_CGREEN] = getTextStyle(true, font[5], CellStyle.ALIGN_CENTER, HSSFColor.GREEN.index, fmNumber);
    // Small-font variant of S_CGREEN, kept in its own slot.
    style[S_CGREEN_T] = getTextStyle(true, font[0], CellStyle.ALIGN_CENTER, HSSFColor.GREEN.index, fmNumber);

    style[S_CRED] = getTextStyle(true, font[5], CellStyle.ALIGN_CENTER, HSSFColor.RED.index, fmNumber);
   // Small-font variant of S_CRED, kept in its own slot.
   style[S_CRED_T] = getTextStyle(true, font[0], CellStyle.ALIGN_CENTER, HSSFColor.RED.index, fmNumber);

    // GREY_25_PERCENT is not repainted by defineColor, so S_HGREY keeps the stock palette grey.
    style[S_HGREY] = getTextStyle(true, font[1], CellStyle.ALIGN_CENTER, HSSFColor.GREY_25_PERCENT.index, fmNone);
  }//defineStyle

  public void defineColor() throws Exception {
    // The palette is stored once per workbook and styles keep only an index, so each change here
    // reaches every cell using that index, whether its style was made before or after this call.
    HSSFPalette colorIndex = book.getCustomPalette();
    // Casting to byte wraps values above 127 to negatives, which still carry the intended 0 to 255
    // component; for example (byte) 255 is -1.
    colorIndex.setColorAtIndex(HSSFColor.PINK.index, (byte) 255, (byte) 150, (byte) 200);
    colorIndex.setColorAtIndex(HSSFColor.BLUE.index, (byte) 0, (byte) 0, (byte) 255);
    colorIndex.setColorAtIndex(HSSFColor.YELLOW.index, (byte) 255, (byte) 255, (byte) 156);
    colorIndex.setColorAtIndex(HSSFColor.TAN.index, (byte) 255, (byte) 215, (byte) 42);
    colorIndex.setColorAtIndex(HSSFColor.GREEN.index, (byte) 148, (byte) 211, (byte) 84);
    colorIndex.setColorAtIndex(HSSFColor.RED.index, (byte) 255, (byte) 123, (byte) 123);
  }

  /**
   * Returns the book field itself, so styles and formats created through it, as DrawRptCreditCIMB
   * does, land in the same file.
   */
  public HSSFWorkbook getWorkbook() {
    return book;
  }

  /**
   * Sets consecutive widths from startColumn on the sheet currently held in sheet. Widths are
   * given in characters and POI counts in 1/256 of a character, so 25 becomes 6400. An empty array
   * changes nothing.
   */
  public void setColumnWidth(int startColumn, int[] width) {
    int length = width.length;
    int column = startColumn;
    for (int i = 0; i < length; i++) {
      sheet.setColumnWidth(column++, width[i] * 256);
    }
  }

  /**
   * Works on any sheet by index, not only the current one; an index with no sheet makes getSheetAt
   * throw.
   */
  public void setDisplayGridlines(int sheetIndex, boolean gridLines) {
    book.getSheetAt(sheetIndex).setDisplayGridlines(gridLines);
  }
}//class
