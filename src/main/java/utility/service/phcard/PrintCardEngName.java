/*
 * Prints a supplied name and policy number on a card page, with nothing else on it. It uses the
 * same Mview layout, font bands and printer-name offsets as the Pdata card, but has no QR code, no
 * barcode and no remote lookups. Call setPrinting for each card, then showView to render all saved
 * pages together.
 */
package utility.service.phcard;

import java.awt.Font;

import manit.M;
import manit.Mprint;
import manit.Mview;
import manit.Vfont;

public class PrintCardEngName extends Mview {

    static final long serialVersionUID = 25550720001L;
	
	private String taxID = "0107555000104";
	private float cent = 3.2f;
	private int pixel = 75;
	
	public float add = 0,addX=0,addY=0;		
    Mprint printer;
    Font font, dscFont, smFont, ssFont;
    Vfont barFont;
    
    boolean checkBlue = false;
    
    public PrintCardEngName(String printer) {
		super();
		try{
			System.out.println("printer : "+printer);
			
			// fonts
			font = M.getFont(1).deriveFont(11f);
			dscFont = M.getFont(1).deriveFont(0,7f);
			smFont = M.getFont(1).deriveFont(9f);
			ssFont = M.getFont(1).deriveFont(8f);
			barFont = new Vfont('A');
			
			if(printer.indexOf("blue")>=0) {
				System.out.println("-------------- PdataCardBlue-------------");
				// For printer names containing "blue", both text lines move down by add.
				this.add = 0.085f;
				checkBlue = true;
				barFont = barFont.deriveFont(22f);
				
			}
			
			if(printer.indexOf("3")>=0) {
				this.addX = 0.008f;
				this.addY = 0.010f;								
			}
			
			this.printer = new Mprint(printer);					
			
		}catch(Exception e){
			e.printStackTrace(System.out);
		}
		
	}
    
    public void setPrinting(String policyNo, String name) throws Exception{
    
    	reset();
    	printName(policyNo,name);
    	savePage();
    }
    
    void printName(String policyNo, String name) throws Exception {
		
		// Over 32 by M.ntype3 selects the 8-point font at x 1.90, and 26 to 32 selects the 9-point
		// font at x 1.90. Anything shorter uses 11 point at x 2.50.
		if (M.ntype3 (name)>32){
			// long long
			setFont(ssFont);
			setLocation(1.90f, 2.57f+add);
		}else if (M.ntype3 (name)>25){
			// long
			setFont(smFont);
			setLocation(1.90f, 2.59f+add);
		}else{
			setFont(font);
			setLocation(2.50f, 2.52f+add);
		}
		drawText(name, -1);
		
		setFont(font);
		setLocation(2.50f, 3.02f+add);
		drawText(policyNo, -1);		
		
	}
	
	/**
	 * Needs at least two characters after trimming, or substring throws.
	 */
	String genAscii(String ref1){
		ref1 = ref1.trim();
		String[] intStr = {ref1.substring(0	,1)
						 , ref1.substring(1,2)
						 , ref1.substring(2)};
		// second digit is replaced by its character form
		String ref1_2 = M.itoc(ref1.charAt(1));
		return intStr[0]+ref1_2+intStr[2];
	}
	
	public void showView() throws Exception {		
		// Sets a 3.35 by 2.20 page and renders every saved page from 0 to getPageCount()-1.
		printer.setPageSize(3.35f, 2.20f);
		printer.render(this, 0, getPageCount()-1   );
	}
	

    /**
     * Arguments are printer name, policy number and name.
     */
    public static void main(String[] args) throws Exception {
    	PrintCardEngName m = null;
    	
    	m = new PrintCardEngName(args[0]);  
    	m.setPrinting(args[1], args[2]);
        m.showView();
    	
    }
}
