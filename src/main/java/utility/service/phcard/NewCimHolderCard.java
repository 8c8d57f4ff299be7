/*
 * Draws a policyholder card on a 950x600 grayscale image and sends it to a serial card printer.
 * The caller passes in the name, policy number, QR image path and payment reference, so nothing is
 * looked up. Construct it, print, then call closeHolderCard. Each print blocks until the printer
 * reports ready.
 */
package utility.service.phcard;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import manit.BarCode128;
import manit.M;
import manit.Mview;

import utility.peripheral.CimPrint;

public class NewCimHolderCard{
	
	//	 print settings
	private CimPrint printer = null;
	
	private Font font = null;
	private Font sfont = null;
	
	private final int height = 600;
	private final int width = 950;
	
	static String taxid = "0107555000104";
	static String serviceCode = "01";
	
	BarCode128 barcode;
	Font fnBar;
	
	public NewCimHolderCard(){			
		initialHolderCard("0");
	}
	
	public NewCimHolderCard(String port){	
		initialHolderCard(port);
	}
	
	/**
	 * The port is appended to "/dev/ttyS", so the no-argument constructor uses /dev/ttyS0. fnBar
	 * keeps the barcode font's own size, unlike the 108 used on the CIMB card.
	 */
	public void initialHolderCard(String port){	
		System.out.println("init printer");
	    printer = new CimPrint("/dev/ttyS" + port);
		System.out.println("init font");
		font = M.getFont().deriveFont(53f);
		sfont = M.getFont().deriveFont(20f);	
		barcode = new BarCode128('C',"12");
		fnBar = barcode.font();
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
	 * Defaults ref2 to "9999" and amount to "000".
	 */
	public void printHolderCard(String policyNo, String name, String qrCodePath, String ref1){
		printHolderCard(policyNo ,name ,qrCodePath ,ref1 ,"9999","000");
	}	
	
	public void printHolderCard(String policyNo, String name, String qrCodePath, String ref1, String ref2,String amount){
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
		d.setFont(font);
		// Names over 31 by M.ntype3 start at x 200 instead of 310. Both text lines sit near the
		// bottom edge, at y 520 and 580.
		d.drawString(name, M.ntype3(name)>31 ? 200f:310f,520f);
		d.drawString(policyNo, 310, 580);		
		// The QR file is loaded from qrCodePath and scaled to 70x70 at the top-left corner. The
		// barcode and its text line are drawn below it at y 100 and 160.
		d.drawImage(Mview.loadImage(qrCodePath), 12, 10 , 70, 70, new Container());
		// Uses the same barcode layout as the CIMB card: the start of the tax ID is split across
		// sets B and C, then ref1, ref2 and amount are separated by carriage returns.
		barcode = new BarCode128('B',"|" + taxid.substring(0,1));
		barcode.append('C',taxid.substring(1)+serviceCode);
		barcode.append('A',"\r");
		barcode.append('C',ref1);
		barcode.append('A',"\r");
		barcode.append('C',ref2);
		barcode.append('A',"\r"+amount);
		d.setFont(fnBar);
		d.drawString(barcode.getText(), 20,100);
		d.setFont(sfont);
		d.drawString(taxid+serviceCode+"ref1:"+ref1+" ref2:"+ref2+" amt:"+amount, 30,160);		
		System.out.println("after draw");
		//	print
		boolean write = printer.write(0+10, 0+10, image);				
		System.out.println("write = "+write);
		// Spins with no timeout until printStatus is true.
		while(!printer.printStatus()){}	
		System.out.println("status ok");
	}

	/**
	 * Test print with fixed values. args[0] must be a QR image path, and running with no arguments
	 * throws.
	 */
	public static void main (String[] args) {
		System.out.println("args : " + args.length);
		NewCimHolderCard cp = new NewCimHolderCard();
		cp.printHolderCard("12345678" ,"Hello World",args[0],"007150345678");
		cp.closeHolderCard();
	}
}
