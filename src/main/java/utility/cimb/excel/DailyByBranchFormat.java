/*
 * Sets up the named cell styles for a daily by-branch spreadsheet. The constructor builds five
 * fonts and registers each style under a string key through addFormat, so report code can fetch a
 * style by that key. Number styles carry a decimal count: 0 for whole numbers and 2 for "float".
 */
package utility.cimb.excel;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.write.WritableFont;

public class DailyByBranchFormat extends Iformat{
	public DailyByBranchFormat() throws Exception{
	super("FreesiaUPC");
	// There are three sizes: 18 for the report title, 17 for column headings and 16 for body
	// cells, plus a bold and a blue variant of the body font.
	WritableFont tableheader = getFont(18,true,false,Colour.BLACK);
	WritableFont salestableheader = getFont(17,true,false,Colour.BLACK);
	WritableFont tabletext = getFont(16,false,false,Colour.BLACK);
	WritableFont tabletextBold = getFont(16,true,false,Colour.BLACK);
	WritableFont tabletextBlue = getFont(16,false,false,Colour.BLUE);
	// Only the two title styles pass false as the last addFormat argument; every table style
	// passes true.
	addFormat("reportname",getStringFormat(tableheader,Alignment.CENTRE,Colour.WHITE),false);
	addFormat("reportdesc",getStringFormat(tabletext,Alignment.LEFT,Colour.WHITE),false);
	// Each column-heading style uses the same bold font and alignment and differs only in its fill
	// colour.
	addFormat("theader",getStringFormat(salestableheader,Alignment.CENTRE,Colour.BLUE_GREY),true);
	addFormat("theaderYTD",getStringFormat(salestableheader,Alignment.CENTRE,Colour.CORAL),true);
	addFormat("theaderRanking",getStringFormat(salestableheader,Alignment.CENTRE,Colour.YELLOW),true);
	addFormat("theaderMonth",getStringFormat(salestableheader,Alignment.CENTRE,Colour.ORANGE),true);
	addFormat("theaderStatusT",getStringFormat(salestableheader,Alignment.CENTRE,Colour.VERY_LIGHT_YELLOW),true);
	addFormat("theaderStatus",getStringFormat(salestableheader,Alignment.CENTRE,Colour.TAN),true);
	addFormat("detail",getStringFormat(tabletext,Alignment.LEFT,Colour.WHITE),true);
	addFormat("totalRegion",getNumberFormat(tabletext,Colour.LIME,0),true);
	addFormat("totalAll",getNumberFormat(tabletext,Colour.PINK,0),true);
	// totalReg and totalA are the text counterparts of totalRegion and totalAll and share their
	// LIME and PINK fills, so the label and the figures on a total row get the same fill.
	addFormat("totalReg",getStringFormat(tabletext,Alignment.LEFT,Colour.LIME),true);
	addFormat("totalA",getStringFormat(tabletext,Alignment.LEFT,Colour.PINK),true);
	addFormat("sumBranch",getStringFormat(tabletext,Alignment.LEFT,Colour.ICE_BLUE),true);
	addFormat("sum",getStringFormat(tabletext,Alignment.RIGHT,Colour.ICE_BLUE),true);
	addFormat("left",getStringFormat(tabletext,Alignment.LEFT,Colour.WHITE),true);
	addFormat("centre",getStringFormat(tabletext,Alignment.CENTRE,Colour.WHITE),true);
	// "right" and "integer" are built from the same arguments, as are "totalRegion" with
	// "sinteger1" and "totalAll" with "sinteger4", so either key of a pair gives the same look.
	addFormat("right",getNumberFormat(tabletext,Colour.WHITE,0),true);
	addFormat("integer",getNumberFormat(tabletext,Colour.WHITE,0),true);
	addFormat("float",getNumberFormat(tabletext,Colour.WHITE,2),true);
	addFormat("percent",getPercentFormat(tabletext,Colour.WHITE),true);
	addFormat("sinteger1",getNumberFormat(tabletext,Colour.LIME,0),true);
	addFormat("sinteger2",getNumberFormat(tabletext,Colour.WHITE,0),true);
	addFormat("sinteger3",getNumberFormat(tabletext,Colour.ICE_BLUE,0),true);
	addFormat("sinteger4",getNumberFormat(tabletext,Colour.PINK,0),true);
	addFormat("headerHp",getStringFormat(tabletextBold,Alignment.CENTRE,Colour.PALE_BLUE),true);
	addFormat("orderName",getStringFormat(tabletextBold,Alignment.LEFT,Colour.PALE_BLUE),true);
	}
}
