package utility.adc.excel.web.onlinetesting;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

/**
 * Style table for the online testing sheet, with the same first constants as the daily submit
 * template but its own fonts and colours.
 */
public class OLTTemplate extends BankWorkbook
{
    public static final int S_LEFT = 1;
    public static final int S_CENT = S_LEFT + 1;
    public static final int S_RIGHT = S_CENT + 1;
    public static final int S_LEFT_NB = S_RIGHT + 1; // no border
    public static final int S_CENT_NB = S_LEFT_NB + 1; // no border
    public static final int S_CHBLUE = S_CENT_NB + 1; //cell highlight blue
    public static final int S_CHBLUE_YELLOW = S_CHBLUE + 1; //cell highlight yellow
    public static final int S_LHPINK = S_CHBLUE_YELLOW + 1; // left row pink
    public static final int S_CHPINK = S_LHPINK + 1; // Cell pink
    public static final int S_RYELLOW = S_CHPINK + 1;
    public static final int S_RYELLOW_T = S_RYELLOW + 1; // yellow top border
    public static final int S_RYELLOW_B = S_RYELLOW_T + 1; // yellow bottom border
    public static final int S_CYELLOW = S_RYELLOW_B + 1; // yellow background
    public static final int S_RCREAM = S_CYELLOW + 1; // bk row cream
    public static final int S_CCREAM = S_RCREAM + 1; // bk row cream
    public static final int S_RGREEN_T = S_CCREAM + 1; // bk row green top border
    public static final int S_RGREEN_B = S_RGREEN_T + 1; // bk row green bottom border
    public static final int S_CGREEN = S_RGREEN_B + 1; // bk green
    /**
     * S_CGREEN_T shares S_CGREEN's slot and S_CRED_T shares S_CRED's, so each pair names one
     * style; the last assignment to that slot in defineStyle is the one kept.
     */
    public static final int S_CGREEN_T = S_CGREEN; // bk green
    public static final int S_CRED = S_CGREEN_T + 1; // bk row red
    public static final int S_CRED_T = S_CRED; // bk row red
    /**
     * S_CRED_T is 19, giving 37 slots. Only 1 to 19 are filled and the rest stay null.
     */
    public static final int MAX_STYLE = S_CRED_T + 18;

    public OLTTemplate() throws Exception
    {
        super();
        defineColor();
    }

