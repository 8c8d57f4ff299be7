/*
 * Shows a dialog for choosing a print service and turns the choice into an Mrender. Each
 * constructor runs initScreen, which lays out the widgets and fills the combo with the print
 * services whose lowercased name contains one of four fixed substrings. If none match, initScreen
 * throws, and the constructor shows the message and returns without making the dialog visible.
 * Otherwise doButton builds the renderer when the print button is pressed and disposes the dialog
 * for either button. Callers then read getMyPrinter and getPrinterName.
 */
package utility.printer;

import java.awt.Color;
import java.awt.Container;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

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

public class DlgMyPrinter extends ZDialog
{
 JLabel lbPrinter;
 TComboBox  cmbPrinter;
 JButton btPrint;
 JButton btCancel;
 PrinterJob printJob;
 /**
  * Only the two-argument constructors set this, so false means portrait; doButton reads it to pick
  * the orientation and the renderer.
  */
 boolean landscape;

 /**
  * Stays null unless the print button was pressed, so a null from getMyPrinter means the user
  * cancelled or setup failed.
  */
 Mrender myprinter;
 void panel_0()
 {
 	lbPrinter = new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1 \u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7\u00be\u00d4\u00c1\u00be\u00ec"));
 	lbPrinter.setBounds(11,18,124,36);
 	addcom(lbPrinter,0);
 	cmbPrinter = new TComboBox();
 	cmbPrinter.setBounds(136,19,300,34);
 	addcom(cmbPrinter,0);
 	btPrint = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
 	btPrint.setBounds(111,88,85,35);
 	addcom(btPrint,0);
 	btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
 	btCancel.setBounds(261,87,85,35);
 	addcom(btCancel,0);
 	setBounds(180,100,477,176);
 }
 public DlgMyPrinter(Mframe frame)
 {
 	super(frame,true);
 	try
 	{
 		initScreen();
 	}
 	catch(Exception ex)
 	{
 		myprinter = null;
 		Msg.msg(frame,ex.getMessage(),103,0);
 		return;
 	}
 	myprinter = null;
 	setVisible(true);
 }
 public DlgMyPrinter(Mframe frame,boolean land)
 {
 	super(frame,true);
 	landscape = land;
 	try
 	{
 		initScreen();
 	}
 	catch(Exception ex)
 	{
 		myprinter = null;
 		Msg.msg(frame,ex.getMessage(),103,0);
 		return;
 	}
 	myprinter = null;
 	setVisible(true);
 }
 public DlgMyPrinter(Mdialog dialog)
 {
 	super(dialog,true);
 	try
 	{
 		initScreen();
 	}
 	catch(Exception ex)
 	{
 		myprinter = null;
 		Msg.msg(dialog,ex.getMessage(),103,0);
 		return;
 	}
 	myprinter = null;
 	setVisible(true);
 }
 public DlgMyPrinter(Mdialog dialog,boolean land)
 {
 	super(dialog,true);
 	landscape = land;
 	try
 	{
 		initScreen();
 	}
 	catch(Exception ex)
 	{
 		myprinter = null;
 		Msg.msg(dialog,ex.getMessage(),103,0);
 		return;
 	}
 	myprinter = null;
 	setVisible(true);
 }

 public void initScreen() throws Exception
 {
 	setTitle("\u00e0\u00c5\u00d7\u00cd\u00a1 printer service");
 	panel_0();
 	SCR.setFGColor(this,new Color(9,102,198));
 	((JPanel)((Container)getContentPane().getComponent(0)).getComponent(0)).setBackground(new Color(248,235,194));
	 printJob = PrinterJob.getPrinterJob();
	 PrintService[] pservices = PrinterJob.lookupPrintServices();
	 System.out.println("PRINTER SERVICE : "+pservices.length);
	 String dname = "";
	 for(int i=0;i < pservices.length; i++)
	 {
	 	dname = pservices[i].getName();
	 	String temp = dname.toLowerCase();
		 // only dot-matrix and laser devices are offered
		 if(temp.indexOf("epson") >= 0 || temp.indexOf("laser")  >= 0  || temp.indexOf("duplex") >= 0 || temp.indexOf("ricoh") >= 0)
	 		cmbPrinter.addItem(dname);
	 }
	 // An empty list aborts setup; the constructor catches this and never calls setVisible.
	 if(cmbPrinter.getItemCount() == 0) throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba Printer service  "));
 }
 String printerName ="";
 public void doButton(Object obj)
 {
 	if(obj.equals(btPrint))
	{
		String item = ((String)cmbPrinter.getSelectedItem()).toUpperCase();
		printerName = (String)cmbPrinter.getSelectedItem();
		// Services matching this substring get the dot renderer in portrait, but in landscape they
		// get an Mprint sized 8.0 by 11.0 and turned to landscape.
		if(printerName.toLowerCase().indexOf("epson") >=  0)
		{
			if(!landscape)  myprinter =  new MprintDot(printerName);
			else
			{
				Mprint prn = new Mprint(printerName);
				if(landscape)
				{
					prn.setPageSize(8.0,11.0);
					prn.getPageFormat().setOrientation(PageFormat.LANDSCAPE) ;
				}

	 			myprinter =  prn;
			}
		}
		else
		{
	 		// Every other listed service uses Mprint; landscape only changes the orientation and
	 		// keeps Mprint's starting page size.
	 		Mprint prn = new Mprint(printerName);
	 		if(landscape) prn.getPageFormat().setOrientation(PageFormat.LANDSCAPE) ;
	 		myprinter =  prn;
		}
 	}
 	// Runs for either button, so cancelling closes the dialog with myprinter still null.
 	dispose();
 }
 public Mrender getMyPrinter() {

 	return myprinter;
 }
 public String getPrinterName() {

 	return printerName;
 }
 /**
  * Only shows a warning and does not dispose the dialog.
  */
 public void closeProgram()
 {
 	warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
 }


}
