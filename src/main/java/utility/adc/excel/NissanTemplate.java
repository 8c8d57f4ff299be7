/*
 * Builds the palette, number formats, fonts and twenty-eight cell styles for a report workbook,
 * and supplies sheet helpers. The constructor runs the base constructor and then defineColor,
 * which rewrites ten HSSF palette slots; every style naming one of those indexes shows the new
 * RGB. defineStyle first registers four number formats with the workbook, then creates six fonts.
 * It then fills each style slot: the R4_ group uses font[4] and font[5], and the earlier slots use
 * font[0] to font[3]. IndexedColors.YELLOW is index 13, a rewritten slot, so the YELLOW-filled
 * styles show the RGB defineColor sets there.
 */
package utility.adc.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;

import utility.adc.BankWorkbook;

public class NissanTemplate extends BankWorkbook {

	public static final int S_H1R2 = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_H2R2 = 5;
	public static final int S_HEAD = 6;
	public static final int S_SHEAD = 7;
	public static final int SM_CENT = 8;
	public static final int SM_RIGHT = 9;
	public static final int SM_LEFT = 10;
	public static final int SM_NUMBER = 11;
	/**
	 * SR_NUMBER is slot 12 but is assigned after SM_NUMBER in defineStyle. Only the constant's
	 * value, not the assignment order, ties a name to its style.
	 */
	public static final int SR_NUMBER = 12;
	public static final int R4_GRAY_CENT = 13;
	public static final int R4_BLUE_CENT = 14;

	public static final int R4_YELLOW_CENT = 15;
	public static final int R4_BLACK_CENT = 16;
	public static final int R4_BLACK_NUMBER = 17;
	public static final int R4_BLUE_NUMBER = 18;

	public static final int R4_PERCENT = 19;
	public static final int R4_YELLOW_PERCENT = 20;
	public static final int R4_YELLOW_NUMBER = 21;
	public static final int R4_100_PERCENT = 22;
	public static final int R4_100_NUMBER = 23;

	public static final int R4_GRAY2_CENT = 24;
	public static final int R4_GRAY2_NUMBER = 25;
	public static final int R4_GRAY2_PERCENT = 26;
	public static final int R4_BLUE2_NUMBER = 27;

	/**
	 * Length of the style array. Every slot from 0 to 27 is filled, so a new constant needs this
	 * raised.
	 */
	public static final int MAX_STYLE = 28;

	public NissanTemplate() throws Exception {
		super();
		defineColor();
	}

	@Override
	public void defineStyle() throws Exception {
		CreationHelper createHelper = book.getCreationHelper();
		// getFormat returns the index of a format string already in the workbook, or adds it, so
		// repeated runs do not create duplicates. Examples: "#,##0" shows 1234567.8 as 1,234,568;
		// "###0.0000" shows 1234.5 as 1234.5000; "###0" shows 12.6 as 13; "0.00%" shows 0.1234 as
		// 12.34%.
		short stwoDecimal = createHelper.createDataFormat().getFormat("#,##0");
		short stwoDecimal2 = createHelper.createDataFormat().getFormat("###0.0000");
		short stwoDecimal3 = createHelper.createDataFormat().getFormat("###0");
		short stwoPer = createHelper.createDataFormat().getFormat("0.00%");
		String fontName = "Tahoma";
		// fontName must be set before the fonts are created, because getFontLine reads it when it
		// builds font[2].
		this.fontName = fontName;
		font = new org.apache.poi.ss.usermodel.Font[6];
		font[0] = getFont((short) 8, true, IndexedColors.BLACK.getIndex());
		font[1] = getFont((short) 8, false, IndexedColors.BLACK.getIndex());
		// font[2] is the only underlined font. It is used by S_H1R2 and S_SHEAD.
		font[2] = getFontLine((short) 10, true, IndexedColors.BLACK.getIndex());
		font[3] = getFont((short) 8, false, IndexedColors.BLACK.getIndex());
		font[4] = getFont((short) 10, true, IndexedColors.BLACK.getIndex());
		font[5] = getFont((short) 10, false, IndexedColors.BLACK.getIndex());

		style = new CellStyle[MAX_STYLE];

		// S_H1R2 is the only slot built with the getTextStyle overload that has no leading
		// boolean.
		style[S_H1R2] = (getTextStyle(font[2], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), fmNone));

