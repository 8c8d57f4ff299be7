/*
 * Holds the fonts, the indexed cell styles and a few sheet helpers for one spreadsheet workbook,
 * using state inherited from BankWorkbook: book, sheet, font, style, fontName, fmNone and fmNumber
 * are not declared here. defineStyle fills the font array first and then builds each style from
 * one of those fonts, so the S_ constants are indexes into style. The column helpers act on the
 * current sheet field, while the format helpers and drawArrow look up a sheet by name in book.
 * set2PointStyle and setPercenStyle re-format cells that already exist, giving each source style
 * one cached clone so that shared styles are left alone.
 */
package utility.adc.excel.tlp.nissan;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFShape;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;

import utility.adc.BankWorkbook;

/*
It is to build the format in excel file.
*/
public class NISSANTemplate extends BankWorkbook {  // extends the function from BankWorkbook which is another utility 

  /**
   * Indexes into the style array. Each group of three runs centre, left, right, and only the
   * right-aligned member of every group is built with fmNumber. MAX_STYLE sizes both arrays at 40,
   * so style slots 33 to 39 and font slots 30 to 39 stay null after defineStyle.
   */
  public static final int
    MAX_STYLE   = 40,
    S_GREY25_B_L_C = 0,
    S_GREY25_B_L_L = 1,
    S_GREY25_B_L_R = 2,
    S_BLUE_B_L_C = 3,
    S_BLUE_B_L_L = 4,
    S_BLUE_B_L_R = 5,
    S_NONE_B_M_C = 6,
    S_NONE_B_M_L = 7,
    S_NONE_B_M_R = 8,
    S_NONE_B_L_C = 9,
    S_NONE_B_L_L = 10,
    S_NONE_B_L_R = 11,
    S_NONE_N_M_C = 12,
    S_NONE_N_M_L = 13,
    S_NONE_N_M_R = 14,
    S_NONE_N_L_C = 15,
    S_NONE_N_L_L = 16,
    S_NONE_N_L_R = 17,
    S_DARKTEAL_B_L_C = 18,
    S_DARKTEAL_B_L_L = 19,
    S_DARKTEAL_B_L_R = 20,
    S_TEAL_B_L_C = 21,
    S_TEAL_B_L_L = 22,
    S_TEAL_B_L_R = 23,
    S_GREY50_B_L_C = 24,
    S_GREY50_B_L_L = 25,
    S_GREY50_B_L_R = 26,
    S_GREY80_B_L_C = 27,
    S_GREY80_B_L_L = 28,
    S_GREY80_B_L_R = 29,
    S_GREY80Y_B_L_C = 30,
    S_GREY80Y_B_L_L = 31,
    S_GREY80Y_B_L_R = 32;

  public NISSANTemplate() throws Exception {
  }

