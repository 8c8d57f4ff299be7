package utility.adc.excel.web.dailysubmit;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

/**
 * Cell style table for daily submit workbooks. The S_* and H_* constants index the style array
 * filled in defineStyle, and defineColor rewrites palette entries that those styles and fonts
 * point at.
 */
public class WDSTemplateKSE extends BankWorkbook
{
    /**
     * Each constant is the previous one plus one. Inserting a constant renumbers all that follow
     * it, including the numeric style[22] and style[23] notes on the fonts. Every constant must
     * stay below MAX_STYLE.
     */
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
    public static final int S_CGREEN_T = S_CGREEN + 1; // bk green
    public static final int S_CRED = S_CGREEN_T + 1; // bk row red
    public static final int S_CRED_T = S_CRED + 1; // bk row red
    public static final int S_SPEC_BROWN = S_CRED_T + 1; // bk row spec brown
    public static final int S_SPEC_YELLOW = S_SPEC_BROWN + 1; // bk row spec light yellow
    public static final int S_SPEC_CHBLUE = S_SPEC_YELLOW + 1; // bk row blue
    public static final int S_SPEC_PINK = S_SPEC_CHBLUE + 1; // bk row pink
    public static final int S_CENT_NT = S_SPEC_PINK + 1; // No border
    public static final int S_RIGHT_NT = S_CENT_NT + 1; // No border
    public static final int S_CANCEL = S_RIGHT_NT + 1; // Approved file cancel
    public static final int S_CASE = S_CANCEL + 1; // record transaction
    public static final int S_LEFT_NT = S_CASE + 1;
    public static final int H_METRO_B = S_LEFT_NT + 1; // metro bold heading
    public static final int S_LEFT_3B = H_METRO_B + 1; // 3columns left text
    public static final int S_LEFT_3G = S_LEFT_3B + 1; // 3columns left text with green
    /**
     * S_LEFT_3G is 33, so the array has 37 slots. Slot 0 and slots 34 to 36 get no style in
     * defineStyle and stay null.
     */
    public static final int MAX_STYLE = S_LEFT_3G + 4;

    /**
     * book is read in defineColor, so super() must run first. Styles store only colour indexes, so
     * they show the colours set in defineColor whether they were created before or after it.
     */
    public WDSTemplateKSE() throws Exception
    {
        super();
        defineColor();
    }

