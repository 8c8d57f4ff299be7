/*
 * Finds a print service whose name contains a given text, passes it to the inherited Mscreen
 * printer setup, and renders every page of an Mview at construction. Each constructor calls
 * setPaper before render, so the printer and page size are set before pages are drawn.
 * Constructors without a logical name search for "default". A static helper reads /etc/issue to
 * report the OS release.
 */
package utility.printer;

import java.awt.print.PrinterJob;
import java.io.FileInputStream;

import javax.print.PrintService;
import javax.swing.JDialog;
import javax.swing.JFrame;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Mprint;
import manit.Mscreen;
import manit.Mview;

public class PrintUtility extends Mscreen {
	/**
	 * Services are scanned in order: names containing "policylaser" are skipped, and the first
	 * containing "laser" or "ricoh" (case-sensitive) stops the scan. If nothing stops it, the last
	 * name examined is returned, or "" when there are no services.
	 */
	static public String getPrinterName() {
		String sRet = "";
		PrintService[] ps = PrinterJob.lookupPrintServices();
		for (int i = 0; i < ps.length; i++) {
			sRet = ps[i].getName();
			if (sRet.indexOf("policylaser") >= 0)
				continue;
			if (sRet.indexOf("laser") >= 0 || sRet.indexOf("ricoh") >= 0)
				break;
		}
		return sRet;
	}

	public void setPaper(String logicalName) {
		System.out.println("logicalName=" + logicalName);
		try {
			PrintService[] ps = PrinterJob.lookupPrintServices();
			int i;
			for (i = 0; i < ps.length; i++) {
				String sRet = ps[i].getName();
				if (sRet.indexOf(logicalName) >= 0) {
					setPrinter(new Mprint(sRet));
					break;
				}
			}
			// The index equals the length only when no name matched. The exception is caught
			// below, so setPaper then returns without setting the page size.
			if (i == ps.length) throw new Exception(M.stou("\u00e4\u00c1\u00be\u00ba Printer laser"));
		} catch (Exception e) {
			return;
		}
		setPageSize(8.25,11.75);
	}

	public PrintUtility(JFrame frame, Mview v, String logicalName) {
		super(logicalName);
		setPaper(logicalName);
		render(v,0,v.getPageCount() - 1);
	}

	public PrintUtility(Mdialog d, Mview v, String logicalName) {
		super(logicalName);
		setPaper(logicalName);
		render(v,0,v.getPageCount() - 1);
	}

	public PrintUtility(JFrame frame, Mview v) {
		super("default");
		setPaper("default");
		render(v,0,v.getPageCount() - 1);
	}

	public PrintUtility(Mframe frame, Mview v) {
		super("default");
		setPaper("default");
		render(v,0,v.getPageCount() - 1);
	}

	public PrintUtility(Mdialog d, Mview v) {
		super("default");
		setPaper("default");
		render(v,0,v.getPageCount() - 1);
	}

	public PrintUtility(JFrame frame, Mview v, DocumentProperty dp) {
		super("default");
		setPaper("default");
		render(v,0,v.getPageCount() - 1);
	}

	public PrintUtility(JDialog d, Mview v, DocumentProperty dp) {
		super("default");
		setPaper("default");
		render(v,0,v.getPageCount() - 1);
	}
	static   public String systemName() {
		String os="";
		FileInputStream fr = null;
		try {
			fr = new FileInputStream("/etc/issue");
			byte []b = new byte[fr.available()];
			fr.read(b);
			// Later matching lines overwrite earlier ones. An Ubuntu line yields its second
			// space-separated word, so "Ubuntu X Y" gives "X".
			String []sArray=(new String(b)).split("\n");
			for(int i=0;i<sArray.length;i++) {
				if (sArray[i].startsWith("Ubuntu")) {
					String ArrayStr[]=sArray[i].split(" ");
					if (ArrayStr.length > 1) os = ArrayStr[1];
				}
				else if(sArray[i].startsWith("LinuxTLE")) {
					os ="LinuxTLE";
				}
			}
		}
		catch (Exception e){
			System.out.println("e = "+e.getMessage());
		}
		finally {
			if (fr != null) try { fr.close(); } catch (Exception e) {}
		}
		return os;
	}
}
