/*
 * Builds the fonts and a fixed table of 23 cell styles for a report workbook, using helpers,
 * fields and formats inherited through BankWorkbook, and hands out the underlying HSSFWorkbook.
 * The S_ constants index the inherited style array, which is filled only when defineStyle runs.
 * Each style pairs one of five fonts with one of fmNone, fmNumber or fmDate.
 */
package utility.cimb.excel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;

public class TemplateRptDaily extends BankWorkbook
{
   /**
    * Indexes run from 0 to 22 without gaps, and MAX_STYLE sizes the array. A new style therefore
    * needs index 23 and MAX_STYLE raised to 24, or its assignment throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int S_NOBORDER = 0,
                           S_LEFT     = 1,
                           S_CENT     = 2,
                           S_RIGHT    = 3,
                           S_NUMBER   = 4,
                           S_DATE     = 5,
                           S_HBLUE    = 6,
                           S_NBLUE    = 7,
                           S_LEFT_NB  = 8,
                           S_CENT_NB  = 9,
                           S_HORG     = 10,
                           S_NORG     = 11,
                           S_HGREAN   = 12,
                           S_NGREAN   = 13,
                           S_HYELLOW  = 14,
                           S_TT       = 15,
                           S_NUMBER_CEN   = 16,
                           S_HN       = 17,
                           S_HNORG    = 18,
                           S_HNBLUE   = 19,
                           S_HNGREEN  = 20,
                           S_HNORG_CENT    = 21,
                           S_HNGREEN_CENT  = 22,
                           MAX_STYLE    = 23;

   public static void main( String[] args )
   {
   }

   public TemplateRptDaily() throws Exception
   {
   }

   public void defineStyle() throws Exception
   {

      System.out.println("====================================== template  ========================================");
      fontName = "Arial";

      // Each call replaces the earlier font and style arrays; font[0] and font[4] are built from
      // identical arguments.
      font    = new Font[5];
      font[0] = getFont( (short) 10, true, (short) 8);
      font[1] = getFont( (short) 10, true, (short) 9);
      font[2] = getFont( (short) 10, false, (short) 8);
      font[3] = getFont( (short) 10, false, (short) 9);
      font[4] = getFont( (short) 10, true, (short) 8);

      // Every slot from 0 to 22 is assigned once below, with S_NUMBER_CEN placed out of numeric
      // order.
      style = new CellStyle[MAX_STYLE];
      style[ S_NOBORDER  ] = getTextStyle( false, font[2], (short) 3,(short)9, fmNone  );
      style[ S_LEFT      ] = getTextStyle( true, font[2], (short) 1,(short)9, fmNone    );
      style[ S_CENT      ] = getTextStyle( true, font[2], (short) 2,(short)9, fmNone    );
      style[ S_RIGHT     ] = getTextStyle( true, font[2], (short) 3,(short)9, fmNone    );
      style[ S_NUMBER    ] = getTextStyle( true, font[2], (short) 3,(short)9, fmNumber   );
      style[ S_NUMBER_CEN] = getTextStyle( true, font[2], (short) 2,(short)9, fmNumber   );
      style[ S_DATE      ] = getTextStyle( true, font[2], (short) 2,(short)9, fmDate   );
      // In this run the S_H styles pass 2 and fmNone, and the S_N styles pass 3 and fmNumber; each
      // pair shares 44, 43 or 42.
      style[ S_HBLUE     ] = getTextStyle( true, font[0], (short) 2,(short)44, fmNone    );
      style[ S_NBLUE     ] = getTextStyle( true, font[4], (short) 3,(short)44, fmNumber   );
      style[ S_LEFT_NB   ] = getTextStyle( false, font[4], (short) 1,(short)9, fmNone    );
      style[ S_CENT_NB   ] = getTextStyle( false, font[4], (short) 2,(short)9, fmNone    );
      style[ S_HORG      ] = getTextStyle( true, font[0], (short) 2,(short)43, fmNone    );
      style[ S_NORG      ] = getTextStyle( true, font[2], (short) 3,(short)43, fmNumber    );
      style[ S_HGREAN    ] = getTextStyle( true, font[4], (short) 2,(short)42, fmNone    );
      style[ S_NGREAN    ] = getTextStyle( true, font[2], (short) 3,(short)42, fmNumber   );
      style[ S_HYELLOW   ] = getTextStyle( true, font[0], (short) 2,(short)13, fmNone    );
      style[ S_TT        ] = getTextStyle( true, font[0], (short) 2,(short)41, fmNone    );

      // These match S_NUMBER, S_NORG and S_NGREAN except that they use font[4] in place of
      // font[2]; S_HNBLUE repeats the arguments of S_NBLUE exactly.
      style[ S_HN        ] = getTextStyle( true, font[4], (short)3,(short)9, fmNumber    );
      style[ S_HNORG     ] = getTextStyle( true, font[4], (short)3,(short)43, fmNumber    );
      style[ S_HNBLUE    ] = getTextStyle( true, font[4], (short)3,(short)44, fmNumber    );
      style[ S_HNGREEN   ] = getTextStyle( true, font[4], (short)3,(short)42, fmNumber    );

      // S_HNGREEN_CENT repeats the arguments of S_HGREAN exactly.
      style[ S_HNORG_CENT    ] = getTextStyle( true, font[4], (short)2,(short)43, fmNone);
      style[ S_HNGREEN_CENT   ] = getTextStyle( true, font[4], (short)2,(short)42, fmNone);

   }

   /**
    * Returns the inherited book reference itself, not a copy.
    */
   public HSSFWorkbook getWorkbook()
   {
      return book;
   }
}
