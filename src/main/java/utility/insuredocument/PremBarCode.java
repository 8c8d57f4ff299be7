/*
 * A view subclass that builds a BarCode128 object for a section number and sets the view font to
 * match it. Its main method renders the resulting pages to a laser printer setup, using the first
 * command-line argument.
 */
package utility.insuredocument;

import manit.BarCode128;
import manit.Mprint;
import manit.Mscreen;
import manit.Mview;
import manit.Vfont;

public class PremBarCode extends Mview {

  public PremBarCode()
  {
    System.out.println(" ----- PremBarCode ---- ");
  }
  
  public PremBarCode(String text,float piketX,float piketY) {
    System.out.println(" ----- PremBarCode ---- ");
    reset();
  }
  public String drawBarCode(String secNo)
  {
    System.out.println(" DrawBarCode : "+secNo);
    BarCode128 drawBar;
    // The barcode and the view font use the same letter 'a'. The caller receives the text produced
    // by the barcode object.
    drawBar = new BarCode128('a',secNo);
    setFont(new Vfont('a'));
    return drawBar.getText();
  }
  public String getText(String ver,String typ,String Id)
  {
    // Joins the three parts directly, with no separators or padding.
    return ver+typ+Id;
  }
  public static void main(String[] s)
  {
    // At least one argument is required, and s[0] is the value encoded.
    PremBarCode barCode = new PremBarCode(s[0],17,17);
    barCode.drawBarCode(s[0]);
    barCode.savePage();
    Mscreen sc = new Mscreen("");
    Mprint  mp = new Mprint("laser");
    sc.setPageSize(8,11.5);
    sc.setPrinter(mp);
    // Renders every saved page, from index 0 to the last one.
    sc.render(barCode,0,barCode.getPageCount()-1);
  }
}
