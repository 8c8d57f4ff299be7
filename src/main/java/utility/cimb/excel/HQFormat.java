/*
 * Builds a fixed set of named cell formats in the FreesiaUPC font and registers each one with the
 * base class, so callers can fetch them later by name through getFormat. Formats registered with
 * true get a thin border on every side. The report name, description and remark formats have no
 * border.
 */
package utility.cimb.excel;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.WritableFont;

public class HQFormat extends Iformat {
  public HQFormat() throws Exception {
    super("FreesiaUPC");
    WritableFont f18b = getFont(18, true, false, COL.BLACK);
    WritableFont f17b = getFont(17, true, false, COL.BLACK);
    WritableFont f16 = getFont(16, false, false, COL.BLACK);
    WritableFont f16b = getFont(16, true, false, COL.BLACK);
    WritableFont f16u = getFont(16, false, false, COL.BLUE);
    // Sizes are point sizes. The 16-point regular font is shared by the description, group,
    // alignment and number formats, so all of them render with the same face.
    addFormat("reportname", getStringFormat(f18b, ALIGN.CENTRE, COL.WHITE), false);
    addFormat("reportdesc", getStringFormat(f16, ALIGN.LEFT, COL.WHITE), false);
    addFormat("tableheader", getStringFormat(f17b, ALIGN.CENTRE, COL.BLUE_GREY), true);
    addFormat("group", getStringFormat(f16, ALIGN.LEFT, COL.WHITE), true);
    // Wrap and vertical alignment are set after registration. This works because getFormat returns
    // the very object that was stored. Each tweak must follow its addFormat, or getFormat yields
    // null.
    getFormat("tableheader").setWrap(true);
    getFormat("group").setVerticalAlignment(VerticalAlignment.TOP);
    addFormat("left", getStringFormat(f16, ALIGN.LEFT, COL.WHITE), true);
    addFormat("centre", getStringFormat(f16, ALIGN.CENTRE, COL.WHITE), true);
    addFormat("right", getStringFormat(f16, ALIGN.RIGHT, COL.WHITE), true);
    addFormat("integer", getNumberFormat(f16, COL.WHITE, 0), true);
    addFormat("float", getNumberFormat(f16, COL.WHITE, 2), true);
    addFormat("percent", getPercentFormat(f16, COL.WHITE), true);
    // The s-prefixed formats repeat the plain alignment, number and percent set, but use the bold
    // 16-point font on a pale blue background.
    addFormat("sleft", getStringFormat(f16b, ALIGN.LEFT, COL.PALE_BLUE), true);
    addFormat("scentre", getStringFormat(f16b, ALIGN.CENTRE, COL.PALE_BLUE), true);
    addFormat("sright", getStringFormat(f16b, ALIGN.RIGHT, COL.PALE_BLUE), true);
    addFormat("sinteger", getNumberFormat(f16b, COL.PALE_BLUE, 0), true);
    addFormat("sfloat", getNumberFormat(f16b, COL.PALE_BLUE, 2), true);
    addFormat("spercent", getPercentFormat(f16b, COL.PALE_BLUE), true);
    addFormat("remark", getStringFormat(f16u, ALIGN.LEFT, COL.WHITE), false);
  }
}
