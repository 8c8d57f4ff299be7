/*
 * Base class for building .xls workbooks with Apache POI HSSF. The constructor creates the
 * workbook and its number, two-decimal and date formats, then calls the subclass's defineStyle.
 * drawText and drawDate index the style array, so it must be filled before any drawing. newSheet
 * makes a sheet current and advances sheetIndex, which the print-area and repeating-row calls pass
 * to the workbook. saveBook writes the result to a file or a MasicOutputStream.
 */
package utility.export;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import manit.M;
import manit.MasicOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

import utility.support.DateInfo;

public abstract class StdWorkbook {
// This abstract calss for standard of function relative with Excel i.e. Color, Font Style.
    protected HSSFWorkbook book;
    protected Sheet sheet;
    protected Font[] font;
    protected CellStyle[] style;

    protected String fontName;
    /**
     * fmNone is -1 so that getTextStyle skips setDataFormat; the others are POI format indexes.
     */
    protected short   fmNone,fmNumber, fmRadix, fmDate;
    // paper size codes: A4 and A4 rotated
    public  static short A4=9;
    public  static short A4_ROTATE= 77;
    /**
     * Stays -1 until the first newSheet, so the first sheet gets index 0.
     */
    private int sheetIndex = -1;

    public abstract void defineStyle() throws Exception;

    public StdWorkbook() throws Exception  {

          book =new HSSFWorkbook();
          CreationHelper creationHelper = book.getCreationHelper();

          fmNone    = (short) -1;
          fmNumber  =creationHelper.createDataFormat().getFormat("#,##0");
          fmRadix   =creationHelper.createDataFormat().getFormat("#,##0.00");
          fmDate    =creationHelper.createDataFormat().getFormat("DD/MM/YYYY");

          // Runs inside the superclass constructor, before the subclass's field initializers. A
          // value defineStyle stores in an initialized subclass field is overwritten afterwards,
          // and fontName is still null here unless defineStyle sets it before calling getFont.
          this.defineStyle();
    }

  /**
   * Changes only the index used by setPrintArea and setRepeatingRowsAndColumns; sheet, which every
   * other method uses, stays the last one created.
   */
  public void goToPage(int sheetIndex){
       this.sheetIndex = sheetIndex;
   }


 /**
  * Counts from "A", one step per cell: 0 gives "A", a name of "Z" steps to "AA", and a two-letter
  * name ending in Z steps its first letter with M.inc and restarts the second at A. Every other
  * step goes through M.inc.
  */
 public String  getColName(int cell) {
    String cn = "A";
    for (int i = 0; i < cell; i++){
      if (cn.compareTo("Z") == 0)
        cn = "AA";
      else {
        if (cn.length() == 2 && cn.charAt(1) == 'Z')
          cn = M.inc(cn.substring(0, 1)) + "A" ;
        else
          cn = M.inc(cn);
      }
    }
    return cn;
  }


 /**
  * Widths are in characters, and POI wants units of 1/256 of a character, so 10 becomes 2560.
  * Entry i sets column i.
  */
 public void setColumnWidth( int[] width){
    for (int i =0;i< width.length; i++)
        sheet.setColumnWidth(i, 256* width[i]);
  }

 /**
  * The row must already exist, for example from a draw call on it; getRow returns null otherwise.
  */
 public void setRowHeight(int row,short height) {
    sheet.getRow(row).setHeight(height);
 }


 /**
  * The arguments come column first, while CellRangeAddress takes rows first, so they are reordered
  * here; both ranges are inclusive.
  */
 public void mergeCell(int  startCell, int startRow, int endCell, int  endRow ) throws Exception {
    CellRangeAddress cellRanageAddress =new  CellRangeAddress(startRow, endRow, startCell, endCell);
    sheet.addMergedRegion(cellRanageAddress);
  }

