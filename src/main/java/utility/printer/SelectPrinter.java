/*
 * Static helpers that let the user pick a printer through DlgMyPrinter and return its Mrender,
 * optionally wrapped in an Mscreen. Every getPrinter overload copies the chosen name into the
 * shared static selPrinter, which the next call overwrites; getPrinterName returns the name
 * without touching it.
 */
package utility.printer;

import manit.Mdialog;
import manit.Mframe;
import manit.Mrender;
import manit.Mscreen;

public class SelectPrinter
{
	/**
	 * Holds the name from the latest getPrinter call and is shared by all callers; it is empty
	 * until the first call.
	 */
	public static String selPrinter = "";

	/**
	 * With no parent given, a new Mframe is created to own the printer dialog.
	 */
	public static Mscreen getSCPrinter(boolean noPreview){
		Mrender pr = getPrinter(new Mframe(),noPreview);
		Mscreen sc = new Mscreen(null);
		sc.setPrinter(pr);
		return sc;
	}
	public static Mscreen getSCPrinter(){
		Mrender pr = getPrinter(new Mframe(),false);
		Mscreen sc = new Mscreen(null);
		sc.setPrinter(pr);
		return sc;
	}
	/**
	 * Only the overloads that take both a parent and noPreview switch the screen to landscape; the
	 * other getSCPrinter overloads make no orientation call.
	 */
	public static Mscreen getSCPrinter(Mframe parent,boolean noPreview){
		Mrender pr = getPrinter(parent,noPreview);
		Mscreen sc = new Mscreen(null);
		sc.landscape();
		sc.setPrinter(pr);
		return sc;
	}
	public static Mscreen getSCPrinter(Mframe parent){
		Mrender pr = getPrinter(parent,false);
		Mscreen sc = new Mscreen(null);
		sc.setPrinter(pr);
		return sc;
	}
	public static Mscreen getSCPrinter(Mdialog parent){
		Mrender pr = getPrinter(parent,false);
		Mscreen sc = new Mscreen(null);
		sc.setPrinter(pr);
		return sc;
	}
	public static Mscreen getSCPrinter(Mdialog parent,boolean noPreview){
		Mrender pr = getPrinter(parent,noPreview);
		Mscreen sc = new Mscreen(null);
		sc.landscape();
		sc.setPrinter(pr);
		return sc;
	}

	public static Mrender getPrinter(Mframe parent)
	{
		DlgMyPrinter pr = new DlgMyPrinter(parent);
		selPrinter = pr.getPrinterName();
		return pr.getMyPrinter();
	}
	public static Mrender getPrinter(Mframe parent,boolean noPreview)
	{
		DlgMyPrinter pr = new DlgMyPrinter(parent,noPreview);
		selPrinter = pr.getPrinterName();
		return pr.getMyPrinter();
	}

	public static Mrender getPrinter(Mdialog parent)
	{
		DlgMyPrinter pr = new DlgMyPrinter(parent);
		selPrinter = pr.getPrinterName();
		return pr.getMyPrinter();
	}
	public static Mrender getPrinter(Mdialog parent,boolean noPreview)
	{
		DlgMyPrinter pr = new DlgMyPrinter(parent,noPreview);
		selPrinter = pr.getPrinterName();
		return pr.getMyPrinter();
	}

	/**
	 * Reads the dialog's printerName field directly and leaves selPrinter as it was.
	 */
	public static String getPrinterName(Mframe parent){
		DlgMyPrinter pr = new DlgMyPrinter(parent);
		return pr.printerName;
	}
	public static String getPrinterName(Mdialog parent){
		DlgMyPrinter pr = new DlgMyPrinter(parent);
		return pr.printerName;
	}
}
