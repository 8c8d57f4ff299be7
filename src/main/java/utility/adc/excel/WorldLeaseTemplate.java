/*
 * Sets up a BankWorkbook subclass for a spreadsheet report: the constructor recolours ten palette
 * slots after the base setup, and defineStyle builds three Tahoma fonts and seven cell styles
 * stored under the S_, B_ and L_ constants. Callers pick a style by its constant, and can set
 * column widths, turn gridlines on or off, or reach the underlying HSSFWorkbook directly.
 */
package utility.adc.excel;

import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class WorldLeaseTemplate extends BankWorkbook  {
  
    //style
    static public final int S_LEFT     = 0;
    /**
     * Each style constant is a consecutive offset from S_LEFT and doubles as an index into the
     * style array. MAX_STYLE is the count (7) used to size that array, so a new style goes before
     * MAX_STYLE and MAX_STYLE moves up by one.
     */
    static public final int S_CENT     = S_LEFT +1;
    static public final int S_RIGHT    = S_LEFT +2;
    static public final int S_NUMBER   = S_LEFT +3;
    static public final int S_HEAD     = S_LEFT +4;
    static public final int B_HEAD     = S_LEFT +5;
    static public final int L_HEAD     = S_LEFT +6;
    static public final int MAX_STYLE  = S_LEFT +7;
    
    
    /**
     * HSSF styles store only a palette index, so styles built with fill index 60 show whatever RGB
     * defineColor stores at that index when the file is written.
     */
    public WorldLeaseTemplate() throws Exception{
	   super();
	   this.defineColor();
    }
    @Override
    public void defineStyle() throws Exception {
	   CreationHelper  createHelper = book.getCreationHelper();  
	   // The format #,##0 groups thousands and drops decimals, so 1234567.8 shows as 1,234,568;
	   // L_HEAD and S_NUMBER use it.
	   short fmNumber = createHelper.createDataFormat().getFormat("#,##0");  
	   short fm4Number = createHelper.createDataFormat().getFormat("###0.0000");
	   short fm0Number = createHelper.createDataFormat().getFormat("###0");
	   
	   fontName = "Tahoma";
	   // These three fonts serve all seven styles. Each createFont adds a font record to the
	   // workbook, so the styles reuse these fonts rather than making their own.
	   font = new Font[3];
	   
	   font[0] = this.getFont((short)10, true,  (short)8);
	   font[1] = this.getFont((short)10, false, (short)8);
	   font[2] = this.getFont((short)14, false, (short)8);
	   
	   // fourth argument is the fill colour index
	   style =  new CellStyle[MAX_STYLE];
	   // S_HEAD and L_HEAD share font[0] and fill 60; L_HEAD differs only by right alignment and
	   // the grouped-number format.
	   style[S_HEAD]   = this.getTextStyle(true, font[0], CellStyle.ALIGN_CENTER, (short)60,     fmNone);
	   style[L_HEAD] =   this.getTextStyle(true, font[0], CellStyle.ALIGN_RIGHT,  (short)60,     fmNumber);
	   style[S_LEFT]   = this.getTextStyle(true, font[1], CellStyle.ALIGN_LEFT,  (short)9,   fmNone);
	   style[S_RIGHT]   = this.getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,  (short)9,   fmNone);
	   style[S_CENT]   = this.getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,  (short)9,   fmNone);
	   style[S_NUMBER] = this.getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,  (short)9,   fmNumber);
	   // B_HEAD is the only style with false as its first argument. It is also the only one using
	   // font[2], which was built with 14 rather than 10.
	   style[B_HEAD]   = this.getTextStyle(false,  font[2], CellStyle.ALIGN_LEFT,  (short)9,   fmNone);
}
	  
    public void defineColor() throws Exception{
    	 HSSFPalette palette = book.getCustomPalette();
		 // Each call replaces the RGB triple at one palette index for this workbook only. The byte
		 // casts turn values above 127 into negative bytes, which HSSF reads back as unsigned 0 to
		 // 255 components.
		 palette.setColorAtIndex((short)14,  (byte)247,  (byte)243,  (byte)247);
		 palette.setColorAtIndex((short)12,  (byte)0, (byte)113,  (byte)197);
		 palette.setColorAtIndex((short)13,  (byte)255, (byte)255, (byte)0 );
		 palette.setColorAtIndex((short)47,    (byte)255, (byte)215, (byte)42);  
		 palette.setColorAtIndex((short)17,   (byte)0,   (byte)0x82, (byte)0);  
		 palette.setColorAtIndex((short)42,    (byte)156, (byte)206, (byte)0) ; 
		 palette.setColorAtIndex((short)10,    (byte)0xFF,(byte)0x00,  (byte)0x00); 
		 palette.setColorAtIndex((short)60,   (byte)230,  (byte)227,  (byte)230);
		 palette.setColorAtIndex((short)44,    (byte)0x9c, (byte)0xce, (byte)0xff );
		 palette.setColorAtIndex((short)43,     (byte)0xc5, (byte)0xc2, (byte)0xc5  );
    }
    
    public HSSFWorkbook getWorkbook() {
	   return book;
    }
    /**
     * Each call builds a new font with the shared fontName and a single underline. Every call adds
     * another font to the workbook, so callers should keep and reuse the result.
     */
    protected Font getFontLine(short fSize, boolean fBold, short color) {
	   Font font = book.createFont(); 
	   font.setFontHeightInPoints(fSize);
	   font.setFontName(fontName);
	   font.setBoldweight((fBold)?Font.BOLDWEIGHT_BOLD:Font.BOLDWEIGHT_NORMAL);
	   font.setColor(color);
	   font.setUnderline(Font.U_SINGLE);
	   
	   return font;
    }
    
    /**
     * Widths are given in characters and scaled by 256 because POI measures column width in 1/256
     * of a character. For example, startCol 2 with {10, 20} sets column 2 to 2560 and column 3 to
     * 5120. The widths go to the current sheet field, and POI rejects any width above 255
     * characters.
     */
    public void setColumnWidth(int startCol,int[] wide){
	   int k = startCol;
	   for(int i=0,length=wide.length;i<length;i++){
	       sheet.setColumnWidth(k++,(wide[i]*256));
	   }
    }
     
    /**
     * This targets a sheet by index rather than the current sheet, so it can change any sheet
     * already in the book.
     */
    public void setDisplayGridlines(int sheetIndex,boolean show) {
	   book.getSheetAt(sheetIndex).setDisplayGridlines(show);
    }
    
}
