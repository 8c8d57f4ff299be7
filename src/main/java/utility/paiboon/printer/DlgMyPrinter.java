/*
 * Builds a dialog that lists the print services found through PrinterJob.lookupPrintServices in a
 * combo box and, when the print button is pressed, turns the chosen name into an Mrender printer
 * object. Each constructor stores the landscape flag, fills the list through initScreen or
 * initScreenSet, sets myprinter to null and then shows the dialog. If filling the list throws, the
 * error text goes to Msg.msg and the constructor returns without showing the dialog. doButton
 * builds the printer only for the print button and disposes the dialog for any object passed in,
 * so callers read getMyPrinter and getPrinterName afterwards.
 */
package utility.paiboon.printer;

import java.awt.Color;
import java.awt.Container;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.print.PrintService;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Mprint;
import manit.MprintDot;
import manit.Mrender;
import manit.Msg;
import manit.TComboBox;

import utility.screen.SCR;
import utility.screen.ZDialog;

public class DlgMyPrinter extends ZDialog {
  JLabel lbPrinter;
  TComboBox cmbPrinter;
  JButton btPrint,btCancel;
  java.awt.print.PrinterJob printJob;
  boolean  landscape;
  String defaultPrint="";


	/**
	 * Places the label, the printer combo box and the two buttons at fixed pixel bounds, all on
	 * panel 0, and sizes the dialog to 477 by 176.
	 */
	void panel_0(){
		
		lbPrinter=new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1 \u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7\u00be\u00d4\u00c1\u00be\u00ec"));
		lbPrinter.setBounds(11,18,124,36);
		addcom(lbPrinter,0);
		
		cmbPrinter=new TComboBox();
		cmbPrinter.setBounds(136,19,300,34);
		addcom(cmbPrinter,0);
		
		
		btPrint=new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btPrint.setBounds(111,88,85,35);
		addcom(btPrint,0);	
		
		btCancel=new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(261,87,85,35);
		addcom(btCancel,0);
		
	
		setBounds(180,100,477,176);
		
	}

	/**
	 * In this variant landscape keeps its default of false. On an initScreen failure the return
	 * skips setVisible, so the dialog is never shown and getMyPrinter returns null.
	 */
	public DlgMyPrinter(Mframe f, String title){
	 super(f,true);
	   try{
		 initScreen(title);  
	   }catch(Exception e){
	     	myprinter=null;
	       Msg.msg(f,e.getMessage(),103,0);
		 	 return;
	   }

	  myprinter=null;
	  setVisible(true);	
	}

	public DlgMyPrinter(Mframe f, boolean l, String title){
	 super(f,true);
	  landscape=l;
	   try{
		 initScreen(title);  
	   }catch(Exception e){
	     	myprinter=null;
	       Msg.msg(f,e.getMessage(),103,0);
		 	 return;
	   }
	  
	  myprinter=null;
	  setVisible(true);	

	}

 /**
  * The default printer name is normalized here by removing every space and lower-casing it, the
  * same form initScreenSet compares service names against; for example "HP Laser Jet" becomes
  * "hplaserjet".
  */
 public DlgMyPrinter(Mframe f, boolean l, String title,String defaultPrinter){
     super(f,true);
     landscape=l;
     try{
       initScreenSet(title,defaultPrinter.replaceAll(" ","").toLowerCase());
     }catch(Exception e){
          myprinter=null;
         Msg.msg(f,e.getMessage(),103,0);
          return;
     }
    
     myprinter=null;
     setVisible(true);
 }

 /**
  * Same flow as the Mframe constructors, but with an Mdialog owner.
  */
 public DlgMyPrinter(Mdialog f, String title){
  super(f,true);
     try{
       initScreen(title);
     }catch(Exception e){
          myprinter=null;
         Msg.msg(f,e.getMessage(),103,0);
          return;
     }
   
     myprinter=null;
     setVisible(true);
 }

public DlgMyPrinter(Mdialog f, boolean l, String title){
     super(f,true);
     landscape=l;
     try{
       initScreen(title);
     }catch(Exception e){
          myprinter=null;
         Msg.msg(f,e.getMessage(),103,0);
          return;
     }
     
     myprinter=null;
     setVisible(true);   

}

