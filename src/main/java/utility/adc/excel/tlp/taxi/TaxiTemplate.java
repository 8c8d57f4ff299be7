/*
 * Sets up cell styling and drawing for an Excel (HSSF) workbook on top of BankWorkbook.
 * defineStyle fills the inherited font and style arrays through the base class helpers getFont and
 * getTextStyle, and the S_ constants below name positions in that style array. The column-width
 * helpers act on the inherited sheet field. set2PointStyle and setPercenStyle give one existing
 * cell a two-decimal or percent format, and each keeps its own table so that each source style
 * gets at most one derived style. drawArrow draws two line shapes on a named sheet to form an
 * arrow.
 */
package utility.adc.excel.tlp.taxi;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class TaxiTemplate extends BankWorkbook
{
  public TaxiTemplate() throws Exception
  {
    super();
  }

  /**
   * Sets the size of both arrays. Only fonts 0 to 29 and styles 0 to 32 are filled, so the higher
   * slots stay null.
   */
  public static final int MAX_STYLE = 40;
  /**
   * Each constant is a style array index. The last letter matches the alignment passed (C centre,
   * L left, R right), and B or N matches the first getTextStyle argument (true or false). The
   * fills are taken from the code: BLUE uses DARK_BLUE, TEAL uses AQUA, and NONE uses WHITE.
   */
  public static final int S_GREY25_B_L_C = 0;
  public static final int S_GREY25_B_L_L = 1;
  public static final int S_GREY25_B_L_R = 2;
  public static final int S_BLUE_B_L_C = 3;
  public static final int S_BLUE_B_L_L = 4;
  public static final int S_BLUE_B_L_R = 5;
  public static final int S_NONE_B_M_C = 6;
  public static final int S_NONE_B_M_L = 7;
  public static final int S_NONE_B_M_R = 8;
  public static final int S_NONE_B_L_C = 9;
  public static final int S_NONE_B_L_L = 10;
  public static final int S_NONE_B_L_R = 11;
  public static final int S_NONE_N_M_C = 12;
  public static final int S_NONE_N_M_L = 13;
  public static final int S_NONE_N_M_R = 14;
  public static final int S_NONE_N_L_C = 15;
  public static final int S_NONE_N_L_L = 16;
  public static final int S_NONE_N_L_R = 17;
  public static final int S_DARKTEAL_B_L_C = 18;
  public static final int S_DARKTEAL_B_L_L = 19;
  public static final int S_DARKTEAL_B_L_R = 20;
  public static final int S_TEAL_B_L_C = 21;
  public static final int S_TEAL_B_L_L = 22;
  public static final int S_TEAL_B_L_R = 23;
  public static final int S_GREY50_B_L_C = 24;
  public static final int S_GREY50_B_L_L = 25;
  public static final int S_GREY50_B_L_R = 26;
  public static final int S_GREY80_B_L_C = 27;
  public static final int S_GREY80_B_L_L = 28;
  public static final int S_GREY80_B_L_R = 29;
  public static final int S_GREY80Y_B_L_C = 30;
  public static final int S_GREY80Y_B_L_L = 31;
  public static final int S_GREY80Y_B_L_R = 32;

  //Define styles that are used to create excel in this class.
  public void defineStyle() throws Exception
  {
    fontName = "Cordia New";
    // Fonts come in blocks of ten per colour (black, white, yellow), over the sizes 10, 12, 14, 16
    // and 18, with a bold and a normal font for each size. The index is colour*10 + sizeStep*2 +
    // (0 for bold, 1 for normal); for example, white 16pt bold is 10 + 3*2 + 0 = 16.
    font = new Font[MAX_STYLE];
    font[0] = getFont((short) 10, true, HSSFColor.BLACK.index);
    font[1] = getFont((short) 10, false, HSSFColor.BLACK.index);
    font[2] = getFont((short) 12, true, HSSFColor.BLACK.index);
    font[3] = getFont((short) 12, false, HSSFColor.BLACK.index);
    font[4] = getFont((short) 14, true, HSSFColor.BLACK.index);
    font[5] = getFont((short) 14, false, HSSFColor.BLACK.index);
    font[6] = getFont((short) 16, true, HSSFColor.BLACK.index);
    font[7] = getFont((short) 16, false, HSSFColor.BLACK.index);
    font[8] = getFont((short) 18, true, HSSFColor.BLACK.index);
    font[9] = getFont((short) 18, false, HSSFColor.BLACK.index);
    font[10] = getFont((short) 10, true, HSSFColor.WHITE.index);
    font[11] = getFont((short) 10, false, HSSFColor.WHITE.index);
    font[12] = getFont((short) 12, true, HSSFColor.WHITE.index);
    font[13] = getFont((short) 12, false, HSSFColor.WHITE.index);
    font[14] = getFont((short) 14, true, HSSFColor.WHITE.index);
    font[15] = getFont((short) 14, false, HSSFColor.WHITE.index);
    font[16] = getFont((short) 16, true, HSSFColor.WHITE.index);
    font[17] = getFont((short) 16, false, HSSFColor.WHITE.index);
    font[18] = getFont((short) 18, true, HSSFColor.WHITE.index);
    font[19] = getFont((short) 18, false, HSSFColor.WHITE.index);
    font[20] = getFont((short) 10, true, HSSFColor.YELLOW.index);
    font[21] = getFont((short) 10, false, HSSFColor.YELLOW.index);
    font[22] = getFont((short) 12, true, HSSFColor.YELLOW.index);
    font[23] = getFont((short) 12, false, HSSFColor.YELLOW.index);
    font[24] = getFont((short) 14, true, HSSFColor.YELLOW.index);
    font[25] = getFont((short) 14, false, HSSFColor.YELLOW.index);
    font[26] = getFont((short) 16, true, HSSFColor.YELLOW.index);
    font[27] = getFont((short) 16, false, HSSFColor.YELLOW.index);
    font[28] = getFont((short) 18, true, HSSFColor.YELLOW.index);
    font[29] = getFont((short) 18, false, HSSFColor.YELLOW.index);

    style = new CellStyle[MAX_STYLE];
    // Every right-aligned style gets fmNumber and the centre and left styles get fmNone. This
    // first group is a 25% grey fill with 14pt bold black text.
    style[0] = getTextStyle(true, font[4], HSSFCellStyle.ALIGN_CENTER, HSSFColor.GREY_25_PERCENT.index, fmNone);
    style[1] = getTextStyle(true, font[4], HSSFCellStyle.ALIGN_LEFT, HSSFColor.GREY_25_PERCENT.index, fmNone);
    style[2] = getTextStyle(true, font[4], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.GREY_25_PERCENT.index, fmNumber);
    // Dark blue fill with 12pt bold white text.
    style[3] = getTextStyle(true, font[12], HSSFCellStyle.ALIGN_CENTER, HSSFColor.DARK_BLUE.index, fmNone);
    style[4] = getTextStyle(true, font[12], HSSFCellStyle.ALIGN_LEFT, HSSFColor.DARK_BLUE.index, fmNone);
    style[5] = getTextStyle(true, font[12], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.DARK_BLUE.index, fmNumber);
    
    // White fill with normal black text, 12pt for 6 to 8 and 16pt for 9 to 11, with the first
    // argument true.
    style[6] = getTextStyle(true, font[3], HSSFCellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[7] = getTextStyle(true, font[3], HSSFCellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[8] = getTextStyle(true, font[3], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);
    style[9] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[10] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[11] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);  
    
    // Same fonts and fill as 6 to 11, but with the first argument false.
    style[12] = getTextStyle(false, font[3], HSSFCellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[13] = getTextStyle(false, font[3], HSSFCellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[14] = getTextStyle(false, font[3], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);
    style[15] = getTextStyle(false, font[7], HSSFCellStyle.ALIGN_CENTER, HSSFColor.WHITE.index, fmNone);
    style[16] = getTextStyle(false, font[7], HSSFCellStyle.ALIGN_LEFT, HSSFColor.WHITE.index, fmNone);
    style[17] = getTextStyle(false, font[7], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.WHITE.index, fmNumber);      
    
    // Dark teal, aqua and 50% grey fills, all with 16pt normal black text.
    style[18] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, HSSFColor.DARK_TEAL.index, fmNone);
    style[19] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, HSSFColor.DARK_TEAL.index, fmNone);
    style[20] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.DARK_TEAL.index, fmNumber);   
    style[21] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, HSSFColor.AQUA.index, fmNone);
    style[22] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, HSSFColor.AQUA.index, fmNone);
    style[23] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.AQUA.index, fmNumber);  
    style[24] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, HSSFColor.GREY_50_PERCENT.index, fmNone);
    style[25] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, HSSFColor.GREY_50_PERCENT.index, fmNone);
    style[26] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.GREY_50_PERCENT.index, fmNumber);   
    // 80% grey fill with 16pt bold white text (27 to 29) or 16pt bold yellow text (30 to 32).
    style[27] = getTextStyle(true, font[16], HSSFCellStyle.ALIGN_CENTER, HSSFColor.GREY_80_PERCENT.index, fmNone);
    style[28] = getTextStyle(true, font[16], HSSFCellStyle.ALIGN_LEFT, HSSFColor.GREY_80_PERCENT.index, fmNone);
    style[29] = getTextStyle(true, font[16], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.GREY_80_PERCENT.index, fmNumber);   
    style[30] = getTextStyle(true, font[26], HSSFCellStyle.ALIGN_CENTER, HSSFColor.GREY_80_PERCENT.index, fmNone);
    style[31] = getTextStyle(true, font[26], HSSFCellStyle.ALIGN_LEFT, HSSFColor.GREY_80_PERCENT.index, fmNone);
    style[32] = getTextStyle(true, font[26], HSSFCellStyle.ALIGN_RIGHT, HSSFColor.GREY_80_PERCENT.index, fmNumber);       
  }

  public HSSFWorkbook getWorkbook()
  {
    return book;
  }

  /**
   * Sets consecutive columns from start, one per array entry, where each entry is a width in
   * characters. POI counts width in 1/256 of a character, so start=2 and size={10,20} sets column
   * 2 to 2560 and column 3 to 5120. An empty array changes nothing.
   */
  public void setColumnWidth(int start, int[] size)
  {
    int line = start;
    for (int ix = 0, sz = size.length; ix < sz; ix++)
    {
      sheet.setColumnWidth(line++, size[ix] * 256);
    }
  }

  /**
   * Only ever widens a column, adding three characters of padding. For example, size 12 asks for
   * 15*256=3840; a column already 4000 wide is left as it is.
   */
  public void setColumnWider(int line, int size)
  {
    if (sheet.getColumnWidth(line) < ((size + 3) * 256))
    {
      sheet.setColumnWidth(line, (size + 3) * 256);
    }
  }

  /**
   * Map a source style index (Short) to the derived style built from it, one table per format.
   * They live as long as this instance and are never cleared, so a source style is cloned once no
   * matter how many cells use it.
   */
  private Hashtable twoPointStyles = new Hashtable();
  private Hashtable percenStyles = new Hashtable();

  /**
   * Clones the cell's current style into a new one so other cells sharing that style keep their
   * format. The new style is made once per source style and reused. A missing sheet, row or cell gives a
   * NullPointerException.
   */
  public void set2PointStyle(String sheetName,int row,int colum)
  {
    // A cell that already holds a derived style is keyed by that style's own index, so a later
    // call on it clones the derived style.
    HSSFCell c = getWorkbook().getSheet(sheetName).getRow(row).getCell(colum);
    Short key = Short.valueOf(c.getCellStyle().getIndex());
    HSSFCellStyle style = (HSSFCellStyle)twoPointStyles.get(key);
    if(style == null) {
      style = getWorkbook().createCellStyle();
      style.cloneStyleFrom(c.getCellStyle());
      style.setDataFormat(getFormat2Point());
      twoPointStyles.put(key, style);
    }
    c.setCellStyle(style);
  }

  /**
   * Works the same way as set2PointStyle but applies the percent format and uses its own table.
   * The same source style can therefore have both a two-decimal and a percent variant. A missing
   * sheet, row or cell also throws NullPointerException here.
   */
  public void setPercenStyle(String sheetName,int row,int colum)
  {
    HSSFCell c = getWorkbook().getSheet(sheetName).getRow(row).getCell(colum);
    Short key = Short.valueOf(c.getCellStyle().getIndex());
    HSSFCellStyle style = (HSSFCellStyle)percenStyles.get(key);
    if(style == null) {
      style = getWorkbook().createCellStyle();
      style.cloneStyleFrom(c.getCellStyle());
      style.setDataFormat(getFormatPercen());
      percenStyles.put(key, style);
    }
    c.setCellStyle(style);
  }

  /**
   * getFormat returns the workbook index for the pattern and adds the pattern if it isn't there
   * yet. It runs only when a new derived style is built, not on cache hits.
   */
  public short getFormat2Point()
  {
    HSSFDataFormat format = getWorkbook().createDataFormat();
    return format.getFormat("0.00");
  }

  public short getFormatPercen()
  {
    HSSFDataFormat format = getWorkbook().createDataFormat();
    return format.getFormat("0.00%");
  }

  /**
   * The first shape runs from cell (icol1, irow1) to cell (icol2, irow2), and the second is a
   * short stroke inside the end cell that forms the arrow head.
   */
  public void drawArrow(String sheetName,short icol1 ,int irow1, short icol2, int irow2)
  {
    HSSFWorkbook wb = getWorkbook(); 
    HSSFPatriarch patriarch=wb.getSheet(sheetName).createDrawingPatriarch();  
    // In HSSF anchors, dx is in 1/1024 of the column width and dy in 1/256 of the row height. With
    // dy 127 at both ends the line sits about halfway down each row, from 200/1024 into the start
    // cell to 800/1024 into the end cell.
    HSSFSimpleShape shape1 = patriarch.createSimpleShape(new HSSFClientAnchor(200, 127, 800, 127, icol1, irow1, icol2, irow2));
    shape1.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
    shape1.setLineStyleColor(10, 10, 10);
    shape1.setFillColor(90, 10, 200);
    // Line width is given in EMU, and 12700 EMU is one point.
    shape1.setLineWidth(12700);
    shape1.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);

    // Goes from (700, 63) to (800, 127) inside the end cell, so it meets the first line at its end
    // point (800, 127) and comes in from above and to the left.
    HSSFSimpleShape shape2 = patriarch.createSimpleShape(new HSSFClientAnchor(700, 63, 800, 127, icol2, irow2, icol2, irow2));
    shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
    shape2.setLineStyleColor(10, 10, 10);
    shape2.setFillColor(90, 10, 200);
    shape2.setLineWidth(12700);
    shape2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);


  }
}
