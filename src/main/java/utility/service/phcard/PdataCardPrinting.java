/*
 * Lays out a policyholder card as one page of an Mview view: a QR code generated for the policy,
 * the holder's name and policy number, and a payment barcode with its text line. setPrinting
 * resets the view, draws the three parts and saves the page. showView then sets a 3.35 by 2.20
 * page size and renders every saved page on the Mprint printer named at construction. Offsets
 * chosen in the constructor from the printer name shift most positions.
 */
package utility.service.phcard;

import insuredocument.easypay.easypay.EasyContent;

import java.awt.Font;

import manit.BarCode128;
import manit.M;
import manit.Mprint;
import manit.Mview;
import manit.Vfont;
import manit.rte.Result;

import utility.qrcode.QRCodeJava;
import utility.rteutility.PublicRte;
import utility.underwrite.DMUtility;

public class PdataCardPrinting extends Mview {

    static final long serialVersionUID = 25550720001L;
	
	private String taxID = "0107555000104";
	/**
	 * cent is the drawn width and height of the QR image; pixel is the size of the generated PNG.
	 */
	private float cent = 3.2f;
	private int pixel = 75;
	
	/**
	 * add shifts y positions when the printer name contains "blue". addX and addY move only the QR
	 * image, for names containing "3".
	 */
	public float add = 0,addX=0,addY=0;		
    Mprint printer;
    Font font, dscFont, smFont, ssFont;
    Vfont barFont;
    
    boolean checkBlue = false;
    
    public PdataCardPrinting(String printer) {
		super();
		try{
			System.out.println("printer : "+printer);
			
			// fonts
			font = M.getFont(1).deriveFont(11f);
			dscFont = M.getFont(1).deriveFont(0,7f);
			smFont = M.getFont(1).deriveFont(9f);
			ssFont = M.getFont(1).deriveFont(8f);
			barFont = new Vfont('A');
			
			// Both checks are substring matches, so a name holding both "blue" and "3" gets both
			// offsets. Any exception in this constructor is printed and swallowed, which can leave
			// printer null so that showView later throws NullPointerException.
			if(printer.indexOf("blue")>=0) {
				System.out.println("-------------- PdataCardBlue-------------");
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
    
    public void setPrinting(String policyNo, String prefix ,String idType) throws Exception{
    	setPrinting(policyNo ,prefix ,idType ,"9999" ,"000");
    }
    
    public void setPrinting(String policyNo, String prefix ,String idType, String ref2, String amount) throws Exception{
    	// reset comes first and savePage last. An exception from any step in between leaves the
    	// page unsaved.
    	reset();
    	printQRCode(policyNo,idType);
    	printName(policyNo,idType);
    	printBarCode(policyNo, prefix,idType, ref2, amount);    	
    	savePage();
    }
    
    void printName(String policyNo, String idType) throws Exception {
		String name = getName(policyNo,idType).trim();
		// An empty remote name falls back to the master name from DMUtility.
		if(name.equals(""))
			name = DMUtility.getMasterName(policyNo);
		
		System.out.println("name length : "+name.length());
		// Three size bands by M.ntype3. Over 32 uses the 8-point font, 26 to 32 uses the 9-point
		// font at x 1.90, and anything shorter uses 11 point at x 2.50.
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
		Result result = PublicRte.getResult("blservice", "rte.bl.insuredocument.easypay.easypay.RteCheckTakaful",policyNo);
		
		// A Takaful policy moves the policy number to x 3.50, y 3.10. A nonzero status is ignored
		// and keeps the default position.
		if(result.status()==0){
			boolean isTakaful = (Boolean) result.value();
			System.out.println("check policy is Takaful ??? : "+isTakaful);
			if(isTakaful){
				setLocation(3.50f, 3.10f+add);
			}
		}
		drawText(policyNo, -1);		
		
	}
	
	void printBarCode(String policyNo, String prefix ,String idType, String ref2, String amount) throws Exception {
		String ref1 = prefix + genAscii(policyNo);
		String description = taxID+"01"
								+" ref1."+ref1
								+" ref2."+ref2
								+" amt."+amount;
		System.out.println("reference 1 : "+ref1);
		setFont(dscFont);		
		setLocation(2.20f, 5.05f+add);
		drawText(description);
		
		System.out.println("length : "+taxID.length()+", "+ref1.length()+", "+ref2.length());
		// Unlike the CIMB cards, the set C run holds the whole tax ID plus "0". The service code's
		// final "1" goes in set A just before the first carriage return.
		BarCode128 code = new BarCode128('B',"|");
		code.append('C',taxID+("0"));
		code.append('A',"1\r");
		code.append('C',ref1);
		code.append('A',"\r");
		code.append('C',ref2);
		code.append('A',"\r"+amount);
		
		setFont(barFont);		
		// The barcode position does not use add. Blue printers get their own fixed position
		// instead.
		setLocation(0.95f, 4.60f);
		if(this.checkBlue) setLocation(0.54f, 4.50f);
		drawText(code.getText(), -1);
	}	
	
	void printQRCode(String policyNo,String idType) throws Exception {
		String path = EasyContent.defaultTarget;
		String fileName = "QR"+policyNo;
		String str = EasyContent.contentGetDataEasyPay(policyNo,idType);
		QRCodeJava.genQRCode(path, str, fileName, pixel, pixel);
		System.out.println("1 :"+path+", 2:"+fileName+", 3:"+str);
		setLocation(5.885f+addX, 1.411f+add+addY);
		drawImage(path+"/"+fileName+".PNG", cent, cent);
	}
	
	String getName(String policyNo, String idType)throws Exception{
		System.out.println("--------------------------getName method");
		String name = ""; 
		Result result = PublicRte.getResult(
				"blservice", "rte.bl.insuredocument.easypay.easypay.RteGetPresentName" ,new String[]{policyNo ,idType});
		if(result.status()!=0)
			throw new Exception((String) result.value());	
		
		name = (String) result.value();
		return name;
	}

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
		printer.setPageSize(3.35f, 2.20f);
		// Renders pages 0 through getPageCount()-1, so every page saved by earlier setPrinting
		// calls prints together.
		printer.render(this, 0, getPageCount()-1   );
	}
	

    /**
     * Arguments are printer name, policy number, prefix and ID type.
     */
    public static void main(String[] args) throws Exception {
    	PdataCardPrinting m = null;
    	
    	m = new PdataCardPrinting(args[0]);  
    	m.setPrinting(args[1], args[2],args[3]);
        m.showView();
    	
    }
}
