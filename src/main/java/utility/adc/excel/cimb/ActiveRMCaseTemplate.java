/*
 * Adds styling and drawing helpers for an .xls workbook on top of BankWorkbook's inherited book,
 * sheet, font and style fields. defineStyle fills the font array and the indexed style table that
 * the S_ constants point into, so it must run before any cell is drawn with those constants. The
 * column-width helpers act on the inherited current sheet. The number-format and arrow helpers
 * look a sheet up by name in the workbook from getWorkbook. Arrows reuse one drawing patriarch per
 * sheet, kept in a map for the life of the object.
 */
package utility.adc.excel.cimb;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class ActiveRMCaseTemplate extends BankWorkbook {
    /**
     * Size of both the font and style arrays. defineStyle fills font 0–29 and style 0–32, so a new
     * style constant needs an index below 40 and a matching entry in defineStyle.
     */
    public final static int MAX_STYLE     =  40;

    /**
     * Each constant indexes style[] as filled by defineStyle. In each group of three, offset 0 is
     * centre-aligned, offset 1 is left-aligned, and offset 2 is right-aligned with fmNumber
     * instead of fmNone. For example, S_NONE_B_M_R is 8, the right-aligned member of the
     * white-fill group built on font[3].
     */
    public final static int S_GREY25_B_L_C = 0;
    public final static int S_GREY25_B_L_L = 1;
    public final static int S_GREY25_B_L_R = 2;

    public final static int S_BLUE_B_L_C   = 3;
    public final static int S_BLUE_B_L_L   = 4;
    public final static int S_BLUE_B_L_R   = 5;

    public final static int S_NONE_B_M_C   = 6;
    public final static int S_NONE_B_M_L   = 7;
    public final static int S_NONE_B_M_R   = 8;

    public final static int S_NONE_B_L_C   = 9;
    public final static int S_NONE_B_L_L   = 10;
    public final static int S_NONE_B_L_R   = 11;

    public final static int S_NONE_N_M_C   = 12;
    public final static int S_NONE_N_M_L   = 13;
    public final static int S_NONE_N_M_R   = 14;

    public final static int S_NONE_N_L_C   = 15;
    public final static int S_NONE_N_L_L   = 16;
    public final static int S_NONE_N_L_R   = 17;

    public final static int S_DARKTEAL_B_L_C = 18;
    public final static int S_DARKTEAL_B_L_L = 19;
    public final static int S_DARKTEAL_B_L_R = 20;

    public final static int S_TEAL_B_L_C       = 21;
    public final static int S_TEAL_B_L_L       = 22;
    public final static int S_TEAL_B_L_R       = 23;

    public final static int S_GREY50_B_L_C     = 24;
    public final static int S_GREY50_B_L_L     = 25;
    public final static int S_GREY50_B_L_R     = 26;

    public final static int S_GREY80_B_L_C     = 27;
    public final static int S_GREY80_B_L_L     = 28;
    public final static int S_GREY80_B_L_R     = 29;

    public final static int S_GREY80Y_B_L_C    = 30;
    public final static int S_GREY80Y_B_L_L    = 31;
    public final static int S_GREY80Y_B_L_R    = 32;


    /**
     * Holds the patriarch of each sheet that has had an arrow drawn; entries stay for the life of
     * this object.
     */
    private final Map<HSSFSheet, HSSFPatriarch> patriarchs = new HashMap<HSSFSheet, HSSFPatriarch>();

    public ActiveRMCaseTemplate() throws Exception {

    }

    public void defineStyle() throws Exception {

        fontName = "Cordia New";
        // There are ten fonts per colour: black at 0–9, white at 10–19 and yellow at 20–29. Within
        // a block the flag is true at even offsets, and the size steps through 10, 12, 14, 16 and
        // 18 every two slots, so font[12] is 12-point white with the flag true.
        font = new Font[MAX_STYLE];
        font[0]  = getFont((short)10,true,HSSFColor.BLACK.index);
        font[1]  = getFont((short)10,false,HSSFColor.BLACK.index);
        font[2]  = getFont((short)12,true,HSSFColor.BLACK.index);
        font[3]  = getFont((short)12,false,HSSFColor.BLACK.index);
        font[4]  = getFont((short)14,true,HSSFColor.BLACK.index);
        font[5]  = getFont((short)14,false,HSSFColor.BLACK.index);
        font[6]  = getFont((short)16,true,HSSFColor.BLACK.index);
        font[7]  = getFont((short)16,false,HSSFColor.BLACK.index);
        font[8]  = getFont((short)18,true,HSSFColor.BLACK.index);
        font[9]  = getFont((short)18,false,HSSFColor.BLACK.index);

        font[10]  = getFont((short)10,true,HSSFColor.WHITE.index);
        font[11]  = getFont((short)10,false,HSSFColor.WHITE.index);
        font[12]  = getFont((short)12,true,HSSFColor.WHITE.index);
        font[13]  = getFont((short)12,false,HSSFColor.WHITE.index);
        font[14]  = getFont((short)14,true,HSSFColor.WHITE.index);
        font[15]  = getFont((short)14,false,HSSFColor.WHITE.index);
        font[16]  = getFont((short)16,true,HSSFColor.WHITE.index);
        font[17]  = getFont((short)16,false,HSSFColor.WHITE.index);
        font[18]  = getFont((short)18,true,HSSFColor.WHITE.index);
        font[19]  = getFont((short)18,false,HSSFColor.WHITE.index);

        font[20]  = getFont((short)10,true,HSSFColor.YELLOW.index);
        font[21]  = getFont((short)10,false,HSSFColor.YELLOW.index);
        font[22]  = getFont((short)12,true,HSSFColor.YELLOW.index);
        font[23]  = getFont((short)12,false,HSSFColor.YELLOW.index);
        font[24]  = getFont((short)14,true,HSSFColor.YELLOW.index);
        font[25]  = getFont((short)14,false,HSSFColor.YELLOW.index);
        font[26]  = getFont((short)16,true,HSSFColor.YELLOW.index);
        font[27]  = getFont((short)16,false,HSSFColor.YELLOW.index);
        font[28]  = getFont((short)18,true,HSSFColor.YELLOW.index);
        font[29]  = getFont((short)18,false,HSSFColor.YELLOW.index);


        // Only the groups built on font[12], font[16] and font[26] have non-black text, and all of
        // them sit on dark fills.
        style = new CellStyle[MAX_STYLE];
        style[0]  = getTextStyle(true,font[4],HSSFCellStyle.ALIGN_CENTER,HSSFColor.GREY_25_PERCENT.index,fmNone);
        style[1]  = getTextStyle(true,font[4],HSSFCellStyle.ALIGN_LEFT,HSSFColor.GREY_25_PERCENT.index,fmNone);
        style[2]  = getTextStyle(true,font[4],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.GREY_25_PERCENT.index,fmNumber);

        style[3]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_CENTER,HSSFColor.DARK_BLUE.index,fmNone);
        style[4]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_LEFT,HSSFColor.DARK_BLUE.index,fmNone);
        style[5]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.DARK_BLUE.index,fmNumber);

        style[6]  = getTextStyle(true,font[3],HSSFCellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
        style[7]  = getTextStyle(true,font[3],HSSFCellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
        style[8]  = getTextStyle(true,font[3],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

        style[9]   = getTextStyle(true,font[7],HSSFCellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
        style[10]   = getTextStyle(true,font[7],HSSFCellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
        style[11]   = getTextStyle(true,font[7],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

        style[12]  = getTextStyle(false,font[3],HSSFCellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
        style[13]  = getTextStyle(false,font[3],HSSFCellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
        style[14]  = getTextStyle(false,font[3],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

        style[15]   = getTextStyle(false,font[7],HSSFCellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
        style[16]   = getTextStyle(false,font[7],HSSFCellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
        style[17]   = getTextStyle(false,font[7],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

        style[18]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_CENTER,HSSFColor.DARK_TEAL.index,fmNone);
        style[19]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_LEFT,HSSFColor.DARK_TEAL.index,fmNone);
        style[20]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.DARK_TEAL.index,fmNumber);

        style[21]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_CENTER,HSSFColor.TEAL.index,fmNone);
        style[22]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_LEFT,HSSFColor.TEAL.index,fmNone);
        style[23]  = getTextStyle(true,font[12],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.TEAL.index,fmNumber);

        style[24]  = getTextStyle(true,font[7],HSSFCellStyle.ALIGN_CENTER,HSSFColor.GREY_50_PERCENT.index,fmNone);
        style[25]  = getTextStyle(true,font[7],HSSFCellStyle.ALIGN_LEFT,HSSFColor.GREY_50_PERCENT.index,fmNone);
        style[26]  = getTextStyle(true,font[7],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.GREY_50_PERCENT.index,fmNumber);

        style[27]  = getTextStyle(true,font[16],HSSFCellStyle.ALIGN_CENTER,HSSFColor.GREY_80_PERCENT.index,fmNone);
        style[28]  = getTextStyle(true,font[16],HSSFCellStyle.ALIGN_LEFT,HSSFColor.GREY_80_PERCENT.index,fmNone);
        style[29]  = getTextStyle(true,font[16],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.GREY_80_PERCENT.index,fmNumber);

        style[30]  = getTextStyle(true,font[26],HSSFCellStyle.ALIGN_CENTER,HSSFColor.GREY_80_PERCENT.index,fmNone);
        style[31]  = getTextStyle(true,font[26],HSSFCellStyle.ALIGN_LEFT,HSSFColor.GREY_80_PERCENT.index,fmNone);
        style[32]  = getTextStyle(true,font[26],HSSFCellStyle.ALIGN_RIGHT,HSSFColor.GREY_80_PERCENT.index,fmNumber);
    }

    /**
     * Returns the inherited book typed as HSSFWorkbook, so the helpers below can use POI's sheet,
     * style and format calls.
     */
    public HSSFWorkbook getWorkbook() {
        return (book);
    } // end getWorkbook function

    /**
     * Sets the widths of consecutive columns starting at col, one per array entry. The shift by 8
     * multiplies by 256 because POI counts width in 1/256 of a character, so {10, 20} at col 2
     * sets column 2 to 2560 and column 3 to 5120. An empty array changes nothing.
     */
    public void setColumnWidth(int col, int[] width) {
        for (int i = 0, n = width.length; i < n; i++) {
            sheet.setColumnWidth(col++, width[i] << 8);
        } // end for loop
    } // end setColumnWidth method

    /**
     * Widens a column on the current sheet to len characters plus three of padding, and never
     * narrows it. For len 8, pWidth is 11 × 256 = 2816, and it is applied only if the column is
     * narrower. POI rejects widths above 255 characters, so a len above 252 makes the call throw.
     */
    public void setColumnWider(int cColumn, int len) {
        int tempcolwidth = sheet.getColumnWidth(cColumn);
        int pWidth = (len+ 3 )* 256;
        if (tempcolwidth<pWidth){
            sheet.setColumnWidth(cColumn, pWidth);
        }
    } // end setColumnWider method

    public void set2PointStyle(String sheetName,int row, int col){

        // A fresh style is cloned from the cell's own style and only its format is changed, so
        // other cells sharing the original style keep their format. Each call adds one more style
        // to the workbook.
        HSSFCellStyle _cellStyle = getWorkbook().createCellStyle();
        // The named sheet, the row and the cell must already exist; getRow or getCell returning
        // null makes this throw.
        HSSFCell _cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        _cellStyle.cloneStyleFrom(_cell.getCellStyle());
        _cellStyle.setDataFormat(getFormat2Point());
        _cell.setCellStyle(_cellStyle);

    }

    /**
     * Works the same way as set2PointStyle but with the percent format, so a cell holding 0.125
     * shows 12.50%.
     */
    public void setPercenStyle(String sheetName,int row, int col){

        HSSFCellStyle _cellStyle = getWorkbook().createCellStyle();
        HSSFCell _cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        _cellStyle.cloneStyleFrom(_cell.getCellStyle());
        _cellStyle.setDataFormat(getFormatPercen());
        _cell.setCellStyle(_cellStyle);

    }

    public short getFormat2Point(){

        // getFormat returns the index of an already registered format string or registers it, so
        // repeated calls yield the same index.
        short _style = getWorkbook().createDataFormat().getFormat("0.00");
        return _style;

    }

    public short getFormatPercen(){

        short _style = getWorkbook().createDataFormat().getFormat("0.00%");
        return _style;

    }

    /**
     * Draws an arrow as two line shapes on the named sheet. The shaft runs from inside cell (aCol,
     * aRow) to inside cell (bCol, bRow), and a short barb inside the end cell meets the shaft's
     * end.
     */
    public void drawArrow(String sheetName,short aCol, int aRow, short bCol, int bRow) {
        HSSFSheet _sheet = this.getWorkbook().getSheet(sheetName);
        // The patriarch is created once per sheet and cached, because createDrawingPatriarch
        // removes any drawings already on the sheet and would wipe earlier arrows.
        HSSFPatriarch _patriarch = patriarchs.get(_sheet);
        if (_patriarch == null) {
            _patriarch = _sheet.createDrawingPatriarch();
            patriarchs.put(_sheet, _patriarch);
        }
        // HSSF anchor offsets run 0–1023 across a column and 0–255 down a row. So the shaft starts
        // about a fifth of the way into the start cell, ends about four-fifths into the end cell,
        // and sits at 127 of 255, near mid-row.
        HSSFSimpleShape shape = _patriarch.createSimpleShape(new HSSFClientAnchor( 200, 127, 800,127, aCol, aRow, bCol,  bRow));
        shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE );
        shape.setLineStyleColor(10,10,10);
        shape.setFillColor(90,10,200);
        // Line width is given in EMUs; 12700 EMUs is one point.
        shape.setLineWidth(12700);
        shape.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);

        // The barb lies in bCol/bRow and ends at the same point as the shaft (800, 127) but starts
        // higher (63), so it slants into the arrow tip.
        HSSFSimpleShape shape2 = _patriarch.createSimpleShape(new HSSFClientAnchor( 700, 63, 800,127, bCol, bRow, bCol,  bRow));
        shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE );
        shape2.setLineStyleColor(10,10,10);
        shape2.setFillColor(90,10,200);
        shape2.setLineWidth(12700);
        shape2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);

    }

}
