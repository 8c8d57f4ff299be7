/*
 * Sets up a workbook's palette and cell styles for one report layout, and exposes a few sheet
 * helpers. The constructor runs the base constructor and then defineColor, which rewrites ten
 * slots of the HSSF custom palette. HSSF styles store a palette index rather than an RGB value, so
 * every style that names one of those indexes shows the rewritten colour, whether it was made
 * before or after. defineStyle fills all twelve slots of the style array, and the helpers act on
 * the book and sheet held by the base class.
 */
package utility.adc.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;

import utility.adc.BankWorkbook;

public class MRTATemplate extends BankWorkbook {

	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;
	public static final int S_HEAD = 6;
	public static final int S_SHEAD = 7;
	/**
	 * The four SM_ styles share fill index 13, one of the slots defineColor rewrites, and differ
	 * only in alignment and format.
	 */
	public static final int SM_CENT = 8;
	public static final int SM_RIGHT = 9;
	public static final int SM_LEFT = 10;
	public static final int SM_NUMBER = 11;
	public static final int MAX_STYLE = 12;

	public MRTATemplate() throws Exception {
		super();
		// This runs after super() has returned, so defineColor works on the book the base
		// constructor left in place. Its palette edits apply to the whole workbook.
		defineColor();
	}

	@Override
	public void defineStyle() throws Exception {
		String fontName = "AngsanaUPC";
		this.fontName = fontName;
		font = new org.apache.poi.ss.usermodel.Font[4];
		font[0] = getFont((short) 16, true, IndexedColors.BLACK.getIndex());
		font[1] = getFont((short) 16, false, IndexedColors.BLACK.getIndex());
		font[2] = getFont((short) 16, true, IndexedColors.WHITE.getIndex());
		font[3] = getFont((short) 18, true, IndexedColors.BLACK.getIndex());

		style = new CellStyle[MAX_STYLE];

		// S_TABH uses the getTextStyle overload without the leading boolean. Its fill index 47 is
		// one of the slots that defineColor rewrites.
		style[S_TABH] = (getTextStyle(font[0], CellStyle.ALIGN_CENTER,
				(short) 47, fmNone));

		style[S_LEFT] = (getTextStyle(true, font[1], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_CENT] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_RIGHT] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		// S_NUMBER and SM_NUMBER take fmRadix, while the other body styles use fmNone or fmDate.
		style[S_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmRadix)));
		style[S_DATE] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmDate)));

		// head
		style[S_HEAD] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				(short) 12, fmNone));
		style[S_SHEAD] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				(short) 60, fmNone));

		style[SM_CENT] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				(short) 13, fmNone));
		style[SM_RIGHT] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				(short) 13, fmNone));
		style[SM_LEFT] = (getTextStyle(true, font[1], CellStyle.ALIGN_LEFT, (short) 13,
				fmNone));
		style[SM_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				(short) 13, fmRadix));
	}

	/**
	 * Each call replaces the RGB at one palette slot. The rewritten slots include 12, 13, 47 and
	 * 60, which are the fill indexes defineStyle uses, so changing a value here recolours those
	 * styles.
	 */
	public void defineColor() throws Exception {
		HSSFPalette pal = book.getCustomPalette();
		pal.setColorAtIndex((short) 14, (byte) 0xf7, (byte) 0x41, (byte) 0x42);
		pal.setColorAtIndex((short) 12, (byte) 0x00, (byte) 0x71, (byte) 0xc5);
		pal.setColorAtIndex((short) 13, (byte) 0xff, (byte) 0xd2, (byte) 0x08);
		pal.setColorAtIndex((short) 47, (byte) 0xff, (byte) 0xd7, (byte) 0x2a);
		pal.setColorAtIndex((short) 17, (byte) 0x00, (byte) 0x82, (byte) 0x00);
		pal.setColorAtIndex((short) 42, (byte) 0x9c, (byte) 0xce, (byte) 0x00);
		pal.setColorAtIndex((short) 10, (byte) 0xff, (byte) 0x00, (byte) 0x00);
		pal.setColorAtIndex((short) 60, (byte) 0x9c, (byte) 0x31, (byte) 0x00);
		pal.setColorAtIndex((short) 44, (byte) 0x31, (byte) 0x31, (byte) 0x9c);
		pal.setColorAtIndex((short) 43, (byte) 0xff, (byte) 0xce, (byte) 0x9c);
	}

	/**
	 * Returns the base class's workbook object itself, so any change made through it affects the
	 * same workbook these styles belong to.
	 */
	public HSSFWorkbook getWorkbook() {
		return book;
	}

	/**
	 * Sets widths of consecutive columns on the base class's current sheet, starting at
	 * startColIndex. POI measures width in 1/256 of a character, so widths {12, 30} from column 0
	 * give 3072 and 7680. An empty array changes nothing, and a null array throws
	 * NullPointerException at widths.length.
	 */
	public void setColumnWidth(int startColIndex, int widths[]) {
		int col = startColIndex;
		int n = widths.length;
		for (int i = 0; i < n; i++) {
			sheet.setColumnWidth(col++, widths[i] * 256);
		}
	}

	/**
	 * This acts on the sheet at sheetIndex in book, which need not be the sheet that
	 * setColumnWidth writes to.
	 */
	public void setDisplayGridlines(int sheetIndex, boolean show) {
		book.getSheetAt(sheetIndex).setDisplayGridlines(show);
	}

}
