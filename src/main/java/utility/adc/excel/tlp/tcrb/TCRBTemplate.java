/*
 * Builds a styled HSSF workbook on top of BankWorkbook. defineStyle fills the inherited font and
 * style arrays, and callers pass the S_ constants as slots of style to pick a cell look. The other
 * methods work on the inherited book and sheet once content exists. They set column widths in
 * character units, swap number formats onto existing cells through cloned styles cached per source
 * style, and draw a two-segment line between two cells. Both caches live as long as the instance,
 * so one clone is reused by every cell in the workbook that had the same source style.
 */
package utility.adc.excel.tlp.tcrb;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFShape;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class TCRBTemplate extends BankWorkbook {

	/**
	 * Sizes both the font and style arrays. defineStyle fills font slots 0 to 29 and style slots 0
	 * to 32, so the higher slots stay null, and any new S_ constant must stay below 40.
	 */
	public static final int MAX_STYLE	=40;

	/**
	 * Slots of the style array. Each group of three shares fill and font and differs only in
	 * alignment; the _R member takes fmNumber while _C and _L take fmNone.
	 */
	public static final int S_GREY25_B_L_C	=0;
	public static final int S_GREY25_B_L_L	=1;
	public static final int S_GREY25_B_L_R	=2;
	public static final int S_BLUE_B_L_C	=3;
	public static final int S_BLUE_B_L_L	=4;
	public static final int S_BLUE_B_L_R	=5;
	public static final int S_NONE_B_M_C	=6;
	public static final int S_NONE_B_M_L	=7;
	public static final int S_NONE_B_M_R	=8;
	public static final int S_NONE_B_L_C	=9;
	public static final int S_NONE_B_L_L	=10;
	public static final int S_NONE_B_L_R	=11;

	/**
	 * These six styles are the only ones that pass false as the first getTextStyle argument; they
	 * reuse font[3] and font[7] just as the S_NONE_B groups do.
	 */
	public static final int S_NONE_N_M_C	=12;
	public static final int S_NONE_N_M_L	=13;
	public static final int S_NONE_N_M_R	=14;
	public static final int S_NONE_N_L_C	=15;
	public static final int S_NONE_N_L_L	=16;
	public static final int S_NONE_N_L_R	=17;

	public static final int S_DARKTEAL_B_L_C	=18;
	public static final int S_DARKTEAL_B_L_L	=19;
	public static final int S_DARKTEAL_B_L_R	=20;
	public static final int S_TEAL_B_L_C	=21;
	public static final int S_TEAL_B_L_L	=22;
	public static final int S_TEAL_B_L_R	=23;

	public static final int S_GREY50_B_L_C	=24;
	public static final int S_GREY50_B_L_L	=25;
	public static final int S_GREY50_B_L_R	=26;


	public static final int S_GREY80_B_L_C	=27;
	public static final int S_GREY80_B_L_L	=28;
	public static final int S_GREY80_B_L_R	=29;

	/**
	 * Same fill as the S_GREY80 group but built on font[26] instead of font[16]; those two fonts
	 * differ only in the third getFont argument, 13 against 9.
	 */
	public static final int S_GREY80Y_B_L_C	=30;
	public static final int S_GREY80Y_B_L_L	=31;
	public static final int S_GREY80Y_B_L_R	=32;
	
	public TCRBTemplate() throws Exception {
		super();
	}

	/////////////Object function ///////////////////////////////
	@Override
	public void defineStyle() throws Exception {
		fontName="Cordia New";

		font = new Font[MAX_STYLE];

		// Fonts come in blocks of ten by the third argument (8, 9, 13). Inside a block the first
		// argument steps from 10 to 18 by 2, and each pair has true before false, so slot =
		// block*10 + step*2 + (flag ? 0 : 1). For example, font[26] is block 2, first argument 16
		// (step 3), flag true: 20+6+0.
		font[0]=getFont((short)10,true,(short)8);
		font[1]=getFont((short)10,false,(short)8);

		font[2]=getFont((short)12,true,(short)8);
		font[3]=getFont((short)12,false,(short)8);

		font[4]=getFont((short)14,true,(short)8);
		font[5]=getFont((short)14,false,(short)8);

		font[6]=getFont((short)16,true,(short)8);
		font[7]=getFont((short)16,false,(short)8);

		font[8]=getFont((short)18,true,(short)8);
		font[9]=getFont((short)18,false,(short)8);

		font[10]=getFont((short)10,true,(short)9);
		font[11]=getFont((short)10,false,(short)9);

		font[12]=getFont((short)12,true,(short)9);
		font[13]=getFont((short)12,false,(short)9);

		font[14]=getFont((short)14,true,(short)9);
		font[15]=getFont((short)14,false,(short)9);

		font[16]=getFont((short)16,true,(short)9);
		font[17]=getFont((short)16,false,(short)9);

		font[18]=getFont((short)18,true,(short)9);
		font[19]=getFont((short)18,false,(short)9);

		font[20]=getFont((short)10,true,(short)13);
		font[21]=getFont((short)10,false,(short)13);

		font[22]=getFont((short)12,true,(short)13);
		font[23]=getFont((short)12,false,(short)13);

		font[24]=getFont((short)14,true,(short)13);
		font[25]=getFont((short)14,false,(short)13);

		font[26]=getFont((short)16,true,(short)13);
		font[27]=getFont((short)16,false,(short)13);

		font[28]=getFont((short)18,true,(short)13);
		font[29]=getFont((short)18,false,(short)13);



		style = new CellStyle[MAX_STYLE];
		// Styles pick their fonts by slot, so the font array must be filled before this point.
		style[S_GREY25_B_L_C]=getTextStyle(true,font[4],CellStyle.ALIGN_CENTER,HSSFColor.GREY_25_PERCENT.index,fmNone);
		style[S_GREY25_B_L_L]=getTextStyle(true,font[4],CellStyle.ALIGN_LEFT,HSSFColor.GREY_25_PERCENT.index,fmNone);
		style[S_GREY25_B_L_R]=getTextStyle(true,font[4],CellStyle.ALIGN_RIGHT,HSSFColor.GREY_25_PERCENT.index,fmNumber);

		style[S_BLUE_B_L_C]=getTextStyle(true,font[12],CellStyle.ALIGN_CENTER,HSSFColor.DARK_BLUE.index,fmNone);
		style[S_BLUE_B_L_L]=getTextStyle(true,font[12],CellStyle.ALIGN_LEFT,HSSFColor.DARK_BLUE.index,fmNone);
		style[S_BLUE_B_L_R]=getTextStyle(true,font[12],CellStyle.ALIGN_RIGHT,HSSFColor.DARK_BLUE.index,fmNumber);

		style[S_NONE_B_M_C]=getTextStyle(true,font[3],CellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_B_M_L]=getTextStyle(true,font[3],CellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_B_M_R]=getTextStyle(true,font[3],CellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

		style[S_NONE_B_L_C]=getTextStyle(true,font[7],CellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_B_L_L]=getTextStyle(true,font[7],CellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_B_L_R]=getTextStyle(true,font[7],CellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

		style[S_NONE_N_M_C]=getTextStyle(false,font[3],CellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_N_M_L]=getTextStyle(false,font[3],CellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_N_M_R]=getTextStyle(false,font[3],CellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

		style[S_NONE_N_L_C]=getTextStyle(false,font[7],CellStyle.ALIGN_CENTER,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_N_L_L]=getTextStyle(false,font[7],CellStyle.ALIGN_LEFT,HSSFColor.WHITE.index,fmNone);
		style[S_NONE_N_L_R]=getTextStyle(false,font[7],CellStyle.ALIGN_RIGHT,HSSFColor.WHITE.index,fmNumber);

		style[S_DARKTEAL_B_L_C]=getTextStyle(true,font[12],CellStyle.ALIGN_CENTER,HSSFColor.DARK_TEAL.index,fmNone);
		style[S_DARKTEAL_B_L_L]=getTextStyle(true,font[12],CellStyle.ALIGN_LEFT,HSSFColor.DARK_TEAL.index,fmNone);
		style[S_DARKTEAL_B_L_R]=getTextStyle(true,font[12],CellStyle.ALIGN_RIGHT,HSSFColor.DARK_TEAL.index,fmNumber);

		style[S_TEAL_B_L_C]=getTextStyle(true,font[12],CellStyle.ALIGN_CENTER,HSSFColor.TEAL.index,fmNone);
		style[S_TEAL_B_L_L]=getTextStyle(true,font[12],CellStyle.ALIGN_LEFT,HSSFColor.TEAL.index,fmNone);
		style[S_TEAL_B_L_R]=getTextStyle(true,font[12],CellStyle.ALIGN_RIGHT,HSSFColor.TEAL.index,fmNumber);

		style[S_GREY50_B_L_C]=getTextStyle(true,font[7],CellStyle.ALIGN_CENTER,HSSFColor.GREY_50_PERCENT.index,fmNone);
		style[S_GREY50_B_L_L]=getTextStyle(true,font[7],CellStyle.ALIGN_LEFT,HSSFColor.GREY_50_PERCENT.index,fmNone);
		style[S_GREY50_B_L_R]=getTextStyle(true,font[7],CellStyle.ALIGN_RIGHT,HSSFColor.GREY_50_PERCENT.index,fmNumber);

		style[S_GREY80_B_L_C]=getTextStyle(true,font[16],CellStyle.ALIGN_CENTER,HSSFColor.GREY_80_PERCENT.index,fmNone);
		style[S_GREY80_B_L_L]=getTextStyle(true,font[16],CellStyle.ALIGN_LEFT,HSSFColor.GREY_80_PERCENT.index,fmNone);
		style[S_GREY80_B_L_R]=getTextStyle(true,font[16],CellStyle.ALIGN_RIGHT,HSSFColor.GREY_80_PERCENT.index,fmNumber);

		style[S_GREY80Y_B_L_C]=getTextStyle(true,font[26],CellStyle.ALIGN_CENTER,HSSFColor.GREY_80_PERCENT.index,fmNone);
		style[S_GREY80Y_B_L_L]=getTextStyle(true,font[26],CellStyle.ALIGN_LEFT,HSSFColor.GREY_80_PERCENT.index,fmNone);
		style[S_GREY80Y_B_L_R]=getTextStyle(true,font[26],CellStyle.ALIGN_RIGHT,HSSFColor.GREY_80_PERCENT.index,fmNumber);

	}
	/////////Support function ///////////////////////////

	public HSSFWorkbook getWorkbook() {
		return book;
	}

	/**
	 * Sets consecutive columns from startCol, one per array entry, converting character counts
	 * into POI's units of 1/256 of a character. For startCol 2 and {10,5}, column 2 gets 2560 and
	 * column 3 gets 1280. An empty array changes nothing, and POI rejects widths above 255
	 * characters.
	 */
	public void setColumnWidth(int startCol,int[] width) {
		int s=startCol;
		int n=width.length;
		for(int i=0;i<n;i++) {
			sheet.setColumnWidth(s++,width[i]*256);
		}
	}

	/**
	 * Only ever widens. The target is w plus 3 characters of padding, in 1/256 units, and it is
	 * applied only when larger than the current width. For w 10 the target is 3328, so a column
	 * already at 4000 stays unchanged while one at 2048 grows.
	 */
	public void setColumnWider(int col,int w) {
		int ow=sheet.getColumnWidth(col);
		int nw=(w+3)*256;
		if(ow<nw) {
			sheet.setColumnWidth(col,nw);
		}		
	}

	/**
	 * Maps a source style index to its clone with the two-decimal format. Entries are never
	 * removed, so each source style is cloned at most once per instance.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	/**
	 * A separate cache for percent clones, so one source style can have both a two-decimal and a
	 * percent variant without their entries colliding.
	 */
	private Hashtable percenStyles = new Hashtable();

	/**
	 * The style is cloned instead of edited in place because a cell style is shared by every cell
	 * that uses it, and editing it would reformat them all. The new style is made once per source
	 * style and reused. getSheet, getRow and getCell return null when absent, so the sheet, row and cell
	 * must already exist.
	 */
	public void set2PointStyle(String sheetName,int row,int col) {
		HSSFCell cell =getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
		// Keyed by the style index, so every cell sharing a style hits the same cache entry.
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
	 * Same lookup, clone and cache path as set2PointStyle, but with the 0.00% format, which shows
	 * 0.125 as 12.50%.
	 */
	public void setPercenStyle(String sheetName,int row,int col) {
		HSSFCell cell =getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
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
	 * getFormat returns the index of the pattern and adds it to the workbook first if it is
	 * absent, so repeated calls give the same index.
	 */
	public short getFormat2Point() {
		return getWorkbook().createDataFormat().getFormat("0.00");
	}
	public short getFormatPercen() {
		return getWorkbook().createDataFormat().getFormat("0.00%");
	}
	
	public void drawArrow(String sheetName,short col1,int row1,short col2,int row2) {
		// The sheet must already exist, since getSheet returns null for an unknown name.
		HSSFPatriarch pat = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
		// HSSF anchor offsets lie inside a cell: 0 to 1023 across the column width and 0 to 255
		// down the row height, so 127 is about mid-row. This line runs from 200 across in the
		// start cell to 800 across in the end cell.
		HSSFClientAnchor anchor = new HSSFClientAnchor(200,127,800,127,col1,row1,col2,row2);
		HSSFSimpleShape shape = pat.createSimpleShape(anchor);
		shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		// setLineStyleColor takes red, green and blue, giving a near-black line.
		shape.setLineStyleColor(10, 10, 10);
		shape.setFillColor(90, 10, 200);
		shape.setLineWidth(HSSFShape.LINEWIDTH_ONE_PT);
		shape.setLineStyle(HSSFShape.LINESTYLE_SOLID);

		// Second line lies in the end cell, starting at 700 across and 63 down, ending where the
		// first ends.
		HSSFClientAnchor anchor2 = new HSSFClientAnchor(700,63,800,127,col2,row2,col2,row2);
		// Drawn on the same patriarch with the same styling as the first line, so the tip looks
		// like one continuous stroke.
		HSSFSimpleShape shape2 = pat.createSimpleShape(anchor2);
		shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		shape2.setLineStyleColor(10, 10, 10);
		shape2.setFillColor(90, 10, 200);
		shape2.setLineWidth(HSSFShape.LINEWIDTH_ONE_PT);
		shape2.setLineStyle(HSSFShape.LINESTYLE_SOLID);
	}
}
