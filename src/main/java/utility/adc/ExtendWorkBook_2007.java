/*
 * Builds a fixed palette of fonts and cell styles on top of BankWorkbook_2007 and adds helpers for
 * column widths and number formats on the XSSF workbook it holds. defineStyle fills the font and
 * style arrays from the five font-size fields, so setFontSize only changes fonts built by a later
 * defineStyle call. The int S_ constants are indexes into the style array. The cell-format helpers
 * copy a cell's current style into a new style before changing its data format, so other cells
 * that share the old style keep their look.
 */
package utility.adc;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExtendWorkBook_2007 extends BankWorkbook_2007 {
    /**
     * Length of both the font and the style arrays; defineStyle fills font slots 0 to 29 and style
     * slots 0 to 32, and the remaining slots stay null.
     */
    public static final int MAX_STYLE = 40;
    // Font Size group
    private short EXTRA_SMALL = 1;
    /**
     * The group numbers 1 to 5 match the case labels of setFontSize.
     */
    private short SMALL = 2;
    private short MEDIUM = 3;
    private short LARGE = 4;
    private short EXTRA_LARGE = 5;
    // Font Size Value
    private short fontExtraSmall = 10;
    /**
     * Sizes passed to getFont by defineStyle; the defaults run 10, 12, 14, 16, 18 for groups 1 to
     * 5 and can be replaced through setFontSize.
     */
    private short fontSmall = 12;
    private short fontMedium = 14;
    private short fontLarge = 16;
    private short fontExtraLarge = 18;
  // Style Value
    public static final int S_GREY25_B_L_C = 0;
    /**
     * Each colour group takes three consecutive values: the _C, _L and _R entries get alignment 2,
     * 1 and 3 in defineStyle, and only the _R entry uses fmNumber.
     */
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
    public static final int S_NONE_N_M_C =12;
    public static final int S_NONE_N_M_L =13;
    public static final int S_NONE_N_M_R = 14;
    public static final int S_NONE_N_L_C = 15;
    public static final int S_NONE_N_L_L = 16;
    public static final int S_NONE_N_L_R = 17;
    public static final int S_DARKTEAL_B_L_C = 18;
    public static final int S_DARKTEAL_B_L_L = 19;
    public static final int S_DARKTEAL_B_L_R = 20;
    public static final int S_TEAL_B_L_C = 21;
    public static final int S_TEAL_B_L_L =22;
    public static final int S_TEAL_B_L_R =23;
    public static final int S_GREY50_B_L_C = 24;
    public static final int S_GREY50_B_L_L=25;
    public static final int S_GREY50_B_L_R=26;
    public static final int S_GREY80_B_L_C=27;
    public static final int S_GREY80_B_L_L=28;
    public static final int S_GREY80_B_L_R=29;
    public static final int S_GREY80Y_B_L_C=30;
    public static final int S_GREY80Y_B_L_L=31;
    public static final int S_GREY80Y_B_L_R=32;
    
    
    /**
     * Rebuilds both arrays from scratch, and every style entry is null until it runs. Fonts come
     * in three blocks of ten; inside a block, half the offset picks the size group and an even
     * offset has the weight flag true. For example, font[12] is in block 1 (colour 9) at offset 2,
     * so it is fontSmall with the flag true. Each style then gets one of these fonts; S_GREY80Y_
     * entries use font[26], the fontLarge font with the flag true in the colour-13 block.
     */
    @Override
    public void defineStyle() throws Exception {
    	fontName="Cordia New";
        this.font = new Font[MAX_STYLE];

        // Fonts by size and weight, one block per font colour index (8, 9, 13)
        this.font[0] = this.getFont(this.fontExtraSmall,true,(short) 8);
        this.font[1] = this.getFont(this.fontExtraSmall,false,(short) 8);
        this.font[2] = this.getFont(this.fontSmall,true,(short) 8);
        this.font[3] = this.getFont(this.fontSmall,false,(short) 8);
        this.font[4] = this.getFont(this.fontMedium,true,(short) 8);
        this.font[5] = this.getFont(this.fontMedium,false,(short) 8);
        this.font[6] = this.getFont(this.fontLarge,true,(short) 8);
        this.font[7] = this.getFont(this.fontLarge,false,(short) 8);
        this.font[8] = this.getFont(this.fontExtraLarge,true,(short) 8);
        this.font[9] = this.getFont(this.fontExtraLarge,false,(short) 8);
        this.font[10] = this.getFont(this.fontExtraSmall,true,(short) 9);
        this.font[11] = this.getFont(this.fontExtraSmall,false,(short) 9);
        this.font[12] = this.getFont(this.fontSmall,true,(short) 9);
        this.font[13] = this.getFont(this.fontSmall,false,(short) 9);
        this.font[14] = this.getFont(this.fontMedium,true,(short) 9);
        this.font[15] = this.getFont(this.fontMedium,false,(short) 9);
        this.font[16] = this.getFont(this.fontLarge,true,(short) 9);
        this.font[17] = this.getFont(this.fontLarge,false,(short) 9);
        this.font[18] = this.getFont(this.fontExtraLarge,true,(short) 9);
        this.font[19] = this.getFont(this.fontExtraLarge,false,(short) 9);
        
        this.font[20] = this.getFont(this.fontExtraSmall,true,(short) 13);
        this.font[21] = this.getFont(this.fontExtraSmall,false,(short) 13);
        this.font[22] = this.getFont(this.fontSmall,true,(short) 13);
        this.font[23] = this.getFont(this.fontSmall,false,(short) 13);
        this.font[24] = this.getFont(this.fontMedium,true,(short) 13);
        this.font[25] = this.getFont(this.fontMedium,false,(short) 13);
        this.font[26] = this.getFont(this.fontLarge,true,(short) 13);
        this.font[27] = this.getFont(this.fontLarge,false,(short) 13);
        this.font[28] = this.getFont(this.fontExtraLarge,true,(short) 13);
        this.font[29] = this.getFont(this.fontExtraLarge,false,(short) 13);

        
        // Each style picks a font by its index in the array just built, so the font block above
        // must be filled first.
        this.style = new CellStyle[MAX_STYLE];
        
        //Text Style (alignment 1 left, 2 centre, 3 right; then fill colour index)
        this.style[S_GREY25_B_L_C] = this.getTextStyle(true,this.font[4],(short) 2, (short) 22,this.fmNone);
        this.style[S_GREY25_B_L_L] = this.getTextStyle(true,this.font[4],(short) 1, (short) 22,this.fmNone);
        this.style[S_GREY25_B_L_R] = this.getTextStyle(true,this.font[4],(short) 3, (short) 22,this.fmNumber);
        
        this.style[S_BLUE_B_L_C] = this.getTextStyle(true,this.font[12],(short) 2, (short) 18,this.fmNone);
        this.style[S_BLUE_B_L_L] = this.getTextStyle(true,this.font[12],(short) 1, (short) 18,this.fmNone);
        this.style[S_BLUE_B_L_R] = this.getTextStyle(true,this.font[12],(short) 3, (short) 18,this.fmNumber);
        
        // S_NONE_B_M_ and S_NONE_N_M_ share font[3] and fill 9 and differ only in the first flag;
        // S_NONE_B_L_ use font[7] while S_NONE_N_L_ use font[6].
        this.style[S_NONE_B_M_C] = this.getTextStyle(true,this.font[3],(short) 2, (short) 9,this.fmNone);
        this.style[S_NONE_B_M_L] = this.getTextStyle(true,this.font[3],(short) 1, (short) 9,this.fmNone);
        this.style[S_NONE_B_M_R] = this.getTextStyle(true,this.font[3],(short) 3, (short) 9,this.fmNumber);
        
        this.style[S_NONE_B_L_C] = this.getTextStyle(true,this.font[7],(short) 2, (short) 9,this.fmNone);
        this.style[S_NONE_B_L_L] = this.getTextStyle(true,this.font[7],(short) 1, (short) 9,this.fmNone);
        this.style[S_NONE_B_L_R] = this.getTextStyle(true,this.font[7],(short) 3, (short) 9,this.fmNumber);
        
        this.style[S_NONE_N_M_C] = this.getTextStyle(false,this.font[3],(short) 2, (short) 9,this.fmNone);
        this.style[S_NONE_N_M_L] = this.getTextStyle(false,this.font[3],(short) 1, (short) 9,this.fmNone);
        this.style[S_NONE_N_M_R] = this.getTextStyle(false,this.font[3],(short) 3, (short) 9,this.fmNumber);
        
        this.style[S_NONE_N_L_C] = this.getTextStyle(false,this.font[6],(short) 2, (short) 9,this.fmNone);
        this.style[S_NONE_N_L_L] = this.getTextStyle(false,this.font[6],(short) 1, (short) 9,this.fmNone);
        this.style[S_NONE_N_L_R] = this.getTextStyle(false,this.font[6],(short) 3, (short) 9,this.fmNumber);
        
        this.style[S_DARKTEAL_B_L_C] = this.getTextStyle(true,this.font[7],(short) 2, (short) 56,this.fmNone);
        this.style[S_DARKTEAL_B_L_L] = this.getTextStyle(true,this.font[7],(short) 1, (short) 56,this.fmNone);
        this.style[S_DARKTEAL_B_L_R] = this.getTextStyle(true,this.font[7],(short) 3, (short) 56,this.fmNumber);
        
        this.style[S_TEAL_B_L_C] = this.getTextStyle(true,this.font[7],(short) 2, (short) 49,this.fmNone);
        this.style[S_TEAL_B_L_L] = this.getTextStyle(true,this.font[7],(short) 1, (short) 49,this.fmNone);
        this.style[S_TEAL_B_L_R] = this.getTextStyle(true,this.font[7],(short) 3, (short) 49,this.fmNumber);
        
        this.style[S_GREY50_B_L_C] = this.getTextStyle(true,this.font[7],(short) 2, (short) 23,this.fmNone);
        this.style[S_GREY50_B_L_L] = this.getTextStyle(true,this.font[7],(short) 1, (short) 23,this.fmNone);
        this.style[S_GREY50_B_L_R] = this.getTextStyle(true,this.font[7],(short) 3, (short) 23,this.fmNumber);
        
        this.style[S_GREY80_B_L_C] = this.getTextStyle(true,this.font[16],(short) 2, (short) 63,this.fmNone);
        this.style[S_GREY80_B_L_L] = this.getTextStyle(true,this.font[16],(short) 1, (short) 63,this.fmNone);
        this.style[S_GREY80_B_L_R] = this.getTextStyle(true,this.font[16],(short) 3, (short) 63,this.fmNumber);
        
        this.style[S_GREY80Y_B_L_C] = this.getTextStyle(true,this.font[26],(short) 2, (short) 63,this.fmNone);
        this.style[S_GREY80Y_B_L_L] = this.getTextStyle(true,this.font[26],(short) 1, (short) 63,this.fmNone);
        this.style[S_GREY80Y_B_L_R] = this.getTextStyle(true,this.font[26],(short) 3, (short) 63,this.fmNumber);
        
        
       
    }
    
    /**
     * Both constructors leave all setup to BankWorkbook_2007, and nothing here calls defineStyle.
     */
    public ExtendWorkBook_2007() throws Exception {
        super();
    }
    
    public ExtendWorkBook_2007(String file) throws Exception {
        super(file);
    }
    
    /**
     * Replaces one size group's value, where index 1 to 5 runs from extra small to extra large,
     * and any other index is ignored. It takes effect when defineStyle next builds the fonts:
     * setFontSize((short)2, (short)11) followed by defineStyle gives font[2], font[3], font[12],
     * font[13], font[22] and font[23] size 11.
     */
    public void setFontSize(short index,short size) {
        switch(index) {
            case 1:
                this.fontExtraSmall = size;
            break;
            case 2:
                this.fontSmall = size;
            break;
             case 3:
                this.fontMedium = size;
            break;
            case 4:
                this.fontLarge = size;
            break;
            case 5:
                this.fontExtraLarge = size;
            break;
        }
    }
    
    /**
     * Returns the workbook object held by the base class, so changes made through it show in this
     * wrapper.
     */
    public XSSFWorkbook getWorkbook() {
        return this.book;
    }
    
    public int getActiveSheetIndex() {
        return this.book.getActiveSheetIndex();
    }
    
    /**
     * A sheet index out of range makes getSheetAt throw. A row that was never created makes getRow
     * return null, so the chained call throws NullPointerException. A missing cell in an existing
     * row comes back as null.
     */
    public XSSFCell  getCell(int sheetIndex,int rowIndex,int cellIndex) {
    	XSSFCell cell = this.book.getSheetAt(sheetIndex).getRow(rowIndex).getCell(cellIndex);
    	return cell;
    }
    
    /**
     * Works on an HSSF (.xls) cell rather than the XSSF workbook held here. It creates a new style
     * in the cell's own workbook, copies the old style into it and sets a money format, so 1234.5
     * shows as 1,234.50 and -1234.5 as (1,234.50) in red. Each call adds one style to that
     * workbook.
     */
    public void setCellStyleMoney(HSSFCell cell,HSSFDataFormat hssfDataFormat) {
        CellStyle cellStyle = cell.getSheet().getWorkbook().createCellStyle();
        cellStyle.cloneStyleFrom(cell.getCellStyle());
        cellStyle.setDataFormat(hssfDataFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
        // Assign the new style to the cell.
        cell.setCellStyle(cellStyle);
    }
    
    /**
     * Sets consecutive columns starting at col to the widths in w, each given in characters and
     * multiplied by 256 because POI widths are in 1/256 of a character. For example, col 2 with
     * {10, 20} sets column 2 to 2560 and column 3 to 5120. It works on the sheet field inherited
     * from the base class.
     */
    public void setColumnWidth(int col,int[] w) {
        int start = col;
        int length = w.length;
        for(int index = 0;index < length;index++) {
            this.sheet.setColumnWidth(start++,w[index]*256);
        }
    }
    /**
     * Only ever widens a column: the target is w characters plus 3 of padding, so w = 10 gives
     * 3328, and a column already 4000 wide stays as it is.
     */
    public void setColumnWider(int col,int w) {
        int wide = this.sheet.getColumnWidth(col);
        int nw = (w + 3)*256;
        if (wide < nw) {
            this.sheet.setColumnWidth(col,nw);
        }
    }
    
    /**
     * Looks up the cell by sheet name, so an unknown name or a missing row throws
     * NullPointerException. The cell then gets a new copied style with format 0.00, so 3.14159
     * shows as 3.14.
     */
    public void set2PointStyle(String sheetName,int rowIndex,int cellIndex) {
        XSSFCellStyle cellStyle = this.getWorkbook().createCellStyle();
        XSSFCell cell = this.getWorkbook().getSheet(sheetName).getRow(rowIndex).getCell(cellIndex);
        cellStyle.cloneStyleFrom(cell.getCellStyle());
        cellStyle.setDataFormat(this.getFormat2Point());
        cell.setCellStyle(cellStyle);
    }

    /**
     * Same steps as set2PointStyle but with the 0.00% format, so 0.125 shows as 12.50%.
     */
    public void setPercenStyle(String sheetName,int rowIndex,int cellIndex) {
        XSSFCellStyle cellStyle = this.getWorkbook().createCellStyle();
        XSSFCell cell = this.getWorkbook().getSheet(sheetName).getRow(rowIndex).getCell(cellIndex);
        cellStyle.cloneStyleFrom(cell.getCellStyle());
        cellStyle.setDataFormat(this.getFormatPercen());
        cell.setCellStyle(cellStyle);
    }
    
    /**
     * getFormat returns the index of the format string and adds the string to the workbook's
     * format table on first use, so repeated calls return the same index.
     */
    public short getFormat2Point() {
        DataFormat format = this.getWorkbook().createDataFormat();
        return format.getFormat("0.00");
    }
    
    public short getFormatPercen() {
        DataFormat format = this.getWorkbook().createDataFormat();
        return format.getFormat("0.00%");
    }
    
    /**
     * Draws through the base class, then widens the column to fit the text. The length is capped
     * at 252 so that, with setColumnWider's padding of 3, the width never goes past 255 characters
     * (65280 units), the most POI accepts. The width counts characters, not rendered glyph width.
     */
    public void drawTextFit(int col, int row, int align, int text_style, String text) throws Exception {
        super.drawText(col, row, align, text_style, text);
        this.setColumnWider(col,Math.min(text.length(), 252));
        col++;
    }
}
