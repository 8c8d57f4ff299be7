/*
 * Supplies a BankWorkbook with a modified colour palette, a set of fonts and a style table indexed
 * by the S_ constants. The constructor only rewrites palette entries; defineStyle then fills the
 * font array and builds each style from a border flag, a font, an alignment, a fill colour index
 * and a data format. Report code passes the S_ constants to drawText and reaches the raw
 * HSSFWorkbook through getWorkbook when it needs styles of its own. Column widths and gridline
 * display are set per sheet through the two helpers at the end.
 */
package utility.adc.delivery.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class PTDTemplate extends BankWorkbook {

	/**
	 * Each constant is a slot in the style array; S_LEFT, S_CENT and S_RIGHT are also cast to
	 * short and passed as the alignment argument, so renumbering them changes alignment as well as
	 * position.
	 */
	public static final int S_LEFT         = 1 ;
	public static final int S_CENT         = 2 ; 
	public static final int S_RIGHT        = 3 ;
	public static final int S_LEFT_NB      = 4 ;
	public static final int S_CENT_NB      = 5 ;
	public static final int S_CHBLUE       = 6 ;
	public static final int S_CHBLUE_YELLOW= 7 ;
	public static final int S_LHPINK       = 8 ;
	public static final int S_CHPINK       = 9 ;
	public static final int S_RYELLOW      = 10;
	public static final int S_RYELLOW_T    = 11;
	public static final int S_RYELLOW_B    = 12;
	public static final int S_CYELLOW      = 13;
	public static final int S_RCREAM       = 14;
	public static final int S_CCREAM       = 15;
	public static final int S_RGREEN_T     = 16;
	public static final int S_RGREEN_B     = 17;
	public static final int S_CGREEN       = 18;
	public static final int S_CGREEN_T     = 18;
	public static final int S_CRED         = 19;
	public static final int S_CRED_T       = 19;
 	public static final int S_HGREY        = 20;
	/**
	 * Sizes the style array; it must stay above the largest index assigned in defineStyle (20
	 * here), or that assignment throws ArrayIndexOutOfBoundsException.
	 */
	public static final int MAX_STYLE      = 37;
	
	/**
	 * defineColor reads the palette of the inherited book, so that workbook must already exist
	 * when this constructor body runs.
	 */
	public PTDTemplate() throws Exception {
		defineColor();
    }
	
    public void defineStyle() throws Exception {
    	// fontName is set before the first getFont call, and all fonts are built before any style
    	// because each getTextStyle call takes one of them.
    	fontName="AngsanaUPC";
    	font = new Font[16];
    	font[ 0] = getFont((short) 8, false, (short) 8);
    	font[ 1] = getFont((short) 16, true , (short) 8);    	
    	font[ 2] = getFont((short) 8, false , (short) 9);    	
    	font[ 3] = getFont((short) 8, true , (short) 9);
    	font[ 4] = getFont((short) 10, false, (short) 8);
    	font[ 5] = getFont((short) 10, true, (short) 8);    	
    	font[ 6] = getFont((short) 10, false, (short) 9);
    	font[ 7] = getFont((short) 10, true , (short) 9);
    	font[ 8] = getFont((short) 10, false, (short) 13);
    	font[ 9] = getFont((short) 10, true , (short) 13);
    	font[10] = getFont((short) 16, false, (short) 8);
    	font[11] = getFont((short) 20, true , (short) 8);
    	font[12] = getFont((short) 12, false, (short) 9);
    	font[13] = getFont((short) 12, true , (short) 9);
    	

    	// Slots that no line below assigns stay null in this array.
    	style = new CellStyle[MAX_STYLE];
    	//No Border data font style
    	style[S_LEFT_NB] = getTextStyle(false, font[11], (short) S_LEFT, (short) 9, fmNone);    	
    	style[S_CENT_NB] = getTextStyle(false, font[11], (short) S_CENT, (short) 9, fmNone);
    	
    	style[S_LHPINK] = getTextStyle(true, font[11], (short) S_LEFT, (short) 14, fmNone);
    	style[S_CHPINK] = getTextStyle(true, font[11], (short) S_CENT, (short) 14, fmNone);
    	
    	style[S_CHBLUE] = getTextStyle(true, font[7]  , (short) S_CENT, (short)12, fmNone);
    	style[S_CHBLUE_YELLOW] = getTextStyle(true, font[9],(short) S_CENT, (short)12,fmNone);
    	// Bordered body styles; only the right-aligned one takes fmNumber, the left and centre
    	// ones take fmNone.
    	style[S_CENT] = getTextStyle(true, font[10], (short) S_CENT, (short) 9, fmNone);
    	style[S_RIGHT] = getTextStyle(true, font[10], (short) S_RIGHT, (short) 9, fmNumber);
    	style[S_LEFT] = getTextStyle(true, font[10], (short) S_LEFT, (short) 9, fmNone);

    	// Fill indexes 13, 47, 17 and 10 are among the palette slots rewritten in defineColor, so
    	// these styles show the custom RGB values, not the stock ones.
    	style[S_RYELLOW] = getTextStyle(true,font[5],(short) S_RIGHT,(short)13,fmNumber);
    	style[S_RYELLOW_T] = getTextStyle(true,font[0],(short) S_RIGHT,(short)13,fmNumber);
    	style[S_RYELLOW_B] = getTextStyle(true,font[1],(short) S_RIGHT,(short)13,fmNumber);
    	style[S_CYELLOW] = getTextStyle(true,font[5],(short) S_CENT,(short)13,fmNumber); 
    	
    	style[S_CCREAM] = getTextStyle(true,font[5],(short) S_CENT,(short)47,fmNumber); 
    	style[S_RCREAM] = getTextStyle(true,font[5],(short) S_RIGHT,(short)47,fmNumber); 
 
    	style[S_RGREEN_T] = getTextStyle(true,font[0],(short) S_RIGHT,(short)17,fmNumber);
    	style[S_RGREEN_B] = getTextStyle(true,font[1],(short) S_RIGHT,(short)17,fmNumber);
    	style[S_CGREEN] = getTextStyle(true,font[5],(short) S_CENT,(short)17,fmNumber); 
    	style[S_CGREEN_T] = getTextStyle(true,font[0],(short) S_CENT,(short)17,fmNumber); 
 
    	style[S_CRED] = getTextStyle(true,font[5],(short) S_CENT,(short)10,fmNumber); 
    	style[S_CRED_T] = getTextStyle(true,font[0],(short) S_CENT,(short)10,fmNumber); 

    	// Index 22 is not rewritten in defineColor, so this fill keeps the stock palette colour.
    	style[S_HGREY] = getTextStyle(true,font[1],(short) S_CENT,(short)22,fmNone); 
    	
	}       
    
    public void defineColor() throws Exception {
    	// The custom palette belongs to the whole workbook; setColorAtIndex replaces the RGB
    	// stored at an index, so every style in this workbook whose fill names that index takes
    	// the new colour.
    	HSSFPalette customPalette = book.getCustomPalette();
    	customPalette.setColorAtIndex((short) 14, (byte) 0XFF, (byte) 0X96, (byte) 0XC8); //HSSFColor.PINK.index
    	customPalette.setColorAtIndex((short) 12, (byte) 0X00, (byte) 0X2C, (byte) 0X8C); //HSSFColor.BLUE.index
    	customPalette.setColorAtIndex((short) 13, (byte) 0XFF, (byte) 0XFF, (byte) 0X9C); //HSSFColor.YELLOW.index
    	customPalette.setColorAtIndex((short) 47, (byte) 0XFF, (byte) 0XD7, (byte) 0X2A);
    	customPalette.setColorAtIndex((short) 17, (byte) 0X94, (byte) 0XD3, (byte) 0X54);
    	customPalette.setColorAtIndex((short) 10, (byte) 0XFF, (byte) 0X7B, (byte) 0X7B);
    }
    
    public HSSFWorkbook getWorkbook() {
		return book;
	}

	/**
	 * Widths are given in characters and multiplied by 256 because POI measures column width in
	 * 1/256 of a character; e.g. col 2 with {8, 15} sets column 2 to 2048 and column 3 to 3840 on
	 * the inherited current sheet.
	 */
	public void setColumnWidth(int col, int[] wd) {
		int row = col;
		for(int i =0, max=wd.length; i < max ; i++){
			sheet.setColumnWidth(row++, wd[i]*256);
		}
	}	
	
	/**
	 * sheetNo counts from 0 and must name a sheet that already exists.
	 */
	public void setDisplayGridlines(int sheetNo, boolean bl) {
	    book.getSheetAt(sheetNo).setDisplayGridlines(bl);
	}
}
