/*
 * Supplies the fonts and cell styles for a workbook subclass. The public constants are indexes
 * into the style array that defineStyle fills, so code that draws cells can pick a style by name.
 * defineStyle sets the font name, builds five fonts, then builds MAX_STYLE styles from them, each
 * made from a font, two short codes and a number format.
 */
package utility.adc.excel;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class FreelookReturnDailyTemplate extends BankWorkbook {
	public static final int S_TABH = 0;
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT= 3;
	public static final int S_NUMBER= 4;
	public static final int S_DATE =5;
	public static final int S_HGREY=6;
	public static final int S_NGREY=7;
	
	public static final int S_NBLUE=8;
	public static final int S_HBLUE=9;
	
	public static final int S_NORANG=10;
	public static final int S_HORANG=11;
	
	public static final int S_NYELLOW=12;
	public static final int S_HYELLOW =13;
	
	public static final int S_LEFT_NB=14;
	public static final int S_CENT_NB=15;
	/**
	 * This is the size of the style array, one more than the highest index (15); a new style
	 * constant needs this raised, or the assignment throws ArrayIndexOutOfBoundsException.
	 */
	public static final int MAX_STYLE=16;

	public FreelookReturnDailyTemplate() throws Exception {
	}
	
	@Override
	public void defineStyle() throws Exception {
		fontName="BrowalliaUPC";
		font = new Font[5];
		font[0]=getFont((short) 16, true, (short) 8);// for table topic
		font[1]=getFont((short) 16, true, (short) 9);// for detail50
		font[2]=getFont((short) 16, false, (short) 8);// for detial
		font[3]=getFont((short) 16, false, (short) 9);//for detail
		
		font[4]=getFont((short) 22, true, (short) 8);// for detial
		

		// Every index from 0 to MAX_STYLE - 1 is assigned below, so no slot is left null.
		style = new CellStyle[MAX_STYLE];
		
		//for headText
		style[S_TABH]=getTextStyle(font[0],(short) 2,(short) 47,fmNone);
		
		//for detail
		//for text
		style[S_LEFT]=getTextStyle(true,font[2],(short) 1,(short) 9,fmNone);
		style[S_CENT]=getTextStyle(true,font[2],(short) 2,(short) 9,fmNone);
		//format number
		style[S_RIGHT]=getTextStyle(true,font[2],(short) 3,(short) 9,fmNone);
		style[S_NUMBER]=getTextStyle(true,font[2],(short) 3,(short) 9,fmNumber);
		//data format
		style[S_DATE]=getTextStyle(true,font[2],(short) 2,(short) 9,fmDate);
		
		//for head
		//for text
		style[S_HGREY]=getTextStyle(true,font[0],(short) 2,(short) 22,fmNone);
		//format number
		style[S_NGREY]=getTextStyle(true,font[2],(short) 3,(short) 22,fmNumber);

		//for head
		//format number
		style[S_NBLUE]=getTextStyle(true,font[0],(short) 3,(short) 44,fmNumber);
		style[S_HBLUE]=getTextStyle(true,font[0],(short) 2,(short) 44,fmNone);
		
		//for detail
		//format number
		style[S_NORANG]=getTextStyle(true,font[1],(short) 3,(short) 10,fmNumber);
		//for text
		style[S_HORANG]=getTextStyle(true,font[1],(short) 2,(short) 10,fmNone);
		//for detail
		//format number
		style[S_NYELLOW]=getTextStyle(true,font[2],(short) 3,(short) 13,fmNumber);
		//for text
		style[S_HYELLOW]=getTextStyle(true,font[0],(short) 2,(short) 40,fmNone);
		
		//without bg
		style[S_LEFT_NB]=getTextStyle(false,font[0],(short) 1,(short) 9,fmNone);
		style[S_CENT_NB]=getTextStyle(false,font[4],(short) 2,(short) 9,fmNone);
		
	}

}
