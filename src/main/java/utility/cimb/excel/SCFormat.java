/*
 * Registers the named cell formats that SCComm looks up, all on the FreesiaUPC font. Plain text
 * and number formats use the regular 16-point font on a white background. Their s-prefixed
 * counterparts use the bold 16-point font on pale blue and are used for the total row. Title,
 * description and remark formats pass false as addFormat's last argument, while table formats pass
 * true.
 */
package utility.cimb.excel;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.WritableFont;

public
class  SCFormat extends Iformat {

 public SCFormat() throws Exception {
  super("FreesiaUPC");
  
  WritableFont font18  = getFont(18,true ,false,COL.BLACK);
  WritableFont font17  = getFont(17,true ,false,COL.BLACK);

  WritableFont font16  = getFont(16,false,false,COL.BLACK);
  WritableFont bfont16 = getFont(16,true ,false,COL.BLACK);
  WritableFont bluefont16 = getFont(16,false ,false,COL.BLUE);

  addFormat("reportname"  ,getStringFormat (font18  ,ALIGN.CENTRE,COL.WHITE      ),false);
  addFormat("reportdesc"  ,getStringFormat (font16  ,ALIGN.LEFT  ,COL.WHITE     ),false);

  addFormat("tableheader" ,getStringFormat (font17  ,ALIGN.CENTRE  ,COL.BLUE_GREY),true);
  addFormat("group"       ,getStringFormat (font16,ALIGN.LEFT  ,COL.WHITE),true);

  // These calls come after registration, so they rely on getFormat finding the names added just
  // above: header labels wrap, and group cells align to the top.
  getFormat("tableheader").setWrap (true);
  getFormat("group"      ).setVerticalAlignment(VerticalAlignment.TOP);


  addFormat("left"          ,getStringFormat (font16 ,ALIGN.LEFT  ,COL.WHITE),true);
  addFormat("centre"        ,getStringFormat (font16 ,ALIGN.CENTRE,COL.WHITE),true);
  addFormat("right"         ,getStringFormat (font16 ,ALIGN.RIGHT ,COL.WHITE),true);
 
  addFormat("integer"       ,getNumberFormat (font16 ,COL.WHITE,0),true);
  addFormat("float"         ,getNumberFormat (font16 ,COL.WHITE,2),true);
  addFormat("percent"       ,getPercentFormat(font16 ,COL.WHITE),  true);

  addFormat("sleft"          ,getStringFormat (bfont16 ,ALIGN.LEFT  ,COL.PALE_BLUE),true);
  addFormat("scentre"        ,getStringFormat (bfont16 ,ALIGN.CENTRE,COL.PALE_BLUE),true);
  addFormat("sright"         ,getStringFormat (bfont16 ,ALIGN.RIGHT ,COL.PALE_BLUE),true);
 
  addFormat("sinteger"    ,getNumberFormat (bfont16,COL.PALE_BLUE,0),true);
  addFormat("sfloat"        ,getNumberFormat (bfont16,COL.PALE_BLUE,2),true);
  addFormat("spercent"      ,getPercentFormat(bfont16,COL.PALE_BLUE),  true);

  addFormat("remark"       ,getStringFormat (bluefont16, ALIGN.LEFT,COL.WHITE),false);

 }
}
