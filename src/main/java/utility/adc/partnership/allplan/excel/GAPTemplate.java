/*
 * Builds a BankWorkbook-based HSSF workbook template with a fixed set of fonts, cell styles and
 * custom palette colours. The constructor lets the base class set up the workbook and then
 * rewrites six palette slots. defineStyle, which overrides the base class hook, fills a font table
 * and a style table indexed by the S_ constants, so drawing code picks a style by passing one of
 * those constants. The class also exposes the underlying workbook, sets widths for a run of
 * columns on the current sheet, and toggles gridlines on a sheet chosen by index.
 */
package utility.adc.partnership.allplan.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class GAPTemplate extends BankWorkbook {
	/**
	 * Each S_ constant is a slot in the style array filled by defineStyle. The numbering is not in
	 * declaration order: S_CGREEN_T and S_CRED_T use 25 and 26, after S_CNBLUE at 24.
	 */
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_LEFT_H = 4;
	public static final int S_CENT_H = 5;
	public static final int S_CHBLUE = 6;
	public static final int S_CHBLUE_YELLOW = 7;
	public static final int S_LHPINK = 8;
	public static final int S_CHPINK = 9;
	public static final int S_RYELLOW = 10;
	public static final int S_RYELLOW_T = 11;
	public static final int S_RYELLOW_B = 12;
	public static final int S_CYELLOW = 13;
	public static final int S_RCREAM = 14;
	public static final int S_CCREAM = 15;
	public static final int S_RGREEN_T = 16;
	public static final int S_RGREEN_B = 17;
	public static final int S_CGREEN = 18;
	public static final int S_CGREEN_T = 25;
	public static final int S_CRED = 19;
	public static final int S_CRED_T = 26;
	public static final int S_HGREY = 20;
	public static final int S_LEFT_NB = 21;
	public static final int S_RIGHT_NB = 22;
	public static final int S_CENT_NB = 23;
	public static final int S_CNBLUE = 24;
	/**
	 * Equals the length of the style array created in defineStyle. Slots 0 and 27 to 36 are never
	 * assigned there, so they stay null.
	 */
	public static final int MAX_STYLE = 37;

	/**
	 * defineColor runs only after super() returns, because it edits the palette of the book the
	 * base class created. Palette changes therefore apply on top of whatever the base constructor
	 * set.
	 */
	public GAPTemplate() throws Exception {
		super();
		this.defineColor();
	}

	@Override
	public void defineStyle() throws Exception {
		// Set before any font is created below.
		this.fontName = "Angsana New";
		// Sixteen fonts, indexed 0 to 15. The styles below reference only fonts 0, 1, 5, 9, 10,
		// 11, 14 and 15.
		this.font = new Font[16];
		this.font[0] = this.getFont((short) 8, false, (short) 8);
		this.font[1] = this.getFont((short) 16, true, (short) 8);
		this.font[2] = this.getFont((short) 8, false, (short) 9);
		this.font[3] = this.getFont((short) 8, true, (short) 9);
		this.font[4] = this.getFont((short) 10, false, (short) 8);
		this.font[5] = this.getFont((short) 10, true, (short) 8);
		this.font[6] = this.getFont((short) 10, false, (short) 9);
		this.font[7] = this.getFont((short) 10, true, (short) 9);
		this.font[8] = this.getFont((short) 10, false, (short) 13);
		this.font[9] = this.getFont((short) 10, true, (short) 13);
		this.font[10] = this.getFont((short) 14, false, (short) 8);
		this.font[11] = this.getFont((short) 16, true, (short) 8);
		this.font[12] = this.getFont((short) 12, false, (short) 9);
		this.font[13] = this.getFont((short) 12, true, (short) 9);
		this.font[14] = this.getFont((short) 14, true, (short) 8);
		this.font[15] = this.getFont((short) 14, true, (short) 12);
		// Sized to match MAX_STYLE so that every S_ constant, the largest being 26, is a valid
		// index.
		this.style = new CellStyle[37];
		// alignment: 1 = left, 2 = center, 3 = right
		this.style[S_LEFT_H] = this.getTextStyle(false, this.font[11], (short) 1, (short) 9, fmNone);
		this.style[S_CENT_H] = this.getTextStyle(false, this.font[11], (short) 2, (short) 9, fmNone);
		// Every right-aligned style in this method uses fmNumber. fmNone appears only with left or
		// centred alignment.
		this.style[S_RIGHT_NB] = this.getTextStyle(true, this.font[14], (short) 3, (short) 9, fmNumber);
		this.style[S_LEFT_NB] = this.getTextStyle(true, this.font[14], (short) 1, (short) 9, fmNone);
		this.style[S_CENT_NB] = this.getTextStyle(true, this.font[14], (short) 2, (short) 12, fmNone);
		this.style[S_CENT] = this.getTextStyle(true, this.font[10], (short) 2, (short) 9, fmNone);
		this.style[S_RIGHT] = this.getTextStyle(true, this.font[10], (short) 3, (short) 9, fmNumber);
		this.style[S_LEFT] = this.getTextStyle(true, this.font[10], (short) 1, (short) 9, fmNone);
		this.style[S_CNBLUE] = this.getTextStyle(true, this.font[15], (short) 2, (short) 9, fmNone);
		this.style[S_LHPINK] = this.getTextStyle(true, this.font[11], (short) 1, (short) 14, fmNone);
		this.style[S_CHPINK] = this.getTextStyle(true, this.font[11], (short) 2, (short) 14, fmNone);
		this.style[S_CHBLUE] = this.getTextStyle(true, this.font[10], (short) 2, (short) 12, fmNone);
		this.style[S_CHBLUE_YELLOW] = this.getTextStyle(true, this.font[9], (short) 2, (short) 12, fmNone);
		this.style[S_CENT] = this.getTextStyle(true, this.font[10], (short) 2, (short) 9, fmNone);
		this.style[S_RIGHT] = this.getTextStyle(true, this.font[10], (short) 3, (short) 9, fmNumber);
		this.style[S_LEFT] = this.getTextStyle(true, this.font[10], (short) 1, (short) 9, fmNone);
		// The yellow, cream, green and red styles share alignment and colour with their siblings.
		// They differ only in the font slot: 5, 0 for the _T variants, or 1 for the _B variants.
		this.style[S_RYELLOW] = this.getTextStyle(true, this.font[5], (short) 3, (short) 13, fmNumber);
		this.style[S_RYELLOW_T] = this.getTextStyle(true, this.font[0], (short) 3, (short) 13, fmNumber);
		this.style[S_RYELLOW_B] = this.getTextStyle(true, this.font[1], (short) 3, (short) 13, fmNumber);
		this.style[S_CYELLOW] = this.getTextStyle(true, this.font[5], (short) 2, (short) 13, fmNumber);
		this.style[S_CCREAM] = this.getTextStyle(true, this.font[5], (short) 2, (short) 47, fmNumber);
		this.style[S_RCREAM] = this.getTextStyle(true, this.font[5], (short) 3, (short) 47, fmNumber);
		this.style[S_RGREEN_T] = this.getTextStyle(true, this.font[0], (short) 3, (short) 17, fmNumber);
		this.style[S_RGREEN_B] = this.getTextStyle(true, this.font[1], (short) 3, (short) 17, fmNumber);
		this.style[S_CGREEN] = this.getTextStyle(true, this.font[5], (short) 2, (short) 17, fmNumber);
		this.style[S_CGREEN_T] = this.getTextStyle(true, this.font[0], (short) 2, (short) 17, fmNumber);
		this.style[S_CRED] = this.getTextStyle(true, this.font[5], (short) 2, (short) 10, fmNumber);
		this.style[S_CRED_T] = this.getTextStyle(true, this.font[0], (short) 2, (short) 10, fmNumber);
		this.style[S_HGREY] = this.getTextStyle(true, this.font[1], (short) 2, (short) 22, fmNone);
	}

	/**
	 * Overwrites palette slots 14, 12, 13, 47, 17 and 10 with custom RGB values. These are the
	 * same numbers passed as the fourth argument of getTextStyle for the pink, blue, yellow,
	 * cream, green and red styles. Slots 9 and 22, which the other styles pass, are left
	 * unchanged.
	 */
	public void defineColor() throws Exception {
		HSSFPalette pl = this.book.getCustomPalette();
		pl.setColorAtIndex((short) 14, (byte) -1, (byte) -106, (byte) -56);
		pl.setColorAtIndex((short) 12, (byte) -121, (byte) -50, (byte) -6);
		pl.setColorAtIndex((short) 13, (byte) -1, (byte) -1, (byte) -100);
		pl.setColorAtIndex((short) 47, (byte) -1, (byte) -41, (byte) 42);
		pl.setColorAtIndex((short) 17, (byte) -108, (byte) -45, (byte) 84);
		pl.setColorAtIndex((short) 10, (byte) -1, (byte) 123, (byte) 123);
	}

	/**
	 * Hands out the live workbook rather than a copy, so any change the caller makes affects later
	 * drawing and saving.
	 */
	public HSSFWorkbook getWorkbook() {
		return this.book;
	}

	/**
	 * Sets consecutive column widths on the inherited current sheet, starting at column col. POI
	 * measures width in 1/256 of a character, so each entry is multiplied by 256. For example, col
	 * 2 with widths {15, 20} sets column 2 to 3840 and column 3 to 5120. An empty array changes
	 * nothing.
	 */
	public void setColumnWidth(int col, int[] width) {
		int con = col;
		int size = width.length;

		for (int w = 0; w < size; ++w) {
			this.sheet.setColumnWidth(con++, width[w] * 256);
		}

	}

	/**
	 * idx is the zero-based position of the sheet in the workbook, not the current sheet.
	 */
	public void setDisplayGridlines(int idx, boolean visible) {
		this.book.getSheetAt(idx).setDisplayGridlines(visible);
	}
}
