/*
 * Sets up the fonts and cell styles of a workbook layout built on BankWorkbook, and adds helpers
 * for column widths, number formats and drawn arrows. defineStyle fills the font and style arrays,
 * and the S_ constants address the style slots; the other methods work on the book and sheet
 * fields inherited from the superclass. The two format helpers give a cell a clone of its current
 * style with a new data format. Each keeps its own table of clones, one per source style index.
 */
package utility.adc.excel.tlp.wlc;

import java.util.Hashtable;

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

// Style indexes are named S_<fill>_<B|N first flag>_<font size group>_<alignment C/L/R>
public class WLCTemplate extends BankWorkbook {

	/**
	 * Size of both the font and style arrays; defineStyle fills fonts 0 to 29 and styles 0 to 32,
	 * so higher slots stay null.
	 */
	public static final int MAX_STYLE = 40;
	
	/**
	 * Each group of three shares font and fill and differs only in alignment; the R member also
	 * gets fmNumber, while C and L get fmNone.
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
	
	/**
	 * Same fill as the GREY80 trio but built on font[26] instead of font[16].
	 */
	public static final int S_GREY80Y_B_L_C = 30;
	public static final int S_GREY80Y_B_L_L = 31;
	public static final int S_GREY80Y_B_L_R = 32;
	
	
	
	public WLCTemplate() throws Exception {
	}

