/*
 * Describes one spreadsheet cell for the jxl writer and builds it on demand. setText or setFormula
 * store the text, font, colour and a type code; the private getFormat turns that code into a
 * number or date display format. The public setters change a base WritableCellFormat. The public
 * getFormat merges the font and display format with the base settings into a new format. getCell
 * uses that format to create a Label, Formula, DateTime or Number at a column and row.
 */
package utility.export;

import java.awt.Font;
import java.util.Calendar;

import jxl.biff.DisplayFormat;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.Orientation;
import jxl.format.VerticalAlignment;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

import manit.M;

public class Cell  {

   /**
    * Type codes for setText and setFormula; TEXT, or any code other than NUMBER and DATE, leaves
    * no display format, so the cell is written as a Label.
    */
   public static  char TEXT='T';
   public static  char NUMBER='N';
   public static  char DATE='D';
   public static  char FORMULA='F';

   /**
    * Null for text; otherwise the NumberFormat or DateFormat picked from the type code.
    */
   private  DisplayFormat       dformat;
   /**
    * Base format that holds the setter calls; the public getFormat copies part of it into each new
    * format.
    */
   private  WritableCellFormat  format;
           
   private  Font                 font;
   private  Colour               fgcolour;

   private  String             text;
   private  boolean           isFormula =false;

   /**
    * For numbers, the count of decimal places; for dates, the index of the date pattern.
    */
   int dtype;

   public Cell() throws Exception {
      format =new WritableCellFormat();
      // Starts with a white background, which getFormat copies unless setBackground changes it.
      format.setBackground(Colour.WHITE);

      dformat =null;
   }



  /**
   * Returns a width count: 0 for null text. For a number it is text length plus decimals plus one,
   * so "1234.5" with 2 decimals gives 6+2+1=9. Date pattern indexes 0 to 5 give 10, 12, 18, 25, 30
   * and 35, and any other index gives 8. Everything else goes through M.ntype3.
   */
  public int length(){
       if (text ==null) return 0;
       if (dformat instanceof NumberFormat)  
          return text.length()+dtype+1;
       if (dformat instanceof DateFormat) {
             if (dtype ==0) return 10;
             else if (dtype ==1) return 12;
             else if (dtype ==2) return 18;
             else if (dtype ==3) return 25;
             else if (dtype ==4) return 30;
             else if (dtype ==5) return 35;
             else return 8;    
           }
         else
          return M.ntype3(text);

   }

   private boolean sameFont(jxl.format.Font ft1,jxl.format.Font ft2){
        return(ft1.getName().compareTo(ft2.getName())==0 &&
               ft1.getBoldWeight() == ft2.getBoldWeight() &&
               ft1.getColour().equals(ft2.getColour()) &&
               ft1.isItalic() == ft2.isItalic() &&
               ft1.getPointSize() == ft2.getPointSize());

     }


  public  WritableCell  getCell(int c,int r)
    throws Exception {
       return getCell(c,r,null);
    }

  /**
   * Makes a fresh format on each call. With no font it uses Courier; otherwise it copies the name,
   * bold, italic and size from the AWT font and colours it with fgcolour.
   */
  public  WritableCellFormat  getFormat()
    throws Exception {

        WritableFont fo;
        WritableCellFormat fm =null;

         if (font ==null)
             fo =new WritableFont(WritableFont.COURIER);
          else {
             fo = new WritableFont(WritableFont.createFont(font.getFontName()));
             fo.setBoldStyle((font.isBold())?WritableFont.BOLD:WritableFont.NO_BOLD);

             fo.setColour(fgcolour);

             fo.setItalic(font.isItalic());
             fo.setPointSize(font.getSize());

          }

          // Number and date patterns are attached here; text cells get only the font.
          if (dformat==null)
              fm = new WritableCellFormat(fo);
          else
              fm = new WritableCellFormat(fo,dformat);

              fm.setAlignment(format.getAlignment());
              fm.setBackground(format.getBackgroundColour());

              fm.setBorder(Border.LEFT,
                         format.getBorder(Border.LEFT),
                         format.getBorderColour(Border.LEFT));

              fm.setBorder(Border.TOP,
                         format.getBorder(Border.TOP),
                         format.getBorderColour(Border.TOP));

              fm.setBorder(Border.RIGHT,
                         format.getBorder(Border.RIGHT),
                         format.getBorderColour(Border.RIGHT));

              fm.setBorder(Border.BOTTOM,
                         format.getBorder(Border.BOTTOM),
                         format.getBorderColour(Border.BOTTOM));

              fm.setOrientation(format.getOrientation());
              // Always centred vertically, whatever setVerticalAlignment stored; the indentation
              // is not copied either.
              fm.setVerticalAlignment(VerticalAlignment.CENTRE);
          return fm;
      }

