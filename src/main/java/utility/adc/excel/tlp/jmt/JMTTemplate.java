/*
 * Builds the fonts, cell styles and per-cell formatting used by the JMT workbooks, on top of
 * BankWorkbook. defineStyle fills the inherited font and style arrays, and the S_ constants are
 * indexes into that style array. The other methods work on the inherited book and sheet: they set
 * column widths in character units, swap a cell's style for a cloned copy that carries a
 * two-decimal or percent format, and draw a pair of line shapes. The two Hashtables cache those
 * clones by the source style's index, so cells that share a style also share one clone.
 */
package utility.adc.excel.tlp.jmt;

import java.util.Hashtable;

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

public class JMTTemplate extends BankWorkbook
{	
	/**
	 * Each group of three consecutive constants names a triple of styles built from one font and
	 * one fill argument. The members of a triple differ only in the third getTextStyle argument
	 * (2, 1 or 3), and only the third member uses fmNumber.
	 */
	public final static int S_GREY25_B_L_C = 0;
	public final static int S_GREY25_B_L_L = 1;
	public final static int S_GREY25_B_L_R = 2;

	public final static int S_BLUE_B_L_C = 3;
	public final static int S_BLUE_B_L_L = 4;
	public final static int S_BLUE_B_L_R = 5;
	
	public final static int S_NONE_B_M_C = 6;
	public final static int S_NONE_B_M_L = 7;
	public final static int S_NONE_B_M_R = 8;
	
	public final static int S_NONE_B_L_C = 9;
	public final static int S_NONE_B_L_L = 10;
	public final static int S_NONE_B_L_R = 11;
	
	public final static int S_NONE_N_M_C = 12;
	public final static int S_NONE_N_M_L = 13;
	public final static int S_NONE_N_M_R = 14;
	
	public final static int S_NONE_N_L_C = 15;
	public final static int S_NONE_N_L_L = 16;
	public final static int S_NONE_N_L_R = 17;
	
	public final static int S_DARKTEAL_B_L_C = 18;
	public final static int S_DARKTEAL_B_L_L = 19;
	public final static int S_DARKTEAL_B_L_R = 20;
	
	public final static int S_TEAL_B_L_C = 21;
	public final static int S_TEAL_B_L_L = 22;
	public final static int S_TEAL_B_L_R = 23;
	
	public final static int S_GREY50_B_L_C = 24;
	public final static int S_GREY50_B_L_L = 25;
	public final static int S_GREY50_B_L_R = 26;
	
	public final static int S_GREY80_B_L_C = 27;
	public final static int S_GREY80_B_L_L = 28;
	public final static int S_GREY80_B_L_R = 29;
	
	public final static int S_GREY80Y_B_L_C = 30;
	public final static int S_GREY80Y_B_L_L = 31;
	public final static int S_GREY80Y_B_L_R = 32;
	
	/**
	 * Sizes both the font and style arrays. Fonts fill slots 0 to 29 and styles fill slots 0 to
	 * 32; the remaining slots stay null.
	 */
	public final static int MAX_STYLE		= 40;
	