	/**
	 * An empty title falls back to "Select Printer", and a null title throws here, so the calling
	 * constructor reports it instead of showing the dialog. Both branches of the name check add
	 * the service, so every service found is listed under its original name in lookup order. With
	 * no services, the exception stops the constructor before the dialog is shown.
	 */
	public void  initScreen(String title) throws Exception{
		if(title.equals("")){
		 setTitle("Select Printer");
		}else{
		 setTitle(title);
		}		
    panel_0();
    SCR.setFGColor(this,new Color(9,102,198));
    JPanel panel=(JPanel)((Container)getContentPane().getComponent(0)).getComponent(0);
	  
		
		printJob=java.awt.print.PrinterJob.getPrinterJob();
		PrintService[] prs=PrinterJob.lookupPrintServices();
		
		System.out.println("PRINTER SERVICE  " + prs.length);
		//****find all printrer*********************
		 String printServiceName="";
		 for(int j=0;j<prs.length;j++){
              System.out.println("j === >>> "+j);
			  printServiceName=prs[j].getName();
              System.out.println("printServiceName ============ >>> "+printServiceName);
              
			  String printer=printServiceName.toLowerCase().replaceAll(" ","");
             System.out.println("printServiceName.toLowerCase()============ >>> "+printer);
                if((printer.indexOf("epson")<0)&&(printer.indexOf("laser")<0) && (printer.indexOf("duplex")<0) &&(printer.indexOf("ricoh")<0)){
                        cmbPrinter.addItem(printServiceName);
                }else{
                    cmbPrinter.addItem(printServiceName);
                }
		}			
		if(cmbPrinter.getItemCount()==0)
		  throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba Printer service  "));
		 
	}

      public void  initScreenSet(String title, String defaultPrinter) throws Exception{
        if(title.equals("")){
         setTitle("Select Printer");
        }else{
         setTitle(title);
        }
    panel_0();
    SCR.setFGColor(this,new Color(9,102,198));
    JPanel panel=(JPanel)((Container)getContentPane().getComponent(0)).getComponent(0);


        printJob=java.awt.print.PrinterJob.getPrinterJob();
        PrintService[] prs=PrinterJob.lookupPrintServices();
        Vector t=new Vector();
        String defaultPrinter2="";
        System.out.println("PRINTER DEFAULT >>> "+defaultPrinter);
        System.out.println("PRINTER SERVICE method initScreenSet "+prs.length);
         //****find all printrer*********************
         String printServiceName="";
         // Example with services "Ricoh A" and "HP X" and defaultPrinter "hpx": "Ricoh A" does not
         // match and is appended, then "HP X" matches and is inserted at index 0, giving ["HP X",
         // "Ricoh A"]. The defaultPrinter2 check keeps the matched name from being appended a
         // second time. If several services match, each is inserted at 0, so the last match ends
         // up first.
         for(int j=0;j<prs.length;j++){
              printServiceName=prs[j].getName();
              System.out.println(" printServiceName "+(j+1)+" >>> "+printServiceName);
              // the requested default printer goes first in the list
              if(printServiceName.toLowerCase().replaceAll(" ","").equals(defaultPrinter)){
                  t.add(0,printServiceName);
                  defaultPrinter2=printServiceName;
              }

              if(!defaultPrinter2.equals(printServiceName))
                 t.add(printServiceName);

         }

         if(!t.isEmpty()){
             for(String s:((Vector<String>)t))
                cmbPrinter.addItem(s);

         }else{

              for(int j=0;j<prs.length;j++){
                  printServiceName=prs[j].getName();
                  printServiceName=printServiceName.toLowerCase().replaceAll(" ","");
                  if(printServiceName.indexOf("epson")>=0 || printServiceName.indexOf("laser")>=0 || printServiceName.indexOf("duplex")>=0 || printServiceName.indexOf("ricoh")>=0)
                    cmbPrinter.addItem(printServiceName);
              }

         }
 
         if(cmbPrinter.getItemCount()==0)
          throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba Printer service "));

    }

	/**
	 * The selected item is cast to String, so the combo box must hold a selection when print is
	 * pressed. Whatever object is passed, the dialog is disposed at the end.
	 */
	public void doButton(Object o) {
		if (o.equals(btPrint)) {
			String printServiceName=((String)cmbPrinter.getSelectedItem()).toUpperCase();
			printerName=(String)cmbPrinter.getSelectedItem();
			//***define printer						
			if(printerName.indexOf("epson")>=0){
				if(!landscape){
					myprinter =new MprintDot(printerName);		
				}else{
					Mprint mm=new Mprint(printerName);
					if(landscape){
			 			mm.setPageSize(8.00,11.00);
						mm.getPageFormat().setOrientation(PageFormat.LANDSCAPE);	
					}
					myprinter =mm;
				}							
			}else{
				// Any other name gets an Mprint, and it is turned to landscape only when the flag
				// is set.
				Mprint mm =new Mprint(printerName);
				if(landscape){
		 		mm.getPageFormat().setOrientation(PageFormat.LANDSCAPE);					
				}
				myprinter =mm;
			}
			
		} 
		
		dispose();
		
		
	}

    /**
     * Every constructor sets this to null before showing the dialog, and only the print button in
     * doButton sets it again. A null result therefore means that no printer was chosen or that the
     * list could not be filled.
     */
    Mrender myprinter;
	public Mrender getMyPrinter(){
	 return myprinter;
	}
	String printerName="";
	public String getPrinterName(){
	 return printerName;
	}

	/**
	 * Only shows a warning message; it does not dispose the dialog itself.
	 */
	public void closeProgram(){
		warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
	}
}
