/*
 * Picks a printer from the Java print services by name and renders every page of an Mview to it
 * through the Mscreen base class. It also offers static lookups of a printer name and of the OS
 * name from /etc/issue. Each constructor passes a name to super, calls setPaper with that same
 * name, then renders pages 0 to getPageCount()-1.
 */
package utility.paiboon.printer;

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
	 * Scans the services in order, skipping names that contain policylaser and stopping at the
	 * first name that contains laser or ricoh. With no match it returns the last name examined, or
	 * an empty string when there are no services.
	 */
	public static String getPrinterName() {
	PrintService[] printServices;
	String logicalName = "";
	
		printServices = PrinterJob.lookupPrintServices();
		for (int i=0; i<printServices.length; i++) {
			logicalName = printServices[i].getName();
			if (logicalName.indexOf("policylaser") >= 0) continue;
			if ((logicalName.indexOf("laser") >= 0) || (logicalName.indexOf("ricoh") >= 0)) break;
		}
		return logicalName;
	}

	public void setPaper(String logicalName){
	int i=0;
	PrintService[] printServices;
	String name ="";
	
		System.out.println("logicalName="+logicalName);
	    try {
		printServices = PrinterJob.lookupPrintServices();
		for (i=0;i<printServices.length; i++) {
		    name = printServices[i].getName();
		    // This is a substring match, so the first service whose name contains logicalName
		    // wins.
		    if (name.indexOf(logicalName) >=0) {
			    setPrinter(new Mprint(name));
			    break;
		    }
		}
		// Finishing the loop means nothing matched; the catch then returns before setPageSize, so
		// the page size is set only after setPrinter has run.
		if (i == printServices.length) 
		    throw new Exception(M.stou("\u00e4\u00c1\u00be\u00ba Printer laser"));
	    }catch (Exception e) {
	    	return;
	    }
		setPageSize(8.25,11.75);
	}
	
	public PrintUtility(JFrame frame,Mview mview,String logicalName) { 
	super(logicalName);
	
    	setPaper(logicalName);
		render(mview,0,mview.getPageCount()-1);
    }

    public PrintUtility(Mdialog frame,Mview mview,String logicalName) { 
	super(logicalName);
	
    	setPaper(logicalName);
		render(mview,0,mview.getPageCount()-1);
    }

    public PrintUtility(JFrame frame,Mview mview)  { 
    super("default");

	setPaper("default");
		render(mview,0,mview.getPageCount()-1);
	}
    
	public PrintUtility(Mframe frame,Mview mview)  { 
	super("default");

		setPaper("default");
		render(mview,0,mview.getPageCount()-1);
	}

	public PrintUtility(Mdialog frame,Mview mview)  { 
	super("default");
	
		setPaper("default");
		render(mview,0,mview.getPageCount()-1);
	}

    public PrintUtility(JFrame frame,Mview mview,DocumentProperty dp) { 
	super("default");
	
	setPaper("default");
		render(mview,0,mview.getPageCount()-1);
    }

    public PrintUtility(JDialog frame,Mview mview,DocumentProperty dp) { 
	super("default");
		
		setPaper("default");
		render(mview,0,mview.getPageCount()-1);
    }
    
    public static String systemName(){
    	String name = "";
    	
		FileInputStream fis = null;
		try
		{
		    // A line starting with Ubuntu yields its second space-separated word, and a line
		    // starting with LinuxTLE yields LinuxTLE. A later matching line overrides an earlier
		    // one, and on an exception the name found so far is returned.
		    fis = new FileInputStream("/etc/issue");
		    byte[] msg = new byte[fis.available()];
		    fis.read(msg);
		    String issue =  new String (msg);
		    String[] lines = issue.split("\n");
		    for(int i=0;i<lines.length;i++) {
		    	if (lines[i].startsWith("Ubuntu")) {
		    		String str[] = lines[i].split(" ");
		    		if (str.length > 0) name =str[1]; }
		    	else if (lines[i].startsWith("LinuxTLE")) name = "LinuxTLE";
		    }
		} catch (Exception e) {
			System.out.println("e = "+e.getMessage());
		} finally {
			if (fis != null) try { fis.close(); } catch (Exception e) {}
		}
		return name;
    }

}
