/*
 * Prints only a name and policy number on a 1200x630 grayscale card image and sends it to a serial
 * card printer, with no QR code or barcode. Construct it, which opens "/dev/ttyS" plus the port,
 * print, then call closeHolderCard. closeHolderCard waits two seconds after closing and prints
 * rather than throws any error.
 */
package utility.service.phcard;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import manit.BarCode128;
import manit.M;
import manit.Vfont;

import utility.peripheral.CimPrint;

public class PrintCardEngNameCIMB{
	
	//	 print settings
	private CimPrint printer = null;
	
	private Font font = null;
	private Vfont brFont = null;	
	private Font sfont = null;
	
	private final int height = 630;
	private final int width = 1200;
	
	static String taxid = "0107555000104";
	static String serviceCode = "01";
	
	BarCode128 barcode;
	Font fnBar;
	
	public PrintCardEngNameCIMB(){			
		initialHolderCard("0");
	}
	
	public PrintCardEngNameCIMB(String port){	
		initialHolderCard(port);
	}
	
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
		
	public void printHolderCard(String policyNo, String name)throws Exception{		
		System.out.println("PRINT  : " + policyNo + " " + name);
		//	create image area
		BufferedImage image = new BufferedImage(width,height,BufferedImage.TYPE_BYTE_GRAY);
		Graphics2D d = image.createGraphics();
		//	white background
		d.setColor(Color.white);
		d.fillRect(0,0,width,height);
		//	text & graphic
		d.setColor(Color.black);
		// Over 25 by M.ntype3 uses a 38-point font at x 230; otherwise the 46-point field font is
		// used at x 270.
		d.setFont(M.ntype3 (name)>25 ? M.getFont(1).deriveFont(38f) : font);
		d.drawString(name, (M.ntype3 (name)>25 ? 230f : 270f),315f);
		d.drawString(policyNo, 270, 380);		
		
		System.out.println("after draw");
		//	print
		boolean write = printer.write(0+10, 0+10, image);				
		System.out.println("write = "+write);
		while(!printer.printStatus()){}	
		System.out.println("status ok");
	}
	
	public static void main (String[] args) throws Exception {
		String port = "0";// default ttyS0		
		PrintCardEngNameCIMB cp = null;		
		// Arguments are policy number and name, plus an optional third giving the port. Any other
		// count uses port "0".
		if(args.length == 3)
			cp = new PrintCardEngNameCIMB(args[2]);
		else 
			cp = new PrintCardEngNameCIMB();	
	
		cp.printHolderCard(args[0] ,args[1]);
		cp.closeHolderCard();
		
	}
}
