/*
 * Draws a 1200 by 630 grayscale card image and sends it to a printer on a serial device. The
 * constructor opens the printer and prepares the fonts before any print call. Each print call
 * fetches the holder's name remotely, writes a QR image file and reloads it, and draws the name,
 * pid, QR image, barcode text and a reference line. It then writes the image at offset 10,10 and
 * spins until printStatus reports true. The font and barcode fields are shared across calls, and
 * closeHolderCard should follow the last print.
 */
package utility.underwrite;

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
import utility.support.DateInfo;

public class CIMBCardPrintingAgent {

    private CimPrint printer = null;
    private Font font = null;
    private Vfont brFont = null;
    private Font sfont = null;
    /**
     * Canvas size for every card; the drawing coordinates below assume it.
     */
    private final int height = 630;
    private final int width = 1200;
    static String taxid = "0107555000104",  serviceCode = "01";
    BarCode128 barcode;
    Font fnBar;
    /**
     * Default constructor opens /dev/ttyS0.
     */
    public CIMBCardPrintingAgent() {
        this.initialHolderCard("0");
    }
    
    public CIMBCardPrintingAgent(String port) {
        this.initialHolderCard(port);
    }
    
    public void initialHolderCard(String port) {
        System.out.println("init printer");
        // The port string is appended directly, so "1" opens /dev/ttyS1.
        printer = new CimPrint("/dev/ttyS" + port );
        System.out.println("init font");
        font = M.getFont(1).deriveFont(46.0f);
        sfont = M.getFont(1).deriveFont(30.0f);
        barcode = new BarCode128('A', "00");
        fnBar = barcode.font();
        // Both barcode paths draw barcode.getText() in this 108-point font.
        fnBar = M.fontSize(fnBar, 108);
    }
    public boolean cimStatus(){
        return printer.printStatus();
    }
    public void closeHolderCard(){
        try{
            printer.close() ;
            // Waits two seconds after closing; any exception is printed and swallowed, so the
            // caller never sees a close failure.
            Thread.sleep(2000);
        }catch(Exception e){
            System.out.println("method closeHolderCard error - "+e.getMessage());
        }
    }
    /**
     * Passes fixed values "9999" and "0" for ref2 and amt. Exceptions are printed, not rethrown,
     * so the caller gets no failure signal.
     */
    public void printPAHolderCard( String pid , String ref1 , String type , String ref2, String enddate,String premium )
    {
        try{
            this.printPACard(pid , ref1 , type , "9999",  "0", enddate, premium);
        }catch(Exception e){
            e.printStackTrace(System.out);
        }
    }
    
    /**
     * Delegates with ref2 "9999" and amt "0"; exceptions are printed rather than rethrown.
     */
    public void printHolderCard( String pid , String ref1 , String type , String de)
    {
        try{
            this.printHolderCard(pid , ref1 , type , "9999",  "0", de);
        }catch(Exception e){
            e.printStackTrace(System.out);
        }
    }
 public void printPACard(String pid , String ref1 , String type , String ref2 ,  String amt , String enddate , String premium )
            throws Exception {
        // pid must have at least two characters once trimmed, or genAscii throws.
        String fullRef1 = ref1 + genAscii(pid);
        String thiref2 = taxid + "01" + " ref1."+fullRef1+" ref2."+ref2+" amt."+amt;
        
        String pname = getName(pid, type);
        System.out.println("PRINT  : " + pid + " " + pname);
        System.out.println("PRINT  Ref: " + fullRef1 + " " + ref2);

        BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = bi.createGraphics();

        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.black);
        // Replaces the shared font field with a 44-point font, so a later printHolderCard on this
        // agent draws short names at 44 points instead of the initial 46.
        font = M.getFont(1).deriveFont(44.0f);
        // When M.ntype3 of the name exceeds 25, a 34-point font and x of 230 are used; otherwise
        // the 44-point font and x of 270 are used.
        g.setFont((M.ntype3(pname) > 25) ? M.getFont(1).deriveFont(34.0f) : font);
        g.drawString(pname, (((M.ntype3(pname) > 25) ? 230.0f : 270.0f)), 305.0f);
        g.drawString(pid, 270, 360);
        g.drawString(M.edits(premium),610,360);
        // The date is formatted with DateInfo style 1 and followed by a fixed text, drawn at
        // 350,430.
        g.drawString(DateInfo.formatDate(1,enddate)+M.stou(" \u00e0\u00c7\u00c5\u00d2 16.30\u00b9."), 350, 430);
        Image image = Mview.loadImage(genQRCode(pid, type));
        // The QR image is 365 pixels square at y 155; ref1 "799" puts it at x 725, and any other
        // ref1 puts it at x 708.
        if (ref1.equals("799"))
            g.drawImage(image, 725, 155, 365, 365, new Container());
        else
            g.drawImage(image, 708, 155, 365, 365, new Container());

