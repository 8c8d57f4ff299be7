/*
 * Builds a BankWorkbook style table for reports in Arial with no palette changes, so every fill
 * index refers to the stock palette. defineStyle creates five fonts, fills all 28 style slots
 * keyed by the S_ constants, then turns on wrapping for each of them. Its own getTextStyle turns a
 * border flag, font, alignment, fill index and data format into a solidly filled cell style.
 * setColumnWidth applies character-based widths to the current sheet.
 */
package utility.adc.excel;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class BCCTemplate extends BankWorkbook{

	/**
	 * S_LEFT, S_CENT and S_RIGHT are also passed to setAlignment in getTextStyle, where 1, 2 and 3
	 * are POI's left, centre and right codes.
	 */
	public static final int S_TABH       = 0;
	public static final int S_LEFT       = 1; 
	public static final int S_CENT       = 2;
	public static final int S_RIGHT      = 3;
	public static final int S_NUMBER     = 4;
	public static final int S_DATE       = 5;
	public static final int S_HGREY      = 6;
	public static final int S_NGREY      = 7;
	public static final int S_NBLUE      = 8;
	public static final int S_HBLUE      = 9;
	public static final int S_NORANG     = 10;
	public static final int S_HORANG     = 11;
	public static final int S_NYELLOW    = 12;
	public static final int S_HYELLOW    = 13;
	public static final int S_LEFT_NB    = 14;
	public static final int S_CENT_NB    = 15;
	
	public static final int S_LEFT_GREEN = 16;
	public static final int S_CENT_GREEN = 17;
	public static final int S_RIGHT_GREEN= 18;
	public static final int S_LEFT_BLUE  = 19;
	public static final int S_CENT_BLUE  = 20;
	public static final int S_RIGHT_BLUE = 21;
	public static final int S_LEFT_YELLOW= 22;
	public static final int S_CENT_YELLOW= 23;
	public static final int S_RIGHT_YELLOW=24;
	public static final int S_LEFT_RED   = 25;
	public static final int S_CENT_RED   = 26;
	public static final int S_RIGHT_RED  = 27;
	
	/**
	 * One past the largest constant (27), so the array has exactly one slot per style and the wrap
	 * loop visits each once.
	 */
	public static final int MAX_STYLE    = 28;

	
	/**
	 * Unlike its sibling templates, nothing is done here, so the palette keeps its stock colours.
	 */
	public BCCTemplate() throws Exception {
    }
	
    public void defineStyle() throws Exception {
    	fontName="Arial";
    	font = new Font[5];
    	font[0] = getFont((short) 10,  true , (short) 8);
    	font[1] = getFont((short) 10,  true , (short) 9);
    	font[2] = getFont((short) 10,  false, (short) 8);
    	font[3] = getFont((short) 10,  false, (short) 9);
    	font[4] = getFont((short) 16,  true , (short) 8); 
    	style = new CellStyle[MAX_STYLE];
    	// Slots 0 to 13 are assigned by number, not by name; these numbers equal S_TABH through
    	// S_HYELLOW, so renumbering a constant means editing this block too. Slot 0 uses the
    	// inherited four-argument getTextStyle.
    	style[ 0] = getTextStyle(font[0],(short) S_CENT,(short)47,fmNone);
    	style[ 1] = getTextStyle(true,font[2],(short) S_LEFT,(short)9,fmNone);
    	style[ 2] = getTextStyle(true,font[2],(short) S_CENT,(short)9,fmNone);
    	style[ 3] = getTextStyle(true,font[2],(short) S_RIGHT,(short)9,fmNone);
    	style[ 4] = getTextStyle(true,font[2],(short) S_RIGHT,(short)9,fmNumber);
    	style[ 5] = getTextStyle(true,font[2],(short) S_CENT,(short)9,fmDate);
    	style[ 6] = getTextStyle(true,font[0],(short) S_CENT,(short)22,fmNone);
    	style[ 7] = getTextStyle(true,font[2],(short) S_RIGHT,(short)22,fmNumber);
    	style[ 8] = getTextStyle(true,font[0],(short) S_RIGHT,(short)44,fmNumber);
    	style[ 9] = getTextStyle(true,font[0],(short) S_CENT,(short)44,fmNone);
    	style[10] = getTextStyle(true,font[1],(short) S_RIGHT,(short)10,fmNumber);
    	style[11] = getTextStyle(true,font[1],(short) S_CENT,(short)10,fmNone);
    	style[12] = getTextStyle(true,font[2],(short) S_RIGHT,(short)13,fmNumber);
    	style[13] = getTextStyle(true,font[0],(short) S_CENT,(short)40,fmNone);
    	//No Border data font style
    	style[S_LEFT_NB] = getTextStyle(false, font[2], (short) S_LEFT, (short) 9, fmNone);    	
    	style[S_CENT_NB] = getTextStyle(false, font[4], (short) S_CENT, (short) 9, fmNone);
    	//Four color bordered styles
    	style[S_LEFT_GREEN] = getTextStyle(true, font[2], (short) S_LEFT, (short) 42, fmNone);    	
    	style[S_CENT_GREEN] = getTextStyle(true, font[2], (short) S_CENT, (short) 42, fmNone);    	
    	style[S_RIGHT_GREEN] = getTextStyle(true, font[2], (short) S_RIGHT, (short) 42, fmNone);    	
    	style[S_LEFT_BLUE] = getTextStyle(true, font[2], (short) S_LEFT, (short) 41, fmNone);    	
    	style[S_CENT_BLUE] = getTextStyle(true, font[2], (short) S_CENT, (short) 41, fmNone);    	
    	style[S_RIGHT_BLUE] = getTextStyle(true, font[2], (short) S_RIGHT, (short) 41, fmNone);    	
    	style[S_LEFT_YELLOW] = getTextStyle(true, font[2], (short) S_LEFT, (short) 13, fmNone);    	
    	style[S_CENT_YELLOW] = getTextStyle(true, font[2], (short) S_CENT, (short) 13, fmNone);    	
    	style[S_RIGHT_YELLOW] = getTextStyle(true, font[2], (short) S_RIGHT, (short) 13, fmNone);    	
    	style[S_LEFT_RED] = getTextStyle(true, font[2], (short) S_LEFT, (short) 10, fmNone);    	
    	style[S_CENT_RED] = getTextStyle(true, font[2], (short) S_CENT, (short) 10, fmNone);    	
    	style[S_RIGHT_RED] = getTextStyle(true, font[2], (short) S_RIGHT, (short) 10, fmNone);    	
    	// Every slot from 0 to 27 is assigned above, so none is null here; a new constant below
    	// MAX_STYLE without an assignment would make setWrapText throw NullPointerException.
    	for(int i=0;i< MAX_STYLE;i++){
    		System.out.println("setWrapText");
    		style[i].setWrapText(true);
    	}
	}       
    
    /**
     * Builds a new workbook style each call: fill pattern 1 is POI's solid foreground, so bcolor
     * becomes the cell background; vertical alignment 0 is top; border style 1 is thin on all four
     * sides.
     */
    protected CellStyle getTextStyle(
			boolean reBordr, Font font, short hAlign, short bcolor, short dform) 
			throws Exception {
		CellStyle ts = book.createCellStyle();
		ts.setFont (font);
		ts.setAlignment (hAlign);
		ts.setVerticalAlignment ((short) 0);
		ts.setFillPattern((short) 1);
		ts.setFillForegroundColor(bcolor);
		// A negative dform skips setDataFormat, leaving the style with its default format.
		if(dform>=0)ts.setDataFormat(dform);
		if(reBordr){
			ts.setBorderLeft((short) 1);
			ts.setBorderRight((short) 1);
			ts.setBorderTop((short) 1);
			ts.setBorderBottom((short) 1);
		}
		return ts;
		
	}
    
    /**
     * Widths are in characters times 256, the 1/256-character unit POI uses; e.g. col 0 with {10}
     * sets column 0 to 2560 on the current sheet.
     */
    public void setColumnWidth(int col, int[] wd) {
		int row = col;
		for(int i =0, max=wd.length; i < max ; i++){
			sheet.setColumnWidth(row++, wd[i]*256);
		}
	}
    
}
