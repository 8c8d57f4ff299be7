/*
 * Registers the named cell formats the due-date reports look up, on an Arial base with three
 * fonts. It adds title and description formats, three header formats with tan, light turquoise and
 * light green fills, and three sets of left, right, centred and number formats with white, ivory
 * and tan fills.
 */
package utility.cimb.excel;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.write.WritableFont;

public class ApFormat extends Iformat
{
  public ApFormat() throws Exception
  {
    super("Arial");

    WritableFont font0 = getFont(14, true, false, Colour.BLACK);
    System.out.println("xget name font0:"+font0.getName());

    WritableFont font1 = getFont(12, false, false, Colour.BLACK);
    System.out.println("xget name font1:"+font1.getName());

    WritableFont font2 = getFont(12, false, false, Colour.BLACK);
    System.out.println("xget name font2:"+font2.getName());

    // Keys given to addFormat are the names callers pass to getFormat, so renaming one breaks
    // every lookup that uses the old name.
    addFormat("reportname", getStringFormat(font0, Alignment.CENTRE, Colour.WHITE),false);
    addFormat("reportdesc", getStringFormat(font0, Alignment.LEFT, Colour.WHITE),false);
    addFormat("header_01", getStringFormat(font1, Alignment.CENTRE, Colour.TAN),true);
    addFormat("header_02", getStringFormat(font1, Alignment.CENTRE, Colour.LIGHT_TURQUOISE2),true);
    addFormat("header_03", getStringFormat(font1, Alignment.CENTRE, Colour.LIGHT_GREEN),true);
    Colour areaColor = COL;

    // Color1
    areaColor = Colour.WHITE;

    // Only the 1_ set uses font2, while the 2_ and 3_ sets use font1, which is built with the same
    // arguments.
    addFormat("1_Left",getStringFormat(font2, Alignment.LEFT, areaColor),true);
    addFormat("1_Right",getStringFormat(font2, Alignment.RIGHT, areaColor),true);
    addFormat("1_Centre",getStringFormat(font2, Alignment.CENTRE, areaColor),true);
    addFormat("1_Number",getNumberFormat(font2, areaColor, 0),true);

    // Color2
    areaColor = Colour.IVORY;

    addFormat("2_Left",getStringFormat(font1, Alignment.LEFT, areaColor),true);
    addFormat("2_Right",getStringFormat(font1, Alignment.RIGHT, areaColor),true);
    addFormat("2_Centre",getStringFormat(font1, Alignment.CENTRE, areaColor),true);
    addFormat("2_Number",getNumberFormat(font1, areaColor, 0),true);

    // Color3
    areaColor = Colour.TAN;

    addFormat("3_Left",getStringFormat(font1, Alignment.LEFT, areaColor),true);
    addFormat("3_Right",getStringFormat(font1, Alignment.RIGHT, areaColor),true);
    addFormat("3_Centre",getStringFormat(font1, Alignment.CENTRE, areaColor),true);
    addFormat("3_Number",getNumberFormat(font1, areaColor, 0),true);
  }
}
