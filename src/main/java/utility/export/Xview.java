/*
 * Builds Excel workbooks with jxl by drawing into an in-memory grid of Cell objects, like a
 * canvas. setLocation picks a current cell, and the draw, fill and line methods write values,
 * backgrounds and borders there. reset starts a new sheet grid and its merge list, savePage stores
 * that grid with its bounds and widths, and saveFile writes every stored sheet to disk. Each reset
 * needs a matching savePage before saveFile, because reset alone adds the sheet name.
 */
package utility.export;

import java.awt.Font;
import java.io.File;
import java.util.Vector;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import manit.M;

public class Xview
{
  public static final Alignment ALIGN = Alignment.LEFT;
  public static final BorderLineStyle BORDER = BorderLineStyle.THIN;
  public static final Colour COLOUR = Colour.BLACK;

  /**
   * vSname, vSheet, vInt and vMerge are parallel lists, and entry i of each belongs to the i-th
   * sheet.
   */
  private Vector vSname = new Vector();
  private Vector vSheet = new Vector();
  private Vector vInt = new Vector();
  private Vector vMerge = new Vector();
  /**
   * Merge rectangles of the sheet being drawn; reset replaces the list, so savePage keeps the old
   * one for its sheet.
   */
  private Vector vm;

  /**
   * column and row are the current location used by the draw methods; maxCol and maxRow are the
   * highest indexes touched and bound what saveFile writes.
   */
  private int column, row;
  private int maxRow, maxCol;
  private Colour bgcolour;
  private Colour fgcolour;
  private Colour bdcolour;
  private BorderLineStyle lineStyle;
  private Font font;

  private Cell[][] cell;
  private int[] columnWidth;

  public Xview()
  {
    bgcolour = Colour.WHITE;
    fgcolour = COLOUR;
    bdcolour = COLOUR;
    lineStyle = BORDER;
  }

  public void reset(String sheetName) throws Exception
  {
    vSname.add(sheetName);
    maxRow = maxCol = 0;
    vm = new Vector();
    // The grid is indexed [column][row] with 40 columns and 1000 rows; a larger index throws
    // ArrayIndexOutOfBoundsException. Every slot gets its own Cell so that empty cells can still
    // be written.
    cell = new Cell[40][1000];
    for (int c=0; c<cell.length; c++)
      for (int r=0; r<cell[c].length; r++)
        cell[c][r] =  new Cell();

    // A width of 0 means automatic: saveFile replaces it with the widest content length plus 4.
    columnWidth = new int[cell.length];
    for (int c=0; c<columnWidth.length; c++)
      columnWidth[c] = 0;
  }

  /**
   * Turns a zero-based column and row into an A1-style name by stepping a label from "A" once per
   * column, jumping from "Z" to "AA"; cellName(0, 4) gives "A5".
   */
  public static String cellName(int column, int row)
  {
    String col = "A";
    for (int c=1; c<=column; c++)
      col = (col.compareTo("Z") == 0 ? "AA" : M.inc(col));
    return col + (row+1);
  }

  // column1, row1, column2, row2; where column, row >=0
  public void mergeCell(int column1, int row1, int column2, int row2)
  {
    vm.add(new int[] {column1, row1, column2, row2});
  }

  public void savePage()
  {
    // The grid and width arrays are stored by reference, so reset allocates fresh ones to keep
    // saved pages unchanged by later drawing.
    vSheet.add(cell);
    // saveFile reads this array back by position: maxCol, maxRow, then widths.
    vInt.add(new Object[] {new Integer(maxCol), new Integer(maxRow), columnWidth});
    vMerge.add(vm);
  }

  /**
   * Two fonts match when name, bold weight, point size and italic flag are all equal.
   */
  private boolean testFont(jxl.format.Font fon1, jxl.format.Font fon2)
  {
    return (fon1.getName().compareTo(fon2.getName()) == 0 &&
            fon1.getBoldWeight() == fon2.getBoldWeight() &&
            fon1.getPointSize() == fon2.getPointSize() &&
            fon1.isItalic() == fon2.isItalic());
  }