    /**
     * When M.itis(dt,'0') is true, the cell is left blank with the style still applied. Otherwise
     * dt goes through DateInfo.toAD and then formatDate(1, ...) before it is stored.
     */
    public void  drawDate(int col,int row,int type,int fm,String dt) throws Exception {
         org.apache.poi.ss.usermodel.Cell cdCell =getCell(col,row);
         cdCell.setCellStyle(style[fm]);
         if (M.itis(dt,'0')){
             cdCell.setCellType(org.apache.poi.ss.usermodel.Cell.CELL_TYPE_BLANK);
           }
         else {
           cdCell.setCellType(type);
           cdCell.setCellValue( DateInfo.formatDate(1, DateInfo.toAD(dt)));
        }
      }

    /**
     * fm indexes style, and type is a POI cell type. NUMERIC parses the text as a double, so
     * non-numeric text throws. FORMULA stores the text as a formula, and any other type stores it
     * as a string value.
     */
    public void  drawText(int col,int row,int type,int fm,String text ) throws Exception {

         org.apache.poi.ss.usermodel.Cell cdCell =getCell(col,row);                            
           cdCell.setCellType(type); 
           cdCell.setCellType(type);

           cdCell.setCellStyle(style[fm]);
         if (type==org.apache.poi.ss.usermodel.Cell.CELL_TYPE_NUMERIC)
             cdCell.setCellValue(Double.parseDouble(text));
         else if (type==org.apache.poi.ss.usermodel.Cell.CELL_TYPE_FORMULA)
             cdCell.setCellFormula(text);
          else
            cdCell.setCellValue(text );
       }

   /**
    * Column is cast to short. createCell makes a new cell, so anything already at that
    * position is replaced.
    */
   protected org.apache.poi.ss.usermodel.Cell getCell(int col,int row){
        // Rows are reused when present and created otherwise.
        Row rsheet =sheet.getRow(row);
          if (rsheet==null)
            rsheet = sheet.createRow(row);

        org.apache.poi.ss.usermodel.Cell cdCell =  rsheet.createCell((short)col);
        return cdCell;
    }

    /**
     * The form without borders.
     */
    protected CellStyle  getTextStyle(Font font,short alignment,short color,short decimal ) throws Exception{
      return getTextStyle(false,font,alignment,color,decimal);
    }

    /**
     * The solid foreground fill makes color the cell background. decimal is a data format index,
     * and a negative one, such as fmNone, keeps the default. Each call adds a new style to the
     * book.
     */
    protected CellStyle  getTextStyle(boolean border,Font font,short alignment,short color,short decimal ) throws Exception{
          CellStyle  style = book.createCellStyle();
              style.setFont(font);
              style.setAlignment(alignment);
              style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
              style.setFillPattern( CellStyle.SOLID_FOREGROUND);
              style.setFillForegroundColor(color);

              if (decimal >=0)
                 style.setDataFormat(decimal);

              if (border){
                 style.setBorderLeft(CellStyle.BORDER_THIN);
                 style.setBorderRight(CellStyle.BORDER_THIN);
                 style.setBorderTop(CellStyle.BORDER_THIN);
                 style.setBorderBottom(CellStyle.BORDER_THIN);
               }
          return style;
     }

    /**
     * height is in points; each call adds a font to the book using the current fontName.
     */
    protected Font getFont(short height,boolean bold,short color){
            Font  font =  book.createFont();
            font.setFontHeightInPoints(height);
            font.setFontName(fontName);
            font.setBoldweight(bold?Font.BOLDWEIGHT_BOLD:Font.BOLDWEIGHT_NORMAL);
            font.setColor(color);
         return font;
      }

  /**
   * sheetIndex matches the new sheet's position only while every sheet is added here and goToPage
   * has not moved it.
   */
  public void newSheet(String title)  throws Exception {
        sheet=book.createSheet(title);
        sheetIndex++;
   }