		style[S_LEFT] = (getTextStyle(true, font[1], CellStyle.ALIGN_LEFT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		// S_CENT applies the "###0" format, so a centred value of 41.6 shows as 42.
		style[S_CENT] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), (stwoDecimal3)));
		style[S_RIGHT] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmNone)));
		style[S_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), (fmRadix)));

		style[S_H2R2] = (getTextStyle(true, font[3], CellStyle.ALIGN_LEFT,
				(short) 14, fmNone));

		// head
		style[S_HEAD] = (getTextStyle(true, font[0], CellStyle.ALIGN_CENTER,
				(short) 13, fmNone));
		style[S_SHEAD] = (getTextStyle(true, font[2], CellStyle.ALIGN_CENTER,
				(short) 60, fmNone));

		style[SM_CENT] = (getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,
				(short) 13, fmNone));
		style[SM_RIGHT] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				(short) 13, fmNone));
		// SM_LEFT takes fmPer, while SM_CENT and SM_RIGHT take fmNone; all three share fill index
		// 13.
		style[SM_LEFT] = (getTextStyle(true, font[1], CellStyle.ALIGN_LEFT, (short) 13,
				fmPer));
		style[SR_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), stwoDecimal2));
		style[SM_NUMBER] = (getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), stwoDecimal));

		// head idx=4
		style[R4_GRAY_CENT] = (getTextStyle(true, font[4], CellStyle.ALIGN_CENTER,
				(short) 43, fmNone));
		style[R4_BLUE_CENT] = (getTextStyle(true, font[4], CellStyle.ALIGN_CENTER,
				(short) 44, fmNone));
		// IndexedColors.YELLOW has index 13, the slot defineColor rewrites, so this style and
		// every other YELLOW style show that slot's new RGB.
		style[R4_YELLOW_CENT] = (getTextStyle(true, font[4], CellStyle.ALIGN_CENTER,
				IndexedColors.YELLOW.getIndex(), fmNone));

		// head idx=5
		style[R4_BLACK_CENT] = (getTextStyle(true, font[5], CellStyle.ALIGN_CENTER,
				IndexedColors.WHITE.getIndex(), fmNone));
		style[R4_BLACK_NUMBER] = (getTextStyle(true, font[5], CellStyle.ALIGN_RIGHT,
				IndexedColors.WHITE.getIndex(), stwoDecimal));
		style[R4_BLUE_NUMBER] = (getTextStyle(true, font[5], CellStyle.ALIGN_RIGHT,
				(short) 44, stwoDecimal));
		// R4_PERCENT and R4_GRAY2_PERCENT use fmRadix. R4_YELLOW_PERCENT uses the "0.00%" format,
		// and R4_100_PERCENT uses fmPer.
		style[R4_PERCENT] = (getTextStyle(true, font[5], CellStyle.ALIGN_CENTER, IndexedColors.WHITE.getIndex(),
				(fmRadix)));

		// yellow
		style[R4_YELLOW_PERCENT] = (getTextStyle(true, font[5], CellStyle.ALIGN_RIGHT,
				IndexedColors.YELLOW.getIndex(), stwoPer));

		style[R4_YELLOW_NUMBER] = (getTextStyle(true, font[5], CellStyle.ALIGN_RIGHT,
				IndexedColors.YELLOW.getIndex(), stwoDecimal));

		// 100
		style[R4_100_PERCENT] = (getTextStyle(true, font[4], CellStyle.ALIGN_RIGHT,
				IndexedColors.YELLOW.getIndex(), fmPer));
		style[R4_100_NUMBER] = (getTextStyle(true, font[4], CellStyle.ALIGN_RIGHT,
				IndexedColors.YELLOW.getIndex(), stwoDecimal));

		// grey2
		style[R4_GRAY2_CENT] = (getTextStyle(true, font[4], CellStyle.ALIGN_CENTER,
				(short) 60, fmNone));
		style[R4_GRAY2_NUMBER] = (getTextStyle(true, font[4], CellStyle.ALIGN_RIGHT,
				(short) 60, stwoDecimal));
		style[R4_GRAY2_PERCENT] = (getTextStyle(true, font[4], CellStyle.ALIGN_CENTER,
				(short) 60, (fmRadix)));

		// blue2
		style[R4_BLUE2_NUMBER] = (getTextStyle(true, font[4], CellStyle.ALIGN_RIGHT,
				(short) 44, stwoDecimal));
	}

	/**
	 * Rewrites the RGB of ten palette slots in place. Slots 13, 14, 43, 44 and 60 are fill indexes
	 * used in defineStyle, so editing one recolours every style on it, including the YELLOW styles
	 * through slot 13.
	 */
	public void defineColor() throws Exception {
		HSSFPalette pal = book.getCustomPalette();
		pal.setColorAtIndex((short) 14, (byte) 0xf7, (byte) 0xf3, (byte) 0xf7);
		pal.setColorAtIndex((short) 12, (byte) 0x00, (byte) 0x71, (byte) 0xc5);
		pal.setColorAtIndex((short) 13, (byte) 0xff, (byte) 0xff, (byte) 0x00);
		pal.setColorAtIndex((short) 47, (byte) 0xff, (byte) 0xd7, (byte) 0x2a);
		pal.setColorAtIndex((short) 17, (byte) 0x00, (byte) 0x82, (byte) 0x00);
		pal.setColorAtIndex((short) 42, (byte) 0x9c, (byte) 0xce, (byte) 0x00);
		pal.setColorAtIndex((short) 10, (byte) 0xff, (byte) 0x00, (byte) 0x00);
		pal.setColorAtIndex((short) 60, (byte) 0xe6, (byte) 0xe3, (byte) 0xe6);
		pal.setColorAtIndex((short) 44, (byte) 0x9c, (byte) 0xce, (byte) 0xff);
		pal.setColorAtIndex((short) 43, (byte) 0xc5, (byte) 0xc2, (byte) 0xc5);
	}

	/**
	 * Returns the base class's workbook object itself, not a copy.
	 */
	public HSSFWorkbook getWorkbook() {
		return book;
	}

	/**
	 * Creates a new font in book every time it is called. The font gets the size in points, the
	 * current fontName, bold or normal weight from the flag, the colour index and a single
	 * underline. If it were called before fontName is assigned, the font would carry the earlier
	 * name.
	 */
	protected org.apache.poi.ss.usermodel.Font getFontLine(short size, boolean bold, short color) {
		org.apache.poi.ss.usermodel.Font font = book.createFont();
		font.setFontHeightInPoints(size);
		font.setFontName(fontName);
		font.setBoldweight(bold ? Font.BOLDWEIGHT_BOLD : Font.BOLDWEIGHT_NORMAL);
		font.setColor(color);
		font.setUnderline(Font.U_SINGLE);
		return font;
	}

	/**
	 * Sets consecutive column widths on the base class's current sheet, in POI's 1/256-character
	 * units. For example, widths {8, 20} from column 2 set column 2 to 2048 and column 3 to 5120.
	 * A null array throws NullPointerException.
	 */
	public void setColumnWidth(int startColIndex, int widths[]) {
		int col = startColIndex;
		int n = widths.length;
		for (int i = 0; i < n; i++) {
			sheet.setColumnWidth(col++, widths[i] * 256);
		}
	}

	/**
	 * Reads the sheet by position from book, independent of the sheet field that setColumnWidth
	 * uses.
	 */
	public void setDisplayGridlines(int sheetIndex, boolean show) {
		book.getSheetAt(sheetIndex).setDisplayGridlines(show);
	}

}