    @Override
    public void defineStyle() throws Exception
    {
        fontName = "Tahoma";
        // Sixteen slots, of which 0 to 13 are filled.
        font = new Font[16];

        font[0] = getFont((short) 8, false, (short) 8); //Used for table text with wrap, vcent
        font[1] = getFont((short) 8, true, (short) 8);
        font[2] = getFont((short) 8, false, (short) 9); // Used for table total, vcent
        font[3] = getFont((short) 8, true, (short) 9);
        font[4] = getFont((short) 10, false, (short) 8); // Used for table text, no wrap, vcent
        font[5] = getFont((short) 10, true, (short) 8); // Used for table text, no wrap, vcent
        font[6] = getFont((short) 10, false, (short) 9);
        font[7] = getFont((short) 10, true, (short) 9);
        // The last argument 13 is an index redefined in defineColor, so font[8] and font[9] follow
        // that colour.
        font[8] = getFont((short) 10, false, (short) 13);
        font[9] = getFont((short) 10, true, (short) 13);
        font[10] = getFont((short) 12, false, (short) 8); //Used for table text with wrap, vcent
        font[11] = getFont((short) 12, true, (short) 8);
        font[12] = getFont((short) 12, false, (short) 9);  // Used for table text, no wrap, vcent
        font[13] = getFont((short) 12, true, (short) 9);

        style = new CellStyle[MAX_STYLE];
        // getTextStyle(border, font, alignment, background color index, data format)
        style[S_LEFT_NB] = getTextStyle(false, font[11], // Input text
                (short) 1, (short) 9,
                fmNone);

        style[S_CENT_NB] = getTextStyle(false, font[11], // Input number
                (short) 2, (short) 9,
                fmNone);

        style[S_LHPINK] = getTextStyle(true, font[11], // Row heading Input Pink font
                (short) 1, (short) 14,
                fmNone);

        style[S_CHPINK] = getTextStyle(true, font[11], // Row heading Input Pink font
                (short) 2, (short) 14,
                fmNone);

        style[S_CHBLUE] = getTextStyle(true, font[7],
                (short) 2, (short) 12,
                fmNone);

        style[S_CHBLUE_YELLOW] = getTextStyle(true, font[9],
                (short) 2, (short) 12,
                fmNone);

        style[S_CENT] = getTextStyle(true, font[1],
                (short) 2, (short) 9,
                fmNone);

        style[S_RIGHT] = getTextStyle(true, font[0],
                (short) 3, (short) 9,
                fmNumber);

        style[S_LEFT] = getTextStyle(true, font[1],
                (short) 1, (short) 9,
                fmNone);

        style[S_RYELLOW] = getTextStyle(true, font[5], // Row heading Input Yellow font format &XX,XXX.00
                (short) 3, (short) 13,
                fmNumber);
        style[S_RYELLOW_T] = getTextStyle(true, font[0], // Row heading Input Yellow font format &XX,XXX.00
                (short) 3, (short) 13,
                fmNumber);

        style[S_RYELLOW_B] = getTextStyle(true, font[1], // Row heading Input Yellow font format &XXX,XXX.00
                (short) 3, (short) 13,
                fmNumber);

        style[S_CYELLOW] = getTextStyle(true, font[5], // Row heading Input Yellow font format &XX,XXX.00
                (short) 2, (short) 13,
                fmNumber);

        style[S_CCREAM] = getTextStyle(true, font[5], // Row heading Input Cream font format
                (short) 2, (short) 47,
                fmNumber);

        style[S_RCREAM] = getTextStyle(true, font[5], // Row heading Input Cream font format
                (short) 3, (short) 47,
                fmNumber);

        // Both green row styles use index 17, which defineColor redefines.
        style[S_RGREEN_T] = getTextStyle(true, font[0], // Row heading Input green font
                (short) 3, (short) 17,
                fmNumber);

        style[S_RGREEN_B] = getTextStyle(true, font[1], // Row heading Input Green
                (short) 3, (short) 17,
                fmNumber);

        // Both constants are 18. The next assignment replaces this style, and DrawTestingResult's
        // correct-answer cells use that font[0] version.
        style[S_CGREEN_T] = getTextStyle(true, font[5], // Table heading Input Green font format &XX,XXX.00r
                (short) 2, (short) 17,
                fmNumber);
        style[S_CGREEN_T] = getTextStyle(true, font[0], // Table heading Input Green font format &XX,XXX.00r
                (short) 2, (short) 17,
                fmNumber);

        style[S_CRED] = getTextStyle(true, font[5], // Row heading Input red font format &XX,XXX.00
                (short) 2, (short) 10,
                fmNumber);
        // Both constants are 19, so this replaces the S_CRED style just built. DrawTestingResult's
        // wrong-answer cells get this font[0] version.
        style[S_CRED_T] = getTextStyle(true, font[0], // Row heading Input red font format &XX,XXX.00
                (short) 2, (short) 10,
                fmNumber);
    }

    public void defineColor() throws Exception
    {
        // The palette belongs to this workbook, and each call overwrites the colour at its index
        // for every style and font that uses it. Bytes above 127 keep their bit pattern and are
        // read as 0 to 255.
        HSSFPalette hssfColor = book.getCustomPalette();
        hssfColor.setColorAtIndex((short) 14, (byte) 255, (byte) 150, (byte) 200);  // pink color cell
        hssfColor.setColorAtIndex((short) 12, (byte) 0, (byte) 44, (byte) 140); //blue for table heading
        hssfColor.setColorAtIndex((short) 13, (byte) 255, (byte) 255, (byte) 156); //yellow color cell style[S_RYELLOW]

        hssfColor.setColorAtIndex((short) 47, (byte) 255, (byte) 215, (byte) 42); //salmon cell style [S_CCREAM]
        hssfColor.setColorAtIndex((short) 17, (byte) 148, (byte) 211, (byte) 84); //green cell style [S_RGREEN_B]
        hssfColor.setColorAtIndex((short) 10, (byte) 255, (byte) 123, (byte) 123); //red cell [S_CRED]
    }

    public HSSFWorkbook getWorkbook()
    {
        return book;
    }

    /**
     * Widths are given in characters and scaled by 256 for POI, e.g. 6 becomes 1536. Columns are
     * set one after another from fc on the sheet held in sheet, and an empty array changes
     * nothing.
     */
    public void setColumnWidth(int fc, int[] array_of_width)
    {
        int k = fc;
        for (int w : array_of_width)
        {
            sheet.setColumnWidth(k++, w * 256);
        }
    }

    public void setDisplayGridlines(int sheetAt, boolean b)
    {
        book.getSheetAt(sheetAt).setDisplayGridlines(b);
    }
}
