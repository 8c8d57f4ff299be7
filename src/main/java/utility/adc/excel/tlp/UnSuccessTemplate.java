/*
 * Workbook template on top of BankWorkbook that supplies the fonts and cell styles for the report
 * and adds sheet helpers. defineStyle fills the inherited font and style arrays, and the S_
 * constants are indexes into style. The helpers widen columns on the inherited current sheet, give
 * an existing cell style a different number format by reusing cached copies, and draw line shapes
 * on a named sheet. getWorkbook exposes the inherited book, so every style and format created here
 * belongs to that same workbook.
 */
package utility.adc.excel.tlp;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class UnSuccessTemplate extends BankWorkbook {
/**
 * MAX_STYLE sizes both arrays. Fonts fill slots 0 to 29 and styles fill 0 to 32, so the remaining
 * slots stay null.
 */
public static final int MAX_STYLE        = 40;
/**
 * The constants come in groups of three that share a font and the fourth getTextStyle argument.
 * Within a group the third argument is 2, 1 and 3 in turn, and only the last member uses fmNumber.
 */
public static final int S_GREY25_B_L_C    = 0;
public static final int S_GREY25_B_L_L    = 1;
public static final int S_GREY25_B_L_R    = 2;

public static final int S_BLUE_B_L_C      = 3;
public static final int S_BLUE_B_L_L      = 4;
public static final int S_BLUE_B_L_R      = 5;

public static final int S_NONE_B_M_C      = 6;
public static final int S_NONE_B_M_L      = 7;
public static final int S_NONE_B_M_R      = 8;

public static final int S_NONE_B_L_C      = 9;
public static final int S_NONE_B_L_L      = 10;
public static final int S_NONE_B_L_R      = 11;

public static final int S_NONE_N_M_C      = 12;
public static final int S_NONE_N_M_L      = 13;
public static final int S_NONE_N_M_R      = 14;

public static final int S_NONE_N_L_C      = 15;
public static final int S_NONE_N_L_L      = 16;
public static final int S_NONE_N_L_R      = 17;

public static final int S_DARKTEAL_B_L_C  = 18;
public static final int S_DARKTEAL_B_L_L  = 19;
public static final int S_DARKTEAL_B_L_R  = 20;

public static final int S_TEAL_B_L_C      = 21;
public static final int S_TEAL_B_L_L      = 22;
public static final int S_TEAL_B_L_R      = 23;

public static final int S_GREY50_B_L_C    = 24;
public static final int S_GREY50_B_L_L    = 25;
public static final int S_GREY50_B_L_R    = 26;

public static final int S_GREY80_B_L_C    = 27;
public static final int S_GREY80_B_L_L    = 28;
public static final int S_GREY80_B_L_R    = 29;

public static final int S_GREY80Y_B_L_C   = 30;
public static final int S_GREY80Y_B_L_L   = 31;
public static final int S_GREY80Y_B_L_R   = 32;


public UnSuccessTemplate() throws Exception {
	super();
}

@Override
public void defineStyle() throws Exception {
  	// fontName is assigned before any getFont call in this method.
  	fontName = "Cordia New" ;
  	font = new Font[MAX_STYLE];
  	//[0]-[9]
	  font[0] = getFont((short)10, true, (short)8 );
    font[1] = getFont((short)10, false, (short)8 );
    font[2] = getFont((short)12, true, (short)8 );
    font[3] = getFont((short)12, false, (short)8 );
    font[4] = getFont((short)14, true, (short)8 );
    font[5] = getFont((short)14, false, (short)8 );
    font[6] = getFont((short)16, true, (short)8 );
    font[7] = getFont((short)16, false, (short)8 );
    font[8] = getFont((short)18, true, (short)8 );
    font[9] = getFont((short)18, false, (short)8 );
	//[10]-[19]
	  font[10] = getFont((short)10, true, (short)9);
    font[11] = getFont((short)10, false, (short)9);
    font[12] = getFont((short)12, true, (short)9);
    font[13] = getFont((short)12, false, (short)9);
    font[14] = getFont((short)14, true, (short)9);
    font[15] = getFont((short)14, false, (short)9);
    font[16] = getFont((short)16, true, (short)9);
    font[17] = getFont((short)16, false, (short)9);
    font[18] = getFont((short)18, true, (short)9);
    font[19] = getFont((short)18, false, (short)9);
    //[20]-[29]
	  font[20] = getFont((short)10, true, (short)13);
    font[21] = getFont((short)10, false, (short)13);
    font[22] = getFont((short)12, true, (short)13);
    font[23] = getFont((short)12, false, (short)13);
    font[24] = getFont((short)14, true, (short)13);
    font[25] = getFont((short)14, false, (short)13);
    font[26] = getFont((short)16, true, (short)13);
    font[27] = getFont((short)16, false, (short)13);
    font[28] = getFont((short)18, true, (short)13);
    font[29] = getFont((short)18, false, (short)13);

  	// Of the fonts, only 3, 4, 6, 7, 12, 16 and 26 are used by these styles.
  	style  = new CellStyle[MAX_STYLE];
  	style[S_GREY25_B_L_C  ] = getTextStyle(true, font[4], (short)2, (short)22, fmNone);
    style[S_GREY25_B_L_L  ] = getTextStyle(true, font[4], (short)1, (short)22, fmNone);
    style[S_GREY25_B_L_R  ] = getTextStyle(true, font[4], (short)3, (short)22, fmNumber);

    style[S_BLUE_B_L_C  ] = getTextStyle(true, font[12], (short)2, (short)18, fmNone);
    style[S_BLUE_B_L_L  ] = getTextStyle(true, font[12], (short)1, (short)18, fmNone);
    style[S_BLUE_B_L_R  ] = getTextStyle(true, font[12], (short)3, (short)18, fmNumber);
  	
  	style[S_NONE_B_M_C  ] = getTextStyle(true, font[3], (short)2, (short)9, fmNone);
    style[S_NONE_B_M_L  ] = getTextStyle(true, font[3], (short)1, (short)9, fmNone);
    style[S_NONE_B_M_R  ] = getTextStyle(true, font[3], (short)3, (short)9, fmNumber);
  	
  	style[S_NONE_B_L_C  ] = getTextStyle(true, font[7], (short)2, (short)9 , fmNone);
    style[S_NONE_B_L_L  ] = getTextStyle(true, font[7], (short)1, (short)9 , fmNone);
    style[S_NONE_B_L_R  ] = getTextStyle(true, font[7], (short)3, (short)9 , fmNumber);

    style[S_NONE_N_M_C  ] = getTextStyle(false,  font[3], (short)2, (short)9, fmNone);
    style[S_NONE_N_M_L  ] = getTextStyle(false,  font[3], (short)1, (short)9, fmNone);
    style[S_NONE_N_M_R  ] = getTextStyle(false,  font[3], (short)3, (short)9, fmNumber);
  
    style[S_NONE_N_L_C  ] = getTextStyle(false,   font[6], (short)2, (short)9 , fmNone);
    style[S_NONE_N_L_L  ] = getTextStyle(false,   font[6], (short)1, (short)9 , fmNone);
    style[S_NONE_N_L_R  ] = getTextStyle(false,   font[6], (short)3, (short)9 , fmNumber);
  
  	style[S_DARKTEAL_B_L_C] = getTextStyle(true, font[7], (short)2, (short)56 , fmNone);
    style[S_DARKTEAL_B_L_L] = getTextStyle(true, font[7], (short)1, (short)56 , fmNone);
    style[S_DARKTEAL_B_L_R] = getTextStyle(true, font[7], (short)3, (short)56 , fmNumber);

  	style[S_TEAL_B_L_C  ] = getTextStyle(true, font[7], (short)2, (short)49 , fmNone);
    style[S_TEAL_B_L_L  ] = getTextStyle(true, font[7], (short)1, (short)49 , fmNone);
    style[S_TEAL_B_L_R  ] = getTextStyle(true, font[7], (short)3, (short)49 , fmNumber);
    
    style[S_GREY50_B_L_C] = getTextStyle(true, font[7], (short)2, (short)23 , fmNone);
    style[S_GREY50_B_L_L] = getTextStyle(true, font[7], (short)1, (short)23 , fmNone);
    style[S_GREY50_B_L_R] = getTextStyle(true, font[7], (short)3, (short)23 , fmNumber);
    
  	style[S_GREY80_B_L_C] = getTextStyle(true, font[16], (short)2, (short)63 , fmNone);
    style[S_GREY80_B_L_L] = getTextStyle(true, font[16], (short)1, (short)63 , fmNone);
    style[S_GREY80_B_L_R] = getTextStyle(true, font[16], (short)3, (short)63 , fmNumber);

    style[S_GREY80Y_B_L_C] = getTextStyle(true, font[26], (short)2, (short)63 , fmNone);
    style[S_GREY80Y_B_L_L] = getTextStyle(true, font[26], (short)1, (short)63 , fmNone);
    style[S_GREY80Y_B_L_R] = getTextStyle(true, font[26], (short)3, (short)63 , fmNumber);
}

/**
 * This returns the inherited book itself, not a copy.
 */
public HSSFWorkbook getWorkbook(){
  return this.book;
}

/**
 * POI measures column width in 1/256 of a character. Starting at column 2 with {10, 20}, column 2
 * gets 2560 and column 3 gets 5120.
 */
public void setColumnWidth (int startColumn, int[] width) { //width in characters, x256 per unit
		int col = startColumn, size = width.length;
		for(int i=0; i<size; i++) sheet.setColumnWidth(col++, width[i]*256);
	}
	
	/**
	 * This acts on the inherited sheet field and only ever grows a column, adding three characters
	 * of padding. Width 5 gives 2048, and a column already at 2560 is left as is, so repeated
	 * calls keep the largest width.
	 */
	public void setColumnWider (int column, int width) {
		int colWidthNow = sheet.getColumnWidth(column);
		int colWidthTemp = (width+3)*256;
		if (colWidthNow < colWidthTemp) sheet.setColumnWidth(column, colWidthTemp);
	}

  /**
   * One derived style is kept per pair of base style and format, so reformatting many cells does
   * not add a new workbook style each time.
   */
  private final Map<String, HSSFCellStyle> derivedStyles = new HashMap<String, HSSFCellStyle>();

  private HSSFCellStyle getDerivedStyle(HSSFCellStyle base, short format){
    // The key is built from the base style index and the format index. For example, base 12 with
    // format 5 gives "12:5".
    String key = base.getIndex() + ":" + format;
    HSSFCellStyle cellStyle = derivedStyles.get(key);
    if (cellStyle == null) {
      cellStyle = getWorkbook().createCellStyle();
      cellStyle.cloneStyleFrom(base);
      cellStyle.setDataFormat(format);
      derivedStyles.put(key, cellStyle);
    }
    return cellStyle;
  }

  /**
   * The cell must already exist. It keeps its base look and gets the "0.00" format through the
   * cache.
   */
  public void set2PointStyle(String sheetname, int row, int col){
    HSSFCell cell = (getWorkbook().getSheet(sheetname)).getRow(row).getCell(col);
    cell.setCellStyle(getDerivedStyle(cell.getCellStyle(), getFormat2Point()));
  }
  
  public void setPercenStyle(String sheetname, int row, int col){
    HSSFCell cell = (getWorkbook().getSheet(sheetname)).getRow(row).getCell(col);
    cell.setCellStyle(getDerivedStyle(cell.getCellStyle(), getFormatPercen()));
  }
  
  /**
   * POI's getFormat returns the index of a matching format string and adds the string to the table
   * if it is new.
   */
  public short getFormat2Point(){
    HSSFDataFormat dfm = getWorkbook().createDataFormat();
    return dfm.getFormat("0.00");
  }
  
  public short getFormatPercen(){
    HSSFDataFormat dfm = getWorkbook().createDataFormat();
    return dfm.getFormat("0.00%");
  }

/**
 * Draws two line shapes. The first runs from cell (col1, row1) to cell (col2, row2). The second is
 * a short segment anchored inside cell (col2, row2) by its offsets.
 */
public void drawArrow(String sheetname, short col1, int row1, short col2, int row2){
	HSSFPatriarch patriarch = getWorkbook().getSheet(sheetname).createDrawingPatriarch();
	HSSFSimpleShape shape = patriarch.createSimpleShape(new HSSFClientAnchor(200, 127, 800, 127, col1, row1, col2, row2));
	shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
	shape.setLineStyleColor(10, 10, 10);
	shape.setFillColor(90, 10, 200);
	// 12700 EMU is one point of line width.
	shape.setLineWidth(12700);
	shape.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
	
	// Both corners of this anchor lie in cell (col2, row2), so the segment stays inside the end
	// cell.
	HSSFSimpleShape shape2 = patriarch.createSimpleShape(new HSSFClientAnchor(700, 63, 800, 127, col2, row2, col2, row2));
	shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
	shape2.setLineStyleColor(10, 10, 10);
	shape2.setFillColor(90, 10, 200);
	shape2.setLineWidth(12700);
	shape2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
		
}
  
}
