/*
 * Defines the palette, a number format, fonts and twelve cell styles for a report workbook, and
 * offers sheet helpers. The constructor calls defineColor after the base constructor, which
 * rewrites ten slots of the HSSF custom palette. HSSF styles refer to palette slots by index, so
 * that change reaches every style using those slots. defineStyle registers a six-decimal number
 * format, creates four fonts and fills each style slot, which callers select through the S_ and
 * SM_ constants.
 */
package utility.adc.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;

import utility.adc.BankWorkbook;

public class PCCTemplate extends BankWorkbook {

	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;
	public static final int S_HEAD = 6;
	public static final int S_SHEAD = 7;
	/**
	 * SM_LIGHT and SM_PINK are numbered 8 and 9, but defineStyle assigns SM_PINK first. Only the
	 * constant value ties a name to its style.
	 */
	public static final int SM_LIGHT = 8;
	public static final int SM_PINK = 9;
	public static final int SM_INT = 10;
	public static final int SM_NUMBER = 11;
	public static final int MAX_STYLE = 12;

	public PCCTemplate() throws Exception {
		super();
		defineColor();
	}

	@Override
	public void defineStyle() throws Exception {
		CreationHelper createHelper = book.getCreationHelper();
		// getFormat reuses the index when the format string is already in the workbook, and
		// otherwise adds it. With this format, 1234.5 shows as 1,234.500000.
		short sixDecimal = createHelper.createDataFormat().getFormat("#,##0.000000");
		String fontName = "AngsanaUPC";
		this.fontName = fontName;
		font = new org.apache.poi.ss.usermodel.Font[4];
		font[0] = getFont((short) 16, true, IndexedColors.BLACK.getIndex());
		font[1] = getFont((short) 16, false, IndexedColors.BLACK.getIndex());
		font[2] = getFont((short) 16, true, IndexedColors.WHITE.getIndex());
		font[3] = getFont((short) 18, true, IndexedColors.BLACK.getIndex());

		style = new CellStyle[MAX_STYLE];

		// S_TABH uses the four-argument getTextStyle overload; every other slot passes the leading
		// boolean.
		style[S_TABH] = (getTextStyle(font[0], CellStyle.ALIGN_CENTER,
				(short) 47, fmNone));

		style[S_LEFT] = (getTextStyle(true, font[1], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_CENT] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_RIGHT] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		// S_NUMBER takes fmRadix, while the other body styles use fmNone or fmDate.
		style[S_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmRadix)));
		style[S_DATE] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmDate)));

		// head
		style[S_HEAD] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				(short) 12, fmNone));
		style[S_SHEAD] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				(short) 60, fmNone));

		// 14=pink
		style[SM_PINK] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				(short) 14, fmNone));

		// SM_PINK, set just above on slot 14 with font[2], sits on a palette slot that defineColor
		// rewrites. SM_LIGHT uses slot 31, which defineColor leaves unchanged.
		style[SM_LIGHT] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				(short) 31, fmNone));
		// SM_INT and SM_NUMBER share fill index 9, the index IndexedColors.WHITE returns. They
		// differ in format: fmNumber for SM_INT and the six-decimal format for SM_NUMBER.
		style[SM_INT] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT, (short) 9,
				fmNumber));
		style[SM_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				(short) 9, sixDecimal));
	}

	/**
	 * Rewrites ten palette slots in place. Of the fill indexes defineStyle uses, 12, 14, 47 and 60
	 * are among them, while 9 and 31 keep their existing colours.
	 */
	public void defineColor() throws Exception {
		HSSFPalette pal = book.getCustomPalette();
		pal.setColorAtIndex((short) 14, (byte) 0xf7, (byte) 0x41, (byte) 0x42);
		pal.setColorAtIndex((short) 12, (byte) 0x00, (byte) 0x71, (byte) 0xc5);
		pal.setColorAtIndex((short) 13, (byte) 0xff, (byte) 0xff, (byte) 0x9c);
		pal.setColorAtIndex((short) 47, (byte) 0xff, (byte) 0xd7, (byte) 0x2a);
		pal.setColorAtIndex((short) 17, (byte) 0x00, (byte) 0x82, (byte) 0x00);
		pal.setColorAtIndex((short) 42, (byte) 0x9c, (byte) 0xce, (byte) 0x00);
		pal.setColorAtIndex((short) 10, (byte) 0xff, (byte) 0x00, (byte) 0x00);
		pal.setColorAtIndex((short) 60, (byte) 0x9c, (byte) 0x31, (byte) 0x00);
		pal.setColorAtIndex((short) 44, (byte) 0x31, (byte) 0x31, (byte) 0x9c);
		pal.setColorAtIndex((short) 43, (byte) 0xff, (byte) 0xce, (byte) 0x9c);
	}

	/**
	 * Returns the base class's workbook object itself, not a copy.
	 */
	public HSSFWorkbook getWorkbook() {
		return book;
	}

	/**
	 * Writes widths to consecutive columns of the base class's current sheet, each multiplied by
	 * 256 for POI's 1/256-character unit. For example, {15} at column 4 sets column 4 to 3840.
	 */
	public void setColumnWidth(int startColIndex, int widths[]) {
		int col = startColIndex;
		int n = widths.length;
		for (int i = 0; i < n; i++) {
			sheet.setColumnWidth(col++, widths[i] * 256);
		}
	}

	/**
	 * Looks the sheet up by position in book, separately from the sheet field that setColumnWidth
	 * uses.
	 */
	public void setDisplayGridlines(int sheetIndex, boolean show) {
		book.getSheetAt(sheetIndex).setDisplayGridlines(show);
	}

}
