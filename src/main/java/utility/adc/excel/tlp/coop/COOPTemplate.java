/*
 * Sets up a fixed table of fonts and cell styles for an HSSF (.xls) workbook held by BankWorkbook,
 * with helpers to size columns, switch a cell to a two-decimal or percent number format, and draw
 * an arrow from two line shapes. defineStyle fills the inherited font and style arrays, which the
 * S_* constants index. The two format helpers keep one map per format from a source style index to
 * its derived style, so cells sharing a style also share one derived style. The column helpers use
 * the inherited current sheet; the others find a sheet by name.
 */
package utility.adc.excel.tlp.coop;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import static org.apache.poi.ss.usermodel.CellStyle.ALIGN_CENTER;
import static org.apache.poi.ss.usermodel.CellStyle.ALIGN_LEFT;
import static org.apache.poi.ss.usermodel.CellStyle.ALIGN_RIGHT;

import utility.adc.BankWorkbook;

public class COOPTemplate extends BankWorkbook {
	/**
	 * Sizes both the font and style arrays; fonts 0 to 29 and styles 0 to 32 are filled, so each
	 * S_* constant indexes a built style.
	 */
	public static final int MAX_STYLE = 40;
	   
	/**
	 * Style indexes in triples whose final letter matches the alignment used in defineStyle (C
	 * centre, L left, R right). Example: S_GREY25_B_L_R is 2, and style[2] uses font[4],
	 * ALIGN_RIGHT and fmNumber.
	 */
	public static final int 	S_GREY25_B_L_C = 0;
	public static final int 	S_GREY25_B_L_L = 1;
	public static final int 	S_GREY25_B_L_R = 2;
	public static final int 	S_BLUE_B_L_C = 3;
	public static final int 	S_BLUE_B_L_L = 4;
	public static final int 	S_BLUE_B_L_R = 5;
	public static final int 	S_NONE_B_M_C = 6;
	public static final int 	S_NONE_B_M_L = 7;
	public static final int 	S_NONE_B_M_R = 8;
	public static final int 	S_NONE_B_L_C = 9;
	public static final int 	S_NONE_B_L_L = 10;
	public static final int 	S_NONE_B_L_R = 11;
	public static final int 	S_NONE_N_M_C = 12;
	public static final int 	S_NONE_N_M_L = 13;
	public static final int 	S_NONE_N_M_R = 14;
	public static final int 	S_NONE_N_L_C = 15;
	public static final int 	S_NONE_N_L_L = 16;
	public static final int 	S_NONE_N_L_R = 17;
	public static final int 	S_DARKTEAL_B_L_C = 18;
	public static final int 	S_DARKTEAL_B_L_L = 19;
	public static final int 	S_DARKTEAL_B_L_R = 20;
	public static final int 	S_TEAL_B_L_C = 21;
	public static final int 	S_TEAL_B_L_L = 22;
	public static final int 	S_TEAL_B_L_R = 23;
	public static final int 	S_GREY50_B_L_C = 24;
	public static final int 	S_GREY50_B_L_L = 25;
	public static final int 	S_GREY50_B_L_R = 26;
	public static final int 	S_GREY80_B_L_C = 27;
	public static final int 	S_GREY80_B_L_L = 28;
	public static final int 	S_GREY80_B_L_R = 29;
	public static final int 	S_GREY80Y_B_L_C = 30;
	public static final int 	S_GREY80Y_B_L_L = 31;
	public static final int 	S_GREY80Y_B_L_R = 32;

	public COOPTemplate () throws Exception {
		super ();
	}
	