  /**
   * A null fm builds a format from the current settings; a non-null one is used as given.
   */
  public  WritableCell  getCell(int c,int r,WritableCellFormat fm )
    throws Exception {
        WritableCell  wd =null;

         if (fm==null) 
               fm=getFormat();


        // The formula text goes to jxl unchanged, whatever display format the type code chose.
        if (isFormula){
           wd=new Formula(c,r,text,fm);
          }
        else {
           if (dformat ==null) 
              wd =new Label(c,r,text,fm);
           else if (dformat instanceof DateFormat){
              Calendar cal =Calendar.getInstance();
              cal.set(M.ctoi(text.substring(0,4)),M.ctoi(text.substring(4,6))-1,M.ctoi(text.substring(6)));
              wd =new DateTime(c,r, cal.getTime(),fm);
             }
             else if (dformat instanceof NumberFormat){
                 // The text must parse as a double; any other text throws NumberFormatException.
                 double num =Double.parseDouble(text);
                 wd =new jxl.write.Number(c,r, num,fm);
              }
              
           }
       return wd;
    }


  /**
   * Like setText, but it always writes a formula; type still picks the display format for the
   * result.
   */
  public void setFormula(char type,Colour fg,Font ft,String value,int fraction ){
      this.dtype =fraction;
      this.fgcolour =fg;
      this.font =ft;
      this.text=value;
      this.dformat =getFormat(type,fraction);
      isFormula=true;
     
    }

  /**
   * type FORMULA also sets isFormula, so this behaves like setFormula for that code.
   */
  public void setText(char type,Colour fg,Font ft,String value,int fraction ){
      this.dtype =fraction;
      this.fgcolour =fg;
      this.font =ft;
      this.text=value;
      this.dformat =getFormat(type,fraction);
      isFormula=(type==FORMULA);
     
    }

  /**
   * NUMBER with fraction 0 gives "#,##0"; otherwise M.clears('0', fraction) supplies the part
   * after the point. DATE picks one of six patterns by fraction, and any other fraction keeps the
   * starting pattern. Any other type returns null.
   */
  private DisplayFormat getFormat(char type,int fraction){
        if (type ==NUMBER){
            if (fraction ==0)
                return new NumberFormat("#,##0");
           else
              return  new NumberFormat("#,##0."+M.clears('0',fraction));
           }
         else if (type ==DATE){
             int dt =fraction;
             String df="YYYYMMDD";

             dtype =fraction;

             if (dt==0)
                df="dd/mm/yy";
             else if (dt==1)
                df="dd/mm/yyyy";
              else if (dt==2)
                  df="dd mmm yyyy";
             else if (dt==3)
                  df="dd mmmmm yyyy";
             else if (dt==4)
                  df="d mmmmm "+M.stou("\u00be.\u00c8. ")+"yyyy";
             else if (dt==5)
                   df=M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+"d mmmmm "+M.stou("\u00be.\u00c8. ")+"yyyy";

              return new DateFormat(df);
             }
          return null;
     }

//UPDATE EVENT
  public void setAlignment(Alignment al)  throws Exception{
       // These setters change only the base format; cells already built by getCell keep their own
       // format.
       format.setAlignment(al);
   }

  public void setBackground(Colour cl)  throws Exception{
      format.setBackground(cl);
   }



  public void setBorder( Border bd,
                         BorderLineStyle stroke,
                         Colour fg
                       )  throws Exception{
      format.setBorder(bd,stroke,fg);
    }

  public void setIndentation(int indent)  throws Exception{
       format.setIndentation(indent);
   }

  public void setOrientation(Orientation or)  throws Exception{
      format.setOrientation(or);
   }

  public void setVerticalAlignment(VerticalAlignment al)  throws Exception{
      format.setVerticalAlignment(al);
   }

}