	@Override
	public void defineStyle() throws Exception{
		this.fontName = "Cordia New";
		
		// --- Initialize Font ----
		font = new Font[MAX_STYLE];
		// Fonts come in three blocks of ten by the third argument (8, 9, 13), each running sizes
		// 10 to 18 in steps of 2, bold then plain, so index = block*10 + (size-10) + (plain ? 1 :
		// 0); font[26] is block 2, size 16, bold.
		font[0] = getFont((short)10,true,(short)8);
		font[1] = getFont((short)10,false,(short)8);
		font[2] = getFont((short)12,true,(short)8);
		font[3] = getFont((short)12,false,(short)8);
		font[4] = getFont((short)14,true,(short)8);
		font[5] = getFont((short)14,false,(short)8);
		font[6] = getFont((short)16,true,(short)8);
		font[7] = getFont((short)16,false,(short)8);
		font[8] = getFont((short)18,true,(short)8);
		font[9] = getFont((short)18,false,(short)8);
		
		font[10] = getFont((short)10,true,(short)9);
		font[11] = getFont((short)10,false,(short)9);
		font[12] = getFont((short)12,true,(short)9);
		font[13] = getFont((short)12,false,(short)9);
		font[14] = getFont((short)14,true,(short)9);
		font[15] = getFont((short)14,false,(short)9);
		font[16] = getFont((short)16,true,(short)9);
		font[17] = getFont((short)16,false,(short)9);
		font[18] = getFont((short)18,true,(short)9);
		font[19] = getFont((short)18,false,(short)9);
		
		font[20] = getFont((short)10,true,(short)13);
		font[21] = getFont((short)10,false,(short)13);
		font[22] = getFont((short)12,true,(short)13);
		font[23] = getFont((short)12,false,(short)13);
		font[24] = getFont((short)14,true,(short)13);
		font[25] = getFont((short)14,false,(short)13);
		font[26] = getFont((short)16,true,(short)13);
		font[27] = getFont((short)16,false,(short)13);
		font[28] = getFont((short)18,true,(short)13);
		font[29] = getFont((short)18,false,(short)13);
		
		style = new CellStyle[MAX_STYLE];
		// The third argument is the horizontal alignment, 1 for the L, 2 for the C and 3 for the R
		// member, matching the constant names; the fourth is the fill the trio shares.
		style[S_GREY25_B_L_C] = getTextStyle(true,font[4],(short)2 ,(short)22,fmNone) ;
		style[S_GREY25_B_L_L] = getTextStyle(true,font[4],(short)1 ,(short)22,fmNone) ;
		style[S_GREY25_B_L_R] = getTextStyle(true,font[4],(short)3 ,(short)22,fmNumber) ;
		
		style[S_BLUE_B_L_C] = getTextStyle(true,font[12],(short)2 ,(short)18,fmNone) ;
		style[S_BLUE_B_L_L] = getTextStyle(true,font[12],(short)1 ,(short)18,fmNone) ;
		style[S_BLUE_B_L_R] = getTextStyle(true,font[12],(short)3 ,(short)18,fmNumber) ;
		
		// The M and L size letters pick font[3] (size 12, plain) and font[7] (size 16, plain); the
		// B or N letter is the first boolean passed to getTextStyle, not the font's own bold flag.
		style[S_NONE_B_M_C] = getTextStyle(true,font[3],(short)2 ,(short)9,fmNone) ;
		style[S_NONE_B_M_L] = getTextStyle(true,font[3],(short)1 ,(short)9,fmNone) ;
		style[S_NONE_B_M_R] = getTextStyle(true,font[3],(short)3 ,(short)9,fmNumber) ;
		
		style[S_NONE_B_L_C] = getTextStyle(true,font[7],(short)2 ,(short)9,fmNone) ;
		style[S_NONE_B_L_L] = getTextStyle(true,font[7],(short)1 ,(short)9,fmNone) ;
		style[S_NONE_B_L_R] = getTextStyle(true,font[7],(short)3 ,(short)9,fmNumber) ;
		
		style[S_NONE_N_M_C] = getTextStyle(false,font[3],(short)2 ,(short)9,fmNone) ;
		style[S_NONE_N_M_L] = getTextStyle(false,font[3],(short)1 ,(short)9,fmNone) ;
		style[S_NONE_N_M_R] = getTextStyle(false,font[3],(short)3 ,(short)9,fmNumber) ;
		
		style[S_NONE_N_L_C] = getTextStyle(false,font[7],(short)2 ,(short)9,fmNone) ;
		style[S_NONE_N_L_L] = getTextStyle(false,font[7],(short)1 ,(short)9,fmNone) ;
		style[S_NONE_N_L_R] = getTextStyle(false,font[7],(short)3 ,(short)9,fmNumber) ;
		
		style[S_DARKTEAL_B_L_C] = getTextStyle(true,font[7],(short)2 ,(short)56,fmNone) ;
		style[S_DARKTEAL_B_L_L] = getTextStyle(true,font[7],(short)1 ,(short)56,fmNone) ;
		style[S_DARKTEAL_B_L_R] = getTextStyle(true,font[7],(short)3 ,(short)56,fmNumber) ;
		
		style[S_TEAL_B_L_C] = getTextStyle(true,font[7],(short)2 ,(short)49,fmNone) ;
		style[S_TEAL_B_L_L] = getTextStyle(true,font[7],(short)1 ,(short)49,fmNone) ;
		style[S_TEAL_B_L_R] = getTextStyle(true,font[7],(short)3 ,(short)49,fmNumber) ;
		
		style[S_GREY50_B_L_C] = getTextStyle(true,font[7],(short)2 ,(short)23,fmNone) ;
		style[S_GREY50_B_L_L] = getTextStyle(true,font[7],(short)1 ,(short)23,fmNone) ;
		style[S_GREY50_B_L_R] = getTextStyle(true,font[7],(short)3 ,(short)23,fmNumber) ;
		
		style[S_GREY80_B_L_C] = getTextStyle(true,font[16],(short)2 ,(short)63,fmNone) ;
		style[S_GREY80_B_L_L] = getTextStyle(true,font[16],(short)1 ,(short)63,fmNone) ;
		style[S_GREY80_B_L_R] = getTextStyle(true,font[16],(short)3 ,(short)63,fmNumber) ;
		
		style[S_GREY80Y_B_L_C] = getTextStyle(true,font[26],(short)2 ,(short)63,fmNone) ;
		style[S_GREY80Y_B_L_L] = getTextStyle(true,font[26],(short)1 ,(short)63,fmNone) ;
		style[S_GREY80Y_B_L_R] = getTextStyle(true,font[26],(short)3 ,(short)63,fmNumber) ;
	}