   /**
    * orientation true means landscape; scale is a percentage. The resulting scale is also printed
    * to standard output.
    */
   public void  setByScale( boolean orientation,short papaerSize, short scale){
        PrintSetup ps = sheet.getPrintSetup();
        ps.setPaperSize(papaerSize);
        ps.setLandscape(orientation);
        ps.setScale(scale);

        System.out.println("SCALE : "+ps.getScale());
    }

  /**
   * With pages > 0, the sheet fits one page wide and at most pages tall, and automatic breaks are
   * turned on. Otherwise only the width is set to one page.
   */
  public void  setNoOfPage( boolean orientation,short papaerSize, int pages){
        PrintSetup ps = sheet.getPrintSetup();
        ps.setPaperSize(papaerSize);

        ps.setLandscape(orientation);

        if (pages > 0){
          sheet.setAutobreaks(true);
          ps.setFitHeight((short) pages);
          ps.setFitWidth((short) 1);
         }
        else
          ps.setFitWidth((short) 1);

        System.out.println("SCALE : "+ps.getScale());
    }

    public void centerHorizontal() {
        sheet.setHorizontallyCenter(true);
    }

   public void centerOfPage(){
        sheet.setHorizontallyCenter(true);
        sheet.setVerticallyCenter(true);
   }

  /**
   * Start and end column come before start and end row, all zero-based, for the sheet at
   * sheetIndex.
   */
  public void setPrintArea(int startCell,int endCell,int
                           startRow,int  endRow){
        book.setPrintArea(sheetIndex,startCell,endCell,startRow,endRow);
   }

  /**
   * area is a reference string such as A1:D20, applied to the sheet at sheetIndex.
   */
  public void setPrintArea(String  area){
        book.setPrintArea(sheetIndex,area);
    }

  public void  setRepeatingRowsAndColumns(int
                                         startCell,int endCell,int startRow,int  endRow){
        book.setRepeatingRowsAndColumns(sheetIndex, startCell,endCell,startRow,endRow);
    }

  /**
   * The stream is closed even when writing fails.
   */
  public void saveBook(String bookName ) throws Exception {
       OutputStream ops =getOutputStream(bookName);
       try {
         book.write(ops);
       } finally {
         ops.close();
       }
    }

  public void protecWorkBook(String passwd, String pwRevision){
        book.writeProtectWorkbook(passwd,pwRevision);
   }

  /**
   * A name with @ after its first character goes to MasicOutputStream; a leading @, or no @, opens
   * a plain file.
   */
  protected OutputStream getOutputStream(String bookName) throws Exception {
  if (bookName.indexOf("@") > 0)
     return  new MasicOutputStream(bookName);
     else
    return     new FileOutputStream(bookName);
   }


  /**
   * Maps the first character: 2 to S, 1 to A, 0 to M and 4 to Q. Any other first character returns
   * amode unchanged, and an empty string throws.
   */
  public String modeRpt(String amode){
        if (amode.charAt(0) =='2')
           return "S";
         else if (amode.charAt(0) =='1')
           return "A";
          else if (amode.charAt(0)=='0')
           return "M";
          else  if (amode.charAt(0)=='4')
           return "Q";
          else
          return amode;
   }
  
  // list holds pairs of first row and last row
  public  void groupRow( ArrayList<String> list) throws Exception {
    // An odd count cannot form pairs, so it fails before any group is made.
    if (list.size() % 2 != 0)
      throw new Exception("Error size arryList of groupRow");

    // Entries are parsed with M.ctoi; pair k uses entries 2k and 2k+1 as first and last row.
    for (int i = 0; i < list.size(); i += 2){
       groupRow(M.ctoi(list.get(i)), M.ctoi(list.get(i + 1)));
     }
  }

   /**
    * Groups the inclusive row range and collapses it at once.
    */
   public  void groupRow(int firstRow, int lastRow){
       sheet.groupRow(firstRow, lastRow);
       sheet.setRowGroupCollapsed(firstRow, true);
   }


}
