/*
 * Prints a policyholder card on a serial card printer. It fetches the holder's name remotely and
 * writes a QR code image to disk. It then draws the name, policy number, QR image, a BarCode128
 * payment barcode and its text line onto a 1200x630 grayscale image, and sends that image to the
 * printer. A caller constructs it, which opens the port, calls printHolderCard one or more times,
 * then calls closeHolderCard. Each print blocks until the printer reports ready.
 */
package utility.service.phcard;

import insuredocument.easypay.easypay.EasyContent;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import manit.BarCode128;
import manit.M;
import manit.Mview;
import manit.Vfont;
import manit.rte.Result;

import utility.peripheral.CimPrint;
import utility.qrcode.QRCodeJava;
import utility.rteutility.PublicRte;

public class CIMBCardPrinting{
	
	//	 print settings
	private CimPrint printer = null;
	
	private Font font = null;
	private Vfont brFont = null;	
	private Font sfont = null;
	
	private final int height = 630;
	private final int width = 1200;
	
	/**
	 * Shared by the barcode, which splits it after its first character, and by the readable bill
	 * line.
	 */
	static String taxid = "0107555000104";
	static String serviceCode = "01";
	
	BarCode128 barcode;
	Font fnBar;
	
	public CIMBCardPrinting(){			
		initialHolderCard("0");
	}
	
	public CIMBCardPrinting(String port){	
		initialHolderCard(port);
	}
	
	/**
	 * The port string is appended to "/dev/ttyS", so "0" opens /dev/ttyS0. The barcode built here
	 * only supplies fnBar, resized to 108; printHolderCard replaces the barcode object on every
	 * card.
	 */
	public void initialHolderCard(String port){	
		System.out.println("init printer");
	    printer = new CimPrint("/dev/ttyS" + port);
		System.out.println("init font");
		font = M.getFont(1).deriveFont(46f);
		sfont = M.getFont(1).deriveFont(30f);	
		barcode = new BarCode128('A',"00");
		fnBar = barcode.font();
		fnBar = M.fontSize(fnBar,108);	
	}
	
	public boolean cimStatus(){		
		return printer.printStatus();
	}
	
	public void closeHolderCard(){
		try{ 
			printer.close();		
			Thread.sleep(2000);	
		} 
		catch (Exception e){
			System.out.println("method closeHolderCard error - " + e.getMessage());
		}	
	}
		
	/**
	 * Short form that defaults ref2 to "9999" and amount to "0". It prints any exception instead
	 * of throwing it.
	 */
	public void printHolderCard(String policyNo, String prefix, String idType){
		try{	
			printHolderCard(policyNo ,prefix ,idType ,"9999","0");			
		}catch(Exception e){
			e.printStackTrace(System.out);
		}
	}	
	
	public void printHolderCard(String policyNo, String prefix, String idType, String ref2,String amount) throws Exception{		
		// ref1 is the prefix followed by the policy number passed through genAscii. The same ref1
		// feeds both the bill text and the barcode.
		String ref1 = prefix + genAscii(policyNo);
		String billText = taxid + "01"
					+ " ref1." + ref1
					+ " ref2." + ref2
					+ " amt."+ amount;		
		String name = getName(policyNo,idType);
		System.out.println("PRINT  : " + policyNo + " " + name);
		System.out.println("PRINT  Ref: " + ref1 +" " + ref2);
		//	create image area
		BufferedImage image = new BufferedImage(width,height,BufferedImage.TYPE_BYTE_GRAY);
		Graphics2D d = image.createGraphics();
		//	white background
		d.setColor(Color.white);
		d.fillRect(0,0,width,height);
		//	text & graphic
		d.setColor(Color.black);
		// Names over 25 by M.ntype3 get the smaller 38-point font and start at x 230 instead of
		// 270.
		d.setFont(M.ntype3 (name)>25 ? M.getFont(1).deriveFont(38f) : font);
		d.drawString(name, (M.ntype3 (name)>25 ? 230f : 270f),315f);
		d.drawString(policyNo, 270, 380);		
		Image image1 = Mview.loadImage(genQRCode(policyNo,idType));
		// Prefix "799" moves the 365x365 QR image 17 pixels to the right (725 instead of 708).
		if(prefix.equals("799"))
			d.drawImage(image1, 725, 155 , 365, 365, new Container());
		else
			d.drawImage(image1, 708, 155 , 365, 365, new Container());	
		// Rebuilt for every card. Set B holds "|" plus the first tax-ID character, and set C holds
		// the remaining tax-ID digits plus the service code. Then come ref1 and ref2 in set C,
		// each preceded by a carriage return in set A, with the amount after the last carriage
		// return.
		barcode = new BarCode128('B',"|" + taxid.substring(0,1));
		barcode.append('C',taxid.substring(1)+serviceCode);
		barcode.append('A',"\r");
		barcode.append('C',ref1);
		barcode.append('A',"\r");
		barcode.append('C',ref2);
		barcode.append('A',"\r"+amount);
		d.setFont(fnBar);
		d.drawString(barcode.getText(), 30,585);		
		d.setFont(sfont);
		d.drawString(billText, 260, 605);		
		System.out.println("after draw");
		//	print
		boolean write = printer.write(0+10, 0+10, image);				
		System.out.println("write = "+write);
		while(!printer.printStatus()){}	
		System.out.println("status ok");
	}
	
	String getName(String policyNo ,String idType)throws Exception{
		String name = ""; 
		Result result = PublicRte.getResult(
				"blservice", "rte.bl.insuredocument.easypay.easypay.RteGetPresentName" ,new String[]{policyNo ,idType});
		// A nonzero status throws, using the returned value cast to String as the message.
		if(result.status()!=0)
			throw new Exception((String) result.value());	
		
		name = (String) result.value();
		return name;
	}

	/**
	 * Needs at least two characters after trimming, or substring throws. The result joins the
	 * first character, the itoc form of the second, and everything from the third on.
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
	
	/**
	 * Writes a 70x70 PNG named "QR" plus the policy number under EasyContent.defaultTarget. It
	 * returns that path with a ".PNG" suffix for printHolderCard to load.
	 */
	String genQRCode(String policyNo, String idType)throws Exception{
		String path = EasyContent.defaultTarget;
		String fileName = "QR" + policyNo;		
		QRCodeJava.genQRCode(path, 
						 EasyContent.contentGetDataEasyPay(policyNo,idType), 
						 fileName, 
						 70, 
						 70);
		return path + "/" + fileName + ".PNG";		
	}
	
	public static void main (String[] args) {
		String port = "0";// default ttyS0		
		CIMBCardPrinting cp = null;		
		// Arguments are policy number, prefix and ID type, plus an optional fourth giving the
		// port. Any count other than four uses port "0", and fewer than three throws.
		if(args.length == 4)
			cp = new CIMBCardPrinting(args[3]);
		else 
			cp = new CIMBCardPrinting();	
	
		cp.printHolderCard(args[0] ,args[1],args[2]);
		cp.closeHolderCard();
		
	}
}