  public void saveFile(String filename) throws Exception
  {
    File file = new File(filename);
    // A bare file name has no parent, so mkdirs runs only when a directory part exists.
    File dir = file.getParentFile();
    if (dir != null)
      dir.mkdirs();

    WorkbookSettings wset = new WorkbookSettings();
    wset.setEncoding("TIS-620");
    wset.setMergedCellChecking(false); //not check the same merged cells

    // Formats are collected across all sheets, so equal formats are shared within the whole
    // workbook.
    Vector formats = new Vector();
    WritableWorkbook whook = Workbook.createWorkbook(file, wset);
    try
    {
    for (int sheet=0; sheet<vSname.size(); sheet++)
    {
      WritableSheet wsheet = whook.createSheet(vSname.get(sheet).toString(), sheet);

      Cell[][] cell = (Cell[][])vSheet.get(sheet);
      Object[] object = (Object[])vInt.get(sheet);
      int maxCol = ((Integer)object[0]).intValue();
      int maxRow = ((Integer)object[1]).intValue();
      int[] columnWidth = (int[])object[2];

      // Both bounds are inclusive, so every cell up to maxCol and maxRow is written, with its
      // border and background, even if it holds no value.
      for (int c=0; c<=maxCol; c++)
      {
        // widest content in this column
        int larger = 0;
        for (int r=0; r<=maxRow; r++)
        {
          //Writing data
          WritableCellFormat format1 = cell[c][r].getFormat();

          // reuse an equal format already added to the workbook
          WritableCellFormat format2 = null;
          for (int i=0; format2 == null && i<formats.size(); i++)
          {
            WritableCellFormat format = (WritableCellFormat)formats.get(i);
            if (format.equals(format1))
              format2 = format;
          }
          // The first format not yet seen becomes the shared instance for later equal formats.
          if (format2 == null)
          {
            format2 = format1;
            formats.add(format1);
          }
          wsheet.addCell(cell[c][r].getCell(c, r, format2));

        //set column content source
          if (cell[c][r].length() > larger)
            larger = cell[c][r].length();
        }

    //set column width
        if (columnWidth[c] == 0)
          columnWidth[c] = larger + 4;
        // With a widest content length of 6, an automatic width becomes 10.
        wsheet.setColumnView(c, columnWidth[c]);
      }

      // Merges are applied after all of the sheet's cells have been added.
      Vector vm = (Vector)vMerge.get(sheet);
      for (int m=0; m<vm.size(); m++)
      {
        int[] aint = (int[])vm.get(m);
        wsheet.mergeCells(aint[0], aint[1], aint[2], aint[3]); //col1, row1, col2, row2
      }
    }

    // On any failure the workbook is closed, the partial file is deleted and the original
    // exception is rethrown.
    whook.write();
    }
    catch (Exception e)
    {
      try { whook.close(); } catch (Exception ce) {}
      file.delete();
      throw e;
    }
    whook.close();
  }

  /**
   * Writes into the current sheet's widths, so it must follow reset; more than 40 entries throws.
   */
  public void setColumnWidth(int[] width)
  {
    for (int c=0; c<width.length; c++)
      this.columnWidth[c] = width[c];
  }

  public void setColumnWidth(int column, int width)
  {
    this.columnWidth[column] = width;
  }

  public void setBackground(Colour colour)
  {
    bgcolour = colour;
  }

  public void setForeground(Colour colour)
  {
    fgcolour = colour;
  }

  /**
   * Keeps the current border colour and changes only the style.
   */
  public void setStroke(BorderLineStyle lineStyle)
  {
    setStroke(bdcolour, lineStyle);
  }

  public void setStroke(Colour colour, BorderLineStyle lineStyle)
  {
    this.bdcolour = colour;
    this.lineStyle = lineStyle;
  }

  public void setFont(Font font)
  {
    this.font = font;
  }

  public void drawText(String text) throws Exception
  {
    drawText(text, ALIGN);
  }

  public void drawText(String text, Alignment alignment) throws Exception
  {
    // Text is stored with 0 decimals, and the current colour and font are copied into the cell.
    cell[column][row].setText(Cell.TEXT, fgcolour, font, text, 0);
    cell[column][row].setBackground(bgcolour);
    cell[column][row].setAlignment(alignment);
  }

  public void drawFormula(String text) throws Exception
  {
    drawFormula(text, -1);
  }

