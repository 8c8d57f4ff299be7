/*
 * Builds on BankWorkbook to prepare an .xls workbook. defineStyle fills the inherited font and
 * style arrays from the five static size fields, and the public int constants name positions in
 * that style array. The other helpers work on the inherited book and current sheet. They widen
 * columns and raise rows only when these are smaller than wanted, change a cell's number format by
 * cloning its style, and draw lines as HSSF shapes. setFontSize changes the static sizes, so it
 * must run before defineStyle for the fonts built there to use the new size, and the change
 * carries over to every later instance.
 */
package utility.adc;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import java.util.HashMap;
import java.util.Map;

/** 
 * Class ExtendWorkBook
 *  
 *  Fonts Styles Color Format
 */
public class ExtendWorkBook extends BankWorkbook {
    /**
     * Length of the style array built in defineStyle. Only indices 0 to 47 are filled there, so
     * the remaining entries stay null.
     */
    public static final int MAX_STYLE  = 100;

    /**
     * Font heights read by defineStyle at the moment it builds the fonts. They are static, so
     * setFontSize on any instance changes them for every later defineStyle call.
     */
    private static short fontExtraSmall = 10;
    private static short fontSmall      = 12;
    private static short fontMedium     = 14;
    private static short fontLarge      = 16;
    private static short fontExtraLarge = 18;

    /**
     * Each constant is an index into the style array built by defineStyle. They come in threes:
     * the members ending C, L and R match getTextStyle calls passing 2, 1 and 3, and only the R
     * member uses fmNumber. For example, S_BLUE_B_L_R = 5 selects style[5], which is built from
     * font[12] with fmNumber.
     */
    public static final int S_GREY25_B_L_C = 0;
    public static final int S_GREY25_B_L_L = 1;
    public static final int S_GREY25_B_L_R = 2;
    public static final int S_BLUE_B_L_C   = 3;
    public static final int S_BLUE_B_L_L   = 4;
    public static final int S_BLUE_B_L_R   = 5;
    public static final int S_NONE_B_M_C   = 6;
    public static final int S_NONE_B_M_L   = 7;
    public static final int S_NONE_B_M_R   = 8;
    public static final int S_NONE_B_L_C   = 9;
    public static final int S_NONE_B_L_L   = 10;
    public static final int S_NONE_B_L_R   = 11;
    public static final int S_NONE_N_M_C   = 12;
    public static final int S_NONE_N_M_L   = 13;
    public static final int S_NONE_N_M_R   = 14;
    public static final int S_NONE_N_L_C   = 15;
    public static final int S_NONE_N_L_L   = 16;
    public static final int S_NONE_N_L_R   = 17;
    public static final int S_DARKTEAL_B_L_C = 18;
    public static final int S_DARKTEAL_B_L_L = 19;
    public static final int S_DARKTEAL_B_L_R = 20;
    public static final int S_TEAL_B_L_C   = 21;
    public static final int S_TEAL_B_L_L   = 22;
    public static final int S_TEAL_B_L_R   = 23;

    public static final int S_GREY50_B_L_C = 24;
    public static final int S_GREY50_B_L_L = 25;
    public static final int S_GREY50_B_L_R = 26;
    public static final int S_GREY80_B_L_C = 27;
    public static final int S_GREY80_B_L_L = 28;
    public static final int S_GREY80_B_L_R = 29;
    public static final int S_GREY80Y_B_L_C = 30;
    public static final int S_GREY80Y_B_L_L = 31;
    public static final int S_GREY80Y_B_L_R = 32;

