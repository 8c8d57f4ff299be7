/*
 * Static helpers that open a DlgMyPrinter dialog to pick a printer. They return either its Mrender
 * or that renderer wrapped in a new Mscreen. Every getPrinter and getPrinter2 call stores the
 * picked name in the shared static selPrinter, so selPrinter holds the latest pick made by any
 * caller. The getPrinterName methods return a name without touching selPrinter. The Mscreen
 * variants delegate to getPrinter or getPrinter2 and then attach the renderer with setPrinter.
 */
package utility.paiboon.printer;

import manit.Mdialog;
import manit.Mframe;
import manit.Mrender;
import manit.Mscreen;

public class SelectPrinter{

	/**
	 * Holds its initial value until the first getPrinter or getPrinter2 call, and each later call
	 * overwrites it.
	 */
	public static String selPrinter = "";

public static Mscreen getSCPrinter(boolean landscape){
	return getSCPrinter(landscape,"");
}

/**
 * Uses a new Mframe as the parent. The landscape flag reaches only the dialog, because this
 * variant never calls landscape() on the screen.
 */
public static Mscreen getSCPrinter(boolean landscape, String prnNo){
	Mrender graph =  getPrinter(new Mframe(), landscape,prnNo);
	Mscreen sc = new Mscreen(null);
	sc.setPrinter(graph);
	return sc;
}

public static Mscreen getSCPrinter2(boolean landscape, String id, String prnCode){
	Mrender graph =  getPrinter2(new Mframe(), landscape,id,prnCode);
	Mscreen sc = new Mscreen(null);
	sc.setPrinter(graph);
	return sc;
}

public static Mscreen getSCPrinter(){
	Mrender graph =  getPrinter(new Mframe(),false);
	Mscreen sc = new Mscreen(null);
	sc.setPrinter(graph);
	return sc;
}

/**
 * Only this method and getSCPrinter(Mdialog, boolean) switch the Mscreen to landscape before
 * attaching the printer.
 */
public static Mscreen getSCPrinter(Mframe frm, boolean landscape){
	Mrender graph =  getPrinter(frm, landscape);
	Mscreen sc = new Mscreen(null);
	if (landscape) sc.landscape();
	sc.setPrinter(graph);
	return sc;
}

public static Mscreen getSCPrinter(Mframe frm){
	Mrender graph =  getPrinter(frm, false);
	Mscreen sc = new Mscreen(null);
	sc.setPrinter(graph);
	return sc;
}

/** for Mdialog */
public static Mscreen getSCPrinter(Mdialog frm){
	Mrender graph =  getPrinter(frm, false, "");
	Mscreen sc = new Mscreen(null);
	sc.setPrinter(graph);
	return sc;
}
public static Mscreen getSCPrinter(Mdialog frm, boolean landscape){
	Mrender graph =  getPrinter(frm,landscape, "");

	Mscreen sc = new Mscreen(null);
	if (landscape) sc.landscape(); // call before set printer
	sc.setPrinter(graph);
	return sc;
}

public static Mrender getPrinter(Mframe frm){
	DlgMyPrinter dlgp = new DlgMyPrinter(frm, "");
	selPrinter = dlgp.getPrinterName();
	return dlgp.getMyPrinter();
}

public static Mrender getPrinter(Mframe frm, boolean landscape){
	return getPrinter(frm,landscape,"");
}
public static Mrender getPrinter(Mframe frm, boolean landscape, String prnStr){
	DlgMyPrinter dlgp = new DlgMyPrinter(frm, landscape,prnStr);
	selPrinter = dlgp.getPrinterName();
	return dlgp.getMyPrinter();
}
public static Mrender getPrinter2(Mframe frm, boolean landscape, String id, String prnCode){
	DlgMyPrinter dlgp = new DlgMyPrinter(frm, landscape,id,prnCode);
	selPrinter = dlgp.getPrinterName();
	return dlgp.getMyPrinter();
}
public static Mrender getPrinter(Mdialog dlg, String prnCode){
	DlgMyPrinter dlgp = new DlgMyPrinter(dlg, prnCode);
	selPrinter = dlgp.getPrinterName();
	return dlgp.getMyPrinter();
}
public static Mrender getPrinter(Mdialog dlg, boolean landscape, String prnCode){
	DlgMyPrinter dlgp = new DlgMyPrinter(dlg, landscape,prnCode);
	selPrinter = dlgp.getPrinterName();
	return dlgp.getMyPrinter();
}

/**
 * Reads the dialog's printerName field directly and leaves selPrinter unchanged.
 */
public static String getPrinterName(Mframe frm, String prnStr){
	DlgMyPrinter dlgp = new DlgMyPrinter(frm, prnStr);
	String s = dlgp.printerName;
	return s;
}
public static String getPrinterName(Mdialog dlg, String prnStr){
	DlgMyPrinter dlgp = new DlgMyPrinter(dlg, prnStr);
	String s = dlgp.printerName;
	return s;
}
}