  public void drawFormula(String number, Alignment alignment) throws Exception
  {
    drawFormula(number, -1, alignment);
  }

  public void drawFormula(String text, int decimal) throws Exception
  {
    drawFormula(text, decimal, Alignment.RIGHT);
  }

  public void drawFormula(String text, int decimal, Alignment alignment) throws Exception
  {
    cell[column][row].setFormula(Cell.NUMBER,fgcolour, font, text, decimal);
    cell[column][row].setBackground(bgcolour);
    cell[column][row].setAlignment(alignment);
  }

  public void drawDate(String number) throws Exception
  {
    drawDate(number, -1);
  }

  public void drawDate(String number, Alignment alignment) throws Exception
  {
    drawDate(number, -1, alignment);
  }

  public void drawDate(String text, int decimal) throws Exception
  {
    drawDate(text, decimal, Alignment.CENTRE);
  }

  public void drawDate(String text, int decimal, Alignment alignment) throws Exception
  {
    // Dates are stored through setText with the DATE type; a decimal of -1 is passed through
    // unchanged.
    cell[column][row].setText(Cell.DATE, fgcolour, font, text, decimal);
    cell[column][row].setBackground(bgcolour);
    cell[column][row].setAlignment(alignment);
  }

  public void drawNumber(String number) throws Exception
  {
    drawNumber(number, -1);
  }

  public void drawNumber(String number, Alignment alignment) throws Exception
  {
    drawNumber(number, -1, alignment);
  }

  public void drawNumber(String number, int decimal) throws Exception
  {
    drawNumber(number, decimal, Alignment.RIGHT);
  }

  public void drawNumber(String number, int decimal, Alignment alignment) throws Exception
  {
    // A negative decimal is inferred from the digits after the point: "12.345" has its point at
    // index 2, so 6-2-1 gives 3; "42" gives 0.
    if (decimal < 0)
      decimal = (number.indexOf(".") < 0) ? 0 : number.length()-number.indexOf(".")-1;

    cell[column][row].setText(Cell.NUMBER, fgcolour, font, number, decimal);
    cell[column][row].setBackground(bgcolour);
    cell[column][row].setAlignment(alignment);
  }

  /**
   * Positioning alone grows the bounds, so the cell is written even if nothing is drawn there.
   */
  public void setLocation(int column, int row)
  {
    this.column = column;
    this.row = row;

    if (column > maxCol)
      maxCol = column;

    if (row > maxRow)
      maxRow = row;
  }

  /**
   * At (2,3), fillRect(2,2) colours columns 2-3 and rows 3-4 and raises maxCol to at least 4 and
   * maxRow to at least 5.
   */
  public void fillRect(int width, int height) throws Exception
  {
    for (int x=0; x<width; x++)
    {
      for (int y=0; y<height; y++)
        cell[column+x][row+y].setBackground(bgcolour);
    }

    if (column+width > maxCol)
      maxCol = column+width;

    if (row+height > maxRow)
      maxRow = row+height;
  }

  /**
   * The four edges are traced through lineTo by moving the current location, which is then
   * restored. The right edge is drawn as LEFT borders of column+width, and the bottom edge as TOP
   * borders of row+height.
   */
  public void drawRect(int width, int height) throws Exception
  {
    int column = this.column;
    int row = this.row;

    lineTo(this.column+width, this.row);
    lineTo(this.column, this.row+height);
    this.column = column+width;
    lineTo(this.column, this.row+height);
    this.column = column;
    this.row += height;
    lineTo(this.column+width, this.row);

    this.column = column;
    this.row = row;
  }

  /**
   * Only horizontal or vertical lines running forward from the current location draw anything, and
   * the current location does not move. Other targets still grow the bounds.
   */
  public void lineTo(int column, int row) throws Exception
  {
    if (column > maxCol)
      maxCol = column;

    if (row > maxRow)
      maxRow = row;

    if (this.column == column)
    {
      // A vertical line sets the LEFT border on rows this.row through row-1.
      for (int r=this.row; r<row; r++)
        cell[this.column][r].setBorder(Border.LEFT, lineStyle, bdcolour);
    }
    else if (this.row == row)
    {
      for (int c=this.column; c<column; c++)
        cell[c][this.row].setBorder(Border.TOP, lineStyle, bdcolour);
    }
  }
}
