/*
 * Named short color codes for passing to color setters; LEMON_CHIFFON and S_LIGHT share the value
 * 26, so either name gives the same color.
 */
package utility.adc;

public class XLSColor {

	public static final short BLACK = 8;
	public static final short LEMON_CHIFFON = 26;
	public static final short TAN = 47;
	public static final short WHITE = 9;
	public static final short RED = 10;
	public static final short S_BLUE = 48;
	public static final short S_PINK = 45;	
	public static final short S_YELLOW = 43;
	public static final short S_ORANGE = 53;
	public static final short S_LIGHT = 26;
	public static final short PLUM = 61;	
	public static final short ROYAL_BLUE = 30;	
	public static final short DARK_RED = 16;	
	public static final short DARK_BLUE = 18;	
	public static final short LIME = 50;
}