	@Override
	public void defineStyle() throws Exception {
		fontName = "Cordia New";
		// Thirty fonts in three blocks of ten, one per third getFont argument (8, 9, 13). Inside a
		// block the first argument steps 10, 12, 14, 16, 18, with a true then a false variant for
		// each, so font[7] is (16, false, 8).
		font = new Font[MAX_STYLE]; 
		font[0] = getFont((short)10, true, (short)8);
		font[1] = getFont((short)10, false, (short)8);
		font[2] = getFont((short)12, true, (short)8);
		font[3] = getFont((short)12, false, (short)8);
		font[4] = getFont((short)14, true, (short)8);
		font[5] = getFont((short)14, false, (short)8);
		font[6] = getFont((short)16, true, (short)8);
		font[7] = getFont((short)16, false, (short)8);
		font[8] = getFont((short)18, true, (short)8);
		font[9] = getFont((short)18, false, (short)8);
		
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

		// Each triple shares font and short argument and differs in alignment; the right-aligned
		// one alone gets fmNumber.
		style = new CellStyle[MAX_STYLE];
		
		style[0] = getTextStyle(true, font[4], ALIGN_CENTER,(short)22,fmNone);
		style[1] = getTextStyle(true, font[4], ALIGN_LEFT,(short)22,fmNone);
		style[2] = getTextStyle(true, font[4], ALIGN_RIGHT,(short)22,fmNumber);
		style[3] = getTextStyle(true, font[12], ALIGN_CENTER,(short)18,fmNone);
		style[4] = getTextStyle(true, font[12], ALIGN_LEFT,(short)18,fmNone);
		style[5] = getTextStyle(true, font[12], ALIGN_RIGHT,(short)18,fmNumber);		
		style[6] = getTextStyle(true, font[3], ALIGN_CENTER,(short)9,fmNone);
		style[7] = getTextStyle(true, font[3], ALIGN_LEFT,(short)9,fmNone);
		style[8] = getTextStyle(true, font[3], ALIGN_RIGHT,(short)9,fmNumber);
		style[9] = getTextStyle(true, font[7], ALIGN_CENTER,(short)9,fmNone);
		style[10] = getTextStyle(true, font[7], ALIGN_LEFT,(short)9,fmNone);
		style[11] = getTextStyle(true, font[7], ALIGN_RIGHT,(short)9,fmNumber);
		style[12] = getTextStyle(false, font[3], ALIGN_CENTER,(short)9,fmNone);
		style[13] = getTextStyle(false, font[3], ALIGN_LEFT,(short)9,fmNone);
		style[14] = getTextStyle(false, font[3], ALIGN_RIGHT,(short)9,fmNumber);
		style[15] = getTextStyle(false, font[7], ALIGN_CENTER,(short)9,fmNone);
		style[16] = getTextStyle(false, font[7], ALIGN_LEFT,(short)9,fmNone);
		style[17] = getTextStyle(false, font[7], ALIGN_RIGHT,(short)9,fmNumber);
		
		// Entries 18 to 26 all use font[7] and differ by short argument: 56, 49, then 23.
		style[18] = getTextStyle(true, font[7], ALIGN_CENTER,(short)56,fmNone); // dark teal
		style[19] = getTextStyle(true, font[7], ALIGN_LEFT,(short)56,fmNone);
		style[20] = getTextStyle(true, font[7], ALIGN_RIGHT,(short)56,fmNumber);
		style[21] = getTextStyle(true, font[7], ALIGN_CENTER,(short)49,fmNone); // aqua
		style[22] = getTextStyle(true, font[7], ALIGN_LEFT,(short)49,fmNone);
		style[23] = getTextStyle(true, font[7], ALIGN_RIGHT,(short)49,fmNumber);
		style[24] = getTextStyle(true, font[7], ALIGN_CENTER,(short)23,fmNone); //grey 50 %
		style[25] = getTextStyle(true, font[7], ALIGN_LEFT,(short)23,fmNone);
		style[26] = getTextStyle(true, font[7], ALIGN_RIGHT,(short)23,fmNumber);
		style[27] = getTextStyle(true, font[16], ALIGN_CENTER,(short)63,fmNone); // grey 80 %
		style[28] = getTextStyle(true, font[16], ALIGN_LEFT,(short)63,fmNone);
		style[29] = getTextStyle(true, font[16], ALIGN_RIGHT,(short)63,fmNumber);
		style[30] = getTextStyle(true, font[26], ALIGN_CENTER,(short)63,fmNone); // grey 80 :Yellow text
		style[31] = getTextStyle(true, font[26], ALIGN_LEFT,(short)63,fmNone);
		style[32] = getTextStyle(true, font[26], ALIGN_RIGHT,(short)63,fmNumber);
	}	
	
