/*
 * Named opaque RGB colours kept in public static fields for screens to share. The fields are not
 * final, so assigning one changes the colour every later reader sees.
 */
package utility.screen;

import java.awt.Color;

public class StdColor {

	/**
	 * Each component ranges from 0 to 255, given in red, green, blue order.
	 */
	public static Color ANTIQUE_WHITE_1          =new Color(255,239,219);
	public static Color CORN_SILK                =new Color(255,248,220);
	public static Color DARK_GREEN               =new Color(  0,100,  0);
	public static Color EGG_SHELL                =new Color(252,230,201);
	public static Color FLORAL_WHITE             =new Color(255,250,240);
	public static Color HONEY_DEW                =new Color(240,255,240);
	public static Color IVORY                    =new Color(255,255,240);
	public static Color LEMON_CHIFFON            =new Color(255,250,205);
	public static Color LIGHT_GOLDEN_ROD_YELLOW  =new Color(250,250,210);
	public static Color LIGHT_YELLOW             =new Color(255,255,224);
	public static Color LINEN                    =new Color(250,240,230);
	public static Color MOCCASIN                 =new Color(255,228,181);
	public static Color NAVAJO_WHITE             =new Color(255,222,173);
	public static Color OLD_LACE                 =new Color(253,245,230);
	public static Color PEACH_PUFF               =new Color(255,218,185);
	public static Color SLATE_GRAY_1             =new Color(198,226,255);
	
}
