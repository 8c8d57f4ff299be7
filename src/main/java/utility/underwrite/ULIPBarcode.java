/*
 * Lays out a page with a human-readable reference line and a Code 128 barcode, then sends it to a
 * named printer or to a PDF that is opened in evince. Callers build it with the printer name, call
 * setPrinting to draw and save the page, and then call one of the showView methods, which render
 * every saved page.
 */
package utility.underwrite;

import java.awt.Font;
import java.io.FileOutputStream;

import manit.BarCode128;
import manit.M;
import manit.Mprint;
import manit.Mview;
import manit.Vfont;
import manit.pdf.Mpdf;

public class ULIPBarcode extends Mview{
	static final long serialVersionUID = 25550720001L;

	private String taxID  = "0107555000104";
	private float  cent   = 3.2f;
	private int    pixel  = 75;

	Mprint   printer;

	Font   font, font8, dscFont;
	Vfont  barFont;
  String printerName;

	public ULIPBarcode(String printerName) {
    try{
      printer = new Mprint(printerName);
      this.printerName = printerName;
    }
		catch(Exception e){
      e.printStackTrace(System.out);
    }
  }
  
  public void setPrinting(String reference1, String reference2, String amt) throws Exception{

		font    = M.getFont().deriveFont(11.0f);
		font8   = M.getFont().deriveFont(8.0f);
		dscFont = M.getFont().deriveFont(Font.PLAIN, 7.0f);

		barFont = new Vfont('A');

		reset();
		printBarCode(reference1, reference2, amt, "0");
		
		savePage();
    
	}

  void printBarCode(String reference1, String reference2, String amount, String pol) throws Exception{
    setFont(font);
System.out.println("------- set bar code");

		// With reference1 A1, reference2 B2 and amount 100, the text line reads taxID followed by
		// 02 ref1.A1 ref2.B2 amt.100.
		String  bill = taxID + "02";

		String text = bill+" ref1."+reference1+" ref2."+reference2+" amt."+amount;
System.out.println("reference 1 : " + reference1);
System.out.println("reference 2 : " + reference2);

		setFont(dscFont);
		setLocation(2.2f, 5.05f);
		drawText(text);

		BarCode128 barCode = new BarCode128('B', "|");
		barCode.append('C', taxID+"0");
		// Code set C packs digits in pairs, so the numeric parts use it, while set A carries
		// control characters and holds each carriage-return separator.
		barCode.append('A', "2\r");
		barCode.append('C', reference1);
		barCode.append('A', "\r");
		barCode.append('C', reference2);
		barCode.append('A', "\r"+amount);
	
    // This printer gets a 22-point barcode font and a start point further left; every other
    // printer keeps the default font and position.
    if(printerName.equals("pdatacardblue")){
      barFont = barFont.deriveFont(22.0f);
      setLocation(0.54f, 4.6f);
    }else setLocation(0.95f, 4.6f);
		setFont(barFont);
		drawText(barCode.getText(), -1);

	}


  public void showView() throws Exception{
    printer.setPageSize(8.0, 11.0);
    printer.render(this, 0, getPageCount()-1);
  }

  public void showView(String no) throws Exception{
		FileOutputStream fos = new FileOutputStream("/tmp/card"+no+".pdf");
		try{
			Mpdf pdf = new Mpdf(fos);
			pdf.setPageSize(3.35f, 2.2f);
			pdf.render(this, 0, getPageCount()-1);
		}
		finally{
			// The stream is closed even when rendering fails, and this happens before the viewer
			// is launched on the file.
			fos.close();
		}

    String cmd = "evince /tmp/card"+no+".pdf";
    Runtime.getRuntime().exec(cmd);
  }

	public static void main(String arg[])  throws Exception{
    ULIPBarcode yc = new ULIPBarcode(arg[0]);
    yc.setPrinting(arg[1], arg[2], arg[3]);
		yc.showView();

	}
}
