/*
 * Holds a document's print options: flags for page selection and preview, plus bit masks for
 * allowed printer types, paper types and orientations, all fully set by default. Each query tests
 * one bit of a mask through inConstant, which compares binary strings instead of using bitwise
 * operators. Constants from different groups share values (LASER, A4 and PORTRAIT are all 1), so a
 * constant only has meaning against its own mask.
 */
package utility.printer;

public class DocumentProperty {
    public static final int LASER = 1; // 0001
    public static final int DOT = 1<<1; // 0010
    public static final int A4 = 1; // 0001
    public static final int LETTER = 1<<1; // 0010
    public static final int WIDE = 1<<2; // 0100
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 1<<1;

    private boolean selectPage;
    private boolean preview;
    private int maxChoice = 2;
    private int printerType = LASER | DOT;
    private int paperType = A4 | LETTER | WIDE;
    private int alignment = PORTRAIT | LANDSCAPE;

    public DocumentProperty()
    {
        selectPage = true;
        preview = true;

    }
    public boolean canSelect() {
        return selectPage;
    }
    public boolean canPreview() {
        return preview;
    }

    public void setSelectable(boolean value) {
        selectPage = value;
    }

    public void setPreview(boolean value) {
        preview = value;
    }

    public void setPrinter(int value) {
        printerType = value;
    }

    public void setPaper(int value) {
        paperType = value;
    }
    public void setAlignment(int value) {
        alignment = value;
    }
    public int getPrinterType()
    {
        return printerType;
    }
    public int getPaperType() {
        return paperType;
    }
    public boolean canPrintByLaser() {
        return inConstant(printerType,LASER);
    }
    public boolean canPrintByDot() {
        return inConstant(printerType,DOT);
    }
    /**
     * True only when both printer bits are set; the default mask 3 gives true.
     */
    public boolean anyPrinter() {
        return (canPrintByLaser() && canPrintByDot());
    }
    public boolean printOnA4() {
        return inConstant(paperType,A4);
    }

    public boolean printOnLetter() {
        return  inConstant(paperType,LETTER);
    }

    public boolean printOnWide() {
        return inConstant(paperType,WIDE);
    }

    /**
     * Needs all three paper bits: the default mask 7 gives true, while A4 | LETTER (3) gives
     * false.
     */
    public boolean anyPaper() {
        return ( inConstant(paperType,A4) && inConstant(paperType,LETTER) && inConstant(paperType,WIDE));
    }

    public boolean anyAlignment() {
        return (inConstant(alignment,PORTRAIT) && inConstant(alignment,LANDSCAPE));
    }

    public boolean portrait() {
        return inConstant(alignment,PORTRAIT);
    }

    public boolean landscape() {
        return inConstant(alignment,LANDSCAPE);
    }

    // true when the bit of constant is set in value, tested on binary strings
    private boolean inConstant(double value,double constant)
    {
        // A mask below the constant cannot hold its bit, and an equal mask is exactly that bit.
        if(value < constant) return false;
        if(value == constant) return true;

        String constString = toBinary(constant);
        String valueString = toBinary(value);
        // Keeps as many low-order digits as the constant's binary form has, and the first kept
        // digit is the constant's bit when the constant is a power of two. Example: value 6 and
        // constant 2 give "110" cut to "10", so true; value 5 gives "101" cut to "01", so false.
        valueString = valueString.substring(valueString.length() - constString.length());

        return (valueString.charAt(0) == '1' );
    }
    /**
     * Finds the smallest n with 2^n at least the value, then emits digits from 2^n down to 1 by
     * repeated subtraction. For 5, n is 3 and the digits are "0101"; the leading zero is stripped,
     * giving "101".
     */
    private String toBinary(double blank)
    {
        double k = blank;
        if(k == 0) return "0";

        int n = 0;
         while(Math.pow(2,n )  <  blank) n++;
        String bi = "";
        for(int i=n;i >= 0;i--)
        {
           int is = blank >=  Math.pow(2,i) ? 1 : 0;
           bi += is != 0 ? "1" : "0";
           blank = is != 0 ?  blank -  Math.pow(2,i)  : blank;
        }
        return (bi.charAt( 0) == '0' ? bi.substring(1) : bi);
    }
}
