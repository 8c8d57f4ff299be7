/*
 * Sets up a bank-report workbook on top of BankWorkbook. defineStyle fills the inherited font and
 * style arrays, and the public constants index into the style array. Column helpers act on the
 * inherited current sheet, while the format and arrow helpers find a sheet by name through
 * getWorkbook. The format helpers clone a cell's style once per source style and cache the clone.
 * drawArrow adds two line shapes that meet at a point.
 */
package utility.adc.excel.tlp.baf;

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

public class BAFTemplate extends BankWorkbook {
	/**
	 * Sizes both the font and the style array; defineStyle fills fonts 0 to 29 and styles 0 to 32,
	 * so the remaining slots stay null.
	 */
	public static final int MAX_STYLE = 40;
	/**
	 * Constants come in groups of three that match style entries of the same number; in each group
	 * the first is center aligned, the second left aligned and the third right aligned with the
	 * number format.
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

	public BAFTemplate() throws Exception {
		super();
	}

	@Override
	public void defineStyle() throws Exception {
		fontName = "Cordia New";
		font = new Font[MAX_STYLE];
		// Fonts come in blocks of ten, one block for each value of the third argument (8, 9, 13).
		// Within a block the sizes run 10 to 18, bold first, then plain, so index = block * 10 +
		// (size - 10) + (bold ? 0 : 1). For example, font[16] = 10 + 6 + 0, the bold size-16 font
		// of the second block.
		font[0] = getFont((short) 10, true, (short) 8);
		font[1] = getFont((short) 10, false, (short) 8);
		font[2] = getFont((short) 12, true, (short) 8);
		font[3] = getFont((short) 12, false, (short) 8);
		font[4] = getFont((short) 14, true, (short) 8);
		font[5] = getFont((short) 14, false, (short) 8);
		font[6] = getFont((short) 16, true, (short) 8);
		font[7] = getFont((short) 16, false, (short) 8);
		font[8] = getFont((short) 18, true, (short) 8);
		font[9] = getFont((short) 18, false, (short) 8);

		font[10] = getFont((short) 10, true, (short) 9);
		font[11] = getFont((short) 10, false, (short) 9);
		font[12] = getFont((short) 12, true, (short) 9);
		font[13] = getFont((short) 12, false, (short) 9);
		font[14] = getFont((short) 14, true, (short) 9);
		font[15] = getFont((short) 14, false, (short) 9);
		font[16] = getFont((short) 16, true, (short) 9);
		font[17] = getFont((short) 16, false, (short) 9);
		font[18] = getFont((short) 18, true, (short) 9);
		font[19] = getFont((short) 18, false, (short) 9);

		font[20] = getFont((short) 10, true, (short) 13);
		font[21] = getFont((short) 10, false, (short) 13);
		font[22] = getFont((short) 12, true, (short) 13);
		font[23] = getFont((short) 12, false, (short) 13);
		font[24] = getFont((short) 14, true, (short) 13);
		font[25] = getFont((short) 14, false, (short) 13);
		font[26] = getFont((short) 16, true, (short) 13);
		font[27] = getFont((short) 16, false, (short) 13);
		font[28] = getFont((short) 18, true, (short) 13);
		font[29] = getFont((short) 18, false, (short) 13);

		// third argument is the horizontal alignment, fourth the background color index
		style = new CellStyle[MAX_STYLE];
		// Within every group of three, only the right-aligned entry gets fmNumber; the center and
		// left entries use fmNone.
		style[0] = getTextStyle(true, font[4], HSSFCellStyle.ALIGN_CENTER, (short) 22, fmNone);
		style[1] = getTextStyle(true, font[4], HSSFCellStyle.ALIGN_LEFT, (short) 22, fmNone);
		style[2] = getTextStyle(true, font[4], HSSFCellStyle.ALIGN_RIGHT, (short) 22, fmNumber);

		style[3] = getTextStyle(true, font[12], HSSFCellStyle.ALIGN_CENTER, (short) 18, fmNone);
		style[4] = getTextStyle(true, font[12], HSSFCellStyle.ALIGN_LEFT, (short) 18, fmNone);
		style[5] = getTextStyle(true, font[12], HSSFCellStyle.ALIGN_RIGHT, (short) 18, fmNumber);

		style[6] = getTextStyle(true, font[3], HSSFCellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[7] = getTextStyle(true, font[3], HSSFCellStyle.ALIGN_LEFT, (short) 9, fmNone);
		style[8] = getTextStyle(true, font[3], HSSFCellStyle.ALIGN_RIGHT, (short) 9, fmNumber);

		style[9] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[10] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, (short) 9, fmNone);
		style[11] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, (short) 9, fmNumber);

		// These six repeat styles 6 to 11 with the same fonts and colors; only the first argument
		// changes, from true to false.
		style[12] = getTextStyle(false, font[3], HSSFCellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[13] = getTextStyle(false, font[3], HSSFCellStyle.ALIGN_LEFT, (short) 9, fmNone);
		style[14] = getTextStyle(false, font[3], HSSFCellStyle.ALIGN_RIGHT, (short) 9, fmNumber);

		style[15] = getTextStyle(false, font[7], HSSFCellStyle.ALIGN_CENTER, (short) 9, fmNone);
		style[16] = getTextStyle(false, font[7], HSSFCellStyle.ALIGN_LEFT, (short) 9, fmNone);
		style[17] = getTextStyle(false, font[7], HSSFCellStyle.ALIGN_RIGHT, (short) 9, fmNumber);

		// Styles 18 to 26 all use font[7], the plain size-16 font, and differ by group only in the
		// fourth argument. Styles 27 to 32 switch to the bold size-16 fonts of the second and
		// third blocks.
		style[18] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, (short) 56, fmNone);
		style[19] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, (short) 56, fmNone);
		style[20] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, (short) 56, fmNumber);

		style[21] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, (short) 49, fmNone);
		style[22] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, (short) 49, fmNone);
		style[23] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, (short) 49, fmNumber);

		style[24] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_CENTER, (short) 23, fmNone);
		style[25] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_LEFT, (short) 23, fmNone);
		style[26] = getTextStyle(true, font[7], HSSFCellStyle.ALIGN_RIGHT, (short) 23, fmNumber);

		style[27] = getTextStyle(true, font[16], HSSFCellStyle.ALIGN_CENTER, (short) 63, fmNone);
		style[28] = getTextStyle(true, font[16], HSSFCellStyle.ALIGN_LEFT, (short) 63, fmNone);
		style[29] = getTextStyle(true, font[16], HSSFCellStyle.ALIGN_RIGHT, (short) 63, fmNumber);
		
		style[30] = getTextStyle(true, font[26], HSSFCellStyle.ALIGN_CENTER, (short) 63, fmNone);
		style[31] = getTextStyle(true, font[26], HSSFCellStyle.ALIGN_LEFT, (short) 63, fmNone);
		style[32] = getTextStyle(true, font[26], HSSFCellStyle.ALIGN_RIGHT, (short) 63, fmNumber);
	}

	/**
	 * Exposes the inherited book; every helper that takes a sheet name reaches the sheet through
	 * this.
	 */
	public HSSFWorkbook getWorkbook() {
		return book;
	}

