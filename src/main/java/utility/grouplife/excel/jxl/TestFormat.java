/*
 * Builds a table of named cell styles for spreadsheet output written with the jxl library, all
 * inside one constructor. It makes five fonts with the inherited getFont. It then pairs each font
 * with an alignment and a background colour through getStringFormat, getNumberFormat or
 * getPercentFormat, and registers each result under a string key with addFormat. Cell writers look
 * styles up by these keys, so renaming a key breaks any caller that uses the old name.
 */
package utility.grouplife.excel.jxl;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.write.WritableFont;

public class TestFormat extends Iformat {
	
	/**
	Test class for write EXCEL format
	
	To change font style and color , please used the source code as template
	**/	
	
 public TestFormat() throws Exception {
  // Java requires this call first, so the fonts and formats below are built only after the
  // superclass has been set up with this name.
  super("FreesiaUPC");

   
   // The five fonts differ only in the first argument (18, 17 or 16), the two flags and the
   // colour.
   WritableFont titleFont = this.getFont(18, true, false, COL.BLACK);
   WritableFont subtitleFont = this.getFont(17, true, false,COL.BLACK);
   WritableFont normalFont = this.getFont(16, false, false,COL.BLACK);
   WritableFont boldFont = this.getFont(16, true, false,COL.BLACK);
   WritableFont blueFont = this.getFont(16, false, false,COL.BLUE);    
              
   
   // The two report heading keys are the only ones registered with false as the last addFormat
   // argument; every table format below passes true.
   super.addFormat("reportname", this.getStringFormat(titleFont,ALIGN.CENTRE,COL.WHITE),false);
   super.addFormat("reportdesc", this.getStringFormat(normalFont,ALIGN.LEFT,COL.WHITE),false);
   super.addFormat("theader", this.getStringFormat(subtitleFont,ALIGN.CENTRE,COL.BLUE_GREY),true);
   super.addFormat("theaderYTD", this.getStringFormat(subtitleFont,ALIGN.CENTRE,COL.CORAL),true);
   super.addFormat("theaderRanking", this.getStringFormat(subtitleFont,ALIGN.CENTRE,COL.YELLOW),true);
   super.addFormat("theaderMonth", this.getStringFormat(subtitleFont,ALIGN.CENTRE,COL.ORANGE),true);   
   super.addFormat("theaderStatusT", this.getStringFormat(subtitleFont,ALIGN.CENTRE,COL.VERY_LIGHT_YELLOW),true); 
   super.addFormat("theaderStatus", this.getStringFormat(subtitleFont,ALIGN.CENTRE,COL.TAN),true);
   super.addFormat("detail", this.getStringFormat(normalFont,ALIGN.LEFT,COL.WHITE),true);
   super.addFormat("totalRegion", this.getNumberFormat(normalFont,COL.LIME,0),true);  
   super.addFormat("totalAll", this.getNumberFormat(normalFont,COL.PINK,0),true);  
   super.addFormat("totalReg", this.getStringFormat(normalFont,ALIGN.LEFT,COL.LIME),true);
   super.addFormat("totalA", this.getStringFormat(normalFont,ALIGN.LEFT,COL.PINK),true);     
   super.addFormat("sumBranch", this.getStringFormat(normalFont,ALIGN.LEFT,COL.ICE_BLUE),true);   
   super.addFormat("sum", this.getStringFormat(normalFont,ALIGN.RIGHT,COL.ICE_BLUE),true);     
   super.addFormat("left", this.getStringFormat(normalFont,ALIGN.LEFT,COL.WHITE),true);
   super.addFormat("centre", this.getStringFormat(normalFont,ALIGN.CENTRE,COL.WHITE),true);     
   // "right" and "integer" are built with identical arguments, so they give the same style;
   // "float" differs from them only by passing 2 instead of 0.
   super.addFormat("right", this.getNumberFormat(normalFont,COL.WHITE,0),true);
   super.addFormat("integer", this.getNumberFormat(normalFont,COL.WHITE,0),true);
   super.addFormat("float", this.getNumberFormat(normalFont,COL.WHITE,2),true);
   super.addFormat("percent", this.getPercentFormat(normalFont,COL.WHITE),true);
   super.addFormat("sinteger1", this.getNumberFormat(normalFont,COL.LIME,0),true);
   super.addFormat("sinteger2", this.getNumberFormat(normalFont,COL.WHITE,0),true);
   super.addFormat("sinteger3", this.getNumberFormat(normalFont,COL.ICE_BLUE,0),true);
      
   super.addFormat("sinteger4", this.getNumberFormat(normalFont,COL.PINK,0),true);
   super.addFormat("headerHp",  this.getStringFormat(boldFont,ALIGN.CENTRE,COL.PALE_BLUE),true);        
   super.addFormat("orderName",  this.getStringFormat(boldFont,ALIGN.LEFT,COL.PALE_BLUE),true);  
 }

}
