/*
 * Builds the fixed table of cell styles for one workbook layout. Five fonts are created, then
 * sixteen CellStyle objects are stored in the inherited style array at the slots named by the S_
 * constants, which callers use as indexes when styling cells. The plain body styles share font[2]
 * and the WHITE fill and differ only in alignment and number format. The grey, blue, orange and
 * yellow entries each pair a header style with a numeric style on the same fill index. This class
 * changes no palette entries, so the numeric fill indexes show whatever colours the workbook
 * already holds.
 */
package utility.adc.excel;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;

import utility.adc.BankWorkbook;

public class IssueTemplate extends BankWorkbook {

	/**
	 * These are slot indexes into style. Each must stay below MAX_STYLE, and defineStyle fills
	 * every slot from 0 to 15.
	 */
	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;

	public static final int S_HGREY = 6;
	public static final int S_NGREY = 7;

	/**
	 * In the blue, orange and yellow pairs, the numeric style takes the lower slot and the header
	 * the higher one. The grey pair is the other way round, so callers must use the names rather
	 * than an offset from a header constant.
	 */
	public static final int S_NBLUE = 8;
	public static final int S_HBLUE = 9;

	public static final int S_NORANG = 10;
	public static final int S_HORANG = 11;

	public static final int S_NYELLOW = 12;
	public static final int S_HYELLOW = 13;

	public static final int S_LEFT_NB = 14;
	public static final int S_CENT_NB = 15;

	/**
	 * Length of the style array. A new constant at 16 or above needs this raised, or assigning its
	 * style throws ArrayIndexOutOfBoundsException.
	 */
	public static final int MAX_STYLE = 16;

	public IssueTemplate() throws Exception {
		super();
	}

	@Override
	public void defineStyle() throws Exception {
		String fontName = "BrowalliaUPC";
		this.fontName = fontName;
		font = new org.apache.poi.ss.usermodel.Font[5];
		font[0] = getFont((short) 16, true, IndexedColors.BLACK.getIndex());
		font[1] = getFont((short) 16, true, IndexedColors.WHITE.getIndex());
		font[2] = getFont((short) 16, false, IndexedColors.BLACK.getIndex());
		font[3] = getFont((short) 16, false, IndexedColors.WHITE.getIndex());
		font[4] = getFont((short) 22, true, IndexedColors.BLACK.getIndex());

		style = new CellStyle[MAX_STYLE];

		// S_TABH uses the getTextStyle overload without the leading boolean, unlike every other
		// slot here.
		style[S_TABH] = (getTextStyle(font[0], CellStyle.ALIGN_CENTER,
				(short) 47, fmNone));

		style[S_LEFT] = (getTextStyle(true, font[2], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_CENT] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_RIGHT] = (getTextStyle(true, font[2], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_NUMBER] = (getTextStyle(true, font[2], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmNumber)));

		style[S_DATE] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmDate)));

		// head
		style[S_HGREY] = (getTextStyle(true, font[0], CellStyle.ALIGN_CENTER,
				(short) 22, fmNone));
		style[S_NGREY] = (getTextStyle(true, font[2], CellStyle.ALIGN_RIGHT,
				(short) 22, fmNumber));

		// head
		style[S_HBLUE] = (getTextStyle(true, font[0], CellStyle.ALIGN_CENTER,
				(short) 44, fmNone));
		// S_NBLUE uses font[0], the font of the header styles, whereas the grey and yellow numeric
		// styles use font[2].
		style[S_NBLUE] = (getTextStyle(true, font[0], CellStyle.ALIGN_RIGHT,
				(short) 44, fmNumber));

		// head
		style[S_HORANG] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				(short) 10, fmNone));
		style[S_NORANG] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				(short) 10, fmNumber));

		// head
		style[S_HYELLOW] = (getTextStyle(true, font[0], CellStyle.ALIGN_CENTER,
				(short) 40, fmNone));
		style[S_NYELLOW] = (getTextStyle(true, font[2], CellStyle.ALIGN_RIGHT,
				IndexedColors.YELLOW.getIndex(), fmNumber));

		// The two _NB styles pass false as the leading argument, where every other five-argument
		// call passes true. S_CENT_NB is the only user of font[4].
		style[S_LEFT_NB] = (getTextStyle(false, font[2], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_CENT_NB] = (getTextStyle(false, font[4], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmNone)));

	}
}