    public static final int S_DARKRED_B_L_C = 33;
    public static final int S_DARKRED_B_L_L = 34;
    public static final int S_DARKRED_B_L_R = 35;
    public static final int S_ROSE_B_L_C = 36;
    public static final int S_ROSE_B_L_L = 37;
    public static final int S_ROSE_B_L_R = 38;
    public static final int S_CORAL_B_L_C = 39;
    public static final int S_CORAL_B_L_L = 40;
    public static final int S_CORAL_B_L_R = 41;
    public static final int S_VIOLET_B_L_C = 42;
    public static final int S_VIOLET_B_L_L = 43;
    public static final int S_VIOLET_B_L_R = 44;
    public static final int S_LAVENDER_B_L_C = 45;
    public static final int S_LAVENDER_B_L_L = 46;
    public static final int S_LAVENDER_B_L_R = 47;

    
    /**
     * Add a Text Style
     */
    @Override
    public void defineStyle() throws Exception {
        fontName = "Cordia New";
       
        // Forty fonts are built in four blocks of ten, one block per third getFont argument (8, 9,
        // 13, 12). Inside a block the five sizes run from extra small to extra large, each made
        // first with true and then with false. So font[17] is in block 1 (argument 9), with
        // fontLarge and false.
        font = new Font[40];
        font[0] = getFont(fontExtraSmall, true,  (short) 8);
        font[1] = getFont(fontExtraSmall, false, (short) 8);
        font[2] = getFont(fontSmall,      true,  (short) 8);
        font[3] = getFont(fontSmall,      false, (short) 8);
        font[4] = getFont(fontMedium,     true,  (short) 8);
        font[5] = getFont(fontMedium,     false, (short) 8);
        font[6] = getFont(fontLarge,      true,  (short) 8);
        font[7] = getFont(fontLarge,      false, (short) 8);
        font[8] = getFont(fontExtraLarge, true,  (short) 8);
        font[9] = getFont(fontExtraLarge, false, (short) 8);

        font[10] = getFont(fontExtraSmall, true,  (short) 9);
        font[11] = getFont(fontExtraSmall, false, (short) 9);
        font[12] = getFont(fontSmall,      true,  (short) 9);
        font[13] = getFont(fontSmall,      false, (short) 9);
        font[14] = getFont(fontMedium,     true,  (short) 9);
        font[15] = getFont(fontMedium,     false, (short) 9);
        font[16] = getFont(fontLarge,      true,  (short) 9);
        font[17] = getFont(fontLarge,      false, (short) 9);
        font[18] = getFont(fontExtraLarge, true,  (short) 9);
        font[19] = getFont(fontExtraLarge, false, (short) 9);   

        font[20] = getFont(fontExtraSmall, true,  (short) 13);
        font[21] = getFont(fontExtraSmall, false, (short) 13);
        font[22] = getFont(fontSmall,      true,  (short) 13);
        font[23] = getFont(fontSmall,      false, (short) 13);
        font[24] = getFont(fontMedium,     true,  (short) 13);
        font[25] = getFont(fontMedium,     false, (short) 13);
        font[26] = getFont(fontLarge,      true,  (short) 13);
        font[27] = getFont(fontLarge,      false, (short) 13);
        font[28] = getFont(fontExtraLarge, true,  (short) 13);
        font[29] = getFont(fontExtraLarge, false, (short) 13);  
        
        font[30] = getFont(fontExtraSmall, true,  (short) 12);
        font[31] = getFont(fontExtraSmall, false, (short) 12);
        font[32] = getFont(fontSmall,      true,  (short) 12);
        font[33] = getFont(fontSmall,      false, (short) 12);
        font[34] = getFont(fontMedium,     true,  (short) 12);
        font[35] = getFont(fontMedium,     false, (short) 12);
        font[36] = getFont(fontLarge,      true,  (short) 12);
        font[37] = getFont(fontLarge,      false, (short) 12);
        font[38] = getFont(fontExtraLarge, true,  (short) 12);
        font[39] = getFont(fontExtraLarge, false, (short) 12);        
 
        // Each triple of styles shares its first argument, its font and its fourth argument. The
        // members differ only in the third argument (2, 1, 3) and the format (fmNone, fmNone,
        // fmNumber). The first argument is false only for indices 12 to 17.
        style = new CellStyle[MAX_STYLE];
        style[0] = getTextStyle(true,  font[4], (short) 2, (short) 22, fmNone);
        style[1] = getTextStyle(true,  font[4], (short) 1, (short) 22, fmNone);
        style[2] = getTextStyle(true,  font[4], (short) 3, (short) 22, fmNumber);
        
        style[3] = getTextStyle(true,  font[12], (short) 2, (short) 18, fmNone);
        style[4] = getTextStyle(true,  font[12], (short) 1, (short) 18, fmNone);
        style[5] = getTextStyle(true,  font[12], (short) 3, (short) 18, fmNumber);
        
        style[6] = getTextStyle(true,  font[3], (short) 2, (short) 9, fmNone);
        style[7] = getTextStyle(true,  font[3], (short) 1, (short) 9, fmNone);
        style[8] = getTextStyle(true,  font[3], (short) 3, (short) 9, fmNumber);
        
        style[9]  = getTextStyle(true,  font[7], (short) 2, (short) 9, fmNone);
        style[10] = getTextStyle(true,  font[7], (short) 1, (short) 9, fmNone);
        style[11] = getTextStyle(true,  font[7], (short) 3, (short) 9, fmNumber);
        
        style[12] = getTextStyle(false, font[3], (short) 2, (short) 9, fmNone);
        style[13] = getTextStyle(false, font[3], (short) 1, (short) 9, fmNone);
        style[14] = getTextStyle(false, font[3], (short) 3, (short) 9, fmNumber);
         
        style[15] = getTextStyle(false, font[6], (short) 2, (short) 9, fmNone);
        style[16] = getTextStyle(false, font[6], (short) 1, (short) 9, fmNone);
        style[17] = getTextStyle(false, font[6], (short) 3, (short) 9, fmNumber);
         
        style[18] = getTextStyle(true,  font[17], (short) 2, (short) 56, fmNone);
        style[19] = getTextStyle(true,  font[17], (short) 1, (short) 56, fmNone);
        style[20] = getTextStyle(true,  font[17], (short) 3, (short) 56, fmNumber);

        style[21] = getTextStyle(true,  font[7], (short) 2, (short) 49, fmNone);
        style[22] = getTextStyle(true,  font[7], (short) 1, (short) 49, fmNone);
        style[23] = getTextStyle(true,  font[7], (short) 3, (short) 49, fmNumber);
        
        style[24] = getTextStyle(true,  font[7], (short) 2, (short) 23, fmNone);
        style[25] = getTextStyle(true,  font[7], (short) 1, (short) 23, fmNone);
        style[26] = getTextStyle(true,  font[7], (short) 3, (short) 23, fmNumber);        

        style[27] = getTextStyle(true,  font[16], (short) 2, (short) 63, fmNone);
        style[28] = getTextStyle(true,  font[16], (short) 1, (short) 63, fmNone);
        style[29] = getTextStyle(true,  font[16], (short) 3, (short) 63, fmNumber);           
        
        style[30] = getTextStyle(true,  font[26], (short) 2, (short) 63, fmNone);
        style[31] = getTextStyle(true,  font[26], (short) 1, (short) 63, fmNone);
        style[32] = getTextStyle(true,  font[26], (short) 3, (short) 63, fmNumber);   
        
        style[33] = getTextStyle(true,  font[17], (short) 2, (short) 16, fmNone);
        style[34] = getTextStyle(true,  font[17], (short) 1, (short) 16, fmNone);
        style[35] = getTextStyle(true,  font[17], (short) 3, (short) 16, fmNumber);           
             
        style[36] = getTextStyle(true,  font[7], (short) 2, (short) 45, fmNone);
        style[37] = getTextStyle(true,  font[7], (short) 1, (short) 45, fmNone);
        style[38] = getTextStyle(true,  font[7], (short) 3, (short) 45, fmNumber);       
                     
        style[39] = getTextStyle(true,  font[7], (short) 2, (short) 29, fmNone);
        style[40] = getTextStyle(true,  font[7], (short) 1, (short) 29, fmNone);
        style[41] = getTextStyle(true,  font[7], (short) 3, (short) 29, fmNumber);                              
        
        style[42] = getTextStyle(true,  font[12], (short) 2, (short) 20, fmNone);
        style[43] = getTextStyle(true,  font[12], (short) 1, (short) 20, fmNone);
        style[44] = getTextStyle(true,  font[12], (short) 3, (short) 20, fmNumber);        
        
        style[45] = getTextStyle(true,  font[7], (short) 2, (short) 46, fmNone);
        style[46] = getTextStyle(true,  font[7], (short) 1, (short) 46, fmNone);
        style[47] = getTextStyle(true,  font[7], (short) 3, (short) 46, fmNumber);          
    }    
    
