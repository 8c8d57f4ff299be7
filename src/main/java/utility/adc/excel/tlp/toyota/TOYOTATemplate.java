/*
 * Builds the style set for a spreadsheet template on top of BankWorkbook and adds helpers that act
 * on its workbook. defineStyle fills a 30-entry font table and then 33 cell styles, and each style
 * is later picked by one of the S_ index constants. The width helpers work on the inherited
 * current sheet, while the restyle and drawing helpers look up a sheet by name. set2PointStyle and
 * setPercenStyle follow one pattern: clone the cell's style once per source style, give the clone
 * a number format, and cache it in a table kept for the life of the object.
 */
package utility.adc.excel.tlp.toyota;

import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class TOYOTATemplate extends BankWorkbook
{
	
	/**
	 * Sizes both the font array and the style array. defineStyle fills fonts 0-29 and styles 0-32,
	 * so the higher slots stay null.
	 */
	public final static int MAX_STYLE 			 =  40;
	
	/**
	 * The constants come in groups of three whose styles differ only in the third and fifth
	 * getTextStyle arguments. A name ending in C gets 2 and fmNone, L gets 1 and fmNone, and R
	 * gets 3 and fmNumber.
	 */
	public final static int S_GREY25_B_L_C       =   0; 
	public final static int S_GREY25_B_L_L       =   1; 
	public final static int S_GREY25_B_L_R       =   2;
	
	public final static int S_BLUE_B_L_C         =   3;  
	public final static int S_BLUE_B_L_L         =   4; 
	public final static int S_BLUE_B_L_R         =   5;
	
	public final static int S_NONE_B_M_C         =   6;  
	public final static int S_NONE_B_M_L         =   7; 
	public final static int S_NONE_B_M_R         =   8;
	
	public final static int S_NONE_B_L_C         =   9;  
	public final static int S_NONE_B_L_L         =  10; 
	public final static int S_NONE_B_L_R         =  11;
	
	public final static int S_NONE_N_M_C         =  12;  
	public final static int S_NONE_N_M_L         =  13; 
	public final static int S_NONE_N_M_R         =  14;
	
	public final static int S_NONE_N_L_C         =  15;  
	public final static int S_NONE_N_L_L         =  16; 
	public final static int S_NONE_N_L_R         =  17;
	
	public final static int S_DARKTEAL_B_L_C     =  18;  
	public final static int S_DARKTEAL_B_L_L     =  19; 
	public final static int S_DARKTEAL_B_L_R     =  20;
	
	public final static int S_TEAL_B_L_C         =  21;  
	public final static int S_TEAL_B_L_L         =  22; 
	public final static int S_TEAL_B_L_R         =  23;	
	
	public final static int S_GREY50_B_L_C       =  24;  
	public final static int S_GREY50_B_L_L       =  25; 
	public final static int S_GREY50_B_L_R       =  26;	
	
	public final static int S_GREY80_B_L_C       =  27;  
	public final static int S_GREY80_B_L_L       =  28; 
	public final static int S_GREY80_B_L_R       =  29;
	
	public final static int S_GREY80Y_B_L_C      =  30;  
	public final static int S_GREY80Y_B_L_L      =  31; 
	public final static int S_GREY80Y_B_L_R      =  32;	

	public TOYOTATemplate() throws Exception 
	{
		super();
	}	
	
	@Override
	public void defineStyle()  throws Exception  
	{
		fontName  = "Cordia New";
		
		font = new Font[MAX_STYLE];
		
		// The font table is laid out as block*10 + 2*sizeStep + (flag true ? 0 : 1), with sizes
		// 10, 12, 14, 16 and 18 and with blocks using third argument 8, 9 and 13. For example,
		// font[16] is block 1, size 16, flag true, third argument 9.
		font[    0] =  getFont((short)10, true, (short) 8 );
		font[    1] =  getFont((short)10,false, (short) 8 );
	    font[    2] =  getFont((short)12, true, (short) 8 );
	    font[    3] =  getFont((short)12,false, (short) 8 );
	    font[    4] =  getFont((short)14, true, (short) 8 );
	    font[    5] =  getFont((short)14,false, (short) 8 );
	    font[    6] =  getFont((short)16, true, (short) 8 );
	    font[    7] =  getFont((short)16,false, (short) 8 );
	    font[    8] =  getFont((short)18, true, (short) 8 );
	    font[    9] =  getFont((short)18,false, (short) 8 );
	    
	    font[   10] =  getFont((short)10, true, (short) 9 );
		font[   11] =  getFont((short)10,false, (short) 9 );
	    font[   12] =  getFont((short)12, true, (short) 9 );
	    font[   13] =  getFont((short)12,false, (short) 9 );
	    font[   14] =  getFont((short)14, true, (short) 9 );
	    font[   15] =  getFont((short)14,false, (short) 9 );
	    font[   16] =  getFont((short)16, true, (short) 9 );
	    font[   17] =  getFont((short)16,false, (short) 9 );
	    font[   18] =  getFont((short)18, true, (short) 9 );
	    font[   19] =  getFont((short)18,false, (short) 9 );
	    
	    font[   20] =  getFont((short)10, true, (short) 13 );
		font[   21] =  getFont((short)10,false, (short) 13 );
	    font[   22] =  getFont((short)12, true, (short) 13 );
	    font[   23] =  getFont((short)12,false, (short) 13 );
	    font[   24] =  getFont((short)14, true, (short) 13 );
	    font[   25] =  getFont((short)14,false, (short) 13 );
	    font[   26] =  getFont((short)16, true, (short) 13 );
	    font[   27] =  getFont((short)16,false, (short) 13 );
	    font[   28] =  getFont((short)18, true, (short) 13 );
	    font[   29] =  getFont((short)18,false, (short) 13 );

		style  = new CellStyle[MAX_STYLE];
	    // Each group uses one font and one fourth argument for its three styles: here font[4]
	    // (size 14, flag true, third value 8) with 22. The trailing numbers count the groups.
	    style[S_GREY25_B_L_C] =  getTextStyle(true  ,font[4],(short) 2,(short) 22,fmNone);//1
	    style[S_GREY25_B_L_L] =  getTextStyle(true  ,font[4],(short) 1,(short) 22,fmNone);
	    style[S_GREY25_B_L_R] =  getTextStyle(true  ,font[4],(short) 3,(short) 22,fmNumber);
	    	    
	    style[S_BLUE_B_L_C  ] =  getTextStyle(true  ,font[12],(short) 2,(short) 18,fmNone);//2
	    style[S_BLUE_B_L_L  ] =  getTextStyle(true  ,font[12],(short) 1,(short) 18,fmNone);
	    style[S_BLUE_B_L_R  ] =  getTextStyle(true  ,font[12],(short) 3,(short) 18,fmNumber);
	    	    
	    // Groups 3 to 6 share fourth argument 9. They differ only in font (font[3] or font[7]) and
	    // in the leading flag, which is true for the B names and false for the N names.
	    style[S_NONE_B_M_C  ] =  getTextStyle(true  ,font[3],(short) 2,(short) 9,fmNone);//3
	    style[S_NONE_B_M_L  ] =  getTextStyle(true  ,font[3],(short) 1,(short) 9,fmNone);
	    style[S_NONE_B_M_R  ] =  getTextStyle(true  ,font[3],(short) 3,(short) 9,fmNumber);
	    
	    style[S_NONE_B_L_C  ] =  getTextStyle(true  ,font[7],(short) 2,(short) 9,fmNone);//4
	    style[S_NONE_B_L_L  ] =  getTextStyle(true  ,font[7],(short) 1,(short) 9,fmNone);
	    style[S_NONE_B_L_R  ] =  getTextStyle(true  ,font[7],(short) 3,(short) 9,fmNumber);
	    
	    style[S_NONE_N_M_C  ] =  getTextStyle(false ,font[3],(short) 2,(short) 9,fmNone);//5
	    style[S_NONE_N_M_L  ] =  getTextStyle(false ,font[3],(short) 1,(short) 9,fmNone);
	    style[S_NONE_N_M_R  ] =  getTextStyle(false ,font[3],(short) 3,(short) 9,fmNumber);
	    
	    style[S_NONE_N_L_C  ] =  getTextStyle(false ,font[7],(short) 2,(short) 9,fmNone);//6
	    style[S_NONE_N_L_L  ] =  getTextStyle(false ,font[7],(short) 1,(short) 9,fmNone);
	    style[S_NONE_N_L_R  ] =  getTextStyle(false ,font[7],(short) 3,(short) 9,fmNumber);
	    
	    style[S_DARKTEAL_B_L_C  ] =  getTextStyle(true ,font[7],(short) 2,(short) 56,fmNone);//7
	    style[S_DARKTEAL_B_L_L  ] =  getTextStyle(true ,font[7],(short) 1,(short) 56,fmNone);
	    style[S_DARKTEAL_B_L_R  ] =  getTextStyle(true ,font[7],(short) 3,(short) 56,fmNumber);
	    
	    style[S_TEAL_B_L_C  ] =  getTextStyle(true ,font[7],(short) 2,(short) 49,fmNone);//8
	    style[S_TEAL_B_L_L  ] =  getTextStyle(true ,font[7],(short) 1,(short) 49,fmNone);
	    style[S_TEAL_B_L_R  ] =  getTextStyle(true ,font[7],(short) 3,(short) 49,fmNumber);
	    
	    style[S_GREY50_B_L_C  ] =  getTextStyle(true ,font[7],(short) 2,(short) 23,fmNone);//9
	    style[S_GREY50_B_L_L  ] =  getTextStyle(true ,font[7],(short) 1,(short) 23,fmNone);
	    style[S_GREY50_B_L_R  ] =  getTextStyle(true ,font[7],(short) 3,(short) 23,fmNumber);	    
	    
	    // The last two groups share fourth argument 63 and differ only in font. font[16] and
	    // font[26] are both size 16 with flag true, with third value 9 versus 13.
	    style[S_GREY80_B_L_C  ] =  getTextStyle(true ,font[16],(short) 2,(short) 63,fmNone);//10
	    style[S_GREY80_B_L_L  ] =  getTextStyle(true ,font[16],(short) 1,(short) 63,fmNone);
	    style[S_GREY80_B_L_R  ] =  getTextStyle(true ,font[16],(short) 3,(short) 63,fmNumber);	    
	    
	    style[S_GREY80Y_B_L_C  ] =  getTextStyle(true ,font[26],(short) 2,(short) 63,fmNone);//11
	    style[S_GREY80Y_B_L_L  ] =  getTextStyle(true ,font[26],(short) 1,(short) 63,fmNone);
	    style[S_GREY80Y_B_L_R  ] =  getTextStyle(true ,font[26],(short) 3,(short) 63,fmNumber);	   
	    
	}
	
	/**
	 * Exposes the inherited book; every restyle and drawing helper below reaches its sheets
	 * through it.
	 */
	public HSSFWorkbook getWorkbook()
	{
		return book;
	}	
	
	/**
	 * Widths are given in characters and multiplied by 256 because POI measures column width in
	 * 1/256 of a character. For example, startCol 2 with {10, 5} sets column 2 to 2560 and column
	 * 3 to 1280.
	 */
	public void setColumnWidth(int startCol,int[] width) 
	{
		   int col = startCol;
		   int count = width.length;
		   for (int i = 0; i < count; i++) 
			   sheet.setColumnWidth(col++, (width[i] * 256));
	}
	
	/**
	 * Only ever widens a column. The request gets 3 characters of padding, so w 10 asks for 3328
	 * units, and a column already 4000 wide is left alone.
	 */
	public void setColumnWider(int col,int w) 
	{
		   int oldWidth = sheet.getColumnWidth(col);
		   int newWidth = (w+3)*256;
		   if(oldWidth < newWidth)
		   sheet.setColumnWidth(col, newWidth);
	}
	
	/**
	 * Both caches map a source style index to its formatted clone. Style indexes are
	 * workbook-wide, so a clone made for one sheet is reused on any other.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	/**
	 * Clones the cell's current style into a new style, so other cells sharing the old style keep
	 * their format. The new style is made once per source style and reused, as the .xls format caps
	 * the style count. The sheet, row and cell must already exist, or a NullPointerException follows.
	 */
	public void set2PointStyle(String sheetName,int row, int col) 
	{
	      HSSFCell cell =  getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
	      // Calling this twice on the same cell keys on the clone's own index the second time,
	      // which makes and caches a further clone.
	      Short key = Short.valueOf(cell.getCellStyle().getIndex());
	      HSSFCellStyle style = (HSSFCellStyle)twoPointStyles.get(key);
	      if(style == null) {
	      	style = getWorkbook().createCellStyle();
	      	style.cloneStyleFrom(cell.getCellStyle());
	      	style.setDataFormat(getFormat2Point());
	      	twoPointStyles.put(key, style);
	      }
	      cell.setCellStyle(style);
	}
	
	public void setPercenStyle(String sheetName,int row, int col) 
	{
	      // Mirrors set2PointStyle but keeps its own cache, so one source style can have both a
	      // two-decimal clone and a percent clone.
	      HSSFCell cell =  getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
	      Short key = Short.valueOf(cell.getCellStyle().getIndex());
	      HSSFCellStyle style = (HSSFCellStyle)percenStyles.get(key);
	      if(style == null) {
	      	style = getWorkbook().createCellStyle();
	      	style.cloneStyleFrom(cell.getCellStyle());
	      	style.setDataFormat(getFormatPercen());
	      	percenStyles.put(key, style);
	      }
	      cell.setCellStyle(style);
	}
	
	public short getFormat2Point() 
	{
	      // getFormat returns the index for the pattern and adds it to the workbook's format table
	      // only if it is absent, so repeated calls return the same index.
	      HSSFDataFormat format = getWorkbook().createDataFormat();
	      return format.getFormat("0.00");
	}
	
	public short getFormatPercen() 
	{
	      HSSFDataFormat format = getWorkbook().createDataFormat();
	      return format.getFormat("0.00%");
	}
	
	/**
	 * Draws a line and, in its end cell, a short head stroke. Anchor offsets are in HSSF units: 0-1023
	 * across a column and 0-255 down a row.
	 */
	public void drawArrow(String sheetName,short col1, int row1, short col2, int row2)
    {
		
		    HSSFPatriarch pat = getWorkbook().getSheet(sheetName).createDrawingPatriarch();
		    // Both ends sit at dy 127 of 255, about mid-height, so the line is level when row1
		    // equals row2. It runs from 200/1023 into col1 to 800/1023 into col2.
		    HSSFClientAnchor           anchor = new HSSFClientAnchor(200, 127, 800, 127, col1, row1, col2, row2);
		    HSSFSimpleShape            shape  = pat.createSimpleShape(anchor);		    
		    shape.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		    shape.setLineStyleColor(10,10,10);
		    shape.setFillColor(90, 10, 200);
		    // 12700 EMU equal one point of line width.
		    shape.setLineWidth(12700);
		    shape.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
		     
		    // Ends at the same point (800,127) in col2/row2 as the main line. It starts at
		    // (700,63) in col2/row2, higher than the main line's end.
		    HSSFClientAnchor           anchor2 = new HSSFClientAnchor(700, 63, 800, 127, col2, row2, col2, row2);
		    // Styled the same as the main line in colour, width and solid line style.
		    HSSFSimpleShape            shape2  = pat.createSimpleShape(anchor2);
		    shape2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);
		    shape2.setLineStyleColor(10,10,10);
		    shape2.setFillColor(90, 10, 200);
		    shape2.setLineWidth(12700);
		    shape2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
    }

	

}
