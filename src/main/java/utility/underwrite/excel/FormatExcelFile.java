/*
 * Builds the named cell formats for spreadsheet output with the jxl library, on top of an Iformat
 * base given the font name "Cordia New". The constructor makes eight black fonts in sizes 14, 16,
 * 18 and 20, in two sets, then registers every combination with addFormat under a name. Each name
 * encodes its inputs: p or b for the font set, then middle, left or right for a string format's
 * alignment or right_n for a number format, then the size, and a trailing l when addFormat's third
 * argument is true. That yields 64 names, all distinct.
 */
package utility.underwrite.excel;

import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.write.WritableFont;

import utility.cimb.excel.Iformat;

public class FormatExcelFile extends Iformat
  {
    /**
     * The base class is set up with the font name before any font is built from it. Any exception
     * thrown while building a font or format leaves the constructor, so no caller receives an
     * instance holding only part of the formats.
     */
    public FormatExcelFile()throws Exception
      {
        super("Cordia New");
        // The fpn fonts pass false and the fbn fonts pass true as getFont's second argument; the
        // third argument is false and the colour black for all eight.
        WritableFont fpn14 = getFont(14,false,false,Colour.BLACK);
        WritableFont fpn16 = getFont(16,false,false,Colour.BLACK);
        WritableFont fpn18 = getFont(18,false,false,Colour.BLACK);
        WritableFont fpn20 = getFont(20,false,false,Colour.BLACK);
        WritableFont fbn14 = getFont(14,true,false,Colour.BLACK);
        WritableFont fbn16 = getFont(16,true,false,Colour.BLACK);
        WritableFont fbn18 = getFont(18,true,false,Colour.BLACK);
        WritableFont fbn20 = getFont(20,true,false,Colour.BLACK);
        
        // Every format in this constructor passes Colour.WHITE as its colour argument. The right_n
        // names come from getNumberFormat, which takes no alignment argument, and all of them pass
        // 0 as its last argument.
        addFormat("p_middle_s20", getStringFormat(fpn20,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("p_left_s20", getStringFormat(fpn20,Alignment.LEFT,Colour.WHITE),false);
        addFormat("p_right_s20", getStringFormat(fpn20,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("p_right_n20", getNumberFormat(fpn20,Colour.WHITE,0),false);
        
        // The l variants repeat the block above with the same font and arguments, differing only
        // in the true passed to addFormat.
        addFormat("p_middle_s20l", getStringFormat(fpn20,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("p_left_s20l", getStringFormat(fpn20,Alignment.LEFT,Colour.WHITE),true);
        addFormat("p_right_s20l", getStringFormat(fpn20,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("p_right_n20l", getNumberFormat(fpn20,Colour.WHITE,0),true);
        
        // Size 18 follows the same pattern: four formats without the flag, then the same four with
        // it.
        addFormat("p_middle_s18", getStringFormat(fpn18,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("p_left_s18", getStringFormat(fpn18,Alignment.LEFT,Colour.WHITE),false);
        addFormat("p_right_s18", getStringFormat(fpn18,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("p_right_n18", getNumberFormat(fpn18,Colour.WHITE,0),false);
        
        addFormat("p_middle_s18l", getStringFormat(fpn18,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("p_left_s18l", getStringFormat(fpn18,Alignment.LEFT,Colour.WHITE),true);
        addFormat("p_right_s18l", getStringFormat(fpn18,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("p_right_n18l", getNumberFormat(fpn18,Colour.WHITE,0),true);
        
        // Size 16, built from fpn16 in the same order.
        addFormat("p_middle_s16", getStringFormat(fpn16,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("p_left_s16", getStringFormat(fpn16,Alignment.LEFT,Colour.WHITE),false);
        addFormat("p_right_s16", getStringFormat(fpn16,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("p_right_n16", getNumberFormat(fpn16,Colour.WHITE,0),false);
        
        addFormat("p_middle_s16l", getStringFormat(fpn16,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("p_left_s16l", getStringFormat(fpn16,Alignment.LEFT,Colour.WHITE),true);
        addFormat("p_right_s16l", getStringFormat(fpn16,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("p_right_n16l", getNumberFormat(fpn16,Colour.WHITE,0),true);
        
        // Size 14, the smallest plain set, ends the p names.
        addFormat("p_middle_s14", getStringFormat(fpn14,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("p_left_s14", getStringFormat(fpn14,Alignment.LEFT,Colour.WHITE),false);
        addFormat("p_right_s14", getStringFormat(fpn14,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("p_right_n14", getNumberFormat(fpn14,Colour.WHITE,0),false);
        
        addFormat("p_middle_s14l", getStringFormat(fpn14,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("p_left_s14l", getStringFormat(fpn14,Alignment.LEFT,Colour.WHITE),true);
        addFormat("p_right_s14l", getStringFormat(fpn14,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("p_right_n14l", getNumberFormat(fpn14,Colour.WHITE,0),true);
        
        // The b names mirror the p names block for block, in the same size order from 20 down to
        // 14, built from the fbn fonts instead of the fpn fonts.
        addFormat("b_middle_s20", getStringFormat(fbn20,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("b_left_s20", getStringFormat(fbn20,Alignment.LEFT,Colour.WHITE),false);
        addFormat("b_right_s20", getStringFormat(fbn20,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("b_right_n20", getNumberFormat(fbn20,Colour.WHITE,0),false);
        
        // Same bold 20 formats with addFormat's third argument set to true.
        addFormat("b_middle_s20l", getStringFormat(fbn20,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("b_left_s20l", getStringFormat(fbn20,Alignment.LEFT,Colour.WHITE),true);
        addFormat("b_right_s20l", getStringFormat(fbn20,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("b_right_n20l", getNumberFormat(fbn20,Colour.WHITE,0),true);
        
        addFormat("b_middle_s18", getStringFormat(fbn18,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("b_left_s18", getStringFormat(fbn18,Alignment.LEFT,Colour.WHITE),false);
        addFormat("b_right_s18", getStringFormat(fbn18,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("b_right_n18", getNumberFormat(fbn18,Colour.WHITE,0),false);
        
        // The flagged bold 18 set, matching the unflagged block above.
        addFormat("b_middle_s18l", getStringFormat(fbn18,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("b_left_s18l", getStringFormat(fbn18,Alignment.LEFT,Colour.WHITE),true);
        addFormat("b_right_s18l", getStringFormat(fbn18,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("b_right_n18l", getNumberFormat(fbn18,Colour.WHITE,0),true);
        
        addFormat("b_middle_s16", getStringFormat(fbn16,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("b_left_s16", getStringFormat(fbn16,Alignment.LEFT,Colour.WHITE),false);
        addFormat("b_right_s16", getStringFormat(fbn16,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("b_right_n16", getNumberFormat(fbn16,Colour.WHITE,0),false);
        
        // The flagged bold 16 set, built like the others.
        addFormat("b_middle_s16l", getStringFormat(fbn16,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("b_left_s16l", getStringFormat(fbn16,Alignment.LEFT,Colour.WHITE),true);
        addFormat("b_right_s16l", getStringFormat(fbn16,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("b_right_n16l", getNumberFormat(fbn16,Colour.WHITE,0),true);
        
        addFormat("b_middle_s14", getStringFormat(fbn14,Alignment.CENTRE,Colour.WHITE),false);
        addFormat("b_left_s14", getStringFormat(fbn14,Alignment.LEFT,Colour.WHITE),false);
        addFormat("b_right_s14", getStringFormat(fbn14,Alignment.RIGHT,Colour.WHITE),false);
        addFormat("b_right_n14", getNumberFormat(fbn14,Colour.WHITE,0),false);
        
        // The last block, flagged bold 14, completes the 64 names; a new size or alignment needs a
        // block in each of the four quarter sets to keep the naming pattern complete.
        addFormat("b_middle_s14l", getStringFormat(fbn14,Alignment.CENTRE,Colour.WHITE),true);
        addFormat("b_left_s14l", getStringFormat(fbn14,Alignment.LEFT,Colour.WHITE),true);
        addFormat("b_right_s14l", getStringFormat(fbn14,Alignment.RIGHT,Colour.WHITE),true);
        addFormat("b_right_n14l", getNumberFormat(fbn14,Colour.WHITE,0),true);
        
      }
  }
