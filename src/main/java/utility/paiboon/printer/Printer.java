/*
 * Sends printer control sequences one int at a time through print(int) on an MP or FMP object; the
 * two set overloads differ only in that parameter type.
 */
package utility.paiboon.printer;

import manit.MP;

public class Printer {
    /**
     * Command selectors for set; the later constants are data values passed along with them.
     * SET_STYLE1 shares the value 5 with SET_LINE_SPACING, so set handles the two alike.
     */
    public static final int INIT_PRINTER = 0;
    public static final int SET_PAGE_LENGHT_IN_LINE = 1;
    public static final int SET_PITCH = 2;
    public static final int SET_MODE = 3;
    public static final int SET_LINE_FEED = 4;
    public static final int SET_LINE_SPACING = 5;
    public static final int SET_1_6_OR_1_8_INCH_LINE = 6;
    public static final int SET_STYLE = 7;
    
    public static final int SET_STYLE1 = 5;
    public static final int SET_PAGE_LENGHT_IN_INCH = 8;
    public static final int SET_EMPHASIZE = 9;
    public static final int SET_CONDENSE = 10;
    

    public static final int NEW_LINE = 10;
    public static final int NEXT_PAGE = 12;
    public static final int BEGIN_LINE = 13;
    public static final int PITCH_10 = 80;
    public static final int PITCH_12 = 77;
    public static final int PITCH_15 = 103;
    public static final int INCH_1_LINE_8 = 48;
    public static final int INCH_1_LINE_6 = 50;
    public static final int DRAFT = 0;
    public static final int NLQ = 1;
    public static final int OFF = 0;
    public static final int ON = 1;
    
public Printer() {
} 

/**
 * Every call writes 27, then a command byte chosen by what, then 64 for INIT_PRINTER or the data
 * byte for what 1 to 8. Example: SET_LINE_SPACING with 30 writes 27, 51, 30. SET_PITCH has no
 * case, so SET_PITCH with PITCH_12 writes 27, 77.
 */
public static void set(MP print,int what,int data) {
  print.print(27);
   switch (what) {
       case SET_PAGE_LENGHT_IN_LINE : print.print(67); break;
       case SET_MODE : print.print(120); break;
       case SET_LINE_FEED : print.print(74); break;
       case SET_LINE_SPACING : print.print(51); break;
       case SET_STYLE : print.print(33); break;
       case SET_PAGE_LENGHT_IN_INCH : print.print(67); print.print(0); break;
       // Folds data into the command byte: ON gives 69 and OFF gives 70. No data byte follows,
       // because 9 is outside 1 to 8.
       case SET_EMPHASIZE : print.print(70 - data); break;
       case SET_CONDENSE : print.print((data == ON) ? 15 : 18); break;
   }
   // the commands 1 to 8 take the data byte as parameter
   if (what == INIT_PRINTER) print.print(64);
   else if ((what >= SET_PAGE_LENGHT_IN_LINE) && (what <= SET_PAGE_LENGHT_IN_INCH)) print.print(data);
}

public static void set(FMP print,int what,int data) {
  print.print(27);
   switch (what) {
       case SET_PAGE_LENGHT_IN_LINE : print.print(67); break;
       case SET_MODE : print.print(120); break;
       case SET_LINE_FEED : print.print(74); break;
       case SET_LINE_SPACING : print.print(51); break;
       case SET_STYLE : print.print(33); break;
       case SET_PAGE_LENGHT_IN_INCH : print.print(67); print.print(0); break;
       case SET_EMPHASIZE : print.print(70 - data); break;
       case SET_CONDENSE : print.print((data == ON) ? 15 : 18); break;
   }
   // the commands 1 to 8 take the data byte as parameter
   if (what == INIT_PRINTER) print.print(64);
   else if ((what >= SET_PAGE_LENGHT_IN_LINE) && (what <= SET_PAGE_LENGHT_IN_INCH)) print.print(data);
}

}
