/*
 * Builds card pages on an Mview. Each drawing setPrinting overload picks fonts by whether the
 * policy number starts with "91", clears the view with reset(), and places a QR image. It then
 * draws the name, the policy, the payment details and a Code 128 barcode, and calls savePage().
 * The font fields are shared state that setPrinting writes and the draw methods read, so those
 * methods rely on setPrinting having run first. showView sends the saved pages to the Mprint
 * printer named in the constructor, and showView(String) writes them to a PDF and opens it.
 */
package utility.underwrite;

import insuredocument.easypay.easypay.EasyContent;

import java.awt.Font;
import java.io.FileOutputStream;

import manit.BarCode128;
import manit.M;
import manit.Mprint;
import manit.Mview;
import manit.Vfont;
import manit.pdf.Mpdf;

import utility.qrcode.QRCodeJava;
import utility.support.DateInfo;

public class PdataCardPrinting extends Mview {
  
    static final long serialVersionUID = 25550720001L;

    /**
     * Prepended to each readable reference line and, with a trailing "0", forms the first set C
     * barcode segment.
     */
    private String taxID = "0107555000104"; 
    /**
     * Used as both width and height of the drawn QR image, so the image is drawn square.
     */
    private float cent = 3.2f;
    /**
     * Pixel width and height requested from QRCodeJava.genQRCode.
     */
    private int pixel = 75 ; 

    Mprint printer ;
    
    /**
     * Reassigned by every drawing setPrinting call before anything is drawn, so sizes never carry
     * over from an earlier card.
     */
    Font font ;
    Font font8 ;
    Font dscFont ;
    Vfont barFont;
    
    String printerName;
    
    /**
     * If Mprint construction throws, the error is printed and both printer and printerName stay
     * null.
     */
    public PdataCardPrinting(String print) {
    	try {
    		printer = new Mprint(print);			// --- easypay name
    		this.printerName = print;
    	} catch (Exception error) {   error.printStackTrace(System.out); }
    }
    
    
    
    /**
     * Needs at least seven elements: 0 policy, 1 refer1, 2 running, 3 total premium, 4 plan name,
     * 5 end date, 6 insured name; ref2 and amount are fixed to "9999" and "000".
     */
    public void setPrinting(String[] arr) throws Exception {
    	
    	String ref2="9999";
    	String amount="000";
    	System.out.println("arr[5] : "+arr[5]);
    	setPrinting(arr[0], arr[1], arr[2],ref2,amount,arr[3],arr[4],arr[5],arr[6]);
    	
    }
    
    
    /**
     * Uses the same fixed ref2 and amount, but goes to the five-argument form, which draws
     * placeholder plan, date and name values.
     */
    public void setPrinting(String policyNo, String refer1,String running) throws Exception {
    	String ref2="9999";
    	String amount="000";
    	setPrinting(policyNo, refer1, running, ref2, amount);
    }
    
    
    /**
     * Policies starting with "91" take the PA layout with a 10pt main font, and all others take
     * the standard layout at 12pt. Fonts are built before drawing because the draw methods read
     * the fields, and savePage() runs last so the page holds everything drawn.
     */
    public void setPrinting(String policyNo, String refer1,String running,
    		String ref2,String amount,String totalPremium,String planName,String endDate,
    		String insuredName ) throws Exception {
    	
    	System.out.println("message : "+endDate) ;
    	if(policyNo.startsWith("91")){
    		font = M.getFont(1).deriveFont(10.0f);
    		font8 = M.getFont().deriveFont(8.0f);
    		dscFont = M.getFont().deriveFont(Font.PLAIN,7.0f);
    		barFont = new Vfont('A');
    		reset();
    		System.out.println("endDate : "+endDate) ;
    		printQRCode(policyNo,running);
        	printBarCodePA(policyNo,refer1,running,ref2,amount,totalPremium,planName,endDate,insuredName);
    	}else{
    		font = M.getFont(1).deriveFont(12.0f);
    		font8 = M.getFont().deriveFont(8.0f);
    		dscFont = M.getFont().deriveFont(Font.PLAIN,7.0f);
    		barFont = new Vfont('A');
    		reset();
    		printQRCode(policyNo,running);
        	printBarCode(policyNo,refer1,running,ref2,amount,totalPremium,planName,endDate,insuredName);    		
    	}
    	savePage();
    }
        