    public ExtendWorkBook() throws Exception {
        super();
    }
    
    /**
     * font selects a size field, from 1 for extra small to 5 for extra large. Any other value
     * leaves every size unchanged. Only fonts built by a later defineStyle get the new size.
     */
    public void setFontSize(short font, short size) {
        switch (font) {
            case 1: fontExtraSmall = size; break;
            case 2: fontSmall      = size; break;
            case 3: fontMedium     = size; break;
            case 4: fontLarge      = size; break;
            case 5: fontExtraLarge = size; break;
            default:
        }
    }   
    
    /**
     * return a workbook
     */
    public HSSFWorkbook getWorkbook() {
        return book;
    }
    
    public int getActiveSheetIndex() {
        return book.getActiveSheetIndex();
    }
    
    /**
     * POI returns null for a row or cell that was never created, so this chain needs both to exist
     * on the sheet at sheetIndex.
     */
    public HSSFCell getCell(int sheetIndex, int row, int col){        
        return book.getSheetAt(sheetIndex).getRow(row).getCell(col);
    }
    
    /**
     * Maps a style index to the money style cloned from it. Each entry is stored under the source
     * index and also under the new style's own index.
     */
    private final Map<Short, HSSFCellStyle> moneyStyles = new HashMap<Short, HSSFCellStyle>();