	public JMTTemplate() throws Exception 
	 {
	 }
	/*---------------------------------------------------------------------------*/
	@Override
	public void defineStyle() throws Exception 
	{ 	
		fontName = "Cordia New"; 
		font	= new Font[MAX_STYLE];
	
		// There are three runs of ten fonts. Each run steps the size from 10 to 18 by 2, with a
		// true entry followed by a false entry for each size. The runs differ only in the last
		// argument (8, 9 or 13), so index = run*10 + (size-10) + (false ? 1 : 0); for example,
		// font[16] is run 1, size 16, true.
		font[0]	= getFont((short)10, true, (short)8);
		font[1]	= getFont((short)10, false, (short)8);
		font[2]	= getFont((short)12, true, (short)8);
		font[3]	= getFont((short)12, false, (short)8);
		font[4]	= getFont((short)14, true, (short)8);
		font[5]	= getFont((short)14, false, (short)8);
		font[6]	= getFont((short)16, true, (short)8);
		font[7]	= getFont((short)16, false, (short)8);
		font[8]	= getFont((short)18, true, (short)8);
		font[9]	= getFont((short)18, false, (short)8);
		
		font[10]	= getFont((short)10, true, (short)9);
		font[11]	= getFont((short)10, false, (short)9);
		font[12]	= getFont((short)12, true, (short)9);
		font[13]	= getFont((short)12, false, (short)9);
		font[14]	= getFont((short)14, true, (short)9);
		font[15]	= getFont((short)14, false, (short)9);
		font[16]	= getFont((short)16, true, (short)9);
		font[17]	= getFont((short)16, false, (short)9);
		font[18]	= getFont((short)18, true, (short)9);
		font[19]	= getFont((short)18, false, (short)9);
		
		font[20]	= getFont((short)10, true, (short)13);
		font[21]	= getFont((short)10, false, (short)13);
		font[22]	= getFont((short)12, true, (short)13);
		font[23]	= getFont((short)12, false, (short)13);
		font[24]	= getFont((short)14, true, (short)13);
		font[25]	= getFont((short)14, false, (short)13);
		font[26]	= getFont((short)16, true, (short)13);
		font[27]	= getFont((short)16, false, (short)13);
		font[28]	= getFont((short)18, true, (short)13);
		font[29]	= getFont((short)18, false, (short)13);
		
		// In every triple, the first argument is true except for styles 12 to 17. Styles 27 to 29
		// and 30 to 32 use fonts of the same size and flag (font[16] and font[26]), so they differ
		// only in that font's last argument.
		style = new CellStyle[MAX_STYLE];
		
		style[0] = getTextStyle(true, font[4],	(short)2, (short)22, fmNone);
		
		style[1] = getTextStyle(true, font[4],	(short)1, (short)22, fmNone);
		style[2] = getTextStyle(true, font[4],	(short)3, (short)22, fmNumber);
				
		style[3] = getTextStyle(true, font[12],	(short)2, (short)18, fmNone);
		
		style[4] = getTextStyle(true, font[12],	(short)1, (short)18, fmNone);
		style[5] = getTextStyle(true, font[12],	(short)3, (short)18, fmNumber);
		
		style[6] = getTextStyle(true, font[3],	(short)2, (short)9, fmNone);
		
		style[7] = getTextStyle(true, font[3],	(short)1, (short)9, fmNone);
		style[8] = getTextStyle(true, font[3],	(short)3, (short)9, fmNumber);
		
		style[9] = getTextStyle(true, font[7],	(short)2, (short)9, fmNone);
		
		style[10] = getTextStyle(true, font[7],	(short)1, (short)9, fmNone);
		style[11] = getTextStyle(true, font[7],	(short)3, (short)9, fmNumber);
		
		style[12] = getTextStyle(false, font[3],	(short)2, (short)9, fmNone);
		
		style[13] = getTextStyle(false, font[3],	(short)1, (short)9, fmNone);
		style[14] = getTextStyle(false, font[3],	(short)3, (short)9, fmNumber);
		
		style[15] = getTextStyle(false, font[7],	(short)2, (short)9, fmNone);
		
		style[16] = getTextStyle(false, font[7],	(short)1, (short)9, fmNone);
		style[17] = getTextStyle(false, font[7],	(short)3, (short)9, fmNumber);
		
		style[18] = getTextStyle(true, font[7],	(short)2, (short)56, fmNone);
		
		style[19] = getTextStyle(true, font[7],	(short)1, (short)56, fmNone);
		style[20] = getTextStyle(true, font[7],	(short)3, (short)56, fmNumber);

		style[21] = getTextStyle(true, font[7],	(short)2, (short)49, fmNone);
		
		style[22] = getTextStyle(true, font[7],	(short)1, (short)49, fmNone);
		style[23] = getTextStyle(true, font[7],	(short)3, (short)49, fmNumber);
		
		style[24] = getTextStyle(true, font[7],	(short)2, (short)23, fmNone);
		
		style[25] = getTextStyle(true, font[7],	(short)1, (short)23, fmNone);
		style[26] = getTextStyle(true, font[7],	(short)3, (short)23, fmNumber);
		
		style[27] = getTextStyle(true, font[16],	(short)2, (short)63, fmNone);
		
		style[28] = getTextStyle(true, font[16],	(short)1, (short)63, fmNone);
		style[29] = getTextStyle(true, font[16],	(short)3, (short)63, fmNumber);  
		
		style[30] = getTextStyle(true, font[26],	(short)2, (short)63, fmNone);
		
		style[31] = getTextStyle(true, font[26],	(short)1, (short)63, fmNone);
		style[32] = getTextStyle(true, font[26],	(short)3, (short)63, fmNumber); 

	}
	