        // Starts in code set B with "|" and the first taxid digit, then switches to set C for the
        // remaining 12 digits plus serviceCode "01". That gives 14 digits, an even count, since
        // set C encodes digit pairs.
        barcode = new BarCode128('B', "|" + taxid.substring(0, 1));
        barcode.append('C', taxid.substring(1) + serviceCode);
        // Each "\r" in set A separates a field: fullRef1, then ref2, then amt.
        barcode.append('A', "\r");
        barcode.append('C', fullRef1);
        barcode.append('A', "\r");
        barcode.append('C', ref2);
        barcode.append('A', "\r" +amt);
        g.setFont(fnBar);
        g.drawString(barcode.getText(), 22, 585);
        g.setFont(sfont);
        // Human-readable line under the barcode, for example taxid + "01 ref1.799... ref2.9999
        // amt.0".
        g.drawString(thiref2, 260,605);
        System.out.println("after draw");
        // The image is written at offset 10,10, and the loop that follows polls printStatus with
        // no delay until it returns true.
        boolean ok = printer.write(10, 10, bi);
        System.out.println("write = " + ok);
        while (!printer.printStatus() );
        System.out.println("status ok");
    }   
    
    public void printHolderCard( String pid , String ref1 , String type , String ref2 ,  String amt , String de)
            throws Exception {
        String fullRef1 = ref1 + genAscii(pid);
        String thiref2 = taxid + "01" + " ref1."+fullRef1+" ref2."+ref2+" amt."+amt;
        
        String pname = getName(pid, type);
        System.out.println("PRINT  : " + pid + " " + pname);
        System.out.println("PRINT  Ref: " + fullRef1 + " " + ref2);

        BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = bi.createGraphics();

        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.black);
        // Long names use a 38-point font at x 230; other names use the shared font field at x 270.
        g.setFont((M.ntype3(pname) > 25) ? M.getFont(1).deriveFont(38.0f) : font);
        g.drawString(pname, (((M.ntype3(pname) > 25) ? 230.0f : 270.0f)), 315.0f);
        // A de value of exactly "islam" moves the pid right to x 360; any other value draws it at
        // 270.
        if (de.equals("islam"))
            g.drawString(pid, 360, 375);
        else
            g.drawString(pid, 270, 375);
        Image image = Mview.loadImage(genQRCode(pid, type));
        if (ref1.equals("799"))
            g.drawImage(image, 725, 155, 365, 365, new Container());
        else
            g.drawImage(image, 708, 155, 365, 365, new Container());

        barcode = new BarCode128('B', "|" + taxid.substring(0, 1));
        barcode.append('C', taxid.substring(1) + serviceCode);
        barcode.append('A', "\r");
        barcode.append('C', fullRef1);
        barcode.append('A', "\r");
        barcode.append('C', ref2);
        barcode.append('A', "\r" +amt);
        g.setFont(fnBar);
        g.drawString(barcode.getText(), 22, 585);
        g.setFont(sfont);
        g.drawString(thiref2, 260,605);
        System.out.println("after draw");
        boolean ok = printer.write(10, 10, bi);
        System.out.println("write = " + ok);
        while (!printer.printStatus() );
        System.out.println("status ok");
    }

    /**
     * Calls the remote service with id and type. A nonzero status throws an Exception whose
     * message is the returned value; otherwise that value is returned as the name.
     */
    String getName(String id, String type) throws Exception
    {
        String name = "";
        Result rs;
        rs = PublicRte.getResult("blservice", "rte.bl.insuredocument.easypay.easypay.RteGetPresentName",  new String[]{id , type});
        if(rs.status() != 0)
            throw new Exception((String)rs.value());
        else  
            return (String)rs.value();
    }

    String genAscii(String id) {
        String r[] = new String[3];
        String f;
        id = id.trim();
        // For "A123", r[0] is "A", r[2] is "23" and charAt(1) is '1' (code 49), so the result is
        // "A" + M.itoc(49) + "23".
        r[0] = id.substring(0, 1);
        r[1] = id.substring(1, 2);
        r[2] = id.substring(2);

        // second character is replaced by its character code
        f = M.itoc((int)id.charAt(1));

        return r[0] + f + r[2];
    }

    /**
     * The returned path must match the file QRCodeJava writes, because Mview.loadImage reads it
     * back.
     */
    String genQRCode(String pid, String type) throws Exception {
        String path = EasyContent.defaultTarget, fname = "QR" + pid;

        QRCodeJava.genQRCode( path, EasyContent.contentGetDataEasyPay(pid,type), fname, 70, 70);
        return  path + "/" + fname +".PNG";
    }



    public static void main(String args[]) {
        CIMBCardPrintingAgent p;
        String port = "0";
        if(args.length == 5)
            p = new CIMBCardPrintingAgent(port);
        else
            p = new CIMBCardPrintingAgent();
        // When args[3] is "pa", six arguments are expected: pid, ref1, type, ref2, enddate and
        // premium. Otherwise the first four are used, with args[3] as de.
        if (args[3].equals("pa") )
            p.printPAHolderCard(args[0], args[1], args[2], args[3], args[4],args[5]);
        else
            p.printHolderCard(args[0], args[1], args[2], args[3]);
        p.closeHolderCard(); 
    }
}