	/**
	 * Hands back the inherited workbook reference, not a new object, so every helper here edits
	 * the same workbook.
	 */
	public HSSFWorkbook getWorkbook() {
		return book;
	}
	
	/**
	 * POI column widths are in 1/256 of a character, so each entry is scaled by 256. Example:
	 * startCol 0 with {8, 12} gives column 0 = 2048 and column 1 = 3072; an empty array does
	 * nothing.
	 */
	public void setColumnWidth(int startCol, int []width) {
		int s = startCol;
		int n = width.length;
		for (int i = 0; i < n; i ++) {
			sheet.setColumnWidth(s++, width[i] * 256);
		}
	}
	
	/**
	 * Never narrows: the target is w plus 3 characters. Example: w 20 gives 23*256 = 5888, applied
	 * only if the column is narrower than that.
	 */
	public void setColumnWider(int col, int w) {
		int ow = sheet.getColumnWidth(col);
		int nw = (w+3) * 256;
		if (ow < nw) {
			sheet.setColumnWidth(col, nw);
		}
	}
	
	/**
	 * Derived-style caches keyed by the Short index of the source cell style, one map per number
	 * format, so a two-decimal clone never answers a percent request. Entries last as long as this
	 * object.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	public void set2PointStyle (String sheetName, int row, int col) {
		// Clones the cell's current style so only the number format changes, once per source style
		// and then reused.
		// The sheet, row and cell must already exist. Otherwise a null lookup fails here.
		HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
		// Keyed by the style's index in the workbook, so every cell with the same source style
		// reaches one entry. Example: three cells on style index 21 cost one new style on the
		// first call; the next two reuse it.
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle style = (HSSFCellStyle)twoPointStyles.get(key);
		// On a miss the new style is created, cloned, given the format and stored, so this cost is
		// paid once per source style.
		if(style == null) {
			style = getWorkbook().createCellStyle();
			style.cloneStyleFrom(cell.getCellStyle());
			style.setDataFormat(getFormat2Point());
			twoPointStyles.put(key, style);
		}
		cell.setCellStyle(style);
	}
	
	public void setPercenStyle (String sheetName, int row, int col) {
		HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
		// Same cache scheme as set2PointStyle, with a separate map so one source style can have
		// both a two-decimal and a percent clone.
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
	 * getFormat yields the workbook's index for this pattern, adding it on first use, so repeated
	 * calls return the same index.
	 */
	public short getFormat2Point() {
		return getWorkbook().createDataFormat().getFormat("0.00");		// 2 point
	}
	
	public short getFormatPercen() {
		return getWorkbook().createDataFormat().getFormat("0.00%");		// 2 point
	}

	/**
	 * Draws a main line from cell (col1, row1) to cell (col2, row2) and a short stroke at its far
	 * end. HSSF anchors measure dx in 1/1024 of a cell width and dy in 1/256 of a row height. So
	 * dy 127 is about mid-row, and dx 200 and 800 start and end the line roughly a fifth into the
	 * first cell and four fifths into the last.
	 */
	public void drawArrow(String sheetName, short col1, int row1, short col2, int row2) {
		HSSFPatriarch pat = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
		HSSFClientAnchor anchor = new HSSFClientAnchor(200,127,800,127,col1,row1,col2,row2);
		HSSFSimpleShape shape = pat.createSimpleShape(anchor);
		shape.setShapeType(shape.OBJECT_TYPE_LINE);
		shape.setLineStyleColor(10, 10, 10);
		shape.setFillColor(90, 10, 200);
		// 12700 EMU equals one point; line style 0 is solid.
		shape.setLineWidth(12700);
		shape.setLineStyle(0);
		
		// The second, shorter line is drawn within the end cell and starts a little higher
		// (dy 63) to form the arrow head.
		anchor = new HSSFClientAnchor(700,63,800,127,col2,row2,col2,row2);
		// This stroke finishes at dx 800, dy 127 in cell (col2, row2), the same point where the
		// main line ends, so both lines meet there.
		shape = pat.createSimpleShape(anchor);
		shape.setShapeType(shape.OBJECT_TYPE_LINE);
		shape.setLineStyleColor(10, 10, 10);
		shape.setFillColor(90, 10, 200);
		shape.setLineWidth(12700);
		shape.setLineStyle(0);
}
}