	/**
	 * Widths are given in characters and scaled by 256, because POI measures columns in 1/256 of a
	 * character. For example, startCol 2 with {10, 20} sets column 2 to 2560 and column 3 to 5120.
	 * An empty array changes nothing.
	 */
	public void setColumnWidth(int startCol, int[] width) {
		int s = startCol;
		int n = width.length;
		for (int i = 0; i < n; i++) {
			sheet.setColumnWidth(s++, width[i] * 256);
		}
	}

	/**
	 * Only ever widens a column, adding three characters of padding. For example, w = 12 gives (12
	 * + 3) * 256 = 3840; a column already at 4000 is left as it is.
	 */
	public void setColumnWider(int col, int w) {
		int ow = sheet.getColumnWidth(col);
		int nw = (w + 3) * 256;
		if (ow < nw) {
			sheet.setColumnWidth(col, nw);
		}
	}

	/**
	 * Each map links a source style's index (a Short) to the clone made from it, one map per
	 * target format.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	/**
	 * The row and cell must already exist, because POI returns null for missing ones. The old
	 * style is copied into a new one so that other cells sharing it keep their format. The new
	 * style is made once per source style and reused.
	 */
	public void set2PointStyle(String sheetName, int row, int col) {
		HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row)
				.getCell(col);
		// Cells that share a source style share its index, so they all receive the same clone.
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
	 * Works like set2PointStyle but uses the percent format and its own cache, so one source style
	 * can have both a two-decimal clone and a percent clone.
	 */
	public void setPercenStyle(String sheetName, int row, int col) {
		HSSFCell cell = getWorkbook().getSheet(sheetName).getRow(row)
				.getCell(col);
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
	 * POI's getFormat returns the index of an existing format string and adds the string only when
	 * it is missing, so repeated calls give the same index.
	 */
	public short getFormat2Point() {
		return getWorkbook().createDataFormat().getFormat("0.00");
	}

	public short getFormatPercen() {
		// With this format Excel multiplies by 100 for display, so a stored 0.125 shows as 12.50%.
		return getWorkbook().createDataFormat().getFormat("0.00%");
	}

	/**
	 * This draws two solid 1 pt lines (12700 EMU). Both end at offset
	 * 800/127 in the col2/row2 cell. The first starts at 200/127 in the col1/row1 cell, and the
	 * second starts higher, at 700/63 in the col2/row2 cell, so the two meet at the end point to form the tip.
	 */
	public void drawArrow(String sheetName, short col1,int row1,short col2, int row2){
		  // Both shapes go on this sheet's patriarch, so they are drawn on the same sheet.
		  HSSFPatriarch pat  = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
        // In HSSF anchors, dx offsets run 0 to 1023 across a column and dy offsets run 0 to 255
        // down a row. A dy of 127 sits near the middle of the row, so this segment links the
        // vertical middles of the two cells.
        HSSFClientAnchor anchor = new HSSFClientAnchor(200,127,800,127,col1,row1,col2,row2);
        HSSFSimpleShape shape = pat.createSimpleShape(anchor);
        shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
        // The line color is given as RGB values, here near black.
        shape.setLineStyleColor(10, 10, 10);
        shape.setFillColor(90, 10, 200);
        shape.setLineWidth(12700);
        shape.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);			

        // Start and end both lie in the col2/row2 cell, so the size of this tip segment follows
        // that cell's width and height rather than the length of the main line.
        anchor = new HSSFClientAnchor(700,63,800,127,col2,row2,col2,row2);
        shape = pat.createSimpleShape(anchor);
        shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
        shape.setLineStyleColor(10, 10, 10);
        shape.setFillColor(90, 10, 200);
        shape.setLineWidth(12700);
        shape.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);	        
	}

}
