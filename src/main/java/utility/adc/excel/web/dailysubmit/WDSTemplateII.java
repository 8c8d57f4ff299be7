/*
 * Sets up the cell formatting for an HSSF (.xls) workbook with 39 style keys. The constructor
 * rewrites fifteen palette slots, including ones used as the last getFont argument and as style
 * fills. defineStyle registers three number formats, builds eighteen fonts and then fills the
 * inherited style array so that each key constant names its own style. The remaining methods hand
 * out the workbook, set column widths on the inherited current sheet, and switch grid lines on a
 * sheet chosen by position.
 */
package utility.adc.excel.web.dailysubmit;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class WDSTemplateII extends BankWorkbook
{
	/*#region styles*/
  public static final int S_LEFT = 1;
  public static final int S_CENT = 2;
  public static final int S_RIGHT = 3;
  public static final int S_LEFT_NB = 4;
  public static final int S_CENT_NB = 5;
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
  public static final int S_CGREEN_T = 19;
  public static final int S_CRED = 20;
  public static final int S_CRED_T = 21;
  public static final int S_SPEC_BROWN = 22;
  public static final int S_SPEC_YELLOW = 23;
  public static final int S_SPEC_CHBLUE = 24;
  public static final int S_SPEC_PINK = 25;
  public static final int S_CENT_NT = 26;
  public static final int S_RIGHT_NT = 27;
  public static final int S_CANCEL = 28;
  public static final int S_CASE = 29;
  public static final int S_LEFT_NT = 30;
  public static final int H_METRO_B = 31;
  public static final int S_CENT_3B = 32;
  public static final int S_CENT_3G = 33;
  public static final int S_RIGHT_NB = 34;
  public static final int S_RIGHT_PER = 35; // right-percent
  public static final int S_RIGHT_DAY= 36;
  public static final int S_CGREEN_TT = 37;
  public static final int S_RGREEN_BB = 38;
  public static final int S_RIGHT_NTT = 39;
  
  /**
   * Array length rather than a key: keys 1 to 39 are all assigned exactly once, so only slot 0
   * stays null, and any new key must stay below this value or its assignment throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int MAX_STYLE = 40;
	/*#endregion*/
	
  // constructor
  public WDSTemplateII() throws Exception 
  {
  	// Runs after the BankWorkbook constructor has finished, so book must already be set; palette
  	// edits apply to the whole workbook.
  	defineColor();
  } 
	@Override
	public void defineStyle() throws Exception
  {
		// Each getFormat call reuses a format already in the workbook or registers it, and returns
		// its index.
		CreationHelper createHelper = book.getCreationHelper();
		// Whole numbers with thousands separators: 1234.5 shows as 1,235.
		short fmRadixComm = createHelper.createDataFormat().getFormat("#,##0");
		// Two-decimal percent: 0.1234 shows as 12.34%.
		short fmRadixPer = createHelper.createDataFormat().getFormat("0.00%");
		// Two decimals with separators: 1234.5 shows as 1,234.50.
		short fmRadixCommType1 = createHelper.createDataFormat().getFormat("#,##0.00");
		
		fontName = "Tahoma";
		// fonts
		// -- font deklarieren
		font = new Font[18];
		// font[0] and font[4] receive identical arguments, as do font[1], font[5] and font[15];
		// styles below draw on all of them.
		font[0] = getFont((short)10 , false, (short)8);
		font[1] = getFont((short)10 , true, (short)8); 
		font[2] = getFont((short)8 , false, (short)9); 
		font[3] = getFont((short)8 , true, (short)9); 
		font[4] = getFont((short)10 , false, (short)8); 
		font[5] = getFont((short)10 , true, (short)8); 
		font[6] = getFont((short)10 , false, (short)9); 
		font[7] = getFont((short)10 , true, (short)9); 
		// Fonts 8, 12 and 17 pass 51, 29 and 18 as the last argument, which are all slots that
		// defineColor rewrites; S_CENT_3B and S_CENT_3G are the only styles using fonts 8 and 12.
		font[8] = getFont((short)10 , false, (short)51);
		font[9] = getFont((short)10 , true, (short)13);
		font[10] = getFont((short)12 , false, (short)8); 
		font[11] = getFont((short)12 , true, (short)8);
		font[12] = getFont((short)10 , false, (short)29);
		font[13] = getFont((short)12 , true, (short)9);
		font[14] = getFont((short)10 , true, (short)60);
		font[15] = getFont((short)10 , true, (short)8);
		font[16] = getFont((short)8 , false, (short)10);
		font[17] = getFont((short)12 , true, (short)18); // metro button
		
		// styles
		style = new CellStyle[MAX_STYLE];
		// The first argument is false only for the three _NB keys and S_SPEC_BROWN; every other
		// style passes true.
		style[S_LEFT_NB] = getTextStyle(false, font[5], (short)1, (short)9, fmNone);
		style[S_CENT_NB] = getTextStyle(false, font[5], (short)2, (short)9, fmNone);
		style[S_RIGHT_NB] = getTextStyle(false, font[5], (short)3, (short)9, fmNone);
		style[S_LHPINK] = getTextStyle(true, font[11], (short)1, (short)14, fmNone); // Pink color
		style[S_CHPINK] = getTextStyle(true, font[11], (short)2, (short)14, fmNone); // Pink color
		style[S_CHBLUE] = getTextStyle(true, font[7], (short)2, (short)12, fmNone);
		style[S_CHBLUE_YELLOW] = getTextStyle(true, font[9], (short)2, (short)12, fmNone);
		style[S_CENT] = getTextStyle(true, font[1], (short)2, (short)9, fmNone);
  	style[S_RIGHT] = getTextStyle(true, font[0], (short)3, (short)9, fmNumber);
  	style[S_LEFT] = getTextStyle(true, font[1], (short)1, (short)9, fmNone);
  	
  	style[S_RYELLOW] = getTextStyle(true, font[5], (short)3, (short)13, fmNumber); // short DoubleCellStyle
  	style[S_RYELLOW_T] = getTextStyle(true, font[0], (short)3, (short)13, fmRadixPer);
  	style[S_RYELLOW_B] = getTextStyle(true, font[1], (short)3, (short)13, fmRadixPer);
  	style[S_CYELLOW] = getTextStyle(true, font[5], (short)2, (short)13, fmNumber); // short Center
  	
  	style[S_CCREAM] = getTextStyle(true, font[5], (short)2, (short)47, fmNumber); // cream-blue Center
  	style[S_RCREAM] = getTextStyle(true, font[5], (short)3, (short)47, fmNumber); // cream-blue Right
    
  	style[S_RGREEN_T] = getTextStyle(true, font[1], (short)2, (short)17, fmNone); // BlueGreen Center
  	// Green fill 42 here takes the percent format, while S_RGREEN_BB further down pairs the same
  	// font and fill with fmNumber.
  	style[S_RGREEN_B] = getTextStyle(true, font[1], (short)3, (short)42, fmRadixPer); // Green Right
  	style[S_CGREEN] = getTextStyle(true, font[1], (short)2, (short)42, fmNone); // Green Center
  	style[S_CGREEN_T] = getTextStyle(true, font[4], (short)3, (short)42, fmRadixPer); // Blue - Green Right
  	
  	style[S_CRED] = getTextStyle(true, font[5], (short)2, (short)10, fmNumber);
  	style[S_CRED_T] = getTextStyle(true, font[0], (short)2, (short)10, fmNumber);
  	style[S_SPEC_BROWN] = getTextStyle(false, font[14], (short)2, (short)9, fmNone);
  	// S_SPEC_YELLOW and S_SPEC_CHBLUE take their fills from slots 43 and 54, both rewritten in
  	// defineColor.
  	style[S_SPEC_YELLOW] = getTextStyle(true, font[15], (short)2, (short)43, fmNone);
  	style[S_SPEC_CHBLUE] = getTextStyle(true, font[7], (short)2, (short)54, fmNone);
  	style[S_SPEC_PINK] = getTextStyle(true, font[5], (short)1, (short)14, fmNone); // Pink
  	style[S_CENT_NT] = getTextStyle(true, font[0], (short)2, (short)9, fmNone);
  	// S_RIGHT_NT, S_RIGHT_NTT and S_RIGHT_DAY share font 0, alignment value 3 and fill 9 and
  	// differ only in format: whole numbers, percent and two decimals.
  	style[S_RIGHT_NT] = getTextStyle(true, font[0], (short)3, (short)9, fmRadixComm);
  	style[S_LEFT_NT] = getTextStyle(true, font[0], (short)1, (short)9, fmNone);
  	
  	// S_CANCEL and S_CASE differ only in font (16 versus 0) and in format (whole numbers versus
  	// none).
  	style[S_CANCEL] = getTextStyle(true, font[16], (short)3, (short)9, fmRadixComm);
  	style[S_CASE] = getTextStyle(true, font[0], (short)3, (short)9, fmNone);
  	
  	style[H_METRO_B] = getTextStyle(true, font[17], (short)2, (short)40, fmNone);
  	
  	// index 32, 33
  	style[S_CENT_3B] = getTextStyle(true, font[8], (short)2, (short)9, fmNone);
  	style[S_CENT_3G] = getTextStyle(true, font[12], (short)2, (short)9, fmNone);
  	
  	// S_RIGHT_PER and S_RIGHT_NTT are built from identical arguments.
  	style[S_RIGHT_PER] = getTextStyle(true, font[0], (short)3, (short)9, fmRadixPer);
  	style[S_RIGHT_DAY] = getTextStyle(true, font[0], (short)3, (short)9, fmRadixCommType1);
  	
  	// S_CGREEN_TT mirrors S_CGREEN_T in font, alignment value and fill, but shows plain numbers
  	// instead of percentages.
  	style[S_CGREEN_TT] = getTextStyle(true, font[4], (short)3, (short)42, fmNumber);
  	style[S_RGREEN_BB] = getTextStyle(true, font[1], (short)3, (short)42, fmNumber);
  	style[S_RIGHT_NTT] = getTextStyle(true, font[0], (short)3, (short)9, fmRadixPer);
  }
   
  public void defineColor() throws Exception
  {
  	// The custom palette belongs to this workbook, so each call replaces that slot's RGB
  	// everywhere it is referenced; the (byte) casts wrap values above 127 negative with the same
  	// bits, which the palette reads as 0 to 255.
  	HSSFPalette palette = book.getCustomPalette();
  	palette.setColorAtIndex((short)14, (byte)255, (byte)130, (byte)132);
  	palette.setColorAtIndex((short)12, (byte)0, (byte)40, (byte)121);
  	palette.setColorAtIndex((short)13,(byte)255,(byte)255,(byte)112);
  	palette.setColorAtIndex((short)43,(byte)255,(byte)192,(byte)0);
  	palette.setColorAtIndex((short)47,(byte)252,(byte)213,(byte)181); // cream-blue
  	palette.setColorAtIndex((short)17,(byte)12,(byte)209,(byte)95); // RGREEN_T;
  	palette.setColorAtIndex((short)42,(byte)152,(byte)213,(byte)86); // hel-green
  	palette.setColorAtIndex((short)10,(byte)255,(byte)0,(byte)0);
  	palette.setColorAtIndex((short)60, (byte)173, (byte)77, (byte)33);
  	palette.setColorAtIndex((short)44, (byte)49, (byte)49, (byte)156);
  	// Slot 40 is the fill of H_METRO_B.
  	palette.setColorAtIndex((short)40, (byte)139,(byte)178,(byte)255); // metro-blue
  	palette.setColorAtIndex((short)18, (byte)39, (byte)73,(byte)125); // RGbrown;
  	palette.setColorAtIndex((short)54, (byte)44, (byte)95,(byte)159); // daystyle;
  	palette.setColorAtIndex((short)51, (byte)0, (byte)60,(byte)255); // faint blue
  	palette.setColorAtIndex((short)29, (byte)7, (byte)106, (byte)0); // RGdarkgreen; /greenish
  } 
  
	/*#region decoration*/
	public HSSFWorkbook getWorkbook()
	{
		// Returns the inherited workbook itself, so callers' edits reach this template too.
		return book;
	}
	
	/**
	 * POI column widths are in 1/256 of a character, hence the multiply: startCol 0 with {12, 8}
	 * gives column 0 a width of 3072 and column 1 a width of 2048. Only the inherited sheet field
	 * is touched; an empty array changes nothing, a null array throws, and POI rejects widths
	 * above 255 characters.
	 */
	public void setColumnWidth(int startCol,int[] width)
	{
		int s = startCol, n = width.length;
		for(int i=0; i < n; i++)
		    sheet.setColumnWidth(s++,width[i]*256);
	}
	
	/**
	 * Uses the sheet's position in the workbook, independent of the sheet field above; POI throws
	 * when the index has no sheet.
	 */
	public void setDisplayGridlines(int sheetIndex, boolean dis)
	{
		book.getSheetAt(sheetIndex).setDisplayGridlines(dis);	
	}
	/*#endregion*/

}
