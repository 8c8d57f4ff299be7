/*
 * Describes a cell style by value: font by index, horizontal and vertical alignment, indent,
 * rotation, fill colors and pattern, a border kind and color for each side, wrap, hidden, locked
 * and a format string. Static factories give number styles aligned right, date styles centered and
 * plain styles with a chosen alignment, and setters then adjust single settings. Fields are
 * package-private, so classes in utility.adc read them directly.
 */
package utility.adc;

import manit.M;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.CellStyle;

public class XLSStyle {
	
	// ALIGN Horizontal
	public static final short LEFT = CellStyle.ALIGN_LEFT;
	public static final short RIGHT = CellStyle.ALIGN_RIGHT;
	public static final short CENTER = CellStyle.ALIGN_CENTER;
	
	// ALIGN V
	public static final short TOP = CellStyle.VERTICAL_TOP;
	public static final short BOTTOM = CellStyle.VERTICAL_BOTTOM;
	public static final short VCENTER = CellStyle.VERTICAL_CENTER;
	
	// Border Style
	public static final short BORDER_NONE = CellStyle.BORDER_NONE;
	public static final short BORDER_THIN = CellStyle.BORDER_THIN;
	public static final short BORDER_MEDIUM = CellStyle.BORDER_MEDIUM;
	public static final short BORDER_DASHED = CellStyle.BORDER_DASHED;
	public static final short BORDER_DOTTED = CellStyle.BORDER_DOTTED;
	public static final short BORDER_THICK = CellStyle.BORDER_THICK;
	public static final short BORDER_DOUBLE = CellStyle.BORDER_DOUBLE;
	public static final short BORDER_HAIR = CellStyle.BORDER_HAIR;
	public static final short BORDER_MEDIUM_DASHED = CellStyle.BORDER_MEDIUM_DASHED;
	public static final short BORDER_DASH_DOT = CellStyle.BORDER_DASH_DOT;
	public static final short BORDER_DASH_DOT_DOT = CellStyle.BORDER_DASH_DOT_DOT;
	public static final short BORDER_MEDIUM_DASH_DOT_DOT = CellStyle.BORDER_MEDIUM_DASH_DOT_DOT;
	public static final short BORDER_SLANTED_DASH_DOT = CellStyle.BORDER_SLANTED_DASH_DOT;
	

	public static final short NO_FILL = CellStyle.NO_FILL;
	public static final short SOLID_FOREGROUND = CellStyle.SOLID_FOREGROUND;
	
	/**
	 * fontIndex names a font by number rather than holding a Font object.
	 */
	short fontIndex = 0;
	short alignH = LEFT;
	short alignV = VCENTER;
	short indention = 0;
	short rotation = 0;
	/**
	 * With the solid pattern, the foreground color is the one shown, so the factories' fillColor
	 * goes to setForeground.
	 */
	short fillBackground = HSSFColor.WHITE.index;
	short fillForeground = HSSFColor.WHITE.index;
	short fillPattern = SOLID_FOREGROUND;
	/**
	 * Every side starts thin and black, so a new style is boxed unless a side is set to
	 * BORDER_NONE.
	 */
	short bottom = BORDER_THIN;
	short left = BORDER_THIN;
	short right = BORDER_THIN;
	short top = BORDER_THIN;
	short bottomColor = HSSFColor.BLACK.index;
	short leftColor = HSSFColor.BLACK.index;
	short rightColor = HSSFColor.BLACK.index;
	short topColor = HSSFColor.BLACK.index;
	/**
	 * Wrap is on by default; hidden and locked take effect in Excel only on a protected sheet.
	 */
	boolean wrapText = true;
	boolean hidden = false;
	boolean locked = false;
	
	/**
	 * null means no number format is set.
	 */
	String dataFormat = null;
	
	public static XLSStyle getNumberStyle( short fontIndex, int decimal) {
		// Same as the three-argument form with a white fill.
		return getNumberStyle( fontIndex, decimal, HSSFColor.WHITE.index );
	}
	/**
	 * @param fontIndex
	 * @param decimal number of digit after decimal point
	 * @param fillColor background color
	 * @return style for number format
	 */
	public static XLSStyle getNumberStyle( short fontIndex, int decimal, short fillColor ) {
		XLSStyle style = new XLSStyle(fontIndex, RIGHT);
		style.setForeground(fillColor);
		// A decimal of 0 gives "##,##0", which shows 1234.5 as 1,235; for any other value the part
		// after the point is M.clears('0', decimal), and a negative decimal also takes this
		// branch.
		if( decimal == 0) {
			style.setDataFormat(  "##,##0" );
		} else {
			style.setDataFormat(  "##,##0." + M.clears( '0', decimal) );
		}
		return style;
	}
	
	public static XLSStyle getDateStyle( short fontIndex ) {
		XLSStyle style = new XLSStyle(fontIndex, CENTER);
		// Day, month, year order; the white fill and thin borders remain at their defaults.
		style.setDataFormat("dd/mm/yyyy");
		return style;
	}
	
	public static XLSStyle getStyle( short fontIndex, short align) {
		return new XLSStyle(fontIndex, align);
	}
	
	public static XLSStyle getStyle( short fontIndex, short align, short fillColor) {
		XLSStyle style = new XLSStyle(fontIndex, align);
		style.setForeground( fillColor);
		return style;
	}
	
	/**
	 * Every other setting keeps its field default.
	 */
	public XLSStyle( short fontIndex, short align) {
		this.fontIndex = fontIndex;
		this.alignH = align;
	}
	
	public void setFont( short fontIndex) {
		this.fontIndex = fontIndex;
	}
	
	public void setAlignment( short align) {
		this.alignH = align; 
	}
	
	public void setVAlignment( short align) {
		this.alignV = align; 
	}
	
	public void setIndention( short indention) {
		this.indention = indention; 
	}
	
	public void setBackground( short fillBackground) {
		this.fillBackground = fillBackground; 
	}
	
	public void setForeground( short fillForeground) {
		this.fillForeground = fillForeground; 
	}
	
	public void setPattern( short pattern) {
		this.fillPattern = pattern; 
	}
	
	public void setWrapText( boolean wrapText) {
		this.wrapText = wrapText; 
	}
	
	public void setHidden( boolean hidden) {
		this.hidden = hidden; 
	}
	
	public void setLocked( boolean locked) {
		this.locked = locked; 
	}
	
	public void setDataFormat( String dataFormat) {
		this.dataFormat = dataFormat; 
	}
	
	/**
	 * Applies one border kind and color to all four sides; a later setTop, setBottom, setLeft or
	 * setRight overrides a single side.
	 */
	public void setBox(  short border, short color) {
		setTop( border, color);
		setBottom( border, color);
		setLeft( border, color);
		setRight( border, color);
	}
	
	public void setBottom( short border, short color) {
		this.bottom = border;
		this.bottomColor = color;
	}
	
	public void setLeft( short border, short color) {
		this.left = border;
		this.leftColor = color;
	}
	
	public void setRight( short border, short color) {
		this.right = border;
		this.rightColor = color;
	}
	
	public void setTop( short border, short color) {
		this.top = border;
		this.topColor = color;
	}
}