  @Override
  public void defineStyle() throws Exception {
    fontName = "Cordia New";
    font = new Font[MAX_STYLE];
    // Fonts come in three colour blocks of ten: black 0 to 9, white 10 to 19, yellow 20 to 29.
    // Within a block the short argument steps through 10, 12, 14, 16 and 18 in pairs, with true at
    // the even index and false at the odd one. So font[k] gets 10 + 2 * ((k % 10) / 2); for
    // example font[26] gives 10 + 2 * 3 = 16, true, yellow.
    font[ 0] = getFont((short)10, true, IndexedColors.BLACK.getIndex());
    font[ 1] = getFont((short)10, false, IndexedColors.BLACK.getIndex());
    font[ 2] = getFont((short)12, true, IndexedColors.BLACK.getIndex());
    font[ 3] = getFont((short)12, false, IndexedColors.BLACK.getIndex());
    font[ 4] = getFont((short)14, true, IndexedColors.BLACK.getIndex());
    font[ 5] = getFont((short)14, false, IndexedColors.BLACK.getIndex());
    font[ 6] = getFont((short)16, true, IndexedColors.BLACK.getIndex());
    font[ 7] = getFont((short)16, false, IndexedColors.BLACK.getIndex());
    font[ 8] = getFont((short)18, true, IndexedColors.BLACK.getIndex());
    font[ 9] = getFont((short)18, false, IndexedColors.BLACK.getIndex());

    font[10] = getFont((short)10, true, IndexedColors.WHITE.getIndex());
    font[11] = getFont((short)10, false, IndexedColors.WHITE.getIndex());
    font[12] = getFont((short)12, true, IndexedColors.WHITE.getIndex());
    font[13] = getFont((short)12, false, IndexedColors.WHITE.getIndex());
    font[14] = getFont((short)14, true, IndexedColors.WHITE.getIndex());
    font[15] = getFont((short)14, false, IndexedColors.WHITE.getIndex());
    font[16] = getFont((short)16, true, IndexedColors.WHITE.getIndex());
    font[17] = getFont((short)16, false, IndexedColors.WHITE.getIndex());
    font[18] = getFont((short)18, true, IndexedColors.WHITE.getIndex());
    font[19] = getFont((short)18, false, IndexedColors.WHITE.getIndex());

    font[20] = getFont((short)10, true, IndexedColors.YELLOW.getIndex());
    font[21] = getFont((short)10, false, IndexedColors.YELLOW.getIndex());
    font[22] = getFont((short)12, true, IndexedColors.YELLOW.getIndex());
    font[23] = getFont((short)12, false, IndexedColors.YELLOW.getIndex());
    font[24] = getFont((short)14, true, IndexedColors.YELLOW.getIndex());
    font[25] = getFont((short)14, false, IndexedColors.YELLOW.getIndex());
    font[26] = getFont((short)16, true, IndexedColors.YELLOW.getIndex());
    font[27] = getFont((short)16, false, IndexedColors.YELLOW.getIndex());
    font[28] = getFont((short)18, true, IndexedColors.YELLOW.getIndex());
    font[29] = getFont((short)18, false, IndexedColors.YELLOW.getIndex());
    
    // Every style reads a font that was already built, so the font block must stay ahead of this
    // one. Names with B pass true as the first argument and names with N pass false; in the NONE
    // groups, M entries use font[3] and L entries use font[7].
    style = new CellStyle[MAX_STYLE];
    style[S_GREY25_B_L_C] = getTextStyle (true,  font[4],  CellStyle.ALIGN_CENTER, IndexedColors.GREY_25_PERCENT.getIndex(), fmNone);
    style[S_GREY25_B_L_L] = getTextStyle (true,  font[4],  CellStyle.ALIGN_LEFT, IndexedColors.GREY_25_PERCENT.getIndex(), fmNone);
    style[S_GREY25_B_L_R] = getTextStyle (true,  font[4],  CellStyle.ALIGN_RIGHT, IndexedColors.GREY_25_PERCENT.getIndex(), fmNumber);
    style[S_BLUE_B_L_C]   = getTextStyle (true,  font[12],  CellStyle.ALIGN_CENTER, IndexedColors.DARK_BLUE.getIndex(), fmNone);
    style[S_BLUE_B_L_L]   = getTextStyle (true,  font[12],  CellStyle.ALIGN_LEFT, IndexedColors.DARK_BLUE.getIndex(), fmNone);
    style[S_BLUE_B_L_R]   = getTextStyle (true,  font[12],  CellStyle.ALIGN_RIGHT, IndexedColors.DARK_BLUE.getIndex(), fmNumber);
    style[S_NONE_B_M_C]    = getTextStyle(true,   font[3], CellStyle.ALIGN_CENTER,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_B_M_L]    = getTextStyle(true,   font[3], CellStyle.ALIGN_LEFT,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_B_M_R]    = getTextStyle(true,   font[3], CellStyle.ALIGN_RIGHT,IndexedColors.WHITE.getIndex(), fmNumber);
    style[S_NONE_B_L_C]    = getTextStyle(true,   font[7], CellStyle.ALIGN_CENTER,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_B_L_L]    = getTextStyle(true,   font[7], CellStyle.ALIGN_LEFT,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_B_L_R]    = getTextStyle(true,   font[7], CellStyle.ALIGN_RIGHT,IndexedColors.WHITE.getIndex(), fmNumber);
    style[S_NONE_N_M_C]    = getTextStyle(false,font[3], CellStyle.ALIGN_CENTER,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_N_M_L]    = getTextStyle(false,font[3], CellStyle.ALIGN_LEFT,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_N_M_R]    = getTextStyle(false,font[3], CellStyle.ALIGN_RIGHT,IndexedColors.WHITE.getIndex(), fmNumber);
    style[S_NONE_N_L_C]    = getTextStyle(false,font[7], CellStyle.ALIGN_CENTER,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_N_L_L]    = getTextStyle(false,font[7], CellStyle.ALIGN_LEFT,IndexedColors.WHITE.getIndex(), fmNone);
    style[S_NONE_N_L_R]    = getTextStyle(false,font[7], CellStyle.ALIGN_RIGHT,IndexedColors.WHITE.getIndex(), fmNumber);
    style[S_DARKTEAL_B_L_C]  = getTextStyle(true, font[7],CellStyle.ALIGN_CENTER,IndexedColors.DARK_TEAL.getIndex(), fmNone);
    style[S_DARKTEAL_B_L_L]  = getTextStyle(true, font[7],CellStyle.ALIGN_LEFT,IndexedColors.DARK_TEAL.getIndex(), fmNone);
    style[S_DARKTEAL_B_L_R]  = getTextStyle(true, font[7],CellStyle.ALIGN_RIGHT,IndexedColors.DARK_TEAL.getIndex(), fmNumber);
    style[S_TEAL_B_L_C ]  = getTextStyle(true, font[7],CellStyle.ALIGN_CENTER,IndexedColors.AQUA.getIndex(), fmNone);
    style[S_TEAL_B_L_L ]  = getTextStyle(true, font[7],CellStyle.ALIGN_LEFT,IndexedColors.AQUA.getIndex(), fmNone);
    style[S_TEAL_B_L_R ]  = getTextStyle(true, font[7],CellStyle.ALIGN_RIGHT,IndexedColors.AQUA.getIndex(), fmNumber);
    style[S_GREY50_B_L_C ]  = getTextStyle(true, font[7],CellStyle.ALIGN_CENTER,IndexedColors.GREY_50_PERCENT.getIndex(), fmNone);
    style[S_GREY50_B_L_L ]  = getTextStyle(true, font[7],CellStyle.ALIGN_LEFT,IndexedColors.GREY_50_PERCENT.getIndex(), fmNone);
    style[S_GREY50_B_L_R ]  = getTextStyle(true, font[7],CellStyle.ALIGN_RIGHT,IndexedColors.GREY_50_PERCENT.getIndex(), fmNumber);     

    // GREY80 and GREY80Y share the GREY_80_PERCENT colour and differ only in font: font[16] is
    // from the white block and font[26] from the yellow block.
    style[S_GREY80_B_L_C ]  = getTextStyle(true, font[16] ,CellStyle.ALIGN_CENTER,IndexedColors.GREY_80_PERCENT.getIndex(), fmNone);
    style[S_GREY80_B_L_L ]  = getTextStyle(true, font[16] ,CellStyle.ALIGN_LEFT,IndexedColors.GREY_80_PERCENT.getIndex(), fmNone);
    style[S_GREY80_B_L_R ]  = getTextStyle(true, font[16] ,CellStyle.ALIGN_RIGHT,IndexedColors.GREY_80_PERCENT.getIndex(), fmNumber);

    style[S_GREY80Y_B_L_C ]  = getTextStyle(true, font[26] ,CellStyle.ALIGN_CENTER,IndexedColors.GREY_80_PERCENT.getIndex(), fmNone);
    style[S_GREY80Y_B_L_L ]  = getTextStyle(true, font[26] ,CellStyle.ALIGN_LEFT,IndexedColors.GREY_80_PERCENT.getIndex(), fmNone);
    style[S_GREY80Y_B_L_R ]  = getTextStyle(true, font[26] ,CellStyle.ALIGN_RIGHT,IndexedColors.GREY_80_PERCENT.getIndex(), fmNumber);

  }
  
