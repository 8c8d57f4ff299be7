/*
 * Prepares a BankWorkbook for memo documents in the Angsana New face: the constructor rewrites six
 * palette entries, and defineStyle builds sixteen fonts and a style table keyed by the S_
 * constants. Styles combine a border flag, font, alignment, fill index and data format, with fills
 * pointing at the rewritten palette slots. Extra helpers adjust existing cells after drawing:
 * setWarpText turns on wrapping for one cell's style and setHeight gives one row a fixed height.
 * getWorkbook exposes the underlying HSSFWorkbook for direct POI work.
 */
package utility.adc.excel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

/**
 * Create template style and color for BODMemo
 */
public class BODMemoTemplate extends BankWorkbook{

	public static final int S_LEFT         = 1 ;
	public static final int S_CENT         = 2 ; 
	public static final int S_RIGHT        = 3 ;
	public static final int S_LEFT_H       = 4 ;
	public static final int S_CENT_H       = 5 ;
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
	public static final int S_LEFT_NB      = 21 ;
	public static final int S_RIGHT_NB     = 22 ;
	public static final int S_CENT_NB      = 23 ;
	public static final int S_CNBLUE      = 24 ;
	/**
	 * Sizes the style array; it has to stay above the largest constant, 24, or the matching
	 * assignment in defineStyle fails.
	 */
	public static final int MAX_STYLE      = 37;
	
	public BODMemoTemplate() throws Exception {
		defineColor();
    }
	
    public void defineStyle() throws Exception {
    	fontName="Angsana New";
    	font = new Font[16];
    	// Every one of the sixteen font slots is filled here, and all are built before the styles
    	// that take them.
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
    	font[11] = getFont((short) 16, true , (short) 8);
    	font[12] = getFont((short) 12, false, (short) 9);
    	font[13] = getFont((short) 12, true , (short) 9);
    	font[14] = getFont((short) 14, true , (short) 8);
    	font[15] = getFont((short) 14, true , (short) 12);
    	

    	style = new CellStyle[MAX_STYLE];
    	//No Border data font style
    	style[S_LEFT_H] = getTextStyle(false, font[11], (short) S_LEFT, (short) 9, fmNone);    	
    	style[S_CENT_H] = getTextStyle(false, font[11], (short) S_CENT, (short) 9, fmNone);
    	// Despite the _NB suffix, both of these styles are built with the border flag set and use
    	// font 14.
    	style[S_RIGHT_NB] = getTextStyle(true, font[14], (short) S_RIGHT, (short) 9, fmNumber);
    	style[S_LEFT_NB] = getTextStyle(true, font[14], (short) S_LEFT, (short) 9, fmNone);
    	style[S_CENT_NB] = getTextStyle(false, font[11], (short) S_CENT, (short) 13, fmNone);
    	
    	style[S_CENT] = getTextStyle(true, font[10], (short) S_CENT, (short) 9, fmNone);
    	style[S_RIGHT] = getTextStyle(true, font[10], (short) S_RIGHT, (short) 9, fmNumber);
    	style[S_LEFT] = getTextStyle(true, font[10], (short) S_LEFT, (short) 9, fmNone);
    	
    	// Bordered, centred, font 15, fill index 9.
    	style[S_CNBLUE] = getTextStyle(true, font[15], (short) S_CENT, (short)9, fmNone);
    	
    //red    	
    	style[S_LHPINK] = getTextStyle(true, font[11], (short) S_LEFT, (short) 14, fmNone);
    	style[S_CHPINK] = getTextStyle(true, font[11], (short) S_CENT, (short) 14, fmNone);
    	
    	style[S_CHBLUE] = getTextStyle(true, font[10]  , (short) S_CENT, (short)12, fmNone);
    	style[S_CHBLUE_YELLOW] = getTextStyle(true, font[9],(short) S_CENT, (short)12,fmNone);
    	style[S_CENT] = getTextStyle(false, font[10], (short) S_CENT, (short) 9, fmNone);
    	style[S_RIGHT] = getTextStyle(false, font[10], (short) S_RIGHT, (short) 9, fmNumber);
    	style[S_LEFT] = getTextStyle(false, font[10], (short) S_LEFT, (short) 9, fmNone);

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

    	style[S_HGREY] = getTextStyle(true,font[1],(short) S_CENT,(short)22,fmNone); 
    	
	}       
    
    /**
     * setColorAtIndex replaces the RGB stored at a palette index for the whole workbook, so every
     * style filled with index 14, 12, 13, 47, 17 or 10 shows these values.
     */
    public void defineColor() throws Exception {
    	HSSFPalette customPalette = book.getCustomPalette();
    	customPalette.setColorAtIndex((short) 14, (byte) 0XFF, (byte) 0X96, (byte) 0XC8); //HSSFColor.PINK.index
    	customPalette.setColorAtIndex((short) 12, (byte) 0X00, (byte) 0X00, (byte) 0XFF); //HSSFColor.BLUE.index
    	customPalette.setColorAtIndex((short) 13, (byte) 0XFF, (byte) 0XFF, (byte) 0XCE); //HSSFColor.YELLOW.index
    	customPalette.setColorAtIndex((short) 47, (byte) 0XFF, (byte) 0XD7, (byte) 0X2A);
    	customPalette.setColorAtIndex((short) 17, (byte) 0X94, (byte) 0XD3, (byte) 0X54);
    	customPalette.setColorAtIndex((short) 10, (byte) 0XFF, (byte) 0X7B, (byte) 0X7B);
    }
    
    public HSSFWorkbook getWorkbook() {
		return book;
	}

	public void setColumnWidth(int col, int[] wd) {
		int row = col;
		for(int i =0, max=wd.length; i < max ; i++){
			sheet.setColumnWidth(row++, wd[i]*256);
		}
	}	
	
	/**
	 * sheetNo counts from 0 and must name an existing sheet.
	 */
	public void setDisplayGridlines(int sheetNo, boolean bl) {
	    book.getSheetAt(sheetNo).setDisplayGridlines(bl);
	}
	/**
	 * Arguments come as column then row, but the lookup is row then cell; both must exist or
	 * getRow/getCell returns null and this throws. The cell's existing style object is changed in
	 * place, so wrapping and vertical alignment 2 (POI's bottom) also reach every other cell
	 * sharing that style; the alignment set after setCellStyle still applies because the cell
	 * holds the same object.
	 */
	public void setWarpText(int sheetNo,int col,int row){
		HSSFCell cell = book.getSheetAt(sheetNo).getRow(row).getCell(col);
		HSSFCellStyle celLStyle = cell.getCellStyle();
		celLStyle.setWrapText(true);
		cell.setCellStyle(celLStyle);
		celLStyle.setVerticalAlignment((short) 2);
	}
	/**
	 * HSSF row heights are in twips (1/20 point): 15*60 = 900 twips, which is 45 points; the row
	 * must already exist.
	 */
	public void setHeight(int sheetNo,int row){
		book.getSheetAt(sheetNo).getRow(row).setHeight((short)(15*60));
	}
}
