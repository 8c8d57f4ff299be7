/*
 * Sets up the cell formatting for an HSSF (.xls) workbook. The constructor rewrites a set of
 * palette slots with custom RGB values. defineStyle then builds fonts and cell styles, many of
 * whose colour indexes point at those slots, and stores each style in the inherited style array
 * under the integer keys declared below. Callers look styles up by key (for example
 * style[S_RIGHT]), size columns on the inherited current sheet with setColumnWidth, and switch
 * grid lines per sheet by index.
 */
package utility.adc.excel.web.dailysubmit;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class WDSTemplate extends BankWorkbook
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
  public static final int S_SPEC_BLUE = 23;
  public static final int S_SPEC_CHBLUE = 24;
  public static final int S_SPEC_PINK = 25;
  public static final int S_CENT_NT = 26;
  public static final int S_RIGHT_NT = 27;
  public static final int H_METRO_B = 28;
  public static final int S_CGREEN_TT = 29;
  public static final int S_RGREEN_BB = 30;
  public static final int S_YELLOW = 31;
  public static final int S_RIGHT_BR = 32;
  /**
   * Length of the style array, not a style key: keys run from 1 to 32, so slot 0 and slots 33 to
   * 36 stay null, and a new key above 36 needs this raised or its assignment throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int MAX_STYLE = 37;
	/*#endregion*/
	
  // constructor
  public WDSTemplate() throws Exception 
  {
  	// Runs after the BankWorkbook constructor, so it relies on book already being set there;
  	// palette edits are workbook-wide, so any font or style naming one of these indexes shows the
  	// new colour.
  	defineColor();
  } 
	@Override
	public void defineStyle() throws Exception
  {
		// getFormat returns the index of a format string already in the workbook, or registers it
		// and returns the new index; the short values kept below are those indexes.
		CreationHelper createHelper = book.getCreationHelper();
		createHelper.createDataFormat().getFormat("#,##0");
		// Percent with two decimals: 0.1234 shows as 12.34%.
		short fmRadixPer = createHelper.createDataFormat().getFormat("0.00%");
		// Thousands separators and two decimals: 1234.5 shows as 1,234.50.
		short fmRadixCommType1 = createHelper.createDataFormat().getFormat("#,##0.00");
		
		fontName = "Tahoma";
		// fonts
		// -- font deklarieren
		font = new Font[18];
		font[0] = getFont((short)8 , false, (short)8); 
		font[1] = getFont((short)10 , true, (short)8); 
		font[2] = getFont((short)8 , false, (short)9); 
		font[3] = getFont((short)8 , true, (short)9); 
		font[4] = getFont((short)10 , false, (short)8); 
		font[5] = getFont((short)10 , true, (short)8); 
		font[6] = getFont((short)10 , false, (short)9); 
		font[7] = getFont((short)10 , true, (short)9); 
		font[8] = getFont((short)10 , false, (short)13);
		font[9] = getFont((short)10 , true, (short)13);
		font[10] = getFont((short)12 , false, (short)8); 
		font[11] = getFont((short)12 , true, (short)8); 
		font[12] = getFont((short)12 , false, (short)9); 
		font[13] = getFont((short)12 , true, (short)9);   		
		// The last argument of fonts 9, 14 and 15 (13, 60 and 43) is one of the palette slots
		// defineColor rewrites.
		font[14] = getFont((short)10 , true, (short)60);
		font[15] = getFont((short)10 , true, (short)43);
		font[16] = getFont((short)8 , false, (short)10);
		font[17] = getFont((short)12 , true, (short)18);
		// styles
		style = new CellStyle[MAX_STYLE];
		// The first argument is false only for the two _NB keys and S_SPEC_BROWN; every other
		// style passes true.
		style[S_LEFT_NB] = getTextStyle(false, font[5], (short)1, (short)9, fmNone);
		style[S_CENT_NB] = getTextStyle(false, font[5], (short)2, (short)9, fmNone);
		style[S_LHPINK] = getTextStyle(true, font[11], (short)1, (short)14, fmNone);
		style[S_CHPINK] = getTextStyle(true, font[11], (short)2, (short)14, fmNone);
		style[S_CHBLUE] = getTextStyle(true, font[7], (short)2, (short)12, fmNone);
		style[S_CHBLUE_YELLOW] = getTextStyle(true, font[9], (short)2, (short)12, fmNone);
		style[S_CENT] = getTextStyle(true, font[1], (short)2, (short)9, fmNone);
  	style[S_RIGHT] = getTextStyle(true, font[0], (short)3, (short)9, fmNumber);
  	style[S_LEFT] = getTextStyle(true, font[1], (short)1, (short)9, fmNone);
  	
  	style[S_RYELLOW] = getTextStyle(true, font[5], (short)3, (short)13, fmNumber); // short DoubleCellStyle
  	// S_RYELLOW_T and S_RYELLOW_B differ only in font (0 versus 1) and both show percentages,
  	// unlike S_RYELLOW, which uses fmNumber.
  	style[S_RYELLOW_T] = getTextStyle(true, font[0], (short)3, (short)13, fmRadixPer);
  	style[S_RYELLOW_B] = getTextStyle(true, font[1], (short)3, (short)13, fmRadixPer);
  	style[S_CYELLOW] = getTextStyle(true, font[5], (short)2, (short)13, fmNumber); // short Center
  	
  	style[S_CCREAM] = getTextStyle(true, font[5], (short)2, (short)47, fmNumber); // cream-blue Center
  	style[S_RCREAM] = getTextStyle(true, font[5], (short)3, (short)47, fmNumber); // cream-blue Right
    
  	style[S_RGREEN_T] = getTextStyle(true, font[1], (short)2, (short)17, fmNone); // BlueGreen Center
  	style[S_RGREEN_B] = getTextStyle(true, font[1], (short)3, (short)42, fmNumber); // Green Right
  	style[S_CGREEN] = getTextStyle(true, font[1], (short)2, (short)42, fmNone); // Green Center
  	style[S_CGREEN_T] = getTextStyle(true, font[4], (short)3, (short)42, fmRadixPer); // Blue - Green Right
  	
  	style[S_CRED] = getTextStyle(true, font[5], (short)2, (short)10, fmNumber);
  	style[S_CRED_T] = getTextStyle(true, font[0], (short)2, (short)10, fmNumber);
  	
  	style[S_SPEC_BROWN] = getTextStyle(false, font[14], (short)2, (short)9, fmNone);
  	style[S_SPEC_BLUE] = getTextStyle(true, font[15], (short)2, (short)44, fmNone); // blue
  	style[S_SPEC_CHBLUE] = getTextStyle(true, font[15], (short)2, (short)12, fmNone);
  	style[S_SPEC_PINK] = getTextStyle(true, font[5], (short)1, (short)14, fmNone); // Pink
  	style[S_CENT_NT] = getTextStyle(true, font[0], (short)2, (short)9, fmNone);
  	style[S_RIGHT_NT] = getTextStyle(true, font[0], (short)3, (short)9, fmNone);
  	// Fill slot 40 is not rewritten by this class's defineColor, so it keeps whatever colour the
  	// palette already holds there.
  	style[H_METRO_B] = getTextStyle(true, font[17], (short)2, (short)40, fmNone);
  	style[S_CGREEN_TT] = getTextStyle(true, font[4], (short)3, (short)42, fmNumber);
  	style[S_RGREEN_BB] = getTextStyle(true, font[1], (short)3, (short)42, fmNumber);
  	// Assigns S_RGREEN_B a second time; being later, this percent-format style is the one stored,
  	// and it matches S_RGREEN_BB except for the format.
  	style[S_RGREEN_B] = getTextStyle(true, font[1], (short)3, (short)42, fmRadixPer);
  	// Same font, alignment value and fill as S_RIGHT_NT, but with the percent format; S_RIGHT_BR
  	// below swaps in the two-decimal thousands format instead.
  	style[S_YELLOW] = getTextStyle(true, font[0], (short)3, (short)9, fmRadixPer);
  	style[S_RIGHT_BR] = getTextStyle(true, font[0], (short)3, (short)9, fmRadixCommType1);
  }
   
  public void defineColor() throws Exception
  {
  	// getCustomPalette gives the palette stored in this workbook, so each call replaces that
  	// index's RGB for the whole file; the (byte) casts turn values above 127 negative but keep the
  	// bit pattern, which the palette reads as 0 to 255.
  	HSSFPalette palette = book.getCustomPalette();
  	palette.setColorAtIndex((short)14, (byte)255, (byte)130, (byte)132);
  	palette.setColorAtIndex((short)12, (byte)0, (byte)0, (byte)132);
  	palette.setColorAtIndex((short)13,(byte)255,(byte)255,(byte)156);
  	palette.setColorAtIndex((short)47,(byte)255,(byte)215,(byte)42);
  	palette.setColorAtIndex((short)17,(byte)0,(byte)130,(byte)0);
  	palette.setColorAtIndex((short)42,(byte)156,(byte)206,(byte)0);
  	palette.setColorAtIndex((short)10,(byte)255,(byte)123,(byte)123);
  	palette.setColorAtIndex((short)60, (byte)173, (byte)77, (byte)33);
  	palette.setColorAtIndex((short)44, (byte)49, (byte)49, (byte)156);
  	palette.setColorAtIndex((short)43, (byte)255, (byte)206, (byte)156);
  } 
	/*#region decoration*/
	public HSSFWorkbook getWorkbook()
	{
		// Returns the inherited workbook itself, so changes the caller makes to it also affect
		// this template.
		return book;
	}
	
	/**
	 * Widths come in characters and are multiplied by 256 because POI measures width in 1/256 of a
	 * character: for startCol 2 and {10, 15}, column 2 gets 2560 and column 3 gets 3840. It works
	 * on the inherited sheet field, does nothing for an empty array and throws on null; POI
	 * rejects widths above 255 characters.
	 */
	public void setColumnWidth(int startCol,int[] width)
	{
		int s = startCol, n = width.length;
		for(int i=0; i < n; i++)
		    sheet.setColumnWidth(s++,width[i]*256);
	}
	
	/**
	 * Looks the sheet up by position, so it can reach any sheet, not only the one setColumnWidth
	 * uses; POI throws for an index outside the existing sheets.
	 */
	public void setDisplayGridlines(int sheetIndex, boolean dis)
	{
		book.getSheetAt(sheetIndex).setDisplayGridlines(dis);	
	}
	/*#endregion*/

}
