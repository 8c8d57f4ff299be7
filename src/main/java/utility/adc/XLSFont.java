/*
 * Holds the settings of one font by value: name, point size, weight, color, underline, subscript
 * or superscript offset, italic and strikeout. The static factories and the two-argument
 * constructor take the name from DEFAULT_FONT at creation time, and each setter changes one
 * setting. Fields are package-private, so other classes in utility.adc read them directly.
 */
package utility.adc;

import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Font;

public class XLSFont {
	public static final String FNT_CORDIA_UPC = "CordiaUPC";
	public static final String FNT_ANGSANA_NEW = "Angsana New";
	/**
	 * Mutable and shared by all instances; setDefaultFont changes it only for fonts created
	 * afterwards, while fonts already made keep their name.
	 */
	public static String DEFAULT_FONT = "CordiaUPC";
	
	public static final short PLAIN = Font.BOLDWEIGHT_NORMAL;
	public static final short BOLD = Font.BOLDWEIGHT_BOLD;
	
	public static final short SS_SUPER = HSSFFont.SS_SUPER;
	public static final short SS_SUB = HSSFFont.SS_SUB;
	public static final short SS_NONE = HSSFFont.SS_NONE;
	
	public static final byte U_NONE = HSSFFont.U_NONE;
	public static final byte U_SINGLE = HSSFFont.U_SINGLE;
	public static final byte U_DOUBLE = HSSFFont.U_DOUBLE;	
	public static final byte U_SINGLE_ACCOUNT = HSSFFont.U_SINGLE_ACCOUNTING;
	public static final byte U_DOUBLE_ACCOUNT = HSSFFont.U_DOUBLE_ACCOUNTING;
	
	String name = "CordiaUPC";
	/**
	 * Defaults are 16 points, normal weight, black, no offset, and neither italic nor struck out.
	 */
	short fontHeightInPoints = 16;
	byte underline = 0;
	short boldWeight = Font.BOLDWEIGHT_NORMAL;
	short color = HSSFColor.BLACK.index;
	
	short typeOffset = 0 ;
	boolean italic = false;
	boolean strikeout = false;
	
	
	public static void setDefaultFont( String font) {
		DEFAULT_FONT = font;
	}
	
	public static XLSFont getFont() {
		return new XLSFont( DEFAULT_FONT, Font.BOLDWEIGHT_NORMAL, (short)16);
	}
	
	public static XLSFont getFont( short bold) {
		return new XLSFont( DEFAULT_FONT, bold, (short)16);
	}
	

	public static XLSFont getFont( short bold, short size) {
		return new XLSFont( DEFAULT_FONT, bold, size);
	}
	
	public XLSFont( short bold, short size) {
		name = DEFAULT_FONT; 
		boldWeight = bold;
		fontHeightInPoints = size;
	}
	
	public  XLSFont( String fontName, short bold, short size) {
		name = fontName;
		boldWeight = bold;
		fontHeightInPoints = size;
		// Prints to standard output on every construction, including each factory call.
		System.out.println( "THIS BOLD WEIGHT= " + boldWeight + " " + bold );
	}
	public void setSize( short size) {
		fontHeightInPoints = size;
	}
	
	public void setColor( short color) {
		this.color = color;
	}
	
	public void setBold( short bold) {
		boldWeight = bold;
	}
	
	public void setBold( boolean bold) {
		boldWeight = (bold)? Font.BOLDWEIGHT_BOLD : Font.BOLDWEIGHT_NORMAL;
	}
	
	public void setItalic( boolean italic) {
		this.italic = italic;
	}
	
	public void setStrikeOut( boolean strike) {
		strikeout = strike;
	}
	
	/**
	 * typeOffset holds one of SS_NONE, SS_SUPER or SS_SUB; setOffset, setSuperScript and
	 * setSubScript overwrite each other, so the last call wins.
	 */
	public void setOffset( short typeOffset) {
		this.typeOffset = typeOffset;
	}
	
	public void setSuperScript() {
		this.typeOffset = HSSFFont.SS_SUPER;
	}
	
	public void setSubScript() {
		this.typeOffset = HSSFFont.SS_SUB;
	}
	
	public void setUnderLine(byte underLine ) {
		this.underline = underLine;
	}
}