    /**
     * Passes "0" as premium and "-" for plan, end date and name, so getName returns "-" because a
     * non-blank supplied name wins; the main fonts here are 9pt or 11pt.
     */
    public void setPrinting(String policyNo, String refer1,String running, String ref2,String amount) throws Exception {
    	if(policyNo.startsWith("91")){
    		font = M.getFont().deriveFont(9.0f);
    		font8 = M.getFont().deriveFont(8.0f);
    		dscFont = M.getFont().deriveFont(Font.PLAIN,7.0f);
    		barFont = new Vfont('A');
    		reset();
    		printQRCode(policyNo,running);
        	printBarCodePA(policyNo,refer1,running,ref2,amount,"0","-","-","-");    		
    	}else{
    		font = M.getFont().deriveFont(11.0f);
    		font8 = M.getFont().deriveFont(8.0f);
    		dscFont = M.getFont().deriveFont(Font.PLAIN,7.0f);
    		barFont = new Vfont('A');
    		reset();
    		printQRCode(policyNo,running);
        	printBarCode(policyNo,refer1,running,ref2,amount,"0","-","-","-");
    		
    	}
    	
    	savePage();
    }
    
    /**
     * ref1 joins refer1, the policy number and a trailing "0": refer1 "12" with policy "91000123"
     * gives "12910001230". The name, policy, plan and formatted end date with a fixed suffix are
     * drawn at fixed positions.
     */
    void printBarCodePA(String policyNo,String refer1,String running,String ref2,String amount,
    		String totalPremium,String planName,String endDate,String insuredName) throws Exception {    
    	
    	String ref1 = refer1 + policyNo + "0";
    	setFont(font);
    	setLocation(2.5f,2.51f);
    	drawText(getName(policyNo,insuredName),-1);
    	
    	setLocation(2.5f,3.05f);
    	drawText(policyNo,-1);
    	
    	setLocation(5.2f,3.05f);
    	drawText(planName,-1);
    	
    	setLocation(3.0f,3.57f);
    	drawText(DateInfo.formatDate(1, endDate) +M.stou(" เวลา 16.30น.") ,-1);
    	
    	setFont(font);
    	// For the example above, with ref2 "9999" and amount "000", this is taxID followed by "02
    	// ref1.12910001230 ref2.9999 amt.000".
    	String strCode = taxID+"02"+" ref1."+ref1+" ref2."+ref2+" amt."+amount;
    	
    	System.out.println("reference 1 : "+ref1);
    	setFont(dscFont);
    	setLocation(2.2f,5.05f);
    	drawText(strCode);
    	
    	// Segments switch Code 128 code sets: the tax id plus "0", ref1 and ref2 in set C, and the
    	// billing digit, carriage-return separators and amount in set A. The resulting text is
    	// drawn in the barcode font.
    	BarCode128 barcode = new BarCode128('B',"|");
    	barcode.append('C',taxID+"0");	
    	barcode.append('A',"2\r");			// --- billing code 2
    	barcode.append('C',ref1);
    	barcode.append('A',"\r");
    	barcode.append('C',ref2);
    	barcode.append('A',"\r"+amount);
    	System.out.println("======== check 01");
    	// A printer named "pdatacardblue" gets a 22pt barcode font and bars starting further left;
    	// other printers keep the font created by setPrinting.
    	if(printerName.equals("pdatacardblue")){
    		barFont = barFont.deriveFont(22.0f);
    		setLocation(0.54f, 4.6f);
    	}else{
    		setLocation(0.95f, 4.6f);
    	}
    	System.out.println("======== check 02");
    	setFont(barFont);
    	drawText(barcode.getText(),-1);
    	System.out.println("======== check 03");
    }
    /**
     * Builds the same ref1 and barcode as printBarCodePA, but draws the trimmed plan name, the
     * M.edits premium and the trimmed end date as one 8pt line starting at x 0.6.
     */
    void printBarCode(String policyNo,String refer1,String running,String ref2,String amount,
    		String totalPremium,String planName,String endDate,String insuredName) throws Exception {    
    	
    	String ref1 = refer1 + policyNo + "0";
    	setFont(font);
    	setLocation(2.5f,2.52f);
    	drawText(getName(policyNo,insuredName),-1);
    	
    	setLocation(2.5f,3.05f);
    	drawText(policyNo,-1);
   		
   		System.out.println("message : "+endDate);
   		String pt2 = 	M.stou("เบี้ย");
    	String pt3 = 	M.stou("บาท");
    	String msg = planName.trim()+M.stou(" เบี้ย ")+M.edits(totalPremium)+M.stou(" บาท ")+endDate.trim();
    	System.out.println("msg : "+msg);
    	setFont(font8);
    	setLocation(0.6f,3.58f);
    	drawText(msg,-1);
   		
    	setFont(font);
    	System.out.println("------- set bar code");
    
		String strCode = taxID+"02"+" ref1."+ref1+" ref2."+ref2+" amt."+amount;
    	
    	System.out.println("reference 1 : "+ref1);
    	setFont(dscFont);
    	setLocation(2.2f,5.05f);
    	drawText(strCode);
    	
    	BarCode128 barcode = new BarCode128('B',"|");
    	barcode.append('C',taxID+"0");	
    	barcode.append('A',"2\r");			// --- billing code 2
    	barcode.append('C',ref1);
    	barcode.append('A',"\r");
    	barcode.append('C',ref2);
    	barcode.append('A',"\r"+amount);
    	
    	if(printerName.equals("pdatacardblue")){
    		barFont = barFont.deriveFont(22.0f);
    		setLocation(0.54f, 4.6f);
    	}else{
    		barFont = barFont.deriveFont(22.0f);
    		setLocation(0.54f, 4.6f);
    	}
    	setFont(barFont);
    	drawText(barcode.getText(),-1);
    }
    