    public void setCellStyleMoney(HSSFCell cell, HSSFDataFormat format){
        // One money style is added per source style and then reused, as the .xls format caps the
        // number of cell styles. Cloning keeps the cell's font, borders and alignment and replaces
        // only the number format.
        short key = cell.getCellStyle().getIndex();
        HSSFCellStyle style = moneyStyles.get(key);
        if (style == null) {
            style = getWorkbook().createCellStyle();
            style.cloneStyleFrom(cell.getCellStyle());
            // Positive values show thousands separators and two decimals, and negatives appear in
            // red inside parentheses, with the backslashes escaping the brackets. getFormat
            // returns the index of this format string and adds the string to the workbook if it is
            // new.
            style.setDataFormat(format.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
            moneyStyles.put(key, style);
            // Registering the new style under its own index lets a cell that already carries a
            // money style find that style again instead of cloning it. Example: a cell with style
            // 21 gets new style 70, the map then holds keys 21 and 70, and a second call on that
            // cell reuses style 70.
            moneyStyles.put(style.getIndex(), style);
        }
        cell.setCellStyle(style);
    }
    
    /**
     * Widths are given in 1/256 of a character, as POI expects, and are set on consecutive columns
     * of the inherited current sheet starting at firstIndex. Example: firstIndex 2 with {10, 20}
     * sets column 2 to 2560 and column 3 to 5120.
     */
    public void setColumnWidth(int firstIndex, int[] columnWidth) {
        int index = firstIndex;
        for (int i=0, n=columnWidth.length; i<n; i++) {
            sheet.setColumnWidth(index++, columnWidth[i] * 256);
        }
    }
    
    public void setColumnWider(int colIndex, int colWidth) {
        int currentWidth = sheet.getColumnWidth(colIndex);
        // Adds three characters of padding, and the column only ever grows. Example: colWidth 10
        // asks for 13 * 256 = 3328, so a column that is already 4000 wide is left as it is.
        int wishWidth = ((colWidth + 3) * 256);
        if (currentWidth < wishWidth) {
            sheet.setColumnWidth(colIndex, wishWidth);
        }
    }
    
    public void setRowHigher(int rowIndex, int rowHeight) {
        int currentHeight = sheet.getRow(rowIndex).getHeight();
        // Adds one extra line, compares 256 per line with POI's row height in twips, and only ever
        // grows the row. Example: rowHeight 2 asks for 768. The row must already exist, because
        // getRow returns null otherwise.
        int wishHeight = (rowHeight+1) * 256;
        if (currentHeight < wishHeight) {
            sheet.getRow(rowIndex).setHeight((short) wishHeight);
        }
    }
    
    public void set2PointStyle(String sheetName, int row, int col){
        // Unlike setCellStyleMoney, this creates a new style on each call, even for cells that
        // already share one.
        HSSFCellStyle style = getWorkbook().createCellStyle();
        HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        style.cloneStyleFrom(cell.getCellStyle());
        style.setDataFormat(getFormat2Point());
        cell.setCellStyle(style);
    }
    
    public void setPercenStyle(String sheetName, int row, int col){
        // Works like set2PointStyle but uses the "0.00%" format, which shows the value multiplied
        // by 100, so 0.125 appears as 12.50%.
        HSSFCellStyle style = getWorkbook().createCellStyle();
        HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        style.cloneStyleFrom(cell.getCellStyle());
        style.setDataFormat(getFormatPercen());
        cell.setCellStyle(style);
    }    
    
    public short getFormat2Point() {
        // createDataFormat gives the workbook's format table. getFormat returns the index for
        // "0.00" and adds it on first use, so repeated calls give the same index.
        return getWorkbook().createDataFormat().getFormat("0.00");
    }
    
    public short getFormatPercen() {
        return getWorkbook().createDataFormat().getFormat("0.00%");
    }
    
    public void drawArrow(String sheetName, short col1, int row1, short col2, int row2){
        HSSFPatriarch p = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
        
        HSSFSimpleShape s1 = p.createSimpleShape(new HSSFClientAnchor(
                200, 127, 800, 127, col1, row1, col2, row2));
        // The first line runs from offset 200 in cell (col1,row1) to offset 800 in cell
        // (col2,row2), with vertical offset 127 at both ends, so it is level when the two rows
        // match. HSSF offsets run 0 to 1023 across a cell and 0 to 255 down it. Shape type 1 is
        // HSSFSimpleShape's line type, and a width of 12700 EMU is one point.
        s1.setShapeType(1);
        s1.setLineStyleColor(10, 10, 10);
        s1.setFillColor(90, 10, 200);
        s1.setLineWidth(12700);
        s1.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);

        HSSFSimpleShape s2 = p.createSimpleShape(new HSSFClientAnchor(
                700, 63, 800, 127, col2, row2, col2, row2));
        // The second line stays inside the end cell, going from (700, 63) down to (800, 127), so
        // it meets the first line's end point at a slant.
        s2.setShapeType(1);
        s2.setLineStyleColor(10, 10, 10);
        s2.setFillColor(90, 10, 200);
        s2.setLineWidth(12700);
        s2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID); 
    }
    
    /**
     * Draw a Text<br>
     * Adjust column width as text length, adjust rows height as text line number 
     */
    public void drawTextFit(int col1, int row1, int col2, int row2, String text) 
            throws Exception {
        // Widens only col1, using the text length with newline characters included, capped so
        // the width stays within 255 characters. For example, "ab\ncd" has length 5 and asks for 8 * 256.
        super.drawText(col1, row1, col2, row2, text);
        setColumnWider(col1, Math.min(text.length(), 252));
        col1++;
        // The line count comes from splitting on "\n", and split drops trailing empty strings, so
        // "a\n" counts as one line. "ab\ncd" counts as two lines and asks for 3 * 256 twips.
        setRowHigher(row1, text.split("\n").length);
    }
}
