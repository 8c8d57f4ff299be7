/*
 * Lays out card pages on an Mview with the QR and Code 128 scheme of the other card printer, but
 * ref1 is a book code plus genAscii of the policy and the billing digit is "1". The constructor
 * builds default fonts and, for printer names containing "blue", sets the vertical shift add, a
 * 22pt barcode font and checkBlue. setPAPrinting swaps in smaller fonts and may set the horizontal
 * shift badd, and these changes stay on the object for later pages. Each setter calls reset(),
 * draws the QR, name and barcode, then savePage().
 */
package utility.underwrite;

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
import utility.support.DateInfo;

public class PdataCardPrintingAgent extends Mview {
  
    static final long serialVersionUID = 25550720001L;

    private String taxID = "0107555000104"; 
    private float cent = 3.2f;
    private int pixel = 75 ; 
    /**
     * Added to every y position: 0.075 for blue printers, otherwise 0.
     */
    public float add = 0.0f;
    /**
     * Added to the x of the QR, PA premium and date, and the blue barcode; set to 0.1 for branch
     * "223", and nothing in this class sets it back to 0.
     */
    public float badd = 0.0f;

    Mprint printer ;
    
    Font font ;
    Font dscFont ;
    Font smFont ;
    Vfont barFont;
    
    boolean checkBlue = false;
    
    /**
     * Any failure is rethrown as a RuntimeException, so a constructed object has its printer and
     * fonts.
     */
    public PdataCardPrintingAgent(String printer) {
    	try {
    		System.out.println("printer : "+printer);
    		font = M.getFont(1).deriveFont(11.0f);
        	dscFont = M.getFont(1).deriveFont(Font.PLAIN,7.0f);
        	smFont = M.getFont(1).deriveFont(9.0f);
        	barFont = new Vfont('A');
    		
    		if(printer.indexOf("blue")>=0){
    			System.out.println("-------------- PdataCardBlue-------------");
    			add = 0.075f;
    			checkBlue = true;
    			barFont = barFont.deriveFont(22.0f);
    		}
    		
    		this.printer = new Mprint(printer);			// --- easypay name
    	} catch (Exception error) {   throw new RuntimeException(error); }
    }
    
    
    /**
     * Fills in amount "000" and ref2 "9999"; note that the longer overload takes amount before
     * ref2.
     */
    public void setPAPrinting(String policyNo, String refer1,String running,String endDate,String totalPremium) throws Exception {
    	
    	String ref2="9999";
    	String amount="000";
    	setPAPrinting(policyNo, refer1, running, endDate, totalPremium, amount, ref2);
    }
    /**
     * Overwrites the constructor fonts with 10pt, 7pt and 8pt versions, which remain for any later
     * setPrinting on the same object.
     */
    public void setPAPrinting(String policyNo, String refer1,String running,String endDate,String totalPremium,String amount,String ref2) throws Exception {
    	
    	font = M.getFont(1).deriveFont(10.0f);
    	dscFont = M.getFont(1).deriveFont(Font.PLAIN,7.0f);
    	smFont = M.getFont(1).deriveFont(8.0f);
    	
    	System.out.println("check branch : "+refer1);
    	
    	if(refer1.trim().equals("223")){
    		badd = 0.1f;
    	}
		
        reset();
		printQRCode(policyNo,running);
		printPAName(policyNo,running,endDate,totalPremium);
		printBarCode(policyNo,refer1,running,ref2,amount);
		savePage();
		
    }
    
    public void setPrinting(String policyNo, String refer1,String running, String type) throws Exception {
    	String ref2="9999";
    	String amount="000";
    	setPrinting(policyNo, refer1, running, ref2, amount, type);
    }
    
        
    public void setPrinting(String policyNo, String refer1,String running,String ref2,String amount, String type ) throws Exception {
		
        reset();
		printQRCode(policyNo,running);
		printName(policyNo,running, type);
		printBarCode(policyNo,refer1,running,ref2,amount);
		savePage();
		
    }
    
    /**
     * A name whose M.ntype3 value exceeds 25 is drawn in smFont from x 1.9 instead of the main
     * font at 2.5. A blank RTE name falls back to DMUtility.getMasterName, and the premium and end
     * date are shifted right by badd.
     */
    void printPAName(String polNo, String cusName, String endDate, String Premium) throws Exception {
    	cusName = getName(polNo,cusName);
  		
		if(cusName.trim().equals("")){
			cusName = DMUtility.getMasterName(polNo);
		}
		
    	System.out.println("name length : "+cusName.length());
		
    	if(M.ntype3(cusName)>25){
    		setFont(smFont);
        	setLocation(1.9f,2.49f+add);
    	}else{
    		setFont(font);
    		setLocation(2.5f,2.49f+add);
    	}
		drawText(cusName,-1);
		
		setFont(font);
    	setLocation(2.5f,3.0f+add);
		drawText(polNo,-1);
		
		setLocation(5.2f+badd,3.0f+add);
    	drawText(M.edits(Premium),-1);
    	
    	setLocation(3.0f+badd,3.55f+add);
    	drawText(DateInfo.formatDate(1,endDate)+M.stou(" \u00e0\u00c7\u00c5\u00d2 16.30\u00b9."),-1);
		
    	
    }
    