    @Override
    public void defineStyle() throws Exception
    {
        // "#,##0" groups thousands and shows no decimals, e.g. 1234567.8 displays as 1,234,568.
        // Only S_RIGHT_NT and S_CANCEL use it.
        short fmInteger = book.getCreationHelper().createDataFormat().getFormat("#,##0");

        fontName = "Tahoma";
        // Eighteen slots, all filled below; adding a font means raising the length.
        font = new Font[18];

        // The last getFont argument values 10, 13, 18, 29, 51 and 60 are also indexes that
        // defineColor redefines, so changing a colour there changes the matching fonts too.
        font[0] = getFont((short) 10, false, (short) 8); //Used for table text with wrap, vcent
        font[1] = getFont((short) 10, true, (short) 8);
        font[2] = getFont((short) 8, false, (short) 9); // Used for table total, vcent
        font[3] = getFont((short) 8, true, (short) 9);
        font[4] = getFont((short) 10, false, (short) 8); // Used for table text, no wrap, vcent
        font[5] = getFont((short) 10, true, (short) 8); // Used for table text, no wrap, vcent
        font[6] = getFont((short) 10, false, (short) 9);
        font[7] = getFont((short) 10, true, (short) 9);
        font[8] = getFont((short) 10, false, (short) 51);
        font[9] = getFont((short) 10, true, (short) 13);
        font[10] = getFont((short) 12, false, (short) 8); //Used for table text with wrap, vcent
        font[11] = getFont((short) 12, true, (short) 8);
        font[12] = getFont((short) 10, false, (short) 29);
        font[13] = getFont((short) 12, true, (short) 9);
        font[14] = getFont((short) 10, true, (short) 60);  // style[22]
        font[15] = getFont((short) 10, true, (short) 8);  // style[23]
        font[16] = getFont((short) 8, false, (short) 10);  // style CANCEL
        font[17] = getFont((short) 12, true, (short) 18);  // style heading T METRO BOLD

        // Sized by MAX_STYLE; a constant at or past it throws ArrayIndexOutOfBoundsException when
        // its style is assigned.
        style = new CellStyle[MAX_STYLE];

        // getTextStyle(border, font, alignment, background color index, data format)
        style[S_LEFT_NB] = getTextStyle(false, font[5], // Input text
                (short) 1, (short) 9,
                fmNone);

        style[S_CENT_NB] = getTextStyle(false, font[5], // Input number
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

        // Alignment values 1, 2 and 3 pair with the LEFT, CENT and RIGHT names throughout.
        // Background 9 is not one of the indexes redefined in defineColor.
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

        style[S_RGREEN_T] = getTextStyle(true, font[1], // Row heading Input green font
                (short) 2, (short) 17,
                fmNone);

        style[S_RGREEN_B] = getTextStyle(true, font[1], // Row heading Input Green
                (short) 3, (short) 42,
                fmNumber);

        style[S_CGREEN] = getTextStyle(true, font[1], // Row heading Input Green font
                (short) 2, (short) 42,
                fmNone);

        style[S_CGREEN_T] = getTextStyle(true, font[4], // Table heading Input Green font format &XX,XXX.00r
                (short) 3, (short) 42,
                fmNumber);

        style[S_CRED] = getTextStyle(true, font[5], // Row heading Input red font format &XX,XXX.00
                (short) 2, (short) 10,
                fmNumber);

        style[S_CRED_T] = getTextStyle(true, font[0], // Row heading Input red font format &XX,XXX.00
                (short) 2, (short) 10,
                fmNumber);

        // Border is false here, as in S_LEFT_NB and S_CENT_NB. The _NT styles below pass true.
        style[S_SPEC_BROWN] = getTextStyle(false, font[14], // No border orange font
                (short) 2, (short) 9,
                fmNone);

        style[S_SPEC_YELLOW] = getTextStyle(true, font[15], // Input input border and yellow with front different
                (short) 2, (short) 43,
                fmNone);

        style[S_SPEC_CHBLUE] = getTextStyle(true, font[7],
                (short) 2, (short) 54,
                fmNone);

        style[S_SPEC_PINK] = getTextStyle(true, font[5], // Pink table
                (short) 1, (short) 14,
                fmNone);

        style[S_CENT_NT] = getTextStyle(true, font[0], // NT
                (short) 2, (short) 9,
                fmNone);

        style[S_RIGHT_NT] = getTextStyle(true, font[0], // NT
                (short) 3, (short) 9,
                fmInteger);

        style[S_LEFT_NT] = getTextStyle(true, font[0], // NT
                (short) 1, (short) 9,
                fmNone);

        style[S_CANCEL] = getTextStyle(true, font[16], // NT
                (short) 3, (short) 9,
                fmInteger);

        style[S_CASE] = getTextStyle(true, font[0], // NT
                (short) 3, (short) 9,
                fmNone);

        style[H_METRO_B] = getTextStyle(true, font[17], // Used for table text with wrap, vcent
                (short) 2, (short) 40,
                fmNone);

        style[S_LEFT_3B] = getTextStyle(true, font[8], // 3 columns left text
                (short) 1, (short) 9,
                fmNone);

        style[S_LEFT_3G] = getTextStyle(true, font[12], // 3 columns left text with green font
                (short) 1, (short) 9,
                fmNone);
    }

    public void defineColor() throws Exception
    {
        // The custom palette belongs to this workbook and overwrites the colour at each index, so
        // every style or font in the book that uses that index shows the new colour. Components
        // above 127, such as 255, become negative Java bytes but keep the same bit pattern, so the
        // palette still reads them as 0 to 255.
        HSSFPalette hssfColor = book.getCustomPalette();
        hssfColor.setColorAtIndex((short) 14, (byte) 255, (byte) 130, (byte) 132);  // pink color cell
        hssfColor.setColorAtIndex((short) 12, (byte) 0, (byte) 40, (byte) 121); // blue for table heading
        hssfColor.setColorAtIndex((short) 13, (byte) 255, (byte) 255, (byte) 112); //yellow color cell  STYLE[S_RYELLOW]
        hssfColor.setColorAtIndex((short) 43, (byte) 255, (byte) 192, (byte) 0); //notification orange
        hssfColor.setColorAtIndex((short) 47, (byte) 252, (byte) 213, (byte) 181); //salmon cell style [S_CCREAM]
        hssfColor.setColorAtIndex((short) 17, (byte) 12, (byte) 209, (byte) 95); //green cell style [S_RGREEN_T]
        hssfColor.setColorAtIndex((short) 42, (byte) 152, (byte) 213, (byte) 86); //green cell style [S_CGREEN]
        hssfColor.setColorAtIndex((short) 10, (byte) 255, (byte) 0, (byte) 0); //red color cell style [S_CRED]
        hssfColor.setColorAtIndex((short) 60, (byte) 173, (byte) 77, (byte) 33); //brown
        hssfColor.setColorAtIndex((short) 44, (byte) 49, (byte) 49, (byte) 156); //blue
        hssfColor.setColorAtIndex((short) 40, (byte) 139, (byte) 178, (byte) 255); //light blue STYLE[H_METRO_B]
        hssfColor.setColorAtIndex((short) 18, (byte) 39, (byte) 73, (byte) 125); //dark blue
        hssfColor.setColorAtIndex((short) 54, (byte) 44, (byte) 95, (byte) 159); //dark blue S_SPEC_CHBLUE
        hssfColor.setColorAtIndex((short) 51, (byte) 0, (byte) 60, (byte) 255); //blue

        hssfColor.setColorAtIndex((short) 29, (byte) 7, (byte) 106, (byte) 0); // dark green

    }

    public HSSFWorkbook getWorkbook()
    {
        return book;
    }

    /**
     * Widths are given in characters; POI counts 1/256 of a character, so 20 becomes 5120. Columns
     * are set one after another from fc on the sheet held in sheet. An empty array changes
     * nothing, and POI rejects widths over 255 characters.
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