  /**
   * Returns the inherited book itself; the format and drawing helpers below reach the workbook
   * only through this method.
   */
  public HSSFWorkbook getWorkbook(){
      return this.book;
  }
  // Custom Column Width
  public void setColumnWidth(int startCol, int width[]) {
    // Widths are given in characters and multiplied by 256, because POI measures column width in
    // 1/256 of a character. Columns are filled left to right from startCol: startCol 2 with {10,
    // 20} sets column 2 to 2560 and column 3 to 5120. An empty array changes nothing.
    int col = startCol;
    for (int w: width) sheet.setColumnWidth(col++, w * 256);
  }

  /**
   * Widens a column on the current sheet to fit w characters plus three, and never narrows it.
   */
  public void setColumnWider(int col, int w) {
    int ow = sheet.getColumnWidth(col);
    // For example, w = 10 gives 13 * 256 = 3328, which is applied only if the column is narrower
    // than that.
    int nw = (w+3) * 256;
    if (ow < nw){
      // A new width over 10000 becomes 15000 instead. w = 36 gives 39 * 256 = 9984 and is kept as
      // is, while w = 37 gives 40 * 256 = 10240 and becomes 15000.
      if (nw > 10000) nw = 15000;
      sheet.setColumnWidth(col, nw);
    }
  }
  