	/**
	 * Exposes the HSSFWorkbook held in book; the format and drawing helpers below reach sheets and
	 * styles through it.
	 */
	public HSSFWorkbook getWorkbook(){
		return book;
	}
	
	/**
	 * Widths are given in characters; POI measures columns in 1/256 of a character, so start 2
	 * with {10, 20} sets column 2 to 2560 and column 3 to 5120.
	 */
	public void setColumnWidth(int start,int[] width) {
		int startCol = start;
		for (int i : width) {
			sheet.setColumnWidth(startCol++,i * 256);
		}
	}
	
	/**
	 * Only ever widens: the target is width plus 3 characters of padding, e.g. width 10 gives 3328
	 * units, and a column already at least that wide is left alone.
	 */
	public void setColumnWider(int col, int width){
		int curWidth = sheet.getColumnWidth(col);
		int newWidth = (width + 3) * 256;
		if (curWidth < newWidth){
			sheet.setColumnWidth(col, newWidth);
		}
	}
	
	/**
	 * Raw tables keyed by the source style's index, with values cast back to HSSFCellStyle;
	 * calling a helper again on a cell it already converted looks up the clone's own index, so
	 * that makes one further clone.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	/**
	 * The row and cell must already exist or getRow/getCell return null. The style is cloned so
	 * only the data format changes. The new style is made once per source style and reused, as .xls
	 * files hold a limited number of styles.
	 */
	public void set2PointStyle(String sheetName,int rowIndex,int col){
		HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(rowIndex).getCell(col);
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
	 * Same scheme as set2PointStyle with the 0.00% format; a separate table keeps percent clones
	 * apart from two-decimal clones of the same source style.
	 */
	public void setPercenStyle(String sheetName,int rowIndex,int col){
		HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(rowIndex).getCell(col);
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
	 * HSSFDataFormat.getFormat returns the index of a format string already in the workbook, or
	 * adds it and returns the new index, so repeated calls add no duplicates.
	 */
	public short getFormat2Point(){
		HSSFDataFormat format = getWorkbook().createDataFormat();
		return format.getFormat("0.00");
	}
	
	/**
	 * Same lookup-or-add as getFormat2Point, for the percent pattern.
	 */
	public short getFormatPercen(){
		HSSFDataFormat format = getWorkbook().createDataFormat();
		return format.getFormat("0.00%");
	}
	
	/**
	 * Two lines: a horizontal shaft and, in its end cell, a short diagonal meeting at its
	 * right end, forming a one-sided head. HSSF offsets are 1/1024 of a column width and 1/256 of
	 * a row height, so y 127 is about mid-row.
	 */
	public void drawArrow(String sheetName, short col1,int row1,short col2, int row2){
		HSSFPatriarch patriarch = getWorkbook().getSheet(sheetName).createDrawingPatriarch();

		// The shaft runs from 200/1024 into the cell at col1,row1 to 800/1024 into the cell at
		// col2,row2, at the same y in both.
		HSSFSimpleShape shape = patriarch.createSimpleShape(new HSSFClientAnchor(200, 127, 800, 127, col1, row1, col2, row2));
		shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		shape.setLineStyleColor(10, 10, 10);
		shape.setFillColor(90, 10, 200);
		// 12700 EMU is one point of line width, and line style 0 is a solid line.
		shape.setLineWidth(12700);
		shape.setLineStyle(0);
		
		// The head runs from 100 units left of the shaft's tip at y 63, about a quarter of the way
		// down the row, to the tip itself, so it slants up and left from the point.
		HSSFSimpleShape shape2 = patriarch.createSimpleShape(new HSSFClientAnchor(700, 63, 800, 127, col2, row2, col2, row2));
		shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		shape2.setLineStyleColor(10, 10, 10);
		shape2.setFillColor(90, 10, 200);
		shape2.setLineWidth(12700);
		shape2.setLineStyle(0);
	}
	
	
}
