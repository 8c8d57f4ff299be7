/*
 * Builds an undecorated 350×200 frame that lists the installed print services in a combo box and
 * shows it from the constructor. doButton stores the picked name in printerName and closes the
 * frame; getPrinterName returns an empty string until Print is pressed with a real printer
 * selected.
 */
package utility.mis;

import java.awt.Color;
import java.awt.Font;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.TComboBox;

public class DlgSelectPrinter extends Mframe
{
    JLabel      lbHead;
    TComboBox         cbPrinter;   
    ButtonGroup rdPrint;   
    JButton     btOK,btClose;      
    public String printerName = "";
    Color blueN_color = new Color(3, 78, 161);

    /**
     * Lays out the label, combo box and buttons at fixed pixel positions.
     */
    public void panel_0()
    {
        Object ob = null;
        lbHead = new JLabel(M.stou("กรุณาเลือกเครื่องพิมพ์"));
        lbHead.setBounds(20, 50, 270, 35);
        addcom(lbHead,0);
        Font f = lbHead.getFont();
        lbHead.setFont(f.deriveFont(20.0f));
        lbHead.setHorizontalAlignment(SwingConstants.LEFT);
        
        
        cbPrinter = new  TComboBox();
        cbPrinter.setBounds(150, 50,150,31);
        cbPrinter.setFont(f.deriveFont(19.0f)); 
        cbPrinter.setForeground(blueN_color); 
        cbPrinter.setBackground(Color.white);
        addcom(cbPrinter,0);
        
        btOK = new JButton("Print");
        btOK.setBounds(145, 100,100,45);
        btOK.setHorizontalAlignment(SwingConstants.CENTER);        
        addcom(btOK,0);
        
        btClose = new JButton("X");
        // bd is initialised where it is declared, and field initializers run before the
        // constructor body, so it is already set when panel_0 runs from the constructor.
        btClose.setBorder(bd);
        btClose.setBounds(305, 10,40,40);
        addcom(btClose,0);
        
        btOK.setFocusable(true);
        setBounds(0,0,350,200);
    }
    CompoundBorder bd = new CompoundBorder();
    /**
     * The dialog argument is not used; both constructors only build and show the frame.
     */
    public DlgSelectPrinter(Mdialog dialog)
    {
        try{

            callPrinter();
        }catch(Exception e)
        {
            errMsg(e,"DlgSelectPrinter.mdialog");
            e.printStackTrace();
        }
    }
    public DlgSelectPrinter(JFrame dialog)
    {
        try{

            callPrinter();
        }catch(Exception e)
        {
            errMsg(e,"DlgSelectPrinter");
            e.printStackTrace();
        }
    }
    
    public void callPrinter()
    {
        try{
            panel_0();
            // Index 0 holds the placeholder entry, so doButton treats a selected index above 0 as
            // a real choice.
            cbPrinter.addItem(M.stou("-เลือกเครื่องพิมพ์-"));

            PrintService[] ps = PrinterJob.lookupPrintServices();
             // The null check keeps the loop from failing if no print service array is returned,
             // which leaves only the placeholder.
             for(int i1=0;ps!=null && i1<ps.length;i1++)
             {
                cbPrinter.addItem(ps[i1].getName());
            }
            setUndecorated(true);
            this.setLocationRelativeTo(null); 
            setVisible(true);

        }catch(Exception e){
            errMsg(e,"DlgSelectPrinter.callPrinter");
        }

    }
    /**
     * Pressing Print while the placeholder is selected shows a prompt and keeps the frame open;
     * pressing X closes it with printerName still "".
     */
    public  void doButton(Object ob)
    {
        if(ob.equals(btOK))
        {
            if(cbPrinter.getSelectedIndex()>0){
            printerName = cbPrinter.getSelectedItem().toString();
            System.out.println("--------DlgSelectPrinter.printerName: " + printerName);
            this.dispose();
            }else{
            JOptionPane.showMessageDialog(this, M.stou("กรุณาเลือกเครื่องพิมพ์"));
            }
        }
        
        if(ob.equals(btClose)){
            this.dispose();
        }
    }


    public String getPrinterName()
    {
        return printerName;
    }

    public void errMsg(Exception e,String s)
    {  e.printStackTrace();
        System.out.println("Error "+e.getClass().getName()+"."+s+": "+e.getMessage());
    }

}
