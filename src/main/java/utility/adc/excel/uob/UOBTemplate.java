/*
 * Builds a workbook template for one bank's reports on top of BankWorkbook, from whose unshown
 * code the fields book, sheet, font, style and fontName come. defineStyle fills the font and style
 * arrays once, and the S_ constants are indexes into that style array. The other helpers work on
 * that same workbook: they size columns on the current sheet, give one existing cell a copy of its
 * style with a decimal or percent format, and draw a two-stroke arrow on a named sheet. An S_
 * index only names a style after defineStyle has filled the array.
 */
package utility.adc.excel.uob;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFSimpleShape;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class UOBTemplate extends BankWorkbook {

	 /**
	  * Both arrays are sized to 40, but only fonts 0 to 29 and styles 0 to 32 are assigned, so the
	  * later slots stay null; a new S_ constant above 32 needs its own entry in defineStyle.
	  */
	 public static final int MAX_STYLE		= 	40 ;
	
	 /**
	  * Each constant equals the style slot that defineStyle fills. In every trio only the third
	  * argument to getTextStyle changes (2, 1, 3, in step with the suffixes C, L, R), and only the
	  * R member uses fmNumber.
	  */
	 public static final int S_GREY25_B_L_C	=	 0 ;
	 public static final int S_GREY25_B_L_L	=	 1 ;
	 public static final int S_GREY25_B_L_R	=	 2 ;
	
	 public static final int S_BLUE_B_L_C	=	 3 ;
	 public static final int S_BLUE_B_L_L	=	 4 ;
	 public static final int S_BLUE_B_L_R	=	 5 ;
	
	 public static final int S_NONE_B_M_C	=	 6 ;
	 public static final int S_NONE_B_M_L	=	 7 ;
	 public static final int S_NONE_B_M_R	=	 8 ;
	
	 public static final int S_NONE_B_L_C	=	 9 ;
	 public static final int S_NONE_B_L_L	=	10 ;
	 public static final int S_NONE_B_L_R	=	11 ;
	 
	 public static final int S_NONE_N_M_C	=	12 ;
	 public static final int S_NONE_N_M_L	=	13 ;
	 public static final int S_NONE_N_M_R	=	14 ;
	
	 public static final int S_NONE_N_L_C	=	15 ;
	 public static final int S_NONE_N_L_L	=	16 ;
	 public static final int S_NONE_N_L_R	=	17 ;
	
	 public static final int S_DARKTEAL_B_L_C	=18 ;
	 public static final int S_DARKTEAL_B_L_L	=19 ;
	 public static final int S_DARKTEAL_B_L_R	=20 ;
	
	 public static final int S_TEAL_B_L_C		=21 ;
	 public static final int S_TEAL_B_L_L 		=22 ;
	 public static final int S_TEAL_B_L_R		=23 ;
	
	 public static final int S_GREY50_B_L_C		=24 ;
	 public static final int S_GREY50_B_L_L 	=25;
	 public static final int S_GREY50_B_L_R		=26 ;
	 
	 public static final int S_GREY80_B_L_C		=27 ;
	 public static final int S_GREY80_B_L_L 	=28;
	 public static final int S_GREY80_B_L_R		=29 ;
	 
	 public static final int S_GREY80Y_B_L_C	=30 ;
	 public static final int S_GREY80Y_B_L_L	=31;
	 public static final int S_GREY80Y_B_L_R	=32 ;
	 
	
	public UOBTemplate() throws Exception {
		
	}
	
	@Override
	public void defineStyle() throws Exception {
		fontName = "Cordia New" ;
			
		font 		= new Font[MAX_STYLE] ;
		// Fonts come in three groups of ten: sizes 10, 12, 14, 16 and 18, each bold and then
		// regular; the groups differ only in the last argument (8, 9, 13). For example, font[26]
		// is size 16, bold, in the third group.
		font[0]		= getFont ((short) 10, true,  (short) 8) ;
		font[1]		= getFont ((short) 10, false, (short) 8) ;
		font[2]		= getFont ((short) 12, true,  (short) 8) ;
		font[3]		= getFont ((short) 12, false, (short) 8) ;
		font[4]		= getFont ((short) 14, true,  (short) 8) ;
		font[5]		= getFont ((short) 14, false, (short) 8) ;
		font[6]		= getFont ((short) 16, true,  (short) 8) ;
		font[7]		= getFont ((short) 16, false, (short) 8) ;
		font[8]		= getFont ((short) 18, true,  (short) 8) ;
		font[9]		= getFont ((short) 18, false, (short) 8) ;
		font[10]	= getFont ((short) 10, true,  (short) 9) ;
		font[11]	= getFont ((short) 10, false, (short) 9) ;
		font[12]	= getFont ((short) 12, true,  (short) 9) ;
		font[13]	= getFont ((short) 12, false, (short) 9) ;
		font[14]	= getFont ((short) 14, true,  (short) 9) ;
		font[15]	= getFont ((short) 14, false, (short) 9) ;
		font[16]	= getFont ((short) 16, true,  (short) 9) ;
		font[17]	= getFont ((short) 16, false, (short) 9) ;
		font[18]	= getFont ((short) 18, true,  (short) 9) ;
		font[19]	= getFont ((short) 18, false, (short) 9) ;
		
		font[20]	= getFont ((short) 10, true,  (short) 13) ;
		font[21]	= getFont ((short) 10, false, (short) 13) ;
		font[22]	= getFont ((short) 12, true,  (short) 13) ;
		font[23]	= getFont ((short) 12, false, (short) 13) ;
		font[24]	= getFont ((short) 14, true,  (short) 13) ;
		font[25]	= getFont ((short) 14, false, (short) 13) ;
		font[26]	= getFont ((short) 16, true,  (short) 13) ;
		font[27]	= getFont ((short) 16, false, (short) 13) ;
		font[28]	= getFont ((short) 18, true,  (short) 13) ;
		font[29]	= getFont ((short) 18, false, (short) 13) ;
		
		style 		= new CellStyle[MAX_STYLE] ;
		// For example, style[5] uses font[12] (size 12, bold, second font group) with 3 and 18 as
		// its shorts and the number format.
		style[0] 	= getTextStyle(true, font[4], (short) 2, (short) 22, fmNone);
		style[1] 	= getTextStyle(true, font[4], (short) 1, (short) 22, fmNone);
		style[2] 	= getTextStyle(true, font[4], (short) 3, (short) 22, fmNumber);
		
		style[3] 	= getTextStyle(true, font[12], (short) 2, (short) 18, fmNone);
		style[4] 	= getTextStyle(true, font[12], (short) 1, (short) 18, fmNone);
		style[5] 	= getTextStyle(true, font[12], (short) 3, (short) 18, fmNumber);
		
		style[6] 	= getTextStyle(true, font[3], (short) 2, (short) 9, fmNone);
		style[7] 	= getTextStyle(true, font[3], (short) 1, (short) 9, fmNone);
		style[8] 	= getTextStyle(true, font[3], (short) 3, (short) 9, fmNumber);
		
		style[9] 	= getTextStyle(true, font[7], (short) 2, (short) 9, fmNone);
		style[10] 	= getTextStyle(true, font[7], (short) 1, (short) 9, fmNone);
		style[11] 	= getTextStyle(true, font[7], (short) 3, (short) 9, fmNumber);
		
		// Styles 12 to 17 repeat the fonts and shorts of styles 6 to 11 but pass false as the
		// first argument.
		style[12] 	= getTextStyle(false, font[3], (short) 2, (short) 9, fmNone);
		style[13] 	= getTextStyle(false, font[3], (short) 1, (short) 9, fmNone);
		style[14] 	= getTextStyle(false, font[3], (short) 3, (short) 9, fmNumber);
		
		style[15] 	= getTextStyle(false, font[7], (short) 2, (short) 9, fmNone);
		style[16] 	= getTextStyle(false, font[7], (short) 1, (short) 9, fmNone);
		style[17] 	= getTextStyle(false, font[7], (short) 3, (short) 9, fmNumber);
		
		style[18] 	= getTextStyle(true, font[12], (short) 2, (short) 56, fmNone);
		style[19] 	= getTextStyle(true, font[12], (short) 1, (short) 56, fmNone);
		style[20] 	= getTextStyle(true, font[12], (short) 3, (short) 56, fmNumber);
		
		style[21] 	= getTextStyle(true, font[12], (short) 2, (short) 21, fmNone);
		style[22] 	= getTextStyle(true, font[12], (short) 1, (short) 21, fmNone);
		style[23] 	= getTextStyle(true, font[12], (short) 3, (short) 21, fmNumber);
		
		style[24] 	= getTextStyle(true, font[7], (short) 2, (short) 23, fmNone);
		style[25] 	= getTextStyle(true, font[7], (short) 1, (short) 23, fmNone);
		style[26] 	= getTextStyle(true, font[7], (short) 3, (short) 23, fmNumber);
		
		style[27] 	= getTextStyle(true, font[16], (short) 2, (short) 63, fmNone);
		style[28] 	= getTextStyle(true, font[16], (short) 1, (short) 63, fmNone);
		style[29] 	= getTextStyle(true, font[16], (short) 3, (short) 63, fmNumber);
		
		style[30] 	= getTextStyle(true, font[26], (short) 2, (short) 63, fmNone);
		style[31] 	= getTextStyle(true, font[26], (short) 1, (short) 63, fmNone);
		style[32] 	= getTextStyle(true, font[26], (short) 3, (short) 63, fmNumber);
	}
	
	/**
	 * Every helper below reaches the workbook through this inherited HSSF book.
	 */
	public HSSFWorkbook getWorkbook() {
		return book;
	}
	
	/**
	 * Widths are whole characters; POI measures them in 1/256 of a character. Starting at column 2
	 * with widths {10, 5}, column 2 gets 2560 and column 3 gets 1280.
	 */
	public void setColumnWidth(int column, int[] width) {
		int x	= column ;
		int k	= width.length ;
		for (int i = 0 ; i < k ; i++) {
			sheet.setColumnWidth (x++, width[i]*256) ;
		}
	}
	
	/**
	 * The column only ever grows, with three characters of padding. A width of 10 gives 13*256 =
	 * 3328, so a column already at 4000 is left as it is.
	 */
	public void setColumnWider(int column, int width) {
		int x = sheet.getColumnWidth(column) ;
		int y = (width + 3)*256 ;
		if (x < y) {
			sheet.setColumnWidth(column,y) ;
		}
	}
	
	/**
	 * The sheet, row and cell must already exist; POI returns null for a missing row or cell, and
	 * the chained calls then throw NullPointerException. A new style is cloned for each call, so
	 * other cells that shared the old style keep it. Each call also adds one style to the
	 * workbook.
	 */
	public void set2PointStyle(String sheetName,int rowNum,int columnNum)
	{
		HSSFCellStyle cs2   = this.getWorkbook().createCellStyle();
		HSSFCell cellstyle = this.getWorkbook().getSheet(sheetName).getRow(rowNum).getCell(columnNum);
		cs2.cloneStyleFrom(cellstyle.getCellStyle());
		cs2.setDataFormat(this.getFormat2Point());
		cellstyle.setCellStyle(cs2);
	}
	
	/**
	 * Same cloning as set2PointStyle, but with a percent format, so a value of 0.125 shows as
	 * 12.50%.
	 */
	public void setPercenStyle(String sheetName,int rowNum,int columnNum)
	{
		HSSFCellStyle cs2   = this.getWorkbook().createCellStyle();
		HSSFCell cellstyle = this.getWorkbook().getSheet(sheetName).getRow(rowNum).getCell(columnNum);
		cs2.cloneStyleFrom(cellstyle.getCellStyle());
		cs2.setDataFormat(this.getFormatPercen());
		cellstyle.setCellStyle(cs2);
	}
	
	/**
	 * getFormat returns the index of a format string that is already known and registers it only
	 * when it is new, so repeated calls give the same index.
	 */
	public short getFormat2Point()
	{
		short stylenumber_2pointdecimal = this.getWorkbook().createDataFormat().getFormat("0.00");
		return stylenumber_2pointdecimal;
	}
	
	public short getFormatPercen()
	{
		short stylenumber_Percen = this.getWorkbook().createDataFormat().getFormat("0.00%");
		return stylenumber_Percen;
	}
	
	/**
	 * The sheet is looked up by name in a local variable that hides the inherited sheet field, so
	 * the arrow can go on any sheet and not only the current one.
	 */
	public void drawArrow(String sheetName,short column1,int row1,short column2,int row2)
	{
		HSSFSheet sheet = this.getWorkbook().getSheet(sheetName);
		HSSFPatriarch patriarch = sheet.createDrawingPatriarch();
		
		// The main stroke starts 200/1024 across cell (column1, row1) and ends 800/1024 across
		// cell (column2, row2), both at dy 127, which is about the vertical middle of an HSSF cell
		// (dy runs 0 to 255).
		HSSFSimpleShape sp = patriarch.createSimpleShape(new HSSFClientAnchor(200, 127, 800, 127, column1, row1, column2, row2));
		sp.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);		
        sp.setLineStyleColor(10,10,10);
        sp.setFillColor(90,10,200);
        // Line width is in EMU; 12700 EMU is one point.
        sp.setLineWidth(12700);
        sp.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
        
        // The second stroke lies entirely inside the end cell, from (700, 63) down to (800, 127).
        // It meets the main stroke's end point at a slant, which forms one side of the arrowhead.
        HSSFSimpleShape sp2 = patriarch.createSimpleShape(new HSSFClientAnchor(700, 63, 800, 127, column2, row2, column2, row2));
        sp2.setShapeType(HSSFSimpleShape.OBJECT_TYPE_LINE);		
        sp2.setLineStyleColor(10,10,10);
        sp2.setFillColor(90,10,200);
        sp2.setLineWidth(12700);
        sp2.setLineStyle(HSSFSimpleShape.LINESTYLE_SOLID);
	}
}