    void printName(String polNo, String cusName, String type ) throws Exception {
    	
    	cusName = getName(polNo,cusName);
		
		if(cusName.trim().equals("")){
			cusName = DMUtility.getMasterName(polNo);
		}
		
    	System.out.println("name length : "+cusName.length());
		
    	if(M.ntype3(cusName)>25){
    		setFont(smFont);
        	setLocation(1.9f,2.49f+add);
    	}else{
    		setFont(font);
    		setLocation(2.5f,2.52f+add);
    	}
		drawText(cusName,-1);
		
		setFont(font);
		// Type "islam" moves the policy number to x 3.25; every other type keeps 2.5.
		if(type.equals("islam")){
			setLocation(3.25f,3.05f+add);
		}else{
			setLocation(2.5f,3.05f+add);
		}
    	
    	drawText(polNo,-1);

    }
    
    /**
     * ref1 is book plus genAscii(polNo): book "223" with policy "12345678" gives "223" + "1" +
     * M.itoc('2') + "345678". The readable line uses "01" after the tax id to match billing digit
     * "1".
     */
    void printBarCode(String polNo,String book,String refer1,String refer2,String amnt) throws Exception {
    	
    	String ref1 = book + genAscii(polNo);
    	String strCode = taxID+"01"+" ref1."+ref1+" ref2."+refer2+" amt."+amnt;
    	
    	System.out.println("reference 1 : "+ref1);
    	setFont(dscFont);
    	setLocation(2.2f,5.05f+add);
    	drawText(strCode);
    	
    	BarCode128 barcode = new BarCode128('B',"|");
    	barcode.append('C',taxID+"0");	
    	barcode.append('A',"1\r");
    	barcode.append('C',ref1);
    	barcode.append('A',"\r");
    	barcode.append('C',refer2);
    	barcode.append('A',"\r"+amnt);
    	
    	setFont(barFont);
    	// The default x is 0.95; blue printers move the bars to 0.54 plus badd.
    	setLocation(0.95f, 4.6f);
    	if(checkBlue) {
    		setLocation(0.54f+badd, 4.6f);
    	}
    	drawText(barcode.getText(),-1);
    }
    
    void printQRCode(String policyNo,String running) throws Exception {
    	String path   = EasyContent.defaultTarget; 
        String qrCodeName = "QR"+policyNo;
        String code   = EasyContent.contentGetDataEasyPay(policyNo,running);
        QRCodeJava.genQRCode(path, code, qrCodeName, pixel, pixel);  
        System.out.println("1 :"+path+", 2:"+qrCodeName+", 3:"+code);
        setLocation(5.885f+badd,1.413f+add);
        drawImage(path+"/"+qrCodeName+".PNG",cent,cent);
     }
    
    /**
     * Calls the "blservice" RTE with polNo and cusName; a non-zero status throws an Exception
     * carrying the returned value, otherwise the value is cast to String.
     */
    String getName(String polNo,String cusName) throws Exception {
  		String insureName = "";
  		
  		System.out.println("--------------------------getName method");
  		Result r = PublicRte.getResult("blservice","rte.bl.insuredocument.easypay.easypay.RteGetPresentName",new String[]{polNo,cusName});
  		if (r.status() != 0) throw new Exception((String)r.value());
  		insureName = (String)r.value() ;
  		
  		return insureName;
  	}
    
    String genAscii(String polNo) {
    	polNo = polNo.trim();
        String[]s = { polNo.substring(0,1), polNo.substring(1,2), polNo.substring(2) };
        String alfa = M.itoc(polNo.charAt(1));
        return s[0]+alfa+s[2];
    }

	public void showView() throws Exception {
		printer.setPageSize(3.35f,2.20f);
		printer.render(this, 0, getPageCount()-1);
	}
    
    /**
     * ss[4] is read first, so at least five arguments are needed. "islam" prints a standard card;
     * any other type prints a PA card that also reads ss[5] as end date and ss[6] as premium.
     */
    public static void main(String[] ss) throws Exception {
    	PdataCardPrintingAgent pr = new PdataCardPrintingAgent(ss[0]);
    	if(ss[4].equals("islam")){
			pr.setPrinting(ss[1],ss[2],ss[3],ss[4]);
		}else{
			pr.setPAPrinting(ss[1],ss[2],ss[3],ss[5],ss[6]);
		}
    	pr.showView();
    }
    
}
