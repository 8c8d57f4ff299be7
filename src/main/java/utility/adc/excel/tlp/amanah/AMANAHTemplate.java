/*
 * Builds a bank-specific workbook template on top of BankWorkbook: defineStyle fills the inherited
 * font and style arrays, and the S_ constants name slots in that style array. Other helpers act on
 * the inherited sheet and book: they widen columns, swap a cell's style for a cached clone with a
 * two-decimal or percent format, and draw an arrow out of two line shapes. The two format helpers
 * keep their clones in per-instance Hashtables keyed by the source style index, so cells that
 * share a style also share one clone. The sheet and the cells must already exist before these
 * helpers are called.
 */
package utility.adc.excel.tlp.amanah;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class AMANAHTemplate extends BankWorkbook {
	/**
	 * Sizes both the font and the style arrays; defineStyle fills font 0–29 and style 0–32, so the
	 * remaining slots stay null.
	 */
	public static final int MAX_STYLE = 40;
	/**
	 * Each S_ constant equals the style slot that defineStyle assigns. They come in triples whose
	 * third getTextStyle argument is 2, 1, 3 in that order, and only the last of each triple uses
	 * fmNumber.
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
	
	public AMANAHTemplate() throws Exception {
	}

	@Override
	public void defineStyle() throws Exception {
		fontName = "Cordia New";
		font = new Font[MAX_STYLE];
		font[0] = getFont((short)10 ,true, (short)8);
		font[1] = getFont((short)10 ,false, (short)8);
		font[2] = getFont((short)12 ,true, (short)8);
		font[3] = getFont((short)12 ,false, (short)8);
		font[4] = getFont((short)14 ,true, (short)8);
		font[5] = getFont((short)14 ,false, (short)8);
		font[6] = getFont((short)16 ,true, (short)8);
		font[7] = getFont((short)16 ,false, (short)8);
		font[8] = getFont((short)18 ,true, (short)8);
		font[9] = getFont((short)18 ,false, (short)8);
		font[10] = getFont((short)10 ,true, (short)9);
		font[11] = getFont((short)10 ,false, (short)9);
		font[12] = getFont((short)12 ,true, (short)9);
		font[13] = getFont((short)12 ,false, (short)9);
		font[14] = getFont((short)14 ,true, (short)9);
		font[15] = getFont((short)14 ,false, (short)9);
		font[16] = getFont((short)16 ,true, (short)9);
		font[17] = getFont((short)16 ,false, (short)9);
		font[18] = getFont((short)18 ,true, (short)9);
		font[19] = getFont((short)18 ,false, (short)9);
		font[20] = getFont((short)10 ,true, (short)13);
		font[21] = getFont((short)10 ,false, (short)13);
		font[22] = getFont((short)12 ,true, (short)13);
		font[23] = getFont((short)12 ,false, (short)13);
		font[24] = getFont((short)14 ,true, (short)13);
		font[25] = getFont((short)14 ,false, (short)13);
		font[26] = getFont((short)16 ,true, (short)13);
		font[27] = getFont((short)16 ,false, (short)13);
		font[28] = getFont((short)18 ,true, (short)13);
		font[29] = getFont((short)18 ,false, (short)13);
		style = new CellStyle[MAX_STYLE];
		// The styles use only fonts 3, 4, 7, 12, 16 and 26, and the first argument is false only
		// for slots 12–17.
		style[0] = getTextStyle(true, font[4], (short)2, (short)22, fmNone);  

		style[1] = getTextStyle(true, font[4], (short)1, (short)22, fmNone);
		style[2] = getTextStyle(true, font[4], (short)3, (short)22, fmNumber);

		style[3] = getTextStyle(true, font[12], (short)2, (short)18, fmNone);
		style[4] = getTextStyle(true, font[12], (short)1, (short)18, fmNone);
		style[5] = getTextStyle(true, font[12], (short)3, (short)18, fmNumber); 

		style[6] = getTextStyle(true, font[3], (short)2, (short)9, fmNone);
		style[7] = getTextStyle(true, font[3], (short)1, (short)9, fmNone);
		style[8] = getTextStyle(true, font[3], (short)3, (short)9, fmNumber);

		style[9] = getTextStyle(true, font[7], (short)2, (short)9, fmNone);
		style[10] = getTextStyle(true, font[7], (short)1, (short)9, fmNone);
		style[11] = getTextStyle(true, font[7], (short)3, (short)9, fmNumber);  
		
		style[12] = getTextStyle(false, font[3], (short)2, (short)9, fmNone);
		style[13] = getTextStyle(false, font[3], (short)1, (short)9, fmNone);
		style[14] = getTextStyle(false, font[3], (short)3, (short)9, fmNumber);

		style[15] = getTextStyle(false, font[7], (short)2, (short)9, fmNone);
		style[16] = getTextStyle(false, font[7], (short)1, (short)9, fmNone);
		style[17] = getTextStyle(false, font[7], (short)3, (short)9, fmNumber);

		style[18] = getTextStyle(true, font[7], (short)2, (short)56, fmNone);
		style[19] = getTextStyle(true, font[7], (short)1, (short)56, fmNone);
		style[20] = getTextStyle(true, font[7], (short)3, (short)56, fmNumber);  

		style[21] = getTextStyle(true, font[7], (short)2, (short)49, fmNone);
		style[22] = getTextStyle(true, font[7], (short)1, (short)49, fmNone);
		style[23] = getTextStyle(true, font[7], (short)3, (short)49, fmNumber); 

		style[24] = getTextStyle(true, font[7], (short)2, (short)23, fmNone);
		style[25] = getTextStyle(true, font[7], (short)1, (short)23, fmNone);
		style[26] = getTextStyle(true, font[7], (short)3, (short)23, fmNumber);
 
		style[27] = getTextStyle(true, font[16], (short)2, (short)63, fmNone);
		style[28] = getTextStyle(true, font[16], (short)1, (short)63, fmNone);
		style[29] = getTextStyle(true, font[16], (short)3, (short)63, fmNumber);
		
		style[30] = getTextStyle(true, font[26], (short)2, (short)63, fmNone);
		style[31] = getTextStyle(true, font[26], (short)1, (short)63, fmNone);
		style[32] = getTextStyle(true, font[26], (short)3, (short)63, fmNumber);
	}
	
	/**
	 * Returns the inherited book itself, so the style and drawing helpers below change the same
	 * workbook that the caller saves.
	 */
	public HSSFWorkbook getWorkbook(){
		return book;
	}
	
	/**
	 * Widths are in 1/256ths of a character: firstIdx 2 with w {10, 20} sets column 2 to 2560 and
	 * column 3 to 5120. An empty array changes nothing.
	 */
	public void setColumnWidth(int firstIdx, int[] w){
		int idx = firstIdx;
		for(int i=0,j=w.length ; i<j ; i++)
			sheet.setColumnWidth(idx++, w[i] * 256);
	}
	
	/**
	 * Only grows a column, with three characters of padding: chrLen 7 gives (7+3)*256 = 2560, so a
	 * column at 2048 becomes 2560, while one at 3000 is left alone.
	 */
	public void setColumnWider(int column, int chrLen){
		int cWidth = sheet.getColumnWidth(column);
		int max = (chrLen+3) * 256;
		if (cWidth < max){
			sheet.setColumnWidth(column, max);
		}
	}
	
	/**
	 * Caches clones by source style index for the life of this template. The two maps are
	 * separate, so one source style can have one clone in each.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	/**
	 * Clones into a new style instead of editing the cell's own, because a style is shared by
	 * every cell that uses it. The new style is made once per source style and reused. The sheet, row and cell
	 * must already exist or this throws NullPointerException.
	 */
	public void set2PointStyle(String sheetName, int row, int cell){
		HSSFCell c = getWorkbook().getSheet(sheetName).getRow(row).getCell(cell);
		Short key = Short.valueOf(c.getCellStyle().getIndex());
		HSSFCellStyle cs = (HSSFCellStyle)twoPointStyles.get(key);
		if(cs == null) {
			cs = getWorkbook().createCellStyle();
			cs.cloneStyleFrom(c.getCellStyle());
			cs.setDataFormat(getFormat2Point());
			twoPointStyles.put(key, cs);
		}
		c.setCellStyle(cs);		
	}
	
	/**
	 * Works like set2PointStyle but applies the "0.00%" format and uses its own cache. A cell
	 * already holding a two-decimal clone is keyed by that clone's index.
	 */
	public void setPercenStyle(String sheetName, int row, int cell){
		HSSFCell c = getWorkbook().getSheet(sheetName).getRow(row).getCell(cell);
		Short key = Short.valueOf(c.getCellStyle().getIndex());
		HSSFCellStyle cs = (HSSFCellStyle)percenStyles.get(key);
		if(cs == null) {
			cs = getWorkbook().createCellStyle();
			cs.cloneStyleFrom(c.getCellStyle());
			cs.setDataFormat(getFormatPercen());
			percenStyles.put(key, cs);
		}
		c.setCellStyle(cs);
	}
	
	/**
	 * DataFormat.getFormat returns the index for "0.00" and adds the format to the workbook if it
	 * is absent, so repeated calls return the same index.
	 */
	public short getFormat2Point(){
		short format2Point = getWorkbook().createDataFormat().getFormat("0.00");
		return format2Point;
	}
	
	public short getFormatPercen(){
		short format2Point = getWorkbook().createDataFormat().getFormat("0.00%");
		return format2Point;
	}
	
	/**
	 * Draws a line from cell (c1, r1) to cell (c2, r2), then a short stroke inside the end cell
	 * that meets the line's end point, which forms the arrow head.
	 */
	public void drawArrow(String sheetName, short c1, int r1, short c2, int r2){
		HSSFPatriarch p = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
		// HSSF anchor offsets run 0–1023 across a cell and 0–255 down it, so the dy of 127 places
		// both ends about halfway down their rows.
		HSSFSimpleShape sp1 = p.createSimpleShape(new HSSFClientAnchor(200, 127, 800, 127, c1, r1, c2, r2));
		sp1.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		sp1.setLineStyleColor(10, 10, 10);
		sp1.setFillColor(90, 10, 200);
		// 12700 EMU is one point of line width, and line style 0 is solid.
		sp1.setLineWidth(12700);
		sp1.setLineStyle(0);
		
		// Start and end share cell (c2, r2). The stroke runs from (700, 63) to (800, 127), which
		// is the same point where the main line ends.
		HSSFSimpleShape sp2 = p.createSimpleShape(new HSSFClientAnchor(700, 63, 800, 127, c2, r2, c2, r2));
		sp2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		sp2.setLineStyleColor(10, 10, 10);
		sp2.setFillColor(90, 10, 200);
		sp2.setLineWidth(12700);
		sp2.setLineStyle(0);
		
	}
}