  /**
   * Two-decimal clones, keyed by the Short index of the style each was cloned from. The table is
   * held for the life of this template instance.
   */
  private Hashtable twoPointStyles = new Hashtable();
  /**
   * Percent clones use the same scheme in a separate table, so the two-decimal and percent clones
   * of one source style do not replace each other.
   */
  private Hashtable percenStyles = new Hashtable();

  // Format decimal point  
  public void set2PointStyle(String sheetName,
    int row, int col){              // set 2 point style
    // A new style is added once per source style and reused. The cell's current style is cloned rather than
    // edited, so other cells sharing that style keep their format.
    // The row and the cell must already exist. POI returns null for an undefined row or cell, and
    // the next line then fails.
    HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
    // The key is the cell's present style index, so every cell that shares a style ends up on one
    // shared clone. A second call on a cell that was already converted finds the clone's own
    // index, which is not a key yet, so one more clone is made and cached.
    Short key = Short.valueOf(cell.getCellStyle().getIndex());
    HSSFCellStyle style = (HSSFCellStyle)twoPointStyles.get(key);
    if(style == null) {
      style = getWorkbook().createCellStyle();
      style.cloneStyleFrom(cell.getCellStyle());
      style.setDataFormat(getFormat2Point());
      twoPointStyles.put(key, style);
    }
    cell.setCellStyle(style);
    
  }
  
  /**
   * Works like set2PointStyle, but with the 0.00% format and its own cache. The named sheet, the
   * row and the cell must all exist.
   */
  public void setPercenStyle(String sheetName,
    int row, int col){              // set percent style
    HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
    Short key = Short.valueOf(cell.getCellStyle().getIndex());
    HSSFCellStyle style = (HSSFCellStyle)percenStyles.get(key);
    if(style == null) {
      style = getWorkbook().createCellStyle();
      style.cloneStyleFrom(cell.getCellStyle());
      style.setDataFormat(getFormatPercen());
      percenStyles.put(key, style);
    }
    cell.setCellStyle(style);
    
  } 
  
  
  
  /**
   * POI returns the index of an existing format string and adds the string to the workbook's
   * format table otherwise, so repeat calls give the same index.
   */
  public short getFormat2Point(){
      return getWorkbook().createDataFormat().getFormat("0.00");   
  }
  
  /**
   * Same lookup for 0.00%; a cell value of 0.125 then shows as 12.50%.
   */
  public short getFormatPercen(){
      return getWorkbook().createDataFormat().getFormat("0.00%");
  }
  
  // Draw Arrow
    public void drawArrow(String sheetName, short col1, int row1, short col2, int row2){
        // The sheet is looked up by name, and POI's getSheet returns null for an unknown name,
        // which makes this line fail.
        HSSFPatriarch pat =  getWorkbook().getSheet(sheetName).createDrawingPatriarch(); 

        // In HSSF, dx runs 0 to 1023 across a cell and dy 0 to 255 down it. With both dy at 127
        // the line sits near mid-row. It starts about a fifth of the way into col1 and ends about
        // four fifths into col2, so it is horizontal when row1 equals row2.
        HSSFClientAnchor anchor = new HSSFClientAnchor(200,127,800,127,col1,row1,col2,row2);
        HSSFSimpleShape shape = pat.createSimpleShape(anchor);
        shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
        // The colour is given as RGB parts, here near black. Both strokes get the same settings so
        // that they read as one arrow.
        shape.setLineStyleColor(10,10,10);
        shape.setFillColor(90,10,200);
        shape.setLineWidth(HSSFShape.LINEWIDTH_ONE_PT);
        shape.setLineStyle(HSSFShape.LINESTYLE_SOLID);

        // Second line in the end cell, from (700,63) to (800,127). It ends where the first
        // line ends and slants up into it, giving one stroke of the arrowhead.
        HSSFClientAnchor anchor2 = new HSSFClientAnchor(700,63,800,127,col2,row2,col2,row2);
        HSSFSimpleShape shape2 = pat.createSimpleShape(anchor2);
        shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
        shape2.setLineStyleColor(10,10,10);
        shape2.setFillColor(90,10,200);
        shape2.setLineWidth(HSSFShape.LINEWIDTH_ONE_PT);
        shape2.setLineStyle(HSSFShape.LINESTYLE_SOLID);
    }
}
