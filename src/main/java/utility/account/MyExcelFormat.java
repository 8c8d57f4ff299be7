/*
 * Builds a set of named jxl cell formats for spreadsheet reports, passing FreesiaUPC to MyFormat
 * as the base font name. The constructor first creates font variants by size, weight and colour,
 * then registers each format under a string key through addFormat or newFormat. All work happens
 * once during construction, and any exception raised while building a font or format leaves the
 * constructor.
 */
package utility.account;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.write.WritableFont;

public class MyExcelFormat extends MyFormat{

	/**
	 * Declared to throw Exception, so a caller must handle a failure to create any font or format,
	 * in which case no instance is returned.
	 */
	public MyExcelFormat() throws Exception{
		super("FreesiaUPC");

		// getFont takes size, bold flag, a second flag that is false throughout, and colour; names
		// ending in b mark bold and n plain.
		WritableFont FreesiaUPC18 = getFont(18,true,false,Colour.BLACK);
		WritableFont FreesiaUPC17b = getFont(17,true,false,Colour.BLACK);
		WritableFont FreesiaUPC16n = getFont(16,false,false,Colour.BLACK);
		WritableFont FreesiaUPC16b = getFont(16,true,false,Colour.BLACK);
		WritableFont FreesiaUPC16nBlue = getFont(16,false,false,Colour.BLUE);
		
		// myGetFont takes the same arguments as getFont plus an explicit font name, here Arial
		// instead of the base font.
		WritableFont Arial16nBlue = myGetFont(16,false,false,Colour.BLUE,"Arial");
		addFormat("testmyfont",getStringFormat(Arial16nBlue,Alignment.CENTRE,Colour.WHITE),true);
		addFormat("reportname",getStringFormat(FreesiaUPC18,Alignment.CENTRE,Colour.WHITE),false);
		addFormat("reportdesc",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),false);
		// Header formats share the 17-point bold font and centre alignment, differing only in
		// colour, so each header style can be recoloured alone.
		addFormat("theader",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.BLUE_GREY),true);
		addFormat("theaderYTD",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.CORAL),true);
		addFormat("theaderRanking",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.YELLOW),true);
		addFormat("theaderMonth",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.ORANGE),true);
		addFormat("theaderStatusT",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.VERY_LIGHT_YELLOW),true);
		addFormat("theaderStatus",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.TAN),true);
		addFormat("detail",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),true);
		// Number formats take a font, a colour and a final integer, 0 here as in integer and 2 as
		// in the float formats.
		addFormat("totalRegion",getNumberFormat(FreesiaUPC16n,Colour.LIME,0),true);
		addFormat("totalAll",getNumberFormat(FreesiaUPC16n,Colour.PINK,0),true);
		addFormat("totalReg",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.LIME),true);
		addFormat("totalA",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.PINK),true);
		addFormat("sumBranch",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.ICE_BLUE),true);
		addFormat("sum",getStringFormat(FreesiaUPC16n,Alignment.RIGHT,Colour.ICE_BLUE),true);
		
		// Several keys get identical arguments, such as left and detail, or right, integer and
		// sinteger2; each is a separate entry, so changing one leaves the others as they are.
		addFormat("left",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),true);
		addFormat("centre",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),true);
		addFormat("right",getNumberFormat(FreesiaUPC16n,Colour.WHITE,0),true);
		addFormat("integer",getNumberFormat(FreesiaUPC16n,Colour.WHITE,0),true);
		addFormat("float",getNumberFormat(FreesiaUPC16n,Colour.WHITE,2),true);
		addFormat("percent",getPercentFormat(FreesiaUPC16n,Colour.WHITE),true);
		addFormat("sinteger1",getNumberFormat(FreesiaUPC16n,Colour.LIME,0),true);
		addFormat("sinteger2",getNumberFormat(FreesiaUPC16n,Colour.WHITE,0),true);
		addFormat("sinteger3",getNumberFormat(FreesiaUPC16n,Colour.ICE_BLUE,0),true);
		addFormat("sinteger4",getNumberFormat(FreesiaUPC16n,Colour.PINK,0),true);
		
		addFormat("headerHp",getStringFormat(FreesiaUPC16b,Alignment.CENTRE,Colour.PALE_BLUE),true);
		addFormat("orderName",getStringFormat(FreesiaUPC16b,Alignment.LEFT,Colour.PALE_BLUE),true);
		addFormat("tin",getStringFormat(FreesiaUPC16b,Alignment.LEFT,Colour.BRIGHT_GREEN),true);
		
		// This block repeats many of the earlier styles with false as the third addFormat argument
		// where the earlier block mostly passes true.
		addFormat("cnt",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),false);
		addFormat("cnt1",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.YELLOW),false);
		addFormat("cnt2",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),false);
		addFormat("rht",getNumberFormat(FreesiaUPC16n,Colour.WHITE,0),false);
		addFormat("lft",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),false);
		addFormat("may",getStringFormat(FreesiaUPC16b,Alignment.LEFT,Colour.WHITE),false);
		addFormat("headerF",getStringFormat(FreesiaUPC17b,Alignment.CENTRE,Colour.VERY_LIGHT_YELLOW),false);
		addFormat("centreF",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),false);
		addFormat("rightF",getNumberFormat(FreesiaUPC16n,Colour.WHITE,0),false);
		addFormat("leftF",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),false);
		addFormat("floatF",getNumberFormat(FreesiaUPC16n,Colour.WHITE,2),false);
		addFormat("floatF1",getNumberFormat(FreesiaUPC16n,Colour.LIGHT_TURQUOISE,2),false);
		addFormat("floatF2",getNumberFormat(FreesiaUPC16n,Colour.SKY_BLUE,2),false);
		addFormat("floatF3",getNumberFormat(FreesiaUPC16n,Colour.OCEAN_BLUE,2),false);
		// getMyNumberFormat adds an alignment, centring a two-place number unlike the other number
		// formats.
		addFormat("cenFloat",getMyNumberFormat(FreesiaUPC16n,Colour.WHITE,2,Alignment.CENTRE),false);

		// newFormat takes a trailing word (test, ROOF, FLOOR, SIDE or TOP) instead of the true or
		// false flag used by addFormat.
		newFormat("headTest",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),"test");
		newFormat("headTB",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),"ROOF");
		newFormat("headTB1",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),"FLOOR");
		newFormat("headTB2",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),"SIDE");
		newFormat("headTB3",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),"SIDE");
		newFormat("headTB4",getNumberFormat(FreesiaUPC16n,Colour.WHITE,2),"SIDE");
		newFormat("top",getStringFormat(FreesiaUPC16n,Alignment.LEFT,Colour.WHITE),"TOP");
		newFormat("top1",getStringFormat(FreesiaUPC16n,Alignment.RIGHT,Colour.WHITE),"TOP");
		newFormat("top2",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),"TOP");
		// Registered last with true, after the newFormat entries.
		addFormat("reportnametest",getStringFormat(FreesiaUPC16n,Alignment.CENTRE,Colour.WHITE),true);

	}

}