	/*---------------------------------------------------------------------------*/
	public HSSFWorkbook getWorkbook()
	{
		// Exposes the inherited book, which the methods below use for sheet lookup, style creation
		// and data formats.
		return book;
	}
	/*---------------------------------------------------------------------------*/
	public void setColumnWidth(int startCol, int[] width)
	{
		// For example, startCol 2 with widths {5, 10} sets column 2 to 1280 and column 3 to 2560.
		int column=startCol;;
		int count=width.length;
		for(int i=0;i<count;i++)
		{
		  //ช่วงตัวเลข ใหนกำ้หนดให้ ตัว 0 แทนชุดตัวเลข 1 ชุดเพิ่มเป็น 256 ชุด
		  //Sample  column 5 char = 0(0) = 256 * number(5) = width(1280)
		  sheet.setColumnWidth(column++, width[i]*256);
		}
	}
	/*---------------------------------------------------------------------------*/
	public void setColumnWider(int col, int width)
	{
		// Adds three characters of padding and only ever grows a column. A width of 10 gives
		// (10+3)*256 = 3328, which replaces an old width of 2560 but leaves 4000 untouched.
		int newWidth = ((width+3)*256);
		int oldWidth = sheet.getColumnWidth(col);
		if(oldWidth<newWidth)
			sheet.setColumnWidth(col,newWidth);
	}
	/**
	 * These caches live as long as this template. Each maps a source style index to the clone made
	 * from it, one map for the two-decimal format and one for the percent format.
	 */
	private Hashtable twoPointStyles = new Hashtable();
	private Hashtable percenStyles = new Hashtable();

	// Point
	public void set2PointStyle(String sheetName, int row, int col)
	  {
			// A fresh cloned style lets the format change without altering other cells that share
			// the old style; it is made once per source style and reused. The row and cell
			// must already exist, since getRow and getCell return null otherwise and this throws.
	        HSSFCell cell			= this.getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
	        // The key is the cell's current style index. A cell that already holds a clone
	        // therefore keys on the clone's own index, and a second call on it makes a clone of
	        // that clone.
	        Short key = Short.valueOf(cell.getCellStyle().getIndex());
	        HSSFCellStyle momStyle = (HSSFCellStyle)twoPointStyles.get(key);
	        if(momStyle == null) {
	        	momStyle = this.getWorkbook().createCellStyle();
	        	momStyle.cloneStyleFrom(cell.getCellStyle());
	        	momStyle.setDataFormat(this.getFormat2Point());
	        	twoPointStyles.put(key, momStyle);
	        }
	        cell.setCellStyle(momStyle);
	  }
	
	// Percen
	public void setPercenStyle(String sheetName, int row, int col)
	{
        // Works like set2PointStyle with the percent format, but uses its own cache, so the two
        // formats never share a clone.
        HSSFCell cell			= this.getWorkbook().getSheet(sheetName).getRow(row).getCell(col);
        Short key = Short.valueOf(cell.getCellStyle().getIndex());
        HSSFCellStyle momStyle = (HSSFCellStyle)percenStyles.get(key);
        if(momStyle == null) {
            momStyle = this.getWorkbook().createCellStyle();
            momStyle.cloneStyleFrom(cell.getCellStyle());
            momStyle.setDataFormat(this.getFormatPercen());
            percenStyles.put(key, momStyle);
        }
        cell.setCellStyle(momStyle);
	}
	
	public short getFormat2Point()
	{ 
		// POI's getFormat returns the index of a format string the workbook already knows and
		// registers the string otherwise. Repeated calls therefore yield the same index.
		return this.getWorkbook().createDataFormat().getFormat("0.00");
	}
	public short getFormatPercen()
	{
		return this.getWorkbook().createDataFormat().getFormat("0.00%");
	}
	
	public void drawArrow(String sheetName,short col1, int row1, short col2,int row2)
	{
		HSSFSheet 	sheet	= this.getWorkbook().getSheet(sheetName);
		HSSFPatriarch pat 	= sheet.createDrawingPatriarch();
		// In HSSF anchors, the dx offsets range from 0 to 1023 across a cell and the dy offsets
		// from 0 to 255 down it. So this line starts 200 in and 127 down in cell (col1,row1) and
		// ends 800 in and 127 down in cell (col2,row2).
		int x=200;
		int y=127;
		
		HSSFClientAnchor  anchor 	= new HSSFClientAnchor(x,y,800,y,col1,row1,col2,row2);
		HSSFSimpleShape   shape    = pat.createSimpleShape(anchor);
		// Shape type 1 is HSSFSimpleShape.OBJECT_TYPE_LINE, so the fill colour set below does not
		// shape the look of the line.
		shape.setShapeType(1);
		shape.setLineStyleColor(10, 10, 10);
		shape.setFillColor(90, 10, 200);
		// 12700 EMU equals one point, the same value as POI's one-point line width constant.
		shape.setLineWidth(12700);
		shape.setLineStyle(0);
		
		// Lies in the end cell col2,row2 and ends at the same offset (800,127) as the first
		// line.
		HSSFClientAnchor  anchor2 	= new HSSFClientAnchor(700,63,800,127,col2,row2,col2,row2);
		HSSFSimpleShape   shape2    = pat.createSimpleShape(anchor2);
		shape2.setShapeType(1);
		shape2.setLineStyleColor(10, 10, 10);
		shape2.setFillColor(90, 10, 200);
		shape2.setLineWidth(12700);
		shape2.setLineStyle(0);
	}
	
}
