/*
 * Builds the stock set of named cell formats that report code fetches by name through getFormat.
 * The constructor passes "Angsana New" to the base class, then registers text, number and date
 * formats built from four black fonts. Several of them differ only in whether a thin box border is
 * drawn.
 */
package utility.grouplife.excel.jxl;

import jxl.write.WritableFont;

public class DefaultStyle extends Iformat{
   public DefaultStyle() throws Exception{
    	super("Angsana New");
    	// Header fonts are 20 and 18 point bold. The body and total fonts are both 16 point; only
    	// the total font is bold.
    	WritableFont header = getFont(20,true,false,COL.BLACK);
    	WritableFont tTitle = getFont(18,true,false,COL.BLACK);
    	WritableFont tStr = getFont(16,false,false,COL.BLACK);
    	WritableFont tEnd = getFont(16,true,false,COL.BLACK);
    	// Each name is stored once in registration order. The boolean decides whether the format
    	// gets a thin border on every side before it is stored.
    	addFormat("title",getStringFormat(header,ALIGN.CENTRE,COL.WHITE),false);
    	addFormat("title_L",getStringFormat(header,ALIGN.LEFT,COL.WHITE),false);
    	// "tHeader" is the only non-"_Border" name that is boxed.
    	addFormat("tHeader",getStringFormat(tTitle,ALIGN.CENTRE,COL.WHITE),true);
    	addFormat("tStr",getStringFormat(tStr,ALIGN.CENTRE,COL.WHITE),false);
    	addFormat("tStr_L",getStringFormat(tStr,ALIGN.LEFT,COL.WHITE),false);
    	addFormat("tStr_R",getStringFormat(tStr,ALIGN.RIGHT,COL.WHITE),false);
    	addFormat("tTotalStr",getStringFormat(tEnd,ALIGN.CENTRE,COL.WHITE),false);
    	addFormat("tNum",getNumberFormat(tStr,COL.WHITE,0),false);
    	addFormat("tTotalNum",getNumberFormat(tEnd,COL.WHITE,0),false);
    	addFormat("tNum_decimal2",getNumberFormat(tStr,COL.WHITE,2),false);
    	addFormat("tTotalNum_decimal2",getNumberFormat(tEnd,COL.WHITE,2),false);
    	// The pattern is passed straight to jxl's DateFormat.
    	addFormat("date",getDateFormat(tStr,COL.WHITE,"d/m/yy"),false);
    	// The "_Border" names repeat earlier unbordered formats, built as separate format objects.
    	addFormat("tStr_Border",getStringFormat(tStr,ALIGN.CENTRE,COL.WHITE),true);
    	addFormat("tStr_L_Border",getStringFormat(tStr,ALIGN.LEFT,COL.WHITE),true);
    	addFormat("tNum_Border",getNumberFormat(tStr,COL.WHITE,0),true);
    	addFormat("tTotalNum_Border",getNumberFormat(tEnd,COL.WHITE,0),true);
    	addFormat("tNum_Border_decimal2",getNumberFormat(tStr,COL.WHITE,2),true);
    	addFormat("tTotalNum_Border_decimal2",getNumberFormat(tEnd,COL.WHITE,2),true);
    }
}