    /**
     * Writes a QR image named "QR" plus the policy number into EasyContent.defaultTarget, using
     * content from contentGetDataEasyPay. It then draws path/QR<policy>.PNG near the top right, so
     * the drawn name must match the file genQRCode writes.
     */
    void printQRCode(String policyNo,String running) throws Exception {
        String path   = EasyContent.defaultTarget; 
        String qrCodeName = "QR"+policyNo;
        String code   = EasyContent.contentGetDataEasyPay(policyNo,running);
        QRCodeJava.genQRCode(path, code, qrCodeName, pixel, pixel);  
        System.out.println("1 :"+path+", 2:"+qrCodeName+", 3:"+code);
        setLocation(5.883f,1.413f);
        drawImage(path+"/"+qrCodeName+".PNG",cent,cent);
     }
    
    /**
     * The master-name lookup runs even when a name is supplied, so its exception still aborts the
     * card. A non-blank cusName is returned untrimmed; otherwise the trimmed master name is
     * returned, and if both are blank the original cusName.
     */
    String getName(String polNo,String cusName) throws Exception {
  		String insureName = DMUtility.getMasterName(polNo).trim();
  		if(cusName.trim().length()!=0){
  			return cusName;
  		}else if(insureName.length()>0){
  			return insureName;
  		}else{
  			return cusName ;
  		}
  	}
    
    /**
     * Keeps the first character, replaces the second with M.itoc of that character and keeps the
     * rest; the trimmed number needs at least two characters or substring throws.
     */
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
	 * The stream is closed in finally even if rendering fails, and evince starts only after the
	 * close, so it opens a complete /tmp/card<policy>.pdf.
	 */
	public void showView(String policyNo) throws Exception {
		//print to pdf file
		FileOutputStream file = new FileOutputStream(
				"/tmp/card" + policyNo + ".pdf");
		try {
			Mpdf print = new Mpdf(file);
			print.setPageSize(3.35f, 2.20f);
			print.render(this, 0, this.getPageCount() - 1);
		} finally {
			file.close();
		}
		// run file
		String c = "evince /tmp/card" + policyNo + ".pdf";
		Runtime.getRuntime().exec(c);
	}	
	
	/**
	 * Arguments are printer name, policy number, refer1 and running, giving one card with fixed
	 * ref2 and amount.
	 */
	public static void main(String[] ss) throws Exception {
		PdataCardPrinting pr = new PdataCardPrinting(ss[0]);
		pr.setPrinting(ss[1],ss[2],ss[3]);
		pr.showView();
	}
}
