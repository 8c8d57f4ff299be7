/*
 * Fills a sixteen-slot style table for one workbook layout. Five fonts are made, then each S_
 * constant's slot gets a CellStyle built from one font, an alignment, a fill index and a number
 * format. The slot numbers and fill indexes follow the same layout as IssueTemplate, but all five
 * fonts here are built with size argument 10. This class changes no palette entries, so the
 * numeric fill indexes show whatever colours the workbook already holds.
 */
package utility.adc.excel;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;

import utility.adc.BankWorkbook;

public class RenewalBAYTemplate extends BankWorkbook {
	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;

	public static final int S_HGREY = 6;
	public static final int S_NGREY = 7;

	/**
	 * In the blue, orange and yellow pairs, the numeric style has the lower slot, unlike the grey
	 * pair. Callers must use the names, not an offset from a header slot.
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
	 * Length of the style array; defineStyle fills every slot below it. A constant at 16 or above
	 * needs this raised first.
	 */
	public static final int MAX_STYLE = 16;

	public RenewalBAYTemplate() throws Exception {
		super();
	}

	@Override
	public void defineStyle() throws Exception {
		String fontName = "AngsanaUPC";
		this.fontName = fontName;
		font = new org.apache.poi.ss.usermodel.Font[5];
		font[0] = getFont((short) 10, true, IndexedColors.BLACK.getIndex());
		font[1] = getFont((short) 10, true, IndexedColors.WHITE.getIndex());
		font[2] = getFont((short) 10, false, IndexedColors.BLACK.getIndex());
		font[3] = getFont((short) 10, false, IndexedColors.WHITE.getIndex());
		font[4] = getFont((short) 10, true, IndexedColors.BLACK.getIndex());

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
		// S_NUMBER, S_NGREY, S_NBLUE, S_NORANG and S_NYELLOW all take fmNumber and differ only in
		// font and fill.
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

		// The _NB styles pass false as the leading argument, where every other five-argument call
		// passes true. S_LEFT_NB uses font[0], the font of the header styles. S_CENT_NB uses
		// font[4], a separate font built with the same arguments as font[0].
		style[S_LEFT_NB] = (getTextStyle(false, font[0], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_CENT_NB] = (getTextStyle(false, font[4], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (fmNone)));

	}
}
