/*
 * Builds a spreadsheet template on top of BankWorkbook. defineStyle fills the inherited font and
 * style arrays with a fixed set of Cordia New fonts and cell styles, and the S_ constants name the
 * style slots. Other methods work on the inherited sheet or on a sheet looked up by name in the
 * HSSF workbook. They set column widths in character units, give single cells a two-decimal or
 * percent number format, and draw a two-line arrow. The number formats are applied through cloned
 * styles that are cached per source style and format, so repeated calls share one clone.
 */
package utility.adc.excel.tlp.coop2;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class COOP2Template extends BankWorkbook {
	//Driver ---->>> acoll.getWorkbook()
	
	public static final int	MAX_STYLE			= 40;
	/**
	 * Each S_ constant is the index in style of the entry defineStyle builds for it. Within each
	 * triple the styles differ only in the third getTextStyle argument (2, 1, 3), and the third
	 * member of each triple uses fmNumber instead of fmNone.
	 */
	public static final int S_GREY25_B_L_C		= 0;
	public static final int S_GREY25_B_L_L		= 1;
	public static final int S_GREY25_B_L_R		= 2;
	public static final int S_BLUE_B_L_C		= 3;
	public static final int S_BLUE_B_L_L		= 4;
	public static final int S_BLUE_B_L_R		= 5;
	public static final int S_NONE_B_M_C		= 6;
	public static final int S_NONE_B_M_L		= 7; 
	public static final int S_NONE_B_M_R		= 8;
	public static final int S_NONE_B_L_C		= 9;
	public static final int S_NONE_B_L_L		= 10; 
	public static final int S_NONE_B_L_R		= 11; 
	public static final int S_NONE_N_M_C		= 12; 
	public static final int S_NONE_N_M_L		= 13; 
	public static final int S_NONE_N_M_R		= 14;
	public static final int S_NONE_N_L_C		= 15; 
	public static final int S_NONE_N_L_L		= 16; 
	public static final int S_NONE_N_L_R		= 17; 
	public static final int S_DARKTEAL_B_L_C	= 18;
	public static final int S_DARKTEAL_B_L_L	= 19; 
	public static final int S_DARKTEAL_B_L_R	= 20;
	public static final int S_TEAL_B_L_C		= 21; 
	public static final int S_TEAL_B_L_L		= 22; 
	public static final int S_TEAL_B_L_R		= 23;
	public static final int S_GREY50_B_L_C		= 24; 
	public static final int S_GREY50_B_L_L		= 25; 
	public static final int S_GREY50_B_L_R		= 26;
	public static final int S_GREY80_B_L_C		= 27; 
	public static final int S_GREY80_B_L_L		= 28; 
	public static final int S_GREY80_B_L_R		= 29;
	public static final int S_GREY80Y_B_L_C		= 30; 
	public static final int S_GREY80Y_B_L_L		= 31; 
	public static final int S_GREY80Y_B_L_R		= 32;	
	
	public COOP2Template() throws Exception{
		super();
	}
	
	@Override
	public void defineStyle() throws Exception {

		// Assigned before any of the getFont calls below.
		fontName = "Cordia New";

		// ------------------------------------- create Font ----------------------------------------
		font = new Font[MAX_STYLE];
		
		// Fonts come in pairs: the even index passes true and the odd index passes false, with the
		// same other arguments. Indexes 0 to 9 pass 8 as the last argument, 10 to 19 pass 9, and
		// 20 to 29 pass 13; for example, font[16] is getFont(16, true, 9).
		font[0]  = getFont((short)10, true, (short)8);
		font[1]  = getFont((short)10, false, (short)8);
		
		font[2]  = getFont((short)12, true, (short)8);
		font[3]  = getFont((short)12, false, (short)8);
		
		font[4]  = getFont((short)14, true, (short)8);
		font[5]  = getFont((short)14, false, (short)8);
		
		font[6]  = getFont((short)16, true, (short)8);
		font[7]  = getFont((short)16, false, (short)8);

		font[8]  = getFont((short)18, true, (short)8);
		font[9]  = getFont((short)18, false, (short)8);
		
		font[10]  = getFont((short)10, true, (short)9);
		font[11]  = getFont((short)10, false, (short)9);
		
		font[12]  = getFont((short)12, true, (short)9);
		font[13]  = getFont((short)12, false, (short)9);
		
		font[14]  = getFont((short)14, true, (short)9);
		font[15]  = getFont((short)14, false, (short)9);
		
		font[16]  = getFont((short)16, true, (short)9);
		font[17]  = getFont((short)16, false, (short)9);

		font[18]  = getFont((short)18, true, (short)9);
		font[19]  = getFont((short)18, false, (short)9);
		
		font[20]  = getFont((short)10, true, (short)13);
		font[21]  = getFont((short)10, false, (short)13);
		
		font[22]  = getFont((short)12, true, (short)13);
		font[23]  = getFont((short)12, false, (short)13);
		
		font[24]  = getFont((short)14, true, (short)13);
		font[25]  = getFont((short)14, false, (short)13);
		
		font[26]  = getFont((short)16, true, (short)13);
		font[27]  = getFont((short)16, false, (short)13);

		font[28]  = getFont((short)18, true, (short)13);
		font[29]  = getFont((short)18, false, (short)13);
		
		// ------------------------------------- create Cell Style ----------------------------------------
		style = new CellStyle[MAX_STYLE];
		// Each triple of styles shares one font and one fourth argument; for example, styles 0 to
		// 2 all use font[4] and 22, and only the number format and the third argument change.
		style[0]  = getTextStyle(true, font[4], (short)2, (short)22, fmNone);	// S_GREY25_B_L_C
		style[1]  = getTextStyle(true, font[4], (short)1, (short)22, fmNone); //S_GREY25_B_L_L
		style[2]  = getTextStyle(true, font[4], (short)3, (short)22, fmNumber);
		style[3]  = getTextStyle(true, font[12], (short)2, (short)18, fmNone);
		style[4]  = getTextStyle(true, font[12], (short)1, (short)18, fmNone);
		style[5]  = getTextStyle(true, font[12], (short)3, (short)18, fmNumber);
		style[6]  = getTextStyle(true, font[3], (short)2, (short)9, fmNone);
		style[7]  = getTextStyle(true, font[3], (short)1, (short)9, fmNone);
		style[8]  = getTextStyle(true, font[3], (short)3, (short)9, fmNumber);
		style[9]  = getTextStyle(true, font[7], (short)2, (short)9, fmNone);  //S_NONE_B_L_C
		style[10]  = getTextStyle(true, font[7], (short)1, (short)9, fmNone); //S_NONE_B_L_L
		style[11]  = getTextStyle(true, font[7], (short)3, (short)9, fmNumber); // S_NONE_B_L_R
		// Styles 12 to 17 repeat the fonts and arguments of styles 6 to 11 but pass false as the
		// first argument.
		style[12]  = getTextStyle(false, font[3], (short)2, (short)9, fmNone);
		style[13]  = getTextStyle(false, font[3], (short)1, (short)9, fmNone);
		style[14]  = getTextStyle(false, font[3], (short)3, (short)9, fmNumber);
 		style[15]  = getTextStyle(false, font[7], (short)2, (short)9, fmNone);
		style[16]  = getTextStyle(false, font[7], (short)1, (short)9, fmNone);
		style[17]  = getTextStyle(false, font[7], (short)3, (short)9, fmNumber);
		style[18]  = getTextStyle(true, font[7], (short)2, (short)56, fmNone);
		style[19]  = getTextStyle(true, font[7], (short)1, (short)56, fmNone);
		style[20]  = getTextStyle(true, font[7], (short)3, (short)56, fmNumber);
		style[21]  = getTextStyle(true, font[7], (short)2, (short)49, fmNone);
		style[22]  = getTextStyle(true, font[7], (short)1, (short)49, fmNone);
		style[23]  = getTextStyle(true, font[7], (short)3, (short)49, fmNumber);
		style[24]  = getTextStyle(true, font[7], (short)2, (short)23, fmNone);
		style[25]  = getTextStyle(true, font[7], (short)1, (short)23, fmNone);
		style[26]  = getTextStyle(true, font[7], (short)3, (short)23, fmNumber);
		style[27]  = getTextStyle(true, font[16], (short)2, (short)63, fmNone);
		style[28]  = getTextStyle(true, font[16], (short)1, (short)63, fmNone);
		style[29]  = getTextStyle(true, font[16], (short)3, (short)63, fmNumber);
		// Styles 30 to 32 differ from 27 to 29 only in the font: font[26] is built with last
		// argument 13 where font[16] uses 9.
		style[30]  = getTextStyle(true, font[26], (short)2, (short)63, fmNone); //Yellow
		style[31]  = getTextStyle(true, font[26], (short)1, (short)63, fmNone);
		style[32]  = getTextStyle(true, font[26], (short)3, (short)63, fmNumber);
		
	}
	
	/**
	 * Cache of cloned styles, keyed as "sourceStyleIndex:format"; for example, source style 21
	 * with format 2 gives the key "21:2". Entries are never removed, so a template instance holds
	 * at most one clone per key.
	 */
	private final Map<String, HSSFCellStyle> derivedStyles = new HashMap<String, HSSFCellStyle>();

	/**
	 * Returns the cached style for this key, or on a miss creates a workbook style that copies the
	 * cell's current style and then sets the requested data format. Reusing clones keeps the
	 * number of workbook styles down, which matters because an HSSF workbook has a limited number
	 * of cell styles. The cell must be non-null.
	 */
	private HSSFCellStyle getDerivedStyle(HSSFCell cell, short format) {
		String key = cell.getCellStyle().getIndex() + ":" + format;
		HSSFCellStyle style = derivedStyles.get(key);
		if (style == null) {
			style = getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			// Set after cloneStyleFrom, because cloning also copies the source's data format and
			// would overwrite this one.
			style.setDataFormat(format);
			derivedStyles.put(key, style);
		}
		return style;
	}

	public HSSFWorkbook getWorkbook(){
		// Returns the workbook held in the inherited book field; every sheet lookup by name goes
		// through it.
		return book;
	}
		
	//Driver ---->>> acoll.setColumnWidth(3, new int[]{12,8,15});
	public void setColumnWidth(int startCol, int[] width) {
		// Widths are given in characters and scaled to POI's 1/256-character units. For example,
		// startCol 3 with {12,8,15} sets columns 3, 4 and 5 to 3072, 2048 and 3840. An empty array
		// changes nothing.
		int s = startCol;
		int n = width.length;
		for(int i = 0;i < n;i++)
			sheet.setColumnWidth(s++, width[i] * 256);
	}
	
	//Driver ---->>> acoll.setColumnWider(3, 5);
	public void setColumnWider(int col, int w) {
		// Acts on the inherited sheet field, not a named sheet, and only ever widens a column. It
		// adds 3 characters of padding, so w = 5 gives (5+3)*256 = 2048, and a column already 2048
		// or wider is left unchanged.
		int ow = sheet.getColumnWidth(col);
		int nw = (w + 3) * 256;
		if(ow < nw)
			sheet.setColumnWidth(col, nw);
	}
	//Driver ---->>> acoll.set2PointStyle("Normal", 19, 3);
    public void set2PointStyle(String sheetName, int row, int col) {
        	
        // A new style is cloned rather than editing the cell's own one, since that style may be
        // shared by other cells. The cloned style is reused for cells sharing the same style.
            
        HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        	
        // If the cell already holds a derived style, that style's index makes a new key, so
        // applying the same format again caches one more clone. A missing sheet, row or cell makes
        // the lookup above return null and fail here.
        HSSFCellStyle style = getDerivedStyle(cell, getFormat2Point());
            
        cell.setCellStyle(style);
        	
    }
    
  //Driver ---->>> acoll.setPercenStyle("Normal", 19, 3);
    public void setPercenStyle(String sheetName, int row, int col) {
    	
        // As in set2PointStyle, only this cell gets the percent format, and the cloned style is
        // reused for cells sharing the same style.
            
        HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        	
        // Uses the same cache as set2PointStyle; the format index differs, so a clone made for
        // percent never collides with a two-decimal clone of the same source style.
        HSSFCellStyle style = getDerivedStyle(cell, getFormatPercen());
            
        cell.setCellStyle(style);
    }
    
    //Driver ---->>> acoll.getFormat2Point();
    public short getFormat2Point(){
    	// getFormat returns the index already registered for "0.00" or adds it, so repeated calls
    	// return the same index and the cache keys stay stable.
    	return getWorkbook().createDataFormat().getFormat("0.00");
    }
    
    //Driver ---->>> acoll.getFormatPercen();
    public short getFormatPercen(){
    	// Like getFormat2Point, repeated calls give the same index for "0.00%".
    	return getWorkbook().createDataFormat().getFormat("0.00%");
    }
    
    //******  Draw Arrows
    //Driver ---->>> acoll.drawArrow("Teller Out",(short)2,25,(short)2,30);
    public void drawArrow(String sheetName, short col1, int row1, short col2, int row2) {
    	
    	HSSFPatriarch pat = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
    	// The second shape lies in the end cell and ends at offset (800, 127), so the second line
    	// meets the first at its end. HSSF offsets run 0 to 1023 across a cell and 0 to 255 down a row,
    	// so 127 is about mid-row.
    	HSSFClientAnchor anchor = new HSSFClientAnchor(200, 127, 800, 127, col1, row1, col2, row2);
    	// The main line runs from offset (200,127) in the start cell to (800,127) in the end cell,
    	// i.e. mid-row at both ends.
    	HSSFSimpleShape shape = pat.createSimpleShape(anchor);
    	shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
    	shape.setLineStyleColor(10, 10, 10);
    	shape.setFillColor(90, 10, 200);
    	// 12700 EMU is one point, so the line is 1pt wide; setLineStyleColor takes red, green and
    	// blue values, here a near-black.
    	shape.setLineWidth(12700);
    	shape.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
    	
    	// The second line starts 100 units left of the tip and about a quarter row down from the
    	// top of the cell, at (700,63). It slants down to the tip at (800,127), forming a short
    	// stroke at the arrow's end.
    	HSSFClientAnchor anchor2 = new HSSFClientAnchor(700, 63, 800, 127, col2, row2, col2, row2);
    	HSSFSimpleShape shape2 = pat.createSimpleShape(anchor2);
    	shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
    	shape2.setLineStyleColor(10, 10, 10);
    	shape2.setFillColor(90, 10, 200);
    	shape2.setLineWidth(12700);
    	shape2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
    	
    }

}
